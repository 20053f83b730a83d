package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel
import app.binding.AlarmBinding
import kotlinx.coroutines.CoroutineScope

// Turns the charge alarm off, keeping the level currently shown on the progress bar
class ChargeAlarmUpdate(
    private val activity: AlarmActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.getAlarmViewModel().updateChargeAlarm(
            isEnabled = false,
            batteryPercentage = activity.binding?.progressBar?.progress?.toFloat()
        )
    }
}

private fun AlarmActivity.getAlarmViewModel() = viewModel
private val AlarmBinding.progressBar get() = fullbatteryalarmseekbar
private suspend fun ChargeAlarmViewModel.updateChargeAlarm(isEnabled: Boolean, batteryPercentage: Float?) =
    updateChargeAlarm(isEnabled, batteryPercentage)
