/*
 * Builds the panel in code from top to bottom: a burn toggle, the camera entry and a horizontal
 * strip of up to 20 thumbnails from AppConfig.IMAGE_SAVE_PATH, newest first. The burn flag is the
 * shared state: the toggle and setBurn change it, and both the thumbnail taps and the camera path
 * pass its current value on. Both paths need the context to implement OnCameraResultListener, and
 * the camera path also needs it to be an Activity. beforeCamera comes first, then onSuccess with a
 * one-file list, the flag, and 1 for a picked picture or 0 for a camera shot. CameraFragment keeps
 * the target file and the flag across the trip to the system camera.
 */
package com.britevan.imjmessage.view;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.videocommon.callback.OnCameraResultListener;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.common.core.config.AppConfig;

/**
 * The chat's "more" panel: the camera entry (a photo taken through the system camera goes to the
 * hosting activity's OnCameraResultListener as a camera shot), the newest pictures of the device's
 * picture folder (a tap sends one the same way, as an album pick) and, where burn-after-reading is
 * offered, the burn switch.
 */
public class MoreLayout extends LinearLayout {
    /**
     * Caps the thumbnails built; with 35 files in the folder only the 20 newest are shown.
     */
    private static final int MAX_PICTURES = 20;
    private final TextView burnSwitch;
    /**
     * Starts false; setBurn(false) also resets it, so hiding the switch turns burning off.
     */
    private boolean burn;

    public MoreLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        burnSwitch = new TextView(context);
        burnSwitch.setPadding(pad, pad, pad, pad);
        burnSwitch.setOnClickListener(v -> {
            burn = !burn;
            showBurn();
        });
        showBurn();
        addView(burnSwitch);
        TextView camera = new TextView(context);
        camera.setPadding(pad, pad, pad, pad);
        camera.setText("拍照");
        camera.setOnClickListener(v -> takePhoto());
        addView(camera);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout pictures = new LinearLayout(context);
        scroll.addView(pictures);
        addView(scroll);
        // listFiles returns null when the folder is missing or unreadable, which leaves only the
        // toggle and the camera entry; the filter skips subfolders.
        File[] files = new File(AppConfig.IMAGE_SAVE_PATH).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        // Reversing ascending lastModified puts the newest first: files changed at 100, 300 and
        // 200 end up in the order 300, 200, 100.
        Arrays.sort(files, Collections.reverseOrder((a, b) -> Long.compare(a.lastModified(), b.lastModified())));
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < files.length && i < MAX_PICTURES; i++) {
            final File file = files[i];
            ImageView thumb = new ImageView(context);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // decodeFile returns null for a file it cannot read as an image, which leaves that
            // thumbnail empty but still tappable.
            thumb.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            thumb.setOnClickListener(v -> {
                // A context that does not implement the listener makes the tap do nothing.
                if (getContext() instanceof OnCameraResultListener) {
                    OnCameraResultListener listener = (OnCameraResultListener) getContext();
                    listener.beforeCamera();
                    // 1 marks an album pick, apart from the 0 a camera result uses; burn is read
                    // at tap time, so a toggle made after the panel was built still counts.
                    listener.onSuccess(Collections.singletonList(file), burn, 1);
                }
            });
            pictures.addView(thumb);
        }
    }

    private void takePhoto() {
        // The same listener check as for the thumbnails; the cast below also requires the context
        // to be an Activity.
        if (!(getContext() instanceof OnCameraResultListener)) {
            return;
        }
        final Activity activity = (Activity) getContext();
        ((OnCameraResultListener) activity).beforeCamera();
        // beforeCamera has already run before the permission prompt, so it is called even when the
        // camera permission is then refused.
        new PermissionHelper(activity).requestPermissions(true, new String[]{Manifest.permission.CAMERA},
                (allGranted, granted, denied, deniedForever) -> {
                    // Only a full grant opens the camera; otherwise the flow ends here.
                    if (allGranted) {
                        CameraFragment.start(activity, burn);
                    }
                });
    }

    /**
     * Asks the system camera for one photo into a new file of the app's camera folder and hands the
     * photo on to the activity once the camera answers RESULT_OK with the file written.
     */
    public static class CameraFragment extends Fragment {
        private static final String TAG = "MoreLayoutCamera";
        /**
         * onActivityResult compares against this so that another result is not taken as a photo.
         */
        private static final int REQUEST_CODE = 0x5e12;
        private File picture;
        private boolean burn;

        /**
         * The order matters: set the flag and the target file, add the fragment without a view,
         * run the pending transaction so it is attached, then start the camera from it so the
         * result returns to this fragment.
         */
        static void start(Activity activity, boolean burn) {
            CameraFragment fragment = new CameraFragment();
            fragment.burn = burn;
            // The photo goes in a "camera" folder under the app cache, and mkdirs does nothing
            // when that folder already exists.
            File folder = new File(activity.getCacheDir(), "camera");
            folder.mkdirs();
            fragment.picture = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            FragmentManager manager = activity.getFragmentManager();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Forces the add to run now; startActivityForResult needs the fragment already
            // attached.
            manager.executePendingTransactions();
            // The camera writes through a content URI from the authority package name plus
            // ".fileprovider", so that provider must cover the cache camera folder or
            // getUriForFile throws.
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".fileprovider", fragment.picture)), REQUEST_CODE);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the fragment is recreated while the camera is open, the path and the flag set
            // by start are gone, so they are read back from the saved state.
            if (savedInstanceState != null) {
                String path = savedInstanceState.getString("picture");
                if (path != null) {
                    picture = new File(path);
                }
                burn = savedInstanceState.getBoolean("burn");
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Only a non-null path is saved, and onCreate restores only a non-null path, so both
            // stay in step.
            if (picture != null) {
                outState.putString("picture", picture.getPath());
            }
            outState.putBoolean("burn", burn);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            // The fragment removes itself on any result, matching or not, so a finished camera
            // trip leaves no fragment behind.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // length() is 0 both for an empty file and for a missing one, so a positive length
            // means the camera wrote the photo.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && picture.length() > 0
                    && activity instanceof OnCameraResultListener) {
                ((OnCameraResultListener) activity).onSuccess(Collections.singletonList(picture), burn, 0);
            }
        }
    }

    /**
     * Called after every change to burn so that the label matches the flag.
     */
    private void showBurn() {
        burnSwitch.setText(burn ? "阅后即焚：开" : "阅后即焚：关");
    }

    /**
     * false hides the switch and clears the flag; true only shows it and keeps the current value.
     */
    public void setBurn(boolean offered) {
        burnSwitch.setVisibility(offered ? VISIBLE : GONE);
        if (!offered) {
            burn = false;
            showBurn();
        }
    }
}
