/*
 * Dispatches a click on a home-screen view to the fragment it was built with: the int action picks
 * between setting the shared view model's showEvent to true and dismissing the fragment's profile
 * dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import app.viewmodel.RewardedAdViewModel;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public HomeActionClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 triggers the show event; every other value falls through to dismissing the
        // dialog.
        if (action == 0) {
            RewardedAdViewModel sharedViewModel = fragment.sharedViewModel;
            sharedViewModel.showEvent.setValue(Boolean.TRUE);
        } else {
            Dialog profileDialog = fragment.profileDialog;
            // If the dialog field is null, the click does nothing.
            if (profileDialog != null) {
                profileDialog.dismiss();
            }
        }
    }
}
