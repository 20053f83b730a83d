/*
 * Shows per-app battery usage rows. Each AppUsageInfo item becomes a row with its icon, its name,
 * a progress bar and text for its usage percentage, and its usage minutes. Callers set items and
 * context directly; items starts as an empty list, so nothing shows until it is replaced.
 */
package app.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.collections.CollectionsKt;

import models.AppUsageInfo;

import java.util.List;

public final class BatteryUsageAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AppUsageInfo> items;

    public BatteryUsageAdapter() {
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Context context;
        // onCreateViewHolder only creates UsageViewHolder, so this cast holds for every row.
        UsageViewHolder holder = (UsageViewHolder) viewHolder;
        // Glide needs the context to load the icon; without a context the icon view is left
        // unchanged.
        if (this.context != null) {
            context = this.context;
            RequestManager requestManager = Glide.with(context);
            Drawable icon = this.items.get(position).icon;
            RequestBuilder requestBuilder = requestManager.load(icon);
            // The icon drawable is loaded with Glide's automatic disk cache strategy into the
            // row's image view.
            requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.appIcon);
        }
        holder.appName.setText(this.items.get(position).appName);
        // percentage is truncated to int for both the bar and the label: 37.8 gives bar progress
        // 37 and the text 37%.
        holder.progressBar.setProgress((int) this.items.get(position).percentage);
        holder.batteryPercentage.setText(new StringBuilder().append((int) this.items.get(position).percentage).append('%').toString());
        // Minutes get the suffix with no space between them: 15 becomes 15Min.
        holder.usageTime.setText(new StringBuilder().append(this.items.get(position).usageMinutes).append("Min").toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_batteryusage, parent, false);
        return new UsageViewHolder(view);
    }

    /**
     * Looks up the five row views once per inflated layout, so binding does no view searches.
     */
    public final class UsageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView appIcon;
        public final TextView appName;
        public final ProgressBar progressBar;
        public final TextView batteryPercentage;
        public final TextView usageTime;

        public UsageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.appIcon);
            this.appIcon = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.appName);
            this.appName = (TextView) findViewById;
            findViewById = view.findViewById(R.id.progressBar);
            this.progressBar = (ProgressBar) findViewById;
            findViewById = view.findViewById(R.id.batteryPercentageText);
            this.batteryPercentage = (TextView) findViewById;
            findViewById = view.findViewById(R.id.batteryusagetime);
            this.usageTime = (TextView) findViewById;
        }
    }
}
