package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group {

	private GShapeSprite mengban;
	private Group rightGroup;// 右边组
	private Group leftGroup;// 左边组
	public static MyRoleChooseGroup me;
	private int id = 0;
	private int idAdvanceLev = 0;
	private String idName1 = "86";
	private int numDebris = 0;// 战魂(碎片)数量
	private int numDebrisTotal = 0;// 战魂(碎片)总数
	private TextureAtlas roleSkillAtlas;
	private boolean isRole = true;
	public static int roleScreenId = 0;
	private boolean isRedPackModel = false;
	/** 英雄1粒子 **/
	private GParticleSystem particle_role1;
	private GParticleSystem particle_role2;
	private GParticleSystem particle_role3;
	private GParticleSystem particle_role4;
	private GParticleSystem particle_mount1;// 坐骑粒子
	private GParticleSystem particle_mount2;// 坐骑粒子
	private GParticleSystem particle_mount3;// 坐骑粒子
	private GParticleSystem particle_roleBase;// 主角底座特效
	private GParticleSystem ui_anniu_goumai;// 购买按钮粒子
	private GParticleSystem ui_anniu_jinjie;// 进阶按钮粒子
	private GParticleSystem ui_anniu_shengji;// 升级按钮粒子
	private GParticleSystem ui_juese_chuji;// 出击特效
	private GParticleSystem ui_anniu_jinjie2;// 升级进阶按钮粒子

	private GParticleSystem ui_JinJie_DengJiDCBA;
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;

	private GParticleSystem UI_JinJie_DianJi1;
	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;

	private Group debrisGroup;

	private float rankUp = 0;
	private float rankDown = 0;
	private float yuNum = 0;
	private float moveX = 0;

	// 英雄碎片详情界面
	private void initRoleDebrisDetails() {
		// Marks the fragment detail screen as open. Every close path (cancel, jumping to a stage,
		// leaving role choose) sets it back to 0.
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

		// From advance level 3 the bar is drawn full and the counter shows only the fragment count
		// with no total. Below level 3 the bar width is numDebris / numDebrisTotal of the full
		// width, capped at the full width.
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

		// Each entry of the drop-stage list becomes one 70 px slot in a scrolling row: a stage
		// icon, its number, and a 53x53 touch area. They are stored in rankArray in that order,
		// three actors per stage.
		final int[] debrisRank = MyData.dropRankID.get(id);
		final GClipGroup grou_rank = new GClipGroup();
		final Array<Actor> rankArray = new Array<Actor>();
		int totalNum = 0;
		for (int i = 0; i < debrisRank.length; i++) {
			MyImage buttonRank;
			// Only opened stages get a real icon and can be entered. Every fifth stage uses a
			// different icon from the others.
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
			touchActor.setBounds(buttonRank.getX(), buttonRank.getY(), 53, 53);
			rankArray.add(buttonRank);
			rankArray.add(rankNum);
			rankArray.add(touchActor);
			// The icon and number ignore touches, so the transparent touchActor on top of them
			// receives the taps.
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
					rankUp = x;
					// A release within 10 px of the press counts as a tap. A longer horizontal
					// move is a drag of the row and must not open the stage.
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
						// The panels slide out first. After the 0.3 s move has finished, the top
						// layer is cleared and the chosen stage's item screen is built.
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
		// With more than four opened stages, the whole row is shifted left by 70 px per extra
		// opened stage. For example, six opened stages move it 140 px left.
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
		// Both the panel and the stage row start 480 px below and slide up together in 0.2 s. The
		// exit handlers move them back down by the same amount.
		debrisGroup.setPosition(0, -480);
		debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));
		GStage.addToLayer(GLayer.top, debrisGroup);
		grou_rank.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// 296 is the x of the leftmost visible slot, and four slots fit in the view. The
				// first icon may go no further left than the point where the last stage fills the
				// fourth slot. For example, 7 stages give minX = 296 - 3 * 70 = 86.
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
					// Inside the limits, the row snaps to a slot boundary 1 px per frame. yuNum is
					// how far the first icon sits past the last whole slot. For example, x = 196
					// gives yuNum = 30. A left fling then moves 40 px to x = 156 (the next slot),
					// and a right fling moves 30 px back to x = 226. With no fling (moveX == 0),
					// the row stays where it was dropped.
					yuNum = (296 - rankArray.get(0).getX()) % 70;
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
				// Only the sign of the last fling velocity is used, to choose the snap direction
				// on release.
				moveX = velocityX;
				super.fling(event, velocityX, velocityY, button);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				// Dragging moves every actor of the row by the same amount, so icons, numbers and
				// touch areas stay aligned.
				for (int i = 0; i < rankArray.size; i++) {
					rankArray.get(i).moveBy(deltaX, 0);
				}
				super.pan(event, x, y, deltaX, deltaY);
			}
		});
		// Shows a window 275 px wide at x = 290, about four 70 px slots. Icons outside it are
		// hidden.
		grou_rank.setClipArea(290, 190, 275, 60);
		grou_rank.setPosition(0, -480);
		grou_rank.addAction(Actions.moveBy(0, 480, 0.2f));
		// The stage row and its arrows exist only in mode 1. In mode 2 the row is built but never
		// added to the stage.
		if (MyMainMenu.modelType == 1)
			GStage.addToLayer(GLayer.top, grou_rank);
	}

	/**
	 * Adds an invisible arrow hit area that scrolls the stage row by one whole 70 px slot per tap.
	 * bool selects the left arrow.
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
				// Number of whole slots the row is scrolled to the left. For example, a first icon
				// at x = 156 gives index 2.
				int index = (int) (296 - rankArray.get(0).getX()) / 70;
				if (bool) {
					// The left arrow only moves when at least one slot is hidden on the left.
					if (index > 0) {
						for (int i = 0; i < rankArray.size; i++) {
							rankArray.get(i).moveBy(70, 0);
						}
					}
				} else {
					// The right arrow only moves while stages remain beyond the four visible
					// slots.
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
	 * Adds a number sprite showing one value of row id. Rows are 36 px apart, starting at y = 176
	 * for id 1.
	 */
	private void changeBar(Group group, float num, int id) {
		String str_Num = num + "";
		// Rows 1 and 4 show whole numbers. Other rows keep the float's text, decimal point
		// included.
		if (id == 1 || id == 4) {
			str_Num = (int) num + "";
		}
		GNumSprite magnetTimeNum = new GNumSprite(MyMainMenu.publicAtlas
				.findRegion("027"), str_Num, ".", -7, 4);
		magnetTimeNum.setPosition(752, 140 + 36 * id);
		group.addActor(magnetTimeNum);
	}

	/**
	 * Closes a sliding panel: it moves down 480 px in 0.2 s, then it is cleared and removed from
	 * the top layer. With isFlash, flashAction runs afterwards.
	 */
	private void exitButtonGroup(MyImgButton button, final Group group,
								 final boolean isFlash) {
		button.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group.addAction(Actions.moveBy(0, -480, 0.2f));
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
					// The 0.2 s delay matches the slide-down, so the panel is removed only after
					// it has left the screen.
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
	 * Like exitButtonGroup, but it also slides the separate stage row down and always runs
	 * flashAction. Only the first group is cleared and removed here.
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

	public void exitRoleChoose() {
		isRedPackModel = false;
		// The side panels slide out in 0.3 s. The particle references are dropped and free() runs
		// only after that 0.3 s delay, so nothing is released while it is still animating.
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
}
