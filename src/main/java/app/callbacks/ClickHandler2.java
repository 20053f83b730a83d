/*
 * Serves as one click listener for many screens. The constructor stores a target object and an
 * integer kind, and onClick casts target to the type that kind expects, then runs that screen's
 * action. Cases 0 to 10 cover feedback, animation preview, back navigation, purchase close, drawer
 * email, the review flow, "view all" with interstitial gating, overlay permission and wallpaper
 * size. Any other kind treats target as a ClearTextFieldView and empties its text. If target's
 * type does not match the case that kind selects, the cast throws ClassCastException. Several
 * cases write static fields on other screens before starting them.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.ads.HomeDialogDismissRunnable;
import app.ads.HomeDismissTask;
import app.ads.OverlayPermissionFragment;
import app.ads.SetWallpaperBottomSheet;
import app.billing.AppHelpers;
import app.binding.MainActivityBinding;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.animation.HandlerProvider;
import app.interstitial.InterstitialAdManager;
import app.textfield.ClearTextFieldView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; values outside 0 to 10 fall through to the text-clearing
     * default.
     */
    public final int kind;
    /**
     * The object the click acts on; it is cast without a type check, so it must match kind.
     */
    public final Object target;

    public final void onClick(View view) {
        int kind = this.kind;
        // Used only in case 8 as a flag; it drops to 0 when the remote interstitial setting is
        // missing or off.
        int showAd = 1;
        // kind selects which screen's click action runs
        switch (kind) {
            case 0:
                AlarmActivity alarmActivity = (AlarmActivity) target;
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
                // The static source on FeedbackActivity is set before the activity is started.
                FeedbackActivity.source = "rateuswall";
                // The splash flag consentFlowReady is cleared here; case 7 clears it too.
                SplashActivity.consentFlowReady = false;
                alarmActivity.startActivity(new Intent(alarmActivity, FeedbackActivity.class));
                // The ad dialog is dismissed after feedback is launched; a null dialog is skipped.
                Dialog dialog = alarmActivity.adDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) target;
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                // canClick is set false before the launch and not set back here, so later taps do
                // nothing until other code re-enables it.
                if (animationPreviewActivity.canClick) {
                    // Source "app" passes the built-in animation by id; any other source passes
                    // the user's own animation object.
                    boolean isFromApp = Intrinsics.areEqual(AnimationPreviewActivity.animationSource, "app");
                    AppHelpers.logSelectItem(animationPreviewActivity, "AnimationPreviewActivity_to_Fullscreenpreview");
                    animationPreviewActivity.canClick = false;
                    if (isFromApp) {
                        FullScreenAnimationPreviewActivity.animationSource = "app";
                        FullScreenAnimationPreviewActivity.animationId = AnimationPreviewActivity.selectedAnimationId;
                        animationPreviewActivity.startActivity(new Intent(animationPreviewActivity, FullScreenAnimationPreviewActivity.class));
                        return;
                    }
                    FullScreenAnimationPreviewActivity.animationSource = "userselected";
                    FullScreenAnimationPreviewActivity.userAnimation = AnimationPreviewActivity.userAnimation;
                    animationPreviewActivity.startActivity(new Intent(animationPreviewActivity, FullScreenAnimationPreviewActivity.class));
                    return;
                }
                return;
            case 2:
                BatteryInfoActivity batteryInfoActivity = (BatteryInfoActivity) target;
                Intrinsics.checkNotNullParameter(batteryInfoActivity, "this$0");
                batteryInfoActivity.onBackPressed();
                return;
            case 3:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // hasNoProblem records whether the "can't browse animations" reason is checked.
                // Each tap flips it, moves selectedCount by one and recolors the card.
                boolean wasChecked = feedbackActivity.hasNoProblem;
                StringBuilder reasons = feedbackActivity.reasonBuilder;
                if (!wasChecked) {
                    feedbackActivity.hasNoProblem = true;
                    feedbackActivity.selectedCount++;
                    feedbackActivity.updateCardColor();
                    feedbackActivity.getBinding().browseCheckbox.setImageResource(R.drawable.ic_checkboxchecked);
                    // Each reason is appended with a trailing newline, so removing it must delete
                    // both the label and that newline.
                    reasons.append(feedbackActivity.getString(R.string.can_t_browse_animations)).append("\n");
                    return;
                }
                feedbackActivity.hasNoProblem = false;
                feedbackActivity.selectedCount--;
                feedbackActivity.updateCardColor();
                feedbackActivity.getBinding().browseCheckbox.setImageResource(R.drawable.ic_checkboxuncheked);
                String label = feedbackActivity.getString(R.string.can_t_browse_animations);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                // Only the first occurrence is found; if the label is absent (-1), the builder is
                // left unchanged.
                int index = reasons.indexOf(label);
                if (index != -1) {
                    // The label's characters are removed first, then deleteCharAt removes the
                    // newline that followed them. Example: for "X\nL\n" with label "L" at index 2,
                    // replace(2,3) gives "X\n\n", and deleteCharAt(2) gives "X\n".
                    reasons.replace(index, label.length() + index, "");
                    reasons.deleteCharAt(index);
                    return;
                }
                return;
            case 4:
                HealthTipsActivity healthTipsActivity = (HealthTipsActivity) target;
                Intrinsics.checkNotNullParameter(healthTipsActivity, "this$0");
                healthTipsActivity.onBackPressed();
                return;
            case 5:
                InAppPurchaseActivitySplash inAppPurchaseActivitySplash = (InAppPurchaseActivitySplash) target;
                Intrinsics.checkNotNullParameter(inAppPurchaseActivitySplash, "this$0");
                // The close-button analytics event is logged before going back.
                AppHelpers.logSelectItem(inAppPurchaseActivitySplash, "InAppPurchaseSplash_closeBtn_clicked");
                inAppPurchaseActivitySplash.onBackPressed();
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An email failure is caught and printed, so the drawer still closes.
                try {
                    AppHelpers.sendDeviceInfoEmail(mainActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null binding or null drawer skips the close without error.
                MainActivityBinding binding = mainActivity.getBinding();
                if (binding != null) {
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawers();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                WallpaperPreviewActivity wallpaperPreviewActivity = (WallpaperPreviewActivity) target;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                // Starts the Play in-app review request. ReviewAndAdListener with mode 3 runs when
                // the request completes, while the preview dialog below is dismissed at once.
                ReviewManager reviewManager = ReviewManagerFactory.create(wallpaperPreviewActivity);
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.addOnCompleteListener(new ReviewAndAdListener(wallpaperPreviewActivity, reviewManager, 3));
                SplashActivity.consentFlowReady = false;
                Dialog dialog2 = wallpaperPreviewActivity.previewDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // resumed is a one-shot gate: the first tap clears it, and further taps do nothing
                // until it is set true again elsewhere.
                if (homeFragment.resumed) {
                    homeFragment.resumed = false;
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext, "HomeFragment_viewall_animations");
                    // The ad path is entered when an interstitial is pending, or when shownAd
                    // exists and the click counter equals the interval exactly. Example: interval
                    // 3, count 3, no pending ad and shownAd set takes the ad path; otherwise the
                    // screen opens directly further down.
                    if (InterstitialAdManager.pendingAd != null || (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == BatteryApplication.interstitialClickInterval)) {
                        // The destination is stored on the fragment's target field before any
                        // delayed step runs.
                        homeFragment.target = "viewallanimation";
                        if (InterstitialAdManager.pendingAd != null) {
                            // With a pending ad, the first firstInterstitialClicks taps navigate
                            // straight away and are counted instead of showing the ad. Example:
                            // with a limit of 2, the first two taps open the screen and the third
                            // shows the waiting dialog.
                            int switches = AdCounters.firstInterstitialClickCount;
                            int switchLimit = BatteryApplication.firstInterstitialClicks;
                            if (switches < switchLimit) {
                                AdCounters.firstInterstitialClickCount++;
                                BatteryAlarmAnimationActivity.source = "animations";
                                homeFragment.startActivity(new Intent(homeFragment.requireContext(), BatteryAlarmAnimationActivity.class));
                                return;
                            }
                            // Shows a waiting dialog, then runs HomeDismissTask in mode 1 after
                            // 1000 ms.
                            HandlerProvider.showWaitingDialog(homeFragment).postDelayed(new HomeDismissTask(homeFragment, 1), 1000);
                            return;
                        } else if (InterstitialAdManager.shownAd == null) {
                            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                            if (remoteConfig != null) {
                                RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
                                if (remoteDetailSettings == null || !remoteDetailSettings.getValue()) {
                                    showAd = 0;
                                }
                                if (showAd != 0) {
                                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                                    if (latestConfig != null) {
                                        RemoteDetailSettings remoteDetailSettings2 = latestConfig.interstitialSettings;
                                        if (remoteDetailSettings2 != null) {
                                            String key = remoteDetailSettings2.getKey();
                                            if (key != null) {
                                                Context requireContext2 = homeFragment.requireContext();
                                                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                                InterstitialAdManager interstitialAdManager = new InterstitialAdManager(requireContext2);
                                                interstitialAdManager.loadAd(key);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            // Reached with no pending ad but with shownAd set and the count at the
                            // interval: shows a waiting dialog, then runs
                            // HomeDialogDismissRunnable in mode 1 after 1000 ms.
                            HandlerProvider.showWaitingDialog(homeFragment).postDelayed(new HomeDialogDismissRunnable(homeFragment, 1), 1000);
                            return;
                        }
                    }
                    // Direct path for when no ad is due: the animations screen opens at once.
                    BatteryAlarmAnimationActivity.source = "animations";
                    Context requireContext3 = homeFragment.requireContext();
                    homeFragment.startActivity(new Intent(requireContext3, BatteryAlarmAnimationActivity.class));
                    int shownCount = AdCounters.interstitialClickCount;
                    // The tap is counted only while the counter is below the interval and no ad is
                    // pending, so the counter stops at the interval. Example: with interval 3, a
                    // count of 2 becomes 3, and the next tap with shownAd set takes the ad path.
                    if (shownCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null) {
                        AdCounters.interstitialClickCount++;
                        return;
                    }
                    return;
                }
                return;
            case 9:
                OverlayPermissionFragment overlayPermissionFragment = (OverlayPermissionFragment) target;
                Intrinsics.checkNotNullParameter(overlayPermissionFragment, "this$0");
                // Acts only when overlay permission is missing; when it is already granted, the
                // click does nothing.
                if (!Settings.canDrawOverlays(overlayPermissionFragment.requireContext())) {
                    Context requireContext4 = overlayPermissionFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext4, "SetAnimationFragment_Overlayother_permission_denied");
                    // The "package:" URI opens the system overlay settings at this app's own
                    // entry. The result comes back under request code 1112, and the fragment
                    // closes right after.
                    Uri parse = Uri.parse("package:" + overlayPermissionFragment.requireActivity().getPackageName());
                    overlayPermissionFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", parse), 1112);
                    overlayPermissionFragment.dismiss();
                    return;
                }
                return;
            case 10:
                SetWallpaperBottomSheet setWallpaperBottomSheet = (SetWallpaperBottomSheet) target;
                Intrinsics.checkNotNullParameter(setWallpaperBottomSheet, "this$0");
                // "small" is recorded as the chosen size before logging, then the small button and
                // its label are highlighted.
                setWallpaperBottomSheet.imageSize = "small";
                Context requireContext5 = setWallpaperBottomSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                AppHelpers.logSelectItem(requireContext5, "SetWallpaperBothScreen_small_Selected");
                MaterialCardView materialCardView = setWallpaperBottomSheet.getBinding().smallBtn;
                Intrinsics.checkNotNullExpressionValue(materialCardView, "smallBtn");
                TextView textView = setWallpaperBottomSheet.getBinding().smallText;
                Intrinsics.checkNotNullExpressionValue(textView, "smallText");
                setWallpaperBottomSheet.highlightSelectedButton(materialCardView, textView);
                return;
            default:
                // The fallback for every other kind value: target must be a ClearTextFieldView.
                ClearTextFieldView clearTextField = (ClearTextFieldView) target;
                EditText editText = clearTextField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place; a null editText skips the whole
                        // branch.
                        text.clear();
                    }
                    // Runs whenever editText exists, even when its text was null, so the end icon
                    // state is updated after the clear.
                    clearTextField.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }

    /**
     * Parameter order is (target, kind), the reverse of the field declarations.
     */
    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
