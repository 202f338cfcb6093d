/*
 * Covers PK mode from the title menu in three tests run in name order on one game: the lock and
 * room fees, a match against a generated name stored as an unsettled record, and settling a
 * finished record for its reward. @Before brings back a bare title menu. Each test sets the unlock
 * flag itself on the live record. Results are checked both on screen and in the saved record.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** PK against a generated opponent, and its records. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the match makes the record the last step opens
public class PkTest {

	@Before
	public void titleMenu() {
		MenuSteps.onTitleMenu();
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/**
	 * Opens the PK panel and, given a room name, enters that room; null stops at the panel.
	 */
	private static void pkRoom(String room) {
		GameHarness.click("pk");
		GameHarness.idle(600);
		if (room != null) {
			GameHarness.click(room);
			GameHarness.idle(600);
		}
	}

	@Test
	public void a_lockedUntilLevelElevenThenRoomsAskTheirFee() {
		pkRoom(null);
		assertTrue(MenuSteps.shows("PK模式将会在第11关后开启。"));
		assertFalse(MenuSteps.showsNamed("pkTitle"));
		GameHarness.click("yes");
		GameHarness.idle(600);

		GameHarness.run(() -> MyData.gameData.getUnlock()[7] = 1); // what passing level 11 sets
		pkRoom("room1"); // 1998 gold; a new user has 1000
		assertTrue(MenuSteps.shows("金币不足!~"));
		GameHarness.screenshot("pk-short.png");
		GameHarness.click("back"); // out of the shop the hint opened, back in the room
		GameHarness.idle(800);
		GameHarness.click("room2"); // 20 diamonds; a new user has none
		GameHarness.idle(600);
		assertTrue(MenuSteps.shows("钻石不足!~"));
		GameHarness.click("back");
		GameHarness.idle(800);
		// The cheap room can still be hit after both refusals, and the saved gold is still 1000,
		// so neither refusal charged anything.
		assertTrue(MenuSteps.reachable("room0"));
		assertEquals(1000, MenuSteps.saved().getGold());
	}

	@Test
	public void b_matchAgainstAGeneratedOpponentIsRecorded() {
		GameHarness.run(() -> MyData.gameData.getUnlock()[7] = 1);
		pkRoom("room0"); // 588 gold, 1000 to win
		GameHarness.screenshot("pk-items.png");
		GameHarness.click("begin");
		GameHarness.idle(1500);
		GameHarness.screenshot("pk-search.png");
		// The fee is charged and saved when the match starts, before the run: 1000 - 588 = 412.
		assertEquals(1000 - 588, MenuSteps.saved().getGold());
		MenuSteps.waitForRun();
		String opponent = MyMainMenu.opponentName;
		// Opponent names are generated as a capital letter followed by letters.
		assertTrue(opponent, opponent.matches("[A-Z][A-Za-z]+"));
		assertTrue(MenuSteps.shows(opponent));

		GameHarness.run(() -> MyRank.role.setDead(true)); // the runner falls at once
		// The return button is awaited only once it is touchable, so the click lands.
		GameHarness.waitFor("the result", 30000, () -> GameHarness.find(a -> "return".equals(a.getName())
				&& a.isTouchable()) != null);
		GameHarness.idle(300);
		GameHarness.click("return");
		GameHarness.waitForActor("queding", 10000);
		GameHarness.screenshot("pk-wait.png");
		// so short a run loses, and a lost match waits for its result
		MyGameData saved = MenuSteps.saved();
		assertEquals(1, saved.getPkTitle().size());
		PkInformation pk = saved.getPkTitle().get(0);
		assertEquals(opponent, pk.getOpName());
		assertFalse(pk.isWin());
		assertFalse(pk.isResult());
		assertEquals(1000, pk.getWinRward());
		// A loss means the opponent scored at least as much as the player.
		assertTrue(pk.getOpScore() >= pk.getMyScore());
		assertTrue(String.valueOf(pk.getWaitTime()), pk.getWaitTime() >= 30 && pk.getWaitTime() <= 300);
		assertFalse(saved.isLastPkResult());

		GameHarness.click("queding");
		// a new best score shows the leaderboard's climb first
		GameHarness.waitFor("the menu or the leaderboard", 20000, () -> GameHarness.find(a -> "quit".equals(a.getName())) != null
				|| GameHarness.find(a -> "pkTitle".equals(a.getName())) != null);
		// Only the leaderboard path shows quit; closing it leads on to the menu.
		if (MenuSteps.showsNamed("quit")) {
			GameHarness.idle(500);
			GameHarness.click("quit");
		}
		GameHarness.waitForScreen(GMain.mainMenu, 20000);
		GameHarness.waitForActor("pkTitle", 10000);
		GameHarness.idle(500);
		GameHarness.click("pkTitle");
		GameHarness.idle(500);
		GameHarness.screenshot("pk-records.png");
		assertTrue(MenuSteps.shows(opponent));
		assertFalse(MenuSteps.showsNamed("no")); // still waiting: no button to see the result
	}

	@Test
	public void c_aFinishedRecordPaysItsRewardOnce() {
		// The record is stamped with the current month, day and time, and the idle that follows
		// lets more than a second pass before the records are opened.
		Calendar now = Calendar.getInstance();
		GameHarness.run(() -> {
			MyData.gameData.getUnlock()[7] = 1;
			MyData.gameData.getPkTitle().clear();
			// a won match whose wait is over, as a run stores it
			MyData.gameData.getPkTitle().add(new PkInformation("BlueFox", true, 300, 20, 3, 1000, false, 900, 60,
					now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE), now.get(Calendar.HOUR_OF_DAY),
					now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0));
			// The size counter is set along with the list, since both are saved and both must read
			// 0 after settling.
			MyData.gameData.setPkTitleSize(1);
		});
		GameHarness.idle(1100);
		pkRoom(null);
		int gold = GameHarness.onGame(() -> MyData.gameData.getGold());
		GameHarness.click("pkTitle");
		GameHarness.idle(500);
		GameHarness.click("no"); // see the result
		GameHarness.idle(500);
		GameHarness.screenshot("pk-result.png");
		GameHarness.click("queding");
		GameHarness.idle(500);
		MyGameData saved = MenuSteps.saved();
		// Paid once: gold grows by exactly the record's 1000, and the record is gone from both the
		// list and the counter, so nothing is left to claim.
		assertEquals(gold + 1000, saved.getGold());
		assertEquals(0, saved.getPkTitle().size());
		assertEquals(0, saved.getPkTitleSize());
		assertFalse(MenuSteps.showsNamed("no"));
		assertTrue(MenuSteps.shows("暂无PK未结算信息"));
	}
}
