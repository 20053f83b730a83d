/*
 * Opens the wallpaper preview with the chosen image URLs and photographer details after the
 * wallpaper screen's wait. When InterstitialAdManager.shownAd holds an ad, it also shows that ad
 * over the host activity and attaches a full-screen callback bound to the fragment.
 */
package app.ads;

import android.app.Dialog;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import counters.AdCounters;

import app.interstitial.InterstitialAdManager;

public final class WallpaperDetailAltAdRunnable implements Runnable {
    public final WallpaperFragment host;
    public final String largeWallpaperUrl;
    public final String large2xUrl;
    public final String mediumUrl;
    public final String photographerName;
    public final String photoUrl;

    public WallpaperDetailAltAdRunnable(WallpaperFragment host,
                                        String largeWallpaperUrl,
                                        String large2xUrl,
                                        String mediumUrl,
                                        String photographerName,
                                        String photoUrl) {
        this.host = host;
        this.largeWallpaperUrl = largeWallpaperUrl;
        this.large2xUrl = large2xUrl;
        this.mediumUrl = mediumUrl;
        this.photographerName = photographerName;
        this.photoUrl = photoUrl;
    }

    @Override
    public final void run() {
        Dialog waitingDialog = host.waitingDialog;
        // The waiting dialog is closed on both paths, before the preview opens.
        waitingDialog.dismiss();
        if (InterstitialAdManager.shownAd != null) {
            BatteryApplication.isInterstitialShowing = true;
            // Besides flagging an interstitial as showing, this path resets the shared
            // interstitial click counter to 1 whenever an ad is about to be shown.
            AdCounters.interstitialClickCount = 1;
            host.openPreview(largeWallpaperUrl, large2xUrl, mediumUrl, photographerName, photoUrl);
            InterstitialAd ad = InterstitialAdManager.shownAd;
            if (ad != null) {
                ad.show(host.requireActivity());
            }
            InterstitialAd sameAd = InterstitialAdManager.shownAd;
            if (sameAd != null) {
                sameAd.setFullScreenContentCallback(new ActivityAdFullScreenCallback(host));
            }
        } else {
            // Without a ready ad, the preview opens directly, and the counter and showing flag are
            // left unchanged.
            host.openPreview(largeWallpaperUrl, large2xUrl, mediumUrl, photographerName, photoUrl);
        }
    }
}
