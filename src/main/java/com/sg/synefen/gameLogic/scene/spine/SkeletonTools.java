/*
 * Wraps Spine runtime calls for libGDX. It loads SkeletonData from a texture atlas and a JSON file
 * that share one asset name, builds AnimationStateData, and registers cross-fades between
 * animations by name. It draws skeletons through one shared premultiplied-alpha renderer. A caller
 * normally runs createSkeletonData, then createAnimationStateData, then setMix for each
 * transition, and later calls drawSkeleton each frame inside an open batch. The only shared state
 * is the static renderer; the nested private class holds code tables and flag fields that none of
 * the static methods read.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GRes;

/**
 * Final class with only static members, so callers use it through the class name and never need an
 * instance.
 */
public final class SkeletonTools {
	
	/**
	 * Non-static private inner class, so its instance fields need an enclosing SkeletonTools
	 * object, while its static final constants compile to plain values and need none.
	 */
	private class abc{

        
        public static final byte PP_JIDE = 0;

        /**
         * Shares the value 7 with PP_CZLB below, so the number alone cannot tell these two codes
         * apart.
         */
        public static final byte PP_NEWCOMEGIFTS = 7; // 新手礼包

        public static final byte PP_CZLB = 7; // 首冲礼包
        
        public static final byte PP_HHLB = 8; // 欢乐礼包
        
        public static final byte PP_XYDLB = 9; // 幸运大礼包
       
        public static final byte PP_VIP= 10; //VIP
        
        /**
         * These codes are not in ascending order and skip 17; 14, 15 and 16 also appear as
         * instance constants of other meanings further down.
         */
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_EXTREMEGIFTS = 21;
        
        
        /**
         * 精灵
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};

        
        /**
         * Null slots mark indexes with no particle name, so a reader must null-check before
         * looking anything up by this string; the array holds ten entries against nine in
         * ANIMATION.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};

        /**
         * 所有动画
         */
        public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
                "bullet14", "bullet15", "bullet16", "bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
                "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08",
                "wing1", "wing2", "wing3", "zhuanhuan05","ginga","liaoji","jingzi", "bullet50", "bullet51", "bullet52","kefu"};

        /**
         * 所有boss的动画
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10", 
                "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20", "boss21", "boss22","boss23","boss24"};
        
        /**
         * Plain mutable instance flags, so each abc object keeps its own copy, unlike the static
         * final codes above.
         */
        public boolean IS_14yuan = false; // 是否是14元
        public boolean IS_REBORNGIFT = false; // 重生礼包
        
        /**
         * 计费点
         */
        public final byte PP_ENJOYGIFTS = 20; //欢乐多多
        /**
         * Instance constants reuse numbers already taken here: 20 appears in both PP_ENJOYGIFTS
         * and chaozhi_jinli.
         */
        public final byte PP_MAXENERGY = 18; //满体力
        public final byte PP_RECYCALENERGY = 19;//恢复体力
        public final byte PP_MONEYGIFT=17; //金币礼包
        public final byte chaozhi_jinli=20; //超值礼包
        public final byte baoshi_jinli=21; //宝石礼包
        public final byte tuhaojin_jinli=22;//土豪金
        
        public boolean isPauseGift = false;  // 是否弹暂停界面礼包
        public boolean isFailGift = false;   // 是否开启结算界面礼包
        public boolean islongo2015 = false;
        public boolean isZMKX2014 = false;
        public boolean isJDMB = false;
        public boolean isThreesend = false;  // 三大件礼包
        public boolean is321 = false;        // 游戏开始321礼包
        public boolean isPauseSDKAd = false; // 暂停界面sdk广告
        public boolean isjinli = false;
        public boolean isXiaomi = false;
        public boolean isJinliZhuanqu = false;
        public boolean ischaozhi2=false;
        public boolean isChangepay=false;     //更换计费
        public int isSDKPay=1;                 //使用sdk支付
        public boolean isWeixin=false;        //微信支付
        public boolean isNOpay=false;         // 屏蔽所有支付
        
        /**
         * Starts as true, unlike the neighbouring feature flags, which start false.
         */
        private boolean isDebug = true;//是否是调试模式


       public boolean is_XMPS = false;
       public boolean islogoXM = false;
       public boolean isJINLI=false;
   

