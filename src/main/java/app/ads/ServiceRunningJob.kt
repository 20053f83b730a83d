/*
 * Suspend function value that builds a ChargeMonitor intent from the fragment's context and runs
 * StopServiceCoroutine on the IO dispatcher. It returns once that block completes.
 */
package app.ads

import android.content.Intent
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stops the running ChargeMonitor before the new animation is applied
class ServiceRunningJob(private val fragment: AnimationSettingsFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the fragment is detached, so the job must run while the
        // fragment is added.
        val intent = Intent(fragment.requireContext(), ChargeMonitor::class.java)
        withContext(Dispatchers.IO, StopServiceCoroutine(fragment, intent, null) as suspend CoroutineScope.() -> Any?)
    }
}
