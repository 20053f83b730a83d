package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import charge.monitor.PowerBroadcastReceiver
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R

/** Foreground service that watches the charger while the app is not in front. */
class ChargeMonitor : Service() {

    private val powerReceiver = PowerBroadcastReceiver()

    override fun onCreate() {
        super.onCreate()
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.charge_monitor_channel)).build()
        )
        startForeground(
            NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.charge_monitor_notification))
                .setOngoing(true).build()
        )
        registerReceiver(powerReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        unregisterReceiver(powerReceiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CHANNEL_ID = "charge_monitor"
        private const val NOTIFICATION_ID = 1
    }
}
