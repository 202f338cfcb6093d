/*
 * Streams a side-scrolling level's floors, obstacles and pickups into child groups as the player
 * advances, and releases them to their pools once they scroll off the left edge. init frees the
 * previous run, loads the map chunks through MyData, sorts each element into a per-kind list by
 * its barrier type, and shifts every chunk by the lengths of the chunks before it. updateMap is
 * called repeatedly, either directly or through the action from updata. Every 100 units of
 * MyRank.runOverX it steps indexRefresh, and each value chooses which group is culled and which
 * kinds are refreshed. Each refresh method reads its list from a cursor in refreshIndex and spawns
 * pooled actors until it reaches an element beyond the look-ahead window. The scratch fields x, y,
 * imgName and the collision fields are shared by all refresh methods and hold only the element
 * read last.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData.CoinLumpData;
import com.sg.synefen.gameLogic.MyData.MapData;
import com.sg.synefen.gameLogic.MyData.MapElement;
import com.sg.synefen.gameLogic.MyData.MapObjectData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;

import java.util.ArrayList;

/**
 * floor and mapObject become children of this group in init; escalator is never added here, so
 * outside code reaches it only through getGroup.
 */
public class MyMap extends GGroupEx {
	
	/**
	 * Keys accepted by getGroup; any other value returns null.
	 */
	public static final int G_FLOOR = 0; // 地板组
	public static final int G_OBJECT = 1; // 其他物体组
	public static final int G_ESCALATOR = 2; // 自动扶梯组
	
	/**
	 * Kind codes read from MyData.barrierData. init uses them to route elements into lists, every
	 * spawned actor carries one as its flag, and the same values index refreshIndex.
	 */
	public static final int D_FLOOR = 0; // 地板
	public static final int D_HANG = 1; // 吊绳
	public static final int D_COIN=2;//金币堆
	public static final int D_ENEMY = 3; // 敌人
	public static final int D_BOSS = 4;//boss
	public static final int D_TRAP = 5; // 陷阱
	public static final int D_MISSILE = 6; // 导弹
	public static final int D_SPRING = 7; // 弹簧
	public static final int D_ESCALATOR =8; // 自动扶梯
	public static final int D_FLYCOIN = 9; // 飞金币
	public static final int D_ITEM = 10; // 道具
	public static final int D_FLYITEM = 11; // 飞道具
	public static final int D_DIAMONDS = 12;//钻石
	public static final int D_FLYDIAMONDS = 13;//飞钻石
	public static final int D_HUAFEIKA = 14;//充值卡
	public static final int D_BOSSKILL = 15;//boss杀手管理
	public static final int D_BOSSKILLITEM = 16;//boss杀手管理

	
	private GGroupEx floor = new GGroupEx();	//地板层
	private GGroupEx mapObject=new GGroupEx();	//物体层	
	private GGroupEx escalator = new GGroupEx();	//扶梯层
	private GParticleSprite rankHole;
    
	/**
	 * Sizes refreshIndex and sets the cycle length: indexRefresh wraps when it reaches 15 - 1 - 2
	 * = 12.
	 */
	private final int MAPELEMENTMAX=15; // 数据块数目
	/**
	 * Look-ahead past MyRank.runOverX within which elements are spawned. Missiles and recharge
	 * cards subtract from it, giving windows of 898 and 848, and floors add 380 while the role is
	 * dead.
	 */
	private final int REFRESHRANGE=1948;//刷新物体（防止屏幕转轴时突兀）
	/**
	 * Created only by addFlag once the task end is reached, so it is null before that.
	 */
	private MyPoolSprite flag;
	private MyPoolImage baoXiang;
	private MyPoolImage roleHeadbase;//主角头像容器图片
	private MyPoolImage roleHead;//角色头像图片
	
	 // 行列索引数组（记录地图上物体刷新的位置）
	private int[] refreshIndex;
	
	 //刷新索引（网数组中加入数据块）
	private int indexRefresh;

	/**
	 * Scratch fields from here to hangName are filled by getMapElementX and getMapElementData and
	 * read right after by the spawning code.
	 */
	private int id;// 物体ID
	private float x;
	private float y;
	private int offsetX; // 碰撞区域X坐标
	private int offsetY; // 碰撞区域Y坐标
	private int width;
	private int height;
	private int ox; // 偏移
	private int oy;
	private int floorAndHangId; // 地板和吊绳生成的随机数
	/**
	 * Kept in 0 to 99 by refresh_coinLump; every coin of one lump is tagged with the same number.
	 */
	private int coinLumpIndex; // 金币堆索引（0-99）
	private String imgName; // 加载的图片
	private String enemyName; // 敌人的名字
	private String floorName; // 地板图片名
	private String hangName; // 吊绳图片名
	
	/**
	 * Set on each step of indexRefresh and cleared by the single cull that runs on that step.
	 */
	private boolean remove;// 跑过一段距离后，删除移出屏幕的物体
	/**
	 * One-shot guards, so the history marker, the three chests and the flag placement each happen
	 * once.
	 */
	private boolean isAddHistory;
	private boolean isAddBaoXiang1;
	private boolean isAddBaoXiang2;
	private boolean isAddBaoXiang3;
	private boolean isAddFlag;

