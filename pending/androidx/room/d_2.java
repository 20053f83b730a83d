package androidx.room;

import androidx.annotation.RequiresApi;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

public final class d_2 implements OpenHelper, k_2 {

    public d_2() {
        throw null;
    }

    @Override // sqlite.OpenHelper
    @RequiresApi(api = 24)
    public final SqlDatabase getWritableDatabase() {
        throw null;
    }

    @Override // androidx.room.k_2
    public final OpenHelper a() {
        return null;
    }

    @Override // sqlite.OpenHelper
    @RequiresApi(api = 16)
    public final void setWriteAheadLoggingEnabled(boolean z10) {
        throw null;
    }

    @Override // sqlite.OpenHelper
    public final void close() {
        throw null;
    }
}
