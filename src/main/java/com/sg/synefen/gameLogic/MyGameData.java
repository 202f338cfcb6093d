/*
 * Keeps one player's saved state in memory: currency, settings, login dates, role, mount and pet
 * choices, achievement counters and PK history. It turns all of this into one binary record and
 * back through the GRecord writer and reader interfaces. Changing the chosen role, mount or pet,
 * or one of their levels or advance levels, runs setGameData, which sums the role, mount and pet
 * bonuses into the final figures and then passes the skill flags on through setGameTranslation.
 * write and read must keep the same field order, fixed array lengths and embedded gift block, or
 * every field after the first mismatch is misread. Three payment values are static, so all
 * instances and every loaded record share them.
 */
package com.sg.synefen.gameLogic;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.gameLogic.scene.PkInformation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implementing both record interfaces lets one object be handed to GRecord for saving and for
 * loading. The skill setters called in setGameTranslation are not declared in this class, so they
 * act on state inherited from MyGameAttributes.
 */
public class MyGameData extends MyGameAttributes implements GRecord.RecordReader, GRecord.RecordWriter {
	
	/**
	 * Created once when the class loads, so it holds the date and time of that moment in the
	 * default time zone and locale, and every instance shares this one object.
	 */
	public static Calendar c = Calendar.getInstance();
	//玩家数据
	private int power;
	private int timeM,timeS;//恢复体力倒计时
	private int diamond,gold;//钻石，金币
	private int activeValue;//活跃度
	private int giftNum;//礼包个数根据次数而定
	/**
	 * Settings flags; write and read keep them in the order music, sound, fluency, showButton,
	 * operation, so adding one means changing both methods in step.
	 */
	private boolean music,sound,fluency,showButton,operation;
	
	private int openDeathFly,openRelay,openSprint,shield;
	/**
	 * roleSelectId picks which of roleLev_0 to roleLev_4 and roleAdvance0 to roleAdvance4 feed
	 * setGameData; an id outside 0 to 4 makes both lookups return 100.
	 */
	private int roleSelectId,roleLev_0,roleLev_1,roleLev_2;
	private boolean rolePurchased_1,rolePurchased_2;
	/**
	 * Stored, saved and loaded, but getRoleSelectLev() and setGameData work the level out from
	 * roleSelectId and the per-role fields instead of reading this value.
	 */
	private int roleSelectLev;
	
	/**
	 * Ids of the pets the player owns. The list is written as a count followed by one int per
	 * entry, and read always builds a new list, so a reference taken before read no longer tracks
	 * the loaded data.
	 */
	private ArrayList<Integer> petHave=new ArrayList<Integer>();
	/**
	 * Mirror of petHave.size(); write refreshes it from the list before saving, so setting it by
	 * hand changes nothing that gets written.
	 */
	private int petHaveSize;
	private int petSelectId;
	private boolean takePet;
	
	private int mountLev_0,mountLev_1,mountLev_2;
	private boolean mountPurchased_0,mountPurchased_1,mountPurchased_2;
	/**
	 * mountSelectId picks one of mountLev_0 to mountLev_3, and any other id gives 100 from
	 * getMountSelectLev; like roleSelectLev, mountSelectLev is stored but the bonus code derives
	 * the level from the id.
	 */
	private int mountSelectLev,mountSelectId;
	private boolean takeMount;
	
	// 角色、坐骑、神兽加成后的最终数据
	private int coinPercent;
	/**
	 * This value, coinPercent above and the totals below down to escalatorTime are overwritten on
	 * each setGameData call, so values set through their setters hold only until the next role,
	 * mount or pet change; read restores them from the record without recomputing.
	 */
	private int scorePercent;
	private float magnetTime;
	/**
	 * Capped at 100 by setGameData after the role and mount shares are added; the pet adds nothing
	 * to it.
	 */
	private int goldFrequently;
	private float powerTime;
	private float rushTime;
	/**
	 * Copy of the role's own rush time, taken before the mount and pet shares are added to
	 * rushTime, so it stays the role-only figure.
	 */
	private float rushTime1;
	private float escalatorTime;
	private int goldFlyAdd;
	private boolean fiveBonus;
	private int enemyKillIncrement;
	private boolean openFly;
	private boolean canJumpThrice;
	private boolean canGlide;
	
	/**
	 * gameInnings and propsTalent are not part of write or read, so a loaded instance keeps
	 * whatever it held before, which is 0 on a newly built one.
	 */
	private int gameInnings;
	private int propsTalent;
	
	private boolean takenGiftToday;//是否已领取今天的礼包
	private int firstlandingDay,firstlandingMounth,firstlandingYear;
	/**
	 * Time of the last login as separate calendar parts; they are saved as plain ints, and nothing
	 * here ties them together into a valid date.
	 */
	private int lastYear,lastMonth,lastDay,lastHour,lastMin,lastSecond,landingDays;
	
	/**
	 * write emits exactly 100 ints from each of these four arrays, so each must hold at least 100
	 * entries by then; read replaces them with new arrays of length 100.
	 */
	private int[] rankStar,rankType,rankOpen,rankScore;
	/**
	 * Saved as exactly 10 ints; read rebuilds it at length 10.
	 */
	private int[] bigRankOpen;
	private boolean isPlayCg;
	/**
	 * Saved as exactly 200 ints; read rebuilds it at length 200.
	 */
	private int[] medalGet;
	
	/**
	 * Achievement counters from firstTraining to maxChallScore are saved and loaded as one block
	 * in the order write lists them; the constructor assigns them in another order, which is
	 * harmless because each is a separate field.
	 */
	private int firstTraining;
	private int perfectPass;
	private int bossKill;
	private int parkourTalent;
	private int reBrithTimes;
	private int maxDistance;
	private int maxScore;
	private int starCatcher;
	private int spendMoney;
	private int powerFull;
	private int lucky;
	private int totalLand;
	private int deathTimes;
	private int mebius;
	private int getZero;
	private int zero;
	private int getBelial;
	private int belial;
	private int getMount1;
	private int mountUplev1;
	private int getMount2;
	private int mountUplev2;
	private int getMount3;
	private int mountUplev3;
	private int naturalKnight;
	private int getPetNum;
	private int rankingChall;
	private int clearance;
	private int rankingRank;
	private int playmaker;
	private int maxGold;
	private int maxChallScore;
	
	
	//玩家资料
	private String playerName;
	private int playerHeadId;
	private int historyDistanceRoleId;//远离战场的角色

	//新手教程
	private boolean isTeach;
	
	/**
	 * write emits the first 8 entries, while read fills the array already held here with as many
	 * ints as its length, so it has to exist and be 8 long before read runs.
	 */
	private int[] unlock; // 解锁

	//远离战场
	private int challOpen;
	private int spendRMB;
	
	//PK
	private boolean lastPkResult;//上次选手pk是胜利还是失败 true表示胜利
	private int losingTimes;//失败次数
	private int winningTimes;//胜利次数
	/**
	 * Count of PK records to save, kept apart from pkTitle; write emits this many entries from the
	 * list, so the list must hold at least that many, and read sets it back from the record.
	 */
	private int pkTitleSize;
	private ArrayList<PkInformation> pkTitle=new ArrayList<PkInformation>();//用来存消息
	
	private boolean isUseRushFirst;
	private boolean isBuyTiYanLiBao;
	private boolean isGetPower1;
	private boolean isGetPower2;
	private boolean isGetNewYearLibao;
	private boolean isGetActiveLiBao;
	private boolean isGetWeiXinLiBao;
	
	private int roleLev_3,roleLev_4;
	private boolean rolePurchased_3,rolePurchased_4;
	
	private int mountLev_3;
	private boolean mountPurchased_3;
	
	private int roleAdvance0,roleAdvance1,roleAdvance2,roleAdvance3,roleAdvance4;
	private boolean isGetNewYearLiBao2;
	
	/**
	 * Bounded by its accessors: the getter never returns less than 1, and the setter replaces
	 * values above 86 with 65.
	 */
	private int mainQusetId;
	private int mainQusetFinishNum;
	
	private int roleFrag0,roleFrag1,roleFrag2,roleFrag3,roleFrag4;
	
	private boolean isBuyGGHDLB=false;//是购买广告活动礼包
	
	private int userId;
	
	private int myPwsScore;
	private int myPwsDistance;
	
	private boolean isGetXSlibao;//是否领取过新手礼包
	
	private boolean isFinishTeachFirstRank;//是否完成过战场排名第一关的教学
	private boolean isFinishTeachSecondRank;//是否完成过战场排名第二关的教学
	private boolean isFinishTeachThirdRank;//是否完成过排名赛第三关的教学
	private boolean isMainQuestTeach;//是否完成过主线任务教学
	private boolean isPetTeach;//是否完成过神兽教学
	private boolean isHouseTeach;//是否完成过庄园教学
	
	private boolean isRoleUp;
	private boolean isVIP;
	private boolean isGetVipLibao;
	
	private int  bossTicket;
	private int  bossHongbaoNum;
	private int  endLessBallNum;
	private int  bossEndLessBallNum;
	
	/**
	 * Saved through an int cast, so any fraction is lost across a save and load.
	 */
	private float dayPay;//每天已充值的钱 以日为更新
	private boolean  isDrawTwoRMB;//是否领取2元的奖池
	private boolean  isDrawSixRMB;//是否领取6元的奖池
	/**
	 * Not taken by the full constructor; it changes only through its setter or read.
	 */
	private int tryPlayTimes;
	
	private boolean isFirstCharge;
	
	private boolean isTeachBossEndless;
	private boolean isTeachZhuanPan;
	
	private boolean isFirstNotice;
	
	public MyGameData(){
		
	}
	
	/**
	 * Static and package-visible, so every instance and other classes in this package see one
	 * shared value; it is not part of the saved record.
	 */
	static boolean isPartPay;

	
	/**
	 * Static yet part of the saved record: the full constructor and read both overwrite it, so
	 * loading any record changes it for the whole process.
	 */
	private static boolean isSMSPay=false;
	
	private boolean isSubmit;
	/**
	 * Set from the constructor's overCount argument and saved near the end of the record.
	 */
	private int freeBirth=0;
	
	public boolean isSubmit() {
		return isSubmit;
	}

	public void setSubmit(boolean submit) {
		this.isSubmit = submit;
	}

	public int getFreeBirth() {
		return freeBirth;
	}

	public void setFreeBirth(int overCount) {
		this.freeBirth = overCount;
	}

	/**
	 * Counter shared by all instances; write saves it, and read and the full constructor overwrite
	 * it, so the last record loaded or built decides its value.
	 */
	private static  int buyMore15=0;
	
	/**
	 * Adds one to the shared counter; as a plain int it wraps to a negative value past
	 * Integer.MAX_VALUE.
	 */
	public static void addBuyNumber(){
		buyMore15++;
	}
	
	public static int getBuyNumber(){
		return buyMore15;
	}

	public static void setSMSPay(boolean isSMS){
		isSMSPay=isSMS;
		
	}
	
	public static void setPartPay(boolean isPart){
		isPartPay=isPart;
		
	}
	
	public static boolean getPartPay(){
		return isPartPay;
		
	}
	
	public static boolean getSMSPay(){
		return isSMSPay;
		
	}

