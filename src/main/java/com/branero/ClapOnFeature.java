/*
 * Lets the user switch a stored on/off setting, kept under the key "FlashLight" in the default
 * shared preferences, by tapping one layout whose icon shows the current value.
 * Start_Page_Activity and TorchLightOn1 read and clear the same key, so this page reads it again
 * on every tap instead of trusting the field. A banner strip is always added, and an app wall list
 * only when online. Leaving goes to MenuActivity, except through the next button, which sets
 * onback to 1 so onBackPressed opens ExitPage instead.
 */
package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branero.Ads.AdClass;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class ClapOnFeature extends Activity {
    SharedPreferences pref;
    LinearLayout onofffeature;
    TextView onsymbel;
    /**
     * Mirror of the stored setting; it is reloaded in onCreate and at each tap, so its initial
     * true never reaches the icon.
     */
    boolean clapOnEnabled=true;
    int onback;
    LinearLayout layout_ad,strip_ad;

    MobMatrixAppWall mobMatrixAppWall=new MobMatrixAppWall();
    AdClass ad=new AdClass();
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ad.StartAppAds(this);
        setContentView(R.layout.claponfeature);
        // Reset here so a fresh page leaves to MenuActivity until next is tapped.
        onback=0;
        onsymbel=(TextView)findViewById(R.id.symbel);
        onofffeature=(LinearLayout)findViewById(R.id.featureon);
        pref= PreferenceManager.getDefaultSharedPreferences(ClapOnFeature.this);
        // A missing key reads as false, so on first run the icon shows off.
        clapOnEnabled=pref.getBoolean("FlashLight",false);

        if (clapOnEnabled) {
            onsymbel.setBackgroundResource(R.drawable.on);
        }
        if (!clapOnEnabled){
            onsymbel.setBackgroundResource(R.drawable.off);
        }

        //Advertise
        LinearLayout layout=(LinearLayout)findViewById(R.id.admobAD);
        LinearLayout strip1=ad.layout_strip(this);
        // Unlike the app wall below, the banner strip is added without a connectivity check.
        layout.addView(strip1);
        ad.AdMobBanner1(this);

        //AppWall
        if(AppStatus.getInstance(ClapOnFeature.this).isOnline()){
            mobMatrixAppWall.MobMatrixAppWall(ClapOnFeature.this,"F2D");
            layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            strip_ad=mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        }
        else
        {
            LinearLayout layout_ad=(LinearLayout)findViewById(R.id.recyclerView_layout);
            layout_ad.setVisibility(View.GONE);
        }



        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.back1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before onBackPressed, which reads it to pick ExitPage over
                // MenuActivity.
                onback=1;
                onBackPressed();
            }
        });

        onofffeature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clapOnEnabled=pref.getBoolean("FlashLight",false);
                if(clapOnEnabled){
                    onsymbel.setBackgroundResource(R.drawable.off);
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putBoolean("FlashLight",false);
                    // commit writes synchronously, so the new value is stored before the click
                    // returns and the next read sees it.
                    editor.commit();

                }
                // The branch above does not change clapOnEnabled, so exactly one of the two branches
                // runs per click.
                if (!clapOnEnabled){
                    onsymbel.setBackgroundResource(R.drawable.on);
                    SharedPreferences.Editor editor=pref.edit();
                    editor.putBoolean("FlashLight",true);
                    editor.commit();

                }
            }
        });



    }


    @Override
    public void onBackPressed() {
        // super finishes this page; the chosen target is then started with CLEAR_TOP and
        // SINGLE_TOP, so an existing instance is reused instead of stacked.
        super.onBackPressed();

        if(onback==1)
        {
            startActivity(new Intent(getApplicationContext(),ExitPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        else {
            startActivity(new Intent(getApplicationContext(), MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }

    }
}
