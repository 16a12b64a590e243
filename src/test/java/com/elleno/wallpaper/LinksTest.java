/*
 * Opens the links screen, class lifecycle, the way the app does: it starts the gallery, opens the
 * saver three times, then presses the third saver's jacking button. Both controllers are kept, so
 * the saver's reaction to the links screen closing can be checked. The tests then read the
 * screen's texts, tap its rows and close it.
 */
package com.elleno.wallpaper;

import static com.elleno.wallpaper.Screens.next;
import static com.elleno.wallpaper.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * Kept so the saver can be resumed after the links screen is destroyed.
     */
    private ActivityController<saver> saverScreen;
    private ActivityController<lifecycle> links;

    /** The links screen as the app opens it: the third saver screen's button. */
    @Before
    public void openTheLinksScreen() throws Exception {
        Activity gallery = Screens.gallery().get();
        // Only the third opening's button leads to the links screen; the first two openings just
        // advance the count.
        for (int opening = 1; opening <= 3; opening++) {
            saverScreen = Screens.openSaver(gallery);
        }
        saverScreen.get().findViewById(R.id.jacking).performClick();
        links = next(saverScreen.get(), lifecycle.class);
    }

    @Test
    public void theTextsComeFromTheSettings() {
        int[] ids = {R.id.resort, R.id.nand, R.id.madagascar, R.id.innocence, R.id.freshwater, R.id.mandatory,
                R.id.ipaq, R.id.garfield, R.id.kindly};
        // The keys line up with the ids by index.
        String[] keys = {"entity", "lessons", "disorders", "loose", "sartaj", "mini", "sixty", "automate", "mandrake"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(keys[i], prefs().getString(keys[i], "-"), ((TextView) links.get().findViewById(ids[i])).getText().toString());
        }
        // These eight views all show the landing text.
        for (int id : new int[]{R.id.pranjal, R.id.cricket, R.id.securities, R.id.galway, R.id.umanantumakant,
                R.id.licking, R.id.azzam, R.id.strengths}) {
            assertEquals(prefs().getString("landing", "-"), ((TextView) links.get().findViewById(id)).getText().toString());
        }
    }

    @Test
    public void tappingARowOpensItsTargetInTheStoreAppElseOnTheWeb() {
        lifecycle screen = links.get();
        int[] images = {R.id.myanmar, R.id.relatives, R.id.oregon, R.id.lingesan, R.id.headings, R.id.elegance,
                R.id.torah, R.id.abdulazeez};
        String[] targets = {"sauvignon", "goodwill", "watchers", "speeding", "purity", "entered", "beverly", "pulmonary"};
        String storeApp = prefs().getString("bremen", "-");
        Uri inStore = Uri.parse(prefs().getString("copy", "-") + prefs().getString(targets[0], "-"));
        // Lets the store app handle the first target's page.
        Screens.storeAppShows(inStore);

        screen.findViewById(images[0]).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(inStore, opened.getData());
        // The first row opens in the store app named by bremen, at the copy prefix plus the
        // target.
        assertEquals(storeApp, opened.getComponent().getPackageName());
        for (int i = 1; i < images.length; i++) {
            screen.findViewById(images[i]).performClick();
            opened = shadowOf(screen).getNextStartedActivity();
            // The other rows go to a web address, commission followed by the target, with no
            // component set.
            assertEquals(Uri.parse(prefs().getString("commission", "-") + prefs().getString(targets[i], "-")), opened.getData());
            assertNull(opened.getComponent());
        }

        // With no app to open the web page, the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(images[1]).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void huskyClosesTheScreenAndTheSaverClosesOnReturn() {
        links.get().findViewById(R.id.husky).performClick();
        assertTrue(links.get().isFinishing());
        // Clears cans so the value that destroy writes can be seen.
        prefs().edit().putString("cans", "").apply();
        links.pause().stop().destroy();
        // Destroying the links screen stores bodily under cans, which makes the saver finish when
        // it resumes.
        assertEquals(prefs().getString("bodily", "-"), prefs().getString("cans", ""));
        saverScreen.pause().resume();
        assertTrue(saverScreen.get().isFinishing());
    }
}
