/*
 * Handles the device-info entry and the grant button of the usage-access prompt on the charging
 * history screen, chosen by the action code. Action 0 opens DeviceInfoActivity either directly or
 * after a one-second delay handed to a runnable. It decides from the static interstitial slots and
 * the shared click counters. Any other code opens the system Usage Access settings page, logs the
 * grant choice and dismisses the prompt.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.callbacks.TargetActionRunnable;
import app.billing.AppHelpers;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;

public final class HistoryDeviceInfoClickListener implements View.OnClickListener {
    public final int action;
    public final ChargingHistoryFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ChargingHistoryFragment chargingHistoryFragment = this.fragment;
                // The analytics event is logged only after this check passes, so a blocked repeat
                // tap records nothing. isClickable is cleared right after logging.
                if (!chargingHistoryFragment.isClickable) {
                    return;
                }
                Context context = chargingHistoryFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_to_deviceInfo");
                chargingHistoryFragment.isClickable = false;
                chargingHistoryFragment.selectedScreen = "deviceinfo";
                // In the pendingAd branch, taps under the firstInterstitialClicks limit go
                // straight to DeviceInfoActivity and raise firstInterstitialClickCount. Past the
                // limit, the screen is refreshed and LoadingDialogAdRunnable runs one second
                // later, and the count stays as it is.
                if (InterstitialAdManager.pendingAd != null) {
                    boolean belowLimit = AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks;
                    if (belowLimit) {
                        ++AdCounters.firstInterstitialClickCount;
                        chargingHistoryFragment.startActivity(new Intent(chargingHistoryFragment.requireContext(), DeviceInfoActivity.class));
                        return;
                    }
                    chargingHistoryFragment.refreshScreen();
                    new Handler().postDelayed(new androidx.activity.LoadingDialogAdRunnable(chargingHistoryFragment, 7), 1000L);
                } else {
                    boolean hasShownAd = InterstitialAdManager.shownAd != null;
                    // For example, with an interval of 4 and shownAd set, counts 0 to 3 open
                    // directly and the counter climbs to 4; the next tap refreshes and posts
                    // TargetActionRunnable. When shownAd is null, every tap opens directly and
                    // still raises the counter.
                    if (hasShownAd && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        chargingHistoryFragment.selectedScreen = "deviceinfo";
                        chargingHistoryFragment.refreshScreen();
                        new Handler().postDelayed(new TargetActionRunnable(chargingHistoryFragment, 6), 1000L);
                    } else {
                        chargingHistoryFragment.startActivity(new Intent(chargingHistoryFragment.requireContext(), DeviceInfoActivity.class));
                        AdCounters.interstitialClickCount++;
                    }
                }

                return;
            }
            default: {
                ChargingHistoryFragment chargingHistoryFragment = this.fragment;
                // The intent uses the standard Android action for the Usage Access settings page
                // and names no package. The settings page is started before the dialog is
                // dismissed.
                chargingHistoryFragment.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                Context context = chargingHistoryFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_usageaccesspermission_granted");
                Dialog dialog = chargingHistoryFragment.usageAccessDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HistoryDeviceInfoClickListener(ChargingHistoryFragment chargingHistoryFragment, int action) {
        this.action = action;
        this.fragment = chargingHistoryFragment;
    }
}