	// 刷新时的X轴距离
	private float tempRefreshDistance; 
	/**
	 * Picks the trap image suffix: 0 gives "1_0", 1 gives "2_0".
	 */
	private int trapId;// 陷阱id，随机0，1
	/**
	 * Outside task mode this is an index into enemyId1; in task mode it is the enemy number
	 * itself.
	 */
	private int enemyId;// 敌人的id
	private int enemyTallId; // 高敌人的id
	
		/**
		 * Name suffixes for normal and tall enemies outside task mode. changeMapObject keeps
		 * enemyId and enemyTallId within these lengths.
		 */
		private int[] enemyId1 = { 1, 2, 3, 4, 5, 6 };
		private int[] enemyId2 = { 1, 2, 3 };
		 //地图层和物体层中显示s数据的列表
	private ArrayList<MyData.MapElement> array_floor = new ArrayList<MyData.MapElement>();

	private ArrayList<MyData.MapElement> array_hang = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_cionLump = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_enemy =new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_boss = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_trap =new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_missile =new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_spring =new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_escalator =new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_item = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_diaminds = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_flydiaminds = new ArrayList<MyData.MapElement>();
	private ArrayList<MyData.MapElement> array_huafeika = new ArrayList<MyData.MapElement>();
	/**
	 * Becomes true once the end hole and flag are placed in task mode. From then on updateMap
	 * refreshes only floors and escalators.
	 */
	private boolean addTaskOver = false;
	/**
	 * Scales task length into run distance; the end is placed once runOverX reaches length * 50 -
	 * 2500.
	 */
	private final int LASTMETER = 50;
	
	public MyMap() {
		// Without transform, scene2d still offsets children by this group's position but ignores
		// its scale and rotation.
		setTransform(false);
	}
	/**
	 * Frees the previous run, loads chunk data for the current mode, then lays the chunks end to
	 * end. fileName sets the chunk count in every mode, but its entries are used as names only in
	 * mode 2 outside the tutorial. In the other cases chunk i is taken from MyData.rankMapData.
	 */
	public void init(String[] fileName) {
		freeMap(); 
		// Running offset, equal to the summed lengths of the chunks already placed. With chunks of
		// length 2000 and 3000, the second chunk's elements get offX 2000 and the third chunk's
		// get 5000.
		int length = 0;
		// Fresh cursors, all zero, so every list is read from its start.
		refreshIndex = new int[MAPELEMENTMAX];
 		if (MyMainMenu.modelType == 2) {
			if (MyMainMenu.isTeach) {
				MyData.loadRankMapData(new String[] { "teachMap", "teachMap2" });
			} else {
				for (int i = 0; i < fileName.length; i++) {
					MyData.loadMapData(fileName[i]);
				}
			}
		} else {
			MyData.loadRankMapData(MyData.taskData.get(MyMainMenu.rankId).getMap());
		}
		for (int i = 0; i < fileName.length; i++) {
			MapData md = null;
				if (MyMainMenu.isTeach) {
					md = MyData.rankMapData.get(i);
				} else if (MyMainMenu.modelType == 1) {
					md = MyData.rankMapData.get(i);
				} else {
					md = MyData.mapData.get(fileName[i]); 
				}
			for (int j = 0; j < md.mapElement.length; j++) {
				int id = md.mapElement[j].id;
				// A kind with no case below, such as D_FLYCOIN or D_FLYITEM, leaves the element
				// out of every list, so it is never spawned.
				int type = MyData.barrierData.get(id).type;
				// Written before the switch, so every element of this chunk, kept or dropped,
				// carries the chunk's start offset.
				md.mapElement[j].offX = length;	
				switch (type) 
				{
					case MyMap.D_FLOOR:  // 地板生成			
						array_floor.add(md.mapElement[j]);						
					break;
	
					case MyMap.D_HANG:  // 吊绳			
						array_hang.add(md.mapElement[j]);	
					break;

					case MyMap.D_COIN:			
						array_cionLump.add(md.mapElement[j]);						
					break;
					
					case MyMap.D_ENEMY:			
						array_enemy.add(md.mapElement[j]);						
					break;
					
					case MyMap.D_BOSS:			
						array_boss.add(md.mapElement[j]);						
					break;
					
					case MyMap.D_TRAP:
						array_trap.add(md.mapElement[j]);							
					break;
					
					case MyMap.D_MISSILE:
						array_missile.add(md.mapElement[j]);							
					break;

					case MyMap.D_SPRING:
						array_spring.add(md.mapElement[j]);							
					break;

					case MyMap.D_ESCALATOR:
						array_escalator.add(md.mapElement[j]);							
					break;
					
					case MyMap.D_ITEM:
						array_item.add(md.mapElement[j]);
						
					break;
					case MyMap.D_DIAMONDS:
						array_diaminds.add(md.mapElement[j]);
						
					break;
				
					case MyMap.D_FLYDIAMONDS:
						array_flydiaminds.add(md.mapElement[j]);
						
					break;
					
					case MyMap.D_HUAFEIKA:
						array_huafeika.add(md.mapElement[j]);
						
					break;
				}
			}
			
			length += md.length;//地图的总长度
		}
		
		floor.setPosition(0, 0);
		mapObject.setPosition(0, 0);
		// floor is added before mapObject, so scene2d draws objects over floors.
		addActor(floor);
		addActor(mapObject);
		setPosition(0, 0);
		// The loaded chunk tables are emptied once their elements are held by the lists above.
		MyData.mapData.clear();
		MyData.rankMapData.clear();
		
		// Runs after loading because task mode reads MyRank.task here.
		initObjectId();
	}

