/*
 * Builds one playable role from a shared table, `MyData.roleData`, which is looked up by the role
 * id. The constructor copies the role's name, buy cost and level cap. It then hands one of four
 * skill arrays, picked by `advanceLv`, to the inherited `setEquip`, and finally calls
 * `setLevelData` to pull that level's stats from a row of the role's level table. Getters and
 * setters expose each value, but only `setLevelData` keeps the stat fields in step with the table.
 * The private inner `GameConfig` gathers fixed resource names, payment indices, channel numbers,
 * feature switches and per-run counters, all set by field initializers.
 */
package com.sg.synefen.gameLogic;

/**
 * Per-role state layered on `MyGameAttributes`; equipment goes through the inherited `setEquip`,
 * while the numeric stats live in this class.
 */
public class MyRole extends MyGameAttributes {

    /**
     * Byte ids for the three named roles, numbered 0 to 2.
     */
    public static final byte ROLE_ZERO = 0;
    public static final byte ROLE_BERIA = 1;
    public static final byte ROLE_SAGA = 2;

    /**
     * Key into `MyData.roleData`; the constructor uses it once to fetch `roleData`.
     */
    private int id;
    private String name;//角色名
    private int buyCost;//购买费用
    private int levelMax;//角色最高等级
    private int level;
    /**
     * Source row for every table-driven field; `setLevelData` reads it on every call, so it must
     * be non-null before that call.
     */
    private MyRoleData roleData;//属性

    /**
     * Each field from `coinPercent` through `upCostType` is written by `setLevelData` from one row
     * of the level table. Its own setter changes just that field and leaves the table alone.
     */
    private int coinPercent;// 金币
    private int scorePercent;//积分
    private float magnetTime;//吸铁石时长
    private int goldFrequently;// 爆金币频率
    private float powerTime;//蓄力时间
    private float rushTime;
    private float escalatorTime;//扶梯时间
    //下一级升级费用
    private int upCost;
    /**
     * Read as an int from column 9, beside `upCost` in column 8.
     */
    private int upCostType;


    /**
     * The order matters: `roleData` must be loaded before the name, cost, skills and level stats,
     * since each of them reads from it.
     */
    public MyRole(int id, int level, int advanceLv) {
        this.id = id;
        roleData = MyData.roleData.get(id);
        this.name = roleData.getName();
        this.buyCost = roleData.getBuyCost();
        this.levelMax = roleData.getLevelMax();
        // Only values 0 to 3 equip anything; the switch has no default, so any other `advanceLv`
        // (say 4 or -1) leaves the role with no skills from its table. Each case walks one whole
        // skill array, and an empty array equips nothing.
        switch (advanceLv) {
            case 0:
                for (int i = 0; i < roleData.getSkill0().length; i++) {
                    setEquip(roleData.getSkill0()[i]);
                }
                break;
            case 1:
                for (int i = 0; i < roleData.getSkill1().length; i++) {
                    setEquip(roleData.getSkill1()[i]);
                }
                break;
            case 2:
                for (int i = 0; i < roleData.getSkill2().length; i++) {
                    setEquip(roleData.getSkill2()[i]);
                }
                break;
            case 3:
                for (int i = 0; i < roleData.getSkill3().length; i++) {
                    setEquip(roleData.getSkill3()[i]);
                }
                break;
        }


        // Runs last, so the level stats come from the same `roleData` the skills were taken from.
        setLevelData(level);
    }

    /**
     * Levels are 1-based: level n reads row n-1 of `getRoleLevelData()`, so level 1 reads row 0.
     * Level 0, or a level above the number of rows, throws `ArrayIndexOutOfBoundsException`.
     * Column 0 of the row is never read. The `(int)` casts drop any fraction, so a table value of
     * 2.9 becomes 2.
     */
    public void setLevelData(int level) {
        this.level = level;

        // 金币
        coinPercent = (int) roleData.getRoleLevelData()[level - 1][1];
        // 积分
        scorePercent = (int) roleData.getRoleLevelData()[level - 1][2];
        //吸铁石时长
        magnetTime = roleData.getRoleLevelData()[level - 1][3];
        // 爆金币频率
        goldFrequently = (int) roleData.getRoleLevelData()[level - 1][4];
        //蓄力时间
        powerTime = roleData.getRoleLevelData()[level - 1][5];
        // Column 6 is taken as a float with no cast, like the other duration columns 3, 5 and 7.
        rushTime = roleData.getRoleLevelData()[level - 1][6];
        //扶梯时间
        escalatorTime = roleData.getRoleLevelData()[level - 1][7];

        //下一级升级费用
        upCost = (int) roleData.getRoleLevelData()[level - 1][8];
        // Both upgrade values come from the current level's row, not the next one, so at level 3
        // they are read from row 2.
        upCostType = (int) roleData.getRoleLevelData()[level - 1][9];
    }

