/*
 * Clips a scene2d group's children to an optional rectangle, both when drawing and when
 * hit-testing. The rectangle is kept in four ints. setClipArea turns clipping on and resetClipArea
 * turns it off, because isClipping is true only when width and height are both non-zero. draw
 * flushes the batch, opens a scissor through begin, draws the children, flushes again and closes
 * the scissor through end. hit rejects points outside the rectangle before the normal child test
 * runs. The nested ChannelPayConfig holds billing ids, channel numbers, asset-name tables and
 * player-state fields, with no methods.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GClipGroup extends Group {
	/**
	 * The clip rectangle, stored relative to the group. All zero means no clipping. begin adds the
	 * group's position, so a rectangle set as (0,0,w,h) follows the group when it moves.
	 */
	int clipX;
	int clipY;
	int clipW;
	int clipH;

	/**
	 * A zero in either size turns clipping off, so setClipArea(10,10,0,50) acts like resetClipArea
	 * for drawing and for hit tests. Negative sizes still count as clipping.
	 */
	public boolean isClipping() {
		return (clipW != 0 && clipH != 0);
	}

	public void resetClipArea() {
		clipX = 0;
		clipY = 0;
		clipW = 0;
		clipH = 0;
	}

	/**
	 * Stores the values as given, with no check. A width or height of zero leaves clipping off.
	 */
	public void setClipArea(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
	}

	/**
	 * Offsets the rectangle by getX and getY before clipBegin pushes the scissor. For example,
	 * clip (5,5,100,40) on a group at (200,300) passes (205,305,100,40). Each begin must be paired
	 * with end after the children are drawn.
	 */
	public void begin() {
		if (isClipping()) {
			clipBegin(clipX + getX(), clipY + getY(), clipW, clipH);
		}
	}

	/**
	 * Pops the scissor only while clipping, mirroring begin. The clip area must not change between
	 * begin and end, or the push and the pop would not pair.
	 */
	public void end() {
		if (isClipping()) {
			clipEnd();
		}
	}

	/**
	 * The order matters. The scissor must be active while super.draw draws the children, and it
	 * must be removed before the parent draws its next siblings. The batch is flushed before each
	 * change, so what it already holds is drawn under the scissor it was queued for.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.flush();
		begin();
		super.draw(batch, parentAlpha);
		batch.flush();
		end();
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// The x and y values are in this group's local coordinates, as for Group.hit. The edges
		// are inclusive, so with clip (0,0,100,50) the point (100,50) still passes, while
		// (100.5,50) returns null.
		if (isClipping() && (x < clipX || x > clipX + clipW || y < clipY || y > clipY + clipH)) {
			return null;
		}
		// While clipping, only points inside the rectangle reach the normal child hit test, so
		// children lying partly outside cannot be touched there.
		return super.hit(x, y, touchable);
	}
	/**
	 * A private inner class holding only constants, flags and counters. Several ids share values:
	 * PP_CZLB and PP_NEWCOMEGIFTS are both 7, and PP_LUCKY_FOOTBALL and PP_ENJOYGIFTS are both 20.
	 * A value alone therefore does not tell which id was meant.
	 */
	private class ChannelPayConfig{

		/**
		 * These static fields are compile-time byte constants, which is what lets a non-static
		 * inner class declare them.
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
		 * ANIMATION has nine entries and PARTICLE has ten, so an index of 9 exists only in
		 * PARTICLE. A null in PARTICLE marks an index that has no particle name.
		 */
		private final String[] ANIMATION = new String[] {"jinbi06", "huoli02", "huoli03",
			"zhuanhuan05", "jiaxie04", "baoxian01","jinbi06","jinbi07","jinbi08"};
		private final String[] PARTICLE = new String[] { null, "item_huoli", "item_max",
			"item_hudun", "item_shengming", "item_baoxian", null, null, null, null };

		/**
		 * Position in this array is the only index, so inserting a name shifts every later entry.
		 */
		public final String[] animation = new String[] { "mebius", "zero",
			"belial", "girl", "baoshi06", "baoxian01","bullet01", "bullet02", "bullet03",
			"bullet04", "bullet05", "bullet06","bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17", "bullet19", "bullet20",  "bullet21",
				"bullet22", "bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
				"bullet28", "bullet29", "bullet30", "bullet31",  "bullet32",
				"bullet33", "bullet34", "bullet35", "bullet36", "bullet37", "bullet38",
				"bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51",
				"bullet52", "kefu" };
		/**
		 * Holds twenty-four names, boss1 to boss24, so valid indexes run 0 to 23 and bossN sits at
		 * index N-1.
		 */
		public final String[] bossAnimation = new String[] { "boss1",
			"boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9",
			"boss10","boss11","boss12","boss13","boss14",
			"boss15","boss16","boss17","boss18","boss19","boss20",
			"boss21","boss22","boss23","boss24"};

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * These instance-level ids overlap the static ones above. PP_MONEYGIFT is 17, PP_MAXENERGY
		 * is 18, PP_RECYCALENERGY is 19 and PP_ENJOYGIFTS is 20, the same numbers that PP_360,
		 * PP_GETALL_CARDS and others use.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		/* 通用计费点 */
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift = false;  //是否是暂停界面礼包
		public boolean isFailGift = false;   //是否是失败界面礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public  boolean isJDMB = false;
		public  boolean isThreesend= false;
		public  boolean is321 = false;       //是否是321倒计时活动
		public  boolean isPauseSDKAd = false;//是否暂停界面广告点击
		public  boolean isjinli = false;
		public  boolean isXiaomi = false;    //是否小米话费点
		public boolean isJinliZhuanqu =false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay= false;
		/**
		 * An int, unlike the boolean flags around it, and it starts at 1.
		 */
		public int  isSDKPay =1;
		public boolean isWeixin = false;     //是否写死微信支付
		public boolean isNOpay = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;     //是否更改成金立计费点
		/**
		 * These five ids are not final, so their values can be reassigned, unlike the final ids
		 * that follow.
		 */
		public byte PP_OPENRANK = 0;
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
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * PP_JZ is declared int, the only id in this group that is not a byte.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19; //圣诞活动


		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

		/*通用礼包*/
		public boolean isLogoGift = false;

		/**
		 * From here to PP_JINLIZUANSHI65, the ids cover 0 to 39 once each. They reuse numbers from
		 * the earlier groups, though; for example, PP_DIAMOND1 and PP_MAGICPLANE are both 1.
		 */
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG= 28;
		public final byte PP_TYGIFTSRank= 29;

		public final byte PP_DIAMOND1= 1;
		public final byte PP_DIAMOND2= 2;
		public final byte PP_DIAMOND3= 3;
		public final byte PP_DIAMOND4= 4;
		public final byte PP_DIAMOND5= 5;
		public final byte PP_DIAMOND6= 6;

		public final byte PP_GIFTSone= 7;
		public final byte PP_GIFTStwo= 8;
		public final byte PP_GIFTSoneRANK= 9;
		public final byte PP_GIFTStwoRank= 10;
		public final byte PP_GIFTSoneGG= 11;
		public final byte PP_GIFTStwoGG= 12;
		public final byte PP_ROLEMAXmbys= 13;
		public final byte PP_ROLEMAXsl= 14;
		public final byte PP_ROLEMAXbly= 15;
		public final byte PP_ZUOJIMAXytds= 16;
		public final byte PP_ZUOJIMAXgttq= 17;
		public final byte PP_ZUOJIMAXlosw= 18;
		public final byte PP_ROLEMAXRANK = 19;
		public final byte PP_TeHuiLibao  =  20;//特惠礼包
		public final byte PP_TeHuiLibaoRANK= 21;
		public final byte PP_TeHuiLibaoGG= 22;
		public final byte PP_DiamondCompensation1= 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;

		public final byte PP_WeiXinLiBao = 30; //微信礼包

		public final byte PP_GGHuoDongLiBao = 31;
		public final byte PP_GGVIP = 32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;

		public final byte PP_MXLB = 35;

		public final byte PP_JINLIHAOHUA = 36;


		public final byte PP_JINLICHAOZHI = 37;

		public final byte PP_JINLIZUANSHI255 = 38;   //255钻石

		public final byte PP_JINLIZUANSHI65 = 39;   //65钻石


		/**
		 * Channel numbers run from 0 to 19 without gaps, then jump to 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0;						//360渠道号
        public final int CHANNEL_MM = 1;                        //MM渠道号
        public final int CHANNEL_DX = 2;                        //电信渠道号
        public final int CHANNEL_LT = 3;                        //联通渠道号
        public final int CHANNEL_YDJD = 4;                    //移动基地渠道号
        public final int CHANNEL_360WF = 5;
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7;                    //豌豆荚渠道号
        public final int CHANNEL_ANZHI = 8;                    //安智渠道号
        public final int CHANNEL_BDDK = 9;                    //百度多酷渠道号
		public final int CHANNEL_PPSYDJD = 10;					//pps移动基地渠道号
		public final int CHANNEL_VIVO = 11;					//vivo渠道号
		public final int CHANNEL_TENGXUN = 12;			//腾讯渠道号
		public final int CHANNEL_TEST = 13;				//测试渠道号
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;				//酷我渠道号
		public final int CHANNEL_MMWF  = 18;
		public final int CHANNEL_SANXING  = 19;
		public final int CHANNEL_JINLI  =23;
		public final int CHANNEL_360_QH  = 100;
		public final int CHANNEL_LIANXIANG  = 101;


		/* 排行榜信息 */
		private final int RANKLISTCOUNT = 14;
		/**
		 * All the state counters below start at zero, except bossRank and saveVersion, which start
		 * at 1, and userId, which starts at 30.
		 */
		private int bossRank = 1;

		private int startLevel;// 起始关卡
		private int killNum;// 杀敌数目
		private int score;// 分数
		private int level;// 当前关卡信息
		private int crystal;// 奖励结晶数
		private int crystal100;// 累计100个结晶进阶
		private int life;// 剩余命数
		private int shield;// 拥有护盾数目
		private int bomb; // 拥有冲击炸弹数目
		private int power;// 当前机体威力
		private int wingLevel;// 当前翼级别
		private int wingPower;// 当前翼威力
		private int bombPower;// 当前冲击炸弹威力
		private int crystalRate;// 当前收集结晶布数
		/**
		 * saveVersion starts equal to VERSION; both are 1.
		 */
		private byte saveVersion = 1; // 存档版本
		public final byte VERSION = 1; // 当前版本
		private boolean isGot360Gift;// 是否领取大厅赠送礼品

		private String userName = "";// 玩家名称
		private int userId = 30; //用户头像id
		/* 游戏排行榜计数 */
		public final int RANK_COUNT = 24;
		/**
		 * Fixed sizes: five bomb-use counters, 50 boss difficulty bytes and 20 tutorial flags, all
		 * starting at zero or false.
		 */
		private byte[] bombUse = new byte[5]; // 冲击炸弹使用计数
		/* BOSS难度 */
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		/* MM BEGIN */
		public boolean force_charging = false;        //强制计费，计费分叉
		public boolean dianxin_logo = false;        //中国电信logo
		public boolean sg_logo = true;
		public boolean dianxin_about = false;        //中国电信公司信息
		public boolean mgc_about = false;            //MM公司信息
		public boolean baidu_about = false;        //百度多酷公司信息
		public boolean more_game = false;            //更多游戏
		public boolean second_charging = true;        //二次计费
		public boolean duoku_exit = false;            //多酷退出
		public boolean sound_ctrl = false;            //音乐音效控制
		public boolean lt_wucaozuo = false;          //联通免操作
		public boolean wdj_ads = false;                //豌豆荚广告
		public boolean wdj_leaderboard = false;//联网排行榜
		public boolean xinshou_gift = true;        //新手礼包
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;        //双蛋活动
		public boolean sdk_360 = false;                //360免登陆
		public boolean is_Xiaomi = false;            //小米話費点
		public boolean open_td = false;
		public boolean isLenovo = false;            //是否是联想渠道
		public boolean gonggao2 = false;
		public boolean custom_cast = false;

		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;

		/* MM END */

		public boolean isWaLi = false;
		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;            //金立微信支付
		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

		/**
		 * The timers, offsets and move amounts are floats that start at 0. curShooter is never
		 * allocated here, so it stays null until something assigns it.
		 */
		protected float burstTime;
		protected float rebornTime;
		protected float changeCrystalTime;
		protected boolean transform;
		protected boolean beginTransform;
		private String name;
		private int totalCrystal;
		private float offsetX;
		private float offsetY;
		public int payIndex;
		protected float moveX = 0.0f;
		protected float moveY = 0.0f;
		private int curPlane;
		private float delayTime;
		protected int[] curShooter;
	}
}
