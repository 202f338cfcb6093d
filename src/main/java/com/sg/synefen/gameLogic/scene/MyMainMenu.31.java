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

	public static GGroupEx menuBar;
	private int i;

	public static TextureAtlas petRole;

	public static TextureAtlas xunbaoAtlas;
	private GParticleSprite quanS2;
	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;
	private GGroupEx xunbaoL;
	private GGroupEx xunbaoR;
	
	private GParticleSystem particle_ui_boxopen1;

	private GParticleSystem pk_quanS;
	
	public static Color mengBanColor;

	private static float alpha = 1.0f;
	
	protected TextureAtlas buyItemAtlas;

	private int diamondNumber;
	public int goldNumber;

	private MyNumber diamondNum;
	private MyNumber goldNum;
	private float petChoiceOX;
	private float petChoiceGroupX;
	private boolean isPetChoiceDragged;

	private float petChoiceX;
	private TextureAtlas petChoiceAtlas;

	private MyImage petAdd;

	private MyImage luckGift;
	private MyImage luckGiftX;
	private GNumSprite luckGiftNum;
	private GParticleSystem particle_ui_boxopen;
	
	/**
	 * Returns a listener that drags the group horizontally and keeps y at 0. On release it either
	 * snaps to begin or over, or glides by a step-aligned amount.
	 */
	private InputListener moveXDrag(final Group group, final float begin, final float over, final float step) {
		InputListener l = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Stops any running glide so the drag starts from where the group is now.
				group.clearActions();
				petChoiceX = x;	
				petChoiceGroupX = group.getX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The drag flag only turns on once the group has moved more than 10 pixels from
				// where the touch began. It is never reset here, so a later tap still takes the
				// snapping path.
				if(group.getX()-petChoiceGroupX > 10f || group.getX()-petChoiceGroupX < -10f)isPetChoiceDragged = true;
				// petChoiceOX is the movement since the touch-down point in the listener's local
				// coordinates. The same value drives both the move and the flick in touchUp.
				petChoiceOX = petChoiceX - x;
				group.setPosition(group.getX()-petChoiceOX,0f);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(isPetChoiceDragged){
					float moveX=0;
					if(group.getX()>=begin){
						moveX = begin;
					}else if(group.getX()<begin && group.getX()>over){
						// A flick is projected 30 times the last drag delta. Any projection
						// reaching begin or over is clamped to that bound.
						if(group.getX()-petChoiceOX*30>=begin){
							moveX = begin;
						}else if(group.getX()-petChoiceOX*30<=over){
							moveX = over;
						}else{
							moveX = -petChoiceOX*30;
						}
					}else{
						moveX = over;
					}
					
					Action action;
					if(moveX==begin||moveX==over){
						action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
					}else{
						// Snaps a flick to a multiple of step. The int cast applies to moveX
						// before the division, so with step 100 and moveX -250 the target offset
						// is -200, less the group's remainder modulo step.
						action = Actions.moveBy((int)moveX/step*step-group.getX()%step, 0, 0.5f, Interpolation.pow5Out);
					}
					group.addAction(action);
					petChoiceOX=0f;
				}
			};
		};
		return l;
	}
	
	private void changeLuckDrawAction() {
			Action action1 = Actions.moveTo(-848, 0,0.3f, Interpolation.pow5In);
			Action action2 = Actions.moveTo(848, 0,0.3f, Interpolation.pow5In);

			xunbaoL.addAction(action1);
			xunbaoR.addAction(action2);
	}

	/**
	 * Draws one reward and applies it at once to the saved game data. Returns {type, amount} for
	 * types 0 to 6, or {7, petId} for a pet. typeChance picks the row in luckData, and
	 * petRandomMin and petRandomMax bound the pet roll.
	 */
	private int[] getLuckDraw1(int typeChance, int petRandomMin, int petRandomMax) {
		int type = 0;
		int num = 0;
		int petId = 0;
		int index = 0;
		
		int[] luck = null;

		// With a pet range of 1470, holding exactly 72 pets of star 4 or more falls back to a
		// fresh draw using the 0 to 750 pet range.
		if(petRandomMax==1470){
			int petHaveReallySuper=0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()>=4){
					petHaveReallySuper=petHaveReallySuper+1;
				}
			}
			if(petHaveReallySuper==72){
				
				luck = getLuckDraw1(GTools.getRandom(0, 1100),0,750);
				
				return luck;
			}
		}
		
		if(petRandomMax==750){
			int petHaveSuper=0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()<4){
					petHaveSuper=petHaveSuper+1;
				}
			}
			// Owning exactly 44 pets below star 4, or 45 when rankOpen[5] is 1, rerolls the type
			// over 0 to 950 instead of 0 to 1100. The same happens below when the total pet count
			// reaches 116 or 117.
			if(petHaveSuper== (MyData.gameData.getRankOpen()[5]==1?45:44)){
				typeChance=GTools.getRandom(0, 950);
			}
		}
		
		if (MyData.gameData.getPetHave().size() == (MyData.gameData.getRankOpen()[5]==1?117:116)) {
			typeChance=GTools.getRandom(0, 950);
		}

		for (int i = 0; i < MyData.luckData.size(); i++) {
			if (typeChance >= MyData.luckData.get(i).percentMin && typeChance <= MyData.luckData.get(i).percentMax) {
				type = MyData.luckData.get(i).id;
				index=i;
				break;
			}
		}
		
		// If no luck entry matches the roll, the array stays {0, 0} while num is still added under
		// its type.
		luck = new int[2];
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			int luckChance1 = GTools.getRandom(0, 1000);
			for (int i = 0; i < MyData.luckData.get(index).luck.length; i++) {
				if (luckChance1 >= MyData.luckData.get(index).luck[i].chanceMin && luckChance1 <= MyData.luckData.get(index).luck[i].chanceMax) {
					num = MyData.luckData.get(index).luck[i].num;
					
					luck[0] = type;
					luck[1] = num;
					break;
				}
			}
			break;
		case 7:
			do {
				int luckChance2 = GTools.getRandom(petRandomMin, petRandomMax);
				for (int i = 0; i < MyData.luckData.get(index).luck.length; i++) {
					if (luckChance2 >= MyData.luckData.get(index).luck[i].chanceMin && luckChance2 <= MyData.luckData.get(index).luck[i].chanceMax) {
						petId = MyData.luckData.get(index).luck[i].luckPetId;
						
						luck[0] = type;
						luck[1] = petId;
						break;
					}
				}
			} while (isHave(petId));
			break;
		}

		
		switch (type) {
		case 0:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+num);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+num);
			break;
		case 2:
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+num);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield()+num);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()+num);
			// Power is shown on the menu bar, so the bar is rebuilt to pick up the new value.
			GStage.removeActor(GLayer.ui, menuBar);
			initMenuBar();
			
			saveMedalData(9, num);
			break;
		case 5:
			MyData.gameData.setGold(MyData.gameData.getGold()+num);
			goldNumber = MyData.gameData.getGold();
			goldNum.setNum(goldNumber);
			break;
		case 6:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+num);
			
			diamondNumber = MyData.gameData.getDiamond();
			diamondNum.setNum(diamondNumber);
			break;
		case 7:
			MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
			MyData.gameData.getPetHave().add(petId);
			// The list is set back after the add so the change goes through the setter.
			MyData.gameData.setPetHave(MyData.gameData.getPetHave());
			
			MyData.gameData.setPetSelectId(petId);
			saveMedalData(25, 0);
			break;
		}

		// Every draw is saved right away, before any animation shows it.
		GRecord.writeRecord(0, MyData.gameData);
		return luck;
	}
	
	/**
	 * Performs one draw, then builds an overlay that shakes and opens the chest and reveals the
	 * prize. After that it offers cancel, one more draw and ten draws.
	 */
	private void initGetLuck() {
		// The reward is applied before any of the overlay is built.
		int[] xunbao = getLuckDraw1(GTools.getRandom(0, 1100),0,750);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final GGroupEx getLuck = new GGroupEx();
		final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("2"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2+15);
		final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
		final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
		final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
		
		cancle.setColor(1,1,1,0);
		ten.setColor(1,1,1,0);
		one.setColor(1,1,1,0);
		Action pha1 = Actions.alpha(1f, 1);
		Action pha2 = Actions.alpha(1f, 1);
		Action pha3 = Actions.alpha(1f, 1);
		cancle.addAction(pha1);
		one.addAction(pha2);
		ten.addAction(pha3);
		
		final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424, 308, 4);
		base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
		
		switch (xunbao[0]) {
		case 0:
			luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 1:
			luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 2:
			luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 3:
			luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 4:
			luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 5:
			luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 6:
			luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 7:
			// For a pet reward, xunbao[1] is a pet id, so the pet's name picks the sprite and the
			// count shown is always 1.
			luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName() + "1"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
			//加号
			if(MyData.petData.get(xunbao[1]).getLv()>0){
				petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)MyData.petData.get(xunbao[1]).getLv()), 424, 308, 4);
			}
			break;
		}
		
		luckGiftNum.setPosition(424, 308);
		
		// This is the uniform scale that fits the gift into a 95 by 77 box. For a 190 by 100
		// image, scaleW is 0.5 and scaleH is 0.77, so 0.5 is used. The pop-in animation later
		// grows the gift to this value.
		float scaleW = 95 / luckGift.getWidth();
		float scaleH = 77 / luckGift.getHeight();
		if (scaleW > scaleH) {
			scaleW = scaleH;
		} else {
			scaleH = scaleW;
		}

		luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
		luckGift.setScale(scaleW);
		
		luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), 424, 308, 0);
		luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);

		base.setScale(0.8f);
		// Every piece starts at half size and grows back during the reveal.
		luckGift.setScale(0.5f);
		luckGiftX.setScale(0.5f);
		luckGiftNum.setScale(0.5f);
		
		Action gift1 = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
		Action gift2 = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
		Action gift3 = Actions.moveTo(424-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2, 156, 0.5f, Interpolation.pow3Out);
		Action gift4 = Actions.moveTo(424-luckGiftNum.getWidth()/2-10+luckGiftX.getWidth(), 155, 0.5f, Interpolation.pow3Out);
		
		Action addpet = Actions.moveTo(450, 88, 0.2f, Interpolation.pow3Out);
		
		Action sale1 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale2 = Actions.scaleTo(scaleW, scaleW, 0.1f, Interpolation.pow3Out);
		Action sale3 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale4 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale5 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);

		base.addAction(Actions.parallel(gift1, sale1));
		luckGift.addAction(Actions.parallel(gift2, sale2));
		luckGiftX.addAction(Actions.parallel(gift3, sale3));
		luckGiftNum.addAction(Actions.parallel(gift4, sale4));
		
		if(petAdd!=null){
			petAdd.setScale(0.5f);
			petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
			petAdd.addAction(Actions.parallel(addpet, sale5));
			getLuck.addActor(petAdd);
		}
		
		Action action1 = Actions.rotateTo(-10f,0.1f);
		Action action2 = Actions.rotateTo(10,0.1f);
		Action action3 = Actions.rotateTo(-10,0.1f);
		Action action4 = Actions.rotateTo(10,0.1f);
		Action action5 = Actions.rotateTo(-10,0.1f);
		Action action6 = Actions.rotateTo(10,0.1f);
		Action action7 = Actions.rotateTo(0,0.1f);
		// Runs once, after the six shakes and the return to 0 degrees. It starts both opening
		// particle effects and swaps in the open-chest frame, lowered 26 pixels.
		Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
				tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);

				baoxiang.setTextureRegion( xunbaoAtlas.findRegion("1"));
				baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
				baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
				baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
				
				return true;
			}
		});
		// The prize is shown 1 second after the chest opens, and the buttons 0.5 seconds after
		// that.
		Action action9 = Actions.delay(1.0f);
		Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(base);
				getLuck.addActor(luckGift);
				getLuck.addActor(luckGiftX);
				getLuck.addActor(luckGiftNum);
				return true;
			}
		});
		Action action11 = Actions.delay(0.5f);
		Action action12 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				
				return true;
			}
		});

		SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, action6,action7,action8, action9,action10,action11,action12);
		baoxiang.addAction(action);

		// The order of the adds sets the draw order: dimming rectangle, then ring particle, then
		// chest.
		getLuck.addActor(mengban);
		quanS2= pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		
		getLuck.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts. The target's name tells the buttons apart, so these
				// names must match the strings passed to MyImgButton.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("no")) {
						GStage.removeActor(GLayer.top, getLuck);
					}
					if (actor.getName().equals("one")) {
						// The overlay is removed before the diamond check, so a failed purchase
						// still closes it.
						GStage.removeActor(GLayer.top, getLuck);
						// One draw costs 30 diamonds. The cost is saved before the next draw runs.
						if (MyData.gameData.getDiamond() >= 30) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber =MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
							//用户数据统计(消耗)
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("宝藏");
							}
						} else {
							if(MySwitch.isCaseA!=1){
								initPrompt(1);
							}else if(MySwitch.isCaseA==1){
								initLibao2(false);
							}
						}
					}
					if (actor.getName().equals("ten")) {
						GStage.removeActor(GLayer.top, getLuck);
						// Ten draws cost 270 diamonds. Unlike the single draw, a shortfall here
						// always shows prompt 1.
						if (MyData.gameData.getDiamond() >= 270) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							
							diamondNumber =MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							//用户数据统计(消耗)
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("稀有宝藏");
							}
						} else {
							initPrompt(1);
						}
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only touches on a MyImgButton are claimed, so touchUp runs only for those and
				// only they play the click sound.
				boolean bFind = false;
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound("u_btn_click.ogg");
					bFind = true;
				}
				return bFind;
			}
		});
	}

}
