package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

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
    this.sideBar = sideBar;
    this.bottomNav = bottomNav;
    this.navigationView = navigationView;
    this.skeletonLayout = skeletonLayout;
    this.toolbar = toolbar;
  }
}
