/*
 * Moves an actor each frame toward a target actor until it comes within 10 units of an aim point
 * on both axes. The act method recomputes the heading from the actor's position to the aim point.
 * The actor's x is shifted by MyRank.curScorllSpeed first, and for gold coins the aim point is
 * offset from the target. The method can cap how far the heading turns in each call, so the path
 * curves instead of snapping. Both absorb factories take an instance from the libGDX action pool
 * and set the fields act relies on. A private nested class holds fixed codes, flags and name
 * tables.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.gameLogic.scene.MyRank;

public class MyTrackAction extends Action {

	private Actor target;
	/**
	 * Distance per second; act multiplies it by delta.
	 */
	private float speed;
	/**
	 * Heading in degrees, with 0 along +x and 90 pointing down (-y), which matches the minus sign
	 * on moveY. It is read and updated only when a turn limit is set, and it is not wrapped to
	 * 0..360, which cosDeg and sinDeg accept.
	 */
	private float curDegree;
	/**
	 * -1 means no turn limit. Any other value is the most degrees the heading may change in one
	 * act call, whatever delta is, so fewer calls per second also means slower turning per second.
	 */
	private float maxDegree = -1f;

	/**
	 * When true, the aim point moves right by MyRank.runOverX and down by 30 from the target's
	 * position.
	 */
	private boolean isGoldCoin;

	@Override
	public boolean act(float delta) {
		boolean result = false;

		// The heading and the finish check use this shifted x, while moveBy still moves the real
		// actor.
		float curx = actor.getX() - MyRank.curScorllSpeed;
		float cury = actor.getY();

		float targetX = target.getX();
		float targetY = target.getY();
		if(isGoldCoin){
			targetX += MyRank.runOverX;
			targetY -= 30;
		}


		// Distance from the shifted position to the aim point. Exactly zero ends the action at
		// once without moving, which also keeps the division below from dividing by zero.
		float len = (float) Math.sqrt((curx-targetX)*(curx-targetX) + (cury-targetY)*(cury-targetY));
		if(len==0){
			result = true;
		} else {
			float moveX, moveY;


			float cos = (targetX - curx) / len;

			float tarDegree = 0f;
			// acos of dx/len gives 0..180 degrees and loses which side vertically the target is
			// on. For example, an aim point 10 right and 10 above gives cos 0.707, which is 45
			// degrees.
			tarDegree = (float) (Math.acos(cos) * MathUtils.radiansToDegrees);

			// A target above flips the angle into 180..360, so headings run clockwise from +x. The
			// 45 example becomes 315, and sinDeg(315) is negative, which the minus on moveY turns
			// into an upward move.
			if(targetY > cury){
				tarDegree = 360 - tarDegree;
			}

			// Limited mode: the heading turns from curDegree toward tarDegree by no more than
			// maxDegree in this call.
			if(maxDegree != -1){
				// The raw difference is wrapped to -180..180, so going from 350 to 10 degrees
				// gives 20 and the actor turns the short way round.
				float rotation = tarDegree - curDegree;
				rotation = ((rotation % 360f) + 540f) % 360f - 180f;

				// For example, with maxDegree 5, curDegree 0 and tarDegree 30, the rotation of 30
				// is cut to 5, so this call heads at 5 degrees.
				if(Math.abs(rotation) > maxDegree){
					if(rotation > 0){
						rotation= maxDegree;
					} else {
						rotation = -maxDegree;
					}
				}

				tarDegree= curDegree + rotation;

				// Stored so the next call turns from here; without this, every call would start
				// again from startDegree.
				curDegree = tarDegree;

			}

			// The step length is speed times delta along the heading; for example, speed 600 and
			// delta 0.016 give 9.6 units.
			moveX =  speed * MathUtils.cosDeg(tarDegree) * delta;
			moveY = - speed * MathUtils.sinDeg(tarDegree) * delta;

			actor.moveBy(moveX, moveY);

			float offsetDist = 10;
			// This test uses the position from before this call's move, so the call that finishes
			// still moves the actor once. Returning true lets scene2d remove the action from the
			// actor.
			if(Math.abs(curx - targetX)<=offsetDist && Math.abs(cury-targetY)<=offsetDist){
				result = true;
			}
		}

		return result;
	}

	/**
	 * Unlimited turning: the actor heads straight at the aim point on every call. maxDegree is set
	 * to -1 explicitly because pooled instances keep fields from earlier use. curDegree is left as
	 * it is, since act ignores it in this mode.
	 */
	public static MyTrackAction absorb(Actor target, float speed,boolean isGoldCoin) {
		MyTrackAction action = Actions.action(MyTrackAction.class);

		action.target = target;

		action.speed = speed;
		action.isGoldCoin = isGoldCoin;
		action.maxDegree = -1;

		return action;
	}
	
	/**
	 * Limited turning: the heading starts at startDegree, with 0 along +x and angles growing
	 * clockwise, and turns at most maxDegree per act call. Passing -1 as maxDegree gives the
	 * unlimited mode of the other overload.
	 */
	public static MyTrackAction absorb(Actor target, float speed, float startDegree,
			float maxDegree,boolean isGoldCoin) {
		MyTrackAction action = Actions.action(MyTrackAction.class);

		action.target = target;

		action.speed = speed;
		action.curDegree = startDegree;
		action.maxDegree = maxDegree;
		action.isGoldCoin = isGoldCoin;

		return action;
	}

	/**
	 * As a private, non-static inner class, it is reachable only from MyTrackAction, and each
	 * instance needs an enclosing MyTrackAction. Its static final bytes are compile-time
	 * constants, which Java permits in inner classes.
	 */
	private class GameConfig {
		private float scale;
		private float offsetX;
		private float offsetY;

		public static final byte PP_JIDE = 0;

		public static final byte PP_NEWCOMEGIFTS = 7;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;

		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		/**
		 * These codes are plain numbers and some share a value: PP_NEWCOMEGIFTS and PP_CZLB are
		 * both 7, so comparing codes cannot tell such pairs apart.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_LUCKY_FOOTBALL=20;
		public int payIndex;

		protected float burstTime ;
		protected float rebornTime;
		protected float changeCrystalTime;
		protected int[] curShooter;
		protected boolean transform=false;
		protected boolean beginTransform;

		/**
		 * ANIMATION has nine entries and PARTICLE has ten, with null in slots that hold no name,
		 * so an index used for both arrays must stay below 9.
		 */
		private final String[] ANIMATION={
				"jinbi06","huoli02","huoli03","zhuanhuan05",
				"jiaxie04","baoxian01","jinbi06","jinbi07" ,
			"jinbi08"};
		private final String[] PARTICLE={
				null,"item_huoli","item_max","item_hudun",
				"item_shengming","item_baoxian",null,null,
				null,null};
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
				"kefu"
		};
		/**
		 * Holds 24 names, the same count as RANK_COUNT, so indexes 0 to 23 are valid.
		 */
		public final String[] bossAnimation = {
				"boss1",
				"boss2",
				"boss3",
				"boss4",
				"boss5",
				"boss6",
				"boss7",
				"boss8",
				"boss9",
				"boss10",
				"boss11",
				"boss12",
				"boss13",
				"boss14",
				"boss15",
				"boss16",
				"boss17",
				"boss18",
				"boss19",
				"boss20",
				"boss21",
				"boss22",
				"boss23",
				"boss24",
		};

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT=false;

		/**
		 * Unlike the static codes above, these instance constants need a GameConfig object to be
		 * read. PP_ENJOYGIFTS reuses 20, the value of the static PP_LUCKY_FOOTBALL.
		 */
		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18;

		public final byte PP_RECYCALENERGY = 19;

		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli=20;
		public final byte baoshi_jinli=21;
		public final byte tuhaojin_jinli=22;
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
		public final int PP_JZ = 18;
		public final byte PP_XXXX=20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		 public boolean isLogoGift = false;
			/**
			 * This run counts from 0 to 39 with 28 and 29 placed early. It reuses numbers that
			 * constants above also hold, so a value only tells which constant was meant within one
			 * run.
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

			public final byte PP_JINLIHAOHUA=36;
			public final byte PP_JINLICHAOZHI=37;
			public final byte PP_JINLIZUANSHI255=38;
			public final byte PP_JINLIZUANSHI65=39;

		/**
		 * Channel numbers run from 0 to 19 without gaps, then jump to 23, and later to 100 and
		 * 101.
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
		public final int CHANNEL_MMWF= 18;
		public final int CHANNEL_SANXING= 19;
		public final int CHANNEL_JINLI= 23;

		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;

		private final int RANKLISTCOUNT=14;

		/**
		 * The counters start at fixed values: bossRank at 1, life at 2 and bombPower at 3, and the
		 * other ints at 0.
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
		private int crystalRate;
		private byte saveVersion = 1;

		public final byte VERSION = 1;
		private String userName = "";

		private int userId = 30;

		public final int RANK_COUNT = 24;
		/**
		 * These fixed-size arrays start filled with 0 or false, so entries read as zero or false
		 * until written. Indexes beyond 4, 49 and 19 respectively throw.
		 */
		private byte[] bombUse =new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		private int killNum;
		private int level;
		private int startLevel;
		private int totalCrystal;
		private int crystal100;
		private int crystal;
		private int curPlane;
		private boolean isGot360Gift;
		private String name;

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
		public boolean notpayIndex = false;

		public boolean isActivity=false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		/**
		 * These belong to GameConfig and are separate from the local moveX and moveY in act.
		 */
		protected float moveX = 0;
		protected float moveY = 0;
	}
}
