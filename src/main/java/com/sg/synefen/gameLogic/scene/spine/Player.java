/*
 * Wraps a Spine skeleton model so that the texture atlas it was built from is released when the
 * model is freed. createPlayer builds skeleton data and animation-state data through
 * SkeletonTools, constructs the model, sets the auto-free flag, starts the requested animation and
 * records the atlas name. free later runs the base cleanup and then passes that stored name to
 * unLoad, which releases the atlas through GAssetsManager. The nested class holds only fields with
 * initial values and an empty private constructor.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.SkeletonData;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;

public class Player extends SkeletonModel {

	/**
	 * Stored with the ".atlas" suffix when built by createPlayer; it stays null if only the
	 * constructor is used, and unLoad passes it unchanged to both GRes.getSpinePath and the unload
	 * call.
	 */
	private String textureName; // 对应的资源名称

	/**
	 * Hands both data objects straight to SkeletonModel and leaves the texture name unset, so
	 * direct callers must call setTextureName for unLoad to find the atlas.
	 */
	public Player(SkeletonData skeletonData,
			AnimationStateData animationStateData) {
		super(skeletonData, animationStateData);
	}

	public String getTextureName() {
		return textureName;
	}

	public void setTextureName(String textureName) {
		this.textureName = textureName;
	}

	/**
	 * Empty override, so this model does nothing when a skeleton event fires.
	 */
	@Override
	public void skeletonEvent() {

	}

	/**
	 * Unloads only when GAssetsManager reports the Spine path as loaded, so a second call or a
	 * call for an atlas that was never loaded skips the unload. The same suffixed name is used for
	 * the lookup and for the unload.
	 */
	public void unLoad() {
		if (GAssetsManager.isLoaded(GRes.getSpinePath(textureName))) {
			GAssetsManager.unloadSpineTexturleAtlas(textureName);
		}
	}

	/**
	 * Builds a ready model in a fixed order: skeleton data at scale 1.0, animation-state data
	 * derived from it, the model, the auto-free flag, the start animation and finally the atlas
	 * name. For example, "hero" loads the skeleton under "hero" and stores "hero.atlas" for later
	 * unloading.
	 */
	public static Player createPlayer(String textureName, boolean isLoop,
			State state, boolean canAutoFree) {
		SkeletonData skeletonData = SkeletonTools.createSkeletonData(
				textureName, 1.0f);
		AnimationStateData stateData = SkeletonTools
				.createAnimationStateData(skeletonData);
		Player player = new Player(skeletonData, stateData);
		player.setCanFinished(canAutoFree);
		player.setAnimation(state, isLoop);
		// The suffix is added only here, after the skeleton was loaded with the bare name, so the
		// stored value differs from the argument.
		player.setTextureName(textureName + ".atlas");
		return player;
	}

	/**
	 * Runs the base cleanup first and unloads the atlas afterwards, so SkeletonModel.free still
	 * runs while the atlas is loaded.
	 */
	@Override
	public void free() {
		super.free();
		unLoad();
	}

	/**
	 * Private inner class with a private constructor; all of its state is set by field
	 * initialisers, and it has no methods to read or change that state.
	 */
	private class abc {
		protected int[] curShooter; // 当前选择的机枪
		protected boolean beginTransform; // 是否开始变身
		/**
		 * Byte codes declared as static constants; some share a value, e.g. PP_NEWCOMEGIFTS and
		 * PP_CZLB are both 7, so a value alone does not identify the constant it came from.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CZLB = 7; // 充值礼包
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10; // VIP礼包
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		/**
		 * Strings looked up by index; entries can repeat, e.g. "jinbi06" appears at both index 0
		 * and index 6.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * Contains null entries, so code that reads an element has to handle null.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * Flat list of names whose position is the index, so inserting an entry shifts the index
		 * of every later name.
		 */
		public final String[] animation = { "mebius", "zero", "belial", "girl",
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
				"bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
				"bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51",
				"bullet52", "kefu" };
		/**
		 * Twenty-four names, boss1 through boss24; the comma before the closing brace adds no
		 * element.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24", };
		protected float changeCrystalTime;
		protected float burstTime;
		protected float rebornTime;
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		/**
		 * These instance constants reuse values already taken by the static codes, e.g.
		 * PP_ENJOYGIFTS is 20, the same as PP_LUCKY_FOOTBALL.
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
		 * Unlike the codes around them, these five are not final and can be reassigned; their
		 * values 0 to 4 each occur once.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12; // 超级礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared as an int rather than a byte, though its value of 18 fits either type.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		public boolean isLogoGift = false;

		/**
		 * A second code table that restarts at 0; its values cover 0 to 39, each used exactly once
		 * within this block.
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
		public final byte PP_GGHuoDongLiBao = 31; // 广告活动礼包
		public final byte PP_GGVIP = 32; // VIP广告
		public final byte PP_GGRoles = 33; // 人物广告
		public final byte PP_GGMounts = 34;
		public final byte PP_MXLB = 35;
		public final byte PP_JINLIHAOHUA = 36; // 金立豪华礼包
		public final byte PP_JINLICHAOZHI = 37; // 金立超值礼包
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		// 渠道id
		public final int CHANNEL_360 = 0; // 360渠道
		/**
		 * Channel ids run from CHANNEL_360 at 0 through 19 without gaps, then jump to 23 and later
		 * to 100 and 101.
		 */
		public final int CHANNEL_MM = 1; // 移动MM
		public final int CHANNEL_DX = 2; // 中国电信的渠道
		public final int CHANNEL_LT = 3; // 联通
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7; // 豌豆荚
		public final int CHANNEL_ANZHI = 8; // 安智应用市场
		public final int CHANNEL_BDDK = 9; // 百度多酷
		public final int CHANNEL_PPSYDJD = 10; // pp手游大厅
		public final int CHANNEL_VIVO = 11;
		public final int CHANNEL_TENGXUN = 12; // 腾讯
		public final int CHANNEL_TEST = 13; // 调试用
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17; // 酷我
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;

		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101; // 联想
		private final int RANKLISTCOUNT = 14; // 排行榜数量

		public int payIndex; // 支付类型
		protected boolean transform; // 是否在变形状态

		/**
		 * bossRank starts at 1, while startLevel and level start at Java's default of 0.
		 */
		private int bossRank = 1;
		private int startLevel;
		private int score = 0; // 游戏分数
		private int totalCrystal; // 当前等级累计要获得的晶核数
		private int crystal; // 晶核数
		private int crystal100; // 每次获得的晶核百分比数
		private int killNum; // 杀敌数量
		private int level;// 当前等级
		private String name;// 名称
		/**
		 * Starting stats: two lives, no shield, bombs or power, and a bomb power of 3.
		 */
		private int life = 2; // 生命
		private int shield = 0; // 护盾
		private int bomb = 0; // 炸弹
		private int power = 0; // 火力
		private int wingLevel = 0; // 翅膀等级
		private int wingPower = 0; // 翅膀火力
		private int bombPower = 3; // 现在炸弹威力
		private float scaleFactor;
		private float offsetY;
		private float offsetX;
		protected float moveX;
		protected float moveY;
		private int crystalRate;// 掉落晶核的倍率

		/**
		 * saveVersion starts equal to VERSION (both 1); VERSION is final, while saveVersion can
		 * change.
		 */
		private byte saveVersion = 1; // 存储版本
		public final byte VERSION = 1; // 当前游戏数据存储版本
		private String userName = "";
		private int userId = 30; // 充值人的userid

		public final int RANK_COUNT = 24; // 排行榜里面模板数

		private int curPlane;
		/**
		 * Fixed-size arrays created with the object: 5 bomb-use slots, 50 boss difficulty slots
		 * and 20 tutorial flags. An index outside these sizes throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50]; // 记录boss难度等级,key是关卡索引号
		private boolean[] isTeached = new boolean[20];

		private boolean isGot360Gift; // 是否领取360礼包

		/**
		 * Switches with fixed defaults: only sg_logo, second_charging and xinshou_gift start true,
		 * advance is an int starting at 1, and every other switch here starts false.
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
		 * The constructor body is empty, but the field initialisers above still run whenever it is
		 * called.
		 */
		private abc() {
		}
	}
}
