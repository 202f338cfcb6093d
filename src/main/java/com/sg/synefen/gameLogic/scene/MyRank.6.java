package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyRank extends GScreen {

	private boolean isPause = false;
	private float alpha = 0.5F;
	private int index;
	private TextureAtlas plotBattlefieldAtlas, petRole;
	private Group plotBattlefieldGroup;
	public static MyNumber taskNumber, socreNumber;
	public static MyData.Task task;
	public static int taskNum;
	private GParticleSprite kefuSprite;
	
	private int scoreGoal, taskGoal;
	private static float tempTaskNum,
	/** 冲刺任务距离 */
	tempRushDistace;
	
	public static float runOverX;
	
	// 倒计时粒子
	private static GParticleSystem countdown;
	private static GParticleSystem countdown1;
	
	public static boolean isRankOver = false;
	public static boolean iWantToMoreStrong = false;
	
	private GParticleSprite ui_Sprite;
	private GParticleSystem ui_score;
	
	private void initRankFail() {
		System.out.println("关卡失败");
		// Main quests of type 23 are skipped here, so they get no rank-type progress update on
		// failure.
		if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {
		
			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		}
		
		clearOpenWish(true);
		
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		plotBattlefieldGroup = new Group();
		GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		
		if (petRole == null) petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		
		// Created at x 424, then shifted per role so each portrait lines up; role 3 and unknown
		// ids keep 424.
		final MyImage roleImg = new MyImage(
				petRole.findRegion(MyData.roleData.get(MyData.gameData
								.getRoleSelectId()).getName() + "Img"),
				424, 138, 4, true);
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(459, 138);
			break;
		case 1:
			roleImg.setPosition(424, 138);
			break;
		case 2:
			roleImg.setPosition(414, 138);
			break;
		case 4:
			roleImg.setPosition(404, 138);
			break;
		default:
			break;
		}
		final MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("67"),
				424, 223, 4);
		MyImage firstImage = new MyImage(plotBattlefieldAtlas.findRegion("23"),
				76, 272, 0);
		MyImage secondImage = new MyImage(
				plotBattlefieldAtlas.findRegion("24"), 315, 272, 0);
		MyImage thirdImage = new MyImage(plotBattlefieldAtlas
				.findRegion("a" + task.getType()), 568, 272, 0);
		MyNumber myLength = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 174, 302, 2, -5, task.getLength() - 10, 10);
		MyNumber myScoreNumber = new MyNumber(plotBattlefieldAtlas
				.findRegion("11"), 436, 302, 2, -5, scoreGoal, 10);
		MyNumber myTaskNumber = new MyNumber(plotBattlefieldAtlas
				.findRegion("11"), 590, 298, 0, -5, taskGoal, 10);
		final MyImgButton goOnButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas
						.findRegion("68"), 77, 372, "goOn", 0);
		final MyImgButton upButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas
						.findRegion("69"), 333, 372, "up", 0);
		final MyImgButton reBeginButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas
						.findRegion("70"), 588, 372, "reBegin", 0);
		
		reBeginButton.standOut(1.15f);
		
		final MyImage reBeginTitle = new MyImage(plotBattlefieldAtlas
				.findRegion("71"), 680, 452, 4);
		
		MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 
				766, 23, 
				"kefu", 0);
		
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
				//重试需要40钻石，付过一次后该关卡再重试免费
				if ((MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1])
						|| (MyData.gameData.getDiamond() >= 40)) {
					
					// The 40-diamond charge applies only on the first retry of this rank; the flag
					// set below makes every later retry of the same rank free. The array is
					// indexed by rankId - 1, so rankId must be at least 1 here.
					if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
						
						MyData.gameData.setDiamond(
								MyData.gameData.getDiamond() - 40);
					}
					// Set after the charge so the check above skips payment next time, even when
					// the flag was already true.
					MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
					
					Action toLottery = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									setPause(false);
									index = 0;

									isRankOver = false;
									// The statistics atlas is unloaded before leaving; every exit
									// button does the same, since initRankFail reloads it on the
									// next failure.
									GAssetsManager
											.unloadTextureAtlas("statistics.pack");
									setScreen(GMain.rank);
									return true;
								}
							});

					// Fade the whole result panel over half a second first, then reset state and
					// change screen, so the screen switch happens only after the fade finishes.
					plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
							toLottery));
				} else {
					
					// When diamonds are short, either a plain hint is shown or a purchase dialog
					// is opened, depending on the switch flags; nothing is charged on this path.
					if (MySwitch.isDXNoGift || MySwitch.isCaseA == 0)
					{
						
						MyMainMenu.hint("钻石不足！~",
								MyMainMenu.buyFont, new Color(1f,1f,1f,1f), 60f);
						
					} else {
						
						if (MySwitch.isXiaoMi) {
							
							initDiamonShortage(false, false, false, false, 10);
						} else {
							
							if (MySwitch.isCaseA != 0) {
								
								addLibao2(false, false, false, false);
							}
						}
					}
				}
			}
		});

		upButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// Nudges the button by (3, 2) as press feedback; it is not moved back because the
				// screen is left afterwards.
				upButton.setPosition(upButton.getX() + 3,
						upButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setPause(false);

								// Tells the menu that the player left through the upgrade button
								// rather than the continue button; otherwise this path matches
								// goOn.
								iWantToMoreStrong = true;
								index = 0;

								// Resetting rankId to 0 marks that no rank is active on return to
								// the menu; the retry path keeps it so it can reload the same
								// rank.
								MyMainMenu.rankId = 0;

								isRankOver = false;
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);
								return true;
							}
						});

				
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
						toLottery));
			}
		});

		goOnButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				goOnButton.setPosition(goOnButton.getX() + 3,
						goOnButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setPause(false);
								index = 0;

								MyMainMenu.rankId = 0;

								isRankOver = false;
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);
								return true;
							}
						});

				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
						toLottery));
			}
		});
		kefu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				kefu();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		
		
		MyImage taskFinish1;
		MyImage taskFinish2;
		MyImage taskFinish3;

		MyImgButton gongLue1 = null, gongLue2 = null;

		taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
				206, 258, 0);
		if (socreNumber.getNum() >= scoreGoal) {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					470, 258, 0);
		} else {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					470, 258, 0);
			gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"),
					plotBattlefieldAtlas.findRegion("52"), 343, 323, "gonglv1",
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
					// Returning false means touchUp is not delivered to this listener by scene2d,
					// so only the click sound fires here.
					return false;
				}
			});
		}

		// Type 12 inverts the goal: it counts as done while taskNum stays below taskGoal, whereas
		// every other type is done once taskNum reaches taskGoal.
		if (task.getType() != 12) {
			if (taskNum >= taskGoal) {
				// taskNum is cleared only when the task counts as done, so an unfinished count
				// carries over.
				taskNum = 0;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
				gongLue2 = addGongLue2(task.getType());
				// The hint button is moved 30 units down from the position addGongLue2 gives it.
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY() - 30);
			}
		} else {
			if (taskNum < taskGoal) {
				taskNum = 0;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
				gongLue2 = addGongLue2(task.getType());
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY() - 30);
			}
		}

		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"),
				424, 300, 4);
		Group taskOverGroup = new Group();
		
		
		//动作
		taskOverGroup.setOrigin(424, 240);
		// The panel starts at scale 0 and springs to full size around the screen centre (424, 240)
		// with swingOut overshoot.
		taskOverGroup.setScale(0, 0);
		Action sacle = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		taskOverGroup.addAction(sacle);
		
		
		plotBattlefieldGroup.addActor(mengban);
		taskOverGroup.addActor(roleImg);
		taskOverGroup.addActor(base1);
		taskOverGroup.addActor(base);
		taskOverGroup.addActor(firstImage);
		taskOverGroup.addActor(secondImage);
		taskOverGroup.addActor(thirdImage);
		taskOverGroup.addActor(myLength);
		taskOverGroup.addActor(myScoreNumber);
		// A task with target 1 shows no counter, only the tick or cross.
		if (task.getTarget() != 1) {
			taskOverGroup.addActor(myTaskNumber);
		}
		taskOverGroup.addActor(goOnButton);
		taskOverGroup.addActor(upButton);
		// The upgrade button is shown only when entry 3 of the rank-open flags equals 1.
		if (MyData.gameData.getRankOpen()[3] ==  1) {
			upButton.setVisible(true);
		} else {
			upButton.setVisible(false);
		}

		taskOverGroup.addActor(reBeginButton);
		taskOverGroup.addActor(reBeginTitle);

		taskOverGroup.addActor(taskFinish1);
		taskOverGroup.addActor(taskFinish2);
		taskOverGroup.addActor(taskFinish3);
		
		taskOverGroup.addActor(kefu);
		
		kefuSprite = MyMainMenu.particle_kefu.create(
				kefu.getX() + kefu.getWidth() / 2,
				kefu.getY() + kefu.getHeight() / 2, taskOverGroup);
		
		if (gongLue1 != null) {
			
			taskOverGroup.addActor(gongLue1);
		}
		if (gongLue2 != null) {
			
			taskOverGroup.addActor(gongLue2);
		}
		
	 	// The score particle is attached to the outer group before taskOverGroup is added, so it
	 	// draws beneath the panel and stays at full scale.
	 	ui_Sprite = ui_score.create(424, 215, plotBattlefieldGroup);
		
		plotBattlefieldGroup.addActor(taskOverGroup);
	}

	// 倒计时：蒙版加两层粒子，3秒后恢复游戏并清除
	public void addCountDOwnSprite() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0,0,0,0.5f));
		GStage.addToLayer(GLayer.most, mengban);
		
		Group group1 = new Group();
		GStage.addToLayer(GLayer.most, group1);
		
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		
		final GParticleSprite f1 = countdown.create(424, 240, group1);
		
		final GParticleSprite f2 = countdown1.create(424, 240, group);
		
		// Three seconds matches the countdown; the action runs on group, so removing group before
		// this delay ends would cancel the resume.
		Action delay = Actions.delay(3);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				

				// The rank status, the menu, the loading screen and this screen's own pause flag
				// are all cleared here, so no stale pause stays set.
				setRankStatus(1);
				MyMainMenu.setPause(false);
				MyLoading.isPause = false;
				isPause = false;
				
				GStage.removeActor(GLayer.most, group1);
				group1.remove();
				group1.clear();
				GStage.removeActor(GLayer.most, mengban);
				
				f1.free();
				f2.free();
				
				GStage.removeActor(GLayer.most, group);
				group.remove();
				group.clear();
				
				return true;
			}
		});
		Action action = Actions.sequence(
				delay,
				go);
		group.addAction(action);
		
	}
	
	// 暂停或恢复游戏各层
	static void setPause(boolean isPause) {
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
	}
	
	// 按任务类型更新任务进度
	private static void judgeTask(MyData.Task task) {
		// Task progress is updated only in mode 1; other modes leave taskNum untouched.
		if (MyMainMenu.modelType == 1) {
			switch (task.getType()) {
			case 6:
				// Progress is the count at the rush start plus one unit per 50 distance run since.
				// Example: tempTaskNum 2, rush start 1000, runOverX 1275 gives 2 + 275 / 50 = 7.5,
				// truncated to 7.
				taskNum = (int) (tempTaskNum + (runOverX - tempRushDistace) / 50);
				taskNumber.setNum(taskNum);
				break;
			case 7:
				taskNum++;
				taskNumber.setNum(taskNum);
				break;
			case 10:
				// This type is a single yes/no goal, so progress is set to 1 rather than
				// incremented.
				taskNum = 1;
				taskNumber.setNum(taskNum);
				break;
			}
		}
	}
}
