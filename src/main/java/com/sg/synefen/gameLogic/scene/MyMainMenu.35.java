package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {

	//礼包界面
	public GGroupEx libaoTop;
	
	
	private GParticleSprite libao1;
	
	private GParticleSprite lijigoumai;
	
	public static TextureAtlas publicAtlas;
	
	public static TextureAtlas anniuAtlas;
	
	public static GParticleSystem particle_ui_lijigoumai;
	
	public static int modelType; 
	public static Color mengBanColor;
	
	private boolean isPayRoleBegin;
	
	public boolean isItem;
	
	private boolean isBuyMenu = false;
	
	private boolean isopenGift;
	
	
	/**
	 * 超值礼包
	 */
	public void initLibao1(boolean f){
		System.out.println("超值礼包1");
		
		isopenGift = false;
		// When both role packs are already bought in the isDXSDK build, this panel has nothing
		// left to offer and hands off to initLibao2; the return keeps a second overlay from being
		// built.
		if (MySwitch.isDXSDK && MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2()) {
			initLibao2(false);
			return;
		}
		// Defaults here are the layout for any isCaseA value other than 0, 1 or 2; the branches
		// below override them.
		String str_noName = "close";
		String str_yesName = "045";
		String str_base4 = "czlb4";
		String str_base5 = "hhlb3";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		// base_Y shifts every base image and the discount tag together; -30 in case 0 moves them
		// 30 units down to make room for the buttons at y = 302.
		int base_Y = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb3f"), 334, 274, 4);
		new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bcz25"), 179, 270, 4);
		if (MySwitch.isCaseA  ==  1) {
			str_base4 = "bczlb4";
			str_base5 = "bhhlb3";
			str_noName = "b039";
			str_yesName = "045";
			noButton_X = 690;
			noButton_Y = 40;
			yesButton_X = (MySwitch.addParty ? 174 : 329);
			yesButton_Y = 302;
			base_Y = 0;
		}else if (MySwitch.isCaseA  ==  0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if(MySwitch.isCaseA  ==  2){
			str_noName = "close";
			str_yesName = "050";
			noButton_X = 710;
			noButton_Y = 60;
			yesButton_X = (MySwitch.addParty ? 174 : 329);
			yesButton_Y = 322;
			base_Y = 0;
		}
			
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), 
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		
		GShapeSprite mengban = new GShapeSprite();
		// The 848 x 480 rectangle covers the whole stage and sits under libao1, so touches outside
		// the panel do not reach the menu below.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The previous overlay's children are dropped before the reference is replaced. Removing
		// it from its layer is left to the button handlers.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		
		GGroupEx  libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb1" : "bczlb1")), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb2" : "bczlb2")), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), (MySwitch.isCaseA  !=  1 ? 628 : 204), base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImgButton no = new MyImgButton((publicAtlas.findRegion(str_noName)),
				(publicAtlas.findRegion(str_noName)), noButton_X, noButton_Y, "no", 0);
		
		libao1.addActor(base1);
		String zheString = "098";
		// Which base image shows depends on purchase state: mount pack 1 in the ten-pack mode;
		// otherwise role pack 1, then role pack 2, then a fallback that also switches the discount
		// tag to "098a".
		if (MySwitch.isAddTenLibao) {
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font1);
					libao1.addActor(czprice);
				}

			}else if(!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font2);
					libao1.addActor(czprice);
				}
			}else{
				libao1.addActor(base3);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(czprice);
				}
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		// In case 1 the font1/font2/czprice images carry the pricing, so the discount tag is only
		// added in the other cases.
		if (MySwitch.isCaseA  !=  1 ) {
			libao1.addActor(img_zhekou);
		}
		
		
		libao1.addActor(yes);
		// The button effect is centred on yes, so yes must already have its final size and
		// position. Because it is created inside libao1, it moves with the slide-in animation.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);
		libaoTop.addActor(libao1);
		GStage.addToLayer(GLayer.top, libaoTop);
		
		// f chooses the entry side: true starts one screen height above (y = 480), false one below
		// (y = -480). Both then ease to y = 40 over 0.3 s.
		if (f) {
			libao1.setPosition(0, 480);
		}else{
			libao1.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
	
		
		yes.standOut(1.15f);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Yes path removes the overlay at once, with no slide-out; only the no path
				// animates libao1 away before removal.
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();
				// Model types 1 and 2 send message 7; every other model type sends 11.
				// initLibao3's yes path always sends 7.
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(7);
				}else{
					GMessage.send(11);
				}
			}
		});
		
		// In case 0 the party-pay button sits 65 units above yes; otherwise it is 250 units to the
		// right and 10 up.
		final MyImgButton disanfang =new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), yesButton_X + (MySwitch.isCaseA  ==  0 ? 0 : 250), MySwitch.isCaseA  ==  0 ?yesButton_Y + 65 : yesButton_Y +10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning false from touchDown means scene2d will not route the matching touchUp
				// to this listener, so this touchUp body only runs if MyInputListener delivers it
				// some other way.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(7);
				}else{
					GMessage.send(11);
				}
			}
		});
		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}
		
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action  remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libaoTop);
						// The role-purchase sequence only resumes when the panel was opened as an
						// item, isCaseA is not 0, and this is not the buy menu; isPayRoleBegin is
						// reset first so beginAction(false) runs once per close.
						if (isItem && MySwitch.isCaseA  !=  0 && !isBuyMenu) {
							if (isPayRoleBegin) {
								isPayRoleBegin = false;
								beginAction(false);
							}
						}
						return true;
					}
				});
				// The removal runs only after the 0.3 s slide to y = -480 finishes, so the panel
				// is visible while it leaves.
				libao1.addAction(Actions.sequence(move, remove));
			}
		});
		
		System.out.println("initLibao1");
	}
	
	/**
	 * Same panel as initLibao1, but it goes on the mmost layer and marks isopenGift. It has only
	 * two layouts (isCaseA == 1 or anything else), and closing it never resumes the role-purchase
	 * sequence.
	 */
	public void initLibao3(boolean f){
		isopenGift = true;
		// Empty names are always replaced by one of the two branches below before they are used.
		String str_noName = "";
		String str_yesName = "";
		String str_base4 = "czlb4";
		String str_base5 = "hhlb3";
		
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb3f"), 334, 274, 4);
		new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bcz25"), 179, 270, 4);
		int noButton_X=0;
		int noButton_Y=0;
		int yesButton_X=0;
		int yesButton_Y=0;
		int base_Y=0;
		if (MySwitch.isCaseA  ==  1) {
			str_base4 = "bczlb4";
			str_base5 = "bhhlb3";
			str_noName = "b039";
			str_yesName = "045";
			noButton_X = 690;
			noButton_Y = 40;
			yesButton_X = 329;
			yesButton_Y = 312;
			base_Y = 0;
		}else{
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		
			
			
			
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), 
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		
		GGroupEx  libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb1" : "bczlb1")), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb2" : "bczlb2")), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), (MySwitch.isCaseA  !=  1 ? 628 : 204), base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImgButton no = new MyImgButton((publicAtlas.findRegion(str_noName)),
				(publicAtlas.findRegion(str_noName)), noButton_X, noButton_Y, "no", 0);
		
		libao1.addActor(base1);
		String zheString = "098";
		if (MySwitch.isAddTenLibao) {
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font1);
					libao1.addActor(czprice);
				}

			}else if(!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font2);
					libao1.addActor(czprice);
				}
			}else{
				libao1.addActor(base3);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(czprice);
				}
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		// Unlike initLibao1, the discount tag only shows in case 0, not in case 2 or other values.
		if (MySwitch.isCaseA  ==  0 ) {
			libao1.addActor(img_zhekou);
		}
		
		
		libao1.addActor(yes);
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);
		libaoTop.addActor(libao1);
		GStage.addToLayer(GLayer.mmost, libaoTop);
		
		if (f) {
			libao1.setPosition(0, 480);
		}else{
			libao1.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
		
		yes.standOut(1.15f);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The removal must use the same layer the panel was added to (mmost); removing
				// from top would leave it on screen.
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();
				GMessage.send(7);
			}
		});
		
		final MyImgButton disanfang =new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), yesButton_X + 8, yesButton_Y + 61, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// This touchDown plays the click sound but still returns false, so scene2d will
				// not route the matching touchUp to this listener.
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();
				GMessage.send(7);
			}
		});
		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}	
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action  remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.mmost, libaoTop);
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}
		});
	}
	
}
