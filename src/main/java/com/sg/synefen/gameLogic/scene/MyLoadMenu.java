/*
 * Drives the loading screen. init starts texture atlas and particle loads through MyLoadAssets,
 * reads three data tables into MyData and installs a key listener. run is polled repeatedly: each
 * call advances GAssetsManager, copies its progress into MyLoadAssets.progress and, once loading
 * has finished and MyLoading.isPause is false, frees loadSprite and switches to GMain.mainMenu.
 * dispose clears every stage layer. The private GameConfig inner class holds byte and int codes
 * plus per-instance defaults.
 */
package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;

/**
 * A GScreen whose only state lives in MyLoadAssets and MyLoading statics, so the screen itself
 * keeps no fields between init and run.
 */
public class MyLoadMenu extends GScreen {

	/**
	 * Runs once when the screen starts. The three load calls come before initAsset and the
	 * listener, and run later polls GAssetsManager until it reports finished.
	 */
	@Override
	public void init() {
		MyLoadAssets.initProgress();
		MyLoadAssets.loadTextureAtlas();
		MyLoadAssets.loadTextureAtls2();
		MyLoadAssets.loadParticle();
		// initAsset is static, so the same tables can be reloaded elsewhere without a screen
		// instance.
		initAsset();
		addBackListener();
	}

	/** 添加返回键监听 */
	private void addBackListener() {
		// The key-code array is empty and every overridden callback has an empty body, so no
		// custom, menu or back key press does anything here while this listener is set. The two
		// constructor flags are GDeviceKeyListener's own settings and are passed as they stand.
		GDevice.setDeviceKeyListener(
			new int[]{},
			new GDevice.GDeviceKeyListener(true, false) {

				@Override
				public void runCustomKey(int keyCode) {
					
				}

				@Override
				public void runMenuKey() {
				}

				@Override
				public void runBackKey() {
				}

			}
		);
	}

	/** 加载游戏数据 */
	public static void initAsset() {
		// Each call passes MyData a name string for one table. In the shown code none of the three
		// calls depends on another, so their order carries no rule.
		MyData.loadAchievementData("medal");
		MyData.loadBigMapPlaceData("bigMapPlace");
		MyData.loadOpenWish("openWish");
	}

	/**
	 * Each call advances the loader by one update step, refreshes the progress number and checks
	 * whether to leave the screen. A null progress object is allowed and only skips the display.
	 */
	@Override
	public void run() {
		GAssetsManager.update(); // 更新资源加载器
		// 设置加载进度
		if (MyLoadAssets.progress != null) {
			// The cast truncates toward zero, so a progress of 57.9 shows as 57.
			MyLoadAssets.progress.setNum((int)GAssetsManager.getProgress());
		}
		// 加载完毕
		if (GAssetsManager.isFinished() && !MyLoading.isPause) {
			// 释放资源
			MyLoadAssets.loadSprite.free();
			// loadSprite is nulled right after free so the freed instance is not reached through
			// MyLoadAssets again. Because the condition also requires MyLoading.isPause to be
			// false, a finished load stays on this screen while that flag is true and is checked
			// again on the next run.
			MyLoadAssets.loadSprite = null;
			// The switch comes last, after the loading sprite has been released.
			setScreen(GMain.mainMenu);
		}
	}

	@Override
	public void dispose() {
		// Clears all GStage layers, not only actors this screen added.
		GStage.clearAllLayers();
	}

	/**
	 * A non-static inner class with a private constructor. Its static final fields are
	 * compile-time constants, which Java allows in an inner class, and they can be read without an
	 * instance. All other fields exist only on an instance tied to a MyLoadMenu.
	 */
	private class GameConfig{

		/**
		 * Static codes typed as byte, so each value must lie in -128..127.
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
		 * The array has nine entries and is read by position. "jinbi06" sits at both index 0 and
		 * index 6, so a search by name returns 0.
		 */
		private final String[] ANIMATION = { 
		"jinbi06",
		"huoli02",
		"huoli03", "zhuanhuan05", "jiaxie04", "baoxian01","jinbi06",
		"jinbi07","jinbi08"};

		/**
		 * Only moveX and moveY are set by the constructor. Every other field without an
		 * initializer starts at Java's default of 0, false or null.
		 */
		private float fireTime;
		private float flashTime;

		protected boolean beginTransform;

		protected float burstTime;

		protected float rebornTime;
		private float hitTime;

		protected float changeCrystalTime;
		private int level;
		private int crystal;
		private int crystal100;
		private int totalCrystal;
		private int killNum;
		private String name;
		private int startLevel;

		private int curPlane;
		private boolean isGot360Gift;

		public int payIndex;

