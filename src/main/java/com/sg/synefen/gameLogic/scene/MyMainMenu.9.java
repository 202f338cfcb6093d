package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

/**
 * Main menu screen. Its static fields hold the mode flags, atlases and overlay groups that are
 * shared with the other parts of this class.
 */
public class MyMainMenu extends GScreen {

	/** 教学组 */
	public static Group teach;

	/** Screen Pattern. 模式: 1-大地图, 2-RedPackModel */
	public static int modelType;

	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;

	/** 是否是Boss无尽模式 */
	public static boolean isBossEedless;

	/** 是否是 追个爆好红包模式 */
	public static boolean isChaseHongbao;
	// *******************************************************
	/** 左右方向箭头 */
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;

	/** 活动中心图集 */
	private TextureAtlas activityCenterAtlas;

	/** 无尽组 */
	private GGroupEx endless;

	private GParticleSprite juqing;
	private GParticleSprite tiaozhan;

	/** 角色商城或骑宠商城 */
	public static GGroupEx roleOrMountgift;

	/** 遮罩颜色 */
	public static Color mengBanColor;

	private boolean isActivity;

	private boolean isPetChoiceDragged;

	private int i;

	/** 抽取活动中心 进行教学 */
	public void addTeachBossEndLess() {
		InputListener inputListener1 = new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer advances the tutorial, so a second finger cannot skip
				// steps.
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, endless);
					GStage.removeActor(GLayer.top, teach);
					InputListener inputListener1 = new InputListener() {
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							GSound.playSound("u_buttom.ogg");
							return true;
						}
						public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
							if (event.getPointer() == 0) {
								// The Boss panel is opened before the next highlight, so the "23"
								// step points at a button that already exists.
								initBossOrChaseHongBaoPattern(true);
								GStage.removeActor(GLayer.top, teach);
								InputListener inputListener1 = new InputListener() {
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,
											int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}
									public void touchUp(InputEvent event,
											float x, float y, int pointer,
											int button) {
										if (event.getPointer() == 0) {
											isBossEedless = true;
											intoEndless();
											addTeachBegin();
											// Marked as done only after endless mode has started
											// and the next tutorial has been queued.
											MyData.gameData.setTeachBossEndless(true);
										}
									}

								};

