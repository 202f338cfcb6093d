/*
 * Builds libGDX scene2d Actions from text commands, where element 0 of the array is the action
 * name and element 1 is a comma-separated argument string. parseAction splits the arguments into
 * the shared static curOrder array, then selects a branch by name. Each branch reads its arguments
 * by position through the small get* helpers, which all index into curOrder. Most branches
 * delegate to Actions or the project's own action factories. The sound, music and finish branches
 * wrap a callback instead. Because curOrder is static, each parseAction call overwrites the
 * arguments left by the previous one.
 */
package com.sg.synefen.core.action;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GArcMoveByAction;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GOriginAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GTools;

public final class GActionList {

	/**
	 * Argument tokens of the command being parsed; set at the start of every parseAction call and
	 * read by every get* helper, so the helpers only work during that call.
	 */
	private static String[] curOrder;

	/**
	 * Private constructor; the class exposes only static members and is never instantiated.
	 */
	private GActionList() {
	}

	/**
	 * Maps a numeric argument to an Interpolation by its position in the table below. Example: "1"
	 * gives linear and "5" gives pow2Out.
	 */
	private static Interpolation getInterpolation(int index) {
		// The table has 36 entries, so valid codes are 0 to 35; a code of 36 or more throws
		// ArrayIndexOutOfBoundsException. Code 0 maps to the null slot.
		Interpolation[] inters = new Interpolation[] { null, Interpolation.linear, Interpolation.fade, Interpolation.pow2,
				Interpolation.pow2In, Interpolation.pow2Out, Interpolation.pow3, Interpolation.pow3In, Interpolation.pow3Out,
				Interpolation.pow4, Interpolation.pow4In, Interpolation.pow4Out, Interpolation.pow5, Interpolation.pow5In,
				Interpolation.pow5Out, Interpolation.sine, Interpolation.sineIn, Interpolation.sineOut, Interpolation.exp10,
				Interpolation.exp10In, Interpolation.exp10Out, Interpolation.exp5, Interpolation.exp5In, Interpolation.exp5Out,
				Interpolation.circle, Interpolation.circleIn, Interpolation.circleOut, Interpolation.elastic, Interpolation.elasticIn,
				Interpolation.elasticOut, Interpolation.swing, Interpolation.swingIn, Interpolation.swingOut, Interpolation.bounce,
				Interpolation.bounceIn, Interpolation.bounceOut, };
		// A non-numeric token throws NumberFormatException here.
		int ord = Integer.parseInt(curOrder[index]);
		// Negative codes give null, the same result as code 0; libGDX temporal actions skip the
		// interpolation when it is null, so progress stays linear.
		if (ord < 0) {
			return null;
		}
		return inters[ord];
	}

	/**
	 * Maps code 0 to enabled, 1 to disabled and 2 to childrenOnly; a negative code also gives
	 * disabled, and 3 or more throws ArrayIndexOutOfBoundsException.
	 */
	private static Touchable getTouchable(int index) {
		Touchable[] touchables = new Touchable[] { Touchable.enabled, Touchable.disabled, Touchable.childrenOnly };
		int ord = Integer.parseInt(curOrder[index]);
		if (ord < 0) {
			return Touchable.disabled;
		}
		return touchables[ord];
	}

	/**
	 * The argument is a flag, not a colour value: a negative number gives white and any other
	 * number, including 0, gives red.
	 */
	private static Color getColor(int index) {
		int ord = Integer.parseInt(curOrder[index]);
		if (ord < 0) {
			return Color.WHITE;
		}
		return Color.RED;
	}

	private static int getInt(int index) {
		return Integer.parseInt(curOrder[index]);
	}

	/**
	 * "0" reads as true and "1" as false. Any other token goes to Boolean.parseBoolean, which
	 * gives true only for "true" in any case, and false for everything else, including "2".
	 */
	private static boolean getBool(int index) {
		if (curOrder[index].equals("0")) {
			return true;
		} else if (curOrder[index].equals("1")) {
			return false;
		} else {
			return Boolean.parseBoolean(curOrder[index]);
		}
	}

	/**
	 * Accepts anything Float.parseFloat accepts, such as "0.5" or "-3"; other text throws
	 * NumberFormatException.
	 */
	private static float getFloat(int index) {
		return Float.parseFloat(curOrder[index]);
	}

