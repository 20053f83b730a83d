/*
 * Shows the animation list as a two-column grid and turns each item click into either an immediate
 * preview or a delayed interstitial step. onCreateView builds the waiting dialog and the adapter,
 * and the adapter reports clicks back through onAnimationClicked to onItemClick. onItemClick reads
 * and bumps click counters kept in static fields on AdCounters, MainActivity and
 * InterstitialAdManager, so its choice depends on clicks made anywhere in the app. openPreview
 * passes the chosen id to AnimationPreviewActivity through static fields, and showWaitingDialog
 * needs onCreateView to have run first.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;

import app.animation.AnimationAdapter;
import app.animation.OnItemClickListener;
import app.binding.ListBinding;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.interstitial.InterstitialAdManager;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AnimationsFragment extends Fragment implements OnItemClickListener {
    public static final int NO_POSITION = 0;
    public AnimationAdapter adapter;
    /**
     * Created in onCreateView; until then it is null and showWaitingDialog throws.
     */
    public Dialog waitingDialog;
    /**
     * The first getValue inflates the layout, and every later call returns the same ListBinding,
     * so repeated onCreateView calls on one fragment instance reuse one view tree.
     */
    public final Lazy binding$delegate;

    // Handle item click event: open the preview directly, or show the loading dialog first when an ad is due
    @Override
    public final void onItemClick(int animationId) {
        // Before the first interstitial has been taken, clicks are counted against
        // firstInterstitialClicks; after that, against interstitialClickInterval. For example,
        // with firstInterstitialClicks of 2 and an ad waiting in pendingAd, the first two clicks
        // open the preview and raise the count from 0 to 2, and the third click fails the check
        // and shows the waiting dialog.
        if (!MainActivity.interstitialSkipped) {
            if (InterstitialAdManager.pendingAd == null || AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks) {
                AdCounters.firstInterstitialClickCount++;
                openPreview(animationId, "app");
            } else {
                // Set before the delayed step runs, so the next click follows the interval branch
                // below.
                MainActivity.interstitialSkipped = true;
                // The dialog stays up through the one-second delay before InterstitialAdRunnable
                // receives the id.
                showWaitingDialog();
                (new Handler()).postDelayed(new InterstitialAdRunnable(this, animationId), 1000L);
            }
        } else {
            // With nothing in shownAd the preview always opens directly. Otherwise, with an
            // interval of 3, counts of 0, 1 and 2 open the preview, and a count of 3 shows the
            // dialog; that path does not bump the count.
            if (InterstitialAdManager.shownAd == null || AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval) {
                this.openPreview(animationId, "app");
                AdCounters.interstitialClickCount++;
            } else {
                // Same one-second dialog delay, this time handing the id to
                // InterstitialAdShowRunnable.
                showWaitingDialog();
                (new Handler()).postDelayed(new InterstitialAdShowRunnable(this, animationId), 1000L);
            }
        }
    }

    @Override
    public final void onAnimationClicked(int animationId) {
        onItemClick(animationId);
    }

    // Open the preview screen for the selected item
    public final void openPreview(int animationId, String activitytype) {
        // A null source throws here, before any static field is changed.
        Intrinsics.checkNotNullParameter(activitytype, "activitytype");
        // The selection travels in static fields of AnimationPreviewActivity, not in intent
        // extras, so all three are written before the activity is started; isDownloaded is reset
        // to false on every open.
        AnimationPreviewActivity.isDownloaded = false;
        AnimationPreviewActivity.animationSource = activitytype;
        AnimationPreviewActivity.selectedAnimationId = animationId;
        this.startActivity(new Intent(this.requireActivity(), AnimationPreviewActivity.class));
    }

    // Inflate the layout for the fragment
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The dialog is tied to this fragment's context, which is why it is built here rather than
        // in the constructor.
        this.waitingDialog = new Dialog(requireContext());
        ListBinding binding = (ListBinding) this.binding$delegate.getValue();
        if (binding != null) {
            RecyclerView itemList = binding.itemList;
            if (itemList != null) {
                itemList.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
                itemList.setAdapter(this.adapter = new AnimationAdapter());
            }
        }
        boolean animationEnabled;
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings animationSetting;
        // Native ads in the list are on only when the remote config, its animationRecyclerNative
        // entry and that entry's value are all present and true; a missing config counts as off.
        if (remoteConfig != null && (animationSetting = remoteConfig.animationRecyclerNative) != null && animationSetting.getValue()) {
            animationEnabled = true;
        } else {
            animationEnabled = false;
        }

        // SplashActivity.interstitialDisabled also forces the off case. The two updateData calls
        // differ only in that boolean and pass the same raw ids, interval and separate-load flag.
        if (animationEnabled && !SplashActivity.interstitialDisabled) {
            AnimationAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.updateData(HomeFragment.animationRawIds, this.requireContext(), this, true, BatteryApplication.animationAdInterval, BatteryApplication.animationAdsLoadSeparately);
            }
        } else {
            AnimationAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.updateData(HomeFragment.animationRawIds, this.requireContext(), this, false, BatteryApplication.animationAdInterval, BatteryApplication.animationAdsLoadSeparately);
            }
        }

        RecyclerView.Adapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // Called after updateData so the grid redraws with the new data.
            listAdapter.notifyDataSetChanged();
        }

        return ((ListBinding) this.binding$delegate.getValue()).rootView;
    }


    // Lazy binding for ListBinding
    public AnimationsFragment() {
        // Inflation waits for the first getValue, which happens in onCreateView, so
        // getLayoutInflater is called after the fragment is attached rather than during
        // construction.
        Lazy lazyBinding = LazyKt.lazy(new Function0<ListBinding>() {

            @Override
            public ListBinding invoke() {
                // Inflated with no parent; the layout's root must be a ConstraintLayout for the
                // cast below to succeed.
                View view = getLayoutInflater().inflate(R.layout.fragment_animations, null, false);

                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (itemList == null) {
                    // A layout without the recyclerView id fails here with the resource name,
                    // rather than with a later null dereference.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
                }
                return new ListBinding((ConstraintLayout) view, itemList);
            }
        });
        this.binding$delegate = lazyBinding;
    }

    // Show waiting dialog with loading indicator
    public final void showWaitingDialog() {
        Dialog dialog = this.waitingDialog;
        if (dialog == null) {
            // Each step re-reads the field and throws if onCreateView has not yet created the
            // dialog.
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the ad_loading_dialog content visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog = this.waitingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }

        dialog.setContentView(R.layout.ad_loading_dialog);
        dialog = this.waitingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }

        // Not cancelable, so neither back nor an outside touch closes it; it has to be dismissed
        // from code.
        dialog.setCancelable(false);
        dialog = this.waitingDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waiting_dialog");
            throw null;
        }

        dialog.show();
    }
}
