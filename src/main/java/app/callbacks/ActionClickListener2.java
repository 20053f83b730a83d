/*
 * Handles clicks for several screens through one listener: the constructor stores a target object
 * and an integer kind, and onClick casts the target to the type that kind expects and runs that
 * screen's action. Kinds 0 to 6 cover the alarm screen's review request, closing the always-on and
 * preview screens, toggling a feedback option, dismissing a purchase dialog, opening the purchase
 * screen from the drawer, and the home screen's view-all-wallpapers button. Any other kind treats
 * the target as a rewarded-ad fragment. Several branches read and write shared static state:
 * interstitial ad slots, click counters and the remote configuration.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlwaysOnActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ads.HomeDismissTask;
import app.ads.RewardedAdFragment;
import app.ads.RewardedAdLoadCallbackImpl;
import app.ads.HomeDialogDismissRunnable;
import app.billing.AppHelpers;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import app.animation.HandlerProvider;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must match the runtime type of target, or that branch's
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target first, then kind, the reverse of the field order.
     */
    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AlarmActivity activity = (AlarmActivity) this.target;
                // Requests a Play in-app review flow; the result arrives later, and its completion
                // goes to AdAndReviewCallback together with the activity and the manager.
                ReviewManager manager = ReviewManagerFactory.create(activity);
                Task task = manager.requestReviewFlow();
                task.addOnCompleteListener(new AdAndReviewCallback(activity, manager));
                // consentFlowReady is a static field, so resetting it here affects every reader,
                // not just this activity.
                SplashActivity.consentFlowReady = false;
                // The dialog field may still be null if it was never created; dismissal is then
                // skipped and the click does nothing more.
                Dialog rateDialog = activity.adDialog;
                if (rateDialog != null) {
                    rateDialog.dismiss();
                }
                return;
            }
            case 1: {
                AlwaysOnActivity activity = (AlwaysOnActivity) this.target;
                // Finishes the activity and also removes its task from the recent-apps list.
                activity.finishAndRemoveTask();
                return;
            }
            case 2: {
                AnimationPreviewActivity activity = (AnimationPreviewActivity) this.target;
                // Delegates to the activity's back handling, so this button behaves like the
                // system back key.
                activity.onBackPressed();
                return;
            }
            case 3: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                // The activity's shared builder is edited in place; each checked option adds its
                // text followed by a newline.
                StringBuilder feedbackText = activity.reasonBuilder;
                // Checking and unchecking keep three things in step: the flag, selectedCount (+1
                // or -1) and the submit state refreshed through updateSubmitState.
                if (!activity.wallpaperOptionChecked) {
                    activity.wallpaperOptionChecked = true;
                    activity.selectedCount++;
                    activity.updateSubmitState();
                    activity.getBinding().wallpaperCheckbox.setImageResource(R.drawable.ic_checkboxchecked);
                    feedbackText.append(activity.getString(R.string.wallpapers_are_not_good_enough)).append("\n");
                } else {
                    activity.wallpaperOptionChecked = false;
                    activity.selectedCount--;
                    activity.updateSubmitState();
                    activity.getBinding().wallpaperCheckbox.setImageResource(R.drawable.ic_checkboxuncheked);
                    String option = activity.getString(R.string.wallpapers_are_not_good_enough);
                    // Unchecking removes the first occurrence of the option text and then the
                    // newline that follows it. Example: with "A\nW\n" and option "W" at index 2,
                    // replace gives "A\n\n" and deleteCharAt(2) leaves "A\n".
                    int index = feedbackText.indexOf(option);
                    // If the text is not found, indexOf returns -1 and nothing is removed, which
                    // avoids an out-of-range index.
                    if (index != -1) {
                        feedbackText.replace(index, option.length() + index, "");
                        feedbackText.deleteCharAt(index);
                    }
                }
                return;
            }
            case 4: {
                InAppPurchaseActivitySplash splash = (InAppPurchaseActivitySplash) this.target;
                // The dialog is dismissed only if it exists; a null dialog makes the click a
                // no-op.
                Dialog dialog = splash.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) this.target;
                // The event is logged before the purchase screen starts, and the drawer is closed
                // afterwards so it is not still open when the user returns.
                AppHelpers.logSelectItem(activity, "Drawer_PremiumBtn_Clicked");
                activity.startActivity(new Intent(activity, InAppPurchaseActivity.class));
                DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                }
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) this.target;
                // Without a network only the no-internet dialog is shown; no counters or ads are
                // touched.
                if (AppHelpers.isNetworkAvailable(fragment.requireContext())) {
                    // resumed acts as a one-shot guard: it is cleared here, so further taps do
                    // nothing until something sets it back to true.
                    if (fragment.resumed) {
                        fragment.resumed = false;
                        Context context = fragment.requireContext();
                        AppHelpers.logSelectItem(context, "HomeFragment_viewall_wallpapers");
                        // Navigates directly when no ad is pending and either no ad is held in
                        // shownAd or the click counter is not exactly at the interval. Example:
                        // interval 3 and shownAd set, so counter 2 goes direct and counter 3 takes
                        // the ad path below.
                        if (InterstitialAdManager.pendingAd == null
                                && (InterstitialAdManager.shownAd == null
                                || AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval)) {
                            // source is a static field and is set before the activity starts.
                            BatteryAlarmAnimationActivity.source = "wallpapers";
                            fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));
                            // In this branch pendingAd is null, so the counter is incremented at
                            // the end only while it is below the interval. With interval 3 it goes
                            // 0, 1, 2, 3 and then stays at 3.
                            if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval
                                    || InterstitialAdManager.pendingAd != null) {
                                return;
                            }
                        } else {
                            // The ad path runs only while a HomeFragment instance is registered;
                            // otherwise it falls back to the same direct navigation as above.
                            if (HomeFragment.instance != null) {
                                fragment.target = "viewallwallpaper";
                                Handler handler;
                                Runnable runnable;
                                if (InterstitialAdManager.pendingAd != null) {
                                    // The first few clicks skip a pending ad and run the action at
                                    // once. Example: firstInterstitialClicks 2 means clicks one
                                    // and two skip it and the third shows the waiting dialog.
                                    if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                                        AdCounters.firstInterstitialClickCount++;
                                        fragment.performPendingAction();
                                        return;
                                    }
                                    // Shows a waiting dialog and gets the handler on which the
                                    // dismiss task is posted below.
                                    handler = HandlerProvider.showWaitingDialog(fragment);
                                    runnable = new HomeDismissTask(fragment, 1);
                                } else {
                                    // With no pending ad and no held ad, the click only starts an
                                    // interstitial load when remote config enables it and supplies
                                    // a key; it neither navigates nor changes counters.
                                    if (InterstitialAdManager.shownAd == null) {
                                        RemoteConfig config = BatteryApplication.remoteConfig;
                                        RemoteDetailSettings setting;
                                        // A missing config, a missing setting or a false value all
                                        // count as disabled.
                                        boolean enabled = config != null
                                                && (setting = config.interstitialSettings) != null
                                                && setting.getValue();
                                        if (enabled) {
                                            RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                                            if (latestConfig != null) {
                                                RemoteDetailSettings interstitial = latestConfig.interstitialSettings;
                                                if (interstitial != null) {
                                                    String key = interstitial.getKey();
                                                    if (key != null) {
                                                        Context adContext = fragment.requireContext();
                                                        new InterstitialAdManager(adContext).loadAd(key);
                                                    }
                                                }
                                            }
                                        }
                                        return;
                                    }
                                    // When an ad is held in shownAd, a different dismiss runnable
                                    // is used after the same waiting dialog.
                                    handler = HandlerProvider.showWaitingDialog(fragment);
                                    runnable = new HomeDialogDismissRunnable(fragment, 1);
                                }
                                // Both ad paths wait 1000 ms before the runnable runs, so the
                                // waiting dialog stays visible for at least one second.
                                handler.postDelayed(runnable, 1000L);
                                return;
                            }
                            // Same navigation and counter rule as the direct path, used when no
                            // HomeFragment instance is registered.
                            BatteryAlarmAnimationActivity.source = "wallpapers";
                            fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));
                            if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval
                                    || InterstitialAdManager.pendingAd != null) {
                                return;
                            }
                        }
                        // Reached only after a navigation in which the counter was below the
                        // interval and no ad was pending.
                        AdCounters.interstitialClickCount++;
                    }
                } else {
                    fragment.showNoInternetDialog();
                }
                return;
            }
            default: {
                // The rewarded flow starts only when the wallpaper rewarded setting is enabled and
                // has a non-null key; otherwise the click does nothing.
                RewardedAdFragment adDialog = (RewardedAdFragment) this.target;
                RemoteConfig config = BatteryApplication.remoteConfig;
                RemoteDetailSettings setting;
                boolean enabled = config != null
                        && (setting = config.wallpaperRewardedAd) != null
                        && setting.getValue();
                if (enabled) {
                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                    if (latestConfig != null) {
                        RemoteDetailSettings rewarded = latestConfig.wallpaperRewardedAd;
                        if (rewarded != null) {
                            String key = rewarded.getKey();
                            if (key != null) {
                                Dialog loadingDialog = adDialog.waitingDialog;
                                Window window;
                                if (loadingDialog != null) {
                                    window = loadingDialog.getWindow();
                                } else {
                                    window = null;
                                }
                                // waitingDialog must exist here, or requireNonNull throws
                                // NullPointerException before anything is shown.
                                Objects.requireNonNull(window);
                                // The transparent window background is set before the content view
                                // and show(), so only the loading layout's own background is
                                // visible.
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                Dialog contentDialog = adDialog.waitingDialog;
                                if (contentDialog != null) {
                                    contentDialog.setContentView(R.layout.ad_loading_dialog);
                                }
                                Dialog cancelDialog = adDialog.waitingDialog;
                                if (cancelDialog != null) {
                                    // A non-cancelable dialog cannot be closed by back or an
                                    // outside tap, so code must dismiss it.
                                    cancelDialog.setCancelable(false);
                                }
                                Dialog showDialog = adDialog.waitingDialog;
                                if (showDialog != null) {
                                    showDialog.show();
                                }
                                // Only request a new rewarded ad when none is loaded yet
                                if (adDialog.rewardedAd == null) {
                                    AdRequest request = new AdRequest.Builder().build();
                                    // The load result goes to RewardedAdLoadCallbackImpl with this
                                    // fragment. This method does not dismiss the dialog in either
                                    // case, including when an ad is already loaded and no request
                                    // is made.
                                    RewardedAd.load(adDialog.requireActivity(), key, request, new RewardedAdLoadCallbackImpl(adDialog));
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
