/*
 * Toggles the closing-type panel in the binding of the owning AnimationSettingsFragment. If the
 * panel is shown, a click plays the slide-up animation and hides it. Otherwise the click first
 * closes the time-duration panel if it is open, then reveals the closing-type panel with the
 * slide-down animation. The binding is fetched again through getBinding for each access.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.binding.ClosingTypeLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

// Click listener for closing type option, managing visibility and animations
public final class ClosingTypeClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;
    public final Animation slideDownAnimation;

    @Override
    public final void onClick(View view) {
        AnimationSettingsFragment sheet = owner;

        ClosingTypeLayoutBinding binding = sheet.getBinding();

        Intrinsics.checkNotNullExpressionValue(binding.closingtypelayout, "closingtypelayout");
        // The panel's current visibility picks the branch, so repeated clicks alternate between
        // closing and opening it.
        if (binding.closingtypelayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().closingtypelayout.startAnimation(slideUpAnimation);
            owner.getBinding().closingtypelayout.setVisibility(View.GONE);
        } else {

            binding = sheet.getBinding();
            Intrinsics.checkNotNullExpressionValue(binding.timedurationlayout, "timedurationlayout");
            // Closing the time-duration panel first means at most one of the two panels is open
            // after this click.
            if (binding.timedurationlayout.getVisibility() == View.VISIBLE) {
                owner.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
                owner.getBinding().timedurationlayout.setVisibility(View.GONE);
            }

            // Visibility is set before the slide-down starts, the reverse of the closing order,
            // where the animation starts before the view is hidden.
            owner.getBinding().closingtypelayout.setVisibility(View.VISIBLE);
            owner.getBinding().closingtypelayout.startAnimation(slideDownAnimation);
        }
    }

    public ClosingTypeClickListener(AnimationSettingsFragment owner, Animation slideUpAnimation, Animation slideDownAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
        this.slideDownAnimation = slideDownAnimation;
    }
}
