/*
 * Feeds a RecyclerView of Lottie animations and inserts a native ad row at every interval-th
 * position when ads are enabled. Content rows loop the animation for their drawable and route taps
 * through AdapterClickListener. Ad rows show a fallback animation card when offline, or a native
 * ad otherwise. One native ad is shared across the adapter: isAdLoading keeps a single request in
 * flight, AdLoadedListener stores the result in nativeAd, and AdStateListener clears it on failure
 * or, with refreshOnImpression, after an impression. updateData supplies the list, context,
 * listener and ad settings.
 */
package app.animation;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.card.MaterialCardView;

import app.billing.AppHelpers;
import app.config.RemoteConfig;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import wallpapers.Photo;
import wallpapers.PhotoDetails;

import java.util.ArrayList;
import java.util.List;

public final class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rotating index into HomeFragment's animation and wallpaper lists for the ad row fallback; it
     * is advanced on each ad bind and wraps after 6, so indexes 0 to 6 are read.
     */
    public int adIndex;
    public boolean adsEnabled = true;

    public Context context;
    public OnItemClickListener clickListener;

    /**
     * Lottie resource ids, one per content row; starts empty, so getItemCount is 0 + 0 / (interval
     * - 1) = 0 before updateData.
     */
    public List<Integer> drawables = CollectionsKt.emptyList();
    /**
     * Tap gate: AdapterClickListener clears it on an accepted tap and ignores taps while it is
     * false.
     */
    public boolean clickable = true;
    /**
     * Ad spacing: with ads on, every position p where (p + 1) % interval == 0 is an ad row.
     */
    public int interval = 5;
    /**
     * True while a native ad request is in flight. It is set in onBindViewHolder and cleared by
     * AdStateListener on failure, or on impression when refreshOnImpression is set.
     */
    public boolean isAdLoading;

    /**
     * Last loaded native ad, shared by every ad row; null lets the next ad bind start a request.
     */
    public NativeAd nativeAd;
    public boolean refreshOnImpression = true;

    @Override
    public final int getItemCount() {
        if (this.adsEnabled) {
            // Adds one ad row per interval - 1 content items: 10 drawables with interval 5 give 10
            // + 10 / 4 = 12 rows, with ads at positions 4 and 9.
            return this.drawables.size() + (this.drawables.size() / (this.interval - 1));
        }
        return this.drawables.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Layout resource ids double as view type keys; with interval 5, positions 4, 9, 14 and so
        // on are ads.
        return (position + 1) % this.interval == 0 && this.adsEnabled ? R.layout.small_template_view_bottom : R.layout.rv_animationsitem;
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AnimationViewHolder) {
            // Maps the adapter position back to a drawable index by removing the ad rows before
            // it: with interval 5, position 6 becomes 6 - 1 = 5 and position 11 becomes 11 - 2 =
            // 9.
            position -= position / this.interval;
            ((AnimationViewHolder) viewHolder).animationView.setOnClickListener(new AdapterClickListener(this, position, 0));
            if (this.context != null) {
                AppHelpers.loopLottieAnimation(((AnimationViewHolder) viewHolder).animationView, this.context, this.drawables.get(position));
            }
        } else if (this.adsEnabled) {
            // An ad row is filled only when remote config supplies an ad unit key for the
            // animation list; otherwise only the click handler below is attached.
            RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
            if (remoteConfig != null) {
                RemoteDetailSettings remoteDetailSettings = remoteConfig.animationRecyclerNative;
                if (remoteDetailSettings != null) {
                    String key = remoteDetailSettings.getKey();
                    if (key != null) {
                        // adIndex is incremented before use, so successive ad binds read indexes 1
                        // through 6. The next bind takes the else branch, resets to 0 and reads
                        // index 0.
                        if (adIndex < 6) {
                            adIndex++;
                            if (HomeFragment.rawAnimationIds != null) {
                                ((AdViewHolder) viewHolder).adAnimation.setAnimation(HomeFragment.rawAnimationIds.get(adIndex));
                            }
                            // The wallpaper label is only logged; it does not affect the row.
                            List<Photo> list = HomeFragment.savedWallpapers;
                            String str = null;
                            Photo photo = list == null ? null : list.get(adIndex);
                            PhotoDetails metadata = photo == null ? null : photo.getSources();
                            if (metadata != null) {
                                str = metadata.getLabel();
                            }
                            Log.d("AnimationAdapter", String.valueOf(str));
                        } else {
                            adIndex = 0;
                            if (HomeFragment.rawAnimationIds != null) {
                                ((AdViewHolder) viewHolder).adAnimation.setAnimation(HomeFragment.rawAnimationIds.get(0));
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Else part : ");
                            List<Photo> list = HomeFragment.savedWallpapers;
                            String str = null;
                            Photo photo = list == null ? null : list.get(adIndex);
                            PhotoDetails metadata = photo == null ? null : photo.getSources();
                            if (metadata != null) {
                                str = metadata.getLabel();
                            }
                            stringBuilder.append(str);
                            Log.d("AnimationAdapter", stringBuilder.toString());
                        }
                        // Offline: hide the template and show the fallback card with its animation
                        // instead of requesting an ad.
                        if ((!AppHelpers.isNetworkAvailable(this.context) ? 1 : 0) != 0) {
                            ((AdViewHolder) viewHolder).templateView.setVisibility(View.GONE);
                            ((AdViewHolder) viewHolder).imageCard.setVisibility(View.VISIBLE);
                            ((AdViewHolder) viewHolder).adAnimation.setVisibility(View.VISIBLE);
                        } else {
                            // A request starts only when none is in flight and none is cached.
                            // While a load is in flight, later ad binds match neither branch and
                            // keep their current visibility.
                            if (!this.isAdLoading && this.nativeAd == null) {
                                // Set before the loader is built, so another ad row bound in the
                                // meantime does not start a second request.
                                this.isAdLoading = true;
                                ((AdViewHolder) viewHolder).skeletonLayout.setVisibility(View.VISIBLE);
                                ((AdViewHolder) viewHolder).skeletonLayout.startLoading();
                                ((AdViewHolder) viewHolder).templateView.setVisibility(View.GONE);
                                ((AdViewHolder) viewHolder).nativeContainer.setVisibility(View.VISIBLE);
                                ((AdViewHolder) viewHolder).imageCard.setVisibility(View.GONE);
                                ((AdViewHolder) viewHolder).adAnimation.setVisibility(View.GONE);
                                // Filled by AdLoadedListener with this holder's template view when
                                // the ad arrives.
                                Ref.ObjectRef<TemplateView> templateHolder = new Ref.ObjectRef<>();
                                AdLoader adLoader = null;
                                // Without a context, no loader is built and no request is sent.
                                if (this.context != null) {
                                    AdLoadedListener loadedListener = new AdLoadedListener(
                                            this,
                                            templateHolder,
                                            (AnimationAdapter.AdViewHolder) viewHolder
                                    );
                                    // Loaded ads go to AdLoadedListener and lifecycle events go to
                                    // AdStateListener, both bound to this holder. The options
                                    // request custom mute-this-ad and set the AdChoices placement.
                                    adLoader = new AdLoader.Builder(
                                            this.context,
                                            key
                                    ).forNativeAd(loadedListener)
                                            .withAdListener(new AdStateListener(this, (AdViewHolder) viewHolder))
                                            .withNativeAdOptions(
                                                    new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                                                            .setAdChoicesPlacement(1)
                                                            .build()
                                            ).build();
                                }
                                if (adLoader != null) {
                                    adLoader.loadAd(new AdRequest.Builder().build());
                                }
                            } else if (this.nativeAd != null) {
                                ((AdViewHolder) viewHolder).templateView.setVisibility(View.GONE);
                                ((AdViewHolder) viewHolder).skeletonLayout.setVisibility(View.VISIBLE);
                                ((AdViewHolder) viewHolder).skeletonLayout.startLoading();
                                // Reuses the cached ad: the skeleton is started and stopped in the
                                // same pass, leaving the template visible with the shared ad.
                                TemplateView templateView = ((AdViewHolder) viewHolder).templateView;
                                templateView.setStyles(new NativeTemplateStyle());
                                ((AdViewHolder) viewHolder).templateView.setNativeAd(this.nativeAd);
                                ((AdViewHolder) viewHolder).skeletonLayout.stopLoading();
                                ((AdViewHolder) viewHolder).skeletonLayout.setVisibility(View.GONE);
                                ((AdViewHolder) viewHolder).templateView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            ((LottieAnimationView) ((AdViewHolder) viewHolder).itemView.findViewById(R.id.animationadholder)).setOnClickListener(
                    new ClickHandler(this, 0)
            );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Log.d("Animationholderforads ", String.valueOf(HomeFragment.rawAnimationIds != null ? Integer.valueOf(HomeFragment.rawAnimationIds.size()) : null));
        View inflate;
        View view;
        // The view type is the layout id from getItemViewType, but ad rows inflate the
        // animation-specific ad layout rather than that id.
        if (viewType == R.layout.small_template_view_bottom) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.small_template_view_bottom_animation,
                    viewGroup,
                    false
            );
            view = inflate;
            return new AdViewHolder(view);
        }
        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_animationsitem, viewGroup, false);
        view = inflate;
        return new AnimationViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateData(ArrayList<Integer> drawables_list, Context context, OnItemClickListener animationClick, boolean adsEnabled, int interval, boolean refreshOnImpression) {
        // Replaces the list reference and settings. interval must be at least 2, since
        // getItemCount divides by interval - 1.
        this.drawables = drawables_list;
        this.context = context;
        this.clickListener = animationClick;
        this.adsEnabled = adsEnabled;
        this.interval = interval;
        this.refreshOnImpression = refreshOnImpression;
    }

    /**
     * Holds the single Lottie view of a content row.
     */
    public final class AnimationViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView animationView;

        public AnimationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.animationholder);
            animationView = (LottieAnimationView) findViewById;
        }
    }

    /**
     * Caches the ad row's skeleton placeholder, native container, template view, fallback card and
     * fallback animation; onBindViewHolder and both ad listeners switch their visibility.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView adAnimation;
        public final ConstraintLayout nativeContainer;
        public final TemplateView templateView;
        public final MaterialCardView imageCard;
        public final SkeletonRelativeLayout skeletonLayout;

        public AdViewHolder(View view) {
            super(view);
            this.skeletonLayout = (SkeletonRelativeLayout) view.findViewById(R.id.skeletonLayout);
            this.nativeContainer = (ConstraintLayout) view.findViewById(R.id.nativeContainer);
            this.templateView = (TemplateView) view.findViewById(R.id.down_my_template);
            this.imageCard = (MaterialCardView) view.findViewById(R.id.imgCard);
            this.adAnimation = (LottieAnimationView) view.findViewById(R.id.animationadholder);
        }
    }
}
