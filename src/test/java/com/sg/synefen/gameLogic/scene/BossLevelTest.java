/*
 * Drives the running game through GameHarness: a title menu whose record has levels 1 to 5 open,
 * level 5 started, its boss checked, then the way out through pause, the menu button and its
 * confirm panel. The methods run in name order because the second calls MyMainMenu.checkAddPower
 * by reflection on MyMainMenu.me and expects the title menu the first returns to.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * The boss on every fifth level, the way out of a run (pause, menu, confirm), and back on
 * the title menu the daily energy gifts.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BossLevelTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void a_theFifthLevelHasItsBossAndThePauseMenuQuitsToTheTitle() {
		// Opens levels 1 to 5, so level 5's spot is on the map.
		CoreSteps.toTitleMenu(5);
		CoreSteps.startLevel(5);
		assertTrue(GameHarness.onGame(() -> MyRank.boss != null && MyRank.boss.getStage() != null
				&& "tama".equals(MyRank.boss.getAnimationPack())));
		GameHarness.screenshot("boss.png");

		GameHarness.click("pause");
		GameHarness.waitForActor("goMenu", 2000);
		GameHarness.click("goMenu");
		GameHarness.waitForActor("no", 2000);
		GameHarness.click("no"); // not yet: still paused
		GameHarness.idle(700); // a pressed button rests 0.6 s
		assertEquals(3, MyRank.rankStatus);
		// After the no, the same menu button opens the confirm panel again.
		GameHarness.click("goMenu");
		GameHarness.waitForActor("yes", 2000);
		GameHarness.click("yes");
		GameHarness.waitForScreen(GMain.mainMenu, 10000);
		GameHarness.waitForActor("storyMode", 5000);
		// Quitting leaves the mode and the level id at 0.
		assertEquals(0, MyMainMenu.modelType);
		assertEquals(0, MyMainMenu.rankId);
	}

	@Test
	public void b_lunchAndDinnerTimeGiveFiveEnergyOnce() throws Exception {
		// The expected gain comes from the same clock: strictly between 12:00 and 14:00 or between
		// 18:00 and 20:00. At 13:05 five is expected; at 14:00 none. Zero-padded HH:mm strings
		// compare in time order.
		String now = new SimpleDateFormat("HH:mm").format(new Date());
		boolean mealTime = now.compareTo("12:00") > 0 && now.compareTo("14:00") < 0
				|| now.compareTo("18:00") > 0 && now.compareTo("20:00") < 0;
		Method checkAddPower = MyMainMenu.class.getDeclaredMethod("checkAddPower");
		checkAddPower.setAccessible(true);
		int power = GameHarness.onGame(() -> {
			// Both meal flags are cleared, so whichever meal it is can give its gift.
			MyData.gameData.setGetPower1(false);
			MyData.gameData.setGetPower2(false);
			return MyData.gameData.getPower();
		});
		GameHarness.run(() -> {
			try {
				// Called twice, so a second gift in the same meal time would show as 10 instead of
				// 5.
				checkAddPower.invoke(MyMainMenu.me);
				checkAddPower.invoke(MyMainMenu.me);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals(mealTime ? power + 5 : power, (int) GameHarness.onGame(() -> MyData.gameData.getPower()));
		// The gift is also in the saved record, not only in memory.
		assertEquals(mealTime ? power + 5 : power, GameHarness.savedRecord().getPower());
	}
}
