/*
 * Applies the same two-phase interstitial gating as the switch listeners to bottom-navigation
 * destination changes in MainActivity. Each of the four tab destinations logs a select-item event,
 * then either just counts the change or shows the waiting dialog and posts a runnable one second
 * later. While MainActivity.interstitialSkipped is false, changes count in
 * firstInterstitialClickCount. After that, they count in interstitialClickCount until it reaches
 * interstitialClickInterval. Any other destination is ignored, and the first callback after
 * activity.languageChanged has been cleared is swallowed.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import actions.FragmentActionRunnable;
import app.billing.AppHelpers;
import counters.AdCounters;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import app.interstitial.InterstitialAdManager;

public final class NavigationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        // When languageChanged is false, the callback only sets it and returns, so that one
        // destination change is neither logged nor counted. Every later change falls through to
        // the switch.
        if (!activity.languageChanged) {
            activity.languageChanged = true;
            return;
        }
        Log.d("ViewPager", String.valueOf(MainActivity.interstitialSkipped));
        // Each bottom navigation tab counts towards the interstitial limits
        switch (destination.getId()) {
            // First-click phase: a missing pendingAd ends the call without counting. Otherwise
            // each change raises the count until it reaches firstInterstitialClicks, and the
            // change that finds it there sets interstitialSkipped and shows the dialog instead.
            // Example: with a limit of 1, the first change moves the count 0→1 and the second
            // shows the dialog.
            case R.id.welviViaFragment:
                AppHelpers.logSelectItem(activity, "Btm_Nav_welvivia");
                if (!MainActivity.interstitialSkipped) {
                    if (InterstitialAdManager.pendingAd == null) {
                        return;
                    } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                        MainActivity.interstitialSkipped = true;
                        activity.showWaitingDialog();
                        new Handler().postDelayed(new androidx.fragment.app.BackAdRunnable(activity, 6), 1000L);
                        return;
                    } else {
                        AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                        return;
                    }
                } else if (InterstitialAdManager.shownAd == null) {
                    break;
                } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    break;
                } else {
                    activity.showWaitingDialog();
                    new Handler().postDelayed(new androidx.appcompat.widget.ClickDelayRunnable(activity, 7), 1000L);
                    return;
                }
            // Same gating as the tab above, with its own event name and runnable types.
            case R.id.batteryFragment:
                AppHelpers.logSelectItem(activity, "Btm_Nav_batteryalarm");
                if (!MainActivity.interstitialSkipped) {
                    if (InterstitialAdManager.pendingAd == null) {
                        return;
                    } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                        MainActivity.interstitialSkipped = true;
                        activity.showWaitingDialog();
                        // batteryFragment and settingsFragment2 post the same runnable type with
                        // the same argument in this phase.
                        new Handler().postDelayed(new TargetActionRunnable(activity, 3), 1000L);
                        return;
                    } else {
                        AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                        return;
                    }
                } else if (InterstitialAdManager.shownAd == null) {
                    break;
                } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    break;
                } else {
                    activity.showWaitingDialog();
                    new Handler().postDelayed(new DismissDialogRunnable(activity, 2), 1000L);
                    return;
                }
            // Same gating again; the home tab counts toward the limits like the others.
            case R.id.homeFragment:
                AppHelpers.logSelectItem(activity, "Btm_Nav_homefragment");
                if (!MainActivity.interstitialSkipped) {
                    if (InterstitialAdManager.pendingAd == null) {
                        return;
                    } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                        MainActivity.interstitialSkipped = true;
                        activity.showWaitingDialog();
                        new Handler().postDelayed(new androidx.activity.DelayedAdRunnable(activity, 3), 1000L);
                        return;
                    } else {
                        AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                        return;
                    }
                } else if (InterstitialAdManager.shownAd == null) {
                    break;
                } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    break;
                } else {
                    activity.showWaitingDialog();
                    new Handler().postDelayed(new androidx.activity.LoadingDialogAdRunnable(activity, 5), 1000L);
                    return;
                }
            // Same gating for the settings tab.
            case R.id.settingsFragment2:
                AppHelpers.logSelectItem(activity, "Btm_Nav_settings");
                if (!MainActivity.interstitialSkipped) {
                    if (InterstitialAdManager.pendingAd == null) {
                        return;
                    } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
                        MainActivity.interstitialSkipped = true;
                        activity.showWaitingDialog();
                        new Handler().postDelayed(new TargetActionRunnable(activity, 3), 1000L);
                        return;
                    } else {
                        AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;
                        return;
                    }
                } else if (InterstitialAdManager.shownAd == null) {
                    break;
                } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                    break;
                } else {
                    activity.showWaitingDialog();
                    new Handler().postDelayed(new FragmentActionRunnable(activity, 4), 1000L);
                    return;
                }
            // Destinations other than the four tabs return before any logging or counting.
            default:
                return;
        }
        // Reached only through a break. Example: with interstitialClickInterval = 3 and a shownAd
        // present, three changes raise the count 0→1→2→3, and the fourth finds 3 ≥ 3 and shows the
        // dialog, leaving the count at 3 because nothing here lowers it.
        AdCounters.interstitialClickCount = AdCounters.interstitialClickCount + 1;
    }
}
