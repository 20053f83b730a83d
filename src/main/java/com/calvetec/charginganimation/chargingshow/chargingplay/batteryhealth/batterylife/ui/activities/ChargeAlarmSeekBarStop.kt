package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope

/* Saves the charge alarm with the seek bar's progress once tracking stops */
class ChargeAlarmSeekBarStop(
    private val activity: AlarmActivity,
    private val seekBar: SeekBar?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null seekBar still triggers the update, with a null percentage; progress 85 is sent as
     * 85.0f.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.updateChargeAlarm(true, seekBar?.progress?.toFloat())
    }
}

