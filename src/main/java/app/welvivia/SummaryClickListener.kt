package app.welvivia

import android.view.View
import android.view.animation.Animation
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R

// Opens or closes the summary panel of the weekly history, as the daily and monthly tabs do
class SummaryClickListener(
    private val fragment: WeeklyChargingHistoryFragment,
    private val slideUp: Animation,
    private val slideDown: Animation
) : View.OnClickListener {
    /**
     * The panel is looked up on every click, so requireView throws if the fragment has no view at
     * that moment.
     */
    override fun onClick(view: View) {
        val summaryLayout = fragment.requireView().findViewById<View>(R.id.summaryLayout)
        if (summaryLayout.visibility == View.VISIBLE) {
            // The order matches the daily tab: the animation starts before GONE when hiding, and
            // VISIBLE is set before the animation when showing.
            summaryLayout.startAnimation(slideUp)
            summaryLayout.visibility = View.GONE
        } else {
            summaryLayout.visibility = View.VISIBLE
            summaryLayout.startAnimation(slideDown)
        }
    }
}
