/*
 * Pooled scene2d animation sprites for a scrolling level: the static getInstance methods take a
 * sprite from a shared pool, set its animation, position, flag and collision rectangle through
 * init, and free() hands it back, at which point the pool calls reset() to wipe it. Each frame,
 * draw() first decides whether the sprite should render, and act() advances the animation and the
 * flag-specific scripts only when the last draw found it drawable. The scripts are chosen by flag
 * and keyed to a per-sprite counter that rises once per drawable act and stops after 11. They
 * attach looping move actions, follower actions for particles, warning-line particles and sounds,
 * and read and write shared state in MyRank. The file also holds a nested class of constants and
 * settings fields.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GShapeTools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyRank;

import java.util.Comparator;

public class MyPoolSprite extends GSimpleAnimation implements Pool.Poolable {
	
	
	/**
	 * Minimum pool capacity; the pool's maximum size and the prefill count are both four times
	 * this, 800.
	 */
	static final int POOLMIN=200;
	private boolean isDraw;
	/**
	 * Counts drawable act calls since the last reset; scripts fire on specific counts, and the
	 * counting stops once the value passes 10.
	 */
	private int index;
	/**
	 * Selects behaviour. Flag 6 skips the on-screen test and runs the missile script. Flags 5, 10,
	 * 13, 15 and 16 pick scripts in runSpecialSprite. Any other value only animates.
	 */
	private int flag;//动画标识
	private float score; 
	/**
	 * Layout is {offsetX, offsetY, width, height}, relative to the sprite position; null after
	 * reset until init or setArea fills it.
	 */
	private float[] area;//矩形碰撞框
	/**
	 * Set to true by completeListener when the current animation ends; cleared by each
	 * changeAnimation override and by reset.
	 */
	private boolean animationComplete; 
	private boolean canEat;
	private String coinLumpName;
	private boolean isChange;
	private int coinLumpIndex;
	/**
	 * Owned by the sprite: reset frees it and drops the reference, so a recycled sprite never
	 * carries a previous particle.
	 */
	private GParticleSprite spriteParticle;
	/**
	 * Warning-line particle shared by the missile and boss scripts; each creates it in one step
	 * and frees it in a later step of the same sequence.
	 */
	private GParticleSprite missLine;
	static Pool<MyPoolSprite> pool;
	static{
		// libGDX calls newObject only when no free instance is left, and keeps at most POOLMIN * 4
		// freed objects.
		pool=new Pool<MyPoolSprite>(POOLMIN, POOLMIN * 4) {
			@Override
			protected MyPoolSprite newObject() {
				return new MyPoolSprite();
			}  
		};
		// Prefills the pool so early obtain calls reuse instances instead of allocating during
		// play.
		for (int i = 0; i < POOLMIN * 4; i++) {
			pool.free(new MyPoolSprite());	
		}
	}
	/**
	 * Stops free() from returning the same instance twice; init clears it when the sprite is
	 * obtained again.
	 */
	boolean isFree=false;
	
	/**
	 * Offers 800 new instances to the pool; libGDX discards those beyond its 800 maximum, so a
	 * full pool gains nothing.
	 */
	public static void  freePool(){
		for (int i = 0; i < POOLMIN * 4; i++) {
			pool.free(new MyPoolSprite());	
		}
	}
	
	/**
	 * canEat is applied after init; the coin-lump fields keep the defaults that reset gave them.
	 */
	public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag,boolean canEat) {
		MyPoolSprite sprite=pool.obtain();
		sprite.init(animationPack, animationName, x, y, area, flag);
		sprite.setCanEat(canEat);
		return sprite;
	}
	 
	public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag,String coinLumpName,boolean ischange,int coinLumpIndex) {
		MyPoolSprite sprite=pool.obtain();
		sprite.init(animationPack, animationName, x, y, area, flag);
		sprite.setCoinLumpName(coinLumpName);
		sprite.setChange(ischange);
		sprite.setCoinLumpIndex(coinLumpIndex);
		return sprite;
	}
	
	public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag) {
		MyPoolSprite sprite=pool.obtain();
		sprite.init(animationPack, animationName, x, y, area, flag);
		return sprite;
	}

	/**
	 * The sprite takes ownership of the given particle, which reset frees when the sprite is
	 * returned to the pool.
	 */
	public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag,
			GParticleSprite actor) {
		MyPoolSprite sprite=pool.obtain();
		sprite.init(animationPack, animationName, x, y, area, flag);
		sprite.spriteParticle=actor;
		return sprite;
	}
	
	
	/**
	 * The name is set before init and cleared again by reset.
	 */
	static MyPoolSprite getInstance(String name,String animationPack, String animationName, float x, float y, float[] area, int flag) {
		MyPoolSprite sprite=pool.obtain();
		sprite.setName(name);
		sprite.init(animationPack, animationName, x, y, area, flag);
		return sprite;
	}
	
	/**
	 * Shared setup for every getInstance overload; it marks the sprite as in use so that a later
	 * free() is accepted.
	 */
	private void init(String animationPack, String animationName, float x, float y, float[] area, int flag) {
		super.changeAnimation(animationPack, animationName);
		super.setTouchable(Touchable.disabled); 
		setPosition(x, y);
		setFlag(flag);
		//设置矩形碰撞框
	    if(this.area==null){
	    	setArea(area);
	    }
		isFree=false;	
	}  
	
	

