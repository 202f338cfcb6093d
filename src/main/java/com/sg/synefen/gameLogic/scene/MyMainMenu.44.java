package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.RegisterRequest;
import com.sg.garrobex.request.SubmitRequest;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * Main menu screen: holds every menu panel, particle effect and atlas, and the dispose helpers
 * below release them.
 */
public class MyMainMenu extends GScreen {
	public static TextureAtlas xunbaoAtlas;
	private GParticleSprite  mapSuo;
	private GParticleSprite juqing;
	private GParticleSprite petbg;
	private GParticleSprite petbg1;
	private GParticleSprite beginanniu;
	private Group  itemBuy;

	protected TextureAtlas roleChoiceAtlas;
	private GParticleSprite roleImgParticleSprite;
	private GParticleSprite particleChoice;
	private GParticleSprite particle_add1;
	private GParticleSprite particle_add2;
	private GParticleSprite particle_add3;
	private TextureAtlas petChoiceAtlas;
	private Group petChoiceBase;
	private GGroupEx petEggGroup;
	private Group petChoice;
	private GClipGroup petChoiceArea;
	private Group group_left;
	private GGroupEx group_right;
	private GGroupEx group_leftUp;
	private Group group_ChoiceHead;

	public static TextureAtlas petRole;

	//--------------------------商城--------------------------
	private GParticleSprite chonghwudan;
	private GParticleSprite fanhuianniu;
	protected TextureAtlas buyItemAtlas;
	private static GParticleSprite roleFlash1;
	private static GParticleSprite roleFlash2;
	private static GParticleSprite roleFlash3;
	private GParticleSprite pointhelo;

	//----------------挑战任务界面------------
	private TextureAtlas menuBarAtlas;
	public static GGroupEx menuBar;
	public static Group teach; //教学
	private GGroupEx act7; //七日
	private GParticleSprite tiaozhan;

	//--------------竞技pk-----------------------
	private TextureAtlas pkRoomAtlas;
	private GParticleSprite quanS1;
	private GParticleSprite quanS2;
	private Group pkTitle;
	private GParticleSprite pkmoshi;
	private GParticleSprite quanMingPk;

	private TextureAtlas shopAtlas;
	private Group shopBase;
	private GGroupEx shop;


	//-----------------礼包-----------------
	private GParticleSprite libao1;
	private GParticleSprite libao2;

	private TextureAtlas timeSaleAtlas;
	private GParticleSprite xianshiSale;
	
	private TextureAtlas helpAtlas;
	private BitmapFont helpFont;

	
	private GGroupEx powerGGroupEx;

	private GParticleSprite kefuSprite;
	private TextureAtlas loginAwardAtlas;
	private GParticleSprite haohualibaoSprite;
	private GGroupEx set;
	private TextureAtlas giftAtlas;
	private MyImage giftNumBase;
	private GGroupEx medal;
	private TextureAtlas medalAtlas;
	private GGroupEx exp;
	private GGroupEx expGroup;
	private GParticleSprite haohualibaoSprite1;
	private static GGroupEx hintGroup;
	private Group leftHint;
	private GGroupEx rightHint;
	//----------------大地图参赛---------------
	private GGroupEx bigMapParticle;
	private TextureAtlas bigMapTexture;
	private TextureAtlas bigMapTextureBase;
	private TextureAtlas mapObject;
	private GGroupEx bigMapButton;
	private GGroupEx bigMap; //地图主体边框
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	private GParticleSprite pebbleLight;
	private GGroupEx bigMapStep;
	private GParticleSprite goldLight;
	private GGroupEx ative;
	//--------------------活动中心-----
	private GGroupEx newcomerGroup;
	private GGroupEx titlePageGroup;
	private GGroupEx setupButtonDD;
	//-----------------宠物升级界面-----------
	private BitmapFont petIntroduce;
	private GGroupEx petInfoGroup;
	//--------------排行榜防篡改时间----
	private GGroupEx bigRankSuo;	
	private GParticleSprite xinshou;
	private GParticleSprite yun_daiji1;
	private GParticleSprite yun_daiji2;
	private GParticleSprite yun_daiji3;
	private GParticleSprite yun_daiji4;
	private GParticleSprite yun_daiji5;
	private GParticleSprite yunsankai;
	private GParticleSprite xinzuoP1;
	private GParticleSprite xinzuoP2;
	private GParticleSprite xinzuoP3;
	private GParticleSprite xinzuoP4;
	private GParticleSprite starFall;
	private GParticleSprite tiYanLibao;
	private GParticleSprite saleLibao;
	private GParticleSprite saleZheKou;
	private GParticleSprite libaoShangCheng;
	
