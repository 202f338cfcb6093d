/*
 * Moves a scene2d actor toward the centre of a target actor along a curving path. Each frame the
 * heading angle turns toward the target by about palstance * delta degrees, and the actor then
 * steps along that heading by speed * delta pixels, never more than the straight-line distance
 * left. The factory absorb takes an instance from the libGDX action pool and sets the target,
 * speed, starting heading and turn rate; act then reads and updates the heading across frames.
 * Three static helpers give the turn side from a cross product, the shorter-arc gap between two
 * angles, and the turn amount for the frame. A private inner class holds gift codes, channel
 * codes, asset names and game-state fields.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GTools;

/**
 * 沿曲线追踪目标 actor 的动作，每帧按角速度逐步转向目标
 */
public class MyCurveTracerAction extends Action {
    /**
     * The actor whose centre is chased; act reads its position and size every frame, so a moving
     * target is followed live, and it must be set through absorb before the action runs.
     */
    private Actor target;

    /**
     * Pixels per second; act multiplies it by the frame delta to get the step length.
     */
    private float speed;

    /**
     * Heading in degrees kept between frames; it starts at the value given to absorb, and
     * cosDeg/sinDeg of it give the direction of each step.
     */
    private float angle;//当前角度

    private float palstance; //每秒角度增量

    /**
     * Returning true tells the libGDX actor this action is finished, so it is removed; false keeps
     * it running next frame.
     */
    @Override
    public boolean act(float delta) {		//本次动作要移动的像素长度 = 本次时间 * 移动速度
        float x1, x2, y1, y2;
        //actor的坐标
        x1 = actor.getX();
        // The actor's x and y are its lower-left corner, not its centre, so that corner is what
        // gets steered onto the target's centre.
        y1 = actor.getY();

        //target中心点
        x2 = target.getX() + target.getWidth() / 2;
        y2 = target.getY() + target.getHeight() / 2;

        //需要转向的方向
        float aimAngle = GTools.getLineAngle(x1, y1, x2, y2);

        //转动方向
        byte cross = MyCurveTracerAction.getCrossProduct(MathUtils.cosDeg(angle), MathUtils.sinDeg(angle), x2 - x1, y2 - y1);

        boolean cw = false; //0为逆时针  1为顺时针


        // Cross of -1 means the target lies on the counterclockwise side of the heading, and then
        // angle grows, turning toward it; 0 or 1 make angle shrink, including the case where the
        // target is straight behind.
        if (cross == -1) {
            cw = true;
        } else {
            cw = false;
        }

        // Turn budget for this frame, for example palstance 180 at delta 0.02 gives 3.6 degrees.
        float curAs = palstance * delta; //这一帧最多转动的角度

        //获取两角度的差
        float differenceAngle = MyCurveTracerAction.getDifferenceAngle(angle, aimAngle);

        //这一帧实际转动的角度
        float angleSpeed = MyCurveTracerAction.getAngleSpeed(differenceAngle, curAs);

        // Only the side comes from the cross product; the amount comes from getAngleSpeed, so a
        // large gap closes over several frames.
        angle += cw ? angleSpeed : -angleSpeed;

        // When the remaining gap fits inside this frame's turn budget, snap straight to the aim
        // angle, which drops any overshoot from the step above. The gap is measured along the
        // shorter arc, so aiming at 1 degree from 359 gives a gap of 2.
        if (differenceAngle <= curAs) {
            angle = aimAngle;
        }


        //移动距离
        float s = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        // Step length, for example speed 300 at delta 0.02 gives 6 pixels.
        float dis = speed * delta; //这次要移动的距离  与动作执行时间相关
        // Clamping to the straight-line distance stops one step from being longer than the
        // remaining gap, so if 4 pixels remain the step is 4, not 6.
        dis = Math.min(dis, s);

        // The step is split along the new heading, which may not point straight at the target, so
        // even a clamped step need not land on it.
        float tx = dis * MathUtils.cosDeg(angle);
        float ty = dis * MathUtils.sinDeg(angle);

        actor.moveBy(tx, ty);

        // Only x is compared: the actor's left edge against the target's centre x, within 10
        // pixels; y is ignored, so passing above or below the target in that band also ends the
        // action.
        return Math.abs(actor.getX() - target.getX() - target.getWidth() / 2) <= 10 ? true : false;
    }

