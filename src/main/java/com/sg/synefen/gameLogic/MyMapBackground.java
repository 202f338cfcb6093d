/*
 * Builds a scrolling stage background as a scene2d group of images, animated sprites and particle
 * systems, each of which slides by its loop length and jumps back, forever. loadData must run
 * before init: it fills the atlas fields for the three backgrounds in the group that
 * MyRank.tempBgIndex selects, plus the sky atlas, and init then takes one of them by background
 * id. init reads that id's entry in MyData.bgData and creates one or more moving copies for each
 * element. freeMapbg returns pooled children, frees particles, detaches the group and unloads the
 * same atlas group, so tempBgIndex must not change between loading and unloading.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.gameLogic.scene.MyRank;

/**
 * Only the atlas fields of the group loaded by loadData hold values; the rest stay null until the
 * next loadData.
 */
public class MyMapBackground extends GGroupEx {
	/**
	 * These codes are matched against each background element's type in init; an element with any
	 * other type creates nothing.
	 */
	private static final byte BG_ANIMATION = 1;
	private static final byte BG_IMAGE = 0;

	private static final byte BG_PARTICLE = 2;

	private int id;

	private String bgAnimationPack;
	/**
	 * bgAtlas is the atlas init picked for the current id; the numbered fields and bgAtlasSky are
	 * its candidates.
	 */
	private TextureAtlas bgAtlas, bgAtlas1,bgAtlas2,bgAtlas3,bgAtlas4,bgAtlas5,bgAtlas6,bgAtlasSky,bgAtlas7,bgAtlas8,bgAtlas9;
	private GEffectGroup particleGroup;

	/**
	 * Filled by freeMapbg with how many pooled images, pooled sprites and plain groups it
	 * released.
	 */
	int groupNum;
	int imgNum;
	int spriteNum;

	public void loadData() {
		// Indexes 0-2, 3-5 and 7-9 each load a group of three atlases; index 6 and values outside
		// 0-9 load none of the numbered ones.
		switch(MyRank.tempBgIndex)
		{
		case 0:
		case 1:
		case 2:
			bgAtlas1 = GAssetsManager.getTextureAtlas("bg1.pack");
			bgAtlas2 = GAssetsManager.getTextureAtlas("bg2.pack");
			bgAtlas3 = GAssetsManager.getTextureAtlas("bg3.pack");
			break;
		case 3:
		case 4:
		case 5:
			bgAtlas4 = GAssetsManager.getTextureAtlas("bg4.pack");
			bgAtlas5 = GAssetsManager.getTextureAtlas("bg5.pack");
			bgAtlas6 = GAssetsManager.getTextureAtlas("bg6.pack");
			break;
		case 7:
		case 8:
		case 9:
			bgAtlas7 = GAssetsManager.getTextureAtlas("bg7.pack");
			bgAtlas8 = GAssetsManager.getTextureAtlas("bg9.pack");
			bgAtlas9 = GAssetsManager.getTextureAtlas("bg8.pack");
			break;
		}
		// Loaded for every index, so background id 6 can always find its atlas once loadData has
		// run.
		bgAtlasSky = GAssetsManager.getTextureAtlas("bgsky.pack");
	}

