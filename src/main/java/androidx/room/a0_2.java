package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a0_2 implements SupportSQLiteOpenHelper.Factory {

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        throw null;
    }
}