//金币变金块
	public int getCoinLumpIndex() {
		return coinLumpIndex;
	}

	public void setCoinLumpIndex(int coinLumpIndex) {
		this.coinLumpIndex = coinLumpIndex;
	}

	public boolean isChange() {
		return isChange;
	}

	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}

	public boolean isCanEat() {
		return canEat;
	}

	public void setCanEat(boolean canEat) {
		this.canEat = canEat;
	}

	public String getCoinLumpName() {
		return coinLumpName;
	}

	public void setCoinLumpName(String coinLumpName) {
		this.coinLumpName = coinLumpName;
	}
	
	
	public void setScore(float score) {
		this.score = score;
	}
	public float getScore() {
		return score;
	} 
	public void setFlag(int type) {
		this.flag=type;
	}
	public int getFlag() {
		return flag;
	}
	public void setAnimationComplete(boolean b){
		this.animationComplete=b;
	}
	public boolean getAnimationComplete(){
		return animationComplete;
	}
	/**
	 * Example: a null argument on a 40x60 sprite gives {0, 0, 40, 60}; otherwise the first four
	 * entries are copied, so a given array needs at least four.
	 */
	public void setArea(float[] area) {
		if (area==null) {
			setArea(0, 0, getWidth(), getHeight());
		} else {
			setArea(area[0], area[1], area[2], area[3]);
		} 
	}
	public void setArea(float offsetX,float offsetY,float width,float height) {
		// A new array is made on each call, so later edits to a caller's array do not move the
		// collision box.
		this.area = new float[] { offsetX, offsetY, width, height };
	}
	public float[] getArea() {
		return area;
	}
	public float getArea(int index) {
		return area[index];
	}

 
	@Override
	public void changeAnimation(String animationPack, String animationName, byte playMode,boolean isFastMode) {
		super.changeAnimation(animationPack, animationName, playMode,isFastMode);
		setCompleteListener(completeListener);
		animationComplete=false;
	}
	@Override
	public void changeAnimation(String animationPack, String animationName) {
		super.changeAnimation(animationPack, animationName);
		setCompleteListener(completeListener);
		animationComplete=false;
		
	}
	/**
	 * One listener per instance, reused across every pooled life of the sprite.
	 */
	GAnimationManager.GAnimationCompleteListener completeListener=new GAnimationManager.GAnimationCompleteListener() {
		@Override
		public void complete(Actor animation) {
			animationComplete=true; 
		}
	};
	 
	/**
	 * The tested bounds start at the position minus the origin; flag 6 skips GTools.isDraw, so
	 * those sprites keep drawing and acting wherever they are.
	 */
	private void checkIsDraw() {
		float x = getX() - getOriginX(); // 位置
		float y=getY()-getOriginY();
		float width=getWidth();// 宽度
		float height=getHeight();// 高度
		
		if (flag == 6) {
			isDraw = true;
		} else {//判断对象是否要渲染
			if (!GTools.isDraw(x, y, width, height,0)) {
				isDraw = false;
			} else {
				isDraw = true;
			} //if
		} //if
	}//checkIsDraw
	
	public boolean isDraw() {
		return isDraw;
	}
	
	/**
	 * isDraw holds the result from the previous draw. After reset it is false, so a recycled
	 * sprite neither animates nor counts until it has been drawn once.
	 */
	@Override
	public void act(float delta) {
		if (isDraw()) {
			super.act(delta);
			
			runSpecialSprite();
		} 
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Runs before the test because act relies on the value set here during the next frame.
		checkIsDraw();
		if (isDraw()) {
			super.draw(batch, parentAlpha);
			// The debug outline is the collision box placed at the sprite position plus the area
			// offsets, so area must be set.
			if (GMain.isDebug) {
				//显示碰撞矩形
				GShapeTools.drawRectangle(batch, Color.GREEN, getX() + area[0], getY() + area[1], area[2], area[3], false);
				
			}
		}
	}
