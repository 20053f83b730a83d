/*
 * Koin viewModel-definition body as a function object: each call builds a new WallpapersViewModel
 * around the Retrofit instance resolved from the same scope. The parameters holder is checked for
 * null and otherwise ignored.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class WallpapersViewModelFactory extends Lambda implements Function2 {
    public static final WallpapersViewModelFactory instance = new WallpapersViewModelFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope viewModel = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // With no qualifier and no parameters this resolves the unqualified Retrofit definition;
        // if none is declared, Koin throws instead of returning null.
        return new WallpapersViewModel((Retrofit) viewModel.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }

    public WallpapersViewModelFactory() {
        super(2);
    }
}
