/*
 * Koin view-model factory for RewardedAdViewModel, which needs no injected dependencies; invoke
 * only null-checks its Scope and parameters before constructing a fresh instance.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import app.viewmodel.RewardedAdViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class DefaultViewModelFactory extends Lambda implements Function2 {
    public static final DefaultViewModelFactory instance = new DefaultViewModelFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope viewModel = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is taken from the scope, so this definition resolves even when no other
        // definitions are loaded.
        return new RewardedAdViewModel();
    }

    public DefaultViewModelFactory() {
        super(2);
    }
}
