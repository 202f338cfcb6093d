/*
 * Holds one main-quest record: seven values are given once to the constructor and read back
 * through getters, with no checks, defaults or derived values. A private inner class, GameConfig,
 * groups tables and switches. These are string arrays of animation and particle names read by
 * position, byte and int code constants, channel numbers, feature booleans, and per-player
 * counters with starting values. GameConfig has no methods, so all of its data is reached through
 * its fields on an instance created from inside MyMainQuest.
 */
package com.sg.synefen.gameLogic.scene;

public class MyMainQuest {
    /**
     * Fields are package-private and not final, so code in the same package can change them after
     * construction, and the getters then return the changed values.
     */
    int id;
    int type;
    int target;
    String info;
    int goldNum;
    int rewardsType;
    int rewardsNum;

    public int getID() {
        return this.id;
    }
    public int getType() {
        return this.type;
    }
    public int getTarget() { return this.target; }
    public int getGoldNum() {
        return this.goldNum;
    }
    public int getRewardsType() {return  this.rewardsType;}
    public int getRewardsNum() { return this.rewardsNum; }
    public String getInfo() {
        return this.info;
    }

    /**
     * Copies every argument into its field unchanged, so a null info or a negative amount is kept
     * as given, and callers of getInfo must allow for null.
     */
    public MyMainQuest(int id, int type, int target, String info, int goldNum, int rewardsType, int rewardsNum) {
        this.id = id;
        this.type = type;
        this.target = target;
        this.info = info;
        this.goldNum = goldNum;
        this.rewardsType = rewardsType;
        this.rewardsNum = rewardsNum;

    }

    /**
     * As a non-static inner class, each GameConfig is bound to one MyMainQuest instance, and its
     * private constructor means only code inside MyMainQuest can create one; before Java 16 the
     * only static members such a class may declare are constant variables like PP_JIDE.
     */
    private class GameConfig {
        private float fadeTime;
        private float secondFloat;
        public static final byte PP_JIDE = 0;
        /**
         * Index 0 and index 6 both hold jinbi06, so a search by name returns index 0 first.
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
        /**
         * PARTICLE has 10 entries against ANIMATION's 9, so index 9 exists only here; indexes 0
         * and 6 to 9 are null, so a lookup by index can return null.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};
        /**
         * Holds 72 names read by position. There is no bullet18, so bulletN sits at index N+5 up
         * to bullet17 (bullet01 at 6, bullet17 at 22) but at N+4 from bullet19 on (bullet19 at 23,
         * bullet49 at 53). bullet50 to bullet52 come later, at 68 to 70.
         */
        public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
                "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
                "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
                "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
                "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
                "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
                "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
                "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
                "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu"
        };
        /**
         * Index i holds boss(i+1), so index 0 is boss1 and index 23 is boss24; its 24 entries
         * match RANK_COUNT.
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
                "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
                "boss21", "boss22", "boss23", "boss24"
        };
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
        private int startLevel;
        /**
         * Several byte codes here and below share a value, e.g. PP_ENJOYGIFTS, chaozhi_jinli,
         * PP_LUCKY_FOOTBALL and PP_XXXX are all 20, so a stored code alone cannot tell these
         * constants apart.
         */
        public final byte PP_ENJOYGIFTS = 20;
        public final byte PP_MAXENERGY = 18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;

        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli = 21;
        public final byte tuhaojin_jinli = 22;

        private boolean isGot360Gift;
        public boolean isPauseGift = false;
        public boolean isFailGift = false;
        public boolean islongo2015 = false;
        public boolean isZMKX2014 = false;
        public boolean isJDMB = false;
        public boolean isThreesend = false;//是否开启续杯礼包 true开启
        public boolean is321 = false;// 是否开启321
        public boolean isPauseSDKAd = false;
        public boolean isjinli = false;
        public boolean isXiaomi = false;
        public boolean isJinliZhuanqu = false;
        public boolean ischaozhi2 = false;
        public boolean isChangepay = false;
        /**
         * Unlike the switches around it, this is an int starting at 1, so checks on it compare
         * numbers rather than test a boolean; advance below works the same way.
         */
        public int isSDKPay = 1;
        public boolean isWeixin = false;
        public boolean isNOpay = false;

