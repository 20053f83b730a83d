package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import kotlinx.coroutines.CoroutineScope

class EnableChargeAlarmFromBarOnCreate(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val percentage = activity.binding?.chargeProgress?.progress?.toFloat()
        activity.alarmViewModel.updateChargeAlarm(true, percentage)
    }
}
