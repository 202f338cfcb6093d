/*
 * Expands per-frame delay counts into a sequence of frame numbers and picks a position in it from
 * accumulated time, using one of six play modes. Each constructor builds frameSequence once and
 * sets animationDuration from its length. getKeyFrameIndex then reads the time gathered by earlier
 * calls, adds delta, maps the step to a position and returns the frame number stored there.
 * updateFrame and isFinished read the position that getKeyFrameIndex left in frameSequenceIndex,
 * so they mean something only after it has run; in ping-pong mode isFinished also depends on what
 * updateFrame last recorded. A separate debug path, next plus getFrameIndex, steps a caller-held
 * 1-based index by one, and the nested class holds name tables, numeric codes and state fields.
 */
package com.sg.synefen.core.animation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.ShortArray;

public class GAnimationPlayer {

    /** 正向播放 */
    public static final byte NORMAL = 0;
    /** 反向播放 */
    public static final byte REVERSED = 1;
    /** 正向循环播放 */
    public static final byte LOOP = 2;
    /** 反向循环播放 */
    public static final byte LOOP_REVERSED = 3;
    /** 正反向循环播放 */
    public static final byte LOOP_PINGPONG = 4;
    /** 随机顺序循环播放 */
    public static final byte LOOP_RANDOM = 5;

    private byte playMode = NORMAL;//播放模式

    /**
     * getKeyFrameIndex divides runTimeCount by this value to count elapsed steps, so each sequence
     * entry lasts this long.
     */
    private float frameDuration;//帧间隔运行时间
    private float animationDuration;//该动画帧数 * 帧间隔时间 
    /**
     * Only getKeyFrameIndex adds to it, after it has computed the step, and only reset sets it
     * back to zero.
     */
    private float runTimeCount;//动画运行时间累加
    
    /**
     * Each entry is a 1-based source frame number, repeated once per unit of that frame's delay; a
     * negative delay stores the number negated. For example, delays {2,-1,3} give [1,1,-2,3,3,3].
     */
    private short[] frameSequence;//帧序列
    /**
     * Holds the position chosen by the last getKeyFrameIndex call after mode mapping; for a
     * one-entry sequence or a negative step it holds the raw step instead.
     */
    private short frameSequenceIndex;//帧序列索引,帧索引
    /**
     * Starting at -1 means the first updateFrame after construction or reset reports a change
     * whenever the position is 0 or more.
     */
    private short lastFrameSequenceIndex = -1;//last 画面索引

    private boolean isNext=false;//调试，切换动画帧
 
    public GAnimationPlayer(float frameDuration, GAnimationManager.GFrameData[] frames) {
        this(frameDuration, frames, NORMAL);
    }

    /**
     * animationDuration is the entry count times frameDuration, so 6 entries at 0.1 give 0.6; an
     * empty frames array gives an empty sequence and a duration of 0.
     */
    public GAnimationPlayer(float frameDuration, GAnimationManager.GFrameData[] frames,byte playMode) {
        this.frameDuration = frameDuration;
        this.playMode=playMode;
        this.frameSequence = initFrameSequence(frames);
        this.animationDuration = frameSequence.length * frameDuration;
    }
    
    /**
     * Counts expanded entries, not source frames: for delays {2,-1,3} it returns 6.
     */
    public int frameSequenceLen(){
    	return frameSequence.length;
    }

    public GAnimationPlayer(float frameDuration, TextureRegion[] regions, int delay) {
        this(frameDuration, regions, delay, NORMAL);
    }
    
    public GAnimationPlayer(float frameDuration, TextureRegion[] regions, int delay, byte playMode) {
        this.frameDuration = frameDuration;
        this.playMode=playMode;
        this.frameSequence = initFrameSequence(regions, delay);
        this.animationDuration = frameSequence.length * frameDuration;
    }

    public GAnimationPlayer(float frameDuration, int[] delays) {
        this(frameDuration, delays, NORMAL);
    }

