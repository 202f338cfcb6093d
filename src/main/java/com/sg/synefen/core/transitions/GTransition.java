/*
 * Defines an abstract base for a visual transition from one libGDX Texture to another. A subclass
 * implements render to draw both textures into a Batch at a given progress value. The caller
 * supplies duration in seconds through the public field. No driver is shown, so callers and
 * subclasses decide how duration relates to percent. The class also nests a private inner
 * GameConfig that holds only fields: numeric item and channel codes, asset-name tables, feature
 * flags and player state. Because GameConfig is private and non-static, only GTransition code can
 * create it, and each instance needs an enclosing GTransition.
 */
package com.sg.synefen.core.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 简单的两张图片起始状态和结束状态的过渡
 */
public abstract class GTransition {

	/**
	 * Public, mutable and without a default, so it is 0 until a caller sets it; nothing here
	 * checks for zero or negative values.
	 */
	public float duration;	// 持续时间 s

	/**
	 * Each call receives both textures, and the subclass must draw the whole frame itself; nothing
	 * here bounds percent, so an implementation that needs 0 to 1 has to clamp it.
	 */
	public abstract void render(Batch batch, Texture src, Texture dest, float percent);
	
	/**
	 * Holds fields only and no methods; the static final codes below can be read as
	 * GameConfig.PP_JIDE without an instance, while every other field needs a GameConfig object.
	 */
	private class GameConfig {
		public static final byte PP_JIDE = 0;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		/**
		 * Has the same value 7 as PP_NEWCOMEGIFTS, so code that compares against either constant
		 * matches both.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		/**
		 * Nine entries, indices 0 to 8, with "jinbi06" at both index 0 and index 6.
		 */
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03",
												"zhuanhuan05", "jiaxie04", "baoxian01",
												"jinbi06", "jinbi07","jinbi08"};

		/**
		 * Ten entries with null at index 0 and at 6 through 9, so any lookup here must handle a
		 * null name.
		 */
		private final String[] PARTICLE = {null, "item_huoli", "item_max",
		                                       "item_hudun", "item_shengming", "item_baoxian",
		                                       null, null, null, null};	// 各种粒子道具
		
