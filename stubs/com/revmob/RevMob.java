// Stand-in for the RevMob SDK, which no registry here serves. Its full-page ad is a short toast
// that says so; there is no ad network here.
package com.revmob;

import android.app.Activity;
import android.widget.Toast;

import com.revmob.ads.banner.RevMobBanner;

public class RevMob {
    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity) {
        return new RevMobBanner(activity);
    }

    public void showFullscreen(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), "RevMob full-page ad", Toast.LENGTH_SHORT).show();
    }
}
