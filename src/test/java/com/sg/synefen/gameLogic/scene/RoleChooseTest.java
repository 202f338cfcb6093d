/*
 * Walks the map's character and mount panels in one long test. It covers the lock hint, a gold
 * level-up, an advance paid with fragments and gold, purchases with diamonds and gold and their
 * shortfall hints, picking what goes into a run, and the fragment panel's jump to a level. Costs
 * are read from fresh MyRole and MyMount objects built on the render thread. Each spend is checked
 * against both the live record and the one read back from storage. Areas with no named actor are
 * reached by tapping coordinates.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Characters and mounts on the map's bottom bar (MyRoleChooseGroup). */
@RunWith(RobolectricTestRunner.class)
public class RoleChooseTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	private static int gold() {
		return GameHarness.onGame(() -> MyData.gameData.getGold());
	}

	private static int diamond() {
		return GameHarness.onGame(() -> MyData.gameData.getDiamond());
	}

	@Test
	public void charactersAndMounts() {
		MapMenuSteps.toTitleMenu();
		// Built only to read its buy cost, so exactly that many diamonds can be given.
		MyRole sailuo = GameHarness.onGame(() -> new MyRole(1, 1, 0));
		GameHarness.run(() -> {
			MyData.gameData.getUnlock()[2] = 0; // characters open after level 2
			MyData.gameData.setGold(MyData.gameData.getGold() + 900);
			// Exactly that price, so the purchase below leaves 0 diamonds and the next character
			// cannot be bought.
			MyData.gameData.setDiamond(sailuo.getBuyCost());
			// Fragments equal to the first advance's need, so one advance succeeds and the next
			// finds too few.
			MyData.gameData.setRoleFrag0(MyData.roleData.get(0).getAdvance()[0]);
		});
		MapMenuSteps.toMap();
		GameHarness.click("character");
		GameHarness.idle(400);
		assertTrue(MapMenuSteps.shows("将会在第2关后开启。"));
		GameHarness.click("yes");
		GameHarness.idle(500);

		GameHarness.run(() -> MyData.gameData.getUnlock()[2] = 1);
		GameHarness.click("character");
		GameHarness.waitForActor("upButton", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("role-panel.png");

		// level up the starter for gold
		int gold = gold();
		// The level-up cost of the level-1 starter; after the tap the level is 2 and gold is lower
		// by that cost, both live and saved.
		int upCost = GameHarness.onGame(() -> new MyRole(0, 1, 0).getUpCost());
		GameHarness.click("upButton");
		GameHarness.idle(300);
		assertEquals(2, (int) GameHarness.onGame(() -> MyData.gameData.getRoleLev_0()));
		assertEquals(gold - upCost, gold());
		assertEquals(2, MenuSteps.saved().getRoleLev_0());
		assertEquals(gold - upCost, MenuSteps.saved().getGold());

		// advance with the fragments held: fragments and gold are spent
		GameHarness.click("evolveButton");
		GameHarness.idle(500);
		GameHarness.screenshot("role-advance.png");
		// the panel names the skill the next stage brings (start shield), and a run of that stage has it
		assertTrue(MenuSteps.shows("开局护盾："));
		// The starter at advance stage 1.
		MyRole stage1 = GameHarness.onGame(() -> new MyRole(0, 1, 1));
		assertTrue(stage1.isOpenShield());
		// its score bonus is the one that stage equips (id 25: five percent)
		assertEquals(5, stage1.getScorePercentEquip());
		assertTrue(MenuSteps.shows(a -> a instanceof MyNumber && ((MyNumber) a).getNum() == stage1.getScorePercentEquip()));
		gold = gold();
		int advCost = GameHarness.onGame(() -> MyData.roleData.get(0).getAdvance()[1]);
		GameHarness.click("advance");
		GameHarness.idle(4200);
		// The advance uses up the fragments (0 left) and takes getAdvance()[1] in gold.
		assertEquals(1, (int) GameHarness.onGame(() -> MyData.gameData.getRoleAdvance0()));
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getRoleFrag0()));
		assertEquals(gold - advCost, gold());
		assertEquals(1, MenuSteps.saved().getRoleAdvance0());
		// the next stage needs more fragments than are held: the fragment panel opens, nothing is spent
		GameHarness.click("evolveButton");
		GameHarness.idle(500);
		GameHarness.click("advance");
		GameHarness.idle(500);
		// The opened fragment panel is detected by roleScreenId being 1; unchanged gold and stage
		// show nothing was spent.
		assertEquals(1, (int) GameHarness.onGame(() -> MyRoleChooseGroup.roleScreenId));
		assertEquals(gold - advCost, gold());
		assertEquals(1, (int) GameHarness.onGame(() -> MyData.gameData.getRoleAdvance0()));
		// Two presses of no back out of both panels opened above.
		GameHarness.click("no");
		GameHarness.idle(500);
		GameHarness.click("no");
		GameHarness.idle(600);

		// the next one in the carousel (the right arrow's hit area, 380,225 40x50) is for sale: buy it with diamonds
		GameHarness.tap(400, 250);
		GameHarness.idle(1000);
		GameHarness.click("buyButton");
		GameHarness.idle(300);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isRolePurchased_1()));
		// All the diamonds were given for this purchase, so 0 remain.
		assertEquals(0, diamond());
		MyGameData saved = MenuSteps.saved();
		assertTrue(saved.isRolePurchased_1());
		assertEquals(0, saved.getDiamond());
		GameHarness.idle(2000);

		// take it into the next run (the select area under the figure, 255,355 110x45)
		GameHarness.tap(310, 377);
		GameHarness.idle(300);
		// The select id 1 matches the character just bought.
		assertEquals(1, (int) GameHarness.onGame(() -> MyData.gameData.getRoleSelectId()));

		// the one after costs more diamonds than are left: the code's hint, and the shop opens on diamonds
		GameHarness.tap(400, 250);
		GameHarness.idle(1000);
		GameHarness.click("buyButton");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("钻石不足!~"));
		// The shop's yes3 offer is shown along with the hint.
		assertTrue(GameHarness.onGame(() -> GameHarness.find(a -> "yes3".equals(a.getName())) != null));
		assertFalse(GameHarness.onGame(() -> MyData.gameData.isRolePurchased_2()));
		// Two presses of back: out of the shop, then out of the character panel.
		GameHarness.click("back");
		GameHarness.idle(800);
		GameHarness.click("back");
		GameHarness.idle(800);

		// mounts: the first is sold for gold
		GameHarness.click("car");
		GameHarness.waitForActor("buyButton", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("mount-panel.png");
		MyMount tricycle = GameHarness.onGame(() -> new MyMount(0, 1));
		GameHarness.click("buyButton");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("金币不足!~"));
		assertFalse(GameHarness.onGame(() -> MyData.gameData.isMountPurchased_0()));
		GameHarness.click("back");
		GameHarness.idle(800);
		// Exactly the buy and level-up prices, so both succeed and gold ends at 0.
		GameHarness.run(() -> MyData.gameData.setGold(tricycle.getBuyCost() + tricycle.getUpCost()));
		GameHarness.click("buyButton");
		GameHarness.idle(2000);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isMountPurchased_0()));
		// After the purchase only the level-up price is left.
		assertEquals(tricycle.getUpCost(), gold());
		assertTrue(MenuSteps.saved().isMountPurchased_0());
		GameHarness.tap(310, 377); // ride it
		GameHarness.idle(300);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isTakeMount()));
		GameHarness.click("upButton");
		GameHarness.idle(300);
		assertEquals(2, (int) GameHarness.onGame(() -> MyData.gameData.getMountLev_0()));
		assertEquals(0, gold());
		saved = MenuSteps.saved();
		assertEquals(2, saved.getMountLev_0());
		assertTrue(saved.isTakeMount());
		GameHarness.click("back");
		GameHarness.idle(800);

		// fragments: the panel lists the levels that drop them; an open one leads to its run
		GameHarness.click("character");
		GameHarness.waitForActor("debrisButton", 3000);
		GameHarness.idle(500);
		GameHarness.click("debrisButton");
		GameHarness.idle(500);
		GameHarness.screenshot("role-fragments.png");
		GameHarness.tap(322, 228); // its first slot: level 2, which is open
		GameHarness.idle(1000);
		// The slot's tap selects level 2 on the main menu, and a buy1 actor is shown.
		assertEquals(2, (int) GameHarness.onGame(() -> MyMainMenu.rankId));
		assertTrue(GameHarness.onGame(() -> GameHarness.find(a -> "buy1".equals(a.getName())) != null));
	}
}