        private int curPlane;
        private boolean isDebug = true;//是否开启调试
        public boolean is_XMPS=false;
        public boolean islogoXM=false;
        public boolean isJINLI =false;//是否是金立

        /**
         * These static codes overlap the instance codes: PP_CZLB and PP_NEWCOMEGIFTS are both 7,
         * and PP_MONEY_GIFTS equals PP_MAXENERGY at 18.
         */
        public static final byte PP_CZLB = 7; // 冲值礼包
        public static final byte PP_HHLB = 8; // 航海礼包
        public static final byte PP_XYDLB = 9;
        public static final byte PP_VIP = 10;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;    // 购买金币提示 gifts
        public static final byte PP_NEWCOMEGIFTS = 7; // 新手礼包
        public static final byte PP_MONEY_GIFTS = 18; // 金币补给包
        public static final byte PP_CHANLLENGE_GIFTS = 14; // 超值挑战包
        public static final byte PP_GOODS_GIFTS = 15;   // 超值道具包
        public static final byte PP_ROLES_GIFTS = 16;   // 超值人物包
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_EXTREMEGIFTS = 21; // 至尊礼包

        protected boolean beginTransform;
        private float offsetDistance;
        protected float changeCrystalTime;
        protected float rebornTime;
        protected float burstTime;
        protected boolean transform;
        private String name;
        private int level;

        /**
         * Unlike the arrays further down, curShooter starts null, so it must be assigned before
         * any element is read.
         */
        protected int[] curShooter;

        private int totalCrystal;
        private int crystal;
        private int crystal100;

        private int killNum;
        public int payIndex;

        /**
         * Starting values for a new player: rank 1, two lives, bomb power 3 and every other
         * counter at 0, with saveVersion starting equal to VERSION, both 1.
         */
        private int bossRank = 1;// 排名
        private int score = 0;// 总分
        private int life = 2;// 生命
        private int shield = 0;// 护盾
        private int bomb = 0;// 炸弹
        private int power = 0;// 火力
        private int wingLevel = 0;// 僚机
        private int wingPower = 0;// 僚机火力
        private int bombPower = 3;// 炸弹火力
        private int crystalRate = 0;// 晶体增益
        private byte saveVersion = 1;// 存档版本

        public final byte VERSION = 1;

        private String userName = "";
        private int userId = 30;
        public final int RANK_COUNT = 24;
        private final int RANKLISTCOUNT = 14;

        /**
         * Sizes are fixed at creation: bombUse has slots 0 to 4, bossDiff 0 to 49 and isTeached 0
         * to 19. Every slot starts at 0 or false, and an index outside these ranges throws
         * ArrayIndexOutOfBoundsException.
         */
        private byte[] bombUse = new byte[5];
        public byte[] bossDiff = new byte[50];
        // 新手引导
        private boolean[] isTeached = new boolean[20];

        /**
         * PP_SHIERD to PP_OPENRANK are not final, so unlike the codes after them they can be
         * reassigned while running.
         */
        public byte PP_SHIERD = 3;
        public byte PP_BOMB = 2;//炸弹
        public byte PP_REBORN = 4;//复活
        public byte PP_MAGICPLANE = 1;
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;
        public byte PP_OPENRANK = 0;//排行榜
        public final byte PP_SUPPY_SUPERGIFTS = 12; //补给
        public final byte PP_PAUSE_SUPERGIFTS =13;

        public final byte PP_MONEY_SUPERGIFTS = 14;//购买钻石（金币）

        public final byte PP_GIFTS = 15;

        public final byte PP_XINSHOU = 16;//新手

        public final byte PP_360 = 17;//开启360

        /**
         * PP_JZ is an int while the codes around it are bytes, so passing it where a byte is
         * expected needs a cast.
         */
        public final int PP_JZ = 18;
        public final byte PP_SHUANGDAN = 19;
        public final byte PP_XXXX = 20;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//金立专用
        public final byte PP_GIFTS_JINLi = 22;//补给(金立)

        public boolean isLogoGift = false;//逻辑开关控制logo礼包能否打开

