package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	public static MyData.Wish wishChall;
	public static MyData.Wish wishRank;
	public static int modelType;
	public static BitmapFont itemTitleFont;
	private Label wishStringRank;
	private MyImage wishImageRank;
	private int wishRankId;
	private Label wishStringChall;
	private MyImage wishImageChall;
	private int wishChallId;
	private Group itemBuy;
	private MyImage fire;
	private int i;

	public static TextureAtlas publicAtlas;
	protected TextureAtlas buyItemAtlas;
	private TextureAtlas giftAtlas;
	private TextureAtlas menuBarAtlas;
	private TextureAtlas pkRoomAtlas;

	private GParticleSystem ui_haohualibao;
	private GParticleSprite haohualibaoSprite;
	private GParticleSystem ui_haohualibao1;
	private GParticleSprite haohualibaoSprite1;
	public static GParticleSystem particle_kefu;
	private GParticleSprite kefuSprite;

	private GGroupEx act7;

	private int giftNumber;
	private MyNumber giftNum;
	private MyImage giftNumBase;

	private static MyNumber medalNum;
	private static MyImage medalNumBase;
	private int rankStarHave;
	private MyNumber rankStarHaveNumber;

	private MyImgButton begin;
	private boolean addPetBuy1;
	private boolean addPetBuy2;

	private int[] petRadom2;
	private int[] petRadom1;

	private void bottomMein() {
		act7 = new GGroupEx();

		MyImgButton car = new MyImgButton(
				buyItemAtlas.findRegion("020"),
				buyItemAtlas.findRegion("020"),
				259, 424,
				"car", 0);
		MyImgButton character = new MyImgButton(
				buyItemAtlas.findRegion("021"),
				buyItemAtlas.findRegion("021"),
				368, 424,
				"character", 0);
		MyImgButton pet = new MyImgButton(
				buyItemAtlas.findRegion("022"),
				buyItemAtlas.findRegion("022"),
				474, 424,
				"pet", 0);
		MyImgButton gift = new MyImgButton(
				buyItemAtlas.findRegion("029"),
				buyItemAtlas.findRegion("029"),
				757, 415,
				"gift", 0);

		MyImgButton kefu = new MyImgButton(
				publicAtlas.findRegion("055"),
				publicAtlas.findRegion("055"),
				8, 408,
				"kefu", 0);

		MyImgButton achievement = new MyImgButton(
				buyItemAtlas.findRegion("028"),
				buyItemAtlas.findRegion("028"),
				690, 412,
				"achievement", 0);

		MyImgButton haohualibao = new MyImgButton(
				buyItemAtlas.findRegion("haohualibao"),
				buyItemAtlas.findRegion("haohualibao"),
				600, 395,
				"haohualibao", 0);

		// Shows the active value modulo 100 next to a fixed 100, for example 237 shows as 37 /
		// 100.
		MyNumber giftNum1 = new MyNumber(
				buyItemAtlas.findRegion("007"),
				772, 437,
				2, -3.0f,
				MyData.gameData.getActiveValue() % 100, 10);
		MyImage gangImage = new MyImage(
				giftAtlas.findRegion("007"),
				785, 437,
				0);
		MyNumber hundred = new MyNumber(
				buyItemAtlas.findRegion("007"),
				790,
				437,
				0,
				-3.0f,
				100, 10);
		giftNumBase = new MyImage(
				buyItemAtlas.findRegion("025"),
				816, 418,
				0, true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(
				giftAtlas.findRegion("009"),
				827, 426,
				4,
				0.0f,
				giftNumber, 10);
		giftNum.setName("gift");
		giftNumBase.setName("gift");

		medalNumBase = new MyImage(
				buyItemAtlas.findRegion("025"),
				728, 418,
				0, true);
		medalNum = new MyNumber(
				giftAtlas.findRegion("009"),
				739, 426,
				4,
				0.0f,
				0, 10);

		act7.addActor(car);
		act7.addActor(character);
		act7.addActor(pet);

		MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				car.getX() + car.getWidth() / 2 + 30,
				car.getY() + car.getHeight() / 2 + 10, 4);
		MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				character.getX() + character.getWidth() / 2 + 30,
				character.getY() + character.getHeight() / 2 + 10, 4);
		MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				pet.getX() + pet.getWidth() / 2 + 30,
				pet.getY() + pet.getHeight() / 2 + 10, 4);
		// Car and character share one unlock flag (index 2) and pet uses index 3; a value other
		// than 1 means locked, so the lock icon is drawn over the button.
		if (MyData.gameData.getRankOpen()[2] != 1) {
			act7.addActor(lock1);
			act7.addActor(lock2);
		}
		if (MyData.gameData.getRankOpen()[3] != 1) {
			act7.addActor(lock3);
		}

		if (isAddMark(0)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					character.getX() + 85, character.getY() - 10, 0);
			act7.addActor(mark);
		}
		if (isAddMark(1)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					car.getX() + 85, car.getY() - 10, 0);
			act7.addActor(mark);

		}
		if (isAddMark(2)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					pet.getX() + 85, pet.getY() - 10, 0);
			act7.addActor(mark);
		}

		act7.addActor(gift);
		act7.addActor(kefu);

		// Each particle sprite is created inside act7 at the centre of its button; the
		// library-pack burst for haohualibao is added before the button and the second after it,
		// so one is drawn behind the button and one in front.
		kefuSprite = MyMainMenu.particle_kefu.create(
				kefu.getX() + kefu.getWidth() / 2,
				kefu.getY() + kefu.getHeight() / 2, act7);

		haohualibaoSprite = ui_haohualibao.create(
				haohualibao.getX() + haohualibao.getWidth() / 2,
				haohualibao.getY() + haohualibao.getHeight() / 2, act7);
		act7.addActor(haohualibao);
		haohualibaoSprite1 = ui_haohualibao1.create(
				haohualibao.getX() + haohualibao.getWidth() / 2,
				haohualibao.getY() + haohualibao.getHeight() / 2, act7);
		act7.addActor(achievement);

		act7.addActor(giftNum1);
		act7.addActor(gangImage);
		act7.addActor(hundred);

		// The gift badge and count are added only when at least one gift exists, so a zero count
		// shows nothing.
		if (MyData.gameData.getGiftNum() > 0) {
			act7.addActor(giftNumBase);
			act7.addActor(giftNum);
		}

		// refreshMedalNum decides whether the medal badge is shown; medalNum and medalNumBase are
		// static, so a newer menu's build replaces them for every instance.
		if (refreshMedalNum() > 0) {
			act7.addActor(medalNumBase);
			act7.addActor(medalNum);
		}

		if (MyMainMenu.modelType == 1) {
			MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"),
					97, 434, 0);
			rankStarHave = 0;
			// Sums the stars of every rank entry for the total shown in rank mode (modelType 1).
			for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
				rankStarHave += MyData.gameData.getRankStar()[i];
			}
			rankStarHaveNumber = new MyNumber(
					menuBarAtlas.findRegion("011"),
					162,
					454, 4,
					0.0f,
					rankStarHave,
					10);
			act7.addActor(starBase);
			act7.addActor(rankStarHaveNumber);
			System.out.println("星星为何为0:" + rankStarHave);
		}

		// All bottom-bar actors go onto the sprite layer as one group, so everything above must be
		// added to act7 before this call.
		GStage.addToLayer(GLayer.sprite, act7);

	}

	// 0: roles, 1: mounts, 2: pets; true when something can be bought or upgraded
	private boolean isAddMark(int type) {
		boolean add = false;
		switch (type) {
		case 0:
			MyRole role1 = new MyRole(0, MyData.gameData.getRoleLev_0(),
					MyData.gameData.getRoleAdvance0());
			MyRole role2 = new MyRole(1, MyData.gameData.getRoleLev_1(),
					MyData.gameData.getRoleAdvance1());
			MyRole role3 = new MyRole(2, MyData.gameData.getRoleLev_2(),
					MyData.gameData.getRoleAdvance2());
			MyRole role4 = new MyRole(3, MyData.gameData.getRoleLev_3(),
					MyData.gameData.getRoleAdvance3());
			MyRole role5 = new MyRole(4, MyData.gameData.getRoleLev_4(),
					MyData.gameData.getRoleAdvance4());
			// The first role is treated as always owned, so only its upgrade is checked, not its
			// purchase.
			if (role1.getUpCostType() == 0) {
				// Comparisons are strict, so having exactly the cost does not show the mark.
				if (MyData.gameData.getGold() > role1.getUpCost()
						&& role1.getLevel() != role1.getLevelMax()) {
					add = true;
				}
			} else {
				if (MyData.gameData.getDiamond() > role1.getUpCost()
						&& role1.getLevel() != role1.getLevelMax()) {
					add = true;
				}
			}

			if (!MyData.gameData.isRolePurchased_1()) {
				if (MyData.gameData.getDiamond() > role2.getBuyCost()) {
					add = true;
				}
			} else {
				if (role2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role2.getUpCost()
							&& role2.getLevel() != role2.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role2.getUpCost()
							&& role2.getLevel() != role2.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_2()) {
				if (MyData.gameData.getDiamond() > role3.getBuyCost()) {
					add = true;
				}
			} else {
				if (role3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role3.getUpCost()
							&& role3.getLevel() != role3.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role3.getUpCost()
							&& role3.getLevel() != role3.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_3()) {
				if (MyData.gameData.getDiamond() > role4.getBuyCost()) {
					add = true;
				}
			} else {
				if (role4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role4.getUpCost()
							&& role4.getLevel() != role4.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role4.getUpCost()
							&& role4.getLevel() != role4.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_4()) {
				if (MyData.gameData.getDiamond() > role5.getBuyCost()) {
					add = true;
				}
			} else {
				if (role5.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role5.getUpCost()
							&& role5.getLevel() != role5.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role5.getUpCost()
							&& role5.getLevel() != role5.getLevelMax()) {
						add = true;
					}
				}
			}

			break;
		case 1:
			MyMount mount1 = new MyMount(0, MyData.gameData.getMountLev_0());
			MyMount mount2 = new MyMount(1, MyData.gameData.getMountLev_1());
			MyMount mount3 = new MyMount(2, MyData.gameData.getMountLev_2());
			MyMount mount4 = new MyMount(3, MyData.gameData.getMountLev_3());
			// The first mount's purchase is checked against gold, while the other mounts'
			// purchases are checked against diamonds.
			if (!MyData.gameData.isMountPurchased_0()) {
				if (MyData.gameData.getGold() > mount1.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount1.getUpCost()
							&& mount1.getLevel() != mount1.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount1.getUpCost()
							&& mount1.getLevel() != mount1.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_1()) {
				if (MyData.gameData.getDiamond() > mount2.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount2.getUpCost()
							&& mount2.getLevel() != mount2.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount2.getUpCost()
							&& mount2.getLevel() != mount2.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_2()) {
				if (MyData.gameData.getDiamond() > mount3.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount3.getUpCost()
							&& mount3.getLevel() != mount3.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount3.getUpCost()
							&& mount3.getLevel() != mount3.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_3()) {
				if (MyData.gameData.getDiamond() > mount4.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount4.getUpCost()
							&& mount4.getLevel() != mount4.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount4.getUpCost()
							&& mount4.getLevel() != mount4.getLevelMax()) {
						add = true;
					}
				}
			}
			break;

		case 2:
			isPetFull();
			// Note the crossed names: addPetBuy2 (from petRadom1) gates the diamond check and
			// addPetBuy1 (from petRadom2) gates the gold check.
			if (!addPetBuy2 && MyData.gameData.getDiamond() > 50) {
				add = true;
			}
			if (!addPetBuy1 && MyData.gameData.getGold() > 3000) {
				add = true;
			}

			break;
		}
		return add;
	}

	/**
	 * Sets addPetBuy1 when every id in petRadom2 is owned and addPetBuy2 when every id in
	 * petRadom1 is owned. The flags are only ever set to true here, never cleared. Duplicate ids
	 * in the owned list are counted again, so duplicates can make a count reach the array length
	 * without full coverage.
	 */
	private void isPetFull() {
		int petTypeHaveNum1 = 0;
		int petTypeHaveNum2 = 0;

		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom2.length; j++) {
				if (((Integer) MyData.gameData.getPetHave().get(i)).intValue() == petRadom2[j]) {
					petTypeHaveNum1++;
				}
			}

			for (int j = 0; j < petRadom1.length; j++) {
				if (((Integer) MyData.gameData.getPetHave().get(i)).intValue() == petRadom1[j]) {
					petTypeHaveNum2++;
				}
			}

		}

		if (petTypeHaveNum1 == petRadom2.length) {
			addPetBuy1 = true;
		}

		if (petTypeHaveNum2 == petRadom1.length) {
			addPetBuy2 = true;
		}
	}

	private void buyOpenWish(boolean isFirst) {

		// The old fire image is taken out first so repeated calls don't stack copies; the new one
		// goes in before begin so it is drawn beneath that button.
		itemBuy.removeActor(fire);
		fire = new MyImage(MyMainMenu.publicAtlas.findRegion("026"),
				420,
				431, 0);
		itemBuy.addActorBefore(begin, fire);

		// Only the label and image of the current mode are swapped; the other mode's wish is left
		// as it was.
		if (MyMainMenu.modelType == 1) {
			itemBuy.removeActor(wishStringRank);
			itemBuy.removeActor(wishImageRank);
			// Each id's share of the table sets its draw odds: with 38 entries, id 13 appears four
			// times, so it comes up with a chance of about 4 in 38, while 15 and 16 each come up 1
			// in 38.
			int[] luckId = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11,
					11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2,
					1, 1, 1, 0, 0, 0, 16 };// 数字与数据表对应，数量代表概率

			// The table length and the resampling loop are coupled: resampling until the entry
			// differs only ends because the table holds more than one distinct value, and
			// wishRankId must already be a valid index into this table before the loop reads it.
			int temp = luckId[this.wishRankId];
			// The loop compares table values, not indices, so a new index that lands on another
			// copy of the same wish id is rejected too; the next wish always differs from the one
			// shown.
			while (temp == luckId[wishRankId]) {
				wishRankId = GTools.getRandom(0, luckId.length - 1);
			}

			if (isFirst) {
				// On the first open the rank-mode wish is always entry 5, whatever the draw
				// produced; the draw still runs so wishRankId moves on for the next call.
				wishRank = MyData.openWish.get(5);
			} else {
				wishRank = MyData.openWish.get(luckId[wishRankId]);
			}

			wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(255 / 255f, 255 / 255f,
							255 / 255f, 1)));
			wishImageRank = new MyImage(
					MyMainMenu.publicAtlas.findRegion(wishRank.getImgName()),
					456,
					441, 4);
			wishStringRank.setPosition(wishImageRank.getX()
					+ wishImageRank.getWidth() - 33,
					445);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else {
			itemBuy.removeActor(wishStringChall);
			itemBuy.removeActor(wishImageChall);

			// Challenge mode draws from its own weighted table of 63 entries; id 20 appears six
			// times, about 6 in 63.
			int[] luckId = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20,
					20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13,
					13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6,
					4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26 };

			// wishChallId indexes this table and must stay below 63 before the loop reads it,
			// since the rank-mode index is kept apart.
			int temp = luckId[this.wishChallId];
			while (temp == luckId[wishChallId]) {
				wishChallId = GTools.getRandom(0, luckId.length - 1);
			}
			wishChall = MyData.openWish.get(luckId[wishChallId]);

			wishStringChall = new Label(wishChall.getName(),
					new Label.LabelStyle(itemTitleFont, new Color(255 / 255f,
							255 / 255f, 255 / 255f, 1)));
			wishImageChall = new MyImage(MyMainMenu.publicAtlas
					.findRegion(wishChall.getImgName()),
					456,
					441, 4);
			wishStringChall.setPosition(
					wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}

}
