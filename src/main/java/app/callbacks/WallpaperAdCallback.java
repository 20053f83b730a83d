/*
 * Tracks a full-screen interstitial shown from the wallpaper preview. Whether the ad is dismissed
 * or fails to show, the callback drops the activity's interstitialAd and clears the app-wide
 * isAdShowing flag and the activity's isAdLoading flag. It then starts the wallpaper download with
 * fallbackImageUrl, so on either outcome the download follows the ad. The remaining events only
 * log.
 */
package app.callbacks;

import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdCallback extends FullScreenContentCallback {
    public final WallpaperPreviewActivity activity;

    @Override
    public final void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // All ad state is reset before downloadWallpaper runs, so code it starts sees no ad in
        // flight.
        this.activity.interstitialAd = null;
        BatteryApplication.isAdShowing = false;
        this.activity.isAdLoading = false;
        activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        this.activity.isAdLoading = false;
        BatteryApplication.isAdShowing = false;
        this.activity.interstitialAd = null;
        // The failure path ends the same way as a dismissal, so a failed ad still leads to the
        // download.
        activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
    }

    @Override
    public final void onAdImpression() {
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

    public WallpaperAdCallback(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }
}
