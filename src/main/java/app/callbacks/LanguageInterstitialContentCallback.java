/*
 * Handles full-screen events for the language screen's interstitial. Dismissal and failure both
 * clear the static LanguageActivity.interstitialAd and BatteryApplication.isAdShowing. Dismissal,
 * impression and click also log named selection events through AppHelpers. No replacement ad is
 * requested here.
 */
package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.billing.AppHelpers;

public final class LanguageInterstitialContentCallback extends FullScreenContentCallback {
    public final LanguageActivity activity;

    public LanguageInterstitialContentCallback(LanguageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Clearing the static slot means LanguageActivity no longer holds the ad that was just
        // dismissed.
        LanguageActivity.interstitialAd = null;
        BatteryApplication.isAdShowing = false;
        AppHelpers.logSelectItem(activity, "Language_inter_onAdDismissed");
        // Called when fullscreen content is dismissed.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError p0) {
        // Failure clears the same two fields as dismissal but logs no analytics event.
        BatteryApplication.isAdShowing = false;
        LanguageActivity.interstitialAd = null;
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("Ad-123", "Ad recorded an impression.");
        // The impression event is logged with the activity as context, alongside the debug log
        // above.
        AppHelpers.logSelectItem(activity, "Language_inter_onAdImpression");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
        // Called when ad is shown.
    }

    @Override
    public void onAdClicked() {
        // Click events go to analytics before the debug log; the event name string is sent as
        // written.
        AppHelpers.logSelectItem(activity, "Language_Inter_onAdClicked");
        Log.d("Ad-123", "Ad was clicked.");
    }
}
