/*
 * Consent dismissal listener that ignores the dismissal and any FormError it is given.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;

public final class PrivacyOptionsFormCallback implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(com.google.android.ump.FormError formError) {
    }
}
