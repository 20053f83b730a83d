/*
 * Holds final references to a single-image screen. It keeps a preview image, photographer and url
 * labels, and back, preview, download and set-wallpaper controls. It also keeps a banner frame
 * inside an ads row and a skeleton placeholder, all under a ConstraintLayout root. The constructor
 * stores each argument unchecked; the @NonNull marks are only hints to tools.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final ConstraintLayout downloadBtn;

  @NonNull
  public final FrameLayout frameBannerContainer;

  @NonNull
  public final LinearLayout linearLayoutAds;

  @NonNull
  public final TextView photographerName;

  @NonNull
  public final TextView pixelsUrl;

  @NonNull
  public final ConstraintLayout previewBtn;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final MaterialCardView setwallpaperBtn;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  /**
   * downloadBtn and previewBtn are both ConstraintLayout, and photographerName and pixelsUrl are
   * both TextView. Swapping either pair still compiles and binds the wrong view.
   */
  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backpressBtn,
      @NonNull ConstraintLayout downloadBtn, @NonNull FrameLayout frameBannerContainer,
      @NonNull LinearLayout linearLayoutAds, @NonNull TextView photographerName, @NonNull TextView pixelsUrl,
      @NonNull ConstraintLayout previewBtn, @NonNull ImageView previewImg,
      @NonNull MaterialCardView setwallpaperBtn, @NonNull SkeletonRelativeLayout skeletonLayout) {
    this.rootView = rootView;
    this.backpressBtn = backpressBtn;
    this.downloadBtn = downloadBtn;
    this.frameBannerContainer = frameBannerContainer;
    this.linearLayoutAds = linearLayoutAds;
    this.photographerName = photographerName;
    this.pixelsUrl = pixelsUrl;
    this.previewBtn = previewBtn;
    this.previewImg = previewImg;
    this.setwallpaperBtn = setwallpaperBtn;
    this.skeletonLayout = skeletonLayout;
  }
}
