/*
 * Static helpers that map asset names to paths under fixed folder prefixes, open them as libGDX
 * internal file handles, and build textures, regions, atlases, fonts, sounds and text from them.
 * Most graphics loaders run the result through setTextureFilter, which reads the shared minFilter
 * and magFilter fields, and flip regions vertically so they draw upright under a y-down camera.
 * The sub-region helpers take such flipped regions and work back to page pixel coordinates before
 * cutting. Every loader touches Gdx.files, Gdx.audio or GL textures, so calls only work once the
 * libGDX application has started. A private inner class holds byte and int constants and field
 * defaults.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FilenameFilter;

/**
 * GRes itself keeps no instance state; its only mutable state is the two filter fields and the
 * cached default font, all static.
 */
public abstract class GRes {

	/**
	 * Each prefix ends with a slash, so the getters below just concatenate: "ui/bg.png" becomes
	 * "texture/ui/bg.png". No getter checks its argument, and a null name becomes the literal text
	 * "null" through string concatenation.
	 */
	private static final String FILE_PATH_TEXTURE = "texture/";
	private static final String FILE_PATH_TEXTURE_ATLAS = "textureAtlas/";
	private static final String FILE_PATH_FONT = "font/";
	private static final String FILE_PATH_SOUND = "sound/";
	private static final String FILE_PATH_PARTICLE = "particle/";
	private static final String FILE_PATH_ANIMATION = "animation/";
	private static final String FILE_PATH_ACTION = "action/";
	private static final String FILE_PATH_DATA = "data/";
	private static final String FILE_PATH_SCRIPT = "script/";

	private static final String FILE_PATH_SPINE = "spine/";

	public static String getSpinePath(String fileName) {
		return FILE_PATH_SPINE + fileName;
	}

	/**
	 * Uses the one-argument TextureAtlas constructor, so unlike loadTextureAtlas the regions are
	 * not flipped. The ".atlas" suffix is appended here: "hero" opens "spine/hero.atlas", and
	 * libGDX resolves the page images relative to that file's folder.
	 */
	public static TextureAtlas loadSpineTextureAtlas(String packName) {
		TextureAtlas atlas = new TextureAtlas(GRes.openFileHandle(getSpinePath(packName + ".atlas")));
		GRes.initTextureAtlas(atlas);
		return atlas;
	}

	/**
	 * Only resolves "name" to "spine/name.json" and returns the handle; nothing is read or parsed
	 * here.
	 */
	public static FileHandle loadSpineJsonData(String jsonName) {
		return GRes.openFileHandle(getSpinePath(jsonName + ".json"));
	}

	// 图片缩小过滤器
	public static Texture.TextureFilter minFilter = Texture.TextureFilter.Linear;
	// 图片放大过滤器
	public static Texture.TextureFilter magFilter = Texture.TextureFilter.Linear;

	// 设置贴图的过滤方式
	public static void setTextureFilter(Texture texture) {
		// The filters are read at call time, so changing minFilter or magFilter later affects only
		// textures loaded after the change.
		texture.setFilter(minFilter, magFilter);
	}

	public static String getTexturePath(String fileName) {
		return FILE_PATH_TEXTURE + fileName;
	}

	public static String getTextureAtlasPath(String packName) {
		return FILE_PATH_TEXTURE_ATLAS + packName;
	}

	public static String getFontPath(String fontName) {
		return FILE_PATH_FONT + fontName;
	}

	public static String getSoundPath(String soundName) {
		return FILE_PATH_SOUND + soundName;
	}

	public static String getParticlePath(String particleName) {
		return FILE_PATH_PARTICLE + particleName;
	}

	public static String getAnimationPath(String animationeName) {
		return FILE_PATH_ANIMATION + animationeName;
	}

	public static String getActionPath(String actionScriptName) {
		return FILE_PATH_ACTION + actionScriptName;
	}

	public static String getDataPath(String dataName) {
		return FILE_PATH_DATA + dataName;
	}

	public static String getScriptPath(String fileName) {
		return FILE_PATH_SCRIPT + fileName;
	}

	/**
	 * Internal handles are read-only and point into the packaged assets on Android or the
	 * classpath and working folder on desktop; Gdx.files is only set once the application has
	 * started.
	 */
	public static FileHandle openFileHandle(String path) {
		return Gdx.files.internal(path);
	}

