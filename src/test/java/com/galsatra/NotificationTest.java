/*
 * Drives MyFirebaseMessagingService under Robolectric with two messages. One carries only data and
 * must post nothing; the other has a body and must post exactly one notification. The test then
 * inspects that notification's channel, title and big text, and the intent its PendingIntent would
 * fire.
 */
package com.galsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.galsatra.Activities.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void messageWithBodyPostsNotificationThatOpensSplashAndDataOnlyPostsNone() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications = service.getSystemService(NotificationManager.class);

        // Data-only message: the map holds id "7" and the body is null.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("id", "7"), null));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        service.onMessageReceived(new RemoteMessage(Collections.<String, String>emptyMap(), "Breaking news"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Fetches the notification by id 8, the id the service is expected to post under.
        Notification notification = shadowOf(notifications).getNotification(8);
        assertEquals("News", notification.getChannelId());
        assertEquals("News", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Breaking news", notification.extras.getString(NotificationCompat.EXTRA_BIG_TEXT));
        // Unwraps the PendingIntent to its saved Intent, to check that it targets SplashActivity
        // and carries a "notification" extra of "data".
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("data", opens.getStringExtra("notification"));
    }
}
