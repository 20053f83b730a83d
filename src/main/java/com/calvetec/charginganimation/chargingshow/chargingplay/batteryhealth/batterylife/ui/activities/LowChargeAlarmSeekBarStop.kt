/*
 * Suspend block that sends true and the given seek bar's progress, as a Float, to the view model's
 * low charge alarm update.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope

class LowChargeAlarmSeekBarStop(
    private val activity: AlarmActivity,
    private val seekBar: SeekBar?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null seek bar sends null.
        activity.viewModel.updateLowChargeAlarm(true, seekBar?.progress?.toFloat())

    }
}

