/*
 * Follows a new user's first screens and the offline leaderboard on one game, in name order. An
 * avatar and a name are chosen, with the name typed through the Android dialog that Robolectric
 * records. The list is then opened at several best scores. The list shows seven name rows at a
 * fixed pitch, so the player's place is checked by the y of their row. b also works alone,
 * starting a game when none is running.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyNumber;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A new user's name and avatar, and the offline leaderboard of generated names. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the profile is made first, as a new user does
public class ProfileRankingTest {

	/**
	 * Rows are 46 apart from y 116, so row r sits at 116 + 46·r; the seventh, bottom row is at 116
	 * + 276 = 392.
	 */
	private static final float ROW = 46, FIRST_ROW_Y = 116;

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void a_newUserPicksAnAvatarAndTypesAName() {
		GameHarness.startAsNewUser();
		GameHarness.waitForScreen(GMain.mainMenu, 30000);
		GameHarness.waitForActor("getAward", 10000);
		String generated = GameHarness.onGame(() -> MyData.gameData.getPlayerName());
		// Generated names are a capital letter followed by lower-case letters.
		assertTrue(generated, generated.matches("[A-Z][a-z]+"));
		assertTrue(MenuSteps.shows(generated));

		GameHarness.tap(227 + 32, 225 + 32); // fifth head
		assertEquals(4, (int) GameHarness.onGame(() -> MyData.gameData.getPlayerHeadId()));
		GameHarness.tap(407, 395); // on to the name page
		GameHarness.idle(400);
		GameHarness.screenshot("profile-name.png");

		typeName(null); // cancelled: nothing changes
		assertEquals(generated, GameHarness.onGame(() -> MyData.gameData.getPlayerName()));
		typeName("  "); // nothing typed: a new name is made up
		String again = GameHarness.onGame(() -> MyData.gameData.getPlayerName());
		assertTrue(again, again.matches("[A-Z][a-z]+"));
		assertTrue(MenuSteps.shows(again));
		typeName("Tester");
		assertTrue(MenuSteps.shows("Tester"));

		GameHarness.tap(407, 395); // confirm
		GameHarness.idle(500);
		MyGameData saved = MenuSteps.saved();
		assertEquals("Tester", saved.getPlayerName());
		assertEquals(4, saved.getPlayerHeadId());
		assertFalse(MenuSteps.shows("Tester"));
	}

	/** Taps the name box, types into the Android dialog and presses OK (or Cancel for null). */
	private static void typeName(String name) {
		GameHarness.tap(424, 315);
		GameHarness.idle(300);
		// Robolectric keeps the last dialog shown, which is the one the tap on the name box
		// opened.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		if (name == null) {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		} else {
			((EditText) shadowOf(dialog).getView()).setText(name);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}
		GameHarness.idle(300);
	}

	@Test
	public void b_leaderboardListsGeneratedNamesAroundThePlayer() {
		// Run after a, the game is still on the profile page: the award button and then the start
		// actor lead to the title menu.
		if (!GameHarness.running()) {
			GameHarness.startToTitleMenu();
		} else {
			GameHarness.click("getAward");
			GameHarness.idle(500);
			GameHarness.tap("dianjikaishi");
			GameHarness.waitForActor("storyMode", 5000);
			GameHarness.idle(500);
		}
		String me = GameHarness.onGame(() -> MyData.gameData.getPlayerName());
		openList();
		GameHarness.screenshot("leaderboard.png");
		List<Label> names = nameLabels();
		assertEquals(7, names.size());
		// no score yet: last place, 5000, in the bottom row; the rows above are generated names
		Label mine = myRow();
		assertEquals(me, mine.getText().toString());
		// Row 6, the last one: 116 + 6·46 = 392.
		assertEquals(FIRST_ROW_Y + 6 * ROW, mine.getY(), 0.1);
		// Every row, the player's included, has the shape of a generated name.
		assertTrue(names.stream().allMatch(l -> l.getText().toString().matches("[A-Z][A-Za-z]+")));

		GameHarness.tap(324 + 100, 33 + 13); // challenge tab
		GameHarness.idle(300);
		assertEquals(7, nameLabels().size());
		GameHarness.click("quit");
		GameHarness.idle(500);
		// With the list closed, no label remains under a RankingListGroup.
		assertTrue(nameLabels().isEmpty());
	}

	@Test
	public void c_placeFollowsTheBestScore() {
		// top score: first place, shown with the first medal
		int[][] scoreRowRank = { { 9682300, 0, 1 }, { 140000, 3, 3322 }, { 5000, 6, 5001 } };
		for (int[] c : scoreRowRank) {
			GameHarness.run(() -> MyData.gameData.setPlaymaker(c[0]));
			openList();
			Label mine = myRow();
			assertEquals(GameHarness.onGame(() -> MyData.gameData.getPlayerName()), mine.getText().toString());
			assertEquals("score " + c[0], FIRST_ROW_Y + c[1] * ROW, mine.getY(), 0.1);
			// Ranks 1 to 3 and the 5001 case are skipped. For the others, a MyNumber with the rank
			// must show near y = row·46 + 138, within 30.
			if (c[2] > 3 && c[2] < 5001) {
				// ranks below the medals are drawn as numbers beside the row
				assertTrue(MenuSteps.shows(a -> a instanceof MyNumber && ((MyNumber) a).getNum() == c[2]
						&& Math.abs(a.getY() - (c[1] * ROW + 138)) < 30));
			}
			GameHarness.click("quit");
			GameHarness.idle(500);
		}
	}

	private static void openList() {
		GameHarness.click("listButton");
		GameHarness.idle(500);
	}

	/** The player's own row is the one written in yellow. */
	private static Label myRow() {
		// The first label whose font colour has no blue is taken; get throws if there is none.
		return nameLabels().stream().filter(l -> l.getStyle().fontColor.b == 0).findFirst().get();
	}

	private static List<Label> nameLabels() {
		return GameHarness.onGame(() -> {
			List<Label> found = new ArrayList<>();
			// find is used only to walk the tree. The predicate collects labels two levels under a
			// RankingListGroup and returns false, so every actor is visited.
			GameHarness.find(a -> {
				if (a instanceof Label && a.getParent() != null && a.getParent().getParent() instanceof RankingListGroup) {
					found.add((Label) a);
				}
				return false;
			});
			return found;
		});
	}
}
