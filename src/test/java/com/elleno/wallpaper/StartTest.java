/*
 * A Robolectric test that starts the app from its launcher intent and checks the first screen. The
 * gallery must be filled from the pleasant array, the preview must show an image, the banner must
 * have loaded and the dressing preference must read 1. It then prints a line describing what
 * started.
 */
package com.elleno.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: launches the app as Android does, from its launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsTheGallery() throws Exception {
        // get returns the activity that Screens.gallery has already set up and idled.
        Activity activity = Screens.gallery().get();
        ImageView preview = activity.findViewById(R.id.softly);
        // Polls up to 500 times, sleeping 10 ms and draining the main looper in each round, which
        // gives the preview about five seconds to get its image before the asserts.
        for (int wait = 0; wait < 500 && preview.getDrawable() == null; wait++) {
            Thread.sleep(10);
            Screens.idle();
        }

        Gallery gallery = activity.findViewById(R.id.levi);
        // One gallery item for each entry of the pleasant string array.
        assertEquals(activity.getResources().getStringArray(R.array.pleasant).length, gallery.getAdapter().getCount());
        assertNotNull(preview.getDrawable());
        // The AdView stub sets a light gray background only when its posted load runs, so a
        // background here means the banner was requested and the looper was drained.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        // The default 0 covers an unset key, so this also fails if the launch did not store
        // dressing at all.
        assertEquals(1, Screens.prefs().getLong("dressing", 0));
        System.out.println("Started " + activity.getClass().getSimpleName() + ": a gallery of " + gallery.getAdapter().getCount()
                + " wallpapers, the preview of the first, the buttons " + ((Button) activity.findViewById(R.id.wiley)).getText()
                + ", " + ((Button) activity.findViewById(R.id.dupont)).getText() + " and "
                + ((Button) activity.findViewById(R.id.burning)).getText() + ", and a loaded banner");
    }
}
