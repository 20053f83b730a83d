/*
 * Koin single-definition body as a function object: given the scope and its parameters, it returns
 * the charging-session DAO of the app database. The parameters are checked for null but otherwise
 * unused.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.Database;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ChargingDaoFactory extends Lambda implements Function2 {
    public static final ChargingDaoFactory instance = new ChargingDaoFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if no Android context was registered with Koin at startup.
        return Database.Companion.getInstance(ModuleExtKt.androidContext(single)).batteryChargingSessionDao();
    }

    public ChargingDaoFactory() {
        // super(2) sets the arity Kotlin reports for this function: scope and parameters.
        super(2);
    }
}
