/*
 * Handles an interstitial ad load result by logging it against the held SplashActivity and writing
 * the static LanguageActivity.interstitialAd field: the ad on success, null on failure.
 */
package app.callbacks;

import app.billing.AppHelpers;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInterstitialCallback extends InterstitialAdLoadCallback {
    /**
     * Used only as the context for event logging.
     */
    public final SplashActivity activity;

    public LanguageInterstitialCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppHelpers.logSelectItem(this.activity, "Language_Inter_adLoadFailed");
        // Clearing the shared field means a failed load leaves no earlier ad stored.
        LanguageActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AppHelpers.logSelectItem(this.activity, "Language_Inter_adLoaded");
        // Overwrites any ad stored by a previous load, since the field is static.
        LanguageActivity.interstitialAd = interstitialAd;
    }
}
