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

public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // 11 is the "downloaded" install status
        if (state.installStatus() == 11) {
            MainActivity mainActivity = this.activity;

            Snackbar snackbar = Snackbar.make(mainActivity.findViewById(R.id.drawer_layout),
                    "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            MainActivity mainActivity2 = this.activity;
            MainClickListener listener = new MainClickListener(mainActivity2, 1);
            snackbar.setAction("RESTART", listener);
            int actionTextColor = mainActivity.getResources().getColor(R.color.white);
            TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView())
                    .getChildAt(0)).getActionView();
            actionView.setTextColor(actionTextColor);
            snackbar.show();

            AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
            if (appUpdateManager != null) {
                AppUpdateListener listener2 = this.activity.eventHandler;
                Intrinsics.checkNotNull(listener2);
                appUpdateManager.unregisterListener(listener2);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
    }
}
