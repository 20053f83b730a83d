// Stand-in: datatransport's TransportContext (com.google.android.datatransport:transport-runtime) under the obfuscated
// name MultiTaskCallback's decompiled half gives it, which only passes it on: no member is called.
package n6;

public abstract class t {
}
