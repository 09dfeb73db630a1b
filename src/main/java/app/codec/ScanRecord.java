/*
 * Holds a scan record message with five optional fields: a count, two MessageArray lists, a
 * LongMessage and a ProtoSensorInfo. writeTo and computeSize apply the same presence tests in
 * field order 1 to 5, and mergeFrom maps each tag back to its field, creating nested messages on
 * first sight.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class ScanRecord extends ExtendableMessage<ScanRecord> {
    public long count = 0L;
    public MessageArray firstItems = null;
    public MessageArray secondItems = null;
    public LongMessage details = null;
    public ProtoSensorInfo sensorInfo = null;

    public ScanRecord() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // A zero count is omitted, as are null nested messages; computeSize repeats these tests so
        // both methods cover the same fields.
        if (count != 0L) {
            output.a(1, count);
        }
        if (firstItems != null) {
            output.a(2, firstItems);
        }
        if (secondItems != null) {
            output.a(3, secondItems);
        }
        if (details != null) {
            output.a(4, details);
        }
        if (sensorInfo != null) {
            output.a(5, sensorInfo);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (count != 0L) {
            size += c_2.b(1, count);
        }
        if (firstItems != null) {
            size += c_2.b(2, firstItems);
        }
        if (secondItems != null) {
            size += c_2.b(3, secondItems);
        }
        if (details != null) {
            size += c_2.b(4, details);
        }
        if (sensorInfo != null) {
            size += c_2.b(5, sensorInfo);
        }
        return size;
    }

    @Override
    public final Message mergeFrom(final CodedReader input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    // Unrecognised tags go to storeUnknownField; a false return stops parsing and
                    // returns the message as read so far.
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // Tags encode field number × 8 plus wire type: 8 is field 1 as a varint, and 18,
                // 26, 34 and 42 are fields 2 to 5 as length-delimited messages.
                case 8: {
                    count = input.readInt64();
                    continue;
                }
                case 18: {
                    // The nested message is created only when absent, so a repeated tag 18 reads
                    // into the same MessageArray instead of replacing it.
                    if (firstItems == null) {
                        firstItems = new MessageArray();
                    }
                    input.readMessage(firstItems);
                    continue;
                }
                case 26: {
                    if (secondItems == null) {
                        secondItems = new MessageArray();
                    }
                    input.readMessage(secondItems);
                    continue;
                }
                case 34: {
                    if (details == null) {
                        details = new LongMessage();
                    }
                    input.readMessage(details);
                    continue;
                }
                case 42: {
                    if (sensorInfo == null) {
                        sensorInfo = new ProtoSensorInfo();
                    }
                    input.readMessage(sensorInfo);
                    continue;
                }
            }
        }
    }
}
