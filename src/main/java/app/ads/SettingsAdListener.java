/*
 * Handles native ad events for the settings screen. On a failed load it clears the static nativeAd
 * slot on SettingsFragment, stops the skeleton loading animation and hides the ad layout, spacer
 * and ad view. An impression clears that slot as well. Each of the three view steps fetches the
 * fragment's binding again and checks it for null before touching its view.
 */
package app.ads;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.util.Log;
import android.view.View;

import app.binding.SettingsBinding;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SettingsAdListener extends AdListener {
    public final SettingsFragment settingsFragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Ad-123", "Ad load failed");
        SettingsFragment.nativeAd = null; // Reset the ad object
        SettingsBinding binding = settingsFragment.binding;
        // The binding can be null if the fragment's view is gone, so each later step checks it
        // again and does nothing rather than failing.
        if (binding != null) {
            SkeletonRelativeLayout skeletonLayout = binding.skeletonLayout;
            if (skeletonLayout != null) {
                skeletonLayout.stopLoading();
            }
        }

        binding = settingsFragment.binding;
        View adLayout = null;
        if (binding != null) {
            adLayout = binding.adLayout;
        }
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
        binding = settingsFragment.binding;
        View adSpacer = null;
        if (binding != null) {
            adSpacer = binding.adSpacer;
        }
        if (adSpacer != null) {
            adSpacer.setVisibility(View.GONE);
        }
        binding = settingsFragment.binding;
        View adView = null;
        if (binding != null) {
            adView = binding.adView;
        }
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // Drops the shared static ad reference after an impression, as the failure path above also
        // does.
        SettingsFragment.nativeAd = null;
        Log.d("Ad-123", "Ad impression counted");
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public SettingsAdListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }
}
