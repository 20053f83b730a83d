package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import batterydata.UserPreferencesRepository;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel;

import mc.p_2;

import nc.j;
import nc.k_2;
import nc.u_2;

import oe.a_2;

import re.h_2;

public final class ChargeAlarmViewModelFactory extends k_2 implements p_2 {
    public static final ChargeAlarmViewModelFactory instance = new ChargeAlarmViewModelFactory();

    @Override
    public final Object k(Object object, Object object1) {
        h_2 viewModel = (h_2) object;
        a_2 params = (a_2) object1;
        j.f(viewModel, "$this$viewModel");
        j.f(params, "it");
        return new ChargeAlarmViewModel(
                (UserPreferencesRepository) viewModel.a(null, u_2.a(UserPreferencesRepository.class), null));
    }

    public ChargeAlarmViewModelFactory() {
        super(2);
    }
}
