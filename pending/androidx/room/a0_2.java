package androidx.room;

import androidx.room.OpenHelperFactory;

public final class a0_2 implements OpenHelperFactory {
}
