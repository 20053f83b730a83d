/*
 * Sets the end-in timer to 10 seconds from the animation settings screen. While the duration
 * picker is visible, it saves 10 under the "endin" key in the fragment's PreferenceStore, updates
 * the label to match, and slides the picker out.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.billing.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class TinyDbEndInClickListener implements View.OnClickListener {
    public final AnimationSettingsFragment owner;
    public final Animation slideUpAnimation;

    @Override
    public final void onClick(View v) {
        AnimationSettingsFragment owner = this.owner;
        Animation slideUp = this.slideUpAnimation;
        View timeDurationLayout = owner.getBinding().timedurationlayout;
        if (timeDurationLayout.getVisibility() == View.VISIBLE) {
            PreferenceStore tinyDB = owner.tinyDB;
            // If tinyDB was never assigned, this throws before the value, label or picker change.
            // When the picker is not visible, nothing is read or written.
            if (tinyDB == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                throw null;
            }
            tinyDB.putInt("endin", 10);
            owner.getBinding().timeDurationText.setText("End in 10 sec");
            owner.getBinding().timedurationlayout.startAnimation(slideUp);
            owner.getBinding().timedurationlayout.setVisibility(View.GONE);
        }
    }

    public TinyDbEndInClickListener(AnimationSettingsFragment owner, Animation animation) {
        this.owner = owner;
        this.slideUpAnimation = animation;
    }
}
