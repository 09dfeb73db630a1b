package app.codec;

/**
 * A segment of a buffer.
 * Each segment in a buffer is a doubly-linked list node referencing the following and preceding segments in the buffer.
 *
 * The underlying byte arrays of segments may be shared between segments. When a
 * segment's byte array is shared, its byte data may not be shifted.
 * The owner segment is allowed to append to the segment, writing data at
 * {@code limit} and beyond. Positions, limits, prev, and next references are not shared.
 */
public final class Segment {

    /**
     * The size of all segments in bytes.
     */
    public static final int SIZE = 1024 * 2;

    /**
     * Sharing segments may hold this same array, so its bytes can only be moved while it is not
     * shared.
     */
    public final byte[] data;

    /**
     * The next byte of application data byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments use the same byte array.
     */
    public boolean shared;

    /**
     * True if this segment owns the byte array and can append to it, extending {@code limit}.
     */
    public boolean owner;

    /**
     * Next segment in a linked or circularly-linked list.
     */
    public Segment next;

    /**
     * Previous segment in a circularly-linked list.
     */
    public Segment prev;
    
    /**
     * A new segment owns a fresh SIZE-byte array and may append to it.
     */
    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * After sharing, both segments are marked shared and the copy cannot append, so neither may
     * shift the common bytes.
     */
    public Segment(Segment shareFrom) {
        this.data = shareFrom.data;
        this.pos = shareFrom.pos;
        this.limit = shareFrom.limit;
        this.owner = false;
        this.shared = true;
        shareFrom.shared = true;
    }

    /**
     * Removes this segment from its list, and returns its
     * successor. Returns null if there is only a single segment in the list.
     */
    public Segment pop() {
        // When next is this segment, the list has a single element and null is returned. Links are
        // cleared either way.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /**
     * Appends {@code segment} after this segment in the buffer.
     */
    public Segment push(Segment segment) {
        // Inserts after this segment and returns the inserted one, so pushes can chain.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }

    /**
     * Moves {@code byteCount} bytes from this segment to the end of {@code sink}.
     */
    public void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) throw new IllegalArgumentException();
        // Compaction to index 0 is allowed only for an unshared sink, and only if the data then
        // fits. For example, pos=1000, limit=2000, byteCount=500: 2500 > 2048, so shift to give
        // limit 1000, then 1500 fits.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
