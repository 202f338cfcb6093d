package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {
	//图片资源
	public static TextureAtlas anniuAtlas;							//按钮纹理
	public static TextureAtlas petRole;								//宠物骑乘人纹理
	public static BitmapFont buyFont;								//字体
	public static TextureAtlas publicAtlas;							//公共按钮纹理
	/**
	 * A texture atlas of time-limited sale images. Its regions are named "a" followed by the sale
	 * ID.
	 */
	private TextureAtlas timeSaleAtlas;								//时间限销的纹理
	protected TextureAtlas roleChoiceAtlas;							//人物选择界面纹理
	protected TextureAtlas buyItemAtlas;							//人物选择对应附加数值
	private TextureAtlas pkRoomAtlas;								//右上红点纹理
	public static int modelType;									//模式
	public static Color mengBanColor;
	//进入主界面左侧提示
    private Group leftHint;											//左侧提示

    private GGroupEx activity;										//精彩活动
	//时间限销
	private GGroupEx saleTimeLimit;									//大组
	private GParticleSprite xianshiSale,xunbaopsSprite;				//限时折扣
	public static int saleID;										//限销活动商品ID
	private MyNumber saleZero1,saleZero2,saleZero3,saleMillin,saleMin,saleSecond;//倒计时
	
	//寻宝
	private GParticleSystem particle_xunbao;								
	//角色的爆炸效果
	private static GParticleSprite roleFlash3,roleFlash1,roleFlash2;	        
	private GParticleSystem particle_ui_mebius_flash,particle_ui_zero_flash,particle_ui_belial_flash;
	//限时折扣
	private GParticleSystem liBao_XianShiZheKou;
	
	//界面替换
	private Actor map; 
	private void changeLeftAddition(){//当点击左侧UI 上面的按钮的时候将左侧提示界面移动后移出去界面
		// Slides the panel to x = -848, one full 848-wide screen to the left, which is the same
		// off-screen start used when it enters.
		Action moveAction = Actions.moveTo(-848, 0, .3f, Interpolation.pow3Out);
		leftHint.addAction(moveAction);
	}
	//进入主界面的主界面左侧添加附加信息
	void leftAddition(){
		leftHint = new Group();
		//根据情况是否显示其他角色
		MyImage roleImg;
		//获取角色位置图片信息
		if(MyData.gameData.getRankOpen()[2]==1&&!MyData.gameData.isRolePurchased_1()&&!MyData.gameData.isRolePurchased_2()&&MySwitch.isCaseA!=0){
			roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(1).getName()+"Img"), 230, 245, 4,true);
		}else{
			roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"), 230, 245, 4,true);
		}
		// Mode 1 puts an 848x480 full-screen rectangle in mengBanColor on the map layer under the
		// panel; mengBanColor must be set before this runs.
		if(modelType==1){
			GShapeSprite gs=new GShapeSprite();
			gs.createRectangle(true,0,0,848,480 );
			gs.setColor(mengBanColor);

			GStage.addToLayer(GLayer.map, gs);
		}
		
		roleImg.setOrigin(0, 100);
		//进入宠物选择标识
		MyImage roleShader=new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
		roleShader.setScale(.5f);
		//获取宠物信息
		MyImage petImg=null;
		MyImage mountImg=null;
		if(MyData.gameData.isTakePet()){
			 petImg=new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName()+1), 315, 356, 5,true);
			petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight());//设置宠物的缩放
			// The pet is shrunk to fit a 132x122 box and never enlarged. The height check runs
			// second, so when both ratios are below 1 the height ratio wins. Example: a 264x200
			// image gives 0.5 then 0.61, and ends scaled to 0.61.
			float scaleW=132/petImg.getWidth();
			float scaleH=122/petImg.getHeight();
			if(scaleW<1)petImg.setScale(scaleW);
			if(scaleH<1)petImg.setScale(scaleH);
			Action flying1 = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
		    Action flying2 = Actions.moveBy(0, +5, 1, Interpolation.sineIn);
		    Action flying3 = Actions.moveBy(0, +5, 1, Interpolation.sineOut);
		    Action flying4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
		    // A repeat count of -1 loops forever. The moves total zero (-5, +5, +5, -5), so the
		    // pet bobs over 4 s and returns to its start height.
		    Action flying = Actions.repeat(-1, Actions.sequence(flying1,flying2,flying3,flying4));petImg.addAction(flying);
		}
		//获取坐骑信息
		MyPoolSprite mountSprite=null;
		if(MyData.gameData.isTakeMount()){
			 mountImg=new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName()+"Img"), 20, 360, 1,true);
			 // The mount sprite is centred on the mount image's x and sits at its bottom y; the
			 // mount image must be built first.
			 mountSprite=MyPoolSprite.getInstance("zuoji", "g_"+MyData.gameData.getMountSelectId(),(int)mountImg.getX()+mountImg.getWidth()/2f, (int)mountImg.getY(), null, 4);
		}
		
		//角色附加
		MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
		//金币加成
		MyNumber goldAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 127, 4, 0, MyData.gameData.getCoinPercent(), 10);
		//积分加成
		MyNumber scoreAddition = new MyNumber(buyItemAtlas.findRegion("007"),94, 100, 4, 0, MyData.gameData.getScorePercent(), 10);
		//坐骑
		MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 43, 412, "sit", 0);
		//角色
		MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 151, 412, "role", 0);
		//宠物
		MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 258, 412, "pet", 0);
		leftHint.addActor(roleShader);
		//坐骑
		if(mountImg!=null){
			leftHint.addActor(mountImg);
			leftHint.addActor(mountSprite);
		}
		//人物
		leftHint.addActor(roleImg);
		//当前角色对应的闪光粒子
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleFlash1=particle_ui_mebius_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;
		case 1:
			roleFlash2=particle_ui_zero_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;
		case 2:
			roleFlash3=particle_ui_belial_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;

		default:
			break;
		}
		//排位
		MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
		// Rank and score stay 0 in any mode other than 1 or 2.
		int pmNum = 0;
		if ( modelType == 1) {
			pmNum = MyData.gameData.getRankingRank();
		} else if (  modelType == 2) {
			pmNum =  MyData.gameData.getRankingChall();
		}
		int fsNum = 0;
		if (  modelType == 1) {
			fsNum =  MyData.gameData.getPlaymaker();
		} else if (  modelType == 2) {
			fsNum =  MyData.gameData.getMaxChallScore();
		}
		MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0,pmNum, 10);//排位
		MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, fsNum, 10);
		//寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 271, 72, "xunbao", 0);
		//添加
		if(petImg!=null)leftHint.addActor(petImg);	
		leftHint.addActor(roleAddition);
		leftHint.addActor(goldAddition);
		leftHint.addActor(scoreAddition);
		leftHint.addActor(sit);
		leftHint.addActor(role);
		leftHint.addActor(pet);
		leftHint.addActor(paiming);
		leftHint.addActor(paimingNum);
		leftHint.addActor(fenshuNum);
		leftHint.addActor(xunbao);
		//添加锁
		MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"), sit.getX()+sit.getWidth()/2f+30, sit.getY()+sit.getHeight()/2f+10, 4);
		MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), role.getX()+role.getWidth()/2f+30, role.getY()+role.getHeight()/2f+10, 4);
		MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"), pet.getX()+pet.getWidth()/2f+30, pet.getY()+pet.getHeight()/2f+10, 4);
		// The sit and role locks both depend on rank entry 2; the pet lock depends on entry 3.
		if (MyData.gameData.getRankOpen()[2]!=1) {
			leftHint.addActor(lock1);
			leftHint.addActor(lock2);
		}
		if (MyData.gameData.getRankOpen()[3]!=1)
			leftHint.addActor(lock3);
		
		xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2f,xunbao.getY()+xunbao.getHeight()/2f,leftHint);
		if(isAddMark(0)){//是否添加角色标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), role.getX()+85, role.getY()-10, 0);
			leftHint.addActor(mark);
		}
		if(isAddMark(1)){//添加坐骑标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), sit.getX()+85, sit.getY()-10, 0);
			leftHint.addActor(mark);
		}
		
		// A saleID of 0 means no timed sale, and no sale group is built.
		if (saleID!=0) {
			leftHint.addActor(addTimeLimitSale());
		}
		if(isAddMark(2)){//添加宠物标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), pet.getX()+85, pet.getY()-10, 0);
			leftHint.addActor(mark);
		}
		//初始位置
		leftHint.setPosition(-848, 0);
		
		Action moveAction = Actions.moveTo(0, 0, .3f, Interpolation.pow3Out);
		leftHint.addAction(moveAction);
		
		// Only touches whose target is an MyImgButton are claimed; returning false for others
		// means touchUp never fires for them, so every name checked below belongs to a button.
		leftHint.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				if(actor instanceof MyImgButton)	return true;
				else return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger lifting on a button does not
				// start a second slide-out and scene swap.
				if(event.getPointer()==0){
					Actor actor = event.getTarget();
					// The 0.3 s delay matches the slide-out duration in changeLeftAddition, so the
					// map layer is cleared only after the panel has left the screen.
					Action delay =Actions.delay(0.3f);
					Action remove1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							// The map layer is cleared before the next screen is built, which also
							// removes the dimming rectangle and this panel itself.
							GStage.clearLayer(GLayer.map);
							
							initMountChoice(true);
							return true;
						}
					});
					Action remove2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initRoleChoice(false);
							return true;
						}
					});
					Action remove3=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initPetChoice(true);
							return true;
						}
					});
				
					Action remove5=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initLuckDraw();
							return true;
						}
					});
					// The sit and role buttons both test unlock slot 2; pet tests slot 3 and shows
					// a different title.
					if(actor.getName().equals("sit")){
						if(MyData.gameData.getUnlock()[2]==0){
							title(2);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove1));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("role")){
						if(MyData.gameData.getUnlock()[2]==0){
							title(2);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove2));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("pet")){
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove3));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("xunbao")){//寻宝系统
						GSound.playSound("u_buttom.ogg");
						changeLeftAddition();
						changeItemAction();
						leftHint.addAction(Actions.sequence(delay,remove5));
					}
				}
			}
		});
		GStage.addToLayer(GLayer.map, leftHint);
	}
	
	/**
	 * 时间限销
	 */
	private GGroupEx addTimeLimitSale(){
		// This builds a new group and overwrites the countdown number fields on every call, so
		// only the most recent group's numbers are referenced.
		saleTimeLimit = null;
		saleTimeLimit = new GGroupEx();
		MyImage saleBase = new MyImage(timeSaleAtlas.findRegion("a"+saleID), 285, 64, 0);
		//：线
		MyImage colon=new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);
		//毫秒
		saleMillin=new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2 , 0, 10);
		//秒
		saleZero3=new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2 , 0, 10);
		saleZero1=new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2 , 0, 10);
		saleZero2=new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2 , 0, 10);
		// The countdown digits start at 19 minutes and 59 seconds; the other digit slots start at
		// 0.
		saleMin=new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2 , 19, 10);
		saleSecond=new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2 , 59, 10);
		
		// This invisible 95x95 actor covers the sale art at (285, 64). It is added last, so it
		// sits on top and receives the touches.
		Actor actor = new Actor();
		actor.setBounds(285, 64, 95, 95);
		actor.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				initSale(true);
			}
			
			
		});
		saleTimeLimit.addActor(saleBase);
		// The particle is created in the group right after the base image, so it draws above the
		// base and below the digits.
		xianshiSale=liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
		saleTimeLimit.addActor(colon);
		saleTimeLimit.addActor(saleZero3);
		saleTimeLimit.addActor(saleMillin);
		saleTimeLimit.addActor(saleMin);
		saleTimeLimit.addActor(saleSecond);
		saleTimeLimit.addActor(saleZero2);
		saleTimeLimit.addActor(saleZero1);
		saleTimeLimit.addActor(actor);
		// The whole group is shifted up 55 units inside the panel.
		saleTimeLimit.setPosition(0, 55);
		return saleTimeLimit;
	}
	
	/**
	 * 精彩活动
	 */
	private GGroupEx activitySubmit(){
		activity = null;
		activity = new GGroupEx();
		MyImage saleBase = new MyImage(anniuAtlas.findRegion("jingcaihuodong"), 0, 0, 0);
		// This invisible 100x100 actor covers the activity art and handles its touches.
		Actor actor = new Actor();
		actor.setBounds(0, 0, 100, 100);
		actor.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("sss");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Submission is offered only when rank entry 3 is open, and only once, as tracked
				// by isSubmit.
				if (MyData.gameData.getRankOpen()[3]==1) {
					if (MyData.gameData.isSubmit()) {
						hint("抱歉，不可重复提交！", buyFont, new Color(1,1,1,1), 240);
					}else
					GMain.payInter.showDialog();
				}else hint("第三关之后开启！", buyFont, new Color(1,1,1,1), 240);
			}
			
			
		});
		activity.addActor(saleBase);
		activity.addActor(actor);
		return activity;
	}
}
