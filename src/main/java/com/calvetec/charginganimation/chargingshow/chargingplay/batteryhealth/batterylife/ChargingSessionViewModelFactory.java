/*
 * Builds a ChargingSessionViewModel for Koin by looking up a BatteryChargingSessionRepository in
 * the invoking Scope and passing it to the constructor; any ParametersHolder contents are ignored.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ChargingSessionViewModelFactory extends Lambda implements Function2 {
    /**
     * Single stateless instance, reused by every registration that references it.
     */
    public static final ChargingSessionViewModelFactory instance = new ChargingSessionViewModelFactory();

    public ChargingSessionViewModelFactory() {
        // Declares arity 2, matching the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope viewModel = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call builds a new view model; if no repository definition exists, Koin's get fails
        // instead of passing null.
        return new ChargingSessionViewModel(
                (BatteryChargingSessionRepository)
                        viewModel.get(Reflection.getOrCreateKotlinClass(BatteryChargingSessionRepository.class), null, null));
    }
}
