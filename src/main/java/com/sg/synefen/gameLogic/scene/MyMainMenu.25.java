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
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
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
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;

/**
 * 主菜单
 *
 */
public class MyMainMenu extends GScreen {

	private GParticleSystem particle_petbj;
	private GParticleSprite petbg;

	public static int rankId;

	public static int modelType;

	private MyNumber goldNum, diamondNum;

	public int goldNumber;
	private int diamondNumber;

	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	public static Color mengBanColor;

	private TextureAtlas shopAtlas;
	private TextureAtlas giftAtlas;

	private Actor map;

	private GGroupEx act7;
	private GGroupEx setupButtonDD;

	private MyRoleChooseGroup roleChooseGroup;

	GParticleSprite particleSprite_begin;
	private GParticleSystem particle_begin;
	private GGroupEx ative;

	private GParticleSprite starFall;

	private MyNumber giftNum;

	private MyImage giftNumBase;

	private int giftNumber;

	public int keyId;

	public static boolean isChaseHongbaoTry;

	public static boolean isGo;

	public static int tryRoleID;

	String[] name;

	private void initAtive(boolean isMenu) {
		if (isMenu) {
			keyId = 5;
		}
		ative = new GGroupEx();
		// The panel starts one screen height (480) below the view and slides up to y=10 when
		// opened. changeAtiveAction moves it back to -480 when it closes.
		ative.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		//活跃度主界面所有UI
		MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);//黄色的大框
		MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424, 150, 4, true);//黄色的小框
		MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424, 281, 4, true);//活跃度三个字
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 357, 365, "back", 0);//返回按钮
		MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 193, 178, 0);//礼物框底
		petbg = particle_petbj.create(635, 187, ative);//礼物闪光背景缩放需要不同
		petbg.setScale(0.3f,0.3f);
		MyImage gift = new MyImage(publicAtlas.findRegion("002"), 595, 157, 0);//礼物
		gift.setScale(0.77f);
		MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465, 161, 0, 0, MyData.gameData.getActiveValue(),10);//活跃值
		MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 194, 179, 0);//礼物条
		// Below 600 the bar is clipped to (value % 100) / 100 of its width, so 250 shows half the
		// strip. At exactly 600 no clip is set and the full strip is drawn.
		if (MyData.gameData.getActiveValue()<600) {
			//只显示一部份
			giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(), giftAtlas.findRegion("004").getRegionY() - giftAtlas.findRegion("004").getRegionHeight(), MyData.gameData.getActiveValue() % 100 / 100f * giftStrip.getWidth(), giftStrip.getHeight());
		}
		// The counter shows only the progress within the current hundred. 250 displays 50 over the
		// fixed 100 drawn by "hundred".
		MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 351, 182, 2, 0, MyData.gameData.getActiveValue() % 100,10);//活跃值位数
		// At the cap of 600, value % 100 is 0, so the counter is forced to 100 to read 100/100
		// instead of 0/100.
		if (MyData.gameData.getActiveValue()==600) {
			ativeNumber.setNum(100);
		}
		MyImage gang = new MyImage(giftAtlas.findRegion("007"), 366, 182, 0);//活跃杠
		MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 376, 182, 0, 0, 100,10);//活跃值位数100




		ative.addActor(ativeBase);
		ative.addActor(ativeBase1);
		ative.addActor(ativeBase2);
		ative.addActor(back);
		ative.addActor(giftStripBase);
		ative.addActor(petbg);
		ative.addActor(gift);
		ative.addActor(activeValue);
		ative.addActor(giftStrip);
		ative.addActor(ativeNumber);
		ative.addActor(gang);
		ative.addActor(hundred);

		//返回按钮事件
		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = (Actor) event.getTarget();
				return actor instanceof MyImgButton;
			};

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is handled, so a second finger cannot trigger the back
				// action twice.
				if (event.getPointer() == 0) {
					Actor actor = (Actor) event.getTarget();
					if (actor.getName().equals("back")) {
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();//返回动画
						// The 0.4 s delay lets the 0.3 s slide-out from changeAtiveAction finish
						// before the top layer is cleared.
						Action action2 = Actions.delay(0.4f); //等待0.4秒
						Action action3 = GSimpleAction.simpleAction(new GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								initBeginBottom(true);
								if (modelType == 1) {
									if (rankId != 0) {
										rightAddition(rankId);
										leftAddition();
									}
								}
								return true;
							}
						});
						Action action = Actions.sequence(action2, action3);//两个动作叠加
						Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						// When opened from the main menu, the bottom bar is rebuilt after the top
						// layer is cleared. Otherwise the top layer is only cleared.
						if (isMenu) {
							ative.addAction(action);//返回主菜单进行显示底部界面
						}else
						{
							ative.addAction(Actions.sequence(action2, action4));
						}

					}
				}
			};
		});

		Action action = Actions.moveTo(0, 10, 0.3f,Interpolation.pow5Out);
		ative.addAction(action);

		GStage.addToLayer(GLayer.top, ative);


	}

	/**
	 * 关闭活跃度界面
	 */
	private void changeAtiveAction() {
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		ative.addAction(action);
	}

	/**
	 * 领取礼物界面
	 */
	private void initGetGift(final boolean isMenu) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0f, 0f, 848f, 480f);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		final String[] giftName = { "giftGold", "giftRelay", "giftOpenFly","giftShield", "giftSoul" };//礼物名字，获取不同礼物
		final int[] num={2,1};
		Group gift = new Group();//设置组
		// The group starts at zero scale and grows from the screen centre (424, 240) through the
		// scale action below.
		gift.setScale(0, 0);//设置缩放
		gift.setOrigin(424, 240);//设置中心点
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);//底图
		MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);//获得奖励
		MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);//锁前的光芒
		MyImage gift2 = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);//礼物
		// The pivot sits 15 px above the image centre, so the shake looks like it is swinging from
		// the top.
		gift2.setOrigin(gift2.getWidth() / 2, gift2.getHeight() / 2 + 15);
		MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363,"openGift", 0);//领取礼物

		gift.addActor(base);
		gift.addActor(getGift);
		gift.addActor(giftLight1);
		gift.addActor(gift2);
		gift.addActor(openGift);

		Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
		gift.addAction(action);//放大动画

		openGift.addListener(new MyInputListener() {
			// 领取礼物动作
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				Action action1 = Actions.rotateTo(-10, 0.1f);
				Action action2 = Actions.rotateTo(10, 0.1f);
				Action action3 = Actions.rotateTo(-10, 0.1f);
				Action action4 = Actions.rotateTo(10, 0.1f);
				Action action5 = Actions.rotateTo(-10, 0.1f);
				Action action6 = Actions.rotateTo(10, 0.1f);
				Action action7 = Actions.rotateTo(0, 0.1f);
				// This step runs between the fifth and sixth wiggle. It starts the burst inside
				// the group and removes the closed gift and its glow, so the remaining rotations
				// act on an actor that has already been removed.
				Action particle = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						particleSprite_begin =particle_begin.create(424, 220, gift);
						gift.removeActor(giftLight1);
						gift.removeActor(gift2);
						return true;
					}
				});
				SequenceAction action = Actions.sequence(action1, action2,
						action3, action4, action5, particle,action6, action7);
				gift2.addAction(action);//设置震动
				// The open button is removed right away so it cannot be pressed a second time.
				gift.removeActor(openGift);//删除领取按钮
				// The one-second wait lines up with the seven 0.1 s wiggles, so the reward appears
				// after the shake ends.
				Action action8 = Actions.delay(1);//等待一秒执行下一个动画划出
				Action action9 = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GSound.playSound("gongxinin.ogg");
						// The index comes from GTools.getRandom(4) and selects from the five names
						// in giftName.
						final String name =giftName[GTools.getRandom(4)];
						// Picks the item count for non-gold rewards from num, either 2 or 1. Gold
						// always gives a fixed 1000.
						final int propsNum = num[GTools.getRandom(0, num.length-1)];
						if (name.equals("giftGold")) {
							GSound.playSound("u_get_coin.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);//获得礼物的内容物图片
							MyImage x = new MyImage(shopAtlas.findRegion("030"), 367, 293,0);//乘号
							MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 294, 0,0, 1000,10);//获得礼物的内容
							gift.addActor(giftGet);
							gift.addActor(x);
							gift.addActor(goldNumber);

						}else
						{
							GSound.playSound("u_unlock.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);//获得礼物的内容物图片
							if (name.equals("giftShield")) {
								giftGet.setPosition(418, 216);
							}
							MyImage x = new MyImage(shopAtlas.findRegion("030"), 397, 292,0);//乘号
							MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 293, 0,0, propsNum,10);//获得礼物的内容
							gift.addActor(giftGet);
							gift.addActor(x);
							gift.addActor(goldNumber);
						}
						MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363,"getGift", 0);//获取按钮

						getButton.setPosition(424 - getButton.getWidth() / 2,
								240 - getButton.getHeight() / 2 + 150);
						gift.addActor(getButton);
						getButton.addListener(new MyInputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x,
									float y, int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event, float x,
									float y, int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								//判断点击按钮之后不同情况下的数值变化
								if (name.equals("giftGold")) {
									// goldNumber and goldNum belong to the main-menu header, so
									// they are updated only when the panel was opened from there.
									// The saved gold is raised in either case.
									if (isMenu) {
										goldNumber = goldNumber + 1000;
										goldNum.setNum(goldNumber);
									}

									MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
								}
								if (name.equals("giftShield")) {
									MyData.gameData.setShield(MyData.gameData.getShield()+propsNum);
								}
								if (name.equals("giftRelay")) {
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+propsNum);
								}
								if (name.equals("giftOpenFly")) {
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+propsNum);
								}
								if (name.equals("giftSoul")) {
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+propsNum);
								}
								giftNumber--;
								// When the last gift is claimed, the badge is removed from
								// whichever button group opened the panel: act7 from the menu,
								// setupButtonDD otherwise.
								if (giftNumber == 0) {
									if (isMenu) {//从主界面进入
										act7.removeActor(giftNum);
										act7.removeActor(giftNumBase);
									}else
									{
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}

								}
								giftNum.setNum(giftNumber);
								MyData.gameData.setGiftNum(giftNumber);
								// particleSprite_begin is set only by the shake step, which has
								// already run because this button is added after the one-second
								// delay.
								particleSprite_begin.free();
								particleSprite_begin = null;
								Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								Action action2 = GSimpleAction.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										if (modelType == 1) {
											if (rankId != 0) {
												rightAddition(rankId);
												leftAddition();
											}
										}
										return true;
									}
								});
								SequenceAction action = Actions.sequence(action1,action2);
								Action action3 = GSimpleAction.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
								if (isMenu) {
									gift.addAction(action);

								}else
								{
									gift.addAction(Actions.sequence(action1, action3));
								}
								// Record slot 0 is rewritten after every claim, so the reward and
								// the lowered gift count are saved together.
								GRecord.writeRecord(0, MyData.gameData);
							}

						});
						return true;
					};
				});
				Action action10 = Actions.sequence(action8, action9);
				gift.addAction(action10);
				GTools.getRandom(4);

			}
		});
		GStage.addToLayer(GLayer.top, gift);
	}





	/**
	 * 角色选择界面
	 */
	private void initRoleChoice(final boolean isRedPackModel) {
		// 创建角色选择组
		roleChooseGroup = new MyRoleChooseGroup(true,isRedPackModel){
			@Override
			public void free() {
				// Inside this anonymous subclass, roleChooseGroup refers to this same instance. It
				// is cleared and detached before the parent free runs.
				roleChooseGroup.clear();
				roleChooseGroup.remove();
				super.free();
			};

			@Override
			public void tryBegin(int roleID) {
				super.tryBegin(roleID);
				ChaseHongBaoBegin(roleID);
				// Trial mode is flagged only for red-pack groups, and tryRoleID remembers which
				// role is being tried.
				isChaseHongbaoTry = isRedPackModel;
				tryRoleID=roleID;
			}

			@Override
			public void hongBaoBegin(int roleID) {
				super.hongBaoBegin(roleID);
				ChaseHongBaoBegin(roleID);
				// Only a real start stores the selected role. A trial leaves the saved selection
				// unchanged.
				MyData.gameData.setRoleSelectId(roleID);
			}
		};

		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	private void ChaseHongBaoBegin(int roleId) {
		// isGo is set before the transition starts so other code can tell that a run is launching.
		isGo=true;
		// 全屏透明遮挡，屏蔽后续点击
		Actor gs = new Actor();
		// The invisible actor covers the whole 848x480 screen on the most layer, so it takes all
		// touches during the 1.1 s launch delay.
		gs.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.most, gs);
		// 执行动画

		// 开始特效后，切换到下一界面
		Action action1 = GSimpleAction
				.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						if (starFall != null) {
							starFall.free();
						}
						particle_begin.create(717, 416);
						return true;
					}
				});

		Action action2 = Actions.delay(1.1f);

		Action action3 = GSimpleAction
				.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Every layer is cleared before the screen switch, which also removes the
						// touch blocker added above.
						GStage.clearAllLayers();
						setScreen(GMain.rank);
						return true;
					}
				});
		Action seq2 = Actions.sequence(action1, action2,action3);
		roleChooseGroup.addAction(seq2);
		//每次进入游戏都加5点活跃值
		if (MyData.gameData.getActiveValue()%100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
		}
		// The active value has no cap here. The activity panel handles values below 600 and
		// exactly 600 only.
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		GRecord.writeRecord(0, MyData.gameData);
		//设置不同角色对应的出战原生音效
		switch (roleId) {
		// The first three roles play one of two voice lines at random, roughly half the time each.
		// Role ids outside 0 to 4 play no sound.
		case 0:// 梦碧
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:// 塞落
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:// 贝利亚
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}
	}


	void buyRole(MyRole role) {
		GSound.playSound("u_shoping.ogg");
		// The purchase goes through only if it leaves a non-negative balance. On success the
		// displayed and saved diamond values both change, and on failure nothing changes.
		if ((diamondNumber - role.getBuyCost() >= 0)) {
			// 兑换成功
			diamondNumber -= role.getBuyCost();
			diamondNum.setNum(diamondNumber);
			MyData.gameData.setDiamond(diamondNumber);
			// Only roles 1 and 2 have purchase flags and medal records here. Other ids only spend
			// diamonds.
			if (role.getId() == 1) {
				MyData.gameData.setRolePurchased_1(true);
				saveMedalData(14, 0);
			}
			if (role.getId() == 2) {
				MyData.gameData.setRolePurchased_2(true);
				saveMedalData(16, 0);
			}
		} else {// 灵石不够
			System.out.println("没钱买英雄，玩屁啊");
		}

	}



	private void initMountChoice(boolean f) {
		// 创建角色选择组
		roleChooseGroup = new MyRoleChooseGroup(false,false);
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}


}
