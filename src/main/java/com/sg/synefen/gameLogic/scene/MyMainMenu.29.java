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
import com.sg.synefen.gameLogic.MyPet;

public class MyMainMenu extends GScreen {
	
	public static Color mengBanColor;
	public static TextureAtlas petRole;
	public static TextureAtlas publicAtlas;
	protected TextureAtlas buyItemAtlas;
	protected TextureAtlas roleChoiceAtlas;
	private TextureAtlas petChoiceAtlas;
	
	private GParticleSystem particle_petbj;
	private GParticleSprite petbg;
	
	private GParticleSystem particle_choice;
	private GParticleSprite particleChoice;
	
	private GGroupEx petEggGroup;
	private GGroupEx petInfoGroup;
	
	private int[] petRadom1;
	private int[] petRadom2;
	
	private Group petChoice,petChoiceBase;
	private GClipGroup petChoiceArea;
	private MyRoleChooseGroup roleChooseGroup;
	private MyImage petGo;
	
	private void changePetAction() {
		// Each page is 848 wide, matching the 848x480 stage used by the overlay below, so these
		// moves slide the pet picker one screen left and bring the egg group in from the right.
		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		// petChoice goes two widths left, so it ends a full screen beyond where petChoiceBase
		// lands.
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		
		petChoiceBase.addAction(action1);
		petChoice.addAction(action2);
		petChoiceArea.addAction(action5);
		
		petEggGroup.addAction(action3);
		petInfoGroup.addAction(action4);
	}
	
