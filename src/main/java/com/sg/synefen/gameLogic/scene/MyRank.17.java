package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.SubmitRequest;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 跑馆场景类
 * 
 */
public class MyRank extends GScreen {
	public static MyRank me;
	public static MyRoleSprite role;
	public static MyPetSprite pet;
	public static MyNumber distanceNumber;// 记录距离
	public static MyNumber socreNumber;// 记录得分
	public static MyMap rankMap;// 跑酷地图
	public static GEffectGroup group_move;// 移动特效层
	public static GEffectGroup group_particle1_Role;// 粒子部件层
	public static GEffectGroup group_particle1_stop;// 粒子部件层
	public static GGroupEx group_UI;// UI特效层
	public static GGroupEx itemTitle;// 背景UI层
	public static int score = 0;
	public static int showScoreNum = 0;// 额外得分百分比
	public static int distance = 0;// 距离
	public static int rankStatus;// 游戏状态
	public static float runOverX;
	public static boolean isBossBeKill = false;
	public static boolean changObjectType = false;
	public static boolean appearBaoXiang = false;
	public static MyPetSprite boss;
	public static int huaFeiKaNum;// 话费卡数
	public static int questFinishNum;// 完美主义完成任务数
	public static float soundFirstTime;// 开场语音
	private static int bossHongbaoNum;// BOSS出现时红包收集数量
	private static int bossSetColorIndex;
	private static boolean isEatBossKillPlaySound;
	public static boolean isRankOver = false;

	private MyPetSprite baoXiang;// 宝箱
	public static int taskNum;// 任务太空币
	public static MyData.Task task;// 任务数据
	private int index;
	int[] bossId;

	public static int lastJourney;// 记录上次海拔

	private static MyMapBackground mapbg;// 移动背景

	private MyImgButton button_jump;
	private MyImgButton button_squat;

	public static boolean isDeathFlyTime = false;// 死亡飞行中
	private int topScore;
	public static MyNumber taskNumber;
	private int curJourney;
	private MyNumber topScoreNum;
	private MyNumber historyMaxDistace;// 历史最远距离

	private boolean hasDeadSound = true;// 标记第一次死亡
	private boolean isRelayUse;
	private int DEATHFLY = 2;

	private byte isRoleSkillBegin; // 角色能力开始状态

	private Group pauseGroup;// 暂停场景
	private Group plotBattlefieldGroup;

	private int money;// 钱
	private MyImage bossHpBar;
	private MyImage judge;

	private static boolean isRushEatMagnet = false;// 是否吃到清除物品的道具（冲锋），（磁铁）
	private static boolean isRushEatBig = false;// 是否在吃大的（冲锋）
	private static boolean isRushEatChangeGold = false;// 是否吃到改变金币（冲锋）

	private static GEffectGroup particlesGroup;// 粒子部件层
	private int tempChangBgLeght;// 随机背景修改开始X轴赋值零时参数
	private int tempLenght;// 随机物品生成距离临时参数

	private MyPoolSprite relayOver;// 接力时间对象
	private MyPoolSprite rushOver;// 冲锋时间对象

	private MyImage rushOverBar;// 冲锋道具UI
	private MyImage relayOverBar;// 接力道具UI
	private MyImage powerBar;// 能量条

	private static float tempRushDistace;// 转场时重置冲锋道具用于累计距离参数
	private static float tempTaskNum;// 转场时参数

	private int starNum = 0; // 星币

	private GGroupEx group_fail;// 游戏失败面板

	private boolean isAddTeach1;// 是否添加新手引导物品1
	private boolean isAddTeach2;// 是否添加新手引导物品2
	private boolean isAddTeach3;// 是否添加新手引导物品3
	private boolean isAddTeach4;// 是否添加新手引导物品4
	private boolean isAddTeach5;// 是否添加新手引导物品5
	private boolean isAddTeach6;// 是否添加新手引导物品6
	boolean isAddYes1 = false;
	boolean isAddYes2 = false;
	private boolean isRoleMax = false; // 角色已到约定的最高点

	private long pwsServerTime;
	private GGroupEx group_success;// 游戏成功面板

