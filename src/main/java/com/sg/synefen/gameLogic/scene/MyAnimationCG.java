/*
 * Plays a four-stage intro cutscene and then leaves for either the loading menu or the rank
 * screen. init loads four texture atlases and builds stage one. Each stage ends with a one-shot
 * action that removes its finished group and builds the next, so control passes initCG1, initCG2,
 * cg2Group2, cg2Group3, initCG3, cg3Group2, cg3Group3 and initCG4 purely through action timing.
 * The back key skips straight to the exit routing. toShakeScreen sets a counter that run drains
 * frame by frame by jolting the stage root.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;

public class MyAnimationCG extends GScreen
{

	/**
	 * Container of asset-name arrays, numeric codes and switches. Its constructor is private, so
	 * only code inside MyAnimationCG can create an instance.
	 */
	private class abc
	{
		/**
		 * Nine names, and "jinbi06" sits at both index 0 and index 6, so looking up a position by
		 * name finds only the first.
		 */
		private final String[]	ANIMATION			= { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04",
				"baoxian01", "jinbi06", "jinbi07", "jinbi08" };
		/**
		 * Several slots hold null, so any read by index must handle a missing name.
		 */
		private final String[]	PARTICLE			= { null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null };
		/**
		 * The numbered bullet names skip bullet18 and then resume, so from bullet19 onward a
		 * name's number is not its array index plus a fixed offset.
		 */
		public final String[]	animation			= { "mebius", "zero", "belial", "girl", "baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu" };

		/**
		 * Twenty-four names in order, so index i holds "boss" followed by i + 1.
		 */
		public final String[]	bossAnimation		= { "boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7",
				"boss8", "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22", "boss23", "boss24" };
		/**
		 * These switches all start false; the blocks below mix switches that start true, such as
		 * sg_logo, second_charging and xinshou_gift.
		 */
		public boolean			IS_14yuan			= false;
		public boolean			IS_REBORNGIFT		= false;
		/**
		 * Byte codes in this class are not unique. For example 16 is shared by PP_XINSHOU,
		 * PP_ZUOJIMAXytds and PP_ROLES_GIFTS, and 17 by PP_MONEYGIFT, PP_ZUOJIMAXgttq and PP_360,
		 * so a stored code cannot say which name it came from.
		 */
		public final byte		PP_MAXENERGY		= 18;
		public final byte		PP_RECYCALENERGY	= 19;

		public final byte		PP_MONEYGIFT		= 17;

		public final byte		chaozhi_jinli		= 20;
		public final byte		baoshi_jinli		= 21;
		public final byte		tuhaojin_jinli		= 22;

		public boolean			isLogoGift			= false;
		public boolean			islongo2015			= false;
		public boolean			isZMKX2014			= false;
		public boolean			isJDMB				= false;
		public boolean			isThreesend			= false;
		public boolean			is321				= false;
		public boolean			isPauseSDKAd		= false;
		public boolean			isjinli				= false;
		public boolean			isXiaomi			= false;
		public boolean			isJinliZhuanqu		= false;
		public boolean			ischaozhi2			= false;
		/** 换计费点 */
		public boolean			isChangepay			= false;
		/** 用SDK的计费点 */
		public int				isSDKPay			= 1;
		/** 微信支付 */
		public boolean			isWeixin			= false;
		public boolean			isNOpay				= false;

		/**
		 * Private and starting true, unlike the public switches around it that start false.
		 */
		private boolean			isDebug				= true;

		/** 是否伪装小米 */
		public boolean			is_XMPS				= false;
		/** 伪装小米logo */
		public boolean			islogoXM			= false;
		public boolean			isJINLI				= false;

		public final byte		PP_TYGIFTS			= 0;										// 体验礼包
		public final byte		PP_XINSHOU			= 16;								// 新手礼包

		public final byte		PP_TYGIFTSGG		= 28;
		public final byte		PP_TYGIFTSRank		= 29;

		public final byte		PP_DIAMOND1			= 1;									// 特惠钻石1
		public final byte		PP_DIAMOND2			= 2;									// 钻石2
		public final byte		PP_DIAMOND3			= 3;									// 钻石3
		public final byte		PP_DIAMOND4			= 4;									// 钻石4
		public final byte		PP_DIAMOND5			= 5;									// 钻石5
		public final byte		PP_DIAMOND6			= 6;									// 钻石6

		public final byte		PP_GIFTSone			= 7;								// 礼包1
		public final byte		PP_GIFTStwo			= 8;								// 礼包2

		public final byte		PP_GIFTSoneRANK		= 9;
		public final byte		PP_GIFTStwoRank		= 10;

		public final byte		PP_GIFTSoneGG		= 11;
		public final byte		PP_GIFTStwoGG		= 12;

		public final byte		PP_ROLEMAXmbys		= 13;									// 限定角色
		public final byte		PP_ROLEMAXsl		= 14;								// 限定角色
		public final byte		PP_ROLEMAXbly		= 15;								// 限定角色

		public final byte		PP_ZUOJIMAXytds		= 16;								// 限定坐骑
		public final byte		PP_ZUOJIMAXgttq		= 17;								// 限定坐骑
		public final byte		PP_ZUOJIMAXlosw		= 18;								// 限定坐骑

		public final byte		PP_ROLEMAXRANK		= 19;

		public final byte		PP_TeHuiLibao		= 20;								// 特惠礼包
		public final byte		PP_TeHuiLibaoRANK	= 21;
		public final byte		PP_TeHuiLibaoGG		= 22;
		public final byte		PP_DiamondCompensation1	= 23;								// 一区钻石补偿
		public final byte		PP_DiamondCompensation2	= 24;								// 2区钻石补偿
		public final byte		PP_DiamondCompensation3	= 25;								// 3区钻石补偿
		public final byte		PP_DiamondCompensation4	= 26;								// 4区钻石补偿

		public final byte		pp_TYLBCompensation	= 27;

		public final byte		PP_WeiXinLiBao		= 30;								// 微信礼包
		public final byte		PP_GGHuoDongLiBao	= 31;								// 广告活动礼包
		public final byte		PP_GGVIP			= 32;
		public final byte		PP_GGRoles			= 33;								// 广告限定角色
		public final byte		PP_GGMounts			= 34;								// 广告限定坐骑
		public final byte		PP_MXLB				= 35;
		public final byte		PP_JINLIHAOHUA		= 36;
		public final byte		PP_JINLICHAOZHI		= 37;
		public final byte		PP_JINLIZUANSHI255	= 38;
		public final byte		PP_JINLIZUANSHI65	= 39;

		/**
		 * Four names here and above share the value 20 (PP_XXXX, PP_ENJOYGIFTS, PP_TeHuiLibao,
		 * chaozhi_jinli), and PP_LUCKY_FOOTBALL below is also 20.
		 */
		public final byte		PP_XXXX				= 20;
		public final byte		PP_ENJOYGIFTS		= 20;
		/**
		 * These are static compile-time constants, so they can be read as abc.PP_ROLES_GIFTS
		 * without an instance, unlike the instance fields around them.
		 */
		public static final byte	PP_ROLES_GIFTS		= 16;
		public static final byte	PP_GOODS_GIFTS		= 15;
		public static final byte	PP_CHANLLENGE_GIFTS	= 14;						// 挑战礼包
		public static final byte	PP_MONEY_GIFTS		= 18;
		public static final byte	PP_JIDE				= 0;
		/**
		 * These four bytes are not final, so their values can be reassigned at run time, unlike
		 * the fixed codes next to them.
		 */
		public byte				PP_MAGICPLANE		= 1;
		public byte				PP_BOMB				= 2;
		public byte				PP_SHIERD			= 3;
		public byte				PP_REBORN			= 4;
		public final byte		PP_MONEY			= 5;
		public final byte		PP_BUYMAX			= 6;
		public static final byte	PP_SUPPY_GOLDGIFTS	= 6;
		public static final byte	PP_NEWCOMEGIFTS		= 7;
		public static final byte	PP_CZLB				= 7;
		public static final byte	PP_HHLB				= 8;
		public static final byte	PP_XYDLB			= 9;
		public static final byte	PP_VIP				= 10;
		public static final byte	PP_EXTREMEGIFTS		= 21;
		public static final byte	PP_GETALL_CARDS		= 19;						// 获取全部卡牌
		public static final byte	PP_LUCKY_FOOTBALL	= 20;
		public final byte		PP_SUPPY_SUPERGIFTS	= 12;
		public final byte		PP_PAUSE_SUPERGIFTS	= 13;
		public final byte		PP_MONEY_SUPERGIFTS	= 14;
		public byte				PP_OPENRANK			= 0;
		public final byte		PP_GIFTS			= 15;
		public final byte		PP_360				= 17;
		/**
		 * Declared int rather than byte like its neighbours, so assigning it to a byte needs a
		 * cast.
		 */
		public final int			PP_JZ				= 18;
		public final byte		PP_SHUANGDAN		= 19;
		public final byte		PP_SUPPY_SUPERGIFTS_JINLI	= 21;
		public final byte		PP_GIFTS_JINLi		= 22;
		public boolean			isPauseGift			= false;
		public boolean			isFailGift			= false;

		/**
		 * Starts at 0, which equals PP_TYGIFTS, PP_JIDE and PP_OPENRANK, so an unset index cannot
		 * be told apart from those codes.
		 */
		public int				payIndex;									// 付费索引的标记

		/**
		 * Codes run 0 to 19 in order, then jump to 23, 100 and 101. New channels must avoid these
		 * exact values rather than assume a range.
		 */
		public final int			CHANNEL_360			= 0;									// 360渠道
		public final int			CHANNEL_MM			= 1;								// MM渠道
		public final int			CHANNEL_DX			= 2;								// 电信渠道
		public final int			CHANNEL_LT			= 3;								// 联通渠道
		public final int			CHANNEL_YDJD		= 4;								// 移动基地渠道
		public final int			CHANNEL_360WF		= 5;								// 360 伪付费渠道
		public final int			CHANNEL_SGWF		= 6;								// SG 伪付费渠道
		public final int			CHANNEL_WDJ			= 7;				// wandoujia渠道
		public final int			CHANNEL_ANZHI		= 8;								// 安智渠道
		public final int			CHANNEL_BDDK		= 9;
		public final int			CHANNEL_PPSYDJD		= 10;							// PPS移动基地渠道
		public final int			CHANNEL_VIVO		= 11;
		public final int			CHANNEL_TENGXUN		= 12;								// 腾讯
		public final int			CHANNEL_TEST		= 13;								// 测试
		public final int			CHANNEL_NOTITTLE_MM	= 14;
		public final int			CHANNEL_YDXIAOMI	= 15;
		public final int			CHANNEL_WFXIAOMI	= 16;
		public final int			CHANNEL_KUWO		= 17;								// 酷我
		public final int			CHANNEL_MMWF				= 18;
			public final int			CHANNEL_SANXING				= 19;	//三星
		public final int			CHANNEL_JINLI		= 23;									// 金立
		public final int			CHANNEL_360_QH		= 100;
		public final int			CHANNEL_LIANXIANG		= 101;
		/**
		 * Separate from RANK_COUNT (24 below); the two counts are not interchangeable.
		 */
		private final int		RANKLISTCOUNT		= 14;

		/**
		 * Per-run game state with starting values such as life 2 and bombPower 3; the fields
		 * without an initialiser start at 0 or null.
		 */
		private int				startLevel;
		private int				curPlane;
		private int				bossRank			= 1;
		private int				level;
		private String			name;
		private int				score				= 0;
		private int				life				= 2;
		private int				shield				= 0;
		private int				bomb				= 0;
		private int				power				= 0;
		private int				wingLevel			= 0;
		private int				wingPower			= 0;
		private int				bombPower			= 3;
		private int				crystalRate			= 0;
		/**
		 * The saved version and the current VERSION both start at 1, so a comparison between them
		 * starts out equal.
		 */
		private byte			saveVersion			= 1;
		public final byte		VERSION				= 1;
		private String			userName			= "";
		private int				userId				= 30;
		public final int			RANK_COUNT			= 24;
		/**
		 * Fixed-size arrays of 5, 50 and 20 entries, filled with zero or false until written.
		 */
		private byte[]			bombUse				= new byte[5];
		public byte[]			bossDiff			= new byte[50];
		private boolean[]		isTeached			= new boolean[20];
		/** 强制收费 */
		public boolean			force_charging =false;
		/** 是否是电信logo版本 */
		public boolean			dianxin_logo =false ;
		/** 是否是sg_logo版本 */
		public boolean			sg_logo= true ;
		/** 是否是电信关于版本 */
		public boolean			dianxin_about =false;
		/** 是否是mgc关于版本 */
		public boolean			mgc_about =false;
		public boolean			baidu_about =false;
		/** 游戏内菜单是否更多游戏 */
		public boolean			more_game =false;
		/**
		 * Starts true, along with sg_logo and xinshou_gift, while most switches in this block
		 * start false.
		 */
		public boolean			second_charging =true;
		/** 使用多酷渠道**退出对话框** */
		public boolean			duoku_exit =false;
		/** 设置界面声音按钮的ctrl */
		public boolean			sound_ctrl =false;
		/** 联通屏蔽无操作 */
		public boolean			lt_wucaozuo =false;
		public boolean			wdj_ads =false;
		public boolean			wdj_leaderboard =false;
		/** 新手礼包开关 */
		public boolean			xinshou_gift=true;
		public boolean			mm_jifei =false;

		/** 双旦礼包 */
		public boolean shuangdan_gift =false;

		/** 使用360sdk */
		public boolean			sdk_360 =false;

		/** 官方小米渠道 */
		public boolean			is_Xiaomi =false;
		public boolean			open_td =false;
		/** 联想渠道 */
		public boolean			isLenovo =false;
		public boolean			gonggao2 =false;
		public boolean			custom_cast =false;
		/**
		 * An int starting at 1 rather than a boolean switch.
		 */
		public int				advance   =1;
		public boolean			sgdm_about =false;
		/** 是否分包A B */
		public boolean			isJudgeAB =false;
		public boolean			isWaLi=false;
		/** 关于界面 金立 */
		public boolean			isJinLi=false;
		public boolean			addParty=false;
		
		/** 我的 360sdk */
		public boolean			my_360=false;
		
		/** 我的百度sdk */
		public boolean			my_Baidu=false;
		
		public boolean			jinli_WEIXIN=false;
		
		public boolean			notpayIndex=false;
		public boolean		isActivity=false;   
		public boolean		isShopOnly=false;

		public boolean		isShopOnly_other=false;
		
		/**
		 * These floats and the array below have no initialiser, so they start at 0 and null.
		 */
		protected float			burstTime;

		private int				crystal;
		private int				crystal100;
		private int				killNum;
		private int				totalCrystal;
		private float			offsetX;
		private float			offsetY;
		private float			rotation;
		private boolean			isGot360Gift;

		protected float			moveX				= 0;
		protected float			moveY				= 0;
		protected boolean		transform;
		protected boolean		beginTransform;
		protected float			rebornTime;
		protected float			changeCrystalTime;
		protected int[]			curShooter;

		private abc()
		{
		}
	};

	/**
	 * Atlas for stage one, fetched in initCG1 after init has queued its load.
	 */
	TextureAtlas		cg1;
	TextureAtlas		cg2;
	/**
	 * Stage two's outer group is a field because the last stage-two callback must remove the whole
	 * group and set it to null, from inside an anonymous action.
	 */
	Group				cg2Group	= null;
	TextureAtlas		cg3			= null;
	/**
	 * Same pattern as cg2Group: cleared and set to null in the cg3Group3 callback before initCG4
	 * runs.
	 */
	Group				cg3Group	= null;
	TextureAtlas		cg4			= null;
	Group				cg4Group	= null;
	/**
	 * Frames of shaking still to run; screenShake counts it down to zero.
	 */
	private int			shakeTime;

	/**
	 * Pixels the root moves per shaking frame, alternating up and down.
	 */
	private int			shakeWave;

	/**
	 * Atlases must be queued before initCG1, because initCG1 immediately fetches cg1.pack and
	 * later stages fetch the other three as they start.
	 */
	@Override
	public void init()
	{
		loadAass();
		initCG1();
		addBackListener();
		

	}

	/**
	 * Queues all four atlases up front, since stages two to four call getTextureAtlas from action
	 * callbacks with no load step of their own; dispose unloads the same four names.
	 */
	private void loadAass()
	{
		GAssetsManager.loadTextureAtlas("cg1.pack");
		GAssetsManager.loadTextureAtlas("cg2.pack");
		GAssetsManager.loadTextureAtlas("cg3.pack");
		GAssetsManager.loadTextureAtlas("cg4.pack");
	}

	/**
	 * Installs the skip handler. The custom-key list is empty and the custom and menu callbacks
	 * have empty bodies, so only the back key does anything here.
	 */
	private void addBackListener()
	{
		GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true, false)
		{

			@Override
			public void runCustomKey(int keycode)
			{

			}

			@Override
			public void runMenuKey()
			{

			}

			@Override
			public void runBackKey()
			{
				// Music stops on both branches, before the layers are cleared.
				GSound.stopMusic();
				// When the teach flag is already set, only the ui layer is cleared before
				// switching to the loading menu.
				if (MyData.gameData.isTeach())
				{
					GStage.clearLayer(GLayer.ui);
					setScreen(GMain.loadMenu);
				}
				else
				{
					// The flag is stored before leaving, so the next back press during a later
					// cutscene takes the menu branch instead of this one.
					MyData.gameData.setTeach(true);
					GSound.playSound("u_btn_click.ogg");
					GStage.clearAllLayers();
					MyMainMenu.isTeach = true;
					MyMainMenu.modelType = 2;
					setScreen(GMain.rank);

				}

			}
		});

	}

	/**
	 * Called each frame; the only per-frame work is draining the shake counter, because all
	 * animation runs through scene2d actions.
	 */
	@Override
	public void run()
	{
		screenShake();

	}

	/**
	 * Unloads the same four atlas names that loadAass queued, then empties every layer, including
	 * whatever stage group is still attached.
	 */
	@Override
	public void dispose()
	{
		GAssetsManager.unloadTextureAtlas("cg1.pack");
		GAssetsManager.unloadTextureAtlas("cg2.pack");
		GAssetsManager.unloadTextureAtlas("cg3.pack");
		GAssetsManager.unloadTextureAtlas("cg4.pack");
		GStage.clearAllLayers();

	}

	/**
	 * Stage one timeline: the princess and halos at 0 s, the surprise mark from 2 s, the
	 * background slide at 3 s, smoke and laughter from 4 s to 4.8 s, a group jolt at 5.2 s, and a
	 * fade-out from 6.2 s.
	 */
	void initCG1()
	{
		// The track is started and then paused at once when music is off in the saved settings, so
		// it stays loaded either way.
		GSound.initMusic("CG.ogg");
		GSound.playMusic();
		if (!MyData.gameData.isMusic())
		{
			GSound.pauseMusic();
		}
		cg1 = GAssetsManager.getTextureAtlas("cg1.pack");
		Group cgGroup = new Group();
		GStage.addToLayer(GLayer.ui, cgGroup);
		// Alpha set to 0 before an alpha(1, 0.5) action gives a half-second fade-in; the same
		// pattern is used throughout.
		MyImage princessImage = new MyImage(cg1.findRegion("princessBg"), 45, 50, 0);
		princessImage.setColor(1, 1, 1, 0);
		Action princessAlphAction = Actions.alpha(1, 0.5f);
		princessImage.addAction(princessAlphAction);
		MyImage haloImage = new MyImage(cg1.findRegion("halo"), 115, 230, 4);
		MyImage halo2Image = new MyImage(cg1.findRegion("halo2"), 282, 242, 4);
		halo2Image.setColor(1, 1, 1, 0);
		Action halo2AlphAction = Actions.alpha(1, 0.8f);
		Action halo2MoveByAction = Actions.moveBy(0, -10, 0.2f);
		Action halo2MoveBy2Action = Actions.moveBy(0, 20, 0.4f);
		Action halo2MoveBy3Action = Actions.moveBy(0, -10, 0.2f);
		// Each cycle moves down 10, up 20, then down 10, a net change of 0, so after 3 cycles (2.4
		// s) the image is back at its start height.
		Action halo2MoveByAllAction = Actions.repeat(3,
				Actions.sequence(halo2MoveByAction, halo2MoveBy2Action, halo2MoveBy3Action));
		// Fades in over 0.8 s, bobs, then hides; the image is hidden rather than removed.
		Action halo2Action = Actions.sequence(halo2AlphAction, halo2MoveByAllAction, Actions.visible(false));
		halo2Image.addAction(halo2Action);

		haloImage.setColor(1, 1, 1, 0);
		// After the fade-in, the first alpha(1, 0.5) holds at full for 0.5 s because alpha is
		// already 1; the later ones fade back in. Each of the 3 cycles ends at alpha 0, so the
		// halo is invisible when the sequence finishes.
		Action haloAction = Actions.sequence(
				Actions.alpha(1, 0.8f),
				Actions.repeat(3,
						Actions.sequence(Actions.alpha(1, 0.5f),
								Actions.alpha(0, 0.5f))));
		haloImage.addAction(haloAction);

		// Same blink sequence as the halo; a second copy at another position follows.
		MyImage effectStarImage = new MyImage(cg1.findRegion("effectStar"), 115, 230, 4);
		effectStarImage.setColor(1, 1, 1, 0);
		Action effectStarAction = Actions.sequence(
				Actions.alpha(1, 0.8f),
				Actions.repeat(3,
						Actions.sequence(Actions.alpha(1, 0.5f),
								Actions.alpha(0, 0.5f))));
		effectStarImage.addAction(effectStarAction);

		MyImage effectStar1Image = new MyImage(cg1.findRegion("effectStar"), 287, 222, 4);
		effectStar1Image.setColor(1, 1, 1, 0);
		Action effectStar1Action = Actions.sequence(
				Actions.alpha(1, 0.8f),
				Actions.repeat(3,
						Actions.sequence(Actions.alpha(1, 0.5f),
								Actions.alpha(0, 0.5f))));
		effectStar1Image.addAction(effectStar1Action);

		MyImage suprice2Image = new MyImage(cg1.findRegion("suprice2"), 295, 125, 4);
		suprice2Image.setVisible(false);
		// Setting the origin first makes the scale pulses below grow and shrink around that point
		// instead of the image corner.
		suprice2Image.setOrigin(26.5f, 29.5f);
		Action suprice2AppearAction = Actions.sequence(Actions.delay(2), Actions.visible(true));
		// scaleTo 0.3 followed by scaleBy 1 pulses between 0.3 and 1.3. Six cycles of 0.2 s take
		// 1.2 s.
		Action suprice2RepeatAction = Actions.repeat(6,
				Actions.sequence(Actions.scaleTo(0.3f, 0.3f, 0.1f), Actions.scaleBy(1, 1, 0.1f)));
		// Visible at 2 s, pulses until 3.2 s, holds 1.5 s, and is hidden at 4.7 s.
		Action suprice2Action = Actions.sequence(suprice2AppearAction, suprice2RepeatAction, Actions.delay(1.5f),
				Actions.visible(false));
		suprice2Image.addAction(suprice2Action);

		// Added to the group after the princess and effect images, so it draws over them when it
		// slides in to x 495 at 3 s over 0.2 s.
		MyImage bgImage = new MyImage(cg1.findRegion("bg"), 810, 32, 0);
		bgImage.addAction(
				Actions.sequence(Actions.delay(3), Actions.moveTo(495, 32, 0.2f, Interpolation.pow3Out)));

		MyImage smokeImage = new MyImage(cg1.findRegion("smoke"), 595, 105, 4);
		smokeImage.setVisible(false);
		smokeImage.setOrigin(170.5f, 126.5f);
		// scaleBy adds 1.5 to the default scale 1, giving 2.5, which swingOut then shrinks back to
		// 1 once the image appears at 4 s.
		smokeImage.scaleBy(1.5f);
		smokeImage.addAction(Actions.sequence(Actions.delay(4), Actions.visible(true),
				Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut)));

		MyImage smoke2Image = new MyImage(cg1.findRegion("smoke2"), 651, 380, 4);
		smoke2Image.setVisible(false);
		smoke2Image.setOrigin(114.5f, 74.5f);
		smoke2Image.scaleBy(1.5f);
		smoke2Image.addAction(Actions.sequence(Actions.delay(4.2f), Actions.visible(true),
				Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut)));

		MyImage redHahaImage = new MyImage(cg1.findRegion("redHaha"), 700, 100, 4);
		redHahaImage.setVisible(false);
		redHahaImage.setOrigin(117.5f, 56.5f);
		// At 4.4 s the image appears, grows to 1.2 and moves into place at the same time; then it
		// pulses forever, because repeat(-1) never ends.
		Action moveAndScaleAction = Actions.sequence(Actions.delay(4.4f), Actions.visible(true),
				Actions.parallel(Actions.scaleTo(1.2f, 1.2f, 0.5f, Interpolation.swingOut),
						Actions.moveTo(643, 117, 0.5f, Interpolation.swingOut)));
		redHahaImage.addAction(Actions.sequence(moveAndScaleAction,
				Actions.repeat(-1,
						Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.scaleTo(1.3f, 1.3f, 0.3f)))));

		MyImage hahaImage = new MyImage(cg1.findRegion("haha"), 663, 400, 4);
		hahaImage.setVisible(false);
		hahaImage.setOrigin(95.5f, 43);
		// Appears at 4.8 s, then pulses forever with the grow and shrink steps in the reverse
		// order of redHaha.
		Action moveAndScale2Action = Actions.sequence(Actions.delay(4.8f), Actions.visible(true),
				Actions.scaleTo(1.2f, 1.2f, 0.5f, Interpolation.swingOut));
		hahaImage.addAction(Actions.sequence(moveAndScale2Action,
				Actions.repeat(-1,
						Actions.sequence(Actions.scaleTo(1.3f, 1.3f, 0.3f), Actions.scaleTo(1, 1, 0.1f)))));

		MyImage pawImage = new MyImage(cg1.findRegion("paw"), 758, 270, 4);
		pawImage.setColor(1, 1, 1, 0);
		// The paw fades in at 5 s and the head at 5.2 s, each over 0.2 s.
		pawImage.addAction(Actions.sequence(Actions.delay(5), Actions.alpha(1, 0.2f)));

		MyImage blyHeadImage = new MyImage(cg1.findRegion("blyHead"), 645, 235, 4);
		blyHeadImage.setColor(1, 1, 1, 0);
		blyHeadImage.addAction(Actions.sequence(Actions.delay(5.2f), Actions.alpha(1, 0.2f)));

		MyImage supriceImage = new MyImage(cg1.findRegion("suprice"), 450, 380, 4);
		supriceImage.setOrigin(79, 88);
		supriceImage.setColor(1, 1, 1, 0);
		Action supriceParallelActions = Actions.parallel(Actions.alpha(1, 0.2f), Actions.scaleTo(1.2f, 1.2f, 0.3f));
		// Endless pulse between 0.9 and 1.2, started after the 5.5 s delay and the 0.3 s entry.
		Action supriceRepeatAction = Actions.repeat(-1,
				Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1.2f, 1.2f, 0.3f)));
		supriceImage.addAction(Actions.sequence(Actions.delay(5.5f), supriceParallelActions, supriceRepeatAction));

		// A jolt at 5.2 s of left 10, right 20, left 10, a net change of 0, so the group ends
		// where it started.
		cgGroup.addAction(Actions.sequence(Actions.delay(5.2f), Actions.moveBy(-10, 0, 0.1f, Interpolation.swingOut),
				Actions.moveBy(20, 0, 0.3f, Interpolation.swingOut), Actions.moveBy(-10, 0, 0.1f, Interpolation.swingOut)));

		// One-shot action that detaches the finished stage-one group and builds stage two, which
		// is how the stages hand over control.
		Action toCg2Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				initCG2();
				return true;
			}
		});
		// Runs alongside the jolt: it fades the whole group, and all its children with it, from
		// 6.2 s to 7.7 s, then fires the handover.
		cgGroup.addAction(Actions.sequence(Actions.delay(6.2f), Actions.alpha(0, 1.5f), toCg2Action));

		
		
		// Add order sets draw order; later actors draw over earlier ones, so supriceImage ends up
		// on top.
		cgGroup.addActor(princessImage);
		cgGroup.addActor(haloImage);
		cgGroup.addActor(halo2Image);
		cgGroup.addActor(effectStarImage);
		cgGroup.addActor(effectStar1Image);
		cgGroup.addActor(suprice2Image);
		cgGroup.addActor(bgImage);
		cgGroup.addActor(blyHeadImage);
		cgGroup.addActor(smokeImage);
		cgGroup.addActor(smoke2Image);
		cgGroup.addActor(redHahaImage);
		cgGroup.addActor(hahaImage);
		cgGroup.addActor(pawImage);
		cgGroup.addActor(supriceImage);
	}

	/**
	 * Stage two nests three sub-groups in cg2Group, shown one after another; each sub-group's last
	 * action removes it and builds the next.
	 */
	void initCG2()
	{
		cg2 = GAssetsManager.getTextureAtlas("cg2.pack");
		cg2Group = new Group();
		Group cg2Group1 = new Group();
		cg2Group.addActor(cg2Group1);
		GStage.addToLayer(GLayer.ui, cg2Group);

		MyImage blyRushImage = new MyImage(cg2.findRegion("blyRush"), 84, 2, 2);
		blyRushImage.setColor(1, 1, 1, 0);
		// The rush image and its shadow take the same path to (676, 40); the shadow starts fading
		// in 0.2 s later.
		Action blyRushMoveAction = Actions.moveTo(676, 40, 0.5f, Interpolation.swingOut);
		Action blyRushAlphAction = Actions.alpha(1, 0.5f);
		Action blyRushMoveAndAlph = Actions.parallel(blyRushMoveAction, blyRushAlphAction);
		blyRushImage.addAction(blyRushMoveAndAlph);

		MyImage shadowImage = new MyImage(cg2.findRegion("shadow"), 84, 2, 2);
		shadowImage.setColor(1, 1, 1, 0);
		Action shadowMoveAction = Actions.moveTo(676, 40, 0.5f, Interpolation.swingOut);
		Action shadowAlphAction = Actions.alpha(1, 0.5f);
		Action shadowMoveAndAlph = Actions.parallel(shadowMoveAction,
				Actions.sequence(Actions.delay(0.2f), shadowAlphAction));
		// After arriving, the shadow flickers forever in 0.4 s cycles until its group is removed.
		Action shadowRepeatAction = Actions.repeat(-1, Actions.sequence(Actions.alpha(0, 0.2f), Actions.alpha(1, 0.2f)));
		Action shadowAction = Actions.sequence(shadowMoveAndAlph, shadowRepeatAction);
		shadowImage.addAction(shadowAction);

		MyImage supriceImage = new MyImage(cg2.findRegion("suprice"), 230, 60, 4);
		supriceImage.setColor(1, 1, 1, 0);
		supriceImage.setOrigin(26.5f, 30f);
		Action supriceMoveAction = Actions.moveTo(450, 83, 0.5f, Interpolation.swingOut);
		Action supriceAlphAction = Actions.alpha(1, 0.5f);
		Action supriceMoveAndAlph = Actions.parallel(supriceMoveAction,
				Actions.sequence(Actions.delay(0.3f), supriceAlphAction));
		// Two pulses from 0.3 up to 1.3, since scaleBy adds 1 to the scale reached by scaleTo.
		Action supriceRepeatAction = Actions.repeat(2,
				Actions.sequence(Actions.scaleTo(0.3f, 0.3f, 0.1f), Actions.scaleBy(1, 1, 0.1f)));
		Action supriceAction = Actions.sequence(supriceMoveAndAlph, supriceRepeatAction);
		supriceImage.addAction(supriceAction);

		// Shared offset for the kick beat; the effect, jitter and fade timings below are measured
		// from it.
		float delay = 1.5f;
		MyImage kickImage = new MyImage(cg2.findRegion("kick"), 700, 30, 0);
		kickImage.setColor(1, 1, 1, 0);
		Action kickMoveAction = Actions.moveTo(226, -30, 0.5f, Interpolation.swingOut);
		Action kickAlphAction = Actions.alpha(1, 0.2f);
		// Fires at 1.5 + 0.4 = 1.9 s and sets 10 frames of shaking at 5 pixels, which run then
		// applies.
		Action kickShakeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				toShakeScreen(10, 5);
				return true;
			}
		});
		Action kickMoveAndAlphAction = Actions.sequence(Actions.delay(delay),
				Actions.parallel(kickMoveAction, kickAlphAction,
						Actions.sequence(Actions.delay(0.4f), kickShakeAction)));
		kickImage.addAction(kickMoveAndAlphAction);

		MyImage effect2Image = new MyImage(cg2.findRegion("effect2"), 280, 98, 4);
		effect2Image.setVisible(false);
		effect2Image.setOrigin(99.5f, 89.5f);
		// Appears at 1.7 s and flickers briefly before hiding.
		Action effect2AppearAction = Actions.sequence(Actions.delay(0.2f + delay), Actions.visible(true),
				Actions.delay(0.1f), Actions.visible(false), Actions.delay(0.01f), Actions.visible(true),
				Actions.scaleTo(1.2f, 1.2f, 0.05f), Actions.delay(0.1f), Actions.visible(false));
		effect2Image.addAction(effect2AppearAction);

		// At 1.8 s the group snaps through four offsets in 0.04 s and stays at (20, 0).
		Action cg2Group1MoveToAction = Actions.sequence(Actions.delay(0.3f + delay),
				Actions.moveTo(1, 14, 0.01f),
				Actions.moveTo(20, 0, 0.01f),
				Actions.moveTo(2, 14, 0.01f),
				Actions.moveTo(20, 0, 0.01f));
		Action cg2Group1Tocg2Group2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				cg2Group2(cg2Group);
				return true;
			}
		});
		// Two actions on the same group run at the same time: this one fades from 2.0 s to 2.3 s
		// and then hands over, while the jitter below runs alongside it.
		cg2Group1.addAction(
				Actions.sequence(Actions.delay(0.5f + delay), Actions.alpha(0, 0.3f), cg2Group1Tocg2Group2));
		cg2Group1.addAction(cg2Group1MoveToAction);
		cg2Group1.addActor(blyRushImage);
		cg2Group1.addActor(shadowImage);
		cg2Group1.addActor(supriceImage);
		cg2Group1.addActor(effect2Image);
		cg2Group1.addActor(kickImage);
	}

	/**
	 * Builds the second sub-group inside the given parent. The handover callback uses the cg2Group
	 * field, which is the same object initCG2 passes in.
	 */
	void cg2Group2(Group group)
	{
		float cg2Delay = 0.5f;
		Group cg2Group2 = new Group();
		group.addActor(cg2Group2);
		MyImage bg1Image = new MyImage(cg2.findRegion("bg1"), 230, 320, 4);
		MyImage lookImage = new MyImage(cg2.findRegion("look"), 230, 320, 4);
		MyImage effectImage = new MyImage(cg2.findRegion("effect"), 225, 325, 4);
		MyImage lightningImage = new MyImage(cg2.findRegion("lightning"), 215, 325, 4);
		lightningImage.setOrigin(83, 91);
		// Moves left 20, right 40, left 20, a net change of 0, while blinking 3 times over 1.5 s.
		Action lightningMoveByAction = Actions.sequence(Actions.moveBy(-20, 5, 0.3f),
				Actions.moveBy(40, -10, 0.3f), Actions.moveBy(-20, 5, 0.3f));
		Action lightningPatallelAction = Actions.parallel(lightningMoveByAction,
				Actions.repeat(3, Actions.sequence(Actions.alpha(1, 0.2f), Actions.alpha(0, 0.3f))));
		Action lightningAction = Actions.sequence(Actions.delay(0.3f + cg2Delay),
				lightningPatallelAction);

		lightningImage.addAction(lightningAction);
		// Starts invisible and enlarged 1.3 times, then fades in over 1.3 s while settling to
		// scale 1 in 0.3 s.
		cg2Group2.setColor(1, 1, 1, 0);
		cg2Group2.setScale(1.3f, 1.3f);
		Action cg2Group2ParallelAction = Actions.parallel(
				Actions.alpha(1, 1.3f), Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut));
		Action cg2Group2DisappearAction = Actions.alpha(0, 0.3f);
		Action cg2Group2Action = Actions.sequence(Actions.delay(cg2Delay), cg2Group2ParallelAction,
				cg2Group2DisappearAction);
		// Detaches this sub-group and builds the third one in the same parent.
		Action cg2Group2Tocg2Group3Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{

				actor.remove();
				cg2Group3(cg2Group);
				return true;
			}
		});

		cg2Group2.addAction(Actions.sequence(cg2Group2Action, cg2Group2DisappearAction, cg2Group2Tocg2Group3Action));

		cg2Group2.addActor(bg1Image);
		cg2Group2.addActor(effectImage);
		cg2Group2.addActor(lightningImage);
		cg2Group2.addActor(lookImage);
	}

	/**
	 * Builds the third sub-group. Its callback ends stage two as a whole, so cg2Group becomes null
	 * only after this runs.
	 */
	void cg2Group3(Group group)
	{
		float cg3Delay = 0.0f;
		Group cg2Group3 = new Group();
		group.addActor(cg2Group3);
		MyImage bgImage = new MyImage(cg2.findRegion("bg"), 550, 340, 4);
		MyImage fightImage = new MyImage(cg2.findRegion("fight"), 565, 355, 4);
		MyImage effect2Image = new MyImage(cg2.findRegion("effect2"), 565, 365, 4);
		effect2Image.setOrigin(99, 89.5f);
		// Each forever cycle waits 0.3 s, then dips alpha out and back over 0.2 s while rotating
		// 60 degrees at once. A cycle lasts 0.5 s, so the image turns a full circle every 3 s.
		Action effect2AlphAndRotateAction = Actions.repeat(-1,
				Actions.parallel(Actions.sequence(Actions.delay(0.3f), Actions.alpha(0, 0.1f), Actions.alpha(1, 0.1f)),
						Actions.sequence(Actions.delay(0.3f), Actions.rotateBy(60))));
		Action effect2Action = Actions.sequence(Actions.delay(0.3f + cg3Delay), effect2AlphAndRotateAction);
		effect2Image.addAction(effect2Action);

		MyImage effect1LeftImage = new MyImage(cg2.findRegion("effect1"), 550, 365, 2);
		effect1LeftImage.setVisible(false);
		MyImage effect1RightImage = new MyImage(cg2.findRegion("effect1"), 550, 365, 1);
		effect1RightImage.setVisible(false);
		// Four flashing copies start at 0.1, 0.2, 0.3 and 0.4 s. Each shows 3 times for 0.1 s
		// after a 0.2 s gap, so each runs 0.9 s.
		Action effect1LeftAction = Actions.repeat(3,
				Actions.sequence(Actions.delay(0.2f), Actions.visible(true), Actions.delay(0.1f),
						Actions.visible(false)));
		effect1LeftImage.addAction(Actions.sequence(Actions.delay(0.1f), effect1LeftAction));
		Action effect1RightAction = Actions.repeat(3,
				Actions.sequence(Actions.delay(0.2f), Actions.visible(true), Actions.delay(0.1f),
						Actions.visible(false)));
		effect1RightImage.addAction(Actions.sequence(Actions.delay(0.2f), effect1RightAction));

		MyImage effect3LeftImage = new MyImage(cg2.findRegion("effect3"), 573, 355, 3);
		effect3LeftImage.setVisible(false);
		MyImage effect3RightImage = new MyImage(cg2.findRegion("effect3"), 573, 355, 0);
		effect3RightImage.setVisible(false);
		Action effect3LeftAction = Actions.repeat(3,
				Actions.sequence(Actions.delay(0.2f), Actions.visible(true), Actions.delay(0.1f),
						Actions.visible(false)));
		effect3LeftImage.addAction(Actions.sequence(Actions.delay(0.3f), effect3LeftAction));
		Action effect3RightAction = Actions.repeat(3,
				Actions.sequence(Actions.delay(0.2f), Actions.visible(true), Actions.delay(0.1f),
						Actions.visible(false)));
		effect3RightImage.addAction(Actions.sequence(Actions.delay(0.4f), effect3RightAction));

		// Starts at alpha 0.2 and scale 0.3 and grows about (550, 340) instead of the group's
		// corner.
		cg2Group3.setColor(1, 1, 1, 0.2f);
		cg2Group3.setScale(0.3f, 0.3f);
		cg2Group3.setOrigin(550, 340);
		Action cg2Group3AppearAction = Actions.parallel(Actions.alpha(1, 0.3f),
				Actions.scaleTo(1, 1, 0.3f));
		// Disappears after 0.3 s entry plus 1.5 s hold, fading out over 0.3 s, so the handover
		// runs 2.1 s after the sub-group was built.
		Action cg2Group3DisappearAction = Actions.sequence(Actions.delay(1.5f + cg3Delay), Actions.alpha(0, 0.3f));
		// Removes and empties the whole stage-two tree and sets the field to null before building
		// stage three.
		Action cg2Group3Tocg3GroupAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				cg2Group.remove();
				cg2Group.clear();
				cg2Group = null;
				initCG3();
				return true;
			}
		});
		Action cg2Group3Action = Actions.sequence(cg2Group3AppearAction, cg2Group3DisappearAction,
				cg2Group3Tocg3GroupAction);
		cg2Group3.addAction(cg2Group3Action);

		cg2Group3.addActor(bgImage);
		cg2Group3.addActor(effect1LeftImage);
		cg2Group3.addActor(effect1RightImage);
		cg2Group3.addActor(effect3LeftImage);
		cg2Group3.addActor(effect3RightImage);
		cg2Group3.addActor(fightImage);
		cg2Group3.addActor(effect2Image);
	}

	/**
	 * Stage three repeats the nested pattern with three sub-groups inside cg3Group.
	 */
	void initCG3()
	{
		cg3 = GAssetsManager.getTextureAtlas("cg3.pack");
		cg3Group = new Group();
		Group cg3Group1 = new Group();
		cg3Group.addActor(cg3Group1);
		GStage.addToLayer(GLayer.ui, cg3Group);

		MyImage bg1Image = new MyImage(cg3.findRegion("bg1"), 57, 49, 0);
		bg1Image.setColor(1, 1, 1, 0);
		Action bg1AppearAction = Actions.alpha(1, 0.4f);
		bg1Image.addAction(bg1AppearAction);
		MyImage betImage = new MyImage(cg3.findRegion("bet"), 57, 49, 0);
		betImage.setColor(1, 1, 1, 0);
		Action betAppearAction = Actions.sequence(Actions.delay(0.3f), Actions.alpha(1, 0.3f));
		betImage.addAction(betAppearAction);
		// Starts at x -220 and never moves; it fades in at 0.48 s and then dips to half alpha
		// twice.
		MyImage effectImage = new MyImage(cg3.findRegion("effect"), -220, 104, 0);
		effectImage.setColor(1, 1, 1, 0);
		Action effectAppearAction = Actions.sequence(Actions.delay(0.48f), Actions.alpha(1, 0.3f));
		Action effectAction = Actions.sequence(effectAppearAction, Actions.repeat(2,
				Actions.sequence(Actions.alpha(0.5f, 0.2f), Actions.alpha(1, 0.2f))));
		effectImage.addAction(effectAction);
		MyImage effect1Image = new MyImage(cg3.findRegion("effect1"), 57, 121, 0);
		effect1Image.setColor(1, 1, 1, 0);
		// At 0.48 s it fades in and drops from y 121 to 104 with overshoot.
		Action effect1AppearAndMoveToAction = Actions.sequence(Actions.delay(0.48f),
				Actions.parallel(Actions.alpha(1, 0.12f),
						Actions.moveTo(57, 104, 0.17f, Interpolation.swingOut)));

		Action effect1ParallelAction = Actions.parallel(Actions.moveBy(-20, 80, 0.1f),
				Actions.alpha(0.5f, 0.1f));
		Action effect1Parallel1Action = Actions.parallel(Actions.moveBy(40, -160, 0.2f),
				Actions.alpha(1, 0.1f));
		Action effect1Parallel2Action = Actions.parallel(Actions.moveBy(-40, 160, 0.2f),
				Actions.alpha(0.5f, 0.1f));
		Action effect1Parallel3Action = Actions.parallel(Actions.moveBy(20, -80, 0.1f),
				Actions.alpha(1, 0.1f));
		// A single zigzag whose moves add up to 0 in both x and y, so it ends at (57, 104);
		// repeat(1) runs it once.
		Action effect1MoveByAction = Actions.repeat(1,
				Actions.sequence(effect1ParallelAction, effect1Parallel1Action, effect1Parallel2Action,
						effect1Parallel3Action));

		Action effect1Action = Actions.sequence(effect1AppearAndMoveToAction,
				effect1MoveByAction);
		effect1Image.addAction(effect1Action);

		MyImage hahahaImage = new MyImage(cg3.findRegion("hahaha"), 205, 90, 4);
		hahahaImage.setScale(1.3f, 1.3f);
		hahahaImage.setColor(1, 1, 1, 0);
		// Shrinks from 1.3 to 1 as it appears at 0.4 s, then pulses 3 times.
		Action hahahaAppearAction = Actions.sequence(Actions.delay(0.4f),
				Actions.parallel(Actions.alpha(1, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
		Action hahahaScaleToAction = Actions.repeat(3,
				Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
		Action hahahaAction = Actions.sequence(hahahaAppearAction, hahahaScaleToAction);
		hahahaImage.addAction(hahahaAction);
		// remove detaches the sub-group and clear drops its remaining actions and children before
		// the next sub-group is built.
		Action cg3Group1Tocg3Group2Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				actor.clear();
				cg3Group2(cg3Group);
				return true;
			}
		});
		// At 2 s the sub-group slides to (800, 0) while fading out over 0.2 s, so the handover
		// runs at 2.2 s.
		Action cg3Group1Action = Actions.sequence(Actions.delay(2),
				Actions.parallel(Actions.alpha(0, 0.2f), Actions.moveTo(800, 0, 0.2f)),
				cg3Group1Tocg3Group2Action);
		cg3Group1.addAction(cg3Group1Action);
		cg3Group1.addActor(bg1Image);
		cg3Group1.addActor(betImage);
		cg3Group1.addActor(effectImage);
		cg3Group1.addActor(effect1Image);
		cg3Group1.addActor(hahahaImage);
	}

	/**
	 * Second stage-three sub-group: it fades in over 0.5 s, holds 1.8 s, fades out over 0.3 s and
	 * hands over at 2.6 s.
	 */
	void cg3Group2(Group group)
	{
		Group cg3Group2 = new Group();
		group.addActor(cg3Group2);

		MyImage bg2Image = new MyImage(cg3.findRegion("bg2"), 773, 22, 2);
		MyImage effect2Image = new MyImage(cg3.findRegion("effect2"), 340, 90, 0);
		effect2Image.setVisible(false);
		Action effect2AppearAction = Actions.sequence(Actions.delay(1), Actions.visible(true));
		// From 1 s it jumps down-right and back twice; each pair of moves cancels, so it ends
		// where it started.
		Action effect2MoveByAction = Actions.repeat(2,
				Actions.sequence(Actions.moveBy(25, -45, 0.15f), Actions.moveBy(-25, 45, 0.15f)));
		Action effect2Action = Actions.sequence(effect2AppearAction, effect2MoveByAction);
		effect2Image.addAction(effect2Action);

		MyImage gzImage = new MyImage(cg3.findRegion("gz"), 773, 22, 2);

		MyImage helpImage = new MyImage(cg3.findRegion("help"), 453, 171, 4);
		helpImage.setColor(1, 1, 1, 0);
		helpImage.setScale(0.2f, 0.2f);
		helpImage.setOrigin(79, 56.5f);
		// Grows from 0.2 to 1 at 0.7 s, then pulses 3 times between 1.6 and 0.9, ending at 0.9.
		Action helpAlphAndScaleAction = Actions.sequence(Actions.delay(0.7f),
				Actions.parallel(Actions.alpha(1, 0.3f), Actions.scaleTo(1, 1, 0.3f)));
		Action helpRepeatAction = Actions.repeat(3,
				Actions.sequence(Actions.scaleTo(1.6f, 1.6f, 0.1f), Actions.scaleTo(0.9f, 0.9f, 0.1f)));
		Action helpAction = Actions.sequence(helpAlphAndScaleAction, helpRepeatAction);
		helpImage.addAction(helpAction);

		cg3Group2.setColor(1, 1, 1, 0);

		Action cg3Group2AppearAction = Actions.alpha(1, 0.5f);
		Action cg3Group2DisappearAction = Actions.sequence(Actions.delay(1.8f), Actions.alpha(0, 0.3f));
		Action cg3Group2Tocg3Group3Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				actor.clear();
				cg3Group3(cg3Group);
				return true;
			}
		});

		Action cg3Group2Action = Actions.sequence(cg3Group2AppearAction, cg3Group2DisappearAction,
				cg3Group2Tocg3Group3Action);
		cg3Group2.addAction(cg3Group2Action);
		cg3Group2.addActor(bg2Image);
		cg3Group2.addActor(effect2Image);
		cg3Group2.addActor(gzImage);
		cg3Group2.addActor(helpImage);
	}

	/**
	 * Last stage-three sub-group; its callback tears down all of stage three and starts stage
	 * four.
	 */
	void cg3Group3(Group group)
	{
		Group cg3Group3 = new Group();
		group.addActor(cg3Group3);

		MyImage bg3Image = new MyImage(cg3.findRegion("bg3"), 800, 445, 1);
		// Slides in from x 800 to 143 in 0.3 s; the images added after it draw over it.
		Action bg3AppearAction = Actions.moveTo(143, 445, 0.3f, Interpolation.swingOut);
		bg3Image.addAction(bg3AppearAction);

		MyImage slImage = new MyImage(cg3.findRegion("sl"), 0, 445, 3);
		// At 0.3 s these two slide in from opposite sides, sl from x 0 to 645 and bly from x 800
		// to 490.
		Action slAppearAction = Actions.sequence(Actions.delay(0.3f),
				Actions.moveTo(645, 445, 0.3f, Interpolation.swingOut));
		slImage.addAction(slAppearAction);
		MyImage blyImage = new MyImage(cg3.findRegion("bly"), 800, 448, 1);
		Action blyAppearAction = Actions.sequence(Actions.delay(0.3f),
				Actions.moveTo(490, 448, 0.3f, Interpolation.swingOut));
		blyImage.addAction(blyAppearAction);

		MyImage bet1Image = new MyImage(cg3.findRegion("bet1"), 800, 432, 0);
		// From 1 s it speeds to (280, 213) in 0.7 s, pauses 0.2 s, then eases to (-140, 33) over
		// 1.1 s. From 2.2 s it also shrinks to 0.8 and fades to alpha 0.3 over 0.8 s.
		Action bet1ParallelAction = Actions
				.parallel(
						Actions.sequence(Actions.moveTo(280, 213, 0.7f, Interpolation.pow3In),Actions.delay(0.2f),
								Actions.moveTo(-140, 33, 1.1f, Interpolation.pow3Out)),
						Actions.sequence(Actions.delay(1.2f),Actions.scaleTo(0.8f, 0.8f, 0.8f)),
						Actions.sequence(Actions.delay(1.2f),Actions.alpha(0.3f, 0.8f)));
		Action bet1AppearAction = Actions.sequence(Actions.delay(1), bet1ParallelAction);
		bet1Image.addAction(bet1AppearAction);

		MyImage dslImage= new MyImage(cg3.findRegion("dsl"),382,285,4);
		dslImage.setVisible(false);
		// From 1.6 s it blinks 3 times in 0.2 s cycles and ends hidden; dsrImage below uses the
		// same timing.
		Action dslAction = Actions.sequence(Actions.delay(1.6f),Actions.repeat(3, Actions.sequence(Actions.delay(0.1f),Actions.visible(true),Actions.delay(0.1f),Actions.visible(false))));
		dslImage.addAction(dslAction);
		
		MyImage dsrImage= new MyImage(cg3.findRegion("sdr"),712,188,4);
		dsrImage.setVisible(false);
		Action dsrAction = Actions.sequence(Actions.delay(1.6f),Actions.repeat(3, Actions.sequence(Actions.delay(0.1f),Actions.visible(true),Actions.delay(0.1f),Actions.visible(false))));
		dsrImage.addAction(dsrAction);
		MyImage wenImage = new MyImage(cg3.findRegion("wen"),312,395,4);
		wenImage.setColor(1, 1, 1, 0);
		wenImage.setOrigin(63, 49);
		// Starts at scale 1.8 and transparent, then at 2 s fades in over 0.3 s and settles to
		// scale 1 over 0.5 s.
		wenImage.setScale(1.8f, 1.8f);
		Action wenAppearAction = Actions.parallel(Actions.alpha(1, 0.3f),Actions.scaleTo(1, 1, 0.5f,Interpolation.swingOut));
		Action wenAction = Actions.sequence(Actions.delay(2),wenAppearAction);
		wenImage.addAction(wenAction);
		
		// Clears this sub-group, then removes, empties and nulls cg3Group, then builds stage four.
		Action cg3Group3Tocg4GroupAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				actor.remove();
				actor.clear();
				cg3Group.remove();
				cg3Group.clear();
				cg3Group = null;
				initCG4();
				return true;
			}
		});
		// Handover at 2.5 + 0.3 = 2.8 s, cutting off wenImage's scale action near its end.
		cg3Group3.addAction(Actions.sequence(Actions.delay(2.5f),Actions.alpha(0, 0.3f),cg3Group3Tocg4GroupAction));
	
		cg3Group3.addActor(bg3Image);
		cg3Group3.addActor(bet1Image);
		cg3Group3.addActor(blyImage);
		cg3Group3.addActor(slImage);
		cg3Group3.addActor(dslImage);
		cg3Group3.addActor(dsrImage);
		cg3Group3.addActor(wenImage);
	}
	/**
	 * Final stage: cg4Group is never removed here. Leaving the screen clears the layers, and
	 * dispose clears them again.
	 */
	void initCG4()
	{
		cg4 = GAssetsManager.getTextureAtlas("cg4.pack");
		cg4Group = new Group();
		GStage.addToLayer(GLayer.ui, cg4Group);
		
		MyImage bgImage = new MyImage(cg4.findRegion("bg"),-400,240,4);
		bgImage.setColor(1, 1, 1, 0);
		// Slides from x -400 to 400 while fading in, both over 0.3 s.
		Action bgAppearAction = Actions.parallel(Actions.alpha(1,0.3f),Actions.moveTo(400,240,0.3f));
		bgImage.addAction(bgAppearAction);
		
		MyImage effectImage = new MyImage(cg4.findRegion("effect"),800,0,2);
		// From 0.3 s it squashes vertically to 0.8 and back 3 times, 0.5 s each.
		Action effectAction = Actions.sequence(Actions.delay(0.3f),Actions.repeat(3,
				Actions.sequence(Actions.scaleTo(1,0.8f,0.3f),Actions.scaleTo(1,1,0.2f))));
		effectImage.addAction(effectAction);
		MyImage slImage  =new MyImage(cg4.findRegion("sl"),33,-70,2);
		slImage.setVisible(false);
		// The three characters appear in turn at 0.5, 0.8 and 1.3 s, each sliding up into place
		// over 0.5 s.
		Action slAction = Actions.sequence(Actions.delay(0.5f),Actions.visible(true),Actions.moveTo(392,11,0.5f, Interpolation.swingOut));
		slImage.addAction(slAction);

		MyImage mbysImage  =new MyImage(cg4.findRegion("mbys"),53,-72,2);
		mbysImage.setVisible(false);
		Action mbysAction = Actions.sequence(Actions.delay(0.8f),Actions.visible(true),Actions.moveTo(498,68,0.5f, Interpolation.swingOut));
		mbysImage.addAction(mbysAction);
		
		MyImage blyImage  =new MyImage(cg4.findRegion("bly"),73,-13,2);
		blyImage.setVisible(false);
		// The exit routing is chained to the last character's slide, so it runs at 1.3 + 0.5 = 1.8
		// s into this stage.
		Action blyAction = Actions.sequence(Actions.delay(1.3f),Actions.visible(true),Actions.moveTo(595,153,0.5f, Interpolation.swingOut),GSimpleAction.simpleAction(new GSimpleAction.GActInterface()
		{
			@Override
			public boolean run(float delta, Actor actor)
			{
				// Same routing test as the back key, but this menu branch stops music only here,
				// inside the branch.
				if (MyData.gameData.isTeach())
				{
					GSound.stopMusic();
					GStage.clearLayer(GLayer.ui);
					setScreen(GMain.loadMenu);
				}
				else
				{
					// Compared with the back key's branch, this one neither stops music nor calls
					// setTeach; it only sets the main-menu statics before switching to the rank
					// screen.
					GSound.playSound("u_btn_click.ogg");
					GStage.clearAllLayers();
					MyMainMenu.isTeach = true;
					MyMainMenu.modelType = 2;
					setScreen(GMain.rank);

				}
				
				return true;
			}
		}));
		blyImage.addAction(blyAction);


		
		cg4Group.addActor(bgImage);
		cg4Group.addActor(effectImage);
		cg4Group.addActor(blyImage);
		cg4Group.addActor(mbysImage);
		cg4Group.addActor(slImage);
		
		
	}

	/**
	 * Overwrites, not adds to, any shake still running; a call mid-shake restarts the count with
	 * the new values.
	 */
	public void toShakeScreen(int time, int wave)
	{
		shakeTime = time;
		shakeWave = wave;
	}

	/**
	 * With toShakeScreen(10, 5), frames with shakeTime 10, 8, 6, 4 and 2 move the root by -5 and
	 * frames with 9, 7, 5, 3 and 1 move it by +5. The ten moves cancel, and the root ends at its
	 * start.
	 */
	private void screenShake()
	{
		if (shakeTime > 0)
		{
			// Even counts move down and odd counts move up, so consecutive frames alternate
			// direction.
			int i = shakeTime % 2 == 0 ? -shakeWave : shakeWave;

			GStage.getStage().getRoot().moveBy(0, i);
			shakeTime--;
			if (shakeTime <= 0)
			{
				shakeTime = 0;
				// Snaps the root to the origin when the count runs out, which also removes any
				// drift left by an odd count or a restart mid-shake.
				GStage.getStage().getRoot().setPosition(0.0f, 0.0f);
			}

		}

	}
	

}
