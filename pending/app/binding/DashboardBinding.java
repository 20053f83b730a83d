package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class DashboardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView fifthCard;

  @NonNull
  public final TemplateView adView;

  @NonNull
  public final MaterialCardView sixthCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialCardView eighthCard;

  @NonNull
  public final TemplateView bottomAdView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialCardView ninthCard;

  @NonNull
  public final TextView caption;

  public DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull MaterialCardView fourthCard, @NonNull TextView titleText,
      @NonNull MaterialCardView fifthCard, @NonNull TemplateView adView,
      @NonNull MaterialCardView sixthCard, @NonNull TextView footerText,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull MaterialCardView eighthCard,
      @NonNull TemplateView bottomAdView, @NonNull ViewPager2 pager,
      @NonNull MaterialCardView ninthCard, @NonNull TextView caption) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.titleText = titleText;
    this.fifthCard = fifthCard;
    this.adView = adView;
    this.sixthCard = sixthCard;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.eighthCard = eighthCard;
    this.bottomAdView = bottomAdView;
    this.pager = pager;
    this.ninthCard = ninthCard;
    this.caption = caption;
  }
}
