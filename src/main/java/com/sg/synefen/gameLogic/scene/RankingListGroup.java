/*
 * Builds a scene2d leaderboard screen with two boards, chosen by the static bool_Rank flag. After
 * a game that beats the saved rank, it also plays an animated rank-change overlay on top of the
 * list. Construction runs initZiYuan, which loads the font and atlases, reads the player's scores
 * and saved ranks from MyData, and picks between the plain list and the overlay. Ranks are derived
 * rather than stored: changeMyRankNum_rank and changeMyRankNum_chall turn a score into a 0-based
 * rank up to 5000 with piecewise linear formulas, and the matching arrangedList methods run those
 * formulas backwards to fill seven neighbouring rows. Row ranks and scores live in recordRankList
 * and recordScore, while names, head regions and small random score offsets live in static arrays
 * on MyMainMenu, so the rank calculation must run before any row is drawn.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

import java.util.Random;

/**
 * Each instance adds its panels as its own children: rankListGroup holds the list, and a separate
 * group holds the change overlay, which removes itself when its animation ends.
 */
public class RankingListGroup extends Group {
	/**
	 * Static, so every instance shares one font reference; each construction reloads it through
	 * GRes.loadFont and overwrites the previous reference.
	 */
	private static BitmapFont rankListFont;
	/**
	 * Number of rows on screen. The two arrays below take their length from it when the instance
	 * is created, so changing it later would not resize them.
	 */
	private int peopleNum = 7;
	private String MyName;
	/**
	 * Takes the value of the rank itself near the top, 4, 5 or 6 near the bottom, and 3 otherwise,
	 * so the player usually sits mid-list.
	 */
	private int myRankListLocation = 0;// 自身名次在列表中显示的位置
	private int myRankNum;// 自身名次，0~5000，0为第一名
	private int myRankScore;// 自身分数
	private int myChallScore;// 自身挑战分数
	/**
	 * Rank cap. A computed rank of 5000 or more, or a score of zero or less, puts the player on
	 * the last row at exactly this rank.
	 */
	private int maxRankNum = 5000;// 最大名次
	/**
	 * At or above this score the ranking board gives rank 0 directly, without using the band
	 * formulas.
	 */
	private int maxScore_rank = 9682300;// 设置最大分数
	/**
	 * Same first-place threshold, for the challenge board.
	 */
	private int maxScore_chall = 3985200;// 设置最大分数
	private TextureAtlas rankLisTextureAtlas;
	private TextureAtlas changeRankLisTextureAtlas;
	private Group rankListGroup;
	/**
	 * Saved 1-based rank read from MyData. initZiYuan compares the new rank against it, and
	 * changeRankList replaces it with the new 1-based rank.
	 */
	private int rankPM;// 自身排名当前显示，为了延续排名修改之前
	/**
	 * Saved 1-based challenge rank, used the same way as rankPM.
	 */
	private int challPM;// 自身挑战当前显示，为了延续排名修改之前
	private final int space = 132;
	/**
	 * Row i is placed at y = i * 46 + 110, so the seven rows span y 110 to 386.
	 */
	private final int eachSpace = 46;// 每行间隔
	/**
	 * Score for each shown row, filled by the arrangedList methods. Its index matches
	 * recordRankList and the name arrays on MyMainMenu.
	 */
	private int[] recordScore = new int[peopleNum];
	/**
	 * 0-based rank for each shown row. The values are consecutive, with the player's rank at index
	 * myRankListLocation.
	 */
	private int[] recordRankList = new int[peopleNum];
	/**
	 * Holds the 1-based rank from before the change, copied from rankPM or challPM in
	 * changeRankList; both counters in the overlay animate from it.
	 */
	private int myNum = 0;// 用于排名变动之前名次
	/**
	 * Start value of the counter that shows how many places were gained. Nothing here changes it,
	 * so that counter counts up from 0.
	 */
	private int myChangeNum = 0;

	/**
	 * Static, so it survives between instances. A tap on a title tab switches it, and the quit
	 * action sets it back to true so the next screen opens on the ranking board.
	 */
	static boolean bool_Rank = true;// 用于记录开始显示的是哪个界面

	/**
	 * All setup happens in the constructor, including reading saved data and adding the first
	 * panels.
	 */
	public RankingListGroup() {
		initZiYuan();
	}

	/**
	 * Loads assets and player data, then decides what to show. With MyRank.isChangRanking set, the
	 * rank for the board given by MyMainMenu.modelType is recomputed and compared with the saved
	 * rank: an improvement builds the list and plays changeRankList above it, otherwise backToMenu
	 * runs. Without the flag, the list is shown directly with its slide-out quit.
	 */
	public void initZiYuan() {

		rankListFont = GRes.loadFont("rankList.fnt");

		// Both atlases stay in use until the quit action unloads them, so every region lookup in
		// this class depends on them being loaded.
		rankLisTextureAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
		changeRankLisTextureAtlas = GAssetsManager
				.getTextureAtlas("changeRankList.pack");
		// Player name, best ranking score and best challenge score feed both the rows and the
		// overlay.
		MyName = MyData.gameData.getPlayerName();// 获取玩家存档名称
		myRankScore = MyData.gameData.getPlaymaker();
		myChallScore = MyData.gameData.getMaxChallScore();
		rankPM = MyData.gameData.getRankingRank();// 获取之前保存排名
		challPM = MyData.gameData.getRankingChall();

		// On the first game both name lists are filled with random opponents before any list reads
		// them. Clearing the flag keeps later screens from re-rolling them.
		if (MyMainMenu.firstGame == true) {
			changeName(MyMainMenu.recordName);
			changeName(MyMainMenu.chanllName);
			MyMainMenu.firstGame = false;
		}

		if (MyRank.isChangRanking == true) {

			if (MyMainMenu.modelType == 1)// 若是排行榜
			{
				changeMyRankNum_rank(myRankScore);
				// myRankNum is 0-based and rankPM is 1-based, so this asks for a strictly better
				// place. Saved 120 with new 0-based 99 (shown as 100) gives 99 < 119 and the
				// change screen; new 0-based 119 (shown as 120) does not.
				if (myRankNum < rankPM - 1)
				{
					bool_Rank = true;
					// The list is built first with bool_quit false, so it sits under the overlay
					// and is revealed when the overlay removes itself; its quit button then clears
					// the list without sliding it.
					rankListShow(false);
					// Re-rolls opponent names, heads and offsets. changeRankList then recomputes
					// the rows, which writes the player's name back into its slot.
					changeName(MyMainMenu.recordName);
					changeRankList(myRankScore,MyMainMenu.recordName);
				}
				
				
				else {
					// No list is added in this branch, and backToMenu has an empty body in this
					// class.
					backToMenu();
				}
			} else {
				changeMyRankNum_chall(myChallScore);
				// Same strictly-better test, against the saved challenge rank.
				if (myRankNum < challPM - 1)
				{
					bool_Rank = false;
					rankListShow(false);
					changeName(MyMainMenu.chanllName);
					changeRankList(myChallScore,MyMainMenu.chanllName);
				}
				else {
					backToMenu();
				}
					
			}
			// Cleared so that a later construction shows the plain list instead of repeating the
			// change screen.
			MyRank.isChangRanking = false;
		} else {
			rankListShow(true);
		}
		if (!MyData.gameData.isMusic()){
			GSound.pauseMusic();
		}
	}

