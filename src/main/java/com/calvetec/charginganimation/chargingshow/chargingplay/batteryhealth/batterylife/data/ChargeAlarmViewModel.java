/*
 * View model that saves charge-alarm and low-charge-alarm settings: each method builds an update
 * object and runs it through DataStore's edit on the repository's preferences store, as a suspend
 * function written with an explicit Continuation. The edit either completes at once, yielding
 * Unit, or returns COROUTINE_SUSPENDED so the caller's coroutine resumes once the write lands.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import kotlin.Unit;

import androidx.annotation.Keep;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.lifecycle.ViewModel;

import batterydata.ChargeAlarmUpdate;
import batterydata.LowChargeAlarmUpdate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ChargeAlarmViewModel extends ViewModel {
    /**
     * Only its dataStore field is used; both update methods write to that one store.
     */
    private final UserPreferencesRepository userPreferencesRepository;

    // Writes the charge alarm settings to the preferences data store.
    public final Object updateChargeAlarm(boolean enabled, Float threshold, Continuation<? super Unit> continuation) {
        UserPreferencesRepository userPreferencesRepository = this.userPreferencesRepository;
        // The threshold is a boxed Float and may be null; it is handed to the update unchanged.
        ChargeAlarmUpdate update = new ChargeAlarmUpdate(enabled, threshold, null);
        Object result = PreferencesKt.edit(userPreferencesRepository.dataStore, update, (Continuation<? super Preferences>) (Continuation) continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A completed edit returns the updated Preferences, which is replaced by Unit to match
        // this method's result type.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        // Returning the marker rather than Unit tells the caller's coroutine machinery that the
        // write is still pending.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Writes the low charge alarm settings to the preferences data store.
    public final Object updateLowChargeAlarm(boolean enabled, Float threshold, Continuation<? super Unit> continuation) {
        UserPreferencesRepository userPreferencesRepository = this.userPreferencesRepository;
        // Same flow as updateChargeAlarm, differing only in the update object that edit applies.
        LowChargeAlarmUpdate update = new LowChargeAlarmUpdate(enabled, threshold, null);
        Object result = PreferencesKt.edit(userPreferencesRepository.dataStore, update, (Continuation<? super Preferences>) (Continuation) continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ChargeAlarmViewModel(UserPreferencesRepository userPreferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
        this.userPreferencesRepository = userPreferencesRepository;
    }
}
