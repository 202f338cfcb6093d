/*
 * Static helpers for a libGDX scene, covering anchor-based placement, rectangle corners and
 * overlap, actor positions summed through parents, string and JSON splitting, random integers and
 * line angles. The byte anchor constants are the codes that getX, getY and isDraw switch on. Both
 * getRandom overloads draw from one shared static Random. The private inner GameConfig holds fixed
 * id codes, asset name tables and flag fields; its private constructor fills the boss name table.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Random;

public class GTools{
	/**
	 * Anchor codes tell which point of a box a given coordinate refers to; getX and getY turn it
	 * into the box's origin corner.
	 */
	public static final byte LEFT_TOP=0;													//左上
	public static final byte LEFT_BOTTOM=1;													//左下
	public static final byte RIGHT_TOP=2;													//右上
	public static final byte RIGHT_BOTTOM=3;												//右下
	public static final byte CENTER=4;														//中心点
	/**
	 * Bottom-centre anchor: getX subtracts half the width and getY subtracts the full height.
	 */
	public static final byte CENTER_BOTTOM=5;	

	/**
	 * Sums the actor's own x,y with the x,y of every ancestor up to the root, so only translations
	 * are applied; any scale or rotation of a parent is ignored.
	 */
	public static float[] toScreenPoint(Actor actor){
		float[] point = new float[]{actor.getX(),actor.getY()};
		Actor parent = actor.getParent();
		while(parent!=null){
			if(parent instanceof Group){
				point[0]+=parent.getX();
				point[1]+=parent.getY();
			}
			parent = parent.getParent();
		}
		return point;
	}
	
	/**
	 * Shifts x by the width so it refers to the box's left side: right anchors subtract w, the two
	 * centre anchors subtract w/2, and any other code leaves x unchanged; e.g. getX(100, 40,
	 * CENTER) gives 80.
	 */
	public static float getX(float x,float w,int anchor){
		switch(anchor){
		case RIGHT_BOTTOM:
		case RIGHT_TOP:
			x-=w;
			break;
		case CENTER:
		case CENTER_BOTTOM:
			x -= w/2;
			break;
		}
		return x;
	}
	
	/**
	 * Same idea on the vertical axis: the three bottom anchors subtract the full height, CENTER
	 * subtracts h/2, and top anchors or unknown codes return y unchanged; e.g. getY(50, 20,
	 * LEFT_BOTTOM) gives 30.
	 */
	public static float getY(float y,float h,int anchor){
		switch(anchor){
		case LEFT_BOTTOM:
		case RIGHT_BOTTOM:
		case CENTER_BOTTOM:
			y-=h;
			break;
		case CENTER:
			y -= h/2;
			break;
		}
		return y;
	}
	
	/**
	 * Reads the stage size from GStage; only the LEFT_TOP and LEFT_BOTTOM cases can return false,
	 * and every other anchor returns true without any check.
	 */
	public static final boolean isDraw(float dx,float dy,float dw,float dh,int anchor){
		float w = GStage.getStageWidth();
		float h = GStage.getStageHeight();
		switch(anchor){
		case LEFT_TOP:
			if(!(dx>-dw&&dx<w)&&(dy>-dh&&dy<h)){
				return false;
			}
			break;
		case LEFT_BOTTOM:
			if(!(dx>-dw&&dx<w)&&(dy>0&&dy<h+dh)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Writes the four corners of a rectangle scaled and rotated about (originX, originY) into
	 * vertices[0..7] as x,y pairs and returns the same array, so it must hold at least 8 floats.
	 */
	public static float[] getVertices(float[] vertices,float x,float y,float width,float height,
			float originX,float originY, float rotation,
			float scaleX,float scaleY){
		// Corners are first expressed relative to the origin point so that scaling and rotation
		// happen about it.
		float localX = -originX;
		float localY = -originY;
		float localX2 = localX + width;
		float localY2 = localY + height;
		// World position of the origin point, i.e. x + originX and y + originY, added back after
		// the transform.
		final float worldOriginX = x - localX;
		final float worldOriginY = y - localY;
		float x1,y1,x2,y2,x3,y3,x4,y4;
		// Scaling the origin-relative corners keeps the origin fixed on screen.
		if (scaleX != 1 || scaleY != 1) {
			localX *= scaleX;
			localY *= scaleY;
			localX2 *= scaleX;
			localY2 *= scaleY;
		}
		if (rotation != 0) {
			final float cos = MathUtils.cosDeg(rotation);
			final float sin = MathUtils.sinDeg(rotation);

			final float localXCos = localX * cos;
			final float localXSin = localX * sin;
			final float localYCos = localY * cos;
			final float localYSin = localY * sin;
			final float localX2Cos = localX2 * cos;
			final float localX2Sin = localX2 * sin;
			final float localY2Cos = localY2 * cos;
			final float localY2Sin = localY2 * sin;

			// Each corner is rotated by the standard 2D rotation (x cos − y sin, y cos + x sin),
			// then moved back by the world origin.
			x1 = localXCos - localYSin + worldOriginX;
			y1 = localYCos + localXSin + worldOriginY;
			vertices[0] = x1;
			vertices[1] = y1;
			x2 = localXCos - localY2Sin + worldOriginX;
			y2 = localY2Cos + localXSin + worldOriginY;
			vertices[2] = x2;
			vertices[3] = y2;
			x3 = localX2Cos - localY2Sin + worldOriginX;
			y3 = localY2Cos + localX2Sin + worldOriginY;
			vertices[4] = x3;
			vertices[5] = y3;
			// The fourth corner is found from the other three as a parallelogram (x1 + x3 − x2),
			// which saves two products.
			x4 = x1 + x3 - x2;
			y4 = y3 - (y2 - y1);
		} else {
			// Unrotated case; e.g. x=10, y=20, width 4, height 6, origin 0 and scale 1 give
			// corners (10,20), (10,26), (14,26), (14,20).
			x1 = localX + worldOriginX;
			y1 = localY + worldOriginY;
			x2 = localX2 + worldOriginX;
			y2 = localY2 + worldOriginY;
			vertices[0] = x1;
			vertices[1] = y1;
			vertices[2] = x1;
			vertices[3] = y2;
			vertices[4] = x2;
			vertices[5] = y2;
			x4 = x2;
			y4 = y1;
		}
		vertices[6] = x4;
		vertices[7] = y4;
		return vertices;
	}
	
	/**
	 * Returns null for a null value, otherwise an array with one getString(i) entry per child, so
	 * an empty JSON array gives a zero-length result.
	 */
	public static String[] jsonValueToStringArray(JsonValue jsonValue){
		String[] result;
		if(jsonValue==null){
			result=null;
		}else{
			result=new String[jsonValue.size];
			for(int i=0;i<result.length;i++)
				result[i] = jsonValue.getString(i); 
		}
		return result;
	}
	/**
	 * 分割字符串
	 * 
	 * @param key
	 *            分隔符
	 */
	public static String[] splitString(String src, String key) {
		// A null source returns null instead of an empty array.
		if (src != null) {
			// 容器
			Array<String> buff = new Array<String>();
			// 分割字符串
			int w = 0;
			boolean end = false;
			// Each pass takes the text between w and the next key; once no key is left, the rest
			// of the string is the final piece.
			while (!end) {
				int pos = src.indexOf(key, w);
				if (pos == -1) {
					pos = src.length();
					end = true;
				}
				int endIndex = pos;
				// Drops a carriage return directly before the delimiter, so CRLF text split on
				// "\n" loses the "\r"; e.g. "a\r\nb\n\nc" on "\n" yields ["a","b","c"], with the
				// empty middle piece skipped.
				if (pos > 0 && src.charAt(pos - 1) == '\r') {
					endIndex = pos - 1;
				}
				String s = src.substring(w, endIndex).trim();
				if (!s.equals("")) {
					buff.add(s);
				}
				// Moves past the delimiter, so key must be non-empty for w to advance.
				w = pos + key.length();
			}
			return buff.toArray(String.class);
		} else {
			return null;
		}
	}
	/**
	 * 判断两个矩形区域是否相交
	 *
	 * @param x1 矩形1的X坐标
	 * @param y1 矩形1的Y坐标
	 * @param w1 矩形1的宽度
	 * @param h1 矩形1的高度
	 * @param x2 矩形2的X坐标
	 * @param y2 矩形2的Y坐标
	 * @param w2 矩形2的宽度
	 * @param h2 矩形2的高度
	 * @return 相交返回true，否则返回false
	 */
	public static boolean hit(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// Uses strict comparisons, so rectangles whose edges only touch still count as a hit; e.g.
		// x1=0, w1=10 and x2=10 give true here but false in hit2.
		if (x1 > x2 + w2 || x2 > x1 + w1 || y1 > y2 + h2 || y2 > y1 + h1) {
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * 判断两个矩形区域是否相交，边缘仅相接不算相交
	 */
	public static boolean hit2(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		if (x1 >= x2 + w2 || x2 >= x1 + w1 || y1 >= y2 + h2 || y2 >= y1 + h1) {
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * For positive n returns a value from 0 to n inclusive; e.g. n=3 gives 0..3. n=0 returns 0
	 * without drawing from rnd.
	 */
	public static int getRandom(int n) {
		if( n==0 )
		{
			return 0;
		}
		else
		return Math.abs(rnd.nextInt())%(n+1);
	}
	
	/**
	 * Swaps the bounds so n is the smaller one, then returns n to m inclusive; e.g. (5,2) becomes
	 * 2 + (0..3). Equal bounds return that value without drawing.
	 */
	public static int getRandom(int n,int m){
		if( n!=m )
		{
			if( n>m )
			{
				int temp = m;
				m = n;
				n = temp;
			}

			n += Math.abs(rnd.nextInt())%(m-n+1);
		}
		return n;
	}
	
	public static float getLineAngle(float sx, float sy, float ex, float ey) {
		// r is the distance between the two points; when they coincide r is 0, so t and the result
		// are NaN.
		float r = (float) Math.sqrt((sx - ex) * (sx - ex) + (sy - ey) * (sy - ey));
		// t is the cosine of the line's angle to the positive x axis, so acos gives 0..180 degrees
		// with no side information.
		float t = (ex - sx) / r;
		// 弧度转角度
		float a = (float) (Math.acos(t) * 57.2957763671875);
		// acos cannot tell above from below, so a y increase maps the angle to 360 − a before the
		// final 360 − a flip.
		if (ey > sy) {
			a = 360 - a;
		}
		// Traced: (0,0)→(1,0) gives 0, (0,0)→(0,1) gives a=90, then 270, then 90, and (0,0)→(0,−1)
		// gives 270.
		return toAngle(360-a);
	}
	
	/**
	 * Wraps into 0..360 for inputs from −360 upward; e.g. −90 gives 270 and 360 gives 0. Java's %
	 * keeps the dividend's sign, so values below −360 stay negative.
	 */
	public static float toAngle( double a ) {
		return (float) ((a + 360)%360);
	}
	/**
	 * One generator shared by both getRandom overloads.
	 */
	static Random rnd=new Random();
	/**
	 * Forwards to Gdx.app, so it can only run after the libGDX application has been created.
	 */
	static public  Preferences getPreferences(String s){
		return Gdx.app.getPreferences(s);
	}
	
	  /**
	   * Non-static inner class with only a private constructor, so an instance needs an enclosing
	   * GTools object and can only be created inside GTools.
	   */
	  private class GameConfig{
	        /**
	         * Several id codes share a value (7, 14, 15 and 20 each appear more than once), so a
	         * code alone does not identify a single name.
	         */
	        public static final byte PP_JIDE=0;
	        public static final byte PP_CZLB = 7;
	        public static final byte PP_HHLB = 8;
	        public static final byte PP_XYDLB = 9;
	        public static final byte PP_VIP = 10;
	        public static final byte PP_SUPPY_GOLDGIFTS = 6;
	        public static final byte PP_NEWCOMEGIFTS = 7;
	        public static final byte PP_CHANLLENGE_GIFTS = 14;
	        public static final byte PP_ROLES_GIFTS = 16;
	        public static final byte PP_GOODS_GIFTS = 15;
	        public static final byte PP_MONEY_GIFTS = 18;
	        public static final byte PP_GETALL_CARDS = 19;
	        public static final byte PP_LUCKY_FOOTBALL = 20;
	        public static final byte PP_EXTREMEGIFTS = 21;
	public boolean IS_14yuan = false;
	public boolean IS_REBORNGIFT = false;
	public final  byte PP_ENJOYGIFTS = 20;
	public final byte PP_MAXENERGY = 18;
	public final byte PP_RECYCALENERGY = 19;
	public final byte PP_MONEYGIFT = 17;
	public final byte chaozhi_jinli = 20;
	public final byte baoshi_jinli = 21;
	public final byte tuhaojin_jinli = 22;
	public boolean isPauseGift  = false;
	public  boolean isFailGift  = false;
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
	public boolean is_XMPS=false;
	public boolean islogoXM=false;
	public boolean isJINLI=false;
	public byte PP_OPENRANK = 0;
	public  byte PP_SHIERD = 3;
	public  byte PP_BOMB = 2;
	public  byte PP_REBORN = 4;
	public  byte PP_MAGICPLANE = 1;
	public final  byte PP_MONEY = 5;
	public final byte PP_BUYMAX = 6;

	public final   byte PP_SUPPY_SUPERGIFTS = 12;
	public final  byte PP_PAUSE_SUPERGIFTS = 13;
	public final  byte PP_MONEY_SUPERGIFTS = 14;
	
	public final  byte PP_GIFTS = 15;
	public final byte PP_XINSHOU = 16;
	public final byte PP_360 = 17;
	public final  int PP_JZ = 18;
	public final  byte PP_XXXX = 20;
	public final  byte PP_SHUANGDAN = 19;
	public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
	public final byte PP_GIFTS_JINLi = 22;
	public boolean isLogoGift  = false;
	public final  byte PP_TYGIFTS = 0;
	public final  byte PP_TYGIFTSGG = 28;
	public final  byte PP_TYGIFTSRank = 29;
	public final  byte PP_DIAMOND1 = 1;
	public final  byte PP_DIAMOND2 = 2;
	public final  byte PP_DIAMOND3 = 3;
	public final  byte PP_DIAMOND4 = 4;
	public final  byte PP_DIAMOND5 = 5;
	public final  byte PP_DIAMOND6 = 6;
	public final  byte PP_GIFTSone = 7;
	public final  byte PP_GIFTStwo = 8;
	public final  byte PP_GIFTSoneRANK = 9;
	public final  byte PP_GIFTStwoRank = 10;
	public final  byte PP_GIFTSoneGG = 11;
	public final  byte PP_GIFTStwoGG = 12;
	public final  byte PP_ROLEMAXmbys = 13;
	public final  byte PP_ROLEMAXsl = 14;
	public final  byte PP_ROLEMAXbly = 15;
	public final  byte PP_ZUOJIMAXytds = 16;
	public final  byte PP_ZUOJIMAXgttq = 17;
	public final  byte PP_ZUOJIMAXlosw = 18;
	public final  byte PP_ROLEMAXRANK = 19;
	public final  byte PP_TeHuiLibao = 20;
	public final  byte PP_TeHuiLibaoRANK = 21;
	public final  byte PP_TeHuiLibaoGG = 22;
	public final  byte PP_DiamondCompensation1 = 23;
	public final  byte PP_DiamondCompensation2 = 24;
	public final  byte PP_DiamondCompensation3 = 25;
	public final  byte PP_DiamondCompensation4 = 26;
	public final  byte pp_TYLBCompensation = 27;
	public final  byte PP_WeiXinLiBao = 30;
	public final  byte PP_GGHuoDongLiBao = 31;
	public final  byte PP_GGVIP = 32;
	public final  byte PP_GGRoles = 33;
	public final  byte PP_GGMounts = 34;
	public final  byte PP_MXLB = 35;
	public final  byte PP_JINLIHAOHUA = 36;
	public final  byte PP_JINLICHAOZHI = 37;
	public final  byte PP_JINLIZUANSHI255 = 38;
	public final  byte PP_JINLIZUANSHI65 = 39;
	//配置
	public final int CHANNEL_360       		= 0;//360官方
	public final int CHANNEL_MM       		= 1;//移动官方
	public final int CHANNEL_DX       		= 2;//电信官方
	public final int CHANNEL_LT        	= 3;//联通官方
	public final int CHANNEL_YDJD       	= 4;//移动基地
	public final int CHANNEL_360WF       = 5;//360沃飞
	public final int CHANNEL_SGWF        = 6;//谷歌沃飞
	public final int CHANNEL_WDJ        	= 7;//豌豆荚
	public final int CHANNEL_ANZHI        = 8;//安智
	public final int CHANNEL_BDDK        = 9;//百度多酷
	public final int CHANNEL_PPSYDJD        = 10;//PP水银基地
	public final int CHANNEL_VIVO        = 11;//VIVO
	public final int CHANNEL_TENGXUN     = 12;//应用宝
	public final int CHANNEL_TEST        = 13;//TEST
	public final int CHANNEL_NOTITTLE_MM = 14;//不购买提示的移动渠道

	public final int CHANNEL_YDXIAOMI   	= 15;//移动小米
	public final int CHANNEL_WFXIAOMI   	= 16;//沃飞小米
	public final int CHANNEL_KUWO   		= 17;//KUWO
	public final int CHANNEL_MMWF   		= 18;//移动沃飞
	public final int CHANNEL_SANXING   	= 19;//三星
	public final int CHANNEL_JINLI   	= 23;//金立

	public final int CHANNEL_360_QH     		= 100;//360点金渠道

	public final int CHANNEL_LIANXIANG       = 101;//联想渠道

    private float offsetX;
    private float offsetY;
    protected boolean beginTransform;

    private float reserveFloatC;

    protected int[] curShooter;

    /**
     * level and crystal have no initializer and start at 0.
     */
    private int score=0,life=2,shield=0,bomb=0,power=0,wingLevel=0,wingPower=0,bombPower=3,crystalRate=0,level,crystal;
    private byte saveVersion = 1;
    public final byte VERSION = 1;//版本号
    
    private byte[] bombUse = new byte[5];
    private String userName = "";
    private int userId = 30,crystal100,totalCrystal;
    public final int RANK_COUNT = 24;

    private String name;
    public int payIndex;
    private int startLevel;
    private int killNum;
    private boolean isGot360Gift;

    /**
     * Nine names; "jinbi06" appears at index 0 and index 6.
     */
    private final String[] ANIMATION={"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01",
    								 "jinbi06","jinbi07","jinbi08"};
    public final String[] animation={"mebius","zero","belial","girl","baoshi06",		//角色
    								 "baoxian01",//无敌子弹
    							 "bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10",
    							 "bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17",
    							 "bullet19","bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26","bullet27",
    							 "bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34","bullet35","bullet36",
    							 "bullet37","bullet38","bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45",
    							 "bullet46","bullet47","bullet48","bullet49",
    							 "dijiall",			//敌人
    							 "huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08","wing1","wing2","wing3",
    							 "zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51","bullet52","kefu"
    							 };
    /**
     * Ten slots; index 0 and indexes 6 to 9 are null, so any lookup by index must allow for a
     * missing particle name.
     */
    private final String[] PARTICLE={null,
    								"item_huoli",					//火力提升
    								"item_max",						//MAX
    								"item_hudun",					//护盾
    								"item_shengming",				//生命
            						"item_baoxian",
            						null,null,null,null};
	/**
	 * Final but not initialized here; the constructor must assign it.
	 */
	public final String[] bossAnimation;
	//榜单个数
	private final int RANKLISTCOUNT = 14;
	/**
	 * Per-entry flags indexed 0..19, all false at start.
	 */
	private boolean isTeached[] = new boolean[20];
	/**
	 * Fifty byte entries, all 0 at start.
	 */
	public byte bossDiff [] = new byte[50];
	public boolean force_charging=false,dianxin_logo=false,sg_logo=true,dianxin_about=false,mgc_about=false,baidu_about=false,more_game=false,second_charging=true,
	duoku_exit=false,sound_ctrl=false,lt_wucaozuo=false,wdj_ads=false,wdj_leaderboard=false,xinshou_gift=true,mm_jifei=false,shuangdan_gift=false,sdk_360=false
	,is_Xiaomi=false,open_td=false,isLenovo=false,gonggao2=false,custom_cast=false;
	public int advance = 1;
	public boolean sgdm_about=false , isJudgeAB=false , isWaLi=false , isJinLi=false , addParty=false,my_360=false,my_Baidu=false;
	private int bossRank = 1;
    public boolean jinli_WEIXIN = false;
    public boolean notpayIndex = false;
    public boolean isActivity = false;
    public boolean isShopOnly = false;
    public boolean isShopOnly_other = false;
    protected float moveX = 0;
    protected float moveY = 0;
    protected float changeCrystalTime;
    protected float rebornTime;
    protected boolean transform;
    protected float burstTime;
    private int curPlane;

	private GameConfig(){
		super();
		/**
		 * 初始化BOSS形象
		 */
		bossAnimation = new String[24];
		// Index i holds "boss" + (i + 1), so names run from boss1 to boss24.
		for(int i=0;i<bossAnimation.length;i++){
			bossAnimation[i] = "boss"+(i+1);
		}
	}
}
	
}
