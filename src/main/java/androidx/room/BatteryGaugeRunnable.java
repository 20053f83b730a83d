/*
 * Starts a CircularProgressTimer for the device info screen. It first publishes a fresh step
 * holder, set to 1, through the shared counter reference, so the caller can reach the same object
 * the timer is given.
 */
package androidx.room;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.CircularProgressTimer;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

// Device info: fills the battery gauge up to the battery level
public final class BatteryGaugeRunnable implements Runnable {
    public final DeviceInfoActivity activity;
    public final Ref.DoubleRef percentage;
    public final Ref.ObjectRef<Object> counter;

    public BatteryGaugeRunnable(DeviceInfoActivity activity, Ref.DoubleRef percentage, Ref.ObjectRef<Object> counter) {
        this.activity = activity;
        this.percentage = percentage;
        this.counter = counter;
    }

    @Override
    public final void run() {
        AtomicReference<Integer> step = new AtomicReference<>(1);
        this.counter.element = step;
        // The percentage is boxed into a new AtomicReference when run executes. Later changes to
        // the DoubleRef therefore do not reach this timer.
        new CircularProgressTimer(this.activity, new AtomicReference<>(this.percentage.element), step).start();
    }
}
