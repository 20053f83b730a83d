package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import app.billing.PreferenceStore;
import ac.Unit;
import ec.Continuation;
import fc.CoroutineSingletons;
import gc.SuspendLambda;
import mc.Function2;
import wc.CoroutineScope;

@gc.DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity$updateUiInBackground$2", f = "AlarmActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateUiInBackgroundSettings extends SuspendLambda implements Function2 {
    public final AlarmActivity activity;

    public UpdateUiInBackgroundSettings(AlarmActivity alarmActivity, Continuation<? super UpdateUiInBackgroundSettings>
            continuation) {
        super(2, (Continuation) continuation);
        this.activity = alarmActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateUiInBackgroundSettings(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUiInBackgroundSettings) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.activity.e0_2.p(obj);
        AlarmActivity alarmActivity = this.activity;
        PreferenceStore preferenceStore = alarmActivity.prefs;
        alarmActivity.hasRequestedAd = preferenceStore != null && preferenceStore.getBoolean("fullbatteryswitch");
        PreferenceStore preferenceStore2 = alarmActivity.prefs;
        alarmActivity.isAlarmShown = preferenceStore2 != null && preferenceStore2.getBoolean("lowbatteryswitch");
        PreferenceStore preferenceStore3 = alarmActivity.prefs;
        alarmActivity.isFlagSet = preferenceStore3 != null && preferenceStore3.getBoolean("vibrationenabled");
        PreferenceStore preferenceStore4 = alarmActivity.prefs;
        Integer fullBatteryPercentage = preferenceStore4 != null ? new Integer(preferenceStore4.getInt("fullbatterypercentage")) : null;
        nc.Intrinsics.checkNotNull(fullBatteryPercentage);
        alarmActivity.adCounter = fullBatteryPercentage;
        PreferenceStore preferenceStore5 = alarmActivity.prefs;
        Integer lowBatteryPercentage = preferenceStore5 != null ? new Integer(preferenceStore5.getInt("lowbatterypercentage")) : null;
        nc.Intrinsics.checkNotNull(lowBatteryPercentage);
        alarmActivity.retryCount = lowBatteryPercentage;
        return Unit.INSTANCE;
    }
}
