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
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout itemLayout, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout infoLayout, @NonNull TextView nameText, @NonNull TextView valueText,
      @NonNull ConstraintLayout actionLayout, @NonNull ImageView arrowImage,
      @NonNull MaterialCardView cardView, @NonNull SkeletonRelativeLayout skeletonLayout) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.adContainer = adContainer;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.actionLayout = actionLayout;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.skeletonLayout = skeletonLayout;
  }
}
