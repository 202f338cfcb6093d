/*
 * Plays one long scripted session through the title-menu sale, the VIP purchase and its daily
 * pack, the map shop's energy, gold and diamond pages, and the wish before a run. After each step
 * it checks the live game data and the saved record. Every read of game state goes through game(),
 * which runs the lambda on the game's thread, and diamonds() sets the balance the same way, so
 * each purchase starts from a known amount. The steps depend on their order: the sale leaves zero
 * diamonds, the VIP pack then adds two, and the shop spends exactly what is given just before it.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The time-limited sale, VIP pack, the shop, the pre-run wish. */
@RunWith(RobolectricTestRunner.class)
public class ShopAndOffersTest {

	@AfterClass
	public static void end() {
		// Clears billing's paid answer even if an assertion failed between setting it and clearing
		// it, so later classes never start paid.
		GameInterface.setPaid(false);
		GameHarness.stop();
	}

	/**
	 * All reads of MyData and MyMainMenu state in this class come through here, so they run on the
	 * game's thread and not the test thread.
	 */
	private static <T> T game(java.util.concurrent.Callable<T> c) {
		return GameHarness.onGame(c);
	}

	/**
	 * Sets the balance to exactly what the next purchase needs, so a successful buy can be
	 * expected to leave zero or a known remainder.
	 */
	private static void diamonds(int n) {
		GameHarness.run(() -> MyData.gameData.setDiamond(n));
	}

