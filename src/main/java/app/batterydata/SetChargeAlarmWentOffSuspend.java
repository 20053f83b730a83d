/*
 * Stores the charge-alarm flag inside a preferences edit block. A template instance keeps the
 * captured flag. invoke calls create, which builds a fresh instance bound to the given
 * MutablePreferences and continuation, and then runs invokeSuspend on that instance. invokeSuspend
 * writes the flag under CHARGE_ALARM_WENT_OFF and returns Unit without suspending.
 */
package app.batterydata;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository$setChargeAlarmWentOff$2", f = "UserPreferencesRepository.kt", l = {}, m = "invokeSuspend")
public final class SetChargeAlarmWentOffSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // create fills this before invokeSuspend reads it; it stays null on the template.
    public Object preferences;
    public final boolean $alarmWentOff;

    public SetChargeAlarmWentOffSuspend(boolean alarmWentOff, Continuation<? super SetChargeAlarmWentOffSuspend> continuation) {
        super(2, (Continuation) continuation);
        $alarmWentOff = alarmWentOff;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        return ((SetChargeAlarmWentOffSuspend) (Object) create((MutablePreferences) mutablePreferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> continuation) {
        // Each call gets its own instance, which carries over the flag, so the template is never
        // bound to one edit.
        SetChargeAlarmWentOffSuspend setChargeAlarmWentOffSuspend = new SetChargeAlarmWentOffSuspend(this.$alarmWentOff, (Continuation) continuation);
        setChargeAlarmWentOffSuspend.preferences = preferences;
        return (Continuation<Unit>) (Continuation) setChargeAlarmWentOffSuspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any preference is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences $this$edit = (MutablePreferences) this.preferences;
        $this$edit.set(PreferenceKeys.CHARGE_ALARM_WENT_OFF, $alarmWentOff);
        return Unit.INSTANCE;
    }
}
