package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.branero.Ads.AdClass;

public class SplashScreen_Activity extends Activity {
    public static int doubletapdisplay;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // This shared static flag is read elsewhere. About_Page resets it to 0.
        doubletapdisplay=1;
        // After 3000 ms the splash opens the next pages and finishes itself, unless it was left
        // before then.
        handler.postDelayed(new Runnable() {


            @Override

            public void run() {

                // Go to next page i.e, start the next activity.

                startActivity(new Intent(getApplicationContext(), ExitPage.class));

                // This is started after ExitPage, so this page ends up on top with ExitPage below
                // it.
                startActivity(new Intent(getApplicationContext(), Start_Page_Activity.class));
                new AdClass().AdMobInterstitial(SplashScreen_Activity.this);
                finish();}

        }, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
