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
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	public static TextureAtlas anniuAtlas;
	public static BitmapFont buyFont;
	public static MyMainMenu me;
	public static Color mengBanColor;
	public static GParticleSystem particle_kefu;
	public static TextureAtlas publicAtlas;
	private static float alpha = 1.0F;
	private MyNumber activeNum;
	private GParticleSprite chonghwudan;
	private TextureAtlas helpAtlas;
	private boolean isLoginGetPincess;
	private boolean isLoginGetzero;
	private GParticleSprite kefuSprite;
	private TextureAtlas loginAwardAtlas;
	private GParticleSystem meiRi_DuiHuaKuang;
	private GParticleSystem meiRi_LinQuJiangLi;
	private GParticleSprite pointhelo;
	private int whatDay;
	private int i;

	/**
	 * Shows the daily login reward board; whatDay (0 to 8) picks the highlighted slot. Resets the
	 * active value to 0 before anything is drawn.
	 */
	private void loginAward(){
		MyData.gameData.setActiveValue(0);//重置活动值
		GShapeSprite mengban = new GShapeSprite();// 添加一个主要弹出窗口阻塞层
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final float selectXY[][] = {{225,161},{327,161},{429,161},{531,161},{633,161},{270,286},{372,286},{474,286},{576,286}};
		String[][] imageNames = {{"d1","gold","1000"},{"d2","21","16"},{"d3","rush","x3"},{"d4","shield","x3"},{"d5","sl","slname"},{"d6","diamond","14"},{"d7","gold","x3000"},{"d8","s","x3"},{"d9","diamond","15"}};
		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
		final GGroupEx awardGroup = new GGroupEx();//添加一个绑定奖励内容的组
		GStage.addToLayer(GLayer.top, awardGroup);
		MyImage bg,loginImage,atm,pet;
		awardGroup.addActor(bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4));//背景
		awardGroup.addActor(loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4));
		awardGroup.addActor(atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4));
		awardGroup.addActor(pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4));
		
		for (int i = 0; i < selectXY.length; i++) {//初始化循环绘制选择框
			MyImage selectBg,itemImage,dayImage,numImage;
			// Slots 2, 5 and 8 close each row pattern and use frame "12"; every other slot uses
			// "11".
			selectBg = new MyImage(loginAwardAtlas.findRegion(i == 2 || i == 5 || i == 8 ? "12" : "11"), selectXY[i][0], selectXY[i][1], 4);
			dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]), selectXY[i][0], selectXY[i][1] + 53, 5);
			// Slots 5 and 8 take their item picture from publicAtlas ("diamond") while the rest
			// come from loginAwardAtlas, and they are nudged 7 down to line up.
			if(i != 8 && i != 5){
				itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
			}else{
				itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
			}
			if(i == 8 || i == 5){
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
			}
			numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]), selectXY[i][0], selectXY[i][1] + 28, 5);
			//判断各天显示物品
			if(i == 1 && MyData.gameData.isRolePurchased_3()){
				itemImage.setTextureRegion(publicAtlas.findRegion("diamond"));
				// After swapping the region the actor keeps its old size, so width and height are
				// reset to the new region's size.
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
				numImage.setTextureRegion(loginAwardAtlas.findRegion("30"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
			}
			// Once role 1 is owned, day 4 shows region "89" with label "30" instead of the role;
			// this branch must stay in step with case 4 of addLoginAward.
			if(i == 4 && MyData.gameData.isRolePurchased_1()){
				itemImage.setTextureRegion(publicAtlas.findRegion("89"));
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() - 4);
				numImage.setTextureRegion(loginAwardAtlas.findRegion("30"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
			}
			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);
			// Only the current day gets the highlight frame; a whatDay outside 0 to 8 highlights
			// nothing.
			if(i == whatDay){
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"), selectBg.getX(), selectBg.getY(), 4);
				awardGroup.addActor(select);
			}
		}
		
		MyImage girl,titlebase,title;
		awardGroup.addActor(girl = new MyImage(loginAwardAtlas.findRegion("10"),737,277,4));
		awardGroup.addActor(titlebase = new MyImage(loginAwardAtlas.findRegion("7"),767,105,4));
		awardGroup.addActor(title = new MyImage(loginAwardAtlas.findRegion("9"),770,97,4));
		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(anniuAtlas.findRegion("getAward"),anniuAtlas.findRegion("getAward"), 353, 417.5f, "getAward", 0);//领取按钮
		getAward.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The board slides down off screen (480 is the stage height) before it is removed.
				Action move = Actions.moveTo(0, -480, 0.3f,Interpolation.pow3In);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Runs after the slide finishes. The blocking layer is removed first, then
						// the whole top layer is cleared, so anything else on the top layer is
						// dropped too.
						GStage.removeActor(GLayer.top, mengban);//移除奖励黑色阻挡层
						GStage.clearLayer(GLayer.top);//清除层
						// The special gift pack is opened here, after clearing the top layer, so
						// it is not wiped out by that clear.
						if (MySwitch.isGGLiBaoShow) {//初始话一次特营礼包
							initTYLiBao(true);
						}
						awardGroup.remove();//移除绑定组 和组内的所有元素
						awardGroup.clear();
						// Flags set by addLoginAward; each is cleared before buyRoleSuccess is
						// called so the role reward is handed out only once.
						if(isLoginGetPincess){
							isLoginGetPincess = false;
							me.buyRoleSuccess(new MyRole(3, 1, 0));
						}
						if(isLoginGetzero){
							isLoginGetzero = false;
							me.buyRoleSuccess(new MyRole(1, 1, 0));
						}
						return true;
					}
				});
				awardGroup.addAction(Actions.sequence(move,action));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		awardGroup.addActor(getAward);
		pointhelo = meiRi_LinQuJiangLi.create(getAward.getX() + getAward.getWidth() / 2, getAward.getY() + getAward.getHeight() / 2, awardGroup);//领取粒子效果
		// The whole board is shifted 30 to the left after every child has been placed at its own
		// coordinates, so all positions above are relative to this offset.
		awardGroup.setPosition(-30, 0);
	}
	
	/**
	 * Grants the reward for whatDay, marks today's gift as taken, sets the active value to 30 and
	 * saves record 0. Values outside 0 to 8 grant nothing but still save and mark the gift taken.
	 */
	private void addLoginAward(){
		MyData.gameData.setTakenGiftToday(true);
		switch (whatDay) {
			case 0:
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				break;
			case 1:
				// For a role that is already owned, a fixed amount is granted instead; otherwise
				// the role is unlocked and a flag is set so the confirmation runs when the board
				// closes.
				if(MyData.gameData.isRolePurchased_3()){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				}else{
					MyData.gameData.setRolePurchased_3(true);
					isLoginGetPincess = true;
				}
				break;
			case 2:
				MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
				break;
			case 3:
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				break;
			case 4:
				if(MyData.gameData.isRolePurchased_1()){
					MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
				}else{
					MyData.gameData.setRolePurchased_1(true);
					isLoginGetzero = true;
				}
				break;
			case 5:
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
				break;
			case 6:
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				break;
			case 7:
				MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
				break;
			case 8:
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
				break;
		}
		saveTime();			
		MyData.gameData.setActiveValue(30);
		activeNum.setNum(MyData.gameData.getActiveValue());
		// Day 0 also resets the total land count; both branches record medal 11 with value 1.
		if(whatDay == 0){
			MyData.gameData.setTotalLand(0);
			saveMedalData(11, 1);
		}else{
			saveMedalData(11, 1);
		}
		// Written last, so every change above goes into the same saved record.
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	/**
	 * Builds the notice panel: a strip of pages each 848 wide inside noticeClipGroup, plus page
	 * dots and buttons. isFirstShow chooses whether it slides in from below or from above.
	 */
	private void initNotice(boolean isFirstShow){//公告
		Group noticeClipGroup;
		Group notice;
		
		if(MySwitch.isWDJ){
			GMain.payInter.WDJAdvertisement(3);
		}
		noticeClipGroup = new Group();
		notice = new Group();
		
		GShapeSprite mengban = new GShapeSprite();// 添加一个主要弹出窗口阻塞层
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		MyImage base = new MyImage(helpAtlas.findRegion("028"), 424, 240, 4);
		MyImage image_notice = new MyImage(helpAtlas.findRegion("31"), 424, 240, 4,true);
		// Pages sit 848 apart, so page n is at x + n*848 and the group's x is -n*848 when page n
		// is showing.
		MyImage image_notice2 = new MyImage(helpAtlas.findRegion("33"), image_notice.getX() + 848, image_notice.getY(), 4,true);
		MyImage image_notice3 = new MyImage(helpAtlas.findRegion("34"), image_notice.getX() + 1696, image_notice.getY(), 4,true);
		MyImage image_dian = new MyImage(helpAtlas.findRegion("027"), 395, 400, 4,true);
		MyImage image_dian1 = new MyImage(helpAtlas.findRegion("026"), 395, 400, 4,true);
		MyImage image_dian2 = new MyImage(helpAtlas.findRegion("026"), 415, 400, 4,true);
		MyImage image_dian3 = new MyImage(helpAtlas.findRegion("026"), 435, 400, 4,true);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("053"),anniuAtlas.findRegion("053"), 174, 385, "yes", 0);
		MyImgButton cancle = new MyImgButton(helpAtlas.findRegion("gonggaox"),helpAtlas.findRegion("gonggaox"), 760, 36, "no", 0);
		MyImgButton goNotice = new MyImgButton(anniuAtlas.findRegion("055"),anniuAtlas.findRegion("055"), 484, 385, "yes", 0);//处填写公告1按钮
		MyImgButton goNotice2 = new MyImgButton(anniuAtlas.findRegion("054"),anniuAtlas.findRegion("054"), 1332, 385, "yes", 0);//处填写公告2按钮
		MyImgButton goNotice3 = new MyImgButton(anniuAtlas.findRegion("055"),anniuAtlas.findRegion("055"), 2180, 385, "yes", 0);//处填写公告3按钮
		// The kefu button sits on the second page (x 1563 is 848 past 715); its particle effect is
		// created only when that page is in view.
		final MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"), 1563, 385, "kefu", 0);
		kefu.setCanDrawOutside(true);
		goNotice2.setCanDrawOutside(true);
		goNotice3.setCanDrawOutside(true);
		
		notice.addActor(base);
		notice.addActor(image_dian1);
		notice.addActor(image_dian2);
		notice.addActor(image_dian3);
		noticeClipGroup.addActor(image_notice);
		noticeClipGroup.addActor(image_notice2);
		noticeClipGroup.addActor(image_notice3);
		noticeClipGroup.addActor(goNotice);
		noticeClipGroup.addActor(goNotice2);
		noticeClipGroup.addActor(goNotice3);
		notice.addActor(image_dian);
		noticeClipGroup.addActor(kefu);
		noticeClipGroup.addListener(new ActorGestureListener(){
			@Override
			public void fling(InputEvent event, float velocityX,float velocityY, int button) {
				// Page count: 2 normally, 3 when isNotice2 is set. Moving past the last page wraps
				// to the first page; the dot moves 20 per page. Example with 2: x 0 goes to -848,
				// then -1696 equals 2*-848, which wraps back to 0.
				int numNotice = 2;
				if(MySwitch.isNotice2){
					numNotice = 3;
				}
				// This exact float comparison works only because x only ever changes in whole
				// steps of 848.
				if(noticeClipGroup.getX() == numNotice*-848){
					noticeClipGroup.moveBy(numNotice*848, 0);
					image_dian.moveBy(numNotice*-20, 0);
				}else{
					noticeClipGroup.moveBy(-848, 0);
					image_dian.moveBy(20, 0);
				}
				super.fling(event, velocityX, velocityY, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				if(noticeClipGroup.getX() == -848){
					// kefuSprite is created at most once, so returning to the page does not stack
					// effects.
					if(kefuSprite == null){
						kefuSprite = particle_kefu.create(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2, noticeClipGroup);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		notice.addActor(noticeClipGroup);
		notice.addActor(yes);
		notice.addActor(cancle);
		GStage.addToLayer(GLayer.top, notice);
		if(isFirstShow){
			notice.setPosition(0, -480);
			Action move = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);//添加显示公告移动到指定位置动作
			notice.addAction(move);
		}else{
			notice.setPosition(0, 480);
			Action move = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);//添加显示公告移动到指定位置动作
			notice.addAction(move);
		}

		goNotice3.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				initFirstCharge();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returns false, so this listener does not claim the touch; the buttons rely on
				// the MyInputListener base to deliver touchUp.
				return false;
			}
		});
		goNotice2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				initVIP();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		goNotice.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				hint("排位赛未开启", buyFont, new Color(1, 1, 1, 1), 60);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		
		kefu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				title(0);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		yes.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Same page stepping as the fling handler, followed by the kefu particle check for
				// the second page.
				int numNotice = 2;
				if(MySwitch.isNotice2){
					numNotice = 3;
				}
				if(noticeClipGroup.getX() == numNotice*-848){
					noticeClipGroup.moveBy(numNotice*848, 0);
					image_dian.moveBy(numNotice*-20, 0);
				}else{
					noticeClipGroup.moveBy(-848, 0);
					image_dian.moveBy(20, 0);
				}
				if(noticeClipGroup.getX() == -848){
					if(kefuSprite == null){
						kefuSprite = particle_kefu.create(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2, noticeClipGroup);
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		cancle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Slides the panel down and fades the blocking layer to 0.1 over the same 0.3
				// seconds; both are removed only when the slide ends.
				Action move = Actions.moveTo(0, -480, 0.3f,Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {	
					@Override
					public boolean run(float delta, Actor actor) {
						if(MySwitch.isLoading){
							GMain.payInter.WDJAdvertisement(2);
						}
						GStage.removeActor(GLayer.top, mengban);
						GStage.removeActor(GLayer.top, notice);
						return true;
					}
				});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));//添加透明淡出动作
				notice.addAction(Actions.sequence(move, remove));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
	}
}
