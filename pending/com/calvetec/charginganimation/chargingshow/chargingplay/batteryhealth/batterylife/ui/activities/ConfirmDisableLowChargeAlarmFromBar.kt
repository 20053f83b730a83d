package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import kotlinx.coroutines.CoroutineScope

class ConfirmDisableLowChargeAlarmFromBar(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.alarmViewModel.updateLowChargeAlarm(false, activity.binding?.lowChargeProgress?.progress?.toFloat())
    }
}
