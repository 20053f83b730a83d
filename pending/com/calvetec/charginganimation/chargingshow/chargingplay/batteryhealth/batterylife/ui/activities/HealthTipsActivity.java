package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import ac.p_2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.r1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityHealthTipsBinding;
import app.billing.AppHelpers;
import listeners.ActivityClickListener;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import counters.AdCounters;

import ads.InterstitialAdManager;

import k.e_2;

import nc.k_2;

import java.util.Objects;

public final class HealthTipsActivity extends e_2 {

    public static final int DEFAULT_VALUE;

    public Dialog waiting_dialog;

    public final p_2 binding;

    static {
        DEFAULT_VALUE = 0;
    }

    {
        // Lazily inflates the layout and binds its required views.
        final class ActivityBindingFactory extends k_2 implements mc.a_2 {
            public ActivityBindingFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View rootView = getLayoutInflater().inflate(R.layout.activity_health_tips,
                        null, false);
                int id = R.id.backpressBtn;
                ImageView backpressBtn = (ImageView) s2.a_2.a(id, rootView);
                if (backpressBtn != null) {
                    id = R.id.constraintLayout38;
                    if (s2.a_2.a(id, rootView) != null) {
                        id = R.id.constraintLayout40;
                        if (s2.a_2.a(id, rootView) != null) {
                            id = R.id.constraintLayout41;
                            if (s2.a_2.a(id, rootView) != null) {
                                id = R.id.constraintLayout42;
                                if (s2.a_2.a(id, rootView) != null) {
                                    id = R.id.constraintLayout43;
                                    if (s2.a_2.a(id, rootView) != null) {
                                        id = R.id.constraintLayout8;
                                        if (s2.a_2.a(id, rootView) != null) {
                                            id = R.id.imageView32;
                                            if (s2.a_2.a(id, rootView) != null) {
                                                id = R.id.imageView33;
                                                if (s2.a_2.a(id, rootView) != null) {
                                                    id = R.id.materialCardView37;
                                                    if (s2.a_2.a(id, rootView) != null) {
                                                        id = R.id.materialCardView38;
                                                        if (s2.a_2.a(id, rootView) != null) {
                                                            id = R.id.materialCardView39;
                                                            if (s2.a_2.a(id, rootView) != null) {
                                                                id = R.id.textView45;
                                                                if (s2.a_2.a(id, rootView) != null) {
                                                                    id = R.id.textView6;
                                                                    if (s2.a_2.a(id, rootView) != null) {
                                                                        id = R.id.view10;
                                                                        View view10 = s2.a_2.a(id, rootView);
                                                                        if (view10 != null) {
                                                                            id = R.id.view11;
                                                                            View view11 = s2.a_2.a(id, rootView);
                                                                            if (view11 != null) {
                                                                                id = R.id.view2;
                                                                                View view2 = s2.a_2.a(id, rootView);
                                                                                if (view2 != null) {
                                                                                    id = R.id.view3;
                                                                                    View view3 = s2.a_2.a(id, rootView);
                                                                                    if (view3 != null) {
                                                                                        id = R.id.view4;
                                                                                        View view4 = s2.a_2.a(id, rootView);
                                                                                        if (view4 != null) {
                                                                                            id = R.id.view5;
                                                                                            View view5 = s2.a_2.a(id, rootView);
                                                                                            if (view5 != null) {
                                                                                                id = R.id.view7;
                                                                                                View view7 = s2.a_2.a(id, rootView);
                                                                                                if (view7 != null) {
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

                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        binding = a.a_2.x(new ActivityBindingFactory());
    }

    // Closes the screen, showing an interstitial first once the back-press count reaches its limit.
    @Override
    public final void onBackPressed() {

        if (!MainActivity.interstitialSkipped) {
            Handler handler;
            if (InterstitialAdManager.pendingAd == null) {
                AdCounters.switchCount++;
                finish();
            } else {
                int switchCount = AdCounters.switchCount;
                boolean adsFlag = BatteryApplication.adsFlag;
                int switchLimit = BatteryApplication.switchLimit;
                if (switchCount < switchLimit) {
                    AdCounters.switchCount++;
                    finish();
                } else {
                    MainActivity.interstitialSkipped = true;
                    this.showWaitingDialog();
                    handler = new Handler();
                    handler.postDelayed(new androidx.fragment.app.p_2(this, 5), 1000L);
                }
            }
        } else {
            Handler handler;
            if (InterstitialAdManager.shownAd == null) {
                finish();
                AdCounters.lowBatteryCount++;
            } else {
                int lowBatteryCount = AdCounters.lowBatteryCount;
                boolean adsFlag = BatteryApplication.adsFlag;
                int lowBatteryLimit = BatteryApplication.lowBatteryLimit;
                if (lowBatteryCount < lowBatteryLimit) {
                    finish();
                    AdCounters.lowBatteryCount++;
                } else {
                    this.showWaitingDialog();
                    handler = new Handler();
                    handler.postDelayed(new r1_2(this, 6), 1000L);
                }
            }


        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        p_2 binding = this.binding;
        super.onCreate(savedInstanceState);
        ActivityHealthTipsBinding healthTipsBinding = ((ActivityHealthTipsBinding) binding.getValue());
        this.setContentView(healthTipsBinding.root);
        k.a_2 actionBar = this.n();
        if (actionBar != null) {
            actionBar.f();
        }

        Dialog dialogg = new Dialog(this);
        this.waiting_dialog = dialogg;
        AppHelpers.logSelectItem(this, "HealthTipsActivity_OnCreate");

        ((ActivityHealthTipsBinding) binding.getValue()).backButton.setOnClickListener(new ActivityClickListener(this, 4));

    }

    // Shows the transparent, non-cancelable ad loading dialog.
    public final void showWaitingDialog() {
        Dialog dialogg = this.waiting_dialog;
        if (dialogg == null) {
            nc.j.l("waiting_dialog");
            throw null;
        } else {
            Window window = dialogg.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialogg = this.waiting_dialog;
            if (dialogg == null) {
                nc.j.l("waiting_dialog");
                throw null;
            } else {
                dialogg.setContentView(R.layout.ad_loading_dialog);
                dialogg = this.waiting_dialog;
                if (dialogg == null) {
                    nc.j.l("waiting_dialog");
                    throw null;
                } else {
                    dialogg.setCancelable(false);
                    dialogg = this.waiting_dialog;
                    if (dialogg == null) {
                        nc.j.l("waiting_dialog");
                        throw null;
                    } else {
                        dialogg.show();
                    }
                }
            }
        }
    }
}
