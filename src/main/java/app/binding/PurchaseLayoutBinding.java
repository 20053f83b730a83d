/*
 * Inflates the in-app purchase splash layout, looks up six required child views in a fixed order,
 * and stores them with the root in final fields. Four further fields are second names for the two
 * cards and two radio images, so each pair refers to one view. A missing child ends inflation with
 * a NullPointerException naming its ID instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

public final class PurchaseLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialCardView planCard;
  /**
   * Alias assigned from planCard in the constructor, not a separate view; changes made through
   * either name affect the same card.
   */
  public final MaterialCardView discountCard;

  @NonNull
  public final ImageView planRadioButton;
  public final ImageView discountRadio;

  @NonNull
  public final MaterialCardView trialCard;
  public final MaterialCardView standardCard;

  @NonNull
  public final ImageView trialRadioButton;
  public final ImageView standardRadio;

  @NonNull
  public final ConstraintLayout tryNowBtn;

  /**
   * Takes seven views; the four alias fields are derived here from them, so callers never pass
   * those separately.
   */
  public PurchaseLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeBtn,
      @NonNull MaterialCardView planCard, @NonNull ImageView planRadioButton,
      @NonNull MaterialCardView trialCard, @NonNull ImageView trialRadioButton,
      @NonNull ConstraintLayout tryNowBtn) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.planCard = planCard;
    this.discountCard = this.planCard;
    this.planRadioButton = planRadioButton;
    this.discountRadio = this.planRadioButton;
    this.trialCard = trialCard;
    this.standardCard = this.trialCard;
    this.trialRadioButton = trialRadioButton;
    this.standardRadio = this.trialRadioButton;
    this.tryNowBtn = tryNowBtn;
  }

  @NonNull
  public static PurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller decides where to attach
    // it.
    View rootView = inflater.inflate(R.layout.activity_in_app_purchase_splash, null, false);
    int id;
    // Any null lookup breaks to the throw after this block with id holding the failed ID; if only
    // trialCard is absent, the three earlier checks pass, id is R.id.trialCard, and the last two
    // lookups never run.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.planCard;
      MaterialCardView planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.planRadioButton;
      ImageView planRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (planRadioButton == null) {
        break missingId;
      }

      id = R.id.trialCard;
      MaterialCardView trialCard = ViewBindings.findChildViewById(rootView, id);
      if (trialCard == null) {
        break missingId;
      }

      id = R.id.trialRadioButton;
      ImageView trialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (trialRadioButton == null) {
        break missingId;
      }

      id = R.id.tryNowBtn;
      ConstraintLayout tryNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryNowBtn == null) {
        break missingId;
      }

      return new PurchaseLayoutBinding((ConstraintLayout) rootView, closeBtn, planCard,
          planRadioButton, trialCard, trialRadioButton, tryNowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
