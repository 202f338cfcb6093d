package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;

/**
 * Main-menu screen. Its statics hold the shared atlas, the current guide overlay and the medal
 * badge, so saveMedalData can be called from other screens without a menu instance.
 */
public class MyMainMenu extends GScreen {

	//游戏里的所有图集
	public static TextureAtlas publicAtlas;
	private int i;


	public static Group teach;
	// 界面上的图片
	private static BitmapFont medalFont;
	private static MyNumber medalNum;
	private static MyImage medalNumBase;

	// 新手引导
	private void teach(TextureAtlas buttonAtlas,String buttonName,float buttonX,float buttonY,InputListener inputListener,GParticleSystem ps){
		// 引导界面的遮罩
		GShapeSprite mengban = new GShapeSprite();
		// 848 by 480 covers the whole screen area, so taps outside the guided button fall on the
		// mask.
		mengban.createRectangle(true, 0.0F, 0.0F, 848.0F, 480.0F);
		mengban.setColor(new Color(0.0F, 0.0F, 0.0F, 0.5F));
		// 引导界面的组,方便添加和删除
		teach=new Group();
		MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
				buttonAtlas.findRegion(buttonName),
				buttonX, buttonY, "button", 0);
		// The hand starts at the button's horizontal centre, 15 units below its top-left y.
		MyImage shou=new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2f+buttonX,buttonY-15f,5);
		Action moveByAction1 = Actions.moveBy(0.f, 10.f,0.5f);
		Action moveByAction2 = Actions.moveBy(0.f, -10.f,0.1f);
		// Rises 10 over 0.5 s and drops 10 over 0.1 s. The net move is zero, so repeating forever
		// (count -1) never drifts.
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1,moveByAction2)));

		// 布置 引导
		teach.addActor(mengban);
		// Actors are added in this order so the button draws above the mask and the hand above the
		// button.
		teach.addActor(button);
		teach.addActor(shou);
		// The button is positioned before this call, so its centre can be read here. Particles go
		// into teach so they are removed with it.
		ps.create(button.getX()+button.getWidth()/2f,button.getY()+button.getHeight()/2f,teach);
		GStage.addToLayer(GLayer.top, teach);
		// 图片添加监听事件
		button.addListener(inputListener);
	}

    /**
     * Counts medals marked 0 in medalGet, which are the earned ones per medalJudge, over a fixed
     * 78 entries. The badge is shown only when the count is above zero. Returns 0 and leaves the
     * badge alone if medalNum has not been built yet, so this can run before the menu exists.
     */
    private static int refreshMedalNum() {
		if (medalNum != null) {
            int count = 0;
			// The loop bound is fixed at 78 rather than taken from the array length. medalGet must
			// therefore hold at least 78 entries, or this throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < 78; i++) {
				if (MyData.gameData.getMedalGet()[i] == 0) {
					count++;
				}
			}
            if (count > 0) {
                medalNum.setNum(count);
				medalNum.setVisible(true);
				// Number and base are shown and hidden together so the badge never appears half
				// drawn.
				medalNumBase.setVisible(true);
            } else {
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
            return count;
		}
        return 0;
	}

    /**
     * 保存某类成就的数据，并重新判断成就
     *
     * @param type    成就类型
     * @param addNum  值
     */
	public static void saveMedalData(int type, int addNum) {
		// The type codes here match the targetType codes in medalJudge. Some cases add addNum to a
		// running total, some overwrite the stat with addNum, and others recompute the stat from
		// current game data and ignore addNum.
		switch (type) {
			case 0:
				MyData.gameData.setFirstTraining(1);
				break;
			case 1:
			{
				int count = 0;
				// Counts levels with rankStar exactly 3, meaning full stars. With stars {3,1,3,0},
				// perfectPass becomes 2.
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					if (MyData.gameData.getRankStar()[i] == 3) {
						count++;
					}
				}
				MyData.gameData.setPerfectPass(count);
			}
			break;
			case 2:
				MyData.gameData.setBossKill(MyData.gameData.getBossKill() + addNum);
				break;
			case 3:
				MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent() + addNum);
				break;
			case 4:
				MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes() + addNum);
				break;
			case 5:
				// Overwrites rather than adds, so the caller must pass the value to compare, not a
				// delta. No max is taken here, so a smaller value replaces a larger one.
				MyData.gameData.setMaxDistance(addNum);
				break;
			case 6:
				MyData.gameData.setMaxScore(addNum);
				break;
			case 7:
				MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher() + addNum);
				break;
			case 8:
				MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney() +  addNum);
				break;
			case 9:
				// Copies the current power value, so addNum is unused.
				MyData.gameData.setPowerFull(MyData.gameData.getPower());
				break;
			case 10:
				MyData.gameData.setLucky(1);
				break;
			case 11:
				MyData.gameData.setTotalLand(MyData.gameData.getTotalLand() + addNum);
				break;
			case 12:
				MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes() + addNum);
				break;
			case 13:
				MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
				break;
			case 14:
				MyData.gameData.setGetZero(1);
				break;
			case 15:
				MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
				break;
			case 16:
				MyData.gameData.setGetBelial(1);
				break;
			case 17:
				MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
				break;
			case 18:
				MyData.gameData.setGetMount1(1);
				break;
			case 19:
				MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
				break;
			case 20:
				MyData.gameData.setGetMount2(1);
				break;
			case 21:
				MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
				break;
			case 22:
				MyData.gameData.setGetMount3(1);
				break;
			case 23:
				MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
				break;
			case 24:
				MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight() + addNum);
				break;
			case 25:
				// Stores the size of the pet collection, so duplicates there would count twice.
				MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
				break;
			case 26:
				MyData.gameData.setRankingChall(addNum);
				break;
			case 27:
			{
				int count = 0;
				// Any nonzero star count marks a level as cleared. With stars {3,1,3,0}, clearance
				// becomes 3.
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					if (MyData.gameData.getRankStar()[i] != 0) {
						count++;
					}
				}
				MyData.gameData.setClearance(count);
				break;
			}
			case 28:
				MyData.gameData.setRankingRank(addNum);
				break;
			default:
				break;
		}
		// Judging runs after the stat update so a medal earned by this very change is awarded now.
		// The badge refresh comes last so it sees the newly set flags.
		medalJudge();
		refreshMedalNum();
	}

	/**
	 * 判断成就是否满足100%条件
	 */
	private static void medalJudge() {
		/* 个人成就 */
		for (int i = 0; i < MyData.achievementData.size(); i++) {
			MyData.Achievement data = MyData.achievementData.get(i);
			// In medalGet, 1 means the medal is not yet earned and 0 means it is earned. Only
			// entries still at 1 are checked, so each medal fires its hint and sound at most once.
			if (MyData.gameData.getMedalGet()[data.getId()] == 1) {
				/* 没有达成，判断是否完成 */
				switch (data.getTargetType()) {
					case 0:
						if (MyData.gameData.getFirstTraining() >= data.getTarget()) {
							// Writing 0 into the array returned by getMedalGet stores the earned
							// state. Any later refreshMedalNum then counts this medal.
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 1:
						if (MyData.gameData.getPerfectPass() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 2:
						if (MyData.gameData.getBossKill() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 3:
						if (MyData.gameData.getParkourTalent() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 4:
						if (MyData.gameData.getReBrithTimes() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 5:
						if (MyData.gameData.getMaxDistance() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 6:
						if (MyData.gameData.getMaxScore() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 7:
						if (MyData.gameData.getStarCatcher() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 8:
						if (MyData.gameData.getSpendMoney() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 9:
						if (MyData.gameData.getPowerFull() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 10:
						if (MyData.gameData.getLucky() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 11:
						if (MyData.gameData.getTotalLand() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 12:
						if (MyData.gameData.getDeathTimes() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 13:
						if (MyData.gameData.getMebius() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 14:
						if (MyData.gameData.getGetZero() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 15:
						if (MyData.gameData.getZero() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 16:
						if (MyData.gameData.getGetBelial() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 17:
						if (MyData.gameData.getBelial() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 18:
						if (MyData.gameData.getGetMount1() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 19:
						if (MyData.gameData.getMountUplev1() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 20:
						if (MyData.gameData.getGetMount2() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 21:
						if (MyData.gameData.getMountUplev2() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 22:
						if (MyData.gameData.getGetMount3() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 23:
						if (MyData.gameData.getMountUplev3() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 24:
						if (MyData.gameData.getNaturalKnight() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 25:
						if (MyData.gameData.getGetPetNum() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 26:
						// Ranking targets compare with <=, because a smaller rank number is
						// better. For example, target 10 is met by rank 3 but not by rank 15.
						if (MyData.gameData.getRankingChall() <= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 27:
						if (MyData.gameData.getClearance() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 28:
						// Same rule as case 26: a lower rank meets the target.
						if (MyData.gameData.getRankingRank() <= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
				}
			}
		}
	}
}
