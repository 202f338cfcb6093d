/*
 * Draws one frame of a slide transition between two screen snapshots. The bottom snapshot stays at
 * the origin while the other is shifted along one axis by an eased fraction of the screen size.
 * Callers get the single shared instance from init, which sets duration, direction, slide mode and
 * easing, and then call render once per frame with a progress value. The nested class abc only
 * holds constants, flags, game-state fields and asset name lists, and no code in this class reads
 * them.
 */
package com.sg.synefen.core.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;

/*********************************************
 * 幻灯片过渡动画
 * 对新旧场景截图进行过渡切换，实现滑动效果
 *
 *********************************************
 */
public class GTransitionSlide extends GTransition {

	/**
	 * Values matched by the switch in render; any other int falls to the default branch, leaving
	 * both offsets at 0.
	 */
	public static final int LEFT = 1;
	public static final int RIGHT = 2;
	public static final int UP = 3;
	public static final int DOWN = 4;

	/**
	 * When null, render uses the raw progress value unchanged, which gives linear motion.
	 */
	private Interpolation easing;
	private int direction;// 滑动方向
	/**
	 * When true the current screen moves off over the next one; when false the next screen moves
	 * in over the current one.
	 */
	private boolean slideOut;// 是否当前场景滑出

	/**
	 * One shared object that init reconfigures on each call, so a later init changes every holder
	 * of the earlier result.
	 */
	private static final GTransitionSlide instance = new GTransitionSlide();

	/**
	 * Overwrites all four settings, including the inherited duration, and returns the same
	 * instance each time.
	 */
	public static GTransitionSlide init(float duration, int direction, boolean slideOut, Interpolation easing) {
		instance.duration = duration;
		instance.direction = direction;
		instance.slideOut = slideOut;
		instance.easing = easing;
		return instance;
	}

	/** 场景切换动画 */
	@Override
	public void render(Batch batch, Texture currScreen, Texture nextScreen, float alpha) {
		// Both draw calls take their destination width and height from the current snapshot.
		float w = currScreen.getWidth();
		float h = currScreen.getHeight();
		// 移动场景的偏移量
		float x = 0, y = 0;
		// The curve is applied before the offset is computed, so it shapes the motion only and not
		// the final position.
		if (easing != null) {
			alpha = easing.apply(alpha);
		}
		// Traced for w=800 and eased alpha 0.25: LEFT with slideOut gives x=-200, leaving the
		// screen leftward. Without slideOut it gives 600, and reaches 0 at alpha 1, so the
		// entering screen ends aligned.
		switch (direction) {
		case LEFT:
			x = -w * alpha;
			// The added w starts the entering screen one full width to the right, so at alpha 0 it
			// is fully off screen.
			if (!slideOut) { // 下一场景向左滑进入场景中间
				x += w;
			}
			break;
		case RIGHT:
			x = w * alpha;
			// The subtracted w starts the entering screen one width to the left; at alpha 1 the
			// offset is 0.
			if (!slideOut) { // 下一场景往右滑进入场景中间
				x -= w;
			}
			break;
		// UP uses a positive y offset, DOWN a negative one; the entering variants start one height
		// away and end at y=0.
		case UP:
			y = h * alpha;
			if (!slideOut) { // 下一场景向上进入场景中间
				y -= h;
			}
			break;
		case DOWN:
			y = -h * alpha;
			if (!slideOut) { // 下一场景向下进入场景中间
				y += h;
			}
			break;
		// With x=y=0 the moving snapshot is drawn exactly over the bottom one, so the frame shows
		// only it for the whole transition.
		default:
			break;
		}
		// 底层纹理
		Texture texBottom = slideOut ? nextScreen : currScreen;
		// The moving layer is the one the slide mode animates; the other stays fixed underneath.
		Texture texture = slideOut ? currScreen : nextScreen;

		// Clear显示
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// Resets the color buffer to opaque black before the batch draws, so no earlier frame
		// shows through.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Both draws share one begin/end pair, and the moving texture is drawn second so it lands
		// on top.
		batch.begin();
		// Uses the full texture as the source region at scale 1 with flipY true, so each snapshot
		// is drawn vertically mirrored relative to its texel rows.
		batch.draw(texBottom, 0, 0, 0, 0, w, h, 1, 1, 0/*rotation*/, 0, 0, currScreen.getWidth(), currScreen.getHeight(), false, true);
		// 绘制移动屏幕
		batch.draw(texture, x, y, 0, 0, w, h, 1, 1, 0, 0, 0, nextScreen.getWidth(), nextScreen.getHeight(), false, true);
		batch.end();
	}
	
	/*游戏配置信息*/
	private class abc{
		/**
		 * Several byte codes here share a value, for example 7 for two names and 20 for several
		 * fields, so a value alone does not map back to a single name.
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

		/**
		 * Every boolean in this class starts false except where an initializer sets true, such as
		 * sg_logo, second_charging, xinshou_gift and isDebug.
		 */
		public boolean IS_14yuan = false; 		/*礼包14元*/
		public boolean IS_REBORNGIFT = false; 	/*重生礼包*/

