/*
 * Exercises the challenge centre's lottery wheels and the first-recharge wheel from the title
 * menu. Before each test, unlock entry 3 is set so the challenge rooms can be entered. Spins go
 * through spin(), which reads the pointer image's rotation on the game thread, requires it to
 * change after the tap, and then waits until two polls in a row read the same angle. Prizes are
 * random, so each assertion accepts every allowed outcome and checks the saved record. The
 * first-recharge draws depend on the day's recharge, which is set directly through setDayPay.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.sg.branodor.GameHarness;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The challenge centre's lottery wheel and the first-recharge wheel. */
@RunWith(RobolectricTestRunner.class)
public class WheelsTest {


	@Before
	public void titleMenu() {
		MenuSteps.onTitleMenu();
		// Set on the game thread once the title menu has loaded, before any panel is opened.
		GameHarness.run(() -> MyData.gameData.getUnlock()[3] = 1); // past level 3
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/** From the title menu to the lottery of the endless (room0) or boss (room1) panel. */
	private static void openLottery(String room) {
		GameHarness.click("challengeMode");
		GameHarness.idle(500);
		GameHarness.click(room);
		GameHarness.idle(500);
		GameHarness.click("exchange");
		GameHarness.idle(500);
	}

	/** Taps a spin button and waits until the pointer has stopped. */
	private static void spin(String button) {
		// The starting angle is read first, so the tap can be shown to set the wheel turning.
		float start = GameHarness.onGame(WheelsTest::pointer);
		GameHarness.click(button);
		GameHarness.idle(300);
		assertTrue("the wheel turns", GameHarness.onGame(WheelsTest::pointer) != start);
		// A one-element array holds the previous reading because the lambda cannot reassign a
		// local. The wheel counts as stopped when a poll sees the same angle as the poll before
		// it.
		float[] last = { start };
		GameHarness.waitFor("the wheel to stop", 20000, () -> {
			float now = pointer();
			boolean still = now == last[0];
			last[0] = now;
			return still;
		});
	}

	/** The turn of the lottery's pointer (region "26"); call it on the render thread. */
	private static float pointer() {
		// The pointer is the MyImage whose atlas region is named 26.
		return GameHarness.find(a -> a instanceof MyImage
				&& "26".equals(((AtlasRegion) ((MyImage) a).getTextureRegion()).name)).getRotation();
	}

	@Test
	public void lotteryGivesAFreeSpinThenCostsGold() {
		openLottery("room0");
		GameHarness.screenshot("lottery.png");
		spin("redPacket"); // the free spin
		// with no ball yet a spin always gains one to three
		MyGameData saved = MenuSteps.saved();
		// The first-charge flag reads true in the save after the free spin.
		assertTrue(saved.isFirstCharge());
		assertTrue(String.valueOf(saved.getEndLessBallNum()), saved.getEndLessBallNum() >= 1 && saved.getEndLessBallNum() <= 3);

		int gold = saved.getGold();
		// Gold must be below the 3000 a paid spin costs for the refusal to show.
		assertTrue(gold < 3000);
		GameHarness.click("redPacket"); // now the 3000-gold spin
		assertTrue(MenuSteps.shows("金币不足！"));
		// Refused, the spin takes no gold.
		assertEquals(gold, MenuSteps.saved().getGold());
		GameHarness.click("cancel");
		GameHarness.idle(500);
		assertFalse(MenuSteps.showsNamed("cancel"));
	}

	@Test
	public void bossLotteryTakesTenRedPacketsAndNeverGainsAboveFiveBalls() {
		GameHarness.run(() -> {
			// With 12 red packets, a ten-packet spin leaves 2. Starting from 6 balls, the result
			// must lie between 4 and 6.
			MyData.gameData.setBossHongbaoNum(12);
			MyData.gameData.setBossEndLessBallNum(6);
		});
		openLottery("room1");
		spin("redPacket");
		MyGameData saved = MenuSteps.saved();
		assertEquals(2, saved.getBossHongbaoNum());
		int balls = saved.getBossEndLessBallNum();
		assertTrue(String.valueOf(balls), balls >= 4 && balls <= 6);
		if (balls == 4) {
			// dropping to four offers the balls back for 20 diamonds, which a new user lacks
			GameHarness.click("redPacket");
			assertTrue(MenuSteps.shows("钻石不足！"));
		}
	}

	@Test
	public void firstRechargeWheelNeedsThatDaysRecharge() {
		GameHarness.run(() -> MyData.gameData.setDayPay(0)); // nothing recharged today
		GameHarness.click("luckDraw");
		GameHarness.idle(500);
		GameHarness.screenshot("first-recharge.png");
		GameHarness.tap(536, 386); // 2-yuan draw
		assertTrue(MenuSteps.shows("充值金额不足2元！"));
		GameHarness.tap(748, 386); // 6-yuan draw
		assertTrue(MenuSteps.shows("充值金额不足6元！"));
		// Opens the prize preview. The first cancel closes it and the second closes the wheel.
		GameHarness.tap(639, 118); // preview of the prizes, and back
		GameHarness.idle(400);
		GameHarness.click("cancel");
		GameHarness.idle(500);
		GameHarness.click("cancel");
		GameHarness.idle(500);
		assertFalse(MenuSteps.showsNamed("cancel"));
	}

	@Test
	public void firstRechargeWheelDrawsOncePerDay() {
		// what a 2-yuan recharge today would record (the billing stand-in never confirms one)
		GameHarness.run(() -> MyData.gameData.setDayPay(2));
		MyGameData before = MenuSteps.saved();
		GameHarness.click("luckDraw");
		GameHarness.idle(500);
		GameHarness.tap(536, 386);
		// The day's 2-yuan draw is marked used as soon as it is tapped.
		assertTrue(MenuSteps.saved().isDrawTwoRMB()); // taken before the wheel turns
		// The get button shows once the wheel has stopped on a prize.
		GameHarness.waitFor("the prize", 15000, () -> GameHarness.find(a -> "get".equals(a.getName())) != null);
		GameHarness.click("get");
		GameHarness.idle(500);
		MyGameData after = MenuSteps.saved();
		// Any one of the listed gains passes: gold +1000, shield +10, openRelay +2, openDeathFly
		// +4, or 2 more role fragments in total.
		assertTrue(after.getGold() == before.getGold() + 1000 || after.getShield() == before.getShield() + 10
				|| after.getOpenRelay() == before.getOpenRelay() + 2 || after.getOpenDeathFly() == before.getOpenDeathFly() + 4
				|| after.getRoleFrag0() + after.getRoleFrag1() + after.getRoleFrag2() + after.getRoleFrag3()
						+ after.getRoleFrag4() == before.getRoleFrag0() + before.getRoleFrag1() + before.getRoleFrag2()
								+ before.getRoleFrag3() + before.getRoleFrag4() + 2);

		// The 2-yuan draw is spent for today, while the 6-yuan draw still needs a larger recharge.
		GameHarness.tap(536, 386);
		assertTrue(MenuSteps.shows("今日抽奖机会已用完，明天再来吧~~"));
		GameHarness.tap(748, 386);
		assertTrue(MenuSteps.shows("充值金额不足6元！"));
	}
}
