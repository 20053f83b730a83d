/*
 * Builds a fresh AdView on every loadBanner call, makes it the container's only child and starts
 * the load. The listener hides the loading layout whether the load succeeds or fails. The banner
 * layout becomes visible only on success with show true.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

// Loads a banner ("simple" or "collapsable") into the container, then swaps the loading layout for the banner layout
public final class BannerAdLoader {
    public final Activity activity;
    public final FrameLayout container;
    public final LinearLayout loadingLayout;
    public final LinearLayout showBannerLayout;

    public BannerAdLoader(Activity activity, FrameLayout container, LinearLayout loadingLayout, LinearLayout showBannerLayout) {
        this.activity = activity;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.showBannerLayout = showBannerLayout;
    }

    /**
     * Only the exact value "collapsable" adds the extra. Any other type, including null, requests
     * a plain banner, because equals is called on the literal.
     */
    public final void loadBanner(String adUnitId, String type, boolean show) {
        AdView adView = new AdView(this.activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        AdRequest.Builder builder = new AdRequest.Builder();
        if ("collapsable".equals(type)) {
            Bundle extras = new Bundle();
            // The AdMob adapter receives "collapsible" set to "bottom" as network extras, which
            // requests a banner that collapses toward the bottom.
            extras.putString("collapsible", "bottom");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadingLayout.setVisibility(View.GONE);
                // When show is false, both layouts end up gone even though the banner loaded.
                showBannerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadingLayout.setVisibility(View.GONE);
                showBannerLayout.setVisibility(View.GONE);
            }
        });
        // Earlier views are removed first, so repeated calls leave a single banner in the
        // container.
        this.container.removeAllViews();
        this.container.addView(adView);
        // The listener is attached before loadAd, so neither callback can be missed.
        adView.loadAd(builder.build());
    }
}
