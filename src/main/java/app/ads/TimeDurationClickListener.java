/*
 * Toggles the time-duration panel in the binding of the owning AnimationSettingsFragment. If the
 * panel is shown, a click plays the slide-up animation and hides it. Otherwise the click first
 * closes the closing-type panel if it is open, then reveals the time-duration panel with the
 * slide-down animation. The binding is fetched again through getBinding for each access.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.binding.ClosingTypeLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

// Click listener for time duration option, managing visibility and animations
public final class TimeDurationClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;
    public final Animation slideDownAnimation;

    @Override
    public final void onClick(View view) {
        AnimationSettingsFragment sheet = owner;

        ClosingTypeLayoutBinding binding = sheet.getBinding();

        Intrinsics.checkNotNullExpressionValue(binding.timedurationlayout, "timedurationlayout");
        // The panel's current visibility picks the branch, so repeated clicks alternate between
        // closing and opening it.
        if (binding.timedurationlayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
            owner.getBinding().timedurationlayout.setVisibility(View.GONE);
        } else {

            binding = sheet.getBinding();
            Intrinsics.checkNotNullExpressionValue(binding.closingtypelayout, "closingtypelayout");
            // Closing the closing-type panel first means at most one of the two panels is open
            // after this click.
            if (binding.closingtypelayout.getVisibility() == View.VISIBLE) {
                owner.getBinding().closingtypelayout.startAnimation(slideUpAnimation);
                owner.getBinding().closingtypelayout.setVisibility(View.GONE);
            }

            // Visibility is set before the slide-down starts, the reverse of the closing order,
            // where the animation starts before the view is hidden.
            owner.getBinding().timedurationlayout.setVisibility(View.VISIBLE);
            owner.getBinding().timedurationlayout.startAnimation(slideDownAnimation);
        }

    }

    public TimeDurationClickListener(AnimationSettingsFragment owner, Animation slideUpAnimation, Animation slideDownAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
        this.slideDownAnimation = slideDownAnimation;
    }
}
