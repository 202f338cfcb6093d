package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.HistoryRequest;
import com.sg.garrobex.request.LoginRequest;
import com.sg.garrobex.request.RegisterRequest;
import com.sg.garrobex.request.ToptenzRequest;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	public static long sessionID = -1; //联网标识
	private GShapeSprite gShapeSprite; //蒙版
	private GParticleSystem ns;
	private GParticleSystem particle_petbj, xing; //粒子
	private TextureAtlas pwsAtlas; // 杯赛排行榜界面图集
	public static TextureAtlas pkheadAtlas, anniuAtlas, publicAtlas;
	public static BitmapFont buyFont; // 获得能量提示字体
	private BitmapFont helpFont;
	private int isZhuceOrLogin;
	public static Color mengBanColor;
	private String[][] historyPwsList; // 历史战绩列表（ID、名字、头像ID、积分）
	private GGroupEx historyPwsGroup, historyGroupEx; // 历史战绩组
	private boolean isGetHistroy; // 是否获取历史战绩
	private long pwsTime; // 本期杯赛剩余时间
	private int myPwsRanking; // 我的杯赛排名
	private byte isUpDataPws; // 是否已更新杯赛排行
	private float medalY, medalOY, medalChoiceY; // 列表拖动位置
	private boolean isBeginDragged; // 是否开始拖动
	private int i;

	private void getHistory() {
		// The wait indicator stays up until the reply comes; without a reply it is never removed
		// here.
		addWait();
		HttpClient.sendRequest(new HistoryRequest(MyData.gameData.getUserId(), sessionID) {
			@Override
			public void responseHandle(String[][] historyList) {
				historyPwsList = historyList;
				// Only a flag is set in the reply; the list is built later by runGoToHistoryPws,
				// so actor creation stays off the reply callback.
				isGetHistroy = true;
				removeWait();
			}
		}, "203.0.113.10:9999", 10000);
	}

	private void runGoToHistoryPws() {
		// The flag is cleared first so the panel is built once per received reply.
		if (isGetHistroy) {
			isGetHistroy = false;
			initHistoryPws();
		}
	}

	private void initHistoryPws() {

		// 历史战绩创建
		historyPwsGroup = new GGroupEx();
		TextureAtlas rankListAtlas = GAssetsManager.getTextureAtlas("rankList.pack");

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		MyImage title_pws = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
		//总奖励
		MyImgButton reward = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
		//关闭按钮
		MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		MyImage bg = new MyImage(rankListAtlas.findRegion("1"), 439, 280, 4);

		MyImage title = new MyImage(pwsAtlas.findRegion("09"), 449, 446, 4);

		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Returning false leaves the touch unclaimed after the click sound; the close
				// action is in touchUp.
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// The group is taken off the top layer and its children cleared so reopening
				// builds a fresh panel.
				GStage.removeActor(GLayer.top, historyPwsGroup);
				historyPwsGroup.remove();
				historyPwsGroup.clear();
			}
		});
		reward.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				initPwsReward();
			}
		});
		Group baseGroupEx = new Group();
		baseGroupEx.addActor(gShapeSprite);
		baseGroupEx.addActor(title_pws);
		baseGroupEx.addActor(quitButton);
		baseGroupEx.addActor(reward);
		baseGroupEx.addActor(bg);
		historyPwsGroup.addActor(baseGroupEx);
		//创建滑动列表
		historyGroupEx = new GGroupEx();
		//创建剪裁组
		GClipGroup pwsListClipGroup = new GClipGroup();
		// Rows outside this clip rectangle stay hidden while the list scrolls.
		pwsListClipGroup.setClipArea(112, 107, 655, 325);
		pwsListClipGroup.addActor(historyGroupEx);
		historyPwsGroup.addActor(pwsListClipGroup);
		//创建标题
		GGroupEx titleGroupEx = new GGroupEx();
		titleGroupEx.addActor(title);
		historyPwsGroup.addActor(titleGroupEx);
		// Each row is 46 units below the previous; the first three ranks show a medal image
		// instead of a number.
		for (int i = 0; i < historyPwsList.length; i++) {
			MyImage eachBgImage = new MyImage(rankListAtlas.findRegion("10"), 120, (i * 46) + 110, 0, true);
			MyNumber rankListMyNumber = new MyNumber(rankListAtlas.findRegion("11"), 190, (i * 46) + 138, 4, -2, i + 1, 10);
			Label nameLabel = new Label(historyPwsList[i][1], new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
			nameLabel.setPosition(315, (i * 46) + 124);
			String userIdString = historyPwsList[i][0];
			// The ID is masked to its first two and last two characters; an ID shorter than 2
			// characters makes substring throw, and one of 2 or 3 characters repeats characters
			// across the mask.
			userIdString = userIdString.substring(0, 2) + "****"
					+ userIdString.substring(userIdString.length() - 2, userIdString.length());
			Label userId = new Label("(id:" + userIdString + ")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
			userId.setPosition(nameLabel.getX() + nameLabel.getWidth(), nameLabel.getY());
			MyNumber scoreMyNumber = new MyNumber(rankListAtlas.findRegion("12"), 665, (i * 46) + 132, 4, -8,
					Integer.parseInt(historyPwsList[i][3]), 10);
			MyImage myAtmheadImage = new MyImage(pkheadAtlas.findRegion("c" + historyPwsList[i][2]), 245, (i * 46) + 117, 0);

			historyGroupEx.addActor(eachBgImage);
			historyGroupEx.addActor(rankListMyNumber);
			if (i < 3) {
				rankListMyNumber.setVisible(false);
				MyImage rankListMyImage = new MyImage(rankListAtlas.findRegion("0" + (i + 3)), 190, (i * 46) + 135, 4);
				historyGroupEx.addActor(rankListMyImage);
			}

			historyGroupEx.addActor(nameLabel);
			historyGroupEx.addActor(userId);
			historyGroupEx.addActor(scoreMyNumber);
			historyGroupEx.addActor(myAtmheadImage);
		}
		historyGroupEx.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				medalY = y;
				medalChoiceY = historyGroupEx.getY();
				// Returning true claims the touch so that touchDragged and touchUp reach this
				// listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Drag counts as started only once the list has moved more than 5 units from where
				// the touch began in either direction, so a small jitter stays a tap.
				if (historyGroupEx.getY() - medalChoiceY > 5 || historyGroupEx.getY() - medalChoiceY < -5) //偏移量
					isBeginDragged = true;
				medalOY = y - medalY;
				// X is fixed at 0; only vertical scrolling is allowed.
				historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				// 滚动列表回弹效果
				if (historyGroupEx.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					historyGroupEx.addAction(action);
				} else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -617) {
					// On release the list keeps sliding by 20 times the last drag step, e.g. a
					// final step of 3 moves it 60 more, unless that would pass either end, in
					// which case it snaps to that end.
					if (historyGroupEx.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
						historyGroupEx.addAction(action);
					} else if (historyGroupEx.getY() + medalOY * 20 < -617) {
						Action action = Actions.moveTo(0, -617, 0.5f, Interpolation.swingOut);
						historyGroupEx.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f, Interpolation.pow5Out);
						historyGroupEx.addAction(move);
					}
				} else if (historyGroupEx.getY() < -617) {
					Action action = Actions.moveTo(0, -617, 0.5f, Interpolation.swingOut);
					historyGroupEx.addAction(action);
				}
				// The last drag step is cleared so a later tap without dragging adds no momentum.
				medalOY = 0;

			}

		});
		GStage.addToLayer(GLayer.top, historyPwsGroup);
	}

	private void initPwsReward() {

		GGroupEx pwsRewardEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		MyImage base = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);
		//关闭按钮
		MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		//监听
		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, pwsRewardEx);
				pwsRewardEx.remove();
				pwsRewardEx.clear();
			}
		});
		pwsRewardEx.addActor(mengban);
		pwsRewardEx.addActor(base);
		pwsRewardEx.addActor(quitButton);
		// Four reward columns are 195 units apart, starting at x 136.
		for (int i = 0; i < 4; i++) {
			MyImage title = new MyImage(pwsAtlas.findRegion((i + 14) + ""), i * 195 + 136, 110, 4);
			MyImage base1 = new MyImage(pwsAtlas.findRegion("12"), i * 195 + 136, 270, 4);
			MyImage base2 = new MyImage(pwsAtlas.findRegion("13"), i * 195 + 136, 270, 4);
			MyImage num = new MyImage(pwsAtlas.findRegion((i + 21) + ""), i * 195 + 155, 310, 3);
			pwsRewardEx.addActor(title);
			pwsRewardEx.addActor(base1);
			// Particles are created between the two base images so they draw above base1 and below
			// base2, with xing above base2.
			ns.create(base1.getX(), base1.getY(), pwsRewardEx);
			particle_petbj.create(base2.getX(), base2.getY(), pwsRewardEx).setScale(0.6f, 0.6f);

			pwsRewardEx.addActor(base2);
			xing.create(base2.getX(), base2.getY(), pwsRewardEx);
			pwsRewardEx.addActor(num);

		}

		GStage.addToLayer(GLayer.top, pwsRewardEx);
	}

	private void zhuceOrLogin() {
		addWait();
		// With a session already held, the rankings are fetched directly; otherwise the screen
		// stays paused until a register or login reply sets isZhuceOrLogin.
		if (sessionID != -1) {
			updataPws();
		} else {

			// ------尚未注册，先注册
			if (MyData.gameData.getUserId() == -1) {
				HttpClient.sendRequest(new RegisterRequest(MyData.gameData.getPlayerName(), MyData.gameData.getPlayerHeadId(),
						MySwitch.tmDevice, MySwitch.tmSerial, MySwitch.channel) {
					@Override
					public void responseHandle(int userId, long sessionId) {
						MyData.gameData.setUserId(userId);
						sessionID = sessionId;
						isZhuceOrLogin = 1;

					}
				}, "203.0.113.10:9999", 10000);
			} else {
				// ------已注册，直接登录
				HttpClient.sendRequest(new LoginRequest(MyData.gameData.getUserId()) {
					@Override
					public void responseHandle(long sessionId) {
						sessionID = sessionId;
						isZhuceOrLogin = 1;
					}
				}, "203.0.113.10:9999", 10000);
			}
			// The pause is set here, after the request is sent, and is lifted only in the ranking
			// reply in updataPws.
			MyLoading.isPause = true;
			setPause(true);
		}
	}

	private void updataPws() {
		HttpClient.sendRequest(new ToptenzRequest(MyData.gameData.getUserId(), sessionID) {
			@Override
			public void responseHandle(int ranking, long nextTime, String[][] topList) {
				// The pause set while logging in is lifted only after the ranking data arrives.
				MyLoading.isPause = false;
				setPause(false);
				removeWait();
				// The server ranking is zero-based, so 1 is added for display: a server value of 0
				// shows as rank 1.
				myPwsRanking = ranking + 1;
				pwsTime = nextTime;
				UpDataQualifyingData.upDataPw(topList);
				// A flag for other screen code to act on, since this reply may not arrive on the
				// render thread.
				isUpDataPws = 1;
			}
		}, "203.0.113.10:9999", 10000);
	}

	private void checkAddPower() {

		if (!MyData.gameData.isGetPower1() || !MyData.gameData.isGetPower2()) {
			String[] dates = new String[] { "12:00-14:00", "18:00-20:00" };
			for (int i = 0; i < dates.length; i++) {

				// A window already claimed is skipped so each window grants power at most once
				// until the flags are reset elsewhere.
				if((i == 0 && MyData.gameData.isGetPower1())||(i == 1 && MyData.gameData.isGetPower2()))
					continue;
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String currentDate = sdf.format(new Date());
				String[] dateArr = dates[i].split("-");
				try {
					// Both times are parsed with the same "HH:mm" pattern, so only the time of day
					// is compared and the date part is the same for all three.
					Date currDate = sdf.parse(currentDate);
					Date startDate = sdf.parse(dateArr[0]);
					Date endDate = sdf.parse(dateArr[1]);
					// after and before are strict, so the exact start minute and the exact end
					// minute both fall outside the window; 12:00 gives nothing, 12:01 does.
					if (currDate.after(startDate) && currDate.before(endDate)) {
						MyData.gameData.setPower(MyData.gameData.getPower() + 5);
						hint("获得5能量！", buyFont, new Color(1, 1, 1, 1), 60);
						if (i == 0)
							MyData.gameData.setGetPower1(true);
						if (i == 1)
							MyData.gameData.setGetPower2(true);
						// The grant is saved at once so the flag survives a restart and the 5
						// power cannot be claimed again.
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void addBackListener() {
		// An empty key array means no custom keys; back calls exitGame.
		GDevice.setDeviceKeyListener(new int[]{}, new GDevice.GDeviceKeyListener(true, false) {
			@Override
			public void runCustomKey(int keyCode) {}

			@Override
			public void runBackKey() {
				// 返回键调用退出方法
				exitGame();
			}
			@Override
			public void runMenuKey() {}
		});
	}

	public static void exitGame () {

		// While paused, the back key is ignored, so a second press cannot stack a second dialog.
		if (!MyLoading.isPause) {

			// When the exit switch is on, exit is passed to the payment interface and no dialog is
			// shown here.
			if (MySwitch.isExitGame) {
				GMain.payInter.exit();
				MySwitch.isSDKRanking = false;
			} else {

				MyLoading.isPause = true;
				setPause(true);
				final GGroupEx exitGroup = new GGroupEx();
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(mengBanColor);
				MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);
				MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);
				// 不退出按钮
				MyImgButton noButton = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 276, 263,
						"no", 0);
				// 退出按钮
				MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 472, 263,
						"yes", 0);
				exitGroup.addActor(mengban);
				exitGroup.addActor(base);
				exitGroup.addActor(base1);
				exitGroup.addActor(noButton);
				exitGroup.addActor(yesButton);
				// The dialog goes on the mmost layer, which setPause never pauses, so its buttons
				// still respond.
				GStage.addToLayer(GLayer.mmost, exitGroup);
				noButton.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						System.out.println("确定退出");
						// Closing the dialog undoes both pause flags that were set when it opened.
						setPause(false);
						MyLoading.isPause = false;
						GStage.removeActor(GLayer.mmost, exitGroup);
					}
				});

				yesButton.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						Gdx.app.exit();
						System.exit(0);
					}
				});
				if (MySwitch.isCaseA != 0) {
					// Uses the static instance me, which must already be set when the back key is
					// pressed.
					me.initLibaoExit(false);
				}
			}
		}
	}

	/**
	 * Pauses every layer except mmost, which holds the exit dialog.
	 */
	public static void setPause(boolean isPause){
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
		GStage.getLayer(GLayer.particle).setPause(isPause);
		GStage.getLayer(GLayer.top).setPause(isPause);
	}

}
