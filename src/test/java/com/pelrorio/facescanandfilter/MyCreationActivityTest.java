/*
 * Tests the creations gallery against two image files saved before each test. One is dated at
 * 1,000,000 ms and the other at 2,000,000 ms, so the expected order is known: b.jpg then a.jpg.
 * The tests cover listing and the empty video tab, selecting and deleting through a confirm dialog
 * and the reload that follows, and opening a preview from a cell. PreviewActivity.isVideo is
 * static and is reset after each test.
 */
package com.pelrorio.facescanandfilter;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private File older;
    private File newer;

    @Before
    public void saveTwoImages() throws Exception {
        // Registers an external storage directory so getExternalMediaDirs()[0] has a folder to
        // write under.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // The folder is the app name followed by "/Time Warp Image"; the gallery is expected to
        // list files from here.
        File images = new File(app.getExternalMediaDirs()[0], app.getString(R.string.app_name) + "/Time Warp Image");
        images.mkdirs();
        // The later time makes b.jpg newer, so it is expected at position 0 and a.jpg at position
        // 1.
        older = save(new File(images, "a.jpg"), 1_000_000L);
        newer = save(new File(images, "b.jpg"), 2_000_000L);
    }

    private static File save(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // One byte is enough here: the tests only need the files to exist with distinct times.
            out.write(1);
        }
        file.setLastModified(modified);
        return file;
    }

    @After
    public void resetTab() {
        // Clicking the video tab sets this static flag, which would otherwise leak into the next
        // test.
        PreviewActivity.isVideo = false;
    }

    @Test
    public void listsImagesNewestFirstAndEmptyVideoTab() {
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        GridView gallery = activity.findViewById(R.id.gallery);

        assertTrue(((FrameLayout) activity.findViewById(R.id.had_view_container)).getChildAt(0) instanceof AdView);
        // fileList holds full paths, newest first.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), activity.fileList);
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(View.VISIBLE, gallery.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.info_layout).getVisibility());

        // No video files are created in setup, so the video tab should hide the grid and
        // select-all and show the empty message.
        activity.findViewById(R.id.video_layout).performClick();
        assertTrue(PreviewActivity.isVideo);
        assertEquals(View.GONE, gallery.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.select_all).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_layout).getVisibility());
        assertEquals("No video found", ((TextView) activity.findViewById(R.id.info_txt)).getText().toString());
    }

    @Test
    public void selectsAndDeletesOnlyAfterYes() {
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        GridView gallery = activity.findViewById(R.id.gallery);
        View delete = activity.findViewById(R.id.delete_img);
        // Lets the grid lay out its cells; getChildAt() returns null before that.
        ShadowLooper.idleMainLooper();

        // One cell's toggle selects, then clears, that cell; back clears a selection and stays.
        gallery.getChildAt(1).findViewById(R.id.selectionimg).performClick();
        ShadowLooper.idleMainLooper();
        // selectedPositions holds adapter positions; position 1 is the older file, a.jpg.
        assertEquals(Arrays.asList(1), activity.selectedPositions);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A second tap on the same toggle deselects it, and the delete icon hides again once
        // nothing is selected.
        gallery.getChildAt(1).findViewById(R.id.selectionimg).performClick();
        assertTrue(activity.selectedPositions.isEmpty());
        assertEquals(View.GONE, delete.getVisibility());
        gallery.getChildAt(0).findViewById(R.id.selectionimg).performClick();
        // With a selection, back only clears it; the activity must not finish.
        activity.onBackPressed();
        assertTrue(activity.selectedPositions.isEmpty());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.select_all).performClick();
        // Select all adds every position in adapter order, here [0, 1].
        assertEquals(Arrays.asList(0, 1), activity.selectedPositions);
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this selected images?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No must delete nothing.
        assertTrue(older.exists() && newer.exists());

        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Yes deletes both selected files, shows a "Deleted" toast and finishes the activity.
        assertFalse(older.exists() || newer.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The finished activity started a fresh gallery; building it from that intent shows the
        // folder now empty and the "No image found" text.
        Intent reload = shadowOf(activity).getNextStartedActivity();
        MyCreationActivity reloaded = Robolectric.buildActivity(MyCreationActivity.class, reload).setup().get();
        assertTrue(reloaded.fileList.isEmpty());
        assertEquals("No image found", ((TextView) reloaded.findViewById(R.id.info_txt)).getText().toString());
    }

    @Test
    public void tappingCellOpensPreview() {
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        GridView gallery = activity.findViewById(R.id.gallery);
        ShadowLooper.idleMainLooper();

        // Position 0 is the newest file, so its path is expected in the preview intent's
        // "previewpath" extra.
        gallery.performItemClick(gallery.getChildAt(0), 0, 0);

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newer.getPath(), preview.getStringExtra("previewpath"));
        assertTrue(activity.isFinishing());
    }
}
