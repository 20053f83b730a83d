/*
 * Runnable that closes the home fragment's waiting dialog and then opens its backup method,
 * whatever variant value it was built with.
 */
package app.ads;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDismissTask implements Runnable {
    public final int variant;
    public final HomeFragment fragment;

    public HomeDismissTask(HomeFragment fragment, int value) {
        this.variant = value;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int currentVariant = this.variant;
        HomeFragment homeFragment = this.fragment;
        // Case 0 and every other value run the same steps, so the variant does not change what run
        // does.
        switch (currentVariant) {
            case 0: {
                Dialog dialog = homeFragment.waitingDialog;
                // A null dialog means the Kotlin lateinit property was never set, so an
                // uninitialized-property exception naming waiting_dialog is thrown and
                // openBackupMethod does not run.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                }
                dialog.dismiss();
                homeFragment.openBackupMethod();
                return;
            }
            default: {
                Dialog dialog = homeFragment.waitingDialog;
                // This branch has the same null check and throws the same exception as case 0.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                }
                dialog.dismiss();
                homeFragment.openBackupMethod();
                return;
            }
        }

    }
}
