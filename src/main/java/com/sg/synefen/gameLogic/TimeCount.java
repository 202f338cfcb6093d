/*
 * Counts down a game timer on its own thread and mirrors the remaining time into a shared Clock.
 * The constructor turns the Clock's minutes and seconds (plus hundredths in hundredths mode) into
 * one tick count. run() then sleeps one tick period, decrements the count and writes it back into
 * the Clock. At zero the count reloads from loopTime; in seconds mode each reload also adds one
 * power point to MyData.gameData, up to 5, and raises MyMainMenu.powerAdd. setStop pauses and
 * resumes counting without ending the thread, and the nested GameConfig holds constant codes,
 * flags and asset names that nothing in the timer reads.
 */
package com.sg.synefen.gameLogic;

import com.sg.synefen.gameLogic.scene.MyMainMenu;

/**
 * @description: 游戏时间设计类
 */

public class TimeCount implements Runnable{
	/**
	 * The same Clock object is rewritten by run() on every tick, so anyone holding it through
	 * getTime() sees the live remaining time.
	 */
	private Clock clock; //时钟
	/**
	 * Example: a Clock of 2 min 30 s gives 150 in seconds mode, and 2:30.50 gives 15050 in
	 * hundredths mode.
	 */
	private long time;   //剩余时间,单位由clock.isMilli()决定(秒或1/100秒)
	/**
	 * Tick period in milliseconds: 1000 in seconds mode and 10 in hundredths mode, so each
	 * decrement of time removes exactly one unit.
	 */
	private int sleepTime;  //休眠时间
	/**
	 * Value reloaded when the countdown reaches zero, always counted in seconds: seconds mode uses
	 * it directly, and hundredths mode multiplies it by 100 on reload.
	 */
	private long loopTime; //循环时间
	/**
	 * While true, run() keeps sleeping but skips the decrement, so the countdown pauses and keeps
	 * its remaining value.
	 */
	private boolean stop;  //停止标记
	
	/**
	 * The time argument only becomes loopTime for later reloads; the first countdown starts from
	 * the values already in the clock.
	 */
	public TimeCount(Clock clock, long time) {
		this.clock = clock;
		// The mode comes from clock.isMilli(), which is true after the three-argument Clock
		// constructor or setMilli(true), and false after the two-argument one.
		if (!clock.isMilli()) {
			this.time = clock.getMin() * 60 + clock.getSecond();
			setSleepTime(1000);
		} else {
			this.time = clock.getMin() * 60 * 100 + clock.getSecond() * 100 + clock.getMillisecond();
			setSleepTime(10);
		}
		stop = false;
		setLoopTime(time);
	}

