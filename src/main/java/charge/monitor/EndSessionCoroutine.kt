/*
 * Closes a charging session. It reads the latest record from the repository. If that record exists
 * and has no end time, it is updated with the current time and the end level. Otherwise a new
 * record holding only end data is inserted. Each write is retried with a null end time if
 * NoClassDefFoundError is thrown.
 */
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
    val repositoryHolder = BatteryDataContainer(context)
    val repository = repositoryHolder.batterySessionRepository.value
    val lastRecordStream = repository.lastRecordStream
    // Suspends until the flow emits and takes only that first value; null means there is no
    // record.
    val batterySession = lastRecordStream.firstValue()
    // A record with an end time counts as closed, so it is left alone and the else branch inserts
    // a new one.
    if(batterySession != null && batterySession.endTime == null) {
        try {
            // The update keeps the stored overchargeDuration; overchargeMinutes is used only when
            // inserting.
            repository.updateRecord(
                batterySession.copy(
                    endTime = OffsetDateTime.now(), finalChargePercentage = endLevel
                )
            )
        } catch (e: NoClassDefFoundError) {
            repository.updateRecord(batterySession.copy(endTime = null, finalChargePercentage = endLevel))
        }
    }
    // no open session, create another record
    else {
        try {
            repository.insertRecord(
                BatteryChargingSession(
                    endTime = OffsetDateTime.now(),
                    finalChargePercentage = endLevel,
                    overchargeDuration = overchargeMinutes
                )
            )
        }catch (e: NoClassDefFoundError) {
            BatteryChargingSession(
                endTime = null,
                finalChargePercentage = endLevel,
                overchargeDuration = overchargeMinutes
            )
                .also { repository.insertRecord(it) }
        }
    }
}