	/**
	 * 所有参数的构造方法
	 */
	public MyGameData(
			
			int power, int timeM, int timeS, int diamond, int gold, int activeValue,
			int giftNum, boolean music, boolean sound, boolean fluency,
			boolean showButton, boolean operation, int openDeathFly, 
			int openRelay, int openSprint, int shield, int roleSelectId,
			int roleLev_0, int roleLev_1, int roleLev_2,
			boolean rolePurchased_1, boolean rolePurchased_2,
			ArrayList<Integer> petList, int petSelectId,boolean takePet,
			int mountLev_0, int mountLev_1, int mountLev_2,
			boolean mountPurchased_0, boolean mountPurchased_1,
			boolean mountPurchased_2, int mountSelectId,boolean takeMount,
			int lastYear, int lastMonth, int lastDay,int lastHour,int lastMin,int lastSecond,int landingDays,boolean takenGiftToday,
			int firstlandingDay,int firstlandingMounth,int firstlandingYear,
			int[] rankStar,int[] rankType,int[] rankOpen,int[] rankScore,int[] bigRankOpen,
			boolean isPlayCg,int[] medalGet,
			int firstTraining, int perfectPass, int bossKill, int parkourTalent,
			int reBrithTimes, int maxDistance, int maxScore, int starCatcher,
			int spendMoney, int powerFull, int lucky, int totalLand, int deathTimes,
			int mebius, int getZero, int zero, int getBelial, int belial,
			int getMount1, int mountUplev1, int getMount2, int mountUplev2,
			int getMount3, int mountUplev3, int naturalKnight, int getPetNum,
			int rankingChall, int clearance, int rankingRank, int playmaker,
			int maxGold, int maxChallScore, String playerName,int playerHeadId,
			int historyDistanceRoleId,boolean isTeach,int[] unlock,int challOpen,
			int spendRMB,boolean lastPkResult,int losingTimes,int winningTimes,
			ArrayList<PkInformation> pkTitle,int pkTitleSize,
			
			boolean isUseRushFirst,boolean isBuyTiYanLiBao,
			boolean isGetPower1, boolean isGetPower2,boolean isGetNewYearLibao,
			boolean isGetActiveLiBao,boolean isGetWeiXinLiBao,
			int roleLev_3, int roleLev_4,
			boolean rolePurchased_3,boolean rolePurchased_4,
			int mountLev_3, boolean mountPurchased_3,
			
			int roleAdvance0,int roleAdvance1, int roleAdvance2, int roleAdvance3, int roleAdvance4,
			
			boolean isGetNewYearLiBao2,
			int mainQusetId,int mainQusetFinishNum,
			int roleFrag0,int roleFrag1,int roleFrag2,int roleFrag3,int roleFrag4,
			boolean isBuyGGHDLB,
			int userId,int myPwsScore,int myPwsDistance,
			boolean isGetXSlibao,boolean isFinishTeachFirstRank,boolean isFinishTeachSecondRank,boolean isRoleUp,
			boolean isFinishTeachThirdRank,boolean isMainQuestTeach,boolean isPetTeach,boolean isHouseTeach,
			boolean isVIP,boolean isGetVipLibao,int bossTicket,int bossHongbaoNum,
			int endLessBallNum,int bossEndLessBallNum,int dayPay,boolean isDrawTwoRMB,
			boolean isDrawSixRMB,boolean isFirstCharge,boolean isTeachBossEndless,boolean isTeachZhuanPan,boolean isFirstNotice,int buyMore15,boolean isSMS,int overCount,boolean submit) {
		// Every argument is stored as given; lists and arrays are kept by reference, so the
		// caller's objects become this record's state. It does not call setGameData, so the final
		// bonus fields stay 0 until a selection setter or setGameData runs.
		super();
		this.power = power;
		this.timeM = timeM;
		this.timeS = timeS;
		this.diamond = diamond;
		this.gold = gold;
		this.activeValue = activeValue;
		this.giftNum = giftNum;
		this.music = music;
		this.sound = sound;
		this.fluency = fluency;
		this.showButton = showButton;
		this.operation = operation;
		
		this.openDeathFly = openDeathFly;
		this.openRelay = openRelay;
		this.openSprint = openSprint;
		this.shield = shield;
		this.roleSelectId = roleSelectId;
		this.roleLev_0 = roleLev_0;
		this.roleLev_1 = roleLev_1;
		this.roleLev_2 = roleLev_2;
		this.rolePurchased_1 = rolePurchased_1;
		this.rolePurchased_2 = rolePurchased_2;
		// Derived through getRoleSelectLev from the roleSelectId parameter and the per-role level
		// fields rather than passed in.
		this.roleSelectLev=getRoleSelectLev(roleSelectId);
		
		// petList must not be null, since its size is taken here; the count is refreshed again on
		// each write.
		this.petHave=petList;
		this.petHaveSize=petList.size();
		this.petSelectId=petSelectId;
		this.takePet=takePet;
		
		this.mountLev_0 = mountLev_0;
		this.mountLev_1 = mountLev_1;
		this.mountLev_2 = mountLev_2;
		this.mountPurchased_0 = mountPurchased_0;
		this.mountPurchased_1 = mountPurchased_1;
		this.mountPurchased_2 = mountPurchased_2;
		// Uses the mountSelectId parameter, which shadows the field assigned on the next line.
		this.mountSelectLev = getMountSelectLev(mountSelectId);
		this.mountSelectId = mountSelectId;
		this.takeMount=takeMount;
		
		this.takenGiftToday=takenGiftToday;
		
		this.firstlandingDay=firstlandingDay;
		this.firstlandingMounth=firstlandingMounth;
		this.firstlandingYear=firstlandingYear;
		this.lastYear = lastYear;
		this.lastMonth = lastMonth;
		this.lastDay = lastDay;
		this.lastHour = lastHour;
		this.lastMin = lastMin;
		this.lastSecond = lastSecond;
		this.landingDays = landingDays;
		this.rankStar = rankStar;
		this.rankType = rankType;
		this.rankOpen = rankOpen;
		this.rankScore = rankScore;
		this.bigRankOpen=bigRankOpen;
		this.isPlayCg=isPlayCg;
		this.medalGet=medalGet;
		this.maxChallScore = maxChallScore;
		this.maxDistance = maxDistance;
		this.maxGold = maxGold;
		this.naturalKnight = naturalKnight;
		this.parkourTalent = parkourTalent;
		this.perfectPass = perfectPass;
		this.reBrithTimes = reBrithTimes;
		this.rankingChall = rankingChall;
		this.rankingRank = rankingRank;
		this.totalLand = totalLand;
		this.starCatcher = starCatcher;
		this.playmaker = playmaker;
		this.clearance = clearance;
		this.getPetNum = getPetNum;
		this.mountUplev3 = mountUplev3;
		this.getMount3 = getMount3;
		this.mountUplev2 = mountUplev2;
		this.getMount2 = getMount2;
		this.mountUplev1 = mountUplev1;
		this.getMount1 = getMount1;
		this.belial = belial;
		this.getBelial = getBelial;
		this.zero = zero;
		this.getZero = getZero;
		this.mebius = mebius;
		this.deathTimes = deathTimes;
		this.lucky = lucky;
		this.powerFull = powerFull;
		this.spendMoney = spendMoney;
		this.maxScore = maxScore;
		this.bossKill = bossKill;
		this.firstTraining = firstTraining;
		
		this.playerName=playerName;
		this.playerHeadId=playerHeadId;
		this.historyDistanceRoleId=historyDistanceRoleId;
		this.isTeach=isTeach;
		this.unlock=unlock;
		this.challOpen=challOpen;
		this.spendRMB=spendRMB;
		this.lastPkResult = lastPkResult;
		this.losingTimes=losingTimes;
		this.winningTimes=winningTimes;
		// pkTitleSize arrives separately from the list, so the caller must keep it no larger than
		// pkTitle's size or write fails on the missing entries.
		this.pkTitle = pkTitle;
		this.pkTitleSize=pkTitleSize;
		this.isUseRushFirst=isUseRushFirst;
		this.isGetPower1=isGetPower1;
		this.isGetPower2=isGetPower2;
		this.isGetNewYearLibao=isGetNewYearLibao;
		this.isGetActiveLiBao=isGetActiveLiBao;
		this.isGetWeiXinLiBao=isGetWeiXinLiBao;
		
		this.roleLev_3=roleLev_3;
		this.roleLev_4=roleLev_4;
		this.rolePurchased_3=rolePurchased_3;
		this.rolePurchased_4=rolePurchased_4;
		
		this.mountLev_3=mountLev_3;
		this.mountPurchased_3=mountPurchased_3;
		
		
		this.roleAdvance0=roleAdvance0;
		this.roleAdvance1=roleAdvance1;
		this.roleAdvance2=roleAdvance2;
		this.roleAdvance3=roleAdvance3;
		this.roleAdvance4=roleAdvance4;
		
		this.isGetNewYearLiBao2=isGetNewYearLiBao2;
		this.mainQusetId=mainQusetId;
		this.mainQusetFinishNum=mainQusetFinishNum;
		
		this.roleFrag0=roleFrag0;
		this.roleFrag1=roleFrag1;
		this.roleFrag2=roleFrag2;
		this.roleFrag3=roleFrag3;
		this.roleFrag4=roleFrag4;
		
		this.isBuyGGHDLB=isBuyGGHDLB;
		
		this.userId=userId;
		this.myPwsScore=myPwsScore;
		this.myPwsDistance=myPwsDistance;
		
		this.isGetXSlibao=isGetXSlibao;
		this.isFinishTeachFirstRank=isFinishTeachFirstRank;
		this.isFinishTeachSecondRank=isFinishTeachSecondRank;
		this.isRoleUp=isRoleUp;
		this.isFinishTeachThirdRank=isFinishTeachThirdRank;
		this.isMainQuestTeach=isMainQuestTeach;
		this.isPetTeach=isPetTeach;
		this.isHouseTeach=isHouseTeach;
		this.isVIP=isVIP;
		this.isGetVipLibao=isGetVipLibao;
		this.bossTicket=bossTicket;
		this.bossHongbaoNum=bossHongbaoNum;
		this.endLessBallNum=endLessBallNum;
		this.bossEndLessBallNum=bossEndLessBallNum;
		// The int argument widens to the float field, exactly for amounts up to 16777216.
		this.dayPay = dayPay;
		this.isDrawTwoRMB=isDrawTwoRMB;
		this.isDrawSixRMB=isDrawSixRMB;
		this.isFirstCharge = isFirstCharge;
		this.isTeachBossEndless = isTeachBossEndless;
		this.isTeachZhuanPan = isTeachZhuanPan;
		this.isFirstNotice = isFirstNotice;
		// Static fields: constructing any instance replaces the counter and payment flag shared by
		// all instances.
		MyGameData.buyMore15 = buyMore15;
		isSMSPay=isSMS;
		
		freeBirth = overCount;
		isSubmit = submit;
	}
	
	
	// 设置最终数据
	public void setGameData() {
		// Builds the role model from the selected id, its level and its advance level; ids outside
		// 0 to 4 pass 100 for both.
		MyRole myRole = new MyRole(roleSelectId,
				getRoleSelectLev(roleSelectId),
				getRoleSelectAdvanceLev(roleSelectId));
		
		// 设置角色加成
		coinPercent = myRole.getCoinPercent() + myRole.getCoinPercentEquip();// 使用装备提高基东数
		scorePercent = myRole.getScorePercent() + myRole.getScorePercentEquip();// 使用装备提高基东数
		magnetTime = myRole.getMagnetTime();
		goldFrequently = myRole.getGoldFrequently();
		powerTime = myRole.getPowerTime();
		rushTime = myRole.getRushTime();
		rushTime1 = myRole.getRushTime();
		escalatorTime = myRole.getEscalatorTime();
		
		MyMount myMount = null;

		// Mount shares are added only while takeMount is set; otherwise myMount stays null, which
		// setGameTranslation checks. For example a role coin share of 10, plus 5 from equipment,
		// plus a mount share of 8 gives coinPercent 23.
		if (takeMount) {// 判断是否需要加成
			myMount = new MyMount(mountSelectId, getMountSelectLev(mountSelectId));
			// 设置坐骑的加成
			coinPercent += myMount.getCoinPercent();
			scorePercent += myMount.getScorePercent();
			magnetTime += myMount.getMagnetTime();
			goldFrequently += myMount.getGoldFrequently();
			powerTime += myMount.getPowerTime();
			rushTime += myMount.getRushTime();
			escalatorTime += myMount.getEscalatorTime();
		}

		MyPet myPet = null;
		if (takePet) {// 判断是否需要加成
			// Looks up the pet model by petSelectId in MyData.petData; the pet adds to every total
			// here except goldFrequently and rushTime1.
			myPet = MyData.petData.get(petSelectId);
			// 设置神兽的加成
			coinPercent += myPet.getCoinPercent();
			scorePercent += myPet.getScorePercent();
			magnetTime += myPet.getMagnetTime();
			powerTime += myPet.getPowerTime();
			rushTime += myPet.getRushTime();
			escalatorTime += myPet.getEscalatorTime();
		}
		
		
		// Applied after all shares are summed, so a role share of 70 and a mount share of 40 give
		// 110, stored as 100; values of 100 or less pass through.
		if(goldFrequently > 100){//防止金币100减的情况出现
			goldFrequently = 100;
		}
		
		// Runs last so the skill step reuses the same role, mount and pet objects; myMount and
		// myPet may be null here.
		setGameTranslation(myRole, myMount, myPet);//设置技能
	}

