/*
 * Android activity that sets no layout and closes itself when back is pressed.
 */
package com.daltenix.videostatuss.UI;

import android.app.Activity;
import android.os.Bundle;

public class Home extends Activity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onBackPressed() {

        Home.super.onBackPressed();
        // Runs after the default back handling, ending this activity explicitly.
        finish();
    }
}
