/*
 * Tests the splash screen's launch work and its two routes to the home screen. A normal launch
 * removes two stored preferences and saves today's date. It also schedules a daily 10:00 broadcast
 * to NotificationUtils and opens the home screen after exactly 3 seconds. When the static exit
 * flag is already set, the home screen opens at once.
 */
package com.pelrorio.facescanandfilter;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.pelrorio.facescanandfilter.Util.NotificationUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The second test sets the static flag to true; resetting it keeps the next test on the normal
     * 3-second path.
     */
    @After
    public void resetExit() {
        MainActivity.exitConfirmed = false;
    }

    @Test
    public void launchResetsPrefsSchedulesReminderAndOpensMainAfterThreeSeconds() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("dialogpref", Context.MODE_PRIVATE);
        // commit() writes at once, so the splash sees both keys and the test can check that they
        // are removed.
        prefs.edit().putString("digpref", "yes").putString("arrowanim", "yes").commit();

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        GifDrawable gif = (GifDrawable) ((ImageView) splash.findViewById(R.id.s1anim)).getDrawable();
        // The GIF is expected to play once at 1.2 times normal speed.
        assertEquals(1, gif.getLoopCount());
        assertEquals(1.2f, gif.getSpeed(), 0f);

        assertFalse(prefs.contains("digpref"));
        assertFalse(prefs.contains("arrowanim"));
        // The date is stored in dd-MM-yyyy form.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), prefs.getString("stopendate", null));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(splash.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar today = Calendar.getInstance();
        // The trigger falls on today at 10:00:00 even when that hour has already passed.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
        // The alarm fires a broadcast to NotificationUtils, not an activity.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(NotificationUtils.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // At 2.9 seconds nothing has started yet; the extra 100 ms below reaches the 3-second
        // mark.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterConfirmedExitOpensMainAtOnce() {
        MainActivity.exitConfirmed = true;

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // The home screen starts during setup, with no looper time advanced.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
