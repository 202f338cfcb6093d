package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.Gdx;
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
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;

/**
 * Screen for a run: the status, sprites and counters are static, so they outlive the screen and
 * any later screen reads or overwrites them.
 */
public class MyRank extends GScreen {
	public static GGroupEx group_UI;

	public static MyRoleSprite role;
	public static MyPetSprite boss;

	public static TextureAtlas mapObjectsAtlas;
	public static int rankStatus;
	private static GParticleSystem particle_rush;
	public static GParticleSprite rush;
	public static float runOverX;
	public static GEffectGroup group_particle1_Role;
	public static GEffectGroup group_particle1_stop;
	public static boolean glideOneTime = true;
	public static int glidePressedIndex;
	public static int squatPressedIndex;

	public static int propsTalentNum = 0;
	public static int questFinishNum = 0;

	public static boolean isWishRush = false;

	public static boolean isRankOver = false;

	private static MyMapBackground mapbg;

	private GParticleSystem guankashengli;
	private boolean isPause = false;
	private boolean isLoadData;
	private boolean canNotDown = true;
	private float glideTime;

	/**
	 * Runs at the start of a run, never in teaching mode: grants the shield, then offers a timed
	 * sprint prompt if sprints are held.
	 */
	private void runItemBegin() {
		if (MyMainMenu.isTeach)
			return;
		// Wishes with id 0 or an opened shield give the shield for free, so the shield count is
		// decremented only in the else branch.
		if ((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0)
				|| (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0)
				|| MyData.gameData.isOpenShield()) {
			eatItem_shield();
		} else if (MyData.gameData.getShield() > 0) {
			// Quest type 21 counts item uses, so each use of a held item adds to questFinishNum.
			if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
				questFinishNum++;
			}
			eatItem_shield();
			MyData.gameData.setShield(MyData.gameData.getShield() - 1);
		}

