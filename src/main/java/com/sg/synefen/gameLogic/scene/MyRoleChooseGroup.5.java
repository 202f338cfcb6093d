package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyMountData;
import com.sg.synefen.gameLogic.MyNumber;

/**
 * Character-select panel. The static me field is not assigned in the code shown here, so nothing
 * here makes it point at an instance.
 */
public class MyRoleChooseGroup extends Group {
	
	private Group rightGroup;
	private Group leftGroup;
	public static MyRoleChooseGroup me;

	private int id=0;
	private int idLev=1;
	private int idLevMax=40;
	private boolean isBuy = true;//是否已经购买
	private boolean isRole=true;
	//按钮粒子特效
	private GParticleSystem ui_anniu_goumai;
	private GParticleSystem ui_anniu_shengji;
	private MyImage img_up;

	public void tryBegin(int roleID){
		
	}
	public void hongBaoBegin(int roleID){
		
	}
	
	/**
	 * Rebuilds the right-hand stats panel from scratch on every call. The old group is cleared
	 * before a new one is built, so repeated calls leave no stale actors behind. firstIn makes the
	 * panel slide in from the right; otherwise it is placed directly.
	 */
	private void initMountRightGroup(boolean firstIn) {// 主界面右菜单列表
		if (rightGroup != null) {
			rightGroup.clear();
			rightGroup = null;
		}
		rightGroup = new Group();
		 
		MyImage backGroundImage=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("92"), 424, 70, 0);
		rightGroup.addActor(backGroundImage);
		// id 4 takes the else branch, which shows mount 3's level-1 stats with no buy or upgrade
		// controls.
		if (id!=4) {
			MyMount m=new MyMount(id, idLev);
			// The next level is capped at idLevMax (40). At the cap, the "next" bars equal the
			// current bars. For example, idLev 40 gives idnextLev 40, not 41.
			int idnextLev=idLev+1;
			if (idnextLev>=idLevMax) {
				idnextLev=idLevMax;
			}
			MyMount nexGmount=new MyMount(id, idnextLev);
			MyMountData myData = MyData.mountData.get(m.getId());
			int ID=0;
			float fNum=0,fNexnum=0;
			// There are five stat rows, 36 px apart, starting at y 138. Row j reads column 3+j of
			// the mount's level table.
			for (int j = 0; j < 5; j++) {
				MyImage img=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
				MyImage imgNext=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("77"), 424, 70, 0);
				img.setPosition(535, 138+36*j );
				imgNext.setPosition(535, 138+36*j );
				switch (j) {
				case 0:
					fNum=m.getMagnetTime();
					fNexnum=nexGmount.getMagnetTime();
					// ID ends up as the last row whose value grows at the next level. img_up is
					// placed on that row. If no row grows, ID stays 0.
					if (fNexnum>fNum) {ID=0;}
					break;
				case 1:
					fNum=m.getGoldFrequently();
					fNexnum=nexGmount.getGoldFrequently();
					if (fNexnum>fNum) {ID=1;}
					break;
				case 2:
					fNum=m.getPowerTime();
					fNexnum=nexGmount.getPowerTime();
					if (fNexnum>fNum) {ID=2;}
					break;
				case 3:
					fNum=m.getRushTime();
					fNexnum=nexGmount.getRushTime();
					if (fNexnum>fNum) {ID=3;}
					break;
				case 4:
					fNum=m.getEscalatorTime();
					fNexnum=nexGmount.getEscalatorTime();
					// The last row sits 3 px lower than the others' spacing.
					img.setPosition(535, 141+36*j );
					imgNext.setPosition(535, 141+36*j );
					if (fNexnum>fNum) {ID=4;}
					break;
				default:
					break;
				}
				changeBar(rightGroup, fNum, j);
				// Bar width is the current value divided by the value at the mount's max level,
				// scaled to the image width. For example, 12 against a max of 24 fills half the
				// bar. A zero max-level value would divide by zero.
				img.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img.getHeight(), fNum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * img.getWidth(), img.getHeight());
				imgNext.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY()-imgNext.getHeight(), fNexnum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * imgNext.getWidth(), imgNext.getHeight());
				// This is always true here, because the enclosing branch already excludes id 4.
				if (id!=4) {
					// The next-level bar is added first so the current bar draws on top of it. The
					// gap between them shows the gain from upgrading.
					rightGroup.addActor(imgNext);
					rightGroup.addActor(img);
					// When the current value reaches the max-level value, a marker is centred on
					// the bar.
					if (fNum/myData.getMountLevelData()[m.getLevelMax()-1][3+j]>=1) {
						MyImage ImgMAx=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), img.getX()+img.getWidth()/2,img.getY()+img.getHeight()/2, 4);
						rightGroup.addActor(ImgMAx);
					}
				}
			}
			img_up=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 519,140+36*ID, 4);
			GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), m.getScorePercent()+"", ".", 0-7, 4);
			ScoreNum.setPosition(549, 338);
			GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), m.getCoinPercent()+"", ".", 0-7, 4);
			GoldNum.setPosition(549, 362);
			
			MyImgButton upButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), backGroundImage.getX()+223, backGroundImage.getY()+325, "upButton", 0);
			MyImage maxButton=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"),  upButton.getX()+upButton.getWidth(),upButton.getY()+upButton.getHeight(), 3);
			MyNumber costNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0f, m.getUpCost(), 10);
			costNum.setPosition(744, 380);
			MyImage upCostGold;
			// Upgrade cost type 0 uses region "032" as its currency icon; any other type uses
			// region "042".
			if(m.getUpCostType()==0){
				upCostGold=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0,0, 4);
			}else{
				upCostGold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0,0, 4);
			}
			// The icon is placed to the left of the centred cost number, overlapping it by 10 px.
			upCostGold.setPosition(costNum.getX()-costNum.getNumImageWidth()/2f-upCostGold.getWidth()+10,costNum.getY());
			
			MyImage buyCostDiamon;
			// Mount 0 is bought with gold and shows the "032" icon. All other mounts use diamonds
			// and the "042" icon, matching the buy listener below.
			if(id==0){
				buyCostDiamon=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0,0, 4);
			}else{
				buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0,0, 4);
			}
			buyCostDiamon.setPosition(482,426);
			MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0f, m.getBuyCost(), 10);
			buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
			MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 640,390, "buyButton", 0);
			
			MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"),  backGroundImage.getX()+225,backGroundImage.getY()+350, 4);

			MyImage img_up2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 600, 350, 4);
			// Both particle systems must already be set before this runs; they are dereferenced
			// with no null check.
			GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2f, buyButton.getY()+buyButton.getHeight()/2f);
			GParticleSprite particle_shenji=ui_anniu_shengji.create(upButton.getX()+upButton.getWidth()/2f, upButton.getY()+upButton.getHeight()/2f);
			// At max level, only the max badge shows and all upgrade controls are hidden.
			if (idLev>=m.getLevelMax()) {
				maxButton.setVisible(true);
				upButton.setVisible(false);
				particle_shenji.setVisible(false);
				costNum.setVisible(false);
				upCostGold.setVisible(false);
				img_up.setVisible(false);
				img_up2.setVisible(false);
			}else{
				maxButton.setVisible(false);
				upButton.setVisible(true);
				particle_shenji.setVisible(true);
				costNum.setVisible(true);
				upCostGold.setVisible(true);
			}
			// An owned mount hides the buy controls. An unowned one hides every upgrade control,
			// even if it is under max level.
			if (isBuy) {
				buyButton.setVisible(false);
				particle_buy.setVisible(false);
				buyCostDiamon.setVisible(false);
				buycostNum.setVisible(false);
				imgluckGetRole.setVisible(false);
			}
			else {
				// Mount 3 is never sold directly; it shows the image_093 panel in place of a buy
				// button.
				if (id==3) {
					buyButton.setVisible(false);
					particle_buy.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					imgluckGetRole.setVisible(true);
				}else{
					imgluckGetRole.setVisible(false);
				}
				upButton.setVisible(false);
				particle_shenji.setVisible(false);
				costNum.setVisible(false);
				upCostGold.setVisible(false);
				img_up.setVisible(false);
				img_up2.setVisible(false);
			}
			rightGroup.addActor(maxButton);
			rightGroup.addActor(buyButton);
			rightGroup.addActor(particle_buy);
			rightGroup.addActor(imgluckGetRole);
			rightGroup.addActor(buycostNum);
			rightGroup.addActor(buyCostDiamon);
			rightGroup.addActor(upButton);
			rightGroup.addActor(particle_shenji);
			rightGroup.addActor(GoldNum);
			rightGroup.addActor(ScoreNum);
			rightGroup.addActor(upCostGold);
			rightGroup.addActor(costNum);
			float f=0.5f;
			img_up.setOrigin(img_up.getWidth()/2, img_up.getHeight());
			img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,f),Actions.scaleTo(1,1,f))));
			// The origin uses img_up's size; both images use region "74", so the sizes match.
			img_up2.setOrigin(img_up.getWidth()/2, img_up.getHeight());
			img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f,f),Actions.scaleTo(1,1,f))));
			rightGroup.addActor(img_up);
			rightGroup.addActor(img_up2);
			 
			upButton.addListener(new MyInputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					// Returning false ends handling here, so the listener's touchUp is never
					// called for a press that began in this method; upgrade behaviour lies in the
					// MyInputListener parent.
					return false;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					MyMainMenu.shengjiLvSprite=MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, img_up.getY(), leftGroup);
					roleUpLev(id);
				}
			});
									
			buyButton.addListener(new MyInputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return false;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					// The mount is rebuilt from the current id and idLev at tap time, so the price
					// reflects the selection at that moment.
					MyMount m=new MyMount(id, idLev);
					GSound.playSound("u_buttom.ogg");
					if (id==0) {
						// Gold is checked before deducting, so the balance cannot go negative
						// through this path. Each successful purchase sets a purchase flag,
						// records a medal, saves the record, and rebuilds the menu bar and both
						// panels.
						if (MyData.gameData.getGold()>=m.getBuyCost()) {
							MyMainMenu.me.buyMount(m);
							MyData.gameData.setGold(MyData.gameData.getGold()-m.getBuyCost());
							MyData.gameData.setMountPurchased_0(true);
							MyMainMenu.saveMedalData(18, 1);
							GRecord.writeRecord(0, MyData.gameData);
							GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
							MyMainMenu.me.initMenuBar();
							initroleLeftGroup(false,isRole);
							initroleRightGroup(false,isRole);
							
						}else{
							MyMainMenu.me.initPrompt(0);
						}
					}else{
						if (MyData.gameData.getDiamond()>=m.getBuyCost()) {
							MyMainMenu.me.buyMount(m);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-m.getBuyCost());
							if (id==1) {
								MyData.gameData.setMountPurchased_1(true);
								MyMainMenu.saveMedalData(20, 1);
								
							}else if(id==2){
								// Buying mount 2 ends sale 5 if that sale is running.
								if(MyMainMenu.saleID==5){
									MyMainMenu.me.clearSale();
								}
								MyData.gameData.setMountPurchased_2(true);
								MyMainMenu.saveMedalData(22, 1);
							}
							GRecord.writeRecord(0, MyData.gameData);
							GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
							MyMainMenu.me.initMenuBar();
							initroleLeftGroup(false,isRole);
							initroleRightGroup(false,isRole);
							
						}else{
							// Prompt 0 is shown for not enough gold, prompt 1 for not enough
							// diamonds.
							MyMainMenu.me.initPrompt(1);
						}
					}
				}
			});
		}else{
			MyMount m=new MyMount(3, 1);
			MyMountData myData = MyData.mountData.get(m.getId());
			float fNum=0;
			for (int j = 0; j < 5; j++) {
				MyImage img=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70, 0);
				img.setPosition(535, 138+36*j );
				switch (j) {
				case 0:
					fNum=m.getMagnetTime();
					break;
				case 1:
					fNum=m.getGoldFrequently();
					break;
				case 2:
					fNum=m.getPowerTime();
					break;
				case 3:
					fNum=m.getRushTime();
					break;
				case 4:
					fNum=m.getEscalatorTime();
					img.setPosition(535, 141+36*j );
					break;
				default:
					break;
				}
				changeBar(rightGroup, fNum, j);
				img.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img.getHeight(), fNum / myData.getMountLevelData()[m.getLevelMax()-1][3+j] * img.getWidth(), img.getHeight());
				rightGroup.addActor(img);
			}
			// The stat bars are drawn, but the score and coin percentages show 0.
			GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0-7, 4);
			ScoreNum.setPosition(549, 338);
			GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), 0, ".", 0-7, 4);
			GoldNum.setPosition(549, 362);
			
			rightGroup.addActor(ScoreNum);
			rightGroup.addActor(GoldNum);
		}
		if (firstIn) {
			// The panel starts 848 px to the right and slides left into place over 0.3 s.
			rightGroup.setPosition(848, -14);
			rightGroup.addAction(Actions.moveBy(-848,0,0.3f,Interpolation.pow3Out));
		}else{
			rightGroup.setPosition(0, -14);
		}
		addActor(rightGroup);
	}
}
