package com.elleno.wallpaper;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Static ad waterfall over three networks. All state is static and shared by every caller.
 * Counters live in the "generateshomer" preferences, under a prefix plus the day plus a network
 * key. A day's count only resets because the key changes; earlier days' keys stay in the file.
 */
public class balaravi {

    private static SharedPreferences prefs;
    private static nayath chosenUnit;
    private static nayath loadingUnit;
    public static com.google.android.gms.ads.interstitial.InterstitialAd googleAd;
    private static InterstitialAd audienceAd;
    private static IUnityAdsShowListener unityShowListener;
    private static String googleNetwork, audienceNetwork, unityNetwork, loadedUnitId, loadedNetwork;
    private static boolean googleReady, loading, showing, unityReady, showOnLoad, audienceReady;
    private static AdRequest adRequest;
    private static Activity loadActivity, callbackActivity, showActivity, settingsActivity;
    private static Context loadContext, showContext;
    private static int loadCount, dividingValue;
    private static long baseVersion, loadingClic;
    private static String logSuffix;
    private static String loadingKey, shownKey;
    private static String thirdKey, thirdConfig, secondKey, secondConfig, preloadKey, firstConfig, firstKey, showKey;
    private static String unityPlacementId = "";
    private static String unityGameId = "";
    private static boolean debugToasts, autoShowOnApply;
    private static String defaultString, dash, numberDefault;
    private static Long remoteVersion, localVersion;
    private static FirebaseDatabase database;
    private static nayath preloadUnit;
    public static boolean adsEnabled;

    // Number of ads shown today for the given network key.
    public static long shownToday(Activity activity, String network) {
        // The first getSharedPreferences call has no effect. A count of 0 is returned when nothing
        // was recorded today. The load-failure handlers can set this count to 9999, which takes a
        // network out of preload's choice for the rest of the day unless its cap is above 9999.
        activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Date today = new Date(System.currentTimeMillis());
        String key = today.toString();

        if (key == null)
            key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

        // java.sql.Date.toString gives yyyy-mm-dd in the default time zone. The key is
        // "fadlullah", then eight date digits, then the network key, so counts roll over at local
        // midnight.
        key = "fadlullah" + key.replace("-", "") + network;
        return activity.getSharedPreferences("generateshomer", MODE_PRIVATE).getLong(key, 0L);
    }

    /**
     * Returns false when the caller should show an ad now. The "oakwood" counter goes up on every
     * call, before the check, and it never resets by day. After the first warmupCalls calls, every
     * interval-th call is a candidate. For example, with warmupCalls 2 and interval 3, calls 3, 6
     * and 9 give a remainder of 0. A candidate only shows when the random "purchasing" value
     * seeded in initialize is below purchasingLimit. An interval of 0 makes the remainder throw
     * ArithmeticException.
     */
    private static boolean skipsShow(Activity activity, String key, Long warmupCalls, Long interval, Long purchasingLimit) {
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Editor madrid = prefs.edit();
        Long immigrant = (Long) 0L;
        Long stick = (Long) 0L;

        immigrant = prefs.getLong("oakwood" + key, 0);
        immigrant = immigrant + 1;
        madrid.putLong("oakwood" + key, immigrant);
        madrid.apply();

        Long goalie = (Long) 0L;
        SharedPreferences magnolia = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        goalie = magnolia.getLong("purchasing" + key, 0);

        if (immigrant > warmupCalls) {

            Long cutie = (Long) 0L;
            cutie = immigrant - warmupCalls - 1;
            cutie = cutie % interval;

            if (cutie == 0) {
                if (goalie < purchasingLimit) {
                    return false;
                }
            }
        }

        return true;
    }

