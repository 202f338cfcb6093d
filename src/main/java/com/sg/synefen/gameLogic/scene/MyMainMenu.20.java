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
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import java.text.DecimalFormat;

public class MyMainMenu extends GScreen {

	public static TextureAtlas publicAtlas;
	// 按钮的atlas
	public static TextureAtlas anniuAtlas;
	public static BitmapFont buyFont;
	private static GParticleSystem chengJiu_JieSsuo;
	private static GGroupEx hintGroup;

	// 主菜单
	private MyNumber goldNum;
	private MyNumber diamondNum;
	public int goldNumber;
	private int diamondNumber;
	// 1进入哪个界面的临时变量
	public int keyId;

	// 提示框的透明度
	private static float alpha = 1;

	public static int modelType = 0;

	// --------------------4勋章系统--------------------//
	private TextureAtlas medalAtlas;
	private static BitmapFont medalFont;
	private GGroupEx medal;
	private Group group_left;
	private GGroupEx group_leftUp;
	private GGroupEx group_right;
	// 滑动勋章的点击y和开始拖拽点y差
	private float medalOY;
	private float medalY;
	private float medalChoiceY;
	private boolean isBeginDragged;
	public  static Color mengBanColor;
	
	public static void hint(String hintContent, BitmapFont font, Color color,
			float y) {
		// Only one hint exists at a time: a new hint removes the previous group before its fade
		// finishes.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 22 * 5);
		Label hintString = new Label(hintContent, new Label.LabelStyle(font,
				color));
		hintString.setPosition(
				424 - hintString.getWidth() / 2,
				240 - hintString.getHeight() / 2
						- 220);
		// The particle burst is placed at this base image, so it must be created before the
		// particle action runs.
		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 4 * 5 + 3, 4);
		hintGroup.setPosition(0, y);
		Action particle = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						chengJiu_JieSsuo
								.create(base.getX(), base.getY(), hintGroup);
						return true;
					}
				});
		Action delay = Actions.delay(2f);
		Action action = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// alpha is shared by all hints, so it is capped at 1 before use; 11 steps
						// of 0.1 take it from 1 down to about -0.1, fully faded after about 0.44
						// s.
						if (alpha >= 1) {
							alpha = 1;
						}
						hintGroup.setColor(1, 1, 1, alpha);
						alpha -= 0.1;
						return true;
					}
				});
		Action delay1 = Actions.delay(0.04f);
		Action changAlpha = Actions.repeat(11,
				Actions.sequence(action, delay1));

		Action remove5 = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// alpha must be reset here, or the next hint would start already faded.
						alpha = 1;
						hintGroup.remove();
						base.remove();
						hintString.remove();
						GStage.removeActor(GLayer.most, hintGroup);
						return true;
					}
				});
		SequenceAction show = Actions.sequence(particle, delay, changAlpha,
				remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}

	// 勋章界面向下移出屏幕的动作
	private void changeMedalAction() {
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		medal.addAction(action);
	}

	// 初始化勋章系统
	private void initMedal(boolean f) {
		// keyId 6 marks the medal screen as active; the back button restores it to 0 or 1 from
		// modelType after the slide-out.
		keyId = 6;
		medal = new GGroupEx();
		group_left = new Group();
		group_leftUp = new GGroupEx();
		group_right = new GGroupEx();
		final GShapeSprite gs = new GShapeSprite();
		// Full-screen 848x480 overlay that dims the menu; it lives on the particle layer and is
		// removed by clearing that layer.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.particle, gs);
		MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 2 * 0.5f,
				109, 0);
		group_left.addActor(medal_BGKK);
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
				anniuAtlas.findRegion("05"), 698, 98, "back", 0,
				true);
		MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27,
				58, 0);
		MyImage baseDown = new MyImage(medalAtlas.findRegion("09"),
				49, 444, 0);
		group_leftUp.addActor(baseUp);
		group_leftUp.addActor(back);
		group_leftUp.addActor(baseDown);
		back.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_left.addAction(Actions.sequence(Actions.moveBy(
						-848, 0, 0.3f, Interpolation.pow3In)));
				group_leftUp.addAction(Actions.sequence(Actions.moveBy(
						-848, 0, 0.3f, Interpolation.pow3In)));
				group_right.addAction(Actions.sequence(Actions.moveBy(848,
						0, 0.3f, Interpolation.pow3In)));// 返回则向右移动
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								if (modelType == 0) {
									keyId = 0;
								} else if (modelType == 1) {
									keyId = 1;
								}
								GStage.clearLayer(GLayer.particle);
								return true;
							}
						});
				// Layer clearing waits 0.3 s so the 0.3 s slide-out animations finish before the
				// medal screen disappears.
				gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
			}
		});
		// 创建最高分，记录，金币数
		MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"),
				60, 180, 0, -3,
				MyData.gameData.getMaxScore(), 10);
		MyNumber number_maxDistance = new MyNumber(medalAtlas.findRegion("04"),
				60, 260, 0, -3,
				MyData.gameData.getMaxDistance(), 10);
		MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"),
				60, 340, 0, -3,
				MyData.gameData.getMaxGold(), 10);
		group_left.addActor(number_maxGold);
		group_left.addActor(number_maxDistance);
		group_left.addActor(number_maxScore);
		// When f is true the panels start off screen and slide in over 0.3 s; otherwise they
		// appear in place.
		if (f) {
			group_left.setPosition(-848, 0);
			group_left.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_leftUp.setPosition(-848, 0);
			group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_right.setPosition(848, 0);
			group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
					Interpolation.pow3Out));
		}

		// 右边
		Actor rightActor = new Actor();
		// This invisible actor gives group_right its hit area and scrollable height so drags
		// anywhere in the list are received.
		rightActor.setBounds(240, 108, 570, 4369);
		group_right.addActor(rightActor);
		// 成就系统
		// 同步存档中的勋章领取状态
		for (int i = 0; i < 78; i++) {
			MyData.achievementData.get(i).setMedalGet(
					MyData.gameData.getMedalGet()[i]);
		}
		// 对成就系统进行排序
		MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData
				.size()];
		// 以下为与排序有关的代码
		// 数组赋值
		for (int i1 = 0; i1 < achievements.length; i1++) {
			achievements[i1] = MyData.achievementData.get(i1);
		}
		// 对数组进行排序
		for (int j = 0; j < achievements.length - 1; j++) {
			for (int i = j + 1; i < achievements.length; i++) {
				if (achievements[j].getMedalGet() > achievements[i]
						.getMedalGet()) {
					MyData.Achievement temp = achievements[j];
					achievements[j] = achievements[i];
					achievements[i] = temp;
				}
			}
		}

		// 创建勋章底图和领取按钮
		for (int i = 0; i < achievements.length; i++) {
			final MyData.Achievement achieve = achievements[i];
			MyImage image;
			// States 0 and 1 share background "02"; only claimed medals (2) use "01", which the
			// claim handler also switches to.
			if (achievements[i].getMedalGet() == 0
					|| achievements[i].getMedalGet() == 1) {
				image = new MyImage(medalAtlas.findRegion("02"),
						244, i * 60 + 131,
						0, true);
			} else {
				image = new MyImage(medalAtlas.findRegion("01"),
						244, i * 60 + 131,
						0, true);
			}
			group_right.addActor(image);
			if (achievements[i].getMedalGet() == 0) {
				final MyImgButton get = new MyImgButton(
						medalAtlas.findRegion("03"),
						medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
				group_right.addActor(get);
				// 领取按钮监听
				final MyImage secondBase = image;
				get.addListener(new MyInputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// A touchUp that ends a drag of the list must not claim the reward; the
						// flag is set by the group_right drag listener once the list has moved
						// more than 5 units.
						if (isBeginDragged) {
							isBeginDragged = false;
						} else {
							GSound.playSound("u_get_coin.ogg");
							// Reward type 0 adds gold, 1 adds diamonds; any other type pays
							// nothing but still marks the medal claimed.
							switch (achieve.getRewardType()) {
							case 0:
								goldNumber = MyData.gameData.getGold()
										+ achieve.getReward();
								if (goldNum != null) {
									goldNum.setNum(goldNumber);
								}
								MyData.gameData.setGold(goldNumber);
								hint("恭喜获得" + achieve.getReward() + "金币!", buyFont,
										new Color(1, 1, 1, 1), 10);
								break;
							case 1:
								diamondNumber = MyData.gameData.getDiamond()
										+ achieve.getReward();
								if (diamondNum != null) {
									diamondNum.setNum(diamondNumber);
								}
								MyData.gameData.setDiamond(diamondNumber);
								hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont,
										new Color(1, 1, 1, 1), 10);
								break;
							default:
								break;
							}
							// 完成获取后，设置记录
							MyData.gameData.getMedalGet()[achieve.getId()] = 2;
							GRecord.writeRecord(0, MyData.gameData);
							// 领取后更换勋章底图
							secondBase.setTextureRegion(medalAtlas
									.findRegion("01"));
							refreshMedalNum();
							get.clear();
							get.remove();
							
						}
					}
				});
			}
		}
		for (int i = 0; i < achievements.length; i++) {
			Label medalLabel = new Label(achievements[i].getName() + ":"
					+ achievements[i].getInfo(), new Label.LabelStyle(
					medalFont, new Color(1, 1, 1, 1)));
			medalLabel.setPosition(329, i * 60 + 159);
			group_right.addActor(medalLabel);
			// Progress is shown only for medals in progress; completed and claimed rows show none.
			if (achievements[i].getMedalGet() == 1) {
				Label jingdu = new Label("完成度:"
						+ checkMedalProgress(achievements[i]) + "%",
						new Label.LabelStyle(medalFont, new Color(0xFFCC00FF)));
				jingdu.setPosition(772 - jingdu.getWidth(),
						i * 60 + 158);
				group_right.addActor(jingdu);
			}
		}

		final GClipGroup rightArea = new GClipGroup();
		rightArea.setHeight(351);
		rightArea.setWidth(570);
		rightArea.addActor(group_right);
		// Clips the scrolling list to the 570x351 window at (240,108) so rows outside it are not
		// drawn.
		rightArea.setClipArea(240, 108, (int) rightArea.getWidth(),
				(int) rightArea.getHeight());
		group_right.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = group_right.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Drag is only recognised after more than 5 units of movement from the touchDown
				// position, so small finger jitter still counts as a tap on a claim button.
				if (group_right.getY() - medalChoiceY > 5
						|| group_right.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}

				// medalOY holds the last drag step, which touchUp reuses as the fling velocity.
				medalOY = y - medalY;
				group_right.setPosition(0,
						group_right.getY() + (float) (medalOY));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// Scroll range is 0 down to -4369, the height given to rightActor; outside it the
				// list springs back, inside it flings by 20 times the last drag step, clamped to
				// the ends.
				if (group_right.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				} else if (group_right.getY() < 0
						&& group_right.getY() > -4369) {
					// 拖动惯性
					if ((group_right.getY() + (medalOY * 20) > 0)) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);// 接近于0时，限制在0
					} else if ((group_right.getY() + (medalOY * 20) < -4369)) {
						Action action = Actions.moveTo(0, -4369, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);// 接近于-4369时，限制在-4369

					} else {
						Action move = Actions.moveBy(0, (medalOY * 20), 0.5f,
								Interpolation.pow5Out);
						group_right.addAction(move);
					}
				} else if (group_right.getY() < -4369) {
					Action action = Actions.moveTo(0, -4369, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				}
				// Reset so a tap without dragging does not reuse the previous fling distance.
				medalOY = 0;
			}
		});

		medal.setPosition(0, -25);
		medal.addActor(group_left);
		medal.addActor(rightArea);
		medal.addActor(group_leftUp);
		GStage.addToLayer(GLayer.particle, medal);
	}

	private String checkMedalProgress(MyData.Achievement achieve) {
		float jingdu = 0;
		// Most cases divide int by int before widening to float, so progress truncates to a whole
		// percent (e.g. 2 of 3 gives 66, not 66.67); only case 5 casts to float and keeps the
		// fraction. A target of 0 would throw ArithmeticException in the int cases.
		switch (achieve.getTargetType()) {
		case 0:
			jingdu = MyData.gameData.getFirstTraining() * 100
					/ achieve.getTarget();
			break;
		case 1:
			jingdu = MyData.gameData.getPerfectPass() * 100
					/ achieve.getTarget();
			break;
		case 2:
			jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
			break;
		case 3:
			jingdu = MyData.gameData.getParkourTalent() * 100
					/ achieve.getTarget();
			break;
		case 4:
			jingdu = MyData.gameData.getReBrithTimes() * 100
					/ achieve.getTarget();
			break;
		case 5:
			jingdu = MyData.gameData.getMaxDistance() * 100
					/ (float) achieve.getTarget();
			break;
		case 6:
			jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
			break;
		case 7:
			jingdu = MyData.gameData.getStarCatcher() * 100 / achieve.getTarget();
			break;
		case 8:
			jingdu = MyData.gameData.getSpendMoney() * 100 / achieve.getTarget();
			break;
		case 9:
			jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
			break;
		case 10:
			jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
			break;
		case 11:
			jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
			break;
		case 12:
			jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
			break;
		case 13:
			jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
			break;
		case 14:
			jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
			break;
		case 15:
			jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
			break;
		case 16:
			jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
			break;
		case 17:
			jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
			break;
		case 18:
			jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
			break;
		case 19:
			jingdu = MyData.gameData.getMountUplev1() * 100 / achieve.getTarget();
			break;
		case 20:
			jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
			break;
		case 21:
			jingdu = MyData.gameData.getMountUplev2() * 100 / achieve.getTarget();
			break;
		case 22:
			jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
			break;
		case 23:
			jingdu = MyData.gameData.getMountUplev3() * 100 / achieve.getTarget();
			break;
		case 24:
			jingdu = MyData.gameData.getNaturalKnight() * 100
					/ achieve.getTarget();
			break;
		case 25:
			jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
			break;
		case 26:
			// This case yields only 0 or 1, not a percent, so a met target shows "完成度:1%".
			jingdu = MyData.gameData.getRankingChall() > achieve.getTarget() ? 0
					: 1;
			break;
		case 27:
			jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
			break;
		case 28:
			// The rank is scaled by 100 before the comparison while the target is not, so this
			// case also yields only 0 or 1.
			jingdu = (MyData.gameData.getRankingRank() * 100) > achieve
					.getTarget() ? 0 : 1;
			break;
		}
		String s;
		// The percent is clamped to "100" at or above 100; whole values print without decimals,
		// others with one decimal, e.g. 3 of 7 gives 42.857 and prints "42.9".
		if (jingdu >= 100) {
			s = "100";
		} else if (jingdu == 0) {
			s = "0";
		} else if (Math.round(jingdu) == jingdu) {
			s = ((int) jingdu) + "";
		} else {
			DecimalFormat df = new DecimalFormat("#.0");
			s = df.format(jingdu);
		}
		return s;
	}
}
