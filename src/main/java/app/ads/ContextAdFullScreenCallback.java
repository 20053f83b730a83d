/*
 * Resets shared interstitial state after a full-screen ad ends, and then tries to load another
 * one. It is driven by the ads SDK and built with the fragment that showed the ad. Unlike the
 * activity-based variant, this one clears InterstitialAdManager.pendingAd and not shownAd. It
 * reloads both on dismissal and on failure to show. Each reload runs only if shownAd is null and
 * remote config enables interstitials with a non-null key. It then creates an
 * InterstitialAdManager from the fragment's context and calls loadAd with that key.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ContextAdFullScreenCallback extends FullScreenContentCallback {

    /**
     * Its context backs each reload, so it must still be attached when the callback fires.
     */
    public final WallpaperFragment owner;


    public ContextAdFullScreenCallback(WallpaperFragment wallpaperFragment) {
        this.owner = wallpaperFragment;

    }

    @Override
    public void onAdClicked() {
        Log.d("Ad-123", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues", "Ad dismissed fullscreen content.");
        // Only pendingAd is cleared here; shownAd, which gates the reload below, is left as it
        // was.
        InterstitialAdManager.pendingAd = null;
        BatteryApplication.isInterstitialShowing = false;

        // No ad held: hand the configured key to a new manager if remote config enables interstitials
        if (InterstitialAdManager.shownAd == null) {
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            // False as soon as the config, its interstitial settings, or their value is missing or
            // false. In that case no load starts.
            boolean interstitialSetting = remoteConfig != null
                    && remoteConfig.interstitialSettings != null
                    && remoteConfig.interstitialSettings.getValue();

            if (interstitialSetting) {
                RemoteConfig remoteConfig1 = BatteryApplication.remoteConfig;
                if (remoteConfig1 != null) {
                    RemoteDetailSettings interstitialSettings = remoteConfig1.interstitialSettings;
                    if (interstitialSettings != null) {
                        String interstitialKey = interstitialSettings.getKey();
                        if (interstitialKey != null) {
                            // requireContext throws IllegalStateException if the fragment has been
                            // detached by the time the ad closes.
                            Context requireContext = owner.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            InterstitialAdManager interstitialAdMain = new InterstitialAdManager(requireContext);
                            // Each qualifying dismissal creates a separate manager; nothing here
                            // reuses an earlier instance.
                            interstitialAdMain.loadAd(interstitialKey);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        // Throws on a null error before any state is changed.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e("Ad-123", "Ad failed to show fullscreen content.");
        // The flag and pendingAd are cleared in the reverse order from the dismissal path. No read
        // comes between the two writes, so the order has no effect here.
        BatteryApplication.isInterstitialShowing = false;
        InterstitialAdManager.pendingAd = null;

        // No ad held: hand the configured key to a new manager if remote config enables interstitials
        if (InterstitialAdManager.shownAd == null) {
            // Repeats the dismissal logic, so a failed show also queues a fresh load when the same
            // conditions hold.
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            boolean interstitialSetting = remoteConfig != null
                    && remoteConfig.interstitialSettings != null
                    && remoteConfig.interstitialSettings.getValue();

            if (interstitialSetting) {
                RemoteConfig remoteConfig1 = BatteryApplication.remoteConfig;
                if (remoteConfig1 != null) {
                    RemoteDetailSettings interstitialSettings = remoteConfig1.interstitialSettings;
                    if (interstitialSettings != null) {
                        String interstitialKey = interstitialSettings.getKey();
                        if (interstitialKey != null) {
                            Context requireContext = owner.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            InterstitialAdManager interstitialAdMain = new InterstitialAdManager(requireContext);
                            interstitialAdMain.loadAd(interstitialKey);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAdImpression() {
        Log.d("Ad-123", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ad-123", "Ad showed fullscreen content.");
    }

}
