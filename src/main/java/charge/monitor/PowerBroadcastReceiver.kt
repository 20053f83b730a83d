/*
 * Handles power connect and disconnect broadcasts: it reads the current battery percentage from
 * the sticky battery-changed intent, then, on the IO dispatcher, passes that level and the stored
 * overcharge minutes to the session start or end call. On disconnect it also clears notification
 * 100001.
 */
package charge.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PowerBroadcastReceiver : BroadcastReceiver() {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the others in this scope, and with
     * no dispatcher given, launches run on Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * The value is kept per receiver instance and goes to both session calls, even when the
     * overcharge branch has not run.
     */
    private var overchargeMinutes: Long = DEFAULT_VALUE.toLong()
    @RequiresApi(26)
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast open after onReceive returns, until finish is called at the
        // end of the coroutine.
        val pendingResult = goAsync()
        scope.launch {

            //---- overcharging
            val batteryStatusIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            // The level is null when no sticky intent exists. Scale is converted to a float so the
            // division keeps fractions, so level 45 with scale 200 gives 22.5.
            val batteryLevel = batteryStatusIntent?.let {
                val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                level * 100 / scale.toFloat()
            }

            // If battery level goes above 100, take the start time
            if (batteryLevel != null && batteryLevel > 100) {
                val startTime: OffsetDateTime = OffsetDateTime.now()

                // Calculate the overcharging duration
                val overchargingDuration = Duration.between(startTime, OffsetDateTime.now())

                // Store and log the duration
                overchargeMinutes = overchargingDuration.toMinutes()
                Log.d(
                    "ChargeMonitor",
                    "Battery level exceeded 100%. Overcharge duration: $overchargeMinutes minutes"
                )
            }


            // Any other action skips both branches and is only logged.
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED ->
                    withContext(Dispatchers.IO) {
                        createSessionCoroutine(context, batteryLevel, overchargeMinutes)
                    }

                Intent.ACTION_POWER_DISCONNECTED -> {
                    withContext(Dispatchers.IO) {
                        endSessionCoroutine(context, batteryLevel, overchargeMinutes)
                    }
                    NotificationManagerCompat.from(context)
                        .cancel(100001)
                }
            }
            Log.d("ChargeMonitor", "Action: ${intent.action} ($batteryLevel%)")
            pendingResult.finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
