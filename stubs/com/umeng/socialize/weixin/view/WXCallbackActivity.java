// Stand-in for the share SDK's WeChat callback screen (not served): a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty body: unlike the share SDK's class, nothing here hands WeChat's intent to a handler on
 * create.
 */
public class WXCallbackActivity extends Activity {
}
