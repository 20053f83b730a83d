/*
 * Shared delete statement that keeps only the three sessions with the highest ids. For ids 1 to 5
 * it removes 1 and 2.
 */
package app.batterydata;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrimSessionsQuery extends SharedSQLiteStatement {
    public TrimSessionsQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        return "DELETE FROM battery_charging_sessions WHERE id NOT IN (SELECT id FROM battery_charging_sessions ORDER BY id DESC LIMIT 3)";
    }
}
