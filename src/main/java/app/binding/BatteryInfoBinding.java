/*
 * View binding for the battery info screen. inflate inflates the layout unattached, finds twelve
 * child views by id in a fixed order and builds the binding with the root cast to
 * ConstraintLayout. A missing view stops the lookups at that point, and the NullPointerException
 * names its resource. The fields hold texts for status, level, health, voltage, temperature and
 * technology, plus two ad ConstraintLayouts, two native templates and a skeleton layout.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class BatteryInfoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final TemplateView downMyTemplate;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView technologyText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TemplateView upMyTemplate;

  @NonNull
  public final TextView voltageText;

  /**
   * Arguments are positional. adLayout and adContainer are both ConstraintLayout, the two
   * templates are both TemplateView, and most others are TextView, so a misordered call can still
   * compile.
   */
  public BatteryInfoBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout adLayout,
      @NonNull ImageView backpressBtn,
      @NonNull TemplateView downMyTemplate, @NonNull TextView healthText,
      @NonNull TextView levelText, @NonNull ConstraintLayout adContainer,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull TextView statusText,
      @NonNull TextView technologyText, @NonNull TextView temperatureText,
      @NonNull TemplateView upMyTemplate, @NonNull TextView voltageText) {
    this.root = root;
    this.adLayout = adLayout;
    this.backpressBtn = backpressBtn;
    this.downMyTemplate = downMyTemplate;
    this.healthText = healthText;
    this.levelText = levelText;
    this.adContainer = adContainer;
    this.skeletonLayout = skeletonLayout;
    this.statusText = statusText;
    this.technologyText = technologyText;
    this.temperatureText = temperatureText;
    this.upMyTemplate = upMyTemplate;
    this.voltageText = voltageText;
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params stay unresolved until the view is added
    // somewhere.
    View rootView = inflater.inflate(R.layout.activity_battery_info, null, false);
    // Holds the id currently being looked up. After a break it names the missing view; for
    // example, a layout without voltageText leaves id = R.id.voltageText, and the message ends
    // with that resource name.
    int id;
    // Every check breaks to the error path below on null, so the return is reached only when all
    // twelve views exist.
    missingId: {
      id = R.id.adLayout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.backpressBtn;
      ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backpressBtn == null) {
        break missingId;
      }

      // These two resource ids are snake_case while their fields are camelCase. Renaming the field
      // alone is harmless, but renaming the layout id also requires changing this R.id reference.
      id = R.id.down_my_template;
      TemplateView downMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downMyTemplate == null) {
        break missingId;
      }

      id = R.id.healthText;
      TextView healthText = ViewBindings.findChildViewById(rootView, id);
      if (healthText == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // A second ConstraintLayout beside adLayout, looked up by its own id.
      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.technologyText;
      TextView technologyText = ViewBindings.findChildViewById(rootView, id);
      if (technologyText == null) {
        break missingId;
      }

      id = R.id.temperatureText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView upMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (upMyTemplate == null) {
        break missingId;
      }

      id = R.id.voltageText;
      TextView voltageText = ViewBindings.findChildViewById(rootView, id);
      if (voltageText == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new BatteryInfoBinding((ConstraintLayout) rootView, adLayout, backpressBtn, downMyTemplate,
          healthText, levelText, adContainer, skeletonLayout, statusText, technologyText,
          temperatureText, upMyTemplate, voltageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // non-null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
