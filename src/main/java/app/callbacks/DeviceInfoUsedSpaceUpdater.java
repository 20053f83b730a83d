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
    public final long totalSpace;
    public final Ref.IntRef state;

    public DeviceInfoUsedSpaceUpdater(DeviceInfoActivity activity, long percent,
                                      List usedSpaceStrs, long totalSpace,
                                      Ref.IntRef i) {
        this.activity = activity;
        this.percent = percent;
        this.usedSpaceStrs = usedSpaceStrs;
        this.totalSpace = totalSpace;
        this.state = i;
    }

    @Override
    public final void run() {
        DeviceInfoActivity this$0 = activity;
        List usedSpaceStrs = this.usedSpaceStrs;
        Ref.IntRef i = this.state;
        long percent = this.percent;
        ProgressCountDownTimer progressCountdownTimer = new ProgressCountDownTimer(i, percent, this$0);
        progressCountdownTimer.start();

        // Update the progress percentage in the view
        DeviceInfoBinding binding = this$0.binding;
        TextView percentage = binding != null ? binding.memoryPercentText : null;

        if (percentage != null) {
            percentage.setText(((int) percent) + "%");
        }


        // Show the used and total memory space

        DeviceInfoBinding binding1 = this$0.binding;
        TextView memoryTv = binding1 != null ? binding1.memoryUsageText : null;
        if (memoryTv != null) {
            memoryTv.setText((String) usedSpaceStrs.get(0) + " / " + Formatter.formatFileSize(this$0, totalSpace));

        }
    }
}
