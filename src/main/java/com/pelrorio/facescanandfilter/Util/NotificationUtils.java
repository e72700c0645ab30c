/*
 * A broadcast receiver that, on each broadcast, posts a notification that opens MainActivity,
 * unless a stored flag says to skip it. The flag is the "stopendate" string in the private
 * preferences file "dialogpref". The value "no", which is also the default when the key is unset,
 * means post. Any other value suppresses this one notification and writes "no" back, so the next
 * broadcast posts again.
 */
package com.pelrorio.facescanandfilter.Util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelrorio.facescanandfilter.MainActivity;
import com.pelrorio.facescanandfilter.R;

public class NotificationUtils extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dialogpref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String removealarm = sharedPreferences.getString("stopendate", "no");
        // equalsIgnoreCase means "NO" or "No" also counts as permission to post.
        if (removealarm.equalsIgnoreCase("no")) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent resumeIntent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP makes the tap bring an existing MainActivity forward and
            // finish the activities above it, instead of stacking another copy.
            resumeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // From Android 12 (S), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is added only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // broadcasts and updates it, rather than creating a new one each time.
                pendingIntent = PendingIntent.getActivity(context, 0, resumeIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, resumeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The cast keeps the low 32 bits of the millisecond clock, so each broadcast usually
            // gets a fresh id and notifications pile up. Two broadcasts in the same millisecond
            // share an id, and the second replaces the first.
            int notificationId = (int) System.currentTimeMillis();

            // Channels exist only from Android O. Creating the "default" channel again on later
            // broadcasts does not duplicate it, and the builder below posts to the same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel("default", "Channel name", importance);
                mChannel.setDescription("Channel description");
                mNotificationManager.createNotificationChannel(mChannel);
            }

            // The priority applies only below Android O; from O on the channel importance
            // decides.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.notiicon))
                    .setSmallIcon(R.mipmap.notiicon)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText("Make funny time warp images using vertical & horizontal options, Click to start.")
                    .setSound(alarmSound)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent);

            mNotificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            // commit writes synchronously, so the reset to "no" is stored before onReceive
            // returns.
            editor.putString("stopendate", "no");
            editor.commit();
        }
    }
}