	/*
	 * 初始化物体ID：陷阱id随机生成；
	 * modelType为1时敌人与地板吊绳的id取自任务数据，否则随机生成
	 */
	private void initObjectId() {
		trapId = GTools.getRandom(0, 1);

		if (MyMainMenu.modelType != 1) {
					enemyId = GTools.getRandom(0, 3);
					enemyTallId = GTools.getRandom(0, 1);
					floorAndHangId = GTools.getRandom(0, 2);
		} else {
			// Picks one of the task's allowed enemy numbers at random. In this mode refresh_enemy
			// appends it to the name directly instead of indexing enemyId1.
			enemyId = MyRank.task.getEnemy()[GTools.getRandom(0, MyRank.task
					.getEnemy().length - 1)];
			enemyTallId = MyRank.task.getEnemyTallId();
			floorAndHangId = MyRank.task.getFloorAndHangId();
		}
	}

	/**
	 * 刷新物体组，每次更新地图都要判断
	 */
	public void updateMap() {
		// Runs first, so any id change requested this tick already applies to the spawns below.
		changeMapObject();
		// A runOverX of 0 counts as a restart and never triggers a step. With tempRefreshDistance
		// 300 and runOverX 420, the step happens and 420 becomes the new base.
		if (MyRank.runOverX != 0 && MyRank.runOverX - tempRefreshDistance >= 100) {
			tempRefreshDistance = MyRank.runOverX;
			indexRefresh++;
			// After 11 the next step gives 12, which is reset to 1, so the cycle never returns to
			// 0 on its own.
			if (indexRefresh == MAPELEMENTMAX - 1 - 2) {
				indexRefresh = 1;
			}
			remove = true;
		}
		// 若重来则将indexRefresh复归为0
		if (MyRank.runOverX == 0) {
			indexRefresh = 0;
			tempRefreshDistance = 0;
		}
		// 删除地图和物体组中被移出屏幕的物体
		if (remove && indexRefresh == 1) {
			remove_floor();
			remove = false;
		}
		if (remove && indexRefresh != 1
				&& indexRefresh != 3) {
			remove_object();
			remove = false;
		}
		if (remove && indexRefresh == 3) {
			remove_escalator();
			remove = false;
		}
		// 刷新地图、物体组中要显示的物体
		refresh_Floor();
		refresh_escalator();
		// For example, with a task length of 120 the end triggers once runOverX reaches 6000 -
		// 2500 = 3500, and the hole is placed at runOverX + 2750.
		if (MyMainMenu.modelType == 1
				&& !addTaskOver
				&& MyRank.runOverX >= MyRank.task.getLength() * LASTMETER
						- (LASTMETER * 50)) {
				rankHole = MyRank.rankOverHole.create(MyRank.runOverX + 550
						* 5, 136f, MyRank.group_move);
				// Transform is turned on so that the vertical scale of 2 takes effect when the
				// hole is drawn.
				rankHole.setTransform(true);
				rankHole.setScaleY(2);
				addTaskOver = true;
				addFlag();
		}

		if (addTaskOver) {
			// Retried on every call until a floor lies to the right of the flag, since floors keep
			// spawning ahead of it.
			if (!isAddFlag) {
				for (int i = 0; i < floor.getChildren().size; i++) {
					// This cast holds because everything this class adds to floor is a
					// MyPoolImage.
					MyPoolImage obj = (MyPoolImage) floor.getChildren().get(i);
					if (obj.getFlag() == D_FLOOR || obj.getFlag() == D_ESCALATOR) {
						if (obj.getX() > flag.getX()) {
							// 将旗帜放到其后第一块地板上
							flag.setY(obj.getY());
							flag.setX(obj.getX());
							isAddFlag = true;
							break;
						}
					}
				}
			}

		} else {
			refresh_hang();
			refresh_coinLump();
			refresh_enemy();
			refresh_diaminds();
			refresh_flydiaminds();
			refresh_item();
			refresh_spring();
			refresh_trap();
			refresh_boss();
			refresh_missile();
			refershHistory();
			refershBaoxiang();
			refresh_chongzhika();
		}
	}

