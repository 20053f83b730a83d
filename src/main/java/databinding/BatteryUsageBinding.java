package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

public final class BatteryUsageBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public BatteryUsageBinding(@NonNull ConstraintLayout root, @NonNull ImageView backpressBtn,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.backpressBtn = backpressBtn;
    this.recyclerView = recyclerView;
  }

  /**
   * Fails at inflation time, not later on a null field, when either required child is absent.
   */
  @NonNull
  public static BatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller must attach rootView to a container
    // itself.
    View rootView = inflater.inflate(R.layout.activity_battery_usage, null, false);
    int id;
    // Each lookup sets id before searching, so break missingId leaves id naming the view not
    // found. For example, a missing recyclerView leaves id equal to R.id.recyclerView, and its
    // resource name goes into the exception message below.
    missingId: {
      id = R.id.backpressBtn;
      ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backpressBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new BatteryUsageBinding((ConstraintLayout) rootView, backpressBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
