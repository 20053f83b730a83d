/*
 * A Runnable whose run method does nothing, usable where a task is required but no work is needed.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public final class DeviceInfoEmptyTask implements Runnable {
    @Override
    public final void run() {
    }
}
