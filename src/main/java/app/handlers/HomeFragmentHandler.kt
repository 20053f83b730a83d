/*
 * Extension that gives a HomeFragment the Handler that HandlerProvider.showWaitingDialog returns
 * for it.
 */
package app.handlers

import android.os.Handler
import app.animation.HandlerProvider
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment

fun HomeFragment.getHandler(): Handler = HandlerProvider.showWaitingDialog(this)
