// Stand-in for Meta Audience Network's AudienceNetworkAds (the SDK and its ad service can't be had
// here): there is nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
