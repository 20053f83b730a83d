package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import mc.p_2;

import md.t;
import md.x_2;

import nc.j;
import nc.k_2;
import nc.u_2;

import oe.a_2;

import re.h_2;

import te.c0_2;

public final class RetrofitFactory extends k_2 implements p_2 {
    public static final RetrofitFactory instance = new RetrofitFactory();

    @Override
    public final Object k(Object object, Object object1) {
        h_2 single = (h_2) object;
        a_2 it = (a_2) object1;
        j.f(single, "$this$single");
        j.f(it, "it");
        x_2 okHttpClient = (x_2) single.a(null, u_2.a(x_2.class), null);
        j.f(okHttpClient, "okHttpClient");
        te.x_2 platform = te.x_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        t.a_2 builder = new t.a_2();
        builder.d(null, System.getProperty("pexels.baseUrl", "https://api.pexels.com/"));
        t baseUrl = builder.a();
        List<String> list = baseUrl.f;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        na.h_2 gson = new na.h_2();
        converterFactories.add(new ue.a_2(gson));
        Executor callbackExecutor = platform.a();
        ArrayList callAdapterFactories = new ArrayList<>(adapterFactories);
        te.h_2 executorFactory = new te.h_2(callbackExecutor);
        // 1 when the platform supplies its extra default factories, else 0
        int extraFactories = platform.a ? 1 : 0;
        callAdapterFactories.addAll(extraFactories != 0
                ? Arrays.asList(new te.c_2.a_2[]{te.e_2.a, executorFactory})
                : Collections.singletonList(executorFactory));
        ArrayList converterFactories2 = new ArrayList<>(converterFactories.size() + 1 + extraFactories);
        converterFactories2.add(new te.a_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(extraFactories != 0 ? Collections.singletonList(te.t.a) : Collections.emptyList());
        return new c0_2(okHttpClient, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callAdapterFactories), callbackExecutor);
    }

    public RetrofitFactory() {
        super(2);
    }
}
