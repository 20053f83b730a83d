/*
 * Holds final references to a list screen's views. It keeps a back button, an import card, a
 * RecyclerView and two ConstraintLayout panels beside it, noanimationlayout and nofilesfound.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ListItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final MaterialCardView importBtn;

  @NonNull
  public final ConstraintLayout noanimationlayout;

  @NonNull
  public final ConstraintLayout nofilesfound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root and both panels are ConstraintLayout, so arguments must come in exactly this order or
   * the fields receive each other's views.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backpressBtn,
      @NonNull MaterialCardView importBtn, @NonNull ConstraintLayout noanimationlayout,
      @NonNull ConstraintLayout nofilesfound, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backpressBtn = backpressBtn;
    this.importBtn = importBtn;
    this.noanimationlayout = noanimationlayout;
    this.nofilesfound = nofilesfound;
    this.recyclerView = recyclerView;
  }
}
