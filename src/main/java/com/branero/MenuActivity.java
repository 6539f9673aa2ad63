/*
 * Shows the menu layout and wires its two buttons: clapon starts ClapOnFeature and torch starts
 * TorchOn, each with a plain intent built from the application context. The page keeps no state of
 * its own.
 */
package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu reached from About_Page's next. It opens the clap-on switch and the plain torch layout.
 */
public class MenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // Neither start adds intent flags, unlike ExitPage's return to Start_Page_Activity with
        // CLEAR_TOP and SINGLE_TOP.
        findViewById(R.id.clapon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),ClapOnFeature.class));
            }
        });
        findViewById(R.id.torch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),TorchOn.class));
            }
        });
    }
}
