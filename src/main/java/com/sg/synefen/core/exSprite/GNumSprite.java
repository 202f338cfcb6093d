/*
 * Draws an integer or a string as a row of glyphs cut from one horizontal strip image, with ten
 * digit cells followed by any extra symbol cells. setAtlasRegion slices the strip into equal-width
 * cells and maps each character to its cell. setNum stores the text to show in numStr. On each
 * frame, draw looks up each character's cell and places it along a line that can be rotated and
 * scaled. Spacing and anchor shape that layout, and getWidth reports the same width that draw
 * uses.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.core.util.GRes;

import java.util.HashMap;

/**
 枚举数字图片类
 */
public class GNumSprite extends Actor {
	//锚点常量
	public static final byte LEFT_TOP = 0;
	/**
	 * Each anchor value is column*3 + row: draw reads anchor/3 as the horizontal choice (0 left, 1
	 * centre, 2 right) and anchor%3 as the vertical one (0, 1, 2). For example, RIGHT_BOTTOM = 8
	 * gives column 2 and row 2.
	 */
	public static final byte LEFT_VCENTER = 1;
	public static final byte LEFT_BOTTOM = 2;
	
	public static final byte HCENTER_TOP = 3;	
	public static final byte HCENTER_VCENTER = 4;
	public static final byte HCENTER_BOTTOM = 5;
	
	public static final byte RIGHT_TOP = 6;
	public static final byte RIGHT_VCENTER = 7;
	public static final byte RIGHT_BOTTOM = 8;
    /**
     * Non-static inner class, so any instance needs an enclosing GNumSprite; it groups byte and
     * int code constants with per-instance state fields, and several codes share a value, such as
     * PP_NEWCOMEGIFTS and PP_CZLB, which are both 7.
     */
    private class GameConfig {
    	public static final byte PP_JIDE=0;             	//基地
    	public static final byte PP_NEWCOMEGIFTS=7;            //新手礼包
    	public static final byte PP_SUPPY_GOLDGIFTS=6;       	//补充金币礼包
    	public static final byte PP_CZLB=7; 			//充值礼包领取状态
    	public static final byte PP_HHLB=8; 			//欢迎回来领取状态 
    	public static final byte PP_XYDLB=9; 			//新游到领取状态 
    	public static final byte PP_VIP=10; 			//VIP领取状态
    	public static final byte PP_CHANLLENGE_GIFTS=14;

    	public static final byte PP_GOODS_GIFTS=15;                //道具礼包
    	public static final byte PP_ROLES_GIFTS=16;                //角色礼包
    	public static final byte PP_MONEY_GIFTS=18;                //金币礼包
    	public static final byte PP_GETALL_CARDS=19;               //全部角色礼包
    	public static final byte PP_EXTREMEGIFTS=21;               //极限礼包
    	public static final byte PP_LUCKY_FOOTBALL=20;               //幸运足球


		public int payIndex;

        protected float changeCrystalTime;                    //变玉时间
        protected float burstTime;                            //爆裂时间
        protected float rebornTime;
        protected boolean transform;
        protected boolean beginTransform;

        protected int[] curShooter;

        private int bossRank = 1;
        private int score;               //分数
        private int life = 2;               //生命
        private int shield;               //护盾
        private int bomb;               //炸弹
        private int power ;              //子弹威力
        private int wingLevel;           //僚机等级
        private int wingPower;           //欢迎等级
        private int bombPower = 3;    //爆炸使用的的图
        private int crystalRate;        //宝石转换倍率
        private int curPlane;
        private int level;
        private String name;

        private byte saveVersion = 1;//存档版本
        public final byte VERSION=1;
        private String userName="";      //用户名字
        private int userId = 30;

        public final int RANK_COUNT = 24;

        private byte[] bombUse = new byte[5];     //五种炸弹使用个数 个数限定为255
        public byte[] bossDiff = new byte[50];
        private boolean[] isTeached = new boolean[20];
        private int killNum;
        private int crystal;
        private int totalCrystal;
        private int startLevel;
        private int crystal100;//最后100个水晶，击杀回血
        private float elapsedTime;//用于同步战斗数据
        private float interval;//用于同步战斗数据
        private boolean isGot360Gift;//是否领取了360礼包
        private float duration;
        /**
         * Ten entries, with null at index 0 and at indexes 6 to 9, so a lookup at those indexes
         * yields no name.
         */
        private final String[] PARTICLE = new String[]{null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};

