/*
 * Wraps a single double as field 1 of a protocol-buffer style message, written, sized and read as
 * a fixed 64-bit value under tag 9.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.c_2;

import app.util.ViewUtils;

public final class DoubleField extends MessageBase<DoubleField> {
    public double value;

    public DoubleField() {
        value = 0.0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // Compares bit patterns, so only +0.0 is omitted; -0.0 and NaN have other bits and are
        // written.
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0)) {
            output.a(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        return Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0) ? ViewUtils.addFieldSize(1, 8, size) : size;
    }

    @Override // app.codec.MessageBase, app.codec.Message2
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A repeated tag 9 overwrites value, so the last occurrence wins.
            if (tag == 9) {
                value = Double.longBitsToDouble(input.readRawLittleEndian64());
            } else if (!super.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
