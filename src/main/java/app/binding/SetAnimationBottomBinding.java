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

public final class SetAnimationBottomBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView closingTypeText;

  @NonNull
  public final MaterialCardView alwaysBtn;

  @NonNull
  public final MaterialCardView closingtypelayout;
  public final MaterialCardView closingTypeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView doubleTapBtn;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final MaterialCardView oneminuteBtn;

  @NonNull
  public final MaterialCardView setAnimationBtn;

  @NonNull
  public final ImageView setClosingMethodBtn;

  @NonNull
  public final MaterialCardView setColorPreviewBtn;

  @NonNull
  public final MaterialCardView singleTapBtn;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialCardView tensecondsBtn;

  @NonNull
  public final MaterialCardView thirtysecondsBtn;

  @NonNull
  public final MaterialCardView timedurationBtn;

  @NonNull
  public final MaterialCardView timedurationlayout;
  public final MaterialCardView timeDurationLayout;

  @NonNull
  public final TextView timeDurationText;
  public final TextView endInText;

  @NonNull
  public final TemplateView upMyTemplate;

  @NonNull
  public final TextView watchanadtext;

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
    this.root = root;
    this.closingTypeText = actionText;
    this.alwaysBtn = alwaysBtn;
    this.closingtypelayout = closingtypelayout;
    this.closingTypeLayout = this.closingtypelayout;
    this.divider = divider;
    this.doubleTapBtn = doubleTapBtn;
    this.adView = downMyTemplate;
    this.mainLayout = mainLayout;
    this.adContainer = nativeContainer;
    this.oneminuteBtn = oneminuteBtn;
    this.setAnimationBtn = setAnimationBtn;
    this.setClosingMethodBtn = setClosingMethodBtn;
    this.setColorPreviewBtn = setColorPreviewBtn;
    this.singleTapBtn = singleTapBtn;
    this.skeletonLayout = skeletonLayout;
    this.tensecondsBtn = tensecondsBtn;
    this.thirtysecondsBtn = thirtysecondsBtn;
    this.timedurationBtn = timedurationBtn;
    this.timedurationlayout = timedurationlayout;
    this.timeDurationLayout = this.timedurationlayout;
    this.timeDurationText = timedurationText;
    this.endInText = this.timeDurationText;
    this.upMyTemplate = upMyTemplate;
    this.watchanadtext = watchanadtext;
  }

  @NonNull
  public static SetAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.set_animation_bottom, null, false);
    int id;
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

      return new SetAnimationBottomBinding((ConstraintLayout) rootView, actionText, alwaysBtn,
          closingtypelayout, divider, doubleTapBtn, downMyTemplate, mainLayout, nativeContainer,
          oneminuteBtn, setAnimationBtn, setClosingMethodBtn, setColorPreviewBtn, singleTapBtn,
          skeletonLayout, tensecondsBtn, thirtysecondsBtn, timedurationBtn, timedurationlayout,
          timedurationText, upMyTemplate, watchanadtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
