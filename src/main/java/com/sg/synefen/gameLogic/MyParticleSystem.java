/*
 * Pools particle-effect actors built from one loaded effect template, places them in a scene Group
 * at a given position, and returns them to the pool once they finish playing. Each instance adds
 * itself to a static registry when constructed, and the static updateParticleSystem must be called
 * regularly to sweep finished effects out of every registered system. create turns transform and
 * additive blending off on a sprite when the flag is set, and free turns both back on before
 * pooling. dispose unregisters the system and releases its active sprites and the template. A
 * private nested class groups name tables, numeric ids, flags and game-state counters.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GAssetsManager;

//TODO 可用enum定义定义特效类型
public class MyParticleSystem extends Pool<GParticleSprite> implements Disposable{

	/**
	 * Registry of systems not yet disposed: constructors add to it and dispose removes from it, so
	 * updateParticleSystem reaches exactly those systems.
	 */
	private static Array<MyParticleSystem> particleManagerTable = new Array<MyParticleSystem>();
	
	/**
	 * Call this regularly, for example once per frame; otherwise finished effects stay in their
	 * group and are never handed back to the pool.
	 */
	public static void updateParticleSystem(){
		for(MyParticleSystem pp:particleManagerTable)
			pp.update();
	}
	
	
	/**
	 * Template loaded once from the asset manager; newObject builds each pooled sprite from it,
	 * and both the constructor and setLoop modify its emitters.
	 */
	private final ParticleEffect effectSample;	// 特效示例
	
	/** 页面的特效都放到这个组中 */
	private Group group;
	
	/**
	 * Sprites currently taken from the pool and shown in the group; update, clear and dispose walk
	 * this list to take them back.
	 */
	private Array<GParticleSprite> buff = new Array<GParticleSprite>();
	
	// 特效粒子图片默认是反向的，所以这里要调用flip(false, true)来进行翻转
	// 每一个发射器对应一张图片，有时候每个发射器使用的图片是一样的
	// 此场景中所有特效都关闭位置旋转缩放更新
	//TODO 添加isUpdateSpriteTransform 的set/get方法
	private boolean isCloseSpriteTransform;
	/**
	 * Defaults the flag to true, so effects from create have transform and additive blending
	 * turned off.
	 */
	public MyParticleSystem(String particleDirectory, Group g){
		this(particleDirectory, g, true);
	}
	
	public MyParticleSystem(String particleDirectory, Group g, boolean isCloseSpriteTransform) {
		// Pool with initial capacity 5 that keeps at most 20 freed sprites; a 21st free is
		// discarded instead of stored.
		super(5, 20);
		
		group = g;
		this.isCloseSpriteTransform = isCloseSpriteTransform;
		effectSample = GAssetsManager.getParticleEffect(particleDirectory);
		// The isFlipY check makes the flip one-way: an emitter sprite that is already flipped is
		// left alone rather than flipped back.
		for(ParticleEmitter pe : effectSample.getEmitters()){
			Sprite s = pe.getSprite();
			if(!s.isFlipY()){
				s.flip(false, true);
			}
		}
		
		particleManagerTable.add(this);
	}
	
	/**
	 * Acts on the whole group, not on the individual effect sprites.
	 */
	public void setTransform(boolean isTransform){
		group.setTransform(isTransform);
	}
	
	/**
	 * 设置粒子系统循环播放
	 * @param isLoop 是否循环
	 */
	public void setLoop(boolean isLoop){
		// Sets continuous mode on the template's emitters rather than on sprites already created.
		for(ParticleEmitter pe : effectSample.getEmitters()){
			pe.setContinuous(isLoop);
		}
	}
	
	private void update(){
		
		// A finished sprite is detached, dropped from buff and passed to free, which restores
		// transform and additive before pooling it.
		for(GParticleSprite pe : buff){
			if(pe.isComplete()){
				group.removeActor(pe);
				pe.remove();// remove from stage
				buff.removeValue(pe, true);
				this.free(pe);
			}
		}
		
	}
	
	/**
	 * 从池中取出一个粒子特效，加入组中并设置位置
	 */
	public GParticleSprite create(float x, float y){
		
		// Reuses a freed sprite if the pool has one, otherwise newObject builds a fresh one from
		// the template.
		GParticleSprite pe = this.obtain();
		group.addActor(pe);
		// Called on every obtained sprite, new or reused, after it joins the group and before it
		// is tracked in buff.
		pe.reset();
		
		buff.add(pe);
		
		// With the flag false nothing here changes these settings, so a reused sprite keeps the
		// true values that free gave it.
		if(isCloseSpriteTransform){
			pe.setTransform(false);
			pe.setAdditive(false);
		}
		
		pe.setPosition(x, y);
			
		return pe;
	}
	
	/**
	 * 实例化一个粒子特效
	 */
	public GParticleSprite create(final float x, final float y, boolean isAttached){
		
		GParticleSprite pe = create(x,y);
		
		return pe;
	}
	
	@Override
	public void clear(){
		for(GParticleSprite pe : buff){
			pe.remove();
			this.free(pe);
			group.removeActor(pe);
		}
		
		buff.clear();
	}
	
	@Override
	public void dispose(){
		// Unregistering first stops updateParticleSystem from reaching this system once its
		// sprites and template are disposed.
		particleManagerTable.removeValue(this, true);
		
		for(GParticleSprite pe : buff){
			pe.remove();
			pe.dispose();
		}
		
		buff.clear();
		
		effectSample.dispose();
		
		// buff was emptied just above, so this call has no sprites left to free.
		this.clear();
	}


	@Override
	protected GParticleSprite newObject() {
		return new GParticleSprite(effectSample);
	}


	@Override
	public GParticleSprite obtain() {
		GParticleSprite pe = super.obtain();
		return pe;
	}


	@Override
	public void free(GParticleSprite object) {
		// A null argument is ignored; otherwise transform and additive are set back to true,
		// undoing the changes create makes when the flag is set.
		if(object != null){
			object.setTransform(true);
			object.setAdditive(true);
			super.free(object);
		}
	}
	
	/**
	 * 主类中存放一些通用属性
	 */
	private class Config{
	
		/**
		 * Config is a private inner class, so it can be built only inside MyParticleSystem and
		 * only with an enclosing instance.
		 */
		private Config(){}
	
		/**
		 * @category 全局变量
		 */
		private float firstValue;
		private float secondValue;
		private float thirdValue;
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected int[] curShooter;
		protected float rebornTime;
		protected boolean transform;
	
		public final String[] animation = new String[]{
		    "mebius","zero","belial","girl","baoshi06","baoxian01","bullet01",
		    "bullet02","bullet03","bullet04","bullet05","bullet06","bullet07",
		    "bullet08","bullet09","bullet10","bullet11","bullet12","bullet13",
		    "bullet14","bullet15","bullet16","bullet17","bullet19","bullet20",
		    "bullet21","bullet22","bullet23","bullet24","bullet25","bullet26",
		    "bullet27","bullet28","bullet29","bullet30","bullet31","bullet32",
		    "bullet33","bullet34","bullet35","bullet36","bullet37","bullet38",
		    "bullet39","bullet40","bullet41","bullet42","bullet43","bullet44",
		    "bullet45","bullet46","bullet47","bullet48","bullet49","dijiall",
		    "huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08","wing1",
		    "wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50", "bullet51",
		    "bullet52", 
		    "kefu"
		};
		private final String[] ANIMATION = new String[]{
		    "jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01",
		    "jinbi06","jinbi07","jinbi08"
		};
		/**
		 * Ten slots, some of them null; a lookup by index must check for null before using the
		 * name.
		 */
		private final String[] PARTICLE = new String[]{
			null,
			"item_huoli",
			"item_max",
			"item_hudun",
			"item_shengming",
			"item_baoxian",
			null,
			null,
			null,
			null
		};
		/**
		 * Twenty-four names, boss1 through boss24, in order.
		 */
		public final String[] bossAnimation = new String[]{
		    "boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9",
		    "boss10","boss11","boss12","boss13","boss14","boss15","boss16","boss17",
		    "boss18","boss19","boss20","boss21","boss22","boss23","boss24"
		};
		
		
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		
		/**
		 * Some codes share a value, for example PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a code
		 * cannot be mapped back to a single name.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;//充值
		public static final byte PP_HHLB = 8;//混和
		public static final byte PP_XYDLB = 9;//續印道具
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
		
		public int payIndex;
		/**
		 * These instance constants overlap the static ones; PP_ENJOYGIFTS and PP_LUCKY_FOOTBALL
		 * are both 20.
		 */
		public final byte PP_ENJOYGIFTS = 20;//秒杀
		public final byte PP_MAXENERGY = 18;//体力增加礼包
		public final byte PP_RECYCALENERGY = 19;//体力回复礼包
		public final byte PP_MONEYGIFT = 17;//金币礼包
		
		
		public final byte chaozhi_jinli = 20;//金利超值礼包
		public final byte baoshi_jinli = 21;//金利钻石礼包
		public final byte tuhaojin_jinli = 22;//金利土豪金礼包
		
		public boolean isPauseGift = false;//是否打开暂停界面礼包
		public boolean isFailGift = false;//是否打开失败界面礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		
		public boolean isJDMB = false;//判断是否 经典模版
		
		public boolean isThreesend = false;//是否是6 9 12元
		public boolean is321 = false;//321灭霸回归专属 购买6元 9元 12元
		
		public boolean isPauseSDKAd = false;//是否开启sdk 的暂停界面广告
		public boolean isjinli = false;//是否是金立渠道
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;//金立转区
		public boolean ischaozhi2 = false;//超值2  专门给 3元的道具用
		public boolean isChangepay = false;//是否修改支付界面 目前有 短信双蛋   230归海盗    234 神秘宝物
		public int isSDKPay = 1;//是否是sdk的直接支付点  ---   0  不是    1  百度联通   xiaomi
		public boolean isWeixin = false;// 是否有未授权的 微信支付
		public boolean isNOpay = false;//是否有未授权的支付 ---------- 目前用于 联想
		
		private boolean isDebug = true;
		
		public boolean is_XMPS = false;//联通支付时是否下拉图标应该变成小米为第一选项
		public boolean islogoXM = false;
		public boolean isJINLI = false;//金力渠道
		
		
		/**
		 * 全局变量配置
		 */
		public final int PP_JZ = 18;//精准
		/**
		 * Unlike the codes around them these are not final, so they can be changed at runtime.
		 */
		public byte PP_OPENRANK = 0;//开启排行榜
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;//爆炸
		public byte PP_REBORN = 4;//复活道具购买
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5; //金币
		public final byte PP_BUYMAX = 6;//直接升满徽章
		
		public final byte PP_SUPPY_SUPERGIFTS = 12;//超级礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13;//超级礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;//土豪礼包
		public final byte PP_GIFTS = 15;//半价礼包
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;//双蛋新手礼包
		
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;//金立暂停礼包
		public final byte PP_GIFTS_JINLi = 22;//金立半价礼包
		
		public boolean isLogoGift = false;//是否 从单机界面 会标弹出礼包
		
		
		public final byte PP_TYGIFTS = 0;//超值购
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		
		
		/**
		 * PP_DIAMOND1 to PP_DIAMOND6 reuse values 1 to 6, which other codes in this class also
		 * hold.
		 */
		public final byte PP_DIAMOND1 = 1;//关卡600购买2000钻
		public final byte PP_DIAMOND2 = 2;//关卡1800购买6000钻
		public final byte PP_DIAMOND3 = 3;//关卡3000购买9000钻
		public final byte PP_DIAMOND4 = 4;//关卡6000购买20000钻
		public final byte PP_DIAMOND5 = 5;//关卡12000购买50000钻
		public final byte PP_DIAMOND6 = 6;//关卡专属排行奖励礼包
		public final byte PP_GIFTSone = 7;//全球变异首发礼包
		public final byte PP_GIFTStwo = 8;//深蓝之心首发礼包
		public final byte PP_GIFTSoneRANK = 9;//全球变异排行榜
		public final byte PP_GIFTStwoRank = 10;//深蓝之心排行榜
		public final byte PP_GIFTSoneGG = 11;//全球变异公告
		public final byte PP_GIFTStwoGG = 12;//深蓝之心公告
		public final byte PP_ROLEMAXmbys = 13;//麦比乌斯满级斗士礼包
		public final byte PP_ROLEMAXsl = 14;//渚零满级斗士礼包
		public final byte PP_ROLEMAXbly = 15;//贝利亚满级斗士礼包
		public final byte PP_ZUOJIMAXytds = 16;//玉龙缠满级坐骑礼包 
		public final byte PP_ZUOJIMAXgttq = 17;//钢铁虎满级坐骑礼包
		public final byte PP_ZUOJIMAXlosw = 18;//龙神王满级坐骑礼包 
		public final byte PP_ROLEMAXRANK = 19;//满级礼包排行榜    
		public final byte PP_TeHuiLibao = 20;//特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21;//特惠礼包排行榜
		public final byte PP_TeHuiLibaoGG = 22;//特惠礼包公告
		public final byte PP_DiamondCompensation1 = 23;//钻石补偿礼包 600    1200
		public final byte PP_DiamondCompensation2 = 24;//钻石补偿礼包1800   3600
		public final byte PP_DiamondCompensation3 = 25;//钻石补偿礼包3000   6000
		public final byte PP_DiamondCompensation4 = 26;//钻石补偿礼包6000   12000
		public final byte pp_TYLBCompensation = 27; //新礼包界面（售价 45和99 元 2个礼包）
		
		
		public final byte PP_WeiXinLiBao = 30;//微信礼包
		public final byte PP_GGHuoDongLiBao = 31;//广告活动礼包
		public final byte PP_GGVIP = 32;//VIP等级增加 广告
		public final byte PP_GGRoles = 33;//角色升级 广告
		public final byte PP_GGMounts = 34;//坐骑升级 广告
		public final byte PP_MXLB = 35;//满级礼包广告
		
		//金立
		public final byte PP_JINLIHAOHUA = 36;//金立豪华礼包
		public final byte PP_JINLICHAOZHI = 37;//金立超值礼包
		public final byte PP_JINLIZUANSHI255 = 38;//金立钻石255
		public final byte PP_JINLIZUANSHI65 = 39;//金立钻石65
		
		//这里存储渠道id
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
		
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;//记录朋友的boss排名
		private int killNum;
		
		/**
		 * @category 分数，生命值，护盾值，炸弹个数，剩余生命
		 */
		private int score = 0;
		/**
		 * A round starts with 2 lives and zero score, shield, bomb and power.
		 */
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		
		/**
		 * @category 释放黄蜂道具,等级与威力
		 */
		private int wingLevel = 0;
		private int wingPower = 0;
		
		//炸弹
		private int bombPower = 3;
				
		/**
		 * @category 该局中吃了多少平时不掉的道具
		 */
		private int crystal,
			totalCrystal,
			crystal100;
		
		private int crystalRate = 0;//爆率
		
		
		/**
		 * @category 曾经到达的最高关卡
		 */
		private int startLevel, curPlane, level;
		
		/**
		 * saveVersion starts equal to VERSION, both 1, and unlike VERSION it can be changed.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		
		private String name, userName = "";//userName用于登陆
		
		private int userId = 30;
		
		
		public final int RANK_COUNT = 24;
		/**
		 * Five byte slots, all starting at zero.
		 */
		private byte[] bombUse = new byte[5];
		private boolean isGot360Gift;
		/**
		 * @category boss真身的速度难度递增随机记录
		 */
		public byte[] bossDiff = new byte[50];
		
		/**
		 * Twenty flags, all false until set.
		 */
		private boolean isTeached[] = new boolean[20];
		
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
		 * @category 我爱游戏，2代暂停界面向左移动
		 */
		protected float moveX = 0;
		protected float moveY = 0;
		
	}

}
