/*
 * Suspend block that passes true and the low-battery bar's progress, converted to Float, to the
 * view model's low charge alarm update.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import app.binding.AlarmBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfirmLowChargeAlarmFromBar(private val activity: AlarmActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AlarmActivity, continuation: Continuation<*>?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.updateLowChargeAlarm(true, activity.binding?.lowChargeProgress?.progress?.toFloat())
    }
}

/**
 * Private to this file, so the same name declared in sibling files does not clash.
 */
private val AlarmBinding.lowChargeProgress get() = lowBatteryProgress