	/**
	 * The caller owns the returned stream and must close it; read throws a GdxRuntimeException if
	 * the file does not exist.
	 */
	public static DataInputStream openInputStream(String path) {
		FileHandle file = GRes.openFileHandle(path);
		DataInputStream dis = new DataInputStream(file.read());
		return dis;

	}

	/**
	 * All Create OR Load Resource Class Function
	 * 
	 * 
	 * */
	public static Pixmap loadPixmap(String textureName) {
		// A Pixmap lives in CPU memory, so no filter or flip applies; the caller must dispose it.
		Pixmap pixmap = new Pixmap(GRes.openFileHandle(getTexturePath(textureName)));
		return pixmap;
	}
	
	public static TextureRegion[] loadTextureRegions(String path,String[] filter) {
		File file = new File(path);
		FilenameFilter fileNameFilcar=null;
		if(filter!=null){
			fileNameFilcar = new FilenameFilter() {  
				public boolean accept(File dir, String name) {  
					return false;
				}  
			};  
		}
		System.out.println(file.list(fileNameFilcar));  
		return null;
	}

	/**
	 * The texture itself is not flipped; only the region helpers flip. Each call creates a new GPU
	 * texture even for the same name, and the caller is responsible for disposing it.
	 */
	public static Texture loadTexture(String textureName) {
		Texture texture = new Texture(GRes.openFileHandle(getTexturePath(textureName)));
		setTextureFilter(texture);
		return texture;
	}

	/**
	 * The region covers the whole texture and is flipped vertically so it appears upright when
	 * drawn with a y-down camera.
	 */
	public static TextureRegion loadTextureRegion(String textureName) {
		TextureRegion textureRegion = new TextureRegion(loadTexture(textureName));
		textureRegion.flip(false, true);
		setTextureFilter(textureRegion.getTexture());
		return textureRegion;
	}

	/**
	 * x, y, w and h are pixel coordinates counted from the image's top-left corner; the flip is
	 * applied after cutting, so the chosen area is mirrored in place.
	 */
	public static TextureRegion loadTextureRegion(String textureName, int x, int y, int w, int h) {
		TextureRegion textureRegion = new TextureRegion(loadTexture(textureName), x, y, w, h);
		textureRegion.flip(false, true);
		setTextureFilter(textureRegion.getTexture());
		return textureRegion;
	}

	/**
	 * split cuts row by row from the top and drops leftover pixels: a 100x64 texture with 32x32
	 * tiles gives 2 rows of 3 regions, and the last 4 pixel columns are unused. Every tile is then
	 * flipped vertically, like the other region loaders.
	 */
	public static TextureRegion[][] textureSplit(Texture texture, int tileWidth, int tileHeight) {
		setTextureFilter(texture);
		TextureRegion[][] textureRegions = TextureRegion.split(texture, tileWidth, tileHeight);
		for (int i = 0; i < textureRegions.length; i++) {
			for (int j = 0; j < textureRegions[i].length; j++) {
				textureRegions[i][j].flip(false, true);
			}
		}
		return textureRegions;
	}

	public static TextureAtlas loadTextureAtlas(String packName) {
		// The second argument asks libGDX to flip every region vertically while loading, matching
		// the single-region loaders.
		TextureAtlas textureAtlas = new TextureAtlas(GRes.openFileHandle(getTextureAtlasPath(packName)), true);
		GRes.initTextureAtlas(textureAtlas);
		return textureAtlas;
	}

	// 从字体文件加载位图字体（y轴翻转）
	public static BitmapFont loadFont(String fontName) {
		// The true argument flips the glyphs for a y-down camera. getRegion returns the first page
		// only, so for a multi-page font only that page gets the filter.
		BitmapFont bitMapFont = new BitmapFont(GRes.openFileHandle(getFontPath(fontName)), true);
		setTextureFilter(bitMapFont.getRegion().getTexture());
		return bitMapFont;
	}

	/**
	 * 使用默认字体（只创建一次）
	 */
	private static BitmapFont defaultFont = null;

