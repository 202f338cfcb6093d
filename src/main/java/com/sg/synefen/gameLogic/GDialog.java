/*
 * Declares GDialog, an interface whose single abstract method is setName(), and nests inside it
 * GameConfig, a class with no methods. GameConfig holds numeric codes, animation name tables,
 * on/off switches and mutable progress and state fields. Being nested in an interface, GameConfig
 * is implicitly public and static, so it is created with new GDialog.GameConfig(). Only the first
 * block of codes is static; every other field belongs to an instance, so code that must see the
 * same values has to share one GameConfig object.
 */
package com.sg.synefen.gameLogic;

public interface GDialog {
	/**
	 * Takes no argument and returns nothing, so an implementation must draw the name from its own
	 * state; as the only abstract method it also lets GDialog be implemented by a lambda.
	 */
	void setName();

	/*
	 * 游戏全局
	 */
	public class GameConfig {
		/**
		 * Only the codes from here to PP_EXTREMEGIFTS are static, so only these can be read as
		 * GDialog.GameConfig.PP_VIP without an instance; as static final bytes with constant
		 * initializers they can be case labels, but PP_NEWCOMEGIFTS and PP_CZLB are both 7, so one
		 * switch cannot list both.
		 */
		public static final byte PP_JIDE = 0;

		// VIP
		public static final byte PP_VIP = 10;

		public static final byte PP_NEWCOMEGIFTS = 7;

		// 充值礼包
		public static final byte PP_CZLB = 7;

		// 欢乐礼包
		public static final byte PP_HHLB = 8;

		public static final byte PP_XYDLB = 9;

		// 超值金币礼包
		public static final byte PP_SUPPY_GOLDGIFTS = 6;

		// 超值连续金币礼包
		public static final byte PP_MONEY_GIFTS = 18;

		// 挑战
		public static final byte PP_CHANLLENGE_GIFTS = 14;

		// 超值物品礼包
		public static final byte PP_GOODS_GIFTS = 15;

		// 角色礼包
		public static final byte PP_ROLES_GIFTS = 16;

		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		/**
		 * Nine names with "jinbi06" at both index 0 and index 6, so a front-to-back search by name
		 * always stops at 0.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08" };
		// 长度为 10，只有下标 1~5 有粒子名
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };
		/**
		 * final fixes only the reference, so any holder of the instance can overwrite elements;
		 * the bullet names skip 18 and follow six other names, e.g. "bullet17" sits at index 22
		 * and "bullet19" at index 23, so an index cannot be computed from the number alone.
		 */
		public final String[] animation = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall",
				"huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };
		/**
		 * Holds 24 names, the same as RANK_COUNT, in order, so "bossK" sits at index K-1; e.g.
		 * "boss24" is at 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7",
				"boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };

		/**
		 * Every switch from here down to isJINLI starts false, so a new instance has them all off
		 * until code sets them.
		 */
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		/**
		 * From here on the codes are instance finals, fixed in value but reached only through an
		 * object; several reuse values of the static codes, e.g. PP_ENJOYGIFTS, chaozhi_jinli and
		 * PP_LUCKY_FOOTBALL are all 20.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli=22;

		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false; //砖石天天送
		public boolean isJDMB = false;
		public boolean isThreesend=false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu=false;//金立转区是否开启
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * Unlike its boolean neighbours this is an int starting at 1, so it is compared as a
		 * number rather than tested as true or false.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		// 银币
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		/**
		 * PP_SHIERD, PP_BOMB, PP_REBORN, PP_MAGICPLANE and PP_OPENRANK are not final, so their
		 * codes can be reassigned at runtime and cannot serve as case labels.
		 */
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;

		public byte PP_REBORN = 4;

		public byte PP_MAGICPLANE = 1;

		// 超级礼包
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;

		public final byte PP_GIFTS = 15;

		public final byte PP_XINSHOU = 16;

		public final byte PP_360 = 17;

		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;

		public byte PP_OPENRANK = 0;
		public final byte   PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		public boolean isLogoGift = false;
		/**
		 * From PP_TYGIFTS through PP_JINLIZUANSHI65 each value from 0 to 39 appears exactly once,
		 * with 28 and 29 declared here beside 0 rather than in order; these values overlap the
		 * earlier codes, e.g. PP_DIAMOND1 and PP_MAGICPLANE are both 1.
		 */
		public final byte PP_TYGIFTS= 0;//天元礼包
		public final byte PP_TYGIFTSGG= 28;//天元购买界面
		public final byte PP_TYGIFTSRank= 29;//天元排行榜礼包

		public final byte PP_DIAMOND1 = 1;// 首充
		public final byte PP_DIAMOND2 = 2;// 再册
		public final byte PP_DIAMOND3 = 3;// 三免
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;
		public final byte PP_DIAMOND6 = 6;
		public final byte PP_GIFTSone = 7;//双旦礼包
		public final byte PP_GIFTStwo = 8;//双旦礼包333
		public final byte PP_GIFTSoneRANK = 9;//双旦礼包
		public final byte PP_GIFTStwoRank = 10;//双旦礼包333
		public final byte PP_GIFTSoneGG = 11;//双旦礼包
		public final byte PP_GIFTStwoGG = 12;//双旦礼包333
		public final byte PP_ROLEMAXmbys = 13;//满级礼包
		public final byte PP_ROLEMAXsl = 14;//满级礼包
		public final byte PP_ROLEMAXbly = 15;//满级礼包
		public final byte PP_ZUOJIMAXytds = 16;//座驾满级礼包
		public final byte PP_ZUOJIMAXgttq = 17;//座驾满级礼包
		public final byte PP_ZUOJIMAXlosw = 18;//座驾满级礼包
		public final byte PP_ROLEMAXRANK = 19;//满级礼包
		public final byte PP_TeHuiLibao = 20;//特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21;//特惠礼包
		public final byte PP_TeHuiLibaoGG = 22;//特惠礼包

