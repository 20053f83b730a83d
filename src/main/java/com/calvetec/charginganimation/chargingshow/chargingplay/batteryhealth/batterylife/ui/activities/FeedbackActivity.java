/*
 * Shows a feedback screen of option cards, a back button and a submit card. The layout is inflated
 * lazily into an ActivityFeedbackBinding on the first getBinding call, and that first call happens
 * in onCreate. Each required child view is checked, and the first missing one stops inflation with
 * an error naming it. onCreate attaches a listener object to every card, each built with this
 * activity and an int argument. updateCardColor tints the submit card from selectedCount. On back
 * press, the static source field decides whether a static flag is set on AnimationPreviewActivity
 * or WallpaperPreviewActivity before the activity finishes.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Lazy;

import kotlin.LazyKt;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c4.FeedbackClickListener;
import c4.TapClickListener;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.ActivityFeedbackBinding;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActionClickListener;
import app.callbacks.ActionClickListener2;
import app.callbacks.ClickDispatcher2;
import app.callbacks.ClickDispatcher3;
import app.callbacks.ClickHandler;
import app.callbacks.ClickHandler2;
import app.callbacks.LockClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.ViewClickListener;
import app.callbacks.ViewClickListener2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

/**
 * The feedback state is held as public fields so that the listener objects, which get this
 * activity in their constructors, can read and change it.
 */
