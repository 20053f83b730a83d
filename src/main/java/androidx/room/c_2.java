package androidx.room;

public final class c_2 {
}
