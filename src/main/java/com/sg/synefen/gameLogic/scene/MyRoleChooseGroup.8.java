package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group {

	private Group rightGroup;
	private Group leftGroup;
	public static MyRoleChooseGroup me;
	private int id = 0;
	private int numDebris = 0;
	private int numDebrisTotal = 0;
	private boolean isRole = true;
	private GParticleSystem UI_JinJie_DianJi1;
	private GParticleSystem UI40_JinJie_DCBAS;
	private GParticleSystem UI40_JinJie_JiNeng;
	private GParticleSystem UI40_JinJie_ShuZi;

	private int skillNum = 0;// 可升级的技能个数
	private Group advanceGroup;// 进阶group
	private MyImage roleSkillImage;// 角色技能图标
	private MyImage nameStage;// 需要升级的图标
	private MyImage img1;
	private MyImage img2;
	private MyNumber num_jiacheng1;
	private MyNumber num_jiacheng2;
	private GShapeSprite mengbanSkill;

	private void advanceSuccess() {
		GSound.playSound("jinjie.ogg");// 播放进阶音效
		// Only ids 0 to 4 are saved; any other id plays the effects and rewrites the record
		// without changing advance or fragments.
		switch (id) {
		case 0:
			MyData.gameData.setRoleAdvance0(MyData.gameData.getRoleAdvance0() + 1);
			// Stores the leftover fragments after paying the advance cost; nothing here checks
			// that numDebris is at least numDebrisTotal.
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
		// Saved before any animation starts, so the advance is kept even if the screen is left
		// mid-effect.
		GRecord.writeRecord(0, MyData.gameData);
		// The old bar is removed first so that rebuilding it does not leave two bars on the ui
		// layer.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);// 先移除
		MyMainMenu.me.initMenuBar();// 重新初始化黑条
		// All three groups stop taking input until the animation ends; nothing in this method
		// turns it back on.
		advanceGroup.setTouchable(Touchable.disabled);
		leftGroup.setTouchable(Touchable.disabled);
		rightGroup.setTouchable(Touchable.disabled);
		// 进阶点击
		UI_JinJie_DianJi1.create(477, 262, advanceGroup);

		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Children move up 480 while advanceGroup moves down 480 at once, so on-screen
				// positions stay the same but the children sit 480 higher inside the group.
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
				UI40_JinJie_DCBAS.create(-4, 600, advanceGroup);
				UI40_JinJie_JiNeng.create(roleSkillImage.getX() + 24, roleSkillImage.getY() + 24, advanceGroup);
				UI40_JinJie_ShuZi.create(466, 836, advanceGroup);
				// 第四个动作
				float jiachengSize = 1.5f;
				// The 1.3s delay plus the 0.2s fade lines up with the 1.5s wait before action4
				// clears the group.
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
				// Cleared and removed before the flash so none of the effect actors are left on
				// the top layer.
				advanceGroup.clear();
				GStage.removeActor(GLayer.top, advanceGroup);// 移除界面
				addAction(flashAction(isRole));
				return true;
			}
		});
		// The chain runs on advanceGroup itself: 1.5s wait then action1 shifts content up, action2
		// starts 0.6s tweens, 0.6s later action3 bursts particles and queues fades, 1.5s later
		// action4 tears the group down.
		advanceGroup.addAction(Actions.sequence(Actions.delay(1.5f, action1), action2, Actions.delay(0.6f, action3),
				Actions.delay(1.5f, action4)));
	}

	private float rankUp = 0;
	private float rankDown = 0;
	private float yuNum = 0;
	private float moveX = 0;// 图标开始的位置
	private int yusumG;

}
