/*
 * Message with two repeated double fields, xs in field 1 and ys in field 2. writeTo emits a
 * non-empty array packed, as a length-prefixed run of 8-byte values, and computeSize mirrors that
 * layout. mergeFrom accepts either packed runs or single-value entries and appends both to the
 * existing arrays.
 */
package app.codec;

import java.io.IOException;
import java.util.Arrays;
import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class VectorMessage extends MessageBase<VectorMessage> {
    /**
     * Both arrays start as the same shared empty array, and merges build new arrays rather than
     * writing into it.
     */
    public double[] ys = xs = ProtoUtil.EMPTY_DOUBLES;
    public double[] xs;

    public VectorMessage() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        int index;
        if (xs != null && xs.length > 0) {
            // writePackedHeader receives the element count, the 8-byte width and tag 10 (field 1,
            // length-delimited). Each double then follows without its own tag.
            ViewUtils.writePackedHeader(xs.length, 8, output, 10);
            for (index = 0; index < xs.length; ++index) {
                output.writeDoubleNoTag(xs[index]);
            }
        }
        if (ys != null && ys.length > 0) {
            ViewUtils.writePackedHeader(ys.length, 8, output, 18);
            for (index = 0; index < ys.length; ++index) {
                output.writeDoubleNoTag(ys[index]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        int dataSize;
        if (xs != null && xs.length > 0) {
            dataSize = xs.length * 8;
            // Each non-empty array costs one tag byte, the varint length and the data. Example: 3
            // doubles give 24 data bytes, a 1-byte length and 1 tag byte, 26 in all.
            size = size + dataSize + 1 + CodedWriter.computeVarintSize(dataSize);
        }
        if (ys != null && ys.length > 0) {
            dataSize = ys.length * 8;
            size = size + dataSize + 1 + CodedWriter.computeVarintSize(dataSize);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 9 and 17 carry single values, tags 10 and 18 packed values.
                case 9: {
                    // Tag 9 is field 1 as a single fixed64. For every value but the last, the loop
                    // reads the value and then the tag of the next one, so a run of count entries
                    // is consumed here. The last read leaves the following tag for the outer loop.
                    int count = ProtoUtil.repeatedLength(input, 9);
                    int index = xs == null ? 0 : xs.length;
                    double[] values = new double[index + count];
                    if (index != 0) {
                        System.arraycopy(xs, 0, values, 0, index);
                    }
                    for (; index < values.length - 1; index++) {
                        values[index] = Double.longBitsToDouble(input.readLittleEndian64());
                        input.readTag();
                    }
                    values[index] = Double.longBitsToDouble(input.readLittleEndian64());
                    xs = values;
                    break;
                }
                case 10: {
                    int length = input.readInt32();
                    // The pushed limit confines reads to the packed block. Restoring the old limit
                    // and recomputing afterwards lets the outer loop read past the block again.
                    int oldLimit = input.pushLimit(length);
                    // count is the number of whole 8-byte values in the block.
                    int count = length / 8;
                    xs = readPackedDoubles(input, xs, count);
                    input.currentLimit = oldLimit;
                    input.recomputeLimit();
                    break;
                }
                case 17: {
                    // Same run handling as tag 9, for field 2 into ys.
                    int count = ProtoUtil.repeatedLength(input, 17);
                    int index = ys == null ? 0 : ys.length;
                    double[] values = new double[index + count];
                    if (index != 0) {
                        System.arraycopy(ys, 0, values, 0, index);
                    }
                    for (; index < values.length - 1; index++) {
                        values[index] = Double.longBitsToDouble(input.readLittleEndian64());
                        input.readTag();
                    }
                    values[index] = Double.longBitsToDouble(input.readLittleEndian64());
                    ys = values;
                    break;
                }
                case 18: {
                    int length = input.readInt32();
                    int oldLimit = input.pushLimit(length);
                    int count = length / 8;
                    ys = readPackedDoubles(input, ys, count);
                    input.currentLimit = oldLimit;
                    input.recomputeLimit();
                    break;
                }
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    // Appends count packed values, growing the array only as values are actually read.
    private static double[] readPackedDoubles(CodedReader input, double[] existing, int count) throws IOException {
        double[] values = existing == null ? new double[0] : existing;
        int index = values.length;
        for (int i = 0; i < count; i++) {
            if (index == values.length) {
                // Example: with an existing length of 2 and a count of 5, the array grows to 2 +
                // min(5, 2) = 4 and takes two values. It then grows to 4 + min(3, 4) = 7 for the
                // rest. Each growth at most doubles the length and never goes past what the
                // remaining count needs.
                values = Arrays.copyOf(values, index + Math.min(count - i, Math.max(index, 1)));
            }
            values[index++] = Double.longBitsToDouble(input.readLittleEndian64());
        }
        return values;
    }
}
