package charge.monitor

import flow.firstValue
import android.content.Context
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionRepositoryHolder
import java.time.OffsetDateTime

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
        }
    }
}
