package charge.monitor

import android.content.Context
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryDataContainer
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first as firstValue

suspend fun endSessionCoroutine(
    context: Context,
    endLevel: Float?,
    overchargeMinutes: Long
) {
    val repositoryHolder = BatteryChargingSessionRepositoryHolder(context)
    val repository = repositoryHolder.repository.value
    val lastRecordStream = repository.lastRecordStream
    val batterySession = lastRecordStream.firstValue()
    if(batterySession != null && batterySession.endTime == null) {
        try {
            repository.updateRecord(
                batterySession.copy(
                    endTime = OffsetDateTime.now(), endLevel = endLevel
                )
            )
        } catch (e: NoClassDefFoundError) {
            repository.updateRecord(batterySession.copy(endTime = null, endLevel = endLevel))
        }
    }
    // no open session, create another record
    else {
        try {
            repository.insertRecord(
                BatteryChargingSession(
                    endTime = OffsetDateTime.now(),
                    endLevel = endLevel,
                    overchargeMinutes = overchargeMinutes
                )
            )
        }catch (e: NoClassDefFoundError) {
            BatteryChargingSession(
                endTime = null,
                endLevel = endLevel,
                overchargeMinutes = overchargeMinutes
            )
                .also { repository.insertRecord(it) }
        }
    }
}

private fun BatteryChargingSessionRepositoryHolder(context: Context) = BatteryDataContainer(context)
private val BatteryDataContainer.repository get() = batterySessionRepository
private fun BatteryChargingSession.copy(endTime: OffsetDateTime?, endLevel: Float?) = copy(endTime = endTime, finalChargePercentage = endLevel)
private fun BatteryChargingSession(endTime: OffsetDateTime?, endLevel: Float?, overchargeMinutes: Long) =
    BatteryChargingSession(endTime = endTime, finalChargePercentage = endLevel, overchargeDuration = overchargeMinutes)
