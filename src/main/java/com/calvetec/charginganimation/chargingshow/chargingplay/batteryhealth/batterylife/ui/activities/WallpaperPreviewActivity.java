/*
 * Shows one wallpaper full-screen with photographer credits and buttons to go back, preview, set
 * and download it. onCreate builds the view binding and dialogs, fills the credit text and, when
 * remote config allows, loads a banner ad. Static fields such as wallpaperUrl, fallbackImageUrl
 * and pendingAction carry the chosen wallpaper and the last action between screens. An
 * interstitial is loaded on demand; when it loads or fails, the fallback image is downloaded via
 * the system DownloadManager. After an action, showPostActionDialog shows either a star-rating
 * dialog or a success dialog.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Lazy;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Dialog;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.FirstClickAdRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;

import ads.BannerAdLoader;
import app.interstitial.InterstitialAdManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.WaitingDialogRunnable;

import app.binding.ItemBinding;
import app.binding.RateUsDialogBinding;

import app.callbacks.ActionClickListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickDispatcher2;
import app.callbacks.ClickDispatcher3;
import app.callbacks.ClickHandler2;
import app.callbacks.LockClickListener;
import app.callbacks.MixedClickListener;
import app.callbacks.TargetClickListener;
import app.callbacks.ViewClickListener2;
import app.callbacks.WallpaperAdCallback;
import app.callbacks.WallpaperAnimationTimer;
import app.callbacks.WallpaperClickListener;
import app.callbacks.WallpaperDialogClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.card.MaterialCardView;

import app.config.RemoteConfig;

import counters.AdCounters;

import dialogs.PostActionDialog;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import listeners.ClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBindings;

public final class WallpaperPreviewActivity extends AppCompatActivity {
    /**
     * Set to true on every onResume; nothing shown here clears it.
     */
    public static boolean resumeReady = true;
    /**
     * Image shown in previewImg and passed to PostActionDialog as the image to reopen.
     */
    public static String wallpaperUrl = "";
    public static String pendingDownloadUrl = "";
    public static String pexelsLink = "";
    public static boolean downloadStarted;
    public static boolean adsDisabled;
    /**
     * Compared with "download" in showPostActionDialog to pick the success text; onAdLoaded sets
     * it to "download" before showing the ad.
     */
    public static String pendingAction = "";
    /**
     * Inserted into both credit texts built in onCreate, so it should be set before this activity
     * is created.
     */
    public static String photographerName = "";
    public static String extraText = "";
    /**
     * URL that is downloaded when the interstitial fails to load or is missing after loading.
     */
    public static String fallbackImageUrl = "";
    public static String adPlacement = "";
    public static boolean previewMode;

    /**
     * Created in onCreate; while it is null, showPostActionDialog treats the user as having
     * already liked the app.
     */
    public PreferenceStore prefs;
    /**
     * Reused as the host of the rating dialog; its content view is replaced each time the rating
     * dialog is shown.
     */
    public Dialog previewDialog;
    /**
     * Shared by showAdLoadingDialog and the interstitial callbacks, which dismiss it.
     */
    public Dialog adLoadingDialog;
    public Dialog creditDialog;


    // Mutable states
    public boolean isAdLoading = false;
    public InterstitialAd interstitialAd = null;
    public boolean isVisible = true;
    public boolean isActive = true;
    public final String logTag = "WallpaperAds";
    public String currentUrl = "";

    public WallpaperPreviewActivity() {

    }

    /**
     * Built only once, on the first getBinding call, and cached by the Kotlin lazy delegate.
     * getBinding must therefore run after the activity has a layout inflater, which onCreate
     * ensures before it calls setContentView.
     */
    public final Lazy binding$delegate$instance = LazyKt.lazy(new Function0() {
        @Override
        public ItemBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated without a parent, so the root is attached only when onCreate passes it to
            // setContentView.
            View viewInflate = layoutInflater.inflate(R.layout.activity_wallpaper_preview, null, false);
            // id always holds the view looked up last, so a failed lookup leaves it naming the
            // missing view for the error message below.
            int id = R.id.backpressBtn;
            ImageView backpressBtn = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.backpressBtn);
            if (backpressBtn != null) {
                // constraintLayout8, layoutShowBannerAds, layoutloading and materialCardView25 are
                // not stored in ItemBinding, but the layout must still contain them or this
                // initializer throws.
                id = R.id.constraintLayout8;
                ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.constraintLayout8);
                if (constraintLayout8 != null) {
                    id = R.id.downloadBtn;
                    ConstraintLayout downloadBtn = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.downloadBtn);
                    if (downloadBtn != null) {
                        id = R.id.frameBannerContainer;
                        FrameLayout frameBannerContainer = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.frameBannerContainer);
                        if (frameBannerContainer != null) {
                            id = R.id.layoutShowBannerAds;
                            LinearLayout layoutShowBannerAds = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutShowBannerAds);
                            if (layoutShowBannerAds != null) {
                                id = R.id.layoutloading;
                                LinearLayout layoutloading = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.layoutloading);
                                if (layoutloading != null) {
                                    id = R.id.linearLayoutAds;
                                    LinearLayout linearLayoutAds = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.linearLayoutAds);
                                    if (linearLayoutAds != null) {
                                        id = R.id.materialCardView25;
                                        MaterialCardView materialCardView25 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.materialCardView25);
                                        if (materialCardView25 != null) {
                                            id = R.id.photographerName;
                                            TextView photographerName = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.photographerName);
                                            if (photographerName != null) {
                                                id = R.id.pixelsUrl;
                                                TextView pixelsUrl = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.pixelsUrl);
                                                if (pixelsUrl != null) {
                                                    id = R.id.previewBtn;
                                                    ConstraintLayout previewBtn = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.previewBtn);
                                                    if (previewBtn != null) {
                                                        id = R.id.previewImg;
                                                        ImageView previewImg = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.previewImg);
                                                        if (previewImg != null) {
                                                            id = R.id.setwallpaperBtn;
                                                            MaterialCardView setwallpaperBtn = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.setwallpaperBtn);
                                                            if (setwallpaperBtn != null) {
                                                                id = R.id.skeletonLayout;
                                                                SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.skeletonLayout);
                                                                if (skeletonLayout != null) {
                                                                    // Reached only when all twelve lookups succeed; the
                                                                    // inflated root is cast to ConstraintLayout, so the
                                                                    // layout root must be that type.
                                                                    return new ItemBinding((ConstraintLayout) viewInflate, backpressBtn, downloadBtn, frameBannerContainer, linearLayoutAds, photographerName, pixelsUrl, previewBtn, previewImg, setwallpaperBtn, skeletonLayout);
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
            // Turns the numeric id of the first missing view into its resource name, for example a
            // name ending in ":id/previewBtn" if that view is absent.
            String name = viewInflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    });




    /**
     * Inflated the first time getDialogBinding is called and then reused, so every display of the
     * rating dialog shares the same star views and listeners.
     */
    public final Lazy dialogBinding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final RateUsDialogBinding invoke() {
            LayoutInflater layoutInflater = getLayoutInflater();

            return RateUsDialogBinding.inflate(layoutInflater);
        }
    });

    /**
     * Shows the star-rating dialog when all of these hold: rating is enabled in the application,
     * interstitials are not disabled, the stored "useralreadyliked" flag is false, adsDisabled is
     * false and consent is ready. If any of them fails, it shows the PostActionDialog success
     * message instead. Both paths end in this method, and the rating path returns early, so only
     * one of the two dialogs appears.
     */
    public final void showPostActionDialog() {
        if (BatteryApplication.rateUsDialogEnabled && !SplashActivity.interstitialDisabled) {
            PreferenceStore preferenceStore = this.prefs;
            // A missing PreferenceStore counts as already liked, so before onCreate runs only the
            // success dialog can appear.
            boolean alreadyLiked = preferenceStore == null || preferenceStore.getBoolean("useralreadyliked");
            if (!alreadyLiked && !adsDisabled && SplashActivity.consentFlowReady) {
                Dialog dialog = this.previewDialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                }
                // setContentView comes before show so the dialog opens with the rating layout in
                // place.
                if (dialog != null) {
                    dialog.setContentView(getDialogBinding().root);
                }
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                }
                // Touches outside the dialog and back presses cannot close it, so the dialog
                // closes only through its own views.
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                if (dialog != null) {
                    dialog.show();
                }
                // A counter starting at zero that the timer receives with this activity.
                Ref.IntRef timerRef = new Ref.IntRef();
                new WallpaperAnimationTimer(timerRef, this).start();
                RateUsDialogBinding dialogBinding = getDialogBinding();
                // Each star animation view gets its own listener object bound to this activity
                // with a fixed integer argument; what each tap does is decided by those listener
                // classes.
                if (dialogBinding != null && dialogBinding.oneStarAnim != null) {
                    dialogBinding.oneStarAnim.setOnClickListener(new ClickDispatcher2(this, 3));
                }
                if (dialogBinding != null && dialogBinding.twoStarAnim != null) {
                    dialogBinding.twoStarAnim.setOnClickListener(new ClickDispatcher2(this, 3));
                }
                if (dialogBinding != null && dialogBinding.threeStarAnim != null) {
                    dialogBinding.threeStarAnim.setOnClickListener(new LockClickListener(this, 6));
                }
                if (dialogBinding != null && dialogBinding.fourStarAnim != null) {
                    dialogBinding.fourStarAnim.setOnClickListener(new WallpaperClickListener(this, 7));
                }
                if (dialogBinding != null && dialogBinding.fiveStarAnim != null) {
                    dialogBinding.fiveStarAnim.setOnClickListener(new ClickHandler2(this, 7));
                }

                if (dialogBinding != null && dialogBinding.crossButton != null) {
                    dialogBinding.crossButton.setOnClickListener(new WallpaperDialogClickListener(this, 1));
                    // Both returns skip the success-dialog code below, whether or not crossButton
                    // exists.
                    return;
                }
                return;
            }
        }
        // Only two texts exist: "download" chooses the download message, and any other value,
        // including an empty string, chooses the set-wallpaper message.
        String message;
        if (Intrinsics.areEqual(pendingAction, "download")) {
            PostActionDialog.contentType = "wallpaper";
            PostActionDialog.imageUrl = wallpaperUrl;
            PostActionDialog.title = "Download successful";
            message = "Your wallpaper is downloaded successfully, go and check wallpaper in the gallery.";
        } else {
            PostActionDialog.contentType = "wallpaper";
            PostActionDialog.imageUrl = wallpaperUrl;
            PostActionDialog.title = "Wallpaper set successfully";
            message = "Your wallpaper set successfully, enjoy your wallpaper";
        }
        PostActionDialog.message = message;
        // The button labels and the image URL are the same for both messages; only the title and
        // body differ.
        PostActionDialog.positiveButtonText = "See this wallpaper";
        PostActionDialog.negativeButtonText = "See more wallpapers";
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // PostActionDialog reads its text from the static fields set just above, so they must be
        // assigned before this call.
        PostActionDialog.Companion.show(supportFragmentManager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings remoteDetailSettings;
        // Set as a static on TemplateView, so it affects native templates drawn after this point;
        // it becomes null when the config or its setWallpaperNative entry is missing.
        TemplateView.callToActionColor = (remoteConfig == null
                || (remoteDetailSettings = remoteConfig.setWallpaperNative) == null) ? null : remoteDetailSettings.getCta_color();
        // Must come before the findViewById calls below, which only find views once this layout is
        // the content view.
        setContentView(getBinding().rootView);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The dialogs are created here, so showAdLoadingDialog and showCreditDialog must not run
        // before onCreate.
        this.adLoadingDialog = new Dialog(this);
        this.previewDialog = new Dialog(this);
        this.creditDialog = new Dialog(this);
        this.prefs = new PreferenceStore(this);
        new Dialog(this);
        new Dialog(this);


        RemoteDetailSettings wallpaperBanner;
        // The banner area is shown only when config exists, setWallpaperBanner is enabled and
        // interstitials are not disabled; otherwise linearLayoutAds is hidden in the else branch.
        if (remoteConfig != null && (wallpaperBanner = remoteConfig.setWallpaperBanner) != null && wallpaperBanner.getValue() && !SplashActivity.interstitialDisabled) {
            ItemBinding binding = getBinding();
            View infoLayout = binding != null ? binding.linearLayoutAds : null;
            if (infoLayout != null) {
                infoLayout.setVisibility(View.VISIBLE);
            }
            SkeletonRelativeLayout skeletonLayout;
            if (binding != null && (skeletonLayout = binding.skeletonLayout) != null) {
                // Starts the skeleton placeholder so the area shows a loading state while the
                // banner is fetched.
                skeletonLayout.startLoading();
            }

            FrameLayout frameBannerContainer = findViewById(R.id.frameBannerContainer);
            LinearLayout layoutShowBannerAds = findViewById(R.id.layoutShowBannerAds);

            LinearLayout linearLayoutAds = findViewById(R.id.linearLayoutAds);
            LinearLayout layoutLoading = findViewById(R.id.layoutloading);
            RemoteDetailSettings bannerSettings;
            if (remoteConfig == null || (bannerSettings = remoteConfig.setWallpaperBanner) == null || !bannerSettings.getValue()) {
                linearLayoutAds.setVisibility(View.GONE);
            } else {
                // Given the container, the loading view and the display view, so the loader can
                // switch between them as the banner loads.
                BannerAdLoader bannerLoader = new BannerAdLoader(this, frameBannerContainer, layoutLoading, layoutShowBannerAds);
                RemoteDetailSettings bannerKeySettings;
                String str;
                // A banner is requested only when the config holds a non-null key; with a null key
                // the placeholder stays as it is.
                if (!(remoteConfig == null || (bannerKeySettings = remoteConfig.setWallpaperBanner) == null || (str = bannerKeySettings.getKey()) == null)) {
                    bannerLoader.loadBanner(str, "simple", true);
                }
            }
        } else {
            ItemBinding binding = getBinding();
            View infoLayout = binding != null ? binding.linearLayoutAds : null;
            if (infoLayout != null) {
                infoLayout.setVisibility(View.GONE);
            }
        }
        ItemBinding binding = getBinding();
        TextView nameText = binding != null ? binding.photographerName : null;
        if (nameText != null) {
            // This formatted text is replaced by the underlined text set just below, so the
            // spanned version is what stays visible.
            nameText.setText(getString(R.string.photo_by_on_pexels, photographerName));
        }
        String photoCredit = "Photo by " + photographerName + " on Pexels";
        SpannableString spannableString = new SpannableString(photoCredit);
        // The span runs from 0 to the full string length, so the whole credit line is underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, photoCredit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (nameText != null) {
            nameText.setText(spannableString);
        }
        SpannableString pexelsCredit = new SpannableString("Photos provided by Pexels");
        // 25 is the length of "Photos provided by Pexels" (6 + 1 + 8 + 1 + 2 + 1 + 6), so the
        // whole phrase is underlined.
        pexelsCredit.setSpan(new UnderlineSpan(), 0, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView valueText = binding != null ? binding.pixelsUrl : null;
        if (valueText != null) {
            valueText.setText(pexelsCredit);
        }
        View nameView;
        if (binding != null && (nameView = binding.photographerName) != null) {
            // Both credit texts are made clickable, each with its own listener.
            nameView.setOnClickListener(new WallpaperClickListener(this, 0));
        }
        View valueView;
        if (!(binding == null || (valueView = binding.pixelsUrl) == null)) {
            valueView.setOnClickListener(new WallpaperDialogClickListener(this, 0));
        }
        AppHelpers.logSelectItem(this, "WallpaperPreviewActivity_OnCreate");
        getBinding().backpressBtn.setOnClickListener(new ClickListener(this, 6));
        ImageView imageView = getBinding().previewImg;
        // Loads the static wallpaperUrl into the preview, so that field must be set before the
        // activity starts.
        AppHelpers.loadImage(this, wallpaperUrl, imageView);
        // The set, preview and download buttons each get a listener bound to this activity; the
        // actions they start are handled in those listener classes.
        getBinding().setwallpaperBtn.setOnClickListener(new ViewClickListener2(this, 5));
        getBinding().previewBtn.setOnClickListener(new ClickDispatcher3(this, 6));
        getBinding().downloadBtn.setOnClickListener(new MixedClickListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        if (!MainActivity.interstitialSkipped) {
            if (InterstitialAdManager.pendingAd == null) {
                AdCounters.firstInterstitialClickCount++;
                finish();
            } else if (AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                AdCounters.firstInterstitialClickCount++;
                finish();
            } else {
                // Set before the ad is scheduled, so later back presses use the repeating-ad
                // branch below instead of this first-click branch.
                MainActivity.interstitialSkipped = true;
                showAdLoadingDialog();
                // The one-second delay keeps the loading dialog on screen before the runnable
                // runs.
                new Handler().postDelayed(new FirstClickAdRunnable(this, 4), 1000L);
            }
        } else if (InterstitialAdManager.shownAd == null) {
            finish();
            AdCounters.interstitialClickCount++;
        } else if (AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
            finish();
            AdCounters.interstitialClickCount++;
        } else {
            showAdLoadingDialog();
            new Handler().postDelayed(new androidx.core.app.RepeatingAdRunnable(this, 4), 1000L);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        isVisible = true;
        // The runnable is posted to the main looper 200 ms after each resume, so it runs after the
        // screen is visible.
        resumeReady = true;
        new Handler(Looper.getMainLooper()).postDelayed(new WaitingDialogRunnable(this, 3), 200L);

    }

    /**
     * Saves the image under Downloads/Battery Animation through the system DownloadManager and
     * returns at once; the file is fetched in the background. downloadStarted is set before
     * anything can fail, so it is true even when the URL is rejected.
     */
    public final void downloadWallpaper(String imageUrl) {
        try {
            downloadStarted = true;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
            // The name is "image_", then the local time as yyyyMMdd_HHmmss, then "-", then the
            // first 8 characters of a random UUID (the hex block before its first hyphen), then
            // ".jpg". Two downloads within the same second still get different names.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String uuid = UUID.randomUUID().toString();
            String substring = uuid.substring(0, 8);
            String fileName = "image_" + timeStamp + "-" + substring + ".jpg";
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File batteryDir = new File(downloadsDir, "Battery Animation");
            // Creates the target folder ahead of time; the destination set below points at the
            // same folder by relative path.
            if (!batteryDir.exists()) {
                batteryDir.mkdirs();
            }
            new File(batteryDir, fileName).getAbsolutePath();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Battery Animation/" + fileName);
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification
            // shows during the download and stays after it ends.
            request.setNotificationVisibility(1);
            DownloadManager systemService = getSystemService(DownloadManager.class);
            // If DownloadManager is unavailable, nothing is enqueued and no message is shown.
            if (systemService != null) {
                systemService.enqueue(request);
            }
        } catch (IllegalArgumentException e) {
            String string = getString(R.string.there_is_some_problem_with_the_link);
            AppHelpers.showToast(this, string);
        }
    }

    public final ItemBinding getBinding() {
        return (ItemBinding) binding$delegate$instance.getValue();
    }

    public final RateUsDialogBinding getDialogBinding() {
        return (RateUsDialogBinding) dialogBinding$delegate.getValue();
    }

    /**
     * Always shows the loading dialog first. A request starts only when no ad is held and none is
     * loading; both callbacks dismiss the dialog. If an ad is already held or a load is in
     * progress, no callback runs from this call.
     */
    public final void loadInterstitialAd(String adUnitId) {
        showAdLoadingDialog();
        if (this.interstitialAd == null && !this.isAdLoading) {
            this.isAdLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            // The callback runs later, after this method has returned, so state is read again
            // through WallpaperPreviewActivity.this rather than captured.
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    WallpaperPreviewActivity activity = WallpaperPreviewActivity.this;
                    Log.d(activity.logTag, "Error while loading ad : " + adError.getMessage());
                    // Clearing both fields lets a later call start a fresh request.
                    activity.interstitialAd = null;
                    activity.isAdLoading = false;
                    Dialog dialog = activity.adLoadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A failed load does not block the user: the fallback image is downloaded
                    // anyway.
                    activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    WallpaperPreviewActivity activity = WallpaperPreviewActivity.this;
                    Log.d(activity.logTag, "Ad was loaded.");
                    activity.interstitialAd = ad;
                    Dialog dialog = activity.adLoadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Marks the action as a download, so a later showPostActionDialog picks the
                    // download message.
                    WallpaperPreviewActivity.pendingAction = "download";
                    InterstitialAd loadedAd = activity.interstitialAd;
                    if (loadedAd != null) {
                        // The application-wide flag is raised just before show so other code can
                        // tell an interstitial is on screen.
                        BatteryApplication.isShowingInterstitial = true;
                        loadedAd.show(activity);
                        InterstitialAd shownAd = activity.interstitialAd;
                        if (shownAd != null) {
                            // The content callback is attached to the ad held in the field, after
                            // show has been called.
                            shownAd.setFullScreenContentCallback(new WallpaperAdCallback(activity));
                        }
                    } else {
                        activity.downloadWallpaper(WallpaperPreviewActivity.fallbackImageUrl);
                    }
                }
            });
        }
    }



    /**
     * Resets all five stars to static images, then flips the given ones: each image in starImages
     * is hidden and each view in starAnimations is shown. For example, passing the first three
     * images and animations leaves stars one to three animated and four and five static. Null
     * entries in either list are skipped; the lists themselves must not be null.
     */
    public final void showLoadedLayout(List<? extends ImageView> starImages, List<? extends LottieAnimationView> starAnimations) {
        View oneStarImage;
        View twoStarImage;
        View threeStarImage;
        View fourStarImage;

        // The five stars are handled one by one, and each one is checked for null first.
        RateUsDialogBinding dialogBinding = getDialogBinding();
        View oneStarAnim = dialogBinding != null ? dialogBinding.oneStarAnim : null;

        if (oneStarAnim != null) {
            oneStarAnim.setVisibility(View.GONE);
        }
        View twoStarAnim = dialogBinding != null ? dialogBinding.twoStarAnim : null;

        if (twoStarAnim != null) {
            twoStarAnim.setVisibility(View.GONE);
        }
        View threeStarAnim = dialogBinding != null ? dialogBinding.threeStarAnim : null;

        if (threeStarAnim != null) {
            threeStarAnim.setVisibility(View.GONE);
        }
        View fourStarAnim = dialogBinding != null ? dialogBinding.fourStarAnim : null;

        if (fourStarAnim != null) {
            fourStarAnim.setVisibility(View.GONE);
        }
        View fiveStarAnim = dialogBinding != null ? dialogBinding.fiveStarAnim : null;

        if (fiveStarAnim != null) {
            fiveStarAnim.setVisibility(View.GONE);
        }

        if (dialogBinding != null && (oneStarImage = dialogBinding.oneStarImage) != null) {
            oneStarImage.setVisibility(View.VISIBLE);
        }
        if (dialogBinding != null && (twoStarImage = dialogBinding.twoStarImage) != null) {
            twoStarImage.setVisibility(View.VISIBLE);
        }
        if (dialogBinding != null && (threeStarImage = dialogBinding.threeStarImage) != null) {
            threeStarImage.setVisibility(View.VISIBLE);
        }
        if (dialogBinding != null && (fourStarImage = dialogBinding.fourStarImage) != null) {
            fourStarImage.setVisibility(View.VISIBLE);
        }
        View fiveStarImage = dialogBinding != null ? dialogBinding.fiveStarImage : null;

        if (fiveStarImage != null) {
            fiveStarImage.setVisibility(View.VISIBLE);
        }
        // These loops run after the reset above, so their changes are not undone by it.
        for (ImageView imageView : starImages) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
        for (LottieAnimationView lottieAnimationView : starAnimations) {
            if (lottieAnimationView != null) {
                lottieAnimationView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the photographer-credit prompt with continue and stay-here buttons, without letting
     * back dismiss it. Objects.requireNonNull throws NullPointerException when creditDialog is
     * null or has no window, so this must run after onCreate.
     */
    public final void showCreditDialog() {
        Dialog dialog = this.creditDialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (dialog != null) {
            // The layout is set here rather than in onCreate, so the buttons are looked up on the
            // dialog after its content exists.
            dialog.setContentView(R.layout.photographercreditdialog);
        }
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.show();
        }

        // The analytics event is logged each time the prompt is shown.
        AppHelpers.logSelectItem(this, "WallpaperPreview_Pixels_link_clicked");

        if (dialog != null) {
            MaterialCardView continueButton = (MaterialCardView) dialog.findViewById(R.id.continueBtn);
            if (continueButton != null) {
                continueButton.setOnClickListener(new ClickDispatcher(this, 4));
            }
        }
        if (dialog != null) {
            MaterialCardView stayHereButton = (MaterialCardView) dialog.findViewById(R.id.stayhereBtn);
            if (stayHereButton != null) {
                stayHereButton.setOnClickListener(new TargetClickListener(this, 4));
            }
        }
    }

    /**
     * Shows a transparent, non-cancelable dialog with the ad_loading_dialog layout; it stays up
     * until an interstitial callback dismisses it. Like showCreditDialog, it throws
     * NullPointerException if called before onCreate has created adLoadingDialog.
     */
    public final void showAdLoadingDialog() {
        Dialog dialog = this.adLoadingDialog;
        Window window = dialog != null ? dialog.getWindow() : null;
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

    /**
     * Colors both system bars black from the R.color.black resource.
     */
    public final void updateStatusBarAndNavBar() {
        Window window = getWindow();
        window.setStatusBarColor(getColor(R.color.black));
        window.setNavigationBarColor(getColor(R.color.black));
    }

    /**
     * Does the same action-bar hiding that onCreate already performs.
     */
    public final void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Asks the framework to dispatch window insets to the binding root again; this touches
     * getBinding, so it builds the binding if it does not exist yet.
     */
    public final void setupWindowInsetsListener() {
        ViewCompat.requestApplyInsets(getBinding().rootView);
    }

    /**
     * Makes the framework rebuild the options menu on its next pass.
     */
    public final void setupMenuProvider() {
        invalidateOptionsMenu();
    }

    /**
     * Another way to reach the lazily built rating-dialog binding.
     */
    public final RateUsDialogBinding getRateBinding() {
        return getDialogBinding();
    }

    /**
     * Goes straight to loadInterstitialAd, so it also shows the loading dialog and, on load or
     * failure, ends in the same download or ad flow.
     */
    public final void preloadInterstitialAd(String adUnitId) {
        loadInterstitialAd(adUnitId);
    }
}
