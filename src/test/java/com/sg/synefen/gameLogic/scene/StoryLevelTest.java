package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * One story level, in the order a player meets its parts: the map and the level's start,
 * the run, the pause menu, the result, and the progress a restart reads back.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StoryLevelTest {

	/**
	 * Read just before the level starts. The result test adds the tally to it, so nothing between
	 * those two points may change gold.
	 */
	private static int goldBefore;

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void a_mapLevelCardLoadoutStartSpendsOneEnergy() {
		CoreSteps.toTitleMenu(1);
		GameHarness.click("storyMode");
		GameHarness.idle(1000);
		// modelType 1 is the world map.
		assertEquals(1, MyMainMenu.modelType);
		// A new map shows only level 1's spot, and level 2's appears only after level 1 is
		// finished.
		assertTrue(CoreSteps.hasLevelSpot(1));
		assertFalse(CoreSteps.hasLevelSpot(2));
		GameHarness.screenshot("map.png");
		CoreSteps.openLevelCard(1);
		GameHarness.screenshot("level-card.png");
		GameHarness.click("begin");
		// The loadout screen is recognised by its buy1 button.
		GameHarness.waitForActor("buy1", 3000);
		GameHarness.idle(500);
		GameHarness.screenshot("loadout.png");

		// Power and gold are read on the loadout screen, so the start's cost and the later tally
		// can be checked against them.
		int power = GameHarness.onGame(() -> MyData.gameData.getPower());
		goldBefore = GameHarness.onGame(() -> MyData.gameData.getGold());
		GameHarness.click("begin");
		GameHarness.waitForScreen(GMain.rank, 10000);
		assertEquals(1, MyMainMenu.rankId);
		// Starting costs exactly one energy, both in memory and in the saved record.
		assertEquals(power - 1, (int) GameHarness.onGame(() -> MyData.gameData.getPower()));
		assertEquals(power - 1, GameHarness.savedRecord().getPower());
	}

	@Test
	public void b_runJumpDoubleJumpGlideSlideByTouchAndKeys() {
		// rankStatus 1 with the hero named move marks the run as under way.
		GameHarness.waitFor("the run", 10000, () -> MyRank.rankStatus == 1 && "move".equals(MyRank.role.getName()));
		// the hero is a GAnimationManager animation playing its frames
		Set<Integer> frames = new HashSet<>();
		// Ten samples taken 30 ms apart must see exactly two distinct frame indices.
		for (int i = 0; i < 10; i++) {
			frames.add(GameHarness.onGame(() -> MyRank.role.getAnimationFrameIndex()));
			GameHarness.idle(30);
		}
		assertEquals(2, frames.size());
		assertTrue(GameHarness.onGame(() -> MyRank.boss == null)); // bosses come on every fifth level
		GameHarness.screenshot("level.png");

		// touch: a tap on the jump half of the screen, twice for the double jump, whose end its
		// complete listener turns into the fall (a finger still down by then would glide)
		List<String> seen = CoreSteps.traceHero();
		// x 636 lies on the jump half and x 212 on the slide half, both at height 240.
		GameHarness.tap(636, 240);
		CoreSteps.waitForHero(seen, "jump_up");
		GameHarness.tap(636, 240);
		// seen keeps growing from traceHero on, so each wait lists every name expected since the
		// trace started, in order.
		CoreSteps.waitForHero(seen, "jump_up", "jump2_up", "jump2_down", "move");
		// the other half slides while held
		seen = CoreSteps.traceHero();
		CoreSteps.touch(212, 240, true);
		CoreSteps.waitForHero(seen, "squat");
		// After being held for 300 ms the hero must still be squatting, so the slide lasts as long
		// as the touch.
		GameHarness.idle(300);
		assertEquals("squat", GameHarness.onGame(() -> MyRank.role.getName()));
		CoreSteps.touch(212, 240, false);
		CoreSteps.waitForHero(seen, "squat", "move");

		// keys: ENTER jumps, held on the double jump it glides; SPACE slides
		seen = CoreSteps.traceHero();
		CoreSteps.key(Input.Keys.ENTER, true);
		CoreSteps.key(Input.Keys.ENTER, false);
		CoreSteps.waitForHero(seen, "jump_up");
		CoreSteps.key(Input.Keys.ENTER, true);
		// ENTER stays down through the second jump, so glide appears before the fall and ends only
		// when the key is released.
		CoreSteps.waitForHero(seen, "jump_up", "jump2_up", "glide");
		CoreSteps.key(Input.Keys.ENTER, false);
		CoreSteps.waitForHero(seen, "jump_up", "jump2_up", "glide", "jump2_down", "move");
		seen = CoreSteps.traceHero();
		CoreSteps.key(Input.Keys.SPACE, true);
		CoreSteps.waitForHero(seen, "squat");
		CoreSteps.key(Input.Keys.SPACE, false);
		CoreSteps.waitForHero(seen, "squat", "move");

		// coins on the way count
		GameHarness.waitFor("a coin", 10000, () -> MyRank.score > 0);
	}

	@Test
	public void c_pauseStopsTheRunAndResumeCountsDown() {
		GameHarness.click("pause");
		GameHarness.waitForActor("goAgain", 2000);
		// runOverX is sampled when the pause shows, and must not move while paused or during the
		// countdown.
		float x = MyRank.runOverX;
		GameHarness.screenshot("pause.png");
		assertTrue(CoreSteps.shows("goMenu"));
		GameHarness.idle(800);
		assertEquals(x, MyRank.runOverX, 0);
		GameHarness.click("goAgain");
		GameHarness.idle(2000);
		assertEquals(3, MyRank.rankStatus); // 3, 2, 1 ...
		assertEquals(x, MyRank.runOverX, 0);
		GameHarness.waitFor("the run again", 3000, () -> MyRank.rankStatus == 1);
		GameHarness.idle(300);
		// It moves again once the run has resumed.
		assertTrue(MyRank.runOverX > x);
	}

	@Test
	public void d_finishTallyCardDrawUnlocksTheNextLevel() {
		// Allows up to 20 s for the run to reach the level's end.
		GameHarness.waitForActor("goOn", 20000);
		GameHarness.idle(800);
		GameHarness.screenshot("result.png");
		assertTrue(CoreSteps.shows("reBegin") && CoreSteps.shows("up"));
		// the total: 12 a metre plus what was picked up, raised by the score bonus
		int total = GameHarness.onGame(() -> MyRank.socreNumber.getNum());
		// For example, distance 100, lastJourney 0, score 50 and no bonus give 100 * 12 + 50 =
		// 1250. The bonus is a float factor, and the sum is truncated to an int.
		assertEquals((int) ((MyRank.distance + MyRank.lastJourney) * 12 + MyRank.score
				* (1 + (MyData.gameData.getScorePercent() + MyRank.showScoreNum) / 100f)), total);
		// Level 2 is still closed before the tally.
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getRankOpen()[1]));
		GameHarness.click("goOn");
		GameHarness.waitForActor("box0", 3000);
		GameHarness.idle(600);
		// the tally pays a coin per 100 points, raised by the coin bonus
		assertEquals(goldBefore + (int) (total / 100 * (1 + MyData.gameData.getCoinPercent() / 100f)),
				(int) GameHarness.onGame(() -> MyData.gameData.getGold()));
		// box0 is the card drawn, and sure confirms it and leads back to the map.
		GameHarness.click("box0");
		GameHarness.waitForActor("sure", 3000);
		GameHarness.idle(600);
		GameHarness.click("sure");
		GameHarness.waitForScreen(GMain.mainMenu, 10000);
		assertEquals(1, MyMainMenu.modelType);
		MyGameData g = MyData.gameData;
		assertEquals(total, g.getRankScore()[0]);
		// a star for the finish, one for the score goal (500 + 12 a metre of the level's 100), one for its task
		int stars = g.getRankStar()[0];
		// The score star needs 500 + 100 * 12 = 1700 points. The task star may or may not have
		// been earned, so two counts are allowed.
		int scoreStar = total >= 500 + 100 * 12 ? 1 : 0;
		assertTrue(stars + " stars", stars == 1 + scoreStar || stars == 2 + scoreStar);
		// the next level opens, not the one after
		assertEquals(1, g.getRankOpen()[1]);
		assertEquals(0, g.getRankOpen()[2]);
		assertEquals(1, g.getUnlock()[1]);
		GameHarness.idle(2500); // the new level's spot plays its opening
		assertTrue(CoreSteps.hasLevelSpot(2));
		assertFalse(CoreSteps.hasLevelSpot(3));
	}

	@Test
	public void e_progressSurvivesARestart() {
		MyGameData now = MyData.gameData;
		// savedRecord reads what was written to storage, and each value must match the one in
		// memory.
		MyGameData saved = GameHarness.savedRecord();
		assertEquals(now.getGold(), saved.getGold());
		assertEquals(now.getDiamond(), saved.getDiamond());
		assertEquals(now.getPower(), saved.getPower());
		assertEquals(1, saved.getRankOpen()[1]);
		assertEquals(now.getRankStar()[0], saved.getRankStar()[0]);
		assertEquals(now.getRankScore()[0], saved.getRankScore()[0]);
		assertEquals(1, saved.getUnlock()[1]);
		assertTrue(saved.isTeach() && saved.isPlayCg() && saved.isFinishTeachFirstRank());
		assertEquals(now.getPlayerName(), saved.getPlayerName());
		assertFalse(saved.getPlayerName().isEmpty());
	}

	@Test
	public void f_withoutEnergyTheStartIsRefused() {
		// Level 2 is open after the previous test, so its card can be reached.
		CoreSteps.openLevelCard(2);
		GameHarness.click("begin");
		GameHarness.waitForActor("buy1", 3000);
		GameHarness.idle(500);
		// Power is emptied only on the loadout screen, so it is the start button that has to
		// refuse.
		GameHarness.run(() -> MyData.gameData.setPower(0));
		GameHarness.click("begin");
		GameHarness.idle(2500);
		// After the refusal the main menu stays on screen and the energy is still 0.
		assertEquals(GMain.mainMenu, GameHarness.screen());
		assertEquals(0, (int) GameHarness.onGame(() -> MyData.gameData.getPower()));
	}
}