	private static String getString(int index) {
		return curOrder[index];
	}

	/**
	 * Example: {"moveTo", "100,50,0.5,1"} gives Actions.moveTo(100, 50, 0.5f, linear). An
	 * unrecognised name returns null. If the argument string has too few tokens for the chosen
	 * branch, reading the missing position throws.
	 */
	public static Action parseAction(String[] order) {
		Action action = null;
		String actName = order[0];
		// Splitting on commas by GTools.splitString must happen before any get* call, since every
		// helper reads this array.
		curOrder = GTools.splitString(order[1], ",");
		if (actName.equals("sizeTo")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.sizeTo(x, y, duration, it);
		} else if (actName.equals("sizeBy")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.sizeBy(x, y, duration, it);
		} else if (actName.equals("moveTo")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.moveTo(x, y, duration, it);
		} else if (actName.equals("moveBy")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.moveBy(x, y, duration, it);
		} else if (actName.equals("arcMoveTo")) {
			// arcMoveTo and arcMoveBy take four position floats, so their duration sits at index 4
			// and their interpolation code at index 5, two places later than in the other move
			// actions.
			float x = getFloat(0);
			float y = getFloat(1);
			float xx = getFloat(2);
			float yy = getFloat(3);
			float duration = getFloat(4);
			Interpolation it = getInterpolation(5);
			action = GArcMoveToAction.arcMoveTo(x, y, xx, yy, duration, it);
		} else if (actName.equals("arcMoveBy")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float xx = getFloat(2);
			float yy = getFloat(3);
			float duration = getFloat(4);
			Interpolation it = getInterpolation(5);
			action = GArcMoveByAction.arcMoveBy(x, y, xx, yy, duration, it);
		} else if (actName.equals("scaleTo")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.scaleTo(x, y, duration, it);
		} else if (actName.equals("scaleBy")) {
			float x = getFloat(0);
			float y = getFloat(1);
			float duration = getFloat(2);
			Interpolation it = getInterpolation(3);
			action = Actions.scaleBy(x, y, duration, it);
		} else if (actName.equals("rotateTo")) {
			// Rotation commands have only one value before the duration, so their interpolation
			// code is at index 2.
			float degree = getFloat(0);
			float duration = getFloat(1);
			Interpolation it = getInterpolation(2);
			action = Actions.rotateTo(degree, duration, it);
		} else if (actName.equals("rotateBy")) {
			float degree = getFloat(0);
			float duration = getFloat(1);
			Interpolation it = getInterpolation(2);
			action = Actions.rotateBy(degree, duration, it);
		} else if (actName.equals("color")) {
			// getColor yields only white or red, so "color" can tint an actor to just these two
			// colours. Example: "-1,0.3,0" fades to white over 0.3 seconds.
			Color color = getColor(0);
			float duration = getFloat(1);
			Interpolation it = getInterpolation(2);
			action = Actions.color(color, duration, it);
		} else if (actName.equals("alpha")) {
			float a = getFloat(0);
			float duration = getFloat(1);
			Interpolation it = getInterpolation(2);
			action = Actions.alpha(a, duration, it);
		} else if (actName.equals("delay")) {// delay,0
			float duration = getFloat(0);
			action = Actions.delay(duration);
		} else if (actName.equals("touchable")) {
			// A single code chosen by getTouchable; for example "2" makes only the actor's
			// children receive touch events.
			Touchable t = getTouchable(0);
			action = Actions.touchable(t);
		} else if (actName.equals("visible")) {
			// With the "0"/"1" mapping of getBool, "visible" with argument "0" shows the actor.
			boolean visible = getBool(0);
			action = Actions.visible(visible);
		} else if (actName.equals("originTo")) {
			// originTo takes two floats; originToAnchor takes one integer passed straight to
			// GOriginAction.originAtAnchor.
			action = GOriginAction.originAtPoint(getFloat(0), getFloat(1));
		} else if (actName.equals("originToAnchor")) {
			action = GOriginAction.originAtAnchor(getInt(0));
		} else if (actName.equals("sound")) {
			// The string token is passed as-is as an asset name to GAssetsManager.
			action = soundAction(getString(0));
		} else if (actName.equals("music")) {
			// Tokens are asset name, looping flag and pause flag. Example: "bgm,0,1" becomes name
			// "bgm" with looping true and pause false.
			action = musicAction(getString(0), getBool(1), getBool(2));
		} else if (actName.equals("finish")) {
			action = finish(getString(0));
		}
		// Null when no branch matched the name.
		return action;
	}

