/*
 * Robolectric tests for Start_Page_Activity. When online, it shows the internet buttons, one view
 * inside the banner's container and one app-wall child, and it asks for ClaptoOnService. When
 * offline, it hides the ads and the internet buttons until a resume finds a network again. The
 * last test checks that a double tap near the bottom-right corner restarts home with CLEAR_TOP and
 * SINGLE_TOP, and that back opens ExitPage while home stays alive.
 */
package com.branero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.branero.Services.ClaptoOnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void onlineShowsBannerAppWallAndInternetButtonsAndStartsClapService() {
        Start_Page_Activity home = Robolectric.setupActivity(Start_Page_Activity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.withoutinternet).getVisibility());
        ViewGroup banner = (ViewGroup) home.findViewById(R.id.admobAD);
        // The banner's first child must hold exactly one view.
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.recyclerView_layout)).getChildCount());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClaptoOnService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void offlineShowsOnlyOfflineButtonsUntilResumedOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is kept so it can be given back later. Robolectric's default network is
        // connected, and the other tests rely on that to be online without setup.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, AppStatus.isOnline returns false, because it needs a non-null,
        // connected NetworkInfo.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<Start_Page_Activity> controller = Robolectric.buildActivity(Start_Page_Activity.class).setup();
        Start_Page_Activity home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.withoutinternet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.admobAD).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView_layout).getVisibility());

        Phone.click(home, R.id.flashlight1);
        // About_Page opened while offline must hide its banner as well.
        assertEquals(View.GONE, Phone.open(About_Page.class).findViewById(R.id.admobAD).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Pause then resume makes the same instance check the network again, so the visibilities
        // flip without recreating the page.
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.withoutinternet).getVisibility());
    }

    @Test
    public void doubleTapReopensHomeAndBackOpensExitPage() {
        Start_Page_Activity home = Robolectric.setupActivity(Start_Page_Activity.class);
        View root = home.findViewById(R.id.relativelayout);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Events sit 60 ms apart and 5 px in from the bottom-right corner. The second down
            // comes 60 ms after the first up, which is well inside a double-tap window.
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 60, actions[i], root.getWidth() - 5, root.getHeight() - 5, 0));
        }
        Intent again = Phone.started(Start_Page_Activity.class);
        // The flags must be exactly these two, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, again.getFlags());

        home.onBackPressed();
        Phone.started(ExitPage.class);
        // Home is not finished, so it stays beneath ExitPage.
        assertFalse(home.isFinishing());
    }
}
