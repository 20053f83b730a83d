/*
 * Runs when a flow completes and chooses between preloading an interstitial and downloading the
 * wallpaper at once. If remote config has setWallpaperInterstitial switched on, it preloads the
 * interstitial with that setting's key and does not download here. Otherwise, including when the
 * config or the setting is null, it downloads fallbackImageUrl immediately.
 */
package app.callbacks;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;

import app.billing.FlowCallback;
import app.config.RemoteConfig;

public final class WallpaperRemoteCallback implements FlowCallback {
    public final WallpaperPreviewActivity activity;

    @Override
    public final void onComplete() {
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        // Used as a flag: it becomes 1 only when the config and the setting exist and the
        // setting's value is true.
        int i = 0;
        if (remoteConfig != null) {
            RemoteDetailSettings remoteDetailSettings = remoteConfig.setWallpaperInterstitial;
            if (remoteDetailSettings != null && remoteDetailSettings.getValue()) {
                i = 1;
            }
        }
        if (i != 0) {
            if (remoteConfig != null) {
                RemoteDetailSettings remoteDetailSettings = remoteConfig.setWallpaperInterstitial;
                if (remoteDetailSettings != null) {
                    String key = remoteDetailSettings.getKey();
                    // When the setting is on but its key is null, the method returns with neither
                    // a preload nor a download.
                    if (key != null) {
                        activity.preloadInterstitialAd(key);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the interstitial is disabled or not configured.
        this.activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
    }

    public WallpaperRemoteCallback(WallpaperPreviewActivity wallpaperPreviewActivity) {
        this.activity = wallpaperPreviewActivity;
    }
}
