/*
 * Runs the launch screen. It applies the saved language, starts a billing connection and a battery
 * receiver, requests ad consent when online, and posts SplashProgressRunnable work on a shared
 * handler. The progress field gates the continue action on the progress indicator. Once progress
 * is at least 99, a click shows the static interstitial, waits behind a loading dialog, or moves
 * on at once. navigateNext picks the next screen from the stored "regularuser" flag and
 * BatteryApplication.flowType, then finishes this activity. onPause drops all pending handler
 * work, and onResume reposts the progress runnable and resumes a navigation that was waiting on
 * the loading dialog.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.LazyKt;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ScreenActionRunnable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import b9.ConsentSuccessListener;

import receivers.BatteryReceiver;

import actions.FragmentActionRunnable;

import app.binding.ProgressDialogBinding;

import app.config.RemoteConfig;

import listeners.BatteryEventListener;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ActionBar;

import app.callbacks.DismissDialogRunnable;
import app.callbacks.LanguageInterstitialCallback;
import app.callbacks.SplashProgressRunnable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.billing.AppHelpers;
import app.billing.BillingSetupListener;
import app.billing.PreferenceStore;

import androidx.viewbinding.ViewBindings;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import y0.ConsentFailureListener;

import com.android.billingclient.api.BillingClient;

public final class SplashActivity extends AppCompatActivity implements BatteryEventListener {
    /**
     * Static, so its value outlives this activity. It is read by loadLanguageInterstitial to skip
     * a second language interstitial load.
     */
    public static boolean isInterstitialRequested;
    /**
     * Reset to true on every onCreate together with consentFlowReady.
     */
    public static boolean splashVisible = true;
    public static boolean consentFlowReady = true;
    /**
     * Interstitial shared across screens. When non-null, the continue action and onResume take the
     * show-ad path. Both full-screen callbacks clear it, so one loaded ad is shown at most once.
     */
    public static InterstitialAd interstitialAd;
    /**
     * When set, a returning user goes straight to MainActivity instead of the in-app purchase
     * screen.
     */
    public static boolean interstitialDisabled;
    public ConsentInformation consentInformation;
    public SplashProgressRunnable progressRunnable;
    public PreferenceStore tinyDB;
    public boolean isDestroyed;
    /**
     * Loading progress. The continue click does nothing until it reaches 99, and showContentView
     * copies it onto the indicator.
     */
    public int progress;
    public BatteryReceiver batteryReceiver;
    public IntentFilter intentFilter;
    public Dialog loadingDialog;
    /**
     * Guard that makes initializeAds run its body at most once per activity instance.
     */
    public boolean adsInitialized;
    public boolean isAdShowing;
    public NativeAd nativeAd;
    public boolean waitingForAd;
    /**
     * When true, the continue action navigates immediately instead of waiting behind the loading
     * dialog.
     */
    public boolean interstitialFailed;
    /**
     * Lazily inflated view binding; see the constructor for how it is built and checked.
     */
    public final Lazy bindingLazy;
    public final String consentFormTag;
    public final String tag;
    public final AtomicBoolean isNavigating;
    /**
     * Replaced in onCreate. onPause clears everything posted on it, so only work posted here is
     * cancelled on pause.
     */
    public Handler handler;
    public final AtomicBoolean consentErrorHandled = new AtomicBoolean(false);

    /**
     * Shows the non-cancelable ad-loading dialog with a transparent window background.
     * Precondition: loadingDialog must exist. After onDestroy sets it to null, requireNonNull
     * throws a NullPointerException.
     */
    public static final void showLoadingDialog(SplashActivity activity) {
        Dialog dialog = activity.loadingDialog;
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (dialog != null) {
            dialog.setContentView(R.layout.ad_loading_dialog);
        }
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Apply the app-wide night mode to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // The preference store must exist before the language lookup below, and before
        // navigateNext reads the user flags.
        PreferenceStore prefs = this.tinyDB = new PreferenceStore(this);
        splashVisible = true;
        consentFlowReady = true;
        // An empty stored language means none was chosen yet, so English is applied. A null stored
        // value makes this false, and the null check below then skips setting a locale.
        boolean noLanguage = Objects.equals(prefs.getString("language"), "");
        View view = null;
        String language;
        if (!noLanguage) {
            language = this.tinyDB.getString("language");
            if (language != null) {
                setAppLanguage(language);
            }
        } else {
            language = "en";
            setAppLanguage(language);
        }
        // Locale is set before super.onCreate and setContentView, so the inflated layout uses the
        // chosen language's resources.
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.hide();
        }
        // Created on the main thread, so this handler posts to the main looper like the one from
        // the constructor.
        this.handler = new Handler();
        loadingDialog = new Dialog(this);
        int visibility = 0;
        // Purchase updates are ignored here; the connection outcome goes to BillingSetupListener,
        // which receives both the client and this activity.
        com.android.billingclient.api.PurchasesUpdatedListener purchasesListener = (billingResult, purchases) -> { };
        BillingClient billingHelper = BillingClient.newBuilder(this).setListener(purchasesListener).enablePendingPurchases().build();
        billingHelper.startConnection(new BillingSetupListener(billingHelper, this));
        intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
        intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Registered with the battery-changed filter, the last one assigned above. onDestroy
        // unregisters it.
        registerReceiver(batteryReceiver = new BatteryReceiver(this), intentFilter);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        if (AppHelpers.isNetworkAvailable(this)) {
            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            ConsentRequestParameters params = paramsBuilder.build();
            ConsentInformation info = UserMessagingPlatform.getConsentInformation(this);
            consentInformation = info;
            // The consent update runs asynchronously with the two listener objects as callbacks.
            // canRequestAds below therefore reflects consent already stored from an earlier
            // session.
            info.requestConsentInfoUpdate(this, params, new ConsentSuccessListener(this), new ConsentFailureListener(this));
            ConsentInformation consent = consentInformation;
            if (consent.canRequestAds()) {
                // Starts ads right away only when stored consent already permits it; initializeAds
                // ignores any later repeat call.
                initializeAds();
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The native ad container shows only
            // for users flagged "firsttimeuser" while online.
            if (this.tinyDB.getBoolean("firsttimeuser")) {
                ProgressDialogBinding binding = getBinding();
                if (binding != null) {
                    view = binding.nativeContainer;
                }
                if (view != null) {
                    view.setVisibility(visibility);
                }
            } else {
                ProgressDialogBinding binding = getBinding();
                if (binding != null) {
                    view = binding.nativeContainer;
                }
                if (view != null) {
                    visibility = 8;
                    view.setVisibility(visibility);
                }
            }
        } else {
            // Offline path: no consent or ads. Progress work is posted with 30L, the same value
            // continueWithoutAds uses, and the native container is hidden.
            SplashProgressRunnable runnable = progressRunnable = new SplashProgressRunnable(this, 30L);
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(runnable);
            }
            ProgressDialogBinding binding = getBinding();
            if (binding != null) {
                view = binding.nativeContainer;
            }
            if (view != null) {
                visibility = 8;
                view.setVisibility(visibility);
            }
        }
        ProgressDialogBinding binding = getBinding();
        if (binding != null) {
            LinearProgressIndicator progressBar = binding.progressBar;
            if (progressBar != null) {
                // Continue action attached to the progress indicator through a debounced click
                // listener. Clicks before progress reaches 99 are ignored.
                final class ContinueClickAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        SplashActivity activity = SplashActivity.this;
                        // Only react once loading has finished
                        if (activity.progress >= 99) {
                            AppHelpers.logEvent(activity, "Splash_ContinueBtn_clicked");
                            Handler handler;
                            Runnable runnable;
                            long delay;
                            // Three outcomes. With an interstitial loaded, the loading dialog
                            // shows and DismissDialogRunnable runs after 1500 ms. Offline or after
                            // a failed load, navigation happens now. Otherwise waitingForAd is
                            // set, the dialog shows, and FragmentActionRunnable runs after 3000
                            // ms.
                            if (SplashActivity.interstitialAd != null) {
                                SplashActivity.showLoadingDialog(activity);
                                handler = activity.handler;
                                if (handler != null) {
                                    runnable = new DismissDialogRunnable(activity, 3);
                                    delay = 1500L;
                                    handler.postDelayed(runnable, delay);
                                }
                            } else if (!AppHelpers.isNetworkAvailable(activity) || activity.interstitialFailed) {
                                activity.navigateNext();
                            } else {
                                activity.waitingForAd = true;
                                SplashActivity.showLoadingDialog(activity);
                                handler = activity.handler;
                                if (handler != null) {
                                    runnable = new FragmentActionRunnable(activity, 5);
                                    delay = 3000L;
                                    handler.postDelayed(runnable, delay);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public ContinueClickAction() {
                        super(0);
                    }
                }
                AppHelpers.setDebouncedClickListener(progressBar, new ContinueClickAction());
            }
        }
    }

    /**
     * Idempotent: the first call sets adsInitialized, initializes Mobile Ads, and posts progress
     * work with 100L.
     */
    public final void initializeAds() {
        if (adsInitialized) {
            return;
        }
        adsInitialized = true;
        MobileAds.initialize(this);
        SplashProgressRunnable runnable = progressRunnable = new SplashProgressRunnable(this, 100L);
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(runnable);
        }
        // Posted on a separate main-looper handler rather than this.handler. The
        // removeCallbacksAndMessages in onPause therefore does not cancel this 1500 ms action.
        new Handler(Looper.getMainLooper()).postDelayed(new ScreenActionRunnable(this, 5), 1500L);
    }

    public final void loadAds() {
        initializeAds();
    }

    /**
     * Path without ads: replaces progressRunnable with one built from 30L and posts it. onResume
     * reposts whichever runnable is stored last.
     */
    public final void continueWithoutAds() {
        SplashProgressRunnable runnable = progressRunnable = new SplashProgressRunnable(this, 30L);
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /**
     * Copies the current progress value onto the linear progress indicator.
     */
    public final void showContentView() {
        getBinding().progressBar.setProgress(progress);
    }

    /**
     * Preloads the language-screen interstitial before navigating there. All of these must hold:
     * the remote "languageInter" setting exists and is true, isInterstitialRequested is false, the
     * setting has a non-null key, and LanguageActivity has no ad yet. The load result goes to
     * LanguageInterstitialCallback.
     */
    public final void loadLanguageInterstitial() {
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        boolean enabled = false;
        if (remoteConfig != null) {
            RemoteDetailSettings setting = remoteConfig.languageInter;
            if (setting != null && setting.getValue()) {
                enabled = true;
            }
        }
        if (enabled && !SplashActivity.isInterstitialRequested) {
            if (remoteConfig != null) {
                RemoteDetailSettings setting = remoteConfig.languageInter;
                if (setting != null) {
                    String key = setting.getKey();
                    if (key != null && LanguageActivity.interstitialAd == null) {
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(this, key, request, new LanguageInterstitialCallback(this));
                    }
                }
            }
        }
    }

    /**
     * Chooses the next screen, starts it, and finishes the splash so it leaves the back stack. The
     * first run flips "regularuser" to true, so every later launch takes the returning-user
     * branch.
     */
    public final void navigateNext() {
        Intent intent;
        if (!this.tinyDB.getBoolean("regularuser")) {
            this.tinyDB.putBoolean("regularuser", true);
            // flowType mapping: 0 goes to Home. 1 goes to purchase with origin "home". 3 goes to
            // purchase with origin "Language". 2, 4, 5 and 6 go to Language with origin "inapp"
            // and preload its interstitial. Any other value falls back to Home. For example, flow
            // 6 fails the "not 5 and not 6" test and reaches the final Language branch.
            int flow = BatteryApplication.flowType;
            if (flow == 0) {
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_Home");
                intent = new Intent(this, MainActivity.class);
            } else if (flow == 1) {
                InAppPurchaseActivitySplash.origin = "home";
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_InApppurchase");
                intent = new Intent(this, InAppPurchaseActivitySplash.class);
            } else if (flow == 2) {
                LanguageActivity.origin = "inapp";
                loadLanguageInterstitial();
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_Language");
                intent = new Intent(this, LanguageActivity.class);
            } else if (flow == 3) {
                InAppPurchaseActivitySplash.origin = "Language";
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_InApppurchase");
                intent = new Intent(this, InAppPurchaseActivitySplash.class);
            } else if (flow == 4) {
                LanguageActivity.origin = "inapp";
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_Language");
                loadLanguageInterstitial();
                intent = new Intent(this, LanguageActivity.class);
            } else if (flow != 5 && flow != 6) {
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_Home");
                intent = new Intent(this, MainActivity.class);
            } else {
                LanguageActivity.origin = "inapp";
                AppHelpers.logEvent(this, "Splash_firsttimeuser_to_Language");
                loadLanguageInterstitial();
                intent = new Intent(this, LanguageActivity.class);
            }
        } else if (interstitialDisabled) {
            AppHelpers.logEvent(this, "Splash_regularuser_to_Home");
            intent = new Intent(this, MainActivity.class);
        } else {
            AppHelpers.logEvent(this, "Splash_regularuser_to_InApppurchase");
            InAppPurchaseActivitySplash.origin = "home";
            intent = new Intent(this, InAppPurchaseActivitySplash.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Sets the JVM default locale and the activity's resource configuration. The context returned
     * by createConfigurationContext is not kept, so the change takes effect through
     * updateConfiguration on this activity's resources.
     */
    public final void setAppLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        Resources resources = getResources();
        Configuration resourceConfiguration = resources.getConfiguration();
        resourceConfiguration.locale = locale;
        resources.updateConfiguration(resourceConfiguration, resources.getDisplayMetrics());
    }

    /**
     * With a loaded ad, it marks the app as showing a full-screen ad, then starts the next screen
     * and finishes this one before calling show. The content callback is attached after show.
     * Without an ad, it only navigates.
     */
    public final void showInterstitialThenNavigate() {
        if (SplashActivity.interstitialAd != null) {
            BatteryApplication.isShowingFullScreenAd = true;
            navigateNext();
            InterstitialAd ad = SplashActivity.interstitialAd;
            if (ad != null) {
                ad.show(this);
            }
            InterstitialAd currentAd = SplashActivity.interstitialAd;
            if (currentAd != null) {
                // The dismissed and failed-to-show callbacks both reset isShowingFullScreenAd and
                // isAdShowing and drop the static ad, so the next splash must load a fresh one.
                currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        SplashActivity.interstitialAd = null;
                        BatteryApplication.isShowingFullScreenAd = false;
                        SplashActivity activity = SplashActivity.this;
                        activity.isAdShowing = false;
                        AppHelpers.logEvent(activity, "Splash_Inter_OnADDismissed");
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError error) {
                        BatteryApplication.isShowingFullScreenAd = false;
                        SplashActivity activity = SplashActivity.this;
                        AppHelpers.logEvent(activity, "Splash_Inter_onAdFailedToShowFullScreenContent");
                        Log.e("Ad-123", "Ad failed to show fullscreen content.");
                        AppHelpers.logEvent(activity, "Splash_moved_to_HomeActivity");
                        activity.isAdShowing = false;
                        SplashActivity.interstitialAd = null;
                    }

                    @Override
                    public final void onAdClicked() {
                        AppHelpers.logEvent(SplashActivity.this, "Splash_Inter_onAdClicked");
                        Log.d("Ad-123", "Ad was clicked.");
                    }

                    @Override
                    public final void onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.");
                        AppHelpers.logEvent(SplashActivity.this, "Splash_Inter_adImpression");
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.");
                    }
                });
            }
        } else {
            navigateNext();
        }
    }

    public SplashActivity() {
        // Inflates activity_splash and checks required child views in a fixed order. id tracks the
        // view being checked, so the exception names the first missing one. For example, a layout
        // lacking cta fails after adText, animation1, charginpercentage and constraintLayout56
        // pass, and the message names cta. Only seven of the found views are passed into the
        // binding; the rest are only checked for presence.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = SplashActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_splash, null, false);
                int id = R.id.adText;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.adText) != null) {
                    id = R.id.animation1;
                    if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation1) != null) {
                        id = R.id.charginpercentage;
                        TextView chargingPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.charginpercentage);
                        if (chargingPercentage != null) {
                            id = R.id.constraintLayout56;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout56) != null) {
                                id = R.id.cta;
                                if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.cta) != null) {
                                    id = R.id.down_my_template;
                                    TemplateView template = (TemplateView) ViewBindings.findChildViewById(view, R.id.down_my_template);
                                    if (template != null) {
                                        id = R.id.img001;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.img001) != null) {
                                            id = R.id.nativeContainer;
                                            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer);
                                            if (nativeContainer != null) {
                                                id = R.id.percentTxt;
                                                TextView percentText = (TextView) ViewBindings.findChildViewById(view, R.id.percentTxt);
                                                if (percentText != null) {
                                                    id = R.id.progressBar;
                                                    LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                    if (indicator != null) {
                                                        id = R.id.progressBar2;
                                                        if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar2) != null) {
                                                            id = R.id.skeletonLayout;
                                                            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(view, R.id.skeletonLayout);
                                                            if (skeletonLayout != null) {
                                                                id = R.id.text001;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text001) != null) {
                                                                    id = R.id.textView60;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView60) != null) {
                                                                        return new ProgressDialogBinding((ConstraintLayout) view, chargingPercentage,
                                                                                template, nativeContainer, percentText, indicator,
                                                                                skeletonLayout);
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
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        // The binding is built on the first getBinding call, in onCreate's setContentView, after
        // the locale is applied.
        bindingLazy = LazyKt.lazy(new BindingInflater());
        consentFormTag = "splashconsentform";
        tag = consentFormTag;
        isNavigating = new AtomicBoolean(false);
        // Main-looper handler available before onCreate; onCreate replaces it.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Converts level and scale extras to a whole percentage. For example, level 37 with scale 50
     * gives 37/50×100 = 74, shown as "74%". Float division before the int cast truncates any
     * fraction.
     */
    @Override
    public final void onBatteryChanged(Intent intent) {
        if (Objects.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
            int percent = (int) ((float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100);
            getBinding().chargingPercentage.setText(percent + "%");
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed and nulled before super.onDestroy so its window is not left
        // attached to a destroyed activity. Later showLoadingDialog calls would throw.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
        super.onDestroy();
        isDestroyed = true;
        // unregisterReceiver throws IllegalArgumentException, a RuntimeException, when the
        // receiver is not registered. The catch keeps destroy from failing.
        try {
            unregisterReceiver(batteryReceiver);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler: progress
            // work and the delayed dialog runnables from the continue action.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isDestroyed = false;
        // Reposts the last stored progress runnable, since onPause removed it. The delayed
        // continue runnables are not reposted.
        SplashProgressRunnable runnable = this.progressRunnable;
        if (runnable != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(runnable);
            }
        }
        Dialog dialog = this.loadingDialog;
        // Returning while the loading dialog is up: continue to the next screen
        if (dialog != null && dialog.isShowing()) {
            if (interstitialAd != null) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                showInterstitialThenNavigate();
            } else {
                navigateNext();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Returns the lazily built binding. The first call inflates the layout or throws when a
     * required view is missing.
     */
    public final ProgressDialogBinding getBinding() {
        return (ProgressDialogBinding) bindingLazy.getValue();
    }

    /**
     * Makes the native ad template in the binding visible.
     */
    public final void showNativeTemplate() {
        ProgressDialogBinding binding = getBinding();
        View template;
        if (binding != null) {
            template = binding.nativeTemplate;
        } else {
            template = null;
        }
        if (template != null) {
            template.setVisibility(View.VISIBLE);
        }
    }
}
