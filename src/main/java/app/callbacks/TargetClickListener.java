/*
 * Serves as one click listener for many unrelated views, choosing its action from kind and casting
 * target to the type that action needs. Actions include opening the wallpaper list with ad gating,
 * choosing a purchase plan, setting the lock-screen wallpaper with an optional interstitial, and
 * opening the privacy page. Others toggle password visibility or close screens and dialogs. The
 * wallpaper path shares AdCounters and the static ads in InterstitialAdManager with other screens.
 * It may show a one-second waiting dialog, then hand off to TargetActionRunnable kind 7 or
 * HomeDialogDismissRunnable. Kinds not listed fall through to the ad library's click handling.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import app.ads.HomeDialogDismissRunnable;

import app.ads.SetWallpaperBottomSheet;
import app.billing.AppHelpers;
import app.binding.PurchaseLayoutBinding;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import app.textfield.PasswordFieldView;
import app.animation.HandlerProvider;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.material.card.MaterialCardView;
import com.vungle.ads.AdClickTarget;

import java.util.ArrayList;

public final class TargetClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; a target whose type does not match its kind makes the cast
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TargetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 5: {
                HomeFragment fragment = (HomeFragment) target;
                this.openAllWallpapers(fragment);
                break;
            }
            case 4: {
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) target;
                // Logs the credit-dialog cancel event, then dismisses the dialog if it exists.
                AppHelpers.logSelectItem(activity, "PixelsLink_User_didn't_Navigateto_Browser");
                Dialog dialog = activity.creditDialog;
                if (dialog != null) dialog.dismiss();
                break;
            }
            case 3: {
                InAppPurchaseActivitySplash activity = (InAppPurchaseActivitySplash) target;
                // Records this plan's product id and swaps the radio images and card backgrounds
                // so the plan card looks chosen and the trial card cleared; each binding lookup is
                // null-checked, so a missing binding only skips that visual change.
                activity.productId = "battery_weekly_premium_3trial";
                AppHelpers.logSelectItem(activity, "InAppPurchaseSplash_discount_ButtonClicked");
                PurchaseLayoutBinding binding = activity.getBinding();
                ImageView checked = binding != null ? binding.planRadioButton : null;
                if (checked != null) {
                    checked.setImageResource(R.drawable.radio_btn_checked);
                }
                PurchaseLayoutBinding binding2 = activity.getBinding();
                ImageView circle = binding2 != null ? binding2.trialRadioButton : null;
                if (circle != null) {
                    circle.setImageResource(R.drawable.radio_button_circle);
                }
                PurchaseLayoutBinding binding3 = activity.getBinding();
                MaterialCardView card = binding3 != null ? binding3.planCard : null;
                if (card != null) {
                    card.setCardBackgroundColor(Color.parseColor("#162930"));
                }
                PurchaseLayoutBinding binding4 = activity.getBinding();
                MaterialCardView trial = binding4 != null ? binding4.trialCard : null;
                if (trial != null) {
                    trial.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                }
                break;
            }
            case 6: {
                SetWallpaperBottomSheet sheet = (SetWallpaperBottomSheet) target;
                // The target is recorded first, so it is set on both branches below.
                sheet.requestedTarget = "lock";
                boolean ad = BatteryApplication.remoteConfig != null && BatteryApplication.remoteConfig.setWallpaperInterstitial != null && BatteryApplication.remoteConfig.setWallpaperInterstitial.getValue();
                // With the set-wallpaper interstitial enabled, only an ad load starts here and
                // nothing is applied directly, and a null key means nothing more happens; when it
                // is disabled or the config is missing, the three preview and wallpaper calls run
                // in order.
                if (ad) {
                    RemoteConfig rc = BatteryApplication.remoteConfig;
                    if (rc != null) {
                        RemoteDetailSettings setting = rc.setWallpaperInterstitial;
                        if (setting != null) {
                            String key = setting.getKey();
                            if (key != null) sheet.loadInterstitialAd(key);
                        }
                    }
                } else {
                    sheet.requestPreviewSet();
                    sheet.postPreviewUpdate();
                    sheet.dispatchWallpaperRequest();
                }
                break;
            }
            case 2: {
                FullScreenAnimationPreviewActivity activity = (FullScreenAnimationPreviewActivity) target;
                activity.finish();
                break;
            }
            case 7: {
                SettingsFragment fragment = (SettingsFragment) target;
                // The resumed flag blocks double taps: it is cleared before the browser intent
                // starts, so later taps do nothing until it is set true again.
                if (fragment.resumed) {
                    AppHelpers.logSelectItem(fragment.requireContext(), "SettingsFragment_to__privacy");
                    fragment.resumed = false;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://privacy-policy.example/home"));
                    fragment.startActivity(intent);
                    break;
                }
                break;
            }
            case 1: {
                DeviceInfoActivity activity = (DeviceInfoActivity) target;
                activity.onBackPressed();
                break;
            }
            case 0: {
                AnimationPreviewActivity activity = (AnimationPreviewActivity) target;
                // Clears the splash screen's static consent flag before dismissing the activity's
                // dialog.
                SplashActivity.consentFlowReady = false;
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 8: {
                PasswordFieldView this_apply = (PasswordFieldView) target;
                if (this_apply.editText != null) {
                    // The caret end is read before the swap and restored after it, so toggling
                    // keeps the caret where it was; a negative value, meaning no selection, is not
                    // restored.
                    int cursorPos = this_apply.editText.getSelectionEnd();
                    // Hidden means a PasswordTransformationMethod is set: a hidden field gets no
                    // transformation and shows plain text, and any other state gets the password
                    // mask.
                    boolean currentlyHidden = (this_apply.editText == null ||
                            !(this_apply.editText.getTransformationMethod() instanceof PasswordTransformationMethod))
                            ? false : true;
                    this_apply.editText.setTransformationMethod(currentlyHidden ? null : PasswordTransformationMethod.getInstance());
                    if (cursorPos >= 0) {
                        this_apply.editText.setSelection(cursorPos);
                    }
                    this_apply.updateVisibilityIcon();
                }
                break;
            }
            default:
                // Kinds other than 0 to 8 treat the target as an AdClickTarget and pass it the
                // clicked view.
                AdClickTarget.handleClick((AdClickTarget) target, view);
                break;
        }
    }

    /**
     * Opens the wallpaper list, showing an interstitial first when one is ready and the click
     * counters allow it; otherwise it opens the list directly and advances the click counter.
     */
    private final void openAllWallpapers(HomeFragment fragment) {

        // Without a network connection only a prompt is shown, and the resumed flag is left as it
        // was.
        if (!AppHelpers.isNetworkAvailable(fragment.requireContext())) {
            fragment.showPromptDialog();
            return;
        }

        // Clearing resumed blocks repeat taps; every path below leaves it false.
        if (!fragment.resumed) return;
        fragment.resumed = false;

        AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_viewall_wallpapers");

        boolean hasAd = InterstitialAdManager.pendingAd != null;
        boolean hasShownAd = InterstitialAdManager.shownAd != null;
        // True only when the click counter exactly equals the configured interval, e.g. 3 of 3; a
        // count of 2 or of 4 gives false.
        boolean lowCountKey = AdCounters.interstitialClickCount == BatteryApplication.interstitialClickInterval;

        // An interstitial is ready, or the backup one is ready and the ad counter reached its limit
        if (hasAd || hasShownAd && lowCountKey) {
            // The ad step runs only when HomeFragment's static wallpaper list is present; when it
            // is null, the else branch opens the list without an ad.
            if (HomeFragment.wallpapers != null) {
                // Recorded before any of the paths below, including the one that opens the list
                // without an ad.
                fragment.target = "viewallwallpaper";

                // A pending interstitial takes priority: a waiting dialog shows, and after one
                // second TargetActionRunnable kind 7 dismisses it and calls the fragment's
                // backup-interstitial step.
                if (InterstitialAdManager.pendingAd != null) {
                    HandlerProvider.showWaitingDialog(fragment)
                            .postDelayed(new TargetActionRunnable(fragment, 7), 1000);
                    return;
                }

                if (InterstitialAdManager.shownAd == null) {
                    RemoteConfig cfg = BatteryApplication.remoteConfig;
                    boolean enabled = cfg != null && cfg.interstitialSettings != null && cfg.interstitialSettings.getValue();
                    if (enabled) {
                        RemoteConfig cfg2 = BatteryApplication.remoteConfig;
                        if (cfg2 != null && cfg2.interstitialSettings != null) {
                            String key = cfg2.interstitialSettings.getKey();
                            if (key != null) {
                                InterstitialAdManager mgr = new InterstitialAdManager(fragment.requireContext());
                                mgr.loadAd(key);
                            }
                        }
                    }
                    return;
                }

                // With only the held shownAd available, the ad is used once
                // firstInterstitialClickCount reaches firstInterstitialClicks; below that, the
                // count rises by one and the list opens without an ad, e.g. with a threshold of 2,
                // counts 0 and 1 skip the ad and the third such tap shows it.
                if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                    HandlerProvider.showWaitingDialog(fragment)
                            .postDelayed(new HomeDialogDismissRunnable(fragment, 1), 1000);
                    return;
                }

                AdCounters.firstInterstitialClickCount++;
                BatteryAlarmAnimationActivity.source = "wallpapers";
                fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));
                return;
            } else {
                BatteryAlarmAnimationActivity.source = "wallpapers";
                fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));

                // The counter stops at the interval so the equality test above can match; it does
                // not advance while an ad is pending.
                boolean safeToIncrement = AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval
                        && InterstitialAdManager.pendingAd == null;

                if (safeToIncrement) {
                    AdCounters.interstitialClickCount++;
                }
                return;
            }
        }

        // No ad ready: open the list directly and count the click toward the next interstitial,
        // e.g. with an interval of 3, counts 0, 1 and 2 each rise by one and then stop rising at
        // 3.
        BatteryAlarmAnimationActivity.source = "wallpapers";
        fragment.startActivity(new Intent(fragment.requireContext(), BatteryAlarmAnimationActivity.class));

        boolean safeToIncrement = AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval
                && InterstitialAdManager.pendingAd == null;

        if (safeToIncrement) {
            AdCounters.interstitialClickCount++;
        }
    }
}
