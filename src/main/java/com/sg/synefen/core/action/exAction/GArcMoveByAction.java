/*
 * Moves a scene2d actor along a circular arc instead of a straight line. The end point comes from
 * the inherited move-by amount, and a pass-through point comes from setAmountPass; both are
 * offsets from where the actor stands when the action begins. begin records that start position,
 * then finds the circle through the three points, its radius and the signed sweep angle, each step
 * reading fields the previous one set. Each frame, updateRelative turns the progress delta into an
 * angle step and moves the actor by the chord between the old and new angle, tracking the current
 * angle in lastDegree. A private inner class holds game constants, asset name tables and flags,
 * and has no methods.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;

/**
 * 弧形MoveByAction：沿经过起点、经过点和终点三点的圆弧移动
 */

public class GArcMoveByAction extends MoveByAction {
	
	/**
	 * Actor position captured in begin; the pass and end offsets are added to it to get absolute
	 * points on the circle.
	 */
	private float startX, startY;
	/**
	 * Circle centre, in the same coordinate space as actor.getX and getY.
	 */
	private float originX, originY;
	private float radius;
	/**
	 * Signed total sweep in degrees. Positive means the angle increases, which under the angle
	 * convention used here (point = origin + radius*(cos a, -sin a)) moves clockwise in a y-up
	 * space.
	 */
	private float amountDegree;
	/**
	 * Angle of the actor's current point, kept in 0..360 between frames so each step is measured
	 * from it.
	 */
	private float lastDegree;
	/**
	 * Pass-point offset from the start, set by setAmountPass; a fresh instance starts with 0 here.
	 */
	private float amountPX, amountPY;
	
	@Override
	protected void begin() {
		// Runs the relative-action base setup first, which resets its progress tracking before the
		// arc state is computed.
		super.begin();
		
		// 起始位置
		startX = actor.getX();
		startY = actor.getY();
		
		// Order matters: the origin needs startX/startY, the radius needs the origin, and the
		// angles need both.
		calculateOrigin();
		calculateRadius();
		calculateDegree();
	}
	
	@Override
	protected void updateRelative(float percentDelta) {
		// percentDelta is the change in interpolated progress since the last call, so the steps
		// add up to amountDegree over the whole run; e.g. a 180 sweep split into deltas 0.25 and
		// 0.75 gives steps of 45 and 135.
		float degree = amountDegree * percentDelta;
		// Moving by the difference of two points on the circle, rather than setting a position,
		// keeps the action relative, so other movement applied to the actor in the meantime is
		// kept.
		float moveX = radius * (MathUtils.cosDeg(lastDegree + degree) - MathUtils.cosDeg(lastDegree));
		// The y term is negated because angles here treat sin as pointing down, matching how
		// calculateDegree maps points above the centre to 360 minus the acos value.
		float moveY = -radius * (MathUtils.sinDeg(lastDegree + degree) - MathUtils.sinDeg(lastDegree));
		// Adding 360 keeps the remainder non-negative when a negative step crosses zero, e.g. 5 +
		// (-10) + 360 = 355, and 355 % 360 = 355.
		lastDegree = (lastDegree + degree + 360) % 360;
		actor.moveBy(moveX, moveY);
	}
	
	/**
	 * 解方程求共同弧的圆心
	 * 起点、经过点、终点到圆心的距离相等，联立两条中垂线方程求出圆心
	 */
	public void calculateOrigin() {
		float amountX = getAmountX();
		float amountY = getAmountY();
		
		// 相邻两点的坐标差与坐标和
		float x2Mx1 = amountPX;
		float x3Mx2 = amountX - amountPX;
		float x2Px1 = startX * 2 + amountPX;
		float x3Px2 = startX * 2 + amountX + amountPX;
		float y2My1 = amountPY;
		float y3My2 = amountY - amountPY;
		float y2Py1 = startY * 2 + amountPY;
		float y3Py2 = startY * 2 + amountY + amountPY;
		
		// Each bisector reads 2*dx*x + 2*dy*y = sum_x*dx + sum_y*dy, and Cramer's rule gives x.
		// For start (0,0), pass (1,1) and end (2,0), x = (2*1 - 2*(-1)) / ((1*1 - 1*(-1))*2) = 1.
		// For collinear or coincident points the denominator is 0 and float division yields
		// infinity or NaN.
		originX = ((y3Py2 * y3My2 + x3Px2 * x3Mx2) * y2My1 - (y2Py1 * y2My1 + x2Px1 * x2Mx1) * y3My2)
				/ ((x3Mx2 * y2My1 - x2Mx1 * y3My2) * 2);
		// This solves the first bisector for Y when amountPY is non-zero, otherwise the second
		// bisector, which is not horizontal then because the points are not collinear.
		if (y2My1 != 0) {
			// For the example above, originY = -1*1/1 + 2/2 = 0, giving centre (1,0) and radius 1.
			originY = -x2Mx1 * originX / y2My1 + (y2Py1 * y2My1 + x2Px1 * x2Mx1) / (2 * y2My1);
		} else {
			originY = -x3Mx2 * originX / y3My2 + (y3Py2 * y3My2 + x3Px2 * x3Mx2) / (2 * y3My2);
		}
	}
	
