/*
 * Applies a charge-alarm setting to a MutablePreferences as a suspend block. create copies the
 * captured enabled flag and threshold into a fresh instance bound to the preferences, and invoke
 * runs that copy's invokeSuspend at once.
 */
package batterydata;

import androidx.datastore.preferences.core.MutablePreferences;

import app.batterydata.PreferenceKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository$updateChargeAlarm$2", f = "UserPreferencesRepository.kt", l = {}, m = "invokeSuspend")
public final class ChargeAlarmUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final boolean $enabled;
    // A null threshold leaves the stored target as it was.
    public final Float $threshold;

    public ChargeAlarmUpdate(boolean enabled, Float threshold, Continuation<? super ChargeAlarmUpdate> continuation) {
        super(2, (Continuation) continuation);
        $enabled = enabled;
        $threshold = threshold;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((ChargeAlarmUpdate) (Object) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> continuation) {
        ChargeAlarmUpdate update = new ChargeAlarmUpdate(this.$enabled, this.$threshold, (Continuation) continuation);
        update.preferences = preferences;
        return (Continuation<Unit>) (Continuation) update;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in holds a failure. The block has no suspension point, so
        // it runs once and returns Unit straight away.
        ResultKt.throwOnFailure(result);
        MutablePreferences $this$edit = (MutablePreferences) this.preferences;
        // The flag is written on every call and the target only when a threshold is given, so a
        // call with (false, null) turns the alarm off and keeps the saved target.
        $this$edit.set(PreferenceKeys.CHARGE_ALARM_ENABLED, $enabled);
        if ($threshold != null) {
            $this$edit.set(PreferenceKeys.CHARGE_ALARM_TARGET, $threshold);
        }
        return Unit.INSTANCE;
    }
}
