/*
 * Inflates the rating dialog layout and binds five star animations, five star images and a close
 * button. inflate walks twenty required child ids in a fixed order and stops at the first absent
 * one, throwing an exception that names it. Only twelve of those views reach the constructor,
 * which stores them as final fields alongside the root. The remaining lookups, covering
 * containers, extra images and text views, only enforce that the layout still contains them.
 * getRoot() returns the detached root for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import androidx.viewbinding.ViewBindings;

public final class RateUsDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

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

  /**
   * The five animation parameters, then the five image parameters, run five, four, one, three,
   * two, matching the alphabetical order of their ids. All five in each group share a type, so a
   * swapped argument compiles and silently binds, say, the one-star view to fourStarAnim.
   */
  public RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fiveStarAnim, @NonNull LottieAnimationView fourStarAnim,
      @NonNull LottieAnimationView oneStarAnim, @NonNull LottieAnimationView threeStarAnim,
      @NonNull LottieAnimationView twoStarAnim, @NonNull ImageView crossButton,
      @NonNull ImageView fiveStarImage, @NonNull ImageView fourStarImage,
      @NonNull ImageView oneStarImage, @NonNull ImageView threeStarImage,
      @NonNull ImageView twoStarImage) {
    this.rootView = rootView;
    // Both root fields refer to one view, so a change made through either one shows through the
    // other.
    this.root = this.rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the returned tree is standalone until the
    // caller adds it.
    View rootView = inflater.inflate(R.layout.rateusdialog, null, false);
    int id;
    // Every required child must be present; otherwise the missing id is reported.
    missingId: {
      // Lookups follow the alphabetical order of the id names; if anistarfour is absent, only
      // anistarfive is checked before the throw.
      id = R.id.anistarfive;
      LottieAnimationView anistarfive =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anistarfive == null) {
        break missingId;
      }

      id = R.id.anistarfour;
      LottieAnimationView anistarfour =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anistarfour == null) {
        break missingId;
      }

      id = R.id.anistarone;
      LottieAnimationView anistarone =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anistarone == null) {
        break missingId;
      }

      id = R.id.anistarthree;
      LottieAnimationView anistarthree =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anistarthree == null) {
        break missingId;
      }

      id = R.id.anistartwo;
      LottieAnimationView anistartwo =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (anistartwo == null) {
        break missingId;
      }

      // This container is required to exist, but it is not stored in the binding.
      id = R.id.constraintLayout58;
      ConstraintLayout constraintLayout58 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout58 == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      // imageView68 and imageView70 are checked for presence only and do not reach the
      // constructor.
      id = R.id.imageView68;
      ImageView imageView68 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.imageView70;
      ImageView imageView70 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView70 == null) {
        break missingId;
      }

      id = R.id.imgstarfive;
      ImageView imgstarfive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgstarfive == null) {
        break missingId;
      }

      id = R.id.imgstarfour;
      ImageView imgstarfour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgstarfour == null) {
        break missingId;
      }

      id = R.id.imgstarone;
      ImageView imgstarone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgstarone == null) {
        break missingId;
      }

      id = R.id.imgstarthree;
      ImageView imgstarthree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgstarthree == null) {
        break missingId;
      }

      id = R.id.imgstartwo;
      ImageView imgstartwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgstartwo == null) {
        break missingId;
      }

      // The five star containers are also required, yet only the images and animations inside them
      // are exposed, so listeners must attach to those.
      id = R.id.starfive;
      ConstraintLayout starfive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (starfive == null) {
        break missingId;
      }

      id = R.id.starfour;
      ConstraintLayout starfour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (starfour == null) {
        break missingId;
      }

      id = R.id.starone;
      ConstraintLayout starone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (starone == null) {
        break missingId;
      }

      id = R.id.starthree;
      ConstraintLayout starthree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (starthree == null) {
        break missingId;
      }

      id = R.id.startwo;
      ConstraintLayout startwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (startwo == null) {
        break missingId;
      }

      // These three text views are the last presence checks; none of them is kept by the binding.
      id = R.id.textView63;
      TextView textView63 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // anistar ids map to the Anim fields and imgstar ids to the Image fields; the root cast
      // assumes the layout's top element is a ConstraintLayout.
      return new RateUsDialogBinding((ConstraintLayout) rootView, anistarfive, anistarfour,
          anistarone, anistarthree, anistartwo, crossBtn, imgstarfive, imgstarfour, imgstarone,
          imgstarthree, imgstartwo);
    }
    // id still holds the last assigned value, the one whose lookup returned null; if imgstarone is
    // missing, the twelve earlier lookups succeed and the message names imgstarone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
