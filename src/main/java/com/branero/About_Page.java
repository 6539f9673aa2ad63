/*
 * Shows an about page with three buttons: one opens the privacy policy page, one opens
 * MenuActivity and asks for an interstitial, and back returns to Start_Page_Activity. A banner
 * strip is added only when AppStatus reports the device online; otherwise its container is hidden.
 * Leaving by back also resets the splash screen's static doubletapdisplay counter to 0.
 */
package com.branero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branero.Ads.AdClass;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class About_Page extends Activity {
    Button sondeffect;
    SharedPreferences pref;
    Boolean value;

    LinearLayout layout;
    AdClass ads=new AdClass();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it runs before any view of this page exists.
        ads.StartAppAds(this);
        setContentView(R.layout.activity_about__page);
        layout=(LinearLayout)findViewById(R.id.admobAD);
        pref=getApplicationContext().getSharedPreferences("prefsound", Context.MODE_PRIVATE);


        if(AppStatus.getInstance(About_Page.this).isOnline()){
            layout.setVisibility(View.VISIBLE);
            LinearLayout  strip1=ads.layout_strip(this);
            layout.addView(strip1);
            ads.AdMobBanner1(this);
        }
        else {
            layout.setVisibility(View.GONE);
        }
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),PrivicyPolocy.class));
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),MenuActivity.class));
                ads.AdMobInterstitial1(About_Page.this);
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onBackPressed() {
        // super finishes this page first; Start_Page_Activity is then brought back with CLEAR_TOP
        // and SINGLE_TOP, so an existing instance below is reused and any pages above it are
        // closed, instead of a new copy being stacked.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(),Start_Page_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // SplashScreen_Activity sets this to 1 in its onCreate; leaving this page sets it back to
        // 0.
        SplashScreen_Activity.doubletapdisplay=0;
    }


}
