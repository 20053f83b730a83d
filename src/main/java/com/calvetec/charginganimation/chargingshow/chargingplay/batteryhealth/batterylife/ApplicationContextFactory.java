/*
 * Supplies a data store to Koin: invoke receives the resolving Scope and the definition's
 * ParametersHolder, uses neither beyond null checks, and passes the application context to
 * DataStoreProvider, returning whatever store it hands back.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import android.content.Context;

import app.batterydata.DataStoreProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ApplicationContextFactory extends Lambda implements Function2 {
    /**
     * Kept so that getApplicationContext is called each time the definition is resolved rather
     * than when this factory is built.
     */
    public final BatteryApplication application;

    public ApplicationContextFactory(BatteryApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope single = (Scope) object;
        ParametersHolder params = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return DataStoreProvider.getDataStore(applicationContext);
    }
}
