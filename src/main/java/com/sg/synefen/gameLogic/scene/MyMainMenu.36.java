package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {

	public static MyMainMenu me;

	public static int modelType;

	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;

	public static Color mengBanColor;

	public static GGroupEx menuBar; // 上面内容
	public static BitmapFont buyFont; // 字体
	public static GParticleSystem particle_ui_lijigoumai;
	private GParticleSprite lijigoumai;

	public GGroupEx libaoTop;

	public void initLibao2(boolean fromTop) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 302;
		int base_X = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb2f"), 344, 262, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb4f"), 344, 260,
				4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bhh30"), 174, 260,
				4);
		MyImage czprice2 = new MyImage(publicAtlas.findRegion("bhh30"), 574, 270,
				4);
		// Variant 1 uses the "b"-prefixed art and moves the accept button left to 204 when the
		// third-party button is also shown.
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";

			if (MySwitch.addParty) {
				yesButton_X = 204;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 640;
			noButton_Y = 50;
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			// Variant 0 puts the accept and close buttons side by side on row 302.
			yesButton_X = 204;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = 10;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			System.out.println("c 包豪华礼包");
			if (MySwitch.addParty) {
				yesButton_X = 234;
			}else {
				yesButton_X = 329;
			}
			
			noButton_X = 660;
			noButton_Y = 30;
			base_X = 20;
		}
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);
		yes1.standOut(1.15f);
		// A full-screen 848x480 dim layer goes behind the panel. It is the first child of
		// libaoTop, so it draws underneath.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// The previous overlay's children are cleared before the field is replaced. The listeners
		// read the field itself when touched, so they always act on the latest overlay.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao2 = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA == 1 ? "bhhlb1"
				: "hhlb1")), base_X + 404, 186, 4);
		MyImage base1 = new MyImage(publicAtlas.findRegion("bczlb2"), (MySwitch.isCaseA == 1 ? base_X + 262
				: base_X + 516), 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				176, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				(MySwitch.isCaseA == 1 ? 186 : 166), 4);
		final MyImgButton button1 = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no",
				0);
		// The close-button offsets add up. For isCaseA 1 it starts at (640, 50), moves to (660,
		// 30) here, and moves to (680, 68) if isAddTenLibao is set.
		if (MySwitch.isCaseA != 0) {
			button1.setPosition(button1.getX() + 20, button1.getY() - 20);
		}
		libao2.addActor(base);
		String zheString = "099";
		int zheX = 0;
		// The branches are checked in order: the ten-pack flag first, then mount 1 not bought,
		// then mount 2 not bought, then everything bought. Only one content image is added.
		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base1);
			if (MySwitch.isCaseA == 0) {

				System.out.println("no 位置");
				button1.setPosition(button1.getX(), button1.getY() + 38);
			} else if (MySwitch.isCaseA != 0) {
				button1.setPosition(button1.getX() + 20, button1.getY() + 38);
			}

		} else if (!MyData.gameData.isMountPurchased_1()) {
			libao2.addActor(base2);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font1);
				libao2.addActor(czprice);
			}

		} else if (!MyData.gameData.isMountPurchased_2()) {
			libao2.addActor(base3);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font2);
				libao2.addActor(czprice);
			}
		} else {
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(base1);
			} else {
				libao2.addActor(base2);
			}
			zheString = "099a";
			if (MySwitch.isYDUser || MySwitch.isDXSDK) {

				zheX = 20;
				System.out.println("位置改动1");
				yes1.setPosition(yesButton_X-20, yesButton_Y);
				base.setPosition(base_X + 424, 186);
			} else {
				System.out.println("位置改动2");
				libao2.addActor(czprice2);
				// czprice2 is added in every variant but is visible only in variant 1.
				czprice2.setVisible(MySwitch.isCaseA == 1);
				button1.setPosition((MySwitch.isCaseA == 1 ? button1.getX() : button1
						.getX() - 30), (MySwitch.isCaseA == 1 ? button1.getY() + 28
						: button1.getY()));
			}

		}
		MyImage base8 = new MyImage(publicAtlas.findRegion(zheString), base_X + 249 + zheX, 233,
				4);
		// Variant 1 never shows the discount label. The others show "099", or "099a" once both
		// mounts are bought.
		if (MySwitch.isCaseA != 1) {
			libao2.addActor(base8);
		}
		libao2.addActor(yes1);
		// The effect is centred on yes1's position at this point. It picks up the -20 shift from
		// the fully-purchased branch, because that shift runs first. It is added to libao2 before
		// button1, so the close button draws above it.
		lijigoumai = particle_ui_lijigoumai.create(yes1.getX() + yes1.getWidth() / 2,
				yes1.getY() + yes1.getHeight() / 2, libao2);
		libao2.addActor(button1);
		libaoTop.addActor(libao2);
		// The listeners below remove libaoTop from GLayer.top. Keep this layer and those calls in
		// step.
		GStage.addToLayer(GLayer.top, libaoTop);

		// The panel starts one full 480-pixel screen height above or below the view. It then
		// slides to y = 40 over 0.3 s.
		if (fromTop) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);
		yes1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();

				// Model types 1 and 2 send message 8. Every other type sends 12.
				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}
		});
		TextureAtlas.AtlasRegion dis = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion dismout = anniuAtlas.findRegion("partypay");
		
		if(MySwitch.isCaseA!=0){
			// This runs after yes1 is built, so it moves only the third-party button. Example:
			// isCaseA 1 with addParty gives 204 + 250 = 454.
			yesButton_X = yesButton_X + 250;
		}
		// The third-party button sits at y 367 in variant 0 and at 312 in the other variants.
		final MyImgButton disanfang = new MyImgButton(dis, dismout, yesButton_X, (MySwitch.isCaseA==0?367:312),
				"disanfang", 0);
		disanfang.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				// The part-pay flag is set before the overlay is removed and the purchase message
				// is sent.
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();

				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});

		if (MySwitch.addParty) {
			libao2.addActor(disanfang);
		}

		button1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so scene2d delivers touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// The panel slides off-screen first. The sequence makes removal happen only after
				// the move has finished.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(
						new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libaoTop);
								libaoTop.clear();
								return true;
							}
						});
				libao2.addAction(Actions.sequence(move, remove));

			}
		});
	}
	public void initLibaoExit(boolean fromTop) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 302;
		int base_X = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb2f"), 344, 262, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb4f"), 344, 260,
				4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bhh30"), 174, 260,
				4);
		MyImage czprice2 = new MyImage(publicAtlas.findRegion("bhh30"), 574, 270,
				4);
		// Variant 1 uses the "b"-prefixed art and moves the accept button left to 204 when the
		// third-party button is also shown.
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";

			if (MySwitch.addParty) {
				yesButton_X = 204;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 640;
			noButton_Y = 50;
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			// Variant 0 puts the accept and close buttons side by side on row 302.
			yesButton_X = 204;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = 10;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			System.out.println("c 包豪华礼包");
			if (MySwitch.addParty) {
				yesButton_X = 234;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 660;
			noButton_Y = 30;
			base_X = 20;
		}
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);
		yes1.standOut(1.15f);
		// A full-screen 848x480 dim layer goes behind the panel. It is the first child of
		// libaoTop, so it draws underneath.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// The previous overlay's children are cleared before the field is replaced. The listeners
		// read the field itself when touched, so they always act on the latest overlay.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao2 = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA == 1 ? "bhhlb1"
				: "hhlb1")), base_X + 404, 186, 4);
		MyImage base1 = new MyImage(publicAtlas.findRegion("bczlb2"), (MySwitch.isCaseA == 1 ? base_X + 262
				: base_X + 516), 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				176, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				(MySwitch.isCaseA == 1 ? 186 : 166), 4);
		final MyImgButton button1 = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no",
				0);
		// The close-button offsets add up. For isCaseA 1 it starts at (640, 50), moves to (660,
		// 30) here, and moves to (680, 68) if isAddTenLibao is set.
		if (MySwitch.isCaseA != 0) {
			button1.setPosition(button1.getX() + 20, button1.getY() - 20);
		}
		libao2.addActor(base);
		String zheString = "099";
		int zheX = 0;
		// The branches are checked in order: the ten-pack flag first, then mount 1 not bought,
		// then mount 2 not bought, then everything bought. Only one content image is added.
		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base1);
			if (MySwitch.isCaseA == 0) {

				System.out.println("no 位置");
				button1.setPosition(button1.getX(), button1.getY() + 38);
			} else if (MySwitch.isCaseA != 0) {
				button1.setPosition(button1.getX() + 20, button1.getY() + 38);
			}

		} else if (!MyData.gameData.isMountPurchased_1()) {
			libao2.addActor(base2);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font1);
				libao2.addActor(czprice);
			}

		} else if (!MyData.gameData.isMountPurchased_2()) {
			libao2.addActor(base3);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font2);
				libao2.addActor(czprice);
			}
		} else {
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(base1);
			} else {
				libao2.addActor(base2);
			}
			zheString = "099a";
			if (MySwitch.isYDUser || MySwitch.isDXSDK) {

				zheX = 20;
				System.out.println("位置改动1");
				yes1.setPosition(yesButton_X-20, yesButton_Y);
				base.setPosition(base_X + 424, 186);
			} else {
				System.out.println("位置改动2");
				libao2.addActor(czprice2);
				// czprice2 is added in every variant but is visible only in variant 1.
				czprice2.setVisible(MySwitch.isCaseA == 1);
				button1.setPosition((MySwitch.isCaseA == 1 ? button1.getX() : button1
						.getX() - 30), (MySwitch.isCaseA == 1 ? button1.getY() + 28
						: button1.getY()));
			}

		}
		MyImage base8 = new MyImage(publicAtlas.findRegion(zheString), base_X + 249 + zheX, 233,
				4);
		// Variant 1 never shows the discount label. The others show "099", or "099a" once both
		// mounts are bought.
		if (MySwitch.isCaseA != 1) {
			libao2.addActor(base8);
		}
		libao2.addActor(yes1);
		lijigoumai = particle_ui_lijigoumai.create(yes1.getX() + yes1.getWidth() / 2,
				yes1.getY() + yes1.getHeight() / 2, libao2);
		libao2.addActor(button1);
		libaoTop.addActor(libao2);
		// Same dialog as initLibao2, but it goes on GLayer.mmost. Every removeActor call below
		// must use mmost too, or the overlay stays on screen.
		GStage.addToLayer(GLayer.mmost, libaoTop);

		// The panel starts one full 480-pixel screen height above or below the view. It then
		// slides to y = 40 over 0.3 s.
		if (fromTop) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);
		yes1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();

				// Model types 1 and 2 send message 8. Every other type sends 12.
				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}
		});
		TextureAtlas.AtlasRegion dis = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion dismout = anniuAtlas.findRegion("partypay");
		
		if(MySwitch.isCaseA!=0){
			// This runs after yes1 is built, so it moves only the third-party button. Example:
			// isCaseA 1 with addParty gives 204 + 250 = 454.
			yesButton_X = yesButton_X + 250;
		}
		// The third-party button sits at y 367 in variant 0 and at 312 in the other variants.
		final MyImgButton disanfang = new MyImgButton(dis, dismout, yesButton_X, (MySwitch.isCaseA==0?367:312),
				"disanfang", 0);
		disanfang.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				// The part-pay flag is set before the overlay is removed and the purchase message
				// is sent.
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();

				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});

		if (MySwitch.addParty) {
			libao2.addActor(disanfang);
		}

		button1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so scene2d delivers touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// The panel slides off-screen first. The sequence makes removal happen only after
				// the move has finished.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(
						new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.mmost, libaoTop);
								libaoTop.clear();
								return true;
							}
						});
				libao2.addAction(Actions.sequence(move, remove));

			}
		});
	}


	/** Gift pack pop-up that grants diamonds, gold and shields **/
	private void initXSLiBao() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The dim layer and the panel are added to GLayer.top as two separate actors, so closing
		// has to remove both.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx libaoXS = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion("0102"), 456, 186,
				4);
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion("045"),
				anniuAtlas.findRegion("045"), 184, 302, "yes", 0);
		final MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("058"),
				anniuAtlas.findRegion("058"), 474, 302, "button1", 0);
		libaoXS.addActor(base1);
		libaoXS.addActor(yes1);
		libaoXS.addActor(button1);
		GStage.addToLayer(GLayer.top, libaoXS);
		libaoXS.setPosition(0, 480);
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libaoXS.addAction(move);
		yes1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// Grants 15 diamonds, 1000 gold and 3 shields. The amounts here must match the
				// hint text below.
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);
				// Setting this flag records that this gift pack has been claimed.
				MyData.gameData.setGetXSlibao(true);
				// Clearing the whole top layer removes both the dim layer and libaoXS, along with
				// anything else on that layer.
				GStage.clearLayer(GLayer.top);
				// The menu bar is removed and rebuilt so it shows the new diamond and gold totals.
				GStage.removeActor(GLayer.ui, menuBar);
				me.initMenuBar();
			}
		});
	}

}
