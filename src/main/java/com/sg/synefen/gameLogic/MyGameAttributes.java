/*
 * Holds one player's equipment bonuses as flags and numbers, and turns an equipment id into those
 * settings. The protected setEquip method reads an id and, through the public setters, switches on
 * one ability or sets its amount. Calls add up: each call only turns flags on or overwrites one
 * number, and nothing here clears the state. The nested GameConfig class groups purchase codes,
 * channel codes, asset-name arrays, feature toggles and run-state fields with their starting
 * values.
 */
package com.sg.synefen.gameLogic;

public class MyGameAttributes {

	/**
	 * setEquip does not write this field, so it keeps whatever setEquipId last stored. If that was
	 * never called, it stays 0, which is also the id that enables gliding.
	 */
	private int equipId;// 装备ID值

	/**
	 * This flag and every other boolean here start false under Java defaults; each is turned on by
	 * one case of setEquip or by its setter.
	 */
	private boolean canGilde;// 能滑行
	private boolean canJumpThice;// 能三级跳
	private boolean canJumpFour;// 能四级跳

	private boolean reBrith;// 复活
	private boolean changeGold;// 更多金币
	private boolean fastGoSky;// 加速上天

	/**
	 * setEquip turns this on for id 6 and sets no amount with it.
	 */
	private boolean timeSpaceBig;
	private boolean openShield;// 开启护盾

	/**
	 * Works as a pair with bounsMultiple; setEquip always sets both together for ids 18 to 21.
	 */
	private boolean bouns;// 奖励倍数
	/**
	 * Starts at 0. setEquip sets it to (id - 17) * 5, so ids 18, 19, 20 and 21 give 5, 10, 15 and
	 * 20; for example, id 19 gives (19 - 17) * 5 = 10.
	 */
	private int bounsMultiple;
	private boolean flyCionAdd;// 飞行金币增加
	/**
	 * Set to 1 by both id 22 and id 23 in setEquip, so those two ids give the same result.
	 */
	private int flyCionAddNum;
	private boolean isOpenFly;// 是否开启一进游戏就飞起来
	/**
	 * A plain percentage that setEquip overwrites instead of adding to: id 28 then id 29 leaves
	 * 25, not 40.
	 */
	private int coinPercentEquip;// 装备的加金币百分比
	/**
	 * Overwritten the same way as the coin percentage; ids 25, 26 and 27 give (id - 24) * 5, that
	 * is 5, 10 and 15.
	 */
	private int scorePercentEquip;// 装备的加积分百分比
	/**
	 * Meaningful together with isOpenFly; setEquip sets it to 400, 1000, 1500 or 2000 for ids 8 to
	 * 11.
	 */
	private int openFlyLength;// 飞起来距离

	private boolean killEnemyAdd;// 杀敌加分
	/**
	 * setEquip sets it to id - 13, so ids 14 to 17 give 1 to 4.
	 */
	private int killEnemyMultiple;
	private boolean interceptMissile;// 拦截导弹
	/**
	 * Set to 1000 by id 12, the same amount that id 13 gives rushAddNum.
	 */
	private int interceptMissileNum;
	private boolean rushAdd;
	private int rushAddNum;

	public int getEquipId() {
		return equipId;
	}

	public void setEquipId(int equipId) {
		this.equipId = equipId;
	}

	public boolean isCanGilde() {
		return canGilde;
	}

	public void setCanGilde(boolean canGilde) {
		this.canGilde = canGilde;
	}

	public boolean isCanJumpThice() {
		return canJumpThice;
	}

	public void setCanJumpThice(boolean canJumpThice) {
		this.canJumpThice = canJumpThice;
	}

	public boolean isCanJumpFour() {
		return canJumpFour;
	}

	public void setCanJumpFour(boolean canJumpFour) {
		this.canJumpFour = canJumpFour;
	}

	public boolean isReBrith() {
		return reBrith;
	}

	public void setReBrith(boolean reBrith) {
		this.reBrith = reBrith;
	}

	public boolean isChangeGold() {
		return changeGold;
	}

	public void setChangeGold(boolean changeGold) {
		this.changeGold = changeGold;
	}

	public boolean isFastGoSky() {
		return fastGoSky;
	}

	public void setFastGoSky(boolean fastGoSky) {
		this.fastGoSky = fastGoSky;
	}

	public boolean isTimeSpaceBig() {
		return timeSpaceBig;
	}

	public void setTimeSpaceBig(boolean timeSpaceBig) {
		this.timeSpaceBig = timeSpaceBig;
	}

	public boolean isOpenShield() {
		return openShield;
	}

	public void setOpenShield(boolean openShield) {
		this.openShield = openShield;
	}

	public boolean isBouns() {
		return bouns;
	}

	public void setBouns(boolean bouns) {
		this.bouns = bouns;
	}

