/*
 * Declares the callbacks a platform layer must supply to the game: starting a purchase by index,
 * pausing, exiting, ads, forum, friend ranking, and score and spending reports. It also nests a
 * class that groups billing point codes, channel ids, per-channel feature switches and fields for
 * player and save state. The interface holds no state of its own. Every field lives in the nested
 * class, which has no methods, so its values are set and read directly on an instance, or through
 * the class name for its static constants.
 */
package com.sg.synefen.core.util;

public interface PayInterface {
	/**
	 * Takes an int, so any of the byte PP_ codes in the nested class widens to it without a cast.
	 */
	public void send(int index);
	public void pause();
	public void getName();
	public void exit();
	public void refreshPNG(String path);
	public void loading360();
	public void Compensation();
	public void moreGame();
	public void WDJAdvertisement(int type);
	public void callMe();
	public void goToForum(int pageIndex);
	public void FriendsRank();
	public void TencentSDK(int index);
	/**
	 * Returns a boolean the caller can check before calling send again; what decides it is left to
	 * each implementation.
	 */
	public boolean canSendAgain();
	public void about();
	/**
	 * Returns the channel as a String while the CHANNEL_ codes below are ints, so comparing the
	 * two needs a conversion such as Integer.parseInt.
	 */
	public String getChannelID();
	public void showDialog();
	public void updateScore();
	/**
	 * Takes the spent amount as a String rather than a number, so any arithmetic on it needs
	 * parsing first.
	 */
	public void updateSpend(String spend);
	
	// 计费点编号、渠道编号、渠道开关与存档数据
	class abc {
		/**
		 * Twenty flags, all false on creation; valid indices are 0 to 19.
		 */
		private boolean[] isTeached = new boolean[20];
		/**
		 * Only the constants from here to PP_CZLB are static; the rest need an instance to read.
		 * The groups' numbers overlap: 14 is PP_CHANLLENGE_GIFTS here but also PP_MONEY_SUPERGIFTS
		 * and PP_ROLEMAXsl below, so a code means nothing without knowing which group it came
		 * from.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		
		public static final byte PP_VIP = 10;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
	
	
		public static final byte PP_JIDE = 0;
		/**
		 * PP_NEWCOMEGIFTS and PP_CZLB both hold 7, so code receiving 7 cannot tell them apart, and
		 * the two cannot be case labels in the same switch.
		 */
		public static final byte PP_NEWCOMEGIFTS= 7;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CZLB = 7;

		/**
		 * Instance constants: though final, each abc object carries its own copy, and they are
		 * read as obj.PP_ENJOYGIFTS rather than through the class name.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY=18;//自动存储体力上限
		public final byte PP_RECYCALENERGY=19;//自动存储体力上限
		public final byte PP_MONEYGIFT=17;//购买金条和水晶礼包
		/**
		 * chaozhi_jinli, baoshi_jinli and tuhaojin_jinli take 20 to 22, values already used by
		 * PP_ENJOYGIFTS, PP_LUCKY_FOOTBALL and PP_EXTREMEGIFTS above.
		 */
		public final byte chaozhi_jinli =20;
		public final byte baoshi_jinli =21;
		public final byte tuhaojin_jinli =22;
		
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public boolean isPauseGift= false;//鼠绑礼包
		public boolean isFailGift = false;//失败礼包
		public boolean islongo2015=false;//活动  全体四倍
		public boolean isZMKX2014=false;//j5:战兽快讯  8w猫币 8w香辣泡面
		public boolean isJDMB=false;//金立公告:锦鲤  开场10倍水晶  6w
		public boolean isThreesend=false;//开场10倍水，5w猫币
		public boolean is321=false;//倒计时321
		public boolean isPauseSDKAd=false;//暂停广告
		public boolean isjinli=false;//是否在金立渠道并使用他家的计费
		public boolean isXiaomi=false;//是否使用小米账号游戏
		public boolean isJinliZhuanqu=false;//金立渠道专区
		public boolean ischaozhi2=false;//超值礼包二
		public boolean isChangepay=false;//是否使用SDK银联
		/**
		 * Starts at 1; the trailing comment lists 1 to 3 as meaningful values, and nothing in this
		 * class checks the range.
		 */
		public int isSDKPay=1;		//1:9158账号  2：猫扑SDK 3:9158我的游戏

