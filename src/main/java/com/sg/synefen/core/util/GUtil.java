/*
 * Builds libGDX ShaderPrograms for SpriteBatch drawing and keeps a static stack of exit callbacks.
 * The shader methods share one vertex stage and differ in how the fragment stage mixes texture
 * colour, vertex colour and luminance weights. One method installs its shader on the batch from
 * GStage itself; the other two return the program to the caller. Exit callbacks go in through
 * addExit and come out through getExit, which leaves the first entry in place once it is the only
 * one left. The private inner class abc holds product codes, channel ids, feature flags, asset
 * name tables and game-state fields.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

/**
 * Every member used from outside is static, so no instance is needed to call them, but creating an
 * abc does need a GUtil instance.
 */
public final class GUtil {
    /**
     * Shared by all callers for the life of the process; the initial capacity of 3 is only a
     * starting size, and the array grows when more callbacks are added.
     */
    private static Array<Runnable> exitArray = new Array<Runnable>(3);
    /**
     * Must run on the thread that owns the GL context, because ShaderProgram compiles when it is
     * constructed. Each call compiles a new program, and the caller owns it.
     */
    public static ShaderProgram setGreyShader() {
        // The attribute and uniform names match the ones SpriteBatch binds (a_position, a_color,
        // a_texCoord0, u_projTrans), so the program can replace the batch's default shader without
        // other changes.
        final String vertexShader = "attribute vec4 a_position;\n" //
                + "attribute vec4 a_color;\n" //
                + "attribute vec2 a_texCoord0;\n" //
                + "uniform mat4 u_projTrans;\n" //
                + "varying vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "\n" //
                + "void main()\n" //
                + "{\n" //
                + "   v_color = a_color;\n" //
                + "   v_texCoords = a_texCoord0;\n" //
                + "   gl_Position =  u_projTrans * a_position;\n" //
                + "}\n";
        // Weights each texel with the Rec. 601 luma coefficients and keeps the texel alpha, so
        // pure red (1,0,0,0.5) becomes (0.299,0.299,0.299,0.5). v_color is declared but never
        // read, so a batch tint set with setColor has no effect under this shader.
        final String fragmentShader = "#ifdef GL_ES\n" //
                + "#define LOWP lowp\n" //
                + "precision mediump float;\n" //
                + "#else\n" //
                + "#define LOWP \n" //
                + "#endif\n" //
                + "varying LOWP vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "uniform sampler2D u_texture;\n" //
                + "void main()\n" //
                + "{\n" //
                + "\t float alpha = texture2D(u_texture, v_texCoords).a;  \n"//
                + "\t float grey = dot(texture2D(u_texture, v_texCoords).rgb, vec3(0.299, 0.587, 0.114)); \n"//
                + "\t gl_FragColor = vec4(grey, grey, grey, alpha); \n"//
                + "}";
        // The program is returned as it is, and the caller must check isCompiled before using it.
        ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
        return shader;
    }
    
    /**
     * Works like setGreyShader, but the luminance weights come from the uniform ss and the result
     * is multiplied by the vertex colour, so batch tints still apply.
     */
    public static ShaderProgram shader() {
        final String vertexShader = "attribute vec4 a_position;\n" //
                + "attribute vec4 a_color;\n" //
                + "attribute vec2 a_texCoord0;\n" //
                + "uniform mat4 u_projTrans;\n" //
                + "varying vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "\n" //
                + "void main()\n" //
                + "{\n" //
                + "   v_color = a_color;\n" //
                + "   v_texCoords = a_texCoord0;\n" //
                + "   gl_Position =  u_projTrans * a_position;\n" //
                + "}\n";
        // The caller has to set ss (for example with setUniformf while the batch is drawing);
        // until then GL leaves it at zero, so every texel becomes black with its alpha scaled by
        // the tint. With ss = (0.299,0.587,0.114), a white tint and texel (1,0,0,0.5), the output
        // is (0.299,0.299,0.299,0.5).
        final String fragmentShader = 
                "#ifdef GL_ES\n" //
                + "#define LOWP lowp\n" //
                + "precision mediump float;\n" //
                + "#else\n" //
                + "#define LOWP \n" //
                + "#endif\n" //
                + "varying LOWP vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "uniform vec3 ss;\n" //
                + "uniform sampler2D u_texture;\n" //
                + "void main()\n" //
                + "{\n" //
                + "\t float alpha = texture2D(u_texture, v_texCoords).a;  \n"//
                + "\t float grey = dot(texture2D(u_texture, v_texCoords).rgb, ss); \n"//
                + "\t gl_FragColor = v_color * vec4(grey, grey, grey, alpha); \n"//
                + "}";
        // As in setGreyShader, the new program is handed to the caller without any compile check.
        ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
        return shader;
    }

