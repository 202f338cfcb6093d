/*
 * Sends each request class through HttpClient, or through ChannelClient, and turns every callback
 * into an item on the replies queue, which the test thread reads with a 15 s limit. Failures
 * arrive through HttpClient.failedHandle as "failed " plus the code. Each test restarts
 * StandInServer, so users, sessions and scores start fresh. The long test runs its requests in
 * order because later ones use the ids and sessions that earlier ones returned.
 */
package com.sg.garrobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.sg.ChannelClient;
import com.sg.garrobex.request.ClientBaseRequest;
import com.sg.garrobex.request.ConfigRequest;
import com.sg.garrobex.request.GetServerStateRequest;
import com.sg.garrobex.request.HistoryRequest;
import com.sg.garrobex.request.HttpFailedHandle;
import com.sg.garrobex.request.LoginRequest;
import com.sg.garrobex.request.RegisterRequest;
import com.sg.garrobex.request.SaveUserInfoRequest;
import com.sg.garrobex.request.SubmitRequest;
import com.sg.garrobex.request.ToptenzRequest;
import com.sg.garrobex.server.StandInServer;

/** The request classes through HttpClient against the stand-in server on 127.0.0.1. */
public class HttpClientTest {
	/**
	 * Host and port passed to every sendRequest except the user-info request, which uses another
	 * port.
	 */
	private static final String SERVER = "203.0.113.10:9999";
	/**
	 * A blocking queue lets reply wait for the next callback and keeps answers in arrival order.
	 */
	private final BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();

	@Before
	public void setUp() {
		Gdx.app = null; // no game runs here: replies are handled on the sending thread
		StandInServer.stop(); // fresh state for each test
		StandInServer.start();
		// Installed for each test and cleared in tearDown, so every failure code lands in the
		// current test's queue.
		HttpClient.failedHandle = new HttpFailedHandle() {
			@Override
			public void handle(Class<? extends ClientBaseRequest> requestClass, int faildCode) {
				replies.add("failed " + faildCode);
			}
		};
	}

	@After
	public void tearDown() {
		HttpClient.failedHandle = null;
	}

	private Object reply() throws InterruptedException {
		// poll gives null after 15 s with nothing queued, which fails the test with "no reply"
		// instead of hanging.
		Object o = replies.poll(15, TimeUnit.SECONDS);
		assertTrue("no reply", o != null);
		return o;
	}

	private long[] register(String name, int head) throws InterruptedException {
		// The anonymous subclass turns the returned user id and session id into a two-element long
		// array, which reply hands back.
		HttpClient.sendRequest(new RegisterRequest(name, head, "imei", "device", (byte) 1) {
			@Override
			public void responseHandle(int userId, long sessionId) {
				replies.add(new long[] { userId, sessionId });
			}
		}, SERVER, 10000);
		return (long[]) reply();
	}

	/**
	 * Does not wait; the caller takes the ranking and server time, or a failure string, from
	 * reply.
	 */
	private void submit(long[] user, int score) {
		HttpClient.sendRequest(new SubmitRequest((int) user[0], user[1], score) {
			@Override
			public void responseHandle(int ranking, long serverTime) {
				replies.add(new long[] { ranking, serverTime });
			}
		}, SERVER, 10000);
	}

