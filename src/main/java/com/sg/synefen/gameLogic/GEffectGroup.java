/*
 * A scene2d Group that draws every child actor with additive blending, so overlapping effect
 * sprites brighten one another instead of covering. draw sets the batch blend function to
 * source-alpha/one, lets Group.draw render the children, then sets it to
 * source-alpha/one-minus-source-alpha before returning. Blend state lives in the shared batch, so
 * this order decides how everything drawn later is blended. free empties the group and detaches
 * it. The private inner class abc holds gift-pack and channel codes, feature switches, asset name
 * tables and player-stat fields, and declares no methods.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

//为GEffect 提供叠加混合效果的Group
public class GEffectGroup extends Group {

    /**
     * With transform off, Group.draw pushes no matrix of its own: children are drawn offset by the
     * group's position, the group's rotation and scale are ignored, and the batch is not flushed
     * for a matrix change.
     */
    public GEffectGroup() {
        setTransform(false);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // 子节点以叠加方式混合：源 GL_SRC_ALPHA，目标 GL_ONE
        int GL_FUNC_MULTIPLY = 770;//GL20.GL_SRC_ALPHA
        int GL_FUNC_ADDITIVE = 1;//GL20.GL_ONE
        // The function has to be set before super.draw. A libGDX batch flushes queued sprites when
        // the blend function changes, so sprites queued before this group keep the blending they
        // were queued with.
        batch.setBlendFunction(GL_FUNC_MULTIPLY, GL_FUNC_ADDITIVE);

        // Children draw in order under the additive function. The group's alpha and parentAlpha
        // still fade them, which here lowers how much light they add. Afterwards the function is
        // set to ordinary alpha blending; the function held on entry is not read or saved.
        super.draw(batch, parentAlpha);

        //设置更改回来以免后面的效果也跟着更变
        batch.setBlendFunction(GL_FUNC_MULTIPLY, GL20.GL_ONE_MINUS_SRC_ALPHA);

    }

    /**
     * clear drops the children, and in scene2d also the group's actions and listeners, before
     * remove takes the group out of its parent. remove does nothing and returns false when there
     * is no parent, so on an unattached group free only empties it.
     */
    public void free() {
        clear();
        this.remove();
    }


    /**
     * A non-static inner class, so an instance needs an enclosing GEffectGroup. Its static final
     * bytes are compile-time constants, which Java allows in an inner class; every other field
     * belongs to each instance.
     */
    private class abc {

        /**
         * PP_NEWCOMEGIFTS and PP_CZLB are both 7, so a stored 7 does not tell them apart, and one
         * switch cannot use both as case labels.
         */
        public static final byte PP_JIDE = 0;
        public static final byte PP_NEWCOMEGIFTS = 7;//新人礼包

        public static final byte PP_SUPPY_GOLDGIFTS = 6;//黄金补给礼包
        public static final byte PP_CZLB = 7;//充值后获得礼包
        public static final byte PP_HHLB = 8;//获得幻化礼包
        public static final byte PP_XYDLB = 9;//拥有钻石礼包
        public static final byte PP_VIP = 10;

        public static final byte PP_CHANLLENGE_GIFTS = 14;//挑战boss礼包
        public static final byte PP_GOODS_GIFTS = 15;//物品礼包
        public static final byte PP_ROLES_GIFTS = 16;   //角色礼包
        /**
         * This static set uses 0, 6 to 10, 14 to 16 and 18 to 21; PP_GETALL_CARDS (19) is declared
         * after PP_LUCKY_FOOTBALL (20).
         */
        public static final byte PP_MONEY_GIFTS = 18;//金币礼包
        public static final byte PP_LUCKY_FOOTBALL = 20;//福星高照
        public static final byte PP_GETALL_CARDS = 19;//获得所有卡牌

        public static final byte PP_EXTREMEGIFTS = 21;//极限


        //--------------------权限设置-----------------------

        public boolean IS_14yuan = false;

        public boolean IS_REBORNGIFT = false;        //权限设置，是否买复活


        /**
         * These instance constants reuse numbers from the static set, e.g. PP_ENJOYGIFTS and
         * PP_LUCKY_FOOTBALL are both 20, so a code only means something within the group it came
         * from.
         */
        public final byte PP_ENJOYGIFTS = 20;
        public final byte PP_MAXENERGY = 18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;//金币礼包


        public final byte chaozhi_jinli = 20;//超值礼包
        public final byte baoshi_jinli = 21;//宝石礼包
        public final byte tuhaojin_jinli = 22;//土豪礼包

        /**
         * Positions follow the list, not the numbers in the names: mebius is 0 and bullet01 is 6,
         * so bulletN sits at N+5 up to bullet17 (22). bullet18 is absent, so from bullet19 (23)
         * through bullet49 (53) it is N+4.
         */
        public final String[] animation = {"mebius", "zero", "belial",
                "girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
                "bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
                "bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
                "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
                "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
                "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
                "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
                "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
                "ginga", "liaoji", "jingzi", "bullet50", "bullet51",
                "bullet52", "kefu"};

        /**
         * Nine names with jinbi06 at both 0 and 6, so a linear search for jinbi06 returns 0.
         */
        private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
                "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };

        /**
         * Ten entries, one more than ANIMATION; 0 and 6 to 9 are null, so a read by index needs a
         * null check before the name is used.
         */
        private final String[] PARTICLE = { null, "item_huoli",
                "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null };

        /**
         * Twenty-four names, boss1 to boss24, so index i gives boss(i + 1); index 24 throws
         * ArrayIndexOutOfBoundsException.
         */
        public final String[] bossAnimation = { "boss1", "boss2", "boss3",
                "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
                "boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
                "boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
                "boss22", "boss23", "boss24" };

        //---------------中断礼包---------------
        public boolean isPauseGift = false;   //中断礼包开关

        public boolean isFailGift = false;   //失败礼包开关

        public boolean islongo2015 = false;

        public boolean isZMKX2014 = false;


        public boolean isJDMB = false;

        public boolean isThreesend = false;

        public boolean is321 = false;	//是否去掉倒计时321

        public boolean isPauseSDKAd = false;


        //---------------jinli移动测试-------------------------
        public boolean isjinli = false;	//jinli移动开关

        public boolean isXiaomi = false;


        public boolean isJinliZhuanqu = false;	//jinli移动专区开关

        public boolean ischaozhi2 = false;	//超值礼包2



        public boolean isChangepay = false;	//是否切换支付开关


        //---------------sdk支付扩展-------------------------
        public int isSDKPay = 1;	//sdk支付方式

        public boolean isWeixin = false;	//是否开启微信



        public boolean isNOpay = false;    //不开启支付
        private boolean isDebug = true;    //是否开调试号

        public boolean is_XMPS = false;

        public boolean islogoXM = false;

        public boolean isJINLI=false;


        //---------------礼包组合的编号-------------------------

        public byte PP_OPENRANK = 0;

        /**
         * Like PP_OPENRANK, this and the next three codes are not final and can be reassigned at
         * run time, unlike PP_MONEY and PP_BUYMAX.
         */
        public byte PP_SHIERD = 3;
        public byte PP_BOMB = 2;
        public byte PP_REBORN = 4;
        public byte PP_MAGICPLANE = 1;
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;


        public final byte PP_SUPPY_SUPERGIFTS = 12;//点击黄金补给礼包
        public final byte PP_PAUSE_SUPERGIFTS = 13;//中断礼包
        public final byte PP_MONEY_SUPERGIFTS = 14;//金币礼包
        public final byte PP_GIFTS = 15;//土豪礼包
        public final byte PP_XINSHOU = 16;//新手礼包
        public final byte PP_360 = 17;  //360活动礼包
        /**
         * Declared int while its neighbours are byte; comparing with a byte widens the byte, but
         * storing it in a byte needs a cast.
         */
        public final int PP_JZ = 18;
        /**
         * PP_XXXX (20) is declared before PP_SHUANGDAN (19).
         */
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;//双蛋礼包


        //---------------礼包组合的编号（新）-------------------------
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//(新)点击黄金补给礼包
        public final byte PP_GIFTS_JINLi = 22;//(新)土豪礼包

        public boolean isLogoGift = false;

        //---------------礼包编号（新）-------------------------
        public final byte PP_TYGIFTS = 0;
        /**
         * The new numbering covers 0 to 39 without gaps, but 28 and 29 are declared here beside 0,
         * and its values overlap every earlier set.
         */
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank = 29;
        public final byte PP_DIAMOND1 = 1;
        public final byte PP_DIAMOND2 = 2;
        public final byte PP_DIAMOND3 = 3;
        public final byte PP_DIAMOND4 = 4;
        public final byte PP_DIAMOND5 = 5;
        public final byte PP_DIAMOND6 = 6;
        //礼包一，二
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo = 8;
        //对应礼包，礼包广告，排行榜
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
        public final byte PP_DiamondCompensation1 = 23;//钻石补偿1
        public final byte PP_DiamondCompensation2 = 24;//钻石补偿2
        public final byte PP_DiamondCompensation3 = 25;//钻石补偿3
        public final byte PP_DiamondCompensation4 = 26;//钻石补偿4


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

        //---------------渠道区分编号-------------------------
        public final int CHANNEL_360 = 0;
        /**
         * Channel ids are ints running 0 to 19 in order, then 23, 100 and 101; no channel here
         * uses 20 to 22.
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

        //---------------------数值相关---------------------------------
        // params rank-list
        private final int RANKLISTCOUNT = 14;
        /**
         * Declared without an initializer, so it stays null until assigned.
         */
        protected int[] curShooter;

        // 爆炸伤害时间
        protected float burstTime;
        protected float changeCrystalTime;
        protected float rebornTime;
        public int advance = 1;

        public int payIndex;

        /**
         * Starts at 1, while the other counters in this block start at 0 unless set otherwise.
         */
        private int bossRank = 1;

        // offset position
        protected float moveX = 0, moveY = 0;

        // 分数
        private int score = 0;

        // 命量
        private int life = 2;

        // 护盾量
        private int shield = 0;

        // 炸弹量
        private int bomb = 0;

        // 武器威力
        private int power = 0;

        // wing状态
        private int wingLevel = 0;

        // wing威力
        private int wingPower = 0;

        // bomb威力
        private int bombPower = 3;

        // 残片获得概率
        private int crystalRate = 0;

        // 存储版本
        private byte saveVersion = 1;

        // 总共残片
        private int totalCrystal;

        // 角色
        private String name;

        // 版本
        public final byte VERSION = 1;

        // 等级
        private int level;

        private String userName = "";

        // 角色id
        private int userId = 30;

        // 开始关卡
        private int startLevel;

        // 分解的残片
        private int crystal;

        private int crystal100;

        // 杀boss数
        private int killNum;

        /**
         * Same value as the length of bossAnimation; RANKLISTCOUNT (14) is a separate count.
         */
        public final int RANK_COUNT = 24;

        private boolean isGot360Gift;
        private float posY;
        private int curPlane;
        private float angle;
        /**
         * bombUse, bossDiff and isTeached below are allocated with 5, 50 and 20 entries, all zero
         * or false at first, so an index at or past those sizes throws.
         */
        private float flashTime;

        // 炸弹复活次数
        private byte[] bombUse = new byte[5];

        // 关卡到boss的强度
        public byte[] bossDiff = new byte[50];

        // 是否教过 当前是玩家是否新手状态
        private boolean[] isTeached = new boolean[20];

        // 变身状态
        protected boolean transform, beginTransform;

        //---------------------功能开关---------------------------------

        //内购关闭，逻辑开关
        public boolean force_charging = false;

        //电信logo退出图片开关
        public boolean dianxin_logo = false;

        //logo退出图片开关
        public boolean sg_logo = true;

        //电信logo左上角更多游戏图标开关
        public boolean dianxin_about = false;

        //小米logo左上角更多游戏图标开关
        public boolean mgc_about = false;

        //百度logo左上角更多游戏图标开关
        public boolean baidu_about = false;

        //电信退出弹框的更多游戏开关
        public boolean more_game = false;

        //二次计费开关
        public boolean second_charging = true;

        //多酷退出开关
        public boolean duoku_exit = false;

        //声音控制开关
        public boolean sound_ctrl = false;

        //联通无操作退出开关
        public boolean lt_wucaozuo = false;

        //豌豆荚开关
        public boolean wdj_ads = false;
        public boolean wdj_leaderboard = false;

        //新手券开关
        public boolean xinshou_gift = true;

        //回到游戏mm计费开关
        public boolean mm_jifei = false;

        //双蛋打折开关
        public boolean shuangdan_gift = false;

        //360开关
        public boolean sdk_360 = false;

        //小米开关
        public boolean is_Xiaomi = false;

        //lenovo开关
        public boolean isLenovo = false;

        //开启增强版广告
        public boolean gonggao2 = false;

        /**
         * Like the switches above, these are public, non-final and start false; any code holding
         * an abc instance can change them.
         */
        public boolean custom_cast = false;

        public boolean sgdm_about = false;

        public boolean isJudgeAB = false;

        public boolean isWaLi = false;

        public boolean isJinLi = false;

        public boolean addParty = false;

        public boolean open_td = false;

        public boolean my_360 = false;

        public boolean my_Baidu = false;

        //------------是否使用jinli微信计费----------
        public boolean jinli_WEIXIN = false;
        //------------是否使用计费判断----------
        public boolean notpayIndex = false;
        //------------是否支持活动---------
        public boolean isActivity = false;

        //--------------购买礼包影响元素-------------
        public boolean isShopOnly = false;
        public boolean isShopOnly_other = false;


    }

}
