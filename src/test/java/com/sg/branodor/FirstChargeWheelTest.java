/*
 * Marks a payment of 6 for today, opens the lucky draw and taps the diamond draw, then checks when
 * the award panel named "get" appears and how many there are. shown uses GameHarness.find, which
 * skips hidden actors. count walks every child, visible or not, so even a hidden second panel
 * would be counted.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-recharge wheel: its Spine ball plays animation2 once, and only its end shows the award. */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeWheelTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	private static boolean shown(String name) {
		return GameHarness.onGame(() -> GameHarness.find((Actor a) -> name.equals(a.getName())) != null);
	}

	private static int count(Actor actor, String name) {
		int n = name.equals(actor.getName()) ? 1 : 0;
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				n += count(child, name);
			}
		}
		return n;
	}

	@Test
	public void drawPlaysTheBallOnceThenAwards() {
		GameHarness.startToTitleMenu();
		GameHarness.run(() -> MyData.gameData.setDayPay(6)); // paid 6 today: the diamond draw
		GameHarness.click("luckDraw");
		GameHarness.idle(500);
		GameHarness.click("priview"); // the draw buttons share this name; the diamond one is on top
		long start = System.currentTimeMillis();
		GameHarness.idle(500);
		// Half a second after the tap the animation is still playing, so no award panel may exist
		// yet.
		assertFalse(shown("get"));
		// animation2 of spine/yaojiang lasts 2 s; its complete listener builds the award panel
		GameHarness.waitForActor("get", 5000);
		// The panel must not appear earlier than 1.5 s after the tap, which rules out an award
		// that skips most of the 2 s animation.
		assertTrue(System.currentTimeMillis() - start >= 1500);
		assertTrue(MyData.gameData.isDrawSixRMB());
		GameHarness.idle(2500); // played once: no second award panel
		// count must be 1; an animation that repeated would have built a second panel during the
		// 2.5 s wait.
		assertEquals(1, (int) GameHarness.onGame(() -> count(GStage.getStage().getRoot(), "get")));
	}
}
