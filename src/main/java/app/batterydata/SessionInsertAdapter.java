/*
 * Supplies and fills the insert statement that Room uses to write a session row. An id of 0 passes
 * through nullif and is stored as NULL, which leaves id assignment to the table. Any other id that
 * collides with an existing row replaces that row under OR REPLACE.
 */
package app.batterydata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession;

public final class SessionInsertAdapter extends EntityInsertionAdapter<BatteryChargingSession> {
    public SessionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `battery_charging_sessions` (`id`,`start_time`,`end_time`,`initial_charge`,`final_charge`,`overcharge_duration`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement stmt, @Nullable BatteryChargingSession value) {
        // Parameter indexes 1 to 6 follow the column list in createQuery, so reordering one
        // requires reordering the other.
        stmt.bindLong(1, value.getId());
        String _tmpStartTime = DateTimeConverter.formatDateTime(value.getStartTime());
        if (_tmpStartTime == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmpStartTime);
        }
        String _tmpEndTime = DateTimeConverter.formatDateTime(value.getEndTime());
        if (_tmpEndTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmpEndTime);
        }
        // Charges are nullable Floats: null becomes SQL NULL, and any other value is widened to
        // double for bindDouble.
        if (value.getInitialChargePercentage() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, value.getInitialChargePercentage().floatValue());
        }
        if (value.getFinalChargePercentage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindDouble(5, value.getFinalChargePercentage().floatValue());
        }
        stmt.bindLong(6, value.getOverchargeDuration());
    }
}
