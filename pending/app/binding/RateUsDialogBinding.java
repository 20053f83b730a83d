package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import views.ViewFinder;

public final class RateUsDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fiveStarAnim;

  @NonNull
  public final LottieAnimationView fourStarAnim;

  @NonNull
  public final LottieAnimationView oneStarAnim;

  @NonNull
  public final LottieAnimationView threeStarAnim;

  @NonNull
  public final LottieAnimationView twoStarAnim;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView fiveStarImage;

  @NonNull
  public final ImageView fourStarImage;

  @NonNull
  public final ImageView oneStarImage;

  @NonNull
  public final ImageView threeStarImage;

  @NonNull
  public final ImageView twoStarImage;

  public RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fiveStarAnim, @NonNull LottieAnimationView fourStarAnim,
      @NonNull LottieAnimationView oneStarAnim, @NonNull LottieAnimationView threeStarAnim,
      @NonNull LottieAnimationView twoStarAnim, @NonNull ImageView crossButton,
      @NonNull ImageView fiveStarImage, @NonNull ImageView fourStarImage,
      @NonNull ImageView oneStarImage, @NonNull ImageView threeStarImage,
      @NonNull ImageView twoStarImage) {
    this.rootView = rootView;
    this.fiveStarAnim = fiveStarAnim;
    this.fourStarAnim = fourStarAnim;
    this.oneStarAnim = oneStarAnim;
    this.threeStarAnim = threeStarAnim;
    this.twoStarAnim = twoStarAnim;
    this.crossButton = crossButton;
    this.fiveStarImage = fiveStarImage;
    this.fourStarImage = fourStarImage;
    this.oneStarImage = oneStarImage;
    this.threeStarImage = threeStarImage;
    this.twoStarImage = twoStarImage;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.rateusdialog, null, false);
    int id;
    // Every required child must be present; otherwise the missing id is reported.
    missingId: {
      id = R.id.anistarfive;
      LottieAnimationView anistarfive =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (anistarfive == null) {
        break missingId;
      }

      id = R.id.anistarfour;
      LottieAnimationView anistarfour =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (anistarfour == null) {
        break missingId;
      }

      id = R.id.anistarone;
      LottieAnimationView anistarone =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (anistarone == null) {
        break missingId;
      }

      id = R.id.anistarthree;
      LottieAnimationView anistarthree =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (anistarthree == null) {
        break missingId;
      }

      id = R.id.anistartwo;
      LottieAnimationView anistartwo =
          (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (anistartwo == null) {
        break missingId;
      }

      id = R.id.constraintLayout58;
      ConstraintLayout constraintLayout58 =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout58 == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.imageView68;
      ImageView imageView68 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.imageView70;
      ImageView imageView70 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView70 == null) {
        break missingId;
      }

      id = R.id.imgstarfive;
      ImageView imgstarfive = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgstarfive == null) {
        break missingId;
      }

      id = R.id.imgstarfour;
      ImageView imgstarfour = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgstarfour == null) {
        break missingId;
      }

      id = R.id.imgstarone;
      ImageView imgstarone = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgstarone == null) {
        break missingId;
      }

      id = R.id.imgstarthree;
      ImageView imgstarthree = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgstarthree == null) {
        break missingId;
      }

      id = R.id.imgstartwo;
      ImageView imgstartwo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgstartwo == null) {
        break missingId;
      }

      id = R.id.starfive;
      ConstraintLayout starfive = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (starfive == null) {
        break missingId;
      }

      id = R.id.starfour;
      ConstraintLayout starfour = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (starfour == null) {
        break missingId;
      }

      id = R.id.starone;
      ConstraintLayout starone = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (starone == null) {
        break missingId;
      }

      id = R.id.starthree;
      ConstraintLayout starthree = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (starthree == null) {
        break missingId;
      }

      id = R.id.startwo;
      ConstraintLayout startwo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (startwo == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView86 == null) {
        break missingId;
      }

      return new RateUsDialogBinding((ConstraintLayout) rootView, anistarfive, anistarfour,
          anistarone, anistarthree, anistartwo, crossBtn, imgstarfive, imgstarfour, imgstarone,
          imgstarthree, imgstartwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