	private int reBirth = 0;// 重生次数

	private int roleRelay = 0;// 是否启用接力

	private int deathFly = 0;// 是否启用死亡飞行

	MyData.Lottery randomLottery = null;
	MyData.Lottery firstLottery = null;
	MyData.Lottery secondLottery = null;
	MyData.Lottery thirdLottery = null;

	/**
	 * Counts the opening voice time down by the frame delta and clamps it at 0.
	 */
	private void runSoundFist() {
		if (soundFirstTime <= 0) {
			return;
		} else {
			soundFirstTime -= delta;
			soundFirstTime = Math.max(soundFirstTime, 0);
		}

	}

	/**
	 * Sets the time in seconds the opening voice clip for the given id lasts; ids outside 0 to 8
	 * leave soundFirstTime unchanged.
	 */
	private static void soundFistPlay(int id) {
		switch (id) {
		case 0:
			soundFirstTime = 2.168f;
			break;
		case 1:
			soundFirstTime = 2.220f;
			break;
		case 2:
			soundFirstTime = 2.716f;
			break;
		case 3:
			soundFirstTime = 1.541f;
			break;
		case 4:
			soundFirstTime = 1.750f;
			break;
		case 5:
			soundFirstTime = 2.847f;
			break;
		case 6:
			soundFirstTime = 4.127f;
			break;
		case 7:
			soundFirstTime = 4.754f;
			break;
		case 8:

			soundFirstTime = 3.395f;
			break;
		default:
			break;
		}
	}

	@Override
	public void run() {
		// 开场语音
		runSoundFist();

		if (group_move != null) {
			for (int i = 0; i < group_move.getChildren().size; i++) {
				final Actor a = group_move.getChildren().get(i);
				// A child is off screen once its x is left of the group's scroll offset, since
				// group_move itself moves left as the map scrolls.
				if (a.getX() < -group_move.getX()) {
					((GParticleSprite) a).free();
					// Freeing the sprite removes it from group_move, so the next child shifts into
					// slot i; stepping i back re-checks that slot instead of skipping it.
					i--;// 后面正常的特效会回退，保证正确的个数并执行
				}
			}
		}

		if (group_particle1_Role != null && role != null) {
			group_particle1_Role.setPosition(role.getX(), role.getY());
		}

		switch (rankStatus) {
		// 跑馆开始
		case 0:
			checkCgOver();
			break;

		case 1:
			runOverX = -rankMap.getX();// 转场距离
			runUI();
			runChangeMap();
			runItemTime();
			runRole();
			runBoss();
			runHongBao();
			runItem();
			runRank();
			screenShake();
			distance = curJourney;

			// Only updates the distance display and history record once the combined distance is
			// positive.
			if (distance + lastJourney > 0) {
				distanceNumber.setNum(distance + lastJourney);
				// 设置最高记录
				if (historyMaxDistace != null) {
					if (historyMaxDistace.getNum() < distanceNumber.getNum()) {
						historyMaxDistace.setNum(distance + lastJourney);
					}
				}
			}

			// Score shown is distance times 12 plus item score scaled by the bonus percent; e.g.
			// distance 100, score 500, 20% bonus gives 1200 + 500 * 1.2 = 1800.
			socreNumber.setNum((int) ((distance + lastJourney) * 12 + score * (1 + (MyData.gameData.getScorePercent()
					+ showScoreNum) / 100f)));

			checkOver();
			checkRankOver();
			break;
		case 6:
			screenShake();
			break;
		case 2:

			// 游戏结束，创建游戏结算界面
			if (index == 10) {
				if (MyMainMenu.modelType == 2) {
					// In mode 2 the form panel needs both the isPws flag and at least 5 rebirths;
					// otherwise the fail panel is shown.
					if (MyMainMenu.isPws && reBirth >= 5) {
						initForm();
					} else {
						System.out.println(" reBirth< 5");
						initFail();
					}

				} else {
					// 游戏结束，创建游戏结算界面
					if (reBirth <= 10000) {
						if (isRankOver) {
							if (isBossBeKill) {
								initPlotBattlefieldInterface();// 初始化游戏胜利界面
							} else {
								initPlotBattlefieldInterface();
							}
						} else {
							System.out.println("initFail....");
							initFail();
						}
					}

				}
			}
			index++;
			screenShake();
			break;
		case 4:
			screenShake();
			// Revival checks run in order: rebirth first, then death flight, then relay; only the
			// first matching one is used per death.
			if (MyData.gameData.isReBrith() && isRoleSkillBegin == 0) {
				index = 0;
				// isRoleSkillBegin goes 0, 1 during reBegin, then 2, so the rebirth branch can
				// fire only once until it is reset to 0.
				isRoleSkillBegin = 1;
				reBegin();
				isRoleSkillBegin = 2;
				// A value of 4 for roleRelay or deathFly is cleared back to 0 after a rebirth, so
				// that ability can be offered again.
				if (roleRelay == 4) {
					roleRelay = 0;
				}
				if (deathFly == 4) {
					deathFly = 0;
				}
				eatItem_rush(1);
				addRoleAddition();

			} else if (deathFly == 1) {
				reBegin();
				eatItem_rush(DEATHFLY);
				// Setting deathFly to 2 marks death flight as used, so this branch cannot fire
				// again on the next death.
				deathFly = 2;
			} else if (roleRelay == 1) {
				isRelayUse = true;
				// roleRelay becomes 2 before reBegin, marking the relay as spent for this run.
				roleRelay = 2;
				reBegin();
				eatItem_rush(1);
				addRoleAddition();

			} else {
				setPause(true);

				// 游戏结束
				// 弹出能力的弹出框
				if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0
						&& MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {

					setRankStatus(6);
					runItemOver(0);
					runItemOver(1);
				} else if (MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {

					setRankStatus(6);
					runItemOver(0);
				} else if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0) {
					setRankStatus(6);
					runItemOver(1);
				} else {
					// hasDeadSound is cleared after the first game over, so later deaths play only
					// the game-over sound.
					if (hasDeadSound) {// 如果是第一次，播放正常的死亡。
						GSound.playSound("r_ch_die.ogg");

					}
					hasDeadSound = false;// 死亡音效只播放一次
					GSound.playSound("r_game_over.ogg");// 播放结束音

					setRankStatus(2);
				}

			}
			break;
		default:
			break;
		}

	}