	/**
	 * 刷新充值卡
	 */
	private void refresh_chongzhika() {
		int random = 0;
		// Cards spawn only when mapType is 1 and endless mode is on.
		if (MyRank.mapType != 1) {
			return;
		}
		// 仅无尽模式刷新充值卡
		if (!MyMainMenu.isEndless) {
			return;
		}
		// 满了暂停刷新充值卡
		if (MyRank.huaFeiKaNum >= 99) {return;}
		
		// Window is runOverX + 848, so cards appear closer than other kinds.
		for (int i = refreshIndex[D_HUAFEIKA]; i < array_huafeika.size(); i++) {
			MapElement md = array_huafeika.get(i);
			getMapElementX(md);
			if (x > MyRank.runOverX + REFRESHRANGE - 1100) {
					break;
			}

			getMapElementData(md);
			x = x + ox;
			y = y + oy;
			// 数量越多，面值越小
			random = GTools.getRandom(1, 4);

			// Higher card counts narrow the roll: up to 89 gives 1 to 4, 90 to 94 gives 1 to 3, 95
			// to 97 gives 1 to 2, and 98 gives 1. The switch below maps rolls 1, 2, 3 and 4 to
			// scores 1, 2, 5 and 10.
			if (MyRank.huaFeiKaNum<=89) {
				random = GTools.getRandom(1, 4);
			}else if(MyRank.huaFeiKaNum<=94){
				random = GTools.getRandom(1, 3);
			}else if (MyRank.huaFeiKaNum<=97) {
				random = GTools.getRandom(1, 2);
				
			}else if (MyRank.huaFeiKaNum<=98) {
				random = 1;
			}

			GParticleSprite particle1 = MyRank.ui_huafei_light.create(0, 0, MyRank.group_particle1_stop);//后
			
			// Region name is the roll plus 205; for example, roll 3 looks up "208".
			MyPoolImage s = MyPoolImage.getInstance(MyRank.mapObjectsAtlas
					.findRegion((random + 205) + ""), x, y, 0, null, D_HUAFEIKA,particle1);
			switch (random) {
			case 1:
				s.setScore(1);
				break;
		
			case 2:
				s.setScore(2);
				break;
			case 3:
				s.setScore(5);
				break;
			
			case 4:
				s.setScore(10);
				break;
			
			default:
				break;
			}
			// Chance of placing the card is 80% below 70 cards and 15% from 70 on. The cursor
			// advances either way, so a skipped card is gone for this run. Cards go into the floor
			// group, not mapObject.
			if (MyRank.huaFeiKaNum<70) {
				if (Math.random()<0.8) {
					floor.addActor(s);
				}
			}else {
				if (Math.random()<0.15) {
					floor.addActor(s);
				}
			}
			refreshIndex[D_HUAFEIKA]++;
		}


	}

	public MyPoolImage getRoleHeadbase() {
		return roleHeadbase;
	}
	
	public MyPoolImage getRoleHead() {
		return roleHead;
	}
	
