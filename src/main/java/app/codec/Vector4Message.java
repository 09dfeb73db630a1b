/*
 * Holds four double fields numbered 1 to 4 and implements the base message's write, size and parse
 * hooks for them. A field is written and counted only when its bit pattern differs from that of
 * 0.0, so writeTo and getSerializedSize must apply the same test to agree. Parsing reads each
 * field as a raw little-endian 64-bit value and turns those bits into a double. Any other tag goes
 * to parseUnknownField.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class Vector4Message extends MessageBase<Vector4Message> {

    public double xValue = 0.0;      // field 1
    public double yValue = 0.0;      // field 2
    public double zValue = 0.0;      // field 3
    public double weight = 0.0;      // field 4

    public Vector4Message() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // Bits are compared rather than values, so -0.0 counts as present and is written. NaN is
        // written as well, since its bits differ from those of 0.0.
        if (Double.doubleToLongBits(this.xValue) != Double.doubleToLongBits(0.0)) {
            output.a(1, this.xValue);
        }
        if (Double.doubleToLongBits(this.yValue) != Double.doubleToLongBits(0.0)) {
            output.a(2, this.yValue);
        }
        if (Double.doubleToLongBits(this.zValue) != Double.doubleToLongBits(0.0)) {
            output.a(3, this.zValue);
        }
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            output.a(4, this.weight);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (Double.doubleToLongBits(this.xValue) != Double.doubleToLongBits(0.0)) {
            // For each present double, addFieldSize receives the field number and the fixed width
            // of 8 bytes.
            size = ViewUtils.addFieldSize(1, 8, size);
        }
        if (Double.doubleToLongBits(this.yValue) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(2, 8, size);
        }
        if (Double.doubleToLongBits(this.zValue) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(3, 8, size);
        }
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(4, 8, size);
        }
        return size;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) throws IOException {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus wire type 1: 1*8+1=9, 2*8+1=17,
                // 3*8+1=25 and 4*8+1=33.
                case 9:  // field 1, wire type 1 (fixed 64-bit)
                    // A repeated field overwrites the earlier value, so the last value read wins.
                    this.xValue = Double.longBitsToDouble(reader.readRawLittleEndian64());
                    break;
                case 17: // field 2, wire type 1 (fixed 64-bit)
                    this.yValue = Double.longBitsToDouble(reader.readRawLittleEndian64());
                    break;
                case 25: // field 3, wire type 1 (fixed 64-bit)
                    this.zValue = Double.longBitsToDouble(reader.readRawLittleEndian64());
                    break;
                case 33: // field 4, wire type 1 (fixed 64-bit)
                    this.weight = Double.longBitsToDouble(reader.readRawLittleEndian64());
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the fields read so
                    // far are kept.
                    if (!parseUnknownField(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
