/*
 * Holds final references to a progress layout's views under one ConstraintLayout root. These are a
 * linear progress indicator with two labels, chargingPercentage and percentText, plus a native ad
 * template, its container and a skeleton placeholder.
 */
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

  @NonNull
  public final TextView chargingPercentage;

  @NonNull
  public final TemplateView nativeTemplate;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  /**
   * chargingPercentage and percentText are both TextView, and rootView and nativeContainer are
   * both ConstraintLayout. A swapped argument in either pair compiles and binds the wrong view.
   */
  public ProgressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chargingPercentage,
      @NonNull TemplateView nativeTemplate, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView percentText, @NonNull LinearProgressIndicator progressBar,
      @NonNull SkeletonRelativeLayout skeletonLayout) {
    this.rootView = rootView;
    this.chargingPercentage = chargingPercentage;
    this.nativeTemplate = nativeTemplate;
    this.nativeContainer = nativeContainer;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.skeletonLayout = skeletonLayout;
  }
}
