/*
 * Float counterpart of a single-field message: field 1 holds a float, omitted from writeTo and
 * computeSize when exactly +0.0, and mergeFrom restores it while other tags go to
 * storeUnknownField.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class FloatMessage extends ExtendableMessage<FloatMessage> {
    public float value = 0.0f;

    public FloatMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // Bitwise test, so -0.0f and NaN are written; computeSize must apply the same test or the
        // two disagree.
        if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0f)) {
            output.a(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0f)) {
            size = ViewUtils.addFieldSize(1, 4, size);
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
                // Tag 13 is field 1 with wire type 5, a 4-byte little-endian value turned back
                // into a float with intBitsToFloat.
                case 13: {
                    this.value = Float.intBitsToFloat(input.readRawLittleEndian32());
                    continue;
                }
            }
        }
    }
}
