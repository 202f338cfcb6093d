/*
 * Steps the scene tests call to drive the game through GameHarness. It prepares a record with
 * chosen levels open, finds and taps a level on the world map, and starts a level. It also sends
 * raw touches and keys to GStage's stage and traces the hero's animations. Lookups go through
 * GameHarness.onGame and changes through GameHarness.run. traceHero's runnable posts itself again
 * through Gdx.app.postRunnable, so it runs on each following frame until a newer trace replaces
 * it.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Steps the core path tests share: onto the map, into a level, and a player's touches and keys. */
final class CoreSteps {

	/** Starts as a new user on the title menu whose record says intro, tutorial and levels 1..open-1 are done. */
	static void toTitleMenu(int open) {
		GameHarness.startToTitleMenu();
		GameHarness.run(() -> {
			MyGameData g = MyData.gameData;
			g.setPlayCg(true);
			g.setTeach(true);
			g.getUnlock()[0] = 1;
			g.setGetXSlibao(true);
			g.setFinishTeachFirstRank(true);
			// Level 1's lessons are always marked done; the later tutorial flags only when more
			// than level 1 is open.
			if (open > 1) {
				g.setFinishTeachSecondRank(true);
				g.setRoleUp(true);
				g.setMainQuestTeach(true);
				g.setFinishTeachThirdRank(true);
				g.setPetTeach(true);
			}
			// Indexed from 0 for level 1: open 5 sets rankOpen[0] to [4].
			for (int i = 0; i < open; i++) {
				g.getRankOpen()[i] = 1;
			}
		});
	}

	/** The level's touch spot on the world map, which only an open level has; null if none. */
	private static Actor levelSpot(int id) {
		// Reads map place id*2-1: level 1 uses entry 1, level 5 uses entry 9.
		MyData.BigMapPlace p = MyData.bigMapPlace.get(id * 2 - 1);
		// Matched by its 73 by 53 size and the place's position; a listener means it takes taps.
		return GameHarness.find(a -> a.getWidth() == 73 && a.getHeight() == 53 && a.getX() == p.getX()
				&& a.getY() == p.getY() && a.getListeners().size > 0);
	}

	static boolean hasLevelSpot(int id) {
		return GameHarness.onGame(() -> levelSpot(id) != null);
	}

	private static void tapLevel(int id) {
		// (36, 26) is about the middle of the 73 by 53 spot, turned into stage coordinates on the
		// game's side.
		Vector2 c = GameHarness.onGame(() -> levelSpot(id).localToStageCoordinates(new Vector2(36, 26)));
		GameHarness.tap(c.x, c.y);
	}

	/** Taps the level on the world map until its card shows (a level just opened plays its unlock first). */
	static void openLevelCard(int id) {
		// Up to ten taps half a second apart, stopping as soon as cutNanDu shows; waitForActor
		// below fails if it never does.
		for (int i = 0; i < 10 && !shows("cutNanDu"); i++) {
			tapLevel(id);
			GameHarness.idle(500);
		}
		GameHarness.waitForActor("cutNanDu", 1000);
		GameHarness.idle(300);
	}

	/** From the title menu: the map, the level's card, the loadout, start; waits until the hero runs. */
	static void startLevel(int id) {
		GameHarness.click("storyMode");
		GameHarness.idle(1000);
		openLevelCard(id);
		// The first begin, on the card, opens the loadout, known by buy1; the second begin starts
		// the level.
		GameHarness.click("begin");
		GameHarness.waitForActor("buy1", 3000);
		GameHarness.idle(500);
		GameHarness.click("begin");
		GameHarness.waitForScreen(GMain.rank, 10000);
		// The run counts as started once rankStatus is 1 and the hero's animation is named move.
		GameHarness.waitFor("the run", 10000, () -> MyRank.rankStatus == 1 && "move".equals(MyRank.role.getName()));
	}

	/** A finger put down on (or lifted from) a point of the stage. */
	static void touch(float x, float y, boolean down) {
		GameHarness.run(() -> {
			Stage stage = GStage.getStage();
			// Stage.touchDown takes screen coordinates, so the stage point is converted first;
			// pointer 0 and button 0 stand for the first finger.
			Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
			if (down) {
				stage.touchDown((int) p.x, (int) p.y, 0, 0);
			} else {
				stage.touchUp((int) p.x, (int) p.y, 0, 0);
			}
		});
	}

	static void key(int keycode, boolean down) {
		GameHarness.run(() -> {
			if (down) {
				GStage.getStage().keyDown(keycode);
			} else {
				GStage.getStage().keyUp(keycode);
			}
		});
	}

	/**
	 * The current trace; a newer traceHero call replaces it, which ends the older one's reposting.
	 */
	private static volatile List<String> trace;

	/** From now on records, frame by frame, each animation the hero switches to. */
	static List<String> traceHero() {
		List<String> seen = Collections.synchronizedList(new ArrayList<>());
		trace = seen;
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// A name is added only when it differs from the last, so an animation held for
				// many frames is recorded once.
				if (MyRank.role != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(MyRank.role.getName()))) {
					seen.add(MyRank.role.getName());
				}
				if (trace == seen) {
					Gdx.app.postRunnable(this);
				}
			}
		});
		return seen;
	}

	/** Waits until the hero has played these animations in this order since the trace began. */
	static void waitForHero(List<String> seen, String... names) {
		GameHarness.waitFor(Arrays.toString(names) + " in " + seen, 10000, () -> {
			int i = 0;
			// Iterating a synchronizedList needs its lock, since the game's thread may add to it
			// meanwhile.
			synchronized (seen) {
				for (String s : seen) {
					// Names must come in order, with others allowed between: seen [move, jump,
					// move, down] matches (jump, down) but not (down, jump).
					if (i < names.length && s.equals(names[i])) {
						i++;
					}
				}
			}
			return i == names.length;
		});
	}

	static boolean shows(String actorName) {
		return GameHarness.onGame(() -> GameHarness.find(a -> actorName.equals(a.getName())) != null);
	}
}
