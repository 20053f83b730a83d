/*
 * A click handler on the charging history screen serving two actions, chosen by the action code.
 * Action 0 opens BatteryInfoActivity, either directly or after a one-second delay handed to a
 * runnable. It decides using the static ad slots in InterstitialAdManager, the global counters in
 * AdCounters and the thresholds in BatteryApplication. Any other code logs that usage access was
 * denied and closes the fragment's usage-access dialog, if there is one.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.billing.AppHelpers;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.HealthTipsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;

public final class HistoryBatteryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final ChargingHistoryFragment fragment;

    @Override
    public final void onClick(View v) {
        boolean isLoaded;
        switch (action) {
            case 0: {
                ChargingHistoryFragment chargingHistoryFragment = this.fragment;
                // This guards against double taps. Once the flag is cleared below, further taps
                // return here until other code sets isClickable back to true.
                if (!chargingHistoryFragment.isClickable) {
                    return;
                }
                chargingHistoryFragment.isClickable = false;
                Context context = chargingHistoryFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_batteryInfo");
                // The destination is recorded on the fragment before either delayed runnable is
                // posted; both runnables are constructed with that fragment.
                chargingHistoryFragment.selectedScreen = "batteryinfo";
                // When pendingAd is set, taps below the firstInterstitialClicks limit open the
                // screen directly and raise the count. For example, with a limit of 2, the first
                // two taps go straight through, and the third refreshes the screen and posts
                // ScreenActionRunnable one second later without changing the count.
                if (InterstitialAdManager.pendingAd != null) {
                    boolean belowLimit = AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks;
                    if (belowLimit) {
                        ++AdCounters.firstInterstitialClickCount;
                        chargingHistoryFragment.startActivity(new Intent(chargingHistoryFragment.requireContext(), BatteryInfoActivity.class));
                        return;
                    }
                    chargingHistoryFragment.refreshScreen();
                    new Handler().postDelayed(new androidx.activity.ScreenActionRunnable(chargingHistoryFragment, 7), 1000L);
                } else {
                    // Without pendingAd, an ad path is used only when shownAd is set and
                    // interstitialClickCount has reached interstitialClickInterval. With an
                    // interval of 3, counts 0, 1 and 2 open directly and increment; the tap at
                    // count 3 goes through DelayedAdRunnable. The counter is not reset in this
                    // method.
                    isLoaded = InterstitialAdManager.shownAd != null;
                    if (isLoaded && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        chargingHistoryFragment.selectedScreen = "batteryinfo";
                        chargingHistoryFragment.refreshScreen();
                        new Handler().postDelayed(new androidx.activity.DelayedAdRunnable(chargingHistoryFragment, 5), 1000L);
                    } else {
                        chargingHistoryFragment.startActivity(new Intent(chargingHistoryFragment.requireContext(), BatteryInfoActivity.class));
                        AdCounters.interstitialClickCount++;
                    }
                }

                return;
            }
            default: {
                ChargingHistoryFragment chargingHistoryFragment = this.fragment;
                Context context = chargingHistoryFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_usageaccesspermission_denied");
                // The dialog field may be null when no prompt is showing; dismiss is skipped in
                // that case.
                Dialog dialog = chargingHistoryFragment.usageAccessDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HistoryBatteryInfoClickListener(ChargingHistoryFragment chargingHistoryFragment, int action) {
        this.action = action;
        this.fragment = chargingHistoryFragment;
    }
}
