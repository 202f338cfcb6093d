/*
 * Stores the fixed settings of one mount: an id, a name, an info string, a maximum level, two
 * flags, a kill increment, a buy cost, w, h and a table of per-level float values. The constructor
 * fills every field except buyCostType. Each getter and setter reads or writes one field directly,
 * with no checks. The private inner GameConfig class holds purchase-point codes, channel codes,
 * resource name lists and many mutable game and feature flags. Within the shown code, GameConfig's
 * fields are only read by GameConfig's own initializers.
 */
package com.sg.synefen.gameLogic;

/**
 * Instances are mutable and no setter validates its input, so levelMax and the row count of
 * mountLevelData can drift apart if one is changed without the other.
 */
public class MyMountData {
	private String name;
	/**
	 * The constructor never assigns this field, so it stays at the int default of 0 until
	 * setBuyCostType is called.
	 */
	private int buyCostType;

	/**
	 * 坐骑编号
	 */
	private int id;

	/**
	 * 坐骑附加信息，用来在坐骑界面显示
	 */
	private String info;

	/**
	 * 最大等级
	 */
	private int levelMax;

	/**
	 * 5个奖励
	 */
	private boolean fiveBonus;

	/**
	 * 秒杀数量加成
	 */
	private int enemyKillIncrement;
	/**
	 * 是否可以浮空
	 */
	private boolean openFly;

	/**
	 * 坐骑购买价格
	 */
	private int buyCost;
	private int w;
	private int h;

	/**
	 * 各等级的坐骑属性数据，第一维为等级
	 */
	private float[][] mountLevelData;

