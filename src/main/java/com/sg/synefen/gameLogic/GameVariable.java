/*
 * Bridges the script system's variable hooks to this game's own state: each define* override
 * receives a variable path (and for arrays an index), and a writ flag that chooses between storing
 * the supplied value and returning the stored one. Booleans live in static fields shared by every
 * instance, while strings, ints and the two arrays are per instance. Each hook answers with a
 * fixed sentinel when it does not know the path. defineBoolEX adds indexed boolean checks that
 * reuse the same event array, so a script can write an event slot and later test it. A private
 * nested class holds constant tables, flags and defaults.
 */
package com.sg.synefen.gameLogic;

import com.sg.synefen.core.script.GVariable;

/**
 * 游戏数据变量。这些变量将根据设置的数据或实时的变化 改变场景编辑模块中的变量.以供剧情和逻辑使用
 */
public final class GameVariable extends GVariable {
	/**
	 * Static, so every GameVariable instance reads and writes the same isTouch and isOver values
	 * through defineBool.
	 */
	static boolean isTouch;
    static boolean isOver;

	/**
	 * Per-instance slots reached through defineArray with path "event" and through checkEvent;
	 * valid indices are 0 to 299, and any other index throws ArrayIndexOutOfBoundsException.
	 */
	byte[] event = new byte[300];
    /**
     * Reached through defineArray with path "time"; only indices 0 to 9 exist.
     */
    short[] time = new short[10];
	/**
	 * Backing storage for the int paths "choice" and "temp" in defineInt; both start at 0.
	 */
	int choice, temp;
	/**
	 * Backing storage for the string paths "id" and "name" in defineString; both start as null, so
	 * a read before any write returns null.
	 */
	String id, name;

	/**
	 * Reads or writes a boolean by path: with writ false the stored value replaces the argument
	 * before the assignment, so the field keeps its value and that value is returned; with writ
	 * true the argument is stored and echoed back.
	 */
	@Override
	protected boolean defineBool(String path, boolean bool, boolean writ) {
		if (path.equals("isTouch")) {
			// Prints every access to "isTouch", reads included, with the path, value and writ
			// flag.
			System.out.println("defineBool : " + path + "   ,,,   " + bool + "  ,,,  " + writ);
			if (!writ)
				 bool = isTouch;
			 isTouch = bool;
		} else {
            if (path.equals("isOver")) {
                if (!writ)
                    bool = isOver;
                isOver = bool;
            }
            else {
                // An unknown path returns false, the same result as reading a stored false, so a
                // caller cannot tell the two apart from the return value.
                return false;
            }
		}

		return bool;
	}

	/**
	 * Uses the same read/write pattern for "id" and "name"; an unknown path returns the path
	 * string itself, so reading "score" yields "score".
	 */
	@Override
	protected String defineString(String path, String str, boolean writ) {
		if (path.equals("id")) {
			if (!writ)
				str = id;
			id = str;
		} else if (path.equals("name")) {
			if (!writ)
				str = name;
			name = str;
		} else
			return path;

		return str;
	}

	/**
	 * Handles "temp" and "choice" the same way; an unknown path returns Integer.MAX_VALUE, which
	 * is also what a stored MAX_VALUE reads back as.
	 */
	@Override
	protected int defineInt(String path, int i, boolean writ) {
		if (path.equals("temp")) {
			if (!writ)
				i = temp;
			temp = i;
		} else if (path.equals("choice")) {
			if (!writ)
				i = choice;
			choice = i;
		} else
			return Integer.MAX_VALUE;

		return i;
	}

	/**
	 * Accepts every path and writ flag but stores nothing, and always returns 0.
	 */
	@Override
	protected float defineFloat(String path, float f, boolean writ) {
		return 0;
	}