		/**
		 * Reads ANIMATION[1] while the object is built, which works only because fields initialize
		 * in declaration order; moving ANIMATION below this line makes it an illegal forward
		 * reference that fails to compile.
		 */
		public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
				"bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30",
				"bullet31", "bullet32", "bullet33", "bullet34", "bullet35", "bullet36",
				"bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
				"bullet49", "dijiall", ANIMATION[1], "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1",
				"wing2","wing3","zhuanhuan05","ginga", "liaoji","jingzi","bullet50", "bullet51","bullet52",
				"kefu"};
		
		/**
		 * Twenty-four names at indices 0 to 23, where index i holds "boss" followed by i + 1, e.g.
		 * index 0 is "boss1".
		 */
		public final String[] bossAnimation = {"boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12",
				"boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18",
				"boss19","boss20","boss21",
				"boss22","boss23","boss24"
		};
		
		public boolean IS_14yuan = false;  //重生和购买加命是否显示14元礼包
		public boolean IS_REBORNGIFT = false; //计费礼包重生或升级
		/**
		 * From here on the codes are instance fields, and several reuse numbers the static codes
		 * already take (20 here equals PP_LUCKY_FOOTBALL), so a raw number alone does not tell
		 * which constant produced it.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20; // 超值礼包
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean isPauseGift = false;  //是否显示逃跑计费礼包
		public boolean isFailGift = false;   //是否显示失败计费礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false; //三联送
		public boolean is321 = false;   //321活动
		public boolean isPauseSDKAd = false; //借用sdk暂停的时候弹出广告
		public boolean isjinli = false;
		public boolean isXiaomi = false;  //小米版本
		public boolean isJinliZhuanqu =false;
		public boolean ischaozhi2 = false;  //超值
		public boolean isChangepay = false;
		/**
		 * Declared int rather than boolean and starts at 1.
		 */
		public int isSDKPay = 1;
		
		public boolean isWeixin = false; //微信支付
		public boolean isNOpay = false; //不开放付费
		
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;  //小米logo
		public boolean isJINLI = false;
		private byte saveVersion = 1;	// 存档版本
		/**
		 * Unlike the final codes around it, this field and the next four are plain public bytes,
		 * so any holder of the object can change them at run time.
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
		 * The only code in this group declared int instead of byte.
		 */
		public final int PP_JZ = 18;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_XXXX = 20;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;// logo计费礼包
		/**
		 * Shares value 0 with PP_JIDE and PP_OPENRANK.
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

		public final byte PP_JINLIHAOHUA = 36;		// 豪华礼包_金
		public final byte PP_JINLICHAOZHI = 37;		// 超值礼包_铜

		public final byte PP_JINLIZUANSHI255 = 38;	// 超值礼包_2.55
		public final byte PP_JINLIZUANSHI65 = 39;	// 超值礼包_6.5
		//渠道
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run 0 to 19, then jump to 23 and on to 100 and 101, so they do not form a
		 * dense range usable as array indices.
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
		public final int CHANNEL_YDXIAOMI=15;
		public final int CHANNEL_WFXIAOMI=16;
		public final int CHANNEL_KUWO=17;
		public final int CHANNEL_MMWF=18;
		public final int CHANNEL_SANXING=19;
		public final int CHANNEL_JINLI=23;
		public final int CHANNEL_360_QH = 100;	//奇虎360渠道
		public final int CHANNEL_LIANXIANG = 101;//联想渠道

		/** 排行榜个数 **/
		private final int RANKLISTCOUNT = 14;
		// ============player相关数据
		private String userName = "";
		private String name;
		/**
		 * A fresh object starts at 30 rather than 0.
		 */
		private int userId = 30;
		// 当前拥有金币
		private int crystal;
		private int totalCrystal;
		// 当前飞机等级
		private int level;
		// 当前该关卡boss排名
		private int bossRank = 1;
		// 游戏积分
		private int score;
		// 剩余生命值
		private int life = 2;
		// 增加战机护盾
		private int shield = 0;
		// 拥有炸弹数量
		private int bomb = 0;
		// 当前炸弹威力能量
		private int power = 0;
		// 闯关重生时的关卡
		private int startLevel;
		//羽翼等级
		private int wingLevel;
		//羽翼能量
		private int wingPower;
		//对应羽翼大招数量
		private int bombPower = 3;
		private int crystalRate;
		
		//===================统计需要====================
		public final byte VERSION = 1;	// 版本号
		public final int RANK_COUNT =24;
		// 当前boss飞机死亡数量
		private int killNum;
		// 当前飞机位置
		private int curPlane;
		// 魔轮等待时间
		protected float changeCrystalTime;
		private int crystal100;// 当前金币累计
		
		/**
		 * Five slots, indices 0 to 4; a larger index throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		
		/**
		 * Fifty slots, indices 0 to 49, each a byte limited to -128 to 127.
		 */
		public byte[] bossDiff = new byte[50];	// 50个boss的挑战等级
		
		/**
		 * Twenty flags, all false at construction.
		 */
		private boolean[] isTeached = new boolean[20];
		
		protected float burstTime;
		protected float rebornTime;
		protected boolean transform;
		protected boolean beginTransform;
		/**
		 * No initializer, so it is null until assigned and must be created before any element is
		 * read.
		 */
		protected int[] curShooter;
		
		protected float moveX;		
		protected float moveY;

		private float a;
		private float b;
		private float c;
		
		private boolean isGot360Gift;
		public boolean force_charging = false;//是否强制开启计费
		
		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		public boolean dianxin_about=false;
		public boolean mgc_about=false;
		public boolean baidu_about=false;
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
		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		
		public int payIndex;
		public boolean notpayIndex = false;
		
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
	}

}
