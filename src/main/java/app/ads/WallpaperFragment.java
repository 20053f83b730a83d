/*
 * Shows a two-column grid of wallpaper photos in slices of 20. The list comes either from
 * HomeFragment's preloaded static list or from a fetch through a Koin-built WallpapersViewModel
 * whose LiveData result is observed. The full list is kept in photos, and nextPage marks where the
 * next slice starts. An activity-scoped RewardedAdViewModel flag triggers loadPhotos, which posts
 * the next slice after a delay and wraps back to the start once the list runs out. Taps go through
 * onPhotoClick, which uses the shared ad click counters to either open WallpaperPreviewActivity
 * directly or show an ad loading dialog and post a delayed ad runnable.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.WallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.api.data.WallpaperDTO;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.wallpapers.model.WallpapersViewModel;

import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.binding.FragmentWallpapersBinding;
import counters.AdCounters;
import kotlin.collections.CollectionsKt;
import c4.PhotoClickListener;
import app.animation.WallpaperAdapter;
import app.interstitial.InterstitialAdManager;
import app.config.RemoteConfig;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import app.ads.DispatchRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.RewardedAdViewModel;
import wallpapers.Photo;

import java.util.List;
import java.util.Objects;

public final class WallpaperFragment extends Fragment implements DialogInterface.OnCancelListener, PhotoClickListener {
    /**
     * Filled and shown by showWaitingDialog while wallpapers load; cancelling it finishes the host
     * activity through onCancel.
     */
    public Dialog progressDialog;

    public WallpaperAdapter adapter;

    /**
     * Created in onCreateView; the scroll listener reads and writes its showcase flag.
     */
    public PreferenceStore tinyDB;

    /**
     * Full photo list from HomeFragment or the view model; the adapter is handed 20-item slices of
     * it.
     */
    public List<Photo> photos;

    /**
     * Start index of the next slice in photos, not a page number. It is set to 20 after the first
     * slice and moved to each requested end.
     */
    public int nextPage;

    /**
     * Created in onCreateView and used for delayed slice posts; onDestroy clears its pending
     * callbacks.
     */
    public Handler handler;

    /**
     * Lazy, so the binding is inflated once per fragment instance, and a later onCreateView reuses
     * the same views.
     */
    public final Lazy binding$delegate;

    public final String logTag;

    /**
     * Resolved against this fragment's own ViewModelStore, so the view model lives as long as the
     * fragment and not the activity.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Used only by showAdLoadingDialog before an interstitial; unlike progressDialog it cannot be
     * cancelled.
     */
    public Dialog waitingDialog;

    /**
     * True until the scroll listener first reaches the end of the grid; while true, each
     * onCreateView shows the loading dialog.
     */
    public boolean showLoadingDialog;

    public WallpaperFragment() {
        // Inflates the fragment layout and binds the recycler view on first access
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with a null parent and no attach, so onCreateView can return the root
                // itself.
                View view = WallpaperFragment.this.getLayoutInflater().inflate(R.layout.fragment_wallpapers, (ViewGroup) null, false);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                // Fails at once with the missing id's resource name if the layout lacks the
                // recycler view, instead of failing later on a null.
                if (recyclerView == null) {
                    String resourceName = view.getResources().getResourceName(R.id.recyclerView);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new FragmentWallpapersBinding((ConstraintLayout) view, recyclerView);
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        // The same owner producer feeds both the store producer and the Koin factory producer, so
        // store and factory refer to this fragment.
        OwnerProducer ownerProducer = new OwnerProducer(this);
        Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(this);
        Function0 factoryProducer = new ViewModelFactoryProducer(ownerProducer, qualifier);
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WallpapersViewModel.class),
                new ViewModelStoreProducer(ownerProducer), factoryProducer);
        this.showLoadingDialog = true;
        this.logTag = "_wallpaperfragment";
    }

    public static final int initialIndex = 0;

    /**
     * The first call runs the setup, and it must precede the other methods: it creates the
     * dialogs, preference store and handler that loadPhotos, onDestroy and the dialog helpers rely
     * on.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        progressDialog = new Dialog(requireContext());
        waitingDialog = new Dialog(requireContext());
        tinyDB = new PreferenceStore(requireContext());
        handler = new Handler();
        if (showLoadingDialog) showWaitingDialog();

        AppHelpers.logSelectItem(requireContext(), "WallpaperFragment_Oncreate");

        Context context = requireContext();
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        this.getBinding().recyclerView.setLayoutManager(manager);

        adapter = new WallpaperAdapter();
        this.getBinding().recyclerView.setAdapter(adapter);

        List<Photo> homeWallpapers = HomeFragment.wallpapers;
        // A non-empty preloaded list skips the network fetch; a null or empty one falls through to
        // fetchWallpaper.
        if (homeWallpapers != null && !(homeWallpapers.isEmpty())) {
            // Use preloaded data from HomeFragment
            photos = HomeFragment.wallpapers;
            // Only the first 20 photos are shown. For example, with 50 preloaded, photos 0 to 19
            // go to the adapter and nextPage becomes 20.
            List<Photo> photoslist = photos != null ? CollectionsKt.take((Iterable) photos, 20) : null;
            nextPage = 20;
            if (photoslist != null) {

                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings detailSettings;
                // Ads are enabled in the adapter only when remote config is present, its
                // interstitial setting exists and is on, and interstitials were not disabled at
                // splash; any missing piece selects the no-ad call.
                if (remoteConfig != null && (detailSettings = remoteConfig.interstitialSettings) != null && detailSettings.getValue() && !SplashActivity.interstitialDisabled) {
                    if (adapter != null) {
                        adapter.setWallpapers(photoslist, requireContext(), this, true, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                    }
                } else {
                    if (adapter != null) {
                        adapter.setWallpapers(photoslist, requireContext(), this, false, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // No fetch is pending on this path, so the dialog opened by showWaitingDialog is
            // closed right away.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else {
            Log.d(logTag, "Wallpaper called");
            WallpapersViewModel viewModelInstance = (WallpapersViewModel) viewModel$delegate.getValue();
            // The result arrives through the wallpaper LiveData observer registered below, not as
            // a return value.
            viewModelInstance.fetchWallpaper();
        }

        // Shows the first page of fetched wallpapers
        final class OnWallpapersLoaded extends Lambda implements Function1 {
            OnWallpapersLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                WallpaperFragment fragment = WallpaperFragment.this;
                List<Photo> loadedPhotos = ((WallpaperDTO) value).getPhotos();
                // Replaces the whole list and restarts paging at 20, as the preloaded path does. A
                // null photo list leaves the adapter untouched but still refreshes and dismisses
                // the dialog.
                fragment.photos = loadedPhotos;
                List<Photo> photosList = loadedPhotos != null ? CollectionsKt.take((Iterable) loadedPhotos, 20) : null;
                fragment.nextPage = 20;
                if (photosList != null) {
                    RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                    RemoteDetailSettings detailSettings;
                    if (remoteConfig != null && (detailSettings = remoteConfig.interstitialSettings) != null && detailSettings.getValue() && !SplashActivity.interstitialDisabled) {
                        if (fragment.adapter != null) {
                            fragment.adapter.setWallpapers(photosList, fragment.requireContext(), fragment, true, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                        }
                    } else {
                        if (fragment.adapter != null) {
                            fragment.adapter.setWallpapers(photosList, fragment.requireContext(), fragment, false, BatteryApplication.wallpaperAdInterval, BatteryApplication.wallpaperAdsLoadSeparately);
                        }
                    }
                }
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
        }

        // Loads the next page when more wallpapers are requested
        final class OnLoadMoreRequested extends Lambda implements Function1 {
            OnLoadMoreRequested() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Boolean requested = (Boolean) value;
                // Only a true value loads more; false is ignored.
                if (requested) {
                    WallpaperFragment fragment = WallpaperFragment.this;
                    fragment.showWaitingDialog();
                    // For example, after the first slice nextPage is 20, so this requests photos
                    // 20 to 40.
                    int start = fragment.nextPage;
                    fragment.loadPhotos(start, start + 20);
                }
                return Unit.INSTANCE;
            }
        }

        ((WallpapersViewModel) viewModel$delegate.getValue()).getWallpaperdata().observe(
                this.getViewLifecycleOwner(),
                new ObserverWrapper(new OnWallpapersLoaded()
                )
        );
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The provider is keyed on the activity, so this flag is shared with any other screen of
        // the same activity that reads RewardedAdViewModel.
        final LiveData<Boolean> liveData = new ViewModelProvider(activity).get(RewardedAdViewModel.class).liveData;
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again on the next onCreateView.
        liveData.observe(
                this.getViewLifecycleOwner(),
                new ObserverWrapper(new OnLoadMoreRequested()
                )
        );
        // The binding outlives the view, so without clearing, each onCreateView would stack one
        // more scroll listener on the same recycler view.
        this.getBinding().recyclerView.clearOnScrollListeners();
        this.getBinding().recyclerView.addOnScrollListener(new WallpaperScrollListener(manager, this));
        return this.getBinding().root;
    }

    /**
     * Schedules photos start to end for delivery after 1500 ms and moves nextPage to end. If the
     * list is shorter than end, it wraps: nextPage resets to 0 and the first min(20, size) photos
     * are requested instead. For example, with 45 photos and nextPage 40, the request for 40 to 60
     * fails the size check and recurses with 0 to 20, which posts photos 0 to 19 and sets nextPage
     * to 20. With no photos it recurses with 0 to 0 and posts an empty list.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadPhotos(int start, int end) {
        int photoCount = photos != null ? photos.size() : 0;
        if (photoCount < end) {
            nextPage = 0;
            this.loadPhotos(0, Math.min(20, photoCount));
            return;
        }

        // subList is a view backed by photos, so replacing photos later does not change a slice
        // already taken.
        List newList = photos != null ? photos.subList(start, end) : null;
        if (newList == null) {
            newList = CollectionsKt.emptyList();
        }

        // The handler is null only if onCreateView never ran, and then this throws as an
        // uninitialized property.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        } else {
            // nextPage advances when the post is queued, not when the slice is delivered.
            handler.postDelayed(new DispatchRunnable(0, this, newList), (long) 1500);
            nextPage = end;
        }
    }

    public final FragmentWallpapersBinding getBinding() {
        return (FragmentWallpapersBinding) this.binding$delegate.getValue();
    }

    /**
     * Inflates the waiting layout, checks that its progress bar and text view exist, and shows it
     * in progressDialog, not waitingDialog, over a transparent window background. Outside taps do
     * not dismiss it, but back still cancels it, which routes to onCancel. A missing view throws a
     * NullPointerException naming its resource id.
     */
    public final void showWaitingDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.waitingdialogwallpaper, (ViewGroup) null, false);
        String resourceName;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView46);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                if (progressDialog != null && progressDialog.getWindow() != null) {
                    Window window = progressDialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                if (progressDialog != null) {
                    progressDialog.setContentView(layout);
                }

                if (progressDialog != null) {
                    progressDialog.setCanceledOnTouchOutside(false);
                }

                if (progressDialog != null) {
                    progressDialog.setOnCancelListener(this);
                }

                if (progressDialog != null) {
                    progressDialog.show();
                }

                return;
            }

            resourceName = view.getResources().getResourceName(R.id.textView46);
        } else {
            resourceName = view.getResources().getResourceName(R.id.progressBar);
        }

        String message = "Missing required view with ID: ";
        NullPointerException exception = new NullPointerException(message.concat(resourceName));
        throw exception;
    }

    /**
     * Opens the preview or routes the tap through an ad, using two counters chosen by whether
     * MainActivity marked the interstitial as skipped. A tap that goes to an ad shows the ad
     * loading dialog and posts a runnable with the same five photo values 1000 ms later. It does
     * not raise the counter or open the preview itself.
     */
    @Override
    public final void onPhotoClick(String largewallpaper, String large2x, String medium, String photographerName, String photourl) {
        Intrinsics.checkNotNullParameter(largewallpaper, "largewallpaper");
        Intrinsics.checkNotNullParameter(large2x, "large2x");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(photographerName, "photographerName");
        Intrinsics.checkNotNullParameter(photourl, "photourl");

        // Skipped branch: the gate is whether InterstitialAdManager.shownAd is present and how
        // interstitialClickCount compares with interstitialClickInterval.
        if (MainActivity.interstitialSkipped) {
            boolean adAvailable;
            if (InterstitialAdManager.shownAd != null) {
                adAvailable = true;
            } else {
                adAvailable = false;
            }

            // Example with an interval of 3: clicks at counts 0, 1 and 2 open the preview and
            // raise the count to 3. The next click with an ad present takes this path and leaves
            // the count at 3.
            if (adAvailable && AdCounters.interstitialClickCount >= BatteryApplication.interstitialClickInterval) {
                this.showAdLoadingDialog();
                Handler delayHandler = new Handler();

                delayHandler.postDelayed(new WallpaperDetailAltAdRunnable(this, largewallpaper, large2x, medium, photographerName, photourl), (long) 1000);
                return;
            }

            this.openPreview(largewallpaper, large2x, medium, photographerName, photourl);
            AdCounters.interstitialClickCount++;
        } else if (InterstitialAdManager.pendingAd == null) {
            AdCounters.firstInterstitialClickCount++;
            openPreview(largewallpaper, large2x, medium, photographerName, photourl);
        } else if (AdCounters.firstInterstitialClickCount >= BatteryApplication.firstInterstitialClicks) {
            this.showAdLoadingDialog();
            Handler delayHandler = new Handler();
            delayHandler.postDelayed(new WallpaperDetailAdRunnable(this, largewallpaper, large2x, medium, photographerName, photourl), 1000L);
        } else {
            AdCounters.firstInterstitialClickCount++;
            openPreview(largewallpaper, large2x, medium, photographerName, photourl);
        }
    }

    /**
     * Requires onCreateView to have created waitingDialog, and requireNonNull throws if it has no
     * window. setCancelable(false) blocks back and outside taps, so the dialog stays until code
     * dismisses it.
     */
    public final void showAdLoadingDialog() {
        Window window = waitingDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        waitingDialog.setContentView(R.layout.ad_loading_dialog);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }


    /**
     * Hands the photo data to WallpaperPreviewActivity through its static fields, which are all
     * set before startActivity. downloadStarted is reset to false for each new preview.
     */
    public final void openPreview(String largeUrl, String fallbackUrl, String placement, String photographer, String link) {
        WallpaperPreviewActivity.photographerName = photographer;
        WallpaperPreviewActivity.pexelsLink = link;
        WallpaperPreviewActivity.wallpaperUrl = largeUrl;
        WallpaperPreviewActivity.fallbackImageUrl = fallbackUrl;
        WallpaperPreviewActivity.adPlacement = placement;
        WallpaperPreviewActivity.downloadStarted = false;
        startActivity(new Intent(requireActivity(), WallpaperPreviewActivity.class));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.isAdded()) {
            requireActivity().finish();
        }
    }

    /**
     * Removes every queued callback on this handler, so delayed slice deliveries do not run after
     * destroy. The separate handlers created in onPhotoClick are not cleared here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            handler.removeCallbacksAndMessages(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getBinding().recyclerView.scrollToPosition(initialIndex);
    }

}
