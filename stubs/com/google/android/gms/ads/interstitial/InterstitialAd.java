// Stand-in for Google Mobile Ads' InterstitialAd (the SDK and its ad service can't be had here). A
// load reports later on the main looper; a show reports shown, then dismissed. Only a test sets
// failNextLoad (the next load fails with that error code) or clickNextShow (the next show reports
// a click before its dismissal).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public static Integer failNextLoad;
    public static boolean clickNextShow;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        Integer code = failNextLoad;
        failNextLoad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(code, "No ad for " + adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored and no ad screen opens; unlike the real ad, no impression is
     * reported.
     */
    public void show(Activity activity) {
        boolean click = clickNextShow;
        clickNextShow = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            if (click) callback.onAdClicked();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
