/*
 * Launcher that forwards at once to MainActivity and finishes, so it leaves no screen behind; its
 * static flag is process-wide state that the WeChat entry activities clear.
 */
package com.quavafen.luckyremove.module.lauch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavafen.luckyremove.module.main.MainActivity;

public class LaunchActivity extends Activity {

    /**
     * Set while the app waits for the user to come back from a WeChat mini program.
     */
    public static boolean waitingForWeChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
