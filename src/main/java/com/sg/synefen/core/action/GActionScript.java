/*
 * Loads action scripts from a JSON file into a table keyed by event id, and turns a script's lines
 * into a libGDX scene2d Action on request. The constructor resolves the path through GRes and
 * calls loadFromJson. That method rewrites each line's first parameter with the event's name=value
 * pairs before storing the lines. getAction hands the lines to the recursive parseOrder, which
 * builds repeat, sequence and parallel actions and passes single commands to
 * GActionList.parseAction. The parse position lives in the static curLine, so every parse, from
 * any instance, shares one cursor.
 */
package com.sg.synefen.core.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GTools;

/**
 * action解析，由脚本文件动态加载及解析
 * 
 * <pre>
 * 	action脚本，采用JSON格式编写
 * 每条指令以一个标记字符开头，指令与参数之间以空格分隔
 * 
 * . loop 次数
 * 	循环，参数为次数或者Boolean值，true表示无限循环，无法解析的值循环一次，以. endLoop结束
 * 
 * . {
 * 	. 指令
 * 	. 指令
 * . }
 * 	一组连续执行的action，之中的指令顺序执行
 * 
 * . sync
 * 	. 指令
 * 	. 指令
 * . endSync
 * 	两个标记之间的指令同时执行
 * </pre>
 */
public class GActionScript {

	/**
	 * Index of the next line for parseOrder. It is static so that nested recursive calls advance
	 * one shared cursor, which also means two parses must not run at the same time. Only an
	 * outermost call resets it to 0.
	 */
	private static int curLine = 0;

	/**
	 * Maps event id to its stored script; a later event with the same eventID replaces the earlier
	 * one, since put overwrites.
	 */
	private ObjectMap<String, ActionScript> actionTable;

	public GActionScript(String actionScriptFile) {
		this.actionTable = new ObjectMap<String, GActionScript.ActionScript>();
		// 从文件读取脚本
		String path = GRes.getActionPath(actionScriptFile);
		loadFromJson(path);
	}

	private void loadFromJson(String path) {
		JsonReader reader = new JsonReader();
		JsonValue root = reader.parse(GRes.readTextFile(path));
		// The root must hold an "event" array; each element supplies eventID, name, info and
		// script.
		JsonValue events = root.get("event");
		// 本地脚本读取
		for (int i = 0; i < events.size; i++) {
			JsonValue event = events.get(i);

			Array<String> attrib = new Array<String>();

			String id = event.getString("eventID");
			String name = event.getString("name");
			String info = event.getString("info");

			attrib.add(id);
			attrib.add(name);
			attrib.add(info);

			// 取出文件内的所有动作脚本，转换为字符串数组
			JsonValue orders = event.get("script");
			String[] orderArray = GTools.jsonValueToStringArray(orders);

			// 按info中的 变量=值 替换指令参数
			String[] vars = GTools.splitString(info, ",");
			// info doubles as a substitution list: it is split on commas, and each name=value part
			// replaces name in a line's first parameter. Example: info "speed=2,dx=40" turns ".
			// moveBy dx" into ". moveBy 40". replaceAll treats name as a regular expression and
			// value as a replacement string, so characters like . or $ carry special meaning.
			if (vars != null) {
				String[] o;
				String[] v;
				for (int j = 0; j < orderArray.length; j++) {
					o = spliteOrder(orderArray[j]);
					// Lines without a parameter, such as the closing markers, are left as they
					// are.
					if (o.length < 2) {
						continue;
					}
					for (int k = 0; k < vars.length; k++) {
						v = GTools.splitString(vars[k], "=");
						// Parts without a "name=value" form, such as descriptive text, are skipped.
						if (v == null || v.length < 2) {
							continue;
						}
						o[1] = o[1].replaceAll(v[0], v[1]);
					}
					// The line is rebuilt from the command and its first parameter only, with ". "
					// as the marker, so spliteOrder later yields just those two tokens.
					orderArray[j] = ". " + o[0] + " " + o[1];
				}
			}

			// attrib holds id, name and info in that order, which is the layout
			// ActionScript.attribs expects.
			String[] array = attrib.toArray(String.class);
			ActionScript actionScript = new ActionScript(array, orderArray);
			actionTable.put(id, actionScript);
		}
	}

	/**
	 * 根据Key获取Action对象，每次调用都会重新解析脚本，找不到Key时返回null
	 */
	public Action getAction(String key) {
		ActionScript actionScript = actionTable.get(key);
		// Parses the stored lines again on every call instead of caching an Action.
		// Integer.MIN_VALUE makes parsing start from the first line.
		return actionScript == null ? null : parseOrder(actionScript.orders, Integer.MIN_VALUE);
	}

