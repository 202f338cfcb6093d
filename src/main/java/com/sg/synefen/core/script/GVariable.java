/*
 * Provides an abstract store for script variables, with one process-wide instance that script code
 * reaches through getInstance. The first subclass object constructed registers itself as that
 * shared instance. Each typed get/set pair forwards to a single abstract define hook per type:
 * reads pass isSet=false with a placeholder value, and writes pass isSet=true with the new value.
 * Subclasses decide where values live and what a read of an unknown name returns. The nested class
 * only holds constants, flags and fields.
 */
package com.sg.synefen.core.script;

public abstract class GVariable {
	/**
	 * Set once, by the first constructed subclass object, and never cleared or replaced
	 * afterwards.
	 */
	private static GVariable me;

	protected GVariable() {
		// Only the first construction registers. A later subclass object still works on its own,
		// but getInstance keeps returning the first one.
		if (null == me) {
			me = this;
		}
	}

	/**
	 * Returns null, after printing a warning to stderr, when no subclass has been constructed yet,
	 * so a concrete store must be created before any caller uses this.
	 */
	public static GVariable getInstance() {
		if (null == me) {
			System.err
					.println("************ get variable instance is null **************");
		}
		return me;
	}

	boolean getBool(String name) {
		// A null name throws NullPointerException here. The trimmed name, not the original, is
		// what reaches defineBool.
		name = name.trim();
		// literal "true"/"false" is parsed directly, anything else is a variable name
		if (name.toLowerCase().equals("true")
				|| name.toLowerCase().equals("false")) {
			return Boolean.parseBoolean(name);
		}
		// The value false is only a placeholder for the read. Whatever defineBool returns for an
		// unknown name becomes the result.
		boolean result = defineBool(name, false, false);
		return result;
	}

	/**
	 * Unlike getBool, the name is neither trimmed nor checked for the literals, so setBool(" x ",
	 * v) and getBool(" x ") may address different entries in the subclass. The return value of
	 * defineBool is discarded.
	 */
	void setBool(String name, boolean value) {
		defineBool(name, value, true);
	}

	/**
	 * Forwards an integer id and a short array straight to the subclass. There is no read/write
	 * flag, so what the array holds and whether it is changed are left to defineBoolEX.
	 */
	boolean getBoolEX(int name, short[] value) {
		return defineBoolEX(name, value);
	}

	protected abstract boolean defineBoolEX(int name, short[] value);

	/**
	 * Reads pass null as the placeholder value. Unlike getBool, the name is passed untrimmed.
	 */
	String getString(String name) {
		return defineString(name, null, false);
	}

	void setString(String name, String value) {
		defineString(name, value, true);
	}

	/**
	 * Reads pass 0 as the placeholder, so a subclass returning that placeholder for a missing name
	 * would make a missing int read as 0.
	 */
	int getInt(String name) {
		return defineInt(name, 0, false);
	}

	void setInt(String name, int value) {
		defineInt(name, value, true);
	}

	/**
	 * Same read pattern as getInt, with 0 as the float placeholder.
	 */
	float getFloat(String name) {
		return defineFloat(name, 0, false);
	}

	void setFloat(String name, float value) {
		defineFloat(name, value, true);
	}

	/**
	 * The index travels in defineArray's second parameter. Example: getArray("a", 3) calls
	 * defineArray("a", 3, 0, false), and setArray("a", 3, 9) calls defineArray("a", 3, 9, true).
	 */
	int getArray(String name, int index) {
		return defineArray(name, index, 0, false);
	}

	void setArray(String name, int index, int value) {
		defineArray(name, index, value, true);
	}

	/**
	 * Each define hook follows one contract: isSet true stores value under name, isSet false reads
	 * it. The returned value is exactly what the matching get method hands back.
	 */
	protected abstract boolean defineBool(String name, boolean value,
			boolean isSet);

	protected abstract String defineString(String name, String value,
			boolean isSet);

	protected abstract int defineInt(String name, int value, boolean isSet);

	protected abstract float defineFloat(String name, float value, boolean isSet);

	/**
	 * Despite its name, the parameter value carries the array index and value2 carries the element
	 * to store.
	 */
	protected abstract int defineArray(String name, int value, int value2,
			boolean isSet);

