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
 * Game screen for a run; also builds the gift-pack popups and reacts to their purchase result.
 */
public class MyRank extends GScreen {

	private float alpha = 0.5f;

	private GGroupEx group_fail;
	private MyImage failpar;
	/**
	 * roleRelay and deathFly are reset to 0 when a revive lands while they are at 4.
	 */
	private int roleRelay = 0, deathFly = 0;

	/**
	 * Number of paid revives so far; it raises the diamond price of the next one.
	 */
	private int reBirth = 0; // 复活续费

	private boolean isFailLibao;
	private boolean isReStartLibao;
	private boolean isRushLibao;
	private GParticleSystem chaozhilibao2;
	private GParticleSprite lijigoumai, libaop;
	private int index;

	/**
	 * Called when a purchase succeeds. The three flags are set by the popup that started it, and
	 * isFailLibao wins over isRushLibao, which wins over isReStartLibao.
	 */
	public void buyLibaoSuccess() {
		if (isFailLibao) {
			// The fail panel must go before the run resumes, or it stays over the play field.
			GStage.removeActor(GLayer.top, group_fail);
			if (libaop != null) {
				libaop.free();
				libaop = null;
			}
			index = 0;
			// The cost uses reBirth before it is incremented: 20, 40, 60, 80, then capped at 100
			// from the fifth revive on.
			MyData.gameData
					.setDiamond((MyData.gameData.getDiamond() - Math.min(100,
							(reBirth + 1) * 20)));
			reBirth++;
			reBegin();
			if (roleRelay == 4) {
				roleRelay = 0;
			}
			if (deathFly == 4) {
				deathFly = 0;
			}
			MyMainMenu.saveMedalData(4, 1);
			// A revive restarts the run with a rush item (4); a bought rush pack gives item 7
			// instead.
			eatItem_rush(4);
			setPause(false);
			setRankStatus(1);
		} else if (isRushLibao) {
			setPause(false);
			eatItem_rush(7);
			setRankStatus(1);
		} else if (isReStartLibao) {
			changeFail();
		}
	}

	/**
	 * Called when a purchase fails or is declined; the fail and restart cases go back to the fail
	 * panel animation.
	 */
	public void buyLiBaoFail() {
		if (isRushLibao) {
			daojishi();
		}

		if (MySwitch.isCaseA == 0) {
			if (isFailLibao || isReStartLibao) {
				failpar.clearActions();
				failpar.addAction(failparAction());
			}
		} else if (MySwitch.isCaseA != 0) {
			// Same price rule as buyLibaoSuccess. In endless mode the check uses reBirth * 20, so
			// the first revive needs 0 diamonds. Any case but 0 then revives with diamonds when
			// the balance is enough.
			int diamond = Math.min(100, ((reBirth + 1) * 20));
			if (MyMainMenu.isEndless) {
				diamond = Math.min(100, (reBirth * 20));
			}
			if (isFailLibao && MyData.gameData.getDiamond() >= diamond) {
				buyLibaoSuccess();
			}
			if (isFailLibao || isReStartLibao) {
				failpar.clearActions();
				failpar.addAction(failparAction());
			}
		}
	}

