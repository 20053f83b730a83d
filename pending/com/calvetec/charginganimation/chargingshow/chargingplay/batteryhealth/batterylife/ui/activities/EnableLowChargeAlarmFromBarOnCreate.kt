package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import app.binding.AlarmBinding
import kotlinx.coroutines.CoroutineScope

class EnableLowChargeAlarmFromBarOnCreate(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lowPercentage = activity.binding?.lowChargeProgress?.progress?.toFloat()
        activity.alarmViewModel.updateLowChargeAlarm(true, lowPercentage)
    }
}

private val AlarmActivity.alarmViewModel get() = viewModel
private val AlarmBinding.lowChargeProgress get() = lowbatteryalarmseekbar
