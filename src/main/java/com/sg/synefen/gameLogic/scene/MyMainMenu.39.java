package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.SkeletonModel;
import com.sg.synefen.gameLogic.scene.spine.State;

public class MyMainMenu extends GScreen {

	public static int modelType;

	public static BitmapFont buyFont;

	private static BitmapFont medalFont;

	public static TextureAtlas publicAtlas;
	public static TextureAtlas pkheadAtlas;

	public static Color mengBanColor;// 蒙版颜色

	private GShapeSprite gShapeSprite;
	private Runnable pwsRunnable;

	private TextureAtlas pwsAtlas;

	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;

	private GParticleSprite pkShengli1;
	private GParticleSystem qmpws3;
	private Player qmpkPlayer1;

	public static boolean isPws = false;

	private int isZhuceOrLogin;
	private boolean isBackToPws = false;

	private boolean isBeginDragged = false;
	private byte isUpDataPws = 0;

	private float medalY, medalChoiceY, medalOY;

	private int myPwsRanking;

	private Thread pwsThread;
	private long pwsTime;

	public int keyId;

	private GGroupEx pwsList;
	private GGroupEx pwsListUp;
	private GGroupEx pwsRight;

	private Group pwsLeftBase;
	private Actor map;

	private GGroupEx shop;
	private GGroupEx titlePageLeft;

	int[] score;
	private int i;