        private final String []ANIMATION = new String[]{"jinbi06","huoli02", "huoli03","zhuanhuan05","jiaxie04", "baoxian01","jinbi06","jinbi07","jinbi08"};
        public final String[] animation = new String[]
                {
                        // 角色动画
                        "mebius",    // 最小更改 0 模式
                        "zero",    // 最大穿炎 1 模式
                        "belial",    //最大穿雷 2 模式
                        "girl","baoshi06",      //     3开始 技能美女  宝石粒子
                        "baoxian01","bullet01","bullet02","bullet03","bullet04","bullet05", //  技能保险
                        "bullet06", "bullet07", "bullet08","bullet09","bullet10",//普通子弹
                        "bullet11", "bullet12", "bullet13","bullet14","bullet15","bullet16","bullet17",//导弹
                        "bullet19","bullet20","bullet21","bullet22","bullet23", //硬化弹
                        "bullet24","bullet25","bullet26","bullet27","bullet28","bullet29","bullet30", //正中主炮
                        "bullet31","bullet32","bullet33","bullet34","bullet35","bullet36","bullet37", //洗偏主炮
                        "bullet38","bullet39","bullet40","bullet41","bullet42", //火箭筒
                        "bullet43","bullet44","bullet45","bullet46","bullet47","bullet48",
                        "bullet49",
                        "dijiall",  //所有的敌人,boos爆炸也算这里
                        "huoli02", "huoli03",//金币吸引飞行动画
                        "jiaxie04",    // 火力提升
                        "jinbi06",     // 金币火花
                        "jinbi07",
                        "jinbi08",
                        "wing1",     // 僚机特效
                        "wing2",
                        "wing3",

                        "zhuanhuan05",     // 护盾
                        "ginga", "liaoji", "jingzi",   //鬼神刚， 僚机，镜子
                        "bullet50","bullet51","bullet52", //双截棍
                        "kefu"		//客服动画
                };

        // Boss动画
        public final String[] bossAnimation = new String[] {
                "boss1", "boss2", "boss3", "boss4",
                "boss5", "boss6", "boss7", "boss8", "boss9",
                "boss10", "boss11", "boss12", "boss13", "boss14",
                "boss15", "boss16", "boss17", "boss18", "boss19",
                "boss20", "boss21", "boss22", "boss23", "boss24",
        };

    	/**
    	 * Unlike the static constants at the top of the class, these are instance finals, so each
    	 * GameConfig object carries its own copy.
    	 */
    	public final byte PP_ENJOYGIFTS=20;          // 一元击杀礼包 已领取:0 未领取:1
    	public final byte PP_MAXENERGY=18;          // 一元满能量礼包 已领取:0 未领取:1
    	public final byte PP_RECYCALENERGY=19;          // 一元七日回血礼包 已领取:0 未领取:1
    	public boolean IS_14yuan=false;          // 一元xx是礼包显
    	public boolean IS_REBORNGIFT=false;          // 重生礼包
    	public final byte PP_MONEYGIFT=17;          // 复活时弹的金币礼包

    	public final byte chaozhi_jinli=20;          // 超值礼包
    	public final byte baoshi_jinli=21;          // 豪华礼包
    	public final byte tuhaojin_jinli=22;          // 土豪礼包
    	public boolean isPauseGift=false;          //暂停时没有弹礼包
    	public boolean isFailGift=false;          //死亡时没有弹礼包
    	public boolean islongo2015=false;          //龙猴豪吉礼包
    	public boolean isZMKX2014=false;
    	public boolean isJDMB=false;          //疾风怒涛
    	public boolean isThreesend =false;          //泉州三送
    	public boolean is321 =false;          //321不买
    	public boolean isPauseSDKAd=false;          //添加第三方接口,单机随机一个第三方展示控制
    	public boolean isjinli=false;          //切换方式付费金立
    	public boolean isXiaomi=false;          //切换方式付费（小米特惠、金立翻牌）
    	public boolean isJinliZhuanqu=false;          //切换方式付费（小米特惠、金立翻牌）
    	public boolean ischaozhi2=false;          //金立超值礼包
    	public boolean isChangepay=false;          //切计费点
    	public int isSDKPay=1;          //切换支付方式判断
    	public boolean isWeixin=false;          //切换SDK微信支付
    	public boolean isNOpay=false;          //屏蔽支付
		private boolean isDebug = true;

