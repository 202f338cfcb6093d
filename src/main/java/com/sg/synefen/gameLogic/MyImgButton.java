/*
 * Turns an image actor into a push button: on touchDown the anonymous InputListener shows the
 * pressed region and shrinks the actor to 0.99, and on touchUp it restores scale 1 and the normal
 * region; unless color changes are switched off, it also tints grey on press and back to white on
 * release. Both events go first to the single MyInputListener stored by
 * addListener(MyInputListener), so the caller's handler runs before the look changes. When isWait
 * is set, each press queues an action that disables touch for 0.6 seconds. The overridden
 * setTouchable ties the shown region to the touch state. A private nested GameConfig holds byte
 * codes, channel ids, flags and game defaults.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;

/****
 * 带触摸监听器的按钮;
 */
public class MyImgButton extends MyImage {

	/** 按钮没被按下和被按下时的样式 */
	private TextureRegion pressedImageName,unTouchableImageName, normalImageName;
	/**
	 * When true, each accepted touchDown locks the button for 0.6 seconds; the first constructor
	 * sets it true, the seven-argument one replaces it with the caller's value, and the varargs
	 * constructor leaves it at the default false.
	 */
	private boolean isWait;

	/**
	 * Defaults to false, so a button tints to 0.8 grey on press unless setCanNotChangeColor(true)
	 * is called.
	 */
	private boolean canNotChangeColor;
	/**
	 * 构造函数
	 * @param normalImageName 正常下的样式(抬起)
	 * @param pressedImageName 按下去后的样式
	 * @param x_px 绘制坐标x
	 * @param y_py 绘制坐标y
	 * @param name 图片的名
	 * @param anchor 锚点
	 * */
   public MyImgButton(TextureRegion normalImageName,
		TextureRegion pressedImageName, float x_px, float y_py, String name,
		int anchor) {
		// MyImage starts out showing the normal region; the trailing false is passed through to
		// MyImage unchanged.
		super(normalImageName,x_px, y_py, anchor, false);
		this.pressedImageName = pressedImageName;
		this.normalImageName =normalImageName;
		setName(name);
		// Goes through the overridden setTouchable below, which also sets the shown region to
		// normalImageName, so it has to come after normalImageName is assigned.
		setTouchable(Touchable.enabled);
		// listener is a field initializer, which runs once super() returns and before this body,
		// so an already built InputListener is passed here.
		addListener(listener);
		isWait = true;
		
	}
	
	/**
	 * Centers the origin so scaling grows around the middle, then pulses without end: scale to
	 * scaleTO over 0.5 s and back to 1 over 0.5 s. For example, scaleTO 1.2 gives a one-second
	 * cycle between 1.0 and 1.2. Each call adds another endless action, and none is removed here.
	 */
	public void standOut(float scaleTO) {
		setOrigin(getWidth() / 2, getHeight() / 2);
		SequenceAction sequenceAction = Actions.sequence();
		sequenceAction.addAction(Actions.scaleTo(scaleTO, scaleTO, 0.5f));
		sequenceAction.addAction(Actions.scaleTo(1f, 1f, 0.5f));
		// A count of -1 is scene2d's RepeatAction.FOREVER.
		Action forever = Actions.repeat(-1, sequenceAction);
		this.addAction(forever);
	}
	
	
	public MyImgButton(TextureRegion normalImageName,
			TextureRegion pressedImageName, float x_px, float y_py, String name,
			int anchor,boolean isWait) {
			// Delegating first sets isWait to true, then the caller's value overwrites it.
			this(normalImageName, pressedImageName, x_px, y_py, name, anchor);
			this.isWait = isWait;
		}
	
