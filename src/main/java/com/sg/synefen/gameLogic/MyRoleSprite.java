package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.core.animation.GSimpleAnimation;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GShapeTools;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;

/**
 * Animated role sprite whose current animation name is its movement state; collision, jumping,
 * landing and the particle offsets all branch on that name.
 */
public class MyRoleSprite extends GSimpleAnimation {
	/**
	 * Animation names that double as states: the code compares getName() with these constants to
	 * decide which jump, landing or hit-box rule applies.
	 */
	public static final String ST_MOVE = "move";
	public static final String ST_JUMP_UP = "jump_up";
	public static final String ST_JUMP_DOWN = "jump_down";
	public static final String ST_JUMP2_UP = "jump2_up";
	/**
	 * ST_JUMP3_UP and ST_JUMP4_UP hold the same string as ST_JUMP2_UP, so third and fourth jumps
	 * play the second-jump animation, and every check against ST_JUMP2_UP also matches them.
	 */
	public static final String ST_JUMP3_UP = "jump2_up";
	public static final String ST_JUMP4_UP = "jump2_up";

	/**
	 * The third and fourth jump descents likewise reuse the "jump2_down" name, so land() and
	 * toGlide treat them exactly like a second-jump descent.
	 */
	public static final String ST_JUMP2_DOWN = "jump2_down";
	public static final String ST_JUMP3_DOWN = "jump2_down";
	public static final String ST_JUMP4_DOWN = "jump2_down";

	public static final String ST_SQUAT = "squat";
	public static final String ST_FLY = "fly";
	public static final String ST_DEAD = "dead";
	public static final String ST_ROLL = "roll";
	public static final String ST_GLIDE = "glide";

	// 动画区域 offX、offY、width、height；
	private float[] area;
	// 是否绘制阴影及阴影图片
	private boolean isDrawShadow = true;
	// 角色死亡
	private static boolean isDead;
	// 动作播放完成
	private boolean animationComplete;
	// 动画暂停
	private boolean pause;

	/**
	 * Optional particle effect that follows the role; act() places it with fixed offsets per
	 * animation and size, and free() releases it. It may be null.
	 */
	private GParticleSprite roleParticle;

	/**
	 * 精灵角色
	 *
	 * @param animationPack
	 *            动画包名
	 * @param animationName
	 *            动画名
	 * @param isLoadShadow
	 *            是否绘制阴影
	 **/
	public MyRoleSprite(String animationPack, String animationName,
			boolean isLoadShadow, GParticleSprite actor) {
		// The superclass loads the named animation; the later steps only set up the hit area, the
		// death flag, the shadow and collision checking.
		super(animationPack, animationName);
		// Default hit box: 40 wide and 72 tall, centred on X (from X-20 to X+20) and ending at the
		// sprite's Y, with the 72 units lying in negative Y.
		setArea(-20, -72, 40, 72);
		// isDead is static, so constructing a role clears the death flag seen by every instance
		// and by the static getDead().
		setDead(false);
		setIsDrawShadow(isLoadShadow);
		// The shadow image exists only when requested; runShadow checks the same flag, so shadow
		// stays null otherwise and is never touched.
		if (getIsDrawShadow())
			initShadow();

		// The repeat count of -1 makes the wrapped run action fire once per act() for as long as
		// it stays attached. It is stored in a static field, so getCheckAction returns the action
		// of the most recently constructed role, and check() captures this instance.
		setAction(Actions.repeat(-1, check()));
		// Attaching the check action is what makes collision detection run; removing it or calling
		// clear() stops all hit tests for this role.
		this.addAction(checkAction);

		roleParticle = actor;
	}

	/**
	 * A null array falls back to the sprite's own bounds with zero offsets; a non-null array must
	 * hold at least four values in the order offX, offY, width, height.
	 */
	public void setArea(float[] area) {
		if (area == null) {
			this.setArea(0, 0, this.getWidth(), this.getHeight());
		} else {
			this.setArea(area[0], area[1], area[2], area[3]);
		}
	}

	public boolean isPause() {
		return pause;
	}

	public void setPause(boolean isPause) {
		this.pause = isPause;
	}

	/**
	 * 设置区域
	 * 
	 * @param offsetX
	 *            左下角X坐标（相对精灵图片的左下角，下同）
	 * @param offsetY
	 *            左下角Y坐标
	 * @param width
	 *            宽
	 * @param height
	 *            高
	 **/
	public void setArea(float offsetX, float offsetY, float width, float height) {
		// A fresh array is built on every call, so an array obtained earlier from getArea() keeps
		// its old values instead of following the change.
		area = new float[] { offsetX, offsetY, width, height };
	}

	/** 获取区域 **/
	public float[] getArea() {
		// Returns the live array; writing into it directly changes the box used by every collision
		// test and by the debug overlay.
		return area;
	}

	/** 获取区域 **/
	public float getArea(int i) {
		// Index 0 to 3 select offX, offY, width and height; any other index throws.
		return area[i];
	}

	public void setAnimationComplete(boolean b) {
		animationComplete = b;
	}

	public boolean getAnimationComplete() {
		return animationComplete;
	}

	@Override
	public void changeAnimation(String animationPack, String animationName,
			byte playMode, boolean isMixAniamtion) {
		// The listener is re-registered and the completion flag cleared after every switch, so
		// getAnimationComplete() only reports the end of the animation just started;
		// autoChangeAnimation and toGlide rely on this.
		super.changeAnimation(animationPack, animationName, playMode,
				isMixAniamtion);
		setCompleteListener(completeListener);
		animationComplete = false;
	}

	/**
	 * Shared listener that marks the current animation as finished; changeAnimation clears the
	 * flag again on the next switch.
	 */
	GAnimationManager.GAnimationCompleteListener completeListener = new GAnimationManager.GAnimationCompleteListener() {
		@Override
		public void complete(Actor animation) {
			animationComplete = true;
		}
	};

	@Override
	public void act(float delta) {
		// While dead or paused, stopAnimation(0) is called on every frame; otherwise playback
		// resumes from the current frame index, so unpausing continues where it stopped.
		if (getDead() || isPause()) {
			super.stopAnimation(0);
		} else {
			super.resumeAnimation(super.getAnimationFrameIndex());
		}

		if (roleParticle != null) {
			// The particle is only updated while MyRank.rankStatus is 1; in any other status its
			// visibility and position keep their last values.
			if (MyRank.rankStatus == 1) {
				// Hidden during "jump2_up", which because of the shared names also covers the
				// third and fourth jumps.
				if (this.getName().equals("jump2_up")) {
					roleParticle.setVisible(false);
				} else {
					roleParticle.setVisible(true);
				}

				if (roleParticle.getName() != null) {
					// Offsets depend on three things: whether the particle is named "vehicle2",
					// whether the enlarge item is active (itemTime_big > 0) and the current
					// animation. A particle with a null name is never repositioned.
					if (roleParticle.getName().equals("vehicle2")) {
						if (MyRank.itemTime_big > 0) {
							if (this.getName().equals("squat")) {
								roleParticle.setPosition(-82f, -76f);
							} else if (this.getName().equals("fly")) {
								roleParticle.setPosition(-70f, -130f);
							} else {
								roleParticle.setPosition(-78f, -126f);
							}
						} else {
							if (this.getName().equals("squat")) {
								roleParticle.setPosition(-57f, -51f);
							} else if (this.getName().equals("fly")) {
								roleParticle.setPosition(-48, -80f);
							} else if (this.getName().equals("jump_up")) {
								roleParticle.setPosition(-56f, -71f);
							} else if (this.getName().equals("jump_down")
									|| this.getName().equals("jump2_down")) {
								roleParticle.setPosition(-55f, -67f);
							} else if (this.getName().equals("fly")) {
								roleParticle.setPosition(-50f, -81f);
							} else {
								roleParticle.setPosition(-52f, -76f);
							}
						}
					} else {
						if (MyRank.itemTime_big > 0) {
							if (this.getName().equals("squat")) {
								roleParticle.setPosition(-35f, -30f);
							} else if (this.getName().equals("fly")) {
								roleParticle.setPosition(-75, -40f);
							} else {
								roleParticle.setPosition(-72f, -31f);
							}
						} else {
							if (this.getName().equals("squat")) {
								roleParticle.setPosition(-27f, -18f);
							} else if (this.getName().equals("fly")) {
								roleParticle.setPosition(-47f, -25f);
							} else if (this.getName().equals("jump_up")
									|| this.getName().equals("jump_down")
									|| this.getName().equals("jump2_down")) {
								roleParticle.setPosition(-43f, -11f);
							} else {
								roleParticle.setPosition(-45f, -20f);
							}
						}
					}
				}
			}

		}

		// The superclass act runs after the pause decision and the particle placement, so actions
		// attached to this sprite, including the collision check, see this frame's state.
		super.act(delta);
	}

	/** 角色删除，释放粒子 **/
	public void free() {
		// Clears actions and listeners and detaches the sprite before releasing the particle;
		// nulling roleParticle means a second free() call skips the particle.
		super.clear();
		super.remove();
		if (roleParticle != null) {
			roleParticle.free();
			roleParticle = null;
		}
	}

	/**
	 * In debug mode the base box and three derived boxes are outlined in different colours after
	 * the sprite itself is drawn.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		if (GMain.isDebug) {
			// 绘制绿色区域--角色被碰区域
			GShapeTools.drawRectangle(batch, Color.GREEN, this.getX()
					+ area[0], this.getY() + area[1], area[2], area[3], false);
			// 绘制橙色区域--角色撞的区域
			// 减小的主角的宽度区域
			float roleW = Math.min(getArea(2), 80);
			// The orange box keeps the right edge of the hit area and caps the width at 80. With
			// the default area (-20, -72, 40, 72): roleW = 40, x = X - 20, h = 67.
			float x = this.getX() + this.getArea(0) + this.getArea(2) - roleW;
			float y = this.getY() + this.getArea(1);
			float w = roleW;
			float h = this.getArea(3) - 5f;
			GShapeTools.drawRectangle(batch, Color.ORANGE, x, y, w, h, false);

			// 绘制蓝色区域--撞地面
			x = this.getX() + this.getArea(0);
			// The blue box uses the same base box as hitObject_down before that method adjusts the
			// height per animation.
			y = this.getY() + this.getArea(1) + 5;
			w = this.getArea(2) - 5f;
			h = this.getArea(3) - 5f;
			GShapeTools.drawRectangle(batch, Color.BLUE, x, y, w, h, false);
			// 绘制红色区域--从地面上击飞
			x = this.getX() + this.getArea(0);
			y = this.getY() + this.getArea(1);
			w = this.getArea(2) - 15f;
			// A thin strip at the area's Y edge: with a height of 72, min(72 / 5, 5) gives 5.
			h = Math.min(this.getArea(3) / 5, 5f);
			GShapeTools.drawRectangle(batch, Color.RED, x, y, w, h, false);
		}
	}

	/** 设置角色死亡 **/
	public void setDead(boolean b) {
		// An instance method writing a static field: any role calling it changes getDead() for all
		// roles and for check(), act() and every input method.
		isDead = b;
	}

	/** 是否死亡 **/
	public static boolean getDead() {
		return isDead;
	}

	/** 设置是否绘制阴影 **/
	public void setIsDrawShadow(boolean b) {
		isDrawShadow = b;
	}

	/** 是否绘制阴影 **/
	public boolean getIsDrawShadow() {
		return isDrawShadow;
	}

	/**
	 * Called only from run(). It starts the descent once the second-jump rise animation has
	 * finished, and returns to running once the roll played after a landing has finished.
	 */
	private void autoChangeAnimation() {
		// 动画播放完毕，设置mode
		if (this.getName().equals(ST_JUMP2_UP) && this.getAnimationComplete()) {

			// While MyRank.glidePressedIndex is positive the role stays in the finished "jump2_up"
			// state, which keeps toGlide's start condition true.
			if (MyRank.glidePressedIndex > 0) {
				return;
			}

			changeAnimation(this.getAnimationPack(), ST_JUMP2_DOWN,
					(byte) 0, false);
		}

		else if (this.getName().equals(ST_ROLL) && this.getAnimationComplete()) {
			changeAnimation(this.getAnimationPack(), ST_MOVE,
					(byte) 2, false);
		}
	}

	/**
	 * Static flag that is set while a jump rise is in progress. fall() consumes it to skip one
	 * fall check, land() returns early from "jump_down" while it is set, and addJumpAction refuses
	 * to start while it is set.
	 */
	private static boolean isJump = false;

	/**
	 * 跳<br>
	 * 移动、蹲下两次跳
	 **/
	public void toJump() {
		// Ignored while dead. Inside a rush, or once right after bouncing off a star or bubble
		// (isHitDiamnbds), the press is swallowed; the bounce flag is cleared so only one press is
		// lost.
		if (getDead())
			return;
		if (MyRank.itemTime_rush > 0 || isHitDiamnbds) {
			isHitDiamnbds = false;
			return;
		}
		// A jump from the ground is refused while a flag-1 obstacle overlaps a box 30 units above
		// the right half of the hit area.
		if (!canJumpUp(MyRank.rankMap.getGroup(0), MyRank.rankMap.getX(), false)) {
			return;
		}
		// On the ground a normal jump rises 138 units in 0.265 s. When falling off a ledge in
		// squat (isSquatDown), the same press gives the second jump instead.
		if (this.getName().equals(ST_MOVE) || this.getName().equals(ST_SQUAT)
				|| this.getName().equals(ST_ROLL)) {
			if (isSquatDown) {
				addJump2Action();
			} else {
				addJumpAction(JUMPUP_HEIGHT, JUMPUP_TIME, false);
			}
		} else if (this.getName().equals(ST_JUMP_UP)
				|| this.getName().equals(ST_JUMP_DOWN)) {
			// During the first jump, rising or falling, a press starts the second jump.
			addJump2Action();
		} else if (MyData.gameData.isCanJumpThice() && !hasJump3) {
			if (this.getName().equals(ST_JUMP2_UP)
					|| this.getName().equals(ST_JUMP2_DOWN)) {
				addJump3Action();
			}
		} else if (MyData.gameData.isCanJumpFour() && !hasJump4) {
			if (this.getName().equals(ST_JUMP2_UP)
					|| this.getName().equals(ST_JUMP2_DOWN)) {
				addJump4Action();
			}
		}
	}

