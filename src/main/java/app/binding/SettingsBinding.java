/*
 * Binds the settings layout: inflate builds the tree without a parent, resolves twenty child views
 * in a fixed order, and passes them with the root into twenty-one final fields. The lookups cover
 * switches, option cards, temperature-unit texts with their backgrounds, ad containers and a
 * skeleton layout. Inflation is all or nothing: any absent view aborts with a NullPointerException
 * naming its resource ID, so an inflated binding has every field filled.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class SettingsBinding {
  /**
   * The inflated tree's top view, cast to ConstraintLayout in inflate, so the layout's root
   * element must be that class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * adSpacer and adView are typed as plain View, so their lookups accept any view class carrying
   * those IDs.
   */
  @NonNull
  public final View adSpacer;

  @NonNull
  public final View adView;

  @NonNull
  public final SwitchCompat batteryPercentageSwitch;

  @NonNull
  public final View celsiusBackground;

  @NonNull
  public final TextView celsiusText;

  @NonNull
  public final SwitchCompat chargeMonitorSwitch;

  /**
   * Filled from the view with ID down_my_template, not from an ID matching this field name.
   */
  @NonNull
  public final TemplateView placeholderView;

  @NonNull
  public final View fahrenheitBackground;

  @NonNull
  public final TextView fahrenheitText;

  @NonNull
  public final MaterialCardView feedbackBtn;

  @NonNull
  public final SwitchCompat fullBatteryAlarmSwitch;

  @NonNull
  public final MaterialCardView languageBtn;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final MaterialCardView premiumBtn;

  @NonNull
  public final MaterialCardView privacypolicyBtn;

  @NonNull
  public final MaterialCardView rateusBtn;

  @NonNull
  public final MaterialCardView shareBtn;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  /**
   * Filled from the view with ID up_my_template; keep this mapping when renaming either the field
   * or the layout ID.
   */
  @NonNull
  public final TemplateView templateContainer;

  /**
   * Arguments correspond one to one to the fields; with several TextView, View, SwitchCompat and
   * MaterialCardView parameters in a row, a swapped pair compiles but binds the wrong views, so
   * keep inflate's call in the same order.
   */
  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout adLayout,
      @NonNull View adSpacer, @NonNull View adView, @NonNull SwitchCompat batteryPercentageSwitch, @NonNull View celsiusBackground,
      @NonNull TextView celsiusText, @NonNull SwitchCompat chargeMonitorSwitch,
      @NonNull TemplateView placeholderView, @NonNull View fahrenheitBackground,
      @NonNull TextView fahrenheitText, @NonNull MaterialCardView feedbackBtn,
      @NonNull SwitchCompat fullBatteryAlarmSwitch, @NonNull MaterialCardView languageBtn,
      @NonNull ConstraintLayout nativeAdLayout, @NonNull MaterialCardView premiumBtn,
      @NonNull MaterialCardView privacypolicyBtn, @NonNull MaterialCardView rateusBtn,
      @NonNull MaterialCardView shareBtn, @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull TemplateView templateContainer) {
    this.root = root;
    this.adLayout = adLayout;
    this.adSpacer = adSpacer;
    this.adView = adView;
    this.batteryPercentageSwitch = batteryPercentageSwitch;
    this.celsiusBackground = celsiusBackground;
    this.celsiusText = celsiusText;
    this.chargeMonitorSwitch = chargeMonitorSwitch;
    this.placeholderView = placeholderView;
    this.fahrenheitBackground = fahrenheitBackground;
    this.fahrenheitText = fahrenheitText;
    this.feedbackBtn = feedbackBtn;
    this.fullBatteryAlarmSwitch = fullBatteryAlarmSwitch;
    this.languageBtn = languageBtn;
    this.nativeAdLayout = nativeAdLayout;
    this.premiumBtn = premiumBtn;
    this.privacypolicyBtn = privacypolicyBtn;
    this.rateusBtn = rateusBtn;
    this.shareBtn = shareBtn;
    this.skeletonLayout = skeletonLayout;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false returns the layout's own root, detached; the caller must
    // add it to a container before layout_ attributes on it apply.
    View rootView = inflater.inflate(R.layout.fragment_settings, null, false);
    // Tracks the ID currently being resolved so the throw below can name the view that was absent.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call. Order
    // decides the report: if both celsiusText and rateusBtn were missing, the checks stop at
    // celsiusText, the sixth lookup, and rateusBtn is never tried.
    missingId: {
      id = R.id.adLayout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adSpacer;
      View adSpacer = ViewBindings.findChildViewById(rootView, id);
      if (adSpacer == null) {
        break missingId;
      }

      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.batteryPercentageSwitch;
      // The assignment casts the found view to SwitchCompat, so a view of another class under this
      // ID throws ClassCastException instead of returning null.
      SwitchCompat batteryPercentageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageSwitch == null) {
        break missingId;
      }

      id = R.id.celsiusBackground;
      View celsiusBackground = ViewBindings.findChildViewById(rootView, id);
      if (celsiusBackground == null) {
        break missingId;
      }

      id = R.id.celsiusText;
      TextView celsiusText = ViewBindings.findChildViewById(rootView, id);
      if (celsiusText == null) {
        break missingId;
      }

      id = R.id.chargeMonitorSwitch;
      SwitchCompat chargeMonitorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chargeMonitorSwitch == null) {
        break missingId;
      }

      id = R.id.down_my_template;
      TemplateView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.fahrenheitBackground;
      View fahrenheitBackground = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitBackground == null) {
        break missingId;
      }

      id = R.id.fahrenheitText;
      TextView fahrenheitText = ViewBindings.findChildViewById(rootView, id);
      if (fahrenheitText == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      MaterialCardView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.fullBatteryAlarmSwitch;
      SwitchCompat fullBatteryAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fullBatteryAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.languageBtn;
      MaterialCardView languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      MaterialCardView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.privacypolicyBtn;
      MaterialCardView privacypolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicyBtn == null) {
        break missingId;
      }

      id = R.id.rateusBtn;
      MaterialCardView rateusBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateusBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialCardView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView templateContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new SettingsBinding((ConstraintLayout) rootView, adLayout, adSpacer, adView,
          batteryPercentageSwitch,
          celsiusBackground, celsiusText, chargeMonitorSwitch, placeholderView, fahrenheitBackground,
          fahrenheitText, feedbackBtn, fullBatteryAlarmSwitch, languageBtn, nativeAdLayout,
          premiumBtn, privacypolicyBtn, rateusBtn, shareBtn, skeletonLayout, templateContainer);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for a readable
    // message; an ID unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at inflation time so a layout missing a required view fails immediately rather than
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
