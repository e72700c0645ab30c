/*
 * Shows one saved image or video with actions to delete it, share it, or go back to the gallery.
 * onCreate reads the path from the previewpath extra, sets the static isVideo flag that
 * MyCreationActivity also reads, and shows either a VideoView or a decoded bitmap. Each share
 * action wraps the file in a FileProvider content URI and grants read permission. Each way out
 * starts a new MyCreationActivity. Going back waits one second behind a progress dialog, then
 * shows the interstitial that was requested at creation, if it has loaded.
 */
package com.pelrorio.facescanandfilter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;

public class PreviewActivity extends AppCompatActivity {

    ImageView previewImage;
    VideoView videoView;
    String filePath;
    /**
     * Shared with MyCreationActivity, which picks its starting tab and messages from it; it holds
     * whatever value either screen set last.
     */
    public static boolean isVideo = false;
    private AdView bannerAd;
    /**
     * Static, so an ad loaded by one instance can be shown later. It is null until a load
     * succeeds, after a failed load, and once the ad is shown.
     */
    private static InterstitialAd interstitialAd;
    private FrameLayout adContainer;
    static String logTag = "adsLog";

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Same pixel-to-dp width conversion as the gallery screen, used for the adaptive banner size.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // Requests the interstitial when the screen opens; the back path shows it only if the load
        // has finished by then.
        loadInterstitialAd(PreviewActivity.this);

        adContainer = findViewById(R.id.had_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(bannerAd);
        loadBannerAd();

        filePath = getIntent().getStringExtra("previewpath");

        // Any path containing .mp4, for example .../clip.mp4, is treated as video; every other
        // path is treated as an image.
        if (filePath.contains(".mp4")) {
            isVideo = true;
        } else {
            isVideo = false;
        }

        videoView = findViewById(R.id.videoview);
        previewImage = findViewById(R.id.previewimage);

        if (isVideo) {
            videoView.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);

            // The raw file path is parsed as the video URI, and a MediaController anchored to the
            // view supplies play and seek controls.
            videoView.setVideoURI(Uri.parse(filePath));
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.start();

        } else {
            videoView.setVisibility(View.GONE);
            previewImage.setVisibility(View.VISIBLE);
            // decodeFile loads the whole image at full resolution and returns null when the file
            // cannot be decoded, which leaves the view blank.
            previewImage.setImageBitmap(BitmapFactory.decodeFile(filePath));
        }

        findViewById(R.id.backbtn).setOnClickListener(this::onBackClick);

        findViewById(R.id.delete_btn).setOnClickListener(this::onDeleteClick);

        findViewById(R.id.snapchat_btn).setOnClickListener(this::shareToSnapchat);

        findViewById(R.id.insta_btn).setOnClickListener(this::shareToInstagram);

        findViewById(R.id.whatsapp_btn).setOnClickListener(this::shareToWhatsApp);

