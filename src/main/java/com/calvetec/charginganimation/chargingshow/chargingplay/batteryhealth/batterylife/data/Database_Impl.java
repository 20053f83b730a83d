package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data;

import android.content.Context;

import androidx.room.c0_2;
import androidx.room.d0_2;
import androidx.room.p_2;

import app.batterydata.BatteryChargingSessionDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
    public volatile BatteryChargingSessionDaoImpl _batteryChargingSessionDao;

    @Override
    public final k2.c_2 createOpenHelper(androidx.room.j config) {
        final d0_2 _openCallback = new d0_2(config, new d0_2.a_2(2) {
            @Override
            public final void d(l2.c_2 db) {
                Database_Impl.this.mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends c0_2.b_2> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (c0_2.b_2 callback : callbacks) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public final void a(l2.c_2 db) {
                db.B("CREATE TABLE IF NOT EXISTS `battery_charging_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT, `end_time` TEXT, `initial_charge` REAL, `final_charge` REAL, `overcharge_duration` INTEGER NOT NULL)");
                db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41827d0509ee28eafcf4eb3f9a7c7fb5')");
            }

            @Override
            public final void b(l2.c_2 db) {
                db.B("DROP TABLE IF EXISTS `battery_charging_sessions`");
                List<? extends c0_2.b_2> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (c0_2.b_2 callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(l2.c_2 db) {
                List<? extends c0_2.b_2> callbacks = Database_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (c0_2.b_2 callback : callbacks) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(
                    l2.c_2 db) {
                i2.b_2.a(db);
            }

            @Override
            public final d0_2.b_2 g(
                    l2.c_2 db) {
                final HashMap<String, i2.c_2.a_2> _columnsBatteryChargingSessions = new HashMap<String, i2.c_2.a_2>(6);
                _columnsBatteryChargingSessions.put("id",
                        new i2.c_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsBatteryChargingSessions.put("start_time",
                        new i2.c_2.a_2(0, "start_time", "TEXT", null, false, 1));
                _columnsBatteryChargingSessions.put("end_time",
                        new i2.c_2.a_2(0, "end_time", "TEXT", null, false, 1));
                _columnsBatteryChargingSessions.put("initial_charge",
                        new i2.c_2.a_2(0, "initial_charge", "REAL", null, false, 1));
                _columnsBatteryChargingSessions.put("final_charge",
                        new i2.c_2.a_2(0, "final_charge", "REAL", null, false, 1));
                _columnsBatteryChargingSessions.put("overcharge_duration",
                        new i2.c_2.a_2(0, "overcharge_duration", "INTEGER", null, true, 1));
                final HashSet _foreignKeysBatteryChargingSessions = new HashSet<>(0);
                final HashSet _indicesBatteryChargingSessions = new HashSet<>(0);
                final i2.c_2 _infoBatteryChargingSessions = new i2.c_2("battery_charging_sessions", _columnsBatteryChargingSessions, _foreignKeysBatteryChargingSessions, _indicesBatteryChargingSessions);
                final i2.c_2 _existingBatteryChargingSessions = i2.c_2.a(db, "battery_charging_sessions");
                if (!_infoBatteryChargingSessions.equals(_existingBatteryChargingSessions)) {
                    return new d0_2.b_2(false, "battery_charging_sessions(com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession).\n"
                            + " Expected:\n" + _infoBatteryChargingSessions + "\n"
                            + " Found:\n" + _existingBatteryChargingSessions);
                }
                return new d0_2.b_2(true, null);
            }
        }, "41827d0509ee28eafcf4eb3f9a7c7fb5", "fc76e699c798a1fe07a2ac83077a1ec0");
        final Context _context = config.a;
        nc.j.f(_context, "context");
        final k2.c_2.b_2 _sqliteConfig = new k2.c_2.b_2(_context, config.b, _openCallback, false);
        final k2.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final p_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new p_2(this, _shadowTablesMap, _viewTables,
                "battery_charging_sessions");
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final k2.b_2 _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.B("DELETE FROM `battery_charging_sessions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.X("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.c0()) {
                _db.B("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BatteryChargingSessionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<h2.a_2> getAutoMigrations(
            Map<Class<Object>, Object> autoMigrationSpecs) {
        return new ArrayList<h2.a_2>();
    }

    @Override
    public final BatteryChargingSessionDao batteryChargingSessionDao() {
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