	public void init(int bgID) {
		id = bgID;
		System.out.println(bgID+"id");
		System.out.println((MyData.bgData==null)+"sssssssssss");
		// The entry for bgID supplies the element list and, for animated elements, the animation
		// pack name.
		MyData.BGData bg = MyData.bgData.get(bgID);
		// A fresh particle group per call; freeMapbg clears and detaches only the group held here.
		particleGroup = new GEffectGroup();
		// The id must belong to the group loaded by loadData, or be 6; otherwise bgAtlas is null
		// and the first image element fails at findRegion. An id above 9 keeps the previous
		// bgAtlas.
		switch (id) {
		case 0:
			bgAtlas = bgAtlas1;
			break;
		case 1:
			bgAtlas = bgAtlas2;
			break;
		case 2:
			bgAtlas = bgAtlas3;
			break;

		case 3:
			bgAtlas = bgAtlas4;
			break;
		case 4:
			bgAtlas = bgAtlas5;
			break;
		case 5:
			bgAtlas = bgAtlas6;
			break;
		case 6:
			bgAtlas = bgAtlasSky;
			break;
		case 7:
			bgAtlas = bgAtlas7;
			break;
		case 8:
			bgAtlas = bgAtlas8;
			break;
		case 9:
			bgAtlas = bgAtlas9;
			break;
		}
		// Each element adds loopNum copies placed loopLength apart, so together they cover the
		// width the loop moves through.
		for (int i = 0; i < bg.bgElement.length; i++) {
			int type = bg.bgElement[i].type;
			int loopLength = bg.bgElement[i].loopLength;
			int loopNum = bg.bgElement[i].loopNum;
			float loopTime = bg.bgElement[i].loopTime;
			float x = bg.bgElement[i].x;
			float y = bg.bgElement[i].y;
			String imageName = bg.bgElement[i].imageName;

			switch (type) {
			case BG_IMAGE:
				// Worked example: x=100, loopLength=480, loopNum=2. Copy 0 starts at 100 and moves
				// to 580; copy 1 starts at -380 and moves to 100. Both then jump back, so the
				// second copy fills the place the first one left.
				for (int j = 0; j < loopNum; j++) {
					TextureAtlas.AtlasRegion aRegion = bgAtlas.findRegion(imageName);
					MyPoolImage img = MyPoolImage.getInstance(aRegion, x - j
							* loopLength, y, 0, null, 0);
					Action action = getLoopAction(x - j * loopLength
							+ loopLength, x - j * loopLength, y, loopTime);
					img.addAction(action);
					addActor(img);
				}
				break;
			case BG_ANIMATION:
				// Only the pack of the last animated element is remembered, and that is the pack
				// free and freeMapbg unload.
				bgAnimationPack = bg.animationPack;
				GAnimationManager.load(bgAnimationPack);
				for (int j = 0; j < loopNum; j++) {
					MyPoolSprite sprite = MyPoolSprite.getInstance(
							bg.animationPack, imageName, x - j * loopLength, y,
							null, -1);
					Action action = getLoopAction(x - j * loopLength
							+ loopLength, x - j * loopLength, y, loopTime);
					sprite.addAction(action);
					addActor(sprite);
				}
				break;
			case BG_PARTICLE:
				// When isFluency() is true no particle system is created and the particle group is
				// never added.
				if (!MyData.gameData.isFluency()) {
					// The whole particle group, not each system, gets the loop, moving between 0
					// and loopLength; a zero length leaves the group still.
					if (loopLength != 0) {
						Action action = getLoopAction(loopLength, 0, 0, loopTime);
						particleGroup.addAction(action);
					}
					for (int j = 0; j < loopNum; j++) {
						GParticleSystem p = new GParticleSystem(imageName+".p", "particle.pack", 5, 20);
						p.setToAdditiveGroup(true);
						p.setLoop(true);
						// Systems are laid out loopLength apart, like image copies, but inside the
						// particle group, so they move with its action.
						p.create(x- j * loopLength, y,particleGroup);
					}
					addActor(particleGroup);
				}
				break;
			}
		}

	}

	public int getId() {
		return id;
	}

	public void run() {
	}

	/**
	 * The move starts from wherever the actor stands; since each actor is created at resetX, every
	 * cycle goes resetX to toX over time seconds and then back in zero time.
	 */
	private Action getLoopAction(float toX, float resetX, float y, float time) {
		Action move = Actions.moveTo(toX, y, time);
		Action reset = Actions.moveTo(resetX, y, 0);
		// A count of -1 makes the sequence repeat forever; the loop only stops when actions are
		// cleared or the actor is removed.
		Action action = Actions.repeat(-1, Actions.sequence(move, reset));
		return action;
	}

	/**
	 * Drops all children without returning pooled images or sprites and unloads the animation
	 * pack, but leaves the atlases loaded.
	 */
	@Override
	public void free() {
		clearChildren();
		if (bgAnimationPack != null) {
			GAnimationManager.unload(bgAnimationPack);
			bgAnimationPack = null;
		}
	}

	/**
	 * Full teardown: pooled children go back to their pools, particles are freed, the group leaves
	 * its parent and the animation pack and atlas group are unloaded.
	 */
	public void freeMapbg() {
		imgNum = 0;
		spriteNum = 0;
		SnapshotArray<Actor> children = getChildren();
		int i;
		// a freed child leaves the group, so the same index is checked again
		for (i = 0; i < children.size; i++) {
			// getClass() is compared exactly, so subclasses fall through every branch; such a
			// child stays and the index moves on to the next one.
			if (children.get(i).getClass() == MyPoolImage.class) {
				MyPoolImage img = (MyPoolImage) children.get(i);
				img.free();
				i--;
				imgNum++;
			} else if (children.get(i).getClass() == MyPoolSprite.class) {
				MyPoolSprite sprite = (MyPoolSprite) children.get(i);
				sprite.free();
				i--;
				spriteNum++;
			} else if (children.get(i).getClass() == GGroupEx.class) {
				GGroupEx g = (GGroupEx) children.get(i);
				g.clear();
				g.remove();
				i--;
				// groupNum is not reset at the start of this method, so it adds up across calls.
				groupNum++;
			}
		}
		// Every child of the particle group is cast to GParticleSprite, so a child of any other
		// type throws here.
		for (i = 0; i < particleGroup.getChildren().size; i++) {
			((GParticleSprite) particleGroup.getChildren().get(i)).free();
		}
		// Clearing before remove drops the group's loop action and any children left after
		// freeing.
		particleGroup.clear();
		particleGroup.remove();
		clearActions();
		clear();
		// Detaches this group from its parent; clearChildren after it drops anything still
		// attached.
		remove();
		clearChildren();
		if (bgAnimationPack != null) {
			GAnimationManager.unload(bgAnimationPack);
			bgAnimationPack = null;
		}
		// Must run while tempBgIndex still has the value loadData used, or a different group is
		// unloaded.
		unLoadTextureAltas();
	}

