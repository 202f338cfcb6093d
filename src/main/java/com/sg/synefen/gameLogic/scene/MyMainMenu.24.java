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
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{

	public static 	TextureAtlas 	anniuAtlas;
	private 	TextureAtlas 	helpAtlas;											//帮助
	protected 	TextureAtlas 	buyItemAtlas;										//自定义商城按钮Atlas
	public 		int 			keyId;
	private	 int 			i;
	

	private Group 			shopBase,shopBasejl;
	private GGroupEx 		shop,set, shopjl;
	public static 	TextureAtlas 	publicAtlas;
	private 	TextureAtlas 	shopAtlas;
	public static Color 	mengBanColor;
	private 	Actor 			map;
		
	/**
	 * Builds the four-item discount panel, 780x320. Each column is 188 px wide with a 12 px left
	 * margin, so for i = 2 the title sits at x = 388 and its price digits at x = 388 + 80 = 468.
	 */
	public Group jinliDiscount(){
		discountGroup = new GGroupEx();
		discountGroup.setWidth(780);
		discountGroup.setHeight(320);
		// Prices are indexed by column, so this array must stay the same length as the loop count
		// of 4.
		String price[] = new String[]{"24","20","16","4.8"};
		MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"),0,0,0);
		discountGroup.addActor(bg);
		// Uses the field i as the counter, so its value is 4 when this method returns.
		for (i = 0; i < 4; i++) {
			// Title regions are numbered jl1..jl4, while the button names below use jl0..jl3.
			MyImage title =  new MyImage(shopAtlas.findRegion("jl"+(i+1)),0,0,0);
			title.setPosition((188*i)+12, 55);
			discountGroup.addActor(title);
			
			// The name "jl"+i is what touchUp matches to choose the message, so it must stay in
			// step with the jl0..jl3 checks there.
			MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), (188*i)+12, 262,"jl"+i,0);	//购买按钮
			discountGroup.addActor(buyButton);
			
			MyImage img_buyZS = new MyImage(shopAtlas.findRegion("014"),(188*i)+56+12, 277,0);//钻石												
			discountGroup.addActor(img_buyZS);
			MyNumber prices = new MyNumber(shopAtlas.findRegion("jl012"),(188*i)+80+12,272,0,0f,1,11);
			// The price string is drawn with "." as the decimal separator, so "4.8" keeps its
			// point.
			GNumSprite pGNumSprite = new GNumSprite(shopAtlas.findRegion("jl012"), price[i], ".", -5, 0);
			pGNumSprite.setPosition((188*i)+80+12, 272);
			discountGroup.addActor(pGNumSprite);
			MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"),prices.getX() + prices.getNumImageWidth() + 17,279,0);
			// The last column gets no trailing image; only columns 0 to 2 show it.
			if (i!=3) {
				discountGroup.addActor(img_buyZS2);
			}
			
		}
		// Added last so the sale image draws above every column.
		MyImage saleImage = new MyImage(shopAtlas.findRegion("sale"),0,0,0);
		discountGroup.addActor(saleImage);
