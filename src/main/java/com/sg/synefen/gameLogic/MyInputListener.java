package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Contract for pointer input on scene2d actors; subclasses supply both press and release handling,
 * and the scene2d InputEvent is passed through unchanged.
 */
public abstract class MyInputListener {
	
	/**
	 * The boolean result follows the scene2d convention: returning true claims the touch so the
	 * matching touchUp is delivered to this listener.
	 */
	public abstract boolean touchDown(InputEvent event, float x, float y, int pointer, int button);
	
	/**
	 * Called only for a touch whose touchDown returned true; pointer and button identify the same
	 * finger or mouse button as in that touchDown.
	 */
	public abstract void touchUp(InputEvent event, float x, float y, int pointer, int button);
	
	/**
	 * Private inner class with a private constructor, so only MyInputListener code can create it;
	 * every field below belongs to one such instance.
	 */
	private class abc {
		
		/**
		 * Several static codes in this group share values (7 is both PP_CZLB and PP_NEWCOMEGIFTS,
		 * 14, 15 and 18 recur among the instance codes), so a code alone does not identify one
		 * gift across the groups.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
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
		
		/**
		 * Index 0 and index 6 hold the same name, so two slots resolve to one animation.
		 */
		private final String ANIMATION[] = {
			"jinbi06",			"huoli02",			"huoli03",			"zhuanhuan05",
			"jiaxie04",			"baoxian01",		"jinbi06",			"jinbi07",		"jinbi08"	
		};
		
		// 下标0和6到9不使用
		private final String PARTICLE[] = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};
		
		/**
		 * The numbered names skip bullet18; code that builds an index from a bullet number cannot
		 * assume position equals number minus one past that gap.
		 */
		public final String animation[] = {
			"mebius",		"zero",			"belial",		"girl",			"baoshi06",			"baoxian01",
			"bullet01",		"bullet02",		"bullet03",		"bullet04",		"bullet05",			"bullet06",
			"bullet07",		"bullet08",		"bullet09",		"bullet10",		"bullet11",			"bullet12",
			"bullet13",		"bullet14",		"bullet15",		"bullet16",		"bullet17",			"bullet19",
			"bullet20",		"bullet21",		"bullet22",		"bullet23",		"bullet24",			"bullet25",
			"bullet26",		"bullet27",		"bullet28",		"bullet29",		"bullet30",			"bullet31",
			"bullet32",		"bullet33",		"bullet34",		"bullet35",		"bullet36",			"bullet37",
			"bullet38",		"bullet39",		"bullet40",		"bullet41",		"bullet42",			"bullet43",
			"bullet44",		"bullet45",		"bullet46",		"bullet47",		"bullet48",			"bullet49",
			"dijiall",		"huoli02",		"huoli03",		"jiaxie04",		"jinbi06",      	"jinbi07",
			"jinbi08",		"wing1",		"wing2",		"wing3",		"zhuanhuan05",		"ginga",
			"liaoji",		"jingzi",		"bullet50",		"bullet51",		"bullet52",			"kefu"
		};
		
		/**
		 * Twenty-four entries, matching RANK_COUNT; an index from 0 to RANK_COUNT - 1 selects one
		 * boss.
		 */
		public final String bossAnimation[] = {
			"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12",
			"boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24"
		};
		
		/**
		 * 0 is reserved as "no entry", so stored payment codes must start at 1 for non-SDK records
		 * to be distinguishable.
		 */
		public int payIndex;//0代表为空，方便存储玩家存储非SDK计费记录
		
		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT = false;
		
		/**
		 * PP_ENJOYGIFTS, chaozhi_jinli, PP_XXXX and PP_TeHuiLibao all equal 20; a switch over
		 * these codes can hold only one of them as a case label.
		 */
		public final byte PP_ENJOYGIFTS = 20;	//享乐包
		public final byte PP_MAXENERGY = 18;	//能量上限
		public final byte PP_RECYCALENERGY = 19;	//充能回收
		public final byte PP_MONEYGIFT = 17;// 限时礼包
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		public boolean	isPauseGift = false;
		public boolean	isFailGift	= false;
		public boolean	islongo2015	= false;
		public boolean	isZMKX2014	= false;
		public boolean	isJDMB	= false;
		
		public boolean	isThreesend	= false;
		public boolean	is321	= false;
		public boolean	isPauseSDKAd = false; // 为true是暂停sdk退出广告  false是进入sdk广告
		public boolean	isjinli = false;
		
		
		public boolean	isXiaomi = false;
		public boolean	isJinliZhuanqu = false;
		
		public boolean	ischaozhi2 = false;//进入后显示 壁纸2
		
