package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * Main menu screen.
 */
public class MyMainMenu extends GScreen
{
	public static boolean isPkMode;
	public static MyMainMenu me;
	public static int modelType;
	private boolean isFirstLand;

	private int i;
	private boolean isBigMapDragged=false;
	private Actor map;
	private GGroupEx bigMap;
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	private GGroupEx bigMapButton;
	private float bigMapX;
	private float bigMapOX;
	private float bigMapChoiceX;
	private GGroupEx bigMapParticle;
	private GGroupEx bigMapStep;
	private InputListener bigMapListener=new InputListener()
	{
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			bigMapX=x;
			bigMapChoiceX=bigMap.getX();
			return true;
		}
		public void touchDragged(InputEvent event, float x, float y, int pointer)
		{
			// A drag counts as real only once the strip has moved more than 10 from where it was
			// at touch-down. Smaller moves still leave isBigMapDragged false.
			if (bigMap.getX()-bigMapChoiceX>10||bigMap.getX()-bigMapChoiceX<-10)
			{
				isBigMapDragged=true;
			}
			bigMapOX=x-bigMapX;
			// A drag that pushes further past an edge the strip already sits on is ignored, so the
			// clamped layers are not moved again.
			if (bigMap.getX()==-(map.getWidth()-848)&&bigMapOX<0||bigMap.getX()==0&&bigMapOX>0)
			{
				return;
			}
			// Scroll range is 0 down to -(map width - 848); 848 matches the width of the wait
			// overlay rectangle. For a 2000-wide map the left limit is -1152.
			if (bigMap.getX()+bigMapOX<-(map.getWidth()-848))
			{
				bigMap.setPosition(-(map.getWidth()-848), 0);
				bigMapStep.setPosition(-(map.getWidth()-848), 0);
				bigMapButton.setPosition(-(map.getWidth()-848), 0);
				// Back layers follow at fixed fractions of the front strip, which gives a parallax
				// effect. At the 2000-wide left limit: bigMap1 -101.4, bigMap2 -450.7, bigMap3
				// -604.8.
				bigMap1.setPosition((float)(-(map.getWidth()-848)*0.08799299), 0);
				bigMap2.setPosition((float)(-(map.getWidth()-848)*0.39123576), 0);
				bigMap3.setPosition((float)(-(map.getWidth()-848)*0.525), 0);
				bigMapParticle.setPosition(-(map.getWidth()-848), 0);
			}
			else if(bigMap.getX()+bigMapOX>0)
			{
				bigMap.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMap1.setPosition((0), 0);
				bigMap2.setPosition((0), 0);
				bigMap3.setPosition((0), 0);
				bigMapParticle.setPosition(0, 0);
			}
			else
			{
				// bigMapOX is measured from the touch-down point, not from the last drag event, so
				// each drag event adds the whole offset since touch-down.
				bigMap.setPosition(bigMap.getX()+bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX()+bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX()+bigMapOX, 0);
				// A drag of 100 moves bigMap1 by 8.8, bigMap2 by 39.1 and bigMap3 by 52.5, while
				// the front strip, steps, buttons and particles move the full 100.
				bigMap1.setPosition((float)(bigMap1.getX()+bigMapOX*0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX()+bigMapOX*0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX()+bigMapOX*0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX()+bigMapOX, 0);
			}


		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			isBigMapDragged=false;//设置点击为假
			if (bigMap.getX()==-(map.getWidth()-848)&&bigMapOX<0||bigMap.getX()==0&&bigMapOX>0)
			{
				return;
			}
			// Only bigMap is clamped on the left edge here. The other layers keep whatever
			// position the drag gave them.
			if (bigMap.getX()<-(map.getWidth()-848))
			{
				bigMap.setPosition(-(map.getWidth()-848), 0);
			}
			else if(bigMap.getX()>0)
			{
				bigMap.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMap1.setPosition(0, 0);
				bigMap2.setPosition(0, 0);
				bigMap3.setPosition(0, 0);
				bigMapParticle.setPosition(0, 0);
			}
			else
			{
				bigMap.setPosition(bigMap.getX()+bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX()+bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX()+bigMapOX, 0);
				bigMap1.setPosition((float)(bigMap1.getX()+bigMapOX*0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX()+bigMapOX*0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX()+bigMapOX*0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX()+bigMapOX, 0);
				// Fling: the last offset is scaled by 15 and eased out over 0.5 s. An offset of
				// -20 adds a glide of -300. Each layer gets its own action, scaled by the same
				// parallax ratio as the drag.
				if (bigMap.getX()+bigMapOX+bigMapOX*15<0&&bigMap.getX()+bigMapOX+bigMapOX*15>-5705)
				{
					Action action=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveBy((float) (bigMapOX*15*0.08799299),0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveBy((float) (bigMapOX*15*0.39123576),0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveBy((float) (bigMapOX*15*0.525),0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
				else if(bigMap.getX()+bigMapOX+bigMapOX*15>=0)
				{
					Action action=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
				else
				{
					Action action=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveTo((float) (-(map.getWidth()-848)*0.08799299),0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveTo((float) (-(map.getWidth()-848)*0.39123576),0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveTo((float) (-(map.getWidth()-848)*0.525),0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
			}
			// Clearing these keeps a stale offset from leaking into the edge checks of the next
			// gesture.
			bigMapX=0;//设置点击时候的X坐标为0
			bigMapOX=0;//设置点击是的偏移X为0
		}
	};

	private boolean isBuyMenu=false;
	private final int INTERVAL_TIME=10;
	String playerName="礼包";
	String playerPhone="13800000000";
	private int saleCostNum=0;
	String[] saleStrings={"梦比优斯","亚特迪斯折扣","赛罗折扣","钢铁天球折扣","贝利亚折扣","雷欧狮王折扣"};
	private GNumSprite getNum=null;
	private boolean isBeginDragged=false;
	private boolean addPetBuy1=false;
	private boolean addPetBuy2=false;
	private boolean isPetChoiceDragged=false;
	private int[] petRadom2={18,61,4,17,19,12,15,6,25,44,52,34,29,38,2,63,16,35,45,67,48,21,64,
			50,22,65,11,62,39,57,40,68,27,41,42,58};
	private int[] petRadom1={5,3,7,100,0,94,30,20,26,23,10,95,104,105,33,14,37,53,93,107,56,99,66,
			43,46,102,108,28,69,96,71,51,49,106,74,103,109,97,76,77,84,110,85,60,79,82,87,90,98,92,101};
	private boolean bool_head=false;
	private boolean isopenGift=false;
	private boolean isDianJiKaiShi=false;
	private int musickey=0;
	private byte isUpDataPws=0;
	String[] name={"Mary","Patricia","Linda","Barbara","Elizabeth","Jennifer","Maria","Susan",
			"Margaret","Dorothy","Lisa","Nancy","Karen","Betty","Helen","Sandra","Donna","Carol","Ruth",
			"Sharon"};
	int[] score={129,1246,12465,124656,124655,12894,124693,1234821,123491,67845,12346577,3656781,
			123465,12346232,12127323,1234238,17156,13467821,1256712,21};
	int[] headId={1,2,3,4,5,6,7,8,1,2,3,4,5,6,7,8,1,2,3,4};
	private byte refresh=0;

	public MyMainMenu()
	{
	}
	public static TextureAtlas publicAtlas;
	@Override
	public void init()
	{
		me = this;
		MySwitch.isRanking=false;
		// Layers are cleared before anything is built, so every branch below starts from an empty
		// stage.
		GStage.clearAllLayers();
		initData();
		medalJudge();
		// modelType selects the screen: 1 is the big map, 2 is the item/PK room, anything else is
		// the title page.
		if (modelType==1) //进入大地图
		{
			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic())
			{
				GSound.pauseMusic();
			}
			initMenuBar();
			// The flag is consumed once, so only the next entry to the map opens role choice;
			// later entries show the begin bar.
			if (MyRank.iWantToMoreStrong)
			{
				MyRank.iWantToMoreStrong=false;
				initRoleChoice(false);
			}
			else
			{
				initBeginBottom(true);
			}
			initBigMap();
		}
		else if (modelType==2)
		{
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic())
			{
				GSound.pauseMusic();
			}
			initMenuBar();
			initButtom();
			if(isPkMode){
				initPkRoom();
			}else{
				leftAddition();
				initItem();
			}
		}
		else //进入粉碎城市主界面
		{
			initTitlePage();

			if (MySwitch.isWDJ)
			{
				GMain.payInter.WDJAdvertisement(1);
			}
			// When judgeWhatDay() returns false, daily state is reset and today's date is stored
			// as the first landing day. Calendar.MONTH is zero-based, hence the +1.
			if (!judgeWhatDay())
			{
				MyData.gameData.setGetVipLibao(false);
				MyData.gameData.setMyPwsScore(0);
				MyData.gameData.setMyPwsDistance(0);
				MyData.gameData.setDayPay(0);
				MyData.gameData.setDrawSixRMB(false);//设置是否领取过6元礼包
				MyData.gameData.setDrawTwoRMB(false);
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//首次登陆日为今天
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance().get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(Calendar.YEAR));

				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);

				loginAward();
				addLoginAward();
				// An empty player name means no profile exists yet, so head/name choice is shown.
				if (MyData.gameData.getPlayerName().equals(""))
				{
					initChoiceHead();
				}
				if(MySwitch.is360){
					GMain.payInter.loading360();
				}
				if(MySwitch.isCompensation){
					GMain.payInter.Compensation();
				}
				if(MySwitch.isAdvertisement){
					GMain.payInter.TencentSDK(3);
				}
			}
			else
			{
				// isFirstLand is per instance, so the gift popups run at most once per MyMainMenu
				// object on a day that is not new.
				if (!isFirstLand)
				{
					isFirstLand=true;
					if (!MyData.gameData.isGetNewYearLiBao2()&&MySwitch.isActiveLiBao)
					{
						initGetNewYearLiBao();
					}
					else if(MySwitch.isGGLiBaoShow)
					{
						initTYLiBao(true);
					}
					if(MySwitch.is360){
						GMain.payInter.loading360();
					}
					if(MySwitch.isCompensation){
						GMain.payInter.Compensation();
					}
					if(MySwitch.isAdvertisement){
						GMain.payInter.TencentSDK(3);
					}
				}
			}
			checkAddPower();

			if (MySwitch.isStatistics)//统计登录时间段
			{
				String[]dates={"0:00-6:00","6:00-9:00","9:00-12:00","12:00-15:00","15:00-18:00","18:00-21:00","21:00-24:00"};
				for (int i = 0; i < dates.length; i++)//循环时间数组
				{
					// Formatting then re-parsing drops the date, so the current time compares with
					// the slot bounds on the same base day.
					SimpleDateFormat sdf= new SimpleDateFormat("HH:mm");
					String currentDate= sdf.format(new Date());
					String []dateArr=dates[i].split("-");
					try {
						Date currDate=sdf.parse(currentDate);
						Date startDate=sdf.parse(dateArr[0]);
						Date endDate=sdf.parse(dateArr[1]);
						// after/before are strict, so a login exactly on a slot boundary minute is
						// not counted. With the default lenient parsing "24:00" becomes midnight
						// of the next day, so the last slot still works.
						if(currDate.after(startDate)&& currDate.before(endDate)){
							GMain.payInter.updateSpend("登录时间段"+ i);
						}
					} catch (ParseException e) 
					{
						e.printStackTrace();
					}
				}
			}
		}
		// Back handling is added last, after whichever screen content was built.
		addBackListener();
	}


	// 放一个等待图片
	public static GGroupEx wait;

	public static Color mengBanColor;

	/**
	 * Each call builds a new overlay and overwrites wait. removeWait removes only the most recent
	 * one, so calls should be paired.
	 */
	public static void addWait(){
		wait = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		// mengBanColor and publicAtlas are static and must be set before addWait is called.
		mengban.setColor(mengBanColor);
		// The spinner is centred at 424,240, the middle of the 848x480 overlay. It rotates -360
		// every 3 s, and repeat(-1) loops it forever.
		MyImage base = new MyImage(publicAtlas.findRegion("1111"), 424,
				240, 4);
		base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
		base.addAction(Actions.repeat(-1, Actions.rotateBy(-360, 3)));
		wait.addActor(mengban);
		wait.addActor(base);
		GStage.addToLayer(GLayer.most, wait);
	}
	public static void removeWait(){
		GStage.removeActor(GLayer.most, wait);
	}
}