    /**
     * Takes one delay per frame straight from the array and applies the same sign rule as the
     * frame-data constructor.
     */
    public GAnimationPlayer(float frameDuration, int[] delays, byte playMode) {
        this.frameDuration = frameDuration;
        this.playMode=playMode;
        this.frameSequence = initFrameSequence(delays);
        this.animationDuration = frameSequence.length * frameDuration;
    }

    /**
     * Walks the delay runs in order, counting expanded positions, and returns the 0-based source
     * frame whose run holds curFrame. With delays {2,-1,3}, positions 0–1 belong to frame 0 and
     * position 2 to frame 1, so curFrame 3 gives 2. It returns -1 when curFrame is negative or is
     * at least the sum of the absolute delays. The result is 0-based, while the sequence entries
     * are 1-based.
     */
    public static int getRealKeyFrame(GAnimationManager.GFrameData[] frames,int curFrame){
    	int index=0;
    	for (int i = 0 ; i < frames.length; i++) {
        	int delay=frames[i].delay;
        	
            // Math.abs lets a negative delay take as many positions as a positive one, which
            // matches how initFrameSequence expands it.
            for (int j = 0; j < Math.abs(delay); j++) {
            	if (index++ == curFrame) {
                	return i;
                }
            }
        }
    	
    	return -1;
    }

    /**
     * Every region gets the same delay, so the sequence has regions.length * delay entries, all
     * positive; a delay of 0 or less yields an empty sequence.
     */
    private static short[] initFrameSequence(TextureRegion[] regions,int delay) {
        ShortArray sequenceBuff = new ShortArray();
        int temp;
        for (int i = 0; i < regions.length; i++) {
            for (int j = 0; j < delay; j++) {
                temp=i + 1;
                sequenceBuff.add(temp);
            }
        }
        return sequenceBuff.toArray();
    }

    private static short[] initFrameSequence(GAnimationManager.GFrameData[] frames) {
        ShortArray sequenceBuff = new ShortArray();
        int delay,temp;
        for (int i = 0; i < frames.length; i++) {
        	delay=frames[i].delay;
            // A delay of 0 adds no entries, so that frame is left out of the sequence entirely.
            for (int j = 0; j < Math.abs(delay); j++) {
            	temp=i + 1;
                sequenceBuff.add(delay > 0 ? temp : -temp);
            }
        }
        return sequenceBuff.toArray();
    }


    private static short[] initFrameSequence(int[] delays) {
        ShortArray sequenceBuff = new ShortArray();
        int delay,temp;
        for (int i = 0 ; i < delays.length; i++) {
        	delay=delays[i];
        	
            for (int j = 0; j < Math.abs(delay); j++) {
            	temp=i + 1;
                sequenceBuff.add(delay > 0 ? temp : -temp);
            }
        }
        return sequenceBuff.toArray();
    }
    
    /**
     * Restarts timing from zero and clears the recorded position; frameSequenceIndex keeps its old
     * value until the next getKeyFrameIndex recomputes it from zero time.
     */
    public void reset() {
        runTimeCount = 0.0f;
        lastFrameSequenceIndex = -1;
    }


    /**
     * Returns true once per change of position: it compares the current position with the one
     * recorded at its previous call, then records the new one. Two calls after a single
     * getKeyFrameIndex give true and then false.
     */
    public boolean updateFrame() {
        	if (lastFrameSequenceIndex != frameSequenceIndex) {
            lastFrameSequenceIndex = frameSequenceIndex;
            return true;
        }
        return false;
    }

    
    /**
     * Decides whether the current position counts as the end for the active mode; looping modes
     * report true again on every cycle.
     */
    public boolean isFinished() {
    	switch (playMode) {
        	case REVERSED:
            case LOOP_REVERSED:
            	// The reversed modes end at position 0, and for LOOP_REVERSED this comes round
            	// once per cycle.
            	if (frameSequenceIndex == 0) {
                    return true;
                }
                return false;
                
            case LOOP_PINGPONG:
            	// Ping-pong ends on reaching position 1 while descending, which shows as the
            	// position last recorded by updateFrame being larger. Call this before updateFrame
            	// records position 1; otherwise the two values are equal and it returns false.
            	if (frameSequenceIndex == 1 && lastFrameSequenceIndex > frameSequenceIndex) {
                    return true;
                }
                return false;
                
            case LOOP_RANDOM:
            	// Random order never reports an end.
            	return false;
            	
        }
        
        // NORMAL, LOOP and any unlisted mode value end at the last position; for LOOP this recurs
        // on every cycle.
        if (frameSequence.length - 1 == frameSequenceIndex) {
            return true;
        }
        
        return false;
    }
    
