/*
 * Shows a subscription offer screen: the layout is inflated lazily into a binding, two offer texts
 * are filled from static fields of BatteryApplication, and five views get click listeners. Those
 * static fields are shared state that outlives any one activity. When the trial price text is
 * still empty, the activity asks PurchaseUtils for a price and stores the formatted text back into
 * BatteryApplication.trialPriceText, so later creations of the screen show it. The binding is
 * built on the first getBinding call, which onCreate makes through setContentView after
 * super.onCreate has run. BindingInflater checks every expected child view in a fixed order and
 * throws with the resource name of the first one it cannot find.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.billing.PurchaseUtils;
import app.binding.InAppPurchaseBinding;
import app.callbacks.ClickDispatcher3;
import app.callbacks.MixedClickListener;
import app.callbacks.ViewClickListener;
import app.callbacks.ViewClickListener2;

import listeners.ClickListener;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Being final, no other activity can extend it. Per-instance state is the dialog, the lazily built
 * binding and productId, while the price and offer texts live in static BatteryApplication fields
 * that persist across instances.
 */
public final class InAppPurchaseActivity extends AppCompatActivity {
    /**
     * Compile-time constant 0; Java copies its value into any class that reads it, so changing it
     * means recompiling those classes.
     */
    public static final int NONE = 0;
    /**
     * Initialized from NONE, so it is also the constant 0 and is copied into callers the same way;
     * the two always hold the same value while this initializer stays as it is.
     */
    public static final int button_select = NONE;

    /**
     * Public and mutable, so any code holding the activity can read or replace it; it stays null
     * from construction until onCreate assigns a new Dialog.
     */
    public Dialog dialog;
    /**
     * Holds the kotlin Lazy wrapper, not the binding itself; reading it through getBinding runs
     * BindingInflater on the first call and returns the stored binding on every later call.
     */
    public final Lazy binding$delegate;
    /**
     * Public and mutable; it starts as the fixed identifier set in the constructor, and nothing in
     * this class reads or changes it afterwards.
     */
    public String productId;

    /**
     * Runs before onCreate, when the activity has no window yet, so it only prepares the Lazy and
     * does not inflate any views.
     */
    public InAppPurchaseActivity() {
        // LazyKt.lazy with a single argument uses a synchronized initializer, so even concurrent
        // first calls to getBinding inflate the layout once.
        Lazy bindingFactory$activity = LazyKt.lazy(new BindingInflater());
        this.binding$delegate = bindingFactory$activity;
        this.productId = "battery_weekly_premium_3trial";
    }

    /**
     * Returns the single binding for this activity. BindingInflater either returns a new binding
     * or throws, so this never yields null. An exception thrown during inflation passes straight
     * to whoever called getBinding.
     */
    public final InAppPurchaseBinding getBinding() {
        return (InAppPurchaseBinding) binding$delegate.getValue();
    }

