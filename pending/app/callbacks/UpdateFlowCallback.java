package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;

public final class UpdateFlowCallback implements s8.b_2.a_2 {
    @Override
    public final void a() {
        boolean showBanner = MainActivity.shouldShowBanner;
    }
}
