/*
 * Runs an onboarding screen that lists six feature cards, each with a check icon, plus skip and
 * apply buttons. onCreate inflates the layout, checks that every required view exists, builds the
 * binding, creates the loading dialog, asks for the notification permission on newer Android
 * versions and wires the click handlers. The skip and apply buttons share one path: if the static
 * interstitial ad is loaded, the loading dialog shows and a runnable is posted 1.5 seconds later;
 * otherwise navigateNext runs at once. navigateNext picks the next screen from
 * BatteryApplication.flowType, and showAdThenNavigate starts that navigation and then shows the
 * ad, clearing it once it is dismissed or fails.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.DelayedAdRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.PermissionErrorLogger;

import androidx.appcompat.app.AppCompatActivity;
import app.billing.AppHelpers;
import app.billing.PermissionResultListener;
import app.binding.ExploreBinding;
import app.callbacks.ClickActionListener;
import app.callbacks.ClickDispatcher3;
import app.callbacks.ClickHandler;
import app.callbacks.ClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ViewClickListener;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the binding, the loading dialog and a main-thread handler per instance, while the
 * interstitial ad is static and so shared by every instance of this screen.
 */
public final class ExploreActivity extends AppCompatActivity {
    /**
     * Set once in onCreate, and only after every required view was found, so code running after
     * onCreate sees a complete binding.
     */
    public ExploreBinding binding;

    /**
     * Created in onCreate; showLoadingDialog needs it to be non-null before it is called.
     */
    public Dialog loadingDialog;

    /**
     * Bound to the main looper, so runnables posted from the button clicks run on the UI thread
     * after their delay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static and shared by every instance; the buttons test it to choose between the ad path and
     * direct navigation, and the ad callbacks set it back to null.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Takes the activity as a parameter rather than using this, so the click lambdas can call it
     * with the captured activity.
     */
    public static final void showLoadingDialog(ExploreActivity activity) {
        Window w = null;
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            w = dialog.getWindow();
        }
        // Throws at once if loadingDialog is still null, which happens if this runs before
        // onCreate has created the dialog; the null checks below can then never fail.
        Objects.requireNonNull(w);
        // Removes the dialog's default window background so that only the ad_loading_dialog layout
        // is visible.
        w.setBackgroundDrawableResource(android.R.color.transparent);

        if (activity.loadingDialog != null) {
            activity.loadingDialog.setContentView(R.layout.ad_loading_dialog);
        }

