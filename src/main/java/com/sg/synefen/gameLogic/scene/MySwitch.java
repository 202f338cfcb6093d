/*
 * Holds process-wide build and channel switches as public static fields. Other code reads these
 * fields and may overwrite them at runtime, so a value set by one caller is seen by every later
 * reader. Nothing here computes anything: the initialisers set the defaults until something
 * assigns a new value. A private inner class groups numeric item and channel codes, asset name
 * tables and per-player state. It is non-static and its constructor is private, so an instance can
 * only be built from inside MySwitch, and only with an enclosing MySwitch instance.
 */
package com.sg.synefen.gameLogic.scene;

/**
 * Every field declared directly in MySwitch is static, so callers use them through the class name
 * and never need a MySwitch object for them.
 */
public class MySwitch {
    //game switch

    public static boolean isOperatorsLOGO = false;//设置运营商显示logo
    public static boolean isCompanyLOGO = true;//设置开发公司logo显示
    public static boolean is360 = false;//是否是360
    public static boolean isBuyTiYanLiBao = true;//是否购买体验礼包
    /**
     * The field is not final, so code may replace the text. As initialised it holds five
     * label-value lines joined by "\n" with no trailing newline, so splitting it on "\n" gives
     * exactly five parts.
     */
    public static String aboutString = "游戏名称："+"奥特曼超人Z\n"+"游戏类型："+
            "跑酷类\n"+"开发公司："+"示例游戏工作室\n"+"客服电话："+
            "010-12345678\n"+"客服邮箱："+"support@mail.example"; // 游戏介绍
    public static boolean isMoreGame = false;//是否显示更多游戏
    public static boolean isExitGame = false;//是否显示退出游戏
    public static boolean isPauseGame = false;//是否在游戏过程中停止键可用
    public static boolean isMusic = false;//是否在游戏过程中声音键可用
    public static boolean isMusicSet = false;//是否在游戏设置中声音键可用
    public static boolean isAdvertisement = false;//是否有广告
    public static boolean isLoading = false;//是否有加载欢迎界面
    public static boolean isStatistics = false;//提交数据
    public static boolean isSDKRanking = false;//是否提交数据至SDK排行榜
    public static boolean isBPBATM = false;//是否以屏蔽方式购买复活礼包
    public static boolean isDXSDK = false;//电信SDK
    public static boolean isYDUser = false;//移动用户
    public static boolean isYDjd = false;//移动爱游戏单机
    public static boolean isCloseGameBack = false;//是否关闭游戏返回键
    public static boolean isAddTenLibao = false;//是否额外添加一个十元礼包

    public static boolean isCompensation = false;//是否第一次登陆老版本玩家
    public static boolean isWDJ = false;//是否走豌豆荚
    public static boolean isActiveLiBao = false;//是否增加单次礼包
    public static boolean isGGLiBaoShow = false;//是否显示广告礼包

    public static boolean isNotice = true;//是否显示五一广告定制
    public static boolean isAGSDK = false;//是否使用元宵节改版的A版
    public static boolean isMMSDK = true;//是否使用MMSDK

    public static boolean is4Sdk = false;//中小兵组版本

    public static boolean isXiaoMi = false;//小米
    public static boolean isXiaoMiJD = false;//小米急兵
    public static boolean isOppo = false;//Oppo
    public static boolean isNotice2 = false;//类似儿童节弹框广告

    public static boolean isBaidu = true;

    public static boolean isYYLB = false;//道具礼包的广告礼包

    public static boolean isRanking = false;//判断是否是领取排名礼包的玩家


    //game control



    public static int isCaseA = 0;//版本类型，0为A版本
    /**
     * Like isCaseA this is a free int; the only value given here is the default 1.
     */
    public static int isPayWay = 1;//计费方式 默认1

    /**
     * PlayerData declares its own instance field addParty, which is a separate variable; assigning
     * one leaves the other unchanged.
     */
    public static boolean addParty = false;
    public static boolean isWali =false;
    /**
     * Both strings start non-null and equal to each other, and they stay that way until some code
     * assigns them.
     */
    public static String tmDevice = "aaa";
    public static String tmSerial = "aaa";

    /**
     * As a byte this holds only -128 to 127; every CHANNEL_ code in PlayerData, the largest being
     * 101, would fit after a cast.
     */
    public static byte channel = 1;
    public static boolean isNetwork = true;

    //是否显示AB计费点用户引导
    public static boolean isJudgeAB = false;
    public static boolean isShowActivity = true;//显示活动图标

    public static boolean changePay = false;//计费项目更换标志
    public static boolean isQiHuLuoBao = false;//360计费项目更换标志

