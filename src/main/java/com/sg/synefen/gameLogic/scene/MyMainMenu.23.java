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
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

/**
 * Main-menu screen; this part builds the diamond shop panel, where a fixed first card sits beside
 * a horizontally draggable strip of further cards.
 */
public class MyMainMenu extends GScreen {

	public static BitmapFont buyFont;
	public int goldNumber;
	private int diamondNumber;
	public static Color mengBanColor;
	private TextureAtlas shopAtlas;
	private TextureAtlas petChoiceAtlas;
	protected TextureAtlas buyItemAtlas;
	public static GGroupEx menuBar;
	private GParticleSystem particle_petbj;
	private Actor map;
	// 商城
	private boolean isBuyMenu = false;
	private float petChoiceX;
	private float petChoiceOX;
	private boolean isPetChoiceDragged;
	private float petChoiceGroupX;
	private GGroupEx shopjl;
	private Group shopBasejl;
	private MyNumber diamondNum;
	private MyNumber goldNum;
	
	private int i;

	/**
	 * f selects the slide-in animation, and type then picks how far the strip starts scrolled (0 →
	 * -390, 1 → -780, 2 → 0, 3 → -1170, any other value → 0).
	 */
	private void shopJL(boolean f,int type) {
		if (MySwitch.isCaseA != 0)
			initLibao1(f);
		MySwitch.isJINLISHOP = true;
		isBuyMenu = true;
		shopjl = new GGroupEx();
		Group shopjl1 = new Group();
		shopBasejl = new Group();
		Group shop = new Group();
		GShapeSprite mengban = new GShapeSprite();
		// Full-screen 848x480 rectangle tinted with mengBanColor, added to the map layer beneath
		// the shop group.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage img_buyGBJ = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		MyImage img_buyTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
		shopBasejl.addActor(img_buyGBJ);
		shopBasejl.addActor(img_buyTitle);
		MyImage img_buyWlq1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
		MyImgButton img_buyWlqBtn1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes" + 0, 0);
		img_buyWlqBtn1.setCanDrawOutside(true);
		MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), img_buyWlq1.getX() + img_buyWlq1.getWidth() / 2 + 5, img_buyWlq1.getY() + img_buyWlq1.getHeight() - 30, 5);
		img_buyWP1.setCanDrawOutside(true);
		img_buyWlq1.setName("yes" + 0);
		shopBasejl.addActor(img_buyWlq1);
		// Particle effect centred on the first card, 145 above its top edge and scaled to 0.6.
		particle_petbj.create(img_buyWlq1.getX() + img_buyWlq1.getWidth() / 2, img_buyWlq1.getY() + img_buyWlq1.getHeight() - 145, shopBasejl).setScale(0.6f, 0.6f);
		shopBasejl.addActor(img_buyWP1);
		shopBasejl.addActor(img_buyWlqBtn1);
		MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
		shopBasejl.addActor(img_buyRMB);
		MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
		shopBasejl.addActor(number_RMB);
		MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
		shopBasejl.addActor(img_buyRMB2);
		// Only the strip is clipped, to x 228..816 and y 116..456, so scrolled cards never draw
		// over the fixed first card on the left.
		GClipGroup l = new GClipGroup();
		l.addActor(shopjl);
		l.setClipArea(228, 116, 588, 340);
		// Per-card vertical nudge for the item image and particle, indexed like strSHP; index 9 is
		// negative, so that item sits 10 higher.
		int JLSHLengh[] = new int[10];
		JLSHLengh[2] = 6;
		JLSHLengh[3] = 3;
		JLSHLengh[4] = 2;
		JLSHLengh[5] = 8;
		JLSHLengh[6] = 8;
		JLSHLengh[7] = 13;
		JLSHLengh[8] = 8;
		JLSHLengh[9] = -10;
		// Price digits shown on each card, indexed like strSHP; index 0 is unused because card 0
		// is built separately with price 25.
		int JLSHL[] = new int[10];
		JLSHL[1] = 20;
		JLSHL[2] = 180;
		JLSHL[3] = 15;
		JLSHL[4] = 130;
		JLSHL[5] = 2;
		JLSHL[6] = 6;
		JLSHL[7] = 15;
		JLSHL[8] = 20;
		JLSHL[9] = 30;
		// Atlas region names of the item pictures; index 0 is never read because the loop starts
		// at 1.
		String strSHP[] = new String[10];
		strSHP[0] = "";
		strSHP[1] = "1";
		strSHP[2] = "2";
		strSHP[3] = "3";
		strSHP[4] = "4";
		strSHP[5] = "5";
		strSHP[6] = "6";
		strSHP[7] = "7";
		strSHP[8] = "8";
		strSHP[9] = "11";
		// Suffix of each card's "yes" name, which the touchUp handler maps to a purchase; index 9
		// maps to "yes11".
		int yesNumber[] = new int[10];
		yesNumber[1] = 1;
		yesNumber[2] = 2;
		yesNumber[3] = 3;
		yesNumber[4] = 4;
		yesNumber[5] = 5;
		yesNumber[6] = 6;
		yesNumber[7] = 7;
		yesNumber[8] = 8;
		yesNumber[9] = 11;
		// Card i is placed at i*195 + 31 + 780, so card 1 starts at 1006, past the clip area; the
		// strip has to scroll left by roughly 780 before it shows.
		for (int i = 1; i < strSHP.length; i++) {
			MyImage img_buyWLQ = null;
			// The last card uses its own frame ("004") and a 0.6 particle, with no title banner.
			if (i == strSHP.length-1) {
				img_buyWLQ = new MyImage(shopAtlas.findRegion("004"), i * 195 + 31+780, 125, 0, true);
				shopjl.addActor(img_buyWLQ);
				particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.6f, 0.6f);
			} else {
				img_buyWLQ = new MyImage(shopAtlas.findRegion("13"), i * 195 + 31+780, 125, 0, true);
				MyImage img_buyTitle1 = null;
				// Title banner: cards 1-2 use "16", cards 3-4 use "17", and the rest use "15", or
				// "<11+i>x" when isLT is set (card 5 → "16x").
				if (i < 3) {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion("16"), i * 195 + 31+780, 125, 0);
				} else if (i < 5) {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion("17"), i * 195 + 31+780, 125, 0);
				} else {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion(MySwitch.isLT?(11+i)+"x":"15"), i * 195 + 31+780, 125, 0);
				}
				img_buyTitle1.setPosition(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2 - img_buyTitle1.getWidth() / 2, 131);
				img_buyTitle1.setCanDrawOutside(true);
				shopjl.addActor(img_buyWLQ);
				// Of the cards in this branch, only card 8 gets the larger 0.6 particle; the
				// others get 0.4.
				if (i > 7) {
					particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.6f, 0.6f);

				} else {
					particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.4f, 0.4f);
				}
				shopjl.addActor(img_buyTitle1);
				if (i == 1) {
					Group g = jinliDiscount();
					// The discount badge is placed against the fixed first card, not card 1, but
					// because it is added to the strip it scrolls and is clipped with it.
					g.setPosition(img_buyWlq1.getX()+img_buyWlq1.getWidth()+4, img_buyWlq1.getY()+5);
					shopjl.addActor(g);
				}
			}
			MyImage img_buyWP = new MyImage(shopAtlas.findRegion(strSHP[i]), 0, 0, 5);
			img_buyWP.setPosition(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 65 - JLSHLengh[i]);
			img_buyWP.setCanDrawOutside(true);
			MyImgButton img_buyWlqBtn = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), i * 195 + 34+780,
					403, "yes" + yesNumber[i], 0);
			shopjl.addActor(img_buyWP);
			img_buyWlqBtn.setCanDrawOutside(true);
			img_buyWLQ.setName("yes" + yesNumber[i]);
			shopjl.addActor(img_buyWlqBtn);
			MyImage img_buyZS = null;
			// Cards 1-4 use price icon "14" at y 413; later cards use "014" at y 418.
			if (i < 5) {
				img_buyZS = new MyImage(shopAtlas.findRegion("14"), i * 195 + 84+780, 413, 0);
			} else {
				img_buyZS = new MyImage(shopAtlas.findRegion("014"), i * 195 + 84+780, 418, 0);
			}
			img_buyZS.setCanDrawOutside(true);
			shopjl.addActor(img_buyZS);
			MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), i * 195 + 110+780, 413, 0, 0, JLSHL[i], 10);
			shopjl.addActor(number_rmb);
			// The trailing price suffix image is only drawn for cards 5 and up when isBaidu is
			// set.
			if (MySwitch.isBaidu) {
				if (i >= 5) {
					MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
					img_buyZS2.setCanDrawOutside(true);
					shopjl.addActor(img_buyZS2);
				}
			}

		}
		shopjl.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				petChoiceX = x;
				petChoiceGroupX = shopjl.getX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// A drag counts as a drag once the strip has moved more than 10 from where the
				// touch began; the shop's touchUp then swallows the tap.
				if (shopjl.getX() - petChoiceGroupX > 10 || shopjl.getX() - petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
				// Moves the strip by the difference from the original touch x, so each event
				// re-applies the offset from the start of the touch rather than a per-event delta.
				petChoiceOX = petChoiceX - x;
				shopjl.setPosition(shopjl.getX() - petChoiceOX, 0);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float moveX =0;
				int b;
				boolean is360 = MySwitch.is360;
				// Left scroll limit; it is shorter when is360 is set.
				if(is360)b=-1550;
				else b=-1950;
				if (shopjl.getX() > 0) {
					Action move = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					shopjl.addAction(move);
				} else if (shopjl.getX() < b) {
					Action move = Actions.moveTo(b, 0, 0.5f, Interpolation.swingOut);
					shopjl.addAction(move);
				} else {
					if (petChoiceOX < 0) {
						// Snaps to a 195-wide slot. A leftward swipe (petChoiceOX < 0) only goes
						// to the next slot once it is past 80% of it, while a rightward swipe
						// needs just 20%. For example, x = -500: 500 % 195 = 110, 110/195 ≈ 0.56,
						// so a leftward swipe snaps to -390 and a rightward one to -585.
						if ((-shopjl.getX() % 195) / 195 > 0.8) {
							moveX = -195 + (shopjl.getX() - shopjl.getX() % 195);
						} else
							moveX = shopjl.getX() - shopjl.getX() % 195;

					} else {
						if ((-shopjl.getX() % 195) / 195 > 0.2) {
							moveX = -195 + (shopjl.getX() - shopjl.getX() % 195);
						} else
							moveX = shopjl.getX() - shopjl.getX() % 195;
					}
					Action move = Actions.moveTo(moveX, 0, 0.2f, Interpolation.swingOut);
					shopjl.addAction(move);
				}
			}
		});
		shop.addActor(shopBasejl);
		shop.addActor(l);
		MyImage img_jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
		shop.addActor(img_jiantou);
		Action a = Actions.moveBy(10, 0, 1);
		Action b = Actions.moveBy(-10, 0, 0.1f);
		// The arrow hint slides right 10 over 1s, snaps back, and repeats forever.
		img_jiantou.addAction(Actions.repeat(-1, Actions.sequence(a, b)));
		if (f) {
			float l_jl = 0, b_jl = 0;
			switch (type) {
			case 0:
				l_jl = -390;
				break;
			case 1:
				l_jl = -780;
				break;
			case 2:
				l_jl=0;
				break;
			case 3:
				l_jl = -1170;
				break;
			}
			// Both groups start off-screen on opposite sides and slide into place together.
			shopBasejl.setPosition(-848, 0);
			shopjl.setPosition(848, 0);
			Action action1 = Actions.moveTo(b_jl, 0, 0.3f, Interpolation.pow3Out);
			Action action2 = Actions.moveTo(l_jl, 0, 0.3f, Interpolation.pow3Out);
			shopBasejl.addAction(action1);
			shopjl.addAction(action2);

		}
		GStage.addToLayer(GLayer.map, shop);
		shop.addListener(new InputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				
				// Only image buttons or images named yes0..yes11 claim the touch; other touches
				// pass through.
				if (!(a instanceof MyImgButton)) {
					for (int i = 0; i < 12; i++) {
						if (a instanceof MyImage && a.getName().equals("yes" + i))
							return true;
					}
					return false;
				}
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers purchases.
				if (event.getPointer() == 0) {
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
						return;
					}
					Actor a = event.getTarget();
					if (a.getName().equals("yes" + 0)) {
						initSecondConfig(7);
					}
					
					if (a.getName().equals("yes" + 1)) {
						GSound.playSound("u_shoping.ogg");
						// Each direct purchase checks the diamond cost first. If diamonds are
						// short, it shows a hint and may open the gift pack; otherwise it deducts,
						// grants the item, refreshes the display and saves the record.
						if (MyData.gameData.getDiamond() < 20) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
							System.out.println("yes1");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
							MyData.gameData.setPower(MyData.gameData.getPower() + 10);
							// The energy count lives in the menu bar, so the bar is rebuilt rather
							// than updated in place.
							GStage.removeActor(GLayer.ui, menuBar);
							initMenuBar();
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("能量x10");
							}
						}
					}
					if (a.getName().equals("yes" + 2)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 180) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes2");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
							MyData.gameData.setPower(MyData.gameData.getPower() + 100);
							GStage.removeActor(GLayer.ui, menuBar);
							initMenuBar();
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("能量x100");
							}
						}
					}
					if (a.getName().equals("yes" + 3)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 15) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes3");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
							MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
							// Gold purchases update the existing diamond and gold counters
							// directly instead of rebuilding the menu bar.
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("5000金币");
							}
						}
					}
					if (a.getName().equals("yes" + 4)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 130) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes4");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
							MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("50000金币");
							}
						}
					}
					// The remaining cards open the second confirmation screen with their own
					// config id; yes0 uses 7 and yes11 uses 8.
					if (a.getName().equals("yes" + 5)) {
						initSecondConfig(1);
					}
					if (a.getName().equals("yes" + 6)) {
						initSecondConfig(2);
					}
					if (a.getName().equals("yes" + 7)) {
						initSecondConfig(3);
					}
					if (a.getName().equals("yes" + 8)) {
						initSecondConfig(4);
					}
					if (a.getName().equals("yes" + 9)) {
						initSecondConfig(5);
					}
					if (a.getName().equals("yes" + 10)) {
						initSecondConfig(6);
					}
					if (a.getName().equals("yes" + 11)) {
						initSecondConfig(8);
					}
				}
			}
		});
	}
}
