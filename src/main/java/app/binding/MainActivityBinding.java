/*
 * Binds the main screen's layout. inflate builds R.layout.activity_main, takes its root as a
 * DrawerLayout and finds seven required children in a fixed order. It returns them all in one
 * instance whose getRoot gives back that drawer. A missing child stops the search and raises a
 * NullPointerException naming that child's resource.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class MainActivityBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * inflate passes the same root object here and to drawerLayout, so both fields refer to one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final FrameLayout frameBannerContainer;

  @NonNull
  public final LinearLayout layoutShowBannerAds;

  @NonNull
  public final LinearLayout linearLayoutAds;

  /**
   * Found under R.id.navIcon, while navigationView uses R.id.navView and toolbar R.id.topBar;
   * field names and layout ids differ.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public MainActivityBinding(@NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout rightDrawer,
      @NonNull FrameLayout frameBannerContainer, @NonNull LinearLayout layoutShowBannerAds,
      @NonNull LinearLayout linearLayoutAds, @NonNull BottomNavigationView bottomNav,
      @NonNull NavigationView navigationView, @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull MaterialToolbar toolbar) {
    this.drawerLayout = drawerLayout;
    this.rightDrawer = rightDrawer;
    this.frameBannerContainer = frameBannerContainer;
    this.layoutShowBannerAds = layoutShowBannerAds;
    this.linearLayoutAds = linearLayoutAds;
    this.bottomNav = bottomNav;
    this.navigationView = navigationView;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root; after inflate this is the same object as rightDrawer.
   */
  @NonNull
  public DrawerLayout getRoot() {
    return drawerLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // Tracks the id being looked up so that a break leaves it naming the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      DrawerLayout rightDrawer = (DrawerLayout) rootView;

      id = R.id.frameBannerContainer;
      FrameLayout frameBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerContainer == null) {
        break missingId;
      }

      id = R.id.layoutShowBannerAds;
      LinearLayout layoutShowBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowBannerAds == null) {
        break missingId;
      }

      id = R.id.linearLayoutAds;
      LinearLayout linearLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAds == null) {
        break missingId;
      }

      id = R.id.navIcon;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonRelativeLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, rightDrawer, frameBannerContainer, layoutShowBannerAds,
          linearLayoutAds, bottomNav, navigationView, skeletonLayout, toolbar);
    }
    // Example: if R.id.navView is absent, the four earlier lookups succeed, id is left at
    // R.id.navView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
