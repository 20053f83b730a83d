/*
 * Routes clicks from several screens through one View.OnClickListener: the constructor stores a
 * target object and an action code, and onClick switches on the code, casts the target to the type
 * that case expects and runs that screen's handler. The handlers open activities, dismiss dialogs,
 * log analytics events or update static flags on other classes, such as the feedback source and
 * the ad click counters. The home-screen case chooses between opening the animations list directly
 * and going through an interstitial ad step, using counters kept in static fields. Each action
 * code must be paired with a target of the matching type, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.SetWallpaperBottomSheet;
import app.billing.AppHelpers;
import app.billing.PurchaseUtils;
import app.binding.MainActivityBinding;
import app.config.RemoteConfig;
import app.animation.HandlerProvider;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 through 8 have their own cases and any other value falls to
     * the SettingsFragment share handler.
     */
    public final int action;
    /**
     * Object the chosen case casts and acts on; its runtime type must match the action code.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AlarmActivity activity = (AlarmActivity) this.target;
                // Kotlin null check: throws if the target is null, before any side effect of the
                // case runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both static fields are set before the launch, so code in FeedbackActivity that
                // reads them sees these values; case 5 does the same.
                FeedbackActivity.source = "rateuswall";
                SplashActivity.consentFlowReady = false;
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                // The dialog is dismissed only after the feedback screen has been started, and a
                // null dialog is skipped.
                Dialog dialog = activity.adDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                BatteryAlarmAnimationActivity activity = (BatteryAlarmAnimationActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sends the feedback email only when the other-reason option is set; otherwise the
                // click does nothing.
                if (activity.hasOtherReason) {
                    AppHelpers.sendFeedbackEmail(activity, "");
                    return;
                }
                return;
            }
            case 3: {
                InAppPurchaseActivitySplash splash = (InAppPurchaseActivitySplash) this.target;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Context context = splash;
                AppHelpers.logSelectItem(context, "InAppPurchaseSplash_tryNowButton_clicked");
                // Starts the purchase flow for the activity's productId only with a network
                // connection; without one the user is asked to enable internet instead.
                if (AppHelpers.isNetworkAvailable(splash)) {
                    PurchaseUtils.launchPurchase(splash, splash.productId);
                    return;
                } else {
                    splash.showEnableInternetDialog();
                    return;
                }
            }
            case 4: {
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null binding or drawer means the click is ignored.
                MainActivityBinding mainBinding = activity.getBinding();
                if (mainBinding == null) {
                    return;
                }
                DrawerLayout drawerLayout = mainBinding.rightDrawer;
                if (drawerLayout == null) {
                    return;
                }
                // END follows layout direction: the right edge in left-to-right layouts, the left
                // edge in right-to-left ones.
                drawerLayout.openDrawer(GravityCompat.END);
                return;
            }
            case 5: {
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FeedbackActivity.source = "rateuswall";
                SplashActivity.consentFlowReady = false;
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                Dialog dialog = activity.previewDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The resumed flag is cleared on the first click, so repeated taps do nothing
                // until other code sets it back to true.
                if (fragment.resumed) {
                    fragment.resumed = false;
                    Log.d("interclickcount", String.valueOf(AdCounters.firstInterstitialClickCount));
                    AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_viewall_animations");
                    // Takes the ad route when an ad is pending, or when an ad has been shown and
                    // the click counter has reached the configured interval; otherwise the
                    // animations screen opens directly.
                    if (InterstitialAdManager.pendingAd != null || (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == BatteryApplication.interstitialClickInterval)) {
                        // Stores the destination on the fragment before any direct open or delayed
                        // work runs.
                        fragment.target = "viewallanimation";
                        if (InterstitialAdManager.pendingAd != null) {
                            // The first firstInterstitialClicks clicks skip the ad even when one
                            // is pending: with a limit of 2, clicks one and two open the screen
                            // and raise the count to 2, and the third click shows the waiting
                            // dialog.
                            if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                                AdCounters.firstInterstitialClickCount++;
                                BatteryAlarmAnimationActivity.source = "animations";
                                fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));
                                return;
                            }
                            // Shows the waiting dialog and runs the ad step one second later on
                            // the handler that showWaitingDialog returns.
                            HandlerProvider.showWaitingDialog(fragment).postDelayed(new androidx.fragment.app.BackAdRunnable(fragment, 9), 1000);
                            return;
                        } else if (InterstitialAdManager.shownAd != null) {
                            // Same one-second delay after the waiting dialog, with a different
                            // runnable and code for the shown-ad case.
                            HandlerProvider.showWaitingDialog(fragment).postDelayed(new androidx.appcompat.widget.ClickDelayRunnable(fragment, 10), 1000);
                            return;
                        } else {
                            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                            RemoteDetailSettings adKeySetting = remoteConfig != null ? remoteConfig.interstitialSettings : null;
                            if (adKeySetting != null && adKeySetting.getValue()) {
                                RemoteDetailSettings remoteDetailSettings = null;
                                RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                                if (latestConfig != null) {
                                    remoteDetailSettings = latestConfig.interstitialSettings;
                                }
                                if (remoteDetailSettings != null) {
                                    String key = remoteDetailSettings.getKey();
                                    if (key != null) {
                                        new InterstitialAdManager(fragment.requireContext()).loadAd(key);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    } else {
                        BatteryAlarmAnimationActivity.source = "animations";
                        fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));
                        // Counts direct opens toward the interval only while no ad is pending and
                        // the count is below it; with an interval of 3 the count goes 1, 2, 3 and
                        // stops, so a later click meets the equality test above once an ad has
                        // been shown.
                        if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null) {
                            AdCounters.interstitialClickCount++;
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            case 7: {
                Dialog dialog = (Dialog) this.target;
                // Here the target is the dialog itself, and the click only dismisses it.
                Intrinsics.checkNotNullParameter(dialog, "$dialogProfileUpdate");
                dialog.dismiss();
                return;
            }
            case 8: {
                SetWallpaperBottomSheet sheet = (SetWallpaperBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Records the HD choice on the sheet before logging and highlighting the matching
                // button.
                sheet.imageSize = "hd";
                AppHelpers.logSelectItem(sheet.requireContext(), "SetWallpaperBothScreen_HD_Selected");
                MaterialCardView hdBtn = sheet.getBinding().hdButton;
                Intrinsics.checkNotNullExpressionValue(hdBtn, "hdBtn");
                TextView hdText = sheet.getBinding().hdText;
                Intrinsics.checkNotNullExpressionValue(hdText, "hdText");
                // Highlights the HD card and its label; the null checks above throw if either
                // binding view is missing.
                sheet.highlightSelectedButton(hdBtn, hdText);
                return;
            }
            default: {
                SettingsFragment it = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(it, "this$0");
                // Same resumed guard as the home case: the flag is cleared before sharing, and a
                // runnable is posted 500 ms later on the current thread's looper.
                if (it.resumed) {
                    AppHelpers.logSelectItem(it.requireContext(), "SettingsFragment_to_shareapp");
                    it.resumed = false;
                    new Handler().postDelayed(new actions.FragmentActionRunnable(it, 9), 500);
                    // Builds a plain-text ACTION_SEND intent; any exception from starting it, such
                    // as no app to handle it, is printed and the click ends quietly.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", "Want to give your phone a new look ? Install Battery Charging Animation now!: https://play.google.com/store/apps/details?id=com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife");
                        intent.setType("text/plain");
                        it.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
