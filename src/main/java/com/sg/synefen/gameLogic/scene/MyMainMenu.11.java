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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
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
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	protected TextureAtlas buyItemAtlas;
	protected TextureAtlas roleChoiceAtlas;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	public static Color mengBanColor;
	private static float alpha = 1.0F;

	// map
	private TextureAtlas bigMapTexture;
	private GGroupEx bigMap, bigMap1, bigMap2, bigMap3, bigMapButton,
			bigMapStep, bigMapParticle, bigRankSuo;
	public static int rankId;
	private BitmapFont helpFont;
	private GParticleSystem ui_haohualibao;
	private GParticleSprite mapSuo;
	private GParticleSystem particle_mapsuo1, particle_mapsuo2;

	private MyImage rankOpenImage;
	private boolean isBigMapDragged = false;
	private int starRankOpenNeed, rankStarHave, i;
	private GNumSprite getNum;

	private MyNumber diamondNum, dimandNumNeed;
	public boolean isStartNotEnough;
	private GParticleSystem liBao_TiYan;

	private int diamondNumber;
	private GParticleSprite haohualibaoSprite, tiYanLibao;

	// 体验礼包
	private GGroupEx expGroup;

	// 新手礼包
	private GGroupEx newcomerGroup;

	private void addRankNumAction(final MyNumber rankNum,
			final MyImage button, boolean isBossRankOpen,
			final boolean isFirstRank) {
		rankNum.setColor(1, 1, 1, 0);
		rankNum.setPosition(button.getWidth() / 2 + button.getX(),
				button.getHeight() / 2 + button.getY() - 101);

		Action delay1 = Actions.delay(1f);
		Action delay2 = Actions.delay(1f);
		Action delay3 = Actions.delay(5f);
		Action delay4 = Actions.delay(5f);

		Action moveAction = Actions.moveTo(button.getWidth() / 2
				+ button.getX(), button.getHeight() / 2 + button.getY()
				- 21, 0.5f, Interpolation.swingOut);
		Action alpha = Actions.alpha(1, 0.3f);

		// Any lock particle and lock image from an earlier rank are dropped first, so at most one
		// lock is tracked in mapSuo and rankOpenImage.
		if (mapSuo != null) {
			mapSuo.free();
			mapSuo = null;
		}
		if (rankOpenImage != null) {
			rankOpenImage.clear();

			rankOpenImage.remove();
			bigMap.removeActor(rankOpenImage);
		}
		// Boss or chapter ranks wait 5 s, so the number drops in after the map pan. Only when it
		// lands is the lock and the entry area added, or the first-rank tutorial started.
		if (isBossRankOpen) {
			Action changeButton = GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							if (!isFirstRank) {
								MyMainMenu.this.addBigRankSuo(button, rankNum);
								MyMainMenu.this.addBigMapRankEnter(rankNum
										.getNum());
							} else {
								addTeachTYLB();
							}

							return true;
						}
					});
			// Movement and fade run as two separate actions on the same actor, so they play in
			// parallel after their own delays.
			rankNum.addAction(Actions.sequence(delay3, moveAction, changeButton));
			rankNum.addAction(Actions.sequence(delay4, alpha));
		} else {
			rankNum.addAction(Actions.sequence(delay1, moveAction));
			rankNum.addAction(Actions.sequence(delay2, alpha));
		}
	}

	private void addBigRankSuo(MyImage button, MyNumber rankNum) {
		bigRankSuo = new GGroupEx();
		mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth() / 2,
				button.getY() + button.getHeight() / 2, bigMapButton);

		rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"),
				button.getX() - 12, button.getY() - 20, 0, true);

		// Ranks other than 11, 21, 31, 41 and 51 leave starRankOpenNeed at its previous value, so
		// this method only gives a meaningful threshold for chapter-starting ranks.
		switch (rankNum.getNum()) {
		case 11:
			starRankOpenNeed = 24;
			break;
		case 21:
			starRankOpenNeed = 50;
			break;
		case 31:
			starRankOpenNeed = 84;
			break;
		case 41:
			starRankOpenNeed = 110;
			break;
		case 51:
			starRankOpenNeed = 136;
			break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Thresholds of 90 or more (ranks 41 and 51) skip the star display and show a "coming
		// soon" label instead. The star total is only recomputed inside the not-enough branch.
		if (starRankOpenNeed < 90) {
			if (rankStarHave < starRankOpenNeed) {
				MyImage base = new MyImage(publicAtlas.findRegion("050"),
						button.getX() + button.getWidth() / 2,
						button.getY() + 75, 4);
				// The total is reset before summing, so it never keeps counts from an earlier
				// call.
				rankStarHave = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					rankStarHave += MyData.gameData.getRankStar()[i];
				}
				MyNumber starhave = new MyNumber(publicAtlas.findRegion("052"),
						base.getX() - 10, base.getY(), 4, -5,
						rankStarHave, 10);
				System.out.println("当前星星：：：" + starhave.getNum());
				MyNumber starNeed = new MyNumber(
						publicAtlas.findRegion("051"), base.getX() + 40,
						base.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(base);
				bigRankSuo.addActor(starhave);
				bigRankSuo.addActor(starNeed);
			} else {
				MyImage base = new MyImage(publicAtlas.findRegion("053"),
						button.getX() + button.getWidth() / 2,
						button.getY() + 75, 4);
				bigRankSuo.addActor(base);
			}
		} else {
			Label hintString = new Label("敬请期待!~", new Label.LabelStyle(helpFont,
					Color.ORANGE));
			hintString.setPosition(button.getX() + button.getWidth() / 2 - 36,
					button.getY() + 75);
			bigRankSuo.addActor(hintString);
		}
		bigMap.addActor(bigRankSuo);

	}

	private void bigMapAddMoveAction(int moveLength, float time,
			boolean isFirstRank) {
		// The first rank pans half the distance in half the time and starts 0.5 s later.
		if (isFirstRank) {
			moveLength /= 2;
			time /= 2;
		}
		Action move1 = Actions.moveBy(moveLength, 0, time);
		Action move2 = Actions.moveBy(moveLength, 0, time);
		Action move3 = Actions.moveBy(moveLength, 0, time);
		// Parallax layers move by fixed fractions of the main move. For example, with a move of
		// 100, bigMap1, bigMap2 and bigMap3 shift about 16, 27 and 52. Each layer moves back by
		// the same amount, so every layer ends where it started.
		Action move4 = Actions.moveBy((float) (moveLength * 0.16058), 0, time);
		Action move5 = Actions.moveBy((float) (moveLength * 0.2729), 0, time);
		Action move6 = Actions.moveBy((float) (moveLength * 0.5250), 0, time);
		Action move7 = Actions.moveBy(moveLength, 0, time);

		Action move8 = Actions.moveBy(-moveLength, 0, time);
		Action move9 = Actions.moveBy(-moveLength, 0, time);
		Action move10 = Actions.moveBy(-moveLength, 0, time);
		Action move11 = Actions
				.moveBy((float) (-moveLength * 0.16058), 0, time);
		Action move12 = Actions.moveBy((float) (-moveLength * 0.2729), 0, time);
		Action move13 = Actions.moveBy((float) (-moveLength * 0.5250), 0, time);
		Action move14 = Actions.moveBy(-moveLength, 0, time);

		Action delay1 = Actions.delay(1);
		Action delay2 = Actions.delay(1);
		Action delay3 = Actions.delay(1);
		Action delay4 = Actions.delay(1);
		Action delay5 = Actions.delay(1);
		Action delay6 = Actions.delay(1);
		Action delay7 = Actions.delay(1);

		Action delay8 = Actions.delay(0.5f);
		Action delay9 = Actions.delay(0.5f);
		Action delay10 = Actions.delay(0.5f);
		Action delay11 = Actions.delay(0.5f);
		Action delay12 = Actions.delay(0.5f);
		Action delay13 = Actions.delay(0.5f);
		Action delay14 = Actions.delay(0.5f);

		if (isFirstRank) {
			bigMap.addAction(Actions.sequence(delay8, move1, delay1, move8));
			bigMapStep.addAction(Actions.sequence(delay9, move2, delay2, move9));
			bigMapButton.addAction(Actions
					.sequence(delay10, move3, delay3, move10));
			bigMap1.addAction(Actions.sequence(delay11, move4, delay4, move11));
			bigMap2.addAction(Actions.sequence(delay12, move5, delay5, move12));
			bigMap3.addAction(Actions.sequence(delay13, move6, delay6, move13));
			bigMapParticle.addAction(Actions.sequence(delay14, move7, delay7,
					move14));
		} else {
			bigMap.addAction(Actions.sequence(move1, delay1, move8));
			bigMapStep.addAction(Actions.sequence(move2, delay2, move9));
			bigMapButton.addAction(Actions.sequence(move3, delay3, move10));
			bigMap1.addAction(Actions.sequence(move4, delay4, move11));
			bigMap2.addAction(Actions.sequence(move5, delay5, move12));
			bigMap3.addAction(Actions.sequence(move6, delay6, move13));
			bigMapParticle.addAction(Actions.sequence(move7, delay7, move14));
		}

	}


	private void addBigMapRankEnter(final int id) {
		Actor choice = new Actor();
		// Rank positions are read from MyData.bigMapPlace at index id * 2 - 1, so id must be at
		// least 1 and the list must hold that entry. For example, id 11 reads entry 21.
		choice.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(),
				MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
		bigMap.addActor(choice);
		choice.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A touch that ends a drag of the big map is consumed here, so releasing a drag
				// over a rank does not enter it. The flag is cleared so the next tap counts.
				if (isBigMapDragged) {
					isBigMapDragged = false;
				} else {
					// Ids 11, 21, 31, 41 and 51 are the first ranks of each chapter. They only
					// open the unlock dialog while the chapter flag is 0, the previous rank (index
					// id - 1) is open and this rank (index id) is not. Otherwise the tap enters
					// the rank as usual.
					if (id == 11 || id == 21 || id == 31 || id == 41 || id == 51) {
						if ((MyData.gameData.getBigRankOpen()[(id - 1) / 10] == 0 && MyData.gameData
								.getRankOpen()[id - 1] == 1)
								&& MyData.gameData.getRankOpen()[id] == 0) {
							// Chapters starting at 41 and 51 show a "coming soon" hint instead of
							// the unlock dialog, even when every other condition for unlocking
							// holds.
							if (id == 41 || id == 51) {

								hint("敬请期待!~", helpFont, Color.ORANGE, 60);
							} else {
								openBigRank(id);
							}
						} else {
							rankId = id;
							rightAddition(rankId);
							MyMainMenu.this.changeBeginBottom();
						}

					} else {
						rankId = id;
						rightAddition(rankId);
						MyMainMenu.this.changeBeginBottom();
					}
				}
			}

		});
	}

	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");
		final Group openGroup = new Group();

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"),
				424, 240, 4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"),
				424, 82, 4);

		MyImage tell;
		MyNumber starNumNeed;
		// This uses rankStarHave and starRankOpenNeed as left by the last addBigRankSuo call. That
		// call must have run for the same chapter, or the price and counts shown will be stale.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					405, 212, 4,
					0, starRankOpenNeed, 10);
			tell = new MyImage(publicAtlas.findRegion("003"),
					424, 212, 4);
			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"),
					356, 366, "yes",
					0);
			openGroup.addActor(yes);

		} else {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					352, 192, 4,
					0, starRankOpenNeed - rankStarHave, 10);
			dimandNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					375, 235, 4,
					0, (starRankOpenNeed - rankStarHave) * 5, 10);
			tell = new MyImage(publicAtlas.findRegion("009"),
					424, 212, 4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"),
					424, 320, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);

			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 504,
					366, "yes", 0);
			MyImgButton no = new MyImgButton(
					buyItemAtlas.findRegion("p21"),
					buyItemAtlas.findRegion("p21"),
					208, 366, "no", 0);

			openGroup.addActor(yes);
			openGroup.addActor(no);

		}

		openGroup.addActor(title);
		openGroup.addActor(tell);

		openGroup.addActor(starNumNeed);
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);

		GStage.addToLayer(GLayer.top, openGroup);

		openGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only the first pointer acts, so a second finger cannot trigger the buttons
				// twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();

					final Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);

					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,
							Interpolation.pow2In);
					Action action4 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});

					// 解锁动画
					Action delayAction = Actions.delay(0.5f);

					// Removes the lock particle, the lock image and the star display after a 0.5 s
					// delay. mapSuo and rankOpenImage must still be set from addBigRankSuo, or
					// this throws. gsActor covers the whole 848x480 screen on the top layer for
					// the 2.5 s that follow, blocking input until the layer is cleared.
					Action jiesuo = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GEffectGroup particleEx_most = new GEffectGroup();
									GStage.addToLayer(GLayer.most,
											particleEx_most);
									particle_mapsuo2.create(
											mapSuo.getX()
													+ bigMapButton.getX(), mapSuo.getY(),
											particleEx_most);
									mapSuo.free();
									mapSuo = null;

									rankOpenImage.clear();
									rankOpenImage.remove();
									bigMap
											.removeActor(bigRankSuo);
									GStage.addToLayer(GLayer.top, gsActor);
									return true;
								}
							});

					Action delay = Actions.delay(2.5f);

					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});

					final Action action = Actions.sequence(scale, action4);
					final Action action1 = Actions.sequence(delayAction,
							jiesuo, delay, remove);

					if (actor.getName().equals("yes")) {
						System.out.println("点击开始喽");
						GSound.playSound("u_btn_click.ogg");
						System.out.println("starRankOpenNeed:"
								+ starRankOpenNeed);
						System.out.println("rankStarHave:" + rankStarHave);

						if (rankStarHave >= starRankOpenNeed) {
							System.out.println("111111111111");
							// Marks the chapter containing rank id as open: ids 11, 21, 31, 41 and
							// 51 map to indices 1 to 5, for example (31 - 1) / 10 = 3. The record
							// is written after this branch, so the flag is saved in the same tap.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(action1);

							openGroup.addAction(action);

						} else {
							System.out.println("2222222222222");
							System.out.println("星星数1："
									+ dimandNumNeed.getNum());
							System.out.println("星星数2："
									+ MyData.gameData.getDiamond());
							// The diamond price is five per missing star, fixed when the dialog
							// was built. For example, 50 needed with 42 held shows 8 stars and
							// costs 40 diamonds.
							if (dimandNumNeed.getNum() <= MyData.gameData
									.getDiamond()) {

								// The diamond balance, the on-screen counter and the chapter flag
								// change together, before the unlock animation starts. Only the
								// write in GRecord.writeRecord makes them persist.
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond()
										- dimandNumNeed.getNum());
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(action1);
								openGroup.addAction(action);

							} else {
								System.out.println("333333333");
								// Not enough diamonds: the dialog and the dim overlay are removed
								// from the top layer right away, before the shortage prompt is
								// opened.
								GStage.clearLayer(GLayer.top);
								MyMainMenu.this.changeBeginBottom();
								System.out.println("星星不足弹提示");
								isStartNotEnough = true;
								// 弹出宝石不足提示
								initPrompt(1);
							}

						}
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(action);
					}
				}
			}
		});
	}

	private void addExperience() {
		String str_buttonName = "048";
		expGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 200,
				"tiyanlibao", 0);

		haohualibaoSprite = ui_haohualibao.create(button.getX() + button.getWidth() / 2, button.getY()+button.getHeight()/2, expGroup);
		expGroup.addActor(button);
		tiYanLibao = liBao_TiYan.create(button.getX() + button.getWidth() / 2-10, button.getY()+button.getHeight()/2+5, expGroup);

		GStage.addToLayer(GLayer.bottom, expGroup);

		button.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initTYLiBao(false);
				if (MyData.gameData.isBuyTiYanLiBao() == true) {
					// After the trial pack is bought, tapping also opens one of the two other
					// packs at random, each with a one-in-two chance.
					if (Math.random() > 0.5) {
						initLibao1(false);
					} else {
						initLibao2(false);
					}

				}
			}

		});

	}

	
	private void addNewcomer() {
		String str_buttonName = "xinshoulibao";
		newcomerGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 300,
				"xinshoulibao", 0);

		newcomerGroup.addActor(button);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);

		button.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initCoolGift(false);

			}

		});

	}

}