		public boolean isWeixin = false;//是否在微信渠道 
		public boolean isNOpay=false;
		private boolean isDebug =true;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;//钉钉小名渠道LOGO
		public boolean isJINLI=false;//烈火钢身，3d角色横屏黑响，快充高速，增加帧数
		/**
		 * Unlike the codes around them, these five are not final, so any holder of an instance can
		 * renumber them at run time.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY= 5;
		public final byte PP_BUYMAX= 6;

		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS= 14;
		public final byte PP_GIFTS= 15;
		public final byte PP_XINSHOU= 16;
		public final byte PP_360= 17;
		/**
		 * The only code here typed int instead of byte; 18 still fits in a byte, so passing it to
		 * send behaves the same as the others.
		 */
		public final int PP_JZ= 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift=false;
		/**
		 * Together with the lines below, this run covers every value from 0 to 39 once, with 28
		 * and 29 declared ahead of 1; 0 is also PP_OPENRANK and PP_JIDE.
		 */
		public final byte PP_TYGIFTS= 0;//所有礼包合并去掉返回键
		public final byte PP_TYGIFTSGG= 28;//公告
		public final byte PP_TYGIFTSRank= 29;//排行
		
		public final byte PP_DIAMOND1= 1;
		public final byte PP_DIAMOND2= 2;
		public final byte PP_DIAMOND3= 3;
		public final byte PP_DIAMOND4= 4;
		public final byte PP_DIAMOND5= 5;
		public final byte PP_DIAMOND6= 6;
		public final byte PP_GIFTSone= 7;
		public final byte PP_GIFTStwo= 8;
		public final byte PP_GIFTSoneRANK= 9;//怪兽召唤排行
		public final byte PP_GIFTStwoRank= 10;//冬天礼包排行
		public final byte PP_GIFTSoneGG= 11;//公告界面怪兽召唤
		public final byte PP_GIFTStwoGG= 12;//公告界面冬天礼包
		public final byte PP_ROLEMAXmbys= 13;//每冰原水晶
		public final byte PP_ROLEMAXsl= 14;//上路魅力奶牛
		public final byte PP_ROLEMAXbly= 15;//白龙炎阳级
		public final byte PP_ZUOJIMAXytds= 16;//游泳到世界
		public final byte PP_ZUOJIMAXgttq= 17;//钢铁天气
		public final byte PP_ZUOJIMAXlosw= 18;//龙腾四海
		public final byte PP_ROLEMAXRANK= 19;//上路魅力奶牛排行
		public final byte PP_TeHuiLibao= 20;//特惠礼包
		public final byte PP_TeHuiLibaoRANK= 21;//特惠礼包排行
		public final byte PP_TeHuiLibaoGG= 22;//特惠礼包公告
		public final byte PP_DiamondCompensation1= 23;//钻石还没有到账，请充值钻石礼包
		public final byte PP_DiamondCompensation2= 24;//钻石还没有到账，请充值钻石礼包
		public final byte PP_DiamondCompensation3= 25;//钻石还没有到账，请充值钻石礼包
		public final byte PP_DiamondCompensation4= 26;//钻石还没有到账，请充值钻石礼包
		public final byte pp_TYLBCompensation= 27;//邀请码兑换礼包还没有到账，请充值相应档位礼包
		public final byte PP_WeiXinLiBao= 30;//微信礼包
		public final byte PP_GGHuoDongLiBao= 31;//公告-活动礼包Tab
		public final byte PP_GGVIP= 32;//公告-vip-礼包详情Tab
		public final byte PP_GGRoles= 33;//公告-新角色礼包
		public final byte PP_GGMounts= 34;//公告-坐骑礼包