		public final byte PP_DiamondCompensation1 = 23;//终点补偿
		public final byte PP_DiamondCompensation2 = 24;//终点补偿1~9
		public final byte PP_DiamondCompensation3 = 25;//终点补偿10
		public final byte PP_DiamondCompensation4 = 26;//终点补偿11
		public final byte pp_TYLBCompensation = 27;//天元礼包补偿
		public final byte PP_WeiXinLiBao = 30;//微信礼包
		public final byte PP_GGHuoDongLiBao = 31;//有关活动界面的礼包
		public final byte PP_GGVIP = 32;//vip商城
		public final byte PP_GGRoles = 33;//角色商城
		public final byte PP_GGMounts = 34;//坐骑商城
		public final byte PP_MXLB = 35;//累计签到给大送！
		
		public final byte PP_JINLIHAOHUA = 36;//金立豪华版礼包
		public final byte PP_JINLICHAOZHI= 37;//金立普通版
		public final byte PP_JINLIZUANSHI255= 38;//金立砖石礼包255
		public final byte PP_JINLIZUANSHI65= 39;//金立砖石礼包65

		// 渠道

		public final int CHANNEL_360 = 0;

		/**
		 * Channel ids run 0 to 19, then jump to 23, 100 and 101, so they do not form a dense range
		 * that could index an array directly.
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
		/** 移动MM无标题版本 */
		public final int CHANNEL_NOTITTLE_MM = 14;

		/** 移动小米 */
		public final int CHANNEL_YDXIAOMI = 15;

		/** 沃丰小米 */
		public final int CHANNEL_WFXIAOMI = 16;

		/** 移动酷我 */
		public final int CHANNEL_KUWO = 17;

		/** 沃丰MM */
		public final int CHANNEL_MMWF = 18;

		public final int CHANNEL_SANXING = 19;

		public  final  int CHANNEL_JINLI =23;

		public final int CHANNEL_360_QH = 100;

		// 联想（平台，不是单独版本）
		public final int CHANNEL_LIANXIANG = 101;

		/**
		 * Private and separate from the public RANK_COUNT of 24.
		 */
		private final int RANKLISTCOUNT = 14;
		// 游戏闯关
		private int bossRank = 1;
		/**
		 * Only a few progress fields get starting values (bossRank 1, score 0, life 2, bombPower
		 * 3); the rest take Java defaults, 0 for numbers and null for name.
		 */
		private int score = 0;
		private String name;
		private int level;
		private int killNum;
		private int startLevel;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;

		// 砖石购买
		private int totalCrystal;

		private int crystal;

		private int crystal100;

		private int curPlane;

		private float burstInterval;
		private float burstDelay;
		private float burstDuration;
		/**
		 * saveVersion is mutable and starts equal to the constant VERSION; both are 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;

		private String userName = "";
		private int userId = 30;

		private boolean isGot360Gift;
		public int advance=1;
		/**
		 * Protected, so visible to subclasses and to other classes in com.sg.synefen.gameLogic;
		 * curShooter stays null until assigned.
		 */
		protected boolean beginTransform;
		protected float changeCrystalTime;
		protected int[] curShooter;
		protected float burstTime;
		protected float rebornTime;
		protected boolean transform;

		public final int RANK_COUNT = 24;
		/**
		 * Arrays are allocated at fixed lengths (bombUse 5, bossDiff 50, isTeached 20) and filled
		 * with zeros or false; valid indexes run from 0 to length-1, so bossDiff[50] throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];

		public byte[] bossDiff = new byte[50];

		private boolean[] isTeached = new boolean[20];

		public boolean force_charging = false;
		// 硬件接口
		public boolean dianxin_logo = false;
		/**
		 * Among the switches from force_charging to isShopOnly_other, only sg_logo,
		 * second_charging and xinshou_gift start true.
		 */
		public boolean sg_logo = true;

		// 关于页面
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;

		// 基本功能
		public boolean more_game = false;
		public boolean second_charging = true;
		public boolean duoku_exit = false;

		public boolean sound_ctrl = false;// 该接口关于页面的按钮控制拥有权!(P.S:读取控制指令时，请关闭读取关于页面的接口)

		public boolean lt_wucaozuo = false;

		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;

		// 次要接口
		public boolean xinshou_gift = true;
		/**
		 * Has no initializer, so it starts at 0.
		 */
		public int payIndex;

		// 特别接口
		public boolean mm_jifei = false;		

		public boolean shuangdan_gift = false;

		public boolean sdk_360 = false;


		/**
		 * is_Xiaomi, isXiaomi, isJinLi, isjinli and isJINLI are separate fields, so setting one
		 * leaves the others unchanged.
		 */
		public boolean is_Xiaomi= false;
		public boolean open_td = false;
		public boolean isLenovo= false;
		public boolean gonggao2	= false;
		public boolean custom_cast = false;

		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;//判断是否是A类
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly =false;
		public boolean isShopOnly_other =false;
		// 相机和按钮震动
		protected float moveX = 0, moveY = 0;

	}
}
