package com.sg;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;

import com.sg.garrobex.HttpClient;

/**
 * Asks the switch service for a channel's settings: GET url?channel=... on its own thread, with the
 * url's host replaced by the system property server.host (default 127.0.0.1). The reply body goes to
 * success (on the render thread when a libGDX application runs); failures to fail with -1 I/O error,
 * -2 timeout, -3 HTTP status not 200, -4 reply that success could not use.
 */
public class ChannelClient {

	public static abstract class Request {
		final String channel;

		public Request(String channel) {
			this.channel = channel;
		}

		public abstract void success(String msg) throws Exception;

		public abstract void fail(int code);
	}

	public static void sendRequest(final Request request, final String url, final int timeout) {
		new Thread("ChannelClient") {
			@Override
			public void run() {
				Object got;
				try {
					URL u = new URL(url);
					got = HttpClient.get(new URL(u.getProtocol(), System.getProperty("server.host", "127.0.0.1"), u.getPort(),
							u.getPath() + "?channel=" + URLEncoder.encode(String.valueOf(request.channel), "UTF-8")), timeout);
				} catch (IOException e) {
					got = -1;
				}
				final String msg = got instanceof String ? ((String) got).trim() : null;
				final int failCode = got instanceof Integer ? (Integer) got : 0;
				Runnable r = new Runnable() {
					@Override
					public void run() {
						if (msg == null) {
							request.fail(failCode);
							return;
						}
						try {
							request.success(msg);
						} catch (Exception e) {
							request.fail(-4);
						}
					}
				};
				HttpClient.onGame(r);
			}
		}.start();
	}
}
