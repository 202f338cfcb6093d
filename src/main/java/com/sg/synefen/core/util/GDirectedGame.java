/*
 * Switches the application between GScreen instances, either at once or through an animated
 * GTransition that blends two offscreen frame buffers. setScreen hides the outgoing screen and
 * shows the incoming one. Before a transitioned switch it snapshots the outgoing screen into one
 * buffer. render then draws the incoming screen into a second buffer each frame and hands both
 * textures to the transition until its duration has elapsed. The libGDX lifecycle callbacks
 * (resize, pause, resume, dispose) are forwarded to the current screen, with pause and resume also
 * driving GSound.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.sg.synefen.GMain;
import com.sg.synefen.core.transitions.GTransition;
import com.sg.synefen.gameLogic.MyData;

/**
 * Game的基础类，不可实例化,管理着一些游戏屏幕的使用
 * 这个类现在主要用于屏幕之间的切换,是GScreen的集合
 */
public abstract class GDirectedGame implements ApplicationListener {

	/**
	 * Created together with both frame buffers on the first transitioned switch and reused
	 * afterwards; dispose uses a non-null batch as the sign that all three exist.
	 */
	private SpriteBatch batch;
	/**
	 * currFbo holds one frozen frame of the outgoing screen, captured once per switch; nextFbo is
	 * redrawn from the incoming screen on every transition frame.
	 */
	private FrameBuffer currFbo, nextFbo;
	private GScreen currScreen;
	private GTransition screenTransition;
	/**
	 * Seconds elapsed in the running transition, reset to 0 on each transitioned switch and
	 * clamped so it never exceeds the transition's duration.
	 */
	private float time;
	/**
	 * False only while a transition is running; set true by an immediate switch or when render
	 * finishes the transition.
	 */
	private boolean isTransitionEnd;
	/**
	 * Static, so setUseTransition on any instance changes the behaviour of every instance.
	 */
	private static boolean isUseTransition = true;

	public boolean isTransitionEnd() {
		return isTransitionEnd;
	}

	public GDirectedGame() {
	}

	/**
	 * 设置当前屏幕
	 * @param screen 要显示的屏幕
	 */
	public void setScreen(GScreen screen) {
		// Passing a null transition always takes the immediate-switch branch.
		setScreen(screen, null);
	}

	public void setUseTransition(boolean isb) {
		isUseTransition = isb;
	}

	public void setScreen(GScreen nextScreen, GTransition transition) {
		// Done before show so the incoming screen already knows its game while showing.
		nextScreen.setGameInstance(this);
		// Immediate path: with transitions off or no transition given, the old screen is hidden
		// and the new one shown in the same call, with no frame buffers involved.
		if (!isUseTransition || transition == null) {
			if (currScreen != null) {
				currScreen.hide();
			}
			currScreen = nextScreen;
			currScreen.show();
			isTransitionEnd = true;
		} else {
			// Buffer size comes from GMain's screen size cast to int, and is read when the buffers
			// are created; later switches reuse the same buffers.
			int w = (int) GMain.sceenWidth, h = (int) GMain.sceenHeight;
			isTransitionEnd = false;
			if (batch == null) {
				batch = new SpriteBatch(2);
				currFbo = new FrameBuffer(Pixmap.Format.RGB565, w, h, false);
				nextFbo = new FrameBuffer(Pixmap.Format.RGB565, w, h, false);
			}
			if (currScreen != null) {
				// Renders the outgoing screen once with a zero delta into currFbo, so the
				// transition has a still image of it after hide is called.
				currFbo.begin();
				currScreen.render(0);
				currFbo.end();
				currScreen.hide();
			}

			currScreen = nextScreen;
			currScreen.show();
			// Gives the incoming screen the buffer size before its first render into nextFbo.
			currScreen.resize(w, h);

			screenTransition = transition;
			// Restarting at 0 makes the first transition frame's alpha start near 0.
			time = 0;
		}
		// Requests a garbage collection after every switch, either kind.
		System.gc();
	}

	@Override
	public void render() {
		// Both conditions are needed; if isUseTransition is turned off mid-transition, the else
		// branch renders the screen directly and screenTransition stays set until transitions are
		// turned back on.
		if (isUseTransition && screenTransition != null) {
			// Caps the frame delta at the stage's sleep time, so a long stall cannot skip most of
			// a transition in one frame.
			float deltaTime = Math.min(GStage.getDelta(), GStage.getSleepTime());
			float duration = screenTransition.duration;
			// Example: duration 0.5, time 0.45, delta 0.1 gives min(0.55, 0.5) = 0.5, which ends
			// the transition.
			time = Math.min(time + deltaTime, duration);

			// On the frame that ends the transition nothing is drawn; the incoming screen renders
			// directly from the next frame on.
			if (time >= duration) {
				screenTransition = null;
				isTransitionEnd = true;
			} else {
				nextFbo.begin();
				currScreen.render(deltaTime);
				nextFbo.end();

				// Blend factor from 0 up to just below 1; with time 0.25 and duration 0.5 the
				// alpha is 0.5.
				float alpha = time / duration;
				screenTransition.render(batch, currFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(), alpha);
			}
		} else {
			float deltaTime = Math.min(GStage.getDelta(), GStage.getSleepTime());
			// Requires a prior setScreen, since currScreen is used here without a null check.
			currScreen.render(deltaTime);
		}
	}

