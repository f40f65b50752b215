/*
 * Receives a broadcast and copies its text and two integer extras into public static fields, where
 * other code can read them. hasMessage is set to true on every receive. A static helper starts a
 * service in another package through Unity's current activity.
 */
package com.torbevik.unityreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class Receiver extends BroadcastReceiver
{
    public static String recv = "unitialized From java";
    public static boolean hasMessage = true;
    public static int xCoord = 42;
    public static int yCoord = 69;
    private static Receiver instance;
    public static final String TAG = "UnityRecvPlugin";

    private static Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        String receivedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        // Missing extras give 43 and 70, which differ from the initial values 42 and 69.
        xCoord = intent.getIntExtra("xCoord", 43);
        yCoord = intent.getIntExtra("yCoord", 70);

        hasMessage = true;

        Log.v("onReceived", "Received text: " + receivedText + ", with ints: " + xCoord + ", " + yCoord);

        // A broadcast with no text still counts as a message, and recv gets a fixed placeholder
        // instead.
        if (receivedText != null) {
            recv = receivedText;
        } else {
            recv = "Java has a blank message";
        }
    }

    public static void createInstance() {
        if (instance == null) { instance = new Receiver();}
    }

    /**
     * UnityPlayer.currentActivity must be set before this is called. The explicit component names
     * the ScanService class in another package.
     */
    public static void SendScanServiceIntent() {
        Activity activity = UnityPlayer.currentActivity;
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.torbevik.rflayer", "com.torbevik.rflayer.ScanService");
        intent.setComponent(cn);
        activity.startService(intent);
    }
}
