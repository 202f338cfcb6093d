/*
 * Plays one new user through two days of rewards in a single method, since each step needs the
 * state the one before left. The steps are the first login award, a faked next day, the landing
 * medals, an activity gift box and the first main quest. The next day is made by moving the
 * record's first-landing date back one day from MyGameData.c and passing through GMain.loadMenu
 * again. Values are checked both live in MyData.gameData, through game() on the game's side, and
 * in the record from MenuSteps.saved, which shows what was written.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImgButton;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medals, the daily login reward and reset, activity gift boxes, main quests. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardsTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	private static <T> T game(java.util.concurrent.Callable<T> c) {
		return GameHarness.onGame(c);
	}

	@Test
	public void medalsLoginDaysGiftBoxesAndQuests() {
		// first day: the login award (day 1 of the row: 1000 gold) is taken on the way in and saved
		GameHarness.startToTitleMenu();
		MyGameData saved = MenuSteps.saved();
		assertEquals(1000, saved.getGold());
		assertTrue(saved.isTakenGiftToday());
		assertEquals(0, saved.getLandingDays());
		assertEquals(30, saved.getActiveValue());

		// next day: the daily flags reset and the second day's award (a character) comes
		GameHarness.run(() -> {
			// Cloned so the shared calendar itself is not moved back.
			Calendar yesterday = (Calendar) MyGameData.c.clone();
			yesterday.add(Calendar.DAY_OF_MONTH, -1);
			MyData.gameData.setFirstlandingDay(yesterday.get(Calendar.DAY_OF_MONTH));
			// The month is stored one-based.
			MyData.gameData.setFirstlandingMounth(yesterday.get(Calendar.MONTH) + 1);
			MyData.gameData.setFirstlandingYear(yesterday.get(Calendar.YEAR));
			// The daily flags and pay are set as if used yesterday, so their reset can be seen.
			MyData.gameData.setGetVipLibao(true);
			MyData.gameData.setDayPay(6);
			MyData.gameData.setGetPower1(true);
			MyMainMenu.modelType = 0;
			// With modelType 0 the title menu is entered afresh after the load screen and judges
			// the new day.
			GMain.mainMenu.setScreen(GMain.loadMenu);
		});
		GameHarness.waitForScreen(GMain.mainMenu, 20000);
		GameHarness.waitForActor("getAward", 5000);
		GameHarness.idle(500);
		GameHarness.screenshot("login-day2.png");
		GameHarness.click("getAward");
		GameHarness.idle(2500);
		saved = MenuSteps.saved();
		assertEquals(1, saved.getLandingDays());
		assertTrue(saved.isRolePurchased_3());
		assertFalse(saved.isGetVipLibao());
		// The day's pay starts again from 0.
		assertEquals(0, saved.getDayPay(), 0);
		assertFalse(saved.isGetPower1());

		// two landing days earn the landing medals (judged on the way in); one reward is taken on the medal panel
		assertEquals(0, (int) game(() -> MyData.gameData.getMedalGet()[11]));
		assertEquals(0, (int) game(() -> MyData.gameData.getMedalGet()[37]));
		int reward = game(() -> MyData.achievementData.get(11).getReward());
		assertEquals(reward, (int) game(() -> MyData.achievementData.get(37).getReward()));
		GameHarness.click("achievementMode");
		GameHarness.idle(800);
		GameHarness.screenshot("medals.png");
		int diamonds = game(() -> MyData.gameData.getDiamond());
		// Taps the first shown MyImgButton matching the filter, the medal's claim button.
		MapMenuSteps.tapShown(a -> a instanceof MyImgButton && "".equals(a.getName()));
		GameHarness.idle(300);
		assertTrue(MapMenuSteps.shows("恭喜获得" + reward + "钻石!"));
		assertEquals(diamonds + reward, (int) game(() -> MyData.gameData.getDiamond()));
		saved = MenuSteps.saved();
		// The sum shows a claim was saved without fixing which of the two medals it was.
		assertEquals(2, saved.getMedalGet()[11] + saved.getMedalGet()[37]);
		assertEquals(diamonds + reward, saved.getDiamond());
		GameHarness.click("back");
		GameHarness.idle(600);

		// activity: with no gift box the title button shows the points panel
		GameHarness.click("activeValueMode");
		GameHarness.idle(800);
		GameHarness.screenshot("activity.png");
		GameHarness.click("back");
		GameHarness.idle(800);

		// 95 points and one more level-up make 100: a gift box, opened from the map's bottom bar
		MapMenuSteps.giveProgress();
		GameHarness.run(() -> MyData.gameData.setActiveValue(95));
		MapMenuSteps.toMap();
		GameHarness.click("character");
		GameHarness.waitForActor("upButton", 3000);
		GameHarness.idle(500);
		GameHarness.click("upButton");
		GameHarness.idle(300);
		// Reaching 100 points gave one gift box.
		assertEquals(1, (int) game(() -> MyData.gameData.getGiftNum()));
		assertEquals(100, MenuSteps.saved().getActiveValue());
		GameHarness.click("back");
		GameHarness.idle(800);
		// Snapshot before opening; afterwards none of the five counts may fall and exactly one
		// must rise, whichever item the box held.
		int[] before = game(() -> stock(MyData.gameData));
		GameHarness.click("gift");
		GameHarness.idle(800);
		GameHarness.click("openGift");
		GameHarness.waitForActor("getGift", 5000);
		GameHarness.idle(300);
		GameHarness.screenshot("gift-box.png");
		GameHarness.click("getGift");
		GameHarness.idle(800);
		int[] after = game(() -> stock(MyData.gameData));
		int gained = 0;
		for (int i = 0; i < after.length; i++) {
			assertTrue(after[i] >= before[i]);
			gained += after[i] > before[i] ? 1 : 0;
		}
		assertEquals(1, gained);
		saved = MenuSteps.saved();
		assertEquals(0, saved.getGiftNum());
		// The gold from the box was saved too.
		assertEquals(after[0], stock(saved)[0]);

		// main quest 1 (a character at level 1) is done: its reward, then quest 2
		int gold = game(() -> MyData.gameData.getGold());
		// Quest 1's gold from MyData.MainQuestData; claiming must add exactly that.
		int questGold = game(() -> MyData.MainQuestData.get(1).getGoldNum());
		GameHarness.click("mainQuset");
		GameHarness.waitForActor("getButton", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("main-quest.png");
		GameHarness.click("getButton");
		GameHarness.idle(3500);
		assertEquals(gold + questGold, (int) game(() -> MyData.gameData.getGold()));
		// The quest id moves from 1 to 2 once the reward is taken.
		assertEquals(2, MenuSteps.saved().getMainQusetId());
	}

	/** Gold, shield, relay, sprint, death-fly: what a gift box can hold. */
	private static int[] stock(MyGameData g) {
		// Gold comes first, since the save check after the box reads index 0.
		return new int[] { g.getGold(), g.getShield(), g.getOpenRelay(), g.getOpenSprint(), g.getOpenDeathFly() };
	}
}
