/*
 * Encodes and decodes a message with a string key, a string value, an optional Header and a
 * repeated list of Report items as protocol-buffer fields 1 to 4. writeTo and getSerializedSize
 * skip the same default values in the same field order, so the computed size matches the bytes
 * written. mergeFrom reads tags until 0 and appends parsed items to any already held.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class Envelope extends MessageBase<Envelope> {
    public String key = "";
    public String value = "";
    public Header header = null;
    /**
     * Starts as the shared Report.defaultInstances() array rather than null, though both writers
     * also accept a null array and skip null elements.
     */
    public Report[] items = Report.defaultInstances();

    public Envelope() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        int i;
        Report element;
        // Empty strings count as absent and are not written; any change to these skip conditions
        // must be mirrored in getSerializedSize.
        if(!this.key.equals("")) {
            output.a(1, this.key);
        }

        if(!this.value.equals("")) {
            output.a(2, this.value);
        }

        if(this.header != null) {
            output.a(3, this.header);
        }

        if(this.items != null && this.items.length > 0) {
            for(i = 0; i < this.items.length; ++i) {
                element = this.items[i];
                if(element != null) {
                    output.a(4, element);
                }
            }
        }

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if(!this.key.equals("")) {
            size += c_2.b(1, this.key);
        }

        if(!this.value.equals("")) {
            size += c_2.b(2, this.value);
        }

        if(this.header != null) {
            size += c_2.b(3, this.header);
        }

        if(this.items != null && this.items.length > 0) {
            for(int i = 0; i < this.items.length; ++i) {
                Report element = this.items[i];
                if(element != null) {
                    size += c_2.b(4, element);
                }
            }
        }

        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Each tag is the field number times 8 plus the wire type, so 10, 18, 26 and 34
                // are fields 1 to 4, all length-delimited.
                case 10:
                    this.key = input.readString();
                    break;
                case 18:
                    this.value = input.readString();
                    break;
                case 26:
                    // An existing header is reused, so a repeated field 3 is read into the same
                    // object instead of a fresh one.
                    if(this.header == null) {
                        this.header = new Header();
                    }

                    input.readMessage(this.header);
                    break;
                case 34:
                    // New items go after existing ones: with 2 held and arrayLength 3, newArray
                    // has 5 slots, indices 2 and 3 are each read and followed by a readTag, and
                    // index 4 ends the loop.
                    int arrayLength = ProtoUtil.countRepeated(input, 34);
                    int i = this.items == null?0:this.items.length;
                    Report[] newArray = new Report[i + arrayLength];
                    if(i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }

                    while(true) {
                        // The tag between elements is consumed here, but the one after the last
                        // element is left for the outer readTag.
                        if(i >= newArray.length - 1) {
                            newArray[i] = new Report();
                            input.readMessage(newArray[i]);
                            this.items = newArray;
                            break;
                        }

                        newArray[i] = new Report();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        ++i;
                    }
                    break;
                default:
                    // When storeUnknownField returns false, parsing stops and returns this with
                    // the fields read so far.
                    if(!this.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
