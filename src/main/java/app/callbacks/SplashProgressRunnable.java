/*
 * Drives the splash screen's progress bar as a tick that reschedules itself on the activity's
 * handler. Each run adds one to the activity's progress, updates the label and bar, and posts
 * itself again after delayMillis. When progress reaches 100 it shows any loaded native ad, fills
 * the bar and logs the continue event. It then picks the exit path from
 * SplashActivity.interstitialAd, the network state and the activity's interstitialFailed flag.
 * Those exits hand control to delayed runnables or to navigateNext.
 */
package app.callbacks;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import actions.FragmentActionRunnable;

import app.billing.AppHelpers;
import app.binding.ProgressDialogBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;

public final class SplashProgressRunnable implements Runnable {
    public final SplashActivity activity;
    /**
     * Pause between ticks; the bar takes 100 ticks to fill, so with 30 ms it completes in about 3
     * seconds.
     */
    public final long delayMillis;

    public SplashProgressRunnable(SplashActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        // Once the activity is destroyed the chain stops without touching its views or reposting.
        if (!activity.isDestroyed) {
            if (activity.progress < 100) {
                activity.progress++;
                // The label is rewritten on each of ticks 16 to 19 and again on ticks 41 to 49;
                // outside those ranges it keeps its last text.
                if (activity.progress > 15 && activity.progress < 20) {
                    ProgressDialogBinding binding = activity.getBinding();
                    TextView textView = binding != null ? binding.percentText : null;
                    if (textView != null) {
                        textView.setText(activity.getString(R.string.loading));
                    }
                }
                if (activity.progress > 40 && activity.progress < 50) {
                    ProgressDialogBinding binding = activity.getBinding();
                    TextView textView = binding != null ? binding.percentText : null;
                    if (textView != null) {
                        textView.setText(activity.getString(R.string.getting_started));
                    }
                }
                // After the increment, values 1 to 99 only move the bar; reaching 100 falls into
                // the completion branch once.
                if (activity.progress < 100) {
                    ProgressDialogBinding binding = activity.getBinding();
                    LinearProgressIndicator progressIndicator = binding != null ? binding.progressBar : null;
                    if (progressIndicator != null) {
                        progressIndicator.setProgress(activity.progress);
                    }
                } else {
                    // The native ad replaces the skeleton placeholder only if it finished loading
                    // before the bar filled.
                    if (activity.nativeAd != null) {
                        ProgressDialogBinding binding = activity.getBinding();
                        View view = binding != null ? binding.nativeContainer : null;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        SkeletonRelativeLayout skeletonRelativeLayout = binding != null ? binding.skeletonLayout : null;
                        if (skeletonRelativeLayout != null) {
                            skeletonRelativeLayout.stopLoading();
                        }
                        View skeletonView = binding != null ? binding.skeletonLayout : null;
                        if (skeletonView != null) {
                            skeletonView.setVisibility(View.GONE);
                        }
                        View nativeTemplate = binding != null ? binding.nativeTemplate : null;
                        if (nativeTemplate != null) {
                            nativeTemplate.setVisibility(View.VISIBLE);
                        }
                    }
                    ProgressDialogBinding binding = activity.getBinding();
                    LinearProgressIndicator progressIndicator = binding != null ? binding.progressBar : null;
                    if (progressIndicator != null) {
                        progressIndicator.setProgress(100);
                    }
                    if (activity.progress >= 99) {
                        AppHelpers.logSelectItem(activity, "Splash_ContinueBtn_clicked");
                        Handler handler = activity.handler;
                        // No interstitial loaded yet: with network and no earlier failure, the
                        // activity waits 3 seconds under a loading dialog before
                        // FragmentActionRunnable kind 5 runs; otherwise it moves on at once.
                        if (null == SplashActivity.interstitialAd) {
                            if (AppHelpers.isNetworkAvailable(activity) && !activity.interstitialFailed) {
                                activity.waitingForAd = true;
                                SplashActivity.showLoadingDialog(activity);
                                if (handler != null) handler.postDelayed(new FragmentActionRunnable(activity, 5), 3000);
                            } else {
                                activity.navigateNext();
                            }
                        } else {
                            // An interstitial is ready: after 1.5 seconds TargetActionRunnable
                            // kind 4 dismisses this dialog and shows the ad before navigating.
                            SplashActivity.showLoadingDialog(activity);
                            if (handler != null) handler.postDelayed(new TargetActionRunnable(activity, 4), 1500);
                        }
                    }
                }
                // The repost also happens after completion; that next run finds progress at 100
                // and returns without reposting, which ends the chain.
                Handler handler = activity.handler;
                if (handler != null) handler.postDelayed(this, this.delayMillis);
            }
        }
    }
}
