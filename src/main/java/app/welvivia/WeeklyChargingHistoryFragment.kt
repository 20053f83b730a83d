/*
 * Displays one week of charging sessions in a single-column list, fed by the view model's weekly
 * flow. Each emission goes to a nested collector, which writes the summary texts (first session's
 * date, session count, total charging minutes and overcharge minutes). The collector then hands
 * the list to the adapter and also keeps a copy in the fragment, so the scroll listener can show
 * the date of the last visible row. Timestamps are turned into strings and parsed as ISO offset
 * date-times; a failed parse gives empty text or zero minutes.
 */
package app.welvivia

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.adapters.ChargingHistoryAdapter
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentWeeklyChargingHistoryBinding
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.listeners.SessionChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeeklyChargingHistoryFragment : Fragment(),
    SessionChangeListener {


    /**
     * Lazily inflated once and held by the fragment instance, so every call to onCreateView
     * returns the same root view.
     */
    private val binding by lazy {
        FragmentWeeklyChargingHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Null until the first emission; the scroll listener indexes this by adapter position, so it
     * must hold the same list the adapter shows.
     */
    private var sessions: List<BatteryChargingSession>? = null

    private val viewModel: ChargingSessionViewModel by viewModel()
    private var adapter: ChargingHistoryAdapter? = null
    private var layoutManager: GridLayoutManager? = null


    /**
     * Needs API 26 because formatDate, which this method calls, uses java.time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val slideUpAnimation =
            AnimationUtils.loadAnimation(requireContext().applicationContext, R.anim.slide_up)
        val slideDownAnimation =
            AnimationUtils.loadAnimation(requireContext().applicationContext, R.anim.slide_down)

        val recyclerView: RecyclerView = binding.recyclerView
        // A span count of 1 makes the grid behave as a plain vertical list.
        layoutManager = GridLayoutManager(requireContext(), 1)
        recyclerView.layoutManager = layoutManager
        adapter = ChargingHistoryAdapter()
        recyclerView.adapter = adapter

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chargingStatisticsweekly.collect(SessionListCollector(this@WeeklyChargingHistoryFragment))
        }

        binding.run {
            summaryBtn.setOnClickListener(SummaryClickListener(this@WeeklyChargingHistoryFragment, slideUpAnimation, slideDownAnimation))
        }

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no visible row this is NO_POSITION (-1), so getOrNull yields null, toString
                // gives "null", and formatDate returns an empty string.
                val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()

                // Show the date of the last visible session
                binding?.dateText?.text = if (lastVisibleItemPosition != null) {
                    formatDate(sessions?.getOrNull(lastVisibleItemPosition)?.startTime.toString())
                } else null
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        }

        // The binding outlives view recreation, so clearing first keeps a second onCreateView from
        // stacking duplicate scroll listeners.
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.addOnScrollListener(scrollListener)

        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun formatDate(isoDateString: String): String {

        // Produces an English full month name, an unpadded day and a four-digit year;
        // LocalDateTime.from keeps the parsed offset's wall-clock date rather than converting to
        // the device zone.
        return try {
            // Parse the ISO date string to an OffsetDateTime
            val dateTime = OffsetDateTime.parse(isoDateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            // Define the custom formatter
            val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH)

            // Format the date
            LocalDateTime.from(dateTime).format(formatter)
        } catch (e: DateTimeParseException) {
            "" // Return an empty string in case of a parsing error
        }
    }

    override fun onSessionChanged(table: String) {

    }

    /**
     * Generic over T, but each emitted value is cast to a session list.
     */
    private class SessionListCollector<T>(private val fragment: WeeklyChargingHistoryFragment) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            try {
                val list2 = value as List<BatteryChargingSession>?

                if (list2?.getOrNull(0)?.startTime != null || list2?.isEmpty() == true) {
                    // Updates run only when the first session has a start time or the list is
                    // empty; a null list is ignored. An empty list shows an empty date, "0"
                    // sessions and "0Min" for both durations.
                    fragment.apply {
                        binding?.dateText?.text = formatDate(list2?.getOrNull(DEFAULT_INDEX)?.startTime.toString())
                        binding.chargecountText.text = list2?.size.toString()
                        binding.chargedurationtText.text = "${sumChargingMinutes(fragment, list2)}Min"
                        binding.overchargeDuration.text =
                            "${list2?.sumOf { it.overchargeDuration }}Min"
                        // The fragment's copy is set before the adapter is refreshed, so scroll
                        // lookups index the same list.
                        sessions = list2
                        adapter?.apply {
                            context = this@SessionListCollector.fragment.requireContext()
                            sessions = list2
                            listener = this@SessionListCollector.fragment
                            itemCache.clear()
                        }
                        // The whole list is replaced, so every row is rebound.
                        adapter?.notifyDataSetChanged()

                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // The exception is only logged, and the summary may be left partly updated.
                e.printStackTrace()
            }
        }


    }

    companion object {

        private const val DEFAULT_INDEX = 0

        /**
         * Sums each session's length in whole minutes, truncating seconds. For example,
         * 10:00–10:45 and 12:00–12:30:59 give 45 + 30 = 75, shown as "75Min". An end before its
         * start adds a negative amount.
         */
        private fun sumChargingMinutes(
            fragment: WeeklyChargingHistoryFragment,
            batteryChargingSessions: List<BatteryChargingSession>?
        ): Long {
            var totalMinutes = 0L

            batteryChargingSessions?.forEach { session ->
                val startTime = session.startTime.toString()
                val endTime = session.endTime.toString()

                val minutes = try {
                    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    val start = OffsetDateTime.parse(startTime, formatter)
                    val end = OffsetDateTime.parse(endTime, formatter)
                    val duration = Duration.between(start, end)
                    duration.toMinutes()
                } catch (e: Exception) {
                    0L // Return 0 if an error occurs
                }
                totalMinutes += minutes
            }

            return totalMinutes
        }

    }



}
