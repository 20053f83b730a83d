package app.callbacks;

import android.content.IntentSender;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import k8.AppUpdateInfo;
import k8.AppUpdateManager;
import mc.Function1;
import nc.Intrinsics;
import nc.Lambda;
import ac.Unit;

public final class UpdateCheckFunction extends Lambda implements Function1 {

    public final MainActivity activity;

    public UpdateCheckFunction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        MainActivity mainActivity = this.activity;

        if (appUpdateInfo.a == 2 &&
                appUpdateInfo.a(k8.c_2.c(1)
                ) != null) {
            try {
                // the update call may throw this without declaring it
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;

                if (appUpdateManager != null) {
                    appUpdateManager.c(appUpdateInfo, 1, this.activity);
                    AppUpdateManager appUpdateManager2 = mainActivity.appUpdateManager;
                    if (appUpdateManager2 != null) {

                        AppUpdateListener appUpdateListener = mainActivity.eventHandler;
                        Intrinsics.checkNotNull(appUpdateListener);

                        appUpdateManager2.b(appUpdateListener);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
