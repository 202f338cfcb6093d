/*
 * Reads the area instructions in an actor's animation script and hands each parsed rectangle to
 * the actor, if it is a role, pool or pet sprite. parse walks the script rows, turns each valid
 * area row into four floats and dispatches on the actor's exact class. For role sprites only, it
 * enlarges the values by half while MyRank's big-item timer runs and its rush timer does not. The
 * private inner GameConfig class groups byte ids, channel ids, counters, arrays and flags. parse
 * never reads GameConfig.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyRank;

/**
 * 角色动画的脚本解析器<br>
 * <p>
 * 解析脚本中的area（范围）设置，并交给角色、对象池精灵或宠物<br>
 *
 */
public class MyAnimationInitParser implements GAnimationManager.GAnimationScriptParser {
    /**
     * 解析动画脚本中的area指令<br>
     * <p>
     * area,8,80,80,80<br>
     *
     * @param animation 动画所属的Actor<br>
     * @param script    脚本<br>
     */
    @Override
    public void parse(Actor animation, String[][] script) {
        // Each row is one instruction. Null rows and rows whose first token is not area are
        // skipped. A script with several valid area rows calls setArea once per row, so the last
        // such row makes the final call.
        for (int i = 0; i < script.length; i++) {
            String[] order = script[i];
            if (order != null) {
                // order[0] is the instruction name, compared case-sensitively. order[1] holds the
                // comma-separated values.
                if (order[0].equals("area")) {// area,8,80,80,80
                    String[] param = GTools.splitString(order[1], ",");
                    // Exactly four values are required. A row with three or five values is ignored
                    // without any error.
                    if (param.length == 4) {
                        float[] area = new float[param.length];
                        for (int j = 0; j < param.length; j++) {
                            // Integer.parseInt accepts only whole numbers, so a value like 8.5
                            // throws NumberFormatException out of parse. Valid values are widened
                            // to float.
                            area[j] = Integer.parseInt(param[j]);
                        }

                        // The check uses getClass() ==, not instanceof, so a subclass of these
                        // sprites matches no branch and the parsed area is dropped.
                        if (animation.getClass() == MyRoleSprite.class) {
                            MyRoleSprite role = (MyRoleSprite) animation;
                            // Enlargement needs itemTime_big above zero and itemTime_rush at or
                            // below zero. If both timers are positive, the role keeps the script's
                            // plain values.
                            if (MyRank.itemTime_big > 0 && MyRank.itemTime_rush <= 0) {//增加范围中
                                for (int k = 0; k < area.length; k++) {
                                    // Example: 8,80,80,80 becomes 12,120,120,120. The array is
                                    // allocated fresh for each row, so scaling never carries over
                                    // to another actor or row.
                                    area[k] *= 1.5;
                                }
                            }

                            role.setArea(area);
                        } else if (animation.getClass() == MyPoolSprite.class) {
                            MyPoolSprite sprite = (MyPoolSprite) animation;
                            // Pool sprites always get the unscaled script values, whatever the
                            // MyRank timers hold.
                            sprite.setArea(area);
                        } else if (animation.getClass() == MyPetSprite.class) {
                            MyPetSprite pet = (MyPetSprite) animation;
                            // Pets likewise get the unscaled values.
                            pet.setArea(area);
                        }
                    }
                }
            }
        }
    }

    /**
     * A private non-static inner class, so every instance needs an enclosing
     * MyAnimationInitParser. Its static finals are allowed only because they are compile-time
     * constants.
     */
    private class GameConfig {


        /**
         * Several byte ids share values: PP_NEWCOMEGIFTS and PP_CZLB are both 7, and
         * PP_ENJOYGIFTS, chaozhi_jinli and PP_XXXX are all 20. A value alone therefore cannot tell
         * which constant produced it.
         */
        public static final byte PP_JIDE = 0;
        /**
         * 新手礼包
         */
        public static final byte PP_NEWCOMEGIFTS = 7;
        /**
         * 金币补给弹窗
         */
        public static final byte PP_SUPPY_GOLDGIFTS = 6;