	private GParticleSprite xunbaopsSprite;
	private GParticleSprite lijigoumai;
	private GGroupEx xunbaoR;
	private GGroupEx xunbaoL;
	private GParticleSprite tuhaochang;
	private GParticleSprite suo;
	//--------------pk竞技场------------
	private GParticleSprite jieSuanVS;
	private GParticleSprite pkxinxi;
	private GParticleSprite pkShengli2;
	private GParticleSprite pkShengli1;
	private Player qmpkPlayer1;
	private TextureAtlas buttomAtlas;
	public boolean isItem;
	String name[];
	int score[];
	int headId[];
	public static int userID;
	/**
	 * Stays -1 until a registration response sets it.
	 */
	public static long sessionID = -1;
	private byte refresh;
	private int i;
	// Registers the current test entry and keeps the returned user and session.
	private void zhuce() {
		// Entry 19 is where registration stops; i only grows through updata's response handler.
		if (i != 19) {
			// refresh is the step marker: 0 idle, 1 registration sent, 2 registered and ready to
			// submit. zhuce only starts when it is 0, so a second registration is never sent while
			// one is pending.
			if (refresh == 0) {
				// Set to 1 before sending so later calls in the same frame loop skip this branch
				// until the response arrives.
				refresh = 1;
				HttpClient.sendRequest(new RegisterRequest(name[i], headId[i], "aa", "aa", (byte) 1) {
					@Override
					public void responseHandle(int userId, long sessionId) {
						// Static fields, so the user and session from the latest registration are
						// visible to every MyMainMenu instance.
						MyMainMenu.userID = userId;
						MyMainMenu.sessionID = sessionId;
						// Moving to 2 is what lets updata submit for this entry.
						refresh = 2;
					}
				}, "203.0.113.10:9999", 10000);
			}
		}
	}
	// Submits the current entry's score, then moves on to the next entry.
	private void updata() {
		// Same stop index as zhuce, so both halves halt together.
		if (i != 19) {
			// Only runs after the registration response has set userID and sessionID.
			if (refresh == 2) {
				SubmitRequest submitRequest =new SubmitRequest( userID, sessionID, score[i]) {
					@Override
					public void responseHandle(int ranking, long serverTime) {
						// Back to 0 so the next kill call registers the next entry.
						refresh = 0;
						// Advancing i here, inside the response, keeps name, headId and score
						// indexed by the same entry through one register-and-submit cycle.
						i++;
						System.out.println(name[i]+"name----"+headId[i]+"headID----"+score[i]+"score[i]----"+ranking+"ranking");
					}
				};
				HttpClient.sendRequest(submitRequest, "203.0.113.10:9999", 10000);
			}
		}
	}
	


	/**
	 * Register runs before submit in each call, so an entry whose registration response has
	 * already set refresh to 2 is submitted in the same call.
	 */
	private void kill() {
		zhuce();updata();
	}
	
	
	/**刷新*/
	@Override
	public void run() {
		// Asset loading is advanced first so the timers below see the assets queued for this
		// frame.
		GAssetsManager.update();
		runTimeCount();
		runTimeSale();
		runUpdataPws();
		runGotoPws();
		runGoToHistoryPws();
	}

