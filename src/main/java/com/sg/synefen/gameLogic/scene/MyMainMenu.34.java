package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen {

	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	public static int modelType = 0;
	/** 粒子效果 立即购买 */
	public static GParticleSystem particle_ui_lijigoumai;
	/** 购买菜单颜色 */
	public static Color mengBanColor;
	/** 购买 字体 */
	public static BitmapFont buyFont;
	
	public boolean isItem = false;
	
	public GGroupEx libaoTop;
	
	
	private boolean isPayRoleBegin = false;
	
	private GParticleSprite lijigoumai;
	
	/*-----------------------------private-----------------------------------*/
	/** 特惠礼包 */
	private void initTeHuiLibao(boolean isFromUp){
		GShapeSprite mengban = new GShapeSprite();
		// The mask covers the full 848x480 screen, so touches cannot reach anything underneath
		// while the popup is open.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		GGroupEx libao = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		if (MySwitch.isDXSDK) {
			yes_name = "050";
		}
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name),329, 302, "yes", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"),711, 63, "no", 0);
		libao.addActor(base);
		libao.addActor(yes);
		// The particle is centred on the "yes" button and attached to libao, so it slides in and
		// out with the panel.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2f, yes.getY() + yes.getHeight() / 2f, libao);
		libao.addActor(no);
		
		GStage.addToLayer(GLayer.top, libao);
		// The panel starts one full screen height (480) above or below the view, then moves to 0,
		// 0 in 0.3 s.
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		yes.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// In model types 1 and 2 this button sends message 20; in every other model type
				// it sends 22.
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(20);				
				}else {
					GMessage.send(22);
				}
			}
		});
		no.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing first slides the panel down off screen. Only when that move has finished
				// are the panel and mask removed, so the slide stays visible.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libao);
						GStage.removeActor(GLayer.top, mengban);
						// Clearing drops the panel's children, listeners and actions after it has
						// left the stage.
						libao.clear();
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
	}
	
	
	public boolean isShowParty() {
		// Any nonzero isCaseA shows the X close button instead of the "no" button.
		return MySwitch.isCaseA != 0;
	}
	
	boolean isChaoZhi(int payID) {
		// Payment IDs 7, 9 and 11 are redirected to ID 35 only when this screen is neither in
		// buy-menu mode nor item mode. The same check decides both the label text and the message
		// sent, so the price shown always matches the ID actually sent.
		return (!isBuyMenu)&&(!isItem) && (payID == 7 || payID == 9 || payID == 11) ; 
	}
	
	private boolean isBuyMenu = false;
	/** 拿payID区分购买二级配置 */
	public void initSecondConfig(final int payID) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel;
		
		// Both branches index the GMessage price, name and info arrays, so payID must be a valid
		// index into all three.
		if (isChaoZhi(payID)) {
			buyLabel = new Label("是否花费"+GMessage.BUY_PRICE[35]+"元，购买"+GMessage.BUY_NAME[35]+"？"+GMessage.BUY_INFO2[35], new Label.LabelStyle(buyFont, Color.WHITE));
		}else {
			buyLabel = new Label("是否花费"+GMessage.BUY_PRICE[payID]+"元，购买"+GMessage.BUY_NAME[payID]+"？"+GMessage.BUY_INFO2[payID], new Label.LabelStyle(buyFont, Color.WHITE));
		}
		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		buyLabel.setWidth(350);
		// Alignment 10 is the combination of top and left in libGDX's Align flags.
		buyLabel.setAlignment(10);
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		// The "yes" art and position depend on isCaseA and addParty. With addParty on, or with
		// isCaseA 0, it sits at x 190; otherwise at x 320. Its y is 350 when isCaseA is 1 and 359
		// otherwise.
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), MySwitch.addParty? 190 : (MySwitch.isCaseA == 0? 190 : 320), MySwitch.isCaseA != 1? 359 : 350, "yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0);
		MyImgButton X = null;
		if (MySwitch.isCaseA == 1) {
			X = new MyImgButton(publicAtlas.findRegion("b039"), publicAtlas.findRegion("b039"), 650, 66, "no", 0);			
		}else if (MySwitch.isCaseA == 2) {
			X = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 66, "no", 0);	
		}
		final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0? 180 : 380,  MySwitch.isCaseA == 0? 400 : 360, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// The whole top layer is cleared before the purchase message is sent. The button
				// is also detached and cleared here, because it is not always part of that layer's
				// group.
				GStage.clearLayer(GLayer.top);
				disanfang.remove();
				disanfang.clear();
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				if (isChaoZhi(payID)) {
					GMessage.send(35);				
				}else {
					GMessage.send(payID);				
				}
			}
		});
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		if (MySwitch.addParty) {
			titleGroup.addActor(disanfang);
		}
		titleGroup.addActor(girl);
		if (isShowParty()) {
			titleGroup.addActor(X);			
		}else {
			titleGroup.addActor(no);
		}
		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// 424, 240 is the centre of the 848x480 screen, so the group grows from 0.3 to full size
		// around the middle.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only presses that land on a MyImgButton are accepted, so only they receive
				// touchUp. A tap on the panel background or the girl image never closes the
				// dialog.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}else {
					return false;
				}
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer closes the dialog, so a second finger cannot queue a
				// second close animation and a second message.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					final Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						public boolean run(float delta, Actor actor) {
							// Any button not named "yes" counts as a cancel; both the "no" button
							// and the X button are named "no". The purchase message is sent only
							// after the 0.3 s shrink has finished.
							if (bt.getName().equals("yes")) {
								if (isChaoZhi(payID)) {
									GMessage.send(35);				
								}else {
									GMessage.send(payID);				
								}
								GSound.playSound("u_btn_click.ogg");
								GStage.clearLayer(GLayer.top);
							}else {
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.top);
							}
							return true;
						}
					});
					final Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);
				}
			}
		});
	}
	
	
	
	/** 弹出炫酷礼包 */
	public void initCoolGift(boolean isFromUp) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;
		MyImage base1 = new MyImage(publicAtlas.findRegion("15yuan"), 179, 240, 4);
		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// A previous gift group is emptied before the field is replaced, so only the newest gift
		// is referenced from libaoTop.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao = new GGroupEx();
		// base_Y shifts the background 30 px up in isCaseA 0, where both buttons sit on one row at
		// y 302.
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 424, base_Y + 206, 4);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		libao.addActor(base5);
		libao.addActor(yes);
		libao.addActor(no);
		libaoTop.addActor(libao);
		GStage.addToLayer(GLayer.top, libaoTop);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The whole group, mask included, is removed at once, and the message is sent
				// afterwards, so the purchase flow starts with the gift already gone.
				GStage.removeActor(GLayer.top, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		TextureAtlas.AtlasRegion region = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas.findRegion("partypay");
		if (MySwitch.isCaseA != 0) {
			// When isCaseA is not 0, the third-party button sits 250 px to the right of "yes" and
			// 10 px lower. For example, 174 becomes 424. With isCaseA 0 it stays at x 174 and
			// moves 65 px down, from 302 to 367, below "yes".
			yesButton_X += 250;
		}
		final MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, MySwitch.isCaseA == 0? yesButton_Y + 65 : yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		// The third-party button is created in every case but only added to the panel when
		// addParty is on.
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libaoTop);
						libao.clear();
						
						// The pending role action resumes only when every condition holds: the
						// gift was opened in item mode, isCaseA is not 0, the buy menu is off and
						// a role payment had begun. The flag is cleared first, so closing again
						// does not call beginAction a second time.
						if (isItem && MySwitch.isCaseA != 0 && !isBuyMenu && isPayRoleBegin) {
							isPayRoleBegin = false;
							beginAction(false);
						}
						
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
		
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		// The "yes" button gets a 1.15 emphasis so it stands out as the suggested choice.
		yes.standOut(1.15f);
	}
	
	
	/** 弹出炫酷礼包退出礼包 */
	public void initCoolGiftExit(boolean isFromUp) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;
		@SuppressWarnings("unused")
		MyImage base1 = new MyImage(publicAtlas.findRegion("15yuan"), 179, 240, 4);
		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao = new GGroupEx();
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 424, base_Y + 206, 4);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		libao.addActor(base5);
		libao.addActor(yes);
		libao.addActor(no);
		libaoTop.addActor(libao);
		// The exit gift goes on the mmost layer rather than top. Every removal in this method must
		// therefore name mmost too, or the group stays on screen.
		GStage.addToLayer(GLayer.mmost, libaoTop);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.mmost, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		TextureAtlas.AtlasRegion region = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas.findRegion("partypay");
		// Unlike initCoolGift, the 250 px shift here applies for every isCaseA value. For example,
		// with isCaseA 0, x goes from 174 to 424 and y from 302 to 312.
		yesButton_X += 250;
		final MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.mmost, libaoTop);
						libao.clear();
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
		
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		yes.standOut(1.15f);
	}
}
