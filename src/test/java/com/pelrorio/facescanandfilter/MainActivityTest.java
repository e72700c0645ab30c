/*
 * Robolectric test of the home screen. It clicks each entry button and reads the started intent,
 * then opens the back dialog twice. The first time it answers No and the second time Yes, checking
 * the static exit flag and whether the activity is finishing after each answer.
 */
package com.pelrorio.facescanandfilter;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * exitConfirmed is static, so a true left by the Yes path would otherwise carry into later
     * tests.
     */
    @After
    public void resetExit() {
        MainActivity.exitConfirmed = false;
    }

    @Test
    public void entriesOpenScreensAndBackAsksBeforeExiting() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        main.findViewById(R.id.mycreation_btn).performClick();
        // getNextStartedActivity() removes the intent it returns, so the next click's check sees
        // only its own intent.
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.privacypolicy_btn).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs any work the dialog posted to the main looper before the state checks.
        ShadowLooper.idleMainLooper();
        // No must leave both the flag and the activity untouched.
        assertFalse(MainActivity.exitConfirmed);
        assertFalse(main.isFinishing());

        // A fresh dialog is opened because the first one was closed by the No click.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MainActivity.exitConfirmed);
        assertTrue(main.isFinishing());
    }
}
