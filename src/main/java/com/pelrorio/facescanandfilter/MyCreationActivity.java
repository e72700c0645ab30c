/*
 * Shows the saved images or videos in a grid with two tabs, and lets the user select and delete
 * them or open one in PreviewActivity. A tab click sets the static PreviewActivity.isVideo flag,
 * loads that folder's paths newest first into fileList, and binds them to GalleryAdapter. The
 * adapter and the activity share fileList, selectedPositions and selectAllMode. The adapter draws
 * check marks from selectedPositions and toggles them on tap, while the select-all, back and
 * delete handlers rewrite the same list. Deletion removes the files, rescans them and restarts the
 * activity so that the grid is rebuilt from disk.
 */
package com.pelrorio.facescanandfilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public class MyCreationActivity extends AppCompatActivity {


    GridView gallery;
    ImageView imageTabButton;
    GalleryAdapter adapter;
    /**
     * Absolute paths of the current tab's files, newest first; grid positions and the values in
     * selectedPositions index into this list.
     */
    ArrayList<String> fileList;
    ImageView backButton;
    ImageView videoTabButton;
    LinearLayout infoLayout;
    TextView infoText;
    ImageView selectAllButton;
    ImageView deleteButton;
    /**
     * True when every item is selected; the select-all button toggles it and each single tap
     * recomputes it.
     */
    boolean selectAllMode = false;
    /**
     * Grid positions of the selected items. It is reset whenever fileList is reloaded, because old
     * positions would point at different files.
     */
    ArrayList<Integer> selectedPositions = new ArrayList<>();
    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Lists the folder's direct entries, sorts them by modification time, and switches between the
     * grid and the empty-state text. If the folder is missing or unreadable, listFiles returns
     * null and requireNonNull throws. The inner catch swallows this, so the empty message is
     * shown. A new adapter is bound only when at least one file is found.
     */
    private void loadFiles(String folderPath) {
        fileList = new ArrayList<>();
        try {
            File f = new File(folderPath);
            File[] files = null;
            ArrayList<File> filesAndFolders = new ArrayList<>();
            try {
                files = f.listFiles();
                Objects.requireNonNull(files);
                filesAndFolders.addAll(Arrays.asList(files));
                // Sorts oldest first and the reverse below makes it newest first.
                Collections.sort(filesAndFolders, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
            } catch (Exception e) {
            }

            for (int i = 0; i < filesAndFolders.size(); i++) {
                fileList.add(filesAndFolders.get(i).getPath());
            }
            // Example: modification times 10, 30, 20 sort to [10, 20, 30] and reverse to [30, 20,
            // 10], so the latest file fills the first cell.
            fileList = reverseList(fileList);
            if (fileList.size() > 0) {
                infoLayout.setVisibility(View.GONE);
                selectAllButton.setVisibility(View.VISIBLE);
                gallery.setVisibility(View.VISIBLE);
                adapter = new GalleryAdapter(this, fileList);
                gallery.setAdapter(adapter);
            } else {
                // The empty message follows the tab chosen through the shared isVideo flag.
                gallery.setVisibility(View.GONE);

                infoLayout.setVisibility(View.VISIBLE);
                if (PreviewActivity.isVideo) {
                    infoText.setText("No video found");
                } else {
                    infoText.setText("No image found");
                }
                selectAllButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }


    }

    // Reverses the list in place by moving the last element forward step by step
    public ArrayList<String> reverseList(ArrayList<String> list) {
        // Trace for [a, b, c]: step 0 moves c to the front, giving [c, a, b]; step 1 moves b to
        // index 1, giving [c, b, a]. Lists of size 0 or 1 skip the loop, and the same list object
        // is returned.
        int size = list.size();
        for (int i = 0; i < size - 1; i++) {
            list.add(i, list.remove(size - 1));
        }
        return list;
    }

    /**
     * With any selection, the first back press only clears it and hides the delete button; the
     * next back press closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (selectedPositions.size() > 0) {
            selectAllMode = false;
            selectedPositions = new ArrayList<>();
            deleteButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * Converts the screen width from pixels to density-independent pixels for the adaptive banner.
     * For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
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

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Needs bannerAd to exist; onCreate creates it and adds it to the container before calling
     * this.
     */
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
        setContentView(R.layout.activity_my_creation);
        adContainer = findViewById(R.id.had_view_container);
        // The banner is built in code, given the unit id from resources and placed in the layout
        // container before it loads.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(bannerAd);
        loadBannerAd();

        imageTabButton = findViewById(R.id.image_layout);
        imageTabButton.setOnClickListener(this::onImageTabClick);

        videoTabButton = findViewById(R.id.video_layout);
        videoTabButton.setOnClickListener(this::onVideoTabClick);

        gallery = findViewById(R.id.gallery);
        infoLayout = findViewById(R.id.info_layout);
        infoText = findViewById(R.id.info_txt);
        backButton = findViewById(R.id.iv_back);


        gallery.setOnItemClickListener(this::onItemClick);

        selectAllButton  = findViewById(R.id.select_all);
        selectAllButton.setOnClickListener(this::onSelectAllClick);

        deleteButton = findViewById(R.id.delete_img);
        deleteButton.setOnClickListener(this::onDeleteClick);

        fileList = new ArrayList<>();

        backButton.setOnClickListener(this::onBackClick);

        // performClick runs the matching tab handler, which loads the folder and binds the
        // adapter, so the screen opens on the kind of file last previewed.
        if (PreviewActivity.isVideo) {
            videoTabButton.performClick();
        } else {
            imageTabButton.performClick();
        }

    }

    /**
     * After confirmation, deletes every selected file. A file that is already missing counts as
     * deleted, so deleted stays true only if every existing file was removed. Each path is passed
     * to the media scanner so that the system media index drops it.
     */
    private void onDeleteClick(View v) {

        String message;
        if (PreviewActivity.isVideo) {
            message = "Do you want to delete this selected videos?";
        } else {
            message = "Do you want to delete this selected images?";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> {
                    boolean deleted = true;
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        File file = new File(fileList.get(selectedPositions.get(i)));
                        if (file.exists()) {
                            deleted &= file.delete();
                        }
                        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{PreviewActivity.isVideo ? "video/*" : "image/*"}, null);

                    }
                    Toast.makeText(MyCreationActivity.this, deleted ? "Deleted" : "Could not delete", Toast.LENGTH_SHORT).show();

                    // Restarts this activity with its own intent and no transition animation. This
                    // reloads the folder and clears the selection.
                    finish();
                    overridePendingTransition( 0, 0);
                    startActivity(getIntent());
                    overridePendingTransition( 0, 0);

                })
                .setNegativeButton("No", (dialog, which) -> {

                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Toggles between selecting every position in fileList and selecting none. It then redraws the
     * grid and shows the delete button only when something is selected. For 4 files, select-all
     * fills selectedPositions with 0, 1, 2 and 3.
     */
    private void onSelectAllClick(View v) {
        if (selectAllMode) {
            selectAllMode = false;
            selectedPositions = new ArrayList<>();
            selectAllButton.setImageResource(R.drawable.selection);
        } else {
            selectAllMode = true;
            selectedPositions = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                selectedPositions.add(i);
            }
            selectAllButton.setImageResource(R.drawable.select_all);
        }
        adapter.notifyDataSetChanged();
        if (selectedPositions.size() > 0) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the tapped file in PreviewActivity and finishes this screen; PreviewActivity starts a
     * new gallery instance when it leaves.
     */
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(MyCreationActivity.this, PreviewActivity.class);
        intent.putExtra("previewpath", fileList.get(position));
        startActivity(intent);
        finish();
    }

    /**
     * Marks the shared mode as video, highlights this tab, and loads the video folder under the
     * first external media directory. The selection is reset because positions from the other tab
     * no longer apply.
     */
    private void onVideoTabClick(View v) {
        PreviewActivity.isVideo = true;

        videoTabButton.setImageResource(R.mipmap.myvideo_presed);
        videoTabButton.setBackgroundColor(Color.parseColor("#CBEFFF"));

        imageTabButton.setImageResource(R.mipmap.myphoto_unpresed);
        imageTabButton.setBackgroundColor(Color.parseColor("#ffffff"));

        try {
            loadFiles(new File(getExternalMediaDirs()[0], getString(R.string.app_name) + "/Time Warp Video").getAbsolutePath());
            adapter = new GalleryAdapter(this, fileList);
            gallery.setAdapter(adapter);
            selectAllMode = false;
            selectedPositions = new ArrayList<>();
            deleteButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps for the image folder; here the adapter refreshed is the one that loadFiles bound.
     */
    private void onImageTabClick(View v) {
        PreviewActivity.isVideo = false;

        imageTabButton.setImageResource(R.mipmap.myphoto_presed);
        imageTabButton.setBackgroundColor(Color.parseColor("#CBEFFF"));

        videoTabButton.setImageResource(R.mipmap.myvideo_unpresed);
        videoTabButton.setBackgroundColor(Color.parseColor("#ffffff"));

        try {
            loadFiles(new File(getExternalMediaDirs()[0], getString(R.string.app_name) + "/Time Warp Image").getAbsolutePath());
            selectAllMode = false;
            selectedPositions = new ArrayList<>();
            deleteButton.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class GalleryAdapter extends BaseAdapter {

        public ArrayList<String> paths;
        private final LayoutInflater inflater;
        LinearLayout.LayoutParams layoutParams;
        int screenWidth, screenHeight;

        public GalleryAdapter(Context context, ArrayList<String> paths) {
            this.paths = paths;
            inflater = LayoutInflater.from(context);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
            screenHeight = displaymetrics.heightPixels;
            screenWidth = displaymetrics.widthPixels;
            layoutParams = new LinearLayout.LayoutParams(screenWidth, screenHeight);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the given cell view and its ViewHolder when there is one. Each bind reloads the
         * thumbnail, redraws the check mark from selectedPositions, updates the select-all icon
         * and attaches a new click listener that captures this position.
         */
        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.grid_itemview, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            // The frame option applies when video files are decoded: Glide takes the frame at 1000
            // microseconds as the thumbnail.
            RequestOptions options = new RequestOptions().frame(1000L);
            Glide.with(MyCreationActivity.this.getBaseContext()).applyDefaultRequestOptions(options)
                    .load(Uri.fromFile(new File(fileList.get(position))))
                    .into(((ViewHolder) convertView.getTag()).imageView);
            ImageView selectionImage = convertView.findViewById(R.id.selectionimg);
            if (selectedPositions.contains(position)) {
                selectionImage.setImageResource(R.drawable.select);
            } else {
                selectionImage.setImageResource(R.drawable.unselect);
            }
            // The header shows the select-all icon only when the counts match, for example 3 of 3
            // selected.
            if (selectedPositions.size() == fileList.size()) {
                selectAllButton.setImageResource(R.drawable.select_all);
            } else {
                selectAllButton.setImageResource(R.drawable.selection);
            }
            // Tapping the mark toggles this position, recomputes selectAllMode, and shows or hides
            // the delete button. It then redraws every cell so that the header icon follows.
            selectionImage.setOnClickListener(view -> {
                if (selectedPositions.contains(position)) {
                    selectionImage.setImageResource(R.drawable.unselect);
                    for (int i = 0; i < selectedPositions.size(); i++) {
                        if (selectedPositions.get(i).equals(position)) {
                            selectedPositions.remove(i);
                        }
                    }
                } else {
                    selectionImage.setImageResource(R.drawable.select);
                    selectedPositions.add(position);
                }
                selectAllMode = selectedPositions.size() == fileList.size();
                if (selectedPositions.size() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            });
            return convertView;
        }

        /**
         * Sizes the thumbnail to half the screen width and a third of its height, for example 540
         * by 720 px on a 1080 by 2160 screen.
         */
        class ViewHolder {
            ImageView imageView;

            ViewHolder(View view) {
                imageView = view.findViewById(R.id.grid_img);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth / 2, screenHeight / 3);
                imageView.setLayoutParams(layoutParams);
            }
        }
    }
}
