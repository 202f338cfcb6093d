package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolImage;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;
import com.sg.synefen.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {

	// boss
	public static float runOverX;// 跑过的路程
	private float alpha = 0.5f;

	public static MyPetSprite boss;
	public static GParticleSprite bossBeiJiZhong;
	public static GParticleSystem bossbeijizhong;
	private static GParticleSprite bossKillRay;
	private static GParticleSystem Ultramanguangxian;
	private static boolean isEatBossKillPlaySound;
	private static int bossSetColorIndex;
	private static int bossHongbaoNum;

	// rush
	public static GParticleSystem particle_tread;
	private static GParticleSystem particle_space;
	public static float curScorllSpeed;

	public static int score = 0;

	// map
	private static MyMapBackground mapbg;
	public static MyMap rankMap;

	// task
	public static MyData.Task task;
	private static float tempRushDistace, tempTaskNum;
	public static int taskNum;

	// item
	public static boolean isWishRush = false;
	public static boolean isBossBeKill = false;
	public static float itemTime_big = 0;
	public static float itemTime_rush = 0;
	public static GParticleSprite rush, rushS, space;
	private static GParticleSystem particle_rush, particle_rushx2, particle_rushx15, particle_rushS;
	public static boolean isDeathFlyTime = false;// 免死
	public static float itemTime_escalator = 0;

	// role
	public static MyRoleSprite role;

	// group
	public static GGroupEx group_UI;
	public static GEffectGroup group_move, group_particle1_Role, group_particle1_stop;
	public static TextureAtlas mapObjectsAtlas;

	public static int showScoreNum = 0;
	public static GParticleSystem get1000;

	public static GParticleSystem ui_BaoXiang;

	private static int roleIdPlay;

	// 吃道具-冲刺
	public static void eatItem_rush(int id) {
		// A new rush starts only when none is running and the role is alive. If a rush is running,
		// only id 5 can act, through the else branch at the end.
		if (itemTime_rush == 0 && !MyRoleSprite.getDead()) {
			if (MyMainMenu.modelType == 1 && task.getType() == 6) {
				tempRushDistace = runOverX;
				tempTaskNum = taskNum + (runOverX - tempRushDistace) / 50.0f;
			}

			role.setColor(1, 1, 1, 1);
			GSound.playSound("i_rush.ogg");
			if (!isEatBossKillPlaySound) {
				switch (roleIdPlay) {
					case 0:
						if (Math.random() > 0.5) {
							GSound.playSound("m3.ogg");
							soundFistPlay(0);
						} else {
							GSound.playSound("m5.ogg");
							soundFistPlay(1);
						}
						break;
					case 1:
						GSound.playSound("s12.ogg");
						soundFistPlay(5);
						break;
					case 2:
						if (Math.random() > 0.5) {
							GSound.playSound("b15.ogg");
							soundFistPlay(6);
						} else {
							GSound.playSound("b16.ogg");
							soundFistPlay(7);
						}
						break;
				}
			}
			if (MyData.gameData.isRushAdd()) {
				// The bonus is divided by the score multiplier before it is added. For example, a
				// bonus of 1000 with 20 percent total gives 1000 / 1.2, which adds 833.
				score += (int) (MyData.gameData.getRushAddNum() /
						(1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
				MyRank.get1000.create(108, 34, MyRank.group_UI);
			}
			// Ids 0 and 1 add 1.5 seconds to the stored rush time. Ids 3 to 7 use fixed lengths,
			// and id 3 only counts while a wish rush is on.
			if (id == 0)
				itemTime_rush = MyData.gameData.getRushTime() + 1.5f;
			else if (id == 1)
				itemTime_rush = MyData.gameData.getRushTime1() + 1.5f;
			else if (id == 2) {
				itemTime_rush = 5;
				isDeathFlyTime = true;
			} else if (id == 3 && isWishRush) {
				itemTime_rush = 100;
			} else if (id == 4)
				itemTime_rush = 5;
			else if (id == 5)
				itemTime_rush = 2;
			else if (id == 6) {
				itemTime_rush = 0.5f;
			} else if (id == 7) {
				itemTime_rush = 5;
				// Id 7 takes 10 diamonds each time it fires.
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10);// 购买冲刺消耗钻石
			}

			// The previous space, rush and rushS particles are freed before new ones are made, so
			// a repeated rush never leaves two effects on the role.
			if (space != null) {
				space.free();
				space = null;
			}
			// While the big item is active, the space effect is anchored at the top of the role's
			// area instead of its middle.
			if (itemTime_big > 0) {
				space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2.0f, role.getArea()[1],
						group_particle1_Role);
			} else
				space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
						role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
			if (rush != null) {
				rush.free();
				rush = null;
			}
			if (rushS != null) {
				rushS.free();
				rushS = null;
			}
			if (itemTime_big > 0) {
				if (MyData.gameData.isTakeMount()
						&& (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
							role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
				} else {
					rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
							role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
				}
			} else {
				rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
						role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
			}

			rushS = particle_rushS.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
					role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);

			role.toFly();
			// A wish rush scrolls three times faster, 42 against 14.
			if (isWishRush)
				setScorllSpeed(42, false, false);
			else
				setScorllSpeed(14, false, false);
		} else if (id == 5 && itemTime_rush <= 2) {
			itemTime_rush = 2;
		}
	}

	// 运行道具-冲刺
	private void runItem_rush() {
		// Any time at or below zero, or a dead role, resets the timer to exactly 0. That reset
		// lets eatItem_rush start a new rush.
		if (!(itemTime_rush <= 0) && false == MyRoleSprite.getDead()) {

			SnapshotArray<Actor> array_PoolSprite = rankMap.getGroup(1).getChildren();
			for (int i = 0; i < array_PoolSprite.size; i++) {
				MyPoolSprite s = (MyPoolSprite) array_PoolSprite.get(i);

				// The current scroll speed is added, so items one frame ahead are caught. Anything
				// past x 948 is skipped.
				float x2 = s.getX() + rankMap.getX() + curScorllSpeed + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = role.getX();
				float ry1 = 0;

				// The role's hit box is a 120 wide strip that spans the full 480 height, so
				// rushing clears a whole column.
				float w1 = 120;
				float h1 = 480;

				switch (s.getFlag()) {
					case 2:
					case 9:
					case 10:
					case 11:
					case 16:
						// Flags 2, 9, 10, 11 and 16 use a wider box that starts 300 before the
						// role. No scroll speed is added for them.
						rx1 = role.getX() - 300;
						ry1 = 0;

						w1 = 800;
						h1 = 480;
						x2 = s.getX() + rankMap.getX() + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (s.getFlag() == 9 || s.getFlag() == 11 || s.getFlag() == 16) {
							if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
								if (s.isCanEat()) {
									s.clearActions();
									// Actions were just cleared, so an absorb track is always
									// added here. Otherwise an item already being absorbed is
									// skipped.
									if (s.getActions().size == 0) {
										Action trackAction = MyTrackAction.absorb(role,
												Math.min(2000, 220 * curScorllSpeed), true);
										s.addAction(trackAction);// 轨迹移动
									}
								}
							}
						} else {
							w1 = 720;
							if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
								if (s.getActions().size == 0) {
									Action trackAction = MyTrackAction.absorb(role,
											Math.min(6000, 220 * curScorllSpeed), true);
									s.addAction(trackAction);// 轨迹移动
								}
							}
						}
						break;

					case 3:

						// Flag 3 widens the box by 100, and flags 12 and 13 widen it by 400, so
						// these items are knocked away earlier.
						w1 += 100;
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							flyThing(s, 760);

							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}
							MyRoleSprite.addScoreNumber(s, -runOverX);
							s.free();
							// Freeing takes the item out of the children list, so the index steps
							// back. The next child, now shifted into this slot, is then not
							// skipped.
							i--;
							role.judgeTask(4);
						}
						break;
					case 12:
					case 13:
						w1 += 400;
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							flyThing(s, 760);
							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}

							MyRoleSprite.addScoreNumber(s, -runOverX);

							s.free();
							i--;
						}
						break;
					case 4:

					case 5:

						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}
							if (s.getFlag() == 4)
								role.judgeTask(4);

							s.free();
							i--;
						}
						break;
					case 15:
					case 6:// 导弹
						if (!MyData.gameData.isFluency()) {
							particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2,
									group_move);
						}
						// Only flag 6 missiles count toward a type 7 task and give the intercept
						// bonus. Flag 15 is only destroyed.
						if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
							judgeTask(task);
						}
						if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
							score += (int) (MyData.gameData.getInterceptMissileNum() /
									(1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
							MyRank.get1000.create(108, 34, MyRank.group_UI);
						}
						s.free();
						i--;
						break;
				}
			}

			array_PoolSprite = rankMap.getGroup(0).getChildren();
			for (int i = 0; i < array_PoolSprite.size; i++) {
				MyPoolImage s = (MyPoolImage) array_PoolSprite.get(i);
				float x2 = s.getX() + rankMap.getX() + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = 0;
				float ry1 = 0;
				// Obstacles are hit anywhere from the left edge up to 80 past the role, so nothing
				// behind the role survives a rush.
				float w1 = role.getX() + 80;
				float h1 = 480;
				switch (s.getFlag()) {
					case 1:
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {

							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4,
										group_move);
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 2,
										group_move);
								particle_tread.create(s.getX() + rankMap.getX() + runOverX,
										s.getY() + s.getArea(3) / 4 * 3, group_move);
							}
							// The obstacle is removed from the map, not freed, and the index steps
							// back in the same way.
							s.remove();
							s.clear();
							i--;
							GSound.playSound("r_monster_break.ogg");
						}
						break;
				}
			}

		} else
			itemTime_rush = 0;
	}

	public static void eatItem_escalator() {// 吃道具-电梯
		GSound.playSound("i_magnet.ogg");
		if (false == MyRoleSprite.getDead()) {
			// The sound always plays, but the timer only starts while the role is alive.
			itemTime_escalator = MyData.gameData.getEscalatorTime();
		}
	}

	private void runItem_escalator() {
		if (!(itemTime_escalator <= 0) && false == MyRoleSprite.getDead()) {
			SnapshotArray<Actor> array_PoolImage = rankMap.getGroup(2).getChildren();
			for (int i = 0; i < array_PoolImage.size; i++) {
				MyPoolImage s = (MyPoolImage) array_PoolImage.get(i);
				float x2 = s.getX() + rankMap.getX() + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = 0;
				float ry1 = 0;
				float w1 = 948;
				float h1 = 480;

				switch (s.getFlag()) {
					case 8:// 电梯
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							// Adding to group 0 takes the actor out of group 2, its old parent.
							MyRank.rankMap.getGroup(0).addActor(s);
							// Group 0 is kept sorted by x, left to right, after each moved
							// escalator.
							GStage.sort(MyRank.rankMap.getGroup(0), new Comparator<Actor>() {
								public int compare(Actor o1, Actor o2) {
									return o1.getX() < o2.getX() ? -1 : (o1.getX() > o2.getX()) ? 1 : 0;
								}
							});
						}
						break;

				}
			}
		} else
			itemTime_escalator = 0;
	}

	public static void eatItemBossKill() {
		// This guard blocks a second boss kill while a ray is still counting hits.
		if (isBossBeKill == false && bossSetColorIndex <= 0) {
			// The flag is set before eatItem_rush(5), so that call plays no rush voice. The kill
			// voice below plays instead.
			isEatBossKillPlaySound = true;
			bossSetColorIndex = 0;
			if (bossKillRay != null) {
				bossKillRay.free();
				bossKillRay = null;
			}

			mapbg.addAction(Actions.sequence(Actions.alpha(0.5f, 0.5f), Actions.delay(1.3f),
					Actions.alpha(1, 0.5f),
					GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {
							if (boss != null) {
								boss.setColor(1, 1, 1, 1);
							}
							// This step assumes the ray was created by the role action below
							// before the 2.3 second sequence ends.
							bossKillRay.free();
							bossKillRay = null;
							bossSetColorIndex = 0;
							return true;
						}
					})));
			eatItem_rush(5);
			if (isEatBossKillPlaySound) {
				switch (roleIdPlay) {
					case 0:
						GSound.playSound("m6.ogg");
						soundFistPlay(2);
						break;
					case 1:
						if (Math.random() > 0.5) {
							GSound.playSound("s10.ogg");
							soundFistPlay(3);
						} else {
							GSound.playSound("s11.ogg");
							soundFistPlay(4);
						}
						break;
					case 2:
						GSound.playSound("b17.ogg");
						soundFistPlay(8);
						break;
				}
				isEatBossKillPlaySound = false;
			}

			float x1 = role.getX();
			float y1 = role.getY() - role.getHeight() / 2;
			float x2 = boss.getX();
			float y2 = boss.getY() - boss.getHeight() / 2;
			float dis = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
			float a = (x2 - x1) / dis;
			// 57.2957763671875 converts radians to degrees.
			float ang = (float) (Math.acos(a) * 57.2957763671875);
			if (y2 > y1)
				ang = 45 - ang;
			else
				ang = ang + 45;

			role.addAction(Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				public boolean run(float delta, Actor actor) {
					bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
							role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					bossKillRay.setTransform(true);

					// Runs every frame until the ray is freed. Each run advances bossSetColorIndex
					// by one.
					bossKillRay.addAction(Actions.repeat(-1, Actions.run(new Runnable() {
						public void run() {
							if (boss != null) {
								bossSetColorIndex++;
								float x1 = role.getX();
								float y1 = role.getY() - role.getHeight() / 2;
								float x2 = boss.getX();
								float y2 = boss.getY() - boss.getHeight() / 2;
								float dis = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
								float a = (x2 - x1) / dis;
								float ang = (float) (Math.acos(a) * 57.2957763671875);
								if (y2 > y1)
									ang = -ang;
								// The ray turns toward the boss over 0.1 seconds whenever its
								// rotation differs from the aim angle.
								if (bossKillRay.getRotation() != ang) {
									bossKillRay.addAction(Actions.rotateTo(-ang, 0.1f));
								}

								// Every 15th frame the boss turns red and the hit particle is
								// rebuilt. The boss then loses one blood, or in endless boss mode
								// may drop a red packet. Frames 15, 45, 75 and so on stay red
								// until frames 30, 60 and so on restore white.
								if (bossSetColorIndex % 15 == 0) {
									boss.setColor(1, 0, 0, 1);
									if (bossBeiJiZhong != null) {
										bossBeiJiZhong.free();
										bossBeiJiZhong = null;
									}
									bossBeiJiZhong = bossbeijizhong.create(boss.getX(),
											boss.getY() - boss.getHeight() / 2, group_particle1_stop);

									if (MyMainMenu.isBossEedless) {
										if (Math.random() > 0.5f) {
											addBossHongbao(boss, 0);
										}
									} else {
										boss.setBossBlood(boss.getBossBlood() - 1);
									}
								}
								// The hurt sound plays once, on the first hit only.
								if (bossSetColorIndex == 15) {
									GSound.playSound("bosshurt.ogg");
								}
								if (bossSetColorIndex % 30 == 0)
									boss.setColor(1, 1, 1, 1);
							}
						}
					})));
					return true;
				}
			})));
		}
	}

	/**
	 * The packet starts at the boss's center, not at the boss's top.
	 */
	public static void addBossHongbao(final MyPetSprite boss, float y) {
		final MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), boss.getX(),
				boss.getY() - boss.getHeight() / 2, 0);
		group_UI.addActor(hongbao);
		hongbao.setOrigin(hongbao.getWidth() / 2, hongbao.getHeight() / 2);
		// The packet flies in an arc toward the top left, offset by y. It spins 1080 degrees,
		// three full turns, over the same 0.8 seconds.
		GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(25, 292, 250, 50 + y, 0.8f, Interpolation.sineIn);
		Action roto = Actions.rotateBy(1080, 0.8f);
		Action p = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				MyRank.ui_BaoXiang.create(58, 315, MyRank.group_particle1_stop);

				// The packet is counted only when its flight ends, and then the image is removed.
				bossHongbaoNum++;
				group_UI.removeActor(hongbao);
				hongbao.remove();
				hongbao.clear();
				return true;
			}
		});
		hongbao.addAction(Actions.sequence(Actions.parallel(moveToAction, roto), p));
	}

}
