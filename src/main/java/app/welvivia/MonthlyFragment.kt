/*
 * Inflates the monthly screen, shows the charging sessions from the view model in a list, and
 * fills in summary figures above it. The binding is built lazily on first access. `onCreateView`
 * then sets up the list and collects the view model's monthly session flow. Each emission updates
 * the count, the total and overcharge minutes, the date label and the adapter. The `sessions`
 * field is written by that collector and read by the scroll listener, which sets the date label to
 * the start time of the last visible row.
 */
package app.welvivia

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.ChargingHistoryAdapter
import app.ads.DialogClickListener
import app.binding.FragmentMonthlyBinding
import app.listeners.SessionChangeListener
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.viewmodels.ChargingSessionViewModel
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class MonthlyFragment : Fragment(), SessionChangeListener {
    /**
     * Inflated with no parent, so the root keeps no layout params from a container. Because the
     * lazy value lives as long as the fragment, a later call of `onCreateView` returns the same
     * root view.
     */
    private val bindingLazy: Lazy<FragmentMonthlyBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.fragment_monthly, null, false)
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.chargecountText
        // `return@run` leaves the block with no binding and falls through to the throw. Only when
        // every lookup succeeds does `return@lazy` yield the binding. Lookups whose result is not
        // kept only confirm that the view exists and has the expected type.
        run {
            val chargecountText = ViewLookup.findChildViewById(R.id.chargecountText, view) as TextView? ?: return@run
            missingId = R.id.chargedurationtText
            val chargedurationtText = ViewLookup.findChildViewById(R.id.chargedurationtText, view) as TextView? ?: return@run
            missingId = R.id.constraintLayout53
            ViewLookup.findChildViewById(R.id.constraintLayout53, view) as ConstraintLayout? ?: return@run
            missingId = R.id.constraintLayout54
            ViewLookup.findChildViewById(R.id.constraintLayout54, view) as ConstraintLayout? ?: return@run
            missingId = R.id.constraintLayout55
            ViewLookup.findChildViewById(R.id.constraintLayout55, view) as ConstraintLayout? ?: return@run
            missingId = R.id.dateText
            val dateText = ViewLookup.findChildViewById(R.id.dateText, view) as TextView? ?: return@run
            missingId = R.id.dropdownbtn
            val dropdownbtn = ViewLookup.findChildViewById(R.id.dropdownbtn, view) as ImageView? ?: return@run
            missingId = R.id.imageView43
            ViewLookup.findChildViewById(R.id.imageView43, view) as ImageView? ?: return@run
            missingId = R.id.imageView44
            ViewLookup.findChildViewById(R.id.imageView44, view) as ImageView? ?: return@run
            missingId = R.id.imageView45
            ViewLookup.findChildViewById(R.id.imageView45, view) as ImageView? ?: return@run
            missingId = R.id.overchargeDuration
            val overchargeDuration = ViewLookup.findChildViewById(R.id.overchargeDuration, view) as TextView? ?: return@run
            missingId = R.id.recyclerView
            val recyclerView = ViewLookup.findChildViewById(R.id.recyclerView, view) as RecyclerView? ?: return@run
            missingId = R.id.summaryBtn
            val summaryBtn = ViewLookup.findChildViewById(R.id.summaryBtn, view) as MaterialCardView? ?: return@run
            missingId = R.id.summaryLayout
            val summaryLayout = ViewLookup.findChildViewById(R.id.summaryLayout, view) as ConstraintLayout? ?: return@run
            missingId = R.id.textView54
            ViewLookup.findChildViewById(R.id.textView54, view) as TextView? ?: return@run
            missingId = R.id.textView55
            ViewLookup.findChildViewById(R.id.textView55, view) as TextView? ?: return@run
            missingId = R.id.textView57
            ViewLookup.findChildViewById(R.id.textView57, view) as TextView? ?: return@run
            missingId = R.id.textView59
            ViewLookup.findChildViewById(R.id.textView59, view) as TextView? ?: return@run
            return@lazy FragmentMonthlyBinding(
                view as ConstraintLayout, chargecountText, chargedurationtText, dateText,
                dropdownbtn, overchargeDuration, recyclerView, summaryBtn, summaryLayout
            )
        }
        // `getResourceName` gives the full `package:type/name` of the id that was being looked up
        // when the chain stopped.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val binding: FragmentMonthlyBinding get() = bindingLazy.value

    companion object {
        const val INITIAL_MODE = 0
    }

    @OptIn(KoinInternalApi::class) private val qualifier = getKoinScope()
    /**
     * Built from this fragment's own `viewModelStore` and Koin scope, so its lifetime follows the
     * fragment. It is created on first access, which is inside the collector.
     */
    @OptIn(KoinInternalApi::class) private  val viewModel: ChargingSessionViewModel by createViewModelLazy(ChargingSessionViewModel::class, { viewModelStore }, factoryProducer = {getViewModelFactory({ ViewModelOwner.from(this) }, ChargingSessionViewModel::class, null, null, scope = qualifier)})
    private var adapter: ChargingHistoryAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Null until the first emission. It keeps the last list that was shown, so scroll positions
     * map to the same items the adapter holds.
     */
    private var sessions: List<BatteryChargingSession>? = null

    /**
     * Each session's start and end are turned into text and parsed as ISO offset date-times. Any
     * parse failure counts that session as 0. For example, 10:00+02:00 to 11:30+02:00 adds 90.
     * `toMinutes` truncates, so 90 seconds adds 1, and an end before its start adds a negative
     * amount.
     */
    private fun sumDurationMinutes(list: List<BatteryChargingSession>): Long {
        var total = 0L
        for (s in list) {
            val startStr = s.startTime.toString()
            val endStr = s.endTime.toString()

            val minutes = try {
                val start = OffsetDateTime.parse(startStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                val end = OffsetDateTime.parse(endStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                Duration.between(start, end).toMinutes()
            } catch (_: Exception) {
                0L
            }

            total += minutes
        }
        return total
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val appContext = requireContext().applicationContext
        // The application context is used to load both animations. They are handed only to the
        // summary button's click listener.
        val slideUpAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_up)
        val slideDownAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_down)

        // Setup RecyclerView
        val recyclerView = binding.recyclerView
        // A span count of 1 makes the grid a single-column list. `GridLayoutManager` extends
        // `LinearLayoutManager`, which the scroll listener's cast relies on.
        layoutManager = GridLayoutManager(requireContext(), 1)
        recyclerView.layoutManager = layoutManager
        adapter = ChargingHistoryAdapter()
        recyclerView.adapter = adapter

        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.chargingStatisticsmonthly.collect { sessions ->
                try{
                    // The screen updates only for a non-null list that is empty or has a non-null
                    // first start time. For an empty list the date text becomes "null", which
                    // fails to parse, so the label is cleared.
                    if (sessions != null && (sessions.isEmpty() || sessions.get(0)?.startTime != null)) {
                        binding.dateText.text = formatSessionDate((sessions.getOrNull(0)?.startTime).toString())

                    binding.chargecountText.text = sessions.size.toString()

                    // The number and the unit are joined with no space, for example 90 gives
                    // "90Min".
                    binding.chargedurationtText.text = "${sumDurationMinutes(sessions)}"+"Min"
                    binding.overchargeDuration.text = "${sessions.sumOf { it.overchargeDuration }}"+"Min"
                    // Stored before the adapter refresh so the scroll listener reads the same list
                    // the adapter renders.
                    this@MonthlyFragment.sessions = sessions
                    adapter?.let {
                        it.context = requireContext()
                        it.sessions = sessions
                        it.listener = this@MonthlyFragment
                        // The cache is emptied before the full rebind that follows, so no entry
                        // from the previous list is kept.
                        it.itemCache.clear()
                    }
                    adapter?.notifyDataSetChanged()
                }
                }catch (e: IndexOutOfBoundsException){
                    e.printStackTrace()
                }


            }
        }
        binding.summaryBtn.setOnClickListener(DialogClickListener(this,slideUpAnimation,slideDownAnimation,1))

        val scrollListener =  object : RecyclerView.OnScrollListener(){


            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {


                // When no row is visible this is -1. `getOrNull(-1)` then gives null, the parse
                // fails, and the label is cleared.
                val dateposition:Int? = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                binding.dateText.text = "${dateposition?.let { formatSessionDate("${sessions?.getOrNull(it)?.startTime}") }}"

            }
        }

        // Listeners added by an earlier `onCreateView` on this reused RecyclerView are removed
        // first, so only one updates the label.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(scrollListener)

        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun formatSessionDate(isoDate: String): String {
        return try {
            val dateTime = OffsetDateTime.parse(isoDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH)
            LocalDateTime.from(dateTime).format(formatter)
        } catch (e: DateTimeParseException) {
            ""
        }
    }
    override fun onSessionChanged(table: String) {

    }
}
/**
 * The arguments are passed in the order `ViewBindings.findChildViewById` expects. The result is
 * null when no view with that id is found under the given view.
 */
private object ViewLookup { fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id) }
