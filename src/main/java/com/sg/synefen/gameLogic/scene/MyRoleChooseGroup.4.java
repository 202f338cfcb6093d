package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRole;
import com.sg.synefen.gameLogic.MyRoleData;

public class MyRoleChooseGroup extends Group{
	public static MyRoleChooseGroup me;
	private boolean isRedPackModel=false;
	private Group leftGroup;;//左边区组
	private Group rightGroup;//右边区域
	private int id=0;
	private int idLev=1;
	private int idLevMax=40;
	private int idAdvanceLev=0;
	private GParticleSystem ui_anniu_goumai;
	private GParticleSystem ui_anniu_shengji;
	private MyImage img_up;
	private boolean isBuy=true;
	//初始化右边区域
	private void initroleRightGroup(boolean first, boolean flag) {
		if(flag==false){
			initMountRightGroup(first);
			return;
		}
		// The previous panel's children are cleared before a new Group is built, so each rebuild
		// starts from an empty panel rather than stacking actors on the old one.
		if(rightGroup!=null){
			rightGroup.clear();
			rightGroup=null;
		}
		rightGroup=new Group();
		MyImage backGroundImage=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("92"), 424, 70,0);
		rightGroup.addActor(backGroundImage);
		MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
		// The preview level is one above the current level, capped at idLevMax. With idLevMax 40,
		// level 39 and level 40 both preview level 40, so at the cap the preview bars match the
		// current bars.
		int nextNum=idLev+1;;
		if((idLev+1)>=idLevMax){
			nextNum=idLevMax;
		}
		MyRole myRoleNext=new MyRole(id ,nextNum,idAdvanceLev);
		MyRoleData myRoleData=MyData.roleData.get(myRole.getId());
		// Each stat whose next-level value beats the current one overwrites upID, so the arrow
		// ends up on the highest-index stat that improves. If none improves it stays on row 0.
		int upID=0;
			for (int i = 0; i < 5; i++) {
				// Each stat row stacks a next-level bar under a current-level bar at the same
				// spot. The clip widths below make the gap between them show how much the next
				// level adds.
				MyImage img_bar=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("76"), 424, 70,0);
				MyImage img_nextBar=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("77"), 424, 70,0);
				img_bar.setPosition( 535, 138+36*i);
				img_nextBar.setPosition( 535, 138+36*i);
				float bar=0;
				float barNext=0;
				switch (i) {
				case 0://吸附时间
					bar=myRole.getMagnetTime();
					barNext=myRoleNext.getMagnetTime();
					if (barNext>bar) {
						upID=0;
					}
					break;
				case 1://提高金币概率
					bar=myRole.getGoldFrequently();
					barNext=myRoleNext.getGoldFrequently();
					if (barNext>bar) {
						upID=1;
					}
					break;
				case 2://强力
					bar=myRole.getPowerTime();
					barNext=myRoleNext.getPowerTime();
					if (barNext>bar) {
						upID=2;
					}
					break;
				case 3://冲刺
					bar=myRole.getRushTime();
					barNext=myRoleNext.getRushTime();
					if (barNext>bar) {
						upID=3;
					}
					break;
				case 4://扶梯
					bar=myRole.getEscalatorTime();
					barNext=myRoleNext.getEscalatorTime();
					// The last row sits 3 pixels higher than the 36-pixel step gives. For i = 4
					// that is y 285 instead of 282.
					img_bar.setPosition( 535, 141+36*i);
					img_nextBar.setPosition( 535, 141+36*i);
					if (barNext>bar) {
						upID=4;
					}
					break;
				default:
					break;
				}
				// changeBar receives the raw current value, not the clipped fraction used for the
				// images.
				changeBar(rightGroup, bar, i);
				// Bar width is value divided by that stat's value at the role's top level, read
				// from column 3+i of the last level row. For example, a value of 6 against a
				// top-level value of 12 draws half the bar. A top-level value of 0 gives a
				// division by zero, which produces Infinity or NaN, not an exception.
				img_bar.setClipArea( MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(),MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY()-img_bar.getHeight(),(bar/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])*img_bar.getWidth(), img_bar.getHeight());
				img_nextBar.setClipArea( MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(),MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY()-img_nextBar.getHeight(),(barNext/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])*img_nextBar.getWidth(), img_nextBar.getHeight());
				// In red-pack mode only the current bar is shown, so no next-level preview
				// appears.
				if (!isRedPackModel) {
					rightGroup.addActor(img_nextBar);
				}
				rightGroup.addActor(img_bar);
				// The max badge is added once the current value reaches the top-level value. Any
				// value above it also counts as full.
				if ((bar/myRoleData.getRoleLevelData()[myRole.getLevelMax()-1][3+i])>=1) {
					MyImage ImgMAx=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), img_bar.getX()+img_bar.getWidth()/2.0f, img_bar.getY()+img_bar.getHeight()/2.0f, 4);
					rightGroup.addActor(ImgMAx);
				}
			}
			if (isRedPackModel) {
				GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), (myRole.getScorePercent()+myRole.getScorePercentEquip())+"", ".", -7, 4);
				ScoreNum.setPosition(549, 338);
				GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ((myRole.getCoinPercent()+myRole.getCoinPercentEquip())+""), ".", -7, 4);
				GoldNum.setPosition(549, 362);
				MyImage img_line=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("91"), 440, 386,0);
				rightGroup.addActor(img_line);
				rightGroup.addActor(GoldNum);
				rightGroup.addActor(ScoreNum);
				MyImage img_shiwan=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("113"), 624, 350,0);
				MyImage img_shiwan0=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("114"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan1=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("115"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("116"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				MyImage img_shiwan3=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("117"), img_shiwan.getX()+img_shiwan.getWidth(), img_shiwan.getY(),0);
				rightGroup.addActor(img_shiwan);
				// Remaining trial plays are 3 minus the used count. Only 0 to 3 pick a badge, so
				// counts above 3 or below 0 show none.
				switch (3-MyData.gameData.getTryPlayTimes()) {
				case 0:
					rightGroup.addActor(img_shiwan0);
					break;
				case 1:
					rightGroup.addActor(img_shiwan1);
					break;
				case 2:
					rightGroup.addActor(img_shiwan2);
					break;
				case 3:
					rightGroup.addActor(img_shiwan3);
					break;
				default:
					break;
				}
				MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 0+640, 0+390,"buyButton",0);
				GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2.0f, buyButton.getY()+buyButton.getHeight()/2.0f);
				MyImage imgloadGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("092"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage img_aboutHongBao=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("118"), 0+backGroundImage.getX()+225, backGroundImage.getY()+360,4);
				MyImgButton button_play=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("063"), MyMainMenu.anniuAtlas.findRegion("063"), 0+620, 0+390,"buyButton",0);
				MyImgButton button_try=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("062"), MyMainMenu.anniuAtlas.findRegion("062"), 0+620, 0+390,"buyButton",0);
				MyImage buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				buyCostDiamon.setPosition(482, 426);
				MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 0+603, 384,0, 0, myRole.getBuyCost(),10);
				buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
				// In red-pack mode an owned role gets the play button. An unowned one gets the try
				// button while trials remain. Otherwise it gets the buy controls, except ids 3 and
				// 4, which show their own obtain-method image instead.
				if(isBuy){
					button_play.setVisible(true);
					button_try.setVisible(false);
					buyButton.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					particle_buy.setVisible(false);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
				}else{
					if((3-MyData.gameData.getTryPlayTimes())>0){
						button_try.setVisible(true);
						button_play.setVisible(false);
						buyButton.setVisible(false);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
						particle_buy.setVisible(false);
						imgloadGetRole.setVisible(false);
						imgluckGetRole.setVisible(false);
					}else {
						button_try.setVisible(false);
						button_play.setVisible(false);
						buyButton.setVisible(true);
						buyCostDiamon.setVisible(true);
						buycostNum.setVisible(true);
						particle_buy.setVisible(true);
						imgloadGetRole.setVisible(false);
						imgluckGetRole.setVisible(false);
						if (id==3) {
							buyButton.setVisible(false);
							buyCostDiamon.setVisible(false);
							buycostNum.setVisible(false);
							particle_buy.setVisible(false);
							imgloadGetRole.setVisible(true);
						}
						if (id==4) {
							imgluckGetRole.setVisible(true);
							buyButton.setVisible(false);
							buyCostDiamon.setVisible(false);
							buycostNum.setVisible(false);
							particle_buy.setVisible(false);
						}
					}
				}
				// Role 0 never gets buy, try or play controls here, only the red-pack info image.
				// The listeners below are still attached but have no effect on unadded buttons.
				if (id!=0) {//默认角色
					rightGroup.addActor(buyButton);
					rightGroup.addActor(particle_buy);
					rightGroup.addActor(button_try);
					rightGroup.addActor(button_play);
					rightGroup.addActor(imgloadGetRole);
					rightGroup.addActor(imgluckGetRole);
					rightGroup.addActor(buyCostDiamon);
					rightGroup.addActor(buycostNum);
				}else {
					rightGroup.addActor(img_aboutHongBao);
				}
				buyButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						
						// The role is rebuilt from the fields at touch time, so the price comes
						// from whatever id and level are current when the button is released.
						MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
						GSound.playSound("u_buttom.ogg");
						if(MyData.gameData.getDiamond()>=myRole.getBuyCost()){
							MyMainMenu.me.buyRole(myRole);
							// Only roles 1 and 2 record a purchased flag, a medal and a save, and
							// they end their own sale when it is the active one. Other ids go
							// straight to buyRoleSuccess.
							if (id==1) {
								MyData.gameData.setRolePurchased_1(true);
								MyMainMenu.saveMedalData(14, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==2) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}else if (id==2) {
								MyData.gameData.setRolePurchased_2(true);
								MyMainMenu.saveMedalData(16, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==4) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}
							MyMainMenu.me.buyRoleSuccess(myRole);
							// Both panels are rebuilt so the ownership change shows at once. The
							// right panel is rebuilt with first false, so it appears without
							// sliding in.
							initroleLeftGroup(false, flag);
							initroleRightGroup(false, flag);
						}else{
							MyMainMenu.me.initPrompt(1);
						}
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						// Returning false leaves the press unclaimed, so touchUp here relies on
						// how MyInputListener routes the event.
						return false;
					}			
				});
				button_try.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						// The trial count is raised and saved before the trial starts, so a trial
						// counts as used even if it is not finished.
						MyData.gameData.setTryPlayTimes(MyData.gameData.getTryPlayTimes()+1);
						GRecord.writeRecord(0, MyData.gameData);
						tryBegin(id);
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				button_play.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						hongBaoBegin(id);
					}
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				
			}else {
				
				// The arrow row uses the same 36-pixel step as the bars and points at the stat
				// chosen by upID.
				img_up=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 0+519, 0+140+36*upID,4);
				MyImage img_up2=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 0+600, 350,4);
				GNumSprite ScoreNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), (myRole.getScorePercent()+myRole.getScorePercentEquip())+"", ".", -7, 4);
				ScoreNum.setPosition(0+549, 338);
				GNumSprite GoldNum=new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), ((myRole.getCoinPercent()+myRole.getCoinPercentEquip())+""), ".", -7, 4);
				GoldNum.setPosition(0+549, 362);
				
				MyImage img_line=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("91"), 0+440, 0+386,0);
				// After more than one press the upgrade button uses a different texture, and its
				// particle effect is hidden further down.
				MyImgButton upButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes>1?"111":"78"), MyMainMenu.me.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes>1?"111":"78"), backGroundImage.getX()+308, backGroundImage.getY()+290,"upButton",4);
				MyImage maxButton=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"), backGroundImage.getX()+226, backGroundImage.getY()+250,0);
				MyNumber costNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("056"), 0+603, 384,4, 0, myRole.getUpCost(),10);
				costNum.setPosition(0+744, 315);
				MyImage upCostGold;
				// The cost icon depends on the upgrade currency. Type 0 uses the role-screen icon
				// and any other value uses the shared diamond icon.
				if(myRole.getUpCostType()==0){
					upCostGold=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("032"), 0, 0,4);
				}else{
					upCostGold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				}
				// The icon is placed just left of the centred number, overlapping it by 10 pixels.
				upCostGold.setPosition(0+costNum.getX()-costNum.getNumImageWidth()/2.0f-upCostGold.getWidth()+10, costNum.getY());
				MyImage buyCostDiamon=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0,4);
				buyCostDiamon.setPosition(482, 426);
				MyNumber buycostNum=new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("29"), 0+603, 384,0, 0, myRole.getBuyCost(),10);
				buycostNum.setPosition(buyCostDiamon.getX()+20, buyCostDiamon.getY()-15);
				MyImgButton buyButton=new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("78"), MyMainMenu.me.roleChoiceAtlas.findRegion("78"), 0+640, 0+390,"buyButton",0);
				MyImage imgloadGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("092"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				MyImage imgluckGetRole=new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("093"), 0+backGroundImage.getX()+225, backGroundImage.getY()+350,4);
				GParticleSprite particle_buy=ui_anniu_goumai.create(buyButton.getX()+buyButton.getWidth()/2.0f, buyButton.getY()+buyButton.getHeight()/2.0f);
				GParticleSprite particle_shenji=ui_anniu_shengji.create(upButton.getX(), upButton.getY());
				// At or past the role's maximum level the upgrade controls and arrows are replaced
				// by the max image.
				if(idLev>=myRole.getLevelMax()){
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
				// An unowned role cannot be upgraded, so the buy controls replace every upgrade
				// control. This overrides the visibility chosen by the level check above.
				if(isBuy){
					buyButton.setVisible(false);
					particle_buy.setVisible(false);
					buyCostDiamon.setVisible(false);
					buycostNum.setVisible(false);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
				}else{
					buyButton.setVisible(true);
					particle_buy.setVisible(true);
					buyCostDiamon.setVisible(true);
					buycostNum.setVisible(true);
					imgloadGetRole.setVisible(false);
					imgluckGetRole.setVisible(false);
					if (id==3) {
						buyButton.setVisible(false);
						particle_buy.setVisible(false);
						imgloadGetRole.setVisible(true);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
					}
					if (id==4) {
						imgluckGetRole.setVisible(true);
						buyButton.setVisible(false);
						particle_buy.setVisible(false);
						buyCostDiamon.setVisible(false);
						buycostNum.setVisible(false);
					}
					upButton.setVisible(false);
					particle_shenji.setVisible(false);
					costNum.setVisible(false);
					img_line.setVisible(false);
					upCostGold.setVisible(false);
					img_up.setVisible(false);
					img_up2.setVisible(false);
				}
				if (MyMainMenu.touchTimes>1) {
					particle_shenji.setVisible(false);
				}
				rightGroup.addActor(maxButton);
				rightGroup.addActor(buyButton);
				rightGroup.addActor(particle_buy);
				rightGroup.addActor(buycostNum);
				rightGroup.addActor(buyCostDiamon);
				rightGroup.addActor(imgloadGetRole);
				rightGroup.addActor(imgluckGetRole);
				rightGroup.addActor(upButton);//升级按钮
				rightGroup.addActor(particle_shenji);//升级按钮
				rightGroup.addActor(GoldNum);
				rightGroup.addActor(ScoreNum);
				rightGroup.addActor(upCostGold);
				rightGroup.addActor(costNum);
				rightGroup.addActor(img_line);
				float timeJT=0.5f;
				// Both arrows pulse around their bottom-centre. img_up2 takes its origin from
				// img_up's size, which only matches because both use the same region.
				img_up.setOrigin(img_up.getWidth()/2.0f, img_up.getHeight());
				img_up.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT),Actions.scaleTo(1, 1, timeJT))));
				img_up2.setOrigin(img_up.getWidth()/2.0f, img_up.getHeight());
				img_up2.addAction(Actions.repeat(-1, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, timeJT),Actions.scaleTo(1, 1, timeJT))));
				rightGroup.addActor(img_up);//箭头
				rightGroup.addActor(img_up2);//箭头
				if (flag) {
					initRoleAdvance(backGroundImage);
				}
				upButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
							// img_up is a field, so this effect is placed at the arrow from the
							// most recent rebuild.
							MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, img_up.getY(),leftGroup);
							System.out.println("角色升级");
							roleUpLev(id);
					}
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
				
				buyButton.addListener(new MyInputListener(){
					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer,
							int button) {
						MyRole myRole=new MyRole(id, idLev,idAdvanceLev);
						GSound.playSound("u_buttom.ogg");
						if(MyData.gameData.getDiamond()>=myRole.getBuyCost()){
							MyMainMenu.me.buyRole(myRole);
							if (id==1) {
								MyData.gameData.setRolePurchased_1(true);
								MyMainMenu.saveMedalData(14, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==2) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}else if (id==2) {
								MyData.gameData.setRolePurchased_2(true);
								MyMainMenu.saveMedalData(16, 1);
								GRecord.writeRecord(0, MyData.gameData);
								if (MyMainMenu.saleID==4) {
									//重置活动时间
									MyMainMenu.me.clearSale();
								}
							}
							MyMainMenu.me.buyRoleSuccess(myRole);
							initroleLeftGroup(false, flag);
							initroleRightGroup(false, flag);
						}else{
							MyMainMenu.me.initPrompt(1);
						}
					}
				
					@Override
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
						GSound.playSound("u_btn_click.ogg");
						return false;
					}			
				});
			}
			// On first display the panel starts two widths (848 pixels) to the right and slides in
			// over 0.3 seconds. Later rebuilds appear in place.
			if(first){
				rightGroup.setPosition(0+424*2, -14);
				rightGroup.addAction(Actions.moveBy(-424*2, 0, 0.3f, Interpolation.pow3Out));
			}else{
				rightGroup.setPosition(0, -14);
			}
			addActor(rightGroup);
		
	}

}
