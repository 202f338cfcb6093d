/*
 * Sets an actor's origin once, as a one-shot libGDX Scene2D action. The origin is either an
 * explicit point or one of nine anchor points worked out from the actor's current width and
 * height. The two factory methods take a pooled instance from Actions.action and fill in its mode.
 * act applies that mode on the first frame and ends the action. The file also holds a private
 * nested class of game settings: purchase item codes, channel ids, feature flags and player
 * counters.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * 设置origin
 * 
 */
public class GOriginAction extends Action {
	/** origin在图片中心** */
	private static final int ANCHOR_CENTER = 0;
	/** origin在左上角(笛卡尔坐标) ** */
	private static final int ANCHOR_LT = 1;
	/** origin在右上角(笛卡尔坐标) ** */
	private static final int ANCHOR_RT = 2;
	/** origin在右下角(笛卡尔坐标) **/
	private static final int ANCHOR_RB = 3;
	/** origin在左下角(笛卡尔坐标) **/
	private static final int ANCHOR_LB = 4;
	/** origin在左中(笛卡尔坐标) **/
	private static final int ANCHOR_LC = 5;
	/** origin在上中(笛卡尔坐标) **/
	private static final int ANCHOR_TC = 6;
	/** origin在右中(笛卡尔坐标) **/
	private static final int ANCHOR_RC = 7;
	/** origin在下中(笛卡尔坐标) **/
	private static final int ANCHOR_BC = 8;

	/**
	 * Explicit origin in the actor's local coordinates; read only while anchor is negative.
	 */
	private float ox, oy;
	/**
	 * Mode switch for act: a negative value applies ox and oy, and 0 to 8 pick an anchor. Values
	 * of 9 and above reach the default case in setOrigin.
	 */
	private int anchor = -1;

	/**
	 * Computes the anchor point from the actor's size at the moment act runs, so a later resize
	 * does not move the origin again.
	 */
	private void setOrigin(int anchor) {
		// These locals shadow the fields ox and oy, which stay untouched. They start from the
		// actor's current origin so that an unknown anchor leaves it as it is.
		float ox = actor.getOriginX();
		float oy = actor.getOriginY();
		switch (anchor) {
		case ANCHOR_CENTER:
			// Example: for a 100 by 40 actor the centre is (50, 20); this is float division, so an
			// odd width of 101 gives 50.5.
			ox = actor.getWidth() / 2;
			oy = actor.getHeight() / 2;
			break;
		case ANCHOR_LT:
			// GStage's camera flips the y axis so that y grows downward, so local (0, 0) is the
			// actor's top-left corner on screen.
			ox = 0;
			oy = 0;
			break;
		case ANCHOR_RT:
			ox = actor.getWidth();
			oy = 0;
			break;
		case ANCHOR_RB:
			// (width, height) is the corner diagonally opposite local (0, 0); for a 100 by 40
			// actor this yields (100, 40).
			ox = actor.getWidth();
			oy = actor.getHeight();
			break;
		case ANCHOR_LB:
			ox = 0;
			oy = actor.getHeight();
			break;
		case ANCHOR_LC:
			ox = 0;
			oy = actor.getHeight() / 2;
			break;
		case ANCHOR_TC:
			ox = actor.getWidth() / 2;
			oy = 0;
			break;
		case ANCHOR_RC:
			// Example: for a 100 by 40 actor, ANCHOR_RC (7) gives (100, 20).
			ox = actor.getWidth();
			oy = actor.getHeight() / 2;
			break;
		case ANCHOR_BC:
			ox = actor.getWidth() / 2;
			oy = actor.getHeight();
			break;
		// Out-of-range codes keep the seeded values, so the actor gets its existing origin back.
		default:
			break;
		}

		actor.setOrigin(ox, oy);
	}

	/**
	 * Builds an action for a fixed origin point.
	 */
	public static Action originAtPoint(float ox, float oy) {
		GOriginAction action = Actions.action(GOriginAction.class);
		action.ox = ox;
		action.oy = oy;
		// Actions.action may return a recycled instance whose anchor was set by an earlier
		// originAtAnchor call. Without this reset, the point given here would be ignored.
		action.anchor = -1;
		return action;
	}

	/**
	 * Builds an action for an anchor code. The anchor constants are private, so callers pass the
	 * raw numbers 0 to 8.
	 */
	public static Action originAtAnchor(int anchor) {
		GOriginAction action = Actions.action(GOriginAction.class);
		// The pooled ox and oy may hold old values, but they are harmless here because a
		// non-negative anchor makes act skip them.
		action.anchor = anchor;
		return action;
	}

	/**
	 * Relies on actor being set, which Scene2D does when the action is added to an actor; delta is
	 * not used.
	 */
	@Override
	public boolean act(float delta) {
		if (anchor < 0)
			actor.setOrigin(ox, oy);
		else
			setOrigin(anchor);
		// Returning true marks the action complete, so the origin is set exactly once, on the
		// first frame it runs.
		return true;
	}

	/**
	 * A non-static inner class, so it can only be created through an outer instance. Its static
	 * final fields are still allowed because they are compile-time constants.
	 */
	private class GameConfig {// 游戏设置实体类

		/**
		 * Byte purchase codes shared by every instance. Several values repeat within this group,
		 * so a number alone does not point back to one name.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_JIDE = 0;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;

		/** 基本属性 **/
		protected float burstTime;// 爆炸时间
		protected float rebornTime;// 重生时间

