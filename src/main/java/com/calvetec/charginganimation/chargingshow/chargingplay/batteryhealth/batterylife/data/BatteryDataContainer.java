/*
 * Creates the battery data repositories on demand from one Context: the session repository opens
 * the Room database through Database.Companion and takes its DAO, the preferences repository wraps
 * the store from DataStoreProvider, and neither is built until first read.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import app.batterydata.DataStoreProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * App container for Dependency injection
 */
public final class BatteryDataContainer {
    public final Context context;
    public final Lazy<BatteryChargingSessionRepository> batterySessionRepository;
    public final Lazy<UserPreferencesRepository> userPreferencesRepository;

    public BatteryDataContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Deferred so that constructing the container never opens the database; Kotlin's default
        // lazy is synchronized, giving one repository per container.
        batterySessionRepository = LazyKt.lazy(() -> new BatteryChargingSessionRepository(
                Database.Companion.getInstance(this.context).batteryChargingSessionDao()));
        userPreferencesRepository = LazyKt.lazy(() -> new UserPreferencesRepository(
                DataStoreProvider.getDataStore(this.context)));
    }

    public final UserPreferencesRepository getUserPreferencesRepository() {
        return userPreferencesRepository.getValue();
    }
}
