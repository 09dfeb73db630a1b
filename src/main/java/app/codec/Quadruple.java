/*
 * Serialises a message of four doubles, fields 1 to 4, each written as an 8-byte value unless it
 * is +0.0. getSerializedSize counts the same fields through ViewUtils.addSize. mergeFrom sets each
 * field from its tag, so a later occurrence overwrites an earlier one.
 */
package app.codec;

import app.util.ViewUtils;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class Quadruple extends MessageBase<Quadruple> {
    public double first = 0.0d;
    public double second = 0.0d;
    public double third = 0.0d;
    public double fourth = 0.0d;

    public Quadruple() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // The raw bits are compared rather than using !=, so -0.0, which equals 0.0 under ==, is
        // still written; only +0.0 is omitted.
        if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0d)) {
            output.a(1, this.first);
        }
        if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0d)) {
            output.a(2, this.second);
        }
        if (Double.doubleToLongBits(this.third) != Double.doubleToLongBits(0.0d)) {
            output.a(3, this.third);
        }
        if (Double.doubleToLongBits(this.fourth) != Double.doubleToLongBits(0.0d)) {
            output.a(4, this.fourth);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i = super.getSerializedSize();
        if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0d)) {
            // Each present field adds through ViewUtils.addSize, given its field number and the
            // 8-byte width.
            i = ViewUtils.addSize(1, 8, i);
        }
        if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0d)) {
            i = ViewUtils.addSize(2, 8, i);
        }
        if (Double.doubleToLongBits(this.third) != Double.doubleToLongBits(0.0d)) {
            i = ViewUtils.addSize(3, 8, i);
        }
        if (Double.doubleToLongBits(this.fourth) != Double.doubleToLongBits(0.0d)) {
            return ViewUtils.addSize(4, 8, i);
        }
        return i;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 9, 17, 25 and 33 are (n << 3) | 1 for fields 1 to 4. Each reads 64 bits and
                // reinterprets them as a double.
                case 9:
                    this.first = Double.longBitsToDouble(input.readFixed64());
                    break;
                case 17:
                    this.second = Double.longBitsToDouble(input.readFixed64());
                    break;
                case 25:
                    this.third = Double.longBitsToDouble(input.readFixed64());
                    break;
                case 33:
                    this.fourth = Double.longBitsToDouble(input.readFixed64());
                    break;
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
