/*
 * Subclasses supply init, run and dispose, and may override gKeyDown and gKeyUp. Every screen
 * draws and listens through the one static GStage, so each screen attaches its key listener only
 * while it is shown. setScreen forwards to the game passed to setGameInstance, and that call must
 * come before any switch.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 游戏屏幕的基础类, 由GDirectedGame切换.<br>
 * show() installs the key listener and calls init(); render() draws the stage, then calls run();
 * hide() calls dispose() and removes the key listener. The constructor touches no GL, because
 * GMain builds its screens while the class loads.
 */
public abstract class GScreen implements Screen {
	private GDirectedGame game;

	// Hands the stage's key events to gKeyDown/gKeyUp while this screen is shown.
	private final InputListener keyListener = new InputListener() {
		@Override
		public boolean keyDown(InputEvent event, int keycode) {
			return gKeyDown(keycode);
		}

		@Override
		public boolean keyUp(InputEvent event, int keycode) {
			return gKeyUp(keycode);
		}
	};

	/** 屏幕显示时初始化 */
	public abstract void init();

	/** 每帧的游戏逻辑, 在舞台绘制之后 */
	public abstract void run();

	/** 屏幕隐藏时释放 */
	@Override
	public abstract void dispose();

	public void setGameInstance(GDirectedGame game) {
		this.game = game;
	}

	/**
	 * game starts as null, so calling this before setGameInstance throws a NullPointerException.
	 */
	public void setScreen(GScreen screen) {
		game.setScreen(screen);
	}

	public static boolean isKeyPressed(int keycode) {
		return Gdx.input.isKeyPressed(keycode);
	}

	/**
	 * Both hooks return false by default, so the stage treats the key as unhandled unless a
	 * subclass overrides them.
	 */
	public boolean gKeyDown(int keycode) {
		return false;
	}

	public boolean gKeyUp(int keycode) {
		return false;
	}

	@Override
	public void show() {
		GStage.getStage().addListener(keyListener);
		init();
	}

	@Override
	public void render(float delta) {
		GStage.render();
		// run() comes after act and draw, so a screen switch made there never happens while the
		// stage is still running its actions.
		run();
	}

	@Override
	public void resize(int width, int height) {
		// The viewport belongs to the static GStage, so a resize seen by one screen applies to
		// every screen.
		GStage.setViewport(width, height);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		// dispose() runs while the listener is still attached; the listener is removed only after
		// it.
		dispose();
		GStage.getStage().removeListener(keyListener);
	}
}
