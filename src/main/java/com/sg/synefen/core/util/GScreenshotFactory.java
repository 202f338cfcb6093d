/*
 * Captures the current GL frame into an RGBA Pixmap, reverses its rows so the top row comes first,
 * writes it as a PNG to the first free numbered file, then passes the file's path to
 * GMain.payInter.refreshPNG. The static counter is shared by every call and is never reset, so
 * numbering continues within a process, and the existence check skips names left on disk by
 * earlier runs. Because getScreenshot calls Gdx.gl, saveScreenshot must run where the GL context
 * is current. The private inner class abc holds name tables, byte and int code constants, flags
 * and game state fields; neither screenshot method reads them.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.sg.synefen.GMain;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GScreenshotFactory {
	/**
	 * Next file number to try. It is post-incremented on each probe, so if branodor1.png and
	 * branodor2.png exist, the first call tries 1, 2 and 3, saves branodor3.png, and leaves
	 * counter at 4.
	 */
	private static int counter=1;
	/**
	 * Saves the current frame as a numbered PNG under branodor/ in external storage. It returns
	 * nothing, and the caller gets no sign of success or failure.
	 */
	public static void saveScreenshot() {
		 // Any Exception from the existence checks, the GL read, the PNG write or refreshPNG is
		 // swallowed, and the steps after the failing one do not run.
		 try {
			 FileHandle fh=null;
			 // pick the first numbered file name that is not taken yet
			 do {
				 // For example, with counter at 3 the handle points at the external storage root
				 // followed by branodor/branodor3.png.
				 fh = new FileHandle (Gdx.files.getExternalStoragePath()+"branodor/"+"branodor"+(counter++) + ".png");
			 }while(fh.exists());
		        
		        // Reads the whole back buffer from the lower-left origin. Passing false makes
		        // getScreenshot reverse the rows, so the PNG comes out top row first.
		        Pixmap pixmap = getScreenshot( 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false );
		        PixmapIO.writePNG( fh, pixmap );
		        // Runs only after writePNG has returned, and receives the handle's string form,
		        // which is its path.
		        GMain.payInter.refreshPNG(fh.toString());
		        // Frees the pixmap's native pixel memory once the PNG has been written.
		        pixmap.dispose();
		        } catch (Exception ignore) { }
	}
	/**
	 * Reads a w by h rectangle whose corner (x, y) is measured from the bottom-left of the
	 * framebuffer. The returned Pixmap belongs to the caller, which must dispose it.
	 */
	private static Pixmap getScreenshot( int x, int y, int w, int h, boolean flipY ) {
	    // A pack alignment of 1 stops GL from padding rows, so each row in the buffer is exactly
	    // w*4 bytes, as the offset arithmetic below assumes.
	    Gdx.gl.glPixelStorei( GL20.GL_PACK_ALIGNMENT, 1 );
	    // RGBA8888 stores 4 bytes per pixel, matching the GL_RGBA / GL_UNSIGNED_BYTE read below.
	    Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888 );
	    // This is the pixmap's own backing buffer, so glReadPixels writes the pixels straight into
	    // the pixmap.
	    ByteBuffer pixels = pixmap.getPixels();
	    Gdx.gl.glReadPixels( x, y, w, h, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels );
	    // For an 800x480 frame this is 800*480*4 = 1,536,000 bytes.
	    int numBytes = w * h * 4;
	    byte[] lines = new byte[numBytes];
	    // The row order is reversed only when flipY is false. When it is true, the bytes are
	    // copied into lines, but the pixmap keeps GL's bottom-up order.
	    if (!flipY) {
	        // GL rows start at the bottom, so reverse the row order
	        int numBytesPerLine = w * 4;
	        // With h = 3, i = 0 copies source row 2 into destination row 0, i = 1 copies row 1
	        // into row 1, and i = 2 copies row 0 into row 2.
	        for (int i = 0; i < h; i++) {
	            ((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
	            // get moves the buffer position forward, but the next iteration sets it again, so
	            // each row is read from its own computed offset.
	            pixels.get(lines, i * numBytesPerLine, numBytesPerLine );
	        }
	        ((Buffer) pixels).clear();
	        // Writes all numBytes bytes. This fits because the pixmap was allocated as w*h
	        // RGBA8888, so its buffer holds exactly w*h*4 bytes.
	        pixels.put(lines);
	    } else {
	        ((Buffer) pixels).clear();
	        pixels.get(lines);
	    }
	    return pixmap;
	}
	/**
	 * A non-static inner class, so creating an instance needs an enclosing GScreenshotFactory.
	 * Code values repeat across its constants; 20, for example, is used by PP_ENJOYGIFTS,
	 * chaozhi_jinli, PP_XXXX, PP_TeHuiLibao and PP_LUCKY_FOOTBALL. A code value alone therefore
	 * does not identify a constant.
	 */
	private class abc {
		/**
		 * ANIMATION has 9 entries, with jinbi06 at both index 0 and index 6. PARTICLE has 10
		 * entries with null at indexes 0 and 6 through 9. A reader indexing both arrays with the
		 * same index must handle null, and index 9 exists only in PARTICLE.
		 */
		private final String[] ANIMATION = new String[]{ "jinbi06","huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01",  "jinbi06","jinbi07","jinbi08"
			};
			//粒子特效
			private final String[] PARTICLE = new String[]{null ,"item_huoli",
					"item_max", "item_hudun", "item_shengming",
					"item_baoxian", null, null, null, null
			};
			/**
			 * Positions in this list have to be looked up, not computed from the number in a name,
			 * because bullet18 is absent and other names are mixed into the sequence.
			 */
			public final String[] animation = new String[]{
				"mebius","zero","belial","girl","baoshi06","baoxian01","bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07"
					,"bullet08","bullet09","bullet10","bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17"
					,"bullet19"
					,"bullet20","bullet21","bullet22","bullet23","bullet24","bullet25","bullet26","bullet27","bullet28","bullet29"
					,"bullet30","bullet31","bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38","bullet39"
					,"bullet40","bullet41","bullet42","bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49"
					,"dijiall"
					,"huoli02"
					,"huoli03"
					,"jiaxie04"
					,"jinbi06"
					,"jinbi07"
					,"jinbi08"
					,"wing1"
					,"wing2"
					,"wing3"
					,"zhuanhuan05"
					,"ginga"
					, "liaoji",
					   "jingzi",
				       "bullet50",
				       "bullet51",
				       "bullet52",
				       "kefu",
                };

			/**
			 * Holds 24 entries in order, so bossN sits at index N-1.
			 */
			public final String[] bossAnimation = new String[]{
				"boss1","boss2","boss3","boss4","boss5","boss6"
				,"boss7","boss8","boss9","boss10","boss11","boss12"
				,"boss13","boss14","boss15","boss16","boss17","boss18"
				,"boss19","boss20"
				,"boss21"
				,"boss22"
				,"boss23"
				,"boss24",
				};
			public boolean IS_14yuan = false;
			public boolean IS_REBORNGIFT = false;
			public final byte PP_ENJOYGIFTS = 20;
			public final byte PP_MAXENERGY = 18;
			public final byte PP_RECYCALENERGY = 19;
			public final byte PP_MONEYGIFT = 17;
			public final byte chaozhi_jinli = 20;
			public final byte baoshi_jinli = 21;
			public final byte tuhaojin_jinli = 22;
			public boolean isPauseGift = false; // 是否开启暂停礼包
			public boolean isFailGift = false; // 是否开启失败礼包
			public boolean islongo2015 = false; // 新年活动
			public boolean isZMKX2014 = false; // 召唤卡械
			public boolean isJDMB = false; // 军队没补
			public boolean isThreesend = false; // 第三重礼包
			public boolean is321 = false; // 3 2 1开始
			public boolean isPauseSDKAd = false; // 弹出360的中间广告
			public boolean isjinli = false;
			public boolean isXiaomi = false;
			public boolean isJinliZhuanqu = false;
			public boolean ischaozhi2 = false;
			public boolean isChangepay = false;
			public int isSDKPay = 1; // 0是另外的计费，1是购买获得元宝
			public boolean isWeixin = false; // 微信计费
			public boolean isNOpay = false; // 让所有计费弹出无法选择界面

			private boolean isDebug = true; 
			public boolean is_XMPS = false; //重庆电信礼包
			//新年相关
			public boolean islogoXM = false; //新年的LOGO动画
			public boolean isJINLI=false;
			/**
			 * Unlike the final codes that follow, these five PP_ codes are not final and can be
			 * reassigned at run time.
			 */
			public byte PP_OPENRANK = 0;// 开启排行榜
			public byte PP_SHIERD = 3;// 开启复活 
			public byte PP_BOMB = 2;// 开启大招
			public byte PP_REBORN = 4;// 原地复活 
			public byte PP_MAGICPLANE = 1;// 魔法链接
			public final byte PP_MONEY = 5;
			public final byte PP_BUYMAX = 6;// 一键购满
			public final byte PP_SUPPY_SUPERGIFTS = 12;// 空炸全屏的超级礼包
			public final byte PP_PAUSE_SUPERGIFTS = 13;// 暂停界面的超级礼包
			public final byte PP_MONEY_SUPERGIFTS = 14;// 使用元宝购买的物品礼包
			public final byte PP_GIFTS = 15;// 开启礼包促销中
			public final byte PP_XINSHOU = 16;// 新手引导
			public final byte PP_360 = 17;// 360积分墙
			/**
			 * Declared int, while the neighbouring codes are bytes.
			 */
			public final int PP_JZ = 18;// 集字预览
			public final byte PP_XXXX = 20;
			public final byte PP_SHUANGDAN = 19;//双蛋积分
			public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 空炸全屏的超级礼包
			public final byte PP_GIFTS_JINLi = 22;// 新手礼包
			public boolean isLogoGift = false;// 新年LOGO和新手礼包是否开启
			public final byte PP_TYGIFTS = 0;//TY礼包
			public final byte PP_TYGIFTSGG = 28;//ty公告
			public final byte PP_TYGIFTSRank = 29;//排行榜
			public final byte PP_DIAMOND1 = 1;//月卡
			public final byte PP_DIAMOND2 = 2;//首冲
			public final byte PP_DIAMOND3 = 3;//钻石
			public final byte PP_DIAMOND4 = 4;//终生卡
			public final byte PP_DIAMOND5 = 5;//返利
			public final byte PP_DIAMOND6 = 6;//金猪
			public final byte PP_GIFTSone = 7;//1天
			public final byte PP_GIFTStwo = 8;//2天
			public final byte PP_GIFTSoneRANK = 9;//排行榜1开启
			public final byte PP_GIFTStwoRank = 10;//排行榜2开启
			public final byte PP_GIFTSoneGG = 11;//礼包1公告
			public final byte PP_GIFTStwoGG = 12;//礼包2公告
			public final byte PP_ROLEMAXmbys = 13;//梅比乌斯满级
			public final byte PP_ROLEMAXsl = 14;
			public final byte PP_ROLEMAXbly = 15;//贝利亚满级
			public final byte PP_ZUOJIMAXytds = 16;
			public final byte PP_ZUOJIMAXgttq = 17;
			public final byte PP_ZUOJIMAXlosw = 18;
			public final byte PP_ROLEMAXRANK = 19;
			public final byte PP_TeHuiLibao = 20;//特惠礼包
			public final byte PP_TeHuiLibaoRANK = 21;//特惠礼包排行榜
			public final byte PP_TeHuiLibaoGG = 22;//特惠礼包公告
			public final byte PP_DiamondCompensation1 = 23;
			public final byte PP_DiamondCompensation2 = 24;
			public final byte PP_DiamondCompensation3 = 25;
			public final byte PP_DiamondCompensation4 = 26;
			public final byte pp_TYLBCompensation = 27;
			public final byte PP_WeiXinLiBao = 30;//微信礼包
			public final byte PP_GGHuoDongLiBao = 31;//活动礼包公告
			public final byte PP_GGVIP = 32;//VIP公告
			public final byte PP_GGRoles = 33;//角色礼包公告
			public final byte PP_GGMounts = 34;//座机礼包公告
			public final byte PP_MXLB = 35;
			public final byte PP_JINLIHAOHUA = 36;//金立豪华版
			public final byte PP_JINLICHAOZHI = 37;//金立超值版
			public final byte PP_JINLIZUANSHI255 = 38;//金立钻石版255
			public final byte PP_JINLIZUANSHI65 = 39;//金立钻石版65
			
			/**
			 * 渠道
			 */
			public final int CHANNEL_360=0;
			/**
			 * The channel ids run 0 through 19, then jump to 23, 100 and 101, so they cannot serve
			 * as indexes into an array sized by the number of channels.
			 */
			public final int CHANNEL_MM=1;
			public final int CHANNEL_DX=2; //电信
			public final int CHANNEL_LT=3; //联通
			public final int CHANNEL_YDJD=4; //移动基地
			public final int CHANNEL_360WF=5;
			public final int CHANNEL_SGWF=6;
			public final int CHANNEL_WDJ=7;
			public final int CHANNEL_ANZHI=8;
			public final int CHANNEL_BDDK=9; //百度渠道包
			public final int CHANNEL_PPSYDJD=10; //PPS助手渠道
			public final int CHANNEL_VIVO=11;//VIVO渠道
			public final int CHANNEL_TENGXUN=12;//腾讯渠道
			public final int CHANNEL_TEST=13;//测试渠道
			public final int CHANNEL_NOTITTLE_MM=14;
			public final int CHANNEL_YDXIAOMI=15;//移动基地小米渠道
			public final int CHANNEL_WFXIAOMI=16;
			public final int CHANNEL_KUWO=17;//酷我渠道
			public final int CHANNEL_MMWF = 18;
			public final int CHANNEL_SANXING = 19;//三星渠道
			public final int CHANNEL_JINLI=23;//金立渠道
			public final int CHANNEL_360_QH=100;
			public final int CHANNEL_LIANXIANG=101;//联想渠道

		/**
		 * 排行榜人数
		 */
		private final int RANKLISTCOUNT = 14;

		
			/**
			 * Game state starts with bossRank 1, life 2 and bombPower 3, and the other counters
			 * start at 0. posX, posY and startLevel also start at 0, as Java field defaults.
			 */
			private int bossRank = 1;
			private float posX;
			private float posY;
			private int score = 0;
			private int life = 2;
			private int shield = 0;
			private int bomb = 0;
			private int power = 0;
			private int wingLevel = 0;
			private int wingPower = 0;
			private int bombPower = 3;
			private int crystalRate = 0;
			private int startLevel;

			private byte saveVersion = 1;
			public final byte VERSION = 1;
			private String userName = "";
			private int userId = 30;
			/**
			 * A separate constant from RANKLISTCOUNT (14); the two values differ.
			 */
			public final int RANK_COUNT = 24;
			/**
			 * Zero-filled on creation. bombUse holds 5 entries, bossDiff 50 and isTeached 20, all
			 * false for isTeached.
			 */
			private byte[] bombUse = new byte[5];
			public  byte[] bossDiff=new byte[50];
			private boolean isTeached[] = new boolean[20];
			private float sensorZ;
			/**
			 * Among these flags, only sg_logo, second_charging and xinshou_gift start as true.
			 */
			public boolean force_charging = false; // 是否打开强制性充值
			public boolean dianxin_logo = false; // 电信logo
			public boolean sg_logo = true; // 时光logo
			public boolean dianxin_about = false; // aboutlogo电信
			public boolean mgc_about = false;
			public boolean baidu_about = false;
			public boolean more_game = false; // 是否显示更多游戏

			public boolean second_charging = true; // 再次计费点
			public boolean duoku_exit = false; // 哆酷退出
			public boolean sound_ctrl = false; // 音效控制器
			public boolean lt_wucaozuo = false;

			public boolean wdj_ads = false; // 豌豆荚相关
			public boolean wdj_leaderboard = false;

			public boolean xinshou_gift = true; // 新手礼包
			public boolean mm_jifei = false;

			public boolean shuangdan_gift = false; // 双蛋礼包 与 原地復活礼包
			public boolean sdk_360 = false; // 360助手渠道

			public boolean is_Xiaomi = false; // 小米SDK渠道

			public boolean open_td = false;

			public boolean isLenovo = false;

			public boolean gonggao2 = false;

			public boolean custom_cast = false;
			public int advance = 1;

			public boolean sgdm_about = false; // 关于界面，3个软著logo

			public boolean isJudgeAB = false; // 是否抽样

			public boolean isWaLi = false; // 正常计费-W环境
			public boolean isJinLi = false;// 正常计费-金立环境
			public boolean addParty = false;// 联通自动计费-添加派对的环境
			public boolean my_360 = false;// 腾讯渠道-360推广
			public boolean my_Baidu = false;// 腾讯渠道-baidu推广
			public boolean jinli_WEIXIN = false;// 金立微信

			public boolean notpayIndex = false;
      //自定义活动   true 打开
		
			public boolean isActivity = false;
			
			//商店 木蚂蚁渠道用的
			public boolean isShopOnly = false;
			public boolean isShopOnly_other = false;
			public int payIndex;

			protected float moveX;
			protected float moveY;

			protected float rebornTime;

			protected float burstTime;

			protected boolean transform;

			protected float changeCrystalTime;

			protected boolean beginTransform;

			/**
			 * Stays null until something assigns an array to it.
			 */
			protected int[] curShooter;

			private int curPlane;

			private int level;

			private int totalCrystal;

			private boolean isGot360Gift;

			private int crystal100;

			private int killNum;
			
			private int crystal;

			/**
			 * A non-static inner class may declare static members here because they are
			 * compile-time constants. Several of these values, such as 7, 9 and 10, also appear
			 * among the instance PP_ codes above.
			 */
			public static final byte PP_JIDE=0;

			private String name;


			public static final byte PP_XYDLB = 9;

			public static final byte PP_CZLB = 7;

			public static final byte PP_HHLB = 8;

			public static final byte PP_VIP = 10;

			public static final byte PP_CHANLLENGE_GIFTS = 14;
			public static final byte PP_NEWCOMEGIFTS = 7;
			public static final byte PP_SUPPY_GOLDGIFTS = 6;
			
			public static final byte PP_GOODS_GIFTS = 15;
			
			public static final byte PP_ROLES_GIFTS = 16;
			
			public static final byte PP_MONEY_GIFTS = 18;
			
			public static final byte PP_GETALL_CARDS = 19;
			
			public static final byte PP_LUCKY_FOOTBALL = 20;
			
			public static final byte PP_EXTREMEGIFTS = 21;
		}
}
