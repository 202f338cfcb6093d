/*
 * Builds and runs a first-recharge lucky-draw panel as a scene2d group. The constructor loads the
 * atlas and two particle systems, then initFirstCharge assembles a backdrop, the Player animation
 * and five buttons into firstGroup. A draw button works once the day's paid total reaches 2 or 6
 * and that tier's daily flag is unset: it locks the panel through isCanCharge, saves the flag,
 * plays the Player's second animation and, when that finishes, calls initAward, which rolls
 * awardNum and headNum into shared fields. The award and preview overlays are stacked into
 * firstGroup, and collecting calls getAward, which reads those fields, adds to MyData.gameData and
 * saves it. Closing fades a group out and removes it after 0.3 seconds.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.SkeletonModel;
import com.sg.synefen.gameLogic.scene.spine.State;

public class MyFirstChargeGroup extends GGroupEx {

	/**
	 * Root container for all panel content. The award and preview overlays are added to it later,
	 * so they draw above the earlier children and go away when it is removed.
	 */
	GGroupEx firstGroup;
	private TextureAtlas firstRechargeAtlas;
	private GParticleSystem ui_shouchonghd_bg;
	private GParticleSystem ui_shouchonghd_choujiang;
	/**
	 * Prize image names in the public atlas, indexed by awardNum. Index 3 is never read, because
	 * the role-fragment prize builds its image from headNum instead.
	 */
	private String[] awards = {"016","giftShield","giftRelay","","giftSoul"};
	/**
	 * Prize caption regions, indexed by awardNum. The 2-threshold draw uses this array and the
	 * 6-threshold draw uses awardsNameDiamon. Their index-3 entries equal the literals "013" and
	 * "018" that initAward uses directly in its case 3.
	 */
	private String[] awardsNameGold = {"009","011","012","013","014"};
	private String[] awardsNameDiamon = {"022","020","019","018","017"};
	/**
	 * Gate checked by the preview, recharge, draw and close buttons. A draw clears it and
	 * initAward sets it again first thing, so those buttons ignore taps while the draw animation
	 * plays. The collect button in the award overlay does not check it.
	 */
	private boolean isCanCharge = true;
	/**
	 * Draw animation target; its completion listener is what triggers the award overlay.
	 */
	private Player ballPlayer;
	/**
	 * awardNum and headNum are written by initAward and read later by getAward when collect is
	 * tapped. Both lie in 0..4.
	 */
	int awardNum = 0;
	int headNum = 0;
	/**
	 * Empty body, so the recharge button's tap does nothing here; a subclass can override it.
	 */
	public void goToShop(){};
	/**
	 * All setup runs in init, so the panel is fully built once construction returns.
	 */
	public MyFirstChargeGroup() {
		init();
		
	}
	
	/**
	 * The atlas and both particle systems must exist before initFirstCharge, which reads
	 * firstRechargeAtlas and places both particle systems.
	 */
	public void init(){
		firstRechargeAtlas = GAssetsManager.getTextureAtlas("firstRecharge.pack");
		ui_shouchonghd_bg = new GParticleSystem("UI_shouchonghd_bg.px", "particle.pack", 1, 1);
		ui_shouchonghd_choujiang = new GParticleSystem("UI_shouchonghd_choujiang.px", "particle.pack", 1, 1);
		initFirstCharge();
	}

	public void initFirstCharge() {
		// A fresh group on each call. The addActor order below sets the draw order, with later
		// actors on top.
		firstGroup = new GGroupEx();
		
		// An 848 by 480 rectangle in the shared mask colour, behind everything else in the panel.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		firstGroup.addActor(mengban);
		
		MyImage nameBG = new MyImage(firstRechargeAtlas.findRegion("025"), 424, 240, 4);
		firstGroup.addActor(nameBG);
		// Starts on State.animation1; a draw switches it to animation2.
		ballPlayer = Player.createPlayer("yaojiang", false, State.animation1, true);
		ballPlayer.setPosition(633, 330);
		firstGroup.addActor(ballPlayer);
		
		MyImage img_box = new MyImage(firstRechargeAtlas.findRegion("029"), 637, 265, 4);
		firstGroup.addActor(img_box);
		
		// 粒子
		ui_shouchonghd_bg.create(nameBG.getX(),nameBG.getY(), firstGroup);

		// The preview button opens initPreview only while isCanCharge is true; goChongZhi calls
		// goToShop under the same condition.
		MyImgButton button_preview = new MyImgButton(firstRechargeAtlas.findRegion("026"),
				firstRechargeAtlas.findRegion("026"), 639, 118 , "priview",4);
		MyImgButton goChongZhi = new MyImgButton(firstRechargeAtlas.findRegion("030"),
				firstRechargeAtlas.findRegion("030"), 320, 370 , "goChongZhi",0);
		// touchDown returns true so scene2d delivers the matching touchUp. The click sound plays
		// on press and the action runs on release.
		button_preview.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(isCanCharge){
				initPreview();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		goChongZhi.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(isCanCharge){
					goToShop();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		firstGroup.addActor(button_preview);
		// The recharge button is added when MySwitch.isCaseA is 1, and otherwise only when
		// isPetTeach() returns true. Its listener is attached either way.
		if(MySwitch.isCaseA==1){
			if(MySwitch.isCaseA == 1){
				firstGroup.addActor(goChongZhi);
			}
		}else{
			if(MyData.gameData.isPetTeach()){
				firstGroup.addActor(goChongZhi);
			}
		}
		
		
		
		MyImgButton button_gold = new MyImgButton(firstRechargeAtlas.findRegion("027"),
				firstRechargeAtlas.findRegion("027"),536,386, "priview",4);
		button_gold.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// 2-threshold draw. With getDayPay() at 2 or more and isDrawTwoRMB() false, it
				// locks the panel, sets the flag and writes record slot 0 before the animation
				// starts. The draw therefore stays used even if the reward is never collected. For
				// example, a dayPay of 1.5 goes to the else branch instead.
				if(isCanCharge){
					if(MyData.gameData.getDayPay()>=2f){
						if(!MyData.gameData.isDrawTwoRMB()){
							isCanCharge = false;
							MyData.gameData.setDrawTwoRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							// Plays animation2 once, with no looping. The listener then calls
							// initAward(false), and false selects the lower reward amounts.
							ballPlayer.setAnimation(State.animation2,false);
							ballPlayer.setcListner(new SkeletonModel.CompleteListner() {
								
								@Override
								public void complete() {
									initAward(false);
								}
							});
						
						}else{
							// The draw was already used: show a white hint and leave the panel
							// unlocked.
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
						}
					}else{						
						// Below the threshold: if any of the three MySwitch conditions holds, show
						// the shortfall hint and return. Otherwise open
						// MyMainMenu.me.initLibao2(false).
						if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||MySwitch.isCaseA==0){
							MyMainMenu.hint("充值金额不足2元！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
							return;
						}
						MyMainMenu.me.initLibao2(false);
					}
				}
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		firstGroup.addActor(button_gold);
		
		MyImgButton button_diamon = new MyImgButton(firstRechargeAtlas.findRegion("028"),
				firstRechargeAtlas.findRegion("028"), 748, 386, "priview",4);
		button_diamon.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same flow as the gold button, but with a threshold of 6, the isDrawSixRMB flag
				// and initAward(true). For example, a dayPay of 4 fails here yet passes the gold
				// button's check.
				if(isCanCharge){
					if(MyData.gameData.getDayPay()>=6f){
						if(!MyData.gameData.isDrawSixRMB()){
							isCanCharge = false;
							MyData.gameData.setDrawSixRMB(true);
							GRecord.writeRecord(0, MyData.gameData);
							ballPlayer.setAnimation(State.animation2,false);
							ballPlayer.setcListner(new SkeletonModel.CompleteListner() {
								
								@Override
								public void complete() {
									initAward(true);
								}
							});
							
						}else{
							MyMainMenu.hint("今日抽奖机会已用完，明天再来吧~~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
						}
					}else{
						if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||MySwitch.isCaseA==0){
							MyMainMenu.hint("充值金额不足6元！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
							return;
						}
						MyMainMenu.me.initLibao2(false);
					}
				}
				
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		firstGroup.addActor(button_diamon);
		// The second particle system sits at img_box's position, shifted 5 to the right.
		ui_shouchonghd_choujiang.create(img_box.getX()+5, img_box.getY(), firstGroup);
		

		// The close button sits at x 808 (811 minus 3). It exits only while isCanCharge is true,
		// so the panel cannot close during a draw animation.
		MyImgButton button_cancle = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),
				MyMainMenu.publicAtlas.findRegion("039"), 811-3, 20, "cancel",0);
		button_cancle.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if(isCanCharge){
				exitGroup();
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		firstGroup.addActor(button_cancle);

		
		// firstGroup joins this group only after all its children are built.
		addActor(firstGroup);
	}

	/**
	 * Re-enables isCanCharge first, so the panel buttons work again once the award overlay is up.
	 * A bool of true selects the 6-threshold tier.
	 */
	private void initAward(boolean bool) {
		isCanCharge = true;
		// MathUtils.random(int, int) includes both ends, so each value is 0..4. headNum is rolled
		// every time but only matters when awardNum is 3.
		awardNum = MathUtils.random(0, 4);
		headNum = MathUtils.random(0, 4);
		final Group awardGroup = new Group();
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		awardGroup.addActor(mengban);
		
		MyImage img_BG = new MyImage(firstRechargeAtlas.findRegion("001"), 424, 240, 4);
		awardGroup.addActor(img_BG);
		MyImage img_kuang = new MyImage(firstRechargeAtlas.findRegion("002"), 424, 240, 4);
		awardGroup.addActor(img_kuang);
		// Role-fragment prize: the image region is named by the number 86 plus headNum, so headNum
		// 2 gives "88". The image is scaled by 1.4 and moved to 414, 220.
		if(awardNum==3){
			MyImage img_get = new MyImage(MyMainMenu.publicAtlas.findRegion(String.valueOf(86+headNum)), 424, 240, 4);
			awardGroup.addActor(img_get);
			MyImage img_getNum = new MyImage(firstRechargeAtlas.findRegion(bool?"018":"013"), 424, 291, 4); 
			awardGroup.addActor(img_getNum);
			img_get.setScale(1.4f);
			img_get.setPosition(414, 220);
		}else{
		MyImage img_get = new MyImage(MyMainMenu.publicAtlas.findRegion(awards[awardNum]), 424, 240, 4);
		awardGroup.addActor(img_get);
		MyImage img_getNum = new MyImage(firstRechargeAtlas.findRegion(bool?awardsNameDiamon[awardNum]:awardsNameGold[awardNum]), 424, 290, 4); 
		awardGroup.addActor(img_getNum);
		// Per-prize scale and position tweaks. Case 3 cannot reach this switch, and the default
		// leaves the image at 424, 240.
		switch (awardNum) {
		case 0:
			img_get.setScale(0.8f);
			img_get.setPosition(435,247);
			break;

		case 1:
			img_get.setPosition(429, 230);
			break;
			
		case 2:
			img_get.setPosition(424, 230);
			break;
			
		case 4:
			img_get.setScale(0.8f);
			img_get.setPosition(438, 240);
			break;
			
		default:
			break;
		}
		
		}
		MyImgButton button_get = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("021"),
				MyMainMenu.anniuAtlas.findRegion("021"), 424, 406, "get",4);
		// Collect calls getAward before exitGroupInside, so gameData is updated and saved
		// immediately while the overlay fades.
		button_get.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getAward(bool);
				
				exitGroupInside(awardGroup);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		awardGroup.addActor(button_get);
		firstGroup.addActor(awardGroup);
		
	}

	/**
	 * The amount depends on awardNum and bool. For example, awardNum 1 with bool false adds 10
	 * shield, and awardNum 4 with bool true adds 8 to openDeathFly. The fragment prize adds 5 or
	 * 2.
	 */
	private void getAward(boolean bool) {
		switch (awardNum) {
		case 0:
			MyData.gameData.setGold(MyData.gameData.getGold()+(bool?3000:1000));
			break;
			
		case 1:
			MyData.gameData.setShield(MyData.gameData.getShield()+(bool?25:10));
			break;
			
		case 2:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+(bool?5:2));
			break;
			
		case 3:
			// headNum maps to fragment fields out of order: 0 to Frag0, 1 to Frag3, 2 to Frag4, 3
			// to Frag1, 4 to Frag2. The image shown for headNum h is region 86+h, so changing this
			// mapping changes which fragment pairs with which image.
			switch (headNum) {
			case 0:
				MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+(bool?5:2));
				break;
			case 1:
				MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+(bool?5:2));
				break;

			case 2:
				MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+(bool?5:2));
				break;
				
			case 3:
				MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+(bool?5:2));
				break;
			
			case 4:
				MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+(bool?5:2));
				break;
			
			default:
				break;
			}
			
			break;
			
		case 4:
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+(bool?8:4));
			break;
			
		default:
			break;
		}
		// Saves slot 0 once after every branch, including the default.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * The two images start one full 848 width off each side, at x -424 and 1272. Moving by plus or
	 * minus 848 over 0.3 seconds brings both to x 424, for example -424 + 848 = 424.
	 */
	protected void initPreview() {
		final Group previewGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		previewGroup.addActor(mengban);
		final MyImage img_view1 = new MyImage(firstRechargeAtlas.findRegion("024"), -424, 125, 4);
		previewGroup.addActor(img_view1);
		final MyImage img_view2 = new MyImage(firstRechargeAtlas.findRegion("023"), 1272, 350, 4);
		previewGroup.addActor(img_view2);
		img_view1.addAction(Actions.moveBy(848, 0, 0.3f));
		img_view2.addAction(Actions.moveBy(-848, 0, 0.3f));
		MyImgButton button_cancle = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),
				MyMainMenu.publicAtlas.findRegion("039"), 811-3, 20, "cancel",0);
		button_cancle.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Slides both images back out over the same 0.3 seconds that exitGroupInside
				// spends fading before it removes the group.
				img_view1.addAction(Actions.moveBy(-848, 0, 0.3f));
				img_view2.addAction(Actions.moveBy(848, 0, 0.3f));
				exitGroupInside(previewGroup);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		previewGroup.addActor(button_cancle);
		firstGroup.addActor(previewGroup);
		
	}
	
	/**
	 * Frees ballPlayer, then fades firstGroup to alpha 0.1 over 0.3 seconds. The sequence on this
	 * group waits 0.3 seconds, then removes firstGroup, detaches this group and clears it. run
	 * returns true, so the action ends after one call.
	 */
	private void exitGroup() {
		ballPlayer.free();
		firstGroup.addAction(Actions.alpha(0.1f, 0.3f));
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				firstGroup.remove();
				remove();
				clear();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3f),
				action_clear));
	}
	/**
	 * Fades only the given overlay and queues its delayed removal on this outer group rather than
	 * on the fading group. firstGroup stays in place.
	 */
	private void exitGroupInside(final Group group) {
		group.addAction(Actions.alpha(0.1f, 0.3f));
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group.remove();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3f),
				action_clear));
	}
	
	/**
	 * Private inner class holding byte and int codes, flags and name arrays. Its constructor is
	 * private, so only code inside MyFirstChargeGroup can create one.
	 */
	private class ChargeGiftConfig {

		private float minDelay;
		private float maxDelay;
		/**
		 * Values repeat across these codes; for example, PP_NEWCOMEGIFTS and PP_CZLB are both 7,
		 * so a value alone does not identify a single constant.
		 */
		public static final byte PP_NEWCOMEGIFTS = 7;// 新手
		public static final byte PP_SUPPY_GOLDGIFTS = 6;// 补给
		public static final byte PP_CZLB= 7;//充值
		public static final byte PP_HHLB= 8;//欢喜
		public static final byte PP_XYDLB= 9;//幸运袋
		public static final byte PP_VIP= 10;//VIP
		public static final byte PP_JIDE= 0;
		public static final byte PP_CHANLLENGE_GIFTS = 14;// 挑战
		public static final byte PP_GOODS_GIFTS = 15;// 物品
		public static final byte PP_ROLES_GIFTS = 16;// 角色
		public static final byte PP_MONEY_GIFTS = 18;// 金钱
		public static final byte PP_GETALL_CARDS = 19;// 全部卡片
		public static final byte PP_LUCKY_FOOTBALL = 20;// 幸运球
		public static final byte PP_EXTREMEGIFTS = 21;

		public final String[] animation;
		public final String[] bossAnimation;

		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };
		/**
		 * PARTICLE holds null entries, so any lookup into it must handle null.
		 */
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		public int payIndex;
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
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
		public boolean open_td = false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;
		protected int[] curShooter;
		
		private int level;
		private int startLevel;
		private float scale;
		protected boolean transform;
		protected boolean beginTransform;
		private boolean isGot360Gift;
		protected float moveX;
		protected float moveY;

		/********* 关卡 ****************/
		private int killNum;
		private int totalCrystal;
		private int curPlane;
		private String name;
		private int crystal;

		private int crystal100;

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
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;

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

		public final byte PP_WeiXinLiBao = 30; // 微信
		public final byte PP_GGHuoDongLiBao = 31; // 公告活动礼包
		public final byte PP_GGVIP = 32; // 公告活动VIP
		public final byte PP_GGRoles = 33; // 公告活动角色
		public final byte PP_GGMounts = 34; // 公告活动骑宠
		public final byte PP_MXLB = 35;//魔玺礼包

		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		/**
		 * Channel ids are not contiguous: they jump from 19 to 23 and then to 100 and 101, so they
		 * cannot serve directly as array indexes.
		 */
		public final int CHANNEL_360 = 0;// 360
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2;// 中国电信
		public final int CHANNEL_LT = 3;//联通
		public final int CHANNEL_YDJD = 4;//移动基地
		public final int CHANNEL_360WF = 5;//360微付
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;//豌豆荚
		public final int CHANNEL_ANZHI = 8;//安智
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
		 * These arrays get fixed sizes of 5, 50 and 20 at construction. Java fills them with zero
		 * or false.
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
		 * animation and bossAnimation are final instance fields, so they must be assigned here.
		 * bossAnimation lists boss1 through boss24 in order.
		 */
		private ChargeGiftConfig() {
			super();
			animation = new String[] { "mebius", "zero", "belial", "girl",
					"baoshi06", "baoxian01", "bullet01", "bullet02",
					"bullet03", "bullet04", "bullet05", "bullet06",
					"bullet07", "bullet08", "bullet09", "bullet10",
					"bullet11", "bullet12", "bullet13", "bullet14",
					"bullet15", "bullet16", "bullet17", "bullet19",
					"bullet20", "bullet21", "bullet22", "bullet23",
					"bullet24", "bullet25", "bullet26", "bullet27",
					"bullet28", "bullet29", "bullet30", "bullet31",
					"bullet32", "bullet33", "bullet34", "bullet35",
					"bullet36", "bullet37", "bullet38", "bullet39",
					"bullet40", "bullet41", "bullet42", "bullet43",
					"bullet44", "bullet45", "bullet46", "bullet47",
					"bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
					"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1",
					"wing2", "wing3", "zhuanhuan05", "ginga", "liaoji",
					"jingzi", "bullet50", "bullet51", "bullet52", "kefu" };

			bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4",
					"boss5", "boss6", "boss7", "boss8", "boss9", "boss10",
					"boss11", "boss12", "boss13", "boss14", "boss15",
					"boss16", "boss17", "boss18", "boss19", "boss20",
					"boss21", "boss22", "boss23", "boss24" };

			
			
		}
}

}
