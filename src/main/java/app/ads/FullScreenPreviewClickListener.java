/*
 * Opens the full-screen animation preview from the animation settings screen. It first slides away
 * the duration picker and the closing-type picker if they are visible. It then writes the
 * animation choice into static fields on FullScreenAnimationPreviewActivity and starts that
 * activity. The Intent carries no extras, so those static fields must be set before startActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenPreviewClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View v) {
        Intent intent;
        AnimationSettingsFragment ownerFragment = this.owner;
        View timeDurationLayout = ownerFragment.getBinding().timedurationlayout;
        // Each picker is animated and hidden only if it is currently visible, so a panel that is
        // already gone does not replay the slide.
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            ownerFragment.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
            ownerFragment.getBinding().timedurationlayout.setVisibility(View.GONE);
        }
        View closingTypeLayout = ownerFragment.getBinding().closingtypelayout;
        if (closingTypeLayout.getVisibility() == View.VISIBLE) {
            ownerFragment.getBinding().closingtypelayout.startAnimation(slideUpAnimation);
            ownerFragment.getBinding().closingtypelayout.setVisibility(View.GONE);
        }
        // Only the exact value "app" sends the built-in animationToShow id. Any other value, null
        // included since areEqual then returns false, sends the user-chosen animationPath with
        // source "userselected".
        if (Intrinsics.areEqual(AnimationSettingsFragment.activityToShow, "app")) {
            FullScreenAnimationPreviewActivity.animationSource = "app";
            FullScreenAnimationPreviewActivity.animationId = AnimationSettingsFragment.animationToShow;
            intent = new Intent(ownerFragment.requireContext(), FullScreenAnimationPreviewActivity.class);
        } else {
            FullScreenAnimationPreviewActivity.animationSource = "userselected";
            FullScreenAnimationPreviewActivity.userAnimation = AnimationSettingsFragment.animationPath;
            intent = new Intent(ownerFragment.requireContext(), FullScreenAnimationPreviewActivity.class);
        }
        ownerFragment.startActivity(intent);
    }

    public FullScreenPreviewClickListener(AnimationSettingsFragment ownerFragment, Animation animation) {
        this.owner = ownerFragment;
        this.slideUpAnimation = animation;
    }
}
