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

    private static SharedPreferences faction;
    private static nayath specialize;
    private static nayath states;
    public static com.google.android.gms.ads.interstitial.InterstitialAd minimum;
    private static InterstitialAd currency;
    private static IUnityAdsShowListener hectares;
    private static String homo, timothy, declining, embryo, enlarge;
    private static boolean latafat, fled, carole, here, vrajakishore, flag;
    private static AdRequest operators;
    private static Activity attn, kavan, great, molly;
    private static Context distorted, lakes;
    private static int existing, terminate;
    private static long immunity, documented;
    private static String reactions;
    private static String posed, protest;
    private static String bahumanya, endeavour, snack, depart, seite, think, tricky, agents;
    private static String illnesses = "";
    private static String colon = "";
    private static boolean assortment, scores;
    private static String playboy, originated, chat;
    private static Long sleeps, move;
    private static FirebaseDatabase mortality;
    private static nayath ruled;
    public static boolean galav;

    // Number of ads shown today for the given network key.
    public static long histories(Activity activity, String network) {
        // The first getSharedPreferences call has no effect. A count of 0 is returned when nothing
        // was recorded today. The load-failure handlers can set this count to 9999, which takes a
        // network out of bashir's choice for the rest of the day unless its cap is above 9999.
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
     * call, before the check, and it never resets by day. After the first seminar calls, every
     * resources-th call is a candidate. For example, with seminar 2 and resources 3, calls 3, 6
     * and 9 give a remainder of 0. A candidate only shows when the random "purchasing" value
     * seeded in missouri is below circle. A resources of 0 makes the remainder throw
     * ArithmeticException.
     */
    private static boolean inter(Activity cost, String secondary, Long seminar, Long resources, Long circle) {
        SharedPreferences faction = cost.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Editor madrid = faction.edit();
        Long immigrant = (Long) 0L;
        Long stick = (Long) 0L;

        immigrant = faction.getLong("oakwood" + secondary, 0);
        immigrant = immigrant + 1;
        madrid.putLong("oakwood" + secondary, immigrant);
        madrid.apply();

        Long goalie = (Long) 0L;
        SharedPreferences magnolia = cost.getSharedPreferences("generateshomer", MODE_PRIVATE);
        goalie = magnolia.getLong("purchasing" + secondary, 0);

        if (immigrant > seminar) {

            Long cutie = (Long) 0L;
            cutie = immigrant - seminar - 1;
            cutie = cutie % resources;

            if (cutie == 0) {
                if (goalie < circle) {
                    return false;
                }
            }
        }

        return true;
    }

    public static void completes(Activity weather, boolean holland) {
        // missouri must run first. It sets playboy, which is the default for every preference read
        // here. It also sets immunity and the network names.
        missouri(weather);

        SharedPreferences williams = weather.getSharedPreferences("generateshomer", MODE_PRIVATE);
        move = 0L;
        scores = holland;
        String forward = williams.getString("fuckers", playboy);
        molly = weather;
        Gson oxford = new Gson();

        // The stored version is read only when config JSON is already stored. Otherwise the local
        // config is seeded by cunningham, with immunity as its version.
        if (forward.equals(playboy) == false) move = williams.getLong("rejection", 0L);

        if (move == 0L) {

            cunningham(weather);
            move = immunity;
        }

        // Applies the local config and starts loading before any remote check. The app therefore
        // gets ads offline with whatever config it already has.
        cvsroot(weather);

        if (review(weather)) {
            try {
                sleeps = null;

                FirebaseApp.initializeApp(weather);
                mortality = FirebaseDatabase.getInstance();
                String bass = williams.getString("frontgate", playboy);
                String guitarist = williams.getString("textured", playboy);
                // The remote node path is the "frontgate" and "textured" values joined with no
                // separator.
                DatabaseReference skating = mortality.getReference(bass + guitarist);

                skating.child("harrisburg").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // The callback runs later and uses molly. A newer completes call can
                        // replace molly in the meantime.
                        sleeps = dataSnapshot.getValue(Long.class);

                        // A missing remote version means the node is empty. The local config is
                        // uploaded there, and the version is treated as immunity.
                        if (sleeps == null) {
                            driving(molly);
                            sleeps = new Long(immunity);
                        }

                        // Only a strictly newer remote version triggers a refetch. An equal or
                        // older version keeps the local config.
                        if (sleeps > move) {
                            suzanne(molly);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError commit) {
                        if (assortment) Toast.makeText(molly, commit.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception degrees) {
                if (assortment) Toast.makeText(weather, degrees.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    // XORs the text with the repeated key and returns the result as hex pairs.
    private static String presented(String text, String key) {
        // Encodes each char as text[i] XOR key[i], with the key repeated to cover the text. For
        // example, 'a' (0x61) XOR 'b' (0x62) is 0x03, written "03". jayanta reads fixed two-digit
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
    public static void mahmud(Activity activity) {
        SharedPreferences faction = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        BufferedReader reader = null;

        try {
            InputStream stream = activity.getResources().openRawResource(R.raw.mushrooms);
            reader = new BufferedReader(new InputStreamReader(stream));
            // The buffer is sized from available() bytes, and the content is read as hex text.
            // jayanta needs an even number of hex digits.
            char[] buffer = new char[stream.available()];
            reader.read(buffer);
            reader.close();

            // The decoding key is itself the hex output of presented. Changing either literal
            // changes every value decoded from the resource.
            String decoded = jayanta(new String(buffer), presented("com.elleno.wallpapergoogle", "repapllaw.gldh.moc"));
            Editor editor = faction.edit();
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
    private static long nirav(Activity activity, String network) {
        // Same key scheme as histories but with the "damien" prefix. The onAdClicked handlers
        // increment it.
        activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Date today = new Date(System.currentTimeMillis());
        String key = today.toString();

        if (key == null)
            key = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

        key = "damien" + key.replace("-", "") + network;
        return activity.getSharedPreferences("generateshomer", MODE_PRIVATE).getLong(key, 0L);
    }

    private static boolean formatted(Activity prohibition, String asset, String sample) {
        // True only when a loaded ad is held for exactly this network and unit. kavan is replaced
        // even when the result is false.
        kavan = prohibition;
        // enlarge is null after bashir found no network under its limits. embryo is set and
        // cleared together with enlarge.
        if (enlarge == null) return false;

        if (enlarge.equals(asset) == false) {
            return false;
        }

        if (embryo.equals(sample) == false) {
            return false;
        }


        if (attn == null) return false;
        if (prohibition == null) return false;

        try {
            // existing is 0 from missouri until pioneering has run. Before that, no ad is reported
            // as ready.
            if (existing == 0) return false;
            if (asset.equals(homo)) {
                if (minimum == null) return false;
                // The minimum null check is needed because latafat stays true after the ad is
                // shown. onAdShowedFullScreenContent clears only minimum.
                return latafat;
            }

            if (asset.equals(timothy)) {
                if (currency == null) return false;
                // Audience Network readiness comes from the ad object itself. No flag is kept for
                // it.
                return currency.isAdLoaded();
            }

            if (asset.equals(declining)) {
                if (hectares == null) return false;
                return here;
            }
            return false;
        } catch (Exception obligations) {
            Log.e("locality", obligations.getMessage() + reactions);

            if (assortment)
                Toast.makeText(lakes, obligations.getMessage(), Toast.LENGTH_LONG).show();

            return false;
        }
    }

    private static String jayanta(String shield, String jewelry) {
        // Inverse of presented. It takes two hex digits at a time and XORs them with the repeated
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

    private static boolean review(Activity activity) {
        // Returns false when there is no active network. Callers then skip the remote config
        // check.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static void slovak(Activity desires, String tolerate, String acrylic) {
        // Shows the held ad of network tolerate. Today's shown counters are written before the
        // show call, so a show that then fails still counts.
        SharedPreferences pulse = desires.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // protest is the key that the click handlers count under. The shown counters below use
        // posed, which pioneering set.
        protest = acrylic;

        try {
            String divine = pulse.getString("spinal", playboy);

            if (tolerate.equals(homo)) {
                if (minimum == null) return;

                Editor civilian = pulse.edit();

                // "cans" is written on every call, even when carole blocks the show.
                civilian.putString("cans", divine);
                civilian.apply();

                // carole blocks a second show until one of the ad callbacks clears it.
                if (carole) return;

                carole = true;
                Date resistance = new Date(System.currentTimeMillis());
                String conductor = resistance.toString();

                if (conductor == null)
                    conductor = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                civilian = pulse.edit();

                String imagemagick = "fadlullah" + conductor.replace("-", "") + posed;
                pulse.getLong(imagemagick, 0);
                civilian.putLong(imagemagick, pulse.getLong(imagemagick, 0) + 1);
                // The second counter is keyed by the "ashutosh" value. It grows for every network,
                // alongside the per-network one.
                imagemagick = "fadlullah" + conductor.replace("-", "") + pulse.getString("ashutosh", playboy);
                civilian.putLong(imagemagick, pulse.getLong(imagemagick, 0) + 1);
                civilian.apply();
                // The Google Mobile Ads interstitial can only be shown once.
                // onAdShowedFullScreenContent then drops it.
                minimum.show(desires);
            } else {
                if (tolerate.equals(timothy)) {

                    if (currency == null) return;

                    Editor plr;
                    plr = pulse.edit();
                    plr.putString("cans", divine);
                    plr.apply();

                    if (carole) return;

                    carole = true;
                    Date jelqing = new Date(System.currentTimeMillis());
                    String wholehalfhogans = jelqing.toString();

                    if (wholehalfhogans == null)
                        wholehalfhogans = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                    plr = pulse.edit();

                    String menus = "fadlullah" + wholehalfhogans.replace("-", "") + posed;
                    pulse.getLong(menus, 0);
                    plr.putLong(menus, pulse.getLong(menus, 0) + 1);
                    menus = "fadlullah" + wholehalfhogans.replace("-", "") + pulse.getString("ashutosh", playboy);
                    plr.putLong(menus, pulse.getLong(menus, 0) + 1);

                    plr.apply();
                    currency.show();
                } else {
                    if (tolerate.equals(declining)) {
                        Editor rapture;
                        rapture = pulse.edit();
                        rapture.putString("cans", divine);
                        rapture.apply();

                        if (carole) return;

                        carole = true;
                        Date hams = new Date(System.currentTimeMillis());
                        String cigar = hams.toString();

                        if (cigar == null)
                            cigar = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        rapture = pulse.edit();

                        String mop = "fadlullah" + cigar.replace("-", "") + posed;
                        pulse.getLong(mop, 0);
                        rapture.putLong(mop, pulse.getLong(mop, 0) + 1);
                        mop = "fadlullah" + cigar.replace("-", "") + pulse.getString("ashutosh", playboy);
                        rapture.putLong(mop, pulse.getLong(mop, 0) + 1);
                        rapture.apply();

                        UnityAds.show(desires, illnesses, new UnityAdsShowOptions(), hectares);
                    } else {
                        // A network name matching none of the three configured names only produces
                        // the "receipts" toast, and only when debug toasts are enabled.
                        if (assortment)
                            Toast.makeText(lakes, pulse.getString("receipts", playboy), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception m) {
            Log.e("locality", m.getMessage());
            if (assortment)
                Toast.makeText(lakes, m.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void suzanne(Activity activity) {
        // Fetches the whole remote node. It stores seminar as the config JSON and harrisburg as
        // its version, then re-applies the config. A null snapshot changes nothing.
        SharedPreferences faction = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        String root = faction.getString("frontgate", playboy);
        String node = faction.getString("textured", playboy);

        mortality.getReference(root + node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                RemoteSettings remote = dataSnapshot.getValue(RemoteSettings.class);

                if (remote != null) {
                    Editor editor = molly.getSharedPreferences("generateshomer", MODE_PRIVATE).edit();
                    editor.putString("fuckers", new Gson().toJson(remote.seminar));
                    editor.putLong("rejection", remote.harrisburg);
                    editor.apply();
                    cvsroot(molly);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Unlike the other error paths, this toast is not gated by assortment.
                Toast.makeText(molly, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void cvsroot(Activity spyware) {
        Activity canvas = spyware;
        Activity portal = spyware;

        SharedPreferences desktop = canvas.getSharedPreferences("generateshomer", MODE_PRIVATE);
        Gson facility = new Gson();
        // The stored config JSON must exist. Gson returns null for an empty string, and thumbs is
        // dereferenced right away. completes and missouri seed it through cunningham.
        AppSettings thumbs = facility.fromJson(desktop.getString("fuckers", playboy), AppSettings.class);
        Random halloween = new Random();
        // Rolls 1..100 on each call, and ads are enabled when the roll is at most banker. For
        // example, banker 30 enables them about 30 times in 100. A banker of 0 never enables them,
        // and 100 always does.
        int activities = halloween.nextInt(100) + 1;

        if (activities > thumbs.banker) {
            galav = false;
        } else {
            galav = true;
        }

        String cumulative = desktop.getString("sunshine", playboy);

        // Debug toasts are on only when the remote "destined" value equals the local "sunshine"
        // value.
        if (thumbs.destined.equals(cumulative)) {
            assortment = true;
        } else {
            assortment = false;
        }

        String populate = desktop.getString("invitation", playboy);
        String instruct = desktop.getString("provides", playboy);
        String cds = desktop.getString("task", playboy);

        // Pairs each network key with its unit config: instruct with tolerate11, populate with
        // tolerate12, and cds with tolerate13.
        bashir(portal, instruct, thumbs.tolerate11, populate, thumbs.tolerate12, cds, thumbs.tolerate13, scores);
    }

    private static void pioneering(nayath undertaken, Activity shoe, String operates, boolean holland) {
        Context spirituality;

        // fled marks a load in flight. Every later call returns here until a load or show callback
        // clears it.
        if (fled) {
            return;
        }

        fled = true;

        faction = shoe.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // Makes existing nonzero, which formatted requires.
        existing++;
        embryo = undertaken.unitId;
        enlarge = undertaken.network;
        states = undertaken;
        distorted = shoe.getApplicationContext();
        vrajakishore = holland;
        posed = operates;
        documented = undertaken.clic;
        kavan = shoe;
        attn = shoe;
        try {
            // All three ready flags and ad objects are cleared. Only the network being loaded can
            // hold an ad.
            latafat = false;
            hectares = null;
            here = false;
            minimum = null;
            flag = false;
            currency = null;

            if (enlarge.equals(homo)) {
                List<String> inure = Arrays.asList("your device id should go here");
                RequestConfiguration dryden = new RequestConfiguration.Builder()
                        .setTestDeviceIds(inure)
                        .build();

                MobileAds.setRequestConfiguration(dryden);

                operators = new AdRequest.Builder().build();

                FullScreenContentCallback revenge = new FullScreenContentCallback() {
                                                        // Counts a click under protest and under the
                                                        // "ashutosh" key, using the same daily keys that
                                                        // nirav reads.
                                                        @Override
                                                        public void onAdClicked() {
                                                            SharedPreferences faction = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                                                            Editor madrid = faction.edit();
                                                            Date peninsula = new Date(System.currentTimeMillis());

                                                            String headlights = peninsula.toString();

                                                            if (headlights == null)
                                                                headlights = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                                                            String day = headlights.replace("-", "");
                                                            headlights = "damien" + day + protest;
                                                            Long ready = (Long) 0L;
                                                            ready = faction.getLong(headlights, 0);
                                                            madrid.putLong(headlights, ready + 1);
                                                            headlights = "damien" + day + faction.getString("ashutosh", playboy);
                                                            ready = faction.getLong(headlights, 0);
                                                            madrid.putLong(headlights, ready + 1);
                                                            madrid.apply();
                                                            carole = false;
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {
                                                            minimum = null;
                                                        }

                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            // Dismissal and show failure both clear fled and
                                                            // carole, so the next load and show can start.
                                                            fled = false;
                                                            carole = false;
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError inherent) {
                                                            fled = false;
                                                            carole = false;
                                                        }
                                                    };

                InterstitialAdLoadCallback nt = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        minimum = interstitialAd;
                        fled = false;
                        latafat = true;
                        minimum.setFullScreenContentCallback(revenge);

                        // autoShow is set. inter decides whether this load is shown right away or
                        // kept for a later rajanikanta call.
                        if (vrajakishore) {
                            SharedPreferences faction = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            boolean purely = inter(kavan, posed, states.warmupCalls, states.interval, states.purchasingLimit);

                            if (!purely) {
                                slovak(kavan, states.network, posed);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        fled = false;
                        Log.i("parallel", adError.getMessage());
                        minimum = null;

                        // Only codes 3 and 1 mark the network as used up for today. A rerun of the
                        // saved waterfall then picks the next network under its limits. Other
                        // codes just clear state, and the same network is tried again on the next
                        // request.
                        if (adError.getCode() != 3 && adError.getCode() != 1) {

                        } else {

                            SharedPreferences brc = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor madrid = brc.edit();
                            Date peninsula = new Date(System.currentTimeMillis());
                            String headlights = peninsula.toString();

                            if (headlights == null)
                                headlights = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            madrid.putLong("fadlullah" + headlights.replace("-", "") + posed, 9999);
                            madrid.apply();
                            bashir(kavan, tricky, think, snack, depart, bahumanya, endeavour, vrajakishore);
                        }
                    }
                };

                com.google.android.gms.ads.interstitial.InterstitialAd.load(attn, embryo, operators, nt);
            } else if (enlarge.equals(timothy)) {
                // The ad object exists before loading. formatted asks it whether it has loaded.
                currency = new InterstitialAd(attn, embryo);

                InterstitialAdListener three = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        carole = false;
                        currency = null;
                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                        carole = false;
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        carole = false;
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        // Readiness is not flagged here. formatted reads it from isAdLoaded.
                        fled = false;

                        if (vrajakishore) {
                            SharedPreferences marseille = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            boolean lotto = inter(kavan, posed, states.warmupCalls, states.interval, states.purchasingLimit);

                            if (!lotto) {
                                slovak(kavan, states.network, posed);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        SharedPreferences nonprofits = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                        Editor madrid = nonprofits.edit();
                        Date nh = new Date(System.currentTimeMillis());
                        String genocide = nh.toString();

                        if (genocide == null)
                            genocide = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                        String day = genocide.replace("-", "");
                        genocide = "damien" + day + protest;
                        Long hd = (Long) 0L;
                        hd = nonprofits.getLong(genocide, 0);
                        madrid.putLong(genocide, hd + 1);
                        genocide = "damien" + day + nonprofits.getString("ashutosh", playboy);
                        hd = (Long) 0L;
                        hd = nonprofits.getLong(genocide, 0);
                        madrid.putLong(genocide, hd + 1);
                        madrid.apply();
                        currency = null;
                        carole = false;
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        carole = false;
                        currency = null;

                        fled = false;
                        System.out.println(adError.getErrorMessage());

                        if (assortment) {
                            Toast.makeText(kavan, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        // These five codes use the same used-up-for-today marking and waterfall
                        // rerun as the Google branch.
                        if (adError.getErrorCode() != 1001 && adError.getErrorCode() != 1002 && adError.getErrorCode() != 1011 && adError.getErrorCode() != 1012 && adError.getErrorCode() != 1203) {
                        } else {
                            SharedPreferences warfare = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor madrid = warfare.edit();
                            Date inns = new Date(System.currentTimeMillis());

                            String css = inns.toString();

                            if (css == null)
                                css = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            madrid.putLong("fadlullah" + css.replace("-", "") + posed, 9999);
                            madrid.apply();
                            bashir(kavan, tricky, think, snack, depart, bahumanya, endeavour, vrajakishore);
                        }
                    }
                };

                currency.loadAd(currency.buildLoadAdConfig().withAdListener(three).build());
            } else if (enlarge.equals(declining)) {
                // The Unity configuration holds "gameId#placementId".
                String[] knife = embryo.split("#");

                colon = "";
                illnesses = "";

                // With any other shape nothing loads and fled stays true. Further pioneering calls
                // then return early until missouri resets fled.
                if (knife.length == 2) {

                    colon = knife[0];
                    illnesses = knife[1];

                    hectares = new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String document, UnityAds.UnityAdsShowError adError, String message) {
                            carole = false;
                        }

                        @Override
                        public void onUnityAdsShowStart(String placement) {
                            // A Unity ad can only be shown once, so it no longer counts as ready.
                            here = false;
                            carole = false;
                        }

                        @Override
                        public void onUnityAdsShowClick(String placement) {
                            carole = false;
                            SharedPreferences cracked = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                            Editor kitchen = cracked.edit();
                            Date auto = new Date(System.currentTimeMillis());
                            String basically = auto.toString();

                            if (basically == null)
                                basically = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());

                            String day = basically.replace("-", "");
                            basically = "damien" + day + protest;
                            Long pain = (Long) 0L;
                            pain = cracked.getLong(basically, 0);
                            kitchen.putLong(basically, pain + 1);
                            basically = "damien" + day + cracked.getString("ashutosh", playboy);
                            pain = (Long) 0L;
                            pain = cracked.getLong(basically, 0);
                            kitchen.putLong(basically, pain + 1);
                            kitchen.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String purposes, UnityAds.UnityAdsShowCompletionState secretly) {
                            carole = false;
                        }
                    };

                    IUnityAdsLoadListener one = new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            // here is cleared when the ad starts showing, or when pioneering runs
                            // again.
                            here = true;
                            fled = false;

                            if (vrajakishore) {
                                SharedPreferences coaches = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
                                boolean dictionary = inter(kavan, posed, states.warmupCalls, states.interval, states.purchasingLimit);
                                if (!dictionary) {
                                    slovak(kavan, states.network, posed);
                                }
                            }
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError message, String error) {
                            fled = false;
                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + message + "] " + error);
                        }
                    };

                    IUnityAdsInitializationListener two = new IUnityAdsInitializationListener() {

                        @Override
                        public void onInitializationComplete() {
                            // Loading waits for initialization to complete.
                            UnityAds.load(illnesses, one);
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError message, String error) {
                            fled = false;
                        }
                    };

                    UnityAds.initialize(attn, colon, false, two);
                }
            } else {
                // A network name matching none of the three configured names loads nothing. It
                // only produces the "receipts" toast, and only with debug toasts enabled.
                if (assortment)
                    Toast.makeText(spirituality = distorted, spirituality.getSharedPreferences("generateshomer", MODE_PRIVATE).getString("receipts", playboy), Toast.LENGTH_LONG).show();
            }
        } catch (Exception dna) {

            System.out.println(dna.getMessage());
            Log.e("locality", dna.getMessage() + reactions);

            if (assortment)
                Toast.makeText(distorted, dna.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static void driving(Activity pcs) {
        // Builds the full config from local preferences and writes it, with version immunity, over
        // the remote node. It is used only when the remote version is missing. The numeric keys
        // must hold parsable longs, or Long.parseLong throws.
        Activity hope = pcs;
        SharedPreferences braker = hope.getSharedPreferences("generateshomer", MODE_PRIVATE);
        AppSettings tigers = new AppSettings();
        tigers.tolerate16 = braker.getString("click16", "");
        tigers.tolerate34 = braker.getString("click34", "");
        tigers.seahawks = braker.getString("proportion", playboy);
        tigers.tolerate14 = braker.getString("click14", "");
        tigers.tolerate15 = braker.getString("click15", "");
        tigers.tolerate32 = braker.getString("click32", "");
        tigers.tolerate35 = braker.getString("click35", "");
        tigers.quality = Long.parseLong(braker.getString("portuguese", playboy));
        tigers.tolerate21 = braker.getString("click21", "");
        tigers.sales = Long.parseLong(braker.getString("khadim", playboy));
        tigers.tolerate36 = braker.getString("click36", "");
        tigers.tolerate22 = braker.getString("click22", "");
        tigers.destined = braker.getString("footnote", playboy);
        tigers.tolerate11 = braker.getString("click11", "");
        tigers.tolerate26 = braker.getString("click26", "");
        tigers.tolerate23 = braker.getString("click23", "");
        long truck = 0;
        tigers.shubhashis = truck;
        tigers.tolerate33 = braker.getString("click33", "");
        tigers.banker = Long.parseLong(braker.getString("harman", playboy));
        tigers.tomatoes = braker.getString("packet", playboy);
        tigers.unwrap = Long.parseLong(braker.getString("accessing", playboy));
        tigers.tolerate25 = braker.getString("click25", "");
        tigers.tolerate31 = braker.getString("click31", "");
        tigers.tolerate12 = braker.getString("click12", "");
        tigers.tolerate13 = braker.getString("click13", "");
        tigers.tolerate24 = braker.getString("click24", "");
        tigers.ashley = braker.getString("cecil", playboy);
        RemoteSettings tags = new RemoteSettings();
        tags.harrisburg = immunity;
        tags.seminar = tigers;
        String bogusstuff = braker.getString("frontgate", playboy);
        String pssc = braker.getString("textured", playboy);
        bogusstuff = bogusstuff + pssc;
        DatabaseReference cal = mortality.getReference(bogusstuff);
        cal.setValue(tags);
    }

    public static String cost() {
        // The network key of the last ad passed to slovak, which is also the key clicks are
        // counted under.
        return protest;
    }

    // Picks the first of the three network configurations still under today's limits and loads its ad.
    public static boolean bashir(Activity activity, String tricky, String think, String snack, String depart,
            String bahumanya, String endeavour, boolean autoShow) {
        SharedPreferences faction = activity.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // The arguments are kept in statics so that the load-failure handlers can rerun the same
        // waterfall.
        balaravi.snack = snack;
        balaravi.depart = depart;
        balaravi.endeavour = endeavour;
        balaravi.think = think;
        balaravi.bahumanya = bahumanya;
        balaravi.tricky = tricky;

        // A null config becomes "". The empty unit id then takes that network out of the choice.
        if (think == null) balaravi.think = "";
        nayath first = new nayath(balaravi.think);

        if (balaravi.depart == null) balaravi.depart = "";
        nayath second = new nayath(balaravi.depart);

        if (balaravi.endeavour == null) balaravi.endeavour = "";
        nayath third = new nayath(balaravi.endeavour);

        faction.getLong("sivanta", 0L);

        if (galav) {
            long shown = histories(activity, tricky);
            long clicked = nirav(activity, tricky);
            ruled = null;
            seite = " ";

            // A network is used only when it has a unit id and today's shown and clicked counts
            // are both below its caps. Otherwise the next network is tried in order.
            if (!first.unitId.equals("") && shown < first.showsCap && clicked < first.clicksCap) {
                ruled = first;
                seite = tricky;
            } else {
                long shownSecond = histories(activity, snack);
                long clickedSecond = nirav(activity, snack);

                if (!second.unitId.equals("") && shownSecond < second.showsCap && clickedSecond < second.clicksCap) {
                    ruled = second;
                    seite = snack;
                } else {
                    long shownThird = histories(activity, bahumanya);
                    long clickedThird = nirav(activity, bahumanya);

                    if (!third.unitId.equals("") && shownThird < third.showsCap && clickedThird < third.clicksCap) {
                        ruled = third;
                        seite = bahumanya;
                    }
                }
            }

            if (ruled != null) {
                specialize = ruled;
                // Returns true even when pioneering returns early because a load is already in
                // flight.
                pioneering(ruled, activity, seite, autoShow);
                return true;
            }

            // With every network at its cap, the cached selection is cleared and formatted reports
            // no ad.
            enlarge = null;
            embryo = null;
        }

        return false;
    }

    // Shows a loaded ad of the first network still under today's limits, or starts loading one.
    public static boolean rajanikanta(Activity kavan, String agents, String firstConfig, String secondAgents,
            String secondConfig, String thirdAgents, String thirdConfig) {
        SharedPreferences faction = kavan.getSharedPreferences("generateshomer", MODE_PRIVATE);
        // Shares the waterfall rule of bashir, but the choice is recomputed on every call. A
        // network reaching its cap passes to the next one.
        balaravi.kavan = kavan;

        nayath first = new nayath(firstConfig == null ? "" : firstConfig);
        nayath second = new nayath(secondConfig == null ? "" : secondConfig);
        nayath third = new nayath(thirdConfig == null ? "" : thirdConfig);

        faction.getLong("sivanta", 0L);

        if (galav) {
            long shown = histories(kavan, agents);
            long clicked = nirav(kavan, agents);
            specialize = null;
            balaravi.agents = " ";

            if (!first.unitId.equals("") && shown < first.showsCap && clicked < first.clicksCap) {
                specialize = first;
                balaravi.agents = agents;
            } else {
                long shownSecond = histories(kavan, secondAgents);
                long clickedSecond = nirav(kavan, secondAgents);

                if (!second.unitId.equals("") && shownSecond < second.showsCap && clickedSecond < second.clicksCap) {
                    specialize = second;
                    balaravi.agents = secondAgents;
                } else {
                    long shownThird = histories(kavan, thirdAgents);
                    long clickedThird = nirav(kavan, thirdAgents);

                    if (!third.unitId.equals("") && shownThird < third.showsCap && clickedThird < third.clicksCap) {
                        specialize = third;
                        balaravi.agents = thirdAgents;
                    }
                }
            }

            if (specialize != null) {
                // With no ad held for the chosen network, this starts a load with autoShow on. The
                // load callback then applies inter itself.
                if (!formatted(kavan, specialize.network, specialize.unitId)) {
                    pioneering(specialize, kavan, balaravi.agents, true);
                    return true;
                }

                // inter is called even when it says to skip, so the "oakwood" counter still
                // advances.
                if (!inter(kavan, balaravi.agents, specialize.warmupCalls, specialize.interval, specialize.purchasingLimit)) {
                    try {
                        great = kavan;
                        lakes = kavan.getApplicationContext();
                        slovak(kavan, specialize.network, balaravi.agents);
                        return true;
                    } catch (Exception failure) {
                        Log.e("locality", failure.getMessage() + reactions);

                        if (assortment)
                            Toast.makeText(lakes, failure.getMessage(), Toast.LENGTH_LONG).show();

                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Initializes the ad SDKs, resets session flags and re-reads the network names. It must run
     * before any other method, because they all use playboy as a default.
     */
    public static void missouri(Activity authority) {
        Activity prompt = authority;

        MobileAds.initialize(prompt, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(prompt);

        playboy = "";
        originated = "-";

        SharedPreferences unknown = authority.getSharedPreferences("generateshomer", MODE_PRIVATE);
        chat = unknown.getString("mukut", playboy);

        String controlled = unknown.getString("presenters", chat);
        // "presenters" defaults to the "mukut" value and must parse to a positive int. nextInt
        // throws IllegalArgumentException for 0 or less.
        int limit = Integer.parseInt(controlled);

        String serialized = unknown.getString("presenters", chat);
        // The same value doubles as immunity, the base config version.
        immunity = Long.parseLong(serialized);

        String engineer = unknown.getString("kalya", playboy);
        String protective = unknown.getString("varindra", playboy);
        String plc = unknown.getString("encrypted", playboy);
        String string = unknown.getString("invitation", playboy);
        String thinking = unknown.getString("rendered", playboy);
        String user = unknown.getString("hedge", playboy);
        String presently = unknown.getString("bisujaksha", playboy);
        String dose = unknown.getString("undo", playboy);
        String office = unknown.getString("morrison", playboy);
        String quarter = unknown.getString("deeds", playboy);
        String instruct = unknown.getString("provides", playboy);
        String fabric = unknown.getString("converts", playboy);
        String offshore = unknown.getString("worry", playboy);
        String customer = unknown.getString("precursor", playboy);
        String adventure = unknown.getString("jennifer", playboy);
        String cds = unknown.getString("task", playboy);
        String ten = unknown.getString("insest", playboy);
        String waiter = unknown.getString("devarpana", playboy);

        assortment = false;
        carole = false;
        fled = false;
        // galav is true only until cvsroot rolls against banker.
        galav = true;

        Editor too = unknown.edit();

        too.putLong("boil", (long) 0);
        too.putLong("looksmart", (long) 0);
        too.putLong("thus", (long) 0);

        int zero = 0;

        Random destroyed = new Random();
        // Each network key gets a "purchasing" value of 1..limit on every launch. For example,
        // with limit 5 and circle 3, the values 1 and 2 allow showing, so 2 in 5.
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

        // No ad counts as ready again until pioneering runs.
        existing = zero;
        reactions = unknown.getString("stainless", playboy);
        chat = unknown.getString("mukut", playboy);
        terminate = Integer.parseInt(unknown.getString("dividing", chat));
        declining = unknown.getString("repeat", playboy);
        homo = unknown.getString("named", playboy);
        timothy = unknown.getString("linguistic", playboy);
        move = 0L;

        String excessive = unknown.getString("fuckers", playboy);

        if (excessive.equals(playboy) == false) {
            move = unknown.getLong("rejection", 0L);
        }

        // Seeds the local config when none is stored.
        if (move == 0) {
            cunningham(authority);
            move = immunity;
        }
    }

    private static void cunningham(Activity water) {
        // Builds the config from local preferences and stores it as JSON, with version immunity.
        // The numeric keys must hold parsable longs.
        Activity purpose = water;

        long article = 0;
        SharedPreferences chili = purpose.getSharedPreferences("generateshomer", MODE_PRIVATE);

        AppSettings zion = new AppSettings();

        zion.tolerate13 = chili.getString("click13", "");
        zion.destined = chili.getString("footnote", playboy);
        zion.tolerate15 = chili.getString("click15", "");
        zion.tolerate12 = chili.getString("click12", "");
        zion.tolerate36 = chili.getString("click36", "");
        zion.tolerate25 = chili.getString("click25", "");
        zion.tolerate32 = chili.getString("click32", "");
        zion.sales = Long.parseLong(chili.getString("khadim", playboy));
        zion.tolerate33 = chili.getString("click33", "");
        zion.tolerate24 = chili.getString("click24", "");
        zion.tomatoes = chili.getString("packet", playboy);
        zion.quality = Long.parseLong(chili.getString("portuguese", playboy));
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
        zion.unwrap = Long.parseLong(chili.getString("accessing", playboy));
        zion.seahawks = chili.getString("proportion", playboy);
        zion.tolerate16 = chili.getString("click16", "");
        zion.tolerate22 = chili.getString("click22", "");
        zion.ashley = chili.getString("cecil", playboy);
        zion.banker = Long.parseLong(chili.getString("harman", playboy));
        Gson criminals = new Gson();
        String commented = criminals.toJson(zion);
        Editor reviewed = chili.edit();
        reviewed.putLong("rejection", immunity);
        reviewed.putString("fuckers", commented);
        reviewed.apply();
    }
}