	private void changeMountChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}
	
	
	
	private int i;
	/**
	 * Builds the detail panel for one pet into petInfoGroup. Unowned pets are shown blacked out
	 * with a question mark and no select button; stars, portrait and name are shown either way.
	 */
	private void showPetInfo(final int petId, boolean isHave) {
		// 宠物展示组----------------------------------------------------------------------------------------
		Group addAddition = new Group();
		// 宠物立绘
		MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+1), 166, 225, 4);
		if (!isHave) {// 没有拥有就把图片压黑
			petImg.setColor(0, 0, 0, 1);
		}
		
		// 设置图片缩放
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		// Only shrinks portraits taller than 162 and never enlarges smaller ones. For example, a
		// 200-high image gets scale 0.81.
		float scaleH = 162/petImg.getHeight();
		if (scaleH < 1) {
			petImg.setScale(scaleH);
		}
		
		MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"+MyData.petData.get(petId).getName()), 172, 296, 4,true);
		
		// 宠物属性
		if (isHave) {
			// each non-zero attribute is stacked 25 pixels below the previous one
			int addPlace = 0;
			if (MyData.petData.get(petId).getCoinPercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent()+"", ".", -7, 6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175, 0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getScorePercent() != 0) {
				GNumSprite scorePercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent()+"", ".", -7, 6);
				MyImage scorePercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), 312, 175+addPlace*25, 0,true);
				scorePercent.setPosition(scorePercentAdd.getX()+scorePercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(scorePercent);
				addAddition.addActor(scorePercentAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getMagnetTime() != 0) {
				GNumSprite magnetTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime()+"", ".", -7, 6);
				MyImage magnetTimeAdd = new MyImage(petChoiceAtlas.findRegion("b"), 312, 175+addPlace*25, 0,true);
				magnetTime.setPosition(magnetTimeAdd.getX()+magnetTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(magnetTime);
				addAddition.addActor(magnetTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
				// The bonus is shown as (value + 1) followed by "00", so a stored value of 1 is
				// drawn as "200".
				GNumSprite goldFly = new GNumSprite(publicAtlas.findRegion("027"), (MyData.petData.get(petId).getGoldFlyAdd()+1)+"00", ".", -7, 6);
				MyImage goldFlyAdd = new MyImage(petChoiceAtlas.findRegion("c"), 312, 175+addPlace*25, 0,true);
				goldFly.setPosition(goldFlyAdd.getX()+goldFlyAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(goldFly);
				addAddition.addActor(goldFlyAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getPowerTime() != 0) {
				GNumSprite powerTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime()+"", ".", -7, 6);
				MyImage powerTimeAdd = new MyImage(petChoiceAtlas.findRegion("g"), 312, 175+addPlace*25, 0,true);
				powerTime.setPosition(powerTimeAdd.getX()+powerTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(powerTime);
				addAddition.addActor(powerTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getRushTime() != 0) {
				GNumSprite rushTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime()+"", ".", -7, 6);
				MyImage rushTimeAdd = new MyImage(petChoiceAtlas.findRegion("a"), 312, 175+addPlace*25, 0,true);
				rushTime.setPosition(rushTimeAdd.getX()+rushTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(rushTime);
				addAddition.addActor(rushTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getEscalatorTime() != 0) {
				GNumSprite escalatorTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime()+"", ".", -7, 6);
				MyImage escalatorTimeAdd = new MyImage(petChoiceAtlas.findRegion("e"), 312, 175+addPlace*25, 0,true);
				escalatorTime.setPosition(escalatorTimeAdd.getX()+escalatorTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(escalatorTimeAdd);
				addAddition.addActor(escalatorTime);
				addPlace++;
			}
			// With fewer rows the block is raised so the list stays roughly centred: 2 rows move
			// up 30 and 3 rows move up 15. Other counts keep the base position of 175.
			if (addPlace == 2) {
				addAddition.setPosition(0, 30);
			}
			if (addPlace == 3) {
				addAddition.setPosition(0, 15);
			}
			
			MyImage choice = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272, 0,true);
			choice.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1f);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1f, 1f, 1f, 1f);
					// Only the first pointer toggles selection, so a second finger lifting does
					// not change the choice.
					if (event.getPointer() == 0) {
						// Tapping the selected pet deselects it. Tapping any other owned pet makes
						// it the one taken, replacing the previous pick.
						if (MyData.gameData.isTakePet()) {
							if (MyData.gameData.getPetSelectId() == petId) {
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							}else {
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						}else {
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// The "go" marker sits above the slot of the selected pet. Slots are 86
						// apart in petHave order, so the third owned pet is at x = 90 + 2*86 =
						// 262.
						for (int id = 0; id < MyData.gameData.getPetHave().size(); id++) {
							MyPet pet = MyData.petData.get(MyData.gameData.getPetHave().get(id));
							if (MyData.gameData.isTakePet()) {
								if (pet.getId() == MyData.gameData.getPetSelectId()) {
									petGo.setPosition(90+id*86, 361);
								}
							}
						}
						// The selection is saved right away, so it survives a restart without any
						// further save.
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			});
			// Sets the button's starting texture to match the saved selection, before any tap
			// happens.
			if (MyData.gameData.isTakePet()) {
				if (MyData.gameData.getPetSelectId() == petId) {
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				}else {
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			}else {
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}
			petInfoGroup.addActor(choice);
		} else {
			MyImage wenhao = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
			addAddition.addActor(wenhao);
		}
		// The star row is centred on x = 395. For example, 3 stars sit at 350, 380 and 410.
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			MyImage petStar = new MyImage(petChoiceAtlas.findRegion("005"), 395-MyData.petData.get(petId).getStar()*15+i*30, 146, 0,true);
			addAddition.addActor(petStar);
		}
		petInfoGroup.addActor(addAddition);
		// The particleChoice field is replaced on every call, and the tap listener reads the field
		// when the tap happens, not when it was made. Creating it after addAddition and before the
		// portrait places the effect between them in draw order.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);
		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);
		
		// The level badge appears only for levels above 0; its region name ends with the integer
		// level.
		if (MyData.petData.get(petId).getLv() > 0) {
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+(int)MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth()/2, 283, 0,true);
			petInfoGroup.addActor(lvImage);
		}
		if (MyData.gameData.isTakePet()) {
			if (MyData.gameData.getPetSelectId() == petId) {
				particleChoice.setVisible(true);
			}else {
				particleChoice.setVisible(false);
			}
		}else {
			particleChoice.setVisible(false);
		}
	}
	
	/**
	 * Shows the purchase overlay on the top layer. A 0.3 s pop-in is followed by a 2 s hold, then
	 * the whole top layer is cleared at about 2.3 s. The fades and shrinks start at 1.3 s and last
	 * 1 s, so they finish just as the layer is cleared.
	 */
	private void initBuypetSuccess(final int petId) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		
		Group buySuccessGroup = new Group();
		MyPet pet = MyData.petData.get(petId);
		// Starts at 0.9 so the swingOut scale to 1 gives a pop effect.
		buySuccessGroup.setScale(0.9f);
		// The dimming rectangle is added before the group so it draws underneath it.
		GStage.addToLayer(GLayer.top, gs);
		
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4,true);
		MyImage petImg = new MyImage(petRole.findRegion(pet.getName()+1), 424, 240, 4,true);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		
		petImg.setScale(1.5f);
		
		buySuccessGroup.setOrigin(424, 240);
		Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.removeActor(GLayer.top, gs);
				// clearLayer removes everything on the top layer, not just this overlay, so
				// anything else placed there during these 2.3 s is removed too.
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buySuccessGroup.addAction(Actions.sequence(action,delayAction2,action1));
		
		// Picks the smaller ratio so the portrait fits inside 150x180 while keeping its
		// proportions. For example, 300x300 becomes scale 0.5.
		float scaleW = 150/petImg.getWidth();
		float scaleH = 180/petImg.getHeight();
		
		if (scaleW > scaleH) {
			scaleW = scaleH;
		}
		
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction = Actions.scaleTo(scaleW, scaleW, 1);
		Action action2 = Actions.sequence(delayAction,scaleAction);
		petImg.addAction(action2);
		
		Action delayAction1 = Actions.delay(1.3f);
		Action scaleAction1 = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action3 = Actions.sequence(delayAction1,scaleAction1);
		petbg.addAction(action3);
		
		Action delayAction3 = Actions.delay(1.3f);
		Action alphe = Actions.alpha(0.01f, 1);
		Action action4 = Actions.sequence(delayAction3,alphe);
		gs.addAction(action4);
		
		Action delayAction4 = Actions.delay(1.3f);
		Action alphe1 = Actions.alpha(0.01f, 1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action5 = Actions.sequence(delayAction4,alphe1);
		gongxi.addAction(action5);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		// The detail panel is rebuilt as owned right away, behind the overlay.
		initPetInfo(pet.getName(), petId, true);
	}
	
	/**
	 * Walks petRadom1 (type 0) or petRadom2 (type 1) in order and returns the first id the player
	 * does not own yet.
	 */
	private int getPetId(int type){
		int petId = 0;
		int i = 0;
		do {
			switch (type) {
			case 0:
				petId = petRadom1[i];
				break;
			case 1:
				petId = petRadom2[i];
				break;
			default:
				break;
			}
			i++;
		} while (isHave(petId));
		return petId;
	}
	
	/**
	 * Linear scan of the owned list; an id stored more than once still just gives true.
	 */
	private boolean isHave(int petId){
		boolean isHave = false;
		for (int j = 0; j < MyData.gameData.getPetHave().size(); j++) {
			if (MyData.gameData.getPetHave().get(j) == petId) {
				isHave = true;
				break;
			}
		}
		return isHave;
	}
}
