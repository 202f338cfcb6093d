package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPet;
import com.sg.synefen.gameLogic.MyPetSprite;
import java.util.ArrayList;

public class MyMainMenu extends GScreen{
	
	public static TextureAtlas publicAtlas;
	private Actor map;
	protected TextureAtlas buyItemAtlas;
	public static Color mengBanColor;
	public int keyId;
	protected TextureAtlas roleChoiceAtlas;
	private TextureAtlas petChoiceAtlas;
	
	
	private float petChoiceOX;
	private boolean isPetChoiceDragged;
	private float petChoiceX;
	private float petChoiceGroupX;
	private GGroupEx petInfoGroup;
	private GGroupEx petEggGroup;
	private Group petChoiceBase;
	private MyImage petBaseChoice,petGo;
	private GClipGroup petChoiceArea;
	private Group petChoice;
	private GGroupEx set;
	private boolean isFromPet;
	
	private GParticleSystem particle_UI_chongwudan,particle_xunbao;
	private GParticleSprite chonghwudan,xunbaopsSprite;
	private int diamondNumber;
	public int goldNumber;
	private MyNumber goldNum,diamondNum;
	private void initPetChoice(final boolean f) {
		keyId=4;
		isFromPet=false;
		final GGroupEx petChoiceUI=new GGroupEx();
		//阴影
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
		//背景
		petChoiceBase=new Group();
		//宠物蛋
		 petEggGroup=new GGroupEx();
		//宠物
		petChoice=new Group();
		//宠物信息
		 petInfoGroup=new GGroupEx();
		// Pet choice screen. keyId 4 marks this screen, and isFromPet is cleared here so that only
		// the treasure button sets it. When f is true, the panels slide in from off screen.
		MyImage base=new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		MyImage petTitle=new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
		MyImage base1=new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
		MyImage base2=new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);
		MyImage choiceLeft=new MyImage(roleChoiceAtlas.findRegion("070"), 38,373, 0);
		Action move1=Actions.moveBy(-4, 0,1f);
		Action move2=Actions.moveBy(4, 0,0.1f);
		choiceLeft.addAction(Actions.repeat(-1,Actions.sequence(move1,move2)));
		MyImage choiceRight=new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
		Action move3=Actions.moveBy(4, 0,1f);
		Action move4=Actions.moveBy(-4, 0,0.1f);
		choiceRight.addAction(Actions.repeat(-1,Actions.sequence(move3,move4)));
		petChoiceBase.addActor(base);
		petChoiceBase.addActor(petTitle);
		petChoiceBase.addActor(base1);
		petChoiceBase.addActor(base2);
		petChoiceBase.addActor(choiceLeft);
		petChoiceBase.addActor(choiceRight);
		//宠物蛋
		MyImage eggBase=new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
		egg=new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);
		MyImgButton buyPet1=new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
		MyImgButton buyPet2=new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
		//寻宝
		MyImgButton xunbao=new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);
		petEggGroup.addActor(eggBase);
		// The egg glow particle is created before the egg is added, so it draws behind the egg in
		// petEggGroup.
		chonghwudan=particle_UI_chongwudan.create(egg.getX()+egg.getWidth()/2, egg.getY()+egg.getHeight()/2, petEggGroup);
		petEggGroup.addActor(egg);
		//判定宠物数量是否触及上限
		isPetFull();
		if (!addPetBuy1) {
			petEggGroup.addActor(buyPet1);
		}
		if (!addPetBuy2) {
			petEggGroup.addActor(buyPet2);
		}
		petEggGroup.addActor(xunbao);
		xunbaopsSprite=particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2, xunbao.getY()+xunbao.getHeight()/2, petEggGroup);
		ArrayList<Integer> petList=new ArrayList<Integer>();
		// petHave is the list held by gameData and is reordered in place, so the saved order
		// changes too. Pets are looked up with petData.get(id), which requires each pet id to
		// equal its index in petData.
		ArrayList<Integer> petHave=MyData.gameData.getPetHave();
		int temp,temp1;
		// Score is star*10+lv, for example 3 stars at level 2 gives 32. A pair is swapped when the
		// later-scanned entry scores lower, pushing higher scores toward the front. The inner loop
		// stops one short of the end.
		for (int i = 0; i < petHave.size(); i++) {
			for (int j = 0; j < petHave.size()-1; j++) {
				if (MyData.petData.get(petHave.get(i)).getStar()*10+MyData.petData.get(petHave.get(i)).getLv()
						>MyData.petData.get(petHave.get(j)).getStar()*10+MyData.petData.get(petHave.get(j)).getLv()) {
					temp=petHave.get(i);
					temp1=petHave.get(j);
					petHave.set(j, temp);
					petHave.set(i, temp1);
				}
			}
		}
		ArrayList<Integer> petNotHave=new ArrayList<Integer>();
		// Walks petData backwards, so pets with equal scores keep that reverse order after the
		// sort below.
		for (int i = MyData.petData.size()-1; i >=0; i--) {
			if (petHave.indexOf(MyData.petData.get(i).getId())==-1) {
				petNotHave.add(MyData.petData.get(i).getId());
			}
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			for (int j = 0; j < petNotHave.size()-1; j++) {
				if (MyData.petData.get(petNotHave.get(i)).getStar()*10+MyData.petData.get(petNotHave.get(i)).getLv()
						>MyData.petData.get(petNotHave.get(j)).getStar()*10+MyData.petData.get(petNotHave.get(j)).getLv()) {
					temp=petNotHave.get(i);
					temp1=petNotHave.get(j);
					petNotHave.set(j, temp);
					petNotHave.set(i, temp1);
				}
			}
		}
		// Owned pets come first, then unowned ones. Every per-pet actor below uses the index in
		// this list, with one 86 px slot per pet.
		for (int i = 0; i < petHave.size(); i++) {
			petList.add(petHave.get(i));
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			petList.add(petNotHave.get(i));
		}
		//角色等级框
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet=MyData.petData.get(petList.get(i));
			MyImage petBase=new MyImage(buyItemAtlas.findRegion("a"+pet.getStar()), 63+i*86, 341,0,true);
			petChoice.addActor(petBase);
		}
		//角色等级框 end
		//宠物
		for (int j = 0; j < petList.size(); j++) {
			// Sprite names "pet"+j are matched by the touch listener to find the slot that was
			// tapped.
			MyPetSprite petSprite=new MyPetSprite(MyData.petData.get(petList.get(j)).getName(), "move", (byte)2, false);
			petSprite.setPosition(108+j*86, 420);
			petSprite.setName("pet"+j);
			// Sprites taller than 55 px are scaled to about 57 px tall. For example, a 114 px
			// sprite gets a scale of 0.5.
			if (petSprite.getHeight()>55) {
				float scaleH=57/petSprite.getHeight();
				petSprite.setScale(scaleH);
			}
			petChoice.addActor(petSprite);
			// Pets the player does not own are drawn as black silhouettes.
			if (petHave.indexOf(MyData.petData.get(petList.get(j)).getId())==-1) {
				petSprite.setColor(0, 0, 0, 1);
			}
		}
		//宠物选择图片
		petBaseChoice=new MyImage(petChoiceAtlas.findRegion("024"), 58, 338,0,true);
		petGo=new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200,0,true);
		petGo.setVisible(false);
		petChoice.addActor(petBaseChoice);
		petBaseChoice.setVisible(false);
		// petBaseChoice's name always holds the "pet"+slot it covers, and the tap handler compares
		// against it.
		if (MyData.gameData.getPetHave().size()!=0) {
			petBaseChoice.setPosition(58, 338);
			petBaseChoice.setName("pet0");
			petBaseChoice.setVisible(true);
		}
		
		for (int j = 0; j < petList.size(); j++) {
			MyPet pet=MyData.petData.get(petList.get(j));
			if (MyData.gameData.isTakePet() && pet.getId()==MyData.gameData.getPetSelectId()) {
				petBaseChoice.setPosition(58+j*86, 338);
				petGo.setPosition(90+j*86, 361);
				petBaseChoice.setName("pet"+j);
				petBaseChoice.setVisible(true);
				petGo.setVisible(true);
			}
			MyImage petName=new MyImage(petChoiceAtlas.findRegion("m"+pet.getName()), 101+j*86, 354,4,true);
			petChoice.addActor(petName);
			//宠物星级
			if (pet.getStar()==1) {
				MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 94+j*86, 421,0,true);
				petChoice.addActor(petStar);
			}else if(pet.getStar()==2){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 84+i*23+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==3){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 78+i*18+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==4){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 73+i*16+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==5){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 70+i*13+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}
			// The level badge is drawn only from level 1 up.
			if (pet.getLv()>0) {
				MyImage lvImage=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)pet.getLv()) , 64+j*86, 403,0,true);
				petChoice.addActor(lvImage);
			}
		}
		petChoice.addActor(petGo);
		// These invisible 80x96 hit boxes are added last, so they sit on top and receive taps for
		// the whole slot.
		for (int j = 0; j < petList.size(); j++) {
			Actor gs=new Actor();
			gs.setBounds(62+j*86,341,80,96);
			gs.setName("pet"+j);
			petChoice.addActor(gs);
		}
		showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId())!=-1);
		petChoiceArea=new GClipGroup(){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				// Assumes the first child is petChoice, the only actor added to this group. The
				// visibility is recomputed every frame from the scroll offset.
				Group gGroupEx=(Group) getChildren().get(0);
				// hide children that lie outside the visible strip
				for (int i = 0; i < gGroupEx.getChildren().size; i++) {
					Actor child=gGroupEx.getChildren().get(i);
					// Children whose position falls outside the strip plus one child size are
					// hidden. The strip runs x 60 to 487 and y 338 to 446, matching setClipArea
					// below.
					if (child.getX()+gGroupEx.getX()<60-child.getWidth() || child.getX()+gGroupEx.getX()>487+child.getWidth() || 
							child.getY()+gGroupEx.getY()<338-child.getHeight() || child.getY()+gGroupEx.getY()>446+child.getHeight()) {
						child.setVisible(false);
					}else {
						child.setVisible(true);
					}
				}
			}
		};
		petChoiceArea.addActor(petChoice);
		// Visible strip: 427 x 108 px, starting at (60, 338).
		petChoiceArea.setClipArea(60, 338, 427, 108);
		petChoiceArea.setTransform(false);
		if (MyData.gameData.isTakePet()) {
			// Scrolls so the carried pet's slot is at the left edge. The offset is limited to
			// -1548, which is 18 slots of 86 px.
			petChoice.setPosition(Math.max(-1548,-petList.indexOf(MyData.gameData.getPetSelectId())*86), 0);
		}
		petChoice.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Stops any running snap animation so the drag starts from the current position.
				petChoice.clearActions();
				petChoiceX=x;
				petChoiceGroupX=petChoice.getX();
					return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// The gesture counts as a drag only after it has moved more than 10 px. Taps are
				// ignored until isPetChoiceDragged is reset in the outer touchUp.
				if (petChoice.getX()-petChoiceGroupX>10 || petChoice.getX()-petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
					// x is local to petChoice, which moves with the finger, so this is the step
					// since the last event rather than a running total.
					petChoiceOX=petChoiceX-x;
					petChoice.setPosition(petChoice.getX()-petChoiceOX, 0);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (isPetChoiceDragged) {
					int moveX;
					if (petChoice.getX()>=0) {
						moveX = 0;
					}else if(petChoice.getX()<0 && petChoice.getX()>-9632){
						// The fling throws the list 20 times the last step, limited to between 0
						// and -9632.
						if (petChoice.getX()-petChoiceOX*20>=0) {
							moveX = 0;
						}else if(petChoice.getX()-petChoiceOX*20<=-9632){
							moveX =-9632;
						}else {
							moveX =-(int) (petChoiceOX*20);
						}
					}else {
						moveX =-9632;
					}
					Action action1;
					if (moveX==0 || moveX==-9632) {
						action1=Actions.moveTo(moveX, 0, 0.5f,Interpolation.pow5Out);
					}else {
						// Integer division rounds the throw to whole 86 px slots. For example,
						// moveX -300 becomes -258.
						action1=Actions.moveBy(moveX/86*86-petChoice.getX()%86, 0,0.5f,Interpolation.pow5Out);
					}
					petChoice.addAction(action1);
					petChoiceOX=0;
				}
			}
		});
		petChoiceUI.addActor(petChoiceBase);
		petChoiceUI.addActor(petChoiceArea);
		petChoiceUI.addActor(petEggGroup);
		petChoiceUI.addActor(petInfoGroup);
		GStage.addToLayer(GLayer.map, petChoiceUI);
		
		//动画
		if (f) {
			petEggGroup.setPosition(848, 0);
			petInfoGroup.setPosition(848, 0);
			petChoiceBase.setPosition(-848, 0);
			petChoice.setPosition(848, 0);
			petChoiceArea.setPosition(848, 0);
			Action action1=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			// The same target offset as the static case above, animated over 0.3 s.
			Action action2=Actions.moveTo(Math.max(-1548,-petList.indexOf(MyData.gameData.getPetSelectId())*86), 0,0.3f,Interpolation.pow5Out);
			Action action3=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			Action action4=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			Action action5=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			petChoiceBase.addAction(action1);
			petChoice.addAction(action2);
			petEggGroup.addAction(action3);
			petInfoGroup.addAction(action4);
			petChoiceArea.addAction(action5);
		}
		petChoiceUI.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				// Touches are taken only on buttons and named pet actors. Any other touch returns
				// false and passes to actors underneath.
				if (actor instanceof MyImgButton) {
					return true;
				}
				if (actor.getName()!=null) {
					for (int i = 0; i < petList.size(); i++) {
						if (actor.getName().equals("pet"+i)) {
							return true;
						}
					}
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer acts, and the drag flag is cleared at the end of every
				// first-pointer release.
				if (event.getPointer()==0) {
					Actor actor=(Actor) event.getTarget();
					if (!isPetChoiceDragged) {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet"+i)) {
								// A slot only partly inside the 60 to 490 window is ignored, so
								// half-hidden pets cannot be picked.
								if (actor.getX()+actor.getWidth()+petChoice.getX()>490 || actor.getX()+petChoice.getX()<60) {
									return;
								}
								GSound.playSound("u_buttom.ogg");
								if (!MyData.gameData.isTakePet()) {
									petBaseChoice.setPosition(58+i*86, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);
									petInfoGroup.clear();
									showPetInfo(petList.get(i), petHave.indexOf(petList.get(i))!=-1);
								}else {
									// While a pet is carried, tapping the slot that is already
									// highlighted does not rebuild the info panel.
									if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(actor.getName())) {
										petBaseChoice.setPosition(58+i*86, 338);
										petBaseChoice.setName("pet"+i);
										petBaseChoice.setVisible(true);
										petInfoGroup.clear();
										showPetInfo(petList.get(i), petHave.indexOf(petList.get(i))!=-1);
									}
								}
							}
						}
						 //购买宠物
						if (actor.getName().equals("buyPet1") || actor.getName().equals("buyPet2")) {
							GSound.playSound("u_getpet.ogg");
							// Egg prices are 3000 gold for buyPet1 and 50 diamonds for buyPet2.
							int money=0,cost=0;
							if (actor.getName().equals("buyPet1")) {
								money=MyData.gameData.getGold();
								cost=3000;
							}else if(actor.getName().equals("buyPet2")){
								money=MyData.gameData.getDiamond();
								cost=50;
							}
							if (money>=cost) {
								Action action1=Actions.rotateTo(-10, 0.1f);
								Action action2=Actions.rotateTo(10, 0.1f);
								Action action3=Actions.rotateTo(-10, 0.1f);
								Action action4=Actions.rotateTo(10, 0.1f);
								Action action5=Actions.rotateTo(-10, 0.1f);
								Action action6=Actions.rotateTo(10, 0.1f);
								Action action7=Actions.rotateTo(0, 0.1f);
								// This runs between the fifth and sixth wobble, so the currency is
								// deducted and the pet granted partway through the shake
								// animation.
								Action particle=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										GSound.playSound("gongxinin.ogg");
										int petId=0;
										if (actor.getName().equals("buyPet1")) {
											goldNumber-=3000;
											goldNum.setNum(goldNumber);
											MyData.gameData.setGold(goldNumber);
											saveMedalData(8, 3000);
											petId=getPetId(1);
											// When the rolled id equals the last entry of the roll
											// table, that buy button is removed from the screen.
											if (petId==petRadom2[petRadom2.length-1]) {
												buyPet1.clear();
												buyPet1.remove();
												petEggGroup.removeActor(buyPet1);
											}
										}else if(actor.getName().equals("buyPet2")){
											diamondNumber-=50;
											diamondNum.setNum(diamondNumber);
											MyData.gameData.setDiamond(diamondNumber);
											petId=getPetId(0);
											if (petId==petRadom1[petRadom1.length-1]) {
												buyPet2.clear();
												buyPet2.remove();
												petEggGroup.removeActor(buyPet2);
											}
										}
										// The local lists are updated along with the save, then
										// the record is written to slot 0.
										petHave.add(petId);
										petNotHave.remove((Integer)petId);
										MyData.gameData.setPetHaveSize(petHave.size());
										initBuypetSuccess(petId);
										saveMedalData(25, 0);
										GRecord.writeRecord(0, MyData.gameData);
										return true;
									}
								});
								SequenceAction action=Actions.sequence(action1,action2,action3,action4
										,action5,particle,action6,action7);
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(action);
							}else {
								GSound.playSound("u_buttom.ogg");
								if (actor.getName().equals("buyPet1")) {//金币不足
									initPrompt(0);
								}else {//钻石不足
									// A diamond shortfall opens initLibao2 when MySwitch.isCaseA
									// is 1, and otherwise shows prompt 1.
									if (MySwitch.isCaseA==1) {
									initLibao2(false);
								}else if (MySwitch.isCaseA!=1) {
								initPrompt(1);
								}
								}
							}
						}
						// 寻宝
						if (actor.getName().equals("xunbao")) {
							GSound.playSound("u_buttom.ogg");
							isFromPet=true;
							changePetAction();
							// The 0.3 s delay lets changePetAction play before the map layer is
							// cleared and the luck draw opens.
							Action action1=Actions.delay(0.3f);
							Action action2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {
									GStage.clearLayer(GLayer.map);
									initLuckDraw();
									return true;
								}
							});
							Action action=Actions.sequence(action1,action2);
							petChoice.addAction(action);
						}
					}
					isPetChoiceDragged=false;
				}
			}
		});
	}
	private MyImage egg;

	private int[] petRadom2,petRadom1;
	private boolean addPetBuy1,addPetBuy2;
}
