/*
 * Builds scene2d UI widgets through two independent static helpers. creatButton turns up to three
 * texture regions into the drawables of a Button's style. creatLabel wraps text in a Label whose
 * style reuses one BitmapFont, created lazily in a static field on the first call. The nested
 * class abc holds byte and int code constants, arrays of asset names, and default-initialised
 * flags and counters, all set when an instance is constructed.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * All members used from outside are static, so callers need no GUI instance for the two factory
 * methods.
 */
public class GUI {

	// the first region also fills the pressed and checked states until later regions replace them
	public static Button creatButton(TextureRegion... region) {
		// Slot 0 is the up state, slot 1 the down state and slot 2 the checked state. Slots with
		// no region left stay null.
		TextureRegionDrawable[] rd = new TextureRegionDrawable[3];
		// This guards against an explicit null array. Calling with no arguments passes a
		// zero-length array instead, so the loop does not run and all three states stay null.
		if (region != null) {
			// Only the first three regions are read. A fourth or later region is ignored.
			for (int i = 0; i < Math.min(3, region.length); i++) {
				rd[i] = new TextureRegionDrawable(region[i]);
				// Worked example with regions A and B: at i=0 every slot becomes A, then at i=1
				// slot 1 becomes B. The result is up=A, down=B, checked=A.
				if (i == 0) {
					rd[1] = rd[2] = rd[0];
				}
			}
		}
		// ButtonStyle takes its arguments in the order up, down, checked, which matches the slot
		// order of rd.
		return new Button(new Button.ButtonStyle(rd[0], rd[1], rd[2]));
	}

	/**
	 * Only creatLabel assigns this field, so it is null until the first label is built.
	 */
	private static BitmapFont labelFont;

	/**
	 * Builds every label on one shared BitmapFont, created on first use and kept for the life of
	 * the program.
	 */
	public static Label creatLabel(CharSequence text, Color color) {
		// The null test makes font creation happen once. Every later call reuses the same
		// instance.
		if (labelFont == null) {
			// The true argument builds libGDX's built-in default font with flipped glyphs, for
			// cameras whose y axis points down.
			labelFont = new BitmapFont(true);
		}
		// Each call creates a fresh LabelStyle, but all styles point at the one shared font.
		return new Label(text, new Label.LabelStyle(labelFont, color));
	}

	/**
	 * As a non-static inner class, any instance needs an enclosing GUI instance. Its static final
	 * fields are allowed because they are compile-time constants.
	 */
	private class abc {

		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;

		/**
		 * Nine names, with "jinbi06" at both index 0 and index 6.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * Ten slots. Indexes 0 and 6 through 9 hold null rather than a name.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * The final modifier fixes only the array reference. Because the field is public, any
		 * element can still be overwritten.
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
		 * Index i holds "boss" followed by i+1, for example index 0 is "boss1" and index 23 is
		 * "boss24".
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };
		/**
		 * These flags start false, except where an initializer states otherwise.
		 */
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
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;// 是否从金立转去拿钱
		public boolean ischaozhi2 = false;// 是否有超值2代替原来的流行版
		public boolean isChangepay = false;// 是否修改金立官方支付
		/**
		 * An int rather than a boolean, so it can take more than two values. It starts at 1.
		 */
		public int isSDKPay = 1;// 是否为分包0多酷 ；1官方；2联通launch
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;// 小米不破版
		public boolean islogoXM = false;
		public boolean isJINLI = false;// 是否金立

		/**
		 * Unlike the static constant here, the PP_OPENRANK to PP_REBORN fields that follow are
		 * non-final instance bytes, so each instance can change them.
		 */
		public static final byte PP_JIDE = 0;
		public byte PP_OPENRANK = 0;
		public byte PP_MAGICPLANE = 1;