		public boolean	isChangepay = false;//false  支付接口不换（比如金立）
		/**
		 * An int rather than a boolean because it has a third state: 2 is used in addition to 0
		 * and 1.
		 */
		public int	isSDKPay = 1;//是否使用SDK计费，0，非SDK，1，SDK  2增加联想
		
		public boolean 	isWeixin = false; // 是否联网，false不联网，显示公告艾特玩家微信
		
		
		public boolean 	isNOpay = false; // 是否支付
		
		
		
		
		
		
		
		private boolean isDebug = true;// 是否打印日志   true有日志， fales无日志
		public boolean is_XMPS = false;// 选择关闭小米盘市的对应的UMID码,发包前要改成false, 
		public boolean islogoXM = false;// 小米点击再来一次不登入
		public boolean isJINLI = false; //是否起用易接通道
		
		
/*************************************购买礼包********************************************/

		public byte PP_OPENRANK = 0;	// 开启等级礼包
		public byte PP_SHIERD = 3;		//	开启十二英雄100
		public byte PP_BOMB = 2;		//	发动技能100，6英雄
		public byte PP_REBORN = 4;		//	复活礼包
		public byte PP_MAGICPLANE = 1;	//	奥克斯战机
		public final byte PP_MONEY = 5;		//钻石购买
		public final byte PP_BUYMAX = 6;	//市价购买
		public final byte PP_SUPPY_SUPERGIFTS = 12;	//供应限时大礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;	//暂停限时大礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;	// 正常计费限时大礼包
		public final byte PP_GIFTS = 15;	//官方超值大礼包
		public final byte PP_XINSHOU = 16;	// 新手64玉玺礼包
		public final byte PP_360 = 17;		// 360客服充值
		/**
		 * Declared int while its neighbours are byte; comparisons still work, but assigning it to
		 * a byte field needs a cast.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;	//暂停限时大礼包
		public final byte PP_GIFTS_JINLi = 22;	//官方超值大礼包
		
		
		public boolean isLogoGift = false;	// 登入时的游戏礼包 false 不显示 true 显示
		
		

		
/***********************************************************三网礼包**************************************************************/
		public final byte PP_TYGIFTS = 0;	//0通用礼包（中付 移动 联通 电信）
		
		/**
		 * 28 and 29 follow 27 in the block below, so new codes must start above 39 to avoid a
		 * clash within this group.
		 */
		public final byte PP_TYGIFTSGG = 28;	// 0通用公告礼包（中付 移动 联通 电信）   28, 29
		
		public final byte PP_TYGIFTSRank = 29;	//0通用开启等级礼包（中付 移动 联通 电信）   28, 29
		
		public final byte PP_DIAMOND1 = 1;	//1 移动钻石档
		public final byte PP_DIAMOND2 = 2;	//2 移动钻石档
		public final byte PP_DIAMOND3 = 3;	//3 移动钻石档
		public final byte PP_DIAMOND4 = 4;	//4 移动钻石档
		public final byte PP_DIAMOND5 = 5;	//5 移动钻石档
		public final byte PP_DIAMOND6 = 6;	//6 移动钻石档
		
		
		public final byte PP_GIFTSone = 7;	//7 移动公告超值大礼包(第一档)
		public final byte PP_GIFTStwo = 8;	//8 移动公告超值大礼包(第二档)
		
		public final byte PP_GIFTSoneRANK = 9;	//9 移动开启等级超值大礼包(第一档)
		public final byte PP_GIFTStwoRank = 10;	//10移动开启等级超值大礼包(第二档)
		
		public final byte PP_GIFTSoneGG = 11;	//11移动进入游戏公告超值大礼包
		public final byte PP_GIFTStwoGG = 12;	//12移动进入游戏公告超值大礼包
		
		public final byte PP_ROLEMAXmbys = 13;	//13	角色升级礼包(1级 - 8级)  魔币战神 魔币牧师
		public final byte PP_ROLEMAXsl	= 14;	//14	角色升级礼包(1级 - 8级)  魔币术士
		public final byte PP_ROLEMAXbly	= 15;	//15	角色升级礼包(1级 - 8级)  魔币不灭者
		
		public final byte PP_ZUOJIMAXytds	= 16;	//16	坐骑训化礼包(1级 - 8级)  幻彩天翎座骑
		public final byte PP_ZUOJIMAXgttq	= 17;	//17	坐骑训化礼包(1级 - 8级)  幻彩天翎座骑
		public final byte PP_ZUOJIMAXlosw	= 18;	//18	坐骑训化礼包(1级 - 8级)  幻彩天翎座骑
																		