    /**
     * 获取某向量在这一帧的转动角度
     *
     * @param d      两角度的差值
     * @param baseAs 默认每帧转动的角度
     */
    private static float getAngleSpeed(float d, float baseAs) {
        // With a budget of 3.6, a gap of 0.5 returns 0.9 and a gap of 2 returns the full 3.6.
        if (d <= (baseAs / 4)) return (baseAs / 4);
        return baseAs;
    }

    /**
     * 求叉积的符号：叉积为正返回-1，为负返回1，为零返回0
     *
     * @param x1 起始点横坐标
     * @param y1 起始点纵坐标
     * @param x2 向量横坐标
     * @param y2 向量纵坐标
     */
    private static byte getCrossProduct(float x1, float y1, float x2, float y2) {
        // This is the cross product of the two vectors passed in; the caller passes the heading
        // and the direction to the target, so the sign tells which side the target lies on.
        float a = x1 * y2 - y1 * x2;
        // Zero means the heading is parallel to the direction to the target, either facing it or
        // facing away.
        if (a == 0) return 0;
        // A positive cross product becomes -1, which act reads as a turn that raises the angle.
        return (a > 0) ? (byte) -1 : 1;
    }

    /**
     * 获取两角度之间的夹角
     *
     * @param a 角度1
     * @param b 角度2
     */
    private static float getDifferenceAngle(float a, float b) {
        float y1, y2;
        //得到相应角度
        y1 = Math.abs((3600 + a) % 360);
        y2 = Math.abs((3600 + b) % 360);
        // The result is folded to the shorter arc and lies in [0, 180], so 10 and 350 give 20.
        float z = Math.abs(y1 - y2);
        if (z > 180) z = 360 - z;
        return z;
    }

    /**
     * Builds a ready action: speed in pixels per second, angle as the starting heading in degrees,
     * palstance in degrees per second; the caller attaches it to the moving actor, which act then
     * uses as actor.
     */
    public static MyCurveTracerAction absorb(Actor target,
                                             float speed, float angle, float palstance) {
        // Actions.action obtains the instance from the libGDX pool, so it may carry values from an
        // earlier use, and every field act reads is assigned below.
        MyCurveTracerAction action = Actions.action(MyCurveTracerAction.class);
        action.target = target;
        action.speed = speed;
        action.angle = angle;
        action.palstance = palstance;
        return action;
    }

    /**
     * Its static final fields are compile-time constants and can be read without an instance,
     * while the instance fields need an enclosing MyCurveTracerAction; none of them is read by the
     * tracing code above.
     */
    private class GameConfig {
        /**
         * 增益包状态
         */
        public static final byte PP_CZLB = 7;//超值礼包
        public static final byte PP_HHLB = 8;//豪华礼包
        public static final byte PP_XYDLB = 9;//新用户礼包
        public static final byte PP_CHANLLENGE_GIFTS = 14;//挑战组合礼包
        public static final byte PP_JIDE = 0;//极德模式开启
        public static final byte PP_LUCKY_FOOTBALL = 20;//幸运星
        public static final byte PP_VIP = 10;//VIP礼包
        public int payIndex;
        public static final byte PP_EXTREMEGIFTS = 21;//四套的整合礼包
        public static final byte PP_ROLES_GIFTS = 16;//人物礼包
        public static final byte PP_MONEY_GIFTS = 18;//金币礼包
        public static final byte PP_GOODS_GIFTS = 15;//道具礼包
        public static final byte PP_GETALL_CARDS = 19;//新手领取所有卡牌的奖励
        /**
         * Shares the value 7 with PP_CZLB, so a check on the value alone cannot tell the two
         * apart; several other codes in this class also repeat values.
         */
        public static final byte PP_NEWCOMEGIFTS = 7;    //新人入驻
        public static final byte PP_SUPPY_GOLDGIFTS = 6;    //补给金币礼包
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
    /*动画数据*/
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
        /**
         * Null entries hold no particle name for that index.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};

        /*游戏内部数据*/
        protected float burstTime;    //爆炸的时间

