/*
 * Plays a charging animation full screen. It is either a Lottie animation from app resources that
 * loops forever, or a user file loaded into an image view with Glide. The static fields choose
 * between them and keep their values across instances. The apply, colored preview and background
 * color buttons are each given a listener built with this activity and a number. A chosen
 * background color is painted onto the root layout whenever the window gains focus.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.callbacks.ClickActionListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickListener;

public final class FullScreenAnimationPreviewActivity extends AppCompatActivity {
    public static String animationSource = "app";
    public static Integer animationId = 0;
    public static String userAnimation = "";

    public boolean awaitingOverlayPermission = true;
    public boolean isPreviewClickable = true;
    public boolean isPickerEnabled = true;
    public Integer backgroundColor = 0;
    public Handler handler;
    public PreferenceStore preferenceStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_animation_preview);
        handler = new Handler(Looper.getMainLooper());
        preferenceStore = new PreferenceStore(this);
        AppHelpers.logSelectItem(this, "FullScreenAnimationPreview_OnCreate");

        LottieAnimationView animationView = findViewById(R.id.animationView);
        ImageView gifView = findViewById(R.id.gifView);
        // Only the exact value "app" plays the Lottie resource; any other value, including null,
        // hides the Lottie view and goes to Glide.
        if ("app".equals(animationSource)) {
            // A null or 0 id falls back to R.raw.charge.
            animationView.setAnimation(animationId != null && animationId != 0 ? animationId : R.raw.charge);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        } else {
            animationView.setVisibility(View.GONE);
            Glide.with(this).load(userAnimation).into(gifView);
        }

        findViewById(R.id.backpressBtn).setOnClickListener(v -> finish());
        findViewById(R.id.applyBtn).setOnClickListener(new ClickDispatcher(this, 1));
        findViewById(R.id.coloredPreviewBtn).setOnClickListener(new ClickListener(this, 3));
        findViewById(R.id.backgroundColorBtn).setOnClickListener(new ClickActionListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview becomes clickable again every time the activity resumes.
        isPreviewClickable = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Skips a null color, 0 and the white resource color; any other value replaces the root
        // layout's background.
        if (hasFocus && backgroundColor != null && backgroundColor != 0 && backgroundColor != getColor(R.color.white)) {
            findViewById(R.id.rootLayout).setBackgroundColor(backgroundColor);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes every callback and message still posted to the handler, so none of them runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