	/**
	 * Every argument is stored as given. A null name, a null info string or a null array is
	 * accepted here.
	 */
	public MyMountData(String name, int id, String info, int levelMax, boolean fiveBonus, int enemyKillIncrement,
			boolean openFly, int buyCost, int w, int h, float mountLevelData[][]) {
		this.name = name;
		this.id = id;
		this.info = info;
		this.levelMax = levelMax;
		this.fiveBonus = fiveBonus;
		this.enemyKillIncrement = enemyKillIncrement;
		this.openFly = openFly;
		this.buyCost = buyCost;
		this.w = w;
		this.h = h;
		// Only the reference is kept, not a copy, so later writes by the caller into this array
		// change this mount's level data.
		this.mountLevelData = mountLevelData;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored array itself, so writing to a returned row such as
	 * getMountLevelData()[2][0] changes this mount's data for every other reader.
	 */
	public float[][] getMountLevelData() {
		return mountLevelData;
	}

	/**
	 * Replacing the table leaves levelMax unchanged, so callers that change the number of levels
	 * must also call setLevelMax.
	 */
	public void setMountLevelData(float[][] mountLevelData) {
		this.mountLevelData = mountLevelData;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	public boolean isFiveBonus() {
		return fiveBonus;
	}

	public void setFiveBonus(boolean fiveBonus) {
		this.fiveBonus = fiveBonus;
	}

	public int getEnemyKillIncrement() {
		return enemyKillIncrement;
	}

	public void setEnemyKillIncrement(int enemyKillIncrement) {
		this.enemyKillIncrement = enemyKillIncrement;
	}

	public boolean isOpenFly() {
		return openFly;
	}

	public void setOpenFly(boolean openFly) {
		this.openFly = openFly;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public void setBuyCost(int buyCost) {
		this.buyCost = buyCost;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}

	/**
	 * Reads 0 for any instance built only through the constructor, because no constructor path
	 * sets it.
	 */
	public int getBuyCostType() {
		return buyCostType;
	}

	public void setBuyCostType(int buyCostType) {
		this.buyCostType = buyCostType;
	}

	/**
	 * GameConfig is a private non-static inner class, so creating an instance needs an enclosing
	 * MyMountData, and only MyMountData's code can reach it. It can declare static fields only
	 * because they are compile-time constant bytes.
	 */
	private class GameConfig {
		/**
		 * Codes in this class are not unique: 7 is shared by PP_CZLB and PP_NEWCOMEGIFTS, and the
		 * instance codes further down reuse 14 through 22. Code that compares by value cannot tell
		 * codes with the same value apart.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_JIDE = 0;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;

		/** 数组存放动画的加载顺序 */
		private final String[] ANIMATION = { "jinbi06", // 金币
				"huoli02", // 体力
				"huoli03", // 体力
				"zhuanhuan05",
				"jiaxie04",
				"baoxian01", // 保险
				"jinbi06", // 金币01
				"jinbi07", // 金币02
				"jinbi08" }; // 金币03

		/** 数组存放粒子道具效果的加载顺序，第0项及末尾几项为空 */
		private final String[] PARTICLE = { null, "item_huoli", // 体力
				"item_max", // 大招
				"item_hudun", // 护盾
				"item_shengming", // 生命
				"item_baoxian", // 保险
				null, null, null, null };

		/**
		 * 此数组用来存放动画资源，加载动画资源的时候就是遍历此数组
		 */
		public final String[] animation = { "mebius",
				"zero",
				"belial",
				"girl",
				"baoshi06", // 宝石
				"baoxian01", // 保险
				"bullet01", // 子弹图片加载
				"bullet02","bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				 "bullet10",  "bullet11", "bullet12", "bullet13", "bullet14",
				 "bullet15", "bullet16", "bullet17",  "bullet19", "bullet20",
				 "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				 "bullet29",  "bullet30",  "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", // 敌机动画
				ANIMATION[1], ANIMATION[2], ANIMATION[4], ANIMATION[0],
				ANIMATION[7], ANIMATION[8],
				"wing1", "wing2", "wing3",
				"zhuanhuan05",
				"ginga",
				"liaoji",
				"jingzi",
				"bullet50", "bullet51", "bullet52" , "kefu"
		};
		/**
		 * Field initializers run in textual order, so ANIMATION above is already filled when
		 * animation reads ANIMATION[1], [2], [4], [0], [7] and [8]. For example, ANIMATION[4]
		 * yields jiaxie04 and ANIMATION[8] yields jinbi08. Moving ANIMATION below animation would
		 * make those reads hit a null array and throw. bossAnimation lists 24 names, boss1 through
		 * boss24, in index order 0 to 23.
		 */
		public final String[] bossAnimation = {
				"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9", "boss10", "boss11",
				"boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24"  };

		/**
		 * Each flag in this group starts false and is public and non-final, so any code holding
		 * the instance can switch it at runtime.
		 */
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		/** 超值礼包 **/
		public final byte chaozhi_jinli = 20;
		/** 宝石礼包 **/
		public final byte baoshi_jinli = 21;
		/** 土豪金礼包 **/
		public final byte tuhaojin_jinli = 22;
		// 中途退出、失败时弹出礼包
		public boolean isPauseGift = false;
		public boolean isFailGift = false;

		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;// 退出广告
		public boolean isjinli = false;// 判断金立计费点
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * Unlike the boolean switches around it, this is an int whose default is 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;// 微信
		public boolean isNOpay = false;// 无计费
		/**
		 * Private and true by default, so only GameConfig's own code can read or change it.
		 */
		private boolean isDebug = true;// 调试开关
		public boolean is_XMPS = false; // 判断是否小米盈生
		public boolean islogoXM = false; // 判断小米盈生logo
		public boolean isJINLI = false; // 判断金立logo
		/**
		 * PP_OPENRANK, PP_SHIERD, PP_BOMB, PP_REBORN and PP_MAGICPLANE are not final. Unlike the
		 * final codes below, their values can be reassigned after construction.
		 */
		public byte PP_OPENRANK = 0;
		/** 护盾 */
		public byte PP_SHIERD = 3;
		/** 炸弹 */
		public byte PP_BOMB = 2;
		/** 复活 */
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		/** 金币 */
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		/** 新手礼包 */
		public final byte PP_XINSHOU = 16;
		/** 360礼包 */
		public final byte PP_360 = 17;

		/**
		 * Declared as int while its neighbours are byte. Comparing it with a byte still works,
		 * because the byte is widened to int.
		 */
		public final int PP_JZ = 18;

		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		public boolean isLogoGift = false;

		/** 体验礼包 */
		public final byte PP_TYGIFTS = 0;
		/**
		 * 体验礼包感谢点
		 */
		public final byte PP_TYGIFTSGG = 28;
		/**
		 * 体验礼包提示点
		 */
		public final byte PP_TYGIFTSRank = 29;

		/** 1年度钻石计费点 */
		public final byte PP_DIAMOND1 = 1;
		/** 2月度钻石计费点 */
		public final byte PP_DIAMOND2 = 2;
		/** 3赠送魔光 */
		public final byte PP_DIAMOND3 = 3;
		/** 4累计购买红点提示 */
		public final byte PP_DIAMOND4 = 4;
		/** 5年度钻石赠送红点提示 */
		public final byte PP_DIAMOND5 = 5;
		/** 6月度钻石赠送红点提示 */
		public final byte PP_DIAMOND6 = 6;

		/** 7礼包一计费点 */
		public final byte PP_GIFTSone = 7;
		/** 8礼包二计费点 */
		public final byte PP_GIFTStwo = 8;
		/** 9礼包一红点提示 */
		public final byte PP_GIFTSoneRANK = 9;
		/** 10礼包二红点提示 */
		public final byte PP_GIFTStwoRank = 10;
		/** 11礼包一感谢 */
		public final byte PP_GIFTSoneGG = 11;
		/** 12礼包二感谢 */
		public final byte PP_GIFTStwoGG = 12;
		/** 13成就点 */
		public final byte PP_ROLEMAXmbys = 13;
		/** 14成就点 */
		public final byte PP_ROLEMAXsl = 14;
		/** 15成就点 */
		public final byte PP_ROLEMAXbly = 15;
		/** 16成就点 */
		public final byte PP_ZUOJIMAXytds = 16;
		/** 17成就点 */
		public final byte PP_ZUOJIMAXgttq = 17;
		/** 18成就点 */
		public final byte PP_ZUOJIMAXlosw = 18;
		/**
		 * 19提示 完成成就
		 **/
		public final byte PP_ROLEMAXRANK = 19;
		/**
		 * 20 特惠礼包计费点
		 */
		public final byte PP_TeHuiLibao = 20;
		/**
		 * 21 特惠礼包完成提示点
		 */
		public final byte PP_TeHuiLibaoRANK = 21;
		/**
		 * 22 特惠礼包感谢点
		 **/
		public final byte PP_TeHuiLibaoGG = 22;
		/** 23 钻石补偿样式1 */
		public final byte PP_DiamondCompensation1 = 23;
		/** 24 钻石补偿样式2 */
		public final byte PP_DiamondCompensation2 = 24;
		/** 25 钻石补偿样式3 */
		public final byte PP_DiamondCompensation3 = 25;
		/** 26 钻石补偿样式4 领取成功 */
		public final byte PP_DiamondCompensation4 = 26;
		/** 27 体验礼包补偿 */
		public final byte pp_TYLBCompensation = 27;
		/**
		 * 30微信礼包
		 **/
		public final byte PP_WeiXinLiBao = 30;
		/**
		 * 31活动礼包
		 **/
		public final byte PP_GGHuoDongLiBao = 31;
		/**
		 * 32 开通VIP
		 **/
		public final byte PP_GGVIP = 32;
		/**
		 * 33 激活新人物
		 **/
		public final byte PP_GGRoles = 33;
		/**
		 * 34 激活新坐骑
		 **/
		public final byte PP_GGMounts = 34;
		public final byte PP_MXLB = 35;
		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		/**
		 * 渠道编号
		 * */
		public final int CHANNEL_360 = 0;
		/**
		 * Channel values are not contiguous: they run from 0 to 19, then jump to 23, 100 and 101.
		 * They cannot be used directly as indexes into a dense array.
		 */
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
		 * This field shadows the enclosing MyMountData's name. Inside GameConfig, a plain name
		 * refers to this one, and the outer field needs MyMountData.this.name.
		 */
		private String name;
		private int crystal; // 晶石数目
		private int crystal100;

		private int curPlane; // 当前使用的战机
		protected boolean beginTransform;
		protected int[] curShooter; // 当前的副武器

		private int startLevel; // 跳级后，开始的关卡数
		/**
		 * Set to 14, which is a different value from RANK_COUNT (24). Code sizing a rank list must
		 * pick the matching constant.
		 */
		private final int RANKLISTCOUNT = 14; // 排行榜的个数
		private int killNum; // 杀怪数
		private int level; // 当前关卡数
		/**
		 * Starts at 1, not 0, unlike most counters here.
		 */
		private int bossRank = 1; // 当前BOSS等级
		public int payIndex;
		private int score = 0;
		/**
		 * Starts at 2, while shield and bomb start at 0.
		 */
		private int life = 2; // 生命
		private int shield = 0; // 护盾
		private int bomb = 0; // 炸弹
		private int power = 0;
		private int wingLevel = 0; // 翅膀等级
		private int wingPower = 0;
		/**
		 * Starts at 3, while wingPower and power start at 0.
		 */
		private int bombPower = 3;
		/**
		 * Starts equal to VERSION, so a fresh instance reports the same version as the constant
		 * until saveVersion is assigned.
		 */
		private byte saveVersion = 1; // 当前存档的版本号
		public final byte VERSION = 1; // 新老版本判断的变量
		private String userName = ""; // 玩家的用户名
		/**
		 * Starts at 30 rather than 0, and userName starts as an empty string rather than null.
		 */
		private int userId = 30; // 玩家用户ID
		private boolean isGot360Gift; // 360礼包只能领取一次
		public final int RANK_COUNT = 24; // 排行榜条目数
		/**
		 * Sized at 5, so valid indexes run from 0 to 4. Every slot starts at 0, as do all 50
		 * bossDiff slots, and all 20 isTeached entries start false.
		 */
		private byte[] bombUse = new byte[5]; // 炸弹使用情况

		/**
		 * Holds 0 until assigned, and totalCrystal and the float timers below also start at their
		 * zero defaults.
		 */
		private int crystalRate; // 晶石的爆率，百分比
		protected float changeCrystalTime;
		protected float rebornTime; // 复活时间
		protected float burstTime;
		private int totalCrystal;
		private float firstFloat;
		private float secondFloat;
		private float spawnZ;

		protected boolean transform; // 变身中
		/**
		 * Both axes are declared together and start at 0.
		 */
		protected float moveX = 0, moveY = 0; // 玩家移动方向

		/**
		 * 各项教学是否已完成
		 * */
		private boolean[] isTeached = new boolean[20];
		/**
		 * 存放Boss难度
		 */
		public byte[] bossDiff = new byte[50];

		/**
		 * Most switches from here down start false. The ones that start true are sg_logo,
		 * second_charging and xinshou_gift.
		 */
		public boolean force_charging = false;
		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		// 关于页面开关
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
		// 是否处于新手礼包的状态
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
		 * An int switch with a default of 1, rather than a boolean.
		 */
		public int advance = 1;

		public boolean sgdm_about = false;
		/** 是否切换A-B计费方案 */
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;

		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;

		public boolean my_Baidu = false;

		/**
		 * This field and the four after it are public, non-final and false by default.
		 */
		public boolean jinli_WEIXIN = false;
		/** 是否是包括免费 */
		public boolean notpayIndex = false;
		/** 成就开关 */
		public boolean isActivity = false;
		/** 只服饰 */
		public boolean isShopOnly = false;
		/** 全部方案 */
		public boolean isShopOnly_other = false;
	}
}
