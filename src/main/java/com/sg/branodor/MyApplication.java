/*
 * Loads the megjb native library and calls LemuelCube.init at application start, ignoring any
 * thrown failure.
 */
package com.sg.branodor;

import android.app.Application;

import com.lemuellabs.security.LemuelCube;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        try {
            System.loadLibrary("megjb");
            LemuelCube.init(this, null);
        } catch (Throwable ex) {
        }
    }
}