	/**
	 * When pet teaching is done, goToShop switches to map mode (modelType 1) and rebuilds all
	 * layers around the shop. Otherwise it can only open gift pack 1, depending on a switch.
	 */
	private void initFirstCharge() {
		MyFirstChargeGroup charge = new MyFirstChargeGroup() {
			@Override
			public void goToShop() {
				super.goToShop();
				if (!MyData.gameData.isPetTeach()) {
					if (MySwitch.isCaseA == 1) {
						initLibao1(false);
					}
				} else {
					modelType = 1;
					keyId = 1;
					GSound.initMusic("bigmap.ogg");
					GSound.playMusic();
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					GStage.clearAllLayers();
					initMenuBar();
					shop(true, 3);
					initBigMap();
					// Particle effects are freed and cleared to null, so later checks do not free
					// them twice.
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}
				}
			}
		};
		GStage.addToLayer(GLayer.top, charge);
	}

	/**
	 * Plays QMPWS1 once. When it completes, QMPWS2 loops and the victory particle is created.
	 */
	private void addQMPKspine() {
		qmpkPlayer1 = Player.createPlayer("QMPWS", false, State.QMPWS1, true);
		qmpkPlayer1.setPosition(268, 284);
		titlePageLeft.addActor(qmpkPlayer1);
		qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner() {
			@Override
			public void complete() {
				qmpkPlayer1.setAnimation(State.QMPWS2, true);
				pkShengli1 = qmpws3.create(263, 267, titlePageLeft);
			}
		});
	}

	/**
	 * Called each frame. A positive isZhuceOrLogin is a frame counter: updataPws runs once it
	 * reaches 200, and the counter drops back to 0. A value of -1 ends the wait and resumes the
	 * screen.
	 */
	private void runUpdataPws() {
		if (isZhuceOrLogin != 0) {
			if (isZhuceOrLogin >= 1) {
				isZhuceOrLogin++;
				if (isZhuceOrLogin >= 200) {
					isZhuceOrLogin = 0;
					updataPws();
				}
			} else if (isZhuceOrLogin == -1) {
				removeWait();
				// Returning to the title page happens only when isBackToPws was set. The flag is
				// cleared first, so this runs just once.
				if (isBackToPws) {
					isBackToPws = false;
					GStage.clearAllLayers();
					initTitlePage();
					isPws = false;
				}
				MyLoading.isPause = false;
				setPause(false);
				isZhuceOrLogin = 0;
			}
		}
	}

	/**
	 * Runs once per nonzero isUpDataPws. The flag is reset to 0 before anything else, so later
	 * frames do nothing until it is set again.
	 */
	private void runGotoPws() {
		if (isUpDataPws != 0) {
			isUpDataPws = 0;
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
			GStage.clearLayer(GLayer.map);
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			modelType = 2;
			isPws = true;
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initButtom();
			initPws();
			initMenuBar();
		}
	}

	/**
	 * Formats a millisecond count as zero-padded "hh:mm:ss". For example, 3,725,000 ms gives
	 * "01:02:05". Hours do not wrap at 24, so 90,000,000 ms gives "25:00:00".
	 */
	public static String formatTime(long time) {
		int s = 1000;
		int m = s * 60;
		int h = m * 60;
		int i = h * 24;

		// Each field takes the remainder above its own unit first. That keeps minutes and seconds
		// in 0 to 59 no matter how large time is.
		long hour = time / h;
		long min = time % h / m;
		long sec = time % m / s;

		return (hour < 10 ? "0" : "") + hour + ":" + (min < 10 ? "0" : "")
				+ min + ":" + (sec < 10 ? "0" : "") + sec;
	}

	private void initPws() {
		keyId = 11;

		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		pwsEx.addActor(gShapeSprite);

		MyImage base = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage base2 = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);

		MyNumber myRanking = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		// Right-aligns the score by moving it left 7.5 px per digit. A 4-digit score starts at x =
		// 481.
		MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"),
				511 - Integer.toString(MyData.gameData.getMyPwsScore())
						.length() * 7.5f, 170, 4, -8,
				MyData.gameData.getMyPwsScore(), 10);

		Label myName = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		myName.setPosition(222, 160);

		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);

		// The countdown thread starts at most once per screen instance, because both fields are
		// non-null from then on. Later calls to initPws reuse it.
		if (pwsRunnable == null && pwsThread == null) {
			// counts the remaining qualifying time down once per second
			pwsRunnable = new Runnable() {
				public void run() {
					while (true) {
						try {
							Thread.sleep(1000);
							// Clamped at 0, so act() can test for exactly 0 to detect expiry.
							pwsTime = Math.max(0, pwsTime - 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			pwsThread = new Thread(pwsRunnable);
			pwsThread.start();
		}

		pwsLeftBase = new Group() {
			@Override
			public void act(float delta) {
				// When the countdown hits 0, the title page is rebuilt. With no network, act()
				// returns before updating the time sprite and children.
				if (pwsTime == 0) {
					GStage.clearAllLayers();
					initTitlePage();
					if (MySwitch.isNetwork) {
						zhuceOrLogin();
					} else {
						hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
						return;
					}
				}
				pwsTimeSprite.setNum(formatTime(pwsTime));
				super.act(delta);
			}
		};
		pwsLeftBase.addActor(base);
		pwsLeftBase.addActor(base2);
		pwsLeftBase.addActor(myRanking);

		// A ranking of 0 means no rank. The number is hidden and a text label is shown in its
		// place.
		if (myPwsRanking == 0) {
			myRanking.setVisible(false);
			Label rankinglLabel = new Label("未上榜",
					new Label.LabelStyle(medalFont, Color.WHITE));
			rankinglLabel.setPosition(87, 164);
			rankinglLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankinglLabel);
		}

		pwsLeftBase.addActor(myScore);
		pwsLeftBase.addActor(myName);
		pwsLeftBase.addActor(pwsTimeSprite);

		pwsList = new GGroupEx();
		// Each list row is 44 px tall, starting at y = 186. Row i's name, head and score are
		// offset from that same i * 44 base.
		for (int i = 0; i < UpDataQualifyingData.qualifyingPwsDatas.length; i++) {
			MyImage listBase = new MyImage(pwsAtlas.findRegion("03"), 36, i
					* 44 + 186, 0, true);

			Label hintString = new Label(
					UpDataQualifyingData.qualifyingPwsDatas[i].getPlayerName(),
					new Label.LabelStyle(medalFont, Color.WHITE));
			hintString.setPosition(222, i * 44 + 202);
			hintString.setTouchable(Touchable.enabled);

			MyImage roleHead = new MyImage(pkheadAtlas.findRegion("c"
					+ UpDataQualifyingData.qualifyingPwsDatas[i].getHeadId()),
					133, i * 44 + 195, 0, true);

			MyNumber score = new MyNumber(
					publicAtlas.findRegion("12"),
					510
							- UpDataQualifyingData.qualifyingPwsDatas[i]
									.getQualifyingTopScore().length() * 7.5f,
					i * 44 + 208, 4, -8,
					Integer.parseInt(UpDataQualifyingData.qualifyingPwsDatas[i]
							.getQualifyingTopScore()), 10);
			score.setTouchable(Touchable.enabled);

			pwsList.addActor(listBase);
			pwsList.addActor(hintString);
			pwsList.addActor(roleHead);
			pwsList.addActor(score);

			// The first three rows use medal images "03" to "05". Later rows show their 1-based
			// rank as a number.
			if (i < 3) {
				MyImage rankingImage = new MyImage(publicAtlas.findRegion("0"
						+ (i + 3)), 74, i * 44 + 194, 0, true);
				pwsList.addActor(rankingImage);
			} else {
				// (i + 1) * 44 + 169 equals i * 44 + 213, the same 44 px row step.
				MyNumber rankingImage = new MyNumber(
						publicAtlas.findRegion("11"), 95, (i + 1) * 44 + 169,
						4, -2, i + 1, 10);
				pwsList.addActor(rankingImage);
			}
		}
		GClipGroup pwsListClipGroup = new GClipGroup();
		// Only the list area inside this clip rectangle is drawn while the list scrolls.
		pwsListClipGroup.setClipArea(38, 190, 525, 264);
		pwsListClipGroup.addActor(pwsList);

		MyImage base3 = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(base3);

		pwsList.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag counts as started once the list has moved more than 5 px from where the
				// touch began.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}
				// medalOY holds the last per-event drag delta. touchUp reuses it as the fling
				// speed.
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// The list's y is kept within 0 to -617. Outside that range it springs back to the
				// nearest end.
				if (pwsList.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(action);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -617) {
					// A fling projects 20 times the last delta. For example, y = -300 with delta
					// 10 projects to -100, so the list moves by 200. A projection past either end
					// snaps to that end instead.
					if (pwsList.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(action);
					} else if (pwsList.getY() + medalOY * 20 < -617) {
						Action action = Actions.moveTo(0, -617, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
								Interpolation.pow5Out);
						pwsList.addAction(move);
					}
				} else if (pwsList.getY() < -617) {
					Action action = Actions.moveTo(0, -617, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(action);
				}
				// Cleared so the next release without a drag does not fling.
				medalOY = 0;
			}
		});

		MyImage base1 = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);

		MyImgButton begin = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);

		MyImgButton lastTop = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);

		pwsRight.addActor(base1);
		pwsRight.addActor(begin);
		pwsRight.addActor(lastTop);

		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Slides the panels out over 0.3 s. The delay of the same length lets that finish
				// before pwsEx is removed and the item screen is built.
				changePwsAction();
				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								keyId = 0;
								initItem();
								leftAddition();
								return true;

							}
						});
				Action action = Actions.sequence(delay, remove);
				pwsEx.addAction(action);
			}
		});
		lastTop.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getHistory();
			}
		});

		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(pwsListClipGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);

		// Panels start one screen width (848) off to either side and slide in to 0 over 0.3 s.
		// changePwsAction reverses these exact offsets.
		pwsLeftBase.setPosition(-848, 0);
		pwsList.setPosition(-848, 0);
		pwsListUp.setPosition(-848, 0);
		pwsRight.setPosition(848, 0);

		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);

		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsList.addAction(move3);
		pwsListUp.addAction(move4);

		GStage.addToLayer(GLayer.map, pwsEx);
	}

	private void changePwsAction() {
		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pwsList.addAction(move3);
		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsListUp.addAction(move4);
	}

	private void getActiveSecret() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				// A negative group means the code was rejected. Otherwise, group selects the gift:
				// 0 to 7 map one-to-one, and ranges such as 10 to 28 or 105 to 134 share one gift.
				int group = GSecretUtil.checkNum(text);
				if (group < 0) {
					hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60);
				} else if (GSecretUtil.isGiftGet(group)) {
					hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					if (group == 0) {
						getJihuoGifts1();
					} else if (group == 1) {
						getJihuoGifts2();
					} else if (group == 2) {
						getJihuoGifts3();
					} else if (group == 3) {
						getJihuoGifts4();
					} else if (group == 4) {
						getJihuoGifts5();
					} else if (group == 5) {
						getJihuoGifts6();
					} else if (group == 6) {
						getJihuoGifts7();
					} else if (group == 7) {
						getJihuoGifts8();
					} else if (group >= 10 && group < 29) {
						getJihuoGifts4();
					} else if (group >= 50 && group < 69) {
						getJihuoGifts5();
					} else if (group >= 70 && group < 75) {
						getJihuoGifts9();
					} else if (group >= 75 && group < 80) {
						getJihuoGifts10();
					} else if (group >= 80 && group < 85) {
						getJihuoGifts11();
					} else if (group >= 85 && group < 105) {
						getJihuoGifts12();
					} else if (group >= 105 && group < 135) {
						getJihuoGifts13();
					} else if (group >= 135 && group < 155) {
						getJihuoGifts14();
					} else if (group == 156) {
						getJihuoGifts15();
					} else if (group >= 157 && group < 177) {
						getJihuoGifts16();
					} else if (group == 177) {
						getJihuoGifts17();
					} else if (group == 178) {
						getJihuoGifts18();
					} else if (group == 179) {
						getJihuoGifts19();
					} else if (group == 180) {
						getJihuoGifts20();
					}
					// Runs for every accepted group, even values that match no gift branch, such
					// as 8 or 155. Those codes are marked used without granting anything.
					GSecretUtil.setGiftGet(group);
					// The record is saved right away, so a redeemed code stays used after a
					// restart.
					GRecord.writeRecord(0, MyData.gameData);
				}
			}

			@Override
			public void canceled() {

			}
		}, "请输入激活码", null);
	}

	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData
				.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
	}
}
