/*
 * Implements the game's PayInterface on Android by forwarding each request to MainActivity or to a
 * third-party SDK. Requests that must run on the Android side go to MainActivity.handler as
 * messages with a code (0 send, 2 about, 10 call, 12 info dialog). Exit and more-games go to the
 * billing GameInterface, and event tracking goes to TCAgent. Most methods read the static
 * MainActivity.me, handler and sdkInterface, so MainActivity.onCreate must have run before any of
 * them is called. Several interface methods have empty bodies.
 */
package com.sg.branodor;

import android.content.Context;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MyRank;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.tendcloud.tenddata.TCAgent;

/**
 * Android的SDK接口（收费、退出、更多游戏、排行榜....）
 * 
 */
public class AndroidPay implements PayInterface {
    /**
     * Stored by the constructor, but the methods shown use MainActivity.me rather than this field.
     */
    public Context context;

    public AndroidPay(Context context) {
        this.context = context;
    }

    @Override
    public boolean canSendAgain() {
        // Always answers false.
        return false;
    }

    @Override
    public void send(int id) {
        // The id is boxed as the message's Integer obj. handleMessage unboxes it for
        // sdkInterface.sendMessage on the handler's looper thread.
        MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0, id));
    }

    /**
     * 退出游戏
     */
    @Override
    public void exit() {
        // On confirm, the activity is finished, libGDX is exited and the process is killed, in
        // that order.
        GameInterface.exit(MainActivity.me, new GameInterface.GameExitCallback() {
            @Override
            public void onConfirmExit() {
                MainActivity.me.finish();
                Gdx.app.exit();
                System.exit(0);
            }

            @Override
            public void onCancelExit() {
                // Game state is changed on the libGDX render thread through postRunnable, not on
                // the thread running the SDK callback.
                Gdx.app.postRunnable(new Runnable() { public void run() {
                if (MySwitch.isSDKRanking) {
                    // With SDK ranking on and rankStatus not 2, 3 or 4, the top GLayer is unpaused
                    // and the rank countdown sprite is added again. In every other case the main
                    // menu and loading scene are unpaused.
                    if (MyRank.rankStatus != 3 && MyRank.rankStatus != 2
                            && MyRank.rankStatus != 4) {
                        (GStage.getLayer(GLayer.most)).setPause(false);
                        MyRank.me.addCountDOwnSprite();
                    } else {
                        MyMainMenu.setPause(false);
                        MyLoading.isPause = false;
                    }
                } else {
                    MyMainMenu.setPause(false);
                    MyLoading.isPause = false;
                }
                }});
            }
        });
    }

    /**
     * 关于我们
     */
    @Override
    public void about() {
        MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2));
    }

    /**
     * 更多游戏
     */
    @Override
    public void moreGame() {
        GameInterface.viewMoreGames(MainActivity.me);
    }

    /**
     * 获取用户输入的名字
     */
    @Override
    public void getName() {
        // Relies on the static sdkInterface assigned in MainActivity.onCreate.
        MainActivity.sdkInterface.setName();
    }

    /**
     * 该qihoo360的接口
     */
    @Override
    public void loading360() {

    }

    /**
     * 提交分数（360）
     */
    @Override
    public void updateScore() {

    }

    /**
     * 好友排行（360）
     */
    @Override
    public void FriendsRank() {

    }

    @Override
    public void Compensation() {

    }

    /**
     *
     * 更新花费（talking data）
     */
    @Override
    public void updateSpend(String eventName) {
        // Sends one TalkingData event whose name is eventName.
        TCAgent.onEvent(MainActivity.me, eventName);
    }

    @Override
    public void TencentSDK(int id) {

    }

    @Override
    public void WDJAdvertisement(int id) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void goToForum(int id) {
    }

    @Override
    public void refreshPNG(String pngString) {
        // MainActivity.refreshPNG triggers a media scan of the file and shows a toast.
        MainActivity.refreshPNG(pngString);
    }

    @Override
    public void callMe() {
        // Code 10 makes the handler call callPhone_1.
        MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(10));
    }

    @Override
    public String getChannelID() {
        return MainActivity.me.getChannelID();
    }

    @Override
    public void showDialog() {
        // Code 12 makes the handler call showAlertDialog, which needs a network connection.
        MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(12));
    }
}
