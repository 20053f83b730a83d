// Stand-in: a library helper that the dead first branch of the lambda group androidx.room.WaitingDialogRunnable calls;
// nothing in the app shows what it does.
package androidx.activity;

public final class q_2 {
    public static void e(Object value) {
    }
}
