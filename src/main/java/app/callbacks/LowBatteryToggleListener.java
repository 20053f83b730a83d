/*
 * Decides, for each flip of the alarm screen's low-battery switch, whether to apply the change at
 * once or to show a waiting dialog and run a runnable after one second. The choice rests on static
 * state shared with other screens: AdCounters counters, thresholds in BatteryApplication,
 * MainActivity.interstitialSkipped, and InterstitialAdManager.shownAd and pendingAd. Until
 * interstitialSkipped is set, flips raise firstInterstitialClickCount up to
 * firstInterstitialClicks and then set the flag. After that, interstitialClickCount compared with
 * interstitialClickInterval picks the branch. During the first launch, isFirstLaunch bypasses the
 * delayed paths and the counting.
 */
package app.callbacks;

import android.os.Build;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ConfirmDisableLowChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DisableLowChargeAlarmFromBar;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.EnableLowChargeAlarmFromBarOnCreate;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LowBatteryToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AlarmActivity alarmActivity;

    public LowBatteryToggleListener(AlarmActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Handler handler;
        Runnable runnable;
        AlarmActivity alarmActivity = this.alarmActivity;

        if (isChecked) {
            // On API 33 and above, turning the switch on only logs, launches ringtonePicker with
            // the notification permission string and tags the activity "lowbattery". None of the
            // ad, counter or preference logic below runs in that case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Low_Battery_ON");
                alarmActivity.ringtonePicker.launch("android.permission.POST_NOTIFICATIONS");
                alarmActivity.tag = "lowbattery";
                return;
            }

            // pendingAction names the intended change before any branch runs, including those that
            // apply it later.
            alarmActivity.pendingAction = "switchlowbatterychecked";

            // If the interstitial was already skipped
            if (MainActivity.interstitialSkipped) {

                // If the user is eligible for an ad, show the interstitial OR directly enable the switch
                if (((AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) && ((!alarmActivity.isFirstLaunch)))) {
                    alarmActivity.pendingAction = "switchlowbatterychecked";

                    // No interstitial ready: apply the switch and load a new one
                    if (InterstitialAdManager.shownAd == null) {
                        alarmActivity.handleSwitchAction();

                        if (BatteryApplication.remoteConfig != null && BatteryApplication.remoteConfig.interstitialSettings != null && BatteryApplication.remoteConfig.interstitialSettings.getValue()) {
                            if (BatteryApplication.remoteConfig != null && BatteryApplication.remoteConfig.interstitialSettings != null && BatteryApplication.remoteConfig.interstitialSettings.getKey() != null) {
                                InterstitialAdManager interstitialAdManager = new InterstitialAdManager(alarmActivity);
                                interstitialAdManager.loadAd(BatteryApplication.remoteConfig.interstitialSettings.getKey());
                            }
                        }

                    } else {
                        alarmActivity.showWaitingDialog();

                        // new Handler() binds to the calling thread's looper, the UI thread for a
                        // switch listener, so the runnable runs there after 1000 ms.
                        handler = new Handler();
                        runnable = new androidx.room.WaitingDialogRunnable(alarmActivity, 1);
                        handler.postDelayed(runnable, 1000L);
                    }
                    return;
                } else {
                    // direct enable switch
                    PreferenceStore preferenceStore = alarmActivity.prefs;
                    if (preferenceStore != null) {
                        // The direct path persists "lowbatteryswitch" before starting the
                        // coroutine. The coroutine runs in the activity's lifecycle scope, so it
                        // is cancelled if the activity is destroyed.
                        preferenceStore.putBoolean("lowbatteryswitch", true);
                    }

                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(alarmActivity),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new EnableLowChargeAlarmFromBarOnCreate(alarmActivity, null)
                    );

                    // First-launch flips never move the counter, so they do not bring the next ad
                    // closer.
                    if (!alarmActivity.isFirstLaunch) {
                        AdCounters.interstitialClickCount++;
                    }
                    return;
                }
            }

            // if the interstitial was never skipped, only act when an ad is loaded
            if ((InterstitialAdManager.pendingAd != null && !alarmActivity.isFirstLaunch)) {
                if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount++;
                    alarmActivity.handleSwitchAction();
                } else {
                    MainActivity.interstitialSkipped = true;
                    alarmActivity.showWaitingDialog();
                    handler = new Handler();
                    runnable = new AlarmRunnable(alarmActivity, 1);
                    handler.postDelayed(runnable, 1000L);
                }
            } else if (!alarmActivity.isFirstLaunch) {
                alarmActivity.handleSwitchAction();
            }
        } else {
            // disable alarm
            AppHelpers.logSelectItem(alarmActivity, "AlarmActivity_Low_Battery_OFF");

            // The off path mirrors the on path, but it writes the preference and launches a
            // coroutine itself instead of always calling handleSwitchAction.
            alarmActivity.pendingAction = "switchlowbatteryunchecked";
            if (!MainActivity.interstitialSkipped) {
                // During the first launch, turning the switch off changes nothing here.
                if ((InterstitialAdManager.pendingAd == null || ((alarmActivity.isFirstLaunch)))) {
                    if (!alarmActivity.isFirstLaunch) {
                        alarmActivity.handleSwitchAction();
                    }
                    return;
                }

                if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount++;
                    alarmActivity.handleSwitchAction();
                    return;
                }

                MainActivity.interstitialSkipped = true;
                alarmActivity.showWaitingDialog();
                Handler handler2 = new Handler();
                runnable = new TargetActionRunnable(alarmActivity, 0);
                handler2.postDelayed(runnable, 1000L);
                return;

            }

            // After the skip, the direct disable is taken while the count is below the interval.
            // For example, with an interval of 3, counts 0 to 2 disable directly and raise the
            // count, and count 3 moves on to the checks below.
            if (((AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) || ((alarmActivity.isFirstLaunch)))) {
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("lowbatteryswitch", false);
                }
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(alarmActivity),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ConfirmDisableLowChargeAlarmFromBar(alarmActivity, null)
                );
                if (alarmActivity.isFirstLaunch) {
                    return;
                }
                AdCounters.interstitialClickCount++;
                return;
            }
            // At or past the interval with no ad ready, the switch is disabled through a different
            // coroutine class, and the counter is not raised.
            if (InterstitialAdManager.shownAd == null) {
                PreferenceStore preferenceStore = alarmActivity.prefs;
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("lowbatteryswitch", false);
                }

                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(alarmActivity),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DisableLowChargeAlarmFromBar(alarmActivity, null)
                );
                return;
            }
            alarmActivity.pendingAction = "switchlowbatteryunchecked";
            alarmActivity.showWaitingDialog();
            Handler handler3 = new Handler();
            runnable = new androidx.appcompat.widget.FirstClickAdRunnable(alarmActivity, 2);
            // With an ad ready, the dialog shows and FirstClickAdRunnable with code 2 runs after
            // 1000 ms.
            handler3.postDelayed(runnable, 1000L);
        }
    }
}
