package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: launch, company logo, loading with progress, tap-to-start cover, title menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void startGoesFromLogoThroughLoadingToTheTitleMenu() {
		GameHarness.startAsNewUser();
		// the number the loading screen shows, frame by frame, until the menu comes
		List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
		GameHarness.everyFrame(() -> {
			if (MyLoadAssets.progress != null) {
				shown.add(MyLoadAssets.progress.getNum());
			}
			return GameHarness.current() != GMain.mainMenu;
		});
		GameHarness.waitForScreen(GMain.mainMenu, 60000);
		assertTrue(GameHarness.onGame(GAssetsManager::isFinished));
		// the number climbs while the queue drains, and the menu comes only once it is full
		assertTrue(shown.toString(), shown.stream().anyMatch(n -> n >= 0 && n < 100));
		assertEquals(100, (int) GameHarness.onGame(() -> MyLoadAssets.progress.getNum()));
		assertEquals(0, MyMainMenu.modelType);

		GameHarness.waitForActor("dianjikaishi", 10000);
		GameHarness.screenshot("title-cover.png");
	}
}
