/*
 * Parses bracketed color tags in font text and turns them into colored index ranges on a
 * BitmapFontCache. Each tag adds a pooled ColorChunk holding a color and the glyph index where it
 * takes effect. An opening tag pushes the previous color on a stack and an empty tag pops it, so
 * tags nest. tint walks the chunks in the order they were added and colors each index range,
 * multiplied by a tint; clear returns the chunks to the shared pool and re-adds the default chunk
 * at index 0. A nested GameConfig class holds named ids, flags and player-state fields.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.NumberUtils;
import com.badlogic.gdx.utils.Pool;

class TextMarkup {
	/**
	 * A color that applies from glyph index start up to the start of the next chunk; color is
	 * final so a pooled chunk is reused by copying into it with set.
	 */
	public static class ColorChunk {
		public final Color color = new Color();
		public int start;
	}

	/**
	 * Shared by every TextMarkup instance; chunks come back to it only through clear.
	 */
	private static final Pool<ColorChunk> colorChunkPool = new Pool<ColorChunk>(32) {
		@Override protected ColorChunk newObject () {
			return new ColorChunk();
		}
	};

	/**
	 * Scratch color reused by the hex path of parseColorTag and by tint; beginChunk copies it, so
	 * later reuse cannot change a stored chunk.
	 */
	private static final Color tempColor = new Color();

	/**
	 * Collects the characters of a named color tag before the ']' is found.
	 */
	private static final com.badlogic.gdx.utils.StringBuilder tempColorBuffer = new com.badlogic.gdx.utils.StringBuilder();

	/**
	 * start is the first character after '[' and nomarkupStart the glyph index where the color
	 * begins; returns the distance from start to the closing ']'. For "#ff0000]" that ']' is 7
	 * past start, so 7 is returned, and the hex digit count is 7 - 1 = 6. Reaching end without a
	 * ']' throws "Unclosed color tag."
	 */
	public static int parseColorTag (TextMarkup markup, CharSequence text, int nomarkupStart, int start, int end) {
		if (start < end) {
			Color hexColor = TextMarkup.tempColor;
			if (text.charAt(start) == '#') {
				int colorInt = 0;
				for (int i = start + 1; i < end; i++) {
					char ch = text.charAt(i);
					// A regular digit.
					if (ch >= '0' && ch <= '9') {
						// Each digit shifts the value one hex place; 48 is '0', 87 is 'a' minus 10
						// and 55 is 'A' minus 10.
						colorInt = colorInt * 16 + (ch - 48);
						continue;
					}
					// A lower case alpha.
					if (ch >= 'a' && ch <= 'f') {
						colorInt = colorInt * 16 + (ch - 87);
						continue;
					}
					// An upper case alpha.
					if (ch >= 'A' && ch <= 'F') {
						colorInt = colorInt * 16 + (ch - 55);
						continue;
					}
					// Done.
					if (ch == ']') {
						// A short code is not expanded: "#F0" gives 0xF0 and, read as rgb888, is a
						// dark blue with red and green 0. Seven digits take the alpha branch, so
						// "#1234567" reads as 0x01234567. With eight digits the int wraps, but its
						// bits still hold RRGGBBAA.
						int alphaLength = i - start - 1;
						if (alphaLength < 1 || alphaLength > 8) throw new GdxRuntimeException("Hex color cannot have " + alphaLength + " digits.");
						if (alphaLength <= 6) { // No alpha.
							Color.rgb888ToColor(hexColor, colorInt);
							hexColor.a = 1;
						} else // Include alpha.
							Color.rgba8888ToColor(hexColor, colorInt);
						markup.beginChunk(hexColor, nomarkupStart);
						return i - start;
					}
					throw new GdxRuntimeException("Unexpected character in hex color: " + ch);
				}
			} else {
				// The exact text up to ']' is the lookup key, with no trimming.
				tempColorBuffer.setLength(0);
				for (int i = start; i < end; i++) {
					char ch = text.charAt(i);
					if (ch == ']') {
						// An empty tag "[]" closes the innermost open color instead of naming one.
						if (tempColorBuffer.length() == 0)
							markup.endChunk(nomarkupStart);
						else {
							String colorString = tempColorBuffer.toString();
							Color newColor = Colors.get(colorString);
							if (newColor == null) throw new GdxRuntimeException("Unknown color: " + colorString);
							markup.beginChunk(newColor, nomarkupStart);
						}
						return i - start;
					}
					tempColorBuffer.append(ch);
				}
			}
		}
		throw new GdxRuntimeException("Unclosed color tag.");
	}

	/** The form libGDX 1.5.5's BitmapFontCache calls. */
	public int parseColorTag (CharSequence text, int nomarkupStart, int start, int end) {
		return parseColorTag(this, text, nomarkupStart, start, end);
	}

	/**
	 * tint expects chunks in nondecreasing start order; currentColorStack keeps the color that was
	 * active before each still-open tag.
	 */
	private Array<ColorChunk> colorChunks = new Array();
	private Array<Color> currentColorStack = new Array();
	private Color lastColor = Color.WHITE;
	private Color defaultColor = Color.WHITE;

	/**
	 * Copies the color, then saves the current lastColor so the matching endChunk can restore it.
	 */
	public void beginChunk (Color color, int start) {
		ColorChunk newChunk = colorChunkPool.obtain();
		newChunk.color.set(color);
		newChunk.start = start;
		colorChunks.add(newChunk);
		currentColorStack.add(lastColor);
		lastColor = newChunk.color;
	}

	/**
	 * With no open tag this does nothing, so extra "[]" tags are ignored. Otherwise it adds a
	 * chunk that restores the popped color from start onward.
	 */
	public void endChunk (int start) {
		if (currentColorStack.size > 0) {
			lastColor = currentColorStack.pop();
			ColorChunk newChunk = colorChunkPool.obtain();
			newChunk.color.set(lastColor);
			newChunk.start = start;
			colorChunks.add(newChunk);
		}
	}

	/**
	 * Text before the first chunk takes defaultColor. Example with tint 0.5 and 10 glyphs: chunks
	 * at 0 white, 3 red and 7 white color 0–3 half white, 3–7 half red and 7–10 half white. When
	 * chunks share a start, only the last one's color is used.
	 */
	public void tint (BitmapFontCache cache, Color tint) {
		int current = 0;
		float floatColor = tempColor.set(defaultColor).mul(tint).toFloatBits();
		for (ColorChunk chunk : colorChunks) {
			int next = chunk.start;
			if (current < next) {
				cache.setColors(floatColor, current, next);
				current = next;
			}
			floatColor = tempColor.set(chunk.color).mul(tint).toFloatBits();
		}
		int charsCount = cache.getCharsCount();
		if (current < charsCount) {
			cache.setColors(floatColor, current, charsCount);
		}
	}

	/**
	 * Slots are nulled so the array holds no freed chunks. The stack is cleared before
	 * setDefaultChunk because setDefaultColor does nothing while it is non-empty. The pool may
	 * return the chunk that held defaultColor, and copying a color onto itself leaves it
	 * unchanged.
	 */
	public void clear () {
		Pool<ColorChunk> pool = colorChunkPool;
		int size = colorChunks.size;
		for (int i = 0; i < size; i++) {
			pool.free(colorChunks.get(i));
			colorChunks.set(i, null);
		}
		colorChunks.size = 0;
		currentColorStack.clear();
		setDefaultChunk(defaultColor, 0);
	}

	/**
	 * Returns the live chunk color, not a copy.
	 */
	public Color getLastColor () {
		return lastColor;
	}

	/**
	 * While any tag is open the default is left unchanged, but the chunk added by the caller stays
	 * in the list.
	 */
	private void setDefaultColor (Color defaultColor) {
		if (currentColorStack.size == 0) {
			this.defaultColor = defaultColor;
			lastColor = this.defaultColor;
		}
	}

	public void setDefaultChunk (float color, int start) {
		// Unpacks the packed float into the ABGR int read by the overload below.
		int abgr = NumberUtils.floatToIntColor(color);
		setDefaultChunk(abgr, start);
	}

	public void setDefaultChunk (int abgr, int start) {
		ColorChunk newChunk = colorChunkPool.obtain();
		Color color = newChunk.color;
		// Red is the low byte. For 0xFF0000FF: r = 0xFF/255 = 1, g = 0, b = 0, a = 0xFF/255 = 1,
		// which is opaque red.
		color.r = (abgr & 0xff) / 255f;
		color.g = (abgr >>> 8 & 0xff) / 255f;
		color.b = (abgr >>> 16 & 0xff) / 255f;
		color.a = (abgr >>> 24 & 0xff) / 255f;
		newChunk.start = start;
		colorChunks.add(newChunk);
		setDefaultColor(newChunk.color);
	}

	public void setDefaultChunk (Color color, int start) {
		ColorChunk newChunk = colorChunkPool.obtain();
		newChunk.color.set(color);
		newChunk.start = start;
		colorChunks.add(newChunk);
		setDefaultColor(newChunk.color);
	}