        findViewById(R.id.other_btn).setOnClickListener(this::shareToOther);
    }

    /**
     * Sends the file through the system chooser to any app that accepts the MIME type, along with
     * a promotional text. The FileProvider authority is the package name plus .provider. It must
     * match a provider declared for this package, or getUriForFile throws.
     */
    private void shareToOther(View v) {

        String mimeType;

        if (isVideo) {
            mimeType = "video/*";
        } else {
            mimeType = "image/*";
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType);
        Uri uri = FileProvider.getUriForFile(
                this.getApplicationContext(),
                this.getPackageName() + ".provider",
                new File(filePath));

        // Without this flag, the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "I created this time warp effect using " + getResources().getString(R.string.app_name) + " application. Click on link to download now : http://play.google.com/store/apps/details?id=" + getPackageName());

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share using..."));

    }

    /**
     * Targets one app by package name. If that app is not installed, startActivity throws
     * ActivityNotFoundException and the same intent is retried with a second package. A toast
     * appears only if that also fails.
     */
    private void shareToWhatsApp(View v) {
        String mimeType;
        if (isVideo) {
            mimeType = "video/*";
        } else {
            mimeType = "image/*";
        }

        Uri uri = FileProvider.getUriForFile(
                getApplicationContext(),
                getPackageName() + ".provider",
                new File(filePath));
        
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I created this time warp effect using " + getResources().getString(R.string.app_name) + " application. Click on link to download now : http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // This later setType replaces the text/plain set above, so the intent goes out with the
        // file's MIME type.
        shareIntent.setType(mimeType);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {

            Uri uri2 = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getPackageName() + ".provider",
                    new File(filePath));

            Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
            shareIntent2.setType("text/plain");

            shareIntent2.setPackage("com.whatsapp.w4b");
            shareIntent2.putExtra(Intent.EXTRA_TEXT, "I created this time warp effect using " + getResources().getString(R.string.app_name) + " application. Click on link to download now : http://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent2.putExtra(Intent.EXTRA_STREAM, uri2);
            shareIntent2.setType(mimeType);
            shareIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(shareIntent2);
            } catch (ActivityNotFoundException exx) {
                Toast.makeText(PreviewActivity.this, "Install WhatsApp to share", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Same pattern for a single app package, with a toast when the app is absent.
     */
    private void shareToInstagram(View v) {
        String mimeType;
        if (isVideo) {
            mimeType = "video/*";
        } else {
            mimeType = "image/*";
        }

        Uri uri = FileProvider.getUriForFile(
                getApplicationContext(),
                getPackageName() + ".provider",
                new File(filePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.setPackage("com.instagram.android");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I created this time warp effect using " + getResources().getString(R.string.app_name) + " application. Click on link to download now : http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(mimeType);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(PreviewActivity.this, "Install Instagram to share", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern again; only the package name and the toast text differ.
     */
    private void shareToSnapchat(View v) {
        String mimeType;

        if (isVideo) {
            mimeType = "video/*";
        } else {
            mimeType = "image/*";
        }

        Uri uri = FileProvider.getUriForFile(
                getApplicationContext(),
                getPackageName() + ".provider",
                new File(filePath));

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.setPackage("com.snapchat.android");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I created this time warp effect using " + getResources().getString(R.string.app_name) + " application. Click on link to download now : http://play.google.com/store/apps/details?id=" + getPackageName());

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(mimeType);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(PreviewActivity.this, "Install Snapchat to share", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After confirmation, deletes the shown file, treating a file that is already missing as
     * deleted. It then tells the media scanner about the path and opens a new gallery screen,
     * which reloads from disk on the tab set by isVideo.
     */
    private void onDeleteClick(View v) {
        String message;
        if (isVideo) {
            message = "Do you want to delete this video?";
        } else {
            message = "Do you want to delete this image?";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> {

                    File file = new File(filePath);
                    boolean deleted = true;
                    if (file.exists()) {
                        deleted = file.delete();
                    }

                    Toast.makeText(PreviewActivity.this, deleted ? "Deleted" : "Could not delete", Toast.LENGTH_SHORT).show();

                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{isVideo ? "video/*" : "image/*"}, null);

                    Intent intent = new Intent(PreviewActivity.this, MyCreationActivity.class);
                    startActivity(intent);
                    finish();

                })
                .setNegativeButton("No", (dialog, which) -> {

                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Starts an asynchronous load whose callback writes the static field: a success replaces any
     * unshown ad, and a failure clears it.
     */
    public static void loadInterstitialAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                activity,
                activity.getString(R.string.full_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        Log.i(logTag, "" + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i(logTag, "onAdLoaded");
                    }
                });
    }

    /**
     * Does nothing unless an ad is loaded. Once the ad shows, the callback clears the field, so
     * each loaded ad is shown at most once.
     */
    public static void showInterstitialAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.i(logTag, "onAdDismissed");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.i(logTag, "" + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            interstitialAd = null;
                            Log.i(logTag, "onAdShowedFullScreen");
                        }
                    });
        }
    }

    /**
     * Runs after the delay: dismisses the dialog, starts the gallery, shows any loaded
     * interstitial over this activity, then finishes.
     */
    private void finishAfterAd(ProgressDialog progressDialog) {
        progressDialog.dismiss();
        Intent intent = new Intent(PreviewActivity.this, MyCreationActivity.class);
        startActivity(intent);
        showInterstitialAd(PreviewActivity.this);
        finish();
    }

    /**
     * Every way back, including the back icon, passes through here. A non-cancelable dialog blocks
     * input while a Handler on this thread waits 1000 ms before finishAfterAd runs.
     */
    @Override
    public void onBackPressed() {
        ProgressDialog progressDialog =
                new ProgressDialog(PreviewActivity.this);
        progressDialog.setMessage("Showing ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(() -> finishAfterAd(progressDialog)
                , 1000);
    }
}