	// 圆心到起点的距离即为半径
	public void calculateRadius() {
		radius = (float) Math.sqrt((originX - startX) * (originX - startX) + (originY - startY) * (originY - startY));
	}
	
	public void calculateDegree() {
		// Here x2,y2 hold the raw end offset, while x1,y1 is the absolute pass point and x3,y3 the
		// absolute end point.
		float x2 = getAmountX();
		float y2 = getAmountY();
		float x3 = startX + x2;
		float y3 = startY + y2;
		float x1 = startX + amountPX;
		float y1 = startY + amountPY;
		
		float degree;
		
		// 起始角度
		float startDegree;
		// acos returns 0..180. A point above the centre is mapped to 360 minus that value, so
		// angles cover 0..360 in the same convention as updateRelative. A point exactly level with
		// the centre keeps the acos value.
		degree = (float) ((Math.acos((startX - originX) / radius)) * 180 / Math.PI);
		startDegree = startY > originY ? 360 - degree : degree;
		
		// 目标角度
		float endDegree;
		degree = (float) ((Math.acos((x3 - originX) / radius)) * 180 / Math.PI);
		endDegree = y3 > originY ? 360 - degree : degree;
		
		// 经过角度
		float passDegree;
		degree = (float) ((Math.acos((x1 - originX) / radius)) * 180 / Math.PI);		
		passDegree = y1 > originY ? 360 - degree : degree;
		
		// 计算目标角度和起始角度以及经过角度的差值,该差值作为弧移动的总角度
		if (endDegree >= startDegree) {
			if (passDegree >= startDegree && passDegree <= endDegree) {
				amountDegree = endDegree - startDegree;
			} else {
				amountDegree = -((360 - endDegree) + startDegree);
			}
		} else {
			if (passDegree >= endDegree && passDegree <= startDegree) {
				amountDegree = endDegree - startDegree;
			} else {
				amountDegree = 360 - startDegree + endDegree;
			}
		}
		
		// The current angle starts at the start point, so the first frame step is measured from
		// it.
		lastDegree = startDegree;
	}
	
	/**
	 * Read by begin, so it must be set before the action starts running.
	 */
	public void setAmountPass(float amountX, float amountY) {
		this.amountPX = amountX;
		this.amountPY = amountY;
	}
	
	/**
	 * @param amountX 终点相对起点的X偏移量
	 * @param amountY 终点相对起点的Y偏移量
	 * @param amountPassX 经过点相对起点的X偏移量
	 * @param amountPassY 经过点相对起点的Y偏移量
	 * @param duration 持续时间，秒
	 * @param interpolation 插值算法
	 * @return 返回弧形移动动作
	 */
	public static GArcMoveByAction arcMoveBy(float amountX, float amountY, float amountPassX, float amountPassY, float duration, Interpolation interpolation) {
		// Obtains the instance from libGDX's action pool, so a finished action may be handed out
		// again. Every field that begin reads from the caller is set here before the action is
		// added.
		GArcMoveByAction oncircleAction = Actions.action(GArcMoveByAction.class);
		oncircleAction.setAmount(amountX, amountY);
		oncircleAction.setAmountPass(amountPassX, amountPassY);
		oncircleAction.setDuration(duration);
		oncircleAction.setInterpolation(interpolation);
		return oncircleAction;
	}
	
/**
 * Declares game-wide purchase codes, channel codes, asset name tables, player state and feature
 * flags as fields only. Being non-static, it can be created only with an enclosing
 * GArcMoveByAction instance.
 */
private class GameConfig {
		
