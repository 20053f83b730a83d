/*
 * Runs one of two UI jobs against an AlarmActivity, and the kind passed at construction chooses
 * which, so one Runnable type can be posted for either job. Kind 0 closes the waiting dialog and
 * hands off to the activity's interstitial-then-finish step. Every other kind refreshes the alarm
 * settings screen from the activity's current fields: three switches, two progress bars with their
 * percentage labels, and the notification ringtone title. Each view is reached through the
 * activity's binding and null-checked on its own, so a missing binding or view skips only that
 * view.
 */
package app.callbacks;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import app.binding.AlarmBinding;

public final class AlarmUpdateRunnable implements Runnable {
    /**
     * Only 0 is matched in run(); any other value takes the refresh path.
     */
    public final int kind;
    public final AlarmActivity activity;

    @Override
    public final void run() {
        int selected = this.kind;
        AlarmActivity alarmActivity = this.activity;
        switch (selected) {
            case 0:
                // waiting_dialog is dereferenced without a null check, so kind 0 assumes the
                // dialog already exists.
                alarmActivity.waiting_dialog.dismiss();
                alarmActivity.showInterstitialAndFinish();
                return;
            default:
                androidx.appcompat.widget.SwitchCompat switchView;
                ProgressBar progressBar;
                TextView textView;
                // The binding is read once into a local, so every later check in this branch uses
                // the same snapshot.
                AlarmBinding alarmBinding = alarmActivity.binding;
                if (!(alarmBinding == null || (switchView = alarmBinding.fullBatterySwitch) == null)) {
                    switchView.setChecked(alarmActivity.hasRequestedAd);
                }
                if (!(alarmBinding == null || (switchView = alarmBinding.lowBatterySwitch) == null)) {
                    switchView.setChecked(alarmActivity.isAlarmShown);
                }
                if (!(alarmBinding == null || (switchView = alarmBinding.vibrationSwitch) == null)) {
                    switchView.setChecked(alarmActivity.isFlagSet);
                }
                // Values of 50 and up are shown as they are, so 72 gives a bar at 72 and the label
                // "72%". Below 50 the bar falls back to 80 and the label keeps its previous text,
                // so 35 shows a bar at 80.
                int counter = alarmActivity.adCounter;
                if (counter >= 50) {
                    if (!(alarmBinding == null || (progressBar = alarmBinding.fullBatteryProgress) == null)) {
                        progressBar.setProgress(counter);
                    }
                    if (!(alarmBinding == null || (textView = alarmBinding.fullChargeText) == null)) {
                        textView.setText(alarmActivity.adCounter + "%");
                    }
                } else {
                    if (!(alarmBinding == null || (progressBar = alarmBinding.fullBatteryProgress) == null)) {
                        progressBar.setProgress(80);
                    }
                }
                // Any positive value is shown with a percent label, so 15 gives "15%". Zero or a
                // negative value leaves the label untouched and sets the bar to 20.
                int retries = alarmActivity.retryCount;
                if (retries > 0) {
                    if (!(alarmBinding == null || (progressBar = alarmBinding.lowBatteryProgress) == null)) {
                        progressBar.setProgress(retries);
                    }
                    if (!(alarmBinding == null || (textView = alarmBinding.lowBatteryText) == null)) {
                        textView.setText(alarmActivity.retryCount + "%");
                    }
                } else {
                    if (!(alarmBinding == null || (progressBar = alarmBinding.lowBatteryProgress) == null)) {
                        progressBar.setProgress(20);
                    }
                }
                if (alarmBinding != null && (textView = alarmBinding.ringtoneText) != null) {
                    String title;
                    try {
                        // Looks up the system default notification sound, not the alarm sound.
                        Ringtone ringtone = RingtoneManager.getRingtone(alarmActivity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        if (ringtone == null || (title = ringtone.getTitle(alarmActivity)) == null) {
                            title = "Default Ringtone";
                        }
                    } catch (SecurityException | NullPointerException unused) {
                        title = "Default Ringtone";
                    }
                    textView.setText(title);
                    return;
                }
                return;
        }
    }

    public AlarmUpdateRunnable(AlarmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