		/**
		 * Indexed name lists; "jinbi06" appears twice, at positions 0 and 6.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06",
				"jinbi07", "jinbi08" };

		// 粒子名称，未用到的位置为null
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };

		/**
		 * Instance finals, unlike the static block above; their values overlap with the static
		 * codes too.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;// 最大能量
		public final byte PP_RECYCALENERGY = 19;// 回收能量
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;// 超值活动 金立渠道
		public final byte baoshi_jinli = 21;// 宝石 金立渠道
		public final byte tuhaojin_jinli = 22;// 土豪金 金立渠道

		public boolean isPauseGift = false;// 游戏暂停是否弹出礼包
		public boolean isFailGift = false;// 游戏失败是否弹出礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;// 是否显示321倒计时
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;// 金立SDK
		public boolean isXiaomi = false;// 小米
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;// 选择支付方式
		/**
		 * An int, unlike the neighbouring boolean flags, with initial value 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;// 微信支付
		public boolean isNOpay = false;
		private boolean isDebug = true; /*调试用*/
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;// 金立渠道

		// *******活动*******
		public byte PP_OPENRANK = 0;
		/**
		 * Non-final byte codes, so they can be changed at run time, unlike the final codes below.
		 */
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;// 炸弹
		public byte PP_REBORN = 4;// 复活
		public byte PP_MAGICPLANE = 1;
		// *******商店*******
		public final byte PP_MONEY = 5;
		/**
		 * Shop codes 5 to 22; PP_JZ is declared int while its neighbours are byte.
		 */
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;// 高级礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;// 暂停礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;// 新手礼包
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;// 双旦
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 高级礼包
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
		public final byte PP_TeHuiLibao = 20;// 特惠礼包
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

		// 渠道
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run 0 to 19, then jump to 23, 100 and 101.
		 */
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2; // 电信
		public final int CHANNEL_LT = 3; // 联通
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
		 * Unrelated to RANK_COUNT below, which is 24.
		 */
		private final int RANKLISTCOUNT = 14;
		/** *************** 游戏界面存档 **************** */
		private int bossRank = 1;
		/**
		 * Initial values here: life starts at 2 and bombPower at 3, while the other counters start
		 * at 0 or the int default.
		 */
		private int score = 0; // 战绩
		private int life = 2; // 生命
		private int shield = 0; // 护盾
		private int bomb = 0; // 炸弹
		private int power = 0; // 火力
		private int wingLevel = 0;// 翅膀等级
		private int wingPower = 0; // 翅膀威力
		private int bombPower = 3;// 炸弹威力
		private int crystalRate = 0; // 水晶率
		private int killNum;// 记录击杀数
		private int crystal;
		private int crystal100;
		private int totalCrystal;
		private boolean isGot360Gift;
		private String name;
		public int payIndex;
		private byte saveVersion = 1;
		/**
		 * saveVersion and VERSION both start at 1.
		 */
		public final byte VERSION = 1;
		private String userName = "";// 用户名
		private int userId = 30;
		public final int RANK_COUNT = 24;

		/**
		 * Fixed-size arrays allocated at construction, with each element starting at 0 or false.
		 */
		private byte bombUse[] = new byte[5];
		public byte bossDiff[] = new byte[50];
		private boolean isTeached[] = new boolean[20];

		/*机能*/
		public boolean force_charging = false; /*强制付费*/
		public boolean dianxin_logo = false; /*电信LOGO*/
		public boolean sg_logo = true; /*LOGO*/
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false; /*更多游戏*/
		public boolean second_charging = true; /*二次付费*/
		public boolean duoku_exit = false;
		public boolean sound_ctrl = false; /*音效单独调节*/
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false; /*豌豆荚广告*/
		public boolean wdj_leaderboard = false; /*豌豆荚排行榜*/
		public boolean xinshou_gift = true; /*新手礼包*/
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false; /*双旦礼包*/
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false; /*是否打开talkingdata*/
		public boolean isLenovo = false; /*是否是联想渠道*/
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public int advance = 1;
		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false; /*金立SDK*/
		public boolean addParty = false;

		public boolean my_360 = false;
		public boolean my_Baidu = false;

		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;

		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		protected boolean beginTransform;
		protected float burstTime;
		private int startLevel;
		private int level;
		private float scale;
		private int curPlane;
		protected boolean transform;
		protected float rebornTime;
		protected float changeCrystalTime;
		private float offsetX;
		private float offsetY;
		protected int[] curShooter;
		/**
		 * Asset name list whose order sets each name's index; adding or removing an entry shifts
		 * every later index.
		 */
		public final String[] animation = new String[] { "mebius", "zero",
				"belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06",
				"bullet07", "bullet08", "bullet09", "bullet10", "bullet11",
				"bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22",
				"bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
				"bullet28", "bullet29", "bullet30", "bullet31", "bullet32",
				"bullet33", "bullet34", "bullet35", "bullet36", "bullet37",
				"bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", 
				"bullet50", "bullet51", "bullet52", "kefu"};
		/**
		 * Boss names run boss1 to boss24, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };
		protected float moveX;
		protected float moveY;

		/**
		 * Private, so only code inside GTransitionSlide can create it; being a non-static inner
		 * class, each instance also needs an enclosing GTransitionSlide.
		 */
		private abc() {
			moveX = 0;
			moveY = 0;
		}
		
	}
}
