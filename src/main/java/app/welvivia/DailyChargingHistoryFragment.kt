/*
 * Shows one day's charging sessions from the view model's daily statistics flow as a one-column
 * list, above a summary of session count, total charging minutes and total overcharge minutes.
 * onCreateView wires the list, starts collecting the flow in the view's lifecycle scope and makes
 * the summary button toggle the panel. Each emission refreshes the summary text and the adapter
 * together. Charging minutes come from sumMinutes, which parses each session's start and end as
 * ISO offset date-times.
 */
package app.welvivia

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChargingHistoryAdapter
import app.binding.FragmentDailyChargingHistoryBinding
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class DailyChargingHistoryFragment : Fragment() {
    var adapter: ChargingHistoryAdapter? = null
    /**
     * Inflated with no parent on first access and kept for the fragment's life, so every
     * onCreateView returns this same root view.
     */
    val binding: FragmentDailyChargingHistoryBinding by lazy {

        val view = layoutInflater.inflate(R.layout.fragment_daily_charging_history, null, false)
        FragmentDailyChargingHistoryBinding.bind(view)
    }

    private val viewModel: ChargingSessionViewModel by viewModel()


    /**
     * The java.time types reached through sumMinutes are only in the platform from API 26 (O).
     */
    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {

        val slideUpAnimation =
            android.view.animation.AnimationUtils.loadAnimation(
                requireContext().applicationContext,
                R.anim.slide_up
            )
        val slideDownAnimation =
            android.view.animation.AnimationUtils.loadAnimation(
                requireContext().applicationContext,
                R.anim.slide_down
            )
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        adapter = ChargingHistoryAdapter()
        recyclerView.adapter = adapter

        // Collection stops when the view is destroyed, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.chargingStatisticsdaily.collect {

                try {
                    // An empty list shows no sessions
                    val firstItem = it?.let { list -> if (list.isEmpty()) "" else list[0].startTime }

                    if (firstItem != null) {
                        val newData = it
                        binding.chargecountText.text = newData.size.toString()
                        binding.chargedurationtText.text = "${sumMinutes(newData)}Min"
                        binding.overchargeDuration.text = "${newData.sumOf { it.overchargeDuration }}Min"
                        adapter?.updateData(requireContext(), it)
                        adapter?.notifyDataSetChanged() // Update the adapter with the new list
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

        }

        binding.summaryBtn.setOnClickListener {
            // Toggle the summary panel with a slide animation
            if (binding.summaryLayout.visibility == View.VISIBLE) {
                binding.summaryLayout.startAnimation(slideUpAnimation)
                binding.summaryLayout.visibility = View.GONE
            } else {
                // The panel is made visible before the slide starts so the animation can be seen.
                binding.summaryLayout.visibility = View.VISIBLE
                binding.summaryLayout.startAnimation(slideDownAnimation)
            }
        }


        return binding.root
    }

    /**
     * Each session adds its whole minutes, so 10:00+01:00 to 10:45:30+01:00 adds 45. A session
     * whose times fail to parse adds 0, and an end before its start adds a negative amount.
     */
    private fun sumMinutes(sessions: List<BatteryChargingSession>): Long {
        return sessions.sumOf { session ->

            val startStr = session.startTime.toString()
            val endStr = session.endTime.toString()
            try {


                val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                val startDateTime: OffsetDateTime = OffsetDateTime.parse(startStr, formatter)
                val endDateTime: OffsetDateTime = OffsetDateTime.parse(endStr, formatter)

                // Calculate the duration between the two date-times
                val duration: Duration = Duration.between(startDateTime, endDateTime)
                duration.toMinutes()
            } catch (e: Exception) {
                0L
            }

        }
    }

    companion object {
        const val ZERO = 0
    }
}
