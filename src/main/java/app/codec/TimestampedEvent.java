/*
 * A message with two integer codes and one nested message at field 4, converted to and from a
 * tagged wire format; writeTo and getSerializedSize skip zero and null fields under the same
 * conditions and then add the base class's unknown fields, while mergeFrom reads tags until 0.
 * Field number 3 has no case, so its tags go to parseUnknownField.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.CodedWriter;

public final class TimestampedEvent extends MessageBase<TimestampedEvent> {

    public int type = 0;                    // 1
    public int subtype = 0;                 // 2
    public Status2 payload = null;    // 4

    public TimestampedEvent() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {

        // Zero values are omitted, and a reader keeps its current value for a field it does not
        // see.
        if (this.type != 0)
            output.writeUInt32(1, this.type);

        if (this.subtype != 0)
            output.writeUInt32(2, this.subtype);

        if (this.payload != null)
            output.writeMessage(4, this.payload);

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {

        int n = super.getSerializedSize();

        if (this.type != 0)
            n += CodedWriter.computeUInt32Size(1, this.type);

        if (this.subtype != 0)
            n += CodedWriter.computeUInt32Size(2, this.subtype);

        if (this.payload != null)
            n += CodedWriter.computeMessageSize(4, this.payload);

        return n;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {

        while (true) {
            int n = input.readTag();
            if (n == 0)
                return this;
            switch (n) {
                // Tags 8 and 16 are fields 1 and 2 with wire type 0 (varint).
                case 8: {
                    this.type = input.readInt32();
                } continue;
                case 16: {
                    this.subtype = input.readInt32();
                } continue;
                // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34. The nested message is
                // created once, and later occurrences are read into it.
                case 34: {
                    if (this.payload == null)
                        this.payload = new Status2();
                    input.readMessage(this.payload);
                } continue;
                default: {
                    // A false result from parseUnknownField stops parsing and returns the message
                    // as read so far.
                    if (parseUnknownField(input, n))
                        continue;
                    return this;
                }
            }
        }
    }
}
