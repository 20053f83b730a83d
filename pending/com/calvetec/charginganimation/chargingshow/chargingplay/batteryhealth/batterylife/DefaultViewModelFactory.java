package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife;

import ads.RewardedAdViewModel;

import mc.p_2;

import nc.j;
import nc.k_2;

import oe.a_2;

import re.h_2;

public final class DefaultViewModelFactory extends k_2 implements p_2 {
    public static final DefaultViewModelFactory instance = new DefaultViewModelFactory();

    @Override
    public final Object k(Object object, Object object1) {
        h_2 viewModel = (h_2) object;
        a_2 params = (a_2) object1;
        j.f(viewModel, "$this$viewModel");
        j.f(params, "it");
        return new RewardedAdViewModel();
    }

    public DefaultViewModelFactory() {
        super(2);
    }
}
