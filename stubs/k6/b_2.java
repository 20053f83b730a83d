// Stand-in: datatransport's Encoding (com.google.android.datatransport:transport-api) under the obfuscated name the
// decompiled code gives it (BillingRestartCallback, MultiTaskCallback), which only hold it: no member is called.
package k6;

public final class b_2 {
}
