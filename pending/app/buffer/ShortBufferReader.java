package app.buffer;

import androidx.activity.g0_2;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public int index;
    public int limit;
    public ByteBuffer buffer;
    public int offset;

    public ShortBufferReader() {
        // Creates the shared instance on first use
        if(g0_2.r == null) {
            g0_2.r = new g0_2();
        }
    }

    public final int readShort(int i) {
        return i >= this.limit ? 0 : (int)this.buffer.getShort(this.offset + i);
    }
}
