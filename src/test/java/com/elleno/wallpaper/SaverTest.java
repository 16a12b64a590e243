/*
 * Covers the saver screen opened from the gallery by Screens.openSaver: its opening counter, its
 * texts, the mode its jacking button takes on each opening, and the rate, loyalty, links, limit
 * and recruiters actions. The mode depends on the opening count, whether an ad was shown today,
 * balaravi.adsEnabled and the sivanta rating counter, and the tests set these directly. Outcomes
 * are read from started intents, toasts, isFinishing and the cans preference the screen compares
 * on resume.
 */
package com.elleno.wallpaper;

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

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaverTest {
    private Activity gallery;

    @Before
    public void startTheGallery() throws Exception {
        gallery = Screens.gallery().get();
    }

    private ActivityController<saver> openSaver() {
        return Screens.openSaver(gallery);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void openingCountsShowsTheTextsAndPicksTheMode() {
        // With no ad shown today, newest shows the claimed, wear and supervise texts on openings
        // 1, 2 and 3.
        String[] cycle = {"claimed", "wear", "supervise"};
        for (int opening = 1; opening <= 3; opening++) {
            saver screen = openSaver().get();
            // set_or_save_count rises by one per opening.
            assertEquals(opening, prefs().getLong("set_or_save_count", 0));
            assertEquals(prefs().getString("arrived", "-"), text(screen, R.id.nightly));
            // parimal repeats whatever bidding holds.
            assertEquals(prefs().getString("bidding", "-"), text(screen, R.id.parimal));
            assertEquals(prefs().getString(cycle[opening - 1], "-"), text(screen, R.id.newest));
            // emails is visible only on the first opening.
            assertEquals(opening == 1, screen.findViewById(R.id.emails).getVisibility() == View.VISIBLE);
        }

        // With an ad shown today, odd openings show loyalty and even ones the links.
        prefs().edit().putLong("fadlullah" + today() + prefs().getString("ashutosh", ""), 1).apply();
        // One show recorded today under the combined key makes opening 4 show supervise and
        // opening 5 show wear.
        assertEquals(prefs().getString("supervise", "-"), text(openSaver().get(), R.id.newest));
        assertEquals(prefs().getString("wear", "-"), text(openSaver().get(), R.id.newest));

        // With ads off, the screen asks for a rating until one is counted, with no advert button.
        balaravi.adsEnabled = false;
        saver screen = openSaver().get();
        assertEquals(prefs().getString("claimed", "-"), text(screen, R.id.newest));
        // limit is hidden when ads are off.
        assertEquals(View.GONE, screen.findViewById(R.id.limit).getVisibility());
    }

    @Test
    public void openingPreloadsTheSaversAdSoThatLimitShowsItAtOnce() {
        saver screen = openSaver().get();
        // The saver's own ad is counted under the undo key.
        String shows = "fadlullah" + today() + prefs().getString("undo", "");
        screen.findViewById(R.id.limit).performClick();
        // The show counts at once, with no idle, because opening already loaded the ad, and the
        // screen stays open.
        assertEquals(1, prefs().getLong(shows, 0));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rateAsksForAReviewAndElseOpensTheStorePage() {
        saver screen = openSaver().get();
        screen.findViewById(R.id.jacking).performClick();
        idle();
        // Rating raises sivanta to 1, stores slater under cans and shows a toast, then the store
        // page opens on the web at commission plus the package name.
        assertEquals(1, prefs().getLong("sivanta", 0));
        assertEquals(prefs().getString("slater", "-"), prefs().getString("cans", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(prefs().getString("commission", "-") + screen.getPackageName()), store.getData());
        Button limit = screen.findViewById(R.id.limit);
        // Afterwards limit reads BACK and jacking is hidden, and limit then closes the screen.
        assertEquals("BACK", limit.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.jacking).getVisibility());
        limit.performClick();
        assertTrue(screen.isFinishing());

        // With no app to open the store page, the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Resetting sivanta puts the next opening back into rating mode.
        prefs().edit().putLong("sivanta", 0).apply();
        screen = openSaver().get();
        screen.findViewById(R.id.jacking).performClick();
        idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Where the store app can show the page, it is opened there.
        String storeApp = prefs().getString("bremen", "-");
        Uri page = Uri.parse(prefs().getString("copy", "-") + screen.getPackageName());
        Screens.storeAppShows(page);
        prefs().edit().putLong("sivanta", 0).apply();
        // Ads off keeps this later opening in rating mode.
        balaravi.adsEnabled = false;
        screen = openSaver().get();
        screen.findViewById(R.id.jacking).performClick();
        idle();
        store = shadowOf(screen).getNextStartedActivity();
        assertEquals(page, store.getData());
        // The page opens in the store app named by bremen, at copy plus the package name.
        assertEquals(storeApp, store.getComponent().getPackageName());
    }

    @Test
    public void loyaltyOpensTheLinkAndLinksOpenTheLinksScreen() {
        // The first opening only advances the count, so the second is in loyalty mode.
        openSaver().get();
        saver screen = openSaver().get();
        screen.findViewById(R.id.jacking).performClick();
        assertEquals(Uri.parse(prefs().getString("records", "-") + prefs().getString("cecil", "-")),
                shadowOf(screen).getNextStartedActivity().getData());
        // The loyalty link is records plus cecil, and opening it stores slater under cans.
        assertEquals(prefs().getString("slater", "-"), prefs().getString("cans", ""));

        // With cecil set to 1234, the link uses the oath prefix instead.
        prefs().edit().putString("cecil", "1234").apply();
        screen.findViewById(R.id.jacking).performClick();
        assertEquals(Uri.parse(prefs().getString("oath", "-") + "1234"), shadowOf(screen).getNextStartedActivity().getData());

        // With no app to open the link, the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.jacking).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // The third opening's jacking opens the links screen.
        screen = openSaver().get();
        screen.findViewById(R.id.jacking).performClick();
        next(screen, lifecycle.class);
    }

    @Test
    public void limitClosesTheScreenWhenNoAdIsShownAndRecruitersCloses() {
        saver screen = openSaver().get();
        // With ads off, limit shows nothing and just closes the screen.
        balaravi.adsEnabled = false;
        screen.findViewById(R.id.limit).performClick();
        assertTrue(screen.isFinishing());

        screen = openSaver().get();
        screen.findViewById(R.id.recruiters).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void comingBackClosesAfterALinkOrAnAdAndElsePreloads() {
        // Any of the bodily, spinal or slater values under cans makes the screen finish on resume.
        for (String left : new String[]{"bodily", "spinal", "slater"}) {
            ActivityController<saver> screen = openSaver();
            prefs().edit().putString("cans", prefs().getString(left, "-")).apply();
            screen.pause().resume();
            assertTrue(left, screen.get().isFinishing());
        }

        ActivityController<saver> screen = openSaver();
        // With googleAd cleared, resuming keeps the screen open and preloads an ad.
        balaravi.googleAd = null;
        screen.pause().resume();
        idle();
        assertFalse(screen.get().isFinishing());
        assertNotNull(balaravi.googleAd);
    }
}
