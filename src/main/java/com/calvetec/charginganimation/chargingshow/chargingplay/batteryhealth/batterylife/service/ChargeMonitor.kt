/*
 * Runs in the foreground to watch the charger and raise two alarms: one when charging reaches the
 * full level and one when an unplugged battery drops to the low level. Battery broadcasts reach
 * alarmReceiver, which calls checkAlarms. That method reads thresholds and switches from
 * PreferenceStore and uses raiseAlarm to post a high-priority notification with sound and optional
 * vibration. A flag persisted in user preferences limits the full alarm to once per charge, and an
 * in-memory flag does the same for the low alarm.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.batterydata.PreferenceKeys
import app.billing.PreferenceStore
import charge.monitor.PowerBroadcastReceiver
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.broadcasts.ChargingStatusReceiver
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryDataContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Foreground service that watches the charger while the app is not in front. */
class ChargeMonitor : Service() {

    private val powerReceiver = PowerBroadcastReceiver()
    private val chargingStatusReceiver = ChargingStatusReceiver()
    /**
     * SupervisorJob keeps one failed preference job from cancelling the others. IO suits the
     * DataStore work, and onDestroy cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept only in memory: it lasts as long as this service instance and is cleared by any
     * broadcast that shows the charger plugged in.
     */
    private var lowAlarmWentOff = false
    /**
     * Makes the read-then-write of CHARGE_ALARM_WENT_OFF atomic, so two battery broadcasts close
     * together cannot both read false and both sound the full alarm.
     */
    private val fullAlarmLock = Mutex()
    private var ringtone: Ringtone? = null

    private val alarmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> checkAlarms(intent)
                Intent.ACTION_POWER_CONNECTED -> stopAlarm(LOW_ALARM_ID)
                Intent.ACTION_POWER_DISCONNECTED -> {
                    // Unplugging clears the persisted flag so that the next charge can sound the
                    // full alarm again.
                    stopAlarm(FULL_ALARM_ID)
                    scope.launch { userPreferences().setChargeAlarmWentOff(false) }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Both channels exist before startForeground posts to CHANNEL_ID. The alarm channel has no
        // sound because raiseAlarm plays the ringtone itself.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.charge_monitor_channel)).build()
        )
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(ALARM_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.battery_alarm_channel)).setSound(null, null).build()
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
        registerReceiver(chargingStatusReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
        // ACTION_BATTERY_CHANGED reaches only receivers registered at run time. The broadcast is
        // sticky, so its latest value arrives as soon as the receiver is registered and the alarms
        // are checked at once.
        registerReceiver(alarmReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it; the intent is not
     * used.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        unregisterReceiver(powerReceiver)
        unregisterReceiver(chargingStatusReceiver)
        unregisterReceiver(alarmReceiver)
        ringtone?.stop()
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private val container by lazy { BatteryDataContainer(applicationContext) }

    private fun userPreferences() = container.userPreferencesRepository.value

    private fun checkAlarms(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Missing extras give -1, and a scale of 0 would divide by zero, so such broadcasts are
        // ignored.
        if (level < 0 || scale <= 0) return
        // Integer division rounds down: level 199 of scale 250 gives 79, which is below the
        // default full level of 80.
        val percentage = level * 100 / scale
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        val prefs = PreferenceStore(this)
        // A missing or non-positive setting falls back to 80 for the full level and 20 for the low
        // level.
        val fullLevel = prefs.getInt("fullbatterypercentage").takeIf { it > 0 } ?: 80
        val lowLevel = prefs.getInt("lowbatterypercentage").takeIf { it > 0 } ?: 20
        if (plugged && prefs.getBoolean("fullbatteryswitch") && percentage >= fullLevel) {
            // Each broadcast at or above the full level launches a job, but only the first job to
            // find the flag unset raises the alarm, until unplugging clears the flag.
            scope.launch {
                fullAlarmLock.withLock {
                    val repository = userPreferences()
                    if (repository.dataStore.data.first()[PreferenceKeys.CHARGE_ALARM_WENT_OFF] != true) {
                        repository.setChargeAlarmWentOff(true)
                        withContext(Dispatchers.Main) {
                            raiseAlarm(FULL_ALARM_ID, getString(R.string.battery_full_alarm, percentage))
                        }
                    }
                }
            }
        }
        // Example with the default of 20: unplugged at 20%, the alarm fires and sets the flag, so
        // 19% and 18% stay silent. Any broadcast while plugged in clears the flag.
        if (!plugged && prefs.getBoolean("lowbatteryswitch") && percentage <= lowLevel && !lowAlarmWentOff) {
            lowAlarmWentOff = true
            raiseAlarm(LOW_ALARM_ID, getString(R.string.battery_low_alarm, percentage))
        } else if (plugged) {
            lowAlarmWentOff = false
        }
    }

    private fun raiseAlarm(id: Int, text: String) {
        NotificationManagerCompat.from(this).notify(
            id, NotificationCompat.Builder(this, ALARM_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.battery_alarm_channel))
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true).build()
        )
        // Any ringtone still playing is stopped first, so a new alarm replaces the old one.
        // getRingtone can return null, which leaves no sound and ringtone null.
        ringtone?.stop()
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.apply {
            audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            play()
        }
        if (PreferenceStore(this).getBoolean("vibrationenabled")) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (Build.VERSION.SDK_INT >= 26) {
                // The pattern starts at once and vibrates for 500 ms three times with 300 ms
                // pauses; -1 means it does not repeat.
                vibrator?.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, -1))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(VIBRATION_PATTERN, -1)
            }
        }
    }

    private fun stopAlarm(id: Int) {
        // There is one shared ringtone, so this stops the sound whichever alarm started it.
        NotificationManagerCompat.from(this).cancel(id)
        ringtone?.stop()
    }

    companion object {
        private const val CHANNEL_ID = "charge_monitor"
        private const val ALARM_CHANNEL_ID = "battery_alarm"
        private const val NOTIFICATION_ID = 1
        /**
         * Separate ids let the full and low alarm notifications be shown and cancelled
         * independently of each other and of the ongoing notification.
         */
        private const val FULL_ALARM_ID = 100001
        private const val LOW_ALARM_ID = 100002
        private val VIBRATION_PATTERN = longArrayOf(0, 500, 300, 500, 300, 500)
    }
}