	/**
	 * Each sprite is freed and its field set to null, so calling this again skips what was already
	 * released.
	 */
	private void disposeGParticleSprite(){
		if(petbg!=null){
			petbg.free();
			petbg=null;
		}
		if(petbg1!=null){
			petbg1.free();
			petbg1=null;
		}
		if(starFall!=null){
			starFall.free();
			starFall=null;
		}
		if(goldLight!=null){
			goldLight.free();
			goldLight=null;
		}
		if(pebbleLight!=null){
			pebbleLight.free();
			pebbleLight=null;
		}
		if(roleImgParticleSprite!=null){
			roleImgParticleSprite.free();
			roleImgParticleSprite=null;
		}
		if(particleChoice!=null){
			particleChoice.free();
			particleChoice=null;
		}
		if(particle_add1!=null){
			particle_add1.free();
			particle_add1=null;
		}
		if(particle_add2!=null){
			particle_add2.free();
			particle_add2=null;
		}
		if(particle_add3!=null){
			particle_add3.free();
			particle_add3=null;
		}
		
		if(chonghwudan!=null){
			chonghwudan.free();
			chonghwudan=null;
		}
		if(beginanniu!=null){
			beginanniu.free();
			beginanniu=null;
		}
		if(fanhuianniu!=null){
			fanhuianniu.free();
			fanhuianniu=null;
		}
		// roleFlash1 to roleFlash3 are static, so freeing them here also clears them for every
		// other instance of this screen.
		if(roleFlash1!=null){
			roleFlash1.free();
			roleFlash1=null;
		}
		if(roleFlash2!=null){
			roleFlash2.free();
			roleFlash2=null;
		}
		if(roleFlash3!=null){
			roleFlash3.free();
			roleFlash3=null;
		}
		if(pointhelo!=null){
			pointhelo.free();
			pointhelo=null;
		}
		if(juqing!=null){
			juqing.free();
			juqing=null;
		}
		if(tiaozhan!=null){
			tiaozhan.free();
			tiaozhan=null;
		}
		if(pkmoshi!=null){
			pkmoshi.free();
			pkmoshi=null;
		}
		if(quanMingPk!=null){
			quanMingPk.free();
			quanMingPk=null;
		}
		if(mapSuo!=null){
			mapSuo.free();
			mapSuo=null;
		}
		if(libao1!=null){
			libao1.free();
			libao1=null;
		}
		if(libao2!=null){
			libao2.free();
			libao2=null;
		}
		if(haohualibaoSprite1!=null){
			haohualibaoSprite1.free();
			haohualibaoSprite1=null;
		}
		if(kefuSprite!=null){
			kefuSprite.free();
			kefuSprite=null;
		}
		if(haohualibaoSprite!=null){
			haohualibaoSprite.free();
			haohualibaoSprite=null;
		}
		if(xinshou!=null){
			xinshou.free();
			xinshou=null;
		}
		if(yun_daiji1!=null){
			yun_daiji1.free();
			yun_daiji1=null;
		}
		if(yun_daiji2!=null){
			yun_daiji2.free();
			yun_daiji2=null;
		}
		if(yun_daiji3!=null){
			yun_daiji3.free();
			yun_daiji3=null;
		}
		if(yun_daiji4!=null){
			yun_daiji4.free();
			yun_daiji4=null;
		}
		if(yun_daiji5!=null){
			yun_daiji5.free();
			yun_daiji5=null;
		}
		if(yunsankai!=null){
			yunsankai.free();
			yunsankai=null;
		}
		if(xinzuoP1!=null){
			xinzuoP1.free();
			xinzuoP1=null;
		}
		if(xinzuoP2!=null){
			xinzuoP2.free();
			xinzuoP2=null;
		}
		if(xinzuoP3!=null){
			xinzuoP3.free();
			xinzuoP3=null;
		}
		if(xinzuoP4!=null){
			xinzuoP4.free();
			xinzuoP4=null;
		}
		if(tiYanLibao!=null){
			tiYanLibao.free();
			tiYanLibao=null;
		}
		if(libaoShangCheng!=null){
			libaoShangCheng.free();
			libaoShangCheng=null;
		}
		if(saleZheKou!=null){
			saleZheKou.free();
			saleZheKou=null;
		}
		if(xianshiSale!=null){
			xianshiSale.free();
			xianshiSale=null;
		}
		if(saleLibao!=null){
			saleLibao.free();
			saleLibao=null;
		}
		if(tuhaochang!=null){
			tuhaochang.free();
			tuhaochang=null;
		}
		if(pkShengli1 != null){
			pkShengli1.free();
			pkShengli1 = null;
		}
		if(pkShengli2 != null){
			pkShengli2.free();
			pkShengli2 = null;
		}
		if(quanS2 != null){
			quanS2.free();
			quanS2 = null;
		}
		if(quanS1 != null){
			quanS1.free();
			quanS1 = null;
		}
		if(pkxinxi != null){
			pkxinxi.free();
			pkxinxi = null;
		}
		if(jieSuanVS != null){
			jieSuanVS.free();
			jieSuanVS = null;
		}
		if( suo != null){
			suo.free();
			suo = null;
		}
		if(xunbaopsSprite != null){
			xunbaopsSprite.free();
			xunbaopsSprite = null;
		}
		if(lijigoumai != null){
			lijigoumai.free();
			lijigoumai = null;
		}
		
	}
	/**
	 * Groups are detached from their parent and emptied, then the field is dropped, so a later
	 * call does nothing for them.
	 */
	private void disposeGroup(){
		if(powerGGroupEx != null){
			// powerGGroupEx is released through free rather than remove and clear.
			powerGGroupEx.free();
			powerGGroupEx = null;
		}
		if( shop != null ){
			shop.remove() ;
			shop.clear() ;
			shop = null ;
		}
		
		// hintGroup, teach and menuBar are static; other code that reads them sees null after
		// this.
		if( hintGroup != null ){
			hintGroup.remove();
			hintGroup.clear();
			hintGroup = null ;
		}
		if( teach != null ){
			teach.remove();
			teach.clear();
			teach = null ;
		}
		if( shopBase != null ){
			shopBase.remove();
			shopBase.clear();
			shopBase = null ;
		}
		if( act7 != null ){
			act7.clear(); 
			act7.remove();
			act7 = null ;
		}
		if( set != null ){
			set.clear(); 
			set.remove();
			set = null ;
		}
		if( menuBar != null ){
			menuBar.clear();
			menuBar.remove();
			menuBar = null ;
		}
		if( medal != null ){
			medal.clear(); 
			medal.remove();
			medal = null ;
		}
		if( ative != null ){
			ative.clear(); 
			ative.remove();
			ative = null ;
		}
		if( bigMapParticle != null ){
			bigMapParticle.clear(); 
			bigMapParticle.remove();
			bigMapParticle = null ;
		}
		if( bigMapButton != null ){
			bigMapButton.clear(); 
			bigMapButton.remove();
			bigMapButton = null ;
		}
		if( bigMap3 != null ){
			bigMap3.clear(); 
			bigMap3.remove();
			bigMap3 = null ;
		}
		if( bigMap2 != null ){
			bigMap2.clear(); 
			bigMap2.remove();
			bigMap2 = null ;
		}
		if( bigMap1 != null ){
			bigMap1.clear(); 
			bigMap1.remove();
			bigMap1 = null ;
		}
		if( bigMap != null ){
			bigMap.clear();
			bigMap.remove();
			bigMap = null ;
		}
		if( bigMapStep != null ){
			bigMapStep.clear();
			bigMapStep.remove();
			bigMapStep = null ;
		}
		if( petChoiceBase != null ){
			petChoiceBase.clear();
			petChoiceBase.remove();
			petChoiceBase = null ;
		}
		if( petEggGroup != null ){
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null ;
		}
		if( petChoice != null ){
			petChoice.clear();
			petChoice.remove();
			petChoice = null ;
		}
		if( petEggGroup != null ){
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null ;
		}
		if( group_left != null ){
			group_left.clear();
			group_left.remove();
			group_left = null ;
		}
		if( group_right != null ){
			group_right.clear();
			group_right.remove();
			group_right = null ;
		}
		if( group_leftUp != null ){
			group_leftUp.clear();
			group_leftUp.remove();
			group_leftUp = null ;
		}
		if( itemBuy != null ){
			itemBuy.clear();
			itemBuy.remove();
			itemBuy = null ;
		}
		if( giftNumBase != null ){
			giftNumBase.clear();
			giftNumBase.remove();
			giftNumBase = null ;
		}
		if( leftHint != null ){
			leftHint.clear();
			leftHint.remove();
			leftHint = null ;
		}
		if( rightHint != null ){
			rightHint.clear();
			rightHint.remove();
			rightHint = null ;
		}
		if( titlePageGroup != null ){
			titlePageGroup.clear();
			titlePageGroup.remove();
			titlePageGroup = null ;
		}
		if( setupButtonDD != null ){
			setupButtonDD.clear();
			setupButtonDD.remove();
			setupButtonDD = null ;
		}
		if( bigRankSuo != null ){
			bigRankSuo.clear();
			bigRankSuo.remove();
			bigRankSuo = null ;
		}
		if(exp != null){
			exp.clear();
			exp.remove();
			exp = null;
		}
		if(expGroup != null){
			expGroup.clear();
			expGroup.remove();
			expGroup = null;
		}
		if(newcomerGroup != null){
			newcomerGroup.clear();
			newcomerGroup.remove();
			newcomerGroup = null;
		}
		if(group_ChoiceHead != null){
			group_ChoiceHead.clear();
			group_ChoiceHead.remove();
			group_ChoiceHead = null;
		}
		if(petChoiceArea != null){
			petChoiceArea.clear();
			petChoiceArea.remove();
			petChoiceArea = null;
		}
		if(petInfoGroup != null){
			petInfoGroup.clear();
			petInfoGroup.remove();
			petInfoGroup = null;
		}
		if(pkTitle != null){
			pkTitle.clear();
			pkTitle.remove();
			pkTitle = null;
		}
		if(xunbaoL != null){
			xunbaoL.clear();
			xunbaoL.remove();
			xunbaoL = null;
		}
		if(xunbaoR != null){
			xunbaoR.clear();
			xunbaoR.remove();
			xunbaoR = null;
		}

	}
	/**
	 * Each atlas is unloaded only when the asset manager reports it loaded, so this can run when
	 * only some panels were opened.
	 */
	private void unLoadTexture(){
		// The loaded check uses the full texture path while unload takes the bare pack name.
		if(GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))){
			GAssetsManager.unloadTextureAtlas("timesale.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))){
			GAssetsManager.unloadTextureAtlas("pkroom.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))){
			GAssetsManager.unloadTextureAtlas("buyItem.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))){
			GAssetsManager.unloadTextureAtlas("menuBar.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))){
			GAssetsManager.unloadTextureAtlas("petChoice.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))){
			GAssetsManager.unloadTextureAtlas("shop.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))){
			GAssetsManager.unloadTextureAtlas("help.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))){
			GAssetsManager.unloadTextureAtlas("gift.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))){
			GAssetsManager.unloadTextureAtlas("medal.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))){
			GAssetsManager.unloadTextureAtlas("roleChoice.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))){
			GAssetsManager.unloadTextureAtlas("bottom.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))){
			GAssetsManager.unloadTextureAtlas("bigMap.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))){
			GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))){
			GAssetsManager.unloadTextureAtlas("task.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))){
			GAssetsManager.unloadTextureAtlas("xunbao.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))){
			GAssetsManager.unloadTextureAtlas("pws.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))){
			GAssetsManager.unloadTextureAtlas("activitycenter.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))){
			GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
		}
		
		// The two fonts are unloaded without a loaded check.
		GAssetsManager.unloadFont("help.fnt");
		GAssetsManager.unloadFont("petIntroduce.fnt");
		if(GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))){
			GAssetsManager.unloadTextureAtlas("mainQuest.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))){
			GAssetsManager.unloadTextureAtlas("loginAward.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))){
			GAssetsManager.unloadTextureAtlas("roleSkill.pack");
		}
		// The player is freed here, together with the textures it draws from.
		if(qmpkPlayer1 != null)
		{
			qmpkPlayer1.free();
			qmpkPlayer1 = null;
		}
		
		// Atlas and font fields are cleared after their unload so nothing keeps drawing from
		// released textures.
		loginAwardAtlas = null;
		bigMapTexture = null;
		bigMapTextureBase = null;
		mapObject = null;
		// petRole and xunbaoAtlas are static, so they become null for all instances.
		petRole = null;
		menuBarAtlas = null;
		buyItemAtlas = null;
		roleChoiceAtlas = null;
		petChoiceAtlas = null;
		shopAtlas = null;
		helpAtlas = null;
		giftAtlas = null;
		medalAtlas = null;
		buttomAtlas = null;
		petIntroduce = null;
		helpFont = null;
		pkRoomAtlas = null;
		timeSaleAtlas = null;
		xunbaoAtlas = null;
		// Reset together with the assets so the next showing of the screen starts from the
		// non-item state.
		isItem = false;
	}




}
