/*
 * A RecyclerView adapter that shows a list of GIF paths or URLs as animated thumbnails loaded with
 * Glide. setItems replaces the list and context together. Each bind attaches an
 * AdapterClickListener that carries the item's position.
 */
package utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import java.util.List;

import app.animation.AdapterClickListener;
import kotlin.collections.CollectionsKt;

// The user's own GIF animations; a tap opens the animation preview
public final class MyAnimationsAdapter extends RecyclerView.Adapter<MyAnimationsAdapter.GifViewHolder> {
    public Context context;
    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called.
     */
    public List<String> animations = CollectionsKt.emptyList();

    public final void setItems(Context context, List<String> animations) {
        this.context = context;
        this.animations = animations;
    }

    @Override
    public final int getItemCount() {
        return this.animations.size();
    }

    @Override
    public final GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_myanimation, parent, false);
        return new GifViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(GifViewHolder holder, int position) {
        // asGif makes Glide decode the item as an animated GIF. The request is tied to the item
        // view's context, not to the stored context.
        Glide.with(holder.itemView.getContext()).asGif().load(this.animations.get(position)).into(holder.gifImage);
        // A new listener is created on every bind; it captures the position at bind time, and kind
        // 1 selects its action.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 1));
    }

    public static final class GifViewHolder extends RecyclerView.ViewHolder {
        public final ImageView gifImage;

        public GifViewHolder(View view) {
            super(view);
            // The image view is found once per holder, so rebinds reuse it without another lookup.
            this.gifImage = view.findViewById(R.id.gifImage);
        }
    }
}
