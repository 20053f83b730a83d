/*
 * Handles the vibration switch in AlarmActivity with the same interstitial gating as the
 * full-battery switch. A first-click phase counts toggles in firstInterstitialClickCount, and
 * after MainActivity.interstitialSkipped is set an interval phase counts them in
 * interstitialClickCount. Both counters are static and shared with the other listeners. Each
 * toggle records its direction in pendingAction before branching. Only the direct branch stores
 * the setting, in the static AdCounters.vibrationEnabled and under "vibrationenabled" in prefs,
 * and only that branch, outside the first launch, bumps the interval counter.
 */
package app.callbacks;

import android.os.Handler;
import android.widget.CompoundButton;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import counters.AdCounters;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import app.config.RemoteConfig;
import app.interstitial.InterstitialAdManager;

public final class VibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmActivity activity;

    public VibrationSwitchListener(AlarmActivity alarmActivity) {
        this.activity = alarmActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Used as a boolean: it stays 0 unless the remote interstitial setting is present and its
        // value is true.
        int i = 0;
        AlarmActivity alarmActivity = this.activity;
        if (isChecked) {
            // Set first so the direction is on the activity before handleSwitchAction or any
            // posted runnable runs.
            alarmActivity.pendingAction = "switchvibrationchecked";
            // Example: with firstInterstitialClicks = 0 and a pendingAd present, the first toggle
            // outside the first launch finds 0 < 0 false, sets interstitialSkipped and shows the
            // waiting dialog without ever applying directly.
            if (!MainActivity.interstitialSkipped) {
                if (InterstitialAdManager.pendingAd == null) {
                    if (!alarmActivity.isFirstLaunch) {
                        alarmActivity.handleSwitchAction();
                    }
                    return;
                }
                // On the first launch with a pendingAd present, nothing happens at all: no action,
                // no count and no saved setting.
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
                if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                    alarmActivity.handleSwitchAction();
                    return;
                }
                // Static, so this ends the first-click phase for every listener sharing it, not
                // just this switch.
                MainActivity.interstitialSkipped = true;
                alarmActivity.showWaitingDialog();
                new Handler().postDelayed(new androidx.core.app.RepeatingAdRunnable(alarmActivity, 2), 1000L);
                return;
            } else if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !alarmActivity.isFirstLaunch) {
                alarmActivity.pendingAction = "switchvibrationchecked";
                // A non-null shownAd routes the toggle through the waiting dialog and a runnable
                // posted 1000 ms later; otherwise the toggle is applied at once.
                if (InterstitialAdManager.shownAd != null) {
                    alarmActivity.showWaitingDialog();
                    new Handler().postDelayed(new WaitingDialogTask(alarmActivity, 2), 1000L);
                    return;
                }
                alarmActivity.handleSwitchAction();
                // A null config leaves i at 0, so no ad load is attempted.
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                if (remoteConfig != null) {
                    RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
                    i = (remoteDetailSettings != null && remoteDetailSettings.getValue()) ? 1 : 0;
                }
                // The remote setting decides whether an interstitial is started with its key
                if (i != 0) {
                    // The config is read again, and a null config, null settings or null key skips
                    // the load without error.
                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                    if (latestConfig != null) {
                        RemoteDetailSettings remoteDetailSettings = latestConfig.interstitialSettings;
                        String key = remoteDetailSettings != null ? remoteDetailSettings.getKey() : null;
                        if (key != null) {
                            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(alarmActivity);
                            interstitialAdManager.loadAd(key);
                        }
                    }
                }
                return;
            } else {
                // The static flag is written before the preference, so code in this process sees
                // the change even when prefs is null and nothing is persisted.
                AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Vibration_ON");
                AdCounters.vibrationEnabled = true;
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.setBoolean("vibrationenabled", true);
                }
                // On the first launch the setting is stored but not counted toward the interval.
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
            }
        } else {
            // Unchecking mirrors the checked path, clearing vibrationEnabled and saving false.
            alarmActivity.pendingAction = "switchvibrationunchecked";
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
                // The unchecked path posts different runnable types and arguments from the checked
                // path, in both phases.
                new Handler().postDelayed(new DialogDismissRunnable(alarmActivity, 1), 1000L);
                return;
            } else if (AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval && !alarmActivity.isFirstLaunch) {
                alarmActivity.pendingAction = "switchvibrationunchecked";
                if (InterstitialAdManager.shownAd != null) {
                    alarmActivity.showWaitingDialog();
                    new Handler().postDelayed(new WaitingDialogTask(alarmActivity, 1), 1000L);
                    return;
                }
                alarmActivity.handleSwitchAction();
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                if (remoteConfig != null) {
                    RemoteDetailSettings remoteDetailSettings = remoteConfig.interstitialSettings;
                    i = (remoteDetailSettings != null && remoteDetailSettings.getValue()) ? 1 : 0;
                }
                if (i != 0) {
                    RemoteConfig latestConfig = BatteryApplication.remoteConfig;
                    if (latestConfig != null) {
                        RemoteDetailSettings remoteDetailSettings = latestConfig.interstitialSettings;
                        String key = remoteDetailSettings != null ? remoteDetailSettings.getKey() : null;
                        if (key != null) {
                            InterstitialAdManager interstitialAdManager = new InterstitialAdManager(alarmActivity);
                            interstitialAdManager.loadAd(key);
                        }
                    }
                }
                return;
            } else {
                AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Vibration_OFF");
                AdCounters.vibrationEnabled = false;
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.setBoolean("vibrationenabled", false);
                }
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
            }
        }
        // Example: with interstitialClickInterval = 2, two direct toggles raise the count 0→1→2,
        // and the next toggle takes the interval branch, which returns before this line.
        AdCounters.interstitialClickCount = AdCounters.interstitialClickCount + 1;
    }
}
