/*
 * Holds the battery screen's views: three MaterialCardView buttons, a status text and charging
 * image, two native-ad TemplateViews, a native ad ConstraintLayout, a skeleton loading layout and
 * four numbered text views. The constructor only stores the references it receives.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class BatteryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView batteryInfoBtn;

  @NonNull
  public final MaterialCardView batteryAlarmBtn;

  @NonNull
  public final MaterialCardView batteryHealthTipsBtn;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final ImageView chargingstateImg;

  /**
   * Filled from the downMyTemplate parameter.
   */
  @NonNull
  public final TemplateView placeholderView;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  /**
   * Filled from the upMyTemplate parameter.
   */
  @NonNull
  public final TemplateView templateContainer;

  /**
   * The two TemplateView parameters share a type, as do the two ConstraintLayouts, so swapping
   * them at a call site compiles and silently crosses the fields.
   */
  public BatteryBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView batteryInfoBtn,
      @NonNull MaterialCardView batteryAlarmBtn, @NonNull MaterialCardView batteryHealthTipsBtn,
      @NonNull TextView batteryStatus, @NonNull ImageView chargingstateImg,
      @NonNull TemplateView downMyTemplate, @NonNull ConstraintLayout nativeContainer,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView9,
      @NonNull TemplateView upMyTemplate) {
    this.root = root;
    this.batteryInfoBtn = batteryInfoBtn;
    this.batteryAlarmBtn = batteryAlarmBtn;
    this.batteryHealthTipsBtn = batteryHealthTipsBtn;
    this.batteryStatus = batteryStatus;
    this.chargingstateImg = chargingstateImg;
    // Three parameters are renamed on storage: downMyTemplate becomes placeholderView,
    // nativeContainer becomes nativeAdLayout and upMyTemplate becomes templateContainer. Code
    // reading the fields must use the field names.
    this.placeholderView = downMyTemplate;
    this.nativeAdLayout = nativeContainer;
    this.skeletonLayout = skeletonLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.templateContainer = upMyTemplate;
  }
}
