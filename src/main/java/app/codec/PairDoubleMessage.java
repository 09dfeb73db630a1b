/*
 * Serializes and parses a message with two double fields, numbered 1 and 2, omitting a field whose
 * value is positive zero. Parsing overwrites rather than appends, so a repeated tag keeps the last
 * value read.
 */
package app.codec;

import app.outline.Outlines;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class PairDoubleMessage extends MessageBase<PairDoubleMessage> {

    // Field number = 1
    public double primaryValue = 0.0;
    // Field number = 2
    public double secondaryValue = 0.0;

    public PairDoubleMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Writes the message to the given output.
     */
    @Override
    public final void writeTo(c_2 o) throws IOException {
        // The bit comparison skips only +0.0. Both -0.0 and NaN have bits different from 0.0, so
        // they are written.
        if (Double.doubleToLongBits(primaryValue) !=
                Double.doubleToLongBits(0.0)) {
            o.a(1, primaryValue);
        }
        if (Double.doubleToLongBits(secondaryValue) !=
                Double.doubleToLongBits(0.0)) {
            o.a(2, secondaryValue);
        }
        super.writeTo(o);
    }

    /**
     * Computes the message size.
     */
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present field adds the size for its field number and 8 payload bytes, under the
        // same condition writeTo uses.
        if (Double.doubleToLongBits(primaryValue) !=
                Double.doubleToLongBits(0.0)) {
            size = Outlines.addFieldSize(1, 8, size);
        }
        if (Double.doubleToLongBits(secondaryValue) !=
                Double.doubleToLongBits(0.0)) {
            size = Outlines.addFieldSize(2, 8, size);
        }
        return size;
    }

    /**
     * Reads from the given reader.
     *
     * @param i The reader.
     */
    @Override
    public final ProtoMessage mergeFrom(
            CodedReader i)
            throws IOException {
        for (int tag; (tag = i.readTag()) != 0; ) {
            switch (tag) {
                default:
                    if (!parseUnknownField(i, tag)) {
                        return this;
                    }
                    break;
                // Tag 9 is field 1 as a fixed64 and tag 17 is field 2. The raw bits are turned
                // back into a double.
                case 9:
                    primaryValue = Double.longBitsToDouble(i.readFixed64());
                    break;
                case 17:
                    secondaryValue = Double.longBitsToDouble(i.readFixed64());
                    break;
            }
        }
        return this;
    }
}
