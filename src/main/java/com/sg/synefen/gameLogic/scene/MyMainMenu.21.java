package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;

public class MyMainMenu extends GScreen{
	
	public static boolean isTeach = false;		//是否进入教学模式
	public static int modelType;				//模型类型
	public static Color mengBanColor;			//遮罩的颜色
	private BitmapFont helpFont;				//帮助字体
	private boolean isFirstLand;				//加载是否第一次加载
	private TextureAtlas helpAtlas;
	private TextureAtlas menuBarAtlas;

	//初始化帮助和关于
	private void initHelpAndAbout() {
		final GGroupEx helpAndAbout = new GGroupEx();
		
		// A full-screen rectangle of 848x480 tinted with mengBanColor sits under the panel on the
		// same top layer. It is not added to helpAndAbout, so it stays put while the panel slides.
		// Only the back path removes it, when the whole layer is cleared.
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		//背景
		MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240,
				4);
		//帮助按钮
		final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"),helpAtlas.findRegion("007"), 132,
				54, "help", 0);
		//关于按钮
		final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"),
				396, 54, "about", 0);
		// The panel opens on the help text with the about button visible. Each button hides itself
		// and shows the other, so exactly one of the pair is shown at a time.
		help.setVisible(false);

		MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"),
				462, 366, "teach", 0);
		
		MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 
				588, 366, "story", 0);
		
		MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), 
				teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
		
		MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"),
				storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
		
		MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"),
				633, 57, "back", 0);
		
		//帮助文本
		Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n" + "跳跃：点击跳跃按钮人物跳跃。\n" + 
									"二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n" + 
									"滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n" + 
									"      要拥有滑翔技能）。\n" + "三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n" + 
									"         （角色需要拥有三段跳技能）。\n" + "道具：点击道具图标，使用道具。\n" +
									"暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", 
									new Label.LabelStyle(helpFont, new Color(1,1,1,1)));
		helpLabel.setPosition(200, 127);
		
		Label aboutLabel = new Label(MySwitch.aboutString,
				new Label.LabelStyle(helpFont, new Color(1,1,1,1)));
		aboutLabel.setPosition(200, 160);
		aboutLabel.setVisible(false);
		
		help.addListener(new MyInputListener(){


			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				help.setVisible(false);
				about.setVisible(true);
				helpLabel.setVisible(true);
				aboutLabel.setVisible(false);
				GSound.playSound("u_btn_click.ogg");
				// These listeners return false, so they do not claim the touch. The panel's own
				// listener still sees the event.
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}
			
		});
		
		about.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				help.setVisible(true);
				about.setVisible(false);
				helpLabel.setVisible(false);
				aboutLabel.setVisible(true);
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
			}
			
		});
		
		helpAndAbout.addActor(base);
		helpAndAbout.addActor(help);
		helpAndAbout.addActor(about);
		helpAndAbout.addActor(storyBase);
		helpAndAbout.addActor(teachBase);
		helpAndAbout.addActor(teach);
		helpAndAbout.addActor(story);
		helpAndAbout.addActor(back);
		helpAndAbout.addActor(helpLabel);
		helpAndAbout.addActor(aboutLabel);
		GStage.addToLayer(GLayer.top, helpAndAbout);
		helpAndAbout.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Only a touch that lands on a MyImgButton returns true and is claimed. A touch on
				// the labels or the background returns false, so touchUp below never fires for it.
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer is handled, so a second finger lifting cannot start a
				// screen switch or a second slide-out.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
					// Every MyImgButton here is built with a name, so getName() is not null.
					// teachBase and teach share the name "teach" and storyBase and story share
					// "story", so a tap on the frame and a tap on its icon act the same.
					if(actor.getName().equals("back")){
						GSound.playSound("u_cancel.ogg");
						Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						// The layer is cleared only after the 0.3 s slide down finishes. Clearing
						// it first would remove the panel before it could be seen leaving.
						helpAndAbout.addAction(Actions.sequence(move, action2));
					}
					
					if(actor.getName().equals("story")){
						// Both this branch and the teach branch below set isFirstLand before
						// clearing every layer, so the field is true whenever the screen is left
						// through this panel.
						isFirstLand = true;
						GSound.playSound("u_btn_click.ogg");
						GStage.clearAllLayers();
						setScreen(GMain.cg);
					}
					
					if(actor.getName().equals("teach")){
						isFirstLand = true;
						GSound.playSound("u_btn_click.ogg");
						GStage.clearAllLayers();
						isTeach = true;
						MyData.gameData.setTeach(true);
						modelType = 2;
						// Slot 0 of the unlock array is set to 1 so the tutorial level can be
						// entered from the rank screen. Here modelType 2 goes with the teach flag.
						MyData.gameData.getUnlock()[0] = 1;
						setScreen(GMain.rank);
					}
				}
			}
		});
		// The panel starts one screen height (480) below the view and slides up to 0 in 0.3 s. The
		// back button reverses this motion.
		helpAndAbout.setPosition(0, -480);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		helpAndAbout.addAction(move);
	}

	

}
