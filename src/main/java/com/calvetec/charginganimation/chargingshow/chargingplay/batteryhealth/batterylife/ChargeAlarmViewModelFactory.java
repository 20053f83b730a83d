/*
 * Creates a ChargeAlarmViewModel for Koin's view-model definitions, wiring in the
 * UserPreferencesRepository resolved from the calling Scope; each invocation constructs a new view
 * model, while the repository is whatever instance the scope returns.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.UserPreferencesRepository;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ChargeAlarmViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless singleton, passed wherever the definition lambda is needed.
     */
    public static final ChargeAlarmViewModelFactory instance = new ChargeAlarmViewModelFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope viewModel = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // The receiver is named viewModel but is the resolving Scope; the passed parameters are
        // never read.
        return new ChargeAlarmViewModel(
                (UserPreferencesRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserPreferencesRepository.class), null, null));
    }

    public ChargeAlarmViewModelFactory() {
        super(2);
    }
}
