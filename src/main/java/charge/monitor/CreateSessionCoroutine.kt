/*
 * Records the start of a charging session. It gets the session repository from a new
 * BatteryDataContainer and inserts a record with the current time, the start level and the
 * overcharge minutes. If NoClassDefFoundError is thrown, it inserts the same record with a null
 * start time.
 */
package charge.monitor

import android.content.Context
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryDataContainer
import java.time.OffsetDateTime

suspend fun createSessionCoroutine(
    context: Context,
    startLevel: Float?,
    overchargeMinutes: Long
) {
    val repositoryHolder = BatteryDataContainer(context)
    val repository = repositoryHolder.batterySessionRepository.value
    // this may not be supported on all devices and might break the broadcast receiver so add a fallback
    try {
        repository.insertRecord(
            BatteryChargingSession(startTime = OffsetDateTime.now(), initialChargePercentage = startLevel,
                overchargeDuration = overchargeMinutes)
        )
    } catch (e: NoClassDefFoundError) {
        repository.insertRecord(
            BatteryChargingSession(startTime = null, initialChargePercentage = startLevel, overchargeDuration = overchargeMinutes)
        )
    }
}
