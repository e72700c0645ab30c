/*
 * Wires the home layout's two buttons to other screens and makes back ask before leaving. Each
 * click goes through a method reference to a small handler that starts one activity. Back builds
 * an AlertDialog. Its Yes sets the static exitConfirmed flag and then finishes, and its No only
 * closes the dialog.
 */
package com.pelrorio.facescanandfilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrorio.facescanandfilter.Util.MyBTextView;

/**
 * Home screen: opens the gallery of creations and the privacy policy, and asks before exiting.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set when the user confirms exit; SplashActivity then opens this screen at once on the next
     * launch.
     */
    public static boolean exitConfirmed = false;

    MyBTextView myCreationButton;
    MyBTextView privacyPolicyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        myCreationButton = findViewById(R.id.mycreation_btn);
        myCreationButton.setOnClickListener(this::onMyCreationClick);

        privacyPolicyButton = findViewById(R.id.privacypolicy_btn);
        privacyPolicyButton.setOnClickListener(this::onPrivacyPolicyClick);
    }

    private void onMyCreationClick(View v) {
        startActivity(new Intent(MainActivity.this, MyCreationActivity.class));
    }

    private void onPrivacyPolicyClick(View v) {
        startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
    }

    /**
     * super.onBackPressed() is never called, so back by itself never closes this screen; only Yes
     * in the dialog does.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    // The flag is static and outlives this activity, so it is set before finish()
                    // for the next launch to read.
                    exitConfirmed = true;
                    finish();
                })
                .setNegativeButton("No", (dialog, which) -> {

                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
