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
import com.google.android.gms.ads.nativead.NativeAd;
import com.vungle.ads.VungleNativeAd;
import com.vungle.ads.w_2;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b_5;

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.a;
        Object obj = this.b_5;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                {
                    WallpaperAdapter adapter = (WallpaperAdapter) obj;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    adapter.canClick = true;
                    return;
                }
            case 2:
                {
                    AlwaysOnActivity activity = (AlwaysOnActivity) obj;
                    AlwaysOnActivity instance = AlwaysOnActivity.instance;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.isBusy = false;
                    return;
                }
            case 3:
                {
                    AnimationPreviewActivity activity = (AnimationPreviewActivity) obj;
                    Integer animationIndex = AnimationPreviewActivity.selectedAnimationId;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.canClick = true;
                    return;
                }
            case 4:
                {
                    AnimationSettingsFragment sheet = (AnimationSettingsFragment) obj;
                    Integer selectedIndex = AnimationSettingsFragment.animationToShow;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    try {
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
                    SettingsFragment fragment = (SettingsFragment) obj;
                    NativeAd nativeAd = SettingsFragment.nativeAd;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SettingsBinding binding = fragment.binding;
                    CompoundButton alarmSwitch;
                    int i;
                    if (binding != null && (alarmSwitch = binding.fullBatteryAlarmSwitch) != null && alarmSwitch.isChecked()) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        AppHelpers.logEvent(context, "SettingsFragment_fullbatteryalarm_toggle_on");
                        PreferenceStore preferences = fragment.preferences;
                        if (preferences != null) {
                            preferences.putBoolean("fullbatteryswitch", true);
                        }
                    } else {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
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
                w_2.b((w_2) obj);
                return;
            default:
                VungleNativeAd.b.d((VungleNativeAd) obj);
                return;
        }
    }

    public a_2(Object obj, int i) {
        this.a = i;
        this.b_5 = obj;
    }
}
