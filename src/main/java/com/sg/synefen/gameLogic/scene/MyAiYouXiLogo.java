/*
 * Shows a splash screen: an opaque white 848 by 480 rectangle with the logoDX.png image on top,
 * both in one group on the top stage layer. A two-second delay action on the rectangle then sets
 * the canturn flag and empties the group. The run method polls that flag and, once it is set,
 * clears all stage layers and switches to GMain.loading or GMain.loadAssets, depending on
 * MySwitch.isCompanyLOGO. init must therefore run before run can ever move on, because the action
 * it builds is the only code that sets the flag. The nested class abc holds nothing but field
 * declarations and a private constructor.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;

public class MyAiYouXiLogo extends GScreen {
	
	
	/**
	 * Written by the action callback and read by run. It starts false and is only ever set to
	 * true, so once the delay has elapsed, every later call to run triggers the hand-over.
	 */
	private boolean canturn;
	/**
	 * Kept as a field so the action callback can reach it. It owns both splash actors, so clearing
	 * it removes them together.
	 */
	Group group_logo = new Group();
	@Override
	public void init() {
		
		GShapeSprite mengbanWhite = new GShapeSprite();
		
		// The returned region is not kept; this call only comes before the MyImage is built from
		// the same file name.
		GAssetsManager.getTextureRegion("logoDX.png");
		// 424 and 240 are half of 848 and 480, which puts this point at the midpoint of the white
		// rectangle.
		MyImage logoImage = new MyImage("logoDX.png",424,240,4);
		
		mengbanWhite.createRectangle(true, 0, 0, 848, 480);
		// Full alpha makes the backdrop behind the logo opaque white.
		mengbanWhite.setColor(new Color(1f,1f,1f,1f));
		
		// Two seconds is how long the logo stays up before the flag is set.
		Action delay = Actions.delay(2);
		// Runs only after the delay in the sequence has finished. It raises the flag and removes
		// both actors, including the rectangle that carries this very action.
		Action trun = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				canturn = true;
				group_logo.clear();
				return true;
			}
		});
		
		// The order matters: with trun first, the flag would be set at once and the logo would
		// never be seen.
		Action action = Actions.sequence(delay,trun);
		// The sequence belongs to the rectangle, so it only advances while the rectangle is acted
		// on as part of the stage.
		mengbanWhite.addAction(action);
		
		
		// The rectangle is added first so that it is drawn beneath the logo image.
		group_logo.addActor(mengbanWhite);
		group_logo.addActor(logoImage);
		GStage.addToLayer(GLayer.top, group_logo);
		
		
	}

	@Override
	public void run() {
		// Until the delay has elapsed, this method does nothing on each call.
		if(canturn){
			// The layers are cleared before the switch, which removes everything still on them,
			// not only the splash group.
			GStage.clearAllLayers();
			// True goes to GMain.loading and false to GMain.loadAssets.
			if(MySwitch.isCompanyLOGO){
				setScreen(GMain.loading);
			}else{
				setScreen(GMain.loadAssets);
			}
		}
	}

	/**
	 * There is nothing to release here, because the group was already emptied by the action and
	 * the layers were cleared in run.
	 */
	@Override
	public void dispose() {
	}
	
	
	/**
	 * A private holder of gift and payment IDs, channel numbers, feature switches, asset name
	 * tables and gameplay starting values. Its private constructor means only the enclosing screen
	 * can create one.
	 */
	private class abc {
		//游戏中心奖励ID
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;//充值礼包
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;//VIP礼包
		public static final byte PP_SUPPY_GOLDGIFTS = 6;//送金币
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CHANLLENGE_GIFTS = 14;//闯关场次
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};
		/**
		 * The names are addressed by position, and a null entry means that position has no
		 * particle name.
		 */
		private final String[] PARTICLE = new String[]{null,"item_huoli","item_max","item_hudun","item_shengming","item_baoxian",null,null,null,null};

		/**
		 * Animation names grouped as the section comments mark them: characters, bullets, shared
		 * items and effects, gem conversion, and the magic mirror.
		 */
		public final String[] animation = new String[] { "mebius", "zero","belial", "girl","baoshi06","baoxian01", 
		//子弹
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
		                              
		//通用道具和效果                          
		"dijiall","huoli02",        
		"huoli03","jiaxie04",       
		"jinbi06","jinbi07",        
		"jinbi08",                  
		"wing1","wing2","wing3",    
		//宝石转化
		"zhuanhuan05","ginga","liaoji",
		//魔镜
		"jingzi","bullet50","bullet51","bullet52","kefu"};

		/**
		 * Twenty-four boss animation names, boss1 through boss24, matching RANK_COUNT's value of
		 * 24.
		 */
		public final String[] bossAnimation = { "boss1","boss2", "boss3", "boss4","boss5", "boss6","boss7", "boss8", "boss9","boss10", "boss11", "boss12","boss13", "boss14", "boss15","boss16", "boss17", "boss18","boss19", "boss20", "boss21","boss22", "boss23", "boss24" };
			public boolean IS_14yuan =false;
			
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		
//		超值进礼包前缀
		public final byte chaozhi_jinli=20;
		public final byte baoshi_jinli=21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend=false;
		public boolean is321=false;
		public boolean isPauseSDKAd=false;
		public boolean isjinli=false;
		
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;

		/**
		 * Unlike the boolean switches around it, this is an int and starts at 1.
		 */
		public int isSDKPay=1;
		public boolean isWeixin=false;
		//无商店时
		public boolean isNOpay=false;
		
		
		private boolean isDebug = true;
		public boolean is_XMPS=false;//小米屏蔽
		public boolean islogoXM=false;//小米logo
		public boolean isJINLI=false;//金立
		
		/**
		 * From here on, the shield, bomb, reborn and magic IDs are mutable, while PP_MONEY and the
		 * IDs after it are final.
		 */
		public byte PP_OPENRANK = 0;//开启排行榜ID
		public byte PP_SHIERD = 3;//护盾
		public byte PP_BOMB = 2;//炸弹
		public byte PP_REBORN = 4;//复活
		public byte PP_MAGICPLANE = 1;//魔法
		public final byte PP_MONEY = 5;//金币
		public final byte PP_BUYMAX = 6;//至尊版本
		public final byte PP_SUPPY_SUPERGIFTS = 12;//送大额金币
		public final byte PP_PAUSE_SUPERGIFTS = 13;//暂停补充
		public final byte PP_MONEY_SUPERGIFTS = 14;//送大额钻石
		public final byte PP_GIFTS = 15;//超值礼包
		public final byte PP_XINSHOU = 16;//新手礼包
		public final byte PP_360 = 17;//360BUY
		public final int PP_JZ = 18;//360加载页
		public final byte PP_XXXX=20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi = 22;		//超值礼包（金立版本）
		
		public boolean isLogoGift = false;
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;	//钻石礼包1
		public final byte PP_DIAMOND2 = 2;	//钻石礼包2
		public final byte PP_DIAMOND3 = 3;	//钻石礼包3
		public final byte PP_DIAMOND4 = 4;	//钻石礼包4
		public final byte PP_DIAMOND5 = 5;	//钻石礼包5
		public final byte PP_DIAMOND6 = 6;	//钻石礼包6
		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		public final byte PP_ROLEMAXmbys = 13;	//角色达到满级梅比乌斯
		public final byte PP_ROLEMAXsl = 14;	//角色达到满级赛罗
		public final byte PP_ROLEMAXbly = 15;	//角色达到满级贝利亚
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;
		public final byte PP_TeHuiLibao = 20;	//限时特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21;	//限时特惠礼包个人排行
		public final byte PP_TeHuiLibaoGG = 22;	//限时特惠礼包公告
		//补偿
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;
		//微信礼包
		public final byte PP_WeiXinLiBao = 30;	//微信充值礼包
		//公告活动礼包
		public final byte PP_GGHuoDongLiBao = 31;	//公告活动礼包

		public final byte PP_GGVIP = 32;	//公告VIP
		public final byte PP_GGRoles = 33;	//公告角色
		public final byte PP_GGMounts = 34;	//公告坐骑
		public final byte PP_MXLB=35;		//梦想大礼包
		public final byte PP_JINLIHAOHUA=36;	//金立超值豪华礼包
		public final byte PP_JINLICHAOZHI=37;	//金立超值标准和高级礼包
		public final byte PP_JINLIZUANSHI255=38;	//金立超值抽钻礼包
		public final byte PP_JINLIZUANSHI65=39;	//金立超值抽钻礼包

		/**
		 * Channel IDs are ints numbered 0 to 19 without gaps, followed by 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0;// 360
		public final int CHANNEL_MM = 1;//MM
		public final int CHANNEL_DX = 2;//电信
		public final int CHANNEL_LT = 3;//联通
		public final int CHANNEL_YDJD = 4;//移动基地
		public final int CHANNEL_360WF = 5;//360玩疯
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;//豌豆荚
		public final int CHANNEL_ANZHI = 8;// 安智
		public final int CHANNEL_BDDK = 9;//百度多酷
		public final int CHANNEL_PPSYDJD = 10;//PPS移动基地
		public final int CHANNEL_VIVO = 11;//VIVO
		public final int CHANNEL_TENGXUN = 12;//TENGXUN
		public final int CHANNEL_TEST = 13;//内测机
		public final int CHANNEL_NOTITTLE_MM = 14;// MM无标题
		public final int CHANNEL_YDXIAOMI = 15;// 小米
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;//酷沃
		public final int CHANNEL_MMWF = 18;//MM玩疯
		public final int CHANNEL_SANXING = 19;//三星
		public final int CHANNEL_JINLI = 23;//金立
		public final int CHANNEL_360_QH = 100;//360青花
		public final int CHANNEL_LIANXIANG = 101;//联想
				
		
		/**
		 * RANKLISTCOUNT (14) and RANK_COUNT (24) are separate values.
		 */
		private final int RANKLISTCOUNT = 14;// 排行榜有多少条
		protected boolean beginTransform;
		public int payIndex;
		private int curPlane;
		protected int[] curShooter;
		protected float changeCrystalTime;
		protected float burstTime;
		protected boolean transform;
		protected float rebornTime;
		protected float moveX ;
		protected float moveY;
		/**
		 * Starting values: boss rank 1, score 0, two lives, and no shield, bombs or power.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb =0;
		private int power =0;
		
		private int wingLevel = 0;
		private int wingPower = 0;
		/**
		 * bombPower starts at 3, while wing level, wing power and crystal rate start at 0.
		 */
		private int bombPower = 3;
		private int crystalRate = 0;
		/**
		 * saveVersion starts equal to VERSION; both are 1.
		 */
		private byte saveVersion=1;
		public final byte VERSION = 1;
		private String userName = "";
		private String name;
		private int userId = 30;
		private int level;
		private int startLevel;
		private int killNum;
		public final int RANK_COUNT= 24;
		private int crystal100;
		/**
		 * Fixed sizes: five bomb-use bytes, fifty boss difficulty bytes and twenty tutorial flags,
		 * all zero or false when created.
		 */
		private byte[] bombUse = new byte[5];
		private int crystal;
		private int totalCrystal;
		private float a;
		private float b;
		private float c;
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		private boolean isGot360Gift;
		 /**
		  * Platform switches, each described by its trailing comment. Between here and isLenovo,
		  * only sg_logo, second_charging and xinshou_gift start true.
		  */
		 public boolean force_charging=false;
		 public boolean dianxin_logo=false;	 //true 中国电信LOGO
		 public boolean sg_logo=true;
		 public boolean dianxin_about=false; //关于页面中国电信内容
		 public boolean mgc_about=false;
		 public boolean baidu_about=false;	//关于页面百度简介
		 public boolean more_game=false;	//更多游戏界面
		 public boolean second_charging=true;//二次确认浮层
		 public boolean duoku_exit=false;	//退出游戏切换页面框
		 public boolean sound_ctrl=false;	//获取音量控制开关
		 public boolean lt_wucaozuo=false;	//联通无操作暂停游戏
		 public boolean wdj_ads=false;		//豌豆莢聯運 开关
		 public boolean wdj_leaderboard=false;//豌豆莢排行榜 开关
		 public boolean xinshou_gift=true;	//新手礼包
		 public boolean mm_jifei=false;
		 public boolean shuangdan_gift=false;//双旦是否 打开礼包
		 public boolean sdk_360=false;		//是否使用360SDK支付
		 
		 public boolean is_Xiaomi=false;
			
		 public boolean open_td=false;
		 public boolean isLenovo =false;		 
		 //是否需要公告栏
		 public boolean gonggao2=false;
		 //公告栏的新增浮层
		 public boolean custom_cast=false;
		 //游戏进入主界面礼包优先级
		 public int advance=1;
		 
		 public boolean sgdm_about = false;
		 
		 //是否开启AB方案
		 public boolean isJudgeAB = false;
		 public boolean isWaLi = false;
		 //金立活动接入
		 public boolean isJinLi = false;
		 public boolean addParty = false;
		 public boolean my_360 = false;
		 public boolean my_Baidu = false;
		 // 是否开启金立微信包
		 public boolean jinli_WEIXIN = false;
		 // 是否开启无商店无计费
		 public boolean notpayIndex = false;

		/**
		 * These three have no initializer, so they start false.
		 */
		public boolean isActivity;

		public boolean isShopOnly;
		
		public boolean isShopOnly_other;
		
		/**
		 * Empty, since every field gets its value from its own declaration.
		 */
		private abc() {
		}
	}
	
}
