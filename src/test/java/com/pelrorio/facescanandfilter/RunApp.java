package com.pelrorio.facescanandfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not part of the normal test set (the name doesn't match Surefire's *Test patterns). Starts the
 * launcher activity like a tap on the app icon, lets the splash's 3 seconds pass, starts the screen
 * it opened and saves a screenshot of each under target/:
 *   mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void launch() throws Exception {
        // Registers an external storage folder so screens that read media folders can start.
        ShadowEnvironment.addExternalDir("sdcard");
        Context ctx = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is used, so whichever activity is declared as launcher
        // starts, as with a tap on the icon.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity splash = start(intent);
        // Three seconds of looper time let the splash's delayed start fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        start(shadowOf(splash).getNextStartedActivity());
    }

    private Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so any activity can be started this way.
        String cls = intent.getComponent().getClassName();
        Activity activity = Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), intent)
                .setup().get();
        // Idling runs the posted layout first, so the size is known; a width or height of 0 would
        // make createBitmap throw.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // FileOutputStream creates no folders, so target/ must already exist, as it does after a
        // Maven build.
        String out = System.getProperty("user.dir") + "/target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Started " + cls + " (" + root.getWidth() + "x" + root.getHeight() + "), screenshot " + out);
        return activity;
    }
}
