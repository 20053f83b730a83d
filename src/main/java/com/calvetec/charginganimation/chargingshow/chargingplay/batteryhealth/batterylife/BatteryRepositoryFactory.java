/*
 * Builds a BatteryChargingSessionRepository for Koin by resolving the session DAO from the same
 * Scope it is invoked with, so a DAO definition must be reachable from that scope.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class BatteryRepositoryFactory extends Lambda implements Function2 {
    /**
     * One shared, stateless instance; invoke keeps nothing between calls.
     */
    public static final BatteryRepositoryFactory instance = new BatteryRepositoryFactory();

    @Override
    public final Object invoke(Object single, Object it) {
        Scope single2 = (Scope) single;
        ParametersHolder it2 = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(single2, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Resolved with no qualifier and no parameters, so the unqualified
        // BatteryChargingSessionDao definition is the one used.
        return new BatteryChargingSessionRepository((BatteryChargingSessionDao)
                single2.get(Reflection.getOrCreateKotlinClass(BatteryChargingSessionDao.class), null, null));
    }

    public BatteryRepositoryFactory() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }
}
