package app.batterydata;

import ac.b0_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zc.m_2;

public final class BatteryChargingSessionDaoImpl implements BatteryChargingSessionDao {
    public final TrimSessionsQuery deleteAdapter;
    public final RoomDatabase database;
    public final SessionInsertAdapter insertAdapter;
    public final SessionUpdateAdapter updateAdapter;

    public BatteryChargingSessionDaoImpl(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SessionInsertAdapter(__db);
        this.updateAdapter = new SessionUpdateAdapter(__db);
        this.deleteAdapter = new TrimSessionsQuery(__db);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object insert(final BatteryChargingSession batteryChargingSession, ec.d_2<? super b0_2> $completion) {
        return androidx.room.i_2.n(this.database, new Callable<b0_2>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public b0_2 call() {
                BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                try {
                    BatteryChargingSessionDaoImpl.this.insertAdapter.e(batteryChargingSession);
                    BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                    return b0_2.a;
                } finally {
                    BatteryChargingSessionDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object update(final BatteryChargingSession batteryChargingSession, ec.d_2<? super b0_2> $completion) {
        return androidx.room.i_2.n(this.database, new Callable<b0_2>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public b0_2 call() {
                BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                try {
                    SessionUpdateAdapter adapter = BatteryChargingSessionDaoImpl.this.updateAdapter;
                    k2.f_2 _stmt = adapter.a();
                    try {
                        adapter.d(_stmt, batteryChargingSession);
                        _stmt.C();
                    } finally {
                        adapter.c(_stmt);
                    }
                    BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                    return b0_2.a;
                } finally {
                    BatteryChargingSessionDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object deleteAllExceptLatestThree(ec.d_2<? super b0_2> $completion) {
        return androidx.room.i_2.n(this.database, new Callable<b0_2>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public b0_2 call() {
                k2.f_2 _stmt = BatteryChargingSessionDaoImpl.this.deleteAdapter.a();
                try {
                    BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.C();
                        BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                        return b0_2.a;
                    } finally {
                        BatteryChargingSessionDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    BatteryChargingSessionDaoImpl.this.deleteAdapter.c(_stmt);
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public zc.b_2<List<BatteryChargingSession>> getAllSessions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM battery_charging_sessions ORDER BY id DESC");
        return new m_2<>(new androidx.room.e_2(false, this.database, new String[]{"battery_charging_sessions"}, new Callable<List<BatteryChargingSession>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<BatteryChargingSession> call() {
                String _tmpEndTime;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    int _cursorIndexOfId = i2.a_2.a(_cursor, "id");
                    int _cursorIndexOfStartTime = i2.a_2.a(_cursor, "start_time");
                    int _cursorIndexOfEndTime = i2.a_2.a(_cursor, "end_time");
                    int _cursorIndexOfInitialCharge = i2.a_2.a(_cursor, "initial_charge");
                    int _cursorIndexOfFinalCharge = i2.a_2.a(_cursor, "final_charge");
                    int _cursorIndexOfOverchargeDuration = i2.a_2.a(_cursor, "overcharge_duration");
                    List<BatteryChargingSession> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        OffsetDateTime _tmpStartTime2 = DateTimeConverter.parseDateTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        OffsetDateTime _tmpEndTime2 = DateTimeConverter.parseDateTime(_tmpEndTime);
                        Float _tmpInitialCharge = _cursor.isNull(_cursorIndexOfInitialCharge) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfInitialCharge));
                        Float _tmpFinalCharge = _cursor.isNull(_cursorIndexOfFinalCharge) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfFinalCharge));
                        long _tmpOverchargeDuration = _cursor.getLong(_cursorIndexOfOverchargeDuration);
                        _result.add(new BatteryChargingSession(_tmpId, _tmpStartTime2, _tmpEndTime2, _tmpInitialCharge, _tmpFinalCharge, _tmpOverchargeDuration));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        }, null));
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getSessionCount(ec.d_2<? super Integer> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT COUNT(id) FROM battery_charging_sessions");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() {
                Integer _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getCompleteSessionCount(ec.d_2<? super Integer> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT COUNT(id) FROM battery_charging_sessions\n        WHERE start_time IS NOT NULL AND end_time IS NOT NULL");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() {
                Integer _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageInitialCharge(ec.d_2<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT AVG(initial_charge) FROM battery_charging_sessions");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Float.valueOf(_cursor.getFloat(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageFinalCharge(ec.d_2<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT AVG(final_charge) FROM battery_charging_sessions");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Float.valueOf(_cursor.getFloat(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageBatteryTimeInDays(ec.d_2<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT AVG(julianday(S2.start_time) - julianday(S1.end_time))\n        FROM battery_charging_sessions AS S2\n        INNER JOIN battery_charging_sessions AS S1 ON S2.id = S1.id + 1");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Float.valueOf(_cursor.getFloat(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getTotalChargingTimeInDays(ec.d_2<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT SUM(julianday(end_time) - julianday(start_time)) FROM battery_charging_sessions");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Float.valueOf(_cursor.getFloat(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getTotalCharge(ec.d_2<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT SUM(final_charge - initial_charge) FROM battery_charging_sessions\n        WHERE final_charge > initial_charge");
        return androidx.room.i_2.m(this.database, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Float.valueOf(_cursor.getFloat(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public zc.b_2<BatteryChargingSession> getLastSessionStream() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, "SELECT * FROM battery_charging_sessions ORDER BY id DESC LIMIT 1");
        return new m_2<>(new androidx.room.e_2(false, this.database, new String[]{"battery_charging_sessions"}, new Callable<BatteryChargingSession>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public BatteryChargingSession call() {
                BatteryChargingSession _result;
                String _tmpEndTime;
                Cursor _cursor = i2.b_2.b(BatteryChargingSessionDaoImpl.this.database, _statement);
                try {
                    int _cursorIndexOfId = i2.a_2.a(_cursor, "id");
                    int _cursorIndexOfStartTime = i2.a_2.a(_cursor, "start_time");
                    int _cursorIndexOfEndTime = i2.a_2.a(_cursor, "end_time");
                    int _cursorIndexOfInitialCharge = i2.a_2.a(_cursor, "initial_charge");
                    int _cursorIndexOfFinalCharge = i2.a_2.a(_cursor, "final_charge");
                    int _cursorIndexOfOverchargeDuration = i2.a_2.a(_cursor, "overcharge_duration");
                    if (_cursor.moveToFirst()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        OffsetDateTime _tmpStartTime2 = DateTimeConverter.parseDateTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        OffsetDateTime _tmpEndTime2 = DateTimeConverter.parseDateTime(_tmpEndTime);
                        Float _tmpInitialCharge = _cursor.isNull(_cursorIndexOfInitialCharge) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfInitialCharge));
                        Float _tmpFinalCharge = _cursor.isNull(_cursorIndexOfFinalCharge) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfFinalCharge));
                        long _tmpOverchargeDuration = _cursor.getLong(_cursorIndexOfOverchargeDuration);
                        _result = new BatteryChargingSession(_tmpId, _tmpStartTime2, _tmpEndTime2, _tmpInitialCharge, _tmpFinalCharge, _tmpOverchargeDuration);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        }, null));
    }
}