//        开启容器的触屏事件，point是指的第几点触屏
		discountGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				Actor actor = e.getTarget();
				// Button targets are always claimed. Other targets are claimed only if they are a
				// MyImage named jl0..jl3.
				if(!(actor instanceof MyImgButton == true)){
					for (int i = 0; i < 4; i++) {
						if((actor instanceof MyImage == true) && actor.getName().equals("jl"+i)){
							return true;
						}
					}
					return false;
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int point, int button) {
				// Only the first pointer acts, so a second finger cannot fire a purchase twice.
				if (e.getPointer()==0) {
					Actor actor = e.getTarget();
					// The sound plays on any claimed release, even when no name below matches.
					GSound.playSound("u_shoping.ogg");										//购买碎片音效
					// Names jl0..jl3 map in order to messages 36..39.
					if (actor.getName().equals("jl0")) {
						GMessage.send(36);
					}
					else if(actor.getName().equals("jl1")){
						GMessage.send(37);
					}
					else if(actor.getName().equals("jl2")){
						GMessage.send(38);
					}
					else if(actor.getName().equals("jl3")){
						GMessage.send(39);
					}
				}
			}
		});
		return discountGroup;
	}
	
	/**
	 * Slides the active shop base out to the left and its partner in from the right, each 848 px
	 * in 0.3 s. Which pair moves depends on MySwitch.isJINLI.
	 */
	private void changeShopAction(){
		Action shopAction = Actions.moveTo(-848,0,0.3f,Interpolation.pow3In);
		Action shopActionjl = Actions.moveTo(848,0,0.3f,Interpolation.pow3In);
		System.out.println("changeShopAction");
		if (MySwitch.isJINLI) {
			// Leaving the discount shop clears its flag before the slide starts.
			MySwitch.isJINLISHOP = false;
			shopBasejl.addAction(shopAction);
			shopjl.addAction(shopActionjl);
		}else{
			shopBase.addAction(shopAction);
			shop.addAction(shopActionjl);
		}
	}
	
	private GGroupEx discountGroup;
	/**
	 * Builds the settings panel. When isMenu is false, keyId is set to 8 and no confirm button is
	 * added.
	 */
	private void initSet(final boolean isMenu){
		if (!isMenu) {
			keyId = 8;
		}
		set = new GGroupEx();
		// Starts one screen height (480) below view, then slides up to y = 10 at the end of this
		// method.
		set.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The full-screen 848x480 mask goes on the map layer before the panel, so it sits beneath
		// it and covers what is behind.
		GStage.addToLayer(GLayer.map, mengban);
		
		MyImage base = new MyImage(publicAtlas.findRegion("011"),424,240,4);				//背景
		MyImage base1 = new MyImage(helpAtlas.findRegion("020"),248,118,0);
		MyImage base2 = new MyImage(helpAtlas.findRegion("017"),490,118,0);
		MyImage base3 = new MyImage(helpAtlas.findRegion("019"),248,200,0);
		MyImage base4 = new MyImage(helpAtlas.findRegion("015"),490,200,0);
		MyImage base5 = new MyImage(helpAtlas.findRegion("008"),202,148,0);
		MyImage base6 = new MyImage(helpAtlas.findRegion("008"),472,148,0);
		MyImage base7 = new MyImage(helpAtlas.findRegion("008"),202,230,0);
		MyImage base8 = new MyImage(helpAtlas.findRegion("008"),472,230,0);
		MyImage base9 = new MyImage(helpAtlas.findRegion("014"),235,156,0);
		MyImage base10 = new MyImage(helpAtlas.findRegion("014"),505,156,0);
		MyImage base11 = new MyImage(helpAtlas.findRegion("014"),235,238,0);
		MyImage base12 = new MyImage(helpAtlas.findRegion("014"),505,238,0);
		MyImage line1 = new MyImage(helpAtlas.findRegion("018"),132,192,0);
		MyImage line2 = new MyImage(helpAtlas.findRegion("018"),393,192,0);
		MyImage line3 = new MyImage(helpAtlas.findRegion("018"),132,276,0);
		MyImage line4 = new MyImage(helpAtlas.findRegion("018"),393,276,0);
		MyImage line5 = new MyImage(helpAtlas.findRegion("018"),263,346,0);
		
		set.addActor(base);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);
		set.addActor(base5);
		set.addActor(base6);
		set.addActor(base7);
		set.addActor(base8);
		set.addActor(base9);
		set.addActor(base10);
		set.addActor(base11);
		set.addActor(base12);
		set.addActor(line1);
		set.addActor(line2);
		set.addActor(line3);
		set.addActor(line4);
		set.addActor(line5);
		
		//音乐开启
		MyImage button1Image; MyImgButton button1GameUIImgButton1;
		// Each toggle has two fixed layouts: on puts the label right and the knob at the right
		// slot, off puts both left. The touch handler must reuse these same coordinates.
		if (MyData.gameData.isMusic()) {
			button1Image = new MyImage(helpAtlas.findRegion("022"),310,238,0);					//开起
			button1GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 231,"button1",0);
		}else {
			button1Image = new MyImage(helpAtlas.findRegion("021"),235,238,0);					//关闭
			button1GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 231,"button1",0);		
		}
		
		//音效开启
		MyImage button2Image; MyImgButton button2GameUIImgButton1;
		if (MyData.gameData.isSound()) {
			button2Image = new MyImage(helpAtlas.findRegion("022"),310,155,0);					//开起
			button2GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 149,"button2",0);
		}else {
			button2Image = new MyImage(helpAtlas.findRegion("021"),235,155,0);					//关闭
			button2GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 149,"button2",0);		
		}
		
		//流畅度
		MyImage button3Image; MyImgButton button3GameUIImgButton1;
		if (MyData.gameData.isFluency()) {
			button3Image = new MyImage(helpAtlas.findRegion("022"),582,238,0);					//开起
			button3GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 231,"button3",0);
		}else {
			button3Image = new MyImage(helpAtlas.findRegion("021"),505,238,0);					//关闭
			button3GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 231,"button3",0);		
		}
		
		//虚拟按钮
		MyImage button4Image; MyImgButton button4GameUIImgButton1;
		if (MyData.gameData.isShowButton()) {
			button4Image = new MyImage(helpAtlas.findRegion("022"),582,155,0);					//开起
			button4GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 149,"button4",0);
		}else {
			button4Image = new MyImage(helpAtlas.findRegion("021"),505,155,0);					//关闭
			button4GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 149,"button4",0);		
		}
		
		//操作模式
		MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"),364,270,0);		//操作模式
		MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"),344,299,0);				//底图
		MyImgButton caozuoImgButton = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381, 300,"caozuo",0);
		MyImage hua = new MyImage(helpAtlas.findRegion("023"),352,308,0);								//滑动
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"),477,308,0);							//跳动
		// Operation mode is shown by swapping the two textures, not by moving the images.
		if (!MyData.gameData.isOperation()) {
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}
		MyImage change = new MyImage(helpAtlas.findRegion("011"),413,306,0);							//箭头
		
		
		MyImgButton yesImgButton = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370, 363,"yes",0);						//确定
		
		
		set.addActor(button1GameUIImgButton1);
		set.addActor(button2GameUIImgButton1);
		set.addActor(button3GameUIImgButton1);
		set.addActor(button4GameUIImgButton1);
		set.addActor(button1Image);
		set.addActor(button2Image);
		set.addActor(button3Image);
		set.addActor(button4Image);
		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoImgButton);
		set.addActor(hua);
		set.addActor(tiao);
		set.addActor(change);
		// The confirm button exists only in menu mode, so the "yes" branch below can only fire
		// there.
		if (isMenu) {
			set.addActor(yesImgButton);
		}
		
		// Final copies so the anonymous listener can capture the chosen images and buttons.
		final MyImage image = button1Image; final MyImgButton button2 = button1GameUIImgButton1;
		final MyImage image1 = button2Image; final MyImgButton button3 = button2GameUIImgButton1;
		final MyImage image2 = button3Image; final MyImgButton button4 = button3GameUIImgButton1;
		final MyImage image3 = button4Image; final MyImgButton button5 = button4GameUIImgButton1;
		set.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				Actor actor = e.getTarget();
				// Only buttons claim the touch, so only they ever reach touchUp.
				return (actor instanceof MyImgButton == true);
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int point, int button) {
				if (e.getPointer()==0) {
					
					Actor actor = e.getTarget();
					if (actor.getName().equals( "button1")) {
						GSound.playSound("u_btn_click.ogg");
						// The visuals follow the old value, and the flag is flipped afterwards.
						// Reordering these would invert the display.
						if (MyData.gameData.isMusic()) {
							image.setTextureRegion(helpAtlas.findRegion("021"));
							image.setPosition(235, 238);
							button2.setPosition(199, 231);
							// Width is reset because the on and off regions can differ in size.
							image.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							// Music is paused or resumed at once. The sound toggle only changes
							// the stored flag.
							GSound.pauseMusic();
						}
						else {
							image.setTextureRegion(helpAtlas.findRegion("022"));
							image.setPosition(310, 238);
							button2.setPosition(276, 231);
							image.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							GSound.playMusic();
						}
						MyData.gameData.setMusic(!MyData.gameData.isMusic());
						// Every toggle writes record 0 immediately, so the setting persists even
						// if the panel is never confirmed.
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button2")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isSound()) {
							image1.setTextureRegion(helpAtlas.findRegion("021"));
							image1.setPosition(235, 155);	
							button3.setPosition(199, 149);
							image1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image1.setTextureRegion(helpAtlas.findRegion("022"));
							image1.setPosition(310, 155);
							button3.setPosition(276, 149);

							image1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setSound(!MyData.gameData.isSound());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button3")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isFluency()) {
							image2.setTextureRegion(helpAtlas.findRegion("021"));
							image2.setPosition(505, 238);
							button4.setPosition(470, 231);

							image2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image2.setTextureRegion(helpAtlas.findRegion("022"));
							image2.setPosition(582, 238);
							button4.setPosition(547, 231);

							image2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setFluency(!MyData.gameData.isFluency());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button4")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isShowButton()) {
							image3.setTextureRegion(helpAtlas.findRegion("021"));
							image3.setPosition(505, 155);									
							button5.setPosition(470, 149);

							image3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image3.setTextureRegion(helpAtlas.findRegion("022"));
							image3.setPosition(582, 155);
							button5.setPosition(547, 149);

							image3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("caozuo")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isOperation()) {
							hua.setTextureRegion(helpAtlas.findRegion("024"));
							tiao.setTextureRegion(helpAtlas.findRegion("023"));
						}
						else {
							hua.setTextureRegion(helpAtlas.findRegion("023"));
							tiao.setTextureRegion(helpAtlas.findRegion("024"));
						}
						MyData.gameData.setOperation(!MyData.gameData.isOperation());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						// Slides the panel back off screen. It is removed with its mask only after
						// the move ends, because the sequence runs them in order.
						Action action = Actions.moveTo(0,-480,0.3f,Interpolation.pow3Out);
						Action removeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, set);
								GStage.removeActor(GLayer.map,mengban);
								return true;
							}
						});
						set.addAction(Actions.sequence(action, removeAction));
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			}
		});

		Action action = Actions.moveTo(0,10,0.3f,Interpolation.pow3Out);
		set.addAction(action);
		GStage.addToLayer(GLayer.map, set);
	}
    
	/**
	 * Closes the panel, then clears the whole map layer. This also drops the mask and any other
	 * actor on that layer.
	 */
	private void changeSetAction(){
		Action action = Actions.moveTo(0,-480,0.3f,Interpolation.pow5In);
		Action removeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		set.addAction(Actions.sequence(action, removeAction));
	}
}
