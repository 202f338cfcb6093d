/*
 * Unzips an archive into a directory and Base64-encodes strings so they can go into a URL, and
 * also holds a private nested class of game constants and state. The path-based unzip overload
 * wraps the path in a File and hands off to the File-based one, which streams each entry to disk
 * one at a time and keeps no state between calls.
 */
package com.sg.synefen.core.util;

import it.sauronsoftware.base64.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Util {

	/**
	 * Turns the path into a File and delegates, so both overloads extract the same way and throw
	 * the same IOException.
	 */
	public static void unZipFiles(String zipPath, String descDir)
			throws IOException {
		unZipFiles(new File(zipPath), descDir);
	}

	/**
	 * Builds each output path by joining descDir and the entry name as plain strings, so descDir
	 * should end with a separator: with descDir "out/" and entry "a/b.txt" the result is
	 * "out/a/b.txt", while "out" would give "outa/b.txt".
	 */
	public static void unZipFiles(File zipFile, String descDir)
			throws IOException {
		// Creates the destination and any missing parents up front, so the canonical root computed
		// next refers to a directory that exists.
		File pathFile = new File(descDir);
		if (!pathFile.exists()) {
			pathFile.mkdirs();
		}
		// 解压目标目录的规范路径,用于防止条目写到目标目录之外
		String destRoot = pathFile.getCanonicalPath() + File.separator;
		// The archive stays open for the whole loop and is closed only after every entry has been
		// handled.
		ZipFile zip = new ZipFile(zipFile);
		for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries
				.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			String zipEntryName = entry.getName();
			// The entry stream is opened before the path checks, so the branch that skips an entry
			// outside the root closes it before moving on.
			InputStream in = zip.getInputStream(entry);

			// 指定解压后的文件夹+当前zip文件的名称
			String outPath = (descDir + zipEntryName).replaceAll("\\*", "/");
			// 跳过指向目标目录之外的条目
			if (!new File(outPath).getCanonicalPath().startsWith(destRoot)) {
				in.close();
				continue;
			}
			// 判断路径是否存在,不存在则创建文件路径
			File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
			if (!file.exists()) {
				file.mkdirs();
			}
			// 判断文件全路径是否为文件夹,如果是上面已经创建,不需要解压
			if (new File(outPath).isDirectory()) {
				continue;
			}
			// 输出文件路径信息
			System.out.println(outPath);

			// FileOutputStream truncates any existing file at this path, so extracting twice
			// overwrites earlier output.
			OutputStream out = new FileOutputStream(outPath);
			byte[] buf1 = new byte[1024];
			int len;
			// read returns -1 at the end of the entry, which stops the loop; a 2500-byte entry is
			// copied in chunks of 1024, 1024 and 452 bytes.
			while ((len = in.read(buf1)) > 0) {
				out.write(buf1, 0, len);
			}
			in.close();
			out.close();
		}
		zip.close();
		// Printed once, after the loop has gone through every entry.
		System.out.println("******************解压完毕********************");
	}

	/**
	 * Encodes the UTF-8 bytes of data as Base64, then turns each '+' into %2B so that URL decoding
	 * does not read it as a space; '/' and '=' are left unchanged.
	 */
	public static String encode(String data) {
		return Base64.encode(data, "UTF-8").replace("+", "%2B");
	}

	/**
	 * Private inner class with fields only and no methods; because it is not static, an instance
	 * can only be created from a Util instance, and its static constants compile only because they
	 * are constant expressions.
	 */
	private class GameConfig {
		/**
		 * These byte codes are not unique: PP_CZLB and PP_NEWCOMEGIFTS are both 7, and
		 * PP_LUCKY_FOOTBALL and PP_EXTREMEGIFTS differ from codes of the same value declared
		 * further down, so a number alone does not identify a constant.
		 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_HHLB = 8;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_VIP = 10;
		public static final byte PP_XYDLB = 9;

		private String name;
		private int level;
		private float positionX;
		private float positionY;
		protected int[] curShooter;
		protected boolean beginTransform;
		protected boolean transform;
		protected float moveY;
		protected float moveX;
		private int curPlane;
		protected float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;
		private float spareFloatThree;
		private int startLevel;
		private int totalCrystal;
		private int crystal;
		private int crystal100;
		private boolean isGot360Gift;
		private int killNum;
		public int payIndex;
		
		/**
		 * ANIMATION has 9 names (jinbi06 appears twice), while PARTICLE below has 10 entries,
		 * where null means no name at that index.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		public final String[] animation = { "mebius", "zero", "belial", "girl",
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
				"bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
				"bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51",
				"bullet52", "kefu"
		};

		/**
		 * Holds 24 names, the same as RANK_COUNT.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
		public boolean IS_14yuan=false;
		public boolean IS_REBORNGIFT=false;
		
		
		/**
		 * The only static constant in this group; the constants after it are instance fields and
		 * need a GameConfig object to be read.
		 */
		public static final byte PP_JIDE = 0;

		public final byte PP_ENJOYGIFTS = 20;

		public final byte PP_MAXENERGY = 18;

		public final byte PP_RECYCALENERGY = 19;

		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;// 超值飞机
		public final byte baoshi_jinli = 21;// 至尊宝石
		public final byte tuhaojin_jinli = 22;// 土豪金飞机

		/**
		 * PP_OPENRANK through PP_REBORN are not final, so unlike their neighbours these codes can
		 * be reassigned at run time.
		 */
		public byte PP_OPENRANK = 0;

		public byte PP_MAGICPLANE = 1;

		public byte PP_BOMB = 2;

		public byte PP_SHIERD = 3;

		public byte PP_REBORN = 4;

		public final byte PP_MONEY = 5;

		public final byte PP_BUYMAX = 6;
		public  boolean isPauseGift=false;
		public  boolean isFailGift=false;
		public  boolean islongo2015=false;
		public  boolean isZMKX2014=false;
		public  boolean isJDMB=false;
		public  boolean isThreesend=false;
		public  boolean is321=false;
		public  boolean isPauseSDKAd=false;
		public  boolean isjinli=false;
		public  boolean isXiaomi=false;
		public  boolean isJinliZhuanqu=false;
		
		public  boolean ischaozhi2=false;
		
		public  boolean isChangepay=false; //是否是新的计费点
		public int isSDKPay=1; //是否用sdk计费
		public  boolean isWeixin=false;
		public  boolean isNOpay=false;   //不支持的IAP计费点
		
		private boolean isDebug=true;
		public  boolean is_XMPS=false;
		public  boolean islogoXM=false;
		public  boolean isJINLI=false;  //金立IAP渠道屏蔽支付项

		public final byte PP_GIFTS = 15;
		
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi = 22;
		
		public final byte PP_SUPPY_SUPERGIFTS = 12;

		public final byte PP_PAUSE_SUPERGIFTS = 13;

		public final byte PP_MONEY_SUPERGIFTS = 14;
		
		public  boolean isLogoGift = false;
		
		
		public final byte PP_TYGIFTS=0;
		public final byte PP_TYGIFTSGG=28;
		public final byte PP_TYGIFTSRank=29;
		public final byte PP_DIAMOND1=1;
		public final byte PP_DIAMOND2=2;
		public final byte PP_DIAMOND3=3;
		public final byte PP_DIAMOND4=4;
		public final byte PP_DIAMOND5=5;
		public final byte PP_DIAMOND6=6;
		public final byte PP_GIFTSone=7;
		public final byte PP_GIFTStwo=8;
		public final byte PP_GIFTSoneRANK=9;
		public final byte PP_GIFTStwoRank=10;
		public final byte PP_GIFTSoneGG=11;
		public final byte PP_GIFTStwoGG=12;
		public final byte PP_ROLEMAXmbys=13;
		public final byte PP_ROLEMAXsl=14;
		public final byte PP_ROLEMAXbly=15;
		public final byte PP_ZUOJIMAXytds=16;
		public final byte PP_ZUOJIMAXgttq=17;
		public final byte PP_ZUOJIMAXlosw=18;
		public final byte PP_ROLEMAXRANK=19;		 
		public final byte PP_TeHuiLibao=20;
		public final byte PP_TeHuiLibaoRANK=21;
		public final byte PP_TeHuiLibaoGG=22;
		
		public final byte PP_DiamondCompensation1=23;
		public final byte PP_DiamondCompensation2=24;
		public final byte PP_DiamondCompensation3=25;
		public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation =27;
		
		public final byte PP_WeiXinLiBao=30;
		public final byte PP_GGHuoDongLiBao=31;
		public final byte PP_GGVIP=32;
		public final byte PP_GGRoles=33;
		public final byte PP_GGMounts=34;
		public final byte PP_MXLB=35;
		public final byte PP_JINLIHAOHUA=36;
		public final byte PP_JINLICHAOZHI=37;
		public final byte PP_JINLIZUANSHI255=38;
		public final byte PP_JINLIZUANSHI65=39;
		public boolean jinli_WEIXIN = false;
		
		
		
		
		/**
		 * Channel ids run from 0 to 19 without gaps, then jump to 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0;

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
		// vivo
		public final int CHANNEL_VIVO = 11;
		// 腾讯应用宝
		public final int CHANNEL_TENGXUN = 12;

		public final int CHANNEL_TEST = 13;
		// 不带游戏名的MM
		public final int CHANNEL_NOTITTLE_MM = 14;
		// 移动小米
		public final int CHANNEL_YDXIAOMI = 15;
		// 联通小米
		public final int CHANNEL_WFXIAOMI = 16;

		// 酷我
		public final int CHANNEL_KUWO = 17;
		// 咪咕联通
		public final int CHANNEL_MMWF = 18;
		// 三星
		public final int CHANNEL_SANXING = 19;

		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH =100;
		
		public final int CHANNEL_LIANXIANG =101;
		
		/**
		 * The rank list size of 14 differs from RANK_COUNT (24), so the two are separate limits.
		 */
		private final int RANKLISTCOUNT = 14;

		/**
		 * Starting values for a new game state: boss rank 1, no score, 2 lives and a bomb power of
		 * 3, with every other counter at zero.
		 */
		private int bossRank = 1;

		private int score = 0;

		private int life = 2;

		private int shield = 0;

		private int bomb = 0;

		private int power = 0;

		private int wingLevel = 0;

		private int wingPower = 0;

		private int bombPower = 3;

		private int crystalRate = 0;

		/**
		 * The save version starts equal to VERSION, so a fresh state already matches the current
		 * format.
		 */
		private byte saveVersion = 1;

		public final byte VERSION = 1;

		private String userName = "";

		private int userId = 30;

		public final int RANK_COUNT = 24;

		/**
		 * Fixed-size arrays of 5, 50 and 20 slots start as all zeros and all false, so indices
		 * outside these ranges throw.
		 */
		private byte[] bombUse = new byte[5];

		public byte[] bossDiff =  new byte[50];
		
		private boolean[] isTeached = new boolean[20];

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
		
		public boolean isLenovo=false;
		public boolean gonggao2=false;
		//自定义广告语
		public boolean custom_cast=false;
		

		public int advance = 1;

		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;

		public boolean isWaLi = false;

		public boolean isJinLi = false;

		public boolean addParty = false;

		public boolean my_360 = false;

		public boolean my_Baidu = false;

		public boolean notpayIndex = false;
		/** 是否开启活动商店 */
		public boolean isActivity = false;
		/** 是否仅提供商店充值 */
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
	}
}
