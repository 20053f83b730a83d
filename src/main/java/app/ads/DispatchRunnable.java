/*
 * Carries one deferred action chosen by an integer code, so a single Runnable class can be posted
 * for several unrelated jobs. The constructor stores an untyped target and payload, and run()
 * casts both according to the code. The three kinds of job are refreshing a wallpaper list,
 * launching an intent through an ActivityResultLauncher, and forwarding a string message to a
 * handler's static handleMessage.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;

import java.util.List;

import app.animation.WallpaperAdapter;
import app.config.RemoteConfig;

import androidx.activity.result.ActivityResultLauncher;

import app.callbacks.CallbackHandler;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in run(); any value other than 0, 1 or 2 falls through to the
     * CallbackHandler case. Target and payload must match the types the chosen branch casts to, or
     * run() throws ClassCastException.
     */
    public final int type;

    // Type 0: refresh the wallpaper list of a WallpaperFragment (fragment, items)
    // Type 1: IntentLauncher (launcher, intent)
    // Type 2: Vungle network handler (handler, string)
    // Other: CallbackHandler (handler, string)
    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                WallpaperFragment fragment = (WallpaperFragment) target;
                List items = (List) payload;
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings adSetting;
                // Native ads in the list require three things: the remote config is loaded, its
                // wallpaperRecyclerNative setting is present, and that setting's value is true. A
                // missing config or setting counts as disabled.
                boolean adsEnabled = remoteConfig != null
                        && (adSetting = remoteConfig.wallpaperRecyclerNative) != null
                        && adSetting.getValue();
                WallpaperAdapter adapter;
                Context context;
                // Both branches pass the same items, interval and separate-loading flag; only the
                // ads flag differs. It is true when the remote setting is on and the splash screen
                // has not disabled interstitials.
                if (adsEnabled && !SplashActivity.interstitialDisabled) {
                    adapter = fragment.adapter;
                    if (adapter != null) {
                        context = fragment.requireContext();
                        adapter.setWallpapers(items, context, fragment, true, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                    }
                } else {
                    adapter = fragment.adapter;
                    if (adapter != null) {
                        context = fragment.requireContext();
                        adapter.setWallpapers(items, context, fragment, false, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                    }
                }
                // After the new items are set, the list jumps back to the top and is redrawn in
                // full, and then any progress dialog shown during loading is closed.
                fragment.getBinding().recyclerView.scrollToPosition(0);
                RecyclerView.Adapter<?> listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                Dialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                break;
            }
            case 1: {
                Intent intent = (Intent) payload;
                ((ActivityResultLauncher) target).launch(intent);
                break;
            }
            case 2:
                com.vungle.ads.internal.network.ApiClient.handleMessage((com.vungle.ads.internal.network.ApiClient) target, (String) payload);
                break;
            default:
                CallbackHandler.handleMessage((CallbackHandler) target, (String) payload);
                break;
        }
    }
}
