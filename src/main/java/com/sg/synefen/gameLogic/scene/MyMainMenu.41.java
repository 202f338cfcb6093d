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
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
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
import com.sg.synefen.gameLogic.MyPoolSprite;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyMainMenu extends GScreen {
	private GShapeSprite gShapeSprite;
	public static int pkCostType = 0; // 0为金币，1为钻石
	public static GParticleSystem pk_FaGuang, pk_ShengLi, pk_ShengLi2;
	public static TextureAtlas pkheadAtlas, publicAtlas, anniuAtlas;
	public static BitmapFont buyFont;
	public int goldNumber;
	private MyNumber goldNum, diamondNum;
	private int diamondNumber;
	private TextureAtlas mapObject, timeSaleAtlas;
	public static Group teach;
	public static GGroupEx wait;
	private MyImage pkPoint;
	private GGroupEx pkRoomLeft;
	private GGroupEx pkRoomRight;
	private float propsChoiceY;
	private float propsOY;
	private float propsY;
	private boolean isBeginDragged;

	/**
	 * 在所有界面中实现快捷指南，只需调用该函数即可。
	 * 
	 * @param atlas
	 *            图片所在的图集
	 * @param textureName
	 *            要显示的图片名称
	 * @param x
	 *            该图片显示的的x坐标
	 * @param y
	 *            该图片显示的y坐标
	 */
	public static void teach(TextureAtlas atlas, String textureName, float x, float y, InputListener inputListener) {
		GShapeSprite shapeSprite = new GShapeSprite();
		// A half-transparent overlay covers the whole 848x480 screen behind the highlighted
		// button.
		shapeSprite.createRectangle(true, 0, 0, 848, 480);
		shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

		teach = new Group();
		MyImgButton button = new MyImgButton(atlas.findRegion(textureName), atlas.findRegion(textureName), x, y,
				"button", 0);
		MyImage shou = new MyImage(publicAtlas.findRegion("shou"), button.getWidth() / 2 + x, y - 15, 5);

		Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
		Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
		// The hand moves up 10 px over 0.5 s, snaps back in 0.1 s, and repeats until the guide is
		// removed.
		shou.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(moveByAction1, moveByAction2)));

		teach.addActor(shapeSprite);
		teach.addActor(button);
		teach.addActor(shou);

		GStage.addToLayer(GLayer.top, teach);
		// The caller's listener decides what the highlighted button does and when the guide is
		// removed.
		button.addListener(inputListener);
	}

	private void initPkAccounts(final PkInformation pk, final int id) {
		final GGroupEx accounts = new GGroupEx();
		// 加载图片
		GAssetsManager.getTextureRegion("12.jpg");
		TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");

		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		accounts.addActor(base);

		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289, 4, 0, pk.getMyScore(),
				10);
		MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2,
				311, 0, 0, pk.getMyLength(), 10);
		// The distance label and its number are centred together on x = 424.
		juli.setPosition(424 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2, juli.getY());
		juliNum.setPosition(juli.getX() + juli.getWidth(), 311);

		MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
		MyImage coin = null;
		// Rewards of 30 and 300 use one coin image and 1000 and 3500 use another.
		switch (pk.getWinRward()) {
		case 30:
			coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
			break;

		case 300:
			coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
			break;

		case 1000:
			coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
			break;

		case 3500:
			coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		}

		MyPoolSprite girl;
		// On a loss the reward is 0, so nothing is added when the result is confirmed.
		final int reward;
		if (pk.isWin()) {
			GAnimationManager.load("win");
			girl = MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
			reward = pk.getWinRward();
		} else {
			GAnimationManager.load("lost");
			girl = MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
			reward = 0;
		}

		MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336, 0, 0, reward,
				10);
		// The reward label, coin and number are placed in a row centred on x = 424.
		jiangli.setPosition(
				424 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2, jiangli.getY());
		coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
		gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());

		MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 244, 4);
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName1 = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(font, new Color(255.0f, 255.0f, 255.0f, 1.0f)));
		opName1.setPosition(424 - opName1.getWidth() / 2, 236);
		Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255.0f, 255.0f, 255.0f, 1.0f)));
		opName2.setPosition(638 - opName2.getWidth() / 2, 215);
		opName2.setScale(0.8f);
		MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 244, 4, 0,
				pk.getOpScore(), 10);
		MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255, 0);
		MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2,
				256, 0, 0, pk.getOpLength(), 10);
		// The opponent's distance row is centred on x = 638, the opponent's column.
		juli1.setPosition(638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2, juli1.getY());
		juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 256);

		MyImage opBase = new MyImage(mapObject.findRegion("130"), 638, 169, 4);
		MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 636, 174, 4);

		MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
		// The result that was reached is shown large in the lower left, and the other one is shown
		// smaller and turned 60 degrees on the right.
		if (pk.isWin()) {
			win.setPosition(245, 45);
			lose.setRotation(60);
			lose.setScale(0.5f);
			lose.setPosition(680, 145);
		} else {
			lose.setPosition(245, 45);
			win.setRotation(60);
			win.setScale(0.5f);
			win.setPosition(680, 145);
		}

		MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 400,
				"queding", 0);
		ok.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Assets loaded for this screen are released before the screen itself is removed.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				// The reward goes to gold when pkCostType is 0 and to diamonds when it is 1; after
				// a loss the reward is 0, so only the display refreshes.
				switch (pkCostType) {
				case 0:
					MyData.gameData.setGold(MyData.gameData.getGold() + reward);
					goldNumber = MyData.gameData.getGold();
					goldNum.setNum(goldNumber);
					break;

				case 1:
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + reward);
					diamondNumber = MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);
					break;
				}

				if (pk.isWin()) {
					GAnimationManager.unload("win");
				} else {
					GAnimationManager.unload("lost");
				}
				// The stored size and the list are both reduced by one so that the loop in
				// initPkTitle stays within the list; the record is written after both changes.
				MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
				MyData.gameData.getPkTitle().remove(id);
				GRecord.writeRecord(0, MyData.gameData);

				// The list is rebuilt so row positions and pkId values follow the shortened list.
				if (pkTitle != null) {
					pkTitle.remove();
					boolean addPoint = false;
					// Entries whose wait time has passed are marked as finished here, so the
					// marker can stay shown.
					for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
						PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);

						if (pk.isResult() == false) {
							if (isReult(pk)) {
								pk.setResult(true);
							}
						}

						if (pk.isResult()) {
							addPoint = pk.isResult();
						}
					}

					// The marker is removed only when no remaining entry has a result.
					if (addPoint == false) {
						pkRoomRight.removeActor(pkPoint);
					}

					initPkTitle();
				}

				GStage.removeActor(GLayer.top, accounts);
			}
		});

		accounts.addActor(base);
		pk_FaGuang.create(424, 177, accounts);

		accounts.addActor(girl);

		accounts.addActor(base1);
		accounts.addActor(score);
		accounts.addActor(juli);
		accounts.addActor(juliNum);

		accounts.addActor(jiangli);
		accounts.addActor(coin);
		accounts.addActor(gold);

		accounts.addActor(playerBase);
		accounts.addActor(opName1);
		accounts.addActor(opName2);

		accounts.addActor(juli1);
		accounts.addActor(juliNum1);
		accounts.addActor(scoreNum);

		accounts.addActor(opBase);
		accounts.addActor(opRole);

		accounts.addActor(win);
		accounts.addActor(lose);

		// Win particles are centred on the win image only after a win.
		if (pk.isWin()) {
			pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
			pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2,
					accounts);
		}

		accounts.addActor(ok);

		GStage.addToLayer(GLayer.top, accounts);
	}

	private GParticleSprite pkShengli1, pkShengli2;
	private int i;

	private boolean isReult(PkInformation pk) {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		// The start time is built from the stored year plus the entry's month, day and time, then
		// the seconds up to now are compared with the entry's wait time.
		int costSecond = getDistanceTimes(MyData.gameData.getLastYear() + "-" + pk.getMonth() + "-" + pk.getDay() + " "
				+ pk.getHour() + ":" + pk.getMin() + ":" + pk.getSecond(), now);

		// The result becomes available only once strictly more seconds than the wait time have
		// passed.
		if (costSecond > pk.getWaitTime()) {
			return true;
		}

		return false;
	}

	private Group pkTitle;

	/**
	 * The two room halves slide out in opposite directions by the full screen width of 848 while
	 * the shade fades out.
	 */
	private void changePkRoomAction() {
		Action moveToAction1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action moveToAction2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pkRoomLeft.addAction(moveToAction1);
		pkRoomRight.addAction(moveToAction2);
	}

	private void initPkTitle() {
		final Group pkInfo = new Group();
		final Group pkInfoBase = new Group();
		pkTitle = new Group();

		// This half-transparent full-screen shade is added to the ui layer on its own, so each way
		// of leaving the list has to remove it.
		final GShapeSprite shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true, 0, 0, 848, 480);
		shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back",
				0);
		MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);

		GStage.addToLayer(GLayer.ui, shapeSprite);

		pkInfoBase.addActor(base);
		pkInfoBase.addActor(back);
		pkInfoBase.addActor(title);
		pkTitle.addActor(pkInfoBase);

		// Shows a hint in place of rows when there are no pending PK entries.
		if (MyData.gameData.getPkTitle().size() == 0) {
			Label hintString = new Label("暂无PK未结算信息",
					new Label.LabelStyle(buyFont, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
			hintString.setPosition(424 - hintString.getWidth() / 2, 240);
			pkInfoBase.addActor(hintString);
		}

		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			// The index is copied so each button keeps its own row index.
			final int pkId = i;

			final PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);

			MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);
			MyImage head = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118,
					0, true);
			Label opName = new Label(pk.getOpName(), new Label.LabelStyle(buyFont, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
			opName.setPosition(326, i * 78 + 130);

			MyImage coin = null;
			switch (pk.getWinRward()) {
			case 30:
				coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
				break;

			case 300:
				coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
				break;

			case 1000:
				coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
				break;

			case 3500:
				coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
				break;
			}

			MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2,
					pk.getWinRward(), 10);
			reward.setCanDrawOutside(true);

			pkInfo.addActor(pkBase);
			pkInfo.addActor(head);
			pkInfo.addActor(opName);
			pkInfo.addActor(coin);
			pkInfo.addActor(reward);

			// Finished entries get a view button that opens the result screen, and the others show
			// a waiting image.
			if (pk.isResult()) {
				MyImgButton see = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas.findRegion("9"), 533,
						i * 78 + 129, "no", 0);
				see.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						GStage.removeActor(GLayer.ui, shapeSprite);
						initPkAccounts(pk, pkId);
					}
				});
				see.setCanDrawOutside(true);
				pkInfo.addActor(see);
			} else {
				MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0, true);
				pkInfo.addActor(wait);
			}
		}

		GClipGroup pkTitleArea = new GClipGroup();
		pkTitle.addActor(pkTitleArea);
		pkTitleArea.addActor(pkInfo);
		// Rows outside the visible area are clipped, and the list scrolls inside it.
		pkTitleArea.setClipArea(186, 106, 476, 316);

		pkInfo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				// Returning true keeps this listener receiving drag and touch-up events for this
				// pointer.
				propsChoiceY = pkInfo.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Dragging counts as begun once the list has moved more than 5 px either way from
				// where it was on touch down.
				if (pkInfo.getY() - propsChoiceY > 5 || pkInfo.getY() - propsChoiceY < -5) {
					isBeginDragged = true;
				}

				// The pointer position is compared with the touch-down position on every drag
				// event, not with the previous event.
				propsOY = y - propsY;

				pkInfo.setPosition(0, pkInfo.getY() + propsOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float step;

				// A positive offset means the list was pulled past its first row, so it springs
				// back to 0.
				if (pkInfo.getY() >= 0) {
					Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					pkInfo.addAction(action);
					return;
				}

				// Rows are 78 px tall and four fit in the clip area, so the lowest allowed offset
				// is -(size - 4) * 78; with 6 entries that is -156, and with four or fewer it is
				// 0.
				if (pkInfo.getY() <= -(Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78)) {
					Action action = Actions.moveTo(0, -(Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78), 0.5f,
							Interpolation.swingOut);
					pkInfo.addAction(action);
				} else {
					// propsOY is the last drag delta, so its sign gives the final drag direction:
					// a positive delta snaps forward past 70% of a row, a negative one past 30%.
					if (propsOY > 0) {
						// Java's % keeps the sign of the dividend, so for y = -100, y % 78 is -22
						// and -y % 78 is 22, a fraction of about 0.28 into the current row.
						if ((-pkInfo.getY() % 78) / 78 > 0.7) {
							// y - y % 78 rounds toward zero to a row boundary; for y = -100 that
							// is -78, and adding 78 gives 0.
							step = 78 + (pkInfo.getY() - pkInfo.getY() % 78);
						} else {
							step = (pkInfo.getY() - pkInfo.getY() % 78);
						}
					} else {
						if ((-pkInfo.getY() % 78) / 78 > 0.3) {
							step = (pkInfo.getY() - pkInfo.getY() % 78);
						} else {
							step = 78 + (pkInfo.getY() - pkInfo.getY() % 78);
						}
					}

					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					pkInfo.addAction(action);
				}
			}
		});

		// The list starts one screen height below and slides up into place.
		pkTitle.setPosition(0, -480);
		Action moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		pkTitle.addAction(moveToAction);
		GStage.addToLayer(GLayer.ui, pkTitle);

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.ui, shapeSprite);

				Action moveToAction = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				// The list is removed from the layer only after the slide-down finishes, because
				// the sequence runs this step last.
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.ui, pkTitle);
						return true;
					}
				});
				pkTitle.addAction(Actions.sequence(moveToAction, action));
			}
		});
	}
}
