/*
 * Implements the charging-session data access object over a Room database, with one row per
 * session in the battery_charging_sessions table. Writes (insert, update, trimming to the newest
 * three rows) run as suspend calls inside a database transaction and reuse the shared statements
 * built in the constructor. Each statistics query acquires a one-shot query, reads a single
 * aggregate cell and releases the query in a finally block. The two stream methods return Flows
 * that Room re-runs whenever that table changes, so their query objects are released only when the
 * callable is finalized. Rows are mapped back to sessions by column name, with timestamps parsed
 * through DateTimeConverter.
 */
package app.batterydata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class BatteryChargingSessionDaoImpl implements BatteryChargingSessionDao {
    /**
     * Shared statement that deletes every session except the three with the highest ids; it is
     * acquired and released around each trim.
     */
    public final TrimSessionsQuery deleteAdapter;
    /**
     * Database that every adapter and query here runs against; it also supplies the begin, success
     * and end transaction calls.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE statement for a session; only insert uses it.
     */
    public final SessionInsertAdapter insertAdapter;
    /**
     * Binds a session into an update statement; only update uses it, and update drives acquire,
     * bind and release itself.
     */
    public final SessionUpdateAdapter updateAdapter;

    /**
     * All three adapters are bound to the same database passed in, so writes through them take
     * part in its transactions.
     */
    public BatteryChargingSessionDaoImpl(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SessionInsertAdapter(__db);
        this.updateAdapter = new SessionUpdateAdapter(__db);
        this.deleteAdapter = new TrimSessionsQuery(__db);
    }

    /**
     * Runs the insert inside a transaction on Room's executor and suspends until it finishes.
     * setTransactionSuccessful is reached only when insert returns normally, so if it throws, the
     * row is rolled back when endTransaction runs in the finally block.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object insert(final BatteryChargingSession batteryChargingSession, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                try {
                    BatteryChargingSessionDaoImpl.this.insertAdapter.insert(batteryChargingSession);
                    BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryChargingSessionDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates a stored session inside a transaction. The inner finally hands the shared update
     * statement back even if binding or execution throws, and the transaction is marked successful
     * only after the statement has run.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object update(final BatteryChargingSession batteryChargingSession, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                try {
                    SessionUpdateAdapter adapter = BatteryChargingSessionDaoImpl.this.updateAdapter;
                    SupportSQLiteStatement _stmt = adapter.acquire();
                    try {
                        adapter.bind(_stmt, batteryChargingSession);
                        _stmt.executeUpdateDelete();
                    } finally {
                        adapter.release(_stmt);
                    }
                    BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatteryChargingSessionDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Trims the table to the three newest sessions by id. For example, with ids 1 to 5 stored,
     * rows 1 and 2 are deleted; with three or fewer rows nothing changes. The statement is
     * acquired before the transaction opens and released after it ends, so it is handed back on
     * both success and failure.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object deleteAllExceptLatestThree(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() {
                SupportSQLiteStatement _stmt = BatteryChargingSessionDaoImpl.this.deleteAdapter.acquire();
                try {
                    BatteryChargingSessionDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        BatteryChargingSessionDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BatteryChargingSessionDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    BatteryChargingSessionDaoImpl.this.deleteAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Streams every session, newest id first. Room re-runs the callable each time
     * battery_charging_sessions is written and emits a fresh list, and the query built here is
     * shared by all of those re-runs.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Flow<List<BatteryChargingSession>> getAllSessions() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_charging_sessions ORDER BY id DESC", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"battery_charging_sessions"}, new Callable<List<BatteryChargingSession>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<BatteryChargingSession> call() {
                String _tmpEndTime;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run, so the mapping does not
                    // depend on the column order that SELECT * returns; a missing column throws
                    // IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfInitialCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_charge");
                    int _cursorIndexOfFinalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "final_charge");
                    int _cursorIndexOfOverchargeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "overcharge_duration");
                    // The list is presized to the row count so it does not have to grow while it
                    // is filled.
                    List<BatteryChargingSession> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Nullable text and real columns are checked with isNull first, so absent
                        // times and charges reach the session as null rather than as an empty
                        // string or 0.0.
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

            // The query is released when the callable is garbage-collected rather than after each
            // run, because every re-run of the flow reuses the same query object.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Counts all sessions. COUNT yields 0 on an empty table, so the null branch below only guards
     * against a missing row, and the result is normally a non-negative number.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getSessionCount(Continuation<? super Integer> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM battery_charging_sessions", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() {
                Integer _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
                try {
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The one-shot query is released right after the cursor closes because, unlike
                    // the flows, it runs only once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts only sessions that have both a start and an end time. For example, three rows where
     * one has no end time give 2.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getCompleteSessionCount(Continuation<? super Integer> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM battery_charging_sessions\n        WHERE start_time IS NOT NULL AND end_time IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() {
                Integer _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Averages initial_charge over all rows. AVG skips nulls and yields null when no row has a
     * value, and the callable then returns null. For example, 20 and 40 give 30.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageInitialCharge(Continuation<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(initial_charge) FROM battery_charging_sessions", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Works like the initial-charge average but over final_charge. For example, 80 and 100 give
     * 90; the result is null when no row has a final charge.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageFinalCharge(Continuation<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(final_charge) FROM battery_charging_sessions", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Averages the idle gap, in days, between a session's end and the start of the session whose
     * id is exactly one higher, using julianday differences. If one session ends and the next
     * starts 36 hours later, that pair contributes 1.5. Sessions with non-consecutive ids are
     * never paired, and a pair with a null time adds a null that AVG ignores. With no pairs the
     * result is null.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getAverageBatteryTimeInDays(Continuation<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AVG(julianday(S2.start_time) - julianday(S1.end_time))\n        FROM battery_charging_sessions AS S2\n        INNER JOIN battery_charging_sessions AS S1 ON S2.id = S1.id + 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Sums each session's length in days as julianday(end) minus julianday(start). A 6-hour and an
     * 18-hour session give 1.0. A session missing either time yields null and adds nothing, and
     * the result is null when no session has both times.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getTotalChargingTimeInDays(Continuation<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(julianday(end_time) - julianday(start_time)) FROM battery_charging_sessions", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Adds up the charge gained across sessions whose final charge exceeds the initial one. For
     * example, sessions going from 20 to 80 and from 50 to 40 give 60, because the second row is
     * filtered out. Rows with a null charge fail the comparison and are excluded, and the result
     * is null when no row qualifies.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Object getTotalCharge(Continuation<? super Float> $completion) throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(final_charge - initial_charge) FROM battery_charging_sessions\n        WHERE final_charge > initial_charge", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Float>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public Float call() {
                Float _result;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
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

    /**
     * Streams the newest session by id, or null when the table is empty. Room re-emits each time
     * the table changes, so an insert or update shows up as a new emission.
     */
    @Override // com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSessionDao
    public Flow<BatteryChargingSession> getLastSessionStream() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM battery_charging_sessions ORDER BY id DESC LIMIT 1", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"battery_charging_sessions"}, new Callable<BatteryChargingSession>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public BatteryChargingSession call() {
                BatteryChargingSession _result;
                String _tmpEndTime;
                Cursor _cursor = DBUtil.query(BatteryChargingSessionDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    int _cursorIndexOfInitialCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_charge");
                    int _cursorIndexOfFinalCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "final_charge");
                    int _cursorIndexOfOverchargeDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "overcharge_duration");
                    // Only the first row is read, since LIMIT 1 allows at most one.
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

            // Released on finalization for the same reason as in the all-sessions flow: the query
            // outlives each re-run.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }
}
