/*
 * Serves as the libGDX Android launcher and the Android-side bridge for the game. onCreate starts
 * GMain, installs AndroidPay as the game's PayInterface and installs a GDialog that forwards
 * setName. It then starts BgService, creates the SDKMessage helper and writes device, channel and
 * network facts into MySwitch statics. The static me and handler are shared with AndroidPay: game
 * code posts message codes, and handleMessage routes them to the SDK, a phone call or the
 * user-info dialog. That dialog checks name and phone, sends them over HttpClient and, on
 * response, saves a submitted flag in the game record.
 */
package com.sg.branodor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.sg.branodor.notification.BgService;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.SaveUserInfoRequest;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.scene.MyLoading;
import com.sg.synefen.gameLogic.scene.MyMainMenu;
import com.sg.synefen.gameLogic.scene.MySwitch;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.tendcloud.tenddata.TCAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends AndroidApplication {
    static MainActivity me;
    static SDKInterface sdkInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        // Assigned before initialize and before AndroidPay is created, since static helpers read
        // me.
        me = this;
        GMain gMain = new GMain();
        initialize(gMain, cfg);
        GMain.payInter = new AndroidPay(me);
        // setName reads sdkInterface when it is called, not now, so assigning sdkInterface a few
        // lines below is enough.
        MyMainMenu.dialog = new GDialog() {

            @Override
            public void setName() {
                sdkInterface.setName();
            }
        };
        pushMessage();
        sdkInterface = new SDKMessage(me);
        TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The "" + concatenation turns a null device id into the text "null" rather than storing
        // null.
        MySwitch.tmDevice = "" + tm.getDeviceId();
        MySwitch.tmSerial = "" + android.os.Build.MODEL;
        MySwitch.channel = getChannelByte();
        MySwitch.isNetwork = isHaveInternet(me);
    }

    /**
     * Constructed during class initialization with no explicit Looper, so it binds to the looper
     * of the thread that first loads MainActivity. Codes other than 0, 10 and 12 fall through with
     * no action.
     */
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int t = (Integer) msg.obj;
                sdkInterface.sendMessage(t);
            } else if (msg.what == 10) {
                me.callPhone_1();
            } else if (msg.what == 12) {
                me.showAlertDialog();
            }
        }
    };

    /**
     * 拨打电话
     */
    public void callPhone_1() {
        // ACTION_CALL places the call directly without the dialer's confirmation step, which
        // Android gates behind the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:000-55501234");
        intent.setData(data);
        me.startActivity(intent);
    }

    /**
     * 获取meta_data中的channel
     *
     * @return
     */
    public String getChannelID() {
        String channelId;
        // Reads TD_CHANNEL_ID from the application's manifest meta-data. If the package cannot be
        // found, a fixed error text is returned instead of null.
        try {
            ApplicationInfo ai = me.getPackageManager().getApplicationInfo(me.getPackageName(),
                    PackageManager.GET_META_DATA);
            System.out.println("channalId:" + ai.metaData.getString("TD_CHANNEL_ID"));
            channelId = ai.metaData.getString("TD_CHANNEL_ID");
            return channelId;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return channelId = "meta-data获取失败";
        }
    }

    /**
     * Loads songgeChannel.txt as Java properties and returns its songgeChannel key, or null if the
     * key is absent. A load error is only printed.
     */
    public static String getChannel() {
        InputStream input = GRes.openFileHandle("songgeChannel.txt").read();
        Properties prop = new Properties();
        try {
            prop.load(input);
        } catch (IOException e) {

            e.printStackTrace();
        }
        return prop.getProperty("songgeChannel");
    }

    /**
     * Takes the text after the last underscore as an int, then truncates it to a byte. For
     * example, "x_y_12" gives 12, while a suffix of 300 would give 44 (300 - 256).
     */
    private byte getChannelByte() {
        String[] parts = getChannel().split("_");
        int channel = Integer.parseInt(parts[parts.length - 1]);
        return (byte) channel;
    }

    /**
     * Without a connection, only a toast is shown and no dialog opens.
     */
    public void showAlertDialog() {
        if (!isHaveInternet(me)) {
            Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
        } else {

            CustomDialog.Builder builder = new CustomDialog.Builder(me);
            builder.setTitle("请输入信息");
            builder.setPositiveButton("提交", new CustomDialog.PositiveListener() {

                @Override
                public void positive(String name, String phone) {
                    // The name is checked before the phone, so only the first failing field is
                    // reported.
                    if (!isName(name)) {
                        Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
                    } else if (!isMobile(phone)) {
                        Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
                    } else {
                        // Needs at least three underscore-separated parts. The third is parsed as
                        // an int and the first is sent as text.
                        String temp[] = MyLoading.getChannel().split("_");
                        // On response, a hint is shown, the game data is marked as submitted, and
                        // that data is written to record 0 so it persists.
                        HttpClient.sendRequest(new SaveUserInfoRequest(phone, name, Integer.parseInt(temp[2]), temp[0]) {
                            @Override
                            public void responseHandle() {
                                MyMainMenu.hint("提交成功！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 240);
                                MyData.gameData.setSubmit(true);
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                        }, "203.0.113.10:15687", 10000);
                    }
                }
            });
            builder.setNegativeButton("取消", new CustomDialog.NegativelListener() {

                @Override
                public void negative() {
                    Toast.makeText(me, "取消", Toast.LENGTH_LONG).show();
                }
            });
            builder.create().show();// 显示对话框
        }
    }

    /**
     * 验证手机号码是否合法
     *
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits: 13 or 18 followed by any digit, or 15 followed by any digit
        // except 4, then eight more digits.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * 判断姓名是否合法
     */
    public static boolean isName(String name) {
        // matches() requires the whole string to be either 2 to 7 CJK ideographs in U+4E00–U+9FA5
        // or 3 to 10 ASCII letters. A mix of both fails.
        Pattern p = Pattern.compile("(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    /**
     * Returns false when there is no active network, when it is not connected, or when any
     * exception is thrown during the lookup.
     */
    public static boolean isHaveInternet(Context context) {
        boolean result = false;
        try {
            ConnectivityManager manger = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manger.getActiveNetworkInfo();
            result = (info != null && info.isConnected());
        } catch (Exception e) {
        }
        return result;
    }

    private void pushMessage() {
        Intent intent = new Intent(me, BgService.class);
        me.startService(intent);
    }

    /**
     * The scan-file broadcast makes the media store index the saved PNG, so the gallery can show
     * it.
     */
    public static void refreshPNG(String pngString) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(pngString));
        intent.setData(uri);
        me.sendBroadcast(intent);
        // Called on the render thread; a Toast needs the UI thread.
        me.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        // TalkingData pause and resume are paired with the activity lifecycle so that sessions are
        // timed.
        TCAgent.onPause(me);
        super.onPause();
    }

    @Override
    protected void onResume() {
        TCAgent.onResume(me);
        super.onResume();
    }
}