		/**
		 * Static final primitives initialised with literals are compile-time constants, which Java
		 * allows in an inner class. All values here fit a byte's -128..127 range.
		 */
		public static final byte PP_JIDE                            = 0;
		public static final byte PP_SUPPY_GOLDGIFTS                 = 6;
		public static final byte PP_NEWCOMEGIFTS                    = 7;
		/**
		 * Shares the value 7 with PP_NEWCOMEGIFTS, so any comparison of a byte against 7 matches
		 * both names.
		 */
		public static final byte PP_CZLB                            = 7; 
		public static final byte PP_HHLB                            = 8; 
		public static final byte PP_XYDLB                           = 9; 
		public static final byte PP_VIP                             = 10; 
	    public static final byte PP_CHANLLENGE_GIFTS        = 14; 
	    public static final byte PP_GOODS_GIFTS             = 15; 
	    public static final byte PP_ROLES_GIFTS             = 16; 
	    public static final byte PP_MONEY_GIFTS             = 18; 
	    public static final byte PP_GETALL_CARDS            = 19; 
	    public static final byte PP_LUCKY_FOOTBALL          = 20; 
	    public static final byte PP_EXTREMEGIFTS            = 21; 
	    					
	    private float spawnOffsetX,spawnOffsetY,spawnAngle;
	    
	    protected boolean beginTransform;
	    protected boolean transform;
	    protected float burstTime;
	    protected float changeCrystalTime;
	    protected float rebornTime;
	    protected int[] curShooter;
	    private int curPlane;
	    private int killNum;
	    private int crystal100;
	    private boolean isGot360Gift;
	    public int payIndex;
	    
		/**
		 * Looked up by position; jinbi06 sits at both index 0 and index 6.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};
		public final String[] animation = {//角色与道具
				"mebius","zero", "belial", "girl", "baoshi06", "baoxian01",
			//bullets
			"bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10","bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17",
			"bullet19", "bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34",
			"bullet35", "bullet36","bullet37","bullet38","bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49",
			//enemy
			"dijiall",
			//特效
			"huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
			"wing1","wing2","wing3",
			"zhuanhuan05", "ginga","liaoji","jingzi",
			"bullet50","bullet51","bullet52",
			"kefu"
		};
		
		// 未设置的下标为null
		private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null};
		
		
		/**
		 * Holds 24 entries, with boss n at index n-1.
		 */
		public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
		
		/**=============================付费点=========================================**/
		public boolean IS_14yuan=false;//14元礼包
		public boolean IS_REBORNGIFT=false;//复活礼包
		
		/**
		 * Unlike the static codes above, these are instance fields: each GameConfig holds its own
		 * copy, though the value cannot change. PP_ENJOYGIFTS and chaozhi_jinli are both 20.
		 */
		public final byte PP_ENJOYGIFTS       = 20;
		public final byte PP_MAXENERGY        = 18; //体力上限购买
		public final byte PP_RECYCALENERGY    = 19; //体力恢复
		
	    public final byte PP_MONEYGIFT          =  17;
	    
	    public final byte chaozhi_jinli 		  =  20;//超值礼包
	    public final byte baoshi_jinli 			  =  21;//宝石
	    public final byte tuhaojin_jinli 		  =  22;
	    
	        
	 public boolean isPauseGift = false;//暂停界面的礼包
	 public boolean isFailGift = false; //失败界面的礼包
	 public boolean islongo2015 =false;
	 public boolean isZMKX2014 =false;
	 public boolean isJDMB = false;
	 public boolean isThreesend=false;
	 public boolean is321 =false;
	 public boolean isPauseSDKAd =false;
	 
	 public boolean isjinli =false;
	 public boolean isXiaomi=false;
	 public boolean isJinliZhuanqu =false;
	 public boolean ischaozhi2 =false;
	 public boolean isChangepay =false;
	 public int isSDKPay=1;
	 public boolean isWeixin=false;
	 public boolean isNOpay=false;
	 	
	 private boolean isDebug=true;
	 
	 public boolean is_XMPS=false;
	 public boolean islogoXM=false;
	 public boolean isJINLI=false;
	 