        /**
         * Unlike the surrounding constants, these five codes are not final, so code holding an abc
         * instance can reassign them at runtime.
         */
        public byte PP_OPENRANK=0;
        public byte PP_SHIERD=3; // 护盾
        public byte PP_BOMB = 2; // 炸弹
        public byte PP_REBORN = 4; // 复活
        public byte PP_MAGICPLANE=1; // 摩法战机
        public final byte PP_MONEY = 5; //钻石
        public final byte PP_BUYMAX = 6; // 满体力
       
        public final byte PP_SUPPY_SUPERGIFTS = 12; // 馈赠礼包付费点
        public final byte PP_PAUSE_SUPERGIFTS = 13; // 暂停礼包付费点
        public final byte PP_MONEY_SUPERGIFTS = 14; // 礼包付费点
        
        public final byte PP_GIFTS  = 15;  // 周礼包
        public final byte PP_XINSHOU  = 16;  //新手单独礼包
        public final byte PP_360 = 17;   //360
        /**
         * Declared int while its neighbours are byte; the value 18 fits both types, so comparisons
         * with byte codes still match.
         */
        public final int PP_JZ = 18;   //积到角色
        public final byte PP_XXXX = 20;   //幸运连续弹
        public final byte PP_SHUANGDAN = 19;   //双单 
        
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21; //运营商计费点
        public final byte PP_GIFTS_JINLi  = 22;  //运营商计费点
        public boolean isLogoGift = false;//关闭logo (false 屏蔽logo) 
     
        //参数部分开始     
        
        
                
        
        public final byte PP_TYGIFTS  = 0;  // 体验礼包
        public final byte PP_TYGIFTSGG = 28;// 体验礼包公告
        public final byte PP_TYGIFTSRank= 29;// 体验礼包排行
        
        /**
         * The six diamond codes run 1 to 6 in a row, so the nth code equals n.
         */
        public final byte PP_DIAMOND1  = 1;  // 钻石计费点1
        public final byte PP_DIAMOND2  = 2;  // 钻石计费点2
        public final byte PP_DIAMOND3  = 3;  // 钻石计费点3
        public final byte PP_DIAMOND4  = 4;  // 钻石计费点4
        public final byte PP_DIAMOND5  = 5;  // 钻石计费点5
        public final byte PP_DIAMOND6  = 6;  // 钻石计费点6
        
        
        public final byte PP_GIFTSone  = 7;  // 惊喜礼包一（金币+土豪金）
        public final byte PP_GIFTStwo  = 8;  // 惊喜礼包二（金币+土豪金）
        public final byte PP_GIFTSoneRANK  = 9;  // 惊喜礼包一排行（金币+土豪金）
        public final byte PP_GIFTStwoRank  = 10;  // 惊喜礼包二排行（金币+土豪金）
        public final byte PP_GIFTSoneGG  = 11;  // 惊喜礼包一公告（金币+土豪金）
        public final byte PP_GIFTStwoGG  = 12;  // 惊喜礼包二公告（金币+土豪金）
        
        public final byte PP_ROLEMAXmbys  = 13;  // 趁势而起角色计费点（摩布雷）
        public final byte PP_ROLEMAXsl  = 14;  // 趁势而起角色计费点（芍璐特）
        public final byte PP_ROLEMAXbly  = 15;  // 趁势而起角色计费点（巴利亚）
        
        public final byte PP_ZUOJIMAXytds  = 16;  // 趁势而起坐骑计费点（御天刀狮）
        public final byte PP_ZUOJIMAXgttq  = 17;  // 趁势而起坐骑计费点（古塔腾曲）
        public final byte PP_ZUOJIMAXlosw  = 18;  // 趁势而起坐骑计费点（落霞双尾）
       
        public final byte PP_ROLEMAXRANK = 19; // 趁势而起角色计费点排行
        
        public final byte PP_TeHuiLibao  = 20;  // 特惠礼包计费点
        public final byte PP_TeHuiLibaoRANK  = 21;  // 特惠礼包计费点排行
        public final byte PP_TeHuiLibaoGG  = 22;  // 特惠礼包计费点公告
        
