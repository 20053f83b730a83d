/*
 * Wraps the unqualified DataStore resolved from the invoking Scope in a UserPreferencesRepository
 * for Koin; the parameters passed at resolution are only null-checked.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository;

import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class UserPreferencesFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final UserPreferencesFactory instance = new UserPreferencesFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope single = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Looked up by its raw class, so any DataStore definition without a qualifier satisfies
        // it; this store becomes the repository's dataStore, which ChargeAlarmViewModel edits.
        return new UserPreferencesRepository((DataStore) single.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
    }

    public UserPreferencesFactory() {
        super(2);
    }
}
