/*
 * Lights the camera flash in torch mode as soon as the page opens and lets the user toggle it by
 * tapping one layout, whose icon follows torchState. getCamera opens the camera once, and
 * turnOnFlash and turnOffFlash share it, using hasFlash as the record of whether the flash was
 * last switched on. onStop releases the camera, and onRestart reopens it and lights it again if
 * torchState is still 1. Back releases the camera, clears the stored "FlashLight" setting and
 * returns to Start_Page_Activity. A banner is always added, and an app wall list only when online.
 */
package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branero.Ads.AdClass;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

import java.util.Timer;

public class TorchLightOn1 extends Activity {
    LinearLayout torchon;
    TextView torchsymbel;
    ImageView torchonbutton,image,blinklight;
    Button end;
    int torchState,mod,valblink;
    TextView find;
    SharedPreferences pref;
    LinearLayout layout_ad,strip_ad;
    MobMatrixAppWall mobMatrixAppWall=new MobMatrixAppWall();

    /////BlinkLight
    Ringtone r;
    MediaPlayer mp;
    private boolean mRunning = false;
    private static final int POLL_INTERVAL = 300;
    private Timer timer;
    /////camera
    public boolean hasFlash;
    Camera camera;
    Camera.Parameters params;
    AdClass ads=new AdClass();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torch_on);

        torchon=(LinearLayout)findViewById(R.id.featureon);
        torchsymbel=(TextView)findViewById(R.id.symbel);
        // Opened before the first turnOnFlash below, which needs camera and params to be non-null.
        getCamera();

        LinearLayout layout=(LinearLayout)findViewById(R.id.admobAD);
        layout.setVisibility(View.VISIBLE);
        LinearLayout     strip1=ads.layout_strip(this);
        layout.addView(strip1);
        ads.AdMobBanner2(this);



        // torchState is 1 while the torch is shown as on and 0 when it is off.
        torchState=1;
        torchsymbel.setBackgroundResource(R.drawable.on);
        turnOnFlash();

        if(AppStatus.getInstance(TorchLightOn1.this).isOnline())
        {
            mobMatrixAppWall.MobMatrixAppWall(TorchLightOn1.this,"OCC");
            layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            strip_ad=mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        }
        else
        {
            LinearLayout layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            layout_ad.setVisibility(View.GONE);
        }


        torchon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The icon and torchState are updated together with the flash call, so they stay
                // in step.
                if(torchState==0 ) {
                    torchState=1;
                    torchsymbel.setBackgroundResource(R.drawable.on);

                    turnOnFlash();

                }
                else{


                    turnOffFlash();
                    torchsymbel.setBackgroundResource(R.drawable.off);
                    torchState=0;

                }

            }
        });


        //Camera

        hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }
    //Camera
    public void getCamera() {

        // The camera is opened only once. On failure, camera or params stays null, a message says
        // so and the flash methods do nothing.
        if (camera == null) {

            try {

                camera = Camera.open();

                params = camera.getParameters();

            } catch (RuntimeException e) {
                Toast.makeText(this, R.string.no_camera, Toast.LENGTH_SHORT).show();
            }

        }

    }

    public void turnOnFlash() {

        // Example: after onStop sets hasFlash to false, onRestart reopens the camera, and this
        // branch reads the parameters, sets torch mode, starts the preview and marks the flash as
        // on.
        if (!hasFlash) {

            // With no camera, as after a failed open, the call returns and hasFlash stays false.
            if (camera == null || params == null) {

                return;

            }

            // Parameters are fetched again rather than reusing params, so the mode change starts
            // from the camera's current settings.
            params = camera.getParameters();

            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            camera.setParameters(params);

            camera.startPreview();

            hasFlash = true;

        }
    }

    // turning off flash

    public void turnOffFlash() {
        if (hasFlash) {

            if (camera == null || params == null) {

                // Without a camera, only the flag is cleared, after stopService is called with the
                // intent that started this page.
                stopService(getIntent());
                hasFlash = false;

            } else {

                params = camera.getParameters();

                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                camera.setParameters(params);

                camera.stopPreview();

                hasFlash = false;

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the page without back (home key, rotation) releases the camera too, so the torch
        // goes out and a new instance can open it; onRestart opens it again.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        hasFlash = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getCamera();
        if (torchState == 1) {
            // onStop cleared hasFlash, so turnOnFlash passes its check and lights the flash again
            // on the reopened camera.
            turnOnFlash();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this page first; the rest still runs on this instance before it is
        // destroyed.
        super.onBackPressed();

        valblink=1;
        if (camera != null) {
            // The camera is released so it can be opened again. The field is not cleared here;
            // onStop releases it once more, which does nothing, and clears it.
            camera.release();
        }



        torchsymbel.setBackgroundResource(R.drawable.off);
        torchState=0;
        pref = PreferenceManager.getDefaultSharedPreferences(TorchLightOn1.this);
        boolean clapOnEnabled=pref.getBoolean("FlashLight",false);
        // Written only when true, as on the start page's torch buttons, so leaving the torch page
        // by back leaves the setting false.
        if(clapOnEnabled){
            SharedPreferences.Editor editor=pref.edit();
            editor.putBoolean("FlashLight",false);
            editor.commit();
        }

        startActivity(new Intent(getApplicationContext(),Start_Page_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
