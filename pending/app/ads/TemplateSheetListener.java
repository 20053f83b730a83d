package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.R;

public final class TemplateSheetListener implements DialogInterface.OnShowListener {
    public final SetWallpaperBottomSheet sheet;

    public TemplateSheetListener(SetWallpaperBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override  // android.content.DialogInterface$OnShowListener
    public final void onShow(DialogInterface dialog) {
        String path = SetWallpaperBottomSheet.hdPath;
        nc.j.f(this.sheet, "this$0");
        nc.j.c(dialog);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialog;
        View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if(view != null) {
            view.setBackgroundColor(0);
        }
    }
}
