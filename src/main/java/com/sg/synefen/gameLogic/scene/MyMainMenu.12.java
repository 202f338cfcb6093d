package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
	private Actor map; //地图actor
	public static GGroupEx menuBar; // 菜单栏容器
	private GGroupEx shop; // 商店精灵组，这里是各种点击之后的具体内容
	private GGroupEx shopjl; // 精灵商城商店精灵组，这里是各种点击之后的具体内容
	private GParticleSystem particle_fanhui;
	private GParticleSystem particle_add;
	private GParticleSystem particle_goldLight;
	private GParticleSystem particle_pebbleLight;
	// GParticleSprite.粒子容器精灵
	private GParticleSprite fanhuianniu;
	private GParticleSprite particle_add1; // 获取体力特效
	private GParticleSprite particle_add2; // 获取金币特效
	private GParticleSprite particle_add3; //获得钻石特效
	private GParticleSprite goldLight;
	private GParticleSprite pebbleLight;
	private GGroupEx powerGGroupEx;
	private TextureAtlas buttomAtlas;
	private TextureAtlas menuBarAtlas;
	private TextureAtlas pkRoomAtlas;
	private MyImgButton menuback;

	private MyNumber goldNum; // mn.金币数量
	private MyNumber diamondNum; // mn.钻石数量
	private MyNumber timeM; //显示分钟
	private MyNumber timeS; //显示秒
	private MyNumber zeroTimeNumber; //时间满体力是显示00:00
	private MyImage colon; //显示 :
	private MyImage maxPower; //显示体力满
	private int minute;
	private int second;
	private MyNumber addPower;  //显示体力数量的数字
	public static TimeCount timeCount;
	public int goldNumber;  //金币数量
	private int diamondNumber; //钻石数量
	public MyImage mainQuestPoint;
	public static int modelType;
	public static int rankId; //段位
	private boolean isBuyMenu = false;
	
	public int keyId;
	private GParticleSystem ui_renwu_book; //ui主界面任务粒子

	/**
	 * Builds the bottom decoration: a looping scrolling strip under three fixed frame images, all
	 * on the bottom layer.
	 */
	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();
		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X, firstMoveBg_Y, 0, true);
		TextureRegion buttomMove = new TextureRegion(
				buttomAtlas.findRegion("bottom4"));
		buttomMove.flip(true, false);
		MyImage buttomMove2 = new MyImage(buttomMove, firstMoveBg_X
				+ buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0,
				true);
		// The fourth tile reuses the flipped region, so tiles go normal, flipped, normal, flipped
		// from x = 125.
		MyImage buttomMove4 = new MyImage(buttomMove, buttomMove1.getWidth()
				* 3 + firstMoveBg_X, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);
		// The strip holds four tiles of one region, alternately flipped, so moving left by two
		// tiles over 30 seconds and snapping back to 0 shows the same picture, giving a seamless
		// endless scroll.
		Action action1 = Actions.moveTo(-buttomMove.getRegionWidth() * 2, 0, 30);
		Action action2 = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(action1, action2);
		// A count of -1 repeats the sequence forever; the action lives as long as moveMap stays on
		// the stage.
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);

		moveMap.addAction(actionLoopMap);
		buttomUI.addActor(moveMap);
		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0,
				0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 237, 0,
				0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384,
				0);
		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);
		GStage.addToLayer(GLayer.bottom, buttomUI);
	}

	/**
	 * Builds the top menu bar (power, timer, gold, diamonds, quest, back) on the ui layer and
	 * wires its touch handling; timeCount, the particle systems and the atlases must be set before
	 * this runs.
	 */
	public void initMenuBar() {
		GAnimationManager.load("book");
		minute = timeCount.getTime().getMin();
		second = timeCount.getTime().getSecond();
		goldNumber = MyData.gameData.getGold();
		diamondNumber = MyData.gameData.getDiamond();
		// menuBar中为体力增加的容器
		powerGGroupEx = new GGroupEx();
		menuBar = new GGroupEx();
		menuBar.setPosition(0, -6);
		// 底条
		MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
		// mn.金币数量
		goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2, -1, goldNumber, 10);
		// mn.钻石数量
		diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2,
				-1, diamondNumber, 10);
		timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
		colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);  //显示 :
		//显示2位秒
		timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second,
				10);

		// 0进行恢复时间补位
		zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);

		// 体力满
		maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
		// 体力数量
		addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(
				0, MyData.gameData.getPower()), 10);

		// 按钮精灵
		MyImgButton poweradd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
		// Invisible hit areas wider than the small "+" buttons; they share the button names so a
		// touch anywhere on a whole counter opens the same shop as its button.
		Actor powerActor = new Actor();
		powerActor.setBounds(7, 2, 159, 49);
		powerActor.setName("poweradd");
		MyImgButton goldadd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
		Actor goldActor = new Actor();
		goldActor.setBounds(172, 2, 250, 49);
		goldActor.setName("goldadd");

		MyImgButton diamonddd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
		Actor diamondActor = new Actor();
		diamondActor.setBounds(425, 2, 192, 49);
		diamondActor.setName("diamonddd");

		MyPoolSprite mainQuset = MyPoolSprite.getInstance("book",
				"g_0", 669, 36, null, 4);
		Actor mainQusetActor = new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		// 主界面任务提示
		mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);
		// 返回按钮
		menuback = new MyImgButton(
				menuBarAtlas.findRegion("010"),
				menuBarAtlas.findRegion("010"), 753, 8, "back", 0);
		menuBar.addActor(base); // 底条
		menuBar.addActor(colon); // :
		menuBar.addActor(goldNum); // xxxx(金币数量)
		menuBar.addActor(diamondNum); // xxxx(钻石数量)
		menuBar.addActor(timeM); // 时间
		menuBar.addActor(timeS); // 时间
		menuBar.addActor(maxPower);
		menuBar.addActor(addPower); // 体力
		menuBar.addActor(poweradd); // +1
		menuBar.addActor(goldadd);
		menuBar.addActor(diamonddd);
		menuBar.addActor(mainQuset);
		// Created after mainQuset is added, so the book particle draws above the quest sprite.
		ui_renwu_book.create(mainQuset.getX(), mainQuset.getY(), menuBar);
		menuBar.addActor(mainQusetActor);
		menuBar.addActor(powerActor);
		menuBar.addActor(goldActor);
		menuBar.addActor(diamondActor);
		menuBar.addActor(menuback); // 返回按钮
		// Added last so the quest hint draws above every other bar actor.
		menuBar.addActor(mainQuestPoint); // 主界面任务提示

		// 判断主界面任务提示的图片是否显示
		if (MyMainQuestGroup.isFinishMainQuest()) {
			mainQuestPoint.setVisible(true);
		} else {
			mainQuestPoint.setVisible(false);
		}

		fanhuianniu = particle_fanhui.create(menuback.getX() + 50,
				menuback.getY() + 27, menuBar);

		particle_add1 = particle_add.create(146, 31, menuBar);
		particle_add2 = particle_add.create(399, 31, menuBar);
		particle_add3 = particle_add.create(597, 32, menuBar);
		goldLight = particle_goldLight.create(191,34, menuBar);
		pebbleLight = particle_pebbleLight.create(446, 31, menuBar);
		// Power below 5 shows the countdown and hides MAX; exactly 5 shows only MAX; above 5 hides
		// both the countdown and MAX.
		if (MyData.gameData.getPower() < 5) {
			maxPower.setVisible(false);
		} else if (MyData.gameData.getPower() == 5) {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
		} else {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
			maxPower.setVisible(false);
		}
		// zeroTimeNumber and maxPower are moved into powerGGroupEx after being set up; maxPower
		// was already a child of menuBar, and adding it here takes it out of menuBar.
		powerGGroupEx.addActor(zeroTimeNumber);
		powerGGroupEx.addActor(maxPower);
		menuBar.addActor(powerGGroupEx);
		menuBar.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only touches whose target is an image button or one of the named hit areas are
				// claimed, so touchUp fires only for those; every other target is passed through.
				Actor actor=event.getTarget();
				// getName() is called without a null check, so every actor that can be a touch
				// target inside menuBar needs a name unless it is a MyImgButton.
				boolean isClick=actor instanceof MyImgButton ||actor.getName().equals("poweradd")||actor.getName().equals("goldadd")||actor.getName().equals("diamonddd")||actor.getName().equals("mainQuset");
				return isClick;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot open two shops at once.
				if(event.getPointer()!=0)return;
				Actor actor=event.getTarget();
				if(actor.getName().equals("back")){
					backListener();
				}
				// The quest panel starts 400 below its resting place and slides up into view over
				// 0.3 seconds.
				if(actor.getName().equals("mainQuset")){
					MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
					mainQuestGroup.setPosition(0, -400);
					mainQuestGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
					GStage.addToLayer(GLayer.top, mainQuestGroup);
				}
				// keyId 为当前底部菜单页，先播放离开该页的动画，再打开商店
				if(actor.getName().equals("goldadd")||actor.getName().equals("goldadd")){    //金币增加商店
                    GSound.playSound("u_btn_click.ogg");
					// When the shop is already open, the strip is only scrolled to the wanted page
					// rather than rebuilt. Normal shop pages are 390 wide: power 0, gold -390,
					// diamonds -780; the other shop starts at -780 with the same spacing, giving
					// -780, -1170 and -1560.
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){	
							shopjl.setPosition(-1170, 0);
						}else{
						shop.setPosition(0 - 390, 0);
						}
					} else {
						// The 0.3 second delay lets the leaving animation of the current page play
						// before the map and sprite layers are cleared and the shop opens.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								// The second argument picks the shop page: 0 for gold, 1 for
								// diamonds, 2 for power.
								shop(true, 0);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						// keyId picks which page's leaving animation runs; a value outside 0 to 11
						// queues no action, so the shop does not open.
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							// In mode 1 with rank 0 a different leaving animation runs and the
							// shop opens after only 0.1 seconds.
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}	
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}
					}
				}
				// Same flow as the gold button but opening the diamond page.
				if(actor.getName().equals("diamonddd") || actor.getName().equals("diamonddd")){  //钻石增加商店
                    GSound.playSound("u_btn_click.ogg");
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){
							shopjl.setPosition(-1560, 0);
						}else{
						shop.setPosition(-780, 0);
						}
					} else {
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 1);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}	
					}
				}
				// Same flow as the gold button but opening the power page.
				if(actor.getName().equals("poweradd") || actor.getName().equals("poweradd")){   //体力增加商店
                    GSound.playSound("u_btn_click.ogg");
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){
							shopjl.setPosition(-780, 0);
						}else{
						shop.setPosition(0, 0);
						}
					} else {
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}										
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}
					}
				}
				
			}
		});
		
		// menuBar is static, so other code reaches the most recently built bar through it.
		GStage.addToLayer(GLayer.ui, menuBar);
		
	}
}
