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

    public final void run() {
        String deviceName = this.deviceName;
        String osName = this.osName;
        int memoryGb = this.memoryGb;
        String cpuInfo = this.cpuInfo;
        String displayInfo = this.displayInfo;
        DeviceInfoActivity deviceInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(deviceInfoActivity, "this$0");
        try {
            DeviceInfoBinding binding = deviceInfoActivity.binding;
            TextView displayText = null;
            TextView deviceNameText = binding != null ? binding.deviceNameView : null;
            if (deviceNameText != null) {
                deviceNameText.setText(deviceName);
            }
            DeviceInfoBinding binding2 = deviceInfoActivity.binding;
            TextView osNameText = binding2 != null ? binding2.osNameView : null;
            if (osNameText != null) {
                osNameText.setText(osName);
            }
            DeviceInfoBinding binding3 = deviceInfoActivity.binding;
            TextView memoryText = binding3 != null ? binding3.memoryView : null;
            if (memoryText != null) {
                memoryText.setText(memoryGb + " GB");
            }
            DeviceInfoBinding binding4 = deviceInfoActivity.binding;
            TextView androidVersionText = binding4 != null ? binding4.androidVersionView : null;
            if (androidVersionText != null) {
                androidVersionText.setText(Build.VERSION.RELEASE);
            }
            DeviceInfoBinding binding5 = deviceInfoActivity.binding;
            TextView cpuText = binding5 != null ? binding5.cpuView : null;
            if (cpuText != null) {
                cpuText.setText(cpuInfo);
            }
            DeviceInfoBinding binding6 = deviceInfoActivity.binding;
            TextView hardwareText = binding6 != null ? binding6.hardwareView : null;
            if (hardwareText != null) {
                hardwareText.setText(Build.HARDWARE);
            }
            DeviceInfoBinding binding7 = deviceInfoActivity.binding;
            TextView buildIdText = binding7 != null ? binding7.buildIdView : null;
            if (buildIdText != null) {
                buildIdText.setText(Build.ID);
            }
            // Build.SOC_MODEL exists only from API 31
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                DeviceInfoBinding binding8 = deviceInfoActivity.binding;
                TextView socText = binding8 != null ? binding8.socView : null;
                if (socText != null) {
                    socText.setText(Build.SOC_MODEL);
                }
            }
            DeviceInfoBinding binding9 = deviceInfoActivity.binding;
            if (binding9 != null) {
                displayText = binding9.displayView;
            }
            if (displayText != null) {
                displayText.setText(displayInfo);
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
    }
}