		public byte PP_BOMB = 2;
		public byte PP_SHIERD = 3;
		public byte PP_REBORN = 4;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * Declared int while its neighbours are byte. Comparing it with a byte still works through
		 * widening.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;// 随机大师礼包是否有超值礼包图片
		/**
		 * This group restarts numbering at 0 and runs to 39, so its values overlap the codes
		 * declared above. For example, PP_TYGIFTS and PP_OPENRANK both start at 0, so a value only
		 * has meaning together with the group it came from.
		 */
		public final byte PP_TYGIFTS = 0;// u善礼包
		public final byte PP_TYGIFTSGG = 28;// 通用礼包跑马灯
		public final byte PP_TYGIFTSRank = 29;// 通用礼包Rank
		public final byte PP_DIAMOND1 = 1;// 两百b钻石
		public final byte PP_DIAMOND2 = 2;// 钻石
		public final byte PP_DIAMOND3 = 3;// 钻石
		public final byte PP_DIAMOND4 = 4;// 钻石
		public final byte PP_DIAMOND5 = 5;// 钻石
		public final byte PP_DIAMOND6 = 6;// 钻石
		public final byte PP_GIFTSone = 7;// 钻石250
		public final byte PP_GIFTStwo = 8;// 钻石1300
		public final byte PP_GIFTSoneRANK = 9;// 钻石250Rank
		public final byte PP_GIFTStwoRank = 10;// 钻石1300Rank
		public final byte PP_GIFTSoneGG = 11;// 钻石250GG
		public final byte PP_GIFTStwoGG = 12;// 钻石1300GG

		public final byte PP_ROLEMAXmbys = 13;// 第一个图片 完美变身
		public final byte PP_ROLEMAXsl = 14;// 第二个图片 噬灵
		public final byte PP_ROLEMAXbly = 15;// 第三个图片 剥离魔界
		public final byte PP_ZUOJIMAXytds = 16;// 第四个图片 炎拓的诱惑
		public final byte PP_ZUOJIMAXgttq = 17;// 第五个图片 光头天启
		public final byte PP_ZUOJIMAXlosw = 18;// 第六个图片 洛水婉
		public final byte PP_ROLEMAXRANK = 19;// 最大排名
		public final byte PP_TeHuiLibao = 20;// 特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21;// 特惠礼包Rank
		public final byte PP_TeHuiLibaoGG = 22;// 特惠礼包GG

		public final byte PP_DiamondCompensation1 = 23;// 钻石补偿礼包1
		public final byte PP_DiamondCompensation2 = 24;// 钻石补偿礼包2
		public final byte PP_DiamondCompensation3 = 25;// 钻石补偿礼包3
		public final byte PP_DiamondCompensation4 = 26;// 钻石补偿礼包4
		public final byte pp_TYLBCompensation = 27;// 通用礼包的补偿
		public final byte PP_WeiXinLiBao = 30;// 微信关注
		public final byte PP_GGHuoDongLiBao = 31;// 跑马等礼包
		public final byte PP_GGVIP = 32;// vip2

		public final byte PP_GGRoles = 33;// 三个角色
		public final byte PP_GGMounts = 34;// 三个挂件
		public final byte PP_MXLB = 35;

		public final byte PP_JINLIHAOHUA = 36;// 豪华
		public final byte PP_JINLICHAOZHI = 37;// 超值
		public final byte PP_JINLIZUANSHI255 = 38;// 255钻石
		public final byte PP_JINLIZUANSHI65 = 39;// 65钻石

