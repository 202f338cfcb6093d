/*
 * Shows the start-up logo screen and hands control to the asset-loading screen once the logo
 * action has run. initLogo loads the particle atlas if needed and builds the logo effect group. It
 * queues an action that sets canTurn, and run() polls that flag on each frame to switch to
 * GMain.loadAssets only once. Along the way it reads the channel name from songgeChannel.txt and,
 * when MySwitch.isJudgeAB is on, asks a remote service for the strategy and pay-way values stored
 * in MySwitch. dispose frees the effect group and empties every stage layer.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.ChannelClient;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MyLoading extends GScreen{
	/**
	 * Set to true by the action queued in initLogo and cleared again by run() before it switches
	 * screens.
	 */
	private boolean canTurn;
	/**
	 * Added to the top layer in initLogo; its queued action drives the screen change, and dispose
	 * frees it.
	 */
	private GEffectGroup logoeEffectGroup;
	private GParticleSystem logo;
	
	
	/** Configuration holder; not referenced by the loading screen. */
	private class GameConfig {
		/**
		 * Nine names, with jinbi06 appearing twice.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08",};
		/**
		 * Ten entries, one more than ANIMATION, with null at indexes 0 and 6 to 9.
		 */
		private final String[] PARTICLE = {null,"item_huoli","item_max","item_hudun","item_shengming","item_baoxian",null,null,null,null,};
		/**
		 * The bullet names run from bullet01 to bullet17, then continue from bullet19 to bullet52,
		 * so bullet18 is not in the list.
		 */
		public final String[] animation = {"mebius","zero","belial","girl","baoshi06","baoxian01",
				 		//子弹：
				 	    "bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10","bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17",
	  				    "bullet19","bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38","bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49",
	  				    "dijiall","huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
	  				    "wing1","wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi",
	  				    "bullet50","bullet51","bullet52","kefu"
						};
		/**
		 * Twenty-four names, boss1 to boss24, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation = {"boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9","boss10","boss11","boss12","boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20","boss21","boss22","boss23","boss24"};
		
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
	 	
		/**
		 * Gift codes in different groups reuse the same numbers. PP_ENJOYGIFTS, PP_LUCKY_FOOTBALL,
		 * PP_XXXX and PP_TeHuiLibao are all 20, so a code alone does not tell which group it came
		 * from.
		 */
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
		
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;
		
		
		//礼包类型
		public static final byte PP_JIDE = 0;
		/**
		 * PP_OPENRANK through PP_REBORN are not final, so they can be reassigned while the other
		 * codes stay fixed. PP_BUYMAX (6) has the same value as PP_SUPPY_GOLDGIFTS.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_MAGICPLANE = 1;
		public byte PP_BOMB = 2;
		public byte PP_SHIERD = 3;
		public byte PP_REBORN = 4;
		public final byte PP_MONEY = 5;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		
		public final byte PP_XINSHOU = 16;
		
        public final byte PP_360 = 17;
        /**
         * Declared as int, unlike the byte codes around it.
         */
        public final int PP_JZ = 18;
        
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        
        
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
        
        
        
        
        public boolean isLogoGift = false;
      
		/**
		 * This group uses consecutive codes from 0 (PP_TYGIFTS) to 39 (PP_JINLIZUANSHI65).
		 */
		public final byte PP_TYGIFTS = 0;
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
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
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
		
		public int payIndex;
		/**
		 * Channel ids run from 0 to 19, then jump to 23, 100 and 101.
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
		public final int CHANNEL_KUWO =17;
		
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		
		private final int RANKLISTCOUNT = 14;
		
		private int level;
		private int startLevel;
		protected int[] curShooter;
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
		/**
		 * Starts equal to the constant VERSION, but unlike VERSION it can change.
		 */
		private byte saveVersion = 1;
		/** 版本号 */
		public final byte VERSION = 1;
		private String name;
		private int crystal;
		private int crystal100;
		private float scaleX;
		private float scaleY;
		private float scaleZ;
		private int userId = 30;
		private int totalCrystal;
		private int curPlane;
		
		
		public final int RANK_COUNT = 24;
		private boolean isGot360Gift;
		protected boolean beginTransform;
		protected       boolean transform;
		protected float changeCrystalTime,rebornTime,burstTime;
		

		private int killNum;

		private String userName = "";

		/**
		 * Fixed-size arrays: 5 bomb-use bytes, 50 boss-difficulty bytes and 20 teaching flags.
		 */
		private byte[] bombUse = new byte[5];


		public byte[] bossDiff = new byte[50];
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
		public boolean custom_cast;
		public int advance = 1;
		public boolean sgdm_about;
		public boolean isJudgeAB;
		public boolean isWaLi;
		public boolean isJinLi;
		public boolean addParty;
		public boolean my_360;
		public boolean my_Baidu;
		public boolean jinli_WEIXIN;
		public boolean notpayIndex;
		public boolean isActivity;
		public boolean isShopOnly;
		public boolean isShopOnly_other;
		protected float moveX = 0;
		protected float moveY = 0;

	}

	public static boolean isPause;

	@Override
	public void init() {
		// Sets up the logo and its transition action first, then installs the key listener.
		initLogo();
		addBackListener();
	}
	
	/** 增加按键返回监听 */
	private void addBackListener() {
		// No key codes are registered and every handler is empty, so the back, menu and custom
		// keys do nothing while this screen is shown.
		GDevice.setDeviceKeyListener(new int[]{}, new GDevice.GDeviceKeyListener(true,false) {
			
			@Override
			public void runMenuKey() {
			}
			
			@Override
			public void runCustomKey(int keys) {
			}
			
			@Override
			public void runBackKey() {
			}
		});
	}

	private void initLogo() {
		// Loads the atlas only when GAssetsManager does not already report it as loaded, so it is
		// not loaded a second time.
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
			GAssetsManager.loadTextureAtlas("particle.pack");
		}
		// Color(int) reads the value as packed RGBA8888, with red in the top byte and alpha in the
		// lowest.
		MyMainMenu.mengBanColor = new Color(469216);
		logo = new GParticleSystem("logoNS.p","particle.pack",1,1);
		logo.setToAdditiveGroup(false);
		logoeEffectGroup =  new GEffectGroup();
		
		// A zero delay means the sequence reaches the flag-setting step when the group is first
		// acted on, rather than after a timed pause.
		Action delay = Actions.delay(0);
		Action trun = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
			
				// Only sets the flag. The screen change itself happens in run(), where this
				// screen's own update loop performs it.
				canTurn = true;
				return true;
			}
		});

		
		Action action = Actions.sequence(delay,trun);
		logoeEffectGroup.addAction(action);
		// The group must be on the stage for its actions to be acted on; otherwise canTurn would
		// never be set.
		GStage.addToLayer(GLayer.top, logoeEffectGroup);
		//初始化腾信SDK
		if(MySwitch.isAdvertisement){
			GMain.payInter.TencentSDK(2);
		}
		// getChannel reads the channel file here and again when the request below is built.
		System.out.println("channel+"+getChannel());
			// Set on every start, whatever the switches hold.
			MyMainMenu.isShowNotice  = true;
			
			if (MySwitch.isJudgeAB) {
				// Sends the channel name to the query service with 10000 as the last argument. The
				// reply arrives through success or fail.
				ChannelClient.sendRequest(new ChannelClient.Request(getChannel()) {

					@Override
					public void success(String msg) throws Exception {
						// The reply has the form payWay_case. For "2_1", isPayWay becomes 2 and
						// isCaseA becomes 1. A reply without "_" makes temp[1] throw, and success
						// passes that exception on.
						String[] temp = msg.split("_");
						MySwitch.isCaseA = Integer.parseInt(temp[1]);
						MySwitch.isPayWay = Integer.parseInt(temp[0]);
						// Pay way 2 turns isYDjd off when isWali is set. Otherwise it turns isYDjd
						// on when isOtherPayYiMao is set. Any other pay way leaves isYDjd
						// unchanged.
						if(MySwitch.isWali&&MySwitch.isPayWay==2){
							MySwitch.isYDjd=false;
						}else if(MySwitch.isOtherPayYiMao&&MySwitch.isPayWay==2){
							MySwitch.isYDjd=true;
						}
						System.out.println("策略channel："+MySwitch.isCaseA);
						System.out.println("支付方式："+MySwitch.isPayWay);
					}

					@Override
					public void fail(int code) {
						// Only logs the code; isCaseA and isPayWay keep their previous values.
						System.out.println("读取信号失败！"+code);
					}
				}, "http://switch.example:8080/WebTest/GameQuery", 10000);
			}else {
				// Without the remote check, the strategy case is fixed at 0.
				MySwitch.isCaseA = 0;
			}
	}
	
	
	/**
	 * Returns the songgeChannel property from songgeChannel.txt. It returns null when the file
	 * cannot be parsed or has no such key.
	 */
	public static String getChannel() {    
        InputStream file = GRes.openFileHandle("songgeChannel.txt").read();   
        Properties prop = new Properties();   
        String channel = null;   
        try {   
            prop.load(file);   
        } catch (IOException e) {   
            // channel is still null at this point, so a read error gives the same result as a
            // missing key.
            return channel;   
        }   
        channel =  prop.getProperty("songgeChannel");   
        return channel;   
    }   

	@Override
	public void run() {
		if (canTurn) {
			// Cleared before switching, so later calls do not call setScreen again.
			canTurn = false;
			setScreen(GMain.loadAssets);
		}
	}
	
	/**
	 * 回收游戏
	 */
	@Override
	public void dispose() {
		// Frees the logo group first, then clears all layers, including the top layer the group
		// was added to.
		logoeEffectGroup.free();
		GStage.clearAllLayers();
	}
}
