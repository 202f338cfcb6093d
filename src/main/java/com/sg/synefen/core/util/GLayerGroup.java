/*
 * Provides a libGDX scene2d Group whose per-frame update can be switched off, together with a
 * private nested holder of game-progress constants and state. While the pause flag is false, act
 * passes the frame delta on to Group.act, which runs the group's own actions and then acts each
 * child; while it is true the call returns at once, so actions and children stay frozen. Drawing
 * does not go through act, so a paused group is still rendered. The flag is set from outside with
 * setPause, read with isPause, and takes effect on the next act call. The nested GameProgress
 * class shares no state with the group; its fields are only declared and initialised here.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GLayerGroup extends Group {
	/**
	 * Defaults to false, so a new group acts normally until setPause(true) is called.
	 */
	private boolean pause;

	@Override
	public void act(float delta) {
		// Skipping super.act, rather than passing a zero delta, means no action or child act runs
		// at all while paused, including ones that do not depend on elapsed time.
		if (!this.pause) {
			super.act(delta);
		}
	}

	/**
	 * Only stores the flag. Resuming does not catch up on the paused time, because the deltas
	 * dropped while paused are never accumulated.
	 */
	public void setPause(boolean pause) {
		this.pause = pause;
	}

	public boolean isPause() {
		return pause;
	}

	/**
	 * Non-static nested class, so an instance needs an enclosing GLayerGroup. Its static final
	 * members are compile-time constants, which an inner class may declare.
	 */
	private class GameProgress {
		/** 版本号 **/
		public final byte VERSION = 1;
		/**
		 * Starts at the same value as VERSION (1), but the two are separate fields, so changing
		 * saveVersion leaves VERSION unchanged.
		 */
		private byte saveVersion = 1;
		private String userName = "";
		private int userId = 30;

		public final int RANK_COUNT = 24;

		/*
		 * 记录各种礼包的标志位
		 */
		/** 新手礼包 */
		public final byte PP_XINSHOU = 16;
		/** 360直购礼包 */
		public final byte PP_360 = 17;
		/**
		 * The flags from PP_XINSHOU to PP_GIFTS_JINLi run from 16 to 22 in steps of one. PP_JZ
		 * alone is declared int, so expressions that use it are int-typed.
		 */
		public final int PP_JZ = 18;
		/** 双旦礼包 */
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_XXXX = 20;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;

		// 移动基地存储下标
		public final byte PP_TYGIFTS = 0;
		/**
		 * 28 and 29 sit after the 1 to 27 run that follows, and PP_WeiXinLiBao continues at 30. As
		 * a result, the values 0 to 39 in this block each appear exactly once.
		 */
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

		/** 大礼包 */
		public static final byte PP_NEWCOMEGIFTS = 7;
		/**
		 * PP_NEWCOMEGIFTS and PP_CZLB both hold 7, so a comparison against either constant matches
		 * the same value.
		 */
		public static final byte PP_CZLB = 7;
		/** 清金币礼包 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_JIDE = 0;
		public static final byte PP_VIP = 10;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		/**
		 * These timing fields have no initialiser and no fixed unit here, so they start at 0.0, as
		 * every numeric field without an initialiser does.
		 */
		private float elapsedTime;
		private float cooldownTime;
		protected boolean beginTransform;
		protected float burstTime;
		protected float moveX;
		protected float moveY;
		protected float changeCrystalTime;
		protected boolean transform;
		protected int[] curShooter;
		private int crystal; // 当前能源块个数

		// 当前关卡
		private int startLevel;
		private int level;
		private String name;
		// 击杀的敌人数
		private int killNum;
		private int totalCrystal;
		private int crystal100;
		public int payIndex;
		/**
		 * Holds nine names; index 0 and index 6 hold the same name.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02",
				"huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06",
				"jinbi07", "jinbi08" };
		// 下标0及6~9为空
		private final String[] PARTICLE = { null,
				"item_huoli", // 火力
				"item_max", // 必杀
				"item_hudun", // 护盾
				"item_shengming", // 生命+1
				"item_baoxian", // 保险
				null, null, null, null,
		};

		private int curPlane;

		private float delayTime;

		/**
		 * 图片名
		 */
		public final String[] animation = { "mebius", "zero", "belial",
				"girl",
				"baoshi06",

				"baoxian01",

				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
				"bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
				"bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17",

				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
				"bullet49",

				"dijiall",

				"huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07",
				"jinbi08",

				"wing1", "wing2", "wing3",

				"zhuanhuan05", "ginga", "liaoji", "jingzi",

				"bullet50", "bullet51", "bullet52", "kefu", };

		/**
		 * Holds 24 names, the same count as RANK_COUNT; index i holds "boss" followed by i + 1, so
		 * index 0 is "boss1" and index 23 is "boss24".
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24", };

		protected float rebornTime;
		/**
		 * bossRank starts at 1 rather than 0, unlike most counters in this class.
		 */
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;

		private boolean isGot360Gift; // 是否购买360礼包

		// 游戏金币
		private int score;
		/**
		 * life starts at 2, while shield, bomb, power, wingLevel and wingPower start at 0.
		 */
		private int life = 2;
		// 护盾
		private int shield;
		// 炸弹个数
		private int bomb;
		// 火力
		private int power;
		// 翼型
		private int wingLevel;
		private int wingPower;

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
		// 小米支付
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		// 超值
		public boolean ischaozhi2 = false;
		// 转变资费
		public boolean isChangepay = false;

		/**
		 * isSDKPay is an int starting at 1, not a boolean like the surrounding flags.
		 */
		public int isSDKPay = 1;

		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		/**
		 * PP_OPENRANK through PP_MAGICPLANE are not final, so unlike the constants around them
		 * they can be reassigned at run time. Together with PP_MONEY and PP_BUYMAX, they cover 0
		 * to 6 once each.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3; // 护盾
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4; // 复活点
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		/** 超级礼包 */
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		/** 停顿礼包 */
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		/** 钻石超级礼包 */
		public final byte PP_MONEY_SUPERGIFTS = 14;
		/** 大礼包3合1 */
		public final byte PP_GIFTS = 15;

		/**
		 * Channel ids run from 0 to 19 without gaps, then jump to 23, 100 and 101, so they cannot
		 * be used directly as indices into a 20-element array.
		 */
		public final int CHANNEL_360 = 0;
		public final int CHANNEL_MM = 1;// 移动基地
		public final int CHANNEL_DX = 2;// 电信爱游戏
		public final int CHANNEL_LT = 3;// 联通沃商店
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;// 豌豆荚
		public final int CHANNEL_ANZHI = 8;// 安智网
		public final int CHANNEL_BDDK = 9;
		public final int CHANNEL_PPSYDJD = 10;
		public final int CHANNEL_VIVO = 11;// vivo
		public final int CHANNEL_TENGXUN = 12;// 腾讯应用宝
		public final int CHANNEL_TEST = 13;// 测试渠道
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;// 酷我
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;// 三星
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;

		public final int CHANNEL_LIANXIANG = 101;// 联想

		/**
		 * These arrays are allocated with each instance at fixed lengths (5 here, 50 for bossDiff,
		 * 20 for isTeached) and start as all zeros or all false. An index outside those lengths
		 * throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		/**
		 * bombPower starts at 3, independent of the bomb count, which starts at 0.
		 */
		private int bombPower = 3;

		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		private int crystalRate; // 水晶翻倍
		// =====================游戏环境变量==================================================
		/** ture为强制计费 */
		public boolean force_charging = false;
		/** true为双方LOGO */
		public boolean dianxin_logo = false;
		/** true为双方LOGO */
		public boolean sg_logo = true;
		/** true为有双方About */
		public boolean dianxin_about = false;
		/** true为有 移动 About */
		public boolean mgc_about = false;
		/** true为有 百度About */
		public boolean baidu_about = false;
		/** true为更多游戏支持 */
		public boolean more_game = false;
		/** true为二次计费 */
		public boolean second_charging = true;
		/** true为多酷退出调用 */
		public boolean duoku_exit = false;
		/** true为关闭音效 */
		public boolean sound_ctrl = false;
		/** true为联通无操作选金币弹二次计费否则选重新开始 */
		public boolean lt_wucaozuo = false;
		/** ture为提示添加豌豆荚广告 */
		public boolean wdj_ads = false;
		/** true为豌豆荚排行榜开启 */
		public boolean wdj_leaderboard = false;
		/** true为新手礼包开启 */
		public boolean xinshou_gift = true;
		public boolean mm_jifei = false;
		/** true为双旦礼包开启 */
		public boolean shuangdan_gift = false;
		/** true为有360 */
		public boolean sdk_360 = false;
		/** ture为用小米unionpay */
		public boolean is_Xiaomi = false;
		public boolean open_td = false;

		/** ture为用联想unionpay */
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		/**
		 * advance is an int starting at 1, placed among the boolean environment flags.
		 */
		public int advance = 1;
		public boolean sgdm_about = false;
		// TRUE为开启ab计费方式
		public boolean isJudgeAB = false;

		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;

		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;

		/**
		 * Like most booleans here, these start false. The only ones that start true in this class
		 * are isDebug, sg_logo, second_charging and xinshou_gift.
		 */
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

	}
}
