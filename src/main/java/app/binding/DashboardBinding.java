/*
 * Keeps typed references to the views of one inflated layout so callers use fields instead of
 * repeated id lookups. The static inflate method builds the tree from R.layout.fragment_welvi_via
 * and searches it for seventeen required children in a fixed order. It then passes them, with the
 * root, to the constructor. If the search fails, it stops at the first child not found and throws
 * a NullPointerException that names that child's resource. All fields are final, so an instance
 * stays tied to the one tree it was built from.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

public final class DashboardBinding {
  /**
   * Root of the inflated tree; inflate casts the layout's top element to ConstraintLayout, so
   * every other field is a descendant of this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final MaterialCardView fourthCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView fifthCard;

  /**
   * Found under R.id.down_my_template, not an id matching the field name, so look for that id when
   * editing the layout.
   */
  @NonNull
  public final TemplateView adView;

  @NonNull
  public final MaterialCardView sixthCard;

  @NonNull
  public final TextView footerText;

  /**
   * Found under R.id.nativeContainer rather than an id named contentLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialCardView eighthCard;

  /**
   * Found under R.id.up_my_template, the second TemplateView beside adView.
   */
  @NonNull
  public final TemplateView bottomAdView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialCardView ninthCard;

  @NonNull
  public final TextView caption;

  public DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialCardView secondCard, @NonNull MaterialCardView thirdCard,
      @NonNull MaterialCardView fourthCard, @NonNull TextView titleText,
      @NonNull MaterialCardView fifthCard, @NonNull TemplateView adView,
      @NonNull MaterialCardView sixthCard, @NonNull TextView footerText,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull SkeletonRelativeLayout skeletonLayout, @NonNull MaterialCardView eighthCard,
      @NonNull TemplateView bottomAdView, @NonNull ViewPager2 pager,
      @NonNull MaterialCardView ninthCard, @NonNull TextView caption) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.titleText = titleText;
    this.fifthCard = fifthCard;
    this.adView = adView;
    this.sixthCard = sixthCard;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.eighthCard = eighthCard;
    this.bottomAdView = bottomAdView;
    this.pager = pager;
    this.ninthCard = ninthCard;
    this.caption = caption;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * parent layout params; the caller must attach rootView to a hierarchy.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_welvi_via, null, false);
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Every lookup breaks out of this labeled block on null, and only when all seventeen are found
    // does control reach the return. Example: if titleText is absent, the four cards before it are
    // found, id becomes R.id.titleText, the lookup returns null and the code after the block
    // reports that id.
    missingId: {
      id = R.id.firstCard;
      // findChildViewById returns null, not an exception, when no descendant has the id. The
      // result type is taken from the variable, so a view of another class under this id fails
      // here with ClassCastException.
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      MaterialCardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fifthCard;
      MaterialCardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.down_my_template;
      TemplateView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.sixthCard;
      MaterialCardView sixthCard = ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.eighthCard;
      MaterialCardView eighthCard = ViewBindings.findChildViewById(rootView, id);
      if (eighthCard == null) {
        break missingId;
      }

      id = R.id.up_my_template;
      TemplateView bottomAdView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ninthCard;
      MaterialCardView ninthCard = ViewBindings.findChildViewById(rootView, id);
      if (ninthCard == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Several arguments share a type, so swapping two MaterialCardView or TextView arguments
      // would still compile and bind the wrong view; keep this order equal to the constructor's.
      return new DashboardBinding((ConstraintLayout) rootView, firstCard, secondCard, thirdCard,
          fourthCard, titleText, fifthCard, adView, sixthCard, footerText, contentLayout, scrollView,
          skeletonLayout, eighthCard, bottomAdView, pager, ninthCard, caption);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
