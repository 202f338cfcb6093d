// Stand-in for the carrier billing SDK class GameInterface (China Mobile game billing). It does
// not bill: pay answers "unpaid" unless a test called setPaid(true). exit asks the user in a
// plain Android dialog; viewMoreGames only logs.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class GameInterface {

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface PayCallback {
		void onResult(boolean paid, String billingIndex);
	}

	private static volatile boolean paid;

	/** For tests only: what pay answers from now on (default false, unpaid). */
	public static void setPaid(boolean paid) {
		GameInterface.paid = paid;
	}

	/** Answers on the Android main thread: unpaid, unless a test called setPaid(true). */
	public static void pay(Context context, String billingIndex, PayCallback callback) {
		final boolean result = paid;
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, billingIndex));
	}

	/** Asks on the UI thread whether to quit and calls back with the answer. */
	public static void exit(Activity activity, GameExitCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setCancelable(false)
				.setPositiveButton("确定", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
				.show());
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames: no more games in this stand-in");
	}
}
