/*
 * Forwards battery status broadcasts to a callback: only intents whose action is
 * ACTION_BATTERY_CHANGED are passed on, and a null intent or any other action is ignored.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

//Receiver for battery info
public final class BatteryChangedReceiver extends BroadcastReceiver {
    /**
     * The constructor takes a BatteryIntentHandler and stores it here, so that type must implement
     * Function1<Intent, Unit>.
     */
    public final Function1<Intent, Unit> callback;

    public BatteryChangedReceiver(BatteryIntentHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED")) {
            this.callback.invoke(intent);
        }
    }
}
