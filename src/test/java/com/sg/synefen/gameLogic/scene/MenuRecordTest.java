package com.sg.synefen.gameLogic.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Rules under the menu jobs, without the game: the daily login count, and the record they save. */
public class MenuRecordTest {

	private final Calendar today = MyGameData.c;

	/** A record's setters work out the run bonuses from the role, mount and pet tables (read from the assets). */
	@BeforeClass
	public static void tables() {
		Gdx.files = new LwjglFiles();
		MyData.loadRoleData("roleData");
		MyData.loadMountData("mountData");
		MyData.loadPetData("petData");
	}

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
		MyData.gameData = g;
		Calendar now = Calendar.getInstance();
		now.set(ny, nm - 1, nd);
		MyGameData.c = now;
		Method judge = MyMainMenu.class.getDeclaredMethod("judgeWhatDay");
		judge.setAccessible(true);
		boolean taken = (Boolean) judge.invoke(new MyMainMenu());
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
		assertEquals(0, land(5, 2021, 6, 10, 2023, 6, 11).getLandingDays());
		// the row (and the award table's day) ends at the ninth day
		assertEquals(8, land(8, 2023, 6, 10, 2023, 6, 11).getLandingDays());
	}

	@Test
	public void menuProgressSurvivesSaveAndLoad() throws Exception {
		MyGameData g = new MyGameData();
		g.setRankStar(new int[100]);
		g.setRankType(new int[100]);
		g.setRankOpen(new int[100]);
		g.setRankScore(new int[100]);
		g.setBigRankOpen(new int[10]);
		g.setMedalGet(new int[200]);
		g.setUnlock(new int[8]);
		g.setPkTitle(new ArrayList<>());
		g.setPlayerName("p");
		g.setGold(1234);
		g.setDiamond(56);
		g.setPower(7);
		g.setShield(3);
		g.setOpenRelay(4);
		g.setOpenSprint(5);
		g.setOpenDeathFly(6);
		g.setRoleLev_0(2);
		g.setRoleLev_4(9);
		g.setRoleSelectId(4);
		g.setRoleAdvance0(1);
		g.setRoleAdvance4(3);
		g.setRoleFrag0(11);
		g.setRoleFrag4(44);
		g.setRolePurchased_1(true);
		g.setRolePurchased_4(true);
		g.setMountPurchased_0(true);
		g.setMountPurchased_3(true);
		g.setMountLev_3(8);
		g.setMountSelectId(3);
		g.setTakeMount(true);
		g.setPetHave(new ArrayList<>(Arrays.asList(18, 5, 24)));
		g.setPetSelectId(5);
		g.setTakePet(true);
		g.getMedalGet()[11] = 2;
		g.getMedalGet()[37] = 0;
		g.setActiveValue(95);
		g.setGiftNum(2);
		g.setMainQusetId(3);
		g.setMainQusetFinishNum(1);
		g.setVIP(true);
		g.setGetVipLibao(true);
		g.setBossTicket(1);
		g.setLandingDays(4);
		g.setFirstlandingYear(2023);
		g.setFirstlandingMounth(6);
		g.setFirstlandingDay(10);
		g.setTakenGiftToday(true);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		g.write(new DataOutputStream(bytes));

		MyGameData r = new MyGameData();
		r.setUnlock(new int[8]);
		r.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertArrayEquals(new int[] { 1234, 56, 7, 3, 4, 5, 6 }, new int[] { r.getGold(), r.getDiamond(), r.getPower(),
				r.getShield(), r.getOpenRelay(), r.getOpenSprint(), r.getOpenDeathFly() });
		assertArrayEquals(new int[] { 2, 9, 1, 3, 11, 44, 4 }, new int[] { r.getRoleLev_0(), r.getRoleLev_4(),
				r.getRoleAdvance0(), r.getRoleAdvance4(), r.getRoleFrag0(), r.getRoleFrag4(), r.getRoleSelectId() });
		assertTrue(r.isRolePurchased_1() && r.isRolePurchased_4() && !r.isRolePurchased_2());
		assertTrue(r.isMountPurchased_0() && r.isMountPurchased_3() && !r.isMountPurchased_1() && r.isTakeMount());
		assertEquals(8, r.getMountLev_3());
		assertEquals(3, r.getMountSelectId());
		assertEquals(Arrays.asList(18, 5, 24), r.getPetHave());
		assertEquals(5, r.getPetSelectId());
		assertTrue(r.isTakePet());
		assertEquals(2, r.getMedalGet()[11]);
		assertEquals(0, r.getMedalGet()[37]);
		assertArrayEquals(new int[] { 95, 2, 3, 1, 1, 4, 2023, 6, 10 }, new int[] { r.getActiveValue(), r.getGiftNum(),
				r.getMainQusetId(), r.getMainQusetFinishNum(), r.getBossTicket(), r.getLandingDays(),
				r.getFirstlandingYear(), r.getFirstlandingMounth(), r.getFirstlandingDay() });
		assertTrue(r.isVIP() && r.isGetVipLibao() && r.isTakenGiftToday());
	}
}
