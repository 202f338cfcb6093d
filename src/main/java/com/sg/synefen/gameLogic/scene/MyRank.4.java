package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

/**
 * Screen that builds the gift-pack popups shown over play; every popup goes on GLayer.most under a
 * full-screen dimming rectangle.
 */
public class MyRank extends GScreen {
	/**
	 * These three flags keep the context of the last popup that was accepted, so whatever handles
	 * the sent message can tell which situation raised it.
	 */
	private boolean isFailLibao;
	private boolean isRushLibao;
	private boolean isReStartLibao;
	public GGroupEx libaoTop;
	private GParticleSystem chaozhilibao2;
	private MyImage failpar;
	private GParticleSprite lijigoumai;

	/**
	 * Special-offer popup: scales in from the centre, "yes" sends message 21, "no" either asks to
	 * give up (restart case) or shrinks the popup away and resumes.
	 */
	private void addTeHuiLibao(final boolean isPause, final boolean isFail, final boolean isRush,
			final boolean isReStart) {

		final GShapeSprite mengban = new GShapeSprite();
		// The mask covers the whole 848x480 stage so touches cannot reach the game behind the
		// popup.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);

		Group libao1 = new Group();
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		if(MySwitch.isDXSDK) {
			yes_name = "050";
		}
		MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(yes_name), MyMainMenu.anniuAtlas
				.findRegion(yes_name), 329, 302, "yes",0);
		MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas
				.findRegion("close"), 711, 63, "no",0);

		libao1.addActor(base1);
		libao1.addActor(yes);

		// The button particle is created after "yes" is added and before "no", so it draws above
		// the yes button and below the close button.
		lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2,
				yes.getY() + yes.getHeight() / 2, libao1);

		libao1.addActor(no);

		GStage.addToLayer(GLayer.most, libao1);

		// Origin at (424, 240), the stage centre, so the scale from 0 to 1 grows out of the middle
		// of the screen.
		libao1.setOrigin(424, 240);
		libao1.setScale(0, 0);

		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		libao1.addAction(scale);

		yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, libao1);
				GStage.removeActor(GLayer.most, mengban);

				// The flags are copied only on accept, before the message is sent, so the handler
				// of 21 sees this popup's context.
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(21);

			}
		});
		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// In the restart case the popup is removed at once and the give-up prompt follows;
				// in every other case it animates closed first.
				if (isReStart) {
					GStage.removeActor(GLayer.most, libao1);
					GStage.removeActor(GLayer.most, mengban);

					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;

					ifGiveUp();

				} else {

					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow3Out);
					// Removal runs as the last step of the sequence, after the 0.3 s shrink, so
					// the popup never vanishes before it has closed.
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.most, libao1);
							GStage.removeActor(GLayer.most, mengban);

							if (isRush) {
								daojishi();
							}

							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}

							return true;
						}
					});
					Action action = Actions.sequence(scale, remove);
					libao1.addAction(action);
				}

			}
		});

	}

	/**
	 * Give-up prompt: "yes" calls changeFail, "no" sends message 21, and both remove the prompt.
	 * Its mask is a child of the group, so one removal takes everything down.
	 */
	private void ifGiveUp() {
		Group giveUp = new Group();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
		MyImgButton noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"),
				MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no",0);
		MyImgButton yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("051"),
				MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes",0);

		giveUp.addActor(mengban);
		giveUp.addActor(base);
		giveUp.addActor(base1);
		giveUp.addActor(noButton);
		giveUp.addActor(yesButton);
		GStage.addToLayer(GLayer.most, giveUp);

		yesButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// changeFail runs before the prompt is removed.
				changeFail();

				GStage.removeActor(GLayer.most, giveUp);

			}
		});

		noButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, giveUp);

				GMessage.send(21);

				System.out.println("PP_TeHuiLibaoRANK");

			}
		});

	}

	// 通用礼包
	private void addLibao(boolean isPause, boolean isFail, boolean isRush,
			boolean isReStart) {
		if (MyRank.isPausePage == false) {
			addLibao2(isPause, isFail, isRush, isReStart);
		}

		else if (MyData.gameData.isRolePurchased_1() == false
				&& isPause == false&&MySwitch.isAddTenLibao) {

			addTeHuiLibao(isPause, isFail, isRush, isReStart);

		} else if (MySwitch.isDXSDK && isPause == false
				&& MyData.gameData.isRolePurchased_1()
				&& MyData.gameData.isRolePurchased_2()) {

			// Both roles bought under isDXSDK: this falls back to addLibao2 with isPause forced to
			// false.
			addLibao2(false, isFail, isRush, isReStart);

		} else {
			String str_noName = "close";
			String str_yesName = "045";
			String str_base4 = "czlb4";
			String str_base5 = "hhlb3";
			int noButton_X = 690;
			int noButton_Y = 40;
			int yesButton_X = 174;
			int yesButton_Y = 342;
			// base_Y shifts every base image vertically; case 0 sets it to -10, so base1 sits at y
			// = 186 rather than 196.
			int base_Y = 0;

			MyImage font1 = new MyImage(
					MyMainMenu.publicAtlas.findRegion("bczlb4f"), 334, 272,
					4);
			MyImage font2 = new MyImage(
					MyMainMenu.publicAtlas.findRegion("bhhlb3f"), 334, 274,
					4);
			MyImage czprice = new MyImage(MyMainMenu.publicAtlas.findRegion("bcz25"), 179, 270, 4);

			// This image is built and never added to any group, so it has no effect on the screen.
			new MyImage(MyMainMenu.publicAtlas.findRegion("bczlb4f"), 334, 272, 4);

			if (MySwitch.isCaseA == 1) {
				str_base4 = "bczlb4";
				str_base5 = "bhhlb3";

				str_noName = "b039";
				str_yesName = "045";

				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
			else if (MySwitch.isCaseA == 0) {
				str_noName = "close1";
				str_yesName = "050";
				yesButton_X = 174;
				yesButton_Y = 342;
				noButton_X = 474;
				noButton_Y = 342;
				base_Y = -10;
			}

			else if (MySwitch.isCaseA == 2) {
				str_noName = "close";
				str_yesName = "050";

				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}

			final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
					MyMainMenu.anniuAtlas.findRegion(str_yesName), yesButton_X,
					yesButton_Y, "yes",0);
			yes.standOut(1.15f);

			final Group libao = new Group();

			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);

			MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(
					(MySwitch.isCaseA != 1) ? "czlb1" : "bczlb1"), 424,
					base_Y + 196, 4);
			MyImage base2 = new MyImage(MyMainMenu.publicAtlas.findRegion(
					(MySwitch.isCaseA != 1) ? "czlb2" : "bczlb2"), 596,
					base_Y + 201, 4);
			MyImage base3 = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),
					(MySwitch.isCaseA != 1) ? 628 : 204, base_Y + 207,
					4);

			MyImage base4 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base4),
					(MySwitch.isCaseA != 1) ? 596 : 204, base_Y + 211,
					4);
			MyImage base5 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base5),
					(MySwitch.isCaseA != 1) ? 596 : 204, base_Y + 211,
					4);

			MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
					MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X,
					noButton_Y, "no",0);
			libao.addActor(base1);

			String zheString = "098";

			// The body image depends on what has been bought. With isAddTenLibao it depends on
			// mount 1; otherwise it goes role 1, then role 2, then base3. Only that last branch
			// uses the "098a" discount image.
			if (MySwitch.isAddTenLibao) {
				if (MyData.gameData.isMountPurchased_1() == false) {
					libao.addActor(base2);
				} else {
					libao.addActor(base3);
				}

			} else if (MyData.gameData.isRolePurchased_1() == false) {
				libao.addActor(base4);

				if (MySwitch.isCaseA == 1) {
					libao.addActor(font1);
					libao.addActor(czprice);
				}

			} else if (MyData.gameData.isRolePurchased_2() == false) {
				libao.addActor(base5);

				if (MySwitch.isCaseA == 1) {
					libao.addActor(font2);
					libao.addActor(czprice);
				}

			} else {
				libao.addActor(base3);
				
				if (MySwitch.isCaseA == 1) {
					libao.addActor(czprice);
				}

				zheString = "098a";
			}

			MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion(zheString), 199, base_Y + 250,
					4);

			// The discount image is shown in every case except case 1, which uses the font and
			// price images instead.
			if (MySwitch.isCaseA != 1) {
				libao.addActor(img_zhekou);
			}

			libao.addActor(yes);

			lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2,
					yes.getY() + yes.getHeight() / 2, libao);

			libao.addActor(no);

			// The effect group is added to the layer before the mask, so the czlb particle draws
			// under the mask and the popup.
			GEffectGroup group = new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);

			final GParticleSprite czlb = chaozhilibao2.create(316, 218, group);

			GStage.addToLayer(GLayer.most, mengban);

			libao.setOrigin(424, 240);
			libao.setScale(0, 0);

			Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
			libao.addAction(scale);

			GStage.addToLayer(GLayer.most, libao);

			no.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					// touchDown returns false here, unlike the special offer's buttons, so these
					// listeners do not claim the touch.
					return false;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					// The particle is freed in every exit path (no, yes, third-party); a new exit
					// must free it too.
					czlb.free();

					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.most, libao);
							GStage.removeActor(GLayer.most, mengban);

							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}

							// In the restart case, outside isDXSDK and case 0, the generic pack is
							// followed by addLibao2 with isFail cleared, so the fail effect is not
							// restarted a second time.
							if (isReStart) {

								if (!MySwitch.isDXSDK
										&& MySwitch.isCaseA != 0) {
									System.out.println("addLibao2");
									addLibao2(isPause, false, isRush,
											isReStart);

								} else {
									changeFail();
								}

							} else {

								if (isRush) {

									daojishi();
								}
							}

							return true;
						}
					});
					Action action = Actions.sequence(scale, remove);
					libao.addAction(action);

				}
			});

			yes.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return false;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					czlb.free();
					GStage.removeActor(GLayer.most, libao);
					GStage.removeActor(GLayer.most, mengban);

					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;

					// The accept path sends message 9, not the 21 that the special offer sends.
					GMessage.send(9);

				}
			});

		
				TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
				TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");

				// Outside case 0 the third-party button moves 288 right of "yes"; for example 174
				// becomes 462.
				if (MySwitch.isCaseA != 0) {
					yesButton_X += 288;
				}

				MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X,
						(MySwitch.isCaseA == 0) ? 402 : 352, "disanfang",0);

				disanfang.addListener(new MyInputListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {

						GSound.playSound("u_buttom.ogg");

						return false;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {

						// Sets the part-pay flag before the same accept path as "yes".
						MyGameData.setPartPay(true);

						czlb.free();
						GStage.removeActor(GLayer.most, libao);
						GStage.removeActor(GLayer.most, mengban);

						isFailLibao = isFail;
						isRushLibao = isRush;
						isReStartLibao = isReStart;

						GMessage.send(9);

					}
				});
				// The third-party button and its listener are always built, but it is shown only
				// when addParty is set.
				if (MySwitch.addParty) {
					libao.addActor(disanfang);
				}

		}

	}

	/**
	 * Cool-gift popup: it slides up from below, "yes" and part-pay send message 35, and "no"
	 * resumes, restarts or fails depending on the flags.
	 */
	public void initCoolGift(final boolean isPause, final boolean isFail,
			final boolean isRush, final boolean isReStart) {

		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;

		// This image is built and never added, so it has no effect on the screen.
		new MyImage(
				MyMainMenu.publicAtlas.findRegion("15yuan"), 179, 270,
				4);

		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";

			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		}
		else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";

			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		}

		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
				MyMainMenu.anniuAtlas
						.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		// Any earlier libaoTop has its children cleared before the field is replaced, so a
		// repeated call leaves no old buttons inside it.
		if (libaoTop != null) {
			libaoTop.clear();
		}

		libaoTop = new GGroupEx();

		// Here the mask lives inside libaoTop, so removing libaoTop also removes the mask.
		libaoTop.addActor(mengban);

		final GGroupEx libao1 = new GGroupEx();
		final MyImage base5 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base5), 424,
				base_Y + 206, 4);

		final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
				MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X,
				noButton_Y, "no",0);

		libao1.addActor(base5);

		libao1.addActor(yes);
		libao1.addActor(no);

		libaoTop.addActor(libao1);

		GStage.addToLayer(GLayer.most, libaoTop);

		yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GStage.removeActor(GLayer.most, libaoTop);

				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(35);
			}
		});

		TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");

		// Outside case 0 the third-party button sits 250 right of "yes"; in case 0 it sits 65
		// above yesButton_Y rather than 10.
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 250;
		}

		MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X,
				(MySwitch.isCaseA == 0) ? yesButton_Y + 65
						: yesButton_Y + 10, "disanfang",0);

		disanfang.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return false;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				MyGameData.setPartPay(true);

				GStage.removeActor(GLayer.most, libaoTop);

				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(35);
			}
		});

		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Action scale = Actions.scaleTo(0, 0, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.most, libaoTop);

						if (isFail) {
							failpar.clearActions();
							failpar.addAction(failparAction());
						}

						// isRush takes precedence: changeFail runs only when the popup is neither
						// a rush one nor missing the restart flag.
						if (isRush) {
							daojishi();

						} else {

							if (isReStart) {
								changeFail();
							}

						}

						return true;
					}
				});
				Action action = Actions.sequence(scale, remove);
				// Only libao1 shrinks; libaoTop, mask included, is removed once the shrink ends.
				libao1.addAction(action);

			}
		});

		// The popup starts one full stage height (480) below its place and slides to (0, 0) in 0.3
		// s.
		libao1.setPosition(0, -480);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.standOut(1.15f);
	}


	/**
	 * Read by addLibao: when false, the generic pack is always routed to addLibao2.
	 */
	public static boolean isPausePage = false;

}
