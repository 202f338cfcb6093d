/*
 * Keeps one pool of reusable particle sprites per effect name, all listed in a shared static table
 * so that one stage update service can tick every pool each frame. A constructor first makes sure
 * the effect asset is loaded, then init caches the effect as a template, registers the pool and
 * fills it in advance. create() takes a sprite from the pool, attaches it to a group and tracks it
 * in buff. free() undoes that setup and returns the sprite to the pool. The per-frame pass returns
 * finished effects to the pool, or restarts them when looping.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;

public class GParticleSystem extends Pool<GParticleSprite> implements Disposable {
	/**
	 * Sprites currently handed out by create() and not yet freed; update(), clear() and dispose()
	 * walk this list, and free() removes entries from it by identity.
	 */
	private Array<GParticleSprite> buff = new Array<GParticleSprite>();
	/**
	 * Read once when the instance is built, so it holds whatever group the ui layer had then;
	 * setDefaultGroup replaces it.
	 */
	private Group defaultGroup = GLayer.ui.getGroup();
	private boolean isLoop = false;
	private boolean autoFree = true;
	private boolean isAdditiveGroup = false;
	/**
	 * One entry per effect name; init() puts the pool here, so a second pool built with the same
	 * name replaces the first, which then stops being updated and is skipped by the static
	 * helpers.
	 */
	private static ObjectMap<String, GParticleSystem> particleManagerTable = new ObjectMap<String, GParticleSystem>();

	private ParticleEffect effectSample;
	private String particleName;

	static {
		registerParticleSystemUpdate();
	}

	public static GParticleSystem getGParticleSystem(String particleName) {
		return particleManagerTable.get(particleName);
	}

	private static void registerParticleSystemUpdate() {
		// The callback loops over the live table on every stage update, so a pool takes part only
		// while it is registered; dispose() drops it from the table.
		GStage.registerUpdateService("particleSystemUpdate", new GStage.GUpdateService() {

			@Override
			public boolean update(float delta) {
				for (GParticleSystem particleSystem : particleManagerTable.values()) {
					particleSystem.update();
				}

				return false;
			}
		});
	}

	/**
	 * Appends to the local file rather than overwriting it, writing a header and then one line per
	 * pool in the form name, freeMin and the pool's max. For example, a pool of 10 that once had
	 * only 3 idle sprites just before an obtain writes "fire  ___  3 / 10". This gives the lowest
	 * idle count each pool reached.
	 */
	public static void saveAllFreeMin() {
		FileHandle file = Gdx.files.local("GPoolInfo.txt");
		file.writeString("\r\n_________GParticleSystem__________\r\n\r\n", true);
		String s;
		for (GParticleSystem particleSystem : particleManagerTable.values()) {
			s = particleSystem.particleName;
			s += "  ___  " + particleSystem.freeMin + " / " + particleSystem.max;
			file.writeString(s + "\r\n", true);
		}
	}

	/**
	 * Returns every live sprite of every registered pool to its pool; the pools stay registered
	 * and usable.
	 */
	public static void freeAll() {
		for (GParticleSystem particleSystem : particleManagerTable.values()) {
			particleSystem.clear();
		}
	}

	/**
	 * Disposes each registered pool, which frees and disposes its live sprites and its template
	 * effect, then empties the table.
	 */
	public static void disposeAll() {
		ObjectMap.Keys<String> keys = particleManagerTable.keys();
		for (String key : keys) {
			particleManagerTable.get(key).dispose();
		}
		particleManagerTable.clear();
	}

	/**
	 * Does not load anything, so the effect for this name must already be loaded in GAssetsManager
	 * before this call, because init() reads it.
	 */
	public GParticleSystem(String particleName, int initialCapacity, int max) {
		super(initialCapacity, max);
		init(particleName, max);
	}

	public GParticleSystem(String particleName, FileHandle imagesDir, int initialCapacity, int max) {
		super(initialCapacity, max);
		// Loads synchronously from an image directory only when the path is not loaded yet;
		// finishLoading blocks until it is done, so init() below can fetch the effect.
		if (!GAssetsManager.isLoaded(GRes.getParticlePath(particleName))) {
			GAssetsManager.addToLog(GAssetsManager.loadParticleEffectAsImageDir(particleName, imagesDir) + "---------"
					+ "ParticleEffect.class");
			GAssetsManager.finishLoading();
			GAssetsManager.initParticle(GAssetsManager.getParticleEffect(particleName));
		}
		init(particleName, max);

	}

	public GParticleSystem(String particleName, String atlasName, int initialCapacity, int max) {
		super(initialCapacity, max);
		// Same as the image-directory form, but takes the textures from the named atlas.
		if (!GAssetsManager.isLoaded(GRes.getParticlePath(particleName))) {
			GAssetsManager.addToLog(GAssetsManager.loadParticleEffectAsTextureAtlas(particleName, atlasName) + "---------"
					+ "ParticleEffect.class");
			GAssetsManager.finishLoading();
			GAssetsManager.initParticle(GAssetsManager.getParticleEffect(particleName));
		}
		init(particleName, max);
	}

	public GParticleSystem(String particleName, boolean useAtlas, int initialCapacity, int max) {
		super(initialCapacity, max);
		// Loads only when useAtlas is true and the effect is not loaded yet; with useAtlas false,
		// the effect must already be loaded, as with the first constructor.
		if (!GAssetsManager.isLoaded(GRes.getParticlePath(particleName)) && useAtlas) {
			GAssetsManager.addToLog(GAssetsManager.loadParticleEffectAsTextureAtlas(particleName) + "---------"
					+ "ParticleEffect.class");
			GAssetsManager.finishLoading();
			GAssetsManager.initParticle(GAssetsManager.getParticleEffect(particleName));
		}
		init(particleName, max);
	}

	public void setAutoFree(boolean autoFree) {
		this.autoFree = autoFree;
	}

	public void setDefaultGroup(Group group) {
		this.defaultGroup = group;
	}

	/**
	 * The order matters: effectSample must be set before the fill loop, because newObject() builds
	 * each sprite from it. The loop fills the pool with max sprites, so the first max calls to
	 * obtain() reuse them without building new ones. freeMin starts at max and only goes down.
	 */
	private void init(String particleName, int max) {
		this.particleName = particleName;
		effectSample = GAssetsManager.getParticleEffect(particleName);
		particleManagerTable.put(particleName, this);
		freeMin = max;
		for (int i = 0; i < max; ++i)
			free(newObject());
	}

	public boolean isAdditiveGroup() {
		return isAdditiveGroup;
	}

	public void setToAdditiveGroup(boolean isEffectGroup) {
		this.isAdditiveGroup = isEffectGroup;
	}

	/**
	 * Changes the template's emitters; the parameter does not touch the isLoop field, which
	 * update() reads.
	 */
	public void setLoop(boolean isLoop) {
		for (ParticleEmitter emitter : effectSample.getEmitters()) {
			emitter.setContinuous(isLoop);
		}
	}

	/**
	 * A finished sprite is either restarted in place or freed. Freeing detaches it from its group
	 * and removes it from buff.
	 */
	private void update() {
		for (GParticleSprite effect : buff) {
			if (effect.isComplete()) {
				if (isLoop) {
					effect.reset();
				} else
					free(effect);
			}
		}
	}

	public GParticleSprite create(float x, float y) {
		return create(x, y, defaultGroup);
	}

	/**
	 * The sprite is added to buff and to the group before it is positioned and restarted with
	 * reset(), so the effect begins at x, y. For a GEffectGroup, transform and additive blending
	 * are turned off and the emitters are placed directly at x, y, and the sprite is marked
	 * attached. free() sets transform back to true.
	 */
	public GParticleSprite create(float x, float y, Group group) {
		GParticleSprite effect = obtain();
		effect.setName(particleName);
		effect.setPool(this);
		group.addActor(effect);
		buff.add(effect);
		effect.setPosition(x, y);
		effect.reset();
		if (group instanceof GEffectGroup) {
			effect.setTransform(false);
			effect.setAdditive(false);
			effect.setEmittersPosition(x, y);
			effect.setAttached(true);
		}

		return effect;
	}

	@Override
	public void clear() {
		// free() removes the sprite from buff, so walk it from the end
		for (int i = buff.size - 1; i >= 0; i--) {
			GParticleSprite effect = buff.get(i);
			effect.remove();
			free(effect);
		}
		// The loop should already have emptied buff through free(); this clear is a final
		// guarantee.
		buff.clear();
	}

	@Override
	public void dispose() {
		// Removed from the table first, so the update service and the static helpers no longer
		// reach this pool while it is torn down.
		particleManagerTable.remove(particleName);
		// free() removes the sprite from buff, so walk it from the end
		for (int i = buff.size - 1; i >= 0; i--) {
			GParticleSprite effect = buff.get(i);
			effect.remove();
			free(effect);
			// Disposed after free(), so the pool may still hold a reference to a disposed sprite.
			effect.dispose();
		}
		buff.clear();
		effectSample.dispose();
		// With the template nulled, this pool must not create sprites after dispose().
		effectSample = null;
	}

	@Override
	protected GParticleSprite newObject() {
		return new GParticleSprite(effectSample);
	}

	@Override
	public GParticleSprite obtain() {
		// Records the idle count before taking a sprite. For example, with 10 prefilled and 2
		// already out, free is 8, so freeMin becomes min(8, current). When the pool is empty it
		// records 0, and super.obtain() builds a new sprite.
		int free = getFree();
		freeMin = Math.min(free, freeMin);
		GParticleSprite effect = super.obtain();
		return effect;
	}

	/**
	 * The lowest idle count seen by obtain(); only saveAllFreeMin reads it.
	 */
	int freeMin;

	@Override
	public void free(GParticleSprite particleSprite) {
		// Null is ignored rather than passed to the pool.
		if (particleSprite != null) {
			particleSprite.setName(null);
			particleSprite.remove();
			// Restores scale, rotation, position, emitter position and transform to defaults, so
			// that a sprite reused by create() does not carry settings from a GEffectGroup or from
			// a caller.
			particleSprite.setScale(1, 1);
			particleSprite.setRotation(0);
			particleSprite.setPosition(0, 0);
			particleSprite.setEmittersPosition(0, 0);
			particleSprite.setTransform(true);
			particleSprite.clearActions();
			particleSprite.clearListeners();
			buff.removeValue(particleSprite, true);
			particleSprite.setPool(null);
			// Last step, after every reset; the base pool may discard the sprite instead of
			// keeping it when the idle count has reached max.
			super.free(particleSprite);
		}
	}

	/**
	 * Holds numeric codes, flags, state fields and name tables that the pool code never reads.
	 */
	private class GameConfig{
		
		public static final byte PP_JIDE = 0;
		/**
		 * The codes are not unique: PP_NEWCOMEGIFTS and PP_CZLB are both 7, so a comparison on the
		 * value cannot tell them apart.
		 */
		public static final byte PP_NEWCOMEGIFTS = 7;//新手礼包
		public static final byte PP_SUPPY_GOLDGIFTS=6;//超值金币礼包
		public static final byte PP_VIP = 10;//VIP礼包
		public static final byte PP_CZLB = 7;//充值礼包
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_ROLES_GIFTS = 16;//角色礼包
		public static final byte PP_GOODS_GIFTS = 15;//道具礼包
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_MONEY_GIFTS =18 ;//充值礼包
		public static final byte PP_CHANLLENGE_GIFTS =14;
		public static final byte PP_LUCKY_FOOTBALL=20;
		public static final byte PP_GETALL_CARDS=19;//集全卡牌 
		
		public int payIndex;
		
		private int level;

		private int killNum;

		private int startLevel;

		protected float rebornTime;

		protected float burstTime;

		protected int[] curShooter;
		
	
		
		protected boolean transform;


		protected boolean beginTransform;

		protected float changeCrystalTime;

		private float a;

		private float b;

		private float c;

		private boolean isGot360Gift;

		private int curPlane;

		/**
		 * Game state counters; life, bossRank and bombPower start at 2, 1 and 3, and the others
		 * start at zero.
		 */
		private int score, power, life = 2, crystal, crystal100, totalCrystal, wingLevel, wingPower, shield, bomb,
				bossRank = 1, bombPower = 3, crystalRate;

		/**
		 * Nine names. Index 0 appears again at index 6, so the array is not a set of distinct
		 * names.
		 */
		private final String[] ANIMATION = new String[] { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04",
				"baoxian01", "jinbi06", "jinbi07", "jinbi08" };

		/**
		 * Ten entries, one more than ANIMATION; null marks an index with no particle name.
		 */
		private final String[] PARTICLE = new String[] { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };

		/**
		 * Resource name list, in the same naming scheme as the particle names given to this pool;
		 * there is no bullet18 in the sequence.
		 */
		public final String[] animation = new String[] { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17","bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				 "bullet29", "bullet30","bullet31", "bullet32", "bullet33","bullet34", "bullet35", "bullet36",
				 "bullet37", "bullet38", "bullet39","bullet40", "bullet41", "bullet42","bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02",
				"huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi",

				"bullet50","bullet51","bullet52",

				"kefu"

		};

		/**
		 * Twenty-four names, boss1 to boss24, in order, so index i holds "boss" followed by i + 1.
		 */
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };

		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT = false;

		private String name;

		/**
		 * Instance constants like this one share values with the static codes above, for example
		 * 20 with PP_LUCKY_FOOTBALL.
		 */
		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18;// 魔能充满

		public final byte PP_RECYCALENERGY = 19;// 魔能回收

		public final byte PP_MONEYGIFT = 17;// 金币礼包

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean ischaozhi2 = false;

		protected float moveX = 0, moveY = 0;

		public boolean isChangepay = false;

		public int isSDKPay = 1;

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

		public boolean isWeixin = false;

		public boolean isNOpay = false;

		private boolean isDebug = true;

		public boolean is_XMPS = false;

		public boolean islogoXM = false;

		public boolean isJINLI = false;

		public byte PP_OPENRANK = 0;

		public byte PP_SHIERD = 3;

		public byte PP_BOMB = 2;

		public byte PP_REBORN = 4;

		public byte PP_MAGICPLANE=1;

		public final byte PP_MONEY =5;

		public final byte PP_BUYMAX =6;
		
		public final byte PP_SUPPY_SUPERGIFTS=12;//超级礼包
		
		public final byte PP_PAUSE_SUPERGIFTS=13;//暂停礼包
		
		public final byte PP_MONEY_SUPERGIFTS=14;//游戏内金币
		
		public final byte PP_GIFTS=15;
		
		public final byte PP_XINSHOU=16;//新手礼包

		public final byte PP_360=17;

		/**
		 * The only code in this block declared int instead of byte.
		 */
		public final int PP_JZ=18;

		public final byte PP_XXXX=20;

		public final byte PP_SHUANGDAN=19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;//超级礼包

		public final byte PP_GIFTS_JINLi=22;

		public boolean isLogoGift = false;

		public final byte PP_TYGIFTS=0;

		public final byte PP_TYGIFTSGG=28;

		public final byte PP_TYGIFTSRank=29;

		public final byte PP_DIAMOND1=1;

		public final byte PP_DIAMOND2=2;

		public final byte PP_DIAMOND3=3;

		public final byte PP_DIAMOND4=4;

		public final byte PP_DIAMOND5=5;

		public final byte PP_DIAMOND6=6;

		public final byte PP_GIFTSone=7;

		public final byte PP_GIFTStwo=8;

		public final byte PP_GIFTSoneRANK=9;

		public final byte PP_GIFTStwoRank=10;

		public final byte PP_GIFTSoneGG=11;

		public final byte PP_GIFTStwoGG=12;

		public final byte PP_ROLEMAXmbys=13;

		public final byte PP_ROLEMAXsl=14;

		public final byte PP_ROLEMAXbly=15;

		public final byte PP_ZUOJIMAXytds=16;

		public final byte PP_ZUOJIMAXgttq=17;

		public final byte PP_ZUOJIMAXlosw=18;

		public final byte PP_ROLEMAXRANK=19;

		public final byte PP_TeHuiLibao=20;

		public final byte PP_TeHuiLibaoRANK=21;

		public final byte PP_TeHuiLibaoGG=22;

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

		public final byte PP_JINLIHAOHUA=36;//金立

		public final byte PP_JINLICHAOZHI=37;

		public final byte PP_JINLIZUANSHI255=38;

		public final byte PP_JINLIZUANSHI65=39;

		/**
		 * Channel ids count up from 0 to 19, then jump to 23 and then to 100 and 101; they are not
		 * a dense index.
		 */
		public final int CHANNEL_360 = 0;

		public final int CHANNEL_MM = 1;

		public final int CHANNEL_DX =2;

		public final int CHANNEL_LT =3;

		public final int CHANNEL_YDJD =4;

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

		public final int CHANNEL_JINLI =23;

		public final int CHANNEL_360_QH = 100;

		public final int CHANNEL_LIANXIANG = 101;

		private final int RANKLISTCOUNT = 14;

		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;

		/**
		 * Fixed-size arrays: 5 bomb slots, 50 boss entries and 20 tutorial flags, all zero or
		 * false at the start.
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

		/**
		 * The only int option among these flags; it starts at 1.
		 */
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

		/**
		 * The last flag; like the other switches here it is a plain public field that code with
		 * access to the class can set.
		 */
		public boolean isShopOnly_other = false;

	}

}
