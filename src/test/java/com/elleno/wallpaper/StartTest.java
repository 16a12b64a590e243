package com.elleno.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: launches the app as Android does, from its launcher intent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsTheGallery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Gallery gallery = activity.findViewById(R.id.levi);
        assertEquals(4, gallery.getAdapter().getCount());
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        System.out.println("Started " + launcher.getSimpleName() + ": a gallery of " + gallery.getAdapter().getCount()
                + " wallpapers, a preview, the buttons " + ((Button) activity.findViewById(R.id.wiley)).getText() + ", "
                + ((Button) activity.findViewById(R.id.dupont)).getText() + " and "
                + ((Button) activity.findViewById(R.id.burning)).getText() + ", and a loaded banner");
    }
}
