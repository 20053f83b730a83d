/*
 * View binding for the battery alarm animation screen. inflate inflates the layout without a
 * parent, looks up seven child views by id in a fixed order and returns a binding with the root
 * cast to ConstraintLayout. The first id not found ends the lookups and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

public final class BatteryAlarmBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialCardView wallpaperCard;

  public BatteryAlarmBinding(@NonNull ConstraintLayout root, @NonNull ImageView backpressBtn,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView, @NonNull ViewPager2 pager,
      @NonNull TextView title, @NonNull TextView titleView,
      @NonNull MaterialCardView wallpaperCard) {
    this.root = root;
    this.backpressBtn = backpressBtn;
    this.cardView = cardView;
    this.imageView = imageView;
    this.pager = pager;
    this.title = title;
    this.titleView = titleView;
    this.wallpaperCard = wallpaperCard;
  }

  @NonNull
  public static BatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved until whoever receives the
    // view adds it somewhere.
    View rootView = inflater.inflate(R.layout.activity_battery_alarm_animation, null, false);
    // Declared outside the block so that after a break it still holds the failed id. For example,
    // a layout without the pager leaves id = R.id.pager.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; only passing every
    // check reaches the return.
    missingId: {
      id = R.id.backpressBtn;
      ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backpressBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wallpaperCard;
      MaterialCardView wallpaperCard = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCard == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BatteryAlarmBinding((ConstraintLayout) rootView, backpressBtn, cardView, imageView,
          pager, title, titleView, wallpaperCard);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
