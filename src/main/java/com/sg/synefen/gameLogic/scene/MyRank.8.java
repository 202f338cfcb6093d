package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.exSprite.GShapeSprite;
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
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;

public class MyRank extends GScreen{
	public static GGroupEx group_UI;
	public static TextureAtlas mapObjectsAtlas;
	public static MyRoleSprite role;
	public static MyMap rankMap;
    public static int mapType;			//1=太空,0=大洋
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static float curScorllSpeed;
    public static int tempBgIndex;
    public static int squatPressedIndex;		//1=滑铲
    public static float runOverX;
    public static MyPetSprite pet;
    //冲刺相关
    public static int power=0;
    public static boolean go = true; 
    private static GParticleSystem particle_space,particle_rush,particle_shield;
	private static float tempRankScorllSpeed;//冲刺前的滚动速度
	private static int roleIdPlay;
	private static float SPACESPEED=10f;
	 //冲刺相关
    public static float itemTime_big = 0;				//巨大药水持续时间
    private boolean canEnterOtherMap=false;
    private boolean canChangeMap=false;
	private int indexChange=0;
	public static float itemTime_rush = 0;				//冲刺
	public static GParticleSprite rush,space,shield;
	private boolean flyEnd = false;
	private float alpha = 0.5f;
	private GParticleSprite space1;
	private GParticleSystem particle_space1;
	public static boolean isWishRush=false;				//是否在等待冲刺阶段
	private Actor actorBg;
	private boolean isAddTeach1,isAddTeach2,isAddTeach3,isAddTeach4,isAddTeach5,isAddTeach6;
	// 选择地图图集
	private String[] MAPNAME;
	private TextureAtlas teachAtlas;
	private GParticleSystem particle_petbj;
	/**
	 * Tutorial steps fire in order as runOverX passes 0, 1534, 2565, 3773, 3900 and 9200. Each
	 * flag makes its step run once. Each step pauses the game until the player touches the marked
	 * spot.
	 */
	private void teach() {
		//1号记录
		if(runOverX==0&&!isAddTeach1){
			actorBg = new Actor();
			isAddTeach1=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("01"),848/2,480/2,4);
			actorBg.setBounds(0, 0, 848, 480);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(actorBg);
			actorBg.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// touchDown must return true, or touchUp is never delivered to this listener.
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					setPause(false);
					actorBg.clear();
				}
			});
		}
			
		//2号记录
		if(runOverX>=1534&&!isAddTeach2){
			isAddTeach2=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("02"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),38,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("056"),30,370,0);
			final Actor actor = new Actor();
			actor.setBounds(30, 370, 110, 110);
			
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
					// Slide stays held only while the finger is down. touchUp resets
					// squatPressedIndex to 0.
					squatPressedIndex = 1;
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					squatPressedIndex = 0;
					actor.remove();
					actor.clear();
				}
			});
		}
		//3号记录
		if(runOverX>=2565&&!isAddTeach3){
			isAddTeach3=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("03"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
			
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
		
				@Override		
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {					
					actor.remove();
					actor.clear();
				}
			});
		}
		//4号记录
		if(runOverX>=3773&&!isAddTeach4){
			isAddTeach4=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("03"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
		
				@Override		
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		//5号记录				
		if(runOverX>=3900&&!isAddTeach5){
			isAddTeach5=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("04"),848/2,480/2,4);
			MyImage jiantou1 = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			final MyImage jiantou2 = new MyImage(teachAtlas.findRegion("06"),38,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			Action move1 = Actions.moveBy(0,5,0.3f);
			Action move2 = Actions.moveBy(0,-5,0.1f);
			Action move3 = Actions.moveBy(0,5,0.3f);
			Action move4 = Actions.moveBy(0,-5,0.1f);
			// repeat(-1) loops forever. Each loop lifts the arrow 5 px over 0.3 s and drops it
			// back in 0.1 s.
			jiantou1.addAction(Actions.repeat(-1,Actions.sequence(move1, move2)));
			jiantou2.addAction(Actions.repeat(-1,Actions.sequence(move3, move4)));

			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou1);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					// The second arrow is added at this point, not removed, so after the touch it
					// stays on screen and keeps bobbing.
					group_UI.addActor(jiantou2);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// actorBg is created only by the first step, so this step relies on the first
					// one having run.
					actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});
			// 添加终点
	        MyPoolSprite flag = MyPoolSprite.getInstance("mapObjects","flag",9400,416,null,100);
	        rankMap.getGroup(1).addActor(flag);
		}
		
		//6号开始
		if(runOverX>=9200&&!isAddTeach6){
			isAddTeach6 = true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("3"),848/2,480/2-50,4);
			MyImgButton actor1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("048"),MyMainMenu.anniuAtlas.findRegion("048"),130,400,"actor1",0,false);
			MyImgButton actor2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("047"),MyMainMenu.anniuAtlas.findRegion("047"),512,400,"actor2",0,false);
			group_UI.addActor(mengban);
			particle_petbj.create(424,240-50,group_UI);
			group_UI.addActor(t1);
			group_UI.addActor(actor1);
			group_UI.addActor(actor2);
			GEffectGroup group = new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);
			MyMainMenu.particle_ui_xinshou1.create(674, 240+50,group);
			MyMainMenu.particle_ui_xinshou1.create(174, 240-50,group);
			
			actor1.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
		
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {	
					// Replay: all layers are cleared and the rank screen is entered again with
					// status 1.
					setPause(false);
					GStage.clearAllLayers();
					setRankStatus(1);
					setScreen(GMain.rank);
				}
			});
			actor2.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
		
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {	
					setPause(false);
					MyMainMenu.isTeach=false;
					// Finishing the tutorial selects modelType 1 only if slot 0 was still locked,
					// then unlocks slot 0 and records the tutorial as done.
					if(MyData.gameData.getUnlock()[0]==0){
						MyMainMenu.modelType = 1;
					}else{
						MyMainMenu.modelType = 0;
					}
					MyData.gameData.getUnlock()[0] = 1;
					MyMainMenu.saveMedalData(0, 0);
					MyData.gameData.setTeach(true);   //记录为教学局  
					setScreen(GMain.loadMenu);
				}
			});	
		}
	}	
	/**
	 * Removes only sprites flagged 15 or 16 that overlap a 1696 by 480 box from x = 0, which is
	 * two 848-wide screens. Every child of map group 1 is cast to MyPoolSprite, so nothing else
	 * may be added to that group.
	 */
	private static void clearBossKill() {//清除boss部分怪物
		MyPoolSprite s;
		float x1, x2, y1, y2, w1, w2, h1, h2;
		SnapshotArray<Actor> children1 = rankMap.getGroup(1).getChildren();
		int i;
		for (i = 0; i < children1.size; i++) {
			s = (MyPoolSprite) children1.get(i);
			x1 = 0;
			y1 = 0;
			w1 = 1696;
			h1 = 480;

			// Map children are placed relative to the scrolling map, so rankMap.getX() is added to
			// get screen x. Children of group_UI below are already in screen space and get no
			// offset.
			x2 = s.getX() + rankMap.getX() + s.getArea(0);
			y2 = s.getY() + s.getArea(1);
			w2 = s.getArea(2);
			h2 = s.getArea(3);

			if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
				switch (s.getFlag()) {
				case 15:
				case 16:
					s.free();
					// The index is stepped back so the next pass checks the same slot again. This
					// relies on free() taking the sprite out of the children list, which shifts
					// the later children down by one.
					i--;
					break;
				default:
					break;
				}
			}
		}
		for (i = 0; i < group_UI.getChildren().size; i++) {
			Actor actor = group_UI.getChildren().get(i);
			if (actor instanceof MyPoolSprite) {
				x1 = 0;
				y1 = 0;
				w1 = 1696;
				h1 = 480;

				x2 = ((MyPoolSprite) actor).getX()
						+ ((MyPoolSprite) actor).getArea(0);
				y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
				w2 = ((MyPoolSprite) actor).getArea(2);
				h2 = ((MyPoolSprite) actor).getArea(3);

				if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
					switch (((MyPoolSprite) actor).getFlag()) {
					case 15:
					case 16:
						((MyPoolSprite) actor).free();
						// Same as above: the index is stepped back because free() shifts the later
						// children down.
						i--;
						break;
					default:
						break;
					}
				}
			}
		}
	}
	private void runChangeMap() {
		if (!isWishRush&&MyMainMenu.modelType != 1) {
			// Entering space needs at least 600 power with the fast-sky option, or 800 without it,
			// while in the ocean. Leaving space happens once group_move has scrolled to x <=
			// -11000.
			if((power >= (MyData.gameData.isFastGoSky() ? 600 : 800)&&mapType==0)||(mapType==1&&group_move.getX()<=-11000)){
				// The go latch lets one trigger through and blocks the next ones. It reopens only
				// when the fly sequence resets at indexChange == 40.
				if (go) canEnterOtherMap = true;
				go = false;
			}
			if (canEnterOtherMap) {
				// The flight and particle setup runs only when no rush item is active. The white
				// fade in clsEffects runs in both cases.
				if (itemTime_rush <= 0) {
					clearScreen(true,false);
					role.toFly();
					if (rush != null) {
						rush.free();
						rush = null;
					}
					if (space != null) {
						space.free();
						space = null;
					}
					// The rush particle is centred on the role's area. The space particle is
					// anchored at the area's top y while big, and at its centre otherwise.
					rush = particle_rush.create(
							role.getArea()[0] + role.getArea()[2] / 2f,
							role.getArea()[1] + role.getArea()[3] / 2f,
							group_particle1_Role);
					if (itemTime_big > 0)
						space = particle_space.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1],
								group_particle1_Role);
					else
						space = particle_space.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1]
								+ role.getArea()[3] / 2f,
								group_particle1_Role);
					GSound.playSound("r_screen_clear.ogg");
				}
				// The fade sets canChangeMap after its brightening half, about 10 × 0.05 s = 0.5
				// s. So the map swap below happens while the screen is white.
				clsEffects(false);
				canEnterOtherMap = false;
			}
			if(canChangeMap){
				if (mapType == 0) {// 切换进太空
					initSpaceMap();
					// Space scrolls no faster than SPACESPEED, which is 10. A slower current speed
					// is kept.
					setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED),
							false, false);
					
					// With mount id 2 taken, entering space starts the big effect through
					// eatItem_big(1, false).
					if(MyData.gameData.isTakeMount()&&MyData.gameData.getMountSelectId()==2)
						eatItem_big(1, false);
				} else if (mapType == 1) {// 切换回大洋
					// Going back to the ocean ends the big effect. An existing shield particle is
					// rebuilt at the role's centre, then the saved map, background and pre-rush
					// speed are restored.
					itemTime_big = 0;
					if (shield != null) {
						shield.free();
						shield = particle_shield.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1]
								+ role.getArea()[3] / 2f, group_particle1_Role);
					}
					changeMap(MAPNAME);
					changeBG(tempBgIndex);
					setScorllSpeed(tempRankScorllSpeed,false,false);
				}
		        // Any rush time left in (0.01, 1] is raised to exactly 1 second, so a nearly
		        // finished rush outlasts the map swap.
		        if(itemTime_rush <= 1&&itemTime_rush > 0.01f) itemTime_rush = 1;
				flyEnd = true; 
				canChangeMap = false;
			}
			// indexChange counts calls from the swap onward. At 30 it starts the space overlay. At
			// 40 it ends the flight and resets the sequence. For the first 10 calls the screen is
			// cleared again each time.
			if (flyEnd) {
				indexChange ++;
				if(indexChange==30){
					if(mapType==1){
						if(space1 != null)
							space1.free();
						space1 = particle_space1.create(424, 240, group_UI);
						GSound.playSound("r_fevertime.ogg");
					}
				}
				if (indexChange == 40) {
					// The flight ends here only if the rush item has run out. Otherwise only the
					// counters and the go latch are reset.
					if(itemTime_rush <= 0){
						if (rush != null) {
							rush.free();
							rush = null;
						}
						role.flyEnd();
						// The voice line for the selected role plays only when the swap went into
						// space.
						if(mapType==1){
							switch(roleIdPlay){
							case 0:
								if(Math.random()>0.5){
									GSound.playSound("m3.ogg");
									soundFistPlay(0);
								}else{
									GSound.playSound("m5.ogg");
									soundFistPlay(1);
								}
								break;
							case 1:
								GSound.playSound("s12.ogg");
								soundFistPlay(5);
								break;
							case 2:
								if(Math.random()>0.5){
									GSound.playSound("b15.ogg");
									soundFistPlay(6);
								}else{
									GSound.playSound("b16.ogg");
									soundFistPlay(7);
								}
								break;
							}
						}
					}
					go = true;
					indexChange = 0;
					flyEnd = false;
				}
				if(indexChange <= 10)
					clearScreen(true,false);
			}
		}
	}
	/**
	 * Puts a white overlay, scaled 21 times, over the UI layer. It brightens in 10 steps of 0.1
	 * every 0.05 s, sets canChangeMap, then dims in 10 steps and removes itself.
	 */
	private void clsEffects(final boolean isSpaceRward){
		final MyImage gs = new MyImage(mapObjectsAtlas.findRegion("clear"), 0,0, 4);
		gs.setScale(21);
		// 镜头渐渐变白
		Action changAlphaUp = Actions.repeat(10, 
				Actions.sequence(
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.addToLayer(GLayer.ui, gs);
								// alpha is a field that keeps its value between fades. The upward
								// pass can push it past 1, so it is clamped before use. The
								// downward pass subtracts the same 10 steps.
								if(alpha >= 1)alpha = 1;//防止出现大于1的bug
								gs.setColor(1, 1, 1, alpha);
								alpha+=0.1;
								return true;
							}
						}),
						Actions.delay(0.05f)));
		Action action3 =GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta,Actor actor) {
				canChangeMap = true;
				return true;
			}
		});
       // 渐渐恢复
		Action changAlphaDown = Actions.repeat(10, 
				Actions.sequence(
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor actor) {
								gs.setColor(1, 1, 1, alpha);
								alpha-=0.1;
								return true;
							}
						}),
						Actions.delay(0.05f)));
		Action action4 =GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta,Actor actor) {
				GStage.removeActor(GLayer.ui, gs);
				gs.remove();
				gs.clear();
				return true;           
			}
		});
		Action action = Actions.sequence(changAlphaUp,action3,changAlphaDown,action4);
		group_UI.addAction(action);
	}
	private void initPet(){
		// No pet is created when none is taken or while the tutorial runs.
		if (!MyData.gameData.isTakePet()||MyMainMenu.isTeach)
			return;
		// The pet's animation is loaded before the sprite that uses it is built.
		GAnimationManager.load(MyData.petData.get(
				MyData.gameData.getPetSelectId()).getName());
		pet = new MyPetSprite(MyData.petData.get(
				MyData.gameData.getPetSelectId()).getName(),"move", (byte) 2, true);
		pet.setPosition(180, 333);
		GStage.addToLayer(GLayer.sprite, pet);
	}
}