	// 翻译技能
	public void setGameTranslation(MyRole myRole, MyMount myMount, MyPet myPet) {
		// These eight flags come from the role alone; no mount or pet check below changes them.
		setCanGilde(myRole.isCanGilde());
		setCanJumpThice(myRole.isCanJumpThice());
		setCanJumpFour(myRole.isCanJumpFour());
		setReBrith(myRole.isReBrith());
		setChangeGold(myRole.isChangeGold());
		setFastGoSky(myRole.isFastGoSky());
		setTimeSpaceBig(myRole.isTimeSpaceBig());
		setOpenShield(myRole.isOpenShield());

		setOpenFly(myRole.isOpenFly());
		// Fly length is set here only when the role opens flight; otherwise this method leaves it
		// unchanged unless the mount check below sets it.
		if (myRole.isOpenFly()) {
			setOpenFlyLength(myRole.getOpenFlyLength());
		}
		// A mount that opens flight turns flight on and uses the role's length with a floor of
		// 400: a role length of 300 gives 400, one of 550 stays 550. The role's length is compared
		// even when the role itself does not open flight.
		if((myMount != null) && myMount.isOpenFly()){
			setOpenFly(true);
			setOpenFlyLength(myRole.getOpenFlyLength() > 400 ?
					myRole.getOpenFlyLength() : 400);
		}

		setInterceptMissile(myRole.isInterceptMissile());
		if (myRole.isInterceptMissile()) {
			// The count is fixed at 1000 whenever the role intercepts missiles and left untouched
			// when it does not; the rush count below follows the same rule.
			setInterceptMissileNum(1000);
		}
		setRushAdd(myRole.isRushAdd());
		if (myRole.isRushAdd()) {
			setRushAddNum(1000);
		}

		setKillEnemyAdd( myRole.isKillEnemyAdd());
		if (myRole.isKillEnemyAdd()) {
			// The multiple is one above the role's own figure when the role has the skill, else 0;
			// a role figure of 2 gives 3.
			setKillEnemyMultiple(myRole.getKillEnemyMultiple() + 1);
		} else {
			setKillEnemyMultiple(0);
		}
		if ((myMount != null) && (myMount.getEnemyKillIncrement() > 0)) {
			// 坐骑击杀敌人倍数增加；
			setKillEnemyAdd( true);
			// The mount builds on the role's result plus one plus its increment: with the role
			// skill off (0) and an increment of 2 the multiple is 0 + 1 + 2 = 3, and with a role
			// result of 3 it is 3 + 1 + 2 = 6. The skill is switched on either way.
			setKillEnemyMultiple(getKillEnemyMultiple() + 1  + myMount.getEnemyKillIncrement());
		}

		setBouns(myRole.isBouns());
		if (myRole.isBouns()) {
			// Unlike the kill multiple, the role's bonus multiple is used without adding one; a
			// role without the skill sets 0.
			setBounsMultiple(myRole.getBounsMultiple());
		} else {
			setBounsMultiple(0);
		}
		if ((myMount != null) && myMount.isFiveBonus()) {
			setBouns(true);
			// The mount's five-bonus adds 5 to whatever the role gave: 0 becomes 5, and a role
			// multiple of 3 becomes 8.
			setBounsMultiple(getBounsMultiple() + 5);
		}
		
		setFlyCionAdd(myRole.isFlyCionAdd());
		if (myRole.isFlyCionAdd()) {
			// With the role skill the figure is the role's number plus one; without it the base is
			// 1.
			setFlyCionAddNum(myRole.getFlyCionAddNum() + 1);// 飞行技能金币加成倍数；
		} else {
			setFlyCionAddNum(1);
		}

		if ((myPet != null) && (myPet.getGoldFlyAdd() > 0)) {
			setFlyCionAdd(true);
			// The pet adds one plus its gold-fly share to the current figure: a base of 1 and a
			// share of 2 give 1 + 1 + 2 = 4, and the skill is switched on.
			setFlyCionAddNum(getFlyCionAddNum() + 1 + myPet.getGoldFlyAdd());
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getMainQusetId() {
		// Never returns less than 1, so a stored 0 or a negative value reads as quest 1.
		return Math.max(1, mainQusetId);
	}

	public void setMainQusetId( int mainQusetId ) 
	{
		// Ids above 86 are stored as 65, so 87 becomes 65 while 86 is kept; values at or below 86,
		// negatives included, are stored as they are.
		this.mainQusetId = mainQusetId > 86 ? 65 : mainQusetId;
	}

	public int getMainQusetFinishNum() {
		return mainQusetFinishNum;
	}

	public void setMainQusetFinishNum(int mainQusetFinishNum) {
		this.mainQusetFinishNum = mainQusetFinishNum;
	}

	public int getRoleAdvance1() {
		return roleAdvance1;
	}

	public void setRoleAdvance1(int roleAdvance1) {
		this.roleAdvance1 = roleAdvance1;
		// Like every level, advance and selection setter here, this stores the value and then
		// reruns setGameData so the final bonus figures match the new value at once.
		setGameData();
	}

	public int getRoleAdvance2() {
		return roleAdvance2;
	}

	public void setRoleAdvance2(int roleAdvance2) {
		this.roleAdvance2 = roleAdvance2;
		setGameData();
	}

	public int getRoleAdvance3() {
		return roleAdvance3;
	}

	public void setRoleAdvance3(int roleAdvance3) {
		this.roleAdvance3 = roleAdvance3;
		setGameData();
	}

	public int getRoleAdvance4() {
		return roleAdvance4;
	}

	public int getRoleFrag0() {
		return roleFrag0;
	}

	public void setRoleFrag0(int roleFrag0) {
		this.roleFrag0 = roleFrag0;
	}

	public int getRoleFrag1() {
		return roleFrag1;
	}

	public void setRoleFrag1(int roleFrag1) {
		this.roleFrag1 = roleFrag1;
	}

	public int getRoleFrag2() {
		return roleFrag2;
	}

	public void setRoleFrag2(int roleFrag2) {
		this.roleFrag2 = roleFrag2;
	}

	public int getRoleFrag3() {
		return roleFrag3;
	}

	public void setRoleFrag3(int roleFrag3) {
		this.roleFrag3 = roleFrag3;
	}

	public int getRoleFrag4() {
		return roleFrag4;
	}

	public void setRoleFrag4(int roleFrag4) {
		this.roleFrag4 = roleFrag4;
	}

	public boolean isGetNewYearLibao() {
		return isGetNewYearLibao;
	}

	public void setGetNewYearLibao(boolean isGetNewYearLibao) {
		this.isGetNewYearLibao = isGetNewYearLibao;
	}

	public boolean isGetNewYearLiBao2() {
		return isGetNewYearLiBao2;
	}

	public void setGetNewYearLiBao2(boolean isGetNewYearLiBao2) {
		this.isGetNewYearLiBao2 = isGetNewYearLiBao2;
	}

	public boolean isGetActiveLiBao() {
		return isGetActiveLiBao;
	}

	public void setGetActiveLiBao(boolean isGetActiveLiBao) {
		this.isGetActiveLiBao = isGetActiveLiBao;
	}

	public boolean isGetWeiXinLiBao() {
		return isGetWeiXinLiBao;
	}

	public void setGetWeiXinLiBao(boolean isGetWeiXinLiBao) {
		this.isGetWeiXinLiBao = isGetWeiXinLiBao;
	}

	public void setRoleAdvance4(int roleAdvance4) {
		this.roleAdvance4 = roleAdvance4;
		setGameData();
	}

	public int getRoleAdvance0() {
		return roleAdvance0;
	}

	public void setRoleAdvance0(int roleAdvance0) {
		this.roleAdvance0 = roleAdvance0;
		setGameData();
	}

	public int getRoleLev_3() {
		return roleLev_3;
	}

	public void setRoleLev_3(int roleLev_3) {
		this.roleLev_3 = roleLev_3;
		// The new level reaches the totals only while role 3 is the selected role.
		setGameData();
	}

	public int getRoleLev_4() {
		return roleLev_4;
	}

	public void setRoleLev_4(int roleLev_4) {
		this.roleLev_4 = roleLev_4;
		setGameData();
	}

	public boolean isRolePurchased_3() {
		return rolePurchased_3;
	}

	public void setRolePurchased_3(boolean rolePurchased_3) {
		this.rolePurchased_3 = rolePurchased_3;
	}

	public boolean isRolePurchased_4() {
		return rolePurchased_4;
	}

	public void setRolePurchased_4(boolean rolePurchased_4) {
		this.rolePurchased_4 = rolePurchased_4;
	}

	public int getMountLev_3() {
		return mountLev_3;
	}

	public void setMountLev_3(int mountLev_3) {
		this.mountLev_3 = mountLev_3;
		// The new level reaches the totals only while mount 3 is selected and takeMount is set.
		setGameData();
	}

	public boolean isMountPurchased_3() {
		return mountPurchased_3;
	}

	public void setMountPurchased_3(boolean mountPurchased_3) {
		this.mountPurchased_3 = mountPurchased_3;
	}
	
	public int getFirstlandingMounth() {
		return firstlandingMounth;
	}

	public void setFirstlandingMounth(int firstlandingMounth) {
		this.firstlandingMounth = firstlandingMounth;
	}

	public int getFirstlandingYear() {
		return firstlandingYear;
	}

	public void setFirstlandingYear(int firstlandingYear) {
		this.firstlandingYear = firstlandingYear;
	}

	public int getFirstlandingDay() {
		return firstlandingDay;
	}

	public void setFirstlandingDay(int firstlandingDay) {
		this.firstlandingDay = firstlandingDay;
	}

	public int getSpendRMB() {
		return spendRMB;
	}

	public int getLosingTimes() {
		return losingTimes;
	}

	public void setLosingTimes(int losingTimes) {
		this.losingTimes = losingTimes;
	}

	public int getWinningTimes() {
		return winningTimes;
	}

	public void setWinningTimes(int winningTimes) {
		this.winningTimes = winningTimes;
	}

	public void setSpendRMB(int spendRMB) {
		this.spendRMB = spendRMB;
	}

	public boolean isLastPkResult() {
		return lastPkResult;
	}

	public void setLastPkResult(boolean lastPkResult) {
		this.lastPkResult = lastPkResult;
	}

	/**
	 * Returns the array itself, not a copy, so writes through it change what the next save writes;
	 * the other array and list getters here behave the same way.
	 */
	public int[] getUnlock() {
		return unlock;
	}

	/**
	 * The replacement must keep at least 8 entries for write, and its length decides how many ints
	 * read will take.
	 */
	public void setUnlock(int[] unlock) {
		this.unlock = unlock;
	}

	public boolean isTeach() {
		return isTeach;
	}

	public void setTeach(boolean isTeach) {
		this.isTeach = isTeach;
	}

	public int[] getRankOpen() {
		return rankOpen;
	}
	
	public int getChallOpen() {
		return challOpen;
	}

	public void setChallOpen(int challOpen) {
		this.challOpen = challOpen;
	}

	public void setRankOpen(int key,int value) 
	{
		// Writes one slot of the current array; key must be from 0 to its length minus one, or an
		// ArrayIndexOutOfBoundsException is thrown. After read the length is 100.
		rankOpen[key]=value;
	}
	
	public int[] getRankScore() {
		return rankScore;
	}

	public void setRankScore(int[] rankScore) {
		this.rankScore = rankScore;
	}

	/**
	 * Replaces the whole array, which must still hold at least 100 entries when write runs.
	 */
	public void setRankOpen(int[] rankOpen) {
		this.rankOpen = rankOpen;
	}

	public int[] getBigRankOpen() {
		return bigRankOpen;
	}

	public void setBigRankOpen( int[] bigRankOpen ) 
	{
		this.bigRankOpen = bigRankOpen;
	}

	public void setBigRankOpen( int key, int value ) 
	{
		// After read the array has 10 slots, so key runs from 0 to 9.
		this.bigRankOpen[ key ] = value;
	}

	public int[] getRankStar() {
		return rankStar;
	}

	public int[] getMedalGet() {
		return medalGet;
	}

	public void setMedalGet(int[] medalGet) {
		this.medalGet = medalGet;
	}

	public boolean isPlayCg() {
		return isPlayCg;
	}

	public void setPlayCg(boolean isPlayCg) {
		this.isPlayCg = isPlayCg;
	}

	public void setRankStar(int[] rankStar) {
		this.rankStar = rankStar;
	}

	public int[] getRankType() {
		return rankType;
	}

	public void setRankType(int[] rankType) {
		this.rankType = rankType;
	}

	public int getPetHaveSize() {
		return petHaveSize;
	}

	/**
	 * Has no lasting effect on saving, since write sets petHaveSize from petHave.size() first.
	 */
	public void setPetHaveSize(int petHaveSize) {
		this.petHaveSize = petHaveSize;
	}

	public int getLastHour() {
		return lastHour;
	}

	public void setLastHour(int lastHour) {
		this.lastHour = lastHour;
	}

	// ###########################成就#####################################
	public int getFirstTraining() {
		return firstTraining;
	}

	public void setFirstTraining(int firstTraining) {
		this.firstTraining = firstTraining;
	}

	public int getPerfectPass() {
		return perfectPass;
	}

	public void setPerfectPass(int perfectPass) {
		this.perfectPass = perfectPass;
	}

	public int getBossKill() {
		return bossKill;
	}

	public void setBossKill(int bossKill) {
		this.bossKill = bossKill;
	}

	public int getReBrithTimes() {
		return reBrithTimes;
	}

	public void setReBrithTimes(int reBrithTimes) {
		this.reBrithTimes = reBrithTimes;
	}

	public int getSpendMoney() {
		return spendMoney;
	}

	public void setSpendMoney(int spendMoney) {
		this.spendMoney = spendMoney;
	}

	public int getPowerFull() {
		return powerFull;
	}

	public void setPowerFull(int powerFull) {
		this.powerFull = powerFull;
	}

	public int getLucky() {
		return lucky;
	}

	public void setLucky(int lucky) {
		this.lucky = lucky;
	}

	public int getTotalLand() {
		return totalLand;
	}

	public void setTotalLand(int totalLand) {
		this.totalLand = totalLand;
	}

	public int getDeathTimes() {
		return deathTimes;
	}

	public void setDeathTimes(int deathTimes) {
		this.deathTimes = deathTimes;
	}

	public int getMebius() {
		return mebius;
	}

	public void setMebius(int mebius) {
		this.mebius = mebius;
	}

	public int getGetZero() {
		return getZero;
	}

	public void setGetZero(int getZero) {
		this.getZero = getZero;
	}

	public int getZero() {
		return zero;
	}

	public void setZero(int zero) {
		this.zero = zero;
	}

	public int getGetBelial() {
		return getBelial;
	}

	public void setGetBelial(int getBelial) {
		this.getBelial = getBelial;
	}

	public int getBelial() {
		return belial;
	}

	public void setBelial(int belial) {
		this.belial = belial;
	}

	public int getGetMount1() {
		return getMount1;
	}

	public void setGetMount1(int getMount1) {
		this.getMount1 = getMount1;
	}

	public int getMountUplev1() {
		return mountUplev1;
	}

	public void setMountUplev1(int mountUplev1) {
		this.mountUplev1 = mountUplev1;
	}

	public int getGetMount2() {
		return getMount2;
	}

	public void setGetMount2(int getMount2) {
		this.getMount2 = getMount2;
	}

	public int getMountUplev2() {
		return mountUplev2;
	}

	public void setMountUplev2(int mountUplev2) {
		this.mountUplev2 = mountUplev2;
	}

	public int getGetMount3() {
		return getMount3;
	}

	public void setGetMount3(int getMount3) {
		this.getMount3 = getMount3;
	}

	public int getHistoryDistanceRoleId() {
		return historyDistanceRoleId;
	}

	public void setHistoryDistanceRoleId(int historyDistanceRoleId) {
		this.historyDistanceRoleId = historyDistanceRoleId;
	}

	public int getMountUplev3() {
		return mountUplev3;
	}

	public void setMountUplev3(int mountUplev3) {
		this.mountUplev3 = mountUplev3;
	}

	public int getGetPetNum() {
		return getPetNum;
	}

	public void setGetPetNum(int getPetNum) {
		this.getPetNum = getPetNum;
	}

	public int getRankingChall() {
		return rankingChall;
	}

	public void setRankingChall(int rankingChall) {
		this.rankingChall = rankingChall;
	}

	public int getRankingRank() {
		return rankingRank;
	}

	public void setRankingRank(int rankingRank) {
		this.rankingRank = rankingRank;
	}

	public int getClearance() {
		return clearance;
	}

	public void setClearance(int clearance) {
		this.clearance = clearance;
	}

	public int getPropsTalent() {
		return propsTalent;
	}

	public void setPropsTalent(int propsTalent) {
		this.propsTalent = propsTalent;
	}

	public int getStarCatcher() {
		return starCatcher;
	}

	public void setStarCatcher(int starCatcher) {
		this.starCatcher = starCatcher;
	}

	public int getParkourTalent() {
		return parkourTalent;
	}

	public void setParkourTalent(int parkourTalent) {
		this.parkourTalent = parkourTalent;
	}

	public int getNaturalKnight() {
		return naturalKnight;
	}

	public void setNaturalKnight(int naturalKnight) {
		this.naturalKnight = naturalKnight;
	}

	public int getGameInnings() {
		return gameInnings;
	}

	public void setGameInnings(int gameInnings) {
		this.gameInnings = gameInnings;
	}

	public int getPlaymaker() {
		return playmaker;
	}

	public void setPlaymaker(int playmaker) {
		this.playmaker = playmaker;
	}

	public int getMaxChallScore() {
		return maxChallScore;
	}

	public void setMaxChallScore(int maxChallScore) {
		this.maxChallScore = maxChallScore;
	}

	public int getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(int maxScore) {
		this.maxScore = maxScore;
	}

	public int getMaxDistance() {
		return maxDistance;
	}

	public void setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
	}

	public int getMaxGold() {
		return maxGold;
	}

	public void setMaxGold(int maxGold) {
		this.maxGold = maxGold;
	}

	public boolean isTakenGiftToday() {
		return takenGiftToday;
	}

	public void setTakenGiftToday(boolean takenGiftToday) {
		this.takenGiftToday = takenGiftToday;
	}

	public int getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}

