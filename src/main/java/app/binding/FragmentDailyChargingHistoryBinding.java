/*
 * Binds an already inflated charging-history summary layout. bind looks up six child views under
 * the given root and, when all of them exist, wraps them with the root in one holder of final
 * fields. Unlike an inflate factory, it creates nothing, so the caller owns the view tree and its
 * attachment. Lookup runs in a fixed order and stops at the first absent ID, which the thrown
 * NullPointerException names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDailyChargingHistoryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView chargecountText;

  @NonNull
  public final TextView chargedurationtText;

  @NonNull
  public final TextView overchargeDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView summaryBtn;

  @NonNull
  public final ConstraintLayout summaryLayout;

  public FragmentDailyChargingHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull TextView chargecountText, @NonNull TextView chargedurationtText,
      @NonNull TextView overchargeDuration, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView summaryBtn, @NonNull ConstraintLayout summaryLayout) {
    this.root = root;
    this.chargecountText = chargecountText;
    this.chargedurationtText = chargedurationtText;
    this.overchargeDuration = overchargeDuration;
    this.recyclerView = recyclerView;
    this.summaryBtn = summaryBtn;
    this.summaryLayout = summaryLayout;
  }

  /**
   * rootView must be the layout's top view and must be a ConstraintLayout, because it is cast when
   * the holder is built. A different root type throws a ClassCastException, and only after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentDailyChargingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is missing but the three texts exist, the break leaves id at
    // R.id.recyclerView, and summaryBtn and summaryLayout are never searched.
    missingId: {
      id = R.id.chargecountText;
      TextView chargecountText = ViewBindings.findChildViewById(rootView, id);
      if (chargecountText == null) {
        break missingId;
      }

      id = R.id.chargedurationtText;
      TextView chargedurationtText = ViewBindings.findChildViewById(rootView, id);
      if (chargedurationtText == null) {
        break missingId;
      }

      id = R.id.overchargeDuration;
      TextView overchargeDuration = ViewBindings.findChildViewById(rootView, id);
      if (overchargeDuration == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.summaryBtn;
      MaterialCardView summaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (summaryBtn == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      return new FragmentDailyChargingHistoryBinding((ConstraintLayout) rootView, chargecountText,
          chargedurationtText, overchargeDuration, recyclerView, summaryBtn, summaryLayout);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
