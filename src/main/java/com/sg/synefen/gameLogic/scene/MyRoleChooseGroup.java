package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;

// 角色/坐骑选择界面
public class MyRoleChooseGroup extends Group {

	private int sumG = 0;
	private int deta = 3;
	private int degree = 36;
	private GShapeSprite mengban;
	private Group rightGroup;
	private Group leftGroup;

	public static MyRoleChooseGroup me;

	private int id = 0; // 当前id
	private int roleNum = 5; // 角色数量
	private int idLev = 1; // 当前id等级
	private int idLevMax = 40; // 当前id最高等级
	private int idAdvanceLev = 0; // 当前id进阶等级
	private String idName1 = "86";
	private String idName2 = "73";
	private String idName3 = "050";

	private int numDebris = 0;// 碎片数
	private int numDebrisTotal = 0; // 进阶需要碎片数
	private boolean isBuy = true; // 是否购买
	private TextureAtlas roleSkillAtlas;
	private boolean isRole = true;
	private GParticleSprite particleSprite;
	private GParticleSprite particleBase;

	private BitmapFont mainQuestFont;
	public static int roleScreenId = 0;
	private boolean isRedPackModel = false;

	private GParticleSystem particle_role1;
	private GParticleSystem particle_role2;
	private GParticleSystem particle_role3;
	private GParticleSystem particle_role4;
	private GParticleSystem particle_mount1;
	private GParticleSystem particle_mount2;
	private GParticleSystem particle_mount3;
	private GParticleSystem particle_roleBase;
	private GParticleSystem ui_anniu_goumai;
	private GParticleSystem ui_anniu_jinjie;
	private GParticleSystem ui_anniu_shengji;
	private GParticleSystem ui_juese_chuji;
	private GParticleSystem ui_anniu_jinjie2;
	private GParticleSystem ui_JinJie_DengJiDCBA;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	private GParticleSystem UI_JinJie_DianJi1;
	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;

	private Array<MyImage> roleArray;
	private Array<MyImage> smallHeadArray;
	private GClipGroup smallHeadGroup;
	private MyImage img_select;
	private MyImage img_select2;

	public MyRoleChooseGroup(boolean isRoleOrMount, boolean isRedPack) {
		isRedPackModel = isRedPack;
		init(isRoleOrMount);
	}


