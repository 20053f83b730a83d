/*
 * Button handler for a dialog that holds the alarm screen and, on any button, asks that screen to
 * request the POST_NOTIFICATIONS permission once more.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;

public final class PermissionRationaleListener implements DialogInterface.OnClickListener {
    public final AlarmActivity activity;

    public PermissionRationaleListener(AlarmActivity activity) {
        this.activity = activity;
    }

    // Alarm: asks for the notification permission again after the rationale
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener starts the same
        // request through the activity's ringtonePicker field.
        this.activity.ringtonePicker.launch("android.permission.POST_NOTIFICATIONS");
    }
}
