/*
 * Turns a table of string rows into qualifying-leaderboard entries held in a static array, and
 * defines a private holder of game configuration flags, item codes, channel ids and asset names.
 * upDataPw is the only method with logic: it rebuilds qualifyingPwsDatas from loadData, one
 * QualifyingData per row, so callers can read the static array only after a call has filled it.
 * Each entry stores every value as a String, and only the head id is parsed, to clamp it.
 * GameConfig is a non-static private inner class with a private constructor, so only code inside
 * UpDataQualifyingData that has an enclosing instance can create it.
 */
package com.sg.synefen.gameLogic.scene;

public class UpDataQualifyingData {

	/**
	 * Stays null until the first call to upDataPw with at least one row; an empty loadData leaves
	 * the previous array in place rather than clearing it, so earlier entries survive such a call.
	 */
	public static QualifyingData[] qualifyingPwsDatas;

	/**
	 * loadData and each of its rows must be non-null, since loadData.length and loadData[i].length
	 * are read directly. Row i becomes entry i, keeping input order; no sorting is done here and
	 * qualifyingRanking is left null.
	 */
	public static void upDataPw(String[][] loadData) {
		// The loop adds one per row, so the size always ends equal to loadData.length.
		int qualifyingPwsDatasize = 0;
		for (int i = 0; i < loadData.length; i++) {
			qualifyingPwsDatasize++;
		}
		if (qualifyingPwsDatasize != 0) {
			// A fresh array replaces the old one, so entries from earlier calls are dropped once
			// any rows arrive.
			qualifyingPwsDatas = new QualifyingData[qualifyingPwsDatasize];
			for (int i = 0; i < qualifyingPwsDatas.length; i++) {
				qualifyingPwsDatas[i] = new QualifyingData();
				// rows with at most two entries fall back to default values
				qualifyingPwsDatas[i].setPlayerName(loadData[i].length <= 2 ? "null" : loadData[i][0]);
				qualifyingPwsDatas[i].setQualifyingTopScore(loadData[i].length <= 2 ? "0" : loadData[i][1]);
				// Example: row {"abc","350","9"} gives max(1,9)=9, which the check below lowers to
				// "7"; {"abc","350","-4"} gives max(1,-4)=1; a two-element row uses "1". A
				// non-numeric third entry makes Integer.parseInt throw NumberFormatException,
				// which ends the loop and leaves the remaining slots of the new array null.
				qualifyingPwsDatas[i].setHeadId(Math.max(1,
						Integer.parseInt(loadData[i].length <= 2 ? "1" : loadData[i][2])) + "");
				// head ids are limited to the range 1..7
				if (Integer.parseInt(qualifyingPwsDatas[i].getHeadId()) > 7) {
					qualifyingPwsDatas[i].setHeadId("7");
				}
			}
		}
	}

	/**
	 * Plain holder with one getter and one setter per field; all four values are Strings, so
	 * numeric ones such as the score and head id must be parsed by whoever reads them.
	 */
	static class QualifyingData{
		private String qualifyingRanking;
		private String headId;
		private String playerName;
		private String qualifyingTopScore;
		public String getHeadId() {
			return headId;
		}
		public void setHeadId(String headId) {
			this.headId = headId;
		}
		public String getQualifyingRanking() {
			return qualifyingRanking;
		}
		public void setQualifyingRanking(String qualifyingRanking) {
			this.qualifyingRanking = qualifyingRanking;
		}
		public String getPlayerName() {
			return playerName;
		}
		public void setPlayerName(String playerName) {
			this.playerName = playerName;
		}
		public String getQualifyingTopScore() {
			return qualifyingTopScore;
		}
		public void setQualifyingTopScore(String qualifyingTopScore) {
			this.qualifyingTopScore = qualifyingTopScore;
		}
	}
	/**
	 * Declares state only, with no methods beyond the empty private constructor, so its values
	 * matter only to code that holds an instance.
	 */
	private class GameConfig {

	    private GameConfig(){
	    }

