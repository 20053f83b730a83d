package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import android.content.Context;

import app.batterydata.DataStoreProvider;

import mc.p_2;

import nc.j;
import nc.k_2;

import oe.a_2;

import re.h_2;

public final class ApplicationContextFactory extends k_2 implements p_2 {
    public final BatteryApplication application;

    public ApplicationContextFactory(BatteryApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object k(Object object, Object object1) {
        h_2 single = (h_2) object;
        a_2 params = (a_2) object1;
        j.f(single, "$this$single");
        j.f(params, "it");
        Context applicationContext = application.getApplicationContext();
        j.e(applicationContext, "getApplicationContext(...)");
        return DataStoreProvider.getDataStore(applicationContext);
    }
}
