package app.batterydata;

import ac.b0_2;

import mc.p_2;

@gc.e_2(c = "com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository$setChargeAlarmWentOff$2", f = "UserPreferencesRepository.kt", l = {}, m = "invokeSuspend")
public final class SetChargeAlarmWentOffSuspend extends gc.i_2 implements p_2 {
    public Object preferences;
    public final boolean $alarmWentOff;

    public SetChargeAlarmWentOffSuspend(boolean z, ec.d_2<? super SetChargeAlarmWentOffSuspend> continuation) {
        super(2, (ec.d_2) continuation);
        $alarmWentOff = z;
    }

    @Override
    public final Object k(Object mutablePreferences, Object continuation) {
        return ((SetChargeAlarmWentOffSuspend) (Object) g((h1.a_2) mutablePreferences, (ec.d_2) continuation)).l(b0_2.a);
    }

    @Override
    public final ec.d_2<b0_2> g(Object obj, ec.d_2<?> continuation) {
        SetChargeAlarmWentOffSuspend setChargeAlarmWentOffSuspend = new SetChargeAlarmWentOffSuspend(this.$alarmWentOff, (ec.d_2) continuation);
        setChargeAlarmWentOffSuspend.preferences = obj;
        return (ec.d_2<b0_2>) (ec.d_2) setChargeAlarmWentOffSuspend;
    }

    @Override
    public final Object l(Object obj) {
        fc.a_2 coroutineSuspended = fc.a_2.COROUTINE_SUSPENDED;
        androidx.activity.e0_2.p(obj);
        h1.a_2 $this$edit = (h1.a_2) this.preferences;
        $this$edit.d(PreferenceKeys.CHARGE_ALARM_WENT_OFF, $alarmWentOff);
        return b0_2.a;
    }
}
