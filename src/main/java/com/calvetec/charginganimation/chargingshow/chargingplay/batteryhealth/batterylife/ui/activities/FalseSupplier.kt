/*
 * Supplies a constant false on every call, as a no-argument lambda.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
