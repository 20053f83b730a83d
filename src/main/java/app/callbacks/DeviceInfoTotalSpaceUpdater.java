/*
 * Carries storage figures for the device-info screen into a Runnable. When run, it starts a
 * ProgressCountDownTimer with the shared state and the percentage. It then writes the used/total
 * text and the whole-number percent into the activity's binding, skipping any view that is absent.
 */
package app.callbacks;

import android.widget.TextView;

import app.binding.DeviceInfoBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class DeviceInfoTotalSpaceUpdater implements Runnable {
    public final DeviceInfoActivity activity;
    public final List usedSpaceStrs;
    public final String totalSpaceStr;
    public final double percent;
    public final Ref.IntRef state;

    public DeviceInfoTotalSpaceUpdater(DeviceInfoActivity activity, List usedSpaceStrs, String totalSpaceStr, double percent, Ref.IntRef state) {
        this.activity = activity;
        this.usedSpaceStrs = usedSpaceStrs;
        this.totalSpaceStr = totalSpaceStr;
        this.percent = percent;
        this.state = state;
    }


    @Override
    public final void run() {
        DeviceInfoActivity deviceInfoActivity = this.activity;
        List list = this.usedSpaceStrs;
        String str = this.totalSpaceStr;
        double d = this.percent;
        Ref.IntRef i = this.state;
        // The timer starts before any text is set and gets the caller's own IntRef, so its
        // progress state is shared with the creator.
        new ProgressCountDownTimer(i, d, deviceInfoActivity).start();
        DeviceInfoBinding binding = deviceInfoActivity.binding;
        TextView textView = binding != null ? binding.storageUsageText : null;
        if (textView != null) {
            // Only the list's first entry is used, and an empty list throws
            // IndexOutOfBoundsException here. For example, "21.4" and "64" give "21.4 / 64 GB".
            textView.setText(((String) list.get(0)) + " / " + str + " GB");
        }
        DeviceInfoBinding binding2 = deviceInfoActivity.binding;
        TextView textView2 = binding2 != null ? binding2.storagePercentText : null;
        if (textView2 != null) {
            // The cast truncates, so 57.9 shows as "57%".
            textView2.setText((int) d + "%");
        }
    }
}
