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
import app.adapters.WelviViaAdapter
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
    private val bindingLazy: Lazy<MonthlyFragmentBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.fragment_monthly, null, false)
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.chargecountText
        run {
            val chargecountText = ViewBindings.findChildViewById<TextView>(view, R.id.chargecountText) ?: return@run
            missingId = R.id.chargedurationtText
            val chargedurationtText = ViewBindings.findChildViewById<TextView>(view, R.id.chargedurationtText) ?: return@run
            missingId = R.id.constraintLayout53
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout53) ?: return@run
            missingId = R.id.constraintLayout54
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout54) ?: return@run
            missingId = R.id.constraintLayout55
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout55) ?: return@run
            missingId = R.id.dateText
            val dateText = ViewBindings.findChildViewById<TextView>(view, R.id.dateText) ?: return@run
            missingId = R.id.dropdownbtn
            val dropdownbtn = ViewBindings.findChildViewById<ImageView>(view, R.id.dropdownbtn) ?: return@run
            missingId = R.id.imageView43
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView43) ?: return@run
            missingId = R.id.imageView44
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView44) ?: return@run
            missingId = R.id.imageView45
            ViewBindings.findChildViewById<ImageView>(view, R.id.imageView45) ?: return@run
            missingId = R.id.overchargeDuration
            val overchargeDuration = ViewBindings.findChildViewById<TextView>(view, R.id.overchargeDuration) ?: return@run
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView) ?: return@run
            missingId = R.id.summaryBtn
            val summaryBtn = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.summaryBtn) ?: return@run
            missingId = R.id.summaryLayout
            val summaryLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.summaryLayout) ?: return@run
            missingId = R.id.textView54
            ViewBindings.findChildViewById<TextView>(view, R.id.textView54) ?: return@run
            missingId = R.id.textView55
            ViewBindings.findChildViewById<TextView>(view, R.id.textView55) ?: return@run
            missingId = R.id.textView57
            ViewBindings.findChildViewById<TextView>(view, R.id.textView57) ?: return@run
            missingId = R.id.textView59
            ViewBindings.findChildViewById<TextView>(view, R.id.textView59) ?: return@run
            return@lazy MonthlyFragmentBinding(
                view as ConstraintLayout, chargecountText, chargedurationtText, dateText,
                dropdownbtn, overchargeDuration, recyclerView, summaryBtn, summaryLayout
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val binding: MonthlyFragmentBinding get() = bindingLazy.value

    companion object {
        const val INITIAL_MODE = 0
    }

    @OptIn(KoinInternalApi::class) private val qualifier = getKoinScope()
    @OptIn(KoinInternalApi::class) private  val viewModel: ChargingSessionViewModel by createViewModelLazy(ChargingSessionViewModel::class, { viewModelStore }, factoryProducer = {getViewModelFactory({ ViewModelOwner.from(this) }, ChargingSessionViewModel::class, null, null, scope = qualifier)})
    private var adapter: WelviViaAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    private var sessions: List<BatteryChargingSession>? = null

    private fun sumDurationMinutes(list: List<BatteryChargingSession>): Long {
        var total = 0L
        for (s in list) {
            val startStr = s.startTime.toString()
            val endStr = s.endTime.toString()

            val minutes = try {
                val st = OffsetDateTime.parse(startStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                val et = OffsetDateTime.parse(endStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                Duration.between(st, et).toMinutes()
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
        val slideUpAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_up)
        val slideDownAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_down)

        // Setup RecyclerView
        val recyclerView = binding.recyclerView
        layoutManager = GridLayoutManager(requireContext(), 1)
        recyclerView.layoutManager = layoutManager
        adapter = WelviViaAdapter()
        recyclerView.adapter = adapter

        lifecycleScope.launch {

            viewModel.chargingStatisticsmonthly.collect { sessions ->
                try{
                    if (sessions?.get(0)?.startTime != null) {
                        binding.dateText.text = formatSessionDate((sessions.get(0)?.startTime).toString())

                    binding.chargecountText.text = sessions.size.toString()

                    binding.chargedurationtText.text = "${sumDurationMinutes(sessions)}"+"Min"
                    binding.overchargeDuration.text = "${sessions.sumOf { it.overchargeDuration }}"+"Min"
                    this@MonthlyFragment.sessions = sessions
                    adapter?.let {
                        it.context = requireContext()
                        it.sessions = sessions
                        it.listener = this@MonthlyFragment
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


                val dateposition:Int? = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                binding.dateText.text = "${dateposition?.let { formatSessionDate("${sessions?.get(it)?.startTime}") }}"

            }
        }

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
private typealias MonthlyFragmentBinding = FragmentMonthlyBinding
