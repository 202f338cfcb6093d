/*
 * Plays the title menu's challenge centre through GameHarness and MenuSteps: the lock message
 * before level 3, the four rooms after, and a run started from each of three rooms. Each case
 * starts from the title menu that titleMenu sets up. The name order keeps the locked case first,
 * before it marks level 3 as passed. Energy, tickets, diamonds and trial plays are read from the
 * saved record through MenuSteps.saved, so they count only once written.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** The challenge centre's endless, boss-endless and red-packet runs. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the lock is seen before level 3 is passed
public class ChallengeCentreTest {

	@Before
	public void titleMenu() {
		MenuSteps.onTitleMenu();
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/** Opens the centre and the room's panel, and taps its go button. */
	private static void goFromRoom(String room) {
		GameHarness.click("challengeMode");
		// Each pause lets the next panel reach the stage before the next click looks for it.
		GameHarness.idle(300);
		GameHarness.click(room);
		GameHarness.idle(300);
		GameHarness.click("go");
		GameHarness.idle(1000);
	}

	@Test
	public void a_lockedUntilLevelThreeThenOpens() {
		GameHarness.click("challengeMode");
		GameHarness.idle(300);
		assertTrue(MenuSteps.shows("挑战模式将会在第3关后开启。"));
		assertFalse(MenuSteps.showsNamed("room0"));
		GameHarness.click("yes");
		GameHarness.idle(600);

		// The title menu is left and the centre reopened so the centre is built again after the
		// change.
		GameHarness.run(() -> MyData.gameData.getUnlock()[3] = 1); // what passing level 3 sets
		MenuSteps.backToTitleMenu();
		GameHarness.click("challengeMode");
		GameHarness.idle(500);
		GameHarness.screenshot("challenge-centre.png");
		for (String room : new String[] { "room0", "room1", "room2", "room3" }) {
			assertTrue(room, MenuSteps.reachable(room));
		}
		GameHarness.click("close");
		GameHarness.idle(300);
		// close takes the rooms off the stage again.
		assertFalse(MenuSteps.showsNamed("room0"));
	}

	@Test
	public void b_endlessRunCostsNoEnergy() {
		MyGameData before = MenuSteps.saved();
		goFromRoom("room0");
		GameHarness.click("begin");
		MenuSteps.waitForRun();
		assertEquals(2, MyMainMenu.modelType);
		assertTrue(MyMainMenu.isEndless);
		MyGameData after = MenuSteps.saved();
		// Energy is unchanged, while activity rises by 5 for the run.
		assertEquals(before.getPower(), after.getPower());
		assertEquals(before.getActiveValue() + 5, after.getActiveValue());
	}

	@Test
	public void c_bossEndlessTakesATicketElseTwentyDiamonds() {
		assertEquals(1, MenuSteps.saved().getBossTicket()); // a new user's ticket
		goFromRoom("room1");
		GameHarness.click("begin");
		MenuSteps.waitForRun();
		assertTrue(MyMainMenu.isBossEedless);
		// Entering took the only ticket.
		assertEquals(0, MenuSteps.saved().getBossTicket());

		// no ticket: the entry panel offers diamonds or VIP; too few diamonds leads to VIP
		MenuSteps.backToTitleMenu();
		goFromRoom("room1");
		GameHarness.screenshot("boss-entry.png");
		// Several actors are named go; the one at x 458 is told apart by its position.
		MenuSteps.tap(a -> "go".equals(a.getName()) && a.getX() == 458);
		GameHarness.idle(500);
		assertTrue(MenuSteps.showsNamed("buy")); // the VIP panel
		GameHarness.click("no");
		GameHarness.idle(300);

		// 25 diamonds cover one entry: 25 minus 20 leaves the 5 checked below.
		GameHarness.run(() -> MyData.gameData.setDiamond(25));
		MenuSteps.tap(a -> "go".equals(a.getName()) && a.getX() == 458);
		GameHarness.idle(1000);
		GameHarness.click("begin");
		MenuSteps.waitForRun();
		assertTrue(MyMainMenu.isBossEedless);
		MyGameData after = MenuSteps.saved();
		assertEquals(5, after.getDiamond());
		// The ticket stays 0, so the diamonds paid this time.
		assertEquals(0, after.getBossTicket());
	}

	@Test
	public void d_redPacketChaseTriesARoleNotOwned() {
		goFromRoom("room2");
		GameHarness.screenshot("red-packet-roles.png");
		GameHarness.click("buyButton"); // shown as "try" while trial plays are left
		MenuSteps.waitForRun();
		assertTrue(MyMainMenu.isChaseHongbao);
		// the run plays the tried role, and one of the three trial plays is used up
		assertTrue(MyMainMenu.tryRoleID > 0);
		assertEquals(MyMainMenu.tryRoleID, (int) GameHarness.onGame(() -> MyData.gameData.getRoleSelectId()));
		assertEquals(1, MenuSteps.saved().getTryPlayTimes());
	}
}
