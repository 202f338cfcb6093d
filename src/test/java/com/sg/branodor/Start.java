/*
 * Runs as a JUnit test to get a Robolectric environment. It returns once the LWJGL game thread is
 * gone, checking every 100 ms.
 */
package com.sg.branodor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): starts MainActivity under Robolectric, with the game's stand-in
 * server on this machine, and idles Android's main looper until the game window is closed. Kept
 * out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void play() {
		GameHarness.start();
		while (GameHarness.running()) {
			GameHarness.idle(100);
		}
	}
}