    public static void loadSettings(Activity weather, boolean holland) {
        // initialize must run first. It sets defaultString, which is the default for every preference read
        // here. It also sets baseVersion and the network names.
        initialize(weather);

        SharedPreferences williams = weather.getSharedPreferences("generateshomer", MODE_PRIVATE);
        localVersion = 0L;
        autoShowOnApply = holland;
        String forward = williams.getString("fuckers", defaultString);
        settingsActivity = weather;
        Gson oxford = new Gson();

        // The stored version is read only when config JSON is already stored. Otherwise the local
        // config is seeded by storeLocalSettings, with baseVersion as its version.
        if (forward.equals(defaultString) == false) localVersion = williams.getLong("rejection", 0L);

        if (localVersion == 0L) {

            storeLocalSettings(weather);
            localVersion = baseVersion;
        }

        // Applies the local config and starts loading before any remote check. The app therefore
        // gets ads offline with whatever config it already has.
        applySettings(weather);

        if (isOnline(weather)) {
            try {
                remoteVersion = null;

                FirebaseApp.initializeApp(weather);
                database = FirebaseDatabase.getInstance();
                String bass = williams.getString("frontgate", defaultString);
                String guitarist = williams.getString("textured", defaultString);
                // The remote node path is the "frontgate" and "textured" values joined with no
                // separator.
                DatabaseReference skating = database.getReference(bass + guitarist);

                skating.child("harrisburg").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The callback runs later and uses settingsActivity. A newer loadSettings call can
                        // replace settingsActivity in the meantime.
                        remoteVersion = dataSnapshot.getValue(Long.class);

                        // A missing remote version means the node is empty. The local config is
                        // uploaded there, and the version is treated as baseVersion.
                        if (remoteVersion == null) {
                            uploadSettings(settingsActivity);
                            remoteVersion = new Long(baseVersion);
                        }

                        // Only a strictly newer remote version triggers a refetch. An equal or
                        // older version keeps the local config.
                        if (remoteVersion > localVersion) {
                            fetchRemoteSettings(settingsActivity);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError commit) {
                        if (debugToasts) Toast.makeText(settingsActivity, commit.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception degrees) {
                if (debugToasts) Toast.makeText(weather, degrees.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    // XORs the text with the repeated key and returns the result as hex pairs.
    private static String encode(String text, String key) {
        // Encodes each char as text[i] XOR key[i], with the key repeated to cover the text. For
        // example, 'a' (0x61) XOR 'b' (0x62) is 0x03, written "03". decode reads fixed two-digit
        // pairs, so every XOR result must stay below 0x100.
        while (key.length() < text.length()) {
            key = key + key;
        }

        String hex = "";
        for (int i = 0; i < text.length(); i++) {
            String pair = Integer.toHexString(text.charAt(i) ^ key.charAt(i));

            if (pair.length() < 2) pair = "0" + pair;

            hex = hex + pair;
        }

        return hex;
    }

    // Decodes the bundled raw configuration and stores its "key" "value" pairs in the preferences.
    public static void readBundledSettings(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        BufferedReader reader = null;

        try {
            InputStream stream = activity.getResources().openRawResource(R.raw.mushrooms);
            reader = new BufferedReader(new InputStreamReader(stream));
            // The buffer is sized from available() bytes, and the content is read as hex text.
            // decode needs an even number of hex digits.
            char[] buffer = new char[stream.available()];
            reader.read(buffer);
            reader.close();

            // The decoding key is itself the hex output of encode. Changing either literal
            // changes every value decoded from the resource.
            String decoded = decode(new String(buffer), encode("com.elleno.wallpapergoogle", "repapllaw.gldh.moc"));
            Editor editor = prefs.edit();
            String[] lines = decoded.split("\n");

            for (int i = 0; i < lines.length; i++) {
                // Expects lines of the form "key" ... "value". Splitting on quotes gives parts[1]
                // as the key and parts[3] as the value. For example, "a" : "b" splits into 4
                // parts. Lines with fewer than two quoted strings are skipped, and a later
                // duplicate key wins.
                String[] parts = lines[i].split("\"");

                if (parts.length > 3) editor.putString(parts[1], parts[3]);
            }

            editor.apply();
        } catch (IOException error) {
            Log.e("ContentValues", error.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException error) {
                    Log.e("ContentValues", error.getMessage());
                }
            }
        }
    }

    // Number of ad clicks today for the given network key.
    private static long clickedToday(Activity activity, String network) {
        // Same key scheme as shownToday but with the "damien" prefix. The onAdClicked handlers
        // increment it.
        activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Date today = new Date(System.currentTimeMillis());
        String key = today.toString();

        if (key == null)
            key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

        key = "damien" + key.replace("-", "") + network;
        return activity.getSharedPreferences("generateshomer", MODE_PRIVATE).getLong(key, 0L);
    }

    private static boolean isReady(Activity prohibition, String asset, String sample) {
        // True only when a loaded ad is held for exactly this network and unit. callbackActivity is replaced
        // even when the result is false.
        callbackActivity = prohibition;
        // loadedNetwork is null after preload found no network under its limits. loadedUnitId is set and
        // cleared together with loadedNetwork.
        if (loadedNetwork == null) return false;

        if (loadedNetwork.equals(asset) == false) {
            return false;
        }

        if (loadedUnitId.equals(sample) == false) {
            return false;
        }


        if (loadActivity == null) return false;
        if (prohibition == null) return false;

        try {
            // loadCount is 0 from initialize until load has run. Before that, no ad is reported
            // as ready.
            if (loadCount == 0) return false;
            if (asset.equals(googleNetwork)) {
                if (googleAd == null) return false;
                // The googleAd null check is needed because googleReady stays true after the ad is
                // shown. onAdShowedFullScreenContent clears only googleAd.
                return googleReady;
            }

            if (asset.equals(audienceNetwork)) {
                if (audienceAd == null) return false;
                // Audience Network readiness comes from the ad object itself. No flag is kept for
                // it.
                return audienceAd.isAdLoaded();
            }

            if (asset.equals(unityNetwork)) {
                if (unityShowListener == null) return false;
                return unityReady;
            }
            return false;
        } catch (Exception obligations) {
            Log.e("locality", obligations.getMessage() + logSuffix);

            if (debugToasts)
                Toast.makeText(showContext, obligations.getMessage(), Toast.LENGTH_LONG).show();

            return false;
        }
    }

    private static String decode(String shield, String jewelry) {
        // Inverse of encode. It takes two hex digits at a time and XORs them with the repeated
        // key. For example, "03" with key char 'b' gives 'a'. An odd-length input throws at
        // substring.
        StringBuilder disgusting = new StringBuilder();
        String allow = jewelry;

        // The key is repeated to at least half the input length, one key char per output char.
        while (allow.length() < shield.length() / 2) {
            allow += jewelry;
        }
        for (int tue = 0; tue < shield.length(); tue = tue + 2) {
            String wed = shield.substring(tue, tue + 2);
            int thu = Integer.parseInt(wed, 16);
            char spying = allow.charAt(tue / 2);
            char fri = (char) (thu ^ spying);
            String sat = Character.toString(fri);
            disgusting.append(sat);
        }

        return disgusting.toString();
    }

    private static boolean isOnline(Activity activity) {
        // Returns false when there is no active network. Callers then skip the remote config
        // check.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static void show(Activity desires, String tolerate, String acrylic) {
        // Shows the held ad of network tolerate. Today's shown counters are written before the
        // show call, so a show that then fails still counts.
        SharedPreferences pulse = desires.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // shownKey is the key that the click handlers count under. The shown counters below use
        // loadingKey, which load set.
        shownKey = acrylic;

        try {
            String divine = pulse.getString("spinal", defaultString);

            if (tolerate.equals(googleNetwork)) {
                if (googleAd == null) return;

                Editor civilian = pulse.edit();

                // "cans" is written on every call, even when showing blocks the show.
                civilian.putString("cans", divine);
                civilian.apply();

                // showing blocks a second show until one of the ad callbacks clears it.
                if (showing) return;

                showing = true;
                Date resistance = new Date(System.currentTimeMillis());
                String conductor = resistance.toString();

                if (conductor == null)
                    conductor = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                civilian = pulse.edit();

                String imagemagick = "fadlullah" + conductor.replace("-", "") + loadingKey;
                pulse.getLong(imagemagick, 0);
                civilian.putLong(imagemagick, pulse.getLong(imagemagick, 0) + 1);
                // The second counter is keyed by the "ashutosh" value. It grows for every network,
                // alongside the per-network one.
                imagemagick = "fadlullah" + conductor.replace("-", "") + pulse.getString("ashutosh", defaultString);
                civilian.putLong(imagemagick, pulse.getLong(imagemagick, 0) + 1);
                civilian.apply();
                // The Google Mobile Ads interstitial can only be shown once.
                // onAdShowedFullScreenContent then drops it.
                googleAd.show(desires);
            } else {
                if (tolerate.equals(audienceNetwork)) {

                    if (audienceAd == null) return;

                    Editor plr;
                    plr = pulse.edit();
                    plr.putString("cans", divine);
                    plr.apply();

                    if (showing) return;

                    showing = true;
                    Date jelqing = new Date(System.currentTimeMillis());
                    String wholehalfhogans = jelqing.toString();

                    if (wholehalfhogans == null)
                        wholehalfhogans = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                    plr = pulse.edit();

                    String menus = "fadlullah" + wholehalfhogans.replace("-", "") + loadingKey;
                    pulse.getLong(menus, 0);
                    plr.putLong(menus, pulse.getLong(menus, 0) + 1);
                    menus = "fadlullah" + wholehalfhogans.replace("-", "") + pulse.getString("ashutosh", defaultString);
                    plr.putLong(menus, pulse.getLong(menus, 0) + 1);

                    plr.apply();
                    audienceAd.show();
                } else {
                    if (tolerate.equals(unityNetwork)) {
                        Editor rapture;
                        rapture = pulse.edit();
                        rapture.putString("cans", divine);
                        rapture.apply();

                        if (showing) return;

                        showing = true;
                        Date hams = new Date(System.currentTimeMillis());
                        String cigar = hams.toString();

                        if (cigar == null)
                            cigar = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        rapture = pulse.edit();

                        String mop = "fadlullah" + cigar.replace("-", "") + loadingKey;
                        pulse.getLong(mop, 0);
                        rapture.putLong(mop, pulse.getLong(mop, 0) + 1);
                        mop = "fadlullah" + cigar.replace("-", "") + pulse.getString("ashutosh", defaultString);
                        rapture.putLong(mop, pulse.getLong(mop, 0) + 1);
                        rapture.apply();

                        UnityAds.show(desires, unityPlacementId, new UnityAdsShowOptions(), unityShowListener);
                    } else {
                        // A network name matching none of the three configured names only produces
                        // the "receipts" toast, and only when debug toasts are enabled.
                        if (debugToasts)
                            Toast.makeText(showContext, pulse.getString("receipts", defaultString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception m) {
            Log.e("locality", m.getMessage());
            if (debugToasts)
                Toast.makeText(showContext, m.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void fetchRemoteSettings(Activity activity) {
        // Fetches the whole remote node. It stores seminar as the config JSON and harrisburg as
        // its version, then re-applies the config. A null snapshot changes nothing.
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        String root = prefs.getString("frontgate", defaultString);
        String node = prefs.getString("textured", defaultString);

        database.getReference(root + node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                RemoteSettings remote = dataSnapshot.getValue(RemoteSettings.class);

                if (remote != null) {
                    Editor editor = settingsActivity.getSharedPreferences("generateshomer", MODE_PRIVATE).edit();
                    editor.putString("fuckers", new Gson().toJson(remote.seminar));
                    editor.putLong("rejection", remote.harrisburg);
                    editor.apply();
                    applySettings(settingsActivity);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Unlike the other error paths, this toast is not gated by debugToasts.
                Toast.makeText(settingsActivity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void applySettings(Activity spyware) {
        Activity canvas = spyware;
        Activity portal = spyware;

        SharedPreferences desktop = canvas.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Gson facility = new Gson();
        // The stored config JSON must exist. Gson returns null for an empty string, and thumbs is
        // dereferenced right away. loadSettings and initialize seed it through storeLocalSettings.
        AppSettings thumbs = facility.fromJson(desktop.getString("fuckers", defaultString), AppSettings.class);
        Random halloween = new Random();
        // Rolls 1..100 on each call, and ads are enabled when the roll is at most banker. For
        // example, banker 30 enables them about 30 times in 100. A banker of 0 never enables them,
        // and 100 always does.
        int activities = halloween.nextInt(100) + 1;

        if (activities > thumbs.banker) {
            adsEnabled = false;
        } else {
            adsEnabled = true;
        }

        String cumulative = desktop.getString("sunshine", defaultString);

        // Debug toasts are on only when the remote "destined" value equals the local "sunshine"
        // value.
        if (thumbs.destined.equals(cumulative)) {
            debugToasts = true;
        } else {
            debugToasts = false;
        }

        String populate = desktop.getString("invitation", defaultString);
        String instruct = desktop.getString("provides", defaultString);
        String cds = desktop.getString("task", defaultString);

        // Pairs each network key with its unit config: instruct with tolerate11, populate with
        // tolerate12, and cds with tolerate13.
        preload(portal, instruct, thumbs.tolerate11, populate, thumbs.tolerate12, cds, thumbs.tolerate13, autoShowOnApply);
    }

    private static void load(nayath undertaken, Activity shoe, String operates, boolean holland) {
        Context spirituality;

        // loading marks a load in flight. Every later call returns here until a load or show callback
        // clears it.
        if (loading) {
            return;
        }

        loading = true;

        prefs = shoe.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // Makes loadCount nonzero, which isReady requires.
        loadCount++;
        loadedUnitId = undertaken.unitId;
        loadedNetwork = undertaken.network;
        loadingUnit = undertaken;
        loadContext = shoe.getApplicationContext();
        showOnLoad = holland;
        loadingKey = operates;
        loadingClic = undertaken.clic;
        callbackActivity = shoe;
        loadActivity = shoe;
        try {
            // All three ready flags and ad objects are cleared. Only the network being loaded can
            // hold an ad.
            googleReady = false;
            unityShowListener = null;
            unityReady = false;
            googleAd = null;
            audienceReady = false;
            audienceAd = null;

            if (loadedNetwork.equals(googleNetwork)) {
                List<String> inure = Arrays.asList("your device id should go here");
                RequestConfiguration dryden = new RequestConfiguration.Builder()
                        .setTestDeviceIds(inure)
                        .build();

                MobileAds.setRequestConfiguration(dryden);

                adRequest = new AdRequest.Builder().build();

                FullScreenContentCallback revenge = new FullScreenContentCallback() {
                                                        // Counts a click under shownKey and under the
                                                        // "ashutosh" key, using the same daily keys that
                                                        // clickedToday reads.
                                                        @Override
                                                        public void onAdClicked() {
                                                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                                                            Editor madrid = prefs.edit();
                                                            Date peninsula = new Date(System.currentTimeMillis());

                                                            String headlights = peninsula.toString();

                                                            if (headlights == null)
                                                                headlights = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                                                            String day = headlights.replace("-", "");
                                                            headlights = "damien" + day + shownKey;
                                                            Long ready = (Long) 0L;
                                                            ready = prefs.getLong(headlights, 0);
                                                            madrid.putLong(headlights, ready + 1);
                                                            headlights = "damien" + day + prefs.getString("ashutosh", defaultString);
                                                            ready = prefs.getLong(headlights, 0);
                                                            madrid.putLong(headlights, ready + 1);
                                                            madrid.apply();
                                                            showing = false;
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {
                                                            googleAd = null;
                                                        }

                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            // Dismissal and show failure both clear loading and
                                                            // showing, so the next load and show can start.
                                                            loading = false;
                                                            showing = false;
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError inherent) {
                                                            loading = false;
                                                            showing = false;
                                                        }
                                                    };

                InterstitialAdLoadCallback nt = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        googleAd = interstitialAd;
                        loading = false;
                        googleReady = true;
                        googleAd.setFullScreenContentCallback(revenge);

                        // autoShow is set. skipsShow decides whether this load is shown right away or
                        // kept for a later showOrLoad call.
                        if (showOnLoad) {
                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            boolean purely = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);

                            if (!purely) {
                                show(callbackActivity, loadingUnit.network, loadingKey);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        loading = false;
                        Log.i("parallel", adError.getMessage());
                        googleAd = null;

                        // Only codes 3 and 1 mark the network as used up for today. A rerun of the
                        // saved waterfall then picks the next network under its limits. Other
                        // codes just clear state, and the same network is tried again on the next
                        // request.
                        if (adError.getCode() != 3 && adError.getCode() != 1) {

                        } else {

                            SharedPreferences brc = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor madrid = brc.edit();
                            Date peninsula = new Date(System.currentTimeMillis());
                            String headlights = peninsula.toString();

                            if (headlights == null)
                                headlights = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            madrid.putLong("fadlullah" + headlights.replace("-", "") + loadingKey, 9999);
                            madrid.apply();
                            preload(callbackActivity, firstKey, firstConfig, secondKey, secondConfig, thirdKey, thirdConfig, showOnLoad);
                        }
                    }
                };

                com.google.android.gms.ads.interstitial.InterstitialAd.load(loadActivity, loadedUnitId, adRequest, nt);
            } else if (loadedNetwork.equals(audienceNetwork)) {
                // The ad object exists before loading. isReady asks it whether it has loaded.
                audienceAd = new InterstitialAd(loadActivity, loadedUnitId);

                InterstitialAdListener three = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        showing = false;
                        audienceAd = null;
                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        showing = false;
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        showing = false;
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Readiness is not flagged here. isReady reads it from isAdLoaded.
                        loading = false;

                        if (showOnLoad) {
                            SharedPreferences marseille = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            boolean lotto = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);

                            if (!lotto) {
                                show(callbackActivity, loadingUnit.network, loadingKey);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences nonprofits = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                        Editor madrid = nonprofits.edit();
                        Date nh = new Date(System.currentTimeMillis());
                        String genocide = nh.toString();

                        if (genocide == null)
                            genocide = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        String day = genocide.replace("-", "");
                        genocide = "damien" + day + shownKey;
                        Long hd = (Long) 0L;
                        hd = nonprofits.getLong(genocide, 0);
                        madrid.putLong(genocide, hd + 1);
                        genocide = "damien" + day + nonprofits.getString("ashutosh", defaultString);
                        hd = (Long) 0L;
                        hd = nonprofits.getLong(genocide, 0);
                        madrid.putLong(genocide, hd + 1);
                        madrid.apply();
                        audienceAd = null;
                        showing = false;
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        showing = false;
                        audienceAd = null;

                        loading = false;
                        System.out.println(adError.getErrorMessage());

                        if (debugToasts) {
                            Toast.makeText(callbackActivity, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        // These five codes use the same used-up-for-today marking and waterfall
                        // rerun as the Google branch.
                        if (adError.getErrorCode() != 1001 && adError.getErrorCode() != 1002 && adError.getErrorCode() != 1011 && adError.getErrorCode() != 1012 && adError.getErrorCode() != 1203) {
                        } else {
                            SharedPreferences warfare = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor madrid = warfare.edit();
                            Date inns = new Date(System.currentTimeMillis());

                            String css = inns.toString();

                            if (css == null)
                                css = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            madrid.putLong("fadlullah" + css.replace("-", "") + loadingKey, 9999);
                            madrid.apply();
                            preload(callbackActivity, firstKey, firstConfig, secondKey, secondConfig, thirdKey, thirdConfig, showOnLoad);
                        }
                    }
                };

                audienceAd.loadAd(audienceAd.buildLoadAdConfig().withAdListener(three).build());
            } else if (loadedNetwork.equals(unityNetwork)) {
                // The Unity configuration holds "gameId#placementId".
                String[] knife = loadedUnitId.split("#");

                unityGameId = "";
                unityPlacementId = "";

                // With any other shape nothing loads and loading stays true. Further load calls
                // then return early until initialize resets loading.
                if (knife.length == 2) {

                    unityGameId = knife[0];
                    unityPlacementId = knife[1];

                    unityShowListener = new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String document, UnityAds.UnityAdsShowError adError, String message) {
                            showing = false;
                        }

                        @Override
                        public void onUnityAdsShowStart(String placement) {
                            // A Unity ad can only be shown once, so it no longer counts as ready.
                            unityReady = false;
                            showing = false;
                        }

                        @Override
                        public void onUnityAdsShowClick(String placement) {
                            showing = false;
                            SharedPreferences cracked = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor kitchen = cracked.edit();
                            Date auto = new Date(System.currentTimeMillis());
                            String basically = auto.toString();

                            if (basically == null)
                                basically = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            String day = basically.replace("-", "");
                            basically = "damien" + day + shownKey;
                            Long pain = (Long) 0L;
                            pain = cracked.getLong(basically, 0);
                            kitchen.putLong(basically, pain + 1);
                            basically = "damien" + day + cracked.getString("ashutosh", defaultString);
                            pain = (Long) 0L;
                            pain = cracked.getLong(basically, 0);
                            kitchen.putLong(basically, pain + 1);
                            kitchen.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String purposes, UnityAds.UnityAdsShowCompletionState secretly) {
                            showing = false;
                        }
                    };

                    IUnityAdsLoadListener one = new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            // unityReady is cleared when the ad starts showing, or when load runs
                            // again.
                            unityReady = true;
                            loading = false;

                            if (showOnLoad) {
                                SharedPreferences coaches = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                                boolean dictionary = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);
                                if (!dictionary) {
                                    show(callbackActivity, loadingUnit.network, loadingKey);
                                }
                            }
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError message, String error) {
                            loading = false;
                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + message + "] " + error);
                        }
                    };

                    IUnityAdsInitializationListener two = new IUnityAdsInitializationListener() {

                        @Override
                        public void onInitializationComplete() {
                            // Loading waits for initialization to complete.
                            UnityAds.load(unityPlacementId, one);
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError message, String error) {
                            loading = false;
                        }
                    };

                    UnityAds.initialize(loadActivity, unityGameId, false, two);
                }
            } else {
                // A network name matching none of the three configured names loads nothing. It
                // only produces the "receipts" toast, and only with debug toasts enabled.
                if (debugToasts)
                    Toast.makeText(spirituality = loadContext, spirituality.getSharedPreferences("generateshomer", MODE_PRIVATE).getString("receipts", defaultString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception dna) {

            System.out.println(dna.getMessage());
            Log.e("locality", dna.getMessage() + logSuffix);

            if (debugToasts)
                Toast.makeText(loadContext, dna.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void uploadSettings(Activity pcs) {
        // Builds the full config from local preferences and writes it, with version baseVersion, over
        // the remote node. It is used only when the remote version is missing. The numeric keys
        // must hold parsable longs, or Long.parseLong throws.
        Activity hope = pcs;
        SharedPreferences braker = hope.getSharedPreferences("generateshomer", MODE_PRIVATE);
        AppSettings tigers = new AppSettings();
        tigers.tolerate16 = braker.getString("click16", "");
        tigers.tolerate34 = braker.getString("click34", "");
        tigers.seahawks = braker.getString("proportion", defaultString);
        tigers.tolerate14 = braker.getString("click14", "");
        tigers.tolerate15 = braker.getString("click15", "");
        tigers.tolerate32 = braker.getString("click32", "");
        tigers.tolerate35 = braker.getString("click35", "");
        tigers.quality = Long.parseLong(braker.getString("portuguese", defaultString));
        tigers.tolerate21 = braker.getString("click21", "");
        tigers.sales = Long.parseLong(braker.getString("khadim", defaultString));
        tigers.tolerate36 = braker.getString("click36", "");
        tigers.tolerate22 = braker.getString("click22", "");
        tigers.destined = braker.getString("footnote", defaultString);
        tigers.tolerate11 = braker.getString("click11", "");
        tigers.tolerate26 = braker.getString("click26", "");
        tigers.tolerate23 = braker.getString("click23", "");
        long truck = 0;
        tigers.shubhashis = truck;
        tigers.tolerate33 = braker.getString("click33", "");
        tigers.banker = Long.parseLong(braker.getString("harman", defaultString));
        tigers.tomatoes = braker.getString("packet", defaultString);
        tigers.unwrap = Long.parseLong(braker.getString("accessing", defaultString));
        tigers.tolerate25 = braker.getString("click25", "");
        tigers.tolerate31 = braker.getString("click31", "");
        tigers.tolerate12 = braker.getString("click12", "");
        tigers.tolerate13 = braker.getString("click13", "");
        tigers.tolerate24 = braker.getString("click24", "");
        tigers.ashley = braker.getString("cecil", defaultString);
        RemoteSettings tags = new RemoteSettings();
        tags.harrisburg = baseVersion;
        tags.seminar = tigers;
        String bogusstuff = braker.getString("frontgate", defaultString);
        String pssc = braker.getString("textured", defaultString);
        bogusstuff = bogusstuff + pssc;
        DatabaseReference cal = database.getReference(bogusstuff);
        cal.setValue(tags);
    }

    public static String lastShownKey() {
        // The network key of the last ad passed to show, which is also the key clicks are
        // counted under.
        return shownKey;
    }

    // Picks the first of the three network configurations still under today's limits and loads its ad.
    public static boolean preload(Activity activity, String firstKey, String firstConfig, String secondKey, String secondConfig,
            String thirdKey, String thirdConfig, boolean autoShow) {
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // The arguments are kept in statics so that the load-failure handlers can rerun the same
        // waterfall.
        balaravi.secondKey = secondKey;
        balaravi.secondConfig = secondConfig;
        balaravi.thirdConfig = thirdConfig;
        balaravi.firstConfig = firstConfig;
        balaravi.thirdKey = thirdKey;
        balaravi.firstKey = firstKey;

        // A null config becomes "". The empty unit id then takes that network out of the choice.
        if (firstConfig == null) balaravi.firstConfig = "";
        nayath first = new nayath(balaravi.firstConfig);

        if (balaravi.secondConfig == null) balaravi.secondConfig = "";
        nayath second = new nayath(balaravi.secondConfig);

        if (balaravi.thirdConfig == null) balaravi.thirdConfig = "";
        nayath third = new nayath(balaravi.thirdConfig);

        prefs.getLong("sivanta", 0L);

        if (adsEnabled) {
            long shown = shownToday(activity, firstKey);
            long clicked = clickedToday(activity, firstKey);
            preloadUnit = null;
            preloadKey = " ";

            // A network is used only when it has a unit id and today's shown and clicked counts
            // are both below its caps. Otherwise the next network is tried in order.
            if (!first.unitId.equals("") && shown < first.showsCap && clicked < first.clicksCap) {
                preloadUnit = first;
                preloadKey = firstKey;
            } else {
                long shownSecond = shownToday(activity, secondKey);
                long clickedSecond = clickedToday(activity, secondKey);

                if (!second.unitId.equals("") && shownSecond < second.showsCap && clickedSecond < second.clicksCap) {
                    preloadUnit = second;
                    preloadKey = secondKey;
                } else {
                    long shownThird = shownToday(activity, thirdKey);
                    long clickedThird = clickedToday(activity, thirdKey);

                    if (!third.unitId.equals("") && shownThird < third.showsCap && clickedThird < third.clicksCap) {
                        preloadUnit = third;
                        preloadKey = thirdKey;
                    }
                }
            }

            if (preloadUnit != null) {
                chosenUnit = preloadUnit;
                // Returns true even when load returns early because a load is already in
                // flight.
                load(preloadUnit, activity, preloadKey, autoShow);
                return true;
            }

            // With every network at its cap, the cached selection is cleared and isReady reports
            // no ad.
            loadedNetwork = null;
            loadedUnitId = null;
        }

        return false;
    }

    // Shows a loaded ad of the first network still under today's limits, or starts loading one.
    public static boolean showOrLoad(Activity activity, String firstKey, String firstConfig, String secondKey,
            String secondConfig, String thirdKey, String thirdConfig) {
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // Shares the waterfall rule of preload, but the choice is recomputed on every call. A
        // network reaching its cap passes to the next one.
        balaravi.callbackActivity = activity;

        nayath first = new nayath(firstConfig == null ? "" : firstConfig);
        nayath second = new nayath(secondConfig == null ? "" : secondConfig);
        nayath third = new nayath(thirdConfig == null ? "" : thirdConfig);

        prefs.getLong("sivanta", 0L);

        if (adsEnabled) {
            long shown = shownToday(activity, firstKey);
            long clicked = clickedToday(activity, firstKey);
            chosenUnit = null;
            balaravi.showKey = " ";

            if (!first.unitId.equals("") && shown < first.showsCap && clicked < first.clicksCap) {
                chosenUnit = first;
                balaravi.showKey = firstKey;
            } else {
                long shownSecond = shownToday(activity, secondKey);
                long clickedSecond = clickedToday(activity, secondKey);

                if (!second.unitId.equals("") && shownSecond < second.showsCap && clickedSecond < second.clicksCap) {
                    chosenUnit = second;
                    balaravi.showKey = secondKey;
                } else {
                    long shownThird = shownToday(activity, thirdKey);
                    long clickedThird = clickedToday(activity, thirdKey);

                    if (!third.unitId.equals("") && shownThird < third.showsCap && clickedThird < third.clicksCap) {
                        chosenUnit = third;
                        balaravi.showKey = thirdKey;
                    }
                }
            }

            if (chosenUnit != null) {
                // With no ad held for the chosen network, this starts a load with autoShow on. The
                // load callback then applies skipsShow itself.
                if (!isReady(activity, chosenUnit.network, chosenUnit.unitId)) {
                    load(chosenUnit, activity, balaravi.showKey, true);
                    return true;
                }

                // skipsShow is called even when it says to skip, so the "oakwood" counter still
                // advances.
                if (!skipsShow(activity, balaravi.showKey, chosenUnit.warmupCalls, chosenUnit.interval, chosenUnit.purchasingLimit)) {
                    try {
                        showActivity = activity;
                        showContext = activity.getApplicationContext();
                        show(activity, chosenUnit.network, balaravi.showKey);
                        return true;
                    } catch (Exception failure) {
                        Log.e("locality", failure.getMessage() + logSuffix);

                        if (debugToasts)
                            Toast.makeText(showContext, failure.getMessage(), Toast.LENGTH_LONG).show();

                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Initializes the ad SDKs, resets session flags and re-reads the network names. It must run
     * before any other method, because they all use defaultString as a default.
     */
    public static void initialize(Activity authority) {
        Activity prompt = authority;

        MobileAds.initialize(prompt, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(prompt);

        defaultString = "";
        dash = "-";

        SharedPreferences unknown = authority.getSharedPreferences("generateshomer", MODE_PRIVATE);
        numberDefault = unknown.getString("mukut", defaultString);

        String controlled = unknown.getString("presenters", numberDefault);
        // "presenters" defaults to the "mukut" value and must parse to a positive int. nextInt
        // throws IllegalArgumentException for 0 or less.
        int limit = Integer.parseInt(controlled);

        String serialized = unknown.getString("presenters", numberDefault);
        // The same value doubles as baseVersion, the base config version.
        baseVersion = Long.parseLong(serialized);

        String engineer = unknown.getString("kalya", defaultString);
        String protective = unknown.getString("varindra", defaultString);
        String plc = unknown.getString("encrypted", defaultString);
        String string = unknown.getString("invitation", defaultString);
        String thinking = unknown.getString("rendered", defaultString);
        String user = unknown.getString("hedge", defaultString);
        String presently = unknown.getString("bisujaksha", defaultString);
        String dose = unknown.getString("undo", defaultString);
        String office = unknown.getString("morrison", defaultString);
        String quarter = unknown.getString("deeds", defaultString);
        String instruct = unknown.getString("provides", defaultString);
        String fabric = unknown.getString("converts", defaultString);
        String offshore = unknown.getString("worry", defaultString);
        String customer = unknown.getString("precursor", defaultString);
        String adventure = unknown.getString("jennifer", defaultString);
        String cds = unknown.getString("task", defaultString);
        String ten = unknown.getString("insest", defaultString);
        String waiter = unknown.getString("devarpana", defaultString);

        debugToasts = false;
        showing = false;
        loading = false;
        // adsEnabled is true only until applySettings rolls against banker.
        adsEnabled = true;

        Editor too = unknown.edit();

        too.putLong("boil", (long) 0);
        too.putLong("looksmart", (long) 0);
        too.putLong("thus", (long) 0);

        int zero = 0;

        Random destroyed = new Random();
        // Each network key gets a "purchasing" value of 1..limit on every launch. For example,
        // with limit 5 and purchasingLimit 3, the values 1 and 2 allow showing, so 2 in 5.
        Long cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + instruct, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + office, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + offshore, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + string, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + customer, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + engineer, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + thinking, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + adventure, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + fabric, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + presently, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + protective, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + user, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + plc, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + quarter, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + waiter, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + ten, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + cds, cy);

        destroyed = new Random();
        cy = (long) destroyed.nextInt(limit) + 1;

        too.putLong("purchasing" + dose, cy);
        too.apply();

        // No ad counts as ready again until load runs.
        loadCount = zero;
        logSuffix = unknown.getString("stainless", defaultString);
        numberDefault = unknown.getString("mukut", defaultString);
        dividingValue = Integer.parseInt(unknown.getString("dividing", numberDefault));
        unityNetwork = unknown.getString("repeat", defaultString);
        googleNetwork = unknown.getString("named", defaultString);
        audienceNetwork = unknown.getString("linguistic", defaultString);
        localVersion = 0L;

        String excessive = unknown.getString("fuckers", defaultString);

        if (excessive.equals(defaultString) == false) {
            localVersion = unknown.getLong("rejection", 0L);
        }

        // Seeds the local config when none is stored.
        if (localVersion == 0) {
            storeLocalSettings(authority);
            localVersion = baseVersion;
        }
    }

    private static void storeLocalSettings(Activity water) {
        // Builds the config from local preferences and stores it as JSON, with version baseVersion.
        // The numeric keys must hold parsable longs.
        Activity purpose = water;

        long article = 0;
        SharedPreferences chili = purpose.getSharedPreferences("generateshomer", MODE_PRIVATE);

        AppSettings zion = new AppSettings();

        zion.tolerate13 = chili.getString("click13", "");
        zion.destined = chili.getString("footnote", defaultString);
        zion.tolerate15 = chili.getString("click15", "");
        zion.tolerate12 = chili.getString("click12", "");
        zion.tolerate36 = chili.getString("click36", "");
        zion.tolerate25 = chili.getString("click25", "");
        zion.tolerate32 = chili.getString("click32", "");
        zion.sales = Long.parseLong(chili.getString("khadim", defaultString));
        zion.tolerate33 = chili.getString("click33", "");
        zion.tolerate24 = chili.getString("click24", "");
        zion.tomatoes = chili.getString("packet", defaultString);
        zion.quality = Long.parseLong(chili.getString("portuguese", defaultString));
        zion.tolerate31 = chili.getString("click31", "");
        zion.tolerate23 = chili.getString("click23", "");
        article = 0;
        zion.shubhashis = article;
        zion.tolerate26 = chili.getString("click26", "");
        zion.tolerate11 = chili.getString("click11", "");
        zion.tolerate21 = chili.getString("click21", "");
        zion.tolerate34 = chili.getString("click34", "");
        zion.tolerate14 = chili.getString("click14", "");
        zion.tolerate35 = chili.getString("click35", "");
        zion.unwrap = Long.parseLong(chili.getString("accessing", defaultString));
        zion.seahawks = chili.getString("proportion", defaultString);
        zion.tolerate16 = chili.getString("click16", "");
        zion.tolerate22 = chili.getString("click22", "");
        zion.ashley = chili.getString("cecil", defaultString);
        zion.banker = Long.parseLong(chili.getString("harman", defaultString));
        Gson criminals = new Gson();
        String commented = criminals.toJson(zion);
        Editor reviewed = chili.edit();
        reviewed.putLong("rejection", baseVersion);
        reviewed.putString("fuckers", commented);
        reviewed.apply();
    }
}
