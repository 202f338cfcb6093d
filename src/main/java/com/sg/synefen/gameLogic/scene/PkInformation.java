/*
 * PkInformation is a mutable value holder. The fifteen-argument constructor fills every field at
 * once, and the paired getters and setters read or replace single fields afterward, with no checks
 * and no derived values. The fields split into an op group (name, score, length), a my group
 * (score, length), two result flags, headId, winRward, a time split into month, day, hour, min and
 * second, and waitTime. The private inner class GameConfig groups byte and int codes, asset name
 * tables and runtime fields; it declares no methods, so its values are only read or written
 * directly by code inside PkInformation.
 */
package com.sg.synefen.gameLogic.scene;

public class PkInformation {
	/**
	 * No field is derived from another. myScore and opScore are stored separately, and isWin is
	 * never computed from them, so the two can disagree if set that way.
	 */
	private String opName;
	private boolean isWin;
	private int opScore;
	private int opLength;
	private int headId;
	private int winRward;
	private boolean isResult;
	private int myScore;
	private int myLength;
	private int month;
	private int day;
	private int hour;
	private int min;
	private int second;
	private int waitTime;

	public String getOpName() {
		return opName;
	}

	public void setOpName(String opName) {
		this.opName = opName;
	}

	/**
	 * The boolean accessors follow the is/set pattern, so JavaBeans introspection reports the
	 * properties as win and result.
	 */
	public boolean isWin() {
		return isWin;
	}

	public void setWin(boolean isWin) {
		this.isWin = isWin;
	}

	public int getOpScore() {
		return opScore;
	}

	public void setOpScore(int opScore) {
		this.opScore = opScore;
	}

	public int getOpLength() {
		return opLength;
	}

	public void setOpLength(int opLength) {
		this.opLength = opLength;
	}

	public int getHeadId() {
		return headId;
	}

	public void setHeadId(int headId) {
		this.headId = headId;
	}

	public int getWinRward() {
		return winRward;
	}

	public void setWinRward(int winRward) {
		this.winRward = winRward;
	}

	public boolean isResult() {
		return isResult;
	}

	public void setResult(boolean isResult) {
		this.isResult = isResult;
	}

	public int getMyScore() {
		return myScore;
	}

	public void setMyScore(int myScore) {
		this.myScore = myScore;
	}

	public int getMyLength() {
		return myLength;
	}

	public void setMyLength(int myLength) {
		this.myLength = myLength;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public int getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}

	/**
	 * Every field is assigned in parameter order, with no validation, so a null opName is kept as
	 * is. Many int parameters sit next to each other, so swapped arguments still compile and go
	 * unnoticed.
	 */
	public PkInformation(String opName, boolean isWin, int opScore,
			int opLength, int headId, int winRward, boolean isResult,
			int myScore, int myLength, int month, int day, int hour, int min,
			int second, int waitTime) {
		this.opName = opName;
		this.isWin = isWin;
		this.opScore = opScore;
		this.opLength = opLength;
		this.headId = headId;
		this.winRward = winRward;
		this.isResult = isResult;
		this.myScore = myScore;
		this.myLength = myLength;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.min = min;
		this.second = second;
		this.waitTime = waitTime;
	}

	/**
	 * Being private and non-static, an instance can only be made from code in PkInformation, and
	 * each one holds a reference to an enclosing PkInformation. Its static final bytes are allowed
	 * in an inner class because they are compile-time constants.
	 */
	private class GameConfig {

