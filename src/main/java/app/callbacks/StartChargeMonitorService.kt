/*
 * Starts the ChargeMonitor service from MainActivity: as a foreground service on Android O and
 * later, and as a plain started service on earlier versions. The start call is switched to the IO
 * dispatcher, so callers must invoke this suspend function from a coroutine.
 */
package app.callbacks

import android.content.Intent
import android.os.Build
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startChargeMonitorService(activity: MainActivity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val serviceIntent = Intent(activity, ChargeMonitor::class.java)
        withContext(Dispatchers.IO) {
            activity.startForegroundService(serviceIntent)
        }
    } else {
        val serviceIntent = Intent(activity, ChargeMonitor::class.java)
        withContext(Dispatchers.IO) {
            activity.startService(serviceIntent)
        }
    }
}
