/*
 * Holds one optional nested message in field 1 and implements the base message's write, size and
 * parse hooks for it. Anything the base class keeps, such as unknown fields, is written and sized
 * by the superclass after the payload.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

/**
 * 包含一个可选嵌套消息字段的消息
 */
public final class NestedMessage extends MessageBase<NestedMessage> {

    // field 1: payload (可选的嵌套消息)
    public PayloadMessage payload = null;

    public NestedMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // A null payload is left out of the output, which matches getSerializedSize, since it only
        // counts the payload when it is non-null.
        if (this.payload != null) {
            output.a(1, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.payload != null) {
            size += c_2.b(1, this.payload);
        }
        return size;
    }

    @Override
    public final Message mergeFrom(CodedReader reader) throws IOException {
        while (true) {
            int tag = reader.readTag();
            switch (tag) {
                // A tag of 0 ends the loop, returning the message as parsed so far.
                case 0:
                    return this;
                // The tag is the field number shifted left three bits plus the wire type: (1<<3)|2
                // = 10.
                case 10:  // field 1, wire type 2 (length-delimited)
                    // An existing payload is reused, so a repeated field 1 is merged into the same
                    // object instead of replacing it.
                    if (payload == null) {
                        payload = new PayloadMessage();
                    }
                    reader.readMessage(payload);
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the fields read so
                    // far are kept.
                    if (!parseUnknownField(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
