/*
 * Full-screen preview of a charging animation tinted with a chosen colour. What to show comes from
 * static fields read in onCreate: the bundled Lottie animation for source "app", otherwise an
 * image URL loaded by Glide. The colour picker writes its choice back to the static previewColor,
 * so it carries over to the next preview, and applyColor tints both views.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.github.dhaval2404.colorpicker.ColorPickerDialog;
import com.github.dhaval2404.colorpicker.model.ColorShape;

import app.billing.AppHelpers;
import app.callbacks.ClickDispatcher3;

public final class AnimationColoredPreviewActivity extends AppCompatActivity {
    public static String animationSource = "app";
    public static Integer animationId = 0;
    public static String userSelectedAnimation = "";
    public static Integer previewColor;

    public LottieAnimationView animationView;
    public ImageView gifView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_colored_preview);
        AppHelpers.logSelectItem(this, "AnimationColoredPreview_OnCreate");
        animationView = findViewById(R.id.animationView);
        gifView = findViewById(R.id.gifView);
        if ("app".equals(animationSource)) {
            // A null or 0 animationId falls back to R.raw.charge.
            animationView.setAnimation(animationId != null && animationId != 0 ? animationId : R.raw.charge);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        } else {
            // The Lottie view is hidden, and gifView shows userSelectedAnimation through Glide.
            animationView.setVisibility(View.GONE);
            Glide.with(this).load(userSelectedAnimation).into(gifView);
        }
        // A colour picked in an earlier preview is applied again, since previewColor is static.
        if (previewColor != null) {
            applyColor(previewColor);
        }
        findViewById(R.id.backpressBtn).setOnClickListener(new ClickDispatcher3(this, 1));
        findViewById(R.id.pickColorBtn).setOnClickListener(v -> new ColorPickerDialog.Builder(this)
                .setTitle(getString(R.string.pick_color))
                .setColorShape(ColorShape.SQAURE)
                .setDefaultColor(previewColor != null ? previewColor : 0xFFFFFFFF)
                .setColorListener((color, colorHex) -> {
                    // Stored before applying, so reopening this screen keeps the choice.
                    previewColor = color;
                    applyColor(color);
                })
                .show());
    }

    public final void applyColor(int color) {
        // KeyPath "**" matches every layer, so the colour filter recolours the whole animation.
        animationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new SimpleColorFilter(color)));
        // MULTIPLY keeps the image's shading: white areas take the picked colour and black stays
        // black.
        gifView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