		/**
		 * Two transform flags next to the interval for switching the accelerator; both start
		 * false.
		 */
		protected boolean transform;
		protected boolean beginTransform;
		protected float changeCrystalTime;// 切换加速器的间隔时间

		private String name;

		private boolean isGot360Gift;

		/** 动画名字 **/
		private final String[] ANIMATION =
				new String[] { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };

		/**
		 * Ten names with null slots; indexing a null slot yields null rather than a name.
		 */
		private final String[] PARTICLE = new String[] { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null };

		/** 机体动画 **/
		public final String[] animation = new String[] { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
				"bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09", "bullet10", "bullet11", "bullet12",
				"bullet13", "bullet14", "bullet15", "bullet16", "bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
				"bullet51", "bullet52", "kefu" };

		/** BOSS动画 **/
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
				"boss21", "boss22", "boss23", "boss24" };
		/**
		 * Boolean feature flags; all start false.
		 */
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;//是否是重生礼包
		

		public boolean isPauseGift = false;

		public boolean isFailGift = false;

	
		public boolean islongo2015 = false;


		public boolean isZMKX2014 = false;

	

		public boolean isJDMB = false;

	
		public boolean isThreesend = false;


		public boolean is321 = false;




		public boolean isPauseSDKAd = false;

		
		public boolean isjinli = false;
		
	
		
		// 小米
		public boolean isXiaomi = false;				
		// ==========金立转区====================//
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2 = false;
		
		public boolean isChangepay = false;

		/**
		 * An int switch that starts at 1, unlike the boolean flags around it.
		 */
		public int isSDKPay = 1;

		public boolean isWeixin = false;

		public boolean isNOpay = false;

		/**
		 * Per-instance final bytes with fixed values; several reuse numbers from the static group
		 * above.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public int payIndex;
		
		/**
		 * These first five codes are not final, so an instance can reassign them; the codes from
		 * PP_MONEY onward are final.
		 */
		public byte PP_OPENRANK = 0;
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
		 * Declared as int while its neighbours are bytes.
		 */
		public final int PP_JZ = 18;
		
		public final byte PP_XXXX = 20;
		
		public final byte PP_SHUANGDAN = 19;

		
		
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		
		
		public boolean isLogoGift=false;
		
		
		
		/**
		 * A sequential code block running from 0 to 39 without gaps.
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
		public final byte PP_GGMounts= 34;
		public final byte PP_MXLB= 35;
		public final byte PP_JINLIHAOHUA= 36;
		public final byte PP_JINLICHAOZHI= 37;
		public final byte PP_JINLIZUANSHI255= 38;
		public final byte PP_JINLIZUANSHI65= 39;
		



		// 游戏渠道
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run 0 to 19, skip to 23, and then two more sit at 100 and 101.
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
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;
		
		/**
		 * Starts a separate id range at 100, clear of the small ids above.
		 */
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;// 联想

		
		/**
		 * Defaults to true, unlike most flags here.
		 */
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM=false;
		
		public boolean isJINLI=false;

		/**
		 * A list length of 14, kept apart from RANK_COUNT, which is 24.
		 */
		private final int RANKLISTCOUNT = 14;

		/**
		 * Boss rank counts from 1, not 0.
		 */
		private int bossRank = 1;
		private int killNum;// 总共杀了多少小怪
		private int totalCrystal;// 总加速器累加时间
		private int score;// 分数
		private int level;// 等级
		/**
		 * Starting stock: two lives, no shield or bomb, and bomb power 3.
		 */
		private int life = 2;// 生命
		private int shield = 0;// 护盾
		private int bomb = 0;// 炸弹
		private int power = 0;// 功率
		private int wingLevel=0;
		private int wingPower=0;
		private int bombPower = 3;
		private int crystalRate;// 加速器速率
		private int crystal;// 加速器
		private int crystal100;
		private int curPlane;
		protected int[] curShooter;
		private int startLevel;
		/**
		 * The save version starts equal to VERSION; both are 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;

		/**
		 * Matches the 24 names in bossAnimation.
		 */
		public final int RANK_COUNT = 24;
		/**
		 * Fixed-size arrays filled with zero or false by Java: 5 bomb-use slots, 50 boss
		 * difficulties and 20 teaching flags.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];// BOSS的难度
		private boolean[] isTeached = new boolean[20];
		/** --------------------------------------脚本---------------------------------------- **/
		public boolean force_charging = false;
		/**
		 * Script switches; sg_logo, second_charging and xinshou_gift start true, and the rest
		 * start false.
		 */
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
		public boolean isLenovo = false;// 是否为联想渠道
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		
		
		/**
		 * An int setting that starts at 1, unlike the boolean switches around it.
		 */
		public int advance = 1;// 广告
		
		public boolean sgdm_about=false;
		
		public boolean isJudgeAB=false;
		
		public boolean isWaLi=false;
		
		public boolean isJinLi=false;
		
		public boolean addParty=false;
		
		public boolean my_360=false;
		
		public boolean my_Baidu=false;
		
		public boolean jinli_WEIXIN=false;
		
		public boolean notpayIndex=false;
		
		public boolean isActivity=false;
		
		public boolean isShopOnly=false;
		
		public boolean isShopOnly_other=false;

		/** 偏移量 **/
		private float baseX;
		/**
		 * Offsets and scale default to 0, so a scale of 0 stays until something assigns it.
		 */
		private float baseY;
		private float baseScale;								// 基准比例
		/**
		 * Protected movement offsets start at 0, so subclasses in this package can adjust them.
		 */
		protected float moveX = 0;
		protected float moveY = 0;

	}
}
