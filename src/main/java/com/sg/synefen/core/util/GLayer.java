/*
 * Defines nine fixed display layers, listed from bottom to mmost, each carrying a name and a
 * touchability setting that are pushed onto a GLayerGroup when init is called. init binds the
 * group, copies name and touchability onto it, turns off its transform and then sets the layer's
 * comparator, so getGroup and getComparator return null until init has run for that constant.
 * Because enum constants are singletons, each layer holds one group at a time, and a later init
 * call replaces the earlier binding. A private nested GameConfig class also lives here, holding
 * byte and int code constants, asset-name arrays and default-valued game and channel flags.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.Comparator;

public enum GLayer {

	/** 底部 */
	bottom("bottom", Touchable.enabled),

	/** 地图 */
	map("map", Touchable.enabled),

	/** 精灵 */
	sprite("sprite", Touchable.enabled),

	/** 游戏内按钮 */
	button("button", Touchable.enabled),

	/** 遮罩界面 */
	ui("ui", Touchable.enabled),

	/** 粒子特效 */
	particle("particle", Touchable.enabled),

	/** 顶部 */
	top("top", Touchable.enabled),

	/** 提示 */
	most("most", Touchable.enabled),

	/** 层层排序 */
	mmost("mmost", Touchable.enabled);

	/**
	 * Text given to the bound group by init through setName; fixed per constant at construction.
	 */
	private String name;
	/**
	 * Every constant passes Touchable.enabled, so every bound group is made touchable.
	 */
	private Touchable touchable;

	/**
	 * Null until init runs; it then holds the last group passed in.
	 */
	private GLayerGroup group;

	/**
	 * Raw Comparator set only by createComparator; null before init.
	 */
	private Comparator comparator;

	/**
	 * Called only from init, so the comparator is decided after the group is bound.
	 */
	private void createComparator() {
		Comparator<Actor> comparator = new Comparator<Actor>() {
			@Override
			public int compare(Actor o1, Actor o2) {
				// Orders actors by ascending Y; for y values 10 and 20 it returns -1, putting the
				// lower actor first, and if either Y is NaN both tests fail and it returns 0.
				return o1.getY() < o2.getY() ? -1 : o1.getY() > o2.getY() ? 1 : 0;
			}
		};
		// Chooses per layer what gets stored; each of the nine cases assigns null, so after init
		// getComparator returns null for every layer.
		switch (this) {
			case bottom:
				comparator=null;
				break;
			case map:
				comparator=null;
				break;
			case sprite:
				comparator=null;
				break;
			case button:
				comparator=null;
				break;
			case ui:
				comparator=null;
				break;
			case particle:
				comparator=null;
				break;
			case top:
				comparator=null;
				break;
			case most:
				comparator=null;
				break;
            case mmost:
                comparator=null;
                break;
		}
		// Assigns the local chosen by the switch to the field, replacing any value from an earlier
		// init call.
		this.comparator = comparator;
	}

	/**
	 * Enum constructors run once per constant when the class loads; group and comparator stay
	 * unset here.
	 */
	GLayer(String name, Touchable touchable) {
		this.name = name;
		this.touchable = touchable;
	}

	/**
	 * group must be non-null, since setName is called on it directly and a null would throw before
	 * any state besides the field is set.
	 */
	public void init(GLayerGroup group) {
		this.group = group;
		group.setName(name);
		group.setTouchable(touchable);
		// With transform off, scene2d draws the group's children without applying the group's own
		// rotation or scale, which lets them share the batch with no flush but means scaling or
		// rotating the layer group has no visible effect.
		group.setTransform(false);
		// Must follow the assignments above; nothing in createComparator reads the group, but this
		// order is how the comparator ends up set after binding.
		createComparator();
	}

	public Touchable getTouchable() {
		return touchable;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns null if init was never called for this constant.
	 */
	public GLayerGroup getGroup() {
		return group;
	}

	/**
	 * Raw type, so callers get an unchecked Comparator; at present it is null in every case.
	 */
	public Comparator getComparator() {
		return comparator;
	}

	/** 游戏属性,全局类型值 */
	private class GameConfig {

		/* 礼包观察者 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		/**
		 * Static byte codes; every value here lies in 0..21, within byte range.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;// VIP超极礼包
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

		/**
		 * Instance state with defaults of zero, false or null unless set below; nothing in this
		 * class reads or writes it after construction.
		 */
		private float scale;
		private float offsetX;
		private float offsetY;
		private int crystal;
		private int totalCrystal;
		private int level;
		protected boolean transform;
		protected boolean beginTransform;
		protected float changeCrystalTime;
		protected float moveX;
		protected float moveY;
		protected float rebornTime;
		protected float burstTime;
		private int startLevel;
		private int curPlane;
		protected int[] curShooter;
		private int crystal100;
		public int payIndex;
		private boolean isGot360Gift;
		private int killNum;
		private String name;

		/**
		 * Nine entries; "jinbi06" occurs at both index 0 and index 6, so a lookup by name finds
		 * index 0.
		 */
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05",
				"jiaxie04","baoxian01", "jinbi06",  "jinbi07", "jinbi08"};

		// 10 slots; only indices 1..5 are filled
		private final String[] PARTICLE = {null,"item_huoli","item_max", "item_hudun", "item_shengming","item_baoxian",
				null, null, null, null};

		/**
		 * Flat list of asset names; an index into it is only meaningful while this exact order is
		 * kept.
		 */
		public final String[] animation = { "mebius", "zero",
				"belial", "girl",
				"baoshi06","baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14",
				"bullet15", "bullet16", "bullet17", "bullet19", "bullet20",
				"bullet21", "bullet22", "bullet23", "bullet24", "bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29", "bullet30",
				"bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40",
				"bullet41", "bullet42", "bullet43", "bullet44", "bullet45",
				"bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall",
				"huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08",
				"wing1", "wing2", "wing3",
				"zhuanhuan05",
				"ginga",
				"liaoji",
				"jingzi",
				"bullet50", "bullet51", "bullet52",
				"kefu"};

		/**
		 * Twenty-four entries where index i holds "boss" followed by i + 1, so index 0 is "boss1"
		 * and index 23 is "boss24".
		 */
		public final String[] bossAnimation = { "boss1",
				"boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14",
				"boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
				"boss21", "boss22", "boss23", "boss24" };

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
		public boolean isThreesend = false;// 第三道升级
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * An int flag, unlike the boolean flags around it; it starts at 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true; // 是否测试模式

		public boolean is_XMPS = false;
		public boolean islogoXM = false;

		public boolean isJINLI = false;

		/**
		 * These five codes are non-final and can be changed at run time, unlike the final codes
		 * that follow.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;// 补给礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 金立补给礼包
		public final byte PP_GIFTS_JINLi = 22;// 金立atm礼包
		public boolean isLogoGift = false;// 多酷图标礼包到时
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
		 * Channel identifiers as ints; values run 0 through 19, then jump to 23, 100 and 101.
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
		 * Private constant set to 14; nothing shown reads it.
		 */
		private final int RANKLISTCOUNT = 14;
		/**
		 * Starts at 1, as the existing note marks it as the player's rank.
		 */
		private int bossRank = 1; // 主角排名
		private int score;
		/**
		 * Starts at 2, while shield, bomb and power start at 0.
		 */
		private int life = 2;
		private int shield;
		private int bomb;
		private int power;
		private int wingLevel;
		private int wingPower;
		private int bombPower = 3;
		private int crystalRate; // 宝石爆率
		/**
		 * Starts equal to VERSION, both set to 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;

		public final int RANK_COUNT = 24;
		/**
		 * Fixed lengths: 5 bytes, 50 bytes and 20 booleans, all starting as zero or false.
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
		 * Private, so only code within the enclosing enum can create a GameConfig, and as an inner
		 * class each instance needs an enclosing GLayer constant.
		 */
		private GameConfig() {
		}
	}

}
