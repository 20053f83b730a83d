/*
 * Receives the result of an interstitial ad load and publishes it through ExploreActivity's static
 * interstitialAd field, the only state either callback touches.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load callback of the onboarding interstitial that the language screen preloads for the Explore screen. */
public final class LanguageInterstitialAdListener extends InterstitialAdLoadCallback {
    public final LanguageActivity activity;

    public LanguageInterstitialAdListener(LanguageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Writing null on failure drops any ad a previous load left there, so readers of the field
        // see no ad.
        ExploreActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The newest loaded ad replaces whatever the static field held.
        ExploreActivity.interstitialAd = interstitialAd;
    }
}
