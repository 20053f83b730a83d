/*
 * Asks Android to stop the ChargeMonitor service from the preview activity.
 */
package app.callbacks

import android.content.Intent

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service.ChargeMonitor
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FullScreenAnimationPreviewActivity.stopChargeMonitorCoroutine() {
    val intent = Intent(this, ChargeMonitor::class.java)
    // stopService runs on the IO dispatcher, so the caller suspends rather than blocks, and
    // resumes after it returns.
    withContext(Dispatchers.IO) {
        stopService(intent)
    }
}
