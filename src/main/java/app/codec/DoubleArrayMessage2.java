/*
 * Message holding two repeated double fields, each written in packed form and read in either
 * packed or unpacked form. writeTo emits field 1 as tag 10 and field 2 as tag 18, each a
 * length-delimited run of 8-byte values, and computeSize must count exactly those bytes. mergeFrom
 * appends decoded values onto the existing arrays instead of replacing them, so repeated merges
 * accumulate. Unrecognised fields are handed to the base class, whose writeTo runs after the known
 * fields.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class DoubleArrayMessage2 extends MessageBase<DoubleArrayMessage2> {
    public double[] values;
    public double[] packedValues;

    public DoubleArrayMessage2() {
        // Both fields start as the shared empty array; merges always allocate a new array instead
        // of writing into the old one, so the shared array is never changed.
        double[] empty = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.values = empty;
        this.packedValues = empty;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        int i;
        // A null or empty array writes nothing, so the field is absent from the output.
        if(this.values != null && this.values.length > 0) {
            // The header for tag 10 comes before the raw doubles; computeSize counts it as one tag
            // byte plus c_2.f of the data length.
            ViewUtils.writePackedHeader(this.values.length, 8, output, 10);

            for(i = 0; i < this.values.length; ++i) {
                output.a(this.values[i]);
            }
        }

        if(this.packedValues != null && this.packedValues.length > 0) {
            ViewUtils.writePackedHeader(this.packedValues.length, 8, output, 18);

            for(i = 0; i < this.packedValues.length; ++i) {
                output.a(this.packedValues[i]);
            }
        }

        // The base class writes its part last, after both known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        int dataSize;
        if(this.values != null && this.values.length > 0) {
            // Example: 3 values give 24 data bytes, so the field adds 24 + 1 + c_2.f(24) bytes to
            // the size.
            dataSize = this.values.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }

        if(this.packedValues != null && this.packedValues.length > 0) {
            dataSize = this.packedValues.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }

        return size;
    }

    /**
     * Tags 9 and 17 carry single fixed64 doubles, tags 10 and 18 length-delimited runs of them;
     * unrecognised tags are handed to the base class.
     */
    @Override
    public final Message2 mergeFrom(CodedReader reader) throws IOException {
        // Loops until a zero tag or a refused unknown field returns.
        while(true) {
            int tag = reader.readTag();
            double[] array;
            int index;
            int count;
            switch (tag) {
            case 0:
                return this;
            case 9:
                // The tag-9 case of this switch runs after the first tag 9 has been read, and
                // count includes that entry; each later value is preceded by its own tag.
                count = ProtoUtil.repeatedFieldLength(reader, 9);
                array = this.values;
                if(array == null) {
                    index = 0;
                } else {
                    index = array.length;
                }

                // New values go after the existing ones: with 2 existing and a count of 3, the
                // 5-slot array is filled at slots 2, 3 and 4.
                array = new double[index + count];
                if(index != 0) {
                    System.arraycopy(this.values, 0, array, 0, index);
                }

                for(; index < array.length - 1; ++index) {
                    array[index] = Double.longBitsToDouble(reader.readFixed64());
                    reader.readTag();
                }

                array[index] = Double.longBitsToDouble(reader.readFixed64());
                this.values = array;
                break;
            case 10:
                // Packed form starts with a byte length, and the pushed limit keeps reads inside
                // it; dividing by 8 gives the element count, so 24 bytes hold 3 doubles.
                count = reader.readVarint32();
                int oldLimit = reader.pushLimit(count);
                count /= 8;
                double[] existingValues = this.values;
                if(existingValues == null) {
                    index = 0;
                } else {
                    index = existingValues.length;
                }

                array = new double[index + count];
                if(index != 0) {
                    System.arraycopy(this.values, 0, array, 0, index);
                }

                while(index < array.length) {
                    array[index] = Double.longBitsToDouble(reader.readFixed64());
                    ++index;
                }

                this.values = array;
                // This restores the enclosing limit returned by pushLimit; refreshBufferLimit must
                // follow so the reader applies it.
                reader.currentLimit = oldLimit;
                reader.refreshBufferLimit();
                break;
            // Same as tag 9, but it appends to packedValues.
            case 17:
                count = ProtoUtil.repeatedFieldLength(reader, 17);
                array = this.packedValues;
                if(array == null) {
                    index = 0;
                } else {
                    index = array.length;
                }

                double[] mergedPacked = new double[index + count];
                if(index != 0) {
                    System.arraycopy(this.packedValues, 0, mergedPacked, 0, index);
                }

                for(; index < mergedPacked.length - 1; ++index) {
                    mergedPacked[index] = Double.longBitsToDouble(reader.readFixed64());
                    reader.readTag();
                }

                mergedPacked[index] = Double.longBitsToDouble(reader.readFixed64());
                this.packedValues = mergedPacked;
                break;
            // Same as tag 10, but it appends to packedValues.
            case 18:
                count = reader.readVarint32();
                int packedLimit = reader.pushLimit(count);
                count /= 8;
                double[] existingPacked = this.packedValues;
                if(existingPacked == null) {
                    index = 0;
                } else {
                    index = existingPacked.length;
                }

                array = new double[index + count];
                if(index != 0) {
                    System.arraycopy(this.packedValues, 0, array, 0, index);
                }

                while(index < array.length) {
                    array[index] = Double.longBitsToDouble(reader.readFixed64());
                    ++index;
                }

                this.packedValues = array;
                reader.currentLimit = packedLimit;
                reader.refreshBufferLimit();
                break;
            default:
                // A false result from storeUnknownField stops the merge and returns what has been
                // read so far.
                if(!this.storeUnknownField(reader, tag)) {
                    return this;
                }
            }
        }
    }
}
