/*
 * Shows the privacy policy from a fixed web address in a WebView; back finishes this page and
 * brings About_Page forward, reusing an existing instance through CLEAR_TOP and SINGLE_TOP.
 */
package com.branero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class PrivicyPolocy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privicy_polocy);
        WebView mywebview=(WebView)findViewById(R.id.webview);
        mywebview.loadUrl("https://policy.example/privacy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),About_Page.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
