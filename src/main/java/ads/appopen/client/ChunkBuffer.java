/*
 * Collects byte ranges into a growable array while enabled; reset stops collection and rewinds
 * size and offset but keeps the array, so later writes reuse its capacity.
 */
package ads.appopen.client;

import java.util.Arrays;

public final class ChunkBuffer {
    public byte[] buffer = new byte[128];
    public boolean enabled;
    public int limit;
    public int offset;
    public int size;
    public static final byte[] START_CODE = {0, 0, 1};

    public final void reset() {
        enabled = false;
        this.size = 0;
        this.offset = 0;
    }

    // Appends data[start, end) while enabled, doubling the buffer when it runs out of room.
    public final void write(byte[] data, int start, int end) {
        if (this.enabled) {
            int count = end - start;
            byte[] current = this.buffer;
            int length = current.length;
            int required = this.size + count;
            if (length < required) {
                // Grows to twice the needed size: with size 120, a 20-byte write needs 140, which
                // exceeds 128, so capacity becomes 280.
                this.buffer = Arrays.copyOf(current, required + required);
            }
            System.arraycopy(data, start, this.buffer, this.size, count);
            this.size += count;
        }
    }
}
