package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;

public class MyMainMenu extends GScreen {

	public static BitmapFont zx1;
	public static boolean isCunNanDu[] = new boolean[60];
	public static boolean isPws;

	public static GGroupEx menuBar;
	private GGroupEx group_leftUp;
	private Group group_left;
	private GGroupEx group_right;

	private GGroupEx medal;
	protected TextureAtlas roleChoiceAtlas;
	/** 底部主菜单 **/
	private TextureAtlas buttomAtlas;
	private TextureAtlas shopAtlas;
	private TextureAtlas helpAtlas;
	private TextureAtlas giftAtlas;
	private TextureAtlas medalAtlas;
	private BitmapFont helpFont;
	public static BitmapFont buyFont;
	public static BitmapFont itemTitleFont;
	private static BitmapFont medalFont;
	private BitmapFont petIntroduce;
	protected TextureAtlas buyItemAtlas;
	private TextureAtlas petChoiceAtlas;
	public static TextureAtlas petRole;
	public static TextureAtlas publicAtlas;
	private TextureAtlas taskAtlas;
	private TextureAtlas pkRoomAtlas;
	private TextureAtlas timeSaleAtlas;
	public static TextureAtlas xunbaoAtlas;
	private TextureAtlas pwsAtlas;
	private TextureAtlas activityCenterAtlas;


	// ***********地图大关卡**************//
	private TextureAtlas bigMapTextureBase;
	private TextureAtlas bigMapTexture;
	private TextureAtlas mapObject;
	private Actor map;
	public static TextureAtlas anniuAtlas;

	public static int modelType;
	public static boolean isPkMode;
	public static int rankId;
	protected TextureAtlas mainQuestTextureAtlas;
	private boolean isBackToPws = false;
	private boolean isBuyMenu = false;

	public static int saleID;
	public static TextureAtlas public1Atlas;
	public static TextureAtlas pkheadAtlas;
	private boolean isFromPet;

	public static boolean isLoad = false;
	private int i;
	public static boolean isGo;
	public int keyId;

	public static boolean isChaseHongbao;
	private TextureAtlas menuBarAtlas;

	private boolean isTitle;// 标题界面

