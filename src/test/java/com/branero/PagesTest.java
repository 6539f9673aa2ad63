/*
 * Robolectric tests for the pages past home: the torch page and its camera, About_Page with the
 * privacy web page, the menu, ExitPage and the interstitial fallback. Each test clicks with
 * Phone.click, then checks the activity the app asked to start with Phone.started or builds it
 * with Phone.open, because nothing launches activities on its own here. The torch test declares a
 * camera flash and seeds FlashLight true, so it can see which actions clear the switch.
 */
package com.branero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.branero.Ads.AdClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void torchLightsFlashTogglesItAndBackReleasesCameraAndGoesHome() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        pref.edit().putBoolean("FlashLight", true).commit();
        // The plain torch button on home must clear the clap switch.
        Phone.click(Robolectric.setupActivity(Start_Page_Activity.class), R.id.torch);
        assertFalse(pref.getBoolean("FlashLight", true));

        ActivityController<TorchLightOn1> controller = Robolectric.buildActivity(TorchLightOn1.class, Phone.started(TorchLightOn1.class)).setup();
        TorchLightOn1 torch = controller.get();
        Camera first = torch.camera;
        // Stopping must release the camera, and the restart must open a new one. That is why
        // torch.camera is read again after resume instead of reusing first.
        controller.pause().stop();
        assertTrue(shadowOf(first).isReleased());
        controller.restart().resume();
        Camera camera = torch.camera;
        View icon = torch.findViewById(R.id.symbel);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // After resume, torch mode is expected with the preview running, and each featureon click
        // flips between OFF and TORCH.
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.drawable.on, Phone.shown(icon));
        Phone.click(torch, R.id.featureon);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.off, Phone.shown(icon));
        Phone.click(torch, R.id.featureon);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals(R.drawable.on, Phone.shown(icon));

        // The switch is set true again so the check below can see back clear it.
        pref.edit().putBoolean("FlashLight", true).commit();
        Phone.click(torch, R.id.back);
        // Back must release the camera, clear FlashLight and return home with exactly CLEAR_TOP
        // and SINGLE_TOP.
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(pref.getBoolean("FlashLight", true));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Phone.started(Start_Page_Activity.class).getFlags());
    }

    @Test
    public void aboutShowsBannerAndOpensPrivacyAndMenuAndBackGoesHome() {
        Phone.click(Robolectric.setupActivity(Start_Page_Activity.class), R.id.flashlight);
        About_Page about = Phone.open(About_Page.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.admobAD).getVisibility());

        Phone.click(about, R.id.privacy);
        PrivicyPolocy privacy = Phone.open(PrivicyPolocy.class);
        assertEquals("https://policy.example/privacy", shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
        privacy.onBackPressed();
        // Back on the privacy page must start About_Page, not only finish.
        Phone.started(About_Page.class);

        Phone.click(about, R.id.next);
        Phone.started(MenuActivity.class);

        // The value is set to 1 first, so the check below proves that back from About_Page resets
        // it to 0.
        SplashScreen_Activity.doubletapdisplay = 1;
        Phone.click(about, R.id.back);
        Phone.started(Start_Page_Activity.class);
        assertEquals(0, SplashScreen_Activity.doubletapdisplay);
    }

    @Test
    public void menuOpensClapOnFeatureAndTorchOnLayout() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        Phone.click(menu, R.id.clapon);
        Phone.started(ClapOnFeature.class);
        Phone.click(menu, R.id.torch);
        // TorchOn is only checked for its on icon; this test touches no camera.
        assertEquals(R.drawable.on, Phone.shown(Phone.open(TorchOn.class).findViewById(R.id.symbel)));
    }

    @Test
    public void exitPageGoesHomeRatesAppAndCloses() {
        // Back on home opens ExitPage, the same start that HomeTest checks.
        Robolectric.setupActivity(Start_Page_Activity.class).onBackPressed();
        ExitPage exit = Phone.open(ExitPage.class);
        Phone.click(exit, R.id.stay);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Phone.started(Start_Page_Activity.class).getFlags());
        Phone.click(exit, R.id.rate);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the ?id=com.branero end of the store link is checked, not its scheme or host.
        assertTrue(store.getDataString().endsWith("?id=com.branero"));
        Phone.click(exit, R.id.exit);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void interstitialThatAdMobCannotFillFallsBackToRevMob() {
        Activity activity = Robolectric.setupActivity(MenuActivity.class);
        // InterstitialAd.loadAd posts onAdFailedToLoad with ERROR_CODE_NO_FILL to the main looper.
        // So no toast exists until the looper is idled, and then AdClass is expected to fall back
        // to RevMob.showFullscreen, whose toast says "RevMob full-page ad".
        new AdClass().AdMobInterstitial(activity);
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("RevMob full-page ad", ShadowToast.getTextOfLatestToast());
    }
}
