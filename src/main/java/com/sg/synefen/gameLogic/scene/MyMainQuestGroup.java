/*
 * Builds and runs the main-quest panel: a dimming matte plus one quest card that shows the current
 * quest's goal text, an "x/y" progress count, a clipped progress bar, reward icons, and claim,
 * double-claim and close buttons. The current quest id comes from MyData.gameData and is clamped
 * to at least 1. The static mainQuestTypeMap recomputes and saves the progress count for the quest
 * types that derive it from game state. isFinishMainQuest compares that count with the quest
 * target. A claim plays a particle effect, waits three seconds, then calls getReward, which
 * advances the quest id, resets progress and saves, and then rebuilds the card by calling init
 * again.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

/**
 * @类介绍:主线任务列表页面
 */
public class MyMainQuestGroup extends Group {

	/**
	 * Set to the most recently built instance in initAssets, so it points at whichever panel was
	 * constructed last.
	 */
	public static MyMainQuestGroup me ;
	/**
	 * Quest id read by the latest init call; getReward stores id+1 as the next quest.
	 */
	int id ;
	private BitmapFont mainQuestFont;//字体
	public MyMainQuestGroup() {
		initAssets();
	}
	/**
	 * Both particle systems are built once per instance in initAssets; ui_renwushuaxin is spawned
	 * over the card when a reward is claimed.
	 */
	private GParticleSystem ui_anniu_lingqu;
	private GParticleSystem ui_renwushuaxin;
	//初始化图片
	public void initAssets(){
		// Runs from the constructor before init, so the font and particle systems exist when init
		// and its listeners use them.
		ui_anniu_lingqu = new GParticleSystem("ui_anniu_lingqu.p", "particle.pack", 5,20);
		ui_renwushuaxin = new GParticleSystem("UI_renwushuaxin.px", "particle.pack", 5,20);
		me = this;
		mainQuestFont = GRes.loadFont("medal.fnt");
		
		// Added before init adds the quest card, so scene2d draws it underneath the card.
		GShapeSprite matte = new GShapeSprite();//遮罩层
		// 848 wide by 960 high, starting at the group's origin.
		matte.createRectangle(true, 0, 0, 848, 960);
		matte.setColor(MyMainMenu.mengBanColor);//显示出来的是下面的颜色。
		addActor(matte);

		// init reads MyMainMenu.me and its atlases, so MyMainMenu.me must already be set when this
		// panel is constructed.
		init();
	}
	
