/*
 * Exercises the gallery screen, class instructed, from outside. Each test starts it through
 * Screens with AsyncTask work forced onto the calling thread, then selects or clicks views and
 * drains the looper with idle. Results are read from SharedPreferences, the shadowed
 * WallpaperManager, the content resolver, the Downloads folder and the intents started.
 * Screens.next picks up the saver screen that a set or a save opens, and the controller field lets
 * a test pause and resume the same activity.
 */
package com.elleno.wallpaper;

import static com.elleno.wallpaper.Screens.answerStorage;
import static com.elleno.wallpaper.Screens.idle;
import static com.elleno.wallpaper.Screens.next;
import static com.elleno.wallpaper.Screens.prefs;
import static com.elleno.wallpaper.Screens.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private ActivityController<? extends android.app.Activity> controller;

    private instructed start() throws Exception {
        // Running AsyncTasks inline makes loading, setting and saving finish inside the click or
        // idle that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        controller = Screens.gallery();
        // The gallery activity is an instructed, which exposes scrollCount.
        return (instructed) controller.get();
    }

    /** The id of the position-th wallpaper that R.array.obvious names. */
    private static int wallpaper(int position) {
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        String name = resources.getStringArray(R.array.obvious)[position];
        // The resource type name comes from the analysis preference.
        return resources.getIdentifier(name, prefs().getString("analysis", ""), RuntimeEnvironment.getApplication().getPackageName());
    }

    private static int colourOf(int position) {
        // Used to tell which wallpaper landed on a screen by its top-left pixel.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), wallpaper(position)).getPixel(0, 0);
    }

    @Test
    public void startUpStoresTheBundledSettingsAndTheirJson() throws Exception {
        start();
        SharedPreferences prefs = prefs();
        // Every one of these bundled settings must be in the preferences after the first start.
        for (String key : new String[]{"presenters", "mukut", "dividing", "harman", "named", "linguistic", "repeat",
                "click11", "click23", "provides", "ashutosh", "frontgate", "textured", "cecil", "bodily", "arrived",
                "landing", "bremen", "pulmonary", "analysis", "paired", "confronted", "transplant"}) {
            assertTrue(key, prefs.contains(key));
        }
        // The JSON copy must agree with the individual keys, with banker parsed from the text
        // under harman.
        AppSettings settings = new Gson().fromJson(prefs.getString("fuckers", ""), AppSettings.class);
        assertEquals(prefs.getString("click11", ""), settings.tolerate11);
        assertEquals(prefs.getString("click22", ""), settings.tolerate22);
        assertEquals(Long.parseLong(prefs.getString("harman", "")), settings.banker);
        assertEquals(prefs.getString("footnote", ""), settings.destined);
        // rejection starts at the bundled version from presenters.
        assertEquals(Long.parseLong(prefs.getString("presenters", "")), prefs.getLong("rejection", 0));
    }

    @Test
    public void selectingAThumbnailPreviewsItsWallpaperFullSize() throws Exception {
        instructed gallery = start();
        ((Gallery) gallery.findViewById(R.id.levi)).setSelection(2);
        // idle lets the selection listener and the preview load run.
        idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) gallery.findViewById(R.id.softly)).getDrawable()).getBitmap();
        Bitmap wallpaper = BitmapFactory.decodeResource(gallery.getResources(), wallpaper(2));
        // Full size means the width, the height and the first pixel all equal those of the decoded
        // resource.
        assertEquals(wallpaper.getWidth(), shown.getWidth());
        assertEquals(wallpaper.getHeight(), shown.getHeight());
        assertEquals(wallpaper.getPixel(0, 0), shown.getPixel(0, 0));
    }

    @Test
    public void theSetDialogSetsTheSelectedWallpaperOnTheChosenScreens() throws Exception {
        instructed gallery = start();
        Gallery thumbnails = gallery.findViewById(R.id.levi);
        WallpaperManager manager = WallpaperManager.getInstance(gallery);
        // Each case pairs a dialog button id with the thumbnail position to select.
        int[][] cases = {{R.id.home_screen, 0}, {R.id.lock_screen, 1}, {R.id.home_and_lock_screen, 2}};
        int[] expectedHome = {0, 0, 2};
        // -1 means no lock wallpaper yet, because home only leaves it unset. After the three cases
        // home reads 0, 0, 2 and lock reads none, 1, 2.
        int[] expectedLock = {-1, 1, 2};
        for (int i = 0; i < cases.length; i++) {
            thumbnails.setSelection(cases[i][1]);
            idle();
            gallery.findViewById(R.id.wiley).performClick();
            // wiley opens the set dialog, and the button that sets the wallpaper also dismisses
            // it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(cases[i][0]).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertEquals(colourOf(expectedHome[i]), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
            if (expectedLock[i] < 0) assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
            else assertEquals(colourOf(expectedLock[i]), shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
            // knit and thus each grow by one per set.
            assertEquals(i + 1, prefs().getLong("knit", 0));
            assertEquals(i + 1, prefs().getLong("thus", 0));
            // bidding takes the animation text, which the saver screen later shows.
            assertEquals(prefs().getString("animation", "-"), prefs().getString("bidding", ""));
            // Each set opens the saver screen, and next takes it before the following case.
            next(gallery, saver.class);
        }

        gallery.findViewById(R.id.wiley).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog sets nothing and opens nothing, so knit stays at 3.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        assertEquals(3, prefs().getLong("knit", 0));
    }

    @Test
    public void shareWritesTheWallpaperAsAJpegAndOffersItOnlyWithStoragePermission() throws Exception {
        instructed gallery = start();
        gallery.findViewById(R.id.burning).performClick();
        // Refusing storage permission means no chooser starts.
        answerStorage(gallery, false);
        assertNull(shadowOf(gallery).getNextStartedActivity());

        Uri image = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes the app writes to this Uri land in written.
        shadowOf(gallery.getContentResolver()).registerOutputStream(image, written);
        gallery.findViewById(R.id.burning).performClick();
        answerStorage(gallery, true);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent that streams the same Uri.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        Bitmap jpeg = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        // With no selection the shared image is wallpaper 0, decoded back from the JPEG bytes.
        assertEquals(BitmapFactory.decodeResource(gallery.getResources(), wallpaper(0)).getWidth(), jpeg.getWidth());
    }

    @Test
    public void saveReplacesTheJpegInDownloadsAndOpensTheSaver() throws Exception {
        instructed gallery = start();
        ((Gallery) gallery.findViewById(R.id.levi)).setSelection(1);
        idle();
        SharedPreferences prefs = prefs();
        // The expected file name is paired with its spaces removed, then confronted, the
        // wallpaper's name from R.array.obvious and transplant.
        String name = prefs.getString("paired", "").replace(" ", "") + prefs.getString("confronted", "")
                + gallery.getResources().getStringArray(R.array.obvious)[1] + prefs.getString("transplant", "");
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A non-image file already in place shows that saving replaces it rather than skipping.
        try (FileOutputStream old = new FileOutputStream(new File(downloads, name))) {
            old.write("not an image".getBytes());
        }

        gallery.findViewById(R.id.dupont).performClick();
        // Saving waits for the storage answer, and granting it writes the file.
        answerStorage(gallery, true);

        Bitmap saved = BitmapFactory.decodeFile(new File(downloads, name).getPath());
        assertNotNull(saved);
        Bitmap forest = BitmapFactory.decodeResource(gallery.getResources(), wallpaper(1));
        assertEquals(forest.getHeight(), saved.getHeight());
        // bidding records mahin followed by the file name.
        assertEquals(prefs.getString("mahin", "") + name, prefs.getString("bidding", ""));
        next(gallery, saver.class);

        // Where the file can't be written, here for a folder in its place, nothing counts as saved.
        prefs.edit().remove("bidding").apply();
        new File(downloads, name).delete();
        // A directory with content at the file's path makes the write fail.
        new File(new File(downloads, name), "inside").mkdirs();
        gallery.findViewById(R.id.dupont).performClick();
        idle();
        assertNull(shadowOf(gallery).getNextStartedActivity());
        // A failed save starts no saver screen and leaves bidding empty.
        assertEquals("", prefs.getString("bidding", ""));
    }

    @Test
    public void scrollingShowsAnInterstitialAndComingBackPreloadsOne() throws Exception {
        instructed gallery = start();
        Gallery thumbnails = gallery.findViewById(R.id.levi);
        // The shows counter for today's first network key.
        String shows = "fadlullah" + today() + prefs().getString("provides", "");
        assertNotNull(balaravi.googleAd);

        // The first show comes at scroll 33, counting the scrolls already made during start, and
        // the next one comes 26 scrolls later.
        int[] calls = {33 - gallery.scrollCount, 26};
        for (int expected = 0; expected < calls.length; expected++) {
            for (int call = 1; call <= calls[expected]; call++) {
                assertEquals(expected, prefs().getLong(shows, 0));
                // Each getView call counts as one scroll, with positions cycling from 0 to 3.
                thumbnails.getAdapter().getView(call % 4, null, thumbnails);
                idle();
            }
            // There is exactly one show per interval, and cans is set to spinal each time.
            assertEquals(expected + 1, prefs().getLong(shows, 0));
            assertEquals(prefs().getString("spinal", "-"), prefs().getString("cans", ""));
        }
        // After the second show no ad is waiting.
        assertNull(balaravi.googleAd);

        // Pausing and resuming the gallery preloads a new ad.
        controller.pause().resume();
        idle();
        assertNotNull(balaravi.googleAd);
    }

    @Test
    public void scrollingPassesCappedNetworksToTheThirdCountedUnderTask() throws Exception {
        instructed gallery = start();
        Gallery thumbnails = gallery.findViewById(R.id.levi);
        AppSettings settings = new Gson().fromJson(prefs().getString("fuckers", ""), AppSettings.class);
        String day = "fadlullah" + today();
        // Putting the first two networks at the shows caps their configs parse to leaves only the
        // third, and commit writes the values at once.
        prefs().edit().putLong(day + prefs().getString("provides", ""), new nayath(settings.tolerate11).showsCap)
                .putLong(day + prefs().getString("invitation", ""), new nayath(settings.tolerate12).showsCap).commit();
        String third = day + prefs().getString("task", "");

        // Scrolls until the third network shows, at most 200 times, then expects a single counted
        // show.
        for (int call = 0; call < 200 && prefs().getLong(third, 0) == 0; call++) {
            thumbnails.getAdapter().getView(call % 4, null, thumbnails);
            idle();
        }
        assertEquals(1, prefs().getLong(third, 0));
    }
}