        /**
         * The four compensation codes follow on as 23 to 26, and the next code takes 27.
         */
        public final byte PP_DiamondCompensation1= 23;  // 钻石补正点1
        public final byte PP_DiamondCompensation2= 24;  // 钻石补正点2
        public final byte PP_DiamondCompensation3= 25;  // 钻石补正点3
        public final byte PP_DiamondCompensation4= 26;  // 钻石补正点4
        public final byte pp_TYLBCompensation = 27;     // 特惠礼包补正点
        public final byte PP_WeiXinLiBao = 30;     // 微信礼包
        public final byte PP_GGHuoDongLiBao= 31;  // 公共活动礼包
        public final byte PP_GGVIP= 32;  // 公共VIP
        public final byte PP_GGRoles= 33;  // 公共趁势而起角色计费点
        public final byte PP_GGMounts= 34;  // 公共趁势而起坐骑计费点
        public final byte PP_MXLB= 35;
        public final byte PP_JINLIHAOHUA= 36;  // 豪华礼包
        public final byte PP_JINLICHAOZHI= 37;  // 超值礼包
        public final byte PP_JINLIZUANSHI255= 38;  // 钻石255礼包
        public final byte PP_JINLIZUANSHI65= 39;  // 钻石65礼包
		   
        
         // 参数部分结束
        

        // 渠道号
        public final int CHANNEL_360 = 0;
        /**
         * Channel ids 0 to 19 run in a row, then jump to 23, so 20 to 22 have no constant.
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
        public final int CHANNEL_TEST = 13;
        public final int CHANNEL_NOTITTLE_MM = 14;
        public final int CHANNEL_YDXIAOMI = 15;
        public final int CHANNEL_WFXIAOMI = 16;
        public final int CHANNEL_KUWO = 17;
        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;
        
        
       /**
        * A second block of channel ids begins at 100, clear of the 0 to 23 block above.
        */
       public final int CHANNEL_360_QH = 100;
       public final int CHANNEL_LIANXIANG = 101;
        		
        
        /**
         * Fixed count of 14; nothing shown ties it to the length of any array here.
         */
        private final int RANKLISTCOUNT = 14;
        
        /**
         * Starts at 1 rather than 0, so a first index taken from it is one-based.
         */
        private int bossRank = 1;
        
        private int score = 0;//积分

        private int startLevel;//挑战关卡

        private int killNum;//杀敌数量

        /**
         * A new abc begins with 2 lives, 0 shield and 0 bombs.
         */
        private int life = 2;//飞机生命

        private int shield = 0;//护盾

        private int bomb = 0;//炸弹

        private int power = 0;//攻击等级

        private int wingLevel = 0;//僚机等级

        private int wingPower = 0;//僚机攻击强度

        /**
         * Begins at 3 while the other power fields begin at 0.
         */
        private int bombPower = 3;//炸弹攻击强度

        private int crystalRate = 0;//获得晶体数百分比

        /**
         * The save version and the main VERSION both start at 1; saveVersion is mutable, so a
         * loaded value can differ from VERSION.
         */
        private byte saveVersion = 1;//存档版本号
        public final byte VERSION = 1;//游戏主版本号

      

        private String name;//主角名字
        private String userName = "";
        /**
         * Default id 30 is used until something assigns another.
         */
        private int userId = 30;//游客的玩家的ID
        private int level;//当前关卡

        private int crystal;//晶体
        private int crystal100;
        private int totalCrystal;
        private int curPlane;

        private float minSpeed;
        private float maxSpeed;
        /**
         * 24 matches the 24 entries of bossAnimation, boss1 through boss24.
         */
        public final int RANK_COUNT = 24;
       

        public int payIndex;

        private boolean isGot360Gift = false;
        //火光效果
        protected int[] curShooter;

        //变身效果
        protected boolean transform, beginTransform;
        protected float rebornTime, changeCrystalTime, burstTime;

        private float shotRange;//攻击范围
    
        /**
         * Fixed-size arrays; bombUse takes indexes 0 to 4, bossDiff 0 to 49 and isTeached 0 to 19,
         * and a larger index throws ArrayIndexOutOfBoundsException.
         */
        private byte[] bombUse = new byte[5];
        public byte[] bossDiff = new byte[50];
        private boolean[] isTeached = new boolean[20];//是否看过剧情

