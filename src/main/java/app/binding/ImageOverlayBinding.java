/*
 * Holds a caller-supplied root ConstraintLayout and one ImageView as final fields; unlike the
 * other bindings here, it has no inflate or getRoot method.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageOverlayBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView overlayImage;

  public ImageOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.overlayImage = overlayImage;
  }
}