    public String getName() {
        return name;
    }

    /**
     * Changes only this object's name; `roleData` still returns the table name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public MyRoleData getRoleData() {
        return roleData;
    }

    /**
     * Swapping the data object does not refresh name, cost, cap or stats. The new table is read
     * only on the next `setLevelData` call.
     */
    public void setRoleData(MyRoleData roleData) {
        this.roleData = roleData;
    }

    public int getId() {
        return id;
    }

    /**
     * Does not reload `roleData`, so the id can stop matching the data the role holds.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getBuyCost() {
        return buyCost;
    }

    public void setBuyCost(int buyCost) {
        this.buyCost = buyCost;
    }

    public int getLevelMax() {
        return levelMax;
    }

    public void setLevelMax(int levelMax) {
        this.levelMax = levelMax;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Stores the number only; the stat fields keep the values of the previous level until
     * `setLevelData` is called with the new one.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public int getCoinPercent() {
        return coinPercent;
    }

    public void setCoinPercent(int coinPercent) {
        this.coinPercent = coinPercent;
    }

    public int getScorePercent() {
        return scorePercent;
    }

    public void setScorePercent(int scorePercent) {
        this.scorePercent = scorePercent;
    }

    public float getMagnetTime() {
        return magnetTime;
    }

    public void setMagnetTime(float magnetTime) {
        this.magnetTime = magnetTime;
    }

    public int getGoldFrequently() {
        return goldFrequently;
    }

    public void setGoldFrequently(int goldFrequently) {
        this.goldFrequently = goldFrequently;
    }

    public float getPowerTime() {
        return powerTime;
    }

    public void setPowerTime(float powerTime) {
        this.powerTime = powerTime;
    }

    public float getRushTime() {
        return rushTime;
    }

    public void setRushTime(float rushTime) {
        this.rushTime = rushTime;
    }

    public float getEscalatorTime() {
        return escalatorTime;
    }

    public void setEscalatorTime(float escalatorTime) {
        this.escalatorTime = escalatorTime;
    }

    public int getUpCost() {
        return upCost;
    }

    public void setUpCost(int upCost) {
        this.upCost = upCost;
    }

    public int getUpCostType() {
        return upCostType;
    }

    public void setUpCostType(int upCostType) {
        this.upCostType = upCostType;
    }

    /**
     * 游戏需要配置的参数
     *
     */
    private class GameConfig {

        /**
         * Every field in this class gets its value from its own initializer, because the
         * constructor body is empty.
         */
        private String name;
        public int payIndex;
        // 各类 Animation 资源名
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05",
                "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
        /**
         * Particle resource names, with null in the slots that have none; code reading a slot must
         * handle null.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun",
                "item_shengming", "item_baoxian", null, null, null, null};

        // 动画资源
        public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
                "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
                "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
                "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
                "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
                "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
                "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
                "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08",
                "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50",
                "bullet51", "bullet52", "kefu"};
        /**
         * Boss animation names `boss1` to `boss24`, kept apart from the main animation list.
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5",
                "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
                "boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
                "boss22", "boss23", "boss24"};

        /**
         * Plain float fields with no initializer, so each starts at 0.0f.
         */
        private float a;
        private float b;
        private float c;
        /**
         * Transform and timer state shared with subclasses; the timers start at 0.0f and the flags
         * at false.
         */
        protected boolean beginTransform;
        protected boolean transform;
        protected float burstTime;
        protected float changeCrystalTime;
        protected float rebornTime;
        private int crystal100;
        private int curPlane;
        /**
         * No initializer, so it is null until assigned, and any index read before then throws
         * `NullPointerException`.
         */
        protected int[] curShooter;
        private boolean isGot360Gift;
        private int startLevel;

        /**
         * Gift switches, both off by default.
         */
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;

