package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepository;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel;

import mc.p_2;

import nc.j;
import nc.k_2;
import nc.u_2;

import oe.a_2;

import re.h_2;

public final class ChargingSessionViewModelFactory extends k_2 implements p_2 {
    public static final ChargingSessionViewModelFactory instance = new ChargingSessionViewModelFactory();

    public ChargingSessionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object k(Object object, Object object1) {
        h_2 viewModel = (h_2) object;
        a_2 params = (a_2) object1;
        j.f(viewModel, "$this$viewModel");
        j.f(params, "it");
        return new ChargingSessionViewModel(
                (BatteryChargingSessionRepository)
                        viewModel.a(
                                null, u_2.a(BatteryChargingSessionRepository.class), null));
    }
}