		public final byte PP_ROLEMAXRANK	= 19;	//19	角色强化礼包(1级 - 8级)  全部角色  根据开服等级  
		
		public final byte PP_TeHuiLibao	= 20;	//20	钻石特惠礼包 （中付 移动 联通 电信 1元/键）
		public final byte PP_TeHuiLibaoRANK	= 21;	//21	钻石特惠礼包（中付 移动 联通 电信 1元/键）
		public final byte PP_TeHuiLibaoGG	= 22;	//22	钻石特惠礼包（中付 移动 联通 电信 1元/键）
	
		/**
		 * The four compensation entries share one price list and differ only in the extra diamonds
		 * added: 32, 132, 282 and 82.
		 */
		public final byte PP_DiamondCompensation1	= 23;	//23	钻石中付购买补偿档 第一档（钻石【中付】6元，6元送100钻石，12元送130钻石，30元送150钻石/键）需要额外送32个钻石
		public final byte PP_DiamondCompensation2	= 24;	//24	钻石中付购买补偿档 第二档（钻石【中付】6元，6元送100钻石，12元送130钻石，30元送150钻石/键）需要额外送132个钻石
		public final byte PP_DiamondCompensation3	= 25;	//25	钻石中付购买补偿档 第三档（钻石【中付】6元，6元送100钻石，12元送130钻石，30元送150钻石/键）需要额外送282个钻石
		public final byte PP_DiamondCompensation4	= 26;	//26	钻石中付购买补偿档 第四档（钻石【中付】6元，6元送100钻石，12元送130钻石，30元送150钻石/键）需要额外送82个钻石
		
		public final byte pp_TYLBCompensation	= 27;	//27	体验礼包中付导致获得的补偿礼包（1元送可升级魔币180个和魔币升级材料*350/键）
		
		public final byte PP_WeiXinLiBao	= 30;	//30	微信礼包
		public final byte PP_GGHuoDongLiBao	= 31;	//31	公告活动礼包（1 – 6元/键）
		
		
		public final byte PP_GGVIP	= 32;	//32	公告vip礼包（1 – 6元/键）
		public final byte PP_GGRoles	= 33;	//33	公告vip礼包（3 – 30元/键）
		public final byte PP_GGMounts	= 34;	//34	公告vip礼包（7 – 100元/键）
		
		
		public final byte PP_MXLB	= 35;	//35	梦想之旅限免礼包（ 6元/键）
		
		public final byte PP_JINLIHAOHUA	= 36;	//36	金立豪华礼包（20元/键）
		public final byte PP_JINLICHAOZHI	= 37;	//37	金立超值礼包（6元/键）
		public final byte PP_JINLIZUANSHI255	= 38;	//38	金立钻石255（6元/键）
		public final byte PP_JINLIZUANSHI65	= 39;	//39	金立钻石65（1元/键）
		
/***********************************************************三网礼包**************************************************************/
		
/**********************************渠道参数***************************************/
		
		public final int CHANNEL_360=0;// 0，非 细化成免SDK的就全部为0 ，需要传D3的，下面必为1
		public final int CHANNEL_MM=1;// 0，非
		public final int CHANNEL_DX=2;// 0，非
		public final int CHANNEL_LT=3;// 0，非
		public final int CHANNEL_YDJD=4;// 0，非
		public final int CHANNEL_360WF=5;// 0, 非
		public final int CHANNEL_SGWF=6;// 0,非
		public final int CHANNEL_WDJ = 7;// 0 非
		public final int CHANNEL_ANZHI = 8;// 0 非
		public final int CHANNEL_BDDK = 9;// 0 非
		public final int CHANNEL_PPSYDJD = 10;// 0 非
		public final int CHANNEL_VIVO = 11;// 0 非
		public final int CHANNEL_TENGXUN = 12;// 0 非
		public final int CHANNEL_TEST = 13;// 0 非 调试
		
		
		public final int CHANNEL_NOTITTLE_MM = 14;// 视频特别版  计价点没有任何标题出现的版本
		public final int CHANNEL_YDXIAOMI = 15;// 专属小米渠道，计价点 
		public final int CHANNEL_WFXIAOMI = 16;// 无任何计价点
		public final int CHANNEL_KUWO = 17;//  酷我
		public final int CHANNEL_MMWF = 18;
		
		public final int CHANNEL_SANXING = 19;//三星的
		/**
		 * Values 20 to 22 are skipped; codes 100 and above are kept separate from the numbered
		 * single channels.
		 */
		public final int CHANNEL_JINLI = 23;//金立的
		
		public final int CHANNEL_360_QH = 100;// 1，是 -----大混服
		public final int CHANNEL_LIANXIANG = 101;// 1，是 -----大混服
		
		
		
/**********************************渠道参数***************************************/
		