	@Override
	public void resize(int width, int height) {
		// Guard lets the platform call resize before any screen is set.
		if (currScreen != null) {
			currScreen.resize(width, height);
		}
	}

	@Override
	public void pause() {
		// Sound is paused only when a screen exists, matching resume's guard.
		if (currScreen != null) {
			currScreen.pause();
			GSound.pause();
		}
	}

	@Override
	public void resume() {
		// Sound resuming is skipped when saved data says music is off, while the screen always
		// resumes; with no saved data sound always resumes.
		if (currScreen != null) {
			currScreen.resume();
			if (MyData.gameData==null || MyData.gameData.isMusic()) {
				GSound.resume();
			}
		}
	}

	@Override
	public void dispose() {
		if (currScreen != null) {
			// The current screen is hidden, not disposed; its own resources are left to it.
			currScreen.hide();
		}

		// Frame buffers and batch exist only if a transitioned switch happened, so this is skipped
		// otherwise.
		if (batch != null) {
			currFbo.dispose();
			currScreen=null;
			nextFbo.dispose();
			batch.dispose();
			batch = null;
		}
	}



	/**
	 * Holds only constants and fields, with no methods; as a private non-static inner class each
	 * instance belongs to a GDirectedGame instance.
	 */
	private class abc {
		/**
		 * static final primitives are allowed in this inner class because they are compile-time
		 * constants.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;//新手礼包
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		private float a;
		private float b;
		private float c;
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime;
		private int crystal;
		private int crystal100;
		private int curPlane;
		protected int[] curShooter;
		private boolean isGot360Gift;
		private int killNum;
		private int level;
		private String name;
		public int payIndex;
		protected float rebornTime;
		private int startLevel;
		private int totalCrystal;
		protected boolean transform;

		/**
		 * Unlike the constants above and below, these are plain instance fields, so each instance
		 * may change them.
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
		 * Declared int while the neighbouring codes are byte, so it cannot be passed where a byte
		 * is required without a cast.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public final int CHANNEL_SANXING = 19;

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
		public final byte PP_ROLEMAXmbys=13;
		public final byte PP_ROLEMAXsl=14;
		public final byte PP_ROLEMAXbly=15;
		public final byte PP_ZUOJIMAXytds=16;
		public final byte PP_ZUOJIMAXgttq=17;
		public final byte PP_ZUOJIMAXlosw=18;
		public final byte PP_ROLEMAXRANK=19;
		public final byte PP_TeHuiLibao=20;//各类特惠礼包
		public final byte PP_TeHuiLibaoRANK=21;//各类特惠礼包
		public final byte PP_TeHuiLibaoGG=22;//各类特惠礼包
		public final byte PP_DiamondCompensation1=23;
		public final byte PP_DiamondCompensation2=24;
		public final byte PP_DiamondCompensation3=25;
		public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;
		public final byte PP_WeiXinLiBao=30;
		public final byte PP_GGHuoDongLiBao=31;
		public final byte PP_GGVIP=32;
		public final byte PP_GGRoles=33;
		public final byte PP_GGMounts=34;
		public final byte PP_MXLB=35;
		public final byte PP_JINLIHAOHUA =36;
		public final byte PP_JINLICHAOZHI =37;
		public final byte PP_JINLIZUANSHI255 =38;
		public final byte PP_JINLIZUANSHI65 =39;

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

		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;


		private final int RANKLISTCOUNT = 14;//排行榜数量
		/**
		 * Array fields are built anew for each instance, since they are instance rather than
		 * static fields.
		 */
		private final String[] ANIMATION = new String[]{"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04",
				"baoxian01",  "jinbi06", "jinbi07", "jinbi08",};
		// index 0 and the slots after 5 are left empty
		private final String[] PARTICLE = new String[]{null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};
		/**
		 * Order matters for any index-based lookup: an entry's position, not its name, identifies
		 * it.
		 */
		public final String[] animation = new String[]{"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06",	"bullet07",
				"bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14",
				"bullet15", "bullet16", "bullet17",	"bullet19", "bullet20", "bullet21",
				"bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51","bullet52","kefu"
		};
		/**
		 * Twenty-four names, one per boss; index 0 holds the first.
		 */
		public final String[] bossAnimation = new String[]{"boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9","boss10",
				"boss11","boss12","boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20","boss21",
				"boss22","boss23","boss24"};

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;//尊贵礼包
		public final byte PP_MAXENERGY = 18;//能量上限礼包
		public final byte PP_RECYCALENERGY = 19;//能量回复礼包

		public final byte PP_MONEYGIFT = 17;//金币礼包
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

		/**
		 * Starting values for a new instance: boss rank 1, life 2, bomb power 3, everything else
		 * in this group 0.
		 */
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

		public final byte VERSION = 1;//版本
		/**
		 * A new instance starts with its save version equal to VERSION, that is 1.
		 */
		private byte saveVersion = VERSION;//存档版本
		// 排行榜
		private String userName = "";
		/**
		 * Starts at 30 with an empty user name.
		 */
		private int userId = 30;
		//
		public final int RANK_COUNT = 24;
		/**
		 * Five entries, all zero until assigned.
		 */
		private byte[] bombUse = new byte[5];

		/**
		 * Fifty entries, all zero by default.
		 */
		public byte[] bossDiff = new byte[50];
		//教学完成情况，true是教学已经完成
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
		 * Movement offsets, both starting at zero.
		 */
		protected float moveX = 0;
		protected float moveY = 0;
	}
}