	public int getBounsMultiple() {
		return bounsMultiple;
	}

	public void setBounsMultiple(int bounsMultiple) {
		this.bounsMultiple = bounsMultiple;
	}

	public boolean isFlyCionAdd() {
		return flyCionAdd;
	}

	public void setFlyCionAdd(boolean flyCionAdd) {
		this.flyCionAdd = flyCionAdd;
	}

	public int getFlyCionAddNum() {
		return flyCionAddNum;
	}

	public void setFlyCionAddNum(int flyCionAddNum) {
		this.flyCionAddNum = flyCionAddNum;
	}

	/**
	 * The accessor pair is named isOpenFly/setOpenFly while the field itself is isOpenFly, so
	 * bean-style tools see the property as "openFly".
	 */
	public boolean isOpenFly() {
		return isOpenFly;
	}

	/**
	 * The parameter has the same name as the field, so the this qualifier is what makes the
	 * assignment reach the field.
	 */
	public void setOpenFly(boolean isOpenFly) {
		this.isOpenFly = isOpenFly;
	}

	public int getCoinPercentEquip() {
		return coinPercentEquip;
	}

	public void setCoinPercentEquip(int coinPercentEquip) {
		this.coinPercentEquip = coinPercentEquip;
	}

	public int getScorePercentEquip() {
		return scorePercentEquip;
	}

	public void setScorePercentEquip(int scorePercentEquip) {
		this.scorePercentEquip = scorePercentEquip;
	}

	public int getOpenFlyLength() {
		return openFlyLength;
	}

	public void setOpenFlyLength(int openFlyLength) {
		this.openFlyLength = openFlyLength;
	}

	public boolean isKillEnemyAdd() {
		return killEnemyAdd;
	}

	public void setKillEnemyAdd(boolean killEnemyAdd) {
		this.killEnemyAdd = killEnemyAdd;
	}

	public int getKillEnemyMultiple() {
		return killEnemyMultiple;
	}

	public void setKillEnemyMultiple(int killEnemyMultiple) {
		this.killEnemyMultiple = killEnemyMultiple;
	}

	public boolean isInterceptMissile() {
		return interceptMissile;
	}

	public void setInterceptMissile(boolean interceptMissile) {
		this.interceptMissile = interceptMissile;
	}

	public int getInterceptMissileNum() {
		return interceptMissileNum;
	}

	public void setInterceptMissileNum(int interceptMissileNum) {
		this.interceptMissileNum = interceptMissileNum;
	}

	public boolean isRushAdd() {
		return rushAdd;
	}

	public void setRushAdd(boolean rushAdd) {
		this.rushAdd = rushAdd;
	}

	public int getRushAddNum() {
		return rushAddNum;
	}

	public void setRushAddNum(int rushAddNum) {
		this.rushAddNum = rushAddNum;
	}

	/**
	 * Applies one equipment id to this object. Each case only sets flags to true or overwrites a
	 * number, so several calls combine: id 1 then id 7 leaves both canJumpThice and openShield
	 * true. A later id in the same group replaces the earlier number: id 14 then id 16 leaves
	 * killEnemyMultiple at 3. Ids that no case lists, such as 24, negatives or anything above 33,
	 * change nothing.
	 */
	protected void setEquip(int equipId) {

		// The ids fall into groups: 0 to 7 turn on a single flag, and 8 to 23 turn on a flag and
		// set its amount. Ids 25 to 33 set a percentage without touching any flag.
		switch (equipId) {
		case 0:
			setCanGilde(true);
			break;
		case 1:
			setCanJumpThice(true);
			break;
		case 2:
			setCanJumpFour(true);
			break;
		case 3:
			setReBrith(true);
			break;
		case 4:
			setChangeGold(true);
			break;
		case 5:
			setFastGoSky(true);
			break;
		case 6:
			setTimeSpaceBig(true);
			break;
		case 7:
			setOpenShield(true);
			break;
		// Ids 8 to 11 all turn on isOpenFly and differ only in the distance; a later call replaces
		// the distance, so id 11 then id 8 ends at 400.
		case 8:
			setOpenFly(true);
			setOpenFlyLength(400);
			break;
		case 9:
			setOpenFly(true);
			setOpenFlyLength(1000);
			break;
		case 10:
			setOpenFly(true);
			setOpenFlyLength(1500);
			break;
		case 11:
			setOpenFly(true);
			setOpenFlyLength(2000);
			break;
		case 12:
			setInterceptMissile(true);
			setInterceptMissileNum(1000);
			break;
		case 13:
			setRushAdd(true);
			setRushAddNum(1000);
			break;
		case 14:
			setKillEnemyAdd(true);
			setKillEnemyMultiple(1);
			break;
		// Id 15 gives the value 2, which follows the rule multiple = id - 13 used by ids 14 to 17.
		case 15:
			setKillEnemyAdd(true);
			setKillEnemyMultiple(2);
			break;
		case 16:
			setKillEnemyAdd(true);
			setKillEnemyMultiple(3);
			break;
		case 17:
			setKillEnemyAdd(true);
			setKillEnemyMultiple(4);
			break;
		case 18:
			setBouns(true);
			setBounsMultiple(5);
			break;
		case 19:
			setBouns(true);
			setBounsMultiple(10);
			break;
		case 20:
			setBouns(true);
			setBounsMultiple(15);
			break;
		case 21:
			setBouns(true);
			setBounsMultiple(20);
			break;
		case 22:
			setFlyCionAdd(true);
			setFlyCionAddNum(1);
			break;
		case 23:
			setFlyCionAdd(true);
			setFlyCionAddNum(1);
			break;
		// No flag goes with the percentage fields, so a value of 0 is the only sign that no such
		// equipment was applied.
		case 25:
			setScorePercentEquip(5);
			break;
		case 26:
			setScorePercentEquip(10);
			break;
		case 27:
			setScorePercentEquip(15);
			break;
		case 28:
			setCoinPercentEquip(15);
			break;
		case 29:
			setCoinPercentEquip(25);
			break;
		case 30:
			setCoinPercentEquip(40);
			break;
		// Coin percentages for ids 28 to 33 follow no formula: 15, 25, 40, 50, 65 and 75.
		case 31:
			setCoinPercentEquip(50);
			break;
		case 32:
			setCoinPercentEquip(65);
			break;
		case 33:
			setCoinPercentEquip(75);
			break;
		// Unknown ids are ignored silently, with no exception and no change to state.
		default:
			break;
		}
	}

