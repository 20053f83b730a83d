/*
 * Loads interstitial ads into two static slots, which click handlers read to decide whether an ad
 * is ready. The constructor records itself as instance, so the most recently built manager is the
 * one other code reaches.
 */
package app.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// The two preloaded interstitials: pendingAd (first click) and shownAd (repeating)
public final class InterstitialAdManager {
    public static InterstitialAd pendingAd;
    public static InterstitialAd shownAd;
    public static boolean isLoading;
    public static InterstitialAdManager instance;
    public final Context context;

    public InterstitialAdManager(Context context) {
        this.context = context;
        instance = this;
    }

    /**
     * No in-flight guard: each call starts a load, and the last one to finish sets shownAd. A
     * failure clears any ad already held.
     */
    public final void loadAd(String adUnitKey) {
        InterstitialAd.load(this.context, adUnitKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                shownAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                shownAd = null;
            }
        });
    }

    public final void loadPendingAd(String adUnitKey) {
        // Skips the request while one is running or while an ad is already held. Both callbacks
        // clear isLoading, so a later call can retry after a failure or after pendingAd is
        // cleared.
        if (isLoading || pendingAd != null) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(this.context, adUnitKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                pendingAd = interstitialAd;
                isLoading = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                pendingAd = null;
                isLoading = false;
            }
        });
    }

    public static InterstitialAd getShownAd() {
        return shownAd;
    }

}
