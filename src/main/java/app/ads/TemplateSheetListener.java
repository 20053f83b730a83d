/*
 * Show listener for the wallpaper bottom sheet's dialog. Once the dialog is shown, it finds
 * Material's design_bottom_sheet container and makes its background transparent.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.R;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateSheetListener implements DialogInterface.OnShowListener {
    public final SetWallpaperBottomSheet sheet;

    public TemplateSheetListener(SetWallpaperBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.sheet, "this$0");
        // The dialog must be a BottomSheetDialog; any other type fails this cast.
        Intrinsics.checkNotNull(dialog);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
        View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if(view != null) {
            // Color 0 is fully transparent in ARGB. A missing container view is skipped.
            view.setBackgroundColor(0);
        }
    }
}
