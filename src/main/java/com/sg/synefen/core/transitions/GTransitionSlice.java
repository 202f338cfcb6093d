/*
 * Draws a screen transition in which the next screen arrives in vertical strips that slide into
 * place over the current screen. A single shared instance is set up through init, which stores the
 * duration, direction, easing and a shuffled order of slice offsets. render then draws one frame
 * for a progress value alpha. Each strip's starting distance comes from its shuffled index, so
 * strips travel different distances, yet every strip reaches y 0 when the eased alpha reaches 1.
 * The file also holds a private inner class of constant codes, flags and counters whose only code
 * is its constructor.
 */
package com.sg.synefen.core.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;

/**
 * 屏幕切片切换.
 * 
 */
public class GTransitionSlice extends GTransition {
	// 上下方向
	public static final int UP = 1;
	/**
	 * DOWN slides strips down from above, and UP_DOWN alternates the two directions by column.
	 */
	public static final int DOWN = 2;
	public static final int UP_DOWN = 3;
	/**
	 * Every init call reconfigures and returns this same object, so anyone still holding it from
	 * an earlier init sees the new settings.
	 */
	private static final GTransitionSlice instance = new GTransitionSlice();

	/**
	 * 初始化切片切换.
	 * @param duration    持续时间
	 * @param up_down     方向(GTransitionSlice.UP GTransitionSlice.DOWN GTransitionSlice.UP_DOWN)
	 * @param slices      切片数量
	 * @param easing      插值
	 */
	public static GTransitionSlice init(float duration, int up_down, int slices, Interpolation easing) {
		// duration is not declared here, so it belongs to the GTransition superclass.
		instance.duration = duration;
		instance.direction = up_down;
		instance.easing = easing;
		// Clearing before refilling keeps repeated init calls from adding to the previous slice
		// list.
		instance.sliceIndex.clear();
		for (int i = 0; i < slices; i++) {
			instance.sliceIndex.add(i);
		}
		// Shuffling randomizes which column gets which offset. For example, 4 slices could give
		// the order 2, 0, 3, 1.
		instance.sliceIndex.shuffle();
		return instance;
	}

	private int direction;
	private Interpolation easing;
	/**
	 * The size of this list is the slice count, and its values are a permutation of 0 to size-1
	 * that sets each strip's travel distance.
	 */
	private Array<Integer> sliceIndex = new Array<Integer>();

	@Override
	public void render(Batch batch, Texture currScreen, Texture nextScreen, float alpha) {
		float w = currScreen.getWidth();
		float h = currScreen.getHeight();
		float y = 0;
		// The width is truncated to an int. For example, w 800 with 5 slices gives 160, and w 800
		// with 3 slices gives 266.
		int sliceWidth = (int) (w / sliceIndex.size);
		// The frame is cleared to opaque black before anything is drawn.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		// The current screen is drawn at full size and flipped vertically as the background, and
		// the strips then cover it.
		batch.draw(currScreen, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0, currScreen.getWidth(), currScreen.getHeight(), false,
				true);

		// With a null easing, alpha is used unchanged, so the motion is linear.
		if (easing != null) {
			alpha = easing.apply(alpha);
		}

		// With zero slices this loop does not run, and only the current screen is shown.
		for (int i = 0; i < sliceIndex.size; i++) {
			float x = i * sliceWidth;
			// The offset ranges from h up to h*(1+(n-1)/n). With h 480 and 4 slices, index 3 gives
			// 480*1.75 = 840 and index 0 gives 480.
			float offsetY = h * (1 + (float) sliceIndex.get(i) / sliceIndex.size);
			// If the direction matches no case, y keeps its initial 0, and every strip is drawn in
			// its final place from the start.
			switch (direction) {
			case UP:
				// For UP with offset 840: alpha 0 gives y -840 (below the view), alpha 0.5 gives
				// -420, and alpha 1 gives 0.
				y = -offsetY + offsetY * alpha;
				break;
			case DOWN:
				// This mirrors UP: a strip starts offsetY above its place and falls to 0.
				y = +offsetY - offsetY * alpha;
				break;
			case UP_DOWN:
				// Even columns rise from below and odd columns fall from above.
				if (i % 2 == 0) {
					y = -offsetY + offsetY * alpha;
				} else {
					y = +offsetY - offsetY * alpha;
				}
				break;
			}
			// The source region is column i*sliceWidth of the next screen, so each strip shows its
			// own part. Flipping it vertically matches the background's orientation.
			batch.draw(nextScreen, x, y, 0, 0, sliceWidth, h, 1, 1, 0, i * sliceWidth, 0, sliceWidth,
					nextScreen.getHeight(), false, true);
		}
		batch.end();
	}