		public final int RANK_COUNT = 24;
		
		/**
		 * Fixed size of the leaderboard list; arrays sized from it hold exactly 14 players.
		 */
		private final int RANKLISTCOUNT = 14;//排行榜人数
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;//剩余个数
		private int shield = 0;//隐身个数
		private int bomb = 0;//核弹个数
		private int power = 0;//子弹等级
		private int wingLevel = 0;//羽翼等级
		private int wingPower = 0;//羽翼僚机威力
		private int bombPower = 3;//核弹威力
		private int crystalRate = 0;//水晶掉落概率
		private int totalCrystal;//历史红水晶总容量
		private int crystal100;//总容量达到100的次数
		/**
		 * Compared with VERSION; both start at 1, so a saved value that differs marks data written
		 * under another layout.
		 */
		private byte saveVersion = 1;//表示存档版本
		public final byte VERSION = 1;//版本
		private String userName = "";//用户名
		private int userId = 30;//用户id
		/**
		 * One entry per level, five in all; a level index of 5 or more is out of range.
		 */
		private byte bombUse[] = new byte[5];//把每个关卡击中boss的核弹数保存下来
		/**
		 * Fifty slots, more than RANK_COUNT, so every boss index fits with spare room.
		 */
		public byte bossDiff[] = new byte[50];//boss的BOSS难度不同情况下对应的等级，和下面的难度对应
		/**
		 * Twenty flags, one per teaching step; a step index must stay below 20.
		 */
		private boolean isTeached[] = new boolean[20];//是否教完
		
		public boolean force_charging;//拦截器
		public boolean dianxin_logo;//拦截器
		public boolean sg_logo = true;//logo
		public boolean dianxin_about;//拦截器基本不用，他要
		public boolean mgc_about;//拦截器
		public boolean baidu_about;//拦截器
		public boolean more_game;//拦截器
		public boolean second_charging = true;//拦截器
		public boolean duoku_exit;//去掉多酷的退出
		public boolean sound_ctrl;//去掉声音控制 boolean三标靠 移动计费不用
		public boolean lt_wucaozuo;//砍掉三标靠 联通无操作30秒弹出三标靠 ，只用于联通计费版本
		public boolean wdj_ads;//为true时不显示豌豆荚广告
		public boolean wdj_leaderboard;//为true时不显示排行榜按钮
		public boolean xinshou_gift = true;//砍掉新手64玉玺礼包
		public boolean mm_jifei;//实现mm点击与点击3次屏幕计费
		public boolean shuangdan_gift;//双蛋礼包
		public boolean sdk_360;//360的sdk计费
		public boolean is_Xiaomi;// 是否连接小米
		public boolean open_td;//通道是否打开
		public boolean isLenovo; //是否连接联想
		public boolean gonggao2;//是否连接处理二次计费公告
		public boolean custom_cast;//选化渠道是否自定义广播
		/**
		 * Several states repeat meaning (2 and 4 both pause, 3 and 5 both rotate), so checks for
		 * pause or rotation must test both values.
		 */
		public int advance = 1;// 0，-1 静止状态   1 前进状态   2 暂停状态   3 旋转状态   4 暂停状态  5 旋转状态
		public boolean sgdm_about;//去掉退出广告
		public boolean isJudgeAB;//是否点击 好    不能的话就只能选 否
		public boolean isWaLi;
		public boolean isJinLi;//是否金立渠道
		
		public boolean addParty;//是否加入微信号
		
		public boolean my_360;//自己测试360计费的
		public boolean my_Baidu;//自己测试百度计费的
		public boolean jinli_WEIXIN;//金立微信计费的
		
		public boolean notpayIndex;//区分中付换字体的
		
		
		public boolean isActivity;// 是否是活动礼包
		public boolean isShopOnly;//是否是商店满血版
		public boolean isShopOnly_other;//商店仅显示 金立 联想
		
		protected float moveX = 0;
		protected float moveY = 0;// 主角X 轴和Y轴 移动坐标位置
		protected boolean transform;
		protected boolean beginTransform;
		
		protected int []curShooter;
		protected float burstTime, rebornTime, changeCrystalTime;
		
		
		private int curPlane;
		private int killNum;
		private float a, b, c;
		private int level;//进行到第几关
		private int crystal;//红水晶
		private int startLevel;//第几张地图的永恒玩家启动时的关卡
		private String name;//拥有者
		private boolean isGot360Gift;

		
		
		/**
		 * Private and empty: every field takes its declared initial value, and fields without one
		 * start at 0, false or null.
		 */
		private abc(){
			
		}
	}
}
