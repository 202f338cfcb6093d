package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyRole;
import com.sg.synefen.gameLogic.MyRoleSprite;

/**
 * MyRank<p> * 功能：游戏场景-跑酷
 *
 */
public class MyRank extends GScreen {
	public static TextureAtlas mapObjectsAtlas;
	/***********ACTOR_UI层******************/
	public static GGroupEx group_UI;
	public static GEffectGroup group_particle1_Role;
    public static MyMap rankMap;
    public static int mapType;
    private int runMapJurney = 0;
    private int spaceIndex = 0;
    /**********MAPBG*****/
    private static MyMapBackground mapbg;
    /***********BACKGROUND*******/
    public static int tempBgIndex = 0;
    private int tempChangBgLeght = 0;
    private int tempLenght;
    private static float tempRankScorllSpeed;
    public static int lastJourney;
    /********关卡标志量*******/
    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false;
    
    
    
    
    /*************成员变量*****************/
    /*********role*****************/
    public static MyRoleSprite role;
    
    private static int roleIdPlay;
    private int tempRoleRalyId;
    private int roleRelay = 0;
    private byte isRoleSkillBegin;
    public static int squatPressedIndex;
    public static int glidePressedIndex;
    private float glideTime;   
    private float delta = 0.0F;
    /*********ACTOR*****************/
    private MyPetSprite baoXiang;

    
    /*****本局总分*******/
    public static int score = 0;
    public static int distance = 0;
    

    private MyImage roleSkillBase;
    private MyImage roleSkillBase1;
    private MyNumber spaceBigTimeNum;
    private MyNumber spaceClearTimeNum;
    private float spaceBigTime = 40.0F;
    private float spaceClearTime = 30.0F;
    

    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;

    
 
    
    private MyImage fastGoSkyBase;
    
    
	//道具道具携带时间
	public static float itemTime_rush = 0;
    
	
	/*本局完成关卡数*/
	public static int taskNum = 0;
	public static MyData.Task task;
	public static MyNumber taskNumber;
	
	//挑战赛中提示图标
	private MyImage bxiImage;
	
	//滑过地图的长度
	public static float runOverX;
	
	
	public static int power = 0;
	
	private static void setRankStatus(int st) {
		rankStatus = st;
	}
	public static int rankStatus;

	private float alpha = 0.5f;
	
    private String roleName = null;
    
	//滑过的路程
	private int curJourney;
	
	GParticleSprite fireParticle = null;
	
