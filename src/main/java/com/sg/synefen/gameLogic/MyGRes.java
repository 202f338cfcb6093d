/*
 * Builds relative paths for coin assets by joining fixed texture and data directory prefixes with
 * a file name, and loads a coin image as a vertically flipped TextureRegion through
 * getTextureCoinPath and the openFileHandle method inherited from GRes. The path builders are
 * plain string concatenation with no checks or shared state. A private inner class abc holds
 * numeric codes for gift and item purchases, channel identifiers, on/off switches, animation and
 * particle name tables, and player and boss state fields with their starting values.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.synefen.core.util.GRes;

public class MyGRes extends GRes{
	/** 道具纹理资源文件相对路径 */
	private final static String FILE_PATH_TEXTURE_CION = "texture/coin/";
	/** 道具数据文件相对路径 */
	private final static String FILE_PATH_DATA_CION = "data/coin/";

	/**
	 * Prefixes the name with the data directory; for example "a" gives "data/coin/a". An empty
	 * name returns the bare prefix, and a null name yields "data/coin/null" by Java string
	 * concatenation rather than throwing.
	 */
	public static String getDataCoinPath(final String fileName) {
		return FILE_PATH_DATA_CION + fileName;
	}
	
	/**
	 * 获得道具纹理资源文件相对路径 如texture/coin/item_100.png
	 */
	public static String getTextureCoinPath(final String fileName) {
		// Like getDataCoinPath, this does no validation, so a null name becomes
		// "texture/coin/null" and the failure only appears when the file is opened.
		return FILE_PATH_TEXTURE_CION + fileName;
	}
	/**
	 * Each call creates a new Texture, and the returned region does not own it, so the caller is
	 * responsible for disposing region.getTexture() when finished. As with any libGDX Texture,
	 * this must run on the thread that holds the GL context.
	 */
	public static TextureRegion loadCoinTexture(final String textureName) {
		Texture texture = new Texture(openFileHandle(getTextureCoinPath(textureName)));
		TextureRegion textureRegion = new TextureRegion(texture);
		// Flips only the y axis, so the returned region is drawn upside down relative to the raw
		// image. Drawing code that expects the unflipped orientation would show the coin inverted.
		textureRegion.flip(false, true);
		return textureRegion;
	}
	
/**
 * Private non-static inner class whose constructor is private, so only MyGRes code can create
 * instances. Its static members are legal only because they are compile-time constant primitives.
 */
private class abc {
	
	/**
	 * These static purchase codes are not unique: PP_NEWCOMEGIFTS and PP_CZLB are both 7. A code
	 * therefore identifies an item only together with its meaning in context, and a switch on
	 * these values cannot have separate branches for both.
	 */
	public static final byte PP_JIDE = 0;
	public final static byte PP_SUPPY_GOLDGIFTS = 6;// 补充金币礼包
	public final static byte PP_NEWCOMEGIFTS = 7;// 新手礼包
	public static final byte PP_CZLB = 7;
	public static final byte PP_HHLB = 8;
	public static final byte PP_XYDLB = 9;
	public static final byte PP_VIP = 10;// VIP专属礼包
	public static final byte PP_CHANLLENGE_GIFTS = 14;// 挑战礼包
	public final static byte PP_MONEY_GIFTS = 18;// 金钱礼包
	public final static byte PP_GETALL_CARDS = 19;
	public final static byte PP_LUCKY_FOOTBALL = 20;
	public static final byte PP_GOODS_GIFTS = 15;
	public final static byte PP_ROLES_GIFTS = 16;
	public static final byte PP_EXTREMEGIFTS = 21;// 极限礼包

	private float a;
	private float b;
	private float c;
	protected boolean beginTransform;
	protected boolean transform;
	protected float burstTime;
	protected float changeCrystalTime;
	protected float rebornTime;
	private int crystal;
	private int crystal100;
	private int totalCrystal;
	private int curPlane;
	protected int[] curShooter;
	private int killNum;
	private int level;
	private String name;
	public int payIndex;

	/**
	 * Public mutable switches with no accessors, so any code holding an instance can change them
	 * directly.
	 */
	public boolean IS_14yuan = false;
	public boolean IS_REBORNGIFT = false;
	
	public final byte PP_ENJOYGIFTS = 20;

	// 道具购买的提示信息索引
	public final byte PP_MAXENERGY = 18;
	public final byte PP_RECYCALENERGY = 19;
	public final byte PP_MONEYGIFT = 17;
	
	public final byte chaozhi_jinli = 20;// 超值基金
	public final byte baoshi_jinli = 21;// 宝石礼包
	public final byte tuhaojin_jinli = 22; // 土豪金
	/* 暂停界面、失败界面礼包开关 */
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
	 * An int rather than a boolean like the neighbouring switches, starting at 1.
	 */
	public int  isSDKPay = 1;
	public boolean isWeixin = false;
	public boolean isNOpay = false;
	/**正式导出apk建议设为false*/
	private boolean isDebug = true;
	public boolean is_XMPS = false;
	public boolean islogoXM = false;
	public boolean isJINLI=false;

