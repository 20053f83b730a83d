/*
 * One click handler shared by HomeFragment views, with kind choosing the action. Kind 0 opens the
 * end-side drawer of the host MainActivity. Any other kind dismisses the fragment's info dialog if
 * one exists.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Home, menu icon: the right drawer of the main screen
                MainActivity activity = (MainActivity) this.fragment.requireActivity();
                activity.getBinding().rightDrawer.openDrawer(GravityCompat.END);
                return;
            }
            default: {
                Dialog dialog = this.fragment.infoDialog;
                // A null infoDialog makes the click do nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
