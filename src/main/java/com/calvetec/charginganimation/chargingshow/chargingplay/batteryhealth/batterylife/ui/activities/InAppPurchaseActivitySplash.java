/*
 * Premium offer screen with trial and plan cards, a try-now button and a close button, each wired
 * to a click handler with its own number. Its binding is created lazily on first use. Back goes
 * forward to the language screen when origin is "Language" and to the main screen otherwise, then
 * finishes this one. showEnableInternetDialog reuses the activity's single Dialog for a
 * non-cancelable notice.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import app.billing.AppHelpers;
import app.binding.NetworkNotAvailableDialogBinding;
import app.binding.PurchaseLayoutBinding;
import app.callbacks.ActionClickListener;
import app.callbacks.ActionClickListener2;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickHandler2;
import app.callbacks.TargetClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseActivitySplash extends AppCompatActivity {
    /**
     * Only the exact value "Language" changes where back leads.
     */
    public static String origin = "";

    public Dialog dialog;
    public final Lazy bindingDelegate;
    public String productId;

    public InAppPurchaseActivitySplash() {
        // Deferred to the first getBinding call, which onCreate makes, since the activity has no
        // window to inflate with while its constructor runs.
        this.bindingDelegate = LazyKt.lazy(() -> PurchaseLayoutBinding.inflate(getLayoutInflater()));
        this.productId = "battery_weekly_premium_3trial";
    }

    public final PurchaseLayoutBinding getBinding() {
        return (PurchaseLayoutBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        dialog = new Dialog(this);
        AppHelpers.logSelectItem(this, "InAppPurchaseSplash_OnCreate");
        getBinding().trialCard.setOnClickListener(new ClickDispatcher(this, 2));
        getBinding().planCard.setOnClickListener(new TargetClickListener(this, 3));
        getBinding().tryNowBtn.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().closeBtn.setOnClickListener(new ClickHandler2(this, 5));
    }

    public final void showEnableInternetDialog() {
        NetworkNotAvailableDialogBinding dialogBinding = NetworkNotAvailableDialogBinding.inflate(getLayoutInflater());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(dialogBinding.getRoot());
        // The shared no-network layout is reused here with the trial-specific message.
        dialogBinding.messageText.setText(getString(R.string.enable_internet_to_start_free_trial));
        // Back presses and outside taps keep this notice open.
        dialog.setCancelable(false);
        dialogBinding.okButton.setOnClickListener(new ActionClickListener2(this, 4));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // areEqual accepts null and is case-sensitive, so "language" would lead to MainActivity.
        if (Intrinsics.areEqual(origin, "Language")) {
            AppHelpers.logSelectItem(this, "InAppPurchaseSplash_to_Language");
            // Set before startActivity, so LanguageActivity already sees "home" when it is
            // created.
            LanguageActivity.origin = "home";
            intent = new Intent(this, LanguageActivity.class);
        } else {
            AppHelpers.logSelectItem(this, "InAppPurchaseSplash_to_Home");
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // super.onBackPressed is not called; leaving always means starting one of the two screens
        // and finishing this one.
        finish();
    }
}