	/**
	 * Runs only when no transition is pending (isGo false), the title page is not showing and the
	 * role screen id is 0; otherwise the back press is ignored and no cancel sound plays.
	 */
	private void backListener() {
		if (!isGo && !isTitle && MyRoleChooseGroup.roleScreenId == 0) {
			// modelType 1 routes by keyId values 1 to 10; any other modelType routes by keyId
			// values 0 to 11. A keyId with no matching case does nothing but still plays the
			// cancel sound.
			if (modelType == 1) {
				if(!isBuyMenu){
					// The 0.3 second delay lets the closing animation started by the change*Action
					// call finish before the layer is cleared and the next page is built.
					Action delay = Actions.delay(0.3f);
					// Returns the player to the item page; keyId becomes 7 only once the delayed
					// action runs, so a second back press inside the delay still sees the old
					// keyId.
					Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							leftAddition();
							initItem();
							keyId = 7;
							return true;
						}
					});
					// Used when rankId is 0, meaning no level was picked, so back goes to the
					// bottom menu instead of the item page.
					Action actionBottom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							initBeginBottom(true);
							return true;
						}
					});
					switch (keyId) {
						case 1:
							// With no level picked, back from page 1 leaves the menu entirely and
							// rebuilds the title page after clearing every layer.
							if (MyMainMenu.rankId == 0) {
								GStage.clearAllLayers();
								initTitlePage();
							} else {
								changeRightAddition();
								initBeginBottom(true);
								// rankId is reset after the bottom menu is built so later back
								// presses treat the player as having no level picked.
								MyMainMenu.rankId = 0;
							}
							break;
						case 2:
							changeMountChoiceAction();
							if (MyMainMenu.rankId == 0)
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 3:
							changRoleChoiceAction();
							if (MyMainMenu.rankId == 0){
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							}else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 4:
							changePetAction();
							if (MyMainMenu.rankId == 0) {
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							} else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 5:
							changeAtiveAction();
							// This page clears the top layer rather than the map layer, and waits
							// 0.4 seconds instead of 0.3.
							Action action2 = Actions.delay(0.4f);
							Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									return true;
								}
							});
							Action action4 = Actions.sequence(action2, action3);
							menuBar.addAction(action4);
							break;
						case 6:
							// Slides the left groups 848 pixels left and the right group 848
							// pixels right over 0.3 seconds, moving both sides off screen.
							group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, .3f, Interpolation.pow3In)));
							group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, .3f, Interpolation.pow3In)));
							group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, .3f, Interpolation.pow3In)));
							Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									keyId = 1;
									GStage.clearLayer(GLayer.particle);
									return true;
								}
							});
							// keyId switches to 1 only after 0.2 seconds, so the next back press
							// is handled as page 1 once this medal action has run.
							medal.addAction(Actions.sequence(Actions.delay(0.2f), remove));
							break;
						case 7:
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(Actions.sequence(delay, actionBottom));
							// rankId is cleared at once, while the bottom menu appears only after
							// the delay.
							MyMainMenu.rankId = 0;
							break;
						case 8:
							changeSetAction();
							initBeginBottom(true);
							break;
						case 10:
							changeLuckDrawAction();
							// When the luck draw was opened from the pet page, back returns to the
							// pet page and this takes priority over the rankId check.
							if (isFromPet) {
								Action actionPet = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, actionPet));
							} else if (MyMainMenu.rankId == 0){
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							}else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
					}
				}else{
					changeBuyMenuBack();
				}
			} else {
				// In this mode the item page sets keyId to 0, so the next back press reaches case
				// 0.
				Action delayAction = Actions.delay(0.3f);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						leftAddition();
						initItem();
						keyId = 0;
						return true;
					}
				});
				// An open buy menu is closed first in this mode, before keyId is looked at at all.
				if(isBuyMenu){
					changeBuyMenuBack();
				}else{
					switch (keyId) {
						case 0:
							// From the item page, PK mode goes back to the PK room and the isPws
							// flag goes to the isPws branch; with neither set, back returns to the
							// title page.
							if (isPkMode) {
								changeLeftAddition();
								changeItemAction();
								Action delay = Actions.delay(0.3f);
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, initoRoom));
							} else if (isPws) {
								changeLeftAddition();
								changeItemAction();
								Action delay = Actions.delay(0.3f);
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										// Without a network only a hint is shown; isBackToPws is
										// set only on the branch that calls zhuceOrLogin.
										if (!MySwitch.isNetwork) {
											hint("未连接网络", buyFont, new Color(1f, 1f, 1f, 1), 60);
										} else {
											isBackToPws = true;
											zhuceOrLogin();
										}
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, initoRoom));
							} else {
								GStage.clearAllLayers();
								initTitlePage();
							}
							break;
						case 2:
							changeMountChoiceAction();
							menuBar.addAction(Actions.sequence(delayAction, action));
							break;
						case 3:
							// The flag is cleared before the title page is rebuilt, so it applies
							// to one back press only.
							if (isChaseHongbao) {
								isChaseHongbao = false;
								GStage.clearAllLayers();
								initTitlePage();
							} else {
								changRoleChoiceAction();
								menuBar.addAction(Actions.sequence(delayAction, action));
							}
							break;
						case 4:
							changePetAction();
							menuBar.addAction(Actions.sequence(delayAction, action));
							break;
						case 9:
							GStage.clearAllLayers();
							initTitlePage();
							// isPkMode is cleared after the title page is built, so initTitlePage
							// still sees the old value.
							isPkMode = false;
							break;
						case 10:
							changeLuckDrawAction();
							if (isFromPet) {
								Action actionPet = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delayAction, actionPet));
							} else if (isPkMode) {
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delayAction, initoRoom));
							} else {
								menuBar.addAction(Actions.sequence(delayAction, action));
							}
							break;
						case 11:
							GStage.clearAllLayers();
							initTitlePage();
							// isPws is cleared after the title page is built, so initTitlePage
							// still sees the old value.
							isPws = false;
							break;
					}
				}
			}
			GSound.playSound("u_cancel.ogg");
		}
	}

	/**
	 * Atlases, particles and mount, role and pet data load on every call; the block below runs
	 * only once per process because isLoad is static.
	 */
	private void initData() {
		initTextureAtlas();
		initParticle();
		MyData.loadMountData("mountData");
		MyData.loadRoleData("roleData");
		MyData.loadPetData("petData");
		if (!isLoad) {
			initStataicParticle();
			MyData.loadMainQuestData("mainQuest");
			MyData.loadDropRankIDData("dropRankID");
			MyData.loadTaskData("task");
			MyData.loadRoleSkillData("roleSkill");
			MyData.loadGameData();
			// saleID chooses which sale to offer: 4 while the second role is not bought, 5 while
			// the second mount is not bought, a random pick from GTools.getRandom(4, 5) when
			// neither is bought, and 0 when both are.
			if(!MyData.gameData.isRolePurchased_2()&&!MyData.gameData.isMountPurchased_2()){
				MyMainMenu.saleID = GTools.getRandom(4, 5);
			}else if(!MyData.gameData.isRolePurchased_2()){
				MyMainMenu.saleID = 4;
			}else if(!MyData.gameData.isMountPurchased_2()){
				MyMainMenu.saleID = 5;
			}else{
				MyMainMenu.saleID = 0;
			}
			// 音乐同步改变
			if (MySwitch.isMusicSet) {
				if (MySwitch.isMusic) {
					MyData.gameData.setMusic(true);
					MyData.gameData.setSound(true);
				} else {
					MyData.gameData.setMusic(false);
					MyData.gameData.setSound(false);
				}
			}
			MyData.loadLuckData("luck");
			initTimeCount();
			initTimeSaleTime();
			isPetFull();
			// Runs once per load, together with the rest of this block.
			for(int i=0;i<isCunNanDu.length;i++){//重置存档界面难度图标
				isCunNanDu[i] = false;
			}
			// Set last, so if any earlier step throws, the whole block runs again on the next
			// call.
			isLoad = true;
		}

	}
	/**
	 * Unloads eight sounds from the asset manager and clears them from GSound. The voice and
	 * in-game sounds started in initSound are not released here.
	 */
	private void clearSound(){
		GAssetsManager.unloadSound("gamestart.ogg");
		GAssetsManager.unloadSound("u_cancel.ogg");
		GAssetsManager.unloadSound("u_holy.ogg");
		GAssetsManager.unloadSound("u_level_up.ogg");
		GAssetsManager.unloadSound("u_open_treasure.ogg");
		GAssetsManager.unloadSound("u_selectok.ogg");
		GAssetsManager.unloadSound("u_unlock.ogg");
		GAssetsManager.unloadSound("opensystem.ogg");
		GSound.clearSound("gamestart.ogg");
		GSound.clearSound("u_cancel.ogg");
		GSound.clearSound("u_holy.ogg");
		GSound.clearSound("u_level_up.ogg");
		GSound.clearSound("u_open_treasure.ogg");
		GSound.clearSound("u_selectok.ogg");
		GSound.clearSound("u_unlock.ogg");
		GSound.clearSound("opensystem.ogg");
	}
	/**
	 * Several atlases and fonts are stored in static fields that other classes read, so they stay
	 * set after this screen is left until the next call replaces them.
	 */
	private void initTextureAtlas() {
			menuBarAtlas =GAssetsManager.getTextureAtlas("menuBar.pack");
			petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
			shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");
			helpAtlas = GAssetsManager.getTextureAtlas("help.pack");
			giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
			medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
			roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");
			buttomAtlas = GAssetsManager.getTextureAtlas("bottom.pack");
			bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
			bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");
			mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");
			helpFont = GAssetsManager.getBitmapFont("help.fnt");
			buyFont = GAssetsManager.getBitmapFont("buy.fnt");
			petIntroduce = GAssetsManager.getBitmapFont("petIntroduce.fnt");
			itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");
			medalFont = GAssetsManager.getBitmapFont("medal.fnt");

			buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
			publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
			public1Atlas = GAssetsManager.getTextureAtlas("public1.pack");
			taskAtlas = GAssetsManager.getTextureAtlas("task.pack");
			pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
			pkheadAtlas = GAssetsManager.getTextureAtlas("pkhead.pack");
			timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
			xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");
			anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");
			mainQuestTextureAtlas = GAssetsManager.getTextureAtlas("mainQuest.pack");
			pwsAtlas = GAssetsManager.getTextureAtlas("pws.pack");
			activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
			zx1 = GAssetsManager.getBitmapFont("ting.fnt");
	}

	private void initSound() {

		GSound.initSound("gamestart.ogg");
		GSound.initSound("u_cancel.ogg");
		GSound.initSound("u_holy.ogg");
		GSound.initSound("u_level_up.ogg");
		GSound.initSound("u_open_treasure.ogg");
		GSound.initSound("u_selectok.ogg");
		GSound.initSound("u_unlock.ogg");
		GSound.initSound("beiliya1.ogg");
		GSound.initSound("beiliya2.ogg");
		GSound.initSound("mengbiyousi1.ogg");
		GSound.initSound("mengbiyousi2.ogg");
		GSound.initSound("sailuo1.ogg");
		GSound.initSound("sailuo2.ogg");
		GSound.initSound("opensystem.ogg");
		GSound.initSound("gongzhuStart.ogg");
		GSound.initSound("yinheStart.ogg");
		GSound.initSound("bosshurt.ogg");

		GSound.initSound("i_cosume_heart.ogg");
		GSound.initSound("i_magnet.ogg");
		GSound.initSound("i_rush.ogg");
		GSound.initSound("i_shell_break.ogg");
		GSound.initSound("jelly.ogg");
		GSound.initSound("r_alert.ogg");
		GSound.initSound("r_beat_player.ogg");
		GSound.initSound("r_bonus.ogg");
		GSound.initSound("r_ch_die.ogg");
		GSound.initSound("r_end_tutorial.ogg");
		GSound.initSound("r_fevertime.ogg");
		GSound.initSound("r_game_over.ogg");
		GSound.initSound("r_get_flystar.ogg");
		GSound.initSound("r_meteor_break.ogg");
		GSound.initSound("r_get_item.ogg");
		GSound.initSound("r_get_star_01.ogg");
		GSound.initSound("r_get_star_02.ogg");
		GSound.initSound("r_get_star_03.ogg");
		GSound.initSound("r_get_star_04.ogg");
		GSound.initSound("r_get_star_05.ogg");
		GSound.initSound("r_get_star_06.ogg");
		GSound.initSound("r_get_star_pet.ogg");
		GSound.initSound("r_jump_big.ogg");
		GSound.initSound("r_jump.ogg");
		GSound.initSound("r_landing_big.ogg");
		GSound.initSound("r_landing.ogg");
		GSound.initSound("r_meteor.ogg");
		GSound.initSound("r_monster_break.ogg");
		GSound.initSound("r_screen_clear.ogg");
		GSound.initSound("r_second_jump_boy.ogg");
		GSound.initSound("r_second_jump_girl.ogg");
		GSound.initSound("r_speedup.ogg");
		GSound.initSound("r_spring.ogg");
		GSound.initSound("r_trap_appear.ogg");
		GSound.initSound("star1.ogg");
		GSound.initSound("star2.ogg");
		GSound.initSound("star3.ogg");
		GSound.initSound("u_btn_click.ogg");
		GSound.initSound("u_buttom.ogg");
		GSound.initSound("u_get_coin.ogg");
		GSound.initSound("u_getitem.ogg");
		GSound.initSound("u_getpet.ogg");
		GSound.initSound("u_score.ogg");
		GSound.initSound("u_shoping.ogg");
		GSound.initSound("bunengdaoxia.ogg");
		GSound.initSound("chaozan.ogg");
		GSound.initSound("cool.ogg");
		GSound.initSound("gongxinin.ogg");
		GSound.initSound("guankakaishi.ogg");
		GSound.initSound("haobang.ogg");
		GSound.initSound("nice.ogg");
		GSound.initSound("renwuwancheng.ogg");
		GSound.initSound("shuaidaile.ogg");
		GSound.initSound("zan.ogg");
		GSound.initSound("m3.ogg");
		GSound.initSound("m5.ogg");
		GSound.initSound("m6.ogg");

		GSound.initSound("s10.ogg");
		GSound.initSound("s11.ogg");
		GSound.initSound("s12.ogg");
		GSound.initSound("b15.ogg");
		GSound.initSound("b16.ogg");
		GSound.initSound("b17.ogg");
		GSound.initSound("boosKill.ogg");
		GSound.initSound("misstion.ogg");
		GSound.initSound("getbox.ogg");
		GSound.initSound("jinjie.ogg");

	}

}