	/** 蹲下 **/
	public void toSquat() {
		// Squatting starts only from running or rolling, and never while dead, rushing or flying;
		// presses in the air are ignored.
		if (getDead())
			return;
		if (MyRank.itemTime_rush > 0 || this.getName().equals(ST_FLY)) {
			return;
		}

		if (this.getName().equals(ST_MOVE) || this.getName().equals(ST_ROLL)) {
			changeAnimation(this.getAnimationPack(), ST_SQUAT,
					(byte) 2, false);
		}
	}

	/** 滑翔<br> **/
	public void toGlide() {

		if (getDead())
			return;
		// Gliding can start from a finished second-jump rise or from any second-jump descent,
		// including the third and fourth jumps that share those names.
		if (MyRank.itemTime_rush > 0)
			return;

		if ((this.getName().equals(ST_JUMP2_UP) && this.getAnimationComplete())
				|| this.getName().equals(ST_JUMP2_DOWN)) {
			removeJumpAction();
			addAction(this.changeAnimationAction(ST_GLIDE,
					(byte) 0, false));
			// After gliding starts, each call moves the role 0.5 units down, in the positive-Y
			// falling direction, so 60 calls descend 30 units. The collision pass lands it on a
			// floor.
			this.setPosition(this.getX(), this.getY() + 0.5f);
		} else if (this.getName().equals(ST_GLIDE)) {
			this.setPosition(this.getX(), this.getY() + 0.5f);
		}

	}

	/**
	 * Stored so removeJumpAction can cancel the glide exit fall together with the jump sequences.
	 */
	private Action glideDownAction;
	/**
	 * Coin-lump combo tracking: the name and index of the last lump touched, the coins collected
	 * from it so far, and how many of those reported isChange().
	 */
	private String lastCoinlumpName;
	private int tempCoinLumpIndex;
	private int bonusIndex;
	private int isChangeGold;

	/** 滑翔下落<br> **/
	public void toDown() {
		// Leaves the glide by replacing any jump motion with a sequence that switches to
		// "jump2_down" and then falls 480 units over 0.55 s; a floor hit in hitObject_down calls
		// land(), which cancels the rest.
		if (getDead())
			return;

		removeJumpAction();
		Action setJumpDown = changeAnimationAction(ST_JUMP2_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME,
				Interpolation.circleIn);
		glideDownAction = Actions.sequence(setJumpDown, jumpDown);
		this.addAction(glideDownAction);
	}

	/** 蹲下松手，移动 **/
	public void toMove() {
		// Releasing squat: only acts in the squat state, and refuses while the full-width box 30
		// units above is blocked, so the role stays squatting under a low obstacle.
		if (getDead())
			return;
		if (MyRank.itemTime_rush > 0) {
			return;
		}

		if (!this.getName().equals(ST_SQUAT)) {
			return;
		}

		if (!canJumpUp(MyRank.rankMap.getGroup(0), MyRank.rankMap.getX(), true)) {
			return;
		}

		changeAnimation(this.getAnimationPack(), ST_MOVE,
				(byte) 2, false);
		// Clears the squat-fall marker so the next fall from running uses the normal jump-down
		// animation.
		isSquatDown = false;

	}

	/** 冲刺 **/
	public void toFly() {
		if (getDead())
			return;
		// Any jump or fall in progress is cancelled first, so the fly sequence starts from the
		// current position.
		removeJumpAction();
		addFlyAction();
	}

	/** 结束冲刺 **/
	public void flyEnd() {
		// Stopping the fly sequence also switches back to running; see removeFlyAction.
		removeFlyAction();
	}

	/** 主角跑 **/
	public void run(MyMap map) {
		// The timed animation switches are skipped once dead, but the shadow keeps following the
		// body.
		if (!getDead()) {
			autoChangeAnimation();

		}
		runShadow(map);
	}

	/** 主角下落 **/
	private void fall() {
		// Called at the end of hitObject_down when no floor was found this frame. A jump that has
		// just started clears isJump here and skips one fall.
		if (isJump) {
			isJump = false;
			return;
		}
		// Only grounded states start a fall; airborne states already carry a sequence that moves
		// them down.
		if (this.getName().equals(ST_MOVE) || this.getName().equals(ST_SQUAT)
				|| this.getName().equals(ST_ROLL)) {
			addDownAction();
		}
	}