		/**
		 * The array has ten slots read by position. Slots 0 and 6 to 9 are null, so any lookup
		 * must check for null before using the name.
		 */
		private final String[] PARTICLE = { 
			null,
			"item_huoli", 
			"item_max", 
			"item_hudun", 
			"item_shengming", 
			"item_baoxian",
			null,
			null,
			null,
			null
		};

		/**
		 * Entries are read by position, so inserting or removing a name shifts the index of every
		 * later entry.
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
			"bullet19", 
			"bullet20", 
			"bullet21", 
			"bullet22", 
			"bullet23", 
			"bullet24", 
			"bullet25", 
			"bullet26", 
			"bullet27", 
			"bullet28", 
			"bullet29", 
			"bullet30", 
			"bullet31", 
			"bullet32", 
			"bullet33", 
			"bullet34", 
			"bullet35", 
			"bullet36", 
			"bullet37", 
			"bullet38", 
			"bullet39", 
			"bullet40", 
			"bullet41", 
			"bullet42", 
			"bullet43", 
			"bullet44", 
			"bullet45", 
			"bullet46", 
			"bullet47", 
			"bullet48", 
			"bullet49", 

			"dijiall", 
			"huoli02", 
			"huoli03", 
			"jiaxie04", 
			"jinbi06", 
			"jinbi07", 
			"jinbi08", 
			"wing1", 
			"wing2", 
			"wing3", 
			"zhuanhuan05", 
			"ginga",
			"liaoji",
			"jingzi",
			"bullet50",
			"bullet51",
			"bullet52",
			"kefu",
		};

		/**
		 * Index i holds "boss" + (i + 1). For example, index 0 is "boss1" and index 23 is
		 * "boss24".
		 */
		public final String[] bossAnimation = { 
			"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", 
			"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
			"boss16", "boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
			"boss23", "boss24",

		};

		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT = false;

		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18,PP_RECYCALENERGY = 19,PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli=20;

		public final byte baoshi_jinli=21;

		public final byte tuhaojin_jinli=22;

		public boolean isPauseGift=false;

		public boolean isFailGift=false;

		public boolean islongo2015=false;

		public boolean isZMKX2014=false;

		public boolean isJDMB=false;

		public boolean isThreesend=false;
		
		public boolean is321=false;
		
		public boolean isPauseSDKAd=false;
		
		public boolean isjinli=false;
		
		public boolean isXiaomi=false;
		

		public boolean isJinliZhuanqu=false;

		public boolean ischaozhi2=false;

		public boolean isChangepay=false;

		/**
		 * Unlike the boolean flags around it, this is an int, and it starts at 1.
		 */
		public int isSDKPay=1;

		public boolean  isWeixin = false;

		public boolean  isNOpay = false;

		/**
		 * The only private flag in this group, and it starts at true.
		 */
		private boolean  isDebug = true;

		public boolean is_XMPS=false;

		public boolean islogoXM=false;

		public boolean isJINLI=false;

		/** 开启排行功能 */
		public byte PP_OPENRANK=0;
		/**
		 * PP_SHIERD and its neighbours PP_OPENRANK, PP_BOMB, PP_REBORN and PP_MAGICPLANE are not
		 * final, so unlike the other codes they can be reassigned at runtime.
		 */
		public byte PP_SHIERD=3;
		/** 屏幕清除道具*/
		public byte PP_BOMB=2;
		/** 角色重生道具*/
		public byte PP_REBORN=4;
		public byte PP_MAGICPLANE=1;
		/**金币兑换*/
		public final byte PP_MONEY=5;
		/**最大等级的购买**/
		public final byte PP_BUYMAX=6;
		public final byte PP_SUPPY_SUPERGIFTS=12;
		/**暂停超级礼包*/
		public final byte PP_PAUSE_SUPERGIFTS=13;
		/**金币样式超级礼包*/
		public final byte PP_MONEY_SUPERGIFTS=14;
		/**超级礼包*/
		public final byte PP_GIFTS=15;
		/**新手超级礼包**/
		public final byte PP_XINSHOU=16;
		/**360超级礼包**/
		public final byte PP_360=17;
		/**
		 * Declared int rather than byte like the codes around it.
		 */
		public final int PP_JZ=18;
		public final byte PP_XXXX=20;
		/**双旦限时出售**/
		public final byte PP_SHUANGDAN=19;
		
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		
		public final byte PP_GIFTS_JINLi=22;
		
		
		public boolean isLogoGift = false;
		
		/** 体验礼包*/
		public final byte PP_TYGIFTS=0;
		
		public final byte PP_TYGIFTSGG=28;
		public final byte PP_TYGIFTSRank=29;////////////////////////////体验礼包

		/** 钻石*/
		public final byte PP_DIAMOND1=1;
		public final byte PP_DIAMOND2=2;
		public final byte PP_DIAMOND3=3;
		public final byte PP_DIAMOND4=4;
		public final byte PP_DIAMOND5=5;
		public final byte PP_DIAMOND6=6;//////////////////////钻石

