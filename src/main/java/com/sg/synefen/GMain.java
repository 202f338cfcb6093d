/*
 * Serves as the libGDX entry point: it builds the game's screens as shared static instances and,
 * on create(), sets up the renderer and picks the first screen. create() reads the real window
 * size, then installs the animation parsers, the fixed 848×480 stage and the slice transition, and
 * only then switches screens. That order matters because the first screen becomes active at the
 * end of create() and relies on the parsers, stage and transition being configured. Two switches
 * in MySwitch choose which of three screens opens the game. A nested GameConfig class groups
 * purchase-point ids, channel ids, asset name tables and player and config fields.
 */
package com.sg.synefen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.transitions.GTransitionSlice;
import com.sg.synefen.core.util.GDirectedGame;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.GameVariable;
import com.sg.synefen.gameLogic.MyAnimationInitParser;
import com.sg.synefen.gameLogic.scene.MyAiYouXiLogo;
import com.sg.synefen.gameLogic.scene.MyAnimationCG;
import com.sg.synefen.gameLogic.scene.MyLoadAssets;
import com.sg.synefen.gameLogic.scene.MyLoadMenu;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;

/**
 * setScreen and the screen lifecycle come from GDirectedGame; create() is the first method libGDX
 * calls on this instance once the application is running.
 */
public class GMain extends GDirectedGame {

    /**是否开启Debug模式*/
    public static boolean isDebug = false;
    /**
     * 游戏固定分辨率
     */
    public static final int GAME_WIDTH = 848, GAME_HEIGHT = 480;
    /**
     * 屏幕宽度
     */
    public static float sceenWidth;
    /**
     * 屏幕高度
     */
    public static float sceenHeight;
    /**
     * 各个场景的声明
     */
    public static GScreen rank = new MyRank();
    /**
     * These screens are built when GMain's class is initialised, so their constructors run before
     * create(). The same object is then reused every time the game switches to that screen.
     */
    public static GScreen mainMenu = new MyMainMenu();
    public static GScreen cg = new MyAnimationCG();
    public static GScreen loading = new MyLoading();
    public static GScreen loadAssets = new MyLoadAssets();
    public static GScreen loadMenu = new MyLoadMenu();
    /***
     * 充值接口
     */
    public static PayInterface payInter;

    @Override
    public void create() {
        // These are the real window size in pixels. They are separate from GAME_WIDTH/GAME_HEIGHT,
        // which set the logical stage size. In this file they are only assigned here, so a later
        // resize does not change them.
        sceenWidth = Gdx.graphics.getWidth();//获取实际宽度
        sceenHeight = Gdx.graphics.getHeight();//获取实际高度

        // The new instance is discarded, so the call is made only for what the GameVariable
        // constructor sets up. It runs before any screen is shown.
        new GameVariable();
        // Both parsers must be registered before setScreen below, so any animation a screen loads
        // is parsed through them.
        GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
        GAnimationManager.setFrameParser(new com.sg.synefen.gameLogic.MyAnimationFrameParser());
        // Screens lay out in 848×480 stage coordinates, whatever sceenWidth and sceenHeight are.
        GStage.init(GAME_WIDTH, GAME_HEIGHT);//初始化 固定分辨率
        // This configures the slice transition once for the whole game. pow5Out starts fast and
        // eases into the end of the transition.
        GTransitionSlice.init(1, 3, 10, Interpolation.pow5Out);
        // The operator logo takes priority. With both switches true, only MyAiYouXiLogo is shown
        // first. With only isCompanyLOGO true, the game opens on loading. With neither, it goes
        // straight to loadAssets. The logo screen is created here on demand rather than held in a
        // static field.
        if (MySwitch.isOperatorsLOGO) {
            GScreen aiyouxi = new MyAiYouXiLogo();
            this.setScreen(aiyouxi);
        } else if (MySwitch.isCompanyLOGO) {
            setScreen(loading);
        } else {
            setScreen(loadAssets);
        }

    }
	/**
	 * GameConfig is a private, non-static inner class with a private constructor, so only code in
	 * GMain can create one, and only with a GMain instance to attach it to. Its static final byte
	 * fields are allowed in an inner class because they are compile-time constants.
	 */
	private class GameConfig
	{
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
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
		/**
		 * PARTICLE has ten entries and ANIMATION has nine, and PARTICLE contains nulls. Code
		 * reading both by one index must check the index against each array's length and handle a
		 * null particle name.
		 */
		private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun",
				"item_shengming", "item_baoxian", null, null, null, null};
		/**
		 * Fields here without an initializer start at Java defaults: 0, false, or null for arrays
		 * and strings. curShooter stays null until it is assigned.
		 */
		protected int[] curShooter;
		protected float rebornTime;
		protected boolean beginTransform;
		protected float changeCrystalTime;
		protected float burstTime;
		private float posX;
		private float posY;
		private float posZ;
		private int crystal;
		private int curPlane;
		private int crystal100;
		private int totalCrystal;
		private int level;

