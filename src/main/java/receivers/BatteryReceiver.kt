package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import listeners.BatteryEventListener

// Hands every battery broadcast to the screen that registered it
class BatteryReceiver(private val listener: BatteryEventListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.onBatteryChanged(intent)
    }
}