    /**
     * The step comes from runTimeCount before delta is added. The returned frame therefore
     * reflects the time up to the previous call, and the first call after reset always works from
     * step 0.
     */
    public short getKeyFrameIndex(float delta) {
        short length = (short) frameSequence.length;

        int step = (int) (runTimeCount / frameDuration);
        // For NORMAL, REVERSED and LOOP_RANDOM the step becomes length, which the clamps below
        // still map to the last position, or to the first for REVERSED.
        if (step > Short.MAX_VALUE && length > 1) {
            // Reduce a large step within its mode's period so that it fits in a short.
            step = playMode == LOOP_PINGPONG ? step % (length * 2 - 2)
                    : (playMode == LOOP || playMode == LOOP_REVERSED) ? step % length : length;
        }
        frameSequenceIndex = (short) step;
        runTimeCount += delta;
        
        // A single-entry sequence, or a negative step, always returns frame number 1 and skips the
        // mode logic. A negative step can only come from a negative accumulated time. The index
        // field keeps the raw step in these cases.
        if (length == 1 || frameSequenceIndex < 0) {
            return 1;
        }
        
        switch (playMode) {
            case REVERSED:
                // Counts down from the last position and stops at 0: with length 4, step 1 gives 2
                // and step 5 gives max(-2,0) = 0.
                frameSequenceIndex = (short) Math.max(length - frameSequenceIndex - 1, 0);
                break;
            case LOOP:
                // With length 4, step 5 gives 1.
                frameSequenceIndex = (short) (frameSequenceIndex % length);
                break;
            case LOOP_REVERSED:
                frameSequenceIndex = (short) (frameSequenceIndex % length);
                // Mirrors the looped step: with length 4, step 5 gives 5 % 4 = 1, then 4 - 1 - 1 =
                // 2.
                frameSequenceIndex=(short) (length - frameSequenceIndex - 1);
                break;
            case LOOP_PINGPONG:
                // A period of 2*length-2 visits each end once. With length 4 the period is 6, and
                // steps 0 to 5 map to 0, 1, 2 and 3, then step 4 folds to 2 and step 5 to 1.
                frameSequenceIndex = (short) (frameSequenceIndex % (length * 2 - 2));
                if (frameSequenceIndex >= length) {
                    frameSequenceIndex = (short) (length - 2 - (frameSequenceIndex - length));
                }
                break;
            case LOOP_RANDOM:
                // MathUtils.random(n) includes n, so any position from 0 to length-1 can come up
                // and repeats are possible; elapsed time plays no part.
                frameSequenceIndex = (short) MathUtils.random(length - 1);
                break;
            default:
            	// NORMAL and unknown modes hold on the last position once the step has passed it.
            	frameSequenceIndex = (short)Math.min(length - 1, frameSequenceIndex);
                break;
        }
        
        // Returns the stored 1-based frame number, which is negative where that frame's delay was
        // negative.
        return frameSequence[frameSequenceIndex];
    }

    /**
     * Requests one debug step, which takes effect at the next getFrameIndex call.
     */
    public void next(){
    	isNext=true;
    }
    
