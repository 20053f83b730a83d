/*
 * Steps a progress bar up toward a target value on 10 ms ticks inside a one-second countdown,
 * reading the target and the step count from atomic references shared with the caller.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

import android.os.CountDownTimer
import android.util.Log
import java.util.concurrent.atomic.AtomicReference

class CircularProgressTimer(
    private val activity: DeviceInfoActivity,
    private val target: AtomicReference<Double?>,
    private val counter: AtomicReference<Int?>
) : CountDownTimer(1000, 10) {      /// The parameters for the timer.


    override fun onTick(millisUntilFinished: Long) {

        Log.v("Log_tag", "Tick of Progress" + counter.get() + millisUntilFinished)
        // Progress is counter/30 of the target. With target 60.0 and counter 10 it is 20.0, so the
        // target is reached at counter 30. Both references must hold values here, or the !! calls
        // throw.
        val progressIncrement = (counter.get()!! * target.get()!! / 30).toFloat()
        activity.binding?.progressBar?.let {
            it.progress = progressIncrement
        }
        // Once progress reaches the target, the timer is cancelled so the counter stops moving;
        // otherwise the counter advances for the next tick.
        if (progressIncrement >= target.get()!!) {
            cancel()
        } else {
            counter.set(counter.get()!! + 1)
        }
    }

    override fun onFinish() {
    }

}
