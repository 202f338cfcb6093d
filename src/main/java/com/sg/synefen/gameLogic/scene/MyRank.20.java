package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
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

/**
 * Result screen after a run: treasure-chest rewards, main-quest progress and the PK outcome
 * screen.
 */
public class MyRank extends GScreen {
	private boolean isPkWin;
	private int opScore;
	private int opLenght;
	private int topScore;
	private GParticleSystem pk_quanL;
	private GParticleSystem boxopen_s;
	private GParticleSystem pk_JieSuan;
	private GParticleSprite JieSuanVS;
	private TextureAtlas plotBattlefieldAtlas;
	private float alpha = 0.5f;
	public static int baoXiangNum = 0;

	public static int distance = 0;
	public static int lastJourney;
	public static boolean isChangRanking;

	public static int questFinishNum;
	private GGroupEx group_success;
	public static boolean isBossBeKill = false;
	public static MyData.Task task;
	public static int taskNum;

	private MyImage baoxiang1;
	private MyImage baoxiang2;
	private MyImage baoxiang3;

	public static TextureAtlas mapObjectsAtlas;

	/**
	 * Builds the three chest slots from baoXiangNum (clamped to 3). Slot k shows a chest only when
	 * k <= baoXiangNum; other slots get region "57" or "58" and a "nobaoxiang" hit area. act1/act2
	 * go to b1/b2 once no chests remain: after 1.5 s if there were none, else after the last is
	 * opened.
	 */
	private void addFromBaoXiang(final MyImgButton b1, final MyImgButton b2, final Action act1, final Action act2) {
		Actor baoxianV1 = new Actor();
		Actor baoxianV2 = new Actor();
		Actor baoxianV3 = new Actor();
		// Each chest gets its own action instance because one Action can be attached to only one
		// actor. The wobble is -10, +20, -20, +10 degrees, so it ends at the start angle, then
		// pauses 1.5 s and repeats forever (-1).
		Action rotationbaoXiang1 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));
		Action rotationbaoXiang2 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));
		Action rotationbaoXiang3 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));

		if (baoXiangNum > 3) {
			baoXiangNum = 3;
		}
		if (baoXiangNum == 3) {
			baoXiangNum = 3;

			baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"), 688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang3.addAction(rotationbaoXiang3);
			baoxiang2.addAction(rotationbaoXiang2);
			baoxiang1.addAction(rotationbaoXiang1);

			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("baoxiang2");
			baoxianV3.setName("baoxiang3");
		} else if (baoXiangNum == 2) {
			baoXiangNum = 2;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang2.addAction(rotationbaoXiang2);
			baoxiang1.addAction(rotationbaoXiang1);
			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("baoxiang2");
			baoxianV3.setName("nobaoxiang3");
		} else if (baoXiangNum == 1) {
			baoXiangNum = 1;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang1.addAction(rotationbaoXiang1);
			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("nobaoxiang2");
			baoxianV3.setName("nobaoxiang3");
		} else {
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
			baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"), 168, 400, 5);
			baoxianV1.setName("nobaoxiang1");
			baoxianV2.setName("nobaoxiang2");
			baoxianV3.setName("nobaoxiang3");
		}

		// These invisible actors are the touch targets; their names, not the chest images, decide
		// what a tap does. Bounds are set by hand and do not follow the image positions.
		baoxianV1.setBounds(100, 290, 163, 102);
		baoxianV2.setBounds(298, 300, 220, 98);
		baoxianV3.setBounds(564, 300, 170, 90);

		group_success.addActor(baoxiang3);
		group_success.addActor(baoxiang2);
		group_success.addActor(baoxiang1);
		group_success.addActor(baoxianV1);
		group_success.addActor(baoxianV2);
		group_success.addActor(baoxianV3);
		// Centre origin so the wobble and the 0.75 scale pivot on the chest centre.
		baoxiang1.setOrigin(baoxiang1.getWidth() / 2, baoxiang1.getHeight() / 2);
		baoxiang2.setOrigin(baoxiang2.getWidth() / 2, baoxiang2.getHeight() / 2);
		baoxiang3.setOrigin(baoxiang3.getWidth() / 2, baoxiang3.getHeight() / 2);

		//宝箱缩小
		baoxiang3.setScale(0.75f);
		baoxiang2.setScale(0.75f);
		baoxiang1.setScale(0.75f);
		// With no chests the touch listener never reaches zero by opening, so the follow-up
		// actions are scheduled here instead.
		if (baoXiangNum == 0) {
			b1.addAction(Actions.sequence(Actions.delay(1.5f, act1)));
			b2.addAction(Actions.sequence(Actions.delay(1.5f, act2)));
		}
		group_success.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor.getName() != null) {
					if (actor.getName().equals("baoxiang1") || actor.getName().equals("baoxiang2")
							|| actor.getName().equals("baoxiang3") || actor.getName().equals("nobaoxiang1")
							|| actor.getName().equals("nobaoxiang2") || actor.getName().equals("nobaoxiang3")) {

						return true;
					}
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Only the first pointer acts. Removing the hit actor after opening keeps a chest
				// from being opened twice and baoXiangNum from being decremented twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					GSound.playSound("getbox.ogg");
					if (actor.getName().equals("baoxiang1")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang1, 1);
						group_success.removeActor(baoxianV1);
					}
					if (actor.getName().equals("baoxiang2")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang2, 2);
						group_success.removeActor(baoxianV2);
					}
					if (actor.getName().equals("baoxiang3")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang3, 3);
						group_success.removeActor(baoxianV3);
					}
					if (actor.getName().equals("nobaoxiang3") || actor.getName().equals("nobaoxiang2")
							|| actor.getName().equals("nobaoxiang1")) {
						MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					}
					// Fires when the last available chest has been opened; reached again
					// afterwards only if baoXiangNum is still 0, e.g. tapping an empty slot.
					if (baoXiangNum == 0) {

						b1.addAction(act1);
						b2.addAction(act2);
					}
				}
			}
		});

	}

	/**
	 * Opening sequence on group_success: swap to the opened image at once, wait 1 s, then fade the
	 * chest out and show the reward.
	 */
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {
		Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most, group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				// Origin moves to the bottom-centre while the opened image replaces the closed
				// one; region name is id + 58, so chest 1 uses "59", chest 3 uses "61".
				baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(id + 58 + ""));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion(id + 58 + "").getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion(id + 58 + "").getRegionHeight());
				baoXiang.setScale(0.75f);
				// Particle effect sits at the chest's scaled bottom edge: y minus half height
				// times 0.75.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY() - baoXiang.getHeight() / 2 * 0.75f, group);

				return true;
			}
		});
		Action act11 = Actions.delay(1f);
		Action act22 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				Action aphle = Actions.alpha(0, 0.25f);
				baoXiang.addAction(aphle);
				showForg(id);
				return true;
			}
		});

		Action seq = Actions.sequence(act1, act11, act22);

		group_success.addAction(seq);
	}

	/**
	 * Grants one random kind of fragment. The count is 2 * id - 1, so chest 1 gives 1, chest 2
	 * gives 3 and chest 3 gives 5. GTools.getRandom(1, 5) must include 5 for the fifth case to
	 * occur.
	 */
	private void showForg(int baoXIangId) {
		int forgId = GTools.getRandom(1, 5);

		MyNumber giftMyNumber = null;
		MyImage giftImage = null;

		String forgImgName = null;
		String forgName=null;
		switch (forgId) {
		case 1:
			forgImgName = "86";
			forgName="梦比优斯碎片";
			MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + (2 * baoXIangId - 1));
			break;
		case 2:
			forgImgName = "89";
			forgName="赛罗碎片";
			MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + (2 * baoXIangId - 1));
			break;
		case 3:
			forgImgName = "90";
			forgName="贝利亚碎片";
			MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + (2 * baoXIangId - 1));
			break;
		case 4:
			forgImgName = "87";
			forgName="艾美拉娜公主碎片";
			MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + (2 * baoXIangId - 1));
			break;
		case 5:
			forgImgName = "88";
			forgName="银河碎片";
			MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + (2 * baoXIangId - 1));
			break;
		default:
			break;
		}
		Label everyLabel=new Label(forgName, new Label.LabelStyle(MyMainMenu.buyFont, new Color(0xffcc00FF)));
		everyLabel.setOrigin(everyLabel.getWidth()/2, everyLabel.getHeight()/2);
		everyLabel.setFontScale(0.75f);
		// Columns are 260 px apart starting at x 147; the label is centred using its width scaled
		// by 0.75.
		everyLabel.setPosition(147 + (baoXIangId - 1) * 260-everyLabel.getWidth()/2*0.75f, 302);

		giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 147 + (baoXIangId - 1) * 260, 353, 4);
		giftMyNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), 191 + (baoXIangId - 1) * 260,
				355, 0, 0, baoXIangId * 2 - 1,10);
		MyImage x = new MyImage(plotBattlefieldAtlas.findRegion("x"), 191 + (baoXIangId - 1) * 260,
				355, 2);

		group_success.addActor(giftMyNumber);
		group_success.addActor(giftImage);
		group_success.addActor(everyLabel);
		group_success.addActor(x);

	}

	/**
	 * Raises the stored progress of main quest id from this run. Most types keep the larger of
	 * stored and current values; types 13 and 23 overwrite it: 13 always adds one, 23 sets 1 or 0
	 * from the star count.
	 */
	public void mainQuestTypeRank(int id) {
		MyMainQuest mainQuest = MyData.MainQuestData.get(id);

		int numFinish = MyData.gameData.getMainQusetFinishNum();

		switch (mainQuest.getType()) {
		case 2:
			if (MyData.gameData.isTakePet()) {
				numFinish = 1;
			}
			break;
		case 4:

			if (!MyData.gameData.isTakePet() && !MyData.gameData.isTakeMount()) {
				numFinish = 1;
			}

			break;
		case 7:
			if (MyMainMenu.modelType == 1) {
				if (distance + lastJourney > numFinish) {
					numFinish = distance + lastJourney;
				}
			}
			break;
		case 8:
			if (MyMainMenu.modelType == 2 && !MyMainMenu.isPkMode) {
				if (distance + lastJourney > numFinish) {
					numFinish = distance + lastJourney;
				}
			}
			break;

		case 10:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;

		case 12:
			if (MyMainMenu.modelType == 2 && !MyMainMenu.isPkMode) {
				numFinish = 1;
			}
			break;

		case 13:
			numFinish++;
			break;
		case 14:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;

		case 15:
			if (MyMainMenu.modelType == 1) {
				if (isBossBeKill) {
					if (MyMainMenu.rankId == mainQuest.getTarget()) {
						numFinish = 1;
					}
				}
			}
			break;
		case 16:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;
		case 17:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;
		case 18:
			if (MyMainMenu.modelType == 1) {
				// task must be non-null when modelType is 1 and quest type is 18.
				if (task.getType() == 8) {
					numFinish = taskNum;
				}
			}
			break;
		case 21:
			if (questFinishNum>numFinish) {
				numFinish=questFinishNum;
			}
			break;
		case 22:
			if (questFinishNum>numFinish) {
				numFinish=questFinishNum;
			}
			break;
		case 23:
			// rankId is 1-based here; rankId 0 would index -1.
			if (MyData.gameData.getRankStar()[MyMainMenu.rankId-1]==3) {
				numFinish=1;
			}else {
				numFinish=0;
			}
			break;
		case 24:
			if(questFinishNum>numFinish){
				numFinish=questFinishNum;
			}
			break;
		default:
			break;
		}
		MyData.gameData.setMainQusetFinishNum(numFinish);
	}

	/**
	 * Rolls the fake PK opponent result. On a win the opponent scores 61-95% of topScore with a
	 * mount, or 41-75% without. In 5% of wins it scores 0. On a loss it scores 121-145% or
	 * 111-136%. opLenght is derived from opScore, e.g. 1000 * 0.27 / 12 = 22.
	 */
	private boolean isPkWait() {
		isPkWin = judgePk();
		boolean isWait = false;
		if (isPkWin) {
			// Math.random() > 0.05 means the 0-score branch has a 5% chance.
			if (Math.random() > 0.05) {
				if (MyMainMenu.opponentTakeMount) {
					opScore = (int) (topScore * GTools.getRandom(61, 95) / 100f);
					opLenght = (int) (opScore * 0.27f / 12);
					switch (MyMainMenu.pkCostType) {
					case 0:
						// isWait is true with the probability of the else branch: 30% for cost
						// type 0 here, 25% for type 1. Other cost types leave it false on a win.
						if (Math.random() > 0.3) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					case 1:
						if (Math.random() > 0.25) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					default:
						break;
					}

				} else {
					opScore = (int) (topScore * GTools.getRandom(41, 75) / 100f);
					opLenght = (int) (opScore * 0.45f / 12);
					switch (MyMainMenu.pkCostType) {
					case 0:
						if (Math.random() > 0.4) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					case 1:

						if (Math.random() > 0.3) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					default:
						break;
					}
				}

			} else {
				opScore = 0;
				opLenght = 0;
				isWait = false;
			}

		} else {
			if (MyMainMenu.opponentTakeMount) {
				opScore = (int) (topScore * GTools.getRandom(121, 145) / 100f);
				opLenght = (int) (opScore * 0.27f / 12);
			} else {
				opScore = (int) (topScore * GTools.getRandom(111, 136) / 100f);
				opLenght = (int) (opScore * 0.5f / 12);
			}

			// A loss always returns true.
			isWait = true;
		}
		return isWait;
	}

	/**
	 * PK wait screen. The OK button unloads the screen's assets and frees the VS particle, and
	 * only then leaves, either through the ranking list or straight to the menu.
	 */
	private void initPkWait() {

		Group pkWait = new Group();

		// Loads the background texture before MyImage looks it up by name.
		GAssetsManager.getTextureRegion("12.jpg");// 缓存 pk背景图
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		pkWait.addActor(base);

		pk_quanL.create(424, 218, pkWait);

		pkWait.addActor(MyMainMenu.plyer);
		pkWait.addActor(MyMainMenu.opponent);

		MyImage vsImg = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"), 424, 218, 4);
		pkWait.addActor(vsImg);
		MyNumber opScore1 = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"), 424, 274, 0, 0, topScore,10);
		opScore1.setPosition(240 - opScore1.getNumImageWidth() / 2f, 380);

		JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, pkWait);
		pk_JieSuan.create(640, 390, pkWait);

		MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"), 424, 462, 4);
		MyImgButton ok = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"),
				356, 400, "queding", 0);
		pkWait.addActor(opScore1);
		pkWait.addActor(title);
		pkWait.addActor(ok);

		// 点击图片监听
		ok.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				// Null check plus reset keeps a second tap from freeing the particle twice.
				if (JieSuanVS != null) {
					JieSuanVS.free();
					JieSuanVS = null;
				}

				if (isChangRanking) {
					RankingListGroup group_rank = new RankingListGroup() {
						@Override
						public void backToMenu() {
							super.backToMenu();
							setScreen(GMain.loadMenu);
						}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				} else {
					setScreen(GMain.loadMenu);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Returns false so only the sound plays here; touchUp is left to MyInputListener's
				// own handling.
				return false;
			}

		});

		GStage.addToLayer(GLayer.map, pkWait);
	}

}