	/**
	 * 初始化角色
	 */
	private void initRole(boolean isSelectId) {
		// 角色选择界面和玩家选择的角色
        int roleId;
        // isRoleSkillBegin == 1 keeps the current role (roleIdPlay) instead of choosing a new one.
        if (isRoleSkillBegin == 1) {
        	roleId = roleIdPlay;
        }else if (isSelectId) {
			roleId = MyData.gameData.getRoleSelectId();
		} else {
	    	// 随机角色
			if (roleRelay == 3) {
				roleId = tempRoleRalyId;
			}else {
				// Draws one of roles 0 to 4 that differs from the selected role. This loops
				// forever only if all five are the selected role, which cannot happen.
				do {
					roleId = GTools.getRandom(0, 4);
				} while (roleId == MyData.gameData.getRoleSelectId());
				tempRoleRalyId = roleId;
			}			
		}
        roleIdPlay = roleId;
        
        if (MyMainMenu.modelType == 2) {
			if (fastGoSkyBase != null) {
				group_UI.removeActor(fastGoSkyBase);
				fastGoSkyBase.remove();
				fastGoSkyBase.clear();
			}
			
			
	        if (roleId == 3) {
	        	fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
				group_UI.addActor(fastGoSkyBase);
			}
	        
		}

        // The old skill icons and timers are removed before the new ones are created. Otherwise
        // calling this again would leave duplicates in group_UI.
        if (roleSkillBase != null) {
			group_UI.removeActor(roleSkillBase);
			roleSkillBase.remove();
			roleSkillBase.clear();
			roleSkillBase = null;
		}
        if (spaceBigTimeNum != null) {
			group_UI.removeActor(spaceBigTimeNum);
			spaceBigTimeNum.remove();
			spaceBigTimeNum.clear();
			spaceBigTimeNum = null;
		}
        if (roleSkillBase1 != null) {
			group_UI.removeActor(roleSkillBase1);
			roleSkillBase1.remove();
			roleSkillBase1.clear();
			roleSkillBase1 = null;
		}
        if (spaceClearTimeNum != null) {
			group_UI.removeActor(spaceClearTimeNum);
			spaceClearTimeNum.remove();
			spaceClearTimeNum.clear();
			spaceClearTimeNum = null;
		}

        if (roleId == 4) {
        	roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
        	spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceBigTime, 10);
        	group_UI.addActor(roleSkillBase);
        	group_UI.addActor(spaceBigTimeNum);
		}
		
        
        if(MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId()==3){
            //根据mountSelectId加载不同特效
        	roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
        	spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceClearTime, 10);
        	group_UI.addActor(roleSkillBase1);
        	group_UI.addActor(spaceClearTimeNum);
        }     

        // Role 4's own skill icon sits at (10,110), so the mount-3 icon shifts right to avoid
        // overlapping it.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
			if (roleId == 4) {
				roleSkillBase1.setPosition(100, 110);
				spaceClearTimeNum.setPosition(135, 143);
			}else {
				roleSkillBase1.setPosition(10, 110);
				spaceClearTimeNum.setPosition(47, 143);
			}
			
		}
        
        
		// 关卡运行时的玩家人物参数设置
        MyData.gameData.setGameTranslation(new MyRole(roleId, MyData.gameData.getRoleSelectLev(roleId), MyData.gameData.getRoleSelectAdvanceLev(roleId)),
                MyData.gameData.isTakeMount() && !MyMainMenu.isTeach ? new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()) : null,
                MyData.gameData.isTakePet() ? MyData.petData.get(MyData.gameData.getPetSelectId()) : null);
        
        // The animation name is the role prefix plus the mount suffix. Only mounts 0 and 1 attach
        // a fire particle. With a mount id outside 0 to 3, roleName keeps its previous value.
        switch (roleId) {
		case 0:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{					
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "mebiusvehicle1";
					GAnimationManager.load("mebiusvehicle1");
				}
					break;
				case 1:
				{					
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "mebiusvehicle2";
					GAnimationManager.load("mebiusvehicle2");
				}	
					break;
				case 2:
				{
					roleName = "mebiuslion";	
					GAnimationManager.load("mebiuslion");	
				}					
					break;
				case 3:
				{
					roleName = "mebiusbaozi";
					GAnimationManager.load("mebiusbaozi");
				}					
					break;
				}				
			}else {
				roleName = "mebius";	
				GAnimationManager.load("mebius");
			}
		}
			break;
		case 1:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "vehicle1";
					GAnimationManager.load("vehicle1");
			        }
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "vehicle2";
					GAnimationManager.load("vehicle2");
					}
					break;
				case 2:
				{	
					roleName = "lion";
					GAnimationManager.load("lion");
					
				}
					break;
				case 3:
				{
					roleName = "zerobaozi";
					GAnimationManager.load("zerobaozi");
				}
					
					break;
			}
		}else {
				roleName = "zero";
				GAnimationManager.load("zero");
			}
		}
			break;
		case 2:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "belialvehicle1";
					GAnimationManager.load("belialvehicle1");
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					GAnimationManager.load("belialvehicle2");
					roleName = "belialvehicle2";
					}
					break;
				case 2:
				{
					roleName = "beliallion";
					GAnimationManager.load("beliallion");
					
				}
					break;
				case 3:
				{
					roleName = "belialbaozi";
					GAnimationManager.load("belialbaozi");
				}
					
					break;
			}
		}else {
				roleName = "belial";	
				GAnimationManager.load("belial");
			}
		}
			break;
		case 3:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "princessvehicle1";
					GAnimationManager.load("princessvehicle1");
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "princessvehicle2";
					GAnimationManager.load("princessvehicle2");
					}
					break;
				case 2:
				{
					roleName = "princesslion";
					GAnimationManager.load("princesslion");
					
				}
					break;
				case 3:
				{
					roleName = "princessbaozi";
					GAnimationManager.load("princessbaozi");
				}
					
					break;
			}
		}else {
				roleName = "princess";	
				GAnimationManager.load("princess");
			}
		}
			break;	          	
		case 4:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");			
					GAnimationManager.load("Gingavehicle1");
					roleName = "Gingavehicle1";
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");				
					GAnimationManager.load("Gingavehicle2");
					roleName = "Gingavehicle2";
					}
					break;
				case 2:
				{
					roleName = "Gingalion";	
					GAnimationManager.load("Gingalion");
				}
					break;
				case 3:
				{
					roleName = "gingabaozi";
					GAnimationManager.load("gingabaozi");
				}
					
					break;
			}
		}else {
				roleName = "Ginga";	
				GAnimationManager.load("Ginga");
			}
		}
			break;
		}
        
        // fireParticle is not reset at the start of this method. A role without a vehicle mount
        // would reuse a particle from an earlier call.
        role = new MyRoleSprite(roleName, "move", true, fireParticle);//加载坐骑完毕之后开始加载人物
        if (fireParticle!=null) {
        	fireParticle.setAttached(false);
		}
        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
	}
	/**
     * 运行角色
     */
    private void runRole() {
    	runRole_toSquat();
    	
    	role.run(rankMap);
        
    	runRole_startMoveScreen();
    	
    	runRole_toDead();
    	
    	runRole_toGlide();
    	
    	runRoleParticle();
        
	}
    
    private void runRole_toDead() {
    	//角色移出屏幕左侧时死亡
    	if (!MyRoleSprite.getDead() && role.getX() + role.getArea(2) / 2.0F <= 0 && isMoveScreen) {
            role.setDead(true);
        }
    }
    private void runRole_startMoveScreen() {
    	//开始移动地图 
    	if (role.getX() >= 220 && !isMoveScreen) {        	
        	setRunMap();
        	isMoveScreen = true;         	
        }
    }
    
    private void runRole_toSquat() {
    	if (squatPressedIndex > 0) {//按下下蹲
            role.toSquat();
        } else {
            role.toMove();
        }
	}
