package com.sg.branodor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.sg.garrobex.server.StandInServer;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GScreen;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Plays the host's part for tests and the start: builds MainActivity under Robolectric (which opens
 * the game window), keeps Android's main looper idling, and runs checks on the game's render thread.
 */
public final class GameHarness {

	public static MainActivity activity;

	/** Starts the game as a new user: no saved record (the working directory is target/). */
	public static MainActivity startAsNewUser() {
		for (File f : new File(".").listFiles((dir, name) -> name.startsWith("sg_game_branodor"))) {
			f.delete();
		}
		return start();
	}

	public static MainActivity start() {
		StandInServer.start();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	/** True while the game loop (the LWJGL thread) runs. */
	public static boolean running() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("LWJGL Application") && t.isAlive()) {
				return true;
			}
		}
		return false;
	}

	/** Lets real time pass, running Android's messages, toasts and dialogs meanwhile. */
	public static void idle(long millis) {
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
		AtomicReference<Object> result = new AtomicReference<>();
		Gdx.app.postRunnable(() -> {
			try {
				result.set(job.call());
			} catch (Throwable t) {
				result.set(new Failure(t));
			}
		});
		while (result.get() == null) {
			if (!running()) {
				throw new IllegalStateException("the game loop has stopped");
			}
			idle(10);
		}
		if (result.get() instanceof Failure) {
			throw new RuntimeException(((Failure) result.get()).cause);
		}
		@SuppressWarnings("unchecked")
		T t = (T) result.get();
		return t;
	}

	public static void run(Runnable job) {
		onGame(() -> {
			job.run();
			return Boolean.TRUE;
		});
	}

	/** Waits until the condition, checked on the render thread, holds. */
	public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMillis;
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
		waitFor(screen.getClass().getSimpleName(), timeoutMillis, () -> current() == screen);
	}

	private static GScreen current() {
		try {
			Field f = GDirectedGame.class.getDeclaredField("currScreen");
			f.setAccessible(true);
			return (GScreen) f.get(Gdx.app.getApplicationListener());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Ends the game loop and waits until it has stopped, so that the next test can open a window. */
	public static void stop() {
		if (running()) {
			Gdx.app.exit();
		}
		while (running()) {
			idle(20);
		}
	}

	private static final class Failure {
		final Throwable cause;

		Failure(Throwable cause) {
			this.cause = cause;
		}
	}
}
