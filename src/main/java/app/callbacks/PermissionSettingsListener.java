/*
 * Button handler for a dialog that sends the user from the alarm screen to the system page where
 * this app's notifications can be switched on.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final AlarmActivity activity;

    public PermissionSettingsListener(AlarmActivity activity) {
        this.activity = activity;
    }

    // Alarm: opens the app's notification settings
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings action needs the package name extra to know which app's page to open; the
        // alarm activity supplies its own.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.activity.getPackageName());
        this.activity.startActivity(intent);
    }
}
