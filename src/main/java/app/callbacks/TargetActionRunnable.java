/*
 * Runs one of several deferred actions, chosen by kind, on a target object supplied by whoever
 * posts it to a Handler with a delay. Most kinds dismiss a waiting dialog the target shows, then
 * call that screen's interstitial or navigation step. The splash flow posts kind 4 and the home
 * screen's wallpaper button posts kind 7. The target must match the type its kind casts to, or the
 * cast throws ClassCastException. Any kind outside 0 to 8 treats the target as an AdTask.
 */
package app.callbacks;

import android.app.Dialog;

import app.interstitial.InterstitialAdManager;
import app.textfield.SearchBarController;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.BatteryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vungle.ads.AdTask;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TargetActionRunnable implements Runnable {
    /**
     * Selects the case in run; the same number means a different action here than in
     * TargetClickListener.
     */
    public final int kind;
    public final Object target;

    public TargetActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 1: {
                AnimationPreviewActivity activity = (AnimationPreviewActivity) target;

                Dialog dialog = activity.waitingDialog;
                if (dialog == null) {
                    // Throws when the dialog was never assigned, so the dismiss below only runs on
                    // a real dialog.
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                // With an interstitial pending, the flag is raised and the activity finished
                // before the ad is shown, and InterstitialAdCallback is attached after show; with
                // none, the activity just finishes.
                if (InterstitialAdManager.pendingAd != null) {
                    BatteryApplication.isAdShowing = true;
                    activity.finish();

                    InterstitialAd pendingAd = InterstitialAdManager.pendingAd;
                    if (pendingAd != null) {
                        pendingAd.show(activity);
                    }
                    InterstitialAd pendingAd2 = InterstitialAdManager.pendingAd;
                    if (pendingAd2 != null) {
                        pendingAd2.setFullScreenContentCallback(new InterstitialAdCallback(activity));
                    }
                } else {
                    activity.finish();
                }
                break;
            }

            case 2: {
                FullScreenAnimationPreviewActivity activity = (FullScreenAnimationPreviewActivity) target;
                // Only sets the flag; no dialog or ad is involved in this kind.
                activity.awaitingOverlayPermission = true;
                break;
            }

            case 3: {
                MainActivity activity = (MainActivity) target;

                Dialog dialog = activity.waitingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                // The dialog is dismissed first so it does not cover the interstitial or the next
                // screen.
                activity.showInterstitialAdAlt();
                break;
            }

            case 4: {
                SplashActivity activity = (SplashActivity) target;
                // Null-checked rather than thrown on, unlike the other dialog cases, so a missing
                // loading dialog still lets the splash ad and navigation go ahead.
                Dialog loadingDialog = activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                activity.showInterstitialThenNavigate();
                break;
            }

            // Kinds 5, 6 and 7 follow one pattern for fragments: throw if the waiting dialog was
            // never set, dismiss it, then hand off to the fragment's method.
            case 5: {
                BatteryFragment fragment = (BatteryFragment) target;

                Dialog dialog = fragment.waitingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                fragment.showFirstInterstitial();
                break;
            }

            case 6: {
                ChargingHistoryFragment fragment = (ChargingHistoryFragment) target;

                Dialog dialog = fragment.waitingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                fragment.showNextScreen();
                break;
            }

            case 7: {
                HomeFragment fragment = (HomeFragment) target;

                Dialog dialog = fragment.waitingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                fragment.showBackupInterstitialAndNavigate();
                break;
            }

            case 8: {
                ((SearchBarController) target).setExpanded(true);
                break;
            }

            case 0: {
                // Kind 0 is the alarm screen's version of the same dismiss-then-show pattern.
                AlarmActivity activity = (AlarmActivity) target;

                Dialog dialog = activity.waitingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    dialog = null;
                }
                dialog.dismiss();
                activity.showLegacyInterstitial();
                break;
            }

            default: {
                // Every unlisted kind, including negatives and values above 8, runs the target as
                // an AdTask through the companion's execute.
                AdTask.Companion.execute((AdTask) target);
                break;
            }
        }
    }
}
