/*
 * Builds a role or mount selection screen as a scene2d Group. It adds a dimming backdrop on the
 * map layer, a left panel and a right panel. The left panel shows the large image of the current
 * entry with particle effects, its name, level bar, skills and a rotating strip of small heads.
 * The right panel shows stat bars and upgrade, buy and advance controls. Most state lives in
 * shared fields: the shown index id, its level, advance and fragment values, and the carousel
 * angle sumG. roleLev or mountLev loads these fields, and every builder reads them. Taps and
 * purchases change that state, save MyData.gameData through GRecord.writeRecord and rebuild both
 * panels (often through flashAction). Skill, advance and fragment popups go on the top layer and
 * slide in from below.
 */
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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRoleData;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyMountData;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.badlogic.gdx.math.MathUtils;

// 角色/坐骑选择界面
public class MyRoleChooseGroup extends Group {

	/**
	 * Carousel angle in degrees. solidActor places small head i at sinDeg(sumG + 36*i) and wraps
	 * sumG to 0 when it reaches +360 or -360. init starts it at -id*degree so the chosen entry
	 * faces front; for example id 2 gives -72.
	 */
	private int sumG = 0;
	/**
	 * Angle step. solidActor adds it to sumG or subtracts it after each layout. The rotation
	 * actions combine it with plus or minus 1 or 2, so the net change per frame is a small fixed
	 * number of degrees.
	 */
	private int deta = 3;
	/**
	 * Angle between neighbouring entries. init sets it to 360 / roleNum / 2, which is 36 with five
	 * entries. resetSmallHead snaps sumG to a multiple of this value.
	 */
	private int degree = 36;
	/**
	 * Full-screen 848x480 shape that init places on the map layer and exitRoleChoose fades out.
	 */
	private GShapeSprite mengban;
	/**
	 * Both panels are thrown away and rebuilt on each refresh. Listeners read these fields when
	 * they fire, so they always act on the current instances.
	 */
	private Group rightGroup;
	private Group leftGroup;

	/**
	 * Set to the newest instance each time init runs.
	 */
	public static MyRoleChooseGroup me;

	/**
	 * Index of the role or mount now shown. The arrow and swipe actions change it, and solidActor
	 * also overwrites it with the entry whose small head is in front. Nearly every builder and
	 * listener reads it at the moment it runs.
	 */
	private int id = 0; // 当前id
	/**
	 * Number of entries. The small-head strip holds twice this many heads, and the wrap arithmetic
	 * in the select actions uses roleNum - 1.
	 */
	private int roleNum = 5; // 角色数量
	private int idLev = 1; // 当前id等级
	private int idLevMax = 40; // 当前id最高等级
	private int idAdvanceLev = 0; // 当前id进阶等级
	/**
	 * Atlas region names that roleLev fills for the current role. idName1 is looked up in
	 * publicAtlas as the fragment icon, and idName3 in roleChoiceAtlas as the name image; mountLev
	 * sets idName3 for mounts.
	 */
	private String idName1 = "86";
	private String idName2 = "73";
	private String idName3 = "050";

	/**
	 * Never negative after roleLev, which clamps it to 0 before any bar or label reads it.
	 */
	private int numDebris = 0;// 碎片数
	/**
	 * Taken from the role's advance table at index idAdvanceLev * 2, or fixed at 100 once
	 * idAdvanceLev reaches 3.
	 */
	private int numDebrisTotal = 0; // 进阶需要碎片数
	/**
	 * Role 0 is always owned, and mount 4 is never owned.
	 */
	private boolean isBuy = true; // 是否购买
	private TextureAtlas roleSkillAtlas;
	/**
	 * true for the role screen and false for the mount screen; set in init before any panel is
	 * built.
	 */
	private boolean isRole = true;
	/**
	 * Effect sprite over the large image. initShowRole creates it for ids 1 to 3, and also for id
	 * 4 in role mode. The select actions hide it together with particleBase while a switch
	 * animates.
	 */
	private GParticleSprite particleSprite;
	private GParticleSprite particleBase;

	private BitmapFont mainQuestFont;
	/**
	 * Static screen marker: 1 while the fragment popup is open, 2 while the advance popup is open,
	 * and 0 otherwise.
	 */
	public static int roleScreenId = 0;
	/**
	 * Set by the constructor. It changes how init picks the starting role, hides the attack
	 * controls, and makes the role right panel show try, play and buy controls instead of upgrade
	 * controls. exitRoleChoose clears it.
	 */
	private boolean isRedPackModel = false;

	/**
	 * Particle systems are created once by loadParticle. Each create call spawns a new sprite from
	 * them, and exitRoleChoose sets them all to null.
	 */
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

	/**
	 * One large image per entry, rebuilt by initShowRole; only index id starts visible.
	 */
	private Array<MyImage> roleArray;
	/**
	 * Ten small heads built by initShowSmallHead. Heads i and i + 5 show the same entry.
	 */
	private Array<MyImage> smallHeadArray;
	/**
	 * Clip group holding the head strip; it is cleared and replaced on every left-panel rebuild.
	 */
	private GClipGroup smallHeadGroup;
	/**
	 * Selection frames. solidActor moves and scales them onto the head of the role or mount in
	 * use, whenever img_select is not null.
	 */
	private MyImage img_select;
	private MyImage img_select2;

	public MyRoleChooseGroup(boolean isRoleOrMount, boolean isRedPack) {
		// Must be set before init runs, because init reads it to choose the starting id and the
		// control layout.
		isRedPackModel = isRedPack;
		init(isRoleOrMount);
	}


	/**
	 * Picks the starting id and angle, loads effects and fonts, adds the backdrop, then builds
	 * both panels with first = true so they slide in.
	 */
	public void init(boolean isRoleOrMount) {
		System.out.println("角色！");
		me = this;
		// In red pack role mode the start entry comes from ownership. If role 2 is not owned, it
		// is 1 when role 1 is not owned and 2 when it is. If role 2 is owned, it is 1.
		if (isRedPackModel && isRoleOrMount == true) {
			MyMainMenu.me.keyId = 3;
			// 360 / 5 / 2 = 36 degrees between entries.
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
			// Starts the strip so the chosen entry is in front; for example id 1 gives sumG -36.
			sumG = -id * degree;
		} else {
			if (isRoleOrMount) {
				// Otherwise the start entry is the saved selection: the role selection on the role
				// screen and the mount selection on the mount screen.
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
		// Must run before the panels are built, because both panel builders spawn sprites from
		// these systems.
		loadParticle();
		roleSkillAtlas = GAssetsManager.getTextureAtlas("roleSkill.pack");
		mainQuestFont = GRes.loadFont("medal.fnt");
		// Lets the skill labels that use this font carry colour markup.
		mainQuestFont.setMarkupEnabled(true);//运行fnt文件中能解析标记语言

		// 背景
		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);// 蒙版颜色
		// The backdrop starts fully transparent and fades to opaque over 0.3 s.
		mengban.addAction(Actions.sequence(Actions.alpha(0, 0), Actions.alpha(1f, 0.3f)));
		GStage.addToLayer(GLayer.map, mengban);

		// The left panel is built first. Its initShowRole calls roleLev or mountLev, which fill
		// idLev, idLevMax, idAdvanceLev and isBuy for the right panel to read.
		initroleLeftGroup(true, isRole);
		initroleRightGroup(true, isRole);

	}


	// 加载粒子效果
	private void loadParticle() {
		// Every effect comes from particle.pack and is kept in a field, so the builders can spawn
		// fresh sprites on each rebuild.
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
		// Loads ownership, level, advance level, region names and fragment count for the current
		// role from MyData.gameData. The switch reads the id field, and every caller passes id, so
		// the two agree.
		switch (id) {
			// The first role counts as owned without checking saved data.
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
				// For roles 1 to 4, ownership, level, advance level and fragment count each come
				// from that role's own getter in MyData.gameData.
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
			// Index 5 reads the same data as index 4, matching getRoleOrMountImgName, which also
			// treats 5 like 4.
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
		// A MyRole is built only to read the level cap into idLevMax.
		MyRole role = new MyRole(id, idLev, idAdvanceLev);
		idLevMax = role.getLevelMax();
		// Negative stored fragment counts are shown as 0.
		if (numDebris < 0) {
			numDebris = 0;
		}
		// The advance table pairs values: the even slot idAdvanceLev * 2 holds the fragments
		// needed, and the odd slot after it holds the gold cost that roleAdvance reads. For
		// example, advance 1 reads index 2 here and index 3 there. From advance 3 on, the total is
		// fixed at 100.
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
		// This switch, unlike roleLev's, uses the parameter. Mount 4 is never owned and stays at
		// level 1.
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
				isBuy = false;
				idLev = 1;

			}

			break;

		}
		// The name region is 104 + mountID as text; for example, mount 2 gives "106". On the mount
		// screen, mount 4 uses "107" instead of "108".
		idName3 = (104 + mountID) + "";
		if (!isRole && mountID == 4) {
			idName3 = 107 + "";
		}
		// A MyMount is built only to read the level cap into idLevMax.
		MyMount mount = new MyMount(mountID, idLev);
		idLevMax = mount.getLevelMax();
	}

	// 展示角色或坐骑
	private void initShowRole(boolean isRole) {

		// Builds the large images, the base and overlay effects, and the use/stop-use controls for
		// the current entry. It loads the entry's state first so that isBuy and the levels are
		// current.
		int mountX = 0;
		int mountY = 0;
		if (isRole) {
			roleLev(id);
		} else {
			mountLev(id);
		}

		roleArray = new Array<MyImage>();
		// Each entry gets a hand-set offset from the centre point (140, 268). Only index id starts
		// visible, and the select actions reveal the others as they slide in.
		for (int i = 0; i < roleNum; i++) {
			mountX = 0;
			mountY = 0;
			// Role offsets: index 0 moves 40 right, index 1 moves 30, index 3 moves 20, and the
			// rest none.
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
				// Mount offsets start at y 10. Index 1 ends at (20, -3), because the else branch
				// of the index-3 test resets x after it was set to 60. Index 3 is at x 70, index 4
				// at (50, 0), and indexes 0 and 2 at (20, 10).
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
			image.setPosition(140 - image.getWidth() / 2 + mountX, 268 - image.getHeight() / 2 + mountY);

			if (i == id) {
				image.setVisible(true);
			} else {
				image.setVisible(false);
			}
			roleArray.add(image);
			// Swipe on the large image. pan keeps the last deltaX. On release, a positive value
			// steps to the previous entry through selectRoleRight, a negative value steps to the
			// next through selectRoleLeft, and zero does nothing.
			image.addListener(new ActorGestureListener() {
				// Kept per listener and not reset after release, so a later tap without a pan
				// reuses the last drag direction.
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

		// The base effect sits at (165, 254), or 10 px lower for every mount except mount 1.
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
		// The images are added after the base effect so they draw above it.
		for (int j = 0; j < roleArray.size; j++) {
			leftGroup.addActor(roleArray.get(j));
		}
		// The overlay effect depends on the entry; id 0, mount 4 and other unlisted cases get none
		// here.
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

		if (particleSprite != null) {
			particleSprite.setVisible(true);
		}

		// Two buttons share one spot: img_close (region "081") puts this entry into use, and
		// img_noClose (region "082") stops using the current mount.
		final MyImgButton img_close = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("081"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("081"), 255, 335,
				"acttack", 0);
		MyImgButton img_noClose = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("082"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("082"), 255, 335,
				"acttack", 0);

		img_close.setVisible(false);
		// Only owned entries can show these buttons. The role already in use is greyed out and
		// made untouchable.
		if (isBuy) {
			img_close.setVisible(true);
			if (isRole) {
				if (MyData.gameData.getRoleSelectId() == id) {

					img_close.setColor(Color.LIGHT_GRAY);
					img_close.setTouchable(Touchable.disabled);
				}
			} else {
				// Mount 4 shows neither button. The mount in use, when takeMount is set, shows the
				// stop button instead.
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
		// Stores id as the selected role or mount, sets takeMount to true on either screen, and
		// rebuilds the left panel so the frames and buttons update.
		img_close.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				if (isRole) {
					MyData.gameData.setRoleSelectId(id);
				} else {
					MyData.gameData.setMountSelectId(id);
				}
				MyData.gameData.setTakeMount(true);
				initroleLeftGroup(false, isRole);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

		});
		// Clears takeMount and rebuilds the left panel, which removes the selection frames on the
		// mount screen.
		img_noClose.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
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
		// Hidden again here. The role branch below shows it again only for the role already in
		// use, greyed out.
		img_close.setVisible(false);
		// In red pack role mode none of the attack controls are added.
		if(isRedPackModel & isRole == true) {} else {
			leftGroup.addActor(img_close);
			// An invisible 110x45 hit area at (255, 355). It is added only where the
			// ui_juese_chuji effect is shown: an owned entry that is not the one in use.
			Actor _stage_actor_acttack = new Actor();
			_stage_actor_acttack.setBounds(255, 355, 110, 45);

			if (isBuy) {
				if (isRole) {
					if (id != MyData.gameData.getRoleSelectId()) {

						ui_juese_chuji.create(img_close.getX() + 75, img_close.getY() + 38, leftGroup);
						leftGroup.addActor(_stage_actor_acttack);
					} else {
						img_close.setColor(Color.LIGHT_GRAY);
						img_close.setVisible(true);
					}
				} else {
					// Mount 4 gets no attack controls.
					if (id != 4) {
						if (MyData.gameData.isTakeMount()
								&& id == MyData.gameData.getMountSelectId()) {

							leftGroup.addActor(img_noClose);
						} else {
							ui_juese_chuji.create(img_close.getX() + 75, img_close.getY() + 38, leftGroup);
							leftGroup.addActor(_stage_actor_acttack);
						}

					}
				}
			}
			// Tapping the hit area selects id (on the mount screen it also sets takeMount), then
			// rebuilds the left panel.
			_stage_actor_acttack.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("u_btn_click.ogg");
					if (isRole) {
						MyData.gameData.setRoleSelectId(id);
					} else {
						MyData.gameData.setMountSelectId(id);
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
		// Shows the name image, the advance badge (roles only), the level bar clipped to idLev /
		// idLevMax, a MAX marker, and "level/cap" text.
		MyImage nameIMG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(idName3), 80, 77, 0);
		if (id == 4) {
			nameIMG.setPosition(240 - 160, 150 - 80);
		}
		// The badge region is 54 + idAdvanceLev; for example, advance 2 gives "56".
		MyImage nameStage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((54 + idAdvanceLev) + ""), 25, 74, 0);
		MyImage levBar = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("51"), 86, 114, 0);
		MyImage ImgMAx = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), levBar.getX() + levBar.getWidth() / 2, levBar.getY() + 4,
				4);
		ImgMAx.setVisible(false);
		MyImage levBarBG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("50"), 80, 110, 0);
		MyImage img_lv = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("48"), nameIMG.getX() + nameIMG.getWidth(), 83, 0);
		// The text reads like "12/40", with "/" as the separator glyph.
		GNumSprite lvNum = new GNumSprite(MyMainMenu.me.roleChoiceAtlas.findRegion("49"), idLev + "/" + idLevMax, "/", 0, 0);
		lvNum.setPosition(img_lv.getX() + img_lv.getWidth(), img_lv.getY());
		// The bar's clip width is idLev * width / idLevMax. For example, level 10 of 40 on a 200
		// px bar shows 50 px.
		levBar.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionX(),
				MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionY() - levBar.getHeight(),
				(idLev * levBar.getWidth()) / idLevMax, levBar.getHeight());
		// The MAX marker appears once the level reaches the cap.
		if (idLev >= idLevMax) {
			ImgMAx.setVisible(true);
		}

		leftGroup.addActor(nameIMG);
		if (isRole) {
			leftGroup.addActor(nameStage);

			ui_JinJie_DengJiDCBA.create(nameStage.getX() + nameStage.getWidth() / 2,
					nameStage.getY() + nameStage.getHeight() / 2, leftGroup);
		}
		leftGroup.addActor(levBarBG);

		leftGroup.addActor(levBar);
		leftGroup.addActor(ImgMAx);
		leftGroup.addActor(img_lv);
		leftGroup.addActor(lvNum);

	}

