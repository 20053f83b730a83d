/*
 * Wraps a layout whose only exposed view is its root: inflate builds it without a parent and casts
 * the root to ConstraintLayout, so there are no child lookups and no missing-ID failure path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

public final class LongWaitingDialogBinding {
  @NonNull
  public final ConstraintLayout root;

  public LongWaitingDialogBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @NonNull
  public static LongWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.longwaitingdialog, null, false);
    return new LongWaitingDialogBinding((ConstraintLayout) rootView);
  }
}
