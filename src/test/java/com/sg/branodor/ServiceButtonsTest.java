/*
 * Starts one game for the class, with MySwitch's more-games and exit switches set before launch.
 * The tests then run in name order: customer service, more games, cancelling quit, and confirming
 * quit. Confirming quit ends the game, so it comes last. Each test leaves the title menu as the
 * next one expects; for example, the first folds the extra buttons back in.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MySwitch;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The title menu's service buttons: customer service, and with the billing SDK's switches on, more
 * games and quit.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServiceButtonsTest {

	@Before
	public void game() {
		if (!GameHarness.running()) {
			// Set before startToTitleMenu, so the switches are already on when the title menu is
			// built.
			MySwitch.isMoreGame = true;
			MySwitch.isExitGame = true;
			GameHarness.startToTitleMenu();
		}
	}

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	/** Taps a button of the fold-out of extra buttons. */
	private static void tapExtra(String name) {
		// The waits give the fold-out time to open, and the tapped button time to act, before the
		// caller checks anything.
		GameHarness.click("additional");
		GameHarness.idle(400);
		GameHarness.click(name);
		GameHarness.idle(700);
	}

	// first, so that the activity started here is recorded in this test's Robolectric environment
	@Test
	public void a_customerServiceCalls() {
		tapExtra("kefu");
		GameHarness.click("callme");
		GameHarness.idle(300);
		// Robolectric records the call intent instead of placing a call, so its action and tel:
		// data can be inspected.
		Intent call = shadowOf(MainActivity.me).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel", call.getData().getScheme());
		GameHarness.click("yes"); // closes the customer service panel
		GameHarness.idle(800);
		GameHarness.click("additional"); // folds the extra buttons in
		GameHarness.idle(400);
	}

	@Test
	public void b_moreGamesOpensTheSdkPage() {
		tapExtra("moreGame");
		// Exactly one log line under the GameInterface tag shows that the page was requested once.
		assertEquals(1, ShadowLog.getLogsForTag("GameInterface").size());
	}

	@Test
	public void c_cancelReturnsToTheGame() {
		GameHarness.click("quitMode");
		GameHarness.idle(200);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		GameHarness.idle(200);
		assertFalse(dialog.isShowing());
		assertTrue(GameHarness.running());
		// Read on the render thread: after cancelling, the game must not be left paused.
		assertFalse(GameHarness.onGame(() -> MyLoading.isPause));
		assertEquals(GMain.mainMenu, GameHarness.screen());
	}

	@Test
	public void d_confirmEndsTheApp() {
		// onConfirmExit ends the process: here the exit is recorded and refused instead.
		List<Integer> exits = new ArrayList<>();
		// Every other check passes, while checkExit records the status and throws. A System.exit
		// call therefore reports back instead of ending the JVM that runs the tests.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				exits.add(status);
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		// If the refused exit reaches this thread as a SecurityException, it is swallowed below;
		// the exits list is checked either way.
		try {
			GameHarness.click("quitMode");
			GameHarness.idle(200);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			GameHarness.idle(200);
		} catch (SecurityException refused) {
		} finally {
			// The manager is removed even when the click fails, so later code can exit normally.
			System.setSecurityManager(null);
		}
		// Exactly one exit, with status 0.
		assertEquals(Arrays.asList(0), exits);
		assertTrue(MainActivity.me.isFinishing());
		// Waits for the game loop to end after the activity finishes, so @AfterClass and the next
		// class find no loop running.
		while (GameHarness.running()) {
			GameHarness.idle(50);
		}
	}
}
