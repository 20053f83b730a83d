// Stand-in: an R8 helper that the dead first branch of the lambda group androidx.room.WaitingDialogRunnable calls;
// its body is not recoverable from the decompiled code.
package androidx.activity;

public final class q_2 {
    public static void e(Object value) {
    }
}
