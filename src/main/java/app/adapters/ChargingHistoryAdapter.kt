/*
 * Binds each session to a row showing its date, clock range, charge range, duration and overcharge
 * minutes. updateData swaps the list and context and clears the per-position date cache, so a new
 * list never reuses dates formatted for the old one.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SessionChangeListener
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The charging sessions of the history tabs, one row per session. */
class ChargingHistoryAdapter : RecyclerView.Adapter<ChargingHistoryAdapter.SessionViewHolder>() {
    var context: Context? = null
    var sessions: List<BatteryChargingSession>? = null
    var listener: SessionChangeListener? = null

    // Formatted date of each row, by position
    val itemCache = HashMap<Int, String>()

    fun updateData(context: Context, sessions: List<BatteryChargingSession>) {
        this.context = context
        this.sessions = sessions
        itemCache.clear()
    }

    override fun getItemCount(): Int = sessions?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_charginghistory, parent, false)
        return SessionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        // With no list set, the row is left as it was.
        val session = sessions?.get(position) ?: return
        val start = session.startTime
        val end = session.endTime
        // The date is formatted once per position and reused on every rebind. A session with no
        // start time caches an empty string.
        val date = itemCache.getOrPut(position) {
            start?.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH)) ?: ""
        }
        val time = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
        holder.dateText.text = date
        // A missing start or end prints as an empty side of the range; a session with only an end
        // time shows a leading " - ".
        holder.timeText.text = "${start?.format(time) ?: ""} - ${end?.format(time) ?: ""}"
        // toInt truncates, so 45.9 shows as 45, and a null percentage shows as 0.
        holder.chargeText.text = "${session.initialChargePercentage?.toInt() ?: 0}% - ${session.finalChargePercentage?.toInt() ?: 0}%"
        // toMinutes drops partial minutes, so a 90-second session shows 1Min. The text is empty
        // unless both times exist.
        holder.durationText.text =
            if (start != null && end != null) "${Duration.between(start, end).toMinutes()}Min" else ""
        holder.overchargeText.text = "${session.overchargeDuration}Min"
    }

    class SessionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.sessionDateText)
        val timeText: TextView = view.findViewById(R.id.sessionTimeText)
        val chargeText: TextView = view.findViewById(R.id.sessionChargeText)
        val durationText: TextView = view.findViewById(R.id.sessionDurationText)
        val overchargeText: TextView = view.findViewById(R.id.sessionOverchargeText)
    }
}
