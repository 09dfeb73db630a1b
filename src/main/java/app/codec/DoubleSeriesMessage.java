/*
 * Holds five repeated double sequences and three scalar doubles, and converts them to and from the
 * protobuf wire format. writeTo emits each non-empty sequence in packed form and each scalar whose
 * bits differ from 0.0, then calls the base class. computeSerializedSize must count exactly the
 * bytes writeTo emits, in the same cases. mergeFrom reads one tag per step until tag 0 or a
 * rejected unknown field. Both packed and unpacked encodings of a sequence are appended to what
 * the message already holds, while scalars are overwritten.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class DoubleSeriesMessage extends MessageBase<DoubleSeriesMessage> {
    /**
     * Field 1 on the wire. Arrays start as the shared empty array, but every write, size and merge
     * path in this class also accepts null.
     */
    public double[] xs;
    public double[] ys;
    public double[] zs;
    /**
     * Fields 4, 5 and 6. A value with the bit pattern of 0.0 counts as unset and is not written.
     */
    public double bias;
    public double scale;
    public double offset;
    /**
     * Fields 7 and 8, encoded the same way as xs, ys and zs.
     */
    public double[] samplesA;
    public double[] samplesB;
    
    public DoubleSeriesMessage() {
        this.xs = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.ys = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.zs = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.bias = 0.0;
        this.scale = 0.0;
        this.offset = 0.0;
        this.samplesA = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.samplesB = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        this.unknownFields = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // Repeated doubles are written in packed form: one header, then the raw values.
        if (this.xs != null && this.xs.length > 0) {
            // The arguments are the element count, 8 bytes per double, the output, and tag 10,
            // which is field 1 with wire type 2 (length-delimited).
            ViewUtils.writePackedHeader(this.xs.length, 8, output, 10);
            for (int i = 0; i < this.xs.length; ++i) {
                output.a(this.xs[i]);
            }
        }
        if (this.ys != null && this.ys.length > 0) {
            ViewUtils.writePackedHeader(this.ys.length, 8, output, 18);
            for (int j = 0; j < this.ys.length; ++j) {
                output.a(this.ys[j]);
            }
        }
        if (this.zs != null && this.zs.length > 0) {
            ViewUtils.writePackedHeader(this.zs.length, 8, output, 26);
            for (int k = 0; k < this.zs.length; ++k) {
                output.a(this.zs[k]);
            }
        }
        // Comparing raw bits rather than values means -0.0 and NaN are written; only positive zero
        // is skipped.
        if (Double.doubleToLongBits(this.bias) != Double.doubleToLongBits(0.0)) {
            output.a(4, this.bias);
        }
        if (Double.doubleToLongBits(this.scale) != Double.doubleToLongBits(0.0)) {
            output.a(5, this.scale);
        }
        if (Double.doubleToLongBits(this.offset) != Double.doubleToLongBits(0.0)) {
            output.a(6, this.offset);
        }
        if (this.samplesA != null && this.samplesA.length > 0) {
            // Tags 58 and 66 are fields 7 and 8 with wire type 2.
            ViewUtils.writePackedHeader(this.samplesA.length, 8, output, 58);
            for (int l = 0; l < this.samplesA.length; ++l) {
                output.a(this.samplesA[l]);
            }
        }
        if (this.samplesB != null && this.samplesB.length > 0) {
            ViewUtils.writePackedHeader(this.samplesB.length, 8, output, 66);
            for (int n = 0; n < this.samplesB.length; ++n) {
                output.a(this.samplesB[n]);
            }
        }
        // The base class writes after every known field.
        super.writeTo(output);
    }
    
    @Override
    public final int computeSerializedSize() {
        // The base class's contribution comes first. Each branch below mirrors the matching branch
        // in writeTo, so a change to one must also be made to the other, or the computed size will
        // no longer match the bytes written.
        int size = super.computeSerializedSize();
        if (this.xs != null && this.xs.length > 0) {
            final int dataSize = this.xs.length * 8;
            // A packed field costs its payload plus one tag byte plus c_2.f of the payload length.
            // The tag costs one byte because tags 10, 18, 26, 58 and 66 are all below 128 and so
            // fit in one varint byte. For three doubles, dataSize is 24, so the total grows by 25
            // plus c_2.f(24).
            size = size + dataSize + 1 + c_2.f(dataSize);
        }
        if (this.ys != null && this.ys.length > 0) {
            final int dataSize = this.ys.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }
        if (this.zs != null && this.zs.length > 0) {
            final int dataSize = this.zs.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }
        if (Double.doubleToLongBits(this.bias) != Double.doubleToLongBits(0.0)) {
            // ViewUtils.addFieldSize receives the field number, the 8-byte width and the running
            // total, and returns the new total.
            size = ViewUtils.addFieldSize(4, 8, size);
        }
        if (Double.doubleToLongBits(this.scale) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(5, 8, size);
        }
        if (Double.doubleToLongBits(this.offset) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFieldSize(6, 8, size);
        }
        if (this.samplesA != null && this.samplesA.length > 0) {
            final int dataSize = this.samplesA.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }
        if (this.samplesB != null && this.samplesB.length > 0) {
            final int dataSize = this.samplesB.length * 8;
            size = size + dataSize + 1 + c_2.f(dataSize);
        }
        return size;
    }
    
    @Override
    public final ProtoMessage mergeFrom(final CodedReader codedReader) throws IOException {
        // Each case ends with continue, so fields may arrive in any order and may repeat; only tag
        // 0 or a rejected unknown field ends the loop.
        while (true) {
            final int tag = codedReader.readTag();
            // Tags 9, 17, 25, 57, 65 carry single doubles; 10, 18, 26, 58, 66 carry packed runs.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 9: {
                    // Unpacked run with tag 9 (field 1, wire type 1). The new array holds the old
                    // values followed by count new ones.
                    final int count = ProtoUtil.getRepeatedFieldArrayLength(codedReader, 9);
                    int i = (this.xs == null) ? 0 : this.xs.length;
                    final double[] xs = new double[i + count];
                    if (i != 0) {
                        System.arraycopy(this.xs, 0, xs, 0, i);
                    }
                    // Every value except the last is followed by a read that discards the next
                    // repeated tag. The tag after the last value is left for the outer readTag, so
                    // the following field is not lost. With 2 existing values and count 3, the
                    // loop fills indexes 2 and 3, and the line below fills index 4.
                    for (; i < xs.length - 1; ++i) {
                        xs[i] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                        codedReader.readTag();
                    }
                    xs[i] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    this.xs = xs;
                    continue;
                }
                case 10: {
                    // Packed run: the length prefix bounds the reads through pushLimit, and length
                    // / 8 doubles are appended. A 24-byte run after 2 existing values gives an
                    // array of 5.
                    final int length = codedReader.readRawVarint32();
                    final int oldLimit = codedReader.pushLimit(length);
                    final int count = length / 8;
                    final int existing = (this.xs == null) ? 0 : this.xs.length;
                    final double[] xs2 = new double[count + existing];
                    if (existing != 0) {
                        System.arraycopy(this.xs, 0, xs2, 0, existing);
                    }
                    for (int j = existing; j < xs2.length; ++j) {
                        xs2[j] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    }
                    this.xs = xs2;
                    // Restoring the previous limit lets later fields be read past this run's end.
                    // Without this step, parsing would stop at the packed field's boundary.
                    codedReader.currentLimit = oldLimit;
                    codedReader.recomputeBufferSizeAfterLimit();
                    continue;
                }
                case 17: {
                    // Same two-step logic as tag 9, applied to ys.
                    final int count = ProtoUtil.getRepeatedFieldArrayLength(codedReader, 17);
                    int k = (this.ys == null) ? 0 : this.ys.length;
                    final double[] ys = new double[k + count];
                    if (k != 0) {
                        System.arraycopy(this.ys, 0, ys, 0, k);
                    }
                    for (; k < ys.length - 1; ++k) {
                        ys[k] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                        codedReader.readTag();
                    }
                    ys[k] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    this.ys = ys;
                    continue;
                }
                case 18: {
                    // Same logic as tag 10, applied to ys.
                    final int length = codedReader.readRawVarint32();
                    final int oldLimit = codedReader.pushLimit(length);
                    final int count = length / 8;
                    final int existing = (this.ys == null) ? 0 : this.ys.length;
                    final double[] ys2 = new double[count + existing];
                    if (existing != 0) {
                        System.arraycopy(this.ys, 0, ys2, 0, existing);
                    }
                    for (int l = existing; l < ys2.length; ++l) {
                        ys2[l] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    }
                    this.ys = ys2;
                    codedReader.currentLimit = oldLimit;
                    codedReader.recomputeBufferSizeAfterLimit();
                    continue;
                }
                // Tags 25 and 26 feed zs, using the same append logic as xs.
                case 25: {
                    final int count = ProtoUtil.getRepeatedFieldArrayLength(codedReader, 25);
                    int index = (this.zs == null) ? 0 : this.zs.length;
                    final double[] zs = new double[index + count];
                    if (index != 0) {
                        System.arraycopy(this.zs, 0, zs, 0, index);
                    }
                    for (; index < zs.length - 1; ++index) {
                        zs[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                        codedReader.readTag();
                    }
                    zs[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    this.zs = zs;
                    continue;
                }
                case 26: {
                    final int length = codedReader.readRawVarint32();
                    final int oldLimit = codedReader.pushLimit(length);
                    final int count = length / 8;
                    final int existing = (this.zs == null) ? 0 : this.zs.length;
                    final double[] zs2 = new double[count + existing];
                    if (existing != 0) {
                        System.arraycopy(this.zs, 0, zs2, 0, existing);
                    }
                    for (int index = existing; index < zs2.length; ++index) {
                        zs2[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    }
                    this.zs = zs2;
                    codedReader.currentLimit = oldLimit;
                    codedReader.recomputeBufferSizeAfterLimit();
                    continue;
                }
                // Tags 57 and 58 feed samplesA, and tags 65 and 66 below feed samplesB, using the
                // same append logic as xs.
                case 57: {
                    final int count = ProtoUtil.getRepeatedFieldArrayLength(codedReader, 57);
                    int index = (this.samplesA == null) ? 0 : this.samplesA.length;
                    final double[] samplesA = new double[index + count];
                    if (index != 0) {
                        System.arraycopy(this.samplesA, 0, samplesA, 0, index);
                    }
                    for (; index < samplesA.length - 1; ++index) {
                        samplesA[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                        codedReader.readTag();
                    }
                    samplesA[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    this.samplesA = samplesA;
                    continue;
                }
                case 58: {
                    final int length = codedReader.readRawVarint32();
                    final int oldLimit = codedReader.pushLimit(length);
                    final int count = length / 8;
                    final int existing = (this.samplesA == null) ? 0 : this.samplesA.length;
                    final double[] samplesA2 = new double[count + existing];
                    if (existing != 0) {
                        System.arraycopy(this.samplesA, 0, samplesA2, 0, existing);
                    }
                    for (int index = existing; index < samplesA2.length; ++index) {
                        samplesA2[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    }
                    this.samplesA = samplesA2;
                    codedReader.currentLimit = oldLimit;
                    codedReader.recomputeBufferSizeAfterLimit();
                    continue;
                }
                case 65: {
                    final int count = ProtoUtil.getRepeatedFieldArrayLength(codedReader, 65);
                    int index = (this.samplesB == null) ? 0 : this.samplesB.length;
                    final double[] samplesB = new double[index + count];
                    if (index != 0) {
                        System.arraycopy(this.samplesB, 0, samplesB, 0, index);
                    }
                    for (; index < samplesB.length - 1; ++index) {
                        samplesB[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                        codedReader.readTag();
                    }
                    samplesB[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    this.samplesB = samplesB;
                    continue;
                }
                case 66: {
                    final int length = codedReader.readRawVarint32();
                    final int oldLimit = codedReader.pushLimit(length);
                    final int count = length / 8;
                    final int existing = (this.samplesB == null) ? 0 : this.samplesB.length;
                    final double[] samplesB2 = new double[count + existing];
                    if (existing != 0) {
                        System.arraycopy(this.samplesB, 0, samplesB2, 0, existing);
                    }
                    for (int index = existing; index < samplesB2.length; ++index) {
                        samplesB2[index] = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    }
                    this.samplesB = samplesB2;
                    codedReader.currentLimit = oldLimit;
                    codedReader.recomputeBufferSizeAfterLimit();
                    continue;
                }
                case 33: {
                    // Tags 33, 41 and 49 are fields 4, 5 and 6 with wire type 1. A later
                    // occurrence overwrites the earlier value instead of appending.
                    this.bias = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    continue;
                }
                case 41: {
                    this.scale = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    continue;
                }
                case 49: {
                    this.offset = Double.longBitsToDouble(codedReader.readRawLittleEndian64());
                    continue;
                }
                default: {
                    // Any other tag goes to parseUnknownField. A false result stops the merge and
                    // returns the message as read so far.
                    if (!this.parseUnknownField(codedReader, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }
}
