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

  @NonNull
  public final DrawerLayout rightDrawer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomBar;
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout sideBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public MainActivityBinding(@NonNull DrawerLayout drawerLayout, @NonNull DrawerLayout rightDrawer,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout sideBar, @NonNull BottomNavigationView bottomNav,
      @NonNull NavigationView navigationView, @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull MaterialToolbar toolbar) {
    this.drawerLayout = drawerLayout;
    this.rightDrawer = rightDrawer;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.adContainer = this.bottomBar;
    this.sideBar = sideBar;
    this.bottomNav = bottomNav;
    this.navigationView = navigationView;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return drawerLayout;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId: {
      DrawerLayout rightDrawer = (DrawerLayout) rootView;

      id = R.id.frameBannerContainer;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.layoutShowBannerAds;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutAds;
      LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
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

      return new MainActivityBinding((DrawerLayout) rootView, rightDrawer, contentFrame, bottomBar,
          sideBar, bottomNav, navigationView, skeletonLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
