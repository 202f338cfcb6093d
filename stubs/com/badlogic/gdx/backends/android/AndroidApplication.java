/*
 * Stand-in for libGDX's Android backend (gdx-backend-android). The real backend needs a device's
 * EGL/OpenGL and cannot start under Robolectric, so this Activity hands the listener to libGDX's
 * LWJGL desktop backend, in an 848x480 window. Nothing else of the real backend is imitated.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import java.lang.reflect.Proxy;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class AndroidApplication extends Activity {

	/**
	 * The config argument is never read here, while the libGDX Android backend takes its graphics,
	 * input and audio settings from it.
	 */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		LwjglApplicationConfiguration lwjgl = new LwjglApplicationConfiguration();
		lwjgl.width = 848;
		lwjgl.height = 480;
		// Closing the window ends the game loop, not the host process.
		lwjgl.forceExit = false;
		// Robolectric sets java.awt.headless, but LWJGL's text input is a Swing dialog.
		System.setProperty("java.awt.headless", "false");
		new LwjglApplication(listener, lwjgl);
		// The device's back key is the Escape key here, and the typed text reaches the game on its
		// render thread, as on a device; every other call goes to the real input unchanged.
		final Input real = Gdx.input;
		Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
				(proxy, method, args) -> {
					if (method.getName().equals("isKeyPressed") && (Integer) args[0] == Keys.BACK) {
						return real.isKeyPressed(Keys.ESCAPE);
					}
					if (method.getName().equals("getTextInput")) {
						final Input.TextInputListener game = (Input.TextInputListener) args[0];
						args[0] = new Input.TextInputListener() {
							public void input(final String text) {
								Gdx.app.postRunnable(() -> game.input(text));
							}

							public void canceled() {
								Gdx.app.postRunnable(game::canceled);
							}
						};
					}
					return method.invoke(real, args);
				});
	}
}