	/**
	 * These five codes are not final, so they can be reassigned at runtime, unlike the codes that
	 * follow.
	 */
	public byte PP_OPENRANK                =   0;//排行榜
	public byte PP_SHIERD                  =   3;//护盾
	public byte PP_BOMB                    =   2;//炸弹
	public byte PP_REBORN                  =   4;//复活 
	public byte PP_MAGICPLANE              =   1;//魔宠 
	public final byte PP_MONEY             =   5;
	public final byte PP_BUYMAX            =   6;
	public final byte PP_SUPPY_SUPERGIFTS  =  12;//补给礼包 
	public final byte PP_PAUSE_SUPERGIFTS  =  13;//暂停界面礼包 
    public final byte PP_MONEY_SUPERGIFTS  =  14;
    public final byte PP_GIFTS             =  15;//礼包
    public final byte PP_XINSHOU          =  16;//新手礼包
    public final byte PP_360             =  17;
    public final int PP_JZ               =  18 ;
    public final byte PP_XXXX      =  20;
    public final byte PP_SHUANGDAN    =  19;//双蛋礼包
    
    public final byte PP_SUPPY_SUPERGIFTS_JINLI  =  21;//补给礼包
    public final byte PP_GIFTS_JINLi             =  22;//礼包
    public boolean isLogoGift=false;//是否是在logo界面显示礼包
	 //充值点
	 public final byte PP_TYGIFTS = 0;
	 public final byte PP_TYGIFTSGG = 28;//公告界面
	 public final byte PP_TYGIFTSRank = 29;//排行榜
	 public final byte PP_DIAMOND1 =  1;//钻石礼包
     public final byte PP_DIAMOND2 =  2;// 钻石礼包
     public final byte PP_DIAMOND3 =  3;// 钻石礼包
     public final byte PP_DIAMOND4 =  4;// 钻石礼包
     public final byte PP_DIAMOND5 =  5;// 钻石礼包
     public final byte PP_DIAMOND6 =  6;// 钻石礼包
     public final byte PP_GIFTSone =  7;
     public final byte PP_GIFTStwo = 8;
     public final byte PP_GIFTSoneRANK = 9;// 排行
     public final byte PP_GIFTStwoRank = 10;// 排行
     public final byte PP_GIFTSoneGG = 11;//公告
     public final byte PP_GIFTStwoGG = 12;//公告
     public final byte PP_ROLEMAXmbys = 13;
     public final byte PP_ROLEMAXsl = 14;
     public final byte PP_ROLEMAXbly = 15;
     public final byte PP_ZUOJIMAXytds = 16;
     public final byte PP_ZUOJIMAXgttq = 17;
     public final byte PP_ZUOJIMAXlosw = 18;
     public final byte PP_ROLEMAXRANK = 19;//排行
     public final byte PP_TeHuiLibao = 20;//特惠礼包
     public final byte PP_TeHuiLibaoRANK = 21;//特惠礼包 - 排行榜界面
     public final byte PP_TeHuiLibaoGG = 22;//特惠礼包 - 公告界面
     public final byte PP_DiamondCompensation1 = 23;//钻石补给
     public final byte PP_DiamondCompensation2 = 24;//钻石补给
     public final byte PP_DiamondCompensation3 = 25;//钻石补给
     public final byte PP_DiamondCompensation4 = 26;//钻石补给
     public final byte pp_TYLBCompensation = 27;
     public final byte PP_WeiXinLiBao = 30;//微信礼包
     public final byte PP_GGHuoDongLiBao =31;//公告界面的活动礼包
     
     public final byte PP_GGVIP =32;//公告界面的VIP礼包
     public final byte PP_GGRoles =33;//公告界面的ROLE礼包
     public final byte PP_GGMounts =34;//公告界面的Mounts礼包
     
    public final byte PP_MXLB=35;
    
    public final byte PP_JINLIHAOHUA=36;
    public final byte PP_JINLICHAOZHI=37;
    
    public final byte PP_JINLIZUANSHI255=38;
    public final byte PP_JINLIZUANSHI65=39;
     
	 //渠道号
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
	 public final int CHANNEL_LIANXIANG= 101;
	 
		private final int RANKLISTCOUNT=14;
		
		/**
		 * Starting values for a fresh instance: boss rank 1, two lives, bomb power 3, and the rest
		 * 0 except userId.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		private int userId = 30;
		
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		public final int RANK_COUNT = 24;
		
		private String name;
		private int level;
		private int startLevel;
		private int totalCrystal;
		private int crystal;
		
		/**
		 * Created with fixed sizes 5, 50 and 20, filled with 0 or false. Any index outside those
		 * sizes throws ArrayIndexOutOfBoundsException.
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
		public boolean isShopOnly_other = false;
		/**
		 * Both start at 0. They are fields of this inner class and unrelated to the local
		 * variables of the same name in updateRelative.
		 */
		protected float moveX = 0;
		protected float moveY = 0;
	}
}
