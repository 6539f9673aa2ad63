// Stand-in for the RevMob SDK, which no registry here serves: an empty banner view.
package com.revmob.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class RevMobBanner extends FrameLayout {
    public RevMobBanner(Context context) {
        super(context);
    }
}