// Game settings: animation names, purchase item ids and channel ids.
private class GameConfig
{

	/**
	 * Nine entries, with "jinbi06" at both index 0 and index 6.
	 */
	private final String[] ANIMATION = new String[] { 
		"jinbi06",
		"huoli02",
		"huoli03",
		"zhuanhuan05",
		"jiaxie04",
		"baoxian01",
		"jinbi06",
		"jinbi07",
		"jinbi08",
	};
	/**
	 * Ten entries, with null at index 0 and at 6 through 9, so a reader of a slot must handle
	 * null.
	 */
	private final String[] PARTICLE = new String[] {
		null,
		"item_huoli",
		"item_max",
		"item_hudun",
		"item_shengming",
		"item_baoxian",
		null,
		null,
		null,
		null,
	};
	
	
	/**
	 * final fixes only the array reference; its slots can still be written. Position does not
	 * follow the number: bullet01 is at index 6, and since bullet18 is not listed, bullet19 is at
	 * 23.
	 */
	public final String[] animation = new String[]{
			"mebius", "zero", "belial", "girl","baoshi06","baoxian01",
			"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
			"bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
			"bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
			"bullet16", "bullet17", "bullet19", "bullet20", 
			"bullet21", "bullet22", "bullet23", "bullet24", 
			"bullet25", "bullet26", "bullet27", "bullet28", 
			"bullet29", "bullet30", "bullet31", "bullet32", 
			"bullet33", "bullet34", "bullet35", "bullet36", 
			"bullet37", "bullet38", "bullet39", "bullet40", 
			"bullet41", "bullet42", "bullet43", "bullet44", 
			"bullet45", "bullet46", "bullet47", "bullet48", 
			"bullet49", "dijiall", 

			"huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", 
	        "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
	        "ginga", "liaoji", "jingzi", "bullet50", "bullet51" ,
	        "bullet52" , "kefu"};
	//BOSS 动画
	public final String[] bossAnimation = new String[]{
			"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
			"boss7", "boss8", "boss9", "boss10", "boss11", "boss12",	
			"boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
			"boss19", "boss20", "boss21", "boss22", "boss23", "boss24",
	};
	
	
	public boolean IS_14yuan = false;
	public boolean IS_REBORNGIFT = false;
	/**
	 * Several ids share one number, for example PP_ENJOYGIFTS, chaozhi_jinli and PP_XXXX are all
	 * 20, so code comparing the value alone cannot tell them apart.
	 */
	public final byte PP_ENJOYGIFTS = 20;
	public final byte PP_MAXENERGY = 18;
	public final byte PP_RECYCALENERGY = 19;
	public final byte PP_MONEYGIFT = 17;
	public final byte chaozhi_jinli = 20;
	public final byte baoshi_jinli = 21;
	public final byte tuhaojin_jinli = 22;
	/**
	 * These five are not final, so their ids can be reassigned at runtime, unlike the constants
	 * around them.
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
	public int payIndex;
	public boolean isPauseGift = false;
	public boolean isFailGift = false;
	public boolean isLogoGift = false;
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
	public final byte PP_GIFTSoneGG = 11;
	public final byte PP_GIFTStwoGG = 12;


	private boolean isDebug = true;
	public boolean is_XMPS = false;
	public boolean islogoXM = false;
	public boolean isJINLI = false;

	
	
	
	/**
	 * A second numbering running from 0 to 39 that overlaps the values of the block above.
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

	/**
	 * Static, so they can be read as GameConfig.PP_CZLB without an instance, unlike the instance
	 * fields around them.
	 */
	public static final byte PP_CZLB = 7;
	public static final byte PP_HHLB = 8;
	public static final byte PP_XYDLB = 9;
	
