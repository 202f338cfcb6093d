/*
 * Holds a flat set of game data with no methods or constructor logic: asset name tables for
 * animations, bosses and particles, numeric product and channel codes, feature toggles, and player
 * progress counters. Every value is a field that is either set where it is declared or left at its
 * Java default, so other code reads and writes these fields directly. Nothing inside the class
 * links one field to another. A few codes are static and can be read from the class itself, while
 * most are instance finals that need an object. Several codes share the same number, so a numeric
 * value alone does not identify a single name.
 */
package com.sg.synefen.gameLogic.scene.spine;

public class PAK_ASSETS {
	private	float	spareX;
	private	float	spareY;
	private	float	spareZ;
	
	/**
	 * Nine names indexed from zero; jinbi06 appears at both index 0 and index 6.
	 */
	private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
			"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
			"jinbi08" };

	/**
	 * Ten entries with null at index 0 and at indices 6 through 9, so a reader must check for null
	 * before using an entry as a name.
	 */
	private final String[] PARTICLE = { null, "item_huoli", "item_max",
			"item_hudun", "item_shengming", "item_baoxian", null, null, null,
			null };

	/**
	 * Seventy-two names; bulletN for N up to 17 sits at index N+5, but there is no bullet18, so
	 * from bullet19 on the index is N+4 (bullet19 is at 23, bullet49 at 53), and bullet50 to
	 * bullet52 come later at 68 to 70.
	 */
	public final String[] animation = { "mebius", "zero", "belial", "girl",
			"baoshi06", "baoxian01",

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

			"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
			"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
			"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52","kefu"};

	/**
	 * Twenty-four names in order, so bossN sits at index N-1; for example, boss10 is at index 9.
	 */
	public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4",
			"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11",
			"boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
			"boss18", "boss19", "boss20", "boss21", "boss22", "boss23",
			"boss24" };
	
	public	boolean	IS_14yuan	= false;

	public		boolean			IS_REBORNGIFT			=false;
	/**
	 * PP_NEWCOMEGIFTS and PP_CZLB both equal 7, so a switch on this value cannot have a separate
	 * case label for each of them.
	 */
	public	static	final	byte			PP_JIDE					= 0;
	public	static	final	byte			PP_NEWCOMEGIFTS			= 7;
	public	static	final	byte			PP_CZLB					= 7;
	public	static	final	byte			PP_HHLB					= 8;
	public	static	final	byte			PP_XYDLB				= 9;
	public	static	final	byte			PP_VIP					= 10;
	/**
	 * These instance codes reuse numbers of static codes below: 20 matches PP_LUCKY_FOOTBALL, 18
	 * matches PP_MONEY_GIFTS, and 19 matches PP_GETALL_CARDS.
	 */
	public	final	byte			PP_ENJOYGIFTS			= 20;
	public	final	byte			PP_MAXENERGY			= 18;
	public	final	byte			PP_RECYCALENERGY		= 19;
	public	static	final	byte			PP_SUPPY_GOLDGIFTS		= 6;
	public	static	final	byte			PP_CHANLLENGE_GIFTS		= 14;
	public	static	final	byte			PP_GOODS_GIFTS			= 15;
	public	static	final	byte			PP_ROLES_GIFTS			= 16;
	public	static	final	byte			PP_MONEY_GIFTS			= 18;
	public	static	final	byte			PP_EXTREMEGIFTS			= 21;
	public	final	byte			PP_MONEYGIFT			= 17;
	public	static	final	byte			PP_GETALL_CARDS			= 19;
	public	static	final	byte			PP_LUCKY_FOOTBALL		= 20;
	
	/**
	 * Values 20 to 22 also appear in other code groups in this class, so they only mean something
	 * together with the group they are checked against.
	 */
	public	final	byte			chaozhi_jinli			= 20;
	public	final	byte			baoshi_jinli			= 21;
	public	final	byte			tuhaojin_jinli			= 22;
	
	public	boolean		isPauseGift	=	false;
	
	public		boolean		isFailGift		=false;
	
	public		boolean		islongo2015		=	false;
	public		boolean		isZMKX2014		=	false;
	
	public		boolean		isJDMB		=false;
	
	public		boolean		isThreesend		=	false;
	public		boolean		is321			=	false;
	public		boolean		isPauseSDKAd	=	false;
	
	public		boolean		isjinli			=	false;
	
	public		boolean		isXiaomi		=	false;
	
	public		boolean		isJinliZhuanqu	=	false;
	
	public		boolean		ischaozhi2		=	false;
	public	boolean	isChangepay			=	false;
	/**
	 * An int starting at 1, not a boolean like the flags around it, so code tests it by comparing
	 * numbers.
	 */
	public	int			isSDKPay			=	1;
	
	public		boolean		isWeixin		=	false;

    public	    boolean 	isNOpay			=	false;

	private	boolean		isDebug				=	true;
	public		boolean		is_XMPS				=	false;
	public		boolean		islogoXM			=	false;
	public		boolean		isJINLI				=	false;
	/**
	 * These five codes are not final, so other code can change them at runtime, unlike the fixed
	 * codes that follow.
	 */
	public		byte		PP_OPENRANK			=	0;
	public		byte		PP_SHIERD			=	3;
	public		byte		PP_BOMB				=	2;
	public		byte		PP_REBORN			=	4;
	public		byte		PP_MAGICPLANE		=	1;
	public final	byte			PP_MONEY				= 5;
	public final	byte			PP_BUYMAX				= 6;
	public final	byte			PP_SUPPY_SUPERGIFTS		= 12;
	public final	byte			PP_PAUSE_SUPERGIFTS		= 13;
	public final	byte			PP_MONEY_SUPERGIFTS		= 14;
	public final	byte			PP_GIFTS				= 15;
	public final	byte			PP_XINSHOU				= 16;
	public final	byte			PP_360				= 17;
	/**
	 * Declared as int while its neighbours are bytes; its value 18 still equals several byte codes
	 * here.
	 */
	public final	int			PP_JZ				= 18;
	public final	byte			PP_XXXX				= 20;
	public final	byte			PP_SHUANGDAN				= 19;
	public	final  byte          PP_SUPPY_SUPERGIFTS_JINLI           =  21;
	public	final  byte          PP_GIFTS_JINLi           =  22;
	public	boolean          isLogoGift           =  false;
	
	/**
	 * Codes in this block run from 0 to 39; a byte holds at most 127, so a larger code would need
	 * a wider type or a cast.
	 */
	public  final byte  PP_TYGIFTS  =  0;
	public  final byte  PP_TYGIFTSGG =  28;
	public  final byte  PP_TYGIFTSRank =  29;
	
	public  final byte  PP_DIAMOND1 =  1;
	public  final byte  PP_DIAMOND2 =  2;
	public  final byte  PP_DIAMOND3 =  3;
	public  final byte  PP_DIAMOND4 =  4;
	public  final byte  PP_DIAMOND5 =  5;
	public  final byte  PP_DIAMOND6 =  6;
	
	public  final byte  PP_GIFTSone  =  7;
	public  final byte  PP_GIFTStwo  =  8;
	public  final byte  PP_GIFTSoneRANK  =  9;
	public  final byte  PP_GIFTStwoRank  =  10;
	public  final byte  PP_GIFTSoneGG  =  11;
	public  final byte  PP_GIFTStwoGG  =  12;
	
	public  final byte  PP_ROLEMAXmbys =  13;
	public  final byte  PP_ROLEMAXsl =  14;
	public  final byte  PP_ROLEMAXbly =  15;
	public  final byte  PP_ZUOJIMAXytds =  16;
	public  final byte  PP_ZUOJIMAXgttq =  17;
	public  final byte  PP_ZUOJIMAXlosw =  18;
	public  final byte  PP_ROLEMAXRANK  =  19;
	public  final byte  PP_TeHuiLibao  =  20;
	public  final byte  PP_TeHuiLibaoRANK  =  21;
	public  final byte  PP_TeHuiLibaoGG  =  22;
	
	public  final byte  PP_DiamondCompensation1  =  23;
	public  final byte  PP_DiamondCompensation2  =  24;
	public  final byte  PP_DiamondCompensation3  =  25;
	public  final byte  PP_DiamondCompensation4  =  26;
	public  final byte  pp_TYLBCompensation  =  27;
	public  final byte  PP_WeiXinLiBao  =  30;
	
	public final	byte		PP_GGHuoDongLiBao			=	31;
	public final	byte		PP_GGVIP			=	32;
	public final	byte		PP_GGRoles			=	33;
	public final	byte		PP_GGMounts			=	34;
	
	public final	byte		PP_MXLB				=	35;
	
	public final byte PP_JINLIHAOHUA = 36;
	public final byte PP_JINLICHAOZHI = 37;
	public final byte PP_JINLIZUANSHI255 = 38;
	public final byte PP_JINLIZUANSHI65 = 39;

	// 平台渠道编号
	
    public	final	int				CHANNEL_360						= 0;
	
    public	final	int				CHANNEL_MM						= 1;

    public	final	int				CHANNEL_DX						= 2;

    public	final	int				CHANNEL_LT						= 3;

    public	final	int				CHANNEL_YDJD					= 4;

    public	final	int				CHANNEL_360WF					= 5;

    public	final	int				CHANNEL_SGWF					= 6;

    public	final	int				CHANNEL_WDJ						= 7;

    public	final	int				CHANNEL_ANZHI					= 8;

    public	final	int				CHANNEL_BDDK					= 9;

    public	final	int				CHANNEL_PPSYDJD					= 10;

    public	final	int				CHANNEL_VIVO					= 11;

    public	final	int				CHANNEL_TENGXUN					= 12;

    public	final	int				CHANNEL_TEST					= 13;

    public	final	int				CHANNEL_NOTITTLE_MM				= 14;

    public	final	int				CHANNEL_YDXIAOMI				= 15;

    public	final	int				CHANNEL_WFXIAOMI				= 16;

    public	final	int				CHANNEL_KUWO					= 17;

    public	final	int				CHANNEL_MMWF					= 18;

    public	final	int				CHANNEL_SANXING					= 19;


    /**
     * Channel numbers run from 0 to 19 without gaps, then jump to 23, 100 and 101; no constant
     * here uses 20 to 22.
     */
    public	final	int				CHANNEL_JINLI					= 23;
    public	final	int				CHANNEL_360_QH					= 100;
    public	final	int				CHANNEL_LIANXIANG				= 101;

	private final int		RANKLISTCOUNT	= 14;		// 排行榜数量

	private int		bossRank	= 1;		// boss难度级别	
	private int		score		= 0;		// 分数
	/**
	 * Starts at 2, and bombPower starts at 3, while most of the other counters in this group start
	 * at zero.
	 */
	private int		life		= 2;		// 复活次数
	private int		shield		= 0;		// 屏蔽级别
	private int		bomb		= 0;		// 炸弹级别
	private int		power		= 0;		// 主角普通攻击等级
	private int		wingLevel	= 0;		// 僚机的等级
	private int		wingPower	= 0;		// 僚机的数量
	private int		bombPower	= 3;		// 必杀数

	private	int		crystalRate	= 0;
	
	/**
	 * Has no initializer, so it starts at zero like crystal and totalCrystal.
	 */
	private	int		crystal100;

	/**
	 * Starts equal to VERSION, but unlike VERSION it is not final and can be reassigned.
	 */
	private byte saveVersion = 1;
	public final byte VERSION = 1;
	private String	userName = "";
	private int userId = 30;
	public final int RANK_COUNT = 24;

	/**
	 * Stays null until assigned, unlike userName, which has an initial value.
	 */
	private String name;

	private int startLevel; // 开始游戏的关卡
	private int level;

	private int crystal;
	private int totalCrystal;

	
	private int curPlane; // 当前飞机

	/**
	 * A five-element array filled with zeros; valid indices are 0 to 4.
	 */
	private byte[] bombUse = new byte[5];

	private	int killNum;				// 击杀敌机数量

	/**
	 * Fifty entries, all zero at first; the array is public, so any holder of an instance can
	 * write single entries.
	 */
	public byte[] bossDiff	= new byte[50];

	/**
	 * Twenty flags, all false at first, indexed 0 to 19.
	 */
	private boolean[] isTeached = new boolean[20];

	/**
	 * Protected, so subclasses and classes in this package can read and write it directly.
	 */
	protected float rebornTime;
	
	public	boolean		force_charging	=	false;
	public	boolean		dianxin_logo	=	false;
	public	boolean		sg_logo			=	true;
	public	boolean		dianxin_about	=	false;
	public	boolean		mgc_about		=	false;
	public	boolean		baidu_about		=	false;
	public	boolean		more_game		=	false;
	public	boolean		second_charging	=	true;
	public	boolean		duoku_exit		=	false;
	public	boolean		sound_ctrl		=	false;
	public	boolean		lt_wucaozuo		=	false;
	public	boolean		wdj_ads			=	false;
	public	boolean		wdj_leaderboard	=	false;
	public	boolean		xinshou_gift		=	true;
	public	boolean		mm_jifei		=	false;
	public	boolean		shuangdan_gift	=	false;
	public	boolean		sdk_360			=	false;
	public	boolean		is_Xiaomi		=	false;
	public  boolean		open_td			=	false;
	public  boolean		isLenovo		=	false;
	
	public	boolean		gonggao2		=	false;
	public	boolean		custom_cast		=	false;
	
	public	int			advance		=	1;
	
	public	boolean		sgdm_about		=	false;
	public	boolean		isJudgeAB		=	false;
	public	boolean		isWaLi			=	false;
	public	boolean		isJinLi			=	false;
	
	public  boolean		addParty		=	false;
	
	public	boolean		my_360			=	false;
	public	boolean		my_Baidu		=	false;
	public	boolean		jinli_WEIXIN	=	false;
	public	boolean		notpayIndex		=	false;
	public	boolean	isActivity	=	false;
	
	public	boolean		isShopOnly			=	false;
	public	boolean		isShopOnly_other	=	false;
	
	protected float	moveX	=	0f;
	protected float	moveY	=	0f;
	
	protected	float	burstTime;
	protected	float	changeCrystalTime;
	protected boolean beginTransform;
	protected boolean transform;
	/**
	 * Null until an array is assigned, so readers must check for null before indexing.
	 */
	protected	int[]	curShooter;
    public int payIndex;

	/**
	 * Starts false by Java default, because it has no initializer.
	 */
	private boolean isGot360Gift;
	
}
