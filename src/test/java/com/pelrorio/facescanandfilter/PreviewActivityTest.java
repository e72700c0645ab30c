/*
 * Tests the preview screen with a real 4x4 PNG under "Time Warp Image" and a one-byte file under
 * "Time Warp Video". Each test opens the screen through open(), which passes the file path in the
 * "previewpath" extra. The tests check that the image or the video is shown, that deletion happens
 * only after Yes, and how content URIs are shared. They also check that back shows a progress
 * dialog, then an interstitial, then returns to the gallery.
 */
package com.pelrorio.facescanandfilter;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    private File image;
    private File video;

    @Before
    public void saveImageAndVideo() throws Exception {
        // Gives getExternalMediaDirs()[0] a directory so the folders below can be created.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name));
        image = new File(folder, "Time Warp Image/a.png");
        video = new File(folder, "Time Warp Video/b.mp4");
        image.getParentFile().mkdirs();
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The image must decode, because the test expects the ImageView to receive a drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The video's bytes are never played; the test only checks the URI that the VideoView
            // receives.
            out.write(1);
        }
    }

    @After
    public void resetTab() {
        // Opening a video sets this static flag to true, so it is cleared for later tests.
        PreviewActivity.isVideo = false;
    }

    private static PreviewActivity open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("previewpath", file.getPath());
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private static String started(PreviewActivity activity) {
        // Pops the most recent started intent and returns its class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsImageOrVideo() {
        PreviewActivity activity = open(image);
        // The file decides the mode: the image path leaves isVideo false and the video path sets
        // it to true.
        assertFalse(PreviewActivity.isVideo);
        assertTrue(((FrameLayout) activity.findViewById(R.id.had_view_container)).getChildAt(0) instanceof AdView);
        assertNotNull(((ImageView) activity.findViewById(R.id.previewimage)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.videoview).getVisibility());

        activity = open(video);
        assertTrue(PreviewActivity.isVideo);
        VideoView videoView = activity.findViewById(R.id.videoview);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        // The video URI is the plain file path, not a content URI.
        assertEquals(video.getPath(), shadowOf(videoView).getVideoURIString());
        assertEquals(View.GONE, activity.findViewById(R.id.previewimage).getVisibility());
    }

    @Test
    public void deletesOnlyAfterYes() {
        PreviewActivity activity = open(video);

        activity.findViewById(R.id.delete_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this video?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No must leave the file in place.
        assertTrue(video.exists());

        activity.findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(video.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // After Yes deletes the file, the screen reopens the gallery and finishes.
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharesContentUriThroughChooserAndWhatsAppFallback() throws Exception {
        PreviewActivity activity = open(image);
        // The share URI uses the provider authority and the path media/, then the encoded app
        // name, then the folder and file name; "Time Warp Image" encodes as "Time%20Warp%20Image".
        Uri expected = Uri.parse("content://com.pelrorio.facescanandfilter.provider/media/"
                + Uri.encode(activity.getString(R.string.app_name)) + "/Time%20Warp%20Image/a.png");

        activity.findViewById(R.id.other_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With no sharing app installed, WhatsApp and its Business app both fail and a toast says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.whatsapp_btn).performClick();
        assertEquals("Install WhatsApp to share", ShadowToast.getTextOfLatestToast());

        ComponentName business = new ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(business);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(business, filter);
        activity.findViewById(R.id.whatsapp_btn).performClick();
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        // The fallback intent targets that package and carries the same content URI.
        assertEquals("com.whatsapp.w4b", whatsApp.getPackage());
        assertEquals(expected, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backShowsAdsDialogThenInterstitialAndLeaves() {
        // Clears earlier logs so the "adsLog" check sees only this test's ad events.
        ShadowLog.clear();
        PreviewActivity activity = open(image);
        // Runs the posted ad-load callback so an ad is loaded before back is pressed.
        ShadowLooper.idleMainLooper();

        activity.onBackPressed();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user cannot skip past the ad.
        assertFalse(shadowOf(dialog).isCancelable());

        // Advancing one second closes the dialog, shows the ad and handles its dismissal, which
        // opens the gallery and finishes this screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(MyCreationActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        // The log order must be load, then shown, then dismissed.
        assertEquals("[onAdLoaded, onAdShowedFullScreen, onAdDismissed]",
                ShadowLog.getLogsForTag("adsLog").stream().map(log -> log.msg).toList().toString());
    }
}
