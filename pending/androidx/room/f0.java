package androidx.room;

import androidx.annotation.RequiresApi;

import sqlite.OpenHelper;
import sqlite.SqlDatabase;

public final class f0 implements OpenHelper, k_2 {

    public f0() {
        throw null;
    }

    @Override // androidx.room.k_2
    public final OpenHelper a() {
        return null;
    }

    @Override // sqlite.OpenHelper
    public final SqlDatabase getWritableDatabase() {
        throw null;
    }

    @Override // sqlite.OpenHelper
    @RequiresApi(api = 16)
    public final void setWriteAheadLoggingEnabled(boolean z10) {
        throw null;
    }

    @Override // sqlite.OpenHelper
    public final synchronized void close() {
        throw null;
    }
}