	public static final byte PP_VIP = 10;
	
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
	//各种计费项id
	public static final byte PP_JIDE = 0;
	/**
	 * Static ids that again reuse numbers from the instance blocks, such as 7 for both
	 * PP_NEWCOMEGIFTS and PP_CZLB.
	 */
	public static final byte	PP_SUPPY_GOLDGIFTS = 6;
	public static final byte	PP_NEWCOMEGIFTS=7;
	public static final byte	PP_CHANLLENGE_GIFTS=14;
	public static final byte PP_GOODS_GIFTS = 15;
	public static final byte PP_ROLES_GIFTS = 16;
	
	public static final byte PP_MONEY_GIFTS = 18;
	public static final byte PP_GETALL_CARDS = 19;

	public static final byte PP_LUCKY_FOOTBALL = 20;
	public static final byte PP_EXTREMEGIFTS = 21;
	
	
	
	/**渠道号***/
	public final int CHANNEL_360 = 0;
	/**
	 * Channel ids run from 0 through 19, then 23, 100 and 101, so a table indexed by channel would
	 * need 102 slots.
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
	public final int CHANNEL_TEST = 13 ;
	public final int CHANNEL_NOTITTLE_MM = 14 ;
	public final int CHANNEL_YDXIAOMI = 15 ;
	public final int CHANNEL_WFXIAOMI = 16 ;
	public final int CHANNEL_KUWO = 17 ;
	public final int CHANNEL_MMWF = 18 ;
	public final int CHANNEL_SANXING = 19 ;
	public final int CHANNEL_JINLI = 23 ;
	public final int CHANNEL_360_QH = 100;
	public final int CHANNEL_LIANXIANG = 101;

	
	/**  排行榜 **/
	private final int RANKLISTCOUNT = 14;         // 排行榜
	
	

