/*
 * Wraps a libGDX AtlasSprite in a scene2d Actor so the actor can sit in a Stage while the sprite
 * does the drawing. Each overridden position, rotation, scale, size, origin and color setter first
 * updates the Actor's own fields through super and then applies the same change to the sprite, so
 * both keep matching geometry. draw copies the actor's color into the sprite and lets the sprite
 * draw itself. Other methods edit the sprite's vertex array directly to move single corners or
 * shear the quad. A private inner class holds constant codes, name tables and default flags and
 * counters.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GTextureSprite extends Actor {
	/**
	 * Holds the quad that is actually drawn. The overrides below keep its position, rotation,
	 * scale, size, origin and color equal to the actor's, so code that reads the actor's values
	 * can rely on them matching what is on screen.
	 */
	private TextureAtlas.AtlasSprite sprite;
	/**
	 * Last values passed to setSkew. The shear itself lives only in the sprite's vertices, and
	 * nothing here reapplies it from these fields.
	 */
	private float skewX;
	private float skewY;

	/**
	 * Uses the whole texture, so a 256x128 texture gives a 256x128 region starting at 0,0.
	 */
	public GTextureSprite(Texture texture) {
		this(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	/**
	 * The region's x and y are absolute pixel positions in its texture. They reach the four-int
	 * constructor, which cuts the same area out of the region's texture again.
	 */
	public GTextureSprite(TextureRegion region) {
		this(region, region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight());
	}

	public GTextureSprite(Texture texture, int srcX, int srcY, int srcWidth,
			int srcHeight) {
		this(new TextureAtlas.AtlasRegion(texture, srcX, srcY, srcWidth,
				srcHeight));
	}

	/**
	 * srcX and srcY are measured in the whole texture, not from the region's corner, because only
	 * region.getTexture() is passed on.
	 */
	public GTextureSprite(TextureRegion region, int srcX, int srcY,
			int srcWidth, int srcHeight) {
		this(region.getTexture(), srcX, srcY, srcWidth, srcHeight);
	}

	/**
	 * The sprite takes its size from the region. super.setSize is used so that only the actor's
	 * width and height are set, since the sprite already has that size.
	 */
	public GTextureSprite(TextureAtlas.AtlasRegion atlasRegion) {
		sprite = new TextureAtlas.AtlasSprite(atlasRegion);
		super.setSize(sprite.getWidth(), sprite.getHeight());
	}

	@Override
	public void rotateBy(float amountInDegrees) {
		super.rotateBy(amountInDegrees);
		sprite.rotate(amountInDegrees);
	}

	@Override
	public void setRotation(float degrees) {
		super.setRotation(degrees);
		sprite.setRotation(degrees);
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		sprite.setPosition(x, y);
	}

	@Override
	public void moveBy(float x, float y) {
		super.moveBy(x, y);
		sprite.translate(x, y);
	}

	@Override
	public void setScale(float scaleX, float scaleY) {
		super.setScale(scaleX, scaleY);
		sprite.setScale(scaleX, scaleY);
	}

	@Override
	public void setScale(float scaleXY) {
		super.setScale(scaleXY);
		sprite.setScale(scaleXY);
	}

	@Override
	public void scaleBy(float scale) {
		// Actor.scaleBy adds the amount to both axes, and the sprite gets the same sum. For
		// example, a scale of 1,1 with scaleBy(0.5f) gives 1.5,1.5 on both.
		super.scaleBy(scale);
		sprite.setScale(sprite.getScaleX() + scale, sprite.getScaleY() + scale);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		sprite.setSize(width, height);
	}

	@Override
	public void sizeBy(float size) {
		// Adds the amount to both width and height, as the actor does. For example, 100x50 with
		// sizeBy(10) becomes 110x60.
		super.sizeBy(size);
		sprite.setSize(sprite.getWidth() + size, sprite.getHeight() + size);
	}

	@Override
	public void setX(float x) {
		super.setX(x);
		sprite.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		sprite.setY(y);
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		// Keeps the sprite's current height, which matches the actor's only while every size
		// change goes through these overrides.
		sprite.setSize(width, sprite.getHeight());
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
		sprite.setSize(sprite.getWidth(), height);
	}

	@Override
	public void setScaleX(float scaleX) {
		super.setScaleX(scaleX);
		// Reads getScaleY after super has run, so the sprite gets the actor's unchanged Y scale
		// along with the new X.
		sprite.setScale(scaleX, getScaleY());
	}

	@Override
	public void setScaleY(float scaleY) {
		super.setScaleY(scaleY);
		sprite.setScale(getScaleX(), scaleY);
	}

	@Override
	public void setOriginX(float originX) {
		super.setOriginX(originX);
		// Takes the other origin axis from the actor so that only X changes on the sprite.
		sprite.setOrigin(originX, getOriginY());
	}

	@Override
	public void setOriginY(float originY) {
		super.setOriginY(originY);
		sprite.setOrigin(getOriginX(), originY);
	}

	@Override
	public void setOrigin(float originX, float originY) {
		super.setOrigin(originX, originY);
		sprite.setOrigin(originX, originY);
	}

	@Override
	public void setColor(Color color) {
		super.setColor(color);
		sprite.setColor(color);
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		super.setColor(r, g, b, a);
		sprite.setColor(r, g, b, a);
	}

	@Override
	public void setBounds(float x, float y, float width, float height) {
		super.setBounds(x, y, width, height);
		sprite.setBounds(x, y, width, height);
	}

	/**
	 * Adds to the x and y of the sprite's first vertex, floats 0 and 1 in its array of five floats
	 * per vertex. Calls add up: setLeftTop(5, 0) twice moves that corner 10. The sprite rebuilds
	 * its vertices after rotation, scale or origin changes, and that rebuild drops these offsets.
	 */
	public void setLeftTop(float x, float y) {
		float[] vertices = sprite.getVertices();
		vertices[0] += x;
		vertices[1] += y;
	}

	/**
	 * Same as above for the second vertex, floats 5 and 6.
	 */
	public void setLeftBottom(float x, float y) {
		float[] vertices = sprite.getVertices();
		vertices[5] += x;
		vertices[6] += y;
	}

	/**
	 * Same for the third vertex, floats 10 and 11.
	 */
	public void setRightBottom(float x, float y) {
		float[] vertices = sprite.getVertices();
		vertices[10] += x;
		vertices[11] += y;
	}

	/**
	 * Same for the fourth vertex, floats 15 and 16.
	 */
	public void setRightTop(float x, float y) {
		float[] vertices = sprite.getVertices();
		vertices[15] += x;
		vertices[16] += y;
	}

	/**
	 * Shears the current vertices around the pivot at actor x plus origin x and actor y plus
	 * origin y. It does not start from an unskewed quad, so a second call shears again on top of
	 * the first. A sprite vertex rebuild removes the shear.
	 */
	public void setSkew(float skewX, float skewY) {
		this.skewX = skewX;
		this.skewY = skewY;
		float[] vertices = sprite.getVertices();
		// Steps by 5 because each vertex holds x, y, color, u and v.
		for (int i = 0; i < vertices.length; i += 5) {
			// dx and dy are read before either coordinate changes, so the new y uses the old x.
			// For example, with the actor at 100,50 and origin 0,0, the vertex 110,60 gives dx=10
			// and dy=10. Skew 0.5,0 then moves it to 115,60.
			float x = vertices[i] - (getX() + getOriginX());
			float y = vertices[i + 1] - (getY() + getOriginY());
			vertices[i] = vertices[i] + skewX * y;
			vertices[i + 1] = vertices[i + 1] + skewY * x;
		}
	}

	/**
	 * parentAlpha is passed on as the sprite's alpha modulation; the sprite's color is copied from
	 * the actor's color, and its position comes from the setters above.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Copies the color on every frame because code that changes the actor's Color object in
		// place, instead of calling setColor, would otherwise never reach the sprite.
		sprite.setColor(getColor());
		sprite.draw(batch, parentAlpha);
	}

	/**
	 * Has fields only, with no methods. It is a private non-static inner class, so each instance
	 * needs an enclosing GTextureSprite. Its static members are all compile-time byte constants.
	 */
	private class abc {

		  public static final byte PP_JIDE = 0;

		  public static final byte PP_SUPPY_GOLDGIFTS = 6;

		  public static final byte PP_NEWCOMEGIFTS = 7;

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

		/**
		 * Nine names; "jinbi06" appears at index 0 and again at index 6.
		 */
		private  final String[] ANIMATION = new String[] { "jinbi06", "huoli02",
				"huoli03", "zhuanhuan05",
				"jiaxie04", "baoxian01", "jinbi06",	"jinbi07","jinbi08" };

		/**
		 * Null marks a slot with no name, so any lookup by index has to check for null before
		 * using the entry.
		 */
		private  final String[] PARTICLE = new String[] { null, "item_huoli",
				"item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null };

		/**
		 * The bulletNN names skip 18, so from bullet19 on, a name's index is one less than the
		 * same offset from bullet01 would give.
		 */
		public final String[] animation = new String[] { "mebius", "zero",
				"belial", "girl",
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
				"dijiall", 
				"huoli02",
				"huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", 
				"ginga", 
				"liaoji", 
				"jingzi",
				"bullet50","bullet51", "bullet52","kefu"};

		/**
		 * Twenty-four names in order, so index i holds "boss" followed by i+1. For example, index
		 * 0 is boss1 and index 23 is boss24.
		 */
		public final String[] bossAnimation = new String[] { "boss1", "boss2",
				"boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24" };

		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT=false;
		
		/**
		 * These are instance finals, not static, so every abc instance carries its own copy. Their
		 * numbers overlap the static codes above, for example 20 here and PP_LUCKY_FOOTBALL.
		 */
		public final byte PP_ENJOYGIFTS = 20; //游戏乐趣     

		public final byte PP_MAXENERGY = 18; //最大体力    

		public final byte PP_RECYCALENERGY = 19; //回复体力 

		public final byte PP_MONEYGIFT = 17;
		
		public final byte chaozhi_jinli =20;

		public final byte baoshi_jinli =21;

		public final byte tuhaojin_jinli = 22;;
		  
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015=false;
		public boolean isZMKX2014=false;
		public boolean isJDMB=false;
		public boolean isThreesend=false;
		public boolean is321=false;
		public boolean isPauseSDKAd=false;
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		/**
		 * Held as an int starting at 1, not as a boolean like the flags around it.
		 */
		public int isSDKPay=1;
		public boolean isWeixin = false;// 默认不开启微信计费
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		public boolean isJINLI = false;
		/**
		 * These five codes are not final, so they can be changed at run time, unlike the constant
		 * codes next to them.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD=3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS=15;
		public final byte PP_XINSHOU=16;
		public final byte PP_360=17;
		public final int PP_JZ=18;
		public final byte PP_XXXX=20;
		public final byte PP_SHUANGDAN=19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;
		/**
		 * From here to PP_JINLIZUANSHI65, each value from 0 to 39 is used exactly once. The same
		 * numbers are reused by the codes above, so a code is only unique within its own group.
		 */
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
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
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
		public final byte PP_JINLIHAOHUA=36;
		public final byte PP_JINLICHAOZHI=37;
		public final byte PP_JINLIZUANSHI255=38;
		public final byte PP_JINLIZUANSHI65=39;
		//渠道编号
		public final int CHANNEL_360 = 0;
		/**
		 * Ids run without gaps from 0 to 19, then jump to 23, 100 and 101, so they cannot be used
		 * directly as array indexes.
		 */
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2;
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF=5;
		public final int CHANNEL_SGWF=6;
		public final int CHANNEL_WDJ=7;
		public final int CHANNEL_ANZHI=8;
		public final int CHANNEL_BDDK=9;
		public final int CHANNEL_PPSYDJD = 10;
	    public final int CHANNEL_VIVO=11;
	    public final int CHANNEL_TENGXUN=12;
	    public final int CHANNEL_TEST=13;
	    public final int CHANNEL_NOTITTLE_MM=14;
	    public final int CHANNEL_YDXIAOMI=15;
	    public final int CHANNEL_WFXIAOMI=16;
	    public final int CHANNEL_KUWO=17;
	    public final int CHANNEL_MMWF=18;
	    public final int CHANNEL_SANXING=19;
	    public final int CHANNEL_JINLI=23;
	    public final int CHANNEL_360_QH=100;
	    public final int CHANNEL_LIANXIANG=101;
		//排行榜用户个数
	    private final int RANKLISTCOUNT = 14;
		//boss排行
		private int bossRank = 1;
		//分数
		private int score = 0;
		//剩余生命
		private int life = 2;
		//护盾
		private int shield = 0;
		//炸弹
		private int bomb = 0;
		//攻击力
		private int power = 0;
		//翅膀等级
		private int wingLevel = 0;
		//翅膀攻击力
		private int wingPower = 0;
		//炸弹威力
		private int bombPower = 3;
		//水晶收集率
		private int crystalRate = 0;
		//保存版本
		private byte saveVersion = 1;
		/**
		 * Equal to the starting saveVersion of 1.
		 */
		public final byte VERSION = 1;
		
		//用户姓名
		private String userName="" ;
		//用户id
		private int userId = 30;
		/**
		 * Starts as null, while userName starts as an empty string.
		 */
		private String name;
		public int payIndex;
		private boolean isGot360Gift;
		//游戏中总共的水晶数
		private int totalCrystal;
		//当前收集的水晶数
		private int crystal;
		private int crystal100;
		//总杀敌数
		private int killNum;
		/**
		 * Stays null until it is assigned.
		 */
		protected int[] curShooter;
		private int level;
		private int startLevel;
	    protected float rebornTime;
	    protected float burstTime;
	    protected float changeCrystalTime;
	    protected boolean transform;
	    protected boolean beginTransform;
	    private int curPlane;
		/**
		 * Matches the 24 entries in bossAnimation.
		 */
		public final int RANK_COUNT = 24;
		//炸弹的使用次数
		private byte[] bombUse = new byte[5];
		/**
		 * Fifty entries, each starting at zero.
		 */
		public byte[] bossDiff = new byte[50];	
		/**
		 * Twenty entries, each starting as false.
		 */
		private boolean[] isTeached = new boolean[20];
		//是否强制充值
		public boolean force_charging=false;	
		//是不是电信的logo
		public boolean dianxin_logo=false;
		//是不是sg的logo
		public boolean sg_logo=true;
		//是不是电信about
		public boolean dianxin_about=false;
		public boolean mgc_about=false;
		//是不是百度about
		public boolean baidu_about=false;
		public boolean more_game=false;
		/**
		 * One of the few flags here that starts as true.
		 */
		public boolean second_charging=true;
		public boolean duoku_exit=false;
		public boolean sound_ctrl=false;
		public boolean lt_wucaozuo=false;
		//豌豆荚相关
		public boolean wdj_ads=false;
		public boolean wdj_leaderboard=false;
		public boolean xinshou_gift=true;
		public boolean mm_jifei=false;
		public boolean shuangdan_gift=false;
		//是否可以使用360sdk
		public boolean sdk_360=false;
		public boolean is_Xiaomi=false;
		public boolean open_td=false;
		public boolean isLenovo=false;
		public boolean gonggao2=false;
		public boolean custom_cast=false;
		/**
		 * An int that starts at 1.
		 */
		public int advance =1;
		public boolean sgdm_about=false;
		//判断A、B付费点
		public boolean isJudgeAB=false;
		public boolean isWaLi=false;
		public boolean isJinLi=false;
		public boolean addParty =false;
		//360个人中心
		public boolean my_360 =false;
		//百度个人中心
		public boolean my_Baidu =false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		//判断是否是活动
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		/**
		 * Both start at zero and are visible to subclasses, like the timers above.
		 */
		protected float moveX = 0;
		protected float moveY = 0;

}
}
