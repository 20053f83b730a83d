/*
 * Shows a static battery health tips screen and decides, on each back press, whether to close it
 * at once or first show an ad loading dialog and post a delayed task. The layout binding is built
 * lazily and first resolved in onCreate, which also creates the waiting dialog, so onCreate must
 * run before any back press can reach showWaitingDialog. The back-press decision uses static state
 * from other classes: a MainActivity flag picks between two counter schemes, InterstitialAdManager
 * fields tell whether an ad is present, and AdCounters counts are compared with thresholds held on
 * BatteryApplication.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.ClickDelayRunnable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import databinding.ActivityHealthTipsBinding;
import app.billing.AppHelpers;
import app.callbacks.ClickHandler2;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import counters.AdCounters;

import app.interstitial.InterstitialAdManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class HealthTipsActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate assigns it; showWaitingDialog throws an uninitialized-property
     * exception if it is still null.
     */
    public Dialog waiting_dialog;

    /**
     * Kotlin's lazy runs the factory once on the first getValue call and returns the same binding
     * on every later call.
     */
    public final Lazy binding;

    {
        // Lazily inflates the layout and binds its required views.
        final class ActivityBindingFactory extends Lambda implements Function0 {
            /**
             * The 0 is the arity passed to Lambda, matching Function0's no-argument invoke.
             */
            public ActivityBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The view is inflated with no parent and not attached; it only joins the window
                // when onCreate passes its root to setContentView.
                View rootView = getLayoutInflater().inflate(R.layout.activity_health_tips,
                        null, false);
                // The id variable always holds the id of the view most recently looked up, so if a
                // lookup fails the exception at the end names that exact view.
                int id = R.id.backpressBtn;
                ImageView backpressBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backpressBtn != null) {
                    // From here through textView6 the views are only checked for presence; none of
                    // them is passed to the binding.
                    id = R.id.constraintLayout38;
                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.constraintLayout40;
                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.constraintLayout41;
                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.constraintLayout42;
                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                    id = R.id.constraintLayout43;
                                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                                        id = R.id.constraintLayout8;
                                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                                            id = R.id.imageView32;
                                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                id = R.id.imageView33;
                                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.materialCardView37;
                                                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                        id = R.id.materialCardView38;
                                                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = R.id.materialCardView39;
                                                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                id = R.id.textView45;
                                                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                    id = R.id.textView6;
                                                                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                                                                        id = R.id.view10;
                                                                        // From view10 onward each found view is kept in a
                                                                        // local and passed to the binding constructor in
                                                                        // lookup order.
                                                                        View view10 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (view10 != null) {
                                                                            id = R.id.view11;
                                                                            View view11 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (view11 != null) {
                                                                                id = R.id.view2;
                                                                                View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (view2 != null) {
                                                                                    id = R.id.view3;
                                                                                    View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (view3 != null) {
                                                                                        id = R.id.view4;
                                                                                        View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (view4 != null) {
                                                                                            id = R.id.view5;
                                                                                            View view5 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (view5 != null) {
                                                                                                id = R.id.view7;
                                                                                                View view7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (view7 != null) {
                                                                                                    // Casting the root requires the layout's top-level
                                                                                                    // element to be a ConstraintLayout, otherwise a
                                                                                                    // ClassCastException is thrown.
                                                                                                    return new ActivityHealthTipsBinding((ConstraintLayout) rootView, backpressBtn, view10, view11, view2, view3, view4, view5, view7);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null; for example, if constraintLayout41 is
                // absent, id still holds that id and the message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        binding = LazyKt.lazy(new ActivityBindingFactory());
    }

    // Closes the screen, showing an interstitial first once the back-press count reaches its limit.
    @Override
    public final void onBackPressed() {

        // Once the first branch reaches its threshold it sets this static flag, so from then on
        // back presses follow the second branch.
        if (!MainActivity.interstitialSkipped) {
            Handler handler;
            // With no pending ad, the press is still counted and the screen closes immediately.
            if (InterstitialAdManager.pendingAd == null) {
                AdCounters.firstInterstitialClickCount++;
                finish();
            } else {
                int firstInterstitialClickCount = AdCounters.firstInterstitialClickCount;
                int firstInterstitialClicks = BatteryApplication.firstInterstitialClicks;
                // For example, with a threshold of 3 the presses at counts 0, 1 and 2 each
                // increment and finish; at count 3 the comparison fails and the dialog path runs,
                // and that path does not increment the counter.
                if (firstInterstitialClickCount < firstInterstitialClicks) {
                    AdCounters.firstInterstitialClickCount++;
                    finish();
                } else {
                    // The flag is set before the dialog and delayed task, so a second press made
                    // during the delay already takes the other branch.
                    MainActivity.interstitialSkipped = true;
                    this.showWaitingDialog();
                    handler = new Handler();
                    // This path does not call finish; after a one-second delay the posted runnable
                    // receives this activity and the value 5.
                    handler.postDelayed(new androidx.fragment.app.BackAdRunnable(this, 5), 1000L);
                }
            }
        } else {
            Handler handler;
            // This branch depends on shownAd rather than pendingAd and uses a separate counter.
            if (InterstitialAdManager.shownAd == null) {
                finish();
                // finish only asks for the activity to close, so the increment after it still runs
                // before the method returns.
                AdCounters.interstitialClickCount++;
            } else {
                int interstitialClickCount = AdCounters.interstitialClickCount;
                int clickInterval = BatteryApplication.interstitialClickInterval;
                // For example, with an interval of 2 the presses at counts 0 and 1 close at once;
                // at count 2 the dialog path runs without incrementing.
                if (interstitialClickCount < clickInterval) {
                    finish();
                    AdCounters.interstitialClickCount++;
                } else {
                    this.showWaitingDialog();
                    handler = new Handler();
                    // As in the other branch, the activity is not finished here; the runnable
                    // posted for one second later receives this activity and the value 6.
                    handler.postDelayed(new ClickDelayRunnable(this, 6), 1000L);
                }
            }


        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reading the field does not inflate anything; inflation happens at the first getValue,
        // which comes after super.onCreate.
        Lazy binding = this.binding;
        super.onCreate(savedInstanceState);
        ActivityHealthTipsBinding healthTipsBinding = ((ActivityHealthTipsBinding) binding.getValue());
        // The inflated root becomes the content view, so later getValue calls return bindings to
        // the views now on screen.
        this.setContentView(healthTipsBinding.root);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The dialog is created on every onCreate but only configured and shown when
        // showWaitingDialog runs.
        Dialog dialogg = new Dialog(this);
        this.waiting_dialog = dialogg;
        // Logs a select-item event tagged with this screen's name each time the activity is
        // created.
        AppHelpers.logSelectItem(this, "HealthTipsActivity_OnCreate");

        ((ActivityHealthTipsBinding) binding.getValue()).backButton.setOnClickListener(new ClickHandler2(this, 4));

    }

    // Shows the transparent, non-cancelable ad loading dialog.
    public final void showWaitingDialog() {
        // Before each step the field is read again and checked for null, and a null value throws
        // with the property name.
        Dialog dialogg = this.waiting_dialog;
        if (dialogg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        } else {
            Window window = dialogg.getWindow();
            // getWindow can return null, in which case requireNonNull throws a
            // NullPointerException before any styling happens.
            Objects.requireNonNull(window);
            // A transparent window background leaves only the ad loading layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialogg = this.waiting_dialog;
            if (dialogg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                throw null;
            } else {
                // Each call sets the content view again, so repeated calls reuse the same dialog
                // instead of creating a new one.
                dialogg.setContentView(R.layout.ad_loading_dialog);
                dialogg = this.waiting_dialog;
                if (dialogg == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                    throw null;
                } else {
                    // Being non-cancelable, the dialog is not closed by the back key or by a touch
                    // outside it, and no code in this class dismisses it.
                    dialogg.setCancelable(false);
                    dialogg = this.waiting_dialog;
                    if (dialogg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
                        throw null;
                    } else {
                        dialogg.show();
                    }
                }
            }
        }
    }
}