	/***
	 * 
	 * @param x_px
	 * @param y_py
	 * @param name
	 * @param anchor
	 * @param imageNames 0:普通状态   1:按下   2：不可触碰
	 */
	public MyImgButton( float x_px, float y_py, String name,
			int anchor,TextureRegion... imageNames) {
			// imageNames must hold at least three entries (normal, pressed, untouchable), because
			// indexes 0 to 2 are read with no length check; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			super(imageNames[0],x_px, y_py, anchor, false);
			// A null entry just leaves the matching field at its default null.
			if (imageNames[1]!=null) {
				this.pressedImageName = imageNames[1];
			}
			if (imageNames[2]!=null) {
				this.unTouchableImageName = imageNames[2];
			}
			// Assigned before setTouchable runs, since that override reads it to choose the shown
			// region.
			this.normalImageName =imageNames[0];
			setName(name);
			setTouchable(Touchable.enabled);
			// isWait is not set on this path, so buttons built here have no 0.6 second lock.
			addListener(listener);
			
		}
	/***
	 * 是否需要改变颜色; true不变色，false按下时会变暗
	 * @param canNotChangeColor
	 */
	public void setCanNotChangeColor(boolean canNotChangeColor) {
		this.canNotChangeColor = canNotChangeColor;
	}

	//-------------
	// ------监听器---------
	//-------------
	private MyInputListener clickListener;
	/**
	 * 添加监听器
	 * */
	public boolean addListener(MyInputListener listener) {
		// Only stores the callback, which the touch listener forwards to after its null check. A
		// second call replaces the first, and null clears it. The result is always true.
		clickListener = listener;
		return true;
	}
	//-------------
	// ------触摸---------
	//-------------
	/** 触摸监听器 */
	InputListener listener = new InputListener() {
		// Returning true claims the touch so touchUp below is delivered for it. Returning false
		// for any pointer other than 0 means only the first finger can press the button.
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// 多点触摸屏蔽
			if (event.getPointer() != 0) {
				return false;
			}
			// Forwarded before the look changes, so the handler runs while the unpressed region
			// and scale are still set.
			if (clickListener != null) {
				clickListener.touchDown(event, x, y, pointer,
						button);
			} 
			setTextureRegion(pressedImageName);
			// A slight press-in to 99% of full size, which touchUp resets to 1.
			setScale(0.99f);
			if (!canNotChangeColor) {
				// Sets RGB to 0.8 with alpha left at 1; touchUp puts all four channels back to 1.
				setColor(0.8f, 0.8f, 0.8f, 1f);
			}
			
			// 按下后短时间内屏蔽再次触摸
			if (isWait) {
				// Queues a three-step lock on the actor: disable touch, wait, enable again. The
				// steps run when the actor acts, not at this call. Enabling goes through
				// setTouchable, so the region returns to normalImageName even if the finger is
				// still down.
				Action wWaiting = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor source) {
								setTouchable(Touchable.disabled);
								return true;
							}});
				// The lock length: 0.6 seconds between disabling and enabling.
				Action wDeley = Actions.delay(0.6f);
				Action wOver = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
					@Override
					public boolean run(float delta, Actor source) {
						setTouchable(Touchable.enabled);
						return true;
					}});
				Action wAction = Actions.sequence(wWaiting,wDeley,wOver);
				addAction(wAction);
			}
			return true;
		}

		// Uses the same pointer-0 filter as touchDown, then forwards to the callback before
		// restoring the released look.
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			if (event.getPointer() != 0) {
				return;
			}
			if (clickListener != null) {
				clickListener.touchUp(event, x, y, pointer,
						button);
			}
			setScale(1f);
			// Sets the region directly instead of through setTouchable, so the normal region
			// replaces the untouchable one even while the 0.6 second lock is still running.
			setTextureRegion(normalImageName);
			if (!canNotChangeColor) {
				setColor(1f, 1f, 1f, 1f);
			}
		}

	};

	public TextureRegion getPressedImageName() {
		return pressedImageName;
	}

	/**
	 * The new pressed region takes effect on the next touchDown.
	 */
	public void setPressedImageName(TextureRegion pressedImageName) {
		this.pressedImageName = pressedImageName;
	}

	public TextureRegion getNormalImageName() {
		return normalImageName;
	}

	/**
	 * The new normal region is not drawn until the next touchUp or
	 * setTouchable(Touchable.enabled).
	 */
	public void setNormalImageName(TextureRegion normalImageName) {
		this.normalImageName = normalImageName;
	}

	@Override
	public void setTouchable(Touchable enabled) {
		super.setTouchable(enabled);
		// super runs first, so the touch state changes even when no region swap follows. Enabled
		// always shows normalImageName. Disabled or childrenOnly shows unTouchableImageName only
		// when one was given; otherwise the current region stays.
		if (enabled==Touchable.enabled) {
			this.setTextureRegion(normalImageName);
		}else {
			if (unTouchableImageName!=null) {
				this.setTextureRegion(unTouchableImageName);
			}
		}
		
	}
	
	
	/**
	 * Values are not unique: PP_NEWCOMEGIFTS and PP_CZLB are both 7, and several codes below reuse
	 * 18 to 22. Code that compares by value cannot tell such entries apart.
	 */
	private class GameConfig{
		/** 慢速 */
		public static final byte PP_JIDE = 0;
		
		/** 小额礼包 */
		public static final byte PP_NEWCOMEGIFTS = 7;
		
		/** 累计充值大礼包 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		
		/** 冲级礼包 */
		public static final byte PP_CZLB = 7;

		/** 欢迎礼包 */
		public static final byte PP_HHLB = 8;

		/** 形影不离礼包 */
		public static final byte PP_XYDLB = 9;

		/** VIP礼包 */
		public static final byte PP_VIP = 10;

		/** 经济大放送礼包 */
		public static final byte PP_MONEY_GIFTS = 18;

		/** 挑战礼包 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;

		/** 物品礼包 */
		public static final byte PP_GOODS_GIFTS = 15;

		/** 大佬全员招降礼包 */
		public static final byte PP_ROLES_GIFTS = 16;
		/** 团队精英任务礼包 */
		public static final byte PP_EXTREMEGIFTS = 21;

		/** 所有卡牌礼包 */
		public static final byte PP_GETALL_CARDS = 19;
		
		/** 幸运掷足球礼包*/
		public static final byte PP_LUCKY_FOOTBALL= 20;
		
		/**
		 * Mutable int defaulting to 0, unlike the fixed codes around it.
		 */
		public int payIndex;

//*********************************************************************************************************
	public boolean IS_14yuan = false;
	/** 是否打开重生礼包 */
	public boolean IS_REBORNGIFT = false;
	/** 礼包配置 */
	public final byte PP_ENJOYGIFTS = 20;
	/**
	 * 18 and 19 repeat the values of PP_MONEY_GIFTS and PP_JZ (18) and of PP_GETALL_CARDS and
	 * PP_SHUANGDAN (19).
	 */
	public final byte PP_MAXENERGY = 18;
	public final byte PP_RECYCALENERGY = 19;

	/**问卷调查 */
	public final byte PP_MONEYGIFT = 17;
// >>>>>>>>>>>>>>>> 是否做了话费变化
public final byte chaozhi_jinli = 20;
public final byte baoshi_jinli = 21;
	public final byte tuhaojin_jinli = 22;
// <<<<<<<<<<<<<<<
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
	/**
	 * An int switch that starts at 1, unlike the boolean switches around it that start false.
	 */
	public int isSDKPay=1;
	public boolean isWeixin = false;
	public boolean isNOpay = false;	

	/**内购  */
	private boolean isDebug = true;
	
	public boolean is_XMPS = false;
	public boolean islogoXM = false;
	public boolean isJINLI = false;

	/**
	 * Not final, so PP_OPENRANK, PP_SHIERD, PP_BOMB, PP_REBORN and PP_MAGICPLANE can be reassigned
	 * at run time, while PP_MONEY and the later codes cannot.
	 */
	public byte PP_OPENRANK = 0;
	public byte PP_SHIERD = 3;
	/** 大爆弹 */
	public byte PP_BOMB = 2;
	public byte PP_REBORN = 4;
	/** 神机 */
	public byte PP_MAGICPLANE = 1;
	/** 金钱 */
	public final byte PP_MONEY = 5;
	/** 买MAX */
	public final byte PP_BUYMAX = 6;

	/** 累计充值大礼包 */
	public final byte PP_SUPPY_SUPERGIFTS = 12;

	/** 继续游戏礼包 */
	public final byte PP_PAUSE_SUPERGIFTS = 13;

	/** 经济大放送礼包 */
	public final byte PP_MONEY_SUPERGIFTS = 14;

	/** 关卡送礼包 */
	public final byte PP_GIFTS = 15;

	/** 新手送礼包 */
	public final byte PP_XINSHOU = 16;

	/** 360赠送首通礼 */
	public final byte PP_360 = 17;

	/** 拯救送礼包 */
	public final byte PP_JZ = 18;
	/** 双旦送礼包 */
	public final byte PP_XXXX = 20;
	/** 双旦送礼包 */
	public final byte PP_SHUANGDAN = 19;


	/** 累计充值大礼包 金立 */
	public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;

	/** 关卡送礼包 金立 */
	public final byte PP_GIFTS_JINLi = 22;



	/**
	 * The codes after this start a second numbering from 0, so they overlap the codes above; for
	 * example, PP_DIAMOND1 is 1, like PP_MAGICPLANE.
	 */
	public boolean isLogoGift = false;
	/** 天翼通用礼包 */
	public final byte PP_TYGIFTS = 0;
	/** 天翼礼盒礼包公告  */
	public final byte PP_TYGIFTSGG = 28;
	/** 天翼礼盒显示参与进度条  */
	public final byte PP_TYGIFTSRank = 29;

	/** 关卡送钻石1 */
	public final byte PP_DIAMOND1 = 1;
	/** 关卡送钻石2 */
	public final byte PP_DIAMOND2 = 2;
	/** 关卡送钻石3 */
	public final byte PP_DIAMOND3 = 3;
		/** 关卡送钻石4 */
	public final byte PP_DIAMOND4 = 4;
	/** 关卡送钻石5 */
	public final byte PP_DIAMOND5 = 5;
	/** 关卡送钻石6 */
	public final byte PP_DIAMOND6 = 6;

		
	/** 抽奖1 */
	public final byte PP_GIFTSone = 7;
	/** 抽奖2 */
	public final byte PP_GIFTStwo = 8;
	/** 抽奖1名次显示*/
	public final byte PP_GIFTSoneRANK = 9;
	/** 抽奖2名次显示*/
	public final byte PP_GIFTStwoRank = 10;
	/** 抽奖1跑马灯*/
	public final byte PP_GIFTSoneGG = 11;
	/** 抽奖2跑马灯*/
	public final byte PP_GIFTStwoGG = 12;
	/** 冲级送卡1 */
	public final byte PP_ROLEMAXmbys = 13;
	/** 冲级送卡2 */
	public final byte PP_ROLEMAXsl = 14;
	/** 冲级送卡3 */
	public final byte PP_ROLEMAXbly = 15;
	/** 冲级送卡4 */
	public final byte PP_ZUOJIMAXytds = 16;
	/** 冲级送卡5 */
	public final byte PP_ZUOJIMAXgttq = 17;
	/** 冲级送卡6 */
	public final byte PP_ZUOJIMAXlosw = 18;
	/** 冲级送卡显示 */
	public final byte PP_ROLEMAXRANK = 19;
	
	/** 特价礼包 */
	public final byte PP_TeHuiLibao = 20;
	/** 特价礼包显示 */
	public final byte PP_TeHuiLibaoRANK = 21;
	/** 特价礼包播放 */
	public final byte PP_TeHuiLibaoGG = 22;
	
	/** 钻石补偿礼包 1*/
	public final byte PP_DiamondCompensation1 = 23;
	/** 钻石补偿礼包 2*/
	public final byte PP_DiamondCompensation2 = 24;
	/** 钻石补偿礼包 3*/
	public final byte PP_DiamondCompensation3 = 25;
	/** 钻石补偿礼包 4*/
	public final byte PP_DiamondCompensation4 = 26;

// <<<<<<<<<<<<<<<
	final public byte pp_TYLBCompensation = 27;
	/**
	 * Continues after the 27 to 29 codes, running from 30 through 39 with no gaps.
	 */
	public final byte PP_WeiXinLiBao = 30;//微信礼包
	public final byte PP_GGHuoDongLiBao = 31;//公告活动礼包
	public final byte PP_GGVIP = 32;//升级VIP送钻石礼包
	public final byte PP_GGRoles = 33;//捕获新角色礼包
	public final byte PP_GGMounts = 34;//捕获新坐骑礼包
	public final byte PP_MXLB = 35;//煤心礼包
	public final byte PP_JINLIHAOHUA = 36;//金立豪华礼包
	public final byte PP_JINLICHAOZHI = 37;//金立超值礼包
	public final byte PP_JINLIZUANSHI255 = 38;//钻石礼包 255
	public final byte PP_JINLIZUANSHI65 = 39;//钻石礼包 65
// <<<<<<<<<<<<<<<


	/** 360返回码区分 */
	public final int CHANNEL_360 = 0;
	/** MM返回码区分 */
	public final int CHANNEL_MM = 1;
	/** DX返回码区分 */
	public final int CHANNEL_DX = 2;
	/** LT返回码区分 */
	public final int CHANNEL_LT = 3;
	/** YD-JD返回码区分 */
	public final int CHANNEL_YDJD = 4;
	/** 360-WF返回码区分 */
	public final int CHANNEL_360WF = 5;
	/** SG-WF返回码区分 */
	public final int CHANNEL_SGWF = 6;
	/** WDJ返回码区分 */
	public final int CHANNEL_WDJ = 7;
	/** ANZHI返回码区分 */
	public final int CHANNEL_ANZHI = 8;
	/** BD返回码区分 */
	public final int CHANNEL_BDDK = 9;
	/** PP-YD-JD返回码区分 */
	public final int CHANNEL_PPSYDJD = 10;
	/** VIVO返回码区分 */
	public final int CHANNEL_VIVO = 11;
	/** tengxun返回码区分 */
	public final int CHANNEL_TENGXUN = 12;
	/** 测试返回码区分 */
	public final int CHANNEL_TEST = 13;

	/** 不带计费的MM */
	public final int CHANNEL_NOTITTLE_MM = 14;

	/**移动小米渠道区分 */
	public final int CHANNEL_YDXIAOMI = 15;
	/**玩峰小米渠道区分 */
	public final int CHANNEL_WFXIAOMI = 16;
	/**酷我小米渠道区分 */
	public final int CHANNEL_KUWO = 17;
	/**玩峰mm渠道区分 */
	public final int CHANNEL_MMWF = 18;
	/** 聚点-移动-三星的渠道*/
	public final int CHANNEL_SANXING = 19;
	/**金立*/
	public final int CHANNEL_JINLI = 23;
	/**快玩360渠道*/
	public final int CHANNEL_360_QH = 100;
	/**联想渠道*/
	public final int CHANNEL_LIANXIANG = 101;

	/*-------------------------------------------------------------------------*/

	private final int RANKLISTCOUNT = 14; // 排行榜数量

	/** 章下标第i章代表数值i+1 */
	private int bossRank = 1;

	/** 排行榜数据 */
	private int score = 0;

	/******** 以下是游戏中需要记录的信息 ******/

	/** 游戏的生命 */
	private int life = 2;

	/** 游戏的护盾数量 */
	private int shield = 0;

	/** 炸弹数 */
	private int bomb = 0;

	/** 游戏的攻击力 */
	private int power = 0;

	/** 游戏僚机等级 */
	private int wingLevel = 0;

	/** 僚机攻击力 */
	private int wingPower = 0;

	/** 炸弹攻击力 */
	private int bombPower = 3;

	/** 当前魔方获得百份比（以万计） */
	private int crystalRate = 0;

	/** 存储数据的格式版本 */
	private byte saveVersion = 1;

	/** 当前游戏的版本信息 */
	public final byte VERSION = 1;

	/** 玩家名称 */
	private String userName = "";

	/** 记录Id */
	private int userId = 30;

	/** 游戏中总的排名的数目 */
	public final int RANK_COUNT = 24;

	/**
	 * Twenty flags, all false until set; indexes 0 to 19 are valid.
	 */
	private boolean[] isTeached = new boolean[20];

	/** 炸弹的使用情况 */
	private byte[] bombUse = new byte[5];

	/** 关卡难度 **/
	public byte[] bossDiff = new byte[50];
	/**************** end ********************/
	
	//..........................................充值改变增加的开关.................
	/** 30***充值控制 */
	public boolean force_charging=false;
	/**电信LOGO的显示*/
	public boolean dianxin_logo=false;
	/**三国的LOGO*/
	public boolean sg_logo=true;
	/**电信版本说明*/
	public boolean dianxin_about=false;
	/**MGC版本说明*/
	public boolean mgc_about=false;
	/**百度版本说明*/
	public boolean baidu_about=false;
	/**底部更多游戏*/
	public boolean more_game=false;
	/**第二次30***充值*/
	public boolean second_charging=true;
	/**多酷*/
	public boolean duoku_exit=false;
	/**声音控制*/
	public boolean sound_ctrl=false;
	/**LT取消神机*/
	public boolean lt_wucaozuo=false;
	/**wdj广告*/
	public boolean wdj_ads=false;
	/**wdj排行*/
	public boolean wdj_leaderboard=false;
	/**新手礼包*/
	public boolean xinshou_gift=true;

	/**判断MM的计费方式*/
	public boolean mm_jifei = false;
	/**双旦相关，*/
	public boolean shuangdan_gift = false;
	/**360渠道判断*/
	public boolean sdk_360 = false;
	/**360.金立 探针的更新*/
	public boolean open_td = false;
	/**联想渠道判断*/
	public boolean isLenovo = false;

	public boolean gonggao2 = false;
	/**怪物大战 是否开启自定义cast*/
	public boolean custom_cast = false;
	/** 升级大师
	 * 0联想渠道(跳转联想升级大师)
	 * 1元宝世界*/
	public int advance = 1;
	/**怪物大战 is_Xiaomi有关小米的功能，是否需要判断小米游戏中心 默认 false
	 *  是否需要 判断V2 和垫底 仅计费点*/
	public boolean is_Xiaomi = false;
	/***************************************************/
	/** SGDM专用的GMBX */
	public boolean sgdm_about = false;
	
	//-----360test
	public boolean isJudgeAB = false;
	
	public boolean isWaLi = false;
	/** 金立上线*/
	public boolean isJinLi = false;
	/** 金立活动*/
	public boolean addParty = false;
	/** 360上线*/
	public boolean my_360 = false;
	/** 百度上线*/
	public boolean my_Baidu = false;
	/** 金立微信*/
	public boolean jinli_WEIXIN = false;
	/**暂时不计费的点*/
	public boolean notpayIndex = false;
	/**	活动是否开启 */
	public boolean isActivity = false;

	/** 追加的商城限购 */
	public boolean isShopOnly = false;
	public boolean isShopOnly_other = false;

	/**
	 * Both offsets start at 0.
	 */
	protected float moveX = 0;
	protected float moveY = 0;

	protected boolean beginTransform;
	protected boolean transform;
	protected float burstTime;
	protected float changeCrystalTime;
	protected float rebornTime;
	/**
	 * Stays null until an array is assigned, since no size is given here.
	 */
	protected int[] curShooter;

	/***************** 记分公用区 **********************/
	private int killNum;

	private int level;
	private int curPlane;
	/******************************星级****************************************/
	private int startLevel;
	/******************** 特殊性格子弹记录 ****************************/
	private int crystal;
	private int totalCrystal;
	private int crystal100;
	private boolean isGot360Gift;
	private String name;
	/**
	 * With no initializer this is 0.0f, not 1.
	 */
	private float scale;
	private float posX;
	private float posY;
	/** 载具的动画编号 */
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
	/** 道具粒子名称，下标0及6以后为空 */
	private final String[] PARTICLE = { 
			null,
			"item_huoli",
			"item_max",
			"item_hudun",
			"item_shengming",
			"item_baoxian",
			null,
			null,
			null,
			null,
	};
	/********************************************************************/

	/**************** 字符串要素区 ********************/
	/** 图片资源名称 */
	public final String[] animation = { 
			"mebius",// 1主角
			"zero",// 2僚机
			"belial",// 3黑人机
			"girl",// 4美少女
			"baoshi06",//形象,:宝石
			"baoxian01",// 6保险
			"bullet01",// 7 正常子弹
			"bullet02",// 8 散射子弹
			"bullet03",// 9 追踪子弹
			"bullet04",// 10 冰属性普通子弹
			"bullet05",// 11雷属性普通子弹
			"bullet06",// 12 风属性普通子弹
			"bullet07",// 13 火属性普通子弹
			"bullet08",// 14 冰属性散射子弹 
			"bullet09",// 15 雷属性散射子弹
			"bullet10",// 16 风属性散射子弹
			"bullet11",// 17 火属性散射子弹
			"bullet12",// 18 冰属性追踪子弹
			"bullet13",// 19 雷属性追踪子弹 
			"bullet14",// 20 风属性追踪子弹
			"bullet15",// 21 火属性追踪子弹
			"bullet16", // 22准龙炸弹
			"bullet17", // 23龙炸弹
			"bullet19",	// 24 5个角色的炸弹		
			"bullet20",// 25固强炸弹
            "bullet21",// 26卡皮特炸弹
			"bullet22",// 27雷摩炸弹
			"bullet23",// 28扎克炸弹
            "bullet24",// 29赛米炸弹
            "bullet25",// 30阿尔疏斯炸弹
            "bullet26",// 31 坦克
            "bullet27",// 32冲击要塞 
			"bullet28",// 33 小
			"bullet29",// 34 中
			"bullet30",// 35 大
			"bullet31",// 36 亚克赛
			"bullet32",// 37 裁克熔
			"bullet33",// 38 希哲尔玛
			"bullet34",// 39 帕兰卡多塞古
			"bullet35",// 40巴赛尔卡纳
			"bullet36",// 41 路威法
			"bullet37",// 42 DEVILZERO
			"bullet38",// 43 赫莲
			"bullet39",// 44 巴特肯
			"bullet40",// 45 莫鲁朗萨拉
			"bullet41",// 46 阿尔疏司炸弹
			"bullet42",// 47 雷摩炸弹
			"bullet43",// 48 坦克
			"bullet44",// 49 冲击要塞
			"bullet45",// 50 亚克赛
			"bullet46",// 51 裁克溶
			"bullet47",// 52 帕兰卡
			"bullet48",// 53 巴特肯
			"bullet49",// 54 巴赛尔
			"dijiall",// 55所有敌机
			"huoli02",// 56 金币大
			"huoli03",// 57 金币小
			"jiaxie04",// 58 城池
			"jinbi06",// 59 钻石
			"jinbi07",// 60 冰金币
			"jinbi08",// 61 雷金币
			"wing1",// 62 风属性初始僚机
			"wing2",// 63 雷属性初始僚机
			"wing3",// 64 冰属性初始僚机
			"zhuanhuan05",// 65 体力
			"ginga",// 66 boss屏幕闪电特效
			"liaoji",// 67僚机
			"jingzi",// 68 被小怪撞击镜子
			"bullet50", // 69亚克赛的子弹
			"bullet51", // 70卡皮特的子弹
			"bullet52", // 71裁克溶的子弹
			"kefu",// 72客服图片
	};
	
	/**所有boss的资源名称 */                                                                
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

		/**
		 * Only code inside MyImgButton can call this constructor, and because the class is not
		 * static, each instance needs an enclosing button.
		 */
		private GameConfig() {
		}
}
}
