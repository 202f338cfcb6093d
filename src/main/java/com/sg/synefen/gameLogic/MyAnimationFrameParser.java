/*
 * Parses an animation script for an actor by scanning its rows and printing the actor's user
 * object whenever a row's first cell is "area". Nothing else in the script is read or acted on. A
 * private inner class holds item codes, channel ids, animation and particle name tables, feature
 * flags and per-run game state, all as plain fields with their starting values. parse works only
 * from its arguments and reads none of that inner state.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.animation.GAnimationManager;

/**
 * Implements the animation manager's script-parser callback with no fields of its own, so one
 * instance can serve any number of parse calls.
 */
public class MyAnimationFrameParser implements GAnimationManager.GAnimationScriptParser {

	@Override
	public void parse(Actor animation, String[][] script) {
        // Each row must hold at least one cell, and that first cell must not be null, because
        // script[j][0].equals is called directly. An empty row throws
        // ArrayIndexOutOfBoundsException and a null first cell throws NullPointerException. An
        // empty script array does nothing.
        for (int j = 0; j < script.length; j++) {
            // The match is exact and case-sensitive, so "Area" or " area" print nothing, and the
            // other cells of a matching row are never read. The trailing semicolon after the print
            // is an empty statement, so the if governs only the print.
            if (script[j][0].equals("area"))
            System.out.println(animation.getUserObject()+" _____script : "); ;
        }
	}
	
