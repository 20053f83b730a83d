/*
 * Handles a tap on the "End in 1 min" duration option. When the duration picker is open, it stores
 * choice 1 under "endin", shows the matching label and slides the picker closed.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.billing.PreferenceStore;

public final class EndInOptionClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment fragment;
    public final Animation slideUpAnimation;

    public EndInOptionClickListener(AnimationSettingsFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.slideUpAnimation = animation;
    }

    @Override
    public final void onClick(View view) {
        View timeDurationLayout = fragment.getBinding().timedurationlayout;
        // Taps count only while the picker is visible; the value 1 shares the "endin" key with the
        // other duration choices, so the latest tap overwrites the earlier one.
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            PreferenceStore tinyDB = fragment.tinyDB;
            tinyDB.putInt("endin", 1);
            fragment.getBinding().timeDurationText.setText("End in 1 min");
            fragment.getBinding().timedurationlayout.startAnimation(slideUpAnimation);
            fragment.getBinding().timedurationlayout.setVisibility(View.GONE);
        }
    }
}
