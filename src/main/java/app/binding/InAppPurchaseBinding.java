/*
 * Holds final references to the views of one purchase screen, filled only by the constructor from
 * ten caller-supplied views. Two extra fields are aliases rather than separate views, so code
 * using either name of a pair touches the same card.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class InAppPurchaseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView limitedBtn;

  @NonNull
  public final MaterialCardView offBtn;
  public final MaterialCardView otherPlanCard;

  @NonNull
  public final TextView offpercent;

  @NonNull
  public final TextView offtext;

  @NonNull
  public final ImageView otherPlanRadio;

  @NonNull
  public final ImageView weeklyPlanRadio;

  @NonNull
  public final MaterialCardView trialBtn;
  public final MaterialCardView weeklyPlanCard;

  @NonNull
  public final ConstraintLayout tryNowBtn;

  public InAppPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView limitedBtn, @NonNull MaterialCardView offBtn, @NonNull TextView offpercent,
      @NonNull TextView offtext, @NonNull ImageView otherPlanRadio,
      @NonNull ImageView weeklyPlanRadio, @NonNull MaterialCardView trialBtn,
      @NonNull ConstraintLayout tryNowBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.limitedBtn = limitedBtn;
    this.offBtn = offBtn;
    this.otherPlanCard = this.offBtn;
    this.offpercent = offpercent;
    this.offtext = offtext;
    this.otherPlanRadio = otherPlanRadio;
    this.weeklyPlanRadio = weeklyPlanRadio;
    this.trialBtn = trialBtn;
    // Points weeklyPlanCard at the trialBtn card; it reads this.trialBtn, so it must stay after
    // the assignment above to pick up that value.
    this.weeklyPlanCard = this.trialBtn;
    this.tryNowBtn = tryNowBtn;
  }
}
