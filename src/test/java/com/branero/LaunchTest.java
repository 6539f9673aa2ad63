/*
 * Finds the app's launcher activity through the package manager and runs it like a phone would.
 * The splash must set SplashScreen_Activity.doubletapdisplay to 1 and start nothing for 2900 ms.
 * By 3000 ms it must have started ExitPage and then the home page, and be finishing.
 */
package com.branero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensExitPageThenHomeAfterThreeSecondsAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        // Exactly one launcher entry is expected, so a second entry in the manifest fails here.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        assertEquals(1, SplashScreen_Activity.doubletapdisplay);

        // The wait is split into 2900 ms and then 100 ms, which pins the delay: nothing may start
        // early, and both starts must exist by 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The latest start comes first: the home page went on top of ExitPage.
        Phone.started(Start_Page_Activity.class);
        Phone.started(ExitPage.class);
        assertTrue(splash.isFinishing());
    }
}