		private int startLevel;
		private int killNum;

		private String name;
		private boolean isGot360Gift;


		public final String[] animation = {"mebius", "zero", "belial", "girl",
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
				"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
				"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
				"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
				"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
				"bullet51", "bullet52", "kefu"};
		/**
		 * There are 24 names, boss1 to boss24, so bossAnimation[i] is "boss" + (i + 1). For
		 * example, index 0 gives boss1 and index 23 gives boss24.
		 */
		public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4",
				"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11",
				"boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18"
				, "boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
		/***
		 * 14元钻石礼包
		 */
		public boolean IS_14yuan = false;
		/**	******************************以前的变量************************	**/
		/**新手过后的大礼包*/
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;//尊贵用户礼包
		public final byte PP_MAXENERGY = 18;
		/**
		 * These ids follow PP_MAXENERGY: 18 + 1 gives 19 here, and 18 - 1 gives 17 on the next
		 * line. Changing PP_MAXENERGY moves both. The int sum compiles into a byte only because it
		 * is a constant that fits in the byte range.
		 */
		public final byte PP_RECYCALENERGY = PP_MAXENERGY + 1;
		public final byte PP_MONEYGIFT = PP_MAXENERGY - 1;
		/**
		 * These three ids follow PP_ENJOYGIFTS: chaozhi_jinli is 20, baoshi_jinli is 21 and
		 * tuhaojin_jinli is 22. If PP_ENJOYGIFTS + 2 went above 127, this line would no longer
		 * compile.
		 */
		public final byte chaozhi_jinli = PP_ENJOYGIFTS;
		public final byte baoshi_jinli = PP_ENJOYGIFTS + 1;
		public final byte tuhaojin_jinli = PP_ENJOYGIFTS + 2;
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015 = false;//龙盒子2015
		public boolean isZMKX2014 =false;// 祖玛快乐2014
		public boolean isJDMB = false;//疾弹猛爆
		public boolean isThreesend = false;//赠送三种
		public boolean is321 = false;//失败321赠送
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu =false;//金立专区
		public boolean ischaozhi2 = false;//超值礼包2
		/**从新计费*/
		public boolean isChangepay = false;
		public int isSDKPay = 1;
		public boolean isWeixin = false;//微信支付
		public boolean isNOpay=false;//不计费开关
		/** 游戏当前版本 */
		public final byte VERSION = 1;
		private final int RANKLISTCOUNT = 14;
		/**
		 * Inside GameConfig, an unqualified isDebug means this field, which is true. It hides
		 * GMain.isDebug, which is false, so GMain's flag must be written as GMain.isDebug here.
		 */
		private boolean isDebug = true;
		/**
		 * 打包，为了区分移动渠道，小米没有这个限制，所以做了区分
		 */
		public boolean is_XMPS = false;
		public boolean islogoXM = false;//小米logo
		public boolean isJINLI = false;
		public boolean isLogoGift = false;

