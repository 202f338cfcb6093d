package com.sg.synefen.gameLogic;

import static org.junit.Assert.assertEquals;

import com.sg.synefen.gameLogic.scene.MyMainMenu;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Test;

/** The energy refill rules the core path rests on: one energy per ten minutes, up to five. */
public class EnergyTest {

	@Test
	public void timeAwayRefillsOnePerTenMinutesUpToFive() throws Exception {
		// 22.5 minutes away with 2:00 left on the clock: two whole ticks and the running one
		assertEquals(4, powerAfterTimeAway(1, 1350, 2, 0));
		assertEquals(1, powerAfterTimeAway(1, 60, 5, 0));
		assertEquals(5, powerAfterTimeAway(4, 1350, 2, 0));
		// energy bought above five is kept
		assertEquals(7, powerAfterTimeAway(7, 99999, 0, 0));
		// 2:30 away with 1:00 left: that tick came 1:30 ago, so the next one is 8:30 off
		assertEquals(2, powerAfterTimeAway(1, 150, 1, 0));
		TimeCount.Clock next = MyMainMenu.timeCount.getTime();
		assertEquals(510, next.getMin() * 60 + next.getSecond(), 1);
	}

	@Test
	public void theRunningClockAddsOneWhenItRunsOutButNotAboveFive() throws Exception {
		assertEquals(4, powerAfterOneSecondClock(3));
		assertEquals(5, powerAfterOneSecondClock(5));
	}

	/** A one-second refill clock, run until just after it has run out. */
	private static int powerAfterOneSecondClock(int power) throws Exception {
		MyData.gameData = new MyGameData();
		MyData.gameData.setPower(power);
		TimeCount clock = new TimeCount(new TimeCount.Clock(0, 1), 600L);
		Thread t = new Thread(clock);
		t.setDaemon(true);
		t.start();
		Thread.sleep(1600);
		clock.setStop(true);
		return MyData.gameData.getPower();
	}

	/** MyMainMenu.initTimeCount, as the first menu of a start runs it on the loaded record. */
	private static int powerAfterTimeAway(int power, int secondsAway, int clockMin, int clockSec) throws Exception {
		MyData.gameData = new MyGameData();
		MyData.gameData.setPower(power);
		MyData.gameData.setTimeM(clockMin);
		MyData.gameData.setTimeS(clockSec);
		Calendar last = Calendar.getInstance();
		last.add(Calendar.SECOND, -secondsAway);
		MyData.gameData.setLastYear(last.get(Calendar.YEAR));
		MyData.gameData.setLastMonth(last.get(Calendar.MONTH) + 1);
		MyData.gameData.setLastDay(last.get(Calendar.DAY_OF_MONTH));
		MyData.gameData.setLastHour(last.get(Calendar.HOUR_OF_DAY));
		MyData.gameData.setLastMin(last.get(Calendar.MINUTE));
		MyData.gameData.setLastSecond(last.get(Calendar.SECOND));
		Method initTimeCount = MyMainMenu.class.getDeclaredMethod("initTimeCount");
		initTimeCount.setAccessible(true);
		initTimeCount.invoke(new MyMainMenu());
		MyMainMenu.timeCount.setStop(true);
		return MyData.gameData.getPower();
	}
}
