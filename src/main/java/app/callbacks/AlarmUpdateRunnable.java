package app.callbacks;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

import app.binding.AlarmBinding;

public final class AlarmUpdateRunnable implements Runnable {
    public final int kind;
    public final AlarmActivity activity;

    @Override
    public final void run() {
        int selected = this.kind;
        AlarmActivity alarmActivity = this.activity;
        switch (selected) {
            case 0:
                alarmActivity.waiting_dialog.dismiss();
                alarmActivity.showInterstitialAndFinish();
                return;
            default:
                androidx.appcompat.widget.SwitchCompat switchView;
                ProgressBar progressBar;
                TextView textView;
                AlarmBinding alarmBinding = alarmActivity.binding;
                if (!(alarmBinding == null || (switchView = alarmBinding.fullBatterySwitch) == null)) {
                    switchView.setChecked(alarmActivity.hasRequestedAd);
                }
                AlarmBinding alarmBinding2 = alarmActivity.binding;
                if (!(alarmBinding2 == null || (switchView = alarmBinding2.lowBatterySwitch) == null)) {
                    switchView.setChecked(alarmActivity.isAlarmShown);
                }
                AlarmBinding alarmBinding3 = alarmActivity.binding;
                if (!(alarmBinding3 == null || (switchView = alarmBinding3.vibrationSwitch) == null)) {
                    switchView.setChecked(alarmActivity.isFlagSet);
                }
                int counter = alarmActivity.adCounter;
                if (counter >= 50) {
                    AlarmBinding alarmBinding4 = alarmActivity.binding;
                    if (!(alarmBinding4 == null || (progressBar = alarmBinding4.fullBatteryProgress) == null)) {
                        progressBar.setProgress(counter);
                    }
                    AlarmBinding alarmBinding5 = alarmActivity.binding;
                    if (!(alarmBinding5 == null || (textView = alarmBinding5.fullChargeText) == null)) {
                        textView.setText(alarmActivity.adCounter + "%");
                    }
                } else {
                    AlarmBinding alarmBinding6 = alarmActivity.binding;
                    if (!(alarmBinding6 == null || (progressBar = alarmBinding6.fullBatteryProgress) == null)) {
                        progressBar.setProgress(80);
                    }
                }
                int retries = alarmActivity.retryCount;
                if (retries > 0) {
                    AlarmBinding alarmBinding7 = alarmActivity.binding;
                    if (!(alarmBinding7 == null || (progressBar = alarmBinding7.lowBatteryProgress) == null)) {
                        progressBar.setProgress(retries);
                    }
                    AlarmBinding alarmBinding8 = alarmActivity.binding;
                    if (!(alarmBinding8 == null || (textView = alarmBinding8.lowBatteryText) == null)) {
                        textView.setText(alarmActivity.retryCount + "%");
                    }
                } else {
                    AlarmBinding alarmBinding9 = alarmActivity.binding;
                    if (!(alarmBinding9 == null || (progressBar = alarmBinding9.lowBatteryProgress) == null)) {
                        progressBar.setProgress(20);
                    }
                }
                AlarmBinding alarmBinding10 = alarmActivity.binding;
                if (alarmBinding10 != null && (textView = alarmBinding10.ringtoneText) != null) {
                    String title;
                    try {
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
