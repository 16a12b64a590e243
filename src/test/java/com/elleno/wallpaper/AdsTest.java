/*
 * Drives balaravi's preload and showOrLoad with one unit config per network, in the argument order
 * the gallery uses, then runs the looper with idle so ad callbacks finish before daily counters
 * are read from SharedPreferences. Counters sit under a prefix, today's date and either a
 * network's key or the combined key stored under ashutosh. Tests share balaravi's static googleAd
 * and adsEnabled and the Firebase node, and the node is cleared after each test so the next start
 * finds it empty.
 */
package com.elleno.wallpaper;

import static com.elleno.wallpaper.Screens.idle;
import static com.elleno.wallpaper.Screens.prefs;
import static com.elleno.wallpaper.Screens.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad waterfall and the remote settings, through balaravi as the gallery calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity gallery;
    /**
     * Unit keys in waterfall order; position i pairs with the i-th unit passed to preload or show.
     */
    private String[] keys;
    private String[] networks;

    @Before
    public void startTheGallery() throws Exception {
        gallery = Screens.gallery().get();
        keys = new String[]{prefs().getString("provides", ""), prefs().getString("invitation", ""), prefs().getString("task", "")};
        networks = new String[]{prefs().getString("named", ""), prefs().getString("linguistic", ""), prefs().getString("repeat", "")};
    }

    @After
    public void emptyTheRemoteNode() {
        remote().setValue(null);
    }

    private static DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(prefs().getString("frontgate", "") + prefs().getString("textured", ""));
    }

    /** A unit config: shows cap 2, clicks cap 1, then clic, seminar, resources and circle. */
    private String unit(int network, String seminarResourcesCircle) {
        // For example, unit(2, "0,1,100") gives "2,1,0,0,1,100,", then the third network's name
        // and ",7#placement", while networks 0 and 1 end in unit0 and unit1.
        return "2,1,0," + seminarResourcesCircle + "," + networks[network] + "," + (network == 2 ? "7#placement" : "unit" + network);
    }

    private boolean preload(String... units) {
        // Keys pair with units by position, so passing the units in another order puts a different
        // network under keys[0].
        return balaravi.preload(gallery, keys[0], units[0], keys[1], units[1], keys[2], units[2], false);
    }

    private boolean show(String... units) {
        return balaravi.showOrLoad(gallery, keys[0], units[0], keys[1], units[1], keys[2], units[2]);
    }

    private long count(String prefix, String key) {
        return prefs().getLong(prefix + today() + key, 0);
    }

    private void atCaps(int network) {
        // Writing 2, the shows cap that every config from unit uses, makes the waterfall pass that
        // network over for today.
        prefs().edit().putLong("fadlullah" + today() + keys[network], 2).apply();
    }

    @Test
    public void eachNetworkInTurnLoadsAndShowsUntilAllAreAtTheirCaps() {
        String[] units = {unit(0, "0,1,100"), unit(1, "0,1,100"), unit(2, "0,1,100")};
        assertTrue(preload(units));
        idle();
        assertNotNull(balaravi.googleAd);
        assertTrue(show(units));
        idle();
        String all = prefs().getString("ashutosh", "");
        assertEquals(1, count("fadlullah", keys[0]));
        assertEquals(1, count("fadlullah", all));
        // A show also stores the spinal value under cans, which the saver screen checks when it
        // resumes.
        assertEquals(prefs().getString("spinal", "-"), prefs().getString("cans", ""));

        for (int network = 1; network < 3; network++) {
            // Capping the previous network sends each show one step down, to network 1 and then
            // network 2, with the total at 2 and then 3.
            atCaps(network - 1);
            assertTrue(show(units));
            idle();
            assertEquals(networks[network], 1, count("fadlullah", keys[network]));
            assertEquals(network + 1, count("fadlullah", all));
        }

        // A shown Unity ad is used up: the next call loads another, which shows once it is ready.
        assertTrue(show(units));
        assertEquals(1, count("fadlullah", keys[2]));
        idle();
        assertEquals(2, count("fadlullah", keys[2]));

        // All three networks now sit at their caps, so nothing loads or shows and the total stays
        // at 1 + 1 + 2 = 4.
        assertFalse(preload(units));
        assertFalse(show(units));
        idle();
        assertEquals(4, count("fadlullah", all));
    }

    @Test
    public void aClickCountsAndANetworkAtItsClicksCapIsPassedOver() {
        String[] units = {unit(0, "0,1,100"), unit(1, "0,1,100"), unit(2, "0,1,100")};
        preload(units);
        idle();
        // clickNextShow makes the next shown ad register a click, which is counted under the
        // damien prefix.
        InterstitialAd.clickNextShow = true;
        show(units);
        idle();
        assertEquals(1, count("damien", keys[0]));
        assertEquals(1, count("damien", prefs().getString("ashutosh", "")));

        com.facebook.ads.InterstitialAd.clickNextShow = true;
        // Network 0 still has one show of its cap 2 left but has reached its clicks cap of 1, so
        // this show goes to network 1.
        show(units);
        idle();
        assertEquals(1, count("fadlullah", keys[1]));
        assertEquals(1, count("damien", keys[1]));

        UnityAds.clickNextShow = true;
        show(units);
        idle();
        assertEquals(1, count("damien", keys[2]));
        assertEquals(3, count("damien", prefs().getString("ashutosh", "")));
    }

    @Test
    public void showingFollowsTheCallCountAndThePurchasingValue() {
        // Seminar 1 and resources 2: the second and fourth calls may show, the others skip.
        String[] units = {unit(0, "1,2,100"), "", ""};
        preload(units);
        idle();
        boolean[] shows = {false, true, false, true};
        for (int call = 0; call < shows.length; call++) {
            assertEquals("call " + (call + 1), shows[call], show(units));
            idle();
            if (shows[call]) {
                // A shown ad is used up, so the next call that is meant to show needs a fresh
                // preload.
                preload(units);
                idle();
            }
        }
        assertEquals(2, count("fadlullah", keys[0]));
        // The oakwood counter counts every call, shown or skipped, which makes 4.
        assertEquals(4, prefs().getLong("oakwood" + keys[0], 0));

        // A purchasing value at or above circle never shows.
        long purchasing = prefs().getLong("purchasing" + keys[0], 0);
        // The stored purchasing value lies between 1 and the number stored under presenters.
        assertTrue(purchasing >= 1 && purchasing <= Long.parseLong(prefs().getString("presenters", "")));
        // Setting circle equal to that value tests the boundary: the call returns false at once
        // and no show is counted.
        units[0] = unit(0, "0,1," + purchasing);
        assertFalse(show(units));
        assertEquals(2, count("fadlullah", keys[0]));
    }

    @Test
    public void aMalformedUnitConfigTakesItsNetworkOutOfTheChoice() {
        // The second network's config raises its shows cap to 4, so all four calls can fall to it.
        String second = "4,1,0,0,1,100," + networks[1] + ",unit1";
        // The four variants have no unit id, a non-numeric clicks cap, a non-numeric seminar and
        // an empty circle.
        for (String malformed : new String[]{"2,1,0,0,1,100," + networks[0], "2,x,0,0,1,100," + networks[0] + ",unit0",
                "2,1,0,x,1,100," + networks[0] + ",unit0", "2,1,0,0,1,," + networks[0] + ",unit0"}) {
            assertTrue(show(malformed, second, ""));
            idle();
            assertEquals(0, count("fadlullah", keys[0]));
        }
        assertEquals(4, count("fadlullah", keys[1]));
    }

    @Test
    public void aLoadFailureWithAListedCodeUsesTheNetworkUpForToday() {
        String[] units = {unit(0, "0,1,100"), unit(1, "0,1,100"), unit(2, "0,1,100")};
        // Code 2 is not a listed code: the load just fails, leaving no ad and no cap.
        InterstitialAd.failNextLoad = 2;
        preload(units);
        idle();
        assertEquals(0, count("fadlullah", keys[0]));
        assertNull(balaravi.googleAd);

        for (int code : new int[]{3, 1}) {
            prefs().edit().remove("fadlullah" + today() + keys[0]).apply();
            InterstitialAd.failNextLoad = code;
            com.facebook.ads.InterstitialAd.failNextLoad = 1001;
            preload(units);
            idle();
            // Listed codes 3 and 1 for the first network and 1001 for the second write 9999 to
            // their counters, so the show falls to network 2.
            assertEquals(9999, count("fadlullah", keys[0]));
            assertEquals(9999, count("fadlullah", keys[1]));
            assertTrue(show(units));
            idle();
            assertEquals(1, count("fadlullah", keys[2]));
            prefs().edit().remove("fadlullah" + today() + keys[1]).remove("fadlullah" + today() + keys[2]).apply();
        }

        prefs().edit().remove("fadlullah" + today() + keys[0]).apply();
        com.facebook.ads.InterstitialAd.failNextLoad = 2000;
        // Swapping the units puts the second network under keys[0], and its unlisted code 2000
        // leaves that counter at 0.
        preload(units[1], units[0], units[2]);
        idle();
        assertEquals(0, count("fadlullah", keys[0]));

        // A failed Unity load counts nothing. The next preload succeeds, and the show is counted
        // at once without idle because the ad is already loaded.
        UnityAds.failNextLoad = true;
        preload(units[2], "", "");
        idle();
        assertTrue(preload(units[2], "", ""));
        idle();
        assertTrue(show(units[2], "", ""));
        assertEquals(1, count("fadlullah", keys[0]));
    }

    @Test
    public void theRemoteSettingsAreUploadedAndANewerVersionIsApplied() throws Exception {
        long version = Long.parseLong(prefs().getString("presenters", ""));
        String local = prefs().getString("fuckers", "");
        Gson gson = new Gson();
        // The gallery's start found the node empty and uploaded the local settings there.
        RemoteSettings[] read = new RemoteSettings[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(RemoteSettings.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        RemoteSettings uploaded = read[0];
        assertEquals(version, uploaded.harrisburg);
        // Both sides go through Gson, so field order and formatting cannot make equal settings
        // look different.
        assertEquals(gson.toJson(gson.fromJson(local, AppSettings.class)), gson.toJson(uploaded.seminar));

        AppSettings newer = gson.fromJson(local, AppSettings.class);
        newer.banker = 0;
        newer.tolerate11 = "";
        // An equal version leaves the local JSON and the new fields are ignored; a version one
        // higher replaces it with the changed settings.
        for (long remoteVersion : new long[]{version, version + 1}) {
            remote().child("seminar").setValue(newer);
            remote().child("harrisburg").setValue(remoteVersion);
            balaravi.loadSettings(gallery, false);
            idle();
            boolean applied = remoteVersion > version;
            assertEquals(applied ? gson.toJson(newer) : local, prefs().getString("fuckers", ""));
            assertEquals(remoteVersion, prefs().getLong("rejection", 0));
            // Ads stay enabled after the equal version and are off once the newer settings are
            // applied, while rejection takes the remote version in both passes.
            assertEquals(!applied, balaravi.adsEnabled);
        }
    }
}
