/*
 * Handles clicks for two buttons on the wallpaper preview screen, chosen by the stored type. Type
 * 0 sets the credit source to "photographer" and opens the credit dialog. Any other type starts an
 * in-app review request, clears the splash consent flag and closes the preview dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the review
     * path.
     */
    public final int type;
    public final WallpaperPreviewActivity activity;

    public WallpaperClickListener(WallpaperPreviewActivity activity, int type) {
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
                activity.currentUrl = "photographer";
                activity.showCreditDialog();
            }
            break;

            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ReviewManager manager = ReviewManagerFactory.create(activity);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(request, "requestReviewFlow(...)");

                // The review request finishes asynchronously; its result goes to a listener built
                // from the activity, the manager and the code 3.
                request.addOnCompleteListener(new ReviewAndAdListener(activity, manager, 3));

                // These steps run right after the request starts, not after it finishes, so the
                // dialog closes whether or not a review prompt appears.
                SplashActivity.consentFlowReady = false;
                Dialog dialog = activity.previewDialog;
                if (dialog != null) dialog.dismiss();
            }
            break;
        }
    }
}