		public boolean is_XMPS;

		public boolean islogoXM;

		public boolean isJINLI;

		/**
		 * These five codes are plain byte fields rather than finals, so they can be reassigned at
		 * run time, unlike the constants around them.
		 */
		public byte PP_OPENRANK=0;		//排行款是否弹出
		public byte PP_SHIERD=3;		//十二点
		public byte PP_BOMB=2;			//炸弹梨
		public byte PP_REBORN=4;		//复活巧克力
		public byte PP_MAGICPLANE=1;			//战机梨
    	public final byte PP_MONEY=5;			//金币吸引
    	public final byte PP_BUYMAX=6;			//快捷购买
		public final byte PP_SUPPY_SUPERGIFTS=12;       	//补充超级礼包梨
    	public final byte PP_PAUSE_SUPERGIFTS=13;       	//补充暂停出礼包
		public final byte PP_MONEY_SUPERGIFTS=14;       	//补充超级金币
    	public final byte PP_GIFTS=15;       	//单机礼包
    	public final byte PP_XINSHOU=16;                //新手礼包
    	public final byte PP_360=17;                //360 暂停页面 弹出
    	public final int PP_JZ=18;                //鉴赏 
    	public final byte PP_XXXX=20;
    	public final byte PP_SHUANGDAN=19;
    	public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;       	//补充超级礼包梨
    	public final byte PP_GIFTS_JINLi=22;       	//单机礼包

    	public boolean isLogoGift=false;       	//主界面礼包

    	public final byte PP_TYGIFTS=0;       	//体验礼包
    	public final byte PP_TYGIFTSGG=28;       	//公共体验礼包
    	public final byte PP_TYGIFTSRank=29;       	//排行体验礼包
    	public final byte PP_DIAMOND1=1;       	//1钻购买
    	public final byte PP_DIAMOND2=2;       	//3钻购买
    	public final byte PP_DIAMOND3=3;       	//5钻购买
		public final byte PP_DIAMOND4=4;       	//8钻购买
		public final byte PP_DIAMOND5=5;       	//十八钻购买
    	public final byte PP_DIAMOND6=6;       	//22钻购买
		public final byte PP_GIFTSone=7;
		public final byte PP_GIFTStwo=8;
		public final byte PP_GIFTSoneRANK=9;       	//排行1钻体验礼包
		public final byte PP_GIFTStwoRank=10;       	//排行18钻体验礼包
    	public final byte PP_GIFTSoneGG=11;       	//公共1钻体验礼包
    	public final byte PP_GIFTStwoGG=12;       	//公共18钻体验礼包
    	public final byte PP_ROLEMAXmbys=13;       	//角色进阶妙变胜雷
    	public final byte PP_ROLEMAXsl=14;       	//角色进阶赛隆
    	public final byte PP_ROLEMAXbly=15;       	//角色进阶白蕾雅
    	public final byte PP_ZUOJIMAXytds=16;       	//坐骑进阶月天地石碟
    	public final byte PP_ZUOJIMAXgttq=17;       	//坐骑进阶速天骞旗
		public final byte PP_ZUOJIMAXlosw=18;       //坐骑进阶落沙无
    	public final byte PP_ROLEMAXRANK=19;       	//排行角色进阶
    	public final byte PP_TeHuiLibao=20;       	//特惠礼包18
    	public final byte PP_TeHuiLibaoRANK=21;       	//排行特惠礼包18
    	public final byte PP_TeHuiLibaoGG=22;       	//公共特惠礼包18
    	public final byte PP_DiamondCompensation1=23;       	//1钻购买补偿
    	public final byte PP_DiamondCompensation2=24;       	//3钻购买补偿
    	public final byte PP_DiamondCompensation3=25;       	//5钻购买补偿
		public final byte PP_DiamondCompensation4=26;       	//8钻购买补偿
		public final byte pp_TYLBCompensation=27;          // 新增特殊体验礼包补偿

