/*
 * Suspend block that reads the low-battery bar's progress as a Float and sends it, with true, to
 * the view model's low charge alarm update.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import app.binding.AlarmBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EnableLowChargeAlarmFromBarOnCreate(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AlarmActivity, continuation: Continuation<*>?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) {
        val lowPercentage = activity.binding?.lowChargeProgress?.progress?.toFloat()
        activity.viewModel.updateLowChargeAlarm(true, lowPercentage)
    }
}

/**
 * File-private alias for lowBatteryProgress, repeated in each file without clashing.
 */
private val AlarmBinding.lowChargeProgress get() = lowBatteryProgress