// Role and mount selection screen: the left panel, the small head strip, the skill list and skill details.
	
	
	
	
	
	
	
	

	
	

	
	private void initroleLeftGroup(boolean first, final boolean isRole){
		// Rebuilds the left panel from scratch. initShowRole must run first: it loads the entry's
		// state and fills roleArray, which the name, skill and head builders then read.
		if (leftGroup != null) {
			leftGroup.clear();
			leftGroup = null;
		}
		leftGroup  = new Group();
		MyImage nameBG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("53"), 0, 90, 0);
		leftGroup.addActor(nameBG);
		initShowRole(isRole);
		
		// True for every role and for mounts other than 4; mount 4 gets no name, level or skill
		// section.
		if (isRole || (!isRole && id != 4)) {
			initShowName(isRole);
			drawRoleSkill();
		}
		
		initShowSmallHead(isRole);
		
		// Large arrow hit areas. The one at x 10 passes false and steps to the previous entry; the
		// one at x 380 passes true and steps to the next.
		leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);
		leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);

		ui_JinJie_JianTou_L.create(20, 250, leftGroup);
		ui_JinJie_JianTou_R.create(405 - 5, 250, leftGroup);
		
		// Slide in from the left on first show
		if (first) {
			// On the first build the panel starts 848 px to the left and slides in over 0.3 s.
			leftGroup.setPosition(-848, 0);
			leftGroup.addAction(Actions.moveBy(848, 0, 0.3f,Interpolation.pow3Out));
		}
		addActor(leftGroup);
		
	}

	/**
	 * Returns the skill id array for role i at advance tier idLev (0 to 3), or null for any other
	 * tier. The parameter hides the field of the same name. Index 0 feeds the score bonus and
	 * index 1 feeds goldScoreUp. Entries from index 2 on are the listed skills.
	 */
	private int[] getRoleSkill(int i, int idLev) {
		int[] skill = null;
		MyRoleData roleData = MyData.roleData.get(i);
		
		switch (idLev) {
		case 0:
			skill = roleData.getSkill0();
			break;
		case 1:
			skill = roleData.getSkill1();
			break;
		case 2:
			skill = roleData.getSkill2();
			break;
		case 3:
			skill = roleData.getSkill3();
			break;
		}
		return skill;
	}
	
	/**
	 * Set by drawRoleSkill to one past the slot index of the last unlocked skill. advanceSuccess
	 * uses it as the grid cell for the newly unlocked skill's fly-in.
	 */
	private int skillNum = 0;

	/**
	 * Adds skill icons to the left panel on a two-column grid, 60 px apart, and wires each icon to
	 * its detail popup.
	 */
	private void drawRoleSkill() {

		Array<MyImage> roleSkillArray = new Array<MyImage>();
		
		MyImage roleSkillImage;
		
		// The full tier-3 list is fetched even on the mount screen, using id as the role index.
		final int[] skillIDMax = getRoleSkill(id, 3);
		
		final Array<Integer> mountSkillId = new Array<Integer>();
		

		// For roles, the icons at array slots from 2 on are placed at x = 250 + i%2*60, y = 85 +
		// i/2*60. Slots below length - (3 - idAdvanceLev) use the normal image and the rest use
		// the "b" image. For example, length 6 at advance 1: slots 2 and 3 are unlocked at (250,
		// 145) and (310, 145), and slots 4 and 5 are locked.
		if (isRole) {
			for (int i = 2; i < skillIDMax.length; i++) {
				// Skills not yet unlocked at the current advance level use the "b" image
				if (i < skillIDMax.length - (3 - idAdvanceLev)) {
					// Ends as the slot after the last unlocked one; in the example above it is 4.
					skillNum = i + 1;
					roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
							MyData.roleSkillData.get(skillIDMax[i])
									.getImgName()), 250 + i % 2 * 60,
							85 + i / 2 * 60, 0, true);

				} else {
					roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
							MyData.roleSkillData.get(skillIDMax[i])
									.getImgName() + "b"), 250 + i % 2 * 60,
							85 + i / 2 * 60, 0, true);
				}
				roleSkillArray.add(roleSkillImage);
			}

		} else {
			
			// Mount skills are fixed ids per mount. Mount 4 has none, and its section is never
			// built.
			switch (id) {
			case  0:
				mountSkillId.add(14);
				break;
			case 1:
				mountSkillId.add(18);
				break;
			case 2:
				mountSkillId.add(8);
				mountSkillId.add(36);
				mountSkillId.add(35);
				break;
			case 3:
				mountSkillId.add(8);
				mountSkillId.add(34);
				break;
			}
			// Mount icons use the same columns but start at y 140 with slot 0.
			for (int i = 0; i < mountSkillId.size; i++) {
				
				roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
						MyData.roleSkillData.get(mountSkillId.get(i))
								.getImgName()), 250 + i % 2 * 60,
								140 + i / 2 * 60, 0, true);

				roleSkillArray.add(roleSkillImage);
			}

		}
		
		
		// Icon number num maps back to skillIDMax[num + 2] for roles, because role icons start at
		// array slot 2. For mounts it maps to mountSkillId.get(num).
		for (int i = 0; i < roleSkillArray.size; i++) {
			leftGroup.addActor(roleSkillArray.get(i));
			final int num = i;
			roleSkillArray.get(i).addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					// Returning true from touchDown makes scene2d deliver touchUp to this
					// listener.
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x,
						float y, int pointer, int button) {
					
					if (isRole) {
						initRoleSkillDetail(MyData.roleSkillData.get(skillIDMax[num + 2]).getId(), num);
					} else {
						initRoleSkillDetail(mountSkillId.get(num), num);
					}
					
					super.touchUp(event, x, y, pointer, button);
				}

			});
		}
		
		
		
	}

	
	/**
	 * Maps a skill id to a fixed display string for the ids listed. Any other id, for example 9 to
	 * 11, returns null.
	 */
	private String getSkillName(int index) {

		String skillNameString = null;

		switch (index) {
		case 0:  skillNameString = "\u6ed1\u7fd4"; break;
		case 1:  skillNameString = "\u4e09\u6bb5\u8df3"; break;
		case 2:  skillNameString = "\u56db\u6bb5\u8df3"; break;
		case 3:  skillNameString = "\u6b7b\u4ea1\u590d\u6d3b"; break;
		case 4:  skillNameString = "\u70b9\u77f3\u6210\u91d1"; break;
		case 5:  skillNameString = "\u5feb\u901f\u5956\u52b1"; break;
		case 6:  skillNameString = "\u81ea\u52a8\u5de8\u4eba"; break;
		case 7:  skillNameString = "\u5f00\u5c40\u62a4\u76fe"; break;
		case 8:  skillNameString = "\u5f00\u5c40\u51b2\u523a"; break;
		case 12: skillNameString = "\u62e6\u622a\u52a0\u5206"; break;
		case 13: skillNameString = "\u51b2\u523a\u52a0\u5206"; break;
		case 14: skillNameString = "\u8e29\u602a\u7ffb\u500d"; break;
		case 18: skillNameString = "Bouns\u5f3a\u5316"; break;
		case 23: skillNameString = "\u98de\u5e01\u7ffb\u500d"; break;
		case 34: skillNameString = "\u81ea\u52a8\u6e05\u5c4f"; break;

		case 35: skillNameString = "\u8d85\u7ea7\u5de8\u4eba"; break;
			
		case 36: skillNameString = "\u5de8\u4eba\u52a0\u5206"; break;
		}

		return skillNameString;
	}
	
	/**
	 * Builds the unlock text: advance step 1, 2 or 3 gives the letter A, B or C. A fixed string
	 * follows the letter, then a per-role string chosen by the id field.
	 */
	private String getCondition(int inAdv) {

		String advanceString = null;
		String roleString = null;
		switch (inAdv) {
		case 1:
			advanceString = "A";
			break;
		case 2:
			advanceString = "B";
			break;
		case 3:
			advanceString = "C";
			break;

		}
		
		switch (id) {
		case 0:
			roleString = "\u68a6\u6bd4\u4f18\u65af";
			break;
		case 1:
			roleString = "\u8d5b\u7f57";
			break;
		case 2:
			roleString = "\u8d1d\u5229\u4e9a";
			break;
		case 3:
			roleString = "\u827e\u7f8e\u62c9\u5a1c\u516c\u4e3b";
			break;
		case 4:
			roleString = "\u94f6\u6cb3";
			break;

		}
		return advanceString + "\u7ea7" + roleString;
	}
	
	
	/**
	 * Opens a skill detail popup on the top layer. index is the skill id and num is the icon
	 * position from drawRoleSkill.
	 */
	private void initRoleSkillDetail(int index, int num) {
		GShapeSprite mengbanSkill = new GShapeSprite();
		// The 848x960 touchable backdrop catches taps so they don't reach the panels underneath.
		mengbanSkill.createRectangle(true, 0,0,848,960);
		mengbanSkill.setColor(MyMainMenu.mengBanColor);
		mengbanSkill.setTouchable(Touchable.enabled);
		final Group skillGroup = new Group();
		skillGroup.addActor(mengbanSkill);

		MyImage skillDetailBG = new MyImage(roleSkillAtlas.findRegion("base"), 34 + 390, 240, 4, true);
		MyImgButton buttonOK = new MyImgButton(roleSkillAtlas.findRegion("yes"), roleSkillAtlas.findRegion("yes"), 34 + 340, 290, "ok", 0);
		// The large picture is looked up as the skill id followed by "c".
		MyImage roleSkillImage = new MyImage(roleSkillAtlas.findRegion( index + "c" ), 270, 160, 0, true);
		String skillDetails = MyData.roleSkillData.get(index).getInfo();

		Label skillName = new Label(
				getSkillName(index) + "\uff1a",
				new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));

		Label infoLabel = new Label(skillDetails,
				new Label.LabelStyle(mainQuestFont, Color.WHITE));

		infoLabel.setPosition(370, 190);
		infoLabel.setWrap(true);
		infoLabel.setWidth(225);
		// top | left
		infoLabel.setAlignment(10);
		

		Label skillopen = new Label(
				"\u5f00\u542f\u6761\u4ef6\uff1a",
				new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
		
		// The unlock step is length - 2 - num. For example, a tier-3 list of length 6 with num 2
		// gives step 2, which getCondition shows as "B".
		Label skillCondition = new Label("\u62e5\u6709"+getCondition(getRoleSkill(id, 3).length - 2 - num),
				new Label.LabelStyle(mainQuestFont, new Color(0xfffcb9ff)));
		
		skillName.setPosition(370, 165);
		
		// The prefix label's x is set per role, and the condition text starts right after the
		// label's preferred width.
		if (id == 3) {
			skillopen.setPosition(300, 265);
		}else if (id == 0) {
			skillopen.setPosition(315, 265);
		}else if (id == 2) {
			skillopen.setPosition(322, 265);
		}else{
			skillopen.setPosition(340, 265);
		}
			
			skillCondition.setPosition(skillopen.getX() + skillopen.getPrefWidth(), 265);
			
		
		skillGroup.addActor(skillDetailBG);
		skillGroup.addActor(roleSkillImage);
		skillGroup.addActor(skillName);
		skillGroup.addActor(infoLabel);
		
		// Show the unlock condition only for skills still locked
		if (isRole && num >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
			skillGroup.addActor(skillCondition);
			skillGroup.addActor(skillopen);
		}

		skillGroup.addActor(buttonOK);
		// Closing this popup does not rebuild the panels.
		exitButtonGroup(buttonOK, skillGroup, false);
		// The popup starts 480 px below the screen and slides up over 0.2 s.
		skillGroup.setPosition(0, -480);
		skillGroup.addAction(Actions.moveBy(0, 480, 0.2f));
		GStage.addToLayer(GLayer.top, skillGroup);
	}
	
	
	/**
	 * Frames left in the current rotation step. Field initialisers run in order, so it starts at
	 * degree's initial 36. Each frame takes off 2, so a step lasts 18 frames, and the counter
	 * resets to degree at the end.
	 */
	private int rightNum = degree;
	/**
	 * Holds the advance popup. advanceSuccess animates its children and then removes it.
	 */
	private Group advanceGroup;
	private MyImage img_up;
	
	/**
	 * These advance-popup pieces are fields because advanceSuccess moves them after
	 * initRoleAdvanceDetail has built them.
	 */
	private MyImage roleSkillImage;
	
	private MyImage nameStage;
	
	private MyImage img1;
	private MyImage img2;
	
	private MyNumber num_jiacheng1, num_jiacheng2;
	
	/**
	 * Backdrop of the advance popup, kept so advanceSuccess can fade it.
	 */
	private GShapeSprite mengbanSkill;;
	
	/**
	 * Holds the fragment popup; the stage row's tap handler slides it away.
	 */
	private Group debrisGroup;
	
	float[] headSizes = new float[] { 0.5f, 0.75f, 1f, 0.75f, 0.5f };
	
	Array<String> nameArray = new Array<String>();
	
	/**
	 * Moves each head by delta and wraps heads that pass either end of the span from x to 2w + x.
	 * Each head's scale is |headX - w| / w; for example, w 100 and head x 50 give 0.5.
	 */
	private void smallChooseHead(final MyImage actor, Array<MyImage> smallHeadArray, int x, int w, float delta) {
		float scaleXY = 1.0f;
		for (int i = 0; i < smallHeadArray.size; i++) {
			smallHeadArray.get(i).setX(smallHeadArray.get(i).getX() + delta);
			smallHeadArray.get(i).setOrigin(actor.getWidth() / 2f, actor.getHeight());
			// Wrap around the strip
			if (smallHeadArray.get(i).getX() < x) {
				smallHeadArray.get(i).setX(w * 2 + x);
			}
			if (smallHeadArray.get(i).getX() > w * 2 + x) {
				smallHeadArray.get(i).setX(x);
			}
			scaleXY = ( Math.abs(smallHeadArray.get(i).getX() - w ) / (float)w );
			
			smallHeadArray.get(i).setScale(scaleXY);
		}
	}
	
	
	/**
	 * Builds the ten-head strip. Each head starts at x = 82 + 70*i, y 437, and solidActor then
	 * lays it out on the carousel.
	 */
	private void initShowSmallHead(final boolean isRole) {
		// Cleared on every rebuild, so a snap after the rebuild may trigger its own refresh again.
		isClick = false;
		if (smallHeadGroup != null) {
			smallHeadGroup.clear();
		}
		smallHeadGroup = new GClipGroup();
		final MyImage headLineImage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("63"), 70,
				430, 0, true);
		img_select = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("61"), 333, 410, 4, true);
		img_select2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("62"), 513, 410, 4, true);
		
		smallHeadArray = new Array<MyImage>();
		// roleArray.size * 2 is 10, matching the ten-entry name arrays.
		for (int i = 0; i < roleArray.size * 2; i++) {
			String nameString = null;
			if (isRole) {
				nameString = roleNameStrings[i];
			}else{
				nameString = mountNameStrings[i];
			}

					
			
			final MyImage smallHeadImage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(nameString),
					82 + i * 70, 437, 4, true);
			// The head's name is its index.
			smallHeadImage.setName(i + "");
			smallHeadArray.add(smallHeadImage);
			smallHeadImage.addListener(new ClickListener(){
				
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The press and release x positions tell a tap from a drag, both here and in
					// the strip's touchUp.
					x_up = x;
					super.touchUp(event, x, y, pointer, button);
				}
				
				
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					x_down = x;
					return super.touchDown(event, x, y, pointer, button);
				}
				
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					// Treat as a tap only if the finger barely moved; the head's position picks the direction and step count
					if (Math.abs(x_down - x_up) < 10) {
						// The head's x decides the move. Between 300 and 310 steps one entry
						// forward. Between 360 and 362 steps two forward. Between 120 and 130
						// steps one back. Between 70 and 75 steps two back. A tap on any other x
						// only plays the sound.
						if (smallHeadImage.getX() > 300 && smallHeadImage.getX() < 310) {
							isClick = true;
							// The strip is disabled while the move runs; the rebuild at the end
							// creates a fresh, touchable strip.
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
						}else if (smallHeadImage.getX() > 360 && smallHeadImage.getX() < 362) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							// The two-step variants leave out the rebuild, so a single flashAction
							// runs after both steps.
							leftGroup.addAction(
									Actions.sequence(
											selectRoleLeftTwo(roleArray, id),
											selectRoleLeftTwo(roleArray, id),
											flashAction(isRole)));
						
						}else if (smallHeadImage.getX() > 120 && smallHeadImage.getX() < 130) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
						
						}else if (smallHeadImage.getX() > 70 && smallHeadImage.getX() < 75) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(
									Actions.sequence(
											selectRoleRightTwo(roleArray, id),
											selectRoleRightTwo(roleArray, id),
											flashAction(isRole)
											));
						
						}
					}
					
					super.clicked(event, x, y);
				}
				
			});
		}
		
		smallHeadGroup.addActor(headLineImage);
		
		for (int i = 0; i < smallHeadArray.size; i++) {
			smallHeadGroup.addActor(smallHeadArray.get(i));
		}
		// A deltaX of 0 lays the heads out from the current sumG without turning it.
		solidActor(smallHeadArray.get(0), smallHeadArray, 0);
		
		// Drag on the strip. Each pan event lays out the heads and then turns sumG by deta in the
		// direction of deltaX. On release, resetSmallHead snaps to an entry if the last head press
		// and release x differ.
		smallHeadGroup.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (x_down != x_up) {
					resetSmallHead(smallHeadGroup, smallHeadArray, isRole, isClick);
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				// A drag cancels the tap flag, so an aligned snap still leads to a rebuild.
				isClick = false;
				solidActor(smallHeadArray.get(0), smallHeadArray, deltaX);
				super.pan(event, x, y, deltaX, deltaY);
			}

		});
		// The selection frames are added on the role screen unless in red pack mode. On the mount
		// screen they are added only while a mount is in use.
		if (isRole) {
			if (!isRedPackModel) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
				
			}
		}else{
			if (MyData.gameData.isTakeMount()) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
			}
		}
		
		// Clips the strip to the left 385 px.
		smallHeadGroup.setClipArea(0, 0, 385, 480);
		leftGroup.addActor(smallHeadGroup);
		
		// Smaller arrows beside the head row use the same next/previous mapping as the large
		// arrows.
		ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
		ui_JinJie_JianTou_R.create(405 - 5, 435, leftGroup).setScale(0.5f, 0.5f);
		leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
		leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
	}
	
	/**
	 * Region names for the ten heads. The second five repeat the first, so heads i and i + 5 show
	 * the same entry, matching nameArr in solidActor.
	 */
	String[] roleNameStrings = new String[]{"68","67","66","65","64", "68","67","66","65","64"};
	String[] mountNameStrings = new String[]{"100","101","102","103","112","100","101","102","103","112"};
	/**
	 * Press and release x of the last tapped head, shared with the strip listener.
	 */
	private float x_down = 0;
	private float x_up = 0;
	/**
	 * Set when a head tap starts a move; resetSmallHead skips its fallback rebuild when it is set.
	 */
	private boolean isClick = false;

	/**
	 * Adds an invisible w x h hit area to leftGroup. When leftORright is true it steps to the next
	 * entry through selectRoleLeft; when false it steps to the previous through selectRoleRight.
	 */
	private void leftRightMove(String buttonName, int x, int y, int w, int h, final Array<MyImage> roleArray, final boolean leftORright, final boolean isRole) {
		Actor button = new Actor();
		button.setBounds(x, y, w, h);
		leftGroup.addActor(button);
		button.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The whole left panel is disabled during the move; the panel rebuilt at the end
				// is a new group, so it accepts input again.
				leftGroup.setTouchable(Touchable.disabled);
				if (leftORright) {
					leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
				}else {
					leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Returns true so scene2d delivers touchUp.
				return true;
			}
		});
	}
	
	private Action flashAction(final boolean isRole){
		
		// A single-frame action that rebuilds both panels from the current id. The move sequences
		// run it last so the panels reflect the entry they land on.
		Action action_flash = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				initroleLeftGroup(false, isRole);
				initroleRightGroup(false, isRole);
				return true;
			}
		});
		
		return action_flash;
	}

	









	/* 累计转动量对 degree 的余数 */
	private int yusumG;

	/* 角色向左切换动画 */
	private Action selectRoleLeft(final Array<MyImage> roleArray,
			final int presentID, boolean isRole) {
		// Returns a step to the next entry. The large images swap at once, then the strip turns 36
		// degrees in 18 frames, then the panels rebuild. The effects are hidden first, but only
		// when an overlay effect exists.
		if (particleSprite != null) {
			particleBase.setVisible(false);
			particleSprite.setVisible(false);
		}

		Action smallMoveAction = Actions.sequence(new Action() {
			public boolean act(float arg0) {
				// Each frame adds deta - 2 and solidActor then subtracts deta, a net change of -2.
				// After 18 frames that totals -36, one entry, which matches init's sumG =
				// -id*degree.
				sumG = sumG + deta - 2;
				rightNum = rightNum - 2;
				// solidActor also sets id from the front head on every frame.
				solidActor(smallHeadArray.get(0), smallHeadArray, -1);
				yusumG = sumG % degree;
				if (rightNum <= 0) {
					rightNum = degree;
					return true;
				}
				return false;
			}
		}, flashAction(isRole));
		Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// The next index wraps from 4 to 0. The incoming image starts 200 px to the right
				// at alpha 0 and slides in. The outgoing one slides left while fading, then moves
				// back so its rest position is kept.
				int lastID = id + 1 > (roleNum - 1) ? 0 : id + 1;
				roleArray.get(lastID).setVisible(true);
				roleArray.get(lastID).moveBy(200, 0);
				roleArray.get(lastID).addAction(Actions.alpha(0));
				roleArray
						.get(id)
						.addAction(
								Actions.sequence(
										Actions.parallel(
												Actions.moveBy(-200, 0, 0.3f),
												Actions.alpha(0, 0.3f)),
										Actions.moveBy(200, 0)));
				roleArray.get(lastID).addAction(
						Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
								Actions.alpha(1, 0.3f)));
				id = lastID;
				return true;
			}
		});
		// action_next runs first, so id already points at the new entry while the strip turns.
		return Actions.sequence(action_next, smallMoveAction);
	}

	/**
	 * Same as selectRoleLeft but without the closing rebuild, so two steps can be chained before a
	 * single flashAction.
	 */
	private Action selectRoleLeftTwo(final Array<MyImage> roleArray,
			final int presentID) {
		if (particleSprite != null) {
			particleBase.setVisible(false);
			particleSprite.setVisible(false);
		}

		Action smallMoveAction = Actions.sequence(new Action() {
			public boolean act(float arg0) {
				sumG = sumG + deta - 2;
				rightNum = rightNum - 2;
				solidActor(smallHeadArray.get(0), smallHeadArray, -1);
				yusumG = sumG % degree;
				if (rightNum <= 0) {
					rightNum = degree;
					return true;
				}
				return false;
			}
		});
		Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				int lastID = id + 1 > (roleNum - 1) ? 0 : id + 1;
				roleArray.get(lastID).setVisible(true);
				roleArray.get(lastID).moveBy(200, 0);
				roleArray.get(lastID).addAction(Actions.alpha(0));
				roleArray
						.get(id)
						.addAction(
								Actions.sequence(
										Actions.parallel(
												Actions.moveBy(-200, 0, 0.3f),
												Actions.alpha(0, 0.3f)),
										Actions.moveBy(200, 0)));
				roleArray.get(lastID).addAction(
						Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
								Actions.alpha(1, 0.3f)));
				id = lastID;
				return true;
			}
		});
		return Actions.sequence(action_next, smallMoveAction);
	}

	/* 角色向右切换动画 */
	private Action selectRoleRight(final Array<MyImage> roleArray,
			final int presentID, boolean isRole) {
		// Returns a step to the previous entry, mirroring selectRoleLeft. The index wraps from 0
		// to 4, the images slide right, and the strip turns the other way.
		if (particleSprite != null) {
			particleBase.setVisible(false);
			particleSprite.setVisible(false);
		}

		Action smallMoveAction = Actions.sequence(new Action() {
			public boolean act(float arg0) {
				// Each frame adds deta + 2 and solidActor subtracts deta, a net change of +2. 18
				// frames give +36.
				sumG = sumG + deta + 2;
				rightNum = rightNum - 2;
				solidActor(smallHeadArray.get(0), smallHeadArray, -1);
				yusumG = sumG % degree;
				if (rightNum <= 0) {
					rightNum = degree;
					return true;
				}
				return false;
			}
		}, flashAction(isRole));
		Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				int lastID = id - 1 < 0 ? (roleNum - 1) : id - 1;
				roleArray.get(lastID).setVisible(true);
				roleArray.get(lastID).moveBy(-200, 0);
				roleArray.get(lastID).addAction(Actions.alpha(0));
				roleArray
						.get(id)
						.addAction(
								Actions.sequence(
										Actions.parallel(
												Actions.moveBy(200, 0, 0.3f),
												Actions.alpha(0, 0.3f)),
										Actions.moveBy(-200, 0)));
				roleArray.get(lastID).addAction(
						Actions.parallel(Actions.moveBy(200, 0, 0.3f),
								Actions.alpha(1, 0.3f)));
				id = lastID;
				return true;
			}
		});
		return Actions.sequence(action_next, smallMoveAction);
	}

	/**
	 * Same as selectRoleRight without the closing rebuild, for chained two-step moves.
	 */
	private Action selectRoleRightTwo(final Array<MyImage> roleArray,
			final int presentID) {
		if (particleSprite != null) {
			particleBase.setVisible(false);
			particleSprite.setVisible(false);
		}

		Action smallMoveAction = Actions.sequence(new Action() {
			public boolean act(float arg0) {
				sumG = sumG + deta + 2;
				rightNum = rightNum - 2;
				solidActor(smallHeadArray.get(0), smallHeadArray, -1);
				yusumG = sumG % degree;
				if (rightNum <= 0) {
					rightNum = degree;
					return true;
				}
				return false;
			}
		});
		Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				int lastID = id - 1 < 0 ? (roleNum - 1) : id - 1;
				roleArray.get(lastID).setVisible(true);
				roleArray.get(lastID).moveBy(-200, 0);
				roleArray.get(lastID).addAction(Actions.alpha(0));
				roleArray
						.get(id)
						.addAction(
								Actions.sequence(
										Actions.parallel(
												Actions.moveBy(200, 0, 0.3f),
												Actions.alpha(0, 0.3f)),
										Actions.moveBy(-200, 0)));
				roleArray.get(lastID).addAction(
						Actions.parallel(Actions.moveBy(200, 0, 0.3f),
								Actions.alpha(1, 0.3f)));
				id = lastID;
				return true;
			}
		});
		return Actions.sequence(action_next, smallMoveAction);
	}

	/* 根据id获取角色或坐骑的图片名 */
	private String getRoleOrMountImgName(int id, boolean isRole) {
		// Returns the large-image region for an index. Index 5 maps like 4, and any other index
		// returns null.
		String roleImgName = null;
		switch (id) {
		case 0:
			if (isRole)
				roleImgName = "mengbiyousiImg";
			else
				roleImgName = "tricycleImg";
			break;
		case 1:
			if (isRole)
				roleImgName = "sailuoImg";
			else
				roleImgName = "locustImg";
			break;
		case 2:
			if (isRole)
				roleImgName = "beiliyaImg";
			else
				roleImgName = "lionImg";
			break;
		case 3:
			if (isRole)
				roleImgName = "gongzhuImg";
			else
				roleImgName = "baoziImg";
			break;
		case 4:
			if (isRole)
				roleImgName = "yinheImg";
			else
				roleImgName = "071";
			break;
		case 5:
			if (isRole)
				roleImgName = "yinheImg";
			else
				roleImgName = "071";
			break;

		default:
			break;
		}

		return roleImgName;
	}
	//初始化右边区域
	private void initroleRightGroup(boolean first, boolean flag) {
		// The mount screen has its own builder.
		if(flag==false){
			initMountRightGroup(first);
			return;
		}
		// The old right panel is cleared and replaced, never updated in place.
		if(rightGroup!=null){
			rightGroup.clear();
			rightGroup=null;
		}
		rightGroup=new Group();
		MyImage backGroundImage=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("92"), 424, 70,0);
		rightGroup.addActor(backGroundImage);
		MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
		// The next level is capped at idLevMax, so at the cap the preview bar equals the current
		// bar.
		int nextNum=idLev+1;;
		if((idLev+1)>=idLevMax){
			nextNum=idLevMax;
		}
		MyRole myRoleNext=new MyRole(id ,nextNum,idAdvanceLev);
		MyRoleData myRoleData=MyData.roleData.get(myRole.getId());
		// Ends as the last row whose next-level value exceeds the current one. The arrow image is
		// then placed at y 140 + 36*upID.
		int upID=0;
			// There are five stat rows at y 138 + 36*i, with row 4 at 141 + 36*i. Each bar is
			// clipped to its value divided by the value at max level, from column 3 + i of
			// roleLevelData row levelMax - 1. For example, 6 of 12 on a 180 px bar shows 90 px.
			for (int i = 0; i < 5; i++) {
				MyImage img_bar=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70,0);
				MyImage img_nextBar=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("77"), 424, 70,0);
				img_bar.setPosition( 535, 138+36*i);
				img_nextBar.setPosition( 535, 138+36*i);
				float bar=0;
				float barNext=0;
				switch (i) {
				case 0://吸附时间
					bar=myRole.getMagnetTime();
					barNext=myRoleNext.getMagnetTime();
					if (barNext>bar) {
						upID=0;
					}
					break;
				case 1://提高金币概率
					bar=myRole.getGoldFrequently();
					barNext=myRoleNext.getGoldFrequently();
					if (barNext>bar) {
						upID=1;
					}
					break;
				case 2://强力
					bar=myRole.getPowerTime();
					barNext=myRoleNext.getPowerTime();
					if (barNext>bar) {
						upID=2;
					}
					break;
				case 3://冲刺
					bar=myRole.getRushTime();
					barNext=myRoleNext.getRushTime();
					if (barNext>bar) {
						upID=3;
					}
					break;
				case 4://扶梯
					bar=myRole.getEscalatorTime();
					barNext=myRoleNext.getEscalatorTime();
					img_bar.setPosition( 535, 141+36*i);
					img_nextBar.setPosition( 535, 141+36*i);
					if (barNext>bar) {
						upID=4;
					}
					break;
				default:
					break;
				}
				// Writes the row's number at the right edge.
				changeBar(rightGroup, bar, i);
				img_bar.setClipArea( MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(),MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img_bar.getHeight(),(bar/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])*img_bar.getWidth(), img_bar.getHeight());
				img_nextBar.setClipArea( MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(),MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY()-img_nextBar.getHeight(),(barNext/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])*img_nextBar.getWidth(), img_nextBar.getHeight());
				// The next-level preview bar is drawn under the current bar, except in red pack
				// mode.
				if (!isRedPackModel) {
					rightGroup.addActor(img_nextBar);
				}
				rightGroup.addActor(img_bar);
				// A MAX marker is drawn when the current value reaches the max-level value.
				if ((bar/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])>=1) {
					MyImage ImgMAx=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), img_bar.getX()+img_bar.getWidth()/2.0f, img_bar.getY()+img_bar.getHeight()/2.0f, 4);
					rightGroup.addActor(ImgMAx);
				}
			}
			// Red pack mode shows play, try or buy controls instead of upgrade controls.
			if (isRedPackModel) {
				GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), (myRole.getScorePercent()+myRole.getScorePercentEquip())+"", ".", -7, 4);
				ScoreNum.setPosition(549, 338);
				GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ((myRole.getCoinPercent()+myRole.getCoinPercentEquip())+""), ".", -7, 4);
				GoldNum.setPosition(549, 362);
				MyImage img_line=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("91"), 440, 386,0);
				rightGroup.addActor(img_line);
				rightGroup.addActor(GoldNum);
				rightGroup.addActor(ScoreNum);
				MyImage img_shiwan=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("113"), 624, 350,0);
				MyImage img_shiwan0=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("114"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan1=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("115"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("116"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan3=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("117"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				rightGroup.addActor(img_shiwan);
				// The remaining try count, 3 - tryPlayTimes, picks which count image is shown.
				// Values outside 0 to 3 show none.
				switch (3-MyData.gameData.getTryPlayTimes()) {
				case 0:
					rightGroup.addActor(img_shiwan0);
					break;
				case 1:
					rightGroup.addActor(img_shiwan1);
					break;
				case 2:
					rightGroup.addActor(img_shiwan2);
					break;
				case 3:
					rightGroup.addActor(img_shiwan3);
					break;
				default:
					break;
				}
				MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 0+640, 0+390,"buyButton",0);
				GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2.0f, buyButton.getY()+buyButton.getHeight()/2.0f);
				MyImage imgloadGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("092"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage img_aboutHongBao=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("118"), 0+backGroundImage.getX()+225, backGroundImage.getY()+360,4);
				MyImgButton button_play=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("063"), MyMainMenu.anniuAtlas.findRegion("063"), 0+620, 0+390,"buyButton",0);
				MyImgButton button_try=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("062"), MyMainMenu.anniuAtlas.findRegion("062"), 0+620, 0+390,"buyButton",0);
				MyImage buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				buyCostDiamon.setPosition(482, 426);
				MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 0+603, 384,0, 0, myRole.getBuyCost(),10);
				buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
				// An owned role shows play. Otherwise it shows try while tries remain, and buy
				// when none remain. Roles 3 and 4 show an acquisition note instead of the price
				// and buy button.
				if(isBuy){
					button_play.setVisible(true);
					button_try.setVisible(false);
					buyButton.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					particle_buy.setVisible(false);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
				}else{
					if((3-MyData.gameData.getTryPlayTimes())>0){
						button_try.setVisible(true);
						button_play.setVisible(false);
						buyButton.setVisible(false);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
						particle_buy.setVisible(false);
						imgloadGetRole.setVisible(false);
						imgluckGetRole.setVisible(false);
					}else {
						button_try.setVisible(false);
						button_play.setVisible(false);
						buyButton.setVisible(true);
						buyCostDiamon.setVisible(true);
						buycostNum.setVisible(true);
						particle_buy.setVisible(true);
						imgloadGetRole.setVisible(false);
						imgluckGetRole.setVisible(false);
						if (id==3) {
							buyButton.setVisible(false);
							buyCostDiamon.setVisible(false);
							buycostNum.setVisible(false);
							particle_buy.setVisible(false);
							imgloadGetRole.setVisible(true);
						}
						if (id==4) {
							imgluckGetRole.setVisible(true);
							buyButton.setVisible(false);
							buyCostDiamon.setVisible(false);
							buycostNum.setVisible(false);
							particle_buy.setVisible(false);
						}
					}
				}
				// Role 0 gets none of the purchase controls, only the region "118" image.
				if (id!=0) {//默认角色
					rightGroup.addActor(buyButton);
					rightGroup.addActor(particle_buy);
					rightGroup.addActor(button_try);
					rightGroup.addActor(button_play);
					rightGroup.addActor(imgloadGetRole);
					rightGroup.addActor(imgluckGetRole);
					rightGroup.addActor(buyCostDiamon);
					rightGroup.addActor(buycostNum);
				}else {
					rightGroup.addActor(img_aboutHongBao);
				}
				// Buys the role when diamonds cover the cost. Only ids 1 and 2 set a purchased
				// flag, a medal and a save here. A matching saleID also ends the sale. After
				// buyRoleSuccess both panels rebuild; a shortfall shows prompt 1.
				buyButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						
						// The MyRole is rebuilt from the fields at tap time.
						MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
						GSound.playSound("u_buttom.ogg");
						if(MyData.gameData.getDiamond()>=myRole.getBuyCost()){
							MyMainMenu.me.buyRole(myRole);
							if (id==1) {
								MyData.gameData.setRolePurchased_1(true);
								MyMainMenu.saveMedalData(14, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==2) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}else if (id==2) {
								MyData.gameData.setRolePurchased_2(true);
								MyMainMenu.saveMedalData(16, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==4) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}
							MyMainMenu.me.buyRoleSuccess(myRole);
							initroleLeftGroup(false, flag);
							initroleRightGroup(false, flag);
						}else{
							MyMainMenu.me.initPrompt(1);
						}
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				// Counts the try and saves it before handing off to tryBegin.
				button_try.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						MyData.gameData.setTryPlayTimes(MyData.gameData.getTryPlayTimes()+1);
						GRecord.writeRecord(0, MyData.gameData);
						tryBegin(id);
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				button_play.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						hongBaoBegin(id);
					}
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				
			}else {
				
				// Normal mode adds level upgrade controls. initRoleAdvance always adds the advance
				// section, because flag is true on every path that reaches here.
				img_up=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 0+519, 0+140+36*upID,4);
				MyImage img_up2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 0+600, 350,4);
				GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), (myRole.getScorePercent()+myRole.getScorePercentEquip())+"", ".", -7, 4);
				ScoreNum.setPosition(0+549, 338);
				GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ((myRole.getCoinPercent()+myRole.getCoinPercentEquip())+""), ".", -7, 4);
				GoldNum.setPosition(0+549, 362);
				
				MyImage img_line=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("91"), 0+440, 0+386,0);
				// When MyMainMenu.touchTimes is above 1 the button uses region "111" instead of
				// "78", and the upgrade effect is hidden further down.
				MyImgButton upButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes>1?"111":"78"), MyMainMenu.me.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes>1?"111":"78"), backGroundImage.getX()+308, backGroundImage.getY()+290,"upButton",4);
				MyImage maxButton=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"), backGroundImage.getX()+226, backGroundImage.getY()+250,0);
				MyNumber costNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("056"), 0+603, 384,4, 0, myRole.getUpCost(),10);
				costNum.setPosition(0+744, 315);
				MyImage upCostGold;
				// Cost type 0 uses the region "032" icon and is paid in gold in roleUpLev. Any
				// other type uses the publicAtlas "042" icon, and type 1 is paid in diamonds.
				if(myRole.getUpCostType()==0){
					upCostGold=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0, 0,4);
				}else{
					upCostGold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				}
				// The icon sits left of the centred number: number x - half the number width -
				// icon width + 10.
				upCostGold.setPosition(0+costNum.getX()-costNum.getNumImageWidth()/2.0f-upCostGold.getWidth()+10, costNum.getY());
				MyImage buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				buyCostDiamon.setPosition(482, 426);
				MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 0+603, 384,0, 0, myRole.getBuyCost(),10);
				buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
				MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 0+640, 0+390,"buyButton",0);
				MyImage imgloadGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("092"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2.0f, buyButton.getY()+buyButton.getHeight()/2.0f);
				GParticleSprite particle_shenji=ui_anniu_shengji.create(upButton.getX(), upButton.getY());
				// At the level cap, MAX replaces the upgrade button, its cost and both arrows.
				if(idLev>=myRole.getLevelMax()){
					maxButton.setVisible(true);
					upButton.setVisible(false);
					particle_shenji.setVisible(false);
					costNum.setVisible(false);
					upCostGold.setVisible(false);
					img_up.setVisible(false);
					img_up2.setVisible(false);
				}else{
					maxButton.setVisible(false);
					upButton.setVisible(true);
					particle_shenji.setVisible(true);
					costNum.setVisible(true);
					upCostGold.setVisible(true);
				}
				// An unowned role shows buy controls and hides every upgrade control. Roles 3 and
				// 4 show a note instead of the price and button.
				if(isBuy){
					buyButton.setVisible(false);
					particle_buy.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
				}else{
					buyButton.setVisible(true);
					particle_buy.setVisible(true);
					buyCostDiamon.setVisible(true);
					buycostNum.setVisible(true);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
					if (id==3) {
						buyButton.setVisible(false);
						particle_buy.setVisible(false);
						imgloadGetRole.setVisible(true);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
					}
					if (id==4) {
						imgluckGetRole.setVisible(true);
						buyButton.setVisible(false);
						particle_buy.setVisible(false);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
					}
					upButton.setVisible(false);
					particle_shenji.setVisible(false);
					costNum.setVisible(false);
					img_line.setVisible(false);
					upCostGold.setVisible(false);
					img_up.setVisible(false);
					img_up2.setVisible(false);
				}
				if (MyMainMenu.touchTimes>1) {
					particle_shenji.setVisible(false);
				}
				rightGroup.addActor(maxButton);
				rightGroup.addActor(buyButton);
				rightGroup.addActor(particle_buy);
				rightGroup.addActor(buycostNum);
				rightGroup.addActor(buyCostDiamon);
				rightGroup.addActor(imgloadGetRole);
				rightGroup.addActor(imgluckGetRole);
				rightGroup.addActor(upButton);//升级按钮
				rightGroup.addActor(particle_shenji);//升级按钮
				rightGroup.addActor(GoldNum);
				rightGroup.addActor(ScoreNum);
				rightGroup.addActor(upCostGold);
				rightGroup.addActor(costNum);
				rightGroup.addActor(img_line);
				float timeJT=0.5f;
				img_up.setOrigin(img_up.getWidth()/2.0f, img_up.getHeight());
				// repeat(-1) loops forever: scale up to 1.1 and back, 0.5 s each way.
				img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT),Actions.scaleTo(1, 1, timeJT))));
				img_up2.setOrigin(img_up.getWidth()/2.0f, img_up.getHeight());
				img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT),Actions.scaleTo(1, 1, timeJT))));
				rightGroup.addActor(img_up);//箭头
				rightGroup.addActor(img_up2);//箭头
				if (flag) {
					initRoleAdvance(backGroundImage);
				}
				// Spawns a level effect next to the arrow, then runs the upgrade.
				upButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
							MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, img_up.getY(),leftGroup);
							System.out.println("角色升级");
							roleUpLev(id);
					}
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				
				buyButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
						GSound.playSound("u_buttom.ogg");
						if(MyData.gameData.getDiamond()>=myRole.getBuyCost()){
							MyMainMenu.me.buyRole(myRole);
							if (id==1) {
								MyData.gameData.setRolePurchased_1(true);
								MyMainMenu.saveMedalData(14, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==2) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}else if (id==2) {
								MyData.gameData.setRolePurchased_2(true);
								MyMainMenu.saveMedalData(16, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==4) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}
							MyMainMenu.me.buyRoleSuccess(myRole);
							initroleLeftGroup(false, flag);
							initroleRightGroup(false, flag);
						}else{
							MyMainMenu.me.initPrompt(1);
						}
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
			}
			// On the first build the panel starts 848 px to the right and slides in. Both cases
			// keep the -14 vertical offset.
			if(first){
				rightGroup.setPosition(0+424*2, -14);
				rightGroup.addAction(Actions.moveBy(-424*2, 0, 0.3f, Interpolation.pow3Out));
			}else{
				rightGroup.setPosition(0, -14);
			}
			addActor(rightGroup);
		
	}

	


	public void tryBegin(int roleID){
		
	}
	public void hongBaoBegin(int roleID){
		
	}
	
	/**
	 * Builds the mount stat panel. Mounts 0 to 3 get bars, upgrade and buy controls like roles,
	 * but no advance section. Mount 4 shows the bars of mount 3 at level 1 with zero bonuses.
	 */
	private void initMountRightGroup(boolean firstIn) {// 主界面右菜单列表
		if (rightGroup != null) {
			rightGroup.clear();
			rightGroup = null;
		}
		rightGroup = new Group();
		 
		MyImage backGroundImage=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
		rightGroup.addActor(backGroundImage);
		if (id!=4) {
			MyMount m=new MyMount(id, idLev);
			// The next level is capped at idLevMax, as in the role panel.
			int idnextLev=idLev+1;
			if (idnextLev>=idLevMax) {
				idnextLev=idLevMax;
			}
			MyMount nexGmount=new MyMount(id, idnextLev);
			MyMountData myData = MyData.mountData.get(m.getId());
			int ID=0;
			float fNum=0,fNexnum=0;
			// Uses the same five-row layout and clipping as the role panel, with mountLevelData as
			// the maximum.
			for (int j = 0; j < 5; j++) {
				MyImage img=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
				MyImage imgNext=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("77"), 424, 70, 0);
				img.setPosition(535, 138+36*j );
				imgNext.setPosition(535, 138+36*j );
				switch (j) {
				case 0:
					fNum=m.getMagnetTime();
					fNexnum=nexGmount.getMagnetTime();
					if (fNexnum>fNum) {ID=0;}
					break;
				case 1:
					fNum=m.getGoldFrequently();
					fNexnum=nexGmount.getGoldFrequently();
					if (fNexnum>fNum) {ID=1;}
					break;
				case 2:
					fNum=m.getPowerTime();
					fNexnum=nexGmount.getPowerTime();
					if (fNexnum>fNum) {ID=2;}
					break;
				case 3:
					fNum=m.getRushTime();
					fNexnum=nexGmount.getRushTime();
					if (fNexnum>fNum) {ID=3;}
					break;
				case 4:
					fNum=m.getEscalatorTime();
					fNexnum=nexGmount.getEscalatorTime();
					img.setPosition(535, 141+36*j );
					imgNext.setPosition(535, 141+36*j );
					if (fNexnum>fNum) {ID=4;}
					break;
				default:
					break;
				}
				changeBar(rightGroup, fNum, j);
				img.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img.getHeight(), fNum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * img.getWidth(), img.getHeight());
				imgNext.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY()-imgNext.getHeight(), fNexnum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * imgNext.getWidth(), imgNext.getHeight());
				if (id!=4) {
					rightGroup.addActor(imgNext);
					rightGroup.addActor(img);
					if (fNum/myData.getMountLevelData()[m.getLevelMax()-1][3+j]>=1) {
						MyImage ImgMAx=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), img.getX()+img.getWidth()/2,img.getY()+img.getHeight()/2, 4);
						rightGroup.addActor(ImgMAx);
					}
				}
			}
			// The arrow sits on the last row that improves at the next level.
			img_up=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 519,140+36*ID, 4);
			GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), m.getScorePercent()+"", ".", 0-7, 4);
			ScoreNum.setPosition(549, 338);
			GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), m.getCoinPercent()+"", ".", 0-7, 4);
			GoldNum.setPosition(549, 362);
			
			MyImgButton upButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), backGroundImage.getX()+223, backGroundImage.getY()+325, "upButton", 0);
			MyImage maxButton=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"),  upButton.getX()+upButton.getWidth(),upButton.getY()+upButton.getHeight(), 3);
			MyNumber costNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0f, m.getUpCost(), 10);
			costNum.setPosition(744, 380);
			MyImage upCostGold;
			if(m.getUpCostType()==0){
				upCostGold=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0,0, 4);
			}else{
				upCostGold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0,0, 4);
			}
			upCostGold.setPosition(costNum.getX()-costNum.getNumImageWidth()/2f-upCostGold.getWidth()+10,costNum.getY());
			
			MyImage buyCostDiamon;
			// Mount 0 is priced in gold (icon "032") and the others in diamonds, matching the
			// purchase listener below.
			if(id==0){
				buyCostDiamon=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0,0, 4);
			}else{
				buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0,0, 4);
			}
			buyCostDiamon.setPosition(482,426);
			MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0f, m.getBuyCost(), 10);
			buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
			MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 640,390, "buyButton", 0);
			
			MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"),  backGroundImage.getX()+225,backGroundImage.getY()+350, 4);

			MyImage img_up2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 600, 350, 4);
			GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2f, buyButton.getY()+buyButton.getHeight()/2f);
			GParticleSprite particle_shenji=ui_anniu_shengji.create(upButton.getX()+upButton.getWidth()/2f, upButton.getY()+upButton.getHeight()/2f);
			// At the level cap, MAX replaces the upgrade button, its cost and both arrows.
			if (idLev>=m.getLevelMax()) {
				maxButton.setVisible(true);
				upButton.setVisible(false);
				particle_shenji.setVisible(false);
				costNum.setVisible(false);
				upCostGold.setVisible(false);
				img_up.setVisible(false);
				img_up2.setVisible(false);
			}else{
				maxButton.setVisible(false);
				upButton.setVisible(true);
				particle_shenji.setVisible(true);
				costNum.setVisible(true);
				upCostGold.setVisible(true);
			}
			// An unowned mount hides every upgrade control. Mount 3 also hides its buy controls
			// and shows a note instead.
			if (isBuy) {
				buyButton.setVisible(false);
				particle_buy.setVisible(false);
				buyCostDiamon.setVisible(false);
				buycostNum.setVisible(false);
				imgluckGetRole.setVisible(false);
			}
			else {
				if (id==3) {
					buyButton.setVisible(false);
					particle_buy.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					imgluckGetRole.setVisible(true);
				}else{
					imgluckGetRole.setVisible(false);
				}
				upButton.setVisible(false);
				particle_shenji.setVisible(false);
				costNum.setVisible(false);
				upCostGold.setVisible(false);
				img_up.setVisible(false);
				img_up2.setVisible(false);
			}
			rightGroup.addActor(maxButton);
			rightGroup.addActor(buyButton);
			rightGroup.addActor(particle_buy);
			rightGroup.addActor(imgluckGetRole);
			rightGroup.addActor(buycostNum);
			rightGroup.addActor(buyCostDiamon);
			rightGroup.addActor(upButton);
			rightGroup.addActor(particle_shenji);
			rightGroup.addActor(GoldNum);
			rightGroup.addActor(ScoreNum);
			rightGroup.addActor(upCostGold);
			rightGroup.addActor(costNum);
			float f=0.5f;
			img_up.setOrigin(img_up.getWidth()/2, img_up.getHeight());
			img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,f),Actions.scaleTo(1,1,f))));
			img_up2.setOrigin(img_up.getWidth()/2, img_up.getHeight());
			img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,f),Actions.scaleTo(1,1,f))));
			rightGroup.addActor(img_up);
			rightGroup.addActor(img_up2);
			 
			upButton.addListener(new MyInputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return false;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					MyMainMenu.shengjiLvSprite=MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, img_up.getY(), leftGroup);
					roleUpLev(id);
				}
			});
									
			// Buys the mount. Mount 0 is paid in gold and the others in diamonds, deducted here
			// after buyMount. The purchased flag and medal are set per id, then the game saves and
			// the menu bar and both panels rebuild.
			buyButton.addListener(new MyInputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return false;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					MyMount m=new MyMount(id, idLev);
					GSound.playSound("u_buttom.ogg");
					// A gold shortfall shows prompt 0, and a diamond shortfall below shows prompt
					// 1.
					if (id==0) {
						if (MyData.gameData.getGold()>=m.getBuyCost()) {
							MyMainMenu.me.buyMount(m);
							MyData.gameData.setGold(MyData.gameData.getGold()-m.getBuyCost());
							MyData.gameData.setMountPurchased_0(true);
							MyMainMenu.saveMedalData(18, 1);
							GRecord.writeRecord(0, MyData.gameData);
							GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
							MyMainMenu.me.initMenuBar();
							initroleLeftGroup(false,isRole);
							initroleRightGroup(false,isRole);
							
						}else{
							MyMainMenu.me.initPrompt(0);
						}
					}else{
						if (MyData.gameData.getDiamond()>=m.getBuyCost()) {
							MyMainMenu.me.buyMount(m);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-m.getBuyCost());
							// Only mounts 1 and 2 set a purchased flag here; mount 2 also ends a
							// sale when saleID is 5.
							if (id==1) {
								MyData.gameData.setMountPurchased_1(true);
								MyMainMenu.saveMedalData(20, 1);
								
							}else if(id==2){
								if(MyMainMenu.saleID==5){
									MyMainMenu.me.clearSale();
								}
								MyData.gameData.setMountPurchased_2(true);
								MyMainMenu.saveMedalData(22, 1);
							}
							GRecord.writeRecord(0, MyData.gameData);
							GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
							MyMainMenu.me.initMenuBar();
							initroleLeftGroup(false,isRole);
							initroleRightGroup(false,isRole);
							
						}else{
							MyMainMenu.me.initPrompt(1);
						}
					}
				}
			});
		}else{
			// Mount 4 shows the bars of mount 3 at level 1, with no preview bars or buttons.
			MyMount m=new MyMount(3, 1);
			MyMountData myData = MyData.mountData.get(m.getId());
			float fNum=0;
			for (int j = 0; j < 5; j++) {
				MyImage img=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
				img.setPosition(535, 138+36*j );
				switch (j) {
				case 0:
					fNum=m.getMagnetTime();
					break;
				case 1:
					fNum=m.getGoldFrequently();
					break;
				case 2:
					fNum=m.getPowerTime();
					break;
				case 3:
					fNum=m.getRushTime();
					break;
				case 4:
					fNum=m.getEscalatorTime();
					img.setPosition(535, 141+36*j );
					break;
				default:
					break;
				}
				changeBar(rightGroup, fNum, j);
				img.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img.getHeight(), fNum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * img.getWidth(), img.getHeight());
				rightGroup.addActor(img);
			}
			// The score and gold bonuses are shown as 0.
			GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0-7, 4);
			ScoreNum.setPosition(549, 338);
			GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0-7, 4);
			GoldNum.setPosition(549, 362);
			
			rightGroup.addActor(ScoreNum);
			rightGroup.addActor(GoldNum);
		}
		// Slides in from 848 px right on the first build, as the role panel does.
		if (firstIn) {
			rightGroup.setPosition(848, -14);
			rightGroup.addAction(Actions.moveBy(-848,0,0.3f,Interpolation.pow3Out));
		}else{
			rightGroup.setPosition(0, -14);
		}
		addActor(rightGroup);
	}

	



	/**
	 * Raises the level of the role or mount by one. Cost type 0 is paid in gold and type 1 in
	 * diamonds. A shortfall plays a sound, shows a prompt and returns before anything changes. A
	 * type other than 0 or 1 skips both branches and only the common refresh below runs.
	 */
	public void roleUpLev(int id) {

		int goldNum = MyData.gameData.getGold();
		int diamondNumber = MyData.gameData.getDiamond();
		if (isRole) {
			MyRole role = new MyRole(id, idLev, idAdvanceLev);
			if (role.getUpCostType() == 0) {
				// The balance check subtracts first, so a cost equal to the balance is allowed and
				// leaves 0.
				if (goldNum - role.getUpCost() < 0) {
					GSound.playSound("u_buttom.ogg");
					MyMainMenu.me.initPrompt(0);
					return;
				} else {
					MyData.gameData.setGold(goldNum - role.getUpCost());
					MyMainMenu.saveMedalData(8,
							role.getUpCost());
					GRecord.writeRecord(0, MyData.gameData);
					// The new level goes only to the per-id level setter that matches the role.
					role.setLevelData(role.getLevel() + 1);
					switch (role.getId()) {
					case 0:
						MyData.gameData.setRoleLev_0(role.getLevel());
						break;
					case 1:
						MyData.gameData.setRoleLev_1(role.getLevel());
						break;
					case 2:
						MyData.gameData.setRoleLev_2(role.getLevel());
						break;
					case 3:
						MyData.gameData.setRoleLev_3(role.getLevel());
						break;
					case 4:
						MyData.gameData.setRoleLev_4(role.getLevel());
						break;
					}

				}

			} else if (role.getUpCostType() == 1) {
				if (diamondNumber - role.getUpCost() < 0) {
					GSound.playSound("u_buttom.ogg");
					// When MySwitch.isCaseA is 1, a diamond shortfall opens initLibao2 instead of
					// prompt 1.
					if (MySwitch.isCaseA!=1) {
						MyMainMenu.me.initPrompt(1);
					}else if (MySwitch.isCaseA==1) {
						MyMainMenu.me.initLibao2(false);	
					}
					return;
				} else {
					MyData.gameData.setDiamond(diamondNumber - role.getUpCost());
					MyMainMenu.saveMedalData(8,
							role.getUpCost());
					GRecord.writeRecord(0, MyData.gameData);
					role.setLevelData(role.getLevel() + 1);
					switch (role.getId()) {
					case 0:
						MyData.gameData.setRoleLev_0(role.getLevel());
						break;
					case 1:
						MyData.gameData.setRoleLev_1(role.getLevel());
						break;
					case 2:
						MyData.gameData.setRoleLev_2(role.getLevel());
						break;
					case 3:
						MyData.gameData.setRoleLev_3(role.getLevel());
						break;
					case 4:
						MyData.gameData.setRoleLev_4(role.getLevel());
						break;

					}

				}
			}
		} else {

			MyMount mount = new MyMount(id, idLev);
			// Mounts follow the same steps. Mounts 0 to 2 also record medals 19, 21 and 23; mount
			// 3 records none.
			if (mount.getUpCostType() == 0) {
				if (goldNum - mount.getUpCost() < 0) {
					GSound.playSound("u_buttom.ogg");
					MyMainMenu.me.initPrompt(0);
					return;
				} else {
					MyData.gameData.setGold(goldNum - mount.getUpCost());
					MyMainMenu.saveMedalData(8,
							mount.getUpCost());
					GRecord.writeRecord(0, MyData.gameData);
					mount.setLevelData(mount.getLevel() + 1);
					switch (mount.getId()) {
					case 0:
						MyData.gameData.setMountLev_0(mount.getLevel());
						MyMainMenu.saveMedalData(19, 0);

						break;
					case 1:
						MyData.gameData.setMountLev_1(mount.getLevel());
						MyMainMenu.saveMedalData(21, 0);
						break;
					case 2:
						MyData.gameData.setMountLev_2(mount.getLevel());
						MyMainMenu.saveMedalData(23, 0);
						break;
					case 3:
						MyData.gameData.setMountLev_3(mount.getLevel());
						break;
					}

				}

			} else if (mount.getUpCostType() == 1) {
				if (diamondNumber - mount.getUpCost() < 0) {
					GSound.playSound("u_buttom.ogg");
					if (MySwitch.isCaseA!=1) {
						MyMainMenu.me.initPrompt(1);
					}else if (MySwitch.isCaseA==1) {
						MyMainMenu.me.initLibao2(false);	
					}
					return;
				} else {
					MyData.gameData.setDiamond(diamondNumber - mount.getUpCost());
					MyMainMenu.saveMedalData(8,
							mount.getUpCost());
					GRecord.writeRecord(0, MyData.gameData);
					mount.setLevelData(mount.getLevel() + 1);
					switch (mount.getId()) {
					case 0:
						MyData.gameData.setMountLev_0(mount.getLevel());
						MyMainMenu.saveMedalData(19, 0);

						break;
					case 1:
						MyData.gameData.setMountLev_1(mount.getLevel());
						MyMainMenu.saveMedalData(21, 0);
						break;
					case 2:
						MyData.gameData.setMountLev_2(mount.getLevel());
						MyMainMenu.saveMedalData(23, 0);
						break;
					case 3:
						MyData.gameData.setMountLev_3(mount.getLevel());
						break;
					}

				}
			}
		}

		// The menu bar is removed and rebuilt so it shows the new balance.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		MyMainMenu.me.initMenuBar();
		GSound.playSound("u_level_up.ogg");
		// The gift check uses the value before adding 5. For example, 195 becomes 200 and grants a
		// gift, while 190 does not.
		if (MyData.gameData.getActiveValue() % 100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		// Both panels rebuild here, so the effects below go into the new leftGroup and rightGroup.
		this.initroleLeftGroup(false, isRole);
		this.initroleRightGroup(false, isRole);

		MyMainMenu.roleUpLevSprite = MyMainMenu.particle_roleUpLev.create(165,
				250, leftGroup);
		MyMainMenu.roleUpLevSprite1 = MyMainMenu.particle_roleUpLev1.create(
				165, 250, leftGroup);

		MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(150,
				117, leftGroup);

		// After the rebuild, img_up and idLev belong to the new panel. A new level whose remainder
		// by 5 is 1, such as 6, puts the effect 147 px above the arrow; any other level puts it 36
		// px below.
		if (img_up != null) {

			if (idLev % 5 == 1) {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv
						.create(img_up.getX() + 55, img_up.getY() + 147,
								rightGroup);
			} else {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv
						.create(img_up.getX() + 55, img_up.getY() - 36,
								rightGroup);
			}

		}

		// Records medals 13, 15 and 17 with 0, then saves again.
		MyMainMenu.saveMedalData(13, 0);
		MyMainMenu.saveMedalData(15, 0);
		MyMainMenu.saveMedalData(17, 0);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * Adds the fragment row to the right panel: icon, progress bar, "have/needed" text, and the
	 * fragment and advance buttons.
	 */
	private void initRoleAdvance(final MyImage backGroundImage) {
		MyImage img_debris;
		MyImage img_debrisBar;
		MyImage img_debrisBarTotal;
		MyImage ImgMAx;
		GNumSprite number_finish;
		MyImgButton button_debris;
		MyImgButton button_advance;
		GParticleSprite particle_jinjie;

		img_debris = new MyImage(
				MyMainMenu.publicAtlas.findRegion(idName1),
				backGroundImage.getX() + 30, backGroundImage.getY() + 327, 0);

		img_debrisBar = new MyImage(
				MyMainMenu.me.roleChoiceAtlas.findRegion("83"),
				backGroundImage.getX() + 91, backGroundImage.getY() + 350,
				0);

		img_debrisBarTotal = new MyImage(
				MyMainMenu.me.roleChoiceAtlas.findRegion("84"),
				backGroundImage.getX() + 90, backGroundImage.getY() + 349,
				0);

		button_debris = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("82"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("82"),
				backGroundImage.getX() + 204, backGroundImage.getY() + 348,
				"debrisButton", 0);

		// From advance 3 on the bar is full. Below that its width is min(numDebris * width /
		// numDebrisTotal, width); for example, 30 of 60 fragments on a 100 px bar shows 50 px.
		if (idAdvanceLev >= 3) {

			img_debrisBar
					.setClipArea(
							MyMainMenu.me.roleChoiceAtlas.findRegion("83")
									.getRegionX(),
							MyMainMenu.me.roleChoiceAtlas.findRegion("83")
									.getRegionY() - img_debrisBar.getHeight(),
							img_debrisBar.getWidth(), img_debrisBar.getHeight());

		} else {
			img_debrisBar.setClipArea(
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(),
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY()
							- img_debrisBar.getHeight(),
					Math.min(numDebris * img_debrisBar.getWidth()
							/ numDebrisTotal, img_debrisBar.getWidth()),
					img_debrisBar.getHeight());
		}

		number_finish = new GNumSprite(
				MyMainMenu.me.roleChoiceAtlas.findRegion("85"), numDebris + "/"
						+ numDebrisTotal, "/", 0, 4);

		number_finish.setPosition(
				img_debrisBarTotal.getX() + img_debrisBarTotal.getWidth() / 2,
				img_debrisBarTotal.getY() + img_debrisBarTotal.getHeight() / 2);
		button_advance = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("81"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("81"),
				backGroundImage.getX() + 227, backGroundImage.getY() + 330,
				"evolveButton", 0);

		particle_jinjie = ui_anniu_jinjie.create(button_advance.getX()
				+ button_advance.getWidth() / 2, button_advance.getY()
				+ button_advance.getHeight() / 2);
		ImgMAx = new MyImage(
				MyMainMenu.me.roleChoiceAtlas.findRegion("52"),
				img_debrisBar.getX() + img_debrisBar.getWidth() / 2,
				img_debrisBar.getY() + img_debrisBar.getHeight() / 2,
				4);
		ImgMAx.setVisible(false);
		// An unowned role shows none of the fragment row.
		if (!isBuy) {
			img_debris.setVisible(false);
			button_debris.setVisible(false);
			img_debrisBar.setVisible(false);
			img_debrisBarTotal.setVisible(false);
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
		}
		// At advance 3 the count text and advance button are hidden and a MAX marker is shown.
		if (idAdvanceLev >= 3) {
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
			ImgMAx.setVisible(true);
		}
		rightGroup.addActor(img_debris);
		rightGroup.addActor(img_debrisBarTotal);
		rightGroup.addActor(img_debrisBar);
		rightGroup.addActor(number_finish);
		rightGroup.addActor(ImgMAx);
		rightGroup.addActor(button_debris);
		rightGroup.addActor(button_advance);
		rightGroup.addActor(particle_jinjie);
		// The fragment button opens the fragment popup, and the advance button opens the advance
		// popup.
		button_debris.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initRoleDebrisDetails();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
		button_advance.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
					initRoleAdvanceDetail(true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});

	}

	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**初始化角色进阶详情*/
	private void initRoleAdvanceDetail(boolean _flish) {
		// Opens the advance popup: the next stage's badge, the skill the next advance unlocks with
		// its text, the score and gold bonuses it adds, the fragment count, and the advance button
		// with its gold cost. Its only caller is the advance button, which initRoleAdvance hides
		// at advance 3, so the indexes below stay inside the skill array.
		roleScreenId = 2;
		int[] skillIDMax = getRoleSkill(id, 3);
		
		// This backdrop is stored in a field so advanceSuccess can fade it.
		mengbanSkill = new GShapeSprite();
		mengbanSkill.createRectangle(true, -60, 20, 908, 960);
		mengbanSkill.setColor(MyMainMenu.mengBanColor);
		
		mengbanSkill.setTouchable(Touchable.enabled);
		
		// Any earlier popup's children are cleared before a new group is made.
		if(advanceGroup != null)advanceGroup.clear();
		
		advanceGroup = new Group();
		advanceGroup.addActor(mengbanSkill);
		
		MyImage skillDetailBG = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("1"), 474, 260, 4, true);
		
		final MyImgButton buttonCancel = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"),
				624, 127, "no",0);
			
		//第几阶的标识
		nameStage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((54 + idAdvanceLev + 1) + ""), 265, 120,0);
						
		// The unlocked skill sits at slot length - 3 + idAdvanceLev; for example, length 6 at
		// advance 1 gives slot 4.
		roleSkillImage = new MyImage(roleSkillAtlas.findRegion(MyData.roleSkillData.get(skillIDMax[Math.min(skillIDMax.length - 3 + idAdvanceLev,skillIDMax.length - 1)]).getImgName() + "c"), 368, 180,0,true);
		
		// Uses the same slot as the picture above, written as length - (3 - idAdvanceLev).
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
		
		// The score bonus is (tier value at index 0 - 24) * 5, and the gold bonus comes from
		// goldScoreUp. After advance 0 both show the gain over the current tier. For example,
		// values 26 and 28 give 10 and 20, so the gain shown is 20.
		if(idAdvanceLev == 0){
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
			
		// These texts use the fragment fields as they stood before roleLev reloads them below.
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
			
		// The gold cost is the odd slot of the advance pair, the same value roleAdvance charges.
		final MyNumber upCostNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj8"), 0, 0, 0,0,
					MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1],10);
			upCostNum.setPosition(button_advance.getX() + 54, button_advance.getY() + 20);
		
			// Reloads the shared role fields for the current id.
			roleLev(id);
				
			Array<MyImage> roleArray = new Array<MyImage>();
			// Per-role leftward shifts of the large images around x 120: 15, 30, 30 and 40 px for
			// roles 1 to 4, and none for role 0.
			int[] roleOffsets = new int[5];
			roleOffsets[1] = 15;
			roleOffsets[2] = 30;
			roleOffsets[3] = 30;
			roleOffsets[4] = 40;
			
			int[] roleX = roleOffsets;
				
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
			
			// The base effect is added before the images so the images draw above it.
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
			ui_anniu_jinjie2.create(button_advance.getX() + button_advance.getWidth() / 2, button_advance.getY() + button_advance.getHeight() / 2, advanceGroup);
			advanceGroup.addActor(buttonCancel);
			advanceGroup.addActor(img_debris);
			advanceGroup.addActor(button_debris);
			advanceGroup.addActor(number_finish);
			advanceGroup.addActor(upCostNum);
				
			// Closing this popup rebuilds both panels.
			exitButtonGroup(buttonCancel, advanceGroup,true);
			
			// The cost text greys while pressed and turns white again on release, before the
			// advance runs.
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
			// When _flish is true the popup slides from y -500 to -20 over 0.2 s; otherwise it is
			// placed at -20 at once.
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
		// roleADV is capped at 3 before the lookup.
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
	private void roleAdvance() {
		//判断碎片是否足够
		//金币是否足够
		//进阶
		roleScreenId = 0;
		// Fragments are checked first. A shortfall opens the fragment popup on top of the advance
		// popup, and gold is not checked.
		if(numDebris >= numDebrisTotal){//只有碎片数大于等于总数的时候才可以升级
			int goldNum = MyData.gameData.getGold();
			// Reads the gold cost from the odd slot of the advance pair.
			int costNum = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
			if(goldNum >= costNum){
				MyData.gameData.setGold(goldNum - costNum);
				
				MyMainMenu.saveMedalData(8, costNum);
			
				// Gold is deducted and medal 8 records the amount before advanceSuccess updates
				// the advance level.
				advanceSuccess();
			}else {
				//跳出购买金币按钮
				GSound.playSound("u_buttom.ogg");
				// A gold shortfall clears the whole top layer, closing the popup, before the
				// prompt.
				GStage.clearLayer(GLayer.top);
				MyMainMenu.me.initPrompt(0);
			}
		}else {
			//跳出购买碎片按钮
			GSound.playSound("u_buttom.ogg");
			initRoleDebrisDetails();
		}			
	}



	/**
	 * Stores the new advance level and leftover fragments, saves, then plays a timed animation in
	 * advanceGroup. At the end the popup is removed and both panels rebuild.
	 */
	private void advanceSuccess() {
		GSound.playSound("jinjie.ogg");// 播放进阶音效
		switch (id) {
		case 0:
			MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0() + 1);
			// Fragments above the requirement carry over; for example, 35 held with 30 needed
			// leaves 5.
			MyData.gameData.setRoleFrag0(numDebris - numDebrisTotal);
			break;
		case 1:
			MyData.gameData.setRoleAdvance1(MyData.gameData.getRoleAdvance1() + 1);
			MyData.gameData.setRoleFrag1(numDebris - numDebrisTotal);
			break;
		case 2:
			MyData.gameData.setRoleAdvance2(MyData.gameData.getRoleAdvance2() + 1);
			MyData.gameData.setRoleFrag2(numDebris - numDebrisTotal);
			break;
		case 3:
			MyData.gameData.setRoleAdvance3(MyData.gameData.getRoleAdvance3() + 1);
			MyData.gameData.setRoleFrag3(numDebris - numDebrisTotal);
			break;
		case 4:
			MyData.gameData.setRoleAdvance4(MyData.gameData.getRoleAdvance4() + 1);
			MyData.gameData.setRoleFrag4(numDebris - numDebrisTotal);
			break;
		}
		GRecord.writeRecord(0, MyData.gameData);
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);// 先移除
		MyMainMenu.me.initMenuBar();// 重新初始化黑条
		// Touch is disabled on all three groups during the animation. The rebuild at the end
		// creates new, touchable panels.
		advanceGroup.setTouchable(Touchable.disabled);
		leftGroup.setTouchable(Touchable.disabled);
		rightGroup.setTouchable(Touchable.disabled);
		// 进阶点击
		UI_JinJie_DianJi1.create(477, 262, advanceGroup);

		// Shifts the animated pieces up 480 px while moving the group down 480 px, so they stay in
		// place on screen and the rest of the popup drops away.
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				roleSkillImage.moveBy(0, 480);
				nameStage.moveBy(0, 480);
				img1.moveBy(0, 480);
				img2.moveBy(0, 480);
				num_jiacheng1.moveBy(0, 480);
				num_jiacheng2.moveBy(0, 480);
				advanceGroup.addAction(Actions.moveBy(0, -480));
				return true;
			}
		});
		float time = 0.6f;
		// Arcs the badge away, and flies the skill picture to the grid cell for skillNum at scale
		// 0.6375: x 198 + skillNum%2*60, y 114 + skillNum/2*60 + 480. For example, skillNum 4
		// gives (198, 714). It also moves the bonus numbers and half-fades the backdrop.
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// 第一个动作
				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(-36, 574, 220, 613, 0.6f,
						Interpolation.pow2Out);
				nameStage.addAction(moveToAction);
				// 第二个动作
				roleSkillImage.addAction(Actions.parallel(
						Actions.moveTo(198 + ((skillNum % 2) * 60), 114 + ((skillNum / 2) * 60) + 480, 0.6f,
								Interpolation.pow2Out),
						Actions.scaleTo(0.6375f, 0.6375f, 0.6f)));
				// 第三个动作
				img1.setOrigin(img1.getWidth() / 2, img1.getHeight() / 2);
				// The origins are centred so the later scale-up grows each piece from its middle.
				img2.setOrigin(img2.getWidth() / 2, img2.getHeight() / 2);
				num_jiacheng1.setOrigin(num_jiacheng1.getWidth() / 2, num_jiacheng1.getHeight() / 2);
				num_jiacheng2.setOrigin(num_jiacheng2.getWidth() / 2, num_jiacheng2.getHeight() / 2);
				img1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
				img2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
				num_jiacheng1.addAction(Actions.moveBy(36, 60, 0.6f, Interpolation.pow2Out));
				num_jiacheng2.addAction(Actions.moveBy(36, 51, 0.6f, Interpolation.pow2Out));
				mengbanSkill.addAction(Actions.alpha(0.6f, 0.6f));

				return true;
			}
		});
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Spawns the advance effects, then after 1.3 s enlarges the bonus pieces to 1.5
				// and fades them and the backdrop over 0.2 s.
				UI40_JinJie_DCBAS.create(-4, 600, advanceGroup);
				UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
				UI40_JinJie_ShuZi.create(466, 836, advanceGroup);
				// 第四个动作
				float jiachengSize = 1.5f;
				img1.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0f, 0.2f))));
				img2.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0f, 0.2f))));
				num_jiacheng1.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0f, 0.2f))));
				num_jiacheng2.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.parallel(Actions.scaleTo(jiachengSize, jiachengSize, 0.2f), Actions.alpha(0f, 0.2f))));
				mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0f, 0.2f)));
				mengbanSkill.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0f, 0.2f)));

				return true;
			}
		});
		Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Runs as a delayed step of advanceGroup's own sequence. The rebuild is queued on
				// this group so it runs after the popup is removed.
				advanceGroup.clear();
				GStage.removeActor(GLayer.top, advanceGroup);// 移除界面
				addAction(flashAction(isRole));
				return true;
			}
		});
		// Timing: 1.5 s before the shift, the fly-in at once after it, effects 0.6 s later, and
		// removal 1.5 s after that.
		advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f, action1), action2, Actions.delay(0.6f, action3),
				Actions.delay(1.5f, action4)));
	}

	/**
	 * rankDown and rankUp are the press and release x of a stage tap. yuNum is the scroll
	 * remainder the snap counts down, and moveX is the last fling velocity, whose sign picks the
	 * snap direction.
	 */
	private float rankUp = 0;
	private float rankDown = 0;
	private float yuNum = 0;
	private float moveX = 0;// 图标开始的位置







	// 英雄碎片详情界面
	private void initRoleDebrisDetails() {
		// Opens the fragment popup: the fragment bar and a scrollable row of stage buttons from
		// MyData.dropRankID for this role. Tapping an open stage leaves the screen and goes to
		// that stage.
		roleScreenId = 1;
		GShapeSprite mengbanSkill = new GShapeSprite();
		mengbanSkill.createRectangle(true, 0, 0, 848, 960);
		mengbanSkill.setColor(MyMainMenu.mengBanColor);
		mengbanSkill.setTouchable(Touchable.enabled);
		debrisGroup = new Group();
		MyImage skillDetailBG = new MyImage(roleSkillAtlas.findRegion("base"),
				424, 240, 4, true);
		MyImgButton buttonCancel = new MyImgButton(
				MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"),
				MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), 574, 140, "no",
				0);
		MyImage img_center = new MyImage(MyMainMenu.me.roleChoiceAtlas
				.findRegion("jj17"), 424, 240, 4, true);
		MyImage img_word1 = new MyImage(MyMainMenu.me.roleChoiceAtlas
				.findRegion("jj16"), 424, 170, 4, true);
		String wordString = "jj21";
		int wordY = 330;
		int wordX = 424;
		float debrisX = skillDetailBG.getX() - 90;
		float debrisY = skillDetailBG.getY() + 15;
		// modelType 2 hides the centre image and first text, lowers the fragment bar, and picks
		// the second text from isPkMode. The stage row and arrows are only added when modelType is
		// 1.
		if (MyMainMenu.modelType == 2) {
			img_word1.setVisible(false);
			wordY = 270;
			wordX = 429;
			debrisY = skillDetailBG.getY() - 60;
			img_center.setVisible(false);
			if (MyMainMenu.isPkMode) {
				wordString = "jj22";
			} else {
				wordString = "jj20";
			}
		}
		MyImage img_word2 = new MyImage(MyMainMenu.me.roleChoiceAtlas
				.findRegion(wordString), wordX, wordY, 4, true);

		MyImage img_debris = new MyImage(
				MyMainMenu.publicAtlas.findRegion(idName1), debrisX, debrisY, 0);
		MyImage img_debrisBar = new MyImage(MyMainMenu.me.roleChoiceAtlas
				.findRegion("83"), img_debris.getX() + 59, img_debris.getY() + 24,
				0);
		MyImage img_debrisBarTotal = new MyImage(MyMainMenu.me.roleChoiceAtlas
				.findRegion("84"), img_debris.getX() + 58, img_debris.getY() + 23,
				0);

		// Same bar rule as initRoleAdvance: full from advance 3 on, otherwise the have/needed
		// ratio capped at the bar width.
		if (idAdvanceLev >= 3) {
			img_debrisBar.setClipArea(
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(),
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY()
							- img_debrisBar.getHeight(), img_debrisBar
							.getWidth(), img_debrisBar.getHeight());
		} else {
			img_debrisBar
					.setClipArea(
							MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(),
							MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY()
									- img_debrisBar.getHeight(),
							Math.min(numDebris * img_debrisBar.getWidth()
									/ numDebrisTotal, img_debrisBar.getWidth()),
							img_debrisBar.getHeight());
		}
		GNumSprite number_finish = null;
		// From advance 3 on only the count is shown, without a needed total.
		if (idAdvanceLev >= 3) {
			number_finish = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas
					.findRegion("12"), numDebris, "/", 0, 4);
		} else {
			number_finish = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas
					.findRegion("12"), numDebris + "/" + numDebrisTotal, "/",
					0, 4);
		}

		number_finish.setPosition(img_debrisBarTotal.getX()
				+ img_debrisBarTotal.getWidth() / 2f, img_debrisBarTotal.getY()
				+ img_debrisBarTotal.getHeight() / 2f);

		debrisGroup.addActor(mengbanSkill);
		debrisGroup.addActor(skillDetailBG);
		debrisGroup.addActor(img_center);

		// Stage ids where this role's fragments drop.
		final int[] debrisRank = MyData.dropRankID.get(id);
		final GClipGroup grou_rank = new GClipGroup();
		final Array<Actor> rankArray = new Array<Actor>();
		int totalNum = 0;
		// An open stage, where getRankOpen is 1, is counted. A stage id divisible by 5 uses image
		// "010001" and any other open stage "010000"; a closed stage uses "m007". The slots are 70
		// px apart starting at background x - 128.
		for (int i = 0; i < debrisRank.length; i++) {
			MyImage buttonRank;
			if (MyData.gameData.getRankOpen()[debrisRank[i]] == 1) {
				totalNum++;
				if (debrisRank[i] % 5 == 0) {
					buttonRank = new MyImage(
							MyMainMenu.me.buyItemAtlas.findRegion("010001"),
							skillDetailBG.getX() - 128 + 70 * i,
							skillDetailBG.getY() - 38, 0, true);
				} else {
					buttonRank = new MyImage(
							MyMainMenu.me.buyItemAtlas.findRegion("010000"),
							skillDetailBG.getX() - 128 + 70 * i,
							skillDetailBG.getY() - 38, 0, true);
				}
			} else {
				buttonRank = new MyImage(MyMainMenu.me.buyItemAtlas
						.findRegion("m007"), skillDetailBG.getX() - 128 + 70
						* i, skillDetailBG.getY() - 38, 0, true);
			}
			buttonRank.setCanDrawOutside(true);
			buttonRank.setScale(0.8f);
			MyNumber rankNum = new MyNumber(
					MyMainMenu.me.roleChoiceAtlas.findRegion("jj14"), 603, 384,
					4, 0, debrisRank[i], 10, true);
			rankNum.setPosition(buttonRank.getX() + 28, buttonRank.getY() + 5);
			final Actor touchActor = new Actor();
			// A 53x53 touch area over each stage button. The image and number ignore touch so taps
			// reach it.
			touchActor.setBounds(buttonRank.getX(), buttonRank.getY(), 53, 53);
			rankArray.add(buttonRank);
			rankArray.add(rankNum);
			rankArray.add(touchActor);
			// Each stage adds three actors to rankArray, so scrolling moves them together.
			buttonRank.setTouchable(Touchable.disabled);
			rankNum.setTouchable(Touchable.disabled);
			grou_rank.addActor(buttonRank);
			grou_rank.addActor(rankNum);
			grou_rank.addActor(touchActor);

			final int num = i;
			touchActor.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// A tap means the finger moved less than 10 px and the stage is open. The
					// panels and popup then slide away, and 0.3 s later the top layer is cleared
					// and the stage is opened with keyId 7.
					rankUp = x;
					if (Math.abs(rankDown - rankUp) < 10
							&& MyData.gameData.getRankOpen()[debrisRank[num]] == 1) {
						Action action_clear = GSimpleAction
								.simpleAction(new GActInterface() {

									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										MyMainMenu.me.keyId = 7;
										roleScreenId = 0;
										MyMainMenu.rankId = debrisRank[num];
										MyMainMenu.me.leftAddition();
										MyMainMenu.me.initItem();
										return true;
									}
								});
						Action action_clear1 = GSimpleAction
								.simpleAction(new GActInterface() {

									@Override
									public boolean run(float delta, Actor actor) {
										rightGroup.addAction(Actions.moveBy(
												848, 0, 0.3f));
										leftGroup.addAction(Actions.moveBy(
												-848, 0, 0.3f));
										debrisGroup.addAction(Actions.moveBy(0,
												-480, 0.2f));
										grou_rank.addAction(Actions.moveBy(0,
												-480, 0.2f));
										return true;
									}
								});
						debrisGroup.addAction(Actions.sequence(action_clear1,
								Actions.delay(0.3f), action_clear));
					}
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					rankDown = x;
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
				}
			});
		}
		// With more than 4 open stages the row shifts left by (totalNum - 4) * 70; for example, 6
		// open stages shift it 140 px.
		if (totalNum > 4) {
			for (int i = 0; i < rankArray.size; i++) {
				rankArray.get(i).moveBy((4 - totalNum) * 70, 0);
			}
		}
		debrisGroup.addActor(img_word1);
		debrisGroup.addActor(img_word2);
		debrisGroup.addActor(img_debris);
		debrisGroup.addActor(img_debrisBarTotal);
		debrisGroup.addActor(img_debrisBar);
		debrisGroup.addActor(number_finish);
		debrisGroup.addActor(buttonCancel);
		// The cancel button slides both the popup and the stage row down, then rebuilds the
		// panels.
		exitButtonGroups(buttonCancel, debrisGroup, grou_rank);
		if (MyMainMenu.modelType == 1) {
			ui_JinJie_JianTou_L.create(275, 220, debrisGroup).setScale(0.5f,
					0.5f);
			ui_JinJie_JianTou_R.create(588, 220, debrisGroup).setScale(0.5f,
					0.5f);
			rankLeftOrRight(263, 210, 30, 27, debrisGroup, true, rankArray,
					debrisRank);
			rankLeftOrRight(572, 210, 30, 27, debrisGroup, false, rankArray,
					debrisRank);
		}
		debrisGroup.setPosition(0, -480);
		debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));
		GStage.addToLayer(GLayer.top, debrisGroup);
		// Dragging pans the row. On release, the first actor's x is clamped to the range 296 -
		// (count - 4) * 70 to 296; for example, 7 stages give 86 to 296. Inside that range the row
		// snaps by 1 px per frame in the fling direction.
		grou_rank.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				float minX = 296 - (debrisRank.length - 4) * 70;
				if (rankArray.get(0).getX() < minX) {
					for (int i = 0; i < rankArray.size; i++) {
						rankArray.get(i).addAction(
								Actions.moveBy(minX - rankArray.get(0).getX(),
										0, 0.2f));
					}
				} else if (rankArray.get(0).getX() > 296) {
					for (int i = 0; i < rankArray.size; i++) {
						rankArray.get(i).addAction(
								Actions.moveBy(296 - rankArray.get(0).getX(),
										0, 0.2f));
					}
				} else {
					// The remainder of the scrolled distance by 70 is the distance already covered
					// in the current slot.
					yuNum = (296 - rankArray.get(0).getX()) % 70;
					// A leftward fling moves left until yuNum reaches 70. A rightward fling moves
					// right until it reaches 0. No fling since the popup opened means no snap.
					if (moveX < 0) {
						Action actionReset = GSimpleAction
								.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										for (int i = 0; i < rankArray.size; i++) {
											rankArray.get(i).moveBy(-1, 0);
										}
										yuNum++;
										if (yuNum >= 70) {
											return true;
										} else {
											return false;
										}
									}
								});
						grou_rank.addAction(actionReset);
					} else if (moveX > 0) {
						Action actionReset = GSimpleAction
								.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										for (int i = 0; i < rankArray.size; i++) {
											rankArray.get(i).moveBy(1, 0);
										}
										yuNum--;
										if (yuNum <= 0) {
											return true;
										} else {
											return false;
										}
									}
								});
						grou_rank.addAction(actionReset);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void fling(InputEvent event, float velocityX,
					float velocityY, int button) {
				moveX = velocityX;
				super.fling(event, velocityX, velocityY, button);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				for (int i = 0; i < rankArray.size; i++) {
					rankArray.get(i).moveBy(deltaX, 0);
				}
				super.pan(event, x, y, deltaX, deltaY);
			}
		});
		// The visible window runs from x 290 to 565 and from y 190 to 250.
		grou_rank.setClipArea(290, 190, 275, 60);
		grou_rank.setPosition(0, -480);
		grou_rank.addAction(Actions.moveBy(0, 480, 0.2f));
		if (MyMainMenu.modelType == 1)
			GStage.addToLayer(GLayer.top, grou_rank);
	}

	/**
	 * Adds a w x h hit area that scrolls the stage row one 70 px slot. index counts the slots
	 * already scrolled; for example, a first x of 156 gives (296 - 156) / 70 = 2.
	 */
	private void rankLeftOrRight(int x, int y, int w, int h, Group group,
			final boolean bool, final Array<Actor> rankArray,
			final int[] debrisRank) {
		Actor actor = new Actor();
		actor.setBounds(x, y, w, h);
		actor.addListener(new InputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				int index = (int) (296 - rankArray.get(0).getX()) / 70;
				// Left scrolls right only when index > 0. Right scrolls left only while index + 4
				// < count; for example, 6 stages at index 2 give 6, so the row stops.
				if (bool) {
					if (index > 0) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(70, 0);
						}
					}
				} else {
					if (index + 4 < debrisRank.length) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(-70, 0);
						}
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		group.addActor(actor);
	}

	/**
	 * Writes a stat value at (752, 140 + 36*id) in the right panel. Rows 1 and 4 are cut to whole
	 * numbers; the others keep the float text, such as 2.5.
	 */
	private void changeBar(Group group, float num, int id) {
		String str_Num = num + "";
		if (id == 1 || id == 4) {
			str_Num = (int) num + "";
		}
		GNumSprite magnetTimeNum = new GNumSprite(MyMainMenu.publicAtlas
				.findRegion("027"), str_Num, ".", -7, 4);
		magnetTimeNum.setPosition(752, 140 + 36 * id);
		group.addActor(magnetTimeNum);
	}

	/**
	 * Makes the button close the popup: it slides down 480 px over 0.2 s, then is cleared and
	 * removed from the top layer, and roleScreenId returns to 0. When isFlash is true both panels
	 * also rebuild.
	 */
	private void exitButtonGroup(MyImgButton button, final Group group,
								 final boolean isFlash) {
		button.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group.addAction(Actions.moveBy(0, -480, 0.2f));
				// The removal runs on this group after a 0.2 s delay so the slide-out can finish
				// first.
				Action action_clear = GSimpleAction
						.simpleAction(new GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								roleScreenId = 0;
								group.clear();
								GStage.removeActor(GLayer.top, group);
								return true;
							}
						});
				if (isFlash) {
					MyRoleChooseGroup.this.addAction(Actions.sequence(
							Actions.delay(0.2f), action_clear,
							flashAction(isRole)));
				} else {
					MyRoleChooseGroup.this.addAction(Actions.sequence(
							Actions.delay(0.2f), action_clear));
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
	}

	/**
	 * Like exitButtonGroup, but it also slides group2 (the stage row) down and always rebuilds the
	 * panels.
	 */
	private void exitButtonGroups(MyImgButton button, final Group group,
			final GClipGroup group2) {
		button.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group.addAction(Actions.moveBy(0, -480, 0.2f));
				group2.addAction(Actions.moveBy(0, -480, 0.2f));
				Action action_clear = GSimpleAction
						.simpleAction(new GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								roleScreenId = 0;
								group.clear();
								GStage.removeActor(GLayer.top, group);
								return true;
							}
						});

				MyRoleChooseGroup.this.addAction(Actions.sequence(
						Actions.delay(0.2f), action_clear, flashAction(isRole)));

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
	}

	/**
	 * Slides both panels out and fades the backdrop over 0.3 s. Afterwards it drops every particle
	 * system, resets roleScreenId and calls free.
	 */
	public void exitRoleChoose() {
		// Cleared first so any rebuild while leaving uses the normal layout.
		isRedPackModel = false;
		rightGroup.addAction(Actions.moveBy(848, 0, 0.3f));
		leftGroup.addAction(Actions.moveBy(-848, 0, 0.3f));
		mengban.addAction(Actions.alpha(0, 0.3f));
		Action action_clear = GSimpleAction.simpleAction(new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				particle_role1 = null;
				particle_role2 = null;
				particle_role3 = null;
				particle_role4 = null;
				particle_mount1 = null;
				particle_mount2 = null;
				particle_mount3 = null;
				particle_roleBase = null;
				ui_anniu_goumai = null;
				ui_anniu_jinjie = null;
				ui_anniu_shengji = null;
				ui_juese_chuji = null;
				ui_anniu_jinjie2 = null;
				ui_JinJie_DengJiDCBA = null;
				ui_JinJie_JianTou_L = null;
				ui_JinJie_JianTou_R = null;
				UI_JinJie_DianJi1 = null;
				UI40_JinJie_DCBAS = null;
				UI40_JinJie_JiNeng = null;
				UI40_JinJie_ShuZi = null;

				roleScreenId = 0;
				free();
				return true;
			}
		});
		addAction(Actions.sequence(Actions.delay(0.3f), action_clear));
	}

	public void free() {
	}

	


	
	
	
	/**
	 * Lays out the head strip as a turning ring, sets draw order, sets id to the front entry, and
	 * then turns sumG by deta in the direction of deltaX.
	 */
	private void solidActor(MyImage imagePlane,Array<MyImage> plaArr, float deltaX){
		//圆心角360度平均分配到每个actor上
		for(int i=0;i<plaArr.size;i++){
			// With ten heads, head i sits at x = sinDeg(sumG + 36*i) * 152 + 264 - half of
			// imagePlane's width.
			float offX = MathUtils.sinDeg(sumG + 360/plaArr.size*i);
			plaArr.get(i).setX(offX*152 + 264 - imagePlane.getWidth()/2);
			plaArr.get(i).setOrigin(plaArr.get(i).getWidth()/2, plaArr.get(i).getHeight()/2);
			// Scale is |cosDeg(sumG/2 + 18*i)| cubed; sumG/2 is integer division. Heads with a
			// factor below 0.71 are hidden. At sumG 0: head 0 has 1, head 1 has cos 18 = 0.95,
			// giving scale 0.86; head 2 has cos 36 = 0.81, giving 0.53; head 3 has cos 54 = 0.59
			// and is hidden.
			float sizeActor = Math.abs(MathUtils.cosDeg(sumG/2 + i*180/plaArr.size));
			plaArr.get(i).setScale(sizeActor*sizeActor*sizeActor);
			if(sizeActor<0.71){
				plaArr.get(i).setVisible(false);
			}else{
				plaArr.get(i).setVisible(true);
			}
		}
		
		// 选中框跟随当前选中的角色或坐骑
		int acttackID;
		// The frames follow the role or mount in use, not the one shown. Of its two heads, i and i
		// + 5, the larger one is picked.
		if(isRole)
			acttackID = MyData.gameData.getRoleSelectId();
		else
			acttackID = MyData.gameData.getMountSelectId();
		if (plaArr.get(acttackID).getScaleX() < plaArr.get(acttackID + 5).getScaleX()) {
			acttackID = acttackID + 5;
		}
		if (img_select != null) {
			img_select.setOrigin(img_select.getWidth()/2, img_select.getHeight()/2);
			img_select2.setOrigin(img_select2.getWidth()/2, img_select2.getHeight()/2);
			img_select.setScale(plaArr.get(acttackID).getScaleX());
			img_select2.setScale(plaArr.get(acttackID).getScaleX());
			img_select.setX(plaArr.get(acttackID).getX() + 30*plaArr.get(acttackID).getScaleX());
			img_select2.setX(plaArr.get(acttackID).getX() + 30*plaArr.get(acttackID).getScaleX());
			img_select.setY(plaArr.get(acttackID).getY() - 20*plaArr.get(acttackID).getScaleY());
			img_select2.setY(plaArr.get(acttackID).getY() - 20*plaArr.get(acttackID).getScaleY());
		}
		
		
		//放最前面的图片放在最顶层，泡泡图片也有层次之分
		Array<MyImage> tmpArr = new Array<MyImage>();
		// nameArr holds 0 to 4 twice, so a head at sorted position k maps back to its entry as the
		// two arrays are swapped together.
		Array<Integer> nameArr = new Array<Integer>();
		for (int i = 0; i < roleNum; i++) {
			nameArr.add(i);
		}
		for (int i = 0; i < roleNum; i++) {
			nameArr.add(i);
		}
		// Bubble sort by scale, largest first. After each pass, the head at position i gets
		// z-index size - i - 1.
		for(int n=0;n<plaArr.size;n++){
			tmpArr.add(plaArr.get(n));
		}
		//冒泡排序最大的，放在最顶层
		for(int i=0;i<tmpArr.size-1;i++){
			for(int j=0;j<tmpArr.size-i-1;j++){
				if(tmpArr.get(j).getScaleX()<tmpArr.get(j+1).getScaleX() ){
					tmpArr.swap(j, j+1);
					nameArr.swap(j, j+1);
				}
			}
			tmpArr.get(i).setZIndex(tmpArr.size - i - 1);
		}
		// This is how dragging the strip changes the shown entry: id becomes the entry of the
		// largest head.
		id = nameArr.get(0);
		// The front head is then raised above all others.
		tmpArr.get(0).setZIndex(tmpArr.size);
		
		// sumG turns only after the layout, so this call draws the angle as it was on entry.
		if(deltaX<0){
			sumG -= deta;
		}else if(deltaX>0){
			sumG += deta;
		}
		// Resets to 0 at plus or minus 360. 360 is a multiple of degree, so a settled position
		// stays a multiple of 36.
		if(sumG>=360){
			sumG = 0;
		}else if(sumG<=-360){
			sumG = 0;
		}
	}
	
	/**
	 * Snaps sumG to the nearest multiple of degree, 1 degree per frame, then rebuilds both panels.
	 * The Java remainder keeps sumG's sign, so there are four ranges.
	 */
	private void resetSmallHead(Group smallHeadGroup,final Array<MyImage> smallHeadArray,final boolean isRole, final boolean isClick){
		yusumG = sumG%degree;
		// 0 < r < 18: each frame adds deta - 1 and solidActor subtracts deta, a net -1, down to
		// the lower multiple. For example, sumG 50 gives r 14 and moves 14 frames to 36.
		if(yusumG < degree/2 && yusumG>0 ){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					// -18 < r < 0 nets +1 up to the multiple above. -36 < r <= -18 nets -1 down;
					// for example, -60 gives r -24 and ends at -72. 18 <= r < 36 nets +1 up.
					sumG = sumG + deta - 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG > -degree/2 && yusumG < 0){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta + 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG > -degree && yusumG <= -degree/2){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta - 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(yusumG >= degree/2 && yusumG < degree){
			smallHeadGroup.addAction(Actions.sequence(new Action() {
				@Override
				public boolean act(float delta) {
					sumG = sumG + deta + 1;
					solidActor(smallHeadArray.get(0),smallHeadArray,-1f);
					yusumG = sumG%degree;
					if(yusumG==0) return true;
					return false;
				}	
			},flashAction(isRole)));
		}else if(!isClick){
			// Already aligned: a drag without a head tap rebuilds at once, while a head tap leaves
			// the rebuild to the move it started.
			smallHeadGroup.addAction(flashAction(isRole));
		}
	    
	}
	
	
	/**
	 * Private nested holder of string tables, numeric constants and plain fields. Its only
	 * constructor is private and empty, so it can be created only from inside MyRoleChooseGroup.
	 */
	private class abc{
		//----------------------新加动画-----------------------
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08"
		};
		private final String[] PARTICLE = { null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null,
				null, null, null };
		//----------------------插入动画-----------------------
		public final String[] animation = new String[] { "mebius" , "zero", "belial","girl",
				"baoshi06", //钻石
				"baoxian01",//保险
				"bullet01", "bullet02",
				"bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17","bullet19","bullet20","bullet21","bullet22","bullet23","bullet24",
				"bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31",
				"bullet32","bullet33","bullet34","bullet35","bullet36","bullet37","bullet38",
				"bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45",
				"bullet46","bullet47","bullet48","bullet49","dijiall","huoli02",
				"huoli03","jiaxie04","jinbi06","jinbi07","jinbi08",
				"wing1","wing2","wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi",
				"bullet50","bullet51","bullet52","kefu"
		};
		/**
		 * Names "boss1" to "boss24" in order, so index k holds the name for number k + 1.
		 */
		public final String[] bossAnimation = new String[] { "boss1", "boss2", "boss3", "boss4",
			"boss5", "boss6", "boss7", "boss8", "boss9", "boss10", "boss11", "boss12",
			"boss13", "boss14", "boss15", "boss16", "boss17", "boss18", "boss19", "boss20",
			"boss21", "boss22", "boss23", "boss24"
		};

	/**
	 * Flags and counters that start false, true or at the values shown; no code in this class
	 * reads them.
	 */
	public boolean IS_14yuan=false;//标识14元购买限时礼包

	public boolean IS_REBORNGIFT =false;//标识复活礼包购买

		/**
		 * Several byte constants here share numbers (for example, three hold 20), so a value alone
		 * does not identify which name produced it.
		 */
		public final byte PP_ENJOYGIFTS=20;//标识享受礼包

	public final byte PP_MAXENERGY=18;//标识max能量

	public final byte PP_RECYCALENERGY=19;
	public final byte PP_MONEYGIFT=17;//金钱礼包ID

		public final byte chaozhi_jinli=20;//金立超值礼包
		public final byte baoshi_jinli=21;//金立宝石礼包
		public final byte tuhaojin_jinli=22;//金立豪华礼包

	public boolean isPauseGift = false;//暂停礼包支付开关
	public boolean isFailGift = false;//复活礼包支付开关

	public boolean islongo2015 = false;
	public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
	public boolean is321 = false;
	public boolean isPauseSDKAd = false;
		public boolean isjinli = false;//是否是金立渠道
		public boolean isXiaomi=false;//小米渠道
		public boolean isJinliZhuanqu = false; //进入金立专区
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
	public int isSDKPay=1;
		public boolean isWeixin = false;//是否开启微信支付
		public boolean isNOpay = false;//是否写死支付比例
	private boolean isDebug = true;

	public boolean is_XMPS=false;//标识小米评测推荐显示
	public boolean islogoXM=false;//标识移动游戏渠道直接显示小米LOGO

	public boolean isJINLI = false;

	public byte PP_OPENRANK=0;
	public byte PP_SHIERD=3;
	public byte PP_BOMB=2;
	public byte PP_REBORN=4;
	public byte PP_MAGICPLANE=1;
	public final byte PP_MONEY=5;
	public final byte PP_BUYMAX=6;
	public final byte PP_SUPPY_SUPERGIFTS=12;
	public final byte PP_PAUSE_SUPERGIFTS=13;
	public final byte PP_MONEY_SUPERGIFTS=14;
	public final byte PP_GIFTS=15;
	public final byte PP_XINSHOU=16;

		public final byte PP_360=17;

	/**
	 * Declared int, unlike the byte constants around it.
	 */
	public final int PP_JZ=18;
		public final byte PP_XXXX=20;

	public final byte PP_SHUANGDAN=19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi=22;

	public int payIndex;
	public boolean isLogoGift=false;
		public final byte PP_TYGIFTS=0;
	public final byte PP_TYGIFTSGG=28;
	public final byte PP_TYGIFTSRank=29;

	public final byte PP_DIAMOND1=1;
	public final byte PP_DIAMOND2=2;
	public final byte PP_DIAMOND3=3;
	public final byte PP_DIAMOND4=4;
	public final byte PP_DIAMOND5=5;
	public final byte PP_DIAMOND6=6;
	public final byte PP_GIFTSone=7;
	public final byte PP_GIFTStwo=8;
	public final byte PP_GIFTSoneRANK=9;
	public final byte PP_GIFTStwoRank=10;
	public final byte PP_GIFTSoneGG=11;
	public final byte PP_GIFTStwoGG=12;
	public final byte PP_ROLEMAXmbys=13;
	public final byte PP_ROLEMAXsl=14;
	public final byte PP_ROLEMAXbly=15;
	public final byte PP_ZUOJIMAXytds=16;
	public final byte PP_ZUOJIMAXgttq=17;
	public final byte PP_ZUOJIMAXlosw=18;
	public final byte PP_ROLEMAXRANK=19;

	public final byte PP_TeHuiLibao=20;
	public final byte PP_TeHuiLibaoRANK=21;
	public final byte PP_TeHuiLibaoGG=22;
	public final byte PP_DiamondCompensation1=23;
	public final byte PP_DiamondCompensation2=24;
	public final byte PP_DiamondCompensation3=25;
	public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;
	public final byte PP_WeiXinLiBao=30;
	public final byte PP_GGHuoDongLiBao=31;
	public final byte PP_GGVIP=32;
	public final byte PP_GGRoles=33;
	public final byte PP_GGMounts=34;
	public final byte PP_MXLB=35;

	public final byte PP_JINLIHAOHUA=36;
	public final byte PP_JINLICHAOZHI=37;
	public final byte PP_JINLIZUANSHI255=38;
	public final byte PP_JINLIZUANSHI65=39;

	/**
	 * These static constants reuse numbers also held by the instance constants above.
	 */
	public final static byte PP_CZLB=7;
	public final static byte PP_HHLB=8;
	public final static byte PP_XYDLB=9;
	public final static byte PP_VIP=10;

	public final static byte PP_JIDE=0;
	public final static byte PP_SUPPY_GOLDGIFTS=6;
		public final static byte PP_NEWCOMEGIFTS=7;
	public final static byte PP_CHANLLENGE_GIFTS=14;
	public final static byte PP_GOODS_GIFTS=15;
	public final static byte PP_ROLES_GIFTS=16;
	public final static byte PP_MONEY_GIFTS=18;
	public final static byte PP_GETALL_CARDS=19;
	public final static byte PP_LUCKY_FOOTBALL=20;
	public final static byte PP_EXTREMEGIFTS=21;
	

		//---------------------------------------------------------------渠道标识符------------------------------------------
	public final int CHANNEL_360 = 0;
	/**
	 * Integer channel identifiers; the sequence jumps from 19 to 23 and then to 100 and 101.
	 */
	public final int CHANNEL_MM = 1;
	public final int CHANNEL_DX = 2;
	public final int CHANNEL_LT = 3;
	public final int CHANNEL_YDJD = 4;
	public final int CHANNEL_360WF = 5;
	public final int CHANNEL_SGWF = 6;
	public final int CHANNEL_WDJ = 7;
	public final int CHANNEL_ANZHI = 8;
	public final int CHANNEL_BDDK = 9;
	public final int CHANNEL_PPSYDJD = 10;
	public final int CHANNEL_VIVO = 11;
	public final int CHANNEL_TENGXUN = 12;
	public final int CHANNEL_TEST = 13;
	public final int CHANNEL_NOTITTLE_MM = 14;
	public final int CHANNEL_YDXIAOMI = 15;
	public final int CHANNEL_WFXIAOMI = 16;
	public final int CHANNEL_KUWO = 17;
	public final int CHANNEL_MMWF = 18;
	public final int CHANNEL_SANXING = 19;
	public final int CHANNEL_JINLI = 23;
	public final int CHANNEL_360_QH = 100;
	public final int CHANNEL_LIANXIANG = 101;

//---------------------------------------------------------------
		private float a;
		private float b;
		private float c;
		private String name;
		/**
		 * RANKLISTCOUNT is fixed at 14, and RANK_COUNT below is 6 * 4 = 24.
		 */
		private final int RANKLISTCOUNT=14;
		private int bossRank=1;
		private int score = 0;
		private int crystal;
		private int crystal100;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int curPlane;
		private int level;
		private int totalCrystal;
		private int killNum;
		private int startLevel;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		private int crystalRate = 0;
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private boolean isGot360Gift;
		private String userName = "";
		private int userId = 30;
		public final int RANK_COUNT = 6 * 4;

	/**
	 * Arrays of fixed size (5, 50 and 20) that start filled with zero or false.
	 */
	private byte[] bombUse = new byte[5];
	public byte[] bossDiff = new byte[50];
	
	private boolean []isTeached = new boolean[20];
	
	public boolean force_charging = false;
	public boolean dianxin_logo =false;//是否使用电信logo资源
	public boolean sg_logo=true;
	public boolean dianxin_about=false;//是否使用电信about资源
	public boolean mgc_about = false;
	public boolean baidu_about = false;//是否使用百度about资源
	public boolean more_game = false;//是否使用更多游戏资源
	public boolean second_charging = true;//是否做二次支付
	public boolean duoku_exit = false; //退出是否使用多酷SDK退出弹窗
	public boolean sound_ctrl = false; //音乐开关是否修改渠道差异
	public boolean lt_wucaozuo = false; //联通是否屏蔽升级和更多游戏
	public boolean wdj_ads = false; //豌豆荚广告
	public boolean wdj_leaderboard = false;
	public boolean xinshou_gift = true;
	public boolean mm_jifei = false;
	public boolean shuangdan_gift = false;
	public boolean sdk_360 = false;
	public boolean is_Xiaomi = false;
	public boolean open_td = false;
	public boolean isLenovo = false;
	public boolean gonggao2 = false;
	public boolean custom_cast = false;
	public int advance = 1;
	public boolean sgdm_about = false;
	
	public boolean isJudgeAB = false;
	public boolean isWaLi = false;
	
	
	public boolean isJinLi = false;
	public boolean addParty = false;
	
	public boolean my_360 = false;
	public boolean my_Baidu = false;
	//--------------微信支付--------------------
	public boolean jinli_WEIXIN = false;//微信支付点
	public boolean notpayIndex = false;//不支持微信支付

	public boolean isActivity = false;
	public boolean isShopOnly=false;//是否只为商品标志
		public boolean isShopOnly_other=false;//是否只为商品标志

	protected boolean transform;
	protected boolean beginTransform;
	protected float moveX = 0;
	protected float moveY = 0;
	protected int[] curShooter;
	protected float burstTime;
	protected float rebornTime;
	protected float changeCrystalTime;	//减晶片时间间隔

	/**
	 * Empty private constructor; every field keeps its declared initial value.
	 */
	private abc(){
	}
}
}
