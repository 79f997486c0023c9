/*
 * Main screen of the app; it is the class handed to the ad SDK as its main activity.
 */
package com.quavafen.luckyremove.module.main;

import android.app.Activity;

public class MainActivity extends Activity {
}
