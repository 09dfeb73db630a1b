/*
 * Holds two Reading messages, two double offsets and an int source type, and converts them to and
 * from protocol-buffer fields 1 to 5. defaultInstances lazily creates one shared empty array under
 * MapCodec.LOCK. writeTo and getSerializedSize apply the same skip conditions so the size matches
 * the written bytes, and mergeFrom loops over tags until 0 or until storeUnknownField returns
 * false.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

import app.util.ViewUtils;

public final class LocationFix extends MessageBase<LocationFix> {

    /**
     * Volatile so the double-checked initialization in defaultInstances publishes the array to
     * other threads once it is set.
     */
    public static volatile LocationFix[] instances;

    public Reading startFix = null;
    public Reading endFix = null;
    public double offsetX = 0.0;
    public double offsetY = 0.0;
    public int sourceType = 0;

    public LocationFix() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * The second null check inside the lock keeps two racing callers from each assigning an array;
     * every later call returns the same zero-length instance.
     */
    public static LocationFix[] defaultInstances() {
        if (instances == null) {
            synchronized (MapCodec.LOCK) {
                if (instances == null) {
                    instances = new LocationFix[0];
                }
            }
        }

        return instances;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        if (this.startFix != null) {
            output.a(1, this.startFix);
        }

        if (this.endFix != null) {
            output.a(2, this.endFix);
        }

        // Comparing bits rather than using == means -0.0 and NaN, whose bits differ from positive
        // zero, are still written; only 0.0 itself is omitted.
        if (Double.doubleToLongBits(this.offsetX) != Double.doubleToLongBits(0.0)) {
            output.a(3, this.offsetX);
        }

        if (Double.doubleToLongBits(this.offsetY) != Double.doubleToLongBits(0.0)) {
            output.a(4, this.offsetY);
        }

        if (this.sourceType != 0) {
            output.a(5, this.sourceType);
        }

        super.writeTo(output);

    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.startFix != null) {
            size += c_2.b(1, this.startFix);
        }

        if (this.endFix != null) {
            size += c_2.b(2, this.endFix);
        }

        if (Double.doubleToLongBits(this.offsetX) != Double.doubleToLongBits(0.0)) {
            // Each set double adds a fixed 8-byte payload, the width passed here, alongside its
            // field number.
            size = ViewUtils.addFixedField(3, 8, size);
        }

        if (Double.doubleToLongBits(this.offsetY) != Double.doubleToLongBits(0.0)) {
            size = ViewUtils.addFixedField(4, 8, size);
        }

        if (this.sourceType != 0) {
            size += c_2.c(5, this.sourceType);
        }

        return size;

    }

    @Override
    public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Nested readings are created on first sight and reused, so a repeated field 1
                    // or 2 reads into the existing object.
                    if (this.startFix == null) {
                        this.startFix = new Reading();
                    }

                    input.readMessage(this.startFix);
                    break;
                case 18:
                    if (this.endFix == null) {
                        this.endFix = new Reading();
                    }

                    input.readMessage(this.endFix);
                    break;
                // 25 and 33 are fields 3 and 4 with the 64-bit wire type, whose raw little-endian
                // bits convert straight to a double.
                case 25:
                    this.offsetX = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
                case 33:
                    this.offsetY = Double.longBitsToDouble(input.readRawLittleEndian64());
                    break;
                // 40 is field 5 as a varint.
                case 40:
                    this.sourceType = input.readInt32();
                    break;
                default:
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
