/*
 * Moves a scene2d actor along a circular arc from wherever it stands when the action starts,
 * through a pass point, to an end point. The builder or setters store the end and pass points.
 * begin then records the start, finds the circle's centre and radius, and works out a start angle
 * and a signed sweep. update places the actor at startDegree plus the sweep times the interpolated
 * percent. The nested class only holds name tables, numeric codes and switches, and the arc code
 * reads none of them.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * TemporalAction calls begin once on the first act and then update with an interpolated percent
 * from 0 to 1, so all arc geometry is fixed at begin time.
 */
public class GArcMoveToAction extends TemporalAction {
	
	/**
	 * Read from the actor in begin, so the arc starts where the actor is when the action first
	 * runs, not where it was when the action was built.
	 */
	private float startX, startY;
	private float endX, endY;
	/**
	 * With start and end this fixes the circle, and it also decides which of the two arcs between
	 * start and end is taken.
	 */
	private float passX,passY;
	/**
	 * Centre of the circle through start, pass and end, set by calculateOrigin.
	 */
	private float originX,originY;
	private float radius;//半径
	private float startDegree,endDegree;//起始角度
	/**
	 * Signed. A negative value makes the angle fall during the move, and adding the full value to
	 * startDegree lands on endDegree modulo 360.
	 */
	private float degree;//旋转角度
	
	/**
	 * Groups string tables of asset-like names, byte and int codes, and boolean switches with
	 * their defaults.
	 */
	private class GameConfig{

		private final String[] ANIMATION = new String[] { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06",
				"jinbi07", "jinbi08"};
		
		private final String[] PARTICLE = new String[] {
				null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null
			};
				
		public final String[] animation = new String[]{"mebius","zero","belial",
				"girl","baoshi06","baoxian01","bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09", //15
	    		"bullet10","bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17",
	    		"bullet19","bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26", //31
	    		"bullet27","bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34",
	    		"bullet35","bullet36","bullet37","bullet38","bullet39","bullet40","bullet41","bullet42",
	    		"bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49","dijiall", //55
	    		"huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08","wing1","wing2","wing3",
	    		"zhuanhuan05","ginga",
	    		"liaoji","jingzi",
	    		"bullet50","bullet51","bullet52","kefu"};
		
		public final String[] bossAnimation = new String[]{"boss1","boss2","boss3","boss4","boss5","boss6",
				"boss7","boss8","boss9","boss10","boss11","boss12","boss13","boss14","boss15","boss16","boss17",
				"boss18","boss19","boss20","boss21","boss22","boss23","boss24"};

		public boolean IS_14yuan = false; // 是否是14元礼包
		public boolean IS_REBORNGIFT = false; // 是否是重生礼包
		
		public final byte PP_ENJOYGIFTS = 20;
		
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public boolean isPauseGift = false;
		public boolean isFailGift=false;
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
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		private boolean isDebug=true;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		
		public boolean isJINLI=false;
		public static final byte PP_JIDE = 0;
		/**
		 * Starts equal to PP_JIDE (0) but is not final, so it can be reassigned, unlike PP_JIDE.
		 */
		public byte PP_OPENRANK = PP_JIDE;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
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
		private float offsetX;
		private float offsetY;

		private int score;
		private int life = 2; //默认为2
		private int shield;
		private int bomb;
		private int crystal100;
		private int power;
		private int totalCrystal;
		private int wingLevel;
		private int wingPower;
		private int bombPower = 3;
		private int crystalRate;
		private int killNum;
		private int startLevel;
		private int level;
		private float scaleRate;
		protected float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;
		protected boolean transform;
		protected boolean beginTransform;
		private int crystal;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		protected int[] curShooter;
		private String name;
		private int curPlane;
		
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		public int payIndex;
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];

