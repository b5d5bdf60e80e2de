/*
 * Turns incoming Firebase Cloud Messaging messages into one system notification. onMessageReceived
 * takes the body of the notification payload and passes it to sendNotification. That method builds
 * a tap intent that opens SplashActivity, creates a channel named after the app on API 26 and
 * later, and posts the notification. Both methods catch every exception and only print it, so a
 * failure drops the message without crashing the service.
 */
package com.galsatra;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galsatra.Activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            if (remoteMessage.getData().size() > 0) {
            }
            // A message without a notification payload posts nothing. Only the body text is passed
            // on, and the title is filled in later from app_name.
            if (remoteMessage.getNotification() != null) {
                sendNotification(remoteMessage.getNotification().getBody());
            }
        } catch (@SuppressLint("NewApi") Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(String data) {
        try {
            // With a fixed id, each new message replaces the notification already shown instead of
            // adding another.
            int notificationId = 8;
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("notification", "data");
            // FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_ACTIVITY_CLEAR_TOP closes
            // any activities above an existing SplashActivity instead of stacking a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The app name is used as the channel id, the channel name and the builder's channel,
            // so all three stay matched only while they read the same string.
            String channelId = getResources().getString(R.string.app_name);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                try {
                    // Create the NotificationChannel, but only on API 26+ because
                    // the NotificationChannel class is new and not in the support library
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    // The message body is also used as the channel's description text.
                    notificationChannel.setDescription(data);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);
                    // The values alternate between pause and vibration times in milliseconds: wait
                    // 100 ms, vibrate 200 ms, pause 300 ms, and so on.
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(notificationChannel);
                } catch (@SuppressLint("NewApi") Exception e) {
                    e.printStackTrace();
                }
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.app_name));
            notificationBuilder.setContentTitle(getResources().getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                    .setSmallIcon(R.drawable.appicon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.appicon))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setColor(Color.parseColor("#00D20B"))
                    .setContentIntent(pendingIntent)
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (@SuppressLint("NewApi") Exception e) {
            e.printStackTrace();
        }
    }
}
