/*
 * Holds one double as field 1 of a protobuf-style message: writeTo and computeSize both skip the
 * value when it is exactly +0.0, and mergeFrom reads it back while passing other tags to
 * storeUnknownField.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class DoubleMessage extends ExtendableMessage<DoubleMessage> {
    public double value = 0.0d;

    public DoubleMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // The comparison is on raw bits, so -0.0 and NaN count as set and are written; only +0.0
        // is left out, matching the test in computeSize.
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0d)) {
            output.a(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addFieldSize(1, 8, size);
        }
        return size;
    }

    @Override
    public final Message mergeFrom(final CodedReader input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                // Tag 9 is field 1 with wire type 1, an 8-byte little-endian value; a repeated tag
                // overwrites, so the last one wins.
                case 9: {
                    this.value = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
            }
        }
    }
}
