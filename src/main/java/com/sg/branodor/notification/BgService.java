package com.sg.branodor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sg.brivizo.R;

/**
 * Started by MainActivity at launch; shows one notification drawn with the layout
 * notification_message_pic (the game's icon and name), then stops.
 */
public class BgService extends Service {
    private static final String CHANNEL_ID = "bg";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_message_pic);
        builder.setSmallIcon(android.R.drawable.sym_def_app_icon).setContent(views);
        manager.notify(1, builder.build());
        stopSelf();
        return START_NOT_STICKY;
    }
}
