package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group{
	
	public static MyRoleChooseGroup me;
	
	/**当前选择的角色id,0-4*/
	private int id = 0;
	/**当前选择的角色等级*/
	private int idLev = 1;
	/**需要进阶到的等级,0-2*/
	private int idAdvanceLev = 0;
	
	private String idName1 = "86";
	
	private String idName3 = "050";
	
	private int numDebris = 0;
	private int numDebrisTotal = 0;
	
	private TextureAtlas roleSkillAtlas;
	private BitmapFont mainQuestFont;
	/**0是mainMenu,1是专精选择,2是进阶界面*/
	public static int roleScreenId = 0;
	
	private GParticleSystem particle_role1;//特效
	private GParticleSystem particle_role2;//特效
	private GParticleSystem particle_role3;//特效
	private GParticleSystem particle_role4;//特效
	private GParticleSystem particle_roleBase;//特效
	
	private GParticleSystem ui_anniu_jinjie2;//播放按钮后面的动画效果
	private GParticleSystem ui_JinJie_DengJiDCBA;
	
	private Array<MyImage> roleArray;
	
	private Group advanceGroup;
	
	private MyImage roleSkillImage;
	
	private MyImage nameStage;
	
	private MyImage img1;//控制显示攻撃
	private MyImage img2;//控制显示金币
	
	private MyNumber num_jiacheng1;
	private MyNumber num_jiacheng2;
	
	private GShapeSprite mengbanSkill;//进阶里面，详细技能的遮罩
	
	/**初始化角色进阶详情*/
	private void initRoleAdvanceDetail(boolean _flish) {
		roleScreenId = 2;
		int[] skillIDMax = getRoleSkill(id, 3);
		
		mengbanSkill = new GShapeSprite();
		mengbanSkill.createRectangle(true, -60, 20, 908, 960);
		mengbanSkill.setColor(MyMainMenu.mengBanColor);
		
		mengbanSkill.setTouchable(Touchable.enabled);
		
		// Only clears the old group's children. The new group replaces the field reference.
		if(advanceGroup != null)advanceGroup.clear();
		
		advanceGroup = new Group();
		advanceGroup.addActor(mengbanSkill);
		
		MyImage skillDetailBG = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("1"), 474, 260, 4, true);
		
		final MyImgButton buttonCancel = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"),
				624, 127, "no",0);
			
		//第几阶的标识
		nameStage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((54 + idAdvanceLev + 1) + ""), 265, 120,0);
						
		// Picks the skill for the target advance stage from the last three entries of the stage-3
		// skill list, clamped to the last index. For example, with a length of 5 and idAdvanceLev
		// 1, index min(3, 4) = 3.
		roleSkillImage = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillIDMax[Math.min(skillIDMax.length - 3 + idAdvanceLev,skillIDMax.length - 1)]).getImgName() + "c"), 368, 180,0,true);
		
		// Same lookup as the skill image, without the clamp: length - (3 - idAdvanceLev) is only
		// in range while idAdvanceLev stays 0-2 and the list holds at least three entries.
		int skillId = getRoleSkill(id, 3)[getRoleSkill(id, 3).length - (3 - idAdvanceLev)];
		String skillDetails = MyData.roleSkillData.get(skillId).getInfo();
		
		Label skillName = new Label(getSkillName(skillId)+"：", new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
		Label infoLabel = new Label(skillDetails , new Label.LabelStyle(mainQuestFont, Color.WHITE));
		
		skillName.setPosition(456, 184);
		infoLabel.setPosition(456, 204);
		infoLabel.setWrap(true);
		infoLabel.setWidth(225);
		infoLabel.setAlignment(Align.topLeft);
		
		MyImage nameIMG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(idName3), 320, 130,0);			
		
		MyImage img_lv = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj13"), nameIMG.getX()+nameIMG.getWidth(), 135,0);
		
		MyNumber lvNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj12"), 0, 0, 0,0,idLev,10);
		lvNum.setPosition(img_lv.getX()+img_lv.getWidth(), img_lv.getY());
			
		MyImage img_skill = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj1"), 260, 175,0);
		
		MyImage img_jiacheng = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj3"), 260, 265,0);
		
		MyImage img_score = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj4"), 370, 305,0);
		
		MyImage img_gold = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj5"), 370, 272,0);
		
		MyImage img3 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj10"), 366, 267,0);
		
		MyImage img4 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj10"), 366, 300,0);
		
		img1 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj6"), 420, 276,0);
		
		
		img2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj6"), 420, 309,0);
		
		int jiachengNum1,
				jiachengNum2;
		
		// At stage 0 the bonuses shown are the full values of stage 1. Later stages show only the
		// gain over the current stage, so the text reads as an increase.
		if(idAdvanceLev == 0){
			// The first skill id of a stage maps to an attack bonus of (id - 24) * 5. For example,
			// 26 gives 10 and 28 gives 20, so going from 26 to 28 shows +10.
			jiachengNum1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5;
			jiachengNum2 = goldScoreUp(idAdvanceLev + 1);
		}else {
			jiachengNum1 = (getRoleSkill(id, Math.min(3, idAdvanceLev + 1))[0] - 24) * 5
					- (getRoleSkill(id, Math.min(3, idAdvanceLev))[0] - 24) * 5;
			jiachengNum2 = goldScoreUp(idAdvanceLev + 1) - goldScoreUp(idAdvanceLev);
		}
		
		num_jiacheng1 = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj7"), 0, 0, 4,0,jiachengNum1,10);
		num_jiacheng1.setPosition(img1.getX()+30,img1.getY()+9);
		
		num_jiacheng2 = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj7"), 0, 0, 4,0,jiachengNum2,10);
		num_jiacheng2.setPosition(img2.getX()+30,img2.getY()+9);
			
		GNumSprite number_finish = new GNumSprite(MyMainMenu.me.roleChoiceAtlas.findRegion("85"),numDebris + "/" + numDebrisTotal,"/",-2,4);
		number_finish.setPosition(369, 388);
		
		MyImage img_debris = new MyImage(MyMainMenu.publicAtlas.findRegion(idName1), 0, 0,4);
		img_debris.setPosition(number_finish.getX() - number_finish.getNumImageWidth() / 2.0f - img_debris.getWidth() / 2.0f + 3,
				number_finish.getY() - 16);
		
		MyImgButton button_debris = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("82"), MyMainMenu.me.roleChoiceAtlas.findRegion("82"),
								0, 0, "debrisButton",4);
		button_debris.setPosition(number_finish.getX() + number_finish.getNumImageWidth() / 2.0f + button_debris.getWidth() / 2.0f + 5, 
					number_finish.getY() - 5);	
		
		final MyImgButton button_advance = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("jj2"), MyMainMenu.me.roleChoiceAtlas.findRegion("jj2"),
								443, 340, "advance",0);
			
		final MyNumber upCostNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj8"), 0, 0, 0,0,
					MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1],10);
			upCostNum.setPosition(button_advance.getX() + 54, button_advance.getY() + 20);
		
			// Runs before the role images are built. What roleLev sets up is not visible in this
			// file.
			roleLev(id);
				
			Array<MyImage> roleArray = new Array<MyImage>();
			// Horizontal shifts per role, with role 0 unshifted. Each role image is centred at x =
			// 120 minus its shift.
			int[] roleOffsets = new int[5];
			roleOffsets[1] = 15;
			roleOffsets[2] = 30;
			roleOffsets[3] = 30;
			roleOffsets[4] = 40;
			
			int[] roleX = roleOffsets;
				
			// All five role images are added and only the chosen one is shown.
			for(int i = 0; i < 5; i++) {
				MyImage roleImage = new MyImage(MyMainMenu.petRole.findRegion(getRoleOrMountImgName(i,true)), 200, 268,0,true);
				roleImage.setPosition(120 - roleImage.getWidth() / 2.0f - roleX[i], 268 - roleImage.getHeight() / 2.0f);				
				if(i == id){
					roleImage.setVisible(true);
				}else {
					roleImage.setVisible(false);
				}
				roleArray.add(roleImage);			
			}
			
			//角色4的名字位置单独调整
			if(id == 4){
				nameIMG.setPosition(320, 122);
			}
			
			// The base particle effect is created before the role images are added, so it draws
			// behind them. The per-role effects that follow draw in front.
			particle_roleBase.create(100, 254, advanceGroup);
			
			for(int i = 0; i < roleArray.size; i++) {
				advanceGroup.addActor(roleArray.get(i));
			}
			
			switch (id) {
			case 1:
				particle_role1.create(100, 260, advanceGroup);
				break;
			case 2:
				particle_role2.create(90, 260, advanceGroup);
				break;
			case 3:
				particle_role3.create(90, 275, advanceGroup);
				break;
			case 4:
				particle_role4.create(80, 270, advanceGroup);
				break;
			default:
				break;
			}
			
			advanceGroup.addActor(skillDetailBG);
			advanceGroup.addActor(roleSkillImage);
			advanceGroup.addActor(skillName);
			advanceGroup.addActor(infoLabel);
			advanceGroup.addActor(nameStage);
			// Created right after nameStage is added so the effect sits over the badge and under
			// the later widgets, centred on the badge.
			ui_JinJie_DengJiDCBA.create(nameStage.getX() + nameStage.getWidth() / 2, nameStage.getY() + nameStage.getHeight() / 2, advanceGroup);
			advanceGroup.addActor(nameIMG);
			advanceGroup.addActor(img_lv);
			advanceGroup.addActor(lvNum);
			advanceGroup.addActor(img3);
			advanceGroup.addActor(img4);
			advanceGroup.addActor(img_gold);
			advanceGroup.addActor(img_jiacheng);
			advanceGroup.addActor(img_score);
			advanceGroup.addActor(img_skill);
			advanceGroup.addActor(img1);
			advanceGroup.addActor(img2);
			advanceGroup.addActor(num_jiacheng1);
			advanceGroup.addActor(num_jiacheng2);
			advanceGroup.addActor(button_advance);
			// Created right after the advance button so the effect draws over that button but
			// under the cancel button and the debris widgets.
			ui_anniu_jinjie2.create(button_advance.getX() + button_advance.getWidth() / 2, button_advance.getY() + button_advance.getHeight() / 2, advanceGroup);
			advanceGroup.addActor(buttonCancel);
			advanceGroup.addActor(img_debris);
			advanceGroup.addActor(button_debris);
			advanceGroup.addActor(number_finish);
			advanceGroup.addActor(upCostNum);
				
			exitButtonGroup(buttonCancel, advanceGroup,true);
			
			button_advance.addListener(new MyInputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					upCostNum.setColor(Color.WHITE);
					roleAdvance();
				}
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					upCostNum.setColor(Color.LIGHT_GRAY);
					return true;
				}
			});		
			
			
			button_debris.addListener(new MyInputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
					initRoleDebrisDetails();
				}
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
			});		
			// When animated, the panel starts 480 px lower and slides up to the resting y of -20
			// in 0.2 s.
			if(_flish){
				advanceGroup.setPosition(60,-500);
				advanceGroup.addAction(Actions.moveBy(0, 480, 0.2f));
			}else {
				advanceGroup.setPosition(60,-20);
			}
			GStage.addToLayer(GLayer.top,advanceGroup);
	}
	/**获得额外加成*/
	private int goldScoreUp(int roleADV) {
		int num_goldUP = 0;
		switch (getRoleSkill(id, Math.min(3, roleADV))[1]) {
		case 28:
			num_goldUP = 15;
			break;
		case 29:
			num_goldUP = 25;
			break;
		case 30:
			num_goldUP = 40;
			break;
		case 31:
			num_goldUP = 50;
			break;
		case 32:
			num_goldUP = 65;
			break;
		case 33:
			num_goldUP = 75;
			break;
		default:
			break;
		}
		return num_goldUP;
	}
	/**
	 * Checks debris first, then gold, and takes gold only when both are enough. roleScreenId is
	 * reset to 0 on every path, including a failed attempt.
	 */
	private void roleAdvance() {
		//判断碎片是否足够
		//金币是否足够
		//进阶
		roleScreenId = 0;
		// Equal counts are enough to advance.
		if(numDebris >= numDebrisTotal){//只有碎片数大于等于总数的时候才可以升级
			int goldNum = MyData.gameData.getGold();
			int costNum = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
			if(goldNum >= costNum){
				// Gold is deducted before saveMedalData and advanceSuccess run, so both of them
				// see the new balance.
				MyData.gameData.setGold(goldNum - costNum);
				
				MyMainMenu.saveMedalData(8, costNum);
			
				advanceSuccess();
			}else {
				//跳出购买金币按钮
				GSound.playSound("u_buttom.ogg");
				// The top layer is cleared before the prompt opens, which removes the advance
				// panel.
				GStage.clearLayer(GLayer.top);
				MyMainMenu.me.initPrompt(0);
			}
		}else {
			//跳出购买碎片按钮
			GSound.playSound("u_buttom.ogg");
			initRoleDebrisDetails();
		}			
	}
}
