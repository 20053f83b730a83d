/*
 * Handles clicks for two buttons in the wallpaper preview dialog, chosen by the stored type. Type
 * 0 sets the credit source to "pixel" and opens the credit dialog. Any other type clears the
 * splash consent flag and closes the preview dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 is special, and every other value closes the dialog.
     */
    public final int type;
    public final WallpaperPreviewActivity activity;

    public WallpaperDialogClickListener(WallpaperPreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        WallpaperPreviewActivity activity = this.activity;

        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.currentUrl = "pixel";
                activity.showCreditDialog();
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SplashActivity.consentFlowReady = false;

                Dialog dialog = activity.previewDialog;
                // A null dialog is skipped, so the click does nothing further when no preview
                // dialog exists.
                if (dialog != null) dialog.dismiss();
            }
            break;
        }
    }
}