	private float delta = 0;

	@Override
	public void render(float delta) {
		// Stored so run() and runSoundFist() can use the current frame time.
		this.delta = delta;
		super.render(delta);

	}

	@Override
	public void dispose() {
		// 释放所有对象,数据清除等
		MyMainMenu.saveTime();
		clearOpenWish(false);

		mapbg.freeMapbg();
		mapbg = null;
		freeParticle();
		clearItem();

		GStage.clearAllLayers();
		GSound.stopMusic();

		MyData.mapData.clear();
		MyData.rankMapData.clear();
		MyData.lotteryData.clear();
		GParticleSystem.freeAll();
		clearParticle();
		disposeConstant();
		disposeGroup();
		GRecord.writeRecord(0, MyData.gameData);

	}

	/**
	 * Resets the static fields that would otherwise carry over into the next run of this screen,
	 * because statics outlive the instance.
	 */
	private void disposeConstant() {

		bossHongbaoNum = 0;
		huaFeiKaNum = 0;
		MyMainMenu.isBossEedless = false;
		MyMainMenu.isChaseHongbao = false;
		MyMainMenu.isEndless = false;
		questFinishNum = 0;
		reBirth = 0;
		taskNum = 0;
		appearBaoXiang = false;// 是否出现宝箱
		isBossBeKill = false;
		isAddYes2 = false;
		isAddYes1 = false;
		tempLenght = 0;
		tempChangBgLeght = 0;
		changObjectType = false;
		isDeathFlyTime = false;
		isRushEatBig = false;// 是否在吃大的（冲锋）
		isRushEatChangeGold = false;
		isRushEatMagnet = false;
		task = null;
		tempRushDistace = 0;// 转场时重置冲锋道具用于累计距离参数
		tempTaskNum = 0;// 转场时参数
		randomLottery = null;
		firstLottery = null;
		secondLottery = null;
		thirdLottery = null;
		topScore = 0;
		money = 0;
		starNum = 0; // 星币
		isAddTeach1 = false;// 是否添加新手引导物品
		isAddTeach2 = false;// 是否添加新手引导物品
		isAddTeach3 = false;// 是否添加新手引导物品
		isAddTeach4 = false;// 是否添加新手引导物品
		isAddTeach5 = false;// 是否添加新手引导物品
		isAddTeach6 = false;// 是否添加新手引导物品
		bossId = null;
		distance = 0;// 距离
		lastJourney = 0;
		bossSetColorIndex = 0;
		isBossBeKill = false;
		isRoleMax = false;
		isEatBossKillPlaySound = false;
		// Clearing me drops the static reference to the disposed screen.
		me = null;

	}