    /**
     * If next() is pending, clears it and advances the caller's 1-based index by one; otherwise
     * returns the index unchanged. Past the sequence length, NORMAL holds at the length and LOOP
     * wraps to 1: with length 6, index 6 becomes 7 and then 6 or 1. Other modes return the index
     * beyond the length.
     */
    public int getFrameIndex(int curIndex) {
    	if(isNext){
    		isNext=false;
    		
    		curIndex++;
        	
            if (curIndex > frameSequence.length) {
            	switch (playMode) {
                	case NORMAL:
                		curIndex=frameSequence.length;
                		break;
                	case LOOP:
                		curIndex=1;
                    	break;
                }
            }
    	}
    	return curIndex;
    }
    
    
    /*****************************************************************
     * 
     * 游戏配置常量与存档字段
     *
     */
    private class abc {
        /**
         * Holds nine names, with jinbi06 at both index 0 and index 6.
         */
        private final String[] ANIMATION = {
            "jinbi06",
            "huoli02",
            "huoli03",
            "zhuanhuan05",
            "jiaxie04",
            "baoxian01",
            "jinbi06",
            "jinbi07",
            "jinbi08",
        };
        /**
         * Holds ten entries; indices 0 and 6 through 9 are null, so any lookup there must allow
         * for null.
         */
        private final String[] PARTICLE = {
            null, "item_huoli", "item_max", "item_hudun", "item_shengming","item_baoxian", null, null, null, null
        };

