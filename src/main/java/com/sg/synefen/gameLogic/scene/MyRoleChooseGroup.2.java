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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyRoleData;

// Role and mount selection screen: the left panel, the small head strip, the skill list and skill details.
public class MyRoleChooseGroup extends Group {
	
	private int degree = 36;
	
	private Group leftGroup;
	
	public static MyRoleChooseGroup me;
	
	private int id = 0;
	
	private int idAdvanceLev = 0;
	
	private TextureAtlas roleSkillAtlas;
	private boolean isRole = true;
	
	private BitmapFont mainQuestFont;
	

	private boolean isRedPackModel = false;
	
	private GParticleSystem ui_JinJie_JianTou_L;
	private GParticleSystem ui_JinJie_JianTou_R;
	private Array<MyImage> roleArray;
	
	private Array<MyImage> smallHeadArray;
	private GClipGroup smallHeadGroup;

	
	/**
	 * Rebuilds the whole left panel. first is true only for the opening slide-in; rebuilds after a
	 * selection change pass false so the panel appears in place.
	 */
	private void initroleLeftGroup(boolean first, final boolean isRole){
		if (leftGroup != null) {
			leftGroup.clear();
			leftGroup = null;
		}
		leftGroup  = new Group();
		MyImage nameBG = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("53"), 0, 90, 0);
		leftGroup.addActor(nameBG);
		initShowRole(isRole);
		
		// The name and skill list are skipped only for mount id 4. Every role shows them.
		if (isRole || (!isRole && id != 4)) {
			initShowName(isRole);
			drawRoleSkill();
		}
		
		initShowSmallHead(isRole);
		
		leftRightMove("46", 10, 225, 40, 50, roleArray, false, isRole);
		leftRightMove("47", 380, 225, 40, 50, roleArray, true, isRole);

		ui_JinJie_JianTou_L.create(20, 250, leftGroup);
		ui_JinJie_JianTou_R.create(405 - 5, 250, leftGroup);
		
