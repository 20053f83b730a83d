/*
 * Runs one of several deferred follow-ups, chosen by an integer kind fixed at construction,
 * against a single stored target object. Each branch casts the target to the type it expects, so
 * the kind and the target's runtime type must match. Kinds 1 and 2 close an activity's waiting
 * dialog and then move on. The alarm screen continues its flow, while the battery-usage screen
 * finishes and shows a pending interstitial ad if one is loaded. Kind 3 shows a one-time dialog
 * after a download. Kind 4 logs and stores the battery-percentage switch, and the remaining kinds
 * relayout a view or call into the ad SDK.
 */
package androidx.room;

import android.app.Dialog;
import android.content.Context;
import android.widget.CompoundButton;

import app.interstitial.InterstitialAdManager;
import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.binding.SettingsBinding;
import app.callbacks.BatteryUsageAdCallback;
import kotlin.jvm.internal.Intrinsics;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryUsageActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vungle.ads.y_2;
import counters.AdCounters;

public final class WaitingDialogRunnable implements Runnable {
    /**
     * Branch selector for run; values 0 to 6 have cases and everything else goes to the default
     * branch.
     */
    public final int kind;
    /**
     * Cast per branch when run executes; a wrong type fails only then.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.activity.q_2.e(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                {
                    AlarmActivity activity = (AlarmActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog waitingDialog = activity.waitingDialog;
                    // The dialog must have been assigned before this runs; otherwise an
                    // uninitialized-property exception naming waiting_dialog is thrown and nothing
                    // is dismissed.
                    if (waitingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                        throw null;
                    }
                    waitingDialog.dismiss();
                    // The dialog is dismissed before the activity continues, so the next step does
                    // not run under it.
                    activity.continueAfterWaiting();
                    return;
                }
            case 2:
                {
                    BatteryUsageActivity activity = (BatteryUsageActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog waitingDialog = activity.waitingDialog;
                    if (waitingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                        throw null;
                    }
                    waitingDialog.dismiss();
                    // The activity finishes in both paths. When an ad is pending, the shared flags
                    // are set first, then the activity finishes, then the ad is shown, and the
                    // callback is attached after show is called.
                    if (InterstitialAdManager.shownAd != null) {
                        BatteryApplication.isShowingAd = true;
                        // Sets the shared click counter to 1.
                        AdCounters.interstitialClickCount = 1;
                        activity.finish();
                        // InterstitialAdManager.shownAd is a shared static, so each read is
                        // null-checked on its own instead of reusing the first result.
                        InterstitialAd adToShow = InterstitialAdManager.shownAd;
                        if (adToShow != null) {
                            adToShow.show(activity);
                        }
                        InterstitialAd adForCallback = InterstitialAdManager.shownAd;
                        if (adForCallback != null) {
                            adForCallback.setFullScreenContentCallback(new BatteryUsageAdCallback(activity));
                        }
                    } else {
                        activity.finish();
                    }
                    return;
                }
            case 3:
                {
                    WallpaperPreviewActivity activity = (WallpaperPreviewActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The static flag is cleared before the dialog opens, so one started download
                    // yields at most one dialog. If no download was started, nothing happens.
                    if (WallpaperPreviewActivity.downloadStarted) {
                        WallpaperPreviewActivity.downloadStarted = false;
                        activity.showPostActionDialog();
                    }
                    return;
                }
            case 4:
                {
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SettingsBinding binding = fragment.binding;
                    CompoundButton percentageSwitch;
                    int i;
                    // A null binding or switch counts as unchecked, giving i equal to 0.
                    if (binding != null && (percentageSwitch = binding.batteryPercentageSwitch) != null && percentageSwitch.isChecked()) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // The event is logged even if preferences is null. The value goes under
                        // the batterypercentage key, and unlike the alarm switch neither path
                        // shows a toast.
                        AppHelpers.logEvent(context, "SettingsFragment_batterypercentage_toggle_on");
                        PreferenceStore preferences = fragment.preferences;
                        if (preferences != null) {
                            preferences.putBoolean("batterypercentage", true);
                        }
                    } else {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        AppHelpers.logEvent(context, "SettingsFragment_batterypercentage_toggle_off");
                        PreferenceStore preferences = fragment.preferences;
                        if (preferences != null) {
                            preferences.putBoolean("batterypercentage", false);
                        }
                    }
                    return;
                }
            case 5:
                ((com.google.android.material.timepicker.RadialLayout) this.target).updateLayoutParams();
                return;
            case 6:
                // Requires a y_2 target.
                y_2.a.e((y_2) this.target);
                return;
            default:
                // Every unmatched kind requires an f_2 target.
                com.vungle.ads.internal.presenter.f_2.f((com.vungle.ads.internal.presenter.f_2) this.target);
                return;
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    public WaitingDialogRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
