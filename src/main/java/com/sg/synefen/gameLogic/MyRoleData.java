/*
 * Holds one hero's configuration values and exposes each of them through a getter and setter pair,
 * with no logic beyond reading and writing fields. All values arrive through the constructor,
 * which stores them unchanged, so nothing else has to be called first. The level table and the
 * five int arrays are kept by reference, so the constructor's caller, every getter caller and this
 * object all share the same arrays. A private inner class groups byte index constants, channel and
 * feature flags, asset name tables and per-run fields, and only MyRoleData can create it.
 */
package com.sg.synefen.gameLogic;

public class MyRoleData {
	private  String name;						//英雄名字
	private int id;								//英雄ID
	private String info;						//英雄信息简介
	private int buyCost;						//英雄购买费用
	private int levelMax;						//英雄最大等级
	/**
	 * Backs two accessor pairs: getFlyGoldAdd/setFlyGoldAdd and getGoldValue/setGoldValue both
	 * read or write this one field.
	 */
	private int flyGoldAdd;						//每秒增加的金钱
	private int enemyKillIncrement;				//每杀死一个怪获得的经验值
	/**
	 * Two-dimensional table stored as given, with no copy and no check on row count or row length.
	 * Code that indexes it by level has to stay within the rows the caller supplied.
	 */
	private float[][] roleLevelData;			//多等级数据，代表英雄非自动啊技能物防体力
	private boolean canGlide;					//英雄是否能滑翔
	private boolean canJumpThrice;				//是否能三段跳
	
	
	
	/**
	 * Each of these arrays is kept as the same reference the caller passed, so a later write to an
	 * element shows up through the matching getter.
	 */
	private int[] advance;						//英雄进阶数据
	private int[] skill0;						//英雄技能数据（自动攻击）
	private int[] skill1;						//英雄技能数据（技能A）
	private int[] skill2;						//英雄技能数据（技能B）
	private int[] skill3;						//英雄技能数据（自动防御)
	
	/**
	 * 构造函数
	 */
	public MyRoleData(String name, 				//英雄名字	
		int id, 								//英雄ID
		String info, 							//英雄简介信息
		int buyCost,							//英雄购买消耗
		int levelMax, 							//英雄最大等级
		int goldValue, 
		int enemyKillIncrement, 				//每杀敌增加数
		float[][] roleLevelData, 				//英雄天赋配置表
		boolean canGlide, 						//是否能滑翔
		boolean canJumpThrice,					//是否能3断跳
		int w, 
		int h,
		int[] advance,							//进阶数据
		int[] skill0, 							//技能数据0
		int[] skill1,							//技能数据1
		int[] skill2,							//技能数据2
		int[] skill3							//技能数据3
		) {
		// Assigns every argument directly, with no validation, so null strings or null arrays are
		// accepted and any check on them is left to the code that reads them.
		this.name = name;

		this.id = id;
		this.info = info;
		this.buyCost = buyCost;
		this.levelMax = levelMax;
		// The goldValue argument lands in flyGoldAdd. That is why getGoldValue and getFlyGoldAdd
		// return the same number.
		this.flyGoldAdd = goldValue;
		this.enemyKillIncrement = enemyKillIncrement;
		// Stores the outer array reference. The caller's inner rows therefore stay shared with
		// this object as well.
		this.roleLevelData = roleLevelData;

		this.canGlide = canGlide;
		this.canJumpThrice = canJumpThrice;
		this.advance=advance;
		this.skill0=skill0;
		this.skill1=skill1;
		this.skill2=skill2;
		this.skill3=skill3;
		
	}

	/**
	 * Returns the stored array itself, so element writes by the caller change this hero's data
	 * without a call to setAdvance.
	 */
	public int[] getAdvance() {
		return advance;
	}

	public void setAdvance(int[] advance) {
		this.advance = advance;
	}

	public int[] getSkill0() {
		return skill0;
	}

	public void setSkill0(int[] skill0) {
		this.skill0 = skill0;
	}