	private void disposeGroup() {

		if (group_move != null) {
			group_move.clear();
			group_move.remove();
			group_move = null;
		}

		if (group_particle1_Role != null) {

			// Particle sprites are freed one by one before clear(), which empties the group
			// afterwards.
			for (int i = 0; i < group_particle1_Role.getChildren().size; i++) {
				((GParticleSprite) group_particle1_Role.getChildren().get(i)).free();
			}

			group_particle1_Role.clear();
			group_particle1_Role.remove();
			group_particle1_Role = null;
		}

		if (group_particle1_stop != null) {

			for (int i = 0; i < group_particle1_stop.getChildren().size; i++) {
				((GParticleSprite) group_particle1_stop.getChildren().get(i)).free();
			}

			group_particle1_stop.clear();
			group_particle1_stop.remove();
			group_particle1_stop = null;
		}
		if (group_UI != null) {
			group_UI.clear();
			group_UI.remove();
			group_UI = null;
		}

		if (itemTitle != null) {
			itemTitle.clear();
			itemTitle.remove();
			itemTitle = null;
		}

		if (group_success != null) {
			group_success.remove();
			group_success.clear();
			group_success = null;
		}

		if (group_particle1_stop != null) {
			group_particle1_stop.clear();
			group_particle1_stop.remove();
			group_particle1_stop = null;
		}

		if (rankMap != null) {
			rankMap.freeMap();
			rankMap = null;
		}

		if (role != null) {
			role.free();
			role = null;
		}
		if (pet != null) {
			pet.remove();
			pet.clear();
			pet = null;
		}

		if (boss != null) {
			boss.remove();
			boss.clear();
			boss = null;
		}
		if (distanceNumber != null) {
			distanceNumber.clear();
			distanceNumber.remove();
			distanceNumber = null;
		}

		if (topScoreNum != null) {
			topScoreNum.clear();
			topScoreNum.remove();
			topScoreNum = null;
		}
		if (judge != null) {
			judge.clear();
			judge.remove();
			judge = null;
		}

		if (mapbg != null) {
			mapbg.free();
			mapbg = null;
		}
		if (particlesGroup != null) {
			particlesGroup.clear();
			particlesGroup.remove();
			particlesGroup = null;
		}
		if (plotBattlefieldGroup != null) {
			plotBattlefieldGroup.clear();
			plotBattlefieldGroup.remove();
			plotBattlefieldGroup = null;
		}

		if (relayOver != null) {

			relayOver.free();
			relayOver = null;

		}
		if (rushOver != null) {
			rushOver.free();
			rushOver = null;
		}
		if (rushOverBar != null) {
			rushOverBar.clear();
			rushOverBar.remove();
			rushOverBar = null;
		}
		if (relayOverBar != null) {
			relayOverBar.clear();
			relayOverBar.remove();
			relayOverBar = null;
		}

		if (powerBar != null) {
			powerBar.clear();
			powerBar.remove();
			powerBar = null;
		}

		if (button_jump != null) {
			button_jump.clear();
			button_jump.remove();
			button_jump = null;
		}

		if (button_squat != null) {
			button_squat.clear();
			button_squat.remove();
			button_squat = null;
		}

		if (pauseGroup != null) {
			pauseGroup.clear();
			pauseGroup.remove();
			pauseGroup = null;
		}
		if (baoXiang != null) {
			baoXiang.clear();
			baoXiang.remove();
			baoXiang = null;
		}

		if (bossHpBar != null) {
			bossHpBar.clear();
			bossHpBar.remove();
			bossHpBar = null;

		}
		if (taskNumber != null) {
			taskNumber.clear();
			taskNumber.remove();
			taskNumber = null;
		}
		if (group_fail != null) {
			group_fail.clear();
			group_fail.remove();
			group_fail = null;
		}

	}

