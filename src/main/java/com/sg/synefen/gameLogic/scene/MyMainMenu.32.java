package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	public static TextureAtlas xunbaoAtlas;
	private GParticleSystem particle_ui_boxopen,particle_ui_boxopen1;
	private GParticleSystem particle_ui_xunbao2;
	private GParticleSystem pk_quanS;
	private GParticleSprite quanS2;
	private GParticleSprite pkmoshi;
	private GParticleSprite chonghwudan;
	private GParticleSprite tiaozhan;
	private GParticleSprite juqing;
	public static Color mengBanColor;
	public static TextureAtlas petRole;
	private TextureAtlas petChoiceAtlas;
	private MyNumber diamondNum;
	private int diamondNumber;
	protected TextureAtlas buyItemAtlas;
	public static BitmapFont buyFont;
	private static float alpha=1;
	private GGroupEx luckGet10;
	private MyImage luckGift;
	private MyImage luckGiftX;
	private GNumSprite luckGiftNum;
	private MyImage petAdd;
	/**
	 * Builds the ten-draw treasure overlay: rolls ten rewards, shows the opening chest, then
	 * reveals the rewards and the cancel, one-draw and ten-draw buttons.
	 */
	private void initGetLuck10(){
		luckGet10=new GGroupEx();
		int k=-1;
		// One of the ten slots always gets the rare roll; the slot is picked at random.
		int petIndex=GTools.getRandom(0, 9);
		// each entry holds a reward type and its value
		int[][] xunbao=new int[10][2];
		// The type-8 role or mount reward is possible only when total spend is over 20 and the
		// role or the mount is still unowned; even then a roll of 61 to 100 out of 0 to 100 is
		// needed.
		if(MyData.gameData.getSpendRMB()>20){
			if(!MyData.gameData.isRolePurchased_4()||!MyData.gameData.isMountPurchased_3()){
				int chanceRandom=GTools.getRandom(0,100);
				if(chanceRandom>60){
					// The loop keeps the type-8 slot off petIndex, so the rare roll never
					// overwrites it.
					do{
						k=GTools.getRandom(0, 9);
					}while(k==petIndex);
					xunbao[k]=new int[]{8,1};
				}
			}
		}
		// k stays -1 when no type-8 reward was placed, so only petIndex is skipped in the else
		// branch.
		if(k>=0){
			for(int i=0;i<10;i++){
				if(i==petIndex||i==k)
					continue;
				xunbao[i]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
			}
			// A fixed 980 over the range 751 to 1470 is passed for the rare slot, unlike the
			// random rolls over 0 to 750 for the other slots.
			xunbao[petIndex]=getLuckDraw1(980, 751, 1470);
		}else{
			for(int i=0;i<10;i++){
				if(i==petIndex)
					continue;
				xunbao[i]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
			}
			xunbao[petIndex]=getLuckDraw1(980, 751, 1470);
		}
		GShapeSprite mengban=new GShapeSprite();
		// 848 by 480 matches the size of the dim layer drawn behind the overlay.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GGroupEx getLuck=new GGroupEx();
		final MyImage baoxiang=new MyImage(xunbaoAtlas.findRegion("3"),424, 340,4);
		baoxiang.setOrigin(baoxiang.getWidth()/2, baoxiang.getHeight()/2+15);
		MyImgButton cancle=new MyImgButton(buyItemAtlas.findRegion("x12"),buyItemAtlas.findRegion("x12"), 134, 390,"no",0);
		MyImgButton one=new MyImgButton(buyItemAtlas.findRegion("x11"),buyItemAtlas.findRegion("x11"), 344, 390,"one",0);
		MyImgButton ten=new MyImgButton(buyItemAtlas.findRegion("x10"),buyItemAtlas.findRegion("x10"), 554, 390,"ten",0);
		// The buttons start transparent and fade to full alpha over one second.
		cancle.setColor(1, 1, 1,0);
		ten.setColor(1, 1, 1,0);
		one.setColor(1, 1, 1,0);
		Action pha1=Actions.alpha(1, 1);
		Action pha2=Actions.alpha(1, 1);
		Action pha3=Actions.alpha(1, 1);
		cancle.addAction(pha1);
		one.addAction(pha2);
		ten.addAction(pha3);
		for(int i=0;i<xunbao.length;i++){
			float ox=0;
			float oy=0;
			MyImage luckGift=null;
			GNumSprite luckGiftNum=null;
			MyImage petAdd=null;
			// Slots 5 to 9 form the second row: x moves back by 600 (five columns of 120) and y
			// moves down by 120.
			if(i>4){
				ox=-600;
				oy=120;
			}
			MyImage base=new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(),4);
			switch(xunbao[i][0]){
			case 0:
				luckGift=new MyImage(xunbaoAtlas.findRegion("18"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 1:
				luckGift=new MyImage(xunbaoAtlas.findRegion("17"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 2:
				luckGift=new MyImage(xunbaoAtlas.findRegion("19"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 3:
				luckGift=new MyImage(xunbaoAtlas.findRegion("16"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 4:
				luckGift=new MyImage(xunbaoAtlas.findRegion("22"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 5:
				luckGift=new MyImage(xunbaoAtlas.findRegion("20"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 6:
				luckGift=new MyImage(xunbaoAtlas.findRegion("21"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 7:
				// For type 7 the value is a pet index, and the shown count is always 1.
				luckGift=new MyImage(petRole.findRegion(MyData.petData.get(xunbao[i][1]).getName()+"1"), 424, 308,4);
				if(MyData.petData.get(xunbao[i][1]).getLv()>0){
					petAdd=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)MyData.petData.get(xunbao[i][1]).getLv()), 424, 308,4);
				}
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				break;
			case 8:
				// Type 8 grants the role first, and the mount only if the role is already owned;
				// the grant is saved at once while the draw is being built.
				if(!MyData.gameData.isRolePurchased_4()){
					luckGift=new MyImage(petRole.findRegion("yinheImg"), 424, 308,4);
					MyData.gameData.setRolePurchased_4(true);
					MyData.gameData.setRoleSelectId(4);
				}else{
					luckGift=new MyImage(petRole.findRegion("baoziImg"), 424, 308,4);
					MyData.gameData.setMountPurchased_3(true);
					MyData.gameData.setMountSelectId(3);
				}
				GRecord.writeRecord(0, MyData.gameData);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				break;

			}
			luckGiftNum.setPosition(baoxiang.getX(),baoxiang.getY());
			// The icon is scaled to fit a 95 by 77 box while keeping its aspect ratio; for a 190
			// by 100 image, wh1 is 0.5 and wh2 is 0.77, so 0.5 is used.
			float wh1=95/luckGift.getWidth();
			float wh2=77/luckGift.getHeight();
			float wh=wh1>wh2?wh2:wh1;
			luckGift.setOrigin(luckGift.getWidth()/2, luckGift.getHeight()/2);
			MyImage luckGiftX=new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(),0);
			luckGet10.addActor(base);
			luckGet10.addActor(luckGift);
			luckGet10.addActor(luckGiftX);
			luckGet10.addActor(luckGiftNum);
			// When the rare slot did not get a pet (type 7), a hint is shown that the rare pets
			// are all drawn.
			if(i==petIndex){
				if(xunbao[i][0]==7){
					base.setTextureRegion(xunbaoAtlas.findRegion("23"));
					// The glow starts hidden and appears 0.2 seconds after its slot's delay, so it
					// shows once the slot has flown in.
					pkmoshi=particle_ui_xunbao2.create(194+120*i+ox, 97+oy, luckGet10);
					pkmoshi.setVisible(false);
					SequenceAction pkAct=Actions.sequence(Actions.delay(i*0.1f+0.2f),
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									pkmoshi.setVisible(true);
									return true;
								}
							}));
					pkmoshi.addAction(pkAct);
				}else{
					hint("稀有宠物抽光啦！~~",buyFont, new Color(1, 1, 1, 1),120);
				}
			}
			if(xunbao[i][0]==8){
				base.setTextureRegion(xunbaoAtlas.findRegion("23"));
				chonghwudan=particle_ui_xunbao2.create(194+120*i+ox, 97+oy, luckGet10);
				chonghwudan.setVisible(false);
				SequenceAction pkAct=Actions.sequence(Actions.delay(i*0.1f+0.2f),
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								chonghwudan.setVisible(true);
								return true;
							}
						}));
				chonghwudan.addAction(pkAct);
			}
			// All pieces start at zero scale and grow in; each slot is 0.1 seconds later than the
			// one before.
			base.setScale(0.0f);
			luckGift.setScale(0.0f);
			luckGiftX.setScale(0f);
			// The number starts at 0.01 and not 0, as the other pieces do.
			luckGiftNum.setScale(0.01f,0.01f);
			Action del1=Actions.delay(i*0.1f);
			Action del2=Actions.delay(i*0.1f);
			Action del3=Actions.delay(i*0.1f);
			Action del4=Actions.delay(i*0.1f);
			Action del5=Actions.delay(i*0.1f);
			Action m1=Actions.moveTo(194+120*i+ox, 97+oy, 0.2f,Interpolation.pow3Out);
			Action m2=Actions.moveTo(194+120*i+ox, 83+oy, 0.2f,Interpolation.pow3Out);
			// The "x" mark and the number are centred as a pair under the slot: the mark starts
			// half their joint width left of 194+120*i, and the number follows right after the
			// mark.
			Action m3=Actions.moveTo(194+120*i-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2+ox, 124+oy, 0.2f,Interpolation.pow3Out);
			Action m4=Actions.moveTo(194+120*i-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2+luckGiftX.getWidth()+ox, 123+oy, 0.2f,Interpolation.pow3Out);
			Action m5=Actions.moveTo(220+120*i+ox, 55+oy, 0.2f,Interpolation.pow3Out);
			Action s1=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s2=Actions.scaleTo(wh, wh, 0.2f,Interpolation.pow3Out);
			Action s3=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s4=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s5=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			base.addAction(Actions.sequence(del1, Actions.parallel(m1,s1)));
			luckGift.addAction(Actions.sequence(del2, Actions.parallel(m2,s2)));
			luckGiftX.addAction(Actions.sequence(del3, Actions.parallel(m3,s3)));
			luckGiftNum.addAction(Actions.sequence(del4, Actions.parallel(m4,s4)));
			if(petAdd!=null){
				petAdd.setScale(0f);
				petAdd.setOrigin(petAdd.getWidth()/2, petAdd.getHeight()/2);
				petAdd.addAction(Actions.sequence(del5, Actions.parallel(m5,s5)));
				luckGet10.addActor(petAdd);
			}
		}
		Action rotateA1=Actions.rotateTo(-10, 0.1f);
		Action rotateA2=Actions.rotateTo(10, 0.1f);
		Action rotateA3=Actions.rotateTo(-10, 0.1f);
		Action rotateA4=Actions.rotateTo(10, 0.1f);
		Action rotateA5=Actions.rotateTo(-10, 0.1f);
		Action rotateA6=Actions.rotateTo(10, 0.1f);
		Action rotateA7=Actions.rotateTo(0, 0.1f);
		// Once the chest has shaken, it switches to the open image and moves down 26, which lines
		// up the taller open frame.
		Action del=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				juqing=particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(),getLuck);     //开了
				tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(),getLuck);
				baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
				baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
				baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
				baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
				return true;
			}
		});
		// The rewards appear one second after the chest opens, and the buttons one second after
		// that.
		Action di1=Actions.delay(1);
		Action di2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(luckGet10);
				return true;
			}
		});
		Action di3=Actions.delay(1);
		Action di4=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				return true;
			}
		});
		SequenceAction sequenceA=Actions.sequence(rotateA1,rotateA2,
				rotateA3,rotateA4,rotateA5,rotateA6,rotateA7,del,di1,di2,di3,di4);
		baoxiang.addAction(sequenceA);
		getLuck.addActor(mengban);
		quanS2=pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		// Only one overlay is created per call; a new draw removes this overlay before the next
		// one is built.
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first touch pointer is acted on.
				if(event.getPointer() == 0){
					Actor actor=event.getTarget();
					// getName is called on every touch target, so every actor that can receive the
					// touch needs a name set.
					if(actor.getName().equals("no"))
						GStage.removeActor(GLayer.top, getLuck);
					if(actor.getName().equals("one")){
						GStage.removeActor(GLayer.top, getLuck);
						// One draw costs 30 diamonds; the cost is deducted and saved before
						// initGetLuck builds the new reward.
						if(MyData.gameData.getDiamond()>=30){
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber=MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
							if(MySwitch.isStatistics) GMain.payInter.updateSpend("宝藏");
						}else{
							if(MySwitch.isCaseA!=1)
								initPrompt(1);
							else if(MySwitch.isCaseA==1)
								initLibao2(false);
						}
					}
					if(actor.getName().equals("ten")){
						GStage.removeActor(GLayer.top, getLuck);
						// Ten draws cost 270, a discount on ten single draws at 300.
						if(MyData.gameData.getDiamond()>=270){
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							diamondNumber=MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							if(MySwitch.isStatistics) GMain.payInter.updateSpend("稀有宝藏");
						}else{
							initPrompt(1);
						}
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for buttons means touchUp is delivered only when the press
				// began on a button.
				Actor actor=event.getTarget();
				boolean m=false;
				if(actor instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					m=true;
				}
				return m;
			}
		});
	}

}
