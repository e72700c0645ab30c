/*
 * Opens the privacy policy screen and checks that its WebView loads the bundled privacypolicy.html
 * asset with JavaScript enabled. It also checks that the asset is not empty and that the back
 * image finishes the activity.
 */
package com.pelrorio.facescanandfilter;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsBundledPageAndBackLeaves() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);

        WebView webView = activity.findViewById(R.id.privacypolicyweb);
        // The page comes from the app's assets folder, not the network.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        try (InputStream page = activity.getAssets().open("privacypolicy.html")) {
            // Reading one byte is enough to show that the asset exists and is not empty.
            assertTrue(page.read() != -1);
        }

        activity.findViewById(R.id.imageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