        protected float rebornTime;    //重生倒计时


        protected float changeCrystalTime;        //变身水晶停留时间     单位：秒

        protected boolean transform;    //是否变身

        /*用于主题切换*/
        protected int[] curShooter;    //当前角色的动画编号 和射击状态编号        跟角色对应
        protected boolean beginTransform;
        /*存档数据*/
        private int level;    //当前关卡
        private int startLevel;
        private int score;    //得分
        private int totalCrystal;  //总得的水晶数
        private int crystal;
        private int killNum;    //杀敌的数量

        /**
         * Life starts at 2 and bombPower at 3; the other counters start at Java's default of 0.
         */
        private int life = 2, shield;    //生命力   护盾大小  属性
        private int bomb, power;    //炸弹个数 子弹威力
        private int wingLevel;        //翅膀的等级
        private int wingPower;       //火力剩余值
        private int bombPower = 3;        //绝招力

        private int crystalRate;
        private byte saveVersion = 1;    //存档版本
        private String userName = "";    //存档名字
        private String name;
        
        private int bossRank = 1;//当前排名在多少名

        /*不用存档*/
        public final byte VERSION = 1;    //当前版本
        public final int RANK_COUNT = 24;    //关卡数

        /**
         * Fixed sizes of 5, 50 and 20 slots; an index outside them throws
         * ArrayIndexOutOfBoundsException.
         */
        private byte[] bombUse = new byte[5];//绝招使用次数
        public byte[] bossDiff = new byte[50];

        private boolean[] isTeached = new boolean[20];

        /*超级必杀数据*/
        private int crystal100;
        private int curPlane;
        private int userId = 30;
		/*游戏数据*/
        private float floatValue1;
        private boolean isGot360Gift;
        private float floatValue2;
        private float floatValue3;

    /*动画渲染数据*/
        public final String[] animation = {
                "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
                "bullet08", "bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
                "bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
                "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35", "bullet36", "bullet37",
                "bullet38", "bullet39", "bullet40", "bullet41", "bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
                "dijiall",
                "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
                "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52",
                "kefu"
        };

        /**
         * Holds 24 names, boss1 to boss24, the same count as RANK_COUNT.
         */
        public final String[] bossAnimation = {
                "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
                "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
                "boss21", "boss22", "boss23", "boss24"};

        public boolean isPauseGift = false;//暂停界面
        public boolean isFailGift = false;//失败界面
        public boolean islongo2015 = false;//是否要龙年彩蛋
        public boolean isZMKX2014 = false;//棕猴狂欢礼包
        public boolean isJDMB = false;//是否显示极德模式
        public boolean isThreesend = false;//是否第三方调用接口进行启动
        public boolean is321 = false;//是否序号321
        public boolean isPauseSDKAd = false;//是否采用SDK开屏广告

        public boolean isjinli = false;//是否金立渠道
        public boolean isXiaomi = false;//是否小米渠道
        public boolean isJinliZhuanqu = false;//是否金立专区
        public boolean ischaozhi2 = false;//是否金立超值II代
        public boolean isChangepay = false;//换计费界面
        public int isSDKPay = 1;//海外支付0只包含15 1支付包含17 2包含18，3不支持,换计费，

        public boolean isWeixin = false;//微信支付


        public boolean isNOpay = false;
        public final byte PP_ENJOYGIFTS = 20;//尊享套餐
        public final byte PP_MAXENERGY = 18;
        public final byte PP_RECYCALENERGY = 19;
        public final byte PP_MONEYGIFT = 17;//金币包

        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli = 21;
        public final byte tuhaojin_jinli = 22;

