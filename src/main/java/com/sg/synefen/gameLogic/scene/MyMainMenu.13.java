package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.TimeCount;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {

	public static boolean powerAdd = false;
	private MyImage maxPower; //体力最大

	private GGroupEx act7;// 底部背景

	private Actor map; // 拖动地图

	public static int modelType = 0; // 模式类型
	public static int rankId = 0;// 房间id
	public static boolean isChaseHongbao = false;//是否追红包
	public static GGroupEx menuBar;

	private MyNumber timeM, zeroTimeNumber;// 倒计时分钟，秒数前补零
	private MyNumber timeS;//倒计时秒钟
	private MyImage colon;//冒号
	private MyNumber addPower;//能量

	public int keyId;//底部类型

	private boolean isBuyMenu = false;
	private GGroupEx shop;

	/**
	 * Plays the shop closing animation, waits 0.3 s, then rebuilds the screen that was open before
	 * the shop, chosen by keyId.
	 */
	private void changeBuyMenuBack() {
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				changeShopAction();
				return true;
			}
		});
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// The map layer is cleared before any page is rebuilt so the new page does not
				// draw over the old one.
				GStage.clearLayer(GLayer.map);
				switch (keyId) {
				case 0:
					leftAddition();
					initItem();
					break;
				case 1:
					if (rankId != 0) {
						rightAddition(rankId);
					} else {
						initBeginBottom(true);
					}
					break;
				case 2:
					initMountChoice(true);
					break;
				case 3:
					if (isChaseHongbao)
						initRoleChoice(true);
					else
						initRoleChoice(false);
					break;
				case 4:
					initPetChoice(true);
					break;
				case 7:
					leftAddition();
					initItem();
					break;
				case 8:
					initSet(false);
					break;
				case 9:
					initPkRoom();
					break;
				case 10:
					initLuckDraw();
					break;
				case 11:
					initPws();
					break;
				default:
					break;
				}
				return true;
			}
		});
		Action delay = Actions.delay(0.3f);
		menuBar.addAction(Actions.sequence(action1, delay, action2));
		// Cleared at once, not after the delayed rebuild, so the flag is false while the animation
		// still runs.
		isBuyMenu = false;
	}

	// 初始化体力倒计时
	private void initTimeCount() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
		String now = sdf.format(date);
		// Fields are joined without zero padding; SimpleDateFormat parses single-digit values in
		// this pattern, so the string still parses.
		String lastTime = MyData.gameData.getLastYear() + "-" + MyData.gameData.getLastMonth() + "-" + MyData.gameData.getLastDay() + " "
				+ MyData.gameData.getLastHour() + ":" + MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond();

		int costSecond = getDistanceTimes(lastTime, now);// 相差的秒数

		// One power point is earned per full 600 s elapsed; e.g. 1,350 s gives 2 points with 150 s
		// left over.
		int powerAddNum = costSecond / 600;
		int lastTimeInt = MyData.gameData.getTimeM() * 60 + MyData.gameData.getTimeS();
		// The saved countdown (minutes*60+seconds) is what was left on the clock when the game was
		// saved; if the leftover elapsed time exceeds it, that partial tick also completed, so one
		// more point is added.
		if (lastTimeInt < costSecond % 600) {
			powerAddNum = powerAddNum + 1;
		}
		// Offline recovery never raises power above 5, and a value already at or above 5 is left
		// untouched.
		if (MyData.gameData.getPower() < 5)
			MyData.gameData.setPower(Math.min(MyData.gameData.getPower() + powerAddNum, 5));

		TimeCount.Clock time;
		if (MyData.gameData.getPower() >= 5) {
			time = new TimeCount.Clock(10, 0);
		} else {
			// Resumes the clock at the remaining time, e.g. saved 5:00 (300 s) with 150 s leftover
			// gives 2:30; if the leftover was larger, the negative difference wraps through % 60
			// and % 10 as Java remainders keep the sign.
			time = new TimeCount.Clock((lastTimeInt - costSecond % 600) / 60 % 10, (lastTimeInt - costSecond % 600) % 60);
		}
		// The clock runs on its own thread, so it must be created before runTimeCount reads
		// timeCount.getTime().
		timeCount = new TimeCount(time, 600L);
		new Thread(timeCount).start();
		// At exactly full power the thread is started but stopped at once, so the display stays at
		// 10:00.
		if (MyData.gameData.getPower() == 5) {
			timeCount.setStop(true);
		}

	}

	/**
	 * 距离相差多少秒
	 */
	public static int getDistanceTimes(String beforTime, String overTime) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long diff = 0;
		try {
			Date one = df.parse(beforTime);
			Date two = df.parse(overTime);
			long time1 = one.getTime();
			long time2 = two.getTime();
			diff = time2 - time1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parse failure leaves diff at 0, so a bad saved time counts as no elapsed time; a
		// negative gap (clock set back) is clamped to 0.
		int distance = (int) (diff / 1000);
		return Math.max(0, distance);
	}

	// 体力倒计时
	public static TimeCount timeCount;
	 

	// 设置倒计时的时间
	private void runTimeCount() {
		// Consumes the one-shot powerAdd flag set elsewhere; it is only honoured outside mode 0.
		if (powerAdd && modelType != 0) {
			int powerNum = MyData.gameData.getPower() - 1;

			// powerNum < 5 always holds when power is 5, so this branch fires when the counter
			// reaches full power: the countdown is hidden, the max badge shown and the thread
			// stopped.
			if (powerNum < 5 && MyData.gameData.getPower() == 5) {
				timeM.setVisible(false);
				colon.setVisible(false);
				timeS.setVisible(false);
				zeroTimeNumber.setVisible(false);
				maxPower.setVisible(true);
				timeCount.setStop(true);
			}
			addPower.setNum(MyData.gameData.getPower());
			powerAdd = false;
		}
		if (timeS != null) {
			if (MyData.gameData.getPower() < 5) {
				// Seconds below 10 are shown with a separate leading-zero image, e.g. 7 is drawn
				// as "07".
				if (timeS.getNum() < 10) {
					if (!zeroTimeNumber.isVisible()) {
						zeroTimeNumber.setVisible(true);
					}
				} else {
					if (zeroTimeNumber.isVisible()) {
						zeroTimeNumber.setVisible(false);
					}
				}
			}
		}
		// Both number widgets may be absent before the menu is built; the copy from timeCount is
		// skipped then.
		if (timeM != null && timeS != null) {
			timeM.setNum(timeCount.getTime().getMin());
			timeS.setNum(timeCount.getTime().getSecond());
		}
	}

	// 开始界面底部
	private boolean isBeginDragged;

	/**
	 * Rebuilds the start screen bottom bar; f slides it up from y 200 to 0 over 0.5 s.
	 */
	private void initBeginBottom(boolean f) {
		keyId = 1;
		if (act7 != null) {
			act7.remove();
			act7.clear();
		}
		bottomMein();
		// Only named entries and image buttons accept touchDown; any other target returns false,
		// so touchUp is never delivered for it.
		act7.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				final Actor actor = event.getTarget();
				if (actor.getName() != null
						&& (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))
						|| actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A touch that ended a drag is swallowed once instead of acting as a tap.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					final Actor actor = event.getTarget();
					if (actor.getName().equals("character")) {
						GSound.playSound("u_buttom.ogg");
						// Unlock slot 2 gates both the character and car pages; slot 3 gates the
						// pet page.
						if (MyData.gameData.getUnlock()[2] == 0) {
							title(2);
						} else {
							// Mode 1 with no room chosen skips the side panels' exit animation and
							// waits only 0.1 s; otherwise the panels slide out and the new page
							// waits 0.3 s.
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initRoleChoice(false);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("pet")) {
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[3] == 0) {
							title(4);
						} else {
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initPetChoice(true);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("car")) {
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[2] == 0) {
							title(2);
						} else {
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initMountChoice(true);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("set")) {
						GSound.playSound("u_btn_click.ogg");
						Action action1 = null;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							} else {
								action1 = Actions.delay(0.1f);
							}
						} else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						changeBeginBottom();
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								initSet(false);

								return true;
							}
						});
						Action action5 = Actions.sequence(action1, action2);
						act7.addAction(action5);
					}

					if (actor.getName().equals("haohualibao")) {
						GSound.playSound("u_buttom.ogg");
						Action pause = Actions.delay(0.2f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						});
						Action sequence = Actions.sequence(pause, action2);
						changeBeginBottom();
						act7.addAction(sequence);
					}

					if (actor.getName().equals("achievement")) {
						GSound.playSound("u_btn_click.ogg");
						initMedal(true);
					}
					if (actor.getName().equals("gift")) {
						Action action1 = null;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							} else {
								action1 = Actions.delay(0.1f);
							}
						} else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								initAtive(true);
								return true;
							}
						});
						Action action3 = Actions.sequence(action1, action2);
						// With no gifts the bar slides away and the activity page opens after the
						// delay; with gifts the gift popup opens immediately without the slide.
						if (MyData.gameData.getGiftNum() == 0) {
							GSound.playSound("u_btn_click.ogg");
							changeBeginBottom();

							act7.addAction(action3);
						} else {
							if (MyData.gameData.getGiftNum() > 0) {
								GSound.playSound("u_open_treasure.ogg");
								GStage.clearLayer(GLayer.map);
								initGetGift(true);
							}

						}
					}

					if (actor.getName().equals("kefu")) {
						GSound.playSound("u_btn_click.ogg");
						title(0);
					}
				}

			}

		});
		if (f) {
			act7.setPosition(0, 200);
			Action actionButton = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
			act7.addAction(actionButton);
		}
	}

	private void changeBeginBottom() {
		// Slides the bar down to y 120 in 0.3 s, matching the 0.3 s delay used before the next
		// page is built.
		Action actionButton = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
		act7.addAction(actionButton);
	}

}
