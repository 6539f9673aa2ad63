/*
 * Robolectric tests for clap-to-on. A loud read by ClaptoOnService opens TorchLightOn1 only while
 * the "FlashLight" preference is true, a quiet read opens nothing, and a destroyed service stops
 * polling. Each clap test feeds the microphone through hear and starts the service the way the
 * home page asks for it, via startFromHome. It then lets one poll run with afterPoll and reads the
 * activity that was started. The last test checks that ClapOnFeature shows and flips the saved
 * switch and where its buttons lead.
 */
package com.branero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.branero.Services.ClaptoOnService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class ClapTest {
    /**
     * These are the preferences the service reads. The first and third tests expect the switch to
     * start false, because each Robolectric test starts from fresh preferences.
     */
    private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** The microphone hears a steady sound of this loudness. */
    private static void hear(final short loudness) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Every requested sample gets the same value. So 30000 and -30000 pass the
                // service's 20000 threshold, since it compares Math.abs, while 3000 stays under
                // it.
                Arrays.fill(data, offset, offset + size, loudness);
                return size;
            }
        });
    }

    /** Opens home, which starts the service; the host runs it. */
    private static ServiceController<ClaptoOnService> startFromHome() {
        Robolectric.setupActivity(Start_Page_Activity.class);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand runs onStartCommand, and its update call starts recording only if
        // FlashLight is already true. The intent is the one the home page asked to start.
        return Robolectric.buildService(ClaptoOnService.class, intent).create().startCommand(0, 1);
    }

    private static Intent afterPoll() {
        // 300 ms equals the service's POLL_INTERVAL, so the posted poll runs once before the
        // started activity is read. Null means no clap was acted on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void quiet() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void clapWhileSwitchedOnOpensTorchWithFlashLitAndNotOnceTorchIsLeft() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        startFromHome();
        hear((short) 30000);
        // The switch is still false here, so the service holds no recorder and even a loud sound
        // opens nothing.
        assertNull(afterPoll());

        // The click writes FlashLight true. The service's preference listener then creates the
        // recorder and posts the first poll, without a new startCommand.
        Phone.click(Robolectric.setupActivity(ClapOnFeature.class), R.id.featureon);
        Intent opened = afterPoll();
        assertEquals(TorchLightOn1.class.getName(), opened.getComponent().getClassName());
        // NEW_TASK is required because a Service context, which has no task of its own, starts
        // this page.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        TorchLightOn1 torch = Robolectric.buildActivity(TorchLightOn1.class, opened).setup().get();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch.camera.getParameters().getFlashMode());

        // The test expects that leaving the torch stops clap starts. It clears earlier starts, so
        // only a new one after the next poll would make this fail.
        torch.onBackPressed();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNull(afterPoll());
    }

    @Test
    public void quietSoundOpensNothingAndDestroyedServiceHearsNothing() {
        pref.edit().putBoolean("FlashLight", true).commit();
        ServiceController<ClaptoOnService> service = startFromHome();
        hear((short) 3000);
        assertNull(afterPoll());
        hear((short) -30000);
        // destroy runs onDestroy, which removes the posted poll and releases the recorder, so the
        // loud -30000 samples are never read.
        service.destroy();
        assertNull(afterPoll());
    }

    @Test
    public void clapOnFeatureShowsAndFlipsSavedStateAndItsButtonsLeave() {
        ClapOnFeature page = Robolectric.setupActivity(ClapOnFeature.class);
        assertEquals(R.drawable.off, Phone.shown(page.findViewById(R.id.symbel)));
        Phone.click(page, R.id.featureon);
        assertTrue(pref.getBoolean("FlashLight", false));
        assertEquals(R.drawable.on, Phone.shown(page.findViewById(R.id.symbel)));
        // A newly built page also shows on, so the icon comes from the saved preference and not
        // only from the click.
        assertEquals(R.drawable.on, Phone.shown(Robolectric.setupActivity(ClapOnFeature.class).findViewById(R.id.symbel)));
        Phone.click(page, R.id.featureon);
        assertFalse(pref.getBoolean("FlashLight", true));
        assertEquals(R.drawable.off, Phone.shown(page.findViewById(R.id.symbel)));

        Phone.click(page, R.id.back);
        Phone.started(MenuActivity.class);
        Phone.click(Robolectric.setupActivity(ClapOnFeature.class), R.id.back1);
        Phone.started(MenuActivity.class);
        Phone.click(page, R.id.next);
        Phone.started(ExitPage.class);
    }
}
