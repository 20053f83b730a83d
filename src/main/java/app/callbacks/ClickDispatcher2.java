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

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher2(Object child, int action) {
        this.action=action;
        target=child;
    }

    @Override
    public final void onClick(View view) {
        int id = this.action;
        int i = 1;
        Object myChild = target;
        switch (id) {
            case 0:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity batteryAlarmAnimationActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity) myChild;
                Intrinsics.checkNotNullParameter(batteryAlarmAnimationActivity, "this$0");
                Dialog dialog = batteryAlarmAnimationActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity feedbackActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity) myChild;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.onBackPressed();
                return;
            case 2:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash inAppPurchaseActivitySplash = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivitySplash) myChild;
                Intrinsics.checkNotNullParameter(inAppPurchaseActivitySplash, "this$0");
                AppHelpers.logSelectItem(inAppPurchaseActivitySplash, "InAppPurchaseSplash_trial_ButtonClicked");
                PurchaseLayoutBinding inAppPurchaseBinding = inAppPurchaseActivitySplash.getBinding();
                if (inAppPurchaseBinding != null) {
                    ImageView radioFirst = inAppPurchaseBinding.planRadioButton;
                    if (radioFirst != null) {
                        radioFirst.setImageResource(R.drawable.radio_button_circle);
                    }
                }
                PurchaseLayoutBinding inAppPurchaseBinding2 = inAppPurchaseActivitySplash.getBinding();
                if (inAppPurchaseBinding2 != null) {
                    ImageView radioSecond = inAppPurchaseBinding2.trialRadioButton;
                    if (radioSecond != null) {
                        radioSecond.setImageResource(R.drawable.radio_btn_checked);
                    }
                }
                PurchaseLayoutBinding inAppPurchaseBinding3 = inAppPurchaseActivitySplash.getBinding();
                if (inAppPurchaseBinding3 != null) {
                    MaterialCardView cardFirst = inAppPurchaseBinding3.trialCard;
                    if (cardFirst != null) {
                        cardFirst.setCardBackgroundColor(Color.parseColor("#162930"));
                    }
                }
                PurchaseLayoutBinding inAppPurchaseBinding4 = inAppPurchaseActivitySplash.getBinding();
                if (inAppPurchaseBinding4 != null) {
                    MaterialCardView cardSecond = inAppPurchaseBinding4.planCard;
                    if (cardSecond != null) {
                        cardSecond.setCardBackgroundColor(ContextCompat.getColor(inAppPurchaseActivitySplash, R.color.transparent));
                    }
                }
                inAppPurchaseActivitySplash.productId = "battery_weekly_premium_3trial";
                return;
            case 3:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity wallpaperPreviewActivity = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity) myChild;
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity.source = "rateuswall";
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity.consentFlowReady = false;
                Intent intent = new Intent(wallpaperPreviewActivity, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity.class);
                wallpaperPreviewActivity.startActivity(intent);
                Dialog dialog2 = wallpaperPreviewActivity.previewDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 4:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment homeFragment = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment) myChild;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context requireContext = homeFragment.requireContext();
                if (!AppHelpers.isNetworkAvailable(requireContext)) {
                    homeFragment.handleNoConnection();
                    return;
                } else if (homeFragment.resumed) {
                    homeFragment.resumed = false;
                    Context requireContext2 = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext2, "HomeFragment_viewall_wallpapers");
                    if (InterstitialAdManager.pendingAd != null || (InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval)) {
                        if (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment.wallpapers != null) {
                            homeFragment.target = "viewallwallpaper";
                            if (InterstitialAdManager.pendingAd != null) {
                                if (AdCounters.firstInterstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.firstInterstitialClicks) {
                                    Handler handler = HandlerProvider.showWaitingDialog(homeFragment);
                                    Runnable runnable = new HomeDialogFlagRunnable(homeFragment, 0);
                                    handler.postDelayed(runnable, 1000);
                                    return;
                                }
                                AdCounters.firstInterstitialClickCount++;
                                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.source = "wallpapers";
                                Context requireContext3 = homeFragment.requireContext();
                                Intent intent2 = new Intent(requireContext3, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                                homeFragment.startActivity(intent2);
                                return;
                            } else if (InterstitialAdManager.shownAd != null) {
                                Handler handler = HandlerProvider.showWaitingDialog(homeFragment);
                                Runnable runnable = new HomeDialogRunnableC(homeFragment, 0);
                                handler.postDelayed(runnable, 1000);
                                return;
                            } else {
                                RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                                if (remoteConfig != null) {
                                    com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
                                    if (remoteDetailSettings == null || !remoteDetailSettings.getValue()) {
                                        i = 0;
                                    }
                                    if (i != 0) {
                                        RemoteConfig remoteConfig2 = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                                        if (remoteConfig2 != null) {
                                            com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings2 = remoteConfig2.interstitialSettings;
                                            String key = remoteDetailSettings2 != null ? remoteDetailSettings2.getKey() : null;
                                            if (key != null) {
                                                Context requireContext4 = homeFragment.requireContext();
                                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                                                new InterstitialAdManager(requireContext4).loadAd(key);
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
                        Context requireContext5 = homeFragment.requireContext();
                        Intent intent3 = new Intent(requireContext5, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                        homeFragment.startActivity(intent3);
                        if (AdCounters.interstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval
                                || InterstitialAdManager.pendingAd != null) {
                            return;
                        }
                    } else {
                        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.source = "wallpapers";
                        Context requireContext6 = homeFragment.requireContext();
                        Intent intent4 = new Intent(requireContext6, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity.class);
                        homeFragment.startActivity(intent4);
                        if (AdCounters.interstitialClickCount >= com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.interstitialClickInterval
                                || InterstitialAdManager.pendingAd != null) {
                            return;
                        }
                    }
                    AdCounters.interstitialClickCount++;
                    return;
                } else {
                    return;
                }
            case 5:
                SetWallpaperBottomSheet setWallpaperBottomSheet = (SetWallpaperBottomSheet) myChild;
                Intrinsics.checkNotNullParameter(setWallpaperBottomSheet, "this$0");
                setWallpaperBottomSheet.requestedTarget = "both";
                RemoteConfig remoteConfig3 = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings3;
                if (remoteConfig3 == null || (remoteDetailSettings3 = remoteConfig3.setWallpaperInterstitial) == null || !remoteDetailSettings3.getValue()) {
                    i = 0;
                }
                if (i != 0) {
                    RemoteConfig remoteConfig = com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication.remoteConfig;
                    if (remoteConfig != null) {
                        com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings remoteDetailSettings = remoteConfig.setWallpaperInterstitial;
                        String key = remoteDetailSettings != null ? remoteDetailSettings.getKey() : null;
                        if (key != null) {
                            setWallpaperBottomSheet.loadInterstitialAd(key);
                            return;
                        }
                        return;
                    }
                    return;
                }
                setWallpaperBottomSheet.requestPreviewSet();
                setWallpaperBottomSheet.postPreviewUpdate();
                setWallpaperBottomSheet.dispatchWallpaperRequest();
                return;
            case 6:
                com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment settingsFragment = (com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment) myChild;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (settingsFragment.resumed) {
                    Context requireContext7 = settingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    AppHelpers.logSelectItem(requireContext7, "SettingsFragment_to_shareapp");
                    settingsFragment.resumed = false;
                    new Handler().postDelayed(new androidx.fragment.app.BackAdRunnable(settingsFragment, 11), 500L);
                    com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity.origin = "main";
                    FragmentActivity requireActivity = settingsFragment.requireActivity();
                    settingsFragment.startActivity(new Intent(requireActivity, com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.LanguageActivity.class));
                    return;

                }
                return;
            default:
                com.vungle.ads.VungleNativeAd vungleAd = (com.vungle.ads.VungleNativeAd) myChild;
                com.vungle.ads.VungleNativeAd.handleClick(vungleAd, view);
        }
    }
}
