package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.billing.PreferenceStore;
import app.callbacks.ActionClickListener2;

public final class AlwaysOnActivity extends AppCompatActivity {
    public static AlwaysOnActivity instance;

    public boolean isBusy;
    public PreferenceStore preferenceStore;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_always_on);
        preferenceStore = new PreferenceStore(this);

        LottieAnimationView animationView = findViewById(R.id.animationView);
        ImageView gifView = findViewById(R.id.gifView);
        if ("userselected".equals(preferenceStore.getString("activitytoshow"))) {
            animationView.setVisibility(View.GONE);
            Glide.with(this).load(preferenceStore.getString("animationtoshowpath")).into(gifView);
        } else {
            int animation = preferenceStore.getInt("animationtoshow");
            animationView.setAnimation(animation != 0 ? animation : R.raw.charge);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        }

        View root = findViewById(R.id.rootLayout);
        if ("double".equals(preferenceStore.getString("closingtype"))) {
            ActionClickListener2 close = new ActionClickListener2(this, 1);
            root.setOnClickListener(v -> {
                if (isBusy) {
                    close.onClick(v);
                } else {
                    isBusy = true;
                    handler.postDelayed(new a_2(this, 2), 500L);
                }
            });
        } else {
            root.setOnClickListener(new ActionClickListener2(this, 1));
        }

        int endIn = preferenceStore.getInt("endin");
        if (endIn == 10 || endIn == 30 || endIn == 1) {
            handler.postDelayed(this::finishAndRemoveTask, (endIn == 1 ? 60 : endIn) * 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
