/*
 * Serializes and parses a message with one repeated double field, numbered 1. The field is always
 * written packed, but both packed and unpacked encodings are read. Reading appends to any values
 * already held. The base class handles unknown fields and writes its output after the known field.
 */
package app.codec;

import app.outline.Outlines;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class DoubleArrayMessage extends MessageBase<DoubleArrayMessage> {

    // Field number = 1
    public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;

    public DoubleArrayMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Writes the message to the given output, the array as a packed field.
     */
    @Override
    public final void writeTo(c_2 o) throws IOException {
        // A null or empty array writes nothing. Tag 10 is field 1 with the length-delimited wire
        // type, and each value then goes through o.a.
        if (values != null && values.length > 0) {
            Outlines.writePackedHeader(values.length, 8, o, 10);
            for (int i = 0; i < values.length; ++i) {
                o.a(values[i]);
            }
        }
        super.writeTo(o);
    }

    /**
     * Computes the message size.
     */
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (values != null && values.length > 0) {
            // The size is 8 bytes per double, plus one tag byte because 10 fits in a single varint
            // byte, plus f of the payload length. Three values give 24 + 1 + f(24).
            size += 8 * values.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * values.length);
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
        // Tag 0 ends the input. A false result from parseUnknownField stops parsing early and
        // returns what was read so far.
        for (int tag; (tag = i.readTag()) != 0; ) {
            switch (tag) {
                default:
                    if (!parseUnknownField(i, tag)) {
                        return this;
                    }
                    break;
                // Tag 9 is field 1 as a lone fixed64 value. A tag is read between values but not
                // after the last, which leaves the next tag for the loop header. For example, with
                // 2 held values and a count of 3, the array grows to 5, slots 2 and 3 are each
                // followed by a tag read, and slot 4 is read last.
                case 9: {
                    int length = ProtoUtil.repeatedFieldCount(i, 9);
                    int currentIndex = values == null
                            ? 0
                            : values.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(values, 0, newArray, 0,
                                currentIndex);
                    }
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    values = newArray;
                    break;
                }
                // Tag 10 is the packed form: a varint byte length followed by raw 8-byte values.
                // The count is the length divided by 8, so 24 bytes give 3 values.
                case 10: {
                    int byteLimit = i.readVarint32();
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = values == null
                            ? 0
                            : values.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(values, 0, newArray, 0,
                                arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    values = newArray;
                    // Writes the value pushLimit returned back into currentLimit and applies it
                    // before the loop reads the next tag.
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
            }
        }
        return this;
    }
}