		/**
		 * Unlike the final ids around them, these five byte fields can be reassigned. Their values
		 * 0 to 4 overlap PP_TYGIFTS and PP_DIAMOND1 to PP_DIAMOND4, so a value alone does not show
		 * which group it belongs to.
		 */
		public byte PP_OPENRANK = 0,//打开排行榜
				PP_SHIERD = 3,//护罩
				PP_BOMB = 2,
		/**复活*/
		PP_REBORN = 4,
		/**魔法阵*/
		PP_MAGICPLANE = 1;

		/**
		 * Each id is given explicitly, so declaration order does not matter. PP_XXXX is 20 even
		 * though it is listed before PP_SHUANGDAN, which is 19.
		 */
		public final byte PP_MONEY = 5,//钻石
				PP_BUYMAX = 6,//点击无限制用钱买
				PP_SUPPY_SUPERGIFTS = 12,//无尽模式
				PP_PAUSE_SUPERGIFTS = 13,//暂停
				PP_MONEY_SUPERGIFTS = 14,//钻石
				PP_GIFTS = 15,//礼包
				PP_XINSHOU = 16,//新手礼包
				PP_360 = 17,//360的所有金币(圣诞)
				PP_JZ = 18,//4个剧幕
				PP_XXXX = 20,//幸运领取
				PP_SHUANGDAN = 19,//双旦领取
				PP_SUPPY_SUPERGIFTS_JINLI = 21,//无尽超值
				PP_GIFTS_JINLi = 22;
		/**通用礼包*/
		public final byte PP_TYGIFTS = 0;
		/**
		 * These two ids continue the sequence after pp_TYLBCompensation (27): 28 and 29. The
		 * numbering then goes on from PP_WeiXinLiBao at 30 up to 39.
		 */
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;
		public final byte PP_DIAMOND6 = 6;
		/** 元宵礼包*/
		public final byte PP_GIFTSone= 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		/** 精致礼包 */
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;	
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;
		public final byte PP_TeHuiLibao= 20;	
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;	
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;
		
		/**玉佩龙纹*/
		public final byte PP_WeiXinLiBao = 30;
		/**
		 * 玉佩龙纹,只有付费点
		 */
		public final byte PP_GGHuoDongLiBao =31;//超值登基
		public final byte PP_GGVIP =32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;
		/**
		 * 玉佩龙纹,联运礼包
		 */
		public final byte PP_MXLB=35;//联运礼包
		/**
		 ***	金立  
		 */
		public final byte PP_JINLIHAOHUA =36;//豪华礼包
		public final byte PP_JINLICHAOZHI =37;//超值礼包
		public final byte PP_JINLIZUANSHI255 =38;
		public final byte PP_JINLIZUANSHI65 =39;
		/** 渠道*/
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
		 * Boss排名
		 */
		private int bossRank = 1;
		/**
		 * 保存关卡经验
		 */
		private int score = 0;
		private int life = 2;
		/**
		 * 记录当前护盾数量
		 */
		private int shield = 0;
		/**
		 * 记录当前炸弹数
		 */
		private int bomb = 0;
		/**
		 * 记录当前飞机威力
		 */
		private int power = 0;
		/**
		 * 翅膀等级
		 */
		private int wingLevel = 0;
		/**
		 * 飞机能量
		 */
		private int wingPower = 0;
		/**
		 * 炸弹威力
		 */
		private int bombPower = 3;
		/**
		 * 额外收集水晶的奖励
		 */
		private int crystalRate = 0;
		private byte saveVersion = 1;
		private String userName = "";
		private int userId = 30;
		/** 排行榜总人数 */
		public final int RANK_COUNT = 24;
		/**
		 * >>	|||================游戏种魔法阵使用次数 ====================<<
		 */
		private byte[] bombUse = new byte[5];
		/**
		 * >>	|||================游戏种boss的难度 ====================<<
		 */
		public byte[] bossDiff = new byte[50];
		/**
		 * >>	|||================是否要显示教程====================<<
		 */
		private boolean[] isTeached = new boolean[20];
		/**======计费控制点======================*/
		/**
		 * 游戏剧本开始前强制充值界面是否弹出开关 true为开启， false为关闭
		 */
		public boolean force_charging = false;
		/**
		 * 开机是否弹出短信提示 true为弹出 ， false为不弹出
		 */
		public boolean dianxin_logo = false;
		/**
		 * 游戏出现公司LOGO true为出现，false为不出现
		 */
		public boolean sg_logo = true;
		/**
		 * 点击电信教育版版权显示 true为显示 false为不显示
		 */
		public boolean dianxin_about = false;
		/**
		 * 点击中国移动咪咕版版权显示 true为显示 false为不显示
		 */
		public boolean mgc_about = false;
		/**
		 * 点击百度应用的版权显示（百度游戏的版权信息）
		 */
		public boolean baidu_about = false;
		/**
		 * 教程中有“更多游戏”，“退出游戏”按钮 true 为有 false为没有
		 */
		public boolean more_game = false;
		/**
		 * 是否第二次计费 true表示第二次计费 ，false表示第一次计费
		 */
		public boolean second_charging = true;
		/**
		 * 是否有多酷的退出按钮，true为有，false为没有
		 */
		public boolean duoku_exit = false;

