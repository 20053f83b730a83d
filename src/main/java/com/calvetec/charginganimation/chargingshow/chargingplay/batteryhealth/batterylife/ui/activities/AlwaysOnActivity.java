/*
 * Full-screen charging screen that shows over the lock screen and keeps the display on. It plays
 * either a user-picked GIF or a Lottie animation and shows the live battery percentage. It closes
 * on one or two taps and can close itself after a set time. Every choice comes from
 * PreferenceStore keys read once in onCreate.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.UiFlagRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.billing.PreferenceStore;
import app.callbacks.ActionClickListener2;

public final class AlwaysOnActivity extends AppCompatActivity {
    /**
     * onDestroy clears this only if it still points to this activity, so destroying an older
     * instance cannot null a newer one.
     */
    public static AlwaysOnActivity instance;

    /**
     * In double-tap mode, the first tap sets this and schedules UiFlagRunnable 500 ms later; a tap
     * while it is set closes the screen.
     */
    public boolean isBusy;
    public PreferenceStore preferenceStore;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView levelText;
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Example: level 45 of scale 50 shows 90%; a scale of 0 or less shows the raw level.
            levelText.setText((scale > 0 ? level * 100 / scale : level) + "%");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // setShowWhenLocked and setTurnScreenOn exist only from API 27.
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
            // A stored value of 0 falls back to R.raw.charge, and the animation loops without end.
            animationView.setAnimation(animation != 0 ? animation : R.raw.charge);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        }

        levelText = findViewById(R.id.levelText);
        levelText.setVisibility(preferenceStore.getBoolean("batterypercentage") ? View.VISIBLE : View.GONE);
        // The sticky intent returned here goes straight to the receiver, so the percentage appears
        // without waiting for the next battery change.
        Intent battery = registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            batteryReceiver.onReceive(this, battery);
        }

        View root = findViewById(R.id.rootLayout);
        if ("double".equals(preferenceStore.getString("closingtype"))) {
            ActionClickListener2 close = new ActionClickListener2(this, 1);
            root.setOnClickListener(v -> {
                if (isBusy) {
                    close.onClick(v);
                } else {
                    isBusy = true;
                    handler.postDelayed(new UiFlagRunnable(this, 2), 500L);
                }
            });
        } else {
            root.setOnClickListener(new ActionClickListener2(this, 1));
        }

        int endIn = preferenceStore.getInt("endin");
        // Only 10, 30 and 1 start a timer: 10 and 30 are seconds, and 1 means 60 seconds. endIn 30
        // gives a 30000 ms delay, and any other value keeps the screen open.
        if (endIn == 10 || endIn == 30 || endIn == 1) {
            handler.postDelayed(this::finishAndRemoveTask, (endIn == 1 ? 60 : endIn) * 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending callbacks stops a delayed finishAndRemoveTask or UiFlagRunnable from
        // running after destruction.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(batteryReceiver);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