    /**
     * Builds a fixed-tint shader and installs it directly on the GStage batch, replacing whatever
     * shader the batch used before. It returns nothing, so the only reference to the program is
     * the batch's own.
     */
    public static void name() {
        // The vertex stage ignores a_color and writes a constant colour of (0,0.85,0.85,0.8) for
        // every vertex, so calls to setColor on the batch do not change the output. It also forces
        // z and w of the position to 1 and keeps only x and y.
        final String vertexShader = 
                "attribute vec4 a_position;\n" //
                + "attribute vec4 a_color;\n" //
                + "attribute vec2 a_texCoord0;\n" //
                + "uniform mat4 u_projTrans;\n" //
                + "varying vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "\n" //
                + "void main()\n" //
                + "{\n" //
                + "v_color = vec4(0.0,0.85,0.85,0.8);\n" //
                + "v_texCoords = a_texCoord0;\n" //
                + "gl_Position =  u_projTrans * vec4(a_position.xy,1,1);\n" //
                + "}\n";
        // Multiplies the texel by the constant vertex colour, so an opaque white texel comes out
        // as (0,0.85,0.85,0.8).
        final String fragmentShader = 
                "#ifdef GL_ES\n" //
                + "#define LOWP lowp\n" //
                + "precision mediump float;\n" //
                + "#else\n" //
                + "#define LOWP \n" //
                + "#endif\n" //
                + "varying LOWP vec4 v_color;\n" //
                + "varying vec2 v_texCoords;\n" //
                + "uniform sampler2D u_texture;\n" //
                + "void main()\n" //
                + "{\n" //
                + "vec4 texColor = texture2D(u_texture, v_texCoords);\n" //
                + "gl_FragColor = v_color * texColor;\n" //
                + "}";
        ShaderProgram shader = new ShaderProgram(vertexShader, fragmentShader);
        // Must be called outside the batch's begin and end pair, or at a point where switching
        // shaders is acceptable, because SpriteBatch flushes pending sprites when its shader is
        // changed.
        GStage.getBatch().setShader(shader);
    }

    
    //////////////////////////////////////////////////////////////////////////
    public static void clearExitArray() {
        // Removes the last remaining entry as well, so getExit returns null afterwards until
        // addExit is called again.
        exitArray.clear();
    }
    /**
     * Duplicates are kept, so the same Runnable added twice is returned twice.
     */
    public static void addExit(Runnable runnable) {
        exitArray.add(runnable);
    }
    // a single registered exit action stays in place; otherwise the latest one is taken off
    public static Runnable getExit() {
        // Example: after addExit(A), addExit(B) and addExit(C), successive calls return C, then B,
        // and then A on every later call, because A is never removed.
        return exitArray.size==0 ? null : exitArray.size==1 ? exitArray.get(0) : exitArray.pop();
    }

    /**
     * Non-static and private, so it is reachable only from GUtil code, and each instance is tied
     * to a GUtil instance. The static final byte fields are allowed in an inner class only because
     * they are compile-time constants.
     */
    private class abc{
	    /**
	     * These static codes are not unique; PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a switch
	     * statement cannot list both as separate labels.
	     */
	    public static final byte PP_JIDE = 0;
	    public static final byte PP_HHLB = 8;
	    
	    public static final byte PP_CZLB = 7;
	    public static final byte PP_SUPPY_GOLDGIFTS = 6;
	    public static final byte PP_NEWCOMEGIFTS = 7;
	    public static final byte PP_XYDLB = 9;
	    public static final byte PP_VIP = 10;
	    public static final byte PP_MONEY_GIFTS = 18;
	    public static final byte PP_CHANLLENGE_GIFTS = 14;
	    public static final byte PP_GOODS_GIFTS = 15;
	    public static final byte PP_ROLES_GIFTS = 16;
	    public static final byte PP_EXTREMEGIFTS = 21;
	    public static final byte PP_LUCKY_FOOTBALL = 20;
	    
	    public static final byte PP_GETALL_CARDS = 19;