    public static boolean isMovePauseGift = false;// 移动礼包要求
    public static boolean isDXNoGift = false;//电信无礼包
    public static boolean isLT = false;//跳出广告标志

    /**
     * PlayerData shadows this name with its own instance isJINLI as well, so the two flags are set
     * and read independently.
     */
    public static boolean isJINLI = false;//金立活动标志

    public static boolean isWeiXinPay = false;//微信礼包

    public  static boolean isJINLISHOP = false;//金立浏览器支付广告

    public static boolean isANZHI = false;

    public static boolean isKUGOU = false;//酷狗浏览器渠道

    public static boolean isOPPO = false;//oppo豪华版本礼品特权

    public static boolean isKuGouYD = false;//酷狗必刷移动特权

    ///newPayWay
    public static boolean isOtherPayYiMao = false;//是否采用 其他计费点 小计费点拼接大计费点


    /**
     * Being an inner (non-static) class, it may hold static fields only as compile-time constants;
     * the static final byte codes below meet that rule.
     */
    private class PlayerData {
        /**
         * Values repeat across names: 7 is both PP_NEWCOMEGIFTS and PP_CZLB, and 20 is both
         * PP_LUCKY_FOOTBALL and the instance code PP_ENJOYGIFTS. An == test on a code therefore
         * matches every name sharing that number, so a code must be read together with the group
         * it came from.
         */
        public static final byte PP_JIDE = 0;
        public static final byte PP_NEWCOMEGIFTS = 7;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CZLB = 7; //签到礼包
        public static final byte PP_HHLB = 8; //幻化礼包
        public static final byte PP_XYDLB = 9; //限已定礼包
        public static final byte PP_VIP = 10; //关于vip礼包的标志
        public static final byte PP_CHANLLENGE_GIFTS =14;
        public static final byte PP_GOODS_GIFTS =15;
        public static final byte PP_ROLES_GIFTS = 16;
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_EXTREMEGIFTS = 21;
        private float flashTime;
        private float pulseDelay;
        private int curPlane;
        /**
         * The array reference starts null, so it must be assigned before any element is indexed.
         */
        protected int[] curShooter;
        private boolean isGot360Gift;
        private int killNum;
        public int payIndex;
        /**
         * The array reference is final but its elements can still be replaced. "jinbi06" sits at
         * both index 0 and index 6, so those two indexes name the same asset.
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03",
                "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
                "jinbi08"};
        /**
         * Indexes 0 and 6 through 9 are null, so any code that reads an entry must check for null
         * before using it as a name.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max",
                "item_hudun", "item_shengming", "item_baoxian", null, null,
                null, null};
        /**
         * Six character and item names come first, so bulletN sits at index N+5 up to bullet17
         * (index 22). bullet18 is absent, so bullet19 is at index 23 and the offset drops to N+4,
         * reaching bullet49 at index 53.
         */
        public final String[] animation = { "mebius", "zero", "belial", "girl",
                "baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
                "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
                "bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
                "bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
                "bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
                "bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
                "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
                "bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
                "bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
                "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
                "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
                "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05" , "ginga" , "liaoji" , "jingzi" , "bullet50" , "bullet51" , "bullet52" , "kefu"};
        /**
         * It holds 24 names with bossN at index N-1, for example boss1 at 0 and boss24 at 23.
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3",
                "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
                "boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
                "boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
                "boss23", "boss24"};

        protected float changeCrystalTime;
        protected float rebornTime;
        protected boolean beginTransform;
        protected boolean transform;
        protected float burstTime;
        private int crystal;
        private int crystal100;
        private int level;
        private int totalCrystal;
        private float delayTime;
        private int startLevel;

        public boolean IS_14yuan = false;

        public boolean IS_REBORNGIFT = false;

        /**
         * These are final instance fields, not static ones, so each PlayerData carries its own
         * copy and they are read through an instance. Their values also overlap: PP_ENJOYGIFTS and
         * chaozhi_jinli are both 20.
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

        public boolean isPauseSDKAd = false;//是否有sdk 礼包弹出广告

        public boolean isjinli = false;
        public boolean isXiaomi = false;

        public boolean isJinliZhuanqu = false;
        public boolean ischaozhi2 = false;
        public boolean isChangepay = false;

        /**
         * This is an int flag rather than a boolean, with a default of 1.
         */
        public int isSDKPay = 1;

        public boolean isWeixin = false;

        public boolean isNOpay = false;

        private boolean isDebug = true;

        public boolean is_XMPS = false;

        public boolean islogoXM = false;//是否是小米 去除logo

        public boolean isJINLI = false;

