package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {

	public static int power = 0;//能量条
	private static int bossHongbaoNum;//boss 奖励红包
	public static int taskNum = 0;//完成任务的数量
	public static int distance = 0;//已经跑的距离
	private static float tempRankScorllSpeed;

	public static int huaFeiKaNum;//花费卡条

	public static MyData.Task task;
	public static int mapType = 0;//mapType = 1 ，天上 ;0 ，地上
	public static MyPetSprite boss = null;
	public static boolean isBossBeKill = false;//boss是否 狗带
	public static boolean slow = false;
	public static boolean isRankOver = false;

	private GParticleSystem bossjisha, bossjisha2;
	private GParticleSystem UI_zhuahuobaoxiang;
	private GParticleSystem UI_mubiaofenshu;
	private GParticleSystem bossdeath;
	public static GGroupEx itemTitle;
	public static MyImage itemTitleBase;
	public static MyImage itemIcon;
	public static Label itemLabel;

	public static GGroupEx group_UI;
	private GGroupEx mengbanEx;
	private MyImage distancePar;
	private MyImage roleHead;
	private MyImage huaFeiKaBar;
	private MyNumber huaFeiNum;
	private MyNumber distanceLast;
	public static MyNumber taskNumber;
	public static MyNumber socreNumber;
	private MyNumber hongbaoNumber;
	private MyImage powerBar;
	private MyNumber numberPer;
	private MyImage bossHpBar;
	private MyImage bossHpBase;

	private int taskGoal;//任务目标
	private int scoreGoal;//分数目标

	public static TextureAtlas mapObjectsAtlas;
	public static GEffectGroup group_particle1_stop;
	private static MyMapBackground mapbg;

	/**
	 * Shows a title for a picked-up item (type 1) or the chosen wish (type 0). It slides in from x
	 * 250, holds for 1.5 s, slides back, then clears itself. itemTitle must already exist, because
	 * addActor is called on it without a null check.
	 */
	public static void addItemTitle(int type, MyPoolSprite s) {
		if (itemTitle != null) {
			itemTitle.clear();
		}
		itemTitleBase = new MyImage(MyMainMenu.publicAtlas.findRegion("026"), 640, 230, 0);

		switch (type) {
			case 0:
				if (MyMainMenu.modelType == 1) {
					itemLabel = new Label(MyMainMenu.wishRank.getName(), new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
					itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()), 676, 240, 4);
					itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);

				} else {
					itemLabel = new Label(MyMainMenu.wishChall.getName(), new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
					itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()), 676, 240, 4);
					itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
				}
				break;
			case 1:
				// Only flags 10, 11 and 16 get a title. For any other flag, or an unmatched name,
				// itemLabel and itemIcon keep their previous values and are added again.
				switch (s.getFlag()) {
					case 10:
					case 11:
					case 16:
						if (s.getName().equals("item1") || s.getName().equals("flyitem1")) {
							itemLabel = new Label("飞行冲刺", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon02"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}

						if (s.getName().equals("item2") || s.getName().equals("flyitem2")) {
							itemLabel = new Label("飞行冲刺", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon14"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item3") || s.getName().equals("flyitem3")) {
							itemLabel = new Label("金币磁石", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon15"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item4") || s.getName().equals("flyitem4")) {
							itemLabel = new Label("浮梯", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon18"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item5") || s.getName().equals("flyitem5")) {
							itemLabel = new Label("防护盾", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon05"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item6") || s.getName().equals("flyitem6")) {
							itemLabel = new Label("点石成金", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon16"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item7") || s.getName().equals("flyitem7")) {
							itemLabel = new Label("巨大胶囊", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon17"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						// Items 8 and 9 have no fly variant, unlike items 1 through 7.
						if (s.getName().equals("item8")) {
							itemLabel = new Label("闪电球", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon20"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item9")) {
							itemLabel = new Label("超级光线", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon19"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						break;

					default:
						break;
				}
				break;

			default:
				break;
		}
		itemTitle.addActor(itemTitleBase);
		itemTitle.addActor(itemLabel);
		itemTitle.addActor(itemIcon);

		itemTitle.setPosition(250, 0);

		// The wish title stops at x 0, while item titles stop at x 65.
		Action move = Actions.moveTo(type == 0 ? 0 : 65, 0, 0.2f);
		Action delay = Actions.delay(1.5f);
		Action backMove = Actions.moveTo(250, 0, 0.15f);
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				itemTitle.clear();
				return true;
			}
		});

		Action ac = Actions.sequence(move, delay, backMove, act);
		itemTitle.addAction(ac);
	}

	boolean isAddYes1 = false;
	boolean isAddYes2 = false;

	/**
	 * Slides the role, coin and score bonus badges in from the right, holds them 5 s, slides them
	 * back and then removes each one from group_UI.
	 */
	private void addRoleAddition() {
		final MyImage roleAddition = new MyImage(mapObjectsAtlas.findRegion("roleAddition"), 1070, 135, 2);
		final GNumSprite goldAddition = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getCoinPercent() + "", ".", -7, 6);
		final GNumSprite scoreAddition = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getScorePercent() + "", ".", -7, 6);
		goldAddition.setPosition(1052, 185);
		scoreAddition.setPosition(1052, 155);

		Action rolemove = Actions.moveTo(840, 135, 0.3f, Interpolation.pow2Out);
		Action gosme = Actions.moveTo(812, 185, 0.3f, Interpolation.pow2Out);
		Action scmove = Actions.moveTo(812, 155, 0.3f, Interpolation.pow2Out);
		Action roleDelay = Actions.delay(5);
		Action gomDelay = Actions.delay(5);
		Action scoreDelay = Actions.delay(5);


		Action back1ac = Actions.moveTo(1000, 135, 0.5f);
		Action back2ac = Actions.moveTo(1052, 185, 0.5f);
		Action back3ac = Actions.moveTo(1052, 155, 0.5f);

		Action delAct1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(roleAddition);
				return true;
			}
		});

		Action delAct2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(goldAddition);
				return true;
			}
		});

		Action delAct3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(scoreAddition);
				return true;
			}
		});

		Action ac1 = Actions.sequence(rolemove, roleDelay, back1ac, delAct1);
		Action ac2 = Actions.sequence(gosme, gomDelay, back2ac, delAct2);
		Action ac3 = Actions.sequence(scmove, scoreDelay, back3ac, delAct3);

		roleAddition.addAction(ac1);
		goldAddition.addAction(ac2);
		scoreAddition.addAction(ac3);

		group_UI.addActor(roleAddition);
		group_UI.addActor(goldAddition);
		group_UI.addActor(scoreAddition);
	}

	/**
	 * Runs each frame to refresh the HUD and fire one-time completion effects. The task,
	 * taskNumber and socreNumber must be set when modelType is 1.
	 */
	private void runUI() {
		if (MyMainMenu.isTeach) {
			teach();
		}

		//花费卡
		runHuaFeiKaBar();

		runbossHongbaoNum();


		if (MyMainMenu.modelType == 1) {

			if (distancePar != null && roleHead != null && distanceLast != null) {
				// Fill fraction is distance / (task length - 11); e.g. length 511 and distance 250
				// clips region "39" to half its width. The clip width is not clamped, so past the
				// end it exceeds the region width.
				distancePar.setClipArea(mapObjectsAtlas.findRegion("39").getRegionX(), mapObjectsAtlas.findRegion("39")
						.getRegionY() - mapObjectsAtlas.findRegion("39").getRegionHeight(), (float) distance / (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth(), mapObjectsAtlas.findRegion("39").getRegionHeight());
				// The head sits at the right end of the filled part: bar x plus the same fraction
				// of the region width, minus half the bar's width.
				roleHead.setPosition(distancePar.getX() + (float) distance / (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth() - distancePar.getWidth() / 2, distancePar.getY());
				// Remaining distance uses the same (length - 11) base and is floored at 0 so it
				// never shows a negative value.
				distanceLast.setNum(Math.max(0, task.getLength() - 11 - distance));

			}

			// For task type 12 the check is inverted: the mark is granted only once the rank is
			// over and the counter is still below the goal, so staying under the goal counts as
			// success.
			if (task.getType() != 12) {
				// isAddYes1 makes the mark, sound and particles fire only once per screen, since
				// runUI is called repeatedly.
				if (taskNumber.getNum() >= taskGoal && !isAddYes1) {
					// 添加一个任务完成的对号
					MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 600, 13, 0);
					group_UI.addActor(gouImage);
					gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
					gouImage.setScale(3);
					Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
					gouImage.addAction(action);
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");

					// 添加一个对号完成特效
					UI_zhuahuobaoxiang.create(429, 36, group_particle1_stop);
				}
			} else {
				if (taskNumber.getNum() < taskGoal && !isAddYes1 && isRankOver) {
					// 添加一个任务完成的对号
					MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 600, 13, 0);
					group_UI.addActor(gouImage);
					gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
					gouImage.setScale(3);
					Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
					gouImage.addAction(action);
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");

					// 添加一个对号完成特效
					UI_zhuahuobaoxiang.create(429, 36, group_particle1_stop);
				}
			}

			// isAddYes2 guards the score mark the same way, independent of the task mark.
			if (socreNumber.getNum() >= scoreGoal && !isAddYes2) {
				// 添加一个任务完成的对号
				MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 290, 13, 0);
				group_UI.addActor(gouImage);
				gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
				gouImage.setScale(3);
				Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
						Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
				gouImage.addAction(action);
				isAddYes2 = true;
				GSound.playSound("misstion.ogg");

				// 添加一个对号完成特效
				UI_mubiaofenshu.create(88, 36, group_particle1_stop);
			}

			// Every fifth rank in this mode is a boss rank; the HP bar and kill sequence only run
			// here and stop once the rank is over.
			if (MyMainMenu.rankId % 5 == 0 && !isRankOver) {
				if (!isBossBeKill) {
					// This reads boss before the null check below, so boss must already be set
					// whenever this branch runs with the boss alive. The clip width is blood / max
					// HP times the bar width.
					bossHpBar.setClipArea(mapObjectsAtlas.findRegion("bosshp2").getRegionX(), mapObjectsAtlas.findRegion("bosshp2")
							.getRegionY() - mapObjectsAtlas.findRegion("bosshp2").getRegionHeight(), (float) boss.getBossBlood()
							/ boss.getBossMaxHP() * bossHpBar.getWidth(), bossHpBar.getHeight());
				}

				if (boss != null) {
					// isBossBeKill is set in this block, so the kill sequence starts only once
					// even though blood stays at or below 0 on later frames.
					if (boss.getBossBlood() <= 0 && !isBossBeKill) {
						final GShapeSprite mengban = new GShapeSprite();
						mengban.createRectangle(true, 0, 0, 848, 480);
						mengban.setColor(1, 0, 0, 1);
						mengbanEx.addActor(mengban);
						// slow and the two GStage timers are reset here and again when the delayed
						// action finishes, so the slow-down covers only the 0.4 s window.
						slow = true;
						GStage.bossDeathDelta = 0;
						GStage.delayTime = 0;
						Action aphleAction1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								mengban.setColor(1, 0, 0, 1);
								return true;
							}
						});
						Action aphleAction2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								mengban.setColor(1, 1, 1, 1);
								return true;
							}
						});
						Action delayAphle1 = Actions.delay(0.05f);
						Action delayAphle2 = Actions.delay(0.05f);
						// Flashes the background red then white three times, 0.05 s per step,
						// about 0.3 s in total, inside the 0.4 s delay.
						mapbg.addAction(Actions.repeat(3, Actions.sequence(aphleAction1, delayAphle1, aphleAction2, delayAphle2)));
						bossdeath.create(boss.getX(), boss.getY() - boss.getHeight(), group_particle1_stop);
						clearBossKill();
						isBossBeKill = true;
						MyMainMenu.saveMedalData(2, 1);
						// Killing the boss counts as the single task unit for this rank.
						taskNum = 1;
						taskNumber.setNum(taskNum);
						setRankStatus(3);
						// Speed is set to 1.5 for the delay, then restored to tempRankScorllSpeed
						// when the action runs.
						setScorllSpeed(1.5f, false, false);
						Action delay = Actions.delay(0.4f);
						Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setScorllSpeed(tempRankScorllSpeed, false, false);
								bossjisha.create(424, 240, group_particle1_stop);
								bossjisha2.create(424, 240, group_UI);
								GSound.playSound("boosKill.ogg");
								// The boss is freed and removed from the sprite layer only after
								// the delay, so the death particles and flash still play over it.
								boss.free();
								GStage.removeActor(GLayer.sprite, boss);
								group_UI.removeActor(bossHpBar);
								group_UI.removeActor(bossHpBase);
								setRankStatus(1);
								mengbanEx.removeActor(mengban);
								mengban.remove();
								mengban.clear();
								slow = false;
								GStage.bossDeathDelta = 0;
								GStage.delayTime = 0;
								return true;
							}
						});

						Action ac = Actions.sequence(delay, action);
						group_UI.addAction(ac);
					}
				}
			}
		}
		if (MyMainMenu.modelType == 2) {

			// In the sky (mapType 1) power drains by 4 per call. The label divides by 8 but the
			// bar divides by 7, e.g. power 560 shows 70 while the bar is full.
			if (mapType == 1) {
				//天上的减少动画
				if (power > 0) {
					numberPer.setNum(Math.min(100, power / 8));
					power -= 4;
					powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(), mapObjectsAtlas.findRegion("070").getRegionY()
							- mapObjectsAtlas.findRegion("070").getRegionHeight(), power / 7f / 100 * mapObjectsAtlas.findRegion("070")
							.getRegionWidth(), mapObjectsAtlas.findRegion("070").getRegionHeight());
				}
			} else {
				// On the ground power is capped at 600 when isFastGoSky, else 800. Label and bar
				// both use power / 8, so a cap of 800 reads 100 and 600 reads 75.
				if (power >= (MyData.gameData.isFastGoSky() ? 600 : 800)) {
					power = (MyData.gameData.isFastGoSky() ? 600 : 800);
				}
				numberPer.setNum(Math.min(100, power / 8));
				powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(), mapObjectsAtlas.findRegion("070").getRegionY()
						- mapObjectsAtlas.findRegion("070").getRegionHeight(), power / 8f / 100 * mapObjectsAtlas.findRegion("070")
						.getRegionWidth(), mapObjectsAtlas.findRegion("070").getRegionHeight());
			}
		}
	}

	private void runHuaFeiKaBar() {
		if (MyMainMenu.isEndless) {
			// The card bar fills as huaFeiKaNum / 100 of its width, and the digit display is
			// capped at 99.
			huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(), mapObjectsAtlas.findRegion("210").getRegionY()
					- mapObjectsAtlas.findRegion("210").getRegionHeight(), huaFeiKaNum / 100f * huaFeiKaBar.getWidth(), huaFeiKaBar.getHeight());
			huaFeiNum.setNum(Math.min(99, huaFeiKaNum));
		}
	}

	private void runbossHongbaoNum() {
		if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}
}
