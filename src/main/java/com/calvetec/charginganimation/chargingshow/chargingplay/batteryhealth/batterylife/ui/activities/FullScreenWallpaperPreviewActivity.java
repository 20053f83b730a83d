/*
 * Shows the image at the static wallpaperUrl full screen with the action bar hidden; the close
 * button finishes the activity. The URL must be set before launch, since nothing is read from the
 * intent.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.billing.AppHelpers;

public final class FullScreenWallpaperPreviewActivity extends AppCompatActivity {
    public static String wallpaperUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_wallpaper_preview);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        AppHelpers.logSelectItem(this, "FullScreenWallpaperPreview_OnCreate");
        ImageView wallpaperImage = findViewById(R.id.wallpaperImage);
        // Glide loads asynchronously and ties the request to this activity, so the load stops if
        // the activity is destroyed.
        Glide.with(this).load(wallpaperUrl).into(wallpaperImage);
        findViewById(R.id.closeBtn).setOnClickListener(v -> finish());
    }
}
