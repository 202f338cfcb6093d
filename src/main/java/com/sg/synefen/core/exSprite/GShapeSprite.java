/*
 * Holds one 2D shape description and draws it with a shared libGDX ShapeRenderer inside a scene2d
 * group. The public create methods and color setters forward to a single inner actor. That actor
 * keeps a type code, a line-or-filled mode and the shape's coordinates. The first point, corner or
 * centre goes into the actor's position or bounds; the remaining points and sizes go into plain
 * fields. Each create call overwrites what the previous one set, so only one shape exists at a
 * time. When the stage draws, the actor ends the sprite batch, draws the shape with the batch's
 * matrices and tinted color, then begins the batch again. A second inner class groups byte and int
 * codes, flags, name tables and saved game-state fields.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GShapeTools;

public class GShapeSprite extends Group {
	/**
	 * The only child of this group, and the target of every create and color call, so calling a
	 * second create method replaces the first shape instead of adding another.
	 */
	private GShape shape;

	public GShapeSprite() {
		shape = new GShape();

		// Adding the shape as a child lets the Group's own draw call reach it with the group's
		// transform already on the batch, which draw then copies into the shape renderer.
		this.addActor(shape);
	}

	/**
	 * The first vertex becomes the inner actor's position; the other two vertices are kept in
	 * fields and read back in draw.
	 */
	public void createTriangle(boolean isFill, float x1, float y1, float x2, float y2, float x3, float y3) {
		shape.createTriangle(isFill, x1, y1, x2, y2, x3, y3);
	}

	/**
	 * Describes a cubic Bézier curve from (x1, y1) to (x2, y2) bent by two control points; it is
	 * always drawn as an outline.
	 */
	public void createCurve(float x1, float y1, float cx1, float cy1, float cx2, float cy2, float x2, float y2) {
		shape.createCurve(x1, y1, cx1, cy1, cx2, cy2, x2, y2);
	}

	/**
	 * The rectangle is stored as the inner actor's bounds, so its width and height also become the
	 * actor's size.
	 */
	public void createRectangle(boolean isFill, float x, float y, float w, float h) {
		shape.createRectangle(isFill, x, y, w, h);
	}

	public void createLine(float x1, float y1, float x2, float y2) {
		shape.createLine(x1, y1, x2, y2);
	}

	public void createPoint(float x, float y) {
		shape.createPoint(x, y);
	}

	public void createCircle(boolean isFill, float x, float y, float radius) {
		shape.createCircle(isFill, x, y, radius);
	}

	/**
	 * The array reference itself is kept, so changes made to it later by the caller show up on the
	 * next draw; the flat array alternates x and y values.
	 */
	public void createPolygon(boolean isClosed, float[] vertices) {
		shape.createPolygon(isClosed, vertices);
	}

	public void createX(float x, float y, float radius) {
		shape.createX(x, y, radius);
	}

	public void createEllipse(boolean isFill, float x, float y, float w, float h) {
		shape.createEllipse(isFill, x, y, w, h);
	}

	/**
	 * Start and angle are passed on unchanged to ShapeRenderer.arc, which reads them in degrees.
	 */
	public void createARC(boolean isFill, float x, float y, float radius, float start, float angle) {
		shape.createARC(isFill, x, y, radius, start, angle);
	}

	/**
	 * Forwarded to the child because draw reads the child's color, not the group's.
	 */
	@Override
	public void setColor(Color color) {
		shape.setColor(color);
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		shape.setColor(r, g, b, a);
	}

	/**
	 * Nothing is drawn until a create method has set a type; the fields below are shared between
	 * shapes, and each type reads only the ones its create method wrote.
	 */
	private class GShape extends Actor {
		/**
		 * Each create method assigns exactly one of these codes, and draw's switch picks the
		 * renderer call by it.
		 */
		private static final int TYPE_ARC = 9;
		private static final int TYPE_BOX = 10;
		private static final int TYPE_CIRCLE = 4;
		private static final int TYPE_CONE = 12;
		private static final int TYPE_CURVE = 5;
		private static final int TYPE_ELLIPSE = 8;
		private static final int TYPE_LINE = 1;
		private static final int TYPE_POINT = 0;
		private static final int TYPE_POLYGON = 6;
		private static final int TYPE_POLYGON_LINE = 7;
		private static final int TYPE_RECTANGLE = 3;
		private static final int TYPE_TRIANGLE = 2;

		private static final int TYPE_X = 11;
		/**
		 * Second and third points; the first point always lives in the actor's x and y.
		 */
		float x2, y2, x3, y3;
		/**
		 * Bézier control points for a curve.
		 */
		float cx1, cy1, cx2, cy2;
		/**
		 * Used as the circle radius, the arm length of the X mark, the arc radius and the cone
		 * base radius.
		 */
		float radius;
		/**
		 * Passed to ShapeRenderer.begin, so it decides whether the shape is drawn as points,
		 * outlines or filled.
		 */
		private ShapeRenderer.ShapeType shapeType;
		private int type;

		float vertices[];

		/**
		 * A type of -1 makes draw print a message and return without touching the batch.
		 */
		public GShape() {
			shapeType = null;
			type = -1;
		}

		/**
		 * No fill option exists here: both branches draw outlines only, closing the last edge when
		 * isClosed is true.
		 */
		private void createPolygon(boolean isClosed, float[] vertices) {
			this.vertices = vertices;
			shapeType = ShapeRenderer.ShapeType.Line;
			if (isClosed) {
				type = TYPE_POLYGON;
			} else {
				type = TYPE_POLYGON_LINE;
			}
		}

		private void createARC(boolean isFill, float x, float y, float radius, float start, float angle) {
			shapeType = isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line;
			type = TYPE_ARC;
			setX(x);
			setY(y);

			// the arc's start and sweep angles are kept in cx1 / cy1
			this.radius = radius;
			cx1 = start;
			cy1 = angle;
		}

		private void createTriangle(boolean isFill, float x1, float y1, float x2, float y2, float x3, float y3) {
			shapeType = isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line;
			type = TYPE_TRIANGLE;
			setX(x1);
			setY(y1);
			this.x2 = x2;
			this.y2 = y2;
			this.x3 = x3;
			this.y3 = y3;
		}

		private void createCurve(float x1, float y1, float cx1, float cy1, float cx2, float cy2, float x2, float y2) {
			shapeType = ShapeRenderer.ShapeType.Line;
			type = TYPE_CURVE;
			setX(x1);
			setY(y1);

			this.cx1 = cx1;
			this.cy1 = cy1;

			this.cx2 = cx2;
			this.cy2 = cy2;

			this.x2 = x2;
			this.y2 = y2;
		}

		private void createRectangle(boolean isFill, float x, float y, float w, float h) {
			shapeType = isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line;
			type = TYPE_RECTANGLE;

			// setBounds is needed because draw reads width and height from the actor size for
			// rectangles and ellipses.
			setBounds(x, y, w, h);
		}

		private void createEllipse(boolean isFill, float x, float y, float w, float h) {
			shapeType = isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line;
			type = TYPE_ELLIPSE;

			setBounds(x, y, w, h);
		}

		private void createLine(float x1, float y1, float x2, float y2) {
			shapeType = ShapeRenderer.ShapeType.Line;
			type = TYPE_LINE;
			setX(x1);
			setY(y1);
			this.x2 = x2;
			this.y2 = y2;
		}

		private void createPoint(float x, float y) {
			shapeType = ShapeRenderer.ShapeType.Point;
			type = TYPE_POINT;
			setX(x);
			setY(y);
		}

		/**
		 * Draws two crossing diagonals centred on (x, y).
		 */
		private void createX(float x, float y, float radius) {
			shapeType = ShapeRenderer.ShapeType.Line;
			type = TYPE_X;
			setX(x);
			setY(y);
			this.radius = radius;
		}

		private void createCircle(boolean isFill, float x, float y, float radius) {
			shapeType = isFill ? ShapeRenderer.ShapeType.Filled : ShapeRenderer.ShapeType.Line;
			type = TYPE_CIRCLE;
			setX(x);
			setY(y);
			this.radius = radius;
		}

		/**
		 * Draws the configured shape with the shared shape renderer. The batch is ended while the shape is drawn and
		 * begun again before returning.
		 * 
		 * @param parentAlpha
		 *            Multiplied with the actor's alpha.
		 */
		@Override
		public void draw(Batch batch, float parentAlpha) {
			// Returning before batch.end keeps the batch active, as the caller expects it to be.
			if (type < 0) {
				System.out.println("no set shape !!!!!!!!  " + type);
				return;
			}

			// The sprite batch is ended before the shape renderer begins; batch.begin at the end
			// restores the state the stage relies on for later actors.
			batch.end();
			// ShapeRenderer does not enable blending itself, so without these two calls the alpha
			// below would have no visible effect.
			Gdx.gl.glEnable(GL20.GL_BLEND);
			Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			ShapeRenderer sRender = GShapeTools.getShapeRenderer();
			// Copying both matrices puts the shape in the same coordinate space as the batch,
			// including the parent group's position, rotation and scale.
			sRender.setProjectionMatrix(batch.getProjectionMatrix());
			sRender.setTransformMatrix(batch.getTransformMatrix());
			Color color = getColor();
			// Alpha is scaled by the parent: a color alpha of 0.8 under a parentAlpha of 0.5 draws
			// at 0.4.
			sRender.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			sRender.begin(shapeType);
			float x, y, z;
			// Depending on the type, x and y hold the first point, the lower-left corner or the
			// centre.
			x = getX();
			y = getY();
			z = 0;
			float w = getWidth();
			float h = getHeight();
			switch (type) {
			case TYPE_ELLIPSE:
				// Drawn inside the box from (x, y) to (x + w, y + h).
				sRender.ellipse(x, y, w, h);
				break;
			case TYPE_CIRCLE:
				sRender.circle(x, y, radius);
				break;
			case TYPE_TRIANGLE:
				sRender.triangle(x, y, x2, y2, x3, y3);
				break;
			case TYPE_RECTANGLE:
				sRender.rect(x, y, w, h);
				break;
			case TYPE_LINE:
				sRender.line(x, y, x2, y2);
				break;
			case TYPE_X:
				// With radius 5 at (10, 10), the renderer draws one line from (5, 5) to (15, 15)
				// and another from (5, 15) to (15, 5).
				sRender.x(x, y, radius);
				break;
			case TYPE_POINT:
				// A flat scene uses z = 0 for the point.
				sRender.point(x, y, z);
				break;
			case TYPE_CURVE:
				// The last argument is the segment count; enough segments are used for the
				// control points to shape the curve.
				sRender.curve(x, y, cx1, cy1, cx2, cy2, x2, y2, 20);
				break;

			case TYPE_POLYGON_LINE:
				// Vertices are drawn at their own coordinates; the actor's x and y are not added.
				// libGDX requires at least two points here and three for polygon.
				sRender.polyline(vertices);
				break;

			case TYPE_POLYGON:
				sRender.polygon(vertices);
				break;

			case TYPE_ARC:
				// cx1 holds the start angle and cy1 the sweep, as stored by createARC.
				sRender.arc(x, y, radius, cx1, cy1);
				break;

			case TYPE_BOX:
				// The box has zero depth, so under the 2D projection it appears as a w by h
				// rectangle.
				sRender.box(x, y, z, w, h, 0);
				break;

			case TYPE_CONE:
				// The cone's base is centred at (x, y, z) and h is used as its height.
				sRender.cone(x, y, z, radius, h);
				break;

			default:
				break;
			}
			// end flushes the shape to the GPU before the batch starts drawing again.
			sRender.end();
			batch.begin();
		}
	}

	/**
	 * Holds codes, flags and saved game values but no methods. The codes are not unique: PP_CZLB
	 * and PP_NEWCOMEGIFTS are both 7, and PP_LUCKY_FOOTBALL and PP_ENJOYGIFTS are both 20, so a
	 * numeric code alone cannot tell these apart.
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
		private float offsetX;
		private float offsetX2;

		private float offsetY;
		/**
		 * Nine names at indexes 0 to 8, and "jinbi06" appears twice, at 0 and 6.
		 */
		private final String ANIMATION[] = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime; // special crystal
		private int crystal;
		private int crystal100;// 1出现0没有出现

		public int payIndex;

		/**
		 * Ten entries; indexes 0 and 6 through 9 hold null, so any lookup must handle a missing
		 * name.
		 */
		private final String PARTICLE[] = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null };

		protected int[] curShooter;
		private int curPlane;
		private int killNum;
		private int level;
		private int startLevel;
		private int totalCrystal;
		protected boolean transform;
		private boolean isGot360Gift;
		private String name;
		public final String animation[] = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07",
				"jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };

			/**
			 * Twenty-four entries, "boss1" at index 0 through "boss24" at index 23, so a one-based
			 * boss number needs subtracting one.
			 */
			public final String bossAnimation[] = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
					"boss17", "boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };
			public boolean IS_14yuan = false;// 是否是14元
			public boolean IS_REBORNGIFT = false;
			public final byte PP_ENJOYGIFTS = 20;
			public final byte PP_MAXENERGY = 18;
			public final byte PP_RECYCALENERGY = 19;
			public final byte PP_MONEYGIFT = 17;
			public final byte chaozhi_jinli = 20;// 超值礼包
			public final byte baoshi_jinli = 21;// 豪华
			public final byte tuhaojin_jinli = 22;// 豪华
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
			public boolean isChangepay = false;// 打开多首计费标识 true可以多次计费
			public int isSDKPay = 1;// 0不开启SDK计费 1是开启SDK计费 ,2是需要重发短信
			public boolean isWeixin = false;
			public boolean isNOpay = false;// 不能计费的渠道
			private boolean isDebug = true; // 是否调试,false不调试，true调试
			public boolean is_XMPS = false;// 是否是先饭后付
			public boolean islogoXM = false;
			public boolean isJINLI = false;
			public byte PP_OPENRANK = 0;
			public byte PP_SHIERD = 3;// 12点礼包
			public byte PP_BOMB = 2;
			public byte PP_REBORN = 4;
			public byte PP_MAGICPLANE = 1;
			public final byte PP_MONEY = 5;
			public final byte PP_BUYMAX = 6;// 购买超级子弹
			public final byte PP_SUPPY_SUPERGIFTS = 12;
			public final byte PP_PAUSE_SUPERGIFTS = 13;
			public final byte PP_MONEY_SUPERGIFTS = 14;
			public final byte PP_GIFTS = 15;
			public final byte PP_XINSHOU = 16;
			public final byte PP_360 = 17;
			public final int PP_JZ = 18;// 购买点钞机
			public final byte PP_XXXX = 20;
			public final byte PP_SHUANGDAN = 19;
			public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
			public final byte PP_GIFTS_JINLi = 22;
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
			public final byte PP_JINLIHAOHUA = 36;// 豪华累计礼包
			public final byte PP_JINLICHAOZHI = 37;// 超值累计礼包
			public final byte PP_JINLIZUANSHI255 = 38;
			public final byte PP_JINLIZUANSHI65 = 39;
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
			public final int CHANNEL_NOTITTLE_MM = 14;// 和移动一样 计费渠道
			public final int CHANNEL_YDXIAOMI = 15;
			public final int CHANNEL_WFXIAOMI = 16;
			public final int CHANNEL_KUWO = 17;
			public final int CHANNEL_MMWF = 18;// 小米无飞 计费渠道
			public final int CHANNEL_SANXING = 19;
			public final int CHANNEL_JINLI = 23;// 计费渠道
			public final int CHANNEL_360_QH = 100;
			public final int CHANNEL_LIANXIANG = 101;
			/**
			 * A different count from RANK_COUNT below (14 against 24), so the two must not be
			 * swapped.
			 */
			private final int RANKLISTCOUNT = 14; // ranklist number
			private int bossRank = 1;
			private int score = 0;// 保存的分数
			private int life = 2;// 保存的生命
			private int shield = 0;// 保存的护盾数量
			private int bomb = 0;// 保存的bomb数量
			private int power = 0;// 保存的攻击力等级
			private int wingLevel = 0; // 保存的翅膀等级
			private int wingPower = 0;// 保存的翅膀攻击力等级
			private int bombPower = 3;// 保存的爆炸炸弹攻击力
			private int crystalRate = 0;// 保存玩家剩余附魂数量
			/**
			 * Starts equal to VERSION, both 1.
			 */
			private byte saveVersion = 1;// 保存的数值
			public final byte VERSION = 1;// 保存的数值
			private String userName = "";// 用户名
			private int userId = 30;

			public final int RANK_COUNT = 24;// 设置rank的个数
			/**
			 * Fixed sizes of 5, 50 and 20 entries; Java fills them with zero or false, and an
			 * index outside these ranges throws ArrayIndexOutOfBoundsException.
			 */
			private byte[] bombUse = new byte[5];
			public byte bossDiff[] = new byte[50];// 保存各关卡难度信息

			private boolean isTeached[] = new boolean[20];// init all false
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
			public boolean xinshou_gift = true;// 是否开启新手礼包
			public boolean mm_jifei = false;
			public boolean shuangdan_gift = false;
			public boolean sdk_360 = false;
			public boolean is_Xiaomi = false;
			public boolean open_td = false;
			public boolean isLenovo = false;
			public boolean gonggao2 = false;// 是否只有英文公告
			public boolean custom_cast = false;
			public int advance = 1;// 是否提前开始 1开始
			public boolean sgdm_about = false;
			public boolean isJudgeAB = false;// 判断AB议方案
			public boolean isWaLi = false;
			public boolean isJinLi = false;
			public boolean addParty = false;// 添加召唤
			public boolean my_360 = false;
			public boolean my_Baidu = false;
			public boolean jinli_WEIXIN = false;
			public boolean notpayIndex = false;

			public boolean isActivity = false;
			public boolean isShopOnly = false;// 设置游戏中只有体会不能购买
			public boolean isShopOnly_other = false;// 设置游戏中只有银子能购买

			/**
			 * Both offsets start at zero.
			 */
			protected float moveX = 0;
			protected float moveY = 0;
	}
}