								teach(activityCenterAtlas, "23", 336, 397,
										inputListener1);
							}
						}

					};

					teach(activityCenterAtlas, "1", 256, 129, inputListener1);
				}
			}
		};
		teach(activityCenterAtlas, "9", 703, 45, inputListener1);
	}

	/** 抽取转盘 进行教学 */
	private void addTeachZhuanpan() {
		InputListener inputListener1 = new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer finishes this tutorial. The flag is saved before the draw
				// opens, so the tutorial is not shown again.
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, teach);
					MyData.gameData.setTeachZhuanPan(true);
					initActivityLuckDraw(false);
				}
			}

		};
		teach(activityCenterAtlas, "10", 575, 335, inputListener1);
	}

	/** 活动中心 */
	private void initActivityCenter() {
		// 标识活动中心初始化
		isActivity = true;

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// 活动中心
		Group activityCenter = new Group();
		activityCenter.addActor(mengban);
		GStage.addToLayer(GLayer.top, activityCenter);

		// 标头
		MyImage title = new MyImage(activityCenterAtlas
				.findRegion("003"), 50, 0, 0);

		// 限制scrollPane
		GGroupEx enter = new GGroupEx();
		GClipGroup enterClip = new GClipGroup();
		// Only the rooms inside this area are visible. The row scrolls within it.
		enterClip.setClipArea(78, 129, 705, 308);
		enterClip.addActor(enter);
		activityCenter.addActor(enterClip);
		// 房间
		for (int i = 0; i < 7; i++) {
			// Room i takes the region named i and is placed 178 apart. For example, room 6 starts
			// at 78 + 6*178 = 1146.
			MyImgButton room = new MyImgButton(activityCenterAtlas
					.findRegion(i + ""),
					activityCenterAtlas.findRegion(i + ""), 78 + i * 178, 129,
					"room" + i, 0);
			// On Xiaomi, room 4 is not added, and rooms 5 and 6 move left by 178 to close the gap.
			// This leaves six rooms instead of seven.
			if (MySwitch.isXiaoMi) {
				if (i != 4) {
					enter.addActor(room);
				}
				if (i > 4) {
					room.setX(room.getX() - 178);
				}
			} else {
				enter.addActor(room);
			}
		}
		// 关闭
		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion("039"), publicAtlas.findRegion("039"), 718, 54,
				"close", 0);

		activityCenter.addActor(title);
		activityCenter.addActor(no);

		// 添加左右方向箭头
		ui_JinJie_JianTou_L.create(40, 253, activityCenter);
		ui_JinJie_JianTou_R.create(825, 253, activityCenter);

		// The drag limit depends on the room count and snaps in steps of 178. With seven rooms it
		// can move three rooms left (-534). With six rooms it can move two (-356). The two values
		// must match the row built above.
		enter.addListener(moveXDrag(enter, 0,
				MySwitch.isXiaoMi ? -356 : -534, 178));
		activityCenter.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touches are claimed only on buttons, so touchUp runs only for room and close
				// buttons.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// When this flag is set, a touch that ended a drag is ignored so it does not also
				// open a room. The flag is cleared here.
				if (isPetChoiceDragged) {
					isPetChoiceDragged = false;
					return;
				}
				Actor actor = event.getTarget();
				// Every MyImgButton added here is named, so getName() is not null for any target
				// that reaches this point.
				if (actor.getName().equals("room0")) {
					initEndless();
				}
				// ** Boss无尽模式
				if (actor.getName().equals("room1")) {
					initBossOrChaseHongBaoPattern(true);
				}
				// ** RedPackModel
				if (actor.getName().equals("room2")) {
					initBossOrChaseHongBaoPattern(false);
				}
				// ** 首冲宠物
				if (actor.getName().equals("room3")) {
					// 首冲界面
					initFirstCharge();
				}
				// ** 活动赠送（创角色）
				if (actor.getName().equals("room4")) {
					initRoleGift();
				}
				// ** 活动赠送（创骑宠）
				if (actor.getName().equals("room5")) {
					initMountGift();
				}
				// ** 大地图
				if (actor.getName().equals("room6")) {
					// 模式设为大地图模式
					modelType = 1;
					// 大地图中的音乐
					GSound.initMusic("bigmap.ogg");
					// The music starts and then pauses when music is turned off. This keeps the
					// track loaded so it can be resumed later.
					GSound.playMusic();
					{
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
					}
					// 移除其余所有层次
					GStage.clearAllLayers();
					// 菜单栏
					initMenuBar();
					// 抽奖活动
					initLuckDraw();
					// 大地图
					initBigMap();
					// 删除剧情战役粒子特效
					if (juqing != null) {
						// The particle effects are freed and set to null, so a later check does
						// not free them a second time.
						juqing.free();
						juqing = null;
					}
					// 删除红池挑战粒子特效
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}
				}
				if (actor.getName().equals("close")) {
					// 结束标志
					isActivity = false;
					// 关闭
					GStage.removeActor(GLayer.top, activityCenter);
					
					// The panel is removed from the layer and from its parent and then cleared. A
					// later visit builds a new panel.
					activityCenter.remove();
					activityCenter.clear();
				}
			}

		});
	}

	/** all role had brought or not 角色礼包是否全部购买 true-全部已购买 */
	private boolean isRoleAllBuy() {
		if (MyData.gameData.isRolePurchased_1()
				&& MyData.gameData.isRolePurchased_2()
				&& MyData.gameData.isRolePurchased_3()
				&& MyData.gameData.isRolePurchased_4()) {
			return true;
		}
		return false;
	}

	/** all mount had brought or not 骑宠礼包是否全部购买 true-全部已购买 */
	private boolean isMountAllBuy() {
		if (MyData.gameData.isMountPurchased_0()
				&& MyData.gameData.isMountPurchased_1()
				&& MyData.gameData.isMountPurchased_2()
				&& MyData.gameData.isMountPurchased_3()) {
			return true;
		}
		return false;
	}

	/** 创建角色礼包 */
	private void initRoleGift() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		roleOrMountgift = new GGroupEx();
		String str_yesName = "";
		String str_noName = "";
		// 始没有第三方支付前的坐标
		int yesButton_X = 174;
		int yesButton_Y = 367;
		int noButton_X = 720;
		int noButton_Y = 55;
		if (MySwitch.isYDUser) {
			System.out.println("initRoleGift\u79fb\u52a8\uff01\uff01\uff01");
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 474;
			yesButton_Y = 367;
			noButton_X = 174;
			noButton_Y = 367;
		} else {
			str_noName = "close";
			str_yesName = "045";
		}
		// 第三方支付CaseA
		if (MySwitch.isCaseA == 1) {
			// 1)第三方支付为B方案
			// 按钮
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		} else {
			// 2)第三方支付为A方案
			if (MySwitch.isCaseA == 0) {// A1,A2
				// A1
				str_noName = "close1";
				str_yesName = "050";
				// 按钮
				yesButton_X = 174;
				yesButton_Y = 367;
				noButton_X = 474;
				noButton_Y = 367;
			} else if (MySwitch.isCaseA == 2) {// A3
				// A3
				str_noName = "close";
				str_yesName = "050";
				// 按钮
				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
		}

		MyImage base = new MyImage(
				activityCenterAtlas.findRegion(MySwitch.isCaseA == 1 ? "b31"
						: "31"), 434, 208, 4);
		// 购买标头
		MyImage isBuy = new MyImage(activityCenterAtlas
				.findRegion(isRoleAllBuy() ? "33" : "34"),
				204, 321, 4);

		// When everything is bought, the buy button shows "061" and moves 130 to the right. For
		// example, 174 becomes 304. Its listener then only closes the overlay.
		MyImgButton buy = new MyImgButton(anniuAtlas
				.findRegion(isRoleAllBuy() ? "061" : str_yesName),
				anniuAtlas.findRegion(isRoleAllBuy() ? "061" : str_yesName),
				!isRoleAllBuy() ? yesButton_X : yesButton_X + 130, yesButton_Y,
				"buy", 0);
		if (!isRoleAllBuy()) {
			buy.standOut(1.15f);
		}
		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no", 0);
		// 第三方付款按钮copy
		TextureAtlas.AtlasRegion copy_di_三方付款 = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion copy_gao_三方付款 = anniuAtlas
				.findRegion("partypay");
		// 第三方付款按钮
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 300;
		}
		final MyImgButton disanfang = new MyImgButton(copy_di_三方付款,
				copy_gao_三方付款, yesButton_X, MySwitch.isCaseA == 0 ? 427
						: 377, "disanfang", 0);

		disanfang.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// 移除
				GStage.removeActor(GLayer.top, roleOrMountgift);
				disanfang.remove();
				disanfang.clear();

				// 标识采取第三方支付
				MyGameData.setPartPay(true);
				// 购买角色
				GMessage.send(33);
			}
		});

		// Once everything is bought, the only way out is the relabeled buy button, because "no"
		// and party-pay are hidden.
		if (isRoleAllBuy()) {
			no.setVisible(false);
			disanfang.setVisible(false);
		}

		roleOrMountgift.addActor(mengban);
		roleOrMountgift.addActor(base);
		roleOrMountgift.addActor(no);
		roleOrMountgift.addActor(buy);

		// Case B uses its own base image ("b31"), and the bought/not-bought header is not added.
		if (MySwitch.isCaseA != 1) {
			roleOrMountgift.addActor(isBuy);
		}

		// The party-pay button is added only when addParty is on. Without it, the button is built
		// but never shown.
		if (MySwitch.addParty) {
			roleOrMountgift.addActor(disanfang);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, roleOrMountgift);
			}
		});

		buy.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (isRoleAllBuy()) {
					GStage.removeActor(GLayer.top, roleOrMountgift);
				} else {
					GMessage.send(33);
				}
			}
		});

		GStage.addToLayer(GLayer.top, roleOrMountgift);
	}

	/** 创建骑宠礼包 */
	private void initMountGift() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		roleOrMountgift = new GGroupEx();
		String str_yesName = "";
		String str_noName = "";
		// 始没有第三方支付前的坐标
		int yesButton_X = 174;
		int yesButton_Y = 367;
		int noButton_X = 720;
		int noButton_Y = 55;

		if (MySwitch.isYDUser) {
			System.out.println("initRoleGift\u79fb\u52a8\uff01\uff01\uff01");
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 474;
			yesButton_Y = 367;
			noButton_X = 174;
			noButton_Y = 367;
		} else {
			str_noName = "close";
			str_yesName = "045";
		}

		// 当第三方支付为B方案的时候界面坐标需要调整
		if (MySwitch.isCaseA == 1) {
			// 1)第三方支付为B方案
			// 按钮
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		} else {
			// 2)第三方支付为A方案
			if (MySwitch.isCaseA == 0) {// A1,A2
				// A1
				str_noName = "close1";
				str_yesName = "050";
				// 按钮
				yesButton_X = 174;
				yesButton_Y = 367;
				noButton_X = 474;
				noButton_Y = 367;
			} else if (MySwitch.isCaseA == 2) {// A3
				// A3
				str_noName = "close";
				str_yesName = "050";
				// 按钮
				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
		}

		MyImage base = new MyImage(
				activityCenterAtlas.findRegion(MySwitch.isCaseA == 1 ? "b32"
						: "32"), 454, 208, 4);

		MyImgButton buy = new MyImgButton(anniuAtlas
				.findRegion(isMountAllBuy() ? "061" : str_yesName),
				anniuAtlas.findRegion(isMountAllBuy() ? "061" : str_yesName),
				!isMountAllBuy() ? yesButton_X : yesButton_X + 130, yesButton_Y,
				"buy", 0);

		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no", 0);

		if (!isMountAllBuy()) {
			buy.standOut(1.15f);
		}

		// 购买标头
		MyImage isBuy = new MyImage(activityCenterAtlas
				.findRegion(isMountAllBuy() ? "33" : "35"),
				204, 321, 4);

		roleOrMountgift.addActor(mengban);
		roleOrMountgift.addActor(base);
		roleOrMountgift.addActor(no);
		roleOrMountgift.addActor(buy);

		if (MySwitch.isCaseA != 1) {
			roleOrMountgift.addActor(isBuy);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, roleOrMountgift);
			}
		});

		// 第三方付款按钮copy
		TextureAtlas.AtlasRegion copy_di_三方付款 = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion copy_gao_三方付款 = anniuAtlas
				.findRegion("partypay");
		// 第三方付款按钮
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 300;
		}
		final MyImgButton disanfang = new MyImgButton(copy_di_三方付款,
				copy_gao_三方付款, yesButton_X, MySwitch.isCaseA == 0 ? 427
						: 377, "disanfang", 0);

		disanfang.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// 移除
				GStage.removeActor(GLayer.top, roleOrMountgift);
				disanfang.remove();
				disanfang.clear();

				// 标识采取第三方支付
				MyGameData.setPartPay(true);
				// 购买骑宠
				GMessage.send(34);
			}

		});

		if (isMountAllBuy()) {
			no.setVisible(false);
			disanfang.setVisible(false);
		}

		if (MySwitch.addParty) {
			roleOrMountgift.addActor(disanfang);
		}

		buy.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (isMountAllBuy()) {
					GStage.removeActor(GLayer.top, roleOrMountgift);
				} else {
					GMessage.send(34);
				}
			}
		});

		GStage.addToLayer(GLayer.top, roleOrMountgift);
	}

	@SuppressWarnings("unused")
	private void chaseHongbao() {
		// Sets RedPackModel mode. The mode flag and the model type are set before the layers are
		// rebuilt.
		isChaseHongbao = true;
		// 删除剧情战役粒子特效
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		// 删除红池挑战粒子特效
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		// 移除其余层次
		GStage.clearAllLayers();
		// 背景音乐
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// RedPackModel
		modelType = 2;
		{
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
		}
		// 支配拉动层
		initButtom();
		// 角色选择
		initRoleChoice(true);
		// 菜单栏
		initMenuBar();
	}

}
