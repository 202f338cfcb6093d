/*
 * Holds the stats of one pet as plain mutable data: identity and display text, coin and score
 * percentages, durations for several timed props, a size, a flying flag, three skill flags and a
 * level. The constructor fills every field at once, and each getter and setter reads or writes one
 * field directly, with no checks and no derived values. A private inner class, GameConfig, groups
 * game-wide settings: payment and channel codes, feature switches, save-data defaults and two
 * animation name tables built in its constructor.
 */
package com.sg.synefen.gameLogic;

/**
 * Instances carry no behaviour beyond field access, and equals and hashCode are not overridden, so
 * two pets with identical stats are still distinct objects.
 */
public class MyPet {

	private int id;
	private int star;
	private String info;
	private String name;
	/**
	 * Kept as whole numbers; nothing in this class limits them to 0–100 or applies them to a coin
	 * or score total, so any scaling is done by whoever reads them.
	 */
	private int coinPercent;
	private int scorePercent;
	private int goldFlyAdd;
	/**
	 * The four timed-prop durations are floats with no unit fixed here; zero or negative values
	 * are stored exactly as given.
	 */
	private float magnetTime;// 磁铁有效时间
	private float powerTime;//宠物道具有效时间
	private float rushTime;//冲关道具有效时间
	private float escalatorTime;//滑行器道具有效时间

	private int width;
	private int height;
	/**
	 * Typed int rather than boolean, so any value fits; this class does not restrict it to 0 or 1.
	 */
	private int canFly;
	private boolean skill1;
	private boolean skill2;
	private boolean skill3;
	/**
	 * A byte holds -128 to 127; a caller narrowing a larger int wraps around, e.g. (byte) 200
	 * stores -56.
	 */
	private byte level;

	/**
	 * Parameters are positional and many share a type (eight ints, four floats, three booleans),
	 * so swapping two of the same type still compiles and silently stores the wrong stats.
	 */
	public MyPet(int id,int star,String info,String name,int coinPercent,int scorePercent,int goldFlyAdd,float magnetTime,float powerTime,float rushTime,float escalatorTime,
			int width,int height,int canFly,boolean skill1,boolean skill2,boolean skill3,byte level) {
		this.id = id;
		this.star = star;
		this.info = info;
		this.name = name;
		this.coinPercent = coinPercent;
		this.scorePercent = scorePercent;
		this.goldFlyAdd = goldFlyAdd;

		this.magnetTime = magnetTime;
		this.powerTime = powerTime;
		this.rushTime = rushTime;
		this.escalatorTime = escalatorTime;
		this.width = width;
		this.height = height;
		this.canFly = canFly;
		this.skill1 = skill1;
		this.skill2 = skill2;
		this.skill3 = skill3;
		this.level = level;
	}
	
	/**
	 * Short accessor for level; the stored byte is returned with no clamping.
	 */
	public byte getLv() {
		return level;
	}


	public void setLv(byte level) {
		this.level = level;
	}


	public int getCanFly() {
		return canFly;
	}
	/**
	 * Accepts any int, so the flag can be set to values other than 0 and 1.
	 */
	public void setCanFly(int canFly) {
		this.canFly = canFly;
	}
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCoinPercent() {
		return coinPercent;
	}

	public void setCoinPercent(int coinPercent) {
		this.coinPercent = coinPercent;
	}

	public int getScorePercent() {
		return scorePercent;
	}

	public void setScorePercent(int scorePercent) {
		this.scorePercent = scorePercent;
	}

	public int getGoldFlyAdd() {
		return goldFlyAdd;
	}

