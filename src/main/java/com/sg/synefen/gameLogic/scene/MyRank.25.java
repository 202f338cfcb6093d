package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRoleSprite;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Vector;

public class MyRank extends GScreen {

	public static MyRoleSprite role;

	public static MyData.Task task;
	
	public static int glidePressedIndex;
	public static boolean isChangRanking;
	static int pressButtonIndex;
	public static int squatPressedIndex;
	public static boolean go=true;
	public static boolean glideOneTime=true;
	public static float itemTime_rush=0;
	public static boolean isDeathFlyTime=false;
	public static boolean isRankOver=false;
	public static boolean isRankJustOpen=false;
	/**屏幕的移动速度*/
	public static float curScorllSpeed;

	private String[] MAPNAME;
	
	private float glideTime;
	
	private int index;
	
	/**角色飞行结束标记*/

	private boolean flyEnd=false;

	private float alpha = 0.5f;

	private boolean canNotDown = true;
	
	private int starNum = 0;//通关获得星星数量
	
	private TextureAtlas lotteryAtlas;
	private BitmapFont lotteryFont;
	
	MyData.Lottery randomLottery = null;//随机抽出的奖励
	MyData.Lottery firstLottery = null;//每个档次最多抽出一个奖励
	MyData.Lottery secondLottery = null;
	MyData.Lottery thirdLottery = null;
	MyData.Lottery fourLottery = null;
	MyData.Lottery fiveLottery = null;
	MyData.Lottery sixLottery = null;
	MyData.Lottery vipLottery = null;
	private boolean isGetVipLettery = false;
	/**如果过关后得到的是碎片就写碎片类型,数值为1到5*/
	private int dropForgID = 0;	
	/** 获得碎片数量*/
	private int dropNum = 0;
	
	/**取随机型的剩余概率时，移除其它随机的概率后剩下来的值*/
	private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();