    	public final byte PP_WeiXinLiBao=30;       	//微信礼包
    	public final byte PP_GGHuoDongLiBao=31;       //公共活动礼包
    	public final byte PP_GGVIP=32;       	  //公共VIP礼包
    	public final byte PP_GGRoles=33;       	  //公共角色礼包
    	public final byte PP_GGMounts=34;       	  //公共坐骑礼包
    	public final byte PP_MXLB=35;                   // 马上拿奖单机荣誉礼包
    	public final byte PP_JINLIHAOHUA=36;          // 金立豪华礼包
    	public final byte PP_JINLICHAOZHI=37;          // 金立超值礼包
    	public final byte PP_JINLIZUANSHI255=38;          // 金立钻石255元
    	public final byte PP_JINLIZUANSHI65=39;          // 金立钻石65元

    	/**
    	 * Channel ids run 0 to 19, then 23, 100 and 101; code that compares against them must use
    	 * these exact values.
    	 */
    	public final int CHANNEL_360=0;			//360渠道
    	public final int CHANNEL_MM=1;			//mm的自有短信渠道
    	public final int CHANNEL_DX=2;
    	public final int CHANNEL_LT=3;
    	public final int CHANNEL_YDJD=4;
		public final int CHANNEL_360WF=5;
    	public final int CHANNEL_SGWF=6;
    	public final int CHANNEL_WDJ=7;
    	public final int CHANNEL_ANZHI=8;
    	public final int CHANNEL_BDDK=9;
    	public final int CHANNEL_PPSYDJD=10;
    	public final int CHANNEL_VIVO=11;
    	public final int CHANNEL_TENGXUN=12;
    	public final int CHANNEL_TEST=13;
    	public final int CHANNEL_NOTITTLE_MM=14;
		public final int CHANNEL_YDXIAOMI=15;
    	public final int CHANNEL_WFXIAOMI=16;
		public final int CHANNEL_KUWO=17;
    	public final int CHANNEL_MMWF=18;
    	public final int CHANNEL_SANXING=19;
    	public final int CHANNEL_JINLI=23;
    	public final int CHANNEL_360_QH=100;
    	public final int CHANNEL_LIANXIANG=101;
    	
		
		
		
		private final int RANKLISTCOUNT=14;		//保存排行的数量上限
    	
		
		
		
        public boolean force_charging=false;
    	public boolean dianxin_logo = false;					//是否支持电信logo的显示
		public boolean sg_logo = true;
    	public boolean dianxin_about = false;					//是否是电信的关于按钮
		public boolean mgc_about = false;
		public boolean baidu_about = false;
    	public boolean more_game = false;					//是否有更多游戏
		public boolean second_charging = true;					//控制是否支持二次计费
    	public boolean duoku_exit = false;				//是否支持独克累积二次支付
    	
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

    	public boolean isLenovo=false;//是否是联想渠道
    	public boolean gonggao2=false;//是否弹出第二次公告
		public boolean custom_cast=false;
		public int advance=1;
		public boolean sgdm_about = false;
		
		public boolean isJudgeAB=false;
		
		public boolean isWaLi=false;
		
		public boolean isJinLi=false;					//是否是金立渠道
		public boolean addParty=false;					//是否有QQ群分组  暂时360才有
		
		public boolean my_360=false;				//是否是360官网渠道
		public boolean my_Baidu=false;				//是否是百度官网渠道	
		
		public boolean jinli_WEIXIN=false;				//是否是金立微信支付渠道
		public boolean notpayIndex=false;				//是否不显示支付渠道编号
		public boolean isActivity=false;				//是否有活动
    	public boolean isShopOnly=false;				//是否金币商店
		public boolean isShopOnly_other=false;				//是否金币商店
    	protected float moveX=0;
    	protected float moveY=0;
    }
	
