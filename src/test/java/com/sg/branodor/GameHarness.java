/*
 * Runs the whole game under Robolectric. start and startAsNewUser start StandInServer and build
 * MainActivity, and idle pumps Android's main looper on the test thread. onGame passes jobs to the
 * render thread with Gdx.app.postRunnable and blocks until they finish. The public helpers that
 * call find or current directly must run inside such a job. stop must finish before another class
 * builds an activity, because running() recognises the game only by its thread's name.
 */
package com.sg.branodor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.garrobex.server.StandInServer;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

/**
 * Plays the host's part for tests and the start: builds MainActivity under Robolectric (which opens
 * the game window), keeps Android's main looper idling, and runs checks on the game's render thread.
 */
public final class GameHarness {

	/**
	 * The activity from the most recent start; each start replaces it.
	 */
	public static MainActivity activity;

	/** Starts the game as a new user: no saved record (the working directory is target/). */
	public static MainActivity startAsNewUser() {
		// Deletes every file in the working directory whose name has the record prefix, before the
		// activity is built, so the game cannot have read any of them.
		for (File f : new File(".").listFiles((dir, name) -> name.startsWith("sg_game_branodor"))) {
			f.delete();
		}
		return start();
	}

	public static MainActivity start() {
		// The server is started before the activity so that the game's requests at launch can
		// reach it.
		StandInServer.start();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	/** A new user's way to the title menu: confirms the profile, takes the login award, taps the cover. */
	public static void startToTitleMenu() {
		startAsNewUser();
		// Loading may take up to 60 s before the main menu screen is current.
		waitForScreen(GMain.mainMenu, 60000);
		waitForActor("getAward", 10000);
		click("no_head"); // the head grid's, on to the name page
		idle(400);
		click("no_head"); // the name page's: confirm
		idle(400);
		click("getAward");
		idle(500);
		click("dianjikaishi");
		waitForActor("storyMode", 5000);
		idle(500); // the buttons swing in
	}

	/** The progress as a restart would find it: MyData.loadGameData reading the saved record; the game keeps its own. */
	public static MyGameData savedRecord() {
		// loadGameData replaces MyData.gameData, so the live object is held in now and put back,
		// and the loaded one is returned. It all runs as one render-thread job, so no frame sees
		// the swapped data.
		return onGame(() -> {
			MyGameData now = MyData.gameData;
			MyData.loadGameData();
			MyGameData saved = MyData.gameData;
			MyData.gameData = now;
			return saved;
		});
	}

	/** True while the game loop (the LWJGL thread) runs. */
	public static boolean running() {
		// LWJGL gives its game-loop thread this name; with no live thread of that name the game
		// counts as stopped.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("LWJGL Application") && t.isAlive()) {
				return true;
			}
		}
		return false;
	}

	/** Lets real time pass, running Android's messages, toasts and dialogs meanwhile. */
	public static void idle(long millis) {
		// Works in steps of 10 ms of looper time plus a 10 ms sleep until real time runs out, so
		// Android callbacks keep pace with the clock. For example, idle(300) makes at most 30
		// steps.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the job on the render thread and returns its result. */
	public static <T> T onGame(Callable<T> job) {
		// holds {result} or {failure, cause} once the job has run
		AtomicReference<Object[]> done = new AtomicReference<>();
		Gdx.app.postRunnable(() -> {
			try {
				// One element means success and two mean failure, so a null result can still be
				// told apart from no result yet.
				done.set(new Object[] { job.call() });
			} catch (Throwable t) {
				done.set(new Object[] { null, t });
			}
		});
		// Idling the looper while waiting lets the render thread use Android's main thread
		// meanwhile. If the loop stops before the job runs, this throws instead of waiting
		// forever.
		while (done.get() == null) {
			if (!running()) {
				throw new IllegalStateException("the game loop has stopped");
			}
			idle(10);
		}
		if (done.get().length == 2) {
			// A failure on the render thread is rethrown on the caller's thread inside a
			// RuntimeException, so an AssertionError in the job still fails the test.
			throw new RuntimeException((Throwable) done.get()[1]);
		}
		@SuppressWarnings("unchecked")
		T t = (T) done.get()[0];
		return t;
	}

	public static void run(Runnable job) {
		// The job is wrapped as a Callable whose result is ignored, so it also waits for the job
		// and rethrows its failures.
		onGame(() -> {
			job.run();
			return Boolean.TRUE;
		});
	}

	/** Runs the check on the render thread at every frame, for as long as it answers true. */
	public static void everyFrame(BooleanSupplier check) {
		// The runnable posts itself again after each true answer, so it runs once per frame until
		// the check answers false. Nothing waits for it or sees its failures.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (check.getAsBoolean()) {
					Gdx.app.postRunnable(this);
				}
			}
		});
	}

	/** Waits until the condition, checked on the render thread, holds. */
	public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMillis;
		// Each poll is a separate onGame round trip followed by 50 ms of idling, and the timeout
		// is checked only between polls.
		while (!onGame(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			idle(50);
		}
	}

	/** The screen the game shows now. */
	public static GScreen screen() {
		return onGame(GameHarness::current);
	}

	public static void waitForScreen(GScreen screen, long timeoutMillis) {
		// Compares by identity with the given instance, for example GMain.mainMenu.
		waitFor(screen.getClass().getSimpleName(), timeoutMillis, () -> current() == screen);
	}

	/** The screen the game shows now; on the render thread only. */
	public static GScreen current() {
		try {
			// Reads GDirectedGame's private currScreen field from the running application
			// listener. Reflection failures are rethrown as RuntimeException.
			Field f = GDirectedGame.class.getDeclaredField("currScreen");
			f.setAccessible(true);
			return (GScreen) f.get(Gdx.app.getApplicationListener());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The topmost shown actor that matches, or null; call it on the render thread. */
	public static Actor find(Predicate<Actor> match) {
		return find(GStage.getStage().getRoot(), match);
	}

	private static Actor find(Actor actor, Predicate<Actor> match) {
		// A hidden actor hides its whole subtree, so nothing inside it can match.
		if (!actor.isVisible()) {
			return null;
		}
		if (actor instanceof Group) {
			SnapshotArray<Actor> children = ((Group) actor).getChildren();
			// Children are scanned last to first because later children are drawn on top. A match
			// among a group's children wins over the group itself, which is tested only after
			// them.
			for (int i = children.size - 1; i >= 0; i--) {
				Actor found = find(children.get(i), match);
				if (found != null) {
					return found;
				}
			}
		}
		return match.test(actor) ? actor : null;
	}

	/**
	 * Touches the actor of that name that a finger can reach at its centre, through the stage's input,
	 * once one can (buttons slide and fade in).
	 */
	public static void click(String name) {
		// The wait and the touch are separate render-thread jobs, so the actor is looked up again.
		// If it has moved or gone in between, an AssertionError is thrown.
		waitFor("a reachable " + name, 5000, () -> find(a -> name.equals(a.getName()) && reachable(a)) != null);
		run(() -> {
			Actor actor = find(a -> name.equals(a.getName()) && reachable(a));
			if (actor == null) {
				throw new AssertionError("no actor named " + name);
			}
			// The centre goes from local to stage to screen coordinates, because Stage.touchDown
			// takes screen coordinates, with y pointing down.
			Vector2 p = GStage.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(centre(actor)));
			// Pointer 0 and button 0; a touchDown and touchUp at the same point make one tap.
			GStage.getStage().touchDown((int) p.x, (int) p.y, 0, 0);
			GStage.getStage().touchUp((int) p.x, (int) p.y, 0, 0);
		});
	}

	/** The middle of what the actor shows, in its own coordinates: a MyImage is drawn (and hit) shifted by its anchor. */
	private static Vector2 centre(Actor actor) {
		Vector2 c = new Vector2(actor.getWidth() / 2, actor.getHeight() / 2);
		if (actor instanceof MyImage) {
			MyImage m = (MyImage) actor;
			// The offsets returned by getX and getY, for a box at 0 of the actor's own size, are
			// subtracted from the middle.
			c.sub(m.getX(0, m.getWidth(), m.getAnchor()), m.getY(0, m.getHeight(), m.getAnchor()));
		}
		return c;
	}

	private static boolean reachable(Actor actor) {
		Vector2 c = actor.localToStageCoordinates(centre(actor));
		Stage stage = GStage.getStage();
		Actor hit = stage.hit(c.x, c.y, true);
		// The point must lie inside the stage, and the touchable-only hit must land on the actor
		// or one of its descendants. A button that is covered or still off screen therefore counts
		// as unreachable.
		return c.x >= 0 && c.y >= 0 && c.x < stage.getWidth() && c.y < stage.getHeight() && hit != null
				&& hit.isDescendantOf(actor);
	}

	/** Taps the stage at a point in stage coordinates, as a finger would. */
	public static void tap(float x, float y) {
		run(() -> {
			Stage stage = GStage.getStage();
			Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) p.x, (int) p.y, 0, 0);
			stage.touchUp((int) p.x, (int) p.y, 0, 0);
		});
	}

	/** Taps the centre of the visible actor of that name; fails when there is none. */
	public static void tap(String actorName) {
		Vector2 c = onGame(() -> {
			// Group.findActor searches all descendants by name and ignores visibility, unlike
			// find; it returns the first match.
			Actor a = GStage.getStage().getRoot().findActor(actorName);
			if (a == null) {
				return null;
			}
			return a.localToStageCoordinates(centre(a));
		});
		// The lookup returns null when no actor has that name, and the error is raised here on the
		// test thread.
		if (c == null) {
			throw new AssertionError("no actor named " + actorName);
		}
		tap(c.x, c.y);
	}

	/** Waits until an actor of that name is on the stage. */
	public static void waitForActor(String actorName, long timeoutMillis) {
		// findActor ignores visibility, so an actor that has been added but is still hidden ends
		// the wait.
		waitFor(actorName, timeoutMillis, () -> GStage.getStage().getRoot().findActor(actorName) != null);
	}

	/** Saves what the window shows, for a person to look at. */
	public static void screenshot(String file) {
		run(() -> {
			int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
			// The frame buffer is read inside a render-thread job, where the GL context is
			// current.
			Pixmap p = ScreenUtils.getFrameBufferPixmap(0, 0, w, h);
			// GL reads rows bottom up
			Pixmap upright = new Pixmap(w, h, p.getFormat());
			for (int y = 0; y < h; y++) {
				// Row y is copied to row h - 1 - y; for example, with h = 480, row 0 becomes row
				// 479.
				upright.drawPixmap(p, 0, y, w, 1, 0, h - 1 - y, w, 1);
			}
			PixmapIO.writePNG(Gdx.files.absolute(new File(file).getAbsolutePath()), upright);
			// Both pixmaps hold native memory and are disposed after the PNG is written.
			p.dispose();
			upright.dispose();
		});
	}

	/** Ends the game loop and waits until it has stopped, so that the next test can open a window. */
	public static void stop() {
		if (running()) {
			// exit only asks the loop to end, so the loop below waits until the LWJGL thread is no
			// longer alive.
			Gdx.app.exit();
		}
		while (running()) {
			idle(20);
		}
	}
}
