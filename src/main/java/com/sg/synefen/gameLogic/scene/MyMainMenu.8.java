package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen
{
	public static MyMainMenu me;
	
	private TextureAtlas menuBarAtlas;
	private TextureAtlas activityCenterAtlas;
	private TextureAtlas petChoiceAtlas;
	protected TextureAtlas roleChoiceAtlas;
	protected TextureAtlas buyItemAtlas;
	public static TextureAtlas anniuAtlas;
	public static TextureAtlas publicAtlas;
	private GGroupEx act7;
	
	public static boolean isEndless;
	public static Color mengBanColor;
	public static GGroupEx menuBar;
	public static int modelType;
	public static Group teach;
	public static int touchTimes;
	private static float alpha = 1.0f;
	private MyImage egg;
	private boolean isTitle;
	private Actor map;
	private GParticleSystem particle_ui_main_tiaozhan;
	private GParticleSystem particle_ui_suo2O;
	private Group petChoiceInfo;
	private GParticleSprite suo;
	private GParticleSprite tiaozhan;
	
	private void touchUpRole()
	{
		InputListener inputListener = new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button)
			{
				MyData.gameData.setGold(MyData.gameData.getGold()+(5-touchTimes)*100);
				
				MyRoleChooseGroup.me.roleUpLev(0);
				
				GStage.removeActor(GLayer.top, teach);
				//遮罩
				final Actor as= new Actor();
				as.setBounds(0, 0, 848, 480);
				GStage.addToLayer(GLayer.top, as);
				
				Action delay = Actions.delay(1.4f);
				Action teachInit = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, as);
						// touchTimes is counted down only after the delay, so the gold for the
						// next tap is computed from the old value.
						touchTimes--;
						if(touchTimes>0)
						{
							// The old teach group is detached and emptied before touchUpRole
							// builds a new one with a fresh listener; otherwise the spent listener
							// would stay on the stage.
							teach.remove();
							teach.clear();
							touchUpRole();
						}
						else
						{
							// The role-up flag is saved only once all taps are used up, so leaving
							// the menu partway through replays the whole role step.
							MyData.gameData.setRoleUp(true);
							GRecord.writeRecord(0, MyData.gameData);
							
							
							InputListener inputListener = new InputListener(){
								@Override
								public boolean touchDown(InputEvent event, float x, float y,
										int pointer, int button)
								{
									return true;
								}
								@Override
								public void touchUp(InputEvent event, float x, float y,
										int pointer, int button)
								{
									
									GStage.removeActor(GLayer.top, teach);
									
									addTeachMainQuest();
									
									backListener();
								}
							};
							
							GShapeSprite mengban= new GShapeSprite();
							mengban.createRectangle(true, 0, 0, 848, 480);
							mengban.setColor(new Color(0, 0, 0, 0.5f));
							
							teach = new Group();
							
							MyImgButton button = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
							
							MyImage shou= 	new MyImage(publicAtlas.findRegion("shou"), 753+button.getWidth()/2, 113, 5);
							shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
							shou.addAction(Actions.rotateBy(180));
							Action moveTo = Actions.moveBy(0, 10, 0.5f);
							Action moveTo2= Actions.moveBy(0, -10, 0.1f);
							shou.addAction(Actions.repeat(-1, Actions.sequence(moveTo, moveTo2)));
							
							teach.addActor(mengban);
							teach.addActor(button);
							teach.addActor(shou);
							GStage.addToLayer(GLayer.top, teach);
							button.addListener(inputListener);
						}
						return true;
					}
				});
				// The delay runs on menuBar only as a host for the timed step; menuBar must still
				// be on the stage for the step to fire.
				menuBar.addAction(Actions.sequence(delay, teachInit));
				
			}
		};
		teach(roleChoiceAtlas, "111", 651, 311, inputListener);
	}
	
	/**
	 * Points the player at the main-quest entry. A plain invisible actor sized 115x49 over the
	 * book sprite takes the touch, because the pooled sprite itself gets no listener.
	 */
	private void addTeachMainQuest()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button)
			{
				GStage.removeActor(GLayer.top, teach);
				MyMainQuestGroup mainQuestGroup2 = new MyMainQuestGroup()
				{
					@Override
					public void backToMenu()
					{
						super.backToMenu();
						// The main-quest tutorial counts as done only when the player backs out of
						// the quest panel, not when the panel opens.
						MyData.gameData.setMainQuestTeach(true);
						GRecord.writeRecord(0, MyData.gameData);
					}
				};
				// The panel starts 400 px below the screen and slides up into place over 0.3 s.
				mainQuestGroup2.setPosition(0, -400);
				mainQuestGroup2.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, mainQuestGroup2);
			}
		};
		
		GShapeSprite mengban= new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));
		
		teach = new Group();
		
		MyPoolSprite mainQuset= MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
		Actor mainQusetActor= new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		MyImage shou= 	new MyImage(publicAtlas.findRegion("shou"), 675, 115, 5);
		shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
		shou.addAction(Actions.rotateBy(180));
		Action moveTo = Actions.moveBy(0, 10, 0.5f);
		Action moveTo2= Actions.moveBy(0, -10, 0.1f);
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveTo, moveTo2)));
		
		teach.addActor(mengban);
		teach.addActor(mainQuset);
		teach.addActor(mainQusetActor);
		teach.addActor(shou);
		GStage.addToLayer(GLayer.top, teach);
		mainQusetActor.addListener(inputListener);
	}
	
	private GParticleSprite juqing;
	
	/**
	 * Unlocks the pet system. Tapping the lock opens pet choice, shakes the egg and grants pet 18.
	 * isTitle stays true until the 3 s masked pause after the egg tap has ended.
	 */
	private void addTeachPet()
	{
		isTitle = true;
		
		final GEffectGroup particleEx_most= new GEffectGroup();
		GStage.addToLayer(GLayer.most, particleEx_most);
		
		suo = particle_ui_suo2O.create(531, 451, particleEx_most);
		
		GSound.playSound("opensystem.ogg");
		
		InputListener inputListener3= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				// The lock effect is freed on the first tap; suo is not cleared, so this listener
				// must only fire once.
				suo.free();
				Action delay1 = Actions.delay(0.3f);
				changeBeginBottom();
				Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
					
					@Override
					public boolean run(float delta, Actor actor)
					{
						// The map and sprite layers are cleared before initPetChoice(true) builds
						// the pet screen on them.
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initPetChoice(true);
						
						InputListener inputListener = new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button)
							{
								return true;
							}
							@Override
							public void touchUp(InputEvent event, float x, float y,
									int pointer, int button)
							{
								// shake the egg, then hand out pet 18
								Action s1= Actions.rotateTo(-10, 0.1f);
								Action s2= Actions.rotateTo(10, 0.1f);
								Action s3= Actions.rotateTo(-10, 0.1f);
								Action s4= Actions.rotateTo(10, 0.1f);
								Action s5= Actions.rotateTo(-10, 0.1f);
								Action s6= Actions.rotateTo(10, 0.1f);
								Action s7= Actions.rotateTo(0, 0.1f);
								Action fadeOut= GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
									
									@Override
									public boolean run(float delta, Actor a) {
										GSound.playSound("gongxinin.ogg");
										
										// The owned-pet count and the owned-pet list are both
										// updated, so the two stay equal in length. setPetHave is
										// called with the same list after add.
										MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
										MyData.gameData.getPetHave().add(18);
										MyData.gameData.setPetHave(MyData.gameData.getPetHave());
										
										initBuypetSuccess(18);
										
										// The pet, the selected pet and the tutorial flags are
										// written in one record save, so a save always holds
										// either all of them or none.
										saveMedalData(25, 0);
										
										MyData.gameData.setPetSelectId(18);
										
										MyData.gameData.setTakePet(true);
										MyData.gameData.setPetTeach(true);
										GRecord.writeRecord(0, MyData.gameData);
										
										return true;
									}
								});
								// fadeOut runs between the fifth and sixth swing, so the reward
								// appears while the egg is still shaking. The origin is raised 40
								// px so the egg rocks around a point above its centre.
								SequenceAction sa= Actions.sequence(s1, s2, s3, s4, s5, fadeOut, s6,  s7);
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(sa);
								
								GStage.removeActor(GLayer.top, teach);
								//遮罩
								final Actor as= new Actor();
								// This mask sits on the most layer because the egg and reward view
								// are drawn above top; it blocks input for the 3 s shown before
								// addTeachPetBack.
								as.setBounds(0, 0, 848, 480);
								GStage.addToLayer(GLayer.most, as);
								
								Action delay = Actions.delay(3f);
								Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float delta, Actor actor) {
										isTitle= false;
										GStage.removeActor(GLayer.most, as);
										addTeachPetBack();
										return true;
									}
								});
								// particleEx_most hosts the timer, so it must stay on the most
								// layer until the action runs.
								particleEx_most.addAction(Actions.sequence(delay, act));
								
								
							}
						};
						teach(petChoiceAtlas, "027", 544, 385, inputListener);
						return true;
					}
				});
				Action sequence = Actions.sequence(delay1, act2);
				act7.addAction(sequence);
				
				GStage.removeActor(GLayer.top, teach);
			}
		};
		
		teach(buyItemAtlas, "022", 474, 424, inputListener3);
	}
	
	private void addTeachPetBack()
	{
		GStage.removeActor(GLayer.top, teach);
		teach.remove();
		teach.clear();
		
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// Only the first pointer moves the step on; a second finger on the same button is
				// ignored.
				if(event.getPointer()==0)
				{
					GSound.playSound("u_selectok.ogg");
					
					GStage.clearLayer(GLayer.map);
					initPetChoice(false);
					// The pet info panel slides to y = -480, a full screen height, before it is
					// removed, so it leaves the view completely first.
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
					Action removeGroup = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.particle, petChoiceInfo);
							
							GStage.removeActor(GLayer.top, teach);
							teach.remove();
							teach.clear();
							teachBack();
							return true;
						}
					});
					petChoiceInfo.addAction(Actions.sequence(move, removeGroup));
				}
			}
		};
		
		teach(buyItemAtlas, "p020", 510, 368, inputListener);
	}
	
	private void teachBack()
	{
		InputListener inputListener = new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// backListener runs first; the house tutorial is offered only once the pet
				// tutorial is done and the house one is not.
				backListener();
				if(MyData.gameData.isPetTeach()&&!MyData.gameData.isHouseTeach())
				{
					addTeachHouse();
				}
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach= new Group();
		MyImgButton button = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
		teach.addActor(button);
		GStage.addToLayer(GLayer.top, teach);
		button.addListener(inputListener);
		
	}
	/**
	 * Shows the house notice over a dimmed screen. The house flag is set in memory only; it
	 * reaches the record at the next writeRecord elsewhere.
	 */
	private void addTeachHouse()
	{
		isTitle = true;
		
		final GShapeSprite mengban= new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.ui, mengban);
		
		final Group titleGroup= new Group();
		
		MyImage base= new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title= new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		
		MyImage lab = new MyImage(publicAtlas.findRegion("1200"), 424, 240, 4);
		
		MyImage girl= new MyImage(publicAtlas.findRegion("037"), 720, 290, 4);
			
		MyImgButton yes= new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
		
		titleGroup.addActor(base);
		titleGroup.addActor(title);
		titleGroup.addActor(lab);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.ui, titleGroup);
		
		Action act2= Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Scaling is centred on 424,240, the middle of the 848x480 screen, so the notice grows out
		// from the centre from 0.3 to 1.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(act2);
		
		yes.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Action act3= Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action act4= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						isTitle = false;
						MyData.gameData.setHouseTeach(true);
						GStage.removeActor(GLayer.ui, titleGroup);
						GStage.removeActor(GLayer.ui, mengban);
						
						titleGroup.remove();
						titleGroup.clear();
						
						return true;
					}
				});
				Action sequence = Actions.sequence(act3, act4);
				// The mask fades to 0.4 alpha while the notice shrinks; both are removed in act4
				// once the 0.3 s shrink ends.
				mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
				titleGroup.addAction(sequence);
			}
		});
	}

	@SuppressWarnings("unused")
	private void addTeachHouse2()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("gamestart.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if(event.getPointer()==0)
				{
					GStage.removeActor(GLayer.top, teach);
					
					initActivityCenter();
					InputListener inputListener = new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
						{
							GSound.playSound("u_buttom.ogg");
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button)
						{
							if(event.getPointer()==0)
							{
								isEndless = true;
								initEndless();
								GStage.removeActor(GLayer.top, teach);
								
								InputListener inputListener = new InputListener(){
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
									{
										GSound.playSound("u_buttom.ogg");
										return true;
									}
									@SuppressWarnings("static-access")
									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button)
									{
										if(event.getPointer()==0)
										{
											// The particle sprites are freed and nulled before
											// clearAllLayers so they are not freed twice later.
											if(juqing!=null)
											{
												juqing.free();
												juqing=null;
											}
											if(tiaozhan!=null)
											{
												tiaozhan.free();
												tiaozhan=null;
											}
											GStage.clearAllLayers();
											GSound.initMusic("u_bgm.ogg");
											GSound.playMusic();
											modelType = 2;
											// Music is started and then paused when the setting is
											// off, so the track is loaded but silent.
											if(!MyData.gameData.isMusic())
											{
												GSound.pauseMusic();
											}
											
											// The menu is rebuilt in this order after all layers
											// have been cleared; initMenuBar runs last, so the
											// menu bar is built on top of the earlier items.
											initButtom();
											leftAddition();
											
											initItem();
											
											initMenuBar();
											
											GStage.removeActor(GLayer.top, teach);
											addTeachBegin();
										}
									}
								};
								teach(activityCenterAtlas, "8", 336, 397, inputListener);
							}
						}
					};
					teach(activityCenterAtlas, "0", 78, 129, inputListener);
				}
			}
		};
		teach(buyItemAtlas, "032", 523, 190, inputListener, particle_ui_main_tiaozhan);
	}
	
	private void addTeachBegin()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if(event.getPointer()==0)
				{
					// Finishing the begin step also marks the house tutorial done before
					// beginAction(true) starts the run.
					isTitle = false;
					MyData.gameData.setHouseTeach(true);
					beginAction(true);
				}
			}
		};
		teach(buyItemAtlas, "017", 602, 413, inputListener);
	}

}
