package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;

	private TextureAtlas mapObject;
	private TextureAtlas taskAtlas;
	protected TextureAtlas buyItemAtlas;
	private TextureAtlas bigMapTexture;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas anniuAtlas;
	public static BitmapFont buyFont;

	private boolean isTitle;

	public static GGroupEx menuBar;
	private GGroupEx bigMap;
	private GGroupEx bigMapParticle;
	private GGroupEx bigMapStep;
	private GGroupEx rightHint;

	/*** 教学 ***/
	public static Group teach;

	public static int rankId;
	public static int touchTimes;
	private static float alpha = 1.0F;
	public int keyId;
	private Actor map;
	private GParticleSystem particle_blackHole;
	private GParticleSystem particle_bluepointappear;
	private GParticleSystem particle_bossappears;
	private GParticleSystem particle_pointhelo;
	private GParticleSystem particle_redpointappear;
	private GParticleSprite pointhelo;
	private GParticleSystem yun_sankai;
	private GParticleSprite yunsankai;
	private int i;

	/**
	 * 加一步大地图
	 *
	 * @param step
	 * @param stepImg
	 */
	private void addStepAction(final MyImage step, final String stepImg, final boolean isBossRank) {
		// The real step is hidden first and fades in, while step1, a copy at the same spot,
		// flashes once above it and then takes itself out of bigMapStep.
		step.setColor(1, 1, 1, 0);
		final MyImage step1 = new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		// Every code path ends step1's action sequence with this, so each call leaves no copy in
		// bigMapStep.
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		// On a boss rank the step first shows the region named stepImg + "1", and only after a 3 s
		// delay switches to stepImg and fades in over 4.7 s; step1 flashes at 3.5 s, in that
		// window.
		if (isBossRank) {
			step.setTextureRegion(bigMapTexture.findRegion(stepImg + "1"));
			step.addAction(Actions.sequence(Actions.delay(3.0f), change,
					Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f),
					Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f),
					Actions.alpha(0.0f, 0.3f), remove));
		} else {
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f),
					Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f),
					Actions.alpha(0.0f, 0.3f), remove));
		}
	}

	/**
	 * 添加Boss按钮到达动作
	 *
	 * @param boss
	 * @param buttonImg
	 */
	private void addBossRankAction(final MyImage boss, final String buttonImg,
			final int rankId) {

		// Only ranks 11, 21, 31, 41 and 51 spawn the cloud-clearing particle; for any other rank
		// yunsankai keeps its earlier value.
		if (rankId == 11) {
			yunsankai = yun_sankai.create(1500, 240, bigMap);
		} else if (rankId == 21) {
			yunsankai = yun_sankai.create(2630, 240, bigMap);
		} else if (rankId == 31) {
			yunsankai = yun_sankai.create(3740, 240, bigMap);
		} else if (rankId == 41) {
			yunsankai = yun_sankai.create(4750, 240, bigMap);
		} else if (rankId == 51) {
			yunsankai = yun_sankai.create(5770, 240, bigMap);
		}

		// 获取移动单位位移
		int boss_X;
		int boss_Y;
		int hole_X;
		int hole_Y;

		// 如果到达的是第一关
		if (rankId == 1) {
			boss_X = MyData.bigMapPlace.get(19).getX();
			boss_Y = MyData.bigMapPlace.get(19).getY();
			hole_X = MyData.bigMapPlace.get((rankId) * 2 - 1).getX();
			hole_Y = MyData.bigMapPlace.get((rankId) * 2 - 1).getY();
		} else {
			// 否则按关卡号计算Boss位置，最大为119
			boss_X = MyData.bigMapPlace.get(
					(rankId + 9) * 2 <= 119 ? (rankId + 9) * 2 : 119).getX();
			boss_Y = MyData.bigMapPlace.get(
					(rankId + 9) * 2 <= 119 ? (rankId + 9) * 2 : 119).getY();
			hole_X = MyData.bigMapPlace.get((rankId - 1) * 2).getX();
			hole_Y = MyData.bigMapPlace.get((rankId - 1) * 2).getY();
		}

		// The offset is hole minus boss, for example hole_X 300 and boss_X 700 give moveOffx -400,
		// which is passed to the map pan.
		final int moveOffx = hole_X - boss_X;
		final int moveOffy = hole_Y - boss_Y;

		particle_blackHole.create(hole_X + 35, hole_Y + 26, bigMapParticle);
		final Actor mengban = new Actor();
		// The bounds cover the 848x480 stage, so this invisible actor on the top layer takes
		// touches until the remove action takes it off again.
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		final MyImage girlImage = new MyImage(mapObject.findRegion("078"),
				hole_X + 35, hole_Y + 26, 4, true);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});

		Action girlAppear = Actions.scaleTo(1, 1, 0.5f);
		Action delayAction = Actions.delay(1);
		Action girlDisAppear = Actions.scaleTo(0, 0, 0.5f);

		boss.setScale(0);
		Action delayAction1 = Actions.delay(1);
		Action boss_Appear = Actions.scaleTo(0.9f, 0.9f, 0.5f);
		Action boss_Appear1 = Actions.scaleTo(0.76f, 0.76f, 0.1f);
		final int bossAppearX = boss_X;
		final int bossAppearY = boss_Y;
		Action boosAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				particle_bossappears.create(bossAppearX + 35, bossAppearY - 20,
						bigMapParticle);
				return true;
			}
		});
		// The boss starts at scale 0, waits 1 s, grows to 0.9, fires the appear particle, then
		// settles at 0.76.
		boss.addAction(Actions.sequence(delayAction1, boss_Appear, boosAppear,
				boss_Appear1));

		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		girlImage.addAction(Actions.sequence(girlAppear, delayAction,
				girlDisAppear, Actions.delay(0.3f), remove));
		Action moveGirlAction = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay((0.5f)), moveGirlAction));
		// The girl moves by the negative offset, from the hole toward the boss, while the map pans
		// by moveOffx; both run for 1.5 s after the 0.5 s grow-in so they stay in step.
		Action bigMapMove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				if (rankId == 1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay((0.5f)),
				bigMapMove));
	}

	/**
	 * 添加普通关到达动作
	 *
	 * @param button
	 *            到达按钮
	 * @param buttonImg
	 *            下一关按钮
	 * @param isBossRankOpen
	 *            下一关是否为Boss关
	 * @param isBossRankButton
	 *            到达按钮为不为Boss关
	 */
	private void addNormalRankAction(final MyImage button,
			final String buttonImg, boolean isBossRankOpen,
			final boolean isBossRankButton) {
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		// The button shows "m007" until the change action swaps in buttonImg.
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				// Any earlier halo is freed first, so at most one pointhelo sprite is held in the
				// field at a time.
				GParticleSprite pointhelo = particle_pointhelo.create(button
						.getX() + button.getWidth() / 2, button.getY()
						+ button.getHeight() / 2 - 10, bigMapParticle);
				MyMainMenu.this.pointhelo = pointhelo;
				return true;
			}
		});
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				// The loop body never depends on i and every branch breaks, so at most one pass
				// runs: the first rank pair where rank n-1 is open and rank n is still closed
				// decides the guide, and pairs with no guide just stop the search.
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++) {
					if (MyData.gameData.getRankOpen()[1] == 0
							&& MyData.gameData.getRankOpen()[0] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[2] == 0
							&& MyData.gameData.getRankOpen()[1] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[3] == 0
							&& MyData.gameData.getRankOpen()[2] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[4] == 0
							&& MyData.gameData.getRankOpen()[3] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[5] == 0
							&& MyData.gameData.getRankOpen()[4] == 1) {// 开启第五个引导
						title(5);
						break;
					} else if (MyData.gameData.getRankOpen()[6] == 0
							&& MyData.gameData.getRankOpen()[5] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[7] == 0
							&& MyData.gameData.getRankOpen()[6] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[12] == 0
							&& MyData.gameData.getRankOpen()[11] == 1) {// 开启第8个引导
						title(8);
						break;
					} else if (MyData.gameData.getRankOpen()[15] == 0
							&& MyData.gameData.getRankOpen()[14] == 1) {// 开启第9个引导
						title(9);
						break;
					} else if (MyData.gameData.getRankOpen()[20] == 0
							&& MyData.gameData.getRankOpen()[19] == 1) {// 开启第10个引导
						title(10);
						break;
					} else if (MyData.gameData.getRankOpen()[25] == 0
							&& MyData.gameData.getRankOpen()[24] == 1) {// 开启第11个引导
						title(11);
						break;
					} else if (MyData.gameData.getRankOpen()[30] == 0
							&& MyData.gameData.getRankOpen()[29] == 1) {// 开启第12个引导
						title(12);
						break;
					} else if (MyData.gameData.getRankOpen()[35] == 0
							&& MyData.gameData.getRankOpen()[34] == 1) {// 开启第13个引导
						title(13);
						break;
					} else if (MyData.gameData.getRankOpen()[40] == 0
							&& MyData.gameData.getRankOpen()[39] == 1) {// 开启第14个引导
						title(14);
						break;
					}
				}
				return true;
			}
		});
		Action changeButton = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(
							button.getX() + button.getWidth() / 2,
							button.getY() + button.getHeight() / 2,
							bigMapParticle);
				} else {
					particle_redpointappear.create(
							button.getX() + button.getWidth() / 2,
							button.getY() + button.getHeight() / 2,
							bigMapParticle);
				}
				return true;
			}
		});
		Action delay2 = Actions.delay(1.2f);
		Action delay1 = Actions.delay(1.0f);
		// Each sequence ends with remove, which takes the touch-blocking mengban off the top
		// layer; leaving remove out of a path would keep the menu locked.
		Action lastAction = Actions.sequence(changeButton, delay2, change,
				delay1, remove);
		Action BossLastAction = Actions.sequence(Actions.delay(3.5f),
				changeButton, delay2, change, delay1, remove);
		Action lastAction2 = Actions.sequence(Actions.delay(1.0f),
				changeButton, change, delay1, remove);
		// A boss rank opening next waits 3.5 s so the boss arrival plays first; a boss button
		// skips delay2 and plays the swap straight after the particle.
		if (isBossRankOpen)
			button.addAction(BossLastAction);
		else {
			if (isBossRankButton) {
				button.addAction(lastAction2);
			} else {
				button.addAction(lastAction);
			}
		}
	}
	/** 添加教学——礼包 */
	private void addTeachTYLB() {
		isTitle = true;
		String str_buttonName = "048";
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
				// The welcome teach group is taken off before initXSLiBao runs, and the static
				// teach field is then pointed at a new group for the confirm step.
				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();

				initXSLiBao();

				float buttonX, buttonY;
				buttonX = 184;
				buttonY = 424 - 83;
				String yes_name = "045";
				InputListener inputListener = new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						isTitle=false;
						// 奖励
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
						MyData.gameData
								.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData
								.setShield(MyData.gameData.getShield() + 3);
						MyData.gameData.setGetXSlibao(true);
						hint("获得：15钻,1000金币,护盾x3", buyFont,
								new Color(1, 1, 1, 1), 60);
						GRecord.writeRecord(0, MyData.gameData);
						GStage.clearLayer(GLayer.top);
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();

						GStage.removeActor(GLayer.top, teach);
						teach.remove();
						teach.clear();
						/** 添加教学——开始 */
						addTeachRankBegin(1);
					}
				};

				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(new Color(0, 0, 0, 0.5f));

				teach = new Group();
				MyImgButton button1 = new MyImgButton(
						anniuAtlas.findRegion(yes_name),
						anniuAtlas.findRegion(yes_name), buttonX, buttonY,
						"button", 0);
				MyImage shou = new MyImage(
						publicAtlas.findRegion("shou"),
						buttonX + button1.getWidth() / 2, buttonY - 15,
						5);
				Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
				Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
				// A repeat count of -1 makes the hand bob forever; it stops only when teach is
				// cleared.
				shou.addAction(Actions.repeat(-1,
						Actions.sequence(moveByAction1, moveByAction2)));
				teach.addActor(mengban);
				teach.addActor(button1);
				teach.addActor(shou);

				GStage.addToLayer(GLayer.top, teach);
				button1.addListener(inputListener);
			}
		};
		teach(buyItemAtlas, str_buttonName, 10, 424 - 224, inputListener);
	}

	/** 添加教学——开始关卡 */
	private void addTeachRankBegin(final int id) {
		isTitle = true;
		float buttonX = 0, buttonY = 0;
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
				// The chosen rank is stored before the right panel is built for it.
				rankId = id;
				rightAddition(id);//右边
				changeBeginBottom();
				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				InputListener inputListener = new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// The right hint panel slides off the bottom with pow5In, and the next
						// guide step is built only once the slide finishes.
						Action move = Actions.moveTo(-104, -480, 0.3f,
								Interpolation.pow5In);
						Action remove = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.removeActor(GLayer.top, teach);
										teach.remove();
										teach.clear();
										leftAddition();
										initItem();
										changeBeginBottom();
										// keyId 7 is set before the "017" guide is shown, so later
										// handlers find that key when the start button is taken.
										keyId = 7;
										// Here actor is rightHint, the actor running this
										// sequence; its actions are cleared and it is taken off
										// the stage after sliding out.
										actor.clear();
										actor.remove();
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(
													InputEvent event, float x,
													float y, int pointer,
													int button) {
												GSound.playSound("u_buttom.ogg");
												return true;
											}

											@Override
											public void touchUp(
													InputEvent event, float x,
													float y, int pointer,
													int button) {
												isTitle=false;
												GStage.removeActor(GLayer.top,
														teach);
												teach.remove();
												teach.clear();
												beginAction(true);
											}
										};
										teach(buyItemAtlas, "017", 602, 480 - 67,
												inputListener);
										return true;
									}
								});
						rightHint.addAction(Actions.sequence(move, remove));
					}
				};
				teach(taskAtlas, "011", 600 - 79, 480 - 96, inputListener);

			}
		};
		// Ids outside 1 to 4 leave the button at 0, 0.
		switch (id) {
		case 1:
			buttonX = 24;
			buttonY = 480 - 382;
			break;
		case 2:
			buttonX = 185;
			buttonY = 480 - 395;
			break;
		case 3:
			buttonX = 187;
			buttonY = 480 - 298;
			break;
		case 4:
			buttonX = 131;
			buttonY = 480 - 209;
			break;
		default:
			break;
		}
		teach(buyItemAtlas, "010000", buttonX, buttonY,
				inputListener);
	}

	/** 添加教学——上阵 */
	private void addTeachRoleUp() {
		isTitle = true;
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Unlike the other guides, the click sound plays on touch up here, not on touch
				// down.
				GSound.playSound("u_buttom.ogg");
				Action action1 = Actions.delay(0.3f);
				changeBeginBottom();
				Action action2 = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								isTitle=false;
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								MyData.gameData.setRoleLev_0(1);
								MyData.gameData.setRoleSelectId(0);
								initRoleChoice(false);
								// touchTimes is set to 4 just before touchUpRole is called.
								touchTimes = 4;
								touchUpRole();
								return true;
							}
						});
				// The 0.3 s delay lets the bottom bar change before the map and sprite layers are
				// cleared and the role choice is rebuilt with role 0 at level 1.
				Action action = Actions.sequence(action1, action2);
				menuBar.addAction(action);
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach(buyItemAtlas, "021", 368, 480 - 56, inputListener);
	}
}
