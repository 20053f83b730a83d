package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import ac.p_2;

import android.content.Context;

import app.batterydata.DataStoreProvider;
import batterydata.UserPreferencesRepository;

import nc.j;

/**
 * App container for Dependency injection
 */
public final class BatteryDataContainer {
    public final Context context;
    public final p_2 batterySessionRepository;
    public final p_2 userPreferencesRepository;

    public BatteryDataContainer(Context context) {
        j.f(context, "context");
        this.context = context;
        batterySessionRepository = a.a_2.x(() -> new BatteryChargingSessionRepository(
                Database.Companion.getInstance(this.context).batteryChargingSessionDao()));
        userPreferencesRepository = a.a_2.x(() -> new UserPreferencesRepository(
                DataStoreProvider.getDataStore(this.context)));
    }

    public final UserPreferencesRepository getUserPreferencesRepository() {
        return (UserPreferencesRepository) userPreferencesRepository.getValue();
    }
}
