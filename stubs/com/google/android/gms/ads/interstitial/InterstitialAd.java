// Stand-in for Google Mobile Ads' InterstitialAd (no registry here serves the SDK): every load gives a
// blank ad, and show() reports it shown, then dismissed, all on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // Every load succeeds and onAdFailedToLoad is never called, unlike the SDK.
        mainHandler.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                // Dismissed right after shown, with no user action, unlike the SDK.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
