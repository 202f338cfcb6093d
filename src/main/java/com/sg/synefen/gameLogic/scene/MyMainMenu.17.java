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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	public static BitmapFont buyFont;
	public static boolean isPkMode;
	public static GGroupEx menuBar;
	public static int modelType;
	public static TextureAtlas publicAtlas;
	public static MyData.Wish wishChall;
	public static MyData.Wish wishRank;

	private float propsChoiceY; //开始拖动时列表的y
	private float propsY; //开始拖动y
	protected TextureAtlas buyItemAtlas;
	private int buyOpenWishNumRank;
	private int buyOpenWishNumChall;
	private boolean isBeginDragged = false;


	private float propsOY; //y移动的距离

	private Group itemBuy;

	private GNumSprite getNum;
	// 物品
	public MyNumber propsShield, propsSoul, propsRelay;
	public MyImage propsNumBase4, propsNumBase5, propsNumBase6;

	// 购买互动按钮
	private MyImgButton begin;

	// 物品动画播放
	private GParticleSprite beginanniu, libao1, libao2;
	private GParticleSystem particle_beginanniu, pk_JinRuPK, particle_buyProp, particle_buyLuck, ui_libao1;
	private Actor map;
	private MyNumber goldNum;
	public int goldNumber;
	public boolean isItem;

	private MyImage fire;
	private MyImage wishImageChall;
	private MyImage wishImageRank;
	private Label wishStringChall;
	private Label wishStringRank;

	private GGroupEx shop;
	private boolean isPayRoleBegin;



	/**
	 * Builds the item-purchase panel, wires its scroll and purchase listeners, slides it in from x
	 * = 848 to 0 over 0.3 s and adds it to the map layer. Expects buyItemAtlas, publicAtlas,
	 * ui_libao1, particle_beginanniu, pk_JinRuPK, goldNum and the wish actors to be set up
	 * already.
	 */
	void initItem() {
		isItem = true;
		itemBuy = new Group();
		GGroupEx itemBuyBase = new GGroupEx();
		GGroupEx props = new GGroupEx();
		MyImage itemBase = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
		MyImgButton shop = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88, "shop", 0);
		MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
		MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

		MyImage props1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
		MyImage props3 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
		MyImage props4 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
		MyImage props5 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
		MyImage props6 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

		MyImage propsBase1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
		MyImage propsBase3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
		MyImage propsBase4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
		MyImage propsBase5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
		MyImage propsBase6 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);

		MyImage libaoBase1 = new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39, 0, true);
		MyImage libaoBase2 = new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37, 0, true);

		MyImage propsDescribe1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
		MyImage propsDescribe3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
		MyImage propsDescribe4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
		MyImage propsDescribe5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
		MyImage propsDescribe6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);
		MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
		propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
		propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
		propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

		MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, (float) -3, MyData.gameData.getOpenSprint(), 10);
		propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, (float) -3, MyData.gameData.getShield(), 10);
		propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, (float) -3, MyData.gameData.getOpenDeathFly(), 10);
		propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, (float) -3, MyData.gameData.getOpenRelay(), 10);

		// The cost is 400 plus 200 per earlier purchase in the current mode, capped at 1000. Rank
		// and challenge keep separate counts: after 2 buys it is 800, and from 3 buys on it stays
		// at 1000.
		MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400), 10); //奥特之光 价格随购买次数上涨, 最高1000
		MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10); //究极神翼
		MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10); //防护盾
		MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10); //灵魂燃烧
		MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10); //生命接力

		MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144, "buy1", 0);
		MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, "buy3", 0);
		MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, "buy4", 0);
		MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, "buy5", 0);
		MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, "buy6", 0);
		MyImgButton buyLB1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1", 0);
		MyImgButton buyLB2 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2", 0);

		props.addActor(libaoBase1);
		props.addActor(libaoBase2);

		// The gift particles are created with props as parent, so they scroll with the list. They
		// are added after the gift bases and before the buy buttons, so the buttons draw on top.
		libao1 = ui_libao1.create(libaoBase1.getX() + 44, libaoBase1.getY() + 38, props);
		libao2 = ui_libao1.create(libaoBase2.getX() + 44, libaoBase2.getY() + 38, props);

		props.addActor(buyLB1);
		props.addActor(buyLB2);
		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buy1);
		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		// Stock badges stay hidden while the count is zero. Each purchase handler shows them
		// again.
		if (MyData.gameData.getOpenSprint() == 0) {
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buy3);
		// In mode 1 a lock icon covers buy3. The buy3 handler calls title(3) instead of selling in
		// that mode.
		if(modelType == 1){
			final MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX()+52, buy3.getY()+20, 0);
			props.addActor(lock2);
		}
		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if (MyData.gameData.getShield() == 0) {
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buy4);
		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if (MyData.gameData.getOpenDeathFly() == 0) {
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buy5);
		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if (MyData.gameData.getOpenRelay() == 0) {
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buy6);


		itemBuyBase.addActor(itemBase);
		itemBuyBase.addActor(shop);
		itemBuyBase.addActor(itemBase2);
		GClipGroup propsArea = new GClipGroup();
		// Only the part of props inside this rectangle is drawn, so rows scrolled outside it are
		// hidden.
		propsArea.setClipArea(368, 99, 461, 310);
		propsArea.addActor(props);
		// The start y of 146 must match the upper bound used in touchUp, or the list jumps on the
		// first release.
		props.setPosition(0, 146);
		props.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				propsChoiceY = props.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The list only counts as dragged once it has moved more than 5 units from where
				// the touch began. Below that, the release on itemBuy is still treated as a tap on
				// a button.
				if (props.getY() - propsChoiceY > 5 || props.getY() - propsChoiceY < -5) {
					isBeginDragged = true;
				}
				// propsOY keeps the last drag delta. touchUp reads its sign to pick the snap
				// threshold.
				propsOY = y - propsY;
				props.setPosition(0, props.getY() + propsOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 正常滑动
				if (props.getY() >= 146) {
					Action action = Actions.moveTo(0, 146, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else if (props.getY() <= -77) {
					Action action = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else {
					float step;
					if (propsOY > 0) {
						// Snap rule for an upward drag: the fraction of a 74.3-unit row scrolled
						// past must exceed 0.7 before the list rounds to the next row. For
						// example, at y = 100 the offset is -46, the fraction is 46 / 74.3 ≈ 0.62,
						// so it does not advance.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.7) {
							step = 74.3f + (props.getY() - 146 - (props
									.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props
									.getY() - 146) % 74.3f
									+ 146;
						}
					} else {
						// A downward drag snaps on a smaller share, more than 0.3 of a row. The
						// same y = 100 gives 0.62 here, which takes the first branch.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.3) {
							step = 74.3f + (props.getY() - 146 - (props
									.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props
									.getY() - 146) % 74.3f
									+ 146;
						}
					}
					// The snap target is not clamped to the 146..-77 range. That range is only
					// enforced when the release position is already outside it.
					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					props.addAction(action);
				}
			}
		});
		itemBuy.addActor(itemBase1);
		itemBuy.addActor(propsArea);
		itemBuy.addActor(itemBuyBase);
		if (isPkMode) {
			begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin", 0);
		} else
			begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin", 0);
		// The wish display is added only when the wish for the current mode is non-null. modelType
		// 1 uses the rank wish and 2 uses the challenge wish; any other value shows neither.
		if (wishRank != null && modelType == 1) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else if (wishChall != null && modelType == 2) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
		itemBuy.addActor(begin);
		// The start button particle is centred on the button in PK mode, and offset from its
		// corner otherwise.
		if (isPkMode) {
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		} else
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		itemBuy.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();

				// Touches are claimed only on buttons or on the named gift/car/pet/character
				// actors. Returning false for anything else means touchUp is not delivered for
				// those touches.
				if (actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car")
						|| actor.getName().equals("pet") || actor.getName().equals("character"))
						|| actor instanceof MyImgButton) {
					return true;
				} else return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A release that ends a list drag only clears the flag, so scrolling never
				// triggers a purchase.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// Assumes every actor that reaches here has a name. MyImgButton targets pass
					// touchDown regardless of their name.
					if (actor.getName().equals("shop")) {
						GSound.playSound("u_buttom.ogg");

						// The 0.3 s delay lets the leave animations started below play before the
						// layer is cleared and the shop opens.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								shop(true, 3);
								return true;
							}
						});
						// 转换动画
						Action action = Actions.sequence(action1, action2); // 按顺序执行
						changeLeftAddition();
						changeItemAction();
						menuBar.addAction(action);
					}

					if (actor.getName().equals("begin")) {
						// While that rank flag is 1, neither role is bought and MySwitch.isCaseA
						// is nonzero, the gift offer is shown before starting. isPayRoleBegin
						// records that the start came through this path.
						if (MyData.gameData.getRankOpen()[2] == 1 && !MyData.gameData.isRolePurchased_1() && !MyData
							.gameData.isRolePurchased_2() && MySwitch.isCaseA != 0) {
							isPayRoleBegin = true;
							initLibao1(false);
						} else {
							beginAction(false);
						}
					}
					if (actor.getName().equals("buy1")) { // 奥特之光

						// Gold is compared with the cost currently shown, which is read again from
						// propsCost1 after the deduction has been applied.
						if (MyData.gameData.getGold() >= propsCost1.getNum()) {

							GSound.playSound("u_holy.ogg");
							particle_buyLuck.create(534, 440, itemBuy);
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
							if (modelType == 1) {
								buyOpenWishNumRank++;
							} else
								buyOpenWishNumChall++;
							// The price is recomputed only after the counter has been incremented,
							// so the next buy costs 200 more, up to 1000.
							propsCost1.setNum(modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400));
							saveMedalData(8, propsCost1.getNum());

							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							// buyOpenWish runs 0.3 s later, after the purchase particle has
							// started.
							Action delay = Actions.delay(0.3f);
							Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									buyOpenWish(false);
									return true;
								}
							});
							// 转换动画
							SequenceAction sequenceAction = Actions.sequence(delay, action1); // 按顺序执行
							itemBuy.addAction(sequenceAction);
							// Activity rises by 5 with each purchase. A gift is granted when this
							// purchase carries the value across a multiple of 100, i.e. when it
							// ends in 95 before the increase.
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							// The record is written after all fields have changed, so gold, items
							// and activity are saved together.
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("奥特之光");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy3")) { // 究极神翼
						if (modelType == 1) {
							title(3);
						} else {
							if (MyData.gameData.getGold() >= 200) {
								hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1f), 60);
								GSound.playSound("u_shoping.ogg");
								// The particle y adds props.getY() so that the effect lands on the
								// row at its current scroll position.
								particle_buyProp.create(467, 296 + props.getY(), itemBuy);
								// The badge is set from the pre-increment count plus one, so it
								// matches the value stored on the next line.
								propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1); // 个数+1
								MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
								propsNumBase3.setVisible(true);
								propsOpenFly.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold() - 200);
								saveMedalData(8, 200);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								GRecord.writeRecord(0, MyData.gameData);

								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("究极神翼");
								}
							} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
					}
					if (actor.getName().equals("buy4")) { // 防护盾
						if (MyData.gameData.getGold() >= 800) {
							hint("购买防护盾成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 370 + props.getY(), itemBuy);
							propsShield.setNum(MyData.gameData.getShield() + 1);
							MyData.gameData.setShield(MyData.gameData.getShield() + 1);
							propsNumBase4.setVisible(true);
							propsShield.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 800);
							saveMedalData(8, 800);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("防护盾");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy5")) { // 灵魂燃烧
						if (MyData.gameData.getGold() >= 500) {
							hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 443 + props.getY(), itemBuy);
							propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
							MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
							propsNumBase5.setVisible(true);
							propsSoul.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 500);
							saveMedalData(8, 500);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("灵魂燃烧");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy6")) { // 生命接力
						if (MyData.gameData.getGold() >= propsCost6.getNum()) {
							hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 222 + props.getY(), itemBuy);
							propsRelay.setNum(MyData.gameData.getOpenRelay() + 1); // 个数+1
							MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
							propsRelay.setVisible(true);
							propsNumBase6.setVisible(true);
							// Life relay reads its price from propsCost6 rather than using a
							// literal, so the check, the deduction and the medal amount all use
							// the same number.
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
							saveMedalData(8, propsCost6.getNum());
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("生命接力");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("libao1")) {

						// On these switches the gift packs go through a confirmation step instead
						// of sending the message directly.
						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
							initSecondConfig(7);

						} else {
							GMessage.send(7);
						}
					}
					if (actor.getName().equals("libao2")) {

						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
							initSecondConfig(8);

						} else {
							GMessage.send(8);
						}
					}
				}
			}
		});
		// The panel starts just off the right edge and eases in.
		itemBuy.setPosition(848, 0);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(move);
		GStage.addToLayer(GLayer.map, itemBuy);
	}
}
