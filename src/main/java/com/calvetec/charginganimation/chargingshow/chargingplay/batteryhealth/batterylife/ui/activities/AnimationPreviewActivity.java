/*
 * Previews a charging animation in a PreviewFragment and wires up its back, full-screen and set
 * buttons. It also handles a one-time rate-us dialog and interstitial ads when the user leaves.
 * The playAnimation flag asks onResume to try the rate dialog once. onBackPressed counts back
 * presses in AdCounters against the BatteryApplication limits. Once a limit is reached and an ad
 * is loaded, it shows a waiting dialog for one second before handing over to the ad.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.UiFlagRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.binding.RateUsDialogBinding;
import app.callbacks.ActionClickListener2;
import app.callbacks.AnimationAdCallback;
import app.callbacks.AnimationCycleTimer;
import app.callbacks.ClickActionListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickHandler;
import app.callbacks.ClickHandler2;
import app.callbacks.ClickListener;
import app.callbacks.TargetActionRunnable;
import app.callbacks.ViewClickListener;
import app.interstitial.InterstitialAdManager;
import counters.AdCounters;
import fragments.PreviewFragment;
import kotlin.jvm.internal.Ref;

public final class AnimationPreviewActivity extends AppCompatActivity {
    /**
     * Static, so these values are shared by every instance and outlive each one.
     */
    public static Integer selectedAnimationId = 0;
    public static String animationSource = "app";
    public static String userAnimation = "";
    public static boolean isDownloaded;
    public static boolean playAnimation;

    public Dialog dialog;
    public Dialog waitingDialog;
    public PreferenceStore preferenceStore;
    public boolean canClick = true;
    public boolean canSetAnimation = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * getBinding inflates this lazily, and the rate dialog reuses it each time it opens.
     */
    private RateUsDialogBinding rateUsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_preview);
        preferenceStore = new PreferenceStore(this);
        dialog = new Dialog(this);
        waitingDialog = new Dialog(this);
        AppHelpers.logSelectItem(this, "AnimationPreviewActivity_OnCreate");
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            PreviewFragment.previewType = "animation";
            getSupportFragmentManager().beginTransaction().replace(R.id.previewContainer, new PreviewFragment()).commit();
        }
        findViewById(R.id.backpressBtn).setOnClickListener(new ActionClickListener2(this, 2));
        findViewById(R.id.fullScreenBtn).setOnClickListener(new ClickHandler2(this, 1));
        findViewById(R.id.setAnimationBtn).setOnClickListener(new app.animation.ClickHandler(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(new UiFlagRunnable(this, 3), 200L);
        if (playAnimation) {
            // Both tasks wait 200 ms after resume and run in the order they were posted.
            handler.postDelayed(this::startAnimation, 200L);
        }
    }

    /**
     * playAnimation is cleared before the other checks, so each request tries the dialog at most
     * once. If the user already liked the app, the animation is downloaded or the consent flow is
     * not ready, the request is dropped rather than retried.
     */
    public final void startAnimation() {
        if (!playAnimation || isFinishing()) {
            return;
        }
        playAnimation = false;
        boolean alreadyLiked = preferenceStore.getBoolean("useralreadyliked");
        if (alreadyLiked || isDownloaded || !SplashActivity.consentFlowReady) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        RateUsDialogBinding binding = getBinding();
        // The reused root is attached only once, because setting a view that already has a parent
        // as content throws IllegalStateException.
        if (binding.getRoot().getParent() == null) {
            dialog.setContentView(binding.getRoot());
        }
        // Neither an outside touch nor the back key closes it; the cross button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        new AnimationCycleTimer(new Ref.IntRef(), this).start();
        binding.oneStarAnim.setOnClickListener(new ClickHandler(this, 0));
        binding.twoStarAnim.setOnClickListener(new ClickActionListener(this, 1));
        binding.threeStarAnim.setOnClickListener(new ViewClickListener(this, 0));
        binding.fourStarAnim.setOnClickListener(new ClickListener(this, 0));
        binding.fiveStarAnim.setOnClickListener(new ClickDispatcher(this, 0));
        binding.crossButton.setOnClickListener(v -> dialog.dismiss());
    }

    public final RateUsDialogBinding getBinding() {
        if (rateUsBinding == null) {
            rateUsBinding = RateUsDialogBinding.inflate(getLayoutInflater());
        }
        return rateUsBinding;
    }

    /**
     * Resets all five stars to their animated state, then hides each image and shows each
     * animation in the given lists, skipping null entries.
     */
    public final void setVisibilityForViews(List<? extends ImageView> images, List<? extends LottieAnimationView> lotties) {
        RateUsDialogBinding binding = getBinding();
        binding.oneStarImage.setVisibility(View.GONE);
        binding.twoStarImage.setVisibility(View.GONE);
        binding.threeStarImage.setVisibility(View.GONE);
        binding.fourStarImage.setVisibility(View.GONE);
        binding.fiveStarImage.setVisibility(View.GONE);
        binding.oneStarAnim.setVisibility(View.VISIBLE);
        binding.twoStarAnim.setVisibility(View.VISIBLE);
        binding.threeStarAnim.setVisibility(View.VISIBLE);
        binding.fourStarAnim.setVisibility(View.VISIBLE);
        binding.fiveStarAnim.setVisibility(View.VISIBLE);
        for (ImageView image : images) {
            if (image != null) {
                image.setVisibility(View.GONE);
            }
        }
        for (LottieAnimationView lottie : lotties) {
            if (lottie != null) {
                lottie.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showWaitingDialog() {
        Window window = waitingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        waitingDialog.setContentView(R.layout.ad_loading_dialog);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Until interstitialSkipped is set, pendingAd and firstInterstitialClicks decide; after
        // that, shownAd and interstitialClickInterval do. Example with firstInterstitialClicks 2
        // and the count at 0: the first two presses only finish and raise the count to 2. The
        // third press, if pendingAd is loaded, switches phase and shows the wait.
        if (!MainActivity.interstitialSkipped) {
            if (InterstitialAdManager.pendingAd == null || AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                AdCounters.firstInterstitialClickCount++;
                finish();
            } else {
                MainActivity.interstitialSkipped = true;
                showWaitingDialog();
                handler.postDelayed(new TargetActionRunnable(this, 1), 1000L);
            }
        } else if (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
            // Nothing here resets this counter, so once it reaches the interval every later press
            // takes the ad path while shownAd is loaded.
            AdCounters.interstitialClickCount++;
            finish();
        } else {
            showWaitingDialog();
            handler.postDelayed(() -> {
                waitingDialog.dismiss();
                // The ad is read after the delay, not at the press; if there is none by then, the
                // screen just closes.
                InterstitialAd shownAd = InterstitialAdManager.shownAd;
                finish();
                if (shownAd != null) {
                    BatteryApplication.isAdShowing = true;
                    shownAd.setFullScreenContentCallback(new AnimationAdCallback(this));
                    shownAd.show(this);
                }
            }, 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks also drops a pending ad show, and the rate dialog is dismissed so its
        // window is not left on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        super.onDestroy();
    }
}
