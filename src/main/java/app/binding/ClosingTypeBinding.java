/*
 * Inflates the set_wallpaper_bottom layout and gathers its root and thirteen child views into one
 * holder of final fields, so callers reach each view through a field instead of repeated lookups.
 * inflate finds each child by ID in a fixed order and passes them all to the constructor. The
 * constructor stores some of them under names that differ from their IDs: down_my_template becomes
 * bottomTemplate, nativeContainer becomes adContainer, up_my_template becomes topTemplate and
 * hdBtn becomes hdButton. If any child is absent, no object is built, and a NullPointerException
 * names the first missing ID. LockClickListener reads mediumBtn and mediumText from this holder to
 * mark the chosen size.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class ClosingTypeBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TemplateView bottomTemplate;

  @NonNull
  public final MaterialCardView hdButton;

  @NonNull
  public final TextView hdText;

  @NonNull
  public final MaterialCardView mediumBtn;

  @NonNull
  public final TextView mediumText;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final MaterialCardView setwallpaperbothBtn;

  @NonNull
  public final MaterialCardView setwallpaperhomeBtn;

  @NonNull
  public final MaterialCardView setwallpaperlockBtn;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialCardView smallBtn;

  @NonNull
  public final TextView smallText;

  @NonNull
  public final TemplateView topTemplate;

  public ClosingTypeBinding(@NonNull ConstraintLayout root, @NonNull TemplateView downMyTemplate,
      @NonNull MaterialCardView hdBtn, @NonNull TextView hdText,
      @NonNull MaterialCardView mediumBtn, @NonNull TextView mediumText,
      @NonNull ConstraintLayout nativeContainer, @NonNull MaterialCardView setwallpaperbothBtn,
      @NonNull MaterialCardView setwallpaperhomeBtn, @NonNull MaterialCardView setwallpaperlockBtn,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull MaterialCardView smallBtn,
      @NonNull TextView smallText, @NonNull TemplateView upMyTemplate) {
    this.root = root;
    this.bottomTemplate = downMyTemplate;
    this.hdButton = hdBtn;
    this.hdText = hdText;
    this.mediumBtn = mediumBtn;
    this.mediumText = mediumText;
    this.adContainer = nativeContainer;
    this.setwallpaperbothBtn = setwallpaperbothBtn;
    this.setwallpaperhomeBtn = setwallpaperhomeBtn;
    this.setwallpaperlockBtn = setwallpaperlockBtn;
    this.skeletonLayout = skeletonLayout;
    this.smallBtn = smallBtn;
    this.smallText = smallText;
    this.topTemplate = upMyTemplate;
  }

  @NonNull
  public static ClosingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back detached, so the
    // caller must attach it. With no parent, the root's own layout_ attributes are not applied.
    View rootView = inflater.inflate(R.layout.set_wallpaper_bottom, null, false);
    int id;
    // Each lookup writes id before it searches, so when a break leaves this labeled block, id
    // still holds the ID that failed. For example, if hdBtn is found but hdText is not, the break
    // happens with id equal to R.id.hdText, the exception names hdText, and the later views are
    // never searched.
    missingId: {
      id = R.id.down_my_template;
      TemplateView downMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (downMyTemplate == null) {
        break missingId;
      }

      id = R.id.hdBtn;
      MaterialCardView hdBtn = ViewBindings.findChildViewById(rootView, id);
      if (hdBtn == null) {
        break missingId;
      }

      id = R.id.hdText;
      TextView hdText = ViewBindings.findChildViewById(rootView, id);
      if (hdText == null) {
        break missingId;
      }

      id = R.id.mediumBtn;
      MaterialCardView mediumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediumBtn == null) {
        break missingId;
      }

      id = R.id.mediumText;
      TextView mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.setwallpaperbothBtn;
      MaterialCardView setwallpaperbothBtn = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaperbothBtn == null) {
        break missingId;
      }

      id = R.id.setwallpaperhomeBtn;
      MaterialCardView setwallpaperhomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaperhomeBtn == null) {
        break missingId;
      }

      id = R.id.setwallpaperlockBtn;
      MaterialCardView setwallpaperlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (setwallpaperlockBtn == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.smallBtn;
      MaterialCardView smallBtn = ViewBindings.findChildViewById(rootView, id);
      if (smallBtn == null) {
        break missingId;
      }

      id = R.id.smallText;
      TextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView upMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (upMyTemplate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type fails
      // here with a ClassCastException.
      return new ClosingTypeBinding((ConstraintLayout) rootView, downMyTemplate, hdBtn, hdText,
          mediumBtn, mediumText, nativeContainer, setwallpaperbothBtn, setwallpaperhomeBtn,
          setwallpaperlockBtn, skeletonLayout, smallBtn, smallText, upMyTemplate);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
