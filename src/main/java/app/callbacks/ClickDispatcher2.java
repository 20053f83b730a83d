/*
 * Routes a view click to one of seven screen actions, or to a native ad's click handling, chosen
 * by an integer code fixed at construction. The receiving object is stored untyped and cast inside
 * the matching branch, so the code and the target's type must agree. The branches dismiss a
 * dialog, go back, select the trial plan on a purchase screen, open feedback from the wallpaper
 * preview, start the animation activity behind interstitial gating, start the set-wallpaper flow,
 * and open the language screen. Several branches read and write static fields of other classes,
 * such as ad slots, click counters and source tags.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.binding.PurchaseLayoutBinding;
import app.animation.HandlerProvider;
import kotlin.jvm.internal.Intrinsics;
import app.ads.HomeDialogFlagRunnable;
import app.ads.HomeDialogRunnableC;
import app.ads.SetWallpaperBottomSheet;
import app.billing.AppHelpers;

/**
 * Each instance carries a fixed action code and target, so one listener class covers many screens
 * without a subclass per click.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 6 pick a screen action, and any other value treats the
     * target as a native ad.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must match the action code or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a mismatch between code and target only shows up at
     * click time as a failed cast.
     */
    public ClickDispatcher2(Object child, int action) {
        this.action=action;
        target=child;
    }

    /**
     * Dispatches on action; every numbered branch returns on its own, so only the default branch
     * reaches the end of the switch.
     */
    @Override
    public final void onClick(View view) {
        int id = this.action;
        // Used as a yes/no flag by the remote-config checks in branches 4 and 5: it starts at 1
        // and is cleared to 0 when the interstitial setting is missing or switched off.
        int i = 1;
        Object myChild = target;
        switch (id) {
            case 0:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity batteryAlarmAnimationActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity) myChild;
                Intrinsics.checkNotNullParameter(batteryAlarmAnimationActivity, "this$0");
                Dialog dialog = batteryAlarmAnimationActivity.dialog;
                // The dialog may not exist yet, so a null one is skipped rather than dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity feedbackActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity) myChild;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.onBackPressed();
                return;
            // Trial-plan selection: logs the click, checks the trial radio and unchecks the plan
            // radio, highlights the trial card with a fixed color and makes the plan card
            // transparent, then records the trial product id on the activity.
            case 2:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash inAppPurchaseActivitySplash = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash) myChild;
                Intrinsics.checkNotNullParameter(inAppPurchaseActivitySplash, "this$0");
                AppHelpers.logSelectItem(inAppPurchaseActivitySplash, "InAppPurchaseSplash_trial_ButtonClicked");
                PurchaseLayoutBinding inAppPurchaseBinding = inAppPurchaseActivitySplash.getBinding();
                // Each view update is guarded separately, so a missing view skips only that
                // update; with a null binding all four are skipped but productId is still set.
                if (inAppPurchaseBinding != null) {
                    ImageView radioFirst = inAppPurchaseBinding.planRadioButton;
                    if (radioFirst != null) {
                        radioFirst.setImageResource(R.drawable.radio_button_circle);
                    }
                }
                if (inAppPurchaseBinding != null) {
                    ImageView radioSecond = inAppPurchaseBinding.trialRadioButton;
                    if (radioSecond != null) {
                        radioSecond.setImageResource(R.drawable.radio_btn_checked);
                    }
                }
                if (inAppPurchaseBinding != null) {
                    MaterialCardView cardFirst = inAppPurchaseBinding.trialCard;
                    if (cardFirst != null) {
                        cardFirst.setCardBackgroundColor(Color.parseColor("#162930"));
                    }
                }
                if (inAppPurchaseBinding != null) {
                    MaterialCardView cardSecond = inAppPurchaseBinding.planCard;
                    if (cardSecond != null) {
                        cardSecond.setCardBackgroundColor(ContextCompat.getColor(inAppPurchaseActivitySplash, R.color.transparent));
                    }
                }
                inAppPurchaseActivitySplash.productId = "battery_weekly_premium_3trial";
                return;
            // Rate-us feedback from the wallpaper preview: tags the feedback source, clears the
            // splash consent flag, opens FeedbackActivity and then closes the preview dialog if it
            // exists.
            case 3:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity wallpaperPreviewActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity) myChild;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity.source = "rateuswall";
                // Cleared before the feedback screen starts; the field is static, so the change is
                // visible to any later reader.
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity.consentFlowReady = false;
                Intent intent = new Intent(wallpaperPreviewActivity, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity.class);
                wallpaperPreviewActivity.startActivity(intent);
                // Dismissal comes after startActivity, so the dialog closes while the new screen
                // is being launched; a null dialog is left alone.
                Dialog previewDialog = wallpaperPreviewActivity.previewDialog;
                if (previewDialog != null) {
                    previewDialog.dismiss();
                    return;
                }
                return;
            // Needs a network connection and the fragment's resumed flag, then either posts a
            // delayed runnable for a pending or shown interstitial behind a waiting dialog,
            // preloads one, or starts BatteryAlarmAnimationActivity with source "wallpapers" while
            // counting clicks.
            case 4:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment homeFragment = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment) myChild;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context requireContext = homeFragment.requireContext();
                // Without a network only the fragment's own no-connection handling runs; not even
                // the click is logged.
                if (!AppHelpers.isNetworkAvailable(requireContext)) {
                    homeFragment.handleNoConnection();
                    return;
                } else if (homeFragment.resumed) {
                    homeFragment.resumed = false;
                    Context context = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    AppHelpers.logSelectItem(context, "HomeFragment_viewall_wallpapers");
                    // The ad path is taken when a pending ad exists, or when a shown ad exists and
                    // the click counter equals the interval exactly. Example with interval 3 and
                    // no pending ad: counts 0, 1 and 2 launch directly and advance the counter; at
                    // 3 with a shown ad present and the wallpaper list loaded, the waiting-dialog
                    // path runs instead.
                    if (InterstitialAdManager.pendingAd != null || (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval)) {
                        // With no wallpaper list loaded the ad handling is skipped and control
                        // falls through to the plain launch below.
                        if (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment.wallpapers != null) {
                            homeFragment.target = "viewallwallpaper";
                            if (InterstitialAdManager.pendingAd != null) {
                                // Pending-ad clicks launch directly and bump the first-click
                                // counter until it reaches firstInterstitialClicks; after that the
                                // waiting dialog shows and the runnable is posted. Example with
                                // firstInterstitialClicks 2: counts 0 and 1 launch and rise to 2,
                                // and the third click shows the dialog.
                                if (AdCounters.firstInterstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.firstInterstitialClicks) {
                                    // showWaitingDialog returns the Handler used for the delayed
                                    // runnable, which runs one second later with the fragment as
                                    // its argument.
                                    Handler handler = HandlerProvider.showWaitingDialog(homeFragment);
                                    Runnable runnable = new HomeDialogFlagRunnable(homeFragment, 0);
                                    handler.postDelayed(runnable, 1000);
                                    return;
                                }
                                AdCounters.firstInterstitialClickCount++;
                                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.source = "wallpapers";
                                Intent animationIntent = new Intent(context, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                                homeFragment.startActivity(animationIntent);
                                return;
                            } else if (InterstitialAdManager.shownAd != null) {
                                Handler handler = HandlerProvider.showWaitingDialog(homeFragment);
                                Runnable runnable = new HomeDialogRunnableC(homeFragment, 0);
                                handler.postDelayed(runnable, 1000);
                                return;
                            } else {
                                // Preloads an interstitial with the remote-config key when the
                                // interstitial setting is on; nothing is launched on this path.
                                RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                                if (remoteConfig != null) {
                                    com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
                                    if (remoteDetailSettings == null || !remoteDetailSettings.getValue()) {
                                        i = 0;
                                    }
                                    if (i != 0) {
                                        // Config is read again before fetching the key; a null
                                        // config or key at either read just ends the click.
                                        RemoteConfig latestConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                                        if (latestConfig != null) {
                                            com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings interstitialSettings = latestConfig.interstitialSettings;
                                            String key = interstitialSettings != null ? interstitialSettings.getKey() : null;
                                            if (key != null) {
                                                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                                new InterstitialAdManager(context).loadAd(key);
                                            }
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.source = "wallpapers";
                        Intent animationIntent = new Intent(context, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                        homeFragment.startActivity(animationIntent);
                        // The click counter stops advancing once it reaches the interval or while
                        // a pending ad exists, so it holds at the value that triggers the ad path.
                        if (AdCounters.interstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval
                                || InterstitialAdManager.pendingAd != null) {
                            return;
                        }
                    } else {
                        // Plain launch when no ad condition holds; the counter update after it is
                        // shared with the fall-through path above.
                        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.source = "wallpapers";
                        Intent animationIntent = new Intent(context, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                        homeFragment.startActivity(animationIntent);
                        if (AdCounters.interstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval
                                || InterstitialAdManager.pendingAd != null) {
                            return;
                        }
                    }
                    // Only reached from the two plain-launch paths when the counter is below the
                    // interval and no pending ad exists.
                    AdCounters.interstitialClickCount++;
                    return;
                } else {
                    return;
                }
            // Set-wallpaper option: records "both" as the requested target, then either loads the
            // configured interstitial and stops, or applies the wallpaper directly.
            case 5:
                SetWallpaperBottomSheet setWallpaperBottomSheet = (SetWallpaperBottomSheet) myChild;
                Intrinsics.checkNotNullParameter(setWallpaperBottomSheet, "this$0");
                setWallpaperBottomSheet.requestedTarget = "both";
                RemoteConfig wallpaperConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings wallpaperInterstitial;
                // Any missing link in config, setting or value clears the flag, so the direct path
                // is the default.
                if (wallpaperConfig == null || (wallpaperInterstitial = wallpaperConfig.setWallpaperInterstitial) == null || !wallpaperInterstitial.getValue()) {
                    i = 0;
                }
                if (i != 0) {
                    RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                    if (remoteConfig != null) {
                        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.setWallpaperInterstitial;
                        String key = remoteDetailSettings != null ? remoteDetailSettings.getKey() : null;
                        if (key != null) {
                            // When the interstitial is enabled this returns before the wallpaper
                            // calls below, and a null key ends the click with nothing applied.
                            setWallpaperBottomSheet.loadInterstitialAd(key);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Without an interstitial the three wallpaper calls run back to back in this
                // order.
                setWallpaperBottomSheet.requestPreviewSet();
                setWallpaperBottomSheet.postPreviewUpdate();
                setWallpaperBottomSheet.dispatchWallpaperRequest();
                return;
            // Settings row: guarded by the fragment's resumed flag like the home branch; logs the
            // select-item event, schedules a runnable and opens LanguageActivity with origin
            // "main".
            case 6:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment settingsFragment = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment) myChild;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (settingsFragment.resumed) {
                    Context context = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    AppHelpers.logSelectItem(context, "SettingsFragment_to_shareapp");
                    settingsFragment.resumed = false;
                    // The new Handler binds to the calling thread's looper and runs the runnable
                    // with code 11 after 500 ms, independently of the activity start below.
                    new Handler().postDelayed(new androidx.fragment.app.BackAdRunnable(settingsFragment, 11), 500L);
                    // origin is static on LanguageActivity and is set before startActivity, so it
                    // already holds "main" when the new screen is created.
                    com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity.origin = "main";
                    FragmentActivity requireActivity = settingsFragment.requireActivity();
                    settingsFragment.startActivity(new Intent(requireActivity, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity.class));
                    return;

                }
                return;
            // Any code outside 0 to 6 hands the clicked view to the native ad's static click
            // handler.
            default:
                com.vungle.ads.VungleNativeAd vungleAd = (com.vungle.ads.VungleNativeAd) myChild;
                com.vungle.ads.VungleNativeAd.handleClick(vungleAd, view);
        }
    }
}