        /**
         * This numbering covers every value from 0 to 39 once, from PP_TYGIFTS through
         * PP_JINLIZUANSHI65, but it reuses numbers from the codes above, e.g. PP_DIAMOND1 and
         * PP_MAGICPLANE are both 1.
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

        public final byte PP_WeiXinLiBao = 30;//微信礼包

        public final byte PP_GGHuoDongLiBao=31;


        public final byte PP_GGVIP=32;//观看广告得VIP
        public final byte PP_GGRoles=33;//观看广告得角色
        public final byte PP_GGMounts=34;//观看广告得坐骑

        public final byte PP_MXLB=35;

        public final byte PP_JINLIHAOHUA=36;
        public final byte PP_JINLICHAOZHI=37;
        public final byte PP_JINLIZUANSHI255=38;
        public final byte PP_JINLIZUANSHI65=39;


        /**
         * Channel numbers use 0 to 19 and 23, leave 20 to 22 free, and jump to 100 and 101, so
         * they cannot serve directly as indexes into a small array.
         */
        public final int CHANNEL_360 = 0;//360
        public final int CHANNEL_MM = 1;//移动mm
        public final int CHANNEL_MMWF = 18;//mm网罚
        public final int CHANNEL_DX = 2;//电信
        public final int CHANNEL_LT = 3;//联通
        public final int CHANNEL_YDJD = 4;//移动基地
        public final int CHANNEL_360WF = 5;//360网罚
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7; //豌豆荚
        public final int CHANNEL_ANZHI = 8; //安智市场
        public final int CHANNEL_BDDK = 9;//百度多酷
        public final int CHANNEL_PPSYDJD = 10;
        public final int CHANNEL_VIVO = 11;//vivo
        public final int CHANNEL_TENGXUN = 12;//腾讯
        public final int CHANNEL_TEST = 13;//测试
        public final int CHANNEL_NOTITTLE_MM = 14;//MM无标题
        public final int CHANNEL_YDXIAOMI = 15;//小米移动基地
        public final int CHANNEL_JINLI = 23;//金立
        public final int CHANNEL_WFXIAOMI = 16;//小米网罚
        public final int CHANNEL_KUWO = 17;//酷我


        public final int CHANNEL_SANXING = 19; //三星
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;//联想


        /**
         * Each switch in this block starts false except sg_logo, second_charging and xinshou_gift,
         * which start true.
         */
        public boolean force_charging = false; // 强制计费
        public boolean dianxin_logo = false;//logo
        public boolean sg_logo = true;//logo
        public boolean dianxin_about = false;//关于游戏
        public boolean mgc_about = false;//关于游戏
        public boolean baidu_about = false;//关于游戏
        public boolean more_game = false;
        public boolean second_charging=true;
        public boolean duoku_exit = false;
        public boolean sound_ctrl = false;
        public boolean lt_wucaozuo=false;
        public boolean wdj_ads = false;
        public boolean wdj_leaderboard = false;
        public boolean xinshou_gift = true;
        public boolean mm_jifei = false;
        public boolean shuangdan_gift = false; //圣诞礼包
        public boolean sdk_360 = false;  //360
        public boolean is_Xiaomi = false;  //小米
        public boolean open_td = false;
        public boolean isLenovo = false;  //联想
        public boolean gonggao2 = false;
        public boolean custom_cast = false;  // 定制广播
        public int advance = 1;   //能否获取进阶
        public boolean sgdm_about = false;//关于游戏
        public boolean isJudgeAB = false;//是否要判断AB面
        public boolean isWaLi=false;
        public boolean isJinLi=false;
        public boolean addParty=false;
        public boolean my_360=false;
        public boolean my_Baidu=false;
        public boolean jinli_WEIXIN =false;//金立微信支付
        public boolean notpayIndex =false;
        public boolean isActivity=false;//是否有活动
        public boolean isShopOnly=false;//商城入口
        public boolean isShopOnly_other=false;//商城入口...其他
        protected float moveX=0;
        protected float moveY=0;


        /**
         * Takes no arguments and sets nothing, so every field keeps the value written at its
         * declaration, and fields without one start at 0, false or null.
         */
        private GameConfig() {
        }

    }
}
