/*
 * Show listener for the rewarded ad sheet's dialog. Once the dialog is shown, it looks up
 * Material's design_bottom_sheet container and clears its background.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.R;
import kotlin.jvm.internal.Intrinsics;

public final class TransparentSheetListener implements DialogInterface.OnShowListener {
    public final RewardedAdFragment fragment;

    public TransparentSheetListener(RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A null dialog fails here, and a dialog that is not a BottomSheetDialog fails the cast
        // below.
        Intrinsics.checkNotNull(dialog);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
        View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if(view != null) {
            // Setting color 0 makes the container fully transparent, since the ARGB alpha is zero.
            view.setBackgroundColor(0);
        }
    }
}