    /**
     * This class holds payment and item codes, channel numbers, feature flags and game counters.
     * Its codes are not unique: for example, PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a switch
     * statement cannot have a case for both.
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

		private float a;
		private float b;
		private float c;

    	/**
    	 * This array has nine entries, with "jinbi06" at both index 0 and index 6.
    	 */
    	private final String[] ANIMATION = {"jinbi06" , "huoli02" , "huoli03" , "zhuanhuan05" , "jiaxie04" , "baoxian01" , "jinbi06" , "jinbi07" , "jinbi08" };
		// 下标 0 及 6 之后为空
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };

		
		/**
		 * The names are kept in this fixed order, so any code that indexes into the array depends
		 * on where each name sits.
		 */
		public final String[] animation = { 
				"mebius", "zero", "belial", "girl","baoshi06", "baoxian01", 
				"bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10",
				"bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17",
				 "bullet19","bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26",
				"bullet27","bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34",
				"bullet35","bullet36","bullet37","bullet38","bullet39","bullet40","bullet41","bullet42",
				"bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49", 
				"dijiall","huoli02", "huoli03", "jiaxie04", "jinbi06" , "jinbi07" , "jinbi08" , "wing1", "wing2", "wing3" , "zhuanhuan05",
				"ginga", "liaoji", "jingzi" ,
			      "bullet50", "bullet51","bullet52","kefu" };
		/**
		 * Index k holds the name "boss" followed by k+1, from boss1 at index 0 to boss24 at index
		 * 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7",
				"boss8", "boss9", "boss10", "boss11",
				"boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18","boss19","boss20","boss21","boss22",
			    "boss23","boss24"
				};

		/** 充值档位 */
		public int payIndex;
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * Unlike the static codes above, these final bytes are per-instance. Their values overlap
		 * the static set: PP_MAXENERGY and the static PP_MONEY_GIFTS are both 18.
		 */
		public  final byte PP_ENJOYGIFTS = 20;
		public  final byte PP_MAXENERGY = 18;
		public  final byte PP_RECYCALENERGY = 19;
		public  final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift = false;
		public boolean isFailGift = false;

		public boolean islongo2015 = false;

		public boolean isZMKX2014=false;
		
		public boolean isJDMB=false;

		public boolean isThreesend=false;
		
		public boolean is321=false;
		
		public boolean isPauseSDKAd = false;
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		
		public boolean ischaozhi2=false;
		
		public boolean isChangepay=false;
		
		public int isSDKPay=1;
		
		public boolean isWeixin=false;
		
	    private boolean isDebug = true;	
	    
	    public boolean isNOpay=false;

		// 计费模式
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		/**
		 * PP_OPENRANK and the next four codes are not final, so their values can be reassigned at
		 * runtime, unlike the codes around them.
		 */
		public  byte PP_OPENRANK = 0;

		public  byte PP_SHIERD = 3;
		public  byte PP_BOMB = 2;
		public  byte PP_REBORN = 4;
		public  byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared as an int, while the codes around it are bytes.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		
		public  boolean isLogoGift = false;
		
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
		 * Channel numbers skip 20 to 22 and also include 100 and 101, so they cannot be used as
		 * array indexes without wasted slots.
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
		 * RANKLISTCOUNT is 14, while RANK_COUNT further down is 24. These are two separate
		 * constants.
		 */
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
	    public final int RANK_COUNT=24;
		/**
		 * These arrays have fixed lengths of 5, 50 and 20, so any index outside those ranges
		 * throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff=new byte[50];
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
		public boolean mm_jifei=false;
		public boolean shuangdan_gift=false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public int advance = 1;
		public  boolean sgdm_about =false;
		
		public  boolean isJudgeAB =false;
		public  boolean isWaLi =false;
		public boolean isJinLi=false;
		public boolean addParty=false;
		public boolean my_360=false;
		public boolean my_Baidu=false;
		public boolean jinli_WEIXIN=false;
		
		public boolean notpayIndex=false;
		public boolean isActivity = false;
		
		public boolean isShopOnly = false;
		
		public boolean isShopOnly_other = false;

		// -----------------------------------------------------------
		private int killNum;

		protected int[] curShooter;

		private  int startLevel;
		private  int level; /* 当前是哪一关 */
		private  int curPlane;

		private String name;

		private boolean isGot360Gift;

		protected boolean beginTransform;
		protected  float moveX = 0;
		protected  float moveY = 0;

		private int crystal;

		private  int totalCrystal;
		private  int crystal100;

		/**
		 * The constructor is private, so only code inside the enclosing class can create this
		 * object. It sets advance to 1, the same value as its field initializer.
		 */
		private GameConfig() {
			advance = 1;
		}

		/**
		 * Although these fields are declared after the constructor, they still start at false or
		 * 0.
		 */
		protected boolean transform;
		protected  float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;

	}
    
}
