/*
 * Tests the daily reminder broadcast that the splash screen schedules. It launches the splash to
 * get the alarm, then fires the alarm's PendingIntent by hand twice. The first firing, on the
 * launch day, posts nothing and sets stopendate to "no". The second posts one notification, whose
 * channel, title, text, icon and tap target are checked.
 */
package com.pelrorio.facescanandfilter;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void alarmSkipsLaunchDayThenNotifies() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Launching the splash schedules the alarm and stores today's date under stopendate.
        Robolectric.setupActivity(SplashActivity.class);
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Sending the alarm's operation directly stands in for the alarm going off, with no wait.
        PendingIntent reminder = shadowOf(alarmManager).getNextScheduledAlarm().operation;

        // The alarm set on launch: stopendate holds today's date, so nothing is posted.
        reminder.send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, notifications.size());
        // The first firing replaces the stored date with "no", which is what lets the second
        // firing post.
        assertEquals("no", app.getSharedPreferences("dialogpref", Context.MODE_PRIVATE)
                .getString("stopendate", null));

        // The next alarm posts the reminder.
        reminder.send();
        ShadowLooper.idleMainLooper();
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification must sit on the "default" channel.
        assertEquals("default", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .startsWith("Make funny time warp images"));
        assertEquals(R.mipmap.notiicon, notification.getSmallIcon().getResId());
        // The saved intent inside contentIntent shows that tapping the notification opens the home
        // screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }
}
