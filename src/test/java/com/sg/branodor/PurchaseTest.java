/*
 * Plays into a story level as a player with the rush item unlocked. It empties the diamonds so
 * that the rush button offers a pack, then buys the pack twice: once with GameInterface unpaid and
 * once paid. MyRank.rankStatus is read directly from the test thread; in these asserts 1 is the
 * running level and 3 the pause behind an offer. @AfterClass sets GameInterface back to unpaid for
 * later classes.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A real-money pack bought in a run: the rush pack a player without diamonds is offered, through
 * GMessage, AndroidPay, MainActivity's handler, SDKMessage and the billing SDK, and back.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@AfterClass
	public static void end() {
		GameInterface.setPaid(false);
		GameHarness.stop();
	}

	/** Taps the rush button with too few diamonds, then "yes" on the pack offered. */
	private static void buyRushPack() {
		GameHarness.tap(55, 235);
		GameHarness.idle(300);
		assertEquals(3, MyRank.rankStatus); // paused behind the offer
		GameHarness.click("yes");
		GameHarness.idle(300);
	}

	@Test
	public void rushPackUnpaidResumesWithoutRushPaidRushes() {
		GameHarness.startToTitleMenu();
		GameHarness.run(() -> {
			// a player who has seen the intro and played the lesson run
			MyData.gameData.setPlayCg(true);
			MyData.gameData.setTeach(true);
			MyData.gameData.getUnlock()[6] = 1; // the rush button
			MyData.gameData.setUseRushFirst(false); // its lesson seen
		});
		GameHarness.click("storyMode");
		// the guide of a new player: trial pack offer, level 1, its preparation, start
		for (int i = 0; i < 5 && GameHarness.screen() != GMain.rank; i++) {
			GameHarness.idle(2000);
			GameHarness.click("button");
		}
		// The loop above waits 2 s and taps a button named "button", at most five times, stopping
		// once the level screen is current. This wait fails if five rounds were not enough.
		GameHarness.waitForScreen(GMain.rank, 10000);
		GameHarness.waitFor("the run", 10000, () -> MyRank.rankStatus == 1);
		GameHarness.run(() -> {
			MySwitch.isCaseA = 1; // offers packs where case 0 only hints
			MyData.gameData.setDiamond(0);
		});

		buyRushPack();
		// unpaid: buyLiBaoFail counts down 3 s and lets the run go on, without a rush
		assertEquals(3, MyRank.rankStatus);
		// Straight after the refused payment the level is still paused; it must return to 1 within
		// 5 s.
		GameHarness.waitFor("the run to go on", 5000, () -> MyRank.rankStatus == 1);
		// The third argument is the float tolerance, so 0 demands no rush time at all.
		assertEquals(0, MyRank.itemTime_rush, 0);

		GameInterface.setPaid(true);
		buyRushPack();
		// paid: buyLibaoSuccess rushes at once
		assertEquals(1, MyRank.rankStatus);
		// This is asserted straight after buyRushPack, so the paid path must finish within its 300
		// ms idle and leave rush time running.
		assertTrue(MyRank.itemTime_rush > 0);
	}
}
