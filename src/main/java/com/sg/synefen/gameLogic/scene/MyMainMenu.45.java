package com.sg.synefen.gameLogic.scene;

import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;

public class MyMainMenu extends GScreen {

	private boolean isTitle;
	public static boolean isGo;
	public static MyMainMenu me;
	//0代表闯关模式 1代表排行模式
	public static int modelType;
	private int buyOpenWishNumChall;
	private int buyOpenWishNumRank;

	@Override
	public void dispose() {
		// Only the counter for the current mode is reset; modelType is 1 for ranking mode,
		// anything else counts as challenge mode, so the other mode's counter keeps its value.
		if (modelType == 1) {
			buyOpenWishNumRank = 0;
		} else {
			buyOpenWishNumChall = 0;
		}
		// Saving the time comes first, while the screen's state is still intact, before layers,
		// groups and textures are torn down below.
		saveTime();
		disposeGParticleSprite();
		GStage.clearAllLayers();
		GSound.stopMusic();
		// These shared MyData collections are cleared because they are static and outlive this
		// screen; without this, entries would carry over into the next screen that fills them.
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		// isGo and me are static, so they must be reset here or they would still point at a
		// disposed menu after the screen is gone.
		isGo = false;
		disposeGroup();
		// Particles are freed after the layers and groups are cleared, and before textures and
		// particle data are unloaded, so nothing still on screen draws from released resources.
		GParticleSystem.freeAll();
		unLoadTexture();
		// The record is written after the MyData lists are cleared but from MyData.gameData, which
		// this method never clears, so the saved game data is not lost.
		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		// Clearing the static reference last keeps it valid for every step above that may use it.
		me = null;
	}

	/**
	 * A private holder of name tables and numeric codes that nothing in this file constructs or
	 * reads; its constructor is private.
	 */
	private class abc {

		/**
		 * Parallel to PARTICLE by index; this array has 9 entries while PARTICLE has 10, so index
		 * 9 exists only in PARTICLE.
		 */
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
		// Slots 0 and 6-9 are left empty
		private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};
		private float a, b, c;

		public final String[] animation = new String[]
				{
				"mebius", "zero", "belial","girl",
				"baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07","bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12","bullet13", "bullet14", "bullet15","bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21",	"bullet22", "bullet23", "bullet24","bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29",	"bullet30", "bullet31", "bullet32","bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37",	"bullet38", "bullet39", "bullet40","bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45",	"bullet46", "bullet47", "bullet48","bullet49",
				"dijiall",
				"huoli02", "huoli03", "jiaxie04", "jinbi06","jinbi07", "jinbi08",
				"wing1", "wing2", "wing3",
				"zhuanhuan05",
				"ginga", "liaoji",	"jingzi",
						"bullet50",
						"bullet51","bullet52",
				"kefu",
				};
		/**
		 * Bosses are named boss1 to boss24, so 24 entries, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation =  new String[]
				{"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9", "boss10", "boss11", "boss12",
				"boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23","boss24"
				};

		public static final byte  PP_JIDE = 0;

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * Several of these codes share a value, for example PP_ENJOYGIFTS, chaozhi_jinli and
		 * PP_XXXX are all 20, so a code alone cannot tell them apart.
		 */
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
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;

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

		/**
		 * PP_SUPPY_GOLDGIFTS and PP_BUYMAX are both 6; static codes and instance codes overlap
		 * too.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public static final byte PP_GETALL_CARDS = 19;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * Unlike its neighbours this code is an int rather than a byte.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;

		private final int RANKLISTCOUNT = 14;

		protected float moveX, moveY;
		protected float burstTime;
		protected float changeCrystalTime;
		protected boolean beginTransform;
		protected float rebornTime;
		protected boolean transform;
		protected int[] curShooter;
		private int totalCrystal;

        private int bossRank = 1;
        private String name;
        private int startLevel;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int crystal;
        private int crystal100;
        private int curPlane;
        private int bombPower = 3;
        private int crystalRate = 0;
        /**
         * saveVersion starts equal to VERSION, which is 1.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private int level;
        private String userName = "";
        private int userId = 30;
        private int killNum;

        private boolean isGot360Gift;
        public int payIndex;

		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;

		/**
		 * This group runs from 0 to 39 with no gaps, except that PP_TYGIFTSGG and PP_TYGIFTSRank
		 * (28, 29) are listed out of order.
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
		 * Channel ids 0 to 19 are consecutive, then jump to 23; 20 to 22 are unused here, and the
		 * two in the 100 range are kept apart from the rest.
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

		public final int RANK_COUNT = 24;
		/**
		 * Fixed sizes: 5 bomb slots, 50 boss difficulty entries and 20 teaching flags; an index
		 * past these throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

			public boolean force_charging = false;
			public boolean dianxin_logo = false;
			public boolean  sg_logo = true;
			public boolean  dianxin_about = false;
			public boolean  mgc_about = false;
			public boolean  baidu_about = false;
			public boolean  more_game = false;
			public boolean  second_charging = true;
			public boolean  duoku_exit = false;
			public boolean  sound_ctrl = false;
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

			public int advance = 1;
			public boolean sgdm_about = false;
			public boolean isJudgeAB = false;
			public boolean isWaLi = false;
			public boolean isJinLi = false;
			public boolean addParty = false;
			public boolean custom_cast = false;
			public boolean my_360 = false;
			public boolean my_Baidu = false;
			public boolean jinli_WEIXIN = false;

		private abc() {
		}
	}
}
