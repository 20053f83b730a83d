/*
 * Drives a home screen that checks and binds every view of its layout, fills three tiles with
 * randomly chosen looping Lottie animations and three with wallpapers, and attaches tap listeners,
 * a profile dialog and prompt dialogs. Navigation goes through navigateByTarget, which reads the
 * target string and passes data to the next activity through that activity's static fields before
 * starting it. The two interstitial methods first start that navigation and then show a loaded ad
 * from InterstitialAdManager, clearing and reloading the ad slot in the ad callbacks. onResume
 * places or loads a native ad, preloads an interstitial and refreshes the profile header from
 * PreferenceStore. Static fields such as binding, instance, wallpapers, nativeAd and the animation
 * pool outlive a single fragment instance, and onCreateView must run before prefs, the dialogs,
 * binding or the random animation list are used, because all of them are created there.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.broadcasts.NetworkChangeReceiver;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AlarmActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.DeviceInfoActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.card.MaterialCardView;

import app.interstitial.InterstitialAdManager;

import app.binding.EditProfileDialogBinding;
import databinding.FragmentHomeBinding;
import app.binding.NetworkNotAvailableDialogBinding;

import app.config.RemoteConfig;
import app.viewmodel.RewardedAdViewModel;

import listeners.InternetConnectedInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.callbacks.MixedClickListener;
import app.callbacks.ActionClickListener;
import app.callbacks.ViewClickListener;
import app.callbacks.ClickHandler;
import app.callbacks.ClickDispatcher;
import app.callbacks.TargetClickListener;
import app.callbacks.ClickDispatcher2;
import app.callbacks.LockClickListener;
import app.callbacks.ClickHandler2;
import app.callbacks.ActionClickListener2;
import app.callbacks.ClickActionListener;

import app.ads.DialogClickListener;
import app.ads.HomeAdListener;
import app.ads.ObserverWrapper;
import app.ads.OwnerProducer;
import app.ads.ViewModelFactoryProducer;
import app.ads.ViewModelStoreProducer;
import handlers.HomeClickListener;
import app.ads.MaleGenderClickListener;
import app.ads.ProfileSaveClickListener;
import handlers.NativeAdListener;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;

import wallpapers.Photo;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import counters.AdCounters;
import viewmodels.HomeViewModel;

/**
 * Implements the connectivity callback interface; the fragment itself is handed to the
 * NetworkChangeReceiver that onCreateView registers.
 */
public final class HomeFragment extends Fragment implements InternetConnectedInterface {

    /**
     * Created in onCreateView and null until then, which is why every read below checks it for
     * null; keys used here are usergender, username, isprofileenable, firsttimeuser, showdate and
     * batterypercentage.
     */
    public PreferenceStore prefs;
    /**
     * Kotlin Lazy built in the constructor; the WallpapersViewModel is created on the first
     * getValue call and kept in this fragment's ViewModelStore, so later calls reuse the same
     * instance.
     */
    public final Lazy wallpapersViewModel;
    /**
     * Key that navigateByTarget switches on; the empty string set by the constructor falls into
     * the default branch, so nothing is opened until some other code assigns a known key.
     */
    public String target;

    /**
     * Static, so the views of the most recently created view hierarchy stay reachable from other
     * code; it is replaced on each onCreateView and is not cleared when the view goes away.
     */
    public static FragmentHomeBinding binding;
    /**
     * Fetched with the activity as owner, so it is the same HomeViewModel instance that other
     * fragments of that activity get.
     */
    public HomeViewModel viewModel;

    /**
     * Pool of 27 raw animation ids, cleared and refilled on every onCreateView and then shuffled;
     * the first three entries become randomAnimationIds.
     */
    public static final ArrayList<Integer> animationRawIds = new ArrayList<>();
    /**
     * Set in onCreateView to a fixed list of seven raw animation ids.
     */
    public static List<Integer> rawAnimationIds;
    /**
     * Empty until onCreateView takes the first three shuffled ids; the animation cases in
     * navigateByTarget index 0 to 2, so they throw IndexOutOfBoundsException if called before
     * that.
     */
    public List<Integer> randomAnimationIds = CollectionsKt.emptyList();

    /**
     * Read by the wallpaper cases of navigateByTarget; while it is null those cases return without
     * opening anything, and entries 0, 1 and 2 match the three wallpaper tiles.
     */
    public static List<Photo> wallpapers;
    /**
     * Set at the start of each onCreateView, so it points at the fragment whose view was created
     * last.
     */
    public static HomeFragment instance;
    public static List<Photo> savedWallpapers;
    public static boolean adPending = false;

    /**
     * Created in onCreateView; showWaitingDialog dereferences it without a check.
     */
    public Dialog waitingDialog;

    /**
     * Static cache; onResume loads a native ad only while this is null and otherwise reuses it in
     * a template.
     */
    public static NativeAd nativeAd;

    /**
     * True from construction and set to true again on every onResume.
     */
    public boolean resumed = true;

    /**
     * Created in onCreateView; showPromptDialog checks it for null before each use.
     */
    public Dialog infoDialog;
    /**
     * Kept so the same receiver can be unregistered both when onCreateView runs again and in
     * onDestroy.
     */
    public NetworkChangeReceiver networkChangeReceiver;
    public Dialog profileDialog;
    public RewardedAdViewModel sharedViewModel;

    // Fetches the wallpapers again.
    @Override
    public final void onInternetConnected() {
        ((WallpapersViewModel) wallpapersViewModel.getValue()).fetchWallpaper();
    }

