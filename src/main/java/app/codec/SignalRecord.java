/*
 * A message with one double, four flags and three small integer codes, converted to and from a
 * tagged wire format. writeTo and getSerializedSize skip default values under the same conditions:
 * +0.0 by bit pattern, false, and 0. mergeFrom accepts the three integer codes only when they are
 * 0, 1 or 2; any other value is read and dropped, and the field keeps its earlier value.
 * Unrecognised tags go to parseUnknownField, and its false result ends parsing.
 */
package app.codec;

import static java.lang.Double.doubleToLongBits;
import static java.lang.Double.longBitsToDouble;

import java.io.IOException;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class SignalRecord extends MessageBase<SignalRecord> {

    public double accuracy = 0d;            // 1
    public boolean enabled = false;         // 2
    public int source = 0;                  // 3
    public boolean charging = false;        // 4
    public boolean background = false;      // 5
    public int level = 0;                   // 6
    public boolean stale = false;           // 7
    public int state = 0;                   // 8

    public SignalRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {

        // The bit comparison means -0.0 and NaN are written, while +0.0 is skipped.
        if (doubleToLongBits(this.accuracy) != doubleToLongBits(0d))
            output.writeDouble(1, this.accuracy);

        if (this.enabled)
            output.writeBool(2, this.enabled);

        if (this.source != 0)
            output.writeInt32(3, this.source);

        if (this.charging)
            output.writeBool(4, this.charging);

        if (this.background)
            output.writeBool(5, this.background);

        if (this.level != 0)
            output.writeInt32(6, this.level);

        if (this.stale)
            output.writeBool(7, this.stale);

        if (this.state != 0)
            output.writeInt32(8, this.state);

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {

        int n = super.getSerializedSize();

        // A double adds a fixed 8-byte payload and a bool adds 1 byte, each counted together with
        // the field's tag.
        if (doubleToLongBits(this.accuracy) != doubleToLongBits(0d))
            n = ViewUtils.addFieldSize(1, 8, n);

        if (this.enabled)
            n = ViewUtils.addFieldSize(2, 1, n);

        // Int32 fields are sized with computeInt32Size, to match the writeInt32 calls in writeTo.
        if (this.source != 0)
            n += CodedWriter.computeInt32Size(3, this.source);

        if (this.charging)
            n = ViewUtils.addFieldSize(4, 1, n);

        if (this.background)
            n = ViewUtils.addFieldSize(5, 1, n);

        if (this.level != 0)
            n += CodedWriter.computeInt32Size(6, this.level);

        if (this.stale)
            n = ViewUtils.addFieldSize(7, 1, n);

        if (this.state != 0)
            n += CodedWriter.computeInt32Size(8, this.state);

        return n;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {

        while (true) {
            int n = input.readTag();
            if (n == 0)
                return this;
            switch (n) {
                // Tag 9 is field 1 with wire type 1 (64-bit).
                case 9: {
                    this.accuracy = longBitsToDouble(input.readFixed64());
                } continue;
                case 16: {
                    this.enabled = input.readBool();
                } continue;
                // Tag 24 is field 3 with wire type 0. Reading 2 sets source to 2; reading 5 still
                // consumes the varint, but source keeps its previous value. Both continue
                // statements go back to the outer loop for the next tag.
                case 24: {
                    int k = input.readInt32();
                    switch (k) {
                        case 0:
                        case 1:
                        case 2:
                            this.source = k;
                            continue;
                    }
                    continue;
                }
                case 32: {
                    this.charging = input.readBool();
                } continue;
                case 40: {
                    this.background = input.readBool();
                } continue;
                // The same 0 to 2 range rule applies to level here (tag 48, field 6) and to state
                // below (tag 64, field 8).
                case 48: {
                    int k = input.readInt32();
                    switch (k) {
                        case 0:
                        case 1:
                        case 2:
                            this.level = k;
                            continue;
                    }
                    continue;
                }
                case 56: {
                    this.stale = input.readBool();
                } continue;
                case 64: {
                    int k = input.readInt32();
                    switch (k) {
                        case 0:
                        case 1:
                        case 2:
                            this.state = k;
                            continue;
                    }
                    continue;
                }
                // Fields 2, 4, 5 and 7 are bools read from tags 16, 32, 40 and 56; every other tag
                // ends up here.
                default: {
                    if (parseUnknownField(input, n))
                        continue;
                    return this;
                }
            }
        }
    }
}