        public boolean force_charging = false;// 暂停计费
        public boolean dianxin_logo = false;
        public boolean sg_logo = true;
        public boolean dianxin_about = false;
        public boolean mgc_about = false;
        public boolean baidu_about = false;
        public boolean more_game = false;
        public boolean second_charging = true; // 第二触点
        public boolean duoku_exit = false;
        public boolean sound_ctrl = false;// 声音和音乐
        public boolean lt_wucaozuo = false;
        public boolean wdj_ads = false;
        public boolean wdj_leaderboard = false;
        public boolean xinshou_gift = true;
        public boolean mm_jifei = false;
        public boolean shuangdan_gift = false;
        public boolean sdk_360 = false;
        /**
         * A separate field from isXiaomi above; setting one leaves the other unchanged.
         */
        public boolean is_Xiaomi = false;
        public boolean open_td = false;
        public boolean isLenovo = false;
        public boolean gonggao2 = false;
        public boolean custom_cast= false;
        /**
         * An int setting rather than a boolean, starting at 1.
         */
        public int advance=1;
        public boolean sgdm_about=false;
        public boolean isJudgeAB = false;  //判AB
        public boolean isWaLi=false;//挖礼
        public boolean isJinLi=false;
        public boolean addParty = false; //关闭公会
        public boolean my_360=false;
        public boolean my_Baidu=false;
        public boolean jinli_WEIXIN=false;//微信SDK
        public boolean notpayIndex=false;
        public boolean isActivity=false;//活动
        public boolean isShopOnly=false;//自动开启充值界面(false:不关闭)
        public boolean isShopOnly_other=false;
        
        // 座驾
        protected float moveX = 0, moveY = 0;

	}
	
	 /**
	  * One renderer shared by every caller for the life of the class; it is public and mutable, so
	  * any change to its settings affects all later draws.
	  */
	 public static SkeletonRenderer skeletonRenderer;
	 
	 static{
		 skeletonRenderer=new SkeletonRenderer();
		 // Set once when the class loads: atlas textures are expected to have premultiplied alpha,
		 // and the renderer blends them that way.
		 skeletonRenderer.setPremultipliedAlpha(true);
	 }
	 
	 /**
	  * The batch must already be between begin and end, as SkeletonRenderer.draw writes straight
	  * into it.
	  */
	 public static void drawSkeleton(Batch batch, Skeleton skeleton){
		 skeletonRenderer.draw(batch, skeleton);
        // Restores standard non-premultiplied alpha blending after the skeleton, whatever blend
        // function the renderer left on the batch, so ordinary sprites drawn next in the same
        // batch blend correctly.
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);		
	 }
	 
	 /**
	  * Linear search in declaration order; the first constant whose toString equals the argument
	  * wins. An unknown name or null returns null, since String.equals(null) is false, so callers
	  * must null-check.
	  */
	 public static State findState(String state) {
		 	State[] states = State.values();
		 	for(int i = 0; i < states.length; i++) {
		 		if (states[i].toString().equals(state))
					return states[i];
		 	}
		 	return null;
		}
	 
	 /**
	  * Registers a one-way cross-fade of mix seconds from start to end. For example, setMix(data,
	  * "run", "jump", 0.2f) blends over 0.2 s only when run changes to jump; the reverse needs its
	  * own call.
	  */
	 public static void setMix(AnimationStateData animationStateData, String start, String end, float mix) {
		  Animation animationA = animationStateData.getSkeletonData().findAnimation(start);
		  Animation animationB = animationStateData.getSkeletonData().findAnimation(end);
		  // If either name is missing from the skeleton, findAnimation returns null and the call
		  // silently does nothing.
		  if(animationA != null && animationB != null) {
			  animationStateData.setMix(animationA, animationB, mix);
		  }
	 }
	 
	 /**
	  * The same name selects both the atlas and the JSON file, so the two assets must be stored
	  * under one name.
	  */
	 public static SkeletonData createSkeletonData(String name, float scale){
		 TextureAtlas ta = GAssetsManager.getSpineTextureAtlas(name);
	        SkeletonJson json = new SkeletonJson(ta);
	        // Scale multiplies positions and sizes as the JSON is read; 0.5 halves a 100-unit bone
	        // to 50. It must be set before readSkeletonData, since data already read keeps the old
	        // scale.
	        json.setScale(scale);
	        return json.readSkeletonData(GRes.loadSpineJsonData(name));
	 }
	 
	 /**
	  * The new object starts with no registered mixes, so changes between animations switch at
	  * once until setMix adds a duration.
	  */
	 public static AnimationStateData createAnimationStateData(SkeletonData skeletonData){
		 return new AnimationStateData(skeletonData);
	 }
	
}
