/*
 * Builds an OkHttpClient for Koin with sixty-second connect, read and write timeouts plus a
 * RetryInterceptor created around the application singleton, then returns the built client.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import network.RetryInterceptor;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class HttpClientFactory extends Lambda implements Function2 {
    public static final HttpClientFactory instance = new HttpClientFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout below is 60 of this unit, so a stalled request fails after one minute in
        // that phase.
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        // Reads the static application instance at invocation time, so it must already be assigned
        // when this client is first resolved.
        RetryInterceptor retryInterceptor = new RetryInterceptor(BatteryApplication.instance);
        builder.addInterceptor(retryInterceptor);
        return builder.build();
    }

    public HttpClientFactory() {
        super(2);
    }
}