	/**
	 * Created lazily on the first call and then shared, so every caller gets the same object;
	 * disposing it would affect all other users. The first call needs a GL context because the
	 * font builds a texture.
	 */
	public static BitmapFont loadDefaultFont() {
		if (defaultFont == null) {
			defaultFont = new BitmapFont(true);
			setTextureFilter(defaultFont.getRegion().getTexture());
		}
		return defaultFont;
	}

	// 音效
	public static Sound loadSoundEffect(String soundName) {
		// A Sound is decoded fully into memory, which suits short effects, while Music below is
		// streamed; both come from the sound folder and must be disposed by the caller.
		return Gdx.audio.newSound(GRes.openFileHandle(getSoundPath(soundName)));
	}

	// 背景音乐
	public static Music loadSBGMusic(String soundName) {
		return Gdx.audio.newMusic(GRes.openFileHandle(getSoundPath(soundName)));
	}

	/**
	 * An atlas may have several page textures, held in an ObjectSet with no order; each gets the
	 * current filter.
	 */
	public static void initTextureAtlas(TextureAtlas textureAtlas) {
		ObjectSet<Texture> textures = textureAtlas.getTextures();
		for (Texture texture : textures) {
			GRes.setTextureFilter(texture);
		}
	}

	public static TextureRegion createRegionFromTextureRegion(TextureRegion textureRegion, int x, int y, int w, int h) {
		// For a region already flipped vertically, as loadTextureRegion returns, libGDX reports
		// getRegionY at the bottom edge, so subtracting the height gives back the top row.
		// Example: a flipped region at y=32 with height 16 reports 48, so oy is 32.
		int ox = textureRegion.getRegionX();
		int oy = textureRegion.getRegionY() - textureRegion.getRegionHeight();

		TextureRegion newTexRegion;
		// x and y are offsets from the source region's top-left corner in page pixels: with ox=10,
		// oy=32, x=4 and y=4 the new region starts at (14, 36). The result uses the same texture
		// and is flipped again so it draws the same way as its source.
		newTexRegion = new TextureRegion(textureRegion.getTexture(), ox + x, oy + y, w, h);
		newTexRegion.flip(false, true);

		return newTexRegion;
	}

	/**
	 * Builds a sub-region of an atlas region, with x and y counted from the region's top-left
	 * corner. A packed (rotated) region is stored turned by 90 degrees in the atlas page;
	 * getRegionHeight already gives its height on the page, so only the requested size has to
	 * follow that swap.
	 */
	public static TextureAtlas.AtlasRegion createRegionFromAtlasRegion(TextureAtlas.AtlasRegion atlasRegion, int x, int y, int w, int h) {
		// Same bottom-to-top correction as createRegionFromTextureRegion, since loadTextureAtlas
		// flips all atlas regions; effcetH is reused below for the size of the new region.
		int effcetH = atlasRegion.getRegionHeight();

		int ox = atlasRegion.getRegionX();
		int oy = atlasRegion.getRegionY() - effcetH;

		int effcetW;
		// For a rotated region the requested width runs along the page's vertical axis, so w and h
		// trade places: asking for 20x10 cuts a 10x20 area on the page. The x and y offsets are
		// added as given, without being swapped.
		if (atlasRegion.rotate) {
			effcetW = h;
		} else {
			effcetW = w;
		}

		if (atlasRegion.rotate) {
			effcetH = w;
		} else {
			effcetH = h;
		}

		TextureAtlas.AtlasRegion newAtlasRegion;
		// The new region shares the atlas page texture and copies the rotate flag, so a batch
		// drawing it turns it back the same way as the source.
		newAtlasRegion = new TextureAtlas.AtlasRegion(atlasRegion.getTexture(), ox + x, oy + y, effcetW, effcetH);
		newAtlasRegion.rotate = atlasRegion.rotate;
		newAtlasRegion.flip(false, true);

		return newAtlasRegion;
	}

