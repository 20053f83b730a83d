/*
 * Maps each adapter position to either an ad row or a photo index, so getItemCount,
 * getItemViewType and onBindViewHolder must agree and change together. Photo rows load their
 * preview with Glide and pass a click to the listener, ignoring further clicks until canClick is
 * true again. All ad rows share one NativeAd, loaded the first time an ad row is bound. Ads count
 * only when adInterval is positive as well as enabled.
 */
package app.animation;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import app.billing.NoOpAction;
import app.billing.NoOpCallback;
import app.billing.ProgressHideListener;
import app.config.RemoteConfig;
import c4.PhotoClickListener;
import kotlin.collections.CollectionsKt;
import wallpapers.Photo;
import wallpapers.PhotoDetails;

// The Pexels wallpapers grid, with a native ad after every adInterval photos when ads are on
public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty so counts and bindings work before setWallpapers is called.
     */
    public List<Photo> photos = CollectionsKt.emptyList();
    public PhotoClickListener listener;
    public boolean adsEnabled;
    public int adInterval;
    public boolean canClick = true;
    /**
     * Loaded lazily by bindAd and then shown in every ad row.
     */
    public NativeAd nativeAd;

    public final void setWallpapers(List<Photo> photos, Context context, PhotoClickListener listener, boolean adsEnabled, int adInterval, boolean loadSeparately) {
        // The caller's list is kept as passed and used for all later counts and bindings.
        this.photos = photos;
        this.context = context;
        this.listener = listener;
        this.adsEnabled = adsEnabled;
        this.adInterval = adInterval;
    }

    private boolean showsAds() {
        // A zero or negative interval turns ads off. This also keeps the divisions below from
        // dividing by zero.
        return this.adsEnabled && this.adInterval > 0;
    }

    @Override
    public final int getItemCount() {
        // There is one ad row per full group of photos: 7 photos with interval 3 give 7 + 7 / 3 =
        // 9 rows.
        return showsAds() ? this.photos.size() + this.photos.size() / this.adInterval : this.photos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With interval 3, positions 3 and 7 are ads, because (3 + 1) % 4 and (7 + 1) % 4 are 0.
        // The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
        return showsAds() && (position + 1) % (this.adInterval + 1) == 0 ? R.layout.rv_wallpaper_ad : R.layout.rv_wallpaper;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return viewType == R.layout.rv_wallpaper_ad ? new AdViewHolder(view) : new WallpaperViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AdViewHolder) {
            bindAd((AdViewHolder) viewHolder);
            return;
        }
        WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
        // Subtracts the ad rows before this position: with interval 3, position 4 maps to photo 3
        // and position 8 to photo 6.
        Photo photo = this.photos.get(showsAds() ? position - position / (this.adInterval + 1) : position);
        PhotoDetails sources = photo.getSources();
        holder.progressBar.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext()).load(sources != null ? sources.getAdPlacement() : null)
                .listener(new ProgressHideListener(holder.progressBar, NoOpAction.INSTANCE, NoOpCallback.INSTANCE))
                .into(holder.imageView);
        holder.itemView.setOnClickListener(view -> {
            // A click is ignored while canClick is false, when there is no listener, or when the
            // photo has no sources.
            if (!this.canClick || this.listener == null || sources == null) {
                return;
            }
            this.canClick = false;
            this.listener.onPhotoClick(String.valueOf(sources.getWallpaperUrl()), String.valueOf(sources.getFallbackImageUrl()),
                    String.valueOf(sources.getAdPlacement()), String.valueOf(photo.getPhotographer()), String.valueOf(photo.getUrl()));
            // After the listener call, UiFlagRunnable with kind 1 is posted on a Handler for the
            // current thread's looper, to run one second later.
            new Handler().postDelayed(new androidx.room.UiFlagRunnable(this, 1), 1000L);
        });
    }

    private void bindAd(AdViewHolder holder) {
        // A cached ad is reused for every ad row. Until one has loaded, each bound ad row starts
        // its own load.
        if (this.nativeAd != null) {
            holder.templateView.setNativeAd(this.nativeAd);
            return;
        }
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings setting = remoteConfig != null ? remoteConfig.wallpaperRecyclerNative : null;
        // Without remote config, a wallpaperRecyclerNative setting, its key or a context, the ad
        // row stays empty.
        if (setting == null || setting.getKey() == null || this.context == null) {
            return;
        }
        new AdLoader.Builder(this.context, setting.getKey()).forNativeAd(ad -> {
            // The loaded ad is kept for later rows and shown in the holder that requested it.
            this.nativeAd = ad;
            holder.templateView.setNativeAd(ad);
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ProgressBar progressBar;

        public WallpaperViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.wallpaperImage);
            this.progressBar = view.findViewById(R.id.wallpaperProgress);
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final TemplateView templateView;

        public AdViewHolder(View view) {
            super(view);
            this.templateView = view.findViewById(R.id.wallpaperAdTemplate);
        }
    }
}