	@Test
	public void saleVipShopAndWish() {
		GameHarness.startToTitleMenu();

		// the time-limited sale on the title menu: a character or a mount for diamonds
		int sale = game(() -> MyMainMenu.saleID);
		// Only sale IDs 4 and 5 are accepted: 4 is checked against the role flag at 240 diamonds,
		// 5 against the mount flag at 320.
		assertTrue(sale == 4 || sale == 5);
		int cost = sale == 4 ? 240 : 320;
		// The sale's entry has no name to click, so it is found by its 95 by 95 size.
		MapMenuSteps.tapShown(a -> a.getWidth() == 95 && a.getHeight() == 95);
		GameHarness.idle(600);
		GameHarness.screenshot("sale.png");
		GameHarness.tap(433, 379); // buy
		GameHarness.idle(300);
		// While the balance is still short, the buy shows the hint and saleID stays unchanged, so
		// nothing was bought.
		assertTrue(MapMenuSteps.shows("钻石不足！~"));
		assertEquals(sale, (int) game(() -> MyMainMenu.saleID));
		// Giving exactly cost diamonds means a successful buy must leave 0, which the save check
		// below relies on.
		diamonds(cost);
		MapMenuSteps.tapShown(a -> a.getWidth() == 95 && a.getHeight() == 95);
		GameHarness.idle(600);
		GameHarness.tap(433, 379);
		// The longer wait lets the purchase finish and be saved before the record is read.
		GameHarness.idle(2000);
		MyGameData saved = MenuSteps.saved();
		assertTrue(sale == 4 ? saved.isRolePurchased_2() : saved.isMountPurchased_2());
		assertEquals(0, saved.getDiamond());
		// saleID drops to 0 once the offer is bought.
		assertEquals(0, (int) game(() -> MyMainMenu.saleID));

		// VIP: buying goes to billing, which answers unpaid; nothing changes
		GameHarness.click("vip");
		GameHarness.idle(500);
		GameHarness.screenshot("vip.png");
		assertNotNull(game(() -> GameHarness.find(a -> "buy".equals(a.getName()))));
		GameHarness.click("buy");
		GameHarness.idle(1000);
		// With unpaid billing, VIP stays off both in memory and in the saved record.
		assertFalse(game(() -> MyData.gameData.isVIP()));
		assertFalse(MenuSteps.saved().isVIP());
		// paid (only this test's own call makes billing say so): VIP, then the daily VIP pack
		GameInterface.setPaid(true);
		GameHarness.click("vip");
		GameHarness.idle(500);
		GameHarness.click("buy");
		GameHarness.idle(1000);
		// Reset straight after the buy, so no later purchase in this session is answered as paid.
		GameInterface.setPaid(false);
		assertTrue(MenuSteps.saved().isVIP());
		// Gold is read before the pack is taken, so the 1000 it adds can be checked exactly.
		int gold = game(() -> MyData.gameData.getGold());
		GameHarness.click("vip");
		GameHarness.idle(500);
		GameHarness.click("get");
		GameHarness.idle(300);
		saved = MenuSteps.saved();
		assertTrue(saved.isGetVipLibao());
		assertEquals(gold + 1000, saved.getGold());
		// Diamonds were 0 after the sale, so the pack's diamonds make up the whole balance of 2.
		assertEquals(2, saved.getDiamond());
		assertEquals(3, saved.getShield());
		assertTrue(saved.getPetHave().contains(24));
		// Once the pack is claimed, the get button no longer shows.
		assertFalse(game(() -> GameHarness.find(a -> "get".equals(a.getName())) != null));
		GameHarness.click("no");
		GameHarness.idle(500);

		// the shop on the map: energy for diamonds, too few first
		MapMenuSteps.giveProgress();
		MapMenuSteps.toMap();
		int power = game(() -> MyData.gameData.getPower());
		GameHarness.click("poweradd");
		GameHarness.idle(800);
		GameHarness.screenshot("shop-energy.png");
		GameHarness.click("yes1");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("钻石不足！~"));
		assertEquals(power, (int) game(() -> MyData.gameData.getPower()));
		// 35 diamonds: energy takes 20 and leaves 15, and the gold page then takes those 15 and
		// leaves the 0 checked below.
		diamonds(20 + 15);
		GameHarness.click("yes1");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("获得10能量"));
		saved = MenuSteps.saved();
		assertEquals(power + 10, saved.getPower());
		assertEquals(15, saved.getDiamond());
		// gold for diamonds, on the gold page
		gold = game(() -> MyData.gameData.getGold());
		GameHarness.click("goldadd");
		GameHarness.idle(500);
		GameHarness.click("yes3");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("获得5000金币"));
		saved = MenuSteps.saved();
		assertEquals(gold + 5000, saved.getGold());
		assertEquals(0, saved.getDiamond());
		// diamonds for money: the pack asks, billing answers unpaid, no diamonds
		GameHarness.click("diamonddd");
		GameHarness.idle(500);
		GameHarness.click("yes5");
		GameHarness.idle(500);
		GameHarness.screenshot("shop-pack.png");
		GameHarness.click("yes");
		GameHarness.idle(1000);
		// The money pack is refused by unpaid billing, so the balance stays at 0 in memory and in
		// the save.
		assertEquals(0, (int) game(() -> MyData.gameData.getDiamond()));
		assertEquals(0, MenuSteps.saved().getDiamond());
		GameHarness.click("back");
		GameHarness.idle(800);

		// the wish before a run: level 1's card, its item screen, the wish for gold
		tapLevel(1);
		GameHarness.idle(800);
		GameHarness.click("begin");
		GameHarness.waitForActor("buy1", 3000);
		GameHarness.idle(800);
		GameHarness.screenshot("wish.png");
		gold = game(() -> MyData.gameData.getGold());
		GameHarness.click("buy1");
		GameHarness.idle(800);
		// wishRank is set only by a wish that went through.
		assertNotNull(game(() -> MyMainMenu.wishRank));
		saved = MenuSteps.saved();
		// The first wish costs 400 gold.
		assertEquals(gold - 400, saved.getGold());
		// the next wish costs 200 more; with less gold the code's hint shows and nothing is spent
		GameHarness.run(() -> MyData.gameData.setGold(599));
		GameHarness.click("buy1");
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("金币不足!~"));
		assertEquals(599, (int) game(() -> MyData.gameData.getGold()));
	}

	/** Taps the enter area of a level on the world map. */
	private static void tapLevel(int id) {
		Vector2 c = game(() -> {
			// Level id's place is entry id * 2 - 1 of bigMapPlace, so level 1 reads entry 1. The
			// 73 by 53 actor at exactly that position is its enter area.
			MyData.BigMapPlace p = MyData.bigMapPlace.get(id * 2 - 1);
			Actor a = GameHarness.find(x -> x.getWidth() == 73 && x.getHeight() == 53 && x.getX() == p.getX()
					&& x.getY() == p.getY());
			// (36, 26) is about the middle of the 73 by 53 area, converted to stage coordinates
			// for the tap.
			return a.localToStageCoordinates(new Vector2(36, 26));
		});
		GameHarness.tap(c.x, c.y);
	}
}