		// Slide in from the left on first show
		if (first) {
			// Starts one full 848-pixel panel width to the left and moves back to x = 0 in 0.3 s.
			leftGroup.setPosition(-848, 0);
			leftGroup.addAction(Actions.moveBy(848, 0, 0.3f,Interpolation.pow3Out));
		}
		addActor(leftGroup);
		
	}

	/**
	 * Returns the skill id array for advance level 0 to 3. Any other idLev returns null.
	 */
	private int[] getRoleSkill(int i, int idLev) {
		int[] skill = null;
		MyRoleData roleData = MyData.roleData.get(i);
		
		switch (idLev) {
		case 0:
			skill = roleData.getSkill0();
			break;
		case 1:
			skill = roleData.getSkill1();
			break;
		case 2:
			skill = roleData.getSkill2();
			break;
		case 3:
			skill = roleData.getSkill3();
			break;
		}
		return skill;
	}
	
	private int skillNum = 0;

	/**
	 * Builds the clickable skill icons. Role skills come from the level-3 array, and its first two
	 * entries are never drawn. Mount skills are fixed per mount id.
	 */
	private void drawRoleSkill() {

		Array<MyImage> roleSkillArray = new Array<MyImage>();
		
		MyImage roleSkillImage;
		
		// The level-3 array is the longest list, so it also fixes which slots are locked at lower
		// advance levels.
		final int[] skillIDMax = getRoleSkill(id, 3);
		
		final Array<Integer> mountSkillId = new Array<Integer>();
		

		if (isRole) {
			for (int i = 2; i < skillIDMax.length; i++) {
				// Skills not yet unlocked at the current advance level use the "b" image
				if (i < skillIDMax.length - (3 - idAdvanceLev)) {
					// Ends as the last unlocked index plus one, because i only rises.
					skillNum = i + 1;
					roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
							MyData.roleSkillData.get(skillIDMax[i])
									.getImgName()), 250 + i % 2 * 60,
							85 + i / 2 * 60, 0, true);

				} else {
					roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
							MyData.roleSkillData.get(skillIDMax[i])
									.getImgName() + "b"), 250 + i % 2 * 60,
							85 + i / 2 * 60, 0, true);
				}
				roleSkillArray.add(roleSkillImage);
			}

		} else {
			
			// A mount id without a case gets no skill icons.
			switch (id) {
			case  0:
				mountSkillId.add(14);
				break;
			case 1:
				mountSkillId.add(18);
				break;
			case 2:
				mountSkillId.add(8);
				mountSkillId.add(36);
				mountSkillId.add(35);
				break;
			case 3:
				mountSkillId.add(8);
				mountSkillId.add(34);
				break;
			}
			for (int i = 0; i < mountSkillId.size; i++) {
				
				roleSkillImage = new MyImage(roleSkillAtlas.findRegion(
						MyData.roleSkillData.get(mountSkillId.get(i))
								.getImgName()), 250 + i % 2 * 60,
								140 + i / 2 * 60, 0, true);

				roleSkillArray.add(roleSkillImage);
			}

		}
		
		
		for (int i = 0; i < roleSkillArray.size; i++) {
			leftGroup.addActor(roleSkillArray.get(i));
			// Captured per icon so each listener reports its own slot.
			final int num = i;
			roleSkillArray.get(i).addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x,
						float y, int pointer, int button) {
					
					if (isRole) {
						// num counts from 0 but role skills start at index 2 of the array, hence
						// num + 2.
						initRoleSkillDetail(MyData.roleSkillData.get(skillIDMax[num + 2]).getId(), num);
					} else {
						initRoleSkillDetail(mountSkillId.get(num), num);
					}
					
					super.touchUp(event, x, y, pointer, button);
				}

			});
		}
		
		
		
	}

	
	/**
	 * Returns null for any skill id without a case here.
	 */
	private String getSkillName(int index) {

		String skillNameString = null;

		switch (index) {
		case 0:  skillNameString = "\u6ed1\u7fd4"; break;
		case 1:  skillNameString = "\u4e09\u6bb5\u8df3"; break;
		case 2:  skillNameString = "\u56db\u6bb5\u8df3"; break;
		case 3:  skillNameString = "\u6b7b\u4ea1\u590d\u6d3b"; break;
		case 4:  skillNameString = "\u70b9\u77f3\u6210\u91d1"; break;
		case 5:  skillNameString = "\u5feb\u901f\u5956\u52b1"; break;
		case 6:  skillNameString = "\u81ea\u52a8\u5de8\u4eba"; break;
		case 7:  skillNameString = "\u5f00\u5c40\u62a4\u76fe"; break;
		case 8:  skillNameString = "\u5f00\u5c40\u51b2\u523a"; break;
		case 12: skillNameString = "\u62e6\u622a\u52a0\u5206"; break;
		case 13: skillNameString = "\u51b2\u523a\u52a0\u5206"; break;
		case 14: skillNameString = "\u8e29\u602a\u7ffb\u500d"; break;
		case 18: skillNameString = "Bouns\u5f3a\u5316"; break;
		case 23: skillNameString = "\u98de\u5e01\u7ffb\u500d"; break;
		case 34: skillNameString = "\u81ea\u52a8\u6e05\u5c4f"; break;

		case 35: skillNameString = "\u8d85\u7ea7\u5de8\u4eba"; break;
			
		case 36: skillNameString = "\u5de8\u4eba\u52a0\u5206"; break;
		}

		return skillNameString;
	}
	
	/**
	 * Builds the unlock text from the advance step and the current id. Any other value leaves that
	 * part as the string "null".
	 */
	private String getCondition(int inAdv) {

		String advanceString = null;
		String roleString = null;
		switch (inAdv) {
		case 1:
			advanceString = "A";
			break;
		case 2:
			advanceString = "B";
			break;
		case 3:
			advanceString = "C";
			break;

		}
		
		switch (id) {
		case 0:
			roleString = "\u68a6\u6bd4\u4f18\u65af";
			break;
		case 1:
			roleString = "\u8d5b\u7f57";
			break;
		case 2:
			roleString = "\u8d1d\u5229\u4e9a";
			break;
		case 3:
			roleString = "\u827e\u7f8e\u62c9\u5a1c\u516c\u4e3b";
			break;
		case 4:
			roleString = "\u94f6\u6cb3";
			break;

		}
		// Joins the advance letter, a fixed character and the role name.
		return advanceString + "\u7ea7" + roleString;
	}
	
	
	/**
	 * Opens a full-screen 848x960 overlay with the skill details on the top layer. index is the
	 * skill id and num is the icon slot.
	 */
	private void initRoleSkillDetail(int index, int num) {
		GShapeSprite mengbanSkill = new GShapeSprite();
		mengbanSkill.createRectangle(true, 0,0,848,960);
		mengbanSkill.setColor(MyMainMenu.mengBanColor);
		// Touchable so taps do not pass through to the screen underneath.
		mengbanSkill.setTouchable(Touchable.enabled);
		final Group skillGroup = new Group();
		skillGroup.addActor(mengbanSkill);

		MyImage skillDetailBG = new MyImage(roleSkillAtlas.findRegion("base"), 34 + 390, 240, 4, true);
		MyImgButton buttonOK = new MyImgButton(roleSkillAtlas.findRegion("yes"), roleSkillAtlas.findRegion("yes"), 34 + 340, 290, "ok", 0);
		// Detail art uses the skill id followed by "c" as its region name.
		MyImage roleSkillImage = new MyImage(roleSkillAtlas.findRegion( index + "c" ), 270, 160, 0, true);
		String skillDetails = MyData.roleSkillData.get(index).getInfo();

		Label skillName = new Label(
				getSkillName(index) + "\uff1a",
				new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));

		Label infoLabel = new Label(skillDetails,
				new Label.LabelStyle(mainQuestFont, Color.WHITE));

		infoLabel.setPosition(370, 190);
		infoLabel.setWrap(true);
		infoLabel.setWidth(225);
		// top | left
		infoLabel.setAlignment(10);
		

		Label skillopen = new Label(
				"\u5f00\u542f\u6761\u4ef6\uff1a",
				new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
		
		// Maps the slot to the advance level that unlocks it. Example: a 6-entry array and num 3
		// give 6 - 2 - 3 = 1, which shows "A".
		Label skillCondition = new Label("\u62e5\u6709"+getCondition(getRoleSkill(id, 3).length - 2 - num),
				new Label.LabelStyle(mainQuestFont, new Color(0xfffcb9ff)));
		
		skillName.setPosition(370, 165);
		
		// The label's x depends on the id, presumably so the condition text after it fits the
		// panel.
		if (id == 3) {
			skillopen.setPosition(300, 265);
		}else if (id == 0) {
			skillopen.setPosition(315, 265);
		}else if (id == 2) {
			skillopen.setPosition(322, 265);
		}else{
			skillopen.setPosition(340, 265);
		}
			
			// Puts the condition text right after the label's preferred width.
			skillCondition.setPosition(skillopen.getX() + skillopen.getPrefWidth(), 265);
			
		
		skillGroup.addActor(skillDetailBG);
		skillGroup.addActor(roleSkillImage);
		skillGroup.addActor(skillName);
		skillGroup.addActor(infoLabel);
		
		// Show the unlock condition only for skills still locked
		if (isRole && num >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
			skillGroup.addActor(skillCondition);
			skillGroup.addActor(skillopen);
		}

		skillGroup.addActor(buttonOK);
		exitButtonGroup(buttonOK, skillGroup, false);
		// Starts one half-height (480) below and slides up over 0.2 s.
		skillGroup.setPosition(0, -480);
		skillGroup.addAction(Actions.moveBy(0, 480, 0.2f));
		GStage.addToLayer(GLayer.top, skillGroup);
	}
	
	
	private int rightNum = degree;
	private Group advanceGroup;
	private MyImage img_up;
	
	private MyImage roleSkillImage;
	
	private MyImage nameStage;
	
	private MyImage img1;
	private MyImage img2;
	
	private MyNumber num_jiacheng1, num_jiacheng2;
	
	private GShapeSprite mengbanSkill;;
	
	private Group debrisGroup;
	
	float[] headSizes = new float[] { 0.5f, 0.75f, 1f, 0.75f, 0.5f };
	
	Array<String> nameArray = new Array<String>();
	
	/**
	 * Moves every head by delta and wraps heads across the 2w-wide strip. Scale is |x - w| / w.
	 * Example: w = 100 gives scale 0 at x = 100 and scale 1 at x = 0 or 200.
	 */
	private void smallChooseHead(final MyImage actor, Array<MyImage> smallHeadArray, int x, int w, float delta) {
		float scaleXY = 1.0f;
		for (int i = 0; i < smallHeadArray.size; i++) {
			smallHeadArray.get(i).setX(smallHeadArray.get(i).getX() + delta);
			smallHeadArray.get(i).setOrigin(actor.getWidth() / 2f, actor.getHeight());
			// Wrap around the strip
			if (smallHeadArray.get(i).getX() < x) {
				smallHeadArray.get(i).setX(w * 2 + x);
			}
			if (smallHeadArray.get(i).getX() > w * 2 + x) {
				smallHeadArray.get(i).setX(x);
			}
			// The pivot is bottom-centre of the given actor, so all heads are assumed to be the
			// same size.
			scaleXY = ( Math.abs(smallHeadArray.get(i).getX() - w ) / (float)w );
			
			smallHeadArray.get(i).setScale(scaleXY);
		}
	}
	
	
	/**
	 * Builds the scrolling head strip. Each entry appears twice to fill the strip for wrapping.
	 */
	private void initShowSmallHead(final boolean isRole) {
		// Cleared so a leftover tap state does not block the next drag from snapping.
		isClick = false;
		if (smallHeadGroup != null) {
			smallHeadGroup.clear();
		}
		smallHeadGroup = new GClipGroup();
		final MyImage headLineImage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("63"), 70,
				430, 0, true);
		img_select = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("61"), 333, 410, 4, true);
		img_select2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("62"), 513, 410, 4, true);
		
		smallHeadArray = new Array<MyImage>();
		// The name arrays hold 10 entries, so roleArray.size must not exceed 5.
		for (int i = 0; i < roleArray.size * 2; i++) {
			String nameString = null;
			if (isRole) {
				nameString = roleNameStrings[i];
			}else{
				nameString = mountNameStrings[i];
			}

					
			
			final MyImage smallHeadImage = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(nameString),
					82 + i * 70, 437, 4, true);
			// The name is the strip index as text.
			smallHeadImage.setName(i + "");
			smallHeadArray.add(smallHeadImage);
			smallHeadImage.addListener(new ClickListener(){
				
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					x_up = x;
					super.touchUp(event, x, y, pointer, button);
				}
				
				
				@Override
				public boolean touchDown(InputEvent event, float x,
						float y, int pointer, int button) {
					x_down = x;
					return super.touchDown(event, x, y, pointer, button);
				}
				
				@Override
				public void clicked(InputEvent event, float x, float y) {

					GSound.playSound("u_btn_click.ogg");
					// Treat as a tap only if the finger barely moved; the head's position picks the direction and step count
					if (Math.abs(x_down - x_up) < 10) {
						if (smallHeadImage.getX() > 300 && smallHeadImage.getX() < 310) {
							isClick = true;
							// The strip is locked while the move runs, which stops repeated taps
							// from stacking moves.
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
						}else if (smallHeadImage.getX() > 360 && smallHeadImage.getX() < 362) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(
									Actions.sequence(
											selectRoleLeftTwo(roleArray, id),
											selectRoleLeftTwo(roleArray, id),
											flashAction(isRole)));
						
						}else if (smallHeadImage.getX() > 120 && smallHeadImage.getX() < 130) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
						
						}else if (smallHeadImage.getX() > 70 && smallHeadImage.getX() < 75) {
							isClick = true;
							smallHeadGroup.setTouchable(Touchable.disabled);
							leftGroup.addAction(
									Actions.sequence(
											selectRoleRightTwo(roleArray, id),
											selectRoleRightTwo(roleArray, id),
											flashAction(isRole)
											));
						
						}
					}
					
					super.clicked(event, x, y);
				}
				
			});
		}
		
		smallHeadGroup.addActor(headLineImage);
		
		for (int i = 0; i < smallHeadArray.size; i++) {
			smallHeadGroup.addActor(smallHeadArray.get(i));
		}
		// A zero delta only applies the initial wrap and scaling.
		solidActor(smallHeadArray.get(0), smallHeadArray, 0);
		
		smallHeadGroup.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Runs only after a real drag, so a plain tap leaves snapping to the tap handler.
				if (x_down != x_up) {
					resetSmallHead(smallHeadGroup, smallHeadArray, isRole, isClick);
				}
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				// Any pan cancels a pending tap.
				isClick = false;
				solidActor(smallHeadArray.get(0), smallHeadArray, deltaX);
				super.pan(event, x, y, deltaX, deltaY);
			}

		});
		// The selection markers are shown for roles unless isRedPackModel is set, and for mounts
		// only when a mount is taken.
		if (isRole) {
			if (!isRedPackModel) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
				
			}
		}else{
			if (MyData.gameData.isTakeMount()) {
				smallHeadGroup.addActor(img_select);
				smallHeadGroup.addActor(img_select2);
			}
		}
		
		// Clips the strip to the left panel's 385-pixel width.
		smallHeadGroup.setClipArea(0, 0, 385, 480);
		leftGroup.addActor(smallHeadGroup);
		
		ui_JinJie_JianTou_L.create(30, 435, leftGroup).setScale(0.5f, 0.5f);
		ui_JinJie_JianTou_R.create(405 - 5, 435, leftGroup).setScale(0.5f, 0.5f);
		leftRightMove("070", 20, 422, 20, 25, roleArray, false, isRole);
		leftRightMove("069", 380, 422, 20, 25, roleArray, true, isRole);
	}
	
	String[] roleNameStrings = new String[]{"68","67","66","65","64", "68","67","66","65","64"};
	String[] mountNameStrings = new String[]{"100","101","102","103","112","100","101","102","103","112"};
	private float x_down = 0;
	private float x_up = 0;
	private boolean isClick = false;

	/**
	 * Adds an invisible hit box over arrow art. leftORright true moves with selectRoleLeft, false
	 * with selectRoleRight.
	 */
	private void leftRightMove(String buttonName, int x, int y, int w, int h, final Array<MyImage> roleArray, final boolean leftORright, final boolean isRole) {
		Actor button = new Actor();
		button.setBounds(x, y, w, h);
		leftGroup.addActor(button);
		button.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The panel stays untouchable until it is rebuilt, which blocks double moves.
				leftGroup.setTouchable(Touchable.disabled);
				if (leftORright) {
					leftGroup.addAction(selectRoleLeft(roleArray, id, isRole));
				}else {
					leftGroup.addAction(selectRoleRight(roleArray, id, isRole));
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
	}
	
	/**
	 * A one-shot action that rebuilds both panels after a move. Returning true ends the action.
	 */
	private Action flashAction(final boolean isRole){
		
		Action action_flash = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				initroleLeftGroup(false, isRole);
				initroleRightGroup(false, isRole);
				return true;
			}
		});
		
		return action_flash;
	}

	private MyImage img_select;
	private MyImage img_select2;
	

}
