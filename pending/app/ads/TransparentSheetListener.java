package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.R;

public final class TransparentSheetListener implements DialogInterface.OnShowListener {
    public final RewardedAdFragment fragment;

    public TransparentSheetListener(RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface dialog) {
        int i = RewardedAdFragment.initialValue;
        nc.j.f(this.fragment, "this$0");
        nc.j.c(dialog);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
        View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if(view != null) {
            view.setBackgroundColor(0);
        }
    }
}
