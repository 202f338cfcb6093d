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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;
import java.util.ArrayList;

public class MyMainMenu extends GScreen
{
	public static TextureAtlas petRole;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas xunbaoAtlas;
	public static TextureAtlas pkheadAtlas;
	public static BitmapFont buyFont;
	public static Color mengBanColor;

	private int i;
	private Actor map;
	private TextureAtlas petChoiceAtlas;
	private GParticleSystem particle_ui_xunbao1;
	private GParticleSystem particle_ui_xunbao10;
	private GGroupEx xunbaoL;
	private GGroupEx xunbaoR;
	public int keyId;
	private int diamondNumber;
	private MyNumber diamondNum;
	
	
	
//	头像界面。
	private Group group_ChoiceHead;
	/**
	 * Builds the head and name panel on the top layer; any earlier panel is removed first, so
	 * calling again replaces it.
	 */
	public void initChoiceHead()
	{
		if(group_ChoiceHead != null){
			group_ChoiceHead.remove();
		}
		
		group_ChoiceHead = new Group();
		Group group_head = new Group();
		Group group_name = new Group();
		
		// When bool_head is set, the panel starts 480 up so the name page (laid out at y=480) is
		// in view instead of the head grid.
		if(bool_head)
		{
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}
		
		ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(mengBanColor);
		
		final MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424, 80, 4);
		MyImage  image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424, 340, 4);
		MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		
		final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267, 165, 4);
		
		group_ChoiceHead.addActor(mengban);
		group_head.addActor(image_headBG);
		group_head.addActor(image_txgg);
		group_head.addActor(image_qxztx);
		group_head.addActor(button_yes);
		group_head.addActor(image_headKUANG);
		
		// Eight heads in two rows of four, 110 apart; id 0 to 3 go at y=125, id 4 to 7 at y=225,
		// each row starting at x=227.
		for(int i = 0; i < 8; i++)
		{
			// A copy of the loop index is needed because the listener closes over it; it must be
			// final.
			final int id = i;
			
			if(id < 4){
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + id*110, 125, 0, true));
			}else{
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + (id - 4)*110, 225, 0, true));
			}
			
			
			arr_headIMG.get(id).addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button)
				{
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button)
				{
					image_headKUANG.setVisible(true);
					// The frame is centred on the tapped head, since the frame image uses
					// alignment 4 while head images are placed by their corner.
					image_headKUANG.setPosition(arr_headIMG.get(id).getX() + arr_headIMG.get(id).getWidth() / 2, arr_headIMG.get(id).getY() + arr_headIMG.get(id).getHeight() / 2);
					
					// The stored head id is 0 to 7, and region names are "a" + (id + 1), so id 0
					// maps to "a1".
					MyData.gameData.setPlayerHeadId(id);
					
					// Each pick adds a new head image on top of the old ones in group_name; none
					// is ever removed, so the group grows by one actor per tap.
					changeHeadIMG(group_name);
				}
			});
			
			group_head.addActor(arr_headIMG.get(id));
		}
		
		
		
		group_name.setPosition(0, 480);
		
		MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424, 80, 4);
		final MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0, true);
		MyImage image_enterKuang = new MyImage(pkheadAtlas.findRegion("8"), 424, 315, 0, true);
		image_enterKuang.setPosition(424 - image_enterKuang.getWidth() / 2, 315 - image_enterKuang.getHeight() / 2);
		
		MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		
		String name;
		// An empty stored name gets a generated one, saved at once so the same name shows on the
		// next opening.
		if(MyData.gameData.getPlayerName().equals(""))
		{
			name = GetName.getName();
			MyData.gameData.setPlayerName(name);
		}else{
			name = MyData.gameData.getPlayerName();
		}
		
		Label nameLabel = new Label(name, new Label.LabelStyle(buyFont, new Color(255,255,255, 1)));
		nameLabel.setPosition(224, 321);
		
		group_name.addActor(image_nameBG);
		group_name.addActor(image_grzl);
		group_name.addActor(image_headKuang);
		group_name.addActor(image_enterKuang);
		group_name.addActor(nameLabel);
		// Called before the confirm button is added so the head image is drawn under the button.
		changeHeadIMG(group_name);
		group_name.addActor(button_affirm);
		
		group_ChoiceHead.addActor(group_head);
		group_ChoiceHead.addActor(group_name);
		
		GStage.addToLayer(GLayer.top, group_ChoiceHead);
		
		
		image_headKuang.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Moves the panel 480 up, from the head grid to the name page.
				group_ChoiceHead.addAction(Actions.moveBy(0, 480,0.2f));
			}
		});
		
		image_enterKuang.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				GMain.payInter.getName();
				// Makes the next build of this panel open on the name page.
				bool_head = true;
			}
		});
		
		button_yes.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Moves the panel 480 down, back to the head grid.
				group_ChoiceHead.addAction(Actions.moveBy(0, -480,0.2f));
			}
		});
		
		button_affirm.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Saves the chosen head id and name before the panel closes.
				GRecord.writeRecord(0, MyData.gameData);
				
				Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, group_ChoiceHead);
						return true;
					}
				});
				
				// Slides the panel out first, then removes it from the top layer once the move
				// ends, so it is not cut off mid-animation.
				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480,0.2f), action_clear));
			}
		});
	}
	
	
	
	private boolean bool_head;