		/**
		 * Several codes share a value: PP_NEWCOMEGIFTS and PP_CZLB are both 7, and the instance
		 * codes below reuse 0 to 22 too. A code compared by value therefore cannot tell these
		 * constants apart.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		
		/**
		 * ANIMATION has indices 0 to 8 and PARTICLE has 0 to 9, so index 9 exists only in PARTICLE
		 * and throws ArrayIndexOutOfBoundsException on ANIMATION. "jinbi06" appears at both index
		 * 0 and index 6.
		 */
		private final String[] ANIMATION = new String[] {
				 "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		// slot 0 and slots 6-9 are left empty
		private final String[] PARTICLE = new String[] { null, "item_huoli",
				"item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null };
		/**
		 * There are 72 names. bullet01 to bullet17 sit at index n+5 (bullet01 at 6, bullet17 at
		 * 22). The sequence skips bullet18, so from bullet19 on the index is n+4 (bullet19 at 23,
		 * bullet49 at 53), and bullet50 to bullet52 come after "jingzi" at 68 to 70.
		 */
		public final String[] animation = new String[] { "mebius", "zero",
				"belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06",
				"bullet07", "bullet08", "bullet09", "bullet10", "bullet11",
				"bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22",
				"bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
				"bullet28", "bullet29", "bullet30", "bullet31", "bullet32",
				"bullet33", "bullet34", "bullet35", "bullet36", "bullet37",
				"bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", 
				"bullet50", "bullet51", "bullet52","kefu"};
		/**
		 * There are 24 names, and bossN sits at index N-1, so boss1 is at 0 and boss24 is at 23.
		 */
		public final String[] bossAnimation = new String[] { "boss1", "boss2",
				"boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24" };

		/**
		 * These public flags start false and can be reassigned freely, unlike the final codes next
		 * to them.
		 */
		public boolean IS_14yuan=false;
		public boolean IS_REBORNGIFT=false;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;

		/**
		 * GameConfig has no methods, so plain fields like these change only through direct
		 * assignment from code in PkInformation. Until then they keep their defaults: 0.0F here, 0
		 * or false elsewhere.
		 */
		private float scratchA;
		private float scratchB;
		private float scratchC;
		protected float rebornTime;
		protected float burstTime;
		protected float changeCrystalTime;

		
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;;
		public boolean isThreesend = false;
		public boolean is321 = false; 
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false; 
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * isSDKPay is an int starting at 1, not a boolean, so code must compare it as a number.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		
		private boolean isDebug = true;
		
		
		private int crystal;
		private int crystal100;
		
		private int totalCrystal;
		private int startLevel;		
		
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		public boolean isJINLI=false;

		/**
		 * These five codes are not final, so each GameConfig instance may hold its own values
		 * after assignment.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;

		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared int while its neighbours are byte. Comparing it with a byte still
		 * works, since the byte widens to int.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		public final byte PP_MONEY = 5;
		public boolean isLogoGift = false;
		public final byte PP_BUYMAX = 6;
		
		/**
		 * Together with PP_TYGIFTSGG and PP_TYGIFTSRank at 28 and 29, this group covers 0 through
		 * 39 with no gaps.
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
		

		/**
		 * Channel ids run without gaps from 0 to 19, then jump to 23, 100 and 101.
		 */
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
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;

		/**
		 * RANKLISTCOUNT (14) and RANK_COUNT (24) are separate values. bossRank, life and bombPower
		 * start at 1, 2 and 3, while the other counters start at 0.
		 */
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;
		private int score;
		private int life = 2;
		private int shield;
		private int bomb;
		private int power;
		private int wingLevel;
		private int wingPower;
		private int bombPower = 3;
		private int crystalRate;
		/**
		 * saveVersion starts equal to VERSION (1) but, unlike VERSION, it can be reassigned.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		/**
		 * userName starts as an empty string rather than null.
		 */
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		private int killNum;

		private int level;
		private String name;
		public int payIndex;
		private int curPlane;
		/**
		 * curShooter stays null until an array is assigned, so indexing it earlier throws
		 * NullPointerException.
		 */
		protected int[] curShooter;

		/**
		 * The fixed sizes bound the valid indices: bombUse 0 to 4, bossDiff 0 to 49 and isTeached
		 * 0 to 19. Their elements start at 0 or false.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		protected boolean beginTransform;
		protected boolean transform;
		private boolean isGot360Gift;

		/**
		 * Most of these switches start false; sg_logo, second_charging and xinshou_gift start
		 * true.
		 */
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
		public boolean wdj_ads=false;
		public boolean wdj_leaderboard=false;
		public boolean xinshou_gift=true;
		public boolean mm_jifei=false;
		public boolean shuangdan_gift=false;
		public boolean sdk_360=false;
		public boolean is_Xiaomi=false;
		public boolean open_td=false;
		public boolean isLenovo = false; 
		public boolean gonggao2 = false; 
		public boolean custom_cast = false;
		/**
		 * advance is an int starting at 1, not a boolean.
		 */
		public int advance = 1;
		public boolean sgdm_about = false; 
		public boolean addParty = false; 
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isJudgeAB = false;

		public boolean isWaLi = false;
		public boolean isJinLi = false;
		
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		/**
		 * moveX and moveY start at zero and are protected, so they are visible across the package
		 * as well as to any subclass.
		 */
		protected float moveX=0.0F;
		protected float moveY=0.0F;

	}

}
