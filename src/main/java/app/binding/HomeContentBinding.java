package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.TemplateViewCustomized;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeContentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TemplateViewCustomized adTemplate;
  public final TemplateViewCustomized adPlaceholder;

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout loadingLayout;
  public final ConstraintLayout adFrame;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SkeletonRelativeLayout skeletonTop;

  @NonNull
  public final SkeletonRelativeLayout skeletonBottom;
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TemplateView nativeAd;
  public final TemplateView nativeTemplate;

  @NonNull
  public final TextInputEditText searchInput;

  public HomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
      @NonNull TemplateViewCustomized adTemplate, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull MaterialCardView searchCard, @NonNull TextView titleText,
      @NonNull RecyclerView itemList, @NonNull ImageView closeImage,
      @NonNull TextView subtitleText, @NonNull SkeletonRelativeLayout skeletonTop,
      @NonNull SkeletonRelativeLayout skeletonBottom, @NonNull TemplateView nativeAd,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.adTemplate = adTemplate;
    this.adPlaceholder = this.adTemplate;
    this.contentLayout = contentLayout;
    this.adLayout = this.contentLayout;
    this.emptyLayout = emptyLayout;
    this.adContainer = this.emptyLayout;
    this.loadingLayout = loadingLayout;
    this.adFrame = this.loadingLayout;
    this.searchCard = searchCard;
    this.titleText = titleText;
    this.itemList = itemList;
    this.closeImage = closeImage;
    this.subtitleText = subtitleText;
    this.skeletonTop = skeletonTop;
    this.skeletonBottom = skeletonBottom;
    this.skeletonLayout = this.skeletonBottom;
    this.nativeAd = nativeAd;
    this.nativeTemplate = this.nativeAd;
    this.searchInput = searchInput;
  }
}
