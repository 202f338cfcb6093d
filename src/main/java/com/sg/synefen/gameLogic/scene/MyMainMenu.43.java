package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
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
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {

	private static float alpha = 1;
	public static TextureAtlas publicAtlas;

	public static BitmapFont buyFont;

	public static Color mengBanColor;

	public static Group teach;

	public static int modelType;

	public static boolean isPkMode;

	public static int rankId;

	private GParticleSystem particle_ui_main_tiaozhan;
	private GParticleSprite tiaozhan;

	private GGroupEx pkRoomLeft;

	private GGroupEx powerGGroupEx;
	private GParticleSystem particle_starFall;
	private MyImage maxPower;
	private GParticleSystem pk_fengMian;
	private GParticleSprite xinshou;
	private GParticleSprite pkxinxi;
	private GParticleSprite tuhaochang;

	private MyNumber timeS;
	private MyNumber timeM;
	private MyNumber zeroTimeNumber;
	private GParticleSystem particle_ui_suo1O;
	private GParticleSprite suo;
	private GParticleSprite juqing;
	private GParticleSprite starFall;
	private MyImage colon;
	protected TextureAtlas buyItemAtlas;
	public static TextureAtlas anniuAtlas;
	private TextureAtlas helpAtlas;
	private GParticleSystem particle_buyLuck;

	private MyNumber goldNum;

	public static int pkCost;

	public static int pkCostType;

	public static int pkGetRward;

	private Actor map;

	private GGroupEx rightHint;

	private boolean isTitle;//提示框流程是否进行中

	private boolean isOpenLock;//是否开启新功能

	private TextureAtlas medalAtlas;

	public int goldNumber;

	private Group itemBuy;

	public int keyId;

	private TextureAtlas pkRoomAtlas;

	private GParticleSystem particle_begin;

	public static GParticleSystem particle_ui_xinshou1;

	public static TimeCount timeCount;//记录时间

	/**
	 * 按类型弹出提示框，确认后执行对应的新功能引导
	 */
	private void title(int type) {
		// A full-screen 848x480 mask on the top layer keeps touches from reaching the menu while
		// the dialog is open. Both the mask and the dialog are removed only once the close
		// animation has finished.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);

		String buyString = null;
		// Both flags are reset on every call. isTitle stays true until the chosen branch finishes
		// its tour. Some branches clear it at once, case 1 only after the medal reward and case 4
		// only when the rank screen opens.
		isOpenLock = false;
		isTitle = true;
		switch (type) {
		case 0://联系客服
			buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：010-00000000\n客服邮箱：support@mail.example\n客服QQ：10000000\n客服短信：13800000000\n客服微信：support_wx";
			break;
		case 1:
			// An unlock flag of 0 means the feature is still locked, so only the teaser text is
			// shown. Any other value shows the congratulation text and sets isOpenLock, which
			// later runs the guided tour for this type.
			if (MyData.gameData.getUnlock()[1] == 0) {
				buyString = "将会在第1关后开启。";
			} else {
				buyString = "恭喜！解锁了成就系统！\n 完成后可领取奖励哦~";
				isOpenLock = true;
			}
			break;
		case 2:
			if (MyData.gameData.getUnlock()[2] == 0) {
				buyString = "将会在第2关后开启。";
			} else {
				buyString = "恭喜！开启角色和坐骑系统！\n      快去看看吧！";
				isOpenLock = true;
			}
			break;
		case 3:
			buyString = "本道具只能在挑战模式和PK模式中使用~";
			break;
		case 4:
			if (MyData.gameData.getUnlock()[3] == 0) {
				buyString = "将会在第3关后开启。";
			} else {
				buyString = "  解锁了道具购买系统！\n善用道具可以事半功倍哦。";
				isOpenLock = true;
			}
			break;
		case 5:
			buyString = "    加油！本关是BOSS关。\n多吃激光道具和闪电球，打败大怪兽！";
			break;
		case 6:
			if (MyData.gameData.getUnlock()[3] == 0) {
				buyString = "将会在第3关后开启。";
			} else {
				buyString = "        解锁宠物系统！\n现在可以召唤更多强力宠物帮手咯~";
				isOpenLock = true;
			}
			break;
		case 7:
			if (MyData.gameData.getUnlock()[6] == 0) {
				buyString = "挑战模式将会在第3关后开启。";
			} else {
				buyString = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
			}
			break;
		case 8:
			if (MyData.gameData.getUnlock()[7] == 0) {
				buyString = "PK模式将会在第11关后开启。";
			} else {
				buyString = "  恭喜!PK模式解锁了!\n现在可以去主菜单中体验了~";
				isOpenLock = true;
			}
			break;
		case 9:
			buyString = "    想要获得更多星星，\n不要忘了把奥特曼升级哦~";
			break;
		case 10:
			buyString = " 在强大的BOSS面前，\n被打倒了就使用生命接力，\n    继续战斗吧~";
			break;
		case 11:
			buyString = "    常用奥特之光，\n会有意想不到的好运呢~";
			break;
		case 12:
			buyString = "用有三段跳能力的贝利亚，\n比起其它奥特曼有更多玩法~";
			break;
		case 13:
			buyString = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
			break;
		case 14:
			buyString = "  即将面对超级BOSS，\n带上最强的阵容，出发吧~";
			break;
		case 15:
			buyString = "排位赛模式将会在第6关后开启。";
			break;
		case 100:
			buyString = "购买成功!!!~~~";
			break;

		default:
			break;
		}
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		// The label is centred on x = 424, half the 848 width. The support text (type 0) is
		// longer, so it starts higher at y = 130 instead of 200.
		buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 200);
		if (type == 0) {
			buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 130);
		}
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 720, 290, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes",
				0);
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
		// The dialog pops in from 30% scale to full size around the screen centre (424, 240) over
		// 0.3 s.
		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		if (isOpenLock) {
			// The highlight particle goes on the "most" layer so it draws above the dialog. It is
			// kept in xinshou so the confirm handler can free it.
			GEffectGroup particleEx_most = new GEffectGroup();
			GStage.addToLayer(GLayer.most, particleEx_most);
			xinshou = particle_ui_xinshou1.create(250, 250, particleEx_most);
		}
		yes.addListener(new MyInputListener() {
			// Returning true is required so that touchUp is delivered to this listener.
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// The lock particle exists only when isOpenLock was set at open time, so
						// it is freed only on that path.
						if (isOpenLock) {
							if (xinshou != null) {
								xinshou.free();
							}
							switch (type) {
							case 1://开启成就系统
								GEffectGroup particleEx_most = new GEffectGroup();
								GStage.addToLayer(GLayer.most, particleEx_most);
								suo = particle_ui_suo1O.create(715, 445, particleEx_most);
								InputListener inputListener = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										GStage.removeActor(GLayer.top, teach);
										suo.free();
										GSound.playSound("u_btn_click.ogg");
										initMedal(true);
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												GSound.playSound("u_get_coin.ogg");
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												// The claim reward is read from saved gold rather
												// than the cached goldNumber, so the display and the
												// record agree. Marking medal 1 as 2 flags it as
												// claimed, and the record is written to slot 0 right
												// away.
												goldNumber = MyData.gameData.getGold() + 100;
												goldNum.setNum(goldNumber);
												MyData.gameData.setGold(goldNumber);
												hint("恭喜获得100金币!", buyFont, new Color(1, 1, 1, 1), 60);
												MyData.gameData.getMedalGet()[1] = 2;
												GRecord.writeRecord(0, MyData.gameData);
												refreshMedalNum();
												GStage.clearLayer(GLayer.particle);
												initMedal(false);
												GStage.removeActor(GLayer.top, teach);
												isTitle = false;
											}
										};
										teach(medalAtlas, "03", 699, 173, inputListener);
										GStage.addToLayer(GLayer.top, teach);
									}
								};
								teach(buyItemAtlas, "028", 690, 410, inputListener);

								GSound.playSound("opensystem.ogg");
								break;
							case 2:
								addTeachRoleUp();
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;
							case 3:
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;
							case 4://道具购买引导
								InputListener inputListener2 = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										// The guided item tour forces rank 4 before building the
										// right-hand panel.
										rankId = 4;
										rightAddition(rankId);
										changeBeginBottom();
										GStage.removeActor(GLayer.top, teach);
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												GSound.playSound("u_buttom.ogg");
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												GStage.removeActor(GLayer.top, teach);
												// The right panel slides 480 down out of view, and
												// the left panel and item list are built only once
												// the slide has finished.
												Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													@Override
													public boolean run(float delta, Actor actor) {
														leftAddition();
														initItem();
														changeBeginBottom();
														keyId = 7;
														GStage.removeActor(GLayer.top, teach);
														InputListener inputListener = new InputListener() {
															@Override
															public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																GSound.playSound("u_buttom.ogg");
																return true;
															}

															@Override
															public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																GSound.playSound("u_holy.ogg");
																// The luck burst is attached to itemBuy, and the
																// wish result opens 0.3 s later, after the burst has
																// started.
																particle_buyLuck.create(534, 440, itemBuy);
																Action delay = Actions.delay(0.3f);
																Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																	@Override
																	public boolean run(float delta, Actor actor) {
																		buyOpenWish(true);
																		GStage.removeActor(GLayer.top, teach);
																		InputListener inputListener = new InputListener() {
																			@Override
																			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																				return true;
																			}

																			@Override
																			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																				// The star first nudges 160 to the right, then arcs
																				// to (711, 445) over 0.9 s, where the begin particle
																				// appears once it is freed.
																				starFall = particle_starFall.create(12, 12);
																				Action move = Actions.moveBy(160, 0, 0.1f);
																				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
																				powerGGroupEx.addActor(starFall);
																				starFall.addAction(Actions.sequence(move, moveToAction));
																				// The countdown display starts only when power is
																				// exactly 5. The timer is resumed, the max-power
																				// marker is hidden and the minute, colon and second
																				// digits are shown.
																				if (MyData.gameData.getPower() <= 5) {
																					if (MyData.gameData.getPower() == 5) {
																						timeCount.setStop(false);
																						maxPower.setVisible(false);
																						timeM.setVisible(true);
																						colon.setVisible(true);
																						timeS.setVisible(true);
																						zeroTimeNumber.setVisible(true);
																					}
																				}
																				// An invisible full-screen actor on the top layer
																				// swallows touches during the 2.1 s lead-out.
																				// Nothing removes it directly; clearAllLayers at
																				// line 402 does.
																				Actor gs = new Actor();
																				gs.setBounds(0, 0, 848, 480);
																				GStage.addToLayer(GLayer.top, gs);
																				Action delay1 = Actions.delay(1);//延迟
																				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						if (starFall != null) {
																							starFall.free();
																						}
																						particle_begin.create(711, 445);
																						return true;
																					}
																				});
																				Action delay2 = Actions.delay(1.1f);//延迟
																				Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						isTitle = false;
																						GStage.clearAllLayers();
																						setScreen(GMain.rank);
																						return true;
																					}
																				});
																				// The timeline on itemBuy is 1 s wait, then the star
																				// particle is freed and the burst spawned, then 1.1
																				// s more before the rank screen opens, about 2.1 s
																				// in total.
																				Action seq1 = Actions.sequence(delay1, action1, delay2, action3);
																				itemBuy.addAction(seq1);
																				// Active value grows by 5 per purchase here and
																				// again at line 424. A gift is granted when the
																				// value is at 95 mod 100 before adding, which is
																				// when it crosses the next hundred. For example, 195
																				// gives one gift and becomes 200, while 190 only
																				// becomes 195.
																				if (MyData.gameData.getActiveValue() % 100 == 95) {
																					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
																				}
																				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
																				GRecord.writeRecord(0, MyData.gameData);
																				GSound.playSound("mengbiyousi1.ogg");

																			}
																		};
																		teach(buyItemAtlas, "017", 602, 413, inputListener);
																		return true;
																	}
																});
																SequenceAction action = Actions.sequence(delay, action1);
																itemBuy.addAction(action);
																if (MyData.gameData.getActiveValue() % 100 == 95) {
																	MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
																}
																MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
																GRecord.writeRecord(0, MyData.gameData);
															}
														};
														teach(buyItemAtlas, "014", 720, 290, inputListener);
														return true;
													}
												});
												rightHint.addAction(Actions.sequence(move, remove));
											}
										};
										teach(buyItemAtlas, "056", 326, 380, inputListener);
										rankId = 4;
									}
								};
								teach(buyItemAtlas, "010000", 130, 271, inputListener2);
								break;
							case 6://宠物系统引导
								addTeachPet();
								break;
							case 7://挑战模式
								GStage.clearAllLayers();
								initTitlePage();
								keyId = 0;
								rankId = 0;
								InputListener l = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										// The particles are freed and set to null so a later pass
										// cannot free them twice.
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}
										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}

										// The title page is cleared before the menu is rebuilt in
										// the mode this guide chose.
										GStage.clearAllLayers();

										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();
										// The music is started and then paused at once if the
										// player has turned music off, so it is ready when
										// re-enabled.
										modelType = 2;
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										leftAddition();
										initItem();
										initMenuBar();
										InputListener l = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												isTitle = false;
												beginAction(true);
											}
										};
										teach(buyItemAtlas, "017", 602, 413, l);
										MyImage img2 = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
										teach.addActor(img2);
									}
								};
								teach(buyItemAtlas, "032", 523, 190, l, particle_ui_main_tiaozhan);
								break;
							case 8:
								GStage.clearAllLayers();
								initTitlePage();
								keyId = 0;
								rankId = 0;
								InputListener l3 = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}
										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}

										GStage.clearAllLayers();

										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();
										modelType = 2;
										// Only the PK guide sets isPkMode, alongside modelType 2.
										isPkMode = true;
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										initPkRoom();
										initMenuBar();
										InputListener l4 = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												GStage.removeActor(GLayer.top, teach);
												changePkRoomAction();
												Action delay = Actions.delay(0.3f);
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													@Override
													public boolean run(float delta, Actor actor) {
														// Cost, cost type and reward for the PK room are set
														// before the item panel is built from them.
														pkCost = 588;
														pkCostType = 0;
														pkGetRward = 1000;

														if (pkxinxi != null) {
															pkxinxi.free();
															pkxinxi = null;
														}
														if (tuhaochang != null) {
															tuhaochang.free();
															tuhaochang = null;
														}

														// The map layer still holds the PK room visuals, and
														// it is emptied before the item list replaces them.
														GStage.clearLayer(GLayer.map);

														keyId = 0;
														initItem();
														leftAddition();
														InputListener l = new InputListener() {
															@Override
															public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																return true;
															}

															@Override
															public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																isTitle = false;
																beginAction(true);
															}
														};
														teach(buyItemAtlas, "017", 602, 413, l);
														return true;
													}

												});
												Action action = Actions.sequence(delay, remove);
												pkRoomLeft.addAction(action);
											}
										};
										teach(pkRoomAtlas, "6", 42, 133, l4);
										MyImage img1 = new MyImage(helpAtlas.findRegion("030"), 197, 145, 0);
										// The shown room headcount is a random number between
										// 100000 and 200000, regenerated on each visit.
										MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 200000), 10);
										teach.addActor(img1);
										teach.addActor(roomPeople1);
									}
								};
								teach(buyItemAtlas, "043", 523, 294, l3, pk_fengMian);
								break;

							// Types with no tour of their own just end the title flow.
							default:
								isTitle = false;
								break;
							}
						} else {
							isTitle = false;
						}
						// The flag is cleared so a dialog opened later does not replay this tour.
						isOpenLock = false;
						GStage.removeActor(GLayer.top, titleGroup);
						GStage.removeActor(GLayer.top, mengban);
						return true;
					}
				});
				// The shrink runs first, and action4 executes only after it completes. The guide
				// therefore starts after the dialog has visibly closed. The mask fades to 0.4
				// alpha in parallel.
				Action action = Actions.sequence(scale, action4);
				mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
				titleGroup.addAction(action);
			}
		});
		// Only the support dialog (type 0) gets the extra contact button.
		if (type == 0) {
			MyImgButton callme = new MyImgButton(anniuAtlas.findRegion("callme"), anniuAtlas.findRegion("callme"), 484,
					156, "callme", 0);
			callme.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
				}

				// Returning false means this listener gets no touchUp for the press. callMe is
				// triggered on the press itself.
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GMain.payInter.callMe();
					return false;
				}
			});
			titleGroup.addActor(callme);
		}
	}

}
