package com.sg.synefen.gameLogic.scene;
import com.sg.synefen.core.util.GScreen;

public class MyRank extends GScreen{
	/**
	 * Inner, non-static holder of billing codes, channel ids, feature flags and player state. The
	 * static fields compile only because each is a compile-time constant; a non-constant static
	 * field would not be allowed here.
	 */
	private class abc{
		public static final byte PP_JIDE = 0;
		/**
		 * Codes are not unique across groups. 6 is also PP_BUYMAX and PP_DIAMOND6, and 7 is also
		 * PP_CZLB and PP_GIFTSone, so a code alone does not say which group it came from.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6; // 金币礼包
		public static final byte PP_NEWCOMEGIFTS = 7; // 新手礼包
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_EXTREMEGIFTS = 21;//至尊礼包
		public static final byte PP_LUCKY_FOOTBALL = 20; //幸运足球
		public static final byte PP_GETALL_CARDS = 19;
		/**
		 * These four are neither static nor final, so each instance may change them, unlike the
		 * constants around them.
		 */
		public byte PP_MAGICPLANE = 1;
		public byte PP_BOMB = 2;
		public byte PP_SHIERD = 3;
		public byte PP_REBORN = 4;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * This is an int while the other codes are bytes; comparing it with a byte still works
		 * because the byte widens to int.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX= 20;
		public final byte PP_SHUANGDAN=19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		/* 计费类型及对应的标签 */
		public  boolean isLogoGift=false;
		/**
		 * Not final, starting at 0, the same value as PP_TYGIFTS and PP_JIDE.
		 */
		public byte PP_OPENRANK = 0; //排行榜
		public final byte PP_TYGIFTS= 0; // 通用礼包
		public final byte PP_TYGIFTSGG= 28; // 通用礼包 公告标签
		public final byte PP_TYGIFTSRank= 29; // 通用礼包 排行榜标签
		public final byte PP_DIAMOND1= 1;
		public final byte PP_DIAMOND2= 2;
		public final byte PP_DIAMOND3= 3;
		public final byte PP_DIAMOND4= 4;
		public final byte PP_DIAMOND5= 5;
		public final byte PP_DIAMOND6= 6;
		public final byte PP_GIFTSone= 7;
		public final byte PP_GIFTStwo= 8;
		public final byte PP_GIFTSoneRANK= 9;
		public final byte PP_GIFTStwoRank= 10;
		public final byte PP_GIFTSoneGG= 11;
		public final byte PP_GIFTStwoGG= 12;
		public final byte PP_ROLEMAXmbys= 13;
		public final byte PP_ROLEMAXsl= 14;
		public final byte PP_ROLEMAXbly= 15;
		public final byte PP_ZUOJIMAXytds= 16;
		public final byte PP_ZUOJIMAXgttq= 17;
		public final byte PP_ZUOJIMAXlosw= 18;
		public final byte PP_ROLEMAXRANK= 19;
		public final byte PP_TeHuiLibao= 20; // 特惠礼包
		public final byte PP_TeHuiLibaoRANK= 21; // 特惠礼包，排行榜
		public final byte PP_TeHuiLibaoGG= 22; // 特惠礼包，公告
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;//通用礼包补偿
		
		public final byte PP_WeiXinLiBao= 30;
		public final byte PP_GGHuoDongLiBao= 31; // 公告活动礼包
		public final byte PP_GGVIP= 32; // 公告VIP
		public final byte PP_GGRoles= 33;
		public final byte PP_GGMounts= 34;
		public final byte PP_MXLB= 35;
		public final byte PP_JINLIHAOHUA= 36;
		public final byte PP_JINLICHAOZHI= 37;
		public final byte PP_JINLIZUANSHI255= 38;
		public final byte PP_JINLIZUANSHI65= 39;
		
		/* 计费渠道列表 */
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
		 * Channel ids are not contiguous: 20 to 22 are skipped and the last two start at 100, so
		 * they cannot index a dense array.
		 */
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		
		private final int RANKLISTCOUNT = 14;
		
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public  final byte chaozhi_jinli = 20;
		public  final byte baoshi_jinli = 21;
		public  final byte tuhaojin_jinli = 22; // 土豪金礼包
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public boolean isPauseGift = false;
		public boolean isFailGift  = false;
		public boolean islongo2015=false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB  = false;
		public boolean isThreesend  = false;
		public boolean is321  = false;
		public boolean isPauseSDKAd  = false;
		public boolean isjinli =false;
		public boolean isXiaomi = false; //  小米sdk
		public boolean isJinliZhuanqu  = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public  int isSDKPay = 1;
		public boolean isWeixin  =false;
		
		public boolean isNOpay = false;
		/** 调试标志  */
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		/** Jinli */
		public boolean isJINLI = false;

		/**
		 * Starts at 1, not 0.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		/**
		 * Five slots, indices 0 to 4.
		 */
		private byte[] bombUse = new byte[5];
		private int crystalRate = 0;
		public final int RANK_COUNT = 24;
		public final byte VERSION = 1;
		private int userId = 30;
		private String userName = "";
		/**
		 * Set from VERSION when the object is built and not final, so it can later hold a value
		 * other than VERSION.
		 */
		private byte saveVersion = VERSION;
		/**
		 * Has 50 entries, more than the 24 of RANK_COUNT and bossAnimation.
		 */
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20]; 
		
		/** 以下为游戏功能开启标记 */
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
		public boolean open_td = false; //talking data标记
		public boolean isLenovo = false; //是否联想
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public  int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi=false;
		public  boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex=false;
		public boolean isActivity=false;
		public boolean isShopOnly=false;
		public boolean isShopOnly_other=false;
		
		/** 关卡进度 */
		private int startLevel;
		private int level;
		private String name;
		public int payIndex;
		/** 击杀数量 */
		private int killNum;
		private boolean isGot360Gift;
		
		/** 水晶数量 */
		private int crystal;
		private int totalCrystal;

		/**
		 * Nine entries, while PARTICLE has ten, so a shared index of 9 is valid only in PARTICLE.
		 * Index 0 and index 6 name the same "jinbi06".
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };

		// 下标0及6之后的位置未使用
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * "bullet18" is absent, so the offset from the bullet number changes. bullet01 to bullet17
		 * sit at index N+5, for example bullet17 at 22, and bullet19 onward sit at N+4, for
		 * example bullet19 at 23.
		 */
		public final String[]animation = { "mebius","zero","belial","girl", "baoshi06",
				"baoxian01", "bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07", "bullet08", "bullet09",  "bullet10",
				"bullet11", "bullet12" ,"bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17", 
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",  "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",  "bullet35",
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40",  "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46",  "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02","huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08","wing1","wing2", "wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51",
				"bullet52","kefu"
		};

		/**
		 * 24 entries, matching RANK_COUNT; "bossK" sits at index K-1.
		 */
		public final String[] bossAnimation={ "boss1","boss2","boss3","boss4","boss5",
													"boss6","boss7","boss8","boss9","boss10",
													"boss11","boss12","boss13","boss14","boss15",
													"boss16","boss17","boss18","boss19","boss20",
													"boss21","boss22","boss23","boss24"};
		
		private int crystal100;

		private int curPlane;
		protected boolean transform;
		protected boolean beginTransform;
		protected int[] curShooter;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;

		private float a;
		private float b;
		private float c;

		protected float moveX=0;
		protected float moveY=0;

		/**
		 * Private, so only MyRank can create it, and being an inner class each instance needs an
		 * enclosing MyRank.
		 */
		private abc(){
			
		}
	}
}
