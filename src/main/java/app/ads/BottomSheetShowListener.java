/*
 * Runs when a bottom sheet dialog from the animation settings screen appears, and adjusts the
 * sheet container that the dialog wraps.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.R;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final AnimationSettingsFragment fragment;

    public BottomSheetShowListener(AnimationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Throws NullPointerException at once if no dialog is passed; the cast below also assumes
        // the dialog is a BottomSheetDialog.
        Objects.requireNonNull(dialogInterface);
        // Make the sheet container transparent so the custom background shows.
        View view = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        // The container is looked up by the Material library id and may be absent, in which case
        // nothing changes; the value 0 is fully transparent ARGB.
        if (view != null) {
            view.setBackgroundColor(0);
        }
    }
}