	public int getActiveValue() {
		return activeValue;
	}

	public void setActiveValue(int activeValue) {
		this.activeValue = activeValue;
		// Caps at 600, so 650 is stored as 600; there is no lower bound, so negatives are kept.
		if(this.activeValue >= 600){
			this.activeValue = 600;
		}
	}

	//以下跟登陆有关
	public int getLastYear() 
	{
		return lastYear;
	}

	public void setLastYear( int lastYear ) 
	{
		this.lastYear = lastYear;
	}

	public int getLastMonth() 
	{
		return lastMonth;
	}

	public void setLastMonth( int lastMonth ) 
	{
		this.lastMonth = lastMonth;
	}

	public int getLastDay() 
	{
		return lastDay;
	}

	public void setLastDay(int lastDay) 
	{
		this.lastDay = lastDay;
	}

	public int getLandingDays() {
		return landingDays;
	}

	public void setLandingDays(int landingDays) {
		this.landingDays = landingDays;
		// Values above 10 wrap to 0, so passing 11 stores 0 while 10 is kept.
		if(this.landingDays > 10){
			this.landingDays = 0;
		}
	}
	
	public int getMountSelectLev() {
		// Derived from mountSelectId on each call, not read from the stored mountSelectLev field.
		return getMountSelectLev(mountSelectId);
	}

	public void setMountSelectLev(int mountSelectLev) {
		// The stored value does not reach the bonuses, since setGameData takes the level from the
		// mount id; the call refreshes the totals all the same.
		this.mountSelectLev = mountSelectLev;
		setGameData();
	}

	public int getCoinPercent() {
		return coinPercent;
	}