        public static final byte PP_CZLB = 7;
        public static final byte PP_HHLB = 8;
        public static final byte PP_XYDLB = 9;
        public static final byte PP_VIP = 10;
        //购买点弹框
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;

        //挑战礼包
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_EXTREMEGIFTS = 21;
        //抽取全部卡牌提示框
        public static final byte PP_GETALL_CARDS = 19;
        //幸运球
        public static final byte PP_LUCKY_FOOTBALL = 20;
        /**
         * 起始关卡
         */
        private int startLevel;
        /**
         * These timers and counters start at zero until assigned.
         */
        private float delayTime;
        private float dashTime;
        private int level;// 目前关卡数
        private int killNum;// 杀死敌机数
        private int crystal;// 获取得到的龙珠数量
        private int crystal100;// 龙珠达到100的数量
        private int curPlane;// 当前飞机
        protected float burstTime;// 爆炸时间
        /**
         * Starts null, so it must be assigned before any element is read.
         */
        protected int[] curShooter;// 每个按键的发射角度
        protected float moveX, moveY;// 鼠标/摇臂控制移动
        protected boolean beginTransform;// 开始变身
        protected float changeCrystalTime;// 更换龙珠颜色，内部计时器
        protected boolean transform;// 是否变身
        private float cooldownTime;
        protected float rebornTime;// 复活时间
        private int totalCrystal;// 总龙珠数
        private boolean isGot360Gift;
        /**
         * Index 0 and index 6 hold the same name. PARTICLE has null entries at index 0 and at 6
         * through 9.
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08",};
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null,};
        public final String[] animation = new String[]{"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu"};
        /**
         * Lists boss1 to boss24 in order, the same count as RANK_COUNT.
         */
        public final String[] bossAnimation = new String[]{"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24",};

        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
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
        public boolean ischaozhi2 = false;//第二种超值礼包界面
        public boolean isChangepay = false;
        /**
         * An int rather than a boolean, starting at 1.
         */
        public int isSDKPay = 1;
        public boolean isWeixin = false;
        public boolean isNOpay = false;
        /**
         * Starts true.
         */
        private boolean isDebug = true;//调试版本

        public boolean is_XMPS = false;
        public boolean islogoXM = false;
        public boolean isJINLI = false;

        /**
         * These five ids are not final, so unlike their neighbours they can be reassigned at run
         * time.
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
         * Declared int while the other ids here are byte.
         */
        public final int PP_JZ = 18;
        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;
        public boolean isLogoGift = false;


        /**
         * This second numbering runs from 0 up to 39 and reuses values already taken by the ids
         * above. For example, PP_DIAMOND5 and PP_MONEY are both 5.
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


        public final byte PP_TeHuiLibao = 20;//每日特惠礼包
        public final byte PP_TeHuiLibaoRANK = 21;
        public final byte PP_TeHuiLibaoGG = 22;

        public final byte PP_DiamondCompensation1 = 23;//钻石补给
        public final byte PP_DiamondCompensation2 = 24;  //钻石补给
        public final byte PP_DiamondCompensation3 = 25;  //钻石补给
        public final byte PP_DiamondCompensation4 = 26;  //钻石补给

        public final byte pp_TYLBCompensation = 27;

        public final byte PP_WeiXinLiBao = 30;//微信礼包
        public final byte PP_GGHuoDongLiBao = 31;

        public final byte PP_GGVIP = 32;//升级VIP
        public final byte PP_GGRoles = 33;//升级角色
        public final byte PP_GGMounts = 34;//坐骑
        public final byte PP_MXLB = 35;//梦想礼包
        public final byte PP_JINLIHAOHUA = 36;//金立豪华版礼包
        public final byte PP_JINLICHAOZHI = 37;//金立超值版礼包
        public final byte PP_JINLIZUANSHI255 = 38;
        public final byte PP_JINLIZUANSHI65 = 39;


        /**
         * Ids 0 to 19 are consecutive, then jump to 23, 100 and 101. The values 20 to 22 are not
         * assigned to any channel here.
         */
        public final int CHANNEL_360 = 0;
        public final int CHANNEL_MM = 1;
        public final int CHANNEL_DX = 2;
        public final int CHANNEL_LT = 3;
        public final int CHANNEL_YDJD = 4;    //移动基地
        public final int CHANNEL_360WF = 5;   //360玩峰
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7;     //豌豆荚
        public final int CHANNEL_ANZHI = 8;   //安智
        public final int CHANNEL_BDDK = 9;    //百度多酷
        public final int CHANNEL_PPSYDJD = 10; //PPS移动基地
        public final int CHANNEL_VIVO = 11;  //VIVO
        public final int CHANNEL_TENGXUN = 12;  //TENGXUN
        public final int CHANNEL_TEST = 13;  // TEST
        public final int CHANNEL_NOTITTLE_MM = 14;
        public final int CHANNEL_YDXIAOMI = 15; //移动的小米
        public final int CHANNEL_WFXIAOMI = 16; //玩峰的小米
        public final int CHANNEL_KUWO = 17;

        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;