	/**
	 * 根据动画指令集脚本获得一个Action对象
	 */
	public static Action getAction(String[] orders) {
		// Same parse for lines given directly; null yields null rather than an empty sequence.
		return orders == null ? null : parseOrder(orders, Integer.MIN_VALUE);
	}

	/**
	 * 分割指令，去掉首个标记字符后按空格分割
	 */
	public static String[] spliteOrder(String order) {
		// Drops the first character, whatever it is, then trims and splits on spaces: ". loop 3"
		// gives {"loop","3"}. An empty line throws from substring.
		return GTools.splitString(order.substring(1, order.length()).trim(), " ");

	}

	/**
	 * 递归解析指令：loop、{、sync进入下一层解析，endLoop、}、endSync返回本层组合后的action；loopCount为Integer.MIN_VALUE时从第一行开始解析
	 */
	private static Action parseOrder(String[] orders, int loopCount) {

		// 最外层调用时从第一行开始
		if (loopCount == Integer.MIN_VALUE)
			curLine = 0;
		Array<Action> actions;
		actions = new Array<Action>();

		// Each call collects the actions of one nesting level until it meets a closing marker. The
		// closing marker, not the opening one, decides the wrapper: } gives a sequence, endSync a
		// parallel, and endLoop a repeat of loopCount.
		while (curLine < orders.length) {

			// 分割得到一维指令数组
			String s = orders[curLine];
			// Every line is printed to standard output as it is parsed.
			System.out.println("command : " + s);
			String[] order = spliteOrder(s);

			if (order[0].equals("loop")) {
				curLine++;
				int count;
				try {
					// A numeric parameter is the repeat count. Otherwise "true", in any letter
					// case, becomes -1, which libGDX RepeatAction treats as forever, and any other
					// text becomes 1.
					count = Integer.parseInt(order[1]);
				} catch (NumberFormatException e) {
					if (Boolean.parseBoolean(order[1]))
						count = -1;
					else
						count = 1;
				}
				// 解析循环体
				actions.add(parseOrder(orders, count));

			} else if (order[0].equals("{") || order[0].equals("sync")) {
				// The nested level is parsed with loopCount 0, which the } and endSync exits
				// ignore.
				curLine++;
				// 循环解析{}等所构成的封装脚本
				Action action = parseOrder(orders, 0);

				// 放入队列
				actions.add(action);

			} else if (order[0].equals("endLoop")) {
				curLine++;

				Action action;

				Action[] buff = actions.toArray(Action.class);

				// Example: loop 3, then two commands, then endLoop returns repeat(3,
				// sequence(first, second)). curLine already points past endLoop, so the caller
				// resumes at the following line.
				action = Actions.repeat(loopCount, Actions.sequence(buff));
				return action;

			} else if (order[0].equals("}")) {
				curLine++;

				Action action;
				Action[] buff = actions.toArray(Action.class);

				action = Actions.sequence(buff);
				return action;

			} else if (order[0].equals("endSync")) {
				curLine++;
				Action action;
				Action[] buff = actions.toArray(Action.class);

				action = Actions.parallel(buff);
				return action;
			} else {
				// 单个指令
				curLine++;
				// Any other command goes to GActionList.parseAction with its tokens; a null result
				// is dropped rather than added.
				Action action = GActionList.parseAction(order);
				if (action != null)
					actions.add(action);

			}
		}

		// 依次从第一层loop跳出直到最外层，此时串联子动作，得到最终的action
		Action action;
		// Reached only when the lines run out. At the outermost level this is the normal end; an
		// inner level that lacks its closing marker is also returned here as a plain sequence.
		Action[] buff = actions.toArray(Action.class);

		action = Actions.sequence(buff);
		return action;
	}

	// 实体行为封装
	class ActionScript {
		String[] attribs;// 行为属性：id、name、info
		String[] orders;// 行为指令

		/**
		 * Stores both arrays as given, without copying them.
		 */
		public ActionScript(String[] attribs, String[] orders) {
			this.attribs = attribs;
			this.orders = orders;
		}
	}

	// 游戏配置与计费点常量
	private class GameSettings {

		private int crystal, crystal100;
		protected float rebornTime;
		private float extraFloat1, extraFloat2;
		protected float burstTime, changeCrystalTime;
		private float extraFloat3;

		/**
		 * One flag for each of 20 slots, all false at the start.
		 */
		private boolean[] isTeached = new boolean[20];

		private String name;
		private int level, totalCrystal;
		protected boolean beginTransform;
		private boolean isGot360Gift;
		protected int[] curShooter;