        if (activity.loadingDialog != null) {
            // Back presses and outside touches cannot close the dialog; it stays up until other
            // code dismisses it or the activity goes away.
            activity.loadingDialog.setCancelable(false);
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root can be checked first and then
        // passed to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_explore, null, false);
        ExploreBinding binding = null;
        // Always holds the ID of the last view looked up, so after a break it names the view that
        // was missing.
        int missingId;
        // Every view the layout must contain; stops at the first one that is missing
        lookup:
        {
            missingId = R.id.applyBtn;
            MaterialCardView applyBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.applyBtn);
            if (applyBtn == null) break lookup;
            missingId = R.id.char_animationBtn;
            MaterialCardView charAnimationBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_animationBtn);
            if (charAnimationBtn == null) break lookup;
            missingId = R.id.char_animationCheck;
            ImageView charAnimationCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_animationCheck);
            if (charAnimationCheck == null) break lookup;
            missingId = R.id.char_batteryalarmBtn;
            MaterialCardView charBatteryAlarmBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_batteryalarmBtn);
            if (charBatteryAlarmBtn == null) break lookup;
            missingId = R.id.char_batteryalarmCheck;
            ImageView charBatteryAlarmCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_batteryalarmCheck);
            if (charBatteryAlarmCheck == null) break lookup;
            missingId = R.id.char_deviceinfoBtn;
            MaterialCardView charDeviceInfoBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_deviceinfoBtn);
            if (charDeviceInfoBtn == null) break lookup;
            missingId = R.id.char_deviceinfoCheck;
            ImageView charDeviceInfoCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_deviceinfoCheck);
            if (charDeviceInfoCheck == null) break lookup;
            missingId = R.id.char_historyBtn;
            MaterialCardView charHistoryBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_historyBtn);
            if (charHistoryBtn == null) break lookup;
            missingId = R.id.char_historyCheck;
            ImageView charHistoryCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_historyCheck);
            if (charHistoryCheck == null) break lookup;
            missingId = R.id.char_usageBtn;
            MaterialCardView charUsageBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_usageBtn);
            if (charUsageBtn == null) break lookup;
            missingId = R.id.char_usageCheck;
            ImageView charUsageCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_usageCheck);
            if (charUsageCheck == null) break lookup;
            missingId = R.id.char_wallpaperBtn;
            MaterialCardView charWallpaperBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.char_wallpaperBtn);
            if (charWallpaperBtn == null) break lookup;
            missingId = R.id.char_wallpaperCheck;
            ImageView charWallpaperCheck = (ImageView) ViewBindings.findChildViewById(root, R.id.char_wallpaperCheck);
            if (charWallpaperCheck == null) break lookup;
            // From here on, some views are only checked for presence and are not kept; the binding
            // takes just the buttons and check icons.
            missingId = R.id.constraintLayout67;
            if (ViewBindings.findChildViewById(root, R.id.constraintLayout67) == null) break lookup;
            missingId = R.id.constraintLayout68;
            if (ViewBindings.findChildViewById(root, R.id.constraintLayout68) == null) break lookup;
            missingId = R.id.imageView71;
            if (ViewBindings.findChildViewById(root, R.id.imageView71) == null) break lookup;
            missingId = R.id.imageView72;
            if (ViewBindings.findChildViewById(root, R.id.imageView72) == null) break lookup;
            missingId = R.id.imageView73;
            if (ViewBindings.findChildViewById(root, R.id.imageView73) == null) break lookup;
            missingId = R.id.imageView74;
            if (ViewBindings.findChildViewById(root, R.id.imageView74) == null) break lookup;
            missingId = R.id.imageView75;
            if (ViewBindings.findChildViewById(root, R.id.imageView75) == null) break lookup;
            missingId = R.id.imageView76;
            if (ViewBindings.findChildViewById(root, R.id.imageView76) == null) break lookup;
            missingId = R.id.imageView77;
            if (ViewBindings.findChildViewById(root, R.id.imageView77) == null) break lookup;
            missingId = R.id.imageView78;
            if (ViewBindings.findChildViewById(root, R.id.imageView78) == null) break lookup;
            missingId = R.id.skipBtn;
            MaterialCardView skipBtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.skipBtn);
            if (skipBtn == null) break lookup;
            missingId = R.id.textView77;
            if (ViewBindings.findChildViewById(root, R.id.textView77) == null) break lookup;
            missingId = R.id.textView78;
            if (ViewBindings.findChildViewById(root, R.id.textView78) == null) break lookup;
            missingId = R.id.textView88;
            if (ViewBindings.findChildViewById(root, R.id.textView88) == null) break lookup;
            // Reached only when every lookup above returned a view; any break skips this, so
            // binding stays null.
            binding = new ExploreBinding((ConstraintLayout) root, applyBtn, charAnimationBtn, charAnimationCheck,
                    charBatteryAlarmBtn, charBatteryAlarmCheck, charDeviceInfoBtn, charDeviceInfoCheck, charHistoryBtn,
                    charHistoryCheck, charUsageBtn, charUsageCheck, charWallpaperBtn, charWallpaperCheck,
                    skipBtn);
        }
        // For example, if char_usageCheck is absent, missingId still holds R.id.char_usageCheck
        // and the message ends with that view's full resource name.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        this.binding = binding;
        // Runs only after the layout passed validation, so a broken layout fails with a clear
        // message before anything is shown.
        setContentView(root);
        // The same Dialog instance is reused each time showLoadingDialog is called.
        loadingDialog = new Dialog(this);

        // Log that this activity was created
        AppHelpers.logSelectItem(ExploreActivity.this, "OB1_OnCreate");

        // Check notification permission only on Android 13+ (API 33)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only Android 13 and later take this path, since POST_NOTIFICATIONS is a runtime
            // permission only from that version on.
            androidx.room.EmptyFlowCallback listener = new androidx.room.EmptyFlowCallback();
            // Dexter asks for the permission and reports the result to PermissionResultListener
            // and any request error to PermissionErrorLogger, both built with this activity.
            Dexter.withContext(this)
                    .withPermissions("android.permission.POST_NOTIFICATIONS")
                    .withListener(new PermissionResultListener(listener, this))
                    .withErrorListener(new PermissionErrorLogger(this))
                    .check();
        }

        // These checks test the local binding, which cannot be null after the throw above, so
        // every listener is always attached.
        if (binding != null) {
            View view = binding.charAnimationBtn;
            // Each feature card gets its own listener class, built with this activity and a
            // number.
            if (view != null)
                view.setOnClickListener(new ClickDispatcher3(this, 2));
        }
        if (binding != null) {
            View view = binding.charBatteryAlarmBtn;
            if (view != null)
                view.setOnClickListener(new MixedClickListener(this, 1));
        }
        if (binding != null) {
            View view = binding.charWallpaperBtn;
            if (view != null)
                view.setOnClickListener(new ViewClickListener(this, 2));
        }
        if (binding != null) {
            View view = binding.charDeviceInfoBtn;
            if (view != null)
                view.setOnClickListener(new ClickHandler(this, 2));
        }
        if (binding != null) {
            View view = binding.charHistoryBtn;
            if (view != null)
                view.setOnClickListener(new ClickActionListener(this, 3));
        }
        if (binding != null) {
            View view = binding.charUsageBtn;
            if (view != null)
                view.setOnClickListener(new ClickListener(this, 2));
        }
        if (binding != null) {
            MaterialCardView skipButton = binding.skipBtn;
            if (skipButton != null) {
                // Clicks go through AppHelpers.setDebouncedClickListener rather than a plain
                // listener, and the lambda returns Unit.INSTANCE as Function0 requires.
                AppHelpers.setDebouncedClickListener(skipButton, new Function0() {
                    @Override
                    public final Object invoke() {
                        ExploreActivity activity = ExploreActivity.this;
                        AppHelpers.logSelectItem(activity, "OB1_skipBtn_Clicked");
                        // With an ad loaded, the dialog covers the screen for 1500 ms before the
                        // posted runnable runs; with no ad, the screen changes right away.
                        if (interstitialAd != null) {
                            showLoadingDialog(activity);
                            if (activity.handler != null) {
                                // Posted on the main-looper handler with a 1500 ms delay, so the
                                // loading dialog is visible for at least that long.
                                activity.handler.postDelayed(new DelayedAdRunnable(activity, 2), 1500L);
                            }
                        } else {
                            activity.navigateNext();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        if (binding != null) {
            MaterialCardView applyButton = binding.applyBtn;
            if (applyButton != null) {
                AppHelpers.setDebouncedClickListener(applyButton, new Function0() {
                    @Override
                    public final Object invoke() {
                        ExploreActivity activity = ExploreActivity.this;
                        AppHelpers.logSelectItem(activity, "OB1_applyBtn_Clicked");
                        // Same branching as the skip button, but after the delay it posts a
                        // different runnable class with a different number.
                        if (interstitialAd != null) {
                            showLoadingDialog(activity);
                            if (activity.handler != null) {
                                activity.handler.postDelayed(new androidx.activity.LoadingDialogAdRunnable(activity, 4), 1500L);
                            }
                        } else {
                            activity.navigateNext();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Every exit from this screen ends here, whether a button is clicked with no ad loaded or
     * showAdThenNavigate runs.
     */
    public final void navigateNext() {
        Intent intent;
        // Only the value 6 sends the user to the purchase screen; any other flowType goes to
        // MainActivity, and each branch logs its own event.
        if (BatteryApplication.flowType == 6) {
            AppHelpers.logSelectItem(this, "OB1_to_InAppPurchase");
            // A static field on the target class, set before the activity starts so it already
            // holds "home" when that activity runs.
            InAppPurchaseActivitySplash.origin = "home";
            intent = new Intent(this, InAppPurchaseActivitySplash.class);
        } else {
            AppHelpers.logSelectItem(this, "OB1_to_Home");
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    public final void handleImageClick(ImageView selected) {
        // Passes the icon straight to selectOption with no other work.
        selectOption(selected);
    }

    /**
     * Gives single-choice behavior: all six check icons are reset to ic_unchecked first, then only
     * the given icon is set to ic_checked. Selecting charUsageCheck, for example, leaves it as the
     * only checked icon even though the reset loop cleared it. selected must not be null, and an
     * icon outside the six is checked without clearing any other.
     */
    public final void selectOption(ImageView selected) {
        if (binding != null) {
            ImageView imageView = binding.charAnimationCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        if (binding != null) {
            ImageView imageView = binding.charBatteryAlarmCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        if (binding != null) {
            ImageView imageView = binding.charWallpaperCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        if (binding != null) {
            ImageView imageView = binding.charDeviceInfoCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        if (binding != null) {
            ImageView imageView = binding.charHistoryCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        if (binding != null) {
            ImageView imageView = binding.charUsageCheck;
            if (imageView != null) {
                int checkResId = R.drawable.ic_unchecked;
                Drawable checkUnchecked = ContextCompat.getDrawable(this, checkResId);
                imageView.setImageDrawable(checkUnchecked);
            }
        }
        // Mark the selected option as checked

        int checkResId = R.drawable.ic_checked;
        // Loaded after the six resets, so the selected icon ends up checked even when it is one of
        // those six.
        Drawable checkDrawable = ContextCompat.getDrawable(this, checkResId);
        selected.setImageDrawable(checkDrawable);
    }

    /**
     * Reads the static ad through this; if no ad is loaded it only navigates.
     */
    public final void showAdThenNavigate() {
        if (this.interstitialAd != null) {
            // The flag is set before navigation and show, and each dismiss or failure callback
            // sets it back to false.
            BatteryApplication.isShowingInterstitial = true;
            // Navigation starts before show is called, so the next screen is started and this one
            // is finished before the ad is requested.
            navigateNext();
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The ad is shown with this activity as its host.
                interstitialAd.show(this);
            }
            InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                // The callback is attached after show is called, on the same static ad object.
                currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        // Clearing the static ad means later clicks, in this or any other
                        // instance, skip the dialog and navigate directly.
                        ExploreActivity.interstitialAd = null;
                        BatteryApplication.isShowingInterstitial = false;
                        AppHelpers.logSelectItem(ExploreActivity.this, "Explore_inter_onAdDismissed");
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Ensure this flag is updated even if the ad fails to show.
                        BatteryApplication.isShowingInterstitial = false;
                        // Ensure ad object is also nulled out
                        ExploreActivity.interstitialAd = null;
                    }

                    @Override
                    public final void onAdClicked() {
                        // Only clicks and impressions send analytics events here; the show
                        // callback only writes to the debug log.
                        AppHelpers.logSelectItem(ExploreActivity.this, "Explore_Inter_onAdClicked");
                        Log.d("Ad-123", "Ad was clicked.");
                    }

                    @Override
                    public final void onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.");
                        AppHelpers.logSelectItem(ExploreActivity.this, "Explore_inter_onAdImpression");
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.");
                    }
                });
            }
        } else {
            // With no ad loaded, this does the same as the button's direct path.
            navigateNext();
        }
    }

}
