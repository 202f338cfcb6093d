package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GScreenshotFactory;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

/**
 * Game-over and revive screen. The static fields carry the current run's score and distance
 * between screens, so they keep whatever the last run left in them until reset.
 */
public class MyRank extends GScreen {
	public static int lastJourney = 0;
	public static int distance = 0;
	private TextureAtlas battleField;
	private MyNumber distanceLast;
	public static TextureAtlas mapObjectsAtlas;
	public static MyNumber socreNumber;
	public static MyNumber distanceNumber;
	private int reBirth = 0;
	private GParticleSystem ui_score;
	private GParticleSprite ui_Sprite;
	private GParticleSprite libaop;
	private GParticleSystem ui_FuHuoAnNiu;
	private MyImage failpar;
	private float failparLength;
	private TextureAtlas plotBattlefieldAtlas;
	public static int huaFeiKaNum;
	private int index;
	private int roleRelay = 0;
	
	private long pwsServerTime;
	private Runnable pwsServerRunnable;
	private Thread pwsServerThread;
	
	/**
	 * Builds the upload or summary panel on the top layer. The first call starts a background
	 * thread that adds 1000 ms to pwsServerTime once a second, and later calls reuse it because
	 * both fields are already set.
	 */
	private void initShangchuan() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);
		
		final MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("63"), 424, 240, 4);
		final Label time = new Label(formatTimeYDH(pwsServerTime), new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		time.setPosition(200, 103);
		// The null check on both fields keeps the ticking thread to at most one per MyRank
		// instance. The thread is never stopped and catches InterruptedException inside the loop,
		// so it runs until the process ends.
		if (pwsServerRunnable == null&&pwsServerThread==null) {
			pwsServerRunnable=new Runnable() {				
				@Override
				public void run() {
					while (true) {
						try {
							Thread.sleep(1000);							
							pwsServerTime += 1000;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}					
				}
			};
			pwsServerThread=new Thread(pwsServerRunnable);
			pwsServerThread.start();
		}
		
		// The label is refreshed in act() so the clock shown follows pwsServerTime each frame
		// without its own action. The value is written by the ticking thread and read here on the
		// render thread.
		final Group titleGroup = new Group() {
			@Override
			public void act(float delta) {
				time.setText(formatTimeYDH(pwsServerTime));
				super.act(delta);
			}
		};
		final MyImgButton sava = new MyImgButton(plotBattlefieldAtlas.findRegion("64"),plotBattlefieldAtlas.findRegion("64"), 404, 201,
				"sava",0);
		final MyImgButton back = new MyImgButton(plotBattlefieldAtlas.findRegion("65"),plotBattlefieldAtlas.findRegion("65"), 773, 109,
				"back",0);
		Label playerName = new Label(MyData.gameData.getUserId() + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		playerName.setPosition(175, 180);
		// For any role id outside 0 to 4, name stays null and is passed to the Label as it stands.
		String name = null;
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			name = "梦比优斯(Lv" + MyData.gameData.getRoleLev_0() + ")";
			break;
		case 1:
			name = "赛罗(Lev" + MyData.gameData.getRoleLev_1() + ")";
			break;
		case 2:
			name = "贝利亚(Lev" + MyData.gameData.getRoleLev_2() + ")";
			break;
		case 3:
			name = "艾美拉娜公主(Lev" + MyData.gameData.getRoleLev_3() + ")";
			break;
		case 4:
			name = "银河(Lev" + MyData.gameData.getRoleLev_4() + ")";
			break;

		default:
			break;
		}
		Label roleName = new Label(name, new LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		roleName.setPosition(188, 206);
		roleName.setFontScale(0.8f);

		Label score = new Label(socreNumber.getNum() + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		score.setPosition(188, 234);
		// The distance shown is the sum of the two static counters, distance and lastJourney.
		Label length = new Label((distance + lastJourney) + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		length.setPosition(188, 260);
		Label rebirthTimes = new Label(reBirth + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		rebirthTimes.setPosition(188, 286);
		Label topScore = new Label(MyData.gameData.getMyPwsScore()+ "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		topScore.setPosition(264, 317);

		titleGroup.addActor(base);
		titleGroup.addActor(time);
		titleGroup.addActor(sava);
		titleGroup.addActor(back);
		titleGroup.addActor(playerName);
		titleGroup.addActor(roleName);
		titleGroup.addActor(score);
		titleGroup.addActor(length);
		titleGroup.addActor(rebirthTimes);
		titleGroup.addActor(topScore);
		GStage.addToLayer(GLayer.most, titleGroup);

		// The panel grows from 0.3 to full size around the screen centre (424, 240) over 0.3 s.
		// Back reverses this before both actors are removed.
		Action a1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);

		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(a1);

		sava.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
				GScreenshotFactory.saveScreenshot();
			}
		});

		back.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				Action a3 = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action a4 = GSimpleAction.simpleAction(new GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// Returning false leaves this action unfinished. The two removals are what
						// end the panel.
						GStage.removeActor(GLayer.most, titleGroup);
						GStage.removeActor(GLayer.most, mengban);
						return false;
					}
				});
				Action a5 = Actions.sequence(a3, a4);
				titleGroup.addAction(a5);
			}

		});

	}
	
	private int deathFly = 0;
	private float delta=0;


	/**
	 * Returns an action that counts myNumber from startNum to endNum over time seconds, truncating
	 * each step to an int. For example, 0 to 500 over 2 s shows 125 after 0.5 s. On the frame
	 * runTime reaches time, the exact endNum is set and the action ends. A sound plays on every
	 * frame before that, not on the final one.
	 */
	public static Action changeNumAction(final MyNumber myNumber, final int startNum, final int endNum, final float time) {
		Action act = GSimpleAction.simpleAction(new GActInterface() {
			float runTime = 0;
			int cha = endNum - startNum;
			@Override
			public boolean run(float delta, Actor actor) {

				runTime += delta;
				if (runTime >= time) {
					myNumber.setNum(endNum);
					return true;
				}
				int num = (int) (startNum + cha * runTime / time);
				myNumber.setNum(num);
				GSound.playSound("u_score.ogg");
				return false;
			}
		});
		return act;
	}
	

	private GGroupEx group_fail;
	private boolean isFailLibao;

	/**
	 * 失败布局初始化
	 */
	private void initFail() {
		System.out.println("游戏失败！");
		GSound.playSound("bunengdaoxia.ogg");
		battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
		group_fail = new GGroupEx();
		Group group_over = new Group();
		int int_num = 0;
		String str_img = null;
		if (MyMainMenu.modelType == 1) {
			str_img = "17";
			int_num = distanceLast.getNum();

		} else {
			str_img = "18";
			int_num = MyData.gameData.getMaxDistance() - distanceNumber.getNum();

		}


		GNumSprite num_fail = new GNumSprite(mapObjectsAtlas.findRegion("34"), int_num, -4, (byte) 0);
		num_fail.setPosition(136, 100);
		MyImage reviveImage = new MyImage(battleField.findRegion("0"), 379, 234, 4);
		MyImage reviveNumImage = new MyImage(battleField.findRegion(str_img), 195, 124, 4);
		String diamString = "000";
	
		String reviveButtonName="20";
		System.out.println("2222222222"+MyData.gameData.getFreeBirth());
		// The revive price is 20 diamonds per revive already used plus one, capped at 100. For
		// example, the second revive (reBirth 1) costs 40. In endless mode the extra one is
		// dropped, so the first endless revive shows 0.
		if (MyData.gameData.getFreeBirth() > 0||MyMainMenu.modelType!=1) {
			diamString = (Math.min(100, (reBirth + 1) * 20)) + "";
		    if(MyMainMenu.isEndless){
		    	System.out.println("MyMainMenu.isEndless");
		    	diamString = (Math.min(100, (reBirth ) * 20)) + "";
		    }
		    reviveButtonName="1";
		}
		// The first endless revive, while huaFeiKaNum is under 70, is free. It shows "000" and
		// uses button image 20.
		if(MyMainMenu.modelType!=1&&reBirth<1&&MyMainMenu.isEndless&&huaFeiKaNum<70){
			diamString = "000";
		    reviveButtonName="20";
		}
		final MyImgButton reviveButton = new MyImgButton(battleField.findRegion(reviveButtonName),
				battleField.findRegion(reviveButtonName), 540, 360, "revive",0);
		MyImage reviveDiamTitle = new MyImage(battleField.findRegion("2"), 384, 403, 4);
		MyMainMenu.buyFont.setMarkupEnabled(true);
		Label reviveDiam = new Label("[LIGHT_GRAY]"+diamString, new LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		reviveDiam.setPosition(346, 395);
		reviveDiam.setFontScale(0.8f);
		failpar = new MyImage(battleField.findRegion("3"), 298, 366, 0, true);
		failparLength = failpar.getWidth();

		reviveButton.setTouchable(Touchable.enabled);
		reviveButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				reviveButton.setPosition(reviveButton.getX() - 2, reviveButton.getY() - 1);
				GSound.playSound("u_buttom.ogg");
				reviveButton.setPosition(reviveButton.getX() + 2, reviveButton.getY() + 1);
				// The free path runs in modelType 1 when no free birth is left, or on the first
				// endless revive as above. It resumes play without charging diamonds. The paid
				// branch below must compute the same price as the label.
				if (MyData.gameData.getFreeBirth() < 1&&MyMainMenu.modelType == 1||
						(MyMainMenu.modelType!=1&&reBirth<1&&MyMainMenu.isEndless&&huaFeiKaNum<70)) {
					GStage.removeActor(GLayer.top, group_fail);
					if (libaop != null) {
						libaop.free();
						libaop = null;
					}
					MyRank.setPause(false);
					++reBirth;
					index = 0;
					reBegin();
					if (roleRelay == 4) {
						roleRelay = 0;
					}
					if (deathFly == 4) {
						deathFly = 0;
					}
					eatItem_rush(4);
					
				} else {
					// This has to match the diamString formula above, or the charge would differ
					// from the price shown.
					int diamond = Math.min(100, (reBirth + 1) * 20);
					
					if(MyMainMenu.isEndless){
				    	diamond = (Math.min(100, (reBirth * 20)));
				    }
					// When isCaseA is not 0, a shortfall opens gift pack 2 and returns at once.
					// That skips the setFreeBirth(1) at the end of the method.
					if (MySwitch.isCaseA != 0) {
						if (MyData.gameData.getDiamond() < diamond) {
							failpar.clearActions();
							isFailLibao=true;
							addLibao2(false, true, false, false);
							return true;
						}
					}
					// The diamonds are taken only after the balance check. The overlay and the
					// particle are then cleared before play resumes.
					if (MyData.gameData.getDiamond() >= diamond) {
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() - diamond);
						GStage.removeActor(GLayer.top, group_fail);
						if (libaop != null) {
							libaop.free();
							libaop = null;
						}
						MyRank.setPause(false);
						++reBirth;
						index = 0;
						reBegin();
						System.out.println("MyData.gameData.setFreeBirth");
						MyData.gameData.setFreeBirth(1);
						if (roleRelay == 4) {
							roleRelay = 0;
						}
						if (deathFly == 4) {
							deathFly = 0;
						}
						
						//钻石支付复活
						MyMainMenu.saveMedalData(4, 1);
						eatItem_rush(4);
						if (MySwitch.isStatistics) {
							GMain.payInter.updateSpend("复活");
						}

					} else {
						MyData.gameData.setFreeBirth(1);
						if (!MySwitch.isDXNoGift) {
							if (MySwitch.isCaseA == 0) {
								System.out.println("A包的死亡！！！！");
							} else {
								failpar.clearActions();
								addLibao2(false, true, false, false);
							}
						}
						

						MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					}
				}
				// Runs on every path except the early gift-pack return, so the next failure takes
				// the non-free branch in modelType 1.
				MyData.gameData.setFreeBirth(1);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			}
		});

		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, -30, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		// In modelType 2, a negative remaining distance swaps the caption to image 16 and hides
		// the number. Endless mode always uses image 21 instead.
		if(MyMainMenu.modelType == 2&&int_num<0){
			reviveNumImage.setTextureRegion(battleField.findRegion("16"));
			reviveNumImage.setWidth(battleField.findRegion("16").getRegionWidth());
			reviveNumImage.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
			num_fail.setVisible(false);
		}
		if(MyMainMenu.isEndless){
			reviveNumImage.setTextureRegion(battleField.findRegion("21"));
			reviveNumImage.setWidth(battleField.findRegion("21").getRegionWidth());
			reviveNumImage.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
			num_fail.setVisible(false);
		}
		
		group_fail.addActor(screen);

		ui_Sprite = ui_score.create(402, 185, group_over);
		group_over.addActor(reviveImage);
		group_over.addActor(reviveNumImage);
		group_over.addActor(num_fail);
		group_over.addActor(reviveButton);
		group_over.addActor(reviveDiam);
		group_over.addActor(reviveDiamTitle);
		// The countdown bar is added only when a paid revive is on offer. This is the opposite of
		// the free-first-endless-revive condition.
		if((MyData.gameData.getFreeBirth() > 0||MyMainMenu.modelType!=1)
				&&(MyMainMenu.modelType==1||reBirth>=1||!MyMainMenu.isEndless||huaFeiKaNum>=70)){
			group_over.addActor(failpar);
		}
		fail_action(group_over, group_fail);
		reviveButton.setPosition(424 - reviveButton.getWidth() + 97, reviveButton.getY() - 65);
		libaop = ui_FuHuoAnNiu.create(reviveButton.getX() + reviveButton.getWidth() / 2 - 10,
				reviveButton.getY() + reviveButton.getHeight() / 2, group_over);
		group_fail.setPosition(30, 0);
		GStage.addToLayer(GLayer.top, group_fail);
		// This compares references, not string contents. It works here only because both values
		// come from the same literals.
		if(reviveButtonName!="20"){
			if (MySwitch.isCaseA == 0) {
				failpar.addAction(failparAction());
			} else {
				System.out.println("失败自动弹礼包2222222222");
				// 弹出礼包2
				addLibao2(false, true, false, false);
			}
		}
	
	}

	private void clickReviveGift(boolean isCaseA, int diamond) {
		if (!isCaseA) {
			switch (diamond) {
			case 20:
				initDiamonShortage(false, true, false, false, 1);
				break;
			case 40:
				initDiamonShortage(false, true, false, false, 2);
				break;
			case 60:
				initDiamonShortage(false, true, false, false, 2);
				break;
			case 80:
				initDiamonShortage(false, true, false, false, 3);
				break;
			case 100:
				initDiamonShortage(false, true, false, false, 3);
				break;

			default:
				initDiamonShortage(false, true, false, false, 3);
				break;
			}
		}
	}

	/**
	 * Each run shrinks the bar by 0.7 px and clips it to the new width. Once the width reaches 0
	 * or less, changeFail() is called and the revive particle is freed. At 60 runs a second, a 300
	 * px bar runs out in about 7 s.
	 */
	private Action failparAction() {
		Action a = Actions.repeat(-1, Actions.run(new Runnable() {
			@Override
			public void run() {
				failparLength -= 0.7f;

				if (failparLength <= 0) {

					failpar.setTouchable(Touchable.disabled);
					failpar.clear();
					changeFail();
					if (libaop != null) {
						libaop.free();
						libaop = null;
					}
				}

				failpar.setClipArea(battleField.findRegion("3").getRegionX(),
						battleField.findRegion("3").getRegionY() - failpar.getHeight(), failparLength, failpar.getHeight());
			}
		}));
		return a;
	}

	/**
	 * Drops the group in from 400 px below, fading in over 0.2 s. It then bounces with shrinking
	 * offsets (40, 30, 20, 10) and tilts that end back at 0°. The offsets sum to zero, so it
	 * settles at y 0.
	 */
	private void fail_action(Actor reviveImage, Group group_reviveImage) {

		reviveImage.setOrigin(424, 240);
		reviveImage.rotateBy(10);
		reviveImage.setPosition(0, -400);
		reviveImage.setColor(1, 1, 1, 0);
		Action reviveImage_move = Actions.moveBy(0, 400, 0.2f);
		Action reviveImage_alpha = Actions.alpha(1, 0.2f, Interpolation.pow5Out);
		Action a1 = Actions.parallel(Actions.moveBy(0, -40, 0.1f), Actions.rotateBy(-10, 0.1f));
		Action a2 = Actions.parallel(Actions.moveBy(0, 40, 0.1f), Actions.rotateBy(-5, 0.1f));
		Action a3 = Actions.parallel(Actions.moveBy(0, -30, 0.1f), Actions.rotateBy(5, 0.1f));
		Action a4 = Actions.parallel(Actions.moveBy(0, 30, 0.1f), Actions.rotateBy(2, 0.1f));
		Action a5 = Actions.parallel(Actions.moveBy(0, -20, 0.1f), Actions.rotateBy(-2, 0.1f));
		Action a6 = Actions.parallel(Actions.moveBy(0, 20, 0.1f));
		Action a7 = Actions.parallel(Actions.moveBy(0, -10, 0.1f));
		Action a8 = Actions.parallel(Actions.moveBy(0, 10, 0.1f));
		Action a0 = Actions.parallel(reviveImage_move, reviveImage_alpha);
		Action a9 = Actions.sequence(a1, a2, a3, a4, a5, a6, a7, a8);
		Action a = Actions.sequence(a0, a9);
		reviveImage.addAction(a);
		group_reviveImage.addActor(reviveImage);

	}

	/**
	 * Pops the actor from 0.2 scale to full size with a swing, after a 0.2 s delay.
	 */
	private void fail_action2(Actor reviveImage, Group group_reviveImage) {

		reviveImage.setOrigin(reviveImage.getWidth() / 2, reviveImage.getHeight() / 2);
		reviveImage.setScale(0.2f);
		reviveImage.setColor(1, 1, 1, 0);
		Action reviveImage_scale = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		Action reviveImage_alpha = Actions.alpha(1, 0.5f, Interpolation.pow5Out);
		Action a0 = Actions.parallel(reviveImage_scale, reviveImage_alpha);
		a0 = Actions.delay(0.2f, a0);
		reviveImage.addAction(a0);
		group_reviveImage.addActor(reviveImage);

	}

}
