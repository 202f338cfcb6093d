/*
 * Wraps libGDX input to handle device-level features: back, menu and custom key dispatch,
 * vibration, the on-screen keyboard, rotation and accelerometer queries. setDeviceKeyListener
 * stores a listener in shared static state and registers a per-frame update service with GStage.
 * That service polls GScreen.isKeyPressed and calls the listener once per press, using the static
 * isKeyPressed latch so held keys are ignored. The peripheral helpers first check availability and
 * print a message to standard error when the device lacks the feature. A private nested GameConfig
 * holds constant codes, asset name tables and default field values.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.Peripheral;

public class GDevice {
	/**
	 * Latch shared by all key polling: true from the frame a callback fires until back, menu and
	 * every custom key are all released. It is not reset when the listener changes, so a key still
	 * held at that moment reaches no listener until it is let go.
	 */
	private static boolean isKeyPressed = false;

	/**
	 * Current receiver of key callbacks; the update service reads it each frame and does nothing
	 * while it is null.
	 */
	private static GDeviceKeyListener deviceKey;

	// Returned when none of the custom keys is pressed
	private static final int EMPTY_KEY = Integer.MAX_VALUE;

	/**
	 * A non-null listener is stored before the update service is registered, so the first polled
	 * frame already sees it. customKeys is captured by that service and checked in array order.
	 */
	public static void setDeviceKeyListener(int[] customKeys,
			GDeviceKeyListener deviceKeyListener) {
		// A null listener releases back and menu catching and clears deviceKey, so the update
		// service stops calling the previous listener.
		if (deviceKeyListener == null) {
			deviceKey = null;
			Gdx.input.setCatchBackKey(false);
			Gdx.input.setCatchMenuKey(false);
		} else {
			deviceKey = deviceKeyListener;
			registerDeviceKeyUpdate(customKeys);
		}
	}

	/**
	 * Subclassing is the only way to receive key events. The constructor turns on back and menu
	 * catching at creation time, before the listener is passed to setDeviceKeyListener.
	 */
	public static abstract class GDeviceKeyListener {
		/**
		 * Flags only switch catching on; false leaves any earlier catch setting as it was.
		 * Catching is switched off only by setDeviceKeyListener(null).
		 */
		public GDeviceKeyListener(boolean interceptBackKey,
				boolean interceptMenuKey) {
			if (interceptBackKey)
				Gdx.input.setCatchBackKey(true);
			if (interceptMenuKey)
				Gdx.input.setCatchMenuKey(true);
		}

		public abstract void runBackKey();

		public abstract void runMenuKey();

		public abstract void runCustomKey(int keycode);
	}

	/**
	 * Every call registers a service under the same name "deviceKeyUpdate", and each one closes
	 * over its own customKeys array.
	 */
	protected static void registerDeviceKeyUpdate(final int[] customKeys) {
		GStage.registerUpdateService("deviceKeyUpdate",
				new GStage.GUpdateService() {
					@Override
					public boolean update(float delta) {
						// Custom keys are polled before the latch check so the same value serves
						// both the firing branch and the release branch.
						if (deviceKey != null) {
							int key = getCustomKeysPressed(customKeys);
							// Fires on the press edge only, with priority back, then menu, then
							// custom keys. At most one callback runs per frame. For example, if
							// back and a custom key go down in the same frame, only runBackKey
							// runs, and the custom key is then latched out until everything is
							// released.
							if (!isKeyPressed) {
								if (GScreen.isKeyPressed(Keys.BACK)) {
									deviceKey.runBackKey();
									isKeyPressed = true;
								} else if (GScreen.isKeyPressed(Keys.MENU)) {
									deviceKey.runMenuKey();
									isKeyPressed = true;
								} else if (key != EMPTY_KEY) {
									deviceKey.runCustomKey(key);
									isKeyPressed = true;
								}
							} else {
								// The latch clears only when no watched key is down. With
								// customKeys {A, B}, holding A fires runCustomKey(A) once;
								// pressing B while A is held fires nothing, and releasing only A
								// still leaves B down, so the latch holds.
								if (!GScreen.isKeyPressed(Keys.BACK)
										&& !GScreen.isKeyPressed(Keys.MENU)
										&& key == EMPTY_KEY)
									isKeyPressed = false;
							}
						}
						return false;
					}

				});
	}

	/**
	 * Returns the first listed key found pressed, so earlier entries win when several are down.
	 * Returns EMPTY_KEY for a null array, an empty array or no match. A custom key equal to
	 * Integer.MAX_VALUE could not be told apart from no key.
	 */
	private static int getCustomKeysPressed(int[] customKeys) {
		if (customKeys != null) {
			for (int key : customKeys) {
				if (GScreen.isKeyPressed(key))
					return key;
			}
			return EMPTY_KEY;
		} else
			return EMPTY_KEY;
	}

	public static boolean isVibratorAvailable() {
		return Gdx.input.isPeripheralAvailable(Peripheral.Vibrator);
	}

	/**
	 * The availability check only prints a message; the vibrate call is still made either way.
	 */
	public static void playVibrate(int milliseconds) {
		if (!isVibratorAvailable())
			System.err.println("设备震动不可用");
		Gdx.input.vibrate(milliseconds);
	}

	/**
	 * pattern and repeat go unchanged to Gdx.input.vibrate; as with the single-duration form, a
	 * missing vibrator only adds a printed message.
	 */
	public static void playVibrate(long[] pattern, int repeat) {
		if (!isVibratorAvailable())
			System.err.println("设备震动不可用");
		Gdx.input.vibrate(pattern, repeat);
	}

	/**
	 * Cancels through Gdx.input even when the vibrator check fails, after printing a message.
	 */
	public static void stopVibrate() {
		if (!isVibratorAvailable())
			System.err.println("设备震动不可用 ");
		Gdx.input.cancelVibrate();
	}

	public static boolean isOnscreenKeyboardAvailable() {
		return Gdx.input.isPeripheralAvailable(Peripheral.OnscreenKeyboard);
	}

	/**
	 * Visibility is requested even when no on-screen keyboard is reported; the check only adds a
	 * message.
	 */
	public static void setOnscreenKeyboardVisible(boolean visible) {
		if (!isOnscreenKeyboardAvailable())
			System.err.println("屏幕键盘不可用");
		Gdx.input.setOnscreenKeyboardVisible(visible);
	}

	/**
	 * Passes through Gdx.input.getRotation with no availability check.
	 */
	public static int getDeviceRotion() {
		return Gdx.input.getRotation();
	}

	public static boolean isAccelerometerAvailable() {
		return Gdx.input.isPeripheralAvailable(Peripheral.Accelerometer);
	}

	/**
	 * Callers must treat Float.MAX_VALUE as "no reading", because it is returned in place of a
	 * real axis value when the accelerometer is missing.
	 */
	public static float getAccelerometerX() {
		if (!isAccelerometerAvailable()) {
			System.err.println("罗盘不可用");
			// Same Float.MAX_VALUE sentinel as the Y reader, so both axes fail the same way.
			return Float.MAX_VALUE;
		} else
			return Gdx.input.getAccelerometerX();
	}

	public static float getAccelerometerY() {
		if (!isAccelerometerAvailable()) {
			System.err.println("罗盘不可用");
			return Float.MAX_VALUE;
		} else
			return Gdx.input.getAccelerometerY();
	}
	
	/**
	 * Non-static private inner class with a private constructor, so it can only be created from
	 * GDevice code through an outer instance. Its compile-time constants can be read without one.
	 * Several codes share a value, such as PP_CZLB and PP_NEWCOMEGIFTS, both 7, so a code alone
	 * does not tell those entries apart.
	 */
	private class GameConfig {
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
		private int level;
		private int startLevel;
		private int crystal;
		private int crystal100;
		private int totalCrystal;
		private int curPlane;
		protected float rebornTime;
		protected float burstTime;
		protected int[] curShooter;
		protected float changeCrystalTime;
		protected boolean transform;
		private float offsetX, offsetY;
		private int killNum;
		private String name;
		private float speedScale;
		protected boolean beginTransform;
		protected float moveX, moveY;
		public int payIndex;

		/**
		 * ANIMATION and PARTICLE are separate lists of names; a null entry in PARTICLE has no name
		 * at that position.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * Flat list of animation names, kept separate from the boss names below.
		 */
		public final String[] animation = { "mebius", "zero", "belial",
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
				"bullet51", "bullet52", "kefu", };
		/**
		 * Boss names in numbered order, from boss1 to boss24 at positions 0 to 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };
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
		public boolean isPauseSDKAd = false;
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		private boolean isDebug = true;
		public boolean  is_XMPS = false;
		public boolean  islogoXM = false;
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
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * Fixed-size arrays that start zeroed or false; their lengths (5, 50, 20) cap which
		 * indexes are valid.
		 */
		private byte bombUse[] = new byte[5];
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
		public boolean shuangdan_gift;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi;
		public boolean open_td;
		public boolean isLenovo;
		public boolean gonggao2;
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
		 * Private and empty, so every field keeps its declared initial value.
		 */
		private GameConfig() {
		}

	}
}
