/*
 * Drives level 2 through its failure path in three tests that run in name order on one shared
 * game, so each starts on the screen the one before left. The first meets the shield and the
 * enemies and ends on the fail panel after a free revive. The second replays from there, lets an
 * unpaid revive lapse into a failed level and replays again. The third pays for a revive in the
 * run the second started. The game is stopped once, after the last test.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * Where a run goes wrong, on level 2 (a shield on the way, then two enemies): the
 * shield breaks the first enemy, the second kills; the fail path and its retry; revives.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelFailTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void a_shieldBreaksAnEnemyTheNextKillsTheFirstReviveIsFree() {
		CoreSteps.toTitleMenu(2);
		// Diamonds at zero mean the revive below can only be the free one, and the later diamond
		// check shows nothing was charged for it.
		GameHarness.run(() -> MyData.gameData.setDiamond(0));
		CoreSteps.startLevel(2);
		assertFalse(MyRank.item_isShield);
		GameHarness.waitFor("the shield picked up", 6000, () -> MyRank.item_isShield);
		GameHarness.waitFor("the shield used up on the enemy", 4000, () -> !MyRank.item_isShield);
		// Breaking the shield leaves invincibility time running, and rankStatus 1 shows the run
		// did not end at the first enemy.
		assertTrue(MyRank.invincibleTime > 0);
		assertEquals(1, MyRank.rankStatus);
		GameHarness.waitForActor("revive", 8000);
		GameHarness.idle(500);
		GameHarness.screenshot("fail.png");
		// The free-revive counter is 0 before the revive and 1 after it, while diamonds stay 0;
		// that pair is how a free revive is told from a paid one.
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getFreeBirth()));
		GameHarness.click("revive");
		GameHarness.waitFor("the run again", 3000, () -> MyRank.rankStatus == 1);
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getDiamond()));
		assertEquals(1, (int) GameHarness.onGame(() -> MyData.gameData.getFreeBirth()));
		// revived, the hero rushes on to the level's end
		GameHarness.waitForActor("goOn", 15000);
		GameHarness.idle(800);
	}

	@Test
	public void b_replayAndRevivesCostDiamondsWithoutReviveTheLevelFails() {
		// Energy is read before both replays, so the end of the test can show that neither the
		// refused replay nor the paid one changed it.
		int power = GameHarness.onGame(() -> MyData.gameData.getPower());
		GameHarness.click("reBegin"); // replay: 40 diamonds, which the player does not have
		GameHarness.idle(1000);
		assertTrue(CoreSteps.shows("goOn"));
		GameHarness.run(() -> MyData.gameData.setDiamond(40));
		GameHarness.click("reBegin");
		// A small runOverX tells a fresh run from the old one, whose runner was far along when it
		// ended.
		GameHarness.waitFor("a new run", 8000, () -> MyRank.rankStatus == 1 && MyRank.runOverX < 200);
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getDiamond()));

		GameHarness.waitForActor("revive", 12000);
		GameHarness.idle(500);
		GameHarness.click("revive"); // no free revive left: 20 diamonds
		GameHarness.idle(300);
		// With no diamonds the tap does not restart the run: rankStatus stays 2, and the offer
		// then runs out into the fail panel.
		assertEquals(2, MyRank.rankStatus);
		GameHarness.waitForActor("reBegin", 12000); // the offer runs out: the level failed
		GameHarness.idle(500);
		GameHarness.screenshot("level-failed.png");
		assertTrue(CoreSteps.shows("goOn"));
		GameHarness.click("reBegin"); // the replay paid above holds for the retry
		GameHarness.waitFor("a new run", 8000, () -> MyRank.rankStatus == 1 && MyRank.runOverX < 200);
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getDiamond()));
		assertEquals(power, (int) GameHarness.onGame(() -> MyData.gameData.getPower()));
		assertEquals(GMain.rank, GameHarness.screen());
	}

	@Test
	public void c_aPaidReviveTakesItsDiamonds() {
		GameHarness.waitForActor("revive", 12000);
		GameHarness.idle(500);
		// 25 diamonds less the revive's 20 leaves the 5 checked below.
		GameHarness.run(() -> MyData.gameData.setDiamond(25));
		GameHarness.click("revive");
		GameHarness.waitFor("the run again", 3000, () -> MyRank.rankStatus == 1);
		assertEquals(5, (int) GameHarness.onGame(() -> MyData.gameData.getDiamond()));
	}
}
