/*
 * The first test launches the game as a new user. It checks what MainActivity stored in MySwitch
 * and which service it started, then runs that service to see it post one notification. The second
 * test checks Util.encode on fixed inputs. @AfterClass stops the game loop started by the first
 * test.
 */
package com.sg.branodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sg.branodor.notification.BgService;
import com.sg.garrobex.Util;
import com.sg.synefen.gameLogic.scene.MySwitch;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What MainActivity reads and starts at launch; the Base64 of the network helpers. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@AfterClass
	public static void end() {
		GameHarness.stop();
	}

	@Test
	public void launchReadsChannelDeviceNetworkAndNotifies() {
		MainActivity activity = GameHarness.startAsNewUser();
		// songgeChannel.txt holds songgeChannel=local_0_1: the last part is the channel.
		assertEquals(1, MySwitch.channel);
		assertEquals("default", activity.getChannelID());
		TelephonyManager tm = (TelephonyManager) activity.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null device id into the text "null" before the comparison.
		assertEquals("" + tm.getDeviceId(), MySwitch.tmDevice);
		assertEquals(Build.MODEL, MySwitch.tmSerial);
		assertTrue(MySwitch.isNetwork);

		// getNextStartedService returns the earliest recorded service intent, so the background
		// service must be the first service MainActivity starts.
		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(BgService.class.getName(), started.getComponent().getClassName());
		// Robolectric records started services but does not run them, so the service is built from
		// the same intent and created and started by hand. startCommand(0, 1) passes flags 0 and
		// start id 1.
		BgService service = Robolectric.buildService(BgService.class, started).create().startCommand(0, 1).get();
		NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void encodeIsBase64WithPlusEscaped() {
		// "~~~>" gives "fn5+Pg==": '+' becomes %2B so that the text can sit in a URL query.
		assertEquals("fn5%2BPg==", Util.encode("~~~>"));
		assertEquals("5aeT5ZCN", Util.encode("姓名"));
	}
}
