/*
 * Stores small binary records in the app's local storage through libGDX, one file per integer ID.
 * readRecord opens the file for an ID and passes a DataInputStream to a caller-supplied
 * RecordReader. writeRecord replaces the file's contents and passes a DataOutputStream to a
 * RecordWriter, so a reader must take fields in the same order and types the writer put them. I/O
 * errors are printed and not thrown to the caller. The nested GameData class only holds state
 * fields and constant tables, and neither static method touches it.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class GRecord {

	/**
	 * Shared by readRecord and writeRecord, so the same ID always resolves to the same file name
	 * in both directions.
	 */
	private static final String RECORD_NAME = "sg_game_branodor";

	/**
	 * Does nothing with the reader when no file exists yet, so whatever state the caller prepared
	 * keeps its default values on a first run.
	 */
	public static void readRecord(int recordID, RecordReader reader) {
		// The file name is the fixed prefix followed by the decimal ID, e.g. recordID 3 gives
		// "sg_game_branodor3" and -3 gives "sg_game_branodor-3", so each ID maps to its own file.
		String name = RECORD_NAME + recordID;
		// Gdx.files.local resolves the name against the app's local storage directory, which is
		// the same place writeRecord saves to.
		FileHandle file = Gdx.files.local(name);
		if (!file.exists()) {
			// Only builds a handle for the path; a handle by itself creates nothing on disk, so
			// the file first appears when writeRecord runs.
			File f = new File(Gdx.files.getLocalStoragePath(), name);
			new FileHandle(f);
		} else {
			// DataInputStream reads big-endian primitives, which matches the layout
			// DataOutputStream produces in writeRecord.
			DataInputStream dis = new DataInputStream(file.read());
			try {
				// If the reader asks for more data than was written, the stream throws
				// EOFException, a subclass of IOException, and that is handled by the catch below.
				reader.read(dis);
				dis.close();
			} catch (IOException e) {
				// The failure goes only to standard output and the stack trace, so a caller cannot
				// tell a failed read from a successful one.
				System.out.println("read record: " + recordID + " error !");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Every call rewrites the whole record. The writer must emit a complete record because nothing
	 * from the earlier file survives.
	 */
	public static void writeRecord(int recordID, RecordWriter writer) {
		FileHandle file = Gdx.files.local(RECORD_NAME + recordID);
		// write(false) opens the file in overwrite mode rather than append mode, so previous
		// contents are discarded before the writer runs.
		DataOutputStream dos = new DataOutputStream(file.write(false));
		try {
			writer.write(dos);
			// Closing flushes the buffered bytes to the file; without it, trailing data could be
			// left unwritten.
			dos.close();
		} catch (IOException e) {
			System.out.println("write record: " + recordID + " error !");
			e.printStackTrace();
		}
	}

	/**
	 * Callback that decodes one record; it may throw IOException, which readRecord catches.
	 */
	public interface RecordReader {
		public void read(DataInputStream in) throws IOException;
	}

	/**
	 * Callback that encodes one record; its write order defines the format that the matching
	 * RecordReader has to follow.
	 */
	public interface RecordWriter {
		public void write(DataOutputStream out) throws IOException;
	}

	/**
	 * Non-static inner class, so any instance needs an enclosing GRecord object; the static
	 * constants inside it are compile-time constants, which inner classes allow.
	 */
	private class GameData {
		public final String[] animation = new String[] { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };

		/**
		 * "jinbi06" appears at both index 0 and index 6, so looking up a name by index is not
		 * one-to-one.
		 */
		private final String[] ANIMATION = new String[] { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04",
				"baoxian01", "jinbi06", "jinbi07", "jinbi08" };

		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT = false;

		/**
		 * Several byte codes in this class share a value, for example PP_ENJOYGIFTS, chaozhi_jinli
		 * and PP_LUCKY_FOOTBALL are all 20, so a code's value alone does not tell which constant
		 * produced it.
		 */
		public static final byte PP_JIDE = 0;

		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18;

		public final byte PP_RECYCALENERGY = 19;

		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;

		public final byte baoshi_jinli = 21;

		public final byte tuhaojin_jinli = 22;

		public static final byte PP_CZLB = 7;

		private float fallSpeed;
		private float spawnInterval;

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

		public int isSDKPay = 1;

		public boolean isWeixin = false;

		public boolean isNOpay = false;

		private boolean isDebug = true;

		public static final byte PP_HHLB = 8;

		public static final byte PP_XYDLB = 9;

		public static final byte PP_VIP = 10;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;

		public static final byte PP_NEWCOMEGIFTS = 7;

		public static final byte PP_CHANLLENGE_GIFTS = 14;

		public static final byte PP_GOODS_GIFTS = 15;

		public static final byte PP_ROLES_GIFTS = 16;

		public static final byte PP_MONEY_GIFTS = 18;

		public static final byte PP_GETALL_CARDS = 19;

		public static final byte PP_LUCKY_FOOTBALL = 20;

		public static final byte PP_EXTREMEGIFTS = 21;

		public boolean is_XMPS = false;

		public boolean islogoXM = false;

		public boolean isJINLI = false;

		/**
		 * PP_OPENRANK through PP_MAGICPLANE are not final, so unlike the neighbouring codes their
		 * values can change at runtime.
		 */
		public byte PP_OPENRANK = 0x00;

		public byte PP_SHIERD = 0x03;

		public byte PP_BOMB = 0x02;

		public byte PP_REBORN = 0x04;

		public byte PP_MAGICPLANE = 0x01;

		public final byte PP_MONEY = 0x05;

		public final byte PP_BUYMAX = 0x06;

		public final byte PP_SUPPY_SUPERGIFTS = 0x0C;

		public final byte PP_PAUSE_SUPERGIFTS = 0x0D;

		public final byte PP_MONEY_SUPERGIFTS = 0x0E;

		public final byte PP_GIFTS = 0x0F;

		public final byte PP_XINSHOU = 0x10;

		public final byte PP_360 = 0x11;

		/**
		 * Declared int rather than byte, although its value 0x12 (18) would fit in a byte.
		 */
		public final int PP_JZ = 0x12;

		public final byte PP_XXXX = 0x14;

		public final byte PP_SHUANGDAN = 0x13;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 0x15;

		public final byte PP_GIFTS_JINLi = 0x16;

		public boolean isLogoGift = false;

		/**
		 * A second code series restarts at 0x00 and overlaps the first one; for example
		 * PP_DIAMOND1 and PP_MAGICPLANE are both 0x01.
		 */
		public final byte PP_TYGIFTS = 0x00;

		public final byte PP_TYGIFTSGG = 0x1C;

		public final byte PP_TYGIFTSRank = 0x1D;

		public final byte PP_DIAMOND1 = 0x01;

		public final byte PP_DIAMOND2 = 0x02;

		public final byte PP_DIAMOND3 = 0x03;

		public final byte PP_DIAMOND4 = 0x04;

		public final byte PP_DIAMOND5 = 0x05;

		public final byte PP_DIAMOND6 = 0x06;

		public final byte PP_GIFTSone = 0x07;

		public final byte PP_GIFTStwo = 0x08;

		public final byte PP_GIFTSoneRANK = 0x09;

		public final byte PP_GIFTStwoRank = 0x0A;

		public final byte PP_GIFTSoneGG = 0x0B;

		public final byte PP_GIFTStwoGG = 0x0C;

		public final byte PP_ROLEMAXmbys = 0x0D;

		public final byte PP_ROLEMAXsl = 0x0E;

		public final byte PP_ROLEMAXbly = 0x0F;

		public final byte PP_ZUOJIMAXytds = 0x10;

		public final byte PP_ZUOJIMAXgttq = 0x11;

		public final byte PP_ZUOJIMAXlosw = 0x12;

		public final byte PP_ROLEMAXRANK = 0x13;

		public final byte PP_TeHuiLibao = 0x14;

		public final byte PP_TeHuiLibaoRANK = 0x15;

		public final byte PP_TeHuiLibaoGG = 0x16;

		public final byte PP_DiamondCompensation1 = 0x17;

		public final byte PP_DiamondCompensation2 = 0x18;

		public final byte PP_DiamondCompensation3 = 0x19;

		public final byte PP_DiamondCompensation4 = 0x1A;

		public final byte pp_TYLBCompensation = 0x1B;

		public final byte PP_WeiXinLiBao = 0x1E;

		public final byte PP_GGHuoDongLiBao = 0x1F;

		public final byte PP_GGVIP = 0x20;

		public final byte PP_GGRoles = 0x21;

		public final byte PP_GGMounts = 0x22;

		public final byte PP_MXLB = 0x23;

		public final byte PP_JINLIHAOHUA = 0X24;

		public final byte PP_JINLICHAOZHI = 0X25;

		public final byte PP_JINLIZUANSHI255 = 0X26;

		public final byte PP_JINLIZUANSHI65 = 0X27;

		// 360渠道
		public final int CHANNEL_360 = 0;
		// 移动渠道
		public final int CHANNEL_MM = 1;
		// 电信渠道
		public final int CHANNEL_DX = 2;
		// 联通渠道
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		// 360 Wap
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		// 豌豆荚
		public final int CHANNEL_WDJ = 7;
		// 安智应用
		public final int CHANNEL_ANZHI = 8;
		// 百度多酷
		public final int CHANNEL_BDDK = 9;
		public final int CHANNEL_PPSYDJD = 10;
		// VIVO
		public final int CHANNEL_VIVO = 11;
		// 腾讯
		public final int CHANNEL_TENGXUN = 12;
		// 测试渠道
		public final int CHANNEL_TEST = 13;
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		// WAP小米渠道
		public final int CHANNEL_WFXIAOMI = 16;
		// 酷我渠道
		public final int CHANNEL_KUWO = 17;
		// Wap mmsy
		public final int CHANNEL_MMWF = 18;
		// 三星
		public final int CHANNEL_SANXING = 19;
		// 金立渠道
		public final int CHANNEL_JINLI = 23;
		/**
		 * Channel IDs run from 0 to 19, then 23, then jump to 100 and 101, so they cannot be
		 * treated as a dense array index.
		 */
		public final int CHANNEL_360_QH = 100;
		// 联想渠道
		public final int CHANNEL_LIANXIANG = 101;
		/**
		 * Separate from RANK_COUNT (24), which equals the number of entries in bossAnimation.
		 */
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;
		private int score;
		/**
		 * Starting values: two lives, boss rank 1 and bomb power 3; the other counters start at
		 * Java's default of 0.
		 */
		private int life = 2;
		private int shield;
		private int bomb;
		private int power;

		private int wingLevel;

		private int wingPower;

		private int bombPower = 3;

		private int totalCrystal;

		private int crystal;

		private int crystal100;

		// 初始关卡等级
		private int startLevel;

		// 当前等级
		private int level;

		// 当前飞机形态
		private int curPlane;

		protected float changeCrystalTime;

		private float spawnZ;

		private int killNum;

		private boolean isGot360Gift;

		public int payIndex;

		private int crystalRate;

		/**
		 * Starts equal to VERSION, so a freshly created GameData reports the current save version.
		 */
		private byte saveVersion = 1;

		public final byte VERSION = 1;

		private String userName = "";

		private int userId = 30;

		public final int RANK_COUNT = 24;

		/**
		 * Fixed sizes of 5 and 50 entries, all zero when created, so any index outside those
		 * bounds throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];

		public byte[] bossDiff = new byte[50];

		private String name;

		// index 0 and 6..9 are left empty
		private final String[] PARTICLE = new String[] { null, "item_huoli", "item_max", "item_hudun",
				"item_shengming", "item_baoxian", null, null, null, null };

		/**
		 * Twenty flags, all false at creation.
		 */
		private boolean[] isTeached = new boolean[20];

		protected boolean transform;

		protected boolean beginTransform;

		/**
		 * Stays null until some code assigns an array.
		 */
		protected int[] curShooter;

		// 版本选择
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

		/**
		 * The only int among these options; it starts at 1.
		 */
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

		protected float rebornTime;

		protected float burstTime;

		/**
		 * Both start at zero; they are explicitly declared together as a pair of float offsets.
		 */
		protected float moveX = 0, moveY = 0;
	}
}
