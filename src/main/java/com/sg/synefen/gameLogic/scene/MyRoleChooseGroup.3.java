package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.gameLogic.MyImage;

public class MyRoleChooseGroup extends Group {
	private int sumG = 0;
	private int deta = 3;
	private int degree = 360 / 10;

	/* 当前角色id */
	private int id = 0;

	/* 角色数量 */
	private int roleNum = 5;

	/* 角色粒子 */
	private GParticleSprite particleSprite;

	/* 基座粒子 */
	private GParticleSprite particleBase;

	/* 角色集合 */
	private Array<MyImage> roleArray;

	/* 小头像数组 */
	private Array<MyImage> smallHeadArray;

	private int rightNum = degree;

	/* 累计转动量对 degree 的余数 */
	private int yusumG;

	/* 角色向左切换动画 */
	private Action selectRoleLeft(final Array<MyImage> roleArray,
			final int presentID, boolean isRole) {
		if (particleSprite != null) {
			particleBase.setVisible(false);
			particleSprite.setVisible(false);
		}

		// Runs once per frame and reports done only after rightNum counts 36 down to 0 in steps of
		// 2, i.e. 18 frames; rightNum is then reset to degree so the next switch starts fresh.
		Action smallMoveAction = Actions.sequence(new Action() {
			public boolean act(float arg0) {
				// Left turn adds deta - 2 = 1 per frame, so one switch adds 18 to sumG; a right
				// turn adds deta + 2 = 5, or 90 per switch.
				sumG = sumG + deta - 2;
				rightNum = rightNum - 2;
				solidActor(smallHeadArray.get(0), smallHeadArray, -1);
				// yusumG stays in 0..35 while sumG is non-negative; sumG only grows here, so it
				// can overflow after very many switches.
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
				// Wraps forward: with roleNum 5, id 4 goes to 0, so roleArray must hold at least
				// roleNum entries.
				int lastID = id + 1 > (roleNum - 1) ? 0 : id + 1;
				roleArray.get(lastID).setVisible(true);
				// The incoming role is placed 200 to the right and made transparent before both
				// slides start, so it fades in while moving back to its resting spot.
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
				// id advances as soon as the slide is queued, not when it ends; a second switch
				// started during the 0.3 s slide reads the new id.
				id = lastID;
				return true;
			}
		});
		// The role slide is queued before the head rotation, so id has already changed when the
		// rotation and flash run.
		return Actions.sequence(action_next, smallMoveAction);
	}

	/**
	 * Same as selectRoleLeft but with no flash action after the head rotation.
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
		}, flashAction(isRole));
		Action action_next = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Wraps backward: id 0 goes to roleNum - 1.
				int lastID = id - 1 < 0 ? (roleNum - 1) : id - 1;
				roleArray.get(lastID).setVisible(true);
				// Mirror of the left switch: the incoming role starts 200 to the left and slides
				// right.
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
	 * Same as selectRoleRight but with no flash action after the head rotation.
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
}
