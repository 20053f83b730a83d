package app.batterydata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.data.BatteryChargingSession;

public final class SessionUpdateAdapter extends EntityDeletionOrUpdateAdapter<BatteryChargingSession> {
    public SessionUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    @NonNull
    public String b() {
        return "UPDATE OR ABORT `battery_charging_sessions` SET `id` = ?,`start_time` = ?,`end_time` = ?,`initial_charge` = ?,`final_charge` = ?,`overcharge_duration` = ? WHERE `id` = ?";
    }

    public void d(@NonNull k2.f_2 stmt, @Nullable BatteryChargingSession value) {
        stmt.S(1, value.getId());
        String _tmpStartTime = DateTimeConverter.formatDateTime(value.getStartTime());
        if (_tmpStartTime == null) {
            stmt.a0(2);
        } else {
            stmt.w(2, _tmpStartTime);
        }
        String _tmpEndTime = DateTimeConverter.formatDateTime(value.getEndTime());
        if (_tmpEndTime == null) {
            stmt.a0(3);
        } else {
            stmt.w(3, _tmpEndTime);
        }
        if (value.getInitialChargePercentage() == null) {
            stmt.a0(4);
        } else {
            stmt.Y(value.getInitialChargePercentage().floatValue(), 4);
        }
        if (value.getFinalChargePercentage() == null) {
            stmt.a0(5);
        } else {
            stmt.Y(value.getFinalChargePercentage().floatValue(), 5);
        }
        stmt.S(6, value.getOverchargeDuration());
        stmt.S(7, value.getId());
    }
}