		// The sprint prompt is skipped when modelType is 1 and for challenge wishes with id 17 or
		// above.
		if (MyMainMenu.modelType != 1
				&& (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17)) {
			if (!MyData.gameData.isOpenFly() && MyData.gameData.getOpenSprint() > 0) {
				openSprit = MyPoolSprite.getInstance("mapObjects",
						"giftopenfly1", 424, 240, null, 0);
				openSpritBar = new MyImage(mapObjectsAtlas.findRegion("092"),
						377, 276, 0, true);

				dianji = new MyImage(mapObjectsAtlas.findRegion("097"), 467,
						110, 0, true);
				// An invisible hit area of 107x108 centred on the prompt sprite takes the tap,
				// because the sprite does not listen itself.
				Actor actor;
				actor = new Actor();
				openSpritBarLenght = openSpritBar.getWidth();
				openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
				actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55,
						107, 108);
				actor.setColor(0, 0, 0, 0.6f);
				actor.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {

						// Returning true claims the touch, which libGDX requires before it
						// delivers touchUp.
						return true;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						MyData.gameData
								.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
						// A tapped sprint sets the rush length to 375 and marks it as a wish rush
						// before eatItem_rush(3) starts it.
						rushDistance = 375;
						isWishRush = true;
						if (MyData.MainQuestData.get(
								MyData.gameData.getMainQusetId()).getType() == 21) {
							questFinishNum++;
						}
						eatItem_rush(3);

						// clear() drops the repeating countdown action first, so it cannot run
						// again on removed actors.
						openSprit.clear();
						openSpritBar.clear();
						actor.clear();
						GStage.removeActor(GLayer.ui, openSprit);
						GStage.removeActor(GLayer.ui, openSpritBar);

						GStage.removeActor(GLayer.ui, dianji);

						GStage.removeActor(GLayer.ui, actor);
						// Only openSprit is nulled; the bar and dianji keep their references until
						// the next run replaces them.
						openSprit = null;
						++propsTalentNum;
					}
				});

				GStage.addToLayer(GLayer.ui, openSprit);
				GStage.addToLayer(GLayer.ui, openSpritBar);

				GStage.addToLayer(GLayer.ui, dianji);

				GStage.addToLayer(GLayer.ui, actor);

			}

		}
	}

	private MyPoolSprite openSprit;
	private MyImage openSpritBar;
	private float openSpritBarLenght;
	private MyImage dianji;

	/**
	 * Countdown for the sprint prompt, run once per frame through repeat(-1). The bar shrinks by
	 * 0.55 per frame, so a 110 px bar lasts 200 frames.
	 */
	private Action runItemBeginAction(final Actor actor) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				openSpritBarLenght -= 0.55f;
				// The clip width shrinks and the clip origin stays on the atlas region, so the bar
				// empties from the right.
				openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092")
						.getRegionX(), mapObjectsAtlas.findRegion("092")
						.getRegionY() - openSpritBar.getHeight(),
						openSpritBarLenght, openSpritBar.getHeight());
				// The prompt is also removed when the role dies, so it never waits on the death
				// screen.
				if (openSpritBarLenght <= 0 || MyRoleSprite.getDead()) {
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
				}
			}
		});
	}

	private MyPoolSprite rushOver;
	private MyImage rushOverBar;
	private float rushOverBarLenght;
	private MyPoolSprite relayOver;
	private MyImage relayOverBar;
	private float relayOverBarLenght;
	private Actor rushOverActor;
	private Actor relayOverActor;
	private int DEATHFLY = 2;
	private boolean isRelayUse;
	private int roleRelay = 0;
	private int deathFly = 0;
	private int rushDistance = 0;

	/**
	 * Builds one of the two revive offers on the top layer: type 0 is the death flight on the
	 * left, type 1 the relay on the right. Both may be shown at once, and taking either one
	 * removes both.
	 */
	private void runItemOver(int type) {
		switch (type) {
		case 0:
			rushOver = MyPoolSprite.getInstance("mapObjects", "giftsoul1", 324,
					240, null, 0);
			rushOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 277,
					276, 0, true);
			rushOverBarLenght = rushOverBar.getWidth();
			rushOverActor = new Actor();
			rushOverBar.addAction(Actions.repeat(-1, runItemOverAction1(rushOverActor)));
			GStage.addToLayer(GLayer.top, rushOver);
			GStage.addToLayer(GLayer.top, rushOverBar);
			GStage.addToLayer(GLayer.top, rushOverActor);
			rushOverActor.setBounds(rushOver.getX() - 52, rushOver.getY() - 55,
					107, 108);
			rushOverActor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Pressing the death flight spends one, respawns the role and then starts a
					// rush of type DEATHFLY. The other offer's parts are null-checked because it
					// may never have been built.
					MyData.gameData.setOpenDeathFly(MyData.gameData
							.getOpenDeathFly() - 1);
					deathFly = 3;
					reBegin();
					if (MyData.MainQuestData.get(
							MyData.gameData.getMainQusetId()).getType() == 21) {
						questFinishNum++;
					}
					eatItem_rush(DEATHFLY);
					rushOverBar.clear();
					rushOverBar.remove();
					rushOver.clear();
					rushOver.remove();
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					if (relayOver != null) {
						relayOver.clear();
						relayOver.remove();
					}
					if (relayOverBar != null) {
						relayOverBar.clear();
						relayOverBar.remove();
					}
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					++propsTalentNum;
					// The game is unpaused before the hit areas are removed. The relay offer
					// unpauses first instead; only the order differs.
					setPause(false);
					GStage.removeActor(GLayer.top, rushOverActor);
					GStage.removeActor(GLayer.top, relayOverActor);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
				}
			});
			break;
		case 1:
			relayOver = MyPoolSprite.getInstance("mapObjects", "giftrelay1",
					524, 240, null, 0);
			relayOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 477,
					276, 0, true);
			relayOverBarLenght = relayOverBar.getWidth();
			relayOverActor = new Actor();
			relayOverBar
					.addAction(Actions.repeat(-1, runItemOverAction2(relayOverActor)));
			GStage.addToLayer(GLayer.top, relayOver);
			GStage.addToLayer(GLayer.top, relayOverBar);
			GStage.addToLayer(GLayer.top, relayOverActor);
			relayOverActor.setBounds(relayOver.getX() - 52,
					relayOver.getY() - 55, 107, 108);
			relayOverActor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					setPause(false);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
					// isRelayUse must be set before reBegin(), which reads it to choose the
					// argument for initRole and then resets it.
					isRelayUse = true;
					reBegin();
					roleRelay = 3;
					if (MyData.MainQuestData.get(
							MyData.gameData.getMainQusetId()).getType() == 21) {
						questFinishNum++;
					}
					eatItem_rush(1);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					if (rushOverBar != null) {
						rushOverBar.clear();
						rushOverBar.remove();
					}
					if (rushOver != null) {
						rushOver.clear();
						rushOver.remove();
					}
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					++propsTalentNum;
					GStage.removeActor(GLayer.top, relayOverActor);

					GStage.removeActor(GLayer.top, rushOverActor);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

				}
			});
			break;
		}
	}

	/**
	 * Countdown for the death flight offer. When it runs out the game is unpaused and the status
	 * goes to 4, the value the back-key handler treats as resumable. deathFly 4 records the
	 * timeout, and 3 records a use.
	 */
	private Action runItemOverAction1(final Actor actor1) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				rushOverBarLenght -= 0.55f;
				rushOverBar.setClipArea(
						mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY()
								- rushOverBar.getHeight(), rushOverBarLenght,
						rushOverBar.getHeight());
				if (rushOverBarLenght <= 0) {
					rushOver.clear();
					rushOverBar.clear();
					setPause(false);
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					actor1.clear();
					GStage.removeActor(GLayer.top, actor1);
					setRankStatus(4);
					deathFly = 4;
				}
			}
		});
	}

	/**
	 * Same countdown for the relay offer. roleRelay takes 4 on timeout and 3 on use.
	 */
	private Action runItemOverAction2(final Actor actor2) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				relayOverBarLenght -= 0.55f;
				relayOverBar.setClipArea(
						mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY()
								- relayOverBar.getHeight(), relayOverBarLenght,
						relayOverBar.getHeight());
				if (relayOverBarLenght <= 0) {
					setPause(false);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					actor2.clear();
					GStage.removeActor(GLayer.top, actor2);
					setRankStatus(4);
					roleRelay = 4;
				}
			}
		});
	}

	private int index;
	/**
	 * Frame counter for the opening scene: data loads on frame 30, and the rank begins after 120
	 * frames, when the counter resets.
	 */
	private void checkCgOver() {
		if (index == 30) {
			initData();
		}
		if (++index > 120) {
			index = 0;
			initCgToRank();
		}
	}

	private GParticleSystem guankashengli2;

	@Override
	public void init() {
		readUpdateMap();
		// The atlas and animations are loaded only while isLoadData is false, so a screen that
		// already has its data keeps the loaded atlas.
		if (!isLoadData) {
			mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
			GAnimationManager.load("mapObjects");
		}
		initCG();
		addBackListener();

	}

	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true,
				false) {

			@Override
			public void runMenuKey() {

			}

			@Override
			public void runCustomKey(int keyCode) {

			}

			@Override
			public void runBackKey() {
				// Back key exits only when isCloseGameBack is off; otherwise it does nothing.
				if (!MySwitch.isCloseGameBack) {
					exitGame();
					return;
				}
			}
		});
	}
	
	/**
	 * Ignored while already paused, in PK or teaching mode, or in status 0 or 6. Other platforms
	 * use the SDK exit; this code draws its own confirm dialog (848x480 shade) on the top-most
	 * layer.
	 */
	private void exitGame() {
		if (MyLoading.isPause || MyMainMenu.isPkMode || MyMainMenu.isTeach
				|| rankStatus == 6 || rankStatus == 0|| isPause)
			return;
		MyLoading.isPause = true;
		MyMainMenu.setPause(true);
		if (MySwitch.isExitGame && !MySwitch.isANZHI
				&& !MySwitch.isKUGOU && !MySwitch.isOPPO) {
			MySwitch.isSDKRanking = true;
			GMain.payInter.exit();
		} else {
			final Group exitGroup = new Group();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage base;
			base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424,
					240, 4);
			MyImage base1;
			base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"), 374,
					205, 4);
			MyImgButton noButton;
			noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"),
					MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);

			MyImgButton yesButton;
			yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"),
					MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

			exitGroup.addActor(mengban);
			exitGroup.addActor(base);
			exitGroup.addActor(base1);
			exitGroup.addActor(noButton);
			exitGroup.addActor(yesButton);
			GStage.addToLayer(GLayer.most, exitGroup);

			noButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GStage.removeActor(GLayer.most, exitGroup);
					// In statuses 2, 3 and 4 the menu itself is paused, so No just unpauses it. In
					// any other status play resumes through a countdown.
					if (rankStatus == 3 || rankStatus == 2 || rankStatus == 4) {
						MyMainMenu.setPause(false);
						GStage.removeActor(GLayer.most, mengban);
						MyLoading.isPause = false;
					} else {
						GStage.getLayer(GLayer.most).setPause(false);
						addCountDOwnSprite();
					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning false lets MyInputListener handle the tap; the action happens on
					// touchUp.
					return false;
				}

			});

			yesButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					Gdx.app.exit();
					// System.exit follows Gdx.app.exit because app.exit only ends the process
					// after the current frame.
					System.exit(0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

			});
		}
	}

	/**
	 * Respawns the role after death: screen and items are cleared, and the new role is placed up
	 * to 100 px ahead of the old X, capped at 220 (X 150 gives 220).
	 */
	private void reBegin() {
		clearScreen(false, true);
		float roleX = role.getX();
		role.shadow.clear();
		role.shadow.remove();
		role.free();
		GStage.removeActor(GLayer.sprite, role);
		role = null;
		initRole(isRelayUse ? false : true);
		if (isRelayUse)
			isRelayUse = false;
		squatPressedIndex = 0;
		glidePressedIndex = 0;
		glideOneTime = false;
		canNotDown = true;
		glideTime = 0;
		// Y is fixed at 30, so the respawned role always starts at that height whatever its height
		// at death.
		role.setPosition(Math.min(100 + roleX, 220), 30);
		clearItem();
		GStage.addToLayer(GLayer.sprite, role);
		role.resumeAnimation(0);
		setRankStatus(1);
	}

	/**
	 * In mode 1 the rank ends 510 px before the task length times 50 (a length of 100 ends at
	 * 4490). isRankOver makes this run only once.
	 */
	private void checkRankOver() {
		if (MyMainMenu.modelType == 1
				&& runOverX >= MyData.taskData.get(MyMainMenu.rankId)
						.getLength() * 50 - 510 && !isRankOver) {
			isRankOver = true;
			if (rush != null) {
				rush.free();
				rush = null;
			}
			clearScreen(false, true);
			clearItem();
			rush = particle_rush.create(role.getArea()[0]
					+ role.getArea()[2] / 2, role.getArea()[1]
					+ role.getArea()[3] / 2, group_particle1_Role);
			role.removeJumpAction();
			GSound.playSound("i_rush.ogg");
			clearBossKill();
			setScorllSpeed(0, false, false);
			// Actions are stripped from every background child except GGroupEx groups, which keep
			// animating.
			for(int i=0;i<mapbg.getChildren().size;i++){
				if(mapbg.getChildren().get(i) instanceof GGroupEx){
					continue;
				}
				mapbg.getChildren().get(i).clear();
			}
			role.changeAnimation(role.getAnimationPack(), "fly", (byte) 2,
					false);
			Action moveto = Actions.moveTo(765, 163, 2, Interpolation.pow3Out);
			Action stop = GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							GSound.playSound("renwuwancheng.ogg");
							clearItem();

							guankashengli.create(424, 240,
									MyRank.group_particle1_stop);
							guankashengli2.create(424, 240,
									MyRank.group_UI);
							role.free();
							GSound.playSound("r_end_tutorial.ogg");
							GStage.removeActor(GLayer.sprite, role);
							return true;
						}
					});
			// The 3.2 s delay outlasts the 2 s fly-in, so the victory effects play before the
			// pause and status 2.
			Action delay = Actions.delay(3.2f);
			Action shengli = (GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							setPause( true);
							setRankStatus( 2);
							return true;
						}
					}));

			Action action = Actions.sequence(moveto, stop);
			Action scale1 = Actions.scaleTo(0.5f, 0.5f, 2);
			Action scale2 = Actions.scaleTo(0.3f, 0.3f, 2);
			group_particle1_Role.setOrigin(group_particle1_Role.getWidth() / 2,
					group_particle1_Role.getHeight() / 2);
			group_particle1_Role.addAction(scale2);
			role.addAction(Actions.parallel(action, scale1));
			group_particle1_Role.setTransform(true);

			group_UI.addAction(Actions.sequence(delay, shengli));

			// The boss, if present, slides 500 px off to the right.
			if (boss != null) {
				Action move = Actions.moveBy(500, 0, 1);
				boss.addAction(move);
			}
		}
	}

}
