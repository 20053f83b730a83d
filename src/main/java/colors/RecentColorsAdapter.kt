/*
 * Each list item is one ImageView swatch painted with a colour string from the list. Its tag holds
 * the item's position, and taps go to a ClickHandler given this adapter.
 */
package colors

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.animation.ClickHandler
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.github.dhaval2404.colorpicker.listener.ColorListener

/** The colour picker's recently used colours; a tap picks that colour again. */
class RecentColorsAdapter(
    val colors: List<String>,
    val defaultColor: String,
    val colorListener: ColorListener?
) : RecyclerView.Adapter<RecentColorsAdapter.ColorViewHolder>() {

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_recentcolor, parent, false)
        // The root of the rv_recentcolor layout must itself be an ImageView, or this cast fails.
        return ColorViewHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names; any other string
        // throws IllegalArgumentException during binding.
        holder.swatch.setBackgroundColor(Color.parseColor(colors[position]))
        // Storing the position in the tag lets a click, which receives only the view, be traced
        // back to colors[position].
        holder.swatch.tag = position
        holder.swatch.setOnClickListener(ClickHandler(this, 7))
    }

    class ColorViewHolder(val swatch: ImageView) : RecyclerView.ViewHolder(swatch)
}
