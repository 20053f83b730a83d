/*
 * Closes HomeFragment's waiting dialog and then shows the primary interstitial and navigates, for
 * example when posted to run later. Both mode values currently run the same steps. The dialog is
 * dismissed before showInterstitialAndNavigate is called, so it is gone before the ad or the next
 * screen appears.
 */
package app.ads;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;


import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogDismissRunnable implements Runnable {

    public final int mode;
    /**
     * The fragment must have created waitingDialog before this runs; a null dialog ends in an
     * exception.
     */
    public final HomeFragment fragment;

    public HomeDialogDismissRunnable(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;

    }

    @Override
    public void run() {
        // Mode 0 and all other values lead to the same dismissal and navigation.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.waitingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    fragment.showInterstitialAndNavigate();
                    return;
                }
                // Always throws Kotlin's UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.waitingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    fragment.showInterstitialAndNavigate();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                throw null;
            }
        }
    }
}
