/*
 * Starts a full-screen charging display when power is connected and closes it when power is
 * disconnected, but only while the "showanimation" preference is on. The chargingAnimationShown
 * flag pairs the two events: repeated connect broadcasts do not launch the display again, and a
 * disconnect acts only after a launch.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.broadcasts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlwaysOnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingStatusReceiver extends BroadcastReceiver {
    /**
     * The flag lives on this receiver object, so it is kept only while the same instance receives
     * both broadcasts.
     */
    public boolean chargingAnimationShown;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        // A missing preference reads as false, so nothing happens and the flag stays unchanged.
        if (sharedPreferences.getBoolean("showanimation", false)) {
            if (Intrinsics.areEqual(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
                if (!chargingAnimationShown) {
                    chargingAnimationShown = true;
                    // FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an
                    // Activity.
                    Intent alwaysOnIntent = new Intent(context, AlwaysOnActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(alwaysOnIntent);
                }
            } else if (Intrinsics.areEqual(action, "android.intent.action.ACTION_POWER_DISCONNECTED") &&
                    chargingAnimationShown) {
                // The static reference can be null if the activity is gone; the flag is reset
                // anyway, so the next connect launches again.
                Activity activity = AlwaysOnActivity.instance;
                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
                chargingAnimationShown = false;
            }
        }
    }
}
