/*
 * Pools drawable scene2d actors that each show one texture region at an anchored position, with a
 * rectangular collision area, an optional source clip, an integer flag and a score. Callers get an
 * instance from a getInstance overload, which obtains it from a shared static pool, sets the
 * region and then runs init. free detaches the actor and returns it to the pool, and the pool's
 * call to reset clears it for reuse. Each frame, draw offsets the image by the anchor and by the
 * collision area's origin, optionally with additive blending, while act attaches a follow action
 * to an associated particle sprite once per use. A nested configuration class holds game
 * constants, flags and string key tables.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GShapeTools;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyRank;

public class MyPoolImage extends Actor implements Pool.Poolable {
	/**
	 * Sets the pool's initial capacity to 100; four times this value, 400, is both the cap on idle
	 * instances and the number created up front.
	 */
	static final int POOLMIN = 100;

	/**
	 * The libGDX Pool keeps at most POOLMIN * 4 = 400 free objects and discards any free beyond
	 * that; obtain on an empty pool falls back to newObject.
	 */
	static Pool<MyPoolImage> pool = new Pool<MyPoolImage>(POOLMIN,
			POOLMIN * 4) {
		@Override
		protected MyPoolImage newObject() {
			return new MyPoolImage();
		}
	};

	static {
		// Preallocates 400 instances at class load so early obtain calls reuse objects instead of
		// allocating; each pool.free also runs reset on the new instance.
		for (int i = 0; i < POOLMIN * 4; i++) {
			pool.free(new MyPoolImage());
		}
	}

	public static void freePool() {
		// Pushes another 400 fresh instances into the pool; since the pool holds at most 400 free
		// objects, any past that cap are dropped rather than stored.
		for (int i = 0; i < POOLMIN * 4; i++) {
			pool.free(new MyPoolImage());
		}
	}

	public void setScore(float scoreNum) {
		// The score lasts for one use only: reset sets it back to 0 when the image returns to the
		// pool.
		this.score = scoreNum;
	}

	public float getScore() {
		return score;
	}

	/**
	 * 从池中生成TextureRegion实例
	 * 
	 * @param region
	 *            图片纹理
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param anchor
	 *            锚点
	 * @param area
	 *            碰撞区域
	 * @param flag
	 *            标记
	 */
	public static MyPoolImage getInstance(TextureRegion region, float x,
			float y, int anchor, float[] area, int flag) {
		// setTextureRegion must run before init, because init reads the region's width and height;
		// a null region would fail there.
		MyPoolImage image = pool.obtain();
		image.setTextureRegion(region);
		image.init(x, y, anchor, area, flag);
		return image;
	}

	/**
	 * 从池中生成TextureRegion实例
	 * 
	 * @param region
	 *            图片纹理
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param anchor
	 *            锚点
	 * @param area
	 *            碰撞区域
	 * @param flag
	 *            标记
	 */
	static MyPoolImage getInstance(TextureAtlas.AtlasRegion region, float x, float y,
			int anchor, float[] area, int flag) {
		MyPoolImage image = pool.obtain();
		image.setTextureRegion(region);
		image.init(x, y, anchor, area, flag);
		return image;
	}

	/**
	 * 从池中生成TextureRegion实例
	 * 
	 * @param region
	 *            图片纹理
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param anchor
	 *            锚点
	 * @param area
	 *            碰撞区域
	 * @param flag
	 *            标记
	 * @param actor
	 *            GParticleSprite
	 */
	static MyPoolImage getInstance(TextureAtlas.AtlasRegion region, float x, float y,
			int anchor, float[] area, int flag, GParticleSprite actor) {
		MyPoolImage image = pool.obtain();
		image.setTextureRegion(region);
		image.init(x, y, anchor, area, flag);
		// The particle is attached after init, which does not touch it; act later links it to this
		// image, and reset frees it.
		image.spriteParticle = actor;
		return image;
	}

	static MyPoolImage getInstance(String key, float x, float y, int anchor,
			float[] area, int flag) {
		MyPoolImage image = pool.obtain();
		// The region is looked up by key in GAssetsManager before init reads its size.
		TextureRegion region = GAssetsManager.getTextureRegion(key);
		image.setTextureRegion(region);
		image.init(x, y, anchor, area, flag);
		return image;
	}

	/**
	 * Guards free against running twice in one use: free sets it to true and init sets it back to
	 * false on the next obtain, so one object is never put into the pool twice and handed out
	 * twice.
	 */
	boolean isFree = false;

	private void init(float x, float y, int anchor, float[] area, int flag) {
		// Width and height come from the region before setCheckArea, so a null area defaults to
		// the full region size; a 64x32 region gives {0, 0, 64, 32}. Touchable and superposition
		// are set here because reset leaves them as they were.
		setPosition(x, y);
		setAnchor(anchor);
		setWidth(region.getRegionWidth());
		setHeight(region.getRegionHeight());
		setCheckArea(area);
		// 默认不可触摸
		setTouchable(Touchable.disabled);
		setFlag(flag);
		// 默认不叠加
		isSuperposition = false;
		isFree = false;
	}

	/**
	 * Null while the image sits in the pool, so draw and init fail on an instance that was never
	 * set up.
	 */
	private TextureRegion region;
	private int anchor; // 锚点
	/**
	 * Holds four values {x, y, width, height}; draw uses x and y as a drawing offset, and the
	 * debug outline uses width and height.
	 */
	private float[] checkArea; // 碰撞区域
	/**
	 * When set, draw copies this source rectangle from the whole texture, in texture pixels,
	 * instead of drawing the region.
	 */
	private float[] clipArea; // 剪裁区域
	private float score;
	private int flag;// 标记
	private boolean isSuperposition;

	/**
	 * 设置是否叠加
	 * 
	 * @param b
	 */
	public void setIsSuperposition(boolean b) {
		isSuperposition = b;
	}

	/**
	 * 获取是否叠加
	 * 
	 */
	public boolean getIsSuperposition() {
		return isSuperposition;
	}

	/**
	 * 获取TextureRegion
	 */
	public TextureRegion getTextureRegion() {
		return region;
	}

	/**
	 * 设置TextureRegion
	 */
	public void setTextureRegion(TextureRegion region) {
		this.region = region;
	}

	/**
	 * 设置TextureRegion
	 */
	public void setTextureRegion(TextureAtlas.AtlasRegion region) {
		this.region = region;
	}

	/**
	 * 设置剪切区域
	 */
	public void setClipArea(float cX, float cY, float width, float height) {
		// Allocates a new array on each call; draw casts the values to int, so fractions are
		// truncated and 10.7 becomes 10.
		clipArea = new float[] { cX, cY, width, height };
	}

	/**
	 * 设置碰撞区域,当碰撞区域为null则碰撞区域设为图片的长宽(左下顶点为原点)
	 */
	public void setCheckArea(float[] area) {
		// A null area falls back to the actor's current size, so the size must already be set, as
		// init does.
		if (area == null) {
			setCheckArea(0.f, 0.f, getWidth(), getHeight());
		} else {
			// The array is stored by reference, so later changes made by the caller alter the
			// collision area.
			checkArea = area;
		}
	}

	/**
	 * 设置碰撞区域
	 * 
	 * @param oX
	 *            左下顶点x坐标
	 * @param oY
	 *            左下顶点y坐标
	 * @param width
	 *            碰撞区域长
	 * @param height
	 *            碰撞区域宽
	 */
	public void setCheckArea(float oX, float oY, float width, float height) {
		checkArea = new float[] { oX, oY, width, height };
	}

	/**
	 * 设置标记
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * 获取标记
	 */
	public int getFlag() {
		return flag;
	}

	/**
	 * 获取碰撞区域
	 */
	public float[] getArea() {
		return checkArea;
	}

	/**
	 * 获取碰撞区域的x或y或长或宽(0,1,2,3对应)
	 */
	public float getArea(int areaType) {
		// The index must be 0 to 3; other indexes throw, and an instance reset with no checkArea
		// throws a NullPointerException.
		return checkArea[areaType];
	}

	/**
	 * 设置锚点
	 */
	public void setAnchor(int anchor) {
		this.anchor = anchor;
	}

	/**
	 * 获取锚点
	 */
	public int getAnchor() {
		return anchor;
	}

	/**
	 * 设置图片原点类型
	 */
	protected void setOriginType(int oType) {
		// Computes the origin from the current size, so the size must be set first. With width 64
		// and height 32, type 4 gives an origin of (32, 16); types other than 0 to 4 leave the
		// origin unchanged.
		switch (oType) {
		case 0:
			setOrigin(0, 0);
			break;
		case 1:
			setOrigin(0, getHeight());
			break;
		case 2:
			setOrigin(getWidth(), 0);
			break;
		case 3:
			setOrigin(getWidth(), getHeight());
			break;
		case 4:
			setOrigin(getWidth() / 2, getHeight() / 2);
			break;
		default:
			break;
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float w = getWidth();
		float h = getHeight();
		float ox = getOriginX();
		float oy = getOriginY();
		float sx = getScaleX();
		float sy = getScaleY();
		float rot = getRotation();
		float x = getX();
		float y = getY();
		// The anchor turns the actor position into the drawing corner through GTools, using the
		// width and height.
		x = GTools.getX(x, w, anchor);
		y = GTools.getY(y, h, anchor);
		Color color = getColor();
		if (isSuperposition) {
			// Additive blending adds the source colour to whatever is underneath, which brightens
			// overlapping images.
			batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
		}
		// Folds the parent alpha into the tint, so a half-transparent parent group halves this
		// image's alpha.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The collision area's origin also shifts the image; an area of {4, 2, ...} draws it 4
		// right of and 2 above the anchored point.
		x = x + getArea(0);
		y = y + getArea(1);
		if (clipArea != null) {
			// This overload draws straight from the texture, so origin, scale and rotation are not
			// applied, and the drawn size equals the clip width and height.
			batch.draw(region.getTexture(), x, y, (int) clipArea[0],
					(int) clipArea[1], (int) clipArea[2], (int) clipArea[3]);
		} else {
			batch.draw(region, x, y, ox, oy, w, h, sx, sy, rot);
		}
		// The outline uses the raw actor position, without the anchor or area offset applied
		// above.
		if (GMain.isDebug) {
			// 调试时绘制碰撞区域
			GShapeTools.drawRectangle(batch, Color.RED, getX(), getY(),
					getArea(2), getArea(3), false);
		}
		// Restores the usual alpha blending so later batch draws are not additive; it has to
		// follow every draw made while additive blending is on.
		if (isSuperposition) {
			batch.setBlendFunction(GL20.GL_SRC_ALPHA,
					GL20.GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	/**
	 * Set once the follow action is on the particle, so the action is added only once per use;
	 * reset clears it.
	 */
	private boolean isAddAction = false;
	private GParticleSprite spriteParticle;

	@Override
	public void act(float delta) {
		// super.act runs this actor's own actions before the particle link is checked.
		super.act(delta);
		run_huaFeiKaSetPostionAction();
	}

	/**
	 * 标记为14时让粒子跟随图片中心移动
	 */
	private void run_huaFeiKaSetPostionAction() {
		// Runs only when the flag is 14 and a particle exists; because act runs every frame, the
		// action is added on the first frame in which both hold.
		if (getFlag() == 14 && !isAddAction && spriteParticle != null) {
			Action setPostionAction = Actions.run(new Runnable() {
				@Override
				public void run() {
					// spriteParticle is read from this image each time the runnable runs, so once
					// reset sets it to null the action does nothing.
					if (spriteParticle != null) {
						// The position updates only while MyRank.rankStatus is 1 or 6; the
						// particle is centred on the image and shifted by rankMap's x.
						if (MyRank.rankStatus == 1 || MyRank.rankStatus == 6) {
							spriteParticle.setPosition(getX() + getWidth()
									/ 2f + MyRank.rankMap.getX(), getY() + getHeight()
									/ 2f);
						}
					}
				}
			});
			// A repeat count of -1 repeats forever, so the runnable runs on every act of the
			// particle.
			spriteParticle
					.addAction(Actions.repeat(-1, setPostionAction));
			isAddAction = true;
		}
	}

	/**
	 * 回收至pool
	 */
	public void free() {
		if (!isFree) {
			// super.remove first detaches the actor from its parent, pool.free then calls reset,
			// and isFree is set last.
			super.remove();
			pool.free(this);
			isFree = true;
		}
	}

	@Override
	public void reset() {
		// The particle belongs to this image and is freed along with it.
		if (spriteParticle != null) {
			spriteParticle.free();
			spriteParticle = null;
		}
		isAddAction = false;
		checkArea = null;
		clipArea = null;
		anchor = 0;
		flag = 0;
		region = null;
		score = 0;
		// Size, transform and colour return to their defaults; touchable and isSuperposition are
		// left alone here because init sets them.
		setSize(0, 0);
		setPosition(0, 0);
		setRotation(0);
		setScale(1, 1);
		setOrigin(0, 0);
		setColor(1, 1, 1, 1);
		setVisible(true);
		// clear removes the actions and listeners so nothing from the last use runs on the next
		// one.
		clear();
	}

	/**
	 * 游戏配置类
	 */
	private class GameConfig {
		/**
		 * Groups fixed byte and int codes, mutable flags and string key tables in a non-static
		 * inner class, so every instance needs an enclosing MyPoolImage; only its static final
		 * constants can be read without one.
		 */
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
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_XXXX = 20;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		public final int PP_JZ = 18;
		public byte PP_OPENRANK = 0;

		protected float burstTime;
		protected float changeCrystalTime;
		private float offsetX;
		private float offsetY;

		public static final byte PP_JIDE = 0;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		/**
		 * The codes are not unique: PP_NEWCOMEGIFTS and PP_CZLB are both 7, so a value alone
		 * cannot tell them apart.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		protected boolean beginTransform;
		protected boolean transform;

		/** 复活时间 */
		protected float rebornTime;

		public int payIndex;

		/**
		 * ANIMATION holds nine keys and PARTICLE holds ten, and some PARTICLE entries are null, so
		 * callers must handle a null key.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		public final String[] animation = { "mebius", "zero", "belial",
				"girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
				"bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
				"bullet08", "bullet09", "bullet10", "bullet11", "bullet12",
				"bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
				"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
				"bullet51", "bullet52", "kefu" };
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
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;

		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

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

		/**
		 * The channel codes are ints, kept apart from the byte purchase codes, and they jump from
		 * 19 to 23 and then to 100.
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
		 * 排行榜条数
		 */
		private final int RANKLISTCOUNT = 14;

		private int killNum;
		private int bossRank = 1;
		/**
		 * Inside GameConfig, score names this class's own field, not the image's score.
		 */
		private int score = 0, life = 2, shield = 0, bomb = 0, power = 0,
				totalCrystal, wingLevel = 0, wingPower = 0, bombPower = 3,
				startLevel, crystal, crystal100, level, curPlane,
				crystalRate = 0;
		protected int[] curShooter;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String name, userName = "";
		private float rate;
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * These are fixed-length arrays of five bytes, 50 boss entries and 20 flags; any index
		 * outside those sizes throws.
		 */
		private byte bombUse[] = new byte[5];
		/**
		 * Boss难度
		 */
		public byte[] bossDiff = new byte[50];
		private boolean isGot360Gift;
		private boolean[] isTeached = new boolean[20];

		/**
		 * A single declaration of many public boolean switches, each with its own starting value.
		 */
		public boolean force_charging = false,
				dianxin_logo = false, sg_logo = true, dianxin_about = false,
				mgc_about = false, baidu_about = false, more_game = false,
				second_charging = true, duoku_exit = false,
				sound_ctrl = false, lt_wucaozuo = false,
				wdj_ads = false, wdj_leaderboard = false,
				xinshou_gift = true, mm_jifei = false,
				shuangdan_gift = false, sdk_360 = false,
				is_Xiaomi = false, open_td = false,
				isLenovo = false, gonggao2 = false,
				custom_cast = false, sgdm_about = false, isJudgeAB = false,
				isWaLi = false, isJinLi = false,
				addParty = false, my_360 = false,
				my_Baidu = false, jinli_WEIXIN = false, notpayIndex = false,
				isActivity = false,
				isShopOnly = false,
				isShopOnly_other = false;
		public int advance = 1;
		protected float moveX, moveY;
	}

}
