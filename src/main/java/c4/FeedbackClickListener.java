/*
 * Forwards each view click to a fresh ClickHandler made from the stored target object and kind
 * number; this class decides nothing itself.
 */
package c4;

import android.view.View;

import app.animation.ClickHandler;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Feedback: "downloading failed" is ticked or unticked
        new ClickHandler(this.target, this.kind).onClick(view);
    }
}
