/*
 * Holds nine final view references, the root plus eight children, for one inflated layout; there
 * is no factory here, so whoever constructs it must locate each view and pass them in constructor
 * order. Fields are never reassigned, so the binding stays tied to the tree it was built from.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentMonthlyBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView chargecountText;

  @NonNull
  public final TextView chargedurationtText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView overchargeDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView summaryBtn;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Arguments map one to one onto the fields in declaration order; the four TextView parameters
   * can be swapped without a compile error.
   */
  public FragmentMonthlyBinding(@NonNull ConstraintLayout root, @NonNull TextView chargecountText,
      @NonNull TextView chargedurationtText, @NonNull TextView dateText,
      @NonNull ImageView arrowIcon, @NonNull TextView overchargeDuration,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView summaryBtn,
      @NonNull ConstraintLayout summaryLayout) {
    this.root = root;
    this.chargecountText = chargecountText;
    this.chargedurationtText = chargedurationtText;
    this.dateText = dateText;
    this.arrowIcon = arrowIcon;
    this.overchargeDuration = overchargeDuration;
    this.recyclerView = recyclerView;
    this.summaryBtn = summaryBtn;
    this.summaryLayout = summaryLayout;
  }
}