//	更换头像界面中，更换所选头像到当前更换头像位置。
	private void changeHeadIMG(Group group)
	{
		// Region name is "a" + (head id + 1), matching the regions used for the head grid.
		MyImage image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424, 180, 4);
		
		group.addActor(image_headIMG);
	}
	
	
	
	/**
	 * Builds the two treasure rows. They slide in from the left and right while a dark rectangle
	 * covers the map layer behind them.
	 */
	private void initLuckDraw()
	{
		keyId = 10;
		
		Group xunbao = new Group();
		
		xunbaoL = new GGroupEx();
		xunbaoR = new GGroupEx();
		
		
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		
		GStage.addToLayer(GLayer.map, mengban);
		
		
		
		MyImage xunbao1 = new MyImage(xunbaoAtlas.findRegion("8"), 0, 56, 0);
		MyImage xunbao2 = new MyImage(xunbaoAtlas.findRegion("9"), 0, 260, 0);
		MyImgButton xbButton1 = new MyImgButton(xunbaoAtlas.findRegion("6"), xunbaoAtlas.findRegion("6"), 545, 196, "xunbao1", 0);
		MyImgButton xbButton2 = new MyImgButton(xunbaoAtlas.findRegion("7"), xunbaoAtlas.findRegion("7"), 545, 397, "xunbao2", 0);
		
		MyImage jiantou1 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126, 0);
		MyImage jiantou2 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126, 0);
		
		MyImage jiantou3 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321, 0);
		MyImage jiantou4 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321, 0);
		xunbaoR.addActor(xunbao2);
		
		xunbaoL.addActor(xunbao1);
		xunbaoL.addActor(xbButton1);
		
		xunbaoR.addActor(xbButton2);
		xunbaoL.addActor(jiantou1);
		xunbaoL.addActor(jiantou2);
		
		xunbaoR.addActor(jiantou3);
		xunbaoR.addActor(jiantou4);
		
	
		// Particles are created inside each row group so they move in with it.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);

		{
			GClipGroup xunbaoLClip = new GClipGroup();
			// Each clip area shows about four of the six 127-wide slots; the rest is revealed by
			// dragging.
			xunbaoLClip.setClipArea(256, 104, 510, 94);
			
			GGroupEx getGift = new GGroupEx();
			
			xunbaoLClip.addActor(getGift);
			
			int i;
			// Six slots per row, 127 apart from x=260: slot 5 starts at 260 + 635 = 895, past the
			// clip area's right edge at 766.
			for(i = 0; i < 6; i++)
			{
				MyImage base = new MyImage(xunbaoAtlas.findRegion("25"), 0 + 127 * i + 260, 100, 0, true);
				
				getGift.addActor(base);
			
				MyImage thing;
				switch(i)
				{
				case 0:
					thing = new MyImage(petRole.findRegion("dijiarugu1"), 0 + 127 * i + 288, 117, 0, true);
					thing.setScale(0.4f);
					getGift.addActor(thing);
					
					for(int j = 0; j < 2; j++)
					{
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 19 * j + 331, 177, 0, true);
						getGift.addActor(star);
					}
				
					break;
				case 1:
					thing = new MyImage(xunbaoAtlas.findRegion("18"), 0 + 127 * i + 278, 112, 0, true);
					MyImage xImage = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177, 0, true);
					MyNumber number = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173, 0, 0, 5, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage);
					getGift.addActor(number);
					
					break;
				case 2:
					thing = new MyImage(xunbaoAtlas.findRegion("19"), 0 + 127 * i + 280, 110, 0, true);
					MyImage xImage1 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177, 0, true);
					MyNumber number1 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173, 0, 0, 30, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage1);
					getGift.addActor(number1);
					
					break;
				case 3:
					thing = new MyImage(xunbaoAtlas.findRegion("20"), 0 + 127 * i + 280, 110, 0, true);
					MyImage xImage2 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177, 0, true);
					MyNumber number2 = new MyNumber(xunbaoAtlas.findRegion("15"), 679, 173, 0, -3, 15000, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage2);
					getGift.addActor(number2);
					
					break;
				case 4:
					thing = new MyImage(xunbaoAtlas.findRegion("16"), 0 + 127 * i + 278, 110, 0, true);
					MyImage xImage3 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177, 0, true);
					MyNumber number3 = new MyNumber(xunbaoAtlas.findRegion("15"), 844, 173, 0, -3, 18, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage3);
					getGift.addActor(number3);
					
					break;
				case 5:
					thing = new MyImage(xunbaoAtlas.findRegion("22"), 0 + 127 * i + 278, 110, 0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177, 0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 173, 0, -3, 17, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage4);
					getGift.addActor(number4);
					
					break;
				}
			}
			
			// Drag limits 0 and -263 let the strip move left by a little over two slots, 2*127 =
			// 254, so the last slot can come into view.
			getGift.addListener(moveXDrag(getGift, 0, -263, 127));
			
			
			
			GClipGroup xunbaoLClip1 = new GClipGroup();
			xunbaoLClip1.setClipArea(256, 296, 510, 104);
			
			GGroupEx getGift1 = new GGroupEx();
			
			xunbaoLClip1.addActor(getGift1);
			
			for(i = 0; i < 6; i++)
			{
				MyImage base = new MyImage(xunbaoAtlas.findRegion("26"), 0 + 127 * i + 260, 302, 0, true);
				
				getGift1.addActor(base);
			
				MyImage thing;
				switch(i)
				{
				case 0:
					thing = new MyImage(xunbaoAtlas.findRegion("32"), 0 + 127 * i + 261, 304, 0, true);
					
					MyPoolSprite sprite2 = MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);
					
					getGift1.addActor(thing);
					getGift1.addActor(sprite2);
				
					break;
				case 1:
					thing = new MyImage(xunbaoAtlas.findRegion("31"), 0 + 127 * i + 260, 304, 0, true);
					
					MyPoolSprite sprite11 = MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);
					
					getGift1.addActor(thing);
					getGift1.addActor(sprite11);
					break;
				case 2:
					thing = new MyImage(petRole.findRegion("kuluonuomu1"), 0 + 127 * i + 293, 319, 0, true);
					thing.setScale(0.33f);
					
					getGift1.addActor(thing);
					for(int j = 0; j < 5; j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 557, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 3:
					thing = new MyImage(petRole.findRegion("gelaerfan1"), 0 + 127 * i + 288, 319, 0, true);
					thing.setScale(0.5f);
					
					getGift1.addActor(thing);
					for(int j = 0; j < 5; j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 684, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 4:
					thing = new MyImage(petRole.findRegion("hundunjinghua1"), 0 + 127 * i + 298, 319, 0, true);
					thing.setScale(0.5f);
					
					getGift1.addActor(thing);
					
					for(int j = 0; j < 5; j++)
					{
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 805, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 5:
					thing = new MyImage(xunbaoAtlas.findRegion("22"), 0 + 127 * i + 278, 312, 0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379, 0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375, 0, -3, 22, 10);
					getGift1.addActor(thing);
					getGift1.addActor(xImage4);
					getGift1.addActor(number4);
					
					break;
				}
			}
			
			getGift1.addListener(moveXDrag(getGift1, 0, -263, 127));
			
			
			
			// One listener on the parent handles both buttons by the target's name. The button
			// names come from the MyImgButton constructor.
			xunbao.addListener(new InputListener(){
				@Override
				public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
					
					// Only the first pointer can start a draw, so a second finger cannot buy
					// twice.
					if(event.getPointer() == 0){
						Actor actor = event.getTarget();
						
						if(actor.getName().equals("xunbao1")){
							// The single draw costs 30 diamonds. The new balance is shown and
							// saved before the draw runs, so closing the game right after cannot
							// undo the charge.
							if(MyData.gameData.getDiamond() >= 30){
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								GRecord.writeRecord(0, MyData.gameData);
								
								initGetLuck();
							}else{
								// When there are too few diamonds, isCaseA picks which offer is
								// shown instead.
								if(MySwitch.isCaseA != 1){
									initPrompt(1);
								}else if(MySwitch.isCaseA == 1){
									initLibao2(false);
								}
							}
						}
						if(actor.getName().equals("xunbao2")){
							// The ten-draw costs 10*27 = 270 diamonds, less than 10 single draws
							// at 30 each (300).
							if(MyData.gameData.getDiamond() >= 270){
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10*27);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								GRecord.writeRecord(0, MyData.gameData);
								
								initGetLuck10();
							}else{
								if(MySwitch.isCaseA != 1){
									initPrompt(1);
								}else if(MySwitch.isCaseA == 1){
									initLibao2(false);
								}
							}
						}
					}
				}
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button)
				{
					Actor actor = event.getTarget();
					
					// Only buttons claim the touch. Returning false for the strips lets their own
					// drag listeners take touches on them.
					if(actor instanceof MyImgButton){
						GSound.playSound("u_btn_click.ogg");
						return true;
					}
					
					return false;
				}
			});
			
			// Both rows start one screen width (848) off to opposite sides and ease back to 0 over
			// 0.3 s.
			xunbaoL.setPosition(-848, 0);
			xunbaoR.setPosition(848, 0);
			
			Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
			Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
			xunbaoL.addAction(move1);
			xunbaoR.addAction(move2);
			
			xunbaoL.addActor(xunbaoLClip);
			xunbaoR.addActor(xunbaoLClip1);
			
			xunbao.addActor(xunbaoL);
			xunbao.addActor(xunbaoR);
			
			GStage.addToLayer(GLayer.map, xunbao);
		}
	}
}