	/**
	 * 角色跑过历史最远距离
	 */
	private void refershHistory(){
		// Mode 2 only. The threshold is the best distance minus 20, using the PK best in PK mode,
		// and it is clamped at 0. With a best of 10, the marker appears at once.
		if (MyMainMenu.modelType == 2) {
			if (MyRank.distanceNumber.getNum() >= Math.max(0, MyMainMenu.isPkMode ? MyData.gameData.getMyPwsDistance() - 20 : MyData.gameData.getMaxDistance() - 20)) {
				if (!isAddHistory) {
					isAddHistory = true;
					// Near the start (runOverX up to 780) the marker is placed at the current
					// position; later it is placed 1220 ahead.
					MyPoolImage f = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("121"), 
							MyRank.runOverX <= 780 ? MyRank.runOverX : MyRank.runOverX + 1220, 0, 0, null, 99);
					roleHeadbase = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("122"), f.getX() + f.getWidth() + 3, 65, 0, null, 98);
					// Head region name is "i" followed by the history role id plus 124.
					roleHead = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("i" + (MyData.gameData.getHistoryDistanceRoleId() + 124)), f.getX() + f.getWidth() + 21, 89, 0, null, 98);

					// Centred origins make any later scale or rotation, applied through the
					// getters, pivot on the middle of each image.
					roleHeadbase.setOrigin(roleHeadbase.getWidth() / 2,
							roleHeadbase.getHeight() / 2);
					roleHead.setOrigin(roleHead.getWidth() / 2,
							roleHead.getHeight() / 2);
					floor.addActor(f);
					floor.addActor(roleHeadbase);
					floor.addActor(roleHead);
				}
			}
		}
	}

	public boolean isAddBaoXiang1() {
		return isAddBaoXiang1;
	}

	public boolean isAddBaoXiang2() {
		return isAddBaoXiang2;
	}

	public boolean isAddBaoXiang3() {
		return isAddBaoXiang3;
	}

	public MyPoolImage getBaoXiang() {
		return baoXiang;
	}

	private void refershBaoxiang(){
		// True only while power is above 0 and at most 580 with fastGoSky, or at most 780 without
		// it.
		boolean isRun100 = MyData.gameData.isFastGoSky() ? (MyRank.power <= 580 && MyRank.power > 0) : (MyRank.power <= 780 && MyRank.power > 0);
		if (isRun100) {
			// Chests appear in mode 2 only, and not in PK or Pws modes.
			if (MyMainMenu.modelType == 2&&!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
				if (!isAddBaoXiang1) {
					// Thresholds are 1600, 2600 and 3600. Each chest is placed 848 ahead with a
					// marker, and baoXiang keeps only the latest one. If one call passes two
					// thresholds, both chests are added and baoXiang ends on the later one.
					if (MyRank.distanceNumber.getNum() >= 1600) {
						isAddBaoXiang1 = true;
						MyPoolImage f = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("121"), MyRank.runOverX+848, 0, 0, null, 100);
						baoXiang =MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("bao1"),f.getX()+f.getWidth()+3, 80, 0, null, 98);
						floor.addActor(f);
						floor.addActor(baoXiang);

					}
				}
				if (!isAddBaoXiang2) {
					if (MyRank.distanceNumber.getNum() >= 2600) {
						isAddBaoXiang2 = true;
						MyPoolImage f = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("121"), MyRank.runOverX+848, 0, 0, null, 100);
						baoXiang =MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("bao2"),f.getX()+f.getWidth()+3, 80, 0, null, 98);
						floor.addActor(f);
						floor.addActor(baoXiang);

					}
				}
				if (!isAddBaoXiang3) {
					if (MyRank.distanceNumber.getNum() >= 3600) {
						isAddBaoXiang3 = true;
						MyPoolImage f = MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("121"), MyRank.runOverX+848, 0, 0, null, 100);
						baoXiang =MyPoolImage.getInstance(MyRank.mapObjectsAtlas.findRegion("bao3"),f.getX()+f.getWidth()+3, 80, 0, null, 98);
						floor.addActor(f);
						floor.addActor(baoXiang);

					}
				}
			}
		}
	}
	//添加终点旗帜
	private void addFlag() {
		// Placed 2170 ahead in mapObject; updateMap later moves it onto the first floor to its
		// right.
		flag = MyPoolSprite.getInstance("mapObjects", "flag", MyRank.runOverX
				+ 2170, 100, null, 100);
		mapObject.addActor(flag);
	}

	/**
	 * 更新地图
	 * 
	 * @return
	 */
	public Action updata() {
		// Actions.run calls updateMap once each time the returned action is processed by the actor
		// it is added to.
		return Actions.run(new Runnable() {
			@Override
			public void run() {
				updateMap();
			}
		});
	}
	


	/**
	 * 刷新导弹（爆炸组）
	 */
	private void refresh_missile() {
		// Missiles are not gated by indexRefresh and are checked on every call within a window of
		// runOverX + 898.
		for (int i = refreshIndex[D_MISSILE]; i < array_missile.size(); i++) {
			MapElement md = array_missile.get(i);
			getMapElementX(md);
			if (x > MyRank.runOverX + REFRESHRANGE - 1050) {
				break;
			}
			
			// 每第5关Boss未被击杀前不刷新导弹
			if(MyMainMenu.modelType == 1
					&&MyMainMenu.rankId % 5 == 0
					&&!MyRank.isBossBeKill){
				refreshIndex[D_MISSILE]++;
				break;
			}
			
			getMapElementData(md);
			x = x + ox;
			y = y + oy;
			// The particle lives in another group, so after the sprite exists it is moved to the
			// sprite's position plus MyRank.rankMap's x.
			GParticleSprite particle1 = MyRank.particle1.create(getX() + 150, getY(), MyRank.group_particle1_stop);//后
			
			// Spawned 1700 beyond its map position.
			MyPoolSprite s = MyPoolSprite.getInstance("mapObjects", imgName,
					x + 1700, y, null, D_MISSILE,particle1);
			particle1.setPosition(s.getX() + 50 + MyRank.rankMap.getX(), s.getY() - 13 );
			mapObject.addActor(s);

			refreshIndex[D_MISSILE]++;
		}
	}

	/**
	 * 刷新道具
	 */
	private void refresh_item() {
		// Items refresh only at indexRefresh 8 or 0; the other gated kinds below follow the same
		// pattern with their own values.
		if (indexRefresh == 8 || indexRefresh == 0) {
			for (int i = refreshIndex[D_ITEM]; i < array_item.size(); i++) {
				MapElement md = array_item.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				x = x + ox;
				y = y + oy;

				// 刷新
				GParticleSprite particle1 = MyRank.paopao.create(0, 0, MyRank.group_particle1_stop);//后
				MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",
						imgName, x, y,  null, D_ITEM,particle1);
				// Centres the bubble particle on the item, shifted by the map's x because the
				// particle sits in a separate group.
				particle1.setPosition(s.getX() + s.getWidth() / 2 + MyRank.rankMap.getX(), s.getY()
						+ s.getHeight() / 2 );
				mapObject.addActor(s);

				refreshIndex[D_ITEM]++;
			}
		}
	}

	/**
	 * 刷新boss
	 */
	private void refresh_boss() {
		if (indexRefresh == 11 || indexRefresh == 0) {
			for (int i = refreshIndex[D_BOSS]; i < array_boss.size(); i++) {
				MapElement md = array_boss.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				x = x + ox;
				y = y + oy;

				// 刷新
				MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",
						imgName, x, y, null, D_BOSS);
				mapObject.addActor(s);

				refreshIndex[D_BOSS]++;
			}
		}
	}

	/**
	 * 刷新陷阱类
	 */
	private void refresh_trap() {
		if (indexRefresh == 10 || indexRefresh == 0) {

			for (int i = refreshIndex[D_TRAP]; i < array_trap.size(); i++) {
				MapElement md = array_trap.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}

				getMapElementData(md);
				x = x + ox;
				y = y + oy;

				// 刷新
				String trapName = imgName + (trapId + 1) + "_0";
				MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",
						trapName, x, y, null, D_TRAP);
				mapObject.addActor(s);

				refreshIndex[D_TRAP]++;
			}
		}
	}

	/**
	 * 刷新弹簧（在物体组中）
	 */
	private void refresh_spring() {
		if (indexRefresh == 9 || indexRefresh == 0) {
			for (int i = refreshIndex[D_SPRING]; i < array_spring.size(); i++) {
				MapElement md = array_spring.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}

				getMapElementData(md);
				x = x + ox;
				y = y + oy;

				// 刷新
				MyPoolSprite spr = MyPoolSprite.getInstance("mapObjects",
						imgName, x, y, null, D_SPRING);
				mapObject.addActor(spr);

				refreshIndex[D_SPRING]++;
			}
		}
	}

	/**
	 * 刷新敌人（在物体组中）
	 */
	private void refresh_enemy() {
		if (indexRefresh == 5 || indexRefresh == 0) {
			for (int i = refreshIndex[D_ENEMY]; i < array_enemy.size(); i++) {
				MapElement md = array_enemy.get(i);
				getMapElementX(md);

				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}

				getMapElementData(md);
				x = x + ox;
				y = y + oy;

				// 刷新
				// 根据id拼写敌人的名字
				if (MyMainMenu.modelType != 1) {
					if (imgName.equals("enemy")) {
						enemyName = imgName + enemyId1[enemyId];
                    }
					else {
						enemyName = imgName + enemyId2[enemyTallId];
					}
				} else {
					if (imgName.equals("enemy")) {
						enemyName = imgName + enemyId;
					}
					else {
						enemyName = imgName + enemyTallId;
					}
				}
				MyPoolSprite emy = MyPoolSprite.getInstance("mapObjects",
						enemyName, x, y, null, D_ENEMY);
				emy.setScore(50);
				mapObject.addActor(emy);

				refreshIndex[D_ENEMY]++;
			}
		}
	}

	/**
	 * 需要改变物体类型时，敌人，陷阱等随之改变
	 */
	private void changeMapObject() {
		// Consumes MyRank.changObjectType. enemyId wraps at 6, enemyTallId at 3 and trapId at 2,
		// while task mode keeps the task's enemy ids.
		if (MyRank.changObjectType) {
			if (MyMainMenu.modelType != 1) {
				enemyId++;
				enemyTallId++;
				if (enemyId == enemyId1.length) {
					enemyId = 0;
				}
				if (enemyTallId == enemyId2.length) {
					enemyTallId = 0;
				}
			}
			trapId++;
			if (trapId == 2) {
				trapId = 0;
			}
			MyRank.changObjectType = false;
		}
	}

	/**
	 * 刷新钻石在物体组中
	 */
	private void refresh_diaminds() {
		if ( indexRefresh == 6|| indexRefresh == 0) {
			
			for (int i = refreshIndex[D_DIAMONDS]; i < array_diaminds.size(); i++) {
				MapElement md = array_diaminds.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				x = x + ox;
				y = y + oy;
				// Collision rectangle is taken from the barrier data: offsetX, offsetY, width and
				// height.
				MyPoolSprite diaminds = MyPoolSprite.getInstance("mapObjects", imgName, x,
						y, new float[] {offsetX,offsetY,width,height}, D_DIAMONDS);
				diaminds.setScore(50);
				mapObject.addActor(diaminds);
				
				refreshIndex[D_DIAMONDS]++;
			}
		}
	}
	
	/**
	 * 刷新飞钻石在物体组中
	 */
	private void refresh_flydiaminds() {
		if ( indexRefresh == 7|| indexRefresh == 0) {
			
			for (int i = refreshIndex[D_FLYDIAMONDS]; i < array_flydiaminds.size(); i++) {
				MapElement md = array_flydiaminds.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				x = x + ox;
				y = y + oy;
				MyPoolSprite diaminds = MyPoolSprite.getInstance("mapObjects", imgName, x,
						y, new float[] {offsetX,offsetY,width,height}, D_FLYDIAMONDS); 
				diaminds.setScore(50);
				mapObject.addActor(diaminds);
				
				refreshIndex[D_FLYDIAMONDS]++;
			}
		}
	}
	
	/**
	 * 刷新金币堆在物体组中
	 */
	private void refresh_coinLump() {
		if (indexRefresh == 4 || indexRefresh == 0) {
			for (int i = refreshIndex[D_COIN]; i < array_cionLump.size(); i++) {
				MapElement md = array_cionLump.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				// 金币堆中的每个金币单独刷新到物体组
				CoinLumpData coin = MyData.coinLumpData.get(imgName);
				String imageName;
				int coinId;
				int coinScore;
				float coinX;
				float coinY;
				// These locals shadow the fields of the same names, so the lump element's own
				// ox/oy are not applied to coin positions.
				int width;
				int height;
				int ox;
				int oy;

					if (coinLumpIndex >= 100) {
						coinLumpIndex = 0;
                    }
					float[] area;
					// The collision area starts at -ox, -oy, which puts the rectangle back at the
					// coin's unshifted point.
					area = new float[] { 0, 0, 0, 0 }; // 碰撞
					for (int j = 0; j < coin.coinData.length; j++) {
						coinId = coin.coinData[j].id;
						coinX = x + coin.coinData[j].x;
						coinY = y + coin.coinData[j].y;

						MapObjectData data = MyData.coinData.get(coinId);
						imageName = data.imageName;
						// A coin's score comes from the type field of its coin data.
						coinScore = data.type;
						width = data.width;
						height = data.height;
						ox = data.ox;
						oy = data.oy;
						coinX = coinX + ox;
						coinY = coinY + oy;
						area[0] = -ox;
						area[1] = -oy;
						area[2] = width;
						area[3] = height;
						MyPoolSprite coin2 = MyPoolSprite.getInstance(
								"mapObjects", imageName, coinX, coinY, area,
								D_COIN, imgName, false, coinLumpIndex);
						coin2.setScore(coinScore);
						mapObject.addActor(coin2);
					}
			coinLumpIndex++;
			refreshIndex[D_COIN]++;
			}
		}
	}

	/**
	 * 刷新Floor
	 */
	private void refresh_Floor() {
		// While the role is dead, floors refresh on every call and the window grows by 380.
		if (indexRefresh == 1 || indexRefresh == 0 || MyRoleSprite.getDead()) {
			for (int i = refreshIndex[D_FLOOR]; i < array_floor.size(); i++) {
			
				MapElement md = array_floor.get(i);
				getMapElementX(md);
				
				if ( MyRoleSprite.getDead() ) {
					if (x > MyRank.runOverX + REFRESHRANGE + 380){
						break;
					}
				}
				else
				{
					if (x > MyRank.runOverX + REFRESHRANGE){
						break;
					}
				}
				// Floors, hangs and escalators are placed at x, y without the ox/oy shift that
				// objects get.
				getMapElementData(md);

					/**
					 * 刷新地板（物体组中）
					 * mapType为0时，根据floorAndHangId变换地板的图片组
					 */
						if (MyRank.mapType == 0) {
							if (floorAndHangId == 0) {
								// floorId为0时，地图颜色不变
								floorName = imgName;
							}
							// floorId为1时，地图颜色变化为a组
							else if (floorAndHangId == 1) {
								floorName = imgName + "a";
								// For example, imgName "4" with floorAndHangId 1 resolves to "3a".
								if (floorName.equals("4a")) {
									floorName = "3a";
								}
							} 
							// floorId为2时，地图颜色变化为b组
							else {
								floorName = imgName + "b";
								if (floorName.equals("4b")) {
									floorName = "3b";
								}
							}
						} else {
							floorName = imgName;
						}
						TextureAtlas.AtlasRegion atlasRegion = MyRank.mapObjectsAtlas.findRegion(floorName);
						//使用对象池
						MyPoolImage f = MyPoolImage.getInstance(atlasRegion,  x, y, 0, new float[] { offsetX, offsetY, width,height }, D_FLOOR);
						floor.addActor(f);
					
				refreshIndex[D_FLOOR]++;
			}
		}
	}

	/**
	 * 刷新hang
	 */
	private void refresh_hang() {

		if (indexRefresh == 2 ||  indexRefresh == 0) {
			for (int i = refreshIndex[D_HANG]; i < array_hang.size(); i++) {
				MapElement md = array_hang.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
					// Unlike floors, the hang variant applies in every mapType.
					if (floorAndHangId == 0) {
						hangName = imgName;
					} else if (floorAndHangId == 1) {
						hangName = imgName + "a";
					} else {
						hangName = imgName + "b";
					}
				TextureAtlas.AtlasRegion atlasRegion = MyRank.mapObjectsAtlas.findRegion(hangName);
				//使用对象池
				MyPoolImage f = MyPoolImage.getInstance(atlasRegion,  x, y, 0, new float[] { offsetX, offsetY, width,height }, D_HANG);
				floor.addActor(f);
				refreshIndex[D_HANG]++;
			}
		}
	}

	/**
	 * 刷新自动扶梯
	 */
	private void refresh_escalator() {
		if (indexRefresh == 3 || indexRefresh == 0) {
			for (int i = refreshIndex[D_ESCALATOR]; i < array_escalator.size(); i++) {
				MapElement md = array_escalator.get(i);
				getMapElementX(md);
				if (x > MyRank.runOverX + REFRESHRANGE) {
					break;
				}
				getMapElementData(md);
				TextureAtlas.AtlasRegion atlasRegion = MyRank.mapObjectsAtlas
						.findRegion(imgName);
				//使用对象池
				MyPoolImage f = MyPoolImage.getInstance(atlasRegion,  x, y, 0, new float[] { offsetX, offsetY, width,height }, D_ESCALATOR);
				// Escalators go into their own group, which this class never adds as a child.
				escalator.addActor(f);
				refreshIndex[D_ESCALATOR]++;
			}
		}
	}

	/**
	 * 删除移出屏幕的自动扶梯
	 */
	private void remove_escalator() {
		SnapshotArray<Actor> children = escalator.getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolImage f = (MyPoolImage) children.get(i);
			// Right edge is the group x plus the actor x plus the area width. The index is stepped
			// back after a removal so the child that shifted into this slot is checked too.
			if ((getX() + (f.getX() + f.getArea(2))) < 0) {
				escalator.removeActor(f);
				// 释放对象到缓冲池
				f.free();
				i--;
			}
		}
	}

	/**
	 * 删除地板
	 */
	private void remove_floor() {
		SnapshotArray<Actor> children = floor.getChildren();
		// Index stays 0, so progress depends on free() taking the actor out of floor. Culling
		// stops at the first child whose right edge is at -50 or beyond, leaving later children
		// for a later cull.
		for (int i = 0; i < children.size;) {
			MyPoolImage f = (MyPoolImage) children.get(i);
			if ((getX() + (f.getX() + f.getArea(2))) < -50) {
				// 释放对象到缓冲池
				f.free();
				children = floor.getChildren();
			} else {
				return;
			}
		}
	}

	/**
	 * 删除物体组中物体
	 */
	private void remove_object() {
		SnapshotArray<Actor> children = mapObject.getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			// Missiles stay until 848 past the left edge; every other kind is culled once its
			// right edge passes 0.
			float removeX = 0;
			switch (s.getFlag()) {
			case D_MISSILE:
				removeX =-848;
				break;
			}
			// Objects past the edge whose kind is not due this step are skipped. The loop returns
			// at the first object still on screen.
			if ((getX() + (s.getX() + s.getArea(0) + s.getArea(2))) < removeX) {
				switch (s.getFlag()) {
					case D_COIN:
						if (MyRank.mapType == 1) {
							s.free();
							children = mapObject.getChildren();
							i--;
						} else {
							// 指定时刻才移除金币组
							if (indexRefresh == 4) {
								s.free();
								children = mapObject.getChildren();
								i--;
							}
						}
					break;
					
					case D_ENEMY: // 敌人
						if (indexRefresh == 5) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					
					case D_DIAMONDS:
						if (indexRefresh == 6) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					
					case D_ITEM: // 道具
						if (indexRefresh == 8) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
						
					case D_SPRING:
						if (indexRefresh == 9) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					case D_TRAP:
						if (indexRefresh == 10) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					
					case D_BOSS:
						if (indexRefresh == 11) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					
					case D_HUAFEIKA:
						if (indexRefresh == 12) {
							s.free();
							children = mapObject.getChildren();
							i--;
						}
					break;
					// Kinds without a case, including missiles, flying diamonds and the flag, are
					// freed as soon as they pass.
					default:
						s.free();
						children = mapObject.getChildren();
						i--;
					break;
				}
			} else {
				return;
			}
		}
	}

	/**
	 * 获取数据（加载好的地图）
	 * @param md
	 */
	private void getMapElementData(MapElement md) {
		// y, the image name and the collision fields come from here; x must come from
		// getMapElementX, which includes the chunk offset.
		id = md.id;
		y = md.y;
		MapObjectData dat = MyData.barrierData.get(id);
		imgName = dat.imageName;
		offsetX = dat.offsetX;
		offsetY = dat.offsetY;
		width = dat.width;
		height = dat.height;
		ox = dat.ox;
		oy = dat.oy;
	}

	/**
	 * x坐标
	 * @param md
	 */
	private void getMapElementX(MapElement md) {
		x = md.x + md.offX;
	}

	/**
	 * 获取数据块
	 * @param atlas
	 * @return
	 */

	public GGroupEx getGroup(int atlas) {
		// Returns null for any key other than the three G_ values.
		GGroupEx em = null;
		switch (atlas) {
		case G_FLOOR:
			em = floor;
			return em;
		case G_OBJECT:
			em = mapObject;
			return em;
		case G_ESCALATOR:
			em = escalator;
			return em;
		default:
			return em;
		}
	}

	/**
	 * Releases every pooled actor in the three groups and any group children of this one, then the
	 * groups, the element lists and this group itself. init calls it before refilling the lists.
	 */
	public void freeMap() {
		SnapshotArray<Actor> children = mapObject.getChildren();

		// The index never advances; each free() is expected to remove the child, and the list is
		// re-read after it.
		for (int i = 0; i < children.size; ) {

			MyPoolSprite s = (MyPoolSprite) children.get(i);
			s.free();
			children = mapObject.getChildren();
		}

		SnapshotArray<Actor> children2 = floor.getChildren();
		for (int i = 0; i < children2.size; ) {
			MyPoolImage img = (MyPoolImage) children2.get(i);
			// 释放对象到缓冲池
			img.free();
			children2 = floor.getChildren();
		}
		SnapshotArray<Actor> childrenEscalator = escalator.getChildren();
		for (int i = 0; i < childrenEscalator.size; ) {
			MyPoolImage img = (MyPoolImage) childrenEscalator.get(i);
			// 释放对象到缓冲池
			img.free();
			childrenEscalator = escalator.getChildren();
		}
		// Frees the groups still attached here, which are floor and mapObject after init.
		SnapshotArray<Actor> children3 = this.getChildren();
		for (int i = 0; i < children3.size; ) {
			GGroupEx group = (GGroupEx) children3.get(i);
			group.free();
			children3 = this.getChildren();
		}
		mapObject.free();
		floor.free();
		escalator.free();
		
		array_floor.clear();
		array_hang.clear();
		array_cionLump.clear();
		array_enemy.clear();
		array_spring.clear();
		array_boss.clear();
		array_trap.clear();
		array_missile.clear();
		array_escalator.clear();
		array_item.clear();
		array_diaminds.clear();
		array_flydiaminds.clear();
		array_huafeika.clear();
		super.free();

	}

}