	/**
	 * Rebuilt from scratch on every setAtlasRegion call: the digits '0' to '9' map to the first
	 * ten cells, and each extra symbol maps to the cell after them.
	 */
	private HashMap<Character, AtlasRegion> charMap = new HashMap<Character, AtlasRegion>();
	private int spacing;
	/**
	 * Width of one glyph cell, computed with integer division of the strip width by the cell
	 * count, so any leftover pixels at the right edge of the strip are never drawn.
	 */
	private int numW;
	private int numH;
	private int anchor;			//锚点方式
	private int num;			//需要枚举的数字
	/**
	 * Text that draw actually renders; it starts as "0" to match num's default of 0.
	 */
	private String numStr = "0";	//需要枚举的数字串
	private String extraSymbol;
	/**
	 * 0 when numStr came from an int, 1 when it came from a string; setNum(int) reads it so that
	 * an int set after a string always rebuilds numStr, even when the int equals the old num.
	 */
	private int type;//标志

	/**
	 * 实例化方式一
	 * @param numRegion		需要枚举的数字图片
	 * @param number		需要枚举的数
	 * @param extraSymbol	需要图片中附加的几个字符
	 * @param anchor		枚举图片的锚点方式
	 * @param spacing		每个字符之间的间隔
	 */
	public GNumSprite(AtlasRegion numRegion, int number,
			String extraSymbol, int spacing, int anchor) {
		// The strip is sliced before the number is set, but the number only fills numStr, so this
		// order has no effect on the slicing.
		super();
		type = 0;
		setAtlasRegion(numRegion, extraSymbol);
		this.spacing = spacing;
		this.anchor = anchor;
		// With type already 0, passing 0 here fails the guard in setNum, and numStr keeps its
		// initial "0", which is still the right text.
		setNum(number);
	}
	
	/**
	 * 实例化方式二
	 * @param numRegion		需要枚举的字符串图片
	 * @param anchor		枚举图片的锚点方式
	 * @param numStr		需要枚举的字符串
	 * @param extraSymbol	需要图片中附加的几个字符
	 * @param spacing		每个字符之间的间隔
	 */
	public GNumSprite(AtlasRegion numRegion, String numStr, 
			String extraSymbol, int spacing, int anchor) {
		super();
		type = 1;
		setAtlasRegion(numRegion, extraSymbol);
		this.spacing = spacing;
		this.anchor = anchor;
		setNum(numStr);
	}
	
	/**
	 * Uses no extra symbols, so the strip is split into exactly ten digit cells, with the LEFT_TOP
	 * anchor.
	 */
	public GNumSprite(AtlasRegion numRegion, int number, 
			int spacing) {
		this(numRegion, number, null, spacing, GNumSprite.LEFT_TOP);
	}
	
	public GNumSprite(AtlasRegion numRegion, int number, 
			int spacing, byte anchor) {
		this(numRegion, number, null, spacing, anchor);
	}
	
	/**
	 * 设置枚举的数字
	 */
	public void setNum(int num) {
		// Skips the string conversion when the same int is set again while already in int mode;
		// set twice to 42, numStr is built only once.
		if(this.num != num || type != 0) {
			type = 0;
			this.num = num;
			numStr = Integer.toString(num);
		}
	}
	
	/**
	 * 设置需要枚举的字符串
	 */
	public void setNum(String numString) {
		// Leaves num unchanged, so getNum still returns the last int set, not a value parsed from
		// this string.
		type = 1;
		numStr = numString;
	}
	
	/**
	 * Returns the last value given to setNum(int), or 0 if it was never called.
	 */
	public int getNum(){
		return num;
	}
	
	public String getNumStr(){
		return numStr;
	}
	
	/**
	 * 设置枚举图片的锚点
	 * @param anchor 参见静态锚点常量
	 */
	public void setAnchor(int anchor){
		// Expected to be one of the nine anchor constants, since draw decodes it with /3 and %3.
		this.anchor = anchor;
	}
	
	/**
	 * 设置字符的间隔
	 */
	public void setSpacing(int spacing){
		this.spacing = spacing;
	}
	
	/**
	 * 设置枚举图片
	 */
	public void setAtlasRegion(AtlasRegion numRegion) {
		// Reuses the current extraSymbol field, as stored by the last two-argument call, so the
		// extra symbol cells stay mapped here.
		setAtlasRegion(numRegion, extraSymbol);
	}
	