		/**
		 * 开始游戏时是否弹出声音控制对话框 true为弹出，false为不弹出(过度版默认为false)
		 */
		public boolean sound_ctrl = false;
		/**
		 * 接口中是否有无操作游戏的按钮，true为有，false为没有(过度版默认为false)
		 */
		public boolean lt_wucaozuo = false;
		/**
		 * 接口中是否有广告图标，true为有 false为没有(过度版本默认为false)
		 */
		public boolean wdj_ads = false;
		/**
		 * true 为开启 false 为关闭(过度版本默认关闭)
		 */
		public boolean wdj_leaderboard = false;
		/**
		 * true为有新手礼包按钮
		 */
		public boolean xinshou_gift = true;
		/**
		 * 推广过审开关
		 */
		public boolean mm_jifei = false;
		/**
		 * 双旦礼包 true为可以进入免费礼包 false为不可以
		 */
		public boolean shuangdan_gift = false;
		/**
		 * 标识否是360 true为是 false为其他,为了不显水晶的问题
		 */
		public boolean sdk_360 = false;
		/**
		 * 是否是小米版本
		 */
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;//联想OPPO
		public boolean gonggao2 = false;//通用公告2
		public boolean custom_cast = false;//自定义短信，true为开启 ，false 为关闭
		public int advance = 1;//是否走管家记费 
		public boolean sgdm_about = false;//是否加断码显示
		public boolean isJudgeAB = false;//判断是否为AB版
		public boolean isWaLi = false;//挖篱版的变量
		public boolean isJinLi = false;//金立版
		public boolean addParty = false;//是否添加金凤凰资源
		public boolean my_360 = false;//判断是否360版本打包
		public boolean my_Baidu = false;//判断是否百度版本打包
		public boolean jinli_WEIXIN = false;//微信变量,
	    public boolean notpayIndex =false;//关闭62-64计费
	    public boolean isActivity=false;
	    public boolean isShopOnly=false;//连-移动专区
	    public boolean isShopOnly_other=false;//连-移动专区
		/**
		 * The body is empty, so an instance gets only the field initializers. All of them run
		 * before this body, including moveX and moveY declared below it.
		 */
		private GameConfig() {
		}


		/**
		 * Java runs field initializers in textual order before the constructor body, so placing
		 * these after the constructor does not change when they get their zero values.
		 */
		protected float moveX = 0;
		protected float moveY = 0;
    }

}
