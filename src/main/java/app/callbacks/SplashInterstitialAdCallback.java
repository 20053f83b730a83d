/*
 * Receives the outcome of the splash interstitial load and writes the result into SplashActivity's
 * fields. Both outcomes set progress to 99 and end in showContentView(). A failure records the
 * error and clears the static ad. A success stores the ad and, if the activity is already waiting
 * for it, shows it at once.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.billing.AppHelpers;

public final class SplashInterstitialAdCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashInterstitialAdCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        SplashActivity activity = this.activity;
        Log.d(activity.consentFormTag, "Error while loading ad : " + adError.getMessage());
        AppHelpers.logSelectItem(activity, "Splash_Inter_adLoadFailed");
        // Leaves the activity with no stored ad, interstitialFailed set to true and isAdShowing
        // set to false.
        activity.progress = 99;
        activity.interstitialFailed = true;
        SplashActivity.interstitialAd = null;
        activity.isAdShowing = false;
        activity.showContentView();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        SplashActivity activity = this.activity;
        Log.d(activity.consentFormTag, "Splash Ad was loaded.");
        AppHelpers.logSelectItem(activity, "Splash_Inter_adLoaded");
        activity.progress = 99;
        SplashActivity.interstitialAd = interstitialAd;
        // When the activity is waiting, every pending callback and message on its handler is
        // removed first, because a null token matches all of them. The dialog is then closed and
        // the ad is shown.
        if (activity.waitingForAd) {
            Handler handler = activity.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            activity.showInterstitialThenNavigate();
        }
        // Runs whether or not the activity was waiting, so it also follows the show step.
        activity.showContentView();
    }
}