	/**
	 * A private inner (non-static) class, so creating one needs an enclosing MyGameAttributes
	 * instance. Its static final byte fields are compile-time constants, which Java allows even in
	 * inner classes. Code values repeat across groups, for example PP_NEWCOMEGIFTS and PP_CZLB are
	 * both 7, so a single switch cannot use both as case labels.
	 */
	private class GameConfig {

		public static final byte PP_JIDE = 0;
		public static final byte PP_NEWCOMEGIFTS = 7;// 新手礼包
		public static final byte PP_VIP = 10;// vip
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;// 补给金币礼包
		public static final byte PP_CZLB = 7;// 超值大礼包
		public static final byte PP_CHANLLENGE_GIFTS = 14;// 挑战关卡礼包

		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;// 角色礼包
		public static final byte PP_GETALL_CARDS = 19;// 获得所有卡牌礼包
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;// 极品礼包

		public final byte chaozhi_jinli = 20;// 超值礼包
		public final byte baoshi_jinli = 21;// 宝石礼包
		public final byte tuhaojin_jinli = 22;// 土豪金礼包

		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;// 满能量
		public final byte PP_RECYCALENERGY = 19;// 回复能量
		public final byte PP_MONEYGIFT = 17;// 金币礼包

		/**
		 * Nine names, one of which appears twice (index 0 and index 6).
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		/**
		 * Ten entries, with null at index 0 and at indexes 6 to 9, so a reader must check for null
		 * before using an entry.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };
		public final String[] animation = { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall", "huoli02",
				"huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };
		/**
		 * Holds 24 names, boss1 to boss24 in order, so index i gives "boss" + (i + 1).
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };

		public int payIndex;
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		public boolean isPauseGift = false;// 暂停礼包
		public boolean isFailGift = false;// 失败礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;

		public boolean isJDMB = false;

		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;// 暂停界面sdk广告
		public boolean isjinli = false;// 金立
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;// 金立专区
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		/**
		 * An int flag, not a boolean, that starts at 1.
		 */
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;// 关闭计费
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;// 金立

		/**
		 * These five codes are not final, unlike the groups around them, so they can be reassigned
		 * at run time.
		 */
		public byte PP_OPENRANK = 0;// 开启等级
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
		public final byte PP_XINSHOU = 16;// 新手礼物

		public final byte PP_360 = 17;
		/**
		 * Declared int while its neighbours are byte, so code that stores it in a byte needs a
		 * cast.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 金立超值礼包
		public final byte PP_GIFTS_JINLi = 22;


		public boolean isLogoGift = false;

		/**
		 * A second numbering that starts again at 0 and runs to 39, reusing values from the codes
		 * above; PP_TYGIFTS and PP_JIDE are both 0.
		 */
		public final byte PP_TYGIFTS = 0;// 体验礼包
		public final byte PP_TYGIFTSGG = 28;// 体验礼包广告
		public final byte PP_TYGIFTSRank = 29;// 体验礼包等级