	/**
	 * Defaults give a new state bossRank 1, two lives, no shield or bombs and bombPower 3.
	 */
	private int bossRank = 1;
	private int score=0;
	private String name;
	private int crystal;
	private int crystal100;
	private int life=2;
	private int shield=0;
	private int bomb=0;
	private int level;
	private int curPlane;
	private int totalCrystal;

	 private int killNum;

	private int startLevel;

	private int power=0;
	private int wingLevel=0;
	private int wingPower=0;
	private int bombPower=3;


	private int crystalRate=0;

	private float scratchX;
	private float scratchY;
	private float scratchZ;
	/**
	 * Starts equal to VERSION, both being 1.
	 */
	private byte saveVersion=1;
	public final byte VERSION = 1;
	private boolean isGot360Gift;
	private String userName="";
	private int userId = 30;
	public final int RANK_COUNT = 24;
	/**
	 * Fixed sizes: 5 bomb slots, 50 boss entries and 20 tutorial flags; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private byte []bombUse=new byte[5];
	public byte[] bossDiff=new byte[50];
	private boolean [] isTeached=new boolean[20];
	
	
	/**
	 * Feature switches with fixed defaults; only sg_logo, second_charging and xinshou_gift start
	 * true.
	 */
	public boolean force_charging=false;
	public boolean dianxin_logo=false;
	public boolean sg_logo=true;
	public boolean dianxin_about=false;
	public boolean mgc_about=false;
	public boolean baidu_about=false;
	public boolean more_game=false;
	public boolean second_charging=true;
	public boolean duoku_exit=false;
	public boolean sound_ctrl=false;
	public boolean lt_wucaozuo=false;
	public boolean wdj_ads=false;
	public boolean wdj_leaderboard=false;
	public boolean xinshou_gift=true;
	public boolean mm_jifei = false;
	public boolean shuangdan_gift = false;
	public boolean sdk_360 = false;
	public boolean is_Xiaomi = false;
	public boolean open_td = false;
	public boolean isLenovo = false;
	public boolean gonggao2 = false;
	public boolean custom_cast = false;
	
	/**
	 * Starts at 1, not 0.
	 */
	public int advance = 1;
	public boolean sgdm_about= false;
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
	 * Only code inside TextMarkup can call this, and as an inner class each instance needs an
	 * enclosing TextMarkup.
	 */
	private GameConfig()
	{
	}
	


	
	/**
	 * Protected movement and timer state; curShooter stays null until it is assigned.
	 */
	protected boolean transform;
	protected boolean beginTransform;

	protected float moveX=0;
	protected float moveY=0;
	protected int[] curShooter;
	
	protected float burstTime;
	protected float rebornTime;
	protected float changeCrystalTime;
	
	
	}

}
