/*
 * Kotlin Function1 that receives AppUpdateInfo from an update check. When an update is available
 * and an immediate update is allowed, it starts the immediate flow on MainActivity with request
 * code 100. It then registers the activity's eventHandler on the same manager. In every other case
 * it does nothing and returns Unit. A SendIntentException is printed, not rethrown.
 */
package app.callbacks;

import android.content.IntentSender;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class UpdateCheckFunction extends Lambda implements Function1 {

    public final MainActivity activity;

    public UpdateCheckFunction(MainActivity mainActivity) {
        // The argument 1 declares the lambda's arity, matching the single invoke parameter.
        super(1);
        this.activity = mainActivity;
    }

    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        MainActivity mainActivity = this.activity;

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )) {
            try {
                // the update call may throw this without declaring it
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;

                if (appUpdateManager != null) {
                    // The flow's result comes back to the activity's result callback with request
                    // code 100.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this.activity, 100);
                    // The listener is registered only after the flow starts without throwing, so a
                    // SendIntentException leaves it unregistered.
                    AppUpdateManager appUpdateManager2 = mainActivity.appUpdateManager;
                    if (appUpdateManager2 != null) {

                        AppUpdateListener appUpdateListener = mainActivity.eventHandler;
                        // A null eventHandler fails here, after the flow has already started.
                        Intrinsics.checkNotNull(appUpdateListener);

                        appUpdateManager2.registerListener(appUpdateListener);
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
        // Unit is returned whether or not an update was started.
        return Unit.INSTANCE;
    }
}
