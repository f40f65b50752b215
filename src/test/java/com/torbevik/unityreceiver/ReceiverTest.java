/*
 * Robolectric tests for Receiver that check the static state it keeps after a broadcast, the
 * ScanService start it issues through Unity's current activity, and its static singleton creation.
 */
package com.torbevik.unityreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest
{
    @Test
    public void onReceiveStoresTextAndCoords() {
        // Only text and xCoord are supplied, so the expected 70 for yCoord comes from Receiver
        // itself.
        Intent intent = new Intent().putExtra(Intent.EXTRA_TEXT, "hi").putExtra("xCoord", 5);
        new Receiver().onReceive(null, intent);
        assertEquals("hi", Receiver.recv);
        assertEquals(5, Receiver.xCoord);
        assertEquals(70, Receiver.yCoord);
    }

    @Test
    public void sendScanServiceIntentStartsScanService() {
        // Must be set first: the started service is read back from this activity's shadow.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
        Receiver.SendScanServiceIntent();
        assertEquals("com.torbevik.rflayer/com.torbevik.rflayer.ScanService",
                shadowOf(UnityPlayer.currentActivity).getNextStartedService().getComponent().flattenToString());
    }

    @Test
    public void createInstanceMakesReceiver() throws Exception {
        Receiver.createInstance();
        // Read reflectively with a null target, so the field must be static.
        java.lang.reflect.Field instance = Receiver.class.getDeclaredField("instance");
        instance.setAccessible(true);
        assertNotNull(instance.get(null));
    }
}