        /**
         * Fixed at 14, separate from RANK_COUNT.
         */
        private final int RANKLISTCOUNT = 14;

        /**
         * Starts at the first stage, 1, not 0.
         */
        private int bossRank = 1;// 目前boss阶级

        private int score;// 计分
        /**
         * A run starts with 2 lives and a bomb charge of 3. The other counters start at zero.
         */
        private int life = 2;// 生命（残机）
        private int shield;// 护盾（额外生命）
        private int bomb;// 次炸弹
        private int power;// A点
        private int wingLevel;// 支援仙女等级
        private int wingPower;// 支援仙女蓄力
        private int bombPower = 3;// 炸弹蓄力
        private int crystalRate;// 龙珠获取倍率

        /**
         * Initialised equal to the VERSION constant, 1.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;// 存档版本
        private String userName = "";
        private int userId = 30;

        public final int RANK_COUNT = 24;
        /**
         * Each array is created at a fixed size, 5, 50 and 20, with every entry starting as 0 or
         * false.
         */
        private byte[] bombUse = new byte[5];// 炸弹使用次数
        public byte[] bossDiff = new byte[50];// boss难度
        private boolean[] isTeached = new boolean[20];// 是否已教学
        public boolean force_charging;//强制计费
        public boolean dianxin_logo;//中国电信logo
        public boolean sg_logo = true;//logo
        public boolean dianxin_about;//中国电信关于
        public boolean mgc_about;
        public boolean baidu_about;//百度SDK关于
        public boolean more_game;//更多游戏
        /**
         * Among the flags below, only second_charging, xinshou_gift and sg_logo start true.
         */
        public boolean second_charging = true;//二次计费
        public boolean duoku_exit;
        public boolean sound_ctrl;//菜单音效
        public boolean lt_wucaozuo;//联通无操作
        public boolean wdj_ads;//豌豆荚广告
        public boolean wdj_leaderboard;//豌豆荚排行榜
        public boolean xinshou_gift = true;//新手礼包
        public boolean mm_jifei;//MM计费
        public boolean shuangdan_gift;//双旦礼包
        public boolean sdk_360;//渠道360
        public boolean is_Xiaomi;//渠道小米
        public boolean open_td;
        public boolean isLenovo;//联想

        public boolean gonggao2;//是否选择使用gonggao2
        public boolean custom_cast;
        /**
         * An int flag starting at 1.
         */
        public int advance = 1;//选择是否提审

        public boolean sgdm_about;

        //是否对AB计费点做了更改
        public boolean isJudgeAB;
        public boolean isWaLi;

        //是否是金立
        public boolean isJinLi;
        public boolean addParty;

        public boolean my_360;
        public boolean my_Baidu;
        public boolean jinli_WEIXIN;

        public boolean notpayIndex;
        public boolean isActivity;
        public boolean isShopOnly = false;
        public boolean isShopOnly_other = false;
        /**
         * The explicit super() only calls Object's constructor. Being private, it can be used only
         * from code inside MyAnimationInitParser.
         */
        private GameConfig() {
            super();
        }
    }

}