        /**
         * Per-instance state with no initialisers, so these fields start at 0, false or null.
         */
        private float a;
        private float b;
        private float c;
        protected boolean beginTransform;
        protected float burstTime;
        protected float changeCrystalTime;
        private int curPlane;
        protected int[] curShooter;
        private int level;
        private String name;
        protected float rebornTime;
        protected boolean transform;

        /**
         * Holds 9 names, while PARTICLE holds 10, so one index cannot run across both arrays
         * without a bounds check.
         */
        private final String[] ANIMATION = { 
    			"jinbi06", "huoli02", "huoli03", 
    			"zhuanhuan05", "jiaxie04", "baoxian01",
    			"jinbi06","jinbi07","jinbi08"
    	};
        // slot 0 and slots 6 to 9 are left empty
        private final String[] PARTICLE = { 
    			null,
    			"item_huoli","item_max",
    			"item_hudun", "item_shengming",
    			"item_baoxian",
    			null, null, null, null
        };
        /**
         * Holds 72 names; the bullet numbering skips bullet18, so the index of a bullet name is
         * not derived from its number. The trailing comma is legal in a Java array initialiser.
         */
        public final String[] animation = {
            "mebius", "zero", "belial","girl", "baoshi06", "baoxian01", 
            "bullet01","bullet02","bullet03","bullet04","bullet05",
            "bullet06","bullet07","bullet08","bullet09","bullet10",
            "bullet11","bullet12","bullet13","bullet14","bullet15",
            "bullet16","bullet17","bullet19","bullet20","bullet21",
            "bullet22","bullet23","bullet24","bullet25","bullet26",
            "bullet27","bullet28","bullet29","bullet30","bullet31",
            "bullet32","bullet33","bullet34","bullet35","bullet36",
            "bullet37","bullet38","bullet39","bullet40","bullet41",
            "bullet42","bullet43","bullet44","bullet45","bullet46",
            "bullet47","bullet48","bullet49",
            "dijiall",
        			"huoli02", "huoli03", "jiaxie04", "jinbi06","jinbi07","jinbi08", 
      					"wing1","wing2","wing3",
      					
        			"zhuanhuan05","ginga", 
        			 "liaoji","jingzi",
        			 "bullet50","bullet51","bullet52","kefu",
        	};
        /**
         * Holds 24 entries, boss1 to boss24, so the entry at index i is boss(i+1).
         */
        public final String[] bossAnimation={
        			"boss1","boss2","boss3","boss4","boss5",
        			"boss6","boss7","boss8","boss9","boss10",
        			
        			"boss11","boss12","boss13","boss14","boss15",
        			"boss16","boss17","boss18","boss19","boss20",
        			"boss21", "boss22","boss23","boss24" };
        /**
         * Like most flags below, this one is a mutable public instance field, so each abc instance
         * carries its own copy.
         */
        public boolean IS_14yuan = false;
        public boolean  IS_REBORNGIFT = false;
        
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
         * An int rather than a boolean, so code reading it compares numbers; its starting value is
         * 1.
         */
        public int isSDKPay = 1;
        public boolean isWeixin = false;
        public boolean isNOpay = false;
        
        private boolean isDebug = true;
       
        public boolean is_XMPS = false;
        public boolean islogoXM = false;
        
        public boolean isJINLI = false;
        
        /**
         * Unlike the final codes around them, these five codes are non-final and can be reassigned
         * per instance.
         */
        public byte PP_OPENRANK = 0;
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
        /**
         * Declared int while its neighbours are byte; its value 18 is also shared with
         * PP_MAXENERGY and the static PP_MONEY_GIFTS.
         */
        public final int PP_JZ = 18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN =19;
        
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;

public boolean isLogoGift = false;
        /**
         * This numbering restarts at 0, so its values overlap the PP codes declared above (for
         * example, 20 appears in both groups).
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
        
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo =8;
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
        public final byte PP_GGHuoDongLiBao =31;
        public final byte PP_GGVIP = 32;
        public final byte PP_GGRoles = 33;
        public final byte PP_GGMounts = 34;
        public final byte PP_MXLB = 35;
        
        public final byte PP_JINLIHAOHUA = 36;
        public final byte PP_JINLICHAOZHI = 37;
        
        public final byte PP_JINLIZUANSHI255 = 38;
        public final byte PP_JINLIZUANSHI65 = 39;
        
        // 渠道列表
        
        public final  int CHANNEL_360=0;
        	/**
        	 * The ids run without gaps from 0 to 19, then jump to 23, 100 and 101.
        	 */
        	public final  int CHANNEL_MM=1;											
        	public final  int CHANNEL_DX=2;
        	public final  int CHANNEL_LT=3;
        	
