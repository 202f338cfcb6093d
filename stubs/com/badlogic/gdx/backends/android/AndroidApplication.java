/*
 * Stand-in for libGDX's Android backend (gdx-backend-android). The real backend needs a device's
 * EGL/OpenGL and cannot start under Robolectric, so this Activity hands the listener to libGDX's
 * LWJGL desktop backend, in an 848x480 window. Nothing else of the real backend is imitated.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class AndroidApplication extends Activity {

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		LwjglApplicationConfiguration lwjgl = new LwjglApplicationConfiguration();
		lwjgl.width = 848;
		lwjgl.height = 480;
		// Closing the window ends the game loop, not the host process.
		lwjgl.forceExit = false;
		new LwjglApplication(listener, lwjgl);
	}
}
