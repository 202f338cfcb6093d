/*
 * Runs a looping GAnimationPlayer with three one-second frames through 40000 whole steps, more
 * than a 16-bit counter holds, and expects it to keep advancing frame by frame.
 */
package com.sg.synefen.core.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The frame clock behind every looping clip, the hero's run and the menus' idle animations. */
public class GAnimationPlayerTest {

	@Test
	public void aLoopKeepsCyclingAfterMoreThan32767Steps() {
		// one-second frames keep the steps whole; at 30 frames a second this is 22 minutes
		GAnimationPlayer player = new GAnimationPlayer(1f, new int[] { 1, 1, 1 }, GAnimationPlayer.LOOP);
		// One call moves the clock far past 32767 steps at once.
		player.getKeyFrameIndex(40000f);
		assertEquals(2, player.getKeyFrameIndex(1f)); // step 40000
		assertEquals(3, player.getKeyFrameIndex(1f));
	}
}