	/**
	 * This is an inner class, not a static one, so an instance needs an enclosing GVariable. Its
	 * static members compile only because they are constant primitives.
	 */
	private class abc {
		// 道具相关
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		// 初始时候的
		public static final byte PP_NEWCOMEGIFTS = 7;
		// 补给礼包
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		// 金币
		public static final byte PP_MONEY_GIFTS = 18;
		// 开始闯关之前
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;

		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_LUCKY_FOOTBALL = 20;

		/** 全收集通关 **/
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_EXTREMEGIFTS = 21;

		/* 具体的道具字符串信息 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };

		/**
		 * This array has ten entries while ANIMATION has nine, so the same index is not valid in
		 * both past 8.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };

		// 贴图
		public final String[] animation = { "mebius", "zero", "belial", "girl",
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
				"bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
				"bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52",
				"kefu" };

		/**
		 * Holds 24 names, boss1 through boss24, which equals RANK_COUNT below.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };

		/**
		 * Unlike the constants around them, these flags are plain mutable instance fields and can
		 * be changed after construction.
		 */
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public boolean isPauseGift = false;

		public boolean isFailGift = false;
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;

		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * An int rather than a boolean like its neighbours, so it can hold values other than on or
		 * off.
		 */
		public int isSDKPay = 1;

		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;

		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;

		public final byte PP_BUYMAX = 6;

		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * Declared as int while the neighbouring PP_ constants are byte.
		 */
		public final int PP_JZ = 18;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_XXXX = 20;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;

		/**
		 * This numbering restarts at 0, so its values collide with the earlier PP_ groups, such as
		 * PP_DIAMOND1 and PP_MAGICPLANE both being 1.
		 */
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;

		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;
		public final byte PP_DIAMOND6 = 6;

		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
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

		public final byte PP_WeiXinLiBao = 30;
		public final byte PP_GGHuoDongLiBao = 31;
		public final byte PP_GGVIP = 32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;

		public final byte PP_MXLB = 35;
		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		/* 包信息 */
		public final int CHANNEL_360 = 0;// 360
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
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;

		private final int RANKLISTCOUNT = 14;

		/* 变量集合 */

		private int level;
		private int killNum;// 杀敌数
		private int startLevel;// 开始关卡
		/**
		 * Initialised to 1, while most counters here start at 0.
		 */
		private int bossRank = 1;
		private int score = 0;// 得分
		private int life = 2;// 生命值
		private int shield = 0;// 是否获得护盾
		private int bomb = 0;// 是否使用了大招
		private int power = 0;// 主武器强度
		private int wingLevel = 0;// 子弹等级
		private int wingPower = 0;// 子弹强度
		private int bombPower = 3;// 大招强度
		private int crystalRate = 0;// 宝石掉率
		/**
		 * saveVersion is mutable and starts equal to the constant VERSION.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private int curPlane;// wo fei ji
		private int crystal;
		private int crystal100;
		private int totalCrystal;// wo you bao shi
		private String userName = "";// yong hu ming
		private int userId = 30;
		private String name;
		private boolean isGot360Gift;
		private float a;
		private float c;
		private float b;

		protected boolean beginTransform;

		protected float rebornTime;

		protected int[] curShooter;

		protected float burstTime;

		protected float changeCrystalTime;

		protected boolean transform;

		public final int RANK_COUNT = 24;
		/**
		 * Fixed sizes of 5, 50 and 20 entries. Java fills them with zeros and false, and any index
		 * outside these sizes throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		/* 需要的命令 */
		public boolean force_charging = false;

		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false;
		public boolean second_charging = true;
		public boolean duoku_exit = false;
		public boolean sound_ctrl = false;
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;
		public boolean xinshou_gift = true;
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		/**
		 * An int switch defaulting to 1, unlike the boolean switches around it.
		 */
		public int advance = 1;
		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

		protected float moveX = 0;
		protected float moveY = 0;
		/**
		 * Left at the int default of 0 until assigned.
		 */
		public int payIndex;

		/**
		 * The private constructor still allows construction from the enclosing GVariable, since
		 * Java gives outer and nested classes access to each other's private members.
		 */
		private abc() {
		}
	}
}
