/*
 * Coroutine body that loads alarm settings from the activity's PreferenceStore into its fields:
 * three switches as booleans and two battery percentages as integers. create makes a fresh
 * instance, and invoke runs its invokeSuspend once with no suspension point, returning Unit.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import app.billing.PreferenceStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity$updateUiInBackground$2", f = "AlarmActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateUiInBackgroundSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmActivity activity;

    public UpdateUiInBackgroundSettings(AlarmActivity alarmActivity, Continuation<? super UpdateUiInBackgroundSettings>
            continuation) {
        super(2, (Continuation) continuation);
        this.activity = alarmActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new UpdateUiInBackgroundSettings(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUiInBackgroundSettings) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AlarmActivity alarmActivity = this.activity;
        PreferenceStore preferenceStore = alarmActivity.prefs;
        // A missing store makes each switch false rather than failing.
        alarmActivity.hasRequestedAd = preferenceStore != null && preferenceStore.getBoolean("fullbatteryswitch");
        alarmActivity.isAlarmShown = preferenceStore != null && preferenceStore.getBoolean("lowbatteryswitch");
        alarmActivity.isFlagSet = preferenceStore != null && preferenceStore.getBoolean("vibrationenabled");
        // Unlike the switches, a missing store is not tolerated here. The null Integer reaches
        // checkNotNull, which throws NullPointerException after the three booleans have already
        // been written.
        Integer fullBatteryPercentage = preferenceStore != null ? new Integer(preferenceStore.getInt("fullbatterypercentage")) : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(fullBatteryPercentage);
        // The stored full-battery percentage, e.g. 90, lands in adCounter unchanged.
        alarmActivity.adCounter = fullBatteryPercentage;
        Integer lowBatteryPercentage = preferenceStore != null ? new Integer(preferenceStore.getInt("lowbatterypercentage")) : null;
        kotlin.jvm.internal.Intrinsics.checkNotNull(lowBatteryPercentage);
        // Likewise, the low-battery percentage, e.g. 15, is stored in retryCount.
        alarmActivity.retryCount = lowBatteryPercentage;
        return Unit.INSTANCE;
    }
}
