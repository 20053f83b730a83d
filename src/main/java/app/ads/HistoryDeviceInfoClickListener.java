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
                WelviViaFragment listenerClass = this.fragment;
                if (!listenerClass.isClickable) {
                    return;
                }
                Context requireContext = listenerClass.requireContext();
                AppHelpers.logSelectItem(requireContext, "HistoryFragment_to_deviceInfo");
                listenerClass.isClickable = false;
                listenerClass.selectedScreen = "deviceinfo";
                if (InterstitialAdManager.pendingAd != null) {
                    boolean belowLimit = AdCounters.switchCount < BatteryApplication.switchCountLimit;
                    if (belowLimit) {
                        ++AdCounters.switchCount;
                        listenerClass.startActivity(new Intent(listenerClass.requireContext(), DeviceInfoActivity.class));
                        return;
                    }
                    listenerClass.refreshScreen();
                    new Handler().postDelayed(new androidx.activity.p_2(listenerClass, 7), 1000L);
                } else {
                    boolean hasShownAd = InterstitialAdManager.shownAd != null;
                    if (hasShownAd && AdCounters.lowBatteryCount >= BatteryApplication.maxLowBatteryCount) {
                        listenerClass.selectedScreen = "deviceinfo";
                        listenerClass.refreshScreen();
                        new Handler().postDelayed(new TargetActionRunnable(listenerClass, 6), 1000L);
                    } else {
                        listenerClass.startActivity(new Intent(listenerClass.requireContext(), DeviceInfoActivity.class));
                        AdCounters.lowBatteryCount++;
                    }
                }

                return;
            }
            default: {
                WelviViaFragment listenerClass = this.fragment;
                listenerClass.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                Context context = listenerClass.requireContext();
                AppHelpers.logSelectItem(context, "HistoryFragment_usageaccesspermission_granted");
                Dialog dialog = listenerClass.usageAccessDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public HistoryDeviceInfoClickListener(WelviViaFragment welviViaFragment, int n) {
        this.action = n;
        this.fragment = welviViaFragment;
    }
}
