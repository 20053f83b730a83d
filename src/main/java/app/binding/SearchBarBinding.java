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

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView micButton;

  public SearchBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
      @NonNull ImageView backButton, @NonNull EditText searchInput, @NonNull ImageView clearButton,
      @NonNull ImageView micButton, @NonNull TextView titleText,
      @NonNull MaterialCardView searchCard, @NonNull MaterialCardView actionCard,
      @NonNull MaterialCardView extraCard) {
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.micButton = micButton;
  }
}