	/** 主角落地 **/
	private void land() {
		// Every landing re-enables gliding and clears the third and fourth jump markers, even when
		// the "jump_down" branch returns early.
		MyRank.glideOneTime = true;
		hasJump3 = false;
		hasJump4 = false;
		if (this.getName().equals(ST_JUMP_DOWN)) {
			// While isJump is still set the rise has not finished, so the floor contact is ignored
			// and isSquatDown and isJump keep their values.
			if (isJump)
				return;
			// 着地，更新动画
			changeAnimation(this.getAnimationPack(), ST_MOVE,
					(byte) 2, false);
			// 着陆尘灰
			if (!MyData.gameData.isFluency())
				MyRank.particle_moveFog.create(this.getX() + MyRank.runOverX,
						this.getY(), MyRank.group_move);
			// Cancelling the remaining fall stops the 480-unit descent so the role stays on the
			// floor Y that hitObject_down just set.
			removeJumpAction();
			// The floor bounce and the heavy landing sound play only while enlarged and not
			// invincible.
			if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
				floorFloating();
			}

			if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
				GSound.playSound("r_landing_big.ogg");
			} else {
				GSound.playSound("r_landing.ogg");
			}

		} else if (this.getName().equals(ST_JUMP2_DOWN)
				|| this.getName().equals(ST_GLIDE)) {
			// 移除下落等动作效果
			removeJumpAction();
			// 着地后翻滚
			changeAnimation(this.getAnimationPack(), ST_ROLL,
					(byte) 0, false);

			// Unlike the "jump_down" branch, this dust is created whatever isFluency() returns.
			MyRank.particle_moveFog.create(this.getX() + MyRank.runOverX,
					this.getY(), MyRank.group_move);

			if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
				floorFloating();
			}

			if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
				GSound.playSound("r_landing_big.ogg");
			} else {
				GSound.playSound("r_landing.ogg");
			}

		} else if (this.getName().equals(ST_SQUAT) && isSquatDown) {
			// Landing while falling in squat only stops the squat descent; the role keeps
			// squatting.
			this.removeAction(downAction);
		}

		// Reached on every path except the early return, so one landing clears both the squat-fall
		// and jump markers.
		isSquatDown = false;
		isJump = false;
	}

	// 上方有障碍物不跳跃
	private boolean canJumpUp(GGroupEx group, float offX, boolean toMove) {
		// With no floor layer, or while enlarged, jumping is always allowed.
		if (group == null || MyRank.itemTime_big > 0) {
			return true;
		}

		// The probe box is the hit area moved 30 units in negative Y. With the default area it
		// spans X-20 to X+20 and Y-102 to Y-30.
		float x = this.getX() + this.getArea(0);
		float y = this.getY() + this.getArea(1) - 30;
		float w = this.getArea(2);
		float h = this.getArea(3);
		// For a jump only the right half of the box is probed: with the default area, x = X and w
		// = 20.
		if (!toMove) {
			x = this.getX() + this.getArea(0) + this.getArea(2) / 2;
			w = this.getArea(2) / 2;
		}

		float x1 = 0f;
		float y1 = 0f;
		float w1 = 0f;
		float h1 = 0f;

		SnapshotArray<Actor> children = group.getChildren();
		for (int i = 0; i < children.size; i++) {
			// The class check is exact, so subclasses of MyPoolImage are not treated as obstacles
			// here.
			if (children.get(i).getClass() == MyPoolImage.class) {
				MyPoolImage obj = (MyPoolImage) children.get(i);
				int flag = obj.getFlag();
				switch (flag) {
				case 1:
					x1 = obj.getX() + offX;
					y1 = obj.getY();
					w1 = obj.getArea(2);
					h1 = obj.getArea(3);
					// The first flag-1 overlap found blocks the move; other flags never block.
					if (GTools.hit(x, y, w, h, x1, y1, w1, h1)) {
						return false;
					}
					break;
				}
			}
		}
		return true;
	}

	/**
	 * The chest fly-in callback reads these fields when it runs, not when it is created, so a
	 * later chest pickup changes where the particle for an earlier one appears.
	 */
	private float boxTargetX = 0;
	private float boxTargetY = 0;
	/**
	 * The bonus popup currently shown; addBonus removes it before building a new one.
	 */
	private GGroupEx bonusGroup;
	/** 给自己的碰撞区域设置一个临时变量，用于根据不同的动画设置不同的碰撞区域的辅助变量 **/
	// 临时的碰撞区域的坐标和宽高
	private float tempX, tempY, tempW, tempH;

	/**
	 * Horizontal pass over all layers: each child is matched by exact class and flag, then
	 * blocked, collected, destroyed or made lethal. Many branches return after the first lethal
	 * hit or pickup, ending the scan for this frame. Freeing a child shifts the rest of the array,
	 * so j-- re-examines the same index.
	 */
	private void hitObject_right(GGroupEx[] group, float offX) {
		// 如果障碍物数组不存在，直接返回
		if (group == null)
			return;

		// 障碍物可能有多层。。遍历所有层的障碍物数组
		for (int i = 0; i < group.length; i++) {
			// 如果当前层的障碍物为空，则进入下一层
			if (group[i] == null)
				continue;

			// 获取该障碍层的障碍物
			SnapshotArray<Actor> children = group[i].getChildren();
			// children.size is read on every iteration, so removals during the scan shrink the
			// bound.
			for (int j = 0; j < children.size; j++) {
				// 进行屏幕缓存优化，X坐标超出屏幕一定程度直接跳过障碍物
				if (children.get(j).getX() + offX >= 424)
					continue;

				// 主角碰撞区域
				float x1 = this.getX() + this.getArea(0);
				// The role box is rebuilt for every child because earlier children may have moved
				// the role with setX.
				float y1 = this.getY() + this.getArea(1);
				float w1 = this.getArea(2);
				// Trimming 5 units keeps a role standing on a floor from overlapping that floor's
				// top edge here.
				float h1 = this.getArea(3) - 5f;

				// 障碍物区域
				float x2 = 0f, y2 = 0f, w2 = 0f, h2 = 0f;

				float correctX = 0f;

				// 当前障碍物为MyPoolImage类型
				if (children.get(j).getClass() == MyPoolImage.class) {
					MyPoolImage obj = (MyPoolImage) children.get(j);
					int flag = obj.getFlag();
					x2 = obj.getX() + offX;
					y2 = obj.getY();
					w2 = obj.getArea(2);
					h2 = obj.getArea(3);

					switch (flag) {
					case 0:// 地板
						// setTemp adds offsets to the temp fields in place, so tempW must be reset
						// to the base width first; the other temp fields are not used in this
						// case.
						tempW = w1;
						// Only the width grows per animation pack, for example by 20 for the
						// vehicle1 group, giving 60 for the default width of 40.
						setTemp(new float[] { 0, 0, 10, 0 },
								new float[] { 0, 0, 20, 0 }, new float[] { 0,
										0, 30, 0 },
								new float[] { 0, 0, 40, 0 }, new float[] { 0,
										0, 40, 0 });

						// While falling, the box height is trimmed by 10 more (30 when enlarged)
						// so touching the top of a floor is not taken for a side hit.
						if (this.getName().equals(ST_JUMP2_DOWN)
								|| this.getName().equals(ST_JUMP_DOWN)) {
							if (MyRank.itemTime_big > 0) {
								h1 -= 30;
							} else {
								h1 -= 10;
							}
						}
						// 与地板碰撞时修正主角的X坐标
						if (MyRank.isDeathFlyTime || MyRank.itemTime_rush > 0) {
							break;
						}
						if (GTools.hit(x1, y1, tempW, h1 - 10, x2, y2, w2, h2)) {
							// Places the right edge of the widened box on the block's left edge: X
							// + area[0] + tempW equals offX + obj.getX().
							correctX = offX + obj.getX() - tempW - this.getArea(0);
							this.setX(correctX);
						}
						break;
					// Flag-1 images: normally they block like a wall; when enlarged or rushing
					// they are destroyed.
					case 1:// 怪物
						if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
							// Without enlarge or rush the role is pushed left until the right edge
							// of its box meets the obstacle.
							if (MyRank.itemTime_big <= 0
									&& MyRank.itemTime_rush <= 0) {
								correctX = offX + obj.getX() - this.getArea(2) - this.getArea(0);
								this.setX(correctX);
							} else {
								if (MyRank.itemTime_rush <= 0) {
									// Pushed back 10 units but never left of X = 120: X = 125
									// becomes 120, X = 200 becomes 190. During a rush the role is
									// not pushed at all.
									this.setPosition(
											Math.max(this.getX() - 10, 120),
											this.getY());
								}
								// Three dust puffs at a quarter, half and three quarters of the
								// obstacle's height, offset by the map and run distance.
								if (!MyData.gameData.isFluency()) {
									MyRank.particle_tread
											.create(obj.getX()
													+ MyRank.rankMap.getX()
													+ MyRank.runOverX, obj
													.getY()
													+ obj.getArea(3) / 4,
													MyRank.group_move);
									MyRank.particle_tread
											.create(obj.getX()
													+ MyRank.rankMap.getX()
													+ MyRank.runOverX, obj
													.getY()
													+ obj.getArea(3) / 2,
													MyRank.group_move);
									MyRank.particle_tread.create(obj.getX()
											+ MyRank.rankMap.getX()
											+ MyRank.runOverX,
											obj.getY() + obj.getArea(3) / 4
													* 3, MyRank.group_move);
								}
								obj.remove();
								obj.clear();
								// The removed image shifted later children down one index;
								// stepping back keeps the next one from being skipped.
								j--;
								GSound.playSound("r_monster_break.ogg");
							}
						}
						break;
					// Flag-14 pickups add their score to MyRank.huaFeiKaNum and show a popup for
					// scores 1, 2, 5 and 10; any other score adds without a popup.
					case 14:
						// The box is copied into the temp fields so setTemp can enlarge all four
						// values for the current pack.
						tempX = x1;
						tempY = y1;
						tempW = w1;
						tempH = h1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { -20, -20, 40, 20 }, new float[] {
								-30, -20, 60, 20 }, new float[] { -40, -30, 80,
								30 }, new float[] { -50, -50, 110, 50 },
								new float[] { -50, -50, 110, 50 });

						x2 = obj.getX() + offX + obj.getArea(0);
						y2 = obj.getY() + obj.getArea(1);
						w2 = obj.getArea(2);
						h2 = obj.getArea(3);

						// With the default area and a pack in the first group: tempX = X-40, tempY
						// = Y-92, tempW = 80, tempH = 87. Enlarged or rushing adds 20 more in
						// negative Y and height.
						if (GTools.hit(
								tempX,
								MyRank.itemTime_big > 0
										|| MyRank.itemTime_rush > 0 ? tempY - 20
										: tempY,
								tempW,
								MyRank.itemTime_big > 0
										|| MyRank.itemTime_rush > 0 ? tempH + 20
										: tempH, x2, y2, w2, h2)) {
							MyRank.huaFeiKaNum += obj.getScore();
							GSound.playSound("r_get_flystar.ogg");
							switch ((int) obj.getScore()) {
							case 1:
								MyRank.ui_huafei_jia1.create(obj.getX()
										+ obj.getWidth() + offX,
										obj.getY() - obj.getHeight(),
										MyRank.group_UI);
								break;
							case 2:
								MyRank.ui_huafei_jia2.create(obj.getX()
										+ obj.getWidth() + offX,
										obj.getY() - obj.getHeight(),
										MyRank.group_UI);
								break;
							case 5:
								MyRank.ui_huafei_jia5.create(obj.getX()
										+ obj.getWidth() + offX,
										obj.getY() - obj.getHeight(),
										MyRank.group_UI);
								break;
							case 10:
								MyRank.ui_huafei_jia10.create(obj.getX()
										+ obj.getWidth() + offX,
										obj.getY() - obj.getHeight(),
										MyRank.group_UI);
								break;
							}
							// The local reference is cleared and j stepped back because freeing
							// the object leaves the layer.
							obj.free();
							obj = null;

							j--;
						}

						break;
					// Flag-99 guide marker: touching it sends the map's role head and head base
					// flying by (-400, -300) over 3 s while spinning -720° and shrinking to a
					// scale of 0.1.
					case 99:// 引导标志
						if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
							Action moveby1 = Actions.moveBy(-400, -300, 3,
									Interpolation.pow2Out);
							Action roll1 = Actions.rotateBy(-720, 0.5f,
									Interpolation.pow3Out);
							Action moveby2 = Actions.moveBy(-400, -300, 3,
									Interpolation.pow2Out);
							Action roll2 = Actions.rotateBy(-720, 0.5f,
									Interpolation.pow3Out);

							Action scale1 = Actions.scaleTo(0.1f, 0.1f, 0.5f);
							Action scale2 = Actions.scaleTo(0.1f, 0.1f, 0.5f);
							Action par1 = Actions.parallel(moveby1, roll1,
									scale1);
							Action par2 = Actions.parallel(moveby2, roll2,
									scale2);
							MyRank.rankMap.getRoleHead().addAction(par1);
							MyRank.rankMap.getRoleHeadbase().addAction(par2);
							obj.free();
							i--;
						}
						break;
					// Flag-100 chest: the map's chest sprite moves into the UI layer, flies to a
					// slot chosen by how many chest slots the map reports, and shrinks there.
					case 100:// 宝箱
						if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
							// The X is shifted by -runOverX before the sprite is re-parented into
							// group_UI.
							MyRank.rankMap.getBaoXiang().setPosition(
									MyRank.rankMap.getBaoXiang().getX()
											- MyRank.runOverX,
									MyRank.rankMap.getBaoXiang().getY());
							MyRank.group_UI.addActor(MyRank.rankMap
									.getBaoXiang());
							// Conditions are checked from slot 3 down: slot 3 targets (721, 12),
							// slot 2 (641, 12) and slot 1 (558, 18); the arrow sprites are shown
							// or hidden to match.
							if (MyRank.rankMap.isAddBaoXiang3()) {
								boxTargetX = 721;
								boxTargetY = 12;
								MyRank.bxJianTou1.setVisible(true);
								MyRank.bxJianTou2.setVisible(true);
								MyRank.bxJianTou3.setVisible(true);
								MyRank.jianTouSprite.setVisible(false);
							} else if (MyRank.rankMap.isAddBaoXiang2()) {
								boxTargetX = 641;
								boxTargetY = 12;
								MyRank.bxJianTou1.setVisible(true);
								MyRank.bxJianTou2.setVisible(true);
								MyRank.bxJianTou3.setVisible(false);
								MyRank.jianTouSprite
										.setPosition(
												MyRank.bxJianTou3.getX()
														+ MyRank.bxJianTou3
																.getWidth() / 2,
												MyRank.bxJianTou3.getY()
														+ MyRank.bxJianTou3
																.getHeight() / 2);
							} else if (MyRank.rankMap.isAddBaoXiang1()) {
								boxTargetX = 558;
								boxTargetY = 18;
								MyRank.bxJianTou1.setVisible(true);
								MyRank.bxJianTou2.setVisible(false);
								MyRank.bxJianTou3.setVisible(true);
								MyRank.jianTouSprite
										.setPosition(
												MyRank.bxJianTou2.getX()
														+ MyRank.bxJianTou2
																.getWidth() / 2,
												MyRank.bxJianTou2.getY()
														+ MyRank.bxJianTou2
																.getHeight() / 2);
							}
							// Move and scale run together for 0.3 s; the particle callback runs
							// only after both finish.
							Action moveTo = Actions.moveTo(boxTargetX,
									boxTargetY, 0.3f, Interpolation.sineIn);
							Action scale = Actions.scaleTo(0.296f, 0.296f,
									0.3f, Interpolation.sineIn);

							Action p = GSimpleAction
									.simpleAction(new GSimpleAction.GActInterface() {

										@Override
										public boolean run(float delta,
												Actor actor) {
											// The particle appears at the target plus (20, 18),
											// read from the fields when the callback runs.
											MyRank.ui_BaoXiang
													.create(boxTargetX + 20,
															boxTargetY + 18,
															MyRank.group_particle1_stop);
											return true;
										}
									});
							MyRank.rankMap
									.getBaoXiang()
									.addAction(
											Actions.sequence(Actions.parallel(
													moveTo, scale), p));
							obj.free();
							// Counts the chest for the level once its pickup has been handled.
							MyRank.baoXiangNum++;
							i--;

						}
						break;
					}

					// 当前障碍物为MyPoolSprite类型
				} else if (children.get(j).getClass() == MyPoolSprite.class) {
					MyPoolSprite s = (MyPoolSprite) children.get(j);
					int flag = s.getFlag();
					switch (flag) {
					// Flags 2 and 9 share the enlarged pickup box; flag 2 also feeds the coin-lump
					// combo, while flag 9 is only eaten when isCanEat().
					case 2:// 金币
					case 9:
						tempX = x1;
						tempY = y1;
						tempW = w1;
						tempH = h1;
						// 根据当前动画包调整碰撞区域

						setTemp(new float[] { -20, -20, 40, 20 }, new float[] {
								-30, -20, 60, 20 }, new float[] { -40, -30, 80,
								30 }, new float[] { -50, -50, 110, 50 },
								new float[] { -50, -50, 110, 50 });

						// The object's own area offsets are applied, unlike the flag-0 and flag-1
						// images, which use only their position and size.
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (GTools.hit(
								tempX,
								MyRank.itemTime_big > 0
										|| MyRank.itemTime_rush > 0 ? tempY - 20
										: tempY,
								tempW,
								MyRank.itemTime_big > 0
										|| MyRank.itemTime_rush > 0 ? tempH + 20
										: tempH, x2, y2, w2, h2)) {
							if (flag == 2) {
								// lastCoinlumpName is null only before the first coin, so the
								// first coin never resets. A coin from a different lump index
								// restarts both counters; they persist across frames.
								if (lastCoinlumpName != null
										&& s.getCoinLumpIndex() != tempCoinLumpIndex) {
									bonusIndex = 0;
									isChangeGold = 0;
								}
								lastCoinlumpName = s.getCoinLumpName();
								tempCoinLumpIndex = s.getCoinLumpIndex();
								bonusIndex++;

								if (s.isChange()) {
									isChangeGold++;
								}
								// The bonus is paid when the count reaches the number of coins the
								// lump defines in MyData.coinLumpData.
								if (bonusIndex == MyData.coinLumpData.get(
										s.getCoinLumpName()).coinData.length) {
									// Bonus = (changed / collected + 1) × lump score, truncated.
									// For 10 coins with 4 changed and a score of 5: (0.4 + 1) × 5
									// = 7; with all changed it is 2 × score.
									int addBonusNum = (int) (((float) isChangeGold
											/ bonusIndex + 1)
											* MyData.coinLumpData.get(
													s.getCoinLumpName()).score);
									// Bonuses of 7 to 9 and 10 or more pick a voice at random. The
									// two random draws give the first clip 40%, the second 36% and
									// the third 24%; a bonus of 6 or less plays none.
									if (addBonusNum > 6 && addBonusNum < 10) {
										if (Math.random() > 0.6) {
											GSound.playSound("nice.ogg");
										} else if (Math.random() > 0.4) {
											GSound.playSound("cool.ogg");
										} else {
											GSound.playSound("zan.ogg");
										}

									} else if (addBonusNum > 9) {
										if (Math.random() > 0.6) {
											GSound.playSound("haobang.ogg");
										} else if (Math.random() > 0.4) {
											GSound.playSound("chaozan.ogg");
										} else {
											GSound.playSound("shuaidaile.ogg");
										}
									}
									// The mount with select id 2 doubles the bonus: a bonus of 7
									// with a multiple of 3 adds 7 × 3 × 2 = 42 when the bonus
									// multiplier is on.
									int isUseLion = 1;
									if (MyData.gameData.isTakeMount()
											&& MyData.gameData
													.getMountSelectId() == 2) {
										isUseLion = 2;
									}
									// The popup is shown before the score is added; it shows the
									// multiple only when the bonus multiplier is on.
									addBonus(addBonusNum);

									// Only the collected count resets here; the changed count is
									// reset only when a coin from another lump arrives.
									bonusIndex = 0;
									if (MyData.gameData.isBouns()) {
										MyRank.score += addBonusNum
												* MyData.gameData
														.getBounsMultiple()
												* isUseLion;
									} else {
										MyRank.score += addBonusNum * isUseLion;
									}

								}
							}

							float px = s.getX() + offX + MyRank.runOverX;
							float py = s.getY();
							if (!MyData.gameData.isFluency()) {
								MyRank.particle_coinDisappear.create(px, py,
										MyRank.group_move);
							}

							// Power grows by one per coin or star only on map type 0.
							if (MyRank.mapType == 0) {
								MyRank.power++;
							}

							// Flag 2 coins add their own score and play one of seven sounds by
							// score. Scores above 9 count for task 2; scores of 3 or 6 count for
							// tasks 1 and 12.
							if (s.getFlag() != 9) {
								MyRank.score += s.getScore();

								if (s.getScore() == 1) {
									GSound.playSound("r_get_star_01.ogg");
								} else if (s.getScore() == 2) {
									GSound.playSound("r_get_star_02.ogg");
								} else if (s.getScore() == 3) {
									GSound.playSound("r_get_star_03.ogg");
								} else if (s.getScore() == 4) {
									GSound.playSound("r_get_star_04.ogg");
								} else if (s.getScore() == 5) {
									GSound.playSound("r_get_star_05.ogg");
								} else if (s.getScore() == 6) {
									GSound.playSound("r_get_star_06.ogg");
								} else {
									GSound.playSound("r_get_star_pet.ogg");
								}

								if (s.getScore() > 9) {
									judgeTask(2);
								} else if (s.getScore() == 3
										|| s.getScore() == 6) {
									judgeTask(1);
									judgeTask(12);
								}

								s.free();
								s = null;
								// A coin leaves the layer and the scan continues from the same
								// index.
								j--;
								break;
							} else {
								// A flag-9 star that is not yet edible is ignored and stays in the
								// layer; eaten ones add a multiplied score, count for task 3 and
								// raise starCatcherNum.
								if (s.isCanEat()) {
									addScoreNumber(s, offX);
									GSound.playSound("r_get_flystar.ogg");
									judgeTask(3);

									s.free();
									s = null;
									j--;
									MyRank.starCatcherNum++;
								} else {
									break;
								}
							}

						}
						break;
					// Flag-3 enemy side hit. While invincible the hit is ignored and scanning
					// continues. Otherwise: not enlarged and no shield kills the role; a shield is
					// used up and gives 2.5 invincibility; enlarged destroys the enemy. Each of
					// these ends the scan.
					case 3:// 敌人
						// 根据当前动画包调整碰撞区域
						// x1 , y1 用这两个值所以也需要先设置好这俩值的值
						tempW = w1;
						// Only the width grows per pack, and the lion and baozi groups add
						// nothing.
						setTemp(new float[] { 0, 0, 10, 0 }, new float[] { 0,
								0, 20, 0 }, new float[] { 0, 0, 30, 0 },
								new float[] { 0, 0, 0, 0 }, new float[] { 0, 0,
										0, 0 });

						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						// The box is shortened by 13 so the lower part of an enemy under the
						// role's feet does not count as a side hit.
						if (GTools.hit(x1, y1, tempW, h1 - 13, x2, y2, w2, h2)) {
							if (MyRank.invincibleTime <= 0) {
								if (MyRank.itemTime_big <= 0
										&& !MyRank.item_isShield) {
									setDead(true);
									return;
								} else if (MyRank.itemTime_big <= 0
										&& MyRank.item_isShield) {
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}
									// 提前飞出屏幕
									GSound.playSound("r_monster_break.ogg");
									MyRank.flyThing(s, 760f);
									addScoreNumber(s, offX);
									s.free();
									s = null;
									j--;
									MyRank.item_isShield = false;
									judgeTask(4);
									// Setting invincibleTime above zero makes the invincibleTime
									// <= 0 checks in this method ignore lethal hits while it stays
									// positive.
									MyRank.invincibleTime = 2.5f;
								} else {
									// Enlarged contact pushes the role back 10 units (not below X
									// = 120), except during a rush.
									if (MyRank.itemTime_rush <= 0) {
										this.setPosition(
												Math.max(this.getX() - 10, 120),
												this.getY());
									}
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}
									// 提前飞出屏幕
									GSound.playSound("r_monster_break.ogg");
									MyRank.flyThing(s, 760f);
									addScoreNumber(s, offX);
									s.free();
									s = null;
									j--;
									judgeTask(4);
								}
								return;
							}

						}
						break;

					// Flag-4 enemy: ignored during a rush. On any overlap the scan ends, even
					// while invincible; the shield and enlarged paths free it without score.
					case 4:// 敌人
						// 无敌状态
						if (MyRank.itemTime_rush > 0) {
							break;
						}
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						// With the default area the box is X-5 to X+20 wide. Normally it spans
						// Y-72 with height 37; enlarged it starts at Y-102 with height 67.
						if (GTools.hit(
								x1 + 15,
								MyRank.itemTime_big > 0 ? y1 - 30 : y1,
								w1 - 15,
								MyRank.itemTime_big > 0 ? h1 : h1 - 30, x2, y2,
								w2, h2)) {
							if (MyRank.invincibleTime <= 0) {
								if (MyRank.itemTime_big <= 0
										&& !MyRank.item_isShield) {
									setDead(true);
									return;
								} else if (MyRank.itemTime_big <= 0
										&& MyRank.item_isShield) {
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}
									judgeTask(4);
									s.free();
									s = null;
									j--;
									GSound.playSound("r_monster_break.ogg");
									MyRank.item_isShield = false;
									MyRank.invincibleTime = 2.5f;
									return;
								} else {
									if (MyRank.itemTime_rush <= 0) {
										this.setPosition(
												Math.max(this.getX() - 10, 120),
												this.getY());
									}
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}

									s.free();
									s = null;
									judgeTask(4);
									j--;
									GSound.playSound("r_monster_break.ogg");
									return;
								}
							}
							return;
						}
						break;

					// Flag-5 pipe bullet: it advances its animation as it nears and is checked
					// even during a rush, unlike flags 4, 6 and 15.
					case 5:// 管道子弹
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						// The animation advances once the bullet is within 400 units ahead: with
						// the role at X = 220, that is from x2 ≤ 620.
						if (x2 <= this.getX() + 400) {
							String animationName = s.getName();
							// The last character of the animation name is the stage digit and the
							// rest is the base: "abc0" moves to "abc1", and "abc1" moves to "abc2"
							// once its animation completes. The name must not be empty.
							String st = animationName.substring(
									animationName.length() - 1,
									animationName.length());
							String name = animationName.substring(0,
									animationName.length() - 1);

							if (st.equals("0")) {
								s.changeAnimation(s.getAnimationPack(), name
										+ "1", (byte) 0, false);
							} else if (st.equals("1") && s.getAnimationComplete()) {
								s.changeAnimation(s.getAnimationPack(), name
										+ "2", (byte) 0, false);
							}
						}

						// The box is lowered by 15 and shortened by 20, so bullets passing just
						// over the top edge miss.
						if (GTools.hit(x1, y1 + 15, w1 - 15, h1 - 20, x2, y2,
								w2, h2)) {
							if (MyRank.invincibleTime <= 0) {
								if (MyRank.itemTime_big <= 0
										&& !MyRank.item_isShield) {
									setDead(true);
									return;
								} else if (MyRank.itemTime_big <= 0
										&& MyRank.item_isShield) {
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}
									s.free();
									s = null;
									j--;
									MyRank.item_isShield = false;
									MyRank.invincibleTime = 2.5f;
									GSound.playSound("r_monster_break.ogg");
									return;
								} else {
									if (MyRank.itemTime_rush <= 0) {
										this.setPosition(
												Math.max(this.getX() - 10, 120),
												this.getY());
									}
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}

									s.free();
									s = null;
									j--;
									GSound.playSound("r_monster_break.ogg");
									return;
								}
							}
							return;
						}
						break;

					// Flags 6 and 15 share this handling. They are ignored during a rush, kill
					// with the box narrowed by 15 and shortened by 30, and count for task 7 only
					// for flag 6.
					case 6:// 飞行物
					case 15:// 黑方块
						// 无敌状态
						if (MyRank.itemTime_rush > 0) {
							break;
						}
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (GTools.hit(x1 + 15, y1, w1 - 15, h1 - 30, x2, y2,
								w2, h2)) {
							if (MyRank.invincibleTime <= 0) {
								if (MyRank.itemTime_big <= 0
										&& !MyRank.item_isShield) {
									setDead(true);
									// On a fatal hit the object's own actions are cleared, so it
									// stops moving where it struck.
									s.clearActions();
									return;
								} else if (MyRank.itemTime_big <= 0
										&& MyRank.item_isShield) {
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}
									if (s.getFlag() == 6) {
										judgeTask(7);
									}

									s.free();
									s = null;
									j--;
									MyRank.item_isShield = false;
									MyRank.invincibleTime = 2.5f;
									GSound.playSound("r_meteor_break.ogg");
									return;
								} else {
									if (MyRank.itemTime_rush <= 0) {
										this.setPosition(
												Math.max(this.getX() - 10, 120),
												this.getY());
									}
									correctX = offX + s.getX() + s.getArea(0)
											- this.getArea(2) - this.getArea(0);
									if (!MyData.gameData.isFluency()) {
										MyRank.particle_tread.create(s.getX()
												+ offX + MyRank.runOverX, s
												.getY() - s.getArea(3) / 2,
												MyRank.group_move);
									}

									if (s.getFlag() == 6) {
										judgeTask(7);
									}

									s.free();
									s = null;
									j--;
									GSound.playSound("r_meteor_break.ogg");
									return;
								}
							}
							return;
						}
						break;

					// Flag-7 spring seen from the side acts as a wall; landing on it from above is
					// handled in hitObject_down.
					case 7:// 弹簧
						tempW = w1;
						setTemp(new float[] { 0, 0, 10, 0 }, new float[] { 0,
								0, 20, 0 }, new float[] { 0, 0, 30, 0 },
								new float[] { 0, 0, 40, 0 }, new float[] { 0, 0,
										40, 0 });
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);
						if (GTools.hit(x1, y1, tempW, h1 - 15, x2, y2, w2, h2)) {
							// The overlap test uses the widened tempW, while the correction uses
							// the plain width w1.
							correctX = offX + s.getX() + s.getArea(0) - w1
									- this.getArea(0);
							this.setX(correctX);
						}

						break;

					// Flag-10 item: a pack-sized pickup box that also grows when enlarged. It is
					// collected only while the level is running, and dispatches on the item name.
					case 10:// 道具
						tempX = x1;
						tempY = y1;
						tempW = w1;
						tempH = h1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { -10, -10, 20, 10 }, new float[] {
								-20, -10, 40, 10 }, new float[] { -30, -30, 60,
								30 }, new float[] { -50, -50, 100, 50 },
								new float[] { -50, -50, 100, 50 });

						// Like the other pickups, the item's own area offsets are applied.
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (GTools.hit(tempX, MyRank.itemTime_big > 0 ? tempY
								- 20 : tempY, tempW,
								MyRank.itemTime_big > 0 ? tempH + 20 : tempH,
								x2, y2, w2, h2)) {
							if (!MyRank.isRankOver) {
								judgeTask(9);
								// Only one pickup particle exists at a time: the previous one is
								// freed before the new one replaces it.
								if (MyRank.eatItem != null) {
									MyRank.eatItem.free();
								}
								MyRank.addItemTitle(1, s);
								// The particle is placed at the centre of the role's hit area in
								// local offsets: (0, -36) for the default area.
								MyRank.eatItem = MyRank.particle_eatItem
										.create(this.getArea()[0]
												+ this.getArea()[2] / 2, this
												.getArea()[1]
												+ this.getArea()[3] / 2,
												MyRank.group_particle1_Role);

								// Names item1 to item7 select the effect; a name outside that set
								// leaves the item in the layer.
								if (s.getName().equals("item1")) {
									s.free();
									s = null;
									j--;
									MyRank.eatItem_rush(0);
									return;
								} else if (s.getName().equals("item2")) {
									s.free();
									s = null;
									j--;
									MyRank.eatItem_rush(1);
									return;
								} else if (s.getName().equals("item3")) {
									MyRank.eatItem_magnet();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("item4")) {
									MyRank.eatItem_escalator();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("item5")) {
									MyRank.eatItem_shield();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("item6")) {
									MyRank.eatItem_changeGold();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("item7")) {
									MyRank.eatItem_big(0, false);
									s.free();
									s = null;
									j--;
									return;
								}
							} else {
								// After the level ends, touched items are left alone.
								break;
							}
						}

						break;

					// Flag-11 flying item: same box as flag 10, but it must also report
					// isCanEat(), it plays a pickup sound, and its names are flyitem1 to flyitem7.
					case 11:// 飞行道具
						tempX = x1;
						tempY = y1;
						tempW = w1;
						tempH = h1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { -10, -10, 20, 10 }, new float[] {
								-20, -10, 40, 10 }, new float[] { -30, -30, 60,
								30 }, new float[] { -50, -50, 100, 50 },
								new float[] { -50, -50, 100, 50 });

						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (GTools.hit(tempX, MyRank.itemTime_big > 0 ? tempY
								- 20 : tempY, tempW,
								MyRank.itemTime_big > 0 ? tempH + 20 : tempH,
								x2, y2, w2, h2)) {
							if (!MyRank.isRankOver && s.isCanEat()) {
								judgeTask(9);
								MyRank.addItemTitle(1, s);
								if (MyRank.eatItem != null) {
									MyRank.eatItem.free();
								}
								MyRank.eatItem = MyRank.particle_eatItem
										.create(this.getArea()[0]
												+ this.getArea()[2] / 2, this
												.getArea()[1]
												+ this.getArea()[3] / 2,
												MyRank.group_particle1_Role);

								GSound.playSound("r_get_item.ogg");
								if (s.getName().equals("flyitem1")) {
									MyRank.eatItem_rush(0);
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem2")) {
									MyRank.eatItem_rush(1);
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem3")) {
									MyRank.eatItem_magnet();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem4")) {
									MyRank.eatItem_escalator();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem5")) {
									MyRank.eatItem_shield();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem6")) {
									MyRank.eatItem_changeGold();
									s.free();
									s = null;
									j--;
									return;
								} else if (s.getName().equals("flyitem7")) {
									MyRank.eatItem_big(0, false);
									s.free();
									s = null;
									j--;
									return;
								}
							} else {
								break;
							}
						}

						break;

					// Flags 12 and 13 from the side: they block the role normally and are
					// destroyed when enlarged or rushing.
					case 12:// 光芒星
					case 13:// 大气泡
						tempW = w1;
						setTemp(new float[] { 0, 0, 10, 0 }, new float[] { 0,
								0, 20, 0 }, new float[] { 0, 0, 30, 0 },
								new float[] { 0, 0, 40, 0 }, new float[] { 0, 0,
										40, 0 });
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);
						// Normally only the lower part is tested (Y+20 down, height reduced by
						// 40); enlarged it uses the box from Y with the height reduced by 15.
						if (GTools.hit(x1,
								MyRank.itemTime_big > 0 ? y1 : y1 + 20, tempW,
								MyRank.itemTime_big > 0 ? h1 - 15 : h1 - 40, x2, y2,
								w2, h2)) {
							if (MyRank.itemTime_big <= 0
									&& MyRank.itemTime_rush <= 0) {
								correctX = offX + s.getX() - this.getArea(2) - this.getArea(0);
								this.setX(correctX);
							} else {
								if (MyRank.itemTime_rush <= 0) {
									this.setPosition(
											Math.max(this.getX() - 10, 120),
											this.getY());
								}
								if (!MyData.gameData.isFluency()) {
									MyRank.particle_tread
											.create(s.getX()
													+ MyRank.rankMap.getX()
													+ MyRank.runOverX, s.getY()
													+ s.getArea(3) / 4,
													MyRank.group_move);
									MyRank.particle_tread
											.create(s.getX()
													+ MyRank.rankMap.getX()
													+ MyRank.runOverX, s.getY()
													+ s.getArea(3) / 2,
													MyRank.group_move);
									MyRank.particle_tread.create(s.getX()
											+ MyRank.rankMap.getX()
											+ MyRank.runOverX, s.getY()
											+ s.getArea(3) / 4 * 3,
											MyRank.group_move);
								}
								s.free();
								s = null;

								j--;
								GSound.playSound("r_monster_break.ogg");
							}
						}
						break;
					// Flag-16 item: item8 launches three homing balls at MyRank.boss and item9
					// calls eatItemBossKill().
					case 16: // 奥特曼道具
						tempX = x1;
						tempY = y1;
						tempW = w1;
						tempH = h1;

						setTemp(new float[] { -10, -10, 20, 10 }, new float[] {
								-20, -10, 40, 10 }, new float[] { -30, -30, 60,
								30 }, new float[] { -50, -50, 100, 50 },
								new float[] { -50, -50, 100, 50 });

						// 获取奥特曼道具的碰撞区域
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						// 判断碰撞
						if (GTools.hit(tempX, MyRank.itemTime_big > 0 ? tempY
								- 20 : tempY, tempW,
								MyRank.itemTime_big > 0 ? tempH + 20 : tempH,
								x2, y2, w2, h2)) {
							if (!MyRank.isRankOver) {
								// The previous pickup particle for this item type is freed before
								// a new one replaces it.
								if (MyRank.chidaojv != null) {
									MyRank.chidaojv.free();
								}

								MyRank.chidaojv = MyRank.Ultramanchidaojv
										.create(this.getArea()[0]
												+ this.getArea()[2] / 2, this
												.getArea()[1]
												+ this.getArea()[3] / 2,
												MyRank.group_particle1_Role);
								MyRank.addItemTitle(1, s);

								if (s.getName().equals("item8")) {
									// Once the boss is killed, item8 is removed without effect.
									if (MyRank.isBossBeKill) {
										s.free();
										s = null;
										j--;
										return;
									}

									// 电球出来
									GParticleSprite dianqiu = MyRank.Ultramandianqiu
											.create(this.getX(), this.getY() - this.getHeight() / 2,
													MyRank.group_particle1_stop);
									// 电球2出来
									GParticleSprite dianqiu1 = MyRank.Ultramandianqiu
											.create(this.getX(), this.getY() - this.getHeight() / 2,
													MyRank.group_particle1_stop);
									// 电球3出来
									GParticleSprite dianqiu2 = MyRank.Ultramandianqiu
											.create(this.getX(), this.getY() - this.getHeight() / 2,
													MyRank.group_particle1_stop);

									// Each ball runs its own sequence: track toward the boss, tint
									// the boss red, wait 0.2 s, then apply damage and free the
									// ball, so one pickup can deal up to three hits.
									Action delay = Actions.delay(0.2f);
									Action delay1 = Actions.delay(0.2f);
									Action delay2 = Actions.delay(0.2f);
									// 消除电球
									Action remove = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {

													// The callbacks run later, so the boss is checked
													// for null when they fire.
													if (MyRank.boss != null) {

														MyRank.boss.setColor(1,
																1, 1, 1);

														// 扣除boss的血量
														if (MyMainMenu.isBossEedless) {
															// In endless boss mode a ball takes no blood;
															// instead it has a 50% chance to call
															// addBossHongbao.
															if (Math.random() > 0.5) {
																MyRank.addBossHongbao(
																		MyRank.boss,
																		0);
															}
														} else {

															MyRank.boss.setBossBlood(MyRank.boss
																	.getBossBlood() - 1);
														}
														// Only the first ball's callback plays the hurt
														// sound.
														GSound.playSound("bosshurt.ogg");
													}
													dianqiu.setVisible(true);
													dianqiu.free();
													return true;
												}
											});
									// 消除电球1
									Action remove1 = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {
													if (MyRank.boss != null) {

														MyRank.boss.setColor(1,
																1, 1, 1);

														if (MyMainMenu.isBossEedless) {
															if (Math.random() > 0.5) {
																MyRank.addBossHongbao(
																		MyRank.boss,
																		0);
															}
														} else {

															MyRank.boss.setBossBlood(MyRank.boss
																	.getBossBlood() - 1);
														}
													}
													dianqiu1.setVisible(true);
													dianqiu1.free();
													return true;
												}
											});

									// 消除电球2
									Action remove2 = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {
													if (MyRank.boss != null) {

														MyRank.boss.setColor(1,
																1, 1, 1);
														if (MyMainMenu.isBossEedless) {
															if (Math.random() > 0.5) {
																MyRank.addBossHongbao(
																		MyRank.boss,
																		0);
															}
														} else {

															MyRank.boss.setBossBlood(MyRank.boss
																	.getBossBlood() - 1);
														}

													}
													dianqiu2.setVisible(true);
													dianqiu2.free();
													return true;
												}
											});
									MyTrackAction track1 = MyTrackAction
											.absorb(MyRank.boss, 500, false);
									MyTrackAction track2 = MyTrackAction
											.absorb(MyRank.boss, 400, false);
									MyTrackAction track = MyTrackAction
											.absorb(MyRank.boss, 600, false);

									Action kill = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {
													if (MyRank.boss != null) {
														// Tints the boss red and replaces any previous hit
														// particle, so at most one exists at a time.
														MyRank.boss.setColor(1,
																0, 0, 1);
														if (MyRank.bossBeiJiZhong != null) {
															MyRank.bossBeiJiZhong
																	.free();
															MyRank.bossBeiJiZhong = null;
														}
														MyRank.bossBeiJiZhong = MyRank.bossbeijizhong
																.create(MyRank.boss
																		.getX(),
																		MyRank.boss.getY()
																				- MyRank.boss
																						.getHeight()
																				/ 2,
																		MyRank.group_particle1_stop);
													}
													dianqiu.setVisible(false);
													return true;
												}
											});
									Action kill1 = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {
													if (MyRank.boss != null) {
														MyRank.boss.setColor(1,
																0, 0, 1);
														if (MyRank.bossBeiJiZhong != null) {
															MyRank.bossBeiJiZhong
																	.free();
															MyRank.bossBeiJiZhong = null;
														}
														MyRank.bossBeiJiZhong = MyRank.bossbeijizhong
																.create(MyRank.boss
																		.getX(),
																		MyRank.boss.getY()
																				- MyRank.boss
																						.getHeight()
																				/ 2,
																		MyRank.group_particle1_stop);
													}
													dianqiu1.setVisible(false);
													return true;
												}
											});
									Action kill2 = GSimpleAction
											.simpleAction(new GSimpleAction.GActInterface() {

												@Override
												public boolean run(float delta, Actor actor) {
													if (MyRank.boss != null) {
														MyRank.boss.setColor(1,
																0, 0, 1);
														if (MyRank.bossBeiJiZhong != null) {
															MyRank.bossBeiJiZhong
																	.free();
															MyRank.bossBeiJiZhong = null;
														}
														MyRank.bossBeiJiZhong = MyRank.bossbeijizhong
																.create(MyRank.boss
																		.getX(),
																		MyRank.boss.getY()
																				- MyRank.boss
																						.getHeight()
																				/ 2,
																		MyRank.group_particle1_stop);
													}
													dianqiu2.setVisible(false);
													return true;
												}
											});
									// Each sequence is attached to its own ball, so the ball's
									// lifetime carries the whole hit.
									dianqiu.addAction(Actions.sequence(track,
											kill, delay, remove));
									dianqiu1.addAction(Actions.sequence(track1,
											kill1, delay1, remove1));
									dianqiu2.addAction(Actions.sequence(track2,
											kill2, delay2, remove2));

									s.free();
									s = null;

									return;
								} else if (s.getName().equals("item9")) {
									MyRank.eatItemBossKill();
									s.free();
									s = null;
									j--;
									return;
								}
							} else {
								break;
							}
						}

						break;

					}
				}
			}
		}
	}

	/** 根据动画包调整临时碰撞区域 **/
	private void setTemp(float[] temp1, float[] temp2, float[] temp3,
			float[] temp4, float[] temp5) {
		// Adds the offset array matching the current animation pack to the temp fields in place.
		// Packs in none of the five groups leave them unchanged, and comparisons are exact and
		// case-sensitive. Because values are added, callers reset the fields they use first.
		if (this.getAnimationPack().equals("mebius")
				|| this.getAnimationPack().equals("zero")
				|| this.getAnimationPack().equals("belial")
				|| this.getAnimationPack().equals("Ginga")
				|| this.getAnimationPack().equals("princess")) {

			tempX += temp1[0];
			tempY += temp1[1];
			tempW += temp1[2];
			tempH += temp1[3];

		}
		// Second group: vehicle1 packs use temp2.
		if (this.getAnimationPack().equals("mebiusvehicle1")
				|| this.getAnimationPack().equals("belialvehicle1")
				|| this.getAnimationPack().equals("vehicle1")
				|| this.getAnimationPack().equals("Gingavehicle1")
				|| this.getAnimationPack().equals("princessvehicle1")) {

			tempX += temp2[0];
			tempY += temp2[1];
			tempW += temp2[2];
			tempH += temp2[3];

		}
		// Third group: vehicle2 packs use temp3.
		if (this.getAnimationPack().equals("mebiusvehicle2")
				|| this.getAnimationPack().equals("belialvehicle2")
				|| this.getAnimationPack().equals("vehicle2")
				|| this.getAnimationPack().equals("Gingavehicle2")
				|| this.getAnimationPack().equals("princessvehicle2")) {

			tempX += temp3[0];
			tempY += temp3[1];
			tempW += temp3[2];
			tempH += temp3[3];
		}

		// Fourth group: lion packs use temp4.
		if (this.getAnimationPack().equals("mebiuslion")
				|| this.getAnimationPack().equals("beliallion")
				|| this.getAnimationPack().equals("lion")
				|| this.getAnimationPack().equals("Gingalion")
				|| this.getAnimationPack().equals("princesslion")) {

			tempX += temp4[0];
			tempY += temp4[1];
			tempW += temp4[2];
			tempH += temp4[3];

		}

		// Fifth group: baozi packs use temp5.
		if (this.getAnimationPack().equals("belialbaozi")
				|| this.getAnimationPack().equals("gingabaozi")
				|| this.getAnimationPack().equals("mebiusbaozi")
				|| this.getAnimationPack().equals("princessbaozi")
				|| this.getAnimationPack().equals("zerobaozi")) {

			tempX += temp5[0];
			tempY += temp5[1];
			tempW += temp5[2];
			tempH += temp5[3];
		}
	}

	/**
	 * Adds score for a destroyed or eaten sprite, base score × multiplier × mount factor, and
	 * shows a short floating "+score ×multiplier" popup. Only flags 3, 12, 13 and 9 get a
	 * multiplier; any other flag adds 0.
	 */
	public static void addScoreNumber(MyPoolSprite s, float offX) {
		int scoreAdd = 0;
		int isUseLion = 1;

		switch (s.getFlag()) {
		case 3:
		case 12:
		case 13:
			// 击杀敌人
			scoreAdd = MyData.gameData.getKillEnemyMultiple();
			// Flags 3, 12 and 13 use the kill multiple plus 2 when enemyKillIncrement is set: a
			// score of 5 with multiple 2 and the increment gives 5 × 4 = 20, or 40 with the mount.
			if (MyRank.enemyKillIncrement) {
				scoreAdd += 2;
			}
			break;
		case 9:
			scoreAdd = MyData.gameData.getFlyCionAddNum();
			break;
		}
		if (MyData.gameData.isTakeMount()
				&& MyData.gameData.getMountSelectId() == 2) {
			isUseLion = 2;
		}
		// A random vertical jitter keeps popups from overlapping when several objects are scored
		// close together.
		int offy = GTools.getRandom(-30, 30);
		float x2 = s.getX() + offX + s.getArea(0);
		float y2 = s.getY() + s.getArea(1);

		// During a rush the popup is drawn at Y = 150 instead of at the object.
		if (MyRank.itemTime_rush > 0) {
			y2 = 150f;
		}
		final MyImage addImage = new MyImage(MyRank.mapObjectsAtlas.findRegion("077"),
				x2 + 22, y2 - 50 - offy, 0);
		final MyNumber getImage = new MyNumber(MyRank.mapObjectsAtlas.findRegion("076"), x2 + 55,
				y2 - 50 - offy, 0, 0, (int) (s.getScore()), 10);
		final MyImage xImage1 = new MyImage(MyRank.mapObjectsAtlas.findRegion("074"), x2 + 102,
				y2 - 48 - offy, 0);
		final MyNumber getImage1 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("075"), x2 + 115,
				y2 - 49 - offy, 0, 0, scoreAdd, 10);
		// The multiplier part is added only when it is greater than 1.
		if (scoreAdd > 1) {
			MyRank.group_UI.addActor(xImage1);
			MyRank.group_UI.addActor(getImage1);
		}
		MyRank.group_UI.addActor(addImage);
		MyRank.group_UI.addActor(getImage);

		// Timing: wait 0.4 s, start 0.4 s fades, wait another 0.4 s, then remove, so popups last
		// about 0.8 s.
		Action delay1 = Actions.delay(0.4f);
		Action delay2 = Actions.delay(0.4f);
		Action disAction1 = Actions.alpha(0, 0.4f);
		Action disAction2 = Actions.alpha(0, 0.4f);
		Action disAction3 = Actions.alpha(0, 0.4f);
		Action disAction4 = Actions.alpha(0, 0.4f);
		Action dispose = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// 清除
						addImage.addAction(disAction1);
						getImage.addAction(disAction2);
						if (!(xImage1 == null)) {
							xImage1.addAction(disAction3);
							getImage1.addAction(disAction4);
						}
						return true;
					}
				});
		Action remove = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						if (!(xImage1 == null)) {
							MyRank.group_UI.removeActor(xImage1);
							MyRank.group_UI.removeActor(getImage1);
						}
						MyRank.group_UI.removeActor(addImage);
						MyRank.group_UI.removeActor(getImage);
						return true;
					}
				});
		// The sequence runs on group_UI rather than on the images, so it keeps running after the
		// source sprite is freed.
		Action action = Actions.sequence(delay1, dispose, delay2, remove);
		MyRank.group_UI.addAction(action);
		// Multiplier 0 for other flags means nothing is added.
		MyRank.score += s.getScore() * scoreAdd * isUseLion;
	}

	/**
	 * Shows the lump bonus popup in the map layer: it slides to x = 100 in 0.1 s, holds 2 s,
	 * slides back and removes itself. In model 1 with a type-5 task it also counts toward that
	 * task.
	 */
	private void addBonus(int score) {

		// Any popup still shown is detached and cleared first, so only one exists.
		if (bonusGroup != null) {
			Action m = Actions.moveTo(0, 0, 0.1f);
			bonusGroup.addAction(m);
			GStage.removeActor(GLayer.map, bonusGroup);
			bonusGroup.remove();
			bonusGroup.clear();
		}

		GSound.playSound("r_bonus.ogg");
		bonusGroup = new GGroupEx();
		MyImage addImage = new MyImage(MyRank.mapObjectsAtlas.findRegion("077"), 7, 80, 0);
		MyImage bonusImage = new MyImage(MyRank.mapObjectsAtlas.findRegion("bonus"), -60, 80,
				0, true);
		MyNumber getImage1 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("076"), 30, 80,
				0, 0, score, 10);

		// The "×multiple" parts shift right 23 units per tens digit of the score (integer
		// division): a score of 7 puts the × at 55, a score of 12 at 78.
		MyImage xImage1 = new MyImage(MyRank.mapObjectsAtlas.findRegion("074"),
				55 + (score / 10) * 23, 82, 0);
		MyNumber getImage2 = new MyNumber(MyRank.mapObjectsAtlas.findRegion("075"),
				67 + (score / 10) * 23, 81, 0, 0,
				MyData.gameData.getBounsMultiple(), 10);
		bonusGroup.addActor(addImage);
		bonusGroup.addActor(bonusImage);
		bonusGroup.addActor(getImage1);
		if (MyData.gameData.isBouns()) {
			bonusGroup.addActor(xImage1);
			bonusGroup.addActor(getImage2);
		}
		GStage.addToLayer(GLayer.map, bonusGroup);
		Action move1 = Actions.moveTo(100, 0, 0.1f);
		Action delay = Actions.delay(2);
		Action move2 = Actions.moveTo(0, 0, 0.1f);
		Action remove = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// The callback reads bonusGroup when it runs, not the group it was
						// attached to.
						MyRoleSprite.this.bonusGroup.remove();
						MyRoleSprite.this.bonusGroup.clear();

						return true;
					}
				});
		Action action = Actions.sequence(move1, delay, move2, remove);
		bonusGroup.addAction(action);
		if (MyMainMenu.modelType == 1 && MyRank.task.getType() == 5) {
			MyRank.taskNum++;
			MyRank.taskNumber.setNum(MyRank.taskNum);
		}
	}

	/**
	 * Vertical pass below the feet: floor blocks land the role, enemies are stomped, springs
	 * launch it, and bubbles or stars bounce it. If nothing returned early, fall() starts a
	 * descent from a grounded state.
	 */
	private void hitObject_down(GGroupEx[] group, float offX) {
		if (group == null)
			return;
		// During the death fly no collisions are tested; a running or squatting role that is not
		// flying or squat-falling is sent into a fall.
		if (MyRank.isDeathFlyTime) {
			if (this.getName().equals(ST_MOVE) || this.getName().equals(ST_SQUAT)) {
				if (isFly)
					return;

				if (isSquatDown)
					return;
				Action setJumpDown = changeAnimationAction(ST_JUMP2_DOWN,
						(byte) 0, false);
				Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT,
						JUMPDOWN_TIME, Interpolation.circleIn);
				Action downAction = Actions.sequence(setJumpDown, jumpDown);
				this.addAction(downAction);
			}
			return;
		}

		for (int i = 0; i < group.length; i++) {
			if (group[i] == null)
				continue;

			// correctY stays 0 when nothing snapped the role, and an exact 0 is treated as no
			// correction after the layer scan.
			float correctY = 0f;

			SnapshotArray<Actor> children = group[i].getChildren();
			for (int j = 0; j < children.size; j++) {
				// 优化，超出一定范围的地图元素将不进行碰撞检测
				if (children.get(j).getX() + offX >= 424)
					continue;

				// Box: X+area0, from 5 beyond the top, width and height reduced by 5.
				float x1 = this.getX() + this.getArea(0);
				float y1 = this.getY() + this.getArea(1) + 5;
				float w1 = this.getArea(2) - 5f;
				float h1 = this.getArea(3) - 5f;
				// Rising shortens the box by 20 so the role does not land while going up;
				// otherwise it extends 20 past the feet. With the default area: from Y-67 with
				// height 87, reaching Y+20.
				if (this.getName().equals(ST_JUMP_UP) || this.getName().equals(ST_JUMP2_UP)) {
					h1 = h1 - 20;
				} else {
					h1 = h1 + 20;
				}

				float x2 = 0f, y2 = 0f, w2 = 0f, h2 = 0f;

				if (children.get(j).getClass() == MyPoolImage.class) {
					MyPoolImage obj = (MyPoolImage) children.get(j);
					int flag = obj.getFlag();
					switch (flag) {
					// Flags 0 and 8 are floors; the box width is reduced by 15 and widened per
					// pack, so with the first pack group it is 35 + 5 - 15 = 25.
					case 0:
					case 8:
						x2 = obj.getX() + offX;
						y2 = obj.getY();
						w2 = obj.getArea(2);
						h2 = obj.getArea(3);

						tempW = w1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { 0, 0, 5, 0 }, new float[] { 0,
								0, 8, 0 }, new float[] { 0, 0, 10, 0 },
								new float[] { 0, 0, 25, 0 }, new float[] { 0, 0,
										25, 0 });
						// During a rush no landing is tested here.
						if (MyRank.itemTime_rush <= 0) { // 冲刺时不进行碰撞检测
							if (GTools.hit(x1, y1, tempW - 15, h1, x2, y2,
									w2, h2)) {
								// Snapping Y to the block's Y and calling land() before returning
								// keeps later children from moving the role again this frame.
								correctY = obj.getY();
								this.setY(correctY);
								land();
								return;

							}
						}

						break;
					}
				} else if (children.get(j).getClass() == MyPoolSprite.class) {
					MyPoolSprite s = (MyPoolSprite) children.get(j);
					int flag = s.getFlag();
					switch (flag) {
					// Flag-3 enemy from above: stomped, scored and counted for task 4. A normal
					// role bounces 75 units over 0.166 s; an enlarged one instead shifts 30 units
					// in negative Y unless rushing.
					case 3:
						tempW = w1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { 0, 0, 10, 0 }, new float[] { 0,
								0, 20, 0 }, new float[] { 0, 0, 30, 0 },
								new float[] { 0, 0, 40, 0 }, new float[] { 0, 0,
										40, 0 });

						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (GTools.hit(x1 - 5f, y1, tempW + 5f, h1 + 15, x2,
								y2, w2, h2)) {
							// 落脚点
							MyRank.glideOneTime = true;
							// For example, an enemy at Y = 300 with area height 40 gives 250; this
							// is applied after the layer scan.
							correctY = s.getY() - s.getArea(3) - 10;
							if (!MyData.gameData.isFluency()) {
								MyRank.particle_tread.create(s.getX() + offX
										+ MyRank.runOverX, s.getY()
										- s.getArea(3) / 2, MyRank.group_move);
							}
							MyRank.flyThing(s, 760f);
							addScoreNumber(s, offX);
							s.free();
							s = null;
							j--;
							judgeTask(4);
							if (MyRank.itemTime_big <= 0) {
								// Passes true so the enlarged floor bounce is skipped; the bounce
								// still does nothing while isJump is set.
								addJumpAction(TREAD_HEIGHT, TREAD_TIME, true);
							} else {
								if (MyRank.itemTime_rush <= 0) {
									this.setPosition(this.getX(),
											this.getY() - 30);
								}
							}
							GSound.playSound("r_monster_break.ogg");

						}
						break;
					// Flag-7 spring from above: snap Y to the spring, set MyRank.isSpring and
					// launch 170 units; not tested during a rush.
					case 7:
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (MyRank.itemTime_rush <= 0) {
							if (GTools
									.hit(x1, y1, w1 - 10, h1, x2, y2, w2, h2)) {

								MyRank.glideOneTime = true;
								correctY = s.getY() - s.getArea(3);
								this.setY(correctY);
								MyRank.isSpring = true;
								addSpringAction();
								GSound.playSound("r_spring.ogg");
								return;

							}
						}

						break;
					// Flags 12 and 13 from above: the object is squashed and freed while the role
					// bounces 50 units over 0.166 s; ignored during a rush.
					case 12:// 光芒星
					case 13:// 大气泡
						if (MyRank.itemTime_rush > 0) {
							break;
						}
						tempW = w1;
						setTemp(new float[] { 0, 0, 5, 0 }, new float[] { 0, 0,
								10, 0 }, new float[] { 0, 0, 15, 0 },
								new float[] { 0, 0, 20, 0 }, new float[] { 0, 0,
										20, 0 });
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);
						// Only the lower part of the feet box is used (from 25 further in, height
						// reduced by 25, width reduced by 20), so a glancing touch from the side
						// does not bounce.
						if (GTools.hit(x1, y1 + 25, tempW - 20, h1 - 25, x2, y2,
								w2, h2)) {
							// 落脚点
							MyRank.glideOneTime = true;

							MyRank.flyThing(s, 760f);
							addScoreNumber(s, offX);

							// Moving the object by its height and putting its origin there anchors
							// the squash at one edge; it then scales to 0.8 high in 0.07 s before
							// the free callback.
							s.setPosition(s.getX(), s.getY() + s.getHeight());
							s.setOriginY(s.getHeight());
							Action scale = Actions.scaleTo(1, 0.8f, 0.07f,
									Interpolation.swingOut);
							Action free = GSimpleAction
									.simpleAction(new GSimpleAction.GActInterface() {

										@Override
										public boolean run(float delta,
												Actor actor) {

											if (!MyData.gameData.isFluency()) {
												// offX is the value captured from this call, not
												// from the frame on which the callback runs.
												MyRank.particle_tread
														.create(((MyPoolSprite) actor)
																.getX()
																+ offX
																+ MyRank.runOverX,
																((MyPoolSprite) actor)
																		.getY()
																		- ((MyPoolSprite) actor)
																				.getArea(3) / 2,
																MyRank.group_move);
											}

											((MyPoolSprite) actor).free();

											GSound.playSound("r_monster_break.ogg");
											return true;
										}
									});
							s.addAction(Actions.sequence(scale, free));
							addJumpAction(DIAMONDS_HEIGHY, DIAMONDS_TIME, true);
							GSound.playSound("r_monster_break.ogg");
						}

						break;
					}
				}
			}
			// Applied once per layer after its scan, so a stomp raises the role even if later
			// children matched nothing.
			if (correctY != 0) {
				this.setY(correctY);
			}
		}
		// Reached only when no floor or spring hit returned early.
		fall();
	}

	/**
	 * Set after the head hits a star or bubble. It swallows the next jump press, makes
	 * addDownAction fall linearly over 0.65 s, and is cleared by the object's free callback.
	 */
	boolean isHitDiamnbds = false;

	/**
	 * Null when shadows are disabled.
	 */
	public MyImage shadow;

	// 跳跃参数
	private static final int JUMPUP_HEIGHT = -138;
	/**
	 * Heights are moveBy Y offsets in units and times are in seconds; negative heights rise. First
	 * jump: -138 in 0.265 s.
	 */
	private static final float JUMPUP_TIME = 0.265f;

	/**
	 * Second jump rises 81 units in 0.21 s and its fall uses JUMPDOWN_TIME2.
	 */
	private static final int JUMPUP2_HEIGHT = -81;
	private static final float JUMPUP2_TIME = 0.21f;

	/**
	 * Shared by the third and fourth jumps.
	 */
	private static final int JUMPUP3_HEIGHT = -65;
	private static final float JUMPUP3_TIME = 0.25f;

	/**
	 * Every fall is a fixed 480-unit move; landing cancels it through removeJumpAction, and if
	 * nothing is hit checkScreen flags death past Y = 480 plus the area height.
	 */
	private static final int JUMPDOWN_HEIGHT = 480;
	private static final float JUMPDOWN_TIME = 0.55f;
	private static final float JUMPDOWN_TIME2 = 0.58f;

	/**
	 * Bounce after stomping an enemy.
	 */
	private static final int TREAD_HEIGHT = -75;
	private static final float TREAD_TIME = 0.166f;

	/**
	 * Bounce after landing on a star or bubble.
	 */
	private static final int DIAMONDS_HEIGHY = -50;
	private static final float DIAMONDS_TIME = 0.166f;

	/**
	 * The spring rises 170 units in 0.32 s and then falls over 0.7 s.
	 */
	private static final int SPRING_HEIGHT = -170;
	private static final float SPRING_TIME = 0.32f;
	private static final float SPRINGDOWN_TIME = 0.7f;

	/**
	 * Absolute Y that the fly sequence moves to with moveTo, together with X = 220.
	 */
	private static final int FLY_HEIGHT = 175;
	private static final float FLYTO_TIME = 0.15f;

	/**
	 * The last sequence of each kind is kept so removeJumpAction can cancel it; starting a new one
	 * of the same kind overwrites the reference.
	 */
	private Action jumpAction;
	private Action jump2Action;
	private Action jump3Action;
	private Action jump4Action;
	private Action downAction;
	private Action flyAction;

	/**
	 * Head pass: only flags 12 and 13 are tested with a thin strip at the top of the hit area. A
	 * hit stops the rise, puts the role back to running below the object and scores it; the scan
	 * ends after the first overlap.
	 */
	private void hitObject_up(GGroupEx[] group, float offX) {
		if (group == null)
			return;
		float x1 = this.getX() + this.getArea(0);
		float y1 = this.getY() + this.getArea(1);
		float w1 = this.getArea(2) - 20f;
		// The strip is 20 narrower than the area and at most 5 tall: min(72 / 5, 5) = 5 for the
		// default height.
		float h1 = Math.min(this.getArea(3) / 5, 5f);

		// 障碍物的碰撞坐标、宽高
		float x2 = 0f, y2 = 0f, w2 = 0f, h2 = 0f;
		for (int i = 0; i < group.length; i++) {
			if (group[i] == null)
				continue;
			float correctY = 0f;
			SnapshotArray<Actor> children = group[i].getChildren();
			for (int j = 0; j < children.size; j++) {
				// 优化
				if (children.get(j).getX() + offX >= 424)
					continue;

				if (children.get(j).getClass() == MyPoolSprite.class) {
					MyPoolSprite s = (MyPoolSprite) children.get(j);
					int flag = s.getFlag();
					switch (flag) {
					case 12:// 光芒星
					case 13:// 大气泡
						// The strip grows in negative Y by 10 to 40 per pack group, with the
						// height growing the same, so bigger mounts reach objects further above.
						tempY = y1;
						tempH = h1;
						// 根据当前动画包调整碰撞区域
						setTemp(new float[] { 0, -10, 0, 10 }, new float[] { 0,
								-20, 0, 20 }, new float[] { 0, -30, 0, 30 },
								new float[] { 0, -40, 0, 40 }, new float[] { 0,
										-40, 0, 40 });
						x2 = s.getX() + offX + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);
						if (GTools.hit(x1, tempY, w1, tempH, x2, y2, w2, h2)) {
							// For an object at Y = 200 with height 30 and a role area height of
							// 72: 200 + 72 + 30 + 4 = 306.
							correctY = s.getY() + this.getArea(3) + h2 + 4;
							// While isHitDiamnbds is set, a second overlap only ends the scan, so
							// one bounce is handled once.
							if (!isHitDiamnbds) {
								GSound.playSound("r_monster_break.ogg");
								this.setY(correctY);
								removeJumpAction();
								isHitDiamnbds = true;
								changeAnimation(this.getAnimationPack(),
										ST_MOVE, (byte) 2,
										false);
								isSquatDown = false;
								isFly = false;
								isJump = false;
								MyRank.flyThing(s, 760f);
								addScoreNumber(s, offX);
								s.setPosition(s.getX(), s.getY()
										+ s.getHeight() - 20);
								s.setOriginY(s.getHeight());
								// A zero area stops later scans from hitting the object again
								// during its 0.07 s stretch.
								s.setArea(0, 0, 0, 0);
								Action scale = Actions.scaleTo(1, 1.2f, 0.07f,
										Interpolation.swingOut);
								Action free = GSimpleAction
										.simpleAction(new GSimpleAction.GActInterface() {

											@Override
											public boolean run(float delta,
													Actor actor) {

												// Clearing the flag when the object is freed
												// re-enables jumping.
												MyRoleSprite.this.isHitDiamnbds = false;

												if (!MyData.gameData
														.isFluency()) {
													MyRank.particle_tread
															.create(((MyPoolSprite) actor)
																	.getX()
																	+ ((MyPoolSprite) actor)
																			.getWidth()
																	/ 2,
																	((MyPoolSprite) actor)
																			.getY()
																			- ((MyPoolSprite) actor)
																					.getHeight()
																			/ 2,
																	MyRank.group_move);
												}

												((MyPoolSprite) actor).free();

												return true;
											}
										});
								s.addAction(Actions.sequence(scale, free));
							}

							return;
						}
						break;
					}
				}

			}
		}
	}

	/**
	 * Routes an event code to quest and task counters. Codes 9, 4 and 3 advance the main quest
	 * only when its type is 10, 16 or 22 respectively; code 7 can add missile score; then the
	 * current task counts if its type equals the code, except in model 2.
	 */
	public void judgeTask(int taskType) {

		if ((taskType == 9)
				&& MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
						.getType() == 10) {
			MyRank.questFinishNum++;
		}

		if ((taskType == 4)
				&& MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
						.getType() == 16) {
			MyRank.questFinishNum++;
		}

		if ((taskType == 3)
				&& MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
						.getType() == 22) {
			MyRank.questFinishNum++;
		}

		if ((taskType == 7)) {
			if (MyData.gameData.isInterceptMissile()) {
				// Score = intercept amount / (1 + (percent + showScoreNum) / 100), truncated: 1000
				// with 20 and 5 gives 1000 / 1.25 = 800.
				MyRank.score += (int) (MyData.gameData
						.getInterceptMissileNum() / (1f + (MyData.gameData
						.getScorePercent() + MyRank.showScoreNum) / 100f));
				MyRank.get1000.create(108, 34f, MyRank.group_UI);
			}
		}

		// Main-quest counting above happens in every mode; only the task counter is skipped in
		// model 2.
		if (MyMainMenu.modelType == 2) {
			// 无更新
			return;
		}

		if (MyRank.task.getType() == taskType) {
			MyRank.taskNum++;
			MyRank.taskNumber.setNum(MyRank.taskNum);
		}

	}

	/**
	 * Creates the shadow image at the role's position, with the origin at its centre so scaling
	 * stays centred, and adds it to the sprite layer.
	 */
	private void initShadow() {
		// 阴影
		if (!getIsDrawShadow())
			return;

		TextureAtlas.AtlasRegion aRegion = MyRank.mapObjectsAtlas.findRegion("068");
		shadow = new MyImage(aRegion, this.getX(), this.getY(), 4);
		shadow.setOrigin(shadow.getWidth() / 2, shadow.getHeight() / 2);
		GStage.addToLayer(GLayer.sprite, shadow);
	}

	/**
	 * Scales the shadow by the height above the ground and places it on the floor block under its
	 * X; with no block below it, the shadow goes to Y = -100.
	 */
	private void runShadow(MyMap map) {

		if (!getIsDrawShadow())
			return;
		float dis = Math.abs(this.getY() - shadow.getY());
		// Height scale = max(100 - distance × 0.3, 70) / 100: a distance of 50 gives 0.85, and 100
		// or more gives the minimum 0.7.
		float scaleY = Math.max(100f - dis * 0.3f, 70);
		scaleY = scaleY / 100f;

		// The width is relative to 64 and also multiplied by the height scale: a 64-wide role at
		// distance 50 gets scaleX 0.8 × 1 × 0.85 = 0.68.
		float comLifeScale = this.getWidth() / 64f;// 64 一个角色宽度
		float scaleX = 0.8f * comLifeScale; // 影子固有比例为0.8

		shadow.setScale(scaleX * scaleY, scaleY);
		shadow.setX(this.getX());

		GGroupEx g = map.getGroup(0);

		SnapshotArray<Actor> children = g.getChildren();
		for (int j = 0; j < children.size; j++) {
			// Every child of layer 0 is cast to MyPoolImage, so that layer must hold only
			// MyPoolImage objects.
			MyPoolImage floor = (MyPoolImage) children.get(j);
			float x = floor.getX() + map.getX();
			float w = floor.getArea(2);
			// Strict bounds: a shadow exactly on a block edge matches neither neighbour.
			if (shadow.getX() > x && shadow.getX() < x + w) {
				shadow.setY(floor.getY());
				return;
			}
		}
		shadow.setY(-100);
	}

	/**
	 * True from addFlyAction until removeFlyAction; while set, addDownAction, addSpringAction and
	 * the death-fly fall are skipped.
	 */
	public boolean isFly = false;
	public static boolean canFly = false;

	/**
	 * Rises to (220, FLY_HEIGHT) in 0.15 s and then bobs forever: -40, +40, +40, -40 at 0.4 s
	 * each, so Y cycles 175, 135, 175, 215, 175 every 1.6 s.
	 */
	private void addFlyAction() {
		isFly = true;
		isSquatDown = false;

		removeJumpAction();
		Action setJump = changeAnimationAction(ST_JUMP_UP, (byte) 0,
				false);// 更换动画
		Action move = Actions.moveTo(220f, FLY_HEIGHT, FLYTO_TIME, Interpolation.pow2Out);
		Action setFly = changeAnimationAction(ST_FLY, (byte) 2,
				false);

		Action flying1 = Actions.moveBy(0, -40, 0.4f, Interpolation.sineOut);
		Action flying2 = Actions.moveBy(0, 40, 0.4f, Interpolation.sineIn);
		Action flying3 = Actions.moveBy(0, 40, 0.4f, Interpolation.sineOut);
		Action flying4 = Actions.moveBy(0, -40f, 0.4f, Interpolation.sineIn);
		Action flying = Actions.repeat(-1,
				Actions.sequence(flying1, flying2, flying3, flying4));

		// Kept in flyAction so both removeFlyAction and removeJumpAction can stop it.
		flyAction = Actions.sequence(setJump, move, setFly, flying);
		this.addAction(flyAction);

	}

	/**
	 * Only the fly sequence is removed and the role switched back to running; other motions are
	 * left as they are.
	 */
	private void removeFlyAction() {
		isFly = false;
		this.removeAction(flyAction);
		changeAnimation(this.getAnimationPack(), ST_MOVE,
				(byte) 2, false);
	}

	/**
	 * Cancels every tracked motion sequence, including flying and the glide exit fall, but leaves
	 * isFly, isJump and the animation unchanged.
	 */
	public void removeJumpAction() {
		this.removeAction(flyAction);
		this.removeAction(downAction);
		this.removeAction(jumpAction);
		this.removeAction(jump2Action);
		this.removeAction(jump3Action);
		this.removeAction(jump4Action);
		this.removeAction(glideDownAction);
	}

	/**
	 * True while falling in squat: it blocks another fall, turns a jump press into the second
	 * jump, and is cleared by land(), toMove, the head bounce and addFlyAction.
	 */
	public boolean isSquatDown = false;

	/**
	 * Starts a fall from the ground. Squatting keeps the squat animation and sets isSquatDown;
	 * otherwise "jump_down" plays. It does nothing while flying or already squat-falling.
	 */
	private void addDownAction() {

		if (isFly)
			return;
		if (isSquatDown)
			return;

		removeJumpAction();
		Action setJumpDown;
		if (this.getName().equals(ST_SQUAT)) {
			setJumpDown = changeAnimationAction(ST_SQUAT, (byte) 2,
					false);
			isSquatDown = true;
		} else {
			setJumpDown = changeAnimationAction(ST_JUMP_DOWN,
					(byte) 0, false);
		}
		Action jumpDown;
		// After a head bounce the fall is linear over 0.65 s instead of easing in over 0.55 s.
		if (isHitDiamnbds) {
			jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME + 0.1f);
		} else {
			jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME,
					Interpolation.sineIn);
		}
		downAction = Actions.sequence(setJumpDown, jumpDown);
		this.addAction(downAction);
	}

	/**
	 * Starts a rise of h over time seconds, clears isJump at the top and then falls. The isJump
	 * guard means only one rise runs at a time; isDownEnemy skips the enlarged floor bounce for
	 * stomps.
	 */
	private void addJumpAction(float h, float time, boolean isDownEnemy) {
		if (isJump)
			return;

		removeJumpAction();
		// Set before the sequence starts so the next fall() and land() calls know a rise has
		// begun.
		isJump = true;

		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0
				&& !isDownEnemy) {
			floorFloating();
		}

		Action setJumpUp = changeAnimationAction(ST_JUMP_UP, (byte) 0,
				false);
		Action jumpUp = Actions.moveBy(0, h, time, Interpolation.sineOut);

		GSimpleAction.GActInterface addJumpInterFace = new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				isJump = false;
				return true;
			}
		};
		// Clearing isJump at the top lets land() accept the floor during the descent and lets the
		// next stomp start a bounce.
		Action addJump = GSimpleAction.simpleAction(addJumpInterFace);

		Action setJumpDown = changeAnimationAction(ST_JUMP_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME,
				Interpolation.sineIn);

		jumpAction = Actions.sequence(setJumpUp, jumpUp, addJump, setJumpDown,
				jumpDown);
		this.addAction(jumpAction);
		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
			GSound.playSound("r_jump_big.ogg");
		} else {
			GSound.playSound("r_jump.ogg");
		}
	}

	/**
	 * Spring launch: no isJump guard and isJump stays unchanged; rises 170 units in 0.32 s with a
	 * strong ease-out, then falls 480 units over 0.7 s. It reuses the jumpAction slot.
	 */
	private void addSpringAction() {
		if (isFly)
			return;

		removeJumpAction();
		Action setJumpUp = changeAnimationAction(ST_JUMP_UP, (byte) 0,
				false);
		Action jumpUp = Actions.moveBy(0, SPRING_HEIGHT, SPRING_TIME, Interpolation.pow3Out);
		Action setJumpDown = changeAnimationAction(ST_JUMP_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, SPRINGDOWN_TIME, Interpolation.sineIn);
		// Unlike the jump sequences, no callback clears isJump at the top.
		jumpAction = Actions.sequence(setJumpUp, jumpUp,setJumpDown, jumpDown);
		this.addAction(jumpAction);
		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
			GSound.playSound("r_jump_big.ogg");
		} else {
			GSound.playSound("r_jump.ogg");
		}
	}

	/**
	 * Second jump: only while MyRank.go is set; rises 81 units in 0.21 s, then falls over 0.58 s.
	 * The voice clip depends on whether the role is enlarged and not invincible.
	 */
	private void addJump2Action() {
		if (!MyRank.go)
			return;

		isJump = true;
		if (!MyData.gameData.isFluency()) {
			MyRank.particle_jump2.create(this.getX() + MyRank.runOverX,
					this.getY(), MyRank.group_move);
		}
		removeJumpAction();

		Action setJumpUp = changeAnimationAction(ST_JUMP2_UP,
				(byte) 0, false);
		Action jumpUp = Actions.moveBy(0, JUMPUP2_HEIGHT, JUMPUP2_TIME,
				Interpolation.sineOut);

		GSimpleAction.GActInterface addJumpInterFace = new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				isJump = false;
				return true;
			}
		};
		Action addJump = GSimpleAction.simpleAction(addJumpInterFace);

		Action setJumpDown = changeAnimationAction(ST_JUMP2_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME2,
				Interpolation.sineIn);

		jump2Action = Actions.sequence(setJumpUp, jumpUp, addJump, setJumpDown,
				jumpDown);
		this.addAction(jump2Action);
		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
			GSound.playSound("r_second_jump_girl.ogg");
		} else {
			GSound.playSound("r_second_jump_boy.ogg");
		}
	}

	boolean hasJump3 = false;

	/**
	 * Third jump: rises 65 units in 0.25 s; hasJump3 stays true until land(), so it runs at most
	 * once per airtime.
	 */
	private void addJump3Action() {
		if (!MyRank.go)
			return;

		isJump = true;
		if (!MyData.gameData.isFluency()) {
			MyRank.particle_jump2.create(this.getX() + MyRank.runOverX,
					this.getY(), MyRank.group_move);
		}
		removeJumpAction();

		hasJump3 = true;
		// ST_JUMP3_UP resolves to "jump2_up", so toGlide and autoChangeAnimation treat this jump
		// like the second one.
		Action setJumpUp = changeAnimationAction(ST_JUMP3_UP,
				(byte) 0, false);
		Action jumpUp = Actions.moveBy(0, JUMPUP3_HEIGHT, JUMPUP3_TIME,
				Interpolation.sineOut);

		GSimpleAction.GActInterface addJumpInterFace = new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				isJump = false;
				return true;
			}
		};
		Action addJump = GSimpleAction.simpleAction(addJumpInterFace);

		Action setJumpDown = changeAnimationAction(ST_JUMP3_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME,
				Interpolation.sineIn);

		jump3Action = Actions.sequence(setJumpUp, jumpUp, addJump, setJumpDown,
				jumpDown);
		this.addAction(jump3Action);
		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
			GSound.playSound("r_second_jump_girl.ogg");
		} else {
			GSound.playSound("r_second_jump_boy.ogg");
		}
	}

	private boolean hasJump4 = false;

	/**
	 * Fourth jump: same height and timing as the third, guarded by hasJump4 until land().
	 */
	private void addJump4Action() {
		if (!MyRank.go)
			return;

		isJump = true;
		if (!MyData.gameData.isFluency()) {
			MyRank.particle_jump2.create(this.getX() + MyRank.runOverX,
					this.getY(), MyRank.group_move);
		}
		removeJumpAction();

		hasJump4 = true;
		Action setJumpUp = changeAnimationAction(ST_JUMP4_UP,
				(byte) 0, false);
		Action jumpUp = Actions.moveBy(0, JUMPUP3_HEIGHT, JUMPUP3_TIME,
				Interpolation.sineOut);

		GSimpleAction.GActInterface addJumpInterFace = new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				isJump = false;
				return true;
			}
		};
		Action addJump = GSimpleAction.simpleAction(addJumpInterFace);

		Action setJumpDown = changeAnimationAction(ST_JUMP4_DOWN,
				(byte) 0, false);
		Action jumpDown = Actions.moveBy(0, JUMPDOWN_HEIGHT, JUMPDOWN_TIME,
				Interpolation.sineIn);

		jump4Action = Actions.sequence(setJumpUp, jumpUp, addJump, setJumpDown,
				jumpDown);
		this.addAction(jump4Action);
		if (MyRank.itemTime_big > 0 && MyRank.invincibleTime <= 0) {
			GSound.playSound("r_second_jump_girl.ogg");
		} else {
			GSound.playSound("r_second_jump_boy.ogg");
		}
	}

	/**
	 * 返回更换动画的GAction,可以复合使用
	 *
	 * @param animatoinName
	 *            动画名
	 * @param playMode
	 *            模式
	 * @param isMixAniamtion
	 *            是否快速启动
	 **/
	public Action changeAnimationAction(final String animatoinName,
			final byte playMode, final boolean isMixAniamtion) {
		// Wraps an animation switch in a one-shot action so it can sit inside sequences; it casts
		// the actor it runs on, so it must only be attached to a MyRoleSprite.
		Action action = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						MyRoleSprite role = (MyRoleSprite) actor;
						role.changeAnimation(role.getAnimationPack(),
								animatoinName, playMode, false);
						return true;
					}
				});
		return action;
	}

	/**
	 * Every floor block (flag 0) overlapping the area from X = -100 to 3400 and Y = 0 to 480 bobs
	 * 7 units and back over 0.2 s. All children of layer 0 are cast to MyPoolImage.
	 */
	private void floorFloating() {

		SnapshotArray<Actor> children = MyRank.rankMap.getGroup(0).getChildren();
		for (int i = 0; i < children.size; i++) {
			MyPoolImage s = (MyPoolImage) children.get(i);
			switch (s.getFlag()) {
			case 0:
				float x1 = -100f;
				float y1 = 0f;
				float w1 = 3500f;
				float h1 = 480f;

				float x2 = s.getX() + MyRank.rankMap.getX() + s.getArea(0);
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
					Action move1 = Actions.moveBy(0, 7, 0.1f);
					Action move2 = Actions.moveBy(0, -7, 0.1f);
					Action action = Actions.sequence(move1, move2);
					s.addAction(action);
				}
				break;
			}
		}
	}

	private Action moveToFocusAction;
	private boolean isBegin;

	/**
	 * Nudges the role right while it sits left of X = 220: by 1 unit when the screen is moving,
	 * otherwise by half the scroll speed (4 for a speed of 8).
	 */
	private void addMoveToFocusAction() {
		if (this.getName().equals(ST_FLY) || getDead())
			return;
		Action delay = Actions.delay(1);
		moveToFocusAction = Actions.moveBy(
				MyRank.isMoveScreen ? 1.0f : MyRank.curScorllSpeed / 2, 0);
		// In model 1, when the screen is not moving and no wish rush is active, the first nudge
		// waits 1 s; isBegin makes that happen once per role.
		if (MyMainMenu.modelType == 1 && !MyRank.isMoveScreen
				&& !MyRank.isWishRush && !isBegin) {
			this.addAction(Actions.sequence(delay, moveToFocusAction));
			isBegin = true;
		} else {
			this.addAction(moveToFocusAction);
		}
	}

	/**
	 * Only the most recently created nudge is stored, so only that one is removed.
	 */
	public void removeMoveToFocusAction() {
		this.removeAction(moveToFocusAction);
	}

	/**
	 * Built when the role is constructed, so MyRank.rankMap must exist by then; later changes to
	 * its groups are not picked up.
	 */
	private GGroupEx[] group = { MyRank.rankMap.getGroup(0),
			MyRank.rankMap.getGroup(1) };
	/**
	 * Static: every instance writes the same slot, and the constructor stores the latest role's
	 * repeating check there.
	 */
	private static Action checkAction;

	public static Action getCheckAction() {
		return checkAction;
	}

	public static void setAction(Action action) {
		checkAction = action;
	}

	/**
	 * Collision order each frame: the head pass first, since it can snap Y and cancel jumps, then
	 * the feet, then the sides, then the screen bounds. Once dead, it only cancels jump motion, so
	 * the body stops moving.
	 */
	private Action check() {
		Action action = Actions.run(new Runnable() {

			@Override
			public void run() {
				// 不用区分飞行状态或跳跃状态等等
				// 可以修改碰撞方法内的碰撞区域，达到过洞效果
				if (!MyRoleSprite.getDead()) {
					// Shifts object X into screen space including this frame's scroll: runOverX =
					// 1000 and a speed of 8 give offX = -1008.
					float offX = -MyRank.runOverX - MyRank.curScorllSpeed;

					hitObject_up(group, offX);
					hitObject_down(group, offX);
					hitObject_right(group, offX);
					checkScreen();
				} else {
					removeJumpAction();

				}
			}
		});
		return action;

	}

	/**
	 * Skipped after the level ends or during a rush. It pulls X toward 220 from the left, clamps
	 * it at 220 from the right, and kills the role below the screen.
	 */
	private void checkScreen() {
		if (MyRank.isRankOver || MyRank.itemTime_rush > 0) {
			return;
		}
		// 不让主角跑出屏幕，居中
		if (this.getX() < 220) {
			// Called on every check while X < 220, so a new nudge is added each frame until the
			// role reaches 220.
			addMoveToFocusAction();
		}
		// Clamping and removing the nudge together keep the role from overshooting past 220.
		if (this.getX() > 220) {
			this.setX(220);
			removeMoveToFocusAction();
		}

		// 当摔倒屏幕下方时及算死亡
		if (this.getY() >= 480 + this.getArea(3)) {
			// Death once Y reaches 480 plus the area height (552 for the default area); Y is held
			// there.
			setDead(true);
			this.setY(480 + this.getArea(3));
		}
	}

	// 游戏固有设置，只包括不会变化的、固定的数据
	private class GameConfig {
		/**
		 * Fixed data grouped in a private inner class with a private constructor, so only the
		 * enclosing class can create one; it holds name tables, identifier constants and default
		 * values.
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };

		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };

		/**
		 * The first four entries are indexed 0 to 3, as their inline comments show; the rest are
		 * listed in order.
		 */
		public final String[] animation = { "mebius", // 0
				"zero", // 1
				"belial", // 2
				"girl", // 3
				"baoshi06", "baoxian01", "bullet01", "bullet02", "bullet03",
				"bullet04", "bullet05", "bullet06", "bullet07", "bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12", "bullet13",
				"bullet14", "bullet15", "bullet16", "bullet17", "bullet19",
				"bullet20", "bullet21", "bullet22", "bullet23", "bullet24",
				"bullet25", "bullet26", "bullet27", "bullet28", "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
				"bullet35", "bullet36", "bullet37", "bullet38", "bullet39",
				"bullet40", "bullet41", "bullet42", "bullet43", "bullet44",
				"bullet45", "bullet46", "bullet47", "bullet48", "bullet49",
				"dijiall", "huoli02", "huoli03", "jiaxie04", "jinbi06",
				"jinbi07", "jinbi08", "wing1", "wing2", "wing3", "zhuanhuan05",
				"ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52",
				"kefu" };

		/**
		 * Boss names for indices 0 to 23, matching RANK_COUNT = 24.
		 */
		public final String[] bossAnimation = { "boss1", // 0
				"boss2", // 1
				"boss3", "boss4", "boss5", "boss6", "boss7", "boss8", "boss9",
				"boss10", "boss11", "boss12", "boss13", "boss14", "boss15",
				"boss16", "boss17", "boss18", "boss19", "boss20", "boss21",
				"boss22", "boss23", "boss24" };

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;

		/**
		 * Identifier values repeat across names: for example, 20 is used by PP_XXXX,
		 * chaozhi_jinli, PP_ENJOYGIFTS, PP_TeHuiLibao and PP_LUCKY_FOOTBALL, so a value alone does
		 * not say which constant produced it.
		 */
		public byte PP_OPENRANK = 0;
		public byte PP_SHIERD = 3;// 护盾
		public byte PP_BOMB = 2;// 炸弹
		public byte PP_REBORN = 4;// 重生礼
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;// 金币

		public final byte PP_BUYMAX = 6;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;// 新手礼包
		public final byte PP_360 = 17;
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;

		public boolean force_charging = false;
		public boolean dianxin_logo = false;
		public boolean sg_logo = true;
		public boolean dianxin_about = false;
		public boolean mgc_about = false;
		public boolean baidu_about = false;
		public boolean more_game = false;
		public boolean second_charging = true;
		public boolean duoku_exit = false;
		// 声音控制
		public boolean sound_ctrl = false; // 声音控制
		public boolean lt_wucaozuo = false;
		public boolean wdj_ads = false;
		public boolean wdj_leaderboard = false;
		// 新手礼包
		public boolean xinshou_gift = true;// 新手礼包
		public boolean mm_jifei = false;
		public boolean shuangdan_gift = false;
		public boolean sdk_360 = false;
		public boolean is_Xiaomi = false;
		public boolean open_td = false;
		public boolean isLenovo = false;
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi = false;
		/** 能否加群 */
		public boolean addParty = false; // 不能加群
		public boolean my_360 = false;
		public boolean my_Baidu = false;

		public boolean jinli_WEIXIN = false;

		// 不对计费点进行计费
		public boolean notpayIndex = false;

		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

		public boolean isPauseGift = false; // 暂停界面添加礼包
		public boolean isFailGift = false; // 失败界面添加礼包
		public boolean islongo2015 = false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB = false;
		public boolean isThreesend = false;
		public boolean is321 = false;
		public boolean isPauseSDKAd = false;
		public boolean isjinli = false;
		public boolean isXiaomi = false;
		public boolean isJinliZhuanqu = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public boolean isWeixin = false;
		public boolean isNOpay = false;

		public int isSDKPay = 1;

		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		private boolean isDebug = true; // debug请设置为true
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18; // 能量满
		public final byte PP_RECYCALENERGY = 19; // 得到能量
		public final byte PP_MONEYGIFT = 17;
		//
		public int payIndex; // 标记计费点
		public boolean isLogoGift = false; // 判断是否是礼包点击

		public final byte PP_TYGIFTS = 0;
		public final byte PP_TYGIFTSGG = 28;
		public final byte PP_TYGIFTSRank = 29;
		public final byte PP_DIAMOND1 = 1;
		public final byte PP_DIAMOND2 = 2;
		public final byte PP_DIAMOND3 = 3;
		public final byte PP_DIAMOND4 = 4;
		public final byte PP_DIAMOND5 = 5;

		public final byte PP_DIAMOND6 = 6; // 钻石计费点
		public final byte PP_GIFTSone = 7; // 礼包计费点
		public final byte PP_GIFTStwo = 8; // 超值礼包计费点
		public final byte PP_GIFTSoneRANK = 9; // 礼包计费点
		public final byte PP_GIFTStwoRank = 10; // 超值礼包计费点
		public final byte PP_GIFTSoneGG = 11; // 礼包计费点
		public final byte PP_GIFTStwoGG = 12; // 超值礼包计费点

		public final byte PP_ROLEMAXmbys = 13; // 角色等级满了弹出礼包
		public final byte PP_ROLEMAXsl = 14; // 角色等级满了弹出礼包
		public final byte PP_ROLEMAXbly = 15; // 角色等级满了弹出礼包
		public final byte PP_ZUOJIMAXytds = 16; // 坐骑等级满了弹出礼包
		public final byte PP_ZUOJIMAXgttq = 17; // 坐骑等级满了弹出礼包
		public final byte PP_ZUOJIMAXlosw = 18; // 坐骑等级满了弹出礼包
		public final byte PP_ROLEMAXRANK = 19;

		public final byte PP_TeHuiLibao = 20; // 特惠礼包
		public final byte PP_TeHuiLibaoRANK = 21; // 特惠礼包
		public final byte PP_TeHuiLibaoGG = 22; // 特惠礼包

		public final byte PP_DiamondCompensation1 = 23; // 增加钻石计费点
		public final byte PP_DiamondCompensation2 = 24; // 增加钻石计费点
		public final byte PP_DiamondCompensation3 = 25; // 增加钻石计费点
		public final byte PP_DiamondCompensation4 = 26; // 增加钻石计费点
		public final byte pp_TYLBCompensation = 27;

		public final byte PP_WeiXinLiBao = 30;

		public final byte PP_GGHuoDongLiBao = 31; // 公告中心活动礼包
		public final byte PP_GGVIP = 32; // 公告中心VIP
		public final byte PP_GGRoles = 33;
		public final byte PP_GGMounts = 34; // 领取坐骑礼包

		public final byte PP_MXLB = 35;
		public final byte PP_JINLIHAOHUA = 36;
		public final byte PP_JINLICHAOZHI = 37;
		public final byte PP_JINLIZUANSHI255 = 38;
		public final byte PP_JINLIZUANSHI65 = 39;

		/**
		 * Compile-time constants, so static declarations are allowed inside this inner class.
		 */
		public static final byte PP_CZLB = 7; // 超值礼包
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10; // VIP特权礼包

		public static final byte PP_JIDE = 0;
		/** 补给计费点ID */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		/** 新手计费点ID */
		public static final byte PP_NEWCOMEGIFTS = 7;
		/** 场景计费 */
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		/** 商城道具计费 */
		public static final byte PP_GOODS_GIFTS = 15;
		/** 召唤计费 */
		public static final byte PP_ROLES_GIFTS = 16;
		/** 金币礼包计费 */
		public static final byte PP_MONEY_GIFTS = 18;
		/** 召唤全卡计费点 */
		public static final byte PP_GETALL_CARDS = 19;
		/** 幸运足球 */
		public static final byte PP_LUCKY_FOOTBALL = 20;
		/** 极限礼包 */
		public static final byte PP_EXTREMEGIFTS = 21;

		// 各渠道ID
		public final int CHANNEL_360 = 0;
		/**
		 * Channel ids run 0 to 19, then 23, 100 and 101.
		 */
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

		/**
		 * Per-player defaults: 2 lives, 3 bomb power and user id 30; the other counters start at
		 * zero.
		 */
		private float offsetX;
		private float offsetY;
		private float offsetScale;
		private String name; // 角色名称
		private final int RANKLISTCOUNT = 14;// 英雄榜排行显示数量
		private int bossRank = 1;
		private int score; // 得分
		private int crystal; // 拥有的宝石
		private int crystal100; // 拥有的宝石x100
		private int life = 2; // 生命
		private int shield; // 护罩（或火焰）经验值
		private int bomb; // 炸弹
		private int curPlane; // 当前的飞机
		private int level; // 场景等级
		private int totalCrystal; // 获取的宝石
		private int killNum; // BOSS死亡数
		private int startLevel; // 开始场景等级
		private int power; // 攻击加强的经验值
		private int wingLevel; // 僚机级别
		private int wingPower; // 僚机经验
		private int bombPower = 3; // 攻击叠加、升级炸弹数量的经验
		private int crystalRate; // 宝石率
		private byte saveVersion = 1;
		public final byte VERSION = 1;

		private boolean isGot360Gift;
		private String userName = ""; // 用户名称

		private int userId = 30; // 玩家ID

		public final int RANK_COUNT = 24;
		/**
		 * Fixed sizes: 5 bomb slots, unlock flags for up to 50 bosses and teaching flags for 20
		 * planes.
		 */
		private byte[] bombUse = new byte[5];
		public byte bossDiff[] = new byte[50]; // Boss每个难度是否已经解锁 最多50种Boss
		private boolean isTeached[] = new boolean[20]; // 各飞机是否已经教学完毕

		/**
		 * Two flags, for being transformed and for a transform animation that is starting or
		 * ending.
		 */
		protected boolean transform; // 変身状態か？
		protected boolean beginTransform; // 変身のモーション中か？ と 解除中か？

		protected float moveX, moveY;

		protected int[] curShooter;
		// 爆発時間
		protected float burstTime;
		// 復活時間
		protected float rebornTime;
		// 宝石率変更時間
		protected float changeCrystalTime;

		/**
		 * Private constructor with no body; all values come from the field initialisers.
		 */
		private GameConfig() {
		}
	}
}
