/*
 * One click handler serves two unrelated actions, chosen by the action code given at construction;
 * the two Object fields are cast according to that code. Action 0 expects an
 * AnimationSettingsFragment and an Animation, and sets the end-in timer to 30 seconds. Any other
 * code expects a Snackbar and a View.OnClickListener: it forwards the click to that listener and
 * then dismisses the bar.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

import app.billing.PreferenceStore;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class EndInTimerClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AnimationSettingsFragment animationSettingsFragment = (AnimationSettingsFragment) this.first;
                Animation animation = (Animation) this.second;
                View timeDurationLayout = animationSettingsFragment.getBinding().timedurationlayout;
                // The timer is only changed while the duration picker is showing. A tap after the
                // picker is gone reads and writes nothing.
                if (timeDurationLayout.getVisibility() == View.VISIBLE) {
                    PreferenceStore tinyDB = animationSettingsFragment.tinyDB;
                    if (tinyDB == null) {
                        // tinyDB is a field assigned later. If it was never set, this throws
                        // before the value, label or picker are touched.
                        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                        throw null;
                    }
                    tinyDB.putInt("endin", 30);
                    animationSettingsFragment.getBinding().timeDurationText.setText("End in 30 sec");
                    animationSettingsFragment.getBinding().timedurationlayout.startAnimation(animation);
                    animationSettingsFragment.getBinding().timedurationlayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                BaseTransientBottomBar bar = (Snackbar) this.first;
                View.OnClickListener listener = (View.OnClickListener) this.second;
                // The wrapped listener runs before dismiss, so the Snackbar is still on screen
                // while the forwarded action executes.
                listener.onClick(v);
                bar.dismiss();
                return;
            }
        }
    }

    public EndInTimerClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
