package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen{
	public static TextureAtlas publicAtlas;
	protected TextureAtlas buyItemAtlas;
	private TextureAtlas giftAtlas;
	public int keyId;
	
	public static int modelType;
	
	private MyNumber giftNum;
	private int giftNumber;
	private MyImage giftNumBase;
	private static MyNumber medalNum;
	private static MyImage medalNumBase;
	private MyNumber activeNum;
	private GParticleSystem particle_ui_main_juqing;
	private GParticleSprite juqing;
	private GParticleSystem particle_ui_main_tiaozhan;
	private GParticleSprite tiaozhan;
	private GParticleSprite pkmoshi;
	private GParticleSystem pk_fengMian;
	private GParticleSystem particle_kefu2;
	private boolean isTitle;
	private boolean isDianJiKaiShi;
	private int musickey;
	private int i;
	private GGroupEx titlePageGroup;
	public static boolean isPkMode;
	public static boolean isPws;
	private Actor map;
	public static BitmapFont buyFont;
	public static boolean isBossEedless;
	public static boolean isEndless;
	private TextureAtlas pkRoomAtlas;
	private GGroupEx titlePageLeft;
	public static boolean isShowNotice;
	public  static int saleID;
	private GGroupEx saleTimeLimit;
	private GGroupEx activity;
	private GGroupEx setupButtonDD;
    private GParticleSystem dianjikaishi;
	private boolean isActivity;
	public boolean isItem;
	
	/**
	 * Builds the title page in one of two passes. When isDianJiKaiShi is false it builds the
	 * tap-to-start cover. When it is true it loads the game data and attaches the menu. The
	 * cover's full-screen listener sets the flag and calls this method again.
	 */
	private void initTitlePage(){

	// Pet data loads on every pass, before the branch. Everything else loads only in the menu
	// pass.
	; 	MyData.loadPetData("petData");
		
	if (isDianJiKaiShi) {
	    GAnimationManager.load("zuoji");
		MyData.loadOpenWish("openWish");
        // Each table loads only while it is still empty. Building the page again therefore does
        // not load the same rows twice.
        if(MyData.coinData.size==0){
			MyData.loadObjData(0);
        }
        if(MyData.barrierData.size==0){
			MyData.loadObjData(1);
        }
		
		
			if (MyData.coinLumpData.size == 0) {
				// Loads the coin-lump tables named "1" to "137" (137 calls). The whole batch is
				// skipped once any of them has been loaded.
				for (int i = 1; i < 138; i++) {
					MyData.loadCoinLumpData(String.valueOf(i));
				}
			}
		
		
        if(MyData.bgData.size==0){
        	MyData.loadBG("bg");
        }
        MyData.loadAchievementData("medal");
		MyData.loadBigMapPlaceData("bigMapPlace");
        System.out.println("加载了吗？");
        MyLoadAssets.initAsset();
        // The notice pops up by itself at most once per run, because isShowNotice is cleared right
        // after. It needs the switch, the third rank flag set to 1, and isTitle false.
        if (MySwitch.isNotice &&MyData.gameData.getRankOpen()[2] == 1 && !isTitle &&isShowNotice) {
			initNotice(false);
			MyData.gameData.setFirstNotice(true);
			isShowNotice = false;
		}

	}
		// Every title-page build resets the mode flags, so modes chosen earlier do not carry over
		// into the menu.
		isPkMode=false;
		isPws=false;
		isItem = false;
		isBossEedless=false;
		isEndless=false;
		if(MySwitch.isLoading){
			GMain.payInter.WDJAdvertisement(2);
		}
		keyId = 0;
		// Music restarts on any build where musickey is not 1. musickey starts at 0, so the first
		// cover starts u_cover.ogg. The cover adds 1 and the tap adds 1 more.
		if(musickey!=1){
			GSound.initMusic("u_cover.ogg");
			GSound.playMusic();
		}
		
		// Music is started first and then paused when the setting is off. The track is therefore
		// already loaded when the player turns music on.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		modelType = 0;
		// A new group each pass. Callers clear GLayer.map first so the pages do not stack.
		titlePageGroup = new GGroupEx();
	    GStage.addToLayer(GLayer.map, titlePageGroup);
        // Fetches both background regions before the MyImage objects below are built from the same
        // names.
        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
		MyImage titlePageBg = new MyImage( "007.jpg", 0, 0, 0);
		MyImage buy_ticket = new MyImage( buyItemAtlas.findRegion("041"), 982,405,2);
		MyImage blingbling = new MyImage( buyItemAtlas.findRegion("061"), 295,275, 0);
		blingbling.setTouchable(Touchable.enabled);
		MyImage buttomplayer = new MyImage( buyItemAtlas.findRegion("038"), 330, 100, 0);
		MyImage shilei = new MyImage( publicAtlas.findRegion("037"), -20,100,0);
		MyImage builder = new MyImage( buyItemAtlas.findRegion("036"), 530,170, 0);
		MyImage gouzi = new MyImage( buyItemAtlas.findRegion("035"), 80, 30, 0);
		MyImage logo_bp = new MyImage( publicAtlas.findRegion("bpbatm"), 0, 0, 0);
		GAnimationManager.load("logo");
        Actor logo;
		// The logo is an animated sprite unless isWali is set. In that case it is a still image at
		// a different position.
		if(!MySwitch.isWali){
			logo = MyPoolSprite.getInstance("logo", "g_0", 570,80,null,4); 
		}
		else{
			logo = new MyImage("logo.png", 140,0,0);
		}
        GAssetsManager.getTextureRegion("logo.png");
		// Bobbing loop: up 5 px in 0.7 s, down 5 px in 0.7 s, then a 0.1 s pause, so 1.5 s per
		// cycle, forever. The start delays of 0.5, 0.7 and 0.2 s keep the four figures out of
		// step. builder and shilei start downward.
		Action action = (Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.delay(.1f))));
		buttomplayer.addAction(action);
		Action action2 = (Actions.sequence(Actions.delay(.5f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		gouzi.addAction(action2);
		Action action3 = (Actions.sequence(Actions.delay(.7f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		builder.addAction(action3);
		Action action4 = (Actions.sequence(Actions.delay(.2f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		shilei.addAction(action4);
		setupButtonDD = new GGroupEx();
		titlePageLeft = new GGroupEx();
		// The button column starts 300 px to the right and hidden. After 0.1 s it appears and
		// swings 300 px left to its place.
		setupButtonDD.setPosition(300,0);
		setupButtonDD.setVisible(false);
		setupButtonDD.addAction(Actions.sequence(Actions.delay(.1f),Actions.visible(true),
		Actions.moveBy(-300, 0, .3f, Interpolation.swingOut)));
		MyImgButton button7 = new MyImgButton(buyItemAtlas.findRegion("031"),buyItemAtlas.findRegion("031"), 523,85,"storyMode", 0);
		MyImgButton button5 = new MyImgButton( buyItemAtlas.findRegion("032"),buyItemAtlas.findRegion("032"), 523,190,"challengeMode", 0);
		MyImgButton button6 = new MyImgButton( buyItemAtlas.findRegion("043"),buyItemAtlas.findRegion("043"), 523,294,"pk", 0);
		MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"),buyItemAtlas.findRegion("023"), 492,294,"setUpMode", 0);
		MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"), 575,286,"kefu", 0);
		MyImgButton helpButton = new MyImgButton( buyItemAtlas.findRegion("039"),buyItemAtlas.findRegion("039"),
				313, 289, "helpButton",0);
		MyImgButton titleButton = new MyImgButton( buyItemAtlas.findRegion("045"),buyItemAtlas.findRegion("045"),
				654, 290, "titleButton",0);
		MyImgButton buttonTwo = new MyImgButton( buyItemAtlas.findRegion("047"),buyItemAtlas.findRegion("047"), 399,288,
				"codeButton", 0);
		MyImgButton listButton = new MyImgButton( buyItemAtlas.findRegion("040"),buyItemAtlas.findRegion("040"), 538,406,
				"listButton", 0);
		MyImgButton quitButton = new MyImgButton( buyItemAtlas.findRegion("030"),buyItemAtlas.findRegion("030"), 14,412,
				"quitMode", 0);
		MyImgButton moreGame = new MyImgButton( buyItemAtlas.findRegion("057"),buyItemAtlas.findRegion("057"), 741,295,
				"moreGame", 0);
		MyImgButton button4 = new MyImgButton( buyItemAtlas.findRegion("060"),buyItemAtlas.findRegion("060"), 773,406,
				"additional", 0);
		MyImgButton button2 = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"),
				463, 405, "vip", 0);
		MyImgButton button3 = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"),
				378, 402, "luckDraw", 0);
		button3.standOut(1.15f);
		MyImage button3Point = new MyImage(pkRoomAtlas.findRegion("1"), 450, 410, 4);
		MyImgButton jifenButton = new MyImgButton( buyItemAtlas.findRegion("029"),buyItemAtlas.findRegion("029"), 685,410,
				"activeValueMode", 0);
		// Only the remainder of the active value by 100 is shown, so 245 shows as 45. gang16 shows
		// the fixed 100 next to it, after the gang15 image.
		activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 697, 431, 2, -3, MyData.gameData.getActiveValue()%100, 10);
		MyImage gang15 = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
		MyNumber gang16 = new MyNumber(buyItemAtlas.findRegion("007"), 715, 431, 0, -3, 100, 10);
		MyImgButton button9 = new MyImgButton(buyItemAtlas.findRegion("028"),buyItemAtlas.findRegion("028"), 615,406,
				"achievementMode", 0);
    	// The gift badge gets the name "gift", like its number. The count is read once here, and
    	// only a non-zero count attaches the badge below.
    	giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0,true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);// jifengift
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0,true);
		// Built with 0 and filled in by refreshMedalNum(). Its result later decides whether the
		// medal badge is shown.
		medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0,0, 10);// chengjiugift
	    refreshMedalNum();
		button7.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The same ad call with argument 3 runs on the story, challenge and PK buttons.
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				
				modelType = 1;
				// The story map opens only after the cut-scene has been played once. Otherwise the
				// CG screen is shown first.
				if(MyData.gameData.isPlayCg()){
				GSound.initMusic("bigmap.ogg");
				GSound.playMusic();
				if (!MyData.gameData.isMusic()) {
					GSound.pauseMusic();
				}
                // The map layer is cleared before the menu bar and the big map are built, so the
                // title page is removed first.
                GStage.clearLayer(GLayer.map);
            	initMenuBar();
				initBeginBottom(true);
				initBigMap();
				// The button particles belong to setupButtonDD, which is cleared with the layer.
				// They are freed and nulled so a later free will not hit the same sprite again.
				if(juqing != null){
					juqing.free();
	    			juqing = null;
				}
				if(tiaozhan != null){
					tiaozhan.free();
	    			tiaozhan = null;
				}
				}
				else setScreen(GMain.cg);
			}
		});
		button6.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				// Unlock slot 7 gates PK. While it is 0, only hint 8 is shown. The same slot greys
				// the button and adds a lock below.
				if (MyData.gameData.getUnlock()[7] == 0) {
                      title(8);
							
						} else {
					if(juqing != null){
						juqing.free();
		    			juqing = null;
					}
					if(tiaozhan != null){
						tiaozhan.free();
		    			tiaozhan = null;
					}
				    GStage.clearLayer(GLayer.map);
					GSound.initMusic("u_bgm.ogg");
					GSound.playMusic();
					modelType = 2;
					// isPkMode is set here and cleared again on the next title-page build.
					isPkMode=true;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					initPkRoom();		    
					initMenuBar();		    
				}
			}
		});
		button5.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				// Unlock slot 3 gates the challenge button in the same way, showing hint 7 while
				// locked.
				if (MyData.gameData.getUnlock()[3] == 0) {
                      title(7);
							
						} else {
							initActivityCenter();
						}
			}
		});
		button2.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				// The VIP panel opens on press and the click sound plays on release. Most other
				// buttons do the reverse.
				initVIP();
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
			}
		});
		button9.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initMedal(true);
			}
		});

		jifenButton.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {

				// With no gifts waiting, the activity panel opens. With a positive count the gift
				// panel opens with the treasure sound. A negative count does nothing.
				if (MyData.gameData.getGiftNum() == 0) {
					initAtive(false);

				} else if (MyData.gameData.getGiftNum() > 0) {
					GSound.playSound("u_open_treasure.ogg");
					initGetGift(false);
				}
			}
		});

		button3.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {	
				initFirstCharge();
				
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		buttonTwo.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {		
				getActiveSecret();
				
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		setUpButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initSet(true);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		kefu.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// This button acts on press. Its release only plays the click.
				title(0);
				return true;
			}
		});
		helpButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initHelpAndAbout();
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		titleButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initNotice(true);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		listButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The ranking list starts 400 px below and slides up over 0.3 s on the top layer.
				RankingListGroup listGroup = new RankingListGroup();
				listGroup.setPosition(0, -400);
				listGroup.addAction(Actions.moveBy(0, 400, .3f, Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, listGroup);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		quitButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// Exit runs on press. The release handler is empty.
				exitGame();
				return true;
			}
		});
		moreGame.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {
				GMain.payInter.moreGame();
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		MyImage titlePageBg1 = new MyImage( "008.jpg", 0, 0, 0);
		if(isDianJiKaiShi){
		// In the menu pass only the plain background goes in, and musickey is incremented again.
		titlePageGroup.addActor(titlePageBg1);
		musickey++;
		}
		else {
		titlePageGroup.addActor(titlePageBg);
		titlePageGroup.addActor(builder);
		titlePageGroup.addActor(buttomplayer);
		titlePageGroup.addActor(gouzi);
		titlePageGroup.addActor(shilei);
			final Actor actor2 =new Actor();
			// Covers the whole 848×480 screen, so a tap anywhere starts the menu.
			actor2.setBounds(0, 0, 848, 480);
			actor2.setName("dianjikaishi");
			dianjikaishi.create(424, 450, titlePageGroup);
			titlePageGroup.addActor(actor2);
		
			// tapping anywhere on the cover reloads the title page with the menu buttons
			actor2.addListener(new InputListener() {


				@Override
		        public boolean touchDown(InputEvent event, float x, float y,
		                int pointer, int button) {
					// The cover is cleared before the rebuild. The flag is set before the call so
					// that the call builds the menu pass.
					GStage.clearLayer(GLayer.map);
					isDianJiKaiShi =true;
					musickey++;
					initTitlePage();
					return true;
			    }
		     @Override
		     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		    	 super.touchUp(event, x, y, pointer, button);
		     }
			});
	}
		setupButtonDD.addActor(button7);
		setupButtonDD.addActor(button5);
		setupButtonDD.addActor(button6);
		// The three button particles are centred on their buttons. This depends on the buttons'
		// final positions inside setupButtonDD.
		juqing = particle_ui_main_juqing.create(button7.getX()+button7.getWidth()/2, button7.getY()+button7.getHeight()/2, setupButtonDD);
		tiaozhan = particle_ui_main_tiaozhan.create(button5.getX()+button5.getWidth()/2, button5.getY()+button5.getHeight()/2, setupButtonDD);
		pkmoshi = pk_fengMian.create(button6.getX()+button6.getWidth()/2, button6.getY()+button6.getHeight()/2, setupButtonDD);
		if (MyData.gameData.getUnlock()[3] == 0) {
			MyImage suo2 = new MyImage( buyItemAtlas.findRegion("lock"), 625, 220, 0);
			// Locked buttons are greyed to 0.6 and kept from changing colour on press.
			button5.setColor(0.6f, 0.6f, 0.6f, 1f);
			button5.setCanNotChangeColor(true);
			setupButtonDD.addActor(suo2);
		}
		if (MyData.gameData.getUnlock()[7] == 0) {
			MyImage suo3 = new MyImage( buyItemAtlas.findRegion("lock"), 625, 322, 0);
			button6.setColor(0.6f, 0.6f, 0.6f, 1f);
			button6.setCanNotChangeColor(true);
			setupButtonDD.addActor(suo3);
		
		
		}
		addQMPKspine();
		titlePageLeft.addActor(quitButton);
		Actor actor =new Actor();
		// This invisible area only plays the start sound on press and shows the "not open" hint on
		// release.
		actor.setBounds(60, 165,420, 220);
		actor.addListener(new InputListener() {


			@Override
	        public boolean touchDown(InputEvent event, float x, float y,
	                int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
		    }
	     @Override
	     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	    	hint("排位赛未开启", buyFont, new Color(1,1,1,1), 60);
	     }
		});
		titlePageLeft.addActor(actor);
		// Sale and activity panels exist only when saleID is non-zero. They sit 100 px left of
		// x=540 in the menu pass and further left on the cover.
		if(saleID!=0){
			addTimeLimitSale();
			activitySubmit();
			if(isDianJiKaiShi){
				System.out.println("isDianJiKaiShi");
				saleTimeLimit.setPosition(540-100, -77);
				activity.setPosition(540-100, 0);
			}else{
			saleTimeLimit.setPosition(-270, -77);
			activity.setPosition(-170, -77);
			}
			titlePageGroup.addActor(saleTimeLimit);
			activity.setVisible(MySwitch.isShowActivity);
			titlePageGroup.addActor(activity);
		}
		setupButtonDD.addActor(buy_ticket);
		
		setupButtonDD.addActor(button4);
		setupButtonDD.addActor(button2);
		setupButtonDD.addActor(button3);
		setupButtonDD.addActor(button3Point);
		// The dot on the draw button is hidden once both draws have been taken.
		if(MyData.gameData.isDrawTwoRMB()&&MyData.gameData.isDrawSixRMB()){
			button3Point.setVisible(false);
		}
		setupButtonDD.addActor(listButton);
		setupButtonDD.addActor(button9);
		setupButtonDD.addActor(jifenButton);
		setupButtonDD.addActor(activeNum);
		setupButtonDD.addActor(gang15);
		setupButtonDD.addActor(gang16);
		// The button column and the left group are built on both passes but attached only in the
		// menu pass. On the cover they stay off-stage.
		if(isDianJiKaiShi){
			titlePageGroup.addActor(setupButtonDD);
			
			titlePageGroup.addActor(titlePageLeft);
		}
		particle_kefu2.create(598, 294,titlePageLeft);
		// Uses the count read when the page was built. A later change to the gift count does not
		// show until the page is rebuilt.
		if (giftNumber != 0) {
			setupButtonDD.addActor(giftNumBase);
			setupButtonDD.addActor(giftNum);
		}
		setupButtonDD.addActor(medalNumBase);
		setupButtonDD.addActor(medalNum);
		Group additionalGroup = new Group();
		additionalGroup.setOrigin(800, 400);
		additionalGroup.addActor(blingbling);
		additionalGroup.addActor(helpButton);
		additionalGroup.addActor(setUpButton);
		if(MySwitch.isNotice){
		additionalGroup.addActor(titleButton);
		}
		additionalGroup.addActor(buttonTwo);
		if(MySwitch.isMoreGame){
			additionalGroup.addActor(moreGame);
		}
		additionalGroup.addActor(kefu);
		// The extra-buttons group starts at scale 0, so it is invisible and cannot be touched
		// until button4 opens it.
		additionalGroup.setScale(0);
		titlePageGroup.addActor(additionalGroup);
	    if(MySwitch.isBPBATM){
	    	titlePageGroup.addActor(logo_bp);
	    }else {
	    	titlePageGroup.addActor(logo);
	    	// In the menu pass the logo moves to 174,75 (sprite) or 0,0 (image) so it clears the
	    	// button column.
	    	if(isDianJiKaiShi){
		    	if(!MySwitch.isWali){
					logo.setPosition(174, 75);
				}else{
					logo.setPosition(0,  0);
				}
	    	}
	    }
		// refreshMedalNum() runs again here, and only a non-zero result shows the medal badge.
		if (refreshMedalNum() != 0) {
			medalNumBase.setVisible(true);
			medalNum.setVisible(true);
		} else {
			medalNumBase.setVisible(false);
			medalNum.setVisible(false);

		}
		// toggles the folded group of extra buttons
		button4.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The group opens only from an exact scale of 0. A tap during either 0.2 s
				// animation therefore starts a close. button4 keeps its pressed colour while the
				// group is open.
				if(additionalGroup.getScaleX()==0){
					Action action = (Actions.scaleTo(1, 1, .2f, Interpolation.pow3Out));
					additionalGroup.addAction(action);
					button4.setCanNotChangeColor(true);

				}else{
					Action action = (Actions.scaleTo(0, 0, .2f, Interpolation.pow3Out));
					additionalGroup.addAction(action);
					button4.setCanNotChangeColor(false);

				}

			}
		});
		// The activity center opens by itself when the wheel tutorial flag and isActivity are both
		// set.
		if (MyData.gameData.isTeachZhuanPan() && isActivity) {
			initActivityCenter();
		}
	}
	
}