	/**
	 * Private non-static inner class, so it can only be created inside MyAnimationFrameParser and
	 * each instance is tied to an enclosing parser. Its static finals are compile-time constants,
	 * which Java permits in inner classes.
	 */
	private class GameConfig {
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        /**
         * PP_CZLB and PP_NEWCOMEGIFTS both equal 7, so a stored code of 7 cannot tell them apart.
         */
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
        /**
         * Nine names, with "jinbi06" at both index 0 and index 6, so a search by name finds index
         * 0 first.
         */
        private final String[] ANIMATION = new String[]{"jinbi06", "huoli02", "huoli03", "zhuanhuan05",
                "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
        /**
         * Ten entries, one more than ANIMATION. Index 0 and indexes 6 through 9 are null, so a
         * reader must check each entry for null before using it.
         */
        private final String PARTICLE[] = new String[]{null, "item_huoli", "item_max", "item_hudun",
                "item_shengming", "item_baoxian", null, null, null, null};
        public final String[] animation = new String[]{"mebius", "zero", "belial", "girl", "baoshi06",
			"baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
			"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
			"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
			"bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35", "bullet36",
			"bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45",
			"bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
			"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
			"bullet51", "bullet52", "kefu"};
        /**
         * Entry i holds "boss" + (i + 1), so a 1-based rank of 5 maps to index 4, "boss5". Its 24
         * entries equal RANK_COUNT.
         */
        public final String[] bossAnimation = new String[]{"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
                "boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
                "boss17", "boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
        public boolean ischaozhi2;
        public boolean isChangepay;
        /**
         * Held as an int starting at 1 rather than as a boolean like the flags around it.
         */
        public int isSDKPay = 1;
        public boolean isWeixin = false;
        public boolean isNOpay = false;
        private boolean isDebug = true;
        public boolean is_XMPS;
        public boolean islogoXM;
        public boolean isJINLI;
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
        public boolean isShopOnly ;
        public boolean isShopOnly_other ;
		/**
		 * 包含所有游戏内需要用的分渠道物品
		 * 可描述为：(拥有)某个通道下某个“能力、状态、权限、资格”等
		 */
		public byte PP_OPENRANK = 0;
		//商店
		public byte PP_SHIERD = 3;		//护盾
		/**
		 * PP_OPENRANK, PP_SHIERD, PP_BOMB, PP_REBORN and PP_MAGICPLANE are not final, so unlike
		 * the codes below they can be reassigned at run time. Their values 0 to 4 overlap
		 * PP_TYGIFTS and the PP_DIAMOND codes.
		 */
		public byte PP_BOMB = 2;		//破坏罢	
		public byte PP_REBORN = 4;	//复活
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;//金币、宝石或元
		public final byte PP_BUYMAX = 6;	//计数类能力：是否达到上限	
		//SDK道具
    	public final byte PP_SUPPY_SUPERGIFTS = 12;//升级大礼包
    	public final byte PP_PAUSE_SUPERGIFTS = 13;//暂停大礼包
    	public final byte PP_MONEY_SUPERGIFTS = 14;//金币小礼包
		public final byte PP_GIFTS = 15;	//破关礼包、大礼包
		public final byte PP_XINSHOU = 16;//新手礼包
		public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared int while its neighbours are byte. It shares the value 18 with
		 * PP_MAXENERGY, PP_ZUOJIMAXlosw and PP_MONEY_GIFTS.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI =  21;	//进理紫色礼包
        public final byte PP_GIFTS_JINLi =  22; //进理绿色礼包
        public boolean isPauseGift;
        public boolean isFailGift;
        public boolean islongo2015;
        public boolean isZMKX2014;
        public boolean isJDMB;
        public boolean isThreesend ;
        public boolean is321;
        public boolean isPauseSDKAd;
        public boolean isjinli; //进理收费
        public boolean isXiaomi; //小米收费
        public boolean isJinliZhuanqu;
        public boolean isLogoGift;	//是否保存过需要归属的礼包
        /**
         * The codes from here restart in another series, so 20 is also PP_XXXX, chaozhi_jinli and
         * PP_TeHuiLibao. Only the constant's name, not its number, identifies the item.
         */
        public final byte PP_ENJOYGIFTS = 20;
        public final byte PP_MAXENERGY = 18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;
        public final byte chaozhi_jinli =  20; //超值礼包 进理 
        public final byte baoshi_jinli =  21; //宝石进理 
        public final byte tuhaojin_jinli =  22; //土豪金进理
        /**
         * This series numbers 0 to 39 without a gap, but each value also appears in the earlier
         * groups, such as 0 in PP_JIDE and PP_OPENRANK.
         */
        public final byte PP_TYGIFTS = 0;//体验礼包购买
        public final byte PP_TYGIFTSGG = 28;//体验礼包购买公告
        public final byte PP_TYGIFTSRank = 29;//玩家是否是是版本升级用户
        public final byte PP_DIAMOND1 = 1;//看15元广告，钻石加倍
        public final byte PP_DIAMOND2 = 2;//看60元广告，钻石加倍
        public final byte PP_DIAMOND3 = 3;//已下载，钻石加倍
        public final byte PP_DIAMOND4 = 4;//关注分享，钻石加倍
        public final byte PP_DIAMOND5 = 5;//国庆节活动钻石加倍
        public final byte PP_DIAMOND6 = 6;//中秋节钻石加倍
        public final byte PP_GIFTSone = 7;//自购1破关礼包
        public final byte PP_GIFTStwo = 8;//自购2破关礼包
        public final byte PP_GIFTSoneRANK = 9;//自购1破关老用户礼包是否购买
        public final byte PP_GIFTStwoRank = 10;//自购2破关老用户礼包是否购买
        public final byte PP_GIFTSoneGG = 11;//自购1破关礼包公告
        public final byte PP_GIFTStwoGG = 12;//自购2破关礼包公告
        public final byte PP_ROLEMAXmbys = 13;//门槛类礼包 梅比乌斯
        public final byte PP_ROLEMAXsl = 14;//门槛类礼包 泽罗
        public final byte PP_ROLEMAXbly = 15;//门槛类礼包 贝利亚
        public final byte PP_ZUOJIMAXytds = 16;//门槛类礼包 游艇的士
        public final byte PP_ZUOJIMAXgttq = 17;//门槛类礼包 高铁特清
        public final byte PP_ZUOJIMAXlosw = 18;//门槛类礼包 劳斯威
        public final byte PP_ROLEMAXRANK = 19;//门槛类礼包老用户是否购买
        public final byte PP_TeHuiLibao = 20;//首充特惠礼包
        public final byte PP_TeHuiLibaoRANK = 21;//首充特惠礼包老用户是否购买
        public final byte PP_TeHuiLibaoGG = 22;//首充特惠礼包公告
        public final byte PP_DiamondCompensation1 = 23;//补偿钻石看15元广告，钻石加倍
        public final byte PP_DiamondCompensation2 = 24;//补偿钻石看60元广告，钻石加倍
        public final byte PP_DiamondCompensation3= 25;//补偿钻石已下载，钻石加倍
        public final byte PP_DiamondCompensation4 = 26;//补偿钻石关注分享，钻石加倍
        public final byte pp_TYLBCompensation = 27;//体验礼包购买补偿
        public final byte PP_WeiXinLiBao = 30;//微信礼包是否购买
        public final byte PP_GGHuoDongLiBao = 31;//公告活动礼包是否购买
        public final byte PP_GGVIP = 32;//VIP
        public final byte PP_GGRoles = 33;// 自购3破关礼包
        public final byte PP_GGMounts = 34;// 自购4破关礼包
        public final byte PP_MXLB = 35;//描写超值礼包
        public final byte PP_JINLIHAOHUA = 36; //进理双11活动- 豪华礼包
        public final byte PP_JINLICHAOZHI = 37; //进理双11活动- 超值礼包
        public final byte PP_JINLIZUANSHI255 = 38;
        public final byte PP_JINLIZUANSHI65 = 39;
        
        /**
         * Channel ids run 0 to 19 without a gap, then jump to 23, 100 and 101.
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
        public final int CHANNEL_KUWO = 17;
        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;
        
        /**
         * Private and final at 14, separate from RANK_COUNT, which is 24.
         */
        private final int RANKLISTCOUNT = 14;
        
        /**
         * 战格数目（打开关卡ID） 
         * 1-8为1-8关
         * 9-12为2-1~2-4 终极1-3
         * 13-16为3-1~3-4 终极2-3
         * 17-20为4-1~4-4 终极3-3
         * 21-24为5-1~5-4 终极4-3
         */
        private int bossRank = 1;
        /**
         * bossRank starts at 1, and its javadoc counts stages from 1 up to 24, matching
         * RANK_COUNT. The counters start at zero except life at 2 and bombPower at 3.
         */
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int bombPower = 3;
        private int crystalRate = 0; //金币界面的数值（数字相加变化）

        /**
         * saveVersion is mutable and VERSION is final. Both start at 1, so they stay equal until
         * saveVersion is assigned.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        /**
         * userName starts as an empty string, not null, while name further down has no initializer
         * and starts null.
         */
        private String userName = "";
        private int userId = 30;

        public final int RANK_COUNT = 24;
        ;
        /**
         * These arrays are created with each instance. bombUse holds 5 zero bytes, bossDiff holds
         * 50, more than the 24 ranks, and isTeached holds 20 false values. An index past these
         * sizes throws ArrayIndexOutOfBoundsException.
         */
        private byte[] bombUse = new byte[5];
        public byte[] bossDiff = new byte[50]; 
		/* 临时布尔值 */
        private boolean[] isTeached = new boolean[20];
        public int payIndex;
        /**
         * totalCrystal, killNum, curPlane, level and startLevel have no initializers and start at
         * 0.
         */
        private int totalCrystal; //当前金币
        private int killNum;
        private int curPlane; //当前飞机
        private int level; //等级
        private int startLevel; //开始等级
        private String name;
        
    	//礼包的内容
        private int crystal;
        /**
         * crystal and crystal100 start at 0, and isGot360Gift starts false.
         */
        private int crystal100;
        private boolean isGot360Gift;

    	//超级跳跃
        protected boolean transform;
        /**
         * The transform flags start false and the timers start at 0.0 until assigned.
         */
        protected boolean beginTransform; // 开始转化
        protected float changeCrystalTime;
        private float delayTime;
        protected float rebornTime;
        protected float burstTime;
        /**
         * curShooter has no initializer, so it is null until an array is assigned.
         */
        protected int[] curShooter; // 当前飞机武器
    	
    	//手游键盘坐标
        protected float moveX = 0;  //开始滑动所触发的x值
    	protected float moveY = 0; //开始滑动所触发的Y值
    	/**
    	 * speedX and speedY start at 0.0, the same as the explicit zeros given to moveX and moveY.
    	 */
    	private float speedX; //X轴滑动速度
    	private float speedY; //Y轴滑动速度
    }
	

}
