package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import androidx.activity.d0_2
import androidx.lifecycle.g1_2

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel

import qualifier.Qualifier

class ChargeAlarmViewModelInitializer(
    private val owner: g1_2,
    private val qualifier: Qualifier?,
) : Function0<ChargeAlarmViewModel> {

    override fun invoke(): ChargeAlarmViewModel {
        return d0_2.d(
            owner,
            ChargeAlarmViewModel::class,
            qualifier,
        )
    }
}