	// 排名改变界面
	public void changeRankList(int score,String[] recordName) {
		// Builds the overlay. The old rank counts down to the new one over 2 s while the gain
		// counter counts up; then topa plays effects, flashes white at 1 s and removes the overlay
		// at 1.5 s. A tap anywhere skips the counting. The particle systems are created up front
		// so the callbacks below can reach them.
		GParticleSystem topA = new GParticleSystem("topA.p", "particle.pack", 1,1);
		GParticleSystem topB = new GParticleSystem("topB.p", "particle.pack", 1,1);
		GParticleSystem topC = new GParticleSystem("topC.p", "particle.pack", 1,1);
		GParticleSystem bombstar = new GParticleSystem("bombstar.p","particle.pack", 2, 2);
		GParticleSystem rankup = new GParticleSystem("rankup.p", "particle.pack", 1,1);
		// Records the old shown rank in myNum before rankPM takes the new 1-based value. The order
		// matters, because every counter below starts from the pre-change value.
		if (MyMainMenu.modelType == 1) {
			changeMyRankNum_rank(score);
			myNum = rankPM;
			rankPM = myRankNum + 1;
			MyMainMenu.saveMedalData(28, rankPM) ;//保存成就排行榜数据
		} 
		else {
			changeMyRankNum_chall(score);
			myNum = challPM;
			challPM = myRankNum + 1;
			MyMainMenu.saveMedalData(26, challPM) ;//保存成就挑战排行榜数据
		}

		// The overlay gets its own group so that topa can remove it as a whole, leaving the list
		// underneath on screen.
		Group changeRankListGroup = new Group();
		super.addActor(changeRankListGroup);

		GShapeSprite mengban = new GShapeSprite();
		// Dark mask covering the full 848 by 480 area, placed beneath the rest of the overlay.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		// White full-screen layer that starts at alpha 0. It carries the flash, and because it is
		// added last it is the top child, so scene2d hit testing, which ignores alpha, sends the
		// skip taps to it.
		final GShapeSprite mengbanWhite = new GShapeSprite();
		mengbanWhite.createRectangle(true, 0, 0, 848, 480);
		mengbanWhite.setColor(new Color(1, 1, 1, 1));
		mengbanWhite.addAction(Actions.alpha(0));

		Group leftDownImgGroup = new Group();

		// 左下
		MyImage bgLeftDownImage = new MyImage(
				changeRankLisTextureAtlas.findRegion("10"), 95, 238,
				0);
		// 左上
		MyImage upImage = new MyImage(
				changeRankLisTextureAtlas.findRegion("09"), 264, 170,
				4);
		// 上头像
		MyImage upAtmHeadImg = new MyImage(MyMainMenu.pkheadAtlas.findRegion("a"
				+ (MyData.gameData.getPlayerHeadId() + 1)), 138, 285,
				0);
		// 我的排名图片

		MyImage image_no = new MyImage(
				changeRankLisTextureAtlas.findRegion("3"), 100, 200,
				0);
		// 排行榜排名数字
		MyNumber upRankNumber = new MyNumber(
				changeRankLisTextureAtlas.findRegion("12"),
				image_no.getX() + image_no.getWidth(), image_no.getY() + 5, 0,
				-2, myNum, 10);

		// 排行榜变动数字
		MyNumber upChangeNumber = new MyNumber(
				changeRankLisTextureAtlas.findRegion("2"), 414, 56, 0, -10,
				myChangeNum, 10);
		// 变动排行的数字
		MyNumber ChangeNumber = new MyNumber(
				changeRankLisTextureAtlas.findRegion("2"), 384, 16, 0, -10,
				myNum - myRankNum - 1, 10);

		// Color clamps components above 1 down to 1, so this label is white.
		Label upNameLabel = new Label(MyName, new Label.LabelStyle(rankListFont,
				new Color(255, 255, 255, 1)));
		upNameLabel.setPosition(225, 290);

		// 上面分数数字
		MyNumber upScoreNumber = new MyNumber(
				changeRankLisTextureAtlas.findRegion("06"), 265, 330, 0, 0,
				score, 10);

		leftDownImgGroup.addActor(bgLeftDownImage);
		leftDownImgGroup.addActor(upImage);
		leftDownImgGroup.addActor(image_no);// 排行榜排名
		leftDownImgGroup.addActor(upAtmHeadImg);
		leftDownImgGroup.addActor(upRankNumber);
		leftDownImgGroup.addActor(upNameLabel);
		leftDownImgGroup.addActor(upScoreNumber);

		// Shifts the whole panel 150 right and 20 down; the child positions above are relative to
		// this offset.
		leftDownImgGroup.setPosition(150, -20);

		
		// 白色闪屏
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				mengbanWhite.addAction(Actions.sequence(
						Actions.alpha(1, 0.2f), Actions.delay(0.1f,
								Actions.alpha(0, 0.2f))));
				return true;
			}
		});
		// 名次变动结束，播放特效后离开改变名次界面
		Action topa = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.setSoundVolume(1);
				GSound.playSound("cool.ogg");
				mengbanWhite.clearListeners();
				topA.create(424, 220, changeRankListGroup);
				topB.create(424, 220, changeRankListGroup);
				bombstar.create(224, 270,
						changeRankListGroup);
				bombstar.create(624, 170,
						changeRankListGroup);
				// Flashes at 1 s and removes the overlay at 1.5 s, the moment the 0.5 s flash
				// fades back to clear. removeActor acts on changeRankListGroup, the actor this
				// sequence runs on.
				changeRankListGroup.addAction(Actions.sequence(
						Actions.delay(1, action_clear),
						Actions.delay(0.5f, Actions.removeActor())));
				return true;
			}

		});
		
		// Centre origin, so the pulse scales around the middle of the image.
		upImage.setOrigin(upImage.getWidth() / 2, upImage.getHeight() / 2);
		// Grows to 1.5 and fades to 0.2 in 0.2 s, then returns. Five repeats of this 0.4 s pair
		// take 2 s, matching the counting time.
		final Action action_u1 = Actions.parallel(Actions.scaleTo(1.5f, 1.5f,
				0.2f), Actions.alpha(0.2f, 0.2f));
		final Action action_u2 = Actions.parallel(Actions.scaleTo(1.0f, 1.0f,
				0.2f), Actions.alpha(1f, 0.2f));

		upImage.addAction(Actions.repeat(5, Actions.sequence(action_u1,
				action_u2)));
		// Example: old rank 120 and new 0-based rank 99 count 120 down to 100 over 2 s, then topa
		// runs. The gain counter below counts from 0 up to 120 - 99 - 1 = 20 over the same 2 s.
		upRankNumber.addAction(Actions.sequence(changeNumAction(upRankNumber,
				myNum, myRankNum + 1, 2f), topa));

		
		//排名排在原来名次上升
		upChangeNumber.addAction(changeNumAction(upChangeNumber, 0, myNum
				- myRankNum - 1, 2f));

		// 名次图片
		final MyImage image_rank = new MyImage(
				changeRankLisTextureAtlas.findRegion("01"), 220, 50,
				0);
		// “次”
		final MyImage image_ci = new MyImage(
				changeRankLisTextureAtlas.findRegion("1"),
				ChangeNumber.getX() + ChangeNumber.getNumImageWidth(), image_rank
						.getY() - 14, 0);

		// 数字跟随图片走
		image_ci.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float time = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				time += delta;
				image_ci.setPosition(
						upChangeNumber.getX() + upChangeNumber.getNumImageWidth()
								- 30, image_rank.getY() - 14);
				image_no.setX(424
						- (image_no.getWidth() + upRankNumber.getNumImageWidth())
						/ 2 - 160);
				float x = image_no.getX() + image_no.getWidth();
				upRankNumber.setX(x);
				if (time > 2.1f) {
					return true;
				}
				return false;
			}
		}));
		//名次改变后粒子效果
		Action appear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				topC.create(304, 90,changeRankListGroup);
				return true;
			}
		});
		//缩放动画改变图片
		image_rank.setOrigin(image_rank.getWidth() / 2, image_rank.getHeight() / 2);
		// Starts at half size and fully transparent, then grows to full size while fading in over
		// 0.5 s around its centre.
		image_rank.setScale(0.5f);
		image_rank.addAction(Actions.sequence(Actions.alpha(0), Actions
				.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.alpha(1f,
						0.5f)), appear));

		// Same grow-in for the label, without particles.
		image_ci.setOrigin(image_ci.getWidth() / 2, image_ci.getHeight() / 2);
		image_ci.setScale(0.5f);
		image_ci.addAction(Actions.sequence(Actions.alpha(0), Actions
				.parallel(Actions.scaleTo(1.0f, 1.0f, 0.5f), Actions.alpha(1f,
						0.5f))));

		changeRankListGroup.addActor(mengban);
		// Children are drawn in the order they are added: the dark mask first, the white layer
		// last, and the panel and numbers between them.
		rankup.create(238 + 196, 150 + 115, changeRankListGroup);
		changeRankListGroup.addActor(leftDownImgGroup);
		changeRankListGroup.addActor(image_rank);
		changeRankListGroup.addActor(image_ci);
		changeRankListGroup.addActor(upChangeNumber);
		changeRankListGroup.addActor(mengbanWhite);

		// 点击屏幕跳过数字变动
		mengbanWhite.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touch is disabled after the first tap, so only one skip can happen. Both
				// counters lose their count actions and jump to their end values, and topa runs
				// 0.5 s later from the gain counter, because clearing upRankNumber's actions also
				// dropped the sequence that would have run it.
				mengbanWhite.setTouchable(Touchable.disabled);
				upChangeNumber.clearActions();
				upRankNumber.clearActions();
				upChangeNumber.setNum(myNum - myRankNum - 1);
				upRankNumber.setNum(myRankNum + 1);
				upChangeNumber.addAction(Actions.delay(0.5f, topa));
			}
		});

	}

	/**
	 * Empty in this class. The no-improvement branch and the quit action both call it, so they do
	 * nothing further unless a subclass overrides it.
	 */
	public void backToMenu() {
	};

	/**
	 * Builds an action that moves myNumber linearly from startNum to endNum over time seconds,
	 * truncating each step to int; 120 to 100 over 2 s shows 120 + (-20 * 0.5 / 2) = 115 at 0.5 s.
	 * Until time passes it plays a tick each frame and sets the sound volume to 0.2. Then it sets
	 * endNum exactly and returns true, so the next action in a sequence can start.
	 */
	private Action changeNumAction(final MyNumber myNumber, final int startNum,
			final int endNum, final float time) {

		return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float runTime;
			int cha = endNum - startNum;

			@Override
			public boolean run(float delta, Actor actor) {
				runTime += delta;
				if (runTime >= time) {
					myNumber.setNum(endNum);
					return true;
				} else {
					int value = (int) (startNum + (cha * runTime / time));

					myNumber.setNum(value);
					GSound.playSound("rankup.ogg");
					GSound.setSoundVolume(0.2f);
				}
				return false;
			}
		});
	}

	// --------------/*** 随机获取名次名称 */-----------------------
	private void changeName(String[] recordName)
	{
		
		// Fills all seven rows of the shared MyMainMenu arrays with a random head region, a name
		// from one of two GetName sources, and a 0 to 9 offset that is later subtracted from that
		// row's score.
		for (int j = 0; j < peopleNum; j++) {
			//随机头像
			MyMainMenu.atmHeadImgs[j] = "c" + GTools.getRandom(1, 8); // 对手图片
			String name;
			Random r = new Random();
			// nextInt(10) > 5 holds for 6 to 9, so about four names in ten come from getUserName
			// and the rest from getName.
			if (r.nextInt(10) > 5) {
				name = GetName.getUserName();
			} else {

				name = GetName.getName();
			}
			MyMainMenu.num_random[j] = r.nextInt(10);// 随机产生修改分数
			// This also overwrites the player's slot; the arrangedList methods put the player's
			// name back.
			recordName[j] = name;
		}
	}


	// --------------/*** 返回 排行榜 名次 */-----------------------
	private void changeMyRankNum_rank(int score)
	{
		// Maps a ranking-board score to a 0-based rank and a row, then fills the rows. Each band
		// has the form c - score / k, so higher scores give lower ranks, and the int parts are
		// worked out before the cast to float. Examples: 5000 gives 5900 - 500 = 5400, capped to
		// 5000 on the last row; 200000 gives 4082 - 1176 = 2906 on row 3; 9600000 gives 159 - 157
		// = 2 on row 2.
		float tt ;

		if (score > 0)// 当前为入榜状态
		{
			if (score >= maxScore_rank)// 如果超过或者等于最大分数，那么名次为第一
			{
				myRankListLocation = 0;
				myRankNum = 0;
			} 
			else {
				if (score <= 10000 && score > 0) {
					tt = (float) (-score / 10 + 5900);
				} else if (score > 10000 && score <= 150000) {
					tt = (float) (-score * 17 / 1400 + 5021);
				} else if (score > 150000 && score <= 320000) {
					tt = (float) (-score / 170 + 4082);
				} else if (score > 320000 && score <= 900000) {
					tt = (float) (-score * 3 / 1450 + 2862);
				} else if (score > 900000 && score <= 2300000) {
					tt = (float) (-score / 2000 + 1450);
				} else if (score > 2300000 && score <= 3600000) {
					tt = (float) (-score / 6500 + 653);
				} else
					tt = (float) (-score / 60823 + 159);
				// Keeps the rank at 0 or above for scores at the top of the last band.
				if (tt < 0) {
					tt = 0;
				}
				// 有小数部分时向上取整
				if (tt % 1 == 0) {
					myRankNum = (int) tt;
				} else {
					myRankNum = (int) tt + 1;
				}

				//超过最大排名显示最大数
				if (myRankNum >= maxRankNum) {
					myRankListLocation = peopleNum - 1;
					myRankNum = maxRankNum;
				} else {
					//接近5000名次设置为自己的位置
					if (maxRankNum - myRankNum < 3) {
						myRankListLocation = peopleNum - 1
								- (maxRankNum - myRankNum);
					} 
					//小于3设置自己的位置等于自己排名
					else if (myRankNum < 3) {
						myRankListLocation = myRankNum;
					} 
					//其余排在第四个位置（从0开始数）
					else {
						myRankListLocation = 3;//位置为第四名
					}
				}
			}

		} else//非正分数强制改为5000名
		{
			// A score of zero or less puts the player at rank 5000 on the last row.
			myRankNum = maxRankNum;
			myRankListLocation = peopleNum - 1;
		}

		// Called last so the rows use the rank and row index that were just set.
		arrangedList_rank(score);
	}

	private void arrangedList_rank(int score) {

		// Fills seven consecutive ranks around the player and gives each a score from the inverse
		// of the band formulas, choosing the band by the row's own rank. Rows above the player use
		// their own rank. Rows below use the rank one place higher, minus their 0 to 9 offset, so
		// each lower row scores at most what the rank above it is worth.
		for (int i = 0; i < peopleNum; i++) {
			recordRankList[i] = myRankNum - myRankListLocation + i;// 记录排名
			// 整理排列
			if (i > myRankListLocation)// 自身之后的位置按上一名次计算分数
			{
				if (recordRankList[i] >= 4900) {
					// Example: player at rank 2906 with 200000 on row 3. Row 4 (rank 2907) gets
					// (4082 - 2906) * 170 = 199920 minus its offset, which is below the player's
					// 200000.
					recordScore[i] = (5900 - recordRankList[i - 1]) * 10
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 4900 && recordRankList[i] >= 3200) {
					recordScore[i] = (5021 - recordRankList[i - 1]) * 1400 / 17
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 3200 && recordRankList[i] >= 2200) {
					recordScore[i] = (4082 - recordRankList[i - 1]) * 170
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 2200 && recordRankList[i] >= 1000) {
					recordScore[i] = (2862 - recordRankList[i - 1]) * 1450 /3
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 1000 && recordRankList[i] >= 300) {
					recordScore[i] = (1450 - recordRankList[i - 1]) * 2000
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 300 && recordRankList[i] >= 100) {
					recordScore[i] = (653 - recordRankList[i - 1]) * 6500 
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else {
					recordScore[i] = (159 - recordRankList[i - 1]) * 60823 
							- MyMainMenu.num_random[i];// 记录分数
				}
			} 
			else {
				// The row just above the player loses its offset and so gets the exact band score.
				// With rank 2906 on row 3, row 2 (rank 2905) gets (4082 - 2905) * 170 = 200090,
				// just above the player.
				if(myRankListLocation>0){
				MyMainMenu.num_random[myRankListLocation - 1] = 0;
				}
				if (recordRankList[i] >= 4900) {
					recordScore[i] = (5900 - recordRankList[i]) * 10
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 4900 && recordRankList[i] >= 3200) {
					recordScore[i] = (5021 - recordRankList[i]) * 1400 / 17
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 3200 && recordRankList[i] >= 2200) {
					recordScore[i] = (4082 - recordRankList[i]) * 170
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 2200 && recordRankList[i] >= 1000) {
					recordScore[i] = (2862 - recordRankList[i]) * 1450 / 3
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 1000 && recordRankList[i] >= 300) {
					recordScore[i] = (1450 - recordRankList[i]) * 2000
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 300 && recordRankList[i] >= 100) {
					recordScore[i] = (653 - recordRankList[i]) * 6500
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else {
					recordScore[i] = (159 - recordRankList[i]) * 60823
							- MyMainMenu.num_random[i];// 记录分数
				}
				
			}
			
			// The player's row takes the real rank and score, and the player's name replaces the
			// random name in the shared ranking name array.
			if (i == myRankListLocation) {
				recordRankList[i] = myRankNum;
				recordScore[i] = score;
				//保存name名次
				MyMainMenu.recordName[i] = MyName;
			}
		}

	}

	// --------------/*** 返回 挑战榜 名次 */-----------------------
	private void changeMyRankNum_chall(int score)
	{
		// Uses the same scheme as the ranking board, with the challenge bands. tt is a double
		// here, and the first band adds 5046.5, so its results end in .5 and round up: 4056 gives
		// 5046.5 - 100 = 4946.5, rank 4947. The other bands divide in int; for example 300000
		// gives 1600 - 900 = 700, on row 3.
		double tt;

		if (score > 0)// 当前为入榜状态
		{
			if (score >= maxScore_chall)// 如果超过或者等于最大分数，那么名次为第一
			{
				myRankListLocation = 0;
				myRankNum = 0;
			} 
			else {
				if (score <= 10000 && score > 0) {
					tt = -score * 100 / 4056 + 5046.5;
				} else if (score > 10000 && score <= 25000) {
					tt = -score / 20 + 5250;
				} else if (score > 25000 && score <= 60000) {
					tt = -score / 35 + 4714;
				} else if (score > 60000 && score <= 100000) {
					tt = -score / 40 + 4500;
				} else if (score > 100000 && score <= 200000) {
					tt = -score / 100 + 3000;
				} else if (score > 200000 && score <= 500000) {
					tt = -score * 3 / 1000 + 1600;
				} else
					tt = -score / 34852 + 114;
				if (tt < 0) {
					tt = 0;
				}

				if (tt % 1 == 0) {
					myRankNum = (int) tt;
				} else {
					myRankNum = (int) tt + 1;
				}

				// Row placement follows the same rule as the ranking board: last row at 5000, rows
				// 4 and 5 for ranks 4998 and 4999, the rank itself below 3, otherwise row 3.
				if (myRankNum >= maxRankNum) {
					myRankListLocation = peopleNum - 1;
					myRankNum = maxRankNum;
				} else {
					if (maxRankNum - myRankNum < 3) {
						myRankListLocation = peopleNum - 1
								- (maxRankNum - myRankNum);
					} else if (myRankNum < 3) {
						myRankListLocation = myRankNum;
					} else
						myRankListLocation = 3;
				}
			}

		} else {
			myRankNum = maxRankNum;
			myRankListLocation = peopleNum - 1;
		}

		arrangedList_chall(score);
	}

	// 重整挑战榜
	private void arrangedList_chall(int score) {

		// Mirrors arrangedList_rank with the challenge bands; the 4800 to 5000 band is worked in
		// double from 5046.5 and then cast to int. Example: player at rank 700 with 300000 on row
		// 3. Row 4 (rank 701) gets (1600 - 700) * 1000 / 3 = 300000 minus its offset, and row 2
		// (rank 699, offset zeroed) gets 901000 / 3 = 300333.
		for (int i = 0; i < peopleNum; i++) {
			recordRankList[i] = myRankNum - myRankListLocation + i;// 记录排名
			// 整理排列
			if (i > myRankListLocation) 
			{
				if (recordRankList[i] <= 5000 && recordRankList[i] >= 4800) {
					recordScore[i] = (int) ((5046.5 - recordRankList[i - 1])
							* 4056 / 100);
				} 
				else if (recordRankList[i] < 4800 && recordRankList[i] >= 4000) {
					recordScore[i] = (5250 - recordRankList[i - 1]) * 20
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 4000 && recordRankList[i] >= 3000) {
					recordScore[i] = (4714 - recordRankList[i - 1]) * 35
							- MyMainMenu.num_random[i];// 记录分数
					
				} else if (recordRankList[i] < 3000 && recordRankList[i] >= 2000) {
					recordScore[i] = (4500 - recordRankList[i - 1]) * 40
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 2000 && recordRankList[i] >= 1000) {
					recordScore[i] = (3000 - recordRankList[i - 1]) * 100
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 1000 && recordRankList[i] >= 100) {
					recordScore[i] = (1600 - recordRankList[i - 1]) * 1000 / 3
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else {
					recordScore[i] = (114 - recordRankList[i - 1]) * 34852
							- MyMainMenu.num_random[i];// 记录分数
				}
			} 
			else {
				if(myRankListLocation>0){
					MyMainMenu.num_random[myRankListLocation - 1] = 0;
					}
				if (recordRankList[i] <= 5000 && recordRankList[i] >= 4800) {
					recordScore[i] = (int) ((5046.5 - recordRankList[i]) * 4056 / 100 - MyMainMenu.num_random[i]);
				} 
				else if (recordRankList[i] < 4800 && recordRankList[i] >= 4000) {
					recordScore[i] = (5250 - recordRankList[i]) * 20;// 记录分数
					
				} 
				else if (recordRankList[i] < 4000 && recordRankList[i] >= 3000) {
					recordScore[i] = (4714 - recordRankList[i]) * 35
							- MyMainMenu.num_random[i];// 记录分数
				} else if (recordRankList[i] < 3000 && recordRankList[i] >= 2000) {
					recordScore[i] = (4500 - recordRankList[i]) * 40
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 2000 && recordRankList[i] >= 1000) {
					recordScore[i] = (3000 - recordRankList[i]) * 100
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else if (recordRankList[i] < 1000 && recordRankList[i] >= 100) {
					recordScore[i] = (1600 - recordRankList[i]) * 1000 / 3
							- MyMainMenu.num_random[i];// 记录分数
				} 
				else {
					recordScore[i] = (114 - recordRankList[i]) * 34852
							- MyMainMenu.num_random[i];// 记录分数
				}
			}
			
			// Writes the player's real rank, score and name into the player's row, using the
			// challenge name array.
			if (i == myRankListLocation) {
				recordRankList[i] = myRankNum;
				recordScore[i] = score;
				//保存name
				MyMainMenu.chanllName[i] = MyName;
			}
		}
	}

	// --------------------------------/*** 排行榜显示 */------------------------

	private void rankListShow(final boolean bool_quit)
	{

		// Builds a fresh rankListGroup with the background and both titles, shows the title for
		// bool_Rank, and then draws that board's rows. bool_quit is passed on and decides how the
		// quit button leaves.
		MyImage bg = new MyImage(changeRankLisTextureAtlas.findRegion("13"), 0,
				0, 0);
		// With touch enabled, taps that miss the rows stop at this background instead of hitting
		// actors drawn beneath it.
		bg.setTouchable(Touchable.enabled);

		// 排行榜头
		MyImage title_rank = new MyImage(rankLisTextureAtlas.findRegion("2"),
				48.5f, 3, 0);
		final Actor choice = new Actor();

		// 挑战榜头
		MyImage title_chall = new MyImage(
				rankLisTextureAtlas.findRegion("3"), 48.5f, 3, 0);
		final Actor choice_rank = new Actor();

		rankListGroup = new Group();

		rankListGroup.addActor(bg);
		rankListGroup.addActor(title_rank);
		rankListGroup.addActor(title_chall);

		// The two plain actors draw nothing and serve as tap areas. choice covers the tab at x 324
		// and is shown on the ranking board; choice_rank covers the tab at x 103 and is shown on
		// the challenge board. Hidden actors take no touches, so a tap always switches to the
		// other board.
		choice.setBounds(324, 33, 209, 27);
		rankListGroup.addActor(choice);
		choice_rank.setBounds(103, 35, 209, 27);
		rankListGroup.addActor(choice_rank);

		if (bool_Rank) {
			title_rank.setVisible(true);
			title_chall.setVisible(false);
			choice.setVisible(true);
			choice_rank.setVisible(false);
			rankListShowRank(myRankScore, MyMainMenu.recordName, true, bool_quit);
		} else {
			title_rank.setVisible(false);
			title_chall.setVisible(true);
			choice.setVisible(false);
			choice_rank.setVisible(true);
			rankListShowRank(myChallScore, MyMainMenu.chanllName, false, bool_quit);
		}

		choice.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Switches to the challenge board: the current group is emptied and a new one is
				// built, which recomputes the rows for that board.
				bool_Rank = false;
				rankListGroup.clear();
				rankListShow(bool_quit);
			}
		});
		choice_rank.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returns to the ranking board the same way.
				bool_Rank = true;
				rankListGroup.clear();
				rankListShow(bool_quit);
				GSound.playSound("u_btn_click.ogg");
			}
		});

	}

	// ---------------/*** 排名上榜画面 */--------------------

	private void rankListShowRank(int score, String[] recordName, boolean bool,
			final boolean bool_quit) {
		// Recomputes the rank and rows for the chosen board first, because the loop below reads
		// recordRankList, recordScore and the name array that these calls write. true selects the
		// ranking board.
		if (bool)
			changeMyRankNum_rank(score);
		else
			changeMyRankNum_chall(score);

		MyImage bg = new MyImage(rankLisTextureAtlas.findRegion("1"), 439, 280,
				4);
		bg.setTouchable(Touchable.enabled);
		rankListGroup.addActor(bg);

		// Other rows get region "10" behind them, a white name and a head from
		// MyMainMenu.atmHeadImgs. The player's row gets region "09", a yellow name and the
		// player's own head region. Ranks 0 to 2 show regions "03" to "05" in place of digits; all
		// other ranks show rank + 1.
		for (int i = 0; i < peopleNum; i++) {
			if (i != myRankListLocation)// 其他人的行
			{

				MyImage eachBgImage = new MyImage(
						rankLisTextureAtlas.findRegion("10"), 120, i
								* eachSpace + 110, 0);

				// 前三名之后，就显示为数字。
				MyNumber rankListMyNumber = new MyNumber(
						rankLisTextureAtlas.findRegion("11"), 190, i
								* eachSpace + 138, 4, -2,
						recordRankList[i] + 1, 10);

				// 前三名 用图片
				MyImage rankListMyImage = null;
				if (recordRankList[i] < 3) {
					rankListMyImage = new MyImage(rankLisTextureAtlas
							.findRegion("0" + (recordRankList[i] + 3)), 190, i
							* eachSpace + 135, 4);
				}

				Label nameLabel = new Label(recordName[i], new Label.LabelStyle(
						rankListFont, new Color(255, 255, 255, 1)));

				nameLabel.setPosition(315, i * eachSpace + 116);

				MyNumber scoreMyNumber = new MyNumber(
						rankLisTextureAtlas.findRegion("12"), 655, i
								* eachSpace + 132, 4, -8, recordScore[i], 10);

				MyImage atmheadImage = new MyImage(
						MyMainMenu.pkheadAtlas.findRegion(MyMainMenu.atmHeadImgs[i]), 245, i
								* eachSpace + 117, 0);

				rankListGroup.addActor(eachBgImage);
				rankListGroup.addActor(atmheadImage);
				if (recordRankList[i] < 3) {
					rankListGroup.addActor(rankListMyImage);
				} else
					rankListGroup.addActor(rankListMyNumber);
				rankListGroup.addActor(nameLabel);
				rankListGroup.addActor(scoreMyNumber);
			} else {
				MyImage eachBgImage = new MyImage(
						rankLisTextureAtlas.findRegion("09"), 120, i
								* eachSpace + 110, 0);

				// 前三名之后，就显示为数字。
				MyNumber rankListMyNumber = new MyNumber(
						rankLisTextureAtlas.findRegion("11"), 190, i
								* eachSpace + 138, 4, -2,
						recordRankList[i] + 1, 10);

				// 前三名 用图片
				MyImage rankListMyImage = null;
				if (recordRankList[i] < 3) {
					rankListMyImage = new MyImage(rankLisTextureAtlas
							.findRegion("0" + (recordRankList[i] + 3)), 190, i
							* eachSpace + 135, 4);
				}

				Label nameLabel = new Label(recordName[i], new Label.LabelStyle(
						rankListFont, new Color(255, 255, 0, 1)));

				nameLabel.setPosition(315, i * eachSpace + 116);

				MyNumber scoreMyNumber = new MyNumber(
						rankLisTextureAtlas.findRegion("12"), 655, i
								* eachSpace + 132, 4, -8, recordScore[i], 10);

				MyImage myAtmheadImage = new MyImage(
						MyMainMenu.pkheadAtlas.findRegion("c"
								+ (MyData.gameData.getPlayerHeadId() + 1)),
						245, i * eachSpace + 117, 0);

				rankListGroup.addActor(eachBgImage);
				rankListGroup.addActor(myAtmheadImage);
				if (recordRankList[i] < 3) {
					rankListGroup.addActor(rankListMyImage);
				} else {
					// Row 6 is the player's row only at rank 5000, reached through the cap or a
					// score of zero or less. In that case region "13" is drawn in place of the
					// number.
					if (myRankListLocation == 6) {
						MyImage rankListNumberImg = new MyImage(
								rankLisTextureAtlas.findRegion("13"), 190,
								i * eachSpace + 135, 4);
						rankListGroup.addActor(rankListNumberImg);
					} else
						rankListGroup.addActor(rankListMyNumber);
				}
				rankListGroup.addActor(nameLabel);
				rankListGroup.addActor(scoreMyNumber);
			}
		}

		// Ends the screen. With bool_quit true the list first slides 500 down over 0.2 s;
		// otherwise it clears at once.
		MyImgButton quitButton = new MyImgButton(
				rankLisTextureAtlas.findRegion("02"),
				rankLisTextureAtlas.findRegion("02"), 638, 65, "quit",
				0);
		quitButton.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Unloads both atlases only after the slide, since the list draws their regions
				// until then. It then resets bool_Rank so the next screen opens on the ranking
				// board, clears the top layer and calls backToMenu.
				Action action_clear = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GAssetsManager.unloadTextureAtlas("rankList.pack");
								GAssetsManager.unloadTextureAtlas("changeRankList.pack");
								bool_Rank = true;
								GStage.clearLayer(GLayer.top);
								backToMenu();
								return true;
							}
						});

				if (bool_quit)
					rankListGroup.addAction(Actions.sequence(Actions.moveBy(0,
							-500, 0.2f), action_clear));
				else
					rankListGroup.addAction(action_clear);
				;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
		rankListGroup.addActor(quitButton);

		// Added after any children already present. In initZiYuan the change overlay is added
		// after this list, so the overlay is drawn above it.
		super.addActor(rankListGroup);

	}

	/**
	 * Private nested class holding byte and int code constants, boolean switches, counters and
	 * asset name arrays; its only behaviour is the constructor.
	 */
	private class abc {
		public static final byte PP_JIDE = 0; // 是否购买过集得蝴蝶结礼包
		public static final byte PP_NEWCOMEGIFTS = 7; // 新手进战斗开局送神器
		public static final byte PP_SUPPY_GOLDGIFTS = 6; // 算法金币大礼包，前10次半价
		public static final byte PP_CZLB = 7; // 充值豪华礼包(话费和金币)
		public static final byte PP_HHLB = 8; // 豪华武防时装礼包，返老还童礼包
		public static final byte PP_XYDLB = 9; // 新的武防时装礼包
		public static final byte PP_VIP = 10; // VIP
		public static final byte PP_CHANLLENGE_GIFTS = 14; // 挑战模式激光能量加倍
		public static final byte PP_GOODS_GIFTS = 15; // 开始没东西加倍功能
		public static final byte PP_ROLES_GIFTS = 16; // 开始没英雄加倍主角卡功能
		public static final byte PP_MONEY_GIFTS = 18; // 钱购买礼包
		public static final byte PP_GETALL_CARDS = 19; // 武防资料收集礼包，到了600毕业的时候用
		public static final byte PP_LUCKY_FOOTBALL = 20; // 战斗胜利后送钻石或英雄的
		public static final byte PP_EXTREMEGIFTS = 21; // 极限3森林

		protected float moveX, moveY;
		private float offsetY;
		private float offsetX;
		private float speedScale;
		protected boolean beginTransform;
		protected boolean transform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;
		protected int[] curShooter;
		private int curPlane;
		public int payIndex;
		private int killNum;
		private int score;
		private int crystal;
		private int totalCrystal;
		private int crystal100;
		private int life;
		private int shield;
		private int bomb;
		private int power;
		private int wingLevel;
		private int wingPower;
		private int bombPower;
		private int level;
		private int startLevel;
		private int bossRank;
		private int crystalRate;
		private byte saveVersion;
		private String name;
		private boolean isGot360Gift;
		private final String[] ANIMATION = new String[] { "jinbi06",
				"huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08" };
		/**
		 * Some entries are null, so code reading this array must check for null before using an
		 * entry.
		 */
		private final String[] PARTICLE = new String[] { null, "item_huoli",
				"item_max", "item_hudun", "item_shengming", "item_baoxian",
				null, null, null, null };
		public final String[] animation = new String[] { "mebius", "zero",
				"belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06",
				"bullet07", "bullet08", "bullet09", "bullet10", "bullet11",
				"bullet12", "bullet13", "bullet14", "bullet15", "bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21", "bullet22",
				"bullet23", "bullet24", "bullet25", "bullet26", "bullet27",
				"bullet28", "bullet29", "bullet30", "bullet31", "bullet32",
				"bullet33", "bullet34", "bullet35", "bullet36", "bullet37",
				"bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02", "huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2",
				"wing3", "zhuanhuan05", "ginga", "liaoji", "jingzi",
				"bullet50", "bullet51", "bullet52", "kefu" };
		public final String[] bossAnimation = new String[] { "boss1", "boss2",
				"boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24" };
		public boolean IS_14yuan = false;// 是否购买14元级别双倍礼包
		public boolean IS_REBORNGIFT = false; // 是否购买复活礼包

		/************************定义支付点***********************************/
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift = false;
		public boolean isFailGift = false;

		/*******************360&小米的需要使用的判断**********************/
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public int isSDKPay = 1;// 0 360,1 小米,2-沃商店
		public boolean isWeixin = false;
		public boolean isNOpay = false;// 是否只能点击才能充值
		private boolean isDebug = true;

		public boolean is_XMPS = false;// 判断小米破解的判断，购买BOSS堕落效果掉落活动
		public boolean islogoXM = false;// 小米破解logo显示
		public boolean isJINLI = false;// 金立破解版判断

		/********************支付点数据配置*******************************************/
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5; // 购买成功返回
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;// 超级金币给力礼包
		public final byte PP_PAUSE_SUPERGIFTS = 13; // 结算界面的超级金币礼包
		public final byte PP_MONEY_SUPERGIFTS = 14;// 刷钱超级礼包
		public final byte PP_GIFTS = 15; // 超在给力礼包带送的
		public final byte PP_XINSHOU = 16;// 新手礼包
		public final byte PP_360 = 17;// 360登录赠送
		public final int PP_JZ = 18;// 报平安
		public final byte PP_XXXX = 20;// 星星5倍积分
		public final byte PP_SHUANGDAN = 19;// 双旦支付点的自动3天
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;// 超级金币给力礼包(金立)
		public final byte PP_GIFTS_JINLi = 22;// 超在给力礼包带送的（金立）

		// 下面都是广告用的，主要是买钻石，控制显示。
		public boolean isLogoGift = false; // logo支付打印判断
		// 全部支付点的定义
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;
		public final byte PP_DIAMOND6 = 6;
		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;
		public final byte PP_TeHuiLibao = 20;
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;
		public final byte PP_WeiXinLiBao = 30;
		public final byte PP_GGHuoDongLiBao = 31;
		public final byte PP_GGVIP = 32;
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34;
		public final byte PP_MXLB = 35;
		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		/*****************************************************/
		
		public final int CHANNEL_360 = 0; 	
		public final int CHANNEL_MM = 1; 
		public final int CHANNEL_DX = 2;
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;
		public final int CHANNEL_ANZHI = 8;
		public final int CHANNEL_BDDK = 9;
		public final int CHANNEL_PPSYDJD = 10;
		public final int CHANNEL_VIVO = 11;
		public final int CHANNEL_TENGXUN = 12;//腾讯应用宝
		public final int CHANNEL_TEST = 13;
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;//酷我音乐
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;//金立
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		/*******************************************************/
		final private int RANKLISTCOUNT = 14;
		/***************************************************************************************/

		private abc() {
			// Starting values for a new instance: boss rank 1, two lives, bomb power 3, save
			// version 1, and score, shield, bomb, power, wing values and crystal rate at 0.
			bossRank = 1;
			score = 0;
			life = 2;
			shield = 0;
			bomb = 0;
			power = 0;
			wingLevel = 0;
			wingPower = 0;
			bombPower = 3;
			crystalRate = 0;
			saveVersion = 1;
		}

		public final byte VERSION = 1;
		private String userName = ""; // 用户名
		private int userId = 30; // 用户id
		public final int RANK_COUNT = 24; // 24个排行榜
		/**
		 * These arrays have fixed lengths of 5, 50 and 20, and any indexing into them must stay
		 * within those bounds.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50]; // 关卡 0:opened; 1:ragular; 2:hard;
												// 3:Hell;
		private boolean[] isTeached = new boolean[20]; // true_yes,false_no
		public boolean force_charging = false; // 强制自动充值
		public boolean dianxin_logo = false; // 允许使用电信logo
		public boolean sg_logo = true; // 允许使用logo
		public boolean dianxin_about = false; // 允许使用电信about
		public boolean mgc_about = false; // 允许使用mgc
		public boolean baidu_about = false; // 允许使用百度about
		public boolean more_game = false; // 允许使用更多游戏
		public boolean second_charging = true; // 允许使用二次计费
		public boolean duoku_exit = false; // 允许使用多酷退出
		public boolean sound_ctrl = false; // 允许使用控制声音
		public boolean lt_wucaozuo = false; // 为联通无操作版
		public boolean wdj_ads = false; // 为豌豆荚广告
		public boolean wdj_leaderboard = false; // 为豌豆荚全球对排除移动
		public boolean xinshou_gift = true; // 初次进入领取礼包
		public boolean mm_jifei = false; // 区分移动
		public boolean shuangdan_gift = false; // 双旦支付点
		public boolean sdk_360 = false; // 允许使用备用支付点
		public boolean is_Xiaomi = false; // 播放小米广告和LOGO
		public boolean open_td = false; // 开启统计
		public boolean isLenovo = false; // 增加联想的赠送金币
		public boolean gonggao2 = false; // 增加公告面板
		public boolean custom_cast = false;// 是否可以读取自定上传图片给验证服务器
		public int advance = 1;// 公告和下载砖块关卡
		public boolean sgdm_about = false; // 关闭菜单about (sgdm项目)
		public boolean isJudgeAB = false; // 是否判断A包B包(sgdm项目)
		public boolean isWaLi = false; // 是否是欧吹(武林项目
		public boolean isJinLi = false; // 是否是金立(武林项目使用

		public boolean addParty = false; // 是否显示个人党
		public boolean my_360 = false; // 我的360支付方式还是渠道商方式
		public boolean my_Baidu = false; // 是否是百度支付

		public boolean jinli_WEIXIN = false; // 金立WEIXIN, 客服拨打电话的标识
		public boolean notpayIndex = false;

		public boolean isActivity = false; // 围观支付点希望有个马上活动的标回
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
	}
}
