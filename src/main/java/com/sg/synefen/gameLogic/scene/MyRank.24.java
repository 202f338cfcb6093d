package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import java.util.ArrayList;

public class MyRank extends GScreen {

	private static GEffectGroup particlesGroup;   
 private GParticleSystem particle_bombstar;	
 public static MyData.Task task;
 
	static int pressButtonIndex=0; //点击按钮是第几个
	

 private float alpha = 0.5f;
 
	 MyImage  touch;
private TextureAtlas lotteryAtlas;

	MyData.Lottery randomLottery = null;							//随机的抽奖
	MyData.Lottery firstLottery = null;							//随机的抽奖
	MyData.Lottery secondLottery = null;							//随机的抽奖
	MyData.Lottery thirdLottery = null;							//随机的抽奖
	MyData.Lottery fourLottery = null;							//随机的抽奖
	MyData.Lottery fiveLottery = null;							//随机的抽奖
	MyData.Lottery sixLottery = null;							//随机的抽奖
	MyData.Lottery vipLottery = null;							//vip的抽奖
	private boolean isGetVipLettery = false;							//是否抽取vip奖励	
	
	
	/**
	 * 初始化抽奖
	 */
	private void initLottery(){
		particlesGroup = new GEffectGroup();
		
		GStage.addToLayer(GLayer.particle,particlesGroup);		//放到粒子层中去
		lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
		MyData.loadLotteryData("lottery");

		
		//------------- 初始化界面
		final Group lotteryGroup = new Group();
		GStage.addToLayer(GLayer.top, lotteryGroup);
		
		//-------------- 绘制一个半透明的蒙板
		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		lotteryGroup.addActor(screen);
	
		//皇家抽奖箱背景
		MyImage lotteryBgImage = new MyImage(
				MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
		//转一转按钮
		MyImage lotteryInfoImage = new MyImage(
				lotteryAtlas.findRegion("003"),
				 424, 86.5f, 4);
		//抽奖手指
		 touch = new MyImage(
				lotteryAtlas.findRegion("008"),
				 424, 400, 4);
		
		//-------------- 将各部件加入舞台
		lotteryGroup.setColor(1, 1, 1, 0.2f);
		 // Fades the whole panel from 0.2 to full alpha over 0.5 s.
		 lotteryGroup.addAction(Actions.alpha(1f, 0.5f));
		lotteryGroup.addActor(lotteryBgImage);
		lotteryGroup.addActor(lotteryInfoImage);
		lotteryGroup.addActor(touch);
		
		final Group buttonGroup = new Group();
		for(int i=0 ; i < 4 ; i++){
			//创建抽奖按钮
			final MyImgButton boxButton = new MyImgButton(
					MyMainMenu.publicAtlas.findRegion("002"),
					MyMainMenu.publicAtlas.findRegion("002"),
					i * 130 + 175, 155, "box"+i, 0);
			MyImage dianwo = new MyImage(
					lotteryAtlas.findRegion("023"),
					i * 130 + 220, 215, 4);
			//设置缩放中心
			boxButton.setOrigin(64, 54.5f);
			
			//设置透明
			boxButton.setColor(1, 1,1, 0.2f);
			boxButton.addAction(Actions.alpha(1f, 0.5f));
			
			buttonGroup.addActor(boxButton);
			buttonGroup.addActor(dianwo);
			
			
		}
		// The second row uses indices 4 to 7, and (i - 4) restarts the column spacing at x = 175.
		int i = 4;
		for(; i < 8; i++){
			//创建抽奖按钮
			final MyImgButton boxButton = new MyImgButton(
					i == 7 ? lotteryAtlas.findRegion("019")
					: MyMainMenu.publicAtlas.findRegion("002"),
			i == 7 ? lotteryAtlas.findRegion("019")
			: MyMainMenu.publicAtlas.findRegion("002"),
					(i-4) * 130 + 175, i == 7 ? 260 : 265, "box"+i, 0);
			MyImage dianwo = new MyImage(
					lotteryAtlas.findRegion("023"),
					(i-4) * 130 + 220, 325, 4);
			//设置缩放中心
			boxButton.setOrigin(64, 54.5f);
			
			//设置透明
			boxButton.setColor(1, 1,1, 0.2f);
			boxButton.addAction(Actions.alpha(1f, 0.5f));
			buttonGroup.addActor(boxButton);
			// Box 7 gets no hint image; it is enlarged with standOut instead.
			if(i != 7)
			buttonGroup.addActor(dianwo);
			
			
			if(i == 7)
				boxButton.standOut(1.15f);
		}
		
		//vip
		
		//创建抽奖图片
		final MyImage vipImage = new MyImage(
				lotteryAtlas.findRegion("020"),
				617, 335, 4);
		buttonGroup.addActor(vipImage);		
		//取vip奖励
			int randomvip = GTools.getRandom(1001, 1004);
	    	if(randomvip > -1)
	    	{
	    		vipLottery = getRandomLottery(randomvip);
	    		addLotteryRandomRemove(vipLottery.getId());
	    	}
		buttonGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Returning true claims the touch, so this group receives the matching touchUp.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer triggers a draw; other fingers are ignored.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
					// Box 7 is the VIP chest and goes through getVipLottery; the loop below checks
					// only box0 to box6, so a press on box 7 never runs the ordinary draw.
					if(actor.getName().equals("box7")){
					getVipLottery(lotteryGroup, (MyImgButton)actor, vipImage);
					}
					for(int i=0; i < 7; i++){
						if(actor.getName().equals("box"+i)){
							// The removal list is emptied at the start of every press, so ids
							// recorded by earlier presses do not carry over into this round of
							// draws.
							lotteryRandomRemove.clear();
							pressButtonIndex = i;
						//------------- 抽取随机数
							if(GTools.getRandom(1, 100) > task.getDrop())
							{
								int random = judgeLotteryRandomRemove();
								if(random > -1)
								{
									randomLottery = getRandomLottery(random);
									addLotteryRandomRemove(randomLottery.getId());
								}
								// A 25-diamond prize (type 6) also writes medal data before the
								// prize is granted.
								if(randomLottery.getType() == 6 && randomLottery.getNum() == 25)
		                        {
		                            MyMainMenu.saveMedalData(10, 0 );
		                        }	
								getLotteryNum(randomLottery);
							}
							
							// The six draws below fill the remaining boxes shown by
							// initLotteryShow, and each id is recorded as it is drawn.
							int random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								firstLottery = getRandomLottery(random);
								addLotteryRandomRemove(firstLottery.getId());
							}
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								secondLottery = getRandomLottery(random);
								addLotteryRandomRemove(secondLottery.getId());
							}
							// This box draws from the same 1001 to 1004 range as the VIP prize and
							// does not consult the removal list first.
							random = GTools.getRandom(1001, 1004);
							if(random > -1)
							{
								thirdLottery = getRandomLottery(random);
								addLotteryRandomRemove(thirdLottery.getId());
							}
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								fourLottery = getRandomLottery(random);
								addLotteryRandomRemove(fourLottery.getId());
							}
							
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								fiveLottery = getRandomLottery(random);
								addLotteryRandomRemove(fiveLottery.getId());
							}
							
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								sixLottery = getRandomLottery(random);
								addLotteryRandomRemove(sixLottery.getId());
							}
							
							// The burst x follows the pressed box's column (i * 130 + 215), while
							// y stays fixed at 215.
							particle_bombstar.create(i * 130 + 215, 215, particlesGroup);
							//效果,提示
							Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// The group is detached from the stage first and then emptied,
									// before the result view is built.
									lotteryGroup.remove();
									lotteryGroup.clear();
									initLotteryShow();
									return false;
								}
							});
							
							actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
							// Each pass rotates +15, -15, -15, +15 degrees, which nets to zero, so
							// the box ends upright. Two passes of 0.03 s steps take 0.24 s.
							Action rotateByAction = Actions.repeat(
									2,
									Actions.sequence(Actions.rotateBy(15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(15, 0.03f)));
							// Shake, a short pause, then gsAction, which swaps this screen for the
							// result view.
							actor.addAction(Actions.sequence(rotateByAction ,Actions.delay(0.03f), gsAction));//随机数效果
							
						}
							
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}

		});
		lotteryGroup.addActor(buttonGroup);
	}
	
	
	/**
	 * 领取vip奖励，非vip时打开vip界面
	 * @param lotteryGroup：抽奖界面组
	 * @param source：点击的宝箱(MyImgButton)
	 * @param vipImage：vip宝箱
	 */
	private void getVipLottery(final Group lotteryGroup, final MyImgButton source, final MyImage vipImage) {
		// A non-VIP player gets the VIP screen and no prize, and box 7 stays in place so it can be
		// pressed again.
		if(!MyData.gameData.isVIP())
		{
			MyMainMenu.initVIP();
			return;
		}
		//播放摇晃效果
		Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				//设置动作执行完毕之后的标签
				isGetVipLettery = true;
				MyImage giftBgImage1 = new MyImage(lotteryAtlas
						.findRegion("035"), 559, 250, 0);
				MyImage giftImage = new MyImage(MyMainMenu.publicAtlas
						.findRegion(vipLottery.getImage()), 621.5f,
						309, 4);
				
				//大小设置 
				giftImage.setOrigin(giftImage.getWidth()/2, giftImage.getHeight()/2);
				giftImage.setScale(0.5f);
				
				MyNumber giftMyNumber = new MyNumber(lotteryAtlas
						.findRegion("007"), 616.5f, 335, 0,
						-2f, vipLottery.getNum(),10);	
				
				MyImage X = new MyImage(lotteryAtlas
						.findRegion("006"), 617, 337,  2);
				lotteryGroup.addActor(giftBgImage1);
				lotteryGroup.addActor(giftImage);
				lotteryGroup.addActor(giftMyNumber);
				lotteryGroup.addActor(X);
				
				// The prize is credited and saved before the hint is shown.
				getLotteryNum(vipLottery);
				MyMainMenu.hint("获得:"+getLotteryName(vipLottery)+"x"+ vipLottery.getNum() +"!",MyMainMenu.buyFont, 
						new Color(1, 1, 1, 1), 60);
				
				// Removing the chest and its VIP image keeps this prize from being claimed twice
				// on this screen.
				source.remove();
				vipImage.remove();
				return false;
			}			
		});
		source.setOrigin(source.getWidth() / 2, source.getHeight() / 2);
		Action rotateByAction = Actions.repeat(
				2,
				Actions.sequence(Actions.rotateBy(15, 0.03f),
						Actions.rotateBy(-15, 0.03f),
						Actions.rotateBy(-15, 0.03f),
						Actions.rotateBy(15, 0.03f)));
		source.addAction(Actions.sequence(rotateByAction ,Actions.delay(0.03f), gsAction));//随机数效果
		
	}
	/**
	 * Holds the prize ids already handed out in the current draw; it is cleared at the start of
	 * each box press.
	 */
	private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();	
	
	/**
	 * Maps prize type 1 to 6 to its display name; any other type yields an empty name.
	 */
	private String getLotteryName(MyData.Lottery lottery){
		String nameString = "";
		switch (lottery.getType()) {
		case 1:
			nameString = "金币";
			break;
		case 2:
			nameString = "开局冲刺";
			break;
		case 3:
			nameString = "护盾";
			break;
		case 4:
			nameString = "生命接力";
			break;
		case 5:
			nameString = "灵魂燃烧";
			break;
		case 6:
			nameString = "钻石";
			break;
		default:
			break;
		}
		return nameString;
	}
	
	/**
	 * Adds the prize amount to the matching counter, then saves the game data to record slot 0 on
	 * every call, including calls with an unknown type, which change nothing.
	 */
	private void getLotteryNum(MyData.Lottery lottery){
		//获取到道具数量
		switch (lottery.getType()) {
		case 1:
			MyData.gameData.setGold(lottery.getNum() + MyData.gameData.getGold());
			break;
		case 2:
			MyData.gameData.setOpenSprint(lottery.getNum() + MyData.gameData.getOpenSprint());
			break;
		case 3:
			MyData.gameData.setShield(lottery.getNum() + MyData.gameData.getShield());
			break;
		case 4:
			MyData.gameData.setOpenRelay(lottery.getNum() + MyData.gameData.getOpenRelay());
			break;
		case 5:
			MyData.gameData.setOpenDeathFly(lottery.getNum() + MyData.gameData.getOpenDeathFly());
			break;
		case 6:
			MyData.gameData.setDiamond(lottery.getNum() + MyData.gameData.getDiamond());
			break;
		default:
			break;
		}
		//保存数据
		GRecord.writeRecord(0, MyData.gameData);
	}
	
}
