/*
 * Starts the charge monitor service from the animation preview activity, suspending while the
 * start call runs on the IO dispatcher. On Android O and later it uses startForegroundService,
 * which expects the service to enter the foreground soon after starting. Older versions use
 * startService.
 */
package app.callbacks

import android.content.Intent
import android.os.Build

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FullScreenAnimationPreviewActivity.startChargeMonitorCoroutine() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val intent = Intent(this, ChargeMonitor::class.java)
        withContext(Dispatchers.IO) {
            startForegroundService(intent)
        }
    } else {
        val intent = Intent(this, ChargeMonitor::class.java)
        withContext(Dispatchers.IO) {
            startService(intent)
        }
    }
}
