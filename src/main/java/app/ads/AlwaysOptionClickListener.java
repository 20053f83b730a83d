/*
 * Handles a tap on the "Always" duration option in the animation settings sheet. When the duration
 * picker is open, it stores choice 2 under "endin", updates the label and slides the picker
 * closed.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.billing.PreferenceStore;

public final class AlwaysOptionClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment fragment;
    public final Animation slideUpAnimation;

    public AlwaysOptionClickListener(AnimationSettingsFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.slideUpAnimation = animation;
    }

    @Override
    public final void onClick(View view) {
        View timeDurationLayout = fragment.getBinding().timedurationlayout;
        // Taps are ignored while the picker is hidden, so the stored choice only changes while the
        // picker is open.
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            PreferenceStore tinyDB = fragment.tinyDB;
            tinyDB.putInt("endin", 2);
            fragment.getBinding().timeDurationText.setText("Always");
            fragment.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
            fragment.getBinding().timedurationlayout.setVisibility(View.GONE);
        }
    }
}
