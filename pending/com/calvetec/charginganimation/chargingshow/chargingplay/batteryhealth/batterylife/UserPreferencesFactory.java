package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import batterydata.UserPreferencesRepository;

import e1.i_2;

import mc.p_2;

import nc.j;
import nc.k_2;
import nc.u_2;

import oe.a_2;

import re.h_2;

public final class UserPreferencesFactory extends k_2 implements p_2 {
    public static final UserPreferencesFactory instance = new UserPreferencesFactory();

    @Override
    public final Object k(Object object, Object object1) {
        h_2 single = (h_2) object;
        a_2 params = (a_2) object1;
        j.f(single, "$this$single");
        j.f(params, "it");
        return new UserPreferencesRepository((i_2) single.a(null, u_2.a(i_2.class), null));
    }

    public UserPreferencesFactory() {
        super(2);
    }
}