	public float getNumImageWidth(){
		int digitCounter = numStr.length();
		// Counts a spacing after every glyph, including the last, so it is exactly one spacing
		// wider than getWidth: for "123" with numW 20 and spacing 2 this gives 66, against 64.
		return (digitCounter*numW+digitCounter*spacing);
	}
	
	/**
	 * 设置枚举图片和附加字符
	 * @param numRegion
	 * @param extraSymbol
	 */
	public void setAtlasRegion(AtlasRegion numRegion, String extraSymbol) {
		this.extraSymbol = extraSymbol;
		// Ten cells for the digits, plus one cell per extra symbol character.
		int loopNum = 10;
		if(extraSymbol != null) {
			loopNum += extraSymbol.length();
		}
		
		// For example, a 240-pixel strip with extraSymbol "+-" gives 12 cells of 20 pixels each,
		// so '+' starts at x 200 and '-' at x 220.
		numW = numRegion.getRegionWidth()/loopNum;
		numH = numRegion.getRegionHeight();
		// Keeps the Actor's stored height in step with the glyph height that getHeight reports.
		setHeight(numH);
		
		// Clearing first drops the mappings of any extra symbols from an earlier strip that this
		// call does not define.
		charMap.clear();
		char cha = '0';
		// Cells are cut left to right at i*numW, so the characters must sit in the strip in the
		// order '0' to '9' followed by extraSymbol.
		for(int i = 0; i < loopNum; i++) {
			AtlasRegion region = GRes.createRegionFromAtlasRegion(
					numRegion, i*numW, 0, numW, numH);
			if(i < 10) {
				charMap.put(cha, region);
				cha++;
			}else {
				// A repeated symbol, or one equal to a digit, replaces the earlier cell mapped for
				// that character, because put overwrites it.
				charMap.put(extraSymbol.charAt(i-10), region);
			}
		}
	}
	
	@Override
	public float getWidth() {
		// Glyph widths plus the gaps between them, with no gap after the last glyph: "123" with
		// numW 20 and spacing 2 gives 22*3-2 = 64. An empty string gives -spacing.
		return (numW + spacing) * numStr.length() - spacing;
	}
	
	@Override
	public float getHeight() {
		return numH;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(numStr != null) {
			// The same unscaled width as getWidth; scaleX is applied below, when the horizontal
			// offset is computed.
			int width = (numW + spacing)*numStr.length() - spacing;
			
			float scaleX = getScaleX();
			float scaleY = getScaleY();
			float rotation = getRotation();
			float sin = MathUtils.sinDeg(rotation);
			float cos = MathUtils.cosDeg(rotation);
			
			// Integer arithmetic, so for row 1 an odd numH rounds down: a numH of 31 gives a
			// 15-pixel shift.
			float sdy = (anchor%3)*numH/2;//字体纵向偏移
			float sdx = (anchor/3)*width*scaleX/2;//字体横向偏移
			// Negated so that centre and right anchors move the text left, and lower rows move it
			// down, from the actor's position.
			sdx = -sdx;
			sdy = -sdy;
			// The index advances for every character, so a character with no cell leaves a blank
			// slot instead of closing the gap.
			for(int i = 0, len = numStr.length(); i < len; i++) {
				AtlasRegion region = charMap.get(numStr.charAt(i));
				if(region != null) {
					// Offset along the text line, scaled by scaleX. For HCENTER_VCENTER, "123",
					// numW 20, spacing 2 and scale 1, this gives -32, -10 and 12, so the text
					// spans x-32 to x+32.
					float tempX = sdx + (numW + spacing)*i*scaleX;
					// Rotating the offset by the actor's rotation puts each glyph on a line
					// through the actor position at that angle.
					float rotateX = getX() + tempX*cos;
					float rotateY = getY() + tempX*sin;
					Color color = getColor();
					// The actor colour is reapplied before each glyph, with its alpha multiplied
					// by the parent's alpha so that fading groups fade the digits.
					batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
					// The origin (0, -sdy) lies at the actor's y level on the glyph's left edge,
					// so each glyph rotates and scales about its point on the rotated line. The
					// vertical anchor offset itself is not multiplied by scaleY.
					batch.draw(region, rotateX, rotateY+sdy, 
						0, -sdy, numW, numH, scaleX, scaleY, rotation);
				}
			}
		}
		
	}
}
