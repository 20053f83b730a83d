/*
 * Holds final references to the views of a sheet that has tap and timed closing choices, a colour
 * preview, an action button, and two native ad slots with a skeleton placeholder. It has no lookup
 * method of its own, so whoever builds it must find every view first and pass each one to the
 * constructor. The constructor stores them without checks. Several fields are renamed from their
 * constructor parameters, so search by field name, not by view ID.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/** The set-animation sheet's views; SetAnimationBottomBinding inflates them. */
public class ClosingTypeLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView closingTypeText;

  @NonNull
  public final MaterialCardView alwaysBtn;

  @NonNull
  public final MaterialCardView closingtypelayout;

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

  /**
   * An ImageView, unlike the other ...Btn fields here, which are cards, so it takes image calls
   * rather than card styling.
   */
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

  @NonNull
  public final TextView timeDurationText;

  @NonNull
  public final TemplateView upMyTemplate;

  @NonNull
  public final TextView watchanadtext;

  /**
   * Maps parameters to fields in order, with four renames: actionText becomes closingTypeText,
   * downMyTemplate becomes adView, nativeContainer becomes adContainer and timedurationText
   * becomes timeDurationText. Many parameters share a type, so swapping two of the same type would
   * compile and silently bind the wrong view.
   */
  public ClosingTypeLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText,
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
    this.timeDurationText = timedurationText;
    this.upMyTemplate = upMyTemplate;
    this.watchanadtext = watchanadtext;
  }
}
