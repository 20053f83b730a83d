/*
 * Validates and saves the edit-profile dialog when its save button is tapped. The name comes from
 * the dialog's input, and the gender comes from a Kotlin ObjectRef shared with the gender click
 * listeners. On success it logs an analytics event and stores gender, name and a profile-enabled
 * flag in the fragment's preference store. It then refreshes the home screen's profile picture and
 * greeting through the static HomeFragment binding before closing the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.LoadingBinding;
import databinding.FragmentHomeBinding;
import app.binding.EditProfileDialogBinding;
import app.billing.AppHelpers;
import app.billing.PreferenceStore;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final EditProfileDialogBinding dialogBinding;
    public final Ref.ObjectRef<String> selectedGender;
    public final HomeFragment fragment;
    public final Dialog profileUpdateDialog;

    public ProfileSaveClickListener(EditProfileDialogBinding dialogbinding,
                                    Ref.ObjectRef<String> selecedGender,
                                    HomeFragment homeFragment,
                                    Dialog dialogProfileUpdate) {
        this.dialogBinding = dialogbinding;
        this.selectedGender = selecedGender;
        this.fragment = homeFragment;
        this.profileUpdateDialog = dialogProfileUpdate;
    }

    @Override
    public final void onClick(View view) {
        String noName = null;
        EditText nameInput = dialogBinding.nameInput;
        // The name check runs first: an empty name shows an error on the input and the gender is
        // not checked at all, so the two problems are never reported together.
        if (!Objects.equals(String.valueOf(nameInput != null ? nameInput.getText() : null), "")) {
            if (!Objects.equals(selectedGender.element, "")) {
                Context context = fragment.requireContext();
                // The event name ends with the chosen gender, for example
                // HomeFragment_editprofile_male.
                AppHelpers.logEvent(context, "HomeFragment_editprofile_" + selectedGender.element);
                PreferenceStore tinyDB = fragment.prefs;
                // Each write is guarded separately because prefs may be null; in that case nothing
                // is stored, but the dialog is still dismissed below.
                if (tinyDB != null) {
                    tinyDB.putString("usergender", selectedGender.element);
                }
                PreferenceStore tinyDB1 = fragment.prefs;
                if (tinyDB1 != null) {
                    tinyDB1.putString("username", String.valueOf(nameInput != null ? nameInput.getText() : null));
                }
                PreferenceStore tinyDB2 = fragment.prefs;
                if (tinyDB2 != null) {
                    tinyDB2.putBoolean("isprofileenable", true);
                }
                PreferenceStore tinyDB3 = fragment.prefs;
                // The picture and greeting are refreshed from the values just stored, read back
                // from the store rather than from the dialog fields.
                if (!Objects.equals(tinyDB3 != null ? tinyDB3.getString("usergender") : null, "")) {
                    PreferenceStore tinyDB4 = fragment.prefs;
                    ImageView profileImage;
                    int drawableRes;
                    // Only "male" and "female" map to a picture; any other stored gender leaves
                    // the current picture unchanged.
                    if (Objects.equals(tinyDB4 != null ? tinyDB4.getString("usergender") : null, "male")) {
                        LoadingBinding binding = HomeFragment.binding;
                        if (binding != null) {
                            profileImage = binding.profileImage;
                            if (profileImage != null) {
                                drawableRes = R.drawable.ic_maleprofilepic;
                                profileImage.setImageResource(drawableRes);
                            }
                        }
                    } else {
                        PreferenceStore tinyDB5 = fragment.prefs;
                        if (Objects.equals(tinyDB5 != null ? tinyDB5.getString("usergender") : null, "female")) {
                            LoadingBinding binding = HomeFragment.binding;
                            if (binding != null) {
                                profileImage = binding.profileImage;
                                if (profileImage != null) {
                                    drawableRes = R.drawable.ic_femalepic;
                                    profileImage.setImageResource(drawableRes);
                                }
                            }
                        }
                    }
                    LoadingBinding binding = HomeFragment.binding;
                    TextView greetingText;
                    if (binding != null) {
                        greetingText = binding.greetingText;
                    } else {
                        greetingText = null;
                    }
                    if (greetingText != null) {
                        // The greeting is the literal prefix "Hi , " followed by the stored name,
                        // so a saved name Test reads "Hi , Test".
                        StringBuilder builder = new StringBuilder("Hi , ");
                        PreferenceStore tinyDB5 = fragment.prefs;
                        greetingText.setText(builder.append(tinyDB5 != null ? tinyDB5.getString("username") : noName).toString());
                    }
                }
                // The dialog closes only after a save; a failed check leaves it open for
                // correction.
                profileUpdateDialog.dismiss();
            } else {
                // When no gender has been chosen yet, a short toast asks for one and nothing is
                // saved.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_choose_gender), Toast.LENGTH_SHORT).show();
            }
        } else if (nameInput != null) {
            nameInput.setError("Text field cannot be empty");
        }
    }
}