	public void unLoadTextureAltas() {
		// Same grouping as loadData; index 6 or a value outside 0-9 unloads no numbered atlas.
		switch(MyRank.tempBgIndex)
		{
		case 0:
		case 1:
		case 2:
			GAssetsManager.unloadTextureAtlas("bg1.pack");
			GAssetsManager.unloadTextureAtlas("bg2.pack");
			GAssetsManager.unloadTextureAtlas("bg3.pack");
			break;
		case 3:
		case 4:
		case 5:
			GAssetsManager.unloadTextureAtlas("bg4.pack");
			GAssetsManager.unloadTextureAtlas("bg5.pack");
			GAssetsManager.unloadTextureAtlas("bg6.pack");
			break;
		case 7:
		case 8:
		case 9:
			GAssetsManager.unloadTextureAtlas("bg7.pack");
			GAssetsManager.unloadTextureAtlas("bg9.pack");
			GAssetsManager.unloadTextureAtlas("bg8.pack");
			break;
		}
		// bgsky.pack is not unloaded here; only its reference is dropped, along with all numbered
		// ones.
		bgAtlas1 = null;
		bgAtlas2 = null;
		bgAtlas3 = null;
		bgAtlas4 = null;
		bgAtlas5 = null;
		bgAtlas6 = null;
		bgAtlas7 = null;
		bgAtlas8 = null;
		bgAtlas9 = null;
		bgAtlasSky = null;
	}

	/**
	 * A non-static inner class of fixed lists and settings; its constructor is private, so only
	 * code inside the enclosing class can create one.
	 */
	private class GameConfig {
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};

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
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52",
				"kefu"};
		/**
		 * bossAnimation holds 24 names, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
				"boss11", "boss12", "boss13", "boss14", "boss15", "boss16",
				"boss17", "boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23", "boss24", };

		public boolean IS_14yuan = false;

		public boolean IS_REBORNGIFT = false;
		private boolean isGot360Gift;
		private int startLevel;
		private int level;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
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
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;

		private float spareFloat;
		private float spareFloat2;
		private float spareFloat3;

		protected float burstTime;
		protected float rebornTime;

		protected boolean transform;
		protected boolean beginTransform;

		private int totalCrystal;

		private int killNum;

		private int crystal, crystal100;
		protected float changeCrystalTime;

		public int payIndex;

		private int curPlane;
		protected int[] curShooter;

		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		/**
		 * Some codes share a value across groups, such as PP_NEWCOMEGIFTS and PP_CZLB at 7, or
		 * PP_ENJOYGIFTS and chaozhi_jinli at 20, so a code alone does not tell them apart.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public final byte PP_360 = 17;
		public static final byte PP_JIDE = 0;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;

		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_GETALL_CARDS = 19;

		private String name;

		private GameConfig() {
		}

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

		private byte saveVersion = 1;
		public final byte VERSION = 1;

		private String userName = "";
		private int userId = 30;

		public final int RANK_COUNT = 24;

		/**
		 * Array sizes are fixed here: 5 entries for bombUse, 50 for bossDiff, 20 for isTeached.
		 */
		private byte[] bombUse = new byte[5];

		public byte[] bossDiff = new byte[50];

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
		protected float moveX = 0,moveY = 0;

		public boolean isLogoGift = false;
		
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
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;
		public final byte PP_TeHuiLibao = 20;
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;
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
		 * Channel values are not contiguous: 19 is followed by 23, then 100 and 101.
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
		public final int CHANNEL_360_QH=100;
		public final int CHANNEL_LIANXIANG = 101;
		
		private final int RANKLISTCOUNT=14;
	}
}
