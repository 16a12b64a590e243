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
        // A count of 0 is returned when nothing was recorded today. The load-failure handlers can
        // set this count to 9999, which takes a network out of preload's choice for the rest of the
        // day unless its cap is above 9999.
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
        Editor editor = prefs.edit();
        long calls = prefs.getLong("oakwood" + key, 0);
        calls = calls + 1;
        editor.putLong("oakwood" + key, calls);
        editor.apply();

        long purchasing = prefs.getLong("purchasing" + key, 0);

        if (calls > warmupCalls) {

            long remainder = calls - warmupCalls - 1;
            remainder = remainder % interval;

            if (remainder == 0) {
                if (purchasing < purchasingLimit) {
                    return false;
                }
            }
        }

        return true;
    }

    public static void loadSettings(Activity activity, boolean autoShow) {
        // initialize must run first. It sets defaultString, which is the default for every preference read
        // here. It also sets baseVersion and the network names.
        initialize(activity);

        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        localVersion = 0L;
        autoShowOnApply = autoShow;
        String storedSettings = prefs.getString("fuckers", defaultString);
        settingsActivity = activity;

        // The stored version is read only when config JSON is already stored. Otherwise the local
        // config is seeded by storeLocalSettings, with baseVersion as its version.
        if (storedSettings.equals(defaultString) == false) localVersion = prefs.getLong("rejection", 0L);

        if (localVersion == 0L) {

            storeLocalSettings(activity);
            localVersion = baseVersion;
        }

        // Applies the local config and starts loading before any remote check. The app therefore
        // gets ads offline with whatever config it already has.
        applySettings(activity);

        if (isOnline(activity)) {
            try {
                remoteVersion = null;

                FirebaseApp.initializeApp(activity);
                database = FirebaseDatabase.getInstance();
                String root = prefs.getString("frontgate", defaultString);
                String node = prefs.getString("textured", defaultString);
                // The remote node path is the "frontgate" and "textured" values joined with no
                // separator.
                DatabaseReference versionNode = database.getReference(root + node);

                versionNode.child("harrisburg").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The callback runs later and uses settingsActivity. A newer loadSettings call can
                        // replace settingsActivity in the meantime.
                        remoteVersion = dataSnapshot.getValue(Long.class);

                        // A missing remote version means the node is empty. The local config is
                        // uploaded there, and the version is treated as baseVersion.
                        if (remoteVersion == null) {
                            uploadSettings(settingsActivity);
                            remoteVersion = baseVersion;
                        }

                        // Only a strictly newer remote version triggers a refetch. An equal or
                        // older version keeps the local config.
                        if (remoteVersion > localVersion) {
                            fetchRemoteSettings(settingsActivity);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        if (debugToasts) Toast.makeText(settingsActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                if (debugToasts) Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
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
        Date today = new Date(System.currentTimeMillis());
        String key = today.toString();

        if (key == null)
            key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

        key = "damien" + key.replace("-", "") + network;
        return activity.getSharedPreferences("generateshomer", MODE_PRIVATE).getLong(key, 0L);
    }

    private static boolean isReady(Activity activity, String network, String unitId) {
        // True only when a loaded ad is held for exactly this network and unit. callbackActivity is replaced
        // even when the result is false.
        callbackActivity = activity;
        // loadedNetwork is null after preload found no network under its limits. loadedUnitId is set and
        // cleared together with loadedNetwork.
        if (loadedNetwork == null) return false;

        if (loadedNetwork.equals(network) == false) {
            return false;
        }

        if (loadedUnitId.equals(unitId) == false) {
            return false;
        }


        if (loadActivity == null) return false;
        if (activity == null) return false;

        try {
            // loadCount is 0 from initialize until load has run. Before that, no ad is reported
            // as ready.
            if (loadCount == 0) return false;
            if (network.equals(googleNetwork)) {
                if (googleAd == null) return false;
                // The googleAd null check is needed because googleReady stays true after the ad is
                // shown. onAdShowedFullScreenContent clears only googleAd.
                return googleReady;
            }

            if (network.equals(audienceNetwork)) {
                if (audienceAd == null) return false;
                // Audience Network readiness comes from the ad object itself. No flag is kept for
                // it.
                return audienceAd.isAdLoaded();
            }

            if (network.equals(unityNetwork)) {
                if (unityShowListener == null) return false;
                return unityReady;
            }
            return false;
        } catch (Exception e) {
            Log.e("locality", e.getMessage() + logSuffix);

            if (debugToasts)
                Toast.makeText(showContext, e.getMessage(), Toast.LENGTH_LONG).show();

            return false;
        }
    }

    private static String decode(String hex, String key) {
        // Inverse of encode. It takes two hex digits at a time and XORs them with the repeated
        // key. For example, "03" with key char 'b' gives 'a'. An odd-length input throws at
        // substring.
        StringBuilder text = new StringBuilder();
        String repeatedKey = key;

        // The key is repeated to at least half the input length, one key char per output char.
        while (repeatedKey.length() < hex.length() / 2) {
            repeatedKey += key;
        }
        for (int i = 0; i < hex.length(); i = i + 2) {
            String pair = hex.substring(i, i + 2);
            int value = Integer.parseInt(pair, 16);
            char keyChar = repeatedKey.charAt(i / 2);
            char decoded = (char) (value ^ keyChar);
            text.append(decoded);
        }

        return text.toString();
    }

    private static boolean isOnline(Activity activity) {
        // Returns false when there is no active network. Callers then skip the remote config
        // check.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static void show(Activity activity, String network, String key) {
        // Shows the held ad of that network. Today's shown counters are written before the
        // show call, so a show that then fails still counts.
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // shownKey is the key that the click handlers count under. The shown counters below use
        // loadingKey, which load set.
        shownKey = key;

        try {
            String adShownMark = prefs.getString("spinal", defaultString);

            if (network.equals(googleNetwork)) {
                if (googleAd == null) return;

                Editor editor = prefs.edit();

                // "cans" is written on every call, even when showing blocks the show.
                editor.putString("cans", adShownMark);
                editor.apply();

                // showing blocks a second show until one of the ad callbacks clears it.
                if (showing) return;

                showing = true;
                Date today = new Date(System.currentTimeMillis());
                String date = today.toString();

                if (date == null)
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                editor = prefs.edit();

                String counterKey = "fadlullah" + date.replace("-", "") + loadingKey;
                editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);
                // The second counter is keyed by the "ashutosh" value. It grows for every network,
                // alongside the per-network one.
                counterKey = "fadlullah" + date.replace("-", "") + prefs.getString("ashutosh", defaultString);
                editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);
                editor.apply();
                // The Google Mobile Ads interstitial can only be shown once.
                // onAdShowedFullScreenContent then drops it.
                googleAd.show(activity);
            } else {
                if (network.equals(audienceNetwork)) {

                    if (audienceAd == null) return;

                    Editor editor = prefs.edit();
                    editor.putString("cans", adShownMark);
                    editor.apply();

                    if (showing) return;

                    showing = true;
                    Date today = new Date(System.currentTimeMillis());
                    String date = today.toString();

                    if (date == null)
                        date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                    editor = prefs.edit();

                    String counterKey = "fadlullah" + date.replace("-", "") + loadingKey;
                    editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);
                    counterKey = "fadlullah" + date.replace("-", "") + prefs.getString("ashutosh", defaultString);
                    editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);

                    editor.apply();
                    audienceAd.show();
                } else {
                    if (network.equals(unityNetwork)) {
                        Editor editor = prefs.edit();
                        editor.putString("cans", adShownMark);
                        editor.apply();

                        if (showing) return;

                        showing = true;
                        Date today = new Date(System.currentTimeMillis());
                        String date = today.toString();

                        if (date == null)
                            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        editor = prefs.edit();

                        String counterKey = "fadlullah" + date.replace("-", "") + loadingKey;
                        editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);
                        counterKey = "fadlullah" + date.replace("-", "") + prefs.getString("ashutosh", defaultString);
                        editor.putLong(counterKey, prefs.getLong(counterKey, 0) + 1);
                        editor.apply();

                        UnityAds.show(activity, unityPlacementId, new UnityAdsShowOptions(), unityShowListener);
                    } else {
                        // A network name matching none of the three configured names only produces
                        // the "receipts" toast, and only when debug toasts are enabled.
                        if (debugToasts)
                            Toast.makeText(showContext, prefs.getString("receipts", defaultString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("locality", e.getMessage());
            if (debugToasts)
                Toast.makeText(showContext, e.getMessage(), Toast.LENGTH_LONG).show();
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

    private static void applySettings(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Gson gson = new Gson();
        // The stored config JSON must exist. Gson returns null for an empty string, and settings is
        // dereferenced right away. loadSettings and initialize seed it through storeLocalSettings.
        AppSettings settings = gson.fromJson(prefs.getString("fuckers", defaultString), AppSettings.class);
        Random random = new Random();
        // Rolls 1..100 on each call, and ads are enabled when the roll is at most banker. For
        // example, banker 30 enables them about 30 times in 100. A banker of 0 never enables them,
        // and 100 always does.
        int roll = random.nextInt(100) + 1;

        if (roll > settings.banker) {
            adsEnabled = false;
        } else {
            adsEnabled = true;
        }

        String debugKey = prefs.getString("sunshine", defaultString);

        // Debug toasts are on only when the remote "destined" value equals the local "sunshine"
        // value.
        if (settings.destined.equals(debugKey)) {
            debugToasts = true;
        } else {
            debugToasts = false;
        }

        String secondKey = prefs.getString("invitation", defaultString);
        String firstKey = prefs.getString("provides", defaultString);
        String thirdKey = prefs.getString("task", defaultString);

        // Pairs each network key with its unit config: firstKey with tolerate11, secondKey with
        // tolerate12, and thirdKey with tolerate13.
        preload(activity, firstKey, settings.tolerate11, secondKey, settings.tolerate12, thirdKey, settings.tolerate13, autoShowOnApply);
    }

    private static void load(nayath unit, Activity activity, String key, boolean autoShow) {
        // loading marks a load in flight. Every later call returns here until a load or show callback
        // clears it.
        if (loading) {
            return;
        }

        loading = true;

        prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // Makes loadCount nonzero, which isReady requires.
        loadCount++;
        loadedUnitId = unit.unitId;
        loadedNetwork = unit.network;
        loadingUnit = unit;
        loadContext = activity.getApplicationContext();
        showOnLoad = autoShow;
        loadingKey = key;
        loadingClic = unit.clic;
        callbackActivity = activity;
        loadActivity = activity;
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
                List<String> testDeviceIds = Arrays.asList("your device id should go here");
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();

                MobileAds.setRequestConfiguration(requestConfiguration);

                adRequest = new AdRequest.Builder().build();

                FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
                                                        // Counts a click under shownKey and under the
                                                        // "ashutosh" key, using the same daily keys that
                                                        // clickedToday reads.
                                                        @Override
                                                        public void onAdClicked() {
                                                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                                                            Editor editor = prefs.edit();
                                                            Date today = new Date(System.currentTimeMillis());

                                                            String key = today.toString();

                                                            if (key == null)
                                                                key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                                                            String day = key.replace("-", "");
                                                            key = "damien" + day + shownKey;
                                                            long clicks = prefs.getLong(key, 0);
                                                            editor.putLong(key, clicks + 1);
                                                            key = "damien" + day + prefs.getString("ashutosh", defaultString);
                                                            clicks = prefs.getLong(key, 0);
                                                            editor.putLong(key, clicks + 1);
                                                            editor.apply();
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
                                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                            loading = false;
                                                            showing = false;
                                                        }
                                                    };

                InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        googleAd = interstitialAd;
                        loading = false;
                        googleReady = true;
                        googleAd.setFullScreenContentCallback(fullScreenCallback);

                        // showOnLoad is set. skipsShow decides whether this load is shown right away or
                        // kept for a later showOrLoad call.
                        if (showOnLoad) {
                            boolean skip = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);

                            if (!skip) {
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

                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor editor = prefs.edit();
                            Date today = new Date(System.currentTimeMillis());
                            String key = today.toString();

                            if (key == null)
                                key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            editor.putLong("fadlullah" + key.replace("-", "") + loadingKey, 9999);
                            editor.apply();
                            preload(callbackActivity, firstKey, firstConfig, secondKey, secondConfig, thirdKey, thirdConfig, showOnLoad);
                        }
                    }
                };

                com.google.android.gms.ads.interstitial.InterstitialAd.load(loadActivity, loadedUnitId, adRequest, loadCallback);
            } else if (loadedNetwork.equals(audienceNetwork)) {
                // The ad object exists before loading. isReady asks it whether it has loaded.
                audienceAd = new InterstitialAd(loadActivity, loadedUnitId);

                InterstitialAdListener audienceListener = new InterstitialAdListener() {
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
                            boolean skip = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);

                            if (!skip) {
                                show(callbackActivity, loadingUnit.network, loadingKey);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                        Editor editor = prefs.edit();
                        Date today = new Date(System.currentTimeMillis());
                        String key = today.toString();

                        if (key == null)
                            key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        String day = key.replace("-", "");
                        key = "damien" + day + shownKey;
                        long clicks = prefs.getLong(key, 0);
                        editor.putLong(key, clicks + 1);
                        key = "damien" + day + prefs.getString("ashutosh", defaultString);
                        clicks = prefs.getLong(key, 0);
                        editor.putLong(key, clicks + 1);
                        editor.apply();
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
                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor editor = prefs.edit();
                            Date today = new Date(System.currentTimeMillis());

                            String date = today.toString();

                            if (date == null)
                                date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            editor.putLong("fadlullah" + date.replace("-", "") + loadingKey, 9999);
                            editor.apply();
                            preload(callbackActivity, firstKey, firstConfig, secondKey, secondConfig, thirdKey, thirdConfig, showOnLoad);
                        }
                    }
                };

                audienceAd.loadAd(audienceAd.buildLoadAdConfig().withAdListener(audienceListener).build());
            } else if (loadedNetwork.equals(unityNetwork)) {
                // The Unity configuration holds "gameId#placementId".
                String[] ids = loadedUnitId.split("#");

                unityGameId = "";
                unityPlacementId = "";

                // With any other shape nothing loads and loading stays true. Further load calls
                // then return early until initialize resets loading.
                if (ids.length == 2) {

                    unityGameId = ids[0];
                    unityPlacementId = ids[1];

                    unityShowListener = new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError adError, String message) {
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
                            SharedPreferences prefs = callbackActivity.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor editor = prefs.edit();
                            Date today = new Date(System.currentTimeMillis());
                            String key = today.toString();

                            if (key == null)
                                key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            String day = key.replace("-", "");
                            key = "damien" + day + shownKey;
                            long clicks = prefs.getLong(key, 0);
                            editor.putLong(key, clicks + 1);
                            key = "damien" + day + prefs.getString("ashutosh", defaultString);
                            clicks = prefs.getLong(key, 0);
                            editor.putLong(key, clicks + 1);
                            editor.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            showing = false;
                        }
                    };

                    IUnityAdsLoadListener unityLoadListener = new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            // unityReady is cleared when the ad starts showing, or when load runs
                            // again.
                            unityReady = true;
                            loading = false;

                            if (showOnLoad) {
                                boolean skip = skipsShow(callbackActivity, loadingKey, loadingUnit.warmupCalls, loadingUnit.interval, loadingUnit.purchasingLimit);
                                if (!skip) {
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

                    IUnityAdsInitializationListener unityInitListener = new IUnityAdsInitializationListener() {

                        @Override
                        public void onInitializationComplete() {
                            // Loading waits for initialization to complete.
                            UnityAds.load(unityPlacementId, unityLoadListener);
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError message, String error) {
                            loading = false;
                        }
                    };

                    UnityAds.initialize(loadActivity, unityGameId, false, unityInitListener);
                }
            } else {
                // A network name matching none of the three configured names loads nothing. It
                // only produces the "receipts" toast, and only with debug toasts enabled.
                if (debugToasts)
                    Toast.makeText(loadContext, loadContext.getSharedPreferences("generateshomer", MODE_PRIVATE).getString("receipts", defaultString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

            System.out.println(e.getMessage());
            Log.e("locality", e.getMessage() + logSuffix);

            if (debugToasts)
                Toast.makeText(loadContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void uploadSettings(Activity activity) {
        // Builds the full config from local preferences and writes it, with version baseVersion, over
        // the remote node. It is used only when the remote version is missing. The numeric keys
        // must hold parsable longs, or Long.parseLong throws.
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        AppSettings settings = new AppSettings();
        settings.tolerate16 = prefs.getString("click16", "");
        settings.tolerate34 = prefs.getString("click34", "");
        settings.seahawks = prefs.getString("proportion", defaultString);
        settings.tolerate14 = prefs.getString("click14", "");
        settings.tolerate15 = prefs.getString("click15", "");
        settings.tolerate32 = prefs.getString("click32", "");
        settings.tolerate35 = prefs.getString("click35", "");
        settings.quality = Long.parseLong(prefs.getString("portuguese", defaultString));
        settings.tolerate21 = prefs.getString("click21", "");
        settings.sales = Long.parseLong(prefs.getString("khadim", defaultString));
        settings.tolerate36 = prefs.getString("click36", "");
        settings.tolerate22 = prefs.getString("click22", "");
        settings.destined = prefs.getString("footnote", defaultString);
        settings.tolerate11 = prefs.getString("click11", "");
        settings.tolerate26 = prefs.getString("click26", "");
        settings.tolerate23 = prefs.getString("click23", "");
        settings.shubhashis = 0;
        settings.tolerate33 = prefs.getString("click33", "");
        settings.banker = Long.parseLong(prefs.getString("harman", defaultString));
        settings.tomatoes = prefs.getString("packet", defaultString);
        settings.unwrap = Long.parseLong(prefs.getString("accessing", defaultString));
        settings.tolerate25 = prefs.getString("click25", "");
        settings.tolerate31 = prefs.getString("click31", "");
        settings.tolerate12 = prefs.getString("click12", "");
        settings.tolerate13 = prefs.getString("click13", "");
        settings.tolerate24 = prefs.getString("click24", "");
        settings.ashley = prefs.getString("cecil", defaultString);
        RemoteSettings remote = new RemoteSettings();
        remote.harrisburg = baseVersion;
        remote.seminar = settings;
        String path = prefs.getString("frontgate", defaultString);
        String node = prefs.getString("textured", defaultString);
        path = path + node;
        DatabaseReference remoteNode = database.getReference(path);
        remoteNode.setValue(remote);
    }

    public static String lastShownKey() {
        // The network key of the last ad passed to show, which is also the key clicks are
        // counted under.
        return shownKey;
    }

    // Picks the first of the three network configurations still under today's limits and loads its ad.
    public static boolean preload(Activity activity, String firstKey, String firstConfig, String secondKey, String secondConfig,
            String thirdKey, String thirdConfig, boolean autoShow) {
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
        // Shares the waterfall rule of preload, but the choice is recomputed on every call. A
        // network reaching its cap passes to the next one.
        balaravi.callbackActivity = activity;

        nayath first = new nayath(firstConfig == null ? "" : firstConfig);
        nayath second = new nayath(secondConfig == null ? "" : secondConfig);
        nayath third = new nayath(thirdConfig == null ? "" : thirdConfig);

        if (adsEnabled) {
            long shown = shownToday(activity, firstKey);
            long clicked = clickedToday(activity, firstKey);
            chosenUnit = null;
            showKey = " ";

            if (!first.unitId.equals("") && shown < first.showsCap && clicked < first.clicksCap) {
                chosenUnit = first;
                showKey = firstKey;
            } else {
                long shownSecond = shownToday(activity, secondKey);
                long clickedSecond = clickedToday(activity, secondKey);

                if (!second.unitId.equals("") && shownSecond < second.showsCap && clickedSecond < second.clicksCap) {
                    chosenUnit = second;
                    showKey = secondKey;
                } else {
                    long shownThird = shownToday(activity, thirdKey);
                    long clickedThird = clickedToday(activity, thirdKey);

                    if (!third.unitId.equals("") && shownThird < third.showsCap && clickedThird < third.clicksCap) {
                        chosenUnit = third;
                        showKey = thirdKey;
                    }
                }
            }

            if (chosenUnit != null) {
                // With no ad held for the chosen network, this starts a load with autoShow on. The
                // load callback then applies skipsShow itself.
                if (!isReady(activity, chosenUnit.network, chosenUnit.unitId)) {
                    load(chosenUnit, activity, showKey, true);
                    return true;
                }

                // skipsShow is called even when it says to skip, so the "oakwood" counter still
                // advances.
                if (!skipsShow(activity, showKey, chosenUnit.warmupCalls, chosenUnit.interval, chosenUnit.purchasingLimit)) {
                    try {
                        showActivity = activity;
                        showContext = activity.getApplicationContext();
                        show(activity, chosenUnit.network, showKey);
                        return true;
                    } catch (Exception e) {
                        Log.e("locality", e.getMessage() + logSuffix);

                        if (debugToasts)
                            Toast.makeText(showContext, e.getMessage(), Toast.LENGTH_LONG).show();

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
    public static void initialize(Activity activity) {
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(activity);

        defaultString = "";
        dash = "-";

        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        numberDefault = prefs.getString("mukut", defaultString);

        // "presenters" defaults to the "mukut" value and must parse to a positive int. nextInt
        // throws IllegalArgumentException for 0 or less.
        int limit = Integer.parseInt(prefs.getString("presenters", numberDefault));

        // The same value doubles as baseVersion, the base config version.
        baseVersion = Long.parseLong(prefs.getString("presenters", numberDefault));

        String kalyaKey = prefs.getString("kalya", defaultString);
        String varindraKey = prefs.getString("varindra", defaultString);
        String encryptedKey = prefs.getString("encrypted", defaultString);
        String invitationKey = prefs.getString("invitation", defaultString);
        String renderedKey = prefs.getString("rendered", defaultString);
        String hedgeKey = prefs.getString("hedge", defaultString);
        String bisujakshaKey = prefs.getString("bisujaksha", defaultString);
        String undoKey = prefs.getString("undo", defaultString);
        String morrisonKey = prefs.getString("morrison", defaultString);
        String deedsKey = prefs.getString("deeds", defaultString);
        String providesKey = prefs.getString("provides", defaultString);
        String convertsKey = prefs.getString("converts", defaultString);
        String worryKey = prefs.getString("worry", defaultString);
        String precursorKey = prefs.getString("precursor", defaultString);
        String jenniferKey = prefs.getString("jennifer", defaultString);
        String taskKey = prefs.getString("task", defaultString);
        String insestKey = prefs.getString("insest", defaultString);
        String devarpanaKey = prefs.getString("devarpana", defaultString);

        debugToasts = false;
        showing = false;
        loading = false;
        // adsEnabled is true only until applySettings rolls against banker.
        adsEnabled = true;

        Editor editor = prefs.edit();

        editor.putLong("boil", 0L);
        editor.putLong("looksmart", 0L);
        editor.putLong("thus", 0L);

        Random random = new Random();
        // Each network key gets a "purchasing" value of 1..limit on every launch. For example,
        // with limit 5 and purchasingLimit 3, the values 1 and 2 allow showing, so 2 in 5.
        long purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + providesKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + morrisonKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + worryKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + invitationKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + precursorKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + kalyaKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + renderedKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + jenniferKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + convertsKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + bisujakshaKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + varindraKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + hedgeKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + encryptedKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + deedsKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + devarpanaKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + insestKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + taskKey, purchasing);

        random = new Random();
        purchasing = random.nextInt(limit) + 1;

        editor.putLong("purchasing" + undoKey, purchasing);
        editor.apply();

        // No ad counts as ready again until load runs.
        loadCount = 0;
        logSuffix = prefs.getString("stainless", defaultString);
        numberDefault = prefs.getString("mukut", defaultString);
        dividingValue = Integer.parseInt(prefs.getString("dividing", numberDefault));
        unityNetwork = prefs.getString("repeat", defaultString);
        googleNetwork = prefs.getString("named", defaultString);
        audienceNetwork = prefs.getString("linguistic", defaultString);
        localVersion = 0L;

        String storedSettings = prefs.getString("fuckers", defaultString);

        if (storedSettings.equals(defaultString) == false) {
            localVersion = prefs.getLong("rejection", 0L);
        }

        // Seeds the local config when none is stored.
        if (localVersion == 0) {
            storeLocalSettings(activity);
            localVersion = baseVersion;
        }
    }

    private static void storeLocalSettings(Activity activity) {
        // Builds the config from local preferences and stores it as JSON, with version baseVersion.
        // The numeric keys must hold parsable longs.
        SharedPreferences prefs = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);

        AppSettings settings = new AppSettings();

        settings.tolerate13 = prefs.getString("click13", "");
        settings.destined = prefs.getString("footnote", defaultString);
        settings.tolerate15 = prefs.getString("click15", "");
        settings.tolerate12 = prefs.getString("click12", "");
        settings.tolerate36 = prefs.getString("click36", "");
        settings.tolerate25 = prefs.getString("click25", "");
        settings.tolerate32 = prefs.getString("click32", "");
        settings.sales = Long.parseLong(prefs.getString("khadim", defaultString));
        settings.tolerate33 = prefs.getString("click33", "");
        settings.tolerate24 = prefs.getString("click24", "");
        settings.tomatoes = prefs.getString("packet", defaultString);
        settings.quality = Long.parseLong(prefs.getString("portuguese", defaultString));
        settings.tolerate31 = prefs.getString("click31", "");
        settings.tolerate23 = prefs.getString("click23", "");
        settings.shubhashis = 0;
        settings.tolerate26 = prefs.getString("click26", "");
        settings.tolerate11 = prefs.getString("click11", "");
        settings.tolerate21 = prefs.getString("click21", "");
        settings.tolerate34 = prefs.getString("click34", "");
        settings.tolerate14 = prefs.getString("click14", "");
        settings.tolerate35 = prefs.getString("click35", "");
        settings.unwrap = Long.parseLong(prefs.getString("accessing", defaultString));
        settings.seahawks = prefs.getString("proportion", defaultString);
        settings.tolerate16 = prefs.getString("click16", "");
        settings.tolerate22 = prefs.getString("click22", "");
        settings.ashley = prefs.getString("cecil", defaultString);
        settings.banker = Long.parseLong(prefs.getString("harman", defaultString));
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        Editor editor = prefs.edit();
        editor.putLong("rejection", baseVersion);
        editor.putString("fuckers", json);
        editor.apply();
    }
}
