package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
	private GParticleSystem pk_PPChengGong;
	private GParticleSystem pk_SouSuo;
	public static GParticleSystem pk_JieSuanVS;
	private GParticleSystem pk_quanS;
	private GParticleSprite jieSuanVS;
	private GParticleSystem particle_starFall;
	private GParticleSprite starFall;

	public static int rankId;
	public int goldNumber;
	public boolean isItem = false;
	public static GGroupEx plyer;
	public static GGroupEx opponent;
	public static String opponentName;
	public static int opponentHeadId;
	public static boolean opponentTakeMount;
	public static int opponentRoleID;
	public static boolean isBossEedless;
	private boolean isDianmdBossEndless;
	public static boolean isPkMode;
	public static int pkCost;
	public static int pkGetRward;
	public static int pkCostType;
	private int diamondNumber;
	/** 为 1，2 时 ，1 是故事模式 2 是 挑战模式 */
	public static int modelType;
	public static boolean isGo;
	private Group itemBuy;
	private MyNumber addPower;
	private Actor map;
	private MyImage colon;
	protected TextureAtlas buyItemAtlas;
	public static TextureAtlas publicAtlas;
	public static TextureAtlas petRole;
	private GGroupEx powerGGroupEx;
	private MyImage maxPower;
	private GParticleSystem particle_begin;
	public static TimeCount timeCount;
	private MyNumber timeM;
	private MyNumber timeS;
	private MyNumber zeroTimeNumber;
	private MyNumber diamondNum;
	private MyNumber goldNum;
	private GNumSprite getNum;

	private static GParticleSprite roleFlash3;
	private static GParticleSprite roleFlash2;
	private static GParticleSprite roleFlash1;
	private GParticleSystem particle_ui_belial_flash;
	private GParticleSystem particle_ui_zero_flash;
	private GParticleSystem particle_ui_mebius_flash;
	private GParticleSprite ppchenggong;
	private GParticleSprite quanS2;
	private GParticleSprite quanS1;

	/**
	 * Starts a level or a PK search. When isTitle is false, it first checks the PK cost and power,
	 * and returns early with a prompt if either is short. Nothing is spent and nothing is
	 * scheduled on that early return.
	 */
	private void beginAction(boolean isTitle) {
		if(!isTitle){
			if (isPkMode) {
				switch (pkCostType) {
				case 0:
					if (MyData.gameData.getGold() < pkCost) {
						initPrompt(0);
						return;
					}
					break;
				case 1:
					if (MyData.gameData.getDiamond() < pkCost) {
						initPrompt(1);
						return;
					}
					break;
				}
			}
			// Power is only required for story mode (modelType 1) and PK mode. Challenge mode
			// without PK skips both this check and the power deduction below.
			if (MyData.gameData.getPower() <= 0
					&& (modelType == 1 || isPkMode)) {
				initPrompt(2);
				return;
			}
			if (modelType == 1 || isPkMode) {
				starFall = particle_starFall.create(12, 12);
				// 下角脚本
				Action move = Actions.moveBy(160, 0, 0.1f);
				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
				powerGGroupEx.addActor(starFall);
				starFall.addAction(Actions.sequence(move,moveToAction));
				// 下角脚本结束。
				addPower.setNum(addPower.getNum() - 1);
				// The power count is read before it is decremented. A value of 5 here means this
				// start drops it below 5, so the recharge countdown restarts and the max-power
				// badge is swapped for the timer digits.
				if (MyData.gameData.getPower() == 5) {
					timeCount.setStop(false);
					maxPower.setVisible(false);
					timeM.setVisible(true);
					colon.setVisible(true);
					timeS.setVisible(true);
					zeroTimeNumber.setVisible(true);
				}
				MyData.gameData.setPower(MyData.gameData.getPower() - 1);
				if(MySwitch.isStatistics){
					GMain.payInter.updateSpend("消耗体力" + rankId);
				}
				// The PK fee is taken only after the checks above pass. It is charged in the
				// currency chosen by pkCostType: 0 means gold and 1 means diamond.
				if (isPkMode) {
					// 启动pk模式罚费
					switch (pkCostType) {
					case 0:
						goldNumber = MyData.gameData.getGold() - pkCost;
						goldNum.setNum(goldNumber);
						MyData.gameData.setGold(goldNumber);
						break;
					case 1:
						diamondNumber = MyData.gameData.getDiamond() - pkCost;
						diamondNum.setNum(diamondNumber);
						MyData.gameData.setDiamond(diamondNumber);
						break;
					}
				}
			}
		}
		// Boss endless mode costs either 20 diamonds or one boss ticket. The diamond flag is
		// cleared here, so the next entry falls back to a ticket unless the flag is set again.
		if(isBossEedless){
			if(isDianmdBossEndless){
				isDianmdBossEndless = false;
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
				diamondNum.setNum(MyData.gameData.getDiamond());
				diamondNumber = MyData.gameData.getDiamond();
			}else{
				MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
			}
		}
		if(MySwitch.isStatistics){
			if (modelType == 2 && !isPkMode) {
				GMain.payInter.updateSpend("挑战模式");
			}
			if (modelType == 2 && isPkMode) {
				GMain.payInter.updateSpend("PK模式");
			}
		}
		isGo = true;
		// This is a full-screen 848x480 actor on the topmost layer. It sits over the menu while
		// the transition actions run.
		Actor gs = new Actor();
		gs.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.most, gs);
		Action delay1 = Actions.delay(1);
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// starFall is only created in story or PK mode, so it can be null here.
				if (starFall != null) {
					starFall.free();
				}
				particle_begin.create(711, 445);
				return true;
			}
		});
		Action delay2 = Actions.delay(1.1f);
		Action action3 = 	GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// All layers are cleared before switching, so the PK search screen or the rank
				// screen starts on an empty stage.
				GStage.clearAllLayers();
				if(isPkMode){
					initSearchPk();
				}
				else{
					setScreen(GMain.rank);
				}	
				return true;
			}
		});
		// In story mode, the sequence waits 1 second first so the star-fall flight (0.1 s plus 0.9
		// s) can finish before it is freed. Other modes skip that wait because no star fall was
		// created.
		Action seq1 = Actions.sequence(delay1, action1, delay2,action3);
		Action seq2 = Actions.sequence( action1, delay2,action3);
		if(modelType == 1){
			itemBuy.addAction(seq1);
		}else{
		    itemBuy.addAction(seq2);
		}
		// Each start adds 5 to the active value, so a value ending in 95 reaches the next multiple
		// of 100 with this start and earns one gift. For example, 195 becomes 200 and the gift
		// count rises by one.
		if (MyData.gameData.getActiveValue() % 100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		// The record is saved right after the activity and gift counts change, before the screen
		// switches.
		GRecord.writeRecord(0, MyData.gameData);
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}
	}

	private void changeItemAction() {
		isItem = false;
		Action move = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(move);
	}

	/**
	 * Builds the PK matchmaking screen. The player's figure is shown at once. After a random 4 to
	 * 7 second search, an opponent is generated, both figures bounce in, and after a further 2
	 * seconds the rank screen is entered.
	 */
	private void initSearchPk() {
		GGroupEx searchPk = new GGroupEx();
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		searchPk.addActor(base);
		float searcheTime = GTools.getRandom(4, 7);
		// The right-hand ring stays hidden until an opponent is found in the "other" action.
		quanS2 = pk_quanS.create(640, 238, searchPk);
		quanS2.setVisible(false);
		quanS1 = pk_quanS.create(240, 238, searchPk);
		plyer = addVsPeople(MyData.gameData.getRoleSelectId(),
				MyData.gameData.isTakeMount(),
				MyData.gameData.getMountSelectId(),
				MyData.gameData.isTakePet(), MyData.gameData.getPetSelectId(),
				40, -20, MyData.gameData.getPlayerName());
		final GGroupEx search = new GGroupEx();
		final MyImage vsImg = new MyImage(publicAtlas.findRegion("vs"), 424,
				290, 4);
		MyImage jiangli = new MyImage(buyItemAtlas.findRegion("046"), 424,
				415, 4);
		MyImage coin = null;
		switch (pkCostType) {
		case 0:
			coin = new MyImage(publicAtlas.findRegion("032"), 418,
					416, 4);
			break;
		case 1:
			coin = new MyImage(publicAtlas.findRegion("042"), 418,
					416, 4);
			break;
		}
		MyNumber raward = new MyNumber(publicAtlas.findRegion("041"),
				435, 400, 0, 0, MyMainMenu.pkGetRward, 10);
		final GParticleSprite sousuo = pk_SouSuo.create(630, 220, search);
		search.addActor(vsImg);
		jieSuanVS = pk_JieSuanVS.create(vsImg.getX(),
				vsImg.getY(), search);
		search.addActor(jiangli);
		// coin stays null if pkCostType is neither 0 nor 1.
		search.addActor(coin);
		search.addActor(raward);
		GStage.addToLayer(GLayer.top, search);
		GStage.addToLayer(GLayer.map, searchPk);
		Action moveBy3 = Actions.moveBy(200, 0);
		Action moveBy4 = Actions.moveBy(-200, 0, 0.2f, Interpolation.swingOut);
		Action sound = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
		Action delay1 = Actions.delay(2);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Clears the stage and releases the background texture and the particle sprites
				// that belong to this screen before the switch. Each field is nulled so it is not
				// freed twice.
				GStage.clearAllLayers();
			    GAssetsManager.unloadTexture("12.jpg");
				if (jieSuanVS != null) {
					jieSuanVS.free();
					jieSuanVS = null;
				}
				if (quanS1 != null) {
					quanS1.free();
					quanS1 = null;
				}
				if (quanS2 != null) {
					quanS2.free();
					quanS2 = null;
				}
				if (ppchenggong != null) {
					ppchenggong.free();
					ppchenggong = null;
				}
				setScreen(GMain.rank);
				return true;
			}
		});
		final Action action1 = Actions.sequence(moveBy3, moveBy4, sound, delay1, go);
		Action other = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				sousuo.free();
				ppchenggong = pk_PPChengGong.create(vsImg.getX(),
						vsImg.getY(), search);
				// The opponent is generated at random. A diamond-cost match always gives the
				// opponent a mount and a pet.
				opponentRoleID = GTools.getRandom(0, 2);
				if (Math.random() > 0.5) {
					opponentName = GetName.getUserName();
				} else {
					opponentName = GetName.getName();
				}
				opponentHeadId = GTools.getRandom(1, 8);
				quanS2.setVisible(true);
				opponentTakeMount = Math.random() < 0.6;
				boolean pet = Math.random() < 0.6;
				if (pkCostType == 1) {
					opponentTakeMount = true;
					pet = true;
				}
				opponent = addVsPeople(opponentRoleID, opponentTakeMount,
						GTools.getRandom(0, 2), pet,
						GTools.getRandom(0, 22), 440, -20,
						opponentName);
				// This chain starts only after the opponent exists. The opponent slides in from
				// the right while the player slides in from the left.
				opponent.addAction(action1);
				return true;
			}
		});
		Action delay = Actions.delay(searcheTime);
		// The jump of -200 and the 0.2 s swing back of +200 make the player snap in from the left
		// with an overshoot.
		Action moveBy1 = Actions.moveBy(-200, 0);
		Action moveBy2 = Actions.moveBy(200, 0, 0.2f, Interpolation.swingOut);
		Action action2 = Actions.sequence(moveBy1, moveBy2);
		Action action = Actions.sequence(delay, other, action2);
		plyer.addAction(action);
	}

	/**
	 * Builds one side of the VS display: mount, role, role flash, pet and name, offset by (x, y)
	 * and added to the ui layer. The returned group is what the caller animates.
	 */
	private GGroupEx addVsPeople(
			int roleId,
			boolean isAddMount,
			int mountId,
			boolean isAddPet,
			int petId,
			float x,
			float y,
			String name) {
		GGroupEx vs = new GGroupEx();
		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData
				.get(roleId).getName() + "Img"), 230, 245, 4, true);
		roleImg.setOrigin(0, 100);
		MyImage petImg = null;
		MyImage mountImg = null;
		if (isAddPet) {
			petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId)
					.getName()
					+ 1), 315, 356, 5, true);
			petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight());
			// A pet is only ever scaled down, never up. The height check runs second, so when both
			// ratios are below 1, the height ratio wins. For example, a 264x122 pet keeps scale 1
			// from the height check, which overrides the 0.5 width scale.
			float scaleW = 132 / petImg.getWidth();
			float scaleH = 122 / petImg.getHeight();
			if (scaleW < 1) {
				petImg.setScale(scaleW);
			}
			if (scaleH < 1) {
				petImg.setScale(scaleH);
			}
			Action flying1 = Actions
					.moveBy(0, -5, 1, Interpolation.sineOut);
			Action flying2 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
			Action flying3 = Actions
					.moveBy(0, 5, 1, Interpolation.sineOut);
			Action flying4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
			// A repeat count of -1 loops forever. The bob goes 5 down, back, 5 up and back, 4
			// seconds per cycle.
			Action flying = Actions.repeat(-1,
					Actions.sequence(flying1, flying2, flying3, flying4));
			petImg.addAction(flying);
		}
		MyPoolSprite mountSprite = null;
		if (isAddMount) {
			// 骑上坐骑
			mountImg = new MyImage(petRole.findRegion(MyData.mountData
					.get(mountId).getName() + "Img"), 110, 360, 5, true);
			mountSprite = MyPoolSprite.getInstance("zuoji", "g_" + mountId, (int)mountImg.getX(),(int)mountImg.getY(), null, 4);
		}
		// The mount is added before the role so the role draws on top of it. The pet is added
		// after, so it draws above both.
		if (mountImg != null) {
			vs.addActor(mountImg);
			vs.addActor(mountSprite);
		}
		vs.addActor(roleImg);
		// Only role ids 0 to 2 get a flash particle. The sprite is kept in a static field per
		// role.
		switch (roleId) {
		case 2:
			roleFlash3 = particle_ui_belial_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		case 1:
			roleFlash2 = particle_ui_zero_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		case 0:
			roleFlash1 = particle_ui_mebius_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		}
		if (petImg != null) {
			vs.addActor(petImg);
		}
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName = new Label(name, new Label.LabelStyle(font,
				new Color(255, 255, 255, 1)));
		opName.setPosition(200 - opName.getWidth() / 2,
				383 - opName.getHeight() / 2);
		vs.addActor(opName);
		vs.setPosition(x, y);
		GStage.addToLayer(GLayer.ui, vs);
		return vs;
	}
}