		public final byte PP_MXLB= 35;//金立魔斧礼包
		public final byte PP_JINLIHAOHUA= 36;//金立豪华礼包
		public final byte PP_JINLICHAOZHI= 37;//金立超值礼包
		public final byte PP_JINLIZUANSHI255= 38;//金立钻石255
		public final byte PP_JINLIZUANSHI65= 39;//金立钻石65

		
		/**
		 * Channel ids run 0 to 19, then 23, 100 and 101; 20 to 22 and 24 to 99 have no name, so a
		 * lookup by id must handle unnamed values.
		 */
		public final int CHANNEL_360 = 0, 
		 CHANNEL_MM = 1, 
		 CHANNEL_DX = 2, 
		 CHANNEL_LT = 3, 
		 CHANNEL_YDJD = 4, 
		 CHANNEL_360WF = 5, 
		 CHANNEL_SGWF = 6, 
		 CHANNEL_WDJ = 7,
		 CHANNEL_ANZHI = 8,
		 CHANNEL_BDDK = 9,
		 CHANNEL_PPSYDJD = 10,
		 CHANNEL_VIVO = 11,
		 CHANNEL_TENGXUN = 12, 
		 CHANNEL_TEST = 13,
		 CHANNEL_NOTITTLE_MM = 14,
		 CHANNEL_YDXIAOMI = 15,
		 CHANNEL_WFXIAOMI = 16,
		 CHANNEL_KUWO = 17,
		 CHANNEL_MMWF = 18,
		 CHANNEL_SANXING = 19,
		 CHANNEL_JINLI=23,
		 CHANNEL_360_QH = 100, 
		 CHANNEL_LIANXIANG = 101;
		private final int RANKLISTCOUNT = 14;
		public int advance = 1;
		public int payIndex;
		private float a;
		private float b;
		private float c;
		/**
		 * Both flags start false; these protected fields are visible to subclasses of abc and to
		 * code in com.sg.synefen.core.util.
		 */
		protected boolean beginTransform, transform;// 是否处在变形状态
		protected float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;
		protected float moveX = 0;
		protected float moveY = 0;
	 	
		private int bossRank = 1;
		private String name;
		private int totalCrystal;
		private int killNum;
		private boolean isGot360Gift;
		private int level;
		private int curPlane;
		private int startLevel;
		private int crystal;
		private int crystal100;
		/**
		 * A fresh instance starts with score, shield, bomb, power and the wing values at 0, life
		 * at 2, bombPower at 3 and bossRank at 1.
		 */
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;

		/**
		 * Declared without an array, so it stays null until assigned, and indexing it before then
		 * throws NullPointerException.
		 */
		protected int [] curShooter;

		private String userName = "";
		private int userId = 30;
		
		public final int RANK_COUNT = 24;

		// 图片
		// 存储位置：Assets里的纹理图。
		private final String[] ANIMATION = new String[] { "jinbi06", "huoli02",
				"huoli03", "zhuanhuan05", "jiaxie04","baoxian01",
				"jinbi06", "jinbi07","jinbi08"};
		/**
		 * PARTICLE has ten entries against nine in ANIMATION and holds null at index 0 and from 6
		 * to 9, so a lookup must check for null before using the name.
		 */
		private final String[] PARTICLE = new String[] { null,"item_huoli","item_max","item_hudun", "item_shengming","item_baoxian",
				null, null, null, null};

		public final String[] animation = { "mebius","zero","belial" ,"girl",
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03", "bullet04", 
				"bullet05", "bullet06", "bullet07", "bullet08", "bullet09", "bullet10", 
				"bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", 
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", 
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28", "bullet29", 
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34", "bullet35", 
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", 
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", 
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05","ginga",
				"liaoji","jingzi","bullet50","bullet51","bullet52","kefu"  };
		/**
		 * Twenty-four names, boss1 to boss24, the same count as RANK_COUNT; index i holds the name
		 * ending in i+1.
		 */
		public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4",
			"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12", 
			"boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20", 
			"boss21", "boss22", "boss23", "boss24"};

		/**
		 * bombUse has five slots and bossDiff fifty, all zero on creation; an index outside 0–4 or
		 * 0–49 throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		/**
		 * Per-channel switches: sg_logo, second_charging and xinshou_gift start true, and every
		 * other one in this list starts false.
		 */
		public boolean force_charging = false;
		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false;
		public boolean second_charging = true;
		public boolean duoku_exit = false;
		public boolean sound_ctrl = false;
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;
		public boolean xinshou_gift = true;
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public boolean sgdm_about = false;
		public boolean isJudgeAB=false;
		public boolean isWaLi=false;
		/**
		 * isJinLi is a separate field from isjinli and isJINLI above, and is_Xiaomi from isXiaomi;
		 * Java names differ by case and underscore, so setting one leaves the others unchanged.
		 */
		public boolean isJinLi=false;
		public boolean addParty=false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
	}
}
