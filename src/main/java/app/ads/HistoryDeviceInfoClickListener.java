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
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.WelviViaFragment;

public final class HistoryDeviceInfoClickListener implements View.OnClickListener {
    public final int action;
    public final WelviViaFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                WelviViaFragment welviViaFragment = this.fragment;
                if (!welviViaFragment.isClickable) {
                    return;
                }
                Context context = welviViaFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_to_deviceInfo");
                welviViaFragment.isClickable = false;
                welviViaFragment.selectedScreen = "deviceinfo";
                if (InterstitialAdManager.pendingAd != null) {
                    boolean belowLimit = AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks;
                    if (belowLimit) {
                        ++AdCounters.firstInterstitialClickCount;
                        welviViaFragment.startActivity(new Intent(welviViaFragment.requireContext(), DeviceInfoActivity.class));
                        return;
                    }
                    welviViaFragment.refreshScreen();
                    new Handler().postDelayed(new androidx.activity.LoadingDialogAdRunnable(welviViaFragment, 7), 1000L);
                } else {
                    boolean hasShownAd = InterstitialAdManager.shownAd != null;
                    if (hasShownAd && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                        welviViaFragment.selectedScreen = "deviceinfo";
                        welviViaFragment.refreshScreen();
                        new Handler().postDelayed(new TargetActionRunnable(welviViaFragment, 6), 1000L);
                    } else {
                        welviViaFragment.startActivity(new Intent(welviViaFragment.requireContext(), DeviceInfoActivity.class));
                        AdCounters.interstitialClickCount++;
                    }
                }

                return;
            }
            default: {
                WelviViaFragment welviViaFragment = this.fragment;
                welviViaFragment.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                Context context = welviViaFragment.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_usageaccesspermission_granted");
                Dialog dialog = welviViaFragment.usageAccessDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HistoryDeviceInfoClickListener(WelviViaFragment welviViaFragment, int action) {
        this.action = action;
        this.fragment = welviViaFragment;
    }
}
