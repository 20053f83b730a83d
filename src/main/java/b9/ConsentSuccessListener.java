package b9;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.callbacks.ConsentFailureListener;

public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Consent state is known: show the form if one is required, then go on with or without ads
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentFailureListener(this.activity));
    }
}
