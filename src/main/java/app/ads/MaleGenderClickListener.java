/*
 * Marks male as the chosen gender in the edit-profile dialog and switches the dialog's visuals to
 * match. The choice is shared with the save handler through a Kotlin ObjectRef.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;

import app.binding.EditProfileDialogBinding;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import kotlin.jvm.internal.Ref;

public final class MaleGenderClickListener implements View.OnClickListener {
    public final Ref.ObjectRef<String> selectedGender;
    public final EditProfileDialogBinding dialogBinding;
    public final HomeFragment fragment;

    public MaleGenderClickListener(Ref.ObjectRef<String> selecedGender, EditProfileDialogBinding dialogbinding, HomeFragment homeFragment) {
        this.selectedGender = selecedGender;
        this.dialogBinding = dialogbinding;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Writing into the shared ObjectRef makes the choice visible to the save listener built
        // with the same reference; the save step checks this value against the empty string.
        selectedGender.element = "male";
        ImageView profileImage = dialogBinding.profileImage;
        if (profileImage != null) {
            profileImage.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_picholder));
        }
        // Only one indicator is shown at a time, so the female one is hidden before the male one
        // is revealed.
        dialogBinding.femaleIndicator.setVisibility(View.GONE);
        dialogBinding.maleIndicator.setVisibility(View.VISIBLE);
    }
}
