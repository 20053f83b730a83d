/*
 * Holds typed references to the home layout's views: three Lottie animation views, three wallpaper
 * image views each with a progress bar, several cards and buttons, and two native ad templates in
 * a container. The constructor first passes all 26 views to LoadingBinding and then stores 22 of
 * them in this class's own final fields. hitext, nativelayout and skeletonLayout go only to the
 * superclass, and rootView is not kept here. NativeAdListener reads the templates, nativeContainer
 * and skeletonLayout from the binding held in HomeFragment.
 */
package databinding;

import app.binding.LoadingBinding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding extends LoadingBinding {

  @NonNull
  public final LottieAnimationView animation1;

  @NonNull
  public final LottieAnimationView animation2;

  @NonNull
  public final LottieAnimationView animation3;

  @NonNull
  public final MaterialCardView batteryalarmBtn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MaterialCardView deviceInfoBtn;

  /**
   * NativeAdListener chooses this template when the configured location is "down" in any letter
   * case, and hides it otherwise.
   */
  @NonNull
  public final TemplateView downMyTemplate;

  @NonNull
  public final ImageView editprofileBtn;


  /**
   * NativeAdListener makes this container visible when a native ad arrives.
   */
  @NonNull
  public final ConstraintLayout nativeContainer;


  @NonNull
  public final ImageView navigationView;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final MaterialCardView seeallanimationsBtn;

  @NonNull
  public final MaterialCardView seeallwalpaperBtn;


  /**
   * The default ad template, used for any location other than "down", including no location at
   * all.
   */
  @NonNull
  public final TemplateView upMyTemplate;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView wallpaper1;

  @NonNull
  public final ProgressBar wallpaper1progressbar;

  @NonNull
  public final ImageView wallpaper2;

  @NonNull
  public final ProgressBar wallpaper2progressbar;

  @NonNull
  public final ImageView wallpaper3;

  @NonNull
  public final ProgressBar wallpaper3progressbar;

  /**
   * Not a constructor argument: it is looked up by id in the constructor and typed only as View.
   */
  @NonNull
  public final View bannerContainer;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation1, @NonNull LottieAnimationView animation2,
      @NonNull LottieAnimationView animation3, @NonNull MaterialCardView batteryalarmBtn,
      @NonNull ConstraintLayout constraintLayout4, @NonNull MaterialCardView deviceInfoBtn,
      @NonNull TemplateView downMyTemplate, @NonNull ImageView editprofileBtn,
      @NonNull TextView hitext, @NonNull ConstraintLayout nativeContainer,
      @NonNull ConstraintLayout nativelayout, @NonNull ImageView navigationView,
      @NonNull ImageView premiumBtn, @NonNull MaterialCardView seeallanimationsBtn,
      @NonNull MaterialCardView seeallwalpaperBtn, @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull TemplateView upMyTemplate, @NonNull View view, @NonNull View view1,
      @NonNull ImageView wallpaper1, @NonNull ProgressBar wallpaper1progressbar,
      @NonNull ImageView wallpaper2, @NonNull ProgressBar wallpaper2progressbar,
      @NonNull ImageView wallpaper3, @NonNull ProgressBar wallpaper3progressbar) {
    // The super call passes all 26 parameters in their declared order. A parameter added, removed
    // or reordered has to be matched here as well.
    super(rootView, animation1, animation2, animation3, batteryalarmBtn, constraintLayout4, deviceInfoBtn,
        downMyTemplate, editprofileBtn, hitext, nativeContainer, nativelayout, navigationView, premiumBtn,
        seeallanimationsBtn, seeallwalpaperBtn, skeletonLayout, upMyTemplate, view, view1, wallpaper1,
        wallpaper1progressbar, wallpaper2, wallpaper2progressbar, wallpaper3, wallpaper3progressbar);
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.batteryalarmBtn = batteryalarmBtn;
    this.constraintLayout4 = constraintLayout4;
    this.deviceInfoBtn = deviceInfoBtn;
    this.downMyTemplate = downMyTemplate;
    this.editprofileBtn = editprofileBtn;
    this.nativeContainer = nativeContainer;
    this.navigationView = navigationView;
    this.premiumBtn = premiumBtn;
    this.seeallanimationsBtn = seeallanimationsBtn;
    this.seeallwalpaperBtn = seeallwalpaperBtn;
    this.upMyTemplate = upMyTemplate;
    this.view = view;
    this.view1 = view1;
    this.wallpaper1 = wallpaper1;
    this.wallpaper1progressbar = wallpaper1progressbar;
    this.wallpaper2 = wallpaper2;
    this.wallpaper2progressbar = wallpaper2progressbar;
    this.wallpaper3 = wallpaper3;
    this.wallpaper3progressbar = wallpaper3progressbar;
    // findViewById searches rootView and its descendants, so this depends on the inflated layout
    // containing R.id.bannerContainer.
    this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
  }
}
