/*
 * Helpers for menu tests that need a player past the early levels. They start a new user on the
 * title menu, write progress into the live record on the render thread, walk into the world map
 * and find or tap shown actors. giveProgress changes MyData.gameData in place, so it runs after
 * the game is up. toMap starts from the title menu's storyMode button.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;

import java.util.function.Predicate;

/** Steps the menu tests share: a new user's way onto the title menu and the map, and what shows. */
final class MapMenuSteps {

	/** Starts as a new user on the title menu and gives the record a player's progress. */
	static void toTitleMenu() {
		GameHarness.startToTitleMenu();
		giveProgress();
	}

	/** The record of a player who has cleared levels 1 to 3 and seen their tutorials. */
	static void giveProgress() {
		GameHarness.run(() -> {
			MyGameData g = MyData.gameData;
			g.setPlayCg(true);
			g.setGetXSlibao(true);
			g.setFinishTeachFirstRank(true);
			g.setFinishTeachSecondRank(true);
			g.setFinishTeachThirdRank(true);
			g.setRoleUp(true);
			g.setMainQuestTeach(true);
			g.setPetTeach(true);
			// Indexes 0 to 3 inclusive, four entries, are set both open and unlocked. Tests set
			// one of these back to 0 to see a feature's lock hint.
			for (int i = 0; i <= 3; i++) {
				g.getRankOpen()[i] = 1;
				g.getUnlock()[i] = 1;
			}
		});
	}

	/** From the title menu into story mode: the world map with the menu bar and bottom bar. */
	static void toMap() {
		GameHarness.click("storyMode");
		GameHarness.waitForActor("character", 5000);
		GameHarness.idle(700);
	}

	/** True when a shown label holds the text. */
	static boolean shows(String text) {
		// Matching is by substring, unlike MenuSteps.shows, which needs the exact text.
		return GameHarness.onGame(() -> GameHarness.find(
				a -> a instanceof Label && ((Label) a).getText().toString().contains(text)) != null);
	}

	/** Taps the middle of the topmost shown actor that matches and that a finger reaches there. */
	static void tapShown(Predicate<Actor> match) {
		Vector2 c = GameHarness.onGame(() -> {
			Actor a = GameHarness.find(match);
			if (a == null) {
				return null;
			}
			// The centre in the actor's own coordinates.
			Vector2 m = new Vector2(a.getWidth() / 2, a.getHeight() / 2);
			// For a MyImage, the anchor offset that getX and getY give over the full width and
			// height is subtracted from that centre.
			if (a instanceof MyImage) {
				MyImage i = (MyImage) a;
				m.sub(i.getX(0, a.getWidth(), i.getAnchor()), i.getY(0, a.getHeight(), i.getAnchor()));
			}
			return a.localToStageCoordinates(m);
		});
		// A null from the render thread means no actor matched, and it fails the test instead of
		// tapping anywhere.
		if (c == null) {
			throw new AssertionError("no such actor shown");
		}
		GameHarness.tap(c.x, c.y);
	}
}
