/*
 * Runs when a flow on the wallpaper preview screen completes. If remote config enables the
 * set-wallpaper interstitial and provides a key, it asks the activity to load that interstitial.
 * Otherwise it downloads the wallpaper directly from the static fallbackImageUrl.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;

import java.util.Optional;

import app.billing.FlowCallback;

public final class WallpaperPreviewListener implements FlowCallback {
    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewListener(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // A missing config, a missing setting or a null value counts as disabled and leads to the
        // direct download below.
        boolean interstitialEnabled = Optional.ofNullable(BatteryApplication.remoteConfig)
                .map(config -> config.setWallpaperInterstitial)
                .map(RemoteDetailSettings::getValue)
                .orElse(false);

        if (interstitialEnabled) {
            // If the setting is enabled but its key is null, neither the load nor the download
            // runs, so completion does nothing.
            boolean hasInterstitialKey = Optional.ofNullable(BatteryApplication.remoteConfig)
                    .map(config -> config.setWallpaperInterstitial)
                    .map(RemoteDetailSettings::getKey)
                    .isPresent();

            if (hasInterstitialKey) {
                Optional.ofNullable(BatteryApplication.remoteConfig)
                        .map(config -> config.setWallpaperInterstitial)
                        .ifPresent(setting -> activity.loadInterstitialAd(setting.getKey()));
            }
        } else {
            // fallbackImageUrl is a static field on the activity, so the download uses whatever
            // value it holds at this moment.
            activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
        }
    }
}