private void runRole_toGlide() {
	if (MyData.gameData.isCanGilde()) {
		// glideTime counts down by the frame delta and clamps at 0. When it runs out, the glide
		// input is cleared.
		if (glideTime > 0) {
            glideTime -= delta;
            glideTime = Math.max(glideTime, 0);
        } else {//松开浮空滑翔
        	glidePressedIndex = 0;
            if (role.getName().equals("glide")) {
            	canNotDown = false;
			}
        }
		 if (glidePressedIndex > 0) {
	            role.toGlide();
	        } else if (!canNotDown && glidePressedIndex == 0) {//停留滑翔状态一次只能启动一次
	        	glideTime = 0;
				role.toDown();
				canNotDown = true;
			}
	}
   
}
    
    private boolean canNotDown = true;


	
	
	private void initMapBG() {
		// Mode 1 takes the background from the task; other modes pick a random group. Index 6 is
		// skipped in the random pick.
		if (MyMainMenu.modelType!=1) {
			//随机一组背景: 0-2, 3-5, 7-9
			int bgType = GTools.getRandom(0, 2);
			switch (bgType) {
			case 0:
				tempBgIndex = GTools.getRandom(0, 2);
				break;
			case 1:
				tempBgIndex = GTools.getRandom(3, 5);
				break;
			case 2:
				tempBgIndex = GTools.getRandom(7, 9);
				break;
			}		
		}else {
			task = MyData.taskData.get(MyMainMenu.rankId);
			tempBgIndex = task.getBgId();
		}
		changeBG(tempBgIndex);
	}

    
    
    /**切换背景*/
    private void changeBG(final int index) {
    	if (mapbg!=null) {
    		 // With mapType 0, the swap happens mid-fade, at alpha 0.1. The free and init run
    		 // inside the action so the change is hidden.
    		 if (mapType == 0) {
 				Action aphleAction1 = Actions.alpha(0.1f, 0.4F);
 				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {@Override
 					public boolean run(float delta, Actor actor) {
 						mapbg.free();
 						mapbg.init(index);
 						return true;
 					}
 				});
 				Action aphleAction2 = Actions.alpha(1, 0.8F);
 				mapbg.addAction(Actions.sequence(aphleAction1, remove, aphleAction2));
 			} else {
 				mapbg.free();
 				mapbg.init(index);
 			}
		}else {
			mapbg = new MyMapBackground();
			mapbg.loadData();
	        mapbg.init(index);
	        mapbg.setPosition(0, 0);
	        GStage.addToLayer(GLayer.map, mapbg);
		}
       
	}
    /**暂停背景*/
    private void stopBG() {
        SnapshotArray<Actor> children = mapbg.getChildren();
        for (int i = 0; i < children.size; i++) {
            // Clearing actions freezes each background child on its current frame.
            children.get(i).clearActions();//清理完动作的对象就一直保持在最后一帧
        }
    }
    /**播放抓取宝箱特效**/
	private GParticleSystem zhuaHuoBaoXiang;
	private GParticleSprite speed;
	private GParticleSystem particle_speed;
    public static boolean isMoveScreen = false;
   
    /**运行关卡*/
    private void runRank() {
        // One journey unit equals 50 px of map scrolled.
        curJourney = (int) (runOverX / 50.0F);
    	spring();
    	/***********************加速效果********************************/
         if (((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney) % 500 >= 0 &&
 				((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney) % 500 <= 10 && 
 				 distance > 0 && mapType == 0 && tempRankScorllSpeed <= 11) {
         	// This window spans several frames, so a trigger within 10 units of the last one
         	// (tempLenght) returns early. Without this the speed-up would stack many times per
         	// window. The return also skips the background and chest checks for that frame.
         	if (Math.abs((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney - tempLenght) 
 					<= 10) {
 				return;
 			}
 			tempLenght = (distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney;
         					// Each trigger adds 0.291, capped at 11. From 8.0, for example, it
         					// takes 11 triggers to reach the cap (8.0 + 11*0.291 = 11.201, clamped
         					// to 11).
         					tempRankScorllSpeed=Math.min(11, (float) (tempRankScorllSpeed+=0.291));
         			 //设置最大不得超过11          	 
         			 if (speed != null) {
         				// Frees the previous speed-up effect first, so only one stays on screen.
         				speed.free();
         			 }
         			 speed = particle_speed.create(424, 240, group_UI);
         			 GSound.playSound("r_speedup.ogg");
         			//还原默认与当前的运行速度
         			if (itemTime_rush<=0) {						
 						setScorllSpeed(tempRankScorllSpeed, true, false);
 					}
         			
 			}
         
         //切换背景
         if ((distance + lastJourney) % 1657 > 0 && (distance + lastJourney) % 1657 <= 10 &&
  				distance > 11) {//初步计算改变背景的长度
          	// This de-duplication compares the adjusted distance against tempChangBgLeght, but
          	// tempChangBgLeght is stored without the spaceIndex and runMapJurney terms.
          	if (Math.abs((distance + lastJourney)- spaceIndex * 11000 / 50 + runMapJurney - tempChangBgLeght)
  					<= 10) {
  				return;
  			}
          	tempChangBgLeght = (distance + lastJourney);
          	// Cycles within the current group of three. 2 wraps to 0, 5 wraps to 3 and 9 wraps to
          	// 7, because the increment below adds one after the wrap. Index 6 is never chosen
          	// directly, only 6 to 7 to 8 to 9.
          	if (tempBgIndex == 2) {
          		tempBgIndex = -1;
          	}
          	if (tempBgIndex == 5) {
          		tempBgIndex = 2;
          	}
          	if (tempBgIndex == 9) {
          		tempBgIndex = 6;
          	}
          	 tempBgIndex++;
          	 // The index always advances, but the background is only redrawn when mapType is 0 and
          	 // power is below 98. changObjectType is still raised either way.
          	 if (mapType == 0 && power<98) {//切换背景
              	changeBG(tempBgIndex);
  			}				 
         	changObjectType = true;
  		}
        
         
         //任务类型8：跑到关卡一半时出现宝箱
         if (MyMainMenu.modelType == 1 && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength()
        		 * 50 / 2 && task.getType() == 8
        		 && !appearBaoXiang)
         {
        	// Set first, so the chest is created only once per run even though runRank is called
        	// every frame.
        	appearBaoXiang = true;
        	baoXiang = new MyPetSprite("baoxiang", "move", (byte) 2);
         	baoXiang.setPosition(596, 68);         	
         	MyImage gantanhao = new MyImage(mapObjectsAtlas.findRegion("gantanhao"), 631, 18, 0);
         	gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
         	GStage.addToLayer(GLayer.ui, gantanhao);
         	Action scale1 = Actions.scaleTo(2, 2, 0.5F);
         	Action aphle1 = Actions.alpha(0.5f, 0.5f);
         	Action scale2 = Actions.scaleTo(1, 1, 0);           
         	Action aphle2 = Actions.alpha(1, 0);
         	// The warning icon pulses three times, growing to 2x at half alpha over 0.5s and then
         	// snapping back. Only then does the add step place the chest.
         	Action repeat = Actions.repeat(3, Actions.sequence(Actions.parallel(scale1, aphle1), Actions.parallel(scale2, aphle2)));
         	
         	//从出现的位置移动到玩家处
         	Action movebyAction1 = Actions.moveBy(-(baoXiang.getX() - 220.0F - (role.getWidth() 
         			/ 2) - 50), 0, 20);
         	Action movebyAction2 = Actions.moveBy(300, 0, 2);
         	
         	//最后消失
         	Action movebyAction3 = Actions.moveBy(-350, 0, 12);
         	Action getBaoXiang = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
 				@Override
 				public boolean run(float delta, Actor actor) {
 					// This runs at the end of the chest's 34s path (20 + 2 + 12), not on
 					// collision. Reaching it always awards 500 points and, for task type 8, sets
 					// the task count to 1.
 					baoXiang.shadow.remove();
 					baoXiang.shadow.clear();
 					zhuaHuoBaoXiang.create(424, 240, group_UI);
 					score+=500;
 					GAnimationManager.unload("baoxiang");
 					if (task.getType() == 8) {
 						taskNum = 1;
						taskNumber.setNum(taskNum);
					}
 					
 	                baoXiang.free();
 	                GStage.removeActor(GLayer.ui, baoXiang);
 	               
 	                
 					return true;
 				}
 			});
         	Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
 				@Override
 				public boolean run(float delta, Actor actor) {
 					GStage.addToLayer(GLayer.ui, baoXiang);
 					gantanhao.setVisible(false);
 					GStage.removeActor(GLayer.ui, bxiImage);
 					baoXiang.changeAnimation(baoXiang.getAnimationPack(), "jump_up");
 	                baoXiang.addAction(Actions.sequence(movebyAction1, movebyAction2, movebyAction3, getBaoXiang));
 					return true;
 				}
 			});
         	gantanhao.addAction(Actions.sequence(repeat, add));
        	 
         }
         
         
    }
}
