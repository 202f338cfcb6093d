/*
 * Starts the game from nothing as a new user and follows it to the title menu. A daemon thread
 * polls about every millisecond from before the start until MyMainMenu.me is set. It records each
 * change of GDirectedGame's private currScreen and each new number MyLoadAssets.progress shows
 * while on a stage, and the asserts then read that history. After loading comes the new user's
 * head and name pages, the login award and the tap-to-start cover.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyNumber;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch, company logo, loading with progress, tap-to-start cover, title menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void startGoesFromLogoThroughLoadingToTheTitleMenu() throws Exception {
		// the screens shown, and what the loading screen shows while its overlay is on the stage,
		// watched from the start
		List<Object> screens = Collections.synchronizedList(new ArrayList<>());
		List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
		// currScreen is private, so it is read by reflection from the application listener.
		Field current = GDirectedGame.class.getDeclaredField("currScreen");
		current.setAccessible(true);
		Thread watch = new Thread(() -> {
			while (MyMainMenu.me == null) {
				try {
					// Gdx.app is null until the game starts, so the first polls record nothing.
					Object screen = Gdx.app == null ? null : current.get(Gdx.app.getApplicationListener());
					// Compared by identity, so only a switch to another screen object is recorded.
					if (screen != null && (screens.isEmpty() || screens.get(screens.size() - 1) != screen)) {
						screens.add(screen);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				MyNumber p = MyLoadAssets.progress;
				// A stage means the overlay is showing; repeats of the last number are skipped, so
				// 0, 0, 40 records 0, 40.
				if (p != null && p.getStage() != null && (shown.isEmpty() || shown.get(shown.size() - 1) != p.getNum())) {
					shown.add(p.getNum());
				}
				// About 1 ms between polls, often enough to see each screen.
				LockSupport.parkNanos(1000000);
			}
		});
		watch.setDaemon(true);
		watch.start();
		GameHarness.startAsNewUser();
		GameHarness.waitForScreen(GMain.mainMenu, 60000);
		// join returns once MyMainMenu.me is set, so both lists are complete before the asserts.
		watch.join();
		// the company logo, then asset loading, then the menu
		assertEquals(Arrays.asList(GMain.loading, GMain.loadAssets), screens.subList(0, 2));
		assertTrue(GameHarness.onGame(GAssetsManager::isFinished));
		// setScreen initialised the loading screen and its run() each frame showed the number
		// climbing while the queue drained; the menu came only once it was full
		assertTrue(shown.toString(), shown.stream().anyMatch(n -> n > 0 && n < 100));
		for (int i = 1; i < shown.size(); i++) {
			assertTrue(shown.toString(), shown.get(i - 1) <= shown.get(i));
		}
		// Loading ends at exactly 100.
		assertEquals(100, (int) GameHarness.onGame(() -> MyLoadAssets.progress.getNum()));
		// leaving the screen disposed it: the overlay is off the stage
		assertTrue(GameHarness.onGame(() -> MyLoadAssets.progress.getStage() == null));
		assertEquals(0, MyMainMenu.modelType);

		// a new user gets the head and name choice on top of the daily login award
		GameHarness.waitForActor("getAward", 10000);
		GameHarness.click("no_head"); // the head grid's button slides on to the name page
		GameHarness.idle(400);
		GameHarness.click("no_head"); // the name page's: confirm, saved with the given name
		GameHarness.idle(400);
		String name = GameHarness.onGame(() -> MyData.gameData.getPlayerName());
		assertFalse(name.isEmpty());
		// Read as UTF-8, slot 0's record file in the working directory contains the chosen name,
		// so confirming wrote it.
		assertTrue(new String(Files.readAllBytes(Paths.get("sg_game_branodor0")), StandardCharsets.UTF_8).contains(name));
		assertTrue(CoreSteps.shows("getAward"));
		GameHarness.click("getAward");
		GameHarness.idle(600);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isTakenGiftToday()));
		assertFalse(CoreSteps.shows("getAward"));

		// tap-to-start cover, then the title menu
		GameHarness.screenshot("title-cover.png");
		// The menu buttons are not there while the cover shows.
		assertFalse(CoreSteps.shows("storyMode"));
		GameHarness.click("dianjikaishi");
		GameHarness.waitForActor("storyMode", 5000);
		GameHarness.idle(600); // the buttons swing in
		for (String button : new String[] { "storyMode", "challengeMode", "pk", "quitMode" }) {
			assertTrue(button, CoreSteps.shows(button));
		}
		GameHarness.screenshot("title-menu.png");
	}
}
