/*
 * Checks the WeChat entry activities of several packages by delivering replies through the open
 * SDK's own message path. reply packs a response into a bundle, sends it with MMessageActV2 to the
 * named activity and builds that activity from the intent Robolectric recorded. A mini program
 * reply must clear LaunchActivity.waitingForWeChat, relaunch the app at LaunchActivity with a
 * cleared task and finish; other replies leave all of this alone.
 */
package com.quavafen.happystar.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.quavafen.luckyremove.module.lauch.LaunchActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the reply as WeChat does and starts the entry activity it reaches. */
    private <T extends Activity> T reply(BaseResp resp, Class<T> entryActivity) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryActivity.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Pops the recorded start, so the next read in a test sees only what the entry activity
        // itself starts.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(entryActivity.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so it has handled the reply
        // before the checks run.
        return Robolectric.buildActivity(entryActivity, intent).setup().get();
    }

    @Test
    public void miniProgramReturnRestartsApp() {
        Class<?>[] entryActivities = {WXEntryActivity.class, com.quavafen.cleanstar.wxapi.WXEntryActivity.class,
                com.quavafen.enjoyelements.wxapi.WXEntryActivity.class, com.quavafen.funcut.wxapi.WXEntryActivity.class};
        for (Class<?> entryActivity : entryActivities) {
            // Set afresh each round because the previous round's reply cleared it.
            LaunchActivity.waitingForWeChat = true;
            Activity activity = reply(new WXLaunchMiniProgram.Resp(), entryActivity.asSubclass(Activity.class));
            assertFalse(LaunchActivity.waitingForWeChat);
            Intent restart = shadowOf(app).getNextStartedActivity();
            assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
            // Masks the one flag instead of comparing all flags, so others such as NEW_TASK may be
            // set as well.
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherRepliesRestartNothing() {
        LaunchActivity.waitingForWeChat = true;
        Activity activity = reply(new SendMessageToWX.Resp(), WXEntryActivity.class);
        assertTrue(LaunchActivity.waitingForWeChat);
        // Null means the reply started no activity besides the one that delivered it.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
