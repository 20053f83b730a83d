/*
 * RecyclerView adapter for a language list. Each row shows a flag, a name and a check image, and
 * only the row at selectedIndex gets ic_checked. A click stores that row's position, passes its
 * country string and its position to the two optional callbacks, and then redraws every row so
 * that the old check clears.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;

import java.util.ArrayList;

import app.callbacks.CountryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The languages of the language picker; the selected row carries the check mark
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public ArrayList<CountryItem> countries = new ArrayList<>();
    public Activity activity;
    /**
     * -1 means no row shows the check until a row is clicked or a caller sets this field.
     */
    public int selectedIndex = -1;
    /**
     * Either callback may be left null; the click handler tests each one before invoking it.
     */
    public Function1<? super String, Unit> onItemSelected;
    public Function1<? super Integer, Unit> onPositionChanged;

    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder holder, int position) {
        CountryItem item = this.countries.get(position);
        holder.flagImage.setImageResource(item.drawableResId);
        holder.languageName.setText(item.country);
        holder.checkImage.setImageResource(position == this.selectedIndex ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        // The position is read from the holder at click time instead of using the bound position,
        // because after an insert, removal or move that bound value would point at the wrong row.
        holder.itemView.setOnClickListener(view -> {
            int clicked = holder.getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or its data is pending
            // layout; such a click is ignored.
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            this.selectedIndex = clicked;
            if (this.onItemSelected != null) {
                this.onItemSelected.invoke(this.countries.get(clicked).country);
            }
            if (this.onPositionChanged != null) {
                this.onPositionChanged.invoke(clicked);
            }
            // A full refresh rebinds both the old and the new row. For example, selecting 2 after
            // 0 redraws row 0 unchecked and row 2 checked.
            notifyDataSetChanged();
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView languageName;
        public final ImageView checkImage;

        public LanguageViewHolder(View view) {
            super(view);
            this.flagImage = view.findViewById(R.id.flagImage);
            this.languageName = view.findViewById(R.id.languageName);
            this.checkImage = view.findViewById(R.id.checkImage);
        }
    }
}
