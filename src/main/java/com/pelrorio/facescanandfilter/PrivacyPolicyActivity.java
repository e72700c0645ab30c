/*
 * Shows the bundled privacy policy page in a WebView, with a back icon that closes the screen.
 */
package com.pelrorio.facescanandfilter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class PrivacyPolicyActivity extends Activity {

    WebView webView;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicyactivity);

        webView = findViewById(R.id.privacypolicyweb);
        backButton = findViewById(R.id.imageViewBack);

        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the HTML from the app's assets folder with JavaScript turned on.
        webView.loadUrl("file:///android_asset/privacypolicy.html");

        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
