// Stand-in for the MobMatrix app-wall SDK, which no registry here serves: the wall is an empty
// strip that a layout can hold.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.content.Context;
import android.widget.LinearLayout;

public class MobMatrixAppWall {
    public void MobMatrixAppWall(Context context, String appCode) {
    }

    public LinearLayout layout_recycle(Context context) {
        return new LinearLayout(context);
    }
}
