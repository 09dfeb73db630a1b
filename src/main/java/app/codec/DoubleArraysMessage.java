/*
 * Serializes and parses a message with five repeated double fields, numbered 1 to 5. Each
 * non-empty array is written packed in field order, and the base class output follows. Reading
 * accepts packed and unpacked forms for every field and appends to the values already held rather
 * than replacing them. Unknown tags go to parseUnknownField, which can end parsing early.
 */
package app.codec;

import app.outline.Outlines;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class DoubleArraysMessage extends MessageBase<DoubleArraysMessage> {

    // Field number = 1
    public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    // Field number = 2
    public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    // Field number = 3
    public double[] thirdValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    // Field number = 4
    public double[] fourthValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    // Field number = 5
    public double[] fifthValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

    /**
     * All five arrays start as the shared empty array, so a fresh instance writes none of its own
     * fields.
     */
    public DoubleArraysMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Writes the message to the given output, each array as a packed field.
     */
    @Override
    public final void writeTo(c_2 o) throws IOException {
        // Each tag passed to writePackedHeader is the field number times 8 plus 2, the
        // length-delimited wire type: 10 here, then 18, 26, 34 and 42. A null or empty array
        // writes no tag at all.
        if (firstValues != null && firstValues.length > 0) {
            Outlines.writePackedHeader(firstValues.length, 8, o, 10);
            for (int i = 0; i < firstValues.length; ++i) {
                o.a(firstValues[i]);
            }
        }
        // Field 2 is written after field 1, keeping fields in ascending number order. Each value
        // goes through o.a after the header.
        if (secondValues != null && secondValues.length > 0) {
            Outlines.writePackedHeader(secondValues.length, 8, o, 18);
            for (int i = 0; i < secondValues.length; ++i) {
                o.a(secondValues[i]);
            }
        }
        // Field 3 uses tag 26 and the same packed layout.
        if (thirdValues != null && thirdValues.length > 0) {
            Outlines.writePackedHeader(thirdValues.length, 8, o, 26);
            for (int i = 0; i < thirdValues.length; ++i) {
                o.a(thirdValues[i]);
            }
        }
        // Field 4 uses tag 34.
        if (fourthValues != null && fourthValues.length > 0) {
            Outlines.writePackedHeader(fourthValues.length, 8, o, 34);
            for (int i = 0; i < fourthValues.length; ++i) {
                o.a(fourthValues[i]);
            }
        }
        // Field 5 uses tag 42 and is the last known field before the base class output.
        if (fifthValues != null && fifthValues.length > 0) {
            Outlines.writePackedHeader(fifthValues.length, 8, o, 42);
            for (int i = 0; i < fifthValues.length; ++i) {
                o.a(fifthValues[i]);
            }
        }
        super.writeTo(o);
    }

    /**
     * Computes the message size.
     */
    @Override
    public final int computeSerializedSize() {
        // Starts from the base class size and adds the packed length of each non-empty array. It
        // uses the same null and empty checks as writeTo, so the two stay in step.
        int size = super.computeSerializedSize();
        if (firstValues != null && firstValues.length > 0) {
            // Each array adds 8 bytes per double, one tag byte, and f of the payload length. For
            // example, two values give 16 + 1 + f(16).
            size += 8 * firstValues.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * firstValues.length);
        }
        // One tag byte is enough for every field, because tags 10 to 42 are below 128 and fit in a
        // single varint byte.
        if (secondValues != null && secondValues.length > 0) {
            size += 8 * secondValues.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * secondValues.length);
        }
        if (thirdValues != null && thirdValues.length > 0) {
            size += 8 * thirdValues.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * thirdValues.length);
        }
        if (fourthValues != null && fourthValues.length > 0) {
            size += 8 * fourthValues.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * fourthValues.length);
        }
        if (fifthValues != null && fifthValues.length > 0) {
            size += 8 * fifthValues.length;
            size += 1;
            size += com.alrirex.android.sdk._internal.c_2
                    .f(8 * fifthValues.length);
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
        // Reads tags until 0. A false return from parseUnknownField for an unrecognised tag ends
        // parsing and returns the message as filled so far.
        for (int tag; (tag = i.readTag()) != 0; ) {
            switch (tag) {
                default:
                    if (!parseUnknownField(i, tag)) {
                        return this;
                    }
                    break;
                // Tag 9 is field 1 as a lone fixed64 value (8 times 1 plus wire type 1).
                // repeatedFieldCount gives the run length. The new array holds the old values
                // followed by that many new ones.
                case 9: {
                    int length = ProtoUtil.repeatedFieldCount(i, 9);
                    int currentIndex = firstValues == null
                            ? 0
                            : firstValues.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(firstValues, 0, newArray, 0,
                                currentIndex);
                    }
                    // Each value except the last is followed by readTag, which consumes the tag
                    // between consecutive values. For example, with 2 held values and a count of
                    // 3, slots 2 and 3 are filled here and slot 4 below.
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    // The last value is read without consuming a tag, which leaves the following
                    // tag for the loop header.
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    firstValues = newArray;
                    break;
                }
                // Tag 10 is the packed form: a varint byte length, then raw 8-byte values. For
                // example, 24 bytes give 3 doubles, appended after any already held.
                case 10: {
                    int byteLimit = i.readVarint32();
                    // The value pushLimit returns is written back to currentLimit once the values
                    // are read.
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = firstValues == null
                            ? 0
                            : firstValues.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(firstValues, 0, newArray, 0,
                                arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    firstValues = newArray;
                    // Restoring currentLimit and calling applyLimit must happen before the loop
                    // header reads the next tag.
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
                // Tag 17 is field 2 unpacked (8 times 2 plus 1). It reads the run the same way as
                // tag 9 and appends to secondValues.
                case 17: {
                    int length = ProtoUtil.repeatedFieldCount(i, 17);
                    int currentIndex = secondValues == null
                            ? 0
                            : secondValues.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(secondValues, 0, newArray, 0,
                                currentIndex);
                    }
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    secondValues = newArray;
                    break;
                }
                // Tag 18 is field 2 packed. The count is the byte length divided by 8, so 40 bytes
                // give 5 doubles.
                case 18: {
                    int byteLimit = i.readVarint32();
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = secondValues == null
                            ? 0
                            : secondValues.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(secondValues, 0, newArray, 0,
                                arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    secondValues = newArray;
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
                // Tag 25 is field 3 unpacked. The readTag inside the loop consumes the tag between
                // consecutive values of the run.
                case 25: {
                    int length = ProtoUtil.repeatedFieldCount(i, 25);
                    int currentIndex = thirdValues == null
                            ? 0
                            : thirdValues.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(thirdValues, 0, newArray, 0,
                                currentIndex);
                    }
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    thirdValues = newArray;
                    break;
                }
                // Tag 26 is field 3 packed. The existing thirdValues are copied first, so packed
                // and unpacked chunks for the same field accumulate in arrival order.
                case 26: {
                    int byteLimit = i.readVarint32();
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = thirdValues == null
                            ? 0
                            : thirdValues.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(thirdValues, 0, newArray, 0,
                                arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    thirdValues = newArray;
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
                // Tag 33 is field 4 unpacked. A null fourthValues counts as empty, so the new
                // array holds only the incoming values.
                case 33: {
                    int length = ProtoUtil.repeatedFieldCount(i, 33);
                    int currentIndex = fourthValues == null
                            ? 0
                            : fourthValues.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(fourthValues, 0,
                                newArray, 0, currentIndex);
                    }
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    fourthValues = newArray;
                    break;
                }
                // Tag 34 is field 4 packed. It is read under the pushed limit, and the limit is
                // restored afterwards.
                case 34: {
                    int byteLimit = i.readVarint32();
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = fourthValues == null
                            ? 0
                            : fourthValues.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(fourthValues, 0,
                                newArray, 0, arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    fourthValues = newArray;
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
                // Tag 41 is field 5 unpacked (8 times 5 plus 1).
                case 41: {
                    int length = ProtoUtil.repeatedFieldCount(i, 41);
                    int currentIndex = fifthValues == null
                            ? 0
                            : fifthValues.length;
                    double[] newArray = new double[length + currentIndex];
                    if (currentIndex != 0) {
                        System.arraycopy(fifthValues, 0, newArray,
                                0, currentIndex);
                    }
                    for (; currentIndex < newArray.length - 1; ++currentIndex) {
                        newArray[currentIndex] = Double.longBitsToDouble(
                                i.readFixed64());
                        i.readTag();
                    }
                    newArray[currentIndex] = Double.longBitsToDouble(i.readFixed64());
                    fifthValues = newArray;
                    break;
                }
                // Tag 42 is field 5 packed. As in the other packed cases, the array grows by
                // byteLimit / 8 entries.
                case 42: {
                    int byteLimit = i.readVarint32();
                    int newLimit = i.pushLimit(byteLimit);
                    int arrayLength = byteLimit / 8;
                    int arrayIndex = fifthValues == null
                            ? 0
                            : fifthValues.length;
                    double[] newArray = new double[arrayLength + arrayIndex];
                    if (arrayIndex != 0) {
                        System.arraycopy(fifthValues, 0, newArray,
                                0, arrayIndex);
                    }
                    for (; arrayIndex < newArray.length; ++arrayIndex) {
                        newArray[arrayIndex] =
                                Double.longBitsToDouble(i.readFixed64());
                    }
                    fifthValues = newArray;
                    i.currentLimit = newLimit;
                    i.applyLimit();
                    break;
                }
            }
        }
        // Reached when readTag returns 0.
        return this;
    }
}
