/*
 * Runs a spin-the-wheel lottery overlay: the player pays for a spin with red packets, phone-credit
 * cards, a one-time free spin or 3000 gold, and the wheel slot where the pointer lands adds or
 * removes balls from a saved count. The constructor calls init, which loads the atlas and particle
 * systems, reads the saved count for the current mode and builds the scene in initLottery. act
 * then drives the spin through runCicle and shows a congratulation banner at intervals. A spin
 * runs start, then runCicle accelerating the pointer, then showResult easing it onto the chosen
 * slot, then a completion action that applies the ball change, redraws through drawBall and may
 * open luckBall. Every pay button and exitGroup check the shared canRestart flag, so nothing
 * restarts or closes during a spin.
 */
package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyDrawLotteryGroup extends Group{

	
	/**
	 * Chooses boss mode or endless mode: it decides which saved ball count is read and written,
	 * which background is shown and which pay buttons are added.
	 */
	public boolean isBossOrEndless = false;
	
	
	/**
	 * Current ball count. After each spin it is clamped at 0 or more, and drawBall writes it back
	 * to the save data for the active mode.
	 */
	private int ball_nums = 0;
	/**
	 * Particle systems for the idle glow at the wheel centre, the burst on each newly gained ball,
	 * and the effect shown while the wheel turns.
	 */
	private GParticleSystem ui_dazhuanpan_daiji,ui_dazhuanpan_huode,ui_dazhuanpan_run;
	/**
	 * Live particle sprites: daiji is hidden during a spin, and run is created by start and freed
	 * by the completion action.
	 */
	private GParticleSprite daiji,run;
	
	private TextureAtlas activityCenterAtlas;
	/**
	 * speed is the pointer's angular speed in degrees per second during the accelerating phase;
	 * degree is the target angle of the drawn slot, always slot index times 45.
	 */
	private float speed = 40,degree;
	/**
	 * Ball change for each of the eight wheel slots; slot k sits at k * 45 degrees, so the eight
	 * slots cover 360.
	 */
	private byte [] ballNums = new byte[]{0,1,-3,2,0,3,-1,-2};
	/**
	 * Maps a random draw r from 0 to 7 to a slot so that draws are sorted by payoff: r 0..7 give
	 * -3, -2, -1, 0, 0, +1, +2, +3. Example: r = 0 gives slot 2, whose change is -3.
	 */
	private int[] index = new int[]{2,7,6,0,4,1,3,5};
	/**
	 * Angular acceleration of the pointer, in degrees per second squared.
	 */
	private float acc = 300;
	/**
	 * False from start until the spin's completion action runs; every pay button and exitGroup
	 * return early while it is false.
	 */
	private boolean canRestart = true;
	private MyImage image_pointer,image_pointer2;
	Array<MyImage> ball_arr;
	private GNumSprite hongbaoOrHuafeiNum;
	/**
	 * Ball change of the current draw; the completion action works out the same value again from
	 * degree / 45.
	 */
	private byte addNum;
	private Group LotteryGroup;
	/**
	 * True only during the accelerating phase; showResult clears it and hands the rest of the spin
	 * to actions.
	 */
	private boolean isStart;
	/**
	 * ball_arr must exist before init, because initLottery calls drawBall, which reads and fills
	 * it.
	 */
	public MyDrawLotteryGroup (boolean isBoss){
		ball_arr = new Array<MyImage>();
		init(isBoss);
	}
	
	/**
	 * isBossOrEndless and ball_nums have to be set before initLottery, because initLottery picks
	 * the background and buttons from the mode and draws the loaded ball count.
	 */
	public void init(boolean isBoss) {
		activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
		ui_dazhuanpan_daiji = new GParticleSystem("UI_dazhuanpan_daiji.px", "particle.pack", 1, 1);
		ui_dazhuanpan_huode = new GParticleSystem("UI_dazhuanpan_huode.px", "particle.pack", 1, 1);
		ui_dazhuanpan_run = new GParticleSystem("UI_dazhuanpan_run.px", "particle.pack", 1, 1);
		isBossOrEndless = isBoss;
		if (isBossOrEndless){
			ball_nums = MyData.gameData.getBossEndLessBallNum();
		}else{
			ball_nums = MyData.gameData.getEndLessBallNum();
		}
		initLottery();
	}
	private Label infoLabel;
	/**
	 * Starts at 9 so the first banner appears about one second after opening; act then resets it
	 * to 0, giving a banner about every ten seconds.
	 */
	private float time = 9;
	private String userID = "00000000000";
	@Override
	public void act(float delta) {
		super.act(delta);
		// Called every frame; it does nothing unless a spin is in its accelerating phase.
		runCicle(delta);
		if (time > 10){
			showUserLuck();
			time = 0;
		}else {
			time += delta;
		}
	}
	
	private void showUserLuck(){
		if (infoLabel != null){
			// The previous banner stays attached at alpha 0 after fading, so it is removed before
			// the new one is added.
			infoLabel.remove();
		}
		// MathUtils.random(int, int) includes both bounds, so the shown number is any value from
		// 1000 to 9999.
		infoLabel = new Label("恭喜玩家：*********"+MathUtils.random(1000,9999)+"中奖!", new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
		// 424 is half the 848-pixel width of the overlay rectangle, so this centres the banner
		// horizontally.
		infoLabel.setPosition(424 - infoLabel.getWidth() / 2, 80);
		infoLabel.setOrigin(infoLabel.getWidth() / 2, infoLabel.getHeight() / 2);
		infoLabel.setFontScaleY(0.1f);
		// Grows the vertical font scale by delta per second from 0.1 until it reaches 1, which
		// takes about 0.9 seconds; the banner then holds for 1 second and fades out over 1 second.
		infoLabel.addAction(Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			float yy = 0.1f;
			@Override
			public boolean run(float delta, Actor actor) {
				yy += delta;
				infoLabel.setFontScaleY(yy);
				return yy >= 1;
			}
		}),Actions.delay(1),Actions.alpha(0, 1)));
		LotteryGroup.addActor(infoLabel);
	}
	
	private void initLottery(){
		LotteryGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		// Full-screen 848 by 480 dimming rectangle, added first so every other actor draws above
		// it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		LotteryGroup.addActor(mengban);
		final MyImage nameBG = new MyImage(activityCenterAtlas.findRegion(isBossOrEndless?"22":"30"), 424, 240,4);
		LotteryGroup.addActor(nameBG);
		// Drawing with ball_arr still empty gives every ball the gain burst, and it also saves the
		// count just loaded.
		drawBall(0, ball_nums);
		image_pointer = new MyImage(activityCenterAtlas.findRegion("26"),612, 209,4);
		// Places the pivot at the horizontal centre, 45 pixels below the image's top edge; both
		// rotateBy during acceleration and rotateTo in showResult turn the pointer about this
		// point.
		image_pointer.setOrigin(image_pointer.getWidth() / 2, image_pointer.getHeight() - 45);
		LotteryGroup.addActor(image_pointer);
		image_pointer2 = new MyImage(activityCenterAtlas.findRegion("24"),612, 234,4);
		LotteryGroup.addActor(image_pointer2);
		// Idle effect at the wheel centre; start hides it and the completion action shows it
		// again.
		daiji = ui_dazhuanpan_daiji.create(612, 229, LotteryGroup);
		image_pointer2.setOrigin(62, image_pointer.getHeight() / 2 - 50);
		// All four pay buttons share position 489,390. The visibility flags set below decide which
		// of them the player sees.
		final MyImgButton button_redPacket = new MyImgButton(activityCenterAtlas.findRegion("29"),activityCenterAtlas.findRegion("29"), 489, 390, "redPacket",0);
		button_redPacket.standOut(1.15f);
		final MyImgButton button_free = new MyImgButton(activityCenterAtlas.findRegion("28"),activityCenterAtlas.findRegion("28"), 489, 390, "redPacket",0);
		button_free.standOut(1.15f);	
		final MyImgButton button_gold = new MyImgButton(activityCenterAtlas.findRegion("27"),activityCenterAtlas.findRegion("27"), 489, 390, "redPacket",0);
		button_gold.standOut(1.15f);
		final MyImgButton button_huafei = new MyImgButton(activityCenterAtlas.findRegion("36"),activityCenterAtlas.findRegion("36"), 489, 390, "huafei",0);
		button_huafei.standOut(1.15f);
		hongbaoOrHuafeiNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0,0);
		LotteryGroup.addActor(hongbaoOrHuafeiNum);
		// Boss mode pays with red packets, 10 per spin, while at least 10 are held, and otherwise
		// with gold. The counter sprite at 740,81 shows the packet count.
		if (isBossOrEndless){
			LotteryGroup.addActor(button_gold);
			LotteryGroup.addActor(button_redPacket);
			if (MyData.gameData.getBossHongbaoNum() >= 10){
				button_redPacket.setVisible(true);
				button_gold.setVisible(false);
			}else{
				button_redPacket.setVisible(false);
				button_gold.setVisible(true);
			}
			LotteryGroup.addActor(button_redPacket);
			hongbaoOrHuafeiNum.setPosition(740, 81);
			hongbaoOrHuafeiNum.setNum("x"+MyData.gameData.getBossHongbaoNum());
		}else{
			LotteryGroup.addActor(button_free);
			LotteryGroup.addActor(button_gold);
			LotteryGroup.addActor(button_huafei);
			if (!MyData.gameData.isFirstCharge()){
				button_gold.setVisible(false);
				button_huafei.setVisible(false);
			}else{
				button_free.setVisible(false);
				if (MyRank.huaFeiKaNum >= 10){
					button_gold.setVisible(false);
					button_huafei.setVisible(true);
				}else{
					button_gold.setVisible(true);
					button_huafei.setVisible(false);
				}
			}
			hongbaoOrHuafeiNum.setVisible(false);
		}
		
		// Spends 10 red packets, saves, starts the spin, and switches to the gold button once
		// fewer than 10 remain. Example: 15 packets become 5, so gold is shown.
		button_redPacket.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!canRestart)return;
				MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum() - 10);
				hongbaoOrHuafeiNum.setNum("x"+MyData.gameData.getBossHongbaoNum());
				if (isBossOrEndless){
					// Keeps the main menu's packet counter in step with the new total.
					MyMainMenu.me.hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
				}
				GRecord.writeRecord(0, MyData.gameData);
				start();
				if (MyData.gameData.getBossHongbaoNum() < 10){
					button_redPacket.setVisible(false);
					button_gold.setVisible(true);
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

		});
		// Takes 10 cards from the count held on MyRank and starts the spin, switching to the gold
		// button when fewer than 10 remain.
		button_huafei.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!canRestart)return;
				MyRank.huaFeiKaNum -= 10;
				hongbaoOrHuafeiNum.setNum(MyRank.huaFeiKaNum);
				if(MyRank.huaFeiKaNum < 10){
					button_huafei.setVisible(false);
					button_gold.setVisible(true);
				}
				start();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
			
		});
		// Uses up the free spin by setting the first-charge flag, so the next initLottery hides
		// this button. It then makes the same cards-or-gold choice that initLottery makes.
		button_free.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!canRestart)return;
				MyData.gameData.setFirstCharge(true);
				button_free.setVisible(false);
				if (MyRank.huaFeiKaNum >= 10){
					button_gold.setVisible(false);
					button_huafei.setVisible(true);
				}else{
					button_gold.setVisible(true);
					button_huafei.setVisible(false);
				}
				start();
				GRecord.writeRecord(0, MyData.gameData);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		
		});
		// Costs 3000 gold per spin. With less gold it plays a sound and shows an "insufficient
		// gold" hint, and it opens the main menu's gift offer only when MySwitch.isDXNoGift is
		// false and MySwitch.isCaseA is nonzero.
		button_gold.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!canRestart)return;
				if (MyData.gameData.getGold() >= 3000){
					MyData.gameData.setGold(MyData.gameData.getGold() - 3000 );
					start();
					GRecord.writeRecord(0, MyData.gameData);
				}else{
					GSound.playSound("u_buttom.ogg");
					MyMainMenu.hint("金币不足！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					if(!MySwitch.isDXNoGift && MySwitch.isCaseA != 0){
						MyMainMenu.me.initLibao1(false);
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		
		});
		
		// The close button calls exitGroup, which ignores the tap while a spin is running.
		MyImgButton button_cancle = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 808, 20, "cancel",0);
		button_cancle.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				exitGroup();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		
		});
		
		LotteryGroup.addActor(button_cancle);
		
		// LotteryGroup is this group's only direct child, so exitGroup can fade and remove the
		// whole screen as one actor.
		addActor(LotteryGroup);
	}
	
	/**
	 * Builds a popup that offers 5000 gold for 15 diamonds on the stage's GLayer.most layer rather
	 * than inside this group. Its dimming rectangle and panel are therefore separate actors, and
	 * both are removed explicitly.
	 */
	private void initSecondConfig(){
		
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			GStage.addToLayer(GLayer.most, mengban);
			
			final Group titleGroup = new Group();
			MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
			MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82 , 4);
			Label buyLabel = new Label("是否花费15钻石，购买5000金币？", new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
			buyLabel.setPosition(210, 200);
			buyLabel.setWrap(true);
			buyLabel.setWidth(350);
			// In libgdx Align, 10 is top (2) combined with left (8).
			buyLabel.setAlignment(10);
			MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
			MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("064"), MyMainMenu.anniuAtlas.findRegion("064"), 240, 359, "yes", 0);
			MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 440, 359, "no", 0);
			
			titleGroup.addActor(base);
			titleGroup.addActor(buyLabel);
			titleGroup.addActor(title);
			titleGroup.addActor(yes);
			titleGroup.addActor(no);
			titleGroup.addActor(girl);
			
			GStage.addToLayer(GLayer.most, titleGroup);
			
			Action scale = (Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out));
			
			// The panel scales from 0.3 to 1 over 0.3 seconds about the screen centre, 424,240.
			titleGroup.setOrigin(424, 240);
			titleGroup.setScale(0.3f, 0.3f);
			titleGroup.addAction(scale);
			
			titleGroup.addListener(new InputListener(){
				// Accepting touchDown only when the target is a MyImgButton means touchUp arrives
				// only for the two buttons, not for taps on the panel.
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					Actor actor = event.getTarget();
					return (actor instanceof MyImgButton);
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Only the first pointer closes the popup; the panel first shrinks to 0 over
					// 0.3 seconds and then the action below runs.
					if(event.getPointer() == 0){
						final Actor bt = event.getTarget();
						Action scale = (Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In));
						
						Action action4 = (GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							
							@Override
							public boolean run(float delta, Actor actor) {
								if(bt.getName().equals("yes"))
								{
									GSound.playSound("u_btn_click.ogg");

									if (MyData.gameData.getDiamond() >= 15)
									{
										MyMainMenu.hint("获得5000金币！", MyMainMenu.buyFont, new Color(1,1,1,1), 60);

										MyData.gameData.setDiamond(MyData.gameData.getDiamond()-15);
										MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
									}else
									{
										MyMainMenu.hint("钻石不足！", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
										if (!MySwitch.isDXNoGift)
										{
											if(MySwitch.isRanking){
												if(MySwitch.isCaseA != 0){
													MyRank.me.addLibao2(false, false, false, false);
												}
											}else{
												System.out.println("豪华礼包！！！");
												if(MySwitch.isCaseA != 0){
													MyMainMenu.me.initLibao2(false);
												}
											}
										}
									}
								}
								else
								{
									GSound.playSound("u_cancel.ogg");
								}
								
								// Both were added to the layer separately, so both must be
								// removed.
								titleGroup.remove();
								mengban.remove();
						
								return true;
							}
						}));
						
						Action action = Actions.sequence(scale,action4);
						titleGroup.addAction(action);
					}
				}
			});
	}
	
	
	/**
	 * The outcome is drawn before the pointer moves; the animation only travels to the chosen
	 * slot. Example: with 1 ball, getRandom returns 5 to 7; r = 6 gives slot 3, a change of +2 and
	 * a target of 135 degrees.
	 */
	private void start(){
		canRestart = false;
		isStart = true;
		speed = 30;
		int randomIndex = getRandom();
		int ballIndex = index[randomIndex];
		addNum = ballNums[ballIndex];
		degree = ballIndex * 45;
		// Stored in a field so the completion action can free this particle sprite.
		run = ui_dazhuanpan_run.create(612, 229, LotteryGroup);
		daiji.setVisible(false);
	}
	/**
	 * Speed rises from 30 by 300 degrees per second squared, so passing 1200 takes about (1200 -
	 * 30) / 300 = 3.9 seconds before showResult takes over.
	 */
	private void runCicle(float delta){
		if (isStart){
			if (speed > 1200){
				showResult(delta);
			}else{
				speed += acc * delta;
				image_pointer.rotateBy(speed * delta);
			}
		}
	}
	
	private void showResult(float delta){
		// rotateBy only adds positive amounts, so the remainder lies in 0 to 360. The move to
		// degree + 720 is then between about 360 and 1035 degrees, at least one more full turn,
		// and ends at an angle equal to degree modulo 360.
		image_pointer.setRotation(image_pointer.getRotation() % 360);
		SequenceAction action = Actions.sequence();
		// Eases over 3 seconds with exp5Out, so the pointer slows smoothly onto the slot.
		action.addAction(Actions.rotateTo(degree + 720, 3,Interpolation.exp5Out));
		// Clearing the flag here makes runCicle call showResult only once per spin.
		isStart = false;
		action.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				canRestart = true;
				// degree is an exact multiple of 45, so degree / 45 gives the slot index back.
				// Math.max keeps the count at 0 or more: 2 balls plus a -3 slot give 0.
				ball_nums = Math.max(0, ball_nums + ballNums[(int) (degree / 45)]);
				daiji.setVisible(true);
				run.free();
				drawBall(0, ball_nums);
				// The luck offer opens only after a loss that leaves exactly 4 balls. Example: 6
				// balls and a -2 slot give 4.
				if (ballNums[(int) (degree / 45)] < 0 && ball_nums == 4){
					luckBall();
				}
				return true;
			}
		}));
		image_pointer.addAction(action);
	}
	
	/**
	 * Builds an overlay inside LotteryGroup. Its main button spends 20 diamonds to set the count
	 * to 6 and save it; its close button only removes the overlay.
	 */
	private void luckBall(){
		final Group luckGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		luckGroup.addActor(mengban);
		MyImage image_luckBG = new MyImage(activityCenterAtlas.findRegion("19"),424,200,4);
		luckGroup.addActor(image_luckBG);
		MyImgButton button_luck = new MyImgButton(activityCenterAtlas.findRegion("17"),activityCenterAtlas.findRegion("17"), 424, 350, "redPacket",4);
		luckGroup.addActor(button_luck);
		MyImgButton button_cancle = new MyImgButton(activityCenterAtlas.findRegion("9"),activityCenterAtlas.findRegion("9"), 723, 95, "cancel",0);
		button_luck.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(MyData.gameData.getDiamond() >= 20){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()  - 20);
					GRecord.writeRecord(0, MyData.gameData);
					luckGroup.remove();
					ball_nums = 6;
					// Because drawBall compares against the earlier count, only the balls added by
					// this restore get the burst; going from 4 to 6 gives bursts on indices 4 and
					// 5.
					drawBall(0, ball_nums);
				}else
				{
					System.out.println("豪华礼包222");
					// With too few diamonds, isCaseA equal to 0 shows an "insufficient diamonds"
					// hint; any other value opens the main menu's gift offer instead.
					if(MySwitch.isCaseA == 0){
						MyMainMenu.hint("钻石不足！", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
					}else{
						MyMainMenu.me.initLibao2(false);
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		
		});
		button_cancle.addListener(new MyInputListener() {
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				luckGroup.remove();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		
		});
		luckGroup.addActor(button_cancle);
		LotteryGroup.addActor(luckGroup);
	}
	
	/**
	 * Picks a draw for the index table, so the current count shapes the payoff. Counts of 0 or 1
	 * draw 5 to 7 (+1 to +3), counts of 2 or 3 draw 4 to 7 (0 to +3), and counts above 4 draw 1 to
	 * 3 (-2 to 0). Any count not covered above, such as one below 0, draws 0 to 7.
	 */
	private int getRandom(){
		int result = 0;
		if(ball_nums == 0){
			result = MathUtils.random(5, 7);
		}else if(ball_nums == 1){
			result = MathUtils.random(5,7);
		}else if(ball_nums == 2 || ball_nums == 3){
			result = MathUtils.random(4, 7);
		}else if (ball_nums > 6) {
			result =  MathUtils.random(1, 3);
		} else if (ball_nums > 5) {
			result =  MathUtils.random(1, 3);
		} else if (ball_nums > 4) {
			result =  MathUtils.random(1, 3);
		} else if (ball_nums > 3) {
			// MathUtils.random(20) returns 0 to 20 inclusive, so at exactly 4 balls the -3 slot
			// comes up with probability 1/21; otherwise the draw is 1 to 6 (-2 to +2).
			if (MathUtils.random(20) < 1)
				result =  0;
			else
				result =  MathUtils.random(1, 6);
		} else {
			result =  MathUtils.random(0, 7);
		}
		return result;
	}
	
	/**
	 * Saves the ball_nums field rather than num, so it stays in step with the display only because
	 * every caller passes ball_nums. existBall moves every ball 48 pixels to the right per unit.
	 */
	public void drawBall(int existBall , int num){
		if (isBossOrEndless){
			MyData.gameData.setBossEndLessBallNum(ball_nums);
		}else{
			MyData.gameData.setEndLessBallNum(ball_nums);
		}
		GRecord.writeRecord(0, MyData.gameData);
		// Remembers how many balls were shown before, so only newly gained balls get the burst.
		int agoBall = ball_arr.size;
		if (ball_arr != null){
			for (int i = 0; i < ball_arr.size;i++){
				ball_arr.get(i).remove();
			}
			ball_arr.clear();
		}
		if (num > 0){
			for (int i = 0; i < num;i ++){
				// x = 116 + 48 * (i + existBall): with existBall 0, the first ball is at 116 and
				// the sixth at 356.
				MyImage image_ball = new MyImage(activityCenterAtlas.findRegion("20"), 116+i*48+existBall*48, 378,4);
				ball_arr.add(image_ball);
				LotteryGroup.addActor(image_ball);
				// Bursts appear only for indices at or beyond the previous count; going from 3 to
				// 5 gives bursts on indices 3 and 4, and a loss gives none.
				if(i > agoBall -1){
					ui_dazhuanpan_huode.create(image_ball.getX(), image_ball.getY(), LotteryGroup);
				}
			}
		}
	}
	
	/**
	 * Closes only when no spin is running. LotteryGroup fades to alpha 0.1 over 0.3 seconds, and a
	 * 0.3 second delay lines the removal up with the end of the fade.
	 */
	private void exitGroup(){
		if (canRestart){
			LotteryGroup.addAction(Actions.alpha(0.1f, 0.3f));
			Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					LotteryGroup.remove();
					// After LotteryGroup is detached, this group removes itself from its parent
					// and clears its own children and actions.
					remove();
					clear();
					return true;
				}
				
			});
			addAction(Actions.sequence(Actions.delay(0.3f),action_clear));
		}
	}
	
	/**
	 * Holds constant tables, item and channel codes, and settings flags as fields only; it has no
	 * methods, and only this class can construct it.
	 */
	private class GiftConfig{
		private final String ANIMATION [] = {"jinbi06","huoli02","huoli03","zhuanhuan05","jiaxie04","baoxian01","jinbi06","jinbi07","jinbi08"};
		/**
		 * Static constants are allowed in this inner class because they are compile-time
		 * constants. Codes overlap between groups (PP_CZLB and PP_NEWCOMEGIFTS are both 7), so a
		 * code is meaningful only within its group.
		 */
		public static final byte PP_JIDE = 0;
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_CHANLLENGE_GIFTS =14;
		public static final byte PP_GOODS_GIFTS =15;
		public static final byte PP_ROLES_GIFTS =16;
		public static final byte PP_MONEY_GIFTS =18;
		public static final byte PP_GETALL_CARDS = 19;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_EXTREMEGIFTS = 21;
		private final String PARTICLE []={null,"item_huoli","item_max","item_hudun","item_shengming","item_baoxian",null,null,null,null};
		
		public final String[] animation ={"mebius", "zero", "belial", 
			  "girl", "baoshi06","baoxian01","bullet01","bullet02","bullet03",
			  "bullet04","bullet05","bullet06","bullet07","bullet08",
			  "bullet09","bullet10","bullet11","bullet12","bullet13",
			  "bullet14","bullet15","bullet16","bullet17","bullet19",
			  "bullet20","bullet21","bullet22","bullet23","bullet24",
			  "bullet25","bullet26","bullet27","bullet28","bullet29",
			  "bullet30","bullet31","bullet32","bullet33","bullet34",
			  "bullet35","bullet36","bullet37","bullet38","bullet39",
			  "bullet40","bullet41","bullet42","bullet43","bullet44",
			  "bullet45","bullet46","bullet47","bullet48","bullet49",
			  "dijiall", "huoli02",
			  "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08","wing1","wing2","wing3","zhuanhuan05","ginga","liaoji","jingzi",
			  "bullet50", "bullet51", "bullet52","kefu"
			  };
			public final String[] bossAnimation ={"boss1", "boss2", "boss3","boss4",
				  "boss5", "boss6", "boss7", "boss8",
				  "boss9", "boss10", "boss11", "boss12",
				  "boss13", "boss14", "boss15","boss16",
				  "boss17", "boss18", "boss19", "boss20",
				  "boss21", "boss22", "boss23", "boss24"
			  };
		
		
		private GiftConfig(){
		}
		
		private float a;
		private float b;
		private float c;
		protected boolean beginTransform;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;
		protected boolean transform;
		private int curPlane;
		protected int[] curShooter;
		private String name;
		
		public boolean IS_14yuan=false;
		

		public boolean IS_REBORNGIFT=false;
		
	
		
	public int payIndex;

		public final byte PP_ENJOYGIFTS =20;
		public final byte PP_MAXENERGY =18;
		public final byte PP_RECYCALENERGY =19;
		public final byte PP_MONEYGIFT=17;

		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean isPauseGift=false;
		public boolean isFailGift=false;
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2=false;
    	public boolean isChangepay=false;
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;
		/**
		 * These five stay writable after construction, while the fields declared next are blank
		 * finals.
		 */
		public byte PP_OPENRANK, PP_SHIERD, PP_BOMB, PP_REBORN,PP_MAGICPLANE;
		public final byte PP_MONEY,PP_BUYMAX,PP_SUPPY_SUPERGIFTS,PP_PAUSE_SUPERGIFTS,
		PP_MONEY_SUPERGIFTS,PP_GIFTS,PP_XINSHOU,PP_360;
		public final int PP_JZ;
		public final byte PP_XXXX,PP_SHUANGDAN,PP_SUPPY_SUPERGIFTS_JINLI,PP_GIFTS_JINLi;
		{
				 PP_OPENRANK = 0;
			 PP_SHIERD = 3;
			 PP_BOMB = 2;
			 PP_REBORN = 4;
			 PP_MAGICPLANE = 1;
			 PP_MONEY = 5;
  			 PP_BUYMAX = 6; 
 			 PP_SUPPY_SUPERGIFTS = 12;
 			 PP_PAUSE_SUPERGIFTS = 13;
 			 PP_MONEY_SUPERGIFTS = 14;
 			 PP_GIFTS = 15;
  			 PP_XINSHOU = 16;
  			 PP_360 = 17;
 			 PP_JZ = 18;
 			 PP_SHUANGDAN = 19;
 			 PP_XXXX = 20;
 			PP_SUPPY_SUPERGIFTS_JINLI = 21;
 			PP_GIFTS_JINLi = 22;
 		}
		public boolean isLogoGift = false;
		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;
		public final byte PP_DIAMOND6 = 6;
		public final byte PP_GIFTSone = 7;
		public final byte PP_GIFTStwo = 8;
		public final byte PP_GIFTSoneRANK = 9;
		public final byte PP_GIFTStwoRank = 10;
		public final byte PP_GIFTSoneGG = 11;
		public final byte PP_GIFTStwoGG = 12;
		
		public final byte PP_ROLEMAXmbys = 13;
		public final byte PP_ROLEMAXsl = 14;
		public final byte PP_ROLEMAXbly = 15;
		public final byte PP_ZUOJIMAXytds = 16;
		public final byte PP_ZUOJIMAXgttq = 17;
		public final byte PP_ZUOJIMAXlosw = 18;
		public final byte PP_ROLEMAXRANK = 19;
		
		
		public final byte PP_TeHuiLibao = 20;
		public final byte PP_TeHuiLibaoRANK = 21;
		public final byte PP_TeHuiLibaoGG = 22;
		
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3= 25;
		public final byte PP_DiamondCompensation4= 26;
		public final byte pp_TYLBCompensation = 27;
		
		public final byte PP_WeiXinLiBao = 30;
		
		
		public final byte PP_GGHuoDongLiBao= 31;
		
		public final byte PP_GGVIP= 32;
		public final byte PP_GGRoles= 33;
		public final byte PP_GGMounts= 34;
		public final byte PP_MXLB = 35;
		
		
		public final byte PP_JINLIHAOHUA= 36;
		public final byte PP_JINLICHAOZHI= 37;
		public final byte PP_JINLIZUANSHI255= 38;
		public final byte PP_JINLIZUANSHI65= 39;
		
		
		/**
		 * Integer channel identifiers: 0 to 19 in order, then 23, 100 and 101.
		 */
		public final int CHANNEL_360 = 0;
		public final int CHANNEL_MM = 1;
		public final int CHANNEL_DX = 2;
		public final int CHANNEL_LT = 3;
		public final int CHANNEL_YDJD = 4;
		public final int CHANNEL_360WF = 5;
		public final int CHANNEL_SGWF = 6;
		public final int CHANNEL_WDJ = 7;
		public final int CHANNEL_ANZHI = 8;
		public final int CHANNEL_BDDK = 9;
		public final int CHANNEL_PPSYDJD = 10;
		public final int CHANNEL_VIVO = 11;
		public final int CHANNEL_TENGXUN = 12;
		public final int CHANNEL_TEST = 13;
		public final int CHANNEL_NOTITTLE_MM = 14;
		public final int CHANNEL_YDXIAOMI = 15;
		public final int CHANNEL_WFXIAOMI = 16;
		public final int CHANNEL_KUWO = 17;
		public final int CHANNEL_MMWF = 18;
		public final int CHANNEL_SANXING = 19;
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		private final int RANKLISTCOUNT = 14;


		private int bossRank = 1;
		
		/**
		 * 玩家属性
		 */
		
		private int score = 0; 
		private int life = 2;
		/**护盾*/
		private int shield= 0; 
		private int bomb =0;
		private int power = 0; 
		private int wingLevel = 0;
		private int wingPower = 0;
		/**
		 * 炸弹杀敌力
		 * */
		private int bombPower = 3;
		/**
		 * 水晶掉率
		 * */
		private int crystalRate = 0;
		/**
		 * Save version stored with the data, starting equal to the VERSION constant.
		 */
		private byte saveVersion = 1;
		public final byte VERSION = 1;
		private String userName = "";
		private int userId = 30;
		
		
		public final int RANK_COUNT = 24;
		private int totalCrystal;
		private int crystal100;
		private int crystal; 
		private int level; 
		private int startLevel = 0;
		private int killNum = 0;
		/**
		 * Fixed-size arrays (5, 50 and 20 entries) that start as all zeros or all false.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50] ;
		private boolean[] isTeached = new boolean[20];
		private boolean isGot360Gift = false;
		
		public boolean force_charging = false;
		public boolean dianxin_logo = false ;
		public boolean sg_logo = true;
		public boolean dianxin_about= false;
		public boolean mgc_about= false;
		public boolean baidu_about= false;
		public boolean more_game= false;
		public boolean second_charging= true;
		public boolean duoku_exit= false;
		public boolean sound_ctrl = false;
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;
		public boolean xinshou_gift = true;
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360=false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		/**是否可自定义投放*/
		public boolean custom_cast = false;
		/** 进阶计划 **/
		public int advance = 1;
		public boolean sgdm_about= false;
		public boolean isJudgeAB = false; 
		public boolean isWaLi = false; 
		public boolean isJinLi= false; 
		public boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex = false;
		
		public boolean isActivity = false;
		
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;
		
		/**
		 * Movement offsets, starting at 0.
		 */
		protected float moveX =0 ;
		protected float moveY= 0;




}
	
	
}