		/** 礼包*/
		public final byte PP_GIFTSone=7;
		public final byte PP_GIFTStwo=8;
		public final byte PP_GIFTSoneRANK=9;
		public final byte PP_GIFTStwoRank=10;
		public final byte PP_GIFTSoneGG=11;
		public final byte PP_GIFTStwoGG=12;///////////////////////////礼包

		/** 角色、坐骑满级礼包*/
		public final byte PP_ROLEMAXmbys=13;
		public final byte PP_ROLEMAXsl=14;
		public final byte PP_ROLEMAXbly=15;
		public final byte PP_ZUOJIMAXytds=16;
		public final byte PP_ZUOJIMAXgttq=17;
		public final byte PP_ZUOJIMAXlosw=18;
		public final byte PP_ROLEMAXRANK=19;//////////////////////////角色、坐骑满级礼包


		/** 特惠礼包*/
		public final byte PP_TeHuiLibao=20;
		public final byte PP_TeHuiLibaoRANK=21;
		public final byte PP_TeHuiLibaoGG=22;//////////////////////////特惠礼包

		/** 钻石补偿礼包*/
		public final byte PP_DiamondCompensation1=23;
		public final byte PP_DiamondCompensation2=24;
		public final byte PP_DiamondCompensation3=25;
		public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;////////////////////////钻石补偿礼包
		
		/** 微信礼包*/
		public final byte PP_WeiXinLiBao=30;////////////////////////////微信礼包

		/** 官方活动**/
		public final byte PP_GGHuoDongLiBao=31;////////////////////////////官方活动
		
		/** 官方VIp**/
		public final byte PP_GGVIP=32;////////////////////////////官方VIP
		
		/** 官方角色**/
		public final byte PP_GGRoles=33;////////////////////////////官方角色
		
		/** 官方坐骑**/
		public final byte PP_GGMounts=34;////////////////////////////官方坐骑
		
		public final byte PP_MXLB=35;

		/** 金立豪华礼包**/
		public final byte PP_JINLIHAOHUA=36;////////////////////////////金立礼包
		
		/** 金立超值礼包**/
		public final byte PP_JINLICHAOZHI=37;////////////////////////////金立礼包
		
		/** 金立钻石礼包**/
		public final byte PP_JINLIZUANSHI255=38;////////////////////////////金立礼包
		public final byte PP_JINLIZUANSHI65=39;////////////////////////////金立礼包



		/**渠道**/
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run from 0 to 19, then jump to 23, 100 and 101. Any comparison must use
		 * these exact values.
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
		public final int CHANNEL_NOTITTLE_MM=14;
		public final int CHANNEL_YDXIAOMI=15;
		public final int CHANNEL_WFXIAOMI=16;
		public final int CHANNEL_KUWO=17;
		public final int CHANNEL_MMWF=18;
		public final int CHANNEL_SANXING=19;
		public final int CHANNEL_JINLI=23;
		public final int CHANNEL_360_QH =100;
		public final int CHANNEL_LIANXIANG =101;  // 联想


		/**
		 * A separate count from RANK_COUNT below: 14 here against 24 there.
		 */
		private final int RANKLISTCOUNT = 14;

		protected boolean transform;
		private int bossRank= 1;

		protected float moveX;

		protected float moveY;

		protected int[] curShooter;

		private int score = 0;

		private int life = 2;

		private int shield = 0;

		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;

		private int crystalRate = 0;

		/**
		 * saveVersion is mutable and per instance, while VERSION is final. Both start at 1.
		 */
		private byte saveVersion = 1;

		public final byte VERSION = 1;

		private String userName = "";

		private int userId = 30;

		public final int RANK_COUNT = 24;

		/**
		 * Each instance allocates fixed lengths: 5 bytes here, 50 for bossDiff and 20 booleans for
		 * isTeached, all zero or false at first. An index outside these lengths throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];

		public byte[] bossDiff = new byte[50];

		private boolean[] isTeached = new boolean[20];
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
		public boolean isLenovo =  false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		/**
		 * An int setting among booleans, starting at 1.
		 */
		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB=false;
		
		public boolean isWaLi=false;
		
		public boolean isJinLi=false;
		
		public boolean addParty=false;
		
		public boolean my_360=false;
		
		public boolean my_Baidu=false;
		
		public boolean jinli_WEIXIN=false;
		
		public boolean notpayIndex = false;
		
		public boolean isActivity = false;
		
		public boolean isShopOnly = false;
		
		public boolean isShopOnly_other = false;
		
		/**
		 * Only MyLoadMenu code can call this private constructor. It sets moveX and moveY to 0.0f,
		 * which is the same value Java would give them by default.
		 */
		private GameConfig(){
			moveX = 0.0f;
			moveY = 0.0f;
		}
	}
}
