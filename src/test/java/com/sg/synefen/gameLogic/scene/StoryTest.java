/*
 * Takes a new user from the title menu into story mode, through the intro cartoon and the tutorial
 * run, tapping each tutorial prompt as it appears until the world map shows. The loop polls
 * tutorialStep on the game thread. That method uses mark to classify actors by name, class,
 * listeners and width, and the prompt found is tapped at its centre. The step names collected must
 * match the expected order, and finishing must set the tutorial flag and unlock entry 0, both in
 * memory and in the save.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Story mode for a new user: the intro cartoon, then the tutorial run, whose finish is saved. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void introCartoonThenTutorialRunThenTheMap() {
		GameHarness.startToTitleMenu();
		// A new user has seen neither the tutorial nor the cartoon, which is why story mode leads
		// into the cartoon.
		assertFalse(GameHarness.onGame(() -> MyData.gameData.isTeach() || MyData.gameData.isPlayCg()));
		GameHarness.click("storyMode");
		GameHarness.waitForScreen(GMain.cg, 5000);
		// the cartoon plays to its last scene and hands on to the tutorial run
		GameHarness.waitForScreen(GMain.rank, 40000);
		assertTrue(MyMainMenu.isTeach);
		assertEquals(2, MyMainMenu.modelType);

		// each step stops the run until the marked spot is touched: start, slide, jump x3, finish
		List<String> steps = new ArrayList<>();
		// A 60-second deadline stops the loop if a prompt is never recognised, and the message
		// lists the steps seen so far.
		long end = System.currentTimeMillis() + 60000;
		while (GameHarness.screen() == GMain.rank) {
			assertTrue("the tutorial ends; steps: " + steps, System.currentTimeMillis() < end);
			String step = GameHarness.onGame(StoryTest::tutorialStep);
			if (!step.isEmpty()) {
				steps.add(step);
				// The prompt is looked up again by its mark to get the bounds for the tap.
				Actor spot = GameHarness.onGame(() -> GameHarness.find(a -> mark(a).equals(step)));
				GameHarness.tap(spot.getX() + spot.getWidth() / 2, spot.getY() + spot.getHeight() / 2);
				// After a jump tap the loop waits for the jump, so the same prompt is not read and
				// counted again.
				if (step.equals("jump")) {
					GameHarness.waitFor("a jump", 2000, () -> MyRank.role.getName().startsWith("jump"));
				}
			}
			GameHarness.idle(200);
		}
		assertEquals(Arrays.asList("start", "slide", "jump", "jump", "jump", "finish"), steps);

		GameHarness.waitForScreen(GMain.mainMenu, 10000);
		assertEquals(1, MyMainMenu.modelType); // the world map
		assertFalse(MyMainMenu.isTeach);
		assertTrue(GameHarness.onGame(() -> MyData.gameData.isTeach() && MyData.gameData.getUnlock()[0] == 1));
		assertTrue(GameHarness.savedRecord().isTeach());
	}

	/** The tutorial step waiting for a touch, or "". */
	private static String tutorialStep() {
		// The first actor with a non-empty mark is taken as the prompt waiting for a touch.
		Actor a = GameHarness.find(x -> !mark(x).isEmpty());
		return a == null ? "" : mark(a);
	}

	private static String mark(Actor a) {
		// actor2 is the finish prompt whatever its class or size.
		if ("actor2".equals(a.getName())) {
			return "finish";
		}
		// Any other prompt is a plain Actor with at least one listener, and subclasses or actors
		// without listeners never count.
		if (a.getClass() != Actor.class || a.getListeners().size == 0) {
			return "";
		}
		// A width of 848 marks start. A width of 110 marks slide when left of x 424 and jump
		// otherwise.
		if (a.getWidth() == 848) {
			return "start";
		}
		if (a.getWidth() == 110) {
			return a.getX() < 424 ? "slide" : "jump";
		}
		return "";
	}
}