	/**
	 * The Sound is looked up once, when the action is built, not each time it runs.
	 */
	private static Action soundAction(String res) {
		final Sound sound = GAssetsManager.getSound(res);
		Action action = Actions.run(new Runnable() {
			public void run() {
				// A null lookup result makes the action a no-op instead of throwing when the
				// action runs.
				if (sound != null) {
					sound.play();
				}
			}
		});
		return action;
	}

	/**
	 * As with soundAction, the Music is resolved when the action is built. The flags are captured
	 * as final so the Runnable can read them later.
	 */
	private static Action musicAction(String res, final boolean isLooping, final boolean isPause) {
		final Music music = GAssetsManager.getMusic(res);
		Action action = Actions.run(new Runnable() {
			public void run() {
				if (music != null) {
					// The looping flag is applied on every run, before the pause-or-play decision.
					music.setLooping(isLooping);
					// Pausing happens only if the pause flag is set and the music is already
					// playing. In every other case play() is called, so a pause command on stopped
					// music starts it instead.
					if (isPause && music.isPlaying()) {
						music.pause();
					} else {
						music.play();
					}
				}
			}
		});
		return action;
	}

	/**
	 * Wraps a GSimpleAction callback that writes a marker line to standard output and returns true
	 * on its first call.
	 */
	private static Action finish(String res) {
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float dt, Actor source) {
				System.out.println("************finish action*************");
				return true;
			}
		});
		return action;
	}

	/**
	 * Private inner class with a private constructor, so only GActionList can create it. It holds
	 * code constants and game state fields.
	 */
	private class GameConfig {
		/**
		 * Codes are not unique across these constants; for example PP_CZLB and PP_NEWCOMEGIFTS are
		 * both 7. A stored value alone cannot tell which constant produced it.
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
		private float scale;
		/**
		 * ANIMATION has 9 entries while PARTICLE has 10, so the last PARTICLE index, 9, has no
		 * ANIMATION counterpart.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		/**
		 * Null entries mark indices that have no particle name; a lookup must check for null
		 * before using the name.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null };
		public final String[] animation = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02",
				"huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50","bullet51","bullet52","kefu"};
		/**
		 * 24 entries, the same count as RANK_COUNT below.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };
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
		public boolean isPauseSDKAd=false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2= false;
		public boolean isChangepay=false;
		/**
		 * Unlike the boolean flags around it, this switch is an int and starts at 1.
		 */
		public int isSDKPay=1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		/**
		 * No initialiser, so it stays null until it is assigned.
		 */
		protected int[] curShooter;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		/**
		 * These codes are mutable bytes rather than final, so their values can change after
		 * construction, unlike the final PP_ codes that follow.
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
		 * Channel codes run 0 to 19, then jump to 23 and to 100 and 101, so they cannot be used as
		 * dense array indices.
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

		private int bossRank = 1;
		private int score = 0;
		private int crystal;
		private int totalCrystal;
		private int crystal100;
		private int level;
		private int startLevel;
		private int killNum;
		/**
		 * Starts at 2, while shield, bomb and power start at 0.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private String name;
		private int bombPower = 3;
		private int crystalRate = 0;
		public int payIndex;
		/**
		 * Mutable companion to the final VERSION constant; both start at 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;

		/**
		 * Fixed-size arrays allocated with the object: 5 bytes here, 50 in bossDiff and 20 flags
		 * in isTeached, all zero or false until set. Any index past these sizes throws.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		private int curPlane;
		private boolean isGot360Gift;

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
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

		/**
		 * Float fields default to 0 unless set, as moveX and moveY are explicitly.
		 */
		private float offsetX;
		private float offsetY;
		protected float rebornTime;
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected boolean transform;
		protected float moveX = 0;
		protected float moveY = 0;

		/**
		 * Empty private constructor; all state comes from the field initialisers above.
		 */
		private GameConfig() {

		}
	}

}