	/**
	 * Reads or writes one element of the array selected by path, returning the element after any
	 * write, which may differ from the value passed in; an unknown path returns 0.
	 */
	@Override
	protected int defineArray(String path, int index, int value, boolean writ) {
		if (path.equals("event")) {
			// A written int is narrowed to a byte: writing 200 stores (byte)200 = -56, and -56 is
			// what this call and later reads return.
			event[index] = (byte) (writ ? value : event[index]);
			value = event[index];
		} else if (path.equals("time")){
            // written values are truncated to a short before being stored
            time[index] = (short) (writ ? value : time[index]);
            value = time[index];
        } else
			return 0;

		return value;
	}

	/**
	 * Selector for defineBoolEX; currently the only case its switch handles.
	 */
	public static final int BOOL_EX_CHECK_EVENT_EQUALS = 0x0;

	/**
	 * Compares the stored byte, sign-extended to int, with value: after event[3] was written with
	 * 200 it holds -56, so checkEvent(3, 200) is false and checkEvent(3, -56) is true.
	 */
	public boolean checkEvent(int index, int value) {
		return event[index] == value;
	}

	/**
	 * Evaluates the indexed boolean check chosen by index, with arguments from pras; any index the
	 * switch does not handle gives false.
	 */
	@Override
	protected boolean defineBoolEX(int index, short[] pras) {
		boolean result = false;

		switch (index) {
		case BOOL_EX_CHECK_EVENT_EQUALS:
			// pras needs at least two entries: pras[0] is the event index (0 to 299) and pras[1]
			// is the value it must equal.
			result = checkEvent(pras[0], pras[1]);
			break;
		}

		return result;
	}

    /**
     * Private inner class that groups constants, flags, name tables and default values; nothing in
     * GameVariable's own methods reads from it.
     */
    private class abc{
        /**
         * Static final byte constants are allowed in this non-static inner class because they are
         * compile-time constants. Values repeat (two of them are 7), so a value alone does not
         * identify one name.
         */
        public static final byte PP_JIDE = 0;
        public static final byte PP_VIP = 10;
        public static final byte PP_NEWCOMEGIFTS = 7;
        public static final byte PP_CZLB = 7;
        public static final byte PP_HHLB = 8;
        public static final byte PP_XYDLB = 9;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;

        /**
         * These continue at 18 to 21 after the previous group ends at 16; 17 is not used in this
         * static set.
         */
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;
        public static final byte PP_EXTREMEGIFTS = 21;

        /**
         * Instance state with Java defaults (0, false, null) unless initialised here; the arrays
         * and counters further down set their own starting values.
         */
        private float a;
        private float b;
        private float c;
        protected boolean beginTransform;
        protected boolean transform;
        protected float burstTime;
        protected float changeCrystalTime;
        protected float rebornTime;
        private int crystal100;
        private int totalCrystal;
        private int curPlane;
        protected int[] curShooter;
        private int killNum;
        private int startLevel;

        private String name;
        private int level;
        private boolean isGot360Gift;


        private int crystal;
        public int payIndex;
        public boolean notpayIndex;
        /**
         * Nine names indexed from 0; the same string sits at index 0 and index 6, so finding a
         * name by search returns the lower index.
         */
        private final String[] ANIMATION = {
                "jinbi06",
                "huoli02",
                "huoli03",
                "zhuanhuan05",
                "jiaxie04",
                "baoxian01" ,
                "jinbi06",
                "jinbi07",
                "jinbi08"
        } ;