        /**
         * Payment-point indices are plain numbers, and many of them repeat: 17, 18 and 20 each
         * belong to several names in this class. A stored index alone therefore cannot tell which
         * constant set it.
         */
        public final byte PP_ENJOYGIFTS = 20;

        public final byte PP_MAXENERGY = 18;

        public final byte PP_RECYCALENERGY = 19;            //循环礼包


        public final byte PP_MONEYGIFT = 17;
        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli = 21;
        public final byte tuhaojin_jinli = 22;

        public boolean isPauseGift = false;//暂停界面按钮
        public boolean isFailGift = false;//复活界面按钮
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
        public int isSDKPay = 1;//0关闭sdk，1开启sdk
        public boolean isWeixin = false;
        public boolean isNOpay = false;


        private boolean isDebug = true;
        //小米彩蛋
        public boolean is_XMPS = false;
        public boolean islogoXM = false;
        public boolean isJINLI = false;
        /**
         * Unlike most `PP_` members these are not final, so the rank switch and the 12-o'clock,
         * bomb, reborn and magic-plane indices can be reassigned at run time.
         */
        public byte PP_OPENRANK = 0; //打开 榜单发送  0--关  1--开
        public byte PP_SHIERD = 3;          //12点礼包
        public byte PP_BOMB = 2;         //炸弹索引
        public byte PP_REBORN = 4;          //复活礼包索引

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
         * Typed `int`, while the `PP_` indices around it are bytes.
         */
        public final int PP_JZ = 18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;
        public boolean isLogoGift = false;
        public final byte PP_TYGIFTS = 0;   //体验礼包
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank = 29; //体验礼包榜单
        public final byte PP_DIAMOND1 = 1;   //钻石补给一
        public final byte PP_DIAMOND2 = 2;   //钻石补给二
        public final byte PP_DIAMOND3 = 3;   //钻石补给三
        public final byte PP_DIAMOND4 = 4;   //钻石补给四
        public final byte PP_DIAMOND5 = 5;   //钻石补给五
        public final byte PP_DIAMOND6 = 6;   //钻石补给六
        public final byte PP_GIFTSone = 7;   //礼包一
        public final byte PP_GIFTStwo = 8;   //礼包二
        public final byte PP_GIFTSoneRANK = 9;   //礼包一榜单
        public final byte PP_GIFTStwoRank = 10;   //礼包二榜单
        public final byte PP_GIFTSoneGG = 11;
        public final byte PP_GIFTStwoGG = 12;
        public final byte PP_ROLEMAXmbys = 13;
        public final byte PP_ROLEMAXsl = 14;
        public final byte PP_ROLEMAXbly = 15;   //贝利亚
        public final byte PP_ZUOJIMAXytds = 16;
        public final byte PP_ZUOJIMAXgttq = 17;
        public final byte PP_ZUOJIMAXlosw = 18;
        public final byte PP_ROLEMAXRANK = 19;
        public final byte PP_TeHuiLibao = 20;   //特惠礼包
        public final byte PP_TeHuiLibaoRANK = 21;   //特惠榜单
        public final byte PP_TeHuiLibaoGG = 22;
        public final byte PP_DiamondCompensation1 = 23;
        public final byte PP_DiamondCompensation2 = 24;
        public final byte PP_DiamondCompensation3 = 25;
        public final byte PP_DiamondCompensation4 = 26;
        public final byte pp_TYLBCompensation = 27;
        public final byte PP_WeiXinLiBao = 30;          //微信礼包
        public final byte PP_GGHuoDongLiBao = 31;
        public final byte PP_GGVIP = 32;
        public final byte PP_GGRoles = 33;
        public final byte PP_GGMounts = 34;
        public final byte PP_MXLB = 35;
        public final byte PP_JINLIHAOHUA = 36;          //金立豪华礼包
        public final byte PP_JINLICHAOZHI = 37;          //金立超值礼包
        public final byte PP_JINLIZUANSHI255 = 38;          //金立255钻石礼包
        public final byte PP_JINLIZUANSHI65 = 39;          //金立65钻石礼包

        /**
         * Static compile-time constants, which a non-static inner class may declare; their values
         * also overlap the instance `PP_` indices.
         */
        public static final byte PP_XYDLB = 9;
        public static final byte PP_HHLB = 8;
        public static final byte PP_CZLB = 7;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_NEWCOMEGIFTS = 7;
        public static final byte PP_GOODS_GIFTS = 15;

        public static final byte PP_ROLES_GIFTS = 16;

