// Stand-in for the StartApp ad SDK, which is not rebuilt here: an ad service. It shows no ads and
// keeps only what Collage_MainActivity calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
