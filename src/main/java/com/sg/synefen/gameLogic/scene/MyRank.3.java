package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyRank extends GScreen {

	private boolean isPause=false;

	private TextureAtlas battleField;

	// 暂停界面
	private Group pauseGroup;
	public static boolean isRankOver=false;
	public static boolean isPausePage =false;
	private boolean isFailLibao;
	private boolean isRushLibao;
	private boolean isReStartLibao;


	// 暂停界面
	private GParticleSprite kefuSprite;
	private GParticleSystem chongcianniu;
	private GParticleSystem liBao_GouMaiFuHuo;

	private static GParticleSystem countdown;
	private static GParticleSystem countdown1;

	private static int bossHongbaoNum;
	private MyImage failpar;

	private void initDiamonShortage(final boolean isPause,
									final boolean isFail,
									final boolean isRush,
									final boolean isReStart, final int payID) {
		final GShapeSprite mengban = new GShapeSprite(); 
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		
		final Group titleGroup = new Group();
		
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240,4);
		MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82,4);
		Label buyLabel = null;
		if(isChaoZhi(payID)){
			buyLabel = new Label("是否花费"+ GMessage.BUY_PRICE[35] +"元，购买"
					+ GMessage.BUY_NAME[35]+"？" +  GMessage.BUY_INFO2[35],
					new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
		}else{
			buyLabel = new Label("是否花费"+ GMessage.BUY_PRICE[payID] +"元，购买"
					+ GMessage.BUY_NAME[payID]+"？" +  GMessage.BUY_INFO2[payID],
					new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
		}
		
		
		
		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		
		buyLabel.setWidth(350);
		
		// 左上对齐
		buyLabel.setAlignment(10);
		

		MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280,4);
		// The yes button's image and position depend on MySwitch.isCaseA and addParty; with
		// addParty set it stays at x 190 so the third-party button fits beside it.
		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"),MyMainMenu.anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), MySwitch.addParty? 190:MySwitch.isCaseA==0?190:320, MySwitch.isCaseA!=1?359:350,"yes",0);
		final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 444, 360,"no",0);
		// X stays null when isCaseA is neither 1 nor 2; the isShowParty branch below adds it to
		// the group, so that branch expects one of those cases.
		MyImgButton X=null;

		if(MySwitch.isCaseA==1){
			X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 650, 66,"no",0);
		}else if(MySwitch.isCaseA==2){
			X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 650, 66,"no",0);
		}

		final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"),MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0?180:380, MySwitch.isCaseA==0?400:360,"disanfang",0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Returns false, so this listener never receives touchUp from a normal press; the
				// purchase below runs only if MyInputListener passes touchUp on by some other
				// route.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");

				// Clears the whole top layer, not just this dialog, so the mask and any other
				// overlay on that layer are removed too.
				GStage.clearLayer(GLayer.top);

				disanfang.remove();
				disanfang.clear();

				MyGameData.setPartPay(true);

				if(isChaoZhi(payID)){
					GMessage.send(35);
				}else{
					GMessage.send(payID);
				}
			}
		});

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		
		titleGroup.addActor(yes);
		if(MySwitch.addParty){
			titleGroup.addActor(disanfang);
		}

		titleGroup.addActor(girl);
		if(isShowParty()){
			titleGroup.addActor(X);
		}else{
			titleGroup.addActor(no);
		}
		
		
		GStage.addToLayer(GLayer.top, titleGroup);

		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		// The origin is the centre of the 848x480 stage, so the dialog grows from 0.3 to full size
		// around the middle of the screen.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		
		titleGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Only button targets return true, so only they receive touchUp; taps on the
				// backdrop, text or image pass through and do nothing.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
							 int button) {
				// Only a touch from the first pointer closes the dialog; touches from other
				// fingers are ignored, so a second finger cannot fire the button action twice.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f,Interpolation.pow2In);
					// 缩小动画结束后再处理按钮
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				        @Override
				        public boolean run(float delta, Actor actor) {
				        	if(bt.getName().equals("yes")){
                                GSound.playSound("u_btn_click.ogg");

								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);


								// The dialog's origin is stored in fields before the purchase
								// message is sent, so code that runs after the purchase can tell
								// which case (fail, rush, restart) triggered it.
								isFailLibao=isFail;
								isRushLibao=isRush;
								isReStartLibao=isReStart;
								// Every case checked by isChaoZhi is charged as offer 35 instead
								// of payID; the dialog text above uses the same mapping, so the
								// price shown matches the price sent.
								if(isChaoZhi(payID)){
									GMessage.send(35);
								}else{
									GMessage.send(payID);
								}
			        		}else{
                                GSound.playSound("u_cancel.ogg");

								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);
								// On cancel, each origin resumes its own flow: a fail restarts the
								// failpar action, a rush goes to the countdown, and only if it was
								// not a rush does a restart go to changeFail.
								if(isFail){
									System.out.println("自动读条");
									failpar.clearActions();
									failpar.addAction(failparAction());
								}
								if(isRush){
									daojishi();
								}else
								if(isReStart){
									changeFail();
								}

			        		}

                            return true;
			        	}
					});

					Action action = Actions.sequence(
							scale,
							action4
	                );
				
					titleGroup.addAction(action);
				}
			}
		});

	}

	/**
	 *引导
	 **/
	private void teachRush(){
		// The game stays paused while this tutorial is shown; the yes handler unpauses it only
		// after the free rush has been applied.
		setPause(true);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final Group titleGroup = new Group();
		
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240,4);

		String buyString1 = "快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~";
		String buyString2 = "每次花费10  使用（本次教学免费）";
		MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82,4);
		MyImage zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 368, 268,4);
		Label buyLabel = new Label(buyString1,new Label.LabelStyle(MyMainMenu.buyFont,new Color(1, 1,
				1, 1)));
		Label buyLabel2 = new Label(buyString2,new Label.LabelStyle(MyMainMenu.buyFont,new Color(1, 1,
				1, 1)));
		

		buyLabel.setPosition(292, 168);
		// Centres the second line against the width of the first label, moved 13 px left to make
		// room for the diamond icon at x 368.
		buyLabel2.setPosition(424 - buyLabel.getWidth() / 2 - 13, 260);
		MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280,4);
		MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"), 356, 366,"yes",0);

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GStage.removeActor(GLayer.top, titleGroup);
				GStage.removeActor(GLayer.top, mengban);

				// The tutorial use is free: the rush is applied directly, without the diamond
				// charge given in the dialog text.
				eatItem_rush(4);
				setPause(false);


			}
		});

		
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(buyLabel2);
		// The rush-button particle is added between the text and the title so that it draws above
		// the base but below the title.
		chongcianniu.create(228, 178, titleGroup);
		
		titleGroup.addActor(title);
		
		titleGroup.addActor(yes);

		titleGroup.addActor(zuan);

		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
	}
	

	
	private void initPause() {
		// 暂停游戏支付
		if (MySwitch.isPauseGame) {
			// Payment is paused only when the MySwitch.isPauseGame switch is set.
			GMain.payInter.pause();
		}
		isPausePage =true;
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		// 蒙版颜色
		mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
		GStage.addToLayer(GLayer.top, mengban);

		pauseGroup = new Group();
		battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
		
		MyImage pauseBase = new MyImage(battleField.findRegion("117"), 424, 240,4);
		// 暂停界面底座
		MyImage pauseBase1 = new MyImage(battleField.findRegion("116"), 424, 114,4);
		// 暂停界面按钮
		MyImgButton goAgain = new MyImgButton(battleField.findRegion("114"),
				battleField.findRegion("114"), 299, 236,"goAgain",0);
		MyImgButton buyLibao = new MyImgButton(battleField.findRegion("115"),
				battleField.findRegion("115"), 294, 142,"buyLibao",0);
		
		MyImgButton goMenu = new MyImgButton(battleField.findRegion("113"),
				battleField.findRegion("113"), 299, 295,"goMenu",0);

		pauseGroup.addActor(pauseBase);
		pauseGroup.addActor(pauseBase1);
		pauseGroup.addActor(goAgain);
		if (!MySwitch.isMovePauseGift) {
			pauseGroup.addActor(buyLibao);
		}
		
		
		MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 766, 23,"kefu",0);
		pauseGroup.addActor(kefu);
		kefuSprite = MyMainMenu.particle_kefu.create(kefu.getX() + kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2, pauseGroup);
		
		
		GEffectGroup particleGroup = new GEffectGroup();
		// The gift particle is always created, even when the gift button is hidden; its group is
		// added to the stage only when the button is shown.
		final GParticleSprite libao = liBao_GouMaiFuHuo.create(
				buyLibao.getX() + buyLibao.getWidth() / 2,
				buyLibao.getY() + buyLibao.getHeight() / 2, particleGroup);
		


		pauseGroup.addActor(goMenu);
		GStage.addToLayer(GLayer.top, pauseGroup);

		if (!MySwitch.isMovePauseGift) {
			GStage.addToLayer(GLayer.top, particleGroup);
		}

		pauseGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The click sound plays on any press inside the pause panel, including presses
				// that are not on a button.
				GSound.playSound("u_buttom.ogg");

				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
							 int button) {
				if (event.getPointer() == 0) {
					super.touchUp(event, x, y, pointer, button);

					Actor actor = event.getTarget();

					if(actor.getName().equals("goAgain")){
						// The gift particle is freed before the panel is removed, so it does not
						// stay on screen after the game resumes.
						libao.free();

						GStage.removeActor(GLayer.top, pauseGroup);
						GStage.removeActor(GLayer.top, mengban);
						// 开始倒计时 → 时间到 → 游戏状态
						daojishi();
						isPausePage =false;

					}
					if(actor.getName().equals("buyLibao")){
						addLibao(true,false,false,false);
					}
					if(actor.getName().equals("goMenu")){
						ifGoMenu();
					}
					if(actor.getName().equals("kefu")){
						kefu();
					}


				}

			}
		});
		
		// In every case except 0, a second gift offer opens together with the pause panel.
		if(MySwitch.isCaseA!=0){
			addLibao2( true,false,false,false);
		}

	}
    
	private void ifGoMenu() {

		GGroupEx  ifGo=new GGroupEx();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240,4);
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205,4);
        MyImgButton noButton=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276, 263,"no",0);
        MyImgButton yesButton=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472, 263,"yes",0);



		ifGo.addActor(mengban);
		ifGo.addActor(base);
		ifGo.addActor(base1);
		ifGo.addActor(noButton);
		ifGo.addActor(yesButton);

		GStage.addToLayer(GLayer.top, ifGo);

		ifGo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer()==0) {
					// 回到游戏主菜单
					final Actor bt = event.getTarget();

					if(bt.getName().equals("yes")){

						// Static rank flags are reset before the screen changes, because they
						// outlive this screen instance.
						isRankOver=false;
						MyMainMenu.rankId=0;
						isPause=false;
						setPause(false);
						// Quest type 23 is not passed to mainQuestTypeRank when leaving the rank.
						if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23){
							MyRank.this.mainQuestTypeRank(MyData.gameData.getMainQusetId());
						}
						// Red envelopes collected in this run are added to the saved total only in
						// the boss-endless and chase-red-envelope modes.
						if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
							MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+ MyRank.bossHongbaoNum);
						}
						MyMainMenu.modelType = 0;
						MyRank.this.clearOpenWish(true);

						MyRank.this.setScreen(GMain.loadMenu);
						isPausePage =false;
					}else{
						GStage.removeActor(GLayer.top,ifGo);
					}

                }

			}
		});

        
	}

	// 倒计时3秒后恢复战斗
	private void daojishi() {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
		GStage.addToLayer(GLayer.top, mengban);
		final  Group  group1=new Group();
		GStage.addToLayer(GLayer.most, group1);

		final GEffectGroup group=new GEffectGroup();
		// The two countdown particles go on the most layer, above the mask on the top layer.
		GStage.addToLayer(GLayer.most, group);
		final GParticleSprite f1 = countdown.create(424, 240,group1);
		final GParticleSprite f2 = countdown1.create(424, 240,group);


		// The game resumes only after the 3-second countdown animation has finished.
		Action delay=Actions.delay(3);
		Action go=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
				setRankStatus(1);
				setPause(false);
				isPause=false;

				GStage.removeActor(GLayer.most, group1);
				group1.remove();
				group1.clear();

				// Clearing the top layer removes this countdown's mask and any dialog still open
				// on that layer.
				GStage.clearLayer(GLayer.top);
				f1.free();
				f2.free();
				GStage.removeActor(GLayer.most, group);
				group.remove();
				group.clear();


                return true;
            }
        });
		Action action=Actions.sequence(
		        delay,
		        go
        );
		// The sequence is attached to the effect group that the go step removes; it runs once,
		// because the step returns true.
		group.addAction(action);
	}
	

}