		/**
		 * 支付的渠道
		 * */
		public final int CHANNEL_360 = 0;
		/**
		 * Channel codes run from 0 to 19, then jump to 23, 100 and 101.
		 */
		public final int CHANNEL_MM = 1;// 移动MM支付
		public final int CHANNEL_DX = 2;// 电信支付
		public final int CHANNEL_LT = 3;// 联通支付
		public final int CHANNEL_YDJD = 4;// 多酷包手机平台联动地面支付
		public final int CHANNEL_360WF = 5;// 360无敌分支付
		public final int CHANNEL_SGWF = 6;// 无敌分支付
		public final int CHANNEL_WDJ = 7;// 豌豆荚支付
		public final int CHANNEL_ANZHI = 8;// 安智支付
		public final int CHANNEL_BDDK = 9;// 百度多酷支付
		public final int CHANNEL_PPSYDJD = 10;// pp助手内部联动地面
		public final int CHANNEL_VIVO = 11;// VIVO支付
		public final int CHANNEL_TENGXUN = 12;// 腾讯应用宝不破包支付
		public final int CHANNEL_TEST = 13;// 正式版开启测试计费
		public final int CHANNEL_NOTITTLE_MM = 14;// 为去标题MM支付
		public final int CHANNEL_YDXIAOMI = 15;// 小米月度
		public final int CHANNEL_WFXIAOMI = 16;// 小米无敌分
		public final int CHANNEL_KUWO = 17;// 酷我支付
		public final int CHANNEL_MMWF = 18;// 无敌分MM支付
		public final int CHANNEL_SANXING = 19;// 三星支付
		public final int CHANNEL_JINLI = 23;// 金立支付
		public final int CHANNEL_360_QH = 100;// 360支付（敬请期待助理）
		public final int CHANNEL_LIANXIANG = 101;

		/**
		 * game---rank----------------
		 */
		private final int RANKLISTCOUNT = 14;
		/**
		 * Starts at 1, while score starts at 0, life at 2 and bombPower at 3.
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
		/**
		 * Mutable and starting equal to the final VERSION below, so the two match until
		 * saveVersion is reassigned.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		/**
		 * name has no initializer and starts null, while userName starts as an empty string.
		 */
		private String name;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * bombUse, bossDiff and isTeached are allocated with 5, 50 and 20 zeroed or false entries.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		/**
		 * These booleans default to false except sg_logo, second_charging and xinshou_gift, which
		 * start true. advance starts at 1.
		 */
		public boolean force_charging;
		public boolean dianxin_logo;
		public boolean sg_logo = true;
		public boolean dianxin_about;
		public boolean mgc_about;
		public boolean baidu_about;
		public boolean more_game;
		public boolean second_charging = true;
		public boolean duoku_exit;
		public boolean sound_ctrl;
		public boolean lt_wucaozuo;
		public boolean wdj_ads;
		public boolean wdj_leaderboard;
		public boolean xinshou_gift = true;
		public boolean mm_jifei;
		public boolean shuangdan_gift;
		public boolean sdk_360;
		public boolean is_Xiaomi;
		public boolean open_td;
		public boolean isLenovo;
		public boolean gonggao2;
		public boolean custom_cast;
		public int advance = 1;
		public boolean sgdm_about;
		public boolean isJudgeAB;
		public boolean isWaLi;
		public boolean isJinLi;
		public boolean addParty;
		public boolean my_360;
		public boolean my_Baidu;
		public boolean jinli_WEIXIN;
		public boolean notpayIndex;
		public boolean isActivity;
		public boolean isShopOnly;
		public boolean isShopOnly_other;
		public int payIndex;
		/**
		 * These default to 0 or false, and curShooter stays null until assigned.
		 */
		protected float changeCrystalTime, rebornTime, burstTime;
		protected boolean beginTransform, transform;
		protected int[] curShooter;
		protected float moveX = 0, moveY = 0;
		/**
		 * The private fields from here on have no initializers and take Java defaults of zero,
		 * false or null.
		 */
		private boolean isGot360Gift;
		private float offsetY;
		private int curPlane;
		private int crystal;
		private int crystal100;
		private int killNum;
		private float angle;
		private int level;
		private int totalCrystal;

		private int startLevel;
		private float offsetX;

		/**
		 * Private, but Java lets the enclosing GUI code still call it.
		 */
		private abc() {
		}

	}

}
