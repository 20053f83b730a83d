package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import java.util.concurrent.TimeUnit;

import mc.p_2;

import md.x_2;

import nc.j;
import nc.k_2;

import network.RetryInterceptor;

import oe.a_2;

import re.h_2;

public final class HttpClientFactory extends k_2 implements p_2 {
    public static final HttpClientFactory instance = new HttpClientFactory();

    @Override
    public final Object k(Object object, Object object1) {
        h_2 single = (h_2) object;
        a_2 it = (a_2) object1;
        j.f(single, "$this$single");
        j.f(it, "it");
        x_2.a_2 builder = new x_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        j.f(unit, "unit");
        builder.t = nd.b_2.b(60L, unit);
        builder.u = nd.b_2.b(60L, unit);
        builder.v = nd.b_2.b(60L, unit);
        RetryInterceptor retryInterceptor = new RetryInterceptor(BatteryApplication.instance);
        builder.c.add(retryInterceptor);
        return new x_2(builder);
    }

    public HttpClientFactory() {
        super(2);
    }
}
