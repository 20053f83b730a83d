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
    val repositoryHolder = BatteryChargingSessionRepositoryHolder(context)
    val repository = repositoryHolder.repository.value
    // this may not be supported on all devices and might break the broadcast receiver so add a fallback
    try {
        repository.insertRecord(
            BatteryChargingSession(startTime = OffsetDateTime.now(), startLevel = startLevel,
                overchargeMinutes = overchargeMinutes)
        )
    } catch (e: NoClassDefFoundError) {
        repository.insertRecord(
            BatteryChargingSession(startTime = null, startLevel = startLevel, overchargeMinutes = overchargeMinutes)
        )
    }
}

private fun BatteryChargingSessionRepositoryHolder(context: Context) = BatteryDataContainer(context)
private val BatteryDataContainer.repository get() = batterySessionRepository
private fun BatteryChargingSession(startTime: OffsetDateTime?, startLevel: Float?, overchargeMinutes: Long) =
    BatteryChargingSession(startTime = startTime, initialChargePercentage = startLevel, overchargeDuration = overchargeMinutes)