        /**
         * Names are stored by position, so adding or removing one shifts every later index and any
         * index-based use has to shift with it.
         */
        public final String[] animation = {
            
            "mebius",
            "zero",
            "belial",
            "girl",
            "baoshi06",//宝石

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
            
            //子弹组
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
            //子弹组
            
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
        
        /**
         * Holds 24 names where index i is "boss" followed by i+1, so index 0 is boss1 and index 23
         * is boss24.
         */
        public final String[] bossAnimation = {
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
        
        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;
        
		/**
		 * Code values are reused across groups in this class: 17 is both PP_MONEYGIFT and PP_360,
		 * and 20 appears as PP_ENJOYGIFTS, chaozhi_jinli, PP_XXXX, PP_LUCKY_FOOTBALL and
		 * PP_TeHuiLibao. A value on its own therefore does not identify a single code.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		
		public boolean isPauseGift = false;//暂停界面礼包点击判断
		public boolean isFailGift = false;
		public boolean  islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend= false;
		public boolean is321= false;
		public boolean isPauseSDKAd = false;//暂停界面SDK广告

		public boolean isjinli = false;	//金立渠道运行
		
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug = true;	//打印GAME调试logo
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		
		//金立专用礼包
		public boolean isJINLI = false;
		public final byte chaozhi_jinli = 20;
    	public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		
				
		/**
		 * Unlike the neighbouring codes, these five are not final and can be reassigned at run
		 * time.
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
		public final byte PP_GIFTS= 15;//礼包点击
		public final byte PP_XINSHOU= 16;//礼包新手
		public final byte PP_360= 17;
		public final int PP_JZ= 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//金立专用礼包
		public final byte PP_GIFTS_JINLi = 22;//金立专用礼包
		public boolean isLogoGift = false;//闪图礼包判断
		
//		CHANNEL	渠道
		public final int CHANNEL_360 = 0;
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2;
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF= 5;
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
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		

		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;

        public static final byte PP_JIDE = 0;

		public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;		
		
		   /**
		    * Within this group each value from 0 to 39 appears exactly once.
		    */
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
		   public final byte PP_ZUOJIMAXytds= 16;
		   public final byte PP_ZUOJIMAXgttq = 17;
		   public final byte PP_ZUOJIMAXlosw = 18;
		   public final byte PP_ROLEMAXRANK = 19;
		   public final byte PP_TeHuiLibao= 20;
		   public final byte PP_TeHuiLibaoRANK= 21;
		   public final byte PP_TeHuiLibaoGG= 22;
		   public final byte PP_DiamondCompensation1= 23;
		   public final byte PP_DiamondCompensation2= 24;
		   public final byte PP_DiamondCompensation3= 25;
		   public final byte PP_DiamondCompensation4= 26;
		   public final byte pp_TYLBCompensation= 27;
		   public final byte PP_WeiXinLiBao= 30;
		   public final byte PP_GGHuoDongLiBao= 31;
		   public final byte PP_GGVIP= 32;
		   public final byte PP_GGRoles= 33;
		   public final byte PP_GGMounts= 34;
		   public final byte PP_MXLB= 35;
		   public final byte PP_JINLIHAOHUA= 36;//金立豪华礼包
		   public final byte PP_JINLICHAOZHI= 37;//金立超值礼包
		   public final byte PP_JINLIZUANSHI255= 38;//金立钻石礼包
		   public final byte PP_JINLIZUANSHI65= 39;//金立钻石礼包
		   
		private final int RANKLISTCOUNT = 14;//排行榜数量
        //游戏
	        protected boolean transform;//变身
	        protected boolean beginTransform;//开始变身
	        protected float moveX;//角色方向
	        protected float moveY;//角色方向
	        protected int[] curShooter;//当前角色战机ID流水
	    	private float tempFloatA,tempFloatB,tempFloatC;
	    	protected float burstTime;
	    	protected float rebornTime;
	        protected float changeCrystalTime;//变水晶的持续时间

	        /**
	         * saveVersion and VERSION both start at 1 but are separate fields: the first is
	         * private and mutable, the second a public constant.
	         */
	        private byte saveVersion=1;//存储版本号

	        private boolean isGot360Gift;//领取360渠道礼包
	        
	        private String name;//玩家名
	        
	        /**
	         * Starting values are bossRank 1, life 2 and bombPower 3, plus score, shield, bomb and
	         * power set to 0; the other ints take Java's default of 0.
	         */
	        private int bossRank = 1;
	        private int score = 0;
	        private int crystal;
	        private int crystal100;
	        private int life = 2;
	        private int shield = 0;
	        private int bomb = 0;
	        private int curPlane;
	        private int level;
	        private int totalCrystal;
	        private int killNum;
	        private int startLevel;
	        
	        private int power = 0;
	        private int wingLevel = 0;
	        private int wingPower = 0;
	        private int bombPower = 3;

	        private int crystalRate = 0;

	        public final byte VERSION=1;//程序版本号
	        
	        private String userName = "";
		    private int userId = 30;
		    public final  int RANK_COUNT = 24;
		    
	        /**
	         * The sizes are fixed at 5 bomb counters, 50 boss difficulty slots and 20 tutorial
	         * flags, and an index beyond them throws ArrayIndexOutOfBoundsException.
	         */
	        private byte[] bombUse=new byte[5];//炸弹使用次数
	        public byte[] bossDiff=new byte[50];//Boss难度
	        private boolean[] isTeached=new boolean[20];
	        
	        
	        /**
	         * These switches default to false except sg_logo, second_charging and xinshou_gift,
	         * which start true; advance is the only int among them and starts at 1.
	         */
	        public boolean force_charging = false;//强制执行计费点
			public boolean dianxin_logo = false;//电信限时logo
			public boolean sg_logo = true;
			public  boolean dianxin_about = false;//关于界面免费区
			public boolean mgc_about = false;
			public boolean baidu_about = false;
			public boolean more_game = false;//更多精彩
			public boolean second_charging = true;//二级菜单计费点开关
			public boolean duoku_exit = false;//多酷退出
			public boolean sound_ctrl = false;
			public  boolean lt_wucaozuo = false;//启用无操作计费
			public boolean wdj_ads = false;
			public boolean wdj_leaderboard = false;
			public boolean xinshou_gift = true;
			public boolean mm_jifei = false;
			public boolean shuangdan_gift = false;
			public boolean sdk_360 = false;
			public boolean is_Xiaomi=false;
			public boolean open_td = false;
			public boolean isLenovo = false;
			public boolean gonggao2 = false;
			public boolean custom_cast = false;
			public int advance = 1;	// 提前秒数
			public boolean sgdm_about = false;
			public boolean isJudgeAB = false;
			public boolean isWaLi = false;
			public boolean isJinLi = false;
			public boolean addParty;
			public boolean my_360;
			public boolean my_Baidu;
			public boolean jinli_WEIXIN;
			public boolean notpayIndex;
			public boolean isActivity;
			public boolean isShopOnly;
			public boolean isShopOnly_other;

  }
}
