// Stand-in: datatransport's LogEventDropped (com.google.android.datatransport:transport-runtime) under the obfuscated
// name the decompiled code gives it (BillingRestartCallback, MultiCallback), with the drop reasons (a_2) the code uses.
package q6;

public abstract class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
