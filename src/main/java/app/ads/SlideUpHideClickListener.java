/*
 * Clicking slides the animation settings screen's duration picker and closing-type picker out with
 * the shared animation and sets each visible one to GONE.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

public final class SlideUpHideClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View v) {
        AnimationSettingsFragment owner = this.owner;
        View timeDurationLayout = owner.getBinding().timedurationlayout;
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
            owner.getBinding().timedurationlayout.setVisibility(View.GONE);
        }

        View closingTypeLayout = owner.getBinding().closingtypelayout;
        // This check is independent of the first, so if both pickers are visible both are hidden.
        // A picker that is already gone is left alone, with no animation replayed.
        if (closingTypeLayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().closingtypelayout.startAnimation(slideUpAnimation);
            owner.getBinding().closingtypelayout.setVisibility(View.GONE);
        }
    }

    public SlideUpHideClickListener(AnimationSettingsFragment owner, Animation slideUpAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
    }
}
