package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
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

public class MyMainMenu extends GScreen {
	public static MyMainMenu me;

	public static GGroupEx menuBar;

	public static TextureAtlas publicAtlas;
	public static BitmapFont buyFont;
	// 蒙板背景色
	public static Color mengBanColor;

	// 粒子特效
	public static GParticleSystem particle_shengjiLv;

	public int keyId;

	private Actor map;

	private MyNumber diamondNum;
	private int diamondNumber;

	public static boolean[] isCunNanDu = new boolean[60];

	private TextureAtlas taskAtlas;

	private GGroupEx rightHint;

	private GNumSprite getNum;
	private int i;

	/**
	 * Builds the level-detail panel for level id, which is 1-based (isCunNanDu and getRankStar are
	 * indexed id - 1). A full-screen mask rectangle goes on the map layer under the panel and is
	 * removed when "begin" is pressed.
	 */
	private void rightAddition(final int id) {
		float forward = 10;

		rightHint = new GGroupEx();

		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);

		MyImage rightAdditionBase = new MyImage(taskAtlas.findRegion("001"), 248, 78, 0);

		MyImgButton begin = new MyImgButton(taskAtlas.findRegion("011"), taskAtlas.findRegion("011"), 625f, 400f,
				"begin", 0);

		MyImgButton vipGet = new MyImgButton(taskAtlas.findRegion("006"), taskAtlas.findRegion("006"), 621f, 334f,
				"vipGet", 0);

		MyImgButton cutNanDu = new MyImgButton(taskAtlas.findRegion("007"), taskAtlas.findRegion("007"), 288f, 400f,
				"cutNanDu", 0);
		cutNanDu.standOut(1.15f);

		if (isCunNanDu[id - 1]) {
			cutNanDu.setColor(0.8f, 0.8f, 0.8f, 1);
			cutNanDu.setTouchable(Touchable.disabled);
		}

		MyData.Task task = MyData.taskData.get(id);

		float distanceHeight = 46;

