/*
 * For kind 2 it runs WaitingDialogTask on an AlarmActivity. Every other kind closes the wallpaper
 * preview and shows the interstitial held in InterstitialAdManager.pendingAd, if one is loaded.
 * The callback attached to that ad clears pendingAd and the app-wide isAdShowing flag when the ad
 * is dismissed and also when it fails to show, so the flag never stays set after the ad ends.
 */
package androidx.appcompat.widget;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.WaitingDialogTask;
import app.interstitial.InterstitialAdManager;

public final class FirstClickAdRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FirstClickAdRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                new WaitingDialogTask((AlarmActivity) this.target, 0).run();
                return;
            default: {
                // Wallpaper preview, back: the first-click interstitial, then close
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                // The dialog is dismissed before finish, because Android reports a leaked window
                // when an activity is destroyed with a dialog still showing.
                Dialog dialog = activity.adLoadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The ad is kept in a local so the null check, callback and show all use one
                // instance.
                InterstitialAd ad = InterstitialAdManager.pendingAd;
                // The activity finishes first and the ad is then shown on it. With no pending ad,
                // the screen just closes.
                activity.finish();
                if (ad != null) {
                    BatteryApplication.isAdShowing = true;
                    // Unlike the repeating-ad path in RepeatingAdRunnable, this one leaves
                    // AdCounters untouched and loads no replacement ad afterwards.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            InterstitialAdManager.pendingAd = null;
                            BatteryApplication.isAdShowing = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            InterstitialAdManager.pendingAd = null;
                            BatteryApplication.isAdShowing = false;
                        }
                    });
                    ad.show(activity);
                }
            }
        }
    }
}