	public void setCoinPercent(int coinPercent) {
		// Lasts only until the next setGameData call, which recomputes coinPercent from scratch;
		// the same holds for the other final-figure setters below.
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
	
	public float getRushTime1() {
		// Role-only rush time; rushTime holds the figure with mount and pet shares.
		return rushTime1;
	}

	public void setRushTime(float rushTime) 
	{
		this.rushTime = rushTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}

	public void setEscalatorTime(float escalatorTime) {
		this.escalatorTime = escalatorTime;
	}

	public boolean isTakeMount() {
		return takeMount;
	}

	public void setTakeMount(boolean takeMount) {
		// Turning the mount on or off reruns setGameData, which adds or leaves out the mount's
		// shares and its flight, kill and five-bonus effects.
		this.takeMount = takeMount;
		setGameData();
	}

	public boolean isTakePet() {
		return takePet;
	}

	public void setTakePet(boolean takePet) {
		// Turning the pet on reruns setGameData, which then looks up petSelectId in
		// MyData.petData, so that id must have an entry there.
		this.takePet = takePet;
		setGameData();
	}

	public int getMountLev_0() {
		return mountLev_0;
	}

	public void setMountLev_0(int mountLev_0) {
		this.mountLev_0 = mountLev_0;
		setGameData();
	}

	public int getMountLev_1() {
		return mountLev_1;
	}

	public void setMountLev_1(int mountLev_1) {
		this.mountLev_1 = mountLev_1;
		setGameData();
	}

	public int getMountLev_2() {
		return mountLev_2;
	}

	public void setMountLev_2(int mountLev_2) {
		this.mountLev_2 = mountLev_2;
		setGameData();
	}

	public boolean isMountPurchased_0() {
		return mountPurchased_0;
	}

	public void setMountPurchased_0(boolean mountPurchased_0) {
		this.mountPurchased_0 = mountPurchased_0;
	}

	public boolean isMountPurchased_1() {
		return mountPurchased_1;
	}

	public void setMountPurchased_1(boolean mountPurchased_1) {
		this.mountPurchased_1 = mountPurchased_1;
	}

	public boolean isMountPurchased_2() {
		return mountPurchased_2;
	}

	public void setMountPurchased_2(boolean mountPurchased_2) {
		this.mountPurchased_2 = mountPurchased_2;
	}

	/**
	 * Maps mount ids 0 to 3 to their level fields; any other id gives 100. For example id 2
	 * returns mountLev_2 and id 7 returns 100.
	 */
	private int getMountSelectLev(int newMountSelectId) {
		int level = 100;
		switch (newMountSelectId) {
			case 0:
				level = mountLev_0;
				break;
			case 1:
				level = mountLev_1;
				break;
			case 2:
				level = mountLev_2;
				break;
			case 3:
				level = mountLev_3;
				break;
			default:
				level = 100;
		}
		return level;
	}

	public int getMountSelectId() {
		return mountSelectId;
	}

	public void setMountSelectId(int mountSelectId) {
		this.mountSelectId = mountSelectId;
		// Changing the mount reruns setGameData; with takeMount off the new mount has no effect on
		// the totals until it is taken.
		setGameData();
	}

	public ArrayList<Integer> getPetHave() {
		return petHave;
	}

	public void setPetHave(ArrayList<Integer> petHave) {
		this.petHave = petHave;
	}

	public int getPetSelectId() {
		return petSelectId;
	}

	public void setPetSelectId(int petSelectId) {
		this.petSelectId = petSelectId;
		// Reruns setGameData, which with takePet set looks up the new id in MyData.petData; with
		// takePet off the id is only stored.
		setGameData();
	}
	
	/**
	 * Maps role ids 0 to 4 to roleLev_0 to roleLev_4; any other id gives 100, so a negative or
	 * unknown selection still yields a level.
	 */
	public int getRoleSelectLev(int newRoleSelectId) {
		int level=100;
		switch(newRoleSelectId){
		case 0:
			level=roleLev_0;
			break;
		case 1:
			level=roleLev_1;
			break;
		case 2:
			level=roleLev_2;
			break;
		case 3:
			level=roleLev_3;
			break;
		case 4:
			level=roleLev_4;
			break;
		default:
			level=100;
		}
		return level;
	}
	
	/**
	 * Same mapping as getRoleSelectLev, but over roleAdvance0 to roleAdvance4, again with 100 for
	 * unknown ids.
	 */
	public int getRoleSelectAdvanceLev(int newRoleSelectId) {
		int level=100;
		switch(newRoleSelectId){
		case 0:
			level=roleAdvance0;
			break;
		case 1:
			level=roleAdvance1;
			break;
		case 2:
			level=roleAdvance2;
			break;
		case 3:
			level=roleAdvance3;
			break;
		case 4:
			level=roleAdvance4;
			break;
		default:
			level=100;
		}
		return level;
	}
	
	public int getRoleSelectLev() {
		return getRoleSelectLev(roleSelectId);
	}
	
	public int getRoleSelectAdvanceLev() {
		return getRoleSelectAdvanceLev(roleSelectId);
	}

	public void setRoleSelectLev(int roleSelectLev) {
		// Kept only for the record; setGameData reads the level for roleSelectId through
		// getRoleSelectLev, not this field.
		this.roleSelectLev = roleSelectLev;
		setGameData();
	}

	public boolean isMusic() {
		return music;
	}

	public void setMusic(boolean music) {
		this.music = music;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean isFluency() {
		return fluency;
	}

	public void setFluency(boolean fluency) {
		this.fluency = fluency;
	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	public boolean isOperation() {
		return operation;
	}

	public void setOperation(boolean operation) {
		this.operation = operation;
	}

	public int getPower() {
		return power;
	}
	
	public void setPower(int power) {
		this.power = power;
	}
	
	public int getTimeM() {
		return timeM;
	}

	public void setTimeM(int timeM) {
		this.timeM = timeM;
	}

	public int getTimeS() {
		return timeS;
	}

	public void setTimeS(int timeS) {
		this.timeS = timeS;
	}

	public int getLastMin() {
		return lastMin;
	}

	public void setLastMin(int lastMin) {
		this.lastMin = lastMin;
	}

	public int getLastSecond() {
		return lastSecond;
	}

	public void setLastSecond(int lastSecond) {
		this.lastSecond = lastSecond;
	}


	public int getDiamond() {
		return diamond;
	}

	public void setDiamond( int diamond ) 
	{
		this.diamond=diamond;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public String getPlayerName() {
		return playerName;
	}

	public boolean isGetPower1() {
		return isGetPower1;
	}

	public void setGetPower1(boolean isGetPower1) {
		this.isGetPower1 = isGetPower1;
	}

	public boolean isGetPower2() {
		return isGetPower2;
	}

	public void setGetPower2(boolean isGetPower2) {
		this.isGetPower2 = isGetPower2;
	}

	
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getPlayerHeadId() {
		return playerHeadId;
	}
	public void setPlayerHeadId(int playerHeadId) {
		this.playerHeadId = playerHeadId;
	}
	
	public int getOpenDeathFly() {
		return openDeathFly;
	}

	public void setOpenDeathFly(int openDeathFly) {
		this.openDeathFly = openDeathFly;
	}

	public int getOpenRelay() {
		return openRelay;
	}

	public void setOpenRelay(int openRelay) {
		this.openRelay = openRelay;
	}

	public int getOpenSprint() {
		return openSprint;
	}

	public void setOpenSprint(int openSprint) {
		this.openSprint = openSprint;
	}

	public int getShield() {
		return shield;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public int getRoleSelectId() {
		return roleSelectId;
	}

	public void setRoleSelectId(int roleSelectId) {
		this.roleSelectId = roleSelectId;
		// Switching role reruns setGameData so the new role's level and advance level feed the
		// totals; the stored roleSelectLev is not refreshed here.
		setGameData();
	}

	public int getRoleLev_0() {
		return roleLev_0;
	}

	public void setRoleLev_0(int roleLev_0) {
		this.roleLev_0 = roleLev_0;
		setGameData();
	}

	public int getRoleLev_1() {
		return roleLev_1;
	}

	public void setRoleLev_1(int roleLev_1) {
		this.roleLev_1 = roleLev_1;
		setGameData();
	}
	
	public int getRoleLev_2() {
		return roleLev_2;
	}

	public void setRoleLev_2(int roleLev_2) {
		this.roleLev_2 = roleLev_2;
		setGameData();
	}

	public boolean isRolePurchased_1() {
		return rolePurchased_1;
	}

	public void setRolePurchased_1(boolean rolePurchased_1) {
		this.rolePurchased_1 = rolePurchased_1;
	}

	public boolean isRolePurchased_2() {
		return rolePurchased_2;
	}

	public void setRolePurchased_2(boolean rolePurchased_2) {
		this.rolePurchased_2 = rolePurchased_2;
	}

	public ArrayList<PkInformation> getPkTitle() {
		// Returns the live list; adding entries does not raise pkTitleSize, which has to be set
		// separately for them to be saved.
		return pkTitle;
	}

	public void setPkTitle(ArrayList<PkInformation> pkTitle) {
		// Replaces the list without touching pkTitleSize, so the caller must keep the two
		// consistent.
		this.pkTitle = pkTitle;
	}

	public int getPkTitleSize() {
		return pkTitleSize;
	}

	public void setPkTitleSize(int pkTitleSize) {
		// Must not exceed pkTitle's size when write runs, since write reads that many entries from
		// the list.
		this.pkTitleSize = pkTitleSize;
	}

	public boolean isUseRushFirst() {
		return isUseRushFirst;
	}

	public void setUseRushFirst(boolean isUseRushFirst) {
		this.isUseRushFirst = isUseRushFirst;
	}
	
	public boolean isBuyTiYanLiBao(){
		return isBuyTiYanLiBao;
	}
	
	public void setBuyTiYanLiBao(boolean isBuyTiYanLiBao){
		this.isBuyTiYanLiBao = isBuyTiYanLiBao;
	}
	
	public boolean isBuyGGHDLibao() {//广告礼包
		return isBuyGGHDLB;
	}

	public void setisBuyGGHDLibao(boolean isBuyGGHDLB) {//广告礼包
		this.isBuyGGHDLB = isBuyGGHDLB;
	}

	public int getMyPwsDistance() {
		return myPwsDistance;
	}

	public void setMyPwsDistance(int myPwsDistance) {
		this.myPwsDistance = myPwsDistance;
	}

	public int getMyPwsScore() {
		return myPwsScore;
	}

	public void setMyPwsScore(int myPwsScore) {
		this.myPwsScore = myPwsScore;
	}

	public boolean isGetXSlibao() {
		return isGetXSlibao;
	}

	public void setGetXSlibao(boolean isGetXSlibao) {
		this.isGetXSlibao = isGetXSlibao;
	}

	public boolean isFinishTeachFirstRank() {
		return isFinishTeachFirstRank;
	}

	public void setFinishTeachFirstRank(boolean isFinishTeachFirstRank) {
		this.isFinishTeachFirstRank = isFinishTeachFirstRank;
	}

	public boolean isFinishTeachSecondRank() {
		return isFinishTeachSecondRank;
	}

	public void setFinishTeachSecondRank(boolean isFinishTeachSecondRank) {
		this.isFinishTeachSecondRank = isFinishTeachSecondRank;
	}

	public boolean isRoleUp() {
		return isRoleUp;
	}

	public void setRoleUp(boolean isRoleUp) {
		this.isRoleUp = isRoleUp;
	}

	public boolean isFinishTeachThirdRank() {
		return isFinishTeachThirdRank;
	}

	public void setFinishTeachThirdRank(boolean isFinishTeachThirdRank) {
		this.isFinishTeachThirdRank = isFinishTeachThirdRank;
	}

	public boolean isMainQuestTeach() {
		return isMainQuestTeach;
	}

	public void setMainQuestTeach(boolean isMainQuestTeach) {
		this.isMainQuestTeach = isMainQuestTeach;
	}

	public boolean isPetTeach() {
		return isPetTeach;
	}

	public void setPetTeach(boolean isPetTeach) {
		this.isPetTeach = isPetTeach;
	}

	public boolean isHouseTeach() {
		return isHouseTeach;
	}

	public void setHouseTeach(boolean isHouseTeach) {
		this.isHouseTeach = isHouseTeach;
	}

	public boolean isVIP() {
		return isVIP;
	}

	public void setVIP(boolean isVIP) {
		this.isVIP = isVIP;
	}

	public boolean isGetVipLibao() {
		return isGetVipLibao;
	}

	public void setGetVipLibao(boolean isGetVipLibao) {
		this.isGetVipLibao = isGetVipLibao;
	}

	public int getBossTicket() {
		return bossTicket;
	}

	public void setBossTicket(int bossTicket) {
		// Negative amounts are stored as 0, so passing -3 stores 0.
		this.bossTicket = Math.max(0, bossTicket);
	}

	public int getBossHongbaoNum() {
		return bossHongbaoNum;
	}

	public void setBossHongbaoNum(int bossHongbaoNum) {
		this.bossHongbaoNum = bossHongbaoNum;
	}

	public int getEndLessBallNum() {
		return endLessBallNum;
	}

	public void setEndLessBallNum(int endLessBallNum) {
		this.endLessBallNum = endLessBallNum;
	}

	public int getBossEndLessBallNum() {
		return bossEndLessBallNum;
	}

	public void setBossEndLessBallNum(int bossEndLessBallNum) {
		this.bossEndLessBallNum = bossEndLessBallNum;
	}

	public float getDayPay() {
		return dayPay;
	}

	public void setDayPay(float dayPay) {
		// Any fraction set here survives only in memory; write stores the value cut to an int, so
		// 5.9 is saved as 5.
		this.dayPay = dayPay;
	}

	public boolean isDrawTwoRMB() {
		return isDrawTwoRMB;
	}

	public void setDrawTwoRMB(boolean isDrawTwoRMB) {
		this.isDrawTwoRMB = isDrawTwoRMB;
	}

	public boolean isDrawSixRMB() {
		return isDrawSixRMB;
	}

	public void setDrawSixRMB(boolean isDrawSixRMB) {
		this.isDrawSixRMB = isDrawSixRMB;
	}

	public int getTryPlayTimes() {
		return tryPlayTimes;
	}

	public void setTryPlayTimes(int tryPlayTimes) {
		this.tryPlayTimes = tryPlayTimes;
	}

	public boolean isFirstCharge() {
		return isFirstCharge;
	}

	public void setFirstCharge(boolean isFirstCharge) {
		this.isFirstCharge = isFirstCharge;
	}

	public boolean isTeachBossEndless() {
		return isTeachBossEndless;
	}

	public void setTeachBossEndless(boolean isTeachBossEndless) {
		this.isTeachBossEndless = isTeachBossEndless;
	}

	public boolean isTeachZhuanPan() {
		return isTeachZhuanPan;
	}

	public void setTeachZhuanPan(boolean isTeachZhuanPan) {
		this.isTeachZhuanPan = isTeachZhuanPan;
	}

	public boolean isFirstNotice() {
		return isFirstNotice;
	}

	public void setFirstNotice(boolean isFirstNotice) {
		this.isFirstNotice = isFirstNotice;
	}

	@Override
	public void write(final DataOutputStream dos) throws IOException {
		// Writes every saved field in a fixed order that read mirrors step by step; each int and
		// float takes 4 bytes and each boolean 1, so adding, removing or moving a field here
		// without the same change in read shifts everything after it.
		dos.writeInt(this.power);
		dos.writeInt(this.timeM);
		dos.writeInt(this.timeS);
		dos.writeInt(this.diamond);
		dos.writeInt(this.gold);
		dos.writeInt(this.activeValue);
		dos.writeInt(this.giftNum);
		
		dos.writeBoolean(this.music);
		dos.writeBoolean(this.sound);
		dos.writeBoolean(this.fluency);
		dos.writeBoolean(this.showButton);
		dos.writeBoolean(this.operation);
		
		dos.writeInt(this.openDeathFly);
		dos.writeInt(this.openRelay);
		dos.writeInt(this.openSprint);
		dos.writeInt(this.shield);
		
		dos.writeInt(this.roleSelectId);
		dos.writeInt(this.roleLev_0);
		dos.writeInt(this.roleLev_1);
		dos.writeInt(this.roleLev_2);
		dos.writeBoolean(this.rolePurchased_1);
		dos.writeBoolean(this.rolePurchased_2);
		// The stored roleSelectLev is saved as it is, not recomputed from roleSelectId.
		dos.writeInt(this.roleSelectLev);
		
		dos.writeInt(this.mountLev_0);
		dos.writeInt(this.mountLev_1);
		dos.writeInt(this.mountLev_2);
		dos.writeBoolean(this.mountPurchased_0);
		dos.writeBoolean(this.mountPurchased_1);
		dos.writeBoolean(this.mountPurchased_2);
		dos.writeInt(this.mountSelectLev);
		dos.writeInt(this.mountSelectId);
		dos.writeBoolean(this.takeMount);
	
		// The final bonus figures are saved too, so a loaded record has them without a setGameData
		// call.
		dos.writeInt(this.coinPercent);
		dos.writeInt(this.scorePercent);
		dos.writeFloat(this.magnetTime);
		dos.writeInt(this.goldFrequently);
		dos.writeFloat(this.powerTime);
		dos.writeFloat(this.rushTime);
		dos.writeFloat(this.rushTime1);
		dos.writeFloat(this.escalatorTime);
		dos.writeInt(goldFlyAdd);
		dos.writeBoolean(fiveBonus);
		dos.writeInt(enemyKillIncrement);// 坐骑 增加击杀敌人额外加成
		dos.writeBoolean(this.openFly);
		dos.writeBoolean(this.canJumpThrice);
		dos.writeBoolean(this.canGlide);

	
		dos.writeInt(this.lastYear);
		dos.writeInt(this.lastMonth);
		dos.writeInt(this.lastDay);
		dos.writeInt(this.lastHour);
		dos.writeInt(this.lastMin);
		dos.writeInt(this.lastSecond);
		dos.writeInt(this.landingDays);
		dos.writeBoolean(this.takenGiftToday);
		dos.writeInt(this.firstlandingDay);
		dos.writeInt(this.firstlandingMounth);
		dos.writeInt(this.firstlandingYear);
	
		// Refreshes the count from the list so the saved count always matches the ints that
		// follow.
		this.petHaveSize=petHave.size();
		dos.writeInt(petHaveSize);
		for(int i=0;i<petHaveSize;i++){
			dos.writeInt(petHave.get(i));
		}
		dos.writeInt(this.petSelectId);
		dos.writeBoolean(this.takePet);
		
		// Fixed lengths: 100 ints each for the four rank arrays, 10 for bigRankOpen and 200 for
		// medalGet, matching the arrays read allocates.
		for (int i = 0; i < 100; i++) {
			dos.writeInt(rankStar[i]);
		}
		for (int i = 0; i < 100; i++) {
			dos.writeInt(rankType[i]);
		}
		for (int i = 0; i < 100; i++) {
			dos.writeInt(rankOpen[i]);
		}
		for (int i = 0; i < 100; i++) {
			dos.writeInt(rankScore[i]);
		}
		for (int i = 0; i < 10; i++) {
			dos.writeInt(bigRankOpen[i]);
		}

		dos.writeBoolean(this.isPlayCg);

		for (int i = 0; i < 200; i++) {
			dos.writeInt(medalGet[i]);
		}
		dos.writeInt(firstTraining);
		dos.writeInt(perfectPass);
		dos.writeInt(bossKill);
		dos.writeInt(parkourTalent);
		dos.writeInt(reBrithTimes);
		dos.writeInt(maxDistance);
		dos.writeInt(maxScore);
		dos.writeInt(starCatcher);
		dos.writeInt(spendMoney);
		dos.writeInt(powerFull);
		dos.writeInt(lucky);
		dos.writeInt(totalLand);
		dos.writeInt(deathTimes);
		
		dos.writeInt(mebius);
		dos.writeInt(getZero);
		dos.writeInt(zero);
		dos.writeInt(getBelial);
		dos.writeInt(belial);
		dos.writeInt(getMount1);
		dos.writeInt(mountUplev1);
		dos.writeInt(getMount2);
		dos.writeInt(mountUplev2);
		dos.writeInt(getMount3);
		dos.writeInt(mountUplev3);
		dos.writeInt(naturalKnight);
		dos.writeInt(getPetNum);
		dos.writeInt(rankingChall);
		dos.writeInt(clearance);
		dos.writeInt(rankingRank);
		dos.writeInt(playmaker);
		dos.writeInt(maxGold);
		dos.writeInt(maxChallScore);
		
		// writeUTF stores a two-byte length and then modified UTF-8, so the name must not be null
		// and its encoding must fit in 65535 bytes.
		dos.writeUTF(playerName);
		dos.writeInt(playerHeadId);
		dos.writeInt(historyDistanceRoleId);
		
		dos.writeBoolean(this.isTeach);
		
		// Exactly 8 unlock values, which read expects to match the length of its existing array.
		for (int i = 0; i < 8 ; i++) {
			dos.writeInt(unlock[i]);
		}
		
		dos.writeInt(challOpen);
		dos.writeInt(spendRMB);
		
		//PK
		dos.writeBoolean(lastPkResult);
		dos.writeInt(losingTimes);
		dos.writeInt(winningTimes);
		
		// The count comes first so read knows how many records follow; each record is one string
		// followed by 14 values in a fixed order.
		dos.writeInt(pkTitleSize);
		for (int i = 0; i < pkTitleSize; i++) {
			dos.writeUTF(pkTitle.get(i).getOpName());
			dos.writeBoolean(pkTitle.get(i).isWin());
			dos.writeInt(pkTitle.get(i).getOpScore());
			dos.writeInt(pkTitle.get(i).getOpLength());
			dos.writeInt(pkTitle.get(i).getHeadId());
			dos.writeInt(pkTitle.get(i).getWinRward());
			
			dos.writeBoolean(pkTitle.get(i).isResult());
			dos.writeInt(pkTitle.get(i).getMyScore());
			dos.writeInt(pkTitle.get(i).getMyLength());
		
			dos.writeInt(pkTitle.get(i).getMonth());
			dos.writeInt(pkTitle.get(i).getDay());
			dos.writeInt(pkTitle.get(i).getHour());
			dos.writeInt(pkTitle.get(i).getMin());
			dos.writeInt(pkTitle.get(i).getSecond());
			
			dos.writeInt(pkTitle.get(i).getWaitTime());
		}
		
		dos.writeBoolean(isUseRushFirst);
		dos.writeBoolean(isBuyTiYanLiBao);
		dos.writeBoolean(isGetPower1);
		dos.writeBoolean(isGetPower2);
		// The gift block sits between isGetPower2 and isGetNewYearLibao, and read calls
		// readGiftGet at the same spot, so the two must stay paired in position.
		GSecretUtil.writeGiftGet(dos);//这里写入领取礼包ID
		
		dos.writeBoolean(isGetNewYearLibao);
		dos.writeBoolean(isGetActiveLiBao);
		dos.writeBoolean(isGetWeiXinLiBao);
		dos.writeInt(this.roleLev_3);
		dos.writeInt(this.roleLev_4);
		dos.writeBoolean(this.rolePurchased_3);
		dos.writeBoolean(this.rolePurchased_4);
		dos.writeInt(this.mountLev_3);
		dos.writeBoolean(this.mountPurchased_3);
		
		dos.writeInt(this.roleAdvance0);
		dos.writeInt(this.roleAdvance1);
		dos.writeInt(this.roleAdvance2);
		dos.writeInt(this.roleAdvance3);
		dos.writeInt(this.roleAdvance4);
		
		dos.writeBoolean(isGetNewYearLiBao2);
		
		dos.writeInt(mainQusetId);
		dos.writeInt(mainQusetFinishNum);
		
		dos.writeInt(this.roleFrag0);
		dos.writeInt(this.roleFrag1);
		dos.writeInt(this.roleFrag2);
		dos.writeInt(this.roleFrag3);
		dos.writeInt(this.roleFrag4);
		
		dos.writeBoolean(isBuyGGHDLB);
		
		dos.writeInt(this.userId);
		dos.writeInt(this.myPwsScore);
		dos.writeInt(myPwsDistance);
		
		dos.writeBoolean(isGetXSlibao);
		dos.writeBoolean(isFinishTeachFirstRank);
		dos.writeBoolean(isFinishTeachSecondRank);
		dos.writeBoolean(isRoleUp);
		dos.writeBoolean(isFinishTeachThirdRank);
		dos.writeBoolean(isMainQuestTeach);
		dos.writeBoolean(isPetTeach);
		dos.writeBoolean(isHouseTeach);
		
		dos.writeBoolean(isVIP);
		dos.writeBoolean(isGetVipLibao);
		dos.writeInt(bossTicket);
		dos.writeInt(bossHongbaoNum);
		
		dos.writeInt(endLessBallNum);
		dos.writeInt(bossEndLessBallNum);

		// The cast rounds toward zero, so 5.9 is written as 5.
		dos.writeInt((int)dayPay);
		dos.writeBoolean(isDrawTwoRMB);
		dos.writeBoolean(isDrawSixRMB);
		dos.writeInt(tryPlayTimes);
		dos.writeBoolean(isFirstCharge);
		dos.writeBoolean(isTeachBossEndless);
		dos.writeBoolean(isTeachZhuanPan);
		dos.writeBoolean(isFirstNotice);
		
		// The static counter and payment flag are saved in each record even though all instances
		// share them.
		dos.writeInt(buyMore15);
		dos.writeBoolean(isSMSPay);
		dos.writeInt(freeBirth);
		dos.writeBoolean(isSubmit);
	}
	
	@Override
	public void read(final DataInputStream dis) throws IOException {
		// Reads back in write's exact order and overwrites the fields, arrays and shared statics;
		// it does not call setGameData. A stream that ends early raises an EOFException from
		// DataInputStream, leaving the fields read so far already changed.
		this.power = dis.readInt();
		this.timeM = dis.readInt();
		this.timeS = dis.readInt();
		this.diamond = dis.readInt();
		this.gold = dis.readInt();
		this.activeValue = dis.readInt();
		this.giftNum = dis.readInt();
		
		this.music = dis.readBoolean();
		this.sound = dis.readBoolean();
		this.fluency = dis.readBoolean();
		this.showButton = dis.readBoolean();
		this.operation = dis.readBoolean();
		
		this.openDeathFly = dis.readInt();
		this.openRelay = dis.readInt();
		this.openSprint = dis.readInt();
		this.shield = dis.readInt();
		
		this.roleSelectId = dis.readInt();
		this.roleLev_0 = dis.readInt();
		this.roleLev_1 = dis.readInt();
		this.roleLev_2=dis.readInt();
		this.rolePurchased_1=dis.readBoolean();
		this.rolePurchased_2=dis.readBoolean();
		// Takes the saved level as it is; it is not checked against roleSelectId.
		this.roleSelectLev = dis.readInt();
		
		this.mountLev_0=dis.readInt();
		this.mountLev_1=dis.readInt();
		this.mountLev_2=dis.readInt();
		this.mountPurchased_0=dis.readBoolean();
		this.mountPurchased_1=dis.readBoolean();
		this.mountPurchased_2=dis.readBoolean();
		this.mountSelectLev = dis.readInt();
		this.mountSelectId=dis.readInt();
		this.takeMount=dis.readBoolean();
		
		// These final figures come straight from the record; they match the current role, mount
		// and pet only if the record was written after a setGameData call.
		this.coinPercent = dis.readInt();
		this.scorePercent = dis.readInt();
		this.magnetTime = dis.readFloat();
		this.goldFrequently = dis.readInt();
		this.powerTime = dis.readFloat();
		this.rushTime = dis.readFloat();
		this.rushTime1 = dis.readFloat();
		this.escalatorTime = dis.readFloat();
		this.goldFlyAdd = dis.readInt();
		this.fiveBonus = dis.readBoolean();
		this.enemyKillIncrement = dis.readInt();// 坐骑 增加击杀敌人额外加成
		this.openFly = dis.readBoolean();
		this.canJumpThrice = dis.readBoolean();
		this.canGlide = dis.readBoolean();
		
		this.lastYear = dis.readInt();
		this.lastMonth = dis.readInt();
		this.lastDay = dis.readInt();
		this.lastHour = dis.readInt();
		this.lastMin = dis.readInt();
		this.lastSecond = dis.readInt();
		this.landingDays = dis.readInt();
		this.takenGiftToday = dis.readBoolean();
		this.firstlandingDay = dis.readInt();
		this.firstlandingMounth = dis.readInt();
		this.firstlandingYear = dis.readInt();
		
		// A new list is built with as many ints as the saved count; a count of 0 gives an empty
		// list.
		this.petHaveSize = dis.readInt();
		petHave=new ArrayList<Integer>();
		for(int i=0;i<petHaveSize;i++){
			petHave.add(dis.readInt());
		}
		this.petSelectId = dis.readInt();
		this.takePet = dis.readBoolean();
		
		

		// Allocated here in a different order from the reads below, which follow write's order:
		// stars, types, open flags, scores.
		rankStar = new int[100];
		rankOpen = new int[100];
		rankType = new int[100];
		rankScore = new int[100];
		bigRankOpen = new int[10];
		medalGet = new int[200];
		for (int i = 0; i < rankStar.length; i++) {
			rankStar[i] = dis.readInt();
		}
		for (int i = 0; i < rankType.length; i++) {
			rankType[i] = dis.readInt();
		}
		for (int i = 0; i < rankOpen.length; i++) {
			rankOpen[i] = dis.readInt();
		}
		for (int i = 0; i < rankScore.length; i++) {
			rankScore[i] = dis.readInt();
		}
		for (int i = 0; i < bigRankOpen.length; i++) {
			bigRankOpen[i] = dis.readInt();
		}
		this.isPlayCg = dis.readBoolean();
		for (int i = 0; i < medalGet.length; i++) {
			medalGet[i] = dis.readInt();
		}
		this.firstTraining = dis.readInt();
		this.perfectPass = dis.readInt();
		this.bossKill = dis.readInt();
		this.parkourTalent = dis.readInt();
		this.reBrithTimes = dis.readInt();
		this.maxDistance = dis.readInt();
		this.maxScore = dis.readInt();
		this.starCatcher = dis.readInt();
		this.spendMoney = dis.readInt();
		this.powerFull = dis.readInt();
		this.lucky = dis.readInt();
		this.totalLand = dis.readInt();
		this.deathTimes = dis.readInt();
		this.mebius = dis.readInt();
		this.getZero = dis.readInt();
		this.zero = dis.readInt();
		this.getBelial = dis.readInt();
		this.belial = dis.readInt();
		this.getMount1 = dis.readInt();
		this.mountUplev1 = dis.readInt();
		this.getMount2 = dis.readInt();
		this.mountUplev2 = dis.readInt();
		this.getMount3 = dis.readInt();
		this.mountUplev3 = dis.readInt();
		this.naturalKnight = dis.readInt();
		this.getPetNum = dis.readInt();
		this.rankingChall = dis.readInt();
		this.clearance = dis.readInt();
		this.rankingRank = dis.readInt();
		this.playmaker = dis.readInt();
		this.maxGold = dis.readInt();
		this.maxChallScore = dis.readInt();
		
		this.playerName = dis.readUTF();
		this.playerHeadId = dis.readInt();
		this.historyDistanceRoleId = dis.readInt();
		
		this.isTeach = dis.readBoolean();
		
		// Fills the existing array in place; its length must equal the 8 values write emits, or
		// the rest of the record shifts.
		for (int i = 0; i < unlock.length ; i++) {
			unlock[i] = dis.readInt();
		}
		
		this.challOpen = dis.readInt();
		this.spendRMB = dis.readInt();
		
		
		//PK
		this.lastPkResult = dis.readBoolean();
		this.losingTimes = dis.readInt();
		this.winningTimes = dis.readInt();
		
		// pkTitle is always replaced with a new list, so a reference obtained earlier does not see
		// the loaded records.
		pkTitleSize = dis.readInt();
		pkTitle = new ArrayList<PkInformation>();
		for (int i = 0; i < pkTitleSize; i++) {
			String opName = dis.readUTF();
			boolean isWin = dis.readBoolean();
			int opScore = dis.readInt();
			int opLength = dis.readInt();
			int headId = dis.readInt();
			int rward = dis.readInt();
			
			boolean isResult = dis.readBoolean();
			int myScore = dis.readInt();
			int myLength = dis.readInt();
			
			int pkMonth = dis.readInt();
			int pkDay = dis.readInt();
			int pkHour = dis.readInt();
			int pkMin = dis.readInt();
			int pkSecond = dis.readInt();
			
			int  pkWaitTime= dis.readInt();
		
			// The values are passed to PkInformation in the order they were read.
			pkTitle.add(new PkInformation(opName, isWin,opScore, opLength, headId, rward,isResult,myScore,myLength,
					pkMonth,pkDay,pkHour,pkMin, pkSecond, pkWaitTime));
		}
		
		this.isUseRushFirst = dis.readBoolean();
		this.isBuyTiYanLiBao = dis.readBoolean();
		this.isGetPower1 = dis.readBoolean();
		this.isGetPower2 = dis.readBoolean();
		// Reads the gift block at the position write placed it, before the new-year flag.
		GSecretUtil.readGiftGet(dis);//这里读取领取礼包ID
		
		this.isGetNewYearLibao = dis.readBoolean();
		this.isGetActiveLiBao = dis.readBoolean();
		this.isGetWeiXinLiBao = dis.readBoolean();
		
		this.roleLev_3 = dis.readInt();
		this.roleLev_4=dis.readInt();
		this.rolePurchased_3=dis.readBoolean();
		this.rolePurchased_4=dis.readBoolean();
		this.mountLev_3=dis.readInt();
		this.mountPurchased_3=dis.readBoolean();
		
		this.roleAdvance0=dis.readInt();
		this.roleAdvance1 = dis.readInt();
		this.roleAdvance2 = dis.readInt();
		this.roleAdvance3 = dis.readInt();
		this.roleAdvance4=dis.readInt();
		
		this.isGetNewYearLiBao2 = dis.readBoolean();
		
		this.mainQusetId = dis.readInt();
		this.mainQusetFinishNum =dis.readInt();
	
		this.roleFrag0 = dis.readInt();
		this.roleFrag1 = dis.readInt();
		this.roleFrag2 = dis.readInt();
		this.roleFrag3 = dis.readInt();
		this.roleFrag4 = dis.readInt();
		
		this.isBuyGGHDLB = dis.readBoolean();
		
		this.userId = dis.readInt();
		this.myPwsScore = dis.readInt();
		this.myPwsDistance = dis.readInt();
		
		this.isGetXSlibao=dis.readBoolean();
		this.isFinishTeachFirstRank=dis.readBoolean();
		this.isFinishTeachSecondRank=dis.readBoolean();
		this.isRoleUp=dis.readBoolean();
		this.isFinishTeachThirdRank=dis.readBoolean();
		this.isMainQuestTeach=dis.readBoolean();
		this.isPetTeach=dis.readBoolean();
		this.isHouseTeach=dis.readBoolean();
		this.isVIP=dis.readBoolean();
		this.isGetVipLibao=dis.readBoolean();
		this.bossTicket=dis.readInt();
		this.bossHongbaoNum=dis.readInt();
		this.endLessBallNum=dis.readInt();
		this.bossEndLessBallNum=dis.readInt();
		// Read as an int and widened to the float field, so the fraction dropped on save stays
		// dropped.
		this.dayPay = dis.readInt();
		this.isDrawTwoRMB=dis.readBoolean();
		this.isDrawSixRMB=dis.readBoolean();
		this.tryPlayTimes=dis.readInt();
		this.isFirstCharge=dis.readBoolean();
		this.isTeachBossEndless=dis.readBoolean();
		this.isTeachZhuanPan=dis.readBoolean();
		this.isFirstNotice = dis.readBoolean();
		
		// These overwrite the static values shared by every instance.
		buyMore15 = dis.readInt();
		isSMSPay=dis.readBoolean();
		freeBirth = dis.readInt();
		isSubmit = dis.readBoolean();
	}

	/**
	 * A private inner class, so each GameConfig needs an enclosing MyGameData, and only code in
	 * MyGameData can create one through its private constructor. Its fields mix fixed codes with
	 * values that can change per run.
	 */
	private class GameConfig {
		/**
		 * Inside this class the names c, power, shield and userId refer to its own fields, hiding
		 * the outer static Calendar c and the outer record's fields of the same names.
		 */
		private float a;
		private float b;
		private float c;
		protected boolean beginTransform;
		protected boolean transform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;

		/**
		 * Nine names, with jinbi06 at index 0 and again at index 6.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * Ten entries; indices 0 and 6 to 9 hold null, so code reading from this array must allow
		 * for null.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		
		//角色动画数组
		public final String[] animation = new String[] {
				
			"mebius",
			"zero",
			"belial",
			"girl",
			"baoshi06",
			"baoxian01",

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
		//boss动画数组
		public final String[] bossAnimation = new String[] {
				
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

		// 国内版
		public boolean IS_14yuan = false;
		/**
		 * Plain instance fields rather than constants, so each GameConfig can change them on its
		 * own.
		 */
		public boolean IS_REBORNGIFT = false;
		// 金立版
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift = false;
		public boolean isFailGift = false;// 乐视版本
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;// 乐视版本
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;// sdk return payid = 1
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;
		
		//这里对应的是移动MM计费点
		public static final byte PP_JIDE = 0;//#从此消费后免费
		/**
		 * PP_OPENRANK to PP_REBORN are plain byte fields and can be changed at run time, unlike
		 * the final codes that follow.
		 */
		public byte PP_OPENRANK = 0;//#打开年排行榜
		public byte PP_MAGICPLANE = 1;//#10次后变身，变完后直接飞
		public byte PP_BOMB = 2;//#10次后爆炸
		public byte PP_SHIERD = 3;//#无敌十秒
		public byte PP_REBORN = 4;//#原地复活
		public final byte PP_MONEY = 5;//#游戏中进礼包界面后弹出
		public final byte PP_BUYMAX = 6;//#每天第四次购买强化
		/**
		 * A static final byte with a constant value, so it is shared by every GameConfig and can
		 * be read without one.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;//#死亡后，出金币礼包
		public static final byte PP_NEWCOMEGIFTS = 7;// # 新手礼包
		public static final byte PP_CZLB = 7;// # 超值豪华礼包
		public static final byte PP_HHLB = 8;//# 金币豪华礼包
		public static final byte PP_XYDLB = 9;// # 英雄领地
		public static final byte PP_VIP = 10;// # VIP礼包
		public final byte PP_SUPPY_SUPERGIFTS = 12;//#连续消费次数，到一定金额后，出超级礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;//#游戏中进礼包界面后弹出
		public static final byte PP_CHANLLENGE_GIFTS = 14;//8: # 远离 战场
		public final byte PP_MONEY_SUPERGIFTS = 14;//#游戏中进礼包界面后弹出
		public static final byte PP_GOODS_GIFTS = 15;//# 强化礼包
		public final byte PP_GIFTS = 15;//# 豪华大礼包
		public static final byte PP_ROLES_GIFTS = 16;//# 角色礼包 
		public final byte PP_XINSHOU = 16;// #新手1元礼包
		public final byte PP_360 = 17;
		/**
		 * Declared int, unlike the byte codes around it.
		 */
		public final int PP_JZ = 18;

		public final byte PP_SHUANGDAN = 19;//#双旦礼包，游戏年底需要翻新
		public final byte PP_XXXX = 20;// #下载XXXX领取我们的道具

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//#连续消费次数，到一定金额后，出超级礼包
		public final byte PP_GIFTS_JINLi = 22;// #金立超值豪华礼包

		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;

		public boolean isLogoGift = false;
		
		public final byte PP_TYGIFTS = 0;//#神盾TY礼包，序号记为0
		public final byte PP_TYGIFTSGG = 28;//#广告初始礼包，序号记为28
		public final byte PP_TYGIFTSRank = 29;//#新远离战场礼包，序号记为29
		
		public final byte PP_DIAMOND1 = 1;//#充值1块钱礼包，序号记为1
		public final byte PP_DIAMOND2 = 2;//#充值6块钱礼包，序号记为2
		public final byte PP_DIAMOND3 = 3;//#充值12块钱礼包，序号记为3
		public final byte PP_DIAMOND4 = 4;//#充值18块钱礼包，序号记为4
		public final byte PP_DIAMOND5 = 5;//#充值30块钱礼包，序号记为5
		public final byte PP_DIAMOND6 = 6;//#充值68块钱礼包，序号记为6
		
		public final byte PP_GIFTSone = 7;//#1元礼包（黄金库洛）
		public final byte PP_GIFTStwo = 8;//#2元礼包（白银invi）
		public final byte PP_GIFTSoneRANK= 9;//#1元礼包（黄金库洛）//火影闯关
		public final byte PP_GIFTStwoRank = 10;//#2元礼包（白银invi）//火影闯关
		public final byte PP_GIFTSoneGG= 11;//#1元礼包（黄金库洛）//广告
		public final byte PP_GIFTStwoGG = 12;//#2元礼包（白银invi）//广告
		
		public final byte PP_ROLEMAXmbys = 13;//#角色觉醒时候弹出礼包（墨比斯）
		public final byte PP_ROLEMAXsl = 14;//#角色觉醒时候弹出礼包(泽洛)
		public final byte PP_ROLEMAXbly = 15;//#角色觉醒时候弹出礼包（巴洛特）
		public final byte PP_ZUOJIMAXytds = 16;//#坐骑觉醒时候弹出礼包（扬特得尔）
		public final byte PP_ZUOJIMAXgttq = 17;//#坐骑觉醒时候弹出礼包（古代山兽)
		public final byte PP_ZUOJIMAXlosw = 18;//#坐骑觉醒时候弹出礼包（泽洛)
		public final byte PP_ROLEMAXRANK = 19;//#角色觉醒时候弹出礼包（巴洛特）//去排行榜
		
		public final byte PP_TeHuiLibao = 20;//#10元和30元的特惠礼包（卡密）
		public final byte PP_TeHuiLibaoRANK = 21;//#10元和30元的特惠礼包（卡密）//去排行榜
		public final byte PP_TeHuiLibaoGG = 22;//#10元和30元的特惠礼包（卡密）//广告
		public final byte PP_DiamondCompensation1 = 23;//#1元补差价
		public final byte PP_DiamondCompensation2 = 24;//#6元补差价
		public final byte PP_DiamondCompensation3 = 25;//#12元补差价
		public final byte PP_DiamondCompensation4 = 26;//#18元补差价
		public final byte pp_TYLBCompensation = 27;//#新手补差价
		public final byte PP_WeiXinLiBao = 30;// #微信礼包
		public final byte PP_GGHuoDongLiBao = 31;//#广告领取活动礼包
		public final byte PP_GGVIP = 32;//#广告VIP礼包
		public final byte PP_GGRoles = 33;// #角色广告礼包
		public final byte PP_GGMounts = 34;//#坐骑广告礼包
		public final byte PP_MXLB = 35;//#毛线礼包
		public final byte PP_JINLIHAOHUA = 36;//#金立版 15元豪华礼包
		public final byte PP_JINLICHAOZHI = 37;//#金立版 6元超值礼包
		public final byte  PP_JINLIZUANSHI255 = 38;//#金立版 30元钻石255
		public final byte  PP_JINLIZUANSHI65 = 39;//#金立版 6元钻石65

		public boolean force_charging = false;
		public boolean dianxin_logo = false;// 电信渠道的设置要false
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
		
		public boolean isLenovo = false;

		// 当前渠道
		public final int CHANNEL_360 = 0; // 360
		public final int CHANNEL_MM = 1; // MM
		public final int CHANNEL_DX = 2; // 电信
		public final int CHANNEL_LT = 3; // 联通
		public final int CHANNEL_YDJD = 4; // 移动基地
		public final int CHANNEL_360WF = 5; // 360玩法
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7; // 联通豌豆荚
		public final int CHANNEL_ANZHI = 8; // 安智渠道
		public final int CHANNEL_BDDK = 9; // 百度多酷
		public final int CHANNEL_PPSYDJD = 10;// PP乐园的移动基地
		public final int CHANNEL_VIVO = 11;
		public final int CHANNEL_TENGXUN = 12;
		public final int CHANNEL_TEST = 13;
		public final int CHANNEL_NOTITTLE_MM = 14; // MM无标题
		public final int CHANNEL_YDXIAOMI = 15;// 移动小米
		public final int CHANNEL_WFXIAOMI = 16;// 玩法小米
		public final int CHANNEL_KUWO = 17;// 酷我渠道
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;// 三星渠道
		public final int CHANNEL_JINLI = 23;// 金立渠道
		public final int CHANNEL_360_QH = 100; // 追风360
		public final int CHANNEL_LIANXIANG = 101;// 联想渠道;

		/**
		 * Fixed at 14, while bossRank below starts at 1.
		 */
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;

		private int score = 0;

		/**
		 * Per-run values start at life 2 and at zero for shield, bomb and power; bombPower starts
		 * at 3.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;

		private int wingLevel = 0;
		private int wingPower = 0;

		private int bombPower = 3;

		private int crystal;
		private int totalCrystal;
		private int crystal100;
		private int crystalRate = 0;
		private int killNum;
		private int level;
		private int startLevel;

		public boolean is_XMPS = false;// 小米评审渠道，默认false
		public boolean islogoXM = false;
		
		// 360 专用
		private byte saveVersion = 1;
		/**
		 * saveVersion above starts equal to VERSION, at 1, and unlike it can change.
		 */
		public final byte VERSION = 1;
		private String name;
		private String userName = "";
		private int userId = 30;
		/**
		 * curShooter has no initial array, so it is null until assigned.
		 */
		protected int[] curShooter;
		private int curPlane;
		private boolean isGot360Gift;
		public boolean isJINLI = false;// 金立渠道，默认为false
		public final int RANK_COUNT = 24;
		@SuppressWarnings("unused")
		private byte[] bombUse = new byte[5];
		/**
		 * Java fills new arrays with zero, so all 50 bossDiff values start at 0 and all 20
		 * isTeached flags start false.
		 */
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		public boolean gonggao2 = false;
		public boolean custom_cast = false;// 自定义安卓安装时候的文件名字
		private GameConfig() {

		}

		public int payIndex;// 鑫世达SDK跳转重复提交订单
		public int advance = 1;// 鑫世达SDK

		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;// 挖梨SDK,专区游戏关于 签名
		public boolean isJinLi = false;// 金立
		public boolean addParty = false;// 挖梨窝点共享关联表
		public boolean my_360 = false;
		public boolean my_Baidu = false;// 百度论坛签名
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;// 金立渠道

		public boolean isActivity = false;// true为活动功能 false为不开活动功能
		public boolean isShopOnly = false;// true为内购道具
		public boolean isShopOnly_other = false;// true为隐藏内购道具

		public boolean open_td = false;// 是否开启talkingdata监控
		public boolean is_Xiaomi = false;
		public boolean sdk_360 = false;
		public boolean shuangdan_gift = false;

		// 美工处理逻辑按钮移动
		protected float moveX = 0, moveY = 0;

	}
}