        /**
         * The bullet entries jump from "bullet17" to "bullet19", so an entry's position cannot be
         * computed from the number in its name; look names up by index as listed.
         */
        public final String[] animation={
                "mebius",
                "zero",
                "belial",
                "girl",
                "baoshi06",
                "baoxian01" ,

                "bullet01",
                "bullet02",
                "bullet03",
                "bullet04",
                "bullet05",
                "bullet06",
                "bullet07",
                "bullet08",
                "bullet09",
                "bullet10",
                "bullet11",
                "bullet12",
                "bullet13",
                "bullet14",
                "bullet15",
                "bullet16",
                "bullet17",
                "bullet19",
                "bullet20",
                "bullet21",
                "bullet22",
                "bullet23",
                "bullet24",
                "bullet25",
                "bullet26",
                "bullet27",
                "bullet28",
                "bullet29",
                "bullet30",
                "bullet31",
                "bullet32",
                "bullet33",
                "bullet34",
                "bullet35",
                "bullet36",
                "bullet37",
                "bullet38",
                "bullet39",
                "bullet40",
                "bullet41",
                "bullet42",
                "bullet43",
                "bullet44",
                "bullet45",
                "bullet46",
                "bullet47",
                "bullet48",
                "bullet49",

                "dijiall",
                "huoli02",
                "huoli03",
                "jiaxie04",
                "jinbi06",
                "jinbi07",
                "jinbi08",
                "wing1",
                "wing2",
                "wing3",
                "zhuanhuan05",
                "ginga",
                "liaoji",
                "jingzi",

                "bullet50",
                "bullet51",
                "bullet52",
                "kefu"

        };






        /**
         * Twenty-four entries in order, so index i holds "boss" followed by i + 1, for example
         * index 0 is "boss1" and index 23 is "boss24".
         */
        public final String[] bossAnimation ={
                "boss1",
                "boss2",
                "boss3",
                "boss4",
                "boss5",
                "boss6",
                "boss7",
                "boss8",
                "boss9",
                "boss10",
                "boss11",
                "boss12",
                "boss13",
                "boss14",
                "boss15",
                "boss16",
                "boss17",
                "boss18",
                "boss19",
                "boss20",
                "boss21",
                "boss22",
                "boss23",
                "boss24",

        };


        /**
         * Ten entries where indices 0 and 6 to 9 are null, so any lookup through this table has to
         * handle a null name.
         */
        private final String[] PARTICLE = {
                null,
                "item_huoli",
                "item_max",
                "item_hudun",// 护盾
                "item_shengming",// 生命
                "item_baoxian",
                null,
                null,
                null,
                null,
        };

        /**
         * Mutable flags that start false and can be changed on an instance.
         */
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT =false;
        /**
         * Unlike the final constants below, these five byte codes are not final and can be
         * reassigned on an instance.
         */
        public byte PP_OPENRANK = 0;
        public byte PP_MAGICPLANE = 1;
        public byte PP_BOMB =2;
        public byte PP_SHIERD = 3;
        public byte PP_REBORN = 4;
        /**
         * Final instance bytes rather than static ones, so they are only reachable through an
         * instance of this class. Several values here repeat across groups (20 appears more than
         * once).
         */
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;

        public final byte PP_MONEYGIFT =17;
        public final byte PP_MAXENERGY =18;
        public final byte PP_RECYCALENERGY =19;
        public final byte PP_ENJOYGIFTS =20;
        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli=21;
        public final byte tuhaojin_jinli = 22;

        public final byte PP_SUPPY_SUPERGIFTS  = 12;
        public final byte PP_PAUSE_SUPERGIFTS = 13;
        public final byte PP_MONEY_SUPERGIFTS = 14;

        public final byte PP_GIFTS = 15;
        public final byte PP_XINSHOU = 16;
        public final byte PP_360 = 17;

        public final int PP_JZ =18;
        public final byte PP_XXXX =20;
        public final byte PP_SHUANGDAN =19;
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;

