/*
 * Declares a contract of five methods that an implementing class must supply, plus a nested holder
 * class abc that groups numeric codes, resource-name tables, and flag and game-state fields. No
 * method returns a value, and only sendMessage takes an argument, so any result must travel
 * through state outside these signatures. Nested in an interface, abc is implicitly public and
 * static. Its static constants are read as SDKInterface.abc.NAME. Its many non-static fields,
 * final ones included, exist only on an instance made with new SDKInterface.abc(), so two
 * instances keep separate values.
 */
package com.sg.synefen.gameLogic.scene;

public interface SDKInterface {

	public void setName();
	
	public void initSDK();
	
    public void changeSwitch();
    
    public void loaginGUI();

	/**
	 * This is the only method with a parameter, and the interface puts no range or meaning on the
	 * int.
	 */
	public void sendMessage(int i);
	
	/**
	 * The class has only fields and initializers, with no methods. Fields without an initializer
	 * start at the Java defaults when an instance is built: false for booleans, 0 for numbers and
	 * null for references such as name.
	 */
	class abc {
		/**
		 * These codes overlap other groups: a raw value of 7 matches PP_CZLB, PP_NEWCOMEGIFTS and
		 * PP_GIFTSone alike, so a code has to be read within the group it came from.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		/**
		 * Indexes 0 and 6 through 9 hold null, so a lookup by index must handle a null entry.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null };
		/**
		 * There are nine entries, and indexes 0 and 6 hold the same name, jinbi06.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};
		/**
		 * Position is the index, and the bullet numbers do not line up with it: bullet01 sits at
		 * index 6 because six names come before it.
		 */
		public final String[] animation = { "mebius", "zero", "belial", "girl", 
				"baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
				"bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
				"bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17", "bullet19", "bullet20", "bullet21",
				"bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31",
				"bullet32", "bullet33", "bullet34", "bullet35", "bullet36",
				"bullet37", "bullet38", "bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46",
				"bullet47", "bullet48", "bullet49", "dijiall", "huoli02",
				"huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08",
				"wing1", "wing2", "wing3", "zhuanhuan05", "ginga",
				"liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu"};
		/**
		 * This holds 24 entries, the same as RANK_COUNT. Index i holds "boss" plus i+1, so index 0
		 * is boss1 and index 23 is boss24; valid indexes run from 0 to 23.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };
		public boolean IS_14yuan = false;
	    public boolean IS_REBORNGIFT = false;
	    /**
	     * These are final but not static, so they are read through an instance. The value 20 is
	     * shared here by PP_ENJOYGIFTS and chaozhi_jinli, and elsewhere by PP_LUCKY_FOOTBALL,
	     * PP_XXXX and PP_TeHuiLibao.
	     */
	    public final byte PP_ENJOYGIFTS= 20;
	    public final byte PP_MAXENERGY= 18;
	    public final byte PP_RECYCALENERGY= 19;
	    public final byte PP_MONEYGIFT= 17;
	    public final byte chaozhi_jinli=20;
	    public final byte baoshi_jinli=21;
	    public final byte tuhaojin_jinli=22;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;// 狂点小赚成功礼包
		public static final byte PP_GETALL_CARDS = 19;// 抽卡全都有
		public static final byte PP_JIDE = 0;
		public static final byte PP_VIP = 10;
		public boolean isPauseGift = false;
		public boolean isFailGift = false;
		public boolean islongo2015=false;
		public boolean isZMKX2014=false;
		public boolean isJDMB=false;
		public boolean isThreesend=false;
		public boolean is321=false;
		public boolean isPauseSDKAd=false;
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		/**
		 * Unlike the boolean flags around it, this is an int that starts at 1.
		 */
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		
		private boolean isDebug = true;
		protected float burstTime;
		protected int[] curShooter;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		public boolean isJINLI=false;
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;// 获得钱
		public final byte PP_BUYMAX = 6;// 购买大招
		public final byte PP_SUPPY_SUPERGIFTS = 12;// 剧情前礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;// 暂停礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;// 购买点券礼包
		public final byte PP_GIFTS = 15;//之前的礼包
		public final byte PP_XINSHOU = 16;// 新手礼包
		public final byte PP_360 = 17;//360特权
		/**
		 * Declared as int while its neighbours are byte, it still compares directly with byte
		 * codes through widening.
		 */
		public final int PP_JZ=18;
		public final byte PP_XXXX=20;
		public final byte PP_SHUANGDAN=19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi=22;
		public boolean isLogoGift=false;
		
		
		/**
		 * From here to PP_JINLIZUANSHI65, each value from 0 to 39 is used exactly once, so within
		 * this block a code maps back to a single constant. Values 28 and 29 are declared early,
		 * next to PP_TYGIFTS, rather than in numeric order.
		 */
		public final byte PP_TYGIFTS = 0;// 无冷却礼包
		public final byte PP_TYGIFTSGG = 28;// 公告无冷却礼包
		public final byte PP_TYGIFTSRank = 29;// 服务器无冷却礼包

		// 有冷却礼包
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

		// 大师赛礼包
		public final byte PP_TeHuiLibao = 20;// 特惠礼包购买成功
		public final byte PP_TeHuiLibaoRANK = 21;// 特惠礼包冷却成功
		public final byte PP_TeHuiLibaoGG = 22;// 特惠礼包公告

