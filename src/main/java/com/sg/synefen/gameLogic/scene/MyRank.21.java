package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;

// Builds the player's duel result screen, works out the win chance of a duel,
// and records the results of a finished game.
public class MyRank extends GScreen{



	private int topScore;
	private int money;
	public static int distance=0;
	public static int lastJourney=0;

	private int opScore;
	private int opLenght;
	public static int starCatcherNum;
	public static int propsTalentNum;
	private boolean isPkWin;
	

	private TextureAtlas plotBattlefieldAtlas;
	public static TextureAtlas mapObjectsAtlas;


	public static boolean isChangRanking;



	/**
	 * Builds the duel result layer. The distance shown is distance + lastJourney, and isPkWin
	 * picks the animation, reward and badge layout.
	 */
	private void initPkAccounts(){
		final Group root=new Group();
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage img_bg=new MyImage("12.jpg", 0, 0, 0);
		root.addActor(img_bg);
		/**
		 * 我方成绩
		 */
		MyImage img_juLiBg=new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber numScore=new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289,
				4, 0, topScore, 10);	
		/**
		 * 我方距离
		 */
		MyImage img_juli=new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber num_juli=new MyNumber(plotBattlefieldAtlas.findRegion("46"), img_juli.getX()+img_juli.getWidth()/2,
				311, 0, 0, (distance+lastJourney), 10);
		// Centres label plus number on x=424: the image moves left by half its own width and half
		// the number width, and the number is placed right after it.
		img_juli.setPosition(424-img_juli.getWidth()/2-num_juli.getNumImageWidth()/2, img_juli.getY());
		num_juli.setPosition(img_juli.getX()+img_juli.getWidth(), 311);
		/**
		 * 获得奖励
		 */
		MyImage img_jiangli=new MyImage(plotBattlefieldAtlas.findRegion("42"), 366,334,0);
		// Only cost types 0 and 1 set an icon; any other type leaves it null and the layout below
		// throws.
		MyImage img_gold=null;
		switch(MyMainMenu.pkCostType){
		case 0://金币
			img_gold=new MyImage(MyMainMenu.publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		case 1://钻石
			img_gold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 431,335,0);
			break;
		}
		MyPoolSprite spr_youYi;
		int i1;
		if(isPkWin){//胜利
			
			GAnimationManager.load("win");
			spr_youYi=MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
			// The reward shown and later credited is pkGetRward on a win and 0 on a loss.
			i1=MyMainMenu.pkGetRward;
		}else{//失败
			
			GAnimationManager.load("lost");
			spr_youYi=MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
			i1=0;
		}
		MyNumber num_pksr=new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447,336, 0,0, i1, 10);
		img_jiangli.setPosition(424-img_jiangli.getWidth()/2-img_gold.getWidth()/2-num_pksr.getNumImageWidth()/2,img_jiangli.getY());
		img_gold.setPosition(img_jiangli.getX()+img_jiangli.getWidth(), img_gold.getY());
		num_pksr.setPosition(img_gold.getX()+img_gold.getWidth(), num_pksr.getY());
		MyImage img_profile1=new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 244, 4);
		
		BitmapFont bitmapFont=GAssetsManager.getBitmapFont("english.fnt");
		Label label1=new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(bitmapFont, new Color(255,255,255,1)));
		label1.setPosition(424-label1.getWidth()/2, 236);
		Label label2=new Label(MyMainMenu.opponentName, new Label.LabelStyle(bitmapFont, new Color(255,255,255,1)));
		label2.setPosition(638-label2.getWidth()/2, 215);
		label2.setScale(0.8f);
		MyNumber numscore2=new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638,244, 4, 0, opScore, 10);
		MyImage img_juLi2=new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255,0);		
		// The x here is taken from the player's distance image; setPosition below replaces it.
		MyNumber num_juli2=new MyNumber(plotBattlefieldAtlas.findRegion("46"),img_juli.getX()+img_juli.getWidth()/2,
				256,0,0,opLenght, 10);
		img_juLi2.setPosition(638-img_juLi2.getWidth()/2-num_juli2.getNumImageWidth()/2, img_juLi2.getY());
		num_juli2.setPosition(img_juLi2.getX()+img_juLi2.getWidth(), 256);
		
		MyImage img_head2=new MyImage(mapObjectsAtlas.findRegion("130"),638, 169, 4);
		MyImage img_role2=new MyImage(MyMainMenu.pkheadAtlas.findRegion("b"+(MyData.gameData.getPlayerHeadId()+1)), 636,174, 4);
		
		MyImage img_sl1=new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage img_sl2=new MyImage(plotBattlefieldAtlas.findRegion("43"),360,255,0);
		// The winner badge goes large at the bottom left; the other is scaled down and rotated at
		// the upper right.
		if(isPkWin){
			img_sl1.setPosition(245, 45);
			img_sl2.setRotation(60);
			img_sl2.setScale(0.5f);
			img_sl2.setPosition(680, 145);
		}else{
			img_sl2.setPosition(245, 45);
			img_sl1.setRotation(60);
			img_sl1.setScale(0.5f);
			img_sl1.setPosition(680, 145);
		}
		
		
		MyImgButton img_queding=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
				MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
		img_queding.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float arg1,
					float arg2, int arg3, int arg4) {
				// Returning false here refuses the press, so whether touchUp ever runs is up to
				// MyInputListener.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Assets are unloaded and the reward credited before the screen changes, so the
				// result screen must not use them after this.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
			
				switch(MyMainMenu.pkCostType){
				case 0:
					MyData.gameData.setGold(MyData.gameData.getGold()+i1);
					break;
				case 1:
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()+i1);
					break;
				}
				if(isPkWin){
					GAnimationManager.unload("win");
				}else{
					GAnimationManager.unload("lost");
				}
				// With a new ranking the menu loads only when the ranking group goes back;
				// otherwise it loads at once.
				if(isChangRanking){
					RankingListGroup group_rank=new RankingListGroup(){
						@Override
						public void backToMenu() {
							super.backToMenu();
								MyRank.this.setScreen(GMain.loadMenu);
							}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				}else{
					MyRank.this.setScreen(GMain.loadMenu);
				}
			}
		});
		
		

		// img_bg was already added at the top, so adding it again moves it to the end of the child
		// list; the order of the adds below sets the draw order.
		root.addActor(img_bg);
		MyMainMenu.pk_FaGuang.create(424, 177, root);
		root.addActor(spr_youYi);
		root.addActor(img_juLiBg);
		root.addActor(numScore);
		root.addActor(img_juli);
		root.addActor(num_juli);
		root.addActor(img_jiangli);
		root.addActor(img_gold);
		root.addActor(num_pksr);
		root.addActor(img_profile1);
		root.addActor(label1);
		root.addActor(label2);
		root.addActor(img_juLi2);
		root.addActor(num_juli2);
		root.addActor(numscore2);
		root.addActor(img_head2);
		root.addActor(img_role2);
		root.addActor(img_sl1);
		root.addActor(img_sl2);
		if(isPkWin){
			MyMainMenu.pk_ShengLi.create(img_sl1.getX()+img_sl1.getWidth()/2, img_sl1.getY()+img_sl1.getHeight()/2,root);
			MyMainMenu.pk_ShengLi2.create(img_sl1.getX()+img_sl1.getWidth()/2, img_sl1.getY()+img_sl1.getHeight()/2,root);
		}
		root.addActor(img_queding);
		GStage.addToLayer(GLayer.map, root);
	}




	private boolean judgePk(){
		float room_winning=0;
		float rmb_winning=0;
		float score_winning=0;
		float result_winning=1;
		// Only costs 20, 188, 588 and 1998 set any factor; any other cost leaves room and score at
		// 0, so the chance is 0.
		switch(MyMainMenu.pkCost){
		case 20:
			room_winning=20;
			// Spend is split at 0, under 10, 10 to 14 and 15 or more; cost 588 moves the last
			// split to 16.
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=40;
			}
			// A top score of exactly 30000 takes this first branch, so the ">=30000" test below
			// only starts above it; with a score bonus of 0 the chance is 0 and the duel is always
			// lost.
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=4;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=6;
			}else if(topScore>=500000){
				score_winning=10;
			}
			// After a win the divisor grows with the win count, lowering the chance; after a loss
			// it shrinks as losses grow, raising it. A count of zero divides by zero, and float
			// division then gives infinity or NaN rather than an exception.
			if(MyData.gameData.isLastPkResult()){
				result_winning=1.7f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1.4f/MyData.gameData.getLosingTimes();
			}
			break;
		case 188:
			// At this cost the room factor is small, so most of the chance comes from spend and
			// score.
			room_winning=.1f;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=1;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=30;
			}
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=.1f;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=.5f;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=3;
			}else if(topScore>=500000){
				score_winning=4;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=2.2f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=.8f/MyData.gameData.getLosingTimes();
			}
			break;
		case 588:
			room_winning=40;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=10;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<16){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>15){
				rmb_winning=50;
			}
			if(topScore<=10000){
				score_winning=0;
			}else if(topScore>=10000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=3.5f;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=11;
			}else if(topScore>=500000){
				score_winning=100;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=1*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1f/MyData.gameData.getLosingTimes();
			}
			break;
		case 1998:
			room_winning=30;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=40;
			}
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=4;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=6;
			}else if(topScore>=500000){
				score_winning=10;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=1.5f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1.1f/MyData.gameData.getLosingTimes();
			}
			break;
		}
		// Chance in percent: (room + spend bonus) * score bonus / streak factor, compared with a
		// roll in 0..100. Example: cost 20, spend 5, score 60000, last duel won with 2 wins gives
		// (20+20)*4/(1.7*2) ≈ 47.
		float winning=(room_winning+rmb_winning)*score_winning/result_winning;
		if(GTools.getRandom(0, 100)<winning){
			return true;
		}else{
			return false;
		}
	
	
	}

	private void gameOverRecord(){
		// Medal data is saved before max values are compared, so each check reads the previous
		// best.
		if(MyData.gameData.getMaxScore()<topScore){
			MyMainMenu.saveMedalData(6, topScore);
		}
		// Challenge best and ranking change count only in mode 2 and only when isPws is false;
		// isChangRanking then makes the confirm button show the ranking group first.
		if(MyMainMenu.modelType==2){
			if(!MyMainMenu.isPws){
				if(MyData.gameData.getMaxChallScore()<topScore){
					MyData.gameData.setMaxChallScore(topScore);
					isChangRanking=true;
				
					// A gift is added only when the active value ends in 95 before the +5, that
					// is, when this step crosses a multiple of 100.
					if(MyData.gameData.getActiveValue()%100==95){
						MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
					}
					MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
				}
				
			}
			
		}
		if(MyData.gameData.getMaxDistance()<distance+lastJourney){
			MyMainMenu.saveMedalData(5, distance+lastJourney);
			MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
		}
		if(MyData.gameData.getMaxGold()<money){
			MyData.gameData.setMaxGold(money);
		}

		if(MyMainMenu.modelType==1){
			// A stored zero counts as no result yet, so any score replaces it. Playmaker gains
			// only the difference, so replaying a level does not count its score twice. rankId is
			// 1-based.
			if(MyData.gameData.getRankScore()[MyMainMenu.rankId-1]<topScore
					||MyData.gameData.getRankScore()[MyMainMenu.rankId-1]==0){
				MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker()+topScore-MyData.gameData.getRankScore()[MyMainMenu.rankId-1]);
				MyData.gameData.getRankScore()[MyMainMenu.rankId-1]=topScore;
			}
		}
		MyMainMenu.saveMedalData(3, (distance+lastJourney));
		MyData.gameData.setGameInnings(MyData.gameData.getGameInnings()+1);
		MyMainMenu.saveMedalData(7, starCatcherNum);
		if(MyData.gameData.isTakeMount()){
			MyMainMenu.saveMedalData(24, 1);
		}
		MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent()+propsTalentNum);
		// Run gold is added here, separately from the duel reward, which the confirm button adds.
		MyData.gameData.setGold(MyData.gameData.getGold()+money);
	}
}
