/*
 * Message with no known fields: each tag read before end of input is handed to the base class, and
 * the loop stops early if the base class refuses one.
 */
package app.codec;

import java.io.IOException;

public final class EmptyMessage extends MessageBase<EmptyMessage> {
    public EmptyMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final Message2 mergeFrom(CodedReader reader) throws IOException {
        int tag;
        do {
            tag = reader.readTag();
        } while(tag != 0 && this.storeUnknownField(reader, tag));

        return this;
    }
}