	@Test
	public void registerLoginSubmitAndTopList() throws Exception {
		// A name with a space, quotes and non-Latin letters checks that the text comes back
		// unchanged in the top list.
		long[] tom = register("汤姆 \"T\"", 2);
		// The server must give an id of at least 10000 and a positive session.
		assertTrue(tom[0] >= 10000 && tom[1] > 0);
		HttpClient.sendRequest(new LoginRequest((int) tom[0]) {
			@Override
			public void responseHandle(long sessionId) {
				replies.add(sessionId);
			}
		}, SERVER, 10000);
		// Login gives a new session, which every later request uses.
		tom[1] = (Long) reply();

		submit(tom, 500);
		long[] submitted = (long[]) reply();
		// Ranking 0 is the top place; Tom is the only player so far.
		assertEquals(0, submitted[0]);
		// The server time, in milliseconds, must be within one minute of this machine's clock.
		assertTrue(Math.abs(System.currentTimeMillis() - submitted[1]) < 60000);
		long[] ann = register("Ann", 3);
		submit(ann, 800);
		assertEquals(0, ((long[]) reply())[0]);
		submit(tom, 100); // a lower score keeps the best one
		// Tom keeps his best score of 500, which is below Ann's 800, so his ranking is 1.
		assertEquals(1, ((long[]) reply())[0]);

		HttpClient.sendRequest(new ToptenzRequest((int) tom[0], tom[1]) {
			@Override
			public void responseHandle(int rank, long nextTime, String[][] toptenz) {
				replies.add(new Object[] { rank, nextTime, toptenz });
			}
		}, SERVER, 10000);
		Object[] top = (Object[]) reply();
		assertEquals(1, top[0]);
		// The second value must be positive and at most 25 × 3600 × 1000 = 90,000,000.
		assertTrue((Long) top[1] > 0 && (Long) top[1] <= 25 * 3600 * 1000L);
		// Rows are best first, each with name, score and a third column. Ann registered with head
		// 3 and Tom with head 2, and the column reads "4" and "3".
		assertArrayEquals(new String[][] { { "Ann", "800", "4" }, { "汤姆 \"T\"", "500", "3" } }, (String[][]) top[2]);

		HttpClient.sendRequest(new HistoryRequest((int) tom[0], tom[1]) {
			@Override
			public void responseHandle(String[][] history) {
				replies.add(history);
			}
		}, SERVER, 10000);
		assertEquals(0, ((String[][]) reply()).length); // no period has ended yet

		HttpClient.sendRequest(new SaveUserInfoRequest("13800000000", "Tom", 7, "game") {
			@Override
			public void responseHandle() {
				replies.add("saved");
			}
		}, "203.0.113.10:15687", 10000);
		assertEquals("saved", reply());

		ChannelClient.sendRequest(new ChannelClient.Request("game_1_7") {
			@Override
			public void success(String msg) throws Exception {
				replies.add(msg);
			}

			@Override
			public void fail(int code) {
				replies.add("failed " + code);
			}
		}, "http://switch.example:8080/WebTest/GameQuery", 10000);
		assertEquals("1_0", reply());

		HttpClient.sendRequest(new ConfigRequest((int) tom[0]) {
			@Override
			public void responseHandle(String config, int launchSwtich, boolean isNoSMS, String ggId) {
				replies.add(launchSwtich + " " + isNoSMS);
			}
		}, SERVER, 10000);
		// The config reply's launch switch and SMS flag are queued as text and must be 0 and
		// false.
		assertEquals("0 false", reply());
		HttpClient.sendRequest(new GetServerStateRequest("game", 7) {
			@Override
			public void responseHandle(int version) {
				replies.add(version);
			}
		}, SERVER, 10000);
		assertEquals(1, reply());
	}

	@Test
	public void badSessionAndUnknownUserRefused() throws Exception {
		long[] tom = register("Tom", 0);
		// A session one more than the real one is refused with code 3. The unknown user id 42 gets
		// code 2 for both login and config.
		submit(new long[] { tom[0], tom[1] + 1 }, 100);
		assertEquals("failed 3", reply());
		HttpClient.sendRequest(new LoginRequest(42) {
			@Override
			public void responseHandle(long sessionId) {
				replies.add(sessionId);
			}
		}, SERVER, 10000);
		assertEquals("failed 2", reply());
		HttpClient.sendRequest(new ConfigRequest(42) {
			@Override
			public void responseHandle(String config, int launchSwtich, boolean isNoSMS, String ggId) {
				replies.add(config);
			}
		}, SERVER, 10000);
		assertEquals("failed 2", reply());
	}

	@Test
	public void serverDownFails() throws Exception {
		// With the server stopped the request fails with code -1; finally starts the server again
		// so that nothing later finds it down.
		StandInServer.stop();
		try {
			submit(new long[] { 10000, 1 }, 100);
			assertEquals("failed -1", reply());
		} finally {
			StandInServer.start();
		}
	}
}
