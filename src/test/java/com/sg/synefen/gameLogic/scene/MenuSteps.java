/*
 * Shared steps for tests that reuse one running game across their methods. onTitleMenu either
 * starts the game or rebuilds a bare title menu. The other steps find, tap and inspect actors on
 * the render thread through GameHarness.onGame. saved reads the record back from storage, so tests
 * can tell what was written from what is only in memory. keepTextInput swaps Gdx.input for a proxy
 * so a test can answer text prompts itself.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.branodor.GameHarness;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyRoleSprite;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** Steps the menu tests share: back to the title menu, reachable actors, hints, the saved record, typed text. */
final class MenuSteps {

	/** Starts the game once per class; later calls come back to a bare title menu. */
	static void onTitleMenu() {
		// A fresh start happens only when no game runs. Otherwise the menu is rebuilt when the
		// screen is another one, modelType is not 0, the story or extras button cannot be hit, or
		// any actor is left on the top layer.
		if (!GameHarness.running()) {
			GameHarness.startToTitleMenu();
		} else if (GameHarness.screen() != GMain.mainMenu || MyMainMenu.modelType != 0 || !reachable("storyMode")
				|| !reachable("additional") || GameHarness.onGame(() -> GStage.getLayer(GLayer.top).getChildren().size > 0)) {
			backToTitleMenu();
		}
	}

	/** True when a tap on the centre of the shown actor of that name reaches it. */
	static boolean reachable(String name) {
		return GameHarness.onGame(() -> {
			Actor a = GameHarness.find(x -> name.equals(x.getName()));
			if (a == null) {
				return false;
			}
			// The centre goes through the stage's hit test with touchable-only set, so a shown
			// button that another actor covers counts as unreachable.
			Vector2 c = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
			Actor hit = GStage.getStage().hit(c.x, c.y, true);
			// A hit on a child of the actor still counts, which is why isDescendantOf is used
			// rather than equality.
			return hit != null && hit.isDescendantOf(a);
		});
	}

	/** The way the game itself comes back after a run: through the menu loader to the title menu. */
	static void backToTitleMenu() {
		GameHarness.run(() -> {
			// Reset to 0, the value onTitleMenu checks for a bare title menu.
			MyMainMenu.modelType = 0;
			MyMainMenu.setPause(false); // a tutorial run holds its layers while it prompts
			GMain.mainMenu.setScreen(GMain.loadMenu);
		});
		// Waiting for the screen and then for storyMode means the menu's buttons exist before a
		// test taps them.
		GameHarness.waitForScreen(GMain.mainMenu, 20000);
		GameHarness.waitForActor("storyMode", 5000);
		GameHarness.idle(500);
	}

	/** Waits until a run has started: the level screen shows the runner. */
	static void waitForRun() {
		GameHarness.waitForScreen(GMain.rank, 20000);
		// The level screen alone is not taken as a started run; a MyRoleSprite on stage must
		// appear as well.
		GameHarness.waitFor("the runner", 20000, () -> GameHarness.find(a -> a instanceof MyRoleSprite) != null);
		GameHarness.idle(300);
	}

	/** Opens the fold-out of extra buttons on the title menu and taps one of them. */
	static void tapExtra(String name) {
		// The fold-out is opened only when the button cannot be hit yet, so a fold-out that is
		// already open is not tapped again.
		if (!reachable(name)) {
			GameHarness.click("additional");
			GameHarness.idle(400);
		}
		GameHarness.click(name);
		GameHarness.idle(700);
	}

	/** Taps the centre of the topmost shown actor that matches. */
	static void tap(Predicate<Actor> match) {
		Vector2 c = GameHarness.onGame(() -> {
			Actor a = GameHarness.find(match);
			// A NaN x marks that no actor matched, since the result from onGame carries no
			// separate flag.
			return a == null ? new Vector2(Float.NaN, 0) : a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		});
		if (Float.isNaN(c.x)) {
			throw new AssertionError("no such actor");
		}
		GameHarness.tap(c.x, c.y);
	}

	/** The record the game saved last (slot 0), read back from its file. */
	static MyGameData saved() {
		return GameHarness.onGame(() -> {
			MyGameData d = new MyGameData();
			// The unlock array is set to eight zeros before readRecord runs on the record.
			d.setUnlock(new int[8]);
			GRecord.readRecord(0, d);
			return d;
		});
	}

	/** True while a shown actor matches (checked on the render thread). */
	static boolean shows(Predicate<Actor> match) {
		return GameHarness.onGame(() -> GameHarness.find(match) != null);
	}

	/** True while a label with exactly this text is shown (hints, names). */
	static boolean shows(String text) {
		// Exact match only: a label that merely contains the text does not count.
		return shows(a -> a instanceof Label && ((Label) a).getText().toString().equals(text));
	}

	/** True while a shown actor has this name. */
	static boolean showsNamed(String name) {
		return shows(a -> name.equals(a.getName()));
	}

	/**
	 * From now on the game's text input requests are kept instead of opening the desktop backend's
	 * Swing dialog; the last listener the game passed is returned, to be answered on the render thread.
	 */
	static AtomicReference<Input.TextInputListener> keepTextInput() {
		AtomicReference<Input.TextInputListener> asked = new AtomicReference<>();
		GameHarness.run(() -> {
			Input real = Gdx.input;
			// A dynamic proxy over the Input interface. getTextInput is captured and returns null,
			// and every other call goes to the previous Gdx.input, so touches and keys still work.
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
					(proxy, method, args) -> {
						if (method.getName().equals("getTextInput")) {
							asked.set((Input.TextInputListener) args[0]);
							return null;
						}
						return method.invoke(real, args);
					});
		});
		// The reference stays empty until the game asks for text, and it holds only the latest
		// listener.
		return asked;
	}
}
