// Stand-in: datatransport's Encoding (com.google.android.datatransport:transport-api) as ConfigCallback's decompiled
// half names it: an encoding by its name.
package encoding;

public final class StoreEncoding {
    public final String name;

    public StoreEncoding(String name) {
        this.name = name;
    }
}