public final class FeedbackActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance and kept after the activity is destroyed.
     * Here it is only read, in onBackPressed, where the values "rateus" and "rateuswall" each pick
     * a flag to set. Any other value, including the empty default, sets neither.
     */
    public static String source = "";

    // Lazily inflated view binding
    public final Lazy binding$delegate;
    /**
     * Starts empty and is created once per activity instance; nothing in this class appends to it
     * or reads it.
     */
    public final StringBuilder reasonBuilder = new StringBuilder();
        /**
         * Each flag starts false for every new instance, so choices do not carry over from one
         * opening of the screen to the next.
         */
        public boolean hasCantBrowse = false, hasDownloadingFailed = false,
            hasWallpapersNoGood = false, hasWantMusic = false, hasTooManyAds = false,
            hasAppNotSmooth = false, hasBestApp = false, hasNoProblem = false,
                hasOtherReason = false, hasWriteYours = false;
    /**
     * Like the flags above, these start false for each instance; this class never reads or writes
     * them after that.
     */
    public boolean noProblemChecked = false, wallpaperOptionChecked = false;

    //Count choices given by user
    public int selectedCount = 0;

    /**
     * The constructor only wraps the inflation in a Lazy. getLayoutInflater inside the lambda then
     * runs on the first getBinding call, made from onCreate after super.onCreate, not while the
     * activity is being built.
     */
    public FeedbackActivity() {
        //Bind UI elements
        final class BindingInflater extends Lambda implements Function0 {
            /**
             * Returns the finished binding, or throws if any required view id is not found in the
             * inflated tree.
             */
            @Override
            public final Object invoke() {
                // The layout is inflated with a null parent and attachToRoot false. The root is
                // later cast to ConstraintLayout and handed to setContentView in onCreate.
                View view = FeedbackActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_feedback, null, false);
                // The id variable always holds the id of the view about to be looked up. When a
                // lookup returns null, control falls out of the nested ifs with id still naming
                // that view. For example, if appnotsmoothBtn is found but appnotsmoothCheck is
                // not, id is R.id.appnotsmoothCheck and the exception names that resource.
                int id = R.id.appnotsmoothBtn;
                MaterialCardView appnotsmoothBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.appnotsmoothBtn);
                if (appnotsmoothBtn != null) {
                    id = R.id.appnotsmoothCheck;
                    ImageView appnotsmoothCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.appnotsmoothCheck);
                    if (appnotsmoothCheck != null) {
                        id = R.id.backpressBtn;
                        ImageView backpressBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backpressBtn);
                        if (backpressBtn != null) {
                            id = R.id.bestappBtn;
                            MaterialCardView bestappBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.bestappBtn);
                            if (bestappBtn != null) {
                                id = R.id.bestappCheck;
                                ImageView bestappCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.bestappCheck);
                                if (bestappCheck != null) {
                                    id = R.id.cantbrowseBtn;
                                    MaterialCardView cantbrowseBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cantbrowseBtn);
                                    if (cantbrowseBtn != null) {
                                        id = R.id.cantbrowseCheck;
                                        ImageView cantbrowseCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.cantbrowseCheck);
                                        if (cantbrowseCheck != null) {
                                            id = R.id.constraintLayout64;
                                            // constraintLayout64 and constraintLayout8 are only
                                            // checked for presence. They are not kept or passed to
                                            // the binding, but their absence still throws.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout64) != null) {
                                                id = R.id.constraintLayout8;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout8) != null) {
                                                    id = R.id.downloadingFailedBtn;
                                                    MaterialCardView downloadingFailedBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.downloadingFailedBtn);
                                                    if (downloadingFailedBtn != null) {
                                                        id = R.id.downloadingFailedCheck;
                                                        ImageView downloadingFailedCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.downloadingFailedCheck);
                                                        if (downloadingFailedCheck != null) {
                                                            id = R.id.imageView51;
                                                            // imageView51 is only checked for presence and is
                                                            // not passed to the binding constructor, the same as
                                                            // textView79 further down.
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView51) != null) {
                                                                id = R.id.noproblemBtn;
                                                                MaterialCardView noproblemBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.noproblemBtn);
                                                                if (noproblemBtn != null) {
                                                                    id = R.id.noproblemCheck;
                                                                    ImageView noproblemCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.noproblemCheck);
                                                                    if (noproblemCheck != null) {
                                                                        id = R.id.otherBtn;
                                                                        MaterialCardView otherBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.otherBtn);
                                                                        if (otherBtn != null) {
                                                                            id = R.id.otherCheck;
                                                                            ImageView otherCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.otherCheck);
                                                                            if (otherCheck != null) {
                                                                                id = R.id.submitBtn;
                                                                                MaterialCardView submitBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.submitBtn);
                                                                                if (submitBtn != null) {
                                                                                    id = R.id.textView79;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView79) != null) {
                                                                                        id = R.id.toomanyadsBtn;
                                                                                        MaterialCardView toomanyadsBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.toomanyadsBtn);
                                                                                        if (toomanyadsBtn != null) {
                                                                                            id = R.id.toomanyadsCheck;
                                                                                            ImageView toomanyadsCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.toomanyadsCheck);
                                                                                            if (toomanyadsCheck != null) {
                                                                                                id = R.id.wallpapersnogoodBtn;
                                                                                                MaterialCardView wallpapersnogoodBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.wallpapersnogoodBtn);
                                                                                                if (wallpapersnogoodBtn != null) {
                                                                                                id = R.id.wallpapersnogoodCheck;
                                                                                                ImageView wallpapersnogoodCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.wallpapersnogoodCheck);
                                                                                                if (wallpapersnogoodCheck != null) {
                                                                                                id = R.id.wantmusicBtn;
                                                                                                MaterialCardView wantmusicBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.wantmusicBtn);
                                                                                                if (wantmusicBtn != null) {
                                                                                                id = R.id.wantmusicCheck;
                                                                                                ImageView wantmusicCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.wantmusicCheck);
                                                                                                if (wantmusicCheck != null) {
                                                                                                id = R.id.writeproblemsText;
                                                                                                TextView writeproblemsText = (TextView) ViewBindings.findChildViewById(view, R.id.writeproblemsText);
                                                                                                if (writeproblemsText != null) {
                                                                                                id = R.id.writeyoursBtn;
                                                                                                MaterialCardView writeyoursBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.writeyoursBtn);
                                                                                                if (writeyoursBtn != null) {
                                                                                                // This is the only successful exit: it is reached
                                                                                                // only when every lookup above returned non-null.
                                                                                                // The arguments go in the order the constructor
                                                                                                // expects, with the inflated root first, cast to
                                                                                                // ConstraintLayout.
                                                                                                return new ActivityFeedbackBinding((ConstraintLayout) view, appnotsmoothBtn,
                                                                                                        appnotsmoothCheck, backpressBtn, bestappBtn, bestappCheck, cantbrowseBtn,
                                                                                                        cantbrowseCheck, downloadingFailedBtn, downloadingFailedCheck, noproblemBtn, noproblemCheck,
                                                                                                        otherBtn, otherCheck, submitBtn, toomanyadsBtn, toomanyadsCheck,
                                                                                                        wallpapersnogoodBtn, wallpapersnogoodCheck, wantmusicBtn, wantmusicCheck, writeproblemsText,
                                                                                                        writeyoursBtn);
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
                // Reached only after some lookup failed. getResourceName turns the last id tried
                // into its resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                // The 0 passed to Lambda is the function's arity, matching the no-argument invoke
                // of Function0.
                super(0);
            }
        }
        // LazyKt.lazy without a mode argument synchronizes the first getValue. Inflation therefore
        // runs once, and later calls reuse the same binding and views.
        binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    public final ActivityFeedbackBinding getBinding() {
        // The first call runs BindingInflater.invoke; every later call returns the cached binding,
        // so all listeners and updates work on the same views.
        return (ActivityFeedbackBinding) binding$delegate.getValue();
    }

    /**
     * The submit card is blue while at least one choice is counted and grey otherwise. For
     * example, selectedCount 2 gives R.color.blue, while 0 gives the parsed "#74777A". A negative
     * count also gives grey, since only values above zero count as selected.
     */
    public final void updateCardColor() {
        MaterialCardView card;
        int color;
        // Both branches repeat the same binding and card null checks, so if either is null the
        // method returns with the card left unchanged. Only the chosen color differs.
        if (selectedCount > 0) {
            ActivityFeedbackBinding binding = getBinding();
            if (binding == null) {
                return;
            }
            card = binding.submitBtn;
            if (card == null) {
                return;
            }
            color = ContextCompat.getColor(this, R.color.blue);
        } else {
            ActivityFeedbackBinding binding = getBinding();
            if (binding == null) {
                return;
            }
            card = binding.submitBtn;
            if (card == null) {
                return;
            }
            // Color.parseColor reads the string as an RGB hex value with full opacity.
            color = Color.parseColor("#74777A");
        }
        // The color is applied only after both null checks pass in whichever branch ran.
        card.setCardBackgroundColor(color);
    }

    /**
     * Only delegates to updateCardColor, so it has the same effect as updateSubmitState.
     */
    public final void updateSubmitButton() {
        updateCardColor();
    }

    /**
     * Only delegates to updateCardColor, so it has the same effect as updateSubmitButton.
     */
    public final void updateSubmitState() {
        updateCardColor();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run before getBinding, because the lazy inflation uses this
        // activity's layout inflater.
        super.onCreate(bundle);
        // This first getBinding call triggers inflation, so a missing view surfaces here as a
        // NullPointerException. The listeners set just below are attached to views of this same
        // binding, which is shown as the content view.
        setContentView(getBinding().rootView);

        // Back Button
        (getBinding()).backpressBtn.setOnClickListener(new ClickDispatcher2(this, 1));

        //Cant Browse
        (getBinding()).cantbrowseBtn.setOnClickListener(new LockClickListener(this, 3));

        // Downloading failed
        (getBinding()).downloadingFailedBtn.setOnClickListener(new FeedbackClickListener(this, 3));

        //Wallpapers not so good
        (getBinding()).wallpapersnogoodBtn.setOnClickListener(new ActionClickListener2(this, 3));

        //Want to have music
        (getBinding()).wantmusicBtn.setOnClickListener(new TapClickListener(this, 3));

        //Too many ads
        (getBinding()).toomanyadsBtn.setOnClickListener(new ViewClickListener2(this, 1));

        //App is not smooth
        (getBinding()).appnotsmoothBtn.setOnClickListener(new ClickDispatcher3(this, 3));

        //Best app
        (getBinding()).bestappBtn.setOnClickListener(new MixedClickListener(this, 2));

        //No problem
        (getBinding()).noproblemBtn.setOnClickListener(new ViewClickListener(this, 3));

        //Other
        (getBinding()).otherBtn.setOnClickListener(new ClickHandler(this, 3));

        // Unlike the cards above, writeyoursBtn and submitBtn are set inside null checks, so if
        // either is missing its listener is simply not attached.
        ActivityFeedbackBinding binding = getBinding();
        if (binding != null) {
            MaterialCardView writeyoursBtn = binding.writeyoursBtn;
            if (writeyoursBtn != null) {
                // writeyoursBtn gets a listener of the same type and int argument that submitBtn
                // gets below.
                writeyoursBtn.setOnClickListener(new ActionClickListener(this, 2));
            }
        }

        ActivityFeedbackBinding binding2 = getBinding();
        if (binding2 != null) {
            MaterialCardView submitBtn = binding2.submitBtn;
            if (submitBtn != null) {
                // The submit listener is attached once here. The card's tint is changed separately
                // through updateCardColor as selectedCount changes.
                submitBtn.setOnClickListener(new ActionClickListener(this, 2));
            }
        }

    }
    
    /**
     * Replaces the default back handling: super.onBackPressed is not called, and the screen closes
     * through finish instead.
     */
    @Override
    public final void onBackPressed() {

        // Intrinsics.areEqual compares with equals and accepts null, so an unset or other source
        // value simply skips both branches.
        if(Intrinsics.areEqual(source, "rateus")) {
            // Only the "rateus" source sets this static flag on AnimationPreviewActivity, which
            // stays set after this activity finishes.
            AnimationPreviewActivity.isDownloaded = true;
        } else if(Intrinsics.areEqual(source, "rateuswall")){
            // Only the "rateuswall" source sets this static flag on WallpaperPreviewActivity. The
            // else-if means at most one of the two flags is set per back press.
            WallpaperPreviewActivity.adsDisabled = true;
        }

        // finish runs whatever the source value was, so every back press closes the screen after
        // at most one flag is set.
        finish();
    }

}
