// Stand-in: datatransport's EncodedPayload (com.google.android.datatransport:transport-runtime), the payload that
// EventStoreTask's decompiled half reads from a LogEvent: the encoded bytes and their encoding.
package transport.events;

import encoding.StoreEncoding;

public final class EncodedPayload {
    public final StoreEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(StoreEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