        	public final  int CHANNEL_YDJD=4;
        	public final  int CHANNEL_360WF=5;
        	public final  int CHANNEL_SGWF=6;
        	public final  int CHANNEL_WDJ=7;
        	public final  int CHANNEL_ANZHI=8;
        	
        	public final  int CHANNEL_BDDK=9;
        	public final  int CHANNEL_PPSYDJD=10;
        	public final  int CHANNEL_VIVO = 11;
        	public final  int CHANNEL_TENGXUN = 12;  // 腾讯
        	public final  int CHANNEL_TEST = 13;  //   测试平台
        	
        	public final  int CHANNEL_NOTITTLE_MM=14; 
        	public final  int CHANNEL_YDXIAOMI=15;
        	public final  int CHANNEL_WFXIAOMI=16;
        	public final  int CHANNEL_KUWO= 17;
        	public final  int CHANNEL_MMWF=18;
        	public final  int  CHANNEL_SANXING=19;
        	
        	
        	public final  int CHANNEL_JINLI = 23;
        	
        	public final  int CHANNEL_360_QH = 100;
        	public final  int CHANNEL_LIANXIANG = 101;
    
        
        
        
        /**
         * Separate from RANK_COUNT further down (14 against 24).
         */
        private final int RANKLISTCOUNT = 14;
        private int bossRank = 1;
        public int payIndex;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int bombPower = 3;
        private int crystalRate = 0;
        private int startLevel;
        private boolean isGot360Gift;
        private int crystal;
        private int crystal100;
        /**
         * Starts equal to VERSION, but it can be reassigned, while VERSION cannot.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private int totalCrystal;
        private String userName = "";
        private int userId = 30;
        /**
         * Matches the 24 entries of bossAnimation in number only; nothing in the code ties the two
         * together.
         */
        public final int RANK_COUNT = 24;
        /**
         * Fixed at 5 slots, so valid indexes are 0 to 4. bossDiff has 50 slots and isTeached has
         * 20.
         */
        private byte[] bombUse = new byte[5]; // 炸弹使用次数
        public byte[] bossDiff = new byte[50]; // boss难度
        private boolean[] isTeached = new boolean[20]; // 是否教授过
        private int killNum;
        
        // 是否开启强制付费
        public boolean force_charging = false;
        // 是否开启电信LOGO
        public boolean dianxin_logo = false;
        // 是否开启sg LOGO
        public boolean sg_logo = true;
        public boolean dianxin_about = false;
        public boolean mgc_about = false;
        public boolean baidu_about = false;
        //是否显示更多游戏按钮
        public boolean more_game = false;
        //是否开启二次计费
        public boolean second_charging = true;
        //是否显示多酷退出
        public boolean duoku_exit = false;
        //是否开启声音开关
        public boolean sound_ctrl = false;
        //是否开启联通无操作计费功能
        public boolean lt_wucaozuo = false;
        //是否显示广告
        public boolean wdj_ads = false;
        
        public boolean wdj_leaderboard = false;
        //是否开启新手礼包
        public boolean xinshou_gift = true;
        public boolean mm_jifei = false;
        //是否开启双蛋礼包
        public boolean shuangdan_gift = false;
        //是否开启360计费
        public boolean sdk_360 = false;
        //小米开关
        public boolean is_Xiaomi = false;
        public boolean open_td = false;
        public boolean isLenovo = false;
        public boolean gonggao2 = false;
        //是否开启自定义广播
        public boolean custom_cast = false;
        /**
         * An int starting at 1, unlike the boolean switches around it.
         */
        public int advance = 1;
        public boolean sgdm_about = false;
        
    	public boolean isJudgeAB = false;
    	
    	public boolean isWaLi = false;
    	
    	 public boolean isJinLi = false;
    	 
    	
    	public boolean addParty = false;
    	public boolean my_360 = false;
    	public boolean my_Baidu = false;
    	public boolean jinli_WEIXIN=false;
    	public boolean notpayIndex =false;
    	
    	public boolean isActivity =false;
    	public boolean isShopOnly =false;
    	public boolean isShopOnly_other =false;
    	
        /**
         * Float offsets initialised to zero, visible to subclasses of abc as well.
         */
        protected float moveX = 0.0F;
        protected float moveY = 0.0F;
    }
}