		private boolean isGot360Gift;
		private boolean[] isTeached = new boolean[20];
		
		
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
	    public boolean  custom_cast;
	    public int advance=1;
	    public boolean sgdm_about=false;
	    public boolean isJudgeAB=false;
	    public boolean isWaLi=false;
	    public boolean isJinLi=false;
	    public boolean addParty=false;
	    public boolean my_360=false;
	    public boolean my_Baidu=false;
	    public boolean jinli_WEIXIN=false;
	    public boolean notpayIndex=false;
	    public boolean isActivity=false;
	    public boolean isShopOnly=false;
	    public boolean isShopOnly_other=false;
	    protected float moveX = 0.0F;
	    protected float moveY = 0.0F;
	    
	}
	
	/**
	 * The order matters. The origin needs startX/startY, the radius needs the origin, and the
	 * angles divide by the radius. End and pass points must already be set when this runs.
	 */
	protected void begin () {
		startX = actor.getX();
		startY = actor.getY();
		
		calculateOrigin();
		calculateRadius();
		calculateDegree();
	}
	
	/**
	 * With start (0,0), pass (1,1) and end (2,0), begin gives origin (1,0), radius 1, startDegree
	 * 180 and degree 180. At percent 0.5 the angle is 270, giving (1 + cos270, 0 - sin270) =
	 * (1,1), the pass point.
	 */
	protected void update (float percent) {
		float px;
		float py;
		
		// y is subtracted, so a growing angle turns clockwise in y-up coordinates. calculateDegree
		// uses the same convention.
		px = originX + radius * MathUtils.cosDeg(startDegree + degree * percent );
		py = originY - radius * MathUtils.sinDeg(startDegree + degree * percent );
		
		actor.setPosition(px, py);
	}
	
	/**
	 * Sets the arc's end target, not the actor's position. It only takes effect if called before
	 * begin.
	 */
	public void setPosition (float x, float y) {
		endX = x;
		endY = y;
	}
	
	/**
	 * Must be set before begin, like the end point.
	 */
	public void setPass (float x, float y) {
		passX = x;
		passY = y;
	}
	
	/**
	 * Finds the center of the circle through start, pass and end as the point equally distant from
	 * all three. If the three points are collinear, the first denominator is zero and the results
	 * are infinite or NaN. If passY equals startY, originY comes from the bisector of pass and end
	 * instead. Example: start (0,0), pass (1,1), end (2,0) gives origin (1,0).
	 */
	public void calculateOrigin () {
		float Mx2_Mx1;
		float Mx3_Mx2;
		float Px2_Px1;
		float Px3_Px2;
		
		float My2_My1;
		float My3_My2;
		float Py2_Py1;
		float Py3_Py2;
		
		Mx2_Mx1 = passX - startX;
		Mx3_Mx2 = endX - passX;
		Px2_Px1 = passX + startX;
		Px3_Px2 = endX + passX;
		My2_My1 = passY - startY;
		My3_My2 = endY - passY;
		Py2_Py1 = passY + startY;
		Py3_Py2 = endY + passY;
		
		originX = ((Py3_Py2 * My3_My2 + Px3_Px2 * Mx3_Mx2) * My2_My1 - (Py2_Py1 * My2_My1 + Px2_Px1 * Mx2_Mx1) * My3_My2) / (2 * (Mx3_Mx2 * My2_My1 - Mx2_Mx1 * My3_My2));
		// Takes originY from the perpendicular bisector of start and pass, or of pass and end when
		// start and pass share a height, using the originX just found, so the order must stay.
		if (My2_My1 != 0) {
			originY = - Mx2_Mx1 * originX / My2_My1 + (Py2_Py1 * My2_My1 + Px2_Px1 * Mx2_Mx1) / (2 * My2_My1);
		} else {
			originY = - Mx3_Mx2 * originX / My3_My2 + (Py3_Py2 * My3_My2 + Px3_Px2 * Mx3_Mx2) / (2 * My3_My2);
		}
	}
	
	/**
	 * Measured to the start point. The pass and end points lie at the same distance, up to float
	 * rounding, because the origin is equally distant from all three.
	 */
	public void calculateRadius () {
		radius = (float)Math.sqrt( (originX - startX) * (originX - startX) + (originY - startY) * (originY - startY) );
	}	
	
	public void calculateDegree() {
		float degreeCos;
		float px;
		
		// acos gives 0 to 180 degrees from the x offset alone. The y test below moves points above
		// the origin to 180 to 360, matching update's cos and minus-sin form.
		degreeCos = (startX - originX) / radius;
		startDegree = (float)(Math.acos(degreeCos) * 180 / Math.PI);
		if(startY > originY) {
			startDegree = 360 - startDegree;
		}
		
		degreeCos = (endX - originX) / radius;
		endDegree = (float)(Math.acos(degreeCos) * 180 / Math.PI);
		if(endY > originY) {
			endDegree = 360 - endDegree;
		}
		
		// px is reused here to hold the pass point's angle, which only picks the sweep direction.
		degreeCos = (passX - originX) / radius;
		px = (float)(Math.acos(degreeCos) * 180 / Math.PI);
		if(passY > originY) {
			px = 360 - px;
		}
		
		// Picks the way round that passes through the pass angle. Start 30, end 300, pass 200
		// gives +270. Pass 10 gives -(60 + 30) = -90, running 30 down to -60, which is 300.
		if(endDegree >= startDegree) {
			if(px >= startDegree && px <= endDegree) {
				degree = endDegree - startDegree;
			}else {
				// Runs the angle down from startDegree past 0 to endDegree - 360.
				degree = -((360 - endDegree) + startDegree);
			}
		}else {
			// Start 300, end 30, pass 100 lies between the two, so the sweep is 30 - 300 = -270.
			if(px >= endDegree && px <= startDegree) {
				degree = endDegree - startDegree;
			}else {
				// Start 300, end 30, pass 350 gives (360 - 300) + 30 = 90, running up from 300 to
				// 390, which is 30.
				degree = (360 - startDegree) + endDegree;
			}
		}
	}
	
	/**
	 * getX/setX and getY/setY read and write the arc's end target, the same fields as setPosition.
	 */
	public float getX(){
		return endX;
	}
	
	public void setX(float x){
		endX = x;
	}
	

	public float getY() {
		return endY;
	}
	
	public void setY(float y) {
		this.endY = y;
	}
	

	/** Moves the actor to an absolute position. */
	static public GArcMoveToAction arcMoveTo (float x, float y, float passX, float passY, float duration, Interpolation interpolation) {
		// Actions.action obtains the instance from libGDX's pool. The returned action has not
		// started; begin runs when an actor first acts on it.
		GArcMoveToAction action = Actions.action(GArcMoveToAction.class);
		action.setPosition(x, y);
		action.setPass(passX, passY);
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}
	
	
}
