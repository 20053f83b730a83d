package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.b0_2;
import androidx.room.c0_2;

import nc.j;

@Keep
public abstract class Database extends c0_2 {
    private static volatile Database Instance;
    public static final Database.Companion Companion = new Database.Companion();

    public abstract BatteryChargingSessionDao batteryChargingSessionDao();

    public static final class Companion {
        public final Database getInstance(Context context) {
            j.f(context, "context");
            Database database = Database.Instance;
            if (database == null) {
                synchronized (this) {
                    database = Database.Instance;
                    if (database == null) {
                        c0_2.a_2 builder = b0_2.a(context, Database.class, "charging_database");
                        builder.l = false;
                        builder.m = true;
                        c0_2 built = builder.b();
                        Database.Instance = (Database) built;
                        database = (Database) built;
                    }
                }
            }
            return database;
        }
    }
}
