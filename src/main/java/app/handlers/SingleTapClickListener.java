/*
 * Applies the one-tap closing choice while the choice panel is open: it saves the setting, updates
 * the label, and hides the panel with a slide animation.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import app.ads.AnimationSettingsFragment;
import app.billing.PreferenceStore;
import app.binding.SetAnimationBottomBinding;

// Click listener for the one tap closing option, the twin of DoubleTapClickListener
public final class SingleTapClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View view) {
        SetAnimationBottomBinding binding = owner.getBinding();
        // Because of this visibility check, taps while the panel is hidden do nothing, so the
        // preference is written only from an open panel.
        if (binding.closingtypelayout.getVisibility() == View.VISIBLE) {
            PreferenceStore tinyDB = owner.tinyDB;
            tinyDB.putString("closingtype", "single");
            binding.closingTypeText.setText("One Tap");
            binding.closingtypelayout.startAnimation(slideUpAnimation);
            binding.closingtypelayout.setVisibility(View.GONE);
        }
    }

    public SingleTapClickListener(int index, AnimationSettingsFragment owner, Animation slideUpAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
    }
}
