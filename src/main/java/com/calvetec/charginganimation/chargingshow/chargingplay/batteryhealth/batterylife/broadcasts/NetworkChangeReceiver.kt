/*
 * Turns each connectivity broadcast into a call on the listener, which fires only when the device
 * reports an active, connected network.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import listeners.InternetConnectedInterface

class NetworkChangeReceiver(val internetConnectedInterface: InternetConnectedInterface) : BroadcastReceiver() {
    /**
     * The no-argument form supplies a listener that does nothing, so the receiver can be created
     * without one.
     */
    constructor() : this(object : InternetConnectedInterface {
        override fun onInternetConnected() {}
    })

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net = cm.activeNetworkInfo
        // Losing the connection triggers no callback.
        if (net != null && net.isConnected) {
            internetConnectedInterface.onInternetConnected()
        }
    }
}
