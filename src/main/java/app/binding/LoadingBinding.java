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
  public final LottieAnimationView firstAnim;

  @NonNull
  public final LottieAnimationView secondAnim;

  @NonNull
  public final LottieAnimationView thirdAnim;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final ImageView firstIcon;
  public final ImageView profileImage;

  @NonNull
  public final TextView titleText;
  public final TextView greetingText;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;
  public final ConstraintLayout overlay;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TemplateView bottomAdView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ProgressBar thirdProgress;

  public LoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView firstAnim, @NonNull LottieAnimationView secondAnim,
      @NonNull LottieAnimationView thirdAnim, @NonNull MaterialCardView firstCard,
      @NonNull ConstraintLayout firstPanel, @NonNull MaterialCardView secondCard,
      @NonNull TemplateView adView, @NonNull ImageView firstIcon, @NonNull TextView titleText,
      @NonNull ConstraintLayout secondPanel, @NonNull ConstraintLayout thirdPanel,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull MaterialCardView fourthCard, @NonNull MaterialCardView fifthCard,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull TemplateView bottomAdView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull ImageView fourthIcon,
      @NonNull ProgressBar firstProgress, @NonNull ImageView fifthIcon,
      @NonNull ProgressBar secondProgress, @NonNull ImageView sixthIcon,
      @NonNull ProgressBar thirdProgress) {
    this.rootView = rootView;
    this.firstAnim = firstAnim;
    this.secondAnim = secondAnim;
    this.thirdAnim = thirdAnim;
    this.firstCard = firstCard;
    this.firstPanel = firstPanel;
    this.secondCard = secondCard;
    this.adView = adView;
    this.firstIcon = firstIcon;
    this.profileImage = this.firstIcon;
    this.titleText = titleText;
    this.greetingText = this.titleText;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.overlay = this.thirdPanel;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.skeletonLayout = skeletonLayout;
    this.bottomAdView = bottomAdView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.fourthIcon = fourthIcon;
    this.firstProgress = firstProgress;
    this.fifthIcon = fifthIcon;
    this.secondProgress = secondProgress;
    this.sixthIcon = sixthIcon;
    this.thirdProgress = thirdProgress;
  }
}
