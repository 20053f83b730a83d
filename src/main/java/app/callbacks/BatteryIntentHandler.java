package app.callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// What BatteryChangedReceiver hands each battery-changed intent to
public interface BatteryIntentHandler extends Function1<Intent, Unit> {
}