	/**
	 * Recomputes progress through mainQuestTypeMap first, which also writes save slot 0. It then
	 * reports whether the stored finish count reaches the target. For types 1 and 15 the target is
	 * forced to 1.
	 */
	public static boolean isFinishMainQuest(){
		boolean isFinish=true;
		// A stored id of 0 or below is treated as quest 1, both here and on the next line.
		mainQuestTypeMap(Math.max(1, MyData.gameData.getMainQusetId()));//刷新一下类型完成目标和
		MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, MyData.gameData.getMainQusetId()));
		int numTotal= mainQuest.getTarget();
		int numFinish=MyData.gameData.getMainQusetFinishNum();
		// For type 1 the configured target is used as an index into getRankOpen in
		// mainQuestTypeMap, so the count compared here is that array entry measured against 1.
		switch ( mainQuest.getType()) {
		case 1://军衔等级达到ID    1为a军衔、2为b军衔、3为c军衔、4为d军衔、5为e军衔
		case 15://拥有人型时间达到（小时）
			numTotal=1;
			break;
		}
		// This is integer division, so it matches numFinish >= numTotal for a positive target.
		// Example: 3/4 is 0, so the quest is unfinished, while 4/4 and 7/4 are finished. A target
		// of 0 for any other type throws ArithmeticException.
		if(numFinish/numTotal>=1){
			isFinish =true;
		}else{
			isFinish =false;
		}
		return isFinish;
	}
	
	//初始化
	public  void init(){
		
		// Same clamping as isFinishMainQuest. The value is kept in the field so a later getReward
		// advances from this quest.
		id = Math.max(1, MyData.gameData.getMainQusetId());
		// Refreshes and saves the progress count before it is read a few lines below.
		mainQuestTypeMap(id) ;
		MyMainQuest mainQuest = MyData.MainQuestData.get(id) ;
		
		int rewardsType = mainQuest.getRewardsType() ;
		int goldNum = mainQuest.getGoldNum() ;
		int rewardsNum = mainQuest.getRewardsNum() ;
		
		//完成任务的进度
		int numTotal= mainQuest.getTarget();//配置主线任务的目标数量
		int numFinish=MyData.gameData.getMainQusetFinishNum();//当前主线任务完成进度
		// Same target normalisation as isFinishMainQuest, so the "x/y" text and the bar agree with
		// the finished check.
		switch ( mainQuest.getType()) {
		case 1://军衔等级达到ID    1为a军衔、2为b军衔、3为c军衔、4为d军衔、5为e军衔
		case 15://拥有人型时间达到（小时）
			numTotal=1;
			break;
		default:
			
			break;
		}
		
		
		// Holds every card actor. The claim listeners capture this local, detach and clear it, and
		// then init builds a fresh one.
		Group taskgGroup = new Group();
		
		// Most other card pieces are placed at offsets from this image's position, so moving it
		// moves the whole layout.
		MyImage backGroundImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("1"),424, 240, 4);
		MyImage titleImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("2"),backGroundImage.getX()-225, backGroundImage.getY()-147, 0);
		MyImage taskGoalsImage  = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("3"),backGroundImage.getX() -229, backGroundImage.getY()-72, 0);
		MyImage completenessImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("4"),backGroundImage.getX() -229, backGroundImage.getY()+33, 0);
		// The text is built as "finish/total", e.g. "0/1" for an unmet rank quest, and "/" is
		// passed as a separate argument to GNumSprite.
		GNumSprite number_finish = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numFinish+"/"+numTotal , "/", 0	,0);
		number_finish.setPosition(backGroundImage.getX() -220, backGroundImage.getY()+82);
		MyImage progressBarImg = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("10"),backGroundImage.getX() -220, backGroundImage.getY()+103, 0);
		MyImage progressBarFinishImg = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("11"),backGroundImage.getX() -220, backGroundImage.getY()+103, 0);
		
		// Clip values come from region "11", the same region drawn by progressBarFinishImg.
		int x = MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionX();
		int h = MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionHeight();
		int y = MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionY() - h;
		int width = MyMainMenu.me.mainQuestTextureAtlas.findRegion("11").getRegionWidth();
		// Example: width 200, 3 of 4 done gives 600/4 = 150. Six of 4 gives 300, which is capped
		// to 200. The product is an int, so it wraps if width*numFinish passes Integer.MAX_VALUE,
		// which can matter for type 20, where the count is the gold total.
		int w = Math.min(width, width*numFinish/numTotal);
        progressBarFinishImg.setClipArea(x, y, w, h);
        
		MyImage rewardsImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("5"),backGroundImage.getX() -5, backGroundImage.getY()-72, 0);
		MyImage centerImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("8"),backGroundImage.getX() -33, backGroundImage.getY()+30,4);
		MyImage rewardsBGImage = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("9"),backGroundImage.getX() -1, backGroundImage.getY()-24, 0);
		MyImage rewardsBGImage2 = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("9"),backGroundImage.getX() +73, backGroundImage.getY()-24, 0);
		// Scaled to 0.7 further down, before it is added to the card.
		MyImage jinBiImage = new MyImage(MyMainMenu.xunbaoAtlas.findRegion("20"),rewardsBGImage.getX()+rewardsBGImage.getWidth()/2+12, rewardsBGImage2.getY()+40,4);//奖励的金币图片
		GNumSprite number_jinbi = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("13"), "x"+goldNum , "x", 0	,4);
		number_jinbi.setPosition(rewardsBGImage.getX()+rewardsBGImage.getWidth()/2-1, rewardsBGImage.getY()+60);
		TextureRegion wardsTR;//奖励物品的图片
		// For rewardsType outside 1 to 5, the second reward icon stays on region "20", the same
		// region as the gold icon.
		String wardsString = "20";
		switch (rewardsType) {
			case 1://金钻
				wardsString ="21";
				break;
			case 2://死神之魂
				wardsString ="19";
				break;
			case 3://防护盾
				wardsString ="16";
				break;
			case 4://能量值
				wardsString ="22";
				break;
			case 5://生命接力
				wardsString ="18";
				break;
				
			default:
				break;
		}
		wardsTR = MyMainMenu.xunbaoAtlas.findRegion(wardsString);
		MyImage wardsImage = new MyImage(wardsTR,rewardsBGImage2.getX()+rewardsBGImage2.getWidth()/2+15, rewardsBGImage2.getY()+40,4);
		GNumSprite number_wards = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("13"), "x"+rewardsNum	, "x", 0	,4);
		number_wards.setPosition(rewardsBGImage2.getX()+rewardsBGImage2.getWidth()/2-1, rewardsBGImage2.getY()+60);
        
        String info = mainQuest.getInfo();
        String taskInfString ;
        // Info of 9 or more characters is split after the ninth. A 12-character text becomes 9
        // characters, a newline and 3 characters. Exactly 9 characters leaves an empty second
        // line.
        int count = 9;
        if(info.length()<count){
        	taskInfString = info;
        }else{
        	taskInfString =  new StringBuilder().append(info.substring(0, count)).append("\n").append(info.substring(count)).toString();
        }
        
        Label infoLabel = new Label(taskInfString, new LabelStyle(mainQuestFont, new Color(0xfffcb9ff)));
        infoLabel.setPosition(taskGoalsImage.getX()+8, taskGoalsImage.getY()+40);
        
        
    	
        // getButton claims the normal reward and vipGetButton the doubled one. goButton closes the
        // panel.
        MyImgButton getButton = new MyImgButton(MyMainMenu.me.mainQuestTextureAtlas.findRegion("16"),MyMainMenu.me.mainQuestTextureAtlas.findRegion("16"),571, backGroundImage.getY()+72, "getButton",0);
        MyImgButton goButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("039"),MyMainMenu.publicAtlas.findRegion("039"),backGroundImage.getX()+212, backGroundImage.getY()-144, "goButton",0);
        MyImgButton vipGetButton = new MyImgButton(MyMainMenu.me.mainQuestTextureAtlas.findRegion("15"),MyMainMenu.me.mainQuestTextureAtlas.findRegion("15"), backGroundImage.getX()-20, backGroundImage.getY()+58, "goButton",0);
        MyImage vipTitle = new MyImage(MyMainMenu.me.mainQuestTextureAtlas.findRegion("14"),484, 367,4);
        // scene2d draws children in insertion order, so the buttons and vipTitle, added last, sit
        // above the background and reward images.
        taskgGroup.addActor( backGroundImage);
        taskgGroup.addActor( titleImage);
        taskgGroup.addActor( taskGoalsImage);
        taskgGroup.addActor( infoLabel);
        taskgGroup.addActor( completenessImage);
        taskgGroup.addActor( number_finish);
        taskgGroup.addActor( progressBarImg);
        taskgGroup.addActor( progressBarFinishImg);
        taskgGroup.addActor( rewardsImage);
        taskgGroup.addActor( rewardsBGImage);
        taskgGroup.addActor( rewardsBGImage2);
        jinBiImage.setScale(0.7f);
        wardsImage.setScale(0.7f);
        taskgGroup.addActor( jinBiImage);
        taskgGroup.addActor( number_jinbi);
        taskgGroup.addActor( wardsImage);
        taskgGroup.addActor( number_wards);
        taskgGroup.addActor( centerImage);
        taskgGroup.addActor( getButton);
        taskgGroup.addActor( goButton);
        taskgGroup.addActor( vipGetButton);
        taskgGroup.addActor( vipTitle);
        
        
        // Both claim buttons are tinted grey and made untouchable until the quest is finished.
        // Otherwise only the double-claim button gets the standOut effect.
        if(!isFinishMainQuest()){//判断是否完成主线任务
        	getButton.setColor(0.8f, 0.8f, 0.8f, 1f);
        	getButton.setTouchable(Touchable.disabled);
        	vipGetButton.setColor(0.8f, 0.8f, 0.8f, 1f);
        	vipGetButton.setTouchable(Touchable.disabled);
        }else{
        	vipGetButton.standOut(1.15f);
        }
        addActor(taskgGroup);
        
    	// A plain actor sized to 848x480. It is put on the top layer while the claim effect runs
    	// and removed once the reward is paid.
    	final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
    	 // touchDown returns true so this listener also receives the touchUp that starts the claim
    	 // sequence.
    	 getButton.addListener(new MyInputListener() {
    		public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
    			GSound.playSound("u_btn_click.ogg");
    			return true;
    		}
    		
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// This step spawns the refresh particles at the card position and adds the mengban
				// actor.
				Action shuaxin = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor self) {
						ui_renwushuaxin.create(backGroundImage.getX(), backGroundImage.getY(), taskgGroup);
						GStage.addToLayer(GLayer.top,mengban);
						return true;
					}
				});
				// The reward is paid only after this three-second wait, when the remove step runs.
				Action delay = Actions.delay(3);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor self) {
						// getReward must run before init so that init reads the advanced quest id
						// and the reset count. A multiplier of 1 pays the reward as configured.
						getReward(1, rewardsType, goldNum, rewardsNum);
						GStage.removeActor(GLayer.top,mengban);
						// This detaches the old card. init then adds a new card to this panel, and
						// the final clear empties the detached old one.
						taskgGroup.remove();
						init();
						taskgGroup.clear();
						return true;
					}
				});
				Action action = Actions.sequence(shuaxin, delay,remove);
				taskgGroup.addAction(action);
				
			}
		});
    	 
    	 vipGetButton.addListener(new MyInputListener() {
    		public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
    			GSound.playSound("u_btn_click.ogg");
    			return true;
    		}
    		
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Non-VIP players get the VIP screen instead of the claim sequence.
				if(MyData.gameData.isVIP()){//判断是否有VIP
					Action shuaxin = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor self) {
							ui_renwushuaxin.create(backGroundImage.getX(), backGroundImage.getY(), taskgGroup);
							GStage.addToLayer(GLayer.top,mengban);
							return true;
						}
					});
					Action delay = Actions.delay(3);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor self) {
							// A multiplier of 2 doubles the reward item, the gold and the numbers
							// shown in the hint.
							getReward(2, rewardsType, goldNum, rewardsNum);
							GStage.removeActor(GLayer.top,mengban);
							taskgGroup.remove();
							init();
							taskgGroup.clear();
							return true;
						}
					});
					Action action = Actions.sequence(shuaxin, delay,remove);
					taskgGroup.addAction(action);
				}else{//vip开通界面
					MyMainMenu.initVIP();
				}
			}
		});
    	 
    	 goButton.addListener(new MyInputListener() {
    		public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
    			GSound.playSound("u_btn_click.ogg");
    			return true;
    		}
    		
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// The slide-out starts first. The indicator on the main menu is then shown or
				// hidden according to whether the current quest can be claimed.
				exitGroup();
				if(isFinishMainQuest()){//判断可以领取
					MyMainMenu.me.mainQuestPoint.setVisible(true);
				}else{
					MyMainMenu.me.mainQuestPoint.setVisible(false);
				}
			}
		});
    	 
    	 
	}
	
	
	/**
	 * Adds rewardsNum*multiple of the item picked by rewardsType and goldNum*multiple gold, then
	 * shows a hint. It moves to quest id+1 with progress reset to 0, rebuilds the menu bar, writes
	 * save slot 0 and refreshes the main-menu indicator.
	 */
	private void getReward(int multiple,int rewardsType,int goldNum,int rewardsNum){
		
		// This stays empty for reward types outside 1 to 5, so the hint then ends with a bare
		// number after the gold amount.
		String string_gift = "";
		switch (rewardsType) {
		case 1:
			string_gift =",钻石x";
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+ rewardsNum*multiple);//钻石
			break;
		case 2:
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+ rewardsNum*multiple);//死神之魂
			// The prop widgets are updated only when they exist, so the grant still happens if the
			// main menu has not built them.
			if(MyMainMenu.me.propsSoul!=null&&MyMainMenu.me.propsNumBase5!=null){
				MyMainMenu.me.propsSoul.setNum(MyData.gameData.getOpenDeathFly());
				MyMainMenu.me.propsNumBase5.setVisible(true);
				MyMainMenu.me.propsSoul.setVisible(true);
			}
			string_gift =",灵魂燃烧x";
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield()+ rewardsNum*multiple);//防护盾
			if(MyMainMenu.me.propsShield!=null&&MyMainMenu.me.propsNumBase4!=null){
				MyMainMenu.me.propsShield.setNum(MyData.gameData.getShield());
				MyMainMenu.me.propsNumBase4.setVisible(true);
				MyMainMenu.me.propsShield.setVisible(true);
			}
			if(MyMainMenu.me.propsShield!=null){
				MyMainMenu.me.propsShield.setNum(MyData.gameData.getShield());//防护盾
			}
			string_gift =",防护盾x";
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()+ rewardsNum*multiple);//能量
			string_gift =",能量x";
			break;
		case 5:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+ rewardsNum*multiple);//生命接力
			if(MyMainMenu.me.propsRelay!=null&&MyMainMenu.me.propsNumBase6!=null){
				MyMainMenu.me.propsRelay.setNum(MyData.gameData.getOpenRelay());
				MyMainMenu.me.propsNumBase6.setVisible(true);
				MyMainMenu.me.propsRelay.setVisible(true);
			}
			
			string_gift =",生命接力x";
			break;
			
		default:
			break;
		}
		
		// Gold is granted for every rewardsType, including unknown ones.
		MyData.gameData.setGold(MyData.gameData.getGold()+ goldNum*multiple);//金币
		// Example: multiple 2, gold 100, type 1 and rewardsNum 5 give "金币x200,钻石x10".
		MyMainMenu.hint("金币x"+ goldNum*multiple+string_gift+rewardsNum*multiple,MyMainMenu.buyFont,new Color(1,1,1,1),25);
		// This uses the id field from the init that built the card, not a fresh read of the saved
		// id.
		MyData.gameData.setMainQusetId(id+1);//任务领取后刷新任务
		MyData.gameData.setMainQusetFinishNum(0);//任务领取后主线任务进度清零
		// The menu bar is removed from the ui layer before initMenuBar rebuilds it, so the new
		// gold and item totals are shown.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);//刷新状态栏
		MyMainMenu.me.initMenuBar();
		
		GRecord.writeRecord(0, MyData.gameData);
		// This checks the newly advanced quest. Its count is recomputed from game state, so a
		// quest already met shows the indicator right away.
		if(isFinishMainQuest()){//判断可以领取
			MyMainMenu.me.mainQuestPoint.setVisible(true);
		}else{
			MyMainMenu.me.mainQuestPoint.setVisible(false);
		}
	}
	
	/**
	 * Overwrites the saved progress count for the quest types derived from game state and keeps
	 * the stored count for all others. Every call then writes save slot 0, including calls from
	 * isFinishMainQuest and init.
	 */
	public static void mainQuestTypeMap(int id){
		MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, id));
		int numFinish=MyData.gameData.getMainQusetFinishNum();
		switch ( mainQuest.getType()) {
		case 1://军衔等级达到ID    1为a军衔、2为b军衔、3为c军衔、4为d军衔、5为e军衔
			// The target is an index into getRankOpen, so a target outside that array's bounds
			// throws ArrayIndexOutOfBoundsException.
			numFinish=MyData.gameData.getRankOpen()[mainQuest.getTarget()];
			break;
		case 3://拥有佐机数量达到
			numFinish=MyData.gameData.getGetPetNum();
			break;
		case 5://佐机等级取最高值
			// This starts from the stored count, which acts as a floor. Example: stored 3 and
			// levels 2, 5, 1, 0, 4 give 5. A stored 6 stays 6.
			if(MyData.gameData.getRoleLev_0()>numFinish)numFinish=MyData.gameData.getRoleLev_0();
			if(MyData.gameData.getRoleLev_1()>numFinish)numFinish=MyData.gameData.getRoleLev_1();
			if(MyData.gameData.getRoleLev_2()>numFinish)numFinish=MyData.gameData.getRoleLev_2();
			if(MyData.gameData.getRoleLev_3()>numFinish)numFinish=MyData.gameData.getRoleLev_3();
			if(MyData.gameData.getRoleLev_4()>numFinish)numFinish=MyData.gameData.getRoleLev_4();
			break;
		case 6://坐骑等级取最高值
			if(MyData.gameData.getMountLev_0()>numFinish)numFinish=MyData.gameData.getMountLev_0();
			if(MyData.gameData.getMountLev_1()>numFinish)numFinish=MyData.gameData.getMountLev_1();
			if(MyData.gameData.getMountLev_2()>numFinish)numFinish=MyData.gameData.getMountLev_2();
			if(MyData.gameData.getMountLev_3()>numFinish)numFinish=MyData.gameData.getMountLev_3();
			
			break;
		case 11://所有关卡星数总和
			// This resets before summing, so the result is exactly the total of getRankStar and
			// never adds to an old count.
			numFinish=0;
			for(int i=0;i<MyData.gameData.getRankStar().length;i++){
				numFinish+=MyData.gameData.getRankStar()[i];
			}
			
			break;
		case 19://是否已购买第一个坐骑
			if(MyData.gameData.isMountPurchased_0()){
				numFinish=1;
			}else{
				numFinish=0;
			}
			break;
		case 20://金币数量达到
			numFinish=MyData.gameData.getGold();
			break;
		// Types without a case, such as 15, keep whatever count is already saved, and that count
		// is written back unchanged.
		default:
			
			break;
		}
		
		MyData.gameData.setMainQusetFinishNum(numFinish);
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	
	//界面滑落后退出
	public void exitGroup() {
		// The move runs before the clear step. The top layer is emptied and backToMenu is called
		// only after the panel has slid down.
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor self) {
				GStage.clearLayer(GLayer.top);
				backToMenu();
				return true;
			}
		});
				
		// This moves the whole panel 500 units down over 0.2 seconds.
		Action action_exit = Actions.sequence(Actions.moveBy(	0, -500, 0.2f));//界面滑落
				
		Action action = Actions.sequence(action_exit,action_clear);
		addAction(action);
	}
	
	/**
	 * Runs last in exitGroup's sequence, after the top layer has been cleared.
	 */
	public void backToMenu(){
		
	}
	
	
	/**
	 * A private inner class with only a private constructor, so only code inside MyMainQuestGroup
	 * can create it. Its static finals are compile-time constants, which is what allows static
	 * fields in a non-static inner class.
	 */
	private class abc{
		/**
		 * PP_CZLB and PP_NEWCOMEGIFTS are both 7, and PP_LUCKY_FOOTBALL is 20, so no single switch
		 * can use two constants that share a value as case labels.
		 */
		public static final byte PP_CZLB = 7;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_VIP = 10;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_JIDE = 0;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		
		public boolean IS_14yuan=false;
		public boolean IS_REBORNGIFT = false;
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		/**
		 * This copies PP_ENJOYGIFTS, so it holds 20.
		 */
		public final byte chaozhi_jinli = PP_ENJOYGIFTS;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		
		/**
		 * ANIMATION has nine entries (the trailing comma adds none), while PARTICLE below has ten,
		 * so an index valid in PARTICLE may be out of range here.
		 */
		private final String[] ANIMATION = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08",};

		/**
		 * Slots 0 and 6 to 9 are null, so callers reading this array must handle null.
		 */
		private final String[] PARTICLE = {null,"item_huoli","item_max","item_hudun","item_shengming","item_baoxian",null,null,null,null};//粒子

		public final String[] animation = {"mebius","zero","belial","girl","baoshi06","baoxian01","bullet01"
			,"bullet02","bullet03","bullet04","bullet05","bullet06","bullet07","bullet08","bullet09","bullet10","bullet11","bullet12"
			,"bullet13","bullet14","bullet15","bullet16","bullet17","bullet19","bullet20","bullet21","bullet22","bullet23","bullet24"
			,"bullet25","bullet26","bullet27","bullet28","bullet29","bullet30","bullet31","bullet32","bullet33","bullet34","bullet35"
			,"bullet36","bullet37","bullet38","bullet39","bullet40","bullet41","bullet42","bullet43","bullet44","bullet45","bullet46","bullet47","bullet48","bullet49","dijiall"
			,"huoli02","huoli03","jiaxie04","jinbi06","jinbi07","jinbi08","wing1","wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51","bullet52","kefu"
			};

		/**
		 * This holds 24 names, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation = {"boss1","boss2","boss3","boss4","boss5","boss6","boss7","boss8","boss9","boss10",
				"boss11","boss12","boss13","boss14","boss15","boss16","boss17","boss18","boss19","boss20","boss21","boss22","boss23","boss24"};
		
		public boolean isPauseGift=false;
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
		
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		
		public byte PP_BOMB = 2;
		public byte PP_SHIERD = 3;
		public byte PP_MAGICPLANE = 1;
		public byte PP_REBORN = 4;
		public byte PP_OPENRANK = 0;

		
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		
		public final int PP_JZ =18;
		public final byte PP_XXXX =20;
		public final byte PP_SHUANGDAN =19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift=false;
		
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
		
		private final int RANKLISTCOUNT = 14;
		
		private abc() {
		}
		
		private float a;
		private float b;
		private float c;
		private String name;
		/** boss打到第几级，默认第一级*/
		private int bossRank = 1;
		private int startLevel;
		/** 本次分数*/
		private int score = 0;
		/** 玩家的生命值*/
		private int life = 2;
		private int shield = 0;//护盾
		private int bomb = 0;//炸弹
		/** 飞机的火力*/
		private int power = 0;
		/** 飞机翅膀等级*/
		private int wingLevel = 0;
		/** 飞机翅膀火力*/
		private int wingPower = 0;
		/** 炸弹威力*/
		private int bombPower = 3;
		/** 爆出水晶的概率*/
		private int crystalRate = 0;
		/** 游戏数据的存储版本号*/
		private byte saveVersion = 1;
		/** 当前plane图片*/
		private int curPlane;
		
		/**
		 * No initializer, so this stays null until something assigns it.
		 */
		protected int[] curShooter;
		
		/** 存档版本号*/
		public final byte VERSION = 1;
		
		/** 玩家姓名*/
		private String userName = "";
		private int userId = 30;
		
		public final int RANK_COUNT = 24;
		private int totalCrystal;
		private int level;
		private int killNum;
		/**
		 * These arrays have fixed lengths of 5, 50 and 20 entries, starting as zeros or false.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];
		public int payIndex;
		
		protected boolean transform;
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;
		private int crystal100, crystal;
		private boolean isGot360Gift;
		
		public boolean force_charging;
		public boolean dianxin_logo;
		public boolean sg_logo = true;
		public boolean dianxin_about;
		public boolean baidu_about;
		public boolean mgc_about;
		public boolean more_game;
		public boolean second_charging = true;
		public boolean duoku_exit;
		/**声音开关*/
		public boolean sound_ctrl;
		public boolean lt_wucaozuo;
		public boolean wdj_ads;
		public boolean wdj_leaderboard;
		/**新手礼包*/
		public boolean xinshou_gift = true;
		public boolean mm_jifei;
		public boolean shuangdan_gift;
		public boolean sdk_360;
		public boolean is_Xiaomi;
		public boolean open_td;
		public boolean isLenovo;
		public boolean gonggao2;
		public boolean custom_cast;
		public int advance = 1;
		public boolean sgdm_about;
		public boolean isJudgeAB;
		public boolean isWaLi;
		public boolean isJinLi;
		public boolean addParty;
		public boolean my_360;
		public boolean my_Baidu;
		public boolean jinli_WEIXIN;
		public boolean notpayIndex;
		public boolean isActivity;
		public boolean isShopOnly;
		public boolean isShopOnly_other;
		
		protected float moveX = 0;
		protected float moveY = 0;
		
	}
	
	
}
