/*
 * Holds the profile image, the name input and two gender indicator views of a profile-editing
 * dialog, for the code that fills and reads them.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class EditProfileDialogBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView femaleIndicator;

  @NonNull
  public final ImageView maleIndicator;

  /**
   * Takes ten views but stores only four. The root, the cancel text, the profile text and the
   * three cards are not kept, so code that needs them must hold its own references.
   */
  public EditProfileDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView cancelButton,
      @NonNull ImageView profileImage, @NonNull EditText nameInput, @NonNull ImageView femaleIndicator,
      @NonNull ImageView maleIndicator, @NonNull TextView profileText,
      @NonNull MaterialCardView updateProfileCard, @NonNull MaterialCardView femaleCard,
      @NonNull MaterialCardView maleCard) {
    this.profileImage = profileImage;
    this.nameInput = nameInput;
    this.femaleIndicator = femaleIndicator;
    this.maleIndicator = maleIndicator;
  }
}