		private int score, bomb, power, wingLevel, wingPower, bombPower = 3, crystalRate, startLevel, curPlane;
		private int life = 2;// 生命
		private int shield;// 护盾

		protected float moveX, moveY;

		protected boolean transform;

		/**
		 * Several payment codes share a value across fields: PP_CHANLLENGE_GIFTS,
		 * PP_MONEY_SUPERGIFTS and PP_ROLEMAXsl are all 14. A code number alone therefore does not
		 * identify one field.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;

		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;

		public static final byte PP_XYDLB = 9;
		public static final byte PP_NEWCOMEGIFTS = 7;

		private byte saveVersion = 1;
		private int killNum;
		private String userName = "";
		private int userId = 30;

		public int advance = 1;

		public int payIndex;

		/**
		 * Looked up by index; "jinbi06" sits at both 0 and 6, so either index gives the same name.
		 */
		private final String ANIMATION[] = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08" };

		/**
		 * 72 names looked up by index. bullet18 is absent, so bulletN sits at index N+5 up to
		 * bullet17 (index 22) and at N+4 from bullet19 (index 23) to bullet49 (index 53). bullet50
		 * is at 68 and kefu is last at 71.
		 */
		public final String[] animation = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi",
				"bullet50", "bullet51", "bullet52", "kefu"};
		/**
		 * Ten slots; the null entries at 0 and 6 to 9 mean those indices have no particle name.
		 */
		private final String PARTICLE[] = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null };

		/**
		 * bossN is at index N-1, across 24 entries.
		 */
		public final String bossAnimation[] = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7","boss8","boss9",
				"boss10","boss11","boss12","boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20",
				"boss21","boss22","boss23","boss24"};

		private int bossRank = 1;

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		public final byte PP_ENJOYGIFTS = 20, PP_MAXENERGY = 18, PP_RECYCALENERGY = 19, PP_MONEYGIFT = 17;

		private final int RANKLISTCOUNT = 14;// 排行榜枚举个数
		public boolean isPauseGift = false, isFailGift = false, islongo2015 = false, isZMKX2014 = false, isJDMB = false, isThreesend = false,
				is321 = false, isPauseSDKAd = false, isjinli = false,isXiaomi=false,isJinliZhuanqu=false,ischaozhi2=false;
		
		public boolean isChangepay =false;

		public final byte chaozhi_jinli = 20, baoshi_jinli = 21, tuhaojin_jinli = 22;

		public final byte VERSION = 0x01;

		public final int RANK_COUNT = 24;

		private byte[] bombUse = new byte[5];

		public byte[] bossDiff = new byte[50];

		public static final byte PP_JIDE = 0x00;

		public static final byte PP_VIP = 10;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;

		public static final byte PP_CZLB = 7;

		public byte PP_OPENRANK = 0;

		public static final byte PP_ROLES_GIFTS = 16;

		public static final byte PP_EXTREMEGIFTS = 21;

		public static final byte PP_LUCKY_FOOTBALL = 20;

		public static final byte PP_GETALL_CARDS = 19;

		public boolean force_charging = false;

		public boolean dianxin_logo = false;

		public boolean sg_logo = true;

		public boolean dianxin_about = false;

		public boolean mgc_about = false;

		public boolean baidu_about = false;

		public boolean more_game = false;

		public boolean second_charging = true;

		public boolean duoku_exit = false;

		public boolean open_td = false;

		public boolean sound_ctrl = false;

		public boolean lt_wucaozuo = false;

		public boolean wdj_ads = false;

		public boolean wdj_leaderboard = false;

		public final byte PP_GIFTSoneRANK = 9;

		public final byte PP_GIFTStwoRank = 10;

		public final byte PP_GIFTSoneGG = 11;

		public final byte PP_GIFTStwoGG = 12;

		public final byte PP_ROLEMAXmbys = 13;

		public final byte PP_ROLEMAXsl = 14;

		public final byte PP_ROLEMAXbly = 15;

		public final byte PP_ZUOJIMAXytds = 16;

		public final byte PP_ZUOJIMAXgttq = 17;

		public final byte PP_ZUOJIMAXlosw = 18;

		public final byte PP_ROLEMAXRANK = 19;

		public final byte PP_TeHuiLibao = 20;

		public final byte PP_TeHuiLibaoRANK = 21;

		public final byte PP_TeHuiLibaoGG = 22;

		public final byte PP_DiamondCompensation1 = 23;

		public final byte PP_DiamondCompensation2 = 24;

		public final byte PP_DiamondCompensation3 = 25;

		public final byte PP_DiamondCompensation4 = 26;

		public final byte pp_TYLBCompensation = 27;

		public final byte PP_TYGIFTSGG = 28;

		public final byte PP_TYGIFTSRank = 29;

		public final byte PP_WeiXinLiBao = 30;

		public final byte PP_GGHuoDongLiBao = 31;

		public final byte PP_GGVIP = 32;

		public final byte PP_GGRoles = 33;

		public final byte PP_GGMounts = 34;
		
		public final byte PP_MXLB = 35;
		
		public final byte PP_JINLIHAOHUA = 36;
	
		public final byte PP_JINLICHAOZHI =37;
	
		public final byte PP_JINLIZUANSHI255 = 38;
	
		public final byte PP_JINLIZUANSHI65 = 39;

		public boolean mm_jifei = false;

		public boolean xinshou_gift = true;

		public boolean shuangdan_gift = false;

		public boolean sdk_360 = false;
		
		public boolean is_Xiaomi = false;

		public boolean isLenovo = false;

		public boolean gonggao2 = false;

		public boolean custom_cast = false;

		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;

		public boolean isWaLi = false;
		public boolean isJinLi = false;

		public boolean addParty = false;

		public boolean my_360 = false;

		public boolean my_Baidu = false;

		public boolean jinli_WEIXIN = false;
		
		/** 渠道号 */
		public final int CHANNEL_360 = 0;

		public final int CHANNEL_MM = 1;
		
		public final int CHANNEL_DX = 2;
		
		public final int CHANNEL_LT = 3;
		
		public final int CHANNEL_YDJD = 4;
		
		public final int CHANNEL_360WF = 5;
		
		public final int CHANNEL_SGWF = 6;
		
		public final int CHANNEL_WDJ = 7;
		
		public final int CHANNEL_ANZHI = 8;
		
		public final int CHANNEL_BDDK = 9;
		
		public final int CHANNEL_PPSYDJD = 10;
		
		public final int CHANNEL_VIVO = 11; 
		
		public final int CHANNEL_TENGXUN = 12; 
		
		public final int CHANNEL_TEST = 13; 
		
		public final int CHANNEL_NOTITTLE_MM = 14; 
		
		public final int CHANNEL_YDXIAOMI = 15; 
		public final int CHANNEL_WFXIAOMI = 16; 
		public final int CHANNEL_KUWO = 17; 
		public final int CHANNEL_MMWF = 18; 
		public final int CHANNEL_SANXING = 19; 
		
		/**
		 * Channel numbers are not contiguous: after 19 the next is 23, then 100 and 101.
		 */
		public final int CHANNEL_JINLI = 23; 
		
		public final int CHANNEL_360_QH = 100;
		
		public final int CHANNEL_LIANXIANG = 101;
		
		public  boolean notpayIndex = false;
		
		public boolean isActivity = false;
		
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		
		public int isSDKPay = 1;
		
		public boolean isWeixin = false;
		
		public boolean isNOpay = false;

		private boolean isDebug = true;

		public boolean is_XMPS = false;
	
		public boolean islogoXM = false;
		
		public boolean isJINLI = false;

		/**
		 * Unlike most codes here, PP_SHIERD, PP_BOMB, PP_REBORN and PP_MAGICPLANE are not final
		 * and can be reassigned at run time.
		 */
		public byte PP_SHIERD = 3;

		public byte PP_BOMB = 2;

		public byte PP_REBORN = 4;

		public byte PP_MAGICPLANE = 1;

		public final byte PP_MONEY = 5;

		public final byte PP_BUYMAX = 6;

		public final byte PP_SUPPY_SUPERGIFTS = 12;
		
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;

		public final byte PP_PAUSE_SUPERGIFTS = 13;

		public final byte PP_MONEY_SUPERGIFTS = 14;

		public final byte PP_GIFTS = 15;

		public final byte PP_GIFTS_JINLi = 22;

		public final byte PP_XINSHOU = 16;

		public final byte PP_360 = 17;
		
		public final int PP_JZ = 18;
		
		public final byte PP_XXXX = 20;
		
		public final byte PP_SHUANGDAN = 19;

		public boolean isLogoGift = false;

		/**
		 * This block restarts from 0, so its codes overlap the PP_ values above; for example,
		 * PP_DIAMOND1 and PP_MAGICPLANE are both 1.
		 */
		public final byte PP_TYGIFTS = 0;

		public final byte PP_DIAMOND1 = 1;

		public final byte PP_DIAMOND2 = 2;

		public final byte PP_DIAMOND3 = 3;

		public final byte PP_DIAMOND4 = 4;

		public final byte PP_DIAMOND5 = 5;

		public final byte PP_DIAMOND6 = 6;

		public final byte PP_GIFTSone = 7;

		public final byte PP_GIFTStwo = 8;
	}
}