	public boolean force_charging = false, dianxin_logo = false, sg_logo = true, dianxin_about = false, mgc_about = false, baidu_about = false, more_game = false, second_charging = true, duoku_exit = false, sound_ctrl = false, lt_wucaozuo = false, wdj_ads = false, wdj_leaderboard = false, xinshou_gift = true, mm_jifei = false, shuangdan_gift = false, sdk_360 = false, is_Xiaomi = false,
			open_td = false, isLenovo = false, gonggao2 = false, custom_cast = false, sgdm_about = false, isJudgeAB = false, isWaLi = false, isJinLi = false, addParty = false, my_360 = false, my_Baidu = false, jinli_WEIXIN = false, notpayIndex = false;
	public int payIndex;
	/**
	 * Purchase item codes; values are reused across groups, for example 12 is both
	 * PP_SUPPY_SUPERGIFTS and PP_GIFTStwoGG, so a code value alone does not identify one constant.
	 */
	public final byte PP_SUPPY_SUPERGIFTS = 12;
	public final byte PP_PAUSE_SUPERGIFTS = 13;
	public final byte PP_MONEY_SUPERGIFTS = 14;
	public final byte PP_GIFTS = 15;
	public final byte PP_XINSHOU = 16;
	public final byte PP_360 = 17;
	public final int PP_JZ = 18;
	public final byte PP_XXXX = 20;
	public final byte PP_SHUANGDAN = 19;
	public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
	public final byte PP_GIFTS_JINLi = 22;
	public boolean isLogoGift = false;
	public final byte PP_TYGIFTS = 0;
	public final byte PP_TYGIFTSGG = 28;
	public final byte PP_TYGIFTSRank = 29;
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
	public final byte PP_TeHuiLibao = 20;
	public final byte PP_TeHuiLibaoRANK = 21;
	public final byte PP_TeHuiLibaoGG = 22;
	
	public final byte PP_DiamondCompensation1 = 23; // 钻石补偿一
	public final byte PP_DiamondCompensation2 = 24; // 钻石补偿二
	public final byte PP_DiamondCompensation3 = 25; // 钻石补偿三
	public final byte PP_DiamondCompensation4 = 26; // 钻石补偿四
	public final byte pp_TYLBCompensation = 27;
	public final byte PP_WeiXinLiBao = 30;
	public final byte PP_GGHuoDongLiBao = 31;
	public final byte PP_GGVIP = 32;
	public final byte PP_GGRoles = 33;
	public final byte PP_GGMounts = 34;
	public final byte PP_MXLB = 35;
	public final byte PP_JINLIHAOHUA = 36;
	public final byte PP_JINLICHAOZHI = 37;

	public final byte PP_JINLIZUANSHI255 = 38;
	public final byte PP_JINLIZUANSHI65 = 39;
	public final byte chaozhi_jinli = 20;
	public final byte baoshi_jinli = 21;
	public final byte tuhaojin_jinli = 22;
	public final byte PP_MAXENERGY = 18;
	public final byte PP_RECYCALENERGY = 19;
	public final byte PP_ENJOYGIFTS = 20;
	public final byte PP_MONEYGIFT = 17;

	public boolean isPauseGift = false;
	public boolean isFailGift = false;
	public boolean islongo2015 = false;
	public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
	public boolean isThreesend = false;//三连赠送
		public boolean is321 = false;//三二一赠送
	public boolean isPauseSDKAd = false;
	public boolean isjinli = false;
	public boolean isXiaomi = false;
	public boolean isJinliZhuanqu = false;
	public boolean ischaozhi2 = false;
	public boolean isChangepay = false;
	public int isSDKPay = 1;
	public boolean isWeixin = false;
	public boolean isNOpay=false;
	// true 测试 false 线上
	private boolean isDebug = true;
	public boolean is_XMPS = false;
	public boolean islogoXM = false;
	public byte PP_OPENRANK = 0;

	public boolean isJINLI = false;

	public byte PP_SHIERD = 3;
	public byte PP_BOMB = 2; // 增加炸弹
	public byte PP_REBORN = 4; // 增加复生
	public byte PP_MAGICPLANE = 1;
	public final byte PP_MONEY = 5; // 金币补给
	public final byte PP_BUYMAX = 6;

	public boolean isActivity = false;
	public boolean isShopOnly = false;
	public boolean isShopOnly_other = false;

	private int crystal100;

	private int crystal;
	protected int[] curShooter;
	private int curPlane;
	private float offsetX, offsetY, offsetZ;
	protected float moveY, moveX;

	protected float burstTime;
	protected float changeCrystalTime;
	protected float rebornTime;
	public int advance = 1;
	/**
	 * Nine animation names; "jinbi06" appears at both index 0 and index 6, so those two slots
	 * share one animation.
	 */
	private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
			"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
			"jinbi08" };