//回收
	public void free(){
		// The sprite is removed from its parent before pooling, and pool.free runs reset.
		if (!isFree) {
			remove();
			pool.free(this);
			isFree=true;
		}
	}
	@Override
	public void reset() { 
		// Called by Pool.free. It returns every field and transform to its default so the next
		// getInstance starts clean.
		super.reset();
		isDraw=false;
		flag=0;
		coinLumpName=null;
		canEat=false;
		isChange=false;
		coinLumpIndex=0;
		if(spriteParticle!=null){
			spriteParticle.free();
			spriteParticle=null;
		}
		setName(null);
		setSize(0,0);
		setPosition(0,0);
		setRotation(0);
		setScale(1,1);
		setOrigin(0,0);
		setColor(1,1,1,1);
		setVisible(true);
		// Cleared so the next init computes a fresh collision box.
		area=null;
		animationComplete=false;
		score=0;
		// Resetting the counter lets the flag scripts run again for the next user.
		index=0;
		// Actor.clear removes actions and listeners, which also stops the repeat-forever moves
		// added by the scripts.
		clear();
	}
	
	private void runSpecialSprite() {
		// The scripts see only counts 0 to 10; once the counter reaches 11 this method does no
		// further work on each frame.
		if (index>10) {
			return;
		}
		// Flag 6 schedules its movement at count 1 and attaches the particle follower at count 2.
		// Flags 10 and 16 only attach the follower. Flag 15 runs the boss sequence first.
		switch (flag) {
			case 5:
				run_trap();
				break;
			case 6:
				run_missile();
				run_missileSetPostionAction();
				break;

			case 10:
			case 16:
				run_itemSetPostionAction();
				break;
			case 13:
				runDiamonds();
				break;
			case 15:
				runBossKill();
				run_itemSetPostionAction();
				break;

		}
		index++;
	}
	
	private void run_itemSetPostionAction() {
		// Runs at the third drawable act; addAction is called on spriteParticle directly, so these
		// flags need a sprite obtained with a particle.
		if (index==2) {
			Action setPostionAction=Actions.run(new Runnable() {
				@Override
				public void run() {
					// The repeat-forever action re-centres the particle on the sprite each act,
					// adding the map's x, but only while rankStatus is 1 or 6.
					if (spriteParticle!=null&&(MyRank.rankStatus==1||MyRank.rankStatus==6)) {
						spriteParticle.setPosition(getX()+getWidth()/2+MyRank.rankMap.getX(), getY()+getHeight()/2);
					}
				}
			});
			spriteParticle.addAction(Actions.repeat(-1, setPostionAction));
		}
	}

	private void run_missileSetPostionAction() {
		if (index==2) {
			Action setPostionAction=Actions.run(new Runnable() {
				@Override
				public void run() {
					if (spriteParticle!=null&&MyRank.rankStatus==1) {
						// Places the particle at a fixed offset from the sprite, and only while
						// rankStatus is 1.
						spriteParticle.setPosition(getX()+50+MyRank.rankMap.getX(), getY()-13);
					}
				}
			});
			spriteParticle.addAction(Actions.repeat(-1, setPostionAction));
		} 
	}
	
	private void run_trap() {
		if (index==30) {
			GSound.playSound("r_trap_appear.ogg");
		} 
	}

	private void run_missile() {
		if (index==1) {
			// A zero-duration moveBy inside repeat(-1) shifts the sprite on every act; for
			// example, a curScorllSpeed of 7.67 moves it 6 px left per frame.
			Action moveAction=Actions.repeat(-1, Actions.moveBy((float) (-6*MyRank.curScorllSpeed/7.67), 0));
			this.addAction(moveAction);
			// Example: a speed of 3 gives -0.7 + 2.7333 = 2.0333 s; a speed of 12 gives a negative
			// value, which max clamps to 0.
			Action delay1=Actions.delay((float) Math.max(0, -0.233333*MyRank.curScorllSpeed+2.7333));
			Action action1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// The warning line appears at a fixed x and at the sprite's y at the moment
					// the step runs.
					missLine=MyRank.particle_misslieLine.create(424, getY(), MyRank.group_particle1_stop);
					missLine.setTransform(false);
					GSound.playSound("r_alert.ogg");
					return true;
				}
			});
			Action delay2=Actions.delay(0.9f);
			Action action2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// The comparator orders sprites with flag 6 before all others.
					GStage.sort(MyRank.rankMap.getGroup(1), new Comparator<MyPoolSprite>() {
						@Override
						public int compare(MyPoolSprite o1, MyPoolSprite o2) {
							// Example: o1 with flag 6 and o2 with flag 3 gives 0 - 1 = -1, so o1
							// sorts first; two equal flags give 0.
							return (o2.getFlag()==6?1:0)-(o1.getFlag()==6?1:0);
						}
					});
					GSound.playSound("r_meteor.ogg");
					missLine.free();
					return true;
				}
			});
			// This sequence runs alongside the endless move added above, so the warning and the
			// sorting happen while the sprite is already travelling.
			Action action=Actions.sequence(delay1,action1,delay2,action2);
			this.addAction(action);
			
		}
	}

	private void runDiamonds() {
		if (index==1) {
			// Half the missile's per-frame shift; for example, a speed of 7.67 gives 3 px left per
			// act.
			this.addAction(Actions.repeat(-1, Actions.moveBy((float) (-3*MyRank.curScorllSpeed/7.67), 0)));
		}
		
	}

	private void runBossKill() {
		if (index==1) {
			// Step one rises by MyPetSprite.lenghtMoveY over 0.4 s, easing out sharply.
			Action action1=Actions.moveBy(0, MyPetSprite.lenghtMoveY,0.4f,Interpolation.pow5Out);
			Action action2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// The line is placed at the centre of the collision box: y 100 with area {0,
					// 10, 40, 60} gives 100 + 10 + 30 = 140.
					missLine=MyRank.particle_misslieLine.create(424, getY()+getArea(1)+getArea(3)/2, MyRank.group_particle1_stop);
					GSound.playSound("r_alert.ogg");
					return true;
				}
			});
			
			// Declared final so action3 can capture it; at a speed of 7.67 it moves 20 px left per
			// act once started.
			final Action moveAction=Actions.repeat(-1, Actions.moveBy((float) (-20*MyRank.curScorllSpeed/7.67), 0));
			Action action3=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// In scene2d, addActor takes the sprite out of its current parent and puts it
					// in group 1 of the rank map.
					MyRank.rankMap.getGroup(1).addActor(MyPoolSprite.this);
					setPosition(getX()+MyRank.runOverX,getY());
					addAction(moveAction);
					missLine.free();
					return true;
				}
			});
			
			// Order: rise, warning line, one-second wait, then reparenting and the fast move, with
			// the warning line freed at the end.
			this.addAction(Actions.sequence(action1,action2,Actions.delay(1), action3));
		}
	}

	// Unused pay point, channel and save data settings
	private class GameConfig{
		/**
		 * Only these compile-time constants can be static in an inner class; the instance fields
		 * below require an enclosing MyPoolSprite instance.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB=7;
		public static final byte PP_SUPPY_GOLDGIFTS=6;
		public static final byte PP_HHLB=8;
		public static final byte PP_XYDLB=9;
		public static final byte PP_VIP=10;
		public static final byte PP_NEWCOMEGIFTS=7;
		public static final byte PP_CHANLLENGE_GIFTS=14;
		public static final byte PP_GOODS_GIFTS=15;
		public static final byte PP_ROLES_GIFTS=16;
		public static final byte PP_MONEY_GIFTS=18;
		public static final byte PP_GETALL_CARDS=19;
		public static final byte PP_LUCKY_FOOTBALL=20;
		public static final byte PP_EXTREMEGIFTS=21;
		
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
				"jinbi06", "jinbi07", "jinbi08"};
		private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming",
				"item_baoxian", null, null, null, null};
		public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
				"bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
				"bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
				"bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
				"bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall",
				"huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
				"zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu"};
		public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
				"boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
				"boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
		
		/**
		 * Codes are not unique across this class: 20, for example, is used by PP_ENJOYGIFTS,
		 * chaozhi_jinli, PP_LUCKY_FOOTBALL and PP_XXXX.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli=20;
		public final byte baoshi_jinli=21;
		public final byte tuhaojin_jinli=22;
		
		public boolean IS_14yuan=false;
		public boolean IS_REBORNGIFT=false;
		public boolean isPauseGift=false;// 游戏暂停礼包
		public boolean isFailGift=false;
		public boolean islongo2015=false;
		public boolean isZMKX2014=false;
		public boolean isJDMB=false;
		public boolean isThreesend=false;
		public boolean is321=false;
		public boolean isPauseSDKAd=false;
		public boolean isjinli=false;
		public boolean isXiaomi=false;
		public boolean isJinliZhuanqu=false;
		public boolean ischaozhi2=false;
		public boolean isChangepay=false;
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		private boolean isDebug=true;
		public boolean is_XMPS=false;
		public boolean islogoXM=false;
		public boolean isJINLI=false;
		
		public byte PP_OPENRANK=0;
		public byte PP_SHIERD=3;
		public byte PP_BOMB=2;
		public byte PP_REBORN=4;
		public byte PP_MAGICPLANE=1;
		public final byte PP_MONEY=5;
		public final byte PP_BUYMAX=6;
		
		public final byte PP_SUPPY_SUPERGIFTS=12;
		public final byte PP_PAUSE_SUPERGIFTS=13;
		public final byte PP_MONEY_SUPERGIFTS=14;
		public final byte PP_GIFTS=15;

		public final byte PP_XINSHOU=16;
		public final byte PP_360=17;
		public final int PP_JZ=18;
		public final byte PP_XXXX=20;
		public final byte PP_SHUANGDAN=19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI=21;
		public final byte PP_GIFTS_JINLi=22;
		public boolean isLogoGift=false;
		
		public final byte PP_TYGIFTS=0;
		public final byte PP_TYGIFTSGG=28;
		public final byte PP_TYGIFTSRank=29;
		
		public final byte PP_DIAMOND1=1;
		public final byte PP_DIAMOND2=2;
		public final byte PP_DIAMOND3=3;
		public final byte PP_DIAMOND4=4;
		public final byte PP_DIAMOND5=5;
		public final byte PP_DIAMOND6=6;
		
		public final byte PP_GIFTSone=7;
		public final byte PP_GIFTStwo=8;
		public final byte PP_GIFTSoneRANK=9;
		public final byte PP_GIFTStwoRank=10;
		public final byte PP_GIFTSoneGG=11;
		public final byte PP_GIFTStwoGG=12;
		
		public final byte PP_ROLEMAXmbys=13;
		public final byte PP_ROLEMAXsl=14;
		public final byte PP_ROLEMAXbly=15;
		public final byte PP_ZUOJIMAXytds=16;
		public final byte PP_ZUOJIMAXgttq=17;
		public final byte PP_ZUOJIMAXlosw=18;
		public final byte PP_ROLEMAXRANK=19;
		
		public final byte PP_TeHuiLibao=20;
		public final byte PP_TeHuiLibaoRANK=21;
		public final byte PP_TeHuiLibaoGG=22;
		
		public final byte PP_DiamondCompensation1=23;
		public final byte PP_DiamondCompensation2=24;
		public final byte PP_DiamondCompensation3=25;
		public final byte PP_DiamondCompensation4=26;
		public final byte pp_TYLBCompensation=27;
		
		
		public final byte PP_WeiXinLiBao=30;
		public final byte PP_GGHuoDongLiBao=31;
		public final byte PP_GGVIP=32;
		public final byte PP_GGRoles=33;
		public final byte PP_GGMounts=34;
		
		public final byte PP_MXLB=35;
		
		public final byte PP_JINLIHAOHUA=36;
		public final byte PP_JINLICHAOZHI=37;
		public final byte PP_JINLIZUANSHI255=38;
		public final byte PP_JINLIZUANSHI65=39;
		
		
		/**
		 * Channel ids run from 0 to 19, then jump to 23, 100 and 101, so they cannot be used
		 * directly as array indexes.
		 */
		public final int CHANNEL_360=0;
		public final int CHANNEL_MM=1;
		public final int CHANNEL_DX=2;
		public final int CHANNEL_LT=3;
		public final int CHANNEL_YDJD=4;
		public final int CHANNEL_360WF=5;
		public final int CHANNEL_SGWF=6;
		public final int CHANNEL_WDJ=7;
		public final int CHANNEL_ANZHI=8;
		public final int CHANNEL_BDDK=9;
		public final int CHANNEL_PPSYDJD=10;
		public final int CHANNEL_VIVO=11;
		public final int CHANNEL_TENGXUN=12;
		public final int CHANNEL_TEST=13;
		public final int CHANNEL_NOTITTLE_MM=14;
		public final int CHANNEL_YDXIAOMI=15;
		public final int CHANNEL_WFXIAOMI=16;
		public final int CHANNEL_KUWO=17;
		public final int CHANNEL_MMWF=18;
		public final int CHANNEL_SANXING=19;
		public final int CHANNEL_JINLI=23;
		public final int CHANNEL_360_QH=100;
		public final int CHANNEL_LIANXIANG=101;
		
		private final int RANKLISTCOUNT = 14;
		private int bossRank = 1;
		
		/**
		 * Save-data defaults: life starts at 2, bombPower at 3 and bossRank at 1; the other
		 * counters start at zero.
		 */
		private int score;
		private int life = 2;
		private int shield;
		private int bomb;
		private int power;
		private int wingLevel;
		private int wingPower;
		private int bombPower = 3;
		
		private int crystalRate; 
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		
		public final int RANK_COUNT = 24;
		
		/**
		 * Fixed-size arrays: 5 bomb-use slots, 50 boss-difficulty entries and 20 tutorial flags.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private int crystal100;
		private int killNum;
		private int crystal;
		private int totalCrystal;
		
		private boolean[] isTeached = new boolean[20];
		
		private int startLevel;
		private float spareA;
		private float spareB;
		private float spareC;
		private String name;

		private int level;
		private boolean isGot360Gift;
		private int curPlane;
		protected int[] curShooter;
		public int payIndex;
		protected boolean beginTransform;
		protected boolean transform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;
		public boolean force_charging;
		public boolean dianxin_logo;
		public boolean sg_logo = true;
		public boolean dianxin_about;
		public boolean mgc_about;
		public boolean baidu_about;
		public boolean more_game;
		public boolean second_charging = true;
		public boolean duoku_exit;
		public boolean sound_ctrl;// 声音开关
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads;
		public boolean wdj_leaderboard;
		public boolean xinshou_gift = true;// 新手礼包
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;// 公告
		public boolean custom_cast = false;

		public int advance = 1;

		public boolean sgdm_about = false;

		public boolean isJudgeAB = false;

		public boolean isWaLi = false;
		
		public boolean isJinLi = false;
		
		public boolean addParty = false;
		
		public boolean my_360=false;
		public boolean my_Baidu=false;
		public boolean jinli_WEIXIN=false;
		public boolean notpayIndex=false;
		public boolean isActivity=false;
		public boolean isShopOnly=false;
		public boolean isShopOnly_other=false;
		protected float moveX;
		protected float moveY;
	}

}
