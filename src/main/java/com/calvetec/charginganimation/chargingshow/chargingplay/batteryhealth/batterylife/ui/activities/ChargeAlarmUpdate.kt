/*
 * Turns the charge alarm off from a coroutine, passing along the level shown on the activity's
 * full-battery progress bar to its view model.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.ChargeAlarmViewModel
import app.binding.AlarmBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Turns the charge alarm off, keeping the level currently shown on the progress bar
class ChargeAlarmUpdate(
    private val activity: AlarmActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is not used, so this builds the same object as the primary
     * constructor.
     */
    constructor(activity: AlarmActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The percentage is null whenever the binding is null; otherwise the integer progress is
        // widened, so a progress of 80 becomes 80.0f.
        activity.viewModel.updateChargeAlarm(
            isEnabled = false,
            batteryPercentage = activity.binding?.progressBar?.progress?.toFloat()
        )
    }
}

/**
 * Short alias for the full-battery progress view used above.
 */
private val AlarmBinding.progressBar get() = fullBatteryProgress
private suspend fun ChargeAlarmViewModel.updateChargeAlarm(isEnabled: Boolean, batteryPercentage: Float?) =
    updateChargeAlarm(isEnabled, batteryPercentage)
