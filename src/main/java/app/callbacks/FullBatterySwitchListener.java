/*
 * Reacts to the full-battery alarm switch in AlarmActivity. Static ad counters decide whether each
 * toggle is applied at once, passed to AlarmActivity.handleSwitchAction, or held behind a waiting
 * dialog and a runnable posted one second later. The counters live in AdCounters and the limits in
 * BatteryApplication, and MainActivity.interstitialSkipped moves the logic from a first-click
 * phase to an interval phase. Every path records the requested direction in
 * alarmActivity.pendingAction, except the Android 13+ check-on path, which starts a permission
 * request and tags the activity instead. Only the direct branch writes the preference and starts
 * the alarm coroutine, and outside the first launch it also bumps the interval counter.
 */
package app.callbacks;

import android.os.Build;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import counters.AdCounters;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ChargeAlarmUpdate;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.EnableChargeAlarmFromBarOnCreate;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps no state beyond the activity; the counters and flags it reads and writes are static and
 * shared with the vibration and navigation listeners.
 */
public final class FullBatterySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmActivity activity;

    public FullBatterySwitchListener(AlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String key;
        InterstitialAdManager adManager;
        RemoteDetailSettings detailSettings;
        boolean remoteAutoButton;
        AlarmActivity alarmActivity = this.activity;
        if (isChecked) {
            // On Android 13 (API 33) and later, checking the switch only starts the ringtonePicker
            // launcher with the POST_NOTIFICATIONS permission string and tags the activity with
            // "fullbattery". pendingAction, the preference and the counters are left untouched in
            // this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                alarmActivity.ringtonePicker.launch("android.permission.POST_NOTIFICATIONS");
                alarmActivity.tag = "fullbattery";
                return;
            }
            // Set before any branching, so the direction is already on the activity before
            // handleSwitchAction or the posted runnable runs.
            alarmActivity.pendingAction = "switchfullbatterychecked";
            // First-click phase: until interstitialSkipped is set, toggles are counted in
            // firstInterstitialClickCount against BatteryApplication.firstInterstitialClicks, not
            // in the interval counter.
            if (!MainActivity.interstitialSkipped) {
                // With no pendingAd the toggle goes straight to handleSwitchAction. On the first
                // launch the toggle does nothing here: no action, no count, no saved preference.
                if (InterstitialAdManager.pendingAd == null) {
                    if (!alarmActivity.isFirstLaunch) {
                        alarmActivity.handleSwitchAction();
                    }
                    return;
                }
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
                // Example: with firstInterstitialClicks = 2 and a pendingAd present, the first two
                // toggles raise the count 0→1→2 and apply directly. The third finds 2 < 2 false
                // and falls through to the waiting dialog below.
                if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                    alarmActivity.handleSwitchAction();
                    return;
                }
                // The flag is static, so setting it ends the first-click phase for this listener,
                // the other listeners and MainActivity alike.
                MainActivity.interstitialSkipped = true;
                alarmActivity.showWaitingDialog();
                // new Handler() binds to the current thread's Looper, so the runnable fires on
                // that thread 1000 ms later while the waiting dialog is showing.
                new Handler().postDelayed(new TargetActionRunnable(alarmActivity, 0), 1000L);
                return;
            } else if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !alarmActivity.isFirstLaunch) {
                alarmActivity.pendingAction = "switchfullbatterychecked";
                // A non-null shownAd hands the toggle to the waiting dialog and delayed runnable.
                // Otherwise the toggle is applied through handleSwitchAction right away, and an ad
                // load may then be started.
                if (InterstitialAdManager.shownAd != null) {
                    alarmActivity.showWaitingDialog();
                    new Handler().postDelayed(new WaitingDialogTask(alarmActivity, 2), 1000L);
                    return;
                }
                alarmActivity.handleSwitchAction();
                // Reads the remote flag null-safely: a missing config or missing
                // interstitialSettings counts as false.
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                if (remoteConfig != null) {
                    detailSettings = remoteConfig.interstitialSettings;
                    remoteAutoButton = detailSettings != null && detailSettings.getValue();
                } else {
                    remoteAutoButton = false;
                }
                // The remote setting decides whether an interstitial is started with its key
                if (remoteAutoButton) {
                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                    // The config is read again and the config, the settings and the key are each
                    // null-checked. A null anywhere skips the load, and each load builds a new
                    // InterstitialAdManager.
                    if (!(latestConfig == null || (detailSettings = latestConfig.interstitialSettings) == null || (key = detailSettings.getKey()) == null)) {
                        adManager = new InterstitialAdManager(alarmActivity);
                        adManager.loadAd(key);
                    }
                }
                return;
            } else {
                // Direct branch: reached when interstitialSkipped is set and either the interval
                // count is below its limit or this is the first launch. The event is logged, and
                // the value is saved under "fullbatteryswitch" only when prefs is not null.
                AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Full_Battery_ON");
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.setBoolean("fullbatteryswitch", true);
                }
                // Launched in the activity's lifecycleScope, so the coroutine is cancelled if the
                // activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(alarmActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableChargeAlarmFromBarOnCreate(alarmActivity, null));
                // On the first launch the change is saved and the coroutine started, but the
                // toggle is not counted toward the interval.
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
            }
        } else {
            // Unchecking follows the same gating without the permission step. It saves false and
            // launches ChargeAlarmUpdate instead of EnableChargeAlarmFromBarOnCreate.
            alarmActivity.pendingAction = "switchfullbatteryunchecked";
            if (!MainActivity.interstitialSkipped) {
                if (InterstitialAdManager.pendingAd == null) {
                    if (!alarmActivity.isFirstLaunch) {
                        alarmActivity.handleSwitchAction();
                    }
                    return;
                }
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
                if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                    alarmActivity.handleSwitchAction();
                    return;
                }
                MainActivity.interstitialSkipped = true;
                alarmActivity.showWaitingDialog();
                new Handler().postDelayed(new DismissDialogRunnable(alarmActivity, 0), 1000L);
                return;
            } else if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !alarmActivity.isFirstLaunch) {
                alarmActivity.pendingAction = "switchfullbatteryunchecked";
                if (InterstitialAdManager.shownAd != null) {
                    alarmActivity.showWaitingDialog();
                    new Handler().postDelayed(new AlarmUpdateRunnable(alarmActivity, 0), 1000L);
                    return;
                }
                alarmActivity.handleSwitchAction();
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                if (remoteConfig != null) {
                    detailSettings = remoteConfig.interstitialSettings;
                    remoteAutoButton = detailSettings != null && detailSettings.getValue();
                } else {
                    remoteAutoButton = false;
                }
                if (remoteAutoButton) {
                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                    if (!(latestConfig == null || (detailSettings = latestConfig.interstitialSettings) == null || (key = detailSettings.getKey()) == null)) {
                        adManager = new InterstitialAdManager(alarmActivity);
                        adManager.loadAd(key);
                    }
                }
                return;
            } else {
                AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Full_Battery_OFF");
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.setBoolean("fullbatteryswitch", false);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(alarmActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChargeAlarmUpdate(alarmActivity, null));
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
            }
        }
        // Only the direct branch outside the first launch gets here. Example: with
        // interstitialClickInterval = 3, three direct toggles take the count 0→1→2→3, and the
        // fourth enters the interval branch above.
        AdCounters.interstitialClickCount = AdCounters.interstitialClickCount + 1;
    }
}
