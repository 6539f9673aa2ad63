/*
 * Shows the same layout as TorchLightOn1 but wires up no views, camera or ads.
 */
package com.branero;

import android.app.Activity;
import android.os.Bundle;

public class TorchOn extends Activity {

        @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_torch_on);

        }


}
