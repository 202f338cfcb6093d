// Stand-in for the app protection SDK class LemuelCube: init does nothing (no protection).
package com.lemuellabs.security;

import android.content.Context;

public class LemuelCube {

	public static void init(Context context, Object arg) {
	}
}
