/*
 * An Android activity that shows a horizontal gallery of bundled wallpaper thumbnails and a large
 * preview of the selected image, and lets the user set it as wallpaper, share it or save it to
 * Downloads. onCreate reads its configuration strings from the "generateshomer" preferences, turns
 * two string arrays into the resource ID lists wallpaperIds and thumbnailIds, and wires up the
 * gallery and buttons. Each selection starts an ImageLoadTask that decodes the full image off the
 * main thread and swaps it into the preview. The adapter counts the views it builds and, past a
 * threshold, calls balaravi.showOrLoad with keys read in onCreate. Wallpaper and save actions
 * update counters in preferences before opening saver.
 */
package com.elleno.wallpaper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class instructed extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Full-size image resource IDs, indexed by gallery position; thumbnailIds is read with the
     * same position, so the two lists pair up only when both arrays resolve the same names.
     */
    private ArrayList<Integer> wallpaperIds;
    private ArrayList<Integer> thumbnailIds;
    private ImageView preview;
    private Gallery gallery;
    private ImageLoadTask loadTask;
    /**
     * Bitmap now shown in the preview, kept so it can be recycled when the next selection replaces
     * it.
     */
    private Bitmap currentBitmap;
    /**
     * JPEG quality used by both share and save, parsed in onCreate.
     */
    int quality;
    String resourceType;
    String appNameNoSpaces;
    String numberDefault;
    String appName;
    AppCompatActivity hostActivity;
    /**
     * Counts getView calls since the last reset; onResume and each threshold trigger set it back
     * to zero.
     */
    int scrollCount;
    String galleryMark;
    /**
     * Number of times the adapter threshold has fired; the first trigger needs more than 32 views,
     * later ones more than 25.
     */
    long reloadCount;
    String firstKey;
    String secondKey;
    String thirdKey;
    /**
     * When true, a selection still cancels a running load but starts no new one.
     */
    boolean suppressLoad;
    SharedPreferences prefs;
    String defaultString;
    SharedPreferences.Editor editor;
    /**
     * Counts onResume calls; the first one follows onCreate directly and is skipped.
     */
    long resumeCount;
    @SuppressLint({"ClickableViewAccessibility", "LongLogTag"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadCount = 0;
        hostActivity = instructed.this;
        resumeCount = 0;
        // These balaravi calls run before any of the preferences below are read.
        balaravi.readBundledSettings(this);
        balaravi.initialize(this);
        balaravi.loadSettings(this, false);


        prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
        editor = prefs.edit();
        defaultString = "";
        // numberDefault is the fallback for "presenters", so quality comes from "presenters" when
        // set, otherwise from "mukut"; whichever is used must be an integer string or parseInt
        // throws here.
        numberDefault = prefs.getString("mukut", defaultString);
        quality = Integer.parseInt(prefs.getString("presenters", numberDefault));
        resourceType = prefs.getString("analysis", defaultString);
        scrollCount = 0;

        thirdKey = prefs.getString("task", defaultString);
        appName = prefs.getString("paired", defaultString);
        // Spaces are removed from the app name; the result becomes the prefix of saved file names.
        appNameNoSpaces = appName.replace(" ", defaultString);
       galleryMark = prefs.getString("nirvan", defaultString);
        firstKey = prefs.getString("provides", defaultString);
        secondKey = prefs.getString("invitation", defaultString);
        editor = prefs.edit();
        // Each creation copies "nirvan" into "cans" and raises the "dressing" counter by one, for
        // example from 0 to 1 on the first launch.
        editor.putString("cans", galleryMark);
        editor.putLong("dressing", prefs.getLong("dressing", 0)+1);
        editor.apply();
        prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);

        // 24 is only an initial capacity; the lists grow to fit every resolved name.
        thumbnailIds = new ArrayList<>(24);
        wallpaperIds = new ArrayList<>(24);

        setContentView(R.layout.conan);

        String packageName = getApplication().getPackageName();
        Resources resources = getResources();
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Must run before the adapter is attached, since getCount reads the size of thumbnailIds.
        loadResourceIds(resources, packageName, R.array.obvious, R.array.pleasant);

        gallery = findViewById(R.id.levi);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires only when a fling settles, so passing
        // items do not each start a decode.
        gallery.setCallbackDuringFling(false);


        findViewById(R.id.wiley).setOnClickListener(this);


        findViewById(R.id.dupont).setOnClickListener(instructed.this);
        findViewById(R.id.burning).setOnClickListener(instructed.this);

        preview = findViewById(R.id.softly);

    }


    @Override
    protected void onResume() {
        super.onResume();
        scrollCount = 0;
        resumeCount = resumeCount + 1;
        // Later resumes read the JSON settings stored in preferences and pass their three tolerate
        // values, paired with the three keys, to balaravi.preload.
        if (resumeCount > 1) {
            SharedPreferences sharedPreferences = getSharedPreferences("generateshomer", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("fuckers", "");
            AppSettings settings = gson.fromJson(json, AppSettings.class);
            balaravi.preload(hostActivity, firstKey, settings.tolerate11, secondKey, settings.tolerate12, thirdKey, settings.tolerate13, false);
        }
    }

    /**
     * Inserts a new image entry into MediaStore, writes the bitmap into it as JPEG and offers the
     * resulting content URI to a share chooser. If opening or writing the stream throws, it prints
     * the error and returns without sharing.
     */
    private void shareBitmap(Bitmap bitmap) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream outputStream;

        try {
            outputStream = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
            return;
        }

        // The receiving app reads the image through this content URI, not through a file path.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * Reached only on API N and later, where setBitmap accepts the FLAG_SYSTEM and FLAG_LOCK
     * targets. Each screen button applies the wallpaper and then dismisses the dialog; close only
     * dismisses it.
     */
    private void showWallpaperDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.mosquito);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Button home_screen = dialog.findViewById(R.id.home_screen);
        ImageView close = dialog.findViewById(R.id.close);
        Button lock_screen = dialog.findViewById(R.id.lock_screen);
        Button home_and_lock_screen = dialog.findViewById(R.id.home_and_lock_screen);

        home_screen.setOnClickListener(v -> {
            applyWallpaper("home");
            dialog.dismiss();
        });

        close.setOnClickListener(v -> dialog.dismiss());

        home_and_lock_screen.setOnClickListener(v -> {
            applyWallpaper("home_and_lock");
            dialog.dismiss();
        });

        lock_screen.setOnClickListener(v -> {
            applyWallpaper("lock");
            dialog.dismiss();
        });
    }

    /**
     * Decodes the full resource for the currently selected gallery position, not the preview
     * bitmap, and applies it to the targets named by screenType. "home_and_lock" calls setBitmap
     * twice, once per flag. Every branch then copies "animation" into "bidding", raises "knit" and
     * "thus" by one and opens saver. An unmatched screenType does nothing. An IOException from
     * setBitmap leaves the switch early, so it skips the preference update and saver and shows
     * only a toast.
     */
    private void applyWallpaper(String screenType) {


        WallpaperManager wm = WallpaperManager.getInstance(this);
        int position = gallery.getSelectedItemPosition();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), wallpaperIds.get(position));
        try {
            switch (screenType) {
                case "home":
                    // A null crop hint uses the whole image, and false turns off backup of this
                    // wallpaper.
                    wm.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    editor = prefs.edit();
                    editor.putString("bidding", prefs.getString("animation", defaultString));
                    editor.putLong("knit", prefs.getLong("knit", 0)+1);
                    editor.putLong("thus", prefs.getLong("thus", 0)+1);
                    editor.apply();
                    prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
                    startActivity(new Intent(this, saver.class));
                    break;
                case "home_and_lock":
                    wm.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    wm.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    editor = prefs.edit();
                    editor.putLong("thus", prefs.getLong("thus", 0)+1);
                    editor.putLong("knit", prefs.getLong("knit", 0)+1);
                    editor.putString("bidding", prefs.getString("animation", defaultString));
                    editor.apply();
                    prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
                    startActivity(new Intent(this,
                            saver.class));
                    break;
                case "lock":
                    wm.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    editor = prefs.edit();
                    editor.putLong("thus", prefs.getLong("thus", 0)+1);
                    editor.putLong("knit", prefs.getLong("knit", 0)+1);
                    editor.putString("bidding", prefs.getString("animation", defaultString));
                    editor.apply();
                    prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
                    startActivity(new Intent(this, saver.class));

                    break;
            }
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Items are identified only by position; getItem and getItemId both return it, and getView
     * looks up the thumbnail ID by that position.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        instructed activity;

        ImageAdapter(instructed activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every getView call counts, recycled views included, so the counter tracks scrolling.
            // For example, on the first pass the 33rd call triggers showOrLoad; the counter is
            // then reset and later triggers come on the 26th call.
            scrollCount = scrollCount + 1;
            if (((reloadCount == 0) && (activity.scrollCount > 32)) || ((reloadCount != 0) && (activity.scrollCount > 25))) {
                SharedPreferences sharedPreferences = getSharedPreferences("generateshomer",
                        MODE_PRIVATE);
                Gson gson = new Gson();
                String json = sharedPreferences.getString("fuckers",
                        "");
                AppSettings settings = gson.fromJson(json, AppSettings.class);
                reloadCount = reloadCount + 1;
                activity.scrollCount = 0;
                balaravi.showOrLoad(hostActivity, firstKey, settings.tolerate11, secondKey, settings.tolerate12, thirdKey, settings.tolerate13);
            }

            int thumbnailId = activity.thumbnailIds.get(position);

            ImageView imageView;
            // Reusing convertView avoids inflating a new view per item; the root of the item
            // layout must be an ImageView for both casts to hold.
            if (convertView == null) {
                imageView = (ImageView) inflater.inflate(R.layout.bylaws, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageResource(thumbnailId);

            Drawable thumbDrawable = imageView.getDrawable();
            // Dithering smooths gradients in the thumbnail; if no drawable was set, an error is
            // logged instead.
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                @SuppressLint("DefaultLocale") String err = String.format("nasa",
                        thumbnailId, position);
                Log.e("asheville", err);
            }
            return imageView;
        }
    }

    /**
     * Resolves each name in the two arrays to a resource ID of type resourceType in this package.
     * getIdentifier returns 0 for an unknown name, which is skipped, so every later entry moves up
     * one position.
     */
    private void loadResourceIds(Resources resources, String packageName, int wallpaperArrayId, int thumbnailArrayId) {
        int resourceId;

        String[] wallpaperArray = resources.getStringArray(wallpaperArrayId);
        for (String wallpaperName : wallpaperArray) {
            resourceId = resources.getIdentifier(wallpaperName, resourceType, packageName);
            if (resourceId != 0) {
                wallpaperIds.add(resourceId);
            }
        }

        String[] thumbnailArray = resources.getStringArray(thumbnailArrayId);
        for (String thumbnailName : thumbnailArray) {
            resourceId = resources.getIdentifier(thumbnailName, resourceType, packageName);
            if (resourceId != 0) {
                thumbnailIds.add(resourceId);
            }
        }
    }



    /**
     * Dispatches the three buttons: wiley sets the wallpaper, burning shares the selected image
     * and dupont saves it to Downloads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wiley:
                // Before API N, the raw resource stream goes to Context.setWallpaper, which sets a
                // single wallpaper with no home or lock choice. An IOException logs and returns
                // before the preference update and saver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showWallpaperDialog();
                } else {
                    int position = gallery.getSelectedItemPosition();
                    try (InputStream wallpaper = getResources().openRawResource(wallpaperIds.get(position))) {
                        setWallpaper(wallpaper);
                        setResult(RESULT_OK);
                    } catch (IOException e) {
                        Log.e("gastric", e.getMessage());
                        return;
                    }
                    editor = prefs.edit();
                    editor.putLong("knit", prefs.getLong("knit", 0)+1);
                    editor.putLong("thus", prefs.getLong("thus", 0)+1);
                    editor.putString("bidding", prefs.getString("animation", defaultString));
                    editor.apply();
                    prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
                    startActivity(new Intent(this, saver.class));
                }

                break;


            // The bitmap is decoded before permissions are checked and shared only if every
            // requested permission is granted; a denial silently does nothing.
            case R.id.burning:
                int sharePosition = gallery.getSelectedItemPosition();
                int shareId = wallpaperIds.get(sharePosition);
                Bitmap toShare = BitmapFactory.decodeResource(hostActivity.getResources(), shareId);
                Dexter.withContext(hostActivity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            shareBitmap(toShare);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
                break;
            case R.id.dupont:
                int savePosition = gallery.getSelectedItemPosition();
                String separator = prefs.getString("confronted", defaultString);
                String extension = prefs.getString("transplant", defaultString);
                int saveId = wallpaperIds.get(savePosition);
                final Bitmap toSave = BitmapFactory.decodeResource(hostActivity.getResources(), saveId);
                String[] wallpaperNames = getResources().getStringArray(R.array.obvious);
                // File name is the space-free app name, then the separator, the raw array name at
                // this position and the extension. For example, "My App", "_", "sea" and ".jpg"
                // give "MyApp_sea.jpg". Indexing the array directly matches wallpaperIds only when
                // every name resolved.
                String imageName = appNameNoSpaces + separator + wallpaperNames[savePosition] + extension;

                Dexter.withContext(hostActivity).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            // An empty path saves straight into Downloads; a failed save returns
                            // before preferences change or saver opens.
                            if (!saveBitmap(toSave, imageName, "")) return;
                            SharedPreferences prefs = hostActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            // Unlike the wallpaper branches, "bidding" here is the "mahin" value
                            // with the saved file name appended.
                            prefs.edit().putString("bidding", prefs.getString("mahin", defaultString) + imageName).apply();
                            hostActivity.startActivity(new Intent(hostActivity, saver.class));

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                }).check();

                break;
        }
    }

    /**
     * Writes the bitmap as JPEG into public Downloads, or into a subfolder when path is non-blank,
     * replacing any file of the same name. It returns the compress result, or false if any step
     * throws.
     */
    private boolean saveBitmap(Bitmap bitmap, String fileName, String path) {
        FileOutputStream fileOutputStream;
        String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Null, empty and whitespace-only paths all fall back to the Downloads root.
        String mediaStorageDir = ((path != null) && (!path.equals("")) && !path.trim().equals("")) ? rootPath + "/" + path : rootPath;
        File file = new File(mediaStorageDir);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File mainFile = new File(file, fileName);
            if (mainFile.exists()) {
                // Deleting first makes the save an overwrite rather than an append to an existing
                // file.
                mainFile.delete();
            }
            fileOutputStream = new FileOutputStream(mainFile);
            // compress reports a failed write, such as a full disk, by returning false.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            // Flushed and closed before returning so the file is complete when saver opens.
            fileOutputStream.flush();
            fileOutputStream.close();
            return written;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // An unfinished load for an earlier selection is cancelled so its bitmap cannot replace
        // the preview for the newer one.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancelLoad();
        }
        if (!suppressLoad) {
            loadTask = new ImageLoadTask(this);
            loadTask.execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here makes AsyncTask skip onPostExecute, so a late decode does not touch the
        // views of a destroyed activity.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Decodes one full-size wallpaper by gallery position in the background and shows it in the
     * activity's preview on the main thread.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        instructed activity;
        BitmapFactory.Options options;

        ImageLoadTask(instructed activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            options.inDither = false;                     //Disable Dithering mode
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;   //Set to 32-bit Color
        }

        /**
         * requestCancelDecode aborts a decode already running with these options, and cancel(true)
         * marks the task cancelled and interrupts its thread.
         */
        void cancelLoad() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Skips decoding if the task was cancelled before it started.
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(activity.getResources(), activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {                         //In case image loading failed
                return;
            }
            // mCancel is set by requestCancelDecode; a bitmap that is no longer wanted is recycled
            // at once to free its memory.
            if (isCancelled() || options.mCancel) {       //In case the task was cancelled
                bitmap.recycle();
                return;
            }
            // The old bitmap is recycled before the new one is set; both steps run on the main
            // thread, so the view never draws the recycled one.
            if (activity.currentBitmap != null) {
                activity.currentBitmap.recycle();
            }

            ImageView image = activity.preview;
            image.setImageBitmap(bitmap);
            activity.currentBitmap = bitmap;
            Drawable drawable = image.getDrawable();
            // Filtering smooths the bitmap when the preview scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            image.postInvalidate();
            // Clearing the reference lets the next selection skip the cancel step.
            activity.loadTask = null;
        }
    }

}
