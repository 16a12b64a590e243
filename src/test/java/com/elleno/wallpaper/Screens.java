/*
 * Helpers that drive the app's screens under Robolectric for the tests. Ads, database reads and
 * screen work are posted to the main looper, so each helper that starts or clicks something drains
 * the looper with idle before it returns. A started screen is taken from the starting activity's
 * queue of started intents, and next uses up one entry per call. The helpers must therefore be
 * called in the order the app starts its screens.
 */
package com.elleno.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app's screens as Android does and answers the permission screen, for the tests. */
final class Screens {

    /**
     * Runs every task waiting on the main looper, such as the ad and database callbacks the stubs
     * post; without it those callbacks never fire in a test.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        // The preferences file generateshomer of the test application, where tests read values
        // such as dressing and bremen.
        return RuntimeEnvironment.getApplication().getSharedPreferences("generateshomer", Context.MODE_PRIVATE);
    }

    /** The day part of the ad counters' keys, as balaravi makes it. */
    static String today() {
        // java.sql.Date prints yyyy-mm-dd in the default time zone; removing the dashes leaves
        // eight digits: year, then month, then day.
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }

    /** The gallery, started from the manifest's launcher intent. */
    static ActivityController<? extends Activity> gallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager builds this from the manifest's main launcher activity; it is null
        // when none is declared, and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume until it is visible, with the
        // launch intent as its starting intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // Lets the work posted during setup, such as ad loads and the banner's placeholder, run
        // before the caller inspects the screen.
        idle();
        return controller;
    }

    /** The next screen that from asked Android to start, started. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Takes the oldest intent off from's queue of started activities, so each call uses up one
        // and a second call sees the next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the intent in the message when nothing was started or a different screen was,
        // so a wrong flow shows at once.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // The screen is built from the very intent that from sent, so its extras reach the new
        // activity as they would in the app.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Sets the gallery's selected wallpaper on the home screen, which opens the saver screen. */
    static ActivityController<saver> openSaver(Activity gallery) {
        // The click on wiley must open a dialog; otherwise getLatestDialog gives null and the next
        // line throws.
        gallery.findViewById(R.id.wiley).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.home_screen).performClick();
        idle();
        // The saver screen's start must be the next entry queued on gallery; an earlier start that
        // no call has taken would fail this check.
        return next(gallery, saver.class);
    }

    /** Answers Dexter's permission screen, which from asked for, granting or refusing storage. */
    static void answerStorage(Activity from, boolean granted) {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permissions are set in the shadow application before the Dexter screen is built, so
        // they already hold when that screen is set up.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        // Dexter asks for permissions through its own DexterActivity, which from started; this
        // takes that screen and sets it up.
        ActivityController<DexterActivity> dexter = next(from, DexterActivity.class);
        if (!granted) {
            // On refusal, one more queued start on from is discarded, so later next calls do not
            // see it first.
            shadowOf(from).getNextStartedActivity();
            // Delivers the refusal by hand: -1 is PackageManager.PERMISSION_DENIED, given once for
            // each of the two permissions, in storage's order.
            dexter.get().onRequestPermissionsResult(42, storage, new int[]{-1, -1});
        }
        idle();
        // Tears the Dexter screen down as if it had closed; the idle after it runs whatever the
        // teardown posted.
        dexter.pause().stop().destroy();
        idle();
    }

    /** Makes the store app that the "bremen" setting names the one that can show page. */
    static void storeAppShows(Uri page) {
        // Reads the bremen setting as the store app's package name, with "-" when it is unset.
        String storeApp = prefs().getString("bremen", "-");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // For example, a bremen value of x gives an activity x.Store in package x.
        info.activityInfo.name = storeApp + ".Store";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = storeApp;
        // Registers the made-up activity, so package manager queries for a view intent on page
        // return it and the app finds the store app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), info);
    }
}
