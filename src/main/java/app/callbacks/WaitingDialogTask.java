/*
 * Delayed task for the alarm screen: it dismisses the activity's waiting dialog and then calls
 * showInterstitialThenAction. Both action values run these same two steps in this order. If
 * waiting_dialog was never assigned, it throws UninitializedPropertyAccessException and neither
 * step runs.
 */
package app.callbacks;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingDialogTask implements Runnable {
    /**
     * 0 takes the first case and every other value takes the default branch; both branches do the
     * same work.
     */
    public final int action;
    public final AlarmActivity activity;

    public WaitingDialogTask(AlarmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        AlarmActivity alarmActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
                Dialog dialog = alarmActivity.waiting_dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                }
                // The dismissal comes first, so the waiting dialog is already gone when
                // showInterstitialThenAction runs.
                dialog.dismiss();
                alarmActivity.showInterstitialThenAction();
                return;
            default:
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
                Dialog waitingDialog = alarmActivity.waiting_dialog;
                if (waitingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                }
                waitingDialog.dismiss();
                alarmActivity.showInterstitialThenAction();
                return;
        }
    }
}
