package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyRank;

/**
 * Purchase facade: send starts a purchase through the platform, onResult brings the answer back
 * to the game. Ids 0-39 are the PP_ codes of PayInterface.abc; their meaning depends on the
 * screen that sent them.
 */
public class GMessage {

	/**
	 * Shown in the confirmation text only. The real prices and names are not in the tree, so each
	 * id gets a plain placeholder.
	 */
	public static final String[] BUY_PRICE = new String[40];
	public static final String[] BUY_NAME = new String[40];
	public static final String[] BUY_INFO2 = new String[40];

	static {
		for (int i = 0; i < 40; i++) {
			BUY_PRICE[i] = "1";
			BUY_NAME[i] = "Pack " + i;
			BUY_INFO2[i] = "";
		}
	}

	public static void send(int payId) {
		GMain.payInter.send(payId);
	}

	/**
	 * Result of a purchase, from any thread; handled on the render thread.
	 */
	public static void onResult(final int payId, final boolean paid) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				result(payId, paid);
			}
		});
	}

	static void result(int payId, boolean paid) {
		if (paid) {
			// Bought-flags that have a setter but no other writer; the offers check them.
			switch (payId) {
			case 0: // trial pack (menu)
			case 28: // trial pack (notice)
			case 29: // trial pack (run)
				MyData.gameData.setBuyTiYanLiBao(true);
				break;
			case 30: // social pack
				MyData.gameData.setGetWeiXinLiBao(true);
				break;
			case 32: // VIP
				MyData.gameData.setVIP(true);
				break;
			default:
				break;
			}
			GRecord.writeRecord(0, MyData.gameData);
		}
		// MyRank.me is set only while a run is on screen. Every pack a run sends (except 19, sent
		// from the hint panel without the pack flags) comes back through these two handlers.
		if (MyRank.me != null && payId != 19) {
			if (paid) {
				MyRank.me.buyLibaoSuccess();
			} else {
				MyRank.me.buyLiBaoFail();
			}
		}
	}
}
