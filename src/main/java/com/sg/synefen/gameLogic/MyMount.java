/*
 * Builds a mount object from shared configuration. The constructor looks up the mount's record by
 * id in MyData.mountData, copies its fixed attributes into fields, and then calls setLevelData to
 * copy the row for the given level. setLevelData can be called again later to move the same mount
 * to another level. It overwrites only the level-dependent fields and reads them from the record
 * held in mountData, so that record must be set first. Each setter changes only its own field, so
 * a value set directly is replaced by the next setLevelData call. A private inner GameConfig class
 * holds game-wide constants, charge point codes, channel codes and player state fields.
 */
package com.sg.synefen.gameLogic;

public class MyMount {
	private String name;// 名称
	/**
	 * Source record for every attribute below. setLevelData reads its level table on each call, so
	 * replacing it through setMountData changes what later level changes read. The fixed fields
	 * copied in the constructor keep their old values.
	 */
	private MyMountData mountData;//坐骑属性数据
	private int id; 			//坐骑ID
	private int buyCost;        //购买花费
	private int levelMax;       //等级上限
	private int enemyKillIncrement;   //杀敌个数增幅
	private boolean fiveBonus;
	private boolean openFly;	      //开场飞入画面
	
	/*               ^  坐骑属性 ^                     */
	/************* v  坐骑等级属性数据  v    ************/
	private int level;  					//坐骑等级       
	private int coinPercent;				   //金币获得百分比
	private int scorePercent;					//获得积分百分比
	private float magnetTime;				    //增加磁铁效果（X秒）
	/**
	 * Stored as an int, so any fraction in the table value is dropped by the cast in setLevelData,
	 * for example 2.5 becomes 2.
	 */
	private int goldFrequently;					//黄金钟频率（X秒增加一个）
	private float powerTime;					//自动回血（X秒）
	private float rushTime;					    //冲刺道具（X秒）
	private float escalatorTime;				//扶梯道具（X秒）
	private int upCost;							//升级所需
	private int upCostType;						//升级代币类型:0金币	1:钻石
	/************^  坐骑等级属性数据  ^*****************7*/   

	
	public MyMount(int id, int level ){
		this.id = id;
		// The lookup must yield a record for this id. If get returns null, the next line throws a
		// NullPointerException and no mount is built.
		this.mountData = MyData.mountData.get(id);
		this.name = this.mountData.getName();
		this.buyCost = this.mountData.getBuyCost();
		this.levelMax = this.mountData.getLevelMax();
		this.enemyKillIncrement = this.mountData.getEnemyKillIncrement();
		this.fiveBonus = this.mountData.isFiveBonus();
		this.openFly = this.mountData.isOpenFly();
		// Runs last because it reads the level table through mountData, which is assigned above.
		setLevelData(level);
	}
	/** 设置等级所需数据 */
	public void setLevelData( int level ){
		// 等级数据第 1~9 列依次为：金币%、积分%、磁铁、黄金钟、自动回血、冲刺、扶梯、升级花费、升级代币类型
		/***************** 坐骑效果数据    ****************/
		this.level = level;
		// Levels are 1-based: level 1 reads row 0 and level 3 reads row 2. A level of 0, or one
		// above the table's row count, throws ArrayIndexOutOfBoundsException. The level is not
		// compared with levelMax here. Column 0 of each row is never read. For the int fields, any
		// fraction is cut toward zero, so a stored 12.9 gives a coinPercent of 12.
		this.coinPercent = (int)this.mountData.getMountLevelData()[level -1][1];
		this.scorePercent = (int)this.mountData.getMountLevelData()[level -1][2];
		this.magnetTime = this.mountData.getMountLevelData()[level -1][3];
		this.goldFrequently = (int)this.mountData.getMountLevelData()[level -1][4];
		this.powerTime = this.mountData.getMountLevelData()[level -1][5];
		this.rushTime = this.mountData.getMountLevelData()[level -1][6];
		this.escalatorTime = this.mountData.getMountLevelData()[level -1][7];
		this.upCost = (int)this.mountData.getMountLevelData()[level -1][8];
		// All nine values come from the same row, level - 1, so a successful call leaves the level
		// fields consistent with one another and with this.level.
		this.upCostType = (int)this.mountData.getMountLevelData()[level -1][9];	
	}
	/**********************  get  set   *****************************/
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public MyMountData getMountData() {
		return mountData;
	}