	public int[] getSkill1() {
		return skill1;
	}

	public void setSkill1(int[] skill1) {
		this.skill1 = skill1;
	}

	public int[] getSkill2() {
		return skill2;
	}

	public void setSkill2(int[] skill2) {
		this.skill2 = skill2;
	}

	public int[] getSkill3() {
		return skill3;
	}

	public void setSkill3(int[] skill3) {
		this.skill3 = skill3;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getFlyGoldAdd() {
		return flyGoldAdd;
	}

	public void setFlyGoldAdd(int flyGoldAdd) {
		this.flyGoldAdd = flyGoldAdd;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public void setBuyCost(int buyCost) {
		this.buyCost = buyCost;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public void setLevelMax(int levelMax) {
		this.levelMax = levelMax;
	}

	/**
	 * Reads flyGoldAdd, the same as getFlyGoldAdd. For example, after setFlyGoldAdd(5),
	 * getGoldValue() returns 5.
	 */
	public int getGoldValue() {
		return flyGoldAdd;
	}

	/**
	 * Writes the same field as setFlyGoldAdd, so whichever setter runs last decides the value both
	 * getters return.
	 */
	public void setGoldValue(int goldValue) {
		flyGoldAdd = goldValue;
	}

	public int getEnemyKillIncrement() {
		return enemyKillIncrement;
	}

	public void setEnemyKillIncrement(int enemyKillIncrement) {
		this.enemyKillIncrement = enemyKillIncrement;
	}

	public boolean isCanGlide() {
		return canGlide;
	}

	public void setCanGlide(boolean canGlide) {
		this.canGlide = canGlide;
	}

	public boolean isCanJumpThrice() {
		return canJumpThrice;
	}

	public void setCanJumpThrice(boolean canJumpThrice) {
		this.canJumpThrice = canJumpThrice;
	}

	/**
	 * Returns the live outer array. Both roleLevelData[i] and roleLevelData[i][j] can be changed
	 * through it by the caller.
	 */
	public float[][] getRoleLevelData() {
		return roleLevelData;
	}

	public void setRoleLevelData(float[][] roleLevelData) {
		this.roleLevelData = roleLevelData;
	}
	
	/**
	 * Non-static private inner class, so each instance is tied to an enclosing MyRoleData. Its
	 * private constructor means only code inside MyRoleData can create one. The static byte fields
	 * are allowed here because they are compile-time constants.
	 */
	private class GameConstants{
	  //PP0是礼包的索引号,如果索引号一致,则存储的键值也相同
	  //这里当添加新的礼包时,索引号和之前的有重复,就不需要修改以前PP
		  public static final byte PP_CHANLLENGE_GIFTS = 14;
		  /**
		   * Holds the same value as PP_NEWCOMEGIFTS (both 7), so comparing the two gives true.
		   * Likewise PP_CHANLLENGE_GIFTS is 14 and PP_GOODS_GIFTS is 15, values that the instance
		   * constants further down reuse.
		   */
		  public static final byte PP_CZLB = 7;
		  public static final byte PP_EXTREMEGIFTS = 21;
		  public static final byte PP_GETALL_CARDS = 19;
		  public static final byte PP_GOODS_GIFTS = 15;
		  public static final byte PP_HHLB = 8;
		  public static final byte PP_JIDE = 0;
		  public static final byte PP_LUCKY_FOOTBALL = 20;
		  public static final byte PP_MONEY_GIFTS = 18;
		  public static final byte PP_NEWCOMEGIFTS = 7;
		  public static final byte PP_ROLES_GIFTS = 16;
		  public static final byte PP_SUPPY_GOLDGIFTS = 6;
		  public static final byte PP_VIP = 10;
		  public static final byte PP_XYDLB = 9;
	  	  private float spareFloatA,spareFloatB,spareFloatC;
		  protected float burstTime,changeCrystalTime;
		  protected boolean beginTransform;
		  private int killNum, level;
		  private int curPlane;
		  protected float rebornTime, moveX, moveY;
		  protected boolean transform;
		  protected int[] curShooter;
		  private int startLevel;
		  private boolean isGot360Gift;
		  
		  /**
		   * An instance constant rather than a static one, so reading it needs a GameConstants
		   * object. It has the same value as saveVersion below but is a separate field.
		   */
		  public final byte VERSION = 1;
		  private String userName = "";
		  private int userId = 30;

		  
		  public boolean addParty;
		  /**
		   * Equals the length of bossAnimation, which lists 24 names. That makes indexes 0 through
		   * 23 valid for both.
		   */
		  public final int RANK_COUNT = 24;
		  /**
		   * Five counters that start at zero, so valid indexes are 0 to 4.
		   */
		  private byte[] bombUse = new byte[5];		//道具使用数,选关界面和合成要用
		  /**
		   * Fifty slots that start at zero. A byte holds -128 to 127, so any value stored here has
		   * to fit that range.
		   */
		  public byte[] bossDiff = new byte[50];		//boss解锁情况,4-13,暂时保存评分
		  /**
		   * Twenty flags that all start false, with indexes 0 to 19. An index of 20 or more throws
		   * ArrayIndexOutOfBoundsException.
		   */
		  private boolean isTeached[] = new boolean[20];//20个教程
		  public int payIndex;//刚这是哪个商品
		  /**
		   * Has nine entries, so indexes 0 to 8 are valid. The same name appears at index 0 and
		   * index 6.
		   */
		  private final String[] ANIMATION = 
			  {
			  "jinbi06","huoli02",
			  "huoli03","zhuanhuan05",
			  "jiaxie04","baoxian01",
			  "jinbi06","jinbi07","jinbi08"};
		  /**
		   * Has ten slots, with null at index 0 and at indexes 6 through 9. A lookup by index can
		   * therefore return null and needs a check before use.
		   */
		  private final String[] PARTICLE = {null,"item_huoli","item_max",
					  "item_hudun","item_shengming",
					  "item_baoxian",null,null,null,null};

		  
		  /**
		   * Holds 72 names. The trailing //4 and //6 comments count entries so far, so the bullet
		   * names begin at index 6. There is no bullet18 entry, so bulletN sits at index 5+N only
		   * up to bullet17 (index 22), and bullet19 is at index 23.
		   */
		  public final String[] animation = new String[]{
				  "mebius","zero","belial","girl",//4
				  "baoshi06","baoxian01",			//6
				  "bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07",
				  "bullet08","bullet09","bullet10","bullet11","bullet12","bullet13","bullet14",
				  "bullet15","bullet16","bullet17","bullet19","bullet20","bullet21","bullet22",
				  "bullet23","bullet24","bullet25","bullet26","bullet27","bullet28","bullet29",
				  "bullet30","bullet31","bullet32","bullet33","bullet34","bullet35","bullet36",
				  "bullet37","bullet38","bullet39","bullet40","bullet41","bullet42","bullet43",
				  "bullet44","bullet45","bullet46","bullet47","bullet48","bullet49",
				  "dijiall","huoli02","huoli03",			
				  "jiaxie04","jinbi06","jinbi07","jinbi08",
				  "wing1","wing2","wing3",
				  "zhuanhuan05","ginga","liaoji","jingzi",
				  "bullet50","bullet51","bullet52","kefu"};
		  /**
		   * Zero-based, so bossN is at index N-1. For example, boss24 is at index 23.
		   */
		  public final String[] bossAnimation = 
		  	{"boss1","boss2","boss3","boss4","boss5",
			 "boss6","boss7","boss8","boss9","boss10",
			 "boss11","boss12","boss13","boss14","boss15",
			 "boss16","boss17","boss18","boss19","boss20",
			 "boss21","boss22","boss23","boss24"};

		  //自带等级开关
		  public boolean IS_14yuan = false;//14元礼包
		  /**
		   * Like the flag above it, this starts false and has no setter, so only code inside
		   * MyRoleData can change it.
		   */
		  public boolean IS_REBORNGIFT = false;//续命商城限购
		  /**
		   * These instance constants reuse numbers already taken by the static constants: 20
		   * matches PP_LUCKY_FOOTBALL, 18 matches PP_MONEY_GIFTS and 19 matches PP_GETALL_CARDS.
		   */
		  public final byte PP_ENJOYGIFTS = 20;//畅玩礼包
		  public final byte PP_MAXENERGY = 18;//最大子弹数
		  public final byte PP_RECYCALENERGY = 19;//子弹恢复速度
		  public final byte PP_MONEYGIFT = 17;//金钱礼包

		  /**
		   * The values 20, 21 and 22 here also appear in PP_ENJOYGIFTS, PP_EXTREMEGIFTS and the
		   * later _JINLI constants, so the value alone does not say which name was meant.
		   */
		  public final byte chaozhi_jinli = 20;//第一波超值礼包
		  public final byte baoshi_jinli = 21;//第二波宝石礼包
		  public final byte tuhaojin_jinli = 22;//第三波土豪金礼包
		  public  boolean isPauseGift = false;
		  public  boolean isFailGift = false;

		  
		  public  boolean islongo2015 = false;
		  public  boolean isZMKX2014 = false;
		  public  boolean isJDMB = false;
		  public  boolean isThreesend = false;
		  public  boolean is321 = false;
		  public  boolean isPauseSDKAd = false;
		  public  boolean isjinli = false;
		  public  boolean isXiaomi = false;
		  public  boolean isJinliZhuanqu = false;
		  public  boolean ischaozhi2 = false;
		  public  boolean isChangepay = false;
		  /**
		   * An int rather than a boolean, so it can hold values other than the two described, and
		   * any code reading it has to decide how to treat them.
		   */
		  public  int isSDKPay = 1;//默认是调用sdk支付,如果只切换支付让弹窗，传值2
		  public  boolean isWeixin = false;
		  public  boolean isNOpay = false;
		  private  boolean isDebug = true;
		  
		  public  boolean is_XMPS = false;
		  public  boolean islogoXM = false;
		  public  boolean isJINLI = false;//金立图标
		  /**
		   * These five are not final, unlike the constants around them, so code inside MyRoleData
		   * can reassign them at runtime.
		   */
		  public byte PP_OPENRANK = 0;// 解锁排行榜
		  public byte PP_SHIERD = 3;// 三件套礼包
		  public byte PP_BOMB = 2;// 大招礼包
		  public byte PP_REBORN = 4;// 续命礼包
		  public byte PP_MAGICPLANE = 1;// 魔法战机礼包
		  public final byte PP_MONEY = 5;//购买金币礼包
		  public final byte PP_BUYMAX = 6;//鑫金宫点金开放
		  public final byte PP_SUPPY_SUPERGIFTS = 12;//至尊域售超级补给(开始游戏)
		  public final byte PP_PAUSE_SUPERGIFTS = 13;//至尊域售超级补给(暂停界面)
		  public final byte PP_MONEY_SUPERGIFTS = 14;//至尊域售超级补给(购买金币界面)
		  public final byte PP_GIFTS = 15;//5元礼包（及吹杀毁削灭战）
		  public final byte PP_XINSHOU = 16;	//新手礼包（成就状态下打开）
		  public final byte PP_360 = 17;//360黑钻
		  /**
		   * Declared as an int while its neighbours are bytes. Its value, 18, is also held by
		   * PP_MONEY_GIFTS and PP_MAXENERGY.
		   */
		  public final int PP_JZ = 18;  //截止到几关
		  public final byte PP_XXXX = 20;// 购买金币礼包
		  public final byte PP_SHUANGDAN = 19;// 双旦礼包
		  //新增金立图标主页面上
		  public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//至尊域售超级补给(开始游戏)金立图标使用
		  public final byte PP_GIFTS_JINLi = 22;	//5元礼包（及吹杀毁削灭战）金立使用
		  public boolean isLogoGift = false;
		  /**
		   * This numbering starts again from 0 and runs to 39. It overlaps every earlier byte
		   * index range, for example PP_GIFTSone and PP_CZLB are both 7.
		   */
		  public final byte PP_TYGIFTS = 0;//外网释放的冒险模式开关
		  public final byte PP_TYGIFTSGG = 28;//外网顶部公告
		  public final byte PP_TYGIFTSRank = 29;//排行榜
		  public final byte PP_DIAMOND1 = 1;//钻石小包，广告入口
		  public final byte PP_DIAMOND2 = 2;//钻石中包
		  public final byte PP_DIAMOND3 = 3;//钻石大包
		  public final byte PP_DIAMOND4 = 4;//钻石超大包
		  public final byte PP_DIAMOND5 = 5;//钻石限购
		  public final byte PP_DIAMOND6 = 6;//钻石原价购买
		  public final byte PP_GIFTSone = 7;//14元礼包
		  public final byte PP_GIFTStwo = 8;//25元礼包
		  public final byte PP_GIFTSoneRANK = 9;//14元礼包附带排行榜
		  public final byte PP_GIFTStwoRank = 10;//25元礼包附带排行榜
		  public final byte PP_GIFTSoneGG = 11;//14元礼包附带公告
		  public final byte PP_GIFTStwoGG = 12;//25元礼包附带公告
		  public final byte PP_ROLEMAXmbys = 13;//魔本余生装备武器
		  public final byte PP_ROLEMAXsl = 14;//神露装备武器
		  public final byte PP_ROLEMAXbly = 15;//奔狼佑装备武器
		  public final byte PP_ZUOJIMAXytds = 16;//泳恬的沙滩装备坐骑
		  public final byte PP_ZUOJIMAXgttq = 17;//冠太太的迁徙装备坐骑
		  public final byte PP_ZUOJIMAXlosw = 18;//罗素卧的梦装备坐骑
		  public final byte PP_ROLEMAXRANK = 19;//角色升阶附带排行榜
		  public final byte PP_TeHuiLibao = 20;//职业特惠礼包
		  public final byte PP_TeHuiLibaoRANK = 21;//职业特惠礼包附带排行榜
		  public final byte PP_TeHuiLibaoGG = 22;//职业特惠礼包附带公告
		  public final byte PP_DiamondCompensation1 = 23;//第一波 钻石购买补偿亮钻，充值一次得到一次补偿礼包
		  public final byte PP_DiamondCompensation2 = 24;//第二波 钻石购买补偿亮钻，充值一次得到一次补偿礼包
		  public final byte PP_DiamondCompensation3 = 25;//第三波 钻石购买补偿亮钻，充值一次得到一次补偿礼包
		  public final byte PP_DiamondCompensation4 = 26;//第四波 钻石购买补偿亮钻，充值一次得到一次补偿礼包
		  public final byte pp_TYLBCompensation = 27;
		  public final byte PP_WeiXinLiBao = 30;
		  
		  public final byte PP_GGHuoDongLiBao = 31;// 圣诞节活动礼包
		  public final byte PP_GGVIP = 32;   //不会变黑
		  public final byte PP_GGRoles = 33; //不会变黑
		  public final byte PP_GGMounts = 34;  //不会变黑
		  public final byte PP_MXLB = 35;  //美信礼包
		  public final byte PP_JINLIHAOHUA = 36;  //金立豪华礼包，储存使用
		  public final byte PP_JINLICHAOZHI = 37;  //金立超值礼包，储存使用
		  public final byte PP_JINLIZUANSHI255 = 38;  //金立钻石25元，储存使用
		  public final byte PP_JINLIZUANSHI65 = 39;  //金立钻石6元，储存使用

		  //游戏渠道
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
		  		   		   CHANNEL_JINLI = 23,
		  		   		   CHANNEL_360_QH = 100,
		  		   		   CHANNEL_LIANXIANG = 101;
		  //游戏版本
		  public boolean force_charging = false;//landscape,启动支付宝充值界面
		  /**
		   * These flags are plain public fields with initial values only. Behaviour that depends
		   * on them comes from whatever code reads them.
		   */
		  public boolean dianxin_logo = false;//initMainBtn里面,如果是三战a就显示图标
		  public boolean sg_logo = true;  //如果是三战b的初始版本就显示图标
		  public boolean dianxin_about = false;//landscape,显示使用教程而不是关于
		  public boolean mgc_about = false;//关于界面显示使用教程
		  public boolean baidu_about = false;//关于界面显示使用教程
		  public boolean more_game = false;//关于界面显示更多游戏
		  public boolean second_charging = true;//button,有大量金币不足是否显示二次充值提示
		  public boolean duoku_exit = false;//escape,floor,退出游戏使用多酷退出
		  public boolean sound_ctrl = false;//playMusic,如果没声音则不播放声音
		  public boolean lt_wucaozuo = false;//queueAnime,移动触摸点随机点动画,如果是联通则不显示
		  public boolean wdj_ads = false;//在结算和广告页调用互动广告
		  public boolean wdj_leaderboard = false;//使用wdj排行榜
		  public boolean xinshou_gift = true;//使用新手大礼包
		  public boolean mm_jifei = false;//使用mm计费点击,主要是排行榜用到计费
		  public boolean shuangdan_gift = false;//使用双旦礼包
		  public boolean sdk_360 = false;//使用360sdk
		  public boolean is_Xiaomi = false;//使用小米计费,小米礼包
		  public boolean open_td = false;//开启TD接入
		  public boolean isLenovo = false;//联想联运
		  
		  public boolean gonggao2 = false;////true就是第二波
		  public boolean custom_cast = false;////true就是程序内部替代平台广播
		  
		  /**
		   * Shares its name with the outer int[] advance. Inside GameConstants the bare name means
		   * this int, and the outer array needs MyRoleData.this.advance.
		   */
		  public int advance = 1;//1代表人物有进阶功能
		  public boolean sgdm_about = false;//关于界面显示三国刀魔
		  public boolean isJudgeAB = false;//判断是不是A，在界面排版
		  public boolean isWaLi = false;
		  	public boolean isJinLi = false;
		  	public boolean my_360 = false;
		  	public boolean my_Baidu = false;
		  	public boolean jinli_WEIXIN = false;
		  	public boolean notpayIndex = false;//false购买特殊角色之后不需要给金币
		   public boolean isActivity = false;
		   public boolean isShopOnly = false;
		   public boolean isShopOnly_other = false;
			  /**
			   * Set to 14, which is separate from RANK_COUNT (24). The two are not tied together,
			   * so changing one does not change the other.
			   */
			  private final int RANKLISTCOUNT = 14;//排行榜总数
		      private int bossRank = 1;//boss分数排行,和bosskill匹配
		  	  private int score = 0;
			  /**
			   * Life starts at 2, while shield, bomb and power start at 0.
			   */
			  private int life = 2,shield = 0,bomb = 0,power = 0;
			  /**
			   * Here crystal has no initializer, so Java gives it 0, as it does crystal100 and
			   * totalCrystal on the next line.
			   */
			  private int wingLevel = 0,wingPower = 0, bombPower = 3, crystal;
			  private int crystalRate = 0,crystal100,totalCrystal;
		  	  /**
		  	   * A byte, so the version number can go no higher than 127.
		  	   */
		  	  private byte saveVersion = 1;	//存档版本号
			  /**
			   * Only moveX and moveY are set here. Every other field keeps its initializer or the
			   * Java default, so, for example, curShooter stays null and rebornTime starts at 0.
			   */
			  private GameConstants() {
				moveX=0;
				moveY=0;
			  }
		  }

}
