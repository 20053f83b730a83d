package app.ads;

import android.view.View;
import android.view.animation.Animation;

public final class SlideUpHideClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View v) {
        AnimationSettingsFragment owner = this.owner;
        View timeDurationLayout = owner.getBinding().timeDurationLayout;
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().timeDurationLayout.startAnimation(slideUpAnimation);
            owner.getBinding().timeDurationLayout.setVisibility(View.GONE);
        }

        View closingTypeLayout = owner.getBinding().closingTypeLayout;
        if (closingTypeLayout.getVisibility() == View.VISIBLE) {
            owner.getBinding().closingTypeLayout.startAnimation(slideUpAnimation);
            owner.getBinding().closingTypeLayout.setVisibility(View.GONE);
        }
    }

    public SlideUpHideClickListener(AnimationSettingsFragment owner, Animation slideUpAnimation) {
        this.owner = owner;
        this.slideUpAnimation = slideUpAnimation;
    }
}
