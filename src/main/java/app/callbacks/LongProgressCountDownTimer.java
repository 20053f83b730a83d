/*
 * Animates a circular progress bar on the device info screen: a one-second countdown ticking every
 * 10 ms raises a shared counter and maps it onto the bar until the bar reaches maxTicks, then
 * cancels itself.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import app.binding.DeviceInfoBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Ref;

public final class LongProgressCountDownTimer extends CountDownTimer {

    /**
     * Counter kept in the caller's reference, so it persists between ticks and is visible outside
     * the timer.
     */
    public final Ref.LongRef progressState;
    public final long maxTicks;
    public final DeviceInfoActivity activity;

    public LongProgressCountDownTimer(Ref.LongRef progressState, long maxTicks, DeviceInfoActivity activity) {
        super(1000L, 10L);
        this.progressState = progressState;
        this.maxTicks = maxTicks;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Ref.LongRef progressState = this.progressState;
        Log.v("Log_tag", "Tick of Progress" + progressState.element + millisUntilFinished);
        // Integer scaling over 30 steps: with maxTicks 100 and a counter of 15 the bar shows 50,
        // and at 30 it shows 100 and the timer stops. With maxTicks 0 the first tick cancels.
        long progressLong = (progressState.element * maxTicks) / 30;
        float progress = (float) progressLong;
        
        DeviceInfoBinding binding = activity.binding;
        CircularProgressBar progressBar = null;
        if (binding != null) {
            progressBar = binding.progressBar;
        }
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        
        if (((float) progressLong) >= ((float) maxTicks)) {
            cancel();
        } else {
            progressState.element++;
        }
    }

    @Override
    public final void onFinish() {
    }
}
