/*
 * A Room database that exposes the charging-session DAO. Companion.getInstance returns one shared
 * instance, building it lazily with double-checked locking on a volatile field.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class Database extends RoomDatabase {
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * database.
     */
    private static volatile Database Instance;
    public static final Database.Companion Companion = new Database.Companion();

    public abstract BatteryChargingSessionDao batteryChargingSessionDao();

    public static final class Companion {
        public final Database getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Database database = Database.Instance;
            if (database == null) {
                synchronized (this) {
                    // This second read inside the lock stops two threads that both passed the
                    // first null check from each building a database.
                    database = Database.Instance;
                    if (database == null) {
                        RoomDatabase.Builder<Database> builder = Room.databaseBuilder(context, Database.class, "charging_database");
                        // If the schema version changes and no migration is given, Room drops and
                        // recreates the tables, losing stored sessions.
                        builder.fallbackToDestructiveMigration();
                        Database built = builder.build();
                        Database.Instance = built;
                        database = built;
                    }
                }
            }
            return database;
        }
    }
}
