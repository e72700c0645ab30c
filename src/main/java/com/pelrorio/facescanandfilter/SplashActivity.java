/*
 * Runs at launch. It clears two stored preference keys, saves today's date and schedules a daily
 * broadcast to NotificationUtils. It then opens MainActivity, either at once when
 * MainActivity.exitConfirmed is set, or after playing the splash GIF once and waiting three
 * seconds.
 */
package com.pelrorio.facescanandfilter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrorio.facescanandfilter.Util.NotificationUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends AppCompatActivity {

    GifImageView splashGif;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);


        SharedPreferences sharedPreferences = getSharedPreferences("dialogpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Putting null removes these keys, so each launch starts with both unset.
        editor.putString("digpref", null);
        editor.putString("arrowanim", null);
        editor.commit();

        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        // Saved as day-month-year text, before the calendar is moved to the alarm time below.
        editor1.putString("stopendate", dateFormat.format(c.getTime()));
        editor1.commit();


        // The trigger time is today at 10:00:00 local time. If that time has passed, AlarmManager
        // fires at once and then every 24 hours. RTC alarms do not wake a sleeping device.
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 00);
        c.set(Calendar.SECOND, 00);

        Intent intent = new Intent(this, NotificationUtils.class);
        int flag = 0;

        // From API level S, a PendingIntent needs a mutability flag. FLAG_UPDATE_CURRENT with
        // request code 0 makes each launch reuse one PendingIntent, so the new alarm replaces the
        // old one instead of adding another.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }else{
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        // The preference writes and the alarm above still run on this early path.
        if (MainActivity.exitConfirmed) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            return;
        }

        try {

            splashGif = findViewById(R.id.s1anim);
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.sanimation1);
            // Plays once at 1.2 times speed. If the resource cannot be read, the view stays empty,
            // but the timer below still opens MainActivity.
            gifFromResource.setLoopCount(1);
            gifFromResource.setSpeed(1.2f);
            splashGif.setImageDrawable(gifFromResource);

        } catch (IOException e) {
            e.printStackTrace();
        }

        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, 3000);

    }
}
