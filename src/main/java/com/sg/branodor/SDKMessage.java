package com.sg.branodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.sg.brivizo.R;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.SDKInterface;

/**
 * The Android side of SDKInterface: purchases through the billing SDK, and the name input.
 */
public class SDKMessage implements SDKInterface {
    private Activity activity;

    public SDKMessage(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a text input on the UI thread; the typed name is stored on the render thread, where
     * the head panel is rebuilt to show it (it opens on the name page, see bool_head).
     */
    @Override
    public void setName() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText edit = new EditText(activity);
                new AlertDialog.Builder(activity).setTitle("请输入名字").setView(edit)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String name = edit.getText().toString().trim();
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyData.gameData.setPlayerName(name);
                                        ((MyMainMenu) GMain.mainMenu).initChoiceHead();
                                    }
                                });
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
            }
        });
    }

    @Override
    public void initSDK() {
    }

    @Override
    public void changeSwitch() {
    }

    @Override
    public void loaginGUI() {
    }

    /**
     * Buys item id; the pay id serves as the billing index (the SDK's own code table is not in
     * the tree). The result goes to GMessage, which hands it to the game on the render thread.
     */
    @Override
    public void sendMessage(final int id) {
        GameInterface.pay(activity, String.valueOf(id), new GameInterface.PayCallback() {
            @Override
            public void onResult(boolean paid, String billingIndex) {
                // A button sets the third-party route flag just before its send; it holds for that
                // purchase only.
                MyGameData.setPartPay(false);
                GMessage.onResult(id, paid);
            }
        });
    }
}