        /**
         * The five codes from PP_OPENRANK to PP_MAGICPLANE are not final, so each instance can
         * reassign them. The codes from PP_MONEY onward are fixed.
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
         * PP_JZ is an int while its neighbours are bytes; comparing it with a byte still works
         * because the byte widens to int.
         */
        public final int PP_JZ = 18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;

        public boolean isLogoGift = false;

        /**
         * Within this group, from PP_TYGIFTS to PP_JINLIZUANSHI65, each value from 0 to 39 appears
         * exactly once, so here a number maps to one name. The same numbers recur in other groups;
         * for example 5 is also PP_MONEY.
         */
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

        /**
         * The codes run contiguously from 0 to 19, then jump to 23, 100 and 101; no name here uses
         * 20 to 22.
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

        private String name;
        /**
         * Progress and stats start at fixed values: userId 30, bossRank 1 and advance 1, with life
         * 2 and bombPower 3 below.
         */
        private int userId = 30; //玩家id
        private int bossRank = 1; //bossview显示的是第几关
        public int advance = 1; //当前游戏进度，领取通关奖励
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
         * saveVersion is mutable and separate from the final VERSION, although both start at 1, so
         * they can drift apart once saveVersion is assigned.
         */
        private byte saveVersion = 1;
        private final int RANKLISTCOUNT= 14; //排行榜个数
        public final byte VERSION = 1;

        private String userName = ""; //玩家名字
        public final int RANK_COUNT = 24;
        /**
         * Each instance gets new arrays filled with zero or false. bombUse takes indexes 0 to 4,
         * bossDiff takes 0 to 49 with byte values from -128 to 127, and isTeached takes 0 to 19.
         */
        private byte[] bombUse= new byte[5]; // 尝试用炸弹次数
        public byte[] bossDiff = new byte[50]; //boss关卡难度
        private boolean[] isTeached = new boolean[20]; // 20工只新手
        /**
         * In this run of flags, from force_charging to notpayIndex, only sg_logo, second_charging
         * and xinshou_gift start true.
         */
        public boolean force_charging = false;//强制开启计费点
        public boolean dianxin_logo = false;//电信显示logo标志，true为显示
        public boolean sg_logo = true;//公司logo显示标志，true为显示
        public boolean dianxin_about = false;// 电信版本是否显示游戏介绍标志，true为显示
        public boolean mgc_about = false;// 是否显示游戏介绍标志，true为显示
        public boolean baidu_about = false;//百渡版本是否显示游戏介绍标志，true为显示
        public boolean more_game = false;//更多游戏标志，true为显示
        public boolean second_charging = true;//是否采用二次计费
        public boolean duoku_exit = false;//多酷退出标志，true为显示
        public boolean sound_ctrl = false;//电信挑战赛分支是否添加电信游戏音效开关标志，true为显示
        public boolean lt_wucaozuo = false;//联通A版无操作版标志，true为显示联通A版无操作操作版
        public boolean wdj_ads = false;//豌豆荚广告界面标志，true为开启
        public boolean wdj_leaderboard = false;//豌豆荚排行榜标志
        public boolean xinshou_gift = true;//新手礼包
        public boolean mm_jifei = false;//移动激情 A版标记
        public boolean shuangdan_gift = false;//双蛋版礼包
        public boolean sdk_360 = false;//360版标记
        public boolean is_Xiaomi = false;//xiaomi版标记
        public boolean open_td = false;//true为开启倒计时
        public boolean isLenovo = false;//联想标记 A
        public boolean gonggao2 = false;//公告标记
        public boolean custom_cast = false;//移动定制版是否需要补发道具
        public boolean sgdm_about = false;//是否显示关于
        public boolean isJudgeAB = false;//是否显示A/B计费点的古老版本
        public boolean isWaLi = false;//是否是豌豆夹版本
        public boolean isJinLi = false;//金立版本
        public boolean addParty = false;
        public boolean my_360 = false;//恶搞版和360I版
        public boolean my_Baidu = false;//恶搞版和百度版
        public boolean jinli_WEIXIN = false;//金立微信渠道
        public boolean notpayIndex = false;//附加计费点序号判断

        public boolean isActivity = false;//是否有活动

        /**
         * The two shop-only flags are independent and both start false, so each one must be set on
         * its own.
         */
        public boolean isShopOnly = false;//用于屏蔽某项支付，只保留商店支付

        public boolean isShopOnly_other = false;//用于屏蔽某项支付，只保留商店支付----其他渠道

        /**
         * The offsets start at zero, and subclasses in the same package can change them because
         * they are protected.
         */
        protected float moveX = 0.0F;
        protected float moveY = 0.0F;

        /**
         * The constructor does nothing, so a new instance's state comes entirely from the field
         * initialisers above.
         */
        private PlayerData() {

        }
    }
}
