package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;
  public final TextView chargingPercentage;

  @NonNull
  public final TemplateView adView;
  public final TemplateView nativeTemplate;

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  public ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TemplateView adView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView percentText, @NonNull LinearProgressIndicator progressBar,
      @NonNull SkeletonRelativeLayout skeletonLayout) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.titleText = titleText;
    this.chargingPercentage = this.titleText;
    this.adView = adView;
    this.nativeTemplate = this.adView;
    this.contentLayout = contentLayout;
    this.nativeContainer = this.contentLayout;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.skeletonLayout = skeletonLayout;
  }
}
