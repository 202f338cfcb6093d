package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyRank extends GScreen {
	private TextureAtlas plotBattlefieldAtlas;
	private Group plotBattlefieldGroup;
	
	int[] starNums;
	
	
	//是否等级到顶
	private boolean isRoleMax;
	
	//关卡攻略
		//type:表示形式
		//jiFeiType:集费方式
		//hintType:攻略类型,决定提示文字
		private void initGongLue(final int type, final int jiFeiType, final int hintType){
			
			Group gongLue = new Group();
			
			GShapeSprite mengban = new GShapeSprite();
			// The dim layer covers the full 848 by 480 screen, so taps outside the panel do not
			// reach the actors beneath.
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			
			gongLue.addActor(mengban);
			
			MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("53"),424,240,4);
			
			String title = null;
			// A hintType outside 0 to 12 leaves title null, and the Label is then built with null
			// text.
			switch (hintType) {
			case 0:
				title = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
				break;
			case 1:
				title = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
				break;
			case 2:
				title = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
				break;
			case 3:
				title = "    升级奥特曼可以增加飞\n币爆率！";
				break;
			case 4:
				title = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
				break;
			case 5:
				title = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
				break;
			case 6:
				title = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
				break;
			case 7:
				title = "    升级奥特曼可以延长变\n身时间或者购买防护盾，可\n拦截更多导弹！";
				break;
			case 8:
				title = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
				break;
			case 9:
				title = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
				break;
			case 10:
				title = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
				break;
			case 11:
				title = "    购买防护盾可让BOSS\n战斗变得更加简单。";
				break;
			case 12:
				title = "    提高技巧，避开金币!~~";
				break;
			default:
				break;
			}
			
			BitmapFont font = GAssetsManager.getBitmapFont("gonglue.fnt");
			
			Label hintString = new Label(title, 
					new Label.LabelStyle(font, new Color(1, 1, 1, 1)));
			
			hintString.setPosition(287, 214);
			
			MyImgButton yes = null;
			
			switch (type) {
			case 0:
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"),MyMainMenu.anniuAtlas.findRegion("025"),343,292,"gonglv2",0);
				break;
			case 1:
				// Only jiFeiType 0 checks the level cap; any other jiFeiType leaves isRoleMax as
				// it was, so the button art depends on earlier calls.
				switch (jiFeiType) {
				case 0:
					int rid = MyData.gameData.getRoleSelectId();
					switch (rid) {
					case 0:
						// Level caps differ per role: 80 for role 0, 100 for role 1, 120 for role
						// 2. Any other role id never counts as maxed.
						if(MyData.gameData.getRoleLev_0() >= 80){
							isRoleMax = true;
						}
						break;
					case 1:
						if(MyData.gameData.getRoleLev_1() >= 100){
							isRoleMax = true;
						}
						break;
					case 2:
						if(MyData.gameData.getRoleLev_2() >= 120){
							isRoleMax = true;
						}
						break;

					default:
						break;
					}
				// Case 0 has no break and falls into default, which also breaks, so the
				// fall-through has no effect.
				default:
					break;
				}
				
				// isRoleMax is a field that is only ever set to true here, never reset, so once
				// true it stays true for later calls on this screen.
				if(isRoleMax){
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"),MyMainMenu.anniuAtlas.findRegion("025"),343,292,"gonglv2",0);
				}else{
					yes = new MyImgButton(plotBattlefieldAtlas.findRegion("2"),plotBattlefieldAtlas.findRegion("2"),343,292,"gonglv2",0);
				}
				break;

			default:
				break;
			}
			
			
			// yes is null for any type other than 0 or 1, and this call would throw a
			// NullPointerException.
			yes.addListener(new MyInputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The font is loaded when the panel is built and unloaded on release, so each
					// panel opening and closing pairs one load with one unload.
					GAssetsManager.unloadFont("gonglue.fnt");
					switch (type) {
					case 0:
						GStage.removeActor(GLayer.top, gongLue);
						break;
					case 1:
						switch (jiFeiType) {
						case 0:
							GStage.removeActor(GLayer.top, gongLue);
							// Message 19 is sent only when the selected role is below its level
							// cap, matching the button art chosen at construction.
							if(!isRoleMax){
								GMessage.send(19);
							}
							break;
						case 1:
							GStage.removeActor(GLayer.top, gongLue);
							// The empty branch is deliberate: with these three switch values the
							// gift pack is not shown after closing.
							if(MySwitch.isXiaoMi
									&& MySwitch.isDXNoGift
									&& MySwitch.isCaseA == 0){
								
							}else{
								addLibao(false,false,false,false);
							}
							break;

						default:
							break;
						}
						break;

					default:
						break;
					}
				}
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means this listener does not claim the press; the sound
					// plays on touch down.
					return false;
				}
			});
		
			gongLue.addActor(base);
			gongLue.addActor(yes);
			gongLue.addActor(hintString);
			// The panel goes on the top layer; touchUp removes it from that same layer.
			GStage.addToLayer(GLayer.top, gongLue);
		}
	
	//星星得到动画
		private void initStarNum(int num,float delay,final Group group){
			// One particle system is shared by all stars in a call; each star's finish calls
			// create on it with its own position.
			final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p", "particle.pack", 5, 20);
			MyImage star1Image;
			MyImage star2Image;
			MyImage star3Image;
			switch (num) {
			case 1://一颗
				float starDelay = 0;
				// Uses the index of the last positive entry in starNums, one second per slot. For
				// example, starNums {0, 0, 5} gives a 2 second extra delay, so the star appears
				// where that slot's star would.
				for(int i = 0 ; i 
						< starNums.length ; i++){
					if(starNums[i] > 0){
						starDelay = 1 * i;
					}
				}
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				
				// Centering the origin makes the scale from 3 down to 1 and the 720 degree spin
				// turn around the star's middle.
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				
				Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay + starDelay), Actions.visible(true), star1ImagePa_Action);
				Action UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						MyRank.toShakeScreen(3, 4);
						GSound.playSound("star1.ogg");
						return true;
					}
				});
				
				// The particle burst, shake and sound run only after the scale and spin finish, so
				// the effect lands as the star settles.
				star1Image.addAction(Actions.sequence(star1ImageSe_Action,UI_dexingAction));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				break;
			case 2://两颗
				float[] starDelays = new float[2];
				int n = 0;
				// Stores 0.5 seconds per slot index for each positive entry. starNums must have at
				// most two positive entries here, or starDelays overflows. With fewer than two,
				// the unset delays stay 0. Example: {3, 0, 1} gives delays 0 and 1.0.
				for(int i = 0 ; i < starNums.length ; i++){
					if(starNums[i] > 0){
						starDelays[n] = 0.5f * i;
						n++;
					}
				}
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action2 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action2 = Actions.sequence(Actions.delay(starDelays[0] + delay), Actions.visible(true), star1ImagePa_Action2);
				Action UI_dexing21Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						GSound.playSound("star1.ogg");
						MyRank.toShakeScreen(3, 4);
						return true;
					}
				});
				
				star1Image.addAction(Actions.sequence(star1ImageSe_Action2,UI_dexing21Action));
				
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action2 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action2 = Actions.sequence(Actions.delay(starDelays[1] + delay), Actions.visible(true), star2ImagePa_Action2);
				Action UI_dexing22Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(432, 240, group);
						GSound.playSound("star2.ogg");
						MyRank.toShakeScreen(3, 7);
						return true;
					}
				});
				
				star2Image.addAction(Actions.sequence(star2ImageSe_Action2,UI_dexing22Action));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				plotBattlefieldGroup.addActor(star2Image);
				break;
			case 3://三颗
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
				star3Image = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242,4);
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				// With three stars the delays are fixed at 0, 0.5 and 1 seconds after the base
				// delay, independent of starNums.
				Action star1ImageSe_Action3 = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action3);
				Action UI_dexing31Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						GSound.playSound("star1.ogg");
						MyRank.toShakeScreen(3, 4);
						return true;
					}
				});
				
				star1Image.addAction(Actions.sequence(star1ImageSe_Action3,UI_dexing31Action));
				
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action3 = Actions.sequence(Actions.delay(0.5f + delay), Actions.visible(true), star2ImagePa_Action3);
				Action UI_dexing32Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(432, 240, group);
						GSound.playSound("star2.ogg");
						MyRank.toShakeScreen(3, 7);
						return true;
					}
				});
				
				star2Image.addAction(Actions.sequence(star2ImageSe_Action3,UI_dexing32Action));
				star3Image.setOrigin(star3Image.getWidth()/2, star3Image.getHeight()/2);
				star3Image.setVisible(false);
				star3Image.setScale(3);
				Action star3ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star3ImageSe_Action3 = Actions.sequence(Actions.delay(1 + delay), Actions.visible(true), star3ImagePa_Action3);
				Action UI_dexing33Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(505, 255, group);
						GSound.playSound("star3.ogg");
						// Shake strength grows with star order: 4, 7, then 10.
						MyRank.toShakeScreen(3, 10);
						return true;
					}
				});
				
				
				star3Image.addAction(Actions.sequence(star3ImageSe_Action3,UI_dexing33Action));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				plotBattlefieldGroup.addActor(star2Image);
				plotBattlefieldGroup.addActor(star3Image);
				break;

			default:
				break;
			}
		}
}
