/*
 * Stand-in for the game's server (with its user-info and channel switch services), which cannot be had.
 * It listens on 127.0.0.1 on the ports the code names (9999 game, 15687 user info, 8080 switch) and
 * answers every request of com.sg.garrobex.request from in-memory state: users and sessions, each
 * user's best score in the current cup period (which ends at the next local midnight) with rankings,
 * the previous period's top list, saved contact rows. The switch query of com.sg.ChannelClient gets
 * "1_0". Nothing is written to disk; state starts empty at each start(). Wire format: see
 * com.sg.garrobex.HttpClient and com.sg.garrobex.request.StringUtil. Reply statuses: 0 ok, 1 unknown
 * command, 2 unknown user, 3 bad session, 4 malformed request.
 */
package com.sg.garrobex.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.garrobex.request.StringUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class StandInServer implements HttpHandler {
	private static final int[] PORTS = { 9999, 15687, 8080 };
	private static final int TOP = 20;

	private static List<HttpServer> servers;
	private static Map<Integer, String[]> users; // id -> name, head
	private static Map<Long, Integer> sessions; // session -> user id
	private static Map<Integer, Integer> scores; // user id -> best score this period
	private static String[][] history;
	private static List<String[]> contacts; // phone, name, channel id, game name
	private static long periodEnd;
	private static int nextUserId;
	private static final Random random = new Random();

	public static synchronized void start() {
		if (servers != null) {
			return;
		}
		users = new HashMap<Integer, String[]>();
		sessions = new HashMap<Long, Integer>();
		scores = new LinkedHashMap<Integer, Integer>();
		history = new String[0][];
		contacts = new ArrayList<String[]>();
		periodEnd = nextMidnight();
		nextUserId = 10000;
		servers = new ArrayList<HttpServer>();
		try {
			for (int port : PORTS) {
				HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
				s.createContext("/", new StandInServer());
				s.start();
				servers.add(s);
			}
		} catch (IOException e) {
			stop();
			throw new IllegalStateException("stand-in server cannot listen", e);
		}
	}

	public static synchronized void stop() {
		if (servers == null) {
			return;
		}
		for (HttpServer s : servers) {
			s.stop(0);
		}
		servers = null;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String body;
		if (ex.getRequestURI().getPath().startsWith("/WebTest/GameQuery")) {
			body = "1_0";
		} else {
			try {
				String d = ex.getRequestURI().getRawQuery().replaceFirst("^(.*&)?d=([^&]*).*$", "$2");
				byte[] json = Base64.getMimeDecoder().decode(URLDecoder.decode(d, "UTF-8"));
				body = answer(new JsonReader().parse(new String(json, "UTF-8")));
			} catch (RuntimeException e) {
				body = reply(4);
			}
		}
		byte[] b = body.getBytes("UTF-8");
		ex.sendResponseHeaders(200, b.length);
		ex.getResponseBody().write(b);
		ex.close();
	}

	private static synchronized String answer(JsonValue req) {
		long now = System.currentTimeMillis();
		if (now >= periodEnd) {
			List<String[]> last = new ArrayList<String[]>();
			for (int id : ranking()) {
				if (last.size() == TOP) {
					break;
				}
				last.add(new String[] { "" + id, users.get(id)[0], users.get(id)[1], "" + scores.get(id) });
			}
			history = last.toArray(new String[0][]);
			scores.clear();
			periodEnd = nextMidnight();
		}
		String cmd = req.getString(0);
		if (cmd.equals("j3")) {
			cmd = req.size == 3 ? "GetServerState" : "SaveUserInfo";
		}
		if (cmd.equals("Register") || cmd.equals("reg")) {
			int id = nextUserId++;
			users.put(id, new String[] { req.getString(1), "" + (req.getInt(2) + 1) });
			return reply(0, id, newSession(id));
		} else if (cmd.equals("Login") || cmd.equals("log")) {
			return users.containsKey(req.getInt(1)) ? reply(0, newSession(req.getInt(1))) : reply(2);
		} else if (cmd.equals("SaveUserInfo")) {
			contacts.add(new String[] { req.getString(1), req.getString(2), "" + req.getInt(3), req.getString(4) });
			return reply(0);
		} else if (cmd.equals("Config") || cmd.equals("fc")) {
			// the server's settings for a known user: no config text, launch switch off, SMS on, no ad id
			return users.containsKey(req.getInt(1)) ? reply(0, "", 0, false, "") : reply(2);
		} else if (cmd.equals("GetServerState")) {
			return reply(0, 1);
		}
		int id = req.getInt(1);
		Integer owner = sessions.get(req.getLong(2));
		if (owner == null || owner != id) {
			return reply(3);
		}
		if (cmd.equals("Submit") || cmd.equals("sub")) {
			Integer best = scores.get(id);
			scores.put(id, best == null ? req.getInt(3) : Math.max(best, req.getInt(3)));
			return reply(0, ranking().indexOf(id), now);
		} else if (cmd.equals("Toptenz") || cmd.equals("top")) {
			List<Integer> ranking = ranking();
			String[][] rows = new String[Math.min(TOP, ranking.size())][];
			for (int i = 0; i < rows.length; i++) {
				int u = ranking.get(i);
				rows[i] = new String[] { users.get(u)[0], "" + scores.get(u), users.get(u)[1] };
			}
			return reply(0, ranking.indexOf(id), periodEnd - now, rows);
		} else if (cmd.equals("History") || cmd.equals("history")) {
			return reply(0, (Object) history);
		}
		return reply(1);
	}

	/** User ids of this period, best score first (ties: earlier first submission first). */
	private static List<Integer> ranking() {
		List<Integer> ids = new ArrayList<Integer>(scores.keySet());
		ids.sort((a, b) -> scores.get(b) - scores.get(a));
		return ids;
	}

	private static long newSession(int userId) {
		long session = (random.nextLong() >>> 11) + 1;
		sessions.put(session, userId);
		return session;
	}

	private static long nextMidnight() {
		return LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private static String reply(Object... values) {
		StringBuilder sb = new StringBuilder("[");
		for (Object v : values) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			if (v instanceof String[][]) {
				sb.append('[');
				String[][] rows = (String[][]) v;
				for (int r = 0; r < rows.length; r++) {
					sb.append(r > 0 ? ",[" : "[");
					for (int i = 0; i < rows[r].length; i++) {
						sb.append(i > 0 ? "," : "").append(StringUtil.quote(rows[r][i]));
					}
					sb.append(']');
				}
				sb.append(']');
			} else {
				sb.append(v instanceof String ? StringUtil.quote((String) v) : String.valueOf(v));
			}
		}
		return sb.append(']').toString();
	}
}
