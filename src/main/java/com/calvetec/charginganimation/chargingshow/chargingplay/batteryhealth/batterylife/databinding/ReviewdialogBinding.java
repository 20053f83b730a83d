/*
 * View binding for the review dialog layout. inflate builds the view tree without a parent and
 * looks up the close, no and yes controls by id, returning a binding only when all three exist.
 * The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

public final class ReviewdialogBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final MaterialCardView noBtn;

  @NonNull
  public final MaterialCardView yesBtn;

  public ReviewdialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView crossBtn,
      @NonNull MaterialCardView noBtn, @NonNull MaterialCardView yesBtn) {
    this.root = root;
    this.crossBtn = crossBtn;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static ReviewdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied here; the caller attaches
    // the view, as a Dialog's setContentView does.
    View rootView = inflater.inflate(R.layout.reviewdialog, null, false);
    int id;
    // The first missing view leaves the labelled block by break, and id still holds that view's id
    // for the error message below.
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.noBtn;
      MaterialCardView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialCardView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new ReviewdialogBinding((ConstraintLayout) rootView, crossBtn, noBtn, yesBtn);
    }
    // getResourceName gives the full resource name, so for a missing noBtn the message ends in
    // ":id/noBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
