package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{

	
	public static TextureAtlas petRole;
	public static TextureAtlas publicAtlas;

	
	private GGroupEx bigMap;
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;

	private GGroupEx bigMapButton;
	private GGroupEx bigMapStep;
	private GGroupEx bigMapParticle;

	private TextureAtlas bigMapTexture;

	private TextureAtlas bigMapTextureBase;

	private Actor map;

	private int mapX=0;

	protected TextureAtlas buyItemAtlas;

	private GParticleSystem particle_xunbao;

	private GParticleSprite xunbaopsSprite;
	
	private GParticleSystem particle_pointhelo;

	private GParticleSprite pointhelo;
	
	private GParticleSystem xinzuo1;
	private GParticleSystem xinzuo2;
	private GParticleSystem xinzuo3;
	private GParticleSystem xinzuo4;

	private GParticleSprite xinzuoP1;
	private GParticleSprite xinzuoP2;
	private GParticleSprite xinzuoP3;
	private GParticleSprite xinzuoP4;

	private GParticleSystem yun_daiji;
	private GParticleSprite yun_daiji1;
	private GParticleSprite yun_daiji2;
	private GParticleSprite yun_daiji3;
	private GParticleSprite yun_daiji4;
	private GParticleSprite yun_daiji5;

	// Builds the big map: parallax layers, rank buttons, stars, steps, bosses and particles.
	private void initBigMap(){
		bigMap=new GGroupEx();
		bigMap1=new GGroupEx();
		bigMap2=new GGroupEx();
		bigMap3=new GGroupEx();

		bigMapButton=new GGroupEx();
		bigMapStep=new GGroupEx();
		bigMapParticle=new GGroupEx();
		
		
		
		// Finds the newest open rank: open at index i with i+1 still locked. Reading index i+1
		// means getRankOpen() must hold at least 61 entries. If no rank matches, mapX stays 0 and
		// the map is not scrolled.
		for (int i = 0; i < 60; i++) {
			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				System.out.println("wwwwwww"+MyData.bigMapPlace.get(i*2+1)==null);

				System.out.println("qqqqqq"+MyData.bigMapPlace==null);

				// Rank i's button position sits at the odd index i*2+1 of bigMapPlace, and its
				// step at the even index i*2.
				mapX=MyData.bigMapPlace.get(i*2+1).getX();
				break;
			}
		}
		
		// Caps the scroll target at 6278 so the map cannot scroll past its right end. The map
		// actor is 6553 wide.
		mapX = Math.min(6278, mapX);
		// The foreground groups shift left so the current rank sits 600 px from the left edge. For
		// example, mapX 1000 gives an offset of -400, and any mapX up to 600 gives no shift.
		bigMap.setPosition(bigMap.getX()-Math.max(0, mapX-600), 0);
		bigMapStep.setPosition(bigMapStep.getX()-Math.max(0, mapX-600), 0);
		bigMapButton.setPosition(bigMapButton.getX()-Math.max(0, mapX-600), 0);

		// background layers scroll slower than the foreground (parallax)
		bigMap1.setPosition((float) (bigMap1.getX()-(double) Math.max(0, mapX-600)*0.08799299), 0);
		
		bigMap2.setPosition((float) (bigMap2.getX()-(double) Math.max(0, mapX-600)*0.39123576), 0);
		bigMap3.setPosition((float) (bigMap3.getX()-(double) Math.max(0, mapX-600)*0.525), 0);
		// Particles move by the full offset so they stay on their buttons.
		bigMapParticle.setPosition(bigMapParticle.getX()-Math.max(0, mapX-600), 0);

		GAssetsManager.getTextureRegion("001.jpg");
		MyImage base1;
		base1 = new MyImage("001.jpg", 0, 0, 0);
		bigMap1.addActor(base1);
		
		MyImage base2_1 = new MyImage(bigMapTextureBase.findRegion("006"),34+1,278+85,0,true);
		MyImage base2_2 = new MyImage(bigMapTextureBase.findRegion("007"),86+1,0+0,0,true);
		MyImage base2_3 = new MyImage(bigMapTextureBase.findRegion("008"),723+1,0+0,0,true);
		MyImage base2_4 = new MyImage(bigMapTextureBase.findRegion("009"),443+1,243+0,0,true);
		MyImage base2_5 = new MyImage(bigMapTextureBase.findRegion("010"),917+1,210+0,0,true);
		MyImage base2_6 = new MyImage(bigMapTexture.findRegion("s056"),777+1,16+0,0,true);
		MyImage base2_7 = new MyImage(bigMapTextureBase.findRegion("002"),1308,0+0,0,true);
		MyImage base2_9 = new MyImage(bigMapTextureBase.findRegion("000"),1768,80+0,0,true);
		MyImage base2_8 = new MyImage(bigMapTextureBase.findRegion("001"),2508,70+0,0,true);
		MyImage base2_10 = new MyImage(bigMapTextureBase.findRegion("003"),1900,68+0,0,true);
		MyImage base2_11 = new MyImage(bigMapTextureBase.findRegion("004"),2508,0+0,0,true);
		MyImage base2_12 = new MyImage(bigMapTextureBase.findRegion("005"),2238,100+0,0,true);
		
		bigMap2.addActor(base2_1);
		bigMap2.addActor(base2_2);
		bigMap2.addActor(base2_3);
		bigMap2.addActor(base2_4);
		bigMap2.addActor(base2_5);
		bigMap2.addActor(base2_6);
		bigMap2.addActor(base2_7);
		bigMap2.addActor(base2_10);
		bigMap2.addActor(base2_9);
		bigMap2.addActor(base2_11);
		bigMap2.addActor(base2_12);
		bigMap2.addActor(base2_8);
		
		MyImage base3= null;
		// Six constellation images, a002 to a007, are spaced 600 apart. Only the first four get a
		// particle effect, centred on the image.
		for (int i = 2; i < 8; i++) {
			base3= new MyImage(bigMapTexture.findRegion("a00"+i),(i-2)*600+270,30,0,true);
			switch (i) {
			case 2:
				xinzuoP1=xinzuo1.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 3:
				xinzuoP2=xinzuo2.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 4:
				xinzuoP3=xinzuo3.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 5:
				xinzuoP4=xinzuo4.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			default:
				break;
			}

			bigMap3.addActor(base3);

		}
		boolean isAddBossRankAction=false;
		boolean isAddNormalRankAction=false;
		int rank=0;
		// The first locked index i gives the chapter (i-1)/10+1. Index 10 gives chapter 1 and
		// index 11 gives chapter 2. If every entry is open, rank stays 0, bossName stays null and
		// no boss is built.
		for (int i = 0; i < 62; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				rank=(i-1)/10+1;
				break;
			}
		}
		String bossName = null;
		switch (rank) {
		case 1:
			bossName="jieluoni1";
			break;
		case 2:
			bossName="yinsaiketasi1";
			break;
		case 3:
			bossName="hundunjinghua1";
			break;
		case 4:
			bossName="kuluonuomu1";
			break;
		case 5:
			bossName="jiazuote1";
			break;
		case 6:
			bossName="zuoge1";
			break;
		default:
			break;
		}
		MyImage boss = null;
		if(rank<=6){
			// Chapter n's boss stands on the button at bigMapPlace index n*20-1, which is the
			// button of rank index n*10-1, the chapter's last rank.
			boss = new MyImage(petRole.findRegion(bossName),MyData.bigMapPlace.get(rank*20-1).getX()+35,MyData.bigMapPlace.get(rank*20-1).getY()+35,5,true);
			boss.setOrigin(boss.getWidth()/2, boss.getHeight());
			boss.setScale(0.76f);
		}
		int smallBossRank=0;
		// The small boss is placed by the first locked index: names exist for indexes 5, 15, ...
		// 55, and any other index falls back to "tama1". Its position uses bigMapPlace index
		// smallBossRank*2-1, the button of the rank just before it.
		for (int i = 0; i < 62; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				smallBossRank=i;
				break;
			}
		}
		String smallBossName;
		switch (smallBossRank) {
		case 5:
			smallBossName="tama1";
			break;
		case 15:
			smallBossName="dijiarugu1";
			break;
		case 25:
			smallBossName="luobeilage1";
			break;
		case 35:
			smallBossName="yaligaila1";
			break;
		case 45:
			smallBossName="badun1";
			break;
		case 55:
			smallBossName="geerzan1";
			break;
		default:
			smallBossName="tama1";
			break;
		}
		MyImage smallBoss = null;
		smallBoss = new MyImage(petRole.findRegion(smallBossName),MyData.bigMapPlace.get(smallBossRank*2-1).getX()+35,MyData.bigMapPlace.get(smallBossRank*2-1).getY()+35,5,true);
		smallBoss.setScale(0.5f);
		smallBoss.setOrigin(smallBoss.getWidth()/2, smallBoss.getHeight());
		
		// The tutorial steps run in a chain, each gated on the one before. If the goal of a step
		// is already met, the step is only marked done and not shown.
		if(MyData.gameData.isPlayCg()&&!MyData.gameData.isGetXSlibao()){
			addTeachTYLB();
		}
		if(MyData.gameData.isGetXSlibao()&&!MyData.gameData.isFinishTeachFirstRank()){
			if(MyData.gameData.getRankOpen()[1]==1){
				MyData.gameData.setFinishTeachFirstRank(true);
			}else{
				addTeachRankBegin(1);
			}
		}
		//第二回合结束
		if(MyData.gameData.isFinishTeachSecondRank()&&!MyData.gameData.isRoleUp()){
			if(MyData.gameData.getRoleLev_0()>1){
				MyData.gameData.setRoleUp(true);
			}else{
				title(2);
			}

		}
		if(MyData.gameData.isRoleUp()&&!MyData.gameData.isMainQuestTeach()){
			if(MyData.gameData.getMainQusetId()>1){
				MyData.gameData.setMainQuestTeach(true);
			}else{
				addTeachMainQuest();
			}
		}
		
		if(MyData.gameData.isFinishTeachThirdRank()&&!MyData.gameData.isPetTeach()){
			if(MyData.gameData.getPetHave().indexOf(18)!=-1){
				MyData.gameData.setPetTeach(true);
			}else{
				title(6);
			}
		}
		
		// Flags are set once, on the newest open rank, before the step and button actions below
		// read them. Rank numbers i+1 of 1, 11, 21, ... count as chapter openings.
		for (int i = 0; i < 60; i++) {
			if(MyRank.isRankJustOpen&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(((i+1)%10)==1){
					isAddBossRankAction=true;
				}else if(((i+1)%10)!=1){
					isAddNormalRankAction=true;
				}
			}
			// This is the first visit with only rank 1 open: play the opening animation once and
			// save the record so it does not repeat.
			if(MyData.gameData.getRankOpen()[0]==1&&MyData.gameData.getRankOpen()[1]==0&&!MyData.gameData.isPlayCg()){
				isAddBossRankAction=true;
				MyData.gameData.setPlayCg(true);
				GRecord.writeRecord(0, MyData.gameData);
			}

			String buttonImg = MyData.bigMapPlace.get(i*2+1).getImgName();
			MyImage button;
			button=new MyImage(buyItemAtlas.findRegion(buttonImg),MyData.bigMapPlace.get(i*2+1).getX(),MyData.bigMapPlace.get(i*2+1).getY(),0,true);
			MyNumber rankNum;
			rankNum = new MyNumber(bigMapTexture.findRegion("s055"),button.getWidth()/2+button.getX(),button.getHeight()/2+button.getY()-21,4,0,i+1,10);
			// Shows 0 to 3 stars from the saved rank star count. Any other value shows none.
			switch (MyData.gameData.getRankStar()[i]) {
			case 1:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				bigMapButton.addActor(star1);
				break;
			}
			
			case 2:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				MyImage star2 = new MyImage(bigMapTexture.findRegion("s053"),button.getX()+25,button.getY()+52,0,true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				break;
			}
			case 3:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				MyImage star2 = new MyImage(bigMapTexture.findRegion("s053"),button.getX()+25,button.getY()+52,0,true);
				MyImage star3 = new MyImage(bigMapTexture.findRegion("s054"),button.getX()+47,button.getY()+48,0,true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				bigMapButton.addActor(star3);
				break;
			}
			default:
				break;
			}
			

			
			MyImage step=null;
			// Rank 0 has no step leading into it, so step stays null there. The locked-texture
			// branch below is guarded by i!=0 for this reason.
			if(i!=0){
				 String stepImg= MyData.bigMapPlace.get(i*2).getImgName();
				 step = new MyImage(bigMapTexture.findRegion(stepImg),MyData.bigMapPlace.get(i*2).getX(),MyData.bigMapPlace.get(i*2).getY(),0,true);
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
					if(isAddBossRankAction){
						addStepAction(step,stepImg,true);
					}else if(isAddNormalRankAction){
						addStepAction(step,stepImg,false);
					}
				}
				bigMapStep.addActor(step);
			}
			
			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(isAddBossRankAction){
					addBossRankAction(boss,buttonImg,i+1);
					addNormalRankAction(button,buttonImg,true,false);
					addRankNumAction(rankNum,button,true,i==0);
				}else if(isAddNormalRankAction){
					if(((i+1)%10)==0){
						addNormalRankAction(button,buttonImg,false,true);
					}else if(((i+1)%5)==0){
						addNormalRankAction(button,buttonImg,false,false);
					}else{
						addNormalRankAction(button,buttonImg,false,false);
					}
					addRankNumAction(rankNum,button,false,i==0);
				}
			}

			// Chapter-start ranks 10, 20, ... 50 get a lock overlay when their chapter is still
			// closed. The overlay is skipped on the visit right after the unlock.
			if (i == 10 || i == 20 || i == 30 || i == 40 || i == 50) {
				if (MyData.gameData.getBigRankOpen()[i / 10] == 0) {
					if (MyData.gameData.getRankOpen()[i] == 1
							&& MyData.gameData.getRankOpen()[i + 1] == 0) {
						// 判断是否大关首次开启
						if(!MyRank.isRankJustOpen){
							addBigRankSuo(button, rankNum);
						}

					}
				}
			}
			
			bigMapButton.addActor(button);
			// Locked ranks swap to the locked step texture (name + "1") and the locked button
			// "m007". They never show a number.
			if(MyData.gameData.getRankOpen()[i]==0&&i!=0){
				step.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace.get(i*2).getImgName()+"1"));
				button.setTextureRegion(buyItemAtlas.findRegion("m007"));
			}else if((i==4||i==14||i==24||i==34||i==44||i==54)&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				// the small boss stands on this button, so no rank number
			}else if((i+1)/10!=rank){
				bigMapButton.addActor(rankNum);
			}

			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				pointhelo = particle_pointhelo.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2-10, bigMapParticle);
			}
			
			// After a normal unlock, the small boss starts at scale 0 and pops in after 1.8 s.
			if((i==4||i==14||i==24||i==34||i==44||i==54)&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(isAddNormalRankAction){
					smallBoss.setScale(0);
					Action act_scale;
					act_scale = Actions.scaleTo(0.5f, 0.5f, 0.5f,Interpolation.swingOut);
					smallBoss.addAction(Actions.sequence(Actions.delay(1.8f), act_scale));
				}
				bigMapButton.addActor(smallBoss);
			}
		}
		// the boss marker is shown until the last rank is open
		if(MyData.gameData.getRankOpen()[60]!=1){
			bigMapButton.addActor(boss);
		}
		
		
		
		
		// An invisible actor spanning the whole map gives bigMap a hit area for the drag listener.
		map=new Actor();
		map.setBounds(0, 0, 6553, 480);
		bigMap.addActor(map);
		bigMap.addListener(bigMapListener);
		
		
		
		
		
		// clouds over every chapter that is not open yet
		if(MyData.gameData.getRankOpen()[10]==0){

			yun_daiji1=yun_daiji.create(1500, 240, bigMap);
			yun_daiji2=yun_daiji.create(2630, 240, bigMap);
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[20]==0){
			yun_daiji2=yun_daiji.create(2630, 240, bigMap);
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[30]==0){
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[40]==0){
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[50]==0){
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}
		
		// Resets the flag so the unlock animations play only once.
		MyRank.isRankJustOpen=false;
		// The order of adding sets the draw order: backgrounds first, then particles, steps,
		// buttons, and the transparent drag layer on top.
		GStage.addToLayer(GLayer.bottom, bigMap1);
		GStage.addToLayer(GLayer.bottom, bigMap2);
		GStage.addToLayer(GLayer.bottom, bigMap3);
		GStage.addToLayer(GLayer.bottom, bigMapParticle);
		GStage.addToLayer(GLayer.bottom, bigMapStep);
		GStage.addToLayer(GLayer.bottom, bigMapButton);
		GStage.addToLayer(GLayer.bottom, bigMap);
		final MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),publicAtlas.findRegion("xunbao"), 720, 70, "xunbao", 0);
		GStage.addToLayer(GLayer.bottom, xunbao);
		
		xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2, xunbao.getY()+xunbao.getHeight()/2, GLayer.bottom.getGroup());
		
		xunbao.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Returning false here does not claim the press.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				changeBeginBottom();
				Action delay;
	 			Action remove;
	 			Action act_simp;
	 			delay=Actions.delay(0.2f);
	 			// The 0.2 s delay lets the button change show before the map and sprite layers are
	 			// cleared and the luck draw screen is built.
	 			remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				}); 
	 			act_simp=Actions.sequence(delay,remove);
	 			bigMap.addAction(act_simp);
			}
		
		});

		addExperience();
		addNewcomer();
		// Adds an entry for each open rank in order, stopping at the first locked one.
		for (int i = 0; i <60 ; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				break;
			}
			addBigMapRankEnter(i+1);
		}
	}

}
