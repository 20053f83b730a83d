package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class SearchBarBinding {
  @NonNull
  public final ImageView backButton;
  public final ImageView profileImage;

  @NonNull
  public final EditText searchInput;
  public final EditText nameInput;

  @NonNull
  public final ImageView clearButton;
  public final ImageView femaleIndicator;

  @NonNull
  public final ImageView micButton;
  public final ImageView maleIndicator;

  public SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
      @NonNull ImageView backButton, @NonNull EditText searchInput, @NonNull ImageView clearButton,
      @NonNull ImageView micButton, @NonNull TextView titleText,
      @NonNull MaterialCardView searchCard, @NonNull MaterialCardView actionCard,
      @NonNull MaterialCardView extraCard) {
    this.backButton = backButton;
    this.profileImage = this.backButton;
    this.searchInput = searchInput;
    this.nameInput = this.searchInput;
    this.clearButton = clearButton;
    this.femaleIndicator = this.clearButton;
    this.micButton = micButton;
    this.maleIndicator = this.micButton;
  }
}
