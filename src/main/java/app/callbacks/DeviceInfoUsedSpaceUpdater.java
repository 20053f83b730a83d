/*
 * Carries memory figures for the device-info screen into a Runnable. When run, it starts a
 * ProgressCountDownTimer with the shared state and the percentage. It then fills the memory
 * percent text and a used/total line whose total is formatted from a raw byte count, skipping any
 * view the binding lacks.
 */
package app.callbacks;

import android.text.format.Formatter;
import android.widget.TextView;

import app.binding.DeviceInfoBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class DeviceInfoUsedSpaceUpdater implements Runnable {

    public final DeviceInfoActivity activity;
    public final long percent;
    public final List usedSpaceStrs;
    /**
     * Total memory in bytes; it is formatted only at display time.
     */
    public final long totalSpace;
    public final Ref.IntRef state;

    public DeviceInfoUsedSpaceUpdater(DeviceInfoActivity activity, long percent,
                                      List usedSpaceStrs, long totalSpace,
                                      Ref.IntRef state) {
        this.activity = activity;
        this.percent = percent;
        this.usedSpaceStrs = usedSpaceStrs;
        this.totalSpace = totalSpace;
        this.state = state;
    }

    @Override
    public final void run() {
        DeviceInfoActivity deviceInfoActivity = activity;
        List usedSpaceStrs = this.usedSpaceStrs;
        Ref.IntRef state = this.state;
        long percent = this.percent;
        // Started before any text changes, sharing the caller's IntRef with the timer.
        ProgressCountDownTimer progressCountdownTimer = new ProgressCountDownTimer(state, percent, deviceInfoActivity);
        progressCountdownTimer.start();

        // Update the progress percentage in the view
        DeviceInfoBinding binding = deviceInfoActivity.binding;
        TextView percentage = binding != null ? binding.memoryPercentText : null;

        if (percentage != null) {
            // A long of 42 displays as "42%".
            percentage.setText(((int) percent) + "%");
        }


        // Show the used and total memory space

        DeviceInfoBinding binding1 = deviceInfoActivity.binding;
        TextView memoryTv = binding1 != null ? binding1.memoryUsageText : null;
        if (memoryTv != null) {
            // Only the list's first entry is read, so an empty list throws here. The total goes
            // through Formatter.formatFileSize with the activity as Context; for example,
            // 4000000000 bytes shows as about 4.00 GB where the platform uses 1000-byte units.
            memoryTv.setText((String) usedSpaceStrs.get(0) + " / " + Formatter.formatFileSize(deviceInfoActivity, totalSpace));

        }
    }
}
