/*
 * Callback that receives each battery broadcast Intent passed on by BatteryReceiver.
 */
package listeners

import android.content.Intent

interface BatteryEventListener {
    fun onBatteryChanged(intent: Intent)
}
