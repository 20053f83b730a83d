/*
 * Reads shorts from a ByteBuffer relative to offset, bounded by limit.
 */
package app.buffer;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public int index;
    public int limit;
    public ByteBuffer buffer;
    public int offset;

    public ShortBufferReader() {
        // Creates the shared instance on first use
        Utf8.getDefault();
    }

    public final int readShort(int i) {
        // Example: with limit 4, i of 4 yields 0; read values sign-extend to int.
        return i >= this.limit ? 0 : (int)this.buffer.getShort(this.offset + i);
    }
}