	@Override
	public void run() {
		while (true) {
			try {
				// Sleeping comes first, so the first decrement happens one full period after the
				// thread starts.
				Thread.sleep(sleepTime);
				if (!stop) {
					time--;
					if (clock.isMilli()) {
						// Splits the tick count back into fields, e.g. 15049 gives 2 minutes, 30
						// seconds and 49 hundredths; minutes wrap modulo 60.
						clock.setMin((int) (time / 100 / 60) % 60);
						clock.setSecond((int) (time / 100) % 60);
						clock.setMillisecond((int)time % 100);
						// The clock has already been written for this tick, so a displayed
						// 00:00.00 appears before the reload; other() runs first, then time
						// becomes loopTime*100, e.g. 30 s gives 3000.
						if (time <= 0) {
							other();
							time = loopTime * 100;
						}
					} else {
						// Example: 149 gives 2 minutes and 29 seconds.
						clock.setMin((int) (time / 60) % 60);
						clock.setSecond((int) time % 60);
						// 倒计时结束时恢复一点体力,最多5点
						if (time <= 0) {
							// After the reload the clock still shows 0:00 until the next tick
							// writes loopTime-1, so the full loopTime value is never displayed.
							time = loopTime;
							// The power cap is 5: a value of 4 becomes 5, but a value of 5 or more
							// is left unchanged.
							if(MyData.gameData.getPower() < 5)
								MyData.gameData.setPower(MyData.gameData.getPower() + 1);
							// The flag is raised on every expiry, even when power was already at
							// the cap and nothing was added.
							MyMainMenu.powerAdd = true;						
						}
					}
				}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	
	/**
	 * Empty hook that run() calls only on expiry in hundredths mode, before the reload; a subclass
	 * can override it.
	 */
	public void other() {
		
	}
	
	/**
	 * 描述 获取休眠时间
	 */
	public int getSleepTime() {
		return sleepTime;
	}

	/**
	 * 描述 设置休眠时间
	 */
	public void setSleepTime(int sleepTime) {
		// run() reads this value on every loop pass, so a change takes effect from the next sleep,
		// and the tick unit no longer matches one real second or hundredth.
		this.sleepTime = sleepTime;
	}

	/**
	 * 描述 获取循环时间
	 */
	public long getLoopTime() {
		return loopTime;
	}

	/**
	 * 描述 设置循环时间
	 */
	public void setLoopTime(long loopTime) {
		// Takes effect at the next expiry, not on the countdown already running.
		this.loopTime = loopTime;
	}
	
	/**
	 * 描述 设置停止
	 */
	public void setStop(boolean stop) {
		// Pausing keeps time as it is; passing false resumes from the same value one period later.
		this.stop = stop;
	}

	/**
	 * 描述 是否停止
	 */
	public boolean isStop() {
		return stop;
	}

	/**
	 * 描述 获取时钟
	 */
	public Clock getTime() {
		// Returns the live Clock that run() keeps updating, not a snapshot.
		return clock;
	}
	
	/**
	 * <p>标题: 数字时钟类</p>
	 */
	public static class Clock {
		private int min; //分
		private int second; //秒
		private int millisecond; //毫秒 1/100秒
		private boolean isMilli;

	 
		/**
		 * 描述 时钟的构造函数
		 */
		public Clock(int min, int second) {
			this.min = min;
			this.second = second;

		}
		
		/**
		 * 描述 时钟的构造函数
		 */
		public Clock(int min, int second, int millisecond) {
			this.min = min;
			this.second = second;
			this.millisecond = millisecond;
			isMilli = true;
		}
		
		/**
		 * 描述 是否精确到1/100秒
		 */
		public boolean isMilli() {
			return isMilli;
		}

		/**
		 * The TimeCount constructor reads this flag only once to choose its units, but run()
		 * checks it on every tick, so flipping it later changes how the count is split without
		 * changing the count's unit.
		 */
		public void setMilli(boolean isMilli) {
			this.isMilli = isMilli;
		}

		/**
		 * 描述 获取分钟
		 */
		public int getMin() {
			return min;
		}
		/**
		 * 描述 设置分钟
		 */
		public void setMin(int min) {
			this.min = min;
		}
		/**
		 * 描述 获取秒
		 */
		public int getSecond() {
			return second;
		}
		/**
		 * 描述 设置秒
		 */
		public void setSecond(int second) {
			this.second = second;
		}
		/**
		 * 描述 获取毫秒
		 */
		public int getMillisecond() {
			return millisecond;
		}

		/**
		 * 描述 设置毫秒
		 */
		public void setMillisecond(int millisecond) {
			this.millisecond = millisecond;
		}
				
	}
	
    /**
     * Constant purchase codes, channel ids, feature flags and asset names. The codes are not
     * unique across constants: PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a value alone may not
     * identify one item.
     */
    private class GameConfig {
        public static final byte PP_JIDE=0;
        public static final byte PP_CZLB=7;
        public static final byte PP_HHLB=8;
        public static final byte PP_XYDLB=9;
        public static final byte PP_NEWCOMEGIFTS=7;
        public static final byte PP_VIP=10;
        public static final byte PP_SUPPY_GOLDGIFTS=6;
        public static final byte PP_CHANLLENGE_GIFTS=14;
        public static final byte PP_GOODS_GIFTS=15;
        public static final byte PP_ROLES_GIFTS=16;
        public static final byte PP_EXTREMEGIFTS=21;
        public static final byte PP_LUCKY_FOOTBALL = 20 ;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_MONEY_GIFTS = 18;
        private float a;
        private float b;
        private float c;
        protected int[] curShooter;
        private int level;
        private boolean isGot360Gift;
        private int startLevel;
        private String name;
        private int killNum;
		public int payIndex;
        /**@description:移动距离 */
        protected float moveX;
        protected float moveY;
        protected boolean transform;
		protected boolean beginTransform;
        protected float changeCrystalTime;
        protected float rebornTime;
        protected float burstTime;
         /**每局的晶石数量 **/
     	private int crystal;
     	private int crystal100;
     	private int totalCrystal;
		private int curPlane;

        private final String[] ANIMATION={"jinbi06",	"huoli02",	"huoli03",
        		"zhuanhuan05",	"jiaxie04",	"baoxian01",	"jinbi06",	"jinbi07",	"jinbi08"};
        private final String[] PARTICLE={null,	"item_huoli",	"item_max",
            	"item_hudun",	"item_shengming",	"item_baoxian",	null,	null,	null,	null};
    
        /**
         * The trailing numbers count the entries up to that line, for example 16 after bullet10;
         * the last four entries have no count.
         */
        public final String[] animation={"mebius","zero","belial","girl",//4
        		"baoshi06","baoxian01",															//6
    	        "bullet01","bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10",	//16
    	        "bullet11","bullet12","bullet13","bullet14","bullet15","bullet16","bullet17","bullet19","bullet20","bullet21",				//26
    	        "bullet22","bullet23","bullet24","bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31",//36
    	        "bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38","bullet39","bullet40","bullet41",//46
    	        "bullet42","bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49",//54
    	        "dijiall",																							//55
    	        "huoli02",	"huoli03",	"jiaxie04",	"jinbi06",	"jinbi07",	"jinbi08",										//61							
    	        "wing1", "wing2", "wing3",					//64
    	        "zhuanhuan05",																				//65
    	        "ginga"	,																						//66
    	        "liaoji", 																					//67
    	        "jingzi", 																					//68
    	        "bullet50","bullet51","bullet52",
    	        "kefu",
        };
        
        /**
         * Holds boss1 to boss24 in order, so index i holds "boss" followed by i+1.
         */
        public final String[] bossAnimation={"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
        	"boss7", "boss8", "boss9", "boss10","boss11","boss12","boss13","boss14","boss15",
        	"boss16", "boss17", "boss18","boss19","boss20","boss21","boss22","boss23","boss24"};
        
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
        
        public final byte PP_ENJOYGIFTS=20;
        public final byte PP_MAXENERGY=18;
        public final byte PP_RECYCALENERGY=19;
        public final byte PP_MONEYGIFT=17;
		public final byte chaozhi_jinli=20,baoshi_jinli=21,tuhaojin_jinli=22;//金立的三个礼包

    	public boolean isPauseGift=false,isFailGift=false;
        public boolean islongo2015=false;
        public boolean isZMKX2014=false;
        public boolean isJDMB = false;
		public  boolean isThreesend=false;
		public  boolean is321=false;
		public  boolean isPauseSDKAd=false;
		
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;

		public boolean ischaozhi2=false;
		public boolean isChangepay=false;

	    public int isSDKPay = 1;
        public boolean isWeixin=false;
        public boolean isNOpay=false;
        private boolean isDebug=true;
        public boolean is_XMPS=false;
        public boolean islogoXM=false;
        public boolean isJINLI=false;

    	public byte PP_OPENRANK=0;//英雄排名
    	public byte PP_SHIERD=3;//护盾
    	public byte PP_BOMB=2;//炸弹助推
    	public byte PP_REBORN=4;//继续游戏
    	public byte PP_MAGICPLANE=1;//无敌
    	public final byte PP_MONEY=5;//购买钱币
    	public final byte PP_BUYMAX=6;
    	public final byte PP_SUPPY_SUPERGIFTS=12;
    	public final byte PP_PAUSE_SUPERGIFTS=13;
    	public final byte PP_MONEY_SUPERGIFTS=14;
    	public final byte PP_GIFTS=15;
    	public final byte PP_XINSHOU=16;
    	public final byte PP_360=17;           
    	public final int PP_JZ=18;
    	public final byte PP_XXXX=20;           
    	public final byte PP_SHUANGDAN=19;           
    	
    	public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
    	public final byte PP_GIFTS_JINLi=22;
    	
    	public boolean isLogoGift=false;
    	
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
    	
    	public final byte pp_TYLBCompensation=27;
    	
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
    	
    	/**
    	 * The channel ids are not contiguous: 0 to 19 are followed by 23, 100 and 101.
    	 */
    	public final int CHANNEL_360= 0;
    	public final int CHANNEL_MM= 1;
    	public final int CHANNEL_DX= 2;
    	public final int CHANNEL_LT= 3;
    	public final int CHANNEL_YDJD= 4;
    	public final int CHANNEL_360WF= 5;
    	public final int CHANNEL_SGWF= 6;
    	public final int CHANNEL_WDJ= 7;
    	public final int CHANNEL_ANZHI= 8;
    	public final int CHANNEL_BDDK= 9;
    	public final int CHANNEL_PPSYDJD= 10;
    	public final int CHANNEL_VIVO= 11;
    	public final int CHANNEL_TENGXUN= 12;
    	public final int CHANNEL_TEST= 13;
    	public final int CHANNEL_NOTITTLE_MM= 14;
    	public final int CHANNEL_YDXIAOMI= 15;
    	public final int CHANNEL_WFXIAOMI= 16;
    	public final int CHANNEL_KUWO= 17;
    	public final int CHANNEL_MMWF= 18;
    	public final int CHANNEL_SANXING = 19;
    	public final int CHANNEL_JINLI = 23;
    	public final int CHANNEL_360_QH= 100;
    	public final int CHANNEL_LIANXIANG = 101;
    	
    	private final int RANKLISTCOUNT=14;

		/**@description:当前排行 */
    	private int bossRank=1;
        /**@description:每局分数 */
    	private int score;
        /**@description:每局玩家生命值*/
    	private int life=2;
        /**@description:护盾 */
    	private int shield;
        /**@description:炸弹数量 */
    	private int bomb;
        /**@description:能量*/
    	private int power;
    	private int wingLevel;
    	private int wingPower;
        /**@description:炸弹威力 */
    	private int bombPower = 3;
    	private int crystalRate;
    	/**@description:存档版本*/
		private byte saveVersion=1;
        /**@description:游戏版本*/
    	public final  byte VERSION=1;
    	private String userName="";
    	private int userId=30;
        public final int RANK_COUNT=24;
        /**
         * The fixed array sizes (5, 50 and 20 on the next lines) bound the valid indexes for these
         * per-item records.
         */
        private byte[] bombUse= new byte[5];
        public byte[] bossDiff=new byte[50];
        private boolean[] isTeached=new boolean[20];
        /**@description:强制充值 */
        public boolean force_charging=false;
        public boolean dianxin_logo=false;
        public boolean sg_logo=true;
        
        public boolean dianxin_about=false;
        public boolean mgc_about=false;
        public boolean baidu_about=false;
        public boolean more_game=false;
        public boolean second_charging=true;
        public boolean duoku_exit=false;
        public boolean sound_ctrl=false;
        public boolean lt_wucaozuo=false;
        public boolean wdj_ads=false;
        public boolean wdj_leaderboard=false;
        public boolean xinshou_gift=true;
        public boolean mm_jifei=false;
        public boolean shuangdan_gift=false;
        public boolean sdk_360=false;
        public boolean is_Xiaomi=false;
        public boolean open_td=false;
        public boolean isLenovo=false;
        public boolean gonggao2=false;
        public boolean custom_cast=false;
        public int advance=1;
        public boolean sgdm_about=false;
    	public boolean isJudgeAB=false;
    	public boolean isWaLi=false;
        public boolean isJinLi=false;
    	public boolean addParty=false;
    	public boolean my_360=false;
    	public boolean my_Baidu=false;
    	public boolean jinli_WEIXIN=false;
    	public boolean notpayIndex=false;
    	public boolean isActivity=false;
    	public boolean isShopOnly=false;
    	public boolean isShopOnly_other=false;
}
}
