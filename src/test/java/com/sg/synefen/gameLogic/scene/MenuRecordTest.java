/*
 * Checks the title menu's daily login streak without starting the game. Each case builds a fresh
 * record with a streak and a last login date and swaps the shared static calendar for a chosen
 * "now". It then calls the private day check by reflection and returns the record for the checks.
 * The @After puts the calendar back, since the static field would otherwise keep the chosen date.
 */
package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;

/** Rules under the menu jobs, without the game: the daily login count. */
public class MenuRecordTest {

	/**
	 * The calendar in place before the test, kept so restore can put it back.
	 */
	private final Calendar today = MyGameData.c;

	@After
	public void restore() {
		MyGameData.c = today;
	}

	/** The title page's day check (judgeWhatDay) for a record last landed on y-m-d, with "now" at ny-nm-nd. */
	private static MyGameData land(int streak, int y, int m, int d, int ny, int nm, int nd) throws Exception {
		MyGameData g = new MyGameData();
		g.setLandingDays(streak);
		g.setFirstlandingYear(y);
		g.setFirstlandingMounth(m);
		g.setFirstlandingDay(d);
		// The day check reads the global record, so the new one is installed there.
		MyData.gameData = g;
		Calendar now = Calendar.getInstance();
		// Calendar months count from 0, so the 1-based month is lowered by one: 2023-6-10 becomes
		// set(2023, 5, 10).
		now.set(ny, nm - 1, nd);
		MyGameData.c = now;
		Method judge = MyMainMenu.class.getDeclaredMethod("judgeWhatDay");
		judge.setAccessible(true);
		boolean taken = (Boolean) judge.invoke(new MyMainMenu());
		// The method's return value and the record's taken flag must agree in every case.
		assertEquals(taken, g.isTakenGiftToday());
		return g;
	}

	@Test
	public void loginDaysCountOnlyDaysInARow() throws Exception {
		// the same day again: today's award counts as taken, the row stays
		MyGameData g = land(3, 2023, 6, 10, 2023, 6, 10);
		assertTrue(g.isTakenGiftToday());
		assertEquals(3, g.getLandingDays());
		// the next day, also over a month's and a year's end: one more day in the row, a new award
		for (int[] next : new int[][] { { 2023, 6, 10, 2023, 6, 11 }, { 2023, 1, 31, 2023, 2, 1 },
				{ 2023, 4, 30, 2023, 5, 1 }, { 2023, 12, 31, 2024, 1, 1 } }) {
			g = land(3, next[0], next[1], next[2], next[3], next[4], next[5]);
			assertFalse(Arrays.toString(next), g.isTakenGiftToday());
			assertEquals(Arrays.toString(next), 4, g.getLandingDays());
		}
		// a day left out, or a long absence: the row starts again
		g = land(5, 2023, 6, 10, 2023, 6, 12);
		assertFalse(g.isTakenGiftToday());
		assertEquals(0, g.getLandingDays());
		// Two years away still breaks the row, even though the month and day are only one day
		// later (2021-6-10 to 2023-6-11).
		assertEquals(0, land(5, 2021, 6, 10, 2023, 6, 11).getLandingDays());
		// the row (and the award table's day) ends at the ninth day
		assertEquals(8, land(8, 2023, 6, 10, 2023, 6, 11).getLandingDays());
	}
}
