package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;

public class MyRoleChooseGroup extends Group {
	private Group leftGroup;
	private Group rightGroup;

	private int idLev = 1;
	
	private int idAdvanceLev = 0;
	private String idName1 = "86";

	private int numDebris = 0;
	private int numDebrisTotal = 0;
	private boolean isBuy = true;
	private boolean isRole = true;
	public static MyRoleChooseGroup me;
	private GParticleSystem ui_anniu_jinjie;
	private MyImage img_up;


	/**
	 * Spends gold or diamonds to raise the level of a role (when isRole) or a mount by one. It
	 * saves the change, refreshes the menu bar and both panels, and plays the upgrade effects. If
	 * the player can't pay, it returns before changing anything.
	 */
	public void roleUpLev(int id) {

		int goldNum = MyData.gameData.getGold();
		int diamondNumber = MyData.gameData.getDiamond();
		if (isRole) {
			MyRole role = new MyRole(id, idLev, idAdvanceLev);
			if (role.getUpCostType() == 0) {
				// If the cost can't be paid, it plays the error sound, shows the gold prompt and
				// returns. Gold, level, record and UI are all left unchanged.
				if (goldNum - role.getUpCost() < 0) {
					GSound.playSound("u_buttom.ogg");
					MyMainMenu.me.initPrompt(0);
					return;
				} else {
					// The currency is taken off and saved before the level rises. The new level is
					// saved again by the writeRecord at the end of the method.
					MyData.gameData.setGold(goldNum - role.getUpCost());
					MyMainMenu.saveMedalData(8,
							role.getUpCost());
					GRecord.writeRecord(0, MyData.gameData);
					role.setLevelData(role.getLevel() + 1);
					// Only ids 0 to 4 have a saved role level. Any other id is charged, but its
					// new level is never stored in gameData.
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
					// When MySwitch.isCaseA is 1, a shortfall in diamonds opens the gift pack
					// offer instead of the diamond prompt.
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

			// Mounts are built without idAdvanceLev, so they have no advance stage here.
			MyMount mount = new MyMount(id, idLev);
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
					// Mounts 0 to 2 also update their own medal entry (19, 21, 23). Mount 3 only
					// stores its level.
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

		// The menu bar is removed and rebuilt so it shows the new currency totals.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		MyMainMenu.me.initMenuBar();
		GSound.playSound("u_level_up.ogg");
		// This check runs before the +5 below, so a gift is granted each time the active value
		// reaches a multiple of 100. For example, 195 gives a gift and becomes 200. This relies on
		// the value only ever rising in steps of 5.
		if (MyData.gameData.getActiveValue() % 100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		// Both panels are rebuilt before the particles are created. The particles are attached to
		// leftGroup and rightGroup, which the rebuilt panels use.
		this.initroleLeftGroup(false, isRole);
		this.initroleRightGroup(false, isRole);

		MyMainMenu.roleUpLevSprite = MyMainMenu.particle_roleUpLev.create(165,
				250, leftGroup);
		MyMainMenu.roleUpLevSprite1 = MyMainMenu.particle_roleUpLev1.create(
				165, 250, leftGroup);

		MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(150,
				117, leftGroup);

		if (img_up != null) {

			// When idLev % 5 is 1, the level effect sits 147 above img_up. Otherwise it sits 36
			// below it.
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

		MyMainMenu.saveMedalData(13, 0);
		MyMainMenu.saveMedalData(15, 0);
		MyMainMenu.saveMedalData(17, 0);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * Builds the fragment bar, the fragment counter and the advance button for the current role on
	 * the right panel, placed relative to backGroundImage.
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

		// Advance level 3 or higher is the maximum, so the bar is drawn at full width.
		if (idAdvanceLev >= 3) {

			img_debrisBar
					.setClipArea(
							MyMainMenu.me.roleChoiceAtlas.findRegion("83")
									.getRegionX(),
							MyMainMenu.me.roleChoiceAtlas.findRegion("83")
									.getRegionY() - img_debrisBar.getHeight(),
							img_debrisBar.getWidth(), img_debrisBar.getHeight());

		} else {
			// The fill width is proportional to the fragments held and capped at the full width.
			// For example, with 3 of 10 fragments and a bar 100 wide, 30 is shown; 12 of 10 still
			// shows 100.
			img_debrisBar.setClipArea(
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(),
					MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY()
							- img_debrisBar.getHeight(),
					Math.min(numDebris * img_debrisBar.getWidth()
							/ numDebrisTotal, img_debrisBar.getWidth()),
					img_debrisBar.getHeight());
		}

		// The counter text reads as "held/needed", for example "3/10".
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
		// A role that isn't owned hides all fragment and advance controls.
		if (!isBuy) {
			img_debris.setVisible(false);
			button_debris.setVisible(false);
			img_debrisBar.setVisible(false);
			img_debrisBarTotal.setVisible(false);
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
		}
		// This runs after the ownership check, so the MAX image is shown whenever the advance
		// level is 3 or higher, even if the role isn't owned.
		if (idAdvanceLev >= 3) {
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
			ImgMAx.setVisible(true);
		}
		// The order of adding sets the draw order. The total bar goes under the fill bar, and the
		// counter and MAX image are drawn over both.
		rightGroup.addActor(img_debris);
		rightGroup.addActor(img_debrisBarTotal);
		rightGroup.addActor(img_debrisBar);
		rightGroup.addActor(number_finish);
		rightGroup.addActor(ImgMAx);
		rightGroup.addActor(button_debris);
		rightGroup.addActor(button_advance);
		rightGroup.addActor(particle_jinjie);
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

}
