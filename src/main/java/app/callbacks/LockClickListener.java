/*
 * One click listener type serves several screens: kind selects the behaviour, and target must be
 * the object that behaviour casts it to. Kind 3 hands the click to ClickHandler2. Kind 6 opens the
 * feedback screen from a wallpaper preview. Kind 7 gates a home-screen navigation behind the
 * interstitial counters. Every other kind marks the medium size on a wallpaper sheet. Kind 7
 * shares static state with InterstitialAdManager, AdCounters and MainActivity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import app.ads.HomeDialogDismissRunnable;
import app.ads.HomeDialogRefreshRunnable;
import app.ads.SetWallpaperBottomSheet;
import app.animation.HandlerProvider;
import app.billing.AppHelpers;
import app.binding.ClosingTypeBinding;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;

public final class LockClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Pairing a kind with the wrong target type fails with a ClassCastException on click, not at
     * construction.
     */
    public final int kind;

    public LockClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                new ClickHandler2(this.target, 3).onClick(view);
                return;
            case 6: {
                // Wallpaper rate dialog, three stars: ask what went wrong
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                // Both statics are set before startActivity, so their values are in place before
                // the new activity launches.
                FeedbackActivity.source = "rateuswall";
                SplashActivity.consentFlowReady = false;
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                Dialog dialog = activity.previewDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 7: {
                // Home, second animation: its preview, after an interstitial when one is due
                HomeFragment fragment = (HomeFragment) this.target;
                // resumed acts as a one-shot gate: it is cleared here, so a second tap does
                // nothing until something sets it back.
                if (!fragment.resumed) {
                    return;
                }
                fragment.resumed = false;
                AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_animation2");
                fragment.target = "animation2";
                // Say firstInterstitialClicks is 2. Taps with the count at 0 and then 1 increment
                // it and navigate. The third tap finds 2 >= 2 and, if pendingAd is loaded, sets
                // interstitialSkipped so that later taps use the else branch. It then posts
                // HomeDialogRefreshRunnable one second after the waiting dialog instead of
                // navigating.
                if (!MainActivity.interstitialSkipped) {
                    if (InterstitialAdManager.pendingAd != null && AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                        MainActivity.interstitialSkipped = true;
                        HandlerProvider.showWaitingDialog(fragment).postDelayed(new HomeDialogRefreshRunnable(fragment, 1), 1000L);
                        return;
                    }
                    AdCounters.firstInterstitialClickCount++;
                } else {
                    // Later taps check shownAd against interstitialClickInterval in the same way.
                    // Neither branch resets its counter here, and with no ad loaded the count
                    // keeps rising while each tap navigates.
                    if (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        HandlerProvider.showWaitingDialog(fragment).postDelayed(new HomeDialogDismissRunnable(fragment, 1), 1000L);
                        return;
                    }
                    AdCounters.interstitialClickCount++;
                }
                fragment.navigateByTarget();
                return;
            }
            default: {
                // Records the medium choice on the sheet and highlights its card and text through
                // the sheet's ClosingTypeBinding.
                SetWallpaperBottomSheet sheet = (SetWallpaperBottomSheet) this.target;
                sheet.imageSize = "medium";
                AppHelpers.logSelectItem(sheet.requireContext(), "SetWallpaperBothScreen_medium_Selected");
                ClosingTypeBinding binding = sheet.getBinding();
                sheet.highlightSelectedButton(binding.mediumBtn, binding.mediumText);
            }
        }
    }
}
