/*
 * Reacts to install-state updates from the Play in-app update library. Once an update has finished
 * downloading, it shows an indefinite snackbar on the main activity whose RESTART action is
 * handled by MainClickListener kind 1. It then unregisters the activity's stored eventHandler from
 * appUpdateManager, so later state changes no longer reach that listener. All other install states
 * are ignored.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity mainActivity = this.activity;

            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.drawer_layout),
                    "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            MainClickListener listener = new MainClickListener(mainActivity, 1);
            snackbar.setAction("RESTART", listener);
            int actionTextColor = mainActivity.getResources().getColor(R.color.white);
            // Reaches the action button by casting the snackbar view's first child to
            // SnackbarContentLayout; this relies on the Material snackbar's internal view layout.
            TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView())
                    .getChildAt(0)).getActionView();
            actionView.setTextColor(actionTextColor);
            snackbar.show();

            AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
            if (appUpdateManager != null) {
                AppUpdateListener registeredListener = this.activity.eventHandler;
                // checkNotNull throws if the activity has no eventHandler stored, so the
                // unregister call never receives null.
                Intrinsics.checkNotNull(registeredListener);
                appUpdateManager.unregisterListener(registeredListener);
                return;
            }

            // When appUpdateManager was never set, this throws after the snackbar is already on
            // screen.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }
}