	private void initLotteryShow(){
		lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");
		Group lotteryShowGroup = new Group();
		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		lotteryShowGroup.addActor(screen);
		GStage.addToLayer(GLayer.top, lotteryShowGroup);
		MyImage lotteryShowBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),424, 255, 4);
		MyImage lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);
		lotteryShowGroup.addActor(lotteryShowBgImage);
		lotteryShowGroup.addActor(lotteryInfoImage);
		//创建数组，把抽奖结果装进去
		Array<MyData.Lottery> arrayList = new Array<MyData.Lottery>();
		arrayList.add(randomLottery);
		arrayList.add(firstLottery);
		arrayList.add(secondLottery);
		arrayList.add(thirdLottery);
		arrayList.add(fourLottery);
		arrayList.add(fiveLottery);
		arrayList.add(sixLottery);
		arrayList.add(vipLottery);
		// Moves the prize of the tapped slot into slot 0 and the random prize into the tapped
		// slot, so the tapped card shows the random draw and "allGet" later grants every other
		// slot.
		arrayList.swap(0, pressButtonIndex);
		Group buyButtonGroup = new Group();
		// Eight slots, with 0 to 6 laid out in two rows of four cells (a is the column, b is 0 or
		// 115 for the row). Slot 7 is the VIP card, drawn at a fixed position, and the loop ends
		// after it.
		for (int i = 0; i < 8; i++) {
			if(i!=7){
				int a = 0;
				int b = 0;
				if(i>=4){
					a = i-4;
					b = 115;
				}else{
					a = i;
					b = 0;
				}
				//背景
				if(pressButtonIndex == i){
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("005"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}else if(i!=7){
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("004"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}else{
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}

				// A null prize means a fragment drop. The fragment count is added to the save data
				// right here, while the card is built, not when a button is pressed.
				if(arrayList.get(i) == null){
					//碎片开出来
					int forgTypeRandom = GTools.getRandom(0, 100);
					for (int j = 0; j < task.getDropTypeProbability().length; j++) {
						if(forgTypeRandom <= task.getDropTypeProbability()[j]){
							dropForgID = task.getDropType()[j];
							dropNum = task.getDropNum()[j];
							break;
						}
					}
					String forgName = null;
					String forgImgName = null;
					// When dropForgID is still 0, no case matches, so no fragment is credited and
					// forgName and forgImgName stay null.
					switch (dropForgID) {
					case 1:
						forgName = "梦比优斯碎片";
						forgImgName = "86";
						MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+dropNum);
						break;
					case 2:
						forgName = "赛罗碎片";
						forgImgName = "89";
						MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+dropNum);
						break;
					case 3:
						forgName = "贝利亚碎片";
						forgImgName = "90";
						MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+dropNum);
						break;
					case 4:
						forgName = "艾美拉娜公主碎片";
						forgImgName = "87";
						MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+dropNum);
						break;
					case 5:
						forgName = "银河碎片";
						forgImgName = "88";
						MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+dropNum);
						break;
					}
						MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 227.5f+a*133, 200+b, 4);
						giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
						giftImage.setScale(0.8f);
						lotteryShowGroup.addActor(giftImage);
						Label everyLabel = new Label(forgName,new Label.LabelStyle(lotteryFont,new Color(0xffcc00ff)));
						everyLabel.setWrap(true);
						everyLabel.setWidth(105);
						// 10 is the libGDX Align value for top plus left.
						everyLabel.setAlignment(10);
						everyLabel.setPosition(a*133+230-everyLabel.getWidth()/2, b+145);
						
						MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f+a*133, 220+b, 0,-2,dropNum , 10);
						MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f+a*133, 222+b, 2);
						lotteryShowGroup.addActor(giftMyNumber);
						lotteryShowGroup.addActor(X);
						lotteryShowGroup.addActor(everyLabel);
				}else{
					MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(arrayList.get(i).getImage()), 222.5f+a*133, 194+b, 4);
					giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
					giftImage.setScale(0.5f);
					lotteryShowGroup.addActor(giftImage);
					
					MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f+a*133, 220+b, 0,-2,arrayList.get(i).getNum() , 10);
					MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f+a*133, 222+b, 2);
					lotteryShowGroup.addActor(giftMyNumber);
					lotteryShowGroup.addActor(X);
					
					Label everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(lotteryFont,new Color(0xffcc00ff)));
					everyLabel.setPosition(a*133+226-everyLabel.getWidth()/2, b+145);
					lotteryShowGroup.addActor(everyLabel);
				}
			}else{
				//VIP
				if(MyData.gameData.isVIP()){
					MyImage giftBgImage1 = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
					MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309, 4);
					giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
					giftImage.setScale(0.5f);
					
					MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0,-2,vipLottery.getNum() , 10);
					MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);
					
					lotteryShowGroup.addActor(giftBgImage1);
					lotteryShowGroup.addActor(giftImage);
					lotteryShowGroup.addActor(giftMyNumber);
					lotteryShowGroup.addActor(X);
					// Credits the VIP prize once per show. The flag is cleared again after the
					// hint below, so the next show credits it again.
					if(!isGetVipLettery)
						getLotteryNum(vipLottery);
				}else{
					MyImage giftBgImage1 = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
					String[] name = {"024", "025", "026", "027", "028", "029"};
					MyImage gift = new MyImage(lotteryAtlas.findRegion(name[GTools.getRandom(0, name.length-1)]), 621.5f, 309, 4);
					lotteryShowGroup.addActor(giftBgImage1);
					lotteryShowGroup.addActor(gift);
				}
				break;
			}
		}
			String randomName;
			int randomNum;
			// Slot 0 now holds the tapped card's prize. When it was a fragment, the name comes
			// from dropForgID, which the loop has set by this point.
			if(randomLottery == null){
				randomName = getLotteryForgName();
				randomNum = dropNum;
			}else{
				randomName = getLotteryName(randomLottery);
				randomNum = randomLottery.getNum();
			}
			
			if(isGetVipLettery){
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}else if(MyData.gameData.isVIP()){
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"、"+getLotteryName(vipLottery)+"x"+vipLottery.getNum()+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}else{
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}
		// These must be reset after the hint is built, because getLotteryForgName and randomNum
		// above still read the last fragment drop.
		isGetVipLettery = false;
		//显示后清0
		dropNum = 0;
		dropForgID = 0;
		
		
		//确定按钮
		MyImgButton sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),MyMainMenu.publicAtlas.findRegion("close"), 700, 45, "sure",0);
		sureButton.addAction(Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 0.5f)));
		MyImgButton allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"), 295, 365, "allGet", 0);
		allGetButton.addAction(Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 0.5f)));
		allGetButton.standOut(1.15f);
		
		sureButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				index = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					// rankId is 1-based, so the star array is indexed with rankId-1. Stars only
					// ever rise, never fall.
					if(i==MyMainMenu.rankId-1){
						if(MyData.gameData.getRankStar()[i]<starNum){
							MyData.gameData.getRankStar()[i]=starNum;
						}
						
						if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23){
		        			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		        		}
						
						if(isRankOver){
							// The array is read at i+1 before the i<59 test runs, so the bound
							// check does not guard that read.
							if(MyData.gameData.getRankOpen()[i+1]==0&&i<59){//下一关未开启
								MyData.gameData.getRankOpen()[i+1]=1;
								// Finishing a rank whose next index is 1, 2, 3, 5, 6 or 10 also
								// sets an unlock flag. Ranks 1 to 3 additionally mark the matching
								// teaching stage as done.
								if(i+1==1){
									MyData.gameData.getUnlock()[1]=1;
									MyData.gameData.setFinishTeachFirstRank(true);
								}
								if(i+1==2){
									MyData.gameData.getUnlock()[2]=1;
                                    MyData.gameData.setFinishTeachSecondRank(true);
								}
								if(i+1==3){
									MyData.gameData.getUnlock()[3]=1;
									MyData.gameData.setFinishTeachThirdRank(true);
								}
								if(i+1==5){
									MyData.gameData.getUnlock()[5]=1;
								}
								if(i+1==6){
									MyData.gameData.getUnlock()[6]=1;
								}
								if(i+1==11){
									MyData.gameData.getUnlock()[7]=1;
								}
								isRankJustOpen=true;
							}
							isRankOver=false;
						}
						break;
					}
				}
				starNum = 0;
				MyMainMenu.rankId = 0;
				isChangRanking = true;
				
				//通关任务更新
				MyMainMenu.saveMedalData(1, 0);
				//完美通关任务更新
				MyMainMenu.saveMedalData(27, 0);
				
				// The record is written after stars, unlocks and medal counters are all updated,
				// so one write saves them together.
				GRecord.writeRecord(0, MyData.gameData);
				setRankStatus(6);
				setPause(false);


				RankingListGroup group_rank=new RankingListGroup(){
					@Override
					public void backToMenu() {
						// The lottery atlas is loaded for this screen only and is unloaded before
						// returning to the menu.
						GAssetsManager.unloadTextureAtlas("lottery.pack");
						MyRank.this.setScreen(GMain.loadMenu);
						super.backToMenu();
					}};

				GStage.addToLayer(GLayer.top, group_rank);
			}
		});
		
		allGetButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_buttom.ogg");
				// Costs 50 diamonds. The balance is checked before the deduction, so it never goes
				// negative.
				if(MyData.gameData.getDiamond()>=50){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-50);
					String name = "";
					// size-1 skips the last slot, which is the VIP prize and is already handled by
					// the VIP card.
					for (int i=0;i<arrayList.size-1;i++) {
						// The tapped slot is skipped because it holds the random prize the player
						// already received.
						if(i!=pressButtonIndex){
							getLotteryNum(arrayList.get(i));
							name = name+getLotteryName(arrayList.get(i))+"x"+arrayList.get(i).getNum()+"、";
						}
					}
					// Drops the trailing separator. If no items were added, the string is empty
					// and substring(0,-1) throws.
					name = name.substring(0, name.length()-1);
					
					MyMainMenu.hint("获得:"+name+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
					allGetButton.setVisible(false);
				}else{
					if(MySwitch.isXiaoMi){
						initDiamonShortage(false, false, false, false, 10);
					}else if(!MySwitch.isDXNoGift || MySwitch.isCaseA!=0){
						addLibao2(false, false, false, false);
					}
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
				}
			}
		});
		
		lotteryShowGroup.addActor(buyButtonGroup);
		lotteryShowGroup.addActor(sureButton);
		lotteryShowGroup.addActor(allGetButton);
	}
	
	/**碎片名称*/
	private String getLotteryForgName(){
		String forgName = null;
		switch (dropForgID) {
		case 1:
			forgName = "梦比优斯碎片";
			break;
		case 2:
			forgName = "赛罗碎片";
			break;
		case 3:
			forgName = "贝利亚碎片";
			break;
		case 4:
			forgName = "艾美拉娜公主碎片";
			break;
		case 5:
			forgName = "银河碎片";
			break;
		}
		return forgName;
	}
	
	/**取出除了选择随机概率的其它随机的取值范围，以数组保存*/
	private void addLotteryRandomRemove(int i){
		MyData.Lottery lottery = MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[]{lottery.getPercentMin(),lottery.getPercentMax()});
	}
	
	/**
	 * Rerolls in 0..1000 until the value falls outside every recorded range. If the ranges cover
	 * the whole span, this never returns.
	 */
	private int judgeLotteryRandomRemove(){
		boolean randomSuccess = false;
		int random = -1;
		//总的随机取值范围,移除其它随机的概率后剩下来的
		while(!randomSuccess){
			random = GTools.getRandom(0, 1000);
			randomSuccess = true;
			for(int[] a : lotteryRandomRemove){
				if(random>= a[0] && random<= a[1])
					randomSuccess = false;
			}
		}
		return random;
	}
	
	/**根据随机的数字取中对应的奖*/
	private MyData.Lottery getRandomLottery(int random){
		MyData.Lottery lottery = null;
		for (int i = 0; i < MyData.lotteryData.size(); i++) {
			if(random >= MyData.lotteryData.get(i+1).getPercentMin() 
					&& random <= MyData.lotteryData.get(i+1).getPercentMax()){
				lottery = MyData.lotteryData.get(i+1);
				break;
			}
		}
		return lottery;
	}
	
	/**
	 * Trims every line and joins them with "\n". Returns null on any read error, so callers must
	 * handle null.
	 */
	private static String readTextFile(String path){
		StringBuffer buff = new StringBuffer();
		try {
			FileHandle file = GRes.openFileHandle(path);
			BufferedReader br = new BufferedReader(file.reader("UTF-8"));
			String str = null;
			while((str = br.readLine()) != null){
				str = str.replace("\n", "");
				str = str.replace("\r", "");
				buff = buff.append(str.trim()+"\n");
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;}
		return buff.toString();
	}
	
	/**切割字符串*/
	static String [] splitString(String src, String key){
		Vector vt = new Vector();
		int w = 0;
		boolean end = false;
		while(!end){
			int pos = src.indexOf(key, w);
			if(pos == -1){
				pos = src.length();
				end = true;
			}
			int endIndex = pos;
			if(pos > 0 && src.charAt(pos - 1) == '\r'){
				endIndex = pos - 1;
			}
			String s = src.substring(w, endIndex).trim();
			if(!s.equals("")){
				vt.addElement(s);
			}
			w = pos + 1;
		}
		String[] cs = new String[vt.size()];
		vt.copyInto(cs);
		return cs;
	}
	
	/**跑关读取地图的块*/
	private void readUpdateMap(){
		String fullName = GRes.getDataPath("upDateMap.ini");
		String[] lines = splitString(MyRank.readTextFile(fullName),"\n");
		for (int i = 0; i < lines.length; i++) {
			String[] buff = splitString(lines[i]," ");
			// Each line is a key followed by a space and its value. A line whose value is missing
			// makes buff[1] throw.
			if(buff[0].equals("mapName")){
				String[] prams = splitString(buff[1],",");
				MAPNAME = new String[prams.length];
				for (int j = 0; j < MAPNAME.length; j++) {
					MAPNAME[j] = prams[j];
				}
			}
			else if(buff[0].equals("curScorllSpeed")){
                curScorllSpeed=Float.parseFloat(buff[1]);
            }
		}
	}

	@Override
	public boolean gKeyDown(int keycode) {
		boolean z=false;
		switch (keycode) {
			// Keycodes follow libGDX Input.Keys: 29 is A, 62 is SPACE and 66 is ENTER.
			case 29:
				eatItem_rush(0);
				break;
			case 62:
				// When go is false, the key is consumed without being passed to the superclass.
				if(go){
					squatPressedIndex++;
					break;
				}
				return z;
			case 66:
				// Jumping is blocked during rush, after the flight ends and during the death fly.
				if(itemTime_rush>0||flyEnd||isDeathFlyTime){
					return z;
				}
					role.toJump();
					if(MyData.gameData.isCanGilde()){
						glidePressedIndex++;
						// Glide time is set to 2 only when it has run out and the key has been
						// released since the last glide.
						if(glideTime==0&&glideOneTime){
							glideTime=2;
						}
					}
				break;
			default:
				break;
		}
		z=super.gKeyDown(keycode);
		return z;
	}

	@Override
	public boolean gKeyUp(int keycode) {
		switch(keycode){
		case 62:
			squatPressedIndex=0;
			break;
		case 66:
			//自由滑翔
			if(MyData.gameData.isCanGilde()){
				glidePressedIndex=0;
				// Releasing the key allows a glide to start on the next press.
				glideOneTime=false;
			}
			if(role.getName().equals("glide")){
				canNotDown=false;
			}
			break;
		}
		return super.gKeyUp(keycode);
	}
}
