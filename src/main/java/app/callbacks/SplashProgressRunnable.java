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
    public final long delayMillis;

    public SplashProgressRunnable(SplashActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        SplashActivity this$0 = this.activity;
        if (!this$0.isDestroyed) {
            if (this$0.progress < 100) {
                this$0.progress++;
                if (this$0.progress > 15 && this$0.progress < 20) {
                    ProgressDialogBinding binding = this$0.getBinding();
                    TextView textView = binding != null ? binding.percentText : null;
                    if (textView != null) {
                        textView.setText(this$0.getString(R.string.loading));
                    }
                }
                if (this$0.progress > 40 && this$0.progress < 50) {
                    ProgressDialogBinding binding2 = this$0.getBinding();
                    TextView textView2 = binding2 != null ? binding2.percentText : null;
                    if (textView2 != null) {
                        textView2.setText(this$0.getString(R.string.getting_started));
                    }
                }
                if (this$0.progress < 100) {
                    ProgressDialogBinding binding3 = this$0.getBinding();
                    LinearProgressIndicator progressIndicator = binding3 != null ? binding3.progressBar : null;
                    if (progressIndicator != null) {
                        progressIndicator.setProgress(this$0.progress);
                    }
                } else {
                    if (this$0.nativeAd != null) {
                        ProgressDialogBinding binding4 = this$0.getBinding();
                        View view2 = binding4 != null ? binding4.nativeContainer : null;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        ProgressDialogBinding binding5 = this$0.getBinding();
                        SkeletonRelativeLayout skeletonRelativeLayout = binding5 != null ? binding5.skeletonLayout : null;
                        if (skeletonRelativeLayout != null) {
                            skeletonRelativeLayout.stopLoading();
                        }
                        ProgressDialogBinding binding6 = this$0.getBinding();
                        View view3 = binding6 != null ? binding6.skeletonLayout : null;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }
                        ProgressDialogBinding binding7 = this$0.getBinding();
                        View view4 = binding7 != null ? binding7.nativeTemplate : null;
                        if (view4 != null) {
                            view4.setVisibility(View.VISIBLE);
                        }
                    }
                    ProgressDialogBinding binding8 = this$0.getBinding();
                    LinearProgressIndicator progressIndicator2 = binding8 != null ? binding8.progressBar : null;
                    if (progressIndicator2 != null) {
                        progressIndicator2.setProgress(100);
                    }
                    if (this$0.progress >= 99) {
                        AppHelpers.logSelectItem(this$0, "Splash_ContinueBtn_clicked");
                        Handler handler = this$0.handler;
                        if (null == SplashActivity.interstitialAd) {
                            if (AppHelpers.isNetworkAvailable(this$0) && !this$0.interstitialFailed) {
                                this$0.waitingForAd = true;
                                SplashActivity.showLoadingDialog(this$0);
                                if (handler != null) handler.postDelayed(new FragmentActionRunnable(this$0, 5), 3000);
                            } else {
                                this$0.navigateNext();
                            }
                        } else {
                            SplashActivity.showLoadingDialog(this$0);
                            if (handler != null) handler.postDelayed(new TargetActionRunnable(this$0, 4), 1500);
                        }
                    }
                }
                Handler handler2 = this$0.handler;
                if (handler2 != null) handler2.postDelayed(this, this.delayMillis);
            }
        }
    }
}
