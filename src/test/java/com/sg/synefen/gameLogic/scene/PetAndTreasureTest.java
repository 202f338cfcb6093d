/*
 * Walks a new user through the map's pet panel and treasure hunt, then checks each row of the draw
 * odds table directly. The UI test counts currencies before and after each purchase and compares
 * the live record with the one read back from storage. The table test calls the private draw
 * method by reflection with rolls at both ends of every entry. Both tests read stock, an
 * eight-slot snapshot whose index order the checks depend on.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pets (egg draws, info, take along) and the treasure hunt, from the map's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class PetAndTreasureTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/** What a draw can hand out: relay, sprint, death-fly, shield, energy, gold, diamonds, pets. */
	private static int[] stock(MyGameData g) {
		// The index of each slot must equal the prize type id that a draw returns, because
		// drawsFollowTheOddsTable compares slot i with that id; for example, diamonds are at 6 and
		// the pet count at 7.
		return new int[] { g.getOpenRelay(), g.getOpenSprint(), g.getOpenDeathFly(), g.getShield(), g.getPower(),
				g.getGold(), g.getDiamond(), g.getPetHave().size() };
	}

	private static int[] stock() {
		return GameHarness.onGame(() -> stock(MyData.gameData));
	}

	@Test
	public void petsAndTreasureHunt() {
		GameHarness.stop(); // a new user, even when the other test ran first
		MapMenuSteps.toTitleMenu();
		GameHarness.run(() -> {
			MyData.gameData.getUnlock()[3] = 0; // pets open after level 3
			// The sum covers the spending below: 15 for gold, 50 for the diamond egg, 30 for one
			// draw and 270 for ten. That leaves only the diamonds the draws pay out, which is too
			// few for the last ten-draw.
			MyData.gameData.setDiamond(15 + 50 + 30 + 270);
		});
		MapMenuSteps.toMap();
		GameHarness.click("pet");
		GameHarness.idle(400);
		assertTrue(MapMenuSteps.shows("将会在第3关后开启。"));
		GameHarness.click("yes");
		GameHarness.idle(500);

		GameHarness.run(() -> MyData.gameData.getUnlock()[3] = 1);
		GameHarness.click("pet");
		GameHarness.waitForActor("buyPet1", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("pet-panel.png");

		// the gold egg costs more than the login gold: hint, and the shop opens on gold
		assertEquals(1000, (int) GameHarness.onGame(() -> MyData.gameData.getGold()));
		GameHarness.click("buyPet1");
		GameHarness.idle(400);
		assertTrue(MapMenuSteps.shows("金币不足!~"));
		GameHarness.click("yes3"); // 5000 gold for 15 diamonds
		GameHarness.idle(300);
		// 1000 plus the 5000 the shop adds; the shop takes 15 of the diamonds.
		assertEquals(6000, (int) GameHarness.onGame(() -> MyData.gameData.getGold()));
		GameHarness.click("back");
		GameHarness.idle(800);

		// gold egg: the first pet of its list, then take it along from the info panel
		GameHarness.click("buyPet1");
		GameHarness.idle(3500);
		GameHarness.screenshot("pet-got.png");
		// 6000 less the gold egg's 3000.
		assertEquals(3000, (int) GameHarness.onGame(() -> MyData.gameData.getGold()));
		assertTrue(GameHarness.onGame(() -> MyData.gameData.getPetHave().contains(18)));
		// The saved file is read back to show the draw was written to storage, not just kept in
		// memory.
		MyGameData saved = MenuSteps.saved();
		assertTrue(saved.getPetHave().contains(18));
		assertEquals(3000, saved.getGold());
		GameHarness.click("yes");
		GameHarness.idle(800);
		assertEquals(18, (int) GameHarness.onGame(() -> MyData.gameData.getPetSelectId()));
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isTakePet()));
		assertTrue(MenuSteps.saved().isTakePet());

		// diamond egg
		GameHarness.click("buyPet2");
		GameHarness.idle(3500);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.getPetHave().contains(5)));
		// 365 - 15 - 50 = 300.
		assertEquals(300, (int) GameHarness.onGame(() -> MyData.gameData.getDiamond()));
		GameHarness.click("no");
		GameHarness.idle(800);

		// treasure hunt: one draw hands out one prize for 30 diamonds
		GameHarness.click("xunbao");
		GameHarness.waitForActor("xunbao1", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("treasure-panel.png");
		int[] before = stock();
		GameHarness.click("xunbao1");
		GameHarness.waitForActor("ten", 10000);
		GameHarness.idle(300);
		int[] after = stock();
		int prizes = 0;
		for (int i = 0; i < after.length; i++) {
			// The 30 paid is added back to the diamond slot (index 6), so d counts only prizes,
			// and no slot may shrink. For example, with a 5-diamond prize, index 6 changes by -25
			// and d = 5.
			int d = after[i] - before[i] + (i == 6 ? 30 : 0);
			assertTrue(d >= 0);
			prizes += d > 0 ? 1 : 0;
		}
		assertEquals(1, prizes);
		assertArrayEquals(after, stock(MenuSteps.saved()));

		// ten draws for 270: one of them is always a pet not owned yet
		GameHarness.click("ten");
		GameHarness.waitForActor("ten", 15000);
		GameHarness.idle(300);
		GameHarness.screenshot("treasure-ten.png");
		int[] afterTen = stock();
		assertTrue(afterTen[7] > after[7]);
		// 270 is paid, and up to nine draws other than the pet may return at most 5 diamonds each:
		// the change lies between -270 and -225.
		assertTrue(afterTen[6] - after[6] >= -270 && afterTen[6] - after[6] <= -270 + 9 * 5);
		assertArrayEquals(afterTen, stock(MenuSteps.saved()));

		// and ten more than the diamonds left: the code's hint
		GameHarness.click("ten");
		GameHarness.idle(400);
		assertTrue(MapMenuSteps.shows("钻石不足!~"));
		// The refused draw took no diamonds.
		assertEquals(afterTen[6], stock()[6]);
	}

	/**
	 * The treasure hunt's odds table (luck.json): a roll at either end of an entry's range gives that
	 * entry's prize, added to the stock and saved; the pet prize is always one not owned yet.
	 */
	@Test
	public void drawsFollowTheOddsTable() throws Exception {
		if (!GameHarness.running()) {
			GameHarness.startToTitleMenu();
		}
		// getLuckDraw1 is called directly with the roll forced to the entry's percentMin or
		// percentMax, so both ends of every range are hit.
		Method draw = MyMainMenu.class.getDeclaredMethod("getLuckDraw1", int.class, int.class, int.class);
		draw.setAccessible(true);
		int entries = GameHarness.onGame(() -> MyData.luckData.size());
		assertTrue(entries > 0);
		for (int e = 0; e < entries; e++) {
			for (int end = 0; end < 2; end++) {
				final int entry = e, top = end;
				int[] before = stock();
				int owned = GameHarness.onGame(() -> MyData.gameData.getPetHave().size());
				int[] got = GameHarness.onGame(() -> {
					MyData.LuckType t = MyData.luckData.get(entry);
					int roll = top == 0 ? t.percentMin : t.percentMax;
					// A copy of the owned pets taken before the draw, to check that the drawn pet
					// was not already among them.
					ArrayList<Integer> had = new ArrayList<>(MyData.gameData.getPetHave());
					int[] luck = (int[]) draw.invoke(MyMainMenu.me, roll, 0, 750);
					// Packed as prize type, amount or pet id, the entry's own id, and 1 if the pet
					// was already owned.
					return new int[] { luck[0], luck[1], t.id, had.contains(luck[1]) ? 1 : 0 };
				});
				assertEquals(got[2], got[0]);
				int[] after = stock();
				for (int i = 0; i < after.length; i++) {
					// Only the slot of the prize's type changes. It grows by the amount, or by one
					// for a pet (type 7), whose second value is a pet id and not a count. For
					// example, a gold entry paying 200 raises slot 5 by 200.
					int expected = i != got[0] ? 0 : got[0] == 7 ? 1 : got[1];
					assertEquals("entry " + e + " stock " + i, expected, after[i] - before[i]);
				}
				if (got[0] == 7) {
					assertEquals(0, got[3]);
					assertEquals(owned + 1, (int) GameHarness.onGame(() -> MyData.gameData.getPetHave().size()));
				}
				assertArrayEquals(after, stock(MenuSteps.saved()));
			}
		}
	}
}
