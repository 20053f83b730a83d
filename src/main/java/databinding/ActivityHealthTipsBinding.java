/*
 * Holds two views of an inflated layout. Of the constructor's nine views only root and
 * backpressBtn are kept, and backpressBtn is stored under the name backButton.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityHealthTipsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  public ActivityHealthTipsBinding(@NonNull ConstraintLayout root, @NonNull ImageView backpressBtn,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view7) {
    this.root = root;
    this.backButton = backpressBtn;
  }
}