	/** 排行榜人数 */
	private final int RANKLISTCOUNT = 14;

	// 记录动画
	private final String[] ANIMATION = new String[] { "jinbi06", // 消除彩色炸弹后金币效果
			"huoli02", // 消除爪子炸弹
			"huoli03",// 掉落火力
			"zhuanhuan05", // 变球
			"jiaxie04",// 加薪
			"baoxian01",// 爆闪
			"jinbi06",// 金币
			"jinbi07",// 被炸弹 发射的 金币
			"jinbi08", // 掉落 金币
	};
	// 记录粒子效果,下标 0 与 6~9 未使用
	private final String[] PARTICLE = new String[] {
			null, //0
			"item_huoli", //1
			"item_max", //2
			"item_hudun", //3
			"item_shengming", //4
			"item_baoxian", //5
			null, null, null, null
			};

	/**
	 * 72 names, with no entry for bullet18, so a bullet's number is not its index. For example,
	 * bullet01 is at 6, bullet17 at 22 and bullet19 at 23.
	 */
	public final String[] animation = new String[] { "mebius", "zero",
			"belial", "girl", "baoshi06", "baoxian01", "bullet01", "bullet02",
			"bullet03", "bullet04", "bullet05", "bullet06", "bullet07",
			"bullet08", "bullet09", "bullet10", "bullet11", "bullet12",
			"bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
			"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
			"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
			"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
			"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
			"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
			"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
			"bullet49", "dijiall", "huoli02", "huoli03", "jiaxie04",
			"jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
			"zhuanhuan05", "ginga", "liaoji", "jingzi","bullet50","bullet51","bullet52","kefu"};
	/**
	 * 24 names, where bossN is at index N-1. The length equals RANK_COUNT.
	 */
	public final String[] bossAnimation = new String[] { "boss1", "boss2",
			"boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
			"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
			"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
			"boss22", "boss23", "boss24" };

	// --start VERSION 01
	/** 排行榜索引 */
	public byte PP_OPENRANK = 0;
	/** 魔法战机索引 */
	public byte PP_MAGICPLANE = 1;
	/** 超级炸弹索引 */
	public byte PP_BOMB = 2;
	/** 十二弹炮 */
	public byte PP_SHIERD = 3;
	/** 战机重生索引 */
	public byte PP_REBORN = 4;
	/** 金币 兑换宝石 业务名字 */
	public final byte PP_MONEY = 5;
	/** 一键加到顶级 业务名字 */
	public final byte PP_BUYMAX = 6;

	/** 超值限量礼包 */
	public final byte PP_SUPPY_SUPERGIFTS = 12;
	/** 继续游戏超值限量礼包 */
	public final byte PP_PAUSE_SUPERGIFTS = 13;
	/** 金币超值限量礼包 */
	public final byte PP_MONEY_SUPERGIFTS = 14;
	public final byte PP_GIFTS = 15;
	/** 新手福利礼包 */
	public final byte PP_XINSHOU = 16;
	/** 游戏中 360文本限时礼包 */
	public final byte PP_360 = 17;
	/**
	 * Declared as an int, while the other codes in this group are bytes.
	 */
	public final int PP_JZ = 18;
	public final byte PP_SHUANGDAN = 19;
	public final byte PP_XXXX = 20;
	/** 土豪金超值限量礼包 */
	public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
	public final byte PP_GIFTS_JINLi = 22;
	
	
	public boolean isLogoGift = false;
	
	// --end VERSION 01

	// --start VERSION 02
	/** 体验礼包 */
	public final byte PP_TYGIFTS = 0;
	/** 钻石补偿礼包1 */
	public final byte PP_DIAMOND1 = 1;
	/** 钻石补偿礼包2 */
	public final byte PP_DIAMOND2 = 2;
	/** 钻石补偿礼包3 */
	public final byte PP_DIAMOND3 = 3;
	/** 钻石补偿礼包4 */
	public final byte PP_DIAMOND4 = 4;
	/** 钻石补偿礼包5 */
	public final byte PP_DIAMOND5 = 5;
	/** 钻石补偿礼包6 */
	public final byte PP_DIAMOND6 = 6;
	/**
	 * The codes in this group are not in order of declaration and overlap with the previous group,
	 * for example 0 to 6 here and 0 to 6 there.
	 */
	public final byte PP_TYGIFTSGG = 28;
	public final byte PP_TYGIFTSRank = 29;
	public final byte PP_GIFTSone = 7;
	public final byte PP_GIFTStwo = 8;
	public final byte PP_GIFTSoneRANK = 9;
	public final byte PP_GIFTStwoRank = 10;
	public final byte PP_GIFTSoneGG = 11;
	public final byte PP_GIFTStwoGG = 12;
	public final byte PP_TeHuiLibaoGG = 22;
	public final byte PP_GGHuoDongLiBao = 31;
	public final byte PP_GGVIP = 32;
	public final byte PP_GGRoles = 33;
	public final byte PP_GGMounts = 34;	
	public final byte PP_ROLEMAXmbys = 13;
	public final byte PP_ROLEMAXsl = 14;
	public final byte PP_ROLEMAXbly = 15;
	public final byte PP_ZUOJIMAXytds = 16;
	public final byte PP_ZUOJIMAXgttq = 17;
	public final byte PP_ZUOJIMAXlosw = 18;
	public final byte PP_ROLEMAXRANK = 19;
	/** 特惠礼包*/
	public final byte PP_TeHuiLibao = 20;
	public final byte PP_TeHuiLibaoRANK = 21;
	/**钻石补偿4*/
	public final byte PP_DiamondCompensation4 = 26;
	/**钻石补偿3*/
	public final byte PP_DiamondCompensation3 = 25;
	/**钻石补偿2*/
	public final byte PP_DiamondCompensation2 = 24;
	/**钻石补偿1*/
	public final byte PP_DiamondCompensation1 = 23;
	public final byte pp_TYLBCompensation = 27;
	
