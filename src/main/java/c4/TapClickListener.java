/*
 * Toggles the feedback reason tied to the music checkbox. It flips the activity's flag, adjusts
 * its selected count, refreshes the card colour and the checkbox image, and adds or removes the
 * reason text in the activity's shared builder.
 */
package c4;

import android.view.View;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;

public final class TapClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TapClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Feedback: "I want music" is ticked or unticked
        FeedbackActivity activity = (FeedbackActivity) this.target;
        String label = activity.getString(R.string.i_want_to_have_music);
        StringBuilder reasons = activity.reasonBuilder;
        if (!activity.hasWantMusic) {
            activity.hasWantMusic = true;
            activity.selectedCount++;
            activity.updateCardColor();
            activity.getBinding().wantmusicCheck.setImageResource(R.drawable.ic_checkboxchecked);
            reasons.append(label).append("\n");
            return;
        }
        activity.hasWantMusic = false;
        activity.selectedCount--;
        activity.updateCardColor();
        activity.getBinding().wantmusicCheck.setImageResource(R.drawable.ic_checkboxuncheked);
        // Only the first copy of the label is removed, and deleteCharAt then takes the newline
        // that was appended with it. With X\nL\n and L at index 2, replace leaves X\n\n and
        // deleteCharAt(2) gives X\n.
        int index = reasons.indexOf(label);
        if (index != -1) {
            reasons.replace(index, index + label.length(), "");
            reasons.deleteCharAt(index);
        }
    }
}
