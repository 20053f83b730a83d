/*
 * Runnable that fills the device info screen's text views. Device name, OS name, memory, CPU and
 * display text are computed by the caller and captured at construction. Android version, hardware
 * and build ID are read from Build when it runs, as is the SoC model, but only on API 31 and
 * above. Every view is fetched through the binding with a null check, so a null binding sets
 * nothing. A NoSuchFieldError raised while filling the views is caught and its stack trace
 * printed, which leaves the views set up to that point as they are.
 */
package app.callbacks;

import android.os.Build;
import android.widget.TextView;

import app.binding.DeviceInfoBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoUpdater implements Runnable {

    public final String cpuInfo;
    public final String deviceName;
    public final String displayInfo;
    public final DeviceInfoActivity activity;
    public final int memoryGb;
    public final String osName;

    public DeviceInfoUpdater(DeviceInfoActivity activity, String deviceName, String osName, int memoryGb, String cpuInfo, String displayInfo) {
        this.activity = activity;
        this.deviceName = deviceName;
        this.osName = osName;
        this.memoryGb = memoryGb;
        this.cpuInfo = cpuInfo;
        this.displayInfo = displayInfo;
    }

    /**
     * This method sets views directly, so it must run on the thread that owns them, the main
     * thread.
     */
    public final void run() {
        String deviceName = this.deviceName;
        String osName = this.osName;
        int memoryGb = this.memoryGb;
        String cpuInfo = this.cpuInfo;
        String displayInfo = this.displayInfo;
        DeviceInfoActivity deviceInfoActivity = this.activity;
        // Fails fast when the runnable was built with a null activity, before any view is read.
        Intrinsics.checkNotNullParameter(deviceInfoActivity, "this$0");
        try {
            DeviceInfoBinding binding = deviceInfoActivity.binding;
            TextView displayText = null;
            TextView deviceNameText = binding != null ? binding.deviceNameView : null;
            if (deviceNameText != null) {
                deviceNameText.setText(deviceName);
            }
            TextView osNameText = binding != null ? binding.osNameView : null;
            if (osNameText != null) {
                osNameText.setText(osName);
            }
            TextView memoryText = binding != null ? binding.memoryView : null;
            if (memoryText != null) {
                // The integer gets a unit suffix, so 8 becomes "8 GB". The value is shown as given
                // and is not converted here.
                memoryText.setText(memoryGb + " GB");
            }
            TextView androidVersionText = binding != null ? binding.androidVersionView : null;
            if (androidVersionText != null) {
                androidVersionText.setText(Build.VERSION.RELEASE);
            }
            TextView cpuText = binding != null ? binding.cpuView : null;
            if (cpuText != null) {
                cpuText.setText(cpuInfo);
            }
            TextView hardwareText = binding != null ? binding.hardwareView : null;
            if (hardwareText != null) {
                hardwareText.setText(Build.HARDWARE);
            }
            TextView buildIdText = binding != null ? binding.buildIdView : null;
            if (buildIdText != null) {
                buildIdText.setText(Build.ID);
            }
            // Build.SOC_MODEL exists only from API 31
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                TextView socText = binding != null ? binding.socView : null;
                if (socText != null) {
                    socText.setText(Build.SOC_MODEL);
                }
            }
            // displayText starts as null and is assigned only when the binding exists, which gives
            // the same null-skip as the ternary lookups above.
            if (binding != null) {
                displayText = binding.displayView;
            }
            if (displayText != null) {
                displayText.setText(displayInfo);
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
    }
}
