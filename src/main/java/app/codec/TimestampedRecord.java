/*
 * Pairs a 64-bit timestamp with an optional nested Metadata message and serializes them as fields
 * 1 and 2. writeTo and computeSerializedSize both skip a zero timestamp and a null payload, so the
 * two stay in step. mergeFrom fills the fields from tags 8 and 18 and passes any other tag to the
 * base class.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class TimestampedRecord extends MessageBase<TimestampedRecord> {
    /**
     * Shared zero-length array, built lazily. The volatile field together with the second null
     * check inside the lock means the array is created once and other threads see it fully built.
     */
    public static volatile TimestampedRecord[] emptyCache;
    public long timestamp;
    public Metadata payload;
    
    public TimestampedRecord() {
        this.timestamp = 0L;
        this.payload = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }
    
    public static TimestampedRecord[] emptyArray() {
        if (TimestampedRecord.emptyCache == null) {
            synchronized (MapCodec.LOCK) {
                if (TimestampedRecord.emptyCache == null) {
                    TimestampedRecord.emptyCache = new TimestampedRecord[0];
                }
            }
        }
        return TimestampedRecord.emptyCache;
    }
    
    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // A zero timestamp is not written, so a reader gets 0 whether the value was zero or
        // absent.
        if (this.timestamp != 0L) {
            output.a(1, this.timestamp);
        }
        if (this.payload != null) {
            output.a(2, this.payload);
        }
        super.writeTo(output);
    }
    
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.timestamp != 0L) {
            size += c_2.b(1, this.timestamp);
        }
        if (this.payload != null) {
            size += c_2.b(2, this.payload);
        }
        return size;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final CodedReader codedReader) throws IOException {
        while (true) {
            final int tag = codedReader.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.timestamp = codedReader.readInt64();
                    continue;
                }
                case 18: {
                    // The payload is created only when tag 18 first appears. Later tag 18 fields
                    // are read into the same instance instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new Metadata();
                    }
                    codedReader.readMessage(this.payload);
                    continue;
                }
                default: {
                    if (!this.parseUnknownField(codedReader, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
}
