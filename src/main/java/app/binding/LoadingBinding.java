/*
 * Gathers final references to a home-style layout. It holds a header with profile image, greeting
 * and navigation and premium buttons, and cards for battery alarm, device info and see-all links.
 * It also holds three Lottie animations, three wallpaper slots, two native ad templates with their
 * containers and skeleton placeholder, and two dividers. The constructor stores each argument as
 * given. Unlike the other binding classes here, this one is not final, so it can be subclassed.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public class LoadingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final MaterialCardView batteryAlarmCard;

  @NonNull
  public final ConstraintLayout wallpapersHeader;

  @NonNull
  public final MaterialCardView deviceInfoCard;

  /**
   * One of two TemplateViews; the other is bottomAdView, and each is set only through the
   * constructor.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final ImageView premiumButton;

  @NonNull
  public final MaterialCardView seeAllAnimationsCard;

  @NonNull
  public final MaterialCardView seeAllWallpapersCard;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TemplateView bottomAdView;

  /**
   * Typed as plain View, so only general View methods, such as visibility, apply to the two
   * dividers without a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Each wallpaper slot is an ImageView paired with the ProgressBar of the same index, for example
   * wallpaperImage1 with wallpaperProgress1. The two of each pair are adjacent in the constructor.
   */
  @NonNull
  public final ImageView wallpaperImage1;

  @NonNull
  public final ProgressBar wallpaperProgress1;

  @NonNull
  public final ImageView wallpaperImage2;

  @NonNull
  public final ProgressBar wallpaperProgress2;

  @NonNull
  public final ImageView wallpaperImage3;

  @NonNull
  public final ProgressBar wallpaperProgress3;

  /**
   * Takes 26 views in field order. Runs of same-typed parameters would still compile if swapped,
   * so keep the order exactly. These include the three LottieAnimationViews and the alternating
   * ImageView and ProgressBar pairs at the end.
   */
  public LoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull MaterialCardView batteryAlarmCard,
      @NonNull ConstraintLayout wallpapersHeader, @NonNull MaterialCardView deviceInfoCard,
      @NonNull TemplateView adView, @NonNull ImageView profileImage, @NonNull TextView greetingText,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull ImageView navigationButton, @NonNull ImageView premiumButton,
      @NonNull MaterialCardView seeAllAnimationsCard, @NonNull MaterialCardView seeAllWallpapersCard,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull TemplateView bottomAdView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull ImageView wallpaperImage1,
      @NonNull ProgressBar wallpaperProgress1, @NonNull ImageView wallpaperImage2,
      @NonNull ProgressBar wallpaperProgress2, @NonNull ImageView wallpaperImage3,
      @NonNull ProgressBar wallpaperProgress3) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.batteryAlarmCard = batteryAlarmCard;
    this.wallpapersHeader = wallpapersHeader;
    this.deviceInfoCard = deviceInfoCard;
    this.adView = adView;
    this.profileImage = profileImage;
    this.greetingText = greetingText;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.navigationButton = navigationButton;
    this.premiumButton = premiumButton;
    this.seeAllAnimationsCard = seeAllAnimationsCard;
    this.seeAllWallpapersCard = seeAllWallpapersCard;
    this.skeletonLayout = skeletonLayout;
    this.bottomAdView = bottomAdView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.wallpaperImage1 = wallpaperImage1;
    this.wallpaperProgress1 = wallpaperProgress1;
    this.wallpaperImage2 = wallpaperImage2;
    this.wallpaperProgress2 = wallpaperProgress2;
    this.wallpaperImage3 = wallpaperImage3;
    this.wallpaperProgress3 = wallpaperProgress3;
  }
}
