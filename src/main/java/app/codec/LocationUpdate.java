/*
 * A message with two integer counters, a flag and three nested messages, converted to and from a
 * tagged wire format. writeTo and getSerializedSize skip zero, false and null fields under the
 * same conditions, then add the base class's unknown fields. mergeFrom reads tags until 0,
 * creating a nested message only when none is held and then reading into it. Tags it does not
 * recognise go to parseUnknownField.
 */
package app.codec;

import java.io.IOException;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class LocationUpdate extends MessageBase<LocationUpdate> {

    public int id = 0;                              // 1
    public int count = 0;                           // 2
    public boolean finalFlag = false;               // 3
    public Status2 header = null;             // 4
    public LabelMap primaryPayload = null;    // 5
    public LabelMap extraPayload = null;      // 20

    public LocationUpdate() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {

        // Fields holding their default (0, false or null) are not written, and a reader that does
        // not see them keeps its current value.
        if (this.id != 0)
            output.writeUInt32(1, this.id);

        if (this.count != 0)
            output.writeUInt32(2, this.count);

        if (this.finalFlag)
            output.writeBool(3, this.finalFlag);

        if (this.header != null)
            output.writeMessage(4, this.header);

        if (this.primaryPayload != null)
            output.writeMessage(5, this.primaryPayload);

        if (this.extraPayload != null)
            output.writeMessage(20, this.extraPayload);

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {

        int n = super.getSerializedSize();

        if (this.id != 0)
            n += CodedWriter.computeUInt32Size(1, this.id);

        if (this.count != 0)
            n += CodedWriter.computeUInt32Size(2, this.count);

        // A bool takes a single payload byte after its tag.
        if (this.finalFlag)
            n = ViewUtils.addFieldSize(3, 1, n);

        if (this.header != null)
            n += CodedWriter.computeMessageSize(4, this.header);

        if (this.primaryPayload != null)
            n += CodedWriter.computeMessageSize(5, this.primaryPayload);

        // Nested sizes come from computeMessageSize, which covers the tag, the length and the
        // nested message's own size.
        if (this.extraPayload != null)
            n += CodedWriter.computeMessageSize(20, this.extraPayload);

        return n;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {

        while (true) {
            int n = input.readTag();
            if (n == 0)
                return this;
            switch (n) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint): (1 << 3) | 0
                // = 8.
                case 8: {
                    this.id = input.readInt32();
                } continue;
                case 16: {
                    this.count = input.readInt32();
                } continue;
                case 24: {
                    this.finalFlag = input.readBool();
                } continue;
                case 34: {
                    // The nested message is created only when absent, so a second field-4
                    // occurrence is read into the object already held.
                    if (this.header == null)
                        this.header = new Status2();
                    input.readMessage(this.header);
                } continue;
                case 42: {
                    if (this.primaryPayload == null)
                        this.primaryPayload = new LabelMap();
                    input.readMessage(this.primaryPayload);
                } continue;
                // Tag 162 is field 20 with wire type 2 (length-delimited): (20 << 3) | 2 = 162;
                // tags 34 and 42 are fields 4 and 5 in the same way.
                case 162: {
                    if (this.extraPayload == null)
                        this.extraPayload = new LabelMap();
                    input.readMessage(this.extraPayload);
                } continue;
                // A false result from parseUnknownField stops parsing and returns what was read so
                // far.
                default: {
                    if (parseUnknownField(input, n))
                        continue;
                    return this;
                }
            }
        }
    }
}
