/*
 * Acts as the app's home page: it shows one of two button sets depending on whether AppStatus
 * reports the device online, and from either set opens the about page or the torch page. When the
 * device is online at creation, a banner strip and an app wall list are added. onResume checks
 * connectivity again each time the page returns but only switches visibility, so the ad views
 * added in onCreate stay as they were. The clap service is started on every onStart, and back
 * never closes this page but opens ExitPage instead.
 */
package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branero.Ads.AdClass;
import com.branero.Services.ClaptoOnService;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Start_Page_Activity extends Activity {


    /**
     * buttonlayout holds the online button set and buttonlayout1 the offline one; exactly one of
     * them is visible after onCreate and after each onResume.
     */
    LinearLayout buttonlayout,buttonlayout1,layout,strip1,layout_ad,strip_ad;
    AdClass ads=new AdClass();
    boolean clapOnEnabled=true;
    SharedPreferences pref;
    RelativeLayout relativeLayout;
    MobMatrixAppWall mobMatrixAppWall=new MobMatrixAppWall();
    int valback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpage);

        pref= PreferenceManager.getDefaultSharedPreferences(Start_Page_Activity.this);
        clapOnEnabled=pref.getBoolean("FlashLight",false);

        buttonlayout=(LinearLayout)findViewById(R.id.withinternet);
        buttonlayout1=(LinearLayout)findViewById(R.id.withoutinternet);
        if(AppStatus.getInstance(Start_Page_Activity.this).isOnline()){

            strip1=ads.layout_strip(Start_Page_Activity.this);
            layout=(LinearLayout)findViewById(R.id.admobAD);
            layout.addView(strip1);
            ads.AdMobBanner1(this);
            //AppWall
            mobMatrixAppWall.MobMatrixAppWall(Start_Page_Activity.this,"ENJ");
            layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            strip_ad=mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
            buttonlayout.setVisibility(View.VISIBLE);
            buttonlayout1.setVisibility(View.GONE);
        }
        else {
            LinearLayout layout=(LinearLayout)findViewById(R.id.admobAD);
            buttonlayout1.setVisibility(View.VISIBLE);
            buttonlayout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            LinearLayout layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            layout_ad.setVisibility(View.GONE);
        }

        //DoublTab

        relativeLayout  = (RelativeLayout) findViewById(R.id.relativelayout);
        // A double tap starts this same activity with CLEAR_TOP and SINGLE_TOP; since this page is
        // already on top, the running instance is reused rather than a second one created.
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {

            private GestureDetector gestureDetector = new GestureDetector(Start_Page_Activity.this,
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            startActivity(new Intent(getApplicationContext(),Start_Page_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                            return super.onDoubleTap(e);
                        }
                    });




            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("TEST", "Raw event: " + event.getAction() + ", (" + event.getRawX() + ", " + event.getRawY() + ")");
                gestureDetector.onTouchEvent(event);
                // Returning true for every event, ACTION_DOWN included, keeps the rest of each
                // gesture coming to this listener, which the detector needs to see two taps; it
                // also means the layout consumes all touches itself.
                return true;
            }

        });


        findViewById(R.id.flashlight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),About_Page.class));
                ads.StartAppFullPage(Start_Page_Activity.this);
            }
        });

        findViewById(R.id.flashlight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),About_Page.class));
                ads.StartAppFullPage(Start_Page_Activity.this);
            }
        });

        findViewById(R.id.torch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),TorchLightOn1.class));
                // The stored "FlashLight" setting toggled on ClapOnFeature is cleared whenever the
                // torch page is opened, and it is written only when it is currently true.
                clapOnEnabled=pref.getBoolean("FlashLight",false);
                if(clapOnEnabled){
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putBoolean("FlashLight",false);
                    editor.commit();
                }
            }
        });

        // Repeats the torch button's action for the torch1 view.
        findViewById(R.id.torch1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),TorchLightOn1.class));
                clapOnEnabled=pref.getBoolean("FlashLight",false);
                if(clapOnEnabled){
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putBoolean("FlashLight",false);
                    editor.commit();
                }

            }
        });
        findViewById(R.id.flashlight1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),About_Page.class));
                ads.StartAppFullPage(Start_Page_Activity.this);
            }
        });


    }

    @Override
    protected void onStart() {
        // Runs before super.onStart on every start, including each return to this page;
        // startService on a running service delivers the intent again rather than creating a
        // second instance.
        Intent i =new Intent(getApplicationContext(),ClaptoOnService.class);
        startService(i);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        valback=0;
        // Connectivity is checked again on each resume, so the visible button set follows the
        // current state; only the app wall container is shown or hidden here, not the banner
        // container.
        if(AppStatus.getInstance(Start_Page_Activity.this).isOnline()){
            buttonlayout.setVisibility(View.VISIBLE);
            buttonlayout1.setVisibility(View.GONE);
            LinearLayout layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            layout_ad.setVisibility(View.VISIBLE);
        }
        else {
            buttonlayout1.setVisibility(View.VISIBLE);
            buttonlayout.setVisibility(View.GONE);
            LinearLayout layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            layout_ad.setVisibility(View.GONE);
        }

    }

    //BackPaesd
    @Override
    public void onBackPressed() {
        // super is not called, so this page stays in the stack; ExitPage is brought forward with
        // CLEAR_TOP and SINGLE_TOP, reusing an existing instance.
        valback++;
        startActivity(new Intent(getApplicationContext(),ExitPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }


}
