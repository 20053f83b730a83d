/*
 * Room database implementation for a single battery_charging_sessions table at schema version 2:
 * createOpenHelper supplies a RoomOpenHelper whose delegate creates, drops and validates that
 * table, then hands the callback to the configured SQLite helper factory. The invalidation tracker
 * watches the same table, clearAllTables empties it and compacts the file, and
 * batteryChargingSessionDao lazily creates one DAO instance shared by all callers.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.batterydata.BatteryChargingSessionDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
    /**
     * Volatile so that a DAO assigned under the lock is seen fully built by threads reading it on
     * the unlocked fast path.
     */
    public volatile BatteryChargingSessionDaoImpl _batteryChargingSessionDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version this delegate creates and validates against.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Runs each time the database is opened; registered callbacks see it only after
                // invalidation tracking has been set up on it.
                Database_Impl.this.mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Columns mirror the checks in onValidateSchema: id is the autoincrement key,
                // overcharge_duration must be non-null, and the times are text and the charges
                // real, all nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `battery_charging_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT, `end_time` TEXT, `initial_charge` REAL, `final_charge` REAL, `overcharge_duration` INTEGER NOT NULL)");
                // The master table keeps the schema identity hash in row 42; Room compares it on
                // open with the hash passed to RoomOpenHelper to detect a schema change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41827d0509ee28eafcf4eb3f9a7c7fb5')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `battery_charging_sessions`");
                List<? extends RoomDatabase.Callback> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(
                    SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs; this schema
                // declares no full-text tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                // The arguments give name, SQL type, not-null flag and primary key position, so id
                // is key column 1 and only id and overcharge_duration are NOT NULL, matching
                // createAllTables.
                final HashMap<String, TableInfo.Column> _columnsBatteryChargingSessions = new HashMap<String, TableInfo.Column>(6);
                _columnsBatteryChargingSessions.put("id",
                        new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBatteryChargingSessions.put("start_time",
                        new TableInfo.Column("start_time", "TEXT", false, 0, null, 1));
                _columnsBatteryChargingSessions.put("end_time",
                        new TableInfo.Column("end_time", "TEXT", false, 0, null, 1));
                _columnsBatteryChargingSessions.put("initial_charge",
                        new TableInfo.Column("initial_charge", "REAL", false, 0, null, 1));
                _columnsBatteryChargingSessions.put("final_charge",
                        new TableInfo.Column("final_charge", "REAL", false, 0, null, 1));
                _columnsBatteryChargingSessions.put("overcharge_duration",
                        new TableInfo.Column("overcharge_duration", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysBatteryChargingSessions = new HashSet<>(0);
                final HashSet _indicesBatteryChargingSessions = new HashSet<>(0);
                final TableInfo _infoBatteryChargingSessions = new TableInfo("battery_charging_sessions", _columnsBatteryChargingSessions, _foreignKeysBatteryChargingSessions, _indicesBatteryChargingSessions);
                // Reads the actual table from disk; any difference in columns, foreign keys or
                // indices fails validation, and Room then refuses to open the database.
                final TableInfo _existingBatteryChargingSessions = TableInfo.read(db, "battery_charging_sessions");
                if (!_infoBatteryChargingSessions.equals(_existingBatteryChargingSessions)) {
                    return new RoomOpenHelper.ValidationResult(false, "battery_charging_sessions(com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession).\n"
                            + " Expected:\n" + _infoBatteryChargingSessions + "\n"
                            + " Found:\n" + _existingBatteryChargingSessions);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "41827d0509ee28eafcf4eb3f9a7c7fb5", "fc76e699c798a1fe07a2ac83077a1ec0");
        final Context _context = config.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
        // The configured factory builds the SQLite helper, with the Room callback above driving
        // the create, upgrade and validation steps.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so observers are notified only for writes to
        // battery_charging_sessions.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "battery_charging_sessions");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless main-thread queries are allowed, because the delete and
        // VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `battery_charging_sessions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint flushes the delete to the main
            // file, and VACUUM, which SQLite refuses inside a transaction, is skipped while an
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is mapped to an empty list, so it requires no type converters.
        _typeConvertersMap.put(BatteryChargingSessionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: no auto-migration specs or auto-migrations are declared for this database.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public final BatteryChargingSessionDao batteryChargingSessionDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock stops two threads from each creating a DAO.
        if (_batteryChargingSessionDao != null) {
            return _batteryChargingSessionDao;
        } else {
            synchronized(this) {
                if(_batteryChargingSessionDao == null) {
                    _batteryChargingSessionDao = new BatteryChargingSessionDaoImpl(this);
                }
                return _batteryChargingSessionDao;
            }
        }
    }
}
