// Stand-in for the StartApp ad SDK, which is not rebuilt here: an ad service. There is no splash
// ad to turn off.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
    public static void disableSplash() {
    }
}