    /**
     * Resolves the Koin scope now, at construction, while creation of the view model itself is
     * deferred by the Lazy.
     */
    public HomeFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Scope owner = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProducer, owner);
        // The store producer and factory producer both read the owner from the same OwnerProducer,
        // so the factory and the store come from one owner.
        wallpapersViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);

        // The empty key makes navigateByTarget a no-op until a real target is set.
        target = "";
    }

    /**
     * Turns target into an activity start: each case writes the settings the next activity reads
     * from its static fields, then a single startActivity runs after the switch; profiledialog, a
     * null wallpaper list and unknown keys return early instead.
     */
    public final void navigateByTarget() {
        Intent intent;
        // A switch on a String throws NullPointerException for a null value, so target must never
        // be set to null.
        switch (target) {
            case "batteryalarm":
                intent = new Intent(requireContext(), AlarmActivity.class);
                break;

            case "animation1":
                // Marks the preview as a bundled animation that has not been downloaded, before
                // the activity that reads these statics is started.
                AnimationPreviewActivity.isDownloaded = false;
                AnimationPreviewActivity.animationSource = "app";
                // Index 0 is the same id onCreateView loaded into the animation1 tile, so the
                // preview shows the tile that was tapped; animation2 and animation3 use 1 and 2
                // the same way.
                AnimationPreviewActivity.selectedAnimationId = randomAnimationIds.get(0);
                intent = new Intent(requireContext(), AnimationPreviewActivity.class);
                break;

            case "animation2":
                AnimationPreviewActivity.isDownloaded = false;
                AnimationPreviewActivity.animationSource = "app";
                AnimationPreviewActivity.selectedAnimationId = randomAnimationIds.get(1);
                intent = new Intent(requireContext(), AnimationPreviewActivity.class);
                break;

            case "animation3":
                AnimationPreviewActivity.isDownloaded = false;
                AnimationPreviewActivity.animationSource= "app";
                AnimationPreviewActivity.selectedAnimationId = randomAnimationIds.get(2);
                intent = new Intent(requireContext(), AnimationPreviewActivity.class);
                break;

            case "wallpaper1":
                // With no wallpapers fetched yet the tap does nothing; no activity is started.
                if (wallpapers == null) {
                    return;
                }
                boolean resumeReady = WallpaperPreviewActivity.resumeReady;
                // String.valueOf turns a null URL into the text "null", so the preview receives
                // that string when the photo or its sources is null; the list must hold at least
                // one entry or get(0) throws.
                WallpaperPreviewActivity.wallpaperUrl = String.valueOf(wallpapers != null && wallpapers.get(0) != null && wallpapers.get(0).getSources() != null ? wallpapers.get(0).getSources().getWallpaperUrl() : null);
                WallpaperPreviewActivity.fallbackImageUrl = String.valueOf(wallpapers != null && wallpapers.get(0) != null && wallpapers.get(0).getSources() != null ? wallpapers.get(0).getSources().getFallbackImageUrl() : null);
                WallpaperPreviewActivity.adPlacement = String.valueOf(wallpapers != null && wallpapers.get(0) != null && wallpapers.get(0).getSources() != null ? wallpapers.get(0).getSources().getAdPlacement() : null);
                // Reset so the preview starts in its not-yet-downloaded state.
                WallpaperPreviewActivity.downloadStarted = false;
                intent = new Intent(requireContext(), WallpaperPreviewActivity.class);
                break;

            case "wallpaper2":
                if (wallpapers == null) {
                    return;
                }

                // Same as the first wallpaper but for index 1, so the list needs at least two
                // entries.
                WallpaperPreviewActivity.wallpaperUrl = String.valueOf(wallpapers != null && wallpapers.get(1) != null && wallpapers.get(1).getSources() != null ? wallpapers.get(1).getSources().getWallpaperUrl() : null);
                WallpaperPreviewActivity.fallbackImageUrl = String.valueOf(wallpapers != null && wallpapers.get(1) != null && wallpapers.get(1).getSources() != null ? wallpapers.get(1).getSources().getFallbackImageUrl() : null);
                WallpaperPreviewActivity.adPlacement = String.valueOf(wallpapers != null && wallpapers.get(1) != null && wallpapers.get(1).getSources() != null ? wallpapers.get(1).getSources().getAdPlacement() : null);
                WallpaperPreviewActivity.downloadStarted = false;
                intent = new Intent(requireContext(), WallpaperPreviewActivity.class);
                break;

            case "wallpaper3":
                if (wallpapers == null) {
                    return;
                }

                // Index 2 requires at least three entries in the list.
                WallpaperPreviewActivity.wallpaperUrl = String.valueOf(wallpapers != null && wallpapers.get(2) != null && wallpapers.get(2).getSources() != null ? wallpapers.get(2).getSources().getWallpaperUrl() : null);
                WallpaperPreviewActivity.fallbackImageUrl = String.valueOf(wallpapers != null && wallpapers.get(2) != null && wallpapers.get(2).getSources() != null ? wallpapers.get(2).getSources().getFallbackImageUrl() : null);
                WallpaperPreviewActivity.adPlacement = String.valueOf(wallpapers != null && wallpapers.get(2) != null && wallpapers.get(2).getSources() != null ? wallpapers.get(2).getSources().getAdPlacement() : null);
                WallpaperPreviewActivity.downloadStarted = false;
                intent = new Intent(requireContext(), WallpaperPreviewActivity.class);
                break;

            // Device info needs no extra state before it starts.
            case "deviceinfo":
                intent = new Intent(requireContext(), DeviceInfoActivity.class);
                break;

            case "viewallwallpaper":
                // The same list activity serves both view-all buttons; this static chooses
                // wallpapers here and animations in the next case.
                BatteryAlarmAnimationActivity.source = "wallpapers";
                intent = new Intent(requireContext(), BatteryAlarmAnimationActivity.class);
                break;

            case "viewallanimation":
                BatteryAlarmAnimationActivity.source = "animations";
                intent = new Intent(requireContext(), BatteryAlarmAnimationActivity.class);
                break;

            // Opens the profile dialog in this fragment; returning skips startActivity because no
            // intent was built.
            case "profiledialog":
                showEditProfileDialog();
                return; // Edit profile dialog not starting new activity

            // Also reached for the initial empty target.
            default:
                return;
        }
        // Only reached by cases that assigned an intent.
        startActivity(intent);
    }

    /**
     * With a loaded interstitial in InterstitialAdManager.shownAd, the target activity is started
     * first and the ad is shown over it; with no ad loaded it navigates straight away, so
     * navigation happens in both branches.
     */
    public final void showInterstitialAndNavigate() {
        if (InterstitialAdManager.shownAd != null) {
            // Stays true until the dismiss or failure callback below resets it.
            BatteryApplication.isAdShowing = true;

            navigateByTarget();
            // Resets the shared interstitial click counter to 1 each time this ad path runs.
            AdCounters.interstitialClickCount = 1;

            // Each use re-reads the static slot and checks it for null rather than keeping a local
            // copy.
            if (InterstitialAdManager.shownAd != null) {
                InterstitialAdManager.shownAd.show(requireActivity());
            }
            if (InterstitialAdManager.shownAd != null) {
                // Both the dismiss and the failure callbacks empty shownAd, so until a new ad
                // loads the next call takes the direct-navigation branch.
                InterstitialAdManager.shownAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("Ad-123", "Ad dismissed fullscreen content.");
                        // Clears the flag and the slot before requesting a replacement, so the
                        // slot is free when the new load starts.
                        BatteryApplication.isAdShowing = false;
                        InterstitialAdManager.shownAd = null;

                        // A replacement ad is requested only when remote config exists,
                        // interstitials are switched on and a key is set; in any other case the
                        // slot stays empty.
                        if (BatteryApplication.remoteConfig != null &&
                                BatteryApplication.remoteConfig.interstitialSettings != null &&
                                BatteryApplication.remoteConfig.interstitialSettings.getValue()) {

                            String interstitial_ads_key = BatteryApplication.remoteConfig.interstitialSettings.getKey();
                            if (interstitial_ads_key != null) {
                                // requireContext needs the fragment still attached when the user
                                // dismisses the ad.
                                new InterstitialAdManager(requireContext()).loadAd(interstitial_ads_key);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Unlike the dismiss path, a failure here only clears the slot and does
                        // not request a new ad; onResume requests one later while the slot is
                        // empty.
                        Log.e("Ad-123", "Ad failed to show fullscreen content.");
                        BatteryApplication.isAdShowing = false;
                        InterstitialAdManager.shownAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.");
                    }
                });
            }

        } else {
            navigateByTarget();
        }
    }

    /**
     * Same flow as showInterstitialAndNavigate but with the secondary slot
     * InterstitialAdManager.pendingAd; here both dismiss and failure request a new ad.
     */
    public final void showBackupInterstitialAndNavigate() {
        if (InterstitialAdManager.pendingAd != null) {
            // Directly navigate without waiting for the ad callback
            BatteryApplication.isAdShowing = true;
            navigateByTarget();

            if (InterstitialAdManager.pendingAd != null) {
                InterstitialAdManager.pendingAd.show(requireActivity());
            }
            if (InterstitialAdManager.pendingAd != null) {
                InterstitialAdManager.pendingAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        Log.d("Ad-123", "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Logs under the class TAG constant, not the Ad-123 tag used by the other
                        // callbacks.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        InterstitialAdManager.pendingAd = null;

                        BatteryApplication.isAdShowing = false;

                        // A reload is requested only while the primary slot shownAd is empty and
                        // interstitials are switched on with a key, so a loaded primary ad is
                        // never replaced from here.
                        if (InterstitialAdManager.shownAd == null &&
                                BatteryApplication.remoteConfig != null &&
                                BatteryApplication.remoteConfig.interstitialSettings != null &&
                                BatteryApplication.remoteConfig.interstitialSettings.getValue()) {

                            String interstitial_ads_key = BatteryApplication.remoteConfig.interstitialSettings.getKey();
                            if (interstitial_ads_key != null) {
                                new InterstitialAdManager(requireContext()).loadAd(interstitial_ads_key);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("Ad-123", "Ad failed to show fullscreen content.");

                        // The flag is cleared on failure as well, so the shared ad state does not
                        // stay stuck at showing.
                        BatteryApplication.isAdShowing = false;
                        InterstitialAdManager.pendingAd = null;

                        // Same gate as on dismiss: a failed backup ad still refills the primary
                        // slot when it is empty.
                        if (InterstitialAdManager.shownAd == null &&
                                BatteryApplication.remoteConfig != null &&
                                BatteryApplication.remoteConfig.interstitialSettings != null &&
                                BatteryApplication.remoteConfig.interstitialSettings.getValue()) {

                            String interstitial_ads_key = BatteryApplication.remoteConfig.interstitialSettings.getKey();
                            if (interstitial_ads_key != null) {
                                new InterstitialAdManager(requireContext()).loadAd(interstitial_ads_key);
                            }
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d("Ad-123", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("Ad-123", "Ad showed fullscreen content.");
                    }
                });
            }

        } else {
            navigateByTarget();
        }
    }

    /**
     * Tag used only by the backup dismiss log above.
     */
    private static final String TAG = "ContentValues";

    /**
     * Inflates the profile layout, checks that every required view exists, builds a binding, fills
     * the fields from prefs, attaches the listeners and shows a dialog that back presses and
     * outside taps cannot close; any missing view ends in a NullPointerException instead of a
     * dialog.
     */
    public final void showEditProfileDialog() {
        View view = getLayoutInflater().inflate(R.layout.editprofiledialog, null, false);
        // Set to the id about to be checked before each lookup, so after a break it names exactly
        // the view that was not found.
        int missingId = R.id.cancel_btn;
        // Every required view of the layout is looked up; a missing one ends in the exception below
        missing:
        {
            TextView cancelBtn = (TextView) ViewBindings.findChildViewById(view, R.id.cancel_btn);
            if (cancelBtn == null) break missing;
            missingId = R.id.constraintLayout39;
            // Some views are only checked for presence and never kept, since the binding does not
            // take them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout39) == null) break missing;
            missingId = R.id.editprofileBtn;
            ImageView editprofileBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.editprofileBtn);
            if (editprofileBtn == null) break missing;
            missingId = R.id.etusername;
            EditText etusername = (EditText) ViewBindings.findChildViewById(view, R.id.etusername);
            if (etusername == null) break missing;
            missingId = R.id.femalechecked;
            ImageView femalechecked = (ImageView) ViewBindings.findChildViewById(view, R.id.femalechecked);
            if (femalechecked == null) break missing;
            missingId = R.id.malechecked;
            ImageView malechecked = (ImageView) ViewBindings.findChildViewById(view, R.id.malechecked);
            if (malechecked == null) break missing;
            missingId = R.id.materialCardView35;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView35) == null) break missing;
            missingId = R.id.materialCardView36;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView36) == null) break missing;
            missingId = R.id.profileTxt;
            TextView profileTxt = (TextView) ViewBindings.findChildViewById(view, R.id.profileTxt);
            if (profileTxt == null) break missing;
            missingId = R.id.textView40;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView40) == null) break missing;
            missingId = R.id.textView44;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView44) == null) break missing;
            missingId = R.id.updateprofile_btn;
            MaterialCardView updateprofileBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.updateprofile_btn);
            if (updateprofileBtn == null) break missing;
            missingId = R.id.usergender_female;
            MaterialCardView usergenderFemale = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.usergender_female);
            if (usergenderFemale == null) break missing;
            missingId = R.id.usergender_male;
            MaterialCardView usergenderMale = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.usergender_male);
            if (usergenderMale == null) break missing;

            // The root of the layout must be a ConstraintLayout or this cast throws
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            EditProfileDialogBinding bind = new EditProfileDialogBinding(layout, cancelBtn, editprofileBtn, etusername,
                    femalechecked, malechecked, profileTxt, updateprofileBtn, usergenderFemale, usergenderMale);
            Context context = requireContext();
            Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setContentView(layout);
            // Not cancelable, so the dialog closes only through code the listeners run.
            dialog.setCancelable(false);
            // The stored gender sits in a shared Ref holder that is passed together with the
            // binding to the female, male and save listeners, so all of them work on one value.
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            // Holds null before onCreateView has created prefs; null matches none of the icon
            // cases below, so the layout's default icon stays.
            holder.element = (prefs != null) ? prefs.getString("usergender") : null;

            // Empty gender gets the anonymous icon, "male" and "female" their own icons, and any
            // other value leaves the icon unchanged.
            if (Objects.equals(holder.element, "")) {
                editprofileBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_annonymous));
            } else if (Objects.equals(holder.element, "male")) {
                editprofileBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_picholder));
            } else if (Objects.equals(holder.element, "female")) {
                editprofileBtn.setImageDrawable(requireContext().getDrawable(R.drawable.ic_femalepicwithpen));
            }

            // Prefills the name unless the stored value is exactly the empty string.
            if (!Objects.equals(prefs != null ? prefs.getString("username") : null, "")) {
                etusername.setText(prefs != null ? prefs.getString("username") : null);
                CharSequence text = etusername.getText();
                if (text != null) {
                    // Places the cursor after the prefilled name, so typing appends to it.
                    etusername.setSelection(text.length());
                }
            }

            // The heading reads Update Profile once isprofileenable is true and Create Profile
            // otherwise, including when prefs is null.
            boolean isProfileEnabled = prefs != null && prefs.getBoolean("isprofileenable");
            if (isProfileEnabled) {
                profileTxt.setText("Update Profile");
            } else {
                profileTxt.setText("Create Profile");
            }

            // For any value other than the empty string, "female" shows the female tick and every
            // other value, null included, shows the male tick; with an empty gender neither tick
            // is changed from the layout.
            if (!Objects.equals(holder.element, "")) {
                if (Objects.equals(holder.element, "female")) {
                    femalechecked.setVisibility(View.VISIBLE);
                    malechecked.setVisibility(View.GONE);
                } else {
                    femalechecked.setVisibility(View.GONE);
                    malechecked.setVisibility(View.VISIBLE);
                }
            }

            usergenderFemale.setOnClickListener(new DialogClickListener(holder, bind, this, 0));

            usergenderMale.setOnClickListener(new MaleGenderClickListener(holder, bind, this));

            // The save listener also gets the dialog, so it has what it needs to close it.
            updateprofileBtn.setOnClickListener(new ProfileSaveClickListener(bind, holder, this, dialog));

            cancelBtn.setOnClickListener(new ActionClickListener(dialog, 7));

            // Returning here skips the missing-view exception below.
            dialog.show();
            return;
        }
        // getResourceName gives the full package-qualified name of the missing id for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Needs waitingDialog from onCreateView; the layout is set again on every call, and the dialog
     * cannot be cancelled by the user.
     */
    public final void showWaitingDialog() {
        Dialog dialog = this.waitingDialog;
        Window window = dialog.getWindow();
        // Throws NullPointerException at once if the dialog has no window, instead of failing
        // later on a null window.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog = this.waitingDialog;
        dialog.setContentView(R.layout.ad_loading_dialog);
        dialog = this.waitingDialog;
        dialog.setCancelable(false);
        dialog = this.waitingDialog;
        dialog.show();
    }

    /**
     * Shows the network-not-available dialog.
     */
    public final void showPromptDialog() {
        // A new binding is inflated on every call and placed into the single infoDialog, replacing
        // its previous content.
        NetworkNotAvailableDialogBinding dialogBinding = NetworkNotAvailableDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = this.infoDialog;
        // Every step checks infoDialog, so a call before onCreateView inflates and wires the
        // binding but shows nothing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        dialog = this.infoDialog;
        if (dialog != null) {
            dialog.setContentView(dialogBinding.rootView);
        }

        dialog = this.infoDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        // The OK button's listener gets this fragment and the argument 1; the navigation icon gets
        // the same listener type with 0.
        dialogBinding.okButton.setOnClickListener(new HomeClickListener(this, 1));

        dialog = this.infoDialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Sets the shared instance and native ad colour, inflates and checks every required view, then
     * builds the binding, dialogs, prefs, premium button, connectivity receiver, first-run
     * defaults, animation tiles, wallpaper fetch and tap listeners in that order before returning
     * the root.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Updated before anything else, so the static always points at the fragment whose view is
        // being created.
        instance = this;
        RemoteConfig config = BatteryApplication.remoteConfig;
        // Set before the layout holding the native ad templates is inflated; it is null when
        // remote config or its native settings are missing.
        TemplateView.callToActionColor = (config != null && config.nativeSettings != null) ? config.nativeSettings.getCta_color() : null;

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Tracks the id being checked, as in showEditProfileDialog, so the exception below names
        // the missing view.
        int missingId = R.id.animation1;
        // Every required view of the layout is looked up; a missing one ends in the exception below
        missing:
        {
            LottieAnimationView animation1 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation1);
            if (animation1 == null) break missing;
            missingId = R.id.animation2;
            LottieAnimationView animation2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation2);
            if (animation2 == null) break missing;
            missingId = R.id.animation3;
            LottieAnimationView animation3 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation3);
            if (animation3 == null) break missing;
            missingId = R.id.batteryalarmBtn;
            MaterialCardView batteryalarmBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.batteryalarmBtn);
            if (batteryalarmBtn == null) break missing;
            missingId = R.id.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) == null) break missing;
            missingId = R.id.constraintLayout2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout2) == null) break missing;
            missingId = R.id.constraintLayout3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout3) == null) break missing;
            missingId = R.id.constraintLayout37;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout37) == null) break missing;
            missingId = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout4);
            if (constraintLayout4 == null) break missing;
            missingId = R.id.constraintLayout5;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout5) == null) break missing;
            missingId = R.id.constraintLayout6;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout6) == null) break missing;
            missingId = R.id.constraintLayout7;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout7) == null) break missing;
            missingId = R.id.cta;
            if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.cta) == null) break missing;
            missingId = R.id.deviceInfoBtn;
            MaterialCardView deviceInfoBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.deviceInfoBtn);
            if (deviceInfoBtn == null) break missing;
            missingId = R.id.down_my_template;
            TemplateView downMyTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.down_my_template);
            if (downMyTemplate == null) break missing;
            missingId = R.id.editprofileBtn;
            ImageView editprofileBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.editprofileBtn);
            if (editprofileBtn == null) break missing;
            missingId = R.id.hitext;
            TextView hitext = (TextView) ViewBindings.findChildViewById(view, R.id.hitext);
            if (hitext == null) break missing;
            missingId = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView) == null) break missing;
            missingId = R.id.imageView1;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView1) == null) break missing;
            missingId = R.id.imageView13;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView13) == null) break missing;
            missingId = R.id.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) == null) break missing;
            missingId = R.id.imageView3;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3) == null) break missing;
            missingId = R.id.img001;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img001) == null) break missing;
            missingId = R.id.materialCardView;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView) == null) break missing;
            missingId = R.id.materialCardView2;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView2) == null) break missing;
            missingId = R.id.materialCardView3;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView3) == null) break missing;
            missingId = R.id.materialCardView4;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView4) == null) break missing;
            missingId = R.id.materialCardView5;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView5) == null) break missing;
            missingId = R.id.materialCardView6;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView6) == null) break missing;
            missingId = R.id.nativeContainer;
            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativeContainer);
            if (nativeContainer == null) break missing;
            missingId = R.id.nativelayout;
            ConstraintLayout nativelayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nativelayout);
            if (nativelayout == null) break missing;
            missingId = R.id.navigationView;
            ImageView navigationView = (ImageView) ViewBindings.findChildViewById(view, R.id.navigationView);
            if (navigationView == null) break missing;
            missingId = R.id.premiumBtn;
            ImageView premiumBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.premiumBtn);
            if (premiumBtn == null) break missing;
            missingId = R.id.seeallanimationsBtn;
            MaterialCardView seeallanimationsBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.seeallanimationsBtn);
            if (seeallanimationsBtn == null) break missing;
            missingId = R.id.seeallwalpaperBtn;
            MaterialCardView seeallwalpaperBtn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.seeallwalpaperBtn);
            if (seeallwalpaperBtn == null) break missing;
            missingId = R.id.skeletonLayout;
            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(view, R.id.skeletonLayout);
            if (skeletonLayout == null) break missing;
            missingId = R.id.text001;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.text001) == null) break missing;
            missingId = R.id.textView;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView) == null) break missing;
            missingId = R.id.textView17;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView17) == null) break missing;
            missingId = R.id.textView2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView2) == null) break missing;
            missingId = R.id.textView3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView3) == null) break missing;
            missingId = R.id.textView4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView4) == null) break missing;
            missingId = R.id.textView5;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView5) == null) break missing;
            missingId = R.id.textView7;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView7) == null) break missing;
            missingId = R.id.up_my_template;
            TemplateView upMyTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.up_my_template);
            if (upMyTemplate == null) break missing;
            missingId = R.id.view;
            View lineView = ViewBindings.findChildViewById(view, R.id.view);
            if (lineView == null) break missing;
            missingId = R.id.view1;
            View lineView1 = ViewBindings.findChildViewById(view, R.id.view1);
            if (lineView1 == null) break missing;
            missingId = R.id.wallpaper1;
            ImageView wallpaper1 = (ImageView) ViewBindings.findChildViewById(view, R.id.wallpaper1);
            if (wallpaper1 == null) break missing;
            missingId = R.id.wallpaper1progressbar;
            ProgressBar wallpaper1progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wallpaper1progressbar);
            if (wallpaper1progressbar == null) break missing;
            missingId = R.id.wallpaper2;
            ImageView wallpaper2 = (ImageView) ViewBindings.findChildViewById(view, R.id.wallpaper2);
            if (wallpaper2 == null) break missing;
            missingId = R.id.wallpaper2progressbar;
            ProgressBar wallpaper2progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wallpaper2progressbar);
            if (wallpaper2progressbar == null) break missing;
            missingId = R.id.wallpaper3;
            ImageView wallpaper3 = (ImageView) ViewBindings.findChildViewById(view, R.id.wallpaper3);
            if (wallpaper3 == null) break missing;
            missingId = R.id.wallpaper3progressbar;
            ProgressBar wallpaper3progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.wallpaper3progressbar);
            if (wallpaper3progressbar == null) break missing;

            // Only views used later go into the binding; the rest were only checked for presence.
            binding = new FragmentHomeBinding((ConstraintLayout) view, animation1, animation2, animation3,
                    batteryalarmBtn, constraintLayout4, deviceInfoBtn, downMyTemplate, editprofileBtn, hitext,
                    nativeContainer, nativelayout, navigationView, premiumBtn, seeallanimationsBtn,
                    seeallwalpaperBtn, skeletonLayout, upMyTemplate, lineView, lineView1, wallpaper1,
                    wallpaper1progressbar, wallpaper2, wallpaper2progressbar, wallpaper3, wallpaper3progressbar);

            // All pref reads elsewhere depend on this line having run.
            prefs = new PreferenceStore(requireContext());

            waitingDialog = new Dialog(requireContext());
            // Banner visibility follows the application-wide showBanner flag each time the view is
            // created.
            if (BatteryApplication.showBanner) {
                binding.bannerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.bannerContainer.setVisibility(View.GONE);
            }
            // With interstitials disabled the premium button is hidden; otherwise it is shown and
            // its image is loaded with Glide.
            if (SplashActivity.interstitialDisabled) {
                ImageView premiumButton = null;
                if (binding != null) {
                    premiumButton = binding.premiumBtn;
                }
                if (premiumButton != null) {
                    premiumButton.setVisibility(View.GONE);
                }
            } else {
                ImageView premiumButton = null;
                if (binding != null) {
                    premiumButton = binding.premiumBtn;
                }
                if (premiumButton != null) {
                    premiumButton.setVisibility(View.VISIBLE);
                }

                FragmentHomeBinding homeBinding = binding;
                if (homeBinding != null) {
                    ImageView premiumImage = homeBinding.premiumBtn;
                    if (premiumImage != null) {
                        FragmentActivity activity = requireActivity();
                        Glide.with(activity).load(R.drawable.premiumbtn).into(premiumImage);
                    }
                }

            }

            View premiumClickView = null;
            if (binding != null) {
                premiumClickView = binding.premiumBtn;
            }
            if (premiumClickView != null) {
                // The click listener is attached whatever the button's visibility.
                premiumClickView.setOnClickListener(new MixedClickListener(this, 8));
            }

            // Runs after the block above, so showPremiumButton has the last word: with
            // interstitialDisabled true and showPremiumButton true the button ends up visible.
            if (BatteryApplication.showPremiumButton) {
                ImageView premiumButton = null;
                if (binding != null) {
                    premiumButton = binding.premiumBtn;
                }
                if (premiumButton != null) {
                    premiumButton.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView premiumButton = null;
                if (binding != null) {
                    premiumButton = binding.premiumBtn;
                }
                if (premiumButton != null) {
                    premiumButton.setVisibility(View.GONE);
                }
            }
            infoDialog = new Dialog(requireContext());
            // onCreateView can run more than once for one fragment instance, so the old receiver
            // is unregistered before a new one is registered, which keeps only one registered at a
            // time.
            if (networkChangeReceiver != null) {
                requireActivity().unregisterReceiver(networkChangeReceiver);
            }
            networkChangeReceiver = new NetworkChangeReceiver(this);
            // Registered on the activity with the connectivity-change broadcast action, so it
            // stays registered until onDestroy unregisters it.
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            requireActivity().registerReceiver(networkChangeReceiver, filter);
            // Logs a select-item analytics event named after this screen.
            AppHelpers.logSelectItem(requireContext(), "HomeFragment_Oncreate");
            // Runs while firsttimeuser reads false and stores true, so once that write persists,
            // later views skip it and the two display defaults are set only on the first run.
            if (prefs != null && !prefs.getBoolean("firsttimeuser")) {
                prefs.putBoolean("firsttimeuser", true);
                prefs.putBoolean("showdate", true);
                prefs.putBoolean("batterypercentage", true);
            }
            rawAnimationIds = CollectionsKt.listOf(new Integer[]{R.raw.astronautwithfish, R.raw.cameleon, R.raw.jumpingjelly,
                    R.raw.randomcircle, R.raw.reindeer, R.raw.santababa, R.raw.stupidsquare});

            FragmentActivity activity = requireActivity();

            // Activity scope keeps this view model across recreations of this fragment's view.
            viewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
            // Offline, the three wallpaper spinners are hidden and bundled images are put into the
            // tiles; requireNonNull cannot fail here because binding was assigned above.
            if (!AppHelpers.isNetworkAvailable(requireContext())) {
                ProgressBar progress = binding != null ? binding.wallpaper1progressbar : null;
                Objects.requireNonNull(progress);
                progress.setVisibility(View.GONE);
                progress = binding != null ? binding.wallpaper2progressbar : null;
                Objects.requireNonNull(progress);
                progress.setVisibility(View.GONE);
                progress = binding != null ? binding.wallpaper3progressbar : null;
                Objects.requireNonNull(progress);
                progress.setVisibility(View.GONE);

                if (binding != null && binding.wallpaper1 != null) {
                    Context imageContext = this.requireContext();
                    AppHelpers.loadImage(binding.wallpaper1, imageContext, R.drawable.wallpaper1);
                }

                if (binding != null && binding.wallpaper2 != null) {
                    Context imageContext = this.requireContext();
                    AppHelpers.loadImage(binding.wallpaper2, imageContext, R.drawable.wallpaper2);
                }

                if (binding != null && binding.wallpaper3 != null) {
                    Context imageContext = this.requireContext();
                    AppHelpers.loadImage(binding.wallpaper3, imageContext, R.drawable.wallpaper3);
                }
            }

            ((WallpapersViewModel) wallpapersViewModel.getValue()).fetchWallpaper();

            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, so recreating the view does not stack observers.
            LiveData wallpaperData = ((WallpapersViewModel) wallpapersViewModel.getValue()).getWallpaperdata();
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            HomeWallpapersObserver onWallpapers = new HomeWallpapersObserver(this);

            // ObserverWrapper adapts the wallpaper observer, which holds this fragment, to
            // LiveData's Observer.
            wallpaperData.observe(viewLifecycleOwner, new ObserverWrapper(onWallpapers));

            if (binding != null && binding.navigationView != null) {
                binding.navigationView.setOnClickListener(new HomeClickListener(this, 0));
            }

            // The pool is static and outlives this fragment, so it is cleared first; without this
            // each onCreateView would append another 27 ids.
            HomeFragment.animationRawIds.clear();
            animationRawIds.add(R.raw.ani_carton);
            animationRawIds.add(R.raw.animation1);
            animationRawIds.add(R.raw.animation3);
            animationRawIds.add(R.raw.animation5);
            animationRawIds.add(R.raw.animation7);
            animationRawIds.add(R.raw.animation8);
            animationRawIds.add(R.raw.animation10);
            animationRawIds.add(R.raw.animation13);
            animationRawIds.add(R.raw.animation14);
            animationRawIds.add(R.raw.animation15);
            animationRawIds.add(R.raw.animation16);
            animationRawIds.add(R.raw.animation21);
            animationRawIds.add(R.raw.animation22);
            animationRawIds.add(R.raw.animation23);
            animationRawIds.add(R.raw.animation24);
            animationRawIds.add(R.raw.animation25);
            animationRawIds.add(R.raw.animation26);
            animationRawIds.add(R.raw.animation27);
            animationRawIds.add(R.raw.animation28);
            animationRawIds.add(R.raw.animation29);
            animationRawIds.add(R.raw.animation30);
            animationRawIds.add(R.raw.animation31);
            animationRawIds.add(R.raw.animation32);
            animationRawIds.add(R.raw.animation33);
            animationRawIds.add(R.raw.sparklingcharge);
            animationRawIds.add(R.raw.charge);
            animationRawIds.add(R.raw.mashroom);
            // Shuffling the 27 distinct ids gives a new random order each time the view is
            // created.
            Collections.shuffle(animationRawIds);

            // take returns a new list of the first three shuffled ids, for example positions 0, 1
            // and 2 after the shuffle, so a later reshuffle of the pool does not change it.
            randomAnimationIds = CollectionsKt.take(animationRawIds, 3);

            // Tile n plays randomAnimationIds.get(n - 1), matching the index navigateByTarget uses
            // for the animation of the same number.
            if (binding != null && binding.animation1 != null) {
                Context animationContext = requireContext();
                int rawRes = randomAnimationIds.get(0);
                AppHelpers.loopLottieAnimation(binding.animation1, animationContext, rawRes);
            }

            if (binding != null && binding.animation2 != null) {
                Context animationContext = requireContext();
                int rawRes = randomAnimationIds.get(1);
                AppHelpers.loopLottieAnimation(binding.animation2, animationContext, rawRes);
            }

            if (binding != null && binding.animation3 != null) {
                Context animationContext = requireContext();
                int rawRes = randomAnimationIds.get(2);
                AppHelpers.loopLottieAnimation(binding.animation3, animationContext, rawRes);
            }

            // Each tile and button gets its own listener object, built with this fragment and an
            // int argument.
            if (binding != null && binding.wallpaper1 != null) {
                binding.wallpaper1.setOnClickListener(new ClickDispatcher(this, 5));
            }

            if (binding != null && binding.wallpaper2 != null) {
                binding.wallpaper2.setOnClickListener(new TargetClickListener(this, 5));
            }

            if (binding != null && binding.wallpaper3 != null) {
                binding.wallpaper3.setOnClickListener(new ClickDispatcher2(this, 4));
            }

            if (binding != null && binding.animation1 != null) {
                binding.animation1.setOnClickListener(new ActionClickListener(this, 6));
            }

            if (binding != null && binding.animation2 != null) {
                binding.animation2.setOnClickListener(new LockClickListener(this, 7));
            }

            if (binding != null && binding.animation3 != null) {
                binding.animation3.setOnClickListener(new ClickHandler2(this, 8));
            }

            if (binding != null && binding.deviceInfoBtn != null) {
                binding.deviceInfoBtn.setOnClickListener(new app.animation.ClickHandler(this, 6));
            }

            if (binding != null && binding.seeallwalpaperBtn != null) {
                binding.seeallwalpaperBtn.setOnClickListener(new ActionClickListener2(this, 6));
            }

            if (binding != null && binding.seeallanimationsBtn != null) {
                binding.seeallanimationsBtn.setOnClickListener(new ViewClickListener(this, 8));
            }

            if (binding != null && binding.editprofileBtn != null) {
                binding.editprofileBtn.setOnClickListener(new ClickHandler(this, 8));
            }

            if (binding != null && binding.batteryalarmBtn != null) {
                binding.batteryalarmBtn.setOnClickListener(new ClickActionListener(this, 8));
            }

            // binding was assigned above, so the root view is returned here.
            return binding != null ? binding.rootView : null;
        }
        // Reached only through a break, and the thrown exception names the first view that was not
        // found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * On every resume, shows or loads the native ad, preloads an interstitial if the slot is
     * empty, and refreshes the profile icon and greeting from prefs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;

        RemoteConfig config = BatteryApplication.remoteConfig;
        // Native ads need remote config, native settings and a true value; interstitialDisabled
        // also turns them off and sends control to the else branch that hides the container.
        boolean nativeEnabled = config != null && config.nativeSettings != null && config.nativeSettings.getValue();

        if (nativeEnabled && !SplashActivity.interstitialDisabled) {
            View container = binding != null ? binding.nativeContainer : null;
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }

            if (config != null && config.nativeSettings != null) {
                String adUnit = config.nativeSettings.getKey();
                if (adUnit != null) {
                    View upTemplate = binding != null ? binding.upMyTemplate : null;
                    if (upTemplate != null) {
                        // The upper template is hidden before a location is chosen, so only the
                        // chosen template ends up visible.
                        upTemplate.setVisibility(View.GONE);
                    }

                    // The ad is loaded only while the static cache is empty; once it is filled,
                    // later resumes reuse it without a request.
                    if (nativeAd == null) {
                        // Read when the options are built below, while the IntRef still holds its
                        // default 0, which the Mobile Ads SDK defines as the top-left AdChoices
                        // placement.
                        Ref.IntRef adChoice = new Ref.IntRef();

                        // Stopping before starting restarts the skeleton shimmer from the
                        // beginning even if it was already running.
                        if (binding != null && binding.skeletonLayout != null) {
                            binding.skeletonLayout.stopLoading();
                        }
                        if (binding != null && binding.skeletonLayout != null) {
                            binding.skeletonLayout.startLoading();
                        }

                        if (binding != null && binding.downMyTemplate != null) {
                            binding.downMyTemplate.setVisibility(View.GONE);
                        }

                        if (binding != null && binding.nativeContainer != null) {
                            binding.nativeContainer.setVisibility(View.VISIBLE);
                        }

                        // Empty holder shared with the native ad listener, together with adChoice,
                        // so the listener can keep state across its calls.
                        Ref.ObjectRef templateHolder = new Ref.ObjectRef<>();

                        // Asks for custom mute-this-ad support and uses HomeAdListener for load
                        // events.
                        AdLoader nativeAdLoader = new AdLoader.Builder(requireContext(), adUnit)
                                .forNativeAd(new NativeAdListener(templateHolder, adChoice))
                                .withAdListener(new HomeAdListener())
                                .withNativeAdOptions(
                                        new NativeAdOptions.Builder()
                                                .setRequestCustomMuteThisAd(true)
                                                .setAdChoicesPlacement(adChoice.element)
                                                .build()
                                )
                                .build();
                        nativeAdLoader.loadAd(new AdRequest.Builder().build());
                    } else {
                        String location = null;
                        if (config != null && config.nativeSettings != null && config.nativeSettings.getLocation() != null) {
                            // Lowercased, so "Down" or "DOWN" match too; a missing or any other
                            // location falls to the upper template.
                            location = config.nativeSettings.getLocation().toLowerCase();
                        }

                        TemplateView showTemplate;

                        if (Objects.equals(location, "down")) {
                            showTemplate = binding != null ? binding.downMyTemplate : null;
                            if (binding != null && binding.downMyTemplate != null) {
                                binding.downMyTemplate.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showTemplate = binding != null ? binding.upMyTemplate : null;
                            if (binding != null && binding.upMyTemplate != null) {
                                binding.upMyTemplate.setVisibility(View.VISIBLE);
                            }
                        }

                        // The template is null only when binding is null, in which case the cached
                        // ad is not shown.
                        if (showTemplate != null) {
                            showTemplate.setNativeAd(nativeAd);
                        }
                    }
                }
            }

        } else {
            // With native ads off the whole container is hidden, templates included.
            View container = binding != null ? binding.nativeContainer : null;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }

        // Preloads an interstitial only while the primary slot is empty and interstitials are not
        // disabled, with the same config checks as the dismiss callback.
        if (InterstitialAdManager.shownAd == null && !SplashActivity.interstitialDisabled) {
            if (BatteryApplication.remoteConfig != null &&
                    BatteryApplication.remoteConfig.interstitialSettings != null &&
                    BatteryApplication.remoteConfig.interstitialSettings.getValue()) {

                String interstitialKey = BatteryApplication.remoteConfig.interstitialSettings.getKey();
                if (interstitialKey != null) {
                    new InterstitialAdManager(requireContext()).loadAd(interstitialKey);
                }
            }
        }

        // Any gender other than the empty string, null included, enters this block; only "male"
        // and "female" change the icon.
        if (!Objects.equals(prefs != null ? prefs.getString("usergender") : null, "")) {
            String gender = prefs != null ? prefs.getString("usergender") : null;
            if (Objects.equals(gender, "male")) {
                ImageView profileImage = binding != null ? binding.editprofileBtn : null;
                if (profileImage != null) {
                    profileImage.setImageResource(R.drawable.ic_maleprofilepic);
                }
            } else if (Objects.equals(gender, "female")) {
                ImageView profileImage = binding != null ? binding.editprofileBtn : null;
                if (profileImage != null) {
                    profileImage.setImageResource(R.drawable.ic_femalepic);
                }
            }

            // The greeting is built by concatenation, so username "abc" gives "Hi , abc" and a
            // null username gives "Hi , null".
            TextView titleText = binding != null ? binding.greetingText : null;
            if (titleText != null) {
                String username = prefs != null ? prefs.getString("username") : null;
                titleText.setText("Hi , " + username);
            }
        }
    }

    /**
     * Unregisters the receiver registered in onCreateView before the fragment is destroyed.
     */
    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and requireActivity throws IllegalStateException when detached; both are
        // RuntimeExceptions, so they are logged and destruction goes on.
        try {
            requireActivity().unregisterReceiver(networkChangeReceiver);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // super.onDestroy runs after the cleanup even when unregistering fails.
        super.onDestroy();
    }

    /**
     * Entry point for the primary interstitial path before navigating.
     */
    public final void showInterstitialAd() {
        showInterstitialAndNavigate();
    }

    /**
     * Entry point for the secondary ad slot path.
     */
    public final void openBackupMethod() {
        showBackupInterstitialAndNavigate();
    }

    /**
     * Navigates to the current target with no ad shown.
     */
    public final void performPendingAction() {
        navigateByTarget();
    }

    /**
     * Shows the same network prompt as handleNoConnection.
     */
    public final void showNoInternetDialog() {
        showPromptDialog();
    }

    public final void handleNoConnection() {
        showPromptDialog();
    }
}
