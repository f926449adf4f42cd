/* Stand-in for the AdMob SDK (not served by any registry here): initialisation does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
