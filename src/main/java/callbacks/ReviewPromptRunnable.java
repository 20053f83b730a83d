/*
 * When run, fills the main activity's shared Dialog with the review layout, wires its three
 * buttons to separate click handlers and shows it. The target must be a MainActivity; any other
 * object throws ClassCastException.
 */
package callbacks;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.databinding.ReviewdialogBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;

import app.callbacks.ClickHandler;
import app.callbacks.MixedClickListener;
import app.callbacks.ViewClickListener;

public final class ReviewPromptRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ReviewPromptRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Main: asks once whether the user likes the app
        MainActivity activity = (MainActivity) this.target;
        // Skips the prompt once the activity is finishing, so no dialog is shown over a screen
        // that is going away.
        if (activity.isFinishing()) {
            return;
        }
        ReviewdialogBinding dialogBinding = ReviewdialogBinding.inflate(activity.getLayoutInflater());
        // The activity's single Dialog is reused, so whatever it showed before is replaced by this
        // layout.
        Dialog dialog = activity.dialog;
        dialog.setContentView(dialogBinding.root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside taps leave the dialog open.
        dialog.setCancelable(false);
        dialogBinding.yesBtn.setOnClickListener(new ClickHandler(activity, 5));
        dialogBinding.noBtn.setOnClickListener(new MixedClickListener(activity, 4));
        dialogBinding.crossBtn.setOnClickListener(new ViewClickListener(activity, 5));
        dialog.show();
    }
}
