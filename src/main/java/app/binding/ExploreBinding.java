/*
 * Holds the views of a screen that lists six features, each shown as a card button paired with a
 * check image, plus apply and skip cards. It has no lookup method; the caller finds every view and
 * passes it to the constructor. The constructor stores each argument unchanged in the field of the
 * same name, so argument order must match parameter order. The pairing is by name only:
 * charAnimationBtn goes with charAnimationCheck, charUsageBtn with charUsageCheck, and so on.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class ExploreBinding {
  /**
   * Named rootView here, where the other bindings use root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView applyBtn;

  @NonNull
  public final MaterialCardView charAnimationBtn;

  @NonNull
  public final ImageView charAnimationCheck;

  @NonNull
  public final MaterialCardView charBatteryAlarmBtn;

  @NonNull
  public final ImageView charBatteryAlarmCheck;

  @NonNull
  public final MaterialCardView charDeviceInfoBtn;

  @NonNull
  public final ImageView charDeviceInfoCheck;

  @NonNull
  public final MaterialCardView charHistoryBtn;

  @NonNull
  public final ImageView charHistoryCheck;

  @NonNull
  public final MaterialCardView charUsageBtn;

  @NonNull
  public final ImageView charUsageCheck;

  @NonNull
  public final MaterialCardView charWallpaperBtn;

  @NonNull
  public final ImageView charWallpaperCheck;

  @NonNull
  public final MaterialCardView skipBtn;

  /**
   * Button and check parameters alternate, and each card and image shares its type with the cards
   * and images of the other pairs. A swapped pair therefore compiles without error and binds the
   * wrong views.
   */
  public ExploreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView applyBtn,
      @NonNull MaterialCardView charAnimationBtn, @NonNull ImageView charAnimationCheck,
      @NonNull MaterialCardView charBatteryAlarmBtn, @NonNull ImageView charBatteryAlarmCheck,
      @NonNull MaterialCardView charDeviceInfoBtn, @NonNull ImageView charDeviceInfoCheck,
      @NonNull MaterialCardView charHistoryBtn, @NonNull ImageView charHistoryCheck,
      @NonNull MaterialCardView charUsageBtn, @NonNull ImageView charUsageCheck,
      @NonNull MaterialCardView charWallpaperBtn, @NonNull ImageView charWallpaperCheck,
      @NonNull MaterialCardView skipBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.charAnimationBtn = charAnimationBtn;
    this.charAnimationCheck = charAnimationCheck;
    this.charBatteryAlarmBtn = charBatteryAlarmBtn;
    this.charBatteryAlarmCheck = charBatteryAlarmCheck;
    this.charDeviceInfoBtn = charDeviceInfoBtn;
    this.charDeviceInfoCheck = charDeviceInfoCheck;
    this.charHistoryBtn = charHistoryBtn;
    this.charHistoryCheck = charHistoryCheck;
    this.charUsageBtn = charUsageBtn;
    this.charUsageCheck = charUsageCheck;
    this.charWallpaperBtn = charWallpaperBtn;
    this.charWallpaperCheck = charWallpaperCheck;
    this.skipBtn = skipBtn;
  }
}
