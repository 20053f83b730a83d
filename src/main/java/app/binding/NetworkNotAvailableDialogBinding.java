/*
 * Inflates the network dialog layout and exposes its root, OK button and message text as final
 * fields. inflate builds the view tree detached, then looks up four required children by id in a
 * fixed order. If every child is found, it returns an immutable binding; at the first missing
 * child it throws and names that id. Callers attach getRoot() to a dialog or parent themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import androidx.viewbinding.ViewBindings;

public final class NetworkNotAvailableDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView messageText;

  public NetworkNotAvailableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkNotAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view unattached, so no
    // container resolves its layout params here.
    View rootView = inflater.inflate(R.layout.networknotavailabledialog, null, false);
    int id;
    // Every required child must be present; otherwise the missing id is reported.
    missingId: {
      // This child and textView46 must be present for inflation to succeed, but neither is passed
      // to the binding.
      id = R.id.constraintLayout33;
      ConstraintLayout constraintLayout33 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException rather than the missing-view error.
      return new NetworkNotAvailableDialogBinding((ConstraintLayout) rootView, okButton,
          messageText);
    }
    // Each step assigns id before its null check, so id now names the failed lookup; for example,
    // a layout without okBtn produces a message with okBtn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
