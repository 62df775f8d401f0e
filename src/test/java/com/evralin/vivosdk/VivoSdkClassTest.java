/*
 * Runs VivoSdkClass under Robolectric through creation, SDK init and the exit dialog, and checks
 * what the stubbed UnityPlayer and VivoUnionSDK write to the log tags Unity and VivoUnionSDK.
 */
package com.evralin.vivosdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Plays Unity's part; one method, as VivoSdkClass keeps one static instance.
@RunWith(RobolectricTestRunner.class)
public class VivoSdkClassTest {
    /**
     * Returns the running count of Unity log entries: after Cancel it stays at 1 (only the init
     * message), and a later Exit raises it to 2.
     */
    private static int exitAndPress(VivoSdkClass sdk, int button) {
        sdk.OnExitClick("OnQuit");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idleMainLooper();
        return getLogsForTag("Unity").size();
    }

    @Test
    public void walksTheThreeJobs() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
        VivoSdkClass sdk = VivoSdkClass.GetInstance("Sdk", "OnInit");
        // A second GetInstance with other names; the assertions still expect replies to go to Sdk
        // and OnInit.
        VivoSdkClass.GetInstance("Other", "OnOther");
        idleMainLooper();
        assertEquals("Sdk.OnInit()", getLogsForTag("Unity").get(0).msg);

        sdk.InitSDK("app-42");
        assertEquals("app-42", getLogsForTag("VivoUnionSDK").get(0).msg);

        assertEquals(1, exitAndPress(sdk, AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, exitAndPress(sdk, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Sdk.OnQuit()", getLogsForTag("Unity").get(1).msg);
    }
}
