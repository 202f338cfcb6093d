/*
 * Drives an animated companion actor in the running stage. Which constructor is used makes it a
 * following pet, a treasure-chest actor, a ranked-mode boss or an endless-mode boss. Every
 * constructor except the rank-pet one called with false queues a forever-repeating check() action.
 * Each frame, check() collects objects for plain pets, runs the land or fly AI and pulls the actor
 * toward a fixed focus X. The land AI is a small state machine over the animation names move,
 * jump_up and jump_down, switched through changeAnimation and queued jump, fall and move actions.
 * Boss constructors also queue endless loops that drop items and cast skill effects, while act()
 * keeps the skill effect and the ground shadow aligned. Much of the shared state lives in static
 * fields of MyRank, so MyRank.rankMap and its groups must exist before these actions run.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GShapeTools;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;

public class MyPetSprite extends GSimpleAnimation {
	
	/**
	 * While true, act() calls stopAnimation(0) every frame and still goes on to super.act(delta).
	 */
	private boolean pause;
	
	/**
	 * A jump rise is a moveBy of -180 in Y over 0.5 s (sineOut) and a fall is +480 over 0.54 s
	 * (sineIn); runAI_land treats a Y larger than the floor's as landed, so negative Y is the rise
	 * direction here.
	 */
	static final float JUMPUP_TIME = 0.5f;
	static final int JUMPUP_HEIGHT = -180;
	static final float JUMPDOWN_TIME = 0.54f;
	static final int JUMPDOWN_HEIGHT = 480;
	
	/**
	 * These are animation names, and runAI_land reads the current state by comparing getName()
	 * with them, so a state only matches when getName() returns one of these exact strings.
	 */
	public static final String ST_MOVE = "move";
	public static final String ST_JUMP_UP = "jump_up";
	public static final String ST_JUMP_DOWN = "jump_down";
	
	/**
	 * Kept so that a running jump, fall or focus approach can be cancelled with removeAction
	 * before another one is queued.
	 */
	private Action moveToFocusAction;
	private Action jumpAction;
	private Action downAction;

	/**
	 * Static, and written by each ranked boss's attack loop just before it spawns a skill
	 * projectile, so all instances share the last value written.
	 */
	public static float lenghtMoveY;

	private boolean isBossEndLess = false;//无尽钻石坑头目
	private boolean isRankBoss = false;//排行榜boss
	private int bossHP;
	private GParticleSprite bossKill;
	private String bossKillName;
	private GParticleSystem bossKillParticle;
	private int bossMaxHP;
	private GParticleSprite bossFangJiNeng;
	private boolean isBaoXiang = false;
	private int bossId;

	/**
	 * Set by the listener that changeAnimation installs, and cleared on each real animation
	 * switch.
	 */
	private boolean animationComplete;
	/**
	 * Holds offsetX, offsetY, width and height of the hit box relative to the actor position; it
	 * stays null until setArea is called, and the hit test, the land AI and debug drawing index
	 * into it directly.
	 */
	private float[] area;
	
	/**
	 * aiType takes the canFly value from pet data, so 0 selects the ground AI and 1 the flying AI;
	 * any other value makes check() run neither AI.
	 */
	private static final int AI_LAND = 0;
	private static final int AI_FLY = 1;

	private int aiType;
	
	/**
	 * checkScreen keeps plain pets at X 535 and both boss kinds at X 720, approaching from the
	 * left and clamping if they overshoot.
	 */
	public static final float PETFOUCE_X = 535;
	public static final float BOSSFOUCE_X = 720;
	

	//动画播放完毕监听接口
	GAnimationManager.GAnimationCompleteListener animationCompleteListener = new GAnimationManager.GAnimationCompleteListener() {
		// Flags completion of whichever animation changeAnimation last switched in.
		public void complete(Actor animation) {
			animationComplete = true;
		}
	};
	
	/**
	 * Ground shadow placed on the sprite layer as a separate actor, so free() has to clear and
	 * remove it explicitly.
	 */
	public MyImage shadow;

	/**
	 * Builds the treasure-chest actor with the ground AI, a shadow and the per-frame check, but
	 * isBaoXiang makes it skip pickups and the focus approach.
	 */
	public MyPetSprite(String animationPack, String animationName, byte playMode) {
		super(animationPack, animationName, playMode,false);
		setPause(false);
		
		initShadow();
		aiType = AI_LAND;
		addAction(Actions.repeat(-1, check()));
		
		isBaoXiang = true;
	}
	
	/**
	 * Ranked boss: its AI type comes from petData by bossId, so bossId must be present there; it
	 * also gets the attack loop and an HP table keyed by boss id.
	 */
	public MyPetSprite(String animationPack, String animationName, byte playMode,int bossId) {
		super(animationPack, animationName, playMode,false);
		setPause(false);
	
		initShadow();
		aiType = MyData.petData.get(bossId).getCanFly();
		addAction(Actions.repeat(-1, check()));
		
		this.bossId = bossId;
		// bossAttack reads bossId, so the id is assigned first; the attack loop is queued after
		// the check loop.
		bossAttack();	
		isRankBoss = true;
		
		//排行榜boss血量
		switch (bossId) {
		
		// Starting and maximum HP per boss id; ids that are not listed keep both values at 0.
		case 0:
			bossHP = 145;
			bossMaxHP = 145;
			break;
		case 1:
			bossHP = 150;
			bossMaxHP = 150;			
			break;			
		case 2:
			bossHP = 80;
			bossMaxHP = 80;
			break;
		case 3:
			bossHP = 100;
			bossMaxHP = 100;
			break;
		case 4:
			bossHP = 70;
			bossMaxHP = 70;
			break;
		case 5:
			bossHP = 125;
			bossMaxHP = 125;
			break;
		case 6:
			bossHP = 50;
			bossMaxHP = 50;
			break;
		case 9:
			bossHP = 130;
			bossMaxHP = 130;
			break;
		case 93:
			bossHP = 155;
			bossMaxHP = 155;
			break;
		case 99:
			bossHP = 165;
			bossMaxHP = 165;
			break;	
		case 105:
			bossHP = 160;
			bossMaxHP = 160;
			break;	
		case 111:
			bossHP = 170;
			bossMaxHP = 170;
			break;	
		}
	}
	
	/**
	 * Ranked-mode pet: with isRankPet false it gets no shadow, AI or check loop and stays a bare
	 * animation; with true, its AI type comes from the player's selected pet.
	 */
	public MyPetSprite(String animationPack, String animationName, byte playMode, boolean isRankPet) {
		super(animationPack, animationName, playMode,false);
		
		setPause(false);
		
			if(isRankPet){
				initShadow();
				aiType = MyData.petData.get(MyData.gameData.getPetSelectId()).getCanFly();
				addAction(Actions.repeat(-1, check()));
			}
	}
	
	/**
	 * Endless-mode boss: same ground or flying setup as the ranked boss, but instead of the attack
	 * loop and the HP table it only queues the item-drop loop from bossItem.
	 */
	public MyPetSprite(boolean isEndLess, String animationPack, String animationName, byte playMode,int bossId) {
		super(animationPack, animationName, playMode,false);
		setPause(false);

		initShadow();
		
		aiType = MyData.petData.get(bossId).getCanFly();
		addAction(Actions.repeat(-1, check()));
		
		isBossEndLess = isEndLess;
		
		//无尽钻石坑buff道具
		bossItem(bossId);
	}

	public int getBossMaxHP() {
		return bossMaxHP;
	}

	public void setBossMaxHP(int bossMaxHP) {
		this.bossMaxHP = bossMaxHP;
	}

	public int getBossBlood() {
		return bossHP;
	}
	public void setBossBlood(int bossBlood) {
		this.bossHP = bossBlood;
	}

	/**
	 * A null array gives a box covering the whole sprite at offset 0; otherwise the first four
	 * entries are used, e.g. {10, 5, 40, 60} gives a 40x60 box offset 10 in X and 5 in Y from the
	 * position.
	 */
	public void setArea(float[] area) {
		if (area == null) {
			setArea(0, 0, getWidth(), getHeight());
		} else {
			setArea(area[0], area[1], area[2], area[3]);
		}
	}

	public void setArea(float offsetX, float offsetY, float width, float height) {
		area = new float[] { offsetX, offsetY, width, height };
	}

	/**
	 * 返回精灵的偏移坐标，宽度以及高度.
	 */
	public float[] getArea() {
		return area;
	}

	/**
	 * 返回精灵的某(偏移坐标x,y/宽度/高度)
	 * 
	 */
	public float getArea(int index) {
		// Index 0 to 3 picks offsetX, offsetY, width or height, and it throws if area was never
		// set.
		return area[index];
	}

	public void setAnimationComplete(boolean b){
		this.animationComplete = b;
	}
	/**
	 * 查询animation是否播放完毕
	 */
	public boolean getAnimationComplete() {
		return animationComplete;
	}

	/** 切换动画 **/
	@Override
	public void changeAnimation(String animationPack, String animationName,
			byte playMode, boolean isFastMode) {
		// Switches only when the pack or the name actually differs, so the AI can request the same
		// state every frame without restarting it; a real switch re-attaches the completion
		// listener and resets the completion flag.
		if(!getAnimationPack().equals(animationPack) || !getName().equals(animationName)){
			super.changeAnimation(animationPack, animationName, playMode, isFastMode);
			this.setCompleteListener(animationCompleteListener);
			animationComplete = false;
		}		
	}

	@Override
	public void act(float delta) {
		if(getPause()){
			stopAnimation(0);
		}			
		super.act(delta);
		if (bossFangJiNeng != null) {
			// Keeps the boss skill effect at the actor's X and one body height lower in Y.
			bossFangJiNeng.setPosition(getX(), getY()-getHeight());
		}
		// The shadow is synced only while a rank map exists.
		if (MyRank.rankMap != null) {
			run(MyRank.rankMap);
		}
	}
	
	/**
	 * Frees the skill effect first, then the shadow, then clears this actor and removes it;
	 * clear() drops the actor's actions, which ends the forever loops that the constructors
	 * queued.
	 */
	public void free(){
		if (bossFangJiNeng != null) {
			bossFangJiNeng.free();
			bossFangJiNeng = null;
		}
		shadow.clear();
		shadow.remove();
		this.clear();
		this.remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (GMain.isDebug) {
			// Debug-only outline of the hit box taken from area, so area must be set before the
			// first draw whenever GMain.isDebug is true.
			GShapeTools.drawRectangle(batch, Color.GREEN, getX()
					+ area[0], getY() + area[1], area[2], area[3], false);
		}
	}
	
	public void setPause(boolean b) {
		pause = b;
		
	}
	public boolean getPause() {
		return pause;
	}
	
	
	/**
	 * Per-frame map hook called from act; it only aligns the shadow with the floor beneath the
	 * actor.
	 */
	private  void run(MyMap map){

		runShadow(map);
		
	}
	
	private void hitObject_right(GGroupEx group,float offX){

		// Only plain pets collect objects; chests, ranked bosses and endless bosses return at
		// once, and so does every pet once the role is dead.
		if(isBossEndLess || isBaoXiang || isRankBoss){
			return;
		}
		if(group == null) {
			return;
		}
		if(MyRoleSprite.getDead()) {
			return;
		}
		MyPoolSprite s;
		int flag;
		float x,y,w,h;
		float x_ , y_ ,w_ ,h_;
		// The pet's own hit box in screen coordinates, trimmed by 2 at each Y edge; e.g. a box at
		// Y 100 with height 60 is tested over 102 to 158.
		x_  = getX()+getArea(0);
		y_  = getY()+getArea(1);
		w_ = getArea(2);
		h_ = getArea(3);
		y_ = y_ + 2;
		h_ = h_-4;
		SnapshotArray<Actor> children = group.getChildren();
		for(int j = 0; j < children.size; j++){
			// Exact class match, so subclasses of MyPoolSprite and any other actors in the group
			// are ignored.
			if(children.get(j).getClass() == MyPoolSprite.class){
				s = (MyPoolSprite)children.get(j);
				flag = s.getFlag();
				switch (flag) {
				// Flag 9 objects have map-local positions, so offX (the map X) is added before the
				// overlap test; eating one adds score, counts toward task type 3 and the star
				// counter, and adds one power on map type 0.
				case 9:
					x = s.getX() + offX +s.getArea(0);
					y = s.getY()   +s.getArea(1);
					w = s.getArea(2);
					h = s.getArea(3);
					if(GTools.hit(x_, y_, w_, h_,x,y,w,h )){
						if(s.isCanEat()){
							// The particle X also adds MyRank.runOverX, and the particle is
							// skipped in fluency mode.
							float px = s.getX() + offX+ MyRank.runOverX;
							float py = s.getY();
							if(!MyData.gameData.isFluency())
								MyRank.particle_coinDisappear.create(px, py, MyRank.group_move);
							MyRoleSprite.addScoreNumber(s,offX);
							judgeTask(3);
							MyRank.starCatcherNum++;
							s.free();
							// free() is followed by j-- so the loop re-reads index j, which relies
							// on free() taking the sprite out of this group.
							j--;
							if(MyRank.mapType == 0)
								MyRank.power++;
						}
					}
					break;
				// Flag 11 objects are pickups and are ignored once the rank is over; the sprite
				// name, flyitem1 to flyitem7, picks the effect, and every pickup counts toward
				// task type 9.
				case 11:
					x = s.getX() + offX +s.getArea(0);
					y = s.getY()   +s.getArea(1);
					w = s.getArea(2);
					h = s.getArea(3);
					if(GTools.hit(x_, y_, w_, h_,x,y,w,h )){
						if(!MyRank.isRankOver)
						if(s.isCanEat() ){
							judgeTask(9);
							//吃物品
							MyRank.addItemTitle(1, s);
							if(s.getName().equals("flyitem1")){
								MyRank.eatItem_rush(0);
								// The first rush pickup also extends the rush timer by 1.5.
								MyRank.itemTime_rush += 1.50f;
							}
							if(s.getName().equals("flyitem2")){
								MyRank.eatItem_rush(1);
							}
							if(s.getName().equals("flyitem3"))
								MyRank.eatItem_magnet();
							if(s.getName().equals("flyitem4"))
								MyRank.eatItem_escalator();
							if(s.getName().equals("flyitem5"))
								MyRank.eatItem_shield();
							if(s.getName().equals("flyitem6"))
								MyRank.eatItem_changeGold();
							if(s.getName().equals("flyitem7"))
								MyRank.eatItem_big(0,false);
							if(MyRank.eatItem != null)
								MyRank.eatItem.free();
							// Only one pickup effect exists at a time: the old one is freed and
							// the new one is centred on the role's hit area.
							MyRank.eatItem = MyRank.particle_eatItem.create(MyRank.role.getArea()[0]+MyRank.role.getArea()[2]/2,MyRank.role.getArea()[1]+MyRank.role.getArea()[3]/2 , MyRank.group_particle1_Role);
							s.free();
							j--;
						}	
					}
					break;				
				}
			}
		}	
	}
	
	/**
	 * taskType 9 comes from item pickups and 3 from flag 9 pickups; each one also advances the
	 * main quest counter when the current main quest type is 10 or 22 respectively.
	 */
	private void judgeTask(int taskType){

		if(taskType == 9){
			if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 10){
				MyRank.questFinishNum++;
			}
		}
		
		if(taskType == 3){
			if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 22){
				MyRank.questFinishNum++;
			}
		}
		
		// Outside modelType 2, a task whose type matches increments the task count and refreshes
		// its number display.
		if (MyMainMenu.modelType != 2) {
			if(MyRank.task.getType() == taskType){
				MyRank.taskNum++;
				MyRank.taskNumber.setNum(MyRank.taskNum);
			}
		}
	}	
	private void initShadow(){
		// Creates the shadow only when aiType is not AI_FLY at the moment of the call, using
		// region 068 of the map objects atlas with its origin centred.
		if(aiType != AI_FLY){
			TextureAtlas.AtlasRegion aRegion = MyRank.mapObjectsAtlas.findRegion("068");
			shadow = new MyImage(aRegion,getX(),getY(),4,null,0);
			shadow.setOrigin(shadow.getWidth()/2, shadow.getHeight()/2);
			GStage.addToLayer(GLayer.sprite, shadow);
		}
	}
	
	private void runShadow(MyMap map){
		// The shadow's X follows the actor, and its Y snaps to the first floor in map group 0
		// whose span strictly contains that X; the floor X is converted from map-local coordinates
		// by adding map.getX().
		if(aiType != AI_FLY){
			shadow.setX(getX());
			GGroupEx g = map.getGroup(0);
			SnapshotArray<Actor> children = g.getChildren();
			for(int j = 0; j<children.size;j++){
				// Every child of group 0 is cast to MyPoolImage, so that group must hold only
				// floor images.
				MyPoolImage floor = (MyPoolImage)children.get(j);
				float x = floor.getX() + map.getX();
				float w = floor.getArea(2);
				if( shadow.getX() > x && shadow.getX() < x + w ){
					shadow.setY(floor.getY());
					return;
				}
			}
			// With no floor beneath the actor, e.g. over a gap, the shadow is parked at Y -100.
			shadow.setY(-100);
		}
	}

	private void removeJumpAction(){
		// Both are removed before either one is queued, so a jump and a fall never run at the same
		// time.
		removeAction(downAction);
		removeAction(jumpAction);
	}
	
	private void addDownAction(){
		removeJumpAction();
		//动作:向下动画/位移
		Action setJumpDown = changeAnimationAction(ST_JUMP_DOWN, (byte) 0 ,false);
		// Uses literal 480 and 0.54, equal to JUMPDOWN_HEIGHT and JUMPDOWN_TIME, so changing those
		// constants does not change the fall.
		Action jumpDown = Actions.moveBy(0, 480, 0.54f, Interpolation.sineIn);
		downAction = Actions.sequence(setJumpDown, jumpDown);
		addAction(downAction);
	}
	
	private void addJumpAction(float h,float t){
		removeJumpAction();
		//动作:向上动画/位移
		Action setJumpUp = changeAnimationAction(ST_JUMP_UP, (byte) 0 ,false);
		// The animation switch runs first and then the vertical move; toJump passes -180 over 0.5
		// s.
		Action jumpUp = Actions.moveBy(0, h, t, Interpolation.sineOut);
		jumpAction = Actions.sequence(setJumpUp, jumpUp);
		addAction(jumpAction);
	}
	
	
	/** 切换动画的动作 **/
	private Action changeAnimationAction(final String animatoinName,final byte playMode, final boolean isFastMode) {
		// Wraps changeAnimation as a one-shot action so it can head a sequence; it keeps the
		// actor's current pack and returns true at once.
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				MyPetSprite pet = (MyPetSprite) actor;
				pet.changeAnimation(pet.getAnimationPack(), animatoinName, playMode, isFastMode);
				return true;
			}
		});
		return action;
	}
	
	private void addMoveToFocusAction(){
		// A new approach action is built only if none exists or the last one was removed (its
		// actor is then null), so calling this every frame does not stack moves.
		if(moveToFocusAction == null || moveToFocusAction.getActor() == null){
			//动作:变为跑动/位移
			Action setMove = changeAnimationAction(ST_MOVE, (byte) 2, false);
			// A moveBy with zero duration finishes in one act, so the repeat steps X once per
			// frame by the scroll speed capped at 8, e.g. speed 10 gives 8 per frame; the speed is
			// read once, when the action is built.
			Action moveTo = Actions.repeat(-1, Actions.moveBy(Math.min(MyRank.curScorllSpeed, 8),0,0));
			moveToFocusAction = Actions.sequence(setMove, moveTo);
			addAction(moveToFocusAction);
		}
	
	}
	
	private void removeMoveToFocusAction(){
		removeAction(moveToFocusAction);
	}
	
	
	private Action check(){
		return Actions.run(new Runnable() {
			public void run() {
				// Runs once per frame through the forever repeat: pickups first (plain pets only),
				// then the AI, then the focus correction; it reads MyRank.rankMap directly.
				float offX = MyRank.rankMap.getX();
				hitObject_right(MyRank.rankMap.getGroup(1),offX);
				switch (aiType) {
				case AI_FLY:
					runAI_fly();
					break;
				case AI_LAND:
					runAI_land();
					break;
				}
				checkScreen();
			}
		});
	}
	
	private void bossAttack(){
		// Chooses the skill projectile particle and the sprite name for this boss id; some ids
		// share a particle but use different sprite names.
		switch (bossId) {
		case 0:
			bossKillParticle = MyRank.bossskill033;
			bossKillName = "bossskill03";				
			break;
		case 1:
			bossKillParticle = MyRank.bossskill088;	
			bossKillName = "bossskill08";			
			break;			
		case 2:
			bossKillParticle = MyRank.bossskill077;
			bossKillName = "bossskill07";
			break;
		case 3:
			bossKillParticle = MyRank.bossskill055;
			bossKillName = "bossskill05";
			break;
		case 4:
			bossKillParticle = MyRank.bossskill066;
			bossKillName = "bossskill06";
			break;
		case 5:
			bossKillParticle = MyRank.bossskill022;
			bossKillName = "bossskill02";
			break;
		case 6:
			bossKillParticle = MyRank.bossskill044;
			bossKillName = "bossskill04";
			break;
		case 9:
			bossKillParticle = MyRank.bossskill011;
			bossKillName = "bossskill01";
			break;
		case 93:
			bossKillParticle = MyRank.bossskill066;
			bossKillName = "bossskill09";
			break;
		case 99:
			bossKillParticle = MyRank.bossskill044;
			bossKillName = "bossskill11";
			break;	
		case 105:
			bossKillParticle = MyRank.bossskill022;
			bossKillName = "bossskill10";
			break;	
		case 111:
			bossKillParticle = MyRank.bossskill011;
			bossKillName = "bossskill12";
			break;	
		}
		// Attack cycle: delay1, item drop, delay2, cast effect, 0.5 s wait, projectile; the whole
		// sequence then repeats forever.
		MyDelayAction delay1 = MyDelayAction.delay(3f,0.5f,2f);
		Action item = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				if(!MyRank.isBossBeKill){
					// Math.random() is below 1, so this return is never taken, and each cycle
					// drops an item while the boss lives.
					if(Math.random()>1) 
						return true;										
					String itemName ;
					// 60% chance of item8, otherwise item9.
					if(Math.random()<0.6)
						itemName = "item8";
					else itemName = "item9";
					
					GParticleSprite bossItem = MyRank.bossItem.create(0,0,MyRank.group_particle1_stop);
					// Spawned 150 ahead of the boss in map-local X (runOverX added) at a Y from
					// GTools.getRandom(100, 330), with flag 16; its particle is centred on it in
					// screen coordinates.
					MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",itemName,getX()+150 + MyRank.runOverX, GTools.getRandom(100, 330),null,16,bossItem);	
					bossItem.setPosition(s.getX()+s.getWidth()/2 + MyRank.rankMap.getX(), s.getY() + s.getHeight()/2);
			        s.setCanEat(true);
			        Action flying1 = Actions.moveBy(0,-50,0.23f,Interpolation.sineOut);
			        Action flying2 = Actions.moveBy(0,50,0.23f,Interpolation.sineIn);
			        Action flying3 = Actions.moveBy(0,50,0.23f,Interpolation.sineOut);
			        Action flying4 = Actions.moveBy(0,-50,0.23f,Interpolation.sineIn);
			        // The bob uses Y offsets of -50, +50, +50 and -50 (net zero) at 0.23 s each,
			        // 0.92 s per cycle; in parallel the item drifts each frame by the scroll speed
			        // minus 1.5, read at this moment.
			        Action flying = Actions.repeat(-1,Actions.sequence(flying1,flying2,flying3,flying4));
			        Action flyThingMove = Actions.repeat(-1,Actions.moveBy(MyRank.curScorllSpeed-1.5f, 0,0));
			        s.addAction(Actions.parallel(flyThingMove,flying));
					MyRank.rankMap.getGroup(1).addActor(s);									
				}	
				return true;
			}
		});
		
		   MyDelayAction delay2 = MyDelayAction.delay(3f,2f,3f);
			Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

				@Override
				public boolean run(float delta, Actor actor) {
					
					// Only one cast effect is kept: the previous one is freed before a new one is
					// placed under the boss, and act() then keeps it attached.
					if(bossFangJiNeng != null){
						bossFangJiNeng.free();
						bossFangJiNeng = null;
					}
					//播放技能1特效
					bossFangJiNeng = MyRank.bossfangjineng.create(getX(),getY()-getHeight(), MyRank.group_particle1_stop);
					return true;
				}
			});
		   Action delay3 = Actions.delay(0.5f);
			Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					if(!MyRank.isBossBeKill){
						// Shared value equal to 140 plus 16 per random step, minus Y, plus height;
						// e.g. step 3, Y 200 and height 100 give 140+48-200+100 = 88.
						lenghtMoveY = 140 + GTools.getRandom(1, 10)*16-getY() + getHeight();									
						if(bossKill != null)
							bossKill.free();
						bossKill = bossKillParticle.create(getX(), getY(), MyRank.group_particle1_stop);
						// The previous projectile particle is freed before a new one is made; the
						// projectile sprite uses flag 15, sits at the boss X and at Y minus height
						// minus 50, and goes into the UI group rather than the map group.
						MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",bossKillName,getX(),getY()-getHeight()-50, null,15,bossKill);	
						bossKill.setPosition(s.getX()+s.getWidth()/2 + MyRank.rankMap.getX(), s.getY() + s.getHeight()/2);
						MyRank.group_UI.addActor(s);
									
				}	
					return true;
				}				
			});
			Action repeat = Actions.repeat(-1, Actions.sequence(delay1,item,delay2,particle,delay3,go));
			addAction(repeat);
		
		}
		
		private void bossItem(int bossId){
			
			// Endless-boss drop loop: after delay1, each pass drops an item unless the boss is
			// killed or Math.random() exceeds 0.8, so about four passes in five drop one.
			MyDelayAction delay1 = MyDelayAction.delay(3f,3f,6f);
			Action item = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				
				@Override
				public boolean run(float delta, Actor actor) {
					if(!MyRank.isBossBeKill){
						if(Math.random()>0.8)
							return true;										
						String itemName ;
						if(Math.random()<0.6)
							itemName = "item8";
						else itemName = "item9";
						
						GParticleSprite bossItem = MyRank.bossItem.create(0,0,MyRank.group_particle1_stop);
						MyPoolSprite s = MyPoolSprite.getInstance("mapObjects",itemName,getX()+150 + MyRank.runOverX, GTools.getRandom(100, 330),null,16,bossItem);	
						bossItem.setPosition(s.getX()+s.getWidth()/2 + MyRank.rankMap.getX(), s.getY() + s.getHeight()/2);
				        s.setCanEat(true);
				        Action flying1 = Actions.moveBy(0,-50,0.23f,Interpolation.sineOut);
				        Action flying2 = Actions.moveBy(0,50,0.23f,Interpolation.sineIn);
				        Action flying3 = Actions.moveBy(0,50,0.23f,Interpolation.sineOut);
				        Action flying4 = Actions.moveBy(0,-50,0.23f,Interpolation.sineIn);
				        Action flying = Actions.repeat(-1,Actions.sequence(flying1,flying2,flying3,flying4));
				        Action flyThingMove = Actions.repeat(-1,Actions.moveBy(MyRank.curScorllSpeed-1.5f, 0,0));
				        s.addAction(Actions.parallel(flyThingMove,flying));
						MyRank.rankMap.getGroup(1).addActor(s);									

					}
					return true;
					}
			});
			// Only the delay and the drop repeat; this mode has no cast effect or projectile.
			Action repeat = Actions.repeat(-1, Actions.sequence(delay1,item));
			addAction(repeat);
		
		}

	public void toJump(){
		// Public entry point for a jump, also used by runAI_land when the actor walks off a floor.
		addJumpAction(JUMPUP_HEIGHT, JUMPUP_TIME);
	}
	
	private void toFall(){
		addDownAction();
	}
	
	private void toMove(){
		removeJumpAction();
		// Cancels any vertical action and returns to the looping move animation; the caller then
		// puts Y on the floor.
		changeAnimation(getAnimationPack(), ST_MOVE, (byte) 2, false);
	}
	/**
	 * Set once the flight path is queued, so runAI_fly adds it a single time.
	 */
	boolean isFly = false;
	private void runAI_fly(){
		if(isFly){
			return;
		}
		isFly = true;
		// Ranked bosses fly to (670, 267) and others to (485, 217), each over 1 s, then bob
		// forever by 50 in Y in 0.5 s steps, 2 s per cycle, with the boss cycle starting in the
		// opposite direction.
		Action move1 = Actions.moveTo(485,217, 1);
		Action move2 = Actions.moveTo(670,267, 1);
		//上下飞动
		Action fly1 = Actions.moveBy(0, 50, 0.5f,Interpolation.sineOut);
		Action fly2 = Actions.moveBy(0, -50, 0.5f,Interpolation.sineIn);
		Action fly3 = Actions.moveBy(0, -50, 0.5f,Interpolation.sineOut);
		Action fly4 = Actions.moveBy(0, 50, 0.5f,Interpolation.sineIn);
		Action flying1 = Actions.repeat(-1, Actions.sequence(fly1,fly2,fly3,fly4));
		Action flying2 = Actions.repeat(-1, Actions.sequence(fly3,fly4,fly1,fly2));

		if(isRankBoss){
			addAction(Actions.sequence(move2,flying2));
		}else{
			addAction(Actions.sequence(move1,flying1));
		}
	}
	
	private void runAI_land(){
		// A chest does nothing here until MyRank.appearBaoXiang becomes true.
		if(!MyRank.appearBaoXiang && isBaoXiang){
			return;
		}		
		GGroupEx g = MyRank.rankMap.getGroup(0);
		SnapshotArray<Actor> children = g.getChildren();
		for(int j = 0; j<children.size;j++){
			MyPoolImage floor = (MyPoolImage)children.get(j);
			// Only floors with flag 0 or 8 count as ground.
			switch (floor.getFlag()) {
			case 0:
			case 8:
					float x2 =  floor.getX() + MyRank.rankMap.getX();
					float y2 = floor.getY();
					float w2 = floor.getArea(2);
					// Horizontal overlap with the floor X converted from map-local coordinates;
					// e.g. X 530 with area {10, 0, 40, ...} and a floor at 400 that is 200 wide
					// gives 560 >= 400 and 520 <= 600, so they overlap.
					if( getX() - getArea(0) + getArea(2) >= x2 && getX() - getArea(0) <= x2 + w2  ){
						// On the first overlapping floor, moving keeps Y on the floor, a rise
						// turns into a fall, and a fall lands (switch to move and snap Y) once Y
						// passes the floor Y; with any other animation name the scan continues.
						if(getName().equals(ST_MOVE)){
							this.setY(y2);
							return;
						}else if(getName().equals(ST_JUMP_UP)){
							toFall();
							return;
						}else if(getName().equals(ST_JUMP_DOWN)){
							if(this.getY() > y2 ){
								toMove();
								setY(y2);
							}
							return;
						}
					}
			}
		}
		// With no floor beneath the actor, a moving or falling actor starts a jump, while a rising
		// one is left alone.
		if(getName().equals(ST_MOVE) || getName().equals(ST_JUMP_DOWN))
			toJump();	
	}
	
	private void checkScreen(){
		// No correction after the rank ends, and none for the chest.
		if(MyRank.isRankOver){
			return;
		}
		if(isBaoXiang){
			return;
		}
		
		//纠正宠物的看点位置
		float fouce;

		// Plain pets aim at 535 and both boss kinds at 720; e.g. a pet at X 500 starts the
		// approach action, and one at 540 is set to 535 and the approach is removed.
		if(!isRankBoss && !isBossEndLess)
			fouce = PETFOUCE_X;
		else
			fouce = BOSSFOUCE_X;
		//宠物的位置在焦点之后跑动靠近焦点
		if(this.getX() < fouce){
			addMoveToFocusAction();
		}
		//若超出焦点，则位置纠正，结束靠近焦点动作。
		if(this.getX() > fouce){
			this.setX(fouce);
			removeMoveToFocusAction();
		}
		
	}
	
	/**
	 * Plain holder of code numbers, name tables and on/off switches, kept as fields with no
	 * methods; some codes share a value, e.g. PP_CZLB and PP_NEWCOMEGIFTS are both 7, so a value
	 * alone does not identify one constant.
	 */
	private class GameConfig {
		
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;	
		public static final byte PP_VIP = 10;		
		public static final byte PP_SUPPY_GOLDGIFTS = 6;		
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;	
		public static final byte PP_EXTREMEGIFTS = 21;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		


		/**
		 * ANIMATION has 9 names and PARTICLE has 10 entries, with null where no particle is named.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01","jinbi06","jinbi07","jinbi08"};
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null, null, null };

		public final String[] animation = { "mebius", "zero", "belial", "girl",  
				"baoshi06","baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
				"bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
				"bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06","jinbi07","jinbi08",
				"wing1", "wing2", "wing3", "zhuanhuan05", "ginga", "liaoji",
				"jingzi", "bullet50", "bullet51", "bullet52","kefu" };

		/**
		 * 24 boss animation names, the same number as RANK_COUNT.
		 */
		public final String[] bossAnimation = { "boss1", "boss2", "boss3",
				"boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9",
				"boss10","boss11", "boss12",
				"boss13","boss14", "boss15",
				"boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24"};

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;


		private int score;
		/**
		 * Starting values: life 2 and bombPower 3, while shield, bomb and power begin at 0.
		 */
		private int life = 2, shield, bomb, power, bombPower = 3;
		private int wingLevel;
		private int wingPower;
		private int crystal, crystal100, totalCrystal;
		private int killNum,level;
		private String name;
		private int startLevel;
		private int crystalRate;

		private byte saveVersion = 1;

		public final byte VERSION = 1;

		public int payIndex;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		private String userName = "";
		private int userId = 30;
		public byte PP_MAGICPLANE = 1;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;


		public final int RANK_COUNT = 24;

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
		public final int CHANNEL_TENGXUN = 12;
		public final int CHANNEL_TEST = 13;
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;

		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;

		/**
		 * Evaluates to 14.
		 */
		private final int RANKLISTCOUNT = 7+7;


		public boolean isPauseGift = false;

		public boolean isFailGift = false;

		private boolean isGot360Gift;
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
		public int isSDKPay = 1;
		public boolean isWeixin = false;
		public boolean isNOpay = false;
		private boolean isDebug= true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		private int bossRank = 1;


		protected int[] curShooter;
		private int curPlane;
		protected float changeCrystalTime;
		protected float rebornTime;
		protected boolean transform;
		protected float burstTime;
		protected boolean beginTransform;

		private byte[] bombUse = new byte[5];
		/**
		 * Fixed-size arrays of 5, 50 and 20 entries, filled with 0 or false when the object is
		 * created.
		 */
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		private float accumulatedA;

		private float accumulatedB;

		private float accumulatedC;



		public boolean force_charging = false; // 是否强制授权
		public boolean dianxin_logo = false; // 电信界面是否加入点金石的Logo
		public boolean sg_logo = true; // 闪屏是否加入SG的Logo
		public boolean dianxin_about = false; // 是否在关于界面中加入电信的信息
		public boolean mgc_about = false; // 是否在关于界面中加入MGC的信息
		public boolean baidu_about = false; // 是否在关于界面中加入百度的信息
		public boolean more_game = false; // 是否加入游戏的更多游戏
		public boolean second_charging = true; // 是否加入向第二方扣费（且不会听为计费样本）
		public boolean duoku_exit = false; // 是否接入多酷的更多游戏和退出
		public boolean sound_ctrl = false; // 是否对声音进行控制
		public boolean lt_wucaozuo = false; // 是否支持联通无操作提醒
		public boolean wdj_ads = false; // 是否支持豌豆荚广告
		public boolean wdj_leaderboard = false; // 是否支持豌豆荚排行榜
		public boolean xinshou_gift = true; // 是否有钻石的新手礼包
		public boolean mm_jifei = false; // 是否mm短信计费
		public boolean shuangdan_gift = false; // 是否有双旦活动嘉年华
		public boolean sdk_360 = false; // 360sdk接入
		public boolean is_Xiaomi = false;
		public boolean open_td = false; // 是否进行TD公会充值 不创建角色

		public boolean isLenovo = false; // 是否乐MGC计费
		public boolean gonggao2 = false; // 是否屏蔽公告、关于界面里支持点金石，关于界面的的联系方式显示公司信息

		public boolean custom_cast = false; // 是否弹出计费界面

		public int advance = 1;

		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;//是否是A版还是b版

		public boolean isWaLi = false;

		public boolean isJinLi = false;
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		public boolean isActivity = false;

		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;


		protected float moveX = 0;
		protected float moveY = 0;


	}
}