		MyImage firstImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204, 0);
		MyImage secondImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204 + distanceHeight, 0);
		MyImage thirdImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204 + 2 * distanceHeight, 0);

		MyImage firstImageInfo = new MyImage(taskAtlas.findRegion("009"), 310 - forward, 209, 0);
		MyNumber myLength = new MyNumber(taskAtlas.findRegion("017"), 430 - forward, 209, 0, -2, task.getLength() - 10,
				10);
		MyImage secondImageInfo = new MyImage(taskAtlas.findRegion("010"), 310 - forward, 204 + distanceHeight + 5, 0);
		// The third row's label region is named by the task type plus 20, so type 3 uses region
		// "23".
		String thirdLabelRegion = new StringBuilder(String.valueOf(task.getType() + 20)).toString();
		MyImage thirdImageInfo = new MyImage(taskAtlas.findRegion(thirdLabelRegion), 310 - forward,
				204 + 2 * distanceHeight + 5, 0);

		// The shown score grows by 12 for each length unit over 10: score 100 and length 15 gives
		// 100 + 5 * 12 = 160. myLength above shows the same length - 10 offset.
		GNumSprite scoreNum = new GNumSprite(taskAtlas.findRegion("017"), task.getScore() + (task.getLength() - 10) * 12,
				-2, (byte) 0);
		scoreNum.setPosition(430 - forward, 204 + distanceHeight + 5);

		MyImage starImage = new MyImage(taskAtlas.findRegion("005"), 555, 204, 0);

		buyFont.setMarkupEnabled(true);
		Label forgDrop = new Label(
				"过关宝箱中有[ORANGE]" + task.getDrop() + "[]%概率获得以下碎片：",
				new Label.LabelStyle(buyFont, new Color(1f, 1f, 1f, 1)));
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293, 336);

		buyFont.setMarkupEnabled(true);
		Label cutlLabel = new Label(
				"[GREEN](消耗40钻石，本关卡任务难度减半)",
				new Label.LabelStyle(buyFont, new Color(1f, 1f, 1f, 1)));
		cutlLabel.setFontScale(0.7f);
		cutlLabel.setPosition(293, 453);

		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(vipGet);
		rightHint.addActor(cutNanDu);
		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);
		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);
		rightHint.addActor(secondImageInfo);
		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);
		rightHint.addActor(forgDrop);
		rightHint.addActor(cutlLabel);

		String tempForgName = null;
		int fixI = 0;
		// Each drop type becomes a fragment icon in a row 54 px apart from x = 300. fixI counts
		// skipped duplicates so later icons close the gap: drop types {1,1,2} give icons at x =
		// 300 and 354.
		for (int i = 0; i < task.getDropType().length; i++) {
			String forgImgName = null;
			switch (task.getDropType()[i]) {
			case 1:
				forgImgName = "86";
				break;
			case 2:
				forgImgName = "89";
				break;
			case 3:
				forgImgName = "90";
				break;
			case 4:
				forgImgName = "87";
				break;
			case 5:
				forgImgName = "88";
				break;
			}

			// consecutive duplicates are shown only once
			if (tempForgName != null && tempForgName.equals(forgImgName)) {
				fixI++;
				continue;
			}
			tempForgName = forgImgName;

			MyImage drop = new MyImage(publicAtlas.findRegion(forgImgName), (i - fixI) * 54 + 300, 353, 0);
			drop.setScale(0.8f);
			rightHint.addActor(drop);
		}

		getNum = new GNumSprite(taskAtlas.findRegion("017"), task.getTarget(), -2, (byte) 0);
		scoreNum.setPosition(430 - forward, 204 + distanceHeight + 5);
		// Each task type places its target number differently; types 5, 6 and 7 also set anchor 4.
		// Types 10 and 11 show no target, so getNum is null from here on, and every later use must
		// check for null.
		switch (task.getType()) {
		case 12:
			getNum.setPosition(465f, 204 + 2 * distanceHeight + 16);
			break;
		case 8:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 9:
			getNum.setPosition(450f, 204 + 2 * distanceHeight + 5);
			break;
		case 1:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 2:
			getNum.setPosition(505f, 204 + 2 * distanceHeight + 5);
			break;
		case 3:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 4:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 5:
			getNum.setPosition(402f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 6:
			getNum.setPosition(503f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 7:
			getNum.setPosition(450f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 10:
			getNum = null;
			break;
		case 11:
			getNum = null;
			break;

		}
		if (getNum != null) {
			// The forward shift applies to every placement above, so the switch holds unshifted x
			// values.
			getNum.setPosition(getNum.getX() - forward, getNum.getY());
			rightHint.addActor(getNum);
		}

		// If this level was already halved earlier, the halving is shown again now, since the
		// values are rebuilt from task data on each open. n / 2 + n % 2 rounds up: 161 becomes 81.
		// Type 12 targets double instead of halving, and the green "017g" digits mark the changed
		// values.
		if (isCunNanDu[id - 1]) {
			scoreNum.setNum(scoreNum.getNum() / 2 + scoreNum.getNum() % 2);
			if (task.getType() != 12) {
				if (getNum != null) {
					getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
				}
			} else {
				if (getNum != null) {
					getNum.setNum(getNum.getNum() * 2);
				}
			}

			scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			if (getNum != null) {
				getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			}
		}

		rightHint.addActor(starImage);

		// The panel starts one screen height (480) below its rest position and slides up to y =
		// -15 over 0.3 s.
		rightHint.setPosition(-104, -480);

		Action moveAction = Actions.moveTo(-104, -15, 0.3f, Interpolation.pow5Out);

		rightHint.addAction(moveAction);

		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Slides the panel back down, then in one step drops the mask, builds the left
				// panel and items and swaps the begin button. keyId becomes 7 and the panel
				// removes itself.
				GSound.playSound("u_buttom.ogg");
				Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();

						keyId = 7;
						actor.clear();
						actor.remove();

						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move, remove));

			}
		});

		// A VIP who has already claimed the gift sees the button greyed and untouchable. For
		// non-VIPs the button stays active and opens the VIP offer.
		if (MyData.gameData.isVIP()) {
			if (MyData.gameData.isGetVipLibao()) {
				vipGet.setColor(0.8f, 0.8f, 0.8f, 1);
				vipGet.setTouchable(Touchable.disabled);
			}
		}

		vipGet.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The gift is granted once per save, and the claimed flag is set in the same step.
				// Pet 24 is added only when not already owned, so no duplicate enters petHave. The
				// menu bar is rebuilt so the new totals show, then the record is saved.
				if (MyData.gameData.isVIP()) {
					if (!MyData.gameData.isGetVipLibao()) {
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
						MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData.setShield(MyData.gameData.getShield() + 3);

						MyData.gameData.setGetVipLibao(true);

						if (MyData.gameData.getPetHave().indexOf(24) == -1) {
							MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
							MyData.gameData.getPetHave().add(24);
							MyData.gameData.setPetHave(MyData.gameData.getPetHave());
						}

						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();
						GRecord.writeRecord(0, MyData.gameData);

						hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont,
								new Color(1f, 1f, 1f, 1), 60);
						// Clearing the listeners keeps the button from granting again while this
						// panel is open.
						vipGet.setCanNotChangeColor(true);
						vipGet.clear();
					}
				} else {
					initVIP();

				}
			}
		});
		cutNanDu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Needs at least 40 diamonds. The cost is taken and saved before the displayed
				// values change. The rounding and the type-12 rule match the reopen path above, so
				// both show the same numbers.
				if (MyData.gameData.getDiamond() >= 40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
					GRecord.writeRecord(0, MyData.gameData);
					diamondNumber = MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);

					particle_shengjiLv.create(scoreNum.getX(), scoreNum.getY() + scoreNum.getHeight() / 2, rightHint);

					scoreNum.setNum(scoreNum.getNum() / 2 + scoreNum.getNum() % 2);
					if (getNum != null) {
						particle_shengjiLv.create(getNum.getX(), getNum.getY() + getNum.getHeight() / 2, rightHint);
						if (task.getType() != 12) {
							if (getNum != null) {
								getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
							}
						} else {
							if (getNum != null) {
								getNum.setNum(getNum.getNum() * 2);
							}
						}

						getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					}

					scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));

					// Stored by level index, so the next time this panel opens the button is
					// disabled and the halved values are shown again.
					isCunNanDu[id - 1] = true;

					cutNanDu.setCanNotChangeColor(true);
					cutNanDu.clear();

				} else {
					// Without enough diamonds, the value of MySwitch.isCaseA decides whether a
					// prompt or a gift-pack offer opens.
					if (MySwitch.isCaseA != 1) {
						initPrompt(1);
					} else if (MySwitch.isCaseA == 1) {
						initLibao2(false);
					}
				}
			}
		});

		// The star count comes from the saved rank for this level. The stars are added after the
		// panel contents, so they draw on top.
		initStarNum(MyData.gameData.getRankStar()[id - 1], 0.3f);
		GStage.addToLayer(GLayer.map, rightHint);
	}

	/**
	 * Adds num stars, from 0 to 3, at fixed slots. Each one starts hidden at triple size, appears
	 * after delay, then shrinks to full size while spinning two turns in 0.5 s. Any num other than
	 * 1, 2 or 3 adds nothing.
	 */
	private void initStarNum(int num, float delay) {

		switch (num) {
		case 1:
			MyImage star1Image_ = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);

			star1Image_.setOrigin(star1Image_.getWidth() / 2, star1Image_.getHeight() / 2);
			star1Image_.setVisible(false);
			star1Image_.setScale(3);
			Action star1ImagePa_Action = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action);
			star1Image_.addAction(star1ImageSe_Action);

			rightHint.addActor(star1Image_);
			break;
		case 2:
			MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);
			MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112, 4);

			star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
			star1Image.setVisible(false);
			star1Image.setScale(3);
			Action star1ImagePa_Action_ = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action_ = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action_);
			star1Image.addAction(star1ImageSe_Action_);

			star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
			star2Image.setVisible(false);
			star2Image.setScale(3);
			Action star2ImagePa_Action_ = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star2ImageSe_Action_ = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star2ImagePa_Action_);
			star2Image.addAction(star2ImageSe_Action_);

			rightHint.addActor(star1Image);
			rightHint.addActor(star2Image);
			break;
		case 3:
			MyImage star1Image_3 = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);
			MyImage star2Image_ = new MyImage(taskAtlas.findRegion("003"), 536, 112, 4);
			MyImage star3Image_ = new MyImage(taskAtlas.findRegion("004"), 615, 124, 4);

			star1Image_3.setOrigin(star1Image_3.getWidth() / 2, star1Image_3.getHeight() / 2);
			star1Image_3.setVisible(false);
			star1Image_3.setScale(3);
			Action star1ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action_3);
			star1Image_3.addAction(star1ImageSe_Action_3);

			star2Image_.setOrigin(star2Image_.getWidth() / 2, star2Image_.getHeight() / 2);
			star2Image_.setVisible(false);
			star2Image_.setScale(3);
			Action star2ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star2ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star2ImagePa_Action_3);
			star2Image_.addAction(star2ImageSe_Action_3);

			star3Image_.setOrigin(star3Image_.getWidth() / 2, star3Image_.getHeight() / 2);
			star3Image_.setVisible(false);
			star3Image_.setScale(3);
			Action star3ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star3ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star3ImagePa_Action_3);
			star3Image_.addAction(star3ImageSe_Action_3);

			rightHint.addActor(star1Image_3);
			rightHint.addActor(star2Image_);
			rightHint.addActor(star3Image_);
			break;
		}
	}

	/**
	 * Slides the panel off screen, then clears the whole map layer, which removes the mask and
	 * anything else on that layer along with it.
	 */
	private void changeRightAddition() {
		Action moveAction = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);

		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});

		rightHint.addAction(Actions.sequence(moveAction, remove));
	}
}
