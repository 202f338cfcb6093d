/*
 * Draws a non-negative integer as a row of digit images. The images come from one texture strip
 * that holds equally wide frames side by side, and frame k shows digit k. Each constructor cuts
 * the strip into `total` TextureRegions, flips each one vertically and stores the frame size, then
 * setNum clamps the value. On each draw the value is split into decimal digits, tinted with the
 * actor color times parentAlpha, and placed by the anchor inherited from MyImage, with `spacing`
 * added between neighbouring digits. A nested private class of id constants and flags sits
 * alongside, but no drawing code reads it.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MyNumber extends MyImage {
	private int num;
	/**
	 * Set only by init to the pixel origin of the first frame in the texture; the String
	 * constructor leaves it at 0 and slices from the texture's corner instead.
	 */
	private int sizeX;
	private int sizeY;
	private int sizeW;
	private int sizeH;
	/**
	 * Frame i is drawn for digit i, so total must be at least 10 for every digit 0-9 to have a
	 * frame; a digit at or above total makes draw throw ArrayIndexOutOfBoundsException.
	 */
	TextureRegion[] numbers;
	/**
	 * Extra gap between digits, in the same units as the x position.
	 */
	private float spacing;

	/**
	 * Slices the whole texture behind the loaded image rather than a sub-region, starting at pixel
	 * (0, 0) and using the texture's full height.
	 */
	public MyNumber(String imageName, float x, float y, int anchor, float spacing, int num, int total) {
		super(imageName, x, y, anchor);
		// The local array shadows the field and is stored in this.numbers only after every frame
		// has been built.
		TextureRegion[] numbers = new TextureRegion[total];
		Texture number = getTextureRegion().getTexture();
		sizeW = number.getWidth() / numbers.length;
		sizeH = number.getHeight();
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = new TextureRegion(number, sizeW * i, 0, sizeW, sizeH);
			// Each frame is flipped vertically, just as in init, so both construction paths draw
			// digits the same way up.
			numbers[i].flip(false, true);
		}
		this.numbers = numbers;
		setNum(num);
		this.spacing = spacing;
	}

	public MyNumber(TextureRegion region, float x, float y, int anchor, float spacing, int num, int total) {
		super(region, x, y, anchor);
		init(region, spacing, num, total);
	}

	/**
	 * The flag f is only passed on to MyImage's constructor; slicing is the same as in the other
	 * region constructor.
	 */
	public MyNumber(TextureRegion region, float x, float y, int anchor, float spacing, int num, int total, boolean f) {
		super(region, x, y, anchor, f);
		init(region, spacing, num, total);
	}

	// Splits the region horizontally into "total" equally wide digit frames.
	private void init(TextureRegion region, float spacing, int num, int total) {
		Texture number = region.getTexture();
		numbers = new TextureRegion[total];
		sizeX = region.getRegionX();
		sizeY = region.getRegionY() - region.getRegionHeight();
		// Integer division: a 105-pixel-wide region with total 10 gives frames 10 wide, and the
		// last 5 pixels are never drawn.
		sizeW = region.getRegionWidth() / numbers.length;
		sizeH = region.getRegionHeight();
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = new TextureRegion(number, sizeX + sizeW * i, sizeY, sizeW, sizeH);
			numbers[i].flip(false, true);
		}
		setNum(num);
		this.spacing = spacing;
	}

	/**
	 * Negative values become 0, so draw always has at least one digit and never needs a minus
	 * sign; setNum(-7) shows "0".
	 */
	public void setNum(int num) {
		this.num = Math.max(0, num);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// A do-while counts the digits, so 0 still counts as one digit; 1203 gives 4.
		int digitCounter = 0;
		int num2 = num;
		do {
			num2 /= 10;
			digitCounter++;
		} while (num2 > 0);
		// Digits are stored least significant first, so 1203 becomes {3, 0, 2, 1}. Each loop below
		// runs i from the length down to 1, so the most significant digit is drawn first.
		int[] digits = new int[digitCounter];
		int t = 0;
		int num3 = num;
		do {
			digits[t] = num3 % 10;
			num3 /= 10;
			t++;
		} while (num3 > 0);
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// the anchor selects how the digit row is aligned to (x, y)
		switch (getAnchor()) {
		// Left-aligned at x: for 45 with sizeW 10 and spacing 2, "4" is drawn at x and "5" at x +
		// 10 + 2 = x + 12, both at y.
		case 0:
			for (int i = digits.length; i > 0; i--) {
				batch.draw(numbers[digits[i - 1]],
						getX() + (digits.length - 1) * sizeW - sizeW * (i - 1) + spacing * (digits.length - i),
						getY());
			}
			break;
		// Same x positions as anchor 0, but each digit is drawn at y - sizeH.
		case 1:
			for (int i = digits.length; i > 0; i--) {
				batch.draw(numbers[digits[i - 1]],
						getX() + (digits.length - 1) * sizeW - sizeW * (i - 1) + spacing * (digits.length - i),
						getY() - sizeH);
			}
			break;
		// The leading digits extend left of x: for 45 with sizeW 10 and spacing 2, "4" lands at x
		// - 10 and "5" at x + 2. The last digit therefore starts at x plus one spacing for each
		// earlier digit.
		case 2:
			for (int i = digits.length; i > 0; i--) {
				batch.draw(numbers[digits[i - 1]], getX() - sizeW * (i - 1) + spacing * (digits.length - i), getY());
			}
			break;
		// Same x positions as anchor 2, drawn at y - sizeH.
		case 3:
			for (int i = digits.length; i > 0; i--) {
				batch.draw(numbers[digits[i - 1]], getX() - sizeW * (i - 1) + spacing * (digits.length - i),
						getY() - sizeH);
			}
			break;
		// With spacing 0 this centres the row on (x, y). For 45 with sizeW 10 and sizeH 10, offx
		// is 5 and offy is 5, so the digits land at x - 10 and x, at y - 5. Both offsets use
		// integer division, so an odd product loses its half pixel.
		case 4:
			for (int i = digits.length; i > 0; i--) {
				float offx = (digits.length - 1) * sizeW / 2;
				float offy = sizeH / 2;
				batch.draw(numbers[digits[i - 1]],
						getX() + offx - sizeW / 2 - sizeW * (i - 1) + spacing * (digits.length - i), getY() - offy);
			}
			break;
		// Any other anchor value draws nothing.
		default:
			break;
		}
	}

	public int getNum() {
		return num;
	}

	/**
	 * Counts the digits the same way draw does and adds one frame width and one spacing per digit:
	 * 45 with sizeW 10 and spacing 2 gives 2*10 + 2*2 = 24.
	 */
	public float getNumImageWidth() {
		int digitCounter = 0;
		int num2 = getNum();
		do {
			num2 /= 10;
			digitCounter++;
		} while (num2 > 0);
		return sizeW * digitCounter + spacing * digitCounter;
	}

	@SuppressWarnings("unused")
	private class GameConfig {

		public static final byte PP_JIDE = 0;// 道具子弹
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;// 跳转vip界面
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;// 精英礼包
		/**
		 * From here on the ids are instance finals rather than static, so they can only be read
		 * through a GameConfig instance.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;// IS_REBORNGIFT真为重生礼包计费模式
		public boolean isPauseGift = false;
		public boolean isFailGift = false;

		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08" };
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		/**
		 * Several entries are null, so any lookup by index must check for null before using the
		 * name.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };
		public final String[] animation = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19","bullet20","bullet21", "bullet22","bullet23", "bullet24","bullet25", "bullet26","bullet27", "bullet28",
				"bullet29", "bullet30", "bullet31","bullet32", "bullet33", "bullet34","bullet35", "bullet36","bullet37",
				"bullet38", "bullet39", "bullet40","bullet41", "bullet42", "bullet43","bullet44","bullet45", "bullet46",
				"bullet47", "bullet48", "bullet49","dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07",
				"jinbi08","wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi","bullet50","bullet51", 
				"bullet52", "kefu"};
		public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi=false;
		
		// 金立转区计费
		public boolean isJinliZhuanqu = false;

		/******** 计费相关 ********/
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * An int starting at 1, not a boolean like the flags around it.
		 */
		public int isSDKPay =1;
		// 微信计费

		public boolean isWeixin = false;
		// 没领取完礼包计费
		public boolean isNOpay = false;
		// 调试模式，true调试时免计费
		private boolean isDebug= true;
		// 当调调试模式时 指定是哪个计费点
		public int payIndex;
		// 计费模式
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		// 金立计费模式
		public boolean isJINLI = false;
		// 主界面新手排行榜
		public byte PP_OPENRANK = 0;

		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		// 模拟计费点

		public final byte PP_MONEY = 5;// 金钱礼包
		public final byte PP_BUYMAX = 6;// 超值礼包
		public final byte PP_SUPPY_SUPERGIFTS = 12;// 能量供给
		public final byte PP_PAUSE_SUPERGIFTS = 13;// 最后一关礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;// 大金钱
		public final byte PP_GIFTS = 15;// 超大礼包
		public final byte PP_XINSHOU = 16;// 新手礼包
		public final byte PP_360 = 17;// 360
		/**
		 * Declared as int, unlike the byte ids around it.
		 */
		public final int PP_JZ = 18;// 春节计费
		public final byte PP_XXXX = 20;// 小伙伴计费点
		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 能量供给金立计费
		public final byte PP_GIFTS_JINLi = 22;// 超大礼包金立计费点

		public boolean isLogoGift = false;// 单机版使用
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

		public final byte PP_ROLEMAXmbys = 13;// 传说角色满星
		public final byte PP_ROLEMAXsl = 14;// 神透
		public final byte PP_ROLEMAXbly = 15;// 觉醒角色

		public final byte PP_ZUOJIMAXytds = 16;// 永恒守护
		public final byte PP_ZUOJIMAXgttq = 17;// 毁天灭地座驾
		public final byte PP_ZUOJIMAXlosw = 18;// 龙之尊

		public final byte PP_ROLEMAXRANK = 19;// (满星,神透，觉醒）角色排行榜展示

		public final byte PP_TeHuiLibao = 20;
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;

		public final byte PP_DiamondCompensation1 = 23;// 钻石补偿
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

		public final byte PP_JINLIHAOHUA = 36;// 黄金礼包
		public final byte PP_JINLICHAOZHI = 37;// 钻石礼包
		public final byte PP_JINLIZUANSHI255 = 38;// 钻石255补偿
		public final byte PP_JINLIZUANSHI65 = 39;// 钻石65补偿

		// 渠道
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run 0-19 in one block; CHANNEL_JINLI uses 23, and the ids from 100 up form a
		 * separate range.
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
		

		public final int CHANNEL_360_QH = 100;// 360棋牌
		public final int CHANNEL_LIANXIANG = 101;//联想

		protected boolean beginTransform;

		private final int RANKLISTCOUNT = 14;
		protected float burstTime;
		private int curPlane;
		protected float rebornTime;
		private float timeOffset;
		protected float changeCrystalTime;
		private float delayTime;
		private float speedScale;
		private int bossRank = 1;
		public int advance = 1;// 显示充值模式赚排行榜：1显示
		private int score = 0;
		private int level;
		private int startLevel;
		private int killNum;
		private int totalCrystal;
		/**
		 * The counters start at 0 unless set here: life 2, bombPower 3, bossRank 1.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystal;
		private int crystal100;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * bombUse, bossDiff and isTeached are fixed at 5, 50 and 20 entries, so an index outside 0
		 * to size-1 throws. curShooter stays null until it is assigned.
		 */
		private byte[] bombUse = new byte[5];
		private String name;
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		protected int[] curShooter;
		protected float moveX, moveY;
		protected boolean transform;
		private boolean isGot360Gift;
		public boolean force_charging = false;

		// 需要调试的功能：
		public boolean dianxin_logo = false;// 电信logo show为true
		public boolean sg_logo = true;// sg logo ：hide为true
		public boolean dianxin_about = false;// 电信协议 ：hide为true
		public boolean mgc_about = false;// mgc 协议：hide为true
		public boolean baidu_about = false;// baidu 协议 ：hide为true
		public boolean more_game=false;//more_game
		public boolean second_charging=true;//计费二单机版
		public boolean duoku_exit=false;//多酷退出计费
		public boolean sound_ctrl=false;
		public boolean lt_wucaozuo=false;//极速版无操作自动计费
		public boolean wdj_ads=false;// 豌豆荚广告
		public boolean wdj_leaderboard=false;//豌豆荚排行榜
		public boolean xinshou_gift=true;//新手礼包开关
		public boolean mm_jifei=false;//扫码计费
		public boolean shuangdan_gift=false;//苹果双旦礼包礼包
		public boolean sdk_360=false;
		public boolean is_Xiaomi=false;
		public boolean open_td=false;
		public boolean isLenovo=false;//联想
		public boolean gonggao2=false;//pp公告
		public boolean custom_cast=false;//自定义广播
		public boolean sgdm_about;
		public boolean isJudgeAB=false;
		public boolean isWaLi=false;
		public boolean isJinLi=false;
		public boolean addParty=false;
		public boolean my_360=false;
		public boolean my_Baidu=false;
		public boolean jinli_WEIXIN=false;

		public boolean notpayIndex=false;
		
		public boolean isActivity=false;
		
		//单机版ios提审
		public boolean isShopOnly=false;	
		//单机版
		public boolean isShopOnly_other=false;

		/**
		 * The body is empty; the field initializers above run as part of this constructor.
		 */
		private GameConfig() {
			
		}
	}
}