	/**
	 * Opens a modal panel over a full-screen 848 by 480 shade on the top layer; the yes button
	 * shrinks it and then removes both the panel and the shade.
	 */
	private void kefu() {

		// 创建背景
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);

		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final Group titleGroup = new Group();
		final MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 848 / 2f, 480 / 2f, 4);

		String buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：010-55501234\n客服邮箱：support@mail.example\n客服QQ：123456789\n客服短信：13800000000\n客服微信：support_example";
		final MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 848 / 2f, 82f, 4);

		Label buyLabel = new Label(buyString, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition((848 - buyLabel.getWidth()) / 2f, 100 + 30);

		final MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 848 - 138f, 20 + 260f, 4);

		// 确定按钮
		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
				MyMainMenu.anniuAtlas.findRegion("001"), 356f, 366f, "yes", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);

		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		// 把面板添加到舞台
		GStage.addToLayer(GLayer.top, titleGroup);

		// 面板按钮初始化
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Origin at the screen centre so the 0.3 to 1 pop-in scale grows from the middle.
		titleGroup.setOrigin(848 / 2f, 480 / 2f);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		// 为按钮添加监听器
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so touchUp is delivered to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				// 缩小动作
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				// 移除自己
				Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, titleGroup);
						GStage.removeActor(GLayer.top, mengban);
						// Returning false makes this a one-shot action that ends after removing
						// the panel.
						return false;
					}
				});
				Action action = Actions.sequence(scale, action4);
				titleGroup.addAction(action);
			}
		});

	}

	// 提交成绩请求
	private void subRequest() {

		if (!MySwitch.isNetwork) {
			// 移除等待界面
			MyMainMenu.removeWait();
			// 执行提示
			MyMainMenu.hint("未连接网络", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60f);

		} else {
			if (MyMainMenu.sessionID == 0) {
				// 移除等待界面
				MyMainMenu.removeWait();
				MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60f);
			} else {

				SubmitRequest request = new SubmitRequest(MyData.gameData.getUserId(), MyMainMenu.sessionID,
						socreNumber.getNum() > MyData.gameData.getMyPwsScore() ? socreNumber.getNum()
								: MyData.gameData.getMyPwsScore()) {
					@Override
					public void responseHandle(int ranking, long serverTime) {
						MyMainMenu.removeWait();
						// The server time is kept in pwsServerTime; best score and distance only
						// ever increase before the record is saved.
						pwsServerTime = serverTime;
						MyData.gameData
								.setMyPwsScore(socreNumber.getNum() > MyData.gameData.getMyPwsScore() ? socreNumber
										.getNum() : MyData.gameData.getMyPwsScore());
						MyData.gameData.setMyPwsDistance(distance + lastJourney > MyData.gameData
								.getMyPwsDistance() ? distance + lastJourney : MyData.gameData.getMyPwsDistance());
						GRecord.writeRecord(0, MyData.gameData);

						initShangchuan();

					}
				};

				// The request is sent with a 10000 timeout.
				HttpClient.sendRequest(request, "203.0.113.10:9999", 10000);

			}

		}

	}

	/**
	 * Formats epoch milliseconds in the default time zone; hh is the 12-hour clock with no AM/PM
	 * marker, so morning and evening times look alike.
	 */
	public static String formatTimeYDH(long time) {

		DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
		Calendar calendar = Calendar.getInstance();// 得到日历
		calendar.setTimeInMillis(time);
		return formatter.format(calendar.getTime());
	}

}