	/**
	 * 以UTF-8读取文本文件，逐行拼接（不保留换行符），出错时返回null
	 * 
	 * @param fullName
	 *            文件完整路径
	 * */
	public static String readTextFile(String fullName) {
		String res = null;
		BufferedReader br = null;
		try {
			StringBuffer buff = new StringBuffer();

			// fullName is passed unchanged to the internal file lookup, so it must already include
			// any folder prefix, for example from getDataPath.
			FileHandle file = GRes.openFileHandle(fullName);
			br = new BufferedReader(file.reader("UTF-8"));
			String line;

			// readLine strips line endings, so a file holding "a", newline, "b" yields "ab".
			while ((line = br.readLine()) != null) {
				buff.append(line);
			}

			res = buff.toString();

		} catch (Exception e) {
			System.out.println("readTextFile Error : " + fullName);
			e.printStackTrace();
			// The reader is closed here and again in finally; closeQuietly ignores a null reader
			// when opening failed and swallows errors from the second close.
			StreamUtils.closeQuietly(br);
			return null;
		} finally {
			StreamUtils.closeQuietly(br);
		}
		return res;
	}

	/**
	 * A private non-static inner class with no methods; it only declares constants and fields with
	 * starting values.
	 */
	private class abc {

		/**
		 * These static final bytes compile inside an inner class because they are compile-time
		 * constants. Several share a value, such as PP_CZLB and PP_NEWCOMEGIFTS both at 7, so they
		 * cannot be told apart by value alone.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_JIDE = 0;
		public static final byte PP_HHLB = 8;
		public static final byte PP_VIP = 10; // vip礼包
		public static final byte PP_NEWCOMEGIFTS = 0x07;// 新手礼包
		public static final byte PP_SUPPY_GOLDGIFTS = 0x06;
		public static final byte PP_CHANLLENGE_GIFTS = 14;// 挑战礼包
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;// 幸运足球
		public static final byte PP_EXTREMEGIFTS = 0x15;

		public final String[] animation = new String[] { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31",
				"bullet32", "bullet33", "bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45",
				"bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7",
				"boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false; // 重生礼包
		public final byte PP_ENJOYGIFTS = 20;

		/**
		 * ANIMATION has 9 entries with "jinbi06" twice, while PARTICLE has 10, with null at
		 * several positions.
		 */
		private final String[] ANIMATION = new String[] { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04",
				"baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		private final String[] PARTICLE = new String[] { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };

		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;

		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		// 土豪金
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
		// 计费点
		public byte PP_OPENRANK = 0x00;
		public byte PP_SHIERD = 0x03;
		public byte PP_BOMB = 0x02;
		public byte PP_REBORN = 0x04;
		public byte PP_MAGICPLANE = 0x01;
		public final byte PP_MONEY = 0x05;
		public final byte PP_BUYMAX = 0x06;
		public final byte PP_SUPPY_SUPERGIFTS = 0x0C;
		public final byte PP_PAUSE_SUPERGIFTS = 0x0D;
		public final byte PP_MONEY_SUPERGIFTS = 0x0E;
		public final byte PP_GIFTS = 0x0f;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 0x14;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 0x15;
		public final byte PP_GIFTS_JINLi = 0x16;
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

		// 渠道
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

		private float bulletSpeed;

		private float bulletDelay;

		private int crystal100;

		public int payIndex;

		private int score = 0; // 玩家分数
		private int life = 2;
		private int shield = 0;
		private int bomb = 0; // 携带炸弹总量

		private int power = 0;

		private int wingLevel = 0;

		private int wingPower = 0;

		private int bombPower = 3;
		private int killNum = 0;
		private int level;
		private int startLevel;
		private int crystalRate = 0;
		private int totalCrystal = 0;
		private int crystal = 0;
		// 版本号
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		// 玩家名称
		private String name;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		// 特殊道具使用状态
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		// 是否学习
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
		// 是否是AB版
		public boolean isJudgeAB = false;

		public boolean isWaLi = false;

		public boolean isJinLi = false;

		public boolean addParty = false;

		public boolean my_360 = false;
		public boolean my_Baidu = false;

		public boolean jinli_WEIXIN = false;

		public boolean notpayIndex;

		public boolean isActivity;

		public boolean isShopOnly;
		public boolean isShopOnly_other;

		// 摇杆偏移量
		protected float moveX = 0, moveY = 0;
		protected boolean beginTransform;
		protected float burstTime;
		protected float rebornTime;
		protected float delayTime;
		protected boolean transform;
		protected float changeCrystalTime;
		private int curPlane;
		private boolean isGot360Gift;
		/**
		 * curShooter has no initializer and stays null until assigned.
		 */
		protected int[] curShooter;

	}

}