	/** 游戏中微信主题限时礼包 */
	public final byte PP_WeiXinLiBao = 30;
	
	/** 金立豪华礼包 */
	public final byte PP_JINLIHAOHUA = 36;
	/** 金立超值基金*/
	public final byte PP_JINLICHAOZHI = 37;
	/** 金立钻石255礼包 */
	public final byte PP_JINLIZUANSHI255 = 38;
	/** 金立钻石65礼包 */
	public final byte PP_JINLIZUANSHI65 = 39;
	
	public final byte PP_MXLB = 35;
	// --end VERSION 02

	// 渠道定义
	/** 渠道标识 用来判断支付提示 */
	public final int CHANNEL_360 = 0;
	/**
	 * Channel codes run from 0 to 19, except CHANNEL_JINLI, which is declared among them but has
	 * the value 23. The separate codes 100 and 101 are placed apart from this range.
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
	/** 金立渠道 */
	public final int CHANNEL_JINLI = 23;
	public final int CHANNEL_WFXIAOMI = 16;
	public final int CHANNEL_KUWO = 17;// 酷我渠道
	public final int CHANNEL_MMWF = 18;// 外服MM
	public final int CHANNEL_SANXING = 19;// 三星

	public final int CHANNEL_360_QH = 100;
	public final int CHANNEL_LIANXIANG = 101; // 联想

	// --start 主角属性
	private int bossRank = 1;
	/** 积分 */
	private int score = 0;
	/** 生命 */
	private int life = 2;
	/** 护盾 */
	private int shield = 0;
	/** 炸弹 */
	private  int bomb = 0;
	/** 普通子弹 威力 */
	private  int power = 0;
	
	private int wingLevel = 0;
	private int wingPower = 0;
	/** 炸弹 威力 */
	private int bombPower = 3;
	/** 宝石掉落几率 */
	private int crystalRate = 0;
	// --end 主角属性

	public final byte VERSION = 1; // 版本信息
	/**
	 * Starts equal to VERSION, which is 1.
	 */
	private byte saveVersion = VERSION; //

	// --start BOSS属性
	public byte[] bossDiff = new byte[50];
	private byte[] bombUse = new byte[5];
	// BOSS属性 --end

	// 指南系统
	private boolean[] isTeached = new boolean[20];

	public final int RANK_COUNT = 24;;

	private String userName = "";
	/**
	 * A new instance starts with the value 30, not 0.
	 */
	private int userId = 30;

	/** 初始关卡 */
	private  int startLevel;

	/**
	 * Defaults to false because it has no initializer.
	 */
	private boolean isGot360Gift;

	/** 记录当前用户的xy坐标 */
	protected float moveX = 0.0f;
	protected float moveY = 0.0f;

	/**
	 * Like the switches above, these are set only by field initializers, and code outside the
	 * class can change them directly.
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

	public boolean wdj_leaderboard = false;// 是否是豌豆荚排行榜
	public boolean xinshou_gift = true;
	
	public boolean mm_jifei  = false;
    
	public boolean shuangdan_gift = false;//双旦礼包
	
	public boolean sdk_360 = false;
	public boolean is_Xiaomi = false;

	public boolean open_td = false;// TalkingData 开关
	public boolean isLenovo = false;
	public boolean gonggao2 = false;
	public boolean custom_cast = false;
	
	public int advance = 1;
	public boolean sgdm_about = false;
	
	public boolean isJudgeAB = false;
	
	public boolean isWaLi = false;
	public boolean isJinLi = false;
	
	public boolean addParty = false;
	
	public boolean my_360 = false;
	
	public boolean my_Baidu = false;
	
	public boolean jinli_WEIXIN = false;
	
	
	public boolean notpayIndex = false;
	
	public boolean isActivity = false; // 活动
	public boolean isShopOnly = false;
	public boolean isShopOnly_other = false;

	/**
	 * Private and empty, so every field keeps the initial value declared above.
	 */
	private abc() {
	}
}


}
