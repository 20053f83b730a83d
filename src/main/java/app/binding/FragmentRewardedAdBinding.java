/*
 * Groups the root and three child views of one layout as final fields; only the constructor
 * creates it, so the caller supplies each view, and premiumBtn and watchRewardedAdBtn share a type
 * and must not be swapped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class FragmentRewardedAdBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView premiumBtn;

  @NonNull
  public final View view9;

  @NonNull
  public final MaterialCardView watchRewardedAdBtn;

  public FragmentRewardedAdBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView premiumBtn, @NonNull View view9,
      @NonNull MaterialCardView watchRewardedAdBtn) {
    this.root = root;
    this.premiumBtn = premiumBtn;
    this.view9 = view9;
    this.watchRewardedAdBtn = watchRewardedAdBtn;
  }
}