	/**
	 * Does not recopy name, buyCost or the other fixed fields, nor the level fields. Call
	 * setLevelData afterwards to refresh the level fields from the new record.
	 */
	public void setMountData(MyMountData mountData) {
		this.mountData = mountData;
	}

	public int getId() {
		return id;
	}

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

	public int getEnemyKillIncrement() {
		return enemyKillIncrement;
	}

	public void setEnemyKillIncrement(int enemyKillIncrement) {
		this.enemyKillIncrement = enemyKillIncrement;
	}

	public boolean isFiveBonus() {
		return fiveBonus;
	}

	public void setFiveBonus(boolean fiveBonus) {
		this.fiveBonus = fiveBonus;
	}

	public boolean isOpenFly() {
		return openFly;
	}

	public void setOpenFly(boolean openFly) {
		this.openFly = openFly;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Changes only the level number. The coin, score, timer and cost fields keep the old row's
	 * values until setLevelData is called, so getLevel can disagree with them.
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
	 * 游戏配置类
	 */
	private class GameConfig {
		/**
		 * Names may repeat within an array, as jinbi06 does at positions 0 and 6, so a position
		 * and a name do not map one to one.
		 */
		private final String ANIMATION[] = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * Null entries mark positions with no particle name, so code reading this array by index
		 * must allow for null.
		 */
		private final String PARTICLE[] = { null,
				"item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };
		public final String animation[] = { "mebius", "zero", "belial",
				"girl","baoshi06","baoxian01", "bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14",
				"bullet15", "bullet16", "bullet17","bullet19", "bullet20",
				"bullet21", "bullet22", "bullet23", "bullet24", "bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29", "bullet30",
				"bullet31", "bullet32", "bullet33", "bullet34", "bullet35",
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40",
				"bullet41", "bullet42", "bullet43", "bullet44", "bullet45",
				"bullet46", "bullet47", "bullet48", "bullet49","dijiall","huoli02","huoli03",
				"jiaxie04","jinbi06","jinbi07","jinbi08",
				"wing1","wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51","bullet52","kefu" };
		/**
		 * Holds 24 names in order, so position i holds boss(i+1); for example, index 0 is boss1
		 * and index 23 is boss24.
		 */
		public final String bossAnimation[] = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24" };
		public boolean IS_14yuan = false;
		protected int[] curShooter;// 当前机型
		protected float rebornTime;
		public boolean IS_REBORNGIFT = false;
		
		/**
		 * The byte codes in this class come from overlapping ranges. For example, 20 is the value
		 * of PP_ENJOYGIFTS, chaozhi_jinli, PP_LUCKY_FOOTBALL, PP_XXXX and PP_TeHuiLibao. A bare
		 * number therefore cannot be traced back to one constant without knowing its group.
		 */
		public final byte PP_ENJOYGIFTS = 20; 
		/** 最大能量道具节点 **/
		public final byte PP_MAXENERGY = 18; 
		/** 回收弹药道具节点 **/
		public final byte PP_RECYCALENERGY = 19; 
		/** 通过赠送金币结点 */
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
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;

		/**
		 * An int rather than a flag, starting at 1. Nothing shown here limits it to 0 and 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;

		public boolean isNOpay = false;
		private boolean isDebug = true; //是否调试模式
		
		public boolean is_XMPS = false; //小米PS

		public boolean islogoXM = false; // 小米标头
		public boolean isJINLI = false; // 金立标头
		
		// 移动计费点
		public static final byte PP_JIDE = 0;
		/**
		 * Codes in this block are mixed. Some are static final, while PP_OPENRANK, PP_SHIERD,
		 * PP_BOMB, PP_REBORN and PP_MAGICPLANE are plain instance fields that can be reassigned
		 * per instance. PP_OPENRANK has no initialiser, so it starts at 0, the same value as
		 * PP_JIDE.
		 */
		public static final byte PP_VIP = 10;// VIP玩家特权
		public byte PP_OPENRANK;// 开放排行榜
		public static final byte PP_XYDLB = 9;
		public byte PP_SHIERD = 3;
		public static final byte PP_HHLB = 8;
		public byte PP_BOMB = 2;// 炸弹	
		public byte PP_REBORN = 4; // 重生	
		public byte PP_MAGICPLANE = 1;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CZLB = 7;
		/**
		 * Shares the value 7 with PP_CZLB, so the two cannot be told apart by value.
		 */
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		/** 购买钻石节点 */
		public final byte PP_MONEY = 5;
		/** 获取满级武器道具 */
		public final byte PP_BUYMAX = 6;


		/** 超级豪华礼包破版短代 */
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		/** 超级豪华礼包 */
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		/** 免费领超级豪华礼包 */
		public final byte PP_MONEY_SUPERGIFTS = 14;
		/** 购买礼包 */
		public final byte PP_GIFTS = 15;
		/** 新手礼包 */
		public final byte PP_XINSHOU = 16;
		/** 360破版计费节点 */
		public final byte PP_360 = 17;
		/** 总计费点 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		/** 双蛋 */
		public final byte PP_SHUANGDAN = 19;
		
		/**
		 * 金立计费点
		 */
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi= 22;
		
		/** 是否开启计费点 */
		public boolean isLogoGift = false;
		
		/**
		 * 淘宝联运计费点
		 */
		/** 淘宝联运通用礼包计费点 */
		public final byte PP_TYGIFTS = 0;
		/**
		 * The codes from PP_TYGIFTS down to PP_JINLIZUANSHI65 cover every number from 0 to 39
		 * exactly once. They are declared out of order: 28 and 29 appear before 1, and 30 follows
		 * 27.
		 */
		public final byte PP_TYGIFTSGG = 28;
		/** 排行奖励礼包 */
		public final byte PP_TYGIFTSRank = 29;
		/** 代币钻石礼包 */
		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5= 5;
		public final byte PP_DIAMOND6 = 6;
		/** 首充礼包 */
		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		/** 角色免费礼包 */
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
		/** 座驾免费礼包 */
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;

		public final byte PP_ROLEMAXRANK = 19;// 排行奖励
		/**
		 * 特惠礼包
		 */
		public final byte PP_TeHuiLibao = 20;
		/** 排行 */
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

		/** 金立豪华礼包 */
		public final byte PP_JINLIHAOHUA = 36;
		/** 金立超值礼包 */
		public final byte PP_JINLICHAOZHI = 37;
		/** 金立钻石计费点 */
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;
		

		
		/**
		 * 项目渠道参数
		 */
		public final int CHANNEL_360 = 0;
		/**
		 * Channel codes run from 0 to 19 without gaps, then jump to 23, 100 and 101. The values 20
		 * to 22 are not assigned.
		 */
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2;
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;
		public final int CHANNEL_ANZHI = 8;
		public final int CHANNEL_BDDK = 9; //百度多酷
		public final int CHANNEL_PPSYDJD = 10; //pp
		public final int CHANNEL_VIVO = 11; //vivo
		public final int CHANNEL_TENGXUN = 12; //腾讯
		public final int CHANNEL_TEST = 13; //测试
		public final int CHANNEL_NOTITTLE_MM = 14; //无头计费
		public final int CHANNEL_YDXIAOMI = 15; //移动小米
		public final int CHANNEL_WFXIAOMI = 16; //沃放小米
		public final int CHANNEL_KUWO = 17; //酷我
		public final int CHANNEL_MMWF = 18; //移动无缝
		public final int CHANNEL_SANXING = 19; //三星
		public final int CHANNEL_JINLI = 23; //金立
		public final int CHANNEL_360_QH = 100; //360_QH
		public final int CHANNEL_LIANXIANG = 101; //联想sdk
		
		private final int RANKLISTCOUNT = 14;

		private int bossRank = 1;// 当前boss排名																
		private int score = 0;// 当前关卡分数

		private int life = 2;// 生命数
		private int shield = 0;// 护盾
		private int bomb = 0; // 炸弹
		private int power = 0; // 武器能量
		private int wingLevel = 0; // 飞翼等级
		private int wingPower = 0; // 飞翼能量
		private int bombPower = 3; // 炸弹威力等级
		private int crystalRate = 0; // 高级道具出现概率
		/**
		 * Both start at 1, so a newly created config has a save version equal to the current
		 * version.
		 */
		private byte saveVersion = 1; // 版本信息，不同版本存储过程不同
		public final byte VERSION = 1; // 当前版本信息	
		private String userName = "";
		private int userId = 30; // 用户id
		public final int RANK_COUNT = 24; // 每个角色24关卡

		/**
		 * Fixed-size arrays: bombUse holds 5 entries, bossDiff 50 and isTeached 20. Any index
		 * outside these sizes throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5]; // 道具使用个数
		public byte[] bossDiff = new byte[50]; // bossrush难度
		private boolean[] isTeached = new boolean[20];// 对应道具是否讲解过
		
		// 版本开关
		public boolean force_charging; // 是否二类上来强制计费
		/**
		 * Switches without an initialiser start as false. In this block, only sg_logo,
		 * second_charging and xinshou_gift start as true.
		 */
		public boolean dianxin_logo;
		public boolean sg_logo = true; // 联合开发标志开关
		public boolean dianxin_about;
		public boolean mgc_about;
		public boolean baidu_about; // 百度静态logo
		public boolean more_game; // 更多游戏
		public boolean second_charging = true; //  首冲关闭第二次是否还强制计费
		public boolean duoku_exit;
		public boolean sound_ctrl;		//乐天只接受声音设置接口
		public boolean lt_wucaozuo;
		public boolean wdj_ads;     //豌豆荚版本允许开屏广告
		public boolean wdj_leaderboard;  //豌豆荚上是否要排行榜
		public boolean xinshou_gift = true; //是否送新手礼包，默认送
		public boolean mm_jifei; //MM计费，二类强制计费是选择首冲礼包和原有商店
		public boolean shuangdan_gift; //双蛋默认不开
		public boolean sdk_360;
		public boolean is_Xiaomi; //是否开启小米SDK
		public boolean open_td;
		
		/**	联想礼包 */
        public boolean isLenovo;
        public boolean gonggao2;
        public boolean custom_cast;
		/**
		 * Also a plain int with no bounds check, starting at 1.
		 */
		public int advance = 1;
		
		public boolean sgdm_about; //联合开发静态logo
		public boolean isJudgeAB; //是否判断AB包
		public boolean isWaLi; //网络判断
		public boolean isJinLi; //金立标头
		public boolean addParty; //d2d标头
		public boolean my_360; //360标头显示
		public boolean my_Baidu; //百度标头显示
		public boolean jinli_WEIXIN; //金立使用D2D微信支付
		public boolean notpayIndex;//是否区分短代计费和D2D微信、支付宝
		public boolean isActivity;//活动开关
		public boolean isShopOnly;//商城开关
		public boolean isShopOnly_other;//其他渠道商城开关
		
		protected boolean beginTransform;
		protected boolean transform;
		
	    protected float burstTime;
		protected float changeCrystalTime;
		protected float moveX = 0;
		protected float moveY = 0;
		private int startLevel;
		private int totalCrystal;
		private int crystal;
		private int crystal100;
		private int killNum;
		private boolean isGot360Gift;
		public int payIndex;
		private int curPlane;
		private int level;
		private String name;
		
		private float reserveFloatA;
		private float reserveFloatB;
		private float reserveFloatC;
		
		/**
		 * Private and empty, so instances can only be created from code inside MyMount. Each
		 * instance also needs an enclosing MyMount, because GameConfig is not static. Every field
		 * keeps the value given at its declaration, or the type's default where none is given.
		 */
		private GameConfig() {
		}

	}
}
