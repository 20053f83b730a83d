/*
 * Binds the alarm screen layout to typed view fields. inflate builds the layout without a parent,
 * looks up each required child by id, and constructs the binding only if every one is found. The
 * constructor stores some ids under different field names, such as down_my_template as
 * fallbackAdView and up_my_template as nativeAdView. A missing view stops the lookup at the first
 * gap and raises a NullPointerException naming that id.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class AlarmBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final TemplateView fallbackAdView;

  @NonNull
  public final SeekBar fullBatteryProgress;

  @NonNull
  public final TextView fullChargeText;

  @NonNull
  public final SeekBar lowBatteryProgress;

  @NonNull
  public final TextView lowBatteryText;

  /**
   * Holds the view with the id nativeContainer.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final MaterialCardView ringtoneBtn;

  @NonNull
  public final TextView ringtoneText;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final SwitchCompat fullBatterySwitch;

  @NonNull
  public final SwitchCompat lowBatterySwitch;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  @NonNull
  public final TemplateView nativeAdView;

  @NonNull
  public final SeekBar volumeseekbar;

  /**
   * Parameters follow the layout ids and are stored under the field names in the same order. All
   * must be non-null, which inflate guarantees by checking each lookup.
   */
  public AlarmBinding(@NonNull ConstraintLayout root, @NonNull ImageView backpressBtn,
      @NonNull TemplateView downMyTemplate, @NonNull SeekBar fullbatteryalarmseekbar,
      @NonNull TextView fullbatteryalarmtext, @NonNull SeekBar lowbatteryalarmseekbar,
      @NonNull TextView lowbatteryalarmtext, @NonNull ConstraintLayout nativeContainer,
      @NonNull MaterialCardView ringtoneBtn, @NonNull TextView ringtoneName,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull SwitchCompat switchfullbatteryalarm,
      @NonNull SwitchCompat switchlowbattery, @NonNull SwitchCompat switchvibration,
      @NonNull TemplateView upMyTemplate, @NonNull SeekBar volumeseekbar) {
    this.root = root;
    this.backpressBtn = backpressBtn;
    this.fallbackAdView = downMyTemplate;
    this.fullBatteryProgress = fullbatteryalarmseekbar;
    this.fullChargeText = fullbatteryalarmtext;
    this.lowBatteryProgress = lowbatteryalarmseekbar;
    this.lowBatteryText = lowbatteryalarmtext;
    this.adContainer = nativeContainer;
    this.ringtoneBtn = ringtoneBtn;
    this.ringtoneText = ringtoneName;
    this.skeletonLayout = skeletonLayout;
    this.fullBatterySwitch = switchfullbatteryalarm;
    this.lowBatterySwitch = switchlowbattery;
    this.vibrationSwitch = switchvibration;
    this.nativeAdView = upMyTemplate;
    this.volumeseekbar = volumeseekbar;
  }

  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params here.
    View rootView = inflater.inflate(R.layout.activity_alarm, null, false);
    // Each lookup stores its id here first, so after a break this names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below. Control never
    // falls out of the block's end, because its last statement returns.
    missingId: {
      id = R.id.backpressBtn;
      ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backpressBtn == null) {
        break missingId;
      }

      id = R.id.down_my_template;
      TemplateView downMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downMyTemplate == null) {
        break missingId;
      }

      id = R.id.fullbatteryalarmseekbar;
      SeekBar fullbatteryalarmseekbar = ViewBindings.findChildViewById(rootView, id);
      if (fullbatteryalarmseekbar == null) {
        break missingId;
      }

      id = R.id.fullbatteryalarmtext;
      TextView fullbatteryalarmtext = ViewBindings.findChildViewById(rootView, id);
      if (fullbatteryalarmtext == null) {
        break missingId;
      }

      id = R.id.lowbatteryalarmseekbar;
      SeekBar lowbatteryalarmseekbar = ViewBindings.findChildViewById(rootView, id);
      if (lowbatteryalarmseekbar == null) {
        break missingId;
      }

      id = R.id.lowbatteryalarmtext;
      TextView lowbatteryalarmtext = ViewBindings.findChildViewById(rootView, id);
      if (lowbatteryalarmtext == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.ringtoneBtn;
      MaterialCardView ringtoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneBtn == null) {
        break missingId;
      }

      id = R.id.ringtoneName;
      TextView ringtoneName = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneName == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.switchfullbatteryalarm;
      SwitchCompat switchfullbatteryalarm = ViewBindings.findChildViewById(rootView, id);
      if (switchfullbatteryalarm == null) {
        break missingId;
      }

      id = R.id.switchlowbattery;
      SwitchCompat switchlowbattery = ViewBindings.findChildViewById(rootView, id);
      if (switchlowbattery == null) {
        break missingId;
      }

      id = R.id.switchvibration;
      SwitchCompat switchvibration = ViewBindings.findChildViewById(rootView, id);
      if (switchvibration == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView upMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (upMyTemplate == null) {
        break missingId;
      }

      id = R.id.volumeseekbar;
      SeekBar volumeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeseekbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one or this
      // throws ClassCastException.
      return new AlarmBinding((ConstraintLayout) rootView, backpressBtn, downMyTemplate,
          fullbatteryalarmseekbar, fullbatteryalarmtext, lowbatteryalarmseekbar,
          lowbatteryalarmtext, nativeContainer, ringtoneBtn, ringtoneName, skeletonLayout,
          switchfullbatteryalarm, switchlowbattery, switchvibration, upMyTemplate, volumeseekbar);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
