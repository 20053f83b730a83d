/*
 * Binds the device-information layout to typed view references: inflate builds the view tree
 * without a parent, looks up nineteen child views by resource ID, and passes them with the root to
 * the constructor. Every field is final and set once, so a binding stays tied to the one tree it
 * was built from. If any lookup fails, construction is abandoned and a NullPointerException names
 * the first missing ID, so inflate never returns a partly filled binding. Callers attach root to a
 * window or parent themselves.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class DeviceInfoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView androidVersionView;

  @NonNull
  public final ImageView backpressBtn;

  @NonNull
  public final TextView batteryinfo;

  @NonNull
  public final TextView buildIdView;

  @NonNull
  public final TextView cpuView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView displayView;

  /**
   * Filled from the view whose ID is down_my_template, not from an ID matching this field name;
   * renaming either side must keep that mapping in inflate.
   */
  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView hardwareView;

  @NonNull
  public final TextView memoryPercentText;

  @NonNull
  public final TextView memoryUsageText;

  @NonNull
  public final TextView memoryView;

  /**
   * Filled from the view with ID nativeContainer; the constructor parameter keeps that name while
   * the field is called adContainer.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView osNameView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final TextView socView;

  @NonNull
  public final TextView storagePercentText;

  @NonNull
  public final TextView storageUsageText;

  /**
   * Parameters arrive in the order inflate passes them; many share the TextView type, so swapping
   * two arguments compiles but wires the wrong views. Keep both orders in step.
   */
  public DeviceInfoBinding(@NonNull ConstraintLayout root, @NonNull TextView androidVersionView,
      @NonNull ImageView backpressBtn, @NonNull TextView batteryinfo, @NonNull TextView buildIdView,
      @NonNull TextView cpuView, @NonNull TextView deviceNameView, @NonNull TextView displayView,
      @NonNull TemplateView downMyTemplate, @NonNull TextView hardwareView,
      @NonNull TextView memoryPercentText, @NonNull TextView memoryUsageText,
      @NonNull TextView memoryView, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView osNameView, @NonNull CircularProgressBar progressBar,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull TextView socView,
      @NonNull TextView storagePercentText, @NonNull TextView storageUsageText) {
    this.root = root;
    this.androidVersionView = androidVersionView;
    this.backpressBtn = backpressBtn;
    this.batteryinfo = batteryinfo;
    this.buildIdView = buildIdView;
    this.cpuView = cpuView;
    this.deviceNameView = deviceNameView;
    this.displayView = displayView;
    this.templateView = downMyTemplate;
    this.hardwareView = hardwareView;
    this.memoryPercentText = memoryPercentText;
    this.memoryUsageText = memoryUsageText;
    this.memoryView = memoryView;
    this.adContainer = nativeContainer;
    this.osNameView = osNameView;
    this.progressBar = progressBar;
    this.skeletonLayout = skeletonLayout;
    this.socView = socView;
    this.storagePercentText = storagePercentText;
    this.storageUsageText = storageUsageText;
  }

  @NonNull
  public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false returns the layout's own root, detached; layout_
    // attributes on that root element only take effect once a caller adds it to a container.
    View rootView = inflater.inflate(R.layout.activity_device_info, null, false);
    // Lookups run in field order and stop at the first null, so id names the first absent view: if
    // only memoryView is missing, id equals R.id.memoryView at the break and the later IDs are
    // never tried.
    int id;
    // Labeled block used as a jump target: each failed check breaks out past the return to the
    // throw below.
    missingId: {
      id = R.id.androidVersionView;
      // findChildViewById searches below rootView and yields null when no view carries the ID,
      // which is the signal each check tests.
      TextView androidVersionView = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionView == null) {
        break missingId;
      }

      id = R.id.backpressBtn;
      ImageView backpressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backpressBtn == null) {
        break missingId;
      }

      id = R.id.batteryinfo;
      TextView batteryinfo = ViewBindings.findChildViewById(rootView, id);
      if (batteryinfo == null) {
        break missingId;
      }

      id = R.id.buildIdView;
      TextView buildIdView = ViewBindings.findChildViewById(rootView, id);
      if (buildIdView == null) {
        break missingId;
      }

      id = R.id.cpuView;
      TextView cpuView = ViewBindings.findChildViewById(rootView, id);
      if (cpuView == null) {
        break missingId;
      }

      id = R.id.deviceNameView;
      TextView deviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameView == null) {
        break missingId;
      }

      id = R.id.displayView;
      TextView displayView = ViewBindings.findChildViewById(rootView, id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.down_my_template;
      TemplateView downMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downMyTemplate == null) {
        break missingId;
      }

      id = R.id.hardwareView;
      TextView hardwareView = ViewBindings.findChildViewById(rootView, id);
      if (hardwareView == null) {
        break missingId;
      }

      id = R.id.memoryPercentText;
      TextView memoryPercentText = ViewBindings.findChildViewById(rootView, id);
      if (memoryPercentText == null) {
        break missingId;
      }

      id = R.id.memoryUsageText;
      TextView memoryUsageText = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageText == null) {
        break missingId;
      }

      id = R.id.memoryView;
      TextView memoryView = ViewBindings.findChildViewById(rootView, id);
      if (memoryView == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.osNameView;
      TextView osNameView = ViewBindings.findChildViewById(rootView, id);
      if (osNameView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.socView;
      TextView socView = ViewBindings.findChildViewById(rootView, id);
      if (socView == null) {
        break missingId;
      }

      id = R.id.storagePercentText;
      TextView storagePercentText = ViewBindings.findChildViewById(rootView, id);
      if (storagePercentText == null) {
        break missingId;
      }

      id = R.id.storageUsageText;
      TextView storageUsageText = ViewBindings.findChildViewById(rootView, id);
      if (storageUsageText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's outer element is not a ConstraintLayout.
      return new DeviceInfoBinding((ConstraintLayout) rootView, androidVersionView, backpressBtn,
          batteryinfo, buildIdView, cpuView, deviceNameView, displayView, downMyTemplate,
          hardwareView, memoryPercentText, memoryUsageText, memoryView, nativeContainer, osNameView,
          progressBar, skeletonLayout, socView, storagePercentText, storageUsageText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; an ID with no resource name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view break at inflation rather than later at
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
