package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository;

import mc.p_2;

import nc.j;
import nc.k_2;
import nc.u_2;

import oe.a_2;

import re.h_2;

public final class BatteryRepositoryFactory extends k_2 implements p_2 {
    public static final BatteryRepositoryFactory instance = new BatteryRepositoryFactory();

    @Override
    public final Object k(Object single, Object it) {
        h_2 single2 = (h_2) single;
        a_2 it2 = (a_2) it;
        j.f(single2, "$this$single");
        j.f(it2, "it");
        return new BatteryChargingSessionRepository((BatteryChargingSessionDao)
                single2.a(null, u_2.a(BatteryChargingSessionDao.class), null));
    }

    public BatteryRepositoryFactory() {
        super(2);
    }
}
