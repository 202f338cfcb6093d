/*
 * Defines a scene2d Group subclass that draws its children without applying its own transform and
 * can tear itself down in one call, plus a private inner class holding byte and int identifiers,
 * boolean switches, asset-name arrays and player-state fields with defaults. The group side works
 * through libGDX: the constructor turns transform off, draw hands straight to Group, and free
 * empties and then detaches the group. The inner class has no methods and only a private
 * constructor, so only GGroupEx code can create it. Being a non-static inner class, each instance
 * needs an enclosing GGroupEx.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GGroupEx extends Group {

	public GGroupEx() {
		
		// With transform off, Group.draw skips computing and pushing a transform matrix, so
		// children are drawn offset only by this group's position; any rotation or scale set on
		// the group has no visible effect on them.
		setTransform(false);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{

		// Delegates entirely to Group.draw, which draws each visible child with parentAlpha
		// multiplied by this group's color alpha.
		super.draw(batch, parentAlpha);

	}

	/**
	 * Detaches the group and everything under it in one call. clear() drops all children plus this
	 * actor's actions and listeners, then remove() takes the group out of its parent; with no
	 * parent, remove() returns false and nothing else changes.
	 */
	public void free() {
		this.clear();
		this.remove();
	}

	private class abc {

		public static final byte PP_JIDE = 0;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		/** 游戏内新手礼包 */
		public static final byte PP_NEWCOMEGIFTS = 7;
		/**
		 * Same value as PP_NEWCOMEGIFTS, so code that compares against 7 cannot tell the two
		 * apart, and a switch listing both as case labels would not compile.
		 */
		public static final byte PP_CZLB = 7;
		/** 继续游戏礼包 */
		public static final byte PP_HHLB = 8;
		/** 噩梦出现-召唤boss礼包 */
		public static final byte PP_XYDLB = 9;
		/** 超级蓝钻*/
		public static final byte PP_VIP=10;

		public static final byte PP_CHANLLENGE_GIFTS = 14; // 挑战者勋章礼包
		public static final byte PP_GOODS_GIFTS = 15; // 追加道具礼包
		public static final byte PP_ROLES_GIFTS = 16; // 解锁适合你的角色
		public static final byte PP_EXTREMEGIFTS = 21;// 极限礼包
		/**
		 * PP_LUCKY_FOOTBALL and PP_GETALL_CARDS use 20 and 19, values that other PP constants
		 * below also take, so each id only has meaning within the set a caller reads it from.
		 */
		public static final byte PP_LUCKY_FOOTBALL = 20;

		public static final byte PP_GETALL_CARDS = 19;// 全收集处奖励图片礼包

		private int crystal100;
		private String name;
		/** 当前飞机 */
		private int curPlane;
		/** 当前挑战关 */
		private int level;
		/**
		 * 是否获得360礼包
		 */
		private boolean isGot360Gift;
		/**
		 * 起始关
		 */
		private int startLevel;

		/**
		 * Starting player values: boss rank begins at 1, with two lives and bomb power 3; the
		 * other counters stay at zero until set.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;// 双翼可变化威力值
		private int bombPower = 3;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;// 保存版本

		private String userName = "";
		private int userId = 30; 

		private int totalCrystal; 

		public final int RANK_COUNT = 24;// 升级数值表中数据个数
		/**
		 * Fixed-size tables: five bomb-use bytes, fifty boss-difficulty bytes and twenty teaching
		 * flags, all zero or false until written; an index outside those bounds throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		/**
		 * 是否教导过
		 */
		private boolean[] isTeached = new boolean[20];

		private final int RANKLISTCOUNT = 14;

		/**
		 * Nine names; jinbi06 appears at both index 0 and index 6, so a search by name finds index
		 * 0 first.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08", };

		private abc() {
		}

		/**
		 * Ten entries, one more than ANIMATION; indexes 0 and 6 to 9 hold null, so a reader must
		 * check for null before using a name.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null, };

		/**
		 * 72 names. Bullet numbering skips 18, so bulletN sits at index N+5 for N up to 17 and at
		 * N+4 for 19 through 49 (bullet19 at 23, bullet49 at 53). bullet50 to bullet52 come later,
		 * after the three names starting at ginga.
		 */
		public final String[] animation = {
				"mebius",
				"zero",
				"belial",
				"girl",
				"baoshi06",
				"baoxian01",
				"bullet01",
				"bullet02",
				"bullet03",
				"bullet04",
				"bullet05",
				"bullet06",
				"bullet07",
				"bullet08",
				"bullet09",
				"bullet10",
				"bullet11",
				"bullet12",
				"bullet13",
				"bullet14",
				"bullet15",
				"bullet16",
				"bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
				"bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04",
				"jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				//二周目
				"ginga", "liaoji", "jingzi",
				"bullet50","bullet51","bullet52",
				"kefu"
		};

		/**
		 * 24 names, as many as RANK_COUNT; index i holds boss(i+1), so boss24 is at index 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24", };

		public boolean IS_14yuan = false;// 是否是十四元礼包

		public boolean IS_REBORNGIFT = false;

		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift = false;// 暂停界面广告是否生效
		public boolean isFailGift = false;// 失败是否弹出广告

		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;// 终末开攻是否生效
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;// 超值2是否生效
		public boolean isChangepay = false;
		/**
		 * isSDKPay, and advance further down, are int switches starting at 1, unlike the boolean
		 * flags around them.
		 */
		public int isSDKPay = 1;

		public boolean isWeixin = false;
		public boolean isNOpay = false;

		private boolean isDebug = true;
		public boolean  is_XMPS = false;
		public boolean  islogoXM = false;
		public boolean  isJINLI = false;

		/**
		 * Channel ids run 0 to 19 without gaps, then jump to 23, 100 and 101.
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
		public final int CHANNEL_JINLI=23;
		public final int CHANNEL_360_QH=100;
		public final int CHANNEL_LIANXIANG=101;

		/**
		 * Unlike most PP ids, PP_OPENRANK and the four below it are not final and can be
		 * reassigned at run time. PP_BOMB and PP_SHIERD hold 2 and 3, the same values as
		 * PP_DIAMOND2 and PP_DIAMOND3.
		 */
		public byte PP_OPENRANK = 0;

		
		public byte PP_BOMB = 2;
		public byte PP_SHIERD = 3;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;

		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;

		public final byte PP_GIFTS = 15;// 最后的特惠礼包
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;// 360标题栏
		/**
		 * Declared int rather than byte, so passing it where a byte is expected needs a cast.
		 */
		public final int PP_JZ = 18;

		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi =22;
		
		// 是否有logo界面礼包
		public boolean isLogoGift = false;
		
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

		public final byte PP_TeHuiLibao = 20;// 特惠
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;
		
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		
		public final byte pp_TYLBCompensation = 27;
		
		public final byte PP_WeiXinLiBao = 30;// 微信礼包
		public final byte PP_GGHuoDongLiBao = 31;
		public final byte PP_GGVIP = 32;// VIP礼包
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;
		public final byte PP_MXLB=35;
		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;
		
		public boolean force_charging = false;// 强制计费

		public boolean dianxin_logo = false;

		public boolean sg_logo = true;

		public boolean dianxin_about = false;// 电信about界面

		public boolean mgc_about = false;

		public boolean baidu_about = false;

		public boolean more_game = false;// mm 更多游戏按钮

		public boolean second_charging = true;// 二次计费

		public boolean duoku_exit = false;// 多酷

		public boolean sound_ctrl = false;

		public boolean lt_wucaozuo = false;// 联通屏蔽操作

		public boolean wdj_ads = false;// 豌豆荚广告

		public boolean wdj_leaderboard = false;// 豌豆荚排行榜

		public boolean xinshou_gift= true;

		public boolean mm_jifei = false;

		public boolean shuangdan_gift = false;// 双蛋节

		public boolean sdk_360 = false;

		public boolean is_Xiaomi = false;

		public boolean open_td = false;// 开启talkingdata

		public boolean isLenovo = false;

		public boolean gonggao2 = false;

		public boolean custom_cast = false;

		public int advance = 1;

		public boolean sgdm_about = false;// 闪光about界面

		public boolean isJudgeAB = false;// 判断A 还是B

		public boolean isWaLi = false;

		public boolean isJinLi = false;

		public boolean addParty = false;// 是否使用派对游戏

		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;

		public boolean notpayIndex = false;

		public boolean isActivity = false;//线上活动

		public boolean isShopOnly = false;//礼包促销
		public boolean isShopOnly_other = false;//礼包促销

		/**
		 * Movement and timing state: the float fields start at 0, the booleans at false, and
		 * curShooter stays null until assigned.
		 */
		protected float moveX = 0.0F, moveY = 0.0F;

		protected float burstTime;

		/** 复活时间 */
		protected float rebornTime;

		/** 变身时间 */
		protected float changeCrystalTime;

		/** 是否变身 */
		protected boolean transform;

		/** 当前可用的飞机 */
		protected int[] curShooter;

		private int crystal;

		private float offsetX;
		private float offsetY;
		private float paramC;

		/** 本轮闯关数 */
		private int killNum;

		protected boolean beginTransform;

	};

}
