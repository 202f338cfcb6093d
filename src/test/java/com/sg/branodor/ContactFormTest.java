/*
 * Drives the contact form from the title menu through GameHarness. A game is started in @Before
 * when no loop is running, and stopped once in @AfterClass, so all tests share it. Tests run in
 * name order because each one leaves state the next relies on. a puts the network back, b leaves
 * nothing submitted, and c submits once and then checks that a repeat is refused. The form is an
 * Android CustomDialog, found through ShadowDialog and filled in from the test thread.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.brivizo.R;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The contact form (handler 12): its checks, the offline case, and a submission to the server. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ContactFormTest {

	@Before
	public void game() {
		// The game starts here only when no loop is running, normally just before the first test,
		// so the rank is unlocked once for the class.
		if (!GameHarness.running()) {
			GameHarness.startToTitleMenu();
			// Written through run() so that the change is made on the render thread, between
			// frames.
			GameHarness.run(() -> MyData.gameData.getRankOpen()[3] = 1); // the form opens after level 3
		}
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/** Taps the title menu's activity badge. */
	private static void showDialog() {
		GameHarness.tap(470, 30);
		GameHarness.idle(300);
	}

	private static boolean shows(String text) {
		return GameHarness.onGame(() -> GameHarness.find(
				a -> a instanceof Label && ((Label) a).getText().toString().equals(text)) != null);
	}

	/**
	 * Every call opens a new dialog and asserts that it closed after the click, for refused input
	 * as well as accepted input. The caller checks the toast or label that results.
	 */
	private static void submit(String name, String phone) {
		showDialog();
		CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.edit_name)).setText(name);
		((EditText) dialog.findViewById(R.id.edit_phone)).setText(phone);
		dialog.findViewById(R.id.positiveButton).performClick();
		GameHarness.idle(100);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void a_offlineOnlyToasts() {
		ConnectivityManager cm = (ConnectivityManager) MainActivity.me.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// A disconnected Wi-Fi network stands in for no connection. The previous network is kept
		// so that finally can restore it for the later tests, which need the server.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		try {
			showDialog();
			assertEquals("未连接互联网", ShadowToast.getTextOfLatestToast());
			// While offline, no dialog is built at all, only the toast.
			assertNull(ShadowDialog.getLatestDialog());
		} finally {
			shadowOf(cm).setActiveNetworkInfo(online);
		}
	}

	@Test
	public void b_badNameOrPhoneOrEmptyFieldIsRefused() {
		// Each row holds a name, a phone number and the toast expected. Row 1 has a two-letter
		// name, row 2 a number the form refuses, and rows 3 and 4 each leave one field empty.
		String[][] cases = { { "Al", "13812345678", "姓名格式错误" }, { "张三", "15412345678", "手机号码格式错误" },
				{ "", "13812345678", "姓名格式错误" }, { "Tom", "", "手机号码格式错误" } };
		for (String[] c : cases) {
			submit(c[0], c[1]);
			// The name/phone pair is the assertion message, so a failing row identifies itself.
			assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
		}
		// The one-second wait gives any request that was sent by mistake time to set isSubmit
		// before it is checked.
		GameHarness.idle(1000);
		assertFalse(GameHarness.onGame(() -> MyData.gameData.isSubmit()));
	}

	@Test
	public void c_submissionIsSavedAndAnnounced() {
		submit("张三", "13812345678");
		// Polls isSubmit on the render thread for up to 15 s.
		GameHarness.waitFor("the server's answer", 15000, () -> MyData.gameData.isSubmit());
		assertTrue(shows("提交成功！"));
		assertTrue(GameHarness.onGame(() -> {
			// A fresh MyGameData filled from saved record 0 shows that the flag reached storage,
			// not just the live object. An eight-slot unlock array is set on it before reading.
			MyGameData saved = new MyGameData();
			saved.setUnlock(new int[8]);
			GRecord.readRecord(0, saved);
			return saved.isSubmit();
		}));
		// once only
		ShadowDialog.reset();
		// ShadowDialog.reset above cleared the last dialog, so the assertNull below proves that
		// this tap built no new one.
		showDialog();
		assertTrue(shows("抱歉，不可重复提交！"));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