		public final byte PP_DIAMOND1 = 1;// 钻石礼包1
		public final byte PP_DIAMOND2 = 2;// 钻石礼包2
		public final byte PP_DIAMOND3 = 3;// 钻石礼包3
		public final byte PP_DIAMOND4 = 4;// 钻石礼包4
		public final byte PP_DIAMOND5 = 5;// 钻石礼包5
		public final byte PP_DIAMOND6 = 6;// 钻石礼包6

		public final byte PP_GIFTSone = 7;// 新礼包001
		public final byte PP_GIFTStwo = 8;// 新礼包002
		public final byte PP_GIFTSoneRANK = 9;// 新礼包001等级
		public final byte PP_GIFTStwoRank = 10;// 新礼包002等级
		public final byte PP_GIFTSoneGG = 11;// 新礼包001广告位
		public final byte PP_GIFTStwoGG = 12;// 新礼包002广告位

		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;

		public final byte PP_TeHuiLibao = 20;// 特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21;// 特惠礼包等级
		public final byte PP_TeHuiLibaoGG = 22;// 特惠礼包广告

		
		public final byte PP_DiamondCompensation1 = 23;	//钻石补偿礼包 1
		public final byte PP_DiamondCompensation2 = 24;	//钻石补偿礼包 2
		public final byte PP_DiamondCompensation3 = 25;	//钻石补偿礼包 3
		public final byte PP_DiamondCompensation4 = 26;	//钻石补偿礼包 4
		public final byte pp_TYLBCompensation = 27;		//体验礼包补偿礼包
		
		public final byte PP_WeiXinLiBao = 30;// 微信礼包
		public final byte PP_GGHuoDongLiBao = 31;// 活动礼包

		public final byte PP_GGVIP = 32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;

		public final byte PP_MXLB = 35;

		// --金立几个礼包
		public final byte PP_JINLIHAOHUA = 36;// 豪华版
		public final byte PP_JINLICHAOZHI = 37;// 超值版
		public final byte PP_JINLIZUANSHI255 = 38;// 钻石2.55
		public final byte PP_JINLIZUANSHI65 = 39;// 钻石6.5

		// 渠道

		public final int CHANNEL_360 = 0;// 360
		/**
		 * Channel codes are int and run 0 to 19, then jump to 23, 100 and 101; 20 to 22 are not
		 * assigned.
		 */
		public final int CHANNEL_MM = 1;// mm
		public final int CHANNEL_DX = 2;// dx
		public final int CHANNEL_LT = 3;// lt
		public final int CHANNEL_YDJD = 4;// yd
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;// wdj
		public final int CHANNEL_ANZHI = 8;// anzhi
		public final int CHANNEL_BDDK = 9;
		public final int CHANNEL_PPSYDJD = 10;
		public final int CHANNEL_VIVO = 11;// 维沃
		public final int CHANNEL_TENGXUN = 12;// 应用宝
		public final int CHANNEL_TEST = 13;// 测试
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;// 小米yd
		public final int CHANNEL_WFXIAOMI = 16;// 小米wf
		public final int CHANNEL_KUWO = 17;// 酷我
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;// 三星

		public final int CHANNEL_JINLI = 23;// 金立

		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;// 联想

		private final int RANKLISTCOUNT = 14;

		/**
		 * These float timing and motion fields start at 0.0f under Java defaults.
		 */
		private float baseSpeed;
		private float accelerate;
		private float decayRate;
		protected float burstTime;
		protected float rebornTime;
		protected boolean beginTransform;
		protected boolean transform;
		protected float changeCrystalTime;

		/**
		 * Run-state starts at boss rank 1, score 0, two lives and bomb power 3; the other counters
		 * start at 0.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int crystal;
		private int totalCrystal;
		private int crystal100;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;

		private int crystalRate = 0;
		/**
		 * Starts equal to VERSION, both 1; saveVersion can be changed later, VERSION cannot.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;// 版本号
		private String name;
		private int level;
		private int curPlane;
		private int startLevel;
		private int killNum;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 24;
		/**
		 * The fixed array sizes set the valid indexes: 0 to 4 for bombUse, 0 to 49 for bossDiff
		 * and 0 to 19 for isTeached; any other index throws ArrayIndexOutOfBoundsException.
		 */
		private byte bombUse[] = new byte[5];
		public byte bossDiff[] = new byte[50];
		private boolean isTeached[] = new boolean[20];

		private boolean isGot360Gift;
		/**
		 * Stays null until it is assigned, since no array is created for it here.
		 */
		protected int curShooter[];

		/**
		 * Feature toggles: sg_logo, second_charging and xinshou_gift start true and the rest start
		 * false.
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

		public boolean isActivity = false;

		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

		/**
		 * Both coordinates are declared in one statement and start at 0.
		 */
		protected float moveX = 0, moveY = 0;
	}
}