	public void init(boolean isRoleOrMount) {
		// This prints on every build of the panel.
		System.out.println("角色！");
		me = this;
		// In red-pack mode the starting role is chosen from purchase state, not from the saved
		// selection. It is 2 only when role 1 is bought and role 2 is not; otherwise it is 1.
		if (isRedPackModel && isRoleOrMount == true) {
			MyMainMenu.me.keyId = 3;
			// With roleNum 5 this gives 360 / 5 / 2 = 36 degrees between neighbouring ids. sumG is
			// the wheel's starting rotation, so id 2 starts at -72.
			degree = 360 / roleNum / 2;
			if (!MyData.gameData.isRolePurchased_2()) {
				if (!MyData.gameData.isRolePurchased_1()) {
					id = 1;
				} else {
					id = 2;
				}
			} else {
				id = 1;
			}
			// The sign is negative so the wheel turns back by id steps and brings the chosen id to
			// the front.
			sumG = -id * degree;
		} else {
			if (isRoleOrMount) {
				id = MyData.gameData.getRoleSelectId(); // 角色转盘选中id
				MyMainMenu.me.keyId = 3;
				degree = 360 / roleNum / 2; // 转盘上id间隔角度
			} else {
				id = MyData.gameData.getMountSelectId(); // 坐骑转盘选中id
				MyMainMenu.me.keyId = 2;
				degree = 360 / roleNum / 2; // 转盘上id间隔角度
			}
			sumG = -id * degree;
		}

		isRole = isRoleOrMount;
		loadParticle();
		roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");
		mainQuestFont = GRes.loadFont("medal.fnt");
		mainQuestFont.setMarkupEnabled(true);//运行fnt文件中能解析标记语言

		// 背景
		mengban = new GShapeSprite();
		// The mask is 848 x 480 with its corner at (0, 0).
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);// 蒙版颜色
		// The mask starts fully transparent and fades in over 0.3 seconds.
		mengban.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1f, 0.3f)));
		GStage.addToLayer(GLayer.map, mengban);

		// Both panels are built on first entry; true is passed for the first-entry flag.
		initroleLeftGroup(true, isRole);
		initroleRightGroup(true, isRole);

	}


	// 加载粒子效果
	private void loadParticle() {
		particle_role1 = new GParticleSystem("UI_juese_B.p",
				"particle.pack", 1, 1);
		particle_role2 = new GParticleSystem("UI_juese_Z.p",
				"particle.pack", 1, 1);
		particle_role3 = new GParticleSystem("UI_juese_gongzhu.p",
				"particle.pack", 1, 1);
		particle_role4 = new GParticleSystem("UI_juese_YH.p",
				"particle.pack", 1, 1);
		particle_mount1 = new GParticleSystem("UI_mount_ball.p",
				"particle.pack", 1, 1);
		particle_mount2 = new GParticleSystem("UI_mount_lion.p",
				"particle.pack", 1, 1);
		particle_mount3 = new GParticleSystem(
				"UI_mount_leopard.p", "particle.pack", 1, 1);

		particle_roleBase = new GParticleSystem("UI_jusebj.p",
				"particle.pack", 1, 1);

		// 按钮、图标
		ui_anniu_goumai = new GParticleSystem(
				"ui_anniu_goumai.p", "particle.pack", 1, 1);
		ui_anniu_jinjie = new GParticleSystem(
				"ui_anniu_jinjie.p", "particle.pack", 1, 1);
		ui_anniu_shengji = new GParticleSystem(
				"ui_anniu_shengji.p", "particle.pack", 1, 1);
		ui_juese_chuji = new GParticleSystem(
				"ui_juese_chuji.p", "particle.pack", 1, 1);
		ui_anniu_jinjie2 = new GParticleSystem(
				"ui_anniu_jinjie2.p", "particle.pack", 1, 1);
		ui_JinJie_DengJiDCBA = new GParticleSystem(
				"UI_JinJie_DengJiDCBA.p", "particle.pack", 1, 1);
		ui_JinJie_JianTou_L = new GParticleSystem(
				"UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
		ui_JinJie_JianTou_R = new GParticleSystem(
				"UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
		UI_JinJie_DianJi1 = new GParticleSystem("UI_JinJie_DianJi1.p",
				"particle.pack", 1, 1);
		UI40_JinJie_DCBAS = new GParticleSystem(
				"UI40_JinJie_DCBAS.p", "particle.pack", 1, 1);
		UI40_JinJie_JiNeng = new GParticleSystem(
				"UI40_JinJie_JiNeng.p", "particle.pack", 1, 1);
		UI40_JinJie_ShuZi = new GParticleSystem(
				"UI40_JinJie_ShuZi.p", "particle.pack", 1, 1);

	}

	// 角色等级
	private void roleLev(int roleID) {
		switch (id) {
			case 0: {
				//判断该角色是否购买
				isBuy = true;
				//获取该角色的等级
				idLev = MyData.gameData.getRoleLev_0();
				//获取该角色的进阶等级
				idAdvanceLev = MyData.gameData.getRoleAdvance0();
				idName1 = "86";
				idName2 = "73";
				idName3 = "050";
				//获取该角色的碎片数量
				numDebris = MyData.gameData.getRoleFrag0();
			}

			break;
			case 1: {
				isBuy = MyData.gameData.isRolePurchased_1();
				idLev = MyData.gameData.getRoleLev_1();
				idAdvanceLev = MyData.gameData.getRoleAdvance1();
				idName1 = "89";
				idName2 = "72";
				idName3 = "051";
				numDebris = MyData.gameData.getRoleFrag1();
			}

			break;
			case 2: {
				isBuy = MyData.gameData.isRolePurchased_2();
				idLev = MyData.gameData.getRoleLev_2();
				idAdvanceLev = MyData.gameData.getRoleAdvance2();
				idName1 = "90";
				idName2 = "71";
				idName3 = "045";
				numDebris = MyData.gameData.getRoleFrag2();
			}

			break;
			case 3: {
				isBuy = MyData.gameData.isRolePurchased_3();
				idLev = MyData.gameData.getRoleLev_3();
				idAdvanceLev = MyData.gameData.getRoleAdvance3();
				idName1 = "87";
				idName2 = "70";
				idName3 = "088";
				numDebris = MyData.gameData.getRoleFrag3();

			}

			break;
			// Id 5 reads the same saved data as role 4.
			case 4:
			case 5: {
				isBuy = MyData.gameData.isRolePurchased_4();
				idLev = MyData.gameData.getRoleLev_4();
				idAdvanceLev = MyData.gameData.getRoleAdvance4();
				idName1 = "88";
				idName2 = "69";
			    idName3 = "089";
				numDebris = MyData.gameData.getRoleFrag4();
			}

			break;

		}
		// The role is built here only to read its level cap for the current level and advance
		// level.
		MyRole role = new MyRole(id, idLev, idAdvanceLev);
		idLevMax = role.getLevelMax();
		// A negative saved fragment count is treated as 0, so the displayed count never goes below
		// zero.
		if (numDebris < 0) {
			numDebris = 0;
		}
		// From advance level 3 upward the fragment target is fixed at 100. Below that it is read
		// from the advance table at index advanceLev * 2, so level 1 reads entry 2.
		if (idAdvanceLev >= 3) {
			numDebrisTotal = 100;
		} else {
			// 获取进阶成碎片数据
			numDebrisTotal = MyData.roleData
					.get(id).getAdvance()[idAdvanceLev *2];
		}

	}

	// 坐骑等级
	private void mountLev(int mountID) {
		switch (mountID) {
			case 0: {
				isBuy = MyData.gameData.isMountPurchased_0();
				idLev = MyData.gameData.getMountLev_0();

			}

			break;
			case 1: {
				isBuy = MyData.gameData.isMountPurchased_1();
				idLev = MyData.gameData.getMountLev_1();

			}

			break;
			case 2: {
				isBuy = MyData.gameData.isMountPurchased_2();
				idLev = MyData.gameData.getMountLev_2();

			}

			break;
			case 3: {
				isBuy = MyData.gameData.isMountPurchased_3();
				idLev = MyData.gameData.getMountLev_3();

			}

			break;
			case 4: {
				// Mount 4 is never marked as bought and always shows level 1. Its ride buttons and
				// tap area are therefore left out further down.
				isBuy = false;
				idLev = 1;

			}

			break;

		}
		// Mount name regions run from 104 upward by mount id, so mount 2 uses "106". Mount 4 is
		// sent to "107" instead of "108".
		idName3 = (104 + mountID) + "";
		if (!isRole && mountID == 4) {
			idName3 = 107 + "";
		}
		// The mount is built here only to read its level cap.
		MyMount mount = new MyMount(mountID, idLev);
		idLevMax = mount.getLevelMax();
	}

	// 展示角色或坐骑
	private void initShowRole(boolean isRole) {

		int mountX = 0;
		int mountY = 0;
		if (isRole) {
			roleLev(id);
		} else {
			mountLev(id);
		}

		// One image is built for every slot, not only the current one. The swipe actions step
		// through this array, so it must stay in id order.
		roleArray = new Array<MyImage>();
		for (int i = 0; i < roleNum; i++) {
			mountX = 0;
			mountY = 0;
			if (isRole) {
				if (i == 0) {
					mountX = 40;
				}
				if (i == 1) {
					mountX = 30;
				}
				if (i == 3) {
					mountX = 20;
				}

			} else {
				mountY = 10;
				if (i == 1) {
					mountX = 60;
					mountY = -3;
				}
				if (i == 3) {
					mountX = 70;
				} else {
					mountX = 20;
				}
				if (i == 4) {
					mountX = 50;
					mountY = 0;
				}

			}
			final MyImage image = new MyImage(MyMainMenu.petRole.findRegion(
					getRoleOrMountImgName(i, isRole)), 200, 268, 0, true);
			// The images are centred on (140, 268). mountX and mountY nudge individual art so the
			// figures line up on the same spot.
			image.setPosition(140 - image.getWidth() / 2 + mountX, 268 - image.getHeight() / 2 + mountY);

			// Only the current id is shown. The others stay hidden until a swipe selects them.
			if (i == id) {
				image.setVisible(true);
			} else {
				image.setVisible(false);
			}
			roleArray.add(image);
			image.addListener(new ActorGestureListener() {
				float delta = 0;

				@Override
				public void touchDown(InputEvent event, float x, float y,
									  int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					// delta holds the deltaX from the last pan. A positive value means a swipe to
					// the right and a negative one a swipe to the left. A plain tap with no pan
					// leaves it at 0 and changes nothing.
					if (delta > 0) {
						leftGroup.addAction(selectRoleRight(roleArray, id,
								isRole));
					} else if (delta < 0) {
						leftGroup.addAction(selectRoleLeft(roleArray, id,
								isRole));
					}

					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void pan(InputEvent event, float x, float y,
								float deltaX, float deltaY) {
					delta = deltaX;
					super.pan(event, x, y, deltaX, deltaY);
				}
			});
		}

		// The base glow is created before the images are added, so it draws underneath them. For
		// mounts it sits 10 units lower, except for mount 1.
		if (isRole) {
			particleBase = particle_roleBase.create(
					140 + 25, 300 - 46, leftGroup);
		} else {
			if (id == 1) {
				particleBase = particle_roleBase.create(
						140 + 25, 300 - 46, leftGroup);
			} else {
				particleBase = particle_roleBase.create(
						140 + 25, 300 - 46 - 10, leftGroup);
			}

		}
		// The images are added after the base particle and before the per-id particle, which puts
		// them between the two layers.
		for (int j = 0; j < roleArray.size; j++) {
			leftGroup.addActor(roleArray.get(j));
		}
		// Role 0, and every id for which no case builds an effect, gets no character particle.
		switch (id) {
			case 1:
				if (isRole) {
					particleSprite = particle_role1.create(
							140 + 20, 300 - 40, leftGroup);
				} else {
					particleSprite = particle_mount1.create(
							140 + 25, 300 - 35, leftGroup);

				}
				break;
			case 2:
				if (isRole) {
					particleSprite = particle_role2.create(140 + 10,
							300 - 40, leftGroup);
				} else {
					particleSprite = particle_mount2.create(140 + 16,
							300 - 17, leftGroup);
				}
				break;
			case 3:
				if (isRole) {
					particleSprite = particle_role3.create(140 + 10,
							300 - 25, leftGroup);
				} else {
					particleSprite = particle_mount3.create(140 + 18 + 53,
							300 - 21, leftGroup);

				}
				break;
			case 4:
				if (isRole) {
					particleSprite = particle_role4.create(
							140, 300 - 30 , leftGroup);
				}
				break;
			default:
				break;
		}

		// particleSprite can still be null here when no effect was created for this id.
		if (particleSprite != null) {
			particleSprite.setVisible(true);
		}

		final MyImgButton img_close = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("081"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("081"), 255, 335,
				"acttack", 0);
		MyImgButton img_noClose = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("082"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("082"), 255, 335,
				"acttack", 0);

		// The ride button is shown only for owned entries. For the role already in use it is
		// greyed and stops taking touches.
		img_close.setVisible(false);
		if (isBuy) {
			img_close.setVisible(true);
			if (isRole) {
				if (MyData.gameData.getRoleSelectId() == id) {

					img_close.setColor(Color.LIGHT_GRAY);
					img_close.setTouchable(Touchable.disabled);
				}
			} else {
				// Mount 4 hides both the ride and the dismount buttons.
				if (id == 4) {
					img_noClose.setVisible(false);
					img_close.setVisible(false);
				} else if (MyData.gameData.getMountSelectId() == id
						&& MyData.gameData.isTakeMount()) {
					img_noClose.setVisible(true);
					img_close.setVisible(false);
				}
			}
		}
		img_close.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				if (isRole) {
					MyData.gameData.setRoleSelectId(id);
				} else {
					MyData.gameData.setMountSelectId(id);
				}
				// Choosing either a role or a mount also sets the take-mount flag.
				MyData.gameData.setTakeMount(true);
				// The left panel is rebuilt so the buttons and highlights match the new selection.
				initroleLeftGroup(false, isRole);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

		});
		img_noClose.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				// Dismounting only clears the flag. The selected mount id is kept.
				MyData.gameData.setTakeMount(false);
				initroleLeftGroup(false, isRole);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

		});
		// The ride button is hidden again before it is added. It only becomes visible below,
		// greyed, when this role is already the one in use.
		img_close.setVisible(false);
		// In red-pack role mode none of the select or ride controls are added.
		if(isRedPackModel & isRole == true) {} else {
			leftGroup.addActor(img_close);
			// This invisible 110 x 45 actor is the actual tap area for selecting. It is added only
			// when the entry is owned and not already in use.
			Actor _stage_actor_acttack = new Actor();
			_stage_actor_acttack.setBounds(255, 355, 110, 45);

			if (isBuy) {
				if (isRole) {
					if (id != MyData.gameData.getRoleSelectId()) {

						// The highlight is offset from the button's corner by (75, 38).
						ui_juese_chuji.create(img_close.getX() + 75, img_close.getY() + 38, leftGroup);
						leftGroup.addActor(_stage_actor_acttack);
					} else {
						img_close.setColor(Color.LIGHT_GRAY);
						img_close.setVisible(true);
					}
				} else {
					if (id != 4) {
						if (MyData.gameData.isTakeMount()
								&& id == MyData.gameData.getMountSelectId()) {

							// A mount that is selected and currently ridden shows the dismount
							// button instead of the tap area.
							leftGroup.addActor(img_noClose);
						} else {
							ui_juese_chuji.create(img_close.getX() + 75, img_close.getY() + 38, leftGroup);
							leftGroup.addActor(_stage_actor_acttack);
						}

					}
				}
			}
			_stage_actor_acttack.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("u_btn_click.ogg");
					if (isRole) {
						MyData.gameData.setRoleSelectId(id);
					} else {
						MyData.gameData.setMountSelectId(id);
						// Only mounts set the take-mount flag here, unlike the button listener
						// above.
						MyData.gameData.setTakeMount(true);
					}
					initroleLeftGroup(false, isRole);
					super.clicked(event, x, y);
				}

			});
		}

	}

	//展示角色或坐骑名称
	private void initShowName(boolean isRole) {
		MyImage nameIMG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(idName3), 80, 77, 0);
		if (id == 4) {
			// Entry 4 moves its name image 80 units left and 80 down from the default (80, 77).
			nameIMG.setPosition(240 - 160, 150 - 80);
		}
		// Advance-stage badges use regions 54 upward, so advance level 2 uses "56".
		MyImage nameStage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((54 + idAdvanceLev) + ""), 25, 74, 0);
		MyImage levBar = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("51"), 86, 114, 0);
		// The max marker is placed halfway along the bar and 4 units above its base. It is shown
		// only once the level reaches the cap.
		MyImage ImgMAx = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), levBar.getX() + levBar.getWidth() / 2, levBar.getY() + 4,
				4);
		ImgMAx.setVisible(false);
		MyImage levBarBG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("50"), 80, 110, 0);
		MyImage img_lv = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("48"), nameIMG.getX() + nameIMG.getWidth(), 83, 0);
		GNumSprite lvNum = new GNumSprite(MyMainMenu.me.roleChoiceAtlas.findRegion("49"), idLev + "/" + idLevMax, "/", 0, 0);
		lvNum.setPosition(img_lv.getX() + img_lv.getWidth(), img_lv.getY());
		// The bar is clipped to the share of its width that matches the level. For example, level
		// 20 of 40 on a 200-wide bar shows 100.
		levBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionX(),
				MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionY() - levBar.getHeight(),
				(idLev * levBar.getWidth()) / idLevMax, levBar.getHeight());
		if (idLev >= idLevMax) {
			ImgMAx.setVisible(true);
		}

		leftGroup.addActor(nameIMG);
		// Only roles show the advance badge and its effect. Mounts have no advance stage here.
		if (isRole) {
			leftGroup.addActor(nameStage);

			ui_JinJie_DengJiDCBA.create(nameStage.getX() + nameStage.getWidth() / 2,
					nameStage.getY() + nameStage.getHeight() / 2, leftGroup);
		}
		// The background is added before the bar so the clipped fill draws on top of it.
		leftGroup.addActor(levBarBG);

		leftGroup.addActor(levBar);
		leftGroup.addActor(ImgMAx);
		leftGroup.addActor(img_lv);
		leftGroup.addActor(lvNum);

	}

}
