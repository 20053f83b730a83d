package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.broadcasts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlwaysOnActivity;

import nc.j;

public final class ChargingStatusReceiver extends BroadcastReceiver {
    public boolean chargingAnimationShown;

    @Override
    public final void onReceive(Context context, Intent intent) {
        j.f(context, "context");
        j.f(intent, "intent");
        String action = intent.getAction();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        j.e(sharedPreferences, "getDefaultSharedPreferences(...)");
        if (sharedPreferences.getBoolean("showanimation", false)) {
            if (j.a(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
                if (!chargingAnimationShown) {
                    chargingAnimationShown = true;
                    Intent intent2 = new Intent(context, AlwaysOnActivity.class).setFlags(268435456);
                    context.startActivity(intent2);
                }
            } else if (j.a(action, "android.intent.action.ACTION_POWER_DISCONNECTED") &&
                    chargingAnimationShown) {
                Activity activity = AlwaysOnActivity.instance;
                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
                chargingAnimationShown = false;
            }
        }
    }
}
