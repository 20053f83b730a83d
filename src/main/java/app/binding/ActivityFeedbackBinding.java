/*
 * Holds the views of the feedback screen: the root, a back button, option cards each declared next
 * to an ImageView check, a free-text TextView, and the submit and write-your-own cards. The
 * constructor only stores the references it receives and does no lookup or checking itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ActivityFeedbackBinding {
  /**
   * Every field is marked non-null, so each of these views must be present when the binding is
   * built.
   */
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
  public final ImageView bestAppCheckbox;

  @NonNull
  public final MaterialCardView cantbrowseBtn;

  @NonNull
  public final ImageView browseCheckbox;

  @NonNull
  public final MaterialCardView downloadingFailedBtn;

  @NonNull
  public final ImageView downloadingFailedCheck;

  @NonNull
  public final MaterialCardView noproblemBtn;

  @NonNull
  public final ImageView noProblemCheck;

  /**
   * otherBtn is declared with otherCheckbox, and the separate otherText below is the only
   * TextView.
   */
  @NonNull
  public final MaterialCardView otherBtn;

  @NonNull
  public final ImageView otherCheckbox;

  @NonNull
  public final MaterialCardView submitBtn;

  @NonNull
  public final MaterialCardView toomanyadsBtn;

  @NonNull
  public final ImageView tooManyAdsCheckbox;

  @NonNull
  public final MaterialCardView wallpapersnogoodBtn;

  @NonNull
  public final ImageView wallpaperCheckbox;

  @NonNull
  public final MaterialCardView wantmusicBtn;

  @NonNull
  public final ImageView wantmusicCheck;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final MaterialCardView writeyoursBtn;

  /**
   * Parameters match the field order and are passed by position only. Neighbours of the same type
   * can be swapped without a compile error; for example, appnotsmoothCheck and backpressBtn are
   * both ImageView, so exchanging them would still compile and wire the wrong views.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView appnotsmoothBtn, @NonNull ImageView appnotsmoothCheck,
      @NonNull ImageView backpressBtn, @NonNull MaterialCardView bestappBtn,
      @NonNull ImageView bestAppCheckbox, @NonNull MaterialCardView cantbrowseBtn,
      @NonNull ImageView browseCheckbox, @NonNull MaterialCardView downloadingFailedBtn,
      @NonNull ImageView downloadingFailedCheck, @NonNull MaterialCardView noproblemBtn,
      @NonNull ImageView noProblemCheck, @NonNull MaterialCardView otherBtn,
      @NonNull ImageView otherCheckbox, @NonNull MaterialCardView submitBtn,
      @NonNull MaterialCardView toomanyadsBtn, @NonNull ImageView tooManyAdsCheckbox,
      @NonNull MaterialCardView wallpapersnogoodBtn, @NonNull ImageView wallpaperCheckbox,
      @NonNull MaterialCardView wantmusicBtn, @NonNull ImageView wantmusicCheck,
      @NonNull TextView otherText, @NonNull MaterialCardView writeyoursBtn) {
    this.rootView = rootView;
    this.appnotsmoothBtn = appnotsmoothBtn;
    this.appnotsmoothCheck = appnotsmoothCheck;
    this.backpressBtn = backpressBtn;
    this.bestappBtn = bestappBtn;
    this.bestAppCheckbox = bestAppCheckbox;
    this.cantbrowseBtn = cantbrowseBtn;
    this.browseCheckbox = browseCheckbox;
    this.downloadingFailedBtn = downloadingFailedBtn;
    this.downloadingFailedCheck = downloadingFailedCheck;
    this.noproblemBtn = noproblemBtn;
    this.noProblemCheck = noProblemCheck;
    this.otherBtn = otherBtn;
    this.otherCheckbox = otherCheckbox;
    this.submitBtn = submitBtn;
    this.toomanyadsBtn = toomanyadsBtn;
    this.tooManyAdsCheckbox = tooManyAdsCheckbox;
    this.wallpapersnogoodBtn = wallpapersnogoodBtn;
    this.wallpaperCheckbox = wallpaperCheckbox;
    this.wantmusicBtn = wantmusicBtn;
    this.wantmusicCheck = wantmusicCheck;
    this.otherText = otherText;
    this.writeyoursBtn = writeyoursBtn;
  }
}
