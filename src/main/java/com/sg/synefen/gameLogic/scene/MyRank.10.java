package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.utils.SnapshotArray;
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
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {

	static public int distance = 0;
	static public float curScorllSpeed;
	static private GParticleSprite magnet;

	static private float tempRankScorllSpeed;
	static public float runOverX;
	static public MyRoleSprite role;

	static private GParticleSystem particle_shield;
	static private GParticleSystem particle_shieldx15;
	static private GParticleSystem particle_rush;
	static private GParticleSystem particle_space;
	public static GGroupEx group_UI;
	public static GEffectGroup group_particle1_Role, group_particle1_stop, group_move;
	public static MyMap rankMap;
	public static int lastJourney = 0;
	public static MyData.Task task;
	public static GParticleSprite rush, big, shield, space;

	public static float itemTime_magnet = 0;
	static private boolean isRushEatMagnet = false;

	public static float itemTime_big = 0;
	static private boolean isRushEatBig = false;

	public static float itemTime_changeGold = 0;
	static private boolean isRushEatChangeGold = false;

	public static float itemTime_rush = 0;

	public static boolean isDeathFlyTime = false;
	public static float itemTime_escalator = 0;

	private float spaceBigTime = 40;
	private float spaceClearTime = 30;
	private MyNumber spaceBigTimeNum, spaceClearTimeNum;
	private MyImage roleSkillBase, roleSkillBase1;
	public static boolean isWishRush = false;
	private int rushDistance = 0;
	private float delta = 0;
	private GParticleSystem particle_roleSpace;

	static private void setScorllSpeed(float speed, boolean needRemenber, boolean isRankOver) {
		curScorllSpeed = speed;

		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			switch (s.getFlag()) {
			case 6:
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						// Replaces the sprite's endless per-frame move so its leftward step
						// follows the new scroll speed. After removeIndex(j), j is not stepped
						// back, so the action that slides into slot j is skipped this pass.
						Action move1 = Actions.repeat(-1, Actions.moveBy(-6f * curScorllSpeed / 7.67f, 0, 0));
						s.getActions().removeIndex(j);

						s.addAction(move1);
					}
				}
				break;
			case 9:
			case 11: // 所有飞行的物体
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						// Flying objects drift right at a rate scaled from the scroll speed; when
						// the rank is over they keep a fixed drift of 1 per frame, which is still
						// movement even though the scroll speed is 0.
						float speedRankOver = (float) (6.5 * curScorllSpeed / 7.67f);
						if (isRankOver) {
							speedRankOver = 1f;
						}
						Action flyThingMove = Actions.repeat(-1, Actions.moveBy(speedRankOver, 0, 0));
						s.getActions().removeIndex(j);
						s.addAction(flyThingMove);
					}
				}
				break;
			case 16:
				// Flag 16 sprites lose all their actions, not just the repeating one, and get a
				// fresh bob (down 40, up, up, down, each 0.23s) in parallel with a drift of speed
				// minus 1.5.
				s.clearActions();
				Action flying1 = Actions.moveBy(0, -40, 0.23f, Interpolation.sineOut);
				Action flying2 = Actions.moveBy(0, 40, 0.23f, Interpolation.sineIn);
				Action flying3 = Actions.moveBy(0, 40, 0.23f, Interpolation.sineOut);
				Action flying4 = Actions.moveBy(0, -40, 0.23f, Interpolation.sineIn);
				Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
				Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
				s.addAction(Actions.parallel(flyThingMove, flying));
				break;
			}
		}

		// Drops every endless action on the map, including the previous updata() repeat. The i--
		// keeps the index on the element that moved into the removed slot, so adjacent repeats are
		// not skipped.
		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		// Map and group_move both move left by the same per-frame step, so what group_move holds
		// stays lined up with the map.
		Action action1 = Actions.repeat(-1, Actions.moveBy(-speed, 0, 0));
		rankMap.addAction(action1);
		// updata() is added again because the removal loop above also removed the old one.
		Action action4 = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(action4);

		action1 = Actions.repeat(-1, Actions.moveBy(-speed, 0, 0));
		group_move.addAction(action1);

		// Snaps group_move to the map's x so any drift between the two is cleared each time the
		// speed changes.
		group_move.setPosition(rankMap.getX(), 0);

		// Only speeds passed with needRemenber are kept in tempRankScorllSpeed, which is the speed
		// restored when the rush timer ends.
		if (needRemenber) {
			tempRankScorllSpeed = curScorllSpeed;
		}
	}

	static public boolean isSpring = false;

	static public void spring() {
		// && binds tighter than ||, so this is isSpring || (both name checks). A single name
		// cannot equal two different strings, so only isSpring can pass.
		if (isSpring || role.getName().equals("jump_down") && role.getName().equals("jump2_down")) {
			isSpring = false;
			// The map and group_move are pushed left by 268 over 0.86s. Flying objects get the
			// opposite +268 so they keep their place on screen while the ground jumps ahead.
			Action spring = Actions.moveBy(-268f, 0, 0.86f, Interpolation.pow2Out);
			rankMap.addAction(spring);
			spring = Actions.moveBy(-268f, 0, 0.86f, Interpolation.pow2Out);
			group_move.addAction(spring);
			SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

			for (int i = 0; i < children.size; i++) {
				MyPoolSprite s = (MyPoolSprite) children.get(i);
				switch (s.getFlag()) {
				case 9:
				case 11:
				case 16:
					spring = Actions.moveBy(268f, 0, 0.86f, Interpolation.pow2Out);
					s.addAction(spring);
					break;
				}
			}
		}

	}

	/**
	 * Stops the endless scroll and instead eases the map, group_move and role 424 to the left over
	 * 2.5s, so the screen coasts to a stop.
	 */
	private void setScorllStop() {
		curScorllSpeed = 0;

		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		Action action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(action);
		Action action4 = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(action4);

		action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		group_move.addAction(action);

		action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		// The role's focus-follow move is removed first so it does not fight the coasting move
		// added next.
		role.removeMoveToFocusAction();
		role.addAction(action);

		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

		for (int i = 0; i < children.size; i++) {

			MyPoolSprite s = (MyPoolSprite) children.get(i);
			switch (s.getFlag()) {
			case 9:
			case 11: // 所有飞行的物体
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						Action flyThingMove = Actions.repeat(-1,
								Actions.moveBy(Math.max(curScorllSpeed * 0.65f, curScorllSpeed - 4), 0, 0));
						s.getActions().removeIndex(j);
						s.addAction(flyThingMove);
					}
				}
				break;
			}
		}

	}

	/**
	 * Restarts the endless map scroll at the current speed without touching sprites or
	 * tempRankScorllSpeed.
	 */
	private void setRunMap() {
		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		Action actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(actionMove);
		actionMove = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(actionMove);

		actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));

		group_move.addAction(actionMove);
	}

	private static int shakeTime = 0, shakeWave = 0;

	static public void toShakeScreen(int time, int wave) {
		shakeTime = time;
		shakeWave = wave;
	}

	private void screenShake() {

		if (shakeTime > 0) {
			// The sign flips on each frame: odd counts move the root up by wave, even counts move
			// it down. When the count runs out the root is set back to (0,0) so no offset stays.
			int i = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, i);
			shakeTime--;
			if (shakeTime <= 0) {
				shakeTime = 0;
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	private void checkOver() {
		// Runs every frame while the role is dead. Each call re-queues the gold burst and shake,
		// so something else has to make getDead() false or change state 6.
		if (MyRoleSprite.getDead())

		{
			if (isDeathFlyTime) {
				isDeathFlyTime = false;
			}
			role.setPause(true);
			MyMainMenu.saveMedalData(12, 1); // 成就

			GSound.playSound("r_beat_player.ogg");
			setRankStatus(6);
			setScorllSpeed(0, false, true);
			Action delay = Actions.delay(0.02f);
			// 40 enemy sprites are thrown, one every 0.02s (about 0.8s), then after 1s more the
			// status goes to 4. The actions run on group_UI, which keeps moving while the map is
			// stopped.
			Action flyGold = Actions.repeat(40, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

				@Override
				public boolean run(float delta, Actor actor) {
					flyThing(MyPoolSprite.getInstance("mapObjects", "enemy1", runOverX + curScorllSpeed, 280, null, 3),
							GTools.getRandom(100, 700));
					return true;
				}
			}), delay));

			Action delay1 = Actions.delay(1);
			Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

				@Override
				public boolean run(float delta, Actor actor) {
					setRankStatus(4);
					return true;
				}
			});
			group_UI.addAction(Actions.sequence(flyGold, delay1, action3));
			toShakeScreen(10, 5);
		}
	}

	private void runItem() {
		runItem_changeGold();
		runItem_magnet();
		runItem_big();
		runItem_shield();
		runItem_rush();
		runItem_escalator();
	}

	private void runItemTime() {
		runInvincibleTime();
		runItemRushTime();
		runItemBigTime();
		runItemMagnetTime();
		runItemChangeGoldTime();
		runItemEscalatorTime();
		runRoleTimeBig();
		runRoleTimeClear();
	}

	private GParticleSystem beidongjineng;

	private void runRoleTimeBig() {
		if (MyData.gameData.isTimeSpaceBig()) {
			if (spaceBigTimeNum != null) {
				if (spaceBigTime >= 0) {
					spaceBigTimeNum.setNum((int) (spaceBigTime));
					// The countdown shows the whole seconds left. When it drops below 0 it resets
					// to 40 and grants a free "big" through eatItem_big(0, true).
					spaceBigTime -= delta;
				} else {
					spaceBigTime = 40;
					beidongjineng.create(roleSkillBase.getX() + roleSkillBase.getWidth() / 2,
							roleSkillBase.getY() + roleSkillBase.getHeight() / 2, group_particle1_stop);
					eatItem_big(0, true);
				}
			}
		}
	}

	private void runRoleTimeClear() {
		if (MyData.gameData.isTakeMount()) {
			if (MyData.gameData.getMountSelectId() == 3) {
				if (spaceClearTimeNum != null) {
					if (spaceClearTime >= 0) {
						spaceClearTimeNum.setNum((int) (spaceClearTime));
						spaceClearTime -= delta;
					} else {
						spaceClearTime = 30;

						beidongjineng.create(roleSkillBase1.getX() + roleSkillBase1.getWidth() / 2,
								roleSkillBase1.getY() + roleSkillBase1.getHeight() / 2, group_particle1_stop);

						// Mount 3 clears the screen every 30s and puts a fresh space effect on the
						// role, anchored lower when the role is big.
						clearScreen(false, false);
						if (space != null) {
							space.free();
							space = null;
						}
						if (itemTime_big > 0) {
							space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1],
									group_particle1_Role);
						} else {
							space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2,
									role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						}

					}
				}
			}
		}
	}

	public static float invincibleTime = 0;

	// 无敌时间
	private void runInvincibleTime() {
		if (invincibleTime > 0) {
			invincibleTime -= delta;
			invincibleTime = Math.max(invincibleTime, 0);
			// Blink during the last seconds: each band of ±delta around 2.1/1.5/0.9/0.3 makes the
			// role translucent, and around 1.8/1.2/0.6/0 makes it opaque. With one frame of delta,
			// each mark is caught about once.
			if (invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta || invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta
					|| invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta || invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta) {
				role.setColor(1, 1, 1, 0.7f);
			}
			if (invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta || invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta
					|| invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta || invincibleTime < 0.0 + delta && invincibleTime > 0.0) {
				role.setColor(1, 1, 1, 1f);
			}
			if (invincibleTime <= 0) {
				role.setColor(1, 1, 1, 1f);
			}
		}
	}

	private void runItemRushTime() {
		if (itemTime_rush > 0) {
			itemTime_rush -= delta;
			itemTime_rush = Math.max(itemTime_rush, 0);
			// A wished rush ends once distance plus lastJourney reaches rushDistance, by cutting
			// the remaining time to 0.5s.
			if (isWishRush && !(distance + lastJourney < rushDistance)) {
				itemTime_rush = 0.5f;
				isWishRush = false;
			}
			if (MyMainMenu.modelType == 1 && task.getType() == 6) {
				judgeTask(task);
			}

			if (itemTime_rush <= 0) {
				// Ending a rush restores the remembered speed and clears the screen. It also
				// resets the isRushEat* flags, which had paused the big, magnet and gold timers
				// during the rush.
				setScorllSpeed(tempRankScorllSpeed, false, false);
				clearScreen(true, false);
				GSound.playSound("r_screen_clear.ogg");
				if (space != null) {
					space.free();
					space = null;
				}
				if (itemTime_big > 0) {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
							group_particle1_Role);
				}

				role.flyEnd();
				if (rush != null) {
					rush.free();
					rush = null;
				}

				isRushEatBig = false;
				isRushEatChangeGold = false;
				isRushEatMagnet = false;
			}
		}
	}

	private void runItemBigTime() {
		if (!isRushEatBig) {
			if (itemTime_big > 0) {
				itemTime_big -= delta;
				itemTime_big = Math.max(itemTime_big, 0);
				if (itemTime_big <= 0) {
					clearScreen(false, false);
					role.setScale(1f);
					role.setColor(1, 1, 1, 1f);
					role.runInitScript("move");
					if (big != null) {
						big.free();
						big = null;
					}
					// Effects attached to the role are recreated at the normal-size centre,
					// because the role has just been scaled back to 1.
					if (rush != null) {
						rush.free();
						rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
								group_particle1_Role);
					}
					if (shield != null) {
						shield.free();
						if (MyData.gameData.isTakeMount()) {
							if (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3) {
								shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
										role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
							} else {
								shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2,
										role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
							}
						} else {
							shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
									group_particle1_Role);
						}
					}

					if (space != null) {
						space.free();
						space = null;
					}
					if (itemTime_big > 0) {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
					} else {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
								group_particle1_Role);
					}
					GSound.playSound("i_shell_break.ogg");

					// This return skips the blink checks below; it does not leave runItemTime, and
					// the other timers still run this frame.
					if (invincibleTime > 0) {
						return;
					}

				}
				// Warning blink during the last 3.3s: red at these marks, white at the marks
				// below. The window is ±delta/2, so each mark fires about once per pass. Rush or
				// invincibility blocks the red, and this return also skips the later timers this
				// frame.
				if (itemTime_big < 3.3 + delta / 2 && itemTime_big > 3.3 - delta / 2 || itemTime_big < 2.7 + delta / 2 && itemTime_big > 2.7 - delta / 2
						|| itemTime_big < 2.1 + delta / 2 && itemTime_big > 2.1 - delta / 2 || itemTime_big < 1.5 + delta / 2 && itemTime_big > 1.5 - delta / 2
						|| itemTime_big < 0.9 + delta / 2 && itemTime_big > 0.9 - delta / 2 || itemTime_big < 0.7 + delta / 2 && itemTime_big > 0.7 - delta / 2
						|| itemTime_big < 0.5 + delta / 2 && itemTime_big > 0.5 - delta / 2 || itemTime_big < 0.3 + delta / 2 && itemTime_big > 0.3 - delta / 2
						|| itemTime_big < 0.1 + delta / 2 && itemTime_big > 0.1 - delta / 2) {
					if (itemTime_rush > 0 || invincibleTime > 0) {
						return;
					}
					role.setColor(1, 0, 0, 1f);
				}
				if (itemTime_big < 3f + delta / 2 && itemTime_big > 3f - delta / 2 || itemTime_big < 2.4 + delta / 2 && itemTime_big > 2.4 - delta / 2
						|| itemTime_big < 1.8 + delta / 2 && itemTime_big > 1.8 - delta / 2 || itemTime_big < 1.2 + delta / 2 && itemTime_big > 1.2 - delta / 2
						|| itemTime_big < 0.8 + delta / 2 && itemTime_big > 0.8 - delta / 2 || itemTime_big < 0.6 + delta / 2 && itemTime_big > 0.6 - delta / 2
						|| itemTime_big < 0.4 + delta / 2 && itemTime_big > 0.4 - delta / 2 || itemTime_big < 0.2 + delta / 2 && itemTime_big > 0.2 - delta / 2
						|| itemTime_big < 0. + delta && itemTime_big > 0.0) {
					if (!(itemTime_rush > 0) && !(invincibleTime > 0)) {
						role.setColor(1, 1, 1, 1f);
					}
				}

			}
		}
	}

	private void runItemMagnetTime() {
		// The magnet timer is frozen while a rush has claimed the magnet. The magnet field is
		// freed but not set to null here.
		if (!isRushEatMagnet) {
			if (itemTime_magnet > 0) {
				itemTime_magnet -= delta;
				itemTime_magnet = Math.max(itemTime_magnet, 0);
				if (itemTime_magnet <= 0) {
					if (magnet != null) {
						magnet.free();
					}
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
	}

	private void runItemChangeGoldTime() {
		if (!isRushEatChangeGold) {
			if (itemTime_changeGold > 0) {
				itemTime_changeGold -= delta;
				itemTime_changeGold = Math.max(itemTime_changeGold, 0);
				if (itemTime_changeGold <= 0) {
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
	}

	private void runItemEscalatorTime() {
		if (itemTime_escalator > 0) {
			itemTime_escalator -= delta;
			itemTime_escalator = Math.max(itemTime_escalator, 0);
		}
	}

}