	/**
	 * Ten entries, one more than ANIMATION; the null slots carry no name, so anything that reads a
	 * name from this array by index has to allow for null.
	 */
	private final String[] PARTICLE = { null, "item_huoli", "item_max",
			"item_hudun", "item_shengming", "item_baoxian", null, null, null,
			null };

	/**
	 * Several names here, such as "huoli02", "jinbi06" and "zhuanhuan05", also appear in
	 * ANIMATION, so the same name can be reached through either array.
	 */
	public final String[] animation = { "mebius", "zero", "belial", "girl",
			"baoshi06","baoxian01",

			"bullet01", "bullet02", "bullet03", "bullet04", "bullet05",
			"bullet06", "bullet07", "bullet08", "bullet09", "bullet10",
			"bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
			"bullet16", "bullet17",
			"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
			"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",
			"bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
			"bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
			"bullet39", "bullet40", "bullet41", "bullet42", "bullet43",
			"bullet44", "bullet45", "bullet46", "bullet47", "bullet48",
			"bullet49",

			// 道具相关

			"dijiall","huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07",
			"jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",

			"ginga","liaoji","jingzi",
			"bullet50","bullet51","bullet52",
			"kefu"

	};

	/**
	 * Twenty-four boss names listed in numeric order, so index i holds "boss" followed by i + 1.
	 */
	public final String[] bossAnimation = { "boss1", "boss2", "boss3", "boss4",
			"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11",
			"boss12","boss13", "boss14", "boss15", "boss16",
			"boss17", "boss18", "boss19", "boss20", "boss21",
			"boss22", "boss23", "boss24" };

	public boolean IS_14yuan = false;// 是否购买过14元礼包
	public boolean IS_REBORNGIFT = false;// 是否领取了复活礼包

	private int bossRank = 1;

	private int score;

	private int life = 2;
	private int shield;
	private int bomb;
	private int power;

	private int wingLevel;
	private int wingPower;
	private int bombPower = 3;
	private int crystalRate;

	private int killNum;
	private int totalCrystal;

	private byte saveVersion = 1;

	private int level;
	private int startLevel;

	private String name;

	private boolean isGot360Gift;
	public final byte VERSION = 1;
////////排名/////////


	// 自己输入的名字
	private String userName = "";
	// 登录后得到的账号
	private int userId = 30;

	protected boolean beginTransform;
	protected boolean transform;

	public final int RANK_COUNT = 24;
	private byte[] bombUse = new byte[5];

	// 记录boss的难度 0是自动通关 1是要求过 2是不通关
	public byte[] bossDiff = new byte[50];

	private boolean[] isTeached = new boolean[20];

	public static final byte PP_JIDE = 0;
	public static final byte PP_SUPPY_GOLDGIFTS = 6;
	public static final byte PP_NEWCOMEGIFTS = 7;
	public static final byte PP_CZLB = 7;
	public static final byte PP_HHLB = 8;
	public static final byte PP_XYDLB = 9;

	public static final byte PP_VIP = 10;

	public static final byte PP_CHANLLENGE_GIFTS = 14;
	public static final byte PP_GOODS_GIFTS = 15;// 道具礼包
	public static final byte PP_ROLES_GIFTS = 16;// 角色礼包

	public static final byte PP_MONEY_GIFTS = 18;// 金币礼包
	public static final byte PP_GETALL_CARDS = 19;
	public static final byte PP_LUCKY_FOOTBALL = 20;// 幸运足球
	public static final byte PP_EXTREMEGIFTS = 21;

///////////////////////////////////////////////////////////渠道枚举/////////////////////////////////////////////////////
	public final int CHANNEL_360 = 0;
	/**
	 * Together with CHANNEL_360 above, the channel ids run from 0 to 19 without gaps and then jump
	 * to 23, 100 and 101.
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
	public final int CHANNEL_WFXIAOMI = 16;
	public final int CHANNEL_KUWO = 17;
	public final int CHANNEL_MMWF = 18;
	public final int CHANNEL_SANXING = 19;
	public final int CHANNEL_JINLI= 23;
	public final int CHANNEL_360_QH = 100;
	public final int CHANNEL_LIANXIANG = 101;
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	private final int RANKLISTCOUNT = 14;

}
}
