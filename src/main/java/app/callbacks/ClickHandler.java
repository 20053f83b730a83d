/*
 * One click listener serves many screens. The integer action chosen at construction picks the
 * onClick branch, and target holds the screen object that branch casts it to, so an action code
 * paired with the wrong type throws ClassCastException. Several branches read static counters in
 * AdCounters and static ads in InterstitialAdManager to decide whether a tap opens its destination
 * at once or first shows a waiting dialog and posts a delayed runnable. Other branches toggle a
 * feedback reason, dismiss dialogs, open the feedback or purchase screens, or start the in-app
 * review flow.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ads.RewardedAdFragment;
import app.ads.HomeDialogFlagRunnable;
import app.ads.HomeDialogRefreshRunnable;
import app.ads.HomeDialogDismissRunnable;
import app.binding.ActivityFeedbackBinding;
import app.binding.BatteryAlarmBinding;
import app.binding.ExploreBinding;
import app.binding.LoadingBinding;
import databinding.FragmentHomeBinding;
import app.binding.MainActivityBinding;
import app.billing.AppHelpers;
import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;
import app.animation.HandlerProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Action codes map to target types as follows: 0 AnimationPreviewActivity, 1
 * BatteryAlarmAnimationActivity, 2 ExploreActivity, 3 FeedbackActivity, 4 InAppPurchaseActivity, 5
 * MainActivity, 6 BatteryFragment, 7 ChargingHistoryFragment, 8 HomeFragment, 9
 * RewardedAdFragment, and any other value SettingsFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object and cast in each branch, so its runtime type must match the action code.
     */
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            // Rate-us tap. The static FeedbackActivity.source is set before startActivity, so the
            // value is in place when the new screen is created. It then clears
            // SplashActivity.consentFlowReady and dismisses the preview's dialog if one exists.
            case 0:
                AnimationPreviewActivity animationPreviewActivity = (AnimationPreviewActivity) target;
                Intrinsics.checkNotNullParameter(animationPreviewActivity, "this$0");
                FeedbackActivity.source = "rateus";
                animationPreviewActivity.startActivity(new Intent(animationPreviewActivity, FeedbackActivity.class));
                SplashActivity.consentFlowReady = false;
                Dialog dialog = animationPreviewActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Animations button. showAnimation runs only when the static binding and its title
            // exist, and then the card view is required: a missing card throws
            // NullPointerException from checkNotNull. After that, whether or not the animation
            // ran, the pager returns to page 0 and the image view is hidden.
            case 1:
                BatteryAlarmAnimationActivity batteryAlarmAnimationActivity = (BatteryAlarmAnimationActivity) target;
                Intrinsics.checkNotNullParameter(batteryAlarmAnimationActivity, "this$0");
                BatteryAlarmBinding batteryAlarmBinding = BatteryAlarmAnimationActivity.binding;
                if (batteryAlarmBinding != null) {
                    TextView textView = batteryAlarmBinding.title;
                    if (textView != null) {
                        AppHelpers.logSelectItem(batteryAlarmAnimationActivity, "BatteryAlarmAnimationActivity_AnimationsBtn_click");
                        BatteryAlarmBinding cardBinding = BatteryAlarmAnimationActivity.binding;
                        MaterialCardView cardView = cardBinding != null ? cardBinding.cardView : null;
                        Intrinsics.checkNotNull(cardView);
                        batteryAlarmAnimationActivity.showAnimation(cardView, textView);
                    }
                }
                BatteryAlarmBinding pagerBinding = BatteryAlarmAnimationActivity.binding;
                ViewPager2 pager = pagerBinding != null ? pagerBinding.pager : null;
                if (pager != null) {
                    pager.setCurrentItem(0);
                }
                BatteryAlarmBinding imageBinding = BatteryAlarmAnimationActivity.binding;
                ImageView imageView = imageBinding != null ? imageBinding.imageView : null;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                    return;
                }
                return;
            // Selects the device-info option in the explore screen. Nothing happens when the
            // binding or the check image is missing.
            case 2:
                ExploreActivity exploreActivity = (ExploreActivity) target;
                Intrinsics.checkNotNullParameter(exploreActivity, "this$0");
                ExploreBinding exploreBinding = exploreActivity.binding;
                if (exploreBinding != null) {
                    ImageView deviceInfoCheck = exploreBinding.charDeviceInfoCheck;
                    if (deviceInfoCheck != null) {
                        exploreActivity.selectOption(deviceInfoCheck);
                        return;
                    }
                    return;
                }
                return;
            // Toggles the "other" feedback reason, with hasWriteYours as the checked state.
            // Selecting whitens the label text, sets hasOtherReason, raises selectedCount,
            // recolours the card, shows the checked icon and appends the label plus a newline to
            // reasonBuilder.
            case 3:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                if (!feedbackActivity.hasWriteYours) {
                    feedbackActivity.hasWriteYours = true;
                    ActivityFeedbackBinding feedbackBinding = feedbackActivity.getBinding();
                    if (feedbackBinding != null) {
                        TextView textView = feedbackBinding.otherText;
                        if (textView != null) {
                            textView.setTextColor(ContextCompat.getColor(feedbackActivity, R.color.white));
                        }
                    }
                    feedbackActivity.hasOtherReason = true;
                    // selectedCount goes up here and down in the unselect branch, so it stays
                    // balanced as long as taps alternate through this toggle.
                    feedbackActivity.selectedCount++;
                    feedbackActivity.updateCardColor();
                    feedbackActivity.getBinding().otherCheckbox.setImageResource(R.drawable.ic_checkboxchecked);
                    feedbackActivity.reasonBuilder.append(feedbackActivity.getString(R.string.other)).append("\n");
                    return;
                }
                // Unselecting reverses each step: grey text, hasOtherReason cleared, count
                // lowered, unchecked icon, and the label taken out of reasonBuilder.
                feedbackActivity.hasWriteYours = false;
                ActivityFeedbackBinding feedbackBinding = feedbackActivity.getBinding();
                if (feedbackBinding != null) {
                    TextView textView = feedbackBinding.otherText;
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#74777A"));
                    }
                }
                feedbackActivity.hasOtherReason = false;
                feedbackActivity.selectedCount--;
                feedbackActivity.updateCardColor();
                feedbackActivity.getBinding().otherCheckbox.setImageResource(R.drawable.ic_checkboxuncheked);
                String label = feedbackActivity.getString(R.string.other);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                // Removes the first match of the label and then the character after it, which is
                // the newline appended on select. If the label were "Other" and reasonBuilder held
                // "Slow\nOther\n", indexOf gives 5, replace deletes positions 5 to 9 to leave
                // "Slow\n\n", and deleteCharAt(5) drops the extra newline to give "Slow\n". When
                // the label is not found, reasonBuilder is left unchanged.
                int index = feedbackActivity.reasonBuilder.indexOf(label);
                if (index != -1) {
                    feedbackActivity.reasonBuilder.replace(index, label.length() + index, "");
                    feedbackActivity.reasonBuilder.deleteCharAt(index);
                    return;
                }
                return;
            // Dismisses the purchase screen's dialog if it exists.
            case 4:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) target;
                Intrinsics.checkNotNullParameter(inAppPurchaseActivity, "this$0");
                Dialog purchaseDialog = inAppPurchaseActivity.dialog;
                if (purchaseDialog != null) {
                    purchaseDialog.dismiss();
                    return;
                }
                return;
            // Dismisses the main dialog and sets MainActivity.shouldShowBanner. When
            // HomeFragment.adPending is set, it also makes the home native ad layout visible.
            case 5:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Dialog mainDialog = mainActivity.dialog;
                if (mainDialog != null) {
                    mainDialog.dismiss();
                }
                MainActivity.shouldShowBanner = true;
                if (HomeFragment.adPending) {
                    LoadingBinding loadingBinding = HomeFragment.binding;
                    View nativeAdLayout = loadingBinding != null ? loadingBinding.nativeAdLayout : null;
                    if (nativeAdLayout != null) {
                        nativeAdLayout.setVisibility(View.VISIBLE);
                    }
                }
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings remoteDetailSettings = remoteConfig != null ? remoteConfig.bottomNavigationBanner : null;
                // The ternary turns a missing config, a missing setting or a false value into 0.
                // The banner layout is made visible only when the bottomNavigationBanner setting
                // is true and SplashActivity.interstitialDisabled is false; otherwise its
                // visibility is left unchanged.
                if (((remoteDetailSettings == null || !remoteDetailSettings.getValue()) ? 0 : 1) != 0 && !SplashActivity.interstitialDisabled) {
                    MainActivityBinding binding = mainActivity.getBinding();
                    View bannerLayout = binding != null ? binding.layoutShowBannerAds : null;
                    if (bannerLayout != null) {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Requests the Play in-app review flow. The asynchronous result goes to
                // ReviewAndAdListener, built with this activity, the same ReviewManager and action
                // code 2.
                ReviewManager reviewManager = ReviewManagerFactory.create(mainActivity);
                Task task = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                task.addOnCompleteListener(new ReviewAndAdListener(mainActivity, reviewManager, 2));
                return;
            // Health tips tap, gated by adPending, which is cleared at once, so further taps do
            // nothing until it is set again. A runnable is posted on the main looper 250 ms later,
            // and the destination is recorded before any navigation or ad path.
            case 6:
                BatteryFragment batteryFragment = (BatteryFragment) target;
                Intrinsics.checkNotNullParameter(batteryFragment, "this$0");
                if (batteryFragment.adPending) {
                    batteryFragment.adPending = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedAdRunnable(batteryFragment, 4), 250L);
                    Context requireContext = batteryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext, "BatteryAlarmFragment_to_healthtips");
                    batteryFragment.destination = "batteryhealth";
                    // First phase, while MainActivity.interstitialSkipped is false. Each direct
                    // navigation raises firstInterstitialClickCount. Once a pendingAd exists and
                    // the count has reached firstInterstitialClicks, the flag is set, a waiting
                    // dialog is shown and a runnable is posted after 1000 ms instead of
                    // navigating. For example, with firstInterstitialClicks of 2, a count starting
                    // at 0 and an ad ready, the first two taps open HealthTipsActivity (count 1,
                    // then 2) and the third shows the dialog.
                    if (!MainActivity.interstitialSkipped) {
                        if (InterstitialAdManager.pendingAd == null) {
                            AdCounters.firstInterstitialClickCount++;
                            Context context = batteryFragment.requireContext();
                            batteryFragment.startActivity(new Intent(context, HealthTipsActivity.class));
                            return;
                        } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                            MainActivity.interstitialSkipped = true;
                            batteryFragment.showWaitingDialog();
                            new Handler().postDelayed(new androidx.activity.LoadingDialogAdRunnable(batteryFragment, 6), 1000L);
                            return;
                        } else {
                            AdCounters.firstInterstitialClickCount++;
                            Context context = batteryFragment.requireContext();
                            batteryFragment.startActivity(new Intent(context, HealthTipsActivity.class));
                            return;
                        }
                    } else if (AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval) {
                        Context context = batteryFragment.requireContext();
                        batteryFragment.startActivity(new Intent(context, HealthTipsActivity.class));
                        AdCounters.interstitialClickCount++;
                        return;
                    } else if (InterstitialAdManager.shownAd != null) {
                        batteryFragment.destination = "batteryhealth";
                        batteryFragment.showWaitingDialog();
                        new Handler().postDelayed(new TargetActionRunnable(batteryFragment, 5), 1000L);
                        return;
                    } else {
                        Context context = batteryFragment.requireContext();
                        batteryFragment.startActivity(new Intent(context, HealthTipsActivity.class));
                        return;
                    }
                }
                return;
            // Battery usage tap. When canShowAds() is false, the fragment only refreshes.
            // Otherwise isClickable gates the tap and is cleared at once, and the first phase
            // follows the same rules as the health tips branch, posting BackAdRunnable after 1000
            // ms.
            case 7:
                ChargingHistoryFragment chargingHistoryFragment = (ChargingHistoryFragment) target;
                Intrinsics.checkNotNullParameter(chargingHistoryFragment, "this$0");
                if (chargingHistoryFragment.canShowAds()) {
                    if (chargingHistoryFragment.isClickable) {
                        chargingHistoryFragment.isClickable = false;
                        chargingHistoryFragment.selectedScreen = "batteryusage";
                        if (!MainActivity.interstitialSkipped) {
                            if (InterstitialAdManager.pendingAd == null) {
                                AdCounters.firstInterstitialClickCount++;
                                Context context = chargingHistoryFragment.requireContext();
                                chargingHistoryFragment.startActivity(new Intent(context, BatteryUsageActivity.class));
                                return;
                            } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                                MainActivity.interstitialSkipped = true;
                                chargingHistoryFragment.showWaitingDialog();
                                new Handler().postDelayed(new androidx.fragment.app.BackAdRunnable(chargingHistoryFragment, 8), 1000L);
                                return;
                            } else {
                                AdCounters.firstInterstitialClickCount++;
                                Context context = chargingHistoryFragment.requireContext();
                                chargingHistoryFragment.startActivity(new Intent(context, BatteryUsageActivity.class));
                                return;
                            }
                        } else if (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                            Context context = chargingHistoryFragment.requireContext();
                            chargingHistoryFragment.startActivity(new Intent(context, BatteryUsageActivity.class));
                            AdCounters.interstitialClickCount++;
                            return;
                        } else {
                            chargingHistoryFragment.selectedScreen = "batteryusage";
                            chargingHistoryFragment.showWaitingDialog();
                            new Handler().postDelayed(new androidx.appcompat.widget.ClickDelayRunnable(chargingHistoryFragment, 9), 1000L);
                            return;
                        }
                    }
                    return;
                } else {
                    chargingHistoryFragment.refresh();
                    return;
                }
            // Edit-profile tap, gated by resumed, which is cleared at once. HomeDialogFlagRunnable
            // is posted after 500 ms, before the click is logged.
            case 8:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (homeFragment.resumed) {
                    homeFragment.resumed = false;
                    new Handler().postDelayed(new HomeDialogFlagRunnable(homeFragment, 1), 500L);
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext, "HomeFragment_editprofile");
                    // The profile dialog opens directly when there is no pendingAd and either no
                    // shownAd or a counter that differs from the interval. The counter rises only
                    // while it is below the interval and no pendingAd exists, so it stops at the
                    // interval. For example, with an interval of 3 and a start at 0, it goes 1, 2,
                    // 3, and once a shownAd exists the next tap takes the ad path.
                    if (InterstitialAdManager.pendingAd == null && (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount != BatteryApplication.interstitialClickInterval)) {
                        homeFragment.showEditProfileDialog();
                        if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null) {
                            AdCounters.interstitialClickCount++;
                            return;
                        }
                        return;
                    }
                    // Ad path. The target is recorded as profiledialog, and a pending ad takes
                    // precedence over a shown one. The result of HandlerProvider.showWaitingDialog
                    // receives the runnable posted after 1000 ms.
                    homeFragment.target = "profiledialog";
                    if (InterstitialAdManager.pendingAd != null) {
                        HandlerProvider.showWaitingDialog(homeFragment).postDelayed(new HomeDialogRefreshRunnable(homeFragment, 1), 1000L);
                    } else if (InterstitialAdManager.shownAd != null) {
                        HandlerProvider.showWaitingDialog(homeFragment).postDelayed(new HomeDialogDismissRunnable(homeFragment, 1), 1000L);
                    } else {
                        // When neither ad is held, a new interstitial load starts with the key of
                        // the interstitialSettings remote setting, but only if that setting is
                        // present and true. Without a key, nothing happens.
                        RemoteConfig config = BatteryApplication.remoteConfig;
                        RemoteDetailSettings interstitialSettings = config != null ? config.interstitialSettings : null;
                        if (((interstitialSettings == null || !interstitialSettings.getValue()) ? 0 : 1) != 0) {
                            RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                            // Reads the config and setting again to get the key, reusing the
                            // interstitialSettings local.
                            String key = (latestConfig == null || (interstitialSettings = latestConfig.interstitialSettings) == null) ? null : interstitialSettings.getKey();
                            if (key != null) {
                                Context context = homeFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                new InterstitialAdManager(context).loadAd(key);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Dismisses the dialog fragment and then finishes its hosting activity.
            case 9:
                RewardedAdFragment adDialogFragment = (RewardedAdFragment) target;
                Intrinsics.checkNotNullParameter(adDialogFragment, "this$0");
                adDialogFragment.dismiss();
                adDialogFragment.requireActivity().finish();
                return;
            // Premium button: logs the click and opens InAppPurchaseActivity from the hosting
            // activity. Any action value outside 0 to 9 reaches this branch, so target must then
            // be a SettingsFragment.
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Context requireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppHelpers.logSelectItem(requireContext, "Settings_PremiumBtn_Clicked");
                settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), InAppPurchaseActivity.class));
                return;
        }
    }
}
