/*
 * Carries two doubles as fields 1 and 2 of a protocol-buffer style message. Each is left out when
 * its bits equal +0.0 and is otherwise sized, written and parsed as a fixed 64-bit value, with
 * writeTo and computeSize applying the same test so the predicted size matches the bytes.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.c_2;

import app.util.ViewUtils;

public final class DoublePairField extends MessageBase<DoublePairField> {
    public double first;
    public double second;

    public DoublePairField() {
        first = 0.0;
        second = 0.0;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) {
            output.a(1, first);
        }
        if (Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0)) {
            output.a(2, second);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(1, 8, size);
        }
        // Each non-zero field adds addFieldSize(field number, 8, size); with both set, two such
        // additions stack on the base size.
        return Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0) ? ViewUtils.addFieldSize(2, 8, size) : size;
    }

    @Override // app.codec.MessageBase, app.codec.Message2
    public final Message2 mergeFrom(CodedReader reader) throws IOException {
        while (true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 9 is field 1 and tag 17 is field 2; a later occurrence overwrites an earlier
            // one.
            if (tag == 9) {
                first = Double.longBitsToDouble(reader.readRawLittleEndian64());
            } else if (tag == 17) {
                second = Double.longBitsToDouble(reader.readRawLittleEndian64());
            } else if (!super.parseUnknownField(reader, tag)) {
                return this;
            }
        }
    }
}
