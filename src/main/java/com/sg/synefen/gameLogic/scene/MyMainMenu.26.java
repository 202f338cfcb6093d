package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;
	// 资源
	public static TextureAtlas publicAtlas;
	public static BitmapFont buyFont;
	public static Color mengBanColor;
	public static TextureAtlas petRole;
	private static GGroupEx hintGroup;
	private static float alpha = 1.0F;
	public boolean isStartNotEnough; // 是否刚进入游戏的时候开始能量不足
	private boolean isBuyMenu = false;

	private MyRoleChooseGroup roleChooseGroup;
	private TextureAtlas petChoiceAtlas;// 新伙伴加入图层
	private boolean isopenGift; // 判断是否开启了礼包界面

	private GParticleSprite petbg;
	private GParticleSystem particle_petbj;
	private GGroupEx shop;

	public void buyMount(MyMount mount) {
		final GShapeSprite gs = new GShapeSprite();
		// The overlay covers the whole 848 by 480 screen; 424, 240 is its centre, used as the
		// pivot for scaling.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMountGroup = new Group();
		buyMountGroup.setScale(.5f);

		GStage.addToLayer(GLayer.top, gs);
		final MyImage gongxi = new MyImage(
				petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
		final MyImage petImg = new MyImage(
				petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		// The particle effect is created inside the group so it scales and disappears together
		// with the image.
		petbg = particle_petbj.create(424, 240, buyMountGroup);

		buyMountGroup.addActor(petImg);
		buyMountGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buyMountGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1f, 1f, .3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(.5f, .5f, .3f, Interpolation.pow2In);// 以上为第一部分
		Action delayAction2 = Actions.delay(1f);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Clearing the whole top layer also removes buyMountGroup and anything else placed
				// on it.
				GStage.removeActor(GLayer.top, gs);
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		// Scale from 0.5 up to 1 in 0.3 s, hold 1 s, shrink back in 0.3 s, then take the overlay
		// down.
		buyMountGroup.addAction(Actions.sequence(action1, delayAction2, action2,
				action3));
		GStage.addToLayer(GLayer.top, buyMountGroup);
	}

	/**
	 * 购买成功时调用
	 * 
	 */
	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(.5f);
		// With the gift screen open the popup goes on the most layer so it is drawn over it; the
		// same layer must be used for adding and removing.
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, gs);
		} else
			GStage.addToLayer(GLayer.top, gs);

		final MyImage gongxi = new MyImage(
				petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
		final MyImage petImg = new MyImage(
				petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);

		// 给这个图片加上特效
		petbg = particle_petbj.create(424, 240, buyMOuntGroup);

		// 添加上
		buyMOuntGroup.addActor(petImg);
		buyMOuntGroup.addActor(gongxi);
		petImg.setScale(1.2f);
		buyMOuntGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1f, 1f, .3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(.5f, .5f, .3f, Interpolation.pow2In);// 以上为第一部分
		Action delayAction2 = Actions.delay(1f);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				System.out.println("isopenGift" + isopenGift);
				// isopenGift is read again when the animation ends, so it must not change while
				// the popup is showing or the actors are removed from the wrong layer.
				if (isopenGift) {
					GStage.removeActor(GLayer.most, gs);
					GStage.removeActor(GLayer.most, buyMOuntGroup);
				} else {
					GStage.removeActor(GLayer.top, gs);
					GStage.removeActor(GLayer.top, buyMOuntGroup);
				}
				return true;
			}
		});
		buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2,
				action3));
		if (isopenGift)
			GStage.addToLayer(GLayer.most, buyMOuntGroup);
		else
			GStage.addToLayer(GLayer.top, buyMOuntGroup);
	}

	// 更改动作
	private void changRoleChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}

	void initPrompt(int type) {
		System.out.println("提示界面");
		// 提示面板
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		// Any type other than 0, 1 or 2 leaves the label text null.
		String buyString = null;

		switch (type) {
		case 0:
			buyString = "金币不足!~";
			break;
		case 1:
			buyString = "钻石不足!~";
			break;
		case 2:
			buyString = "能量不足!~";
			break;
		default:
			break;
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		final Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(
				1f, 1f, 1f, 1f)));
		hintString.setPosition(424 - hintString.getWidth() / 2, 240
				- hintString.getHeight() / 2 - 220);

		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 23, 4);
		// The group starts 60 below its resting place and the move action slides it up by the same
		// 60.
		hintGroup.setPosition(0, -60);
		Action move = Actions.moveBy(0, 60, .15f, Interpolation.pow3Out);
		Action delay = Actions.delay(3);
		// 每次调用降低一次透明度，实现淡出
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1, 1, 1, alpha);
				// alpha is static and shared by every hint; with 11 repeats it goes 1.0, 0.9 …
				// 0.0, so the last pass leaves the hint fully transparent before removal.
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Eleven steps of 0.04 s each give a fade of about 0.44 s after the 3 s hold.
		Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));
		Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Reset the shared alpha here, otherwise the next hint would start already faded.
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});

		SequenceAction show = Actions.sequence(move, delay, changAlpha, remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
		// The gift-pack branch leaves isStartNotEnough untouched; only the other branch resets it
		// to false.
		if (MySwitch.isCaseA == 2 && !me.isStartNotEnough) {
			System.out.println("道具不足弹礼包！！！");
			if (type == 1) {
				initLibao2(false);
			} else if (type == 0) {
				initLibao1(false);
			} else {
				if (isBuyMenu)
					shop.setPosition(0, 0);
				else
					shop(true, type);
			}
		} else {
			switch (type) {
			case 0:
				// While the shop is open it is shifted by multiples of -390 to bring the matching
				// page into view: 0 for energy, -390 for gold, -780 for diamonds.
				if (isBuyMenu)
					shop.setPosition(-390, 0);
				else
					shop(true, type);
				break;
			case 1:
				if (isBuyMenu)
					shop.setPosition(-390 * 2, 0);
				else
					shop(true, type);
				break;
			case 2:
				if (isBuyMenu)
					shop.setPosition(0, 0);
				else
					shop(true, type);
				break;
			default:
				break;
			}
			me.isStartNotEnough = false;
		}
	}

}
