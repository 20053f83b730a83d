/*
 * Builds a binding for the set-animation bottom layout by inflating it, finding twenty-one
 * required child views by ID, and passing them with the root to the superclass constructor, which
 * receives the same twenty-two arguments in the same order. This class declares no fields of its
 * own, so how the views are stored and exposed is left to ClosingTypeLayoutBinding. Inflation
 * either yields a binding with every view present or throws a NullPointerException naming the
 * first absent ID.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class SetAnimationBottomBinding extends ClosingTypeLayoutBinding {
  /**
   * Accepts the twenty-two views in the order inflate supplies them and forwards them unchanged;
   * many parameters share the MaterialCardView or TextView type, so a reordering here or in the
   * superclass would compile yet cross-wire views.
   */
  public SetAnimationBottomBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText,
      @NonNull MaterialCardView alwaysBtn, @NonNull MaterialCardView closingtypelayout,
      @NonNull View divider, @NonNull MaterialCardView doubleTapBtn,
      @NonNull TemplateView downMyTemplate, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull MaterialCardView oneminuteBtn,
      @NonNull MaterialCardView setAnimationBtn, @NonNull ImageView setClosingMethodBtn,
      @NonNull MaterialCardView setColorPreviewBtn, @NonNull MaterialCardView singleTapBtn,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull MaterialCardView tensecondsBtn,
      @NonNull MaterialCardView thirtysecondsBtn, @NonNull MaterialCardView timedurationBtn,
      @NonNull MaterialCardView timedurationlayout, @NonNull TextView timedurationText,
      @NonNull TemplateView upMyTemplate, @NonNull TextView watchanadtext) {
    super(root, actionText, alwaysBtn, closingtypelayout, divider, doubleTapBtn, downMyTemplate, mainLayout, nativeContainer, oneminuteBtn, setAnimationBtn, setClosingMethodBtn, setColorPreviewBtn, singleTapBtn, skeletonLayout, tensecondsBtn, thirtysecondsBtn, timedurationBtn, timedurationlayout, timedurationText, upMyTemplate, watchanadtext);
  }

  @NonNull
  public static SetAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so layout_ attributes on the root element
    // take effect only once a caller adds the root to a container.
    View rootView = inflater.inflate(R.layout.set_animation_bottom, null, false);
    // Carries the ID being looked up, so after a failed check it still identifies the culprit for
    // the error message.
    int id;
    // A break skips the return and falls to the throw. Lookups run top to bottom, so a layout
    // lacking both divider and upMyTemplate reports divider, the earlier of the two.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.alwaysBtn;
      MaterialCardView alwaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (alwaysBtn == null) {
        break missingId;
      }

      id = R.id.closingtypelayout;
      MaterialCardView closingtypelayout = ViewBindings.findChildViewById(rootView, id);
      if (closingtypelayout == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this ID satisfies the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doubleTapBtn;
      MaterialCardView doubleTapBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapBtn == null) {
        break missingId;
      }

      // The two ad templates are found under the IDs down_my_template and up_my_template, with
      // underscores, while their parameters use camel-case names.
      id = R.id.down_my_template;
      TemplateView downMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downMyTemplate == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.oneminuteBtn;
      MaterialCardView oneminuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneminuteBtn == null) {
        break missingId;
      }

      id = R.id.setAnimationBtn;
      MaterialCardView setAnimationBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAnimationBtn == null) {
        break missingId;
      }

      // Unlike its card-typed neighbors this one is assigned as an ImageView; a view of another
      // class under this ID fails the cast with ClassCastException rather than returning null.
      id = R.id.setClosingMethodBtn;
      ImageView setClosingMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (setClosingMethodBtn == null) {
        break missingId;
      }

      id = R.id.setColorPreviewBtn;
      MaterialCardView setColorPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (setColorPreviewBtn == null) {
        break missingId;
      }

      id = R.id.singleTapBtn;
      MaterialCardView singleTapBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleTapBtn == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.tensecondsBtn;
      MaterialCardView tensecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tensecondsBtn == null) {
        break missingId;
      }

      id = R.id.thirtysecondsBtn;
      MaterialCardView thirtysecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (thirtysecondsBtn == null) {
        break missingId;
      }

      id = R.id.timedurationBtn;
      MaterialCardView timedurationBtn = ViewBindings.findChildViewById(rootView, id);
      if (timedurationBtn == null) {
        break missingId;
      }

      id = R.id.timedurationlayout;
      MaterialCardView timedurationlayout = ViewBindings.findChildViewById(rootView, id);
      if (timedurationlayout == null) {
        break missingId;
      }

      id = R.id.timedurationText;
      TextView timedurationText = ViewBindings.findChildViewById(rootView, id);
      if (timedurationText == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView upMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (upMyTemplate == null) {
        break missingId;
      }

      id = R.id.watchanadtext;
      TextView watchanadtext = ViewBindings.findChildViewById(rootView, id);
      if (watchanadtext == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast throws ClassCastException
      // if the layout's outer element is not a ConstraintLayout.
      return new SetAnimationBottomBinding((ConstraintLayout) rootView, actionText, alwaysBtn,
          closingtypelayout, divider, doubleTapBtn, downMyTemplate, mainLayout, nativeContainer,
          oneminuteBtn, setAnimationBtn, setClosingMethodBtn, setColorPreviewBtn, singleTapBtn,
          skeletonLayout, tensecondsBtn, thirtysecondsBtn, timedurationBtn, timedurationlayout,
          timedurationText, upMyTemplate, watchanadtext);
    }
    // getResourceName converts the numeric ID into its package:type/entry form so the message
    // names a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
