/*
 * Suspend function value invoked with a scope. It builds a ChargeMonitor intent from the
 * fragment's context and runs a start coroutine on the IO dispatcher. On API 26 and later it uses
 * the foreground-start variant, and below that it uses the plain start variant.
 */
package app.ads

import android.content.Intent
import android.os.Build
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Starts ChargeMonitor again so that it shows the animation just applied
class AnimationAppliedJob(private val fragment: AnimationSettingsFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // must run while the fragment is added.
        val intent = Intent(fragment.requireContext(), ChargeMonitor::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The cast adapts the coroutine object to the block type that withContext expects, and
            // the suppression covers that unchecked cast.
            withContext(Dispatchers.IO, StartForegroundServiceCoroutine2(fragment, intent, null) as suspend CoroutineScope.() -> Any?)
        } else {
            withContext(Dispatchers.IO, StartServiceCoroutine2(fragment, intent, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