        private boolean isDebug = true;//是否debug模式
    /*增益包开启状态*/
        public byte PP_OPENRANK = 0;//极德
        public byte PP_SHIERD = 3;//十二导
        public byte PP_BOMB = 2;//百裂
        public byte PP_REBORN = 4;//复活
        public byte PP_MAGICPLANE = 1;//法阵
        public final byte PP_MONEY = 5;    //金币界面

        public final byte PP_BUYMAX = 6;//是否打开购买界面

        public final byte PP_SUPPY_SUPERGIFTS = 12;//超值礼包

        public final byte PP_PAUSE_SUPERGIFTS = 13;    //暂停界面


        public final byte PP_MONEY_SUPERGIFTS = 14;    //金币界面奖励

        public final byte PP_GIFTS = 15;    //十二电路界面奖励

        public final byte PP_XINSHOU = 16;    //新手指引
        public final byte PP_360 = 17;    //360礼包  替代金币礼包
        /**
         * Declared int while its neighbouring codes are byte; its value 18 also repeats other
         * codes.
         */
        public final int PP_JZ = 18;//金钻
        public final byte PP_XXXX = 20;//幸运星


        public final byte PP_SHUANGDAN = 19;//双旦


        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;    //金立渠道超级补给
        public final byte PP_GIFTS_JINLi = 22;//金立十二电路
        public boolean is_XMPS = false;
        public boolean islogoXM = false;
        public boolean isJINLI = false;//是否是金立渠道

        public boolean isLogoGift = false; //是否显示双辉标示

    /*新增礼包功能*/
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

        public final byte PP_JINLIHAOHUA = 36;//金立渠道豪华包
        public final byte PP_JINLICHAOZHI = 37;//金立渠道超值包
        public final byte PP_JINLIZUANSHI255 = 38;//金立渠道钻石255
        public final byte PP_JINLIZUANSHI65 = 39;//金立渠道钻石65

        //渠道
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
        /****************官方排行榜********************/
        private final int RANKLISTCOUNT = 14;//排词条数
     /*游戏SDK*/
        public boolean force_charging; // 显示时，必须充值后才能继续游戏    所有渠道
        public boolean dianxin_logo;    //电信logo

        public boolean sg_logo = true;    //logo

        public boolean dianxin_about;    //电信about界面

        public boolean mgc_about;    //about界面

        public boolean baidu_about;    //百度about界面

        public boolean more_game; //more game

        public boolean second_charging = true;    //显示三次充值界面，两次则不显示第二次

        public boolean duoku_exit;    //退出对话框内容由SDK填写    多酷

        public boolean sound_ctrl;    //音效控制

        public boolean lt_wucaozuo;    //联通屏蔽滑动操作     滑动解锁

        public boolean wdj_ads;

        public boolean wdj_leaderboard;    //排行榜    使用wdj签名包

        public boolean xinshou_gift = true;    //新手引导礼包

        public boolean mm_jifei;    //真实计费

        public boolean shuangdan_gift;    //双旦礼包
        public boolean sdk_360;      //360SDK
        public boolean is_Xiaomi;    //true为小米

        public boolean open_td;    //TD统计

        public boolean isLenovo;    //是否联想渠道

        public boolean gonggao2;//公告2

        public boolean custom_cast;    //自定义冰冻砸蛋


        /**
         * An int rather than a boolean; its comment maps false and true to the values described
         * there.
         */
        public int advance = 1;//拉新界面显示  false为01  true为23（直接显示关闭按钮）,

        public boolean sgdm_about;    //about界面
        public boolean isJudgeAB;    //是否接入AB
        public boolean isWaLi;    //是否是威力渠道

        public boolean isJinLi;
        public boolean addParty;//是否加入合作方界面

        public boolean my_360;//是否是自己的360，如果为false，就是合作方的
        public boolean my_Baidu;//是否是自己的，如果为false，就是合作方的
        public boolean jinli_WEIXIN;//金立是否开启微信支付
        public boolean notpayIndex;

        public boolean isActivity;//周年活动
        public boolean isShopOnly;//是否只显示商城界面
        public boolean isShopOnly_other;//是否只显示商城界面

        /******************拖尾数据******json**********************/
        protected float moveX = 0, moveY = 0;

    }
}
