/*
 * Handles clicks for another set of screens through one listener: the action code picks a case,
 * which casts the stored target to its expected type and acts on it. Cases close screens or
 * sheets, toggle a feedback reason, restore banner and native ad views after a dialog closes,
 * request media permissions through Dexter, switch a dashboard pager, open the purchase screen, or
 * post delayed work. Several cases read or write static fields of other classes, such as banner
 * and resume flags, so their effect reaches beyond the clicked screen. The action code and target
 * type must match, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationColoredPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;

import app.ads.InfoBottomSheet;
import app.billing.AppHelpers;
import app.billing.PermissionResultListener;
import app.binding.DashboardBinding;
import app.binding.ExploreBinding;
import app.binding.LoadingBinding;
import databinding.FragmentHomeBinding;
import app.binding.MainActivityBinding;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class MixedClickListener implements View.OnClickListener {

    /**
     * Values 0 to 9 have their own cases; any other value is handled as the SettingsFragment case.
     */
    public final int action;
    public final Object target;

    public MixedClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AnimationColoredPreviewActivity activity = (AnimationColoredPreviewActivity) this.target;
                // Kotlin null check on the target, thrown before the case does anything.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                ExploreActivity activity = (ExploreActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExploreBinding exploreBinding = activity.binding;
                if (exploreBinding != null && exploreBinding.charBatteryAlarmCheck != null) {
                    activity.selectOption(exploreBinding.charBatteryAlarmCheck);
                    return;
                }
                return;
            }
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StringBuilder stringBuilder = activity.reasonBuilder;
                // Toggles the best-app reason: the flag, the selected count, the card color, the
                // checkbox icon and the reason text change together on each click.
                if (activity.hasWallpapersNoGood) {
                    activity.hasWallpapersNoGood = false;
                    activity.selectedCount--;
                    activity.updateCardColor();
                    activity.getBinding().bestAppCheckbox.setImageResource(R.drawable.ic_checkboxuncheked);
                    String bestApp = activity.getString(R.string.best_app_so_far);
                    Intrinsics.checkNotNullExpressionValue(bestApp, "getString(...)");
                    // Removal finds the first occurrence of the text, deletes it, then deletes the
                    // character now at that index, which is the newline appended with it; reasons
                    // "A", newline, best-app text, newline leave "A" and one newline. If the text
                    // is absent, only the flag, count, color and icon change.
                    int index = stringBuilder.indexOf(bestApp);
                    if (index != -1) {
                        stringBuilder.replace(index, bestApp.length() + index, "");
                        stringBuilder.deleteCharAt(index);
                    }
                    return;
                }
                activity.hasWallpapersNoGood = true;
                activity.selectedCount++;
                activity.updateCardColor();
                activity.getBinding().bestAppCheckbox.setImageResource(R.drawable.ic_checkboxchecked);
                // Each entry is stored as its text plus a newline, the form the removal branch
                // expects.
                stringBuilder.append(activity.getString(R.string.best_app_so_far)).append("\n");
                return;
            }
            case 3: {
                InAppPurchaseActivity activity = (InAppPurchaseActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 4: {
                MainActivity activity = (MainActivity) this.target;
                boolean showBanner = MainActivity.shouldShowBanner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Dismisses the dialog if present, then marks the banner as allowed again.
                Dialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                MainActivity.shouldShowBanner = true;
                // The home screen's native ad panel is shown again only when HomeFragment reports
                // an ad pending and its binding has the panel.
                if (HomeFragment.adPending) {
                    LoadingBinding loadingBinding = HomeFragment.binding;
                    View panel = loadingBinding != null ? loadingBinding.nativeAdLayout : null;
                    if (panel != null) {
                        panel.setVisibility(View.VISIBLE);
                    }
                }
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings featureSetting;
                // The bottom banner is shown only when remote config exists, its
                // bottomNavigationBanner setting is on and interstitials are not disabled;
                // otherwise its visibility is left unchanged, never hidden here.
                if (remoteConfig == null || (featureSetting = remoteConfig.bottomNavigationBanner) == null || !featureSetting.getValue()) {
                    showBanner = false;
                } else {
                    showBanner = true;
                }
                if (showBanner) {
                    if (!SplashActivity.interstitialDisabled) {
                        ViewGroup bottomBar = null;
                        MainActivityBinding mainBinding = activity.getBinding();
                        if (mainBinding != null) {
                            bottomBar = mainBinding.layoutShowBannerAds;
                        }
                        if (bottomBar != null) {
                            bottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Cleared at the end of every path through this case.
                SplashActivity.consentFlowReady = false;
                return;
            }
            case 5: {
                MyAnimationsActivity activity = (MyAnimationsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for both
                // external storage permissions. Both branches report through the same result and
                // error listener types.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = {"android.permission.READ_MEDIA_IMAGES"};
                    Dexter.withContext(activity).withPermissions((String[]) Arrays.copyOf(permissions, 1)).withListener(new PermissionResultListener(new EmptyStateUpdater(activity), activity)).withErrorListener(new androidx.fragment.app.PermissionErrorLogger(activity)).check();
                } else {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    Dexter.withContext(activity).withPermissions((String[]) Arrays.copyOf(permissions, 2)).withListener(new PermissionResultListener(new EmptyStateUpdater(activity), activity)).withErrorListener(new androidx.fragment.app.PermissionErrorLogger(activity)).check();
                }
                return;
            }
            case 6: {
                WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Static resumeReady guard: cleared before requesting, so further taps do nothing
                // until other code sets it again.
                if (WallpaperPreviewActivity.resumeReady) {
                    WallpaperPreviewActivity.resumeReady = false;
                    // On Android 13 and later asks for READ_MEDIA_IMAGES with one callback; below
                    // that only WRITE_EXTERNAL_STORAGE, with a different callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String[] permissions = {"android.permission.READ_MEDIA_IMAGES"};
                        Dexter.withContext(activity).withPermissions((String[]) Arrays.copyOf(permissions, 1)).withListener(new PermissionResultListener(new WallpaperPreviewListener(activity), activity)).withErrorListener(new androidx.fragment.app.PermissionErrorLogger(activity)).check();
                        return;
                    }
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    Dexter.withContext(activity).withPermissions((String[]) Arrays.copyOf(permissions, 1)).withListener(new PermissionResultListener(new WallpaperRemoteCallback(activity), activity)).withErrorListener(new androidx.fragment.app.PermissionErrorLogger(activity)).check();
                    return;
                }
                return;
            }
            case 7: {
                ChargingHistoryFragment fragment = (ChargingHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DashboardBinding dashboardBinding = fragment.binding;
                // Moves the pager to its second page, index 1; a missing binding or pager skips
                // that step.
                ViewPager2 viewPager2 = dashboardBinding != null ? dashboardBinding.pager : null;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(1);
                }
                DashboardBinding dashboardBinding2 = fragment.binding;
                if (dashboardBinding2 != null) {
                    TextView textView = dashboardBinding2.caption;
                    if (textView != null) {
                        MaterialCardView materialCardView = dashboardBinding2.ninthCard;
                        // Throws if the ninth card is null; highlighting runs only when the
                        // binding and caption are present.
                        Intrinsics.checkNotNull(materialCardView);
                        fragment.highlightTab(materialCardView, textView);
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                HomeFragment fragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs the premium button event, then opens the purchase screen from the hosting
                // activity.
                AppHelpers.logSelectItem(fragment.requireContext(), "HomeFragment_PremiumBtn_Clicked");
                fragment.startActivity(new Intent(fragment.requireActivity(), InAppPurchaseActivity.class));
                return;
            }
            case 9: {
                InfoBottomSheet sheet = (InfoBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Posts the work 250 ms later on a Handler bound to the current thread's looper,
                // which for a click is the main thread.
                new Handler().postDelayed(new androidx.room.UiFlagRunnable(fragment, 5), 250);
                return;
            }
        }
    }
}
