// Stand-in for TalkingData's analytics SDK class TCAgent: only the calls the game makes, and
// they do nothing (no data is collected or sent).
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

public class TCAgent {

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onEvent(Context context, String eventId) {
	}
}