        /**
         * A separate code range from 0 up to 39; it reuses numbers already taken by the groups
         * above, so codes from different groups cannot be mixed in one lookup.
         */
        public final byte PP_TYGIFTS = 0;
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank =29; // 排行榜礼包
        public final byte PP_DIAMOND1 = 1;
        public final byte PP_DIAMOND2 = 2;
        public final byte PP_DIAMOND3 = 3;
        public final byte PP_DIAMOND4 = 4;
        public final byte PP_DIAMOND5 = 5;
        public final byte PP_DIAMOND6 = 6;
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo = 8;
        public final byte PP_GIFTSoneRANK =9;
        public final byte PP_GIFTStwoRank =10;
        public final byte PP_GIFTSoneGG =11;
        public final byte PP_GIFTStwoGG =12;
        public final byte PP_ROLEMAXmbys = 13;
        public final byte PP_ROLEMAXsl = 14;
        public final byte PP_ROLEMAXbly = 15;
        public final byte PP_ZUOJIMAXytds = 16;
        public final byte PP_ZUOJIMAXgttq = 17;
        public final byte PP_ZUOJIMAXlosw = 18;
        public final byte PP_ROLEMAXRANK = 19;
        public final byte PP_TeHuiLibao = 20; // 特惠礼包
        public final byte PP_TeHuiLibaoRANK =21; // 特惠礼包排名
        public final byte PP_TeHuiLibaoGG=22; // 特惠礼包广告
        public final byte PP_DiamondCompensation1 =23; // 钻石补偿礼包1
        public final byte PP_DiamondCompensation2 =24; // 钻石补偿礼包2
        public final byte PP_DiamondCompensation3 =25; // 钻石补偿礼包3
        public final byte PP_DiamondCompensation4 =26; // 钻石补偿礼包4
        public final byte pp_TYLBCompensation =27;
        public final byte PP_WeiXinLiBao =30; // 微信礼包
        public final byte PP_GGHuoDongLiBao =31; // 活动广告礼包
        public final byte PP_GGVIP = 32;//VIP礼包广告
        public final byte PP_GGRoles = 33; //角色购买礼包
        public final byte PP_GGMounts = 34; //坐骑购买礼包
        public final byte PP_MXLB = 35;
        public final byte PP_JINLIHAOHUA = 36;
        public final byte PP_JINLICHAOZHI = 37;
        public final byte PP_JINLIZUANSHI255 = 38;
        public final byte PP_JINLIZUANSHI65 = 39;


        /**
         * Starts true, unlike most of the feature flags below, which start false.
         */
        private boolean isDebug = true;

        /**
         * 强制计费点
         */
        public boolean force_charging = false;
        /**
         * 电信logo
         */
        public boolean dianxin_logo = false;
        /**
         * One of the few flags here that start true; second_charging and xinshou_gift also start
         * true.
         */
        public boolean sg_logo = true;
        /**
         * 电信关于
         */
        public boolean dianxin_about = false;
        /**
         * 移动关于和更多游戏
         */
        public boolean mgc_about = false;
        /**
         * 百度关于
         */
        public boolean baidu_about = false;
        /**
         * 更多游戏
         */
        public boolean more_game = false;

        /**
         * 二次计费
         */
        public boolean second_charging = true;

        /**
         * 多酷游戏退出选择
         */
        public boolean duoku_exit = false;
        /**
         * 联通声音控制锁
         */
        public boolean sound_ctrl = false;
        /**
         * 联通无操作
         */
        public boolean lt_wucaozuo = false;
        /**
         * wdj广告
         */
        public boolean wdj_ads = false;
        /**
         * wdj排行榜
         */
        public boolean wdj_leaderboard = false;
        /**
         * 新手礼包
         */
        public boolean xinshou_gift = true;
        /**
         * mm是否收费
         */
        public boolean mm_jifei = false;

        /**
         * 双蛋礼包
         */
        public boolean shuangdan_gift = false;
        /**
         * 是否为360平台
         */
        public boolean sdk_360=false;
        /**
         * 是否为小米平台
         */
        public boolean is_Xiaomi = false;

        /**
         * 打开talking data
         */
        public boolean open_td =false;
        public boolean isLenovo = false;


        public  boolean gonggao2 = false; // 公告二

        public  boolean custom_cast = false;// 自定义cast

        /**
         * Integer setting that starts at 1 rather than 0.
         */
        public int advance = 1;

        public boolean sgdm_about = false;
        public boolean isJudgeAB = false;

        public boolean isWaLi =false;
        public boolean isJinLi =false;


        public boolean addParty = false;
        public boolean my_360 = false;
        public boolean my_Baidu = false;
        public boolean jinli_WEIXIN = false;



