/*
 * Makes a scene2d delay whose length is drawn again at random each time it restarts, so a repeated
 * or reused action waits a different time on each cycle. The static delay factory takes an
 * instance from the libGDX action pool through Actions.action, stores the bounds and sets the
 * first wait. restart then calls DelayAction.restart to reset the elapsed time and picks a new
 * duration between the bounds. A private inner class holds game configuration codes, flags and
 * asset name tables.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public class MyDelayAction extends DelayAction {
	/**
	 * Bounds for each restart's random duration. In the shown code only delay sets them, so an
	 * instance made another way keeps both at 0 and restart then sets a duration of 0.
	 */
	float minDuration,maxDuration;
	/**
	 * libGDX calls this when the action restarts, for example a repeat wrapper on each cycle. The
	 * super call runs first so the elapsed time is zeroed before the new duration is set.
	 * MathUtils.random(min, max) returns min + r*(max-min) with r in [0,1); with min 1, max 3 and
	 * r 0.5 the wait is 2 seconds. Equal bounds give a fixed wait, and swapped bounds still give a
	 * value between them.
	 */
	@Override
    public void restart () {
    	super.restart();
    	float duration = MathUtils.random(minDuration,maxDuration);
    	setDuration(duration);
    }
	/**
	 * duration applies only until the first restart; after that each run uses a value drawn from
	 * minDuration to maxDuration. Actions.action takes the instance from the pool, so both bounds
	 * are overwritten here to replace values left from an earlier use.
	 */
	public static MyDelayAction delay (float duration, float minDuration,float maxDuration) {
		MyDelayAction action = Actions.action(MyDelayAction.class);
		action.minDuration = minDuration;
		action.maxDuration = maxDuration;
		action.setDuration(duration);
		return action;		
	}
	/**
	 * Non-static inner class, so an instance can only be made with an enclosing MyDelayAction. Its
	 * static members are compile-time constants, the form an inner class may declare.
	 */
	private class GameConfig {

		/**
		 * Purchase item codes. Several share a value: PP_CZLB and PP_NEWCOMEGIFTS are both 7, and
		 * PP_LUCKY_FOOTBALL equals the instance constant PP_ENJOYGIFTS at 20, so a code alone
		 * cannot tell such items apart.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_GETALL_CARDS = 19;

		

		/**
		 * Final primitives with constant initialisers, so every instance holds the same value and
		 * the compiler can inline them like the static ones.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18 ;
		public final byte PP_RECYCALENERGY = 19 ;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public  boolean IS_14yuan = false;
		public  boolean IS_REBORNGIFT = false;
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
		 * Unlike the final codes around them, these five codes are mutable per instance, so the
		 * values shown are only defaults.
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
		 * PP_JZ is an int, unlike its byte neighbours; 18 fits either type.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;
		/**
		 * Nine names, with jinbi06 at both index 0 and index 6.
		 */
		private final String ANIMATION[] = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05",
			"jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		/**
		 * Ten entries, one more than ANIMATION, with null at index 0 and at indices 6 to 9, so a
		 * lookup here can return null.
		 */
		private final String PARTICLE[] = { null, "item_huoli",
			"item_max", "item_hudun", "item_shengming", "item_baoxian",
			null, null, null, null };
		/**
		 * Positions are not bullet numbers: there is no bullet18, so bullet19 follows bullet17
		 * directly and every later bullet sits one place earlier than its number suggests.
		 */
		public final String animation[] = { "mebius", "zero", "belial",
			"girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
			"bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
			"bullet08", "bullet09", "bullet10", "bullet11", "bullet12",
			"bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
			"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
			"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
			"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
			"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
			"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
			"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
			"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
			"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
			"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
			"bullet51","bullet52", "kefu" };
		/**
		 * 24 names where index i holds boss(i+1): index 0 is boss1 and index 23 is boss24.
		 */
		public final String bossAnimation[] = { "boss1", "boss2", "boss3",
			"boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
			"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
			"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
			"boss22", "boss23", "boss24" };

		private float elapsedTime;

		private float pauseTime;
		public int payIndex;
		private int killNum;
		private int crystal;
		private int level;
		private int startLevel;
		private int crystal100;
		private int curPlane;
		protected int[] curShooter;
		protected boolean transform;
		protected boolean beginTransform;
		protected float changeCrystalTime;
		protected float burstTime;
		private float thresholdB;
		private boolean isGot360Gift;
		
		protected float moveX = 0, moveY = 0;
		private String name;
		private int totalCrystal;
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
		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex=false;
		public boolean isActivity=false;
		public boolean isShopOnly=false;
		public boolean isShopOnly_other=false;
		
		

			protected float rebornTime;
			


		/**
		 * A second set of purchase codes running from 0 to 39 with no gaps. The values overlap the
		 * codes above, for example PP_DIAMOND5 and PP_MONEY are both 5.
		 */
		public final byte PP_TYGIFTS = 0;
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
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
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
		 * Channel ids run consecutively from 0 to 19, then jump to 23, 100 and 101.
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

		private final int RANKLISTCOUNT = 14;

		/**
		 * Starting values: bossRank 1, score 0.
		 */
		private int bossRank = 1;
		private int score = 0;
		
		/**
		 * Starting values: life 2, bombPower 3, and the other counters here 0.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;

		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		

		/**
		 * saveVersion starts equal to VERSION, both 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * Fixed-size arrays that Java fills with 0 and false: bombUse has 5 slots, bossDiff 50 and
		 * isTeached 20. Any index outside these sizes throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte bossDiff[] = new byte[50];
		private boolean[] isTeached = new boolean[20];

	}
}
