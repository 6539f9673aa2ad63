// Stand-in for the StartApp SDK, which no registry here serves. There is no ad network here, so
// no ad is ever loaded and showAd shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
