package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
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
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyNumber;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyRank extends GScreen {

	public static MyRank me;

	public static int rankStatus;// 主角状态

	private static int bossHongbaoNum = 0;

	public static int power = 0;// 能量值
	public static int score = 0;// 成绩
	public static int distance = 0;// 跑了多远
	private String[] MAPNAME;

	private final String[] MAPSPACE = {"EmptyMap_16","EmptyMap_17","EmptyMap_18","EmptyMap_19"};
	private int spaceIndex = 0;
	private int runMapJurney = 0;
	public static int lastJourney = 0;


	public static float curScorllSpeed; // 速度

	public static boolean isMoveScreen = false;

	public static GGroupEx itemTitle;

	public static GEffectGroup group_particle1_Role;
	public static GEffectGroup group_particle1_stop;
	public static GEffectGroup group_move;
	public static GGroupEx group_UI; // 游戏面板Actor

	private GParticleSystem chongcianniu;
	private GParticleSystem ui_missiontext;
	private GParticleSystem  ui_JianTou;
	public  static  GParticleSprite jianTouSprite;

	private static MyMapBackground mapbg;

	static public MyData.Task task;

	public static float itemTime_rush = 0;// 冲刺增加速度的时间
	public static boolean isWishRush = false;

	private int taskGoal;// 任务目标

	private int scoreGoal;// 记录评分目标

	public static boolean isRankOver = false;

	public static MyNumber taskNumber;// 任务的数字
	public static MyNumber socreNumber;// 得多少分
	public static MyNumber distanceNumber;

	private MyImage distancePar;// 下方跑动距离的进度条

	private MyImage roleHead;// 主角的头像
	private MyNumber distanceLast;// 剩余路程

	public static float runOverX = 0;

	public static int tempBgIndex;

	public static TextureAtlas mapObjectsAtlas;
	private TextureAtlas teachAtlas; // 教学的素材


	// 地图相关

	static public MyMap rankMap;

	public static int mapType = 0;
	private boolean isPause = false;

	private boolean isLoadData;

	private int mapIndex = 0;
	private int rushDistance = 0; // 加速跑的距离

	private MyImage huaFeiKaBar;// 话费卡的进度条
	private MyNumber huaFeiNum; // 话费卡的数量
	private MyNumber hongbaoNumber ; // 红包的数量

	public static MyImage  bxJianTou1, bxJianTou2,  bxJianTou3;

	private MyImgButton button_jump;
	private MyImgButton button_squat;


	/** 切换地图 */
	private void changeMap(String[] mapName) {
		// Adds the distance of the map being left before any new map is built, so lastJourney
		// always holds the total from earlier maps.
		lastJourney += distance;

		// Compared by reference, not by content: only the MAPSPACE field itself selects the space
		// branch, and only the MAPNAME field selects the run branch. A copy of either array would
		// skip both branches and be used as given.
		if (mapName == MAPSPACE) {
			mapType = 1;
			// Picks one of the four space maps at random (both bounds inclusive in the call).
			// spaceIndex counts how many space maps have been played, and the index formula below
			// uses it.
			mapName = new String[]{MAPSPACE[GTools.getRandom(0, MAPSPACE.length - 1)]};
			spaceIndex ++;
		} else if (mapName == MAPNAME) {
			// 跑酷地图
			if (MyMainMenu.modelType == 2) {
				if (MyMainMenu.isTeach) {// 教学地图

					mapName = new String[] { "teachMap", "teachMap2" };
				} else {

					mapType = 0;
					int refreshMap;
					if (isMoveScreen) {

						// Rounds the combined journey up to the next multiple of 300, so the
						// chosen map index always lands on a whole map segment. Example: with 650
						// units run, space = 300 - 650 % 300 = 250, so runMapJurney grows by 250
						// and refreshMap = 900 / 300 = 3.
						int space = 300 - (lastJourney - spaceIndex*11000/50 + runMapJurney) % 300;
						runMapJurney +=  space;
						// Each map segment covers 300 units of journey; the offset
						// spaceIndex*11000/50 (220 per space map played) is taken off so that
						// space maps do not advance the index.
						refreshMap = (lastJourney - spaceIndex*11000/50 + runMapJurney) / 300;
						mapIndex = refreshMap;

						mapName = new String[5];

						// Keeps mapIndex + 4 inside MAPNAME. When the index runs past the end, the
						// last five names are used and their order is shuffled in place, since
						// Arrays.asList writes through to mapName.
						if (mapIndex > MAPNAME.length - mapName.length) {
							mapIndex = MAPNAME.length - mapName.length;
							for (int i = 0; i < mapName.length; i++) {
								mapName[i] = MAPNAME[ mapIndex + i];
							}
							List<String> list = Arrays.asList(mapName);
							Collections.shuffle(list);
						}else {
							for (int i = 0; i < mapName.length; i++) {
								mapName[i] = MAPNAME[ mapIndex + i];
							}
						}


					} else {
						// Without a screen move, the run restarts from the first five maps. During
						// a rush covering at least 900 units, it instead starts from rushDistance
						// / 300 + 1 maps; for example 1200 gives 5 maps. This needs MAPNAME to
						// have at least that many entries.
						mapName = new String[] { MAPNAME[0], MAPNAME[1], MAPNAME[2], MAPNAME[3], MAPNAME[4] };
						if (isWishRush) {

							if ((rushDistance / 300) >= 3) {
								refreshMap = (rushDistance / 300) + 1;
								mapName = new String[refreshMap];
								for (int i = 0; i < refreshMap; i++) {
									mapName[i] = MAPNAME[i];
								}
							}
						}

					}


				}
			} else {
				mapName = MyData.taskData.get(MyMainMenu.rankId)
						.getMap();
			}
		}

		// The old map is removed and cleared, and the groups are reset to the origin, before init,
		// so the new map starts at x = 0 with no leftover actors.
		GStage.removeActor(GLayer.map, rankMap);
		rankMap.clear();
		rankMap.remove();
		group_move.setPosition(0, 0);

		group_particle1_Role.setPosition(0, 0);
		group_particle1_stop.setPosition(0, 0);

		rankMap.init(mapName);

		// A repeat count of -1 makes the map's move action run forever.
		rankMap.addAction(Actions.repeat(-1,rankMap.updata()));// 给地图添加移动轨迹

		GStage.addToLayer(GLayer.map, rankMap);
		// Clears the run-over offset and the move flag, so the next switch uses the restart branch
		// unless isMoveScreen is set again.
		runOverX = 0;
		isMoveScreen = false;

	}

	/** 切换背景 */
	private void initSpaceMap(){
		changeMap(MAPSPACE);
		// Saves the current background id before switching to background 6, so it can be restored
		// after the space map.
		tempBgIndex=mapbg.getId();
		changeBG(6);
	}

	private void initData() {
		isLoadData = true;
		me = this;

		initParticleSystem();
		if (MyMainMenu.modelType == 2) {

			if (!MyMainMenu.isTeach) {
				for (int i = 0; i < MAPNAME.length; i++) {
					// Adds a random variant suffix _0.._2 to every name in place. Running initData
					// twice would stack the suffixes.
					MAPNAME[i] += "_"+GTools.getRandom(0, 2);
				}
			}
		} else {
			// Only the task mode takes its scroll speed from the task data. The run mode keeps the
			// current static value.
			curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId)
					.getSpeed();
		}

		if(MyMainMenu.isTeach){
			teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
		}
		MyMainMenu.isGo = false;
	}

	private MyNumber numberPer;// creat the Max Energy ；

	private MyImage powerBar;// 能量值

	private MyNumber historyMaxDistace; // 历史最大值

	/** 血槽 */
	private MyImage bossHpBase, bossHpBar;

	private void initUI() {
		if(MyMainMenu.modelType == 1){
			if(MyMainMenu.isCunNanDu[MyMainMenu.rankId -1]){
				if(task.getType() != 12){
					// In the easier setting, the target is halved and rounded up (for example 7
					// gives 4), except for type 12, where it is doubled. The score goal is also
					// halved with rounding up.
					taskGoal = task.getTarget() /2 +task.getTarget() %2;
				}else{
					taskGoal = task.getTarget() *2;
				}
				scoreGoal  = (task.getScore()+(task.getLength() - 10) * 12)  /2 +
						(task.getScore()+(task.getLength() - 10) * 12) %2;

			}else{
				taskGoal = task.getTarget();
				// The score goal grows by 12 for each unit of task length beyond 10.
				scoreGoal = task.getScore()+(task.getLength() - 10) * 12;
			}
		}

		itemTitle = new GGroupEx();
		group_UI.addActor(itemTitle);


		// 实现左右方向躲避
		Actor jumpActor = new Actor();
		Actor squatActor = new Actor();
		if (MyData.gameData.isOperation()) {
			// isOperation swaps which half of the 848-wide screen jumps and which squats. Each
			// half is 424 wide.
			jumpActor.setBounds(424, 70, 424, 410);
			squatActor.setBounds(0, 70, 424, 410);
		} else {
			jumpActor.setBounds(0, 70, 424, 410);
			squatActor.setBounds(424, 70, 424, 410);
		}
		jumpActor.addListener(l1);
		squatActor.addListener(l2);

		if(MyData.gameData.isShowButton()){

			if (!MyData.gameData.isOperation()) {
				button_jump = new MyImgButton(mapObjectsAtlas.findRegion("055"),
						mapObjectsAtlas.findRegion("055"), 705, 370, "button_jump",0, false);
				button_squat = new MyImgButton(mapObjectsAtlas.findRegion("057"),
						mapObjectsAtlas.findRegion("057"), 30, 370, "button_squat",0, false);
				// The positions set here swap the jump and squat buttons, overriding the
				// coordinates given to the constructors.
				button_jump.setPosition(30, 370);
				button_squat.setPosition(705, 370);

			} else {
				button_jump = new MyImgButton(mapObjectsAtlas.findRegion("054"),
						mapObjectsAtlas.findRegion("054"), 705, 370, "button_jump",0, false);
				button_squat = new MyImgButton(mapObjectsAtlas.findRegion("056"),
						mapObjectsAtlas.findRegion("056"), 30, 370, "button_squat",0, false);
			}
			jumpActor.addListener(l3);
			squatActor.addListener(l4);
			group_UI.addActor(button_jump);
			group_UI.addActor(button_squat);

		}

		// Added after the buttons, so these full-height touch areas sit above them and receive
		// touches first.
		group_UI.addActor(squatActor);
		group_UI.addActor(jumpActor);


		MyImgButton pause = new MyImgButton(
				mapObjectsAtlas.findRegion("059"),
				mapObjectsAtlas.findRegion("059"), 787, 0, "pause",0);

		if(!MyMainMenu.isTeach && !MyMainMenu.isPkMode)
		group_UI.addActor(pause);

		//PK界面添加对手信息
		if (MyMainMenu.isPkMode){
			MyImage pkModeBase = new MyImage(mapObjectsAtlas.findRegion("130"), 757, 0, 0);
			MyImage pkModeRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b" + MyMainMenu.opponentHeadId), 768, 15, 0);
			Label.LabelStyle labelStyle = new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(255, 255, 255, 1));
			Label opName2 = new Label(MyMainMenu.opponentName, labelStyle);
			opName2.setPosition(848 - opName2.getWidth()-88,5);
			group_UI.addActor(pkModeBase);
			group_UI.addActor(pkModeRole);
			group_UI.addActor(opName2);

		}

		if (MyMainMenu.modelType == 1) {

			MyImage scoreBase = new MyImage(
					mapObjectsAtlas.findRegion("093"), 8, 2,
					0);

			ui_missiontext.create(255, 33,group_particle1_stop);
			MyNumber target = new MyNumber(mapObjectsAtlas.findRegion("063"), 302, 23, 2, 0, scoreGoal, 10);
			MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),target.getX()-target.getNumImageWidth(),25, 0);

			socreNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),gang.getX()-15,23, 2 , 0, score, 10);

			distancePar = new MyImage(mapObjectsAtlas.findRegion("39"), 424,
					457, 4);
			MyImage distaceParBase = new MyImage(
					mapObjectsAtlas.findRegion("40"), 439, 445,
					4);
			roleHead = new MyImage(
					mapObjectsAtlas.findRegion("h"
							+ (MyData.gameData.getRoleSelectId() + 35)), 436,
					440, 4);
			distanceLast = new MyNumber(mapObjectsAtlas.findRegion("34"), 476, 415,
					2, 0, 0, 10);
			ui_missiontext.create(464, 430,group_particle1_stop);
			MyImage julizhongdian = new MyImage(
					mapObjectsAtlas.findRegion("120"), 347, 415,
					0);

			group_UI.addActor(julizhongdian);
			group_UI.addActor(distanceLast);
			group_UI.addActor(distaceParBase);
			group_UI.addActor(distancePar);

			group_UI.addActor(roleHead);
			group_UI.addActor(scoreBase);
			group_UI.addActor(socreNumber);

			group_UI.addActor(target);
			group_UI.addActor(gang);
		} else {
			MyImage scoreBase = new MyImage(
					mapObjectsAtlas.findRegion("060"), 8, 5,
					0);

			socreNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 215, 24,
					2, 0, score, 10);

			historyMaxDistace = new MyNumber(mapObjectsAtlas.findRegion("063"), 782, 119, 2, 0,MyMainMenu.isPws?( MyData.gameData.getMyPwsDistance()): MyData.gameData.getMaxDistance(), 10);
			MyImage historyMaxDistaceBase = new MyImage(mapObjectsAtlas.findRegion("m"+(MyData.gameData.getHistoryDistanceRoleId()+127)), 843, 98, 2);

			MyImage huaFeiBase = new MyImage(mapObjectsAtlas.findRegion("211"), 280, 63,
					0);

			huaFeiKaBar = new MyImage(mapObjectsAtlas.findRegion("210"), 348, 73,
					0);

			huaFeiNum = new MyNumber(mapObjectsAtlas.findRegion("212"), 305,
					83, 4, 0, 0, 10);

			MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), 25, 292,
					0);

			// Each initUI call adds 10 to the static counter, so the count carries over from
			// earlier screens.
			bossHongbaoNum+=10;
			hongbaoNumber = new MyNumber(mapObjectsAtlas.findRegion("212"), 90,
					317, 0, 0, bossHongbaoNum, 10);

			group_UI.addActor(scoreBase);
			group_UI.addActor(socreNumber);
			group_UI.addActor(historyMaxDistaceBase);
			group_UI.addActor(historyMaxDistace);

			if (MyMainMenu.isEndless) {
				group_UI.addActor(huaFeiBase);
				group_UI.addActor(huaFeiKaBar);
				group_UI.addActor(huaFeiNum);
			}

			if (MyMainMenu.isBossEedless ||MyMainMenu.isChaseHongbao) {
				group_UI.addActor(hongbao);
				group_UI.addActor(hongbaoNumber);

			}

			if(!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
				MyImage baoxiangBase = new MyImage(mapObjectsAtlas.findRegion("bao00"), 550, 10, 0);
				 bxJianTou1 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 519, 28, 0);
				 bxJianTou2= new MyImage(mapObjectsAtlas.findRegion("bao199"), 600, 28, 0);
				 bxJianTou3= new MyImage(mapObjectsAtlas.findRegion("bao199"), 681, 28, 0);
				MyImage jiantouBase1 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 519, 28, 0);
				MyImage jiantouBase2 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 600, 28, 0);
				MyImage jiantouBase3 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 681, 28, 0);
				bxJianTou1.setVisible(false);
				group_UI.addActor(baoxiangBase);
				group_UI.addActor(jiantouBase1);
				group_UI.addActor(jiantouBase2);
				group_UI.addActor(jiantouBase3);
				group_UI.addActor(bxJianTou1);
				group_UI.addActor(bxJianTou2);
				group_UI.addActor(bxJianTou3);
				jianTouSprite = ui_JianTou.create(bxJianTou1.getX() + bxJianTou1.getWidth() / 2, bxJianTou1.getY() + bxJianTou1.getHeight() / 2, group_UI);

			}

		}



			distanceNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 445, 24,
					2, 0, distance, 10);

			MyImage powerBase = new MyImage(mapObjectsAtlas.findRegion("071"), 453, 430,
					4);
			powerBar = new MyImage(mapObjectsAtlas.findRegion("070"), 452, 430,
					4);
			// The displayed energy percentage is power / 7, using integer division.
			numberPer = new MyNumber(mapObjectsAtlas.findRegion("069"), 446, 422,
					2, 0, power / 7, 10);
			MyImage percentage = new MyImage(mapObjectsAtlas.findRegion("073"),
					471, 430, 4);
			MyImage powerLinght = new MyImage(
					mapObjectsAtlas.findRegion("072"), 289, 430,
					4);

		if (MyMainMenu.modelType == 1) {
			MyImage  distanceBase=new MyImage(mapObjectsAtlas.findRegion("094"), 390, 3,0);

			ui_missiontext.create(580, 30,group_particle1_stop);
			MyImage task = new MyImage(
					mapObjectsAtlas.findRegion(""+(100 + MyRank.task.getType()))
					, 393+7,
					23, 0);

			if (MyRank.task.getType() != 8 && MyRank.task.getTarget() == 1) {
				task.setAnchor(4);
				task.setPosition(511, 33);
			}

			MyNumber  goalNum =new MyNumber(mapObjectsAtlas.findRegion("063"), 637,
					23, 2, 0, taskGoal, 10);
			MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),goalNum.getX()-goalNum.getNumImageWidth() +3 +10,25, 2);

			taskNumber = new MyNumber(
					mapObjectsAtlas.findRegion("063"), gang.getX()-gang.getWidth()-5-13,
					23, 2, 0, 0, 10);

			group_UI.addActor(distanceBase);
			group_UI.addActor(task);

			if(MyRank.task.getTarget() != 1){
				group_UI.addActor(goalNum);
				group_UI.addActor(gang);

				group_UI.addActor(taskNumber);


			}

		} else {
			MyImage  distanceBase=new MyImage(mapObjectsAtlas.findRegion("062"), 250, 5,0);
			group_UI.addActor(distanceBase);

			group_UI.addActor(distanceNumber);
			group_UI.addActor(powerBase);
			group_UI.addActor(powerBar);
			group_UI.addActor(numberPer);
			group_UI.addActor(percentage);
			group_UI.addActor(powerLinght);
		}


		pause.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touches are ignored while rankStatus is 6, 2 or 3. Status 3 is the status this
				// listener sets when pausing.
				if (rankStatus == 6 || rankStatus == 2 || rankStatus == 3) {
					return false;
				}
				isPause = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (rankStatus == 6 || rankStatus == 2 || rankStatus == 3) {
					return;
				}
				setPause(isPause);
				if (isPause) {
					setRankStatus(3);
				}
				initPause();

				GSound.playSound("u_buttom.ogg");

			}
		});

		// Boss关卡的血条
		if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
			bossHpBase = new MyImage(
					mapObjectsAtlas.findRegion("bosshp1"), 453, 430,
					4);
			bossHpBar = new MyImage(
					mapObjectsAtlas.findRegion("bosshp2"), 452, 431,
					4);

			group_UI.addActor(bossHpBase);
			group_UI.addActor(bossHpBar);
		}

		// 冲刺按钮
		if (MyData.gameData.getUnlock()[6] == 1&&!MyMainMenu.isPws) {
			Actor kk = new Actor();
			kk.setBounds(0, 180, 110, 110);
			kk.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// A rush can't start after the level is over, in status 6 or 2, or while a
					// rush timer is still running.
					if (isRankOver || MyRank.rankStatus == 6 || MyRank.rankStatus == 2 || itemTime_rush != 0) {
						return;
					}

					// The first use only shows the rush lesson, and the flag is cleared so that
					// later taps perform the rush.
					if(MyData.gameData.isUseRushFirst()) {
					    teachRush();
					    MyData.gameData.setUseRushFirst(false);
					    return;
                    }

					// A rush costs 10 diamonds. With fewer, the player sees a hint or the paused
					// purchase screens, depending on the switches.
					if (MyData.gameData.getDiamond() < 10) {
							if(MySwitch.isDXNoGift || MySwitch.isCaseA == 0){
								MyMainMenu.hint("钻石不足！~",MyMainMenu.buyFont, new Color(
										1,1,1,1), 60);
							}else{
								isPause = true;
								setPause(isPause);

								if (isPause) {
									setRankStatus(3);
								}

								if(MySwitch.isXiaoMi || MySwitch.isDXNoGift){
									initDiamonShortage(false, false, true, false, 10);
								}else{
									addLibao2(false, false, true, false);
								}
							}
					}else {
						MyRank.eatItem_rush(7);
						if (MySwitch.isStatistics) {
							GMain.payInter.updateSpend("关卡冲刺");
						}

					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
			chongcianniu.create(56, 236, group_UI);
			group_UI.addActor(kk);
		}

	}

	public boolean isShowParty(){
		return MySwitch.isCaseA !=0;
	}

	boolean isChaoZhi(int payID){
		return
				payID == 7 ||
						payID == 9 ||
								payID == 11 ;
	}

}
