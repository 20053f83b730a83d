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
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.WelviViaFragment;

public final class HistoryBatteryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final WelviViaFragment fragment;

    @Override
    public final void onClick(View v) {
        boolean isLoaded;
        switch (action) {
            case 0: {
                WelviViaFragment welviViaFragment = this.fragment;
                if (!welviViaFragment.isClickable) {
                    return;
                }
                welviViaFragment.isClickable = false;
                Context context = welviViaFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_batteryInfo");
                welviViaFragment.selectedScreen = "batteryinfo";
                if (InterstitialAdManager.pendingAd != null) {
                    boolean belowLimit = AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks;
                    if (belowLimit) {
                        ++AdCounters.firstInterstitialClickCount;
                        welviViaFragment.startActivity(new Intent(welviViaFragment.requireContext(), BatteryInfoActivity.class));
                        return;
                    }
                    welviViaFragment.refreshScreen();
                    new Handler().postDelayed(new androidx.activity.ScreenActionRunnable(welviViaFragment, 7), 1000L);
                } else {
                    isLoaded = InterstitialAdManager.shownAd != null;
                    if (isLoaded && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        welviViaFragment.selectedScreen = "batteryinfo";
                        welviViaFragment.refreshScreen();
                        new Handler().postDelayed(new androidx.activity.DelayedAdRunnable(welviViaFragment, 5), 1000L);
                    } else {
                        welviViaFragment.startActivity(new Intent(welviViaFragment.requireContext(), BatteryInfoActivity.class));
                        AdCounters.interstitialClickCount++;
                    }
                }

                return;
            }
            default: {
                WelviViaFragment welviViaFragment = this.fragment;
                Context context = welviViaFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_usageaccesspermission_denied");
                Dialog dialog = welviViaFragment.usageAccessDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HistoryBatteryInfoClickListener(WelviViaFragment welviViaFragment, int action) {
        this.action = action;
        this.fragment = welviViaFragment;
    }
}
