package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRoleSprite;
import java.util.Calendar;

public class MyRank extends GScreen {
	private GGroupEx group_success;
	/** 最高成绩*/
	private MyNumber topScoreNum;
	private TextureAtlas plotBattlefieldAtlas;
	public static int score = 0;
	public static int distance = 0;
	public static int lastJourney;
	public static MyNumber socreNumber; // 计算成绩的数字
	private GParticleSprite ui_Sprite;
	private GParticleSystem ui_score;
	private GParticleSystem particle_bombstar;
	private int topScore;
	private static GEffectGroup particlesGroup;
	private int money;
	public static GGroupEx group_UI;
	public static MyRoleSprite role;
	private TextureAtlas petRole;
	private int opScore;
	private int opLenght;
	private MyImage judge;
	private boolean isPkWin;
	private int index;
	public static boolean isChangRanking;
	private static int bossHongbaoNum;
	public static int huaFeiKaNum;
	private float alpha = 0.5f;
	private int DoubleGold = 1;

	private void initForm() {
	
		// Type 23 main quests skip the quest ranking step. All other quest types are evaluated
		// before the screen is built.
		if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23)
			this.mainQuestTypeRank(MyData.gameData.getMainQusetId());

		clearOpenWish(true);
		float delay = 0.5f;
		particlesGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.most, particlesGroup);
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		// 展示界面group
		group_success = new GGroupEx();
		GStage.addToLayer(GLayer.top, group_success);
		// 初始化人物(展示用人物)
		if (petRole == null) {
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		}
		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 168, 4, true);
		// Only selections 0, 1, 2 and 4 move the image. Any other id, including 3, keeps the
		// 424,168 position set in the constructor.
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(459, 168);
			break;
		case 1:
			roleImg.setPosition(424, 168);
			break;
		case 2:
			roleImg.setPosition(414, 168);
			break;

		case 4:
			roleImg.setPosition(404, 168);
			break;
		}

		MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 271, 4);

		MyImage base1;
		if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 330, 4);
		} else {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424, 332, 4);
		}

		MyNumber historyScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("38"), 171, 30, 0, 0,
				MyData.gameData.getMaxChallScore(), 10);

		topScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("10"), 424, 270, 4, 0, 0, 10);

		// socreNumber is static and must already be set by the running game before this screen
		// opens, or this line throws. Its value drives the score animation, the new-record title
		// and the grade image.
		topScore = socreNumber.getNum();


		Action topScoreNum_sequence = Actions.sequence(Actions.delay(delay),
				changeNumAction(topScoreNum, 0, topScore, 0.5f));
		topScoreNum.addAction(topScoreNum_sequence);

		String name = "9";
		// The title shows region "8" only when this run strictly beats the stored challenge best.
		// An equal score keeps region "9".
		if (topScore > MyData.gameData.getMaxChallScore()) {
			name = "8";
		}
		MyImage scoreTitle = new MyImage(plotBattlefieldAtlas.findRegion(name), 424, 228, 4);
		MyNumber distanceNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 236, 347, 2, 0,
				distance + lastJourney, 10);

		MyNumber secondScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 468, 349, 2, 0, score,
				10);
		// Integer division runs first: score / 100 drops the remainder before the coin bonus is
		// applied. For example, score 1250 with a 20 percent coin bonus gives 1250 / 100 = 12,
		// then 12 * 1.2 = 14.4, which truncates to 14 coins, doubled only when DoubleGold is 2.
		money = (int) (score / 100 * (1 + MyData.gameData.getCoinPercent() / 100f) * DoubleGold);
		
		MyNumber moneyNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 665, 347, 2, 0,
				money, 10);
		MyImage historyScoreBg = new MyImage(plotBattlefieldAtlas.findRegion("12"), 27, 27, 0);
		MyImage distanceBase = new MyImage(plotBattlefieldAtlas.findRegion("13"), 113, 320, 0);
		MyImage biaoxianBase = new MyImage(plotBattlefieldAtlas.findRegion("14"), 325, 320, 0);
		MyImage getGoldBase = new MyImage(plotBattlefieldAtlas.findRegion("15"), 584, 316, 0);
		MyImage historyScoreBgTiaoZhan = new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"), 27, 27, 0);
		MyImage getHongbaoBase = null;
		MyNumber hongbaoNum = null;

		
		if(MyMainMenu.isEndless){
			getHongbaoBase = new MyImage(plotBattlefieldAtlas.findRegion("73"), 843, 5, 2);
			hongbaoNum = new MyNumber(plotBattlefieldAtlas.findRegion("75"), 783, 27, 4, 0, huaFeiKaNum, 10);
			
		} else if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
			getHongbaoBase = new MyImage(plotBattlefieldAtlas.findRegion("72"), 536, 12, 0);
			hongbaoNum = new MyNumber(plotBattlefieldAtlas.findRegion("75"), 770, 39, 4, 0, bossHongbaoNum, 10);
		}
		
		// The grade bands are below 20000, from 20000 to 30000 inclusive, and above 30000. A score
		// of exactly 30000 still gets region "4".
		if (topScore < 20000) {
			name = "5";

		} else if (topScore > 30000) {
			name = "6";
		} else {
			name = "4";
		}

		
		judge = new MyImage(plotBattlefieldAtlas.findRegion(name), 582, 253, 4);
		MyImgButton returnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("7"),
				plotBattlefieldAtlas.findRegion("7"), 76, 400, "return", 0);
		MyImgButton toStrong = new MyImgButton(plotBattlefieldAtlas.findRegion("1"), plotBattlefieldAtlas.findRegion("1"),
				336, 400, "toStrong", 0);
		MyImgButton toUpData = new MyImgButton(plotBattlefieldAtlas.findRegion("66"),
				plotBattlefieldAtlas.findRegion("66"), 593, 400, "toUpData", 0);

		// The buttons start hidden and untouchable. Their enabling actions switch them on only
		// after the intro animations, so they cannot be pressed while the panel is still zooming
		// in.
		toStrong.setVisible(false);
		toStrong.setTouchable(Touchable.disabled);
		returnButton.setVisible(false);
		returnButton.setTouchable(Touchable.disabled);
		toUpData.setVisible(false);
		toUpData.setTouchable(Touchable.disabled);
		returnButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				// DoubleGold is reset here so a doubled reward does not carry into the next result
				// screen. money itself was already computed when the form was built.
				DoubleGold = 1;
				MyRank.setPause(false);
				setScorllStop();
				role.setDead(true);

				Action aphle = Actions.alpha(0f, 0.3f);
				Action remove = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_success);
						group_success.remove();
						group_success.clear();
						return true;
					}
				});
				// The panel fades for 0.3 seconds and is then removed from its layer and emptied.
				// The state changes below wait 2 seconds on group_UI, so they still run after
				// group_success has gone.
				group_success.addAction(Actions.sequence(aphle,remove));
				Action delay = Actions.delay(2f);
				Action action = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// index is reset before the record is written so the next result screen
						// starts from 0.
						index = 0;

						gameOverRecord();
						// The boss red-packet count earned in this run is added to the saved total
						// once, when the player returns. It is then written by the writeRecord
						// call below.
						MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+bossHongbaoNum);

						if (!MyMainMenu.isPws && !MyMainMenu.isPkMode) {
							MyMainMenu.modelType = 0;
							MyMainMenu.rankId = 0;
						}
						if (MyData.gameData.getChallOpen() == 0) {
							MyData.gameData.setChallOpen(1);
						}
						GRecord.writeRecord(0, MyData.gameData);
						
						setRankStatus(6);
						/** 判断如果不是PK模式*/
						if (!MyMainMenu.isPkMode) {
							// The statistics atlas is released only outside PK mode. The PK branch
							// still builds its own follow-up screens after clearing all layers.
							GAssetsManager.unloadTextureAtlas("statistics.pack");
							
							if (isChangRanking) {
								RankingListGroup group_rank = new RankingListGroup(){
									public void backToMenu() {
										super.backToMenu();	
										MyRank.this.setScreen(GMain.loadMenu);
									}
								};
								GStage.addToLayer(GLayer.top, group_rank);
							}else
								setScreen(GMain.loadMenu);

						} else {
							GStage.clearAllLayers();
							boolean isWait = isPkWait();
							// 判断名次如果赢了，是否是第一次赢 如果输了，是否是第一次输
							if (isPkWin) {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(MyData.gameData.getWinningTimes() + 1);
									MyData.gameData.setLosingTimes(1);
								} else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}
							} else {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								} else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(MyData.gameData.getLosingTimes() + 1);
								}
							}
							MyData.gameData.setLastPkResult(isPkWin);
							GRecord.writeRecord(0, MyData.gameData);
							if (isWait) {
								initPkWait();
								// The month from Calendar is zero-based, so 1 is added to show it
								// as 1 to 12. Each field is read by a separate getInstance call.
								PkInformation pkInfo = new PkInformation(MyMainMenu.opponentName, isPkWin, opScore,
										opLenght, MyMainMenu.opponentHeadId, MyMainMenu.pkGetRward, false, topScore,
										distance + lastJourney, Calendar.getInstance().get(Calendar.MONTH) + 1,
										Calendar.getInstance().get(Calendar.DATE),
										Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
										Calendar.getInstance().get(Calendar.MINUTE),
										Calendar.getInstance().get(Calendar.SECOND), GTools.getRandom(30, 300));
								MyData.gameData.getPkTitle().add(pkInfo);
								// The saved size is kept equal to the list length after every add.
								MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitle().size());
								GRecord.writeRecord(0, MyData.gameData);
							} else {
								initPkAccounts();
							}
						}
						return true;
					}

				});

				group_UI.addAction(Actions.sequence(delay,action));
			}

		});
		toStrong.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The upgrade gift pack opens only when all three switch conditions allow it.
				// Otherwise the player only gets the hint text.
				if (!MySwitch.isXiaoMi && !MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
					addLibao2(false, false, false, false);
				} else {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f), 60);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

		});
		toUpData.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyMainMenu.addWait();
				subRequest();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

		});

		// The origin is set to the centre before scaling and rotating, so the grade stamp shrinks
		// from 5x and spins 720 degrees about its middle, not its corner.
		judge.setOrigin(judge.getWidth() / 2, judge.getHeight() / 2);
		judge.setScale(5);
		judge.setColor(1f, 1f, 1f, 0.25f);
		judge.setVisible(false);

		// The grade appears 1.0 seconds in, after the 0.5 second panel zoom. The return and strong
		// buttons follow later, at 1.5 seconds.
		Action judge_delay = Actions.delay(delay + 0.5f);
		Action judge_visible = Actions.visible(true);
		Action judge_scaleTo = Actions.scaleTo(1, 1, delay, Interpolation.swingOut);
		Action judge_rotate = Actions.rotateBy(720, delay, Interpolation.pow3Out);
		Action judge_alpha = Actions.alpha(1, delay);
		Action judge_parallel = Actions.parallel(judge_scaleTo, judge_rotate, judge_alpha);
		Action sound = GSimpleAction.simpleAction(new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {

				GSound.playSound("star3.ogg");
				return true;
			}
		});
		Action action = Actions.sequence(judge_delay, judge_visible, judge_parallel, sound);
		judge.addAction(action);

		returnButton.setColor(1f, 1f, 1f, 0f);
		Action returnButton_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action returnAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), returnButton_parallelAction);
		toStrong.setColor(1f, 1f, 1f, 0f);
		Action toStrong_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action toStrongAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), toStrong_parallelAction);
		toUpData.setColor(1f, 1f, 1f, 0.2f);
		Action toUpData_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action toUpDataAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), toUpData_parallelAction);

		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);

		group_success.setScale(0.2f);
		group_success.setColor(1f, 1f, 1f, 0.25f);
		// The origin is placed at the centre of the 848 by 480 screen, so the panel grows from 0.2
		// out of the middle.
		group_success.setOrigin(424, 240);
		Action group_success_scaleTo = Actions.scaleTo(1, 1, delay, Interpolation.pow3Out);
		Action group_success_alpha = Actions.alpha(1, delay);
		Action group_success_parallel = Actions.parallel(group_success_scaleTo, group_success_alpha);
		group_success.addAction(group_success_parallel);
		group_success.addActor(screen);
		// Adding order sets the draw order: dim screen, score particles, role, bases, then the
		// numbers, with the buttons last so they sit on top.
		ui_Sprite = ui_score.create(424, 185, group_success);
		group_success.addActor(roleImg);
		group_success.addActor(base1);
		group_success.addActor(base);
		group_success.addActor(judge);
		group_success.addActor(historyScoreNum);
		group_success.addActor(topScoreNum);
		group_success.addActor(scoreTitle);
		group_success.addActor(distanceNum);
		group_success.addActor(secondScoreNum);
		group_success.addActor(moneyNum);

		// Normal challenge modes use the compact layout. Number positions are moved up, the score
		// block is lowered by 20, and the buttons are raised by 17. Their reveal actions are
		// handed to addFromBaoXiang instead of running on a timer.
		if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
			group_success.addActor(historyScoreBgTiaoZhan);
			if(MyMainMenu.isEndless || MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
				// getHongbaoBase and hongbaoNum are non-null only in these same three modes, set
				// earlier in this method.
				group_success.addActor(getHongbaoBase);
				group_success.addActor(hongbaoNum);
			}
			
			toStrong.setPosition(593, 400);
			distanceNum.setPosition(239, 55);
			secondScoreNum.setPosition(239, 83);
			moneyNum.setPosition(239, 117);

			returnButton.setPosition(returnButton.getX(), returnButton.getY() + 17f);
			toStrong.setPosition(toStrong.getX(), toStrong.getY() + 17f);
			base.setPosition(base.getX(), base.getY() - 20f);
			scoreTitle.setPosition(scoreTitle.getX(), scoreTitle.getY() - 20f);
			topScoreNum.setPosition(topScoreNum.getX(), topScoreNum.getY() - 20f);
			judge.setPosition(judge.getX(), judge.getY() - 20f);
			Action action1 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
					Actions.alpha(1, 0.5f));
			Action action2 = Actions.sequence(Actions.visible(true), Actions.touchable(Touchable.enabled), action1);

			Action action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
					Actions.alpha(1, 0.5f));
			Action action4 = Actions.sequence(Actions.visible(true), Actions.touchable(Touchable.enabled), action3);
			addFromBaoXiang(returnButton, toStrong, action2, action4);

		} else {
			group_success.addActor(historyScoreBg);
			group_success.addActor(distanceBase);
			group_success.addActor(getGoldBase);
			group_success.addActor(biaoxianBase);
			toStrong.addAction(toStrongAction);
			returnButton.addAction(returnAction);
			// The update button is revealed only in Pws mode. In PK mode it stays hidden and
			// disabled.
			if (MyMainMenu.isPws) {
				toUpData.addAction(toUpDataAction);
			}
			if (MyMainMenu.isPkMode) {
				toStrong.setPosition(593, 400);
			}
		}
		group_success.addActor(returnButton);
		group_success.addActor(toStrong);
		group_success.addActor(toUpData);

		// 循环在两侧随机位置播放星星爆炸粒子
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		Action delay1 = Actions.delay(1.5f);
		Action action1 = GSimpleAction.simpleAction(new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bombstar.create(294 - GTools.getRandom(0, 180), 100 + GTools.getRandom(0, 220), group);
				particle_bombstar.create(554 + GTools.getRandom(0, 180), 100 + GTools.getRandom(0, 220), group);
				return true;
			}
		});
		// A repeat count of -1 makes this loop forever. Every 1.5 seconds it spawns one burst on
		// the left, with x from 114 to 294, and one on the right, with x from 554 to 734. It stops
		// only when group_success drops its actions, which the clear in the return handler does.
		group_success.addAction(Actions.repeat(-1, Actions.sequence(action1, delay1)));


	}


}