    /**
     * Builds the view tree, fills the two offer texts from the cached static values, then wires
     * five click listeners. Every step after setContentView reads views from the binding, so they
     * depend on inflation having succeeded first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lets AppCompatActivity set up the window and theme before the binding is inflated on the
        // next line with this activity's inflater.
        super.onCreate(savedInstanceState);
        // First getBinding call, so the layout is inflated here and rootView is the
        // ConstraintLayout root made by BindingInflater. If a required view is absent,
        // BindingInflater's NullPointerException surfaces here and onCreate stops.
        setContentView(getBinding().rootView);
        // Uses this activity as its context, so the dialog is tied to this particular activity
        // instance.
        dialog = new Dialog(this);
        // Intrinsics.areEqual compares like Objects.equals, so only text exactly equal to the
        // empty string takes the else branch; null would take this branch. While the text is
        // empty, a price is requested below. Once the callback has stored non-empty text, later
        // runs of onCreate come down this branch.
        if (!Intrinsics.areEqual(BatteryApplication.trialPriceText, "")) {
            // Formatting is wrapped so that an exception from getString, for example a format
            // string that does not fit its argument, is only printed and the screen still opens
            // without the trial text.
            try {
                // Local copy of the binding; textView2 starts null so setText is skipped whenever
                // the lookup below produces nothing.
                InAppPurchaseBinding inAppPurchaseBinding = this.getBinding();
                TextView textView2 = null;
                if (inAppPurchaseBinding != null) {
                    textView2 = inAppPurchaseBinding.offtext;
                }
                if (textView2 != null) {
                    // getString with a format argument applies String.format to the string
                    // resource, with the cached trial text as its single argument, and the result
                    // replaces the offtext content.
                    textView2.setText(this.getString(R.string.week_after_free_3_day_trial, BatteryApplication.trialPriceText));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cache the trial text once the price is known
            PurchaseUtils.requestPrice(this, new Function1<String, Unit>() {
                // Implements kotlin Function1 for PurchaseUtils, which passes in the price text; a
                // Unit-returning kotlin function is expressed in Java by returning Unit.INSTANCE.
                @Override
                public Unit invoke(String price) {
                    // Throws at once when price is null. This check sits outside the try block, so
                    // that exception is not caught here and reaches whatever invoked the callback.
                    Intrinsics.checkNotNullParameter(price, "it");
                    try {
                        boolean appFlag;
                        appFlag = BatteryApplication.flag;
                        // Formats the same string resource the cached branch uses, but with the
                        // raw price as its argument. It calls the enclosing activity's getString,
                        // so the activity must still be able to resolve resources when the
                        // callback runs.
                        String textApply = getString(R.string.week_after_free_3_day_trial, price);
                        Intrinsics.checkNotNullExpressionValue(textApply, "getString(...)");
                        // Only the static field that the check above tests is updated; offtext is
                        // left as it is, so this text appears the next time onCreate runs and
                        // takes the first branch. If formatting throws, the field keeps its
                        // previous value and the price is requested again on the next onCreate.
                        BatteryApplication.trialPriceText = textApply;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Returned whether or not formatting succeeded, since any failure inside the
                    // try block has already been caught and printed.
                    return Unit.INSTANCE;
                }
            });
        }
        // Unlike the trial text, the offer percent text is shown exactly as stored, with no
        // formatting and no request when it is empty; in that case offpercent keeps the text the
        // layout gave it.
        if (!Intrinsics.areEqual(BatteryApplication.offerPercentText, "")) {
            InAppPurchaseBinding inAppPurchaseBinding2 = this.getBinding();
            TextView textView = null;
            if (inAppPurchaseBinding2 != null) {
                textView = inAppPurchaseBinding2.offpercent;
            }
            if (textView != null) {
                // Replaces the layout's text each time onCreate runs with a non-empty stored
                // value.
                textView.setText(BatteryApplication.offerPercentText);
            }
        }
        // Listeners are attached only after the binding exists. Each listener object receives this
        // activity and a fixed integer and nothing else, so all behavior on click comes from the
        // listener object itself.
        InAppPurchaseBinding inAppPurchaseBinding3 = this.getBinding();
        if (inAppPurchaseBinding3 != null) {
            View view = inAppPurchaseBinding3.offBtn;
            if (view != null) {
                // offBtn is the MaterialCardView found under R.id.offBtn by BindingInflater.
                view.setOnClickListener(new ClickListener(this, 4));
            }
        }

        InAppPurchaseBinding inAppPurchaseBinding4 = this.getBinding();
        if (inAppPurchaseBinding4 != null) {
            View viewtrial = inAppPurchaseBinding4.trialBtn;
            if (viewtrial != null) {
                // trialBtn is the MaterialCardView found under R.id.trialBtn by BindingInflater.
                viewtrial.setOnClickListener(new ViewClickListener2(this, 2));
            }
        }

        InAppPurchaseBinding inAppPurchaseBinding5 = this.getBinding();
        if (inAppPurchaseBinding5 != null) {
            View viewoff = inAppPurchaseBinding5.tryNowBtn;
            if (viewoff != null) {
                // tryNowBtn is the ConstraintLayout found under R.id.tryNowBtn; being a View, it
                // accepts a click listener just like the cards above.
                viewoff.setOnClickListener(new ClickDispatcher3(this, 4));
            }
        }
        // Uses the binding directly without the null checks above, which holds because getBinding
        // never returns null; closeBtn is the ImageView under R.id.closeBtn.
        getBinding().closeBtn.setOnClickListener(new MixedClickListener(this, 3));
        // limitedBtn is a TextView under R.id.limitedBtn and takes a listener through the same
        // View API as the other buttons.
        getBinding().limitedBtn.setOnClickListener(new ViewClickListener(this, 4));
    }

    /**
     * The zero-argument kotlin function handed to LazyKt.lazy. As an inner class it reaches the
     * enclosing activity through InAppPurchaseActivity.this for its inflater, and the synchronized
     * Lazy invokes it at most once per activity when it succeeds.
     */
    final class BindingInflater extends Lambda implements Function0 {
        /**
         * The narrower return type InAppPurchaseBinding still overrides Function0's invoke,
         * because Java allows covariant return types.
         */
        @Override
        public InAppPurchaseBinding invoke() {
            // Using the activity's own inflater gives the inflated views the activity's context
            // and theme.
            final LayoutInflater inflater = InAppPurchaseActivity.this.getLayoutInflater();
            final ViewGroup attachTo = null;
            // A null parent with attachToRoot false returns the layout's root view itself,
            // unattached; setContentView in onCreate attaches it afterwards.
            final View root = inflater.inflate(R.layout.activity_in_app_purchase, attachTo, false);
            // id is set before each lookup and left unchanged when that lookup fails, so after the
            // nested checks fall through, id names the first view not found. Example: if closeBtn
            // and constraintLayout62 are found but constraintLayout63 is not, id still holds
            // R.id.constraintLayout63 when the throw below runs.
            int id = R.id.closeBtn;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // no view has the id. The result type is inferred from the variable, so a view of
            // another class carrying this id fails with ClassCastException rather than null.
            final ImageView imageView = ViewBindings.findChildViewById(root, id);
            // Each nested check continues only when the previous view exists, so the lookups run
            // in this fixed order and stop at the first absent view.
            if (imageView != null) {
                // These layouts, images and cards must exist even though they are not passed to
                // the binding below; removing any of them from the layout makes inflation throw.
                id = R.id.constraintLayout62;
                final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
                if (constraintLayout != null) {
                    id = R.id.constraintLayout63;
                    final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(root, id);
                    if (constraintLayout2 != null) {
                        id = R.id.imageView47;
                        final ImageView imageView2 = ViewBindings.findChildViewById(root, id);
                        if (imageView2 != null) {
                            id = R.id.imageView48;
                            final ImageView imageView3 = ViewBindings.findChildViewById(root, id);
                            if (imageView3 != null) {
                                id = R.id.imageView49;
                                final ImageView imageView4 = ViewBindings.findChildViewById(root, id);
                                if (imageView4 != null) {
                                    id = R.id.imageView50;
                                    final ImageView imageView5 = ViewBindings.findChildViewById(root, id);
                                    if (imageView5 != null) {
                                        id = R.id.imageView52;
                                        final ImageView imageView6 = ViewBindings.findChildViewById(root, id);
                                        if (imageView6 != null) {
                                            id = R.id.imageView53;
                                            final ImageView imageView7 = ViewBindings.findChildViewById(root, id);
                                            if (imageView7 != null) {
                                                id = R.id.imageView54;
                                                final ImageView imageView8 = ViewBindings.findChildViewById(root, id);
                                                if (imageView8 != null) {
                                                    id = R.id.imageView55;
                                                    final ImageView imageView9 = ViewBindings.findChildViewById(root, id);
                                                    if (imageView9 != null) {
                                                        id = R.id.imageView56;
                                                        final ImageView imageView10 = ViewBindings.findChildViewById(root, id);
                                                        if (imageView10 != null) {
                                                            id = R.id.imageView57;
                                                            final ImageView imageView11 = ViewBindings.findChildViewById(root, id);
                                                            if (imageView11 != null) {
                                                                id = R.id.imageView58;
                                                                final ImageView imageView12 = ViewBindings.findChildViewById(root, id);
                                                                if (imageView12 != null) {
                                                                    id = R.id.imageView59;
                                                                    final ImageView imageView13 = ViewBindings.findChildViewById(root, id);
                                                                    if (imageView13 != null) {
                                                                        id = R.id.imageView60;
                                                                        final ImageView imageView14 = ViewBindings.findChildViewById(root, id);
                                                                        if (imageView14 != null) {
                                                                            id = R.id.imageView61;
                                                                            final ImageView imageView15 = ViewBindings.findChildViewById(root, id);
                                                                            if (imageView15 != null) {
                                                                                id = R.id.imageView62;
                                                                                final ImageView imageView16 = ViewBindings.findChildViewById(root, id);
                                                                                if (imageView16 != null) {
                                                                                    id = R.id.imageView63;
                                                                                    final ImageView imageView17 = ViewBindings.findChildViewById(root, id);
                                                                                    if (imageView17 != null) {
                                                                                        id = R.id.imageView64;
                                                                                        final ImageView imageView18 = ViewBindings.findChildViewById(root, id);
                                                                                        if (imageView18 != null) {
                                                                                            id = R.id.imageView65;
                                                                                            final ImageView imageView19 = ViewBindings.findChildViewById(root, id);
                                                                                            if (imageView19 != null) {
                                                                                                id = R.id.imageView66;
                                                                                                final ImageView imageView20 = ViewBindings.findChildViewById(root, id);
                                                                                                if (imageView20 != null) {
                                                                                                    // limitedBtn is one of the views the binding keeps;
                                                                                                    // onCreate gives it a click listener.
                                                                                                    id = R.id.limitedBtn;
                                                                                                    final TextView textView = ViewBindings.findChildViewById(root, id);
                                                                                                    if (textView != null) {
                                                                                                        id = R.id.materialCardView15;
                                                                                                        final MaterialCardView materialCardView = ViewBindings.findChildViewById(root, id);
                                                                                                        if (materialCardView != null) {
                                                                                                            id = R.id.materialCardView16;
                                                                                                            final MaterialCardView materialCardView2 = ViewBindings.findChildViewById(root, id);
                                                                                                            if (materialCardView2 != null) {
                                                                                                                id = R.id.materialCardView34;
                                                                                                                final MaterialCardView materialCardView3 = ViewBindings.findChildViewById(root, id);
                                                                                                                if (materialCardView3 != null) {
                                                                                                                    id = R.id.materialCardView43;
                                                                                                                    final MaterialCardView materialCardView4 = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (materialCardView4 != null) {
                                                                                                                        id = R.id.materialCardView46;
                                                                                                                        final MaterialCardView materialCardView5 = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (materialCardView5 != null) {
                                                                                                                            id = R.id.materialCardView47;
                                                                                                                            final MaterialCardView materialCardView6 = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (materialCardView6 != null) {
                                                                                                                                id = R.id.materialCardView48;
                                                                                                                                final MaterialCardView materialCardView7 = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (materialCardView7 != null) {
                                                                                                                                    // offBtn is looked up as a MaterialCardView and
                                                                                                                                    // becomes the binding's offBtn, which onCreate wires
                                                                                                                                    // to a click listener.
                                                                                                                                    id = R.id.offBtn;
                                                                                                                                    final MaterialCardView materialCardView8 = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (materialCardView8 != null) {
                                                                                                                                        // offpercent and offtext are the two text views
                                                                                                                                        // onCreate fills from BatteryApplication's cached
                                                                                                                                        // texts.
                                                                                                                                        id = R.id.offpercent;
                                                                                                                                        final TextView textView2 = ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            id = R.id.offtext;
                                                                                                                                            final TextView textView3 = ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                // radioButtonoff and radioButtontrial are kept in
                                                                                                                                                // the binding, but onCreate does not touch them.
                                                                                                                                                id = R.id.radioButtonoff;
                                                                                                                                                final ImageView imageView21 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (imageView21 != null) {
                                                                                                                                                    id = R.id.radioButtontrial;
                                                                                                                                                    final ImageView imageView22 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (imageView22 != null) {
                                                                                                                                                        id = R.id.subscriptiontext;
                                                                                                                                                        final TextView textView4 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                            id = R.id.textView67;
                                                                                                                                                            final TextView textView5 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                id = R.id.textView68;
                                                                                                                                                                final TextView textView6 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                    id = R.id.textView69;
                                                                                                                                                                    final TextView textView7 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                        id = R.id.textView70;
                                                                                                                                                                        final TextView textView8 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                            id = R.id.textView71;
                                                                                                                                                                            final TextView textView9 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                id = R.id.textView72;
                                                                                                                                                                                final TextView textView10 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                                    id = R.id.textView73;
                                                                                                                                                                                    final TextView textView11 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                                        id = R.id.textView74;
                                                                                                                                                                                        final TextView textView12 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                                            id = R.id.textView75;
                                                                                                                                                                                            final TextView textView13 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                                id = R.id.textView76;
                                                                                                                                                                                                final TextView textView14 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                if (textView14 != null) {
                                                                                                                                                                                                    // trialBtn and tryNowBtn are the last views kept;
                                                                                                                                                                                                    // tryNowBtn is the final lookup, so once it is found
                                                                                                                                                                                                    // every required id has been checked.
                                                                                                                                                                                                    id = R.id.trialBtn;
                                                                                                                                                                                                    final MaterialCardView materialCardView9 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                    if (materialCardView9 != null) {
                                                                                                                                                                                                        id = R.id.trialText;
                                                                                                                                                                                                        final TextView textView15 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                                            id = R.id.tryNowBtn;
                                                                                                                                                                                                            final ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                            if (constraintLayout3 != null) {
                                                                                                                                                                                                                // Reached only when every lookup succeeded. The cast
                                                                                                                                                                                                                // requires the layout's root element to be a
                                                                                                                                                                                                                // ConstraintLayout, or a ClassCastException follows.
                                                                                                                                                                                                                // Only the root and nine children are passed, and
                                                                                                                                                                                                                // several share a type: three TextViews, three
                                                                                                                                                                                                                // ImageViews and two cards. Swapping two arguments
                                                                                                                                                                                                                // of the same type would still compile but bind the
                                                                                                                                                                                                                // wrong views.
                                                                                                                                                                                                                return new InAppPurchaseBinding((ConstraintLayout) root, imageView, textView, materialCardView8, textView2, textView3, imageView21, imageView22, materialCardView9, constraintLayout3);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null. getResourceName gives the full name in
            // package:type/entry form, ending in id/offtext for R.id.offtext for instance, so the
            // message names the absent view.
            final String missingId = root.getResources().getResourceName(id);
            // Thrown from invoke, so the Lazy stores no value and the exception surfaces through
            // getBinding at setContentView in onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        /**
         * The Lambda base class takes the function's arity; 0 matches Function0 and an invoke that
         * takes no arguments.
         */
        public BindingInflater() {
            super(0);
        }
    }
}