		// 补偿
		public final byte PP_DiamondCompensation1 = 23;// 第一次砖石补偿
		public final byte PP_DiamondCompensation2 = 24;// 第二次砖石补偿
		public final byte PP_DiamondCompensation3 = 25;// 第三次砖石补偿
		public final byte PP_DiamondCompensation4 = 26;// 第四次砖石补偿
		public final byte pp_TYLBCompensation = 27;
		
		// 微信礼包
		public final byte PP_WeiXinLiBao = 30;// 微信礼包购买成功
		// 公告免费活动礼包
		public final byte PP_GGHuoDongLiBao = 31;// 公告小礼包
		public final byte PP_GGVIP = 32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;
		
		public final byte PP_MXLB = 35;//梦想礼包
		public final byte PP_JINLIHAOHUA=36;
		public final byte PP_JINLICHAOZHI=37;
		public final byte PP_JINLIZUANSHI255=38;
		public final byte PP_JINLIZUANSHI65=39;
		public int payIndex;

		/**
		 * The values are zero-based while the trailing labels count from one; for example,
		 * CHANNEL_MM is 1 and is labelled 2. After 19 the values jump to 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0;// 360-1
		public final int CHANNEL_MM = 1;// MM-2
		public final int CHANNEL_DX = 2;// 电信-3
		public final int CHANNEL_LT = 3;// 联通-4
		public final int CHANNEL_YDJD = 4;// 移动基地-5
		public final int CHANNEL_360WF = 5;// 360玩翻-6
		public final int CHANNEL_SGWF = 6;// 搜狗玩翻-7
		public final int CHANNEL_WDJ = 7;// 豌豆荚-8
		public final int CHANNEL_ANZHI = 8;// 安智-9
		public final int CHANNEL_BDDK = 9;// 百度多酷-10
		public final int CHANNEL_PPSYDJD = 10;// pp手游基地-11
		public final int CHANNEL_VIVO = 11;// VIVO-12
		public final int CHANNEL_TENGXUN = 12;// 腾讯-13
		public final int CHANNEL_TEST = 13;// TEST-14
		public final int CHANNEL_NOTITTLE_MM = 14;// 无标题MM-15
		public final int CHANNEL_YDXIAOMI = 15;// 移动基地小米-16
		public final int CHANNEL_WFXIAOMI = 16;// 玩翻小米-17
		public final int CHANNEL_KUWO = 17;// 酷我-18
		public final int CHANNEL_MMWF = 18;// MM玩翻-19
		public final int CHANNEL_SANXING = 19;//三星
		public final int CHANNEL_JINLI=23;//金立手机
		public final int CHANNEL_360_QH = 100;// 渠道
		public final int CHANNEL_LIANXIANG = 101;// 渠道联想
		
		private final int RANKLISTCOUNT = 14;// 排行榜账号个数
		private int level;
		private int startLevel;
		private String name;
		private int killNum;
		private int totalCrystal;// 拥有的晶体总数
		private int crystal;// 当前等级拥有的晶体数
		private int bossRank = 1;// boss level
		private int crystal100 = 0;// 捡100个晶体
		private int score = 0;
		/**
		 * A new instance starts with two lives, no shield, bomb, power or wing, and a bombPower of
		 * 3.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private float baseX;
		private float baseY;
		private float baseZ;
		protected float moveX;
		protected float moveY;
		protected float rebornTime;
		protected boolean transform;
		protected boolean beginTransform;
		private int curPlane;
		protected float changeCrystalTime;
		private boolean isGot360Gift;
		private int crystalRate;
		/**
		 * saveVersion and VERSION both start at 1, so they compare equal until saveVersion is
		 * changed.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * This starts as five zero bytes.
		 */
		private byte[] bombUse = new byte[5];
		/**
		 * Entries are indexed by boss number minus one, so boss 30 is at index 29. It has 50
		 * slots, while bossAnimation names only 24 bosses, so indexes 24 to 49 have no matching
		 * name there.
		 */
		public byte[] bossDiff = new byte[50];// bossDiff[29]=1 表示第30个boss已击败
		/**
		 * All twenty entries start false.
		 */
		private boolean[] isTeached = new boolean[20];
		/**
		 * In this flag block, only sg_logo, second_charging and xinshou_gift start true, and
		 * advance is the one int, starting at 1. Every other flag starts false.
		 */
		public boolean force_charging;//强制充值
		public boolean dianxin_logo;//电信logo标
		public boolean sg_logo = true;
		public boolean dianxin_about;//电信about页面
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
		public boolean open_td;//第一次进医疗界面是否上报td
		public boolean isLenovo;
		
		public boolean gonggao2;//默认关闭
		public boolean custom_cast=false;//默认关闭
		public int advance = 1;
		public boolean sgdm_about;
		public boolean isJudgeAB;//是否打包游玩
		public boolean isWaLi;//是否是挖哩金立
		public boolean isJinLi;
		public boolean addParty;
		public boolean my_360;
		public boolean my_Baidu;
		public boolean jinli_WEIXIN;//金立主动微信支付
		public boolean notpayIndex;//支付码是否手动获取
		public boolean isActivity;
		public boolean isShopOnly;
		public boolean isShopOnly_other;
	}
}
