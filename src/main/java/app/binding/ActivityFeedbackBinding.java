package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ActivityFeedbackBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView appnotsmoothBtn;

  @NonNull
  public final ImageView appnotsmoothCheck;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final MaterialCardView bestappBtn;

  @NonNull
  public final ImageView bestappCheck;

  @NonNull
  public final MaterialCardView cantbrowseBtn;

  @NonNull
  public final ImageView cantbrowseCheck;

  @NonNull
  public final MaterialCardView downloadingFailedBtn;

  @NonNull
  public final ImageView downloadingFailedCheck;

  @NonNull
  public final MaterialCardView noproblemBtn;

  @NonNull
  public final ImageView noproblemCheck;

  @NonNull
  public final MaterialCardView otherBtn;

  @NonNull
  public final ImageView otherCheck;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final MaterialCardView toomanyadsBtn;

  @NonNull
  public final ImageView toomanyadsCheck;

  @NonNull
  public final MaterialCardView wallpapersnogoodBtn;

  @NonNull
  public final ImageView wallpapersnogoodCheck;

  @NonNull
  public final MaterialCardView wantmusicBtn;

  @NonNull
  public final ImageView wantmusicCheck;

  @NonNull
  public final TextView writeproblemsText;

  @NonNull
  public final MaterialCardView writeyoursBtn;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appnotsmoothBtn, @NonNull ImageView appnotsmoothCheck,
      @NonNull ImageView backpressBtn, @NonNull MaterialCardView bestappBtn,
      @NonNull ImageView bestappCheck, @NonNull MaterialCardView cantbrowseBtn,
      @NonNull ImageView cantbrowseCheck, @NonNull MaterialCardView downloadingFailedBtn,
      @NonNull ImageView downloadingFailedCheck, @NonNull MaterialCardView noproblemBtn,
      @NonNull ImageView noproblemCheck, @NonNull MaterialCardView otherBtn,
      @NonNull ImageView otherCheck, @NonNull MaterialCardView submitBtn,
      @NonNull MaterialCardView toomanyadsBtn, @NonNull ImageView toomanyadsCheck,
      @NonNull MaterialCardView wallpapersnogoodBtn, @NonNull ImageView wallpapersnogoodCheck,
      @NonNull MaterialCardView wantmusicBtn, @NonNull ImageView wantmusicCheck,
      @NonNull TextView writeproblemsText, @NonNull MaterialCardView writeyoursBtn) {
    this.rootView = rootView;
    this.appnotsmoothBtn = appnotsmoothBtn;
    this.appnotsmoothCheck = appnotsmoothCheck;
    this.backpressBtn = backpressBtn;
    this.bestappBtn = bestappBtn;
    this.bestappCheck = bestappCheck;
    this.cantbrowseBtn = cantbrowseBtn;
    this.cantbrowseCheck = cantbrowseCheck;
    this.downloadingFailedBtn = downloadingFailedBtn;
    this.downloadingFailedCheck = downloadingFailedCheck;
    this.noproblemBtn = noproblemBtn;
    this.noproblemCheck = noproblemCheck;
    this.otherBtn = otherBtn;
    this.otherCheck = otherCheck;
    this.submitBtn = submitBtn;
    this.toomanyadsBtn = toomanyadsBtn;
    this.toomanyadsCheck = toomanyadsCheck;
    this.wallpapersnogoodBtn = wallpapersnogoodBtn;
    this.wallpapersnogoodCheck = wallpapersnogoodCheck;
    this.wantmusicBtn = wantmusicBtn;
    this.wantmusicCheck = wantmusicCheck;
    this.writeproblemsText = writeproblemsText;
    this.writeyoursBtn = writeyoursBtn;
  }
}
