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
        boolean inAppPurchaseValue = Optional.ofNullable(BatteryApplication.remoteConfig)
                .map(remoteDetailSetting -> remoteDetailSetting.setWallpaperInterstitial)
                .map(RemoteDetailSettings::getValue)
                .orElse(false);

        if (inAppPurchaseValue) {
            boolean inAppPurchaseKey = Optional.ofNullable(BatteryApplication.remoteConfig)
                    .map(remoteDetailSetting -> remoteDetailSetting.setWallpaperInterstitial)
                    .map(RemoteDetailSettings::getKey)
                    .isPresent();

            if (inAppPurchaseKey) {
                Optional.ofNullable(BatteryApplication.remoteConfig)
                        .map(remoteDetailSetting -> remoteDetailSetting.setWallpaperInterstitial)
                        .ifPresent(backScreenSetting -> activity.loadInterstitialAd(backScreenSetting.getKey()));
            }
        } else {
            activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
        }
    }
}
