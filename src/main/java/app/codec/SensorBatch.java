/*
 * Encodes and decodes one batch of sensor readings as protocol-buffer fields 1 to 15: a timestamp,
 * float and double arrays, scalar floats, a status int, nested scan and cell messages and a
 * repeated list of SensorSample events. writeTo emits each non-default field in field-number order
 * and then calls super.writeTo; getSerializedSize adds up the same fields under the same
 * conditions, so the two must always change together. mergeFrom reads tags until 0, accepting each
 * number array in both packed and unpacked form and appending to whatever the array already holds.
 * defaultInstances lazily shares one empty array under MapCodec.LOCK.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

import app.util.ViewUtils;

public final class SensorBatch extends MessageBase<SensorBatch> {

    /**
     * Volatile so the array assigned inside the lock in defaultInstances is seen by threads that
     * skip the lock on the first check.
     */
    public static volatile SensorBatch[] instances;

    public long timestamp = 0L;
    /**
     * Array fields start as shared empty arrays from ProtoUtil or SensorSample.emptyArray() rather
     * than null, though both writers also accept null.
     */
    public float[] accelerations;
    public float pitch;
    public float roll;
    public double[] gyroscope;
    public DoubleArraysMessage wifiScan;
    public BleScan bleScan;
    /**
     * Like pitch and roll, this float is written only when its bits differ from those of 0.0F.
     */
    public float heading;
    public float[] magnetic;
    public float speed;
    public float pressure;
    public int status;
    public float temperature;
    public CellInfo cellInfo;
    public SensorSample[] events;

    public SensorBatch() {
        this.accelerations = ProtoUtil.EMPTY_FLOATS;
        this.pitch = 0.0F;
        this.roll = 0.0F;
        this.gyroscope = ProtoUtil.EMPTY_DOUBLES;
        this.wifiScan = null;
        this.bleScan = null;
        this.heading = 0.0F;
        this.magnetic = ProtoUtil.EMPTY_FLOATS;
        this.speed = 0.0F;
        this.pressure = 0.0F;
        this.status = 0;
        this.temperature = 0.0F;
        this.cellInfo = null;
        this.events = SensorSample.emptyArray();
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked lazy creation: the inner check stops two threads that both passed the outer
     * check from each assigning a new array.
     */
    public static SensorBatch[] defaultInstances() {
        if (instances == null) {
            synchronized (MapCodec.LOCK) {
                if (instances == null) {
                    instances = new SensorBatch[0];
                }
            }
        }

        return instances;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // A zero timestamp counts as absent and is not written, so the reader leaves the field at
        // 0L.
        if (this.timestamp != 0L) {
            output.a(1, this.timestamp);
        }

        int i;
        if (this.accelerations != null && this.accelerations.length > 0) {
            // Packed form: tag 18 (field 2, length-delimited) is passed with the element count and
            // a 4-byte width, and each float then follows with no tag of its own. An empty array
            // writes nothing at all, not even a zero-length block.
            ViewUtils.writePackedHeader(this.accelerations.length, 4, output, 18);
            for (i = 0; i < this.accelerations.length; ++i) {
                output.a(this.accelerations[i]);
            }
        }

        // Bitwise comparison means -0.0F and NaN are written, since only positive zero has
        // matching bits.
        if (Float.floatToIntBits(this.pitch) != Float.floatToIntBits(0.0F)) {
            output.a(3, this.pitch);
        }

        if (Float.floatToIntBits(this.roll) != Float.floatToIntBits(0.0F)) {
            output.a(4, this.roll);
        }

        if (this.gyroscope != null && this.gyroscope.length > 0) {
            // Same packed layout as accelerations, with tag 42 (field 5) and an 8-byte width for
            // doubles.
            ViewUtils.writePackedHeader(this.gyroscope.length, 8, output, 42);

            for (i = 0; i < this.gyroscope.length; ++i) {
                output.a(this.gyroscope[i]);
            }
        }

        if (this.wifiScan != null) {
            output.a(6, this.wifiScan);
        }

        if (this.bleScan != null) {
            output.a(7, this.bleScan);
        }

        if (Float.floatToIntBits(this.heading) != Float.floatToIntBits(0.0F)) {
            output.a(8, this.heading);
        }

        if (this.magnetic != null && this.magnetic.length > 0) {
            // Tag 74 is field 9 packed, with 4-byte floats.
            ViewUtils.writePackedHeader(this.magnetic.length, 4, output, 74);

            for (i = 0; i < this.magnetic.length; ++i) {
                output.a(this.magnetic[i]);
            }
        }

        if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F)) {
            output.a(10, this.speed);
        }

        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0F)) {
            output.a(11, this.pressure);
        }

        // status goes through c_2.b here and is sized with c_2.d in getSerializedSize; the reader
        // takes it as tag 96, field 12 as a varint.
        if (this.status != 0) {
            output.b(12, this.status);
        }

        if (Float.floatToIntBits(this.temperature) != Float.floatToIntBits(0.0F)) {
            output.a(13, this.temperature);
        }

        if (this.cellInfo != null) {
            output.a(14, this.cellInfo);
        }

        if (this.events != null && this.events.length > 0) {
            // Null elements are skipped here and in getSerializedSize, so the output may hold
            // fewer events than the array length.
            for(i = 0; i < this.events.length; ++i) {
                SensorSample element = this.events[i];
                if (element != null) {
                    output.a(15, element);
                }
            }
        }

        super.writeTo(output);

    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.timestamp != 0L) {
            size += c_2.b(1, this.timestamp);
        }

        int accDataSize;
        if (this.accelerations != null && this.accelerations.length > 0) {
            // For 3 accelerations the payload is 12 bytes, so size grows by 12, by 1 for the tag
            // 18, which is below 128 and so one byte, and by c_2.f(12).
            accDataSize = this.accelerations.length * 4;
            size += accDataSize;
            size += 1;
            size += c_2.f(accDataSize);
        }

        if (Float.floatToIntBits(this.pitch) != Float.floatToIntBits(0.0F)) {
            // Each set float adds a fixed 4-byte payload, the width passed here, together with its
            // field number.
            size = ViewUtils.addFixedField(3, 4, size);
        }

        if (Float.floatToIntBits(this.roll) != Float.floatToIntBits(0.0F)) {
            size = ViewUtils.addFixedField(4, 4, size);
        }

        if (this.gyroscope != null && this.gyroscope.length > 0) {
            // accDataSize is reused for the gyroscope: 2 doubles give 16 payload bytes, plus 1 for
            // tag 42 and c_2.f(16).
            accDataSize = this.gyroscope.length * 8;
            size += accDataSize;
            size += 1;
            size += c_2.f(accDataSize);
        }

        if (this.wifiScan != null) {
            size += c_2.b(6, this.wifiScan);
        }

        if (this.bleScan != null) {
            size += c_2.b(7, this.bleScan);
        }

        if (Float.floatToIntBits(this.heading) != Float.floatToIntBits(0.0F)) {
            size = ViewUtils.addFixedField(8, 4, size);
        }

        if (this.magnetic != null && this.magnetic.length > 0) {
            // Magnetic floats take 4 bytes each, and tag 74 is again a single byte.
            accDataSize = this.magnetic.length * 4;
            size += accDataSize;
            size += 1;
            size += c_2.f(accDataSize);
        }

        if (Float.floatToIntBits(this.speed) != Float.floatToIntBits(0.0F)) {
            size = ViewUtils.addFixedField(10, 4, size);
        }

        if (Float.floatToIntBits(this.pressure) != Float.floatToIntBits(0.0F)) {
            size = ViewUtils.addFixedField(11, 4, size);
        }

        if (this.status != 0) {
            size += c_2.d(12, this.status);
        }

        if (Float.floatToIntBits(this.temperature) != Float.floatToIntBits(0.0F)) {
            size = ViewUtils.addFixedField(13, 4, size);
        }

        if (this.cellInfo != null) {
            size += c_2.b(14, this.cellInfo);
        }

        if (this.events != null && this.events.length > 0) {
            // Each non-null event adds its own tagged, length-prefixed size; null slots add
            // nothing, matching writeTo.
            for(int i = 0; i < this.events.length; ++i) {
                SensorSample element = this.events[i];
                if (element != null) {
                    size += c_2.b(15, element);
                }
            }
        }

        return size;

    }

    @Override
    public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
        while(true) {
            // label171 marks this inner loop; break label171 ends it only for the outer
            // while(true) to re-enter at once, so after an unpacked array or the events list is
            // read, parsing simply resumes with the next tag.
            label171:
            while(true) {
                // A tag is the field number times 8 plus the wire type, so 8 is field 1 as a
                // varint and 18 is field 2 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.timestamp = input.readInt64();
                        break;
                    // Every tag listed here falls through to default, as any unlisted tag does,
                    // and is passed to storeUnknownField; a newly handled tag needs its own case
                    // and must be taken out of this list.
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 19:
                    case 20:
                    case 22:
                    case 23:
                    case 24:
                    case 26:
                    case 27:
                    case 28:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 38:
                    case 39:
                    case 40:
                    case 46:
                    case 48:
                    case 49:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 59:
                    case 60:
                    case 61:
                    case 62:
                    case 63:
                    case 64:
                    case 65:
                    case 66:
                    case 67:
                    case 68:
                    case 70:
                    case 71:
                    case 72:
                    case 73:
                    case 75:
                    case 76:
                    case 78:
                    case 79:
                    case 80:
                    case 81:
                    case 82:
                    case 83:
                    case 84:
                    case 86:
                    case 87:
                    case 88:
                    case 89:
                    case 90:
                    case 91:
                    case 92:
                    case 94:
                    case 95:
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 108:
                    case 110:
                    case 111:
                    case 112:
                    case 113:
                    case 115:
                    default:
                        // If storeUnknownField returns false, parsing stops and returns this with
                        // the fields read so far.
                        if (!this.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 18:
                        // Packed floats: the byte length is read, a limit is pushed so reads stay
                        // inside the block, and length / 4 values are appended. For length 12 with
                        // 2 values already held, the new array has 5 slots and indices 2 to 4 are
                        // filled.
                        int length = input.readInt32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 4;
                        int i = this.accelerations == null ? 0 : this.accelerations.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.accelerations, 0, newArray, 0, i);
                        }

                        for (; i < newArray.length; ++i) {
                            newArray[i] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }

                        this.accelerations = newArray;
                        // Puts back the limit that pushLimit returned and recomputes the buffer
                        // size, so reading continues past the packed block.
                        input.currentLimit = limit;
                        input.recomputeBufferSizeAfterLimit();
                        break;
                    case 21:
                        // Unpacked floats (tag 21, field 2 with the 32-bit wire type) join the
                        // same accelerations array as the packed form, so a stream mixing both
                        // keeps every value in arrival order.
                        int accCount = ProtoUtil.countRepeated(input, 21);
                        int accIdx = this.accelerations == null ? 0 : this.accelerations.length;
                        float[] accData = new float[accIdx + accCount];
                        if (accIdx != 0) {
                            System.arraycopy(this.accelerations, 0, accData, 0, accIdx);
                        }

                        while(true) {
                            // The loop reads accCount values and consumes the repeated tag between
                            // them but not after the last, which the next outer readTag picks up.
                            // With none held and accCount 3, indices 0 and 1 are each followed by
                            // a readTag and index 2 ends the loop.
                            if (accIdx >= accData.length - 1) {
                                accData[accIdx] = Float.intBitsToFloat(input.readRawLittleEndian32());
                                this.accelerations = accData;
                                break label171;
                            }

                            accData[accIdx] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                            ++accIdx;
                        }
                    // 29 and 37 are fields 3 and 4 as 32-bit values; their raw little-endian bits
                    // convert straight to float without rounding.
                    case 29:
                        this.pitch = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 37:
                        this.roll = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 41:
                        // Unpacked doubles, tag 41 (field 5 with the 64-bit wire type), are
                        // appended exactly like tag 21 but read 8 bytes each.
                        int gyroCount = ProtoUtil.countRepeated(input, 41);
                        int gyroIdx = this.gyroscope == null ? 0 : this.gyroscope.length;
                        double[] gyroscopeData = new double[gyroIdx + gyroCount];
                        if (gyroIdx != 0) {
                            System.arraycopy(this.gyroscope, 0, gyroscopeData, 0, gyroIdx);
                        }

                        while(true) {
                            if (gyroIdx >= gyroscopeData.length - 1) {
                                gyroscopeData[gyroIdx] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                this.gyroscope = gyroscopeData;
                                break label171;
                            }

                            gyroscopeData[gyroIdx] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++gyroIdx;
                        }
                    case 42:
                        // Packed doubles: length / 8 values are appended, so a 24-byte block adds
                        // 3 after any already held.
                        int dlength = input.readInt32();
                        int dlimit = input.pushLimit(dlength);
                        int dArrayLength = dlength / 8;
                        int dIdx = this.gyroscope == null ? 0 : this.gyroscope.length;
                        double[] dArray = new double[dIdx + dArrayLength];
                        if (dIdx != 0) {
                            System.arraycopy(this.gyroscope, 0, dArray, 0, dIdx);
                        }

                        for (; dIdx < dArray.length; ++dIdx) {
                            dArray[dIdx] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }

                        this.gyroscope = dArray;
                        input.currentLimit = dlimit;
                        input.recomputeBufferSizeAfterLimit();
                        break;
                    case 50:
                        // Nested messages are created on first sight and then reused, so a
                        // repeated field 6 reads into the same DoubleArraysMessage rather than
                        // replacing it.
                        if (this.wifiScan == null) {
                            this.wifiScan = new DoubleArraysMessage();
                        }

                        input.readMessage(this.wifiScan);
                        break;
                    case 58:
                        if (this.bleScan == null) {
                            this.bleScan = new BleScan();
                        }

                        input.readMessage(this.bleScan);
                        break;
                    // 69, 85, 93 and 109 are fields 8, 10, 11 and 13, each a 32-bit float read
                    // from raw bits.
                    case 69:
                        this.heading = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 74:
                        // Packed magnetic floats, field 9, handled like tag 18 with its own saved
                        // limit.
                        int mlength = input.readInt32();
                        int mlimit = input.pushLimit(mlength);
                        int marrayLength = mlength / 4;
                        int mIdx = this.magnetic == null ? 0 : this.magnetic.length;
                        float[] marray = new float[mIdx + marrayLength];
                        if (mIdx != 0) {
                            System.arraycopy(this.magnetic, 0, marray, 0, mIdx);
                        }

                        for (; mIdx < marray.length; ++mIdx) {
                            marray[mIdx] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }

                        this.magnetic = marray;
                        input.currentLimit = mlimit;
                        input.recomputeBufferSizeAfterLimit();
                        break;
                    case 77:
                        // Tag 77 is field 9 unpacked, and its values join the same magnetic array
                        // as tag 74.
                        int magCount = ProtoUtil.countRepeated(input, 77);
                        int magIdx = this.magnetic == null ? 0 : this.magnetic.length;
                        float[] magData = new float[magIdx + magCount];
                        if (magIdx != 0) {
                            System.arraycopy(this.magnetic, 0, magData, 0, magIdx);
                        }

                        while(true) {
                            if (magIdx >= magData.length - 1) {
                                magData[magIdx] = Float.intBitsToFloat(input.readRawLittleEndian32());
                                this.magnetic = magData;
                                break label171;
                            }

                            magData[magIdx] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                            ++magIdx;
                        }
                    case 85:
                        this.speed = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 93:
                        this.pressure = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    // 96 is field 12 as a varint.
                    case 96:
                        this.status = input.readInt32();
                        break;
                    case 109:
                        this.temperature = Float.intBitsToFloat(input.readRawLittleEndian32());
                        break;
                    case 114:
                        if (this.cellInfo == null) {
                            this.cellInfo = new CellInfo();
                        }

                        input.readMessage(this.cellInfo);
                        break;
                    case 122:
                        // Repeated events, tag 122 (field 15): existing events stay in front, each
                        // new element is a fresh SensorSample, a readTag is consumed between
                        // elements, and the tag after the last one is left for the outer loop.
                        int covCount = ProtoUtil.countRepeated(input, 122);
                        int covIdx = this.events == null ? 0 : this.events.length;
                        SensorSample[] covArray = new SensorSample[covIdx + covCount];
                        if (covIdx != 0) {
                            System.arraycopy(this.events, 0, covArray, 0, covIdx);
                        }

                        while (true) {
                            if (covIdx < covArray.length - 1) {
                                covArray[covIdx] = new SensorSample();
                                input.readMessage(covArray[covIdx]);
                                input.readTag();
                                ++covIdx;
                                continue;
                            }

                            covArray[covIdx] = new SensorSample();
                            input.readMessage(covArray[covIdx]);
                            this.events = covArray;
                            break label171;
                        }
                }
            }
        }
    }
}
