/*
 * Holds the number of seconds in a day, 24 × 60 × 60 = 86400, as a float so divisions by it stay
 * floating point.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import androidx.annotation.Keep;

public final class BatteryChargingSessionRepositoryKt {
    @Keep
    public static final float SECONDS_IN_DAY = 24 * 60 * 60f;
}
