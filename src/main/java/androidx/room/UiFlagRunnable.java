/*
 * Runs one of several deferred UI follow-ups, chosen by the integer kind fixed at construction, on
 * the single target object that is stored with it. Each branch casts the target to the type that
 * branch expects, so the kind and the target's runtime type must agree or run throws
 * ClassCastException. Kinds 1 to 3 reopen a click or busy flag. Kind 4 closes a dialog fragment.
 * Kind 5 reads the full-battery alarm switch, logs the choice and stores it. Higher kinds hand the
 * target to ad SDK routines.
 */
package androidx.room;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.animation.WallpaperAdapter;
import app.ads.AnimationSettingsFragment;
import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlwaysOnActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.vungle.ads.VungleNativeAd;
import com.vungle.ads.w_2;

public final class UiFlagRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 to 6 have their own cases and any other value, negative ones
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside run, so a mismatched type surfaces when the runnable
     * executes, not when it is built.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                {
                    WallpaperAdapter adapter = (WallpaperAdapter) this.target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Sets the adapter's canClick flag back to true.
                    adapter.canClick = true;
                    return;
                }
            case 2:
                {
                    AlwaysOnActivity activity = (AlwaysOnActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Clears the activity's isBusy flag.
                    activity.isBusy = false;
                    return;
                }
            case 3:
                {
                    AnimationPreviewActivity activity = (AnimationPreviewActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Sets the activity's canClick flag back to true.
                    activity.canClick = true;
                    return;
                }
            case 4:
                {
                    AnimationSettingsFragment sheet = (AnimationSettingsFragment) this.target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    try {
                        // Dismissal is skipped once the fragment's state is saved. An
                        // IllegalStateException thrown here is printed and swallowed rather than
                        // propagated out of run.
                        if (!sheet.isStateSaved()) {
                            sheet.dismissAllowingStateLoss();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 5:
                {
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SettingsBinding binding = fragment.binding;
                    CompoundButton alarmSwitch;
                    int i;
                    // A missing binding or switch is treated the same as an unchecked switch, so i
                    // is 1 only when the switch exists and is checked.
                    if (binding != null && (alarmSwitch = binding.fullBatteryAlarmSwitch) != null && alarmSwitch.isChecked()) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // The analytics event is logged even when preferences is null; only the
                        // stored value is skipped in that case.
                        AppHelpers.logEvent(context, "SettingsFragment_fullbatteryalarm_toggle_on");
                        PreferenceStore preferences = fragment.preferences;
                        if (preferences != null) {
                            preferences.putBoolean("fullbatteryswitch", true);
                        }
                    } else {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Turning the alarm off also shows the paused-notification toast before
                        // false is stored under the same key.
                        AppHelpers.logEvent(context, "SettingsFragment_fullbatteryalarm_toggle_off");
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        String string = fragment.getString(R.string.battery_alarm_notification_paused);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppHelpers.showToast(activity, string);
                        PreferenceStore preferences = fragment.preferences;
                        if (preferences != null) {
                            preferences.putBoolean("fullbatteryswitch", false);
                        }
                    }
                    return;
                }
            case 6:
                // Requires a w_2 target.
                w_2.b((w_2) this.target);
                return;
            default:
                // Every kind not matched above lands here and requires a VungleNativeAd target.
                VungleNativeAd.b.d((VungleNativeAd) this.target);
                return;
        }
    }

    /**
     * Parameters come as target then kind, the reverse of the field order.
     */
    public UiFlagRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
