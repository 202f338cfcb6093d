/*
 * Wraps one libGDX ParticleEffect in a scene2d Group so it can be placed in a stage, updated and
 * drawn like any other actor. The group holds a private child actor that owns the effect. Each
 * getter and emitter setting on the group is passed through to that child. The child's act only
 * stores the frame time, and its draw then advances and renders the effect with it. An optional
 * GParticleSystem reference, given through setPool, controls free, isActive and an additive-group
 * branch in draw. A private nested class also holds byte and int codes, name arrays and game-state
 * fields.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.core.util.GAssetsManager;

public class GParticleSprite extends Group implements Pool.Poolable, Disposable {


	/**是否显示调试信息*/
	public static boolean isDebug;
	/**
	 * The only child actor, created in each constructor, so every delegating method below can use
	 * it without a null check.
	 */
	private GParticle particle;
	/**
	 * Stays null until setPool is called; null makes free a no-op, isActive false and draw skip
	 * the additive-group branch.
	 */
	private GParticleSystem pool;

	/**
	 * No null check here, so passing null turns pooling off again.
	 */
	public void setPool(GParticleSystem pool) {
		this.pool = pool;
	}

	/**
	 * The effect comes from GAssetsManager by this name; adding the child is what lets the Group's
	 * act and draw reach it.
	 */
	public GParticleSprite(String effectFile ) {
		particle = new GParticle(effectFile);
		addActor(particle);
	}
	/**
	 * Uses the ParticleEffect copy constructor, so emitter settings changed through this sprite
	 * apply to the copy and not to the effect passed in.
	 */
	public GParticleSprite(ParticleEffect effect) {
		particle = new GParticle(effect);
		addActor(particle);
	}
	/**
	 * A continuous emitter never reports completion, so after setLoop(true) this stays false.
	 */
	public boolean isComplete(){
		return particle.isComplete();
	}
	public ParticleEffect getEffect(){
		return particle.getEffect();
	}
	public BoundingBox getBoundingBox(){
		return particle.getBoundingBox();
	}
	public void setLoop(boolean isLoop){
		for (ParticleEmitter emitter: particle.getEffect().getEmitters()) {
			emitter.setContinuous(isLoop);
		}
	}
	/**
	 * In draw, when the pool is an additive group, this is set back to false on every frame, which
	 * overrides any value set here.
	 */
	public void setAdditive(boolean additive){
		for (ParticleEmitter emitter: particle.getEffect().getEmitters()) {
			emitter.setAdditive(additive);
		}
	}
	public void setAttached(boolean attached){
		for (ParticleEmitter emitter: particle.getEffect().getEmitters()) {
			emitter.setAttached(attached);
		}
	}
	/**
	 * Moves the effect itself, not this group; in the additive-group case draw replaces this
	 * position each frame with the child actor's x and y.
	 */
	public void setEmittersPosition(float x,float y){
		particle.setEmittersPosition(x, y);
	}
	/**
	 * Calls Actor.setScale on the child only, so this group's own scale is left as it was.
	 */
	@Override
	public void setScale(float scale){
		particle.setScale(scale);
	}
	
	@Override
	public void dispose() {
		particle.dispose();
	}

	/**
	 * Restarts the effect through the child; the pool reference is not touched.
	 */
	@Override
	public void reset() {
		particle.reset();
	}

	/**
	 * The pool field is not cleared here, so isActive still returns true after the sprite has been
	 * freed.
	 */
	public void free() {
		if (pool != null){
			pool.free(this);
		}
	}

	/**
	 * Only reports whether a pool was set, not whether the effect is running or has completed.
	 */
	public boolean isActive(){
		return pool != null;
	}

	/**
	 * Actor that owns the effect and splits the update step from the draw step.
	 */
	private class GParticle extends Actor implements Pool.Poolable, Disposable{
		private ParticleEffect effect;
		/**
		 * Seconds from the last act, used once by draw and then zeroed. For example, act(0.016)
		 * followed by two draws in one frame advances the effect by 0.016 and then by 0.
		 */
		float delta;
		private GParticle(String particleDirectory){
			effect = GAssetsManager.getParticleEffect(particleDirectory);
		}
		private GParticle(ParticleEffect effect) {
			this.effect = new ParticleEffect(effect);
		}
		private boolean isComplete(){
			return this.effect.isComplete();
		}
		private ParticleEffect getEffect(){
			return this.effect;
		}
		private BoundingBox getBoundingBox(){
			return this.effect.getBoundingBox();
		}
		public void setEmittersPosition(float x,float y){
			this.effect.setPosition(x, y);
		}
		/**
		 * Does not call super, so Actor actions added to this child are not run.
		 */
		@Override
		public void act(float delta) {
			this.delta = delta;
		}
		@Override
		public void draw(Batch batch, float parentAlpha) {
			// When hidden, the effect is neither advanced nor drawn, and the next act overwrites
			// delta, so hidden time is not made up later.
			if (isVisible()) {

				// This branch reads the outer pool and is skipped when no pool is set. Only the
				// additive-group case turns additive blending off on every emitter and moves the
				// effect to this actor's own position each frame.
				if (pool != null && pool.isAdditiveGroup()) {
					GParticleSprite.this.setAdditive(false);
					effect.setPosition(getX(), getY());
				}
				// ParticleEffect.draw with a delta updates the emitters by that time before
				// drawing them.
				effect.draw(batch, delta);
				delta = 0;
			}
			
		}
		@Override
		public void dispose() {
			// The effect is disposed before it is passed to GAssetsManager.unload.
			effect.dispose();
			GAssetsManager.unload(effect);
		}

		@Override
		public void reset() {
			this.effect.reset();
		}
	}

	/**
	 * Holds only fields and no methods; every instance field starts with the value written here.
	 */
	private class GameConfig {
		/**
		 * These static byte codes reuse numbers across names, for example 7 for both PP_CZLB and
		 * PP_NEWCOMEGIFTS, so a value alone does not identify one name.
		 */
		public static final byte PP_CZLB = 7; // 充值礼包pp
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10; // VIP包pp
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_ROLES_GIFTS = 16; // 可选人物角色包
		public static final byte PP_GOODS_GIFTS = 15; // 战斗道具礼包
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_JIDE = 0;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		private float a;
		private float b;
		private float c;
		/**
		 * Nine names; "jinbi06" appears at both index 0 and index 6.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * Ten entries against ANIMATION's nine, with null at indices 0 and 6 to 9.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * "bullet18" is absent, so bulletNN sits at index NN+5 up to bullet17 (index 22) and at
		 * NN+4 from bullet19 on (index 23).
		 */
		public final String[] animation = { "mebius", // 角色动画
				"zero", "belial", "girl",
				// 水晶
				"baoshi06", "baoxian01",
				// 子弹定义
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
				"bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
				"bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17",

				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",

				"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",

				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",

				"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05",

				// particle
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51",
				"bullet52",

				// 客服
				"kefu" };
		/**
		 * Twenty-four entries, where index i holds "boss" followed by i+1, from "boss1" at 0 to
		 * "boss24" at 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };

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
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * An int, unlike the boolean flags around it, and it starts at 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		/**
		 * Inside GameConfig the name isDebug means this instance field, which hides the outer
		 * static isDebug.
		 */
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		/**
		 * These PP codes are mutable instance fields, unlike the final ones on the next lines.
		 */
		public byte PP_OPENRANK = 0;	public byte PP_SHIERD = 3;	public byte PP_BOMB = 2;	public byte PP_REBORN = 4;	public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY=5;	public final byte PP_BUYMAX = 6;	public final byte PP_SUPPY_SUPERGIFTS = 12;	public final byte PP_PAUSE_SUPERGIFTS = 13;	public final byte PP_MONEY_SUPERGIFTS = 14;	public final byte PP_GIFTS = 15;	public final byte PP_XINSHOU = 16;	public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared int while the codes beside it are byte.
		 */
		public final int PP_JZ = 18;	public final byte PP_XXXX = 20;	public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;	public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;

		/**
		 * A second PP numbering running from 0 to 39, with 28 and 29 declared right after 0.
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
		 * Channel codes run 0 to 19 without gaps, then jump to 23, 100 and 101.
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

		private final int RANKLISTCOUNT = 14;

		/**
		 * Starts at 1, while most counters here start at 0.
		 */
		private int bossRank = 1;
		public int payIndex;

		private int score = 0;

		// 玩家命数
		private int life = 2;

		// 无敌
		private int shield = 0;

		// 炸弹
		private int bomb = 0;

		// 主角攻击强度
		private int power = 0;

		// 主角僚机数量(翼)
		private int wingLevel = 0;

		// 翼攻击强度
		private int wingPower = 0;

		// 炸弹开始的威力
		private int bombPower = 3;


		protected float changeCrystalTime;
		private int crystalRate = 0;
		protected int[] curShooter;

		protected float burstTime;
		protected float rebornTime;
		// 水晶
		private int crystal;

		private int crystal100;

		protected boolean transform;

		protected boolean beginTransform;

		private int startLevel;

		private boolean isGot360Gift;
		/**
		 * Starts equal to VERSION; both are 1.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private int totalCrystal;
		private String name;
		private int killNum;
		private int level;
		private int curPlane;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;

		// 每面剩余bomb数
		private byte[] bombUse = new byte[5];

		/**
		 * Fifty byte slots, indices 0 to 49, each limited to the byte range -128 to 127.
		 */
		public byte[] bossDiff = new byte[50];
		// 新手引导
		private boolean[] isTeached = new boolean[20];

		/**
		 * Switches default to false except sg_logo, second_charging and xinshou_gift, which start
		 * true.
		 */
		public boolean force_charging = false; // 强制付费
		public boolean dianxin_logo = false; // 电信logo
		public boolean sg_logo = true;
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false;
		public boolean second_charging = true; // 二次付费
		public boolean duoku_exit = false; // 退出游戏
		public boolean sound_ctrl = false;
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false; // 豌豆荚广告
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
		 * An int that starts at 1.
		 */
		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB= false;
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
		 * Both offsets start at 0 for every new instance.
		 */
		protected float moveX = 0;
		protected float moveY = 0;
	}
}