	public void setGoldFlyAdd(int goldFlyAdd) {
		this.goldFlyAdd = goldFlyAdd;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into magnetTime.
	 */
	public void setMagnetTime(float magneticTime) {
		this.magnetTime = magneticTime;
	}

	
	public float getPowerTime() {
		return powerTime;
	}
	
	public void setPowerTime(float poweTime) {
		this.powerTime = poweTime;
	}

	public float getRushTime() {
		return rushTime;
	}
	
	public void setRushTime(float rushTime) {
		this.rushTime = rushTime;
	}
	
	public float getEscalatorTime() {
		return escalatorTime;
	}
	
	public void setEscalatorTime(float escalatorTime) {
		this.escalatorTime = escalatorTime;
	}
	/**
	 * getW and getH, with their setters, read and write width and height; nothing keeps them
	 * positive.
	 */
	public int getW() {
		return width;
	}

	public void setW(int width) {
		this.width = width;
	}

	public int getH() {
		return height;
	}

	public void setH(int height) {
		this.height = height;
	}

	/**
	 * The three skill flags are independent; setting one never changes the others.
	 */
	public boolean isSkill1() {
		return skill1;
	}

	public void setSkill1(boolean skill1) {
		this.skill1 = skill1;
	}

	public boolean isSkill2() {
		return skill2;
	}

	public void setSkill2(boolean skill2) {
		this.skill2 = skill2;
	}

	public boolean isSkill3() {
		return skill3;
	}

	public void setSkill3(boolean skill3) {
		this.skill3 = skill3;
	}

	/**
	 * As a private non-static inner class, a GameConfig can only be built by code inside MyPet,
	 * and only together with an enclosing MyPet instance.
	 */
	private class GameConfig {

		protected float burstTime;
		protected float rebornTime;
		protected boolean beginTransform; //变身倒计时开关
		protected boolean transform;
		protected float changeCrystalTime;
		public int payIndex;
		/**
		 * Payment codes are plain bytes and are not unique: PP_NEWCOMEGIFTS and PP_CZLB are both
		 * 7, and PP_LUCKY_FOOTBALL and PP_ENJOYGIFTS are both 20, so a comparison against one code
		 * also matches the other.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_LUCKY_FOOTBALL = 20;

		public static final byte PP_EXTREMEGIFTS = 21;

		/**
		 * Both name tables are final and assigned only in the constructor, so the array references
		 * cannot change, though their elements can still be overwritten.
		 */
		public final String[] animation;
		public final String[] bossAnimation;

		private int startLevel;
		private int killNum;

		private float a;
		private float b;
		private float c;
		protected int[] curShooter;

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
		public boolean isjinli =false;
		public boolean isXiaomi =false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		/**
		 * An int rather than a boolean, starting at 1; the other values it may take are not fixed
		 * here.
		 */
		public int isSDKPay=1;
		
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		
		private boolean isDebug=true;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		public boolean isJINLI = false;
		/**
		 * Unlike the final codes around them, these five are mutable instance fields, so any code
		 * holding the GameConfig can reassign them at runtime.
		 */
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
		 * Declared int while its neighbours are byte; comparing it with a byte still works because
		 * the byte widens to int.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		// 金立
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;
		// 通用
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;// 1钻石
		public final byte PP_DIAMOND2 = 2;// 2钻石
		public final byte PP_DIAMOND3 = 3;// 3钻石
		public final byte PP_DIAMOND4 = 4;// 4钻石
		public final byte PP_DIAMOND5 = 5;// 5钻石
		public final byte PP_DIAMOND6 = 6;// 6钻石
		public final byte PP_GIFTSone = 7;// 限时礼包
		public final byte PP_GIFTStwo = 8;// 限时礼包2

		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;// 限时礼包2
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;// 限时礼包2
		public final byte PP_ROLEMAXmbys = 13;// 梦比优斯
		public final byte PP_ROLEMAXsl = 14;// 赛罗
		public final byte PP_ROLEMAXbly = 15;// 贝利亚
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
		public final byte PP_WeiXinLiBao=30;
		public final byte PP_GGHuoDongLiBao = 31;//广告活动礼包
		public final byte PP_GGVIP = 32;//广告VIP礼包
		public final byte PP_GGRoles = 33;//广告人物礼包
		public final byte PP_GGMounts = 34;//广告坐骑礼包
		public final byte PP_MXLB = 35;
		// 金立
		public final byte PP_JINLIHAOHUA= 36;//金立尊享豪华豪礼包礼包ID
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;
		/**
		 * Channel ids are ints, consecutive from 0 to 19, then 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0; // 360

		public final int CHANNEL_MM = 1; // 移动(多采)

		public final int CHANNEL_DX = 2; // 电信

		public final int CHANNEL_LT = 3; // 联通

		public final int CHANNEL_YDJD = 4; // 移动计费点

		public final int CHANNEL_360WF = 5; // 360wf
		public final int CHANNEL_SGWF = 6; // SGWF

		public final int CHANNEL_WDJ = 7; // 豌豆荚

		public final int CHANNEL_ANZHI = 8; // 安智

		public final int CHANNEL_BDDK = 9; // 百度多酷
		public final int CHANNEL_PPSYDJD = 10; // pp（移动单机点）

		public final int CHANNEL_VIVO = 11; // vivo

		public final int CHANNEL_TENGXUN = 12; // 腾讯
		public final int CHANNEL_TEST = 13; // 测试版本
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15; // 小米
		public final int CHANNEL_WFXIAOMI = 16; // 小米
		public final int CHANNEL_KUWO =17;// 酷我
		public final int CHANNEL_MMWF=18;// 移动WF
		public final int CHANNEL_SANXING = 19;//三星
		public final int CHANNEL_JINLI = 23;//金立
		public final int CHANNEL_360_QH=100;
		public final int CHANNEL_LIANXIANG= 101;
		
		/**
		 * A fixed table of nine animation names; the same name can appear more than once, so a
		 * name does not identify a single slot.
		 */
		private final String ANIMATION[] = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08", };
		/**
		 * Null entries mark slots with no particle name, so any index into this table must allow
		 * for null.
		 */
		private final String PARTICLE[] = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };

		protected float moveX = 0;
		protected float moveY = 0;
		// 下边开始存储游戏数值//
		private final int RANKLISTCOUNT = 14;
		private int level; // 初始关卡难度
		private int bossRank = 1;
		private int score = 0; // 累计积分
		private int crystal; // 心灵碎片（储物栏里）
		private int crystal100; // 心灵碎片（非储物栏里）
		private int totalCrystal; // 总共心灵碎片
		private boolean isGot360Gift;
		/**
		 * Starting values for a fresh save are two stored lives, no shield, no bombs and a bomb
		 * power of 3; they stay in force until changed.
		 */
		private int life = 2; // 存命
		private int shield = 0; // 护盾
		private int bomb = 0; // 导弹次数
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;

		private int curPlane; // 当前飞机

		private String name; // 玩家名字

		/**
		 * saveVersion is mutable per instance while VERSION is final; both start at 1, so a save
		 * can carry a version different from the running game's.
		 */
		private byte saveVersion = 1; // 存档版本号

		public final byte VERSION = 1; // 游戏本身版本号

		private String userName = ""; // 玩家名

		private int userId = 30; // 玩家ID

	
		public final int RANK_COUNT = 24;

		/**
		 * Fixed-size arrays start zeroed, with bytes at 0 and booleans false; an index past 4, 49
		 * or 19 respectively throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20]; // 是否教学

		/**
		 * Feature switches, each with a fixed starting value; most start false, while sg_logo,
		 * second_charging and xinshou_gift start true.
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
		public int advance=1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu=false;
		public boolean jinli_WEIXIN=false;
		public boolean notpayIndex =false;
		public boolean isActivity=false;
		public boolean isShopOnly=false;
		public boolean isShopOnly_other=false;

		/**
		 * Fills the two final name tables, where position matters because entries are read by
		 * index: animation[0] is "mebius", and bossAnimation runs from "boss1" at index 0 to
		 * "boss24" at index 23.
		 */
		private GameConfig() {
			animation = new String[] { "mebius", "zero", "belial", "girl",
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
					"jinbi07", "jinbi08", "wing1", "wing2", "wing3",
					"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
					"bullet51", "bullet52", "kefu" };
			bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4",
					"boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
					"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
					"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
					"boss23", "boss24" };
		}
	
	}
}
