package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyRank extends GScreen {
	private TextureAtlas plotBattlefieldAtlas;

	private Group plotBattlefieldGroup;

	public static MyData.Task task;
	private GParticleSprite ui_Sprite;
	private GParticleSystem ui_score;
	private GParticleSystem particle_bombstar;// 星星的粒子
	public static MyNumber socreNumber;

	public static int taskNum;
	private float alpha = 0.5f;
	private int topScore;
	private int money;// 金币数
	private int starNum = 0;// 星星数量
	int starNums[];// 记录是否拿够了 星星
	private int DoubleGold = 1;// 金币翻倍
	private int taskGoal;
	private int scoreGoal;
	private TextureAtlas petRole;

	public static boolean isRankOver = false;
	public static boolean iWantToMoreStrong = false;// 点击更强的按键

	private int index;
	private GParticleSprite kefuSprite;

	/** 普通关卡通关初始化界面 */
	private void initPlotBattlefieldInterface() {
		// 验证关卡类型
		if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
				.getType() != 23) {
			// Quests of type 23 skip mainQuestTypeRank, so task, scoreGoal and taskGoal must
			// already hold values set elsewhere.
			mainQuestTypeRank(MyData.gameData.getMainQusetId());// 任务关卡
		}
		clearOpenWish(true);
		// One slot per star: completion, score goal and task goal; 1 marks a star earned.
		starNums = new int[3];
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		plotBattlefieldGroup = new Group();
		GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
		plotBattlefieldGroup.setPosition(0, -30);
		// The tutorial prompt appears only on ranks 1 to 3 while that rank's tutorial flag is
		// still unset.
		if (MyMainMenu.rankId == 1 && !MyData.gameData.isFinishTeachFirstRank()
				|| MyMainMenu.rankId == 2
				&& !MyData.gameData.isFinishTeachSecondRank()
				|| MyMainMenu.rankId == 3
				&& !MyData.gameData.isFinishTeachThirdRank()) {// 前三关未完成引导时发出提示
			teachRankGoOn();
		}
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 30, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		if (petRole == null) {
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		}

		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData
				.get(MyData.gameData.getRoleSelectId()).getName() + "Img"),
				424, 168, 4, true);
		// Role ids without a case here, such as 3, keep the constructor's position of 424, 168.
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:// 猪猪
			roleImg.setPosition(459, 168);
			break;
		case 1:
			roleImg.setPosition(424, 168);
			break;
		case 2:
			roleImg.setPosition(414, 168);
			break;
		case 4:
			roleImg.setPosition(404, 168);
			break;
		}

		MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424,
				253, 4);
		MyImage starBase = new MyImage(plotBattlefieldAtlas.findRegion("19"),
				436, 233, 4);
		MyImage firstImage = new MyImage(
				plotBattlefieldAtlas.findRegion("23"), 76, 302, 0);
		MyImage secondImage = new MyImage(
				plotBattlefieldAtlas.findRegion("24"), 315, 302, 0);
		MyImage thirdImage = new MyImage(plotBattlefieldAtlas.findRegion("a"
				+ task.getType()), 568, 302, 0);

		MyNumber myLength = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 174, 332, 2, -5, task
						.getLength() - 10, 10);
		MyNumber myScoreNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 436, 332, 2, -5,
				scoreGoal, 10);
		MyNumber myTaskNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 590, 328, 0,
				-5, taskGoal, 10);

		MyImage scoreBase = new MyImage(plotBattlefieldAtlas.findRegion("18"),
				20, 45, 0);
		// 金币计算方法 的钱
		money = (int) ((socreNumber.getNum() / 100) * (1 + MyData.gameData
				.getCoinPercent() / 100f) * DoubleGold);
		MyNumber goldNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 112, 72, 0, -5,
				money, 10);
		topScore = socreNumber.getNum();
		MyNumber totalScoreNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 87, 41, 0, -5,
				topScore, 10);

		// 点了前往下一关的按钮后
		MyImgButton goOnButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("68"),
				plotBattlefieldAtlas.findRegion("68"), 77, 404, "goOn",
				0);
		// 更强的改造
		MyImgButton upButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("69"),
				plotBattlefieldAtlas.findRegion("69"), 333, 404, "up",
				0);
		// 重新开始
		MyImgButton reBeginButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("70"),
				plotBattlefieldAtlas.findRegion("70"), 588, 404, "reBegin",
				0);
		reBeginButton.standOut(1.15f);// 设置有一点点大
		MyImage reBeginTitle = new MyImage(
				plotBattlefieldAtlas.findRegion("71"), 680, 484, 4);
		// 客服
		MyImgButton kefu = new MyImgButton(
				MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 766, 53, "kefu", 0);
		// 重新开始按钮
		reBeginButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				reBeginButton.setPosition(reBeginButton.getX() + 3,
						reBeginButton.getY() + 2);
				// isCunNanDu is indexed by rankId - 1, so rankId must be at least 1 here; a rankId
				// of 0 (as set by the go-on path) would throw out of bounds.
				if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]
						|| MyData.gameData.getDiamond() >= 40) {// 存储难度 或 40钻石以上
					// The 40 diamonds are charged only on the first retry of this rank; once the
					// flag is set, further retries are free until "go on" or "up" clears it.
					if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
						MyData.gameData.setDiamond(// 扣40钻石
								MyData.gameData.getDiamond() - 40);
					}
					MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
					Action toLottery = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// Runs only after the 0.5 second fade-out finishes, so the
									// screen switch never happens while the result panel is still
									// visible.
									setPause(false);
									index = 0;
									isRankOver = false;
									// The atlas is unloaded before setScreen so the rank screen
									// starts without this panel's textures still held.
									GAssetsManager
											.unloadTextureAtlas("statistics.pack");
									setScreen(GMain.rank);
									return true;
								}
							});
					plotBattlefieldGroup.addAction(Actions.sequence(
							Actions.alpha(0, 0.5f),// 渐变
							toLottery));
				} else {// 钻石不足
					if (!MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
						if (MySwitch.isXiaoMi) {// 小米支付
							initDiamonShortage(false, false, false, false, 10);
						} else {// 普通支付
							addLibao2(false, false, false, false);
						}
					} else {
						MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(
								1f, 1f, 1f, 1f), 60);
					}
				}
			}
		});
		// 更强
		upButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Choosing "up" gives up the stored retry, so the next retry of this rank costs
				// diamonds again.
				MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
				upButton.setPosition(upButton.getX() + 3, upButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								iWantToMoreStrong = true;
								gameOverRecord();
								initLottery();
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								// remove() detaches the panel from the stage and clear() drops its
								// children and actions, so the repeating star action stops with
								// it.
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));
			}
		});

		goOnButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Leaving the result panel also clears the stored retry for this rank.
				MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
				goOnButton.setPosition(goOnButton.getX() + 3,
						goOnButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								// A cleared rank continues to the lottery; a failed rank returns
								// to the menu and resets rankId to 0 and the finished flag.
								if (isRankOver) {// 下一关
									gameOverRecord();
									initLottery();
								} else {
									setPause(false);
									index = 0;
									MyMainMenu.rankId = 0;
									setScreen(GMain.loadMenu);
									isRankOver = false;
								}
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));

			}
		});

		kefu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				kefu();
			}
		});

		MyImage taskFinish1;
		MyImage taskFinish2;
		MyImage taskFinish3;
		MyImgButton gongLue1 = null;
		MyImgButton gongLue2 = null;
		// Star 1 is given only when the rank was finished.
		if (isRankOver) {// 如果结束了 获得星星1

			starNum++;
			starNums[0] = 1;
			taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					206, 288, 0);

		} else {
			taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					206, 288, 0);
		}
		// Star 2 needs a score at or above scoreGoal; when it is missed, a hint button is added
		// next to it.
		if (socreNumber.getNum() >= scoreGoal) {// 如果得分 获得星星2

			starNum++;
			starNums[1] = 1;
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					470, 288, 0);

		} else {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					470, 288, 0);

			gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"),
					plotBattlefieldAtlas.findRegion("52"), 343, 353, "gonglv1",
					0);
			gongLue1.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					initGongLue(0, 0, 0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means this button receives no later touch events from the
					// same press.
					return false;
				}
			});
		}
		// For every task type except 12, star 3 needs taskNum at or above taskGoal.
		if (task.getType() != 12) {
			if (taskNum >= taskGoal) {// 如果任务 获得星星3
				// taskNum is reset only when star 3 is earned; a miss keeps the count.
				taskNum = 0;
				starNum++;
				starNums[2] = 1;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
				gongLue2 = addGongLue2(task.getType());
			}
		} else {// 类型12 任务数低于目标才算完成

			// For type 12 the count must stay below the goal; an equal count fails.
			if (taskNum < taskGoal) {// 如果任务 获得星星3
				taskNum = 0;
				starNum++;
				starNums[2] = 1;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
				gongLue2 = addGongLue2(task.getType());
			}
		}

		MyImage base1;
		// A different base image is used only when all three stars are earned.
		if (starNum != 3) {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424,
					330, 4);
		} else {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424,
					314, 4);
		}
		Group taskOverGroup = new Group();
		taskOverGroup.setOrigin(424, 240);
		// The panel starts at scale 0 and grows to full size around the screen centre (424, 240)
		// with a swing-out ease.
		taskOverGroup.setScale(0f, 0f);
		Action sacle = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		Action star;
		Action delay = Actions.delay(1.5f);
		Action action = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor1) {
						GEffectGroup group = new GEffectGroup();
						GStage.addToLayer(GLayer.most, group);
						particle_bombstar.create(
								294 - GTools.getRandom(0, 180),
								GTools.getRandom(0, 220) + 100, group);
						particle_bombstar.create(
								GTools.getRandom(0, 180) + 554,
								GTools.getRandom(0, 220) + 100, group);
						return true;
					}
				});
		// A repeat count of -1 repeats forever: two star bursts, one left and one right of centre,
		// every 1.5 seconds until the panel is cleared.
		star = Actions.repeat(-1, Actions.sequence(action, delay));
		taskOverGroup.addAction(Actions.sequence(sacle, star));

		plotBattlefieldGroup.addActor(mengban);

		taskOverGroup.addActor(roleImg);
		// 下面开始堆了
		taskOverGroup.addActor(base1);
		taskOverGroup.addActor(base);
		taskOverGroup.addActor(starBase);
		taskOverGroup.addActor(firstImage);
		taskOverGroup.addActor(secondImage);
		taskOverGroup.addActor(thirdImage);

		taskOverGroup.addActor(myLength);

		taskOverGroup.addActor(myScoreNumber);
		// 添加任务完成分数

		if (task.getTarget() != 1) {
			taskOverGroup.addActor(myTaskNumber);
		}
		taskOverGroup.addActor(goOnButton);
		taskOverGroup.addActor(upButton);
		taskOverGroup.addActor(reBeginButton);

		taskOverGroup.addActor(reBeginTitle);

		taskOverGroup.addActor(taskFinish1);
		taskOverGroup.addActor(taskFinish2);
		taskOverGroup.addActor(taskFinish3);

		taskOverGroup.addActor(kefu);
		kefuSprite = MyMainMenu.particle_kefu.create(kefu.getX()
				+ kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2,
				taskOverGroup);

		if (gongLue1 != null) {
			taskOverGroup.addActor(gongLue1);
		}
		if (gongLue2 != null) {
			taskOverGroup.addActor(gongLue2);
		}

		plotBattlefieldGroup.addActor(scoreBase);
		plotBattlefieldGroup.addActor(goldNumber);
		plotBattlefieldGroup.addActor(totalScoreNumber);

		// The score particle is added before taskOverGroup, so it draws under the panel.
		ui_Sprite = ui_score.create(424, 185, plotBattlefieldGroup);

		plotBattlefieldGroup.addActor(taskOverGroup);

		// The star display is built last so it draws above every other part of the panel.
		initStarNum(starNum, 0.8f, plotBattlefieldGroup);

	}

	// 通关引导：点击继续按钮离开结算界面
	private void teachRankGoOn() {
		// This listener handles the tutorial's highlighted "go on" button, which is placed above
		// the panel, so it repeats the go-on button's exit logic.
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The tutorial overlay is removed on release before the fade starts, so it does
				// not stay over the fading panel.
				GStage.removeActor(GLayer.top, MyMainMenu.teach);
				MyMainMenu.teach.remove();
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								if (isRankOver) {// 下一关
									gameOverRecord();
									initLottery();
								} else {
									setPause(false);
									index = 0;
									MyMainMenu.rankId = 0;
									setScreen(GMain.loadMenu);
									isRankOver = false;
								}
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));
				MyMainMenu.teach.clear();
			}
		};
		// The highlight sits 30 pixels above the real button's y of 404, which matches the panel's
		// offset of -30.
		MyMainMenu.teach(plotBattlefieldAtlas, "68", 77, 374, inputListener);
	}

	/**
	 * Builds the hint button for a missed task goal; the task type picks the hint page.
	 */
	private MyImgButton addGongLue2(final int type) {
		MyImgButton gonglv2 = new MyImgButton(
				plotBattlefieldAtlas.findRegion("52"),
				plotBattlefieldAtlas.findRegion("52"), 573, 353, "gonglv2",
				0);
		gonglv2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Types 6 and 11 open the hint with arguments 1, 1; the other listed types use 0,
				// 0; any type not listed does nothing.
				switch (type) {
				case 1:
				case 2:
				case 4:
				case 5:
				case 8:
				case 9:
				case 10:
				case 12:
					initGongLue(0, 0, type);
					break;
				case 3:
				case 7:
					initGongLue(0, 0, type);
					break;
				case 6:
				case 11:
					initGongLue(1, 1, type);
					break;
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});
		return gonglv2;
	}
}
