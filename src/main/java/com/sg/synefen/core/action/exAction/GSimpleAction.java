/*
 * Adapts a plain callback into a scene2d Action. simpleAction takes a GSimpleAction from libGDX's
 * action pool and stores the callback on it. Each frame the stage calls act, which passes the
 * frame delta and the owning actor to that callback and returns its result as the finished flag.
 * The nested GameConfig has no methods: it holds asset name tables, purchase-point and channel
 * codes, feature switches and player counters as fields with starting values.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Holds no state besides the callback, and reset is not overridden, so a pooled instance keeps its
 * last callback until simpleAction replaces it.
 */
public class GSimpleAction extends Action{
	/**
	 * Null until simpleAction assigns it; within this class nothing else writes it.
	 */
	private GActInterface actInterface;

	public static interface GActInterface{
		/**
		 * Receives the frame delta in seconds and the actor this action is attached to. Returning
		 * true marks the action complete, so the actor removes it and the pooled instance goes
		 * back to its pool; returning false keeps it running next frame.
		 */
		public boolean run(float delta,Actor actor);
	}

	/**
	 * There is no null check, so act needs the callback to be set already; create instances
	 * through simpleAction rather than with new.
	 */
	public boolean act (float delta) {
		// The inherited actor field is set when the action is added to an actor, so one callback
		// can drive whichever actor it is attached to.
		return actInterface.run(delta,actor);
	}

	// Obtains a pooled action that delegates each frame to the given callback.
	public static Action simpleAction(GActInterface actInterface) {
		// Actions.action obtains an instance from the per-class pool and records that pool on it,
		// so the action is freed for reuse when it finishes instead of being discarded.
		GSimpleAction action = Actions.action(GSimpleAction.class);
		// Assigned after obtaining because a recycled instance may still hold the callback from
		// its previous use.
		action.actInterface = actInterface;
		return action;
	}
	
	/**
	 * A non-static inner class, so any instance needs an enclosing GSimpleAction to be created.
	 */
	private class GameConfig{
		/**
		 * The name "jinbi06" appears twice, at index 0 and at index 6.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05",
				"jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};
		/**
		 * Null entries stand for no particle name, so code reading this table must check for null
		 * before using an entry.
		 */
		private final String[] PARTICLE = {null,"item_huoli","item_max","item_hudun",
				"item_shengming","item_baoxian",null,null,null,null};
		/**
		 * Entries are reached by position, so inserting or removing a name shifts the index of
		 * every name after it.
		 */
		public final String[] animation = {"mebius","zero","belial","girl","baoshi06",
				"baoxian01","bullet01","bullet02","bullet03","bullet04","bullet05",
				"bullet06","bullet07","bullet08","bullet09","bullet10","bullet11","bullet12","bullet13",
				"bullet14","bullet15","bullet16","bullet17","bullet19","bullet20","bullet21","bullet22","bullet23",
				"bullet24","bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31",
				"bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38","bullet39",
				"bullet40","bullet41","bullet42","bullet43","bullet44","bullet45","bullet46","bullet47",
				"bullet48","bullet49","dijiall","huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
				"wing1","wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51","bullet52","kefu"};
		/**
		 * Index i holds "boss" followed by i plus one, for example index 0 is "boss1" and index 23
		 * is "boss24".
		 */
		public final String[] bossAnimation = {"boss1","boss2","boss3","boss4",
		                    "boss5","boss6","boss7","boss8","boss9","boss10","boss11","boss12",
		                    "boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20","boss21",
		                    "boss22","boss23","boss24",};
		
		
		
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		/**
		 * Several purchase codes in this class share a value: PP_ENJOYGIFTS, PP_XXXX and
		 * PP_TeHuiLibao are all 20. A switch or comparison on the byte alone cannot tell them
		 * apart.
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
		public boolean isJinliZhuanqu = false;		
		
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;
		
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		
		public boolean isJINLI = false;
		
		
		
		/**
		 * These five codes are not final, so they can be reassigned at runtime, unlike the
		 * constants that follow.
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
		 * Declaring static members in an inner class compiles here because each one is a
		 * compile-time constant.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_VIP = 10;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		/**
		 * PP_CZLB has the same value as PP_NEWCOMEGIFTS, 7.
		 */
		public static final byte PP_CZLB =7;
		public static final byte PP_HHLB =8;
		public static final byte PP_XYDLB =9;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		/**
		 * PP_JZ is an int, unlike the byte codes around it; a byte compared with it is widened to
		 * int first.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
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
		public final byte PP_GIFTSoneGG= 11;
		public final byte PP_GIFTStwoGG = 12;
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
		public final byte PP_ZUOJIMAXytds= 16;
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
		 * Channel ids run from 0 to 19, then jump to 23, 100 and 101. Values in between match no
		 * constant here.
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
		 * Private and read by nothing in this file.
		 */
		private final int RANKLISTCOUNT = 14;
		private float floatValueA;
		private float floatValueB;
		private float floatValueC;
		protected boolean transform;
		protected int[] curShooter;
		private int killNum;
		private int level;
		private int startLevel;
		private String name;
		private int curPlane;
		protected float burstTime;
		protected float rebornTime;
		/**
		 * Only these three counters start at a non-zero value: bossRank is 1, life is 2 and
		 * bombPower is 3. The other numeric fields start at zero.
		 */
		private int bossRank = 1;
		private int score;
		private int life = 2;
		private int shield;
		private int bomb;
		private int power;
		private int wingLevel;
		private int wingPower;
		private int bombPower = 3;
		private int crystal;
		private int totalCrystal;
		private int crystal100;
		private int crystalRate;

		/**
		 * saveVersion starts equal to VERSION, both 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;

		public final int RANK_COUNT = 24;
		/**
		 * These arrays have fixed lengths: 5 slots in bombUse, 50 in bossDiff and 20 in isTeached.
		 * An index outside that range throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];

		private boolean[] isTeached = new boolean[20];
		
		
		protected boolean beginTransform;
		protected float changeCrystalTime;
		public int payIndex;
		
		private boolean isGot360Gift;
		
		/**
		 * Most switches here start false. Only sg_logo, second_charging and xinshou_gift start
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
		/**
		 * Starts at 1, as isSDKPay does above, rather than at the default of zero.
		 */
		public int advance = 1;
		public boolean sgdm_about = false;
		
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		
		public boolean addParty = false;

		public boolean my_360 = false;
		public boolean my_Baidu = false;
		
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		/**
		 * Both offsets start at zero before anything changes them.
		 */
		protected float moveX = 0.0F;
		protected float moveY = 0.0F;
	}
}
