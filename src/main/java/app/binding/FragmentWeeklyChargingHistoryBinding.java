/*
 * Inflates the fragment_weekly_charging_history layout and wraps its root and seven child views in
 * a holder of final fields. It has the same fields as FragmentDailyChargingHistoryBinding plus
 * dateText, and the same all-or-nothing rule. inflate searches the children in a fixed order and,
 * at the first missing one, throws a NullPointerException naming that ID instead of returning a
 * partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWeeklyChargingHistoryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView chargecountText;

  @NonNull
  public final TextView chargedurationtText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView overchargeDuration;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView summaryBtn;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Stores each view as passed. chargecountText, chargedurationtText, dateText and
   * overchargeDuration are all TextViews, so their order is checked only by position.
   */
  public FragmentWeeklyChargingHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull TextView chargecountText, @NonNull TextView chargedurationtText,
      @NonNull TextView dateText, @NonNull TextView overchargeDuration,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView summaryBtn,
      @NonNull ConstraintLayout summaryLayout) {
    this.root = root;
    this.chargecountText = chargecountText;
    this.chargedurationtText = chargedurationtText;
    this.dateText = dateText;
    this.overchargeDuration = overchargeDuration;
    this.recyclerView = recyclerView;
    this.summaryBtn = summaryBtn;
    this.summaryLayout = summaryLayout;
  }

  @NonNull
  public static FragmentWeeklyChargingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is returned detached and the root's
    // layout_ attributes go unused, so the caller must attach it.
    View rootView = inflater.inflate(R.layout.fragment_weekly_charging_history, null, false);
    int id;
    // Setting id before each search is what lets the code after the block report the right view.
    // If dateText is missing, id holds R.id.dateText at the break, and overchargeDuration and the
    // views after it are skipped.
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

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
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

      // Because the root is cast here, a layout whose top element is not a ConstraintLayout fails
      // only after every child has been found.
      return new FragmentWeeklyChargingHistoryBinding((ConstraintLayout) rootView, chargecountText,
          chargedurationtText, dateText, overchargeDuration, recyclerView, summaryBtn,
          summaryLayout);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
