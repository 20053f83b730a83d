package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import ac.b0_2;

import androidx.annotation.Keep;
import androidx.lifecycle.z0_2;

import batterydata.ChargeAlarmUpdate;
import batterydata.LowChargeAlarmUpdate;
import batterydata.UserPreferencesRepository;

import ec.d_2;

import h1.f_2;

import nc.j;

@Keep
public final class ChargeAlarmViewModel extends z0_2 {
    private final UserPreferencesRepository userPreferencesRepository;

    // Writes the charge alarm settings to the preferences data store.
    public final Object updateChargeAlarm(boolean enabled, Float threshold, d_2<? super b0_2> continuation) {
        UserPreferencesRepository userPreferencesRepository = this.userPreferencesRepository;
        ChargeAlarmUpdate update = new ChargeAlarmUpdate(enabled, threshold, null);
        f_2 edit = new f_2(update, null);
        Object result = userPreferencesRepository.dataStore.a(edit, (d_2<? super h1.d_2>) (d_2) continuation);
        fc.a_2 suspended = fc.a_2.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = b0_2.a;
        }
        if (result == suspended) {
            return result;
        }
        return b0_2.a;
    }

    // Writes the low charge alarm settings to the preferences data store.
    public final Object updateLowChargeAlarm(boolean enabled, Float threshold, d_2<? super b0_2> continuation) {
        UserPreferencesRepository userPreferencesRepository = this.userPreferencesRepository;
        LowChargeAlarmUpdate update = new LowChargeAlarmUpdate(enabled, threshold, null);
        f_2 edit = new f_2(update, null);
        Object result = userPreferencesRepository.dataStore.a(edit, (d_2<? super h1.d_2>) (d_2) continuation);
        fc.a_2 suspended = fc.a_2.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = b0_2.a;
        }
        if (result == suspended) {
            return result;
        }
        return b0_2.a;
    }

    public ChargeAlarmViewModel(UserPreferencesRepository userPreferencesRepository) {
        super();
        j.f(userPreferencesRepository, "userPreferencesRepository");
        this.userPreferencesRepository = userPreferencesRepository;
    }
}
