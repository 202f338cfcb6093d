package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

	public static MyMainMenu me = null;

	public static TextureAtlas publicAtlas;

	public static TextureAtlas public1Atlas;

	public static TextureAtlas anniuAtlas;

	private TextureAtlas activityCenterAtlas;

	public static BitmapFont buyFont;

	/** 模式，2无尽 */
	public static int modelType = 0;

	/** 无尽 */
	public static boolean isEndless = false;

	/** 挑战boss */
	public static boolean isBossEedless = false;

	private GParticleSprite juqing;

	private GParticleSprite tiaozhan;

	/**
	 * 红包数量
	 */
	public GNumSprite hongbaoNum;
	private MyNumber goldNum;
	private MyNumber diamondNum;
	private boolean isDianmdBossEndless;

	/** 遮罩颜色 */
	public static Color mengBanColor;

	public static GGroupEx vipEx;

	public static void initVIP() {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		System.out.println("init vip");
		vipEx = new GGroupEx();
		String str_noName = "close";
		String str_yesName = "045";
		int noButton_X = 710;
		int noButton_Y = 70;
		int yesButton_X = 174;
		int yesButton_Y = 357;

		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}

		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 362;
			noButton_X = 474;
			noButton_Y = 362;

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
		// The buy button position comes from the branches above: isCaseA 0 uses (174, 362), while
		// 1 and 2 use x 174 when addParty is on and 329 otherwise, all at y 357.
		final MyImgButton buy = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y,
				"buy", 0);
		buy.standOut(1.15f);
		TextureAtlas.AtlasRegion region = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas
				.findRegion("partypay");
		// When isCaseA is not 0, the third-party pay button sits 300 px to the right of the buy
		// button on the same row, for example 174 becomes 474. When isCaseA is 0 it keeps the buy
		// button's x and drops 60 px below it instead of 10.
		if (MySwitch.isCaseA != 0) {
			yesButton_X = yesButton_X + 300;
		}

		final MyImgButton disanfang = new MyImgButton(region, region1,
				yesButton_X, MySwitch.isCaseA == 0 ? yesButton_Y + 60
						: yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// Closes the whole VIP panel and detaches this button before recording the
				// partial-pay choice and sending message 32.
				GStage.removeActor(GLayer.top, vipEx);
				disanfang.remove();
				disanfang.clear();

				MyGameData.setPartPay(true);
				GMessage.send(32);

			}
		});

		final MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y,
				"no", 0);
		final MyImgButton get = new MyImgButton(anniuAtlas.findRegion("059"),
				anniuAtlas.findRegion("059"), 329, 357, "get", 0);

		// VIP players see background 1203. Others see b1201 when isCaseA is 1 and 1201 otherwise.
		MyImage base;
		if (MyData.gameData.isVIP()) {
			base = new MyImage(public1Atlas.findRegion("1203"),
					424, 208, 4);

		} else {
			base = new MyImage(public1Atlas.findRegion(MySwitch.isCaseA == 1 ? "b1201"
					: "1201"), 424, 208, 4);

		}
		// VIP players never see the buy buttons. If the gift is still unclaimed, only "get" shows,
		// raised 40 px. Once it is claimed, "no" moves to (329, 397) and takes the 061 texture,
		// with its size reset to that region.
		if (MyData.gameData.isVIP()) {
			buy.setVisible(false);
			disanfang.setVisible(false);
			if (MyData.gameData.isGetVipLibao()) {
				get.setVisible(false);
				no.setPosition(329, 397);
				no.setTextureRegion(anniuAtlas.findRegion("061"));
				no.setWidth(anniuAtlas.findRegion("061").getRegionWidth());
				no.setHeight(anniuAtlas.findRegion("061").getRegionHeight());
			} else {
				get.setPosition(get.getX(), get.getY() + 40);
				no.setVisible(false);
			}

		} else {
			get.setVisible(false);
		}
		vipEx.addActor(mengban);
		vipEx.addActor(base);
		vipEx.addActor(buy);
		// The third-party pay button is created in every case but only added to the panel when
		// addParty is on.
		if (MySwitch.addParty) {
			vipEx.addActor(disanfang);
		}
		vipEx.addActor(no);
		vipEx.addActor(get);
		GStage.addToLayer(GLayer.top, vipEx);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The panel closes on press, not on release.
				GSound.playSound("u_buttom.ogg");
				GStage.removeActor(GLayer.top, vipEx);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}
		});
		get.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The VIP gift grants 1 boss ticket, 2 diamonds, 1000 gold and 3 shields, then
				// marks the gift as claimed.
				MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				MyData.gameData.setGetVipLibao(true);
				// 赠送24号宠物（未拥有时）
				if (MyData.gameData.getPetHave().indexOf(24) == -1) {
					MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
					MyData.gameData.getPetHave().add(24);
					MyData.gameData.setPetHave(MyData.gameData.getPetHave());
				}
				/********** 更新金币、钻石显示 **********/
				if (!MySwitch.isRanking) {
					if (me.goldNum != null) {
						me.goldNum.setNum(MyData.gameData.getGold());
					}
					if (me.diamondNum != null) {
						me.diamondNum.setNum(MyData.gameData.getDiamond());
					}
				}
				// The save is written before the hint is shown and before the buttons switch to
				// the claimed layout.
				GRecord.writeRecord(0, MyData.gameData);
				hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont,
						new Color(1, 1, 1, 1), 60);
				// After claiming, "get" is hidden and "no" takes the same claimed layout used when
				// the panel opens for a VIP who already has the gift.
				get.setVisible(false);
				no.setVisible(true);
				no.setPosition(329, 397);
				no.setTextureRegion(anniuAtlas.findRegion("061"));
				no.setWidth(anniuAtlas.findRegion("061").getRegionWidth());
				no.setHeight(anniuAtlas.findRegion("061").getRegionHeight());
			}
		});
		buy.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Unlike the third-party button, buying only closes the panel and sends message
				// 32; it sets no partial-pay flag.
				GStage.removeActor(GLayer.top, vipEx);
				GMessage.send(32);
			}
		});
	}

	/************** 无尽模式 ***************/
	private GGroupEx endless;

	private void initEndless() {
		// The full-screen 848x480 mask sits under the panel in the same group, so the panel and
		// its dimming are added and removed together.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		endless = new GGroupEx();

		MyImage base = new MyImage(activityCenterAtlas.findRegion("7"), 424,
				208, 4);

		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),
				activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);

		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),
				activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);

		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),
				activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, endless);
			}
		});

		exchange.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initActivityLuckDraw(false);
			}
		});

		go.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isEndless = true;
				intoEndless();
			}
		});
		// The wheel tutorial is added on top of the endless panel only once the house tutorial is
		// done and the wheel tutorial is not.
		if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
			addTeachZhuanpan();
		}
	}

	/************** 红包 ***************/
	/**
	 * 挑战boss或追红包
	 */
	private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		final GGroupEx bossPattern = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);

		// The red-packet chase uses background 38, shifted 30 px left and 3 px down from the boss
		// layout.
		if (!isBoss) {
			base.setPosition(base.getX() - 30, base.getY() + 3);
		}

		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("23"),
				activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);

		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),
				activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);

		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("25"),
				activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);

		// Each call replaces the public hongbaoNum field with a new sprite, so outside code that
		// updates the count reaches only the most recently opened panel.
		hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0,
				"x", 0, 0);
		hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
		hongbaoNum.setPosition(634 + 3, 304);

		GNumSprite bossTicket = new GNumSprite(activityCenterAtlas.findRegion("37"),
				MyData.gameData.getBossTicket(), "x", 0, 0);
		bossTicket.setPosition(326, 92);

		bossPattern.addActor(mengban);
		bossPattern.addActor(base);
		bossPattern.addActor(go);
		bossPattern.addActor(no);
		bossPattern.addActor(exchange);
		bossPattern.addActor(hongbaoNum);

		// The ticket counter is created in both modes but shown only for the boss challenge.
		if (isBoss) {
			bossPattern.addActor(bossTicket);
		}
		GStage.addToLayer(GLayer.top, bossPattern);

		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, bossPattern);
			}
		});

		exchange.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initActivityLuckDraw(true);
			}
		});

		go.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (isBoss) {
					initBossEnter();
				} else {
					chaseHongbao();
				}

			}
		});
	}

	public static void initActivityLuckDraw(boolean isBoss) {

		MyDrawLotteryGroup lottery = new MyDrawLotteryGroup(isBoss);
		// In ranking mode the lottery goes on the "most" layer rather than "top".
		if (MySwitch.isRanking) {
			GStage.addToLayer(GLayer.most, lottery);
		} else {
			GStage.addToLayer(GLayer.top, lottery);
		}

	}

	/**
	 * Boss入场
	 */
	private void initBossEnter() {
		// Holding at least one ticket enters the boss run at once. With zero, a panel offers the
		// diamond and VIP ways in instead.
		if (MyData.gameData.getBossTicket() > 0) {
			isBossEedless = true;
			intoEndless();
		} else {
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);

			final GGroupEx bossTicket = new GGroupEx();

			MyImage base = new MyImage(activityCenterAtlas.findRegion("16"),
					424, 208, 4);

			MyImgButton diamdGo = new MyImgButton(activityCenterAtlas.findRegion("14"),
					activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);

			MyImgButton vipGo = new MyImgButton(activityCenterAtlas.findRegion("15"),
					activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);

			MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"),
					publicAtlas.findRegion("close"), 683, 85, "no", 0);

			bossTicket.addActor(mengban);
			bossTicket.addActor(base);
			bossTicket.addActor(diamdGo);
			bossTicket.addActor(vipGo);
			bossTicket.addActor(no);
			GStage.addToLayer(GLayer.top, bossTicket);

			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GStage.removeActor(GLayer.top, bossTicket);
				}
			});

			diamdGo.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Entry needs at least 20 diamonds. This listener only sets the diamond-boss
					// flags; no diamonds are subtracted here.
					if (MyData.gameData.getDiamond() >= 20) {
						isDianmdBossEndless = true;
						isBossEedless = true;
						intoEndless();
					} else {
						// If diamonds are short: with isDXNoGift on, only a hint is shown.
						// Otherwise a non-VIP player gets the VIP panel, and a VIP player gets
						// gift pack 2 unless isCaseA is 0, in which case the hint is shown.
						if (MySwitch.isDXNoGift) {
							hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60f);
						} else {
							if (!MyData.gameData.isVIP()) {
								initVIP();
							} else {
								if (!MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
									initLibao2(false);
								} else {
									hint("钻石不足！", buyFont,
											new Color(1, 1, 1, 1), 60f);
								}

							}
						}

					}
				}
			});
			vipGo.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (!MyData.gameData.isVIP()) {
						initVIP();
					} else {
						// The claimed flag limits a VIP to one free ticket. This grants the same
						// items as the VIP panel's gift but not pet 24, saves, and enters the boss
						// run at once.
						if (MyData.gameData.isGetVipLibao()) {
							hint("今日入场券已领完，明天再来吧~~",
									buyFont, new Color(1, 1, 1, 1), 60f);
						} else {
							MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
							MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
							MyData.gameData.setShield(MyData.gameData.getShield() + 3);
							MyData.gameData.setGetVipLibao(true);
							GRecord.writeRecord(0, MyData.gameData);
							isBossEedless = true;
							intoEndless();

							hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",
									buyFont, new Color(1, 1, 1, 1), 60f);
						}
					}
				}
			});

		}
	}

	/**
	 * 开始无尽
	 */
	private void intoEndless() {
		if (MySwitch.isWDJ) {
			GMain.payInter.WDJAdvertisement(3);
		}

		// The particle effects are freed and cleared before the layers are emptied. Setting them
		// to null keeps a second entry from freeing them again.
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		GStage.clearAllLayers();
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// A modelType of 2 marks endless mode.
		modelType = 2;
		// Background music always starts; if music is turned off, it is paused right away.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		// After clearAllLayers the menu UI is rebuilt from scratch in this order.
		initButtom();
		leftAddition();
		initItem();
		initMenuBar();
	}

}
