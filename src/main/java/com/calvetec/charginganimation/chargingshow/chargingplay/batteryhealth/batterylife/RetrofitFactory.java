/*
 * Provides a Retrofit instance for Koin that sends requests through the OkHttpClient resolved from
 * the same Scope and converts bodies with a default Gson converter.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory instance = new RetrofitFactory();

    @Override
    public final Object invoke(Object object, Object object1) {
        Scope single = (Scope) object;
        ParametersHolder it = (ParametersHolder) object1;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving here ties Retrofit to whichever unqualified OkHttpClient definition the scope
        // can reach.
        OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Gson gson = new Gson();
        // The base URL comes from a system property when set, otherwise the built-in default;
        // Retrofit rejects a base URL whose path does not end in a slash, so an override must keep
        // the trailing slash.
        return new Retrofit.Builder().baseUrl(System.getProperty("pexels.baseUrl", "https://api.pexels.com/")).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public RetrofitFactory() {
        super(2);
    }
}