        /**渠道定义*/
        public final int CHANNEL_360=0;//360
        /**
         * Channel codes run from 0 to 19 without gaps, then jump to 23; 20 to 22 are not assigned.
         */
        public final int CHANNEL_MM=1; //MM
        public final int CHANNEL_DX=2;//电信
        public final int CHANNEL_LT=3;//联通
        public final int CHANNEL_YDJD=4;//移动基地
        public final int CHANNEL_360WF=5;//360玩法
        public final int CHANNEL_SGWF=6;
        public final int CHANNEL_WDJ=7;//豌豆荚
        public final int CHANNEL_ANZHI=8;//安智
        public final int CHANNEL_BDDK=9;//百度多酷
        public final int CHANNEL_PPSYDJD=10;//pp手游基地
        public final int CHANNEL_VIVO=11;//vivo平台
        public final int CHANNEL_TENGXUN=12;//腾讯渠道
        public final int CHANNEL_TEST=13;//测试
        public final int CHANNEL_NOTITTLE_MM=14;//无标题MM
        public final int CHANNEL_YDXIAOMI=15;//移动小米
        public final int CHANNEL_WFXIAOMI=16;//玩法小米
        public final int CHANNEL_KUWO=17;//酷我渠道
        public final int CHANNEL_MMWF=18;//mm玩法
        public final int CHANNEL_SANXING = 19;//三星
        public final int CHANNEL_JINLI = 23;//金立渠道


        /**
         * A further channel pair numbered 100 and 101, apart from the 0 to 23 range.
         */
        public final int CHANNEL_360_QH=100;//360
        public final int CHANNEL_LIANXIANG=101;//联想渠道

        /**
         * A count of 14 kept apart from RANK_COUNT, which is 24.
         */
        private final int RANKLISTCOUNT=14;//排行榜个数

        /**
         * Starting values for a run: bossRank 1, life 2 and the other counters 0.
         */
        private int bossRank = 1;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;

        private int wingLevel = 0;
        private int wingPower = 0;
        /**
         * bombPower starts at 3 while wingLevel, wingPower and crystalRate start at 0.
         */
        private int bombPower = 3;
        private int crystalRate = 0;

        /**
         * Starts at 1, the same value as the constant VERSION.
         */
        private byte saveVersion=1;//存档版本

        public final byte VERSION=1;
        /**
         * userName starts as an empty string rather than null, and userId starts at 30.
         */
        private String userName = ""; //用户名
        private int userId = 30; //用户ID
        public final int RANK_COUNT =24;// 排行榜总数

        /**
         * Fixed-size tables: 5 byte slots, 50 byte slots and 20 boolean slots, every element
         * starting at 0 or false.
         */
        private byte[] bombUse = new byte[5];
        public byte[] bossDiff = new byte[50];
        private boolean[] isTeached = new boolean[20];

        public boolean islongo2015 = false;

        public boolean isZMKX2014 = false;

        public boolean isJDMB = false;

        public boolean isThreesend = false;

        public boolean is321 = false;

        public boolean isPauseSDKAd = false;

        public boolean isActivity = false;

        public boolean isShopOnly = false;
        public boolean isShopOnly_other = false;

        public boolean isLogoGift = false;

        public boolean isPauseGift = false;

        public boolean isFailGift = false;  // 失败礼包

        public boolean isjinli = false;

        public boolean isXiaomi = false;

        public boolean isJinliZhuanqu = false;

        public boolean ischaozhi2 = false;

        public boolean isChangepay = false;

        /**
         * An int setting that starts at 1, stored as an int although the neighbouring settings are
         * booleans.
         */
        public int isSDKPay = 1;

        public boolean isWeixin = false; // 微信支付

        public boolean isNOpay = false; // 不给支付

        public boolean is_XMPS = false;

        public boolean islogoXM = false;

        public boolean isJINLI =false;

        /**
         * Float offsets starting at 0.0.
         */
        protected float moveX = 0.0F;
        protected float moveY = 0.0F;

    }
}
