package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;

/**
 * A callback invoked when loading and showing the consent form ends with an error.
 */
public final class ConsentFailureListener implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the failure and continues with or without ads depending on the consent status.
     */
    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
        // Access the activity instance
        SplashActivity splashActivity = activity;

        // Update the flag in the activity to mark the consent loading error
        String errorMessage = "loadAndShowError " + splashActivity.consentErrorHandled.getAndSet(true);

        // Log the error message for debugging purposes
        Log.d(splashActivity.tag, errorMessage);

        // Check if ads can be requested based on the consent status
        com.google.android.ump.ConsentInformation consentInformation = splashActivity.consentInformation;
        if (consentInformation != null) {
            if (consentInformation.canRequestAds()) {
                // If ads can be requested, start loading ads
                splashActivity.loadAds();
            } else {
                splashActivity.continueWithoutAds();
            }
        } else {
            // If the consent information is not initialized, throw an exception
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