        public static final byte PP_MONEY_GIFTS = 18;

        public static final byte PP_CHANLLENGE_GIFTS = 14;

        public static final byte PP_LUCKY_FOOTBALL = 20;

        public static final byte PP_EXTREMEGIFTS = 21;

        public static final byte PP_GETALL_CARDS = 19;


        public static final byte PP_VIP = 10;

        public static final byte PP_JIDE = 0;
        //渠道
        public final int CHANNEL_360 = 0;
        /**
         * Channel numbers run 0 to 19, then jump to 23 and to 100 and 101, so they cannot be used
         * as dense array indices.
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
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;


        /**
         * Ranking-list counts: 14 to submit here, against a limit of 24 in `RANK_COUNT`.
         */
        private final int RANKLISTCOUNT = 14;         //需要提交的榜单个数

        private int bossRank = 1;


        private int score = 0;//积分
        private int killNum;// 累计杀敌数
        private int crystal;//当前持有水晶数
        private int totalCrystal; //历史累计水晶数
        /**
         * Starting run values: 2 life, no shields, bombs, power or wing progress.
         */
        private int life = 2;// 当前飞机血量

        private int shield = 0;// 当前持有护盾数

        private int bomb = 0;// 当前持有的核弹数目

        private int power = 0;//当前角色经验

        private int wingLevel = 0;//当前翅膀等级
        private int wingPower = 0;//当前翅膀经验

        private int level;// 当前关卡
        /**
         * Bomb power starts at level 3 and crystal rate at 0.
         */
        private int bombPower = 3;// 核弹威力等级
        private int crystalRate = 0;//水晶倍率
        /**
         * Both the save version field and `VERSION` start at 1.
         */
        private byte saveVersion = 1;//存档版本
        public final byte VERSION = 0x01;
        private String userName = "";//用户名
        private int userId = 30;//用户编号

        public final int RANK_COUNT = 24;                  //允许设置的最多榜单量
        /**
         * Fixed-size arrays: 5 bomb-use slots, 50 boss records and 20 tutorial flags. Any index at
         * or past the size throws `ArrayIndexOutOfBoundsException`.
         */
        private byte[] bombUse = new byte[5];

        /**
         * Elements start at 0 until a boss record is written.
         */
        public byte[] bossDiff = new byte[50];               //通关BOSS记录

        /**
         * All entries start false.
         */
        private boolean[] isTeached = new boolean[20];

        public boolean force_charging = false;//强制计费包
        public boolean dianxin_logo = false;
        public boolean sg_logo = true;
        public boolean dianxin_about = false;
        public boolean mgc_about = false;
        public boolean baidu_about = false;//百度关于
        public boolean more_game = false;//更多游戏
        public boolean second_charging = true;//二次计费
        public boolean duoku_exit = false;//多酷游戏退出
        public boolean sound_ctrl = false;
        public boolean lt_wucaozuo = false;
        public boolean wdj_ads = false;//豌豆荚
        public boolean wdj_leaderboard = false;//豌豆荚排行榜
        public boolean xinshou_gift = true;//新手礼包
        public boolean mm_jifei = false;
        public boolean shuangdan_gift = false;//双旦礼包
        public boolean sdk_360 = false;//360
        public boolean is_Xiaomi = false;//小米关于
        public boolean open_td = false;//talkingdata开关
        public boolean isLenovo = false;//联想开关判断
        public boolean gonggao2 = false;//公告2
        public boolean custom_cast = false;

        /**
         * Starts at 1.
         */
        public int advance = 1;

        public boolean sgdm_about = false;
        public boolean isJudgeAB = false;
        public boolean isWaLi = false;
        public boolean isJinLi = false;
        public boolean addParty = false;
        public boolean my_360 = false;
        public boolean my_Baidu = false;

        public boolean jinli_WEIXIN = false;//金立微信支付
        public boolean notpayIndex = false;//开启所有支付点
        public boolean isActivity = false;//小米活动时间段
        public boolean isShopOnly = false;//代替battleScene的判断
        public boolean isShopOnly_other = false;

        /**
         * Movement offsets shared with subclasses, starting at zero.
         */
        protected float moveX = 0;
        protected float moveY = 0;

        /**
         * Private and empty, so every value comes from the initializers above. Being an inner
         * class, it also needs an enclosing `MyRole` instance to be built.
         */
        private GameConfig() {

        }

    }
}