	/**
	 * Builds the pack popup. isCaseA picks the art names and positions; the defaults below are
	 * used for any value other than 0, 1 or 2.
	 */
	public void addLibao2(final boolean isPause, final boolean isFail,
			final boolean isRush, boolean isReStart) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 194;
		int yesButton_Y = 312;
		int base_Y = -20;
		int base_X = -20;
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";
			noButton_X = 640;
			noButton_Y = 50;
			if (MySwitch.addParty) {
				yesButton_X = 194;
			} else {
				yesButton_X = 329;
			}
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 194;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -50;
			base_X = -24;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			str_base3 = "czlb2";
			noButton_X = 640;
			noButton_Y = 50;
			if (MySwitch.addParty) {
				yesButton_X = 194;
			} else {
				yesButton_X = 329;
			}
			base_X = 20;
		}

		// Coordinates here assume the 848 x 480 screen that the mask below also covers.
		MyImage font1 = new MyImage(MyMainMenu.publicAtlas.findRegion("bczlb2f"), 344, base_Y + 282, 4);
		MyImage font2 = new MyImage(MyMainMenu.publicAtlas.findRegion("bhhlb4f"), 344, base_Y + 280, 4);
		MyImage czprice = new MyImage(MyMainMenu.publicAtlas.findRegion("bhh30"), 164 + base_X, base_Y + 280, 4);
		MyImage czprice2 = new MyImage(MyMainMenu.publicAtlas.findRegion("bhh30"), 574, 270, 4);

		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
				MyMainMenu.anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		yes.standOut(1.15f);

		final Group libao = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		MyImage base1;
		base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(((MySwitch.isCaseA == 1 ? "bhhlb1" : "hhlb1"))), 404 + base_X, base_Y + 206, 4);

		MyImage base2;
		base2 = new MyImage(MyMainMenu.publicAtlas.findRegion(("bczlb2")), (MySwitch.isCaseA == 0 ? 516 + base_X : 262 + base_X), base_Y + 226, 4);

		MyImage base3;
		base3 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : 579 + base_X), base_Y + 206,
				4);

		MyImage base4;
		base4 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base4),
				(MySwitch.isCaseA == 1 ? 204 : 579 + base_X), base_Y + 206, 4);

		final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
				MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		if (MySwitch.isCaseA != 0) {
			// Cases other than 0 move the close button 20 right and 20 down before the later
			// per-layout shifts.
			no.setPosition(no.getX() + 20, no.getY() - 20);
		}

		libao.addActor(base1);
		String zheString = "099";
		if (MySwitch.isAddTenLibao) {
			libao.addActor(base2);
			if (MySwitch.isCaseA == 0) {
				no.setPosition(no.getX(), no.getY() + 48);
			} else if (MySwitch.isCaseA == 1) {
				no.setPosition(no.getX() + 20, no.getY() + 28);
			}
		} else {
			// Which panel is shown depends on what is owned: mount 1 first, then mount 2, then a
			// generic pack with the "099a" discount art.
			if (MyData.gameData.isMountPurchased_1() == false) {
				libao.addActor(base3);
				if (MySwitch.isCaseA == 1) {
					libao.addActor(font1);
					libao.addActor(czprice);
				}
			} else if (MyData.gameData.isMountPurchased_2() == false) {
				libao.addActor(base4);
				if (MySwitch.isCaseA == 1) {
					libao.addActor(font2);
					libao.addActor(czprice);
				}
			} else {
				if (MySwitch.isCaseA == 1) {
					libao.addActor(base2);
				} else {
					libao.addActor(base3);
				}
				zheString = "099a";

				if (MySwitch.isYDUser || MySwitch.isDXSDK) {
					yes.setPosition(yesButton_X - 20, yesButton_Y);
				} else {
					libao.addActor(czprice2);
					czprice2.setVisible(MySwitch.isCaseA == 1 ? true : false);
					no.setPosition(
							MySwitch.isCaseA == 0 ? no.getX() - 30 : no.getX(),
							MySwitch.isCaseA == 0 ? no.getY() : no.getY() + 28);
				}
			}
		}

		MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion(zheString), 249 + base_X,
				base_Y + 253, 4);
		if (MySwitch.isCaseA != 1) {
			libao.addActor(img_zhekou);
		}
		libao.addActor(yes);

		// The particle is added after yes and before no, so it draws over the yes button but under
		// the close button.
		lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2,
				yes.getY() + yes.getHeight() / 2, libao);
		libao.addActor(no);

		GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		final GParticleSprite czlb = chaozhilibao2.create(316, 218, group);

		// The mask is added to the layer before the popup, so it sits beneath it and dims the
		// game.
		GStage.addToLayer(GLayer.most, mengban);
		// Origin is the screen centre (half of 848 x 480), so the popup grows from 0 to full size
		// around the middle.
		libao.setOrigin(424, 240);
		libao.setScale(0, 0);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		libao.addAction(scale);
		GStage.addToLayer(GLayer.most, libao);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Close shrinks the popup over 0.3 s and only then removes it and resumes the
				// fail, countdown or restart flow.
				czlb.free();
				Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.most, libao);
						GStage.removeActor(GLayer.most, mengban);
						if (isFail) {
							failpar.clearActions();
							failpar.addAction(failparAction());
						}
						if (isRush) {
							daojishi();
						} else if (isReStart) {
							changeFail();
						}
						return true;
					}
				});
				libao.addAction(Actions.sequence(scale, remove));
			}
		});
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				czlb.free();
				GStage.removeActor(GLayer.most, libao);
				GStage.removeActor(GLayer.most, mengban);
				// The flags record which popup started the purchase; buyLibaoSuccess and
				// buyLiBaoFail read them when the result comes back.
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(10);
			}
		});
		
		TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");
		if (MySwitch.isCaseA != 0) {
			// This shift happens after yes is already placed, so it only moves the partypay
			// button, 300 to the right.
			yesButton_X += 300;
		}
		MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, MySwitch.isCaseA == 0 ? yesButton_Y + 61
				: yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same as yes, except that part pay is marked first.
				MyGameData.setPartPay(true);
				czlb.free();
				GStage.removeActor(GLayer.most, libao);
				GStage.removeActor(GLayer.most, mengban);
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(10);

			}
		});
		
		// The partypay button is built in every case but only shown when addParty is set.
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
	}
	
	/**
	 * Trial pack popup; it shows only while the trial pack has not been bought.
	 */
	private void initTYLiBao(final boolean isPause, final boolean isFail,
			final boolean isRush, boolean isReStart) {
		// 试炼礼包
		if (MyData.gameData.isBuyTiYanLiBao() == false) {

			String str_base1Name = "tylb1";
			String str_noName = "close";
			int noButton_X = 690;
			int noButton_Y = 90;
			int yesButton_X = 329;
			int yesButton_Y = 302;
			int base_X = 0;

			if (MySwitch.isYDUser) {
				str_base1Name = "tylb2";
				noButton_Y = 60;
				noButton_X = 740;
				base_X = 20;
			}

			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			GStage.addToLayer(GLayer.most, mengban);

			final GGroupEx libaoTY = new GGroupEx();

			MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base1Name), 414 + base_X, 206, 4);

			String yes_name = "045";
			if (MySwitch.isDXSDK) {
				yes_name = "050";
			}
			final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(yes_name),
					MyMainMenu.anniuAtlas.findRegion(yes_name), yesButton_X, yesButton_Y, "yes", 0);

			final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
					MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);

			MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 129, 272, 4);

			libaoTY.addActor(base1);
			libaoTY.addActor(img_zhekou);
			libaoTY.addActor(yes);
			lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(
					yes.getX() + yes.getWidth() / 2,
					yes.getY() + yes.getHeight() / 2, libaoTY);


			libaoTY.addActor(no);

			GStage.addToLayer(GLayer.most, libaoTY);
			// Starts one screen height above and slides down to y = 40 in 0.3 s.
			libaoTY.setPosition(0, 480);
			Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
			libaoTY.addAction(move);

			yes.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning true here keeps this listener receiving the touchUp.
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					lijigoumai.free();
					GStage.removeActor(GLayer.most, libaoTY);
					GStage.removeActor(GLayer.most, mengban);
					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;
					// The trial pack uses message 29; the other pack uses 10.
					GMessage.send(29);
				}
			});
			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Slides out downward before removal, then returns to the same flow as closing
					// the other popup.
					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.most, libaoTY);
							GStage.removeActor(GLayer.most, mengban);
							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}
							if (isRush) {
								daojishi();
							} else if (isReStart) {
								changeFail();
							}
							return true;
						}
					});
					libaoTY.addAction(Actions.sequence(move, remove));
				}
			});
		}
	}


	/**
	 * Shrinks and fades the fail panel over 0.3 s, then replaces it: modelType 2 gets initForm,
	 * any other gets initRankFail.
	 */
	private void changeFail() {
		Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// group_fail is nulled here, so it must not be used again until the next panel is
				// built.
				group_fail.remove();
				group_fail = null;
				if(MyMainMenu.modelType==2){
					initForm();
				}else{
					initRankFail();
				}
				return true;
			}
		});

		Action reviveImage_parallelAction = Actions.parallel(
				Actions.scaleTo(0, 0, 0.3f), Actions.alpha(0,0.3f),
				Actions.rotateTo(0, 0.3f));

		Action delayAction = Actions.sequence(reviveImage_parallelAction,
				gSimpleAction);
		group_fail.addAction(delayAction);
	}

}
